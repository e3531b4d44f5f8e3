/*
 * Holds one contract's QDIA notification data as plain mutable properties with no checks, defaults
 * or derived values. Each getter returns exactly what its setter last stored, or null until set;
 * contractId is the one exception and reads 0. Dates are java.util.Date, the opt-out deadline and
 * deferral limits are BigDecimal, and all other values, including the indicators and the default
 * deferral percentage, stay text.
 */
package com.teldelor.pension.service.order.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Contract level data of a QDIA notification: the contract, its plan and address, the plan
 * contact and the automatic enrollment and deferral settings.
 * 
 * @see com.teldelor.pension.service.order.valueobject.QDIANotificationXmlData
 * 
 */
public class QDIAContractData implements Serializable {
    /**
     * Kept at 1L so that, under Java serialization, instances written before compatible field
     * changes can still be read; changing it makes earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The database date the row was read on (the column is spelled SYSETM_DATE).
     */
    private Date sysetmDate;
    /**
     * A primitive int, so an unset contract reads as 0 rather than null, unlike every other field
     * here.
     */
    private int contractId;
    private String teldelorCompanyID;
    private String contractName;
    private String clientName;
    private String planName;
    private String addrLine1;
    private String addrLine2;
    private String cityName;
    private String stateCode;
    private String zipCode;
    private String countryName;
    private String mainGroupFieldOfficeNo;
    private String groupFieldOfficeNo;
    private String primaryContactFirstName;
    private String primaryContactLastName;
    private String primaryContactPhoneNo;
    /**
     * The automatic enrollment service indicator, Y or N.
     */
    private String aeServiceInd;
    /**
     * How the plan deferral limit is given: % or $.
     */
    private String deferType;
    /**
     * The default deferral percentage.
     */
    private String defDeferPct;
    /**
     * Like sysetmDate, a mutable java.util.Date held by reference.
     */
    private Date aePlanEntryDate;
    private String aeFreqPlanEntry;
    /**
     * BigDecimal with no scale or rounding applied here; compare with compareTo, since
     * BigDecimal.equals also compares scale, so 5 and 5.0 are not equal.
     */
    private BigDecimal aeOptOutDeadline;
    /**
     * Only one of planDeferLimitPct and planDeferLimitAmt matters, as chosen by deferType, but
     * nothing here enforces that: both, one or neither may be set whatever deferType holds.
     */
    private BigDecimal planDeferLimitPct;
    private BigDecimal planDeferLimitAmt;
    /**
     * The individual securities indicator, Y or N.
     */
    private String individSecur;
    private String dioRestrictions;
    private String qdiaImposeRestrictionInd;

    /**
     * Returns the stored Date instance itself, not a copy, so changing the returned object changes
     * this data as well.
     */
    public Date getSysetmDate() {
        return sysetmDate;
    }

    /**
     * Stores the caller's Date instance, so later changes the caller makes to that object show
     * through this getter.
     */
    public void setSysetmDate(Date sysetmDate) {
        this.sysetmDate = sysetmDate;
    }

    public int getContractId() {
        return contractId;
    }

    /**
     * No range check; a negative or zero number is kept as given.
     */
    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public String getTeldelorCompanyID() {
        return teldelorCompanyID;
    }

