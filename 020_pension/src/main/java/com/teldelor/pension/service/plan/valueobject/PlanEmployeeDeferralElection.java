/*
 * Holds an employee deferral election (a frequency code, a day and a list of month strings) and
 * turns it into display text and concrete dates. The instance methods format the stored values.
 * The static methods work from a plan year end: one lists every election day in a plan year, one
 * formats that list, and one finds the next election date on or after a given day.
 * getUpComingAdHocChnageDate runs that search from today at midnight, and
 * isAdhocChangeRequestPeriod checks whether today lies in the opt-out window before a given change
 * date.
 */
package com.teldelor.pension.service.plan.valueobject;

import com.teldelor.pension.service.contract.valueobject.BasePlanData;
import com.teldelor.pension.service.contract.valueobject.DayOfYear;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Mutable bean; the alert, error and warning code lists it checks are reached through BasePlanData
 * getters.
 */
public class PlanEmployeeDeferralElection extends BasePlanData {
	private static final long serialVersionUID = 1L;
	/**
	 * Two-digit month strings, the same form that getSelectedMonthsDisplay parses with the "MM"
	 * pattern.
	 */
	public static final String[] MONTH_ARRAY = { "01", "02", "03", "04", "05", "06", "07", "08", "09",
			"10", "11", "12" };
	/**
	 * Frequency codes stored in employeeDeferralElectionCode; each has a matching *_DISPLAY text
	 * used by getEmployeeDeferralElectionCodeDisplay.
	 */
	public static final String AS_OF_EACH_PAYROLL_PERIOD_CODE = "P";
	public static final String FIRST_DAY_OF_MONTH_CODE = "M";
	public static final String FIRST_DAY_OF_PLAN_YEAR_QTR_CODE = "Q";
	public static final String FIRST_DAY_OF_PLAN_YR_OR_FIRST_DAY_OF_SEVENTH_MONTH_OF_PLAN_YR_CODE = "S";
	public static final String FIRST_DAY_OF_PLAY_YR ="Y";
	public static final String OTHER = "O";
	public static final String AS_OF_EACH_PAYROLL_PERIOD_CODE_DISPLAY = "As of each payroll period";
	public static final String FIRST_DAY_OF_MONTH_CODE_DISPLAY = "On the first day of each month";
	public static final String FIRST_DAY_OF_PLAN_YEAR_QTR_CODE_DISPLAY = "On the first day of each plan year quarter";
	public static final String FIRST_DAY_OF_PLAN_YR_OR_FIRST_DAY_OF_SEVENTH_MONTH_OF_PLAN_YR_CODE_DISPLAY = "On the first day of the plan year or the first day of the 7th month of the plan year";
	public static final String FIRST_DAY_OF_PLAY_YR_DISPLAY ="On the first day of the plan year";
	public static final String OTHER_DISPLAY = "Other";

	//dummy non-leap year for creating calendars from the object.
	private static final int DUMMY_YEAR = 1970;
	
	/**
	 * Expected to be one of the code constants above; any other value gets empty display text and
	 * no calculated days.
	 */
	private String employeeDeferralElectionCode;
	/**
	 * Kept as text and parsed with Integer.parseInt only for the OTHER code, so a non-numeric
	 * value throws NumberFormatException there.
	 */
	private String employeeDeferralElectionSelectedDay;
	/**
	 * Month numbers as strings such as "03"; they are parsed as integers, so "3" works in date
	 * calculations but is not equal to "03" in planHistoryEquals.
	 */
	private List<String> employeeDeferralElectionSelectedMonths;
	private String employeeDeferralElectionCodeDisplayDates;

    /**
     * @see com.teldelor.pension.service.contract.valueobject.BasePlanData#doAlertCodesExist()
     */
	@Override
	public boolean doAlertCodesExist() {
        // CollectionUtils.isNotEmpty treats a null list the same as an empty one, so a missing
        // list reports false; the two checks below work the same way.
        if (CollectionUtils.isNotEmpty(getAlertCodes())) {
            return true;
        }        
		return false;
	}

    /**
     * @see com.teldelor.pension.service.contract.valueobject.BasePlanData#doErrorCodesExist()
     */
	@Override
	public boolean doErrorCodesExist() {
        if (CollectionUtils.isNotEmpty(getErrorCodes())) {
        	return true;
        }        
		return false;
	}

