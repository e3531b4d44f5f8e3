package com.teldelor.pension.service.security.role.permission;

/**
 * This class represents a Tpa Staff Plan Access permission.
 *
 */
public class TpaStaffPlanAccessPermission extends PermissionType {

    /**
     * Registered as "TSPA"; equality and the code lookup ignore this name.
     */
    protected String permissionName = "TpaStaffPlan";
}
