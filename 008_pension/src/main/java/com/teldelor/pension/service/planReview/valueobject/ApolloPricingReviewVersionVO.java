/*
 * Carries one version of an offer record: proposal number, update type, tracking id, offer date
 * and version, an e-signature status code with its last-change time, and a program code. It is a
 * serializable holder with only getters and setters; nothing is validated or derived.
 */
package com.teldelor.pension.service.planReview.valueobject;

import java.io.Serializable;
import java.sql.Date;

public class ApolloPricingReviewVersionVO  implements Serializable {
	private static final long serialVersionUID = 1L;
	private Integer proposalNo;
	private String typeOfUpdate;
	/**
	 * Starts as an empty string, unlike the other reference fields, so getTrackingId returns
	 * non-null until setTrackingId is given null.
	 */
	private String trackingId = "";
	/**
	 * Typed as java.sql.Date, unlike the java.util.Date e-signature time below, so setOfferDate
	 * takes the JDBC date type.
	 */
	private Date offerDate;
	private String offerVersion;
	private String eSignStatusCode;
	private java.util.Date eSignLastChangedTimeStamp;
	private String programCode;
	
	public String getProgramCode() {
		return programCode;
	}
	public void setProgramCode(String programCode) {
		this.programCode = programCode;
	}
	public java.util.Date geteSignLastChangedTimeStamp() {
		return eSignLastChangedTimeStamp;
	}
	public void seteSignLastChangedTimeStamp(
			java.util.Date eSignLastChangedTimeStamp) {
		this.eSignLastChangedTimeStamp = eSignLastChangedTimeStamp;
	}
	public String geteSignStatusCode() {
		return eSignStatusCode;
	}
	public void seteSignStatusCode(String eSignStatusCode) {
		this.eSignStatusCode = eSignStatusCode;
	}
	public Integer getProposalNo() {
		return proposalNo;
	}
	public void setProposalNo(Integer proposalNo) {
		this.proposalNo = proposalNo;
	}
	public String getTypeOfUpdate() {
		return typeOfUpdate;
	}
	public void setTypeOfUpdate(String typeOfUpdate) {
		this.typeOfUpdate = typeOfUpdate;
	}
	public String getTrackingId() {
		return trackingId;
	}
	public void setTrackingId(String trackingId) {
		this.trackingId = trackingId;
	}
	
	public String getOfferVersion() {
		return offerVersion;
	}
	public void setOfferVersion(String offerVersion) {
		this.offerVersion = offerVersion;
	}
	public Date getOfferDate() {
		return offerDate;
	}
	public void setOfferDate(Date offerDate) {
		this.offerDate = offerDate;
	}
	
}
