/*
 * Accepts every annual fee disclosure initiate event and inherits all context and custom checks
 * from the superclass.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.event.AnnualFeeDisclosureInitiateEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

/**
 * FeeDisclosureAnnualPDFContextValidator class .
 *
 * <pre>
 * Returns true for every annual fee disclosure initiate event.
 * </pre>
 *
 */

public class FeeDisclosureAnnualPDFContextValidator extends DataDrivenContextValidator{

    @Override
    public boolean validateParameters(Event event, MessageTemplate template) throws InsufficientParametersException, SystemException {
        // Any other event type throws an unrecoverable exception, so this method either returns
        // true or throws, never false.
        if (!(event instanceof AnnualFeeDisclosureInitiateEvent)) {
            throw new UnrecoverableEventException("Event is not instance of AnnualFeeDisclosureInitiateEvent:" + event.toString());
        }
        return true;
    }
}
