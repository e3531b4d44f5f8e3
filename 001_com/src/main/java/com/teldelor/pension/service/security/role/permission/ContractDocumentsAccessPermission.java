package com.teldelor.pension.service.security.role.permission;

/**
 * This class represents a ContractDocumentAccess permission.
 *
 */
public class ContractDocumentsAccessPermission extends PermissionType {

    /**
     * Registered as "CDOC"; equality ignores this name and compares classes only.
     */
    protected String permissionName = "ContractDocuments";
}
