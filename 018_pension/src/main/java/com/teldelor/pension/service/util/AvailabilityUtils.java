package com.teldelor.pension.service.util;

import com.teldelor.pension.common.Period;
import com.teldelor.pension.delegate.AccountServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.AccountException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import org.apache.commons.lang.time.DateUtils;
import org.apache.log4j.Logger;

/**
 * This class is used to determine days and times of day when transactions can
 * be performed.
 * 
 */
public final class AvailabilityUtils {

	public final static Logger logger = Logger.getLogger(AvailabilityUtils.class);

	private boolean testMode = false;

	/**
	 * The business-day loops call availability through current, not this. A test instance
	 * therefore stays in effect until getInstance is called again.
	 */
	private static AvailabilityUtils instance;

	private static AvailabilityUtils current;

	private AvailabilityUtils() {
		// Default constructor set to private to prevent creation of instances.
		// Use the getInstance() method instead.
	}

	/**
	 * Each call also switches current back to the shared instance.
	 */
	public static AvailabilityUtils getInstance() {
		if (instance == null) {
			instance = new AvailabilityUtils();
		}
		current = instance;
		return instance;
	}

	static AvailabilityUtils getTestInstance() {
		AvailabilityUtils availabilityUtils = new AvailabilityUtils();
		availabilityUtils.testMode = true;
		current = availabilityUtils;
		return availabilityUtils;
	}

	/**
	 * When null, getNthBusinessDay counts from the system clock.
	 */
	private Date currentDate = null;
	
	void setCurrentDate(Date date) {
		this.currentDate = date;
	}
	

	/**
	 * Gets the nth business day from the date input. If the input date is an NYSE
	 * trading day, then it is the 0th business day. If the input date is a NYSE
	 * non-trading day, then the next NYSE trading day is the 1st business day.
	 * Number of days must be > 0.
	 */
	public Date getNthBusinessDayFromDate(Date fromDate, int numberOfDays)
			throws SystemException {

		if (fromDate == null) {
			throw new IllegalArgumentException("Date cannot be null.");
		}
		if (numberOfDays < 1) {
			throw new IllegalArgumentException(
					"Number of days must be one or greater.");
		}
		Date result = null;
		Date targetDate;
		//
		// If in test mode, with a mock, do not clone the date because the date is
		// a freeze date and the cloned date might not match it
		//
		if (testMode) {
			targetDate = fromDate;
		} else {
			targetDate = (Date) fromDate.clone();
		}

		// The date is truncated to midnight, so the result carries 00:00:00.000. Counting starts
		// from the day after fromDate, so fromDate itself is never counted. For example, a Friday
		// with n=1 gives Monday on an ordinary weekend.
		targetDate = DateUtils.truncate(targetDate, Calendar.DAY_OF_MONTH);
		int businessDaysFound = 0;
		while (businessDaysFound < numberOfDays) {
			targetDate = DateUtils.addDays(targetDate, 1);
			// Each stepped calendar day costs one availability lookup. The loop runs until n
			// available days are found.
			if (current.getIsAvailableLaterToday(targetDate)) {
				businessDaysFound++;
			}
		}
		result = (Date) targetDate.clone();
		return result;
	}

	/**
	 * Gets the nth business day. The nth business day is calculated from the
	 * current day plus n business days; the time is 00:00:00.000 on the nth
	 * business day.
	 */
	public Date getNthBusinessDay(int numberOfDays) throws SystemException {
		return getNthBusinessDayFromDate(currentDate == null ? new Date() : currentDate, numberOfDays);
	}

	/**
	 * Gets the nth business day before the date input. If the input date is an NYSE
	 * trading day, then the previous NYSE trading day is the 1st business day. If
	 * the input date is an NYSE non-trading day, then the next previous NYSE
	 * trading day is the 1st business day. Number of days must be > 0.
	 */
	public Date getNthBusinessDayBeforeDate(Date fromDate, int numberOfDays)
			throws SystemException {

		if (fromDate == null) {
			throw new IllegalArgumentException("Date cannot be null.");
		}
		if (numberOfDays < 1) {
			throw new IllegalArgumentException(
					"Number of days must be one or greater.");
		}
		Date result = null;
		Date targetDate;
		if (testMode) {
			targetDate = fromDate;
		} else {
			targetDate = (Date) fromDate.clone();
		}

		targetDate = DateUtils.truncate(targetDate, Calendar.DAY_OF_MONTH);
		int businessDaysFound = 0;
		while (businessDaysFound < numberOfDays) {
			// This mirrors getNthBusinessDayFromDate but steps backward, so fromDate is likewise
			// never counted.
			targetDate = DateUtils.addDays(targetDate, -1);
			if (current.getIsAvailableLaterToday(targetDate)) {
				businessDaysFound++;
			}
		}
		result = (Date) targetDate.clone();
		return result;
	}

