/*
 * Pairs a form version id with an amendment form version id, a form type code and a version name.
 */
package com.teldelor.pension.service.amendment.valueobject;

import java.io.Serializable;

/**
 * value object for the amendment formversion
 * 
 */

public class AmendmentFormVersion implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer formVersionId;
	
	private Integer amendmentFormVersionId;

	private String formTypeCode;
	
	private String formVersionName;

	/**
	 * The accessor names spell the property formversionid, not formVersionId, so bean tools and
	 * mappers that go by getter and setter names see it under that lower-case name.
	 */
	public Integer getFormversionid() {
		return formVersionId;
	}

	public void setFormversionid(Integer formVersionId) {
		this.formVersionId = formVersionId;
	}

	public Integer getAmendmentFormVersionId() {
		return amendmentFormVersionId;
	}

	public void setAmendmentFormVersionId(Integer amendmentFormVersionId) {
		this.amendmentFormVersionId = amendmentFormVersionId;
	}

	public String getFormTypeCode() {
		return formTypeCode;
	}

	public void setFormTypeCode(String formTypeCode) {
		this.formTypeCode = formTypeCode;
	}

	public String getFormVersionName() {
		return formVersionName;
	}

	public void setFormVersionName(String formVersionName) {
		this.formVersionName = formVersionName;
	}
	
}
