/*
 * Carries a plan's ACI default settings as a serializable bean with plain getters and setters and
 * no checks. These settings are the sign-up method, the increase step as a percentage and as an
 * amount, caps on each, and the plan's maximum deferral percentage.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;

public class PlanAciDefault implements Serializable {
	/**
	 * An explicit version keeps serialized forms compatible across field changes until this value
	 * is changed.
	 */
	private static final long serialVersionUID = 1L;
	
	private String signUpMethod;
	/**
	 * The percentage and amount variants are independent. Nothing here requires only one of them
	 * to be set, or checks either against its max field or planMaxDeferralPct.
	 */
	private BigDecimal increasePct;
	private BigDecimal increaseAmt;
	private BigDecimal maxIncreasePct;
	private BigDecimal maxIncreaseAmt;
	private BigDecimal planMaxDeferralPct;
	
	public String getSignUpMethod() {
		return signUpMethod;
	}
	
	public void setSignUpMethod(String signUpMethod) {
		this.signUpMethod = signUpMethod;
	}
	
	public BigDecimal getIncreasePct() {
		return increasePct;
	}
	
	public void setIncreasePct(BigDecimal increasePct) {
		this.increasePct = increasePct;
	}
	
	public BigDecimal getIncreaseAmt() {
		return increaseAmt;
	}
	
	public void setIncreaseAmt(BigDecimal increaseAmt) {
		this.increaseAmt = increaseAmt;
	}
	
	public BigDecimal getMaxIncreasePct() {
		return maxIncreasePct;
	}
	
	public void setMaxIncreasePct(BigDecimal maxIncreasePct) {
		this.maxIncreasePct = maxIncreasePct;
	}
	
	public BigDecimal getMaxIncreaseAmt() {
		return maxIncreaseAmt;
	}
	
	public void setMaxIncreaseAmt(BigDecimal maxIncreaseAmt) {
		this.maxIncreaseAmt = maxIncreaseAmt;
	}
	
	public BigDecimal getPlanMaxDeferralPct() {
		return planMaxDeferralPct;
	}
	
	public void setPlanMaxDeferralPct(BigDecimal planMaxDeferralPct) {
		this.planMaxDeferralPct = planMaxDeferralPct;
	}
}
