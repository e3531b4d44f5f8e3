package com.teldelor.pension.service.security.passcode;

import java.io.Serializable;
import java.util.Date;

/**
 * Holds values from some columns of a user's passcode record.
 */
public class UserPasscodeDetailedInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Stands for no passcode record: null dates and destination, zero counts, not locked and not
	 * cooling. Callers must handle the null dates.
	 */
	static final UserPasscodeDetailedInfo EMPTY = 
		new UserPasscodeDetailedInfo(null, null, 0, 0, false, false, null, null, null);
	
	/**
	 * The Date fields are stored and returned as the same instances, so changing a Date obtained
	 * from a getter also changes this object.
	 */
	private final Date lastPasscodeEmailSent;
	private final String lastPasscodeEmailDestination;
	private final int passcodeSentCount;
	private final int invalidPasscodeCount;
	/**
	 * passcodeLocked and passcodeCooling are independent flags; neither is derived from the other
	 * or from the counts.
	 */
	private final boolean passcodeLocked;
	private final boolean passcodeCooling;
	private final Date coolingTime;
	private final Date lastPasscodeSuccess;
	private final Date lastPasscodeFail;

	/**
	 * Constructor
	 * 
	 * @param lastPasscodeEmailSent
	 * @param lastPasscodeEmailDestination
	 * @param passcodeSentCount
	 * @param invalidPasscodeCount
	 * @param passcodeLocked
	 * @param passcodeCooling
	 * @param coolingTime
	 * @param lastPasscodeSuccess
	 * @param lastPasscodeFail
	 */
	UserPasscodeDetailedInfo(Date lastPasscodeEmailSent, String lastPasscodeEmailDestination, int passcodeSentCount, int invalidPasscodeCount,
			boolean passcodeLocked, boolean passcodeCooling, Date coolingTime,Date lastPasscodeSuccess, Date lastPasscodeFail) {
		// Values are taken as given with no checks. The constructor is package-private, so only
		// this package creates instances.
		this.lastPasscodeEmailSent = lastPasscodeEmailSent;
		this.lastPasscodeEmailDestination=lastPasscodeEmailDestination;
		this.passcodeSentCount = passcodeSentCount;
		this.invalidPasscodeCount = invalidPasscodeCount;
		this.passcodeLocked = passcodeLocked;
		this.passcodeCooling = passcodeCooling;
		this.coolingTime = coolingTime;
		this.lastPasscodeSuccess = lastPasscodeSuccess;
		this.lastPasscodeFail= lastPasscodeFail;
	}

	/**
	 * getLastPasscodeEmailSent.
	 * @return The {@link Date} of the last successful passcode email.
	 */
	public Date getLastPasscodeEmailSent() {
		return this.lastPasscodeEmailSent;
	}

	/**
	 * getPasscodeSentCount.
	 * @return The number of passcodes that have been successfully sent
	 */
	public int getPasscodeSentCount() {
		return this.passcodeSentCount;
	}

	/**
	 * getInvalidPasscodeCount.
	 * @return The number of invalid passcode attempts a user has attempted
	 */
	public int getInvalidPasscodeCount() {
		return this.invalidPasscodeCount;
	}

	/**
	 * isPasscodeLocked.
	 * @return true if user is currently locked due to exceeding the number of permissible invalid attempts; false otherwise
	 */
	public boolean isPasscodeLocked() {
		return this.passcodeLocked;
	}
	
	/**
	 * isPasscodeCooling.
	 * @return true if passcode is cooling; false otherwise
	 */
	public boolean isPasscodeCooling() {
		return this.passcodeCooling;
	}
	
	/**
	 * getCoolingTime.
	 * @return the time when passcode is cooled.
	 */
	public Date getCoolingTime()
	{
		return this.coolingTime;
	}
	
	 /**getLastPasscodeEmailDestination
	 * @return the destination of the last passcode
	 */
	public String getLastPasscodeEmailDestination(){
		return this.lastPasscodeEmailDestination;
	}
	
	/**
	 * getLastPasscodeFail
	 * @return the time of the last failed passcode
	 */
	 public Date getLastPasscodeFail(){
		return this.lastPasscodeFail;
	}
	 
	 /**
	 * getLastPasscodeSuccess
	 * @return the time of the last successful passcode
	 */
	 public Date getLastPasscodeSuccess(){
		return this.lastPasscodeSuccess;
	}
}
