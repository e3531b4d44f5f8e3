/*
 * Holds the same nine lifestyle percentages as LifeStyleAgesVO, but every field starts as
 * BigDecimal.ZERO, so an unset category reads as 0 rather than null. LifeStyleBreakDownVO keeps
 * six of these, one per age band. Setters accept any value, null included, and do not check that
 * the nine values add up to 100 or fall in any range. There is no toString override, so printing
 * one directly shows the class name and hash code.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class LifestyleBreakdownPercentagesVO implements Serializable{

	/**
	 * Fixed at 1. Java deserialization does not run the ZERO initializers, so a field missing from
	 * an older serialized form comes back null, not zero.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * All fields and all instances share the same BigDecimal.ZERO object, which causes no problem
	 * because BigDecimal is immutable. To change a value, a caller must pass a new object to the
	 * setter.
	 */
	private BigDecimal aggressieGrowthLifeStylePCT=BigDecimal.ZERO;
	private BigDecimal growthfundWithGIFLLifeStylePCT=BigDecimal.ZERO;
	private BigDecimal growthfundWithOutGIFLLifeStylePCT=BigDecimal.ZERO;
	private BigDecimal growthandInomeWithGIFLLifeStylePCT=BigDecimal.ZERO;
	private BigDecimal growthandInomeWitOutGIFLLifeStylePCT=BigDecimal.ZERO;
	private BigDecimal incomefundWithGIFLLifeStylePCT=BigDecimal.ZERO;
	private BigDecimal incomefundWithOutGIFLLifeStylePCT=BigDecimal.ZERO;
	private BigDecimal conservativefundWithGIFLLifeStylePCT=BigDecimal.ZERO;
	private BigDecimal conservativefundWithOutGIFLLifeStylePCT=BigDecimal.ZERO;

	/**
	 * @return the aggressieGrowthLifeStylePCT
	 */
	public BigDecimal getAggressieGrowthLifeStylePCT() {
		// Returns the stored reference, which is BigDecimal.ZERO if the setter was never called.
		// For example, adding all nine getter results on a fresh instance gives 0.
		return aggressieGrowthLifeStylePCT;
	}
	/**
	 * @param aggressieGrowthLifeStylePCT the aggressieGrowthLifeStylePCT to set
	 */
	public void setAggressieGrowthLifeStylePCT(
			BigDecimal aggressieGrowthLifeStylePCT) {
		// Storing null here removes the zero default. A caller that later adds this value to a
		// running total would then get a NullPointerException.
		this.aggressieGrowthLifeStylePCT = aggressieGrowthLifeStylePCT;
	}
	/**
	 * @return the growthfundWithGIFLLifeStylePCT
	 */
	public BigDecimal getGrowthfundWithGIFLLifeStylePCT() {
		return growthfundWithGIFLLifeStylePCT;
	}
	/**
	 * @param growthfundWithGIFLLifeStylePCT the growthfundWithGIFLLifeStylePCT to set
	 */
	public void setGrowthfundWithGIFLLifeStylePCT(
			BigDecimal growthfundWithGIFLLifeStylePCT) {
		this.growthfundWithGIFLLifeStylePCT = growthfundWithGIFLLifeStylePCT;
	}
	/**
	 * @return the growthfundWithOutGIFLLifeStylePCT
	 */
	public BigDecimal getGrowthfundWithOutGIFLLifeStylePCT() {
		return growthfundWithOutGIFLLifeStylePCT;
	}
	/**
	 * @param growthfundWithOutGIFLLifeStylePCT the growthfundWithOutGIFLLifeStylePCT to set
	 */
	public void setGrowthfundWithOutGIFLLifeStylePCT(
			BigDecimal growthfundWithOutGIFLLifeStylePCT) {
		this.growthfundWithOutGIFLLifeStylePCT = growthfundWithOutGIFLLifeStylePCT;
	}
	/**
	 * @return the growthandInomeWithGIFLLifeStylePCT
	 */
	public BigDecimal getGrowthandInomeWithGIFLLifeStylePCT() {
		return growthandInomeWithGIFLLifeStylePCT;
	}
	/**
	 * @param growthandInomeWithGIFLLifeStylePCT the growthandInomeWithGIFLLifeStylePCT to set
	 */
	public void setGrowthandInomeWithGIFLLifeStylePCT(
			BigDecimal growthandInomeWithGIFLLifeStylePCT) {
		this.growthandInomeWithGIFLLifeStylePCT = growthandInomeWithGIFLLifeStylePCT;
	}
	/**
	 * @return the growthandInomeWitOutGIFLLifeStylePCT
	 */
	public BigDecimal getGrowthandInomeWitOutGIFLLifeStylePCT() {
		// The "WitOut" spelling matches the growthandInomeWitOutGIFLLifeStylePCT property in
		// LifeStyleAgesVO, so copying values between the two classes by property name lines up.
		return growthandInomeWitOutGIFLLifeStylePCT;
	}
	/**
	 * @param growthandInomeWitOutGIFLLifeStylePCT the growthandInomeWitOutGIFLLifeStylePCT to set
	 */
	public void setGrowthandInomeWitOutGIFLLifeStylePCT(
			BigDecimal growthandInomeWitOutGIFLLifeStylePCT) {
		this.growthandInomeWitOutGIFLLifeStylePCT = growthandInomeWitOutGIFLLifeStylePCT;
	}
	/**
	 * @return the incomefundWithGIFLLifeStylePCT
	 */
	public BigDecimal getIncomefundWithGIFLLifeStylePCT() {
		return incomefundWithGIFLLifeStylePCT;
	}
	/**
	 * @param incomefundWithGIFLLifeStylePCT the incomefundWithGIFLLifeStylePCT to set
	 */
	public void setIncomefundWithGIFLLifeStylePCT(
			BigDecimal incomefundWithGIFLLifeStylePCT) {
		this.incomefundWithGIFLLifeStylePCT = incomefundWithGIFLLifeStylePCT;
	}
	/**
	 * @return the incomefundWithOutGIFLLifeStylePCT
	 */
	public BigDecimal getIncomefundWithOutGIFLLifeStylePCT() {
		return incomefundWithOutGIFLLifeStylePCT;
	}
	/**
	 * @param incomefundWithOutGIFLLifeStylePCT the incomefundWithOutGIFLLifeStylePCT to set
	 */
	public void setIncomefundWithOutGIFLLifeStylePCT(
			BigDecimal incomefundWithOutGIFLLifeStylePCT) {
		this.incomefundWithOutGIFLLifeStylePCT = incomefundWithOutGIFLLifeStylePCT;
	}
	/**
	 * @return the conservativefundWithGIFLLifeStylePCT
	 */
	public BigDecimal getConservativefundWithGIFLLifeStylePCT() {
		return conservativefundWithGIFLLifeStylePCT;
	}
	/**
	 * @param conservativefundWithGIFLLifeStylePCT the conservativefundWithGIFLLifeStylePCT to set
	 */
	public void setConservativefundWithGIFLLifeStylePCT(
			BigDecimal conservativefundWithGIFLLifeStylePCT) {
		this.conservativefundWithGIFLLifeStylePCT = conservativefundWithGIFLLifeStylePCT;
	}
	/**
	 * @return the conservativefundWithOutGIFLLifeStylePCT
	 */
	public BigDecimal getConservativefundWithOutGIFLLifeStylePCT() {
		// Last of the nine properties. A tenth category added here is not added to
		// LifeStyleAgesVO, whose property names currently match these one for one.
		return conservativefundWithOutGIFLLifeStylePCT;
	}
	/**
	 * @param conservativefundWithOutGIFLLifeStylePCT the conservativefundWithOutGIFLLifeStylePCT to set
	 */
	public void setConservativefundWithOutGIFLLifeStylePCT(
			BigDecimal conservativefundWithOutGIFLLifeStylePCT) {
		this.conservativefundWithOutGIFLLifeStylePCT = conservativefundWithOutGIFLLifeStylePCT;
	}
	
}
