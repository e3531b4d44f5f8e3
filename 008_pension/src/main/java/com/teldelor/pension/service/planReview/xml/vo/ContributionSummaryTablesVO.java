/*
 * Bundles a contributions-by-year table with two chart data objects, one for average contributions
 * and one for contributions versus rollin. Each is stored by reference and returned as stored, and
 * toString delegates to StaticHelperClass.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

public class ContributionSummaryTablesVO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * All three fields start null, so a consumer must check each before use. Setting one has no
	 * effect on the others.
	 */
	private ContributionsByYearTableVO contributionsByYearTableVO;
	private AverageContributionsChartDataVO averageContributionsChartDataVO;
	private ContributionsVSRollinChartDataVO contributionsVSRollinChartDataVO;
	
	public ContributionsByYearTableVO getContributionsByYearTableVO() {
		return contributionsByYearTableVO;
	}
	public void setContributionsByYearTableVO(
			ContributionsByYearTableVO contributionsByYearTableVO) {
		this.contributionsByYearTableVO = contributionsByYearTableVO;
	}
	public AverageContributionsChartDataVO getAverageContributionsChartDataVO() {
		return averageContributionsChartDataVO;
	}
	public void setAverageContributionsChartDataVO(
			AverageContributionsChartDataVO averageContributionsChartDataVO) {
		this.averageContributionsChartDataVO = averageContributionsChartDataVO;
	}
	public ContributionsVSRollinChartDataVO getContributionsVSRollinChartDataVO() {
		return contributionsVSRollinChartDataVO;
	}
	
	
	public void setContributionsVSRollinChartDataVO(
			ContributionsVSRollinChartDataVO contributionsVSRollinChartDataVO) {
		this.contributionsVSRollinChartDataVO = contributionsVSRollinChartDataVO;
	}
	
	
	public String toString(){
		return StaticHelperClass.toString(this);
	}
}
