package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.communication.messagecenter.util.DataRetrievalUtil;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.security.role.InternalUser;
import com.teldelor.pension.service.security.valueobject.UserInfo;

import org.apache.log4j.Logger;

/**
 * This class implements the interface methods for validating custom rules on 
 * 		(1) event parameters and 
 * 		(2) generation of the message.
 * A message is only generated when the event was initiated by an internal user.
 */
public class DirectDebitAccountAccessChangedForTpaFirmContextValidator extends DataDrivenContextValidator {

	private Logger logger = Logger.getLogger(DirectDebitAccountAccessChangedForTpaFirmContextValidator.class);

	/**
	 * Calls the super class's custom validation method and then applies the 
	 * message generation custom validation rule.
	 * 
	 * @exception SystemException is thrown for any fatal errors that prevent the custom validation rules from being executed at all.
	 */
	public boolean validateCustomRules(Event event, MessageTemplate messageTemplate) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateCustomRules");
		}

		// The internal user lookup runs only when the base custom rules pass.
		boolean result = super.validateCustomRules(event, messageTemplate);
		if (result) {
			result = validateMessageGenerationRules(event);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateCustomRules");
		}

		return result;
	}

	/**
	 * validates the custom message generation rule: the initiator must be an internal user.
	 * 
	 * @param event the event to validate
	 * @return true if the initiator is an internal user
	 * @throws SystemException
	 * @throws UnrecoverableEventException
	 */
	private boolean validateMessageGenerationRules(Event event) throws SystemException, UnrecoverableEventException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateMessageGenerationRules");
		}

		// Starts true; only a missing user or a role that is not an InternalUser turns it false.
		boolean result = true;
		
		//check to see if the user initiating the event is internal or not?
		UserInfo userInfo = DataRetrievalUtil.getUserInfoByProfileId(event.getInitiator());
		// A profile with no user info is treated as not internal, so no message is generated and
		// no exception is thrown.
		if (userInfo == null || !(userInfo.getRole() instanceof InternalUser)){
			result = false;
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> validateMessageGenerationRules");
		}
		
		return result;
	}

	/**
	 * Validates the parameters on the event.
	 */
	public boolean validateParameters(Event event, MessageTemplate messageTemplate)
			throws InsufficientParametersException, SystemException {
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateParameters");
		}
		
		boolean result = super.validateParameters(event, messageTemplate);
		if (result) {
			// Checked only after the base parameters pass. An initiator of zero or below counts as
			// missing and throws rather than returning false.
			if (event.getInitiator() <= 0L) {
				throw new InsufficientParametersException("initiator is missing");
			}
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateParameters");
		}
		
		return result;
	}

}
