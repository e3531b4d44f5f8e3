package com.teldelor.pension.service.security.dao;

import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.util.Comparator;

/**
 * A comparator for the Employee number field in UserInfo object which follows a
 * specified sorting order.
 * 
 */
public class EmployeeNumberComparator implements Comparator {

    private boolean ascending;

    /**
     * Primary constructor.
     * 
     * @param ascending true implies ascending; false implies descending.
     */
    public EmployeeNumberComparator(boolean ascending) {
        this.ascending = ascending;
    }

    /**
     * Compares the employee number property of two UserInfo objects; takes sorting order into account.
     *
     */
    public int compare(Object o1, Object o2) {
        UserInfo lhs, rhs;
        // Descending order is obtained by swapping the operands rather than negating the result.
        if (ascending) {
            lhs = (UserInfo) o1;
            rhs = (UserInfo) o2;
        } else {
            lhs = (UserInfo) o2;
            rhs = (UserInfo) o1;
        }
        // When both numbers parse, they compare numerically, so "9" sorts before "10". If either
        // fails, both fall back to string order, where "10" sorts before "9". Employee numbers
        // must be non-null.
        try {
	        long lhsEmployeeNumber = Long.parseLong(lhs.getEmployeeNumber());
	        long rhsEmployeeNumber = Long.parseLong(rhs.getEmployeeNumber());
	        return (int) (lhsEmployeeNumber - rhsEmployeeNumber);
        }
        catch (NumberFormatException e) {
        	// not numeric: fall back to a string comparison
        }
        
        return lhs.getEmployeeNumber().compareTo(rhs.getEmployeeNumber());
    }
}
