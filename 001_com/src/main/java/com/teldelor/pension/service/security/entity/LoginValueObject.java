/*
 * Carries the outcome of a UI login between layers as a serializable bean: the authenticated
 * principal, identifying details such as profile ID, contract number, last name, social security
 * number and birth date, and several int status codes drawn from the constants declared below.
 * Callers either use the no-arg constructor, which fills in neutral defaults, or the six-argument
 * constructor, and then adjust fields through setters. No setter checks that a status code is one
 * of the declared constants. The birth date is copied on the way in and on the way out, so the
 * caller's Date and the stored one never share state.
 */
package com.teldelor.pension.service.security.entity;

import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO;

import java.io.Serializable;
import java.util.Date;

/**
 * A container for information about UI logins. 
 */
public class LoginValueObject implements Serializable {

    /**
     * Null after the no-arg constructor; the six-argument constructor stores whatever principal it
     * is given, including null.
     */
    private CustomerServicePrincipal principal;

    private String profileID;

    private String contractNumber;

    private String lastName = null;

    private String socialSecurityNo = null;

    private Date birthDate = null;

    /**
     * Holds a validation code; the declared values are NO_VALIDATION (0), SUSPENDED_RETURN_MAIL
     * (77) and MISSING_MAILING_ADDRESS (78), but the setter accepts any int.
     */
    private int validation;

    /**
     * Holds an enrolment code from the 10 to 13 range declared below; NON_ENROLLED after the
     * no-arg constructor.
     */
    private int enrolmentState;

    private boolean isUnappliedAdviceExists;

    /**
     * Holds a participant status code from the 20 to 25 range declared below;
     * PARTICIPANT_STATUS_OK (20) unless set otherwise.
     */
    private int participantStatus;

    /**
     * Set to -1 by the no-arg constructor; the six-argument constructor copies the caller's value
     * unchanged.
     */
    private int timeout;
    
    /**
     * Neither constructor sets this, so it starts false until setUserOnPostTerminationAccess is
     * called.
     */
    private boolean userOnPostTerminationAccess;

    private String macStatusCode;
    
    private AdaptiveAuthenticationVO adaptiveAuthenticationVO;

    public AdaptiveAuthenticationVO getAdaptiveAuthenticationVO() {
		return adaptiveAuthenticationVO;
	}

	public void setAdaptiveAuthenticationVO(
			AdaptiveAuthenticationVO adaptiveAuthenticationVO) {
		this.adaptiveAuthenticationVO = adaptiveAuthenticationVO;
	}

	/**
	 * Validation codes for the validation field; 0 means no validation was applied.
	 */
	public static final int NO_VALIDATION = 0;

    public static final int SUSPENDED_RETURN_MAIL = 77;

    public static final int MISSING_MAILING_ADDRESS = 78;

    /**
     * Enrolment codes for enrolmentState, numbered 10 to 13, apart from the validation and
     * participant status codes.
     */
    public static final int NON_ENROLLED = 10;

    public static final int PRE_ENROLLED = 11;

    public static final int ENROLLED = 12;

    public static final int CANNOT_ENROLL = 13;

    /**
     * Participant status codes from 20 to 25; only 20 is the OK state, and each of the others
     * names a failed check.
     */
    public static final int PARTICIPANT_STATUS_OK = 20;

    public static final int PARTICIPANT_CONTRACT_STATUS_VALIDATION_FAILED = 21;

    public static final int PARTICIPANT_PBA_STATUS_VALIDATION_FAILED = 22;

    public static final int PARTICIPANT_WEB_ACCESS_FAILED = 23;

    public static final int PARTICIPANT_PBA_ACCOUNT_STATUS_VALIDATION_FAILED = 24;

    public static final int PARTICIPANT_WEB_ACCESS_FAILED_POST_TERMINATION_ACCESS = 25;
    
    

    /**
     * Sets every status to its neutral value: NO_VALIDATION, NON_ENROLLED, no unapplied advice,
     * PARTICIPANT_STATUS_OK and a timeout of -1. The identity fields, last name, social security
     * number and birth date stay null.
     */
    public LoginValueObject() {
        principal = null;
        validation = NO_VALIDATION;
        enrolmentState = NON_ENROLLED;
        isUnappliedAdviceExists = false;
        participantStatus = PARTICIPANT_STATUS_OK;
        timeout = -1;
        profileID = null;
        contractNumber = null;
    }

