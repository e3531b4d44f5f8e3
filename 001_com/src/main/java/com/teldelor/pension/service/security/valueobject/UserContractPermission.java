package com.teldelor.pension.service.security.valueobject;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure, and adding or
 * removing fields breaks deserialization of older serialized instances.
 */
public class UserContractPermission implements Serializable {
    

	// the start_ts value of this user contract
	// from which this securty task permission is defined
	private Timestamp userContractStartTs;
	
	// the start timestamp of this security task permission
	private Timestamp startTs;

	// the task code of this security task permission
	private String securityPermissionTaskCode;

	// the end timestamp of this security task permission
	private Timestamp endTs;	
	
	// the timestamp of when this security task permission was created
	private Timestamp createdTs;

	// the userid of who created this security task permission
	private int createdUserId;	
	
	// the timestamp of when this entry was last updated
	private Timestamp lastUpdatedTs;

	// the userid of who last updated this entry
	private int lastUpdatedUserId;

	public UserContractPermission() {
	}

	public Timestamp getUserContractStartTs() {
		return userContractStartTs;
	}

	/**
	 * Timestamp is mutable and the setters store the reference, so later changes to the passed
	 * object show through here.
	 */
	public void setUserContractStartTs(Timestamp contractStartTs) {
		this.userContractStartTs = contractStartTs;
	}

	public String getSecurityPermissionTaskCode() {
		return securityPermissionTaskCode;
	}

	public void setSecurityPermissionTaskCode(String securityPermissionTaskCode) {
		this.securityPermissionTaskCode = securityPermissionTaskCode;
	}
	
	public Timestamp getStartTs() {
		return startTs;
	}

	public void setStartTs(Timestamp startTs) {
		this.startTs = startTs;
	}

	public Timestamp getCreatedTs() {
		return createdTs;
	}

	public void setCreatedTs(Timestamp createdTs) {
		this.createdTs = createdTs;
	}

	public int getCreatedUserId() {
		return createdUserId;
	}

	public void setCreatedUserId(int createdUserId) {
		this.createdUserId = createdUserId;
	}

	public Timestamp getEndTs() {
		return endTs;
	}

	public void setEndTs(Timestamp endTS) {
		this.endTs = endTS;
	}

	public Timestamp getLastUpdatedTs() {
		return lastUpdatedTs;
	}

	public void setLastUpdatedTs(Timestamp lastUpdatedTs) {
		this.lastUpdatedTs = lastUpdatedTs;
	}

	public int getLastUpdatedUserId() {
		return lastUpdatedUserId;
	}

	public void setLastUpdatedUserId(int lastUpdatedUserId) {
		this.lastUpdatedUserId = lastUpdatedUserId;
	}
}
