package com.teldelor.pension.service.ipsr.document.valueobject;

import java.io.Serializable;

/**
 * One criterion of a contract's investment policy statement with the weighting
 * given to it, and the colour of its wedge in the criteria pie chart of the
 * annual review report.
 */
public class IPSCriteriaWeightingInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String criteriaCode;

	private String criteriaName;

	/**
	 * Weighting of the criterion, in percent.
	 */
	private int criteriaWeighting;

	/**
	 * Colour of the criterion's wedge in the pie chart.
	 */
	private String colorCode;

	public String getCriteriaCode() {
		return criteriaCode;
	}

	public void setCriteriaCode(String criteriaCode) {
		this.criteriaCode = criteriaCode;
	}

	public String getCriteriaName() {
		return criteriaName;
	}

	public void setCriteriaName(String criteriaName) {
		this.criteriaName = criteriaName;
	}

	public int getCriteriaWeighting() {
		return criteriaWeighting;
	}

	public void setCriteriaWeighting(int criteriaWeighting) {
		this.criteriaWeighting = criteriaWeighting;
	}

	public String getColorCode() {
		return colorCode;
	}

	public void setColorCode(String colorCode) {
		this.colorCode = colorCode;
	}
}
