/*
 * Turns a plan's PlanData, plus lookups keyed by its contract ID, into an SphData whose fields
 * hold ready-to-render values. These cover eligibility and exclusion tables, plan entry dates,
 * contribution and employer contribution text, vesting rows, and loan, withdrawal, investment and
 * statement settings. toSphData is the entry point: it reads the contract's money types once and
 * hands that list to the private helpers, which filter it by money group and turn money type IDs
 * into display names. Several helpers group per-money-type records into table rows, appending a
 * money type name to an existing row when its parameters match instead of adding a row. Text is
 * taken from sphCmaContent by numeric ID with positional arguments, and the static date helpers
 * build month-and-day lists from a starting DayOfYear.
 */
package com.teldelor.pension.service.plan.sph;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.delegate.TPAServiceDelegate;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.ContractNotExistException;
import com.teldelor.pension.service.contract.dao.ContractDAO;
import com.teldelor.pension.service.contract.dao.PlanDAO;
import com.teldelor.pension.service.contract.valueobject.ContactVO;
import com.teldelor.pension.service.contract.valueobject.Contract;
import com.teldelor.pension.service.contract.valueobject.ContractStatementInfoVO;
import com.teldelor.pension.service.contract.valueobject.DayOfYear;
import com.teldelor.pension.service.contract.valueobject.DefaultInvestmentFundVO;
import com.teldelor.pension.service.contract.valueobject.MoneyTypeVO;
import com.teldelor.pension.service.contract.valueobject.PlanData;
import com.teldelor.pension.service.contract.valueobject.ReportFrequencyType;
import com.teldelor.pension.service.contract.valueobject.ScheduleAmount;
import com.teldelor.pension.service.contract.valueobject.VestingSchedule;
import com.teldelor.pension.service.contract.valueobject.WithdrawalReason;
import com.teldelor.pension.service.environment.EnvironmentServiceHelper;
import com.teldelor.pension.service.plan.valueobject.MoneyTypeEligibilityCriterion;
import com.teldelor.pension.service.plan.valueobject.MoneyTypeExcludedEmployee;
import com.teldelor.pension.service.plan.valueobject.PlanAutoContributionIncrease;
import com.teldelor.pension.service.plan.valueobject.PlanContributionRule;
import com.teldelor.pension.service.plan.valueobject.PlanDeferralLimits;
import com.teldelor.pension.service.plan.valueobject.PlanEmployeeDeferralElection;
import com.teldelor.pension.service.plan.valueobject.PlanMoneyTypeEmployerContribution;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.util.log.LogUtility;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Keeps only the content source and a public string between calls; toSphData writes no fields, so
 * repeated calls on one instance do not change each other's results.
 */
public class SphGenerator {

	/**
	 * With this pattern DecimalFormat prints at most two fraction digits and drops trailing zeros,
	 * using its default half-even rounding: 50 prints "50", 3.50 prints "3.5" and 2.125 prints
	 * "2.12".
	 */
	private static final String DECIMAL_PATTERN = "#.##";

	/**
	 * Supplies every text template by numeric ID and is also passed to each new SphData.
	 * getYourEmployerContributionTableRows calls getText on entries 68138, 68140 and 68142 of its
	 * content map with no null test, so those entries must exist whenever an employer contribution
	 * row is selected.
	 */
	private SphCmaContent sphCmaContent;
	
	public String webContextRoot;

	public SphGenerator(final SphCmaContent sphCmaContent) {

		this.sphCmaContent = sphCmaContent;

	}

	/**
	 * Fills the SphData section by section, and the money type list is fetched before any helper
	 * that needs it. The plan entry branch reads getFirstPlanEntryDate without a null test, so a
	 * plan whose criteria carry a specified entry frequency must also have a first entry date. The
	 * eligibility criteria, excluded employee and vesting collections are iterated or sized
	 * directly and must not be null. SystemException from the contract name, withdrawal, default
	 * investment and statement lookups propagates.
	 */
	public final SphData toSphData(final PlanData planData,
			final String headerFooterImage) throws SystemException {
		SphData data = new SphData(sphCmaContent);
		data.setPdfImageWebPath(headerFooterImage);
		List<MoneyTypeEligibilityCriterion> moneyTypeEligibilityCriterion = planData
				.getMoneyTypeEligibilityCriteria();
		List<MoneyTypeExcludedEmployee> moneyTypeExcludedEmployee = planData
				.getMoneyTypeExcludedEmployees();
		Collection<VestingSchedule> vestingSchedules = new ArrayList<VestingSchedule>();
		boolean isEligibilitySectionSpecified = false;
		boolean isEligibilityExcludedSectionSpecified = false;
		boolean isVestingSectionSpecified = false;
		boolean planEntryFrequenciesSpecified = false;
		boolean isEmployerMoneyTypeSpecified = false;
		String planEntryFrequencyTypeEmpty = "Empty";

		String planEntryFrequencyType = null;
		List<MoneyTypeVO> interimContractMoneyTypes = null;
		List<MoneyTypeVO> employeeMoneyTypes = null;
		List<MoneyTypeVO> employerMoneyTypes = null;

		// An empty or null plan name falls back to the contract's company name as returned by
		// getContractName, which strips the first "The Trustees of" from it.
		if (planData.getPlanName() != null
				&& !planData.getPlanName().equals("")) {
			data.setPlanName(planData.getPlanName());
		} else {
			data.setPlanName(getContractName(planData.getContractId()));
		}

		data.setContractId(planData.getContractId());
		data.setTeldelorCompanyID(ContractDAO
				.getTeldelorCompanyIDForContract(planData.getContractId()));
		// "ALL" skips the group filter, so this list holds every money type the DAO returns for
		// the contract. The EE and ER subsets used later are derived from it with
		// filterMoneyTypeByMoneyGroup rather than fetched again.
		interimContractMoneyTypes = getContractMoneyTypeVOs(
				planData.getContractId(),
				"ALL");
		// The TPA and contact lookups log their failures and fall back to "" and an empty
		// ContactVO, so an error there does not stop the build.
		data.setTpaName(getTpaName(planData.getContractId()));
		data.setClientWithPrimaryStatementConsultantAsYes(getClientWithPrimaryStatementConsultantAsYes(planData.getContractId()));
		data.setMultipleEligibilityRulesForOneSingleMoneyType(planData
				.getMultipleEligibilityRulesForOneSingleMoneyType());
		isEligibilitySectionSpecified = isEligibilitySectionSpecifiedForAnyMoneyType(moneyTypeEligibilityCriterion);
		isEligibilityExcludedSectionSpecified = isEligibilityExcludedSpecifiedForAnyMoneyType(moneyTypeExcludedEmployee);

		// Stores "Y", "N", "U", or "" for an empty list, as worked out in
		// isOtherEligibilityExclusionSelected.
		data.setEligibilityExcludedOtherSelected(
				isOtherEligibilityExclusionSelected(moneyTypeExcludedEmployee));
		data.setEligibilitySectionSpecified(isEligibilitySectionSpecified);
		data.setMoneyTypeExcludedEmployees(planData
				.getMoneyTypeExcludedEmployees());

		data
				.setEligibilityExcludedSectionSpecified(isEligibilityExcludedSectionSpecified);

		data.setEligibilityRule(getEligibilityRuleValue(planData,interimContractMoneyTypes));

		// Both counts are taken from the raw criteria lists, so they count entries, not the
		// grouped table rows built by getEligibilityRuleValue.
		data.setNumberOfMoneyTypeListedForEligibilityRequirement(planData
				.getMoneyTypeEligibilityCriteria().size());
		data
				.setNumberOfMoneyTypeListedForExcludedEligibilityRequirement(planData
						.getMoneyTypeExcludedEmployees().size());

		// The flag depends only on whether exclusion entries exist, not on their values, so an
		// entry whose five flags are all false still sets it to false.
		if (planData.getMoneyTypeExcludedEmployees().size() > 0) {
			data.setNoExcludedEmployees(false);
		} else {
			data.setNoExcludedEmployees(true);
		}
		planEntryFrequenciesSpecified = isPlanEntryFrequenciesSpecified(moneyTypeEligibilityCriterion);
		data
				.setPlanEntryFrequenciesSpecified(planEntryFrequenciesSpecified);

		data
				.setPlanEntryFrequenciesNotSpecifiedForAnyMoneyType(isPlanEntryFrequenciesNotSpecifiedForAnyMoneyType(moneyTypeEligibilityCriterion));
		data
				.setPlanEntryFrequenciesSpecifiedForAnyMoneyType(isPlanEntryFrequenciesSpecifiedForAnyMoneyType(moneyTypeEligibilityCriterion));

		// True only when some criterion has an indicator other than null, empty or "U". In that
		// case the first plan entry month and day are copied, and the entry type decides which
		// extra display field is filled.
		if (planEntryFrequenciesSpecified) {
			planEntryFrequencyType = getPlanEntryFrequencyIdenticalOrNot(moneyTypeEligibilityCriterion);
			data.setPlanEntryFrequencyType(planEntryFrequencyType);
			DayOfYear firstPlanEntryDate = planData
					.getFirstPlanEntryDate();
			data.setFirstPlanEntryMonth(firstPlanEntryDate.getMonth());
			data.setFirstPlanEntryDay(firstPlanEntryDate.getDay());
			// "Complex" means the indicators differ between criteria, so a per-money-type table is
			// built. A shared "Q", "S" or "A" gets a single date list, while "immediate",
			// "Monthly" and any other shared code set only the type.
			if (planEntryFrequencyType.equals("Complex")) {
				data.setPlanEntryMoneyType(getPlanEntryMoneyType(planData, interimContractMoneyTypes));
			} else if (planEntryFrequencyType.equals("Q")
					|| planEntryFrequencyType.equals("S")
					|| planEntryFrequencyType.equals("A")) {
				String monthAndDayDisplay =getPlanEntryFrequencyDisplayDates(
						firstPlanEntryDate,
						planEntryFrequencyType);
				data.setPlanEntryFrequencyPeriodMonthAndDayDisplay(monthAndDayDisplay);
			}
		} else {
			// The literal "Empty" marks that no criterion has a specified entry frequency.
			data.setPlanEntryFrequencyType(planEntryFrequencyTypeEmpty);
		}
		// Only the exact string "Y" turns on auto-enrollment and copies its deferral percentage;
		// null or any other value leaves the default deferral percentage unset here.
		if ("Y".equals(planData.getAutomaticEnrollmentAllowed())) {
			data.setPlanHasAutoEnrollment(true);
			data.setDefaultDeferralPercentageLimit(planData.getDeferralPercentageForAutomaticEnrollment());
		} else {
			data.setPlanHasAutoEnrollment(false);
		}
		data.setHardshipsAllowed(planData.getHardshipsAllowed());
		// Section 3 Contribution and rollover information
		data.setSphYourContributions(getYourContributionRules(planData, interimContractMoneyTypes));
		data.setRolloversDelayedUntilEligibilityReqtMet(planData
				.getRolloversDelayedUntilEligibilityReqtMet());

		// The employer contribution fields below are filled only when the contract has at least
		// one money type in group "ER", matched ignoring case; otherwise this method does not set
		// them.
		isEmployerMoneyTypeSpecified = isEmployerMoneyTypeSpecified(interimContractMoneyTypes);
		data.setEmployerMoneyTypeAvailable(isEmployerMoneyTypeSpecified);
		// we need to check this only in case employer contribution is
		// available.
		if (isEmployerMoneyTypeSpecified) {
			boolean contributionRulesSpecified = isAnyContributionRuleSpecified(planData);
			data
					.setContributionRulesAreSpecified(contributionRulesSpecified);

			// Holds one row per selected employer contribution whose description is not empty, in
			// the order of the plan's list.
			List<YourEmployerContributionTableRow> tableRows = getYourEmployerContributionTableRows(planData, interimContractMoneyTypes);
			data.setYourEmployerContributionTableRows(tableRows);

			// The value stored here is true only when the employer contribution list holds both
			// selected and unselected rows. For example, selections [true, false] give true, while
			// [true, true] or an empty list give false.
			boolean contributionRulesNotSpecifiedAnyMT = isContributionRuleSpecifiedForAnyMoneyType(planData);
			data
					.setContributionRuleNotSpecifiedForAnyMoneyType(contributionRulesNotSpecifiedAnyMT);
			// True only when the list is non-empty and no row is selected; for example [false,
			// false] gives true and [false, true] gives false.
			boolean contributionRulesNotSpecifiedAllMT = isContributionRuleNotSpecifiedForAllMoneyType(planData);
			data
					.setContributionRuleNotSpecifiedForAllAnyMoneyType(contributionRulesNotSpecifiedAllMT);
		}		
		// Section 4 Vesting section
		vestingSchedules = planData.getVestingSchedules();
		// Vesting counts as specified once any schedule has a non-empty schedule type; an empty
		// collection gives false.
		isVestingSectionSpecified = isVestingSectionSpecifiedForAnyMoneyType(vestingSchedules);

		data.setVestingSectionSpecified(isVestingSectionSpecified);
		data
				.setMultipleVestingSchedulesForOneSingleMoneyType(planData
						.getMultipleVestingSchedulesForOneSingleMoneyType());

		if (isVestingSectionSpecified) {
			data.setVestingInformationAvailable(true);
		} else {
			data.setVestingInformationAvailable(false);
		}

		// These subsets are only counted here; each comes from a fresh case-insensitive pass over
		// the contract money types.
		employeeMoneyTypes = filterMoneyTypeByMoneyGroup(interimContractMoneyTypes, "EE");
		employerMoneyTypes = filterMoneyTypeByMoneyGroup(interimContractMoneyTypes, "ER");

		data.setNoOfEmployeeMoneyTypes(employeeMoneyTypes.size());
		data.setNoOfEmployerMoneyTypes(employerMoneyTypes.size());

		data
				.setFullyVestedEmployerMoneyTypesCount(getFullyVestedEmployerMoneyTypesCount(interimContractMoneyTypes));
		//
		// Check whether vesting information specified for all ER money type
		//
		data.setIsVestingInformationSpecifiedForAllERMoneyType(isVestingInformationSpecifiedForAllERMoneyType(vestingSchedules));
		// getVestingEmployerMoneyType always returns a list, empty when there are no "ER"
		// schedules, so the section is set in every case. The call is evaluated twice, and the
		// stored list is the second build.
		if (getVestingEmployerMoneyType(vestingSchedules,interimContractMoneyTypes) != null) {
			data.setVestingSection(getVestingEmployerMoneyType(vestingSchedules,interimContractMoneyTypes));
		}

		// Section 5 Loan information
		if ("Y".equals(planData.getLoansAllowed())) {
			data.setLoanPermit("Y");
		} else if ("N".equals(planData.getLoansAllowed())) {
			data.setLoanPermit("N");
		} else {
			data.setLoanPermit("U");
		}
		data.setMaximumLoanPercentage(planData.getMaximumLoanPercentage());
		data.setMaximumLoanAmount(planData.getMaximumLoanAmount());
		data.setMinimumLoanAmount(planData.getMinimumLoanAmount());
		data.setMaximumNumberofLoans(planData.getMaximumNumberofOutstandingLoans());
		data.setSpousalConsent(planData.getRequiresSpousalConsentForDistributions());

		// Section 6 Special distribution rules
		data.setHardshipsAllowed(planData.getHardshipsAllowed());
		data.setEarlyRetirementAllowed(planData.getEarlyRetirementAllowed());
		// The full contract money type list, not only employee types, is given as the withdrawal
		// money types.
		data.setAllowableMoneyTypesForWithdrawals(interimContractMoneyTypes);
		data.setSpousalConsent(planData
				.getRequiresSpousalConsentForDistributions());
		data.setWithdrawalDistributionMethod(planData
				.getWithdrawalDistributionMethod());
		// True when the plan's withdrawal reasons include code "VC"; the reasons are read through
		// a new PlanDAO on each call.
		data
				.setPlanAllowWithdrawalsOfEmployeeVoluntaryContributions(getPlanDataWithdrawal(planData.getContractId()));
		
		// Section 6
		data.setDefaultInvestmentOption(getDefaultInvestmentOption(planData.getContractId()));
		// Receives the display names of employer money types whose investment indicator is "Y",
		// joined with ", ".
		data.setInvestmentInstructionsForEmployerMoneyType(getInvestmentInstructionsForEmployerMoneyType(filterMoneyTypeByMoneyGroup(interimContractMoneyTypes, "ER")));
		data.setStatementFrequency(getStatementFrequency(planData.getContractId()));
		return data;
	}

