/*
 * A permission kind that PermissionType.getPermission returns for the code "SNEM".
 */
package com.teldelor.pension.service.security.role.permission;

public class NewsletterEmailPermission extends PermissionType {
	private static final long serialVersionUID = -1;
	
	protected String permissionName = "NewsletterEmail";
}
