/*
 * Collects, for one user, the PIN status, who locked, unlocked, enabled, disabled or inactivated
 * the account and when, the dates of confirmation and reset mailings, role and enrolment flags,
 * PIN history and a step-up authentication object, so all of it travels as one object. It is a
 * mutable bean: each field has a plain getter and setter, and nothing is computed or cross-checked
 * between fields. Defaults differ by field, so a reader must check which starting value applies:
 * an empty string, a single space, -1, false or null.
 */
package com.teldelor.pension.service.security.entity;

import java.io.Serializable;
import java.util.Date;

public class CARSecurityActivityValueObject implements Serializable
{
	private String 	pinStatus;
	private Date	dateTimeInactivated;
	private String 	userNameInactivated;
	private Date	dateTimeDisabled;
	private String 	userNameDisabled;
	private Date	dateTimeEnabled;
	private String 	userNameEnabled;
	private Date	dateTimeUnlocked;
	private String 	userNameUnlocked;
	private Date	dateTimeLocked;
	private String 	userNameLocked;
	private Date 	dateRegistrationConfirmMail;
	private Date 	dateWebIVRConfirmationMail;
	private Date 	datePasswordResetMail;
	private String  ivrRegistration;
    private Date 	dateIVRPinCreateConfirmationMail;
    private Date 	dateIVRPinResetConfirmationMail;
    private boolean isRegistrationLocked = false;
    /**
     * Starts as a single space, not an empty string, and setIvrPINStatus stores null as given, so
     * this can become null even though it starts non-null.
     */
    private String ivrPINStatus = " ";
    private String userStatus;
    /**
     * -1 marks a count that was never set, so it can be told apart from a real count of zero;
     * totalNumPinSuspensions below uses the same default.
     */
    private int totalNumIVRPinReset = -1;
    
	
	/**
	 * The role flags are stored independently: setting isSuperCAR or isQACAR does not change
	 * isCarOrSuperCar or isQACarOrSuperCar, so callers must set the combined flags themselves.
	 */
	private boolean isUserEnrolled = false;
	private boolean isSuperCAR = false;
	private boolean isCarOrSuperCar = false;
	private boolean isQACAR = false;
	private boolean isQACarOrSuperCar = false;
	private int totalNumPinSuspensions = -1;
    /**
     * paperEnrolled and webEnrolled have no initializer, so they start false, as Java does for
     * boolean fields.
     */
    private boolean paperEnrolled;
	
    
    /**
     * @return the totalNumIVRPinReset
     */
    public int getTotalNumIVRPinReset()
    {
        return totalNumIVRPinReset;
    }

    /**
     * @param totalNumIVRPinReset the totalNumIVRPinReset to set
     */
    public void setTotalNumIVRPinReset(int totalNumIVRPinReset)
    {
        // Any int is stored, including -1, so a later call can restore the never-set marker.
        this.totalNumIVRPinReset = totalNumIVRPinReset;
    }

    /**
     * Backs getPinHistory and setPinHistory; the array is stored and returned by reference and is
     * null until set.
     */
    private CARPinHistoryData[] results;
    private boolean webEnrolled;
    
    
    /**
     * Its getter is named hasParticipation rather than in get or is form, so JavaBeans
     * introspection does not find it as a readable property.
     */
    private boolean hasParticipation = false;
    
    private boolean isCensusDataExists = false;
    
    /**
     * Null until setCarStepupAuthValueObject is called; the constructor does not create one.
     */
    private CARStepupAuthValueObject carStepupAuthValueObject;
	
	/**
	 * @return the carStepupAuthValueObject
	 */
	public CARStepupAuthValueObject getCarStepupAuthValueObject()
	{
		return carStepupAuthValueObject;
	}

	/**
	 * @param carStepupAuthValueObject the carStepupAuthValueObject to set
	 */
	public void setCarStepupAuthValueObject(
			CARStepupAuthValueObject carStepupAuthValueObject)
	{
		this.carStepupAuthValueObject = carStepupAuthValueObject;
	}

	/**
	 * Only pinStatus gets a value here; every other String and Date field, including userStatus
	 * and the user names, stays null until its setter runs.
	 */
	public CARSecurityActivityValueObject() 
	{
		pinStatus = "";
	}
	
	public String getPinStatus() {
		return pinStatus;
	}

	/**
	 * @param pinStatus the PIN status to set; null is stored as an empty string
	 */
	public void setPinStatus(String pinStatus) 
	{
		// Mapping null to an empty string, together with the constructor's default, means
		// getPinStatus never returns null.
		if ( pinStatus == null )
		{
			this.pinStatus = "";
		}
		else
		{
			this.pinStatus = pinStatus;
		}
	}
	
	public Date getDateTimeInactivated() {
		return dateTimeInactivated;
	}