	/**
	 * Returns true at the first criterion that has immediate eligibility set to true, or that has
	 * a minimum age, hours of service or period of service present. Criteria with a false or null
	 * indicator and none of the three values do not count, and an empty list gives false.
	 */
	private boolean isEligibilitySectionSpecifiedForAnyMoneyType(
			List<MoneyTypeEligibilityCriterion> listMoneyTypeEligibilityCriterion) {

		boolean isEligibilitySpecifiedForAnyMoneyType = false;
		for (MoneyTypeEligibilityCriterion moneyTypeEligibilityCriterion : listMoneyTypeEligibilityCriterion) {
			if (moneyTypeEligibilityCriterion
					.getImmediateEligibilityIndicator() != null
					&& moneyTypeEligibilityCriterion
							.getImmediateEligibilityIndicator()) {
				isEligibilitySpecifiedForAnyMoneyType = true;
				break;
			} else {
				// Reached when immediate eligibility is null or false; any one of the three values
				// being non-null is enough, even when it is zero.
				if ((moneyTypeEligibilityCriterion.getMinimumAge() == null
						&& moneyTypeEligibilityCriterion.getHoursOfService() == null && moneyTypeEligibilityCriterion
						.getPeriodOfService() == null)) {
					isEligibilitySpecifiedForAnyMoneyType = false;
				} else {
					isEligibilitySpecifiedForAnyMoneyType = true;
					break;
				}
			}
		}
		
		return isEligibilitySpecifiedForAnyMoneyType;

	}

	/**
	 * True when any entry has at least one exclusion flag set to true. Entries with all five flags
	 * null are passed over. The second test treats a null flag as not set.
	 */
	private boolean isEligibilityExcludedSpecifiedForAnyMoneyType(
			List<MoneyTypeExcludedEmployee> listMoneyTypeExcludedEmployee) {

		boolean isEligibilityExcludedSpecifiedForAnyMoneyType = false;
		for (MoneyTypeExcludedEmployee moneyTypeExcludedEmployee : listMoneyTypeExcludedEmployee) {
			// Entries examined before the first one with a true flag reset the result to false,
			// but the break stops the scan there, so one true flag anywhere in the list decides
			// the outcome.
			if ((moneyTypeExcludedEmployee.getUnion() == null &&
					moneyTypeExcludedEmployee.getNonResidentAliens() == null &&
					moneyTypeExcludedEmployee.getHighlyCompensated() == null &&
					moneyTypeExcludedEmployee.getLeased() == null &&
					moneyTypeExcludedEmployee.getOther() == null)) {
				isEligibilityExcludedSpecifiedForAnyMoneyType = false;
			} else if ( Boolean.TRUE.equals(moneyTypeExcludedEmployee.getUnion()) ||
					Boolean.TRUE.equals(moneyTypeExcludedEmployee.getNonResidentAliens()) ||
					Boolean.TRUE.equals(moneyTypeExcludedEmployee.getHighlyCompensated()) ||
					Boolean.TRUE.equals(moneyTypeExcludedEmployee.getLeased()) ||
					Boolean.TRUE.equals(moneyTypeExcludedEmployee.getOther())) {
				isEligibilityExcludedSpecifiedForAnyMoneyType = true;
				break;
			} else {
				isEligibilityExcludedSpecifiedForAnyMoneyType = false;
			}
		}
		return isEligibilityExcludedSpecifiedForAnyMoneyType;
	}

	/**
	 * Returns "Y" as soon as any entry has the other flag true; otherwise the last entry decides,
	 * giving "U" for null and "N" for false. For example [null, false] gives "N", [false, null]
	 * gives "U", [false, true, null] gives "Y", and an empty list gives "".
	 */
	private String isOtherEligibilityExclusionSelected(
			List<MoneyTypeExcludedEmployee> listMoneyTypeExcludedEmployee) {
		String otherEligibilityExclusionSelected = "";
		for (MoneyTypeExcludedEmployee moneyTypeExcludedEmployee : listMoneyTypeExcludedEmployee) {
			if (moneyTypeExcludedEmployee.getOther() == null) {
				otherEligibilityExclusionSelected = "U";
			} else if (moneyTypeExcludedEmployee.getOther()) {
				otherEligibilityExclusionSelected = "Y";
				break;
			} else {
				otherEligibilityExclusionSelected = "N";
			}
		}
		return otherEligibilityExclusionSelected;
	}

