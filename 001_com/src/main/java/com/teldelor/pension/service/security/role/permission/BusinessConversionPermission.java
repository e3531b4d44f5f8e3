package com.teldelor.pension.service.security.role.permission;

/**
 * This class represents a Business Conversion permission.
 *
 */
public class BusinessConversionPermission extends PermissionType {
	private static final long serialVersionUID = -1;
	
	/**
	 * Registered as "BUSC"; getPermission("BUSC") returns the shared BUSINESS_CONVERSION instance.
	 */
	protected String permissionName = "BusinessConversion";
}
