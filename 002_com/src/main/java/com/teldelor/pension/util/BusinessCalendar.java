package com.teldelor.pension.util;

import com.teldelor.pension.common.BaseSerializableCloneableObject;
import com.teldelor.pension.util.schedule.AvailabilitySchedule;
import com.teldelor.pension.service.account.entity.AvailabilityStatus;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.apache.commons.lang.time.DateUtils;

/**
 * A useful utility class to calculate business dates.
 */

public class BusinessCalendar extends BaseSerializableCloneableObject {

	private static final long serialVersionUID = 1L;

	/**
	 * The limit counts business days found, and also calendar days stepped
	 * in a row without finding a business day.
	 */
	private final static int MAX_ITERATION = 1000;

	// For holding the AvailabilitySchedule used
	private AvailabilitySchedule availabilitySchedule;

	/**
	 * Package-private; instances come from BusinessCalendarFactory.
	 */
	BusinessCalendar(AvailabilitySchedule availabilitySchedule) {
		this.availabilitySchedule = availabilitySchedule;
	}

	/**
	 * Determines whether the given date is a business day, i.e. the service
	 * is available on that day at the beginning of the day or later that day.
	 * 
	 * @param date
	 *            the given date
	 * @return <code>true</code> if the given date is a business
	 *         day; <code>false</code> otherwise.
	 * 
	 */
	public boolean isBusinessDateIgnoreTime(Date date) {

		// Cut out unused fields.
		Date beginningOfDate = DateUtils.truncate(date, Calendar.DATE);
		AvailabilityStatus status = availabilitySchedule.getStatusAsOf(
				beginningOfDate, true);
		// A day counts if the service is available at midnight or becomes available later that
		// day.
		return status.isAvailable() || status.isAvailableLaterToday();
	}

	/**
	 * Determines whether the service is available at the time of the given
	 * date.
	 * 
	 * @param date
	 *            the given date
	 * @return <code>true</code> if the given date is a business
	 *         day; <code>false</code> otherwise.
	 * 
	 */
	public boolean isBusinessDate(Date date) {
		AvailabilityStatus status = availabilitySchedule.getStatusAsOf(date,
				true);
		// Only availability at the exact given instant counts.
		return status.isAvailable();
	}

	/**
	 * Returns the date of n-th business day after the given date ignoring the
	 * time of day.
	 * 
	 * @param p_date
	 *            the given date
	 * @param p_daysFromNow
	 *            the number of business days away from the given
	 *            p_date, p_daysFromNow of 1 means the next business
	 *            day, 2 means the business day after the next business day, and
	 *            so on
	 * @return the requested date
	 * 
	 * @throws IllegalStateException
	 *             if unable to find a business day within the maximum number
	 *             of iterations.
	 * 
	 */
	public Date getNextBusinessDateIgnoreTime(Date p_date, int p_daysFromNow) {
		return getBusinessDateIgnoreTime(p_date, p_daysFromNow, true);
	}

	/**
	 * Returns the date and time of n-th business day after the given date
	 * considering the time of day.
	 * 
	 * @param date
	 *            the given date
	 * @param daysFromNow
	 *            the number of business days away from the given
	 *            date, daysFromNow of 1 means the next business
	 *            day, 2 means the business day after the next business day, and
	 *            so on
	 * @return the requested date
	 * 
	 * @throws IllegalStateException
	 *             if unable to find a business day within the maximum number
	 *             of iterations.
	 * 
	 */
	public Date getNextBusinessDate(Date date, int daysFromNow) {
		return getBusinessDate(date, daysFromNow, true);
	}

	/**
	 * Returns the date of n-th business day before the given date ignoring the
	 * time of day.
	 * 
	 * @param p_date
	 *            the given date
	 * @param p_daysBeforeNow
	 *            the number of business days before the given
	 *            p_date, 1 means the previous business day, 2 means the
	 *            business day before the previous business day, and so on
	 * @return the requested date
	 * 
	 * @throws IllegalStateException
	 *             if unable to find a business date within the maximum number
	 *             of iterations.
	 * 
	 */
	public Date getPreviousBusinessDateIgnoreTime(Date p_date,
			int p_daysBeforeNow) {
		return getBusinessDateIgnoreTime(p_date, p_daysBeforeNow, false);
	}

	/**
	 * Returns the date and time of n-th business day before the given date
	 * considering the time of day.
	 * 
	 * @param p_date
	 *            the given date
	 * @param p_daysBeforeNow
	 *            the number of business days before the given
	 *            p_date, 1 means the previous business day, 2 means the
	 *            business day before the previous business day, and so on
	 * @return the requested date
	 * 
	 * @throws IllegalStateException
	 *             if unable to find a business date within the maximum number
	 *             of iterations.
	 * 
	 */
	public Date getPreviousBusinessDate(Date p_date, int p_daysBeforeNow) {
		return getBusinessDate(p_date, p_daysBeforeNow, false);
	}

