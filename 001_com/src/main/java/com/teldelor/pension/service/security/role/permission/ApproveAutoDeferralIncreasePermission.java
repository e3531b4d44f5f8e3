package com.teldelor.pension.service.security.role.permission;

/**
 * This class represents an Approve Auto-Deferral Increase permission.
 *
 */
public class ApproveAutoDeferralIncreasePermission extends PermissionType {
	private static final long serialVersionUID = -1;
	
	/**
	 * Registered as "ADAP"; equality goes by class, so this name never affects lookup.
	 */
	protected String permissionName = "ApproveAutoDeferralIncrease";
}
