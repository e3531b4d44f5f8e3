package com.teldelor.pension.event;

import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.event.util.EventValidationHelper;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * This event class represents the LOAN_PAID_IN_FULL notification.
 * 
 */
public class LoanPaidInFullNotificationEvent extends BaseApolloContractNotificationEvent {
	
	private static final long serialVersionUID = 1L;
	
	/*
	 * This event has comma separated message text with 3 tokens, hence number is 3.
	 */
	private static final int TOKENS_IN_MESSAGE_TEXT = 3;

	private String firstName;
	private String lastName;
	private int loanId = 0;
	private long profileId = 0L;
	
	private long participantId = 0;
	

    /**
     * Constructor for LoanPaidInFullNotificationEvent.
     */
	public LoanPaidInFullNotificationEvent() {
        super(new Throwable(), LoanPaidInFullNotificationEvent.class);
    }

    /**
     * Constructor for LoanPaidInFullNotificationEvent.
     */
	public LoanPaidInFullNotificationEvent(String originatorClass, String originatorMethod) {
        super(originatorClass, originatorMethod);
    }
    /**
     * Return the subClass's Event ID.
     *
     * @return int
     */
	public int provideEventId() {
        return Event.EventList.LOAN_PAID_IN_FULL_NOTIFICATION_EVENT.getId();
    }

    /**
     * Validate the sub class properties.
     *
     * @see com.teldelor.pension.event.EventImpl#subValidation()
     */
	public boolean subValidation() {
		boolean isValid = true;
		// The event needs valid contract, profile and loan ids and a non-zero effective date.
		// Profile id is not taken from the message text, so the caller must set it before
		// validation.
		if (!EventValidationHelper.validateContractId(getContractId()) || getEffectiveDate() == 0 || 
				!EventValidationHelper.validateProfileId(new Long(getProfileId())) || !EventValidationHelper.validateLoanId(getLoanId())) {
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
	   // Each id is added only if it passes its check, so the map is empty when none do.
	   Map<Event.Context, Object> tempContext = new HashMap<Event.Context, Object>();
	   if(EventValidationHelper.validateContractId(getContractId())) {
	   tempContext.put(Event.Context.CONTRACT_ID, getContractId());
	   }
	   if(EventValidationHelper.validateProfileId(new Long(getProfileId()))) {
       tempContext.put(Event.Context.PROFILE_ID, new Long(getProfileId()));
       }
	   if(EventValidationHelper.validateLoanId(getLoanId())) {
	   tempContext.put(Event.Context.LOAN_ID, getLoanId());
	   }
	   
	return tempContext;
	}

	/**
	 * Populate the Contract Id, effectiveDate and OS Message Text so that following method will
	 * be able to parse the parameters from the message text.
	 * @throws UnrecoverableEventException 
	 */

	public void populateParameters(int contractId, Date effectiveDate, String messageText, Timestamp apolloEventCreatedTs) throws UnrecoverableEventException {
    	// Contract id and date are set first and stay set if parsing later throws. A null
    	// effectiveDate or messageText throws NullPointerException.
    	setContractId(contractId);
    	setEffectiveDate(effectiveDate.getTime());
    	populateMessageTextParameters(messageText);
	}

	/**
	 * Populate the MEssage Text parameters, which will be parsed from the MessageText.
	 * @throws UnrecoverableEventException 
	 */
	private void populateMessageTextParameters(String messageText) throws UnrecoverableEventException {
		// Three tokens are required, but token 0 is never read: participant id comes from token 1
		// and loan id from token 2, as in "x,456,78". split drops trailing empty tokens, so
		// "x,456," counts as 2 and fails.
		String[] splittedMessageText = messageText.split(",");
		if (splittedMessageText.length < TOKENS_IN_MESSAGE_TEXT) {
			throw new UnrecoverableEventException(
					"The messageText for the LoanPaidInFullNotificationEvent does not have total parameters.");
		}
		
		String participantId = splittedMessageText[1].trim();
		// The non-empty test guards against an empty token, which isNumeric would accept. Signs
		// and decimal points are rejected.
		if (! (StringUtils.isNotEmpty(participantId) && StringUtils.isNumeric(participantId))) {
			throw new UnrecoverableEventException("The messageText for the LoanPaidInFullNotificationEvent does not have participantId.");
		}
		this.setParticipantId(Long.parseLong(participantId.trim()));
				
		String loanId = splittedMessageText[2].trim();
		if (! (StringUtils.isNotEmpty(loanId) && StringUtils.isNumeric(loanId))) {
			throw new UnrecoverableEventException("The messageText for the LoanPaidInFullNotificationEvent does not have Participant loanId.");
		}
		// A loan id beyond int range passes the digit check, but Integer.parseInt then throws
		// NumberFormatException.
		setLoanId(Integer.parseInt(loanId));
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}


	public int getLoanId() {
		return loanId;
	}

	public void setLoanId(int loanId) {
		this.loanId = loanId;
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
