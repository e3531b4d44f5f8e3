package com.teldelor.pension.event;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Event that requests the recovery of failed events, either a single one
 * identified by its recovery id or a set of them.
 */
public class RecoverFailuresEvent extends EventImpl {
    /**
     * Generated SerialVersion UID
     */
    static final long serialVersionUID = 23112151412341L;

    /**
     * Fields start at false, 0 and null; only the no-argument constructor sets recoveryId to -1.
     */
    private boolean recoverSingleEvent;

    private long recoveryId;

    private String overwrittenRecoveryType;

    private String overwrittenConsumerName;

    /**
     * Constructor
     */
    public RecoverFailuresEvent() {
        // -1 marks that no recovery id was given; subValidation treats it as missing when a single
        // event is to be recovered.
        setRecoveryId(-1);
    }

    /**
     * Constructor with parameters
     *
     * @param originatorClass
     * @param originatorMethod
     */
    public RecoverFailuresEvent(String originatorClass, String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    /**
     * Constructor with parameters
     *
     * @param originatorClass
     * @param originatorMethod
     * @param originalEventJmsMessageId
     */
    public RecoverFailuresEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {
        super(originatorClass, originatorMethod, originalEventJmsMessageId);
    }

    /**
     * @return Event Id of the recover failures event
     */
    @Override
    public int provideEventId() {
        return EventList.RECOVER_FAILURES.getId();
    }

    /**
     * A single event recovery needs a recovery id, and a consumer failure type
     * needs a consumer name.
     */
    @Override
    public boolean subValidation() {
        boolean isValid = true;

        // The overwritten recovery type string is mapped to a FailureType; only FAILED_AT_CONSUMER
        // adds a requirement below.
        EventRecoveryBaseUtility.FailureType failureType = EventRecoveryBaseUtility.FailureType.get(getOverwrittenRecoveryType());

        // A single-event recovery needs a recovery id other than -1. Otherwise a
        // FAILED_AT_CONSUMER override needs a non-empty consumer name. Any other combination is
        // valid.
        if (isRecoverSingleEvent() && getRecoveryId() == -1) {
            isValid = false;
        } else if (EventRecoveryBaseUtility.FailureType.FAILED_AT_CONSUMER.equals(failureType) && StringUtils.isEmpty(getOverwrittenConsumerName())) {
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

    @Override
    public Map<Context, Object> retrieveContext() {
        // No context entries are produced; a new empty map is returned on each call.
        return new HashMap<>();
    }

    /**
     * @return the recoverSingleEvent
     */
    public boolean isRecoverSingleEvent() {
        return recoverSingleEvent;
    }

    /**
     * @param recoverSingleEvent the recoverSingleEvent to set
     */
    public void setRecoverSingleEvent(boolean recoverSingleEvent) {
        this.recoverSingleEvent = recoverSingleEvent;
    }

    /**
     * @return the recoveryId
     */
    @Override
    public long getRecoveryId() {
        // Overrides the base accessor, so code reading the recovery id through the base type sees
        // this field.
        return recoveryId;
    }

    /**
     * @param recoveryId the recoveryId to set
     */
    @Override
    public void setRecoveryId(long recoveryId) {
        this.recoveryId = recoveryId;
    }

    /**
     * @return the overwrittenRecoveryType
     */
    public String getOverwrittenRecoveryType() {
        return overwrittenRecoveryType;
    }

    /**
     * @param overwrittenRecoveryType the overwrittenRecoveryType to set
     */
    public void setOverwrittenRecoveryType(String overwrittenRecoveryType) {
        this.overwrittenRecoveryType = overwrittenRecoveryType;
    }

    /**
     * @return the overwrittenConsumerName
     */
    public String getOverwrittenConsumerName() {
        return overwrittenConsumerName;
    }

    /**
     * @param overwrittenConsumerName the overwrittenConsumerName to set
     */
    public void setOverwrittenConsumerName(String overwrittenConsumerName) {
        this.overwrittenConsumerName = overwrittenConsumerName;
    }
}
