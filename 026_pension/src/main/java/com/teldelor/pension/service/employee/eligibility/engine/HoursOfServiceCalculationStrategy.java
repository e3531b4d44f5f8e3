package com.teldelor.pension.service.employee.eligibility.engine;

import com.teldelor.pension.service.eligibility.EligibilityRequestConstants;
import com.teldelor.pension.service.eligibility.EligibilityRequestConstants.PartTimeQulificationYear;
import com.teldelor.pension.service.employee.eligibility.engine.valueobject.EmployeeEligibilityData;
import com.teldelor.pension.service.employee.eligibility.engine.valueobject.PlanEligibilityData;

import java.lang.reflect.InvocationTargetException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Class to calculate the Eligibility date for an employee based on Hours of
 * Service eligibility.
 */
public class HoursOfServiceCalculationStrategy extends BaseEligibilityCalculationStrategy {

	/**
	 * Instance state shared by all calls on this strategy; the flags are set to true by the
	 * calculations once hours are met and read by calculateEligibilityDate.
	 */
	private int subsequentCompPeriodCount = 0;

	private boolean isFullTimeHoursQualified = false;
	private boolean isPartTimeEligibililtyQualified = false;

	/**
	 * This Method calculates Eligiblity date based on Employee Hire date, Plan
	 * eligibility requirements etc.
	 * 
	 * @param planData
	 *            - The PlanEligibilityData object
	 * @param employeeData
	 *            - The Employee Eligibilty Data object
	 * @return - The employeeData object with the date on which employee becomes
	 *         eligible
	 */
	@Override
	public EmployeeEligibilityData calculateEligibilityDate(PlanEligibilityData planData, EmployeeEligibilityData employeeData) {
		// The clone is taken before the three fields below are cleared, so the part-time path
		// starts from the caller's original computation period dates and hours-worked date while
		// the full-time path starts from nulls.
		EmployeeEligibilityData employeeDataClone = cloneEmployeeEligibilityData(employeeData);
		EmployeeEligibilityData employeeDataUpdated = null;
		employeeData.setComputationPeriodStartDate(null);
		employeeData.setComputationPeriodEndDate(null);
		employeeData.setPlanYTDHoursWorkedDate(null);
		// The full-time result is the caller's own object, and that object is what gets returned.
		employeeDataUpdated = calculateFullTimeEligibilityDate(planData, employeeData);
		if (!isFullTimeHoursQualified && planData.isPartTimeEligibilityInd()) {
			calculatePartTimeEligibilityDate(planData, employeeDataClone);
			if (isPartTimeEligibililtyQualified) {
				// Only the eligibility outcome is copied when part-time qualifies; the
				// qualification years and previous period end below are copied in every case.
				employeeDataUpdated.setEligibilityDate(employeeDataClone.getEligibilityDate());
				employeeDataUpdated.setEligibilityMetInd("Y");
				employeeDataUpdated.setIsPartTimeEligible(true);
			}
			employeeDataUpdated.setPartTimeQualificationYear(employeeDataClone.getPartTimeQualificationYear());
			employeeDataUpdated
					.setPreviousPartTimeQualificationYear(employeeDataClone.getPreviousPartTimeQualificationYear());
			employeeDataUpdated.setPreviousPartTimeComputationPeriodEndDate(
					employeeDataClone.getPreviousPartTimeComputationPeriodEndDate());
		}
		return employeeDataUpdated;
	}

