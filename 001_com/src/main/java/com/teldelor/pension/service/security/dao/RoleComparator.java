package com.teldelor.pension.service.security.dao;

import com.teldelor.pension.service.security.role.NoAccess;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.util.Comparator;

/**
 * Orders UserInfo objects by role display name, then by user name, both case-insensitive.
 */
public class RoleComparator implements Comparator {

    /**
     * The ascending properties.
     */
    private boolean ascending = false;

    /**
     * Constructor.
     * 
     * @param ascending
     *            The ascending property to set
     */
    public RoleComparator(boolean ascending) {
        this.ascending = ascending;
    }

    /**
     * Compare 2 UserInfo objects.
     * 
     * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
     */
    public int compare(Object first, Object second) {
        UserInfo user1 = null;
        UserInfo user2 = null;

        // Descending order swaps the operands, so both the role and the name comparison are
        // reversed.
        if (ascending) {
            user1 = (UserInfo) first;
            user2 = (UserInfo) second;
        } else {
            user1 = (UserInfo) second;
            user2 = (UserInfo) first;
        }

        // Treat a missing role as NoAccess
        UserRole role1 = user1.getRole() != null ? user1.getRole()
                : new NoAccess();
        UserRole role2 = user2.getRole() != null ? user2.getRole()
                : new NoAccess();

        // First compare role
        int result = role1.getDisplayName().compareToIgnoreCase(
                role2.getDisplayName());

        // A null user name on either user throws NullPointerException when the roles tie.
        if (result == 0) {
            // if role the same, then compare username
            return user1.getUserName().compareToIgnoreCase(user2.getUserName());
        } else {
            return result;
        }
    }
}