    /**
     * @see com.teldelor.pension.service.contract.valueobject.BasePlanData#doWarningCodesExist()
     */
	@Override
	public boolean doWarningCodesExist() {
        if (CollectionUtils.isNotEmpty(getWarningCodes())) {
        	return true;
        }        
		return false;
	}

	/**
	 * Compares the election code, selected day and (sorted) selected months with another election.
	 */
	public boolean planHistoryEquals(PlanEmployeeDeferralElection newData) {
		// Sorting both lists in place makes month order irrelevant to the comparison, but it
		// reorders the caller's lists and throws if either list is null.
		Collections.sort(getEmployeeDeferralElectionSelectedMonths());
		Collections.sort(newData.getEmployeeDeferralElectionSelectedMonths());
		// trimToEmpty makes null, "" and blank values compare equal for the code and the day.
		String val1 = StringUtils.trimToEmpty(getEmployeeDeferralElectionCode());
		String val2 = StringUtils.trimToEmpty(newData.getEmployeeDeferralElectionCode());
		String val3 = StringUtils.trimToEmpty(getEmployeeDeferralElectionSelectedDay());
		String val4 = StringUtils.trimToEmpty(newData.getEmployeeDeferralElectionSelectedDay());
		
		return ( StringUtils.equals(val1, val2) &&
				StringUtils.equals(val3, val4) && 
						getEmployeeDeferralElectionSelectedMonths().equals(
								newData.getEmployeeDeferralElectionSelectedMonths()) );
	}

	public String toHistoryString(PlanEmployeeDeferralElection oldData) {
		return "";
	}

	public String getEmployeeDeferralElectionCode() {
		return employeeDeferralElectionCode;
	}

	public void setEmployeeDeferralElectionCode(String employeeDeferralElectionCode) {
		this.employeeDeferralElectionCode = employeeDeferralElectionCode;
	}

	public String getEmployeeDeferralElectionSelectedDay() {
		return employeeDeferralElectionSelectedDay;
	}

	public void setEmployeeDeferralElectionSelectedDay(
			String employeeDeferralElectionSelectedDay) {
		this.employeeDeferralElectionSelectedDay = employeeDeferralElectionSelectedDay;
	}

	public List<String> getEmployeeDeferralElectionSelectedMonths() {
		return employeeDeferralElectionSelectedMonths;
	}

	public void setEmployeeDeferralElectionSelectedMonths(
			List<String> employeeDeferralElectionSelectedMonths) {
		this.employeeDeferralElectionSelectedMonths = employeeDeferralElectionSelectedMonths;
	}

	public String getEmployeeDeferralElectionCodeDisplayDates() {
		return employeeDeferralElectionCodeDisplayDates;
	}

	public void setEmployeeDeferralElectionCodeDisplayDates(
			String employeeDeferralElectionCodeDisplayDates) {
		this.employeeDeferralElectionCodeDisplayDates = employeeDeferralElectionCodeDisplayDates;
	}
	
	public String getEmployeeDeferralElectionCodeDisplay() {
		// An unknown or null code falls through every branch and returns "".
		String returnString = "";
		if(StringUtils.equals(AS_OF_EACH_PAYROLL_PERIOD_CODE, getEmployeeDeferralElectionCode())) {
			returnString =AS_OF_EACH_PAYROLL_PERIOD_CODE_DISPLAY;
		}
		else if(StringUtils.equals(FIRST_DAY_OF_MONTH_CODE, getEmployeeDeferralElectionCode())) {
			returnString =FIRST_DAY_OF_MONTH_CODE_DISPLAY;
		}
		else if(StringUtils.equals(FIRST_DAY_OF_PLAN_YEAR_QTR_CODE, getEmployeeDeferralElectionCode())) {
			returnString =FIRST_DAY_OF_PLAN_YEAR_QTR_CODE_DISPLAY;
		}
		else if(StringUtils.equals(FIRST_DAY_OF_PLAN_YR_OR_FIRST_DAY_OF_SEVENTH_MONTH_OF_PLAN_YR_CODE, getEmployeeDeferralElectionCode())) {
			returnString =FIRST_DAY_OF_PLAN_YR_OR_FIRST_DAY_OF_SEVENTH_MONTH_OF_PLAN_YR_CODE_DISPLAY;
		}
		else if(StringUtils.equals(FIRST_DAY_OF_PLAY_YR, getEmployeeDeferralElectionCode())) {
			returnString =FIRST_DAY_OF_PLAY_YR_DISPLAY;
		}
		else if(StringUtils.equals(OTHER, getEmployeeDeferralElectionCode())) {
			returnString=OTHER_DISPLAY;
		}
		return returnString; 
	}
	
