/*
 * Represents one print-request row in a history detail report: when it was requested and shipped,
 * its confirmation number and status, the contract it belongs to, a shipping address object and
 * whether it may be resubmitted. Two formatted getters turn the request and ship dates into
 * slash-separated month, day and year strings through DateRender, and return an empty string when
 * the date is unset. Rows are matched on printActivityId only.
 */
package com.teldelor.pension.service.planReview.valueobject;

import com.teldelor.util.render.DateRender;

import java.io.Serializable;
import java.util.Date;

public class PlanReviewHistoryDetailsReportItem implements Serializable{
	
	private static final long serialVersionUID = 1L;	
	
	/**
	 * Pattern shared by both formatted getters: two-digit month, two-digit day and four-digit
	 * year, separated by slashes.
	 */
	private static final String MEDIUM_MDY_SLASHED = "MM/dd/yyyy";
	
	private Date printRequestedDate;
	
	private String printConfirmationNumber;
	private String printRequestStatus;
	private Date printShippedDate;
	/**
	 * Identity key used by equals; it defaults to 0 if never set.
	 */
	private int printActivityId;
	private int contractId;
	private String contractName;
	/**
	 * The setter stores the ShippingVO reference as passed, so the caller and this item share the
	 * same object.
	 */
	private ShippingVO shippingAddressDetails;
	/**
	 * The resubmit flag and its title text are set independently; nothing here keeps the text
	 * consistent with the flag.
	 */
	private boolean resubmitable;
	private String resubmitTitleText;
	public Date getPrintRequestedDate() {
		return printRequestedDate;
	}
	public void setPrintRequestedDate(Date printRequestedDate) {
		this.printRequestedDate = printRequestedDate;
	}
	public String getPrintConfirmationNumber() {
		return printConfirmationNumber;
	}
	public void setPrintConfirmationNumber(String printConfirmationNumber) {
		this.printConfirmationNumber = printConfirmationNumber;
	}
	public String getPrintRequestStatus() {
		return printRequestStatus;
	}
	public void setPrintRequestStatus(String printRequestStatus) {
		this.printRequestStatus = printRequestStatus;
	}
	public Date getPrintShippedDate() {
		return printShippedDate;
	}
	public void setPrintShippedDate(Date printShippedDate) {
		this.printShippedDate = printShippedDate;
	}
	public boolean isResubmitable() {
		return resubmitable;
	}
	public void setResubmitable(boolean resubmitable) {
		this.resubmitable = resubmitable;
	}
	public String getResubmitTitleText() {
		return resubmitTitleText;
	}
	public void setResubmitTitleText(String resubmitTitleText) {
		this.resubmitTitleText = resubmitTitleText;
	}
	public ShippingVO getShippingAddressDetails() {
		return shippingAddressDetails;
	}
	public void setShippingAddressDetails(ShippingVO shippingAddressDetails) {
		this.shippingAddressDetails = shippingAddressDetails;
	}
	
	public int getPrintActivityId() {
		return printActivityId;
	}
	public void setPrintActivityId(int printActivityId) {
		this.printActivityId = printActivityId;
	}
		
	public String getFormatedPrintRequestedDate() {
		if(this.getPrintRequestedDate() !=null) {
			// The date is rebuilt as a new java.util.Date from its millisecond value, so a
			// java.sql subclass such as Timestamp reaches the formatter as a plain Date; the empty
			// second argument goes to DateRender as given.
			return DateRender.formatByPattern( new Date(this.getPrintRequestedDate().getTime()), "", MEDIUM_MDY_SLASHED );
		}
		// A null date gives an empty string rather than null, so a view can print the result
		// directly.
		return "";
	}
	
	public int getContractId() {
		return contractId;
	}
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}
	
	public String getContractName() {
		return contractName;
	}
	public void setContractName(String contractName) {
		this.contractName = contractName;
	}
	
	public String getFormatedPrintShippedDate() {
		if(this.getPrintShippedDate() !=null) {
			// Uses the same rewrapping and the same pattern as the requested-date getter.
			return DateRender.formatByPattern( new Date(this.getPrintShippedDate().getTime()), "", MEDIUM_MDY_SLASHED );
		}
		return "";
	}
	public boolean equals(Object arg0) {
		// instanceof is already false for null, so the outcome depends only on whether the two
		// printActivityId values are equal.
		if(arg0 instanceof PlanReviewHistoryDetailsReportItem && arg0!=null) {
			PlanReviewHistoryDetailsReportItem castedObject = (PlanReviewHistoryDetailsReportItem) arg0;
			if(this.printActivityId == castedObject.getPrintActivityId()) {
				return true;
			}else {
				return false;
			}
		}
		return false;
		
	}
	 
}
