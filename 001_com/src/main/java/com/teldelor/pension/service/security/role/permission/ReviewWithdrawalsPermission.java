package com.teldelor.pension.service.security.role.permission;

/**
 * This class represents a ReviewWithdrawals permission.
 *
 */
public class ReviewWithdrawalsPermission extends PermissionType {

    /**
     * Registered as "WDRW"; the name differs from the class name, but equality goes by class.
     */
    protected String permissionName = "WithdrawalsReview";
}
