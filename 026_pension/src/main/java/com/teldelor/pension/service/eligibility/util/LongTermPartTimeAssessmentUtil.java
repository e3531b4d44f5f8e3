/*
 * Finds a part-time employee's qualification year and related plan-entry records, and works out
 * plan-year end dates. A single shared instance uses containerManaged and csdbDataSource to pick
 * the EmployeeServiceDelegate that loads an employee's part-time plan-entry records, keyed by
 * profile id. Those records are cut down to the ones not yet eligible, optionally without one
 * money type. They are then ordered by previous computation period end date, so the most recent
 * one supplies the result. The date methods read the contract's plan-year end month and day and
 * roll a given or current date forward to the next such end.
 */
package com.teldelor.pension.service.eligibility.util;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.delegate.EligibilityServiceDelegate;
import com.teldelor.pension.delegate.EmployeeServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO;
import com.teldelor.pension.service.eligibility.valueobject.PlanEntryRequirementDetailsVO;
import com.teldelor.pension.service.plan.valueobject.PlanDataLite;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;

public class LongTermPartTimeAssessmentUtil {
	private LongTermPartTimeAssessmentUtil() {
	};

	/**
	 * Created by whichever getInstance overload runs first and then shared by all later callers.
	 */
	private static LongTermPartTimeAssessmentUtil instance;
	/**
	 * When true, employee data comes from the delegate looked up by the name "PS"; when false, it
	 * comes from one built on csdbDataSource.
	 */
	private boolean containerManaged = true;
	/**
	 * Read only when containerManaged is false; it stays null when the no-argument getInstance
	 * created the instance.
	 */
	private DataSource csdbDataSource = null;

	private LongTermPartTimeAssessmentUtil(boolean containerManaged,
			DataSource csdbDataSource) {
		this.containerManaged = containerManaged;
		this.csdbDataSource = csdbDataSource;
	}

	public static synchronized LongTermPartTimeAssessmentUtil getInstance() {
		if (instance == null) {
			instance = new LongTermPartTimeAssessmentUtil();
		}

		return instance;
	}

	/**
	 * The arguments take effect only if no instance exists yet; once one does, they are ignored
	 * and the existing instance is returned with its original settings.
	 */
	public static synchronized LongTermPartTimeAssessmentUtil getInstance(
			boolean containerManaged, DataSource csdbDataSource) {
		if (instance == null) {
			instance = new LongTermPartTimeAssessmentUtil(containerManaged,
					csdbDataSource);
		}

		return instance;
	}

	/**
	 * 
	 * This method is used for Evaluating a part-time employee's qualified First
	 * Partial Plan Year, from eligibility service
	 * 
	 * @throws SystemException
	 */
	public int evaluateLongTermPartTimeAssessmentYear(int contractId,
			int profileId, String excludeMoneyType) throws SystemException {

		// The delegate is chosen on each call from the instance's settings, and the returned map
		// is keyed by profile id.
		Map<BigDecimal, List<EmployeePlanEntryVO>> partTimeEmployeePlanEntryMap = (containerManaged ? EmployeeServiceDelegate
				.getInstance("PS")
				: EmployeeServiceDelegate.getInstance(csdbDataSource))
				.getAllPartTimeEmployeePlanEntryList(contractId, new BigDecimal(
						profileId));
		// The key is new BigDecimal(profileId), which has scale 0, and BigDecimal.equals compares
		// scale, so a map key of 12.0 would not match profile 12.
		List<EmployeePlanEntryVO> partTimeEmployeePlanEntryList = partTimeEmployeePlanEntryMap
				.get(new BigDecimal(profileId));
		if (partTimeEmployeePlanEntryList != null
				&& !partTimeEmployeePlanEntryList.isEmpty()) {
			List<EmployeePlanEntryVO> nonEligiblePartTimeEmployeePlanEntryList = getNonEligiblePartTimeEmployeePlanEntryListNew(
					partTimeEmployeePlanEntryList, excludeMoneyType);
			if (!nonEligiblePartTimeEmployeePlanEntryList.isEmpty()) {
				EmployeePlanEntryVO latestUdpatedPartTimeEmployeePlanEntryVO = getLatestUpdatedPartTimeEmployeePlanEntryRecord(nonEligiblePartTimeEmployeePlanEntryList);
				// The result is the qualification year of the entry with the latest previous
				// computation period end date; 0 means no non-eligible entry was found.
				return latestUdpatedPartTimeEmployeePlanEntryVO
						.getPartTimeQualificationYear();
			}
		}
		return 0;
	}

