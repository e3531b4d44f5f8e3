package com.teldelor.pension.service.contractprint.valueobject;

import java.io.Serializable;

/**
 * One row of the lookup table: the code of a lookup type and its description. Serializable, as
 * lists of it are returned through the remote contract print service.
 */
public class LookupDescription implements Serializable {

	private static final long serialVersionUID = 1L;

	private String lookupCode;
	private String lookupDesc;

	public String getLookupCode() {
		return lookupCode;
	}
	public void setLookupCode(String lookupCode) {
		this.lookupCode = lookupCode;
	}
	public String getLookupDesc() {
		return lookupDesc;
	}
	public void setLookupDesc(String lookupDesc) {
		this.lookupDesc = lookupDesc;
	}
}
