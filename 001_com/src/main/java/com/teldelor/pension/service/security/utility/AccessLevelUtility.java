package com.teldelor.pension.service.security.utility;

import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.service.security.role.AdministrativeContact;
import com.teldelor.pension.service.security.role.AuthorizedSignor;
import com.teldelor.pension.service.security.role.BasicInternalUser;
import com.teldelor.pension.service.security.role.BundledGaApprover;
import com.teldelor.pension.service.security.role.BundledGaCAR;
import com.teldelor.pension.service.security.role.CAR;
import com.teldelor.pension.service.security.role.IntermediaryContact;
import com.teldelor.pension.service.security.role.InternalServicesCAR;
import com.teldelor.pension.service.security.role.InternalUser;
import com.teldelor.pension.service.security.role.JhtcOfficer;
import com.teldelor.pension.service.security.role.PFSRelationshipManager;
import com.teldelor.pension.service.security.role.PayrollAdministrator;
import com.teldelor.pension.service.security.role.PilotCAR;
import com.teldelor.pension.service.security.role.PlanSponsorUser;
import com.teldelor.pension.service.security.role.RelationshipManager;
import com.teldelor.pension.service.security.role.SuperCAR;
import com.teldelor.pension.service.security.role.TeamLead;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.role.Trustee;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.role.permission.PermissionType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;

/**
 * Utility class for access level permissions checks when managing other users.
 * */
public class AccessLevelUtility {
    
    /**
     * Get the collection of roles that the logged in user (represented by the role passed in) is
     * authorized to manage.
     * 
     * @param role the role of the user logged in.
     * @return the collection of roles that the logged in user is allowed to manage.
     */
    
    public static Collection getProfileAccessLevel(UserRole role, boolean allocated) {
        
        // Define a set for holding the roles. This set is sorted by Display Name.
        Set accessToRoles = new TreeSet( new Comparator() {
            
            // Define the compare() method for comparing two roles. This function returns the
            // value 0 if the argument role1 is equal to the argument role2; a value less than
            // 0 if role1 is alphabetically less than role2 based on display name; and a value
            // greater than 0 otherwise.
            public int compare(Object o1, Object o2) {
                // Roles with the same display name compare as equal, so the TreeSet keeps only the
                // first one added. This is how ThirdPartyAdministrator, which can be added both in
                // the external block and in the TPA block, ends up listed once.
                UserRole role1 = (UserRole) o1;
                UserRole role2 = (UserRole) o2;
                return role1.getDisplayName().compareTo(role2.getDisplayName());
            }
        });
        
        // For each of the roles, determine whether the current user can manage that role.

        // add external user for those who can manage external
        if (role.hasPermission(PermissionType.MANAGE_EXTERNAL_USERS)) {
            accessToRoles.add(new PlanSponsorUser());
            accessToRoles.add(new AdministrativeContact());
            accessToRoles.add(new IntermediaryContact());
            // PayrollAdministrator is offered only when the caller passes allocated as true. The
            // other external roles do not depend on that flag.
            if (allocated) {
                accessToRoles.add(new PayrollAdministrator());
            }
            // Do internal users manage TPA users?
            if (role.isInternalUser()) {
                // An internal user with MANAGE_EXTERNAL_USERS is offered TPA users even without
                // MANAGE_TPA_USERS.
                accessToRoles.add(new ThirdPartyAdministrator());
            }
        }
        // add trustee, authorized signor for those who can manage them
        if (role.hasPermission(PermissionType.MANAGE_EXTERNAL_USERS_TRUSTEE_AND_AUTH_SIGNOR)) {
            // This check is separate from MANAGE_EXTERNAL_USERS, so Trustee and AuthorizedSignor
            // can be listed without the other external roles.
            accessToRoles.add(new Trustee());
            accessToRoles.add(new AuthorizedSignor());
        }
        // add TPA user for those who can manage them
        if (role.hasPermission(PermissionType.MANAGE_TPA_USERS)) {
            accessToRoles.add(new ThirdPartyAdministrator());
        }
        // add internal user for those who can manage them
        if (role.hasPermission(PermissionType.MANAGE_INTERNAL_USERS)) {
            accessToRoles.add(new RelationshipManager());
            accessToRoles.add(new PFSRelationshipManager());
            accessToRoles.add(new BasicInternalUser());
            accessToRoles.add(new JhtcOfficer());
            accessToRoles.add(new CAR());
            accessToRoles.add(new TeamLead());
            accessToRoles.add(new SuperCAR());
            accessToRoles.add(new InternalServicesCAR());
            
            accessToRoles.add(new PilotCAR());
            
            accessToRoles.add(new BundledGaCAR());
            accessToRoles.add(new BundledGaApprover());
        }
        // Callers get null rather than an empty list when no permission matched, so they must
        // null-check. A non-empty result is a new list in display-name order.
        return accessToRoles.isEmpty() ? null : new ArrayList(accessToRoles);
    }
    