	/**
	 * Builds the eligibility section. It sets the paragraph 1.1 flag from the plan's
	 * multiple-rules setting and builds one table row per distinct set of eligibility values and
	 * one per distinct set of exclusion flags. It also records whether every criterion has the
	 * same values and whether any criterion has hours of service above zero. Money type names come
	 * from getDisplayMoneyTypeFromMTVO, so an ID not in the contract list contributes an empty
	 * name.
	 */
	private EligibilityRule getEligibilityRuleValue(PlanData planData, List<MoneyTypeVO> interimContractMoneyTypes) {

		EligibilityRule eligibilityRule = new EligibilityRule();
		MoneyTypeEligibilityTableRow listOfMoneyType;
		ArrayList<MoneyTypeEligibilityTableRow> moneyTypeEligibilityTableRow = new ArrayList<MoneyTypeEligibilityTableRow>();
		List<MoneyTypeExclusionTableRow> exclusionTableRows;
		Boolean immediateEligibilityIndicator = false;
		int minimumAge = 0;
		Integer hoursOfService = 0;
		Integer periodOfService = 0;
		boolean allIdentical = true;
		boolean isMoneyTypeWihtHoursGreaterThanZero = false;
		// Paragraph 1.1 is required only when multiple eligibility rules
		// apply to a single money type
		eligibilityRule.setEligibilityParagraph_1_1(false);
		if ((planData.getMultipleEligibilityRulesForOneSingleMoneyType() != null)
				&& "Y".equals(planData.getMultipleEligibilityRulesForOneSingleMoneyType())) {
			eligibilityRule.setEligibilityParagraph_1_1(true);
		} else {
			eligibilityRule.setEligibilityParagraph_1_1(false);
		}
		for (MoneyTypeEligibilityCriterion moneyTypeEligibilityCriterion : planData
				.getMoneyTypeEligibilityCriteria()) {

			// Stays zero when the age is null, so a row with no age shows a zero display value.
			BigDecimal minimumAgeDisplay = new BigDecimal(0);
			if (moneyTypeEligibilityCriterion
					.getImmediateEligibilityIndicator() != null) {
				immediateEligibilityIndicator = moneyTypeEligibilityCriterion
						.getImmediateEligibilityIndicator();
			} else {
				immediateEligibilityIndicator = false;
			}
			// minimumAge keeps only the integer part through intValue while minimumAgeDisplay
			// keeps the full BigDecimal, so 20.5 stores 20 and displays 20.5.
			if (moneyTypeEligibilityCriterion.getMinimumAge() != null) {
				minimumAge = moneyTypeEligibilityCriterion.getMinimumAge()
						.intValue();
				minimumAgeDisplay = moneyTypeEligibilityCriterion
				.getMinimumAge();
			} else {
				minimumAge = 0;
			}
			if (moneyTypeEligibilityCriterion.getHoursOfService() != null) {
				hoursOfService = moneyTypeEligibilityCriterion
						.getHoursOfService();
			} else {
				hoursOfService = 0;
			}
			if (moneyTypeEligibilityCriterion.getPeriodOfService() != null) {
				periodOfService = moneyTypeEligibilityCriterion
						.getPeriodOfService();
			} else {
				periodOfService = 0;
			}
			// Once any criterion has hours above zero, the flag stays true for the rest of the
			// loop.
			if(hoursOfService > 0) {
				isMoneyTypeWihtHoursGreaterThanZero = true; 
			}
			// Compares the current criterion's normalized values with every criterion, itself
			// included, and skips this check for later criteria once a difference is found. A null
			// age, hours or period on the inner criterion matches a zero on the outer one. Ages
			// are compared by integer part, so 21 and 21.5 count as identical.
			if(allIdentical) {
				for(MoneyTypeEligibilityCriterion moneyTypeEligibilityCriterionInSide : planData
						.getMoneyTypeEligibilityCriteria()) {
					if (!immediateEligibilityIndicator.equals(moneyTypeEligibilityCriterionInSide
							.getImmediateEligibilityIndicator())
							&& moneyTypeEligibilityCriterionInSide
								.getImmediateEligibilityIndicator() != null) {
						allIdentical = false;
						break;
					}
					// The outer indicator was defaulted to false when null, so any inner criterion
					// whose indicator is null fails this test. A list holding one criterion with a
					// null indicator therefore ends with allIdentical false.
					if (immediateEligibilityIndicator != null
							&& moneyTypeEligibilityCriterionInSide
								.getImmediateEligibilityIndicator() == null) {
						allIdentical = false;
						break;
					}
					if (moneyTypeEligibilityCriterionInSide
							.getMinimumAge() != null) {
						if (minimumAge != (moneyTypeEligibilityCriterionInSide.getMinimumAge()).intValue()) {
							allIdentical = false;
							break;
						} 
					} else if (minimumAge != 0) {
						allIdentical = false;
						break;
					}
					if (moneyTypeEligibilityCriterionInSide.getHoursOfService() != null) {
						// Integer.equals compares values, so separate Integer objects holding 1000
						// match here, while the else branch unboxes the outer value to compare it
						// with 0.
						if (!hoursOfService.equals(moneyTypeEligibilityCriterionInSide.getHoursOfService())) {
							allIdentical = false;
							break;
						} 
					} else if (hoursOfService != 0) {
						allIdentical = false;
						break;
					}
					if (moneyTypeEligibilityCriterionInSide.getPeriodOfService() != null) {
						if (!periodOfService.equals(moneyTypeEligibilityCriterionInSide.getPeriodOfService())) {
							allIdentical = false;
							break;
						} 
					} else if (periodOfService != 0){
						allIdentical = false;
						break;
					}
				}
			}
			// Each criterion yields a row of its values. If an existing row reports
			// parametersEquals with it, only the money type name is appended to the first such
			// row; otherwise the new row is added with this name, so rows keep first-seen order.
			listOfMoneyType = new MoneyTypeEligibilityTableRow();
			listOfMoneyType
					.setImmediateEligibilityChecked(immediateEligibilityIndicator);
			listOfMoneyType.setMinimumAge(minimumAge);
			listOfMoneyType.setMinimumAgeDisplay(minimumAgeDisplay);
			listOfMoneyType.setLengthOfService(periodOfService);
			listOfMoneyType.setPeriodOfServiceAndUnitDisplay(moneyTypeEligibilityCriterion.getPeriodOfServiceAndUnitDisplay());
			listOfMoneyType.setHoursOfService(hoursOfService);
			// trim is called on the long name, so a criterion with a null long name throws
			// NullPointerException here.
			listOfMoneyType
					.setMoneyTypeLoangNameForSort(moneyTypeEligibilityCriterion
							.getContractMoneyTypeLongName().trim());

			boolean alreadyExists = false;
			for (MoneyTypeEligibilityTableRow tableRow : moneyTypeEligibilityTableRow) {
				if (tableRow.parametersEquals(listOfMoneyType)) {
					tableRow.getMoneyTypes()
							.add(
									getDisplayMoneyTypeFromMTVO(
											interimContractMoneyTypes,
											moneyTypeEligibilityCriterion
													.getMoneyTypeId()));
					alreadyExists = true;
					break;
				}
			}
			if (!alreadyExists) {
				listOfMoneyType
						.getMoneyTypes()
						.add(
								getDisplayMoneyTypeFromMTVO(
										interimContractMoneyTypes,
										moneyTypeEligibilityCriterion
												.getMoneyTypeId()));
				moneyTypeEligibilityTableRow.add(listOfMoneyType);
			}
		}

		// Moneytype exclusion table row
		exclusionTableRows = new ArrayList<MoneyTypeExclusionTableRow>();
		// Exclusion rows are grouped the same way, keyed on the five flags through
		// parametersEquals, and are built independently of the eligibility rows above.
		for (MoneyTypeExcludedEmployee moneyTypeExcludedEmployee : planData
				.getMoneyTypeExcludedEmployees()) {

			MoneyTypeExclusionTableRow exclusionRow = new MoneyTypeExclusionTableRow();
			exclusionRow.setUnion(moneyTypeExcludedEmployee.getUnion());
			exclusionRow
					.setNonResidentAliens(moneyTypeExcludedEmployee
							.getNonResidentAliens());
			exclusionRow
					.setHighlyCompensated(moneyTypeExcludedEmployee
							.getHighlyCompensated());
			exclusionRow.setLeased(moneyTypeExcludedEmployee.getLeased());
			exclusionRow.setOther(moneyTypeExcludedEmployee.getOther());

			boolean alreadyExists = false;
			for (MoneyTypeExclusionTableRow tableRow : exclusionTableRows) {
				if (tableRow.parametersEquals(exclusionRow)) {
					tableRow.getMoneyTypes().add(
							getDisplayMoneyTypeFromMTVO(
									interimContractMoneyTypes,
									moneyTypeExcludedEmployee
											.getMoneyTypeId()));
					alreadyExists = true;
					break;
				}
			}
			if (!alreadyExists) {
				exclusionRow.getMoneyTypes().add(
						getDisplayMoneyTypeFromMTVO(interimContractMoneyTypes,
								moneyTypeExcludedEmployee.getMoneyTypeId()));
				exclusionTableRows.add(exclusionRow);
			}
		}
		eligibilityRule.setListOfMoneyType(moneyTypeEligibilityTableRow);
		eligibilityRule.setExclusionTableRows(exclusionTableRows);
		eligibilityRule.setAllIdentical(allIdentical);
		eligibilityRule.setMoneyTypeWihtHoursGreaterThanZero(isMoneyTypeWihtHoursGreaterThanZero);
		return eligibilityRule;
	}