	/**
	 * Same evaluation as evaluateLongTermPartTimeAssessmentYear, but on a map the caller already
	 * loaded, so no delegate call is made and one map can serve many profiles.
	 */
	public int evaluateLongTermPartTimeAssessmentYearReport(
			Map<BigDecimal, List<EmployeePlanEntryVO>> partTimeEmployeePlanEntryMap,
			int profileId, String excludeMoneyType) throws SystemException {

		List<EmployeePlanEntryVO> partTimeEmployeePlanEntryList = partTimeEmployeePlanEntryMap
				.get(new BigDecimal(profileId));
		if (partTimeEmployeePlanEntryList != null
				&& !partTimeEmployeePlanEntryList.isEmpty()) {
			List<EmployeePlanEntryVO> nonEligiblePartTimeEmployeePlanEntryList = getNonEligiblePartTimeEmployeePlanEntryListNew(
					partTimeEmployeePlanEntryList, excludeMoneyType);
			if (!nonEligiblePartTimeEmployeePlanEntryList.isEmpty()) {
				EmployeePlanEntryVO latestUdpatedPartTimeEmployeePlanEntryVO = getLatestUpdatedPartTimeEmployeePlanEntryRecord(nonEligiblePartTimeEmployeePlanEntryList);
				return latestUdpatedPartTimeEmployeePlanEntryVO
						.getPartTimeQualificationYear();
			}
		}
		return 0;
	}

	// Keeps entries that are not yet eligible and have an eligibility date,
	// dropping the excluded money type if one is given
	private List<EmployeePlanEntryVO> getNonEligiblePartTimeEmployeePlanEntryListNew(
			List<EmployeePlanEntryVO> partTimeEmployeePlanEntryList,
			String excludeMoneyType) throws SystemException {
		List<EmployeePlanEntryVO> nonEligiblePartTimeEmployeePlanEntryList = new ArrayList<EmployeePlanEntryVO>();

		// An indicator that is null, or anything other than Y in any case, counts as not set, so
		// such entries are kept.
		nonEligiblePartTimeEmployeePlanEntryList = partTimeEmployeePlanEntryList
				.stream()
				.filter(vo -> !"Y".equalsIgnoreCase(vo
						.getEligibilityReqMetInd())
						&& !"Y".equalsIgnoreCase(vo
								.getEligibilityProvidedIndicator())
						&& vo.getEligibilityDate() != null)
				.collect(Collectors.toList());

		// The money type match here is case-sensitive after trimming, so excluding "AB" drops an
		// entry with " AB " but keeps one with "ab".
		if (StringUtils.isNotBlank(excludeMoneyType))
		{
			nonEligiblePartTimeEmployeePlanEntryList = nonEligiblePartTimeEmployeePlanEntryList
			.stream()
			.filter(vo -> !StringUtils.equals(StringUtils.trim(excludeMoneyType), StringUtils.trim(vo.getMoneyTypeId())))  
			.collect(Collectors.toList());
		}

		return nonEligiblePartTimeEmployeePlanEntryList;

	}

