package com.teldelor.pension.service.security.passcode;

import java.io.Serializable;
import java.util.Date;

/**
 * Details of the response to a request to generate and transmit a new passcode
 * for authentication purposes.
 * 
 */
public class PasscodeGenerationResult implements Serializable {

	/**
	 * Immutable result of a generation request. Each constructor fills only the fields relevant to
	 * its outcome and leaves the others at 0 or null.
	 */
	private static final long serialVersionUID = 1L;

	private final GenerationResult result;

	private final String fromAddress;

	private final Date coolingTimestamp;

	private final long passcodeCreatedTs;
	
	private final long passcodeExpiredTs;

	private final int remainingEmailsCount;
	
	private final PasscodeChannel passcodeChannel;

	/**
	 * Factory method to create an instance of the generation result.
	 * 
	 * @param result
	 *            an enumeration code to identify immediate success, success for
	 *            the second or later time for the same result, or time out and
	 *            dropping of the record in the database
	 * @param fromAddress
	 *            the email address from which the passcode email will be sent
	 * 
	 * @param remainingEmailsCount
	 *            the number of remaining emails
	 * @return an instance of this class with the specified parameters
	 */
	static PasscodeGenerationResult createInstance(
			GenerationResult result, String fromAddress,
			long passcodeCreatedTs, long passcodeExpiredTs, int remainingEmailsCount, PasscodeChannel passcodeChannel) {
		return new PasscodeGenerationResult(result, fromAddress, 
				passcodeCreatedTs, passcodeExpiredTs, remainingEmailsCount, passcodeChannel);
	}

	/**
	 * Factory method to create an instance of the generation result, indicating
	 * that the cooling period has not expired.
	 * 
	 * @param coolingTime
	 *            the time in milliseconds at which the cooling period will end
	 * 
	 * @return an instance of this class with the specified parameters
	 */
	static PasscodeGenerationResult createCoolingInstance(
			long coolingTime) {
		// The result is always COOLING. Only the cooling timestamp is set.
		return new PasscodeGenerationResult(coolingTime);
	}

	/**
	 * Factory method to create an instance of the generation result, indicating
	 * an error, exemption or too many requests.
	 * 
	 * @param result
	 *            an enumeration code to identify error, no check, or too many
	 *            requests
	 * 
	 * @return an instance of this class with the specified parameters
	 */
	static PasscodeGenerationResult createInstance(
			GenerationResult result) {
		// No address, timestamps, channel or remaining count. Callers get null or 0 from those
		// getters.
		return new PasscodeGenerationResult(result);
	}

	/**
	 * Constructor of the generation result with no specific information about
	 * the result but a specific result nature.
	 * 
	 * @param result
	 *            an enumeration code to identify the specific result
	 */
	PasscodeGenerationResult(GenerationResult result) {
		this.result = result;
		this.fromAddress = null;
		// 0 here means no passcode was created, not the epoch time of a real passcode.
		this.passcodeCreatedTs = 0;
		this.passcodeExpiredTs = 0;
		this.coolingTimestamp = null;
		this.remainingEmailsCount = 0;
		this.passcodeChannel = null;
	}

	/**
	 * Constructor of the generation result.
	 * 
	 * @param result
	 *            an enumeration code to identify the specific result
	 * @param fromAddress
	 *            the name of the from email address
	 * @param passcodeCreatedTs
	 *            the time stamp of the authentication passcode
	 * @param passcodeExpiredTs
	 *            the time stamp at which the passcode expires
	 * @param remainingEmailsCount
	 *            the number of remaining emails
	 */
	PasscodeGenerationResult(GenerationResult result, String fromAddress,
			long passcodeCreatedTs, long passcodeExpiredTs, int remainingEmailsCount,
			PasscodeChannel passcodeChannel) {
		this.result = result;
		this.fromAddress = fromAddress;
		this.passcodeCreatedTs = passcodeCreatedTs;
		this.passcodeExpiredTs = passcodeExpiredTs;
		this.remainingEmailsCount = remainingEmailsCount;
		// A cooling timestamp is never set together with passcode details.
		this.coolingTimestamp = null;
		this.passcodeChannel = passcodeChannel;
	}

	/**
	 * Constructor of the generation result.
	 * 
	 * @param coolingTime
	 *            the timestamp at which the application cooling period expires,
	 *            in milliseconds
	 */
	PasscodeGenerationResult(long coolingTime) {
		this.result = GenerationResult.COOLING;
		this.fromAddress = null;
		this.passcodeCreatedTs = 0;
		this.passcodeExpiredTs = 0;
		this.remainingEmailsCount = 0;
		// The millisecond value is wrapped in a Date, for example 0 becomes 1970-01-01T00:00:00Z.
		this.coolingTimestamp = new Date(coolingTime);
		this.passcodeChannel = null;
	}

	/**
	 * Retrieves the enumeration code identifying the result of the request to
	 * generate and send an authentication passcode.
	 * 
	 * @return the enumeration code identifying the result of the request
	 */
	public GenerationResult getResult() {
		return result;
	}

	/**
	 * Retrieves the email address from which email containing the authentication
	 * passcode will be sent to the user
	 * 
	 * @return the email address from which email containing the authentication
	 *         passcode will be sent to the user
	 */
	public String getFromAddress() {
		return fromAddress;
	}

	/**
	 * Retrieves the timestamp at which the application cooling period expires.
	 * 
	 * @return the timestamp at which the application cooling period expires, as
	 *         a date data type
	 */
	public Date getCoolingTimestamp() {
		return coolingTimestamp;
	}

	/**
	 * Retrieves the creation timestamp of the authentication passcode and
	 * returns the value.
	 * 
	 * @return the passcodeCreatedTs the creation timestamp of the
	 *         authentication passcode
	 */
	public long getPasscodeCreatedTs() {
		return passcodeCreatedTs;
	}
	
	/**
	 * Retrieves the timestamp at which the application passcode expires.
	 * 
	 * @return the timestamp at which the application passcode expires, in
	 *         milliseconds
	 */
	public long getPasscodeExpiredTs() {
		return passcodeExpiredTs;
	}

	/**
	 * Retrieves the number of remaining emails allowed to send the
	 * authentication passcode
	 * 
	 * @return the number of remaining emails
	 */
	public int getRemainingEmailsCount() {
		return remainingEmailsCount;
	}

	public PasscodeChannel getPasscodeChannel() {
		return passcodeChannel;
	}

}
