package com.teldelor.pension.service.security;

import com.teldelor.pension.service.security.exception.InsufficientPrivilegesException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.role.InternalUser;
import com.teldelor.pension.service.security.role.InternalUserManager;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.utility.AccessLevelUtility;

/**
 * This enumeration defines the method to check if the initiator is allowed to unlock
 * the password of a user with a given role:
 * 
 * 1. Internal users: the initiator must be able to manage internal users; the password of an
 *    internal user manager cannot be unlocked here.
 * 2. TPA users: the initiator must be able to manage TPA users.
 * 3. Other users: the initiator must be able to manage external users.
 * 
 */

public enum UnlockPasswordCheck {
    
    /**
     * The only instance. It holds no state, so it can be shared across threads.
     */
    INSTANCE;
    
    private UnlockPasswordCheck() {
    }
    
    /**
     * Returns normally when the unlock is allowed; otherwise it passes an
     * InsufficientPrivilegesException to SecurityUtils.handleSecurityServiceException. initiator
     * must not be null, because its role is read on every path.
     */
    public void check(String userName, UserRole userRole, Principal initiator) throws SecurityServiceException {
        // InternalUser is tested before ThirdPartyAdministrator, so a role matching both gets the
        // internal rules.
        if (userRole instanceof InternalUser) {
            if (!AccessLevelUtility.canManageInternal(initiator.getRole())) {
                SecurityUtils.handleSecurityServiceException(initiator, 
                        new InsufficientPrivilegesException(getClass().getName(), "unlockPassword",
                        "Only Internal User Manager can unlock the internal users password. Principal:" + initiator));
            }
            else if (userRole instanceof InternalUserManager){
                // Reached only by an initiator who may manage internal users. Even then, a
                // manager's password is refused here.
                SecurityUtils.handleSecurityServiceException(initiator, 
                        new InsufficientPrivilegesException(getClass().getName(), "unlockPassword",
                        "Internal User's password cannot be unlocked through PS Application. Try DSUM. (Username:" + userName + ")"));
            }
        }
        else if (userRole instanceof ThirdPartyAdministrator) {
            if (!AccessLevelUtility.canManageTPA(initiator.getRole())) {
                SecurityUtils.handleSecurityServiceException(initiator, 
                        new InsufficientPrivilegesException(getClass().getName(), "unlockPassword",
                        "Only Internal Users can unlock the TPA users' password. Principal:" + initiator));
            }
        }
        else if (!AccessLevelUtility.canManageExternal(initiator.getRole())) {
            // Any other role needs external-management rights. This includes a null userRole,
            // since instanceof is false for null.
            SecurityUtils.handleSecurityServiceException(initiator, 
                    new InsufficientPrivilegesException(getClass().getName(), "unlockPassword",
                    "Only Internal Users and External User Manager can unlock the external users password. Principal:" + initiator));
        }
    }
}
