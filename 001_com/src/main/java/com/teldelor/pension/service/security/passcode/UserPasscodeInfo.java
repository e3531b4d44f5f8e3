package com.teldelor.pension.service.security.passcode;

import java.io.Serializable;
import java.util.Date;

/**
 * Holds values from some columns of a user's record in table user_login_passcode.
 */
public class UserPasscodeInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Stands for no record. Its null method and destination code still go through
	 * PasscodeChannel.getPasscodeChannel.
	 */
	static final UserPasscodeInfo EMPTY = 
		new UserPasscodeInfo(null, 0, 0, false, null, null);
	
	/**
	 * The getter returns the same Date instance the constructor received.
	 */
	private final Date lastPasscodeEmailSent;
	private final int passcodeSentCount;
	private final int invalidPasscodeCount;
	private final boolean passcodeLocked;
	private final PasscodeChannel passcodeSentChannel;

	/**
	 * Constructor
	 * @param lastPasscodeEmailSent
	 * @param passcodeSentCount
	 * @param invalidPasscodeCount
	 * @param passcodeLocked
	 * @param passcodeMethod
	 * @param passcodeDestCode
	 */
	UserPasscodeInfo(Date lastPasscodeEmailSent, int passcodeSentCount, int invalidPasscodeCount, boolean passcodeLocked, String passcodeMethod, String passcodeDestCode) {
		this.lastPasscodeEmailSent = lastPasscodeEmailSent;
		this.passcodeSentCount = passcodeSentCount;
		this.invalidPasscodeCount = invalidPasscodeCount;
		this.passcodeLocked = passcodeLocked;
		// Only the channel derived from the method and destination code is kept; the raw strings
		// are not stored.
		this.passcodeSentChannel = PasscodeChannel.getPasscodeChannel(passcodeMethod, passcodeDestCode);
		
	}

	/**
	 * getLastPasscodeEmailSent.
	 * @return Last time passcode is sent
	 */
	public Date getLastPasscodeEmailSent() {
		return this.lastPasscodeEmailSent;
	}

	/**
	 * getPasscodeSentCount.
	 * @return The number of the passcode that been sent
	 */
	public int getPasscodeSentCount() {
		return this.passcodeSentCount;
	}

	/**getInvalidPasscodeCount.
	 * @return the number of invalid passcode attempt
	 */
	
	public int getInvalidPasscodeCount() {
		return this.invalidPasscodeCount;
	}

	/**
	* isPasscodeLocked.
	* @return true if user is locked otherwise false
	*/
	public boolean isPasscodeLocked() {
		return this.passcodeLocked;
	}

	/**
	 * @return passcodeSentChannel
	 */
	public PasscodeChannel getPasscodeSentChannel() {
		return this.passcodeSentChannel;
	}
}
