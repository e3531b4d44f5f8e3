package com.teldelor.pension.service.party.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Represents the data itself
 */
public class Employee implements Serializable {
	/**
	 * Primary & Foreign keys
	 */
	private BigDecimal profileId = null;

	/**
	 * Data fields
	 */
	private String registrationFirstName = "";

	/**
	 * Text fields start as empty strings rather than null. A setter given null brings the null
	 * back, and equals treats two nulls as equal.
	 */
	private String registrationLastName = "";

	private String socialSecurityNo = "";

	private java.util.Date birthDate = null;

	private String cellPhoneNo = "";  		 //BT_CST_CELL_PHN_NUM

	private String emailAddr = "";

	private String genderCode = "";

	private String maritalStatusCode = "";

	private String preferredLanguageCode = "";

	private String residenceCityName = "";

	private String residenceStateCode = "";

	private String residenceZipCode = "";

	/**
	 * this field maps to the CREATED_TS column of the database
	 */
	private java.util.Date registrationDate = null;

	/**
	 * Starts at Short.MIN_VALUE (-32768) because a primitive short cannot be null. equals compares
	 * it like any other field, so two objects with no age set still match.
	 */
	private short selectedRetirementAge = Short.MIN_VALUE;

	/**
	 * this field maps to the SYS_CRT_TS column of the database
	 */
	private java.util.Date createdTs = null;

    /**
     * this field maps to the BT_LST_UPD_TS column from BT_EMPL_PHN_NUM.
     */
    private java.util.Date contactInfoLastUpdatedTs = null;

	/**
	 * Alternate Phone Number
	 */
	private String alternatePhoneNo = "";

	/**
	 * Alternate Phone Extension
	 */
	private String alternatePhoneExtension = "";

	/**
	 * To indicate mobile number changed or not
	 */
	private boolean isMobileNumberChanged = false;

	/**
	 * To indicate BT_PHN_NUM_TYP_CD
	 */
	private String phoneNumberTypeCode = "";

	/**
	 * To indicate BT_CURR_REC_IND
	 */
	private String currentRecordInd = "";

	/**
	 * To indicate BT_PHN_UPD_USER_ID
	 */
	private String phoneUpdatedUserID = "";

	/**
	 * To indicate BT_PHN_CHG_UPD_USER_TYP_CD
	 */
	private String phoneUpdatedUserTypeCode = "";

	/**
	 * To indicate PhoneChangeSource
	 */
	private PhoneChangeSource phoneSourceChannelCode;

	/**
	 * To indicate mobile number is confirmed or not
	 */
	private boolean isMobileNumberConfirmed;

	/**
	 * To indicate alternate number is confirmed or not
	 */
	private boolean isAlternateNumberConfirmed;

	/**
	 * lastUpdatedTs for mobile number
	 */
	private Timestamp mobileNumberLastUpdatedTs = null;

	/**
	 * Mobile Phone effect date.
	 */
	private Timestamp mobilePhoneEffects = null;

	/**
	 * Alternate Phone effect date.
	 */
	private Timestamp alternatePhoneEffects = null;

	/**
	 * User who updated the mobile phone.
	 */
	private String mobilePhoneUpdatedUser = "";

	/**
	 * User who updated the alternate phone.
	 */
	private String alternatePhoneUpdatedUser = "";

	/**
	 * The confirm indicator strings are kept apart from the isMobileNumberConfirmed and
	 * isAlternateNumberConfirmed booleans. Nothing in this class keeps the two in step.
	 */
	private String mobileConfirmInd = "";

	private String alternateConfirmInd = "";

	private String mobileUpdatedUserType = "";

	private String alternateUpdatedUserType = "";
	
	/**
	 * Unlike the other text fields, this one starts as null.
	 */
	private String loginProfileId = null;
	
	private boolean fromCarPage = false;

	/**
	 * Default constructor
	 */
	public Employee() {
	}

