package com.teldelor.pension.service.fund._404a5.icc;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.commons.lang.time.DateUtils;

/**
 * The Performance As Of Date derived from the earliest of the given as of
 * dates. If that date is December 31 it is shown as it is. Otherwise the
 * last day of the prior year is used. So for example if the value is
 * 12/31/2013 then the value shown should be 12/31/2013. If the value is
 * 11/30/2013 then the value to be shown should be 12/31/2012.
 * 
 */
public class PerformanceAsOfDate {
	private List<Date> currentAsOfDates;
	
	public PerformanceAsOfDate(List<Date> currentAsOfDates) {
		this.currentAsOfDates = currentAsOfDates;
	}
	
	public Date getPerformanceAsOfDate() {
		
		if (currentAsOfDates == null) {
			throw new IllegalArgumentException("currentAsOfDates List is empty to calculte in Performance As Of Date");
		}
		// Sorts the caller's list in place so that index 0 is the earliest date. A null list
		// throws here, and an empty list throws IndexOutOfBoundsException at get(0).
		Collections.sort(this.currentAsOfDates);
		
		Calendar performAsOfCal = GregorianCalendar.getInstance();
		performAsOfCal.setTime(currentAsOfDates.get(0));
		
		// Only December 31 is kept as is, including its time of day.
		if (performAsOfCal.get(Calendar.MONTH) != Calendar.DECEMBER || performAsOfCal.get(Calendar.DAY_OF_MONTH) != 31) {
			// Truncating gives January 1 at midnight of the same year, and one day less gives
			// December 31 of the prior year. For example, 11/30/2013 becomes 01/01/2013 and then
			// 12/31/2012.
			performAsOfCal = DateUtils.truncate(performAsOfCal, Calendar.YEAR);
			performAsOfCal.add(Calendar.DAY_OF_YEAR, -1);
		}
		
		return performAsOfCal.getTime();
	}	
}