	/**
	 * This method will compute the full time eligibility date for an employee based
	 * on Hours of Service and the one year rule.
	 * 
	 * 1. Unless the remove look back gap rule applies and the employee anniversary
	 * date has passed, the eligibility date is computed using the initial period
	 * starting at the hire date. If the period of service is shorter than the one
	 * year rule period, the one year rule is applied to the initial period.
	 * 2. If the one year rule hours are still not met and the one year period has
	 * passed, the subsequent plan years are checked one after another until the
	 * hours are met or the period ends in the future.
	 * 
	 * @param planData
	 *            - The PlanEligibilityData object
	 * @param employeeData
	 *            - The EmployeeEligibilityData object.
	 * @return - the employee eligibility data object containing the eligibility
	 *         date and other computed values.
	 */
	public EmployeeEligibilityData calculateFullTimeEligibilityDate(PlanEligibilityData planData,
			EmployeeEligibilityData employeeData) {
		int planPeriodOfService = planData.getPlanPeriodOfService();
		int planHoursOfService = planData.getPlanHoursOfService();
		int oneYearRuleHOS = planData.getOneYearRuleHOS();
		int oneYearRulePOS = planData.getOneYearRulePOS();

		Date currentDate = resetTheTime(Calendar.getInstance()).getTime();
		Date hireDate = employeeData.getHireDate();
		String periodOfServiceUnit = planData.getPeriodOfServiceUnit();
		boolean isRemoveLookBackGapRuleApplied = employeeData.isRemoveLookBackGapRuleApplied();
		Date removeLookBackGapComputationPeriodEndDate = employeeData.getRemoveLookBackGapComputationPeriodEndDate();

		// The initial period is used when the rule is off, or when it is on but the employee
		// anniversary is today or later.
		if (!isRemoveLookBackGapRuleApplied || (isRemoveLookBackGapRuleApplied
				&& getEmployeeAnniversaryDate(hireDate).compareTo(currentDate) >= 0)) {

			// Calculate eligibility date using initial period
			calculateEligibilityDateUsingInitialPeriod(planData, employeeData);

			if (employeeData.getPlanYTDHoursWorked() >= planHoursOfService) {
				// Employee has become eligible
				return employeeData;
			}

			// If date on which the plan eligibility criteria is satisfied (completion of
			// period service) is still a future date.
			else if (getComputationPeriodEndDate(hireDate, planPeriodOfService, periodOfServiceUnit)
					.compareTo(currentDate) >= 0) {
				// The initial period has not yet ended, so the date set by the initial period
				// stands.
				return employeeData;
			}

			// The one year rule only runs when the initial period of service is shorter than the
			// one year rule period; each unit is compared against the value in the same unit.
			if ("D".equals(periodOfServiceUnit) && planPeriodOfService < planData.getOneYearRulePOSinDays()
					|| "M".equals(periodOfServiceUnit) && planPeriodOfService < oneYearRulePOS) {

				// Set planYTDHoursWorked to zero as initial eligibilty period hours are
				// considered Initial period Eligibilty date is not met.
				employeeData.setPlanYTDHoursWorked(0);
				employeeData.setPlanYTDHoursWorkedDate(null);

				// Calculate eligibility date using one year rule
				calculateEligibilityDateUsingOneYearRule(planData, employeeData);
			}
		}

		// The subsequent periods are only tried while one year rule hours are unmet and the one
		// year window from hire has already ended.
		if (employeeData.getPlanYTDHoursWorked() < oneYearRuleHOS
				&& getComputationPeriodEndDate(hireDate, oneYearRulePOS, "M").compareTo(currentDate) < 0) {

			Calendar subComputationPeriodCal = resetTheTime(Calendar.getInstance());

			// Together this reduces to: the rule is applied and the anniversary is before today.
			// Otherwise the subsequent periods start from the first plan year after hire.
			if (isRemoveLookBackGapRuleApplied && (!isRemoveLookBackGapRuleApplied
					|| getEmployeeAnniversaryDate(hireDate).compareTo(currentDate) < 0)) {

				// The derived end date is stored on the employee so later passes reuse the same
				// value.
				if (removeLookBackGapComputationPeriodEndDate == null) {
					removeLookBackGapComputationPeriodEndDate = getPlanYearEndDate(planData.getPlanYearEndMonth(),
							planData.getPlanYearEndDay(), currentDate);

					employeeData
							.setRemoveLookBackGapComputationPeriodEndDate(removeLookBackGapComputationPeriodEndDate);
				}

				subComputationPeriodCal.setTime(getComputationPeriodStartDate(removeLookBackGapComputationPeriodEndDate));

			} else {

				subComputationPeriodCal.setTime(
						getPlanYearEndDate(planData.getPlanYearEndMonth(), planData.getPlanYearEndDay(), hireDate));
			}

			// Plan Year Start date is the day after the next Plan Year End Date
			subComputationPeriodCal.add(Calendar.DAY_OF_MONTH, 1);
			employeeData.setSubsequentComputationStartDate(subComputationPeriodCal.getTime());

			// Set planYTDHoursWorked to zero as initial eligibilty period hours are
			// considered and Initial period Eligibilty date is not met.
			employeeData.setPlanYTDHoursWorked(0);
			employeeData.setPlanYTDHoursWorkedDate(null);

			// Calculate eligibility date using the first plan year (subsequent
			// computation period) after one year rule.
			calculateEligibilityDateUsingSubsequentPeriod(planData, employeeData);

			// Calculated Eligibility using subsequent periods.

			while (employeeData.getPlanYTDHoursWorked() < planData.getOneYearRuleHOS()
					&& getComputationPeriodEndDate(employeeData.getSubsequentComputationStartDate(), oneYearRulePOS, "M")
							.compareTo(currentDate) < 0) {

				subComputationPeriodCal = resetTheTime(Calendar.getInstance());
				subComputationPeriodCal.setTime(employeeData.getSubsequentComputationStartDate());
				subComputationPeriodCal.add(Calendar.YEAR, 1);
				employeeData.setSubsequentComputationStartDate(subComputationPeriodCal.getTime());

				// Set planYTDHoursWorked to zero as subsquent eligibilty period hours are
				// considered Initial period Eligibilty date is not met.
				employeeData.setPlanYTDHoursWorked(0);
				employeeData.setPlanYTDHoursWorkedDate(null);

				calculateEligibilityDateUsingSubsequentPeriod(planData, employeeData);
			}

			return employeeData;

		} else {
			return employeeData;
		}
	}