	public String getSelectedMonthsDisplay(){
		// The "MMM" output uses the default locale, so "03" becomes "Mar" in an English locale.
		DateFormat formatter = new SimpleDateFormat("MMM");
		DateFormat parser = new SimpleDateFormat("MM");
		String display = "";
		Iterator<String> iter = getEmployeeDeferralElectionSelectedMonths().iterator();
		while(iter.hasNext()) {
			String month = iter.next();
			try {
				display += formatter.format(parser.parse(month));
				// The separator is added only after a month that parsed and only when more months
				// follow, so a failed entry gets no trailing ", ".
				if(iter.hasNext()) {
					display += ", ";
				}
			} catch (ParseException e) {
				display += " could not parse " + month;
			}
		}
		return display;
	}

	
	/**
	 * HOUR_OF_DAY and HOUR/AM_PM are both cleared so neither path can restore the hour. The
	 * calendar then resolves to midnight and compareTo works per day. The same instance is
	 * returned, and null passes through.
	 */
	private static Calendar clearTimeOnCalendar(Calendar cal) {
    	if(cal!=null) {
    		cal.clear(Calendar.HOUR_OF_DAY);
	    	cal.clear(Calendar.HOUR);
	    	cal.clear(Calendar.AM_PM);
	    	cal.clear(Calendar.MINUTE);
	    	cal.clear(Calendar.SECOND);
	    	cal.clear(Calendar.MILLISECOND);
    	}
    	return cal;
    }
	
	/**
	 * Returns a list of DayOfYear objects for the days of the year that the employee deferral election occurs on.
	 * These days are counted from the day after the plan year end.
	 * @param planYearEnd
	 * @param frequencyCode
	 * @param selectedDay
	 * @param selectedMonths
	 * @return
	 */
	public static List<DayOfYear> getCalculatedEmployeeDeferralElectionDays(DayOfYear planYearEnd, String frequencyCode,
			String selectedDay, List<String> selectedMonths) {
		List<DayOfYear> validDays = new ArrayList<DayOfYear>();
		Calendar planYearEndPlusOne = new GregorianCalendar();
		// The plan year start date comes from DayOfYear; only its month and day are read back into
		// the results below.
		planYearEndPlusOne.setTime(planYearEnd.getAsDatePlusOneNonLeapYear());
		if(StringUtils.equals(frequencyCode, FIRST_DAY_OF_MONTH_CODE)) {
			for(int j=0; j<12;j++) {
				Calendar temp = new GregorianCalendar();
				temp.setTimeInMillis(planYearEndPlusOne.getTimeInMillis());
				// The day is forced to 1 before months are added, so a start of 16 Jun gives 1
				// Jun, 1 Jul, … 1 May rather than the 16th of each month.
				temp.set(Calendar.DAY_OF_MONTH, 1);
				temp.add(Calendar.MONTH,j);
				validDays.add(new DayOfYear(temp.get(Calendar.MONTH)+1,temp.get(Calendar.DAY_OF_MONTH)));
			}
		}
		else if(StringUtils.equals(frequencyCode, FIRST_DAY_OF_PLAN_YEAR_QTR_CODE)) {
			// Keeps the start's day and adds 0, 3, 6 and 9 months; a start of 1 Jul gives 1 Jul, 1
			// Oct, 1 Jan, 1 Apr.
			for(int j=0; j<12;j+=3) {
				Calendar temp = new GregorianCalendar();
				temp.setTimeInMillis(planYearEndPlusOne.getTimeInMillis());
				temp.add(Calendar.MONTH,j);
				validDays.add(new DayOfYear(temp.get(Calendar.MONTH)+1,temp.get(Calendar.DAY_OF_MONTH)));
			}
		}
		else if(StringUtils.equals(frequencyCode, FIRST_DAY_OF_PLAN_YR_OR_FIRST_DAY_OF_SEVENTH_MONTH_OF_PLAN_YR_CODE)) {
			// Adds 0 and 6 months only, giving the plan year start and the first day of its
			// seventh month.
			for(int j=0; j<12;j+=6) {
				Calendar temp = new GregorianCalendar();
				temp.setTimeInMillis(planYearEndPlusOne.getTimeInMillis());
				temp.add(Calendar.MONTH,j);
				validDays.add(new DayOfYear(temp.get(Calendar.MONTH)+1,temp.get(Calendar.DAY_OF_MONTH)));
			}
		}
		else if(StringUtils.equals(frequencyCode, FIRST_DAY_OF_PLAY_YR)) {
			validDays.add(new DayOfYear(planYearEndPlusOne.get(Calendar.MONTH)+1,planYearEndPlusOne.get(Calendar.DAY_OF_MONTH)));			
		}
		else if(StringUtils.equals(frequencyCode,OTHER)) {
			String dayString = StringUtils.trimToEmpty(selectedDay);
			// An empty or blank day gives an empty list; codes that match no branch, including
			// AS_OF_EACH_PAYROLL_PERIOD_CODE, also give an empty list.
			if(StringUtils.isNotEmpty(dayString)) {
				int day = Integer.parseInt(dayString);
				
				for(String month:selectedMonths) {
					Calendar cal = new GregorianCalendar();
					int m = Integer.parseInt(month) -1;
					// Fixed non-leap year, so day 31 with month "02" clamps to 28 Feb and with
					// "04" to 30 Apr.
					cal.set(Calendar.YEAR, DUMMY_YEAR);
					cal.set(Calendar.MONTH, m);
					cal.set(Calendar.DAY_OF_MONTH, Math.min(day, cal.getActualMaximum(Calendar.DAY_OF_MONTH))); //changes day to the last day of the month if the month doesn't contain enough days.
					validDays.add(new DayOfYear(cal.get(Calendar.MONTH)+1,cal.get(Calendar.DAY_OF_MONTH)));
				}	
			}			
		}
		return validDays;
	}
	
