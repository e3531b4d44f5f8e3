/*
 * Turns a contract notification into an IPSR state-change event. populateParameters takes the
 * contract id, a comma-separated message text and a creation timestamp. It stores the id, parses
 * the text into a review request number and status, and then stores the timestamp in milliseconds.
 * The review request fields live in this class, because it extends
 * BaseApolloContractNotificationEvent rather than IPSREvent. subValidation checks only the
 * contract id, and validate accepts every state.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.event.util.EventValidationHelper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * 
 *This class has the implementation to create a IPSR Apollo Changed State event.
 *
 */
public class IPSRApolloChangedStateEvent extends BaseApolloContractNotificationEvent {

	private static final long serialVersionUID = 1L;

	/**
	 * The text needs at least two tokens, the number and the status. Any further tokens pass the
	 * count check and are never read.
	 */
	private static final int MIN_TOKENS_IN_MESSAGE_TEXT = 2; // There will be at least 2 attributes in message text

	private int reviewRequestNumber;

	private String reviewRequestStatus;

	/**
	 * The parser never sets the sub-status. It is filled only through its setter and stays null
	 * otherwise.
	 */
	private String reviewRequestSubStatus;

	public IPSRApolloChangedStateEvent() {
		super(new Throwable(), IPSRApolloChangedStateEvent.class);
	}

	public IPSRApolloChangedStateEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	public IPSRApolloChangedStateEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

	/**
	 * Getter for attribute - reviewRequestNumber
	 * 
	 * @return int
	 */
	public int getReviewRequestNumber() {
		return reviewRequestNumber;
	}

	/**
	 * Setter for attribute - reviewRequestNumber
	 * 
	 * @param reviewRequestNumber
	 */
	public void setReviewRequestNumber(int reviewRequestNumber) {
		this.reviewRequestNumber = reviewRequestNumber;
	}

	/**
	 * Getter for attribute - reviewRequestStatus
	 * 
	 * @return String
	 */
	public String getReviewRequestStatus() {
		return reviewRequestStatus;
	}

	/**
	 * Setter for attribute - reviewRequestStatus
	 * 
	 * @param reviewRequestStatus
	 */
	public void setReviewRequestStatus(String reviewRequestStatus) {
		this.reviewRequestStatus = reviewRequestStatus;
	}

	/**
	 * Getter for attribute - reviewRequestSubStatus
	 * 
	 * @return String
	 */
	public String getReviewRequestSubStatus() {
		return reviewRequestSubStatus;
	}

	/**
	 * Setter for attribute - reviewRequestSubStatus
	 * 
	 * @param reviewRequestSubStatus
	 */
	public void setReviewRequestSubStatus(String reviewRequestSubStatus) {
		this.reviewRequestSubStatus = reviewRequestSubStatus;
	}

	@Override
	public int provideEventId() {
		return EventList.IPSR_APOLLO_CHANGED_STATE.getId();
	}

	@Override
	public boolean subValidation() {
		// Starts true and turns false only when the helper rejects the contract id. The review
		// request number and status are not checked here.
		boolean validation = true;

		if (!EventValidationHelper.validateContractId(this.getContractId())) {
			validation = false;
		}
		return validation;
	}

	@Override
	public String getVersion() {
		return "1.0";
	}

	@Override
	public boolean validate() {
		return true;
	}

	@Override
	public void populateParameters(int contractId, Date effectiveDate, String messageText, Timestamp apolloEventCreatedTs) throws UnrecoverableEventException {
		this.setContractId(contractId);
		populateMessageTextParameters(messageText);
		this.setApolloEventCreatedTs(apolloEventCreatedTs.getTime());
	}

	private void populateMessageTextParameters(String messageText) throws UnrecoverableEventException {
		String splittedMessageText[];

		// Splitting of messageText
		splittedMessageText = messageText.split(",");

		// Checking for the number of attributes available in messageText
		if (splittedMessageText.length < MIN_TOKENS_IN_MESSAGE_TEXT) {
			throw new UnrecoverableEventException("The messageText for the IPSR Apollo Changed State Event does not have appropriate number of parameters. It"
					+ " should have at least " + MIN_TOKENS_IN_MESSAGE_TEXT + " but it has " + splittedMessageText.length + " (" + messageText + ")");
		}

		// The token is trimmed before parsing, so " 345 " works. A non-numeric token throws
		// NumberFormatException rather than UnrecoverableEventException. intValue truncates a
		// fraction, so "12.7" becomes 12.
		BigDecimal reviewRequestNumber = new BigDecimal(StringUtils.trim(splittedMessageText[0]));
		int reviewRequestId = reviewRequestNumber.intValue();
		this.setReviewRequestNumber(reviewRequestId);

		// Review Request Status
		String reviewRequestStatus = StringUtils.trim(splittedMessageText[1]);
		if (StringUtils.isBlank(reviewRequestStatus)) {
			throw new UnrecoverableEventException("The messageText for the IPSR Apollo Changed State Event does not have Review Request Status attribute.");
		}
		this.setReviewRequestStatus(reviewRequestStatus);
	}
}
