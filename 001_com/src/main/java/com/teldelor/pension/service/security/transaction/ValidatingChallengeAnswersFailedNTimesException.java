package com.teldelor.pension.service.security.transaction;

/**
 * This is the class to support return the number of times of challenge answer
 * failures.
 */
public class ValidatingChallengeAnswersFailedNTimesException extends EZKSecurityException {

	/**
	 * The constructor always overwrites this; the 0 default is never seen by callers.
	 */
	private int failedNTimes = 0;

	/**
	 * failedNTimes is stored as given; nothing here checks that it is positive.
	 */
	public ValidatingChallengeAnswersFailedNTimesException(String message, int failedNTimes) {
		super(message);
		this.failedNTimes = failedNTimes;
	}

	public int getFailedNTimes() {

		return failedNTimes;

	}
}
