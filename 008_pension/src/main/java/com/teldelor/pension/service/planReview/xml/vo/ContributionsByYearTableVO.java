/*
 * Holds a by-year contribution table: five YesNo indicators and a list of ContributionsRowTypeVO
 * rows. Each accessor touches only its own field, and toString hands the object to
 * StaticHelperClass.toString.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLConstants.YesNo;
import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.util.List;

public class ContributionsByYearTableVO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Unlike the flags in ContentControlVO, these start at YesNo.NO, so a fresh table reports
	 * every indicator as NO instead of null. A setter given null still replaces that default.
	 */
	private YesNo employeePostTaxIndicator = YesNo.NO;
	private YesNo employerContributionIndicator = YesNo.NO;
	private YesNo employerContributionMatchIndicator = YesNo.NO;
	private YesNo employerContributionProfitSharingIndicator = YesNo.NO;
	private YesNo employerContributionOtherIndicator = YesNo.NO;
	
	/**
	 * There is no initializer, so the row list is null rather than empty until
	 * setContributionYearLine runs. Code iterating it must check for null first.
	 */
	private List<ContributionsRowTypeVO> contributionYearLine;

	public YesNo getEmployeePostTaxIndicator() {
		return employeePostTaxIndicator;
	}

	public void setEmployeePostTaxIndicator(YesNo employeePostTaxIndicator) {
		this.employeePostTaxIndicator = employeePostTaxIndicator;
	}

	public YesNo getEmployerContributionIndicator() {
		return employerContributionIndicator;
	}

	public void setEmployerContributionIndicator(
			YesNo employerContributionIndicator) {
		this.employerContributionIndicator = employerContributionIndicator;
	}

	public YesNo getEmployerContributionMatchIndicator() {
		return employerContributionMatchIndicator;
	}

	public void setEmployerContributionMatchIndicator(
			YesNo employerContributionMatchIndicator) {
		this.employerContributionMatchIndicator = employerContributionMatchIndicator;
	}

	public YesNo getEmployerContributionProfitSharingIndicator() {
		return employerContributionProfitSharingIndicator;
	}

	public void setEmployerContributionProfitSharingIndicator(
			YesNo employerContributionProfitSharingIndicator) {
		this.employerContributionProfitSharingIndicator = employerContributionProfitSharingIndicator;
	}

	public YesNo getEmployerContributionOtherIndicator() {
		return employerContributionOtherIndicator;
	}

	public void setEmployerContributionOtherIndicator(
			YesNo employerContributionOtherIndicator) {
		this.employerContributionOtherIndicator = employerContributionOtherIndicator;
	}

	public List<ContributionsRowTypeVO> getContributionYearLine() {
		return contributionYearLine;
	}

	/**
	 * The given list is stored as is, so the caller and this object share one list and a change
	 * made through either shows in both. The indicators above are not derived from these rows.
	 */
	public void setContributionYearLine(
			List<ContributionsRowTypeVO> contributionYearLine) {
		this.contributionYearLine = contributionYearLine;
	}
	
	public String toString(){
		return StaticHelperClass.toString(this);
	}
}
