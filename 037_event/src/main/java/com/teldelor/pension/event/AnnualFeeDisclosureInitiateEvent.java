package com.teldelor.pension.event;

/**
 * This Event is used for setting the batch status as initiate while initiating the Annual
 * fee disclosure Job.
 */
public class AnnualFeeDisclosureInitiateEvent extends BaseFeeDisclosureEvent {

    static final long serialVersionUID = 32525591908234L;

    /**
     * Not validated in this class; it stays 0 until setBatchId is called.
     */
    private int batchId;

    public AnnualFeeDisclosureInitiateEvent() {
        // This constructor takes no originator names; it hands the base class a new Throwable and
        // this class instead.
        super(new Throwable(), AnnualFeeDisclosureInitiateEvent.class);
    }

    public AnnualFeeDisclosureInitiateEvent(String originatorClass, String originatorMethod) {
        super(originatorClass, originatorMethod);
    }
    
    @Override
    public int provideEventId() {
        return EventList.ANNUAL_FEE_DISCLOSURE_INITIATE_EVENT.getId();
    }

    /**
     * @return the batchId
     */
    public int getBatchId() {
        return batchId;
    }

    /**
     * @param batchId the batchId to set
     */
    public void setBatchId(int batchId) {
        this.batchId = batchId;
    }

}
