/*
 * A permission kind for code "WDIN", for which isWithdawalsPermssion returns true but the review
 * check does not.
 */
package com.teldelor.pension.service.security.role.permission;

public class InitiateWithdrawalsAndViewMinePermission extends PermissionType {
	private static final long serialVersionUID = -1;
	
	protected String permissionName = "InitiateWithdrawalsAndViewMine";
}
