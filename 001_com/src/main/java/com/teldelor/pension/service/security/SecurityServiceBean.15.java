package com.teldelor.pension.service.security;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.ContractNotExistException;
import com.teldelor.pension.service.contract.ContractServiceHelper;
import com.teldelor.pension.service.contract.valueobject.Contract;
import com.teldelor.pension.service.security.dao.ContactsDAO;
import com.teldelor.pension.service.security.dao.ContactsForTpaFirmDAO;
import com.teldelor.pension.service.security.dao.SecurityChangeHistoryDAO;
import com.teldelor.pension.service.security.dao.SecurityChangeHistoryDAO.ActionCode;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.tpa.dao.TPADAO;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.valueobject.ChangedSecurityItem;
import com.teldelor.pension.service.security.valueobject.ChangedSecurityItem.ItemCode;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.pension.service.security.valueobject.RolePermission;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.security.valueobject.UserRolePermissions;
import com.teldelor.pension.service.util.BaseEnterpriseBean;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.ejb.SessionBean;

import org.apache.commons.lang.StringUtils;

public class SecurityServiceBean extends BaseEnterpriseBean implements
        SessionBean {

    /**
     * Records audit events for a user-management action. TPA users get events per firm contract
     * and/or one summary event, and client users get events per contract permission. oldUserInfo
     * is read only for edit actions, so it may be null for add, suspend, unsuspend and delete.
     */
    private void createUserManagementEvent(Principal principal, ActionCode actionCode, UserInfo newUserInfo, UserInfo oldUserInfo) throws SecurityServiceException, SystemException {

		if(newUserInfo.getRole().isTPA()){
			ContractPermission[] newPermissions = newUserInfo.getContractPermissions();
			// Suspend, unsuspend, delete and edit each write one event for every contract of every
			// firm the TPA belongs to, all sharing the same profile items.
			if(ActionCode.SUSPEND_TPA_ACTION_CODE.equals(actionCode) ||
					ActionCode.UNSUSPEND_TPA_ACTION_CODE.equals(actionCode) ||
					ActionCode.DELETE_TPA_ACTION_CODE.equals(actionCode) ||
					ActionCode.EDIT_TPA_ACTION_CODE.equals(actionCode)){

				List<ChangedSecurityItem> changedProfileItems = new ArrayList<ChangedSecurityItem>();
				//for suspendTPA and deleteTPA action newValue of changedItem is not set
				if(!ActionCode.SUSPEND_TPA_ACTION_CODE.equals(actionCode) && !ActionCode.DELETE_TPA_ACTION_CODE.equals(actionCode)){
					//for un-suspendTPA action oldValue of changedItem is not set
					if(ActionCode.UNSUSPEND_TPA_ACTION_CODE.equals(actionCode)){
						// Unsuspend records the name as a new signing-authority value with no old
						// value, e.g. last "Smith", first "Ann" gives "Smith,Ann".
						changedProfileItems.add(new ChangedSecurityItem(ItemCode.SIGNING_AUTHORITY, null, newUserInfo.getLastName()+","+newUserInfo.getFirstName()));
					}else if(ActionCode.EDIT_TPA_ACTION_CODE.equals(actionCode)){
						if (!StringUtils.equals(oldUserInfo.getFirstName(), newUserInfo.getFirstName())) {
		        			changedProfileItems.add(new ChangedSecurityItem(ItemCode.FIRST_NAME, oldUserInfo.getFirstName(), newUserInfo.getFirstName()));
		        		}

		        		if (!StringUtils.equals(oldUserInfo.getLastName(), newUserInfo.getLastName())) {
		        			changedProfileItems.add(new ChangedSecurityItem(ItemCode.LAST_NAME, oldUserInfo.getLastName(), newUserInfo.getLastName()));
		        		}

		        		if (!StringUtils.equals(oldUserInfo.getEmail(), newUserInfo.getEmail())) {
		        			changedProfileItems.add(new ChangedSecurityItem(ItemCode.EMAIL, oldUserInfo.getEmail(), newUserInfo.getEmail()));
		        		}

		        		// Both mobile numbers must be non-null, since they are compared and stored
		        		// by their string form.
		        		if (!StringUtils.equals(oldUserInfo.getMobileNumber().toString(), newUserInfo.getMobileNumber().toString())) {
		        			changedProfileItems.add(new ChangedSecurityItem(ItemCode.MOBILE, oldUserInfo.getMobileNumber().toString(), newUserInfo.getMobileNumber().toString()));
		        		}

		        		if (!StringUtils.equals(oldUserInfo.getSecondaryEmail(), newUserInfo.getSecondaryEmail())) {
		        			changedProfileItems.add(new ChangedSecurityItem(ItemCode.SECONDARY_EMAIL, oldUserInfo.getSecondaryEmail(), newUserInfo.getSecondaryEmail()));
		        		}
					}
				}else {
					// Suspend and delete record the name as the old signing-authority value with
					// no new value, the reverse of unsuspend.
					changedProfileItems.add(new ChangedSecurityItem(ItemCode.SIGNING_AUTHORITY, newUserInfo.getLastName()+","+newUserInfo.getFirstName(), null));
				}

				// An edit that changes none of the compared fields writes no per-contract events.
				if (changedProfileItems.size() > 0) {

					boolean hasSignReceivedAuthorizedSignor = false;
					if(newPermissions !=null && newPermissions.length > 0) {
						hasSignReceivedAuthorizedSignor = newPermissions[0].isSignatureReceivedAuthSigner();
					}

					for (TPAFirmInfo tpaFirmInfo : newUserInfo.getTpaFirmsAsCollection()){

						// Each contract of the firm gets its own event, so a user in two firms
						// sharing a contract gets that contract logged twice.
						List<Integer> contractsForFirm = TPADAO.getContractsByFirmId(tpaFirmInfo.getId());

						for(Integer contractId : contractsForFirm){
							boolean hasSigningAuthority = false;
							TPAFirmInfo firmInfo = TPADAO.getFirmInfoByContractId(contractId);
							Map<Integer, ContractPermission> userIdToContractPerm = firmInfo.getUseridToContractPermission();
							if(userIdToContractPerm != null) {
								// The firm's permission map is keyed by Integer, so the long
								// profile id is narrowed to int to match.
								Integer profileId = new Integer(new Long(newUserInfo.getProfileId()).intValue());
								ContractPermission contractPerm = userIdToContractPerm.get(profileId);
								if(contractPerm != null) {
									hasSigningAuthority = contractPerm.isSigningAuthority();
								}
							}
							ContractPermission contractPermission = newUserInfo.getContractPermission(
									contractId );
							// These events carry profile changes only; the contract-item list is
							// always empty here.
							SecurityChangeHistoryDAO.createUserManagementEvent(principal, principal.getRole(), actionCode,
									newUserInfo, contractId, newUserInfo.getRole(),
									newUserInfo.getRoleType(),SecurityChangeHistoryDAO.getContactOptionsFromContractPerm(contractPermission),
									changedProfileItems, new ArrayList(0));

						}
					}
				}
			}

			// An edit passes both this block and the one above, so it writes per-contract events
			// and also this single summary event.
			if (ActionCode.ADD_TPA_ACTION_CODE.equals(actionCode) || ActionCode.EDIT_TPA_ACTION_CODE.equals(actionCode)) {

				List<ChangedSecurityItem> changedProfileItems = new ArrayList<ChangedSecurityItem>();
				List<ChangedSecurityItem> changedContractItems = new ArrayList<ChangedSecurityItem>();

				if (principal.getRole().isInternalUser() || newUserInfo.getRole().isTPA()) {

					if (ActionCode.ADD_TPA_ACTION_CODE.equals(actionCode)) {
						// An add has no previous state, so every recorded item has a null old
						// value.
						changedProfileItems.add(new ChangedSecurityItem(ItemCode.EMAIL, null, newUserInfo.getEmail()));
						// Mobile is logged on add only when it is non-blank, while email and web
						// access are always logged.
						if (StringUtils.isNotBlank(newUserInfo.getMobileNumber().toString())) {
		            		changedProfileItems.add(new ChangedSecurityItem(ItemCode.MOBILE, null, newUserInfo.getMobileNumber().toString()));
		            	}
						changedProfileItems.add(new ChangedSecurityItem(ItemCode.WEB_ACCESS, null, newUserInfo.getWebAccess()));
					} else {

						if (!StringUtils.equals(oldUserInfo.getEmail(), newUserInfo.getEmail())) {
		        			changedProfileItems.add(new ChangedSecurityItem(ItemCode.EMAIL, oldUserInfo.getEmail(), newUserInfo.getEmail()));
		        		}

		        		if (!StringUtils.equals(oldUserInfo.getMobileNumber().toString(), newUserInfo.getMobileNumber().toString())) {
		        			changedProfileItems.add(new ChangedSecurityItem(ItemCode.MOBILE, oldUserInfo.getMobileNumber().toString(), newUserInfo.getMobileNumber().toString()));
		        		}

		        		if (!StringUtils.equals(oldUserInfo.getWebAccess(), newUserInfo.getWebAccess())) {
		        			changedProfileItems.add(new ChangedSecurityItem(ItemCode.WEB_ACCESS, oldUserInfo.getWebAccess(), newUserInfo.getWebAccess()));
		        		}

		        		// Only the first contract permission is compared for the
		        		// signature-received flag. A missing old permission counts as false.
		        		if(newPermissions !=null && newPermissions.length > 0) {
							ContractPermission oldPermission = oldUserInfo.getContractPermission(newPermissions[0].getContractNumber() );
							boolean oldSignatureReceivedAuthSigner = false;

							if ( oldPermission!=null && oldPermission.isSignatureReceivedAuthSigner() ) {

								oldSignatureReceivedAuthSigner = true;
							}

							if (oldSignatureReceivedAuthSigner != newPermissions[0].isSignatureReceivedAuthSigner() ) {

									// The flag is stored as the strings "Yes" or "NO", not as a
									// boolean.
									changedContractItems.add(new ChangedSecurityItem(ItemCode.SIGNATURE_RECEIVED_AUTHORIZED_SIGNER,
											oldSignatureReceivedAuthSigner ? "Yes" : "NO", newPermissions[0].isSignatureReceivedAuthSigner() ? "Yes" : "NO"));

							}
		        		}



					}

				} else if (principal.getRole().isExternalUser() && ActionCode.EDIT_TPA_ACTION_CODE.equals(actionCode)) {

					if (!StringUtils.equals(oldUserInfo.getWebAccess(), newUserInfo.getWebAccess())) {
	        			changedProfileItems.add(new ChangedSecurityItem(ItemCode.WEB_ACCESS, oldUserInfo.getWebAccess(), newUserInfo.getWebAccess()));
	        		}

				}

				// One event covers all changes here. The contract number is 0 unless a contract
				// item changed, and empty lists replace whichever side has no changes.
				if (changedProfileItems.size() > 0 || changedContractItems.size() > 0) {
					// newPermissions[0] is only read when contract items exist, and those are
					// added only when newPermissions is non-empty.
					SecurityChangeHistoryDAO.createUserManagementEvent(principal, principal.getRole(), actionCode,
							newUserInfo, changedContractItems.size() > 0 ? newPermissions[0].getContractNumber() : 0,
							newUserInfo.getRole(), null,
							newPermissions != null && newPermissions.length > 0 ? SecurityChangeHistoryDAO.getContactOptionsFromContractPerm(newPermissions[0]) : null,
							changedProfileItems.size() > 0 ? changedProfileItems : new ArrayList(0),
							changedContractItems.size() > 0 ? changedContractItems : new ArrayList(0));
				}

			}
		}else {

			//in case of any change in client profile
			List<ChangedSecurityItem> changedProfileItems = new ArrayList<ChangedSecurityItem>();

			// A client add logs names, SSN and web access always, but logs email and mobile only
			// for an internal principal.
			if (ActionCode.ADD_CLIENT_ACTION_CODE.equals(actionCode)) {

				changedProfileItems.add(new ChangedSecurityItem(ItemCode.FIRST_NAME, null, newUserInfo.getFirstName()));
        		changedProfileItems.add(new ChangedSecurityItem(ItemCode.LAST_NAME, null, newUserInfo.getLastName()));

        		if (principal.getRole().isInternalUser()) {
        			changedProfileItems.add(new ChangedSecurityItem(ItemCode.EMAIL, null, newUserInfo.getEmail()));
        			// Blank mobile numbers are not logged on add.
        			if (StringUtils.isNotBlank(newUserInfo.getMobileNumber().toString())) {
	            		changedProfileItems.add(new ChangedSecurityItem(ItemCode.MOBILE, null, newUserInfo.getMobileNumber().toString()));
	            	}
        		}

        		changedProfileItems.add(new ChangedSecurityItem(ItemCode.SSN, null, newUserInfo.getSsn()));

        		changedProfileItems.add(new ChangedSecurityItem(ItemCode.WEB_ACCESS, null, newUserInfo.getWebAccess()));

			} else if (ActionCode.EDIT_CLIENT_ACTION_CODE.equals(actionCode)) {

				// Each field is logged only when old and new differ. StringUtils.equals treats two
				// nulls as equal.
				if (!StringUtils.equals(oldUserInfo.getFirstName(), newUserInfo.getFirstName())) {
        			changedProfileItems.add(new ChangedSecurityItem(ItemCode.FIRST_NAME, oldUserInfo.getFirstName(), newUserInfo.getFirstName()));
        		}

        		if (!StringUtils.equals(oldUserInfo.getLastName(), newUserInfo.getLastName())) {
        			changedProfileItems.add(new ChangedSecurityItem(ItemCode.LAST_NAME, oldUserInfo.getLastName(), newUserInfo.getLastName()));
        		}

        		if (!StringUtils.equals(oldUserInfo.getEmail(), newUserInfo.getEmail())) {
        			changedProfileItems.add(new ChangedSecurityItem(ItemCode.EMAIL, oldUserInfo.getEmail(), newUserInfo.getEmail()));
        		}

        		if (!StringUtils.equals(oldUserInfo.getMobileNumber().toString(), newUserInfo.getMobileNumber().toString())) {
        			changedProfileItems.add(new ChangedSecurityItem(ItemCode.MOBILE, oldUserInfo.getMobileNumber().toString(), newUserInfo.getMobileNumber().toString()));
        		}

        		if (!StringUtils.equals(oldUserInfo.getSecondaryEmail(), newUserInfo.getSecondaryEmail())) {
        			changedProfileItems.add(new ChangedSecurityItem(ItemCode.SECONDARY_EMAIL, oldUserInfo.getSecondaryEmail(), newUserInfo.getSecondaryEmail()));
        		}

        		if (!StringUtils.equals(oldUserInfo.getSsn(), newUserInfo.getSsn())) {
        			changedProfileItems.add(new ChangedSecurityItem(ItemCode.SSN, oldUserInfo.getSsn(), newUserInfo.getSsn()));
        		}

        		if (!StringUtils.equals(oldUserInfo.getWebAccess(), newUserInfo.getWebAccess())) {
        			changedProfileItems.add(new ChangedSecurityItem(ItemCode.WEB_ACCESS, oldUserInfo.getWebAccess(), newUserInfo.getWebAccess()));
        		}
			}



			//For an external principal, load its own profile to find its role on each contract
			UserInfo principalUserInfo = null;
			// The external principal's profile is loaded once, before the loop, and reused to find
			// its role on each contract.
			if (principal.getRole().isExternalUser()) {
				principalUserInfo = searchByUserName(principal, principal.getUserName());
			}


			// The new user must have a non-null permission array, and one event set is produced
			// per contract permission.
			for (ContractPermission contractPermission : newUserInfo.getContractPermissions()) {

				try {

					UserRole principalRole = null;

					if (principal.getRole().isExternalUser()) {
						// principalRole stays null when the external principal has no permission
						// on this contract.
						ContractPermission principalContractPermission = principalUserInfo.getContractPermission(contractPermission.getContractNumber());
						if (principalContractPermission != null) {
							principalRole = principalContractPermission.getRole();
						}
					} else {
						principalRole = principal.getRole();
					}

					// Contract items are collected fresh for each contract, while the profile
					// items are shared by all contracts.
					List<ChangedSecurityItem> changedContractItems = new ArrayList<ChangedSecurityItem>();

					Contract contract = ContractServiceHelper.getInstance().getContractDetails(contractPermission.getContractNumber(), 6);
					// Only business-converted contracts receive the profile items. The other path
					// logs contract items alone.
					if (contract.isBusinessConverted()) {
						//There are changes to the profile item if this is an addClient operation or the ssn/names of the participant have changed
						createUserManagementEventForBC(principal, principalRole, actionCode, newUserInfo, oldUserInfo,
								changedProfileItems, changedContractItems, contractPermission);
					} else {
						createUserManagementEventForSC(principal, principalRole, actionCode, newUserInfo, oldUserInfo,
								changedContractItems, contractPermission);
					}
				} catch (ContractNotExistException ce) {
					// A missing contract ends the loop, so later contracts get no events.
					throw new SystemException(ce, SecurityChangeHistoryDAO.class
							.getName(), "createUserManagementEvent", ce
							.getMessage());
				}
			}
		}
	}

    /**
     * Delegates to the DAO. A SystemException is wrapped as is, and any other runtime failure is
     * wrapped with the input id in the message.
     */
    public UserInfo getContactByProfileId(Long userProfileId) {

        try {
            return ContactsDAO.getContactByProfileId(userProfileId);
        } catch (SystemException e) {
            // wrap the exception
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, "Unchecked exception occurred. Input Paramereters are userProfileId: " + userProfileId);
            throw ExceptionHandlerUtility.wrap(se);
        }

    }

    /**
     * Same wrapping as getContactByProfileId, with both the profile id and the contract id in the
     * message.
     */
    public UserInfo getContactByProfileIdAndContractId(Long userProfileId,
            int contractId) {

        try {
            return ContactsDAO.getContactByProfileIdAndContractId(
                    userProfileId, contractId);
        } catch (SystemException e) {
            // wrap the exception
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, "Unchecked exception occurred. Input Paramereters are userProfileId, contractId: " + userProfileId + ", " + contractId);
            throw ExceptionHandlerUtility.wrap(se);
        }

    }

    
    /**
     * Same wrapping as getContactByProfileId, but the DAO reads the user profile rather than a
     * contact.
     */
    public UserInfo getUserProfileByProfileId(Long userProfileId)
    {

            try
            {
            	return ContactsDAO.getUserProfileByProfileId( userProfileId );
            } 
            catch (SystemException e)
            {
            	// wrap the exception
                throw ExceptionHandlerUtility.wrap( e );
            } 
            catch (RuntimeException e) 
            {
            	SystemException se  = new SystemException( e, "Unchecked exception occurred. Input Paramereters are userProfileId: " + userProfileId );
                throw ExceptionHandlerUtility.wrap( se  ); 
            }  
    }

    
    /**
     * Unchecked failures are reported with this class and method name plus both inputs, so the
     * failing query can be traced.
     */
    public List<UserInfo> searchContactsByRoleAndPermissionForContract(
        int contractId, List<RolePermission> rolePermissionList) {
        try {
            return ContactsDAO.searchContactsByRoleAndPermissionForContract(
                contractId, rolePermissionList);
        } catch (SystemException e) {
            // wrap the exception
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(
                e,
                this.getClass().getName(),
                "searchContactsByRoleAndPermissionForContract",
                "Unchecked exception occurred. Input Paramereters are ContractId: " + contractId + " RolePermissionList: " + rolePermissionList);
            throw ExceptionHandlerUtility.wrap(se);
        }
    }
    public List<UserInfo> searchContactsByRoleForContract(int contractId,
            List<RolePermission> roleList) {
        try {
            return ContactsDAO.searchContactsByRoleForContract(contractId,
                    roleList);
        } catch (SystemException e) {
            // wrap the exception
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass().getName(),
                "searchContactsByRoleForContract",
				"Unchecked exception occurred. Input Paramereters are ContractId: " + contractId + " RoleList: " + roleList);
            throw ExceptionHandlerUtility.wrap(se);
        }
	}

	public List<UserInfo> searchContactsByPermissionForContract(int contractId,
            List<RolePermission> permissionList) {
        try {
            return ContactsDAO.searchContactsByPermissionForContract(contractId,
            		permissionList);
        } catch (SystemException e) {
            // wrap the exception
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass().getName(),
                "searchContactsByPermissionForContract",
				"Unchecked exception occurred. Input Paramereters are ContractId: " + contractId + " PermissionList: " + permissionList);
            throw ExceptionHandlerUtility.wrap(se);
        }
	}
	
	/**
	 * Makes one DAO call per user and keys the result by profile id narrowed to int. A duplicate
	 * id keeps the last entry, and an empty list gives an empty map.
	 */
	public Map<Integer,UserRolePermissions> getUserRolePermissions(int contractId,List<UserInfo> userInfoList){
		Map<Integer,UserRolePermissions> userInfoMap = new HashMap<Integer,UserRolePermissions>();
		UserRolePermissions userRolePermissions = null;
		try {
			Iterator<UserInfo> iterator = userInfoList.iterator();
			while(iterator.hasNext()){
				UserInfo userInfo = (UserInfo)iterator.next();				
				userRolePermissions = ContactsDAO.getUserRolePermissions(contractId,userInfo);
				// Any failure part way through discards the partial map and throws, so callers
				// never see a half-filled result.
				userInfoMap.put(new Long(userInfo.getProfileId()).intValue(), userRolePermissions);
			}
		} catch (SystemException e) {
			 // wrap the exception
            throw ExceptionHandlerUtility.wrap(e);
		} catch (RuntimeException e){
			SystemException se = new SystemException(e, this.getClass().getName(),
	                "getUserRolePermissions",
					"Unchecked exception occurred. Input Paramereters are ContractId: " + contractId + " userInfoList: " + userInfoList);
	            throw ExceptionHandlerUtility.wrap(se);
		}		
		return userInfoMap;
		
	}

	//***********************
	// Search by role and permission for TPA firm Id
	//************************
	
	public List<UserInfo> searchContactsByRoleAndPermissionForTpaFirm(
			int firmId, List<RolePermission> rolePermissionList) {
		
		// Same wrapping pattern as the contract searches, but scoped to a TPA firm id.
		try {
			return ContactsForTpaFirmDAO.searchContactsByRoleAndPermissionForTpaFirm(firmId, rolePermissionList);
			
		} catch (SystemException e) {
			  // wrap the exception
            throw ExceptionHandlerUtility.wrap(e);
			
		} catch (RuntimeException e) {
			SystemException se = new SystemException(e, this.getClass().getName(), 
					"searchContactsByRoleAndPermissionForTpaFirm", "Unchecked exception occurred. Input Paramereters are firmId: " + firmId + " RolePermissionList: " + rolePermissionList);
		throw ExceptionHandlerUtility.wrap(se);
		}
		
	}
	
	public List<UserInfo> searchContactsByRoleForTpaFirm(int firmId, List<RolePermission> roleList) {
        try {
            return ContactsForTpaFirmDAO.searchContactsByRoleForTpaFirm(firmId, roleList);
        	
        } catch (SystemException e) {
            // wrap the exception
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass().getName(),
                "searchContactsByRoleForTpaFirm",
				"Unchecked exception occurred. Input Paramereters are firmId: " + firmId + " RoleList: " + roleList);
            throw ExceptionHandlerUtility.wrap(se);
        }
	}

	public List<UserInfo> searchContactsByPermissionForTpaFirm(int firmId, List<RolePermission> permissionList) {
        try {
            return ContactsForTpaFirmDAO.searchContactsByPermissionForTpaFirm(firmId,
            		permissionList);
        } catch (SystemException e) {
            // wrap the exception
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RuntimeException e) {
            SystemException se = new SystemException(e, this.getClass().getName(),
                "searchContactsByPermissionForTpaFirm",
				"Unchecked exception occurred. Input Paramereters are firmId: " + firmId + " PermissionList: " + permissionList);
            throw ExceptionHandlerUtility.wrap(se);
        }
	}
}
