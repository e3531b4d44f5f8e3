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
 * Passes only for the eligible-employees event with at least one eligible employee, and requires
 * an event relevant date in the context.
 */
public class ECEligibleEmployeesContextValidator extends DataDrivenContextValidator{
	
	
	/**
	 * validate custom rules
	 * 
	 * @param event
	 * @param messageTemplate
	 * @return always true
	 * @throws SystemException
	 */
	//this could be over-written by child class.
	@Override
	public boolean validateCustomRules(Event event, MessageTemplate messageTemplate) throws SystemException {
		// Replaces the base custom rules entirely; super is not called.
		return true;
	}

	/**
	 * validate contexts; the event relevant date is required.
	 * @param context
	 * @param messageTemplate
	 * @return
	 * @throws InsufficientContextException if the event relevant date is missing
	 * @throws InsufficientContractContextException
	 * @throws SystemException
	 */
	@Override
	public boolean validateContext(Map<Event.Context, Object> context, MessageTemplate messageTemplate)
			throws InsufficientContextException,
			InsufficientContractContextException, SystemException{
		
		boolean valid = super.validateContext(context, messageTemplate);

		if (valid) {
			// A missing date throws rather than returning false, so the event fails instead of
			// being silently skipped.
			if (context.get(Event.Context.EVENT_RELEVANT_DATE) == null){
				throw new InsufficientContextException("missing context parameters");
			}
		}
				
		return valid;
	}
	
	
	/**
	 * validate parameters; valid only when there are eligible employees.
	 * @param event
	 * @param messageTemplate
	 * @return
	 * @throws InsufficientParametersException
	 * @throws SystemException
	 */
	@Override
	public boolean validateParameters(Event event, MessageTemplate messageTemplate)
			throws InsufficientParametersException, SystemException {
		// Does not call super.validateParameters. Any other event id returns false without an
		// exception. The cast relies on this id always arriving as an
		// EligibleEmployeesExistsForNextMoneyTypePlanEntryDateEvent.
		if (event.getEventId() == Event.EventList.ELIGIBLE_EMPLOYEES_EXISTS_FOR_NEXT_MONEY_TYPE_PLAN_ENTRY_DATE.getId()) {
			return  ((EligibleEmployeesExistsForNextMoneyTypePlanEntryDateEvent)event).getNumberOfEligibleEmployees() > 0;
		}
		return false;
	}
}
