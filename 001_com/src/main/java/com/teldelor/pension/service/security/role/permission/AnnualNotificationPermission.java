/*
 * A permission kind named "AnnualNotification"; any two instances compare equal by class.
 */
package com.teldelor.pension.service.security.role.permission;

public class AnnualNotificationPermission extends PermissionType {
	private static final long serialVersionUID = -1;

	protected String permissionName = "AnnualNotification";

}
