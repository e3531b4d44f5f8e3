/*
 * Accepts fee disclosure viewed report events whose batch type is the complete PDF type. It adds a
 * required profile id and event relevant date to the superclass context rules. A wrong event type
 * or an empty batch type throws; other batch types return false.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.FeeDisclosureViewedReportEvent;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.order.domain.OrderServiceConstants;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * FeeDisclosureInforceContextValidator class .
 *
 * <pre>
 * Returns true for fee disclosure viewed report events of the complete
 * (in-force) batch type.
 * </pre>
 *
 */
public class FeeDisclosureInforceContextValidator extends DataDrivenContextValidator {

    @Override
    public boolean validateContext(Map<Event.Context, Object> context, MessageTemplate template) throws InsufficientContextException,
                    InsufficientContractContextException, SystemException {
        // The extra keys are checked only if the superclass accepts; a superclass false is
        // returned without them.
        boolean isValid = super.validateContext(context, template);
        if(isValid){
            // Either key missing throws, so the handler never proceeds without both values.
            if(context.get(Event.Context.PROFILE_ID) == null || context.get(Event.Context.EVENT_RELEVANT_DATE) == null){
                throw new InsufficientContextException("missing context parameters");
            }
        }

        return isValid;
    }

    @Override
    public boolean validateParameters(Event event, MessageTemplate template) throws InsufficientParametersException, SystemException {
        if (!(event instanceof FeeDisclosureViewedReportEvent)) {
            throw new UnrecoverableEventException("Event is not instance of FeeDisclosureViewedReportEvent:" + event.toString());
        }
        FeeDisclosureViewedReportEvent viewedReportevent = (FeeDisclosureViewedReportEvent) event;
        // null and "" throw alike, while "  " passes and fails the match below.
        if(StringUtils.isEmpty(viewedReportevent.getBatchType())){
            throw new InsufficientParametersException("Event missing paramter batch type code");
        }
        // Example: the CompletePdf type returns true. The annual in-force and sixty day types
        // return false and are matched by the sibling validators.
        return StringUtils.equals(OrderServiceConstants.FeeDisclosurePdfTypes.CompletePdf.getType(), viewedReportevent.getBatchType());
    }
}
