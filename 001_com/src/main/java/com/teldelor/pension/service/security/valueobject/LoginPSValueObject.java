/*
 * Carries what the sign-in flow gathers about one user: identity and principal, session timeout,
 * contract counts and accessible ids, contact details, and passcode step-up data. Most members are
 * plain accessors. The derived getters read through the principal and the stored passcode
 * decision, so setPrincipal and setPasscodeDecision must run before getRole, getRsaSession,
 * getRsaDeviceToken or getStepUpAction. Accessible contracts are held as a read-only view, while
 * the two TPA firm sets are stored exactly as given.
 */
package com.teldelor.pension.service.security.valueobject;

import com.teldelor.pension.common.PhoneNumber;
import com.teldelor.pension.service.contract.valueobject.Contract;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.service.security.passcode.PasscodeDeliveryPreference;
import com.teldelor.pension.service.security.passcode.PasscodeSecurity;
import com.teldelor.pension.service.security.passcode.UserPasscodeDetailedInfo;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.sql.Time;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.ObjectUtils;

public class LoginPSValueObject implements Serializable {

	private static final long serialVersionUID = 1L;

	private String username;

    private Principal principal;

    private int timeoutInSecs;

    private int numberOfContracts;

    private Date lastLoginDate;

    private Contract contract;

    /**
     * Starts false, so the user counts as not having had a password reset until
     * setIsPasswordReset(true) is called.
     */
    private boolean isPasswordReset = false;

    private String firstName;
    
    private String lastName;
    
    private String email;

    /**
     * Mobile and other phone numbers are kept in separate fields. MobileNumber extends
     * PhoneNumber, so both hold an area code, prefix and suffix.
     */
    private MobileNumber mobileNumber;
    private PhoneNumber phoneNumber;
    private String phoneExtension;
 
    private Time passcodeSentTime;
    private PasscodeDeliveryPreference passcodeDeliveryPreference;
    private UserPasscodeDetailedInfo userPasscodeDetailedInfo;

 
    private String challengeQuestion;
    private Date profileLastUpdateTS;  
    private String profileLastUpdatedBy;

 
    private String devicePrint;

    /**
     * Null until setAccessibleContracts runs, and read-only afterwards.
     */
    private Set<Integer> accessibleContracts;

    /*
     * Includes tpa firm ids in primary site associated with logged in user
     */
    private Set<Integer> tpaFirms;

    /*
     * Includes tpa firm ids in other site associated with logged in user
     */
    private Set<Integer> tpaFirmsOtherSite;
    
	/*
	 * Overrides the step-up action of the passcode decision when set
	 */
	private PasscodeSecurity.StepUpAction stepUpActionOverride;
	
	/*
	 * Result of passcode service operations during login flow
	 */
	private PasscodeSecurity.PasscodeDecisionResult<PasscodeSecurity.RsaSession, String> 
		passcodeDecision;
	
	/**
	 * Both flags start false and change only through their own setters.
	 */
	private boolean isOptionalPassodeChannel = false;
	private boolean isPhoneNumberCollection = false;

	
    /**
     * @return Returns the tpaFirms.
     */
    public Set<Integer> getTpaFirms() {
        return tpaFirms;
    }

    /**
     * @param tpaFirms
     *            The tpaFirms to set.
     */
    public void setTpaFirms(Set<Integer> tpaFirms) {
        // Stored and returned as given, without the read-only wrapping used for
        // accessibleContracts, so a caller that changes the set also changes this object's state.
        this.tpaFirms = tpaFirms;
    }

    /**
     * @return Returns the tpaFirmsOtherSite.
     */
    public Set<Integer> getTpaFirmsOtherSite() {
        return tpaFirmsOtherSite;
    }

    /**
     * @param tpaFirmsOtherSite
     *            The tpaFirmsOtherSite to set.
     */
    public void setTpaFirmsOtherSite(Set<Integer> tpaFirmsOtherSite) {
        this.tpaFirmsOtherSite = tpaFirmsOtherSite;
    }

    public void setContract(Contract contract) {
        this.contract = contract;
    }

