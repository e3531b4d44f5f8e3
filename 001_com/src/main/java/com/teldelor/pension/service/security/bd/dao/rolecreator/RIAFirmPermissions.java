/*
 * Enumerates RIA firm permissions; each constant carries a short permission code string, set by
 * the constructor and read through the getter.
 */
package com.teldelor.pension.service.security.bd.dao.rolecreator;

public enum RIAFirmPermissions {
	VIEW_RIA_FIRM_STATEMENTS("RIASTM");
	
	private String permissionCode;

	RIAFirmPermissions(String permissionCode){
		this.setPermissionCode(permissionCode);
	}
	
	public String getPermissionCode() {
		return permissionCode;
	}

	public void setPermissionCode(String permissionCode) {
		this.permissionCode = permissionCode;
	}
}
