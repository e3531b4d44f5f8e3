/*
 * Describes a consent-related contract or participant state change, built from a contract id, a
 * comma-separated message text and a creation timestamp. populateParameters stores the contract
 * id, splits the message text according to apolloEventCode, and records the timestamp. The event
 * code decides the layout: one code yields the old and new product feature plus a user id, the
 * other yields a participant id, a status and a user id. Any other code leaves those fields at
 * their defaults. Because the split reads apolloEventCode, setApolloEventCode must be called
 * before populateParameters.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.event.util.EventValidationHelper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class EconsentContractChangedStateEvent extends BaseApolloContractNotificationEvent {
	private static final String APOLLO_ECONSENT_CONTRACT_PRODUCT_FEATURE_CHANGED = "35";
	private static final String APOLLO_ECONSENT_PARTICIPANT_TERMINATED = "36";
	/**
	 * Both message layouts need at least three comma-separated tokens; any tokens beyond the third
	 * are ignored.
	 */
	private static final int MIN_TOKENS_IN_MESSAGE_TEXT = 3;

	/**
	 * Empty by default, which matches neither code, so message parsing is skipped until a code is
	 * set.
	 */
	private String apolloEventCode = "";
	private int participantId = 0;
	private String contractProductFeauture = "";
	private String oldContractProductFeauture = "";
	private String participantStatus = "";
	private String contractStatus = "";
	private String changedUserId;
	private static final long serialVersionUID = 1L;

	public EconsentContractChangedStateEvent() {
		super(new Throwable(), EconsentContractChangedStateEvent.class);
	}

	public EconsentContractChangedStateEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	public EconsentContractChangedStateEvent(String originatorClass, String originatorMethod,
			String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

	@Override
	public int provideEventId() {
		return EventList.ECONSENT_CONTRACT_CHANGED_STATE_EVENT.getId();
	}

	@Override
	public boolean subValidation() {
		boolean validation = true;
		if (!EventValidationHelper.validateContractId(getContractId())) {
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
	public void populateParameters(int contractId, Date effectiveDate, String messageText,
			Timestamp apolloEventCreatedTs) throws UnrecoverableEventException {
		setContractId(contractId);
		// Message parsing runs before the timestamp is stored, so a malformed message throws and
		// leaves the created timestamp unset. A null timestamp throws NullPointerException after
		// parsing. The effectiveDate argument is not used.
		populateMessageTextParameters(messageText);
		setApolloEventCreatedTs(apolloEventCreatedTs.getTime());
	}

	public void setApolloEventCode(String apolloEventCode) {
		this.apolloEventCode = apolloEventCode;
	}

	public String getApolloEventCode() {
		return apolloEventCode;
	}

	public void setParticipantId(int participantId) {
		this.participantId = participantId;
	}

	public int getParticipantId() {
		return participantId;
	}

	public void setContractProductFeauture(String contractProductFeauture) {
		this.contractProductFeauture = contractProductFeauture;
	}

	public String getContractProductFeauture() {
		return contractProductFeauture;
	}

	public void setParticipantStatus(String participantStatus) {
		this.participantStatus = participantStatus;
	}

	public String getParticipantStatus() {
		return participantStatus;
	}

	public void setContractStatus(String contractStatus) {
		this.contractStatus = contractStatus;
	}

	public String getContractStatus() {
		return contractStatus;
	}

	public String getChangedUserId() {
		return changedUserId;
	}

	public void setChangedUserId(String changedUserId) {
		this.changedUserId = changedUserId;
	}

	public String getOldContractProductFeauture() {
		return oldContractProductFeauture;
	}

	public void setOldContractProductFeauture(String oldContractProductFeauture) {
		this.oldContractProductFeauture = oldContractProductFeauture;
	}
	
	/**
	 * Splits the comma separated message text according to the Apollo event code.
	 */
	private void populateMessageTextParameters(String messageText) throws UnrecoverableEventException {
		String[] splittedMessageText = null;
		if (APOLLO_ECONSENT_CONTRACT_PRODUCT_FEATURE_CHANGED.equals(apolloEventCode)) {

			// String.split drops trailing empty strings, so "A,B," gives two tokens and is
			// rejected, while "A,,u1" gives three with an empty middle.
			splittedMessageText = messageText.split(",");

			if (splittedMessageText.length < MIN_TOKENS_IN_MESSAGE_TEXT) {
				throw new UnrecoverableEventException(
						"The messageText for the Apollo Changed Ptoduct Feauture Event does not have appropriate number of parameters. It should have at least "
								+ MIN_TOKENS_IN_MESSAGE_TEXT + " but it has " + splittedMessageText.length + " ("
								+ messageText + ")");
			}

			// Example: "OLD , NEW ,u1" sets old feature "OLD", new feature "NEW" and user id "u1".
			// The user id is stored untrimmed, so " u1" keeps its space.
			setOldContractProductFeauture(StringUtils.trimToEmpty(splittedMessageText[0]));			
			setContractProductFeauture(StringUtils.trimToEmpty(splittedMessageText[1]));
			setChangedUserId(splittedMessageText[2]);
		} else if (APOLLO_ECONSENT_PARTICIPANT_TERMINATED.equals(apolloEventCode)) {

			splittedMessageText = messageText.split(",");

			if (splittedMessageText.length < MIN_TOKENS_IN_MESSAGE_TEXT) {
				throw new UnrecoverableEventException(
						"The messageText for the Apollo Changed Participant Terminated Event does not have appropriate number of parameters. It should have at least "
								+ MIN_TOKENS_IN_MESSAGE_TEXT + " but it has " + splittedMessageText.length + " ("
								+ messageText + ")");
			}

			// Parsing through BigDecimal accepts forms like "123.0" or "1.23E2", and intValue
			// drops any fraction, so "12.9" becomes 12. Non-numeric text throws
			// NumberFormatException, which is not wrapped in UnrecoverableEventException.
			BigDecimal participantNumber = new BigDecimal(StringUtils.trimToEmpty(splittedMessageText[0]));
			int participantId = participantNumber.intValue();
			String pptStatus = StringUtils.trimToEmpty(splittedMessageText[1]);

			setParticipantId(participantId);
			setParticipantStatus(pptStatus);
			setChangedUserId(splittedMessageText[2]);
		}
	}
}
