/*
 * Groups six AverageContributionsChartDataTypeVO entries: five for the age groups named by the
 * fields, from under 30 through 60 plus, and one for all contributions. The class has no explicit
 * constructor, so every entry is null until its setter runs. Readers must check each entry for
 * null before reading its averages.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

public class AverageContributionsChartDataVO
		implements Serializable {
	private static final long serialVersionUID = 1L;
	
	
	private AverageContributionsChartDataTypeVO under30Contributions;
	
	private AverageContributionsChartDataTypeVO contribution30S;
	
	private AverageContributionsChartDataTypeVO contribution40S;
	
	private AverageContributionsChartDataTypeVO contribution50S;
	
	private AverageContributionsChartDataTypeVO contribution60Plus;
	
	private AverageContributionsChartDataTypeVO allContributions;
	public AverageContributionsChartDataTypeVO getUnder30Contributions() {
		return under30Contributions;
	}
	public void setUnder30Contributions(
			AverageContributionsChartDataTypeVO under30Contributions) {
		this.under30Contributions = under30Contributions;
	}
	public AverageContributionsChartDataTypeVO getContribution30S() {
		return contribution30S;
	}
	/**
	 * The field is reached without this. because the parameter contribution30s differs from the
	 * field contribution30S only in the case of its last letter. The setters for the 40S and 50S
	 * fields work the same way.
	 */
	public void setContribution30S(AverageContributionsChartDataTypeVO contribution30s) {
		contribution30S = contribution30s;
	}
	public AverageContributionsChartDataTypeVO getContribution40S() {
		return contribution40S;
	}
	public void setContribution40S(AverageContributionsChartDataTypeVO contribution40s) {
		contribution40S = contribution40s;
	}
	
	public AverageContributionsChartDataTypeVO getContribution50S() {
		return contribution50S;
	}
	public void setContribution50S(AverageContributionsChartDataTypeVO contribution50s) {
		contribution50S = contribution50s;
	}
	public AverageContributionsChartDataTypeVO getContribution60Plus() {
		return contribution60Plus;
	}
	public void setContribution60Plus(
			AverageContributionsChartDataTypeVO contribution60Plus) {
		this.contribution60Plus = contribution60Plus;
	}
	public AverageContributionsChartDataTypeVO getAllContributions() {
		return allContributions;
	}
	public void setAllContributions(AverageContributionsChartDataTypeVO allContributions) {
		this.allContributions = allContributions;
	}
	
	
	
	/**
	 * The text form is delegated to StaticHelperClass.toString, which receives any unset entries
	 * as null.
	 */
	public String toString()
	{
		return StaticHelperClass.toString(this);
	}
	
	
}