	/**
	 * Loads the entries the same way as evaluateLongTermPartTimeAssessmentYear and returns the
	 * filtered list, which is empty rather than null when the profile has no entries.
	 */
	public List<EmployeePlanEntryVO> getNonEligiblePartTimeEmployeePlanEntryList(
			int contractId, int profileId, String excludeMoneyType)
			throws SystemException {
		List<EmployeePlanEntryVO> nonEligiblePartTimeEmployeePlanEntryList = new ArrayList<EmployeePlanEntryVO>();
		Map<BigDecimal, List<EmployeePlanEntryVO>> partTimeEmployeePlanEntryMap = (containerManaged ? EmployeeServiceDelegate
				.getInstance("PS")
				: EmployeeServiceDelegate.getInstance(csdbDataSource))
				.getAllPartTimeEmployeePlanEntryList(contractId, new BigDecimal(
						profileId));
		List<EmployeePlanEntryVO> partTimeEmployeePlanEntryList = partTimeEmployeePlanEntryMap
				.get(new BigDecimal(profileId));
		if (partTimeEmployeePlanEntryList != null
				&& !partTimeEmployeePlanEntryList.isEmpty()) {
			nonEligiblePartTimeEmployeePlanEntryList = getNonEligiblePartTimeEmployeePlanEntryListNew(
					partTimeEmployeePlanEntryList, excludeMoneyType);

		}
		return nonEligiblePartTimeEmployeePlanEntryList;
	}

	/**
	 * Returns null when no entry survives the filter, which also keeps an empty list away from
	 * getLatestUpdatedPartTimeEmployeePlanEntryRecord.
	 */
	public EmployeePlanEntryVO evaluateLatestUpdatedPartTimeEmployeePlanEntryRecord(
			int contractId, int profileId, String excludeMoneyType)
			throws SystemException {
		List<EmployeePlanEntryVO> nonEligiblePartTimeEmployeePlanEntryList = getNonEligiblePartTimeEmployeePlanEntryList(
				contractId, profileId, excludeMoneyType);
		if (!nonEligiblePartTimeEmployeePlanEntryList.isEmpty()) {
			return getLatestUpdatedPartTimeEmployeePlanEntryRecord(nonEligiblePartTimeEmployeePlanEntryList);
		}
		return null;
	}

	/**
	 * Uses the "PS" delegate here whatever containerManaged is set to.
	 */
	public List<String> getAllMoneyTypeIdsWithPartTimeEnabled(int contractId)
			throws SystemException {
		Collection<PlanEntryRequirementDetailsVO> planEntryRequirementVOList = EligibilityServiceDelegate
				.getInstance("PS")
				.getPlanEntryRequirementForPlan(contractId);

		List<String> planEntryRequirementMoneyTypeIds = new ArrayList<String>();
		List<PlanEntryRequirementDetailsVO> planEntryRequirementDetailsList = new ArrayList<PlanEntryRequirementDetailsVO>(
				planEntryRequirementVOList);

		// money types that have the eligibility service set up for the contract
		List<String> contractWithECMoneyTypes = EligibilityServiceDelegate
				.getInstance("PS")
				.getMoneyTypesWithEligibilityService(contractId);
		// Result order follows the list of money types with eligibility service. Ids are compared
		// case-insensitively after trimming and added trimmed. A type is added once per matching
		// requirement row flagged Y, so repeated rows give repeated ids.
		for (String moneyTypeId : contractWithECMoneyTypes)
		{
			for (PlanEntryRequirementDetailsVO planReqDetailsVo : planEntryRequirementDetailsList) {
				if (StringUtils.equalsIgnoreCase(
						StringUtils.trim(planReqDetailsVo.getMoneyTypeId()),
						StringUtils.trim(moneyTypeId))) {
					if ("Y".equalsIgnoreCase(planReqDetailsVo
							.getPartTimeEligibilityInd())) {
						planEntryRequirementMoneyTypeIds
								.add(StringUtils.trimToEmpty(planReqDetailsVo
										.getMoneyTypeId()));
					}

				}
			}
		}

		return planEntryRequirementMoneyTypeIds;
	}

