package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.communication.messagecenter.util.DataRetrievalUtil;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.Event.Context;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.security.role.InternalUser;
import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This class implements the basic incoming security event validation in
 * addition to the data driven rules.
 * 
 */
public class BasicSecurityContextValidator extends DataDrivenContextValidator
{
	 private Logger logger = Logger.getLogger(BasicSecurityContextValidator.class);
    /*
     * (non-Javadoc)
     * @see
     * com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator
     * .ContextValidator#validateCustomRules(com.teldelor.pension.event.Event)
     */
    @Override
    public boolean validateCustomRules(Event event, MessageTemplate template) throws SystemException {
    	if(logger.isDebugEnabled())
    		logger.debug("entry -> validateCustomRules");
        // The internal-user check runs only when the inherited custom rules pass, so a failing
        // base rule skips the user lookup entirely.
        boolean result = super.validateCustomRules(event, template);

        if (result) {
            result = validateMessageGenerationRules(event);
        }
        if(logger.isDebugEnabled())
    		logger.debug("exit <- validateCustomRules");
        return result;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator
     * .ContextValidator#validateContext(java.util.Map)
     */
    @Override
    public boolean validateContext(Map<Context, Object> context, MessageTemplate template)
            throws InsufficientContextException, InsufficientContractContextException,
            SystemException {
    	if(logger.isDebugEnabled())
    		logger.debug("entry -> validateContext");
        // call the super first, then check for the user profile id context
        boolean result = super.validateContext(context, template);        
        if (result) {
        	// A missing user profile id is raised as an exception, not returned as false. It is
        	// only checked after the inherited context rules return true.
        	if(context.get(Context.USER_PROFILE_ID) == null){
        		throw new InsufficientContextException("user profile id context is missing");
        	}
        }    
        if(logger.isDebugEnabled())
    		logger.debug("exit <- validateContext");
        return result;
    }

    /**
     * Validation step that check the message generation rules. Base on the
     * security event, we need to decide whether message is
     * generated or not for the given event. In the case, the business rule is
     * the initiating user (event initiator) is an internal user.<br>
     * <br>
     * <b>Warning: </b><br>
     * The validation will return false with out raising any exceptions if the
     * rules validation fails. It is the user's responsiblity to check to
     * validation status.
     * 
     * @param securityEvent
     *            the event.
     * 
     * @return true if all the validation rules are met, false otherwise.
     * 
     * @throws SystemException
     *             if any system error occurs during the validation.
     */
    private boolean validateMessageGenerationRules(Event securityEvent)
            throws SystemException, UnrecoverableEventException {
    	if(logger.isDebugEnabled())
    		logger.debug("entry -> validateMessageGenerationRules");
        boolean result = true;
        // check if initiator is an internal user
        UserInfo user = DataRetrievalUtil.getUserInfoByProfileId(securityEvent.getInitiator());        
        // A profile that resolves to no user counts the same as a non-internal user: no message,
        // and no exception. Any InternalUser subtype passes the instanceof test.
        if(user == null || ! (user.getRole() instanceof InternalUser))
        	result = false;        
        if(logger.isDebugEnabled())
    		logger.debug("exit -> validateMessageGenerationRules");
        return result;
    }

	/**
	 * Adds an initiator check on top of the inherited parameter validation.
	 */
	@Override
	public boolean validateParameters(Event event, MessageTemplate messageTemplate)
			throws InsufficientParametersException, SystemException {
		if(logger.isDebugEnabled())
    		logger.debug("entry -> validateParameters");
		boolean result = super.validateParameters(event, messageTemplate);
        // check the initiator of the event
        if(result){
        	// An initiator of zero or below counts as absent. For example, initiator 0 throws
        	// InsufficientParametersException, while 1 passes.
        	if(event.getInitiator() <= 0){
        		throw new InsufficientParametersException("initiator is missing");
        	}
        }
        if(logger.isDebugEnabled())
    		logger.debug("exit <- validateParameters");
		return result;
	}
}
