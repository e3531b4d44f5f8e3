package com.teldelor.pension.service.security.role.permission;

/**
 * This class represents a ParticipantAddressAccessPermission permission.
 * 
 */
public class ParticipantAddressAccessPermission extends PermissionType {
    
    /**
     * Registered as "ADRM"; equality and the code lookup ignore this name.
     */
    protected String permissionName = "ParticipantAddressDownload";
}
