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

public class GoodNewsRkfWaivedEvent extends BaseApolloContractNotificationEvent {
    private static final long serialVersionUID = -6843626405182766226L;

    /**
     * Minimum number of comma-separated tokens. Any tokens after the third are ignored.
     */
    private static final int TOKENS_IN_MESSAGE_TEXT = 3;

    /**
     * This is the only pattern tried. Parsing uses the JVM default time zone, so the stored value
     * is midnight in that zone.
     */
    private static final String[] DATE_FORMATS = { "yyyy-MM-dd" };

    /**
     * Kept as the trimmed text. No numeric check is made on it.
     */
    private String annRecContAmt = ""; // token 01

    private String contAssets = ""; // token 02

    private long startNewConYear = 0L; // token 03 - date yyyy-MM-dd

    public GoodNewsRkfWaivedEvent() {
        super(new Throwable(), GoodNewsRkfWaivedEvent.class);
    }

    /**
     * @param originatorClass The class/JSP that originated this event.
     * @param originatorMethod The name of the method or JSTL tag that originated this event.
     */
    public GoodNewsRkfWaivedEvent(String originatorClass, String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    public GoodNewsRkfWaivedEvent(String originatorClass, String originatorMethod,
            String originalEventJmsMessageId) {
        super(originatorClass, originatorMethod, originalEventJmsMessageId);
    }

    /**
     * @return the correct <code>EventList</code>
     */
    @Override
    public int provideEventId() {
        return Event.EventList.GOOD_NEWS_RKF_WAIVED.getId();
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
        // Contract id and effective date are set before the message text is parsed, so they remain
        // set if parsing throws. effectiveDate must be non-null.
        setContractId(contractId);
        //set effective date
        setEffectiveDate(effectiveDate.getTime());
        populateMessageTextParameters(messageText);
    }

    private void populateMessageTextParameters(String messageText)
            throws UnrecoverableEventException {
        // messageText must be non-null. Trailing empty tokens are dropped by split, so "a,b," has
        // only two tokens and fails the count check. Example: " 12000 , 350000 ,<yyyy-MM-dd>"
        // gives "12000" and "350000".
        String[] splittedMessageText = messageText.split(",");
        if (splittedMessageText.length < TOKENS_IN_MESSAGE_TEXT) {
            // Every token failure throws, so no value is ever defaulted.
            throw new UnrecoverableEventException(
                    "The messageText for the GoodNewsRkfWaivedEvent does not have total parameters.");
        }

        // get the annual recurring contribution amount threshold
        annRecContAmt = StringUtils.trimToEmpty(splittedMessageText[0]);

        // annRecContAmt has already been assigned on the line above. An empty token replaces any
        // earlier value before the exception is thrown.
        if (StringUtils.isNotEmpty(annRecContAmt)) {
            setAnnRecContAmt(annRecContAmt);
        } else {
            throw new UnrecoverableEventException(
                    "The messageText for the GoodNewsRkfWaivedEvent does not have Annual Recurring Contribution Amount Threshold.");
        }

        // get the contract assets
        contAssets = StringUtils.trimToEmpty(splittedMessageText[1]);

        // The same applies to contAssets. If this check fails, annRecContAmt still holds the first
        // token.
        if (StringUtils.isNotEmpty(contAssets)) {
            setContAssets(contAssets);
        } else {
            throw new UnrecoverableEventException(
                    "The messageText for the GoodNewsRkfWaivedEvent does not have Contract Assets.");
        }

        // get the start of the new contract year
        String startNewConYear = StringUtils.trimToEmpty(splittedMessageText[2]);

        if (StringUtils.isNotEmpty(startNewConYear)) {
            try {
                // Stores epoch milliseconds. A date that does not match fails the event after both
                // amount fields are already set.
                setStartNewConYear(DateUtils.parseDate(startNewConYear, DATE_FORMATS).getTime());
            } catch (ParseException pe) {
                throw new UnrecoverableEventException(
                        "The messageText for the GoodNewsRkfWaivedEvent Start of New Contract Year is not in suitable Date format:"
                                + startNewConYear);
            }
        } else {
            throw new UnrecoverableEventException(
                    "The messageText for the GoodNewsRkfWaivedEvent does not have Start of New Contract Year.");
        }

    }

    /**
     * @return the annRecContAmt
     */
    public String getAnnRecContAmt() {
        return annRecContAmt;
    }

    /**
     * @param annRecContAmt the annRecContAmt to set
     */
    public void setAnnRecContAmt(String annRecContAmt) {
        this.annRecContAmt = annRecContAmt;
    }

    /**
     * @return the contAssets
     */
    public String getContAssets() {
        return contAssets;
    }

    /**
     * @param contAssets the contAssets to set
     */
    public void setContAssets(String contAssets) {
        this.contAssets = contAssets;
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
