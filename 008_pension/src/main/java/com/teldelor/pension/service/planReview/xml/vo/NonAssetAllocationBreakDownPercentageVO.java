/*
 * Holds six per-category percentages for the non-asset-allocation breakdown;
 * NonAssetAllocationBreakDownVO keeps one of these per age band. Every field starts at
 * BigDecimal.ZERO, so a category that is never written reads as zero rather than null, and callers
 * can add or format values without null checks. The setters store whatever they are given, so
 * passing null replaces that default and a later getter returns null. Only the growth-and-income
 * category has both a with-GIFL and a without-GIFL field here; aggressieGrowth has no GIFL
 * qualifier.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;

public class NonAssetAllocationBreakDownPercentageVO implements Serializable{
	
	private static final long serialVersionUID = 1L;
	/**
	 * BigDecimal is immutable, so sharing the ZERO constant across every instance and field cannot
	 * let one object's update leak into another; setters replace the reference rather than
	 * changing the value.
	 */
	private BigDecimal aggressieGrowthNonAssetsFundAGPCT = BigDecimal.ZERO;
	private BigDecimal growthfundWithOutGIFLNonAssetsPCT = BigDecimal.ZERO;
	private BigDecimal growthandInomeWithGIFLNonAssetsPCT= BigDecimal.ZERO;
	private BigDecimal growthandInomeWitOutGIFLNonAssetsPCT= BigDecimal.ZERO;
	private BigDecimal incomefundWithOutGIFLNonAssetsPCT= BigDecimal.ZERO;
	private BigDecimal conservativefundWithOutGIFLNonAssetsPCT= BigDecimal.ZERO; 
	
	public BigDecimal getAggressieGrowthNonAssetsFundAGPCT() {
		return aggressieGrowthNonAssetsFundAGPCT;
	}
	public void setAggressieGrowthNonAssetsFundAGPCT(
			BigDecimal aggressieGrowthNonAssetsFundAGPCT) {
		this.aggressieGrowthNonAssetsFundAGPCT = aggressieGrowthNonAssetsFundAGPCT;
	}
	public BigDecimal getGrowthfundWithOutGIFLNonAssetsPCT() {
		return growthfundWithOutGIFLNonAssetsPCT;
	}
	public void setGrowthfundWithOutGIFLNonAssetsPCT(
			BigDecimal growthfundWithOutGIFLNonAssetsPCT) {
		this.growthfundWithOutGIFLNonAssetsPCT = growthfundWithOutGIFLNonAssetsPCT;
	}
	public BigDecimal getGrowthandInomeWithGIFLNonAssetsPCT() {
		return growthandInomeWithGIFLNonAssetsPCT;
	}
	public void setGrowthandInomeWithGIFLNonAssetsPCT(
			BigDecimal growthandInomeWithGIFLNonAssetsPCT) {
		this.growthandInomeWithGIFLNonAssetsPCT = growthandInomeWithGIFLNonAssetsPCT;
	}
	public BigDecimal getGrowthandInomeWitOutGIFLNonAssetsPCT() {
		return growthandInomeWitOutGIFLNonAssetsPCT;
	}
	public void setGrowthandInomeWitOutGIFLNonAssetsPCT(
			BigDecimal growthandInomeWitOutGIFLNonAssetsPCT) {
		this.growthandInomeWitOutGIFLNonAssetsPCT = growthandInomeWitOutGIFLNonAssetsPCT;
	}
	public BigDecimal getIncomefundWithOutGIFLNonAssetsPCT() {
		return incomefundWithOutGIFLNonAssetsPCT;
	}
	public void setIncomefundWithOutGIFLNonAssetsPCT(
			BigDecimal incomefundWithOutGIFLNonAssetsPCT) {
		this.incomefundWithOutGIFLNonAssetsPCT = incomefundWithOutGIFLNonAssetsPCT;
	}
	public BigDecimal getConservativefundWithOutGIFLNonAssetsPCT() {
		return conservativefundWithOutGIFLNonAssetsPCT;
	}
	public void setConservativefundWithOutGIFLNonAssetsPCT(
			BigDecimal conservativefundWithOutGIFLNonAssetsPCT) {
		this.conservativefundWithOutGIFLNonAssetsPCT = conservativefundWithOutGIFLNonAssetsPCT;
	}
	@Override
	public String toString() {
		return StaticHelperClass.toString(this);
	}
	
}