	public static String getCalculatedEmployeeDeferralElectionDaysDisplay(DayOfYear planYearEnd, String frequencyCode,
			String selectedDay, List<String> selectedMonths, DateFormat formatter) {
		List<String> dateStrings = new ArrayList<String>();
		List<Date> dateArray = new ArrayList<Date>();
		for(DayOfYear date:getCalculatedEmployeeDeferralElectionDays(planYearEnd, frequencyCode,
				selectedDay, selectedMonths)) {
			dateArray.add(date.getAsDate());
		}
		// Results are re-ordered by the Dates that getAsDate returns, not kept in plan-year order;
		// an empty day list yields "".
		Collections.sort(dateArray);
		for(Date date:dateArray) {
			dateStrings.add(formatter.format(date));
		}
		return StringUtils.join(dateStrings, ", ");
	}
	
	/**
	 * This method determines if the current system date is within the ad hoc change request period,
	 * i.e. after (upComingAdHocChangeDate - optOutDays) and up to and including upComingAdHocChangeDate.
	 * If the date is null or optOutDays is 0 then this method returns false.
	 *
	 * @param upComingAdHocChangeDate
	 * @param optOutDays
	 * @return - boolean
	 */
	public static boolean isAdhocChangeRequestPeriod(Date upComingAdHocChangeDate, int optOutDays){
		
		// Zero opt-out days or no change date means no window exists.
		if(upComingAdHocChangeDate==null || optOutDays==0){
			return false;
		}
		
		Calendar currentDate = Calendar.getInstance();
		clearTimeOnCalendar(currentDate);
		
		Calendar adhocBeginDate = Calendar.getInstance();
		adhocBeginDate.setTime(upComingAdHocChangeDate);
		clearTimeOnCalendar(adhocBeginDate);
		// Begin is the change date minus optOutDays. With the change on 10 Mar and 5 days, days
		// 6–10 Mar return true, while 5 Mar and 11 Mar return false. A negative count puts begin
		// after end, so only the change date itself matches.
		adhocBeginDate.add(Calendar.DAY_OF_MONTH,-optOutDays);
		
		Calendar adhocEndDate = Calendar.getInstance();
		adhocEndDate.setTime(upComingAdHocChangeDate);
		clearTimeOnCalendar(adhocEndDate);
		
		if(currentDate.compareTo(adhocEndDate)==0 ||
		(currentDate.compareTo(adhocBeginDate)>0 && currentDate.compareTo(adhocEndDate)<0)){
				return true;
		}
		
		return false;
	}
	
