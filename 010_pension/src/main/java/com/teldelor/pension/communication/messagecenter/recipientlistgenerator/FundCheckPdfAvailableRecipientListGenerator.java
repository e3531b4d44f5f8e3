/*
 * Splits the base generator's recipients into trustees and other plan-sponsor-side users that have
 * an email address. It returns the trustees when there is at least one, and the others otherwise.
 * Before returning, the chosen list is passed together with the full list to
 * generateBGARecipientsList.
 */
package com.teldelor.pension.communication.messagecenter.recipientlistgenerator;

import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.Recipient;
import com.teldelor.pension.service.security.role.AdministrativeContact;
import com.teldelor.pension.service.security.role.AuthorizedSignor;
import com.teldelor.pension.service.security.role.PlanSponsorUser;
import com.teldelor.pension.service.security.role.Trustee;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**<p>
 * FundCheckPdfAvailableRecipientListGenerator is an implementation class for 
 * RecipientListGenerator
 */
public class FundCheckPdfAvailableRecipientListGenerator extends
		RoleAndPermissionBasedRecipientListGenerator {
	
	private Logger logger = Logger.getLogger(FundCheckPdfAvailableRecipientListGenerator.class);
	
	@Override
	public List<Recipient> generateRecipients(Map<Event.Context, Object> context,
			MessageTemplate template) throws SystemException {
		if (logger.isDebugEnabled()) { 
			logger.debug("entry -> generateRecipients");
		} 
		List<Recipient> trusteeRecipients = new ArrayList<Recipient>();
		List<Recipient> nonTrusteeRecipients = new ArrayList<Recipient>();
		List<Recipient> allRecipients = super.generateRecipients(context, template);
		
		for (Iterator<Recipient> iterator = allRecipients.iterator(); iterator.hasNext();) {
			Recipient rc = iterator.next();	    
			// Trustees need only a non-null email, so "" or "  " still qualifies. The other roles
			// need isNotBlank, so an authorized signor with "  " is dropped. A recipient whose
			// role matches Trustee never reaches the second branch.
			if((rc.getUserRole() instanceof Trustee) && rc.getEmailAddress() != null){
				trusteeRecipients.add(rc);
			} else if((rc.getUserRole() instanceof PlanSponsorUser) && StringUtils.isNotBlank(rc.getEmailAddress()) ||
					   (rc.getUserRole() instanceof AuthorizedSignor) && StringUtils.isNotBlank(rc.getEmailAddress()) ||
					   (rc.getUserRole() instanceof AdministrativeContact) && StringUtils.isNotBlank(rc.getEmailAddress())){
				nonTrusteeRecipients.add(rc);
			}
		}
		if (logger.isDebugEnabled()) { 
			logger.debug("exit <- generateRecipients");
		}
		
		// Example: recipients trustee T, signor S and admin contact C, all with emails, give [T];
		// without T they give [S, C].
		if (trusteeRecipients.size() > 0) {
			generateBGARecipientsList(allRecipients, trusteeRecipients);
			return trusteeRecipients;
		}
		generateBGARecipientsList(allRecipients, nonTrusteeRecipients);
		return nonTrusteeRecipients;
	}
	
}
