package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.event.ACIDeferralChangeEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import org.apache.log4j.Logger;

/**
 * Validates deferral change events against the contract's sign up method
 * (EZIncrease or Scheduled) and the message template.
 */
public class EZIncreaseDeferralChangeContextValidator extends DataDrivenContextValidator {
	private Logger logger = Logger.getLogger(EZIncreaseDeferralChangeContextValidator.class);
	
	private static final int MESSAGE_TEMPLATE_ID_EZINCREASE_DEFERRAL_CHANGE = 25; // EZIncrease Deferral Change
	private static final int MESSAGE_TEMPLATE_ID_SCHEDULED_DEFERRAL_CHANGE = 151; // Scheduled Deferral Change
	
	@Override
    public boolean validateCustomRules(final Event event, final MessageTemplate messageTemplate) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validate");
		}

		// The sign-up method is determined only when the base custom rules pass.
		boolean valid = super.validateCustomRules(event, messageTemplate);
	
		if (valid) {
			if ( !(event instanceof ACIDeferralChangeEvent) ) {
				throw new UnrecoverableEventException("Event is not instance of ACIDeferralChangeEvent" + event.toString());
			}

			// Assume invalid until we determine otherwise
			valid = false;
			// Only template ids 25 and 151 can pass; every other template stays invalid.
			int messageTemplateId = messageTemplate.getId();
			
			if ( event instanceof ACIDeferralChangeEvent ) {
				ACIDeferralChangeEvent aciDeferralChangeEvent = (ACIDeferralChangeEvent)event;
				String method = null;
				
				// With both indicators present, the method comes from the event without a service
				// call. Online changes "Y" with ACI "Y" gives "A", and with ACI "N" gives "S". Any
				// other pair leaves it null, which is invalid. When either indicator is null,
				// ContractServiceDelegate supplies the method for the contract id.
				if (aciDeferralChangeEvent.getPlanACIAllowedIndicator() != null && aciDeferralChangeEvent.getChangeDeferralsOnline() != null) {
					if ("Y".equals(aciDeferralChangeEvent.getChangeDeferralsOnline())) {
						if ("Y".equals(aciDeferralChangeEvent.getPlanACIAllowedIndicator())) {
							method = "A";
						} else if ("N".equals(aciDeferralChangeEvent.getPlanACIAllowedIndicator())) {
							method = "S";
						}
					}
				} else {
					//get sign up method EZIncrease or Scheduled.
					method = ContractServiceDelegate.getInstance().determineSignUpMethod(aciDeferralChangeEvent.getContractId());
				}
				
				// Check for the following two possible conditions:
				// (1) messageTemplate.ID = 25 and sign up method is "A"
				// (2) messageTemplate.ID = 151 and sign up method is "S"
				if (messageTemplateId == MESSAGE_TEMPLATE_ID_EZINCREASE_DEFERRAL_CHANGE && "A".equals(method)) {
					valid = true;
				} else if (messageTemplateId == MESSAGE_TEMPLATE_ID_SCHEDULED_DEFERRAL_CHANGE && "S".equals(method)) {
					valid = true;
				}
			}
		}
		

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validate");
		}
		
		return valid;
	}
	
}
