/*
 * A permission kind that PermissionType.getPermission returns for the code "SFED".
 */
package com.teldelor.pension.service.security.role.permission;

public class EditServiceFeaturesPermission extends PermissionType {
	private static final long serialVersionUID = -1;

	protected String permissionName = "EditServiceFeatures";

}
