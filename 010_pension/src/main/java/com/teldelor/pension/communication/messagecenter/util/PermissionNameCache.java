package com.teldelor.pension.communication.messagecenter.util;

import com.teldelor.pension.event.exception.UnrecoverableEventException;

import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 *
 * This class stores/cache the permissions code and names.
 *
 */

public class PermissionNameCache {

	/**
	 * Created eagerly and shared by all callers, so one permission map serves the whole class
	 * loader.
	 */
	private static PermissionNameCache instance = new PermissionNameCache();
	private HashMap permissions = null;
	private Logger logger = Logger.getLogger(PermissionNameCache.class);

	private PermissionNameCache() {
	}

	public static PermissionNameCache getInstance() {
		return instance;
	}

	/**
	 * Reads permission details from DB if not already read else gets from memory cache
	 *
	 * @param permissionCode
	 *            - permission code
	 * @return permission - containing Permission name
	 * @throws UnrecoverableEventException
	 */
	public String getPermissionName(String permissionCode) throws UnrecoverableEventException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getPermissionName");
		}

		// Loaded once on first call and kept afterwards. A failed load surfaces as
		// UnrecoverableEventException and leaves the map null, so the next call tries again.
		if (permissions == null) {
			permissions = DataRetrievalUtil.getPermPrefNames();
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getPermissionName");
		}
		// An unknown code returns null. A null map from the loader makes this line throw
		// NullPointerException.
		return (String) permissions.get(permissionCode);
	}
}
