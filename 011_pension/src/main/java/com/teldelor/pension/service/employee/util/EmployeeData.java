/*
 * Holds one employee's pension record in two forms at once: typed fields (strings, dates, integers
 * and BigDecimal amounts) and an EnumMap of string forms keyed by Property. Text input enters
 * through setProperty, which records the raw string and then converts it into the matching typed
 * field, using the per-Property editor registry that a static block builds. Typed setters work the
 * other way: they format the value through the same editor and store the result in the string map.
 * getProperty reads only that map, so it reflects whichever path last wrote the key. Static
 * helpers parse MMddyyyy and MM/dd/yyyy dates, check SSN and name lengths, format SSNs and compare
 * addresses loosely.
 */
package com.teldelor.pension.service.employee.util;

import com.teldelor.pension.common.BaseSerializableCloneableObject;
import com.teldelor.pension.propertyeditors.CurrencyPropertyEditor;
import com.teldelor.pension.propertyeditors.DatePropertyEditor;
import com.teldelor.pension.propertyeditors.IntegerPropertyEditor;
import com.teldelor.pension.propertyeditors.PercentagePropertyEditor;
import com.teldelor.pension.propertyeditors.PropertyEditor;
import com.teldelor.pension.propertyeditors.StringPropertyEditor;
import com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Besides the Property-mapped fields, carries submission and processing context (ids, status and
 * channel codes, creating user) and auto-increase settings. Their accessors are plain
 * getter/setter pairs that never write to the string map.
 */
public class EmployeeData extends BaseSerializableCloneableObject {
    /**
     * constant to set the FULLY_VESTED_IND with 'Y'
     */
    public static final String FULLY_VESTED_IND_VALUE_YES = "Y";
    /**
     * constant to set the FULLY_VESTED_IND with 'N'
     */
    public static final String FULLY_VESTED_IND_VALUE_NO = "N";
	private static final long serialVersionUID = 1L;
    /**
     * Used only by setProperty, which logs conversion failures at warn level instead of throwing.
     */
    private final static Logger logger = Logger.getLogger(EmployeeData.class);

    // Maximum length for some fields used in imports
    private static final int SSN_LENGTH = 9;
    private static final int EMPLOYEE_NUMBER_LENGTH = 9;
    private static final int ADDRESS_LENGTH = 30;
    private static final int FIRST_NAME_LENGTH = 18;
    private static final int LAST_NAME_LENGTH = 20;
    private static final int CITY_LENGTH = 25;
    private static final int DIVISION_LENGTH = 25;
    private static final int EMPLOYER_PROVIDED_EMAIL_LENGTH = 99;
    private static final int ZIP_CODE_LENGTH = 9;
    private static final int STATE_CODE_LENGTH = 2;
    private static final int MIDDLE_INIT_LENGTH = 1;
    /**
     * Marks constants built with the two-argument Property constructor. isLengthValid is only
     * called here for constants that have a real length, so this value never reaches its
     * comparison.
     */
    private static final int FIELD_LENGTH_NOT_SET = -1;

    /** 
     * Enums properties used to hold values in a set/map 
     */

    public enum Property {
        /**
         * Each constant carries three things: a camelCase key, which getName and toString return;
         * a display label; and an optional maximum length. The key is the name handed to each
         * PropertyEditor when it is registered.
         */
        SOCIAL_SECURITY_NUMBER("ssn", "SSN", SSN_LENGTH),
        EMPLOYEE_NUMBER("employeeNumber", "Employee ID", EMPLOYEE_NUMBER_LENGTH),
        FIRST_NAME("firstName", "First name", FIRST_NAME_LENGTH),
        LAST_NAME("lastName", "Last name", LAST_NAME_LENGTH),
        MIDDLE_INIT("middleInit", "Middle initial", MIDDLE_INIT_LENGTH),
        NAME_PREFIX("namePrefix", "Prefix"),
        ADDRESS_LINE_1("addressLine1", "Address line 1", ADDRESS_LENGTH),
        ADDRESS_LINE_2("addressLine2", "Address line 2", ADDRESS_LENGTH),
        CITY_NAME("cityName", "City", CITY_LENGTH), STATE_CODE("stateCode", "State", STATE_CODE_LENGTH),
        ZIP_CODE("zipCode", "Zip code", ZIP_CODE_LENGTH),
        COUNTRY_NAME("countryName", "Country"),
        STATE_OF_RESIDENCE("stateOfResidence", "State of residence"),
        EMPLOYER_PROVIDED_EMAIL("employerProvidedEmail", "Employer provided email address", EMPLOYER_PROVIDED_EMAIL_LENGTH),
        DIVISION("division", "Division", DIVISION_LENGTH),
        DATE_OF_BIRTH("birthDate", "Date of birth"),
        HIRE_DATE("hireDate", "Hire date"),
        EMPLOYMENT_STATUS("employmentStatus", "Employment status"),
        EMPLOYMENT_STATUS_DATE("employmentStatusDate", "Employment status effective date"),
        ELIGIBILITY_INDICATOR("eligibilityIndicator", "Eligible to participate"),
        ELIGIBILITY_DATE("eligibilityDate", "Eligibility date"),
        OPT_OUT_IND("optOutIndicator", "Opt out"),
        PLAN_YTD_HOURS_WORKED("planYTDHoursWorked", "Plan YTD hours worked"),
        PLAN_YTD_COMPENSATION("planYTDCompensation", "Eligible plan YTD compensation"),
        PLAN_YTD_HOURS_WORKED_COMPENSATION_EFFECTIVE_DATE("planYTDHoursWorkedEffectiveDate",
                "Plan YTD hrs worked/Eligible comp. effective date"),
        ANNUAL_BASE_SALARY("annualBaseSalary", "Annual base salary"),
        BEFORE_TAX_DEFERRAL_PERCENTAGE("beforeTaxDeferralPercentage", "Before tax deferral percentage"),
        DESIGNATED_ROTH_DEFERRAL_PERCENTAGE("designatedRothDeferralPct", "Designated Roth deferral percentage"),
        BEFORE_TAX_FLAT_DOLLAR_DEFERRAL("beforeTaxFlatDollarDeferral", "Before tax flat dollar deferral"),
        DESIGNATED_ROTH_DEFERRAL("designatedRothDeferralAmt", "Designated Roth flat dollar deferral"),
        PREVIOUS_YEARS_OF_SERVICE("previousYearsOfService", "Vested years of service"),
        PREVIOUS_YEARS_OF_SERVICE_EFFECTIVE_DATE("previousYearsOfServiceEffectiveDate",
                "Vested years of service effective date"),
        FULLY_VESTED_IND("fullyVestedInd", "Fully vested indicator"),
        FULLY_VESTED_EFFECTIVE_DATE("fullyVestedEffectiveDate", "Fully vested effective date"),
        AE_90DAYS_OPT_OUT_IND("ae90DaysOptOutInd", "90 day withdrawal election");

