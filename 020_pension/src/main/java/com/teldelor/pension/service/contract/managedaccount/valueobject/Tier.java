/*
 * Mutable, serializable pair of BigDecimal values, rate and perc, for one employer-match tier,
 * filled either by the two-argument constructor or by the setters.
 */
package com.teldelor.pension.service.contract.managedaccount.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * This object represent a tier for an employer match.
 */
public class Tier implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private BigDecimal rate;
	private BigDecimal perc;
	
	/**
	 * Leaves both values null until the setters are called.
	 */
	public Tier() {
	}
	
	public Tier(BigDecimal rate, BigDecimal perc) {
		this.rate = rate;
		this.perc = perc;
	}
	
	public BigDecimal getRate() {
		return rate;
	}
	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}
	public BigDecimal getPerc() {
		return perc;
	}
	public void setPerc(BigDecimal perc) {
		this.perc = perc;
	}

}