	/**
	 * Unlike setPinStatus, this setter and the other date and user-name setters store null
	 * unchanged.
	 */
	public void setDateTimeInactivated(Date dateInactivated) 
	{
			this.dateTimeInactivated = dateInactivated;
	}

	public String getUserNameInactivated() {
		return userNameInactivated;
	}

	public void setUserNameInactivated(String userNameInactivated) 
	{
		this.userNameInactivated = userNameInactivated;
	}



	public Date getDateTimeDisabled() {
		return dateTimeDisabled;
	}

	public void setDateTimeDisabled(Date disabledDateTime) 
	{
			this.dateTimeDisabled = disabledDateTime;
	}

	

	public String getUserNameDisabled() {
		return userNameDisabled;
	}

	public void setUserNameDisabled(String userNameDisabled) 
	{
		this.userNameDisabled = userNameDisabled;
	}

	public Date getDateTimeEnabled() {
		return dateTimeEnabled;
	}

	public void setDateTimeEnabled(Date dateTimeEnabled) 
	{
		this.dateTimeEnabled = dateTimeEnabled;
	}

	

	public String getUserNameEnabled() {
		return userNameEnabled;
	}

	public void setUserNameEnabled(String userNameEnabled) 
	{
		this.userNameEnabled = userNameEnabled;
	}

	public Date getDateTimeUnlocked() {
		return dateTimeUnlocked;
	}

	public void setDateTimeUnlocked(Date dateTimeUnlocked) 
	{
		this.dateTimeUnlocked = dateTimeUnlocked;
	}

	

	public String getUserNameUnlocked() {
		return userNameUnlocked;
	}

	public void setUserNameUnlocked(String userNameUnlocked) 
	{
		this.userNameUnlocked = userNameUnlocked;
	}

	public Date getDateTimeLocked() {
		return dateTimeLocked;
	}

	public void setDateTimeLocked(Date lockedDateTime) 
	{
		this.dateTimeLocked = lockedDateTime;
	}


	
	public String getUserNameLocked() {
		return userNameLocked;
	}

	public void setUserNameLocked(String userNameLocked) 
	{
		this.userNameLocked = userNameLocked;
	}

	/**
	 * @return Returns the isUserEnrolled.
	 */
	public boolean getIsUserEnrolled() 
	{
		return isUserEnrolled;
	}
	
	/**
	 * @param isUserEnrolled The isUserEnrolled to set.
	 */
	public void setIsUserEnrolled(boolean isUserEnrolled) 
	{
		// isUserEnrolled, webEnrolled and paperEnrolled are separate flags, and setting one leaves
		// the others unchanged.
		this.isUserEnrolled = isUserEnrolled;
	}

	public boolean getIsSuperCAR() {
		return isSuperCAR;
	}
	

	public void setIsSuperCAR(boolean isSuperCAR) 
	{
		this.isSuperCAR = isSuperCAR;
	}
	/**
	 * @return Returns the isQACAR.
	 */
	public boolean getIsQACAR() {
		return isQACAR;
	}
	
	/**
	 * @param isQACAR The isQACAR to set.
	 */
	public void setIsQACAR(boolean isQACAR) 
	{
		this.isQACAR = isQACAR;
	}
	/**
	 * @return Returns the totalNumPinSuspensions.
	 */
	public int getTotalNumPinSuspensions() 
	{
		return totalNumPinSuspensions;
	}
	
	/**
	 * @param totalNumPinSuspensions The totalNumPinSuspensions to set.
	 */
	public void setTotalNumPinSuspensions(int totalNumPinSuspensions) 
	{
		// Accepts any int; because -1 is the starting value, callers reading it should check for
		// -1 before treating it as a count.
		this.totalNumPinSuspensions = totalNumPinSuspensions;
	}

	/**
	 * Returns the same array reference given to setPinHistory, or null if it was never set.
	 */
	public CARPinHistoryData[] getPinHistory() {
		return results;
	}

	
	/**
	 * @param results The PIN history entries to set.
	 */
	public void setPinHistory(CARPinHistoryData[] results) {
		this.results = results;
	}

	/**
	 * @return Returns the hasParticipation.
	 */
	public boolean hasParticipation() {
		return hasParticipation;
	}
	/**
	 * @param hasParticipation The hasParticipation to set.
	 */
	public void setHasParticipation(boolean hasParticipation) {
		this.hasParticipation = hasParticipation;
	}

	/**
	 * @return the webEnrolled
	 */
	public boolean getWebEnrolled() {
		return webEnrolled;
	}

	/**
	 * @param webEnrolled the webEnrolled to set
	 */
	public void setWebEnrolled(boolean webEnrolled) {
		this.webEnrolled = webEnrolled;
	}
	
	
	public Date getDateRegistrationConfirmMail() {
		return dateRegistrationConfirmMail;
	}

