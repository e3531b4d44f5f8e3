/*
 * Holds a contract notification whose message text carries a fee-waiver threshold and an EAC
 * percentage. populateParameters stores the contract id and the transaction effective date, parses
 * the message text, and only then stores the creation timestamp, so a malformed text throws before
 * the timestamp is set. subValidation checks only the contract id and does not call the base
 * check. The base check also needs a nonzero base effectiveDate, which this class's
 * populateParameters never sets.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.event.util.EventValidationHelper;

import java.sql.Timestamp;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * AutoClassConversionFeeWaivedEvent identifies Apollo FeeWaivedMessage
 */

public class AutoClassConversionFeeWaivedEvent extends BaseApolloContractNotificationEvent{
	/**
	 * Tokens beyond the first two are ignored.
	 */
	private static final int MIN_TOKENS_IN_MESSAGE_TEXT = 2;

	private static final long serialVersionUID = 1L;
	
	private double wavierThreshold;
	private long transactionEffectiveDate;
	private double eacPercentage;
	
	/**
	 * The new Throwable and this class let the base constructor work out the originator class and
	 * method from the caller's location and set the creation time.
	 */
	public AutoClassConversionFeeWaivedEvent() {
		super(new Throwable(), AutoClassConversionFeeWaivedEvent.class);
	}
	
	public AutoClassConversionFeeWaivedEvent(String originatorClass,String originatorMethod) {
		super(originatorClass,originatorMethod);
	}

	public AutoClassConversionFeeWaivedEvent(String originatorClass,String originatorMethod, String originalEventJmsMessageId) {
		super(originatorClass,originatorMethod, originalEventJmsMessageId);
	}

	
	public double getWavierThreshold() {
		return wavierThreshold;
	}

	public void setWavierThreshold(double wavierThreshold) {
		this.wavierThreshold = wavierThreshold;
	}

	public long getTransactionEffectiveDate() {
		return transactionEffectiveDate;
	}

	public void setTransactionEffectiveDate(long transactionEffectiveDate) {
		this.transactionEffectiveDate = transactionEffectiveDate;
	}

	public double getEacPercentage() {
		return eacPercentage;
	}

	public void setEacPercentage(double eacPercentage) {
		this.eacPercentage = eacPercentage;
	}

	@Override
	public int provideEventId() {
		return EventList.FEE_WAIVED_MESSAGE_EVENT.getId();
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

	
	public void populateParameters(int contractId, Date effectiveDate,
			String messageText, Timestamp apolloEventCreatedTs)throws UnrecoverableEventException {
		
		setContractId(contractId);
		// Stored as epoch milliseconds in this class's own field, not the base effectiveDate. A
		// null date throws NullPointerException.
		setTransactionEffectiveDate(effectiveDate.getTime());
		populateMessageTextParameters(messageText);
		setApolloEventCreatedTs(apolloEventCreatedTs.getTime());
	}

	private void populateMessageTextParameters(String messageText)
			throws UnrecoverableEventException {
		// For "500, 0.25" this gives "500" and " 0.25", so the threshold is 500.0 and the
		// percentage is 0.25. String.split drops trailing empty strings, so "500," gives one token
		// and fails the count check.
		String[] splittedMessageText= messageText.split(","); 
		if(splittedMessageText.length < MIN_TOKENS_IN_MESSAGE_TEXT){
			throw new UnrecoverableEventException("The messageText" +
					" for the Auto CC fee waived event does not have appropriate number of parameters. " +
					"It should have at least " + MIN_TOKENS_IN_MESSAGE_TEXT + " but it has "+ splittedMessageText.length + " (" + messageText + ")");  
		}
		
		// A token that is not a number makes Double.parseDouble throw an unchecked
		// NumberFormatException rather than UnrecoverableEventException.
		String threshold = StringUtils.trim(splittedMessageText[0]);
		if(StringUtils.isNotEmpty(threshold)){ 
			setWavierThreshold(Double.parseDouble(threshold));
			
			String percentage = StringUtils.trim(splittedMessageText[1]);
			// After trimming, a token of only spaces, as in "500, ,x", is empty and reaches the
			// else branch.
			if(!percentage.equals("")){
				setEacPercentage(Double.parseDouble(percentage));
			} else {
				throw new UnrecoverableEventException("The messageText" +
						" for the Auto CC fee waived event does not have EAC percent attribute.");	
			}
		} else {
			throw new UnrecoverableEventException("The messageText" +
					" for the Auto CC fee waived event does not have Waiver threshold.");
		}
	}

}
