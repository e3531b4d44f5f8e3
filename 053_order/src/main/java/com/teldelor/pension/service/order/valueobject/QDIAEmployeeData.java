package com.teldelor.pension.service.order.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Represents a portion of data related to an employee of a QDIA contract.
 * 
 * @see com.teldelor.pension.service.order.valueobject.QDIAContractData
 * 
 */
public class QDIAEmployeeData implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * profileId is a BigDecimal. Its equals method depends on scale, so 1.0 and 1.00 are not
     * equal, while compareTo returns 0 for them.
     */
    private BigDecimal profileId;
    private String firstName;
    private String middleInitial;
    private String lastName;
    /**
     * The Date reference is stored, not copied, so mutating it afterwards changes this record.
     */
    private Date eeBirthDate;
    /**
     * Stored as given. Nothing here validates the code.
     */
    private String preferredLanguageCode;
    /**
     * Address parts are stored as separate raw strings. No formatting or trimming happens here.
     */
    private String eeAddrLine1;
    private String eeAddrLine2;
    private String eeCityName;
    private String eeStateCode;
    /**
     * The zip code is a String, so leading zeros are kept as given.
     */
    private String eeZipCode;
    private String eeCountryName;
    
    /**
     * QDIAEmployeeData constructor comment.
     */
    public QDIAEmployeeData() {
        // Every field stays null until it is set.
        super();
    }
    /**
     * QDIAEmployeeData constructor comment.
     */
    public QDIAEmployeeData(String eeAddrLine1, String eeAddrLine2,
            Date eeBirthDate, String eeCityName,
            String eeCountryName, String eeStateCode, String eeZipCode,
            String firstName, String lastName, String middleInitial,
            String preferredLanguageCode, BigDecimal profileId) {
        super();
        // The twelve parameters run in alphabetical order, with the address fields before the name
        // fields. Eleven are Strings, so shuffled arguments compile without error.
        this.eeAddrLine1 = eeAddrLine1;
        this.eeAddrLine2 = eeAddrLine2;
        this.eeBirthDate = eeBirthDate;
        this.eeCityName = eeCityName;
        this.eeCountryName = eeCountryName;
        this.eeStateCode = eeStateCode;
        this.eeZipCode = eeZipCode;
        this.firstName = firstName;
        this.lastName = lastName;
        this.middleInitial = middleInitial;
        this.preferredLanguageCode = preferredLanguageCode;
        this.profileId = profileId;
    }
    /**
     * @return Returns the profileId.
     */
    public BigDecimal getProfileId() {
        return profileId;
    }
    /**
     * @param profileId The profileId to set.
     */
    public void setProfileId(BigDecimal profileId) {
        this.profileId = profileId;
    }
    /**
     * @return Returns the firstName.
     */
    public String getFirstName() {
        return firstName;
    }
    /**
     * @param firstName The firstName to set.
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }
    /**
     * @return Returns the middleInitial.
     */
    public String getMiddleInitial() {
        return middleInitial;
    }
    /**
     * @param middleInitial The middleInitial to set.
     */
    public void setMiddleInitial(String middleInitial) {
        this.middleInitial = middleInitial;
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
     * @return Returns the eeBirthDate.
     */
    public Date getEeBirthDate() {
        return eeBirthDate;
    }
    /**
     * @param eeBirthDate The eeBirthDate to set.
     */
    public void setEeBirthDate(Date eeBirthDate) {
        this.eeBirthDate = eeBirthDate;
    }
    /**
     * @return Returns the preferredLanguageCode.
     */
    public String getPreferredLanguageCode() {
        return preferredLanguageCode;
    }
    /**
     * @param preferredLanguageCode The preferredLanguageCode to set.
     */
    public void setPreferredLanguageCode(String preferredLanguageCode) {
        this.preferredLanguageCode = preferredLanguageCode;
    }
    /**
     * @return Returns the eeAddrLine1.
     */
    public String getEeAddrLine1() {
        return eeAddrLine1;
    }
    /**
     * @param eeAddrLine1 The eeAddrLine1 to set.
     */
    public void setEeAddrLine1(String eeAddrLine1) {
        this.eeAddrLine1 = eeAddrLine1;
    }
    /**
     * @return Returns the eeAddrLine2.
     */
    public String getEeAddrLine2() {
        return eeAddrLine2;
    }
    /**
     * @param eeAddrLine2 The eeAddrLine2 to set.
     */
    public void setEeAddrLine2(String eeAddrLine2) {
        this.eeAddrLine2 = eeAddrLine2;
    }
    /**
     * @return Returns the eeCityName.
     */
    public String getEeCityName() {
        return eeCityName;
    }
    /**
     * @param eeCityName The eeCityName to set.
     */
    public void setEeCityName(String eeCityName) {
        this.eeCityName = eeCityName;
    }
    /**
     * @return Returns the eeStateCode.
     */
    public String getEeStateCode() {
        return eeStateCode;
    }
    /**
     * @param eeStateCode The eeStateCode to set.
     */
    public void setEeStateCode(String eeStateCode) {
        this.eeStateCode = eeStateCode;
    }
    /**
     * @return Returns the eeZipCode.
     */
    public String getEeZipCode() {
        return eeZipCode;
    }
    /**
     * @param eeZipCode The eeZipCode to set.
     */
    public void setEeZipCode(String eeZipCode) {
        this.eeZipCode = eeZipCode;
    }
    /**
     * @return Returns the eeCountryName.
     */
    public String getEeCountryName() {
        return eeCountryName;
    }
    /**
     * @param eeCountryName The eeCountryName to set.
     */
    public void setEeCountryName(String eeCountryName) {
        this.eeCountryName = eeCountryName;
    }
}
