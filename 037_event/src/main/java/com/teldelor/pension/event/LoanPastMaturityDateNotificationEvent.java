/*
 * Parses a loan past-maturity notification from a contract id, an effective date and a
 * comma-separated message text, then validates it and reports context ids. populateParameters
 * stores the contract id and date through base class setters and then calls
 * populateMessageTextParameters. That method reads ssn, participantId and loanId from the first
 * three tokens and stops with UnrecoverableEventException at the first bad one. subValidation
 * requires helper-accepted contract, profile and loan ids plus a non-zero effective date, and
 * profileId is filled only by setProfileId. retrieveContext includes each of those ids only when
 * the helper accepts it.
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
 * This event class represents the LOAN_PAST_MATURITY_DATE notification.
 * 
 */
public class LoanPastMaturityDateNotificationEvent extends BaseApolloContractNotificationEvent {
	
	private static final long serialVersionUID = 1L;
	
	/*
	 * This event has comma separated message text with 3 tokens, hence number is 3.
	 */
	private static final int TOKENS_IN_MESSAGE_TEXT = 3;

	/**
	 * firstName, lastName and outstandingLoanAmount are set only through setters; nothing else in
	 * this class reads them.
	 */
	private String firstName;
	private String lastName;
	/**
	 * Kept as the trimmed digit string of the first token, so a value like "0012" keeps its
	 * leading zeros.
	 */
	private String ssn;
	/**
	 * Stays 0 unless parsing or setLoanId changes it, and that 0 is what the helper checks during
	 * validation.
	 */
	private int loanId = 0;
	private double outstandingLoanAmount;
	/**
	 * populateParameters never sets this, so setProfileId must be called before validation for the
	 * event to pass.
	 */
	private long profileId = 0L;
	
	private long participantId = 0;
	

    /**
     * Constructor for LoanPastMaturityDateNotificationEvent.
     */
	public LoanPastMaturityDateNotificationEvent() {
        // Passes a Throwable created in this constructor, so its stack trace starts at the caller
        // that built the event.
        super(new Throwable(), LoanPastMaturityDateNotificationEvent.class);
    }

    /**
     * Constructor for LoanPastMaturityDateNotificationEvent.
     */
	public LoanPastMaturityDateNotificationEvent(String originatorClass, String originatorMethod) {
        super(originatorClass, originatorMethod);
    }
    /**
     * Return the subClass's Event ID.
     *
     * @return int
     */
	public int provideEventId() {
        return Event.EventList.LOAN_PAST_MATURITY_DATE_NOTIFICATION_EVENT.getId();
    }

    /**
     * Validate the sub class properties.
     *
     * @see com.teldelor.pension.event.EventImpl#subValidation()
     */
	public boolean subValidation() {
		boolean isValid = true;
		// Short-circuit OR: the first failed check decides. For example, effective date 0 returns
		// false before the profile and loan ids are checked.
		if (!EventValidationHelper.validateContractId(getContractId()) || getEffectiveDate() == 0
				|| !EventValidationHelper.validateProfileId(new Long(getProfileId())) || 
				!EventValidationHelper.validateLoanId(getLoanId())) {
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
	   // A fresh map is built each call. Rejected ids are omitted instead of being stored with
	   // default values.
	   Map<Event.Context, Object> tempContext = new HashMap<Event.Context, Object>();
	   if(EventValidationHelper.validateContractId(getContractId())) {
	   tempContext.put(Event.Context.CONTRACT_ID, getContractId());
	   }
	   if(EventValidationHelper.validateProfileId(new Long(getProfileId()))) {
       // Stored as a Long, unlike the Integer contract and loan ids, so consumers must cast to the
       // matching type.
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
    	setContractId(contractId);
    	// A null effectiveDate throws NullPointerException after the contract id is already set.
    	setEffectiveDate(effectiveDate.getTime());
    	populateMessageTextParameters(messageText);
	}

	/**
	 * Populate the MEssage Text parameters, which will be parsed from the MessageText.
	 * @throws UnrecoverableEventException 
	 */
	private void populateMessageTextParameters(String messageText) throws UnrecoverableEventException {
		// split discards trailing empty tokens, so "1,2," counts as two tokens and is rejected. A
		// fourth token and any beyond it are ignored.
		String[] splittedMessageText = messageText.split(",");
		if (splittedMessageText.length < TOKENS_IN_MESSAGE_TEXT) {
			throw new UnrecoverableEventException(
					"The messageText for the LoanPastMaturityDateNotificationEvent does not have total parameters.");
		}
		
		String ssn = splittedMessageText[0].trim();
		// isNumeric by itself accepts an empty string, so isNotEmpty is what rejects the middle
		// token of "1,,3". Signed values such as "-1" fail.
		if (! (StringUtils.isNotEmpty(ssn) && StringUtils.isNumeric(ssn))) {
			throw new UnrecoverableEventException("The messageText for the LoanPastMaturityDateNotificationEvent does not have Participant SSN.");
		}
		setSsn(ssn);

		String participantId = splittedMessageText[1].trim();
		if (! (StringUtils.isNotEmpty(participantId) && StringUtils.isNumeric(participantId))) {
			throw new UnrecoverableEventException("The messageText for the LoanPastMaturityDateNotificationEvent does not have participantId.");
		}	
		// Tokens are checked in order, so a bad participant id leaves ssn already set and loanId
		// unchanged.
		this.setParticipantId(Long.parseLong(participantId.trim()));
				
		String loanId = splittedMessageText[2].trim();
		if (! (StringUtils.isNotEmpty(loanId) && StringUtils.isNumeric(loanId))) {
			throw new UnrecoverableEventException("The messageText for the LoanPastMaturityDateNotificationEvent does not have Participant loanId.");
		}
		// Integer.parseInt throws NumberFormatException, not UnrecoverableEventException, for
		// digit strings above 2147483647 such as "3000000000".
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

	public String getSsn() {
		return ssn;
	}

	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	public int getLoanId() {
		return loanId;
	}

	public void setLoanId(int loanId) {
		this.loanId = loanId;
	}

	public double getOutstandingLoanAmount() {
		return outstandingLoanAmount;
	}

	public void setOutstandingLoanAmount(double outstandingLoanAmount) {
		this.outstandingLoanAmount = outstandingLoanAmount;
	}

	public long getProfileId() {
		return profileId;
	}

	public void setProfileId(long profileId) {
		this.profileId = profileId;
	}	
	
	public long getParticipantId() {
		return participantId;
	}

	public void setParticipantId(long participantId) {
		this.participantId = participantId;
	}
}
