/*
 * Supplies the shared context and parameter checks and the co-fiduciary lookup for validators of
 * upcoming fund replacement recommendation events, leaving validateCustomRules to subclasses. The
 * context must carry a contract id, and no event parameters are checked. getCoFiduciaryVO obtains
 * its data through the overridable getContractServiceDelegate.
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
 * This class can validate contexts that represent a CofidUpcomingFundReplacementRecommendationsNotificationEvent
 *
 */

public abstract class CofidUpcomingFundReplacementRecommendationsNotificationEventContextValidator extends ContextValidatorImpl {
	
	public boolean validateContext(Map<Event.Context, Object> context, MessageTemplate messageTemplate) throws InsufficientContextException, InsufficientContractContextException, SystemException {
		// Only a null or absent CONTRACT_ID entry fails, and it throws rather than returning
		// false. The value's type is not checked.
		if(context.get(Event.Context.CONTRACT_ID) == null){
			throw new InsufficientContractContextException("contract id context is missing");
		}	
		return true;
	}

	public boolean validateParameters(Event event, MessageTemplate messageTemplate) throws InsufficientParametersException, SystemException {
		// Always true, so ContextValidatorImpl.validate moves straight on to the subclass's custom
		// rules.
		return true;
	}
	
	/**
	 * gets the co-fiduciary details of the contract
	 * 
	 * @return
	 */  
	protected CoFiduciaryVO getCoFiduciaryVO(int contractId) throws SystemException {
		return getContractServiceDelegate().getCoFiduciaryVO(contractId);
	}

	/**
	 * gets the contract services delegate
	 * 
	 * @return
	 */  
	protected ContractServiceDelegate getContractServiceDelegate() {
		// All delegate access in this class goes through this method, so a subclass that overrides
		// it changes where getCoFiduciaryVO reads from.
		return ContractServiceDelegate.getInstance();
	}
}
