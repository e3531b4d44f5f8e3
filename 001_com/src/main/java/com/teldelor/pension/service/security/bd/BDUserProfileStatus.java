package com.teldelor.pension.service.security.bd;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * User status for BD site
 */
public enum BDUserProfileStatus {
	/**
	 * User status ‘New’ – This is a user who was just
	 * or is being created.
	 */
	New("New", "NE"),
	/**
	 * User status ‘Registered’ – This is a user who has been created and
	 * registered; he can now login to the GWA.
	 */
	Registered("Registered", "RE"),
	/**
	 * User status ‘Deleted’ - This is a user who has been soft or hard deleted,
	 * he can no longer logon to the GWA (once soft deleted).
	 */
	Deleted("Deleted", "DE");

	private static final Map<String, BDUserProfileStatus> lookupByCode = new HashMap<String, BDUserProfileStatus>(17);
	private static final Map<String, BDUserProfileStatus> lookupByDbCode = new HashMap<String, BDUserProfileStatus>(17);
	static {
		// There are two lookups: getByCode takes the display code such as "Registered", and
		// getByDbCode takes the stored code such as "RE". Both match exact case and return null
		// for any other value. A duplicate code would replace the earlier constant in its map.
		for (final BDUserProfileStatus t : EnumSet.allOf(BDUserProfileStatus.class)) {
			lookupByCode.put(t.getCode(), t);
			lookupByDbCode.put(t.getDbCode(), t);
		}
	}

	private String code;
	private String dbCode;

	private BDUserProfileStatus(final String code, final String dbCode) {
		this.code = code;
		this.dbCode = dbCode;
	}

	public String getCode() {
		return this.code;
	}

	public String getDbCode() {
		return this.dbCode;
	}

	public static BDUserProfileStatus getByCode(final String value) {
		return lookupByCode.get(value);
	}

	public static BDUserProfileStatus getByDbCode(final String value) {
		return lookupByDbCode.get(value);
	}

}
