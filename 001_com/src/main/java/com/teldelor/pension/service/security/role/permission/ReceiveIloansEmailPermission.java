/*
 * A permission kind that PermissionType.getPermission returns for the code "ILEM".
 */
package com.teldelor.pension.service.security.role.permission;

public class ReceiveIloansEmailPermission extends PermissionType {

    protected String permissionName = "ReceiveIloansEmail";

}