	/**
	 * Constructor
	 *
	 * @param profileId
	 * @param registrationFirstName
	 * @param registrationLastName
	 * @param socialSecurityNo
	 * @param birthDate
	 * @param cellPhoneNo
	 * @param emailAddr
	 * @param genderCode
	 * @param maritalStatusCode
	 * @param preferredLanguageCode
	 * @param residenceCityName
	 * @param residenceStateCode
	 * @param residenceZipCode
	 * @param registrationDate
	 * @param selectedRetirementAge
	 * @param createdTs
	 * @param contactInfoLastUpdatedTs
	 * @param alternatePhoneNo
	 * @param alternatePhoneExtension
	 * @param phoneNumberTypeCode
	 * @param currentRecordInd
	 * @param phoneUpdatedUserID
	 * @param phoneUpdatedUserTypeCode
	 */
	public Employee(BigDecimal profileId, String registrationFirstName,
			String registrationLastName, String socialSecurityNo, Date birthDate,
			String cellPhoneNo, String emailAddr, String genderCode, String maritalStatusCode,
			String preferredLanguageCode, String residenceCityName,
			String residenceStateCode, String residenceZipCode, Date registrationDate,
			short selectedRetirementAge, Date createdTs,
			Date contactInfoLastUpdatedTs, String alternatePhoneNo,
			String alternatePhoneExtension, String phoneNumberTypeCode,
			String currentRecordInd, String phoneUpdatedUserID,
			String phoneUpdatedUserTypeCode) {
		// Only these 23 fields are set. The confirmation, effect-date, updated-user,
		// source-channel and loginProfileId fields keep their defaults until their own setters are
		// called.
		setProfileId(profileId);
		setRegistrationFirstName(registrationFirstName);
		setRegistrationLastName(registrationLastName);
		setSocialSecurityNo(socialSecurityNo);
		setBirthDate(birthDate);
		setCellPhoneNo(cellPhoneNo);
		setEmailAddr(emailAddr);
		setGenderCode(genderCode);
		setMaritalStatusCode(maritalStatusCode);
		setPreferredLanguageCode(preferredLanguageCode);
		setResidenceCityName(residenceCityName);
		setResidenceStateCode(residenceStateCode);
		setResidenceZipCode(residenceZipCode);
		setRegistrationDate(registrationDate);
		setSelectedRetirementAge(selectedRetirementAge);
		setCreatedTs(createdTs);
		setContactInfoLastUpdatedTs(contactInfoLastUpdatedTs);
		setAlternatePhoneNo(alternatePhoneNo);
		setAlternatePhoneExtension(alternatePhoneExtension);
		setPhoneNumberTypeCode(phoneNumberTypeCode);
		setCurrentRecordInd(currentRecordInd);
		setPhoneUpdatedUserID(phoneUpdatedUserID);
		setPhoneUpdatedUserTypeCode(phoneUpdatedUserTypeCode);
	}

	/**
	 * bigdecimal
	 */
	public BigDecimal getProfileId() {
		return profileId;
	}

	/**
	 * setting bigdecimal
	 */
	public void setProfileId(BigDecimal profileId) {
		this.profileId = profileId;
	}

	/**
	 * string
	 */
	public String getRegistrationFirstName() {
		return registrationFirstName;
	}

	/**
	 * setting string
	 */
	public void setRegistrationFirstName(String registrationFirstName) {
		this.registrationFirstName = registrationFirstName;
	}

	/**
	 * string
	 */
	public String getRegistrationLastName() {
		return registrationLastName;
	}

	/**
	 * setting string
	 */
	public void setRegistrationLastName(String registrationLastName) {
		this.registrationLastName = registrationLastName;
	}

	/**
	 * string
	 */
	public String getSocialSecurityNo() {
		return socialSecurityNo;
	}

	/**
	 * setting string
	 */
	public void setSocialSecurityNo(String socialSecurityNo) {
		this.socialSecurityNo = socialSecurityNo;
	}

	/**
	 * date
	 */
	public java.util.Date getBirthDate() {
		return birthDate;
	}

	/**
	 * setting date
	 */
	public void setBirthDate(java.util.Date birthDate) {
		this.birthDate = birthDate;
	}

	/**
	 * string
	 */
	public String getCellPhoneNo() {
		return cellPhoneNo;
	}

	/**
	 * setting string
	 */
	public void setCellPhoneNo(String cellPhoneNo) {
		this.cellPhoneNo = cellPhoneNo;
	}

	/**
	 * string
	 */
	public String getEmailAddr() {
		return emailAddr;
	}

	/**
	 * setting string
	 */
	public void setEmailAddr(String emailAddr) {
		this.emailAddr = emailAddr;
	}

	/**
	 * string
	 */
	public String getGenderCode() {
		return genderCode;
	}

