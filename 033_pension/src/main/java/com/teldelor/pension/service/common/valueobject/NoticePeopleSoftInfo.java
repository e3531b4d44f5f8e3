/*
 * Serializable record of a contract id, a blackout start date, a status string, a numeric reason
 * code and a proposal number. It has plain getters and setters, and the constructor fills in
 * defaults for only some of the fields.
 */
package com.teldelor.pension.service.common.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class NoticePeopleSoftInfo implements Serializable{
	
	private static final long serialVersionUID = 1L;
	private Integer contractId;
	private Date blackOutStartDate;
	private String peopleSoftStatus;
	private Integer peopleSoftReasonCode;
	private BigDecimal proposalNo;
	
	/**
	 * The id, status and reason code default to 0, an empty string and 0. The blackout date and
	 * proposal number stay null until they are set, so readers must handle null for those two.
	 */
	public NoticePeopleSoftInfo(){
		super();
		contractId = Integer.valueOf(0);
		peopleSoftStatus = "";
		peopleSoftReasonCode = Integer.valueOf(0);
	}
	public Integer getContractId() {
		return contractId;
	}
	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}
	public Date getBlackOutStartDate() {
		return blackOutStartDate;
	}
	public void setBlackOutStartDate(Date blackOutStartDate) {
		this.blackOutStartDate = blackOutStartDate;
	}
	public String getPeopleSoftStatus() {
		return peopleSoftStatus;
	}
	public void setPeopleSoftStatus(String peopleSoftStatus) {
		this.peopleSoftStatus = peopleSoftStatus;
	}
	public Integer getPeopleSoftReasonCode() {
		return peopleSoftReasonCode;
	}
	public void setPeopleSoftReasonCode(Integer peopleSoftReasonCode) {
		this.peopleSoftReasonCode = peopleSoftReasonCode;
	}
	public BigDecimal getProposalNo() {
		return proposalNo;
	}
	public void setProposalNo(BigDecimal proposalNo) {
		this.proposalNo = proposalNo;
	}
}
