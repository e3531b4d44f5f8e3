package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.security.dao.ChallengeQuestion;
import com.teldelor.pension.service.security.dao.ContactManagementDAO;
import com.teldelor.pension.service.security.dao.ProfileDAO;
import com.teldelor.pension.service.security.dao.SearchDAO;
import com.teldelor.pension.service.security.dao.SecurityChangeHistoryDAO;
import com.teldelor.pension.service.security.dao.SecurityChangeHistoryDAO.ActionCode;
import com.teldelor.pension.service.security.entity.LDAPUser;
import com.teldelor.pension.service.security.entity.SecurityActivity;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.role.NoAccess;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.role.permission.PermissionType;
import com.teldelor.pension.service.security.tpa.dao.TPADAO;
import com.teldelor.pension.service.security.transaction.AuthenticateCensusValueObject;
import com.teldelor.pension.service.security.transaction.EZKSecurityException;
import com.teldelor.pension.service.security.transaction.SecurityServiceTransaction;
import com.teldelor.pension.service.security.transaction.SecurityServiceTransactionHome;
import com.teldelor.pension.service.security.valueobject.ChangedSecurityItem;
import com.teldelor.pension.service.security.valueobject.ChangedSecurityItem.ItemCode;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.util.BaseEnterpriseBean;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Session bean facade for security operations. DAO-backed lookups convert any failure into a
 * wrapped SystemException. Authentication and profile operations each create a fresh
 * SecurityServiceTransaction bean, delegate to it, and release it in a finally block.
 */