        private final String name;
        private final String label;
        /**
         * Either a maximum length, such as 9 for the SSN and employee number, or
         * FIELD_LENGTH_NOT_SET (-1) for constants built with the two-argument constructor.
         */
        private final int csdbLength;

        /**
         * Delegates to the full constructor with FIELD_LENGTH_NOT_SET, so getCsdbLength returns -1
         * for these constants.
         */
        private Property(String name, String label) {
            this(name, label, FIELD_LENGTH_NOT_SET);
        }

        private Property(String name, String label, int csdbLength) {
            this.name = name;
            this.label = label;
            this.csdbLength = csdbLength;
        }

        /**
         * Returns the key rather than the constant name. String concatenation, such as the warning
         * in setProperty, therefore prints "ssn" and not SOCIAL_SECURITY_NUMBER.
         */
        @Override
        public String toString() {
            return name;
        }

        public String getName() {
            return name;
        }

        public String getLabel() {
            return label;
        }

        public int getCsdbLength() {
            return csdbLength;
        }
    }

    /**
     * Lists the same six address properties that isAddressSame compares. It is a public, non-final
     * array, so callers share one mutable instance.
     */
    public static Property[] ADDRESS_PROPERTIES = { Property.ADDRESS_LINE_1, Property.ADDRESS_LINE_2,
            Property.CITY_NAME, Property.STATE_CODE, Property.ZIP_CODE, Property.COUNTRY_NAME, };

    private String namePrefix;
    private String middleInit;
    private String firstName;
    private String lastName;
    private String addressLine1;
    private String addressLine2;
    private String cityName;
    private String stateCode;
    private String zipCode;
    private String countryName;
    private Date eligibilityDate;
    private String ssn;
    private String eligibilityIndicator;
    private Date birthDate;
    private String employeeNumber;
    private String stateOfResidence;
	private String employerProvidedEmail;
    private String division;

    private Date hireDate;
    private String employmentStatus;
    private Date employmentStatusDate;
    private Integer planYTDHoursWorked;
    private BigDecimal planYTDCompensation;
    private Date planYTDHoursWorkedEffectiveDate;
    private BigDecimal annualBaseSalary;
    private BigDecimal beforeTaxDeferralPercentage;
    private BigDecimal designatedRothDeferralPct;
    private BigDecimal beforeTaxFlatDollarDeferral;
    private BigDecimal designatedRothDeferralAmt;
    /**
     * Has no Property constant, so it is never reflected in the string map or settable through
     * setProperty.
     */
    private Timestamp deferalValuesLastUpdatedTS;
    private Integer previousYearsOfService;
    private Date previousYearsOfServiceEffectiveDate;
    private String optOutIndicator;
    private String ae90DaysOptOutInd;

    /*
     * Internally held for the service methods to keep context of what happened.
     */
    private Long profileId;
    /**
     * These context fields are set and read only through their own accessors; neither setProperty
     * nor getProperty touches them.
     */
    private Integer submissionId;
    private Integer contractId;
    private Long participantId;
    private Integer sourceRecordNo;
    private Integer sequenceNumber;
    private Timestamp submissionTimestamp;
    private String submissionCaseTypeCode;
    private String errorCondString;
    private String processStatusCode;
    private String employerDesignatedId;
    /**
     * Maps to FULLY_VESTED_IND through setProperty, where the class constants 'Y' and 'N' are its
     * expected values. Its plain setter does not update the string map.
     */
    private String fullyVestedInd;
    private Date fullyVestedEffectiveDate;

    // Fields for submission details
    private String userProfileId;
    private String userTypeCode;
    private String maskSensitiveInformationInd;
    /**
     * Exposed through isConfirmed and setConfirmed rather than the usual is/set naming for this
     * field.
     */
    private boolean confirmedIndicator;
    private String sourceChannelCode;
    private String createdUserFirstName;
    private String createdUserLastName;
    private String participantStatusCode;
    /*
     * This EnumMap records the string form of every property set in the POJO.
     */
    private EnumMap<Property, String> stringValues = new EnumMap<Property, String>(Property.class);

    /**
     * The auto-increase fields have no Property constant, so they are reachable only through their
     * own accessors.
     */
    private BigDecimal deferralIncreasePct;
    private BigDecimal deferralIncreaseAmt;
    private BigDecimal deferralMaxLimitPct;
    private BigDecimal deferralMaxLimitAmt;
    private Date aciAnniversaryDate;
    private String aciSettingInd;

    private String fullNameParsingErrorInd;
    private String languageInd;
    
    /**
     * Kept independently of eligibilityDate; setting the date, by either path, leaves this flag
     * unchanged.
     */
    private boolean isEligibilityDateProvided;
    
	/**
	 * @return the isEligibilityDateProvided
	 */
	public boolean isEligibilityDateProvided() {
		return isEligibilityDateProvided;
	}

	/**
	 * @param isEligibilityDateProvided the isEligibilityDateProvided to set
	 */
	public void setEligibilityDateProvided(boolean isEligibilityDateProvided) {
		// Only this setter changes the flag.
		this.isEligibilityDateProvided = isEligibilityDateProvided;
	}

    private String employmentCurrentStatus;
    private boolean autoPlanEligibleIndicator;
	private boolean payrollFeedbackServiceEnabled;
    
    /**
     * @return the employmentCurrentStatus
     */
    public String getEmploymentCurrentStatus() {
        return employmentCurrentStatus;
    }

    /**
     * @param employmentCurrentStatus the employmentCurrentStatus to set
     */
    public void setEmploymentCurrentStatus(String employmentCurrentStatus) {
        this.employmentCurrentStatus = employmentCurrentStatus;
    }

    /**
     * @return the autoPlanEligibleIndicator
     */
    public boolean isAutoPlanEligibleIndicator() {
        return autoPlanEligibleIndicator;
    }