	private void calculateEligibilityDateUsingInitialPeriod(PlanEligibilityData planData,
			EmployeeEligibilityData employeeData) {
		// hosED - Hours of service eligibility date
		Date hosED = null;
		int initialComputationPeriodHrs = 0;
		int planPeriodOfService = planData.getPlanPeriodOfService();
		int planHoursOfService = planData.getPlanHoursOfService();

		Date currentDate = resetTheTime(Calendar.getInstance()).getTime();
		initialComputationPeriodHrs = calculateInitialComputationPeriodHrs(planData, employeeData, false);
		Date computationPeriodEndDate = getComputationPeriodEndDate(employeeData.getHireDate(), planPeriodOfService,
				planData.getPeriodOfServiceUnit());

		// The eligibility date is only set when the hours are met or the period has not yet ended;
		// otherwise these fields keep their previous values.
		if (initialComputationPeriodHrs >= planHoursOfService
				|| (initialComputationPeriodHrs < planHoursOfService && computationPeriodEndDate.compareTo(currentDate) >= 0)) {
			hosED = computationPeriodEndDate;

			employeeData.setEligibilityDate(hosED);
			employeeData.setEligibilityMetInd("N");
			employeeData.setPlanYTDHoursWorked(initialComputationPeriodHrs);
			employeeData.setComputationPeriodType("I");
			employeeData.setComputationPeriodStartDate(employeeData.getHireDate());
			// The stored period end goes through backDate while the eligibility date keeps the
			// unadjusted end date.
			employeeData.setComputationPeriodEndDate(backDate(computationPeriodEndDate));
			employeeData.setOneYearRuleApplied("N");

			if (initialComputationPeriodHrs >= planHoursOfService) {
				isFullTimeHoursQualified = true;
			}
		 
		}
		// If the computation period end date is earlier than the plan Effective Date,
		// the eligibility date is set to the plan effective date.
		if (computationPeriodEndDate != null && computationPeriodEndDate.compareTo(planData.getPlanEffectiveDate()) < 0) {
			employeeData.setEligibilityDate(planData.getPlanEffectiveDate());

		}
	}

	private void calculateEligibilityDateUsingOneYearRule(PlanEligibilityData planData,
			EmployeeEligibilityData employeeData) {

		// hosED - Hours of service eligibility date
		Date hosED = null;
		int initialComputationPeriodHrs = 0;
		int oneYearRuleHOS = planData.getOneYearRuleHOS();

		initialComputationPeriodHrs = calculateInitialComputationPeriodHrs(planData, employeeData, true);
		Date hireDatePlusOneYearPOS = getComputationPeriodEndDate(employeeData.getHireDate(),
				planData.getOneYearRulePOS(), "M");
		Date currentDate = resetTheTime(Calendar.getInstance()).getTime();
		// Same rule as the initial period, but measured over the one year rule window from hire
		// with one year rule hours.
		if (initialComputationPeriodHrs >= oneYearRuleHOS
				|| (initialComputationPeriodHrs < oneYearRuleHOS && hireDatePlusOneYearPOS.compareTo(currentDate) >= 0)) {
			hosED = hireDatePlusOneYearPOS;

			employeeData.setEligibilityDate(hosED);
			employeeData.setEligibilityMetInd("N");
			employeeData.setPlanYTDHoursWorked(initialComputationPeriodHrs);
			employeeData.setOneYearRuleApplied("Y");
			employeeData.setComputationPeriodStartDate(employeeData.getHireDate());
			employeeData.setComputationPeriodEndDate(backDate(hireDatePlusOneYearPOS));
			employeeData.setComputationPeriodType("I");

			if (initialComputationPeriodHrs >= oneYearRuleHOS) {
				isFullTimeHoursQualified = true;
			}
		}
		// If eligibility date is earlier than plan Effective Date then it should be
		// set to plan effective date.
		if (hosED != null && hosED.compareTo(planData.getPlanEffectiveDate()) < 0) {
			employeeData.setEligibilityDate(planData.getPlanEffectiveDate());

		}

	}

