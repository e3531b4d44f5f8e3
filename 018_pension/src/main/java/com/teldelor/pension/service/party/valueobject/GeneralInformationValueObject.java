/*
 * Holds one party's general information: name, birthdate, ssn, state, email, gender code, marital
 * status, zip, profile id, mobile and alternate phones, life-stage and retirement-age codes, and
 * details of who changed each phone and through which channel. The class stores and returns values
 * without checking them. Its one derived value is getAge, which recomputes whole years from
 * birthdate against the current clock on every call. An instance is filled either by the long
 * constructor, which keeps only some of its arguments, or by the no-argument constructor followed
 * by setters. toString renders a fixed subset of the fields.
 */
package com.teldelor.pension.service.party.valueobject;

import com.teldelor.pension.service.party.entity.PhoneChangeSource;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * 
 * 
 * Value object (aka data transfer object) representing the General Information
 * Entity.
 * 
 */
public class GeneralInformationValueObject implements Cloneable, Serializable  {
    private String lastname;

    private String firstname;

    /**
     * Only input to getAge; a null birthdate makes getAge return null instead of failing.
     */
    private Date birthdate;

    private String ssn;
    
    private String state;
    
    private String email;
    
    private String genderCode;
    
    /**
     * Boxed Boolean, so it has three states: null when never set, then true or false. A caller
     * that unboxes getMarried() into a primitive boolean gets a NullPointerException while it is
     * null.
     */
    private Boolean married;
    
    private String zip;
    
    /**
     * The long constructor takes no profile id, so this stays null until setProfileId is called;
     * toString still prints it.
     */
    private String profileId;
    
    private String mobilePhone;
	
	private String lifeStageCode;
	
	/**
	 * Set only through setSelectedRetirementAge; the long constructor leaves it null.
	 */
	private String selectedRetirementAge;
	
	private String registrationFirstName;
	
	private String registrationLastName;
	
	private String alternatePhoneNo;
	
	private String alternatePhoneExtension;
	
	private PhoneChangeSource phoneSourceChannelCode;
	
	/**
	 * Primitive flags start false. Their accessors drop the "is" prefix on the setter
	 * (setMobileNumberConfirmed), so bean tools see the property as mobileNumberConfirmed.
	 */
	private boolean isMobileNumberConfirmed;
	
	private boolean isAlternateNumberConfirmed;
	
	private String phoneUpdatedUserID;
	
	private String phoneUpdatedUserTypeCode;
	
	private boolean fromCarPage = false;
	
	/**
	 * Both phone timestamps stay null until set; neither constructor assigns them.
	 */
	private Timestamp mobilePhoneEffects = null;
	
    private Timestamp alternatePhoneEffects = null;
    
    /**
     * These six strings start empty rather than null, so their getters return "" for an object
     * whose setters were never called. A check for "not set" must test for the empty string, not
     * only for null.
     */
    private String mobilePhoneUpdatedUser = "";
    
    private String alternatePhoneUpdatedUser = "";
    
    private String mobileConfirmInd = "";
    
    private String alternateConfirmInd = "";

	private String mobileUpdatedUserType = "";

	private String alternateUpdatedUserType = "";  
	
	private String mobileUserName = "";
	
	private String alternateUserName ="";
	
	/**
	 * Defaults to false. No constructor sets it; only setDemoContract changes it.
	 */
	private boolean isDemoContract = false;

    /**
     * Leaves every field at its declared default: null for the plain reference fields, "" for the
     * six initialised strings and false for the flags.
     */
    public GeneralInformationValueObject() {
    }

