package com.teldelor.pension.service.pif.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;
import com.teldelor.pension.service.contract.valueobject.DayOfYear;
import com.teldelor.pension.service.pif.util.PIFConstants;

import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * General plan details. The safe harbor, QACA and forfeiture reallocation flags are held as code
 * strings and turned into text only by the matching Display getters.
 */
public class PlanGeneralInfoVO extends BaseSerializableCloneableObject {

    private static final long serialVersionUID = 1L;

    private String teldelorCompanyId;

    private String planName;

    /**
     * Integer rather than int, so a contract number can be absent and reads null until set.
     */
    private Integer contractNumber;

    private String employerTaxIdentificationNumber;

    private String irsPlanNumber;

    /**
     * The Date is stored and returned as the same object, so a caller that changes it changes this
     * value too.
     */
    private Date planEffectiveDate;

    private DayOfYear planYearEnd;

    private String isSafeHarborPlan;

    private String isQacaIncluded;

    private String isForfeitureReallocationAllowed;

    private String tpaFirmName;

    /**
     * Firm id and firm name are set separately; nothing here keeps them consistent.
     */
    private Integer tpaFirmId;

    private String contractName;

    private String planType;

    private String productId;

    /**
     * Primitive, so it reads false when never set, unlike the object fields, which read null.
     * Under JavaBeans naming, isIs457Plan and setIs457Plan expose a property called is457Plan;
     * renaming either breaks that pairing.
     */
    private boolean is457Plan;

    /**
     * @return Returns the teldelorCompanyId.
     */
    public String getTeldelorCompanyId() {
        return teldelorCompanyId;
    }

    /**
     * @param teldelorCompanyId
     *            The teldelorCompanyId to set.
     */
    public void setTeldelorCompanyId(String teldelorCompanyId) {
        this.teldelorCompanyId = teldelorCompanyId;
    }

    /**
     * @return Returns the planName.
     */
    public String getPlanName() {
        return planName;
    }

    /**
     * @param planName
     *            The planName to set.
     */
    public void setPlanName(String planName) {
        this.planName = planName;
    }

    /**
     * @return Returns the contractNumber.
     */
    public Integer getContractNumber() {
        return contractNumber;
    }

    /**
     * @param contractNumber
     *            The contractNumber to set.
     */
    public void setContractNumber(Integer contractNumber) {
        this.contractNumber = contractNumber;
    }

    /**
     * @return Returns the employerTaxIdentificationNumber.
     */
    public String getEmployerTaxIdentificationNumber() {
        return employerTaxIdentificationNumber;
    }

    /**
     * @param employerTaxIdentificationNumber
     *            The employerTaxIdentificationNumber to set.
     */
    public void setEmployerTaxIdentificationNumber(String employerTaxIdentificationNumber) {
        this.employerTaxIdentificationNumber = employerTaxIdentificationNumber;
    }

    /**
     * @return Returns the irsPlanNumber.
     */
    public String getIrsPlanNumber() {
        return irsPlanNumber;
    }

    /**
     * @param irsPlanNumber
     *            The irsPlanNumber to set.
     */
    public void setIrsPlanNumber(String irsPlanNumber) {
        this.irsPlanNumber = irsPlanNumber;
    }

    /**
     * @return Returns the planEffectiveDate.
     */
    public Date getPlanEffectiveDate() {
        return planEffectiveDate;
    }

    /**
     * @param planEffectiveDate
     *            The planEffectiveDate to set.
     */
    public void setPlanEffectiveDate(Date planEffectiveDate) {
        this.planEffectiveDate = planEffectiveDate;
    }

    /**
     * @return Returns the planYearEnd.
     */
    public DayOfYear getPlanYearEnd() {
        return planYearEnd;
    }

    /**
     * @param planYearEnd
     *            The new planYearEnd.
     */
    public void setPlanYearEnd(DayOfYear planYearEnd) {
        this.planYearEnd = planYearEnd;
    }

