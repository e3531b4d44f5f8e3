package com.teldelor.pension.service.contract.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;
import com.teldelor.pension.service.fund.valueobject.IKitAssetClass;
import com.teldelor.pension.service.fund.valueobject.IKitContractFund;
import com.teldelor.pension.service.fund.valueobject.IKitDIOFundSuiteSelection;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * This value representation class represents the information about a contract
 *
 *
 */

public class IKitContract extends BaseSerializableCloneableObject {

    private static final long serialVersionUID = 1L;

    /**
     * Returned by getDeferTypeTranslated in place of an empty or null deferType.
     */
    public static final String DOLLAR_PERCENT_TYPE = "$%";

    private Integer contractId;

    /**
     * String fields start as the empty string, not null, so their getters return "" until set. The
     * setters accept null, so null is still possible after a set.
     */
    private String status = StringUtils.EMPTY;

    private String teldelorCompanyId = StringUtils.EMPTY;

    private String contractName = StringUtils.EMPTY;

    private String clientName = StringUtils.EMPTY;

    private String contractAccessCode = StringUtils.EMPTY;

    private String giflVersionNo = StringUtils.EMPTY;

    /**
     * Unlike the String fields, giflFee has no empty default and stays null until set.
     */
    private BigDecimal giflFee = null;

    private String lifeStyleSelectedInd = StringUtils.EMPTY;

    private String lifeCycleSelectedInd = StringUtils.EMPTY;

    /**
     * Null until set, as are the other collection and map fields below. Callers must handle null,
     * not only an empty list.
     */
    private List<String> lifeCycleFamilyIndicators;

    private String catchUpContributionsInd = StringUtils.EMPTY;

    private String rothSelectedInd = StringUtils.EMPTY;

    private String iEnrollmentAllowedInd = StringUtils.EMPTY;

    private String aciServiceCode = StringUtils.EMPTY;

    private String aciAnniversaryDate = StringUtils.EMPTY;
    
    private Collection<String> aciAllowableAnniversaryDates;

    private String deferType = StringUtils.EMPTY;

    /**
     * The Integer limit and increment fields are null when unset, so unboxing them to int without
     * a check throws NullPointerException.
     */
    private Integer planDeferLimitPct;

    private Integer planDeferLimitAmt;

    private Integer aciDefDeferIncPct;

    private Integer aciDefDeferIncAmt;

    private Integer aciDefDeferLimitPct;

    private Integer aciDefDeferLimitAmt;

    private Date createdTimestamp;

    /**
     * Primitive boolean, so it reads false until set and cannot show "unknown".
     */
    private boolean definedBenefitContract;

    private String aciEffectiveDate;

    private String aciNewPptApplyDate;

    private String planHighlightsCreatedByJhInd = StringUtils.EMPTY;

    private String productId;

    /**
     * The setter stores the caller's collection itself. Later changes by the caller show up here,
     * and the reverse is also true.
     */
    private Collection<IKitContractFund> funds;
    
    private String onlineBeneficiaryDesignationInd = StringUtils.EMPTY;
    
    private String primaryBeneficiaryMaximumCount;
    
    private String contingentBeneficiaryMaximumCount;
    
    private Integer beneficiaryContentId;
    
    private Integer beneficiaryContentKey;
    
    private String beneficiaryLegalText;

    /**
     * Held as a String, not a boolean, and it has no empty default. isIccAvailable() returns this
     * String, which may be null.
     */
    private String isIccAvailable;

	/**
	 * Stored and returned as the same array reference. Writes through either side change the bytes
	 * held here.
	 */
	private byte[] downloadData;
	
	private Collection<IKitDIOFundSuiteSelection> dioFundSuiteSelections;
	
	private boolean qdiaIndicator;

    private Map<String, IKitAssetClass> assetAllocationFunds;


    /**
     * @return the aciAnniversaryDate
     */
    public String getAciAnniversaryDate() {
        return aciAnniversaryDate;
    }