    public static boolean canManageExternal(UserRole currentRole) {
        // SELECTED_ACCESS takes the right away even when MANAGE_EXTERNAL_USERS is held.
        return currentRole.hasPermission(PermissionType.MANAGE_EXTERNAL_USERS)
                && !currentRole.hasPermission(PermissionType.SELECTED_ACCESS);
    }

    public static boolean canManageTPA(UserRole currentRole) {
        // Any one of the three conditions is enough. An InternalUser instance qualifies whatever
        // permissions it holds.
        return 
               currentRole.hasPermission(PermissionType.MANAGE_TPA_USERS) ||
            // Do internal users manage TPA users?
               currentRole instanceof InternalUser ||
               currentRole.hasPermission(PermissionType.MANAGE_EXTERNAL_USERS);
    }
    
    public static boolean canManageInternal(UserRole currentRole) {
        return currentRole.hasPermission(PermissionType.MANAGE_INTERNAL_USERS);
    }
    
    public static boolean canManageThisUser(Principal managingPrincipal, UserRole roleToBeManaged) {
             
        boolean canManage = false;
        UserRole managingRole = managingPrincipal.getRole();
        
        // Roles that are neither external nor internal are never manageable, so the method returns
        // false for them.
        if ( roleToBeManaged.isExternalUser()) {
            // managing TPA
            if (roleToBeManaged.isTPA()) {
                // TPA targets are checked only against canManageTPA. The external and
                // SELECTED_ACCESS rules below do not apply to them.
                canManage = canManageTPA(managingRole);
            } else {
                // managing other external users except TPA
                canManage = canManageExternal(managingRole);
                if (canManage ) {
                    // can this user manage trustee or auth signor types
                    if (roleToBeManaged instanceof Trustee || roleToBeManaged instanceof AuthorizedSignor) {
                        // This is reached only after canManageExternal passed. Trustee and
                        // AuthorizedSignor therefore need MANAGE_EXTERNAL_USERS, no
                        // SELECTED_ACCESS, and this permission as well.
                        canManage = managingRole
                            .hasPermission(PermissionType.MANAGE_EXTERNAL_USERS_TRUSTEE_AND_AUTH_SIGNOR);
                    }
                }
            }
        }
        
        // Internal user
        else if (roleToBeManaged.isInternalUser() 
                && !roleToBeManaged.hasPermission(PermissionType.MANAGE_INTERNAL_USERS)) {
            // An internal target that itself holds MANAGE_INTERNAL_USERS skips this branch, so
            // canManage stays false for everyone.
            canManage = canManageInternal(managingRole);
        }

        return canManage;
    }
    
    /**
     * Determine if the logged in user can view the system generated password.  Team Leads and Super CARs
     * are the only users that can view the system generated password.  
     * 
     * @param principal the logged in user.
     * @return <code>true</code> if the logged in user can view generated password. <code>false</code> otherwise.
     */
    public static boolean canViewGeneratedPassword(Principal principal) {
        boolean returnValue = false;
        UserRole principalRole = principal.getRole();
        // The instanceof test also accepts subclasses of TeamLead and SuperCAR.
        if ((principalRole instanceof TeamLead || principalRole instanceof SuperCAR)) {
            returnValue = true;
        }
        return returnValue;
    }
    
}
