/*
 * Holds three BigDecimal averages for one group: employee, employer and total contributions, all
 * zero after construction.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;

public class AverageContributionsChartDataTypeVO
		implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private BigDecimal averageEmployeeContributions;
	private BigDecimal averageEmployerContributions;
	/**
	 * Nothing derives this value from the other two. For example, setting 300 employee and 200
	 * employer leaves it at zero until setAverageTotalContributions is called with 500.
	 */
	private BigDecimal averageTotalContributions;
	
	public AverageContributionsChartDataTypeVO(){
		averageEmployeeContributions = BigDecimal.ZERO;
		averageEmployerContributions = BigDecimal.ZERO;
		averageTotalContributions = BigDecimal.ZERO;
	}
	public BigDecimal getAverageEmployeeContributions() {
		return averageEmployeeContributions;
	}
	public void setAverageEmployeeContributions(
			BigDecimal averageEmployeeContributions) {
		this.averageEmployeeContributions = averageEmployeeContributions;
	}
	public BigDecimal getAverageEmployerContributions() {
		return averageEmployerContributions;
	}
	public void setAverageEmployerContributions(
			BigDecimal averageEmployerContributions) {
		this.averageEmployerContributions = averageEmployerContributions;
	}
	public BigDecimal getAverageTotalContributions() {
		return averageTotalContributions;
	}
	public void setAverageTotalContributions(BigDecimal averageTotalContributions) {
		this.averageTotalContributions = averageTotalContributions;
	}
	
	/**
	 * The text form is produced by StaticHelperClass.toString from this object.
	 */
	public String toString()
	{
		return StaticHelperClass.toString(this);
	}
	

}
