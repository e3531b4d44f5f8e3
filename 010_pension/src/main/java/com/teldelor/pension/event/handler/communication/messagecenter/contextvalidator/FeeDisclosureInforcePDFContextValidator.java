/*
 * Accepts full fee disclosure PDF generated events that are not annual reports, provided they
 * carry non-zero batch and shipment ids. Context and custom checks are inherited from the
 * superclass.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.FullFeeDisclosurePdfGeneratedEvent;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

/**
 * FeeDisclosureInforcePDFContextValidator class .
 *
 * <pre>
 * Returns true for generated full fee disclosure PDFs that are not annual
 * reports; the batch id and shipment id must be set.
 * </pre>
 *
 */

public class FeeDisclosureInforcePDFContextValidator extends DataDrivenContextValidator{

    @Override
    public boolean validateParameters(Event event, MessageTemplate template) throws InsufficientParametersException, SystemException {
        if (!(event instanceof FullFeeDisclosurePdfGeneratedEvent)) {
            throw new UnrecoverableEventException("Event is not instance of FullFeeDisclosurePdfGeneratedEvent:" + event.toString());
        }
        FullFeeDisclosurePdfGeneratedEvent feeEvent = (FullFeeDisclosurePdfGeneratedEvent)event;
        // Zero counts as an unset id, so either id being zero throws rather than returning false.
        if(feeEvent.getBatchId() == 0 || feeEvent.getShipmentId() == 0){
            throw new InsufficientParametersException("Event missing paramter batch type code");
        }        
        // Example: batch 5, shipment 9 and the annual flag false return true; the same event
        // flagged annual returns false.
        return !feeEvent.isAnnualReport();
    }
}
