/*
 * Holds eleven percentages for the overall plan breakdown: a target-date figure, an
 * aggressieGrowth figure, a PBA figure, and with-GIFL and without-GIFL pairs for the growth,
 * growth-and-income, income and conservative categories. Each starts at BigDecimal.ZERO, so absent
 * categories read as zero, but the setters accept null and overwrite that default. No method sums
 * or scales the values, so any rule that they total 100 must be kept by whoever fills the object.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;

public class OverallPlanBreakDownPercentageVO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Zero defaults matter when adding these up. For example, summing all eleven on a fresh
	 * instance gives 0 rather than a NullPointerException, while after setPbafundPCT(null) the
	 * same sum throws when it reaches the PBA field.
	 */
	private BigDecimal targetdatePortFolioPCT = BigDecimal.ZERO;;
	private BigDecimal aggressieGrowthPCT= BigDecimal.ZERO;;
	private BigDecimal growthfundWithGIFLPCT= BigDecimal.ZERO;;
	private BigDecimal growthfundWithOutGIFLPCT= BigDecimal.ZERO;;
	private BigDecimal growthandInomeWithGIFLPCT= BigDecimal.ZERO;;
	private BigDecimal growthandInomeWitOutGIFLPCT= BigDecimal.ZERO;;
	private BigDecimal incomefundWithGIFLPCT= BigDecimal.ZERO;;
	private BigDecimal incomefundWithOutGIFLPCT= BigDecimal.ZERO;;
	private BigDecimal conservativefundWithGIFLPCT= BigDecimal.ZERO;;
	private BigDecimal conservativefundWithOutGIFLPCT= BigDecimal.ZERO;; 
	private BigDecimal pbafundPCT= BigDecimal.ZERO;; 
	
	
	/**
	 * BigDecimal keeps the scale it was given, so 12.5 and 12.50 are unequal under equals but
	 * equal under compareTo; compare these values with compareTo.
	 */
	public BigDecimal getTargetdatePortFolioPCT() {
		return targetdatePortFolioPCT;
	}
	public void setTargetdatePortFolioPCT(BigDecimal targetdatePortFolioPCT) {
		this.targetdatePortFolioPCT = targetdatePortFolioPCT;
	}
	public BigDecimal getAggressieGrowthPCT() {
		return aggressieGrowthPCT;
	}
	public void setAggressieGrowthPCT(BigDecimal aggressieGrowthPCT) {
		this.aggressieGrowthPCT = aggressieGrowthPCT;
	}
	public BigDecimal getGrowthfundWithGIFLPCT() {
		return growthfundWithGIFLPCT;
	}
	public void setGrowthfundWithGIFLPCT(BigDecimal growthfundWithGIFLPCT) {
		this.growthfundWithGIFLPCT = growthfundWithGIFLPCT;
	}
	public BigDecimal getGrowthfundWithOutGIFLPCT() {
		return growthfundWithOutGIFLPCT;
	}
	public void setGrowthfundWithOutGIFLPCT(BigDecimal growthfundWithOutGIFLPCT) {
		this.growthfundWithOutGIFLPCT = growthfundWithOutGIFLPCT;
	}
	public BigDecimal getGrowthandInomeWithGIFLPCT() {
		return growthandInomeWithGIFLPCT;
	}
	public void setGrowthandInomeWithGIFLPCT(BigDecimal growthandInomeWithGIFLPCT) {
		this.growthandInomeWithGIFLPCT = growthandInomeWithGIFLPCT;
	}
	public BigDecimal getGrowthandInomeWitOutGIFLPCT() {
		return growthandInomeWitOutGIFLPCT;
	}
	public void setGrowthandInomeWitOutGIFLPCT(
			BigDecimal growthandInomeWitOutGIFLPCT) {
		this.growthandInomeWitOutGIFLPCT = growthandInomeWitOutGIFLPCT;
	}
	public BigDecimal getIncomefundWithGIFLPCT() {
		return incomefundWithGIFLPCT;
	}
	public void setIncomefundWithGIFLPCT(BigDecimal incomefundWithGIFLPCT) {
		this.incomefundWithGIFLPCT = incomefundWithGIFLPCT;
	}
	public BigDecimal getIncomefundWithOutGIFLPCT() {
		return incomefundWithOutGIFLPCT;
	}
	public void setIncomefundWithOutGIFLPCT(BigDecimal incomefundWithOutGIFLPCT) {
		this.incomefundWithOutGIFLPCT = incomefundWithOutGIFLPCT;
	}
	public BigDecimal getConservativefundWithGIFLPCT() {
		return conservativefundWithGIFLPCT;
	}
	public void setConservativefundWithGIFLPCT(
			BigDecimal conservativefundWithGIFLPCT) {
		this.conservativefundWithGIFLPCT = conservativefundWithGIFLPCT;
	}
	public BigDecimal getConservativefundWithOutGIFLPCT() {
		return conservativefundWithOutGIFLPCT;
	}
	public void setConservativefundWithOutGIFLPCT(
			BigDecimal conservativefundWithOutGIFLPCT) {
		this.conservativefundWithOutGIFLPCT = conservativefundWithOutGIFLPCT;
	}
	public BigDecimal getPbafundPCT() {
		return pbafundPCT;
	}
	public void setPbafundPCT(BigDecimal pbafundPCT) {
		this.pbafundPCT = pbafundPCT;
	}
	/**
	 * Output format is left to StaticHelperClass, so the text form of this class depends on that
	 * helper alone.
	 */
	@Override
	public String toString() {
		return StaticHelperClass.toString(this);
	}
	
	

}
