/*
 * Orders UserInfo objects by password state, then by user name, with both comparisons ignoring
 * case.
 */
package com.teldelor.pension.service.security.dao;

import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.util.Comparator;

public class PasswordStatusComparator implements Comparator
 {
	private boolean ascending = false;

	public PasswordStatusComparator(boolean ascending) {
		this.ascending = ascending;
	}

	@Override
	public int compare(Object o1, Object o2) {
		UserInfo u1 = null;
		UserInfo u2 = null;
		// Swapping the operands reverses both keys at once, so in descending order ties are also
		// sorted by user name in reverse.
		if (this.ascending) {
			u1 = (UserInfo) o1;
			u2 = (UserInfo) o2;
		} else {
			u1 = (UserInfo) o2;
			u2 = (UserInfo) o1;
		}

		// sort by password status
		int cmpVal = 0;
		// Both users need a non-null password state, and a non-null user name on ties; a null
		// value throws NullPointerException.
		cmpVal = u1.getPasswordState().compareToIgnoreCase(
				u2.getPasswordState());
		// if equal, then sort by user name
		if (cmpVal == 0) {
			cmpVal = u1.getUserName().compareToIgnoreCase(u2.getUserName());
		}
		return cmpVal;
	}
}
