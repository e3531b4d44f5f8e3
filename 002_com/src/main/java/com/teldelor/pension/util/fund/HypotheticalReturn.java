/*
 * Precomputes, for a month-end as-of date and a set of return periods, the first day of each
 * period's starting month, and then maps a fund's inception date to the shortest period starting
 * before it. The constructor orders the periods longest first, so startDates ascends.
 * startDatesNoYtd and sortedRorFixedPeriodsNoYtd hold the same data without YTD, and
 * findFirstHypotheticalReturn binary-searches them. The quarterly and standard deviation finders
 * take date arrays from the caller but pair them with the first four or three sorted periods.
 * Every finder uses the later of the class inception and inception dates.
 */
package com.teldelor.pension.util.fund;

import com.teldelor.pension.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

public class HypotheticalReturn{
	
	/**
	 * Start date for the entry of sortedRorFixedPeriods at the same index, in ascending order.
	 */
	private Date[] startDates = null;
	private Date[] startDatesNoYtd = null;	
	private Date asOfDate;	
	private	List<RorFixedPeriod> sortedRorFixedPeriods = null;		
	private	List<RorFixedPeriod> sortedRorFixedPeriodsNoYtd = null;
	
	public HypotheticalReturn(Date asOfDate, List<RorFixedPeriod> rorFixedPeriods) {			
				
		// Duplicates are found by comparing the list size with the size of a HashSet built from
		// it.
		if (asOfDate==null||rorFixedPeriods==null||rorFixedPeriods.isEmpty()||rorFixedPeriods.size()!=new HashSet<RorFixedPeriod>(rorFixedPeriods).size()){
			throw new IllegalArgumentException("Mandatory parameter is missing or List RorFixedPeriod has duplicate values");
		}
		
		Calendar asOfCalendar = Calendar.getInstance();
				
		asOfCalendar.setTime(asOfDate);
		
		
		// Checked in the default time zone of Calendar.getInstance(); e.g. 2020-06-30 passes and
		// 2020-06-29 is rejected.
		if(asOfCalendar.get(Calendar.DAY_OF_MONTH)!=asOfCalendar.getActualMaximum(Calendar.DAY_OF_MONTH))
			 throw new IllegalArgumentException("As of Date is not having the date as Month End, but it should be");		
		this.asOfDate=asOfDate;
		
		startDates = new Date[rorFixedPeriods.size()];
		startDatesNoYtd = (rorFixedPeriods.contains(RorFixedPeriod.YTD))?new Date[rorFixedPeriods.size()-1]:new Date[rorFixedPeriods.size()];		
		
		sortedRorFixedPeriodsNoYtd = new ArrayList<RorFixedPeriod>();
		
		List<Integer> list = new ArrayList<Integer>();
		
		// YTD counts as the as-of month number, e.g. 6 for a June as-of date.
		for (RorFixedPeriod rorFixedPeriod : rorFixedPeriods) {
			if (RorFixedPeriod.YTD.equals(rorFixedPeriod)) {
				list.add(rorFixedPeriod.getYTDMonths(asOfDate));
			} else
				list.add(rorFixedPeriod.getMonths());
		}
		Collections.sort(list,Collections.reverseOrder());
		
		// For each length, longest first, every enum constant of that length that was passed in
		// and not yet added is appended in enum order. When YTD ties another period, e.g. YTD in
		// December and ONE_YEAR both at 12, both are added on the first pass and skipped on the
		// second.
		for (Integer  months : list) {
			for (RorFixedPeriod  ror : RorFixedPeriod.values()) {
				if ((months.equals(ror.getMonths())|| (RorFixedPeriod.YTD.equals(ror)&& months.equals(ror.getYTDMonths(asOfDate))))
						&&rorFixedPeriods.contains(ror)&&(sortedRorFixedPeriods==null||!sortedRorFixedPeriods.contains(ror))){																						
							if (sortedRorFixedPeriods==null)
									sortedRorFixedPeriods=new ArrayList<RorFixedPeriod>();
							sortedRorFixedPeriods.add(ror);
				}
			}
		}
		
		for(int index=0,j=0; index <startDates.length ;index++){			
			
			// Each start is the as-of date moved back months-1 months and set to day 1, keeping
			// its time of day; e.g. as-of 2020-06-30 gives 2019-07-01 for ONE_YEAR and 2020-01-01
			// for YTD.
			asOfCalendar.setTime(asOfDate);		
			 
			 if (RorFixedPeriod.YTD.equals(sortedRorFixedPeriods.get(index)))
				 asOfCalendar.add(Calendar.MONTH, -1 * (sortedRorFixedPeriods.get(index).getYTDMonths(asOfDate)-1));			 
			 else
				 asOfCalendar.add(Calendar.MONTH, -1 * (sortedRorFixedPeriods.get(index).getMonths()-1));				
					
				 		
			 asOfCalendar.set(Calendar.DAY_OF_MONTH, 1);						
			 
			 startDates[index]=asOfCalendar.getTime();
						
			// j counts only non-YTD entries, which keeps the NoYtd array and list aligned.
			if(!RorFixedPeriod.YTD.equals(sortedRorFixedPeriods.get(index))){		
				startDatesNoYtd[j]=startDates[index];
				sortedRorFixedPeriodsNoYtd.add(j++, sortedRorFixedPeriods.get(index));
			}
			
		}
	}
			
