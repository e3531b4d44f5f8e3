/*
 * Mutable, serializable holder of deferral settings (a percentage and an amount for both pre-tax
 * and Roth) plus the aci flag, increase, cap and anniversary date. Each field is set and read on
 * its own through plain accessors. Nothing ties a percentage to its amount or checks ranges, so
 * callers decide which value of each pair applies and whether null means unset.
 */
package com.teldelor.pension.service.managedaccount.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Holds the deferral and automatic contribution increase settings.
 * 
 *
 */
public class Contribution implements Serializable {

	private static final long serialVersionUID = 1L;
	private BigDecimal preTaxDeferralPct;
	private BigDecimal preTaxDeferralAmt;
	private BigDecimal rothDeferralPct;
	private BigDecimal rothDeferralAmt;
	/**
	 * Primitive, so a new instance starts false, while every BigDecimal and the Date start null.
	 */
	private boolean aciTurnedOn;
	private BigDecimal aciIncreasePct;
	private BigDecimal aciIncreaseMax;
	/**
	 * The getter and setter pass the same Date reference in and out, so a caller who changes that
	 * Date changes this object's value.
	 */
	private Date aciAnniversaryDate;

	public BigDecimal getPreTaxDeferralPct() {
		return preTaxDeferralPct;
	}

	public void setPreTaxDeferralPct(BigDecimal preTaxDeferralPct) {
		this.preTaxDeferralPct = preTaxDeferralPct;
	}

	public BigDecimal getPreTaxDeferralAmt() {
		return preTaxDeferralAmt;
	}

	public void setPreTaxDeferralAmt(BigDecimal preTaxDeferralAmt) {
		this.preTaxDeferralAmt = preTaxDeferralAmt;
	}

	public BigDecimal getRothDeferralPct() {
		return rothDeferralPct;
	}

	public void setRothDeferralPct(BigDecimal rothDeferralPct) {
		this.rothDeferralPct = rothDeferralPct;
	}

	public BigDecimal getRothDeferralAmt() {
		return rothDeferralAmt;
	}

	public void setRothDeferralAmt(BigDecimal rothDeferralAmt) {
		this.rothDeferralAmt = rothDeferralAmt;
	}

	public boolean isAciTurnedOn() {
		return aciTurnedOn;
	}

	public void setAciTurnedOn(boolean aciTurnedOn) {
		this.aciTurnedOn = aciTurnedOn;
	}

	public BigDecimal getAciIncreasePct() {
		return aciIncreasePct;
	}

	public void setAciIncreasePct(BigDecimal aciIncreasePct) {
		this.aciIncreasePct = aciIncreasePct;
	}

	public BigDecimal getAciIncreaseMax() {
		return aciIncreaseMax;
	}

	public void setAciIncreaseMax(BigDecimal aciIncreaseMax) {
		this.aciIncreaseMax = aciIncreaseMax;
	}

	public Date getAciAnniversaryDate() {
		return aciAnniversaryDate;
	}

	public void setAciAnniversaryDate(Date aciAnniversaryDate) {
		this.aciAnniversaryDate = aciAnniversaryDate;
	}
}
