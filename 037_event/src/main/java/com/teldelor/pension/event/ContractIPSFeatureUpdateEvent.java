/*
 * Turns a host notification about an IPS feature into an event. populateParameters stores the
 * contract id and effective date, then splits the comma-separated message text into a user id and
 * an IPS option code. Malformed text ends the parse with an UnrecoverableEventException.
 * subValidation adds a contract id check to the parent's result.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.event.util.EventValidationHelper;

import java.sql.Timestamp;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class ContractIPSFeatureUpdateEvent extends BaseApolloContractNotificationEvent {

	private static final long serialVersionUID = 1L;

	/**
	 * The message from Apollo host will be separated by commas. The first part of the messages is userId, second
	 * part will be contained ipsOptionCode.
	 */
	private static final int MIN_TOKENS_IN_MESSAGE_TEXT = 2;

	private String userId;
	private String ipsOptionCode;

	public ContractIPSFeatureUpdateEvent() {

		super(new Throwable(), ContractIPSFeatureUpdateEvent.class);
	}

	public ContractIPSFeatureUpdateEvent(String originatorClass, String originatorMethod) {
		
		super(originatorClass, originatorMethod);
	}

	public ContractIPSFeatureUpdateEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {

		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

	@Override
	public int provideEventId() {
		
		return EventList.INVESTMENT_POLICY_STATEMENT_FEATURE_UPDATE.getId();
	}

	@Override
	public String getVersion() {
		
		return "1.0";
	}

	@Override
	public boolean subValidation() {
		
		boolean isValid = super.subValidation();

		// Both the parent's checks and a valid contract id must pass; if either fails, the result
		// is false.
		if (!EventValidationHelper.validateContractId(this.getContractId()))
			isValid = false;

		return isValid;
	}
	
	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getIpsOptionCode() {
		return ipsOptionCode;
	}

	public void setIpsOptionCode(String ipsOptionCode) {
		this.ipsOptionCode = ipsOptionCode;
	}

	@Override
	public void populateParameters(int contractId, Date effectiveDate, String messageText, Timestamp apolloEventCreatedTs) throws UnrecoverableEventException {

		setContractId(contractId);
		// A null effectiveDate throws NullPointerException here, before the message text is read.
		setEffectiveDate(effectiveDate.getTime());
		populateMessageTextParameters(messageText);
	}

	private void populateMessageTextParameters (String messageText) throws UnrecoverableEventException {
		
		// String.split drops trailing empty tokens, so "u1," yields one token and fails the count
		// check. Extra tokens such as "u1,OPT,x" pass, and only the first two are used.
		String[] splittedMessageText = messageText.split(",");
		
		if (splittedMessageText.length < MIN_TOKENS_IN_MESSAGE_TEXT) {

			StringBuilder error = new StringBuilder();

			error.append("The messageText for the contract IPS feature update Event does not have appropriate number of parameters.");
			error.append(" It should have at least ").append(MIN_TOKENS_IN_MESSAGE_TEXT).append(" but it has ");
			error.append(splittedMessageText.length).append(" (").append(messageText).append(")");

			throw new UnrecoverableEventException(error.toString());
		}
		
		// Example: "u1 , OPT " gives userId "u1" and option code "OPT" after trimming; ",OPT"
		// leaves a blank first token and is rejected.
		String createdUserId = StringUtils.trim(splittedMessageText[0]);

		if (StringUtils.isBlank(createdUserId)) {

			StringBuilder error = new StringBuilder();

			error.append("The messageText for the contract IPS feature update Event does not have Created User Id attribute.");

			throw new UnrecoverableEventException(error.toString());
		}

		// The user id is stored before the option code is checked, so a failure below still leaves
		// it set on the event.
		setUserId(createdUserId);

		String ipsOptionCode = StringUtils.trim(splittedMessageText[1]);

		if (StringUtils.isBlank(ipsOptionCode)) {

			StringBuilder error = new StringBuilder();

			error.append("The messageText for the contract IPS feature update Event does not have ips option code attribute.");

			throw new UnrecoverableEventException(error.toString());
		}

		setIpsOptionCode(ipsOptionCode);
		
}

}
