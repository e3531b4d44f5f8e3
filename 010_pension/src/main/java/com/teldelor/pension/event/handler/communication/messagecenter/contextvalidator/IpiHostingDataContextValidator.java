/*
 * Holds the base rules for the three IPI hosting event types. It first checks the event type, then
 * applies the inherited data-driven rules. If those pass, it suppresses the message for contracts
 * that the inherited cache reports as isMta or that the contract service marks as a government
 * plan. Subclasses reuse YES and call this method after their own indicator checks.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.IpiHostingCustomScheduleChangeEvent;
import com.teldelor.pension.event.IpiHostingStandardScheduleChangeEvent;
import com.teldelor.pension.event.IpiHostingTpaFirmAccessChangeEvent;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.ContractDoesNotExistException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import java.util.Map;

public class IpiHostingDataContextValidator extends DataDrivenContextValidator {
	
	/**
	 * Subclasses compare against this value with StringUtils.equals, so matching is
	 * case-sensitive.
	 */
	protected static final String YES = "Y";
	
	@Override
	public boolean validateCustomRules(Event event, MessageTemplate messageTemplate) throws SystemException {
		if (!(event instanceof IpiHostingTpaFirmAccessChangeEvent) &&
				!(event instanceof IpiHostingCustomScheduleChangeEvent) &&
				!(event instanceof IpiHostingStandardScheduleChangeEvent)) {
            throw new UnrecoverableEventException("Event is not instance of IPI Hosting Related Events(203, 204 & 205):" + event.toString());
        }
		
		// The inherited rules run before the contract check, so a missing contract id still throws
		// even when they return false.
		boolean isValid = super.validateCustomRules(event, messageTemplate);
		
		Map<Event.Context, Object> context = event.retrieveContext();
		
		Object contractObj = context.get(Event.Context.CONTRACT_ID);
		if (contractObj == null) {
			throw new InsufficientContractContextException(
					"Missing contract context for message template:"
							+ messageTemplate.getId());
		}
		
		if (isValid) {
			// The context value must be an Integer; any other type fails the cast.
			int contractId = (Integer) contractObj;
			boolean isGovernmentPlan = false;
			
			try {
				// An unknown contract id surfaces as a SystemException that carries the id.
				isGovernmentPlan = ContractServiceDelegate
				        .getInstance().isGovernmentPlan(contractId);
			} catch (ContractDoesNotExistException exception) {
			    throw new SystemException(exception, "Invalid Contract: " + contractId);
			}
			
			// Both conditions must be false for a message to be sent; for example, a non-MTA
			// government plan gives false.
			isValid = !cache.getContract(contractId).isMta()
					&& !isGovernmentPlan;
		}
	
		return isValid;
	}
	

}
