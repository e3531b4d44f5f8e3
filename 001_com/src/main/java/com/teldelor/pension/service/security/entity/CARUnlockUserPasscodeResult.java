/*
 * Carries the outcome of a passcode unlock as one status string and two dates, all set through the
 * constructor and each replaceable by a setter.
 */
package com.teldelor.pension.service.security.entity;

import java.io.Serializable;
import java.util.Date;

public class CARUnlockUserPasscodeResult implements Serializable {

	
	   private static final long serialVersionUID = -1727718475472187400L;
	   private String passwordStatus;
	    private java.util.Date passcodeUnlockedDate;
	    private java.util.Date userLastModifiedDate;
		
	    /**
	     * Stores each argument as given, null included. It keeps the caller's Date objects rather
	     * than copies, so later changes to those objects show through this result.
	     */
	    public CARUnlockUserPasscodeResult(String passwordStatus,
				Date passcodeUnlockedDate,
				Date userLastModifiedDate) {
			this.passwordStatus = passwordStatus;
			this.passcodeUnlockedDate = passcodeUnlockedDate;
			this.userLastModifiedDate = userLastModifiedDate;
		}
		
		public String getPasswordStatus()
		{
			return passwordStatus;
		}
		
		public void setPasswordStatus(String passwordStatus)
		{
			this.passwordStatus = passwordStatus;
		}
		
		public java.util.Date getPasscodeUnlockedDate()
		{
			return passcodeUnlockedDate;
		}
		
		public void setPasscodeUnlockedDate(java.util.Date passcodeUnlockedDate)
		{
			this.passcodeUnlockedDate = passcodeUnlockedDate;
		}
		
		public java.util.Date getUserLastModifiedDate() {
			return userLastModifiedDate;
		}
		
		public void setUserLastModifiedDate(java.util.Date userLastModifiedDate) {
			this.userLastModifiedDate = userLastModifiedDate;
		}
}
