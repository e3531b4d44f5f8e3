/*
 * Bundles five strings that describe one validated field: applType, the web form and field Java
 * names, the encoder type name and the display name; it has no logic beyond accessors and
 * toString.
 */
package com.teldelor.pension.service.environment.valueobject;

import java.io.Serializable;

/**
 * Implements Serializable directly instead of extending BaseSerializableCloneableObject like its
 * neighbours.
 */
public class ValidateCatalogVO implements Serializable {	
	private static final long serialVersionUID = 1L;
	private String applType;
	private String webFormJavaName;
	private String fieldJavaName;
	private String sanitationEncoderTypeJavaName;
	private String fieldDisplayName;
	
	
	public String getApplType() {
		return applType;
	}
	public void setApplType(String applType) {
		this.applType = applType;
	}
	public String getWebFormJavaName() {
		return webFormJavaName;
	}
	public void setWebFormJavaName(String webFormJavaName) {
		this.webFormJavaName = webFormJavaName;
	}
	public String getFieldJavaName() {
		return fieldJavaName;
	}
	public void setFieldJavaName(String fieldJavaName) {
		this.fieldJavaName = fieldJavaName;
	}
	public String getSanitationEncoderTypeJavaName() {
		return sanitationEncoderTypeJavaName;
	}
	/**
	 * Accepts null, like every setter here.
	 */
	public void setSanitationEncoderTypeJavaName(
			String sanitationEncoderTypeJavaName) {
		this.sanitationEncoderTypeJavaName = sanitationEncoderTypeJavaName;
	}
	public String getFieldDisplayName() {
		return fieldDisplayName;
	}
	public void setFieldDisplayName(String fieldDisplayName) {
		this.fieldDisplayName = fieldDisplayName;
	}
	/**
	 * Lists all five fields by name; a field never set prints as null, e.g. ValidateCatalogVO
	 * [applType=null, ...].
	 */
	@Override
	public String toString() {
		return "ValidateCatalogVO [applType=" + applType + ", webFormJavaName=" + webFormJavaName
				+ ", fieldJavaName=" + fieldJavaName + ", sanitationEncoderTypeJavaName="
				+ sanitationEncoderTypeJavaName + ", fieldDisplayName=" + fieldDisplayName + "]";
	}
	
}
