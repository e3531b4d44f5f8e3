package com.teldelor.pension.service.security.role.permission;

/**
 * This class represents a Census Data Upload permission type.
 *
 */
public class UpdateCensusDataPermission extends PermissionType {

    /**
     * Registered as "CDUP"; equality and the code lookup ignore this name.
     */
    protected String permissionName = "UpdateCensusData";

}
