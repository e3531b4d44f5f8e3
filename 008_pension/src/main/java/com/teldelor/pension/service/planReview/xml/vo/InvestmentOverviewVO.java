/*
 * Pairs an overview grid with a plan assets breakdown for one investment overview, storing both by
 * reference with no logic of its own.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

public class InvestmentOverviewVO implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Declared without an access modifier, so classes in this package can read or replace these
	 * fields directly, bypassing the accessors; both start null.
	 */
	OverviewGridVO overviewGrid;
	PlanAssetsBreakDownVO planAssetsBreakDown;
	
	/**
	 * @return the overviewGrid
	 */
	public OverviewGridVO getOverviewGrid() {
		return overviewGrid;
	}
	/**
	 * @param overviewGrid the overviewGrid to set
	 */
	public void setOverviewGrid(OverviewGridVO overviewGrid) {
		this.overviewGrid = overviewGrid;
	}
	/**
	 * @return the planAssetsBreakDown
	 */
	public PlanAssetsBreakDownVO getPlanAssetsBreakDown() {
		return planAssetsBreakDown;
	}
	/**
	 * @param planAssetsBreakDown the planAssetsBreakDown to set
	 */
	public void setPlanAssetsBreakDown(PlanAssetsBreakDownVO planAssetsBreakDown) {
		this.planAssetsBreakDown = planAssetsBreakDown;
	}
	
	public String toString() {
		return StaticHelperClass.toString(this);
	}
}
