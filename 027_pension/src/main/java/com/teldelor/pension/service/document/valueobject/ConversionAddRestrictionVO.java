package com.teldelor.pension.service.document.valueobject;

import java.io.Serializable;

/**
 * 
 * This class is the value object for one additional restriction of the plan
 * that a Conversion letter lists, as kept in PeopleSoft for the contract.
 * 
 */
public class ConversionAddRestrictionVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer contractId;

	private Integer seqNo;

	/** The restriction code. */
	private String additionRestriction;

	/** The restriction's text, as the letter shows it. */
	private String comments;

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

	public String getAdditionRestriction() {
		return additionRestriction;
	}

	public void setAdditionRestriction(String additionRestriction) {
		this.additionRestriction = additionRestriction;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}
}
