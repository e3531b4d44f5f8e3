package com.teldelor.pension.service.fund.valueobject;

import java.io.Serializable;

/**
 * One row of a lookup table: the lookup code and its description.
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
