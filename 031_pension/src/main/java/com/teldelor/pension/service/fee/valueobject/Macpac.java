/*
 * Holds three strings, a macpac code, its version and a description, each with a plain getter and
 * setter. No constructor, validation or defaults are given, so each field stays null until its
 * setter is called. Serializable, with the version UID fixed at 1.
 */
package com.teldelor.pension.service.fee.valueobject;

import java.io.Serializable;

public class Macpac implements Serializable {

    private static final long serialVersionUID = 1L;

    private String macpacCd;

    private String macpacVersion;
    
    private String macpacDescription;

    public String getMacpacCd() {
        return macpacCd;
    }

    public void setMacpacCd(String macpacCd) {
        this.macpacCd = macpacCd;
    }

    public String getMacpacVersion() {
        return macpacVersion;
    }

    public void setMacpacVersion(String macpacVersion) {
        this.macpacVersion = macpacVersion;
    }

	/**
	 * @return the macpacDescription
	 */
	public String getMacpacDescription() {
		return macpacDescription;
	}

	/**
	 * @param macpacDescription the macpacDescription to set
	 */
	public void setMacpacDescription(String macpacDescription) {
		this.macpacDescription = macpacDescription;
	}
    
}
