package com.teldelor.pension.service.security.role.permission;

/**
 * This class represents a NoticeManagerAccess permission.
 * 
 */
public class NoticeMangerAccessPermission extends PermissionType {

    /**
     * Registered as "ACNM"; this name string plays no part in equality.
     */
    protected String permissionName = "AccessToNoticeManager";
}
