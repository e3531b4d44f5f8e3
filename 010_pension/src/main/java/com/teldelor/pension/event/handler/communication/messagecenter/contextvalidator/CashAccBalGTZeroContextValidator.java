/*
 * Decides whether a cash-account-balance event qualifies for a template that applies only when the
 * balance is above zero. validateParameters runs the inherited checks, requires a
 * CashAccountBalanceEvent and throws on a zero balance. validateCustomRules then keeps only
 * positive balances.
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
 * on Cash Account Balance Greater Than $0 message.
 * 
 */
public class CashAccBalGTZeroContextValidator extends DataDrivenContextValidator {
	
	private static final Logger logger = Logger.getLogger(CashAccBalGTZeroContextValidator.class);
	
	/* cash balance value of 0.0 for comparing custom rules */
	private static final double CASH_BALANCE_ZERO = 0.0;

	/**
     * @see com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator.ContextValidatorImpl#validateCustomRules(com.teldelor.pension.event.Event, com.teldelor.pension.service.message.valueobject.MessageTemplate)
     */
	@Override
	public boolean validateCustomRules(Event event, MessageTemplate messageTemplate)
			throws SystemException {

		String methodName = "validateCustomRules";
		LogUtility.logEntry(logger, methodName);
		// The cast is unchecked here. Through ContextValidatorImpl.validate, validateParameters
		// has already thrown for any other event type.
		CashAccountBalanceEvent cashAccountBalanceEvent = (CashAccountBalanceEvent) event;
		if(cashAccountBalanceEvent.getCashBalance() > CASH_BALANCE_ZERO) {
			return true;
		}
		LogUtility.logExit(logger, methodName);
		return false;
	}

	/**
	 * @see com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator.DataDrivenContextValidator#validateParameters(com.teldelor.pension.event.Event,com.teldelor.pension.service.message.valueobject.MessageTemplate)
	 */

	@Override
	public boolean validateParameters ( Event event, MessageTemplate messageTemplate ) 
		throws InsufficientParametersException, SystemException {

		String methodName = "validateParameters";
		LogUtility.logEntry(logger, methodName);
		boolean isValid = super.validateParameters(event, messageTemplate);
		if(isValid){
			// Checked only after the inherited parameter checks return true. A wrong event type
			// ends handling with UnrecoverableEventException.
			if (!(event instanceof CashAccountBalanceEvent)) {
				throw new UnrecoverableEventException("Event is not instance of CashAccountBalanceEvent:" + event.toString());
			}
			CashAccountBalanceEvent cashAccountBalanceEvent = (CashAccountBalanceEvent) event;
			// Zero throws InsufficientParametersException here, so in the custom rule only
			// negative balances produce a plain false.
			if(cashAccountBalanceEvent.getCashBalance() == 0) {
				throw new InsufficientParametersException("cash balance is missing");
			}
		}
		LogUtility.logEntry(logger, methodName);
		return isValid;
	}       

}
