/*
 * Carries a contract id, a scheduled date in epoch milliseconds and a fiduciary type for a fund
 * replacement recommendations notification. Validity depends on the contract id alone.
 * retrieveContext adds the contract id and the scheduled date, as a Date, each only when its own
 * EventValidationHelper check passes.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class FundReplacementRecommendationsNotificationEvent extends EventImpl {
    static final long serialVersionUID = 439976543011L;

    private static final String SEPERATOR = "::";

    private int contractId = 0;

    /**
     * Milliseconds since the epoch, which retrieveContext passes to new Date. It is 0 when it is
     * never set.
     */
    private long scheduledDate;

    private String fiduciaryType;

    public FundReplacementRecommendationsNotificationEvent() {
    }

    public FundReplacementRecommendationsNotificationEvent(String originatorClass, String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    public FundReplacementRecommendationsNotificationEvent(String originatorClass, String originatorMethod,
            String originalEventJmsMessageId) {
        super(originatorClass, originatorMethod, originalEventJmsMessageId);
    }

    /**
     * @return the event id.
     */
    @Override
    public int provideEventId() {

        return Event.EventList.FUND_REPLACEMENT_RECOMMENDATIONS_NOTIFICATION_EVENT.getId();
    }

    @Override
    public boolean subValidation() {
        // Stays true unless the contract-id check fails. The scheduled date and fiduciary type
        // play no part in validity.
        boolean isValid = true;

        // Check context contract id
        if (!EventValidationHelper.validateContractId(getContractId())) {

            isValid = false;
        }

        return isValid;
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    /**
     * This method is responsible for retrieving and saving the context associated with the event
     * and returns as a map.
     */
    @Override
    public Map<Context, Object> retrieveContext() {

        Map<Context, Object> tempContext = new HashMap<Context, Object>();

        if (EventValidationHelper.validateContractId(getContractId())) {
            tempContext.put(Context.CONTRACT_ID, new Integer(getContractId()));
        }

        // Checked independently of the contract id, so the map can hold either key, both or
        // neither. For example, a contract that passes the check but has no scheduled date set
        // yields only CONTRACT_ID.
        if (EventValidationHelper.validateEventRelevantDate(getScheduledDate())) {
            // The stored long becomes a Date here, so consumers of EVENT_RELEVANT_DATE get a Date
            // object, not a number.
            tempContext.put(Context.EVENT_RELEVANT_DATE, new Date(getScheduledDate()));
        }

        return tempContext;
    }


    /**
     * @return the contractId
     */
    public int getContractId() {
        return contractId;
    }

    /**
     * @param contractId the contractId to set
     */
    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    /**
     * @return the scheduledDate
     */
    public long getScheduledDate() {
        return scheduledDate;
    }

    /**
     * @param scheduledDate the scheduledDate to set
     */
    public void setScheduledDate(long scheduledDate) {
        this.scheduledDate = scheduledDate;
    }

    /**
     * @return the fiduciaryType
     */
    public String getFiduciaryType() {
        return fiduciaryType;
    }

    /**
     * @param fiduciaryType the fiduciaryType to set
     */
    public void setFiduciaryType(String fiduciaryType) {
        this.fiduciaryType = fiduciaryType;
    }

}
