package com.teldelor.pension.event;

/**
 * This event is used to request PDF generation for a single pdf document.
 */
public class FullFeeDisclosurePdfGeneratedEvent extends BaseFeeDisclosureEvent {
    static final long serialVersionUID = 32525591908234L;

    private int batchId;

    private int shipmentId;

    /**
     * Not checked by subValidation, and false when never set.
     */
    private boolean isAnnualReport;

    public FullFeeDisclosurePdfGeneratedEvent() {
        // The Throwable is created inside this constructor, so its stack starts here. It is passed
        // to the base along with this class.
        super(new Throwable(), FullFeeDisclosurePdfGeneratedEvent.class);
    }

    public FullFeeDisclosurePdfGeneratedEvent(String originatorClass, String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.teldelor.pension.event.EventImpl#subValidation ()
     */
    @Override
    public boolean subValidation() {
        // The base checks run first. The ids below are only examined when those checks pass.
        boolean isValid = super.subValidation();

        if (isValid) {
            // Zero is the int default, so an event whose batch or shipment id was never set fails
            // validation. Negative ids are not rejected here.
            if (batchId == 0 || shipmentId == 0) {
                isValid = false;
            }
        }

        return isValid;
    }

    /**
     * @return the correct <code>EventList</code>
     */
    @Override
    public int provideEventId() {
        return Event.EventList.FULL_FEE_DISCLOSURE_PDF_GENERATED_EVENT.getId();
    }

    /**
     * Getter for {@link FullFeeDisclosurePdfGeneratedEvent#batchId}
     * 
     * @return {@link FullFeeDisclosurePdfGeneratedEvent#batchId}
     */
    public int getBatchId() {
        return batchId;
    }

    /**
     * Setter for {@link FullFeeDisclosurePdfGeneratedEvent#batchId}
     * 
     * @param batchId
     *            the {@link FullFeeDisclosurePdfGeneratedEvent#batchId}
     */
    public void setBatchId(int batchId) {
        this.batchId = batchId;
    }

    /**
     * Getter for {@link FullFeeDisclosurePdfGeneratedEvent#shipmentId}
     * 
     * @return {@link FullFeeDisclosurePdfGeneratedEvent#shipmentId}
     */
    public int getShipmentId() {
        return shipmentId;
    }

    /**
     * Setter for {@link FullFeeDisclosurePdfGeneratedEvent#shipmentId}
     * 
     * @param shipmentId
     *            the {@link FullFeeDisclosurePdfGeneratedEvent#shipmentId}
     */
    public void setShipmentId(int shipmentId) {
        this.shipmentId = shipmentId;
    }

    /**
     * Getter for {@link FullFeeDisclosurePdfGeneratedEvent#isAnnualReport}
     * 
     * @return {@link FullFeeDisclosurePdfGeneratedEvent#isAnnualReport}
     */
    public boolean isAnnualReport() {
        return isAnnualReport;
    }

    /**
     * Setter for {@link FullFeeDisclosurePdfGeneratedEvent#isAnnualReport}
     * 
     * @param isAnnualReport
     *            the {@link FullFeeDisclosurePdfGeneratedEvent#isAnnualReport}
     */
    public void setAnnualReport(boolean isAnnualReport) {
        this.isAnnualReport = isAnnualReport;
    }

}
