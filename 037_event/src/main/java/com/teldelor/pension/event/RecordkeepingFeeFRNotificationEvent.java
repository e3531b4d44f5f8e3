/*
 * Turns a contract notification into a recordkeeping fee event by parsing a comma-separated
 * message text. populateParameters sets the contract id and effective date, then splits the text
 * into exactly six tokens: a review date and a contract anniversary date in yyyy-MM-dd form,
 * stored as epoch milliseconds, followed by four amounts kept as trimmed strings. A wrong token
 * count, an empty token or an unparseable date ends the call with UnrecoverableEventException.
 * subValidation checks only the contract id, and retrieveContext exposes the contract id and the
 * effective date.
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

public class RecordkeepingFeeFRNotificationEvent extends BaseApolloContractNotificationEvent {
    /**
     * Serial version
     */
    private static final long serialVersionUID = -6843626405182766220L;
    /**
     * Must equal the number of positions read by populateParameters, indexes 0 to 5; a change to
     * the message layout needs both updated together.
     */
    private static final int TOKENS_IN_MESSAGE_TEXT = 6;
    /**
     * Both dates hold epoch milliseconds and stay 0 until populateParameters parses them.
     */
    private long reviewDate = 0;
    private long contractAnniversaryDate = 0;
    /**
     * The four amounts are kept as text exactly as trimmed from the message; nothing here parses
     * them as numbers.
     */
    private String contributionTotalAsOfReviewDate = null;
    private String contractTotalAsOfReviewDate = null;
    private String annualRKFAmount = null;
    private String monthlyRKFAmount = null;
    /**
     * Only one pattern is tried, so a date token written in any other field order, such as day
     * first, raises ParseException.
     */
    private static final String[] DATE_FORMATS = new String[] { "yyyy-MM-dd" };

    /**
     * Constructor
     */
    public RecordkeepingFeeFRNotificationEvent() {
        super(new Throwable(), RecordkeepingFeeFRNotificationEvent.class);

    }

    /**
     * Constructor with parameters
     * 
     * @param originatorClass
     * @param originatorMethod
     */
    public RecordkeepingFeeFRNotificationEvent(String originatorClass,
            String originatorMethod) {
        super(originatorClass, originatorMethod);

    }

    /**
     * Constructor with parameters
     * 
     * @param originatorClass
     * @param originatorMethod
     * @param originalEventJmsMessageId
     */
    public RecordkeepingFeeFRNotificationEvent(String originatorClass,
            String originatorMethod, String originalEventJmsMessageId) {
        super(originatorClass, originatorMethod, originalEventJmsMessageId);
    }

    /**
     * @return Returns the event Id.
     */
    @Override
    public int provideEventId() {
        // Id taken from the RECORDKEEPING_FEE_FR entry of EventList.
        return EventList.RECORDKEEPING_FEE_FR.getId();
    }

    /**
     * @see Event#subValidation()
     */
    @Override
    public boolean subValidation() {
        // Only the contract id is checked; an event filled through the setters without review
        // dates or amounts still passes.
        boolean isValid = true;
        // Validate the contract id
        if (!EventValidationHelper.validateContractId(getContractId())) {
            isValid = false;
        }

        return isValid;
    }

    /**
     * Return the version for the event
     */
    @Override
    public String getVersion() {
        return "1.0";
    }

    /**
     * Returns the map with all the context information
     */
    @Override
    public Map<Context, Object> retrieveContext() {
        Map<Context, Object> tempContext = new HashMap<Context, Object>();

        // Validation for the contractId
        if (EventValidationHelper.validateContractId(getContractId())) {
            tempContext.put(Event.Context.CONTRACT_ID, getContractId());
        }

        // The effective date is added only when positive, so an unset value of 0 is left out of
        // the context.
        if (getEffectiveDate() > 0) {
            tempContext.put(Event.Context.EVENT_RELEVANT_DATE, new Date(
                    getEffectiveDate()));
        }

        return tempContext;
    }

    /**
     * Populate the parameters
     */
    @Override
    public void populateParameters(int contractId, Date effectiveDate,
            String messageText, Timestamp apolloEventCreatedTs)
            throws UnrecoverableEventException {

        // These two setters run before the message text is checked, so a later exception still
        // leaves the contract id and effective date set on this instance; a null effectiveDate
        // throws NullPointerException here.
        setContractId(contractId);
        setEffectiveDate(effectiveDate.getTime());

        // decompose message text and get the rest of the values
        String[] splittedMessageText = messageText.split(",");
        // Exactly six tokens are required; five or seven both fail with the same message.
        if (splittedMessageText.length != TOKENS_IN_MESSAGE_TEXT) {
            throw new UnrecoverableEventException("The messageText for the RecordkeepingFeeFRNotificationEvent does not have total parameters.");
        }
        // 0. reviewDate
        String reviewDate = splittedMessageText[0];
        // Each token is checked only after the one before it succeeded, so the exception names the
        // first missing field; with tokens 2 and 4 both empty, the message is about
        // contributionTotalAsOfReviewDate.
        if (StringUtils.isNotEmpty(reviewDate)) {
            try {
                setReviewDate(DateUtils.parseDate(reviewDate, DATE_FORMATS)
                        .getTime());
            } catch (ParseException pe) {
                // The ParseException is replaced by an unrecoverable exception that carries the
                // offending token text.
                throw new UnrecoverableEventException(
                        "Date format problem in messageText for the RecordkeepingFeeFRNotificationEvent-reviewDate:"
                                + reviewDate);
            }
            // 1. contractAnniversaryDate
            String contractAnniversaryDate = splittedMessageText[1];

            if (StringUtils.isNotEmpty(contractAnniversaryDate)) {
                try {
                    setContractAnniversaryDate(DateUtils.parseDate(
                            contractAnniversaryDate, DATE_FORMATS).getTime());
                } catch (ParseException pe) {
                    throw new UnrecoverableEventException(
                            "Date format problem in messageText for the RecordkeepingFeeFRNotificationEvent-contractAnniversaryDate:"
                                    + contractAnniversaryDate);
                }
                // 2. contributionTotalAsOfReviewDate
                if (StringUtils.isNotEmpty(splittedMessageText[2])) {
                    // A token of only spaces passes isNotEmpty and is stored as an empty string
                    // after trimToEmpty.
                    setContributionTotalAsOfReviewDate(StringUtils
                            .trimToEmpty(splittedMessageText[2]));
                    // 3. contractTotalAsOfReviewDate
                    if (StringUtils.isNotEmpty(splittedMessageText[3])) {
                        setContractTotalAsOfReviewDate(StringUtils
                                .trimToEmpty(splittedMessageText[3]));
                        // 4. annualRKFAmount
                        if (StringUtils.isNotEmpty(splittedMessageText[4])) {
                            setAnnualRKFAmount(StringUtils
                                    .trimToEmpty(splittedMessageText[4]));
                            // 5. monthlyRKFAmount
                            if (StringUtils
                                    .isNotEmpty(splittedMessageText[5])) {
                                setMonthlyRKFAmount(StringUtils
                                        .trimToEmpty(splittedMessageText[5]));

                            } else {
                                throw new UnrecoverableEventException(
                                        "The messageText for the RecordkeepingFeeFRNotificationEvent does not have monthlyRKFAmount.");
                            }

                        } else {
                            throw new UnrecoverableEventException(
                                    "The messageText for the RecordkeepingFeeFRNotificationEvent does not have annualRKFAmount.");
                        }

                    } else {
                        throw new UnrecoverableEventException(
                                "The messageText for the RecordkeepingFeeFRNotificationEvent does not have setContractTotalAsOfReviewDate.");
                    }

                } else {
                    throw new UnrecoverableEventException(
                            "The messageText for the RecordkeepingFeeFRNotificationEvent does not have contributionTotalAsOfReviewDate.");
                }

            } else {
                throw new UnrecoverableEventException(
                        "The messageText for the RecordkeepingFeeFRNotificationEvent does not have contractAnniversaryDate.");

            } // Done with the Rest of the Fields.

        } else {
            // Reached when the first token is empty, for example a text that starts with a comma,
            // since split keeps a leading empty token.
            throw new UnrecoverableEventException(
                    "The messageText for the RecordkeepingFeeFRNotificationEvent does not have reviewDate.");
        }

    }

    /**
     * @param reviewDate
     *            the reviewDate to set
     */
    public void setReviewDate(long reviewDate) {
        // Stores the value unchecked; only populateParameters rejects empty or malformed input.
        this.reviewDate = reviewDate;
    }

    /**
     * @return the reviewDate
     */
    public long getReviewDate() {
        return reviewDate;
    }

    /**
     * @param contractAnniversaryDate
     *            the contractAnniversaryDate to set
     */
    public void setContractAnniversaryDate(long contractAnniversaryDate) {
        this.contractAnniversaryDate = contractAnniversaryDate;
    }

    /**
     * @return the contractAnniversaryDate
     */
    public long getContractAnniversaryDate() {
        return contractAnniversaryDate;
    }

    /**
     * @param contributionTotalAsOfReviewDate
     *            the contributionTotalAsOfReviewDate to set
     */
    public void setContributionTotalAsOfReviewDate(
            String contributionTotalAsOfReviewDate) {
        this.contributionTotalAsOfReviewDate = contributionTotalAsOfReviewDate;
    }

    /**
     * @return the contributionTotalAsOfReviewDate
     */
    public String getContributionTotalAsOfReviewDate() {
        return contributionTotalAsOfReviewDate;
    }

    /**
     * @param contractTotalAsOfReviewDate
     *            the contractTotalAsOfReviewDate to set
     */
    public void setContractTotalAsOfReviewDate(
            String contractTotalAsOfReviewDate) {
        this.contractTotalAsOfReviewDate = contractTotalAsOfReviewDate;
    }

    /**
     * @return the contractTotalAsOfReviewDate
     */
    public String getContractTotalAsOfReviewDate() {
        return contractTotalAsOfReviewDate;
    }

    /**
     * @param annualRKFAmount
     *            the annualRKFAmount to set
     */
    public void setAnnualRKFAmount(String annualRKFAmount) {
        this.annualRKFAmount = annualRKFAmount;
    }

    /**
     * @return the annualRKFAmount
     */
    public String getAnnualRKFAmount() {
        return annualRKFAmount;
    }

    /**
     * @param monthlyRKFAmount
     *            the monthlyRKFAmount to set
     */
    public void setMonthlyRKFAmount(String monthlyRKFAmount) {
        // Called last by populateParameters, so after that method a non-null value here means all
        // six tokens were accepted.
        this.monthlyRKFAmount = monthlyRKFAmount;
    }

    /**
     * @return the monthlyRKFAmount
     */
    public String getMonthlyRKFAmount() {
        return monthlyRKFAmount;
    }

}
