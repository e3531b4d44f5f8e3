package com.teldelor.pension.service.withdrawal.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A withdrawal request as read for viewing, with who last changed its TPA fee.
 */
public class WithdrawalRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Profile id of the TPA user who last entered the fee; null when no TPA user did.
	 */
	private BigDecimal lastFeeChangeByTPAUserID;
	/**
	 * True when the last change of the fee was made by a plan sponsor user.
	 */
	private boolean lastFeeChangeWasPSUserInd;

	public BigDecimal getLastFeeChangeByTPAUserID() {
		return lastFeeChangeByTPAUserID;
	}

	public void setLastFeeChangeByTPAUserID(BigDecimal lastFeeChangeByTPAUserID) {
		this.lastFeeChangeByTPAUserID = lastFeeChangeByTPAUserID;
	}

	public boolean isLastFeeChangeWasPSUserInd() {
		return lastFeeChangeWasPSUserInd;
	}

	public void setLastFeeChangeWasPSUserInd(boolean lastFeeChangeWasPSUserInd) {
		this.lastFeeChangeWasPSUserInd = lastFeeChangeWasPSUserInd;
	}
}
