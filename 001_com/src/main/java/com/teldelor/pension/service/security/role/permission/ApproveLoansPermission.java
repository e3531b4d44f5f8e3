/*
 * A permission kind exposed as the shared constant PermissionType.APPROVE_LOANS.
 */
package com.teldelor.pension.service.security.role.permission;

public class ApproveLoansPermission extends PermissionType {
	private static final long serialVersionUID = -1;
	
	protected String permissionName = "ApproveLoans";
}
