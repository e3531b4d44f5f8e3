package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.Map;

/**
 * Event for a viewed fee disclosure report.
 *
 *
 */
public class FeeDisclosureViewedReportEvent extends BaseFeeDisclosureEvent {

    static final long serialVersionUID = 32525591908234L;

    // profile id
    private long profileId;

    private String batchType;

    /**
     * Constructor without parameter.
     */
    public FeeDisclosureViewedReportEvent() {
        super(new Throwable(), FeeDisclosureViewedReportEvent.class);
    }

    /**
     * Constructs the fee disclosure event.
     *
     * @param originatorClass the class which constructs this class
     * @param originatorMethod the method that constructs this class
     */
    public FeeDisclosureViewedReportEvent(String originatorClass, String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    /**
     * Returns the event id for FeeDisclosureViewedReportEvent. Mandatory method.
     *
     * @see com.teldelor.pension.event.EventImpl#provideEventId
     *
     * @return int event id
     */
    @Override
    public int provideEventId() {
        return EventList.FEE_DISCLOSURE_VIEWED_REPORT_EVENT.getId();
    }

    /**
     * Check the base validation and that batchType is set.
     *
     * @return true if the base validation passes and batchType is not null
     */
    @Override
    public boolean subValidation() {
        boolean isValid = super.subValidation();
        // Only null fails. An empty batch type passes.
        if (isValid && this.batchType == null) {
            isValid = false;
        }
        return isValid;
    }

    /**
     * Create a map Event.Context, Object pair. Override this method so that the profile Id is
     * also included in the context when it is valid.
     *
     * @return A Map<Context, Object> object.
     */
    @Override
    public Map<Context, Object> retrieveContext() {
        // The superclass map is changed in place and returned.
        Map<Context, Object> tempContext = super.retrieveContext();
        // When the profile id is not valid, the context simply has no PROFILE_ID entry and
        // validation is not affected.
        if (EventValidationHelper.validateProfileId(this.getProfileId())) {
            tempContext.put(Context.PROFILE_ID, this.getProfileId());
        }
        return tempContext;
    }

    /**
     * Also sent as the long map entry "ProfileId". getBatchType is sent as "BatchType".
     */
    public long getProfileId() {
        return profileId;
    }

    public void setProfileId(long profileId) {
        this.profileId = profileId;
    }

    public String getBatchType() {
        return batchType;
    }

    public void setBatchType(String batchType) {
        this.batchType = batchType;
    }

}
