/*
 * Holds the waiver threshold, the EAC percentage and the transaction effective date taken from an
 * Apollo notification about a re-instated fee, reported under the FEE_RE_INSTATED_EVENT id.
 * populateParameters fills the object: it sets the contract id and the effective date, parses the
 * comma-separated message text, then records the Apollo creation time. A missing or empty token
 * stops it with UnrecoverableEventException. subValidation checks only the contract id, so the
 * parsed values are not checked again after populateParameters returns.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.event.util.EventValidationHelper;

import java.sql.Timestamp;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * Event to hold information that is part of Auto CC fee re-instated Apollo notification event.
 * This event carries information retrieved from Apollo Messages.
 *
 */
public class AutoClassConversionFeeReInstatedEvent extends BaseApolloContractNotificationEvent {
    private static final long serialVersionUID = 1L;

    /**
     * The message text must split into at least this many comma-separated tokens, with the
     * threshold first and the percentage second.
     */
    private static final int MIN_TOKENS_IN_MESSAGE_TEXT = 2;

    private double wavierThreshold;

    private long transactionEffectiveDate;

    private double eacPercentage;

    public AutoClassConversionFeeReInstatedEvent() {
        // The no-argument constructor passes a new Throwable and this class to the superclass
        // instead of originator names.
        super(new Throwable(), AutoClassConversionFeeReInstatedEvent.class);
    }

    public AutoClassConversionFeeReInstatedEvent(String originatorClass, String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    public AutoClassConversionFeeReInstatedEvent(String originatorClass, String originatorMethod,
            String originalEventJmsMessageId) {
        super(originatorClass, originatorMethod, originalEventJmsMessageId);
    }

    public double getWavierThreshold() {
        return wavierThreshold;
    }

    /**
     * @param wavierThreshold the wavierThreshold to set
     */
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
        // The id is FEE_RE_INSTATED_EVENT from EventList, not an entry named after this class.
        return EventList.FEE_RE_INSTATED_EVENT.getId();
    }

    @Override
    public boolean subValidation() {
        boolean validation = true;
        // Only the contract id decides validity; the threshold, the percentage and the dates are
        // not checked here.
        if(!EventValidationHelper.validateContractId(getContractId())) {
            validation = false;
        }
        return validation;
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public void populateParameters(int contractId, Date effectiveDate, String messageText, Timestamp apolloEventCreatedTs) throws UnrecoverableEventException {
        this.setContractId(contractId);
        // effectiveDate is dereferenced with no check, so null throws NullPointerException, as
        // would a null apolloEventCreatedTs below.
        this.setTransactionEffectiveDate(effectiveDate.getTime());
        // This runs before the creation timestamp is set, so a parse failure leaves that timestamp
        // unset.
        this.populateMessageTextParameters(messageText);
        this.setApolloEventCreatedTs(apolloEventCreatedTs.getTime());
    }

    private void populateMessageTextParameters(String messageText) throws UnrecoverableEventException {
        // split drops trailing empty strings, so "2.5," gives one token and fails the count check.
        // " ,1.5" gives two tokens and reaches the empty-threshold error instead. A null
        // messageText throws NullPointerException here.
        String[] splittedMessageText = messageText.split(",");
        if(splittedMessageText.length < MIN_TOKENS_IN_MESSAGE_TEXT) {
            throw new UnrecoverableEventException("The messageText for the Auto CC fee reinstated event does not have appropriate number of parameters. It should have at least "
                + MIN_TOKENS_IN_MESSAGE_TEXT + " but it has " + splittedMessageText.length + " (" + messageText + ")");
        }

        // Tokens are trimmed first, so "1000.0 , 0.25" parses to a threshold of 1000.0 and a
        // percentage of 0.25; any tokens after the second are ignored.
        String threshold = StringUtils.trim(splittedMessageText[0]);
        if(StringUtils.isNotEmpty(threshold)) {
            // Non-numeric text such as "abc" makes Double.parseDouble throw NumberFormatException,
            // which is unchecked and is not wrapped in UnrecoverableEventException.
            this.setWavierThreshold(Double.parseDouble(threshold));
        } else {
            throw new UnrecoverableEventException("The messageText for the Auto CC fee reinstated event does not have Waiver threshold.");
        }

        String percentage = StringUtils.trim(splittedMessageText[1]);
        // The token comes from the array, so it is never null and trim returns non-null text; this
        // empty check matches the isNotEmpty test above.
        if(!percentage.equals("")) {
            // A bad number throws NumberFormatException only after the threshold has already been
            // set.
            this.setEacPercentage(Double.parseDouble(percentage));
        } else {
            throw new UnrecoverableEventException("The messageText for the Auto CC fee reinstated event does not have EAC percent attribute.");
        }
    }
}
