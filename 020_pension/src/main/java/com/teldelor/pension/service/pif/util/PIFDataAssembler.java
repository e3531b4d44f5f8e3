/*
 * Builds a PlanInfoVO from a PlanData object and a map of lookup lists by filling the VO's
 * sections one after another: general information, money types, eligibility, contributions,
 * vesting, forfeitures, withdrawals, loans and other information. The lookup map is read by string
 * key, and each value is cast to the type the step expects. The money-type step loads its data
 * through PIFPlanMoneyTypeListUtil using the contract number that the general step has just
 * stored, and eligibility reads the rollover flag that the money-type step sets, so the steps must
 * run in the order papulatePIFDataFromPlanData uses. Several steps change the objects they read,
 * such as lookup withdrawal reasons, contract money types, contribution rules and excluded
 * employees, so the caller sees those changes too.
 */
package com.teldelor.pension.service.pif.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.MoneyTypeVO;
import com.teldelor.pension.service.contract.valueobject.PlanData;
import com.teldelor.pension.service.contract.valueobject.VestingSchedule;
import com.teldelor.pension.service.contract.valueobject.WithdrawalReason;
import com.teldelor.pension.service.environment.valueobject.DeCodeVO;
import com.teldelor.pension.service.pif.valueobject.EligibilityRequirementsVO;
import com.teldelor.pension.service.pif.valueobject.ForfeituresOptionVO;
import com.teldelor.pension.service.pif.valueobject.PIFAllowableMoneyTypesVO;
import com.teldelor.pension.service.pif.valueobject.PIFMoneyType;
import com.teldelor.pension.service.pif.valueobject.PlanInfoVO;
import com.teldelor.pension.service.plan.valueobject.MoneyTypeEligibilityCriterion;
import com.teldelor.pension.service.plan.valueobject.MoneyTypeExcludedEmployee;
import com.teldelor.pension.service.plan.valueobject.PlanContributionRule;
import com.teldelor.pension.service.plan.valueobject.PlanMoneyTypeEmployerContribution;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Holds no per-call state: every method works only on its arguments, plus the shared formatter
 * below.
 */
public class PIFDataAssembler {

	/**
	 * Created on the first getInstance call and then reused; the constructor does no work.
	 */
	private static PIFDataAssembler instance;
	
	/**
	 * Keeps at most one fraction digit, uses DecimalFormat's default HALF_EVEN rounding and drops
	 * a trailing zero fraction: 21.25 gives "21.2", 59.50 gives "59.5" and 65.00 gives "65".
	 */
	public final static DecimalFormat AGE_FORMATTER = new DecimalFormat("##.#");
	
	/**
	 * Synchronized because DecimalFormat instances are not thread-safe and this one is a shared
	 * static used by every caller.
	 */
	public static synchronized String formatAgeFormatter(BigDecimal value) {
		return AGE_FORMATTER.format(value);
	}

	/**
	 * Constructor.
	 */
	private PIFDataAssembler() throws SystemException {
	}

	/**
	 * Construct an instance of PIFDataAssembler.
	 * 
	 * @return an instance of PIFDataAssembler.
	 */
	public static PIFDataAssembler getInstance() throws SystemException {
		// Lazy creation: the first call builds the instance and later calls return that same
		// object.
		if (instance == null) {
			instance = new PIFDataAssembler();
		}
		return instance;
	}

	/**
	 * This method assemble the value object PlanInfoVO from a
	 * com.teldelor.pension.service.contract.valueobject.PlanData object.
	 * 
	 * @param  planInfoVO
	 * @param  planData
	 * @param  lookupData
	 * 
	 * @return populated PlanInfoVO 
	 * 
	 * @throws SystemException
	 */
	public PlanInfoVO papulatePIFDataFromPlanData(PlanInfoVO planInfoVO, PlanData planData,Map<String,Object> lookupData) throws SystemException {

		// The order is required: the general step stores the contract number that
		// populateMoneyType reads, and populateMoneyType sets the rollover flag that
		// populateEligibility tests. Every step calls setters on the VO's section objects
		// (getGeneralInformations, getEligibility and so on), so those must already exist. The
		// same planInfoVO passed in is returned.
		populateGeneralInformations(planInfoVO, planData,lookupData); 
		populateMoneyType(planInfoVO);
		populateEligibility(planInfoVO, planData);
		populateContributions(planInfoVO, planData);
		populateVesting(planInfoVO, planData,lookupData);
		populateForfeitures(planInfoVO, planData,lookupData);
		populateWithdrawals(planInfoVO, planData,lookupData);
		populateLoans(planInfoVO, planData,lookupData);
		populateOtherPlanInformation(planInfoVO, planData);
		return planInfoVO;
	}

