/*
 * Carries the filters and paging values for an amendment search: contract number, a single
 * requested date and a from/to date range, source and status as ContractAmendment enums, and
 * amendment type as free text. Object fields stay null until set, and nothing here checks that the
 * range is ordered or that the fields agree.
 */
package com.teldelor.pension.service.amendment.valueobject;

import java.io.Serializable;
import java.util.Date;

/**
 * 
 * Value object for Filtering Criteria
 * 
 * 
 */
public class AmendmentFilterCriteria implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private Integer contractNumber;
	private Date requestedDate ;
	/**
	 * Typed as the AmendmentSource enum, so only its constants or null can be stored, unlike the
	 * String amendmentType below.
	 */
	private ContractAmendment.AmendmentSource requestedFrom;
	private String amendmentType ;
	private ContractAmendment.AmendmentStatus status;
	/**
	 * The three paging ints are package-private and default to 0. Each setter stores its value
	 * independently, so offSet is never derived from pageSize and pageNumber here and must be kept
	 * consistent by whoever sets them.
	 */
	int pageSize;
	int pageNumber;
	int offSet;
	private Date requestedFromDate;
	private Date requestedToDate;

	// get/set methods
	
	public int getOffSet() {
		return offSet;
	}

	public void setOffSet(int offSet) {
		this.offSet = offSet;
	}
	
	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getPageNumber() {
		return pageNumber;
	}

	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	public Integer getContractNumber() {
		return contractNumber;
	}

	public void setContractNumber(Integer contractNumber) {
		this.contractNumber = contractNumber;
	}

	public Date getRequestedDate() {
		return requestedDate;
	}

	public void setRequestedDate(Date requestedDate) {
		this.requestedDate = requestedDate;
	}

	public ContractAmendment.AmendmentSource getRequestedFrom() {
		return requestedFrom;
	}

	public void setRequestedFrom(ContractAmendment.AmendmentSource requestedFrom) {
		this.requestedFrom = requestedFrom;
	}

	public String getAmendmentType() {
		return amendmentType;
	}

	public void setAmendmentType(String amendmentType) {
		this.amendmentType = amendmentType;
	}

	public ContractAmendment.AmendmentStatus getStatus() {
		return status;
	}

	public void setStatus(ContractAmendment.AmendmentStatus status) {
		this.status = status;
	}

	public Date getRequestedFromDate() {
		return requestedFromDate;
	}

	public void setRequestedFromDate(Date requestedFromDate) {
		this.requestedFromDate = requestedFromDate;
	}

	public Date getRequestedToDate() {
		return requestedToDate;
	}

	public void setRequestedToDate(Date requestedToDate) {
		this.requestedToDate = requestedToDate;
	}
	
	
}