    /**
     * @return Returns the isSafeHarborPlan.
     */
    public String getIsSafeHarborPlan() {
        return isSafeHarborPlan;
    }

    /**
     * @param isSafeHarborPlan
     *            The isSafeHarborPlan to set.
     */
    public void setIsSafeHarborPlan(String isSafeHarborPlan) {
        this.isSafeHarborPlan = isSafeHarborPlan;
    }

    /**
     * @return Returns the decoded isSafeHarborPlan.
     */
    public String getIsSafeHarborPlanDisplay() {
        // Looks the code up in PIFConstants.codeDesc. A code with no entry gives an empty string,
        // never null, because defaultString maps null to "".
        return StringUtils.defaultString(PIFConstants.codeDesc.get(getIsSafeHarborPlan()));
    }

    /**
     * @return Returns the isQacaIncluded.
     */
    public String getIsQacaIncluded() {
        return isQacaIncluded;
    }

    /**
     * @param isQacaIncluded
     *            The isQacaIncluded to set.
     */
    public void setIsQacaIncluded(String isQacaIncluded) {
        this.isQacaIncluded = isQacaIncluded;
    }

    /**
     * @return Returns the decoded isQacaIncluded.
     */
    public String getIsQacaIncludedDisplay() {
        // Same lookup as the safe harbor display; an unmapped QACA code shows as an empty string.
        return StringUtils.defaultString(PIFConstants.codeDesc.get(getIsQacaIncluded()));
    }

    /**
     * @return Returns the isForfeitureReallocationAllowed.
     */
    public String getIsForfeitureReallocationAllowed() {
        return isForfeitureReallocationAllowed;
    }

    /**
     * @param isForfeitureReallocationAllowed
     *            The isForfeitureReallocationAllowed to set.
     */
    public void setIsForfeitureReallocationAllowed(String isForfeitureReallocationAllowed) {
        this.isForfeitureReallocationAllowed = isForfeitureReallocationAllowed;
    }

    /**
     * @return Returns the decoded isForfeitureReallocationAllowed.
     */
    public String getIsForfeitureReallocationAllowedDisplay() {
        // Same lookup again. The raw getter still returns the code itself, so callers that need
        // the code must use that getter instead of this one.
        return StringUtils.defaultString(PIFConstants.codeDesc.get(getIsForfeitureReallocationAllowed()));
    }

    /**
     * @return Returns the tpaFirmName.
     */
    public String getTpaFirmName() {
        return tpaFirmName;
    }

    /**
     * @param tpaFirmName
     *            The tpaFirmName to set.
     */
    public void setTpaFirmName(String tpaFirmName) {
        this.tpaFirmName = tpaFirmName;
    }

    /**
     * @return Returns the tpaFirmId.
     */
    public Integer getTpaFirmId() {
        return tpaFirmId;
    }

    /**
     * @param tpaFirmId
     *            The tpaFirmId to set.
     */
    public void setTpaFirmId(Integer tpaFirmId) {
        this.tpaFirmId = tpaFirmId;
    }
    
    /**
     * @return Returns the contractName.
     */
    public String getContractName() {
        return contractName;
    }

    /**
     * @param contractName
     *            The contractName to set.
     */
    public void setContractName(String contractName) {
        this.contractName = contractName;
    }
    
    /**
     * @return Returns the planType.
     */
    public String getPlanType() {
        return planType;
    }

    /**
     * @param planType
     *            The planType to set.
     */
    public void setPlanType(String planType) {
        this.planType = planType;
    }
    
    /**
     * @return Returns the productId.
     */
    public String getProductId() {
        return productId;
    }

    /**
     * @param productId
     *            The productId to set.
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }
    
	/**
	 * @return the is457Plan
	 */
	public boolean isIs457Plan() {
		return is457Plan;
	}

	/**
	 * @param is457Plan the is457Plan to set
	 */
	public void setIs457Plan(boolean is457Plan) {
		this.is457Plan = is457Plan;
	}

	
}