    public void setTeldelorCompanyID(String teldelorCompanyID) {
        this.teldelorCompanyID = teldelorCompanyID;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getAddrLine1() {
        return addrLine1;
    }

    public void setAddrLine1(String addrLine1) {
        this.addrLine1 = addrLine1;
    }

    public String getAddrLine2() {
        return addrLine2;
    }

    public void setAddrLine2(String addrLine2) {
        this.addrLine2 = addrLine2;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getMainGroupFieldOfficeNo() {
        return mainGroupFieldOfficeNo;
    }

    public void setMainGroupFieldOfficeNo(String mainGroupFieldOfficeNo) {
        this.mainGroupFieldOfficeNo = mainGroupFieldOfficeNo;
    }

    public String getGroupFieldOfficeNo() {
        return groupFieldOfficeNo;
    }

    public void setGroupFieldOfficeNo(String groupFieldOfficeNo) {
        this.groupFieldOfficeNo = groupFieldOfficeNo;
    }

    public String getPrimaryContactFirstName() {
        return primaryContactFirstName;
    }

    public void setPrimaryContactFirstName(String primaryContactFirstName) {
        this.primaryContactFirstName = primaryContactFirstName;
    }

    public String getPrimaryContactLastName() {
        return primaryContactLastName;
    }

    public void setPrimaryContactLastName(String primaryContactLastName) {
        this.primaryContactLastName = primaryContactLastName;
    }

    public String getPrimaryContactPhoneNo() {
        return primaryContactPhoneNo;
    }

    public void setPrimaryContactPhoneNo(String primaryContactPhoneNo) {
        this.primaryContactPhoneNo = primaryContactPhoneNo;
    }

    public String getAeServiceInd() {
        return aeServiceInd;
    }

    public void setAeServiceInd(String aeServiceInd) {
        this.aeServiceInd = aeServiceInd;
    }

    public String getDeferType() {
        return deferType;
    }

    public void setDeferType(String deferType) {
        this.deferType = deferType;
    }

    /**
     * The default deferral percentage is text, so any parsing into a number is left to the caller,
     * and a malformed value is not rejected here.
     */
    public String getDefDeferPct() {
        return defDeferPct;
    }

    public void setDefDeferPct(String defDeferPct) {
        this.defDeferPct = defDeferPct;
    }

    public Date getAePlanEntryDate() {
        return aePlanEntryDate;
    }

    /**
     * Keeps the caller's Date object by reference, the same as setSysetmDate.
     */
    public void setAePlanEntryDate(Date aePlanEntryDate) {
        this.aePlanEntryDate = aePlanEntryDate;
    }

    public String getAeFreqPlanEntry() {
        return aeFreqPlanEntry;
    }

    public void setAeFreqPlanEntry(String aeFreqPlanEntry) {
        this.aeFreqPlanEntry = aeFreqPlanEntry;
    }

    /**
     * BigDecimal is immutable, so sharing the returned value needs no copy, unlike the Date
     * getters.
     */
    public BigDecimal getAeOptOutDeadline() {
        return aeOptOutDeadline;
    }

    public void setAeOptOutDeadline(BigDecimal aeOptOutDeadline) {
        this.aeOptOutDeadline = aeOptOutDeadline;
    }

    public BigDecimal getPlanDeferLimitPct() {
        return planDeferLimitPct;
    }

    /**
     * Set independently of deferType and of planDeferLimitAmt; keeping the two limits consistent
     * is up to the caller.
     */
    public void setPlanDeferLimitPct(BigDecimal planDeferLimitPct) {
        this.planDeferLimitPct = planDeferLimitPct;
    }

    public BigDecimal getPlanDeferLimitAmt() {
        return planDeferLimitAmt;
    }

    public void setPlanDeferLimitAmt(BigDecimal planDeferLimitAmt) {
        this.planDeferLimitAmt = planDeferLimitAmt;
    }

    /**
     * Returns the individual securities indicator as stored, with no trimming or check that it is
     * Y or N.
     */
    public String getIndividSecur() {
        return individSecur;
    }

    public void setIndividSecur(String individSecur) {
        this.individSecur = individSecur;
    }

    public String getDioRestrictions() {
        return dioRestrictions;
    }

    /**
     * Any text is accepted, including null or an empty string; no set of allowed values is
     * enforced.
     */
    public void setDioRestrictions(String dioRestrictions) {
        this.dioRestrictions = dioRestrictions;
    }

    public String getQdiaImposeRestrictionInd() {
        return qdiaImposeRestrictionInd;
    }

    /**
     * Stored as given, with no validation; like the other indicators it is not trimmed, so a
     * padded value keeps its spaces.
     */
    public void setQdiaImposeRestrictionInd(String qdiaImposeRestrictionInd) {
        this.qdiaImposeRestrictionInd = qdiaImposeRestrictionInd;
    }
}
