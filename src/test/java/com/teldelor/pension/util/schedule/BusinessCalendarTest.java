/*
 * Builds a BusinessCalendar from a DataSource made of dynamic proxies, so the schedule tables are
 * answered from in-memory arrays and no database is needed. Queries naming sa_basicsyssch get the
 * weekly rows, queries naming sa_schexceptsch get one exception closing 4 July for just under a
 * day, and any other query gets no rows. The tests then check open hours, checks that ignore the
 * time of day, and stepping to the next business day across the closed day and the weekend.
 */
package com.teldelor.pension.util.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.util.BusinessCalendar;
import com.teldelor.pension.util.BusinessCalendarFactory;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The business calendar over the NYSE availability schedule of the MRL: open Monday to Friday
 * 09:30 to 16:00, closed for the holiday of Thursday 4 July 2024.
 */
public class BusinessCalendarTest {

	/**
	 * Built once by loadTheSchedule and shared by the first three tests.
	 */
	private static BusinessCalendar calendar;

	private static Date at(int day, int hour, int minute) {
		// GregorianCalendar counts months from 0, so 6 is July; at(4, 10, 0) is Thursday 4 July
		// 2024 at 10:00, local time.
		return new GregorianCalendar(2024, 6, day, hour, minute).getTime();
	}

	@BeforeClass
	public static void loadTheSchedule() {
		// Days 2 to 6 are Monday to Friday, numbered as in Calendar.DAY_OF_WEEK with 1 for Sunday;
		// each row opens and closes on the same day.
		Object[][] weekdays = new Object[5][];
		for (int day = 2; day <= 6; day++) {
			weekdays[day - 2] = new Object[] { day, "09:30:00", day, "16:00:00" };
		}
		calendar = BusinessCalendarFactory.getInstance(mrl(weekdays));
	}

	@Test
	public void aBusinessDateIsOneWhenTheExchangeIsOpen() {
		// Wednesday 3 July at 10:00 is open. At 17:00 the exchange has closed, the 6th is a
		// Saturday and the 4th is the holiday.
		assertTrue(calendar.isBusinessDate(at(3, 10, 0)));
		assertFalse(calendar.isBusinessDate(at(3, 17, 0)));
		assertFalse(calendar.isBusinessDate(at(6, 10, 0)));
		assertFalse(calendar.isBusinessDate(at(4, 10, 0)));
	}

	@Test
	public void ignoringTheTimeADayCountsWhenTheExchangeOpensThatDay() {
		assertTrue(calendar.isBusinessDateIgnoreTime(at(3, 17, 0)));
		assertFalse(calendar.isBusinessDateIgnoreTime(at(4, 8, 0)));
		assertFalse(calendar.isBusinessDateIgnoreTime(at(7, 8, 0)));
	}

	@Test
	public void theNextBusinessDaySkipsTheHolidayAndOpensAtTheOpening() {
		// From Wednesday 3 July, one business day skips the holiday to Friday 5 at the 09:30
		// opening, and two skip the weekend as well, to Monday 8.
		assertEquals(at(5, 9, 30), calendar.getNextBusinessDateIgnoreTime(at(3, 12, 0), 1));
		assertEquals(at(8, 9, 30), calendar.getNextBusinessDateIgnoreTime(at(3, 12, 0), 2));
	}

	/** Open all week but Wednesday from 22:00: Saturday's end joins Sunday's start. */
	@Test
	public void aScheduleRunningOverTheWeekEndKeepsTheDaysAfterIt() {
		Object[][] week = new Object[7][];
		for (int day = 1; day <= 7; day++) {
			// Day 4 (Wednesday) closes at 22:00 and every other day at 23:59:59, so Wednesday 3
			// July at 23:00 is closed and Sunday 7 at 10:00 is open.
			week[day - 1] = new Object[] { day, "00:00:00", day, day == 4 ? "22:00:00" : "23:59:59" };
		}
		BusinessCalendar open = BusinessCalendarFactory.getInstance(mrl(week));
		assertTrue(open.isBusinessDate(at(7, 10, 0)));
		assertFalse(open.isBusinessDate(at(3, 23, 0)));
	}