	/**
	 * Returns true at the first criterion whose indicator is neither null, empty nor "U"; "U" and
	 * absent indicators do not count. For example [null, "U", "Q"] gives true, ["U"] gives false,
	 * and an empty list gives false.
	 */
	private boolean isPlanEntryFrequenciesSpecified(
			List<MoneyTypeEligibilityCriterion> listMoneyTypeEligibilityCriterion) {
		String planEntryFrequenciesSpecified = "N";
		for (MoneyTypeEligibilityCriterion moneyTypeEligibilityCriterion : listMoneyTypeEligibilityCriterion) {

			if (moneyTypeEligibilityCriterion.getPlanEntryFrequencyIndicator() == null
					|| moneyTypeEligibilityCriterion
							.getPlanEntryFrequencyIndicator() == "") {
				// no indicator for this money type, skip it
			} else if (moneyTypeEligibilityCriterion
					.getPlanEntryFrequencyIndicator().equals("U")) {
				planEntryFrequenciesSpecified = "N";
			} else {
				planEntryFrequenciesSpecified = "Y";
				break;
			}
		}
		if ("Y".equals(planEntryFrequenciesSpecified)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns true exactly when at least one criterion's indicator is null, empty or "U", whether
	 * or not others are specified. So ["Q", "U"] and ["U"] give true, while ["Q"] and an empty
	 * list give false.
	 */
	private boolean isPlanEntryFrequenciesSpecifiedForAnyMoneyType(
			List<MoneyTypeEligibilityCriterion> listMoneyTypeEligibilityCriterion) {

		boolean unSpecifiedFlag = false;
		boolean specifiedFlag = false;
		for (MoneyTypeEligibilityCriterion moneyTypeEligibilityCriterion : listMoneyTypeEligibilityCriterion) {

			if (moneyTypeEligibilityCriterion.getPlanEntryFrequencyIndicator() == null
					|| moneyTypeEligibilityCriterion
							.getPlanEntryFrequencyIndicator() == "") {
				unSpecifiedFlag = true;
			} else if (moneyTypeEligibilityCriterion
					.getPlanEntryFrequencyIndicator().equals("U")) {
				unSpecifiedFlag = true;
			} else {
				specifiedFlag = true;
			}
		}
		if (unSpecifiedFlag && specifiedFlag) {
			return true;
		} else if (unSpecifiedFlag && !specifiedFlag) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns true when no criterion has a specified indicator, which includes an empty list:
	 * ["U", null] and [] give true, while ["U", "M"] and ["M"] give false.
	 */
	private boolean isPlanEntryFrequenciesNotSpecifiedForAnyMoneyType(
			List<MoneyTypeEligibilityCriterion> listMoneyTypeEligibilityCriterion) {

		boolean unSpecifiedFlag = false;
		boolean specifiedFlag = false;
		for (MoneyTypeEligibilityCriterion moneyTypeEligibilityCriterion : listMoneyTypeEligibilityCriterion) {

			if (moneyTypeEligibilityCriterion.getPlanEntryFrequencyIndicator() == null
					|| moneyTypeEligibilityCriterion
							.getPlanEntryFrequencyIndicator() == "") {
				unSpecifiedFlag = true;
			} else if (moneyTypeEligibilityCriterion
					.getPlanEntryFrequencyIndicator().equals("U")) {
				unSpecifiedFlag = true;
			} else {
				specifiedFlag = true;
			}
		}
		if (unSpecifiedFlag && specifiedFlag) {
			return false;
		} else if (!unSpecifiedFlag && specifiedFlag) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Looks for a non-blank indicator that every criterion shares, comparing each non-blank one
	 * with all criteria, blank ones included; the first mismatch ends the search. A shared "I"
	 * maps to "immediate", "M" to "Monthly", and any other shared code is returned unchanged, so
	 * ["Q", "Q"] gives "Q". Any mismatch, such as ["Q", null] or ["M", "Q"], gives "Complex", and
	 * so does a list with only blank indicators, because the flag never becomes true.
	 */
	private String getPlanEntryFrequencyIdenticalOrNot(
			List<MoneyTypeEligibilityCriterion> listMoneyTypeEligibilityCriterion) {
		String planEntryFrequencyIndicator = null;
		boolean planEntryFrequencyIndicatorFlag = false;
		String planEntryFrequencyIndicatorReturn = "Empty";
		for (MoneyTypeEligibilityCriterion moneyTypeEligibilityCriterion : listMoneyTypeEligibilityCriterion) {
			if (moneyTypeEligibilityCriterion.getPlanEntryFrequencyIndicator() == null
					|| moneyTypeEligibilityCriterion
							.getPlanEntryFrequencyIndicator() == "") {
				planEntryFrequencyIndicatorReturn = "Empty";

			} else {
				planEntryFrequencyIndicator = moneyTypeEligibilityCriterion
						.getPlanEntryFrequencyIndicator();
				for (MoneyTypeEligibilityCriterion moneyTypeEligibilityCriterionInside : listMoneyTypeEligibilityCriterion) {
					if (planEntryFrequencyIndicator
							.equals(moneyTypeEligibilityCriterionInside
									.getPlanEntryFrequencyIndicator())) {
						planEntryFrequencyIndicatorFlag = true;

					} else {
						planEntryFrequencyIndicatorFlag = false;
						break;
					}
				}
				if (!planEntryFrequencyIndicatorFlag) {
					break;
				}
			}

		}
		if (!planEntryFrequencyIndicatorFlag) {
			if(planEntryFrequencyIndicatorReturn != null) {
				planEntryFrequencyIndicatorReturn = "Complex";
			}
		} else if (planEntryFrequencyIndicator.equals("I")) {
			planEntryFrequencyIndicatorReturn = "immediate";
		} else if (planEntryFrequencyIndicator.equals("M")) {
			planEntryFrequencyIndicatorReturn = "Monthly";
		} else if (planEntryFrequencyIndicator.equals("Q")
				|| planEntryFrequencyIndicator.equals("S")
				|| planEntryFrequencyIndicator.equals("A")) {
			planEntryFrequencyIndicatorReturn = planEntryFrequencyIndicator;
		} else {
			planEntryFrequencyIndicatorReturn = planEntryFrequencyIndicator;
		}
		return planEntryFrequencyIndicatorReturn;
	}

	/**
	 * Builds the plan entry table used when indicators differ. Criteria with a blank indicator are
	 * skipped; each remaining one gets its indicator and a date text and is merged into the first
	 * row whose parameterEquals matches. The date text stays empty when the plan has no first
	 * entry date or the indicator is not "I", "M", "Q", "S" or "A", as with "U".
	 */
	private List<PlanEntryDateTableRow> getPlanEntryMoneyType(PlanData planData,
			List<MoneyTypeVO> interimContractMoneyTypes) {
		PlanEntryDateTableRow listOfMoneyType;
		List<PlanEntryDateTableRow> planEntryMoneyType = new ArrayList<PlanEntryDateTableRow>();
		String planEntryFrequencyIndicator = null;
		String planEntryDate = null;
		Date date = null;
		int month = 0;
		int day = 0;
		// day stays 0 without a first entry date; it is used only for the "M" text, which is
		// skipped in that case anyway.
		if(planData.getFirstPlanEntryDate() != null) {
			day = planData.getFirstPlanEntryDate().getDay();
		}


		for (MoneyTypeEligibilityCriterion moneyTypeEligibilityCriterion : planData
				.getMoneyTypeEligibilityCriteria()) {
			listOfMoneyType = new PlanEntryDateTableRow();
			String planEntryDates = "";
			if (!StringUtils.isBlank(moneyTypeEligibilityCriterion
					.getPlanEntryFrequencyIndicator())) {
				planEntryFrequencyIndicator = moneyTypeEligibilityCriterion
						.getPlanEntryFrequencyIndicator();
				listOfMoneyType.setFrequencyIndicator(moneyTypeEligibilityCriterion
						.getPlanEntryFrequencyIndicator());
			} else {
				continue;
			}
			if(planData.getFirstPlanEntryDate() != null) {
				// "I" uses the literal "immediate", and "M" fills content 67703 with
				// SphData.getDayOfMonth of the first entry day. "Q", "S" and "A" list the matching
				// months through getPlanEntryFrequencyDisplayDates.
				if(planEntryFrequencyIndicator.equals("I")) {
					planEntryDates = "immediate";
				} else if (planEntryFrequencyIndicator.equals("M")) {
					planEntryDates = sphCmaContent.loadCMASPHContent(67703,SphData.getDayOfMonth(day));
				} else if(planEntryFrequencyIndicator.equals("Q")) {
					planEntryDates = getPlanEntryFrequencyDisplayDates(planData.getFirstPlanEntryDate(), "Q");
				} else if(planEntryFrequencyIndicator.equals("S")) {
					planEntryDates = getPlanEntryFrequencyDisplayDates(planData.getFirstPlanEntryDate(), "S");
				} else if(planEntryFrequencyIndicator.equals("A")) {
					planEntryDates = getPlanEntryFrequencyDisplayDates(planData.getFirstPlanEntryDate(), "A");
				}
			}

			listOfMoneyType
					.setPlanEntryFrequencyDates(planEntryDates);
			boolean alreadyExists = false;
			for (PlanEntryDateTableRow tableRow : planEntryMoneyType) {
				if (tableRow.parameterEquals(listOfMoneyType)) {
					tableRow.getMoneyTypes()
							.add(
									getDisplayMoneyTypeFromMTVO(interimContractMoneyTypes,moneyTypeEligibilityCriterion
											.getMoneyTypeId()));
					alreadyExists = true;
					break;
				}
			}
			if (!alreadyExists) {
				listOfMoneyType.getMoneyTypes()
						.add(
								getDisplayMoneyTypeFromMTVO(
										interimContractMoneyTypes,
										moneyTypeEligibilityCriterion
												.getMoneyTypeId()));
				planEntryMoneyType
						.add(listOfMoneyType);
			}

		}
		return planEntryMoneyType;
	}

	/**
	 * Stops at the first schedule with a non-null, non-empty type; an empty collection, or one
	 * where every type is null or empty, gives false.
	 */
	private boolean isVestingSectionSpecifiedForAnyMoneyType(
			Collection<VestingSchedule> vestingSchedules) {
		boolean isVestingSectionSpecifiedForAnyMoneyType = false;
		for (VestingSchedule vestingSchedule : vestingSchedules) {
			if (vestingSchedule.getVestingScheduleType() != null && !vestingSchedule.getVestingScheduleType().equals("") && vestingSchedule.getVestingScheduleType() != "") {
				isVestingSectionSpecifiedForAnyMoneyType = true;
				break;
			}  else {
				isVestingSectionSpecifiedForAnyMoneyType = false;
			}

		}
		return isVestingSectionSpecifiedForAnyMoneyType;
	}
	
	
	/**
	 * Reads only schedules with category "ER": an amount present sets the result true, and the
	 * first null amount sets it false and ends both loops. The result is false when there are no
	 * "ER" schedules. An "ER" schedule with no amounts leaves the result unchanged, so one met
	 * before any amount ends the scan with false. Thus [ER [20, 40], EE [null], ER [100]] gives
	 * true, but [ER [], ER [100]] gives false.
	 */
	private boolean isVestingInformationSpecifiedForAllERMoneyType(
			Collection<VestingSchedule> vestingSchedules) {
		boolean isVestingInformationSpecifiedForAllERMoneyType = false;
		for (VestingSchedule vestingSchedule : vestingSchedules) {
			// getMoneyTypeCategoryCode is called on every schedule, so a null category throws
			// NullPointerException.
			if (vestingSchedule.getMoneyTypeCategoryCode().equals(
					"ER")) {
				for (ScheduleAmount schedule : vestingSchedule.getSchedules()) {
					if (schedule.getAmount() == null) {
						isVestingInformationSpecifiedForAllERMoneyType = false;
						break;				
					} else {
						isVestingInformationSpecifiedForAllERMoneyType = true;					
					}
				}
				if(!isVestingInformationSpecifiedForAllERMoneyType) {
					break;
				}
			}
		}
		return isVestingInformationSpecifiedForAllERMoneyType;
	}

	/**
	 * Builds one vesting row per "ER" schedule holding its amounts in schedule order, null amounts
	 * included. A row matching an earlier row through parametersEquals only adds its money type
	 * name to that row. Schedules of other categories are skipped, so the result is empty when
	 * there are no "ER" schedules.
	 */
	private ArrayList<VestingSection> getVestingEmployerMoneyType(
			Collection<VestingSchedule> vestingSchedules, List<MoneyTypeVO> interimContractMoneyTypes) {
		VestingSection vestingSection;
		ArrayList<VestingSection> getVestingEmployerMoneyType = new ArrayList<VestingSection>();
		for (VestingSchedule vestingSchedule : vestingSchedules) {
			vestingSection = new VestingSection();
			ArrayList<BigDecimal> perCentVested = new ArrayList<BigDecimal>();
			if (vestingSchedule.getMoneyTypeCategoryCode().equals(
					"ER")) {
				vestingSection.setMoneyTypeID(vestingSchedule.getMoneyTypeId());
				for (ScheduleAmount schedule : vestingSchedule.getSchedules()) {
					perCentVested.add(schedule.getAmount());
				}
				vestingSection.setVestingPercentage(perCentVested);
			} else {
				continue;
			}
			boolean alreadyExists = false;
			for (VestingSection tableRow : getVestingEmployerMoneyType) {
				if (tableRow.parametersEquals(vestingSection)) {
					tableRow.getMoneyTypes().add(
							getDisplayMoneyTypeFromMTVO(interimContractMoneyTypes, vestingSchedule
									.getMoneyTypeId()));
					alreadyExists = true;
					break;
				}
			}
			if (!alreadyExists) {
				vestingSection.getMoneyTypes().add(
						getDisplayMoneyTypeFromMTVO(interimContractMoneyTypes, vestingSchedule
								.getMoneyTypeId()));
				getVestingEmployerMoneyType.add(vestingSection);
			}
		}
		return getVestingEmployerMoneyType;
	}


	/**
	 * True at the first employer contribution row with its selected indicator set; an empty list
	 * gives false.
	 */
	private boolean isAnyContributionRuleSpecified(
			PlanData planData) {

		boolean anyContributionRuleSpecified = false;
		if (planData.getPlanMoneyTypeEmployerContributions().size() > 0) {
			for (PlanMoneyTypeEmployerContribution planMoneyTypeEmployerContribution : planData
					.getPlanMoneyTypeEmployerContributions()) {
				if (planMoneyTypeEmployerContribution.getSelectedInd()) {
					anyContributionRuleSpecified = true;
					break;
				}
			}
		}
		return anyContributionRuleSpecified;
	}
	
	  /**
	   * Returns true only when the list has at least one unselected row and at least one selected
	   * row, and the loop reads every row. For example [false, true] gives true, while [false,
	   * false], [true] and an empty list give false.
	   */
	  private boolean isContributionRuleSpecifiedForAnyMoneyType(PlanData planData) 
	  { 	  
	    
	  boolean anyContributionRuleSpecified = false;
	  boolean anyContributionRuleNotSpecified = false;
	  if (planData.getPlanMoneyTypeEmployerContributions().size() > 0) 
	  {
			for (PlanMoneyTypeEmployerContribution planMoneyTypeEmployerContribution : planData
					.getPlanMoneyTypeEmployerContributions())
			{
				if (!planMoneyTypeEmployerContribution.getSelectedInd())
				{
					anyContributionRuleSpecified = true;
					
				}
				else
				{
					anyContributionRuleNotSpecified = true;					
					
				}
			}
	    }
		if (anyContributionRuleSpecified
				&& anyContributionRuleNotSpecified) {
			return true;
		} else {
			return false;
		}
	  }

	/**
	 * Returns true only when the list is non-empty and every row is unselected; any mix, an
	 * all-selected list or an empty list gives false.
	 */
	private boolean isContributionRuleNotSpecifiedForAllMoneyType(
			PlanData planData) {

		boolean anyContributionRuleSpecified = false;
		boolean contributionRuleNotSpecified = false;
		if (planData.getPlanMoneyTypeEmployerContributions().size() > 0) {
			for (PlanMoneyTypeEmployerContribution planMoneyTypeEmployerContribution : planData
					.getPlanMoneyTypeEmployerContributions()) {
				if (planMoneyTypeEmployerContribution.getSelectedInd()) {
					anyContributionRuleSpecified = true;

				} else {
					contributionRuleNotSpecified = true;

				}
			}
		}
		if (anyContributionRuleSpecified && contributionRuleNotSpecified) {
			return false;
		} else if (!anyContributionRuleSpecified && contributionRuleNotSpecified) {
			return true;
		} else if (anyContributionRuleSpecified
				&& !contributionRuleNotSpecified) {
			return false;
		} else {
			return false;
		}
	}

	/**
	 * True when at least one contract money type has money group "ER", compared ignoring case; an
	 * empty list gives false.
	 */
	private boolean isEmployerMoneyTypeSpecified(List<MoneyTypeVO> interimContractMoneyTypes) {
		boolean isEmployerMoneyTypeSpecified = false;
		List<MoneyTypeVO> employerMoneyTypeVO;
		ArrayList<String> erMoneyTypeName = new ArrayList<String>();
		employerMoneyTypeVO = filterMoneyTypeByMoneyGroup(interimContractMoneyTypes, "ER");

		if (!(employerMoneyTypeVO.size() > 0)) {
			isEmployerMoneyTypeSpecified = false;
		} else {
			isEmployerMoneyTypeSpecified = true;
			for (MoneyTypeVO erMoneyTypeVO : employerMoneyTypeVO) {
				erMoneyTypeName.add(erMoneyTypeVO.getContractShortName());
			}
		}
		return isEmployerMoneyTypeSpecified;
	}

	//Builds the employer contribution description for a contribution rule
	public String getYourEmployerContributionFormulaB(PlanContributionRule planContributionRule,
			String employerText, String contributionText, String compensationText) {
		// Picks the description by rule code "F", "D" or "P". Within each code, three separate if
		// tests run in order and a later match replaces an earlier result. Any other rule code, or
		// a combination that none of the tests matches, returns "". contributionText is trimmed
		// before use, so it must not be null on the paths that pass it on.
		String contributionDesc = "";

		// For "F", all six fields null gives "", and any match field with no non-elective percent
		// goes to getYourEmployerContributionFormulaC. Only a non-elective percent gives content
		// 67733. A match field together with a non-elective percent matches none of the tests and
		// gives "". The maximum match amount is not among the fields tested here.
		if (planContributionRule.getRuleCode().equals("F")) {
			if (planContributionRule
					.getEmployerMatchContributionFirstPercent() == null &&
					planContributionRule
					.getEmployerMatchContributionNextPercent() == null &&
					planContributionRule
					.getEmployerMatchFirstEmployeeDeferralPercent() == null &&
					planContributionRule
					.getEmployerMatchNextEmployeeDeferralPercent() == null &&
					planContributionRule
					.getEmployerContributionMaxMatchPercent() == null &&
					planContributionRule.getNonElectiveContributionPercent() == null) {
				contributionDesc = "";
			}			
			if ((planContributionRule
					.getEmployerMatchContributionFirstPercent() != null ||
					planContributionRule
					.getEmployerMatchContributionNextPercent() != null ||
					planContributionRule
					.getEmployerMatchFirstEmployeeDeferralPercent() != null ||
					planContributionRule
					.getEmployerMatchNextEmployeeDeferralPercent() != null ||
					planContributionRule
					.getEmployerContributionMaxMatchPercent() != null) &&
					planContributionRule.getNonElectiveContributionPercent() == null) {
				contributionDesc = getYourEmployerContributionFormulaC(planContributionRule, employerText, contributionText.trim(), compensationText);
			}
			if(planContributionRule
					.getEmployerMatchContributionFirstPercent() == null &&
					planContributionRule
					.getEmployerMatchContributionNextPercent() == null &&
					planContributionRule
					.getEmployerMatchFirstEmployeeDeferralPercent() == null &&
					planContributionRule
					.getEmployerMatchNextEmployeeDeferralPercent() == null &&
					planContributionRule
					.getEmployerContributionMaxMatchPercent() == null &&
					planContributionRule.getNonElectiveContributionPercent() != null) {
				// The non-elective percent is formatted with three fraction digits through
				// SphHelper, unlike the two-digit DecimalFormat used for match percents.
				contributionDesc = sphCmaContent
				.loadCMASPHContent(
						67733,
						SphHelper
								.currencyFormatterWithFractionDigits(
										planContributionRule
												.getNonElectiveContributionPercent(),
										3).toString(),
						employerText,compensationText);
			}
		} 
		

		// For "D", all fields null gives content 67742, and any match field or maximum amount
		// without a non-elective percent goes to formula C. A non-elective percent with the five
		// match fields null gives 67734 whether or not a maximum amount is set.
		if (planContributionRule.getRuleCode().equals("D")) {
			if(planContributionRule
					.getEmployerMatchContributionFirstPercent() == null &&
					planContributionRule
					.getEmployerMatchContributionNextPercent() == null &&
					planContributionRule
					.getEmployerMatchFirstEmployeeDeferralPercent() == null &&
					planContributionRule
					.getEmployerMatchNextEmployeeDeferralPercent() == null &&
					planContributionRule
					.getEmployerContributionMaxMatchPercent() == null &&
					planContributionRule.getEmployerContributionMaxMatchAmount() == null &&
					planContributionRule.getNonElectiveContributionPercent() == null) {
				contributionDesc = sphCmaContent.loadCMASPHContent(67742, employerText, contributionText.trim());			
			} if ((planContributionRule
					.getEmployerMatchContributionFirstPercent() != null ||
					planContributionRule
					.getEmployerMatchContributionNextPercent() != null ||
					planContributionRule
					.getEmployerMatchFirstEmployeeDeferralPercent() != null ||
					planContributionRule
					.getEmployerMatchNextEmployeeDeferralPercent() != null ||
					planContributionRule
					.getEmployerContributionMaxMatchPercent() != null  ||
					planContributionRule.getEmployerContributionMaxMatchAmount() != null) &&
					planContributionRule.getNonElectiveContributionPercent() == null) {
				contributionDesc = getYourEmployerContributionFormulaC(planContributionRule, employerText, contributionText.trim(), compensationText);
			}  if(planContributionRule
					.getEmployerMatchContributionFirstPercent() == null &&
					planContributionRule
					.getEmployerMatchContributionNextPercent() == null &&
					planContributionRule
					.getEmployerMatchFirstEmployeeDeferralPercent() == null &&
					planContributionRule
					.getEmployerMatchNextEmployeeDeferralPercent() == null &&
					planContributionRule
					.getEmployerContributionMaxMatchPercent() == null &&
					planContributionRule.getNonElectiveContributionPercent() != null) {
				contributionDesc = sphCmaContent
				.loadCMASPHContent(
						67734,
						SphHelper
								.currencyFormatterWithFractionDigits(
										planContributionRule
												.getNonElectiveContributionPercent(),
										3).toString(),
						employerText,compensationText);
			}
		}
		// For "P", only the case with all six tested fields null produces text, content 67732,
		// whatever the maximum amount; every case with a match field or a non-elective percent
		// yields "".
		if (planContributionRule.getRuleCode().equals("P")) {
			if (planContributionRule
					.getEmployerMatchContributionFirstPercent() == null &&
					planContributionRule
					.getEmployerMatchContributionNextPercent() == null &&
					planContributionRule
					.getEmployerMatchFirstEmployeeDeferralPercent() == null &&
					planContributionRule
					.getEmployerMatchNextEmployeeDeferralPercent() == null &&
					planContributionRule
					.getEmployerContributionMaxMatchPercent() == null &&
					planContributionRule.getNonElectiveContributionPercent() == null) {
				contributionDesc = sphCmaContent.loadCMASPHContent(67732, employerText, contributionText.trim());			
			}
			if ((planContributionRule
					.getEmployerMatchContributionFirstPercent() != null ||
					planContributionRule
					.getEmployerMatchContributionNextPercent() != null ||
					planContributionRule
					.getEmployerMatchFirstEmployeeDeferralPercent() != null ||
					planContributionRule
					.getEmployerMatchNextEmployeeDeferralPercent() != null ||
					planContributionRule
					.getEmployerContributionMaxMatchPercent() != null) &&
					planContributionRule.getNonElectiveContributionPercent() == null) {
				contributionDesc = "";

			} 
			if(planContributionRule
					.getEmployerMatchContributionFirstPercent() == null &&
					planContributionRule
					.getEmployerMatchContributionNextPercent() == null &&
					planContributionRule
					.getEmployerMatchFirstEmployeeDeferralPercent() == null &&
					planContributionRule
					.getEmployerMatchNextEmployeeDeferralPercent() == null &&
					planContributionRule
					.getEmployerContributionMaxMatchPercent() == null &&
					planContributionRule.getNonElectiveContributionPercent() != null) {
				contributionDesc = "";
			} 
		}
		return contributionDesc;
	}

	//Builds the matching part of the employer contribution description
	public String getYourEmployerContributionFormulaC(PlanContributionRule planContributionRule,
			String employerText, String contributionText, String compensationText) {
		// Assembles the match text from content templates; each piece is preceded by one space
		// when text already exists, so "A" then "B" gives "A B". Percents go through formatDecimal
		// with the #.## pattern and dollar amounts through SphHelper.currencyFormatter. The tests
		// are independent, so a rule with both a deferral amount and a deferral percent can
		// collect several pieces. The maximum match percent and amount pieces are appended
		// afterwards for any rule code.
		String contributionDescFormulaC = "";
		DecimalFormat df = new DecimalFormat();
		df.applyPattern(DECIMAL_PATTERN);
		// Call the fields P1 (first match percent), A1 and D1 (first deferral amount, percent), P2
		// (next match percent), A2 and D2 (next deferral amount, percent). No P1 gives 67742; P1
		// without A1 or D1 gives 67743. With A1, P1 gives 67745 without P2, 67749 with P2 and A2,
		// and 67747 with P2 but no A2 or D2. With D1, P1 gives 67744 without P2, 67746 with P2 but
		// no D2, and 67748 with P2 and D2. Thus P1 = 50, D1 = 6 yields only 67744 with "50", "6".
		if (planContributionRule.getRuleCode().equals("D")) {
			if(planContributionRule.getEmployerMatchContributionFirstPercent() == null) {
				contributionDescFormulaC = contributionDescFormulaC + sphCmaContent.loadCMASPHContent(67742, employerText, contributionText.trim());
			}
			if (planContributionRule
					.getEmployerMatchContributionFirstPercent() != null
				 && planContributionRule
					.getEmployerMatchFirstEmployeeDeferralAmount() == null
				 && planContributionRule
					.getEmployerMatchFirstEmployeeDeferralPercent() == null) {
				if(!contributionDescFormulaC.equals("")) {
					contributionDescFormulaC = contributionDescFormulaC + " ";
				}
				contributionDescFormulaC = contributionDescFormulaC
						+ sphCmaContent
								.loadCMASPHContent(
										67743,
										formatDecimal(planContributionRule.getEmployerMatchContributionFirstPercent(), df),
										employerText, contributionText.trim());
			} 
			if(planContributionRule
					.getEmployerMatchContributionFirstPercent() != null
				 && planContributionRule
					.getEmployerMatchFirstEmployeeDeferralAmount() != null
				 && planContributionRule
					.getEmployerMatchContributionNextPercent() == null) {
				if (!contributionDescFormulaC.equals("")) {
					contributionDescFormulaC = contributionDescFormulaC
							+ " ";
				}
				contributionDescFormulaC = contributionDescFormulaC
						+ sphCmaContent
								.loadCMASPHContent(
										67745,
										formatDecimal(
												planContributionRule
														.getEmployerMatchContributionFirstPercent(),
												df),
										SphHelper
												.currencyFormatter(
														planContributionRule
																.getEmployerMatchFirstEmployeeDeferralAmount())
												.toString(), employerText,
										contributionText.trim());
			}
			if (planContributionRule
					.getEmployerMatchContributionFirstPercent() != null &&
					planContributionRule
					.getEmployerMatchFirstEmployeeDeferralAmount() != null &&
					planContributionRule
					.getEmployerMatchContributionNextPercent() != null &&
					planContributionRule
					.getEmployerMatchNextEmployeeDeferralAmount() != null
					) {
				if (!contributionDescFormulaC.equals("")) {
					contributionDescFormulaC = contributionDescFormulaC
							+ " ";
				}
				contributionDescFormulaC = contributionDescFormulaC
						+ sphCmaContent.loadCMASPHContent(
								67749,
								formatDecimal(
										planContributionRule
												.getEmployerMatchContributionFirstPercent(),
										df),
								SphHelper.currencyFormatter(
										planContributionRule
												.getEmployerMatchFirstEmployeeDeferralAmount())
										.toString(),
								formatDecimal(
										planContributionRule
												.getEmployerMatchContributionNextPercent(),
										df),
								SphHelper.currencyFormatter(
										planContributionRule
												.getEmployerMatchNextEmployeeDeferralAmount())
										.toString(), employerText,
								contributionText.trim());
			} 
			if (planContributionRule
					.getEmployerMatchContributionFirstPercent() != null &&
					planContributionRule
					.getEmployerMatchFirstEmployeeDeferralPercent() != null &&
					planContributionRule
					.getEmployerMatchContributionNextPercent() != null &&
					planContributionRule
					.getEmployerMatchNextEmployeeDeferralPercent() == null 
					) {
				if (!contributionDescFormulaC.equals("")) {
					contributionDescFormulaC = contributionDescFormulaC
							+ " ";
				}
				contributionDescFormulaC = contributionDescFormulaC
						+ sphCmaContent.loadCMASPHContent(
								67746,
								formatDecimal(
										planContributionRule
												.getEmployerMatchContributionFirstPercent(),
										df),
								formatDecimal(
										planContributionRule
												.getEmployerMatchFirstEmployeeDeferralPercent(),
										df),
								formatDecimal(
										planContributionRule
												.getEmployerMatchContributionNextPercent(),
										df), employerText,
								contributionText.trim());
			} 
			if (planContributionRule
					.getEmployerMatchContributionFirstPercent() != null &&
					planContributionRule
					.getEmployerMatchFirstEmployeeDeferralPercent() != null &&
					planContributionRule
					.getEmployerMatchContributionNextPercent() == null 
					) {
				if (!contributionDescFormulaC.equals("")) {
					contributionDescFormulaC = contributionDescFormulaC
							+ " ";
				}
				contributionDescFormulaC = contributionDescFormulaC
						+ sphCmaContent.loadCMASPHContent(
								67744,
								formatDecimal(
										planContributionRule
												.getEmployerMatchContributionFirstPercent(),
										df),
								formatDecimal(
										planContributionRule
												.getEmployerMatchFirstEmployeeDeferralPercent(),
										df), employerText,
								contributionText.trim());
			} 	
			if (planContributionRule
					.getEmployerMatchContributionFirstPercent() != null &&
					planContributionRule
					.getEmployerMatchFirstEmployeeDeferralAmount() != null &&
					planContributionRule
					.getEmployerMatchContributionNextPercent() != null &&
					planContributionRule
					.getEmployerMatchNextEmployeeDeferralAmount() == null &&
					planContributionRule
					.getEmployerMatchNextEmployeeDeferralPercent() == null 
					) {
				if (!contributionDescFormulaC.equals("")) {
					contributionDescFormulaC = contributionDescFormulaC
							+ " ";
				}
				contributionDescFormulaC = contributionDescFormulaC
						+ sphCmaContent
								.loadCMASPHContent(
										67747,
										formatDecimal(planContributionRule.getEmployerMatchContributionFirstPercent(), df),
										SphHelper
												.currencyFormatter(
														planContributionRule
																.getEmployerMatchFirstEmployeeDeferralAmount())
												.toString(), formatDecimal(planContributionRule.getEmployerMatchContributionNextPercent(), df),
										employerText, contributionText.trim());
			}			
			if (planContributionRule
					.getEmployerMatchContributionFirstPercent() != null &&
					planContributionRule
					.getEmployerMatchFirstEmployeeDeferralPercent() != null &&
					planContributionRule
					.getEmployerMatchContributionNextPercent() != null &&
					planContributionRule
					.getEmployerMatchNextEmployeeDeferralPercent() != null
					) {
				if (!contributionDescFormulaC.equals("")) {
					contributionDescFormulaC = contributionDescFormulaC
							+ " ";
				}
				contributionDescFormulaC = contributionDescFormulaC
						+ sphCmaContent
								.loadCMASPHContent(
										67748,
										formatDecimal(planContributionRule.getEmployerMatchContributionFirstPercent(), df),
										formatDecimal(planContributionRule.getEmployerMatchFirstEmployeeDeferralPercent(), df), formatDecimal(planContributionRule.getEmployerMatchContributionNextPercent(), df),
										formatDecimal(planContributionRule.getEmployerMatchNextEmployeeDeferralPercent(), df), employerText, contributionText.trim());
			} 

		}else if (planContributionRule.getRuleCode().equals("F")) {
			// For "F", using the same names: P1 with D1 and no P2 gives 67736, and P1 with none of
			// A1, D1 or P2 gives 67735. P1 with A1 and no P2 gives 67737. P1, D1 and P2 with
			// neither A2 nor D2 give 67738, and P1, A1 and P2 with neither give 67739. P1, D1, P2
			// and D2 give 67740, and P1, A1, P2 and A2 give 67741. Unlike "D", no P1 adds nothing,
			// and P1 with P2 but neither A1 nor D1 adds nothing either.
			if(planContributionRule.getEmployerMatchContributionFirstPercent() != null
				 && planContributionRule.getEmployerMatchFirstEmployeeDeferralPercent() != null
				 && planContributionRule.getEmployerMatchContributionNextPercent() == null) {
				if (!contributionDescFormulaC.equals("")) {
					contributionDescFormulaC = contributionDescFormulaC
							+ " ";
				}
				contributionDescFormulaC = contributionDescFormulaC
						+ sphCmaContent
								.loadCMASPHContent(
										67736,
										formatDecimal(planContributionRule.getEmployerMatchContributionFirstPercent(), df),
										formatDecimal(planContributionRule.getEmployerMatchFirstEmployeeDeferralPercent(),
												df),
										employerText, contributionText.trim());
			} 
			if(planContributionRule.getEmployerMatchContributionFirstPercent() != null
					 && planContributionRule.getEmployerMatchFirstEmployeeDeferralAmount() == null
					 && planContributionRule.getEmployerMatchFirstEmployeeDeferralPercent() == null && planContributionRule.getEmployerMatchContributionNextPercent() == null) {
				if (!contributionDescFormulaC.equals("")) {
					contributionDescFormulaC = contributionDescFormulaC
							+ " ";
				}
				contributionDescFormulaC = contributionDescFormulaC
						+ sphCmaContent.loadCMASPHContent(
								67735,
								formatDecimal(
										planContributionRule
												.getEmployerMatchContributionFirstPercent(),
										df), employerText,
								contributionText.trim());
			}
			if(planContributionRule.getEmployerMatchContributionFirstPercent() != null
					 && planContributionRule.getEmployerMatchFirstEmployeeDeferralAmount() != null
					 && planContributionRule.getEmployerMatchContributionNextPercent() == null) {
				if (!contributionDescFormulaC.equals("")) {
					contributionDescFormulaC = contributionDescFormulaC
							+ " ";
				}
				contributionDescFormulaC = contributionDescFormulaC
						+ sphCmaContent
								.loadCMASPHContent(
										67737,
										formatDecimal(
												planContributionRule
														.getEmployerMatchContributionFirstPercent(),
												df),
										SphHelper
												.currencyFormatter(
														planContributionRule
																.getEmployerMatchFirstEmployeeDeferralAmount())
												.toString(), employerText,
										contributionText.trim());
			}
			if (planContributionRule
					.getEmployerMatchContributionFirstPercent() != null &&
					planContributionRule
					.getEmployerMatchFirstEmployeeDeferralPercent() != null &&
					planContributionRule
					.getEmployerMatchContributionNextPercent() != null &&
					planContributionRule
					.getEmployerMatchNextEmployeeDeferralAmount() == null &&
					planContributionRule
					.getEmployerMatchNextEmployeeDeferralPercent() == null 
					) {
				if(!contributionDescFormulaC.equals("")) {
					contributionDescFormulaC = contributionDescFormulaC + " ";
				}
				contributionDescFormulaC = contributionDescFormulaC + sphCmaContent.loadCMASPHContent(67738, formatDecimal(planContributionRule.getEmployerMatchContributionFirstPercent(), df), formatDecimal(planContributionRule.getEmployerMatchFirstEmployeeDeferralPercent(), df), formatDecimal(planContributionRule.getEmployerMatchContributionNextPercent(), df), employerText, contributionText.trim());
			} 
			if (planContributionRule
					.getEmployerMatchContributionFirstPercent() != null &&
					planContributionRule
					.getEmployerMatchFirstEmployeeDeferralAmount() != null &&
					planContributionRule
					.getEmployerMatchContributionNextPercent() != null &&
					planContributionRule
					.getEmployerMatchNextEmployeeDeferralAmount() == null &&
					planContributionRule
					.getEmployerMatchNextEmployeeDeferralPercent() == null 
					) {
				if (!contributionDescFormulaC.equals("")) {
					contributionDescFormulaC = contributionDescFormulaC
							+ " ";
				}
				contributionDescFormulaC = contributionDescFormulaC
						+ sphCmaContent
								.loadCMASPHContent(
										67739,
										formatDecimal(
												planContributionRule
														.getEmployerMatchContributionFirstPercent(),
												df),
										SphHelper
												.currencyFormatter(
														planContributionRule
																.getEmployerMatchFirstEmployeeDeferralAmount())
												.toString(), formatDecimal(
														planContributionRule
																.getEmployerMatchContributionNextPercent(),
														df), employerText,
										contributionText.trim());
			} 
			if (planContributionRule
					.getEmployerMatchContributionFirstPercent() != null &&
					planContributionRule
					.getEmployerMatchFirstEmployeeDeferralPercent() != null &&
					planContributionRule
					.getEmployerMatchContributionNextPercent() != null &&
					planContributionRule
					.getEmployerMatchNextEmployeeDeferralPercent() != null 
					) {
				if (!contributionDescFormulaC.equals("")) {
					contributionDescFormulaC = contributionDescFormulaC
							+ " ";
				}
				contributionDescFormulaC = contributionDescFormulaC
						+ sphCmaContent.loadCMASPHContent(67740, formatDecimal(planContributionRule.getEmployerMatchContributionFirstPercent(), df),
								formatDecimal(planContributionRule.getEmployerMatchFirstEmployeeDeferralPercent(), df),
								formatDecimal(planContributionRule.getEmployerMatchContributionNextPercent(), df),
								formatDecimal(planContributionRule.getEmployerMatchNextEmployeeDeferralPercent(), df),
								employerText, contributionText.trim());
			} 
			if (planContributionRule
					.getEmployerMatchContributionFirstPercent() != null &&
					planContributionRule
					.getEmployerMatchFirstEmployeeDeferralAmount() != null &&
					planContributionRule
					.getEmployerMatchContributionNextPercent() != null &&
					planContributionRule
					.getEmployerMatchNextEmployeeDeferralAmount() != null
					) {
				if (!contributionDescFormulaC.equals("")) {
					contributionDescFormulaC = contributionDescFormulaC
							+ " ";
				}
				contributionDescFormulaC = contributionDescFormulaC
						+ sphCmaContent
								.loadCMASPHContent(
										67741,
										formatDecimal(
												planContributionRule
														.getEmployerMatchContributionFirstPercent(),
												df),
										SphHelper
												.currencyFormatter(
														planContributionRule
																.getEmployerMatchFirstEmployeeDeferralAmount())
												.toString(), formatDecimal(
														planContributionRule
																.getEmployerMatchContributionNextPercent(),
														df),
										SphHelper
												.currencyFormatter(
														planContributionRule
																.getEmployerMatchNextEmployeeDeferralAmount())
												.toString(), employerText,
										contributionText.trim());
			} 
			if (planContributionRule
					.getEmployerMatchContributionFirstPercent() != null &&
					planContributionRule
					.getEmployerMatchFirstEmployeeDeferralPercent() != null &&
					planContributionRule
					.getEmployerMatchContributionNextPercent() != null &&
					planContributionRule
					.getEmployerMatchNextEmployeeDeferralAmount() != null 
					) {
			}
		}
		// The maximum match percent piece uses content 67750 with the employer and compensation
		// texts; a rule with only a maximum percent produces just this piece.
		if (planContributionRule.getEmployerContributionMaxMatchPercent() != null) {
			if (!contributionDescFormulaC.equals("")) {
				contributionDescFormulaC = contributionDescFormulaC
						+ " ";
			}
			if(!contributionDescFormulaC.equals("")) {
				contributionDescFormulaC = contributionDescFormulaC
				+ sphCmaContent.loadCMASPHContent(67750, formatDecimal(planContributionRule
						.getEmployerContributionMaxMatchPercent(), df), employerText,compensationText);
			}else {
				contributionDescFormulaC = contributionDescFormulaC
						+ sphCmaContent.loadCMASPHContent(67750, formatDecimal(planContributionRule
								.getEmployerContributionMaxMatchPercent(), df), employerText,compensationText);
			}			
		}
		// The maximum match amount piece, content 67751, follows the percent piece when both are
		// set, separated by one space.
		if (planContributionRule
				.getEmployerContributionMaxMatchAmount() != null) {
			if (!contributionDescFormulaC.equals("")) {
				contributionDescFormulaC = contributionDescFormulaC
						+ " ";
			}
			if(!contributionDescFormulaC.equals("")) {
				contributionDescFormulaC = contributionDescFormulaC + sphCmaContent
				.loadCMASPHContent(67751, SphHelper
						.currencyFormatter(planContributionRule
								.getEmployerContributionMaxMatchAmount()).toString(), employerText,compensationText);			
			}else {
				contributionDescFormulaC = contributionDescFormulaC + sphCmaContent
						.loadCMASPHContent(67751, SphHelper
								.currencyFormatter(planContributionRule
										.getEmployerContributionMaxMatchAmount()).toString(), employerText,compensationText);			
			}
			
		}
		return contributionDescFormulaC;
	}

	
	
	
	//Generate your employer contribution for all the employer money types
	private List<YourEmployerContributionTableRow> getYourEmployerContributionTableRows(PlanData planData, List<MoneyTypeVO> interimContractMoneyTypes) {
		// Describes only rows whose selected indicator is set, each with the rule found by its
		// rule number. The texts of content entries 68138, 68140 and 68142 serve as the employer,
		// contribution and compensation words. Rows whose description comes out empty are left
		// out, and rows are never merged, so the table has at most one row per selected money
		// type, in list order.
		List<YourEmployerContributionTableRow> listSphYourEmployersContributions = new ArrayList<YourEmployerContributionTableRow>();
		String contributionDesc = "";
		if (planData.getPlanMoneyTypeEmployerContributions().size() > 0) {
			YourEmployerContributionTableRow sphYourEmployersContributions;
			PlanContributionRule planContributionRule = new PlanContributionRule();
			for (PlanMoneyTypeEmployerContribution planMoneyTypeEmployerContribution : planData
					.getPlanMoneyTypeEmployerContributions()) {
				sphYourEmployersContributions = new YourEmployerContributionTableRow();
				planContributionRule = getYourEmployerContributionRuleByRuleNumber(
						planMoneyTypeEmployerContribution.getRuleNumber(),
						planData.getPlanContributionRules());
				if (planMoneyTypeEmployerContribution.getSelectedInd()) {
					contributionDesc = getYourEmployerContributionFormulaB(
							planContributionRule,
							sphCmaContent.getContentMap().get(68138).getText(),
							sphCmaContent.getContentMap().get(68140).getText(),
							sphCmaContent.getContentMap().get(68142).getText());
					if(!contributionDesc.equals("")) {
						sphYourEmployersContributions
							.setMoneyType(getDisplayMoneyTypeFromMTVO(
									interimContractMoneyTypes,
								planMoneyTypeEmployerContribution.getMoneyTypeId()));
						sphYourEmployersContributions
							.setContributionDesc(contributionDesc);
						listSphYourEmployersContributions
							.add(sphYourEmployersContributions);
					}
				}
			}
		}
		return listSphYourEmployersContributions;
	}

	/**
	 * Returns the first rule whose number equals ruleNumber by int value, or a new empty
	 * PlanContributionRule when none matches. A null ruleNumber, or a rule with a null number,
	 * throws NullPointerException on intValue.
	 */
	private PlanContributionRule getYourEmployerContributionRuleByRuleNumber(
			Integer ruleNumber,
			List<PlanContributionRule> listPlanContributionRule) {
		PlanContributionRule returnPlanYourEmployerContributionRule = new PlanContributionRule();
		for (PlanContributionRule planContributionRule : listPlanContributionRule) {
			if (planContributionRule.getRuleNumber().intValue() == ruleNumber
					.intValue()) {
				returnPlanYourEmployerContributionRule = planContributionRule;
				break;
			}
		}
		return returnPlanYourEmployerContributionRule;
	}

	/**
	 * Collects the employee contribution section: whether any "EE" money types exist and their
	 * short names, and whether a money type with ID "EEDEF" or "EEROT" is present. It also copies
	 * deferral limits and IRS amounts, derives the salary deferral election display, and counts
	 * rollover money types. planData.getPlanDeferral() and getPlanEmployeeDeferralElection() are
	 * dereferenced directly and must not be null.
	 */
	private SphYourContributions getYourContributionRules(PlanData planData, List<MoneyTypeVO> interimContractMoneyTypes) {
		SphYourContributions sphYourContributions = new SphYourContributions();
		PlanDeferralLimits planDeferralLimits= new PlanDeferralLimits();
		PlanAutoContributionIncrease planAutoContributionIncrease = new PlanAutoContributionIncrease();
		ArrayList<String> eeMoneyTypeName = new ArrayList<String>();
		List<MoneyTypeVO> employeeMoneyTypeVO;
		employeeMoneyTypeVO = filterMoneyTypeByMoneyGroup(interimContractMoneyTypes, "EE");
		sphYourContributions.setEEDEForEEROTPresent(isMoneyTypePresent(interimContractMoneyTypes, new String[] {"EEDEF", "EEROT"}));
		if (!(employeeMoneyTypeVO.size() > 0)) {
			sphYourContributions.setEmployeeMoneyTypes(false);
		} else {
			sphYourContributions.setEmployeeMoneyTypes(true);
			for (MoneyTypeVO eeMoneyTypeVO : employeeMoneyTypeVO) {
				eeMoneyTypeName.add(eeMoneyTypeVO.getContractShortName());
			}
		}
		planDeferralLimits = planData.getPlanDeferral();
		sphYourContributions.setDeferralMaxPercent(planDeferralLimits.getDeferralMaxPercent());
		sphYourContributions.setDeferralIrsApplies(planDeferralLimits.getDeferralIrsApplies());
		sphYourContributions.setDeferralMinPercent(planDeferralLimits.getDeferralMinPercent());
		sphYourContributions.setDeferralMaxAmount(planDeferralLimits.getDeferralMaxAmount());
		sphYourContributions.setIrsAnnualRegularMaximumAmount(planData.getIrsAnnualRegularMaximumAmount());
		sphYourContributions.setIrsAnnualCatchUpAmount(planData.getIrsAnnualCatchUpAmount());
		sphYourContributions.setIrsContributionYear(planData.getIrsContributionYear());
		sphYourContributions.setCatchUpContributionsAllowed(planData.getCatchUpContributionsAllowed());
		PlanEmployeeDeferralElection planEmployeeDeferralElection = planData.getPlanEmployeeDeferralElection();
		// A null, empty or single-space election code is stored as "U", and no display date is
		// computed for it.
		if(planEmployeeDeferralElection.getEmployeeDeferralElectionCode() == null) {
			sphYourContributions.setParticipantsSalaryDeferralElections("U");
		} else if(planEmployeeDeferralElection.getEmployeeDeferralElectionCode().equals("") || 
				planEmployeeDeferralElection.getEmployeeDeferralElectionCode().equals(" ")) {
			sphYourContributions.setParticipantsSalaryDeferralElections("U");
		} else {
			sphYourContributions.setParticipantsSalaryDeferralElections(planEmployeeDeferralElection.getEmployeeDeferralElectionCode());
			// For "Q", "S" and "Y", the display is computed from the plan year end with a "MMMM d"
			// format and passed through SphHelper.subStringHelper; without a plan year end it is
			// "U".
			if(planEmployeeDeferralElection.getEmployeeDeferralElectionCode().equals("Q") || 
					planEmployeeDeferralElection.getEmployeeDeferralElectionCode().equals("S")|| 
					planEmployeeDeferralElection.getEmployeeDeferralElectionCode().equals("Y")) {
				if(planData.getPlanYearEnd() != null) {
					String displayMonthAndDayForSalaryDeferralElections = PlanEmployeeDeferralElection.getCalculatedEmployeeDeferralElectionDaysDisplay(planData.getPlanYearEnd(), planEmployeeDeferralElection.getEmployeeDeferralElectionCode(), planEmployeeDeferralElection.getEmployeeDeferralElectionSelectedDay(), 
							planEmployeeDeferralElection.getEmployeeDeferralElectionSelectedMonths(), new SimpleDateFormat("MMMM d"));
					displayMonthAndDayForSalaryDeferralElections = SphHelper.subStringHelper(displayMonthAndDayForSalaryDeferralElections);
					sphYourContributions.setDisplayMonthAndDayForSalaryDeferralElections(displayMonthAndDayForSalaryDeferralElections);
				} else {
					sphYourContributions.setDisplayMonthAndDayForSalaryDeferralElections("U");
				}
			} else if(planEmployeeDeferralElection.getEmployeeDeferralElectionCode().equals("O")) {
				// For "O", both the selected months and a non-empty selected day are required,
				// otherwise "U". subStringHelper is applied only when the computed text has a
				// comma after its first character. Any other code is stored as is with no display
				// date.
				if(planEmployeeDeferralElection.getEmployeeDeferralElectionSelectedMonths() != null && 
						planEmployeeDeferralElection.getEmployeeDeferralElectionSelectedDay() != null &&
							!planEmployeeDeferralElection.getEmployeeDeferralElectionSelectedDay().equals("")) {
					String selectedMonthDay = PlanEmployeeDeferralElection.getCalculatedEmployeeDeferralElectionDaysDisplay(planData.getPlanYearEnd(), planEmployeeDeferralElection.getEmployeeDeferralElectionCode(), planEmployeeDeferralElection.getEmployeeDeferralElectionSelectedDay(), 
							planEmployeeDeferralElection.getEmployeeDeferralElectionSelectedMonths(), new SimpleDateFormat("MMMM d"));
					if(selectedMonthDay.indexOf(",")> 0) {
						selectedMonthDay = SphHelper.subStringHelper(selectedMonthDay);
					}
					sphYourContributions.setDisplayMonthAndDayForSalaryDeferralElections(selectedMonthDay);
				} else {
					sphYourContributions.setDisplayMonthAndDayForSalaryDeferralElections("U");
				}
			}
		}
		sphYourContributions.setEeMoneyTypeName(eeMoneyTypeName);
		sphYourContributions.setAciAllowed(planData.getAciAllowed());
		sphYourContributions.setPlanAutoContributionIncrease(planData.getPlanAutoContributionIncrease());
		sphYourContributions.setRolloverMoneyTypeCount(getRollOverMoneyTypeCount(interimContractMoneyTypes));
		return sphYourContributions;
	}

	/**
	 * With "ALL", the DAO list itself is returned unfiltered; any other value builds a new list of
	 * the money types whose group matches it ignoring case. A SystemException from the DAO is
	 * rethrown as what ExceptionHandlerUtility.wrap returns, which must be unchecked since no
	 * throws clause is declared.
	 */
	private List<MoneyTypeVO> getContractMoneyTypeVOs(Integer contractId,
			String filterMoneyGroup) {
		List<MoneyTypeVO> filteredMoneyTypes = new ArrayList<MoneyTypeVO>();
		try {
			List<MoneyTypeVO> moneyTypes = ContractDAO
					.getContractMoneyTypeVOs(contractId, true);
			if (!filterMoneyGroup.equals("ALL")) {
				Iterator<MoneyTypeVO> itr = moneyTypes.iterator();
				while (itr.hasNext()) {
					MoneyTypeVO moneyType = itr.next();
					String moneyGroup = moneyType.getMoneyGroup();
					if (StringUtils.equalsIgnoreCase(filterMoneyGroup,moneyGroup)) {
						filteredMoneyTypes.add(moneyType);
					}
				}
			} else {
				filteredMoneyTypes = moneyTypes;
			}
			return filteredMoneyTypes;
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}




	/**
	 * Counts money types in group "ER" (ignoring case) whose fully vested value is exactly "Y";
	 * for example ER with "Y", ER with "N" and EE with "Y" give 1. A null fully vested value on an
	 * "ER" type throws NullPointerException.
	 */
	private int getFullyVestedEmployerMoneyTypesCount(List<MoneyTypeVO> interimContractMoneyTypes) {
		String filterMoneyType = "ER";
		int getFullyVestedEmployerMoneyTypesCount = 0;
		Iterator<MoneyTypeVO> itr = interimContractMoneyTypes.iterator();
		while (itr.hasNext()) {
			MoneyTypeVO moneyType = itr.next();
			String moneyGroup = moneyType.getMoneyGroup();
			if (StringUtils.equalsIgnoreCase(filterMoneyType, moneyGroup)) {
				if (moneyType.getFullyVested().equals("Y")) {
					getFullyVestedEmployerMoneyTypesCount++;
				}
			}
		}
		return getFullyVestedEmployerMoneyTypesCount;
	}

	/**
	 * Joins the display names of the given types whose investment indicator is "Y", each followed
	 * by ", ", then trims and drops the final comma: "A, B, " becomes "A, B". No match leaves "".
	 */
	private String getInvestmentInstructionsForEmployerMoneyType(List<MoneyTypeVO> listEmployerMoneyTypes) {
		String getInvestmentInstructionsForEmployerMoneyType = "";
		Iterator<MoneyTypeVO> itr = listEmployerMoneyTypes.iterator();
		while (itr.hasNext()) {
			MoneyTypeVO moneyType = itr.next();
			if (moneyType.getInvestmentInd().equals("Y")) {
				getInvestmentInstructionsForEmployerMoneyType += moneyType.getMoneyTypeDisplayName()
						+ ", ";
			}
		}
		if(getInvestmentInstructionsForEmployerMoneyType.indexOf(",") > 0) {
			getInvestmentInstructionsForEmployerMoneyType = getInvestmentInstructionsForEmployerMoneyType.trim().substring(0, getInvestmentInstructionsForEmployerMoneyType.trim().length() -1);
		}
		return getInvestmentInstructionsForEmployerMoneyType;
	}

	/**
	 * Returns a new list, in input order, of the types whose money group equals the given one
	 * ignoring case; a null group only matches another null.
	 */
	private List<MoneyTypeVO> filterMoneyTypeByMoneyGroup(
			List<MoneyTypeVO> interimContractMoneyTypes, String moneyGroup) {
		List<MoneyTypeVO> employeeMoneyTypes = new ArrayList<MoneyTypeVO>();
		Iterator<MoneyTypeVO> itr = interimContractMoneyTypes.iterator();
		while (itr.hasNext()) {
			MoneyTypeVO moneyType = itr.next();
			if (StringUtils.equalsIgnoreCase(moneyType.getMoneyGroup(),
					moneyGroup)) {
				employeeMoneyTypes.add(moneyType);
			}
		}
		return employeeMoneyTypes;
	}

	/**
	 * Returns true at the first money type whose ID equals one of the given IDs exactly, with case
	 * counted; a money type with a null ID throws NullPointerException.
	 */
	private boolean isMoneyTypePresent(List<MoneyTypeVO> moneyTypesList, String [] moneyTypes) {
	    for(MoneyTypeVO vo: moneyTypesList) {
	    	for(String id: moneyTypes) {
		       if((vo.getId()).equals(id)) {
		          return true;
		       }
	    	}
	    }

	    return false;
	}

	
	/**
	 * Compares IDs after trimming both sides and returns the matching type's contract long name.
	 * When no type matches, or the match has an empty long name, the given ID itself is returned.
	 */
	private String getMoneyTypeLongName(List<MoneyTypeVO> interimContractMoneyTypes, String moneyTypeID) {
		String moneyTypeLongName = "";
		String moneyTypeId = "";
		Iterator<MoneyTypeVO> itr = interimContractMoneyTypes.iterator();
		while (itr.hasNext()) {
			MoneyTypeVO moneyType = itr.next();
			moneyTypeId = moneyType.getId().trim();
			if (moneyTypeId.equals(moneyTypeID.trim())) {
				moneyTypeLongName = moneyType.getContractLongName();
				break;
			}
		}
		if (moneyTypeLongName.equals("")) {
			moneyTypeLongName = moneyTypeID;
		}
		return moneyTypeLongName;
	}

	
	/**
	 * Counts the given types whose rollover indicator is exactly "Y", across all groups; a null
	 * indicator throws NullPointerException.
	 */
	private int getRollOverMoneyTypeCount(List<MoneyTypeVO> moneyTypeVO) {
		int getRollOverMoneyTypeCount = 0;
		Iterator<MoneyTypeVO> itr = moneyTypeVO.iterator();
		while (itr.hasNext()) {
			MoneyTypeVO moneyType = itr.next();
			String rolloverInd = moneyType.getRolloverInd();
			if (rolloverInd.equals("Y")) {
				getRollOverMoneyTypeCount++;
			}
		}
		return getRollOverMoneyTypeCount;
	}

	/**
	 * Removes only the first occurrence of "The Trustees of" and keeps the text around it
	 * unchanged, so "The Trustees of Sample Plan" becomes " Sample Plan" with its leading space. A
	 * contract that does not exist surfaces as a SystemException.
	 */
	private String getContractName(Integer contractNumber)
			throws SystemException {
		Contract contract = null;
		String getContractName = "";
		try {
			contract = ContractServiceDelegate.getInstance().getContractDetails(
					contractNumber, 6);
			getContractName = contract.getCompanyName();			
			int begin = getContractName.indexOf("The Trustees of");
			if (begin < 0) {
				return getContractName;
			}
			String partBefore = getContractName.substring(0, begin);
			String partAfter = getContractName.substring(begin
					+ "The Trustees of".length());
			getContractName = partBefore + partAfter;									
		} catch (ContractNotExistException ae) {
			throw new SystemException(ae, "Contract does not exist.");
		}
		return getContractName;
	}

	/**
	 * Returns the QUARTERLY constant's string form only when the contract's statement frequency
	 * maps to QUARTERLY; any other frequency, or one that maps to null, gives "".
	 */
	private String getStatementFrequency(Integer contractID) throws SystemException {
		String getStatementFrequency = "";
	    String contractStatementReportFrequency = ContractServiceDelegate.getInstance().getContractStatementFrequency( new Integer( contractID.intValue() ) );
	    ReportFrequencyType reportFrequencyType = ContractStatementInfoVO.getReportFrequencyType(contractStatementReportFrequency);
	    if (reportFrequencyType != null) {
	    	if(reportFrequencyType == ReportFrequencyType.QUARTERLY) {
	    		getStatementFrequency = ReportFrequencyType.QUARTERLY.toString();
	    	}
	    }
		return getStatementFrequency;
	}
	
	/**
	 * No default investments gives "", and more than one gives "MULTIPLE". For exactly one, a
	 * lifecycle fund gives "LC_" followed by its family name. Any other fund gives its long name,
	 * or its fund name when the long name is null or empty, with every "FUND", "Fund" and "fund"
	 * removed and no trimming, so "Stable Value Fund" becomes "Stable Value ".
	 */
	private String getDefaultInvestmentOption(Integer contractID) throws SystemException {
		String defaultInvestmentOption = "";
		String fundLongName = "";
		Collection defaultInvestmentOptionColl = ContractServiceDelegate.getInstance().getContractDefaultInvestments(contractID);
		if(defaultInvestmentOptionColl != null && defaultInvestmentOptionColl.size() > 0) {
			if(defaultInvestmentOptionColl.size() <= 1) {
				Iterator it = defaultInvestmentOptionColl.iterator();
				while (it.hasNext()) {
					// "Known" is always replaced in the same iteration, by either the lifecycle
					// branch or the fund name branch.
					defaultInvestmentOption = "Known";
			        DefaultInvestmentFundVO fund = (DefaultInvestmentFundVO) it.next();
			        if (fund.isLifeCycleFund()) {
			            String familyFundCd = EnvironmentServiceHelper.getInstance()
			                    .getLifecycleFamilyNameByCode(
			                            fund.getFamilyFundCd());
			            defaultInvestmentOption = "LC_"+familyFundCd;		        
			        } else {
			            if (fund.getFundLongName() != null) {
			            	fundLongName = fund.getFundLongName();
			            }
			            if (!fundLongName.equals("")) {
			            	defaultInvestmentOption = fund.getFundLongName();
			            } else {
				        	defaultInvestmentOption = fund.getFundName();
			            }
			            defaultInvestmentOption = defaultInvestmentOption.replaceAll("FUND", "");
			            defaultInvestmentOption = defaultInvestmentOption.replaceAll("Fund", "");
			            defaultInvestmentOption = defaultInvestmentOption.replaceAll("fund", "");
			        }
				}  
			} else {
				defaultInvestmentOption = "MULTIPLE";
			}
		} else {
			defaultInvestmentOption = "";
		}   
		return defaultInvestmentOption;
	}
	
	/**
	 * Lists the entry dates of one year, starting at the given month and stepping 3 months for
	 * "Q", 6 for "S", 12 for "A" and 1 for any other code. Months past 12 wrap around and are
	 * moved in front of the earlier ones, and the final ", " is cut off. For example, November 1
	 * with "S" gives "May 1, November 1", and February 1 with "Q" gives "February 1, May 1, August
	 * 1, November 1".
	 */
	public static String getPlanEntryFrequencyDisplayDates(DayOfYear dayOfYear,
			String frequency) {
		int frequencyPeriod = 0;
		int numberOfPeriods = 0;
		if (frequency.equals("Q")) {
			frequencyPeriod = 3;
			numberOfPeriods = 4;
		} else if (frequency.equals("S")) {
			frequencyPeriod = 6;
			numberOfPeriods = 2;
		} else if (frequency.equals("A")) {
			frequencyPeriod = 12;
			numberOfPeriods = 1;
		} else {
			frequencyPeriod = 1;
			numberOfPeriods = 12;
		}
		String displayMonthAndDay = "";
		String displayMonthAndDay_Reverse = "";
		String returnDisplayMonthAndDay = "";
		int month = dayOfYear.getMonth();
		int day = dayOfYear.getDay();
		int frequencyCheck = month;
		for (int i = 1; i <= numberOfPeriods; i++) {
			// months past December wrap around and are listed first
			if (frequencyCheck > 12) {
				// The steps cover twelve months in all, so at most one wrap occurs: the text built
				// so far is saved once and the rest restarts from an empty string.
				displayMonthAndDay_Reverse = displayMonthAndDay;
				displayMonthAndDay = "";
				frequencyCheck = frequencyCheck
						- 12;
			}
			displayMonthAndDay += getPlanEntryFrequencyMonthDayNames(day,
					frequencyCheck, frequencyCheck, frequencyPeriod, dayOfYear.getAsDate());
			frequencyCheck = frequencyCheck + frequencyPeriod;
		}
		returnDisplayMonthAndDay = displayMonthAndDay
				+ displayMonthAndDay_Reverse;
		// Every piece ends with ", ", so removing two characters drops only the last separator; at
		// least one piece is always produced.
		returnDisplayMonthAndDay = returnDisplayMonthAndDay.substring(0, returnDisplayMonthAndDay.length() -2);
		return returnDisplayMonthAndDay;
		
	}
	
	/**
	 * Returns true at the first plan withdrawal reason with code "VC"; no reasons, or none with
	 * that code, gives false.
	 */
	public boolean getPlanDataWithdrawal(Integer contractID) throws SystemException {
		boolean isWithdrawalReasonVCavailable = false; 
		Collection<WithdrawalReason> withdrawalReasons = new ArrayList();
        PlanDAO planDAO = new PlanDAO();
        Collection findPlanWithdrawalReasons = planDAO.findPlanWithdrawalReasons(contractID);
		withdrawalReasons = findPlanWithdrawalReasons;
        for (WithdrawalReason withdrawalReason : withdrawalReasons) {
            if("VC".equals(withdrawalReason.getWithdrawalReasonCode())) {
            	isWithdrawalReasonVCavailable = true;
            	break;
            }
        }
		return isWithdrawalReasonVCavailable;
	}
	
	/**
	 * Builds "Month day, " for each month from month to frequencyEnd in steps of frequencyPeriod.
	 * getPlanEntryFrequencyDisplayDates passes the same value for both, so each call produces one
	 * month. The given Date is changed in place.
	 */
	public static String getPlanEntryFrequencyMonthDayNames(int day, int month,
			int frequencyEnd, int frequencyPeriod, Date date) {
		String displaymonthDayNames = "";
		for (int i = month; i <= frequencyEnd; i = i + frequencyPeriod) {
			// The day is set to 1 before the month changes so the Date cannot roll into the
			// following month, as a 31st moved to April would.
			date.setDate(1);
			date.setMonth(i - 1);
			// The check uses the month and day with year "00"; when it fails, day minus one is
			// printed, so April with day 31 gives "April 30, ".
			if (SphHelper.validateDate(month + "/" + day + "/00")) {
				displaymonthDayNames += getMonthName(date) + day + ", ";
			} else {
				// day does not exist in this month, use the previous day
				date.setDate(day -1);
				displaymonthDayNames += getMonthName(date) + (day - 1) + ", ";
				date.setDate(day);
			}
		}
		return displaymonthDayNames;
	}
	
	/**
	 * Four or more M letters make SimpleDateFormat print the full month name in the default
	 * locale; the trailing space separates it from the day.
	 */
	public static String getMonthName(Date date) {
        return new SimpleDateFormat("MMMMMMMMMMMMM").format(date) + " ";
	}

		/**
		 * Returns the TPA firm's name, or "" when there is no firm or the lookup throws a
		 * SystemException, which is logged and not passed on.
		 */
		private String getTpaName(Integer contractID) {
			String tpaName = "";
			try {
				TPAFirmInfo tpaFirmInfo = TPAServiceDelegate.getInstance()
						.getFirmInfoByContractId(contractID);
				if(tpaFirmInfo!=null){				
					tpaName = tpaFirmInfo.getName();
				}
			} catch (SystemException e) {
				LogUtility.log(e);
			}
			return tpaName;
		}

	/**
	 * Returns the DAO's contact for the contract; when the DAO throws a SystemException, it is
	 * logged and a new empty ContactVO is returned instead.
	 */
	private ContactVO getClientWithPrimaryStatementConsultantAsYes(
			int contractId) {
		ContactVO contactVO = new ContactVO();
		try {
			contactVO = ContractDAO
					.getClientWithPrimaryStatementConsultantAsYes(contractId);
		} catch (SystemException e) {
			LogUtility.log(e);
		}
		return contactVO;

	}

	/**
	 * Returns the display name of the money type with the given ID, or an
	 * empty string if none matches.
	 */
	public String getDisplayMoneyTypeFromMTVO(List<MoneyTypeVO> allMoneyTypeVO, String MTID) {
		String moneyTypeDisplayName="";
		for(MoneyTypeVO moneyTypeVO: allMoneyTypeVO) {
			// IDs are compared exactly, without trimming, and a null MTID throws
			// NullPointerException.
			if (MTID.equals(moneyTypeVO.getId())) {
				moneyTypeDisplayName = moneyTypeVO.getMoneyTypeDisplayName();
				break;
			}
		}
		return moneyTypeDisplayName;
	}
	
	/**
	 * Returns "" for a null number, so the template argument is empty rather than "null";
	 * otherwise df formats it, so 5.125 becomes "5.12" with the #.## pattern.
	 */
	private String formatDecimal(BigDecimal number, DecimalFormat df) {
		String result = "";
		if(number != null) {
			result = df.format(number);
		}
		return result;
	}
}
