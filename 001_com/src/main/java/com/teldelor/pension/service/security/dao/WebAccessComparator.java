package com.teldelor.pension.service.security.dao;

import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.util.Comparator;

/**
 * This class is used to compare the web Access for User Info.
 */
public class WebAccessComparator implements Comparator {
    /**
     * represents the direction to sort the result.
     */
    private boolean ascending = false;

    /**
     * Constructor.
     * @param ascending
     */
    public WebAccessComparator(boolean ascending) {
        this.ascending = ascending;
    }

    /**
     * Compare the two UserInfo object's web access.
     */
    @Override
    public int compare(Object o1, Object o2) {
        // Both arguments must be UserInfo, and each must have a non-null web access and user name.
        UserInfo userInfo1 = null;
        UserInfo userInfo2 = null;
        // Descending order comes from swapping the operands rather than negating the result, so
        // ties on user name are reversed as well.
        if (ascending) {
            userInfo1 = (UserInfo) o1;
            userInfo2 = (UserInfo) o2;
        } else {
            userInfo1 = (UserInfo) o2;
            userInfo2 = (UserInfo) o1;
        }

        // compare user's web access
        int webAccessCompResult = userInfo1.getWebAccess().compareToIgnoreCase(
            userInfo2.getWebAccess());

        // When web access is equal, user name decides the order, so the order is repeatable. Both
        // comparisons ignore case.
        if (webAccessCompResult == 0) {
            // compare user name when the web access is the same
            webAccessCompResult = userInfo1.getUserName().compareToIgnoreCase(
                userInfo2.getUserName());
        }

        return webAccessCompResult;
    }
}