    /**
     * @param autoPlanEligibleIndicator the autoPlanEligibleIndicator to set
     */
    public void setAutoPlanEligibleIndicator(boolean autoPlanEligibleIndicator) {
        this.autoPlanEligibleIndicator = autoPlanEligibleIndicator;
    }

    public boolean isPayrollFeedbackServiceEnabled() {
        return payrollFeedbackServiceEnabled;
    }

    public void setPayrollFeedbackServiceEnabled(boolean payrollFeedbackServiceEnabled) {
        this.payrollFeedbackServiceEnabled = payrollFeedbackServiceEnabled;
    }
    
    /**
     * Returns the live list, not a copy, so callers that add to it change this object's state.
     */
    public ArrayList<EmployeePlanEntryVO> getEmployeePlanEntryVoList() {
		return employeePlanEntryVoList;
	}

	/**
	 * Replaces the list reference. Passing null makes later getEmployeePlanEntryVoList calls
	 * return null instead of the initial empty list.
	 */
	public void setEmployeePlanEntryVoList(
			ArrayList<EmployeePlanEntryVO> employeePlanEntryVoList) {
		this.employeePlanEntryVoList = employeePlanEntryVoList;
	}

	/**
	 * Starts as an empty list, so a freshly built object never returns null here unless the setter
	 * stores null.
	 */
	private ArrayList<EmployeePlanEntryVO> employeePlanEntryVoList = new ArrayList<EmployeePlanEntryVO>();

    /*
     * Generic method to set any property
     * 
     * @param property @param value
     */
    public void setProperty(Property property, String value) {
        // Recorded before any conversion, so getProperty returns the caller's exact text even when
        // the conversion below fails or yields null. A null property makes EnumMap.put throw
        // NullPointerException, which escapes, because this line sits outside the try.
        stringValues.put(property, value);
        // As registered by the static block, every Property constant has an editor. If a constant
        // were missing from PROPERTY_EDITORS, its text would still be recorded above, but no typed
        // field would change.
        PropertyEditor propertyEditor = PROPERTY_EDITORS.get(property);
        
        if (propertyEditor != null) {
            try {
                // Each of the 35 constants has a branch. String properties are stored verbatim,
                // without the zero padding that setEmployeeNumber applies. Integer, percentage and
                // currency values go through the editor's convert. Date properties use
                // getConvertedDate instead of the editor, so an unparsable date sets the field to
                // null with no warning. The final else throws for a constant that has an editor
                // but no branch; that exception is caught below, so no field changes.
                if (Property.ADDRESS_LINE_1.equals(property))
                    this.addressLine1 = value;
                else if (Property.ADDRESS_LINE_2.equals(property))
                    this.addressLine2 = value;
                else if (Property.CITY_NAME.equals(property))
                    this.cityName = value;
                else if (Property.COUNTRY_NAME.equals(property))
                    this.countryName = value;
                else if (Property.DIVISION.equals(property))
                    this.division = value;
                else if (Property.ELIGIBILITY_INDICATOR.equals(property))
                    this.eligibilityIndicator = value;
                else if (Property.EMPLOYEE_NUMBER.equals(property))
                    this.employeeNumber = value;
                else if (Property.EMPLOYER_PROVIDED_EMAIL.equals(property))
                	this.employerProvidedEmail = value;
                else if (Property.EMPLOYMENT_STATUS.equals(property))
                    this.employmentStatus = value;
                else if (Property.FIRST_NAME.equals(property))
                    this.firstName = value;
                else if (Property.LAST_NAME.equals(property))
                    this.lastName = value;
                else if (Property.MIDDLE_INIT.equals(property))
                    this.middleInit = value;
                else if (Property.NAME_PREFIX.equals(property))
                    this.namePrefix = value;
                else if (Property.OPT_OUT_IND.equals(property))
                    this.optOutIndicator = value;
                else if (Property.SOCIAL_SECURITY_NUMBER.equals(property))
                    this.ssn = value;
                else if (Property.STATE_CODE.equals(property))
                    this.stateCode = value;
                else if (Property.STATE_OF_RESIDENCE.equals(property))
                    this.stateOfResidence = value;
                else if (Property.ZIP_CODE.equals(property))
                    this.zipCode = value;
                else if (Property.PLAN_YTD_HOURS_WORKED.equals(property))
                    this.planYTDHoursWorked = (Integer) propertyEditor.convert(value, null);
                else if (Property.PREVIOUS_YEARS_OF_SERVICE.equals(property))
                    this.previousYearsOfService = (Integer) propertyEditor.convert(value, null);
                else if (Property.PREVIOUS_YEARS_OF_SERVICE_EFFECTIVE_DATE.equals(property))
                    this.previousYearsOfServiceEffectiveDate = getConvertedDate(value);
                else if (Property.DESIGNATED_ROTH_DEFERRAL_PERCENTAGE.equals(property))
                    this.designatedRothDeferralPct = (BigDecimal) propertyEditor.convert(value, null);
                else if (Property.BEFORE_TAX_DEFERRAL_PERCENTAGE.equals(property))
                    this.beforeTaxDeferralPercentage = (BigDecimal) propertyEditor.convert(value, null);
                else if (Property.DATE_OF_BIRTH.equals(property))
                    this.birthDate = getConvertedDate(value);
                else if (Property.HIRE_DATE.equals(property))
                    this.hireDate = getConvertedDate(value);
                else if (Property.ELIGIBILITY_DATE.equals(property))
                    this.eligibilityDate = getConvertedDate(value);
                else if (Property.PLAN_YTD_HOURS_WORKED_COMPENSATION_EFFECTIVE_DATE.equals(property))
                    this.planYTDHoursWorkedEffectiveDate = getConvertedDate(value);
                else if (Property.EMPLOYMENT_STATUS_DATE.equals(property))
                    this.employmentStatusDate = getConvertedDate(value);
                else if (Property.DESIGNATED_ROTH_DEFERRAL.equals(property))
                    this.designatedRothDeferralAmt = (BigDecimal) propertyEditor.convert(value, null);
                else if (Property.BEFORE_TAX_FLAT_DOLLAR_DEFERRAL.equals(property))
                    this.beforeTaxFlatDollarDeferral = (BigDecimal) propertyEditor.convert(value, null);
                else if (Property.PLAN_YTD_COMPENSATION.equals(property))
                    this.planYTDCompensation = (BigDecimal) propertyEditor.convert(value, null);
                else if (Property.ANNUAL_BASE_SALARY.equals(property))
                    this.annualBaseSalary = (BigDecimal) propertyEditor.convert(value, null);
                else if (Property.FULLY_VESTED_IND.equals(property))
                	this.fullyVestedInd = (String) propertyEditor.convert(value, null);
                else if (Property.FULLY_VESTED_EFFECTIVE_DATE.equals(property))
                    this.fullyVestedEffectiveDate = getConvertedDate(value);
                else if (Property.AE_90DAYS_OPT_OUT_IND.equals(property))
                    this.ae90DaysOptOutInd = value;
                else
                    throw new IllegalArgumentException("Unknown property to set");
            } catch (Exception e) {
                // Conversion failures end up here. The typed field keeps its previous value while
                // the string map already holds the new text, so the two forms can disagree after
                // this warning.
                logger.warn("Exception setting value for property=" + property + ", value=" + value, e);
            }
        }
    }

