/*
 * Permission type whose constructor stores the name ViewSalary in a permissionName field declared
 * by this class.
 */
package com.teldelor.pension.service.security.role.permission;

public class ViewSalaryPermission extends PermissionType {

    protected String permissionName;

    /**
     * Constructor.
     */
    public ViewSalaryPermission() {
        permissionName = "ViewSalary";
    }

}
