package com.teldelor.pension.service.contract.domain;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.event.DefaultPartTimeAssessmentYearEvent;
import com.teldelor.pension.event.client.EventClientUtility;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.common.PlanLookupDataManager;
import com.teldelor.pension.service.contract.dao.PlanDAO;
import com.teldelor.pension.service.contract.log.UpdatePlanDataEventLog;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.contract.valueobject.DayOfYear;
import com.teldelor.pension.service.contract.valueobject.EligibilityCalcRequestVO;
import com.teldelor.pension.service.contract.valueobject.ParticipantPlanUpdateVO;
import com.teldelor.pension.service.contract.valueobject.PlanData;
import com.teldelor.pension.service.eligibility.EligibilityRequestConstants;
import com.teldelor.pension.service.plan.valueobject.MoneyTypeEligibilityCriterion;
import com.teldelor.pension.service.plan.valueobject.PlanAutoContributionIncrease;
import com.teldelor.pension.util.log.EventLog;
import com.teldelor.pension.util.log.EventLogFactory;
import com.teldelor.pension.util.log.LogEventException;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;
import org.apache.log4j.Logger;

/**
 * Represents domain object for a Plan. Also does validation of the data provided for this
 * object and then provides functionality for saving a plan as well as returning
 * data for a Plan.
 * 
 * @see com.teldelor.pension.service.contract.valueobject.PlanData
 */
public class Plan {
    private static final Logger logger = Logger.getLogger(Plan.class);

	private static final int PLAN_ENTRY_DATE_SUBSTRING_START_POSITION = 5;
	private static final int DUMMY_YEAR = 1970;
	/**
	 * Money type id used to pick the elective deferral criterion when only the AE feature is on.
	 */
	public static final String EMPLOYEE_ELECTIVE_DEFERAL = "EEDEF";

	private PlanData planData;

	private PlanDAO dao;

	public PlanData getPlanData() {
		return planData;
	}

	public void setPlanData(PlanData planData) {
		this.planData = planData;
	}
	
	/**
	 * Constructor
	 * 
	 */
	public Plan() {
		super();
		dao = new PlanDAO();
	}

	/**
	 * Constructor
	 * 
	 * @param planData The PlanData value object to be used for this Plan domain object.
	 */
	public Plan(PlanData planData) {
		super();
		this.planData = planData;
		dao = new PlanDAO();
	}

	/**
	 * Given a contractId, find the values of the plan (those belonging to this Plan,
	 * not to those objects that this plan contains, i.e. no vesting schedules, money types, etc.)
	 * and return a Plan object.
	 * 
	 * @param contractId The contractId to find plan values for.
	 * @return Plan Object with just plan values (not classes within like vesting schedules, etc.)
	 * @throws SystemException Thrown if a SystemException occurs.
	 */
	public static Plan readPlanData(Integer contractId) throws SystemException {

		// Read-only data loads first because the contract anniversary depends on CSF values.
		// Read-write data with U defaults comes next. Validation runs last so its errors are
		// present on the returned plan.
		Plan plan = new Plan();
		
		PlanData planData = new PlanData();
		planData.setContractId(contractId);
		
		plan.setPlanData(planData);
		
		plan.loadReadOnlyPlanData();
		plan.loadReadWritePlanData();
		plan.validate();	
		
		return plan;
	}
	
	/**
	 * Method to load all of the read only data.
	 * 
	 * Also load in the contract values for Calculate Vesting and the rest of the CSF values.
	 * 
	 * @throws SystemException Thrown if a SystemException occurs.
	 */
	private void loadReadOnlyPlanData() throws SystemException {
		
		planData.setAddresses(dao.findAddresses(planData.getContractId(), true));		
		
		// Get the CSF data for the following rules
		loadCsfReadOnlyData(planData.getContractId(), planData);		    

	    // Get the read only non-CSF data
	    dao.loadECBusinessParameter(planData);
		dao.loadReadOnlyData(planData.getContractId(), planData);
		
		planData.setInvalidHardshipMoneyTypes(dao.findNonAllowedHardshipWithdrawalMoneyTypes(planData.getContractId()));
		
		// Must follow loadCsfReadOnlyData, which sets the sign-up method and the ACI anniversary
		// year that this calculation reads.
		planData.setContractAnniversaryDate(getContractAnniversaryDate(planData));				
	}
	
