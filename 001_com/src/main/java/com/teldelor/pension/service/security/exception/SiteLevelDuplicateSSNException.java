package com.teldelor.pension.service.security.exception;

import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.util.List;

/**
 * Exception class that is thrown when employee is trying to register at 
 * site level with duplicate SSN.The exception alerts the system that 
 * the employee has duplicate SSN in the site.
 *
 */
public class SiteLevelDuplicateSSNException extends SecurityServiceException {

	/**
	 * This stays null when the three-argument constructor is used, so callers of getSsnMatches
	 * must allow for null.
	 */
	List<UserInfo> ssnMatches;

	public SiteLevelDuplicateSSNException(String className, String methodName, String message) {
		super(className, methodName, message);
	}

	public SiteLevelDuplicateSSNException(String className, String methodName, String message,
			List<UserInfo> ssnMatches) {
		super(className, methodName, message);
		this.ssnMatches = ssnMatches;
	}

	/**
	 * Overridden to return an empty code, so A9000 is never reported for this exception.
	 */
	@Override
	public String getErrorCode() {
		return "";
	}

	public List<UserInfo> getSsnMatches() {
		return ssnMatches;
	}

	public void setSsnMatches(List<UserInfo> ssnMatches) {
		this.ssnMatches = ssnMatches;
	}

}