    public Contract getContract() {
        return contract;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getTimeoutInSecs() {
        return timeoutInSecs;
    }

    public void setTimeoutInSecs(int timeoutInSecs) {
        this.timeoutInSecs = timeoutInSecs;
    }

    public int getNumberOfContracts() {
        return numberOfContracts;
    }

    public void setNumberOfContracts(int numberOfContracts) {
        this.numberOfContracts = numberOfContracts;
    }

    public Date getLastLoginDate() {
        return lastLoginDate;
    }

    public void setLastLoginDate(Date lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    /**
     * All formatting is left to StaticHelperClass.toString, so any change to the output is made
     * there.
     */
    @Override
    public String toString() {
        return StaticHelperClass.toString(this);
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String string) {
        firstName = string;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String string) {
        lastName = string;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String string) {
        email = string;
    }

    public MobileNumber getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(MobileNumber mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(PhoneNumber phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneExtension() {
        return phoneExtension;
    }

    public void setPhoneExtension(String string) {
        phoneExtension = string;
    }

    
    public Time getPasscodeSentTime() {
		return passcodeSentTime;
	}

	public void setPasscodeSentTime(Time passcodeSentTime) {
		this.passcodeSentTime = passcodeSentTime;
	}

	/**
	 * @return the passcodeDeliveryPreference
	 */
	public PasscodeDeliveryPreference getPasscodeDeliveryPreference() {
		return passcodeDeliveryPreference;
	}

	/**
	 * @param passcodeDeliveryPreference the passcodeDeliveryPreference to set
	 */
	public void setPasscodeDeliveryPreference(PasscodeDeliveryPreference passcodeDeliveryPreference) {
		this.passcodeDeliveryPreference = passcodeDeliveryPreference;
	}
	
	public UserPasscodeDetailedInfo getUserPasscodeDetailedInfo() {
		return this.userPasscodeDetailedInfo;
	}

	public void setUserPasscodeDetailedInfo(UserPasscodeDetailedInfo userPasscodeDetailedInfo) {
		this.userPasscodeDetailedInfo = userPasscodeDetailedInfo;
	}

	public String getChallengeQuestion() {
        return challengeQuestion;
    }

    /**
	 * @return the profileLastUpdateTS
	 */
	public Date getProfileLastUpdateTS() {
		return profileLastUpdateTS;
	}

	/**
	 * @param profileLastUpdateTS the profileLastUpdateTS to set
	 */
	public void setProfileLastUpdateTS(Date profileLastUpdateTS) {
		this.profileLastUpdateTS = profileLastUpdateTS;
	}

	/**
	 * @return the profileLastUpdatedBy
	 */
	public String getProfileLastUpdatedBy() {
		return profileLastUpdatedBy;
	}

	/**
	 * @param profileLastUpdatedBy the profileLastUpdatedBy to set
	 */
	public void setProfileLastUpdatedBy(String profileLastUpdatedBy) {
		this.profileLastUpdatedBy = profileLastUpdatedBy;
	}
	
    public void setChallengeQuestion(String string) {
        challengeQuestion = string;
    }

    /**
	 * @return the devicePrint
	 */
	public String getDevicePrint() {
		return devicePrint;
	}

	/**
	 * @param devicePrint the devicePrint to set
	 */
	public void setDevicePrint(String devicePrint) {
		this.devicePrint = devicePrint;
	}

	/**
     * @return Returns the principal.
     */
    public Principal getPrincipal() {
        return principal;
    }

    /**
     * @param principal
     *            The principal to set.
     */
    public void setPrincipal(Principal principal) {
        this.principal = principal;
    }

    /**
     * Gets the role of the principal
     * 
     * @return the principal's role
     */
    public UserRole getRole() {
        // Delegates to the stored principal, which throws NullPointerException if setPrincipal has
        // not been called.
        return this.principal.getRole();
    }

    public boolean getIsPasswordReset() {
        return isPasswordReset;
    }

    public void setIsPasswordReset(boolean isPasswordReset) {
        this.isPasswordReset = isPasswordReset;
    }

    /**
     * @return Returns the accessibleContracts.
     */
    public Set<Integer> getAccessibleContracts() {
        return accessibleContracts;
    }

    /**
     * @param accessibleContracts
     *            The accessibleContracts to set.
     */
    public void setAccessibleContracts(Set<Integer> accessibleContracts) {
    	// The getter's callers cannot add or remove ids, but the wrapper is a live view: later
    	// changes made through the caller's original set still show through. A null argument
    	// throws NullPointerException rather than clearing the field.
    	this.accessibleContracts = Collections.unmodifiableSet(accessibleContracts);
    }
    
    /**
     * When non-null, this value wins over the action carried by the passcode decision. Setting it
     * back to null falls back to the decision.
     */
    public void setStepUpActionOverride(PasscodeSecurity.StepUpAction stepUpActionOverride) {
		this.stepUpActionOverride = stepUpActionOverride;
	}

    /**
     * The decision holds an RsaSession as its session and a String as its token. It must be set
     * before the three getters below, because each of them dereferences it.
     */
    public void setPasscodeDecision(PasscodeSecurity.PasscodeDecisionResult<PasscodeSecurity.RsaSession, String> decision) {
    	this.passcodeDecision = decision;
    }
    
    public PasscodeSecurity.RsaSession getRsaSession() {
    	return this.passcodeDecision.getPasscodeSession();
    }
    
    public String getRsaDeviceToken() {
    	return this.passcodeDecision.getPasscodeToken();
    }

    /**
     * Returns the override if it is set, otherwise the decision's action. For example, an override
     * of null and a decision action A gives A, while an override B gives B. Java evaluates both
     * arguments before defaultIfNull runs, so the decision must be set even when an override
     * exists. The cast is needed because this ObjectUtils.defaultIfNull returns Object.
     */
    public PasscodeSecurity.StepUpAction getStepUpAction() {
    	return (PasscodeSecurity.StepUpAction) ObjectUtils.defaultIfNull(
    			this.stepUpActionOverride, this.passcodeDecision.getAction());
    }

	public boolean isOptionalPassodeChannel() {
		return isOptionalPassodeChannel;
	}

	public void setOptionalPassodeChannel(boolean isOptionalPassodeChannel) {
		this.isOptionalPassodeChannel = isOptionalPassodeChannel;
	}

	public boolean isPhoneNumberCollection() {
		return isPhoneNumberCollection;
	}

	public void setPhoneNumberCollection(boolean isPhoneNumberCollection) {
		this.isPhoneNumberCollection = isPhoneNumberCollection;
	}
}
