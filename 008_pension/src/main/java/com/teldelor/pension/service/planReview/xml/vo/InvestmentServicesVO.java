/*
 * Holds one embedded-costs object by reference for the investment services section; it is null
 * until set and printed through StaticHelperClass.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

public class InvestmentServicesVO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private EmbeddedCostsVO embeddedCostsVO;

	public EmbeddedCostsVO getEmbeddedCostsVO() {
		return embeddedCostsVO;
	}

	public void setEmbeddedCostsVO(EmbeddedCostsVO embeddedCostsVO) {
		this.embeddedCostsVO = embeddedCostsVO;
	}

	public String toString() {
		return StaticHelperClass.toString(this);
	}
	
}