	/**
	 * This method populate the general informations part of PlanInfoVO object.
	 * 
	 * @param  planInfoVO
	 * @param  planData
	 * @param  lookupData
	 */
	private void populateGeneralInformations(PlanInfoVO planInfoVO, PlanData planData,Map<String,Object> lookupData) {
		
		// Read as a String from the lookup map; if the key is absent, null is stored as the
		// reallocation indicator.
		String forfeitureReallocationInd = (String) lookupData.get("ALLOW_FORFEITURE_REALLOCATIONS");
		
		// Plain copies of plan-level fields into the general section; the contract number set here
		// is read back by populateMoneyType.
		planInfoVO.getGeneralInformations().setTeldelorCompanyId(planData.getTeldelorCompanyId());

		planInfoVO.getGeneralInformations().setContractNumber(planData.getContractId());
		planInfoVO.getGeneralInformations().setPlanName(planData.getPlanName());
		planInfoVO.getGeneralInformations().setEmployerTaxIdentificationNumber(planData.getEmployerTaxIdentificationNumber());
		planInfoVO.getGeneralInformations().setIrsPlanNumber(planData.getPlanNumber());
		planInfoVO.getGeneralInformations().setPlanEffectiveDate(planData.getPlanEffectiveDate());
		planInfoVO.getGeneralInformations().setPlanYearEnd(planData.getPlanYearEnd());
		planInfoVO.getGeneralInformations().setIsSafeHarborPlan(planData.getIsSafeHarborPlan());
		planInfoVO.getGeneralInformations().setIsQacaIncluded(planData.getIntendsToMeetIrcQualifiedAutomaticContributionArrangement());
		planInfoVO.getGeneralInformations().setIsForfeitureReallocationAllowed(forfeitureReallocationInd);
		planInfoVO.getGeneralInformations().setPlanType(planData.getPlanType());
		planInfoVO.getGeneralInformations().setProductId(planData.getProductId());	
		planInfoVO.getGeneralInformations().setIs457Plan(planData.is457Plan());
	}

	/**
	 * This method populate the Money types part of PlanInfoVO object.
	 * 
	 * @param  planInfoVO
	 */
	private void populateMoneyType(PlanInfoVO planInfoVO) throws SystemException{

		// Depends on populateGeneralInformations having run first; otherwise this is whatever the
		// VO held before.
		Integer contractId = planInfoVO.getGeneralInformations().getContractNumber();
		
		// The utility builds lists of PIFMoneyType for this contract, grouped under string keys,
		// and the whole map is stored on the money-type section.
		Map<String, List<PIFMoneyType>> pifPlanMoneyTypeMap = PIFPlanMoneyTypeListUtil
                .createPlanMoneyTypeMap(contractId);
        
        planInfoVO.getPifMoneyType().setMoneyType(pifPlanMoneyTypeMap);
    
		// set rollover contributions permitted
		planInfoVO.getPifMoneyType().setRolloverContributionsPermitted("N");
		// The flag starts at "N" and becomes "Y" at the first listed money type whose selected
		// indicator is Boolean true; null counts as not selected. Indicators [null, false, true]
		// give "Y", and an empty list leaves "N". Because this always ends as "Y" or "N",
		// populateEligibility can compare it without a null check.
		List<PIFMoneyType> permittedRolloverMT = planInfoVO.getPifMoneyType().getPermittedRolloverMoneyTypes();
		for (Iterator iterator2 = permittedRolloverMT.iterator(); iterator2.hasNext();) {
			PIFMoneyType pifMoneyType = (PIFMoneyType) iterator2.next();
			if (pifMoneyType.getSelectedIndicator() != null
					&& pifMoneyType.getSelectedIndicator().booleanValue()) {
				planInfoVO.getPifMoneyType().setRolloverContributionsPermitted(
						"Y");
				break;
			}
		}
	
	}