    /**
     * @param aciAnniversaryDate
     *            the aciAnniversaryDate to set
     */
    public void setAciAnniversaryDate(String aciAnniversaryDate) {
        this.aciAnniversaryDate = aciAnniversaryDate;
    }

    /**
     * @return the funds
     */
    public Collection<IKitContractFund> getFunds() {
        return funds;
    }

    /**
     * @param funds
     *            the funds to set
     */
    public void setFunds(Collection<IKitContractFund> funds) {
        this.funds = funds;
    }

    /**
     * @return the serialversionuid
     */
    static public long getSerialVersionUID() {
        // Static accessor for the serialization version constant. Changing that constant makes
        // earlier serialized instances unreadable.
        return serialVersionUID;
    }

    /**
     * @return the aciDefDeferIncPct
     */
    public Integer getAciDefDeferIncPct() {
        return aciDefDeferIncPct;
    }

    /**
     * @param aciDefDeferIncPct
     *            the aciDefDeferIncPct to set
     */
    public void setAciDefDeferIncPct(Integer aciDefDeferIncPct) {
        this.aciDefDeferIncPct = aciDefDeferIncPct;
    }

    /**
     * @return the aciDefDeferLimitAmt
     */
    public Integer getAciDefDeferLimitAmt() {
        return aciDefDeferLimitAmt;
    }

    /**
     * @param aciDefDeferLimitAmt
     *            the aciDefDeferLimitAmt to set
     */
    public void setAciDefDeferLimitAmt(Integer aciDefDeferLimitAmt) {
        this.aciDefDeferLimitAmt = aciDefDeferLimitAmt;
    }

    /**
     * @return the aciDefDeferLimitPct
     */
    public Integer getAciDefDeferLimitPct() {
        return aciDefDeferLimitPct;
    }

    /**
     * @param aciDefDeferLimitPct
     *            the aciDefDeferLimitPct to set
     */
    public void setAciDefDeferLimitPct(Integer aciDefDeferLimitPct) {
        this.aciDefDeferLimitPct = aciDefDeferLimitPct;
    }

    /**
     * @return the aciDefDeferIncAmt
     */
    public Integer getAciDefDeferIncAmt() {
        return aciDefDeferIncAmt;
    }

    /**
     * @param aciDefLimitIncAmt
     *            the aciDefDeferIncAmt to set
     */
    public void setAciDefDeferIncAmt(Integer aciDefLimitIncAmt) {
        // The parameter name differs from the field, but the value is stored in aciDefDeferIncAmt.
        this.aciDefDeferIncAmt = aciDefLimitIncAmt;
    }

    /**
     * @return the aciServiceCode
     */
    public String getAciServiceCode() {
        return aciServiceCode;
    }

    /**
     * @param aciServiceCode
     *            the aciServiceCode to set
     */
    public void setAciServiceCode(String aciServiceCode) {
        this.aciServiceCode = aciServiceCode;
    }

    /**
     * @return the contractId
     */
    public Integer getContractId() {
        return contractId;
    }

    /**
     * @param contractId
     *            the contractId to set
     */
    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    /**
     * @return the contractName
     */
    public String getContractName() {
        return contractName;
    }

    /**
     * @param contractName
     *            the contractName to set
     */
    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    /**
     * @return the deferType
     */
    public String getDeferType() {
        return deferType;
    }

    /**
     * @return the deferTypeTranslated - "$%" if empty, else deferType
     */
    public String getDeferTypeTranslated() {
        // Both null and "" count as empty and give "$%". A non-empty value, even one made only of
        // spaces, is returned unchanged.
        if (StringUtils.isEmpty(deferType)) {
            return DOLLAR_PERCENT_TYPE;
        }
        else {
            return deferType;
        }
    }

    /**
     * @param deferType
     *            the deferType to set
     */
    public void setDeferType(String deferType) {
        this.deferType = deferType;
    }

