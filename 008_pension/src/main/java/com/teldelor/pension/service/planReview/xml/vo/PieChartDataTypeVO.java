/*
 * Carries one pie chart slice as a percentage and an amount, both BigDecimal and null until set.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;

public class PieChartDataTypeVO implements Serializable{
	
	private static final long serialVersionUID = 1L;
	private BigDecimal pieChartPercentage;	
	private BigDecimal pieChartAmount;
	
	public BigDecimal getPieChartPercentage() {
		return pieChartPercentage;
	}
	public void setPieChartPercentage(BigDecimal pieChartPercentage) {
		this.pieChartPercentage = pieChartPercentage;
	}
	public BigDecimal getPieChartAmount() {
		return pieChartAmount;
	}
	public void setPieChartAmount(BigDecimal pieChartAmount) {
		this.pieChartAmount = pieChartAmount;
	}
	
	@Override
	public String toString() {
		// Holds the same two values as PieChartDataVO, but the types are distinct and not
		// interchangeable. Text comes from the shared helper.
		return StaticHelperClass.toString(this);
	}
}