    /**
     * Accepts exactly two layouts and returns null for anything else, including null, blank and
     * non-strict dates. For example, " 01152020 " is trimmed and parsed as MMddyyyy, and
     * "01/15/2020" passes the part checks and is parsed as MM/dd/yyyy. Input such as "1/5/2020"
     * returns null, because it has 8 characters but is not all digits.
     */
    public static Date getConvertedDate(String strDate) {
        DateFormat dateFormat = null;

        // Blank or null input skips all parsing and falls through to the final null return.
        if (StringUtils.isNotBlank(strDate)) {
            strDate = strDate.trim();

            // Eight characters qualify only when all of them are digits, so "01-15-20" is rejected
            // here.
            if (strDate.length() == 8) {
                if (StringUtils.isNumeric(strDate)) {
                    dateFormat = NO_SLASH_DATE_FORMAT;
                }
            } else if (strDate.length() == 10) {
                // Ten characters must split on "/" into exactly three numeric parts of lengths 2,
                // 2 and 4. A layout such as "2020/01/15" fails the length check on its first part.
                String[] splittedDates = strDate.split("/");
                if (splittedDates.length == 3) {
                    boolean isFormatValid = true;

                    // The loop stops at the first failing part, because isFormatValid is part of
                    // the loop condition.
                    for (int i = 0; isFormatValid && i < splittedDates.length; i++) {
                        if (!StringUtils.isNumeric(splittedDates[i]) || (i == 0 && splittedDates[i].length() != 2)
                                || (i == 1 && splittedDates[i].length() != 2)
                                || (i == 2 && splittedDates[i].length() != 4)) {
                            isFormatValid = false;
                        }
                    }
                    if (isFormatValid) {
                        dateFormat = SLASH_DATE_FORMAT;
                    }
                }
            }

            // A null format means neither layout matched, so the method returns null without
            // trying to parse.
            if (dateFormat != null) {
                try {
                    // Both SimpleDateFormat instances are shared statics and are not thread-safe,
                    // so every parse holds the common lock.
                    synchronized (DATE_SYNC_OBJECT) {
                        return dateFormat.parse(strDate);
                    }
                } catch (ParseException e) {
                    return null;
                }
            }
        }
        return null;
    }

    /*
     * Generic method to get any property
     * 
     * @param property
     */
    public String getProperty(Property property) {
        // Returns the text last written by setProperty or a typed setter. It returns null for a
        // property never set, or for one whose plain setter bypasses the string map, such as
        // FULLY_VESTED_IND.
        return stringValues.get(property);
    }

    /* Accessors start here */

    public Long getParticipantId() {
        return participantId;
    }

    public void setParticipantId(Long participantId) {
        this.participantId = participantId;
    }

    /**
     * @return the participantStatusCode
     */
    public String getParticipantStatusCode() {
        return participantStatusCode;
    }

    /**
     * @param participantStatusCode the participantStatusCode to set
     */
    public void setParticipantStatusCode(String participantStatusCode) {
        this.participantStatusCode = participantStatusCode;
    }

    public Integer getContractId() {
        return contractId;
    }

    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    public Long getProfileId() {
        return profileId;
    }

    public void setProfileId(Long profileId) {
        this.profileId = profileId;
    }

    public Integer getSubmissionId() {
        return submissionId;
    }

    public void setSubmissionId(Integer submissionId) {
        this.submissionId = submissionId;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    /**
     * Like the other mapped typed setters, it assigns the field and then stores the editor's
     * formatted string, which keeps getProperty in step with the field.
     */
    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
        setStringValue(Property.ADDRESS_LINE_1, this.addressLine1);
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
        setStringValue(Property.ADDRESS_LINE_2, this.addressLine2);
    }

    public BigDecimal getDesignatedRothDeferralPct() {
        return designatedRothDeferralPct;
    }

    public void setDesignatedRothDeferralPct(BigDecimal designatedRothDeferralPct) {
        this.designatedRothDeferralPct = designatedRothDeferralPct;
        // The value is formatted by the percentage editor, registered with arguments 6 and 3, so
        // the recorded text comes from that editor and not from BigDecimal.toString.
        setStringValue(Property.DESIGNATED_ROTH_DEFERRAL_PERCENTAGE, this.designatedRothDeferralPct);
    }

    public BigDecimal getDesignatedRothDeferralAmt() {
        return designatedRothDeferralAmt;
    }

    public void setDesignatedRothDeferralAmt(BigDecimal designatedRothDeferralAmt) {
        this.designatedRothDeferralAmt = designatedRothDeferralAmt;
        setStringValue(Property.DESIGNATED_ROTH_DEFERRAL, this.designatedRothDeferralAmt);
    }

    public BigDecimal getAnnualBaseSalary() {
        return annualBaseSalary;
    }

    public void setAnnualBaseSalary(BigDecimal annualBaseSalary) {
        this.annualBaseSalary = annualBaseSalary;
        setStringValue(Property.ANNUAL_BASE_SALARY, this.annualBaseSalary);
    }

    public BigDecimal getBeforeTaxDeferralPercentage() {
        return beforeTaxDeferralPercentage;
    }

    public void setBeforeTaxDeferralPercentage(BigDecimal beforeTaxDeferralPercentage) {
        this.beforeTaxDeferralPercentage = beforeTaxDeferralPercentage;
        setStringValue(Property.BEFORE_TAX_DEFERRAL_PERCENTAGE, this.beforeTaxDeferralPercentage);
    }

