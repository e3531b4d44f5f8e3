package com.teldelor.pension.service.security.role.permission;

/**
 * This class represents a Regen 408 Disclosure Permission.
 *
 * 
 */
public class Regen408DisclosurePermission extends PermissionType {
    private static final long serialVersionUID = -1;

    /**
     * Registered as "REGN"; equality and the code lookup ignore this name.
     */
    protected String permissionName = "Regen408Disclosure";
}
