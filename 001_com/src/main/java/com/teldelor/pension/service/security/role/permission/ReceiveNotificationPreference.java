package com.teldelor.pension.service.security.role.permission;

/**
 * This class represents a Receive Notification Preference.
 *
 */
public class ReceiveNotificationPreference extends PermissionType {
    
    /**
     * A PermissionType with no table code, so getPermission never returns it.
     */
    protected String permissionName = "ReceiveNotification";
}
