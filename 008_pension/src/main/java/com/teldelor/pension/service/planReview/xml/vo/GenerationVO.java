/*
 * Serializable holder of string identifiers and dates for one generation, a YesNo include flag,
 * and a class-wide process month-end date. Instance fields are set and read independently, and
 * toString hands rendering to StaticHelperClass.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLConstants;
import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.util.Date;

public class GenerationVO implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	private String rpsDocumentTrackingId;
	private String contractNumber;
	private String brokerId;
	/**
	 * Dates are kept as strings; no format is checked when they are set.
	 */
	private String periodEndingDate;
	private String documentPublicationDate;
	private String iReportSelectedInd;
	
	/**
	 * Typed YesNo, unlike the String iReportSelectedInd; the two are stored separately and nothing
	 * here keeps them in step.
	 */
	private PlanReviewXMLConstants.YesNo includeIReportIndicator;
	
	/**
	 * Static, so one value is shared by every instance, and it is not written out when an instance
	 * is serialized.
	 */
	private static Date processMonthEndDate = null;
	
	
	public String getiReportSelectedInd() {
		return iReportSelectedInd;
	}

	public void setiReportSelectedInd(String iReportSelectedInd) {
		this.iReportSelectedInd = iReportSelectedInd;
	}

	public String getRpsDocumentTrackingId() {
		return rpsDocumentTrackingId;
	}

	public void setRpsDocumentTrackingId(String rpsDocumentTrackingId) {
		this.rpsDocumentTrackingId = rpsDocumentTrackingId;
	}

	public String getContractNumber() {
		return contractNumber;
	}

	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}

	public String getBrokerId() {
		return brokerId;
	}

	public void setBrokerId(String brokerId) {
		this.brokerId = brokerId;
	}

	public String getPeriodEndingDate() {
		return periodEndingDate;
	}

	public void setPeriodEndingDate(String periodEndingDate) {
		this.periodEndingDate = periodEndingDate;
	}

	public String getDocumentPublicationDate() {
		return documentPublicationDate;
	}

	public void setDocumentPublicationDate(String documentPublicationDate) {
		this.documentPublicationDate = documentPublicationDate;
	}

	public PlanReviewXMLConstants.YesNo getIncludeIReportIndicator() {
		return includeIReportIndicator;
	}

	public void setIncludeIReportIndicator(PlanReviewXMLConstants.YesNo includeIReportIndicator) {
		this.includeIReportIndicator = includeIReportIndicator;
	}

	public String toString(){
		return StaticHelperClass.toString(this);
	}

	/**
	 * @return the processMonthEndDate
	 */
	public static Date getProcessMonthEndDate() {
		// Returns null until setProcessMonthEndDate has been called.
		return processMonthEndDate;
	}

	/**
	 * @param processMonthEndDate the processMonthEndDate to set
	 */
	public static void setProcessMonthEndDate(Date processMonthEndDate) {
		// Replaces the shared value seen through every instance; the last call wins.
		GenerationVO.processMonthEndDate = processMonthEndDate;
	}
}
