/*
 * Holds the security state of a user: principal, profile status, password status, challenge
 * questions and a flag for too many bad challenge answers. The fields are protected so that
 * subclasses such as BDLoginValueObject can fill them directly in their constructors.
 */
package com.teldelor.pension.service.security.bd.valueobject;

import com.teldelor.pension.service.security.BDPrincipal;
import com.teldelor.pension.service.security.bd.BDUserPasswordStatus;
import com.teldelor.pension.service.security.bd.BDUserProfileStatus;

import java.io.Serializable;

public class BDUserSecurityProfile implements Serializable {
	private static final long serialVersionUID = -3303491384709387354L;
	
	protected BDUserProfileStatus profileStatus;
	protected BDUserPasswordStatus passwordStatus;
	protected BDPrincipal principal;
	
	/**
	 * The array is stored and returned as the same reference, so a caller that edits the returned
	 * array edits this profile's questions.
	 */
	protected String[] challengeQuestions;
	
	/**
	 * A primitive that reads false until set.
	 */
	protected boolean badChallengeAnswerOverLimit;


	public BDPrincipal getPrincipal() {
		return principal;
	}


	public void setPrincipal(BDPrincipal principal) {
		this.principal = principal;
	}


	public BDUserProfileStatus getProfileStatus() {
		return profileStatus;
	}


	public void setProfileStatus(BDUserProfileStatus profileStatus) {
		this.profileStatus = profileStatus;
	}


	public BDUserPasswordStatus getPasswordStatus() {
		return passwordStatus;
	}


	public void setPasswordStatus(BDUserPasswordStatus passwordStatus) {
		this.passwordStatus = passwordStatus;
	}


	public String[] getChallengeQuestions() {
		return challengeQuestions;
	}


	public void setChallengeQuestions(String[] challengeQuestions) {
		this.challengeQuestions = challengeQuestions;
	}


	public boolean isBadChallengeAnswerOverLimit() {
		return badChallengeAnswerOverLimit;
	}


	public void setBadChallengeAnswerOverLimit(boolean badChallengeAnswerOverLimit) {
		this.badChallengeAnswerOverLimit = badChallengeAnswerOverLimit;
	}
}
