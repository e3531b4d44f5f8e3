package com.teldelor.pension.service.security.role.permission;

/**
 * This class represents a Receive TPA Notification.
 *
 */
public class ReceiveTPAUMNotificationPermission extends PermissionType {
    /**
     * Not in PermissionType's code table, so getPermission never returns this type.
     */
    protected String permissionName = "ReceiveTPAUMNotification";

}
