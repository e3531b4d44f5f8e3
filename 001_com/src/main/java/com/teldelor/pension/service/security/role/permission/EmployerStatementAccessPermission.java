package com.teldelor.pension.service.security.role.permission;

/**
 * This class represents a Employer Statement Access permission.
 * 
 */
public class EmployerStatementAccessPermission extends PermissionType {
    
    /**
     * Registered as "STAT"; equality and the code lookup ignore this name.
     */
    protected String permissionName = "EmployerStatements";
}
