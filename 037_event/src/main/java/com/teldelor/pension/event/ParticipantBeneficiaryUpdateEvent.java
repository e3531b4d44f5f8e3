/*
 * Signals a beneficiary update for one contract, carrying the contract id and a notification date
 * held as a long millisecond value. subValidation requires both values to pass the shared
 * validation helper. retrieveContext puts each value that passes into the context map, with the
 * date wrapped as a Date under EVENT_RELEVANT_DATE.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ParticipantBeneficiaryUpdateEvent extends EventImpl {
    private static final long serialVersionUID = 1L;
    private int contractId;
    private long notificationDate;
    
    public ParticipantBeneficiaryUpdateEvent() {
        super();
    }

    /**
     * 
     * @param originatorClass
     * @param originatorMethod
     */
    public ParticipantBeneficiaryUpdateEvent(String originatorClass, String originatorMethod) {
        super(originatorClass, originatorMethod);
    }
    
    public ParticipantBeneficiaryUpdateEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {
        super(originatorClass, originatorMethod, originalEventJmsMessageId);
    }
    
    public int provideEventId() {
        return EventList.PARTICIPANT_BENEFICIARY_UPDATE.getId();
    }
    
    public boolean subValidation() {
        // The && short-circuits, so when the contract id fails, the date is never checked.
        return EventValidationHelper.validateContractId(getContractId())
                && EventValidationHelper.validateEventRelevantDate(getNotificationDate());
    }
    
    @Override
    public String getVersion() {
        return "1.0";
    }
    
    @Override
    public Map<Context, Object> retrieveContext() {
        Map<Context, Object> tempContext = new HashMap<Context, Object>();

        if (EventValidationHelper.validateContractId(getContractId())) {
            tempContext.put(Context.CONTRACT_ID, getContractId());
        }
        // The context can end up holding only one of the two keys when the other fails its check,
        // even though subValidation would then reject the whole event.
        if (EventValidationHelper.validateEventRelevantDate(getNotificationDate())) {
            tempContext.put(Context.EVENT_RELEVANT_DATE, new Date(getNotificationDate()));
        }
        return tempContext;
    }
    
    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }
    
    public long getNotificationDate() {
        return notificationDate;
    }

    public void setNotificationDate(long notificationDate) {
        this.notificationDate = notificationDate;
    }

}
