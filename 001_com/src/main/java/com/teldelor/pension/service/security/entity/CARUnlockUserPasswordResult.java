/*
 * Carries the outcome of a password unlock: a status, two failure counts and two dates, set once
 * by the constructor and exposed only through getters.
 */
package com.teldelor.pension.service.security.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so Java computes one from the class's structure, and any change
 * to its members changes that identity.
 */
public class CARUnlockUserPasswordResult implements Serializable {

    private String passwordStatus;
    private int numFailedPasswords;
    private int numFailedChallengeAnswers;
    private java.util.Date passwordUnlockedDate;
    private java.util.Date userLastModifiedDate;
	
    public CARUnlockUserPasswordResult(String passwordStatus,
			int numFailedPasswords,
			int numFailedChallengeAnswers,
			Date passwordUnlockedDate,
			Date userLastModifiedDate) {
		this.passwordStatus = passwordStatus;
		this.numFailedPasswords = numFailedPasswords;
		this.numFailedChallengeAnswers = numFailedChallengeAnswers;
		this.passwordUnlockedDate = passwordUnlockedDate;
		this.userLastModifiedDate = userLastModifiedDate;
	}
	
	public String getPasswordStatus()
	{
		return passwordStatus;
	}
	
	public java.util.Date getUserLastModifiedDate() {
		return userLastModifiedDate;
	}
	
	public int getNumFailedPasswords()
	{
		return numFailedPasswords;
	}
	
	public int getNumFailedChallengeAnswers()
	{
		return numFailedChallengeAnswers;
	}
	
	public java.util.Date getPasswordUnlockedDate()
	{
		return passwordUnlockedDate;
	}
}
