package com.teldelor.pension.service.security.dao;

import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.util.Comparator;

/**
 * Compares users by profile status and then by user name.
 */
public class ProfileStatusComparator implements Comparator {

    /** Ascending or not. */
    private boolean ascending = false;

    /**
     * Constructor.
     * 
     * @param ascending
     *            Ascending or not.
     */
    public ProfileStatusComparator(boolean ascending) {
        this.ascending = ascending;
    }

    /**
     * @see Comparator#compare(java.lang.Object, java.lang.Object)
     */
    public int compare(Object first, Object second) {

        UserInfo user1 = null;
        UserInfo user2 = null;

        // Descending order swaps the operands instead of negating the result, so the user name
        // tie-break is reversed as well.
        if (ascending) {
            user1 = (UserInfo) first;
            user2 = (UserInfo) second;
        } else {
            user1 = (UserInfo) second;
            user2 = (UserInfo) first;
        }

        // Status and name compare case-insensitively. A null status or user name on either user
        // throws NullPointerException.
        int result = user1.getProfileStatus().compareToIgnoreCase(
                user2.getProfileStatus());

        if (result == 0) {
            // profile statuses are the same, compare the user name.
            result = user1.getUserName().compareToIgnoreCase(
                    user2.getUserName());
        }

        return result;
    }

}
