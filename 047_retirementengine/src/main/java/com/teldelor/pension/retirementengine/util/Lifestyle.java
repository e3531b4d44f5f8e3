package com.teldelor.pension.retirementengine.util;

import java.io.Serializable;

/**
 * <code>Lifestyle</code> represents data about a lifestyle.
 */
public class Lifestyle implements Serializable {

	private String name;
	/**
	 * Per the constructor contract, this is a percent of working income, not a money amount.
	 */
	private double retirementAnnualIncome;
	private String code;

	/**
	 * Contructor overload.
	 * 
	 * @param name -
	 *            a String containing name of the lifestyle.
	 * @param retirementAnnualIncome -
	 *            a double representing the percent of working income goal
	 *            necessary for lifestyle.
	 * @param code -
     *            a String containing the code that uniquely identifies the lifestyle.
	 */
	public Lifestyle(String name, double retirementAnnualIncome,String code) {
		// There are no setters, so all three values are fixed once constructed. equals is not
		// overridden, so compare lifestyles by getCode().
		this.name = name;
		this.retirementAnnualIncome = retirementAnnualIncome;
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
	public double getRetirementAnnualIncome() {
		return this.retirementAnnualIncome;
	}
	public String getCode() {
		return this.code;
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
		sBuff.append(" instance attribute values follow --> ");
		sBuff.append(" name = '");
		sBuff.append(this.name);
		sBuff.append("' retirementAnnualIncome = '");
		sBuff.append(Double.toString(this.retirementAnnualIncome));
		sBuff.append("' code = '");
		sBuff.append(this.code);
		sBuff.append("'");

		return sBuff.toString();
	}
}