	private void calculateEligibilityDateUsingSubsequentPeriod(PlanEligibilityData planData,
			EmployeeEligibilityData employeeData) {

		// hosED - Hours of service eligibility date
		Date hosED = null;
		Integer subComputationPeriodTotalHrs = null;
		Date subComputationPeriodStartDate = employeeData.getSubsequentComputationStartDate();
		subComputationPeriodStartDate = getDateFromTimeStamp(subComputationPeriodStartDate);
		Map<Date, Integer> planYTDMap = employeeData.getPlanYTDMap();
		Date subComputationPeriodEndDate = getComputationPeriodEndDate(subComputationPeriodStartDate,
				planData.getOneYearRulePOS(), "M");

		List<Date> sortedPlanYTDDates = getSortedDates(planYTDMap.keySet(), false);
		Date currentDate = resetTheTime(Calendar.getInstance()).getTime();
		// Counts every subsequent period checked by this instance; it is copied to the employee
		// only when a period is recorded below.
		subsequentCompPeriodCount++;

		for (Date date : sortedPlanYTDDates) {
			if (date.compareTo(subComputationPeriodStartDate) >= 0
					&& date.compareTo(subComputationPeriodEndDate) < 0) {
				subComputationPeriodTotalHrs = planYTDMap.get(date);
				employeeData.setPlanYTDHoursWorkedDate(date);
				break;
			}
		}

		// No entry inside the period counts as zero hours, so a period that has already ended
		// without entries is not recorded.
		subComputationPeriodTotalHrs = subComputationPeriodTotalHrs != null ? subComputationPeriodTotalHrs : 0;
		if (subComputationPeriodTotalHrs >= planData.getOneYearRuleHOS()
				|| (subComputationPeriodTotalHrs < planData.getOneYearRuleHOS()
						&& subComputationPeriodEndDate.compareTo(currentDate) >= 0)) {
			employeeData.setSubsequentCompPeriodCount(subsequentCompPeriodCount);
			hosED = subComputationPeriodEndDate;
			employeeData.setEligibilityDate(hosED);
			employeeData.setEligibilityMetInd("N");
			employeeData.setPlanYTDHoursWorked(subComputationPeriodTotalHrs);
			employeeData.setOneYearRuleApplied("Y");
			employeeData.setComputationPeriodStartDate(subComputationPeriodStartDate);
			employeeData.setComputationPeriodEndDate(backDate(subComputationPeriodEndDate));
			employeeData.setComputationPeriodType("S");

			if (subComputationPeriodTotalHrs >= planData.getOneYearRuleHOS()) {
				isFullTimeHoursQualified = true;
			}
		}
		// If the computation period end date is earlier than the plan Effective Date,
		// the eligibility date is set to the plan effective date.
		if (subComputationPeriodEndDate != null
				&& subComputationPeriodEndDate.compareTo(planData.getPlanEffectiveDate()) < 0) {
			employeeData.setEligibilityDate(planData.getPlanEffectiveDate());

		}

	}

	private int calculateInitialComputationPeriodHrs(PlanEligibilityData planData,
			EmployeeEligibilityData employeeData, boolean oneYearRuleApplied) {
		Map<Date, Integer> planYTDMap = employeeData.getPlanYTDMap();
		Date planYearEndDate = getPlanYearEndDate(planData.getPlanYearEndMonth(), planData.getPlanYearEndDay(),
				employeeData.getHireDate());
		Date date = null;
		Date hireDate = employeeData.getHireDate();
		Integer planYTDHrsGreater = null;
		Integer planYTDHrsLesser = null;
		// Hours recorded on or after the computation period end date are excluded
		Date computationPeriodEndDate = null;

		if (oneYearRuleApplied) {
			computationPeriodEndDate = getComputationPeriodEndDate(employeeData.getHireDate(),
					planData.getOneYearRulePOS(), "M");
		} else {
			computationPeriodEndDate = getComputationPeriodEndDate(employeeData.getHireDate(),
					planData.getPlanPeriodOfService(), planData.getPeriodOfServiceUnit());
		}

		List<Date> sortedPlanYTDDates = getSortedDates(planYTDMap.keySet(), false);

		// First part of the period, hours worked from
		// hire date to plan year end date
		for (Date sortedDate : sortedPlanYTDDates) {
			date = sortedDate;
			if (date.compareTo(hireDate) >= 0 && (date.compareTo(planYearEndDate) <= 0)
					&& date.compareTo(computationPeriodEndDate) < 0) {
				planYTDHrsGreater = planYTDMap.get(date);
				// The recorded hours-worked date ends up as the second window's date when one is
				// found there, and otherwise as this one.
				employeeData.setPlanYTDHoursWorkedDate(date);
				break;
			}
		}

		// Second part of the period, hours worked from
		// plan year end date + 1 up to the computation period end date.
		for (Date sortedDate : sortedPlanYTDDates) {
			date = sortedDate;
			if (date.compareTo(planYearEndDate) > 0 && date.compareTo(computationPeriodEndDate) < 0) {
				planYTDHrsLesser = planYTDMap.get(date);
				employeeData.setPlanYTDHoursWorkedDate(date);
				break;
			}
		}
		// Entries are read latest-first, so each window contributes its most recent plan-YTD value
		// rather than a sum of entries. Example: hire 2022-03-15 with a 12/31 plan year end gives
		// windows up to 2022-12-31 and from 2023-01-01 to before the period end; if the latest
		// values are 800 and 250, the result is 1050.
		return (planYTDHrsGreater != null ? planYTDHrsGreater : 0)
				+ (planYTDHrsLesser != null ? planYTDHrsLesser : 0);
	}