	/**
	 * setting string
	 */
	public void setGenderCode(String genderCode) {
		this.genderCode = genderCode;
	}

	/**
	 * SingleChar
	 */
	public String getMaritalStatusCode() {
		return maritalStatusCode;
	}

	/**
	 * setting SingleChar
	 */
	public void setMaritalStatusCode(String maritalStatusCode) {
		this.maritalStatusCode = maritalStatusCode;
	}

	/**
	 * string
	 */
	public String getPreferredLanguageCode() {
		return preferredLanguageCode;
	}

	/**
	 * setting string
	 */
	public void setPreferredLanguageCode(String preferredLanguageCode) {
		this.preferredLanguageCode = preferredLanguageCode;
	}

	/**
	 * string
	 */
	public String getResidenceCityName() {
		return residenceCityName;
	}

	/**
	 * setting string
	 */
	public void setResidenceCityName(String residenceCityName) {
		this.residenceCityName = residenceCityName;
	}

	/**
	 * SingleChar
	 */
	public String getResidenceStateCode() {
		return residenceStateCode;
	}

	/**
	 * setting SingleChar
	 */
	public void setResidenceStateCode(String residenceStateCode) {
		this.residenceStateCode = residenceStateCode;
	}

	/**
	 * string
	 */
	public String getResidenceZipCode() {
		return residenceZipCode;
	}

	/**
	 * setting string
	 */
	public void setResidenceZipCode(String residenceZipCode) {
		this.residenceZipCode = residenceZipCode;
	}

	/**
	 * date
	 */
	public java.util.Date getRegistrationDate() {
		return registrationDate;
	}

	/**
	 * setting date
	 */
	public void setRegistrationDate(java.util.Date registrationDate) {
		this.registrationDate = registrationDate;
	}

	/**
	 * date
	 */
	public java.util.Date getCreatedTs() {
		return createdTs;
	}

	/**
	 * setting date
	 */
	public void setCreatedTs(java.util.Date createdTs) {
		this.createdTs = createdTs;
	}

    /**
     * @return contactInfoLastUpdatedTs
     */
    public java.util.Date getContactInfoLastUpdatedTs() {
        return contactInfoLastUpdatedTs;
    }

    /**
     * Sets attribute contactInfoLastUpdatedTs.
     * 
     * @param contactInfoLastUpdatedTs
     */
    public void setContactInfoLastUpdatedTs(java.util.Date contactInfoLastUpdatedTs) {
        this.contactInfoLastUpdatedTs = contactInfoLastUpdatedTs;
    }
	/**
	 * short
	 */
	public short getSelectedRetirementAge() {
		return selectedRetirementAge;
	}

	/**
	 * setting short
	 */
	public void setSelectedRetirementAge(short selectedRetirementAge) {
		this.selectedRetirementAge = selectedRetirementAge;
	}

    /**
     * @return mobileNumberLastUpdatedTs
     */
    public Timestamp getMobileNumberLastUpdatedTs() {
        return mobileNumberLastUpdatedTs;
    }

    /**
     * @param mobileNumberLastUpdatedTs Set attribute mobileNumberLastUpdatedTs.
     */
    public void setMobileNumberLastUpdatedTs(Timestamp mobileNumberLastUpdatedTs) {
        this.mobileNumberLastUpdatedTs = mobileNumberLastUpdatedTs;
    }

	/**
	 * override equals()
	 */
	public boolean equals(Object object) {
		// Compares only the personal fields listed below. profileId, phones, email and timestamps
		// are ignored, so two different profiles can be equal. A non-Employee argument returns
		// false through the ClassCastException. A null argument returns false.
		if (object == null) {
			return false;
		}
		try {
			Employee objToCompare = (Employee) object;
			// Null fields match only null fields. Date.equals compares
			// millisecond values, so the same day with a different time of day counts as
			// different.
			if ( !nullSafeEquals(objToCompare.getBirthDate(), getBirthDate())
					|| !nullSafeEquals(objToCompare.getGenderCode(), getGenderCode())
					|| !nullSafeEquals(objToCompare.getMaritalStatusCode(), getMaritalStatusCode())
					|| !nullSafeEquals(objToCompare.getPreferredLanguageCode(), getPreferredLanguageCode())
					|| !nullSafeEquals(objToCompare.getRegistrationFirstName(),
							getRegistrationFirstName())
					|| !nullSafeEquals(objToCompare.getRegistrationLastName(), getRegistrationLastName())
					|| !nullSafeEquals(objToCompare.getResidenceCityName(), getResidenceCityName())
					|| !nullSafeEquals(objToCompare.getResidenceStateCode(), getResidenceStateCode())
					|| !nullSafeEquals(objToCompare.getResidenceZipCode(), getResidenceZipCode())
					|| objToCompare.getSelectedRetirementAge() != getSelectedRetirementAge()
					|| !nullSafeEquals(objToCompare.getSocialSecurityNo(), getSocialSecurityNo())
			) {
				return false;
			}
		} catch (ClassCastException ex) {
			return false;
		}
		return true;
	}

