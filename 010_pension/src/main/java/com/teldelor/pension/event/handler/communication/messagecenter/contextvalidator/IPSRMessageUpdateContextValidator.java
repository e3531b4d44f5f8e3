/*
 * Decides whether an IPSR status change should produce a message update. It accepts a completed
 * review request with the not applicable sub status, or an expired one with the expired sub
 * status. It accepts the same status pairs as IPSRExpiredContextValidator, written here as two
 * alternatives instead of a negated test. validateParameters rejects non-IPSR events and blank
 * statuses. validateContext requires a contract id and applies the template's data-driven rules to
 * the cached contract. validateCustomRules relies on validateParameters for its unchecked cast.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.IPSRStatusChangeEvent;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.util.Constants;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.util.log.LogUtility;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Business logic to validate contract context (data driven) and event context from IPSRStatusChangeEvent object.
 * 
 * @see DataDrivenContextValidator
 */
public class IPSRMessageUpdateContextValidator extends DataDrivenContextValidator {

	/**
	 * Per-instance helper applying the template's data-driven rules to a contract.
	 */
	private ContractContextValidator contractValidator = new ContractContextValidator();
	private Logger logger = Logger.getLogger(IPSRMessageUpdateContextValidator.class);

	/**
	 * Method to validate data driven rules and contract context for IPSRStatusChangeEvent. 
	 * @param context
	 * @param messageTemplate
	 * @return boolean
	 */

	@Override
	public boolean validateContext(Map<Event.Context, Object> context,
			MessageTemplate messageTemplate)
			throws InsufficientContextException,
			InsufficientContractContextException, SystemException {
		final String methodName = "validateContext";
		LogUtility.logEntry(logger, methodName);
		boolean isValid = true;
		// The value must be an Integer; absence throws below, and another type fails at the cast.
		Object contractObj = context.get(Event.Context.CONTRACT_ID);
		if (contractObj == null) {
			throw new InsufficientContractContextException(
					"Missing contract context for message template:"
							+ messageTemplate.getId());
		}
		if (contractObj != null) {
			int contractId = ((Integer) contractObj).intValue();
			// Uses the cache inherited from DataDrivenContextValidator; the data-driven result
			// replaces the initial true.
			isValid = contractValidator.validateDataDrivenRules(cache
					.getContract(contractId), messageTemplate);
		}
		LogUtility.logExit(logger, methodName);
		return isValid;
	}

	/**
	 * Method to validate custom rules for the contextValidator implementation. 
	 * @param event
	 * @param messageTemplate
	 * @return boolean
	 */

	@Override
	public boolean validateCustomRules(Event event,
			MessageTemplate messageTemplate) throws SystemException {
		String methodName = "validateCustomRules";
		LogUtility.logEntry(logger, methodName);
		// Unchecked cast; a non-IPSR event throws ClassCastException here unless
		// validateParameters rejected it first.
		IPSRStatusChangeEvent iPSRStatusChangeEvent = (IPSRStatusChangeEvent) event;
		boolean isValid = false;

		// Each alternative needs both its status and its sub status, and calling equals on the
		// constant turns a null into false. A status equal to neither the completed nor the
		// expired constant fails both tests and returns false.
		if (Constants.IPSR_COMPLETED_STATUS.equals(iPSRStatusChangeEvent
				.getReviewRequestStatus())
				&& Constants.NOT_APPLICABLE.equals(iPSRStatusChangeEvent
						.getReviewRequestSubStatus())) {
			isValid = true;

		} else if (Constants.IPSR_EXPIRED_STATUS
				.equals(iPSRStatusChangeEvent.getReviewRequestStatus())
				&& Constants.IPSR_EXPIRED_SUB_STATUS
						.equals(iPSRStatusChangeEvent
								.getReviewRequestSubStatus())) {

			isValid = true;

		}
		LogUtility.logExit(logger, methodName);
		return isValid;
	}

	/**
	 * Method to validate the Parameters for the IPSRStatusChangeEvent. 
	 * @param event
	 * @param messageTemplate
	 * @return boolean
	 */

	@Override
	public boolean validateParameters(Event event,
			MessageTemplate messageTemplate)
			throws InsufficientParametersException, SystemException {
		boolean isValid = false;
		// A wrong event type ends processing as unrecoverable rather than as insufficient
		// parameters.
		if (!(event instanceof IPSRStatusChangeEvent)) {
			throw new UnrecoverableEventException(
					"Event is not instance of IPSRStatusChangeEvent:"
							+ event.toString());
		}

		IPSRStatusChangeEvent ipsrStatusChangeEvent = (IPSRStatusChangeEvent) event;
		String reviewRequestStatus = ipsrStatusChangeEvent
				.getReviewRequestStatus();
		String reviewRequestSubStatus = ipsrStatusChangeEvent
				.getReviewRequestSubStatus();

		// Null, empty and whitespace-only values count as missing; the status is checked before
		// the sub status.
		if (StringUtils.isBlank(reviewRequestStatus)) {
			throw new InsufficientParametersException(
					"Review request status is missing.");
		}

		if (StringUtils.isBlank(reviewRequestSubStatus)) {
			throw new InsufficientParametersException(
					"Review request sub status is missing.");
		}

		isValid = true;

		return isValid;
	}

}
