package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.event.ContractStatusChangeEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import java.util.Map;

/**
 * ContextValidator for DI contract status. 
 * 
 * The message is sent when a contract status change event
 * carries the contract status DI.
 * 
 */
public class BDContractStatusDIContextValidator extends ContextValidatorImpl {

    /**
     * Validate Context Map. 
     * 
     */
    @Override
    public boolean validateContext(Map<Event.Context, Object> context, MessageTemplate messageTemplate)
    throws InsufficientContextException,InsufficientContractContextException,SystemException {
    	    // A missing contract id returns false instead of throwing an
    	    // InsufficientContractContextException. The request is dropped quietly.
    	    if (context.get(Event.Context.CONTRACT_ID) == null)
            {
                return false;
            }
            
            return true;
    }
    
    /**
     * Validate the custom rules. This is not required to be validated
     * 
     * @param event
     * @param messageTemplate
     * @return always true
     * @throws SystemException
     */
    @Override
    public boolean validateCustomRules(Event event, MessageTemplate messageTemplate) throws SystemException
    {
    	return true;
    }
    
    /**
     * Validate the parameters. 
     * This should check for the contract status of DI
     * 
     */
    @Override
    public boolean validateParameters(Event event, MessageTemplate messageTemplate)
    throws InsufficientParametersException,SystemException
    {
    	 // Only CONTRACT_STATUS_CHANGE events are cast and checked, and any other event gives
    	 // false. The status must be non-null, since equals is called on it, and it must be
    	 // exactly "DI", matching case.
    	 if (event.getEventId() == Event.EventList.CONTRACT_STATUS_CHANGE.getId())
         {
             return ((ContractStatusChangeEvent)event).getContractStatus().equals("DI");
         }
         
         return false;
    }
}