	public Pair<RorFixedPeriod, Boolean> findFirstHypotheticalReturn(Date classInceptionDate,Date inceptionDate){						
		
		int index; 
		
		RorFixedPeriod rorFixedPeriod =null;
		
		Boolean isYtdHypothetical = null;
						
		if ( inceptionDate==null )
			throw new IllegalArgumentException("Inception date: "+inceptionDate+" is null or greater than or equal to As of Date: "+asOfDate);																								
		
		// The later date wins; a null class inception date is ignored.
		Date inceptionDateToUse =  (classInceptionDate != null && classInceptionDate.after(inceptionDate))?classInceptionDate:inceptionDate;
		
		// binarySearch returns the index of an equal date or -(insertion point)-1.
		index = Arrays.binarySearch(startDatesNoYtd, inceptionDateToUse);
			
		// Index 0 or -1 means the inception date is on or before the longest period's start, so
		// both results are null. Otherwise the period just before the match or insertion point is
		// chosen, i.e. the shortest one starting strictly before inception. Example: starts
		// 2015-07-01 FIVE_YEAR, 2017-07-01 THREE_YEAR and 2019-07-01 ONE_YEAR with inception
		// 2018-03-15 give -3, then 3-2 = 1, which is THREE_YEAR.
		if (index!=0&&index!=-1)
		{
			if(index>0)
				rorFixedPeriod =sortedRorFixedPeriodsNoYtd.get(index-1);
				
			else if(index < -1)
				rorFixedPeriod =sortedRorFixedPeriodsNoYtd.get(-1*index-2);
				
			// True only when YTD is among the periods and the inception date is on or after YTD's
			// start date.
			if(sortedRorFixedPeriods.indexOf(RorFixedPeriod.YTD) >=0)
			{
				if ((inceptionDateToUse.before(startDates[sortedRorFixedPeriods.indexOf(RorFixedPeriod.YTD)]))==false)	
					isYtdHypothetical = true;
				else
					isYtdHypothetical = false;
			}
			else
				isYtdHypothetical = false;
		
			return new Pair<RorFixedPeriod, Boolean>(rorFixedPeriod, isYtdHypothetical);
		}				
		else
		{
			return new Pair<RorFixedPeriod, Boolean>(null, null);
		}
	}
			
	/**
	 * Returns true when the later of classInceptionDate and jhFundDate is strictly after
	 * underlyingFundDate; equal dates give false.
	 */
	public boolean compareJHandUnderlyingInceptionDates(
			Date classInceptionDate, Date jhFundDate,
			Date underlyingFundDate) {
		if (jhFundDate == null || underlyingFundDate == null)
			throw new IllegalArgumentException(
					"Mandatory Date values are null jhFundDate: "
							+ jhFundDate + " underlyingFundDate: "
							+ underlyingFundDate
							+ " classInceptionDate: " + classInceptionDate);
		
		Date calcDate = (classInceptionDate != null && classInceptionDate.after(jhFundDate))?classInceptionDate:jhFundDate;
		
		return calcDate.after(underlyingFundDate);									
	}
	
	public String toString(){
		StringBuffer sb = new StringBuffer();
		
		for(int i=0;i<startDates.length;i++)
			sb.append("\n StartDates ["+i+"]"+startDates[i]);		
		
		return "As of Date:  "+asOfDate+" \nStart Dates: "+sb.toString();
	}
		
/**
 * quarterlyStartDates must be ascending for binarySearch, and position k pairs with the k-th
 * longest stored period. subList throws IndexOutOfBoundsException with fewer than four sorted
 * periods, as does get when an array of more than four dates puts the inception after the fourth.
 * The index rule matches findFirstHypotheticalReturn, with null for index 0 or -1.
 */
public RorFixedPeriod findFirstQuarterlyHypotheticalReturn(Date[] quarterlyStartDates, Date classInceptionDate,Date inceptionDate){						
		
		int index; 
														
		if ( inceptionDate==null )
			throw new IllegalArgumentException("Inception date: "+inceptionDate+" is null or greater than or equal to As of Date: "+asOfDate);																								
		
		List<RorFixedPeriod> sortedRorFixedPeriodQuarterly = new ArrayList<RorFixedPeriod>();
		
		sortedRorFixedPeriodQuarterly = sortedRorFixedPeriods.subList(0, 4);
			
		Date inceptionDateToUse =  (classInceptionDate != null && classInceptionDate.after(inceptionDate))?classInceptionDate:inceptionDate;
		
		index = Arrays.binarySearch(quarterlyStartDates, inceptionDateToUse);
			
		if (index!=0&&index!=-1)
		{
			if(index>0)
				return sortedRorFixedPeriodQuarterly.get(index-1);
				
			else if(index < -1)
				return sortedRorFixedPeriodQuarterly.get(-1*index-2);
				
			return null;						
		}				
		else
			return null;
	}

/**
 * Same lookup against the caller's startDates, which shadows the field, paired with the three
 * longest stored periods; subList throws with fewer than three.
 */
public RorFixedPeriod findFirstStandardDeviationHypotheticalReturn(Date[] startDates, Date classInceptionDate,Date inceptionDate){						
	
	int index; 
													
	if ( inceptionDate==null )
		throw new IllegalArgumentException("Inception date: "+inceptionDate+" is null or greater than or equal to As of Date: "+asOfDate);																								
	
	List<RorFixedPeriod> sortedRorFixedPeriodStandardDeviation = new ArrayList<RorFixedPeriod>();
	
	sortedRorFixedPeriodStandardDeviation = sortedRorFixedPeriods.subList(0, 3);
		
	Date inceptionDateToUse =  (classInceptionDate != null && classInceptionDate.after(inceptionDate))?classInceptionDate:inceptionDate;	
	
	index = Arrays.binarySearch(startDates, inceptionDateToUse);
		
	if (index!=0&&index!=-1)
	{
		if(index>0)
			return sortedRorFixedPeriodStandardDeviation.get(index-1);
			
		else if(index < -1)
			return sortedRorFixedPeriodStandardDeviation.get(-1*index-2);
			
		return null;						
	}				
	else
		return null;
}

}