	/** The MRL tables of the availability schedule, as JDBC answers them. */
	private static DataSource mrl(final Object[][] schedule) {
		return (DataSource) proxy(DataSource.class, new InvocationHandler() {
			public Object invoke(Object p, Method m, Object[] a) {
				// Every other method answers null, which proxy turns into false or 0 for those
				// return types.
				return m.getName().equals("getConnection") ? connection(schedule) : null;
			}
		});
	}

	private static Object connection(final Object[][] schedule) {
		return proxy(java.sql.Connection.class, new InvocationHandler() {
			public Object invoke(Object p, Method m, Object[] a) {
				if (!m.getName().equals("prepareStatement")) {
					return null;
				}
				// The SQL text is kept so that the result set can be chosen by the table name it
				// mentions.
				final String sql = (String) a[0];
				return proxy(java.sql.PreparedStatement.class, new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) {
						return m.getName().equals("executeQuery") ? resultSet(sql, schedule) : null;
					}
				});
			}
		});
	}

	private static Object resultSet(String sql, Object[][] schedule) {
		final String[] columns;
		final int[] types;
		final Object[][] rows;
		if (sql.contains("sa_basicsyssch")) {
			columns = new String[] { "dayofweekofuptime", "timeofuptime", "dayofweekofdowntime", "timeofdowntime" };
			types = new int[] { Types.INTEGER, Types.CHAR, Types.INTEGER, Types.CHAR };
			rows = schedule;
		} else if (sql.contains("sa_schexceptsch")) {
			columns = new String[] { "startdate", "durationinseconds" };
			types = new int[] { Types.TIMESTAMP, Types.INTEGER };
			// Starts on 4 July at 00:00 and lasts 86399 seconds, one short of a full day, so it
			// ends at 23:59:59.
			rows = new Object[][] { { new Timestamp(at(4, 0, 0).getTime()), 24 * 60 * 60 - 1 } };
		} else {
			columns = new String[] { "downtime" };
			types = new int[] { Types.TIMESTAMP };
			// With no rows, the first next already answers false.
			rows = new Object[0][];
		}
		final Object metaData = proxy(java.sql.ResultSetMetaData.class, new InvocationHandler() {
			public Object invoke(Object p, Method m, Object[] a) {
				if (m.getName().equals("getColumnCount")) {
					return columns.length;
				}
				if (m.getName().equals("getColumnName")) {
					return columns[(Integer) a[0] - 1];
				}
				// JDBC columns are numbered from 1, hence the minus one when indexing the arrays.
				return m.getName().equals("getColumnType") ? types[(Integer) a[0] - 1] : null;
			}
		});
		return proxy(java.sql.ResultSet.class, new InvocationHandler() {
			// -1 stands before the first row; each next steps forward and answers true while the
			// index is below the row count.
			private int row = -1;

			public Object invoke(Object p, Method m, Object[] a) {
				if (m.getName().equals("next")) {
					return ++row < rows.length;
				}
				if (m.getName().equals("getMetaData")) {
					return metaData;
				}
				// Only getters that take an int column index read the current row; getters by name
				// and all other calls answer null or a default.
				if (!m.getName().startsWith("get") || a == null || !(a[0] instanceof Integer)) {
					return null;
				}
				return rows[row][(Integer) a[0] - 1];
			}
		});
	}

	/** What the handler leaves unanswered is false, 0 or null. */
	private static Object proxy(Class<?> type, final InvocationHandler handler) {
		return Proxy.newProxyInstance(BusinessCalendarTest.class.getClassLoader(), new Class<?>[] { type },
				new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) throws Throwable {
						Object result = handler.invoke(p, m, a);
						// A proxy handler that returns null for a primitive return type throws
						// NullPointerException, so null becomes false for boolean and 0 for int.
						if (result == null && m.getReturnType() == boolean.class) {
							return false;
						}
						return result == null && m.getReturnType() == int.class ? 0 : result;
					}
				});
	}
}