	/**
	 * override hashCode(), using the same fields as equals()
	 */
	public int hashCode() {
		int result = 17;
		result = 31 * result + nullSafeHash(getBirthDate());
		result = 31 * result + nullSafeHash(getGenderCode());
		result = 31 * result + nullSafeHash(getMaritalStatusCode());
		result = 31 * result + nullSafeHash(getPreferredLanguageCode());
		result = 31 * result + nullSafeHash(getRegistrationFirstName());
		result = 31 * result + nullSafeHash(getRegistrationLastName());
		result = 31 * result + nullSafeHash(getResidenceCityName());
		result = 31 * result + nullSafeHash(getResidenceStateCode());
		result = 31 * result + nullSafeHash(getResidenceZipCode());
		result = 31 * result + getSelectedRetirementAge();
		result = 31 * result + nullSafeHash(getSocialSecurityNo());
		return result;
	}

	private static boolean nullSafeEquals(Object a, Object b) {
		return (a == null) ? b == null : a.equals(b);
	}

	private static int nullSafeHash(Object o) {
		return (o == null) ? 0 : o.hashCode();
	}

	/**
	 * Checks whether the mobile phone number differs from the given employee's
	 */

	public boolean isMobilePhoneDataChanged(Object object){
		// Only the cell phone number is compared, after trimming and turning null into "". So "
		// 5551234" against "5551234", or null against "", counts as unchanged. A non-Employee
		// argument also reports no change.
		try {
			Employee objToCompare = (Employee) object;
			if (trimToEmpty(objToCompare.getCellPhoneNo()).equals(
					trimToEmpty(getCellPhoneNo()))) {
				return false;
			}
		} catch (ClassCastException ex){
			return false;
		}
		return true;
	}

	/**
	 * Checks whether the alternate phone number or extension differs from the given employee's
	 */
	public boolean isAlternatePhoneDataChanged(Object object) {
		// Reports a change if either the number or the extension differs after trimming, with null
		// and "" treated as equal. A non-Employee argument reports no change.
		try {
			Employee objToCompare = (Employee) object;
			if (!trimToEmpty(objToCompare.getAlternatePhoneNo()).equals(
					trimToEmpty(getAlternatePhoneNo()))
					|| !trimToEmpty(objToCompare.getAlternatePhoneExtension()).equals(
							trimToEmpty(getAlternatePhoneExtension())))
				return true;
			else
				return false;
		} catch (ClassCastException ex) {
			return false;
		}
	}

	public String getAlternatePhoneNo() {
		return alternatePhoneNo;
	}

	public void setAlternatePhoneNo(String string) {
		alternatePhoneNo = string;
	}

	public String getAlternatePhoneExtension() {
		return alternatePhoneExtension;
	}

	public void setAlternatePhoneExtension(String string) {
		alternatePhoneExtension = string;
	}

	/**
	 * @return boolean
	 */
	public boolean isMobileNumberChanged() {
		return isMobileNumberChanged;
	}

	/**
	 * This flag is set only by callers. isMobilePhoneDataChanged does not update it.
	 */
	public void setMobileNumberChanged(boolean b) {
		isMobileNumberChanged = b;
	}

	public String getPhoneNumberTypeCode() {
		return phoneNumberTypeCode;
	}

	public void setPhoneNumberTypeCode(String string) {
		phoneNumberTypeCode = string;
	}

	public String getCurrentRecordInd() {
		return currentRecordInd;
	}

	public void setCurrentRecordInd(String string) {
		currentRecordInd = string;
	}

	public String getPhoneUpdatedUserID() {
		return phoneUpdatedUserID;
	}

	public void setPhoneUpdatedUserID(String string) {
		phoneUpdatedUserID = string;
	}

