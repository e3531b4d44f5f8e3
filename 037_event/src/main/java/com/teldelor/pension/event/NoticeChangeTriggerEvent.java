/*
 * Turns a notification message into a notice change trigger event for one contract.
 * populateParameters stores the contract id and the creation timestamp. When apolloEventCode
 * equals the trigger code, it also splits the comma-separated message text into a service
 * selection and a pricing effective date. setApolloEventCode must therefore be called before
 * populateParameters; otherwise the text is not parsed and both fields stay "".
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.event.util.EventValidationHelper;

import java.sql.Timestamp;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * Notice Change trigger Event
 */
public class NoticeChangeTriggerEvent extends BaseApolloContractNotificationEvent {
    /**
     * Matched against apolloEventCode with String.equals. Only an exact match causes the message
     * text to be split.
     */
    private static final String APOLLO_NOTICE_CHANGE_TRIGGER = "38";
    /**
     * Two tokens are required because indexes 0 and 1 are read. Extra tokens are accepted and
     * ignored.
     */
    private static final int MIN_TOKENS_IN_MESSAGE_TEXT = 2;
    private String apolloEventCode = "";
    private String serviceSelection = "";
    private String pricingEffectiveDate = "";
    private static final long serialVersionUID = 1L;

	

	public String getServiceSelection() {
		return serviceSelection;
	}

	public void setServiceSelection(String serviceSelection) {
		this.serviceSelection = serviceSelection;
	}

	public String getPricingEffectiveDate() {
		return pricingEffectiveDate;
	}

	public void setPricingEffectiveDate(String pricingEffectiveDate) {
		this.pricingEffectiveDate = pricingEffectiveDate;
	}

	public NoticeChangeTriggerEvent() {
        super(new Throwable(), NoticeChangeTriggerEvent.class);

    }

    public NoticeChangeTriggerEvent(String originatorClass, String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    public NoticeChangeTriggerEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {
        super(originatorClass, originatorMethod, originalEventJmsMessageId);
    }

    @Override
    public int provideEventId() {
        return EventList.NOTICE_CHANGE_TRIGGER_EVENT.getId();
    }

    @Override
    public boolean subValidation() {
        boolean validation = true;

        if (!EventValidationHelper.validateContractId(getContractId()))
            validation = false;

        return validation;
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    /**
     * Returns true unconditionally. subValidation still checks the contract id, but this override
     * does not call it.
     */
    @Override
    public boolean validate() {
        return true;
    }

    /**
     * The contract id is set before parsing. If parsing throws, the contract id stays set but the
     * creation timestamp does not. apolloEventCreatedTs must be non-null, since getTime() is
     * called on it; its value is stored as epoch milliseconds.
     */
    @Override
    public void populateParameters(int contractId, Date effectiveDate, String messageText, Timestamp apolloEventCreatedTs) throws UnrecoverableEventException {
        setContractId(contractId);

        populateMessageTextParameters(messageText);
        setApolloEventCreatedTs(apolloEventCreatedTs.getTime());
    }

    public void setApolloEventCode(String apolloEventCode) {
        this.apolloEventCode = apolloEventCode;
    }

    public String getApolloEventCode() {
        return apolloEventCode;
    }

    /**
     * Splits the comma separated message text into service selection and
     * pricing effective date for the notice change trigger event code.
     */
    private void populateMessageTextParameters(String messageText) throws UnrecoverableEventException {

        String[] splittedMessageText = null;

        if (APOLLO_NOTICE_CHANGE_TRIGGER.equals(apolloEventCode)) {
            // If the trigger code matches and messageText is null, this throws
            // NullPointerException. String.split drops trailing empty tokens. For example, "S1 ,
            // P2" gives two tokens, trimmed to "S1" and "P2", while "S1," gives one token and
            // leads to the exception below.
            splittedMessageText = messageText.split(",");
            if (splittedMessageText.length < MIN_TOKENS_IN_MESSAGE_TEXT) {
                throw new UnrecoverableEventException("The messageText for the Apollo Changed Ptoduct Feauture Event does not have appropriate number of parameters. " + "It should have at least " + MIN_TOKENS_IN_MESSAGE_TEXT + " but it has " + splittedMessageText.length + 
                		" ("+messageText+")");
            }

            setServiceSelection(StringUtils.trimToEmpty(splittedMessageText[0]));
            setPricingEffectiveDate(StringUtils.trimToEmpty(splittedMessageText[1]));
        }

    }



}