    /**
     * Constructs a GeneralInformation instance.
     * The phone number, address, city, country, work and fax phone and
     * international phone flag arguments are accepted but not stored.
     */
    public GeneralInformationValueObject(String lastname, String firstname,
            Date birthdate, String ssn, String state, String email, String genderCode ,Boolean married, String zip, String phoneNumber, 
            String addressLine1, String addressLine2, String city, String workPhone, String faxPhone, String mobilePhone, String lifeStageCode, String country , String workPhoneExtension,
            Boolean internationalPhoneNumbers, String registrationFirstName, String registrationLastName, String alternatePhoneNo, String alternatePhoneExtension,
            PhoneChangeSource phoneSourceChannelCode, String phoneUpdatedUserID, String phoneUpdatedUserTypeCode ) {
        // Each argument is assigned by reference. The Date passed as birthdate is the same object
        // that getAge later reads, so changing that Date afterwards changes the computed age.
        this.lastname = lastname;
        this.firstname = firstname;
        this.birthdate = birthdate;
        this.ssn = ssn;
        this.state = state;
        this.email = email;
        this.genderCode = genderCode;
        this.married = married;
        this.zip = zip;
        this.mobilePhone = mobilePhone;
        this.lifeStageCode = lifeStageCode;
        this.registrationFirstName = registrationFirstName;
        this.registrationLastName = registrationLastName;
        this.alternatePhoneNo = alternatePhoneNo;
        this.alternatePhoneExtension = alternatePhoneExtension;
        // The phone channel and the updating user's id and type code are taken from the caller.
        // The two confirmation flags, the two Timestamps and the per-phone user strings are not
        // parameters, so they keep their defaults.
        this.phoneSourceChannelCode=phoneSourceChannelCode;
        this.phoneUpdatedUserID=phoneUpdatedUserID;
        this.phoneUpdatedUserTypeCode=phoneUpdatedUserTypeCode;
        
    }

	/**
     * Returns the lastname.
     * 
     * @return String
     */
    public String getLastname() {
        return lastname;
    }

    /**
     * Sets the lastname.
     * 
     * @param lastname The lastname to set
     */
    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    /**
     * Returns the firstname.
     * 
     * @return String
     */
    public String getFirstname() {
        return firstname;
    }

    /**
     * Sets the firstname.
     * 
     * @param firstname The firstname to set
     */
    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    /**
     * Returns the birthdate.
     * 
     * @return Date
     */
    public Date getBirthdate() {
        return birthdate;
    }

    /**
     * Sets the birthdate.
     * 
     * @param birthdate The birthdate to set
     */
    public void setBirthdate(Date birthdate) {
        this.birthdate = birthdate;
    }

    /**
     * Returns the ssn.
     * 
     * @return String
     */
    public String getSsn() {
        return ssn;
    }

    /**
     * Sets the ssn.
     * 
     * @param ssn The ssn to set
     */
    public void setSsn(String ssn) {
        this.ssn = ssn;
    }
    

    /**
     * Returns the state.
     * 
     * @return String
     * 
     */
	public String getState() {
		return state;
	}
	
	  /**
     * Sets the State.
     * 
     * @param state
     *            The state to set
     */
	public void setState(String state) {
		this.state = state;
	}

    /**
     * Returns the email.
     * 
     * @return String
     * 
     */
	public String getEmail() {
		return email;
	}
	
	  /**
     * Sets the email.
     * 
     * @param email
     *            The email to set
     */
	public void setEmail(String email) {
		this.email = email;
	}
	
	public void setZip(String zip) {
        this.zip = zip;
    }

    /**
     * Returns the zip code.
     * 
     * @return String
     * 
     */
	public String getZip() {
		return zip;
	}
	
   public String getGenderCode() {
		return genderCode;
	}

	public void setGenderCode(String genderCode) {
		this.genderCode = genderCode;
	}
	
	/**
	 * Returns null when marital status was never supplied.
	 */
	public Boolean getMarried() {
		return married;
	}

	public void setMarried(Boolean married) {
		this.married = married;
	}
	
	public void setProfileId(String profileId) {
		this.profileId = profileId;
	}
	public String getProfileId() {
		return profileId;
	}
	
	public String getLifeStageCode() {
        return lifeStageCode;
    }

	public void setLifeStageCode(String lifeStageCode) {
        this.lifeStageCode = lifeStageCode;
    }
	