	/**
	 * Load in the read-only CSF data required for this plan maintenance.
	 * @param contractId
	 * @param planData
	 * @throws SystemException
	 */
	private void loadCsfReadOnlyData(Integer contractId, PlanData planData) throws SystemException{
	    // Fills the given PlanData rather than the field, so save() can reuse it to build the
	    // existing-data copy. An ApplicationException anywhere below, including from
	    // determineSignUpMethod, is rethrown unchecked. A NumberFormatException from the numeric
	    // attributes passes through unwrapped.
	    try {
            ContractServiceDelegate delegate = ContractServiceDelegate.getInstance();
            Map<String, ContractServiceFeature> csfMap = delegate.getContractServiceFeatures(contractId.intValue());

            //
            // AutoEnrollment Rules
            ContractServiceFeature enrollmentCsf = csfMap.get("AE");
            if (enrollmentCsf != null) {
                // With explicit true and false strings, BooleanUtils.toBoolean accepts only Y or
                // N. Any other value, including null, throws IllegalArgumentException. Without an
                // AE feature the flag keeps its prior value.
                planData.setIsCsfAutoEnrollmentEnabled(
                        BooleanUtils.toBoolean(enrollmentCsf.getValue(), "Y", "N"));
            }
            String enrollmentDate = enrollmentCsf != null ? enrollmentCsf.getAttributeValue("IED") : null;
            if (enrollmentDate != null && StringUtils.isNotBlank(enrollmentDate)) {
                try {
                    // An unparseable IED is logged and skipped. The initial enrollment date stays
                    // unset and the load goes on.
                    planData.setCsfInitialEnrollmentDate(ContractServiceFeature.internalToDate(enrollmentDate));
                } catch (ParseException pe) {
                    logger.error("Error getting plan contract service features AE -> IED");
                }
            }
                        
            //
            // Vesting Rules						
            ContractServiceFeature vestingCsf = csfMap.get("VP");
            if (vestingCsf != null) {
                // Only JHC, after trimming, enables vesting calculation.
                planData.setIsCalculateVestingEnabled(
                        StringUtils.equals("JHC", StringUtils.trim(vestingCsf.getValue()))
                        );
            }
            
		    //
            // ACI Rules
            ContractServiceFeature aciCsf = csfMap.get("ACI");
            // ACI is on only for an exact Y. Any other value, or a missing feature, turns it off.
            // A non-blank ADT must be an integer, or parseInt throws NumberFormatException, which
            // the catch below does not handle.
            if (aciCsf != null && StringUtils.equals(aciCsf.getValue(), "Y")) {
                planData.setCsfACIOn(true);
                String csfValue = aciCsf.getAttributeValue("ADT");
    	        if (csfValue != null && StringUtils.isNotBlank(csfValue)) {
    	            planData.setCsfAciAnniversaryYear( Integer.parseInt(csfValue) );
    	        }
            }
            else {
                planData.setCsfACIOn(false);
            }            
            
            //
            // Deferral Limits
            if (aciCsf != null) {
                // Deferral limits are read whenever the ACI feature exists, even when ACI is off.
                // A non-blank DLP or DLD must be a valid decimal.
                String csfValue = aciCsf.getAttributeValue("DLP");
    	        if (csfValue != null && StringUtils.isNotBlank(csfValue)) {
    	            planData.setCsfDeferralLimitPercent( new BigDecimal(csfValue) );
                }
    	        csfValue = aciCsf.getAttributeValue("DLD");
                if (csfValue != null && StringUtils.isNotBlank(csfValue)) {
                    planData.setCsfDeferralLimitAmount( new BigDecimal(csfValue) );
                }
            }

            //
            // Sign up method
            planData.setCsfACISignupMethod(delegate.determineSignUpMethod(contractId));

            //
            // Safe Harbor Plan: apply the ON/OFF condition from the
            // contract specific CSF flag.
            ContractServiceFeature sphCsf = csfMap.get("SPH");
            if (sphCsf != null && StringUtils.equals(sphCsf.getValue(), "Y")) {
                planData.setCsfSphEnabled(true);
            }
            else {
                planData.setCsfSphEnabled(false);
            }
            
            //
            // Eligibility computation CSF
            ContractServiceFeature ecCsf = csfMap.get("EC");
            if (ecCsf != null) {
                planData.setEcCsf(ecCsf);
            }
            
            //
            // Auto enrollment CSF
            ContractServiceFeature aeCsf = csfMap.get("AE");
            if (aeCsf != null) {
                planData.setAeCsf(aeCsf);
            }
            
            
            // CDO and OOD payroll information
            ContractServiceFeature mdCsf = csfMap.get("MD");
            if (mdCsf != null) {
                String csfValue = mdCsf.getAttributeValue("CDO");
                if (csfValue != null) {
                    planData.setCsfPptChangeDeferralsOnline(csfValue);
                }
                csfValue = mdCsf.getAttributeValue("OOD");
                if (csfValue != null) {
                    // OOD is only checked for null, so an empty or non-numeric value throws
                    // NumberFormatException.
                    planData.setPayrollCutOffDays(Integer.valueOf(csfValue));
                }
            }
            
        } catch (ApplicationException ae) {
            throw new RuntimeException("Error getting plan contract service features.", ae);
        }
	}
	