    public BigDecimal getBeforeTaxFlatDollarDeferral() {
        return beforeTaxFlatDollarDeferral;
    }

    public void setBeforeTaxFlatDollarDeferral(BigDecimal beforeTaxFlatDollarDeferral) {
        this.beforeTaxFlatDollarDeferral = beforeTaxFlatDollarDeferral;
        setStringValue(Property.BEFORE_TAX_FLAT_DOLLAR_DEFERRAL, this.beforeTaxFlatDollarDeferral);
    }

    public Timestamp getDeferalValuesLastUpdatedTS() {
        return deferalValuesLastUpdatedTS;
    }

    public void setDeferalValuesLastUpdatedTS(Timestamp deferalValuesLastUpdatedTS) {
        this.deferalValuesLastUpdatedTS = deferalValuesLastUpdatedTS;
    }

    public Date getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
        // Dates are formatted by the date editor, which is built with the MM/dd/yyyy pattern. The
        // recorded text may therefore differ from an MMddyyyy string that setProperty accepted.
        setStringValue(Property.DATE_OF_BIRTH, birthDate);
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
        setStringValue(Property.CITY_NAME, this.cityName);
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
        setStringValue(Property.COUNTRY_NAME, this.countryName);
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
        setStringValue(Property.DIVISION, this.division);
    }

    public Date getEligibilityDate() {
        return eligibilityDate;
    }

    public void setEligibilityDate(Date eligibilityDate) {
        this.eligibilityDate = eligibilityDate;
        setStringValue(Property.ELIGIBILITY_DATE, this.eligibilityDate);
    }

    public String getEligibilityIndicator() {
        return eligibilityIndicator;
    }

    public void setEligibilityIndicator(String eligibilityIndicator) {
        this.eligibilityIndicator = eligibilityIndicator;
        setStringValue(Property.ELIGIBILITY_INDICATOR, this.eligibilityIndicator);
    }

    public String getEmployeeNumber() {
        return employeeNumber;
    }

    /**
     * Non-empty input is left-padded with '0' to 9 characters and upper-cased, so "ab123" becomes
     * "0000AB123". Longer input is not truncated. Null or empty input is stored unchanged, and the
     * same value goes to both the field and the string map.
     */
    public void setEmployeeNumber(String employeeNumber) {
        String value = employeeNumber;
        if (!StringUtils.isEmpty(employeeNumber)) {
            value = StringUtils.upperCase(StringUtils.leftPad(employeeNumber, EMPLOYEE_NUMBER_LENGTH, '0'));
        }
        this.employeeNumber = value;
        setStringValue(Property.EMPLOYEE_NUMBER, value);
    }

    public String getEmployerProvidedEmail() {
		return employerProvidedEmail;
	}

	public void setEmployerProvidedEmail(String employerProvidedEmail) {
		this.employerProvidedEmail = employerProvidedEmail;
		setStringValue(Property.EMPLOYER_PROVIDED_EMAIL, this.employerProvidedEmail);
	}

	public String getEmploymentStatus() {
        return employmentStatus;
    }

    public void setEmploymentStatus(String employmentStatus) {
        this.employmentStatus = employmentStatus;
        setStringValue(Property.EMPLOYMENT_STATUS, this.employmentStatus);
    }

    public Date getEmploymentStatusDate() {
        return employmentStatusDate;
    }

    public void setEmploymentStatusDate(Date employmentStatusDate) {
        this.employmentStatusDate = employmentStatusDate;
        setStringValue(Property.EMPLOYMENT_STATUS_DATE, this.employmentStatusDate);
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
        setStringValue(Property.FIRST_NAME, this.firstName);
    }

    public Date getHireDate() {
        return hireDate;
    }

    public void setHireDate(Date hireDate) {
        this.hireDate = hireDate;
        setStringValue(Property.HIRE_DATE, this.hireDate);
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
        setStringValue(Property.LAST_NAME, this.lastName);
    }

    public String getMiddleInit() {
        return middleInit;
    }

    public void setMiddleInit(String middleInit) {
        this.middleInit = middleInit;
        setStringValue(Property.MIDDLE_INIT, this.middleInit);
    }

    public String getNamePrefix() {
        return namePrefix;
    }

    public void setNamePrefix(String namePrefix) {
        this.namePrefix = namePrefix;
        setStringValue(Property.NAME_PREFIX, this.namePrefix);
    }

    public String getOptOutIndicator() {
        return this.optOutIndicator;
    }

    /**
     * The parameter name differs from the field, but this sets the optOutIndicator field and its
     * OPT_OUT_IND string.
     */
    public void setOptOutIndicator(String status) {
        this.optOutIndicator = status;
        setStringValue(Property.OPT_OUT_IND, this.optOutIndicator);
    }

    public String getAe90DaysOptOutInd() {
        return this.ae90DaysOptOutInd;
    }

    /**
     * Sets the ae90DaysOptOutInd field and records it under AE_90DAYS_OPT_OUT_IND, like the other
     * mapped setters.
     */
    public void setAe90DaysOptOutInd(String status) {
        this.ae90DaysOptOutInd = status;
        setStringValue(Property.AE_90DAYS_OPT_OUT_IND, this.ae90DaysOptOutInd);
    }
    
    public BigDecimal getPlanYTDCompensation() {
        return planYTDCompensation;
    }

    public void setPlanYTDCompensation(BigDecimal planYTDCompensation) {
        this.planYTDCompensation = planYTDCompensation;
        setStringValue(Property.PLAN_YTD_COMPENSATION, this.planYTDCompensation);
    }

    public Integer getPlanYTDHoursWorked() {
        return planYTDHoursWorked;
    }

    public void setPlanYTDHoursWorked(Integer planYTDHoursWorked) {
        this.planYTDHoursWorked = planYTDHoursWorked;
        // Integers are formatted by the IntegerPropertyEditor, the same editor setProperty uses to
        // convert them.
        setStringValue(Property.PLAN_YTD_HOURS_WORKED, this.planYTDHoursWorked);
    }

    public Date getPlanYTDHoursWorkedEffectiveDate() {
        return planYTDHoursWorkedEffectiveDate;
    }

    public void setPlanYTDHoursWorkedEffectiveDate(Date planYTDHoursWorkedEffectiveDate) {
        this.planYTDHoursWorkedEffectiveDate = planYTDHoursWorkedEffectiveDate;
        setStringValue(Property.PLAN_YTD_HOURS_WORKED_COMPENSATION_EFFECTIVE_DATE,
                this.planYTDHoursWorkedEffectiveDate);
    }

    public Integer getPreviousYearsOfService() {
        return previousYearsOfService;
    }

    public void setPreviousYearsOfService(Integer previousYearsOfService) {
        this.previousYearsOfService = previousYearsOfService;
        setStringValue(Property.PREVIOUS_YEARS_OF_SERVICE, this.previousYearsOfService);
    }

    public Date getPreviousYearsOfServiceEffectiveDate() {
        return previousYearsOfServiceEffectiveDate;
    }

    public void setPreviousYearsOfServiceEffectiveDate(Date previousYearsOfServiceEffectiveDate) {
        this.previousYearsOfServiceEffectiveDate = previousYearsOfServiceEffectiveDate;
        setStringValue(Property.PREVIOUS_YEARS_OF_SERVICE_EFFECTIVE_DATE, this.previousYearsOfServiceEffectiveDate);
    }

    public String getSsn() {
        return ssn;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
        setStringValue(Property.SOCIAL_SECURITY_NUMBER, this.ssn);
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
        setStringValue(Property.STATE_CODE, this.stateCode);
    }

    public String getStateOfResidence() {
        return stateOfResidence;
    }

    public void setStateOfResidence(String stateOfResidence) {
        this.stateOfResidence = stateOfResidence;
        setStringValue(Property.STATE_OF_RESIDENCE, this.stateOfResidence);
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
        setStringValue(Property.ZIP_CODE, this.zipCode);
    }

    public Timestamp getSubmissionTimestamp() {
        return submissionTimestamp;
    }

    public void setSubmissionTimestamp(Timestamp submissionTimestamp) {
        this.submissionTimestamp = submissionTimestamp;
    }

    public Integer getSourceRecordNo() {
        return sourceRecordNo;
    }

    public void setSourceRecordNo(Integer sourceRecordNo) {
        this.sourceRecordNo = sourceRecordNo;
    }

    public String getSubmissionCaseTypeCode() {
        return submissionCaseTypeCode;
    }

    public void setSubmissionCaseTypeCode(String submissionCaseTypeCode) {
        this.submissionCaseTypeCode = submissionCaseTypeCode;
    }

    public String getErrorCondString() {
        return errorCondString;
    }

    public void setErrorCondString(String errorCondString) {
        this.errorCondString = errorCondString;
    }

    public String getProcessStatusCode() {
        return processStatusCode;
    }

    public void setProcessStatusCode(String processStatusCode) {
        this.processStatusCode = processStatusCode;
    }

    public String getEmployerDesignatedId() {
        return employerDesignatedId;
    }

    public void setEmployerDesignatedId(String employerDesignatedId) {
        this.employerDesignatedId = employerDesignatedId;
    }

    public String getUserProfileId() {
        return userProfileId;
    }

    public void setUserProfileId(String userProfileId) {
        this.userProfileId = userProfileId;
    }

    public String getUserTypeCode() {
        return userTypeCode;
    }

    public void setUserTypeCode(String userTypeCode) {
        this.userTypeCode = userTypeCode;
    }

    public String getMaskSensitiveInformationInd() {
        return maskSensitiveInformationInd;
    }

    public void setMaskSensitiveInformationInd(String maskSensitiveInformationInd) {
        this.maskSensitiveInformationInd = maskSensitiveInformationInd;
    }

    /**
     * Both formats are non-lenient, set in the static block below, so out-of-range days or months
     * cause ParseException instead of rolling over into the next month.
     */
    public static final DateFormat NO_SLASH_DATE_FORMAT = new SimpleDateFormat("MMddyyyy"); // $NON-NLS-1$
    public static final DateFormat SLASH_DATE_FORMAT = new SimpleDateFormat("MM/dd/yyyy"); // $NON-NLS-1$
    static {
        NO_SLASH_DATE_FORMAT.setLenient(false);
        SLASH_DATE_FORMAT.setLenient(false);
    }

    /**
     * The single lock for both shared date formats in getConvertedDate.
     */
    private static final Object DATE_SYNC_OBJECT = new Object();

    /**
     * Each Property constant appears in exactly one of the six groups below, and that group
     * decides which editor type it gets. FULLY_VESTED_IND is a string property here, while
     * FULLY_VESTED_EFFECTIVE_DATE is a date property.
     */
    static private final Property[] stringProperties = { Property.ADDRESS_LINE_1, Property.ADDRESS_LINE_2,
            Property.CITY_NAME, Property.COUNTRY_NAME, Property.DIVISION, Property.ELIGIBILITY_INDICATOR,
            Property.EMPLOYEE_NUMBER, Property.EMPLOYER_PROVIDED_EMAIL, Property.EMPLOYMENT_STATUS, Property.FIRST_NAME, Property.LAST_NAME, Property.MIDDLE_INIT,
            Property.NAME_PREFIX, Property.OPT_OUT_IND, Property.SOCIAL_SECURITY_NUMBER, Property.STATE_CODE,
            Property.STATE_OF_RESIDENCE, Property.ZIP_CODE, Property.FULLY_VESTED_IND, Property.AE_90DAYS_OPT_OUT_IND };
    static private final Property[] integerProperties = { Property.PLAN_YTD_HOURS_WORKED,
            Property.PREVIOUS_YEARS_OF_SERVICE };
    static private final Property[] percentageProperties = { Property.DESIGNATED_ROTH_DEFERRAL_PERCENTAGE,
            Property.BEFORE_TAX_DEFERRAL_PERCENTAGE };
    static private final Property[] dateProperties = { Property.DATE_OF_BIRTH, Property.HIRE_DATE,
            Property.ELIGIBILITY_DATE, Property.PLAN_YTD_HOURS_WORKED_COMPENSATION_EFFECTIVE_DATE,
            Property.EMPLOYMENT_STATUS_DATE, Property.PREVIOUS_YEARS_OF_SERVICE_EFFECTIVE_DATE, Property.FULLY_VESTED_EFFECTIVE_DATE };

    /**
     * The two currency groups differ only in the number passed to CurrencyPropertyEditor: 8 for
     * these and 11 for the next group.
     */
    static private final Property[] currency8Properties = { Property.DESIGNATED_ROTH_DEFERRAL,
            Property.BEFORE_TAX_FLAT_DOLLAR_DEFERRAL };
    static private final Property[] currency11Properties = { Property.PLAN_YTD_COMPENSATION,
            Property.ANNUAL_BASE_SALARY };

    /**
     * Filled once by the static block below and read by setProperty and setStringValue. It is
     * public and mutable, so a change made elsewhere alters both conversion and formatting for
     * every instance.
     */
    public static EnumMap<Property, PropertyEditor> PROPERTY_EDITORS = new EnumMap<Property, PropertyEditor>(
            Property.class);

    static {
        // This static block runs after the arrays above are initialized, because static
        // initializers run in textual order. Moving it above their declarations would iterate null
        // arrays.
        registerPropertyEditors();
    }

    /**
     * Builds one editor per constant, each named with the constant's camelCase key. A constant
     * listed in two groups would keep only the editor registered last, because put replaces the
     * earlier entry.
     */
    private static void registerPropertyEditors() {
        for (Property property : stringProperties) {
            StringPropertyEditor editor = new StringPropertyEditor(property.getName());
            PROPERTY_EDITORS.put(property, editor);
        }
        for (Property property : integerProperties) {
            IntegerPropertyEditor editor = new IntegerPropertyEditor(property.getName());
            PROPERTY_EDITORS.put(property, editor);
        }
        for (Property property : percentageProperties) {
            // three digits after the decimal point
            PercentagePropertyEditor editor = new PercentagePropertyEditor(property.getName(), 6, 3);
            PROPERTY_EDITORS.put(property, editor);
        }
        for (Property property : currency8Properties) {
            CurrencyPropertyEditor editor = new CurrencyPropertyEditor(property.getName(), 8);
            PROPERTY_EDITORS.put(property, editor);
        }
        for (Property property : currency11Properties) {
            CurrencyPropertyEditor editor = new CurrencyPropertyEditor(property.getName(), 11);
            PROPERTY_EDITORS.put(property, editor);
        }
        for (Property property : dateProperties) {
            // The date editor is used for formatting typed dates. Parsing in setProperty goes
            // through getConvertedDate, which also accepts MMddyyyy.
            DatePropertyEditor editor = new DatePropertyEditor(property.getName(), "MM/dd/yyyy");
            PROPERTY_EDITORS.put(property, editor);
        }
    }

    /*
     * Formats the value with the property's editor and saves the result in
     * the enum map. Properties without an editor are not recorded.
     */
    private void setStringValue(Property property, Object value) {
        // A property without a registered editor is simply not recorded. Its earlier string, if
        // any, stays in the map.
        PropertyEditor propertyEditor = PROPERTY_EDITORS.get(property);

        if (propertyEditor != null) {
            stringValues.put(property, propertyEditor.formatString(value));
        }
    }

    @Override
    public Object clone() {
        // The string map is cloned so that later setters on the copy do not change the original's
        // getProperty results. EnumMap.clone copies entries, and the String values it shares are
        // immutable.
        EmployeeData clone = (EmployeeData) super.clone();
        // Only the string value map is copied; the other fields are shared
        // with the original
        clone.stringValues = stringValues.clone();
        return clone;
    }

    /**
     * Returns the confirmedIndicator.
     * 
     * @return boolean
     */
    public boolean isConfirmed() {
        return confirmedIndicator;
    }

    /**
     * Sets the confirmedIndicator.
     * 
     * @param confirmedIndicator
     *            The confirmedIndicator to set
     */
    public void setConfirmed(final boolean confirmedIndicator) {
        this.confirmedIndicator = confirmedIndicator;
    }

    public boolean isAddressSame(final EmployeeData other) {
        // Returns false for a null other. Each field is compared after whitespace normalization
        // and case folding, so "12  Main St" matches "12 main st". Only addressLine2 is first
        // trimmed to empty, which makes null and blank equal for that line. For the other fields,
        // null matches only null.
        return other != null && compareString(getAddressLine1(), other.getAddressLine1())
                && compareString(StringUtils.trimToEmpty(getAddressLine2()), StringUtils.trimToEmpty(other.getAddressLine2()))
                && compareString(getCityName(), other.getCityName())
                && compareString(getStateCode(), other.getStateCode()) && compareString(getZipCode(), other.getZipCode())
                && compareString(getCountryName(), other.getCountryName());
    }

    /**
     * Splits on whitespace and rejoins with single spaces before a case-insensitive comparison.
     * Null stays null, while "" or "   " becomes "". So compareString(null, "") is false, but
     * compareString("  ", "") is true.
     */
    private static boolean compareString(String s1, String s2) {
        String ns1 = StringUtils.join(StringUtils.split(s1), ' ');
        String ns2 = StringUtils.join(StringUtils.split(s2), ' ');
        return StringUtils.equalsIgnoreCase(ns1, ns2);
    }

    /**
     * @return the sourceChannelCode
     */
    public String getSourceChannelCode() {
        return sourceChannelCode;
    }

    /**
     * @param sourceChannelCode
     *            the sourceChannelCode to set
     */
    public void setSourceChannelCode(String sourceChannelCode) {
        this.sourceChannelCode = sourceChannelCode;
    }

    /**
     * @return the createdUserFirstName
     */
    public String getCreatedUserFirstName() {
        return createdUserFirstName;
    }

    /**
     * @param createdUserFirstName
     *            the createdUserFirstName to set
     */
    public void setCreatedUserFirstName(String createdUserFirstName) {
        this.createdUserFirstName = createdUserFirstName;
    }

    /**
     * @return the createdUserLastName
     */
    public String getCreatedUserLastName() {
        return createdUserLastName;
    }

    /**
     * @param createdUserLastName
     *            the createdUserLastName to set
     */
    public void setCreatedUserLastName(String createdUserLastName) {
        this.createdUserLastName = createdUserLastName;
    }

    public Date getAciAnniversaryDate() {
        return aciAnniversaryDate;
    }

    public void setAciAnniversaryDate(Date aciAnniversaryDate) {
        this.aciAnniversaryDate = aciAnniversaryDate;
    }

    public String getAciSettingInd() {
        return aciSettingInd;
    }

    public void setAciSettingInd(String aciSettingsInd) {
        this.aciSettingInd = aciSettingsInd;
    }

    public BigDecimal getDeferralIncreaseAmt() {
        return deferralIncreaseAmt;
    }

    public void setDeferralIncreaseAmt(BigDecimal deferralIncreaseAmt) {
        this.deferralIncreaseAmt = deferralIncreaseAmt;
    }

    public BigDecimal getDeferralIncreasePct() {
        return deferralIncreasePct;
    }

    public void setDeferralIncreasePct(BigDecimal deferralIncreasePct) {
        this.deferralIncreasePct = deferralIncreasePct;
    }

    public BigDecimal getDeferralMaxLimitAmt() {
        return deferralMaxLimitAmt;
    }

    public void setDeferralMaxLimitAmt(BigDecimal deferralMaxLimitAmt) {
        this.deferralMaxLimitAmt = deferralMaxLimitAmt;
    }

    public BigDecimal getDeferralMaxLimitPct() {
        return deferralMaxLimitPct;
    }

    public void setDeferralMaxLimitPct(BigDecimal deferralMaxLimitPct) {
        this.deferralMaxLimitPct = deferralMaxLimitPct;
    }

    public Date getFullyVestedEffectiveDate() {
        return fullyVestedEffectiveDate;
    }

    public void setFullyVestedEffectiveDate(Date fullyVestedEffectiveDate) {
        // Unlike the mapped setters, this does not update the string map, so
        // getProperty(FULLY_VESTED_EFFECTIVE_DATE) keeps any text from setProperty.
        this.fullyVestedEffectiveDate = fullyVestedEffectiveDate;
    }

    public String getFullyVestedInd() {
        return fullyVestedInd;
    }

    public void setFullyVestedInd(String fullyVestedInd) {
        // Does not record a string form either, so setProperty and this setter can leave the field
        // and the string map out of step.
        this.fullyVestedInd = fullyVestedInd;
    }

    /**
     * @return the sequenceNumber
     */
    public Integer getSequenceNumber() {
        return sequenceNumber;
    }

    /**
     * @param sequenceNumber
     *            the sequenceNumber to set
     */
    public void setSequenceNumber(Integer sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    /**
     * Null or empty values always pass. Otherwise the check is exact equality when
     * shouldCheckForEqual is set, or at most csdbLength when it is not. For example, "12345678"
     * fails the SSN check against 9 but passes an employee-number check.
     */
    private static boolean isLengthValid(String value, int csdbLength, boolean shouldCheckForEqual) {
        if (!StringUtils.isEmpty(value)) {
            return (shouldCheckForEqual ? (value.length() == csdbLength) : (value.length() <= csdbLength));
        }
        return true;
    }

    /**
     * Checks if the SSN length equals the defined length
     * 
     * @param ssn
     * @return
     */
    public static boolean isSSNLengthValid(String ssn) {
        // Requires exactly 9 characters for a non-empty value; empty or null returns true.
        return isLengthValid(ssn, Property.SOCIAL_SECURITY_NUMBER.getCsdbLength(), true);
    }

    /**
     * <p>
     * Formats the secured string based on standard SSN format. The method will
     * check if every character in this ssn is numeric
     * </p>
     * 
     * @param ssn
     *            Secured SSN
     * @return formatted ssn based on standard SSN format
     */
    public static String formatSSN(String ssn) {

        // StringUtils.isNumeric returns false for null, but null is caught first by the empty
        // check in the overload.
        return formatSSN(ssn, StringUtils.isNumeric(ssn));
    }

    /**
     * 
     * <p>
     * Formats the secured string based on standard SSN format
     * </p>
     * 
     * @param ssn
     *            Secured SSN
     * @param isNumeric
     *            Numeric flag
     * @return formatted ssn based on standard SSN format
     */
    public static String formatSSN(String ssn, boolean isNumeric) {
        // Null and empty both return "" rather than null.
        if (ssn == null || ssn.length() == 0) {
            return "";
        }

        // Any length other than 9 is returned unchanged, so an already dashed "123-45-6789", at 11
        // characters, is not reformatted.
        if (ssn.length() != SSN_LENGTH) {
            return ssn;
        }

        StringBuffer formattedSSN = new StringBuffer();
        // Nine digits become 3-2-4 groups, so "123456789" becomes "123-45-6789". Nine characters
        // that include a non-digit are copied as they are.
        if (ssn.length() == SSN_LENGTH && isNumeric) {
            formattedSSN.append(ssn.substring(0, 3));
            formattedSSN.append("-");
            formattedSSN.append(ssn.substring(3, 5));
            formattedSSN.append("-");
            formattedSSN.append(ssn.substring(5, 9));
        } else {
            formattedSSN.append(ssn);
        }

        return formattedSSN.toString();
    }

    /**
     * Checks if the employee ID length does not exceed the defined length
     * 
     * @param employeeId
     * @return
     */
    public static boolean isEmployeeIdLengthValid(String employeeId) {
        // Values padded by setEmployeeNumber are usually exactly 9 characters and pass. A value
        // longer than 9 fails, because the padding never truncates.
        return isLengthValid(employeeId, Property.EMPLOYEE_NUMBER.getCsdbLength(), false);
    }

    /**
     * Checks if the first name length does not exceed the defined length
     * 
     * @param firstName
     * @return
     */
    public static boolean isFirstNameLengthValid(String firstName) {
        // Allows up to 18 characters, the length declared on FIRST_NAME; null or empty passes.
        return isLengthValid(firstName, Property.FIRST_NAME.getCsdbLength(), false);
    }

    /**
     * Checks if the last name length does not exceed the defined length
     * 
     * @param lastName
     * @return
     */
    public static boolean isLastNameLengthValid(String lastName) {
        // Allows up to 20 characters, the length declared on LAST_NAME; null or empty passes.
        return isLengthValid(lastName, Property.LAST_NAME.getCsdbLength(), false);
    }

    /**
     * @return the fullNameParsingErrorInd
     */
    public String getFullNameParsingErrorInd() {
        return fullNameParsingErrorInd;
    }

    /**
     * @param fullNameParsingErrorInd
     *            the fullNameParsingErrorInd to set
     */
    public void setFullNameParsingErrorInd(String fullNameParsingErrorInd) {
        this.fullNameParsingErrorInd = fullNameParsingErrorInd;
    }

	public void setLanguageInd(String languageInd) {
		this.languageInd = languageInd;
	}

	public String getLanguageInd() {
		return languageInd;
	}
}
