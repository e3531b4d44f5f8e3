package com.teldelor.pension.service.loan.valueobject;

import java.io.Serializable;

/**
 * The loan settings of a contract.
 */
public class LoanSettings implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * True when the contract has the LRK01 loan record keeping service, so its
	 * loans are set up by the record keeping system (Apollo).
	 */
	private boolean lrk01;

	/**
	 * True when the user who initiated a loan request may also approve it.
	 */
	private boolean initiatorCanApproveLoan;

	public boolean isLrk01() {
		return lrk01;
	}

	public void setLrk01(boolean lrk01) {
		this.lrk01 = lrk01;
	}

	public boolean isInitiatorCanApproveLoan() {
		return initiatorCanApproveLoan;
	}

	public void setInitiatorCanApproveLoan(boolean initiatorCanApproveLoan) {
		this.initiatorCanApproveLoan = initiatorCanApproveLoan;
	}
}
