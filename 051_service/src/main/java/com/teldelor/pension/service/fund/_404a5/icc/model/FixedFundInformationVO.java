package com.teldelor.pension.service.fund._404a5.icc.model;

import java.util.List;

/**
 * Groups the introduction, the fixed-fund rows and the column heading texts for one table. Neither
 * constructor sets the five headings, so they stay null until their setters run.
 */
public class FixedFundInformationVO {

	private String introduction;
	private List<FixedFundInvestmentsVO> fixedFundInvestments;
	private String nameTypeOfOptionHeading;
	private String returnHeading;
	private String termHeadng;
	private String otherHeading;
	private String fixedReturnHeading;

	public FixedFundInformationVO() {
	}

	/**
	 * Only the introduction and the rows are filled here; every heading remains null.
	 */
	public FixedFundInformationVO(String introduction,
			List<FixedFundInvestmentsVO> fixedFundInvestments) {
		this.introduction = introduction;
		// The list is kept by reference, not copied. Later changes the caller makes to it show up
		// here, and a null argument stays null.
		this.fixedFundInvestments = fixedFundInvestments;
	}

	/**
	 * @return the fixedFundInvestments
	 */
	public List<FixedFundInvestmentsVO> getFixedFundInvestments() {
		return fixedFundInvestments;
	}

	/**
	 * @param fixedFundInvestments
	 * the fixedFundInvestments to set
	 */
	public void setFixedFundInvestments(
			List<FixedFundInvestmentsVO> fixedFundInvestments) {
		// Same reference rule as the constructor: the caller's list is shared, not copied.
		this.fixedFundInvestments = fixedFundInvestments;
	}

	/**
	 * @param returnHeading
	 * the returnHeading to set
	 */
	public void setReturnHeading(String returnHeading) {
		this.returnHeading = returnHeading;
	}

	/**
	 * @param termHeadng
	 * the termHeadng to set
	 */
	public void setTermHeadng(String termHeadng) {
		this.termHeadng = termHeadng;
	}

	/**
	 * @param otherHeading
	 * the otherHeading to set
	 */
	public void setOtherHeading(String otherHeading) {
		this.otherHeading = otherHeading;
	}

	/**
	 * @return the introduction
	 */
	public String getIntroduction() {
		return introduction;
	}

	/**
	 * @param introduction
	 *            the introduction to set
	 */
	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	/**
	 * @return the returnHeading
	 */
	public String getReturnHeading() {
		return returnHeading;
	}

	/**
	 * @return the termHeadng
	 */
	public String getTermHeadng() {
		return termHeadng;
	}

	/**
	 * @return the otherHeading
	 */
	public String getOtherHeading() {
		return otherHeading;
	}

	/**
	 * @return the nameTypeOfOptionHeading
	 */
	public String getNameTypeOfOptionHeading() {
		return nameTypeOfOptionHeading;
	}

	/**
	 * @param nameTypeOfOptionHeading
	 *            the nameTypeOfOptionHeading to set
	 */
	public void setNameTypeOfOptionHeading(String nameTypeOfOptionHeading) {
		this.nameTypeOfOptionHeading = nameTypeOfOptionHeading;
	}

	/**
	 * @return the fixedReturnHeading
	 */
	public String getFixedReturnHeading() {
		return fixedReturnHeading;
	}

	/**
	 * @param fixedReturnHeading
	 *            the fixedReturnHeading to set
	 */
	public void setFixedReturnHeading(String fixedReturnHeading) {
		this.fixedReturnHeading = fixedReturnHeading;
	}
}