    /**
     * Fills only the principal, the three status codes, the unapplied-advice flag and the timeout;
     * profileID, contractNumber and the remaining fields keep their Java defaults of null or
     * false.
     */
    public LoginValueObject(CustomerServicePrincipal principal,
            int validation, int enrolmentState,
            boolean isUnappliedAdviceExists, int participantStatus,
            int timeout) {
        this.principal = principal;
        this.validation = validation;
        this.enrolmentState = enrolmentState;
        this.isUnappliedAdviceExists = isUnappliedAdviceExists;
        this.participantStatus = participantStatus;
        this.timeout = timeout;
    }

    /**
     * @return Returns the principal.
     */
    public CustomerServicePrincipal getPrincipal() {
        return principal;
    }

    /**
     * @param principal
     *            The principal to set.
     */
    public void setPrincipal(CustomerServicePrincipal principal) {
        this.principal = principal;
    }

    /**
     * @return Returns the validation.
     */
    public int getValidation() {
        return validation;
    }

    /**
     * @param validation
     *            The validation to set.
     */
    public void setValidation(int validation) {
        this.validation = validation;
    }

    /**
     * @return Returns the enrolmentState.
     */
    public int getEnrolmentState() {
        return enrolmentState;
    }

    /**
     * @param enrolmentState
     *            The enrolmentState to set.
     */
    public void setEnrolmentState(int enrolmentState) {
        this.enrolmentState = enrolmentState;
    }

    /**
     * @param profileID
     *            The profileID to set.
     */
    public void setProfileID(String profileID) {
        this.profileID = profileID;
    }

    /**
     * @return Returns the profileID.
     */
    public String getProfileID() {
        return profileID;
    }

    /**
     * @param contractNumber
     *            The contractNumber to set.
     */
    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    /**
     * @return Returns the contractNumber.
     */
    public String getContractNumber() {
        return contractNumber;
    }

    /**
     * @return Returns the isUnappliedAdviceExists.
     */
    public boolean getIsUnappliedAdviceExists() {
        return isUnappliedAdviceExists;
    }

    /**
     * @param isUnappliedAdviceExists
     *            The isUnappliedAdviceExists to set.
     */
    public void setIsUnappliedAdviceExists(boolean isUnappliedAdviceExists) {
        this.isUnappliedAdviceExists = isUnappliedAdviceExists;
    }

    public int getParticipantStatus() {
        return participantStatus;
    }

    public void setParticipantStatus(int participantStatus) {
        this.participantStatus = participantStatus;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int i) {
        timeout = i;
    }

    /**
     * Builds a one-line summary of the principal, profile ID, contract number, status codes,
     * advice flag and timeout, each written as name:value and followed by "; ". The last name,
     * social security number, birth date, MAC status code and adaptive authentication data are not
     * included.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("Login VO==> ");
        sb.append("principal:").append(principal).append("; ");
        sb.append("profileID:").append(profileID).append("; ");
        sb.append("contractNumber:").append(contractNumber).append("; ");
        sb.append("validation:").append(validation).append("; ");
        sb.append("enrolmentState:").append(enrolmentState).append("; ");
        sb.append("isUnappliedAdviceExists:").append(isUnappliedAdviceExists)
                .append("; ");
        sb.append("participantStatus:").append(participantStatus).append("; ");
        sb.append("timeout:").append(timeout).append("; ");
        return sb.toString();
    }

    /**
     * @return Returns the macStatusCode.
     */
    public String getMacStatusCode() {
        return macStatusCode;
    }

    /**
     * @param macStatusCode
     *            The macStatusCode to set.
     */
    public void setMacStatusCode(String macStatusCode) {
        this.macStatusCode = macStatusCode;
    }
    
	public boolean isUserOnPostTerminationAccess() {
		return userOnPostTerminationAccess;
	}

	public void setUserOnPostTerminationAccess(boolean userOnPostTerminationAccess) {
		this.userOnPostTerminationAccess = userOnPostTerminationAccess;
	}

    /**
     * @return Returns the lastName.
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * @param lastName The lastName to set.
     */
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * @return Returns the socialSecurityNo.
     */
    public String getSocialSecurityNo() {
        return socialSecurityNo;
    }

    /**
     * @param socialSecurityNo The socialSecurityNo to set.
     */
    public void setSocialSecurityNo(String socialSecurityNo) {
        this.socialSecurityNo = socialSecurityNo;
    }

    
    public Date getBirthDate() {
        // Returns a clone, so a caller who changes the returned Date cannot alter the stored birth
        // date; null passes through as null.
        return (birthDate == null) ? null : (Date) birthDate.clone();
    }

    public void setBirthDate(Date birthDate) {
        // Null is stored as null instead of being cloned, which would throw; any other Date is
        // cloned so later changes to the caller's object do not reach this one.
        if (birthDate == null) {
            this.birthDate = null;
        }
        else {
            this.birthDate = (Date) birthDate.clone();
        }        
    }

 

}
