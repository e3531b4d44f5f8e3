/*
 * Serializable holder pairing two BigDecimal amounts, an admin fee and a participant credit, with
 * a pricing option code; it has only getters and setters and no logic.
 */
package com.teldelor.pension.service.common.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;

public class ChangeNoticeFee implements Serializable{
	
	private static final long serialVersionUID = 1L;
	/**
	 * Both amounts start at zero, so a fresh instance returns 0 rather than null, but the setters
	 * still accept null.
	 */
	private BigDecimal adminfee = new BigDecimal(0);
	private BigDecimal participantCredit = new BigDecimal(0);
	private String pricingOptionCode;

	public BigDecimal getAdminfee() {
		return adminfee;
	}
	public void setAdminfee(BigDecimal adminfee) {
		this.adminfee = adminfee;
	}
	public BigDecimal getParticipantCredit() {
		return participantCredit;
	}
	public void setParticipantCredit(BigDecimal participantCredit) {
		this.participantCredit = participantCredit;
	}
	public String getPricingOptionCode() {
		return pricingOptionCode;
	}
	public void setPricingOptionCode(String pricingOptionCode) {
		this.pricingOptionCode = pricingOptionCode;
	}

}
