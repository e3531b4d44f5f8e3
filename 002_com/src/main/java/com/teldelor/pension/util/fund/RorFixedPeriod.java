/*
 * Fixed return periods with their length in months; YTD stores zero and takes its length from an
 * as-of date instead.
 */
package com.teldelor.pension.util.fund;

import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;

public enum RorFixedPeriod
{
	/**
	 * One month
	 */	
	ONE_MONTH(1),
	/**
	 * Three months
	 */	
	THREE_MONTH(3),	
	/**
	 * One year
	 */		
	ONE_YEAR(12),
	/**
	 * Two years
	 */		
	TWO_YEAR(24),
	/**
	 * Three years
	 */		
	THREE_YEAR(36),
	/**
	 * Four years
	 */		
	FOUR_YEAR(48),
	/**
	 * Five years
	 */		
	FIVE_YEAR(60),
	/**
	 * Ten years
	 */		
	TEN_YEAR(120),
	/**
	 * YTD - Year To Date
	 */
	YTD(0);
	
	private final Integer months;
			
	private RorFixedPeriod(int months)
	{
		this.months = months;
	}
	
	public Integer getMonths()
	{
		return months;
	}
	
	/**
	 * Ignores the constant it is called on and returns the date's month number, 1 for January to
	 * 12 for December, since Calendar.MONTH counts from zero.
	 */
	public Integer getYTDMonths(Date asOfDate)	{
		Calendar asOfCalendar = Calendar.getInstance();
		
		asOfCalendar.setTime(asOfDate);	
		
		return asOfCalendar.get(Calendar.MONTH)+1;
	}
	
	/**
	 * Orders periods longest first, so YTD, with its stored zero, sorts last; an argument that is
	 * not a RorFixedPeriod throws ClassCastException.
	 */
	public static class RorFixedPeriodComparator implements Comparator
	{
		public int compare(Object o1, Object o2)
		{			
			RorFixedPeriod period1 = (RorFixedPeriod) o1;
			
			RorFixedPeriod period2 = (RorFixedPeriod) o2;
			
			return period2.months - period1.months ;
		}
	}
}
