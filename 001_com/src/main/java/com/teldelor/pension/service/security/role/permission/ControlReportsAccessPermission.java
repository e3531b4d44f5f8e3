package com.teldelor.pension.service.security.role.permission;

/**
 * This class represents a ControlReports permission.
 * 
 * 
 */
public class ControlReportsAccessPermission extends PermissionType {

    /**
     * The fixed UID keeps older streams readable after edits; registered under code "CRAP".
     */
    private static final long serialVersionUID = -2138177685806430839L;
}
