/*
 * Holds two independent boolean flags, one for the given name and one for the surname. They are
 * set through the two-argument constructor or the setters.
 */
package com.teldelor.pension.util.personalname;

public class SuffixSpecification {

	private boolean isGivenName;
	private boolean isSurname;

	/**
	 * Both flags stay at the Java default of false until a setter is called.
	 */
	public SuffixSpecification() {
	}

	public SuffixSpecification(final boolean isGivenName,
			final boolean isSurname) {
		this.isGivenName = isGivenName;
		this.isSurname = isSurname;
	}

	public void setGivenName(boolean isGivenName) {
		this.isGivenName = isGivenName;
	}

	public boolean isGivenName() {
		return isGivenName;
	}

	public void setSurname(boolean isSurname) {
		this.isSurname = isSurname;
	}

	public boolean isSurname() {
		return isSurname;
	}

}
