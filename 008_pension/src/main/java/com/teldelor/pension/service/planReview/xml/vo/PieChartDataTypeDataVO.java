/*
 * Stores contribution figures for one pie chart entry: an amount and percentage pair for
 * payroll-and-plan money, another for roll-in money, and a total contribution amount.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;

public class PieChartDataTypeDataVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * All five values start null. The total is stored as given and is not computed from the two
	 * amounts, so callers who need them consistent must set them that way. Percentages are never
	 * derived from amounts here.
	 */
	private BigDecimal payrollAndPlanAmount;
	private BigDecimal payrollAndPlanPercentage;
	private BigDecimal rollInAmount;
	private BigDecimal rollInPercentage;
	private BigDecimal totalContributionAmount;
	
	public BigDecimal getPayrollAndPlanAmount() {
		return payrollAndPlanAmount;
	}
	public void setPayrollAndPlanAmount(BigDecimal payrollAndPlanAmount) {
		this.payrollAndPlanAmount = payrollAndPlanAmount;
	}
	public BigDecimal getPayrollAndPlanPercentage() {
		return payrollAndPlanPercentage;
	}
	public void setPayrollAndPlanPercentage(BigDecimal payrollAndPlanPercentage) {
		this.payrollAndPlanPercentage = payrollAndPlanPercentage;
	}
	public BigDecimal getRollInAmount() {
		return rollInAmount;
	}
	public void setRollInAmount(BigDecimal rollInAmount) {
		this.rollInAmount = rollInAmount;
	}
	public BigDecimal getRollInPercentage() {
		return rollInPercentage;
	}
	public void setRollInPercentage(BigDecimal rollInPercentage) {
		this.rollInPercentage = rollInPercentage;
	}
	public BigDecimal getTotalContributionAmount() {
		return totalContributionAmount;
	}
	public void setTotalContributionAmount(BigDecimal totalContributionAmount) {
		this.totalContributionAmount = totalContributionAmount;
	}
	@Override
	public String toString() {
		// Text output comes from the shared helper applied to this instance.
		return StaticHelperClass.toString(this);
	}
}
