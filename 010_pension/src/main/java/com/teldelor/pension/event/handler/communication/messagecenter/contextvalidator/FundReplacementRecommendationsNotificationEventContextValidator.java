/*
 * Abstract base for fund replacement notification validators: it requires a contract id in the
 * event context, accepts any event's parameters, and leaves validateCustomRules to subclasses.
 * Subclasses read co-fiduciary settings through getCoFiduciaryVO. That method goes to the contract
 * service delegate returned by the overridable getContractServiceDelegate.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.CoFiduciaryVO;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import java.util.Map;

/**
 * Business logic to validate context from FundReplacementRecommendationsNotificationEvent object.
 * @see ContextValidator
 */
public abstract class FundReplacementRecommendationsNotificationEventContextValidator extends ContextValidatorImpl {

	/**
	 * Method to validate the context for FundReplacementRecommendationsNotificationEvent. 
	 * @param context
	 * @param messageTemplate
	 * @return boolean 
	 */
	@Override
	public boolean validateContext(Map<Event.Context, Object> context,
			MessageTemplate messageTemplate)
			throws InsufficientContextException,
			InsufficientContractContextException, SystemException {

		// Only presence is checked; the value's type is not, so any non-null entry passes. A
		// missing id throws rather than returning false.
		if (context.get(Event.Context.CONTRACT_ID) == null) {
			throw new InsufficientContractContextException(
					"contract id context is missing");
		}
		return true;
	}

	/**
	 * Method to validate the Parameters.
	 * @param event
	 * @param messageTemplate
	 * @return boolean
	 */

	@Override
	public boolean validateParameters(Event event,
			MessageTemplate messageTemplate)
			throws InsufficientParametersException, SystemException {

		// No event field is inspected, so every event passes this step.
		return true;
	}

	protected CoFiduciaryVO getCoFiduciaryVO(final int contractId)
			throws SystemException {
		return getContractServiceDelegate().getCoFiduciaryVO(contractId);

	}

	protected ContractServiceDelegate getContractServiceDelegate() {
		// The delegate is fetched on every call rather than held in a field, so an override takes
		// effect for each lookup.
		return ContractServiceDelegate.getInstance();
	}

}