	/**
	 * This method populate the Eligibility part of PlanInfoVO object.
	 * 
	 * @param  planInfoVO
	 * @param  planData
	 */
	private void populateEligibility(PlanInfoVO planInfoVO, PlanData planData) {
		
		// The same "Y" value of this field later switches the plan-wide eligibility fields to
		// unknown codes.
		planInfoVO.getEligibility().setHasMultipleEligibilityRules(planData.getMultipleEligibilityRulesForOneSingleMoneyType());
		
		List<MoneyTypeEligibilityCriterion> eligibilityCriterions = planData.getMoneyTypeEligibilityCriteria();
		BigDecimal minimumAge = null;

		// One EligibilityRequirementsVO is appended per criterion, in the criteria's order, to the
		// list already held by the VO. Missing values get defaults: entry frequency and crediting
		// method become "U", and the immediate and part-time indicators become false.
		for (Iterator iterator = eligibilityCriterions.iterator(); iterator.hasNext();) {
			MoneyTypeEligibilityCriterion eligibilityCriterion = (MoneyTypeEligibilityCriterion) iterator.next();
			EligibilityRequirementsVO eligibilityRequirements = new EligibilityRequirementsVO();
			eligibilityRequirements.setMoneyTypeId(eligibilityCriterion.getMoneyTypeId());
			eligibilityRequirements.setContractMoneyTypeShortName(eligibilityCriterion.getContractMoneyTypeShortName());
			eligibilityRequirements.setContractMoneyTypeLongName(eligibilityCriterion.getContractMoneyTypeLongName());
			eligibilityRequirements.setPlanEntryFrequencyIndicator(eligibilityCriterion.getPlanEntryFrequencyIndicator() == null ? "U":eligibilityCriterion.getPlanEntryFrequencyIndicator());
			eligibilityRequirements.setImmediateEligibilityIndicator(eligibilityCriterion.getImmediateEligibilityIndicator() == null ? false:eligibilityCriterion.getImmediateEligibilityIndicator());		
			
			// A non-null age is rounded through AGE_FORMATTER and parsed back, so 18.75 becomes
			// "18.8" and then 18.8, and 21.00 becomes 21. A null age is stored as null.
			minimumAge = eligibilityCriterion.getMinimumAge();
			
			if(minimumAge != null)
				eligibilityRequirements.setMinimumAge(new BigDecimal(formatAgeFormatter(minimumAge)));
			else
				eligibilityRequirements.setMinimumAge(minimumAge);			
			
			eligibilityRequirements.setServiceCreditingMethod(eligibilityCriterion.getServiceCreditingMethod() == null ? "U":eligibilityCriterion.getServiceCreditingMethod());
			eligibilityRequirements.setHoursOfService(eligibilityCriterion.getHoursOfService());
			eligibilityRequirements.setPeriodOfService(eligibilityCriterion.getPeriodOfService());
			eligibilityRequirements.setPeriodOfServiceUnit(eligibilityCriterion.getPeriodOfServiceUnit());
			eligibilityRequirements.setPartTimeEligibilityIndicator(eligibilityCriterion.getPartTimeEligibilityIndicator() == null ? false:eligibilityCriterion.getPartTimeEligibilityIndicator());
			planInfoVO.getEligibility().getEligibilityRequirements().add(eligibilityRequirements);			
		}

		// With several rules per money type there is no single plan-wide value, so the entry date
		// is cleared and the basis, computation period and rollover-delay fields get unknown
		// codes. Otherwise they are copied from PlanData, except that rollover delay becomes "NA"
		// when the money-type step found no permitted rollover type.
		if ("Y".equals(planData
				.getMultipleEligibilityRulesForOneSingleMoneyType())) {
			planInfoVO.getEligibility().setFirstPlanEntryDate(null);
			planInfoVO.getEligibility().setPlanEntryDateBasis("UN");
            planInfoVO.getEligibility().setEligibilityComputationPeriod("U");
            planInfoVO.getEligibility().setRolloversDelayedUntilEligibilityReqtMet("U");             
		} else {
			planInfoVO.getEligibility().setFirstPlanEntryDate(planData.getFirstPlanEntryDate());
			planInfoVO.getEligibility().setPlanEntryDateBasis(planData.getPlanEntryDateBasis());
			planInfoVO.getEligibility().setEligibilityComputationPeriod(planData.getEligibilityComputationPeriodAfterTheInitialPeriod());
			if(planInfoVO.getPifMoneyType().getRolloverContributionsPermitted().equals("N")){
				planInfoVO.getEligibility().setRolloversDelayedUntilEligibilityReqtMet("NA");
			}else{
				planInfoVO.getEligibility().setRolloversDelayedUntilEligibilityReqtMet(planData.getRolloversDelayedUntilEligibilityReqtMet());
			}
			
		};

		// When multiple rules apply, every excluded-employee record except money type EEDEF has
		// its five exclusion flags cleared. These are the PlanData objects themselves, changed in
		// place before they are added below.
		List<MoneyTypeExcludedEmployee> moneyTypeExcludedEmployee = planData.getMoneyTypeExcludedEmployees();

		if ("Y".equals(planData.getMultipleEligibilityRulesForOneSingleMoneyType())
				&& moneyTypeExcludedEmployee != null && !moneyTypeExcludedEmployee.isEmpty()){
			for (MoneyTypeExcludedEmployee moneyTypeExcluded : moneyTypeExcludedEmployee) {
				if(!"EEDEF".equals(moneyTypeExcluded.getMoneyTypeId())){
					moneyTypeExcluded.setUnion(false);
					moneyTypeExcluded.setNonResidentAliens(false);
					moneyTypeExcluded.setHighlyCompensated(false);
					moneyTypeExcluded.setLeased(false);
					moneyTypeExcluded.setOther(false);
				}
			}
		};
			
		// Appends to the list the eligibility section already holds; addAll needs a non-null
		// collection, so PlanData must supply at least an empty list.
		planInfoVO.getEligibility().getMoneyTypeExcludedEmployees().addAll(moneyTypeExcludedEmployee);
		
		// Automatic-enrollment settings are copied unchanged; the withdrawal flag comes from the
		// ninety-day-or-shorter election indicator.
		planInfoVO.getEligibility().setIsAutomaticEnrollmentAllowed(planData.getAutomaticEnrollmentAllowed());
		planInfoVO.getEligibility().setAutomaticEnrollmentDate(planData.getAutomaticEnrollmentEffectiveDate());
		planInfoVO.getEligibility().setIsAutomaticContributionsWithdrawalsAllowed(planData.getIsNinetyDayOrShorterWithdrawalElectionOffered());
		planInfoVO.getEligibility().setDefaultDeferralPercentage(planData.getDeferralPercentageForAutomaticEnrollment());
	}

