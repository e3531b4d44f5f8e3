package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.event.EmployeeInformationChangedEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.employee.valueobject.EmployeeChangeHistoryVO;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Accepts only EmployeeInformationChangedEvent instances. It also requires a profile id on top of
 * the parent's context checks.
 */
public class PersonalizedEnrollmentStatusChangedAfterOODBeforePEDContextValidator extends DataDrivenContextValidator {
	
	private Logger logger = Logger.getLogger(PersonalizedEnrollmentStatusChangedAfterOODBeforePEDContextValidator.class);
	
	public static final List<String> CENSUS = Arrays.asList("AL", "IF", "FL", "PE");	
	public static final List<String> COLUMNS_INTERESTED_IN = Arrays
			.asList("AUTO_ENROLL_OPT_OUT_IND", "ELIGIBILITY_DATE", "EMPLOYMENT_STATUS_CODE","PLAN_ELIGIBLE_IND");
	
	private static final String AUTO_ENROLL_USER_ID = "AUTOEN";
	private static final String CONTRACT_SERVICE_FEATURE_EC = "EC";
	private static final String YES = "Y";
	
	/**
	 * The parent's data-driven rules run first. The event type check runs only when they pass.
	 */
	@Override
	public boolean validateCustomRules(Event event, MessageTemplate message)throws SystemException{
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateCustomRules");
		}
		
		boolean isValid = super.validateCustomRules(event, message);

		if(isValid) {
			isValid = validateCustomRules(event);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateCustomRules");
		}

		return isValid;
	}
	
	/**
	 * Validate the context of the event.
	 * @param context of the event
	 * @param message template that this event is handling.
	 * @throws SystemException when an exception occurs.
	 * @throws InsufficientContextException when the profile context is missing.
	 * @throws InsufficientContractContextException when the contract context is missing.
	 * @return true if the event has all required context fields.
	 */
	@Override
	public boolean validateContext(Map<Event.Context, Object> context, MessageTemplate messageTemplate) throws InsufficientContextException,
			InsufficientContractContextException, SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateContext");
		}

		boolean isValid;
		
		isValid = super.validateContext(context, messageTemplate);

		// The profile id is checked only after the parent's context checks pass. A false from the
		// parent is returned as is.
		if(isValid) {
			if(context.get(Event.Context.PROFILE_ID) == null){
				throw new InsufficientContextException("profile id context is missing");
			}
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateContext");
		}

		return isValid;
		
	}
	
	/**
	 * This method implements our custom logic for validation checks if the even should be processed further.
	 * Currently the method only checks that the event is an EmployeeInformationChangedEvent.
	 * 
	 * @param event to be validated
	 * @return true if the event should be processed further.
	 * @throws SystemException
	 * @throws UnrecoverableEventException
	 */
	private boolean validateCustomRules(Event event)throws SystemException, UnrecoverableEventException{
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateCustomRules");
		}
		
		boolean isValid = false;
		
		// A wrong event type is thrown as unrecoverable instead of returning false.
		if (!(event instanceof EmployeeInformationChangedEvent)){
			throw new UnrecoverableEventException("Event is not instance of EmployeeInformationChangedEvent:"+event.toString());
		}
		
		// Every EmployeeInformationChangedEvent passes this step. Filtering beyond the type is
		// left to the parent's rules.
		isValid = true;
		
		return isValid;
	}
	
	/*
	 * Logic to check if the batch change only involved in eligibility date
	 */	
	private boolean isEligibilityDateOnlyEvent(List<EmployeeChangeHistoryVO> employeeChangeHistoryVoList) throws SystemException{
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> isEligibilityDateOnlyEvent");
		}
		
		boolean isEDOnlyEvent = true;
		
		for(EmployeeChangeHistoryVO employeeChangeHistoryVo : employeeChangeHistoryVoList) {
			// Any interested column other than the eligibility date? return false.
			if(COLUMNS_INTERESTED_IN.contains(employeeChangeHistoryVo.getColumnName())) {
				if(!COLUMNS_INTERESTED_IN.get(1).equals(employeeChangeHistoryVo.getColumnName())) {
					isEDOnlyEvent = false;
					break;
				}
			}
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- isEligibilityDateOnlyEvent");
		}
		
		return isEDOnlyEvent;		
	}
	
	/*
	 * Check if the contract feature EC is set to 'Y'
	 */	
	private boolean isECEnabled(int contractNumber) throws SystemException {
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> isECEnabled");
		}
		
		boolean isEcEnabled = false;
		
		try {
			Map<String, ContractServiceFeature> csf = ContractServiceDelegate.getInstance().getContractServiceFeatures(
					contractNumber);
			Set<String> keys = csf.keySet();
			for (String key : keys) {
				ContractServiceFeature csfObj = csf.get(key);
				if (YES.equals(csfObj.getValue().trim())&& CONTRACT_SERVICE_FEATURE_EC.equals(csfObj.getName().trim())) {
					isEcEnabled= true;
					break;
				}
			}
		} catch (ApplicationException exec) {
			throw new SystemException(exec, "Exception Occured fetching ec status");
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- isECEnabled");
		}
		
		return isEcEnabled;
	}
}
