package com.teldelor.pension.event;

import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.event.util.EventValidationHelper;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * This event class represents the Loan Issue Transacted event.
 * 
 */
public class LoanIssueTransactionCompletedEvent extends BaseApolloContractNotificationEvent {
    
	private static final long serialVersionUID = 1L;
	
	/*
	 * This event has comma separated message text with 2 tokens, hence number is 2.
	 */
	private static final int TOKENS_IN_MESSAGE_TEXT = 2;
	
	public static final String EVENT_TYPE_ID = "38";
	
	private long participantId = 0;
	private long profileId = 0;
	

    /**
     * Constructor for LoanIssueTransactionCompletedEvent.
     */
	public LoanIssueTransactionCompletedEvent() {
        super(new Throwable(), LoanIssueTransactionCompletedEvent.class);
    }

    /**
     * Constructor for LoanIssueTransactionCompletedEvent.
     */
	public LoanIssueTransactionCompletedEvent(String originatorClass, String originatorMethod) {
        super(originatorClass, originatorMethod);
    }
    /**
     * Return the subClass's Event ID.
     *
     * @return int
     */
	public int provideEventId() {
        return Event.EventList.LOAN_ISSUE_TRANSACTION_COMPLETED_EVENT.getId();
    }

    /**
     * Validate the sub class properties.
     *
     * @see com.teldelor.pension.event.EventImpl#subValidation()
     */
	public boolean subValidation() {
		boolean isValid = true;
		
		// The event is valid only when the contract id and profile id pass their checks and the
		// effective date is not 0. Profile id is not parsed from the message text, so it must be
		// set separately before validation.
		if (!EventValidationHelper.validateContractId(getContractId()) || getEffectiveDate() == 0 ||
				!EventValidationHelper.validateProfileId(new Long(getProfileId()))) {
			isValid = false;
		}
        return isValid;
    }

    /**
     * Return the Event version.
     *
     * @see com.teldelor.pension.event.EventImpl#getVersion()
     */
    public String getVersion() {
        return "1.0";
    }

	/**
	 * Retrieve Context values for this Event.
	 * 
	 * @see com.teldelor.pension.event.EventImpl#retrieveContext()
	 */
	@Override
	public Map<Event.Context, Object> retrieveContext() {
	   // Only ids that pass validation are added, and the participant id is never added. The map
	   // is empty when neither id is valid.
	   Map<Event.Context, Object> tempContext = new HashMap<Event.Context, Object>();
	   if(EventValidationHelper.validateContractId(getContractId())) {
	   tempContext.put(Event.Context.CONTRACT_ID, getContractId());
	   }
	   if(EventValidationHelper.validateProfileId(new Long(getProfileId()))) {
       tempContext.put(Event.Context.PROFILE_ID, new Long(getProfileId()));
       }
	   	   
	return tempContext;
	}
	
	/**
	 * Populate the Contract Id, effectiveDate and OS Message Text so that following method will
	 * be able to parse the parameters from the message text.
	 * @throws UnrecoverableEventException 
	 */

	public void populateParameters(int contractId, Date effectiveDate, String messageText, Timestamp apolloEventCreatedTs) throws UnrecoverableEventException {
    	// Contract id and effective date are stored before the message text is parsed, so they
    	// remain set if parsing throws. A null effectiveDate or messageText gives
    	// NullPointerException.
    	setContractId(contractId);
    	setEffectiveDate(effectiveDate.getTime());
    	populateMessageTextParameters(messageText);
	}

	/**
	 * Populate the MEssage Text parameters, which will be parsed from the MessageText.
	 * @throws UnrecoverableEventException 
	 */
	private void populateMessageTextParameters(String messageText) throws UnrecoverableEventException {
		// At least 2 tokens are required, though only the first (the participant id) is read. For
		// example, "456,x" passes, while "456" or "456," fails because split drops the trailing
		// empty token.
		String[] splittedMessageText = messageText.split(",");
		if (splittedMessageText.length < TOKENS_IN_MESSAGE_TEXT) {
			throw new UnrecoverableEventException(
					"The messageText for the LoanIssueTransactionCompletedEvent does not have total parameters.");
		}
		

		String participantId = splittedMessageText[0].trim();
		// isNotEmpty is needed because isNumeric("") is true; isNumeric itself rejects signs,
		// decimal points and inner spaces. Too many digits for a long still make parseLong throw
		// NumberFormatException.
		if (! (StringUtils.isNotEmpty(participantId) && StringUtils.isNumeric(participantId))) {
			throw new UnrecoverableEventException("The messageText for the LoanIssueTransactionCompletedEvent does not have participantId.");
		}
		
		this.setParticipantId(Long.parseLong(participantId.trim()));		
		
	}

	public long getParticipantId() {
		return participantId;
	}


	public void setParticipantId(long participantId) {
		this.participantId = participantId;
	}
	
	public long getProfileId() {
		return profileId;
	}

	public void setProfileId(long profileId) {
		this.profileId = profileId;
	}
}
