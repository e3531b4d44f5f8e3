package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.OEEContributionOptOutEvent;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.valueobject.Employee;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This is the context validator for OEEContributionOptOutEvent
 * events.
 */

public class OEEContributionOptOutContextValidator extends DataDrivenContextValidator {

	/**
	 * Debug logging brackets each method, so entry/exit pairs can be traced per call.
	 */
	private Logger logger = Logger.getLogger(OEEContributionOptOutContextValidator.class);
	
	/**
	 * Compared case-insensitively with the event's enrollment method code. Only events with this
	 * code can pass validateCustomRules.
	 */
	private static final String ENROLLMENT_METHOD_CODE_INTERNET = "I";
	
	/**
	 * The parent's data-driven rules run first. The employee lookup in the private overload runs
	 * only when they pass, so a parent failure returns false without touching the cache.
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
	 * Validate the context of the event. the method checks the event context and
	 * calls the super class.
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

		// The profile id is checked only after the parent's context checks pass, and the employee
		// lookup needs it. A false from the parent is returned without checking the profile id.
		if(isValid) {
			if(context.get(Event.Context.PROFILE_ID) == null){
				throw new InsufficientContextException("profile context is missing");
			}
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateContext");
		}

		return isValid;
		
	}
	
	/**
	 * The enrollment method code is required because validateCustomRules compares it. A wrong
	 * event type is thrown as unrecoverable rather than reported as insufficient parameters.
	 */
	@Override
	public boolean validateParameters(Event event, MessageTemplate message) throws InsufficientParametersException, SystemException {
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateParameters");
		}
		
		boolean isValid = super.validateParameters(event, message);
		
		if(isValid) {
			if (!(event instanceof OEEContributionOptOutEvent)){
				throw new UnrecoverableEventException("Event is not instance of OEEContributionOptOutEvent:"+event.toString());
			}
			
			OEEContributionOptOutEvent evt = (OEEContributionOptOutEvent)event;
			if(evt.getEnrollmentMethodCode()==null){
				throw new InsufficientParametersException("OEEContributionOptOutEvent enrollment method code is missing");
			}
			
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateParameters");
		}
		return isValid;
		
	}
	
	/**
	 * This method implements our custom logic for validation checks if the even should be processed further.
	 * Currently the method checks following things.
	 * 1. If enrollment method code of the event is internet,
	 *    validate that the autoEnrolledOptOutInd is 'Y' only then this event should be process further otherwise we should drop this event.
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
		
		if (!(event instanceof OEEContributionOptOutEvent)){
			throw new UnrecoverableEventException("Event is not instance of OEEContributionOptOutEvent:"+event.toString());
		}
			
		OEEContributionOptOutEvent oeeContributionOptOutEvent = (OEEContributionOptOutEvent)event;
		
		// Defaults to false. A non-internet enrollment method drops the event without an employee
		// lookup.
		boolean isValid = false;
		
		// StringUtils.equalsIgnoreCase accepts null, so a null code is simply unequal and returns
		// false.
		if(StringUtils.equalsIgnoreCase(ENROLLMENT_METHOD_CODE_INTERNET, oeeContributionOptOutEvent.getEnrollmentMethodCode())){
			try {
				
				Employee  employee = cache.getEmployeeInformation(oeeContributionOptOutEvent.getContractId(), oeeContributionOptOutEvent.getProfileId());
				
				String autoEnrolledOptOutInd = employee.getEmployeeDetailVO().getAutoEnrollOptOutInd();
				
				// Written with the literal first, so a null indicator gives false. Both "Y" and
				// "y" pass.
				if("Y".equalsIgnoreCase(autoEnrolledOptOutInd)){
					isValid = true;
				}
				
			}catch (SystemException se) {
				// The rethrown exception carries the contract id in its message to identify the
				// failing lookup.
				throw new SystemException("validateCustomRules failed when retrieving OEEContributionOptOutContextValidator.autoEnrolledOptOutInd for contract_id = " +oeeContributionOptOutEvent.getContractId());
			}
			
		}
		

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateCustomRules");
		}
		
		return isValid;

	}

}
