package com.teldelor.pension.service.security.role.permission;

/**
 * This class represents a ReportDownload permission.
 *
 */
public class ReportDownloadPermission extends PermissionType {

    /**
     * Registered as "REDO"; equality and the code lookup ignore this name.
     */
    protected String permissionName = "ReportDownload";
}