	/**
	 * This method populate the Contributions part of PlanInfoVO object.
	 * 
	 * @param  planInfoVO
	 * @param  planData
	 */
	private void populateContributions(PlanInfoVO planInfoVO, PlanData planData) {

		
		// Deferral, catch-up, limit and auto-increase settings are copied as they are;
		// numberOfRuleSets becomes the formula count.
		planInfoVO.getContributions().setPlanEmployeeDeferralElection(planData.getPlanEmployeeDeferralElection());
		planInfoVO.getContributions().setCatchUpContributionsAllowed(planData.getCatchUpContributionsAllowed());
		planInfoVO.getContributions().setPlanDeferralLimits(planData.getPlanDeferral());
		planInfoVO.getContributions().setAciAllowed(planData.getAciAllowed());
		planInfoVO.getContributions().setPlanAutoContributionIncrease(planData.getPlanAutoContributionIncrease());
		planInfoVO.getContributions().setCsfPptChangeDeferralsOnline(planData.getCsfPptChangeDeferralsOnline());
		planInfoVO.getContributions().setNewParticipantApplyDateDisabled(planData.isNewParticipantApplyDateDisabled());
		planInfoVO.getContributions().setIrsAnnualRegularMaximumAmount(planData.getIrsAnnualRegularMaximumAmount());
		planInfoVO.getContributions().setContributionsFormulaCount(planData.getNumberOfRuleSets());

		// Each rule's ruleNumber is copied into permanentRuleNumber on the PlanData objects
		// themselves before the list is handed on; the list must be non-null for the loop.
		List<PlanContributionRule> planContributionRulesList = planData.getPlanContributionRules();
		for(PlanContributionRule planContributionRule: planContributionRulesList)
			planContributionRule.setPermanentRuleNumber(planContributionRule.getRuleNumber());
		planInfoVO.getContributions().setPlanContributionRules(planContributionRulesList);
		
		// The same ruleNumber-to-permanentRuleNumber copy is done in place on each
		// employer-contribution entry before the getter's result is stored.
		List<PlanMoneyTypeEmployerContribution> planMoneyTypeEmployerContributionsList = planData.getPlanMoneyTypeEmployerContributions();
		for(PlanMoneyTypeEmployerContribution planMoneyTypeEmployerContribution: planMoneyTypeEmployerContributionsList)
			planMoneyTypeEmployerContribution.setPermanentRuleNumber(planMoneyTypeEmployerContribution.getRuleNumber());
		planInfoVO.getContributions().setPlanMoneyTypeEmployerContributions(planData.getPlanMoneyTypeEmployerContributions());
	}

	
	/**
	 * This method populate the Vesting part of PlanInfoVO object.
	 * 
	 * @param  planInfoVO
	 * @param  planData
	 * @param  lookupData
	 */
	private void populateVesting(PlanInfoVO planInfoVO, PlanData planData, Map<String,Object> lookupData) {
				
		
		// Although this is the vesting step, it builds the withdrawal-reason list from the lookup.
		// RE is inserted at the front, DE, DI and PD are appended in lookup order, and any other
		// code is left out. The DI and PD descriptions are overwritten on the lookup objects
		// themselves.
		Collection<WithdrawalReason> reasons = (Collection) lookupData.get("PLAN_WITHDRAWAL_REASONS");
		WithdrawalReason reason;
		boolean contractSpecificReasonsAvalilable = false;
		List<WithdrawalReason>  withdrawalReasonsList =  new ArrayList<WithdrawalReason>(); 
		for (Iterator iterator = reasons.iterator(); iterator.hasNext();) {
			reason = (WithdrawalReason) iterator.next();
			if(StringUtils.equals("RE", reason.getWithdrawalReasonCode())){
				// Each kept reason is marked selected only when PlanData's reason codes include
				// it; reasons not in the plan keep whatever indicator they already had.
				isWithdrawalReasonSelected(planData.getWithdrawalReasons(), reason, "RE");
				// this reason is always listed first
				withdrawalReasonsList.add(0,reason);
			}
			else if(StringUtils.equals("DE", reason.getWithdrawalReasonCode())){
				isWithdrawalReasonSelected(planData.getWithdrawalReasons(), reason, "DE");
				withdrawalReasonsList.add(reason);
			}
			else if(StringUtils.equals("DI", reason.getWithdrawalReasonCode())){
				isWithdrawalReasonSelected(planData.getWithdrawalReasons(), reason, "DI");
				reason.setWithdrawalReasonDescription("Permanent disability");
				withdrawalReasonsList.add(reason);
			}
			else if(StringUtils.equals("PD", reason.getWithdrawalReasonCode())){
				isWithdrawalReasonSelected(planData.getWithdrawalReasons(), reason, "PD");
				reason.setWithdrawalReasonDescription("Early retirement");
				withdrawalReasonsList.add(reason);
				// Records that PD came from the lookup, so the fallback entry below is not added.
				contractSpecificReasonsAvalilable = true;
			}
		}
		// If PD was not in the lookup, a new unselected PD entry is inserted at position 1. For
		// example, lookup [DE, RE, DI, VC] gives [RE, DE, DI] after the loop and then [RE, PD, DE,
		// DI]. add(1, ...) needs at least one entry already in the list, so the lookup must
		// contain RE, DE or DI.
		if(!contractSpecificReasonsAvalilable){
			reason = new WithdrawalReason();
			reason.setWithdrawalReasonCode("PD");
			reason.setWithdrawalReasonDescription("Early retirement");
			reason.setSelectedIndicator(false);
			withdrawalReasonsList.add(1,reason);
		}
		
		planInfoVO.getVesting().setWithdrawalReasonsList(withdrawalReasonsList);
		
		// Vesting service settings are plain copies from PlanData.
		planInfoVO.getVesting().setCreditingMethod(planData.getVestingServiceCreditMethod());
		planInfoVO.getVesting().setHoursOfService(planData.getHoursOfService());
		planInfoVO.getVesting().setComputationPeriod(planData.getVestingComputationPeriod());
		planInfoVO.getVesting().setHasMultipleVestingSchedules(planData.getMultipleVestingSchedulesForOneSingleMoneyType());
		
			// The schedules are copied one by one into a new ArrayList, so the vesting section
			// gets a List even when PlanData returns another Collection type; the elements are the
			// same schedule objects. The collection must be non-null.
			Collection<VestingSchedule> vestingSchedules = planData.getVestingSchedules();
			List<VestingSchedule> vestingScheduleList = new ArrayList<VestingSchedule>();
			for (VestingSchedule vestingSchedule : vestingSchedules) {
			    vestingScheduleList.add(vestingSchedule);
			}
			planInfoVO.getVesting().setVestingSchedules(vestingScheduleList);

	}

