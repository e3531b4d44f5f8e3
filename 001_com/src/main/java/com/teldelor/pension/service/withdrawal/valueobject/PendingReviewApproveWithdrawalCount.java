package com.teldelor.pension.service.withdrawal.valueobject;

import java.io.Serializable;

/**
 * How many withdrawal requests wait for a user's review and how many for the user's approval.
 */
public class PendingReviewApproveWithdrawalCount implements Serializable {

	private static final long serialVersionUID = 1L;

	private int pendingReviewCount;
	private int pendingApprovalCount;

	public int getPendingReviewCount() {
		return pendingReviewCount;
	}

	public void setPendingReviewCount(int pendingReviewCount) {
		this.pendingReviewCount = pendingReviewCount;
	}

	public int getPendingApprovalCount() {
		return pendingApprovalCount;
	}

	public void setPendingApprovalCount(int pendingApprovalCount) {
		this.pendingApprovalCount = pendingApprovalCount;
	}
}
