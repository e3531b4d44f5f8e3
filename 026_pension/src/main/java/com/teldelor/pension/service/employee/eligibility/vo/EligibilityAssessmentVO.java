/*
 * Carries the inputs of one eligibility assessment in mutable fields that are read and written
 * only through plain accessors. There are no checks, defaults or derived values. Callers fill in
 * the contract, profile and date fields, the money type data and the EC, AE and reassessment
 * flags, then read them back later; the class holds no logic that links one field to another.
 */
package com.teldelor.pension.service.employee.eligibility.vo;

import com.teldelor.pension.service.contract.valueobject.ContractMoneyTypeEligibilityVO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class EligibilityAssessmentVO {

    /**
     * Boolean flags start as false. The accessors drop the "is" prefix of these field names
     * (isECTurnedOn pairs with setECTurnedOn), so bean-style property names lack that prefix too.
     */
    private boolean isECTurnedOn;
    private boolean isAETurnedOn;
    private boolean isReassessmentRequest;

    /**
     * Null until set. contractId, by contrast, is an int and reads 0 when unset, so a 0 there
     * cannot be told apart from a contract that was never filled in.
     */
    private BigDecimal profileId;
    private int contractId;
    /**
     * Every Date field stores the caller's mutable Date instance as given and returns that same
     * instance, not a copy.
     */
    private Date mfcContractEnrollmentDate;
    private Date earliestPED;
    /**
     * The list reference is stored and returned unchanged, so a change made through it by any
     * holder shows up in this object.
     */
    private List<ContractMoneyTypeEligibilityVO> contractMoneyTypeEligibilityVO;
    private Date eventLastUpdatedTS;
    private Date payrollApplicableDate;
    private Date planEntryDate;

    private String requestType;
    private String enrollmentMethodCode;
    /**
     * Held as one String rather than a collection; this class never parses or splits it.
     */
    private String moneyTypeList;
    /**
     * Kept as a String, so null, empty and any code value are all accepted without checks.
     */
    private String planEligibleInd;
    private String moneyTypeId;

    public BigDecimal getProfileId() {
        return profileId;
    }

    public void setProfileId(BigDecimal profileId) {
        this.profileId = profileId;
    }

    public String getMoneyTypeId() {
        return moneyTypeId;
    }

    public void setMoneyTypeId(String moneyTypeId) {
        this.moneyTypeId = moneyTypeId;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public Date getMfcContractEnrollmentDate() {
        return mfcContractEnrollmentDate;
    }

    public void setMfcContractEnrollmentDate(Date mfcContractEnrollmentDate) {
        this.mfcContractEnrollmentDate = mfcContractEnrollmentDate;
    }

    public Date getEarliestPED() {
        return earliestPED;
    }

    public void setEarliestPED(Date earliestPED) {
        this.earliestPED = earliestPED;
    }

    public List<ContractMoneyTypeEligibilityVO> getContractMoneyTypeEligibilityVO() {
        return this.contractMoneyTypeEligibilityVO;
    }

    public void setContractMoneyTypeEligibilityVO(List<ContractMoneyTypeEligibilityVO> contractMoneyTypeEligibilityVO) {
        this.contractMoneyTypeEligibilityVO = contractMoneyTypeEligibilityVO;
    }

    public String getRequestType() {
        return this.requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getEnrollmentMethodCode() {
        return this.enrollmentMethodCode;
    }

    public void setEnrollmentMethodCode(String enrollmentMethodCode) {
        this.enrollmentMethodCode = enrollmentMethodCode;
    }

    public boolean isECTurnedOn() {
        return this.isECTurnedOn;
    }

    public void setECTurnedOn(boolean isECTurnedOn) {
        this.isECTurnedOn = isECTurnedOn;
    }

    public boolean isAETurnedOn() {
        return this.isAETurnedOn;
    }

    public void setAETurnedOn(boolean isAETurnedOn) {
        this.isAETurnedOn = isAETurnedOn;
    }

    public String getMoneyTypeList() {
        return this.moneyTypeList;
    }

    public void setMoneyTypeList(String moneyTypeList) {
        this.moneyTypeList = moneyTypeList;
    }

    public String getPlanEligibleInd() {
        return this.planEligibleInd;
    }

    public void setPlanEligibleInd(String planEligibleInd) {
        this.planEligibleInd = planEligibleInd;
    }

    public boolean isReassessmentRequest() {
        return this.isReassessmentRequest;
    }

    public void setReassessmentRequest(boolean isReassessmentRequest) {
        this.isReassessmentRequest = isReassessmentRequest;
    }

    public Date getEventLastUpdatedTS() {
        return this.eventLastUpdatedTS;
    }

    public void setEventLastUpdatedTS(Date eventLastUpdatedTS) {
        this.eventLastUpdatedTS = eventLastUpdatedTS;
    }

    public Date getPayrollApplicableDate() {
        return this.payrollApplicableDate;
    }

    public void setPayrollApplicableDate(Date payrollApplicableDate) {
        this.payrollApplicableDate = payrollApplicableDate;
    }

    public Date getPlanEntryDate() {
        return this.planEntryDate;
    }

    public void setPlanEntryDate(Date planEntryDate) {
        this.planEntryDate = planEntryDate;
    }
}
