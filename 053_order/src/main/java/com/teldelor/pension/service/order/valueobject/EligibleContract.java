/*
 * Pairs a contract id with a plan entry date and an override flag, all mutable through setters.
 * The two-argument constructor always sets override to false, while the three-argument one takes
 * it from the caller. Both constructors assign fields through the public setters.
 */
package com.teldelor.pension.service.order.valueobject;

import java.io.Serializable;
import java.util.Date;

public class EligibleContract implements Serializable {
	private Integer contractId;
	private Date planEntryDate;
	/**
	 * A primitive boolean, so it is never null and reads false unless set.
	 */
	private boolean override;
	
	public EligibleContract(Integer contractId, Date planEntryDate) {
		setContractId(contractId);
		setPlanEntryDate(planEntryDate);
		setOverride(false);
	}

	public EligibleContract(Integer contractId, Date planEntryDate,
			boolean override) {
		setContractId(contractId);
		setPlanEntryDate(planEntryDate);
		setOverride(override);
	}

	public Integer getContractId() {
		return contractId;
	}

	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}

	public Date getPlanEntryDate() {
		return planEntryDate;
	}

	public void setPlanEntryDate(Date planEntryDate) {
		this.planEntryDate = planEntryDate;
	}

	public boolean isOverride() {
		return override;
	}

	public void setOverride(boolean override) {
		this.override = override;
	}

}
