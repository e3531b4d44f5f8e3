/*
 * Value object for the outcome of a fully vested check: the vested flag, the change-permitted flag
 * and the effective date that AbstractFullyVestedFilter passes on to the percentage setter.
 */
package com.teldelor.pension.service.vesting.filter;

import java.io.Serializable;
import java.util.Date;

public class FullyVestedFilterResult implements Serializable {

	private static final long serialVersionUID = 1L;

	private boolean fullyVested;

	private boolean changePermitted;

	private Date fullyVestedEffectiveDate;

	/**
	 * Each shared constant takes its date once, when the class is initialized, so every caller
	 * reuses that same moment rather than the time of its own call.
	 */
	public static final FullyVestedFilterResult FULLY_VESTED_CHANGE_NOT_PERMITTED_CURRENT_DATE = new FullyVestedFilterResult(
			true, false, new Date());

	public static final FullyVestedFilterResult FULLY_VESTED_CHANGE_PERMITTED_CURRENT_DATE = new FullyVestedFilterResult(
			true, true, new Date());

	public static final FullyVestedFilterResult NON_FULLY_VESTED_CHANGE_PERMITTED_CURRENT_DATE = new FullyVestedFilterResult(
			false, true, new Date());

	public FullyVestedFilterResult(boolean fullyVested, boolean changePermitted,
			Date effectiveDate) {
		this.fullyVested = fullyVested;
		this.changePermitted = changePermitted;
		this.fullyVestedEffectiveDate = effectiveDate;
	}

	public boolean isFullyVested() {
		return fullyVested;
	}

	public boolean isChangePermitted() {
		return changePermitted;
	}

	public Date getFullyVestedEffectiveDate() {
		return fullyVestedEffectiveDate;
	}
	
}
