package com.teldelor.pension.service.security.dao;

import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.util.Comparator;

/**
 * A comparator for the last name + first name properties of UserInfo objects.
 * 
 */
public class NameComparator implements Comparator {

    private boolean ascending;

    /**
     * Primary constructor.
     * 
     * @param ascending true implies ascending; false implies descending.
     */
    public NameComparator(boolean ascending) {
        this.ascending = ascending;
    }

    /**
     * Compares two User Info objects using last name property and first name property. 
     */
    public int compare(Object o1, Object o2) {
        UserInfo lhs, rhs;
        // Swapping the operands reverses all three keys, including the profile id tie-break.
        if (ascending) {
            lhs = (UserInfo) o1;
            rhs = (UserInfo) o2;
        } else {
            lhs = (UserInfo) o2;
            rhs = (UserInfo) o1;
        }
        int result = lhs.getLastName().compareToIgnoreCase(rhs.getLastName());
        if (result == 0) {
            result = lhs.getFirstName().compareToIgnoreCase(rhs.getFirstName());
            if (result == 0) {
                // just need to discern one - this is needed for book keeping:
                // occurs when two profile items have identical lastname, firstname combination
                result = (int) (lhs.getProfileId() - rhs.getProfileId());
            }
        }
        return result;
    }
}
