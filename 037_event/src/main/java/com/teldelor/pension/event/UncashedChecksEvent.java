/*
 * Carries an uncashed-checks notice for a contract. populateParameters stores the contract ID and
 * stores the effective date and creation timestamp as epoch milliseconds through base-class
 * setters. It then splits a comma-separated message text into the stale-dated check count, the
 * outstanding check count and an as-of date string. Malformed text raises
 * UnrecoverableEventException. The context exposes only the contract ID, and only when the helper
 * accepts it, and subValidation accepts every instance.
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
 * The message text is expected as three comma separated values:
 * stale dated checks count, outstanding checks count and the as of date.
 */
public class UncashedChecksEvent extends BaseApolloContractNotificationEvent {
	
	/**
	 * The message text must split into exactly this many tokens; more or fewer is rejected.
	 */
	private static final int TOKENS_IN_MESSAGE_TEXT = 3;
	
	/**
	 * Holds the raw third token of the message text, unparsed and untrimmed.
	 */
	private String asOfDate;
	private int outstandingChecksCount;
	private int staleDatedChecksCount;
	
    // No-argument constructor required for serialization
    public UncashedChecksEvent() {
        // This constructor passes the base class a new Throwable and this class, instead of
        // originator names.
        super(new Throwable(), UncashedChecksEvent.class);
    }
     
    /**
     * Standard constructor
     * 
     */
    public UncashedChecksEvent(String originatorClassName, String originatorMethodName, String originalEventJmsMessageId) {
        super(originatorClassName, originatorMethodName, originalEventJmsMessageId);
    }

    public UncashedChecksEvent(String originatorClassName, String originatorMethodName) {
        super(originatorClassName, originatorMethodName);
    }

    /**
     * This method will provide the ID that identifies the type of event.
     * 
     */
    @Override
    public int provideEventId() {
        return EventList.UNCASHED_CHECKS.getId();
    }

    /**
     * See parent class for details.
     * 
     */
    @Override
    public boolean subValidation() {
        // Nothing is rechecked here, because malformed message text was already rejected during
        // parsing.
        return true;
    }

    /**
     * See parent class for details.
     * 
     */
    @Override
    public String getVersion() {
        return "1.0";
    }

    /**
     * See parent class for details
     * 
     */
    @Override
    public Map<Context, Object> retrieveContext() {
        HashMap<Context, Object> context = new HashMap<Context, Object>();
        if (EventValidationHelper.validateContractId(getContractId())) {
            // The contract ID is the only context entry and is left out when the helper rejects
            // it.
            context.put(Event.Context.CONTRACT_ID, new Integer(getContractId()));
        }
        
        return context;
    }
    
    /**
     * See super class for general documentation of this method.
     */
    @Override
    public void populateParameters(int contractId, Date effectiveDate, String messageText,
            Timestamp apolloEventCreatedTs) throws UnrecoverableEventException {
        // Steps run in this order, so if message parsing throws, the contract ID and both
        // timestamps are already set. A null date or timestamp throws NullPointerException before
        // any parsing.
        setContractId(contractId);
        setEffectiveDate(effectiveDate.getTime());
        setApolloEventCreatedTs(apolloEventCreatedTs.getTime());
        populateMessageTextParameters(messageText);
    }

    /**
     * Method to populate 'as Of Date', 'Stale Dated Checks', 'Outstanding Checks'
     * 
     * @param messageText
     * @throws UnrecoverableEventException
     */
    private void populateMessageTextParameters(String messageText) throws UnrecoverableEventException {
    	// Split based on comma
    	String[] splittedMessageText = messageText.split(",");
    	
        // String.split drops trailing empty tokens, so "4,12," gives two tokens and is rejected
        // here, while "4,12,abc" gives three.
        if (splittedMessageText.length != TOKENS_IN_MESSAGE_TEXT) {
            throw new UnrecoverableEventException(
                    "MessageText for UncashedChecksEvent do not have all the parameters.");
        }
                
        String staleDatedChecks = splittedMessageText[0];
        // isNumeric accepts only digits, so signs, decimals and spaces fail; for example " 4"
        // throws. isNotEmpty is needed because isNumeric accepts an empty string. A digit string
        // beyond the int range passes both checks, but parseInt then throws NumberFormatException.
        if (StringUtils.isNotEmpty(staleDatedChecks) && StringUtils.isNumeric(staleDatedChecks)) {
            setStaleDatedChecksCount(Integer.parseInt(staleDatedChecks.trim()));
        } else {
            throw new UnrecoverableEventException(
                    "MessageText for UncashedChecksEvent do not have Stale Dated Checks");
        }
        
        // The same digit-only rule applies, so "4, 12,abc" fails on the leading space before 12.
        String outstandingChecks = splittedMessageText[1];
        if (StringUtils.isNotEmpty(outstandingChecks) && StringUtils.isNumeric(outstandingChecks)) {
            setOutstandingChecksCount(Integer.parseInt(outstandingChecks.trim()));
        } else {
            throw new UnrecoverableEventException(
                    "MessageText for UncashedChecksEvent do not have Outstanding Checks");
        }
                
        // The third token is stored as is, with no trimming or check, so "4,12, " stores a single
        // space.
        setAsOfDate(splittedMessageText[2]);
    }
    
	public String getAsOfDate() {
		return asOfDate;
	}

	public void setAsOfDate(String asOfDate) {
		this.asOfDate = asOfDate;
	}

	public int getOutstandingChecksCount() {
		return outstandingChecksCount;
	}

	public void setOutstandingChecksCount(int outstandingChecksCount) {
		this.outstandingChecksCount = outstandingChecksCount;
	}

	public int getStaleDatedChecksCount() {
		return staleDatedChecksCount;
	}

	public void setStaleDatedChecksCount(int staleDatedChecksCount) {
		this.staleDatedChecksCount = staleDatedChecksCount;
	}
}
