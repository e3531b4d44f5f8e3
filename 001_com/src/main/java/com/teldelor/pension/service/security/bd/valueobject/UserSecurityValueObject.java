package com.teldelor.pension.service.security.bd.valueobject;

import java.io.Serializable;

/**
 * Security information chosen by a registering BD user: user name, password and the password
 * challenge questions with their answers.
 */
public class UserSecurityValueObject implements Serializable {

	private static final long serialVersionUID = 1L;

	private String userName;
	private String password;
	/**
	 * Null until set.
	 */
	private PasswordChallenge[] challenges;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public PasswordChallenge[] getChallenges() {
		return challenges;
	}

	public void setChallenges(PasswordChallenge[] challenges) {
		this.challenges = challenges;
	}
}
