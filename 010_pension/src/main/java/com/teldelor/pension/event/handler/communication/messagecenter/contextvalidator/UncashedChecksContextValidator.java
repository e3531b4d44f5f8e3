/*
 * Decides whether an uncashed-checks message may be generated. Any event that is not an
 * UncashedChecksEvent is rejected with an exception. Otherwise the parent's custom rules run, and
 * only if they pass the contract service is asked whether the event's contract has the "Uncashed
 * Checks" pilot enabled.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.UncashedChecksEvent;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractPilotList;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.util.log.LogUtility;

import org.apache.log4j.Logger;

public class UncashedChecksContextValidator extends DataDrivenContextValidator {

	private Logger logger = Logger
			.getLogger(UncashedChecksContextValidator.class);

	@Override
	public boolean validateCustomRules(Event event, MessageTemplate template)
			throws UnrecoverableEventException, SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateCustomRules");
		}
		// The type check runs before the parent rules, so a wrong event type always throws,
		// whatever the parent would return.
		if (!(event instanceof UncashedChecksEvent)) {
			throw new UnrecoverableEventException(
					"Event is not instance of UncashedChecksEvent: "
							+ event.toString());
		}

		boolean valid = super.validateCustomRules(event, template);

		if (valid) {

			UncashedChecksEvent uncashedChecksEvent = (UncashedChecksEvent) event;
			try {

				// The same name is used both to query the contract's pilots and to test the
				// returned list, so the two uses must stay identical.
				String uncashedChecksPilotName = "Uncashed Checks";
				ContractServiceDelegate csd = ContractServiceDelegate
						.getInstance();

				ContractPilotList pilots = csd.getContractPilot(
						uncashedChecksEvent.getContractId(),
						uncashedChecksPilotName);
				valid = pilots.isPilotEnabled(uncashedChecksPilotName);
			} catch (ApplicationException e) {
				LogUtility.log(e);
				valid = false;
			}
		}

		return valid;
	}

}
