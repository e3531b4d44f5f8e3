/*
 * Builds message-center recipient lists for a contract from a message template's security rules.
 * getBaseRecipients serves both generateRecipients and getPotentialRecipients. It sorts each rule
 * into a permission-only, role-only or role-and-permission bucket and runs one contact search per
 * non-empty bucket. It narrows the first and third with the template's permission rules when any
 * exist, and adds the contract's Bundled GA CAR user when that role is asked for. On a TPA staff
 * plan contract it then drops TPA users who lack the "TSPA" permission. getRecipient instead
 * checks one known user against the cached distribution rules through isAccessible, which puts the
 * same staff plan rule on top of the inherited check.
 */
package com.teldelor.pension.communication.messagecenter.recipientlistgenerator;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.ContractNotExistException;
import com.teldelor.pension.service.contract.valueobject.ContractEnrollmentVO;
import com.teldelor.pension.service.message.MessageService;
import com.teldelor.pension.service.message.MessageServiceUtil;
import com.teldelor.pension.service.message.valueobject.MessageSecurityRule;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.MessageTemplateUrl;
import com.teldelor.pension.service.message.valueobject.Recipient;
import com.teldelor.pension.service.message.valueobject.RecipientImpl;
import com.teldelor.pension.service.security.role.BundledGaCAR;
import com.teldelor.pension.service.security.role.permission.PermissionType;
import com.teldelor.pension.service.security.valueobject.RolePermission;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.security.valueobject.UserRolePermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class RoleAndPermissionBasedRecipientListGenerator extends RecipientListGeneratorImpl
{
    public RoleAndPermissionBasedRecipientListGenerator()
    {
        super();
    }
    
    
    private Logger logger = Logger
        .getLogger(RoleAndPermissionBasedRecipientListGenerator.class);

    /**
     * Permission code a TPA user must hold to receive messages on a TPA staff plan contract; both
     * isAccessible and filterForTpaStaffPlanPermission test for it.
     */
    private static final String TPA_STAFF_PLAN_ACCESS = "TSPA";
    /**
     * Compared case-insensitively against the role string in isAccessible.
     */
    private static final String TPA_ROLE = "TPA";
    
    
    /**
     * Generate recipient for the userProfileId.
     * This impl looks up the contact for the userProfileId and then uses <code>isAccessible()</code> to 
     * verify the user's access.
     * If the recipient has access to this message, this method returns with that recipient. Else, null is returned.
     * 
     * To be used in Cases where it is known that the user is in the potential recipients list
     * 
     * @param context the context to find the recipients from
     * @param messageTemplate the mesage template to use for security check
     * @param userProfileId the profile id to verify
     * @return a valid recipient for the userProfileId and message passed in the arguments. 
     * @throws SystemException
     */
    public Recipient getRecipient(Map<Event.Context, Object> context, MessageTemplate messageTemplate, Long userProfileId) throws SystemException
    {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> generateRecipients");
        }

        // The contract id must be in the context as an Integer, because intValue() is called on it
        // further down.
        Integer contractId = (Integer) context.get(Event.Context.CONTRACT_ID);
        
        boolean isTpaStaffPlan = false;

		try
		{
			// The second argument 24 is passed as it stands; only the TPA staff plan flag is read
			// from the returned details.
			isTpaStaffPlan = ContractServiceDelegate.getInstance()
					.getContractDetails(contractId, 24)
					.isTpaStaffPlanInd();
		} 
		catch (ContractNotExistException e)
		{
			// A missing contract becomes a SystemException, so callers never see
			// ContractNotExistException.
			throw new SystemException(e, "Contract [" + contractId
					+ "] does not exist?");

		}

        
    	
     	// Distribution rules are looked up under the plan sponsor application id.
     	String applicationId = MessageTemplateUrl.Application.PLAN_SPONSOR.getValue();
		SecurityServiceDelegate delegate = SecurityServiceDelegate.getInstance();
        
        // If no contact exists for the profile, the method skips the access check and returns
        // null.
        UserInfo userInfo = delegate.getContactByProfileId(userProfileId);
        
        if(userInfo != null)
        {
            // A one-element list is needed because getUserRolePermissions takes a list and returns
            // a map keyed by integer profile id.
            List<UserInfo> recipients = new ArrayList<UserInfo>();
            recipients.add(userInfo);
        
            Map<Integer,UserRolePermissions> userRolePermissionsMap = delegate.getUserRolePermissions(contractId,recipients);
            // Rules come from CacheableMessageDistributionRules, keyed by application and template
            // id, whereas getBaseRecipients asks MessageService for them.
            List<MessageSecurityRule>  rulesList = CacheableMessageDistributionRules.getMessageDistributionRules(applicationId, messageTemplate.getId());
            
            // Assumes the map holds an entry for this user, keyed by the profile id narrowed to
            // int; role and permissions both come from that entry.
            if (isAccessible(messageTemplate, userRolePermissionsMap.get(new Integer(userProfileId.intValue())).getRole(), 
            				userRolePermissionsMap.get(new Integer(userProfileId.intValue())).getPermissions(), 
            				isTpaStaffPlan,
            				rulesList, userProfileId, contractId.intValue())) {
            	
                return new RecipientImpl(userInfo.getProfileId(), userInfo.getFirstName(),
                                     userInfo.getLastName(),
                                     userInfo.getEmail(),
                                     userInfo.getRole());
            }

        }
        

        

        // Reached both when no contact was found and when the access check failed.
        if (logger.isDebugEnabled()) {
            logger.debug("getRecipient did not find a recipient for userProfileId: " + userProfileId + 
            				", contractId: " + contractId + ", message template id: "+ messageTemplate.getId());
        
        	logger.debug("exit <- generateRecipients");
        }
        
        // Null means no access; the single-recipient generators that call this treat it as an
        // empty list.
        return null;

    }

    
    /**
     * Returns the same list as getPotentialRecipients; subclasses that override this still reach
     * the full list through super.
     */
    @Override
    public List<Recipient> generateRecipients(Map<Event.Context, Object> context, MessageTemplate messageTemplate)
        throws SystemException {
    	
    	return getBaseRecipients(context, messageTemplate);
    	
    }
    
    

	/**
	 * Returns an empty list when the context has no contract id, because no search runs without
	 * one.
	 */
	private List<Recipient>  getBaseRecipients(Map<Event.Context, Object> context,
            MessageTemplate messageTemplate) throws SystemException
	{
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> generateRecipients");
        }

        List<Recipient> recipients = new ArrayList<Recipient>();
        try {
    		// Rules go into three buckets: permission only (role empty, permission set), role only
    		// (role set, permission empty) and everything else. For example, a rule with role
    		// "TPA" and a permission lands in rolePermissonList, and so does a rule with both
    		// fields empty.
    		List<RolePermission> permissionList = new ArrayList<RolePermission>();
    		List<RolePermission> roleList = new ArrayList<RolePermission>();
    		List<RolePermission> rolePermissonList = new ArrayList<RolePermission>();
            // Creating the local MessageService can throw CreateException or NamingException, and
            // both are wrapped as SystemException at the end.
            MessageService service = MessageServiceUtil.getLocalHome().create();
            List<MessageSecurityRule> messageSecurityRules = service.getMessageSecurityRules(messageTemplate);
    		for(MessageSecurityRule messageSecurityRule : messageSecurityRules){
    			
    			if(StringUtils.isEmpty(messageSecurityRule.getSecurityRole()) && StringUtils.isNotEmpty(messageSecurityRule.getSecurityPermission())) {
    				// The negate flag is carried only for rules that name a permission; role-only
    				// entries hold null for both permission and flag.
    				permissionList.add(new RolePermission(null,messageSecurityRule.getSecurityPermission(),messageSecurityRule.getSecurityPermissionNegateInd()));
    			} else if(StringUtils.isNotEmpty(messageSecurityRule.getSecurityRole()) && StringUtils.isEmpty(messageSecurityRule.getSecurityPermission())) {
    				roleList.add(new RolePermission(messageSecurityRule.getSecurityRole(),null,null));
    			} else {
    				rolePermissonList.add(new RolePermission(messageSecurityRule.getSecurityRole(),messageSecurityRule.getSecurityPermission(),messageSecurityRule.getSecurityPermissionNegateInd()));
    			}
    		}
            // Collects contacts from all three searches in order, with no removal of contacts that
            // more than one search returns.
            List<UserInfo> userInfos = new ArrayList<UserInfo>();
            // When this map is empty, search results are used as they stand; otherwise they pass
            // through the matching filter helper.
            Map<Integer, List<MessageSecurityRule>> permissionRulesMap = service.getMessagePermissionRules(messageTemplate);
            if (context.get(Event.Context.CONTRACT_ID) != null) {
                Integer contractId = (Integer) context.get(Event.Context.CONTRACT_ID);
                if (!rolePermissonList.isEmpty()) {
	                List<UserInfo> rolePermissionRecipients = SecurityServiceDelegate.getInstance().searchContactsByRoleAndPermissionForContract(contractId,
	                    rolePermissonList);
	                // With no permission rules the result is added directly; with rules, a null or
	                // empty result is skipped before filtering.
	                if (permissionRulesMap.isEmpty()) {
	                	userInfos.addAll(rolePermissionRecipients);
	                } else if(CollectionUtils.isNotEmpty(rolePermissionRecipients)) {
	                	userInfos.addAll(filterRoleAndPermissions(rolePermissionRecipients, permissionRulesMap, contractId));
	                }
                }
                
                // Same pattern as the role-and-permission bucket, but run through
                // filterPermissions.
                if (!permissionList.isEmpty()) {
	                List<UserInfo> permissionRecipients = SecurityServiceDelegate.getInstance().searchContactsByPermissionForContract(contractId, permissionList);
	                if(permissionRulesMap.isEmpty()) {
	                	userInfos.addAll(permissionRecipients);
	                } else if(permissionRecipients != null && permissionRecipients.size()>0) {
	                	userInfos.addAll(filterPermissions(permissionRecipients, permissionRulesMap, contractId));
	                }
                }
                // Role-only results are never filtered by permission rules; the Bundled GA CAR
                // contact is appended afterwards when that role is among the role rules.
                if (!roleList.isEmpty()) {
                	userInfos.addAll(SecurityServiceDelegate.getInstance().searchContactsByRoleForContract(contractId, roleList));
                	this.generateBGARecipientsList(roleList, userInfos, contractId);
                }
                
                // The staff plan check runs only when there are contacts to filter; on a TPA staff
                // plan contract the list is replaced by the filtered copy.
                if (!userInfos.isEmpty()) {
                	if (ContractServiceDelegate.getInstance().getContractDetails(contractId, 24).isTpaStaffPlanInd()){
                		userInfos = filterForTpaStaffPlanPermission(contractId, userInfos);
                	}
                }
            }

            // Each collected contact becomes a RecipientImpl, and the order is kept.
            for (UserInfo userInfo : userInfos) {
                recipients.add(new RecipientImpl(userInfo.getProfileId(), userInfo.getFirstName(),
                                     userInfo.getLastName(),
                                     userInfo.getEmail(),
                                     userInfo.getRole()));
            }

        } catch (ContractNotExistException e) {
            // Contract lookups and EJB or naming failures are all rethrown as SystemException with
            // the cause attached.
            throw new SystemException(e,
                                      "ContractNotExistException occurred This contract does not exist: " + context.get(Event.Context.CONTRACT_ID));
        } catch (CreateException e) {
            throw new SystemException(e, "CreateException occurred");
        } catch (NamingException e) {
            throw new SystemException(e, "NamingException occurred");
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- generateRecipients");
        }

        return recipients;
	}

	


	/**
	 * Loads roles and permissions for every recipient on the contract in one call, then hands the
	 * map to the overload that takes it.
	 */
	private List<UserInfo> filterPermissions(List<UserInfo> recipients, Map<Integer, List<MessageSecurityRule>> permissionRulesMap, Integer contractId ) throws SystemException {
		Map<Integer,UserRolePermissions> userRolePermissionsMap = SecurityServiceDelegate.getInstance().getUserRolePermissions(contractId,recipients);
		
		return filterPermissions(recipients, permissionRulesMap, userRolePermissionsMap);
	}
	
	/**
	 * Same single lookup as filterPermissions, passed on to the role-and-permission overload.
	 */
	private List<UserInfo> filterRoleAndPermissions(List<UserInfo> recipients, Map<Integer, List<MessageSecurityRule>> permissionRulesMap, Integer contractId ) throws SystemException {
		Map<Integer,UserRolePermissions> userRolePermissionsMap = SecurityServiceDelegate.getInstance().getUserRolePermissions(contractId,recipients);
		
		return filterRoleAndPermissions(recipients, permissionRulesMap, userRolePermissionsMap);
	}
	
	/**
	 * Keeps non-TPA recipients unchanged, and keeps TPA recipients only when their permissions on
	 * this contract include TSPA. Recipients with a null role, and TPA recipients with no entry in
	 * the map, are dropped.
	 */
	private List<UserInfo> filterForTpaStaffPlanPermission(Integer contractId, List<UserInfo> recipients) throws SystemException
	{
		List<UserInfo> filteredList = new ArrayList<UserInfo>();
		Map<Integer,UserRolePermissions> userRolePermissionsMap = SecurityServiceDelegate.getInstance().getUserRolePermissions(contractId,recipients);

        for (UserInfo recipient : recipients)
        {
        	// A null role would make the isTPA() call fail, so such recipients are skipped and
        	// never reach the result.
        	if (recipient.getRole() == null)
        		continue;

        	if (!recipient.getRole().isTPA()){
        		filteredList.add(recipient); //no additional functional security restrictions necessary 
        	} else {

            	//user is a TPA, validate that the user has the "Access to TPA Staff Plans" function
        		Integer userProfileId = new Integer(new Long(recipient.getProfileId()).intValue());
        		// The map key is the profile id narrowed to int, the same key getRecipient uses.
        		UserRolePermissions userRolePermissions = userRolePermissionsMap.get(userProfileId);
	            if (userRolePermissions != null) {
					List<String> permissions = userRolePermissions.getPermissions();
					// For example, a TPA with permissions [TSPA, X] is kept, while one with only
					// [X] is removed.
					if (permissions.contains(TPA_STAFF_PLAN_ACCESS)){
						filteredList.add(recipient);
					}
	            }
        	}
        }
		return filteredList;
	}

	
	/* Calls the base method and additionally denies access to TPA users without the
	 * TPA staff plan access permission when the contract is a TPA staff plan.
	 * 
	 * @see com.teldelor.pension.communication.messagecenter.recipientlistgenerator.RecipientListGeneratorImpl#isAccessible(com.teldelor.pension.service.message.valueobject.MessageTemplate, java.lang.String, java.util.List, java.util.List)
	 */
	@Override
	public boolean isAccessible(MessageTemplate messageTemplate,String role, List<String> userPermissions, 
			boolean isTPAStaffPlan,
			List<MessageSecurityRule> messageSecurityRules, Long userProfileId, int contractId) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> isAccessible");
		}

		// The inherited rule check runs first; the staff plan rule below can only turn a true
		// result into false.
		boolean valid = super.isAccessible(messageTemplate, role, userPermissions, messageSecurityRules);
		
		// For example, on a staff plan contract a user with role "tpa" and no TSPA permission gets
		// false even after passing the base check. On other contracts the base result stands.
		// Short-circuiting means role is read only when valid and isTPAStaffPlan are both true.
		if (valid && isTPAStaffPlan && role.equalsIgnoreCase(TPA_ROLE) && !userPermissions.contains(TPA_STAFF_PLAN_ACCESS)){
			valid = false;
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- isAccessible");
		}

		return valid;
	}


	@Override
	public List<Recipient> getPotentialRecipients(
			Map<Event.Context, Object> context, MessageTemplate template)
			throws SystemException
	{

        // This list does not change when a subclass overrides only generateRecipients.
        return getBaseRecipients(context, template);
    }
	
	/**
	 * Check if a user has the given permission on this contract.
	 * 
	 * @param contractId
	 * @param userProfileId
	 * @param permissionType
	 * @return boolean  true if the user has the permission that is specified on the contract, false otherwise
	 */
	protected boolean checkUserPermission(int contractId,
			Long userProfileId, PermissionType permissionType)
			throws SystemException {
		SecurityServiceDelegate securityServiceDelegate = SecurityServiceDelegate.getInstance();
		UserInfo userInfo = securityServiceDelegate.getContactByProfileId(userProfileId);
		
		List<UserInfo> userInfoList = new ArrayList<UserInfo>();		
		userInfoList.add(userInfo);
		Map<Integer, UserRolePermissions> userRolePermissionsMap = securityServiceDelegate.getUserRolePermissions(contractId, userInfoList);
		Integer userProfileIdInteger = new Integer(userProfileId.intValue());
		// Looked up by the int-narrowed profile id; a missing entry or a null permission list
		// leaves the result false.
		UserRolePermissions userRolePermissions = userRolePermissionsMap.get(userProfileIdInteger);
		boolean userHasPermission = false;
		
        if(userRolePermissions != null)
        {
            List<String> userPermissions = userRolePermissions.getPermissions();
            if (userPermissions != null)
            {
                // Matches against the code that PermissionType maps the enum value to.
                userHasPermission = userPermissions.contains(PermissionType.getPermissionCode(permissionType));
            }
        }

		return userHasPermission;
	}
	
	/**
	 *  Adds the Bundled GA recipients found in all recipients to the final recipient list.
	 *  
	 * @param allRecipients
	 * @param finalRecipients
	 */
	protected void generateBGARecipientsList(List<Recipient> allRecipients, List<Recipient> finalRecipients) {
		//Nothing is added when there is no final recipient list.
		if (finalRecipients != null) {
			// A recipient matches when its role id equals the string form of a new BundledGaCAR,
			// so the match is by id string and not by type.
			for (Recipient recipient : allRecipients) {
				//If the recipient in the allRecipients is of type BGA then extract it
				//and add to the final recipient list.
				if (recipient.getUserRole().getRoleId().equals(new BundledGaCAR().toString())) {
					finalRecipients.add(recipient);
				}
			}
		}
		
	}
	
	/**
	 * Get the Bundled Gas corresponding to the contract and add then in the array list
	 * @param recipients
	 * @param contractId
	 * @throws SystemException
	 */
	protected void generateBGARecipientsList(List<Recipient> recipients, Integer contractId) throws SystemException {

		// Only a Bundled GA contract whose enrollment record carries a CAR id can yield a
		// recipient; that CAR id is used as the user name in the search.
		if (ContractServiceDelegate.getInstance().isBundledGaContract(contractId)) {
			ContractEnrollmentVO contractEnrollmentVO = ContractServiceDelegate.getInstance().getContractInfoForEnrollment(contractId);
			if (contractEnrollmentVO != null && contractEnrollmentVO.getCarId() != null) {
				UserInfo bgaUserInfo = SecurityServiceDelegate.getInstance().searchBgaCarByUserName(contractEnrollmentVO.getCarId());
				// The user is added only when its role object is a BundledGaCAR; otherwise the
				// list is left unchanged.
				if (bgaUserInfo != null && bgaUserInfo.getRole() instanceof BundledGaCAR) {
					Recipient bgaRecipient = new RecipientImpl(bgaUserInfo.getProfileId(), bgaUserInfo.getFirstName(),
                            bgaUserInfo.getLastName(),
                            bgaUserInfo.getEmail(),
                            bgaUserInfo.getRole());
					recipients.add(bgaRecipient);
				}
			}
		}
	}
	
	/**
	 * Does the same lookup as the two-argument generateBGARecipientsList, but adds the Bundled GA
	 * CAR only when its profile id equals the given recipient's, so the list gains at most one
	 * entry.
	 */
	protected void generateMatchedBGARecipientsList(List<Recipient> recipients, Recipient recipient, Integer contractId) throws SystemException {
		if (ContractServiceDelegate.getInstance().isBundledGaContract(contractId)) {
			ContractEnrollmentVO contractEnrollmentVO = ContractServiceDelegate.getInstance().getContractInfoForEnrollment(contractId);
			if (contractEnrollmentVO != null && contractEnrollmentVO.getCarId() != null) {
				UserInfo bgaUserInfo = SecurityServiceDelegate.getInstance().searchBgaCarByUserName(contractEnrollmentVO.getCarId());
				if (bgaUserInfo != null && bgaUserInfo.getRole() instanceof BundledGaCAR) {
					Recipient bgaRecipient = new RecipientImpl(bgaUserInfo.getProfileId(), bgaUserInfo.getFirstName(),
					        bgaUserInfo.getLastName(),
					        bgaUserInfo.getEmail(),
					        bgaUserInfo.getRole());
					if (recipient.getUserProfileId().equals(bgaRecipient.getUserProfileId())) {
						recipients.add(bgaRecipient);
					}
				}
			}
		}
	}
		
	/**
	 * Get the BGA user information from the database when the security role is 'Bundled GA CAR'. If
	 * there is a BGA user information (BGA name, BGA email) and the Contract is a BUndled Contract, then 
	 * the authorized BGA recipient is added to the recipients list.
	 * 
	 * @param roleList
	 * @param userInfos
	 * @param contractId
	 * @throws SystemException
	 */
	protected void generateBGARecipientsList(List<RolePermission> roleList, List<UserInfo> userInfos, Integer contractId) throws SystemException {
		//This block of code retrieves BGA information from the database. If the recipient role is BundledGaCAR, then add the BGA information
		//into the recipients list.
		RolePermission bgaCAR = new RolePermission(new BundledGaCAR().toString(),null,null);
		// Relies on RolePermission equality to find a role-only entry named after BundledGaCAR;
		// getBaseRecipients builds its role-only entries with a null permission and flag, the same
		// shape as bgaCAR.
		if (roleList.contains(bgaCAR)) {
			if (ContractServiceDelegate.getInstance().isBundledGaContract(contractId)) {
				ContractEnrollmentVO contractEnrollmentVO = ContractServiceDelegate.getInstance().getContractInfoForEnrollment(contractId);
				if (contractEnrollmentVO != null && contractEnrollmentVO.getCarId() != null) {
					UserInfo bgaUserInfo = SecurityServiceDelegate.getInstance().searchBgaCarByUserName(contractEnrollmentVO.getCarId());
					if (bgaUserInfo != null && bgaUserInfo.getRole() instanceof BundledGaCAR) {
						// Added as a contact before getBaseRecipients applies its TPA staff plan
						// filter, so it is filtered like any other contact.
						userInfos.add(bgaUserInfo);
					}
				}
			}
		}
	}
	
	
}
