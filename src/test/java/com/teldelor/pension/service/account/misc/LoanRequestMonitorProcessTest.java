package com.teldelor.pension.service.account.misc;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.account.entity.AvailabilityScheduleEntity;
import com.teldelor.pension.service.account.entity.AvailabilityScheduleEntityHome;
import com.teldelor.pension.service.account.entity.AvailabilityStatus;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.naming.InitialContext;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The periodic process that mails the overdue loan request reports, run past its execution hour
 * on a day the stock exchange is closed: both reports ask the NYSE calendar about the day and
 * send nothing, and a second run on the same day asks nothing more.
 */
public class LoanRequestMonitorProcessTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** The dates whose NYSE availability was asked, in order. */
	private final List<Date> asked = new ArrayList<Date>();

	@Before
	public void bindAClosedExchange() throws Exception {
		forgetTheLastReportDay();
		final Object entity = Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {AvailabilityScheduleEntity.class}, new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) {
						asked.add((Date) a[0]);
						AvailabilityStatus holiday = new AvailabilityStatus();
						holiday.setAsOfDate((Date) a[0]);
						holiday.setHoliday(true);
						return holiday;
					}
				});
		InitialContext context = new InitialContext();
		// the mail server of the application's settings, as the start binds it
		context.rebind("applicationId", "psw");
		context.rebind("psw.mail.smtp.host", "localhost");
		context.rebind(AvailabilityScheduleEntityHome.class.getName(),
				Proxy.newProxyInstance(getClass().getClassLoader(),
						new Class<?>[] {AvailabilityScheduleEntityHome.class}, new InvocationHandler() {
							public Object invoke(Object p, Method m, Object[] a) {
								return m.getName().equals("findByPrimaryKey") ? entity : null;
							}
						}));
	}

	/** The process remembers, for every instance, the day it last reported. */
	@After
	public void forgetTheLastReportDay() throws Exception {
		Field day = LoanRequestMonitorProcess.class.getDeclaredField("prevReportDayofYear");
		day.setAccessible(true);
		day.set(null, 0);
	}

	@Test
	public void reportsOnceADayAfterTheExecutionHourAndNotOnAClosedDay() throws Exception {
		LoanRequestMonitorProcess process = new LoanRequestMonitorProcess();
		process.setExecutionHour(0);

		process.execute();

		Calendar midnight = Calendar.getInstance();
		midnight.set(Calendar.HOUR_OF_DAY, 0);
		midnight.set(Calendar.MINUTE, 0);
		midnight.set(Calendar.SECOND, 0);
		midnight.set(Calendar.MILLISECOND, 0);
		assertEquals("the CAR and the TPA report each ask about today", 2, asked.size());
		assertEquals(midnight.getTime(), asked.get(0));
		assertEquals(midnight.getTime(), asked.get(1));

		new LoanRequestMonitorProcess().execute();
		process.execute();
		assertEquals("today's reports are done", 2, asked.size());
	}
}
