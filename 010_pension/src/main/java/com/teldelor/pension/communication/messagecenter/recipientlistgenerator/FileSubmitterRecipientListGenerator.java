/*
 * Turns the user who submitted a file into the message's recipient list. It loads the submission
 * details by contract id and submission id from the event context and parses the submitter's user
 * id as a profile id. It first asks the base class for a matching recipient. When that yields
 * null, it looks the user up in the security service, and for a BundledGaCAR role only, builds a
 * recipient and passes it to generateMatchedBGARecipientsList to fill the list. Any other outcome
 * returns an empty list.
 */
package com.teldelor.pension.communication.messagecenter.recipientlistgenerator;

import com.teldelor.pension.communication.messagecenter.util.DataRetrievalUtil;
import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.Recipient;
import com.teldelor.pension.service.message.valueobject.RecipientImpl;
import com.teldelor.pension.service.security.role.BundledGaCAR;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.submission.valueobject.SubmissionDetails;
import com.teldelor.pension.util.log.LogUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.math.NumberUtils;
import org.apache.log4j.Logger;

/**<p>
 * FileSubmitterRecipientListGenerator is a RecipientListGenerator 
 * implementation class that returns the user who submitted the file.
 * 
 */
public class FileSubmitterRecipientListGenerator extends
        RoleAndPermissionBasedRecipientListGenerator {

	private Logger logger = Logger
	        .getLogger(FileSubmitterRecipientListGenerator.class);
	
    @Override
    public List<Recipient> generateRecipients(Map<Event.Context, Object> contextMap,
    										MessageTemplate messageTemplate) 
    										throws SystemException {
    										
    	final String methodName = "generateRecipients";
    	LogUtility.logEntry(logger, methodName);
    	
    	List<Recipient> recipients = new ArrayList<Recipient>(1);
        recipients.clear();
        // SUBMISSION_ID is stored as a Long and narrowed with intValue, so a value outside the int
        // range wraps.
        Integer submissionId = ((Long)contextMap.get(Event.Context.SUBMISSION_ID)).intValue();
        Integer contractId = (Integer)contextMap.get(Event.Context.CONTRACT_ID);
        
        SubmissionDetails submissionDetails = DataRetrievalUtil.getSubmissionDetails(contractId, submissionId.intValue());
        Integer fileSubmitterUserProfileId = null;
        String fileSubmitterUserIdString = submissionDetails.getUserId();
        
        // isDigits is true only for a non-empty all-digit string, so null, blank, "-5" or "12a"
        // leave the profile id null and the list empty. A digit string beyond the int range, such
        // as "99999999999", still passes here and makes the Integer constructor throw
        // NumberFormatException.
        if (NumberUtils.isDigits(fileSubmitterUserIdString)) {
            fileSubmitterUserProfileId = new Integer(fileSubmitterUserIdString);
        }
        
        
        if(fileSubmitterUserProfileId!=null) {

            // A null from the base lookup is what triggers the security-service fallback; a
            // non-null recipient is added as the only entry.
            Recipient recipient = getRecipient(contextMap, messageTemplate, fileSubmitterUserProfileId.longValue());
            if (recipient == null) {
            	UserInfo userInfo = SecurityServiceDelegate.getInstance()
                         .getUserProfileByProfileId(fileSubmitterUserProfileId.longValue());
            
	            if(userInfo!=null && userInfo.getRole() instanceof BundledGaCAR){
	            	
	            	recipient = new RecipientImpl(Long.valueOf(userInfo.getProfileId()),
	                        userInfo.getFirstName(), userInfo.getLastName(), userInfo
	                                .getEmail(), userInfo.getRole());
	            	
	            	// The list to return is handed over as the target, so whatever this call adds
	            	// is what the method returns.
	            	generateMatchedBGARecipientsList(recipients, recipient, contractId);
	            }
            }
            else {
                recipients.add(recipient);
            }              
        }

        if (logger.isDebugEnabled())
            logger.debug("Recipient List:\n" + recipients);
        LogUtility.logExit(logger, methodName);
        
        return recipients;
        
    }

}
