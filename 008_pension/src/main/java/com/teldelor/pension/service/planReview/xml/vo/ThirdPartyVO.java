package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

/**
 * The third party administrator of the contract, as the cover page names it.
 */
public class ThirdPartyVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String companyName;

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String toString() {
		return StaticHelperClass.toString(this);
	}
}