	/**
	 * This method calculates the upcoming Employee Deferral Election date, counted from today.
	 *   
	 * @param planYearEnd
	 * @param frequencyCode
	 * @param selectedDay
	 * @param selectedMonths
	 * @return
	 */
	public static Date getUpComingAdHocChnageDate(DayOfYear planYearEnd, String frequencyCode,
			String selectedDay, List<String> selectedMonths){
		
		// Today is cleared to midnight so a date falling today counts as "on or after".
		Calendar curCalendar = Calendar.getInstance();
		clearTimeOnCalendar(curCalendar);
		
		return getCalculatedEmployeeDeferralElectionDaysAsDate(planYearEnd, frequencyCode, selectedDay, selectedMonths, curCalendar);
	}

	
	/**
	 * Returns the next employee deferral election date on or after the given day.
	 * Returns null if no plan year end is given.
	 * 
	 * @param planYearEnd
	 * @param frequencyCode
	 * @param selectedDay
	 * @param selectedMonths
	 * @param today
	 * @return
	 */
	public static Date getCalculatedEmployeeDeferralElectionDaysAsDate(DayOfYear planYearEnd, String frequencyCode,
			String selectedDay, List<String> selectedMonths, Calendar today) {
		
		if(planYearEnd == null){
			return null;
		}
		
		Calendar planYearStartDate = Calendar.getInstance();
		// The day after the plan year end is computed in the non-leap DUMMY_YEAR. The year is then
		// replaced with today's year, so an end of 31 Dec rolls to 1 Jan before the year is set,
		// and 28 Feb always yields 1 Mar.
		planYearStartDate.set(Calendar.MONTH, planYearEnd.getMonth() - 1);
		planYearStartDate.set(Calendar.DAY_OF_MONTH, planYearEnd.getDay());
		planYearStartDate.set(Calendar.YEAR, DUMMY_YEAR);
		planYearStartDate.add(Calendar.DAY_OF_MONTH, 1);
		planYearStartDate.set(Calendar.YEAR, today.get(Calendar.YEAR));
		clearTimeOnCalendar(planYearStartDate);
		
		// Codes that match no branch, and OTHER with an empty day or no months, leave this at the
		// current instant with its time of day.
		Calendar nextDeferralElectionDate = new GregorianCalendar();
		if(StringUtils.equals(frequencyCode, FIRST_DAY_OF_MONTH_CODE)) {
			nextDeferralElectionDate.setTimeInMillis(today.getTimeInMillis());
			nextDeferralElectionDate.set(Calendar.DAY_OF_MONTH, 1);
			// 1 Mar stays 1 Mar; 15 Mar moves to 1 Apr.
			if ( today.compareTo(nextDeferralElectionDate) > 0) nextDeferralElectionDate.add(Calendar.MONTH, 1);
		}
		else if(StringUtils.equals(frequencyCode, FIRST_DAY_OF_PLAN_YEAR_QTR_CODE)) {
			nextDeferralElectionDate.setTimeInMillis(planYearStartDate.getTimeInMillis());
			// Steps forward while before today, or back while after today and then forward one
			// quarter, giving the first quarter start on or after today. With a start of 1 Jul and
			// today 15 Mar: 1 Jul, 1 Apr, 1 Jan, then plus 3 gives 1 Apr.
			if (nextDeferralElectionDate.before(today)) {
				while (nextDeferralElectionDate.before(today)) nextDeferralElectionDate.add(Calendar.MONTH, 3);
			} else if (nextDeferralElectionDate.after(today)) {
				while (nextDeferralElectionDate.after(today)) nextDeferralElectionDate.add(Calendar.MONTH, -3);
				nextDeferralElectionDate.add(Calendar.MONTH, 3);
			}
		}
		else if(StringUtils.equals(frequencyCode, FIRST_DAY_OF_PLAN_YR_OR_FIRST_DAY_OF_SEVENTH_MONTH_OF_PLAN_YR_CODE)) {
			
			Calendar previousPED = (Calendar) planYearStartDate.clone(); // the most previous PED, adjusted with current year
			Calendar nextPED = (Calendar) planYearStartDate.clone(); // the next PED if any
			
			// The three candidates lie six months apart around this year's plan year start.
			previousPED.add(Calendar.MONTH, -6);
			nextPED.add(Calendar.MONTH, 6);
			
			clearTimeOnCalendar(previousPED);
			clearTimeOnCalendar(nextPED);
			
			// plan year start				planYearStartDate
			// first from plan year start	previousPED
			// next after last PED			nextPED
			
			if(today.compareTo(planYearStartDate) <= 0) {	// before plan year start
				// With a start of 1 Jul, today 15 Mar passes 1 Jan and is not past 1 Jul, so 1 Jul
				// is chosen.
				if(today.compareTo(previousPED) <= 0) {  // before first PED -> current PED = first PED of this year
					nextDeferralElectionDate = previousPED;
				}
				else {  // after first PED but before plan year start -> current PED = plan year start                       
					nextDeferralElectionDate = planYearStartDate;
				}
			}
			else {	// after plan year start
				if (today.compareTo(nextPED) <= 0) { // after plan year start but before second PED -> current PED = second PED of this year
					nextDeferralElectionDate = nextPED;
				}
				else   {  // after second PED -> current PED = first PED of next year
					// Past both dates in this year, so the next one is twelve months after the
					// plan year start.
					nextDeferralElectionDate = nextPED;
					nextDeferralElectionDate.add(Calendar.MONTH, 6);
				}
			}
		}
		else if(StringUtils.equals(frequencyCode, FIRST_DAY_OF_PLAY_YR)) {
			nextDeferralElectionDate.setTimeInMillis(planYearStartDate.getTimeInMillis());
			// If today is after this year's start, the same day next year is used.
			if ( today.compareTo(nextDeferralElectionDate) > 0) nextDeferralElectionDate.add(Calendar.YEAR, 1);
		}
		else if(StringUtils.equals(frequencyCode,OTHER)) {
			String dayString = StringUtils.trimToEmpty(selectedDay);	
	
			int year = today.get(Calendar.YEAR);		
			int month;
			boolean hasDatebeenFound = false; //This is set to true once a configured date on or after today's date is found.
			// Searches year by year from today's year and stops at the first date on or after
			// today. Months are tried in list order, so with ["10", "03"] and today 1 Feb, 1 Oct
			// wins over 1 Mar.
			while(!hasDatebeenFound && StringUtils.isNotEmpty(dayString) && CollectionUtils.isNotEmpty(selectedMonths)){
			if(StringUtils.isNotEmpty(dayString)) {
				int day = Integer.parseInt(dayString);
				for(String monthNumber:selectedMonths) {
					month = Integer.parseInt(monthNumber) - 1;
					Calendar cal = new GregorianCalendar();
					cal.set(Calendar.YEAR,year);
					cal.set(Calendar.MONTH, month);
					cal.set(Calendar.DAY_OF_MONTH, Math.min(day,cal.getActualMaximum(Calendar.DAY_OF_MONTH)));
					// February days 29 to 31 move on to the next day after the clamped date
					if( (1 == month) && (day == 29 || day == 30 || day == 31)) {
						// The date is first clamped to the end of February, and then one day is
						// added. Day 30 therefore gives 1 Mar in both leap and non-leap years, and
						// day 29 also gives 1 Mar.
						cal.add(Calendar.DAY_OF_MONTH, 1);
					}
					clearTimeOnCalendar(cal);
					if(cal.compareTo(today)>=0 ){
						nextDeferralElectionDate.setTime(cal.getTime());
						hasDatebeenFound = true;
						break;
						}
					}
				}
			// Runs after each pass, even when a date was found; by then the loop condition already
			// ends the search.
			year = year + 1;
			}
		}
		else if(StringUtils.equals(frequencyCode,AS_OF_EACH_PAYROLL_PERIOD_CODE)) {
			// Payroll-period elections occur on today's date itself.
			nextDeferralElectionDate.setTimeInMillis(today.getTimeInMillis());
		}
	
		return nextDeferralElectionDate.getTime();
	}
}
