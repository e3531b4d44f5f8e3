/*
 * Base validator for messages governed by per-contract data rules. validateContext requires a
 * contract id, fetches the contract through the inherited cache and passes it with the template to
 * a ContractContextValidator. validateCustomRules and validateParameters accept everything;
 * subclasses call them through super and add their own checks only when they return true.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import java.util.Map;

import org.apache.log4j.Logger;

public class DataDrivenContextValidator extends ContextValidatorImpl {

	private Logger logger = Logger.getLogger(DataDrivenContextValidator.class);

	/**
	 * One ContractContextValidator per validator instance, reused for every validateContext call.
	 */
	private ContractContextValidator contractValidator = new ContractContextValidator();

	@Override
	public boolean validateContext(Map<Event.Context, Object> context,
			MessageTemplate messageTemplate)
			throws InsufficientContextException,
			InsufficientContractContextException, SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validate");
		}

		boolean isValid = true;

		Object contractObj = context.get(Event.Context.CONTRACT_ID);

		// A missing contract id throws InsufficientContractContextException, with the template id
		// in the message.
		if (contractObj == null) {
			throw new InsufficientContractContextException(
					"Missing contract context for message template:"
							+ messageTemplate.getId());
		}

		if (contractObj != null) {
			// The context value must be an Integer; any other type fails the cast.
			int contractId = ((Integer) contractObj).intValue();

			// The result of the contract's data-driven rules for this template becomes this
			// method's result.
			isValid = contractValidator.validateDataDrivenRules(cache
					.getContract(contractId), messageTemplate);

		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validate");
		}

		return isValid;
	}

	@Override
	public boolean validateCustomRules(Event event, MessageTemplate messageTemplate) throws SystemException {
		// Default accept; subclasses such as the loan and feature validators narrow it after
		// calling super.
		return true;
	}


	@Override
	public boolean validateParameters(Event event,
			MessageTemplate messageTemplate)
			throws InsufficientParametersException, SystemException {
		return true;
	}
}