	/**
	 * Marks the withdrawal reason as selected when the plan's withdrawal
	 * reasons contain the given reason code.
	 */
	private void isWithdrawalReasonSelected(
			Collection<String> withdrawalReasons, WithdrawalReason reason,
			String withdrawalReasonCode) {
		// A null plan list leaves the reason untouched. The lookup uses the collection's contains,
		// so codes must match exactly. This method only ever sets the indicator to true.
		if (withdrawalReasons != null) {
			// check if the reason code is associated with the plan
			if (withdrawalReasons.contains(withdrawalReasonCode)) {
				reason.setSelectedIndicator(true);
			}
		}
	}

	/**
	 * This method populate the forfeitures part of PlanInfoVO object.
	 * 
	 * @param  planInfoVO
	 * @param  planData
	 * @param  lookupData
	 */
	private void populateForfeitures(PlanInfoVO planInfoVO, PlanData planData, Map<String,Object> lookupData) {


		// One ForfeituresOptionVO is appended per lookup code, in lookup order. selectOption is
		// set to the code only when PlanData's unvested options contain it. For example, lookup
		// [A, B] with plan options [B] gives A with no selection and B with selectOption "B".
		Collection<DeCodeVO> options = (Collection) lookupData.get("PLAN_OPTIONS_FOR_UNVESTED_AMOUNTS");
		
		for (DeCodeVO deCodeVO : options) {
			ForfeituresOptionVO forfeituresOption = new ForfeituresOptionVO();
			forfeituresOption.setAvailableOptionsCode(deCodeVO.getCode());
			forfeituresOption.setAvailableOptionsDesc(deCodeVO.getDescription());
			
			// The plan's option list must be non-null; the inner loop stops at the first match, so
			// a repeated code is recorded once.
			for (String code : planData.getUnvestedMoneyOptions()) {
				if(StringUtils.equals(code, deCodeVO.getCode())){
					forfeituresOption.setSelectOption(code);
					break;
				}
			}

			planInfoVO.getForfeitures().getForfeituresOptions().add(forfeituresOption);
		}
		
		planInfoVO.getForfeitures().setDefaultOption(planData.getDefaultUnvestedMoneyOption());
	}

	/**
	 * This method populate the withdrawals part of PlanInfoVO object.
	 * 
	 * @param  planInfoVO
	 * @param  planData
	 * @param  lookupData
	 */
	private void populateWithdrawals(PlanInfoVO planInfoVO, PlanData planData, Map<String,Object> lookupData) {

		planInfoVO.getWithdrawals().setRequiresSpousalConsentForDistributions(planData.getRequiresSpousalConsentForDistributions());
		
		// Both distribution flags are converted to their string form only when present; a null
		// value leaves the section's existing value unchanged.
		if (planData.getAllowMandatoryDistributions() != null) {
			planInfoVO.getWithdrawals().setAllowMandatoryDistributions(planData.getAllowMandatoryDistributions().toString());
		}
		if (planData.getAllowQualifiedBirthOrAdoptionDistribution() != null) {
			planInfoVO.getWithdrawals().setAllowQualifiedBirthOrAdoptionDistribution(planData.getAllowQualifiedBirthOrAdoptionDistribution().toString());
		}
		
		// This reads the same lookup key as the vesting step, cast here to a List. VC is tested on
		// the full lookup list, not on the filtered vesting list, which never includes VC.
		List<WithdrawalReason> reasonsList  = (List) lookupData.get("PLAN_WITHDRAWAL_REASONS");
		
		// The default is "N", and it becomes "Y" as soon as any lookup reason has code VC.
		planInfoVO.getWithdrawals().setAllowEmployeeVoluntaryContributions("N");
		
		for (WithdrawalReason withdrawalReason : reasonsList) {
			if(StringUtils.equals("VC", withdrawalReason.getWithdrawalReasonCode())){
				planInfoVO.getWithdrawals().setAllowEmployeeVoluntaryContributions("Y");
				break;
			}
		}

		// Ages are stored as strings through AGE_FORMATTER, so 59.50 becomes "59.5" and 65.00
		// becomes "65"; null ages leave the fields as they were.
		if(planData.getRetirementAge()!=null){
			planInfoVO.getWithdrawals().setRetirementAge(formatAgeFormatter(planData.getRetirementAge()));
		}
		
		if(planData.getEarlyRetirementAge()!=null) {
			planInfoVO.getWithdrawals().setPreRetirementWithdrawalsAge(formatAgeFormatter(planData.getEarlyRetirementAge()));
		}
		
	
		// Early-retirement and hardship settings are copied as they are; the hardship base comes
		// from the hardship withdrawal provisions.
		planInfoVO.getWithdrawals().setAllowPreRetirementWithdrawals(planData.getEarlyRetirementAllowed());
		planInfoVO.getWithdrawals().setAllowHardshipWithdrawals(planData.getHardshipsAllowed());		
		planInfoVO.getWithdrawals().setHardshipWithdrawalsBase(planData.getHardshipWithdrawalProvisions());		
			
		planInfoVO.getWithdrawals().setEedefEarningsAllowedInd(planData.getEedefEarningsAllowedInd());
		planInfoVO.getWithdrawals().setMinimumHardshipAmount(planData.getMinimumHardshipAmount());
		planInfoVO.getWithdrawals().setMaximumHardshipAmount(planData.getMaximumHardshipAmount());
		
		// Hardship money types and loan money types both come from buildAllowableMoneyTypeList,
		// each with its own list of allowed ids.
		planInfoVO.getWithdrawals().setAllowedMoneyTypesForHardship(
				buildAllowableMoneyTypeList(planData
						.getAllowableMoneyTypesForWithdrawals(),lookupData));

		planInfoVO.getWithdrawals().setWithdrawalDistributionMethod(planData.getWithdrawalDistributionMethod());

	}

