package com.teldelor.pension.service.security.utility;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.delegate.TPAServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.ContractNotExistException;
import com.teldelor.pension.service.contract.valueobject.Contract;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.service.security.bd.valueobject.ContentFirmRestrictionRuleImpl;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.role.InternalUser;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.role.permission.PermissionType;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.util.Collection;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;

/**
 * Static helpers that adjust a user role's permissions for one contract. It cannot be
 * instantiated.
 */
public final class SecurityHelper {

    private static final String CLASS_NAME = SecurityHelper.class.getName();

    private static final Logger logger = Logger.getLogger(SecurityHelper.class);

    private SecurityHelper() {}
    /**
     * Test to see if the Principal has the permission on any of its TPA firms.
     * 
     * @param principal Principal representing the TPA who's permission to check.
     * @param permissionType PermissionType to check for.
     * @return true if permission is allowed otherwise false.
     * @throws SystemException If a checked exception occurs, it is wrapped in a SystemException and
     *         re-thrown.
     */
    public static boolean checkForAnyTpaFirmWithPermission(Principal principal, PermissionType permissionType) throws SystemException {
        // Rejected before the lookup, because the error message built on a failed lookup calls
        // principal.toString().
        if( principal == null ) {
            throw new IllegalArgumentException("Principal provided was null.");
        }

        UserInfo userInfo = null;
        try {
            userInfo = SecurityServiceDelegate.getInstance().searchByProfileId(principal, principal.getProfileId());
        } catch (SecurityServiceException e) {
            throw new SystemException(e, CLASS_NAME, "checkForAnyTpaFirmWithPermission", "Failed to SecurityServiceDelegate.getInstance().searchByProfileId with ["+principal.toString()+"], ["+principal.getProfileId()+"].");
        }

        // Returns true at the first TPA firm whose role grants the permission. A user with no
        // firms gets false.
        for (TPAFirmInfo tpaFirmInfo : userInfo.getTpaFirmsAsCollection()) {
            UserRole tpaFirmUserRole = tpaFirmInfo.getContractPermission().getRole();
            if (tpaFirmUserRole.hasPermission(permissionType)) {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Check whether the Principal with his UserRole is permitted to perform the given action on the
     * specific contract.
     * 
     * @param principal User's/Principal's access/permission to the contract needs to be checked.
     * @param role the user's role
     * @param contractId The contractid on which its contract service features will determine the
     *        role's permission on the resource.
     * @param permission the permission to check
     * @return true if the role, adjusted for the contract, has the permission.
     */
    public static boolean checkTpaPermissionForContract(Principal principal, UserRole role, int contractId, PermissionType permission) throws SystemException {
        // The check is made on the adjusted role. For internal users, the adjusted role is the
        // same object that was passed in.
        UserRole updatedRole = getUserRoleForContract(principal, role, contractId);

        return updatedRole.hasPermission(permission);
    }

    /**
     * Returns the role with its permissions adjusted for the given contract.
     */
    public static UserRole getUserRoleForContract(Principal principal, UserRole role, int contractId) throws SystemException {
        // TPA is tested first, so a role that is both TPA and internal takes the TPA path. Any
        // other role comes back unchanged.
        if (role.isTPA()) {
            return getUserRoleForTPA(principal, role, contractId);
        } else if (role.isInternalUser()) {
            return getUserRoleForInternal(principal, role, contractId);
        } else {
            // Only TPA and internal roles are adjusted per contract.
            return role;
        }
    }

    /**
     * Adjusts the bundled GA permissions of an internal role for the given contract.
     */
    private static UserRole getUserRoleForInternal(Principal principal, UserRole role, int contractId) throws SystemException {
        Contract contract = null;
        try {
            contract = ContractServiceDelegate.getInstance().getContractDetails(contractId,
                    EnvironmentServiceDelegate.getInstance().retrieveContractDiDuration(role, contractId, null) );

        } catch (ContractNotExistException e) {
            // If the contract is unknown, the role is returned untouched and no permission is
            // removed.
            return role;
        }
        // The four loan and withdrawal permissions are always removed first. They come back only
        // for a bundled GA contract whose feature is on, so the role never keeps them from an
        // earlier contract.
        if (role.getRoleId() == "BGC") {
            role.removePermission(PermissionType.INITIATE_LOANS);
            role.removePermission(PermissionType.REVIEW_LOANS);
            role.removePermission(PermissionType.INITIATE_WITHDRAWALS_AND_VIEW_MINE);
            role.removePermission(PermissionType.REVIEW_WITHDRAWALS);
            if(contract.isBundledGaIndicator()){
            Map<String, ContractServiceFeature> csfMap = contract.getServiceFeatureMap();
            ContractServiceFeature allowLoansServiceFeature = csfMap.get("UOL");
            ContractServiceFeature allowWithdrawalsServiceFeature = csfMap.get("WDW");

            // The loans feature grants both initiating and reviewing loans.
            if (ContractServiceFeature.internalToBoolean(allowLoansServiceFeature.getValue())) {
                role.addPermission(PermissionType.INITIATE_LOANS);
                role.addPermission(PermissionType.REVIEW_LOANS);
            }

            if (ContractServiceFeature.internalToBoolean(allowWithdrawalsServiceFeature.getValue())) {
                role.addPermission(PermissionType.INITIATE_WITHDRAWALS_AND_VIEW_MINE);
                role.addPermission(PermissionType.REVIEW_WITHDRAWALS);
            }
            }
        } else if (role.getRoleId() == "BGA") {
            // Signing authority is restored only on a bundled GA contract with loans or
            // withdrawals on, and only if the firm's contract permission carries it.
            role.removePermission(PermissionType.SIGNING_AUTHORITY);
            if(contract.isBundledGaIndicator()){
            Map<String, ContractServiceFeature> csfMap = contract.getServiceFeatureMap();
            ContractServiceFeature allowLoansServiceFeature = csfMap.get("UOL");
            ContractServiceFeature allowWithdrawalsServiceFeature = csfMap.get("WDW");

            if (ContractServiceFeature.internalToBoolean(allowLoansServiceFeature.getValue())
                    || ContractServiceFeature.internalToBoolean(allowWithdrawalsServiceFeature.getValue())) {
                ContractPermission cp = SecurityServiceDelegate.getInstance().getTpaFirmContractPermission(contractId);
                if (cp.isSigningAuthority()) {
                    role.addPermission(PermissionType.SIGNING_AUTHORITY);
                }
            }
            }
        }
        // This is the caller's role object, now changed.
        return role;
    }

    /**
     * Builds a TPA role carrying the contract's service features and the TPA firm and user
     * permissions for the given contract.
     */
    private static UserRole getUserRoleForTPA(Principal principal, UserRole role, int contractId) throws SystemException {
        if( principal == null ) {
            throw new IllegalArgumentException("Principal provided was null.");
        }
        
        if (role == null ) {
            throw new IllegalArgumentException("UserRole provided was null.");
        }

        // Build a new role from the role's string form rather than changing the given one.
        UserRole updatedRole = ConversionUtility.convertToUserRole(role.toString());

        Contract contract = null;
        try {
            contract = ContractServiceDelegate.getInstance().getContractDetails(contractId, 
                    EnvironmentServiceDelegate.getInstance().retrieveContractDiDuration(role, contractId, null));
        } catch (ContractNotExistException e) {
            // If the contract is unknown, the copy comes back with no service features and no firm
            // or user permissions.
            return updatedRole;
        }

        Map<String, ContractServiceFeature> contractServiceFeatures = contract.getServiceFeatureMap();

        updatedRole.setContractServiceFeatureMap(contractServiceFeatures);
        
        TPAFirmInfo tpaFirmInfo = TPAServiceDelegate.getInstance().getFirmInfoByContractId(contractId);

        // With no TPA firm on the contract, only the service feature map is set.
        if (tpaFirmInfo != null) {
            ContractPermission contractPermission = tpaFirmInfo.getContractPermission();
            if (contractPermission != null) {
                UserRole tpaFirmUserRole = contractPermission.getRole();
                if (tpaFirmUserRole != null) {
                    updatedRole.setTpafirmContractPermission(tpaFirmUserRole.getPermissions());
                }
            }

            // After the cast the key boxes to an Integer. A boxed Long never equals an Integer
            // key.
            ContractPermission contractPermissionForUser = tpaFirmInfo.getUseridToContractPermission().get((int) principal.getProfileId());
            // A user with no entry for this contract keeps only the firm's permissions.
            if (contractPermissionForUser != null) {
                updatedRole.setTpaUserContractPermissions(contractPermissionForUser.getRole().getPermissions());
            }
        }
        
        // Add the permissions the user holds on the contract's TPA firm
        UserInfo userInfo;
        try {
            // A null principal is passed to the lookup. A failure here becomes an unchecked
            // RuntimeException, not a SystemException.
            userInfo = SecurityServiceDelegate.getInstance().searchByProfileId(null, principal.getProfileId());
        } catch (SecurityServiceException e) {
            throw new RuntimeException(e);
        }
        
        // Permissions are added only when the user belongs to the contract's firm, matched by the
        // firm id.
        if(tpaFirmInfo != null && userInfo != null) {
            TPAFirmInfo contractTpaFirmInfo = userInfo.getTpaFirm(tpaFirmInfo.getId());
            if(contractTpaFirmInfo != null) {
                Collection<PermissionType> tpaUserPermissions = null;
                ContractPermission contractPermission = contractTpaFirmInfo.getContractPermission();
                if(contractPermission != null) {
                    UserRole tpaUserRole = contractPermission.getRole();
                    if(tpaUserRole != null) {
                        tpaUserPermissions = tpaUserRole.getPermissions();
                    }
                }

                // A null list and an empty list are both skipped. The adds only extend the role's
                // permissions and never take any away.
                if(CollectionUtils.isNotEmpty(tpaUserPermissions)) {
                    for(PermissionType tpaUserPermission : tpaUserPermissions) {
                        updatedRole.addPermission(tpaUserPermission);
                    }
                }
            }
        }
        
        return updatedRole;
    }
    
    /**
     * 
     * get contract DI duration based on UserRole.
     * 
     * @param role UserRole
     * @return 24 for internal and TPA users, otherwise 6
     */
    public static int getContractDiDuration(UserRole role){
        // A null role fails both instanceof tests and gets 6.
        if (role instanceof InternalUser || role instanceof ThirdPartyAdministrator) {
            return  24; 
        }
        return 6;	    	
    }
    public static String getRuleTypeString(ContentFirmRestrictionRuleImpl.RuleType ruleType)
	{
		 String ruleTypeStrDesc = null;
		 // For an enum, compareTo returning 0 means the same constant. Any other rule type gives
		 // null, and a null ruleType throws NullPointerException.
		 if(ruleType.compareTo(ContentFirmRestrictionRuleImpl.RuleType.Inclusion)==0)
		   {
			 ruleTypeStrDesc=SecurityConstants.INCLUSION_ROLE_CODE;
			
		   }
		   else if(ruleType.compareTo(ContentFirmRestrictionRuleImpl.RuleType.Exclusion)==0)
		   {
			 ruleTypeStrDesc=SecurityConstants.EXCLUSION_ROLE_CODE;
			
		   }
		   
		 return ruleTypeStrDesc;
	}

}
