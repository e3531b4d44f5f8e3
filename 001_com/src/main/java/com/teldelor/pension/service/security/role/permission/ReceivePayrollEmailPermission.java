/*
 * A permission kind named "ReceivePayrollEmail"; any two instances compare equal by class.
 */
package com.teldelor.pension.service.security.role.permission;

public class ReceivePayrollEmailPermission extends PermissionType {

	private static final long serialVersionUID = -1;

	protected String permissionName = "ReceivePayrollEmail";
}
