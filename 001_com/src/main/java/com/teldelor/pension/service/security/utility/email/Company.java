/*
 * Maps a site mode string to one of two companies, each linked to a content Location. The
 * constructor also keeps that Location's abbreviation as cmaLocation. ofCode resolves a site mode
 * by exact match.
 */
package com.teldelor.pension.service.security.utility.email;

import com.teldelor.pension.content.valueobject.Location;

public enum Company {

	USA("usa", Location.USA),
	NEW_YORK("ny", Location.NEW_YORK);
	
	private Company(String siteMode, Location cmaLocation) {
		this.siteMode = siteMode;
		this.cmaLocationObject = cmaLocation;
		// The abbreviation is read once, when each constant is constructed.
		this.cmaLocation = cmaLocation.getAbbreviation();
	}

	final String siteMode;
	
	final Location cmaLocationObject;
	
	final String cmaLocation;

	public String getSiteMode() {
		return siteMode;
	}

	public Location getCmaLocationObject() {
		return cmaLocationObject;
	}

	public static Company ofCode(String siteMode) {
		for (Company candidate : Company.values()) {
			if (candidate.siteMode.equals(siteMode)) {
				return candidate;
			}
		}
    	// This is reached only when no exact match is found, so "us" also resolves to USA. A null
    	// siteMode ends in the exception below.
    	if ("us".equals(siteMode)) {
    		return USA;
    	}
    	throw new IllegalArgumentException("Cannot identify company of site mode '" + siteMode + "'");
	}
	
}