	/**
	 * Determines if more transactions can be performed later today. If more
	 * transactions can be performed on the date input then true is returned,
	 * otherwise false is returned.
	 */
	public boolean getIsAvailableLaterToday(Date targetDate)
			throws SystemException {		
		// Test mode never calls the account service; it only applies weekends and a fixed list of
		// holidays.
		if (testMode) {
			return getTestIsAvailableLaterToday(targetDate);
		} else {
			try {
				return AccountServiceDelegate.getInstance()
						.getNYSEAvailabilityStatusAsOf(targetDate, true)
						.isAvailableLaterToday();
			} catch (AccountException accountException) {
				// Both failure paths rethrow as SystemException with the queried date in the
				// message.
				throw new SystemException(
						accountException,
						(new StringBuffer(
								"Problem getting NYSE Availability with date [")
								.append(targetDate).append("]")).toString());
			} catch (Exception exception) {
				throw new SystemException(
						exception,
						(new StringBuffer(
								"Problem getting NYSE Availability with date [")
								.append(targetDate).append("]")).toString());
			}
		}
	}

	/**
	 * The method that will be executed in test mode. This is a hard coded list of
	 * dates that we use to check the dates.
	 * 
	 * @param targetDate
	 * @return
	 */
	private static boolean getTestIsAvailableLaterToday(Date targetDate) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(targetDate);

		// Check the day of the week for weekend days and do any other
		// manipulation that you need for
		// the normal processing.

		int dayOfTheWeek = cal.get(Calendar.DAY_OF_WEEK);
		if ((dayOfTheWeek == Calendar.SUNDAY)
				|| (dayOfTheWeek == Calendar.SATURDAY)) {
			return false;
		}

		// Weekends are already rejected above, so this list only adds weekday closures.
		Collection<Calendar> holidays = new ArrayList<Calendar>();
		Calendar c = getCalendar(20, Calendar.JULY, 2007);
		holidays.add(c);
		c = getCalendar(29, Calendar.JULY, 2007);
		holidays.add(c);
		c = getCalendar(20, Calendar.JUNE, 2007);
		holidays.add(c);
		c = getCalendar(23, Calendar.JUNE, 2007);
		holidays.add(c);

		Iterator<Calendar> iterator = holidays.iterator();
		c = null;
		while (iterator.hasNext()) {
			c = iterator.next();
			if (DateUtils.isSameDay(cal, c)) {
				// Set the date to false for the dates listed above
				return false;
			}
		}
		// For everything else, mark it true so as to enable only Monday
		// through Friday.
		return true;
	}

	/**
	 * Gets the business period of the nth business day before (negative n) or
	 * after (positive n) the date input, or of the date input itself when n is 0.
	 */
	public Period getNthBusinessPeriod(Date fromDate,
			int numberOfBusinessPeriods) throws SystemException {

		// A negative count is passed as its magnitude to the backward search.
		if (numberOfBusinessPeriods == 0) {
			return getBusinessPeriod(fromDate);
		} else if (numberOfBusinessPeriods < 0) {
			Date nthBusinessDayBeforeDate = getNthBusinessDayBeforeDate(
					fromDate, -numberOfBusinessPeriods);
			logger.debug("nthBusinessDayBeforeDate[" + nthBusinessDayBeforeDate + "]");
			return getBusinessPeriod(nthBusinessDayBeforeDate);
		} else if (numberOfBusinessPeriods > 0) {
			Date nthBusinessDayFromDate = getNthBusinessDayFromDate(fromDate,
					numberOfBusinessPeriods);
			logger.debug("nthBusinessDayFromDate[" + nthBusinessDayFromDate + "]");
			return getBusinessPeriod(nthBusinessDayFromDate);
		} else {
			// This is unreachable, because the three branches above cover every int.
			throw new RuntimeException("Should never get here.");
		}
	}

	/**
	 * The period runs from 00:00 on the day after the previous business day to the last
	 * millisecond of the business day. On an ordinary weekend, both a Saturday and the following
	 * Monday give Saturday 00:00 to Monday 23:59:59.999.
	 */
	protected Period getBusinessPeriod(Date date) throws SystemException {
		Date end;

		Date testDate = DateUtils.truncate(date, Calendar.DATE);
		if (getIsAvailableLaterToday(testDate)) {
			end = getLastMillisecond(testDate);
		} else {
			Date dayAfter = getNthBusinessDayFromDate(testDate, 1);
			end = getLastMillisecond(dayAfter);
		}
		Date dayBefore = getNthBusinessDayBeforeDate(testDate, 1);
		Date start = DateUtils.addDays(DateUtils.truncate(dayBefore,
				Calendar.DATE), 1);
		return new Period(start, end);
	}

	/**
	 * Any time on a day gives 23:59:59.999 that day, in the default time zone.
	 */
	public static Date getLastMillisecond(Date date) {
		return DateUtils.addMilliseconds(DateUtils.addDays(DateUtils.truncate(
				date, Calendar.DATE), 1), -1);
	}

	/**
	 * The holiday check uses isSameDay, which compares only era, year and day of year, so the time
	 * fields do not matter.
	 */
	private static Calendar getCalendar(int dayOfMonth, int monthOfYear, int year) {
		Calendar calendar = Calendar.getInstance();
		calendar.set(year, monthOfYear, dayOfMonth);

		DateUtils.truncate(calendar, Calendar.DAY_OF_MONTH);
		return calendar;
	}

}
