/*
 * Orders UserInfo objects by the display name of their BD role, ignoring case, and then by user
 * name; the constructor flag chooses ascending or descending order.
 */
package com.teldelor.pension.service.security.dao;

import com.teldelor.pension.service.security.BDUserRoleType;
import com.teldelor.pension.service.security.valueobject.ManageUsersReportData;
import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.util.Comparator;

public class BDRoleComparator implements Comparator<UserInfo> {
	private boolean ascending;

	public BDRoleComparator(boolean ascending) {
		this.ascending = ascending;
	}

	@Override
	public int compare(UserInfo o1, UserInfo o2) {

		UserInfo lhs;
		UserInfo rhs;

		// Descending order comes from swapping the operands rather than negating the result, so
		// the role order and the user-name tie-break both flip.
		if (ascending) {
			lhs = o1;
			rhs = o2;
		} else {
			lhs = o2;
			rhs = o1;
		}
		// users without a BD role are sorted as "no access"
		BDUserRoleType lhsRole = lhs.getBdUserRole() == null ? BDUserRoleType.NoAccess
				: lhs.getBdUserRole().getRoleType();
		BDUserRoleType rhsRole = rhs.getBdUserRole() == null ? BDUserRoleType.NoAccess
				: rhs.getBdUserRole().getRoleType();
		String lhsRoleName = ManageUsersReportData.getBdRoleDisplayName(lhsRole);
		String rhsRoleName = ManageUsersReportData.getBdRoleDisplayName(rhsRole);
		int result = lhsRoleName.compareToIgnoreCase(rhsRoleName);
		// Equal role names fall back to user name, also ignoring case, and a null user name throws
		// here.
		return result == 0 ? lhs.getUserName().compareToIgnoreCase(
				rhs.getUserName()) : result;
	}
}
