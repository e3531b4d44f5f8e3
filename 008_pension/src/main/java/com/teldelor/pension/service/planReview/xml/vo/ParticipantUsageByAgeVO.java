/*
 * Holds three BigInteger interaction counts, for website, IVR and call center, each null until
 * set, with toString delegating to StaticHelperClass.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * ParticipantUsageByAgeVO holds summary data of
 * webSiteInteractions, ivrInteractions, and callCenterInteractions.
 * 
 */
public class ParticipantUsageByAgeVO implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * BigInteger counts have no upper bound, so large totals cannot overflow. An unset count is
	 * null rather than zero, so summing the three needs a null check first, and nothing here
	 * computes a combined total.
	 */
	private BigInteger webSiteInteractions;
	private BigInteger ivrInteractions;
	private BigInteger callCenterInteractions;

	public BigInteger getWebSiteInteractions() {
		return webSiteInteractions;
	}

	public void setWebSiteInteractions(BigInteger webSiteInteractions) {
		this.webSiteInteractions = webSiteInteractions;
	}

	public BigInteger getIvrInteractions() {
		return ivrInteractions;
	}

	public void setIvrInteractions(BigInteger ivrInteractions) {
		this.ivrInteractions = ivrInteractions;
	}

	public BigInteger getCallCenterInteractions() {
		return callCenterInteractions;
	}

	public void setCallCenterInteractions(BigInteger callCenterInteractions) {
		this.callCenterInteractions = callCenterInteractions;
	}
	/**
	 * toString.
	 *
	 * @return String
	 */
	public String toString() {
		return StaticHelperClass.toString(this);
	}

}
