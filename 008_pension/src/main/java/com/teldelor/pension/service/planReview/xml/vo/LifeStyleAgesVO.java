/*
 * Carries nine BigDecimal percentages, one for each pairing of a lifestyle fund type with or
 * without GIFL; aggressieGrowth has only one. LifestyleBreakdownPercentagesVO has the same nine
 * property names, but no field here has an initializer, so each getter returns null until its
 * setter runs. Callers summing or comparing these values must check for null first. toString
 * delegates the whole object to StaticHelperClass.toString.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;

public class LifeStyleAgesVO implements Serializable {

	/**
	 * Fixed at 1. No field has a default, so a field missing from a serialized stream is left
	 * null, the same as on a fresh instance.
	 */
	private static final long serialVersionUID = 1L;
	 
	 /**
	  * The spellings "Aggressie" and "Inome" are part of the property names derived from the
	  * getters. Renaming a getter changes the property name that bean introspection reports.
	  */
	 private BigDecimal aggressieGrowthLifeStylePCT;
	 private BigDecimal growthfundWithGIFLLifeStylePCT;
	 private BigDecimal growthfundWithOutGIFLLifeStylePCT;
	 private BigDecimal growthandInomeWithGIFLLifeStylePCT;
	 /**
	  * Spelled "WitOut" here but "WithOut" for the other without-GIFL fields. The getter and
	  * setter use the same spelling, so any code that looks up properties by name must use it
	  * exactly as written.
	  */
	 private BigDecimal growthandInomeWitOutGIFLLifeStylePCT;
	 private BigDecimal incomefundWithGIFLLifeStylePCT;
	 private BigDecimal incomefundWithOutGIFLLifeStylePCT;
	 private BigDecimal conservativefundWithGIFLLifeStylePCT;
	 private BigDecimal conservativefundWithOutGIFLLifeStylePCT;
	public BigDecimal getAggressieGrowthLifeStylePCT() {
		return aggressieGrowthLifeStylePCT;
	}
	public void setAggressieGrowthLifeStylePCT(BigDecimal aggressieGrowthLifeStylePCT) {
		this.aggressieGrowthLifeStylePCT = aggressieGrowthLifeStylePCT;
	}
	public BigDecimal getGrowthfundWithGIFLLifeStylePCT() {
		return growthfundWithGIFLLifeStylePCT;
	}
	public void setGrowthfundWithGIFLLifeStylePCT(
			BigDecimal growthfundWithGIFLLifeStylePCT) {
		this.growthfundWithGIFLLifeStylePCT = growthfundWithGIFLLifeStylePCT;
	}
	public BigDecimal getGrowthfundWithOutGIFLLifeStylePCT() {
		return growthfundWithOutGIFLLifeStylePCT;
	}
	public void setGrowthfundWithOutGIFLLifeStylePCT(
			BigDecimal growthfundWithOutGIFLLifeStylePCT) {
		this.growthfundWithOutGIFLLifeStylePCT = growthfundWithOutGIFLLifeStylePCT;
	}
	public BigDecimal getGrowthandInomeWithGIFLLifeStylePCT() {
		return growthandInomeWithGIFLLifeStylePCT;
	}
	public void setGrowthandInomeWithGIFLLifeStylePCT(
			BigDecimal growthandInomeWithGIFLLifeStylePCT) {
		this.growthandInomeWithGIFLLifeStylePCT = growthandInomeWithGIFLLifeStylePCT;
	}
	public BigDecimal getGrowthandInomeWitOutGIFLLifeStylePCT() {
		return growthandInomeWitOutGIFLLifeStylePCT;
	}
	public void setGrowthandInomeWitOutGIFLLifeStylePCT(
			BigDecimal growthandInomeWitOutGIFLLifeStylePCT) {
		this.growthandInomeWitOutGIFLLifeStylePCT = growthandInomeWitOutGIFLLifeStylePCT;
	}
	public BigDecimal getIncomefundWithGIFLLifeStylePCT() {
		return incomefundWithGIFLLifeStylePCT;
	}
	public void setIncomefundWithGIFLLifeStylePCT(
			BigDecimal incomefundWithGIFLLifeStylePCT) {
		this.incomefundWithGIFLLifeStylePCT = incomefundWithGIFLLifeStylePCT;
	}
	public BigDecimal getIncomefundWithOutGIFLLifeStylePCT() {
		return incomefundWithOutGIFLLifeStylePCT;
	}
	public void setIncomefundWithOutGIFLLifeStylePCT(
			BigDecimal incomefundWithOutGIFLLifeStylePCT) {
		this.incomefundWithOutGIFLLifeStylePCT = incomefundWithOutGIFLLifeStylePCT;
	}
	public BigDecimal getConservativefundWithGIFLLifeStylePCT() {
		return conservativefundWithGIFLLifeStylePCT;
	}
	public void setConservativefundWithGIFLLifeStylePCT(
			BigDecimal conservativefundWithGIFLLifeStylePCT) {
		this.conservativefundWithGIFLLifeStylePCT = conservativefundWithGIFLLifeStylePCT;
	}
	public BigDecimal getConservativefundWithOutGIFLLifeStylePCT() {
		return conservativefundWithOutGIFLLifeStylePCT;
	}
	public void setConservativefundWithOutGIFLLifeStylePCT(
			BigDecimal conservativefundWithOutGIFLLifeStylePCT) {
		this.conservativefundWithOutGIFLLifeStylePCT = conservativefundWithOutGIFLLifeStylePCT;
	}

	public String toString(){
		return StaticHelperClass.toString(this);
	}
}