	/**
	 * load in the plan value that is read write and also read only.  This is for cases need to compare original and new values.
	 * @throws SystemException 
	 */
	private void loadReadWritePlanData() throws SystemException{
				
		// The defaults run after the load, so blank stored values are replaced by U, or by the PA
		// option list and default. save() reloads existing data without applying these defaults.
		dao.loadReadWriteData(planData.getContractId(), planData);
        
        //If any of below values are blank, default will be "U"
        if (StringUtils.isBlank(planData.getRequiresSpousalConsentForDistributions())) {
			planData.setRequiresSpousalConsentForDistributions("U");
		}
        if (StringUtils.isBlank(planData.getIsSafeHarborPlan())) {
            planData.setIsSafeHarborPlan("U");
        }
        if (StringUtils.isBlank(planData.getIntendsToMeetIrcQualifiedAutomaticContributionArrangement())) {
            planData.setIntendsToMeetIrcQualifiedAutomaticContributionArrangement("U");
        }
        if (StringUtils.isBlank(planData.getHardshipWithdrawalProvisions())) {
            planData.setHardshipWithdrawalProvisions("U");
        }
        if (StringUtils.isBlank(planData.getEedefEarningsAllowedInd())) {
            planData.setEedefEarningsAllowedInd("U");
        }
        if (StringUtils.isBlank(planData.getPayrollFrequency())) {
            planData.setPayrollFrequency("U");
        }
        if (StringUtils.isBlank(planData.getVestingServiceCreditMethod())) {
            planData.setVestingServiceCreditMethod("U");
        }
        if (CollectionUtils.isEmpty(planData.getUnvestedMoneyOptions())) {
            planData.setUnvestedMoneyOptions(Arrays.asList(new String[] {"PA", "DI", "CC", "TR",
                    "CA"}));
        }
        if (StringUtils.isBlank(planData.getDefaultUnvestedMoneyOption())) {
            planData.setDefaultUnvestedMoneyOption("PA");
        }
        
        if (StringUtils.isBlank( planData.getMultipleEligibilityRulesForOneSingleMoneyType())) {
        	planData.setMultipleEligibilityRulesForOneSingleMoneyType("U");
        }
        
        if (StringUtils.isBlank( planData.getEligibilityComputationPeriodAfterTheInitialPeriod())) {
        	planData.setEligibilityComputationPeriodAfterTheInitialPeriod("U");
        }
        
        if (StringUtils.isBlank( planData.getRolloversDelayedUntilEligibilityReqtMet())) {
         	planData.setRolloversDelayedUntilEligibilityReqtMet("U");
         }
        
        if (StringUtils.isBlank( planData.getAutomaticEnrollmentAllowed())) {
        	planData.setAutomaticEnrollmentAllowed("U");
        }
        
        if (StringUtils.isBlank( planData.getIsNinetyDayOrShorterWithdrawalElectionOffered())) {
        	planData.setIsNinetyDayOrShorterWithdrawalElectionOffered("U");
        }
        
        if (StringUtils.isBlank( planData.getIndividualSecuritiesInvestmentAllowed())) {
        	planData.setIndividualSecuritiesInvestmentAllowed("U");
        }
        
        if (StringUtils.isBlank( planData.getQdiaRestrictionImposed())) {
        	planData.setQdiaRestrictionImposed("U");
        }

        if (StringUtils.isBlank( planData.getVestingComputationPeriod())) {
        	planData.setVestingComputationPeriod("U");
        }
        
        if (StringUtils.isBlank( planData.getMultipleVestingSchedulesForOneSingleMoneyType())) {
        	planData.setMultipleVestingSchedulesForOneSingleMoneyType("U");
        }
        
        if (StringUtils.isBlank( planData.getIntendsToMeetIrcQualifiedAutomaticContributionArrangement())) {
        	planData.setIntendsToMeetIrcQualifiedAutomaticContributionArrangement("U");
        }
        
        if (StringUtils.isBlank( planData.getIsNinetyDayOrShorterWithdrawalElectionOffered())) {
        	planData.setIsNinetyDayOrShorterWithdrawalElectionOffered("U");
        }
        if (StringUtils.isBlank( planData.getCatchUpContributionsAllowed())) {
        	planData.setCatchUpContributionsAllowed("U");
        }
        if (StringUtils.isBlank( planData.getAciAllowed())) {
        	planData.setAciAllowed("U");
        }
        if (StringUtils.isBlank( planData.getLoansAllowed())) {
        	planData.setLoansAllowed("U");
        }
        
        // Set the auto or sign up flag only when it is A or S.
        String autoOrSignup = ContractServiceDelegate.getInstance()
                                                     .determineSignUpMethod(planData.getContractId());
        // Any other sign-up value leaves autoOrSignUp as loaded.
        if ("A".equals(autoOrSignup) || "S".equals(autoOrSignup)) {
            planData.setAutoOrSignUp(autoOrSignup);
        }
	}
	