	private Date get_PT_InitialComputationPeriodEndDate(PlanEligibilityData planData,
			EmployeeEligibilityData employeeData) {
		Date computationPeriodEndDate = null;
		Calendar planYearStartDateCal = resetTheTime(Calendar.getInstance());
		// The part time computation period does not start before the year 2021

		Date planYearEndDate = getPlanYearEndDate(planData.getPlanYearEndMonth(), planData.getPlanYearEndDay(),
				employeeData.getHireDate());
		planYearStartDateCal.setTime(planYearEndDate);

		planYearStartDateCal.add(Calendar.DAY_OF_MONTH, 1);

		Date planYearStartDate = planYearStartDateCal.getTime();
		// If the first plan year start after hire falls in or before 2021, the period runs 12
		// months from that start, moved into 2021 when earlier. Example: hire 2019-06-10 with a
		// 12/31 year end gives start 2020-01-01, moved to 2021-01-01. Later starts use 12 months
		// from the hire date.
		if (planYearStartDateCal.get(Calendar.YEAR) <= EligibilityRequestConstants.PART_TIME_ELIGIBILITY_RULES_EFFECTIVE_YEAR) {

			if (planYearStartDateCal.get(Calendar.YEAR) < EligibilityRequestConstants.PART_TIME_ELIGIBILITY_RULES_EFFECTIVE_YEAR) {
				planYearStartDateCal.set(Calendar.YEAR, EligibilityRequestConstants.PART_TIME_ELIGIBILITY_RULES_EFFECTIVE_YEAR);
				planYearStartDate = planYearStartDateCal.getTime();
			}

			computationPeriodEndDate = getComputationPeriodEndDate(planYearStartDate, 12, "M");
		} else {
			computationPeriodEndDate = getComputationPeriodEndDate(employeeData.getHireDate(), 12, "M");
		}
		// With the remove look back gap rule the default period end replaces whatever was computed
		// above.
		if (employeeData.isRemoveLookBackGapRuleApplied()) {
			computationPeriodEndDate = getDefaultPartTimeComputationPeriodEndDate(planData, employeeData);
		}
		return computationPeriodEndDate;
	}

	private int calculate_PT_InitialComputationPeriodHrs(PlanEligibilityData planData,
			EmployeeEligibilityData employeeData, final Date initialComputationPeriodEndDate) {
		Map<Date, Integer> planYTDMap = employeeData.getPlanYTDMap();
		Integer planYTDHrsGreater = null;
		Integer planYTDHrsLesser = null;
		Date computationPeriodEndDate = initialComputationPeriodEndDate;

		Date computationPeriodStartDate = getComputationPeriodStartDate(computationPeriodEndDate);
		Date planYearEndDate = getPlanYearEndDate(planData.getPlanYearEndMonth(), planData.getPlanYearEndDay(),
				computationPeriodStartDate);

		List<Date> sortedPlanYTDDates = getSortedDates(planYTDMap.keySet(), false);

		// First part of the period, hours worked from
		// computation period start date to plan year end date

		for (Date sortedDate : sortedPlanYTDDates) {
			if (sortedDate.compareTo(computationPeriodStartDate) >= 0 && (sortedDate.compareTo(planYearEndDate) <= 0)
					&& sortedDate.compareTo(computationPeriodEndDate) < 0) {
				planYTDHrsGreater = planYTDMap.get(sortedDate);
				employeeData.setPlanYTDHoursWorkedDate(sortedDate);
				break;
			}
		}

		// Second part of the period, hours worked from
		// plan year end date + 1 up to the computation period end date.
		for (Date sortedDate : sortedPlanYTDDates) {
			if (sortedDate.compareTo(planYearEndDate) > 0 && sortedDate.compareTo(computationPeriodEndDate) < 0) {
				planYTDHrsLesser = planYTDMap.get(sortedDate);
				employeeData.setPlanYTDHoursWorkedDate(sortedDate);
				break;
			}
		}
		return (planYTDHrsGreater != null ? planYTDHrsGreater : 0)
				+ (planYTDHrsLesser != null ? planYTDHrsLesser : 0);
	}

	private List<Date> getSortedDates(final Set<Date> dates, boolean asc) {	
		// Ascending when asc is true, otherwise descending
		final List<Date> sortedList = new ArrayList<>(dates);
		// Every call here passes false, so lists come back newest first and the first matching
		// date is the latest one in range.
		if (asc) {
			Collections.sort(sortedList);
		} else {
			Comparator<Date> reverseCompator = Collections.reverseOrder();
			Collections.sort(sortedList, reverseCompator);
		}
		return sortedList;
	}

	/**
	 * Returns the first plan year end on or after the given date; month arguments are 1-based
	 * while Calendar months are 0-based. Example: 2023-07-15 with a 6/30 year end gives
	 * 2024-06-30, and 2023-06-30 gives 2023-06-30 itself.
	 */
	private Date getPlanYearEndDate(int planYearEndMonth, int planYearEndDay, Date hireDate) {
		Calendar hireDateCal = resetTheTime(Calendar.getInstance());
		hireDateCal.setTime(hireDate);
		int hireDateYear = hireDateCal.get(Calendar.YEAR);
		int hireDateMonth = hireDateCal.get(Calendar.MONTH) + 1;
		int hireDateDay = hireDateCal.get(Calendar.DAY_OF_MONTH);
		int planYearEndYear = 0;
		if (hireDateMonth < planYearEndMonth) {
			// If hire date is lesser than plan year end date
			planYearEndYear = hireDateYear;
		} else if (hireDateMonth == planYearEndMonth) {
			if (hireDateDay <= planYearEndDay) {
				planYearEndYear = hireDateYear;
			} else {
				planYearEndYear = hireDateYear + 1;
			}
		} else
			planYearEndYear = hireDateYear + 1;

		Calendar planYearEndDate = resetTheTime(Calendar.getInstance());
		// set(year, month, day) leaves the hour fields alone, so the midnight from resetTheTime is
		// kept.
		planYearEndDate.set(planYearEndYear, planYearEndMonth - 1, planYearEndDay);
		return planYearEndDate.getTime();
	}

