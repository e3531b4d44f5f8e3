/*
 * Holds sort settings for an amendment list: one String per sortable column and a boolean for the
 * requested-from column. The allowed String values are not checked here; each stays null, and
 * requestedFromSort stays false, until set.
 */
package com.teldelor.pension.service.amendment.valueobject;

import java.io.Serializable;

/**
 * value object for AmendmentSortingCriteria
 * 
 */
public class AmendmentSortingCriteria implements Serializable {

	private static final long serialVersionUID = 1L;

	private String contractNumber;

	private String requestedDate;

	private String requestedFrom;

	private String amendmentType;

	private String status;

	/**
	 * Separate from the requestedFrom String; the two are stored independently and nothing here
	 * keeps them consistent.
	 */
	private boolean requestedFromSort;

	// get/set methods

	public String getContractNumber() {
		return contractNumber;
	}

	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}

	public String getRequestedDate() {
		return requestedDate;
	}

	public void setRequestedDate(String requestedDate) {
		this.requestedDate = requestedDate;
	}

	public String getRequestedFrom() {
		return requestedFrom;
	}

	public void setRequestedFrom(String requestedFrom) {
		this.requestedFrom = requestedFrom;
	}

	public String getAmendmentType() {
		return amendmentType;
	}

	public void setAmendmentType(String amendmentType) {
		this.amendmentType = amendmentType;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public boolean isRequestedFromSort() {
		return requestedFromSort;
	}

	public void setRequestedFromSort(boolean requestedFromSort) {
		this.requestedFromSort = requestedFromSort;
	}

}
