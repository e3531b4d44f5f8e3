/*
 * Carries a few plan settings for one record: a status enum, a selected-service object, two string
 * flags, and a report date held as text. It has no toString override, so printing it gives
 * Object's default form instead of going through the shared helper that the sibling classes use.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import java.io.Serializable;

public class CallOutVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private FiduciaryStandardsWarrantyStatusTypes fiduciaryStandardsWarrantyStatusType;
	private CofiduciaryServiceSelectedVO cofiduciaryServiceSelected;
	/**
	 * Neither flag string has a default, so both read null until set, unlike the report date,
	 * which starts empty.
	 */
	private String iPSMInd;
	private String definedBenefitInd;
	/**
	 * Held as a plain string, so nothing here parses or checks the date format; the getter returns
	 * exactly the text the setter received.
	 */
	private String annualInvestmentPolicyReportDate = "";

	public String getiPSMInd() {
		return iPSMInd;
	}

	public String getDefinedBenefitInd() {
		return definedBenefitInd;
	}

	public void setDefinedBenefitInd(String definedBenefitInd) {
		this.definedBenefitInd = definedBenefitInd;
	}

	public void setiPSMInd(String iPSMInd) {
		this.iPSMInd = iPSMInd;
	}

	public FiduciaryStandardsWarrantyStatusTypes getFiduciaryStandardsWarrantyStatusType() {
		return fiduciaryStandardsWarrantyStatusType;
	}

	public void setFiduciaryStandardsWarrantyStatusType(
			FiduciaryStandardsWarrantyStatusTypes fiduciaryStandardsWarrantyStatusType) {
		this.fiduciaryStandardsWarrantyStatusType = fiduciaryStandardsWarrantyStatusType;
	}

	public CofiduciaryServiceSelectedVO getCofiduciaryServiceSelected() {
		return cofiduciaryServiceSelected;
	}

	public void setCofiduciaryServiceSelected(
			CofiduciaryServiceSelectedVO selection) {
		this.cofiduciaryServiceSelected = selection;
	}

	/**
	 * @return the annualInvestmentPolicyReportDate
	 */
	public String getAnnualInvestmentPolicyReportDate() {
		return annualInvestmentPolicyReportDate;
	}

	/**
	 * @param annualInvestmentPolicyReportDate the annualInvestmentPolicyReportDate to set
	 */
	public void setAnnualInvestmentPolicyReportDate(
			String annualInvestmentPolicyReportDate) {
		this.annualInvestmentPolicyReportDate = annualInvestmentPolicyReportDate;
	}
	
	
}