	/**
	 * This method populate the loans part of PlanInfoVO object.
	 * 
	 * @param  planInfoVO
	 * @param  planData
	 * @param  lookupData
	 */
	private void populateLoans(PlanInfoVO planInfoVO, PlanData planData, Map<String,Object> lookupData) {
	
		planInfoVO.getLoans().setAllowLoans(planData.getLoansAllowed());
		// The loan spousal-consent flag is taken from the same PlanData field as the withdrawal
		// spousal-consent flag.
		planInfoVO.getLoans().setRequireSpousalConsent(planData.getRequiresSpousalConsentForDistributions());
		planInfoVO.getLoans().setMaxAmortizationPeriodGeneral(planData.getMaximumAmortizationPeriodGeneralPurpose());
		planInfoVO.getLoans().setMaxAmortizationPeriodHardship(planData.getMaximumAmortizationPeriodHardship());
		planInfoVO.getLoans().setMaxAmortizationPeriodPrimaryResidence(planData.getMaximumAmortizationPeriodPrimaryResidence());
		planInfoVO.getLoans().setMinimumLoanAmount(planData.getMinimumLoanAmount());
		planInfoVO.getLoans().setMaximumLoanAmount(planData.getMaximumLoanAmount());
		planInfoVO.getLoans().setMaximumLoanPercentage(planData.getMaximumLoanPercentage());
		planInfoVO.getLoans().setMaximumNumberOfOutstandingLoans(planData.getMaximumNumberofOutstandingLoans());
		
		// The indicator is true only when the count's string form is exactly "99"; a null count,
		// or any other value, gives false.
		if(planData.getMaximumNumberofOutstandingLoans()!= null && StringUtils.equals("99",planData.getMaximumNumberofOutstandingLoans().toString()))
			planInfoVO.getLoans().setMaxNumberOfOutstandingLoansIndicator(true);
		else
			planInfoVO.getLoans().setMaxNumberOfOutstandingLoansIndicator(false);
		
		if(planData.getLoanInterestRateAbovePrime()!=null){
			// The indicator is true when the rate above prime is zero, for example 0.00, and false
			// for a value such as 1.5. A null rate leaves the indicator unchanged, while the rate
			// itself is still copied, as null, on the next line.
			planInfoVO.getLoans().setLoanInterestAbovePrimeIndicator(planData.getLoanInterestRateAbovePrime().doubleValue()==0.0);
		}
		
		planInfoVO.getLoans().setLoanInterestRateAbovePrime(planData.getLoanInterestRateAbovePrime());
		planInfoVO.getLoans().setAllowedMoneyTypesForLoans(
				buildAllowableMoneyTypeList(planData
						.getAllowableMoneyTypesForLoans(),lookupData));
	}

