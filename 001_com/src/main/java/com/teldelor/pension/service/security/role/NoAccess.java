/*
 * Defines a role given no inherent permissions, with all three flags false and toString returning
 * the ID code.
 */
package com.teldelor.pension.service.security.role;

public class NoAccess extends UserRole implements InternalUser {

    public static final String ID = "NA";

    private static final String DISPLAY_NAME = "No Access";

    public NoAccess() {
        super(DISPLAY_NAME);

        // This role is granted no permissions.
    }

    @Override
    public String toString() {
        return ID;
    }

    /**
     * Returns false although the class implements InternalUser, so an instanceof InternalUser test
     * and this method answer differently for this role.
     */
    @Override
    public boolean isInternalUser() {
        return false;
    }

    @Override
    public boolean isPlanSponsor() {
        return false;
    }

    @Override
    public boolean isTPA() {
        return false;
    }
}
