/*
 * Decides whether a cash-account-balance event qualifies for a template that applies only when the
 * balance exceeds 50,000. validateParameters runs the inherited checks and then requires a
 * CashAccountBalanceEvent with a non-zero balance. validateCustomRules compares that balance with
 * the threshold.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.event.CashAccountBalanceEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.util.log.LogUtility;

import org.apache.log4j.Logger;

/**
 * This class can validate contexts that represent a CashAccountBalanceEvent
 * on Cash Account Balance Greater Than $50k message.
 * 
 */
public class CashAccBalGTFiftyContextValidator extends DataDrivenContextValidator {
	
	private static final Logger logger = Logger.getLogger(CashAccBalGTFiftyContextValidator.class);
	
	/* cash balance value of 50000.0 for comparing custom rules */
	private static final double CASH_BALANCE_50000 = 50000.0;

	/**
     * @see com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator.ContextValidatorImpl#validateCustomRules(com.teldelor.pension.event.Event, com.teldelor.pension.service.message.valueobject.MessageTemplate)
     */
	@Override
	public boolean validateCustomRules(Event event, MessageTemplate messageTemplate)
			throws SystemException {

		LogUtility.logEntry(logger, "validateCustomRules");
		// The cast has no type check. When run through ContextValidatorImpl.validate,
		// validateParameters has already rejected other event types before this method is reached.
		CashAccountBalanceEvent cashAccountBalanceEvent = (CashAccountBalanceEvent) event;
		if(cashAccountBalanceEvent.getCashBalance() > CASH_BALANCE_50000) {
			return true;
		}
		LogUtility.logExit(logger, "validateCustomRules");
		return false;
	}

	/**
	 * @see com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator.DataDrivenContextValidator#validateParameters(com.teldelor.pension.event.Event,com.teldelor.pension.service.message.valueobject.MessageTemplate)
	 */

	@Override
	public boolean validateParameters ( Event event, MessageTemplate messageTemplate ) 
		throws InsufficientParametersException, SystemException {

		LogUtility.logEntry(logger, "validateParameters");
		boolean isValid = super.validateParameters(event, messageTemplate);
		if(isValid){
			// Runs only when the inherited parameter checks passed. A wrong event type then ends
			// handling with UnrecoverableEventException instead of returning false.
			if (!(event instanceof CashAccountBalanceEvent)) {
				throw new UnrecoverableEventException("Event is not instance of CashAccountBalanceEvent:" + event.toString());
			}
			CashAccountBalanceEvent cashAccountBalanceEvent = (CashAccountBalanceEvent) event;
			// A zero balance is treated as missing and throws rather than returning false, so such
			// an event fails with an exception instead of just skipping this template.
			if(cashAccountBalanceEvent.getCashBalance() == 0) {
				throw new InsufficientParametersException("cash balance is missing");
			}
		}
		LogUtility.logEntry(logger, "validateParameters");
		return isValid;
	}       

}
