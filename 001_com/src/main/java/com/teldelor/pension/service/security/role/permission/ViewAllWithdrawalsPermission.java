/*
 * Permission type whose constructor stores the name ViewAllWithdrawals in a permissionName field
 * declared by this class.
 */
package com.teldelor.pension.service.security.role.permission;

public class ViewAllWithdrawalsPermission extends PermissionType{
	
	private static final long serialVersionUID = 1171469379369607702L;

	protected String permissionName;
	
public ViewAllWithdrawalsPermission(){
	permissionName = "ViewAllWithdrawals";
}

}
