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

public class GoodNewsPfWaivedEvent extends BaseApolloContractNotificationEvent {
    private static final long serialVersionUID = -6843626405189066226L;

    /**
     * Minimum number of comma-separated tokens. Any tokens after the third are ignored.
     */
    private static final int TOKENS_IN_MESSAGE_TEXT = 3;

    /**
     * This is the only pattern tried. The text is parsed in the JVM default time zone, so the
     * stored milliseconds are midnight in that zone.
     */
    private static final String[] DATE_FORMATS = { "yyyy-MM-dd" };

    /**
     * Kept as the trimmed text. No numeric check is made on it.
     */
    private String pptFeeWaiver = ""; // token 01

    private String cntFeeWaiver = ""; // token 02

    private long startNewConYear = 0L; // token 03 - date yyyy-MM-dd

    public GoodNewsPfWaivedEvent() {
        super(new Throwable(), GoodNewsPfWaivedEvent.class);
    }

    /**
     * @param originatorClass The class/JSP that originated this event.
     * @param originatorMethod The name of the method or JSTL tag that originated this event.
     */
    public GoodNewsPfWaivedEvent(String originatorClass, String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    public GoodNewsPfWaivedEvent(String originatorClass, String originatorMethod,
            String originalEventJmsMessageId) {
        super(originatorClass, originatorMethod, originalEventJmsMessageId);
    }

    /**
     * @return the correct <code>EventList</code>
     */
    @Override
    public int provideEventId() {
        return Event.EventList.GOOD_NEWS_PF_WAIVED.getId();
    }

    /**
     * @return the Version
     */
    @Override
    public String getVersion() {
        return "1.0";
    }

    /**
     * Do some validation specific to this class.
     * 
     * @see com.teldelor.pension.event.EventImpl#subValidation()
     */
    @Override
    public boolean subValidation() {
        boolean isValid = true;

        // Check context contract id
        if (!EventValidationHelper.validateContractId(getContractId())) {
            isValid = false;
        }

        return isValid;
    }

    /**
     * This method is responsible for retrieving and saving the context associated with the event
     * and returns as a map. If any of the context information is not valid then the context map
     * need not include that context value.
     */
    @Override
    public Map<Context, Object> retrieveContext() {
        Map<Context, Object> tempContext = new HashMap<Context, Object>();

        if (EventValidationHelper.validateContractId(getContractId())) {
            tempContext.put(Context.CONTRACT_ID, new Integer(getContractId()));
        }
        return tempContext;
    }

    /**
     * Populates the event from the Apollo notification.
     * 
     * @throws UnrecoverableEventException
     */
    @Override
    public void populateParameters(int contractId, Date effectiveDate, String messageText,
            Timestamp apolloEventCreatedTs) throws UnrecoverableEventException {
        //set effective date
        setContractId(contractId);
        // Contract id and effective date are set before the message text is parsed, so they stay
        // set even if parsing throws. effectiveDate must be non-null.
        setEffectiveDate(effectiveDate.getTime());
        populateMessageTextParameters(messageText);
    }

    private void populateMessageTextParameters(String messageText)
            throws UnrecoverableEventException {
        // messageText must be non-null. String.split drops trailing empty tokens, so "a,b," gives
        // two tokens and fails the count check, not the empty-token checks. Example: " 500 , 250
        // ,<yyyy-MM-dd>" gives "500" and "250" after trimming.
        String[] splittedMessageText = messageText.split(",");
        if (splittedMessageText.length < TOKENS_IN_MESSAGE_TEXT) {
            // Every token failure throws, so none of the three values ever falls back to a
            // default.
            throw new UnrecoverableEventException(
                    "The messageText for the GoodNewsPfWaivedEvent does not have total parameters.");
        }

        // get the Participant fee waiver threshold
        pptFeeWaiver = StringUtils.trimToEmpty(splittedMessageText[0]);

        // The field was already assigned from the trimmed token on the line above. An empty token
        // therefore replaces any earlier value before the exception is thrown.
        if (StringUtils.isNotEmpty(pptFeeWaiver)) {
            setPptFeeWaiver(pptFeeWaiver);
        } else {
            throw new UnrecoverableEventException(
                    "The messageText for the GoodNewsPfWaivedEvent does not have Participant Fee Waiver Threshold.");
        }

        // get the Contract fee waiver threshold
        cntFeeWaiver = StringUtils.trimToEmpty(splittedMessageText[1]);

        // As above, cntFeeWaiver has already been overwritten here. When the throw happens,
        // pptFeeWaiver keeps the value parsed from the first token.
        if (StringUtils.isNotEmpty(cntFeeWaiver)) {
            setCntFeeWaiver(cntFeeWaiver);
        } else {
            throw new UnrecoverableEventException(
                    "The messageText for the GoodNewsPfWaivedEvent does not have Contract Fee Waiver Threshold.");
        }

        // get the start of the new contract year
        String startNewConYear = StringUtils.trimToEmpty(splittedMessageText[2]);

        if (StringUtils.isNotEmpty(startNewConYear)) {
            try {
                // Stores epoch milliseconds. Text that does not match the pattern fails the whole
                // event, even though both fee values are already set.
                setStartNewConYear(DateUtils.parseDate(startNewConYear, DATE_FORMATS).getTime());
            } catch (ParseException pe) {
                throw new UnrecoverableEventException(
                        "The messageText for the GoodNewsPfWaivedEvent Start of New Contract Year is not in suitable Date format:"
                                + startNewConYear);
            }
        } else {
            throw new UnrecoverableEventException(
                    "The messageText for the GoodNewsPfWaivedEvent does not have Start of New Contract Year.");
        }

    }

    /**
     * @return the pptFeeWaiver
     */
    public String getPptFeeWaiver() {
        return pptFeeWaiver;
    }

    /**
     * @param pptFeeWaiver the pptFeeWaiver to set
     */
    public void setPptFeeWaiver(String pptFeeWaiver) {
        this.pptFeeWaiver = pptFeeWaiver;
    }

    /**
     * @return the cntFeeWaiver
     */
    public String getCntFeeWaiver() {
        return cntFeeWaiver;
    }

    /**
     * @param cntFeeWaiver the cntFeeWaiver to set
     */
    public void setCntFeeWaiver(String cntFeeWaiver) {
        this.cntFeeWaiver = cntFeeWaiver;
    }

    /**
     * @return the startNewConYear
     */
    public long getStartNewConYear() {
        return startNewConYear;
    }

    /**
     * @param startNewConYear the startNewConYear to set
     */
    public void setStartNewConYear(long startNewConYear) {
        this.startNewConYear = startNewConYear;
    }

}