	/**
	 * Returns the first business day after the input date and time if the
	 * service is not available at the input date and time. Otherwise the input
	 * date is returned instead.
	 * 
	 * @param inputDate
	 * @return the input date or the next business date
	 */
	public Date getCurrentOrNextBusinessDate(Date inputDate) {
		Calendar currDate = new GregorianCalendar();
		currDate.setTime(inputDate);
		AvailabilityStatus status = availabilitySchedule.getStatusAsOf(
				currDate.getTime(), false);
		// When the service is available at inputDate, inputDate is returned unchanged, including
		// its time.
		if (status.isAvailable()) {
			return inputDate;
		}

		// Otherwise the result is later today's up time if the service opens later today, or else
		// the next business day's up time.
		return getBusinessDate(inputDate, 1, true);

	}

	@SuppressWarnings("deprecation")
	protected Date getBusinessDateIgnoreTime(Date inputDate, int daysFromNow,
			boolean forward) {

		Calendar currDate = new GregorianCalendar();
		currDate.setTime(inputDate);
		int count = 0;
		int idleDays = 0;
		int dateAdvancement = 1;

		if (!forward) {
			dateAdvancement = -1;
		}

		// Stepping starts from midnight, and the day is advanced before the first check, so the
		// start day is never counted.
		currDate = DateUtils.truncate(currDate, Calendar.DATE);

		while (true) {
			currDate.add(Calendar.DATE, dateAdvancement);
			AvailabilityStatus status = availabilitySchedule.getStatusAsOf(
					currDate.getTime(), true);
			if (status.isAvailable() || status.isAvailableLaterToday()) {
				idleDays = 0;
				// A count of zero, a negative count, or one over 1000 is never matched, so the
				// call throws once 1000 business days are found.
				if (++count == daysFromNow) {
					// The day's up time is returned, not its midnight.
					return status.getUpTime();
				}
			}
			if (count >= MAX_ITERATION || ++idleDays >= MAX_ITERATION) {
				throw new IllegalStateException(
						"Cannot find business date. Maximum iteration reached.");
			}
		}
	}

	protected Date getBusinessDate(Date inputDate, int daysFromNow,
			boolean forward) {

		// Zero returns the input unchanged, including the time of day.
		if (daysFromNow == 0) {
			return inputDate;
		}

		Calendar currDate = new GregorianCalendar();
		currDate.setTime(inputDate);

		AvailabilityStatus status = availabilitySchedule.getStatusAsOf(
				currDate.getTime(), true);

		int dateAdvancement = 1;

		if (forward) {
			// only usable today or later today is important
			if (!status.isAvailable() && status.isAvailableLaterToday()) {
				if (--daysFromNow == 0) {
					return status.getUpTime();
				}
			}
		} else {
			// only usable before current time today is important
			dateAdvancement = -1;
			// Backward: today counts only if the service went down earlier today, before the given
			// time. The result is then today's up time, taken from midnight.
			if (!status.isAvailable()) {
				Date downTime = status.getDownTime();
				if (downTime != null
						&& DateUtils.isSameDay(downTime, currDate.getTime())
						&& downTime.before(currDate.getTime())) {
					if (--daysFromNow == 0) {
						currDate = DateUtils.truncate(currDate, Calendar.DATE);
						AvailabilityStatus truncatedDateStatus = availabilitySchedule
								.getStatusAsOf(currDate.getTime(), true);
						return truncatedDateStatus.getUpTime();
					}
				}
			}
		}

		int count = 0;
		int idleDays = 0;

		// Any remaining days are counted from the adjacent days. For example, going forward with
		// daysFromNow 2 and the service opening later today, today counts as 1 and the next
		// business day is returned as 2.
		currDate = DateUtils.truncate(currDate, Calendar.DATE);

		while (true) {
			currDate.add(Calendar.DATE, dateAdvancement);
			status = availabilitySchedule
					.getStatusAsOf(currDate.getTime(), true);
			if (status.isAvailable() || status.isAvailableLaterToday()) {
				idleDays = 0;
				if (++count == daysFromNow) {
					return status.getUpTime();
				}
			}
			if (count >= MAX_ITERATION || ++idleDays >= MAX_ITERATION) {
				throw new IllegalStateException(
						"Cannot find business date. Maximum iteration reached.");
			}
		}
	}
}
