/*
 * A permission kind that PermissionType.getPermission returns for the code "IPHT".
 */
package com.teldelor.pension.service.security.role.permission;

public class IPIHypotheticalToolPermission extends PermissionType {
	private static final long serialVersionUID = -1;

	protected String permissionName = "IPIHypotheticalTool";
}
