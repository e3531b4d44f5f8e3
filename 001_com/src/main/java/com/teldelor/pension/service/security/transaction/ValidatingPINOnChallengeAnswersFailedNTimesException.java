package com.teldelor.pension.service.security.transaction;

/**
 * This is the class to support return the number of times of challenge answer
 * failures.
 */
public class ValidatingPINOnChallengeAnswersFailedNTimesException extends EZKSecurityException {

	/**
	 * The constructor always overwrites this, so the 0 default never reaches callers.
	 */
	private int failedNTimes = 0;

	/**
	 * failedNTimes is stored as given; nothing here checks that it is positive.
	 */
	public ValidatingPINOnChallengeAnswersFailedNTimesException(String message, int failedNTimes) {
		super(message);
		this.failedNTimes = failedNTimes;
	}

	public int getFailedNTimes() {

		return failedNTimes;

	}
}
