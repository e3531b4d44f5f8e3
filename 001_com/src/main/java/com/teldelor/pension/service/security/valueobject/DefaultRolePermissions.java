package com.teldelor.pension.service.security.valueobject;

import com.teldelor.pension.service.security.role.permission.PermissionType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds one default permission string per PermissionType: Y, N, NA or TRUE. A type with no entry
 * reads as NA.
 */
public class DefaultRolePermissions implements Serializable {

	private static final long serialVersionUID = -1L;

	public static final String TRUE = "TRUE";
	public static final String YES = "Y";
	public static final String NO = "N";
	public static final String NOT_APPLICABLE = "NA";

	private Map<PermissionType, String> defaultPermissionMap = new HashMap<PermissionType, String>();

	/**
	 * Sets default permission value,Y for yes,N for no and NA for not applicable
	 * 
	 * @param permissionType
	 * @param value
	 */
	public void setDefaultPermissionValue(PermissionType permissionType, String value) {
		defaultPermissionMap.put(permissionType, value);

	}

	/**
	 * Sets default permission value by code, Y for yes, N for no and NA for not
	 * applicable
	 * 
	 * @param permissionCode
	 * @param value
	 */
	public void setDefaultPermissionValueByCode(String permissionCode, String value) {

		setDefaultPermissionValue(PermissionType.getPermission(permissionCode), value);

	}


	/**
	 * Gets default permission value
	 * 
	 * @param permissionType
	 * @return value Y for yes,N for no and NA for not applicable
	 */
	public String getDefaultPermissionValue(PermissionType permissionType) {

		// A type that was never set, or was set to null, comes back as NOT_APPLICABLE, so callers
		// never get null.
		String defaultPermissionValue = defaultPermissionMap.get(permissionType);
		if (null == defaultPermissionValue) {
			defaultPermissionValue = NOT_APPLICABLE;
		}

		return defaultPermissionValue;
	}

	/**
	 * Gets default permission value by code
	 * 
	 * @param permissionCode
	 * @return value Y for yes,N for no and NA for not applicable
	 */
	public String getDefaultPermissionValueByCode(String permissionCode) {

		return getDefaultPermissionValue(PermissionType.getPermission(permissionCode));

	}

	/**
	 * Editable unless the value is TRUE or NA, ignoring case. Y and N are both editable; an unset
	 * type reads as NA and so is not.
	 */
	public boolean isEditable(PermissionType permissionType) {

		String permissionValue = getDefaultPermissionValue(permissionType);
		return !(TRUE.equalsIgnoreCase(permissionValue) || NOT_APPLICABLE
				.equalsIgnoreCase(permissionValue));

	}

}
