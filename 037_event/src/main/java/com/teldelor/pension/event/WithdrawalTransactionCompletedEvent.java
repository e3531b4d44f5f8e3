/*
 * Reports that one or more withdrawals completed for a contract, built from a notification.
 * populateParameters stores the contract id and effective date, then parses the comma separated
 * message text into a participant id and a plan sponsor or participant code. subValidation needs a
 * valid contract id, a non-zero date, a non-empty code and a profile id accepted by the helper.
 * retrieveContext adds the contract and profile ids only when the helper accepts them. profileId
 * is not taken from the message; it is set only through setProfileId.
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
 * Event represents that one or more withdrawals are completed in Apollo.
 */
public class WithdrawalTransactionCompletedEvent extends BaseApolloContractNotificationEvent {

	private static final long serialVersionUID = 1L;
	
	/**
	 * participantId and pswOrParticipant are parsed from the encoded field messageText.
	 */
    private long participantId = 0;
    /**
     * Defaults to 0 and is judged by the helper's profile id check in both subValidation and
     * retrieveContext.
     */
    private long profileId = 0;

	/**
	 * Stays null until parsing sets it, and subValidation fails while it is null or empty.
	 */
	private String pswOrParticipant;
	
    /**
     * This is a minimum. Extra tokens are allowed and ignored, and only tokens 0 and 2 are read.
     */
    private static final int TOKENS_IN_MESSAGE_TEXT = 3;
    
    public static final String PARTICIPANT_EVENT_TYPE_ID = "51";
    public static final String PLANSPONSOR_EVENT_TYPE_ID = "37";
	
    public WithdrawalTransactionCompletedEvent() {
        super(new Throwable(), WithdrawalTransactionCompletedEvent.class);
    }

    public WithdrawalTransactionCompletedEvent(String originatorClass,
            String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    @Override
    public int provideEventId() {
        return Event.EventList.WITHDRAWAL_TRANSACTION_COMPLETED_EVENT.getId();
    }

    /**
     * Check whether the contractId, effectiveDate, plan sponsor or participant code
     * and profileId are valid or not.
     * 
     * @return boolean value of validity.
     */
    @Override
    public boolean subValidation() {
        boolean isValid = true;
        // Any single failing check makes the event invalid. The profile id is boxed to a Long for
        // the helper.
        if (EventValidationHelper.validateContractId(getContractId()) == false 
                || getEffectiveDate() == 0  
                || StringUtils.isEmpty(pswOrParticipant)
                     || EventValidationHelper.validateProfileId(new Long(getProfileId())) == false) {
            isValid = false;
        }
        return isValid;
    }

    @Override
    public String getVersion() {
        return "1.0"; //$NON-NLS-1$
    }

    @Override
    public Map<Event.Context, Object> retrieveContext() {
        Map<Event.Context, Object> tempContext = new HashMap<Event.Context, Object>();
        if (EventValidationHelper.validateContractId(getContractId())) {
            tempContext.put(Event.Context.CONTRACT_ID, getContractId());
        }
        // The profile id goes into the map as a Long, while the contract id goes in as returned by
        // getContractId.
        if (EventValidationHelper.validateProfileId(new Long(getProfileId()))) {
            tempContext.put(Event.Context.PROFILE_ID, new Long(getProfileId()));
        }        
        return tempContext;
    }

    @Override
    public void populateParameters(int contractId, Date effectiveDate, String messageText, Timestamp timestamp) throws UnrecoverableEventException {
        // The contract and date are stored before parsing, so they stay set even when parsing
        // throws. A null messageText throws a NullPointerException at split.
        setContractId(contractId);
        setEffectiveDate(effectiveDate.getTime());
        populateMessageTextParameters(messageText);        
    }

    /**
     * Parses the fields from the comma separated messageText value:
     * 
     * token 0 - the participant's internal ID.
     * token 2 - the plan sponsor or participant code.
     * 
     * @param messageText
     * @throws UnrecoverableEventException
     */
    private void populateMessageTextParameters(String messageText) throws UnrecoverableEventException {
        // split drops trailing empty strings, so "12,x," gives two tokens and fails the length
        // check, while "12,,PS" gives three tokens with an empty middle one and passes.
        String[] splittedMessageText = messageText.split(",");
        if (splittedMessageText.length < TOKENS_IN_MESSAGE_TEXT) {
            throw new UnrecoverableEventException(
                    "The messageText for the WithdrawalTransactionCompletedEvent does not have total parameters.");
        } else {
        	String participantId = splittedMessageText[0].trim();
            // isNumeric accepts digits only, so a sign or decimal point is rejected. Example: "
            // 00123 " trims to "00123" and stores 123. A digit run too long for a long makes
            // parseLong throw a NumberFormatException instead.
            if (StringUtils.isNotEmpty(participantId)&& StringUtils.isNumeric(participantId)) {
                this.setParticipantId(Long.parseLong(participantId.trim()));
            } else { 
                throw new UnrecoverableEventException(
                    "The messageText for the WithdrawalTransactionCompletedEvent does not have participantId.");
            }
            
            // Token 1 is skipped. Token 2 is trimmed, so "123,abc, PS " yields the code "PS", and
            // a blank token becomes empty and is rejected.
            String psOrPrtpt = splittedMessageText[2].trim();
            if (StringUtils.isNotEmpty(psOrPrtpt)) {
            	// participantId is already stored by this point, so a failure on the code still
            	// leaves the new participant id in place.
            	this.setPswOrParticipant(psOrPrtpt);
            } else {
                throw new UnrecoverableEventException(
                        "The messageText for the WithdrawalTransactionCompletedEvent does not have Plansponsor or Participant code.");
            }

        }
    }

	public long getParticipantId() {
		return participantId;
	}

	public void setParticipantId(long participantId) {
		this.participantId = participantId;
	}

	public String getPswOrParticipant() {
		return pswOrParticipant;
	}

	public void setPswOrParticipant(String pswOrParticipant) {
		this.pswOrParticipant = pswOrParticipant;
	}

	public long getProfileId() {
		return profileId;
	}

	public void setProfileId(long profileId) {
		this.profileId = profileId;
	}

    
}
