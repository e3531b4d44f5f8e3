package com.teldelor.pension.service.security.role;

/**
 * Role: UAL. This is for an external user that does not have a role assigned to it yet.
 * 
 *
 */

public class UnallocatedUser extends UserRole implements ExternalUser {
    public static String stringID = "UAL";

    public String toString() {
        return stringID;
    }

    /**
     * No permissions are added, so hasPermission returns false for everything until addPermission
     * is called.
     */
    public UnallocatedUser() {
        displayName = "Unallocated User";
    }

    public boolean isInternalUser() {
        return false;
    }

    public boolean isPlanSponsor() {
        return false;
    }

    public boolean isTPA() {
        return false;
    }

}