	/**
	 * Builds the allowable money type entries from the contract's money types,
	 * giving EEAT1 separate 401(a) / 403(a) entries where applicable, and marks
	 * the entries whose id is in allowableMoneyTypes as selected.
	 */
	private List<PIFAllowableMoneyTypesVO> buildAllowableMoneyTypeList(
			Collection<String> allowableMoneyTypes, Map<String,Object> lookupData) {

		// Every contract money type produces one or two entries in contract order. An entry is
		// marked "Y" when allowableMoneyTypes contains its id, and the id list must be non-null
		// whenever the contract list has items. Paired entries share one id, so both halves always
		// get the same indicator.
		List<PIFAllowableMoneyTypesVO> pifAllowableMoneyTypes = new ArrayList<PIFAllowableMoneyTypesVO>();
		// The list comes from the lookup map, not from PlanData, and the entries below are built
		// from the contract's own short and long names.
		List<MoneyTypeVO> contractMoneyTypes = (List) lookupData.get("MONEY_TYPES_BY_CONTRACT");
		
		for (MoneyTypeVO moneyTypeVO : contractMoneyTypes) {
			// The branches are tested in this order, and only EEAT1 is split. Here the long name
			// mentions both 401(a) and 403(a), case ignored, so two entries are made with fixed
			// long names and short names ending in -401a and -403a.
			if(StringUtils.equals("EEAT1", moneyTypeVO.getId())
							&& StringUtils.containsIgnoreCase(moneyTypeVO
									.getContractLongName(), "401(a)")
							&& StringUtils.containsIgnoreCase(moneyTypeVO
									.getContractLongName(), "403(a)")) {
				PIFAllowableMoneyTypesVO allowableMoneyType = new PIFAllowableMoneyTypesVO();
				allowableMoneyType.setMoneyTypeLongName("401(A) AFTER-TAX ROLLOVER CONTRIBUTIONS");
				allowableMoneyType.setMoneyTypeShortName(moneyTypeVO.getContractShortName() + "-401a");
				allowableMoneyType.setMoneyTypeId(moneyTypeVO.getId());
				allowableMoneyType.setSelectedIndicator("N");
				// This scan stops at the first id equal to the money type's id; duplicate ids in
				// the allowed list do not matter.
				for (Iterator<String> iterator = allowableMoneyTypes.iterator(); iterator.hasNext();) {
					String moneyTypeId = iterator.next();
					if (StringUtils.equals(moneyTypeId, moneyTypeVO.getId())) {
						allowableMoneyType.setSelectedIndicator("Y");
						break;
					}				
				}
				pifAllowableMoneyTypes.add(allowableMoneyType); 
				// A fresh VO is needed for the second entry; reusing the first one would add the
				// same object twice.
				allowableMoneyType = new PIFAllowableMoneyTypesVO();
				allowableMoneyType.setMoneyTypeLongName("403(A) AFTER-TAX ROLLOVER CONTRIBUTIONS");
				allowableMoneyType.setMoneyTypeShortName(moneyTypeVO.getContractShortName() + "-403a");
				allowableMoneyType.setMoneyTypeId(moneyTypeVO.getId());
				allowableMoneyType.setSelectedIndicator("N");
				for (Iterator<String> iterator = allowableMoneyTypes.iterator(); iterator.hasNext();) {
					String moneyTypeId = iterator.next();
					if (StringUtils.equals(moneyTypeId, moneyTypeVO.getId())) {
						allowableMoneyType.setSelectedIndicator("Y");
						break;
					}				
				}
				pifAllowableMoneyTypes.add(allowableMoneyType);
				moneyTypeVO.setId("EEAT1");
			} 
			else if(StringUtils.equals(
					"EEAT1", moneyTypeVO.getId()) && 
					( !StringUtils.equals(
							moneyTypeVO.getContractShortName(),moneyTypeVO.getId())
							&&( StringUtils.containsIgnoreCase(moneyTypeVO
									.getContractLongName(), "401(a)")
									||StringUtils.containsIgnoreCase(moneyTypeVO
									.getContractLongName(), "403(a)")))) 
			{
				// Reached for EEAT1 when the long name mentions only one of 401(a) or 403(a) and
				// the contract short name differs from "EEAT1". One entry keeps the contract names
				// unchanged, so both inner conditions set the same short name.
				PIFAllowableMoneyTypesVO allowableMoneyType = new PIFAllowableMoneyTypesVO();
				allowableMoneyType.setMoneyTypeLongName(moneyTypeVO.getContractLongName());
				if( StringUtils.containsIgnoreCase(moneyTypeVO.getContractLongName(), "401(a)"))
					allowableMoneyType.setMoneyTypeShortName(moneyTypeVO.getContractShortName());
				else if( StringUtils.containsIgnoreCase(moneyTypeVO.getContractLongName(), "403(a)"))
					allowableMoneyType.setMoneyTypeShortName(moneyTypeVO.getContractShortName());
				allowableMoneyType.setMoneyTypeId(moneyTypeVO.getId());
				allowableMoneyType.setSelectedIndicator("N");
				for (Iterator<String> iterator = allowableMoneyTypes.iterator(); iterator.hasNext();) {
					String moneyTypeId = iterator.next();
					if (StringUtils.equals(moneyTypeId, moneyTypeVO.getId())) {
						allowableMoneyType.setSelectedIndicator("Y");
						break;
					}				
				}
				pifAllowableMoneyTypes.add(allowableMoneyType);
				moneyTypeVO.setId("EEAT1");
			} else if(StringUtils.equals("EEAT1", moneyTypeVO.getId()) &&
					(StringUtils.containsIgnoreCase(moneyTypeVO
							.getContractLongName(), "401(a)")
							||StringUtils.containsIgnoreCase(moneyTypeVO
							.getContractLongName(), "403(a)")) ) {
			// Reached for EEAT1 when the long name mentions only one of 401(a) or 403(a) and the
			// short name is "EEAT1". The suffix follows the first match, with 401(a) checked
			// first: a long name with only "403(a)" gives short name "EEAT1-403a".
			PIFAllowableMoneyTypesVO allowableMoneyType = new PIFAllowableMoneyTypesVO();
			allowableMoneyType.setMoneyTypeLongName(moneyTypeVO.getContractLongName());
			if( StringUtils.containsIgnoreCase(moneyTypeVO.getContractLongName(), "401(a)"))
				allowableMoneyType.setMoneyTypeShortName(moneyTypeVO.getContractShortName()+"-401a");
			else if( StringUtils.containsIgnoreCase(moneyTypeVO.getContractLongName(), "403(a)"))
				allowableMoneyType.setMoneyTypeShortName(moneyTypeVO.getContractShortName()+"-403a");
			allowableMoneyType.setMoneyTypeId(moneyTypeVO.getId());
			allowableMoneyType.setSelectedIndicator("N");
			for (Iterator<String> iterator = allowableMoneyTypes.iterator(); iterator.hasNext();) {
				String moneyTypeId = iterator.next();
				if (StringUtils.equals(moneyTypeId, moneyTypeVO.getId())) {
					allowableMoneyType.setSelectedIndicator("Y");
					break;
				}				
			}
			pifAllowableMoneyTypes.add(allowableMoneyType);
			moneyTypeVO.setId("EEAT1");
		}
			else if(StringUtils.equals("EEAT1", moneyTypeVO.getId()) &&  (!StringUtils.containsIgnoreCase(moneyTypeVO.getContractLongName(), "401(a)") &&
				!StringUtils.containsIgnoreCase(moneyTypeVO.getContractLongName(), "403(a)")))
			{
				// Reached for EEAT1 when the long name mentions neither form. Two entries share
				// the contract long name and differ only by the -401a and -403a suffixes on the
				// short name.
				PIFAllowableMoneyTypesVO allowableMoneyType = new PIFAllowableMoneyTypesVO();
				allowableMoneyType.setMoneyTypeLongName(moneyTypeVO.getContractLongName());
				allowableMoneyType.setMoneyTypeShortName(moneyTypeVO.getContractShortName()+"-401a");
				allowableMoneyType.setMoneyTypeId(moneyTypeVO.getId());
				allowableMoneyType.setSelectedIndicator("N");
				for (Iterator<String> iterator = allowableMoneyTypes
						.iterator(); iterator.hasNext();) {
					String moneyTypeId = iterator.next();
					if (StringUtils.equals(moneyTypeId, moneyTypeVO.getId())) {
						allowableMoneyType
								.setSelectedIndicator("Y");
						break;
					}
				}	
				pifAllowableMoneyTypes.add(allowableMoneyType);
				
				// adding the 403(a) entry for the same money type
				allowableMoneyType = new PIFAllowableMoneyTypesVO();
				allowableMoneyType.setMoneyTypeLongName(moneyTypeVO.getContractLongName());
				allowableMoneyType.setMoneyTypeShortName(moneyTypeVO.getContractShortName()+"-403a");
				allowableMoneyType.setMoneyTypeId(moneyTypeVO.getId());
				allowableMoneyType.setSelectedIndicator("N");
				for (Iterator<String> iterator = allowableMoneyTypes
						.iterator(); iterator.hasNext();) {
					String moneyTypeId = iterator.next();
					if (StringUtils.equals(moneyTypeId, moneyTypeVO.getId())) {
						allowableMoneyType.setSelectedIndicator("Y");
						break;
					}
				}	
				pifAllowableMoneyTypes.add(allowableMoneyType);
				moneyTypeVO.setId("EEAT1");
				
			}
			else
			{
				// Any money type other than EEAT1 gives a single entry with the contract's names
				// as they are.
				PIFAllowableMoneyTypesVO allowableMoneyType = new PIFAllowableMoneyTypesVO();
				allowableMoneyType.setMoneyTypeLongName(moneyTypeVO.getContractLongName());
					allowableMoneyType.setMoneyTypeShortName(moneyTypeVO.getContractShortName());
				allowableMoneyType.setMoneyTypeId(moneyTypeVO.getId());
				allowableMoneyType.setSelectedIndicator("N");
				for (Iterator<String> iterator = allowableMoneyTypes.iterator(); iterator.hasNext();) {
					String moneyTypeId = iterator.next();
					if (StringUtils.equals(moneyTypeId, moneyTypeVO.getId())) {
						allowableMoneyType.setSelectedIndicator("Y");
						break;
					}				
				}
				pifAllowableMoneyTypes.add(allowableMoneyType);
			}
		}

		return pifAllowableMoneyTypes;
	}

	/**
	 * This method populate the OtherPlanInformation part of PlanInfoVO object.
	 * 
	 * @param  planInfoVO
	 * @param  planData
	 */
	private void populateOtherPlanInformation(PlanInfoVO planInfoVO, PlanData planData) {
		
		// Other plan information fields are copied directly, with the permitted-disparity flag
		// taken from allowPermittedDisparity.
		planInfoVO.getOtherInformation().setPermittedDisparityProvided(planData.getAllowPermittedDisparity());
		planInfoVO.getOtherInformation().setIndividualSecuritiesInvestmentAllowed(planData.getIndividualSecuritiesInvestmentAllowed());
		planInfoVO.getOtherInformation().setQdiaRestrictionImposed(planData.getQdiaRestrictionImposed());
		planInfoVO.getOtherInformation().setQdiaRestrictionDetails(planData.getQdiaRestrictionDetails());
	}
}
