/*
 * Carries the old and new profile and contract ids for moving beneficiary records, along with an
 * SSN. All fields are set once in the constructor and there are no setters, so an instance keeps
 * its values after creation.
 */
package com.teldelor.pension.service.beneficiary.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;

public class BeneficiaryTransferVO implements Serializable {

	private static final long serialVersionUID = 1L;
	private BigDecimal oldProfileId;
	private BigDecimal newProfileId;
	/**
	 * Contract ids are primitive ints, so they can never be null, while the two profile ids are
	 * BigDecimal and may be.
	 */
	private int oldContractId;
	private int newContractId;
	private String ssn;

	public BeneficiaryTransferVO(BigDecimal oldProfileId, BigDecimal newProfileId, 
			int oldContractId, int newContractId, String ssn) {
		super();
		this.oldProfileId = oldProfileId;
		this.newProfileId = newProfileId;
		this.oldContractId = oldContractId;
		this.newContractId = newContractId;
		this.ssn = ssn;
	}

	public BigDecimal getOldProfileId() {
		return oldProfileId;
	}

	public BigDecimal getNewProfileId() {
		return newProfileId;
	}

	public int getOldContractId() {
		return oldContractId;
	}

	public int getNewContractId() {
		return newContractId;
	}
	
	public String getSsn() {
		return ssn;
	}

}
