/*
 * Passes an employee-added event only when it came through the "PS" source channel and its
 * contract has auto-enrollment data that the utility treats as within range. The added profile
 * must also be among the employees eligible for enrollment for the contract's next and previous
 * plan entry dates. The inherited rules run first, and the private one-argument overload does the
 * lookups through the inherited cache and the AutoEnrollmentUtility singleton. validateContext
 * separately insists that a profile id is present.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.event.EmployeeAddedEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractDetailsVO;
import com.teldelor.pension.service.contract.valueobject.EmployeeVO;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * 
 * This is custom validator is used to validate an employee who is online added after the OOD for an event with Auto Enrollment
 * and before the PED. 
 * 
 * Only Proceeds if source channel code is PSW
 */
public class EmployeeAddedOnlineAfterOODBeforePEDContextValidator extends
		DataDrivenContextValidator {
	private Logger logger = Logger
	.getLogger(EmployeeAddedOnlineAfterOODBeforePEDContextValidator.class);
	
	/**
	 * Compared case-insensitively, so "ps" also matches.
	 */
	public static final String SOURCE_CHANNEL_CODE_PSW = "PS";
	
	public EmployeeAddedOnlineAfterOODBeforePEDContextValidator() {
		 
	}

	public boolean validateCustomRules(Event event, MessageTemplate template)
			throws SystemException {
		if (logger.isDebugEnabled())
		{
			logger.debug("entry -> validate");
		}
		
		boolean isValid = super.validateCustomRules(event, template);
		
		if (isValid)
		{
			isValid = validateCustomRules(event);
		}
		if (logger.isDebugEnabled())
		{
			logger.debug("exit <- validate");
		}

		return isValid;
	}
	
	@Override
	public boolean validateContext(Map<Event.Context, Object> context,
			MessageTemplate template) throws InsufficientContextException,
			InsufficientContractContextException, SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateContext");
		}		
		
		boolean isValid = super.validateContext(context, template);
		
		// The profile id is required only when the inherited context check passed; a false from it
		// is returned without inspecting the map.
		if (isValid
				&& context
						.get(Event.Context.PROFILE_ID) == null) {
			throw new InsufficientContextException("missing profile id");
		}		
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateContext");
		}

		return isValid;
	}
	
	private boolean validateCustomRules(Event event) throws SystemException, UnrecoverableEventException {
		if (logger.isDebugEnabled())
		{
			logger.debug("entry -> validateCustomRules");
		}
		
		boolean isValid = false;
		
		// Any other event type throws instead of returning false.
		if (event instanceof EmployeeAddedEvent){
			EmployeeAddedEvent employeeAddedEvent = (EmployeeAddedEvent) event;
			int contractNumber = employeeAddedEvent.getContractId();
			String sourceChannelCode  = employeeAddedEvent.getSourceChannelCode();
			// StringUtils.equalsIgnoreCase tolerates null, so a missing channel code yields false
			// without touching the cache.
			if (StringUtils.equalsIgnoreCase(SOURCE_CHANNEL_CODE_PSW, sourceChannelCode)){
			
				ContractDetailsVO autoEnrollData = cache.getContractAutoEnrollData(contractNumber);
				AutoEnrollmentUtility aeInstance = AutoEnrollmentUtility.getInstance();
				// No auto-enrollment data, or a contract the utility rejects, ends with false
				// before the employee list is fetched.
				if (autoEnrollData != null && aeInstance.isContractWithinRange(autoEnrollData) ){			
					// The next plan entry date is computed by the utility from the contract data,
					// while the previous one is read straight from it; both are passed to the
					// eligible-employee query.
					List<EmployeeVO> employees = cache.getEligibleEmployeesForEnrollment(contractNumber, aeInstance.getNextPlanEntryDate(autoEnrollData),
							autoEnrollData.getPreviousPlanEntryDate());
					List<Long> eligibleEmployees = aeInstance.buildEligibleEmployeesList(employees);
					// The added employee's profile id must appear in the list built from the
					// fetched employees; a profile id absent from that list leaves the result
					// false.
					if (eligibleEmployees.contains(employeeAddedEvent.getProfileId())){
						isValid  = true;
					}
				}
			}
		}else {
			throw new UnrecoverableEventException("Event is not instance of EmployeeAddedEvent:" + event.toString());			
		}

		if (logger.isDebugEnabled())
		{
			logger.debug("exit <- validateCustomRules");
		}
		
		return isValid;
	}

}
