package com.teldelor.pension.service.contract;

import com.teldelor.pension.service.template.util.Contract;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The criteria of a contract search of contract print: which contracts (contract number, effective
 * date range, state of issue, and the features a contract must have) and which page of the result
 * (page number from zero, page size, and an offset that lengthens the page). Criteria left null
 * do not filter. Serializable, as it is sent to the remote contract print service.
 */
public class ContractSearchCriteria implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer contractNumber;
	private Date fromDate;
	private Date toDate;
	private String stateOfissue;
	/** A feature mapped to true is required; false or no entry does not filter. */
	private Map<Contract.ContractFeatures, Boolean> attributeFeatures = new HashMap<Contract.ContractFeatures, Boolean>();
	private int pageNumber;
	private int pageSize;
	private int offSet;

	public Integer getContractNumber() {
		return contractNumber;
	}
	public void setContractNumber(Integer contractNumber) {
		this.contractNumber = contractNumber;
	}
	public Date getFromDate() {
		return fromDate;
	}
	public void setFromDate(Date fromDate) {
		this.fromDate = fromDate;
	}
	public Date getToDate() {
		return toDate;
	}
	public void setToDate(Date toDate) {
		this.toDate = toDate;
	}
	public String getStateOfissue() {
		return stateOfissue;
	}
	public void setStateOfissue(String stateOfissue) {
		this.stateOfissue = stateOfissue;
	}
	public Map<Contract.ContractFeatures, Boolean> getAttributeFeatures() {
		return attributeFeatures;
	}
	public void setAttributeFeatures(Map<Contract.ContractFeatures, Boolean> attributeFeatures) {
		this.attributeFeatures = attributeFeatures;
	}
	public int getPageNumber() {
		return pageNumber;
	}
	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}
	public int getPageSize() {
		return pageSize;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	public int getOffSet() {
		return offSet;
	}
	public void setOffSet(int offSet) {
		this.offSet = offSet;
	}
}
