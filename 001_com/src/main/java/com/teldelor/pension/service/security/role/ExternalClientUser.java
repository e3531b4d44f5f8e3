/*
 * Defines an external role that is given no inherent permissions; toString yields the ID code and
 * all three role flags return false.
 */
package com.teldelor.pension.service.security.role;

public class ExternalClientUser extends UserRole implements ExternalUser {

	public static final String ID = "ECU";

	private static final String DISPLAY_NAME = "External Client User";

	public ExternalClientUser() {
		super(DISPLAY_NAME);
	}

	@Override
	public String toString() {
		return ID;
	}

	@Override
	public boolean isInternalUser() {
		return false;
	}

	@Override
	public boolean isPlanSponsor() {
		return false;
	}

	@Override
	public boolean isTPA() {
		return false;
	}
}
