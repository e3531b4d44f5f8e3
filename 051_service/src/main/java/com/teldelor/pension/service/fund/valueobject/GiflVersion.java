/*
 * Lists GIFL versions and translates each one to and from its stored code, with NONE as the
 * fallback that has no code.
 */
package com.teldelor.pension.service.fund.valueobject;

import java.io.ObjectStreamException;

import org.apache.commons.lang.StringUtils;

public enum GiflVersion {
	/**
	 * No GIFL version; has no database code.
	 */
	NONE,
	/**
	 * Code G01.
	 */
	VERSION1("G01"),
	/**
	 * Code G02.
	 */
	VERSION2("G02"),
	/**
	 * Code G03. 
	 */
	SELECT("G03");
	
	private final String vfCode;
	
	GiflVersion() {
		this.vfCode = null;
	}
	
	GiflVersion(String vfCode) {
		this.vfCode = vfCode;
	}
	
	/**
	 * Throws UnsupportedOperationException for NONE, the only constant built without a code.
	 */
	public String getDatabaseCode() {
		if (this.vfCode == null) {
			throw new UnsupportedOperationException("Code not applicable to version " + this.name());
		}
		return this.vfCode;
	}
	
    private Object readResolve() throws ObjectStreamException{
        return GiflVersion.valueOf(this.name());
    }
    
    /**
     * Blank input, or a code that matches no constant, gives NONE. Matching is exact, so "G02"
     * gives VERSION2 but " g02" gives NONE.
     */
    public static GiflVersion convertVfCode(String vfCode) {
    	GiflVersion version = GiflVersion.NONE;
    	if (!StringUtils.isBlank(vfCode)) {
    		for (GiflVersion candidate : GiflVersion.values()) {
    			if (candidate.vfCode != null && candidate.vfCode.equals(vfCode)) {
    				version = candidate;
    				break;
    			}
    		}
    	}
    	return version;
    }
}
