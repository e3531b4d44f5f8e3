/*
 * Pairs a pie chart amount with its percentage as two independent BigDecimal values. Neither is
 * derived from the other, and both start null.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Holds the pie chart data
 */
public class PieChartDataVO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private BigDecimal pieChartAmount;
	private BigDecimal pieChartPercentage;
	
	public BigDecimal getPieChartAmount() {
		return pieChartAmount;
	}
	public void setPieChartAmount(BigDecimal pieChartAmount) {
		this.pieChartAmount = pieChartAmount;
	}
	
	public BigDecimal getPieChartPercentage() {
		return pieChartPercentage;
	}
	public void setPieChartPercentage(BigDecimal pieChartPercentage) {
		this.pieChartPercentage = pieChartPercentage;
	}
	
	@Override
	public String toString() {
		// Delegates text building to StaticHelperClass.toString with this instance. No equals or
		// hashCode is defined, so instances compare by identity.
		return StaticHelperClass.toString(this);
	}
}
