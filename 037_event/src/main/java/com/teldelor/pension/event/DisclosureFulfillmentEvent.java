/*
 * Fee disclosure fulfillment event that adds a batch id and a shipment id to the base fee
 * disclosure checks; it is valid only when both ids are nonzero.
 */
package com.teldelor.pension.event;

public class DisclosureFulfillmentEvent extends BaseFeeDisclosureEvent {

    static final long serialVersionUID = 32525591908234L;

    private int batchId;

    private int shipmentId;

    public DisclosureFulfillmentEvent() {
        super(new Throwable(), DisclosureFulfillmentEvent.class);
    }

    public DisclosureFulfillmentEvent(String originatorClass,
            String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    @Override
    public int provideEventId() {
        return Event.EventList.DISCLOSURE_FULFILLMENT_EVENT.getId();
    }

    @Override
    public boolean subValidation() {
        boolean isValid = super.subValidation();

        // The base checks run first, and if they fail the ids are not looked at. Both ints default
        // to zero, so each setter must receive a nonzero value; negative ids pass.
        if (isValid) {
            if (batchId == 0 || shipmentId == 0) {
                isValid = false;
            }
        }
        return isValid;
    }

    public int getBatchId() {
        return batchId;
    }

    public void setBatchId(int batchId) {
        this.batchId = batchId;
    }

    public int getShipmentId() {
        return shipmentId;
    }

    public void setShipmentId(int shipmentId) {
        this.shipmentId = shipmentId;
    }    
}
