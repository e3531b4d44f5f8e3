/*
 * Holds five contribution indicators as plain strings, each with its own getter and setter and no
 * check on the value stored. toString passes the object to StaticHelperClass.toString.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

public class ContributionSummaryTablesIndicatorsVO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Each indicator starts as "" rather than null. Its setter accepts any string, null included,
	 * so callers that need a yes or no must interpret the text themselves.
	 */
	private String employeePostTaxIndicator = "";
	private String employerContributionIndicator = "";
	private String employerContributionMatchIndicator = "";
	private String employerContributionProfitSharingIndicator = "";
	private String employerContributionOtherIndicator = "";

	public String getEmployeePostTaxIndicator() {
		return employeePostTaxIndicator;
	}

	public void setEmployeePostTaxIndicator(String employeePostTaxIndicator) {
		this.employeePostTaxIndicator = employeePostTaxIndicator;
	}

	/**
	 * ContributionsByYearTableVO has indicators with these same names, typed as YesNo and
	 * defaulting to NO. Nothing here converts between the two forms, so a caller copying values
	 * across does that mapping.
	 */
	public String getEmployerContributionIndicator() {
		return employerContributionIndicator;
	}

	public void setEmployerContributionIndicator(
			String employerContributionIndicator) {
		this.employerContributionIndicator = employerContributionIndicator;
	}

	public String getEmployerContributionMatchIndicator() {
		return employerContributionMatchIndicator;
	}

	public void setEmployerContributionMatchIndicator(
			String employerContributionMatchIndicator) {
		this.employerContributionMatchIndicator = employerContributionMatchIndicator;
	}

	public String getEmployerContributionProfitSharingIndicator() {
		return employerContributionProfitSharingIndicator;
	}

	public void setEmployerContributionProfitSharingIndicator(
			String employerContributionProfitSharingIndicator) {
		this.employerContributionProfitSharingIndicator = employerContributionProfitSharingIndicator;
	}

	public String getEmployerContributionOtherIndicator() {
		return employerContributionOtherIndicator;
	}

	public void setEmployerContributionOtherIndicator(
			String employerContributionOtherIndicator) {
		this.employerContributionOtherIndicator = employerContributionOtherIndicator;
	}

	public String toString(){
		return StaticHelperClass.toString(this);
	}
}
