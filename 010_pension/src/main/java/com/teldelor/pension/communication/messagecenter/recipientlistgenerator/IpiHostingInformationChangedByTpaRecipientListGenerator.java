/*
 * Filters the base generator's recipients down to those who are primary contact for the contract
 * named in the event context. It falls back to the full base list when none are found or when the
 * context carries no contract id. Each recipient costs one security-service lookup of the database
 * user, whose contract permission for that contract decides membership.
 */
package com.teldelor.pension.communication.messagecenter.recipientlistgenerator;

import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.Recipient;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.util.log.LogUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**<p>
 * IpiHostingInformationChangedByTpaRecipientListGenerator is a implementation class for 
 * RecipientListGenerator 
 * <br>
 * <p>Returns the recipients who are primary contact of the contract, or all
 * recipients when there is none.</p>
 */
public class IpiHostingInformationChangedByTpaRecipientListGenerator extends RoleAndPermissionBasedRecipientListGenerator {

	private Logger logger = Logger.getLogger(IpiHostingInformationChangedByTpaRecipientListGenerator.class);

	@Override
    public List<Recipient> generateRecipients(Map<Event.Context, Object> contextMap,
    										MessageTemplate messageTemplate) 
    										throws SystemException {
    										
    	final String methodName = "generateRecipients";
    	LogUtility.logEntry(logger, methodName);
    	
    	List<Recipient> tpaPrimaryContactRecipients = new ArrayList<Recipient>();
    	List<Recipient> recipients = super.generateRecipients(contextMap, messageTemplate);
    	
        // Without a contract id no filtering happens and the unfiltered base list is returned.
        if (contextMap.get(Event.Context.CONTRACT_ID) != null) {
        	Integer contractId = (Integer)contextMap.get(Event.Context.CONTRACT_ID);
        	ContractPermission cp = null;
        	UserInfo userInfo = null;
        	for (Recipient recipient : recipients) {
        		userInfo = SecurityServiceDelegate.getInstance().getDatabaseUserByProfileId(recipient.getUserProfileId());
        		// A recipient with no database user, or no permission on this contract, counts as
        		// not primary.
        		cp = userInfo != null ? userInfo.getContractPermission(contractId.intValue()) : null;
        		if (cp != null && cp.isPrimaryContact()) {
        			tpaPrimaryContactRecipients.add(recipient);
        		}
        	}
     }
     // Example: base recipients A, B and C with only B primary give [B]; with none primary, [A, B,
     // C] is returned unchanged.
     if (!tpaPrimaryContactRecipients.isEmpty()) {
    	if (logger.isDebugEnabled()) {
    		logger.debug("Recipient List:\n" + tpaPrimaryContactRecipients);
    	}
    	LogUtility.logExit(logger, methodName);
    	return tpaPrimaryContactRecipients;
     }
      
     if (logger.isDebugEnabled()) {
    	 logger.debug("Recipient List:\n" + recipients);
     }
     LogUtility.logExit(logger, methodName);
  return recipients;

	}
}
