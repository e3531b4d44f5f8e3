package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.event.EligibleEmployeesExistsForNextMoneyTypePlanEntryDateEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import java.util.Map;

/**
 * Passes only for the eligible-employees event with no eligible employees, and needs a contract id
 * in the context.
 */
public class ECNoEligibleEmployeesContextValidator extends DataDrivenContextValidator{
	
	
	/**
	 * validate contexts; the contract id is required.
	 * @param context
	 * @param messageTemplate
	 * @return
	 * @throws InsufficientContextException
	 * @throws InsufficientContractContextException
	 * @throws SystemException
	 */
	@Override
	public boolean validateContext(Map<Event.Context, Object> context, MessageTemplate messageTemplate)
			throws InsufficientContextException,
			InsufficientContractContextException, SystemException{
		
		boolean valid = super.validateContext(context, messageTemplate);

		if (valid) {
			// Unlike the eligible-employees validator, a missing contract id returns false instead
			// of throwing.
			if (context.get(Event.Context.CONTRACT_ID) == null){
				return false;
			} else {
				return true;
			}
		}
				
		return valid;
	}
	
	
	/**
	 * validate custom rules
	 * 
	 * @param event
	 * @param messageTemplate
	 * @return always true
	 * @throws SystemException
	 */
	@Override
	public boolean validateCustomRules(Event event, MessageTemplate messageTemplate) throws SystemException {
		// Replaces the base custom rules entirely; super is not called.
		return true;
	}
	/**
	 * validate parameters; valid only when there are no eligible employees.
	 * @param event
	 * @param messageTemplate
	 * @return
	 * @throws InsufficientParametersException
	 * @throws SystemException
	 */
	@Override
	public boolean validateParameters(Event event, MessageTemplate messageTemplate)
			throws InsufficientParametersException, SystemException {
		if (event.getEventId() == Event.EventList.ELIGIBLE_EMPLOYEES_EXISTS_FOR_NEXT_MONEY_TYPE_PLAN_ENTRY_DATE.getId()) {
			// Exactly zero is required. For the same event at most one of this validator and
			// ECEligibleEmployeesContextValidator passes, and a negative count passes neither.
			return  ((EligibleEmployeesExistsForNextMoneyTypePlanEntryDateEvent)event).getNumberOfEligibleEmployees() == 0;
		}
		return false;
	}
}
