/*
 * Carries one contract's producer changes under a single effective date: the contract id, its
 * short and long names, and two lists of Producer338ChangeDetailsData, one for producers removed
 * and one for producers added. The class is a plain serializable holder, and its setters store the
 * given references as they are without computing anything.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Contract338ChangeDetailsData  implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private int contractId;
	
	private String contractShortName;
	
	private String contractLongName;
	
	private Date effectiveDate;
	
	/**
	 * Both lists start null, not empty, until their setters run, so readers must check for null
	 * before iterating.
	 */
	private List<Producer338ChangeDetailsData> producers338Removed;
	
	private List<Producer338ChangeDetailsData> producers338added;

	public int getContractId() {
		return contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	public String getContractShortName() {
		return contractShortName;
	}

	public void setContractShortName(String contractShortName) {
		this.contractShortName = contractShortName;
	}

	public String getContractLongName() {
		return contractLongName;
	}

	public void setContractLongName(String contractLongName) {
		this.contractLongName = contractLongName;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public List<Producer338ChangeDetailsData> getProducers338Removed() {
		return producers338Removed;
	}

	public void setProducers338Removed(
			List<Producer338ChangeDetailsData> producers338Removed) {
		this.producers338Removed = producers338Removed;
	}

	public List<Producer338ChangeDetailsData> getProducers338added() {
		return producers338added;
	}

	public void setProducers338added(
			List<Producer338ChangeDetailsData> producers338added) {
		this.producers338added = producers338added;
	}
	
}
