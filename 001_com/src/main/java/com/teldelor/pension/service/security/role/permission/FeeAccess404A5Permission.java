package com.teldelor.pension.service.security.role.permission;

/**
 * This class represents a 404a5 Fee Access Permission.
 * 
 *
 */
public class FeeAccess404A5Permission extends PermissionType {

	/**
	 * Registered as "IPIH", not "IPHT", which belongs to IPIHypotheticalToolPermission.
	 */
	protected String permissionName = "FeeAccess404A5";

}
