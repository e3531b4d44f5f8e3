package com.teldelor.pension.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.time.DateUtils;
import org.apache.commons.lang.time.DurationFormatUtils;
import org.apache.log4j.Logger;

/**
 * Contains functions for date calculations, validation and formatting.
 *  
 */
public final class CalendarUtils {
	
	private static final Logger logger = Logger.getLogger(CalendarUtils.class);
	private static final String DURATION_FORMAT_FOR_DAYS = "d";
	private static final int FIFTY_NINE_POINT_FIVE_YEAR_ADJUSTMENT = 59;
	private static final int FIFTY_NINE_POINT_FIVE_MONTH_ADJUSTMENT = 6;
	private static final int LEAP_DAY = 29;
	private static final int LEAP_MONTH = Calendar.FEBRUARY;
	
	private CalendarUtils()
	{
	}
	
	/**
	 * Date format pattern to match valid date format MM/dd/yyyy
	 */
	private static final Pattern dateFormatRegEx = Pattern
			.compile("^[0-9]+[/][0-9]+[/][0-9]+$");
	
	
	private static Date currentDate = null;
	
	/**
	 * Indicates if the client is greater than (now - 59.5), i.e. is younger than
	 * 59.5 now.
	 * 
	 * Takes a date of birth and adds 59 years and 6 months to it.  If the result of that operation is after the current date, it returns true.
	 * 
	 * @param dateOfBirth
	 *            of the client
	 * 
	 * @return <tt>true</tt> if (now - 59.5) is after the date of birth
	 */
	public static boolean isAgeLessThanFiftyNineAndAHalf(Date dateOfBirth)	{
		Date dateToCheck = currentDate == null ? new Date() : currentDate;
		return isAdjustedDateAfterDate(dateOfBirth, FIFTY_NINE_POINT_FIVE_YEAR_ADJUSTMENT, 
				FIFTY_NINE_POINT_FIVE_MONTH_ADJUSTMENT, dateToCheck);
	}

	public static boolean isAdjustedDateAfterDate(Date dateToAdjust, int yearsToAdd, int monthsToAdd, Date dateToCheck)	{
		Date threshold = getAdjustedDate(dateToAdjust, yearsToAdd, monthsToAdd);
		return threshold.after(dateToCheck);
	}

	public static Date getAdjustedDate(Date dateToAdjust, int yearsToAdd, int monthsToAdd) {
		Date result = DateUtils.addMonths(DateUtils.addYears(dateToAdjust, yearsToAdd),
				monthsToAdd);

		if (isDateALeapDay(dateToAdjust)) {
		  Calendar calendar = Calendar.getInstance();
		  calendar.setTime(result);
		  if (calendar.getActualMaximum(Calendar.DAY_OF_MONTH) >= LEAP_DAY)  {
				calendar.set(Calendar.DAY_OF_MONTH, LEAP_DAY);
		  }
		  result = calendar.getTime();
		}
		
		return result;
	}
	
	public static Date getAdjustedDatePreservingMonthEnds(Date dateToAdjust, int yearsToAdd, int monthsToAdd) {
		Date result = DateUtils.addMonths(DateUtils.addYears(dateToAdjust, yearsToAdd),
				monthsToAdd);

		Calendar dateToAdjustCalendar = Calendar.getInstance();
		dateToAdjustCalendar.setTime(dateToAdjust);
		if (dateToAdjustCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) == dateToAdjustCalendar
				.get(Calendar.DAY_OF_MONTH)) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(result);
			calendar.set(Calendar.DAY_OF_MONTH, calendar
					.getActualMaximum(Calendar.DAY_OF_MONTH));
			result = calendar.getTime();
		}

		return result;
	}
	public static boolean isDateALeapDay(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return (calendar.get(Calendar.MONTH) == LEAP_MONTH && 
					calendar.get(Calendar.DAY_OF_MONTH) == LEAP_DAY);
	}

	/**
	 * Set the date used as the current date; null means the real current date.
	 * 
	 * @param date -
	 *            overrides date with imported date
	 */
	static void setCurrentDate(Date date) {
		currentDate = date;
	}

	/**
	 * Compute the interval between two dates, in whole days.  Both dates are
	 * truncated to the day first.  These inputs must not be null.
	 * 
	 * @param earlyDate	the earlier date
	 * @param laterDate	the later date
	 * 
	 * @return the interval in days, as a string
	 * 
	 */
	public static String getIntervalInDays(Date earlyDate, Date laterDate) {
    	
    	if (earlyDate == null || laterDate == null) {
        	throw new IllegalArgumentException("Arguments must be non-null, " +
        		"earlyDate[" + earlyDate + "], laterDate[" + laterDate + "].");
    	}
		Date first;
		Date second;
		if (earlyDate.after(laterDate)) {
			first = laterDate;
			second = earlyDate;
		} else {
			first = earlyDate;
			second = laterDate;
		}
		first = DateUtils.truncate(first, Calendar.DAY_OF_MONTH);
		second = DateUtils.truncate(second, Calendar.DAY_OF_MONTH);
		return DurationFormatUtils.formatPeriod(first.getTime(), second
				.getTime(), DURATION_FORMAT_FOR_DAYS);
    }
	
	/**
	 * 
	 * Check the date format as being given in MM/dd/yyyy
	 * 
	 * @param aDate the date String to be validated
	 * @return int 0: pass validation; 1: failed at format validation; 2: failed at date parsing
	 * 
	 */
	public static int isValidDateFormat(String aDate)
	{
		Matcher m = dateFormatRegEx.matcher(aDate);
		if(m.matches())
		{
			try{
				DateFormat dateFormat = new SimpleDateFormat(
						DATE_FORMAT_MMDDYYYY_SLASH);
				dateFormat.setLenient(false);

				dateFormat.parse(aDate);

			}
			catch(Exception e){
				return 2;
			}
			return 0;
		}
		else return 1;
		
	}
	
	/**
	 * 
	 * format input date to the given format
	 * 
	 * @param aDate the date String to be formatted
	 * @param strDateFormat the specific date format wanted
	 * @return String the formatted date
	 */
	public static String formatDate(Date aDate, String strDateFormat)
	{
		if (aDate != null){
			SimpleDateFormat dateFormat = new SimpleDateFormat(strDateFormat);
			return dateFormat.format(aDate);
		}
		else return "";
		
	}
	
	public static final String DATE_FORMAT_MMDDYYYY_SLASH =  "MM/dd/yyyy";
	public static final String DATE_FORMAT_MMMDDYYYY_AM_SLASH =  "MMM/dd/yyyy HH:mm a";


}