	/**
	 * The mailing dates are independent and each stays null until set, so null here only means
	 * this object holds no date for that mailing.
	 */
	public void setDateRegistrationConfirmMail(Date registrationConfirmation) 
	{			
			this.dateRegistrationConfirmMail = registrationConfirmation;
	}

	public Date getDateWebIVRConfirmationMail() {
		return dateWebIVRConfirmationMail;
	}
	
	public void setDateWebIVRConfirmationMail(Date webIVRConfirmation) {			
			this.dateWebIVRConfirmationMail = webIVRConfirmation;
	}
	public Date getDatePasswordResetMail() {
		return datePasswordResetMail;
	}
	
	public void setDatePasswordResetMail(Date passwordResetMail) {			
			this.datePasswordResetMail = passwordResetMail;
	}
	
	public String getIvrRegistration() {
		return ivrRegistration;
	}

	public void setIvrRegistration(String ivrRegistration) {
		this.ivrRegistration = ivrRegistration;
	}

	/**
     * @return the dateIVRPinCreateConfirmationMail
     */
    public Date getDateIVRPinCreateConfirmationMail()
    {
        return dateIVRPinCreateConfirmationMail;
    }

    /**
     * @param dateIVRPinCreateConfirmationMail the dateIVRPinCreateConfirmationMail to set
     */
    public void setDateIVRPinCreateConfirmationMail(Date dateIVRPinCreateConfirmationMail)
    {
        this.dateIVRPinCreateConfirmationMail = dateIVRPinCreateConfirmationMail;
    }

    /**
     * @return the dateIVRPinResetConfirmationMail
     */
    public Date getDateIVRPinResetConfirmationMail()
    {
        return dateIVRPinResetConfirmationMail;
    }

    /**
     * @param dateIVRPinResetConfirmationMail the dateIVRPinResetConfirmationMail to set
     */
    public void setDateIVRPinResetConfirmationMail(Date dateIVRPinResetConfirmationMail)
    {
        this.dateIVRPinResetConfirmationMail = dateIVRPinResetConfirmationMail;
    }

    /**
	 * @return Returns the isRegistrationLocked.
	 */
	public boolean getIsRegistrationLocked() 
	{
		return isRegistrationLocked;
	}

	/**
	 * @param isRegistrationLocked The isRegistrationLocked to set.
	 */
	public void setIsRegistrationLocked(boolean isRegistrationLocked) 
	{
		this.isRegistrationLocked = isRegistrationLocked;
	}

	/**
	 * @return Returns the isCarOrSuperCar.
	 */
	public boolean getIsCarOrSuperCar() {
		return isCarOrSuperCar;
	}
	
	/**
	 * @param isCarOrSuperCar The isCarOrSuperCar to set.
	 */
	public void setIsCarOrSuperCar(boolean isCarOrSuperCar) 
	{
		this.isCarOrSuperCar = isCarOrSuperCar;
	}

	/**
	 * @return Returns the ivrPINStatus.
	 */
	public String getIvrPINStatus() {
		return ivrPINStatus;
	}
	
	/**
	 * @param ivrPINStatus The ivrPINStatus to set.
	 */
	public void setIvrPINStatus(String ivrPINStatus) 
	{
		this.ivrPINStatus = ivrPINStatus;
	}
	
    /**
     * @return the userStatus
     */
    public String getUserStatus()
    {
        return userStatus;
    }

    /**
     * @param userStatus the userStatus to set
     */
    public void setUserStatus(String userStatus)
    {
        // No default is set, so getUserStatus returns null until setUserStatus is called.
        this.userStatus = userStatus;
    }

    /**
	 * @return Returns the isCensusDataExists.
	 */
	public boolean getIsCensusDataExists() {
		return isCensusDataExists;
	}
	
	/**
	 * @param isCensusDataExists The isCensusDataExists to set.
	 */
	public void setCensusDataExists(boolean isCensusDataExists) 
	{
		// The setter is named setCensusDataExists while the getter is getIsCensusDataExists, so
		// under JavaBeans naming the two map to different property names, and callers must use
		// these exact names.
		this.isCensusDataExists = isCensusDataExists;
	}
	
	/**
	 * @return the paperEnrolled
	 */
	public boolean getPaperEnrolled() {
		return paperEnrolled;
	}
	/**
	 * @param paperEnrolled the paperEnrolled to set
	 */
	public void setPaperEnrolled(boolean paperEnrolled) {
		this.paperEnrolled = paperEnrolled;
	}

	/**
	 * @return Returns the isQACarOrSuperCar.
	 */
	public boolean getIsQACarOrSuperCar() {
		return isQACarOrSuperCar;
	}
	
	/**
	 * @param isQACarOrSuperCar The isQACarOrSuperCar to set.
	 */
	public void setIsQACarOrSuperCar(boolean isQACarOrSuperCar) {
		// Stored as given; nothing here derives it from isQACAR or isSuperCAR.
		this.isQACarOrSuperCar = isQACarOrSuperCar;
	}
}