	/**
     * Returns the age.
     * 
     * @return String
     * 
     */
    public String getAge() {

        // With no birthdate there is no age to compute, so the method returns null rather than a
        // number.
        if (birthdate != null) {
            // Both calendars use the default time zone and locale. Year, month and day are
            // therefore read in local time, and the age can shift near midnight if the server zone
            // differs from the party's.
            Calendar dobCal = new GregorianCalendar();
            dobCal.setTime(birthdate);
            // A fresh GregorianCalendar holds the current moment, so the age depends on when the
            // method is called and is never cached.
            Calendar todayCal = new GregorianCalendar();

            // Raw difference of calendar years; it is one too high whenever this year's birthday
            // has not yet arrived.
            int age = todayCal.get(Calendar.YEAR) - dobCal.get(Calendar.YEAR);
            // Subtracts one year when today's month is earlier than the birth month, or the months
            // match and today's day is earlier. Example: birth year 40 years back, birthday on the
            // 15th of this month, today the 14th: 40 becomes 39. A 29 February birthday in a
            // non-leap year counts only from 1 March, because 28 is less than 29 on 28 February. A
            // birthdate later than today gives zero or a negative number.
            if (todayCal.get(Calendar.MONTH) < dobCal.get(Calendar.MONTH)
                    || (todayCal.get(Calendar.MONTH) == dobCal.get(Calendar.MONTH)
                            && todayCal.get(Calendar.DAY_OF_MONTH) < dobCal.get(Calendar.DAY_OF_MONTH))) {
                age--;
            }

            // Returned as a decimal string such as "39", not as a number.
            return String.valueOf(age);
        } else {
            return null;
        }
    }
    public String getMobilePhone() {
        return mobilePhone;
    }

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}
	
	public void setSelectedRetirementAge(String selectedRetirementAge) {
		this.selectedRetirementAge = selectedRetirementAge;
	}

	public String getSelectedRetirementAge() {
		return selectedRetirementAge;
	}

	public String getRegistrationFirstName() {
		return registrationFirstName;
	}

	public void setRegistrationFirstName(String registrationFirstName) {
		this.registrationFirstName = registrationFirstName;
	}

	public String getRegistrationLastName() {
		return registrationLastName;
	}

	public void setRegistrationLastName(String registrationLastName) {
		this.registrationLastName = registrationLastName;
	}

	public String getAlternatePhoneNo() {
		return alternatePhoneNo;
	}

	public void setAlternatePhoneNo(String alternatePhoneNo) {
		this.alternatePhoneNo = alternatePhoneNo;
	}

	public String getAlternatePhoneExtension() {
		return alternatePhoneExtension;
	}

	public void setAlternatePhoneExtension(String alternatePhoneExtension) {
		this.alternatePhoneExtension = alternatePhoneExtension;
	}  
	
	public PhoneChangeSource getPhoneSourceChannelCode() {
		return phoneSourceChannelCode;
	}

	public void setPhoneSourceChannelCode(PhoneChangeSource phoneSourceChannelCode) {
		this.phoneSourceChannelCode = phoneSourceChannelCode;
	}

	/**
	 * Returns false until setMobileNumberConfirmed(true) is called; it is independent of
	 * mobileConfirmInd, and nothing here keeps the two in step.
	 */
	public boolean isMobileNumberConfirmed() {
		return isMobileNumberConfirmed;
	}

	public void setMobileNumberConfirmed(boolean isMobileNumberConfirmed) {
		this.isMobileNumberConfirmed = isMobileNumberConfirmed;
	}

	public boolean isAlternateNumberConfirmed() {
		return isAlternateNumberConfirmed;
	}

	public void setAlternateNumberConfirmed(boolean isAlternateNumberConfirmed) {
		this.isAlternateNumberConfirmed = isAlternateNumberConfirmed;
	}    
	
	public String getPhoneUpdatedUserID() {
		return phoneUpdatedUserID;
	}

	public void setPhoneUpdatedUserID(String phoneUpdatedUserID) {
		this.phoneUpdatedUserID = phoneUpdatedUserID;
	}

	public String getPhoneUpdatedUserTypeCode() {
		return phoneUpdatedUserTypeCode;
	}

	public void setPhoneUpdatedUserTypeCode(String phoneUpdatedUserTypeCode) {
		this.phoneUpdatedUserTypeCode = phoneUpdatedUserTypeCode;
	}

	public boolean isFromCarPage() {
		return fromCarPage;
	}

	public void setFromCarPage(boolean fromCarPage) {
		this.fromCarPage = fromCarPage;
	}
	
	public Timestamp getMobilePhoneEffects() {
		return mobilePhoneEffects;
	}

	public void setMobilePhoneEffects(Timestamp mobilePhoneEffects) {
		this.mobilePhoneEffects = mobilePhoneEffects;
	}

	public Timestamp getAlternatePhoneEffects() {
		return alternatePhoneEffects;
	}

	public void setAlternatePhoneEffects(Timestamp alternatePhoneEffects) {
		this.alternatePhoneEffects = alternatePhoneEffects;
	}

	/**
	 * Returns "" rather than null while unset.
	 */
	public String getMobilePhoneUpdatedUser() {
		return mobilePhoneUpdatedUser;
	}

	public void setMobilePhoneUpdatedUser(String mobilePhoneUpdatedUser) {
		this.mobilePhoneUpdatedUser = mobilePhoneUpdatedUser;
	}

	public String getAlternatePhoneUpdatedUser() {
		return alternatePhoneUpdatedUser;
	}

	public void setAlternatePhoneUpdatedUser(String alternatePhoneUpdatedUser) {
		this.alternatePhoneUpdatedUser = alternatePhoneUpdatedUser;
	}

	public String getMobileConfirmInd() {
		return mobileConfirmInd;
	}

	public void setMobileConfirmInd(String mobileConfirmInd) {
		this.mobileConfirmInd = mobileConfirmInd;
	}

	public String getAlternateConfirmInd() {
		return alternateConfirmInd;
	}

	public void setAlternateConfirmInd(String alternateConfirmInd) {
		this.alternateConfirmInd = alternateConfirmInd;
	}

	public String getMobileUpdatedUserType() {
		return mobileUpdatedUserType;
	}

	public void setMobileUpdatedUserType(String mobileUpdatedUserType) {
		this.mobileUpdatedUserType = mobileUpdatedUserType;
	}

	public String getAlternateUpdatedUserType() {
		return alternateUpdatedUserType;
	}

	public void setAlternateUpdatedUserType(String alternateUpdatedUserType) {
		this.alternateUpdatedUserType = alternateUpdatedUserType;
	}

	public String getMobileUserName() {
		return mobileUserName;
	}

	public void setMobileUserName(String mobileUserName) {
		this.mobileUserName = mobileUserName;
	}

	public String getAlternateUserName() {
		return alternateUserName;
	}

	public void setAlternateUserName(String alternateUserName) {
		this.alternateUserName = alternateUserName;
	}
	
	public boolean isDemoContract() {
		return isDemoContract;
	}

	public void setDemoContract(boolean isDemoContract) {
		this.isDemoContract = isDemoContract;
	}
	    
    @Override
    public String toString() {
        // StringBuffer.append(Object) writes the text "null" for unset fields, so missing values
        // print as "lastname:null; ". Only the fields from lastname through
        // alternatePhoneExtension are appended. The phone channel, confirmation and audit fields
        // are left out.
        StringBuffer sb = new StringBuffer(
                "GeneralInformationValueObject VO==> ");
        sb.append("lastname:").append(lastname).append("; ");
        sb.append("firstname:").append(firstname).append("; ");
        sb.append("birthdate:").append(birthdate).append("; ");
        sb.append("ssn:").append(ssn).append("; ");
        sb.append("state:").append(state).append("; ");
        sb.append("email:").append(email).append("; ");
        sb.append("genderCode:").append(genderCode).append("; ");
        sb.append("married:").append(married).append("; ");
        sb.append("zip:").append(zip).append("; ");
        sb.append("profileId:").append(profileId).append("; ");
        sb.append("mobilePhone:").append(mobilePhone).append("; ");
		sb.append("lifeStageCode:").append(lifeStageCode).append("; ");
		sb.append("selectedRetirementAge:").append(selectedRetirementAge).append("; ");
		sb.append("registrationFirstName:").append(registrationFirstName).append("; ");
		sb.append("registrationLastName:").append(registrationLastName).append("; ");
		sb.append("alternatePhoneNo:").append(alternatePhoneNo).append("; ");
		sb.append("alternatePhoneExtension:").append(alternatePhoneExtension).append("; ");
        

        // Every entry, including the last, ends in "; ".
        return sb.toString();
    }

}
