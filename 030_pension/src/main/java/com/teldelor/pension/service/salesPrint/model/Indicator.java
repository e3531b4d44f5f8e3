/*
 * Two-value Y/N flag whose string form is the constant name.
 */
package com.teldelor.pension.service.salesPrint.model;

public enum Indicator  {

	Y,
	N;
	
	public static Indicator fromValue(String v) {
        return valueOf(v);
    }

	public String value() {
		return name();
	}
}
