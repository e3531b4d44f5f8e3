package com.teldelor.pension.service.employee.valueobject;

import com.teldelor.pension.service.contract.valueobject.DayOfYear;
import com.teldelor.pension.service.contract.valueobject.ReportFrequencyType;
import com.teldelor.pension.util.CalendarUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.time.DateUtils;

/**
 * The PlanYearEndInfo object contains a bunch of useful date functionality around Plan Year
 * End. It is build around the day, month and not year so it could be use for whatever year you want.
 * It knows the difference between the current and past year.
 * <p />
 * Be carefully in that object it doesn't set the year. So if you want to use different year be sure to you
 * the correct calendar dates.
 */
public class PlanYearEndInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * This is the nearest plan year end on or after the as-of date. Current and previous are
	 * derived from it as one and two years earlier. All three stay null when no month and day were
	 * given.
	 */
	private Calendar futurePlanYearEndCal;

	/**
	 * Plan End Date of the current plan year
	 */
	private Calendar currentPlanYearEndCal;
	
	/**
	 * Plan End Date of the previous plan year relative to the current plan year
	 */
	private Calendar previousPlanYearEndCal;

	/**
	 * This is held at midnight of the as-of day. Only setFuturePlanYearEndCal sets it, so
	 * getSelectableStatementDates needs a plan year end to have been set first.
	 */
	private Calendar asOfDateCalendar;

	public PlanYearEndInfo(String planYearEndMonthDayPart, Date asOfDate) {
		
		if (StringUtils.isNotBlank(planYearEndMonthDayPart)) {
			// Expects MMDD digits. For example, "1231" gives month 11 (Calendar's zero-based
			// December) and day 31. A string shorter than two characters, or non-digits, throws; a
			// blank string leaves every date null.
			Integer month = Integer.parseInt(planYearEndMonthDayPart
					.substring(0, 2)) - 1;
			Integer day = Integer.parseInt(planYearEndMonthDayPart
					.substring(2));
			setFuturePlanYearEndCal(month, day, asOfDate);
		}
	}

	public PlanYearEndInfo(DayOfYear dayOfYear, Date asOfDate) {

		// The DayOfYear month is treated as one-based and shifted to Calendar's zero-based months.
		// dayOfYear must not be null.
		setFuturePlanYearEndCal(dayOfYear.getMonth() - 1, dayOfYear.getDay(),
				asOfDate);
	}
	
	private Calendar getCalendarClone (Calendar calendar) {
		// Callers get a copy, so changing the returned Calendar leaves this object unchanged.
		return calendar != null ? (Calendar) calendar.clone() : null;
	}
	
	private Date getDate(Calendar calendar) {
		return calendar != null ? calendar.getTime() : null;
	}
	
	/**
	 * This is use to find out what is the plan end date of this give year.
	 * 
	 * @return Date plan end date
	 */
	public Date getFuturePlanYearEnd() {

		return getDate(this.futurePlanYearEndCal); 
	}

	/**
	 * Returns Date for Plan Year End Date of the current plan year
	 * 
	 * @return Date for Plan Year End Date of the current plan year
	 */
	public Date getCurrentPlanYearEndDate() {
		return getDate(this.currentPlanYearEndCal); 
	}
	
	/**
	 * Plan Year End Date of the previous plan year
	 * @return
	 */
	public Date getPreviousPlanYearEndDate() {
		return getDate(this.previousPlanYearEndCal);
	}

	/**
	 * Return the Calendar for Plan Year End Date of the current plan year
	 * 
	 * @return Calendar for Plan Year End Date of the current plan year
	 */
	public Calendar getCurrentPlanYearEndCalendar() {
		return getCalendarClone(this.currentPlanYearEndCal);
	}
	
	/**
	 * Plan Year End Date of the previous plan year
	 * @return
	 */
	public Calendar getPreviousPlanYearEndCalendar() {
		return getCalendarClone(this.previousPlanYearEndCal);
	}
    
	/**
	 * 
	 * @return Calendar plan end date
	 */
	public Calendar getFuturePlanYearEndCalendar() {
		
		return getCalendarClone(this.futurePlanYearEndCal);
	}	
	
	
	/**
	 * This is the main method of the object. It used to set a plan end date 
	 * for a give year.
	 * 
	 * @param month
	 *            plan End Date month, Calendar month format. (For December use
	 *            value 11)
	 * @param day
	 *            Plan end Date day
	 * @param asOfDate
	 *            is the date that used to determine what year to use for
	 *            setting the plan End Date.
	 */
	public void setFuturePlanYearEndCal(Integer month, Integer day,
			Date asOfDate) {

		if (month != null && day != null) {
			this.asOfDateCalendar = Calendar.getInstance();
			this.asOfDateCalendar.setTime(asOfDate != null ? asOfDate
					: new Date());
			
			// February 28 or 29 means month end. It becomes the 29th in a leap year and the 28th
			// otherwise, so a plan ending on the 29th still gets a valid date in other years.
			if (Calendar.FEBRUARY == month
					&& (day == 28 || day == 29)) {
				// February 28/29 maps to the last day of February in that year
				futurePlanYearEndCal = new GregorianCalendar(asOfDateCalendar
						.get(Calendar.YEAR), month, 1);

				// get the actual last day of the month
				futurePlanYearEndCal.set(Calendar.DAY_OF_MONTH,
						futurePlanYearEndCal
								.getActualMaximum(Calendar.DAY_OF_MONTH));
			} else {
				// Other pairs go to a lenient GregorianCalendar. An out-of-range day, such as
				// month 3 (April) day 31, rolls into the next month instead of throwing.
				futurePlanYearEndCal = new GregorianCalendar(asOfDateCalendar
						.get(Calendar.YEAR), month, day);
			}
			// The calendar is rebuilt at midnight so the comparison below ignores time of day. A
			// plan year end falling on the as-of day itself stays in this year.
			this.asOfDateCalendar = new GregorianCalendar(asOfDateCalendar.get(Calendar.YEAR), 
					asOfDateCalendar.get(Calendar.MONTH), asOfDateCalendar.get(Calendar.DAY_OF_MONTH));

			// This section adjust the plan end dates of one year in the
			// future if the current plan year end is before as of date passed in.
			if(futurePlanYearEndCal.before(this.asOfDateCalendar)) { // If the Plan end date this year (i.e. set previously) is before the As of date, add one year to the plan end date this year.
				  futurePlanYearEndCal.setTime(CalendarUtils.getAdjustedDatePreservingMonthEnds(
						  futurePlanYearEndCal.getTime(), 1, 0));
			}
			
			// Both of these read the adjusted future date, so they must run after the forward
			// shift.
			setCurrentPlanYearEndCalendar();
			setPreviousPlanYearEndCalendar();
		}
	}
	
	private void setCurrentPlanYearEndCalendar() {
		if (this.futurePlanYearEndCal != null) {
			this.currentPlanYearEndCal = new GregorianCalendar();
			this.currentPlanYearEndCal.setTime(CalendarUtils.getAdjustedDatePreservingMonthEnds(
					this.futurePlanYearEndCal.getTime(), -1, 0));
		} 
	}
	
	private void setPreviousPlanYearEndCalendar() {
		if (this.futurePlanYearEndCal != null) {
			this.previousPlanYearEndCal = new GregorianCalendar();
			this.previousPlanYearEndCal.setTime(CalendarUtils.getAdjustedDatePreservingMonthEnds(
					this.futurePlanYearEndCal.getTime(), -2, 0));
		} 
	}
	
	/**
	 * Returns the list of statement dates from which
	 * a user may select one for retrieving the statement report pdf
	 * 
	 * @param reportFrequencyType
	 * @return Collection<Date>
	 */
	public Collection<Date> getSelectableStatementDates(ReportFrequencyType reportFrequencyType) {
		List<Date> selectableStmtDates = new ArrayList<Date>();
		int monthsInPeriod = reportFrequencyType.getMonthsInThePeriod();
		Calendar calendar = this.asOfDateCalendar;
		Date asOfDate = calendar.getTime(); //Note that this method must be processed after setting the plan year end
		// The lower bound and the starting date both sit two years back, one from the as-of date
		// and the other from the current plan year end.
		Date minCheckDate = CalendarUtils.getAdjustedDatePreservingMonthEnds(asOfDate, -2, 0);
		Date currentStmtDate = CalendarUtils.getAdjustedDatePreservingMonthEnds(this.getCurrentPlanYearEndDate(), -2, 0);
		
		int sequence = 0;
		// Steps forward one period at a time to the first date on or after the lower bound. Each
		// date is computed from the current plan year end with a total month offset, not from the
		// previous date, so no day adjustment carries from one step to the next.
		while (currentStmtDate.before(minCheckDate)) {
			sequence++;
			currentStmtDate = CalendarUtils.getAdjustedDatePreservingMonthEnds(this.getCurrentPlanYearEndDate(), -2, sequence * monthsInPeriod);
		}

		// Integer division. With 3 months per period this gives 8 dates here and up to 4 more
		// below. A period of 0 months throws ArithmeticException.
		int numOfPastStmtsFromDropdownList = 24 / monthsInPeriod;
		for (int i =0; i < numOfPastStmtsFromDropdownList; i++) {
			currentStmtDate = CalendarUtils.getAdjustedDatePreservingMonthEnds(this.getCurrentPlanYearEndDate(), -2, sequence * monthsInPeriod);
			sequence++;
			selectableStmtDates.add(currentStmtDate);
		}
		
		Date nextPlanYearEndingDate = this.getFuturePlanYearEnd();
		// Stops at the first date on or after the next plan year end. A date on that same day is
		// kept; later ones are not.
		for (int i = 0; i < (12/monthsInPeriod); i++) {
			currentStmtDate = CalendarUtils.getAdjustedDatePreservingMonthEnds(this.getCurrentPlanYearEndDate(), -2, sequence * monthsInPeriod);
			sequence++;
			//do not add next plan year beginning to the selectable date list
			if (currentStmtDate.before(nextPlanYearEndingDate)) {
				selectableStmtDates.add(currentStmtDate);
			} else {
				if (DateUtils.isSameDay(currentStmtDate, nextPlanYearEndingDate)) {
					// This date is the end date of next plan year.
					// It should be part of  this year and
					// included in selectableStmtDates List 
					selectableStmtDates.add(currentStmtDate);
				}
				break;
			}
		}
		
		return selectableStmtDates;
		
	}
	
	/**
	 * Returns a string describing the plan year end dates and as of date held by this object.
	 * <p />
	 */
	public String toString() {
		// asOfDateCalendar stays null when no plan year end was set; the as of date then shows as null.
		ToStringBuilder toStringBuilder = new ToStringBuilder(this)
		.appendSuper(super.toString())
		.append("planYearEnd (futurePlanYearEndDate)", getFuturePlanYearEnd())
		.append("currentPlanYearEndDate", getCurrentPlanYearEndDate())
		.append("previousPlanYearEndDate", getPreviousPlanYearEndDate())
		.append("asOfDate", getDate(asOfDateCalendar));
		return toStringBuilder.toString();

	}
	
}