	private Date getDateFromTimeStamp(Date date) {
		// Formatting and parsing with a date-only pattern drops the time of day; if parsing fails,
		// the input date is returned unchanged.
		SimpleDateFormat sf = new SimpleDateFormat("MMMMM dd, yyyy");
		String formattedDate = sf.format(date);
		try {
			date = sf.parse(formattedDate);
		} catch (ParseException e) {

		}
		return date;
	}

	private EmployeeEligibilityData cloneEmployeeEligibilityData(EmployeeEligibilityData employeeData) {
		EmployeeEligibilityData employeeEligibilityDataClone = null;
		try {
			// cloneBean copies properties through getters and setters, so reference-typed
			// properties such as the plan YTD map are shared with the original; checked reflection
			// failures are rethrown unchecked.
			employeeEligibilityDataClone = (EmployeeEligibilityData) BeanUtils.cloneBean(employeeData);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		} catch (InstantiationException e) {
			throw new IllegalStateException(e);
		} catch (InvocationTargetException e) {
			throw new IllegalStateException(e);
		} catch (NoSuchMethodException e) {
			throw new IllegalStateException(e);
		}
		return employeeEligibilityDataClone;
	}

	private void calculatePartTimeEligibilityDate(PlanEligibilityData planData,
			EmployeeEligibilityData employeeData) {

		Date currentDate = resetTheTime(Calendar.getInstance()).getTime();

		Date initialComputationPeriodEndDate = null;
		// The subsequent computation period starts the day after the initial
		// computation period end date.
		// If previous part time computation period end date is null, perform the
		// following steps
		if (employeeData.getPreviousPartTimeComputationPeriodEndDate() == null) {
			// compute initial partTimeComputationPeriodEndDate with a 12 month period of
			// service, starting no earlier than the year 2021
			initialComputationPeriodEndDate = get_PT_InitialComputationPeriodEndDate(planData, employeeData);
			employeeData.setPreviousPartTimeComputationPeriodEndDate(backDate(initialComputationPeriodEndDate));
		} else {
			// For a PYD request, recompute the previous part time computation period end
			// date, or reset the qualification year to 0 as of the current plan year end.

			if (StringUtils.equalsIgnoreCase(EligibilityRequestConstants.REQUEST_CAUSE_TYPE_PYD,
					planData.getRequestCauseTypeCode())) {
				if (employeeData.getPreviousPartTimeQualificationYear() == null) {
					// recalculate initial computation period.
					// replace previous initial computation period end date value.
					Date recalculatedInitialComputationPeriodEndDate = get_PT_InitialComputationPeriodEndDate(planData,
							employeeData);
					employeeData
							.setPreviousPartTimeComputationPeriodEndDate(backDate(recalculatedInitialComputationPeriodEndDate));

				} else {
					// set default to Year0 ; set Date to the current plan year end date.
					employeeData.setPreviousPartTimeQualificationYear(PartTimeQulificationYear.YEAR_0.getQulificationYear());
					employeeData.setPreviousPartTimeComputationPeriodEndDate(
							getPlanYearEndDate(planData.getPlanYearEndMonth(), planData.getPlanYearEndDay(), currentDate));

				}

			}

			// If the previous part time qualification year is YEAR_PT_OVERRIDE, reset it to
			// Year0 and previousPartTimeComputationPeriodEndDate to the current plan year end date
			if (employeeData.getPreviousPartTimeQualificationYear() != null && employeeData
					.getPreviousPartTimeQualificationYear() == PartTimeQulificationYear.YEAR_PT_OVERRIDE
							.getQulificationYear()) {
				// An override year restarts counting from YEAR_0 as of the current plan year end.
				employeeData.setPreviousPartTimeQualificationYear(PartTimeQulificationYear.YEAR_0.getQulificationYear());
				employeeData.setPreviousPartTimeComputationPeriodEndDate(
						getPlanYearEndDate(planData.getPlanYearEndMonth(), planData.getPlanYearEndDay(), currentDate));

			}

		}

		// Parts-time periods are only evaluated once the day after the stored previous period end
		// has been reached; until then nothing is qualified and at most the stored end date is
		// refreshed.
		if (nextDate(employeeData.getPreviousPartTimeComputationPeriodEndDate()).compareTo(currentDate) <= 0) {
			// The next day after the stored previous end serves as the end date of the initial
			// part-time period passed on below.
			initialComputationPeriodEndDate = nextDate(employeeData.getPreviousPartTimeComputationPeriodEndDate());
		} else {
			if (employeeData.getPreviousPartTimeQualificationYear() == null) {
				// recalculate initial computation period.
				// replace previous initial computation period end date value.
				Date recalculatedInitialComputationPeriodEndDate = get_PT_InitialComputationPeriodEndDate(planData,
						employeeData);
				// if recalculated initial and backedDate(previousInitialComputationEndDate)are
				// different, then the recalculated value is kept; otherwise the current
				// saved value is carried forward.
				if (backDate(recalculatedInitialComputationPeriodEndDate)
						.compareTo(employeeData.getPreviousPartTimeComputationPeriodEndDate()) != 0) {

					employeeData
							.setPreviousPartTimeComputationPeriodEndDate(backDate(recalculatedInitialComputationPeriodEndDate));
				}
			}
			return;
		}

		// Caclulate part time eligibility using initial period

		if (initialComputationPeriodEndDate.compareTo(currentDate) <= 0) {
			calculate_PT_EligibilityDateUsingInitialPeriod(planData, employeeData, initialComputationPeriodEndDate);
		}
		// Calculated Eligibility using initial period
		if (isPartTimeEligibililtyQualified) {
			return;
		}
		// Caclulate part time eligibiltity using subsequent periods
		Calendar subComputationPeriodCal = resetTheTime(Calendar.getInstance());
		// The first subsequent period starts the day after the plan year end that follows the
		// initial period's start.
		subComputationPeriodCal
				.setTime(getPlanYearEndDate(planData.getPlanYearEndMonth(), planData.getPlanYearEndDay(),
						getComputationPeriodStartDate(initialComputationPeriodEndDate)));

		// Plan Year Start date is the day after the next Plan Year End Date
		subComputationPeriodCal.add(Calendar.DAY_OF_MONTH, 1);
		employeeData.setSubsequentComputationStartDate(subComputationPeriodCal.getTime());

		// Only 12-month periods that have ended by today are evaluated; the first one is checked
		// once, then the loop continues while not qualified.
		if (getComputationPeriodEndDate(employeeData.getSubsequentComputationStartDate(), 12, "M")
				.compareTo(currentDate) <= 0) {
			// Calculate eligibility date using subsequent periods after initial period
			calculate_PT_EligibilityDateUsingSubsequentPeriod(planData, employeeData);

			subComputationPeriodCal = resetTheTime(Calendar.getInstance());
			subComputationPeriodCal.setTime(employeeData.getSubsequentComputationStartDate());
			subComputationPeriodCal.add(Calendar.YEAR, 1);
			employeeData.setSubsequentComputationStartDate(subComputationPeriodCal.getTime());

			// Calculated Eligibility using subsequent periods.

			while (!isPartTimeEligibililtyQualified && getComputationPeriodEndDate(
					employeeData.getSubsequentComputationStartDate(), 12, "M").compareTo(currentDate) <= 0) {
				calculate_PT_EligibilityDateUsingSubsequentPeriod(planData, employeeData);

				subComputationPeriodCal = resetTheTime(Calendar.getInstance());
				subComputationPeriodCal.setTime(employeeData.getSubsequentComputationStartDate());
				subComputationPeriodCal.add(Calendar.YEAR, 1);
				employeeData.setSubsequentComputationStartDate(subComputationPeriodCal.getTime());
			}
			return;
		} else {
			return;
		}

	}

