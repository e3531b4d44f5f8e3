/*
 * Narrows the parent's role-and-permission recipients to those who should be warned that a
 * withdrawal awaiting review or approval may expire. The withdrawal metadata for the context's
 * submission id supplies the contract, initiator and status. The initiator is dropped, and the
 * status decides which permission each remaining recipient must hold on that contract. Any status
 * other than pending review or pending approval leaves the list empty.
 */
package com.teldelor.pension.communication.messagecenter.recipientlistgenerator;

import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.Recipient;
import com.teldelor.pension.service.message.valueobject.RecipientImpl;
import com.teldelor.pension.service.security.role.BundledGaCAR;
import com.teldelor.pension.service.security.role.permission.PermissionType;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.withdrawal.delegate.WithdrawalServiceDelegate;
import com.teldelor.pension.service.withdrawal.domain.WithdrawalStateEnum;
import com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequestMetaData;
import com.teldelor.pension.util.log.LogUtility;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * The generator to prepare the list of recipients that should be alerted
 * about an Withdrawal request ready for Review or Approval that may be about to expire.
 */

public class WithdrawalAboutToExpireForReviewersOrApproversRecipientListGenerator
		extends RoleAndPermissionBasedRecipientListGenerator {
	
	private Logger logger = Logger.getLogger(
			WithdrawalAboutToExpireForReviewersOrApproversRecipientListGenerator.class);

	/**
	 * @see com.teldelor.pension.communication.messagecenter.recipientlistgenerator.RecipientListGenerator#generateRecipients(java.util.Map, com.teldelor.pension.service.message.valueobject.MessageTemplate)
	 */
	@SuppressWarnings("unused")
	@Override
	public List<Recipient> generateRecipients(Map<Event.Context, Object> contextMap,
			MessageTemplate messageTemplate) throws SystemException {
		final String methodName = "generateRecipients";
		LogUtility.logEntry(this.logger, methodName);

		List<Recipient> recipients = 
				super.generateRecipients(contextMap, messageTemplate);
		
		List<Recipient> removeRecipients = new ArrayList<Recipient> (0);
		
		// The submission id must be a Long in the context; intValue narrows it to the int the
		// withdrawal delegate takes, keeping only its low 32 bits.
		Integer submissionId = ((Long) contextMap.get(Event.Context.SUBMISSION_ID)).intValue();
		
		WithdrawalRequestMetaData withdrawalRequestMetaData = 
				WithdrawalServiceDelegate.getInstance().getWithdrawalRequestMetaData(submissionId);
		
		Integer contractId = withdrawalRequestMetaData.getContractId();
		
		// Find initiator recipient that needs to be skipped from the input context
		//
		Integer initiatorUserProfileId= withdrawalRequestMetaData.getInitiator();
		if ( initiatorUserProfileId != null )
		{
			// When getRecipient yields nothing for the initiator, the profile is read directly and
			// turned into a recipient only for a BundledGaCAR role, so such an initiator can still
			// be matched for removal.
			Recipient initiatorRecipient = getRecipient (contextMap,messageTemplate, initiatorUserProfileId.longValue());
			
			if ( initiatorRecipient == null )
			{
				UserInfo userInfo = SecurityServiceDelegate.getInstance()
					.getUserProfileByProfileId(initiatorUserProfileId.longValue());

				if ( userInfo != null && userInfo.getRole() instanceof BundledGaCAR)
				{
					initiatorRecipient = 
							new RecipientImpl(Long.valueOf(userInfo.getProfileId()),
									userInfo.getFirstName(), userInfo.getLastName(), 
									userInfo.getEmail(), userInfo.getRole());
				}
			}
			
			if ( initiatorRecipient != null )
			{
				if (logger.isDebugEnabled()) {
					logger.debug("Removing the creator/initiator["
							+ initiatorRecipient + "]");
				}	
				// List.remove uses equals and drops only the first matching entry, so this removes
				// the initiator only if the recipient built here equals the one in the superclass
				// list.
				recipients.remove(initiatorRecipient);
			}
		}				
		
		// Pending review maps to REVIEW_WITHDRAWALS and pending approval to SIGNING_AUTHORITY; any
		// other or null status leaves this null.
		PermissionType permissionRequired = null;		
		
		String withdrawalStatusCode = withdrawalRequestMetaData.getStatusCode();
		
		if ( StringUtils.equals (withdrawalStatusCode, 
				WithdrawalStateEnum.PENDING_REVIEW.getStatusCode() ))
		{
			permissionRequired =  PermissionType.REVIEW_WITHDRAWALS;
		}
		
		if ( StringUtils.equals (withdrawalStatusCode, 
				WithdrawalStateEnum.PENDING_APPROVAL.getStatusCode() ))
		{
			permissionRequired =  PermissionType.SIGNING_AUTHORITY;
		}	
		
		if ( permissionRequired == null )
		{
			// No required permission means no one is alerted.
			recipients.clear();
		}
		else
		{
			// The explicit Iterator lets entries be removed mid-walk; removing through the list
			// inside a for-each loop would throw ConcurrentModificationException.
			Iterator <Recipient> it = recipients.iterator();
			while ( it.hasNext())
			{
				Recipient recipient = it.next();
				
				// BGA/CARs are allowed only in "Pending Review" state.
				// Other workflow states they are not allowed.
				//
				if ( recipient.getUserRole() instanceof BundledGaCAR )
				{
					if ( !StringUtils.equals (withdrawalStatusCode, 
							WithdrawalStateEnum.PENDING_REVIEW.getStatusCode() ))
					{
						it.remove();
					}
					
					// continue keeps BundledGaCAR recipients out of the contract permission check
					// below, whatever the status.
					continue;
				}
				
				// Everyone else stays only if checkUserPermission reports the required permission
				// on the withdrawal's contract, so a pending-approval request keeps only holders
				// of SIGNING_AUTHORITY.
				boolean userHasPermission = 
						checkUserPermission(contractId, recipient.getUserProfileId(), permissionRequired);						
				
				if ( !userHasPermission )
				{
					if (logger.isDebugEnabled()) {
						logger.debug("User does not have permission["
							+ permissionRequired 
							+  "], removing"
							+ recipient + "]");
					}
					
					it.remove();
				}
				else
				{
					if (logger.isDebugEnabled()) {
						logger.debug("User has permission["
								+ permissionRequired 
								+  "], keeping["							
								+ recipient + "]");
					}	
				}
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("Recipient List:\n" + recipients);
		}

		LogUtility.logExit(logger, methodName);
		
		return recipients;
	}

}
