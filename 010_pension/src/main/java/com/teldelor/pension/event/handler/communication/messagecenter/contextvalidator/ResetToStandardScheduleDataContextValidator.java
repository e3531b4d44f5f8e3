package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.IpiHostingCustomScheduleChangeEvent;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Context validator for the event class
 * com.teldelor.pension.event.IpiHostingCustomScheduleChangeEvent It validates a
 * message for the following conditions
 * <p>
 * 1. If the isResetAndSchedulesAreEqualsInd is 'Y'
 * <p>
 * Custom rules validations are made for the fact that the
 * isResetAndSchedulesAreEqualsInd is defined for the event and is 'Y'
 */
public class ResetToStandardScheduleDataContextValidator extends
        IpiHostingDataContextValidator {

    /**
     * A blank indicator (null, empty or whitespace) throws. Any other value except exactly "Y"
     * returns false, so "y" or "N" suppress the message.
     */
    @Override
    public boolean validateCustomRules(Event event,
            MessageTemplate messageTemplate) throws SystemException {

        if (!(event instanceof IpiHostingCustomScheduleChangeEvent)) {
            throw new UnrecoverableEventException(
                    "Event is not instance of IpiHostingCustomScheduleChangeEvent:"
                            + event.toString());
        }
        // This initial value is always overwritten below.
        boolean isValid = true;

        String isResetAndSchedulesAreEqualInd = ((IpiHostingCustomScheduleChangeEvent) event)
                .getIsResetAndSchedulesAreEqualInd();

        if (StringUtils.isBlank(isResetAndSchedulesAreEqualInd)) {
            throw new InsufficientParametersException(
                    "isResetAndSchedulesAreEqualsInd is missing.");
        }

        isValid = StringUtils.equals("Y", isResetAndSchedulesAreEqualInd);
        return isValid;
    }

    /*
     * Under no condition, a message should be sent out unless the contract id
     * context exists
     */
    @Override
    public boolean validateContext(Map<Event.Context, Object> context,
            MessageTemplate messageTemplate)
            throws InsufficientContextException,
            InsufficientContractContextException, SystemException {
        // The template id goes into the error to identify which message lacked contract context,
        // so messageTemplate must be non-null on this path.
        Object contractObj = context.get(Event.Context.CONTRACT_ID);
        if (contractObj == null) {
            throw new InsufficientContractContextException(
                    "Missing contract context for message template:"
                            + messageTemplate.getId());
        }
        return true;
    }

    /**
     * No parameter checks here. The indicator is enforced in validateCustomRules.
     */
    @Override
    public boolean validateParameters(Event event,
            MessageTemplate messageTemplate)
            throws InsufficientParametersException, SystemException {
        return true;
    }
}
