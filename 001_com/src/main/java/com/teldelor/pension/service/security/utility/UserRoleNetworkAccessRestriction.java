/*
 * An immutable pair: whether a role's network access is approved, and the logical name of the
 * approved network range.
 */
package com.teldelor.pension.service.security.utility;

public class UserRoleNetworkAccessRestriction {

	private boolean approved;
	private String approvedNetworkRangeLogicalName;
	/**
	 * @param approved
	 * @param approvedNetworkRange
	 */
	public UserRoleNetworkAccessRestriction(boolean approved, String approvedNetworkRange) {
		super();
		this.approved = approved;
		this.approvedNetworkRangeLogicalName = approvedNetworkRange;
	}
	/**
	 * @return the approved
	 */
	public boolean isApproved() {
		return approved;
	}
	
	/**
	 * @return the approvedNetworkRangeLogicalName
	 */
	public String getApprovedNetworkRangeLogicalName() {
		return approvedNetworkRangeLogicalName;
	}
	
	
	

	@Override
	public String toString() {
		// The result is "approved, name". For example, (true, null) renders as "true, null".
		return "" + approved + ", " + approvedNetworkRangeLogicalName;
		}
}
