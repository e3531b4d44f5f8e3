package com.teldelor.pension.util;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Utilities for GregorianCalendar objects.
 * 
 *  
 */
public class GregorianCalendarUtils {
	/**
	 * 
	 * Indicate if the date/time is before a month and day of month.
	 * 
	 * For example, you have a start date and an end date.  These dates contain years.
	 * This function returns <tt>true</tt> if the start date's month comes <i>before</i> the
	 * end date's month, or if the months are the same and the start date's day of month comes
	 * <i>before</i> the end date's day of month.
	 * 
	 * @param d1
	 *            the earlier calendar
	 * @param d2
	 *            the later calendar
	 * 
	 * @return <tt>true</tt> if the start date's month comes <i>before</i>
	 *         the end date's month, or if the months are the same and the start
	 *         date's day of month comes <i>before</i> the end date's day of
	 *         month.
	 */
	public static boolean beforeCalendarDayOfYear(GregorianCalendar d1,
			GregorianCalendar d2) {

		if (d1 == null || d2 == null) {
			throw new IllegalArgumentException("Arguments must be non-null, "
					+ "d1[" + d1 + "], d2[" + d2 + "].");
		}

		int monthDiff = d2.get(Calendar.MONTH) - d1.get(Calendar.MONTH);
		if (monthDiff < 0) return false;
		else if (monthDiff > 0) return true;
		else return d1.get(Calendar.DATE) < d2.get(Calendar.DATE);
	}

	/**
	 * 
	 * Indicate if the date/time is after a month and day of month.
	 * 
	 * For example, you have a start date and an end date.  These dates contain years.
	 * This function returns <tt>true</tt> if the start date's month comes <i>before</i> the
	 * end date's month, or if the months are the same and the start date's day of month comes
	 * <i>before</i> the end date's day of month.
	 * 
	 * @param d1
	 *            the later calendar
	 * @param d2
	 *            the earlier calendar
	 * 
	 * 
	 * @return <tt>true</tt> if the start date's month comes <i>before</i>
	 *         the end date's month, or if the months are the same and the start
	 *         date's day of month comes <i>before</i> the end date's day of
	 *         month.
	 */
	public static boolean afterCalendarDayOfYear(GregorianCalendar d1,
			GregorianCalendar d2) {

		if (d1 == null || d2 == null) {
			throw new IllegalArgumentException("Arguments must be non-null, "
					+ "d1[" + d1 + "], d2[" + d2 + "].");
		}

		int monthDiff = d1.get(Calendar.MONTH) - d2.get(Calendar.MONTH);
		if (monthDiff < 0) return false;
		else if (monthDiff > 0) return true;
		else return d2.get(Calendar.DATE) < d1.get(Calendar.DATE);
	}

}
