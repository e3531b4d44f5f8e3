/*
 * Enum of two status values, each paired with its display string; the XmlEnumValue annotations
 * give JAXB the same strings, and fromValue maps a string back to its constant.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import javax.xml.bind.annotation.XmlEnumValue;

public enum FiduciaryStandardsWarrantyStatusTypes {
	
	@XmlEnumValue(value = "Qualified") QUALIFIED("Qualified"),
    @XmlEnumValue(value = "Not Qualified") NOT_QUALIFIED("Not Qualified");
	
    private final String value;
	private FiduciaryStandardsWarrantyStatusTypes(String v) {
		value = v;
	}
	
	public String value(){ return value; }
	
	/**
	 * Matches by exact, case-sensitive equality; any unmatched string, null included, throws
	 * IllegalArgumentException carrying that string.
	 */
	public static FiduciaryStandardsWarrantyStatusTypes fromValue(String v){
		for(FiduciaryStandardsWarrantyStatusTypes c : FiduciaryStandardsWarrantyStatusTypes.values()){
			if(c.value.equals(v)){
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}