    /**
     * @return the giflVersionNo
     */
    public String getGiflVersionNo() {
        return giflVersionNo;
    }

    /**
     * @param giflVersionNo
     *            the giflVersionNo to set
     */
    public void setGiflVersionNo(String giflVersionNo) {
        this.giflVersionNo = giflVersionNo;
    }

    /**
     * @return the teldelorCompanyId
     */
    public String getTeldelorCompanyId() {
        return teldelorCompanyId;
    }

    /**
     * @param teldelorCompanyId
     *            the teldelorCompanyId to set
     */
    public void setTeldelorCompanyId(String teldelorCompanyId) {
        this.teldelorCompanyId = teldelorCompanyId;
    }

    /**
     * @return the planDeferLimitAmt
     */
    public Integer getPlanDeferLimitAmt() {
        return planDeferLimitAmt;
    }

    /**
     * @param planDeferLimitAmt
     *            the planDeferLimitAmt to set
     */
    public void setPlanDeferLimitAmt(Integer planDeferLimitAmt) {
        this.planDeferLimitAmt = planDeferLimitAmt;
    }

    /**
     * @return the planDeferLimitPct
     */
    public Integer getPlanDeferLimitPct() {
        return planDeferLimitPct;
    }

    /**
     * @param planDeferLimitPct
     *            the planDeferLimitPct to set
     */
    public void setPlanDeferLimitPct(Integer planDeferLimitPct) {
        this.planDeferLimitPct = planDeferLimitPct;
    }

    /**
     * @return the rothSelectedInd
     */
    public String getRothSelectedInd() {
        return rothSelectedInd;
    }

    /**
     * @param rothSelectedInd
     *            the rothSelectedInd to set
     */
    public void setRothSelectedInd(String rothSelectedInd) {
        this.rothSelectedInd = rothSelectedInd;
    }

    /**
     * @return the createdTimestamp
     */
    public Date getCreatedTimestamp() {
        return createdTimestamp;
    }

