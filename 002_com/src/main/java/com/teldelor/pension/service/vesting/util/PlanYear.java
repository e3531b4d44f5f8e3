/*
 * Models one plan year as an inclusive start and end Calendar pair, built from the month and day
 * of a given plan-year end date; the pair can then be stepped a year forward or back and tested
 * for whether a date falls inside it.
 */
package com.teldelor.pension.service.vesting.util;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.apache.commons.lang.time.DateUtils;

public class PlanYear {

	private Calendar startDate;
	private Calendar endDate = new GregorianCalendar();

	public PlanYear(Date planYearEndMonthDate, Date aDate)  {
		this.endDate.clear();
		this.startDate = new GregorianCalendar();
		this.startDate.clear();
		this.endDate.setTime(planYearEndMonthDate);
		this.setYear(aDate);
	}

	public void setYear(Date aDate)   {
		Calendar theDate = new GregorianCalendar();
		theDate.setTime(aDate);
		// Move the end date into aDate's year, then a year later if it is still before aDate; e.g.
		// end June 30 and aDate August 15 give an end of next June 30 and a start of July 1.
		endDate.set(Calendar.YEAR, theDate.get(Calendar.YEAR));
		if (endDate.before(theDate)) {
			endDate.add(Calendar.YEAR, 1);
		}
		startDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));
		startDate.add(Calendar.YEAR, -1);
		startDate.add(Calendar.DATE, 1);
	}

	public void nextYear()  {
		moveYear(1);
	}

	public void previousYear()  {
		moveYear(-1);
	}

	private void moveYear(int offset)  {
		startDate.add(Calendar.YEAR, offset);
		endDate.add(Calendar.YEAR, offset);
	}

	public Calendar getEndDate()  {
		return (Calendar) endDate.clone();
	}

	public Calendar getStartDate()  {
        return (Calendar) startDate.clone();
	}

	public boolean isInPlanYear(Date aDate)  {
		return !( aDate.before(
				startDate.getTime()) || aDate.after(endDate.getTime()));
	}

	public Date getLastPlanYearEndDate() {
		return DateUtils.addDays(startDate.getTime(), -1);
	}
	
}
