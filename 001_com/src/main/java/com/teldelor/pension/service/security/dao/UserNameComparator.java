/*
 * Orders UserInfo objects by user name, ignoring case, in ascending or descending order.
 */
package com.teldelor.pension.service.security.dao;

import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.util.Comparator;

public class UserNameComparator implements Comparator{
	private boolean ascending;
	
	public UserNameComparator( boolean ascending ) {
		this.ascending = ascending;
	}
	
	@Override
	public int compare(Object obj1, Object obj2) {
		UserInfo user1 = (UserInfo)obj1;
		UserInfo user2 = (UserInfo)obj2;
		// Descending order swaps the operands instead of negating the result.
		if( ascending ) {
			return user1.getUserName().compareToIgnoreCase( user2.getUserName() );
		}else {
			return user2.getUserName().compareToIgnoreCase( user1.getUserName() );
		}
	}
}