    /**
     * @param createdTimestamp
     *            the createdTimestamp to set
     */
    public void setCreatedTimestamp(Date createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    /**
     * @return the clientName
     */
    public String getClientName() {
        return clientName;
    }

    /**
     * @param clientName
     *            the clientName to set
     */
    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    /**
     * @return the lifeStyleSelectedInd
     */
    public String getLifeStyleSelectedInd() {
        return lifeStyleSelectedInd;
    }

    /**
     * @param lifeStyleSelectedInd
     *            the lifeStyleSelectedInd to set
     */
    public void setLifeStyleSelectedInd(String lifeStyleSelectedInd) {
        this.lifeStyleSelectedInd = lifeStyleSelectedInd;
    }

    /**
     * @return the lifeCycleSelectedInd
     */
    public String getLifeCycleSelectedInd() {
        return lifeCycleSelectedInd;
    }

    /**
     * @param lifeCycleSelectedInd
     *            the lifeCycleSelectedInd to set
     */
    public void setLifeCycleSelectedInd(String lifeCycleSelectedInd) {
        this.lifeCycleSelectedInd = lifeCycleSelectedInd;
    }

    /**
     * @return the catchUpContributionsInd
     */
    public String getCatchUpContributionsInd() {
        return catchUpContributionsInd;
    }

    /**
     * @param catchUpContributionsInd
     *            the catchUpContributionsInd to set
     */
    public void setCatchUpContributionsInd(String catchUpContributionsInd) {
        this.catchUpContributionsInd = catchUpContributionsInd;
    }

    /**
     * @return the aciAllowableAnniversaryDates
     */
    public Collection<String> getAciAllowableAnniversaryDates() {
        return aciAllowableAnniversaryDates;
    }

    /**
     * @param aci_allowable_anniversary_dates
     *            the aciAllowableAnniversaryDates to set
     */
    public void setAciAllowableAnniversaryDates(Collection<String> aci_allowable_anniversary_dates) {
        // Keeps the caller's collection by reference and does not copy it.
        aciAllowableAnniversaryDates = aci_allowable_anniversary_dates;
    }

    /**
     * @return the iEnrollmentAllowedInd
     */
    public String getIEnrollmentAllowedInd() {
        return iEnrollmentAllowedInd;
    }

    /**
     * @param enrollmentAllowedInd
     *            the iEnrollmentAllowedInd to set
     */
    public void setIEnrollmentAllowedInd(String enrollmentAllowedInd) {
        // The getter and setter use the IEnrollment spelling, while the field is
        // iEnrollmentAllowedInd.
        iEnrollmentAllowedInd = enrollmentAllowedInd;
    }

    /**
     * Status of the contract.
     * 
     * @return the status
     */
    public String getStatus() {
        return status;
    }

    /**
     * Set status of the contract.
     * 
     * @param status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getContractAccessCode() {
        return contractAccessCode;
    }

    public void setContractAccessCode(String contractAccessCode) {
        this.contractAccessCode = contractAccessCode;
    }

    /**
     * @return the definedBenefitContract
     */
    public boolean isDefinedBenefitContract() {
        return definedBenefitContract;
    }

    /**
     * @param definedBenefitContract
     *            the definedBenefitContract to set
     */
    public void setDefinedBenefitContract(boolean definedBenefitContract) {
        this.definedBenefitContract = definedBenefitContract;
    }

    /**
     * @return the planHighlightsCreatedByJhInd
     */
    public String getPlanHighlightsCreatedByJhInd() {
        return planHighlightsCreatedByJhInd;
    }

    /**
     * @param planHighlightsCreatedByJhInd
     *            the planHighlightsCreatedByJhInd to set
     */
    public void setPlanHighlightsCreatedByJhInd(String planHighlightsCreatedByJhInd) {
        this.planHighlightsCreatedByJhInd = planHighlightsCreatedByJhInd;
    }

    /**
     * @return the lifeCycleFamilyIndicators
     */
    public List<String> getLifeCycleFamilyIndicators() {
        return lifeCycleFamilyIndicators;
    }

    /**
     * @param lifeCycleFamilyIndicators
     *            the lifeCycleFamilyIndicators to set
     */
    public void setLifeCycleFamilyIndicators(List<String> lifeCycleFamilyIndicators) {
        this.lifeCycleFamilyIndicators = lifeCycleFamilyIndicators;
    }

    public String getAciEffectiveDate() {
        return aciEffectiveDate;
    }

    public void setAciEffectiveDate(String aciEffectiveDate) {
        this.aciEffectiveDate = aciEffectiveDate;
    }

    public String getAciNewPptApplyDate() {
        return aciNewPptApplyDate;
    }

    public void setAciNewPptApplyDate(String aciNewPptApplyDate) {
        this.aciNewPptApplyDate = aciNewPptApplyDate;
    }
    
	/**
     * @return the onlineBeneficiaryDesignationInd
     */
    public String getOnlineBeneficiaryDesignationInd() {
        return onlineBeneficiaryDesignationInd;
    }

    /**
     * @param onlineBeneficiaryDesignationInd the onlineBeneficiaryDesignationInd to set
     */
    public void setOnlineBeneficiaryDesignationInd(
            String onlineBeneficiaryDesignationInd) {
        this.onlineBeneficiaryDesignationInd = onlineBeneficiaryDesignationInd;
    }

    /**
     * @return the primaryBeneficiaryMaximumCount
     */
    public String getPrimaryBeneficiaryMaximumCount() {
        return primaryBeneficiaryMaximumCount;
    }

    /**
     * @param primaryBeneficiaryMaximumCount the primaryBeneficiaryMaximumCount to set
     */
    public void setPrimaryBeneficiaryMaximumCount(
            String primaryBeneficiaryMaximumCount) {
        this.primaryBeneficiaryMaximumCount = primaryBeneficiaryMaximumCount;
    }

    /**
     * @return the contingentBeneficiaryMaximumCount
     */
    public String getContingentBeneficiaryMaximumCount() {
        return contingentBeneficiaryMaximumCount;
    }

    /**
     * @param contingentBeneficiaryMaximumCount the contingentBeneficiaryMaximumCount to set
     */
    public void setContingentBeneficiaryMaximumCount(
            String contingentBeneficiaryMaximumCount) {
        this.contingentBeneficiaryMaximumCount = contingentBeneficiaryMaximumCount;
    }

    /**
     * @return the beneficiaryContentId
     */
    public Integer getBeneficiaryContentId() {
        return beneficiaryContentId;
    }

    /**
     * @param beneficiaryContentId the beneficiaryContentId to set
     */
    public void setBeneficiaryContentId(Integer beneficiaryContentId) {
        this.beneficiaryContentId = beneficiaryContentId;
    }

    /**
     * @return the beneficiaryContentKey
     */
    public Integer getBeneficiaryContentKey() {
        return beneficiaryContentKey;
    }

    /**
     * @param beneficiaryContentKey the beneficiaryContentKey to set
     */
    public void setBeneficiaryContentKey(Integer beneficiaryContentKey) {
        this.beneficiaryContentKey = beneficiaryContentKey;
    }

    /**
     * @return the beneficiaryLegalText
     */
    public String getBeneficiaryLegalText() {
        return beneficiaryLegalText;
    }

    /**
     * @param beneficiaryLegalText the beneficiaryLegalText to set
     */
    public void setBeneficiaryLegalText(String beneficiaryLegalText) {
        this.beneficiaryLegalText = beneficiaryLegalText;
    }

    /**
     * @return the giflFee
     */
    public BigDecimal getGiflFee() {
        return giflFee;
    }

    /**
     * @param giflFee the giflFee to set
     */
    public void setGiflFee(BigDecimal giflFee) {
        this.giflFee = giflFee;
    }

    /**
     * @return the iccAvailable
     */
    public String isIccAvailable() {
        // Returns the String field as is, not a boolean.
        return isIccAvailable;
    }

    /**
     * @param iccAvailable the iccAvailable to set
     */
    public void setIccAvailable(String iccAvailable) {
        this.isIccAvailable = iccAvailable;
    }

	/**
	 * @return the downloadData
	 */
	public byte[] getDownloadData() {
		return downloadData;
	}

	/**
	 * @param downloadData the downloadData to set
	 */
	public void setDownloadData(byte[] downloadData) {
		this.downloadData = downloadData;
	}

    /**
     * @return the productId
     */
    public String getProductId() {
        return productId;
    }

    /**
     * @param productId
     *            the productId to set
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

	/**
	 * @return the dioFundSuiteSelection
	 */
	public Collection<IKitDIOFundSuiteSelection> getDIOFundSuiteSelection() {
		// The accessor names are singular, but they read and write the dioFundSuiteSelections
		// collection, stored by reference.
		return dioFundSuiteSelections;
	}

	/**
	 * @param dioFundSuiteSelection the dioFundSuiteSelection to set
	 */
	public void setDIOFundSuiteSelection(
			Collection<IKitDIOFundSuiteSelection> dioFundSuiteSelection) {
		this.dioFundSuiteSelections = dioFundSuiteSelection;
	}
	/**
	 * Primitive boolean, false until set.
	 */
	public boolean isQdiaIndicator() {
		return qdiaIndicator;
	}

	public void setQdiaIndicator(boolean qdiaIndicator) {
		this.qdiaIndicator = qdiaIndicator;
	}

	/**
	 * The map is returned and stored by reference, and it is null until set.
	 */
	public Map<String, IKitAssetClass> getAssetAllocationFunds() {
		return assetAllocationFunds;
	}

	public void setAssetAllocationFunds(
			Map<String, IKitAssetClass> assetAllocationFunds) {
		this.assetAllocationFunds = assetAllocationFunds;
	}


}
