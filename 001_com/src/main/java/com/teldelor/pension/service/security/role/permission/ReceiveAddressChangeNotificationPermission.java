package com.teldelor.pension.service.security.role.permission;

/**
 * This class represents a Receive Address Change Notification.
 *
 */
public class ReceiveAddressChangeNotificationPermission extends PermissionType {
    /**
     * Not in PermissionType's code table, so getPermission never returns this type.
     */
    protected String permissionName = "ReceiveAddressChangeNotification";

}
