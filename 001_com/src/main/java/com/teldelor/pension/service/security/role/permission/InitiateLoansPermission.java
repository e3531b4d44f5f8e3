/*
 * A permission kind for code "LNIN", for which isLoansPermission returns true.
 */
package com.teldelor.pension.service.security.role.permission;

public class InitiateLoansPermission extends PermissionType {
	private static final long serialVersionUID = -1;
	
	protected String permissionName = "InitiateLoans";
}
