/*
 * Holds one row of a fund mapping for conversion letters: a contract id, a sequence number, and a
 * code and name for each side, all exposed through plain getters and setters with no checks.
 */
package com.teldelor.pension.service.document.valueobject;

import java.io.Serializable;

/**
 * 
 * This class is the value object for the mapping of a previous carrier fund
 * to its new fund in Conversion letters
 * 
 * 
 */
public class FundMappingVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer contractId;

	/**
	 * Integer rather than int, so an unset sequence number is null; nothing here sorts mappings by
	 * it or checks that it is unique.
	 */
	private Integer seqNo;

	private String prevCarrierFundCode;

	private String prevCarrierFundName;

	/**
	 * The code and name fields on this side use different prefixes, jhr and jh, so name lookups
	 * need jhrFundCode and jhFundName exactly.
	 */
	private String jhrFundCode;

	private String jhFundName;

	public Integer getContractId() {
		return contractId;
	}

	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}

	public Integer getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}

	public String getPrevCarrierFundCode() {
		return prevCarrierFundCode;
	}

	public void setPrevCarrierFundCode(String prevCarrierFundCode) {
		this.prevCarrierFundCode = prevCarrierFundCode;
	}

	public String getPrevCarrierFundName() {
		return prevCarrierFundName;
	}

	public void setPrevCarrierFundName(String prevCarrierFundName) {
		this.prevCarrierFundName = prevCarrierFundName;
	}

	public String getJhrFundCode() {
		return jhrFundCode;
	}

	public void setJhrFundCode(String jhrFundCode) {
		this.jhrFundCode = jhrFundCode;
	}

	public String getJhFundName() {
		return jhFundName;
	}

	public void setJhFundName(String jhFundName) {
		this.jhFundName = jhFundName;
	}
}
