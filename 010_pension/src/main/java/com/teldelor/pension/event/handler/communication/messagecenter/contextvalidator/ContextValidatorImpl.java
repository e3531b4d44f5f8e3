package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.communication.messagecenter.util.CacheUtil;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This class is the base implementation of the ContextValidator.
 */
public abstract class ContextValidatorImpl implements ContextValidator {

    private Logger logger = Logger.getLogger(ContextValidatorImpl.class);

    /**
     * This is null until setCache is called.
     */
    protected CacheUtil cache;

    /**
     * @see com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator.ContextValidator#validate(com.teldelor.pension.event.Event, com.teldelor.pension.service.message.valueobject.MessageTemplate)
     */
    public final boolean validate(Event event, MessageTemplate messageTemplate) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> validate");
        }
        boolean isValid = true;

        // The order is fixed by this final method: context first, then parameters, then custom
        // rules. Each step runs only if the previous one returned true. Subclasses rely on
        // validateParameters having checked the event type before validateCustomRules casts it. An
        // exception at any step ends validation.
        isValid = validateContext(event.retrieveContext(), messageTemplate);
        if (isValid) {
            isValid = validateParameters(event, messageTemplate);
            if (isValid) {
                isValid = validateCustomRules(event, messageTemplate);
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- validate");
        }
        return isValid;
    }
    
    /**
     * gets the context map and validates it.
     * Concrete classes should implement this
     *   
     * @param messageTemplate
     * @param context
     * @return
     * @throws SystemException
     */
    public abstract boolean validateContext(Map<Event.Context, Object> context, MessageTemplate messageTemplate) 
        throws InsufficientContextException, InsufficientContractContextException, SystemException;

    /**
     * gets the parameters from the event and validates them.
     * Concrete classes should implement this 
     * 
     * @param messageTemplate
     * @param event
     * @return
     * @throws SystemException
     */
    public abstract boolean validateParameters(Event event, MessageTemplate messageTemplate) 
        throws InsufficientParametersException, SystemException;
    
    /**
     * validates custom logic that is usually very specific to events
     * 
     * @param messageTemplate
     * @param event
     * @return 
     * @throws SystemException
     */
    public abstract boolean validateCustomRules(Event event, MessageTemplate messageTemplate)
        throws SystemException;

    /**
     * @see com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator.ContextValidator#setCache(com.teldelor.pension.communication.messagecenter.util.CacheUtil)
     */
    public void setCache(CacheUtil cache) {
        this.cache = cache;
    }
    
}
