/*
 * Pairs two pie-chart data sets, one for payroll-and-plan contributions and one for roll-ins, so
 * both travel together as one serializable value.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

public class ContributionsVSRollinChartDataVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * This and rollInChartDataVO have no initializer, so each stays null until its setter runs and
	 * readers should expect null.
	 */
	private PieChartDataVO payrollAndPlanChartDataVO;
	private PieChartDataVO rollInChartDataVO;
	

	/**
	 * @return Returns the payrollAndPlanChartDataVO.
	 */
	public PieChartDataVO getPayrollAndPlanChartDataVO() {
		return payrollAndPlanChartDataVO;
	}

	/**
	 * @param payrollAndPlanChartDataVO The payrollAndPlanChartDataVO to set.
	 */
	public void setPayrollAndPlanChartDataVO(
			PieChartDataVO payrollAndPlanChartDataVO) {
		this.payrollAndPlanChartDataVO = payrollAndPlanChartDataVO;
	}

	/**
	 * @return Returns the rollInChartDataVO.
	 */
	public PieChartDataVO getRollInChartDataVO() {
		return rollInChartDataVO;
	}

	/**
	 * @param rollInChartDataVO The rollInChartDataVO to set.
	 */
	public void setRollInChartDataVO(PieChartDataVO rollInChartDataVO) {
		this.rollInChartDataVO = rollInChartDataVO;
	}
	@Override
	public String toString() {
		// The output format is decided entirely by StaticHelperClass, not by this class.
		return StaticHelperClass.toString(this);
	}
}
