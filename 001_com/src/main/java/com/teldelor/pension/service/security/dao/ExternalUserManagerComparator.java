package com.teldelor.pension.service.security.dao;

import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.util.Comparator;

/**
 * A comparator for the External User Manager property of UserInfo objects that follows a
 * specified sorting order.
 * 
 */
public class ExternalUserManagerComparator  implements Comparator {

    private boolean ascending = false;

    /**
     * Primary constructor.
     * 
     * @param ascending
     *            true implies ascending; false implies descending.
     */
    public ExternalUserManagerComparator(boolean ascending) {
        this.ascending = ascending;
    }

    /**
     * Compares two User Info objects using external user manager property and user name property. 
     */
    public int compare(Object o1, Object o2) {
        UserInfo lhs, rhs;
        // Swapping the operands reverses both the manager key and the user name tie-break.
        if (ascending) {
            lhs = (UserInfo) o1;
            rhs = (UserInfo) o2;
        } else {
            lhs = (UserInfo) o2;
            rhs = (UserInfo) o1;
        }
        // Case-insensitive, so "smith" and "Smith" tie and the user name decides. Both properties
        // must be non-null.
        int result = lhs.getExternalUserManager().compareToIgnoreCase(rhs
                        .getExternalUserManager());
        if (result == 0) {
            result = lhs.getUserName().compareToIgnoreCase(rhs.getUserName());
        }
        return result;
    }
}
