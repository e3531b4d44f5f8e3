package com.teldelor.pension.service.planReview.xml.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Channel split for the enrollment chart. All four values start at zero and have independent
 * setters. A percentage is never computed from the counts here, so changing a count leaves its
 * percentage as it was.
 */
public class EnrollmentChannelUsageChartVO implements Serializable {
	private static final long serialVersionUID = 1L;
	private BigDecimal electronicEnrollmentPercentage = BigDecimal.ZERO;
	private BigDecimal electronicEnrollmentCount = BigDecimal.ZERO;
	private BigDecimal paperEnrollmentPercentage = BigDecimal.ZERO;
	private BigDecimal paperEnrollmentCount = BigDecimal.ZERO;

	/**
	 * @return the electronicEnrollmentPercentage
	 */
	public BigDecimal getElectronicEnrollmentPercentage() {
		return electronicEnrollmentPercentage;
	}
	/**
	 * @param electronicEnrollmentPercentage the electronicEnrollmentPercentage to set
	 */
	public void setElectronicEnrollmentPercentage(
			BigDecimal electronicEnrollmentPercentage) {
		this.electronicEnrollmentPercentage = electronicEnrollmentPercentage;
	}
	/**
	 * @return the electronicEnrollmentCount
	 */
	public BigDecimal getElectronicEnrollmentCount() {
		return electronicEnrollmentCount;
	}
	/**
	 * @param electronicEnrollmentCount the electronicEnrollmentCount to set
	 */
	public void setElectronicEnrollmentCount(BigDecimal electronicEnrollmentCount) {
		this.electronicEnrollmentCount = electronicEnrollmentCount;
	}
	/**
	 * @return the paperEnrollmentPercentage
	 */
	public BigDecimal getPaperEnrollmentPercentage() {
		return paperEnrollmentPercentage;
	}
	/**
	 * @param paperEnrollmentPercentage the paperEnrollmentPercentage to set
	 */
	public void setPaperEnrollmentPercentage(BigDecimal paperEnrollmentPercentage) {
		this.paperEnrollmentPercentage = paperEnrollmentPercentage;
	}
	/**
	 * @return the paperEnrollmentCount
	 */
	public BigDecimal getPaperEnrollmentCount() {
		return paperEnrollmentCount;
	}
	/**
	 * @param paperEnrollmentCount the paperEnrollmentCount to set
	 */
	public void setPaperEnrollmentCount(BigDecimal paperEnrollmentCount) {
		this.paperEnrollmentCount = paperEnrollmentCount;
	}
	
}