	/**
	 * Validates the formatting of the PlanData object to make sure that numbers, times, and dates are in the right
	 * format, and then does logic and error checking, all in one step. All of the error checking will be included and stored in
	 * the PlanData object.
	 * 
	 * @throws SystemException Thrown if a SystemException occurs during validation.
	 */
	public void validate() throws SystemException {

		// Validation data must be loaded before the manager runs. Errors are recorded on planData,
		// not thrown.
		prepareForValidate();	
	
		PlanValidationManager validationManager = new PlanValidationManager(this);
	
		validationManager.validatePlan();
	}

	/*
	 * Do set up validation before performing the main validations.
	 */
	public void prepareForValidate() throws SystemException {

		dao.loadValidationData(planData);
	}

    /**
     * Saves the plan information 
     * 
     * @throws SystemException
     */
	public void save() throws SystemException {
		
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("savePlanData> Saving plan data [").append(
					planData).append("].").toString());
		}
		// Validate it again before it gets saved
		validate();
		
		// Any validation error stops the save before existing data is read or anything is written.
		if( planData.doErrorCodesExist() ) {
			throw new SystemException(new StringBuffer(
					"Plan had errors on validate before save [").append(planData.getErrorCodes())
					.append("].").toString());
		}

		// Get the latest plan information from the database for comparison purposes
        PlanData existingData = new PlanData();
        
        // Load in the Read Write plan data, this will do a database hit.
        dao.loadReadWriteData(planData.getContractId(), existingData);
        
        // Now load in the readOnly data from the CSF table
        loadCsfReadOnlyData(planData.getContractId(), existingData);
	    
	    // Load in the vesting schedules
        existingData.setVestingSchedules(dao.loadVestingSchedules(planData.getContractId()));
        
	    // Load in the money types
        dao.loadHardWithdrawalMoneyTypes(planData.getContractId(), existingData);
	    dao.loadLoanMoneyTypes(planData.getContractId(), existingData);
	    existingData.setMoneyTypeEligibilityCriteria(dao.loadMoneyTypeEligibilityCriteria(planData.getContractId()));
	    existingData.setMoneyTypeExcludedEmployees(dao.loadMoneyTypeExcludedEmployees(planData.getContractId()));
	    // Load in the withdrawal distribution methods
	    existingData.setWithdrawalDistributionMethod(dao.loadWithdrawalDistributionMethods(planData.getContractId()));
	   
        // Get the deferral and automatic contribution increase data
        existingData.setPlanDeferral(dao.loadPlanDeferralLimitData(planData.getContractId()));
        existingData.setPlanAutoContributionIncrease(dao.loadPlanAutoContributionIncreaseData(planData.getContractId()));
        existingData.setPlanEmployeeDeferralElection(dao.loadPlanEmployeeDeferralElectionData(planData.getContractId()));
        existingData.setPlanContributionRules(dao.loadPlanContributionRules(planData.getContractId()));
        existingData.setPlanMoneyTypeEmployerContributions(dao.loadPlanMoneyTypeEmployerContribution(planData.getContractId()));                

	    // Get the Look up data map, which is used in the history updates of Plan Data History and PPT Plan History
		Map lookupData = new PlanLookupDataManager().getLookupData(planData.getContractId());
		
        ParticipantPlanUpdateVO pptPlanUpdateVO = new ParticipantPlanUpdateVO();
        pptPlanUpdateVO.setUserId(Long.toString(planData.getUserId()));
        pptPlanUpdateVO.setUserIdType(planData.getUserIdType());
        pptPlanUpdateVO.setContractNumber(planData.getContractId());
        pptPlanUpdateVO.setPlanYearEnd(planData.getPlanYearEnd());
        
		
		/*
		 * reset the 457 part time flag so that it doesn't get saved to the database if the plan is 457
		 */
		if( planData.is457Plan() ) {
			// This changes the caller's criteria in place before history generation. The cleared
			// indicator therefore also takes part in the history comparison as null.
			for(MoneyTypeEligibilityCriterion criteria : planData.getMoneyTypeEligibilityCriteria()) {
				criteria.setPartTimeEligibilityIndicator(null);
			}
		}
        
        // Generate the history events, then save the plan and the participant ACI fields
	    planData.generatePlanHistoryEvents(existingData, lookupData,pptPlanUpdateVO);    
        // existingData was read before this write, so the history generated above compares against
        // the stored values. pptPlanUpdateVO passes through the history step before
        // updateParticipantAciFields uses it.
        dao.savePlan(planData);  
		dao.updateParticipantAciFields(pptPlanUpdateVO);
	        	
        //Log create plan data event.
        planData.createPlanDataAttributeChangedEvent(
                planData.getPlanDataHistoryEvents(),
                planData.getContractStatus());
	        
        EventLog eventLog = EventLogFactory.getInstance().createEventLog(UpdatePlanDataEventLog.class.getName());
        eventLog.setClassName(this.getClass().getName());
        eventLog.setUserName(planData.getUserName());
        eventLog.setMethodName("save");
        eventLog.setPrincipalProfileId(Long.toString(planData.getUserId()));
        eventLog.addLogInfo("CONTRACT_NUMBER", planData.getContractId());
        try {
            // A logging failure is rethrown after savePlan and updateParticipantAciFields have
            // run. This code does not undo the saved data.
            eventLog.log();
        } catch (LogEventException lee) {
            throw ExceptionHandlerUtility.wrap(lee);
        }
	}
	
	/**
	 * This method to return the end user with the list of EligibilityCalcRequestVO
	 * 
	 * @param existingData the old PlanData
	 * @param newPlanData the new PlanData
	 * @return List<EligibilityCalcRequestVO>
	 */
	public List<EligibilityCalcRequestVO> getPlanEligibilityOrPEDCalcRequests(PlanData existingData, PlanData newPlanData) 
		throws SystemException {
		
	    // Both criteria lists and both feature objects must be non-null. The EC feature takes
	    // priority: the AE branch runs only when EC's value is not Y.
	    List<MoneyTypeEligibilityCriterion> oldEligCriterion = existingData.getMoneyTypeEligibilityCriteria();
        List<MoneyTypeEligibilityCriterion> newEligCriterion = newPlanData.getMoneyTypeEligibilityCriteria();
        
		DayOfYear oldFirstPlanEntryDate = existingData.getFirstPlanEntryDate();
		DayOfYear newFirstPlanEntryDate = newPlanData.getFirstPlanEntryDate();
		
        ContractServiceFeature ecCsf = newPlanData.getEcCsf();
        ContractServiceFeature aeCsf = newPlanData.getAeCsf();
        int contractId = newPlanData.getContractId();
        String userId = Long.toString(newPlanData.getUserId());
        String userIdType = newPlanData.getUserIdType();
        
        List<EligibilityCalcRequestVO> eligCalcReqList = new ArrayList<>();
        
        EligibilityCalcRequestVO eligibilityCalcRequestVO = null;
        
        if ("Y".equals(ecCsf.getValue())) {
            //check for plan effective date & first plan entry date change
            Date oldPlanEffectiveDate = existingData.getPlanEffectiveDate();
            Date newPlanEffectiveDate = newPlanData.getPlanEffectiveDate();
            if (oldPlanEffectiveDate != null && newPlanEffectiveDate != null) {
                if (!DateUtils.isSameDay(oldPlanEffectiveDate, newPlanEffectiveDate)) {
                    eligibilityCalcRequestVO = addEligibilityCalcRequestData(contractId,null,userId,userIdType);
                    eligibilityCalcRequestVO.setPlanEffectiveChanged(true);
                    eligCalcReqList.add(eligibilityCalcRequestVO);
                }
            } else if(oldPlanEffectiveDate != null || newPlanEffectiveDate != null){
                eligibilityCalcRequestVO = addEligibilityCalcRequestData(contractId,null,userId,userIdType);
                eligibilityCalcRequestVO.setPlanEffectiveChanged(true);
                eligCalcReqList.add(eligibilityCalcRequestVO);
            }
            
            if(!ObjectUtils.equals(oldFirstPlanEntryDate, newFirstPlanEntryDate)){
				eligibilityCalcRequestVO = addEligibilityCalcRequestData(contractId, null,userId,userIdType);
				eligibilityCalcRequestVO.setFirstPlanEntryDateChagned(true);
				eligCalcReqList.add(eligibilityCalcRequestVO);
            }
            
            // Every old and new criterion pair with the same money type is compared. Only money
            // types whose EC attribute is Y are considered. Duplicate money type ids produce
            // duplicate requests.
            for (MoneyTypeEligibilityCriterion oldEligCritera : oldEligCriterion) {
                for (MoneyTypeEligibilityCriterion newEligCritera : newEligCriterion) {
                	if (newEligCritera.getMoneyTypeId().equals(oldEligCritera.getMoneyTypeId())
                            && "Y".equals(ecCsf.getAttributeValue(newEligCritera.getMoneyTypeId()))) {
                        
                        // Send an event when a  Plan Eligibility requirement for a money type changed and user has EC CSF override.
                        if (!newEligCritera.isPlanEligibilityReqEquals(oldEligCritera)) {
                            eligibilityCalcRequestVO = addEligibilityCalcRequestData(contractId,newEligCritera.getMoneyTypeId(),userId,userIdType);
                            eligibilityCalcRequestVO.setPlanEligibilityReqChanged(true);
                            eligCalcReqList.add(eligibilityCalcRequestVO);
                        }
                        
                        // Send an event when plan entry frequency changed and user has a MT CSF override 
                        if (newEligCritera.hasPlanEntryFrequencyIndicatorChanged(oldEligCritera)) {

                        	eligibilityCalcRequestVO = addEligibilityCalcRequestData(contractId,newEligCritera.getMoneyTypeId(),userId,userIdType);
                        	eligibilityCalcRequestVO.setPlanEntryFrequencyChanged(true);
                            eligCalcReqList.add(eligibilityCalcRequestVO);
                        }
                        
                        
                        // When the part time indicator changed to Y and the user has this
                        // money type CSF override, a new service assessment year must be added
                        if( newEligCritera.hasPartTimeIndicatorChangedToYes(oldEligCritera) ) {                        	
                        	// Unlike the other changes, this event is sent at once over JMS rather
                        	// than returned in the list. Calling this method therefore has an
                        	// effect even if the list is discarded.
                        	triggerDefaultPartTimeAssessmentYearEvent(contractId, 
                        			newEligCritera.getMoneyTypeId(), 
                        			EligibilityRequestConstants.SourceChannelCode.PLAN_SPONSOR, 
                        			EligibilityRequestConstants.SourceFunctionCode.PLN, 
                        			userId, 
                        			userIdType,                         			
                        			newPlanData.getUserId());  // user profile id
                        }
                    }
                }
            }
            
        } else if ("Y".equals(aeCsf.getValue())) {

            MoneyTypeEligibilityCriterion oldEligCritera = null;
            MoneyTypeEligibilityCriterion newEligCritera = null;
            // The last EEDEF criterion in each list wins. The new list must contain EEDEF, because
            // newEligCritera is dereferenced below.
            for (MoneyTypeEligibilityCriterion eligCritera : oldEligCriterion) {
                if (EMPLOYEE_ELECTIVE_DEFERAL.equals(eligCritera.getMoneyTypeId())) {
                	oldEligCritera = eligCritera;
                }
            }
            
            for (MoneyTypeEligibilityCriterion eligCritera : newEligCriterion) {
                if (EMPLOYEE_ELECTIVE_DEFERAL.equals(eligCritera.getMoneyTypeId()))  {
                	newEligCritera = eligCritera;
                }
            }
                            
            // Send an event when plan entry frequency changed and user has a AE CSF override for EEDEF money type
            if (newEligCritera.hasPlanEntryFrequencyIndicatorChanged(oldEligCritera)) {
                eligibilityCalcRequestVO = addEligibilityCalcRequestData(contractId,newEligCritera.getMoneyTypeId(),userId,userIdType);
                eligibilityCalcRequestVO.setPlanEntryFreqChangedAEOnly(true);
                eligCalcReqList.add(eligibilityCalcRequestVO);
            }
            
            if(!ObjectUtils.equals(oldFirstPlanEntryDate, newFirstPlanEntryDate)){
				// In the AE branch the entry date request carries the EEDEF money type. In the EC
				// branch the same change yields a plan-level request.
				eligibilityCalcRequestVO = addEligibilityCalcRequestData(contractId, newEligCritera.getMoneyTypeId(),userId,userIdType);
				eligibilityCalcRequestVO.setFirstPlanEntryDateChangedAEOnly(true);
				eligCalcReqList.add(eligibilityCalcRequestVO);
            }
        }
        
		return eligCalcReqList;
	}
	
	private void triggerDefaultPartTimeAssessmentYearEvent(int contractId, 
			String moneyTypeId, 
			EligibilityRequestConstants.SourceChannelCode sourceChannelCode, 
			EligibilityRequestConstants.SourceFunctionCode sourceFunctionCode, 
			String userId, 
			String userIdType, 
			long initiator) throws SystemException {   

        DefaultPartTimeAssessmentYearEvent event = new DefaultPartTimeAssessmentYearEvent(
        		getClass().getName(), "triggerPlanEDOrPEDCalculation");
        event.setContractId(contractId);
        event.setMoneyTypeId(moneyTypeId);
        event.setUserId(userId);
        event.setUserIdType(userIdType);
        event.setSourceChannel(sourceChannelCode.getCode());
        event.setSourceFunction(sourceFunctionCode.toString());
        event.setInitiator(initiator);
        EventClientUtility.getInstance("PS").prepareAndSendJMSMessage(event);
	}
	
	/**
	 * A null money type makes a plan-level request, as used for effective date and first entry
	 * date changes.
	 */
	private EligibilityCalcRequestVO addEligibilityCalcRequestData(int contractId, String moneyType,String userId,String userIdType){
		EligibilityCalcRequestVO eligibilityCalcRequestVO = new EligibilityCalcRequestVO();
		eligibilityCalcRequestVO.setContractId(contractId);
        eligibilityCalcRequestVO.setMoneyTypeId(moneyType);
        eligibilityCalcRequestVO.setUserId(userId);
        eligibilityCalcRequestVO.setUserIdType(userIdType);
        return eligibilityCalcRequestVO;
	}
		
    /**
    * Gets contractAnniversary Date. based on CSF make AutoContributionIncrease/ signup via internet.
    * 
    * @return anniversaryDate instance of Date.
    */   
    private Date getContractAnniversaryDate(PlanData planData) {
        Date contractAnniversaryDate= null;
        Calendar cal = Calendar.getInstance();
        //Zero out the time components so that everything has 00:00:00.000 for the time.
        clearTimeOnCalendar(cal);  
        // Only sign-up methods A and S give a date. Any other value, or null, leaves the
        // anniversary null.
        if ("A".equals(planData.getCsfACISignupMethod())){
          contractAnniversaryDate  = getAnniversaryDateAuto(cal, planData);
        }
        else if("S".equals(planData.getCsfACISignupMethod())){
          contractAnniversaryDate = getAnniversaryDateSignUp(cal, planData);
        }
  
        return contractAnniversaryDate;
    }


    /**
     * A null calendar is returned as null. Only time fields are cleared, so the date stays the
     * same.
     */
    private static Calendar clearTimeOnCalendar(Calendar cal) {
      if (cal!=null) {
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
     * Logic to get the SignUp AnniversaryDate.
     * @param cal.
     * @return contract AnniversaryDate
     */
  
    private static Date getAnniversaryDateSignUp(Calendar cal, PlanData planData) {
      Date anniversaryDate = null;
      
      DayOfYear dayOfYear = planData.getPlanYearEnd();
      
      if (dayOfYear == null) {
          return anniversaryDate;
      }
  
      Date sysDate = cal.getTime();
      int curntYear = cal.get(Calendar.YEAR);
      int planMonth = dayOfYear.getMonth();
      int planDay = dayOfYear.getDay();
  
	  // Note: the day of month will be +1 higher than the plan end date since the anniversary is the day AFTER the plan year end. 
      cal.set(DUMMY_YEAR,planMonth - 1, planDay + 1);
      
      //current Anniversary date.
      cal.set(Calendar.YEAR, curntYear);
      // An anniversary falling on today counts as current. Both dates carry the same cleared time
      // fields, so the comparison is by day.
      if (cal.getTime().compareTo(sysDate) >= 0){
          anniversaryDate= cal.getTime();
      }
      else {
          //move the anniversary date to the next year
          cal.set(Calendar.YEAR, cal.get(Calendar.YEAR)+1);
          anniversaryDate= cal.getTime();
      }
      return anniversaryDate;
    }
    
    /**
     * Logic to get the AutoContributionIncrease AnniversaryDate.
     * @param cal.
     * @return contract AnniversaryDate
     */

    private static Date getAnniversaryDateAuto(Calendar cal, PlanData planData) {
      Date anniversaryDate = null;
      
      PlanAutoContributionIncrease planAci = planData.getPlanAutoContributionIncrease();
      DayOfYear dayOfYear = null;
      if (planAci != null) {
          dayOfYear = planAci.getAnnualApplyDate();
      }
      
      // 0 means the CSF ADT anniversary year was not set
      int conAnnYear = planData.getCsfAciAnniversaryYear() ;
      
      // A missing apply date or an ADT year of 0 yields null. The contract anniversary therefore
      // stays null when ACI is off or ADT was blank.
      if (dayOfYear == null || conAnnYear == 0) {
          return anniversaryDate;    	  
      }
     
      Date sysDate = cal.getTime();
      int curntMonth = cal.get(Calendar.MONTH)+1;
      int curntDay = cal.get(Calendar.DAY_OF_MONTH);
      int curntYear = cal.get(Calendar.YEAR);
      int planMonth = dayOfYear.getMonth();
      int planDay = dayOfYear.getDay();
      
      // This copy only rewraps the computed time, so the result equals cal.getTime().
      Calendar contractAnniversaryDate = Calendar.getInstance();
      
      // The calendar computes nothing until getTime, so the next set(YEAR) replaces the year given
      // here and it never reaches the result. The month is zero-based, hence planMonth - 1.
      cal.set(DUMMY_YEAR,planMonth - 1, planDay);
  
      cal.set(Calendar.YEAR, conAnnYear);
      
  
      // The anniversary in the CSF year is kept only when it is today or later. Otherwise it moves
      // to this year if the apply month and day are still ahead (today included), or to next year
      // if they have passed. Example: apply date 3/15, today 6/1, and the CSF year's 3/15 already
      // past gives 3/15 of next year. A CSF year whose 3/15 is still ahead is kept, even several
      // years out.
      if (cal.getTime().compareTo(sysDate) <0 && (planMonth<curntMonth || ((planMonth==curntMonth) && (planDay < curntDay))))
        cal.set(Calendar.YEAR, curntYear+1);

      else if(cal.getTime().compareTo(sysDate) <0 && ((planMonth>curntMonth) || ((planMonth==curntMonth) && (planDay >= curntDay))))
        cal.set(Calendar.YEAR, curntYear);

      contractAnniversaryDate.setTime(cal.getTime());

      anniversaryDate= contractAnniversaryDate.getTime();
      return anniversaryDate;
    }  
    
    /** 
     * Validate the service year of the withdrawal indicator update is valid .
     * 
     * @param updateSYWIndicator - The service year of withdrawal indicator.
     * @throws SystemException 
     */   
    public void validateSYWIndicatorUpdate(String updateSYWIndicator) throws SystemException {
        prepareForValidate();
        PlanValidationManager validationManager = new PlanValidationManager(this);
        validationManager.validateSYWIndicatorUpdate(updateSYWIndicator);
    } 

    
}
