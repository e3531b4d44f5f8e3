/*
 * Event for a missed contribution allocation, filled from a contract id, an effective date and a
 * comma-separated message text holding a transaction number and a yyyy-MM-dd transaction date.
 * populateParameters sets the contract and effective date, then populateMessageTextParameters
 * parses the text into transactionId and transactionDate, throwing UnrecoverableEventException on
 * a malformed part. subValidation then requires a valid contract id and non-zero effective date,
 * transaction id and transaction date, while retrieveContext exposes only the contract id.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.event.util.EventValidationHelper;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;

/**
 * This is an event definition for Missed contribution allocation.
 * 
 */
public class MissedContributionAllocationEvent extends BaseApolloContractNotificationEvent {
	private static final long serialVersionUID = 8517867940116139065L;

	/**
	 * DateUtils.parseDate tries each pattern listed here in turn; there is only one.
	 */
	private static final String[] DATE_FORMATS = { "yyyy-MM-dd" };

	/**
	 * The message text must split into exactly two comma-separated tokens.
	 */
	private static final int TOKENS_IN_MESSAGE_TEXT = 2;

	// contractId, TXNumber and TXDate are the parameters used for this event
	// with respect to the TX file of Apollo.
	private long transactionId = 0;
	/**
	 * Epoch milliseconds of the parsed date; the initial zero fails subValidation.
	 */
	private long transactionDate = 0;

	/**
	 * Default constructor.
	 */
	public MissedContributionAllocationEvent() {
		super(new Throwable(), MissedContributionAllocationEvent.class);
	}

	/**
	 * Constructor.
	 * 
	 * @param originatorClass the class that originated this event.
	 * @param originatorMethod the method that originated this event.
	 */
	public MissedContributionAllocationEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}
	
	public MissedContributionAllocationEvent(String originatorClass, String originatorMethod, 
			String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

	public int provideEventId() {
		return EventList.MISSED_CONTRIBUTION_ALLOCATION.getId();
	}

	/**
	 * Validates this event parameters.
	 * 
	 * @return boolean true if all parameters valid else false.
	 */
	public boolean subValidation() {
		boolean isValid = true;

		// One failing check makes the event invalid; the three numeric fields are checked only
		// against zero, not for range.
		if (EventValidationHelper.validateContractId(getContractId()) == false || getEffectiveDate() == 0
				|| getTransactionId() == 0 || getTransactionDate() == 0) {

			isValid = false;
		}

		return isValid;
	}

	public String getVersion() {
		return "1.0";
	}

	public Map<Context, Object> retrieveContext() {
		Map<Context, Object> tempContext = new HashMap<Context, Object>();
		if (EventValidationHelper.validateContractId(getContractId())) {
			tempContext.put(Context.CONTRACT_ID, getContractId());
		}

		return tempContext;
	}

	public void populateParameters(final int contractId, final Date effectiveDate, final String messageText,
			final Timestamp apolloEventCreatedTs) throws UnrecoverableEventException {

		setContractId(contractId);
		// A null effectiveDate throws NullPointerException here, before the message text is read.
		setEffectiveDate(effectiveDate.getTime());
		// Parse the message text for other parameters.
		populateMessageTextParameters(messageText);

	}

	private void populateMessageTextParameters(final String messageText) throws UnrecoverableEventException {

		// String.split drops trailing empty tokens, so "123," yields one token and "a,b,c" yields
		// three; both fail the count check.
		String[] splittedMessageText = messageText.split(",");

		if (splittedMessageText.length != TOKENS_IN_MESSAGE_TEXT) {
			throw new UnrecoverableEventException(
					"The messageText for the Missed contribution allocation event does not have total parameters.");
		}

		String transactionNumber = splittedMessageText[0];
		// The empty check matters because StringUtils.isNumeric returns true for an empty string;
		// a sign, space or decimal point is rejected, and digits beyond the long range make
		// Long.parseLong throw NumberFormatException.
		if (!transactionNumber.equals("") && StringUtils.isNumeric(transactionNumber)) {
			setTransactionId(Long.parseLong(transactionNumber.toString()));
		} else {
			throw new UnrecoverableEventException(
					"The messageText for the Missed contribution allocation event does not have transaction Id.");
		}
		String txDate = splittedMessageText[1];
		if (StringUtils.isNotEmpty(txDate)) {
			try {
				// Text that fits no pattern raises ParseException, which is rewrapped below
				// together with the offending text.
				setTransactionDate(DateUtils.parseDate(txDate, DATE_FORMATS).getTime());
			} catch (ParseException pe) {
				throw new UnrecoverableEventException(
						"The messageText for the Missed contribution allocation event's Transaction Date is not is suitable Date formate:"
								+ txDate);
			}
		} else {
			throw new UnrecoverableEventException(
					"The messageText ffor the Missed contribution allocation event does not have transaction date.");
		}

	}

	/**
	 * @param transactionId the transactionId to set
	 */
	public void setTransactionId(final long transactionId) {
		this.transactionId = transactionId;
	}

	/**
	 * @return the transactionId
	 */
	public long getTransactionId() {
		return transactionId;
	}

	public long getTransactionDate() {
		return transactionDate;
	}

	public void setTransactionDate(long transactionDate) {
		this.transactionDate = transactionDate;
	}

}