	private void calculate_PT_EligibilityDateUsingInitialPeriod(PlanEligibilityData planData,
			EmployeeEligibilityData employeeData, final Date initialComputationPeriodEndDate) {

		int initialComputationPeriodHrs = calculate_PT_InitialComputationPeriodHrs(planData, employeeData,
				initialComputationPeriodEndDate);
		PartTimeQulificationYear ptYear = null;
		// For the 1st time processing of the part time initial eligibity, transfer the
		// qualification year data to previous.

		if (employeeData.getPreviousPartTimeQualificationYear() == null || employeeData
				.getPreviousPartTimeQualificationYear() <= PartTimeQulificationYear.YEAR_0.getQulificationYear()) {
			employeeData.setPreviousPartTimeQualificationYear(employeeData.getPartTimeQualificationYear());
		}
		// using previous qualification year determine the current part time qualifying
		// year.
		ptYear = PartTimeQulificationYear.getPartTimeQulificationYear(employeeData.getPreviousPartTimeQualificationYear())
				.getNextPartTimeQulificationYear(initialComputationPeriodHrs);

		// The next year is derived from the previous year and the hours in this period; reaching
		// YEAR_PT_ELIGIBLE is stored as YEAR_3, not as the eligible marker.
		if (!PartTimeQulificationYear.YEAR_PT_ELIGIBLE.equals(ptYear)) {
			employeeData.setPartTimeQualificationYear(ptYear.getQulificationYear());
		} else {
			employeeData.setEligibilityDate(initialComputationPeriodEndDate);
			employeeData.setEligibilityMetInd("N");
			employeeData.setPlanYTDHoursWorked(initialComputationPeriodHrs);
			employeeData.setComputationPeriodStartDate(getComputationPeriodStartDate(initialComputationPeriodEndDate));
			employeeData.setComputationPeriodEndDate(backDate(initialComputationPeriodEndDate));
			employeeData
					.setPartTimeQualificationYear(PartTimeQulificationYear.YEAR_3.getQulificationYear());
			employeeData.setIsPartTimeEligible(true);
			isPartTimeEligibililtyQualified = true;
		}

	}

