/*
 * Holds a missed loan repayment notification parsed from a seven-token comma-separated message.
 * populateParameters stores the contract id and effective date. populateMessageTextParameters then
 * reads the participant id, transaction id, transaction date, loan id and loan amount from fixed
 * positions, throwing UnrecoverableEventException on a bad count or field. subValidation requires
 * all of these plus the profile id, which the parser does not set and which stays 0 until
 * setProfileId is called. retrieveContext exposes the contract, profile and loan ids that pass
 * their checks.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.event.util.EventValidationHelper;
import com.teldelor.pension.exception.LocationInfo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;

public abstract class BaseMissedLoanRepaymentEvent extends BaseApolloContractNotificationEvent {
	
	/**
	 * The message must split into exactly this many tokens, no more and no fewer.
	 */
	private final static int TOKENS_IN_MESSAGE_TEXT = 7;

	/**
	 * Transaction dates must match this pattern; DateUtils turns them into epoch millis in the
	 * JVM's default time zone.
	 */
	private static final String[] DATE_FORMATS = { "yyyy-MM-dd" };

	private long profileId = 0;
	
	private long participantId = 0;
	
	private long transactionId = 0;

	private int loanId = 0;
	
	private double loanAmount = 0.0;

	private long transactionDate = 0;


	/**
	 * Creates an event associated with the exception.  The exception will be associated with
	 * the event so that it may alter the event prior to it being written to the event data store.
	 * @param tr - Throwable
	 * @param clazz - Class
	 */
	public BaseMissedLoanRepaymentEvent(Throwable tr, Class<?> clazz) {
		super("", ""); //TODO: review what is needed here?

		this.setCreatedTimeInMills(new Date().getTime());

		LocationInfo location = new LocationInfo(tr, clazz.getName());
		this.setOriginatorClass(location.getClassName());
		this.setOriginatorMethod(location.getMethodName());
	}

	/**
	 * Constructor for the object.
	 * @param originatorClass
	 * @param originatorMethod
	 */
	public BaseMissedLoanRepaymentEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	/**
	 * Constructor for the object.
	 * @param originatorClass
	 * @param originatorMethod
	 * @param originalEventJmsMessageId
	 */
	public BaseMissedLoanRepaymentEvent(String originatorClass, String originatorMethod,
			String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);

	}

	/* (non-Javadoc)
	 * @see com.teldelor.pension.event.Event#subValidation()
	 */
	public boolean subValidation() {
		boolean isValid = true;
		// Any zero value or failed check makes the event invalid. A transaction date of exactly
		// the epoch and a loan amount of 0.0 both count as missing, while a negative amount
		// passes.
		if ( !EventValidationHelper.validateContractId(this.getContractId())
				|| this.getEffectiveDate() == 0 
				|| !EventValidationHelper.validateProfileId(this.getProfileId())
				|| this.getTransactionId() ==0
				|| !EventValidationHelper.validateLoanId(this.getLoanId())
				|| this.getLoanAmount() == 0.0
				|| this.getTransactionDate() == 0) {
			isValid = false;
		}
		return isValid;
	}

	/* (non-Javadoc)
	 * @see com.teldelor.pension.event.Event#getVersion()
	 */
	public String getVersion() {
		return "1.0"; //TODO: this should be an int so we can understand which version we're talking about!
	}

	/* (non-Javadoc)
	 * @see com.teldelor.pension.event.Event#retrieveContext()
	 */
	public Map<Context, Object> retrieveContext() {
		Map<Context, Object> tempContext = new HashMap<Context, Object>();
		// Each id enters the map only when its helper check passes, so the context can be empty or
		// partial.
		if ( EventValidationHelper.validateContractId(this.getContractId()) ) {
			tempContext.put(Context.CONTRACT_ID, this.getContractId());
		}
		if ( EventValidationHelper.validateProfileId(this.getProfileId()) ) {
			tempContext.put(Context.PROFILE_ID, this.getProfileId());
		}
		if ( EventValidationHelper.validateLoanId(this.getLoanId()) ) {
			tempContext.put(Context.LOAN_ID, this.getLoanId());
		}
			return tempContext;
	}
	
	@Override
	public void populateParameters(int contractId, Date effectiveDate,
			String messageText, Timestamp apolloEventCreatedTs)
			throws UnrecoverableEventException {

		this.setContractId(contractId);
		this.setEffectiveDate(effectiveDate.getTime());
		
		populateMessageTextParameters(messageText);

	}


	private void populateMessageTextParameters(String messageText) throws UnrecoverableEventException {
		
		 // Trailing empty tokens are dropped by split, so a message ending in a comma falls short
		 // of seven tokens and fails the count check.
		 String[] splittedMessageText = messageText.split(",");
		
		 if (splittedMessageText.length != TOKENS_IN_MESSAGE_TEXT) {
			throw new UnrecoverableEventException("The messageText for the missed loan repayment event does not have any parameters.");
		}
		
		String participantId = splittedMessageText[0];
		// A participant id must be all digits, so spaces or a sign fail isNumeric and raise the
		// exception. A digit run beyond the long range makes parseLong throw
		// NumberFormatException.
		if ( participantId.equals("") || !StringUtils.isNumeric(participantId) ) {
			throw new UnrecoverableEventException("The messageText for the missed loan repayment event does not have participant Id.");
		}
		this.setParticipantId(Long.parseLong(participantId.trim()));
		
		String transactionId = splittedMessageText[3];
		if ( !StringUtils.isNotEmpty(transactionId) || !StringUtils.isNumeric(transactionId) ) {
			throw new UnrecoverableEventException("The messageText for the missed loan repayment event does not have transaction id.");
		}
		
		this.setTransactionId(Long.parseLong(transactionId.trim()));
		
		
		String txDate = splittedMessageText[4];
		if ( !StringUtils.isNotEmpty(txDate)) {
			throw new UnrecoverableEventException("The messageText for the missed loan repayment event does not have transaction date.");
		}
		
		try {
			// A value not in yyyy-MM-dd form raises ParseException, which is rethrown as
			// UnrecoverableEventException carrying the raw text.
			this.setTransactionDate(DateUtils.parseDate(txDate, DATE_FORMATS).getTime());
		} catch ( ParseException pe ) {
			throw new UnrecoverableEventException("The messageText for the missed loan repayment event's Transaction Date is not is suitable Date formate:" +  txDate);
		}
		
		String loanId = splittedMessageText[5];
		if ( !StringUtils.isNotEmpty(loanId) || !StringUtils.isNumeric(loanId) ) {
			throw new UnrecoverableEventException("The messageText for the missed loan repayment event does not have loan id.");
		}
		// isNumeric passes digits of any length, so a loan id above the int range makes parseInt
		// throw NumberFormatException.
		this.setLoanId(Integer.parseInt(loanId.trim()));
		
		String loanAmount = splittedMessageText[6];
		if ( !StringUtils.isNotEmpty(loanAmount)) {
			throw new UnrecoverableEventException("The messageText for the missed loan repayment event does not have loan amount.");
		}
		// The amount goes through BigDecimal before becoming a double. For
		// "2001,a,b,555,<date>,7,125.50" this gives 125.5, with loan id 7 and transaction id 555.
		// Text that is not a number makes BigDecimal throw NumberFormatException.
		this.setLoanAmount(new BigDecimal(loanAmount.trim()).doubleValue());
		
	}


	public long getProfileId() {
		return profileId;
	}

	
	public void setProfileId(long profileId) {
		this.profileId = profileId;
	}

	
	public void setTransactionId(long transactionId) {
		this.transactionId = transactionId;
	}

	
	public long getTransactionId() {
		return transactionId;
	}

	
	public void setLoanId(int loanId) {
		this.loanId = loanId;
	}

	
	public int getLoanId() {
		return loanId;
	}

	public double getLoanAmount() {
		return loanAmount;
	}

	public void setLoanAmount(double loanAmount) {
		this.loanAmount = loanAmount;
	}

	public long getParticipantId() {
		return participantId;
	}

	public void setParticipantId(long participantId) {
		this.participantId = participantId;
	}

	public long getTransactionDate() {
		return transactionDate;
	}
	public void setTransactionDate(long transactionDate) {
		this.transactionDate = transactionDate;
	}
}
