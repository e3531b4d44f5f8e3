package com.teldelor.pension.wilshire.utils;

import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * An utility class to hold methods that can be made use of across the Wilshire Batch Process.
 *
 */
public class WilshireProcessUtility {
	
	/**
	 * Four digits, "_Q", one digit, then anything, e.g. "2011_Q2_menu.csv".
	 */
	public static final String FILE_NAME_REGEX_PATTERN = "\\d{4}_Q\\d.*";

	
	private WilshireProcessUtility(){}
	/**
	 * Gets the first date of the current quarter.
	 * For example, if current month is February or March, then it returns January 1.
	 * 
	 * @return Date Start date of the current quarter.
	 */
	public static Date getCurrentQuarterStartDate() {
		Calendar currentDate = Calendar.getInstance();
		int currentMonth = currentDate.get(Calendar.MONTH);
		int quarterMonth;
		// Calendar.MONTH is zero-based: 0 is January, 11 is December.
		if(currentMonth >= 0 && currentMonth <= 2) {
			quarterMonth = 0;	// Jan
		} else if(currentMonth >= 3 && currentMonth <= 5) {
			quarterMonth = 3;	// Apr
		} else if(currentMonth >= 6 && currentMonth <= 8) {
			quarterMonth = 6;	// Jul
		} else {
			quarterMonth = 9;	// Oct
		}
		
		// Only month and day are set, so the result keeps the current year and the current time of
		// day.
		Calendar quarterStartDate = Calendar.getInstance();
		quarterStartDate.set(Calendar.MONTH, quarterMonth);
		quarterStartDate.set(Calendar.DATE, 1);
		
		return quarterStartDate.getTime();
	}
	
	public static int getCurrentYear() {
		Calendar currentDate = Calendar.getInstance();
		return currentDate.get(Calendar.YEAR);		
	}
	
	public static String getCurrentQuarter() {
		Calendar currentDate = Calendar.getInstance();
		int currentMonth = currentDate.get(Calendar.MONTH);	
		// Zero-based month divided by 3, plus 1: May is 4, 4/3 = 1, so "Q2".
		return ("Q" + (currentMonth/3 + 1));
	}
	
	/**
	 * Generates the expected file name based on the current quarter pattern.
	 * The "{0}" placeholder of the pattern is replaced by the current year and quarter, e.g. 2011_Q2.
	 * 
	 * @param feedFileNamePattern - File pattern excluding variable part of the file name.
	 * @return the expected file name for the current quarter
	 */
	public static String getExpectedFileNameForCurrentQuarter(String feedFileNamePattern) {
		StringBuilder pattern = new StringBuilder();
		
		// Year and quarter are read from separate Calendar instances.
		int currentYear = getCurrentYear();
		String currentQuarter = getCurrentQuarter();
		
		// The year is appended as a plain int, so it has no grouping separator; passing the int
		// straight to MessageFormat would render 2011 as "2,011".
		pattern.append(currentYear).append("_").append(currentQuarter);
		
		// "menu_{0}.csv" becomes "menu_2011_Q2.csv"; a single quote in the pattern is treated as
		// quoting and must be doubled.
		return MessageFormat.format(feedFileNamePattern, pattern);
	}
	
}
