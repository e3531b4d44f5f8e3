/*
 * A permission kind for code "LNRW"; both loan checks return true for it.
 */
package com.teldelor.pension.service.security.role.permission;

public class ReviewLoansPermission extends PermissionType {
	private static final long serialVersionUID = -1;
	
	protected String permissionName = "ReviewLoans";

}