	private void calculate_PT_EligibilityDateUsingSubsequentPeriod(PlanEligibilityData planData,
			EmployeeEligibilityData employeeData) {

		Date subComputationPeriodStartDate = employeeData.getSubsequentComputationStartDate();
		subComputationPeriodStartDate = getDateFromTimeStamp(subComputationPeriodStartDate);
		Map<Date, Integer> planYTDMap = employeeData.getPlanYTDMap();
		Date subComputationPeriodEndDate = getComputationPeriodEndDate(subComputationPeriodStartDate, 12, "M");
		// The previous period end is moved forward before counting, so it advances even when this
		// period does not qualify.
		employeeData.setPreviousPartTimeComputationPeriodEndDate(backDate(subComputationPeriodEndDate));
		List<Date> sortedPlanYTDDates = getSortedDates(planYTDMap.keySet(), false);
		Integer subComputationPeriodTotalHrs = null;
		Date subComputationPeriodTotalHrsWorkedDate = null;
		for (Date date : sortedPlanYTDDates) {
			if (date.compareTo(subComputationPeriodStartDate) >= 0
					&& date.compareTo(subComputationPeriodEndDate) < 0) {
				subComputationPeriodTotalHrs = planYTDMap.get(date);
				subComputationPeriodTotalHrsWorkedDate = date;
				break;
			}
		}

		subComputationPeriodTotalHrs = subComputationPeriodTotalHrs != null ? subComputationPeriodTotalHrs : 0;

		// Remap the previousPTQualification YEar.
		employeeData.setPreviousPartTimeQualificationYear(employeeData.getPartTimeQualificationYear());

		PartTimeQulificationYear ptYear = PartTimeQulificationYear
				.getPartTimeQulificationYear(employeeData.getPreviousPartTimeQualificationYear())
				.getNextPartTimeQulificationYear(subComputationPeriodTotalHrs); 

		if (!PartTimeQulificationYear.YEAR_PT_ELIGIBLE.equals(ptYear)) {
			employeeData.setPartTimeQualificationYear(ptYear.getQulificationYear());
		} else {
			employeeData.setEligibilityDate(subComputationPeriodEndDate);
			employeeData.setEligibilityMetInd("N");
			employeeData.setPlanYTDHoursWorked(subComputationPeriodTotalHrs);
			employeeData.setPlanYTDHoursWorkedDate(subComputationPeriodTotalHrsWorkedDate);
			employeeData.setComputationPeriodStartDate(subComputationPeriodStartDate);
			employeeData.setComputationPeriodEndDate(backDate(subComputationPeriodEndDate));
			employeeData.setIsPartTimeEligible(true);
			employeeData
					.setPartTimeQualificationYear(PartTimeQulificationYear.YEAR_3.getQulificationYear());
			isPartTimeEligibililtyQualified = true;
		}

	}

	private Date getDefaultPartTimeComputationPeriodEndDate(PlanEligibilityData planData,
			EmployeeEligibilityData employeeData) {

		Date computationPeriodEndDate = null;
		Date hireDate = employeeData.getHireDate();

		Calendar currentCalendar = resetTheTime(Calendar.getInstance());

		Date planYearEndDate = getPlanYearEndDate(planData.getPlanYearEndMonth(), planData.getPlanYearEndDay(),
				currentCalendar.getTime());

		Calendar planYearStartDateCal = resetTheTime(Calendar.getInstance());
		planYearStartDateCal.setTime(planYearEndDate);
		// Plan year start is one year before the current plan year end, plus one day.
		planYearStartDateCal.add(Calendar.YEAR, -1);
		planYearStartDateCal.add(Calendar.DAY_OF_MONTH, 1);

		Date planYearStartDate = planYearStartDateCal.getTime();

		Calendar annivarsaryCal = Calendar.getInstance();

		annivarsaryCal.setTime(getEmployeeAnniversaryDate(hireDate));
		if (annivarsaryCal.compareTo(currentCalendar) >= 0 && // anniversary is on or after the current date
				(planYearStartDate.compareTo(hireDate) <= 0 || // plan year start date is on or before the hire date
						(planYearStartDateCal.get(Calendar.YEAR) != EligibilityRequestConstants.PART_TIME_ELIGIBILITY_RULES_EFFECTIVE_YEAR // plan year start date year is not 2021
				))) {
			computationPeriodEndDate = annivarsaryCal.getTime();
		} else {
			computationPeriodEndDate = planYearEndDate;
		}

		// Returns the day after whichever end date applies.
		return nextDate(computationPeriodEndDate); // the day after the anniversary date or the plan year end date
	}
}