public class SecurityServiceBean extends BaseEnterpriseBean implements
		SessionBean {

	/**
	 * The logger is initialized for <code>SecurityServiceBean</code> class.
	 */
	private static final Logger generalLog = Logger
			.getLogger(SecurityServiceBean.class);


	/**
	 * Writes one user management history event for a single contract. Each new item is appended to
	 * changedContractItems, so the caller's list is changed and any items it already held go into
	 * the event too.
	 */
	private void createUserManagementEventForSC(Principal principal, UserRole principalRole,
			ActionCode actionCode, UserInfo newUserInfo, UserInfo oldUserInfo, List<ChangedSecurityItem>
			changedContractItems, ContractPermission  contractPermission ) throws SystemException {

		if(ActionCode.EDIT_CLIENT_ACTION_CODE.equals(actionCode)) {
			// A null result means the user had no permission on this contract before, so the edit
			// grants new access and is handled like an add.
			ContractPermission oldContractPermission = oldUserInfo.getContractPermission(contractPermission.getContractNumber());
			if( oldContractPermission== null ) {
				// Email and mobile are recorded only when the acting principal is an internal
				// user.
				List<ChangedSecurityItem> addedProfileItems = new ArrayList<ChangedSecurityItem>();
				if (principal.getRole().isInternalUser()) {
					addedProfileItems.add(new ChangedSecurityItem(ItemCode.EMAIL, null, newUserInfo.getEmail()));
					if (StringUtils.isNotBlank(newUserInfo.getMobileNumber().toString()))
						addedProfileItems.add(new ChangedSecurityItem(ItemCode.MOBILE, null,
								newUserInfo.getMobileNumber().toString()));
				}

				// Web access is recorded for every grant, whoever the principal is.
				addedProfileItems.add(new ChangedSecurityItem(ItemCode.WEB_ACCESS, null, newUserInfo.getWebAccess()));
				// The role must be set here because toString is called on it. Old values are null
				// because nothing existed before.
				changedContractItems.add(new ChangedSecurityItem(ItemCode.ROLE, null,
						contractPermission.getRole().toString()));
				if(contractPermission.getRoleType() !=null) {
					changedContractItems.add(new ChangedSecurityItem(ItemCode.ROLE_TYPE, null,
							contractPermission.getRoleType().getId()));
				}
				// The primary contact flag is stored as "Yes" or "No" rather than as a boolean.
				changedContractItems.add(new ChangedSecurityItem(ItemCode.PRIMARY_CONTACT, null,
						contractPermission.isPrimaryContact()?"Yes":"No"));
				// Added Contact Management details
				addContractItemsForContactManagement(principal.getRole(), actionCode, changedContractItems, null, contractPermission);
				// The event is logged as an add, not an edit, because the contract is new to this
				// user.
				SecurityChangeHistoryDAO.createUserManagementEvent(principal, principalRole, ActionCode.ADD_CLIENT_ACTION_CODE, 
						newUserInfo, contractPermission, addedProfileItems, changedContractItems);
			} else if(contractPermission.getRole() ==null || contractPermission.getRole() instanceof NoAccess) {
				// Setting the role to null or NoAccess counts as removal. The event carries the
				// old user info and old permission, with no profile items.
				SecurityChangeHistoryDAO.createUserManagementEvent(principal, principalRole, ActionCode.DELETE_CLIENT_ACTION_CODE, 
						oldUserInfo, oldContractPermission, new ArrayList(0), changedContractItems);
			} else {
				if( contractPermission.getRole() != null && !(contractPermission.getRole() instanceof NoAccess)) {
				List<ChangedSecurityItem> profileItems = new ArrayList<ChangedSecurityItem>();
				if (principal.getRole().isInternalUser()) {
					if (!StringUtils.equals(oldUserInfo.getEmail(), newUserInfo.getEmail())) {
						profileItems.add(new ChangedSecurityItem(ItemCode.EMAIL, oldUserInfo.getEmail(), newUserInfo
								.getEmail()));
						profileItems.add(new ChangedSecurityItem(ItemCode.MOBILE, oldUserInfo.getMobileNumber()
								.toString(), newUserInfo.getMobileNumber().toString()));
					}
				}
				if (!StringUtils.equals(oldUserInfo.getWebAccess(), newUserInfo.getWebAccess())) {
					profileItems.add(new ChangedSecurityItem(ItemCode.WEB_ACCESS, oldUserInfo.getWebAccess(),
							newUserInfo.getWebAccess()));
				}
				
				
				// EZK field role type
				
				String oldRoleTypeId=oldContractPermission.getRoleType() == null?null:oldContractPermission.getRoleType().getId();
				// A missing role type on either side becomes null, so StringUtils.equals treats
				// two missing role types as unchanged.
				String roleTypeId = contractPermission.getRoleType()== null ? null : contractPermission.getRoleType().getId();
				
				if( !StringUtils.equals(oldRoleTypeId,roleTypeId)) {
					changedContractItems.add(new ChangedSecurityItem(
							ItemCode.ROLE_TYPE, oldRoleTypeId, roleTypeId));
				}
				
				// XOR is true only when the flag flipped, for example true ^ false is true and
				// true ^ true is false.
				if(oldContractPermission.isPrimaryContact() ^ contractPermission.isPrimaryContact()) {
					changedContractItems.add(new ChangedSecurityItem(
							ItemCode.PRIMARY_CONTACT, oldContractPermission.isPrimaryContact()?"Yes":"No", contractPermission.isPrimaryContact()?"Yes":"No"));
				}
				
				// Added Contact Management details
				addContractItemsForContactManagement(principal.getRole(), actionCode, changedContractItems, oldContractPermission, contractPermission);
				// No event is written when nothing differs. A non-empty list supplied by the
				// caller still forces an event.
				if (profileItems.size() > 0 || changedContractItems.size() > 0)
					SecurityChangeHistoryDAO.createUserManagementEvent(principal, principalRole, actionCode, 
							newUserInfo, contractPermission, profileItems, changedContractItems);
				}
			}
		} else  if(ActionCode.ADD_CLIENT_ACTION_CODE.equals(actionCode)) {

			// Same items as an edit that grants new access, but logged under the caller's action
			// code.
			List<ChangedSecurityItem> addedProfileItems = new ArrayList<ChangedSecurityItem>();
			if (principal.getRole().isInternalUser()) {
				addedProfileItems.add(new ChangedSecurityItem(ItemCode.EMAIL, null, newUserInfo.getEmail()));
				if (StringUtils.isNotBlank(newUserInfo.getMobileNumber().toString()))
					addedProfileItems.add(new ChangedSecurityItem(ItemCode.MOBILE, null,
							newUserInfo.getMobileNumber().toString()));
			}

			addedProfileItems.add(new ChangedSecurityItem(ItemCode.WEB_ACCESS, null, newUserInfo.getWebAccess()));
			changedContractItems.add(new ChangedSecurityItem(ItemCode.ROLE, null,
					contractPermission.getRole().toString()));
			if(contractPermission.getRoleType() !=null) {
				changedContractItems.add(new ChangedSecurityItem(ItemCode.ROLE_TYPE, null,
						contractPermission.getRoleType().getId()));
			}
			changedContractItems.add(new ChangedSecurityItem(ItemCode.PRIMARY_CONTACT, null,
					contractPermission.isPrimaryContact()?"Yes":"No"));
			// Added Contact Management details
			addContractItemsForContactManagement(principal.getRole(), actionCode, changedContractItems, null, contractPermission);
			SecurityChangeHistoryDAO.createUserManagementEvent(principal, principalRole, actionCode, 
					newUserInfo, contractPermission, addedProfileItems, changedContractItems);
		} else if (ActionCode.DELETE_CLIENT_ACTION_CODE.equals(actionCode)) {
			// The permission logged comes from newUserInfo for this contract number, not from the
			// passed contractPermission.
			ContractPermission contractPerm =  newUserInfo.getContractPermission(contractPermission.getContractNumber());

			SecurityChangeHistoryDAO.createUserManagementEvent(principal, principalRole, actionCode, 
					newUserInfo, contractPerm, new ArrayList(0), changedContractItems);
		}
	}

	/**
	 * The passive trustee flag is written before the user lookup. If the lookup fails,
	 * SystemException is thrown after the update, and no history event or interaction log is
	 * written.
	 */
	public void updatePassiveTrusee(Principal principal, UserRole  principalRole, int contractNumber,
			   String oldValue, String newValue) throws SystemException {	
		
		ContactManagementDAO.updatePassiveTrustee(contractNumber, newValue);				
		UserInfo userInfo = null;
		try {
			// Search user information 
			userInfo = searchByUserName(principal, principal.getUserName());
			
		} catch (SecurityServiceException e) {
			throw new SystemException("Error getting user info for user id : "
					+ principal.getProfileId());
		}
		List<ChangedSecurityItem> changedContractItems = new ArrayList<ChangedSecurityItem>();
		// "Y" maps to "Yes". Any other value, including null, maps to "No".
		changedContractItems.add(new ChangedSecurityItem(ItemCode.PASSIVE_TRUSTEE, 
				"Y".equals(oldValue)?"Yes":"No", "Y".equals(newValue)?"Yes":"No"));			
		SecurityChangeHistoryDAO.createUserManagementEvent(principal, principalRole, ActionCode.UPDATE_CONTRACT_ACTION_CODE, 
				userInfo, contractNumber, changedContractItems);
		logInteraction("updatePassiveTrusee", "contractId:" + contractNumber + ", Old Value :" + ("Y".equals(oldValue)?"Yes":"No")
				+ ", New Value :" + ( "Y".equals(newValue) ? "Yes":"No"), principal.getUserName());
	}


	/**
	 * Checked SystemExceptions are rewrapped through ExceptionHandlerUtility. Runtime exceptions
	 * become SystemExceptions whose message names the input, so the caller only ever sees
	 * SystemException. The lookups below follow the same pattern.
	 */
	public boolean doesContractHasTrusteeUser(int contractId) throws SystemException {
		
		try {
			return SearchDAO.doesContractHasTrusteeUser(contractId);
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		 } catch (RuntimeException e) {
			    SystemException se = new SystemException(e, 
					"Unchecked exception occurred in doesContractHasTrusteeUser().  " +
					"Input Paramereters are " +
					"ContractId: " + contractId);
			throw ExceptionHandlerUtility.wrap(se);
		}
	}

	public ContractPermission getTpaFirmContractPermission(int contractNumber)	throws SystemException {

		try {

			return TPADAO.getTpaFirmContractPermission(contractNumber);

		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(
					e,
					"Unchecked exception occurred in getTpaFirmContractPermission().  "
							+ "Input Paramereters are " + "ContractId: "
							+ contractNumber);
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	
	public UserInfo searchBgaCarByUserName(String carId) throws SystemException {
		try {
			return SearchDAO.searchBgaCarByUserName(carId);
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(
					e,
					"Problem occurred during searchBgaCarByUserName(). Input parameter client_account_rep_id "
							+ carId);
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	
	public Set<Integer> getBGAAccessibleContracts(String carId) throws SystemException {
		try {
			
			return SearchDAO.getBGAAccessibleContracts(carId);
			
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(
					e,
					"Problem occurred during getBGAAccessibleContracts(). Input parameter client_account_rep_id "
							+ carId);
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	
	public boolean displayBrokerContactsTab(int contractId) throws SystemException {
		
		try {
							
			return SearchDAO.displayBrokerContactsTab(contractId);
			
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(
					e,
					"Problem occurred during displayBrokerContactsTab(). Input parameter contract ID "
							+ contractId);
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	
	public UserRole getUserRoleByRoleCode(String roleCode) throws SystemException {

		try {
		
		return ProfileDAO.convertToUserRole(roleCode);
		
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		} catch (RuntimeException e) {
			SystemException se = new SystemException(
					e,
					"Problem occurred during getUserRoleByRoleCode(). Input parameter Role Code "
							+ roleCode);
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	
	public boolean isFirmHolding404a5FeeAccessPermission(int contractId) throws SystemException {
		ContractPermission firmPermissions = getTpaFirmContractPermission(contractId);
		for ( PermissionType permission : firmPermissions.getRole().getPermissions()) {
			if (StringUtils.equals(PermissionType.getPermissionCode(permission),PermissionType.getPermissionCode(PermissionType.FEE_ACCESS_404A5)))
					return false;
		}
		
		return true;
	}
	
    /**
     * profileId starts at zero and is overwritten by the transaction result. CreateException is
     * logged and wrapped. RemoteException and EZKSecurityException from the transaction propagate
     * unchanged, and the transaction bean is released either way.
     */
    public BigDecimal authenticateEmployeeCensusData(String lastName, int contractNumber, String ssn, Date dob, String ipAddress)
            throws RemoteException, EZKSecurityException {
    	BigDecimal profileId = BigDecimal.ZERO;
        SecurityServiceTransaction securityServiceTransaction = null;
        AuthenticateCensusValueObject censusVO = new AuthenticateCensusValueObject();

        censusVO.setLastName(lastName);
        censusVO.setContractNumber(contractNumber);
        censusVO.setSsn(ssn);
        censusVO.setDob(dob);
        censusVO.setIPAddress(ipAddress);
        
    	try {
            SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
            securityServiceTransaction = home.create();
            profileId = securityServiceTransaction.authenticateEmployeeCensusData(censusVO);
            // This is reached only on success. The returned id fills the log's user field, so it
            // has to be non-null here.
            logInteraction("authenticateEmployeeCensusData", "Authenticate Employee CensusData:" + censusVO.toString(), profileId.toPlainString());
    	} catch (CreateException e) {
			generalLog.error(e);
			throw ExceptionHandlerUtility.wrap(e);
		}
		finally {
            // Cleanup runs on every path, including when create() itself failed and the reference
            // is still null.
            cleanupSecurityServiceTransaction(securityServiceTransaction);
        }

		return profileId;
    }

    /**
     * Same as the two-argument overload, except logDetails is passed through to the transaction.
     */
    public LDAPUser getLdapProfileByUserName(String userName, String ipAddress, boolean logDetails)
            throws RemoteException, EZKSecurityException {
        SecurityServiceTransaction securityServiceTransaction = null;
        try {
            SecurityServiceTransactionHome home
                    = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
            securityServiceTransaction = home.create();
            return securityServiceTransaction.getLdapProfileByUserName(userName, ipAddress, logDetails);
        } catch (CreateException e) {
            generalLog.error("SecurityServiceBean.doesUserExistInLDAP(): xCeption :" + e.getMessage());
            throw ExceptionHandlerUtility.wrap(e);
        }
        finally {
            cleanupSecurityServiceTransaction(securityServiceTransaction);
        }
    }
    
    public LDAPUser getLdapProfileByUserName(String userName, String ipAddress) throws RemoteException, EZKSecurityException {
        SecurityServiceTransaction securityServiceTransaction = null;
        try {
            SecurityServiceTransactionHome home
                    = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
            securityServiceTransaction = home.create();
            return securityServiceTransaction.getLdapProfileByUserName(userName, ipAddress);
        } catch (CreateException e) {
            generalLog.error("SecurityServiceBean.doesUserExistInLDAP(): xCeption :" + e.getMessage());
            throw ExceptionHandlerUtility.wrap(e);
        }
        finally {
            cleanupSecurityServiceTransaction(securityServiceTransaction);
        }
    }
    
    /**
     * Has no return value. Whatever the transaction raises for this user name reaches the caller
     * as EZKSecurityException or RemoteException.
     */
    public void checkLdapUserAlreadyLockedStatus(String userName) throws RemoteException, EZKSecurityException {
    	SecurityServiceTransaction securityServiceTransaction = null;
        try {
            SecurityServiceTransactionHome home
                    = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
            securityServiceTransaction = home.create();
            securityServiceTransaction.checkLdapUserAlreadyLockedStatus(userName);
        } catch (CreateException e) {
            generalLog.error("SecurityServiceBean.doesUserExistInLDAP(): xCeption :" + e.getMessage());
            throw ExceptionHandlerUtility.wrap(e);
        }
        finally {
            cleanupSecurityServiceTransaction(securityServiceTransaction);
        }
    }  
    
    /**
     * Unlike the methods below, CreateException is turned into an EZKSecurityException that
     * carries only its message.
     */
    public boolean updateProfileForTransitionEmployee(CustomerServicePrincipal principal, String profileID,int contractNumber,
                                                      String webPwd, String email, String mobile,Collection challengeQs, int termsAndConditons, String ipAddress) throws RemoteException,
            EZKSecurityException {
        boolean userUpdated = false;
        SecurityServiceTransaction securityServiceTransaction = null;
        try {
            SecurityServiceTransactionHome home
                    = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
            securityServiceTransaction = home.create();

             userUpdated = securityServiceTransaction.updateProfileForTransitionEmployee(principal, profileID
														,contractNumber,webPwd, email, mobile, challengeQs, 
														termsAndConditons, ipAddress);

        } catch (CreateException e) {
            generalLog.error("SecurityServiceBean.updateProfileForTransitionEmployee(): xCeption :" + e.getMessage());
            throw new EZKSecurityException(e.getMessage());
        }
        finally {
            cleanupSecurityServiceTransaction(securityServiceTransaction);
        }
        return userUpdated;
    }

    /**
     * The list comes back untyped from the transaction and is returned as List<ChallengeQuestion>
     * without being checked.
     */
    public List<ChallengeQuestion> getChallengeQuestionsListForEmployee(CustomerServicePrincipal principal, String profileID, String location)
            throws RemoteException, EZKSecurityException {
        List challengeQuestionsList = null;
        SecurityServiceTransaction securityServiceTransaction = null;
        try {
            SecurityServiceTransactionHome home
                    = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
            securityServiceTransaction = home.create();

            challengeQuestionsList = securityServiceTransaction.getChallengeQuestionsListForEmployee(principal
										, profileID, location);

        } catch (CreateException e) {
            generalLog.error("SecurityServiceBean.getChallengeQuestionsListForEmployee(): xCeption :" + e.getMessage());
            throw new EZKSecurityException(e.getMessage(), e);
        }
        finally {
            cleanupSecurityServiceTransaction(securityServiceTransaction);
        }
        // Logged after cleanup and only when no exception was thrown. The caller's own profile id
        // is recorded alongside the participant id.
        logInteraction("getChallengeQuestionsListForEmployee", "ParticipantProfileID: " + principal.getProfileId() + " && location: " + location, profileID);
        return challengeQuestionsList;
    }

    public ChallengeQuestion getNextChallengeQuestionForEmployee(CustomerServicePrincipal principal, String profileID)
            throws RemoteException, EZKSecurityException {
        ChallengeQuestion challengeQuestion = null;
        SecurityServiceTransaction securityServiceTransaction = null;
        try {
            SecurityServiceTransactionHome home
                    = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
            securityServiceTransaction = home.create();

            challengeQuestion = securityServiceTransaction.getNextChallengeQuestionForEmployee(principal
										, profileID);

        } catch (CreateException e) {
            generalLog.error("SecurityServiceBean.getNextChallengeQuestionForEmployee(): xCeption :" + e.getMessage());
            throw new EZKSecurityException(e.getMessage(), e);
        }
        finally {
            cleanupSecurityServiceTransaction(securityServiceTransaction);
        }
        // Logged only when the lookup succeeded, keyed by the participant profile id.
        logInteraction("getNextChallengeQuestionForEmployee", "ParticipantProfileID: " + profileID, profileID);
        return challengeQuestion;
    }

	public boolean suspendEmployeeMailingAddressMissing(String profileID,
			String contractNumber, String sourceSystem)
			throws RemoteException, EZKSecurityException {

		boolean isSuspended = false;
		SecurityServiceTransaction securityServiceTransaction = null;
		try {
			SecurityServiceTransactionHome home = (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
			securityServiceTransaction = home.create();

			// Suspension is always recorded with the SYSTEM action source.
			isSuspended = securityServiceTransaction
					.suspendEmployeeMailingAddressMissing(profileID,
							contractNumber, SecurityActivity.ActionSourceCode.SYSTEM.getValue());

		} catch (CreateException e) {
			generalLog.error("SecurityServiceBean.suspendEmployeeMailingAddressMissing(): xCeption :"
					+ e.getMessage());
			throw new EZKSecurityException(e.getMessage(), e);
		} finally {
			cleanupSecurityServiceTransaction(securityServiceTransaction);
		}
		return isSuspended;
	}
	
	public boolean reactivateEmployeeForAddressChange(
			String profileID, String contractNumber,
			String sourceSystem) throws RemoteException, EZKSecurityException {
		boolean isActivated = false;
        SecurityServiceTransaction securityServiceTransaction = null;
		try {
			SecurityServiceTransactionHome home
			= (SecurityServiceTransactionHome) getHome(SecurityServiceTransactionHome.class);
	        securityServiceTransaction = home.create();
	        
	        // The reactivation reason sent is the fixed value "ADDRESS_CHANGE".
	        isActivated = securityServiceTransaction.reactivateEmployeeForAddressChange(profileID,
	        		contractNumber,  "ADDRESS_CHANGE");
	        // Logged inside the try block, so it runs only on success and before the transaction
	        // bean is released.
	        logInteraction("reactivateEmployeeForAddressChange",
	        		"ParticipantProfileID: " + profileID + " && ContractNumber: "
	        				+ contractNumber, profileID);
		} catch (CreateException e) {
			generalLog.error("SecurityServiceBean.reactivateEmployeeForAddressChange(): xCeption :"
					+ e.getMessage());
			throw new EZKSecurityException(e.getMessage(), e);
		} finally {
			cleanupSecurityServiceTransaction(securityServiceTransaction);
		}
		return isActivated;

	}   

}
