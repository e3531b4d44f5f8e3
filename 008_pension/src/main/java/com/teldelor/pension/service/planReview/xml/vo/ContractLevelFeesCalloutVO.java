/*
 * Holds three callout values: a participant credit percent, its type string, and a plan-services
 * credit percent. Each is a plain field behind a getter and setter, and toString delegates to
 * StaticHelperClass.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;

public class ContractLevelFeesCalloutVO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Percents start at BigDecimal.ZERO and the type at "", so an untouched callout reads as 0 and
	 * empty rather than null.
	 */
	private BigDecimal creditToParticipantsPercent = BigDecimal.ZERO;
	private String creditToParticipantsType = "";
	/**
	 * The accessor names follow this field's spelling, so callers use
	 * getCredtToFundPlanServicesPercent and setCredtToFundPlanServicesPercent exactly as written.
	 */
	private BigDecimal credtToFundPlanServicesPercent = BigDecimal.ZERO;

	public BigDecimal getCreditToParticipantsPercent() {
		return creditToParticipantsPercent;
	}

	public void setCreditToParticipantsPercent(
			BigDecimal creditToParticipantsPercent) {
		this.creditToParticipantsPercent = creditToParticipantsPercent;
	}

	public String getCreditToParticipantsType() {
		return creditToParticipantsType;
	}

	public void setCreditToParticipantsType(String creditToParticipantsType) {
		this.creditToParticipantsType = creditToParticipantsType;
	}

	public BigDecimal getCredtToFundPlanServicesPercent() {
		return credtToFundPlanServicesPercent;
	}

	public void setCredtToFundPlanServicesPercent(
			BigDecimal credtToFundPlanServicesPercent) {
		this.credtToFundPlanServicesPercent = credtToFundPlanServicesPercent;
	}

	public String toString(){
		return StaticHelperClass.toString(this);
	}
}
