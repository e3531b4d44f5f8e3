package com.teldelor.pension.service.fund._404a5.icc.model;

import java.util.List;

/**
 * Holds the introduction, the version rows and the heading texts for one section. Headings and
 * giflDisclosure are set only through setters and stay null otherwise.
 */
public class GIFLInformationVO {

	private String introduction;
	private List<GIFLVersionInformationVO> giflVersionInformation;
	private String nameHeading;
	private String objectivesHeading;
	private String pricingFactorsHeading;
	private String restrictionsHeading;
	private String giflDisclosure;

	public GIFLInformationVO() {
	}

	public GIFLInformationVO(String introduction,
			List<GIFLVersionInformationVO> giflInformationVO) {
		this.introduction = introduction;
		// The list is stored by reference, not copied, so the caller and this object share it.
		this.giflVersionInformation = giflInformationVO;
	}

	/**
	 * @return the introduction
	 */
	public String getIntroduction() {
		return introduction;
	}

	/**
	 * @return the nameHeading
	 */
	public String getNameHeading() {
		return nameHeading;
	}

	/**
	 * @return the objectivesHeading
	 */
	public String getObjectivesHeading() {
		return objectivesHeading;
	}

	/**
	 * @return the pricingFactorsHeading
	 */
	public String getPricingFactorsHeading() {
		return pricingFactorsHeading;
	}

	/**
	 * @param nameHeading
	 *            the nameHeading to set
	 */
	public void setNameHeading(String nameHeading) {
		this.nameHeading = nameHeading;
	}

	/**
	 * @param objectivesHeading
	 *            the objectivesHeading to set
	 */
	public void setObjectivesHeading(String objectivesHeading) {
		this.objectivesHeading = objectivesHeading;
	}

	/**
	 * @param pricingFactorsHeading
	 *            the pricingFactorsHeading to set
	 */
	public void setPricingFactorsHeading(String pricingFactorsHeading) {
		this.pricingFactorsHeading = pricingFactorsHeading;
	}

	/**
	 * @param restrictionsHeading
	 *            the restrictionsHeading to set
	 */
	public void setRestrictionsHeading(String restrictionsHeading) {
		this.restrictionsHeading = restrictionsHeading;
	}

	/**
	 * @return the restrictionsHeading
	 */
	public String getRestrictionsHeading() {
		return restrictionsHeading;
	}

	/**
	 * @param introduction
	 *            the introduction to set
	 */
	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	/**
	 * @return the giflVersionInformation
	 */
	public List<GIFLVersionInformationVO> getGIFLVersionInformation() {
		// The accessor pair is named GIFLVersionInformation, not after the field. Bean
		// introspection keeps a name whose first two letters are capitals, so expressions must use
		// "GIFLVersionInformation". Renaming these methods changes that property name.
		return giflVersionInformation;
	}

	/**
	 * @param giflVersionInformation
	 *            the giflVersionInformation to set
	 */
	public void setGIFLVersionInformation(
			List<GIFLVersionInformationVO> giflVersionInformation) {
		this.giflVersionInformation = giflVersionInformation;
	}

	/**
	 * @return the giflDisclosure
	 */
	public String getGiflDisclosure() {
		return giflDisclosure;
	}

	/**
	 * @param giflDisclosure
	 *            the giflDisclosure to set
	 */
	public void setGiflDisclosure(String giflDisclosure) {
		this.giflDisclosure = giflDisclosure;
	}
}