	/**
	 * Get the latest change date record from given list
	 */
	public EmployeePlanEntryVO getLatestUpdatedPartTimeEmployeePlanEntryRecord(
			Collection<EmployeePlanEntryVO> employeeMoneyTypeDetails) {

		// Sorting a copy leaves the caller's collection in its original order.
		List<EmployeePlanEntryVO> list = new ArrayList<EmployeePlanEntryVO>(
				employeeMoneyTypeDetails);

		// Orders entries newest first by previous part-time computation period end date, with
		// undated or null entries after all dated ones. For example, entries ending in June, then
		// undated, then December sort as December, June, undated. Collections.sort is stable, so
		// among equal dates the entry that came first in the input wins.
		Collections.sort(list, new Comparator<EmployeePlanEntryVO>() {
			public int compare(EmployeePlanEntryVO vo1, EmployeePlanEntryVO vo2) {
				if (vo2 != null
						&& vo2.getPreviousPartTimeComputationPeriodEndDate() != null
						&& vo1 != null
						&& vo1.getPreviousPartTimeComputationPeriodEndDate() != null) {
					// Negative value of compareTo Reverses sorting order
					return -1
							* vo1
									.getPreviousPartTimeComputationPeriodEndDate()
									.compareTo(
											vo2.getPreviousPartTimeComputationPeriodEndDate());
				} else if ((vo2 != null && vo2
						.getPreviousPartTimeComputationPeriodEndDate() != null)
						|| (vo1 != null && vo1
								.getPreviousPartTimeComputationPeriodEndDate() != null)) {
					if (vo2 != null
							&& vo2.getPreviousPartTimeComputationPeriodEndDate() != null) {
						return 1;
					} else {
						return -1;
					}
				} else {
					return 0;
				}
			}
		});

		// An empty collection makes this throw IndexOutOfBoundsException, so callers check for
		// entries first.
		return list.get(0);

	}

	public Date getCurrentPlanYearEndDate(int contractNumber) throws SystemException {
		PlanDataLite planDataLite = ContractServiceDelegate.getInstance()
				.getPlanDataLight(contractNumber);
		return getPlanYearEndDate(planDataLite.getPlanYearEnd().getMonth(),
				planDataLite.getPlanYearEnd().getDay(),
				Calendar.getInstance().getTime());

	}

	/**
	 * A null date falls back to the current time.
	 */
	public Date getPlanYearEndDate(int contractNumber, Date date) throws SystemException {
		PlanDataLite planDataLite = ContractServiceDelegate.getInstance()
				.getPlanDataLight(contractNumber);
		return getPlanYearEndDate(planDataLite.getPlanYearEnd().getMonth(),
				planDataLite.getPlanYearEnd().getDay(), (date != null ? date
						: Calendar.getInstance().getTime()));

	}

	/**
	 * planYearEndMonth is 1-based, matching the +1 applied to Calendar.MONTH and the -1 before
	 * set. A date on or before the plan-year end in its own year gives that year; a later date
	 * gives the next year. With a 6/30 end, 6/30 stays in the same year and 7/1 moves to the
	 * following year.
	 */
	private Date getPlanYearEndDate(int planYearEndMonth, int planYearEndDay,
			Date date) {
		Calendar dateCal = resetTheTime(date);
		int dateYear = dateCal.get(Calendar.YEAR);
		int dateMonth = dateCal.get(Calendar.MONTH) + 1;
		int dateDay = dateCal.get(Calendar.DAY_OF_MONTH);
		int planYearEndYear = 0;

		if (dateMonth < planYearEndMonth)
			planYearEndYear = dateYear;
		else if (dateMonth == planYearEndMonth) {
			if (dateDay <= planYearEndDay)
				planYearEndYear = dateYear;
			else
				planYearEndYear = dateYear + 1;
		} else
			planYearEndYear = dateYear + 1;
		// Starting from today only supplies a midnight time; the year, month and day are all
		// overwritten next.
		Calendar planYearEndDate = resetTheTime(Calendar.getInstance()
				.getTime());
		planYearEndDate.set(planYearEndYear, planYearEndMonth - 1,
				planYearEndDay);
		return planYearEndDate.getTime();
	}

	/**
	 * HOUR is the 12-hour field, so AM_PM is cleared as well; together they give midnight of the
	 * same day in the default time zone.
	 */
	protected static Calendar resetTheTime(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.set(Calendar.HOUR, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		cal.set(Calendar.AM_PM, 0);
		return cal;

	}
}
