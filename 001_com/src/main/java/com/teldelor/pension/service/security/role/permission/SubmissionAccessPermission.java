package com.teldelor.pension.service.security.role.permission;

/**
 * This class represents a Submission Access permission.
 *
 */
public class SubmissionAccessPermission extends PermissionType {

    /**
     * Registered as "SBAC"; equality and the code lookup ignore this name.
     */
    protected String permissionName = "SubmissionAccess";
}
