/*
 * Holds the account state reported after a user is inactivated, including creation and
 * last-modified dates, failure counts, the reset-password date, macStatus and macValidatedDate.
 * All values come in through the constructor and there are no setters, so they can only be read
 * back.
 */
package com.teldelor.pension.service.security.entity;

import java.io.Serializable;
import java.util.Date;

public class CARInactivateUserResult implements Serializable {
	private String userName;
	private Date userCreatedDate;
	private Date userLastModifiedDate;
	/**
	 * Both failure counts are copied without checks, so any int, including a negative one, is
	 * returned as given.
	 */
	private int numFailedPasswords;
	private int numFailedChallengeAnswers;
	private Date resetPasswordDate;
	private String macStatus;
	private Date macValidatedDate;
	
	
	/**
	 * Public constructor.
	 * 
	 */
	public CARInactivateUserResult(String userName, Date userCreatedDate, Date userLastModifiedDate,
		int numFailedPasswords, int numFailedChallengeAnswers, Date resetPasswordDate,
		String macStatus, Date macValidatedDate) 
	{
		// Dates are kept as the same references passed in, so null is allowed, and a caller that
		// later changes one of those Date objects changes what the getters return.
		this.userName = userName;
		this.userCreatedDate = userCreatedDate;
		this.userLastModifiedDate = userLastModifiedDate;
		this.numFailedPasswords = numFailedPasswords;
		this.numFailedChallengeAnswers = numFailedChallengeAnswers;
		this.resetPasswordDate = resetPasswordDate;
		this.macStatus = macStatus;
		this.macValidatedDate = macValidatedDate;
	}
	
	/**
	 * @return Returns the resetPasswordDate.
	 */
	public Date getResetPasswordDate() {
		return resetPasswordDate;
	}
	/**
	 * @return the userName.
	 */
	public String getUserName() {
		return userName;
	}
	/**
	 * @return the userCreatedDate.
	 */
	public Date getUserCreatedDate() {
		return userCreatedDate;
	}
	/**
	 * @return the userLastModifiedDate.
	 */
	public Date getUserLastModifiedDate() {
		return userLastModifiedDate;
	}
	/**
	 * @return the numFailedPasswords.
	 */
	public int getNumFailedPasswords() {
		return numFailedPasswords;
	}
	/**
	 * @return the numFailedChallengeAnswers.
	 */
	public int getNumFailedChallengeAnswers() {
		return numFailedChallengeAnswers;
	}
	/**
	 * @return the macStatus.
	 */
	public String getMacStatus() {
		return macStatus;
	}
	/**
	 * @return the macValidatedDate.
	 */
	public Date getMacValidatedDate() {
		return macValidatedDate;
	}
}
