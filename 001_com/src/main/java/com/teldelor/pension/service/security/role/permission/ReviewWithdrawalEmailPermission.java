package com.teldelor.pension.service.security.role.permission;

/**
 * This class represents a Review Withdrawal Email.
 *
 */
public class ReviewWithdrawalEmailPermission extends PermissionType {

	private static final long serialVersionUID = -1;
	
	/**
	 * Not in the code table, and not matched by isWithdawalsReviewPermssion, which checks
	 * ReviewWithdrawalsPermission.
	 */
	protected String permissionName = "ReviewWithdrawalEmail";
	
}
