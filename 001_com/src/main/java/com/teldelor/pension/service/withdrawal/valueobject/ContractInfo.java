package com.teldelor.pension.service.withdrawal.valueobject;

import java.io.Serializable;

/**
 * The withdrawal settings of a contract.
 */
public class ContractInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * True when a withdrawal request is reviewed and then approved by another user.
	 */
	private boolean twoStepApprovalRequired;

	public boolean getTwoStepApprovalRequired() {
		return twoStepApprovalRequired;
	}

	public void setTwoStepApprovalRequired(boolean twoStepApprovalRequired) {
		this.twoStepApprovalRequired = twoStepApprovalRequired;
	}
}
