package com.teldelor.pension.service.security.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Password status and modified date after a lock. Both are fixed by the constructor, and there are
 * no setters.
 */
public class CARLockUserPasswordResult implements Serializable {
	private String passwordStatus;
	private Date userLastModifiedDate;
	/**
	 * Public constructor.
	 * 
	 */
	public CARLockUserPasswordResult(String passwordStatus, Date userLastModifiedDate) {
		// Stored without checks, so either value may be null.
		this.passwordStatus = passwordStatus;
		this.userLastModifiedDate = userLastModifiedDate;
	}
	
	/**
	 * Returns the password status for the specified user.
	 * 
	 * @return the status.
	 */
	public String getPasswordStatus() {
		return this.passwordStatus;
	}
	/**
	 * Returns the last modified date for the specified user.
	 * 
	 * @return the last modified date.
	 */
	public Date getUserLastModifiedDate() {
		return this.userLastModifiedDate;
	}
}