	public String getPhoneUpdatedUserTypeCode() {
		return phoneUpdatedUserTypeCode;
	}

	public void setPhoneUpdatedUserTypeCode(String string) {
		phoneUpdatedUserTypeCode = string;
	}

	public PhoneChangeSource getPhoneSourceChannelCode() {
		return phoneSourceChannelCode;
	}

	public void setPhoneSourceChannelCode(PhoneChangeSource source) {
		phoneSourceChannelCode = source;
	}

	public boolean isMobileNumberConfirmed() {
		return isMobileNumberConfirmed;
	}

	public void setMobileNumberConfirmed(boolean b) {
		isMobileNumberConfirmed = b;
	}

	public boolean isAlternateNumberConfirmed() {
		return isAlternateNumberConfirmed;
	}

	public void setAlternateNumberConfirmed(boolean b) {
		isAlternateNumberConfirmed = b;
	}

	/**
	 * Trims the string, treating null as empty.
	 */
	private String trimToEmpty(String str) {
		// Example: null gives "" and "  555 " gives "555". Used so that blank and missing phone
		// values compare equal.
		return (str == null) ? "" : str.trim();
	}

	public String getMobileConfirmInd() {
		return mobileConfirmInd;
	}

	public void setMobileConfirmInd(String string) {
		mobileConfirmInd = string;
	}

	public String getAlternateConfirmInd() {
		return alternateConfirmInd;
	}

	public void setAlternateConfirmInd(String string) {
		alternateConfirmInd = string;
	}

	public String getMobileUpdatedUserType() {
		return mobileUpdatedUserType;
	}

	public void setMobileUpdatedUserType(String string) {
		mobileUpdatedUserType = string;
	}

	public String getAlternateUpdatedUserType() {
		return alternateUpdatedUserType;
	}

	public void setAlternateUpdatedUserType(String string) {
		alternateUpdatedUserType = string;
	}
	/**
	 * @return Returns the loginProfileId.
	 */
	public String getLoginProfileId() {
		return loginProfileId;
	}
	/**
	 * @param loginProfileId The loginProfileId to set.
	 */
	public void setLoginProfileId(String loginProfileId) {
		this.loginProfileId = loginProfileId;
	}
	/**
	 * @return Returns the fromCarPage.
	 */
	public boolean isFromCarPage() {
		return fromCarPage;
	}
	/**
	 * @param fromCarPage The fromCarPage to set.
	 */
	public void setFromCarPage(boolean fromCarPage) {
		this.fromCarPage = fromCarPage;
	}

    /**
     * @return mobilePhoneEffects
     */
    public Timestamp getMobilePhoneEffects() {
        return mobilePhoneEffects;
    }

    /**
     * Sets attribute mobilePhoneEffects.
     * @param mobilePhoneEffects
     */
    public void setMobilePhoneEffects(Timestamp mobilePhoneEffects) {
        this.mobilePhoneEffects = mobilePhoneEffects;
    }

    /**
     * @return alternatePhoneEffects
     */
    public Timestamp getAlternatePhoneEffects() {
        return alternatePhoneEffects;
    }

    /**
     * Sets attribute alternatePhoneEffects.
     * @param alternatePhoneEffects
     */
    public void setAlternatePhoneEffects(Timestamp alternatePhoneEffects) {
        this.alternatePhoneEffects = alternatePhoneEffects;
    }

    /**
     * @return mobilePhoneUpdatedUser
     */
    public String getMobilePhoneUpdatedUser() {
        return mobilePhoneUpdatedUser;
    }

    /**
     * Sets attribute mobilePhoneUpdatedUser.
     * @param mobilePhoneUpdatedUser
     */
    public void setMobilePhoneUpdatedUser(String mobilePhoneUpdatedUser) {
        this.mobilePhoneUpdatedUser = mobilePhoneUpdatedUser;
    }

    /**
     * @return alternatePhoneUpdatedUser
     */
    public String getAlternatePhoneUpdatedUser() {
        return alternatePhoneUpdatedUser;
    }

    /**
     * Sets attribute alternatePhoneUpdatedUser.
     * @param alternatePhoneUpdatedUser
     */
    public void setAlternatePhoneUpdatedUser(String alternatePhoneUpdatedUser) {
        this.alternatePhoneUpdatedUser = alternatePhoneUpdatedUser;
    }

}
