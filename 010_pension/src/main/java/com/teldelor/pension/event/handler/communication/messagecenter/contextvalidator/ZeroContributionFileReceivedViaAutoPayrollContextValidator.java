/*
 * Admits a zero-contribution-file message only for files uploaded through auto payroll.
 * validateContext adds a required submission id to the parent's context check. validateParameters
 * requires a ZeroContributionFileReceivedEvent whose isAutoPayrollUpload flag is true. The STP
 * validator tests the opposite flag, so for a given event the two flag tests never agree.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.Event.Context;
import com.teldelor.pension.event.ZeroContributionFileReceivedEvent;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import java.util.Map;

import org.apache.log4j.Logger;

public class ZeroContributionFileReceivedViaAutoPayrollContextValidator
		extends DataDrivenContextValidator {
	private Logger logger = Logger.getLogger(
			ZeroContributionFileReceivedViaAutoPayrollContextValidator.class);

	public ZeroContributionFileReceivedViaAutoPayrollContextValidator() {

	}

	@Override
	public boolean validateContext(Map<Context, Object> contextMap,
			MessageTemplate template) throws InsufficientContextException,
			InsufficientContractContextException, SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validateContext");
		}
		// The submission id is only demanded after the parent check passes. A false from the
		// parent returns false with no exception.
		boolean valid = super.validateContext(contextMap, template);
		if (valid) {

			// submission id is required for zero contribution file received
			// from auto payroll.
			if (contextMap.get(Context.SUBMISSION_ID) == null) {
				// A missing id throws instead of returning false, so the caller gets a context
				// error rather than a silent skip.
				throw new InsufficientContextException("missing submission id");
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validateContext");
		}

		return valid;
	}

	@Override
	public boolean validateParameters(Event event, MessageTemplate template)
			throws InsufficientParametersException, SystemException {

		// The type check comes before the parent parameter check, so a wrong event type throws
		// without running the parent.
		if (!(event instanceof ZeroContributionFileReceivedEvent)) {
			throw new UnrecoverableEventException(
					"Event is not instance of ZeroContributionFileReceivedEvent:"
							+ event.toString());
		}
		boolean valid = super.validateParameters(event, template);
		if (valid) {
			ZeroContributionFileReceivedEvent zeroContributionFileReceivedEvent = (ZeroContributionFileReceivedEvent) event;

			// Example: a file flagged as an auto payroll upload gives true here. The same file
			// with the flag false gives false, and that is the case the STP validator accepts.
			valid = zeroContributionFileReceivedEvent.isAutoPayrollUpload();
		}

		return valid;
	}

}
