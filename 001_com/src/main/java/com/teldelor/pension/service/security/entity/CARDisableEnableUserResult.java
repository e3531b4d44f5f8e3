package com.teldelor.pension.service.security.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * A value object class carrying the result of disabling or enabling a user.
 * 
 */
public class CARDisableEnableUserResult implements Serializable {
	/**
	 * Both values are fixed by the constructor, and there are no setters.
	 */
	private String userStatus;
	private Date userLastModifiedDate;
	/**
	 * Public constructor.
	 * 
	 */
	public CARDisableEnableUserResult(String userStatus, Date userLastModifiedDate) {
		this.userStatus = userStatus;
		this.userLastModifiedDate = userLastModifiedDate;
	}
	
	/**
	 * Returns the status for the specified user.
	 * 
	 * @return the status.
	 */
	public String getUserStatus() {
		return this.userStatus;
	}
	/**
	 * Returns the last modified date for the specified user.
	 * 
	 * @return the last modified date.
	 */
	public Date getUserLastModifiedDate() {
		// The stored Date is returned as is, so a caller that changes it also changes this result.
		return this.userLastModifiedDate;
	}
}
