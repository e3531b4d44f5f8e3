package com.teldelor.pension.service.order.valueobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Gap report summary plus its line items. The four totals are Strings and stay null until set, so
 * summing or comparing them numerically needs parsing first.
 */
public class FeeDisclosureGapReport implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String totalProposals;
	private String rejectedProposals;
	private String activeContracts;
	private String totalGapDisclosures;
	/**
	 * Starts as an empty ArrayList, so a report without items returns an empty list rather than
	 * null, unless the setter is given null. The getter exposes the live list.
	 */
	private List<FeeDisclosureGapReportItem> feeDisclosureGapReportItem = new ArrayList<FeeDisclosureGapReportItem>();
	
	/**
	 * @return the totalProposals
	 */
	public String getTotalProposals() {
		return totalProposals;
	}
	/**
	 * @param totalProposals the totalProposals to set
	 */
	public void setTotalProposals(String totalProposals) {
		this.totalProposals = totalProposals;
	}
	/**
	 * @return the rejectedProposals
	 */
	public String getRejectedProposals() {
		return rejectedProposals;
	}
	/**
	 * @param rejectedProposals the rejectedProposals to set
	 */
	public void setRejectedProposals(String rejectedProposals) {
		this.rejectedProposals = rejectedProposals;
	}
	/**
	 * @return the activeContracts
	 */
	public String getActiveContracts() {
		return activeContracts;
	}
	/**
	 * @param activeContracts the activeContracts to set
	 */
	public void setActiveContracts(String activeContracts) {
		this.activeContracts = activeContracts;
	}
	/**
	 * @return the totalGapDisclosures
	 */
	public String getTotalGapDisclosures() {
		return totalGapDisclosures;
	}
	/**
	 * @param totalGapDisclosures the totalGapDisclosures to set
	 */
	public void setTotalGapDisclosures(String totalGapDisclosures) {
		this.totalGapDisclosures = totalGapDisclosures;
	}
	/**
	 * @return the feeDisclosureGapReportItem
	 */
	public List<FeeDisclosureGapReportItem> getFeeDisclosureGapReportItem() {
		return feeDisclosureGapReportItem;
	}
	/**
	 * @param feeDisclosureGapReportItem the feeDisclosureGapReportItem to set
	 */
	public void setFeeDisclosureGapReportItem(
			List<FeeDisclosureGapReportItem> feeDisclosureGapReportItem) {
		this.feeDisclosureGapReportItem = feeDisclosureGapReportItem;
	}
	

}
