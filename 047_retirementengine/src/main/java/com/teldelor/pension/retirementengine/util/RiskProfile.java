package com.teldelor.pension.retirementengine.util;

import java.io.Serializable;

/**
 * <code>RiskProfile</code> represents data about a risk profile.
 */
public class RiskProfile implements Serializable {

	/**
	 * Only code has a setter; every other value is fixed at construction.
	 */
	private String name;
	/**
	 * Marks the default profile. Nothing here stops several instances from carrying the flag.
	 */
	private boolean defaultValue;
	private double expectedROR;
	private double standardDeviation;
	/**
	 * The equity share of the allocation as a fraction, with the fixed share being 1 minus it. For
	 * example, 0.70 equity leaves 0.30 fixed.
	 */
	private double portfolioEquityRatio;
	private String code;

	/**
	 * Contructor overload.
	 * 
	 * @param name -
	 *            a String containing a suitable name to present to 
	 *            participants.
	 * @param defaultValue -
	 *            an boolean flag signifying the default RiskProfile.
	 * @param expectedROR -
     *            a double representing expected rate of return ROR for a 
     *            portfolio's asset allocation.
	 * @param standardDeviation -
     *            a double representing the ROR's standard deviation for 
     *            this RiskProfile's portfolio asset allocations.
	 * @param portfolioEquityRatio -
     *            a double representing the portfolio's asset allocation 
     *            equity-to-fixed ratio for investments. If equity=0.50 
     *            then the fixed ratio is 0.50 (ie. 1 minus equity).
	 * @param code -
     *            a String containing the code that uniquely identifies this risk profile.
	 */
	public RiskProfile(String name,
					boolean defaultValue,
					double expectedROR,					
					double standardDeviation,
					double portfolioEquityRatio,
					String code
					            ) {
		// The three rates are all doubles, passed in the order expectedROR, standardDeviation,
		// portfolioEquityRatio. Swapping two of them still compiles, so call sites must keep this
		// order. The assignments below follow names, not parameter order.
		this.name = name;
		this.defaultValue = defaultValue;
		this.expectedROR = expectedROR;
		this.portfolioEquityRatio = portfolioEquityRatio;
		this.standardDeviation = standardDeviation;
		this.code = code;
	}
	/**
	 * Gets the value of this instance's name attribute.
	 * 
	 * @return String - the value of this instance's name attribute.
     * 
	 */
	public String getName() {
		return this.name;
	}
	/**
	 * Gets the value of this instance's expectedROR attribute.
	 * 
	 * @return double - the value of this instance's expectedROR attribute.
     * 
	 */
	public double getExpectedROR() {
		return this.expectedROR;
	}
	/**
	 * Gets the value of this instance's portfolioEquityRatio attribute.
	 * 
	 * @return double - the value of this instance's portfolioEquityRatio attribute.
     * 
	 */
	public double getPortfolioEquityRatio() {
		return this.portfolioEquityRatio;
	}	
	/**
	 * Gets the value of this instance's standardDeviation attribute.
	 * 
	 * @return double - the value of this instance's standardDeviation attribute.
     * 
	 */
	public double getStandardDeviation() {
		return this.standardDeviation;
	}
	/**
     * Gets the boolean indicator value of this instance's whether this 
     * instance is a default.
	 * 
	 * @return boolean - true indicates that this instance represnts the default.
     * 
	 */
	public boolean isDefault() {
		return this.defaultValue;
	}

	/**
	 * Gets a String representation of this instance.
	 * 
	 * @return String - a String representing this instance.
     * 
	 */
	public String toString() {

		StringBuffer sBuff = new StringBuffer();
		sBuff.append(this.getClass().getName());
		sBuff.append(" instance attribute values follow -->");
		sBuff.append(" name = '");
		sBuff.append(this.name);
		sBuff.append("' expectedROR = '");
		sBuff.append(this.expectedROR);
		sBuff.append("' standardDeviation = '");
		sBuff.append(this.standardDeviation);
		sBuff.append("' portfolioEquityRatio = '");
		sBuff.append(this.portfolioEquityRatio);
		sBuff.append("' default = '");
		sBuff.append(this.defaultValue);
		sBuff.append("' code = '");	
		sBuff.append(this.code);
		sBuff.append("'");

		return sBuff.toString();
	}
	/**
	 * Gets the value of this instance's code attribute.
	 * 
	 */
	public String getCode() {
		return code;
	}
	/**
	 * Sets the value of this instance's code attribute.
	 * 
	 */	
	public void setCode(String code) {
		// code is the only mutable field. Changing it changes which identifying code this profile
		// reports.
		this.code = code;
	}
}
