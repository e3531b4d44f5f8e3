/*
 * Turns a contract notification into a participant-level step-rate withdrawal trigger.
 * populateParameters sets the contract id, the effective date and the creation timestamp, then
 * parses a message text that must hold exactly one numeric participant id. profileId is never
 * filled from the message and must be set separately, since subValidation rejects a zero profile
 * before it applies the base rule of a valid contract and a nonzero effective date. The context
 * holds the contract id and the profile id but not the participant id.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.event.util.EventValidationHelper;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Apollo message 
 * AutomatedStepRateWithdrawalEvent identifies an event in which the automated step rate withdrawal 
 * action needs to be triggered for an participant.
 */

public class AutomatedStepRateWithdrawalEvent extends
		BaseApolloContractNotificationEvent {

	/**
	 * An exact count, not a minimum, so any comma in the text fails the check.
	 */
	private static final int TOKENS_IN_MESSAGE_TEXT = 1;

	private int participantId;

	private long profileId = 0;

	public AutomatedStepRateWithdrawalEvent() {
		super(new Throwable(), AutomatedStepRateWithdrawalEvent.class);
	}

	public AutomatedStepRateWithdrawalEvent(String originatorClass,
			String originatorMethod, String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

	public AutomatedStepRateWithdrawalEvent(String originatorClass,
			String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	@Override
	public int provideEventId() {
		return EventList.AUTOMATED_STEP_RATE_WITHDRAWAL.getId();
	}

	public boolean subValidation() {
		// Zero means the profile was never set. It is checked before the base rules.
		if (profileId == 0) {
			return false;
		}
		return super.subValidation();
	}

	@Override
	public String getVersion() {
		return "1.0";
	}

	@Override
	public Map<Context, Object> retrieveContext() {
		HashMap<EventImpl.Context, Object> context = new HashMap<EventImpl.Context, Object>();
		if (EventValidationHelper.validateContractId(getContractId())) {
			context.put(EventImpl.Context.CONTRACT_ID,
					new Integer(getContractId()));
		}

		// The profile id is added when nonzero. Unlike the contract id, it does not go through a
		// helper.
		if (profileId != 0) {
			context.put(EventImpl.Context.PROFILE_ID, profileId);
		}
		return context;
	}

	public void populateParameters(int contractId, Date effectiveDate,
			String messageText, Timestamp apolloEventCreatedTs)
			throws UnrecoverableEventException {
		setContractId(contractId);
		setEffectiveDate(effectiveDate.getTime());
		// The timestamp is set before parsing, so it is already stored when the message text
		// throws.
		setApolloEventCreatedTs(apolloEventCreatedTs.getTime());
		populateMessageTextParameters(messageText);
	}

	private void populateMessageTextParameters(String messageText)
			throws UnrecoverableEventException {
		// "".split(",") returns one empty token. That passes the count check and is then rejected
		// by isNotEmpty.
		String[] splittedMessageText = messageText.split(",");
		if (splittedMessageText.length != TOKENS_IN_MESSAGE_TEXT) {
			throw new UnrecoverableEventException(
					"MessageText for AutomatedStepRateWithdrawalEvent do not have the participant id");
		}

		String apolloParticipantId = splittedMessageText[0];
		// isNumeric accepts digits only, so "-5" and " 123" are rejected. A digit string too large
		// for an int makes parseInt throw NumberFormatException. Because of isNumeric, the trim
		// below has no spaces to remove.
		if (StringUtils.isNotEmpty(apolloParticipantId)
				&& StringUtils.isNumeric(apolloParticipantId)) {
			setParticipantId(Integer.parseInt(apolloParticipantId.trim()));
		} else {
			throw new UnrecoverableEventException(
					"MessageText for AutomatedStepRateWithdrawalEvent do not have the participant id");
		}
	}

	/**
	 * @return Returns the participantId.
	 */
	public int getParticipantId() {
		return participantId;
	}

	/**
	 * @param participantId
	 *            The participantId to set.
	 */
	public void setParticipantId(int participantId) {
		this.participantId = participantId;
	}

	/**
	 * @param profileId
	 *            The profileId to set.
	 */
	public void setProfileId(long profileId) {
		this.profileId = profileId;
	}

	/**
	 * @return Returns the profileId.
	 */
	public long getProfileId() {
		return profileId;
	}

}
