package com.teldelor.pension.service.fund._404a5.icc.model;

/**
 * One version row of the GIFL section: name, web address of the booklet, objectives, pricing
 * factors and restrictions/fees. Written to XML under the "annuityOption" alias, so the field
 * names are the element names the stylesheet reads.
 */
public class GIFLVersionInformationVO {

	private String name;
	private String webAddress;
	private String objectives;
	private String pricingFactors;
	private String restrictionsFees;

	public GIFLVersionInformationVO() {
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the webAddress
	 */
	public String getWebAddress() {
		return webAddress;
	}

	/**
	 * @param webAddress
	 *            the webAddress to set
	 */
	public void setWebAddress(String webAddress) {
		this.webAddress = webAddress;
	}

	/**
	 * @return the objectives
	 */
	public String getObjectives() {
		return objectives;
	}

	/**
	 * @param objectives
	 *            the objectives to set
	 */
	public void setObjectives(String objectives) {
		this.objectives = objectives;
	}

	/**
	 * @return the pricingFactors
	 */
	public String getPricingFactors() {
		return pricingFactors;
	}

	/**
	 * @param pricingFactors
	 *            the pricingFactors to set
	 */
	public void setPricingFactors(String pricingFactors) {
		this.pricingFactors = pricingFactors;
	}

	/**
	 * @return the restrictionsFees
	 */
	public String getRestrictionsFees() {
		return restrictionsFees;
	}

	/**
	 * @param restrictionsFees
	 *            the restrictionsFees to set
	 */
	public void setRestrictionsFees(String restrictionsFees) {
		this.restrictionsFees = restrictionsFees;
	}
}
