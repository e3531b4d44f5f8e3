/*
 * Decides whether an enrollment notification event qualifies for the just-in-time enrollment
 * reminder. Each of the three overrides calls the superclass check first and adds its own test
 * only when that check passes. The context must hold a profile id, and the event must be an
 * EnrollmentNotificationEvent with an enrollment method code. The custom rule then requires a
 * paper or internet method and the profile's presence in the contract's eligible-employee list.
 * That list is built from the inherited cache and the AutoEnrollmentUtility singleton.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.event.EnrollmentNotificationEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractDetailsVO;
import com.teldelor.pension.service.contract.valueobject.EmployeeVO;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Class resposnible for validating the context, parameters and others for message Enrollment - Just-in-time reminder 
 * 
 */


public class EnrollmentBeforePlanEntryDateContextValidator extends DataDrivenContextValidator {

	/**
	 * Instance field rather than static, so each validator looks it up on construction; log4j
	 * hands back the same named logger each time.
	 */
	private Logger logger = Logger.getLogger(EnrollmentBeforePlanEntryDateContextValidator.class);
	private static final String ENROLLMENT_METHOD_CODE_PAPER = "P";
	private static final String ENROLLMENT_METHOD_CODE_INTERNET = "I";
	/**
	 * Arrays.asList gives a fixed-size list, so add or remove on this public constant throws
	 * UnsupportedOperationException. contains is case-sensitive, so a lowercase "p" does not
	 * match.
	 */
	public static final List<String> ENROLLMENT_METHODs_INTERESTED = Arrays.asList(new String[] {ENROLLMENT_METHOD_CODE_PAPER, ENROLLMENT_METHOD_CODE_INTERNET });

	
	@Override
	public boolean validateCustomRules(Event event, MessageTemplate messageTemplate) throws SystemException {
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateCustomRules");
		}
		
		// A false from the superclass's data-driven rules skips the contract and employee lookups
		// in the private overload entirely.
		boolean isValid = super.validateCustomRules(event, messageTemplate);
		if (isValid) {
			// The single-argument call resolves to the private overload below, not to this method,
			// so there is no recursion.
			isValid = validateCustomRules(event);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateCustomRules");
		}
		
		return isValid;
	}


	@Override
	public boolean validateParameters(Event event, MessageTemplate messageTemplate) throws InsufficientParametersException,
			SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateParameters");
		}
		
		boolean isValid = super.validateParameters(event, messageTemplate);
		if (isValid) {
			// The type check only runs after the superclass passes; when super returns false, an
			// event of another type is not checked and false is returned.
			if (!(event instanceof EnrollmentNotificationEvent)) {
				throw new UnrecoverableEventException("Event is not instance of EnrollmentNotificationEvent:" + event.toString());
			}

			EnrollmentNotificationEvent evt = (EnrollmentNotificationEvent) event;
			// Only null is rejected here. An empty or unknown code passes and is later filtered by
			// ENROLLMENT_METHODs_INTERESTED, which yields false instead of an exception.
			if (evt.getEnrollmentMethodCode() == null) { 
				throw new InsufficientParametersException("enrollmentmethodcode is  missing");
			}
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateParameters");
		}
		
		return isValid;
	}


	@Override
	public boolean validateContext(Map<Event.Context, Object> context, MessageTemplate messageTemplate) throws InsufficientContextException,
			InsufficientContractContextException, SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateContext");
		}

		boolean isValid = super.validateContext(context, messageTemplate);
		if (isValid) {
			// A missing profile id throws, while a false from the superclass is returned
			// unchanged.
			if (context.get(Event.Context.PROFILE_ID) == null) {
				throw new InsufficientContextException("user profile id context is missing");
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateContext");
		}

		return isValid;
	}
	

	/**
	 * This method validates the custom rules to see if the message is eligible for sending - 
	 * the enrollment method is of interest and the employee is eligible for the next plan entry date.
	 * 
	 * @param event, event object in the queue
	 * @return boolean true/false, based on the processing
	 * @throws SystemException
	 */
	private boolean validateCustomRules(Event event) throws SystemException, UnrecoverableEventException {
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateCustomRules");
		}
		
		// Repeats the type check so the cast below cannot raise ClassCastException; a wrong type
		// becomes an UnrecoverableEventException.
		if (!(event instanceof EnrollmentNotificationEvent)) {
			throw new UnrecoverableEventException("Event is not instance of EnrollmentNotificationEvent:"
					+ event.toString());
		}
		
		EnrollmentNotificationEvent enrolledEvent = (EnrollmentNotificationEvent) event;
		int contractNumber = enrolledEvent.getContractId();
		long profileId = enrolledEvent.getProfileId(); 
		// Starts false, so any failed step returns false: an uninteresting method, no auto-enroll
		// data, a contract out of range, or a profile not in the list.
		boolean isValid = false;
		if (ENROLLMENT_METHODs_INTERESTED.contains(enrolledEvent.getEnrollmentMethodCode())) {
			ContractDetailsVO autoEnrollData = cache.getContractAutoEnrollData(contractNumber);
			AutoEnrollmentUtility aeInstance = AutoEnrollmentUtility.getInstance();

			// The null test must come first; short-circuit && keeps isContractWithinRange from
			// ever receiving null.
			if ((autoEnrollData != null) && aeInstance.isContractWithinRange(autoEnrollData)) {
				// employees eligible between the previous and the next plan entry date
				List<EmployeeVO> employees = cache.getEligibleEmployeesForEnrollment(contractNumber, aeInstance
								.getNextPlanEntryDate(autoEnrollData), autoEnrollData.getPreviousPlanEntryDate());
				
				List<Long> eligibleEmployees = aeInstance.buildEligibleEmployeesList(employees);
				// profileId autoboxes to Long, so it matches by value. For example, with eligible
				// ids [101, 205], profile 205 gives true and profile 300 gives false.
				if (eligibleEmployees.contains(profileId)) {
					isValid = true;
				}
			} 
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateCustomRules");
		}
		
		return isValid;
	}
	
}
