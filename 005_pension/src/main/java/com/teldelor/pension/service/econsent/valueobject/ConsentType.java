/*
 * Enumerates two consent kinds, each paired with the short code returned by getCode.
 */
package com.teldelor.pension.service.econsent.valueobject;

public enum ConsentType {
	
	STATEMENT ("STMT"),
	NOTICES ("NOTC");
	
	private String code;
	
	ConsentType(String code) {
		this.code=code;
	}

	public String getCode() {
		return code;
	}

}
