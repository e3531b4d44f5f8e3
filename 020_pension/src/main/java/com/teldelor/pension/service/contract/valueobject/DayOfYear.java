package com.teldelor.pension.service.contract.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.apache.commons.lang.StringUtils;

/**
 * A month and day with no year; month is 1-based (1 = January). The int constructor and setData do
 * no range check, so call isValid before relying on the value.
 */
public class DayOfYear extends BaseSerializableCloneableObject implements
		Comparable<DayOfYear> {

	private static final long serialVersionUID = 1L;

	public static final String SEPARATOR = "/";

	public static final int MONTH_LENGTH = 2;

	public static final int DAY_LENGTH = 2;

	/**
	 * Two digits, one separator, two digits: 2 + 1 + 2 = 5, as in "03/07".
	 */
	public static final int SEPARATED_LENGTH = MONTH_LENGTH + SEPARATOR.length()
			+ DAY_LENGTH;

	public static final char PAD = '0';

	/**
	 * 8888 is divisible by 4 and not by 100, so it is a leap year and February 29 maps to a real
	 * date.
	 */
	private static final int LEAP_YEAR = Integer.parseInt("8888");

	/**
	 * 1970 is not a leap year, so February 29 rolls over to March 1 under a lenient calendar.
	 */
	private static final int NON_LEAP_YEAR = Integer.parseInt("1970");

	private int month;

	private int day;

	private static final String[] FULL_MONTHS_NAME = { "January", "February",
			"March", "April", "May", "June", "July", "August", "September",
			"October", "November", "December" };

	private static final String[] MEDIUM_MONTHS_NAME = { "Jan", "Feb", "Mar",
			"Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec" };

	public DayOfYear(int month, int day) {
		super();
		this.month = month;
		this.day = day;
	}

	public DayOfYear(String data) {
		setData(data);
	}

	public DayOfYear(Date date) {
		if (date == null) {
			throw new IllegalArgumentException(new StringBuffer("Data [")
					.append(date).append("] was null.").toString());
		}
		// Month and day are read in the default time zone, so the same instant can give a
		// different day elsewhere.
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(date);
		// Java "Month" starts at "0".
		month = calendar.get(Calendar.MONTH) + 1;
		day = calendar.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * Return month 1 => "January" 12 => "December"
	 * 
	 * @return
	 */
	public int getMonth() {
		return month;
	}

	public String getMonthAsMediumText() {
		// A month outside 1..12 throws ArrayIndexOutOfBoundsException here and in
		// getMonthAsFullText.
		return MEDIUM_MONTHS_NAME[month - 1];
	}

	public String getMonthAsFullText() {
		return FULL_MONTHS_NAME[month - 1];
	}

	public int getDay() {
		return day;
	}

	/**
	 * Month 3, day 7 gives "0307". leftPad never truncates, so a value of three digits or more
	 * makes the string longer.
	 */
	public String getDataWithoutSeparator() {
		return new StringBuffer().append(
				StringUtils.leftPad(String.valueOf(month), MONTH_LENGTH, PAD))
				.append(
						StringUtils.leftPad(String.valueOf(day), DAY_LENGTH,
								PAD)).toString();
	}

	public String getData() {
		return new StringBuffer().append(
				StringUtils.leftPad(String.valueOf(month), MONTH_LENGTH, PAD))
				.append(SEPARATOR).append(
						StringUtils.leftPad(String.valueOf(day), DAY_LENGTH,
								PAD)).toString();
	}

	public String toString() {
		return getData();
	}

	/**
	 * Accepts "MM/DD", or "MMDD" with no separator. For example, "0307" becomes "03/07", which
	 * gives month 3 and day 7. Blank input throws IllegalArgumentException, and non-numeric parts
	 * throw NumberFormatException.
	 */
	public void setData(String data) {
		if (StringUtils.isBlank(data)) {
			throw new IllegalArgumentException(new StringBuffer("Data [")
					.append(data).append("] was blank or null.").toString());
		}
		String preppedData;
		// inserts a "/" into the database format.
		if (!StringUtils.contains(data, SEPARATOR)) {
			preppedData = new StringBuffer(
					StringUtils.substring(data, 0, MONTH_LENGTH)).append(
					SEPARATOR).append(StringUtils.substring(data, MONTH_LENGTH))
					.toString();
		} else {
			preppedData = data;
		}
		// split drops empty tokens, so "03/" yields one element and the day lookup throws
		// ArrayIndexOutOfBoundsException.
		String[] splitData = StringUtils.split(preppedData, SEPARATOR);
		month = Integer.parseInt(splitData[0]);
		day = Integer.parseInt(splitData[1]);
	}

	/**
	 * Check for valid date and month. i.e., Valid days for "01" is between "1"
	 * and "31". Valid days for month "02" is between "1" and "29". Valid
	 * days for "04" is between "1" and "30" etc..
	 * 
	 * 
	 * If either month or day is "0" then return false.
	 * 
	 * @return
	 */
	public boolean isValid() {
		boolean isValid = true;

		// Reject if invalid date.
		if (day < 1) {
			isValid = false;
		}
		// Reject if invalid month.
		else {
			// Normalize for appropriate Calendar set.
			switch (month - 1) {
			// Months starts at "0".
			// In below cases we want to deliberately "fall thru".
			// i.e., If month is "01" valid date is between "1 and 31".
			case Calendar.JANUARY:
			case Calendar.MARCH:
			case Calendar.MAY:
			case Calendar.JULY:
			case Calendar.AUGUST:
			case Calendar.OCTOBER:
			case Calendar.DECEMBER: {
				if (day > 31) {
					isValid = false;
				}
				break;
			}
			case Calendar.FEBRUARY: {
				// 29 is always valid for leap year, must be weaned out
				// manually.
				if (day > 29) {
					isValid = false;
				}
				break;
			}
			case Calendar.APRIL:
			case Calendar.JUNE:
			case Calendar.SEPTEMBER:
			case Calendar.NOVEMBER: {
				if (day > 30) {
					isValid = false;
				}
				break;
			}
			// A month of 0, a negative month or a month of 13 or more lands here and is invalid.
			default: {
				isValid = false;
			}
			}

		}
		return isValid;
	}

	/**
	 * This method will return a leap year date for manipulation or
	 * computational purposes. This date is not to be persisted.
	 * 
	 * @return
	 */
	public Date getAsDate() {
		Calendar calendar = Calendar.getInstance();
		// clear() zeroes the time fields, so the result is local midnight on that day.
		calendar.clear();
		calendar.set(Calendar.DAY_OF_MONTH, getDay());
		calendar.set(Calendar.MONTH, getMonth() - 1);
		calendar.set(Calendar.YEAR, LEAP_YEAR);
		return calendar.getTime();
	}

	/**
	 * This method will return a non leap year date for manipulation or
	 * computational purposes. This date is not to be persisted.
	 * 
	 * @return
	 */
	public Date getAsDateNonLeapYear() {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(Calendar.DAY_OF_MONTH, getDay());
		calendar.set(Calendar.MONTH, getMonth() - 1);
		calendar.set(Calendar.YEAR, NON_LEAP_YEAR);
		return calendar.getTime();
	}

	public Date getAsDatePlusOneNonLeapYear() {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		// Adding a day to 12/31 moves into 1971; resetting the year keeps the result in 1970.
		// 02/28 plus one gives 03/01.
		calendar.setTime(getAsDateNonLeapYear());
		calendar.add(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.YEAR, NON_LEAP_YEAR);
		return calendar.getTime();
	}

	/**
	 * Returns a new instance and leaves this one unchanged. For example, 12/31 gives 01/01.
	 */
	public DayOfYear getPlusOneNonLeapYear() {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.setTime(getAsDateNonLeapYear());
		calendar.add(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.YEAR, NON_LEAP_YEAR);
		return new DayOfYear(calendar.getTime());
	}

	/**
	 * Note: DayOfYear does not compare to be before or after another.
	 * 
	 * This equality test is added to ensure that some behavior generic to Float
	 * or Integer data can be used for this class.
	 * 
	 * @param dayOfYear
	 */
	@SuppressWarnings("unchecked")
	public int compareTo(DayOfYear dayOfYear) {
		int compare = -1;
		if (dayOfYear != null) {
			// Compare day.
			if ((Integer.valueOf(day).compareTo(Integer.valueOf(dayOfYear.day)) == 0)
					&& (Integer.valueOf(month)
							.compareTo(Integer.valueOf(dayOfYear.month)) == 0)) {
				compare = 0;
			}
		}
		return compare;
	}

	/**
	 * TODO: potential bug this code has not been test but provide a general
	 * idea
	 * 
	 * The method does not handle GMT to local time conversion.
	 * 
	 * How to increment a Day/Month object
	 * 
	 * 
	 */
	public void incrementDayOfYear(int numberOfDay) {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(Calendar.DAY_OF_YEAR, getCalenderDayOfYear(day, month,
				calendar));

		calendar.add(Calendar.DAY_OF_YEAR, numberOfDay);

		day = calendar.get(Calendar.DAY_OF_MONTH);
		month = calendar.get(Calendar.MONTH) + 1;
	}

	private int getCalenderDayOfYear(int day, int month, Calendar calendar) {
		calendar.set(Calendar.MONTH, month - 1);
		calendar.set(Calendar.DAY_OF_MONTH, day);
		return calendar.get(Calendar.DAY_OF_YEAR);
	}
}
