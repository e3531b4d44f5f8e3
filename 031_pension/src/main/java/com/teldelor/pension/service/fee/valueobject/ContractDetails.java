/*
 * Holds one contract's attributes as a mutable serializable bean that callers fill through setters
 * and read through getters. Most setters store their argument unchanged, but productType,
 * giflVersion and contractStatementType are trimmed on the way in. The predicates
 * isDefinedBenefitContract, isBDContract and isPinpointContract are computed on every call from
 * the current productType or pricingMethodCode, so they always reflect the last value set. The two
 * Boolean indicators read an unset value as false, and toString renders only a subset of the
 * fields.
 */
package com.teldelor.pension.service.fee.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * No constructor is declared, so a new instance starts with every reference field null, int counts
 * at 0 and boolean flags false until the setters run.
 */
public class ContractDetails
        implements Serializable {

    /**
     * Fixed version id; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String companyCode;

    private String contractName1;

    private String contractName2;

    private Date contractEffectiveDate;

    private BigDecimal contractAssets;

    /**
     * Null only before setProductType is first called, because the setter turns null into an empty
     * string; the product predicates below handle both cases.
     */
    private String productType;

    private int numberOfParticipants;

    /**
     * Stored exactly as given, without the trimming productType gets, so callers comparing it must
     * allow for padding.
     */
    private String svfIndicator;

    private String giaIndicator;

    private String contractStatus;

    /**
     * Trimmed by its setter, but unlike productType a null argument stays null.
     */
    private String giflVersion;

    private ContractClass contractClass;

    private int numberOfFundsSelected;

    private int numberOfUnitisedFundsSelected;

    private boolean passiveTrusteeContract;

    private String stmtFrequency;

    private String contractStatementType;

    private String pricingMethodCode;

    private String pricingOptionCode;

    private String pureJhAdjustmentIndicator;

    private String trusteeFeeIndicator;

    /**
     * The is-prefixed field name yields the accessor pair isBundledContract and
     * setBundledContract; it defaults to false.
     */
    private boolean isBundledContract;

    /**
     * Kept as raw text; nothing in this class parses it as a date.
     */
    private String contractStatementTypeBatchDate;

    /**
     * The five unrounded average values are stored at whatever scale the caller supplies and are
     * left out of toString.
     */
    private BigDecimal unroundedAverageFerRate;

    private BigDecimal unroundedAverageJhRevenue;

    private BigDecimal unroundedAverageAmcRate;

    private BigDecimal unroundedAverageSsfRate;

    private BigDecimal unroundedAverageUruRate;

    /**
     * Wrapper type so that "never set" (null) can be told apart from false inside the class; the
     * getter still reports null as false.
     */
    private Boolean isJhiIndicator;

    private Boolean isSvpIndicator;

    private String proposalPricingCharge;

    /**
     * @return the companyCode
     */
    public String getCompanyCode() {
        return companyCode;
    }

    /**
     * @param companyCode
     *            the companyCode to set
     */
    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    /**
     * @return the contractName1
     */
    public String getContractName1() {
        return contractName1;
    }

    /**
     * @param contractName1
     *            the contractName1 to set
     */
    public void setContractName1(String contractName1) {
        this.contractName1 = contractName1;
    }

    /**
     * @return the contractName2
     */
    public String getContractName2() {
        return contractName2;
    }

    /**
     * @param contractName2
     *            the contractName2 to set
     */
    public void setContractName2(String contractName2) {
        this.contractName2 = contractName2;
    }

    /**
     * @return the contractEffectiveDate
     */
    public Date getContractEffectiveDate() {
        return contractEffectiveDate;
    }

    /**
     * @param contractEffectiveDate
     *            the contractEffectiveDate to set
     */
    public void setContractEffectiveDate(Date contractEffectiveDate) {
        this.contractEffectiveDate = contractEffectiveDate;
    }

    /**
     * @return the contractAssets
     */
    public BigDecimal getContractAssets() {
        return contractAssets;
    }

    /**
     * @param contractAssets
     *            the contractAssets to set
     */
    public void setContractAssets(BigDecimal contractAssets) {
        this.contractAssets = contractAssets;
    }

    /**
     * @return the productType
     */
    public String getProductType() {
        return productType;
    }

    /**
     * @param productType
     *            the productType to set
     */
    public void setProductType(String productType) {
        // trimToEmpty turns null into "" and strips padding, so an input of "  DB06 " is stored as
        // "DB06" and then satisfies isDefinedBenefitContract.
        this.productType = StringUtils.trimToEmpty(productType);
    }

    /**
     * @return the numberOfParticipants
     */
    public int getNumberOfParticipants() {
        return numberOfParticipants;
    }

    /**
     * @param numberOfParticipants
     *            the numberOfParticipants to set
     */
    public void setNumberOfParticipants(int numberOfParticipants) {
        this.numberOfParticipants = numberOfParticipants;
    }

    /**
     * @return the svfIndicator
     */
    public String getSvfIndicator() {
        return svfIndicator;
    }

    /**
     * @param svfIndicator
     *            the svfIndicator to set
     */
    public void setSvfIndicator(String svfIndicator) {
        this.svfIndicator = svfIndicator;
    }

    /**
     * @return the giaIndicator
     */
    public String getGiaIndicator() {
        return giaIndicator;
    }

    /**
     * @param giaIndicator
     *            the giaIndicator to set
     */
    public void setGiaIndicator(String giaIndicator) {
        this.giaIndicator = giaIndicator;
    }

    /**
     * @return the contractStatus
     */
    public String getContractStatus() {
        return contractStatus;
    }

    /**
     * @param contractStatus
     *            the contractStatus to set
     */
    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    /**
     * @return the giflVersion
     */
    public String getGiflVersion() {
        return giflVersion;
    }

    /**
     * @param giflVersion
     *            the giflVersion to set
     */
    public void setGiflVersion(String giflVersion) {
        // StringUtils.trim strips surrounding whitespace but returns null for null, so this field
        // can remain null after the call.
        this.giflVersion = StringUtils.trim(giflVersion);
    }

    /**
     * @return the contractClass
     */
    public ContractClass getContractClass() {
        return contractClass;
    }

    /**
     * @param contractClass
     *            the contractClass to set
     */
    public void setContractClass(ContractClass contractClass) {
        this.contractClass = contractClass;
    }

    /**
     * This method return true for below products
     * <p/>
     * DB06, DBNY06
     */
    public boolean isDefinedBenefitContract() {
        // The constant goes first in each equals call, so a null productType gives false rather
        // than a NullPointerException; the match is exact and case-sensitive, so "db06" gives
        // false.
        if ("DB06".equals(this.productType) || "DBNY06".equals(this.productType)) {
            return true;
        }
        return false;
    }

    public boolean isBDContract() {
        // Same null-tolerant exact match: "ARABDY" gives true, while "ARABD " only matches if it
        // came through setProductType, which trims it.
        if ("ARABD".equals(this.productType) || "ARABDY".equals(this.productType)) {
            return true;
        }
        return false;
    }

    public int getNumberOfFundsSelected() {
        return numberOfFundsSelected;
    }

    public void setNumberOfFundsSelected(int numberOfFundsSelected) {
        this.numberOfFundsSelected = numberOfFundsSelected;
    }

    public int getNumberOfUnitisedFundsSelected() {
        return numberOfUnitisedFundsSelected;
    }

    public void setNumberOfUnitisedFundsSelected(int numberOfUnitisedFundsSelected) {
        this.numberOfUnitisedFundsSelected = numberOfUnitisedFundsSelected;
    }

    public boolean isPassiveTrusteeContract() {
        return passiveTrusteeContract;
    }

    public void setPassiveTrusteeContract(boolean passiveTrusteeContract) {
        this.passiveTrusteeContract = passiveTrusteeContract;
    }

    /**
     * @return the stmtFrequency
     */
    public String getStmtFrequency() {
        return stmtFrequency;
    }

    /**
     * @param stmtFrequency
     *            the stmtFrequency to set
     */
    public void setStmtFrequency(String stmtFrequency) {
        this.stmtFrequency = stmtFrequency;
    }

    /**
     * @return the contractStatementType
     */
    public String getContractStatementType() {
        return contractStatementType;
    }

    /**
     * @param contractStatementType
     *            the contractStatementType to set
     */
    public void setContractStatementType(String contractStatementType) {
        // Trimmed like giflVersion; a null argument stays null.
        this.contractStatementType = StringUtils.trim(contractStatementType);
    }

    /**
     * @return the pricingMethodCode
     */
    public String getPricingMethodCode() {
        return pricingMethodCode;
    }

    /**
     * @param pricingMethodCode
     *            the pricingMethodCode to set
     */
    public void setPricingMethodCode(String pricingMethodCode) {
        // Stored untrimmed, so a value of "PPN " would make isPinpointContract return false.
        this.pricingMethodCode = pricingMethodCode;
    }

    public String getPricingOptionCode() {
        return pricingOptionCode;
    }

    public void setPricingOptionCode(String pricingOptionCode) {
        this.pricingOptionCode = pricingOptionCode;
    }

    /**
     * @return Returns a boolean based on pricing method
     */
    public boolean isPinpointContract() {
        // Exact, case-sensitive match against the constant; a null pricingMethodCode gives false
        // without an exception.
        if ("PPN".equals(pricingMethodCode)) {
            return true;
        }
        return false;
    }

    public String getPureJhAdjustmentIndicator() {
        return pureJhAdjustmentIndicator;
    }

    public void setPureJhAdjustmentIndicator(String pureJhAdjustmentIndicator) {
        this.pureJhAdjustmentIndicator = pureJhAdjustmentIndicator;
    }

    public String getTrusteeFeeIndicator() {
        return trusteeFeeIndicator;
    }

    public void setTrusteeFeeIndicator(String trusteeFeeIndicator) {
        this.trusteeFeeIndicator = trusteeFeeIndicator;
    }

    /**
     * need to know is this contract bundle or not
     */
    public boolean isBundledContract() {
        // Plain field read; it returns false until setBundledContract(true) is called.
        return isBundledContract;
    }

    public void setBundledContract(boolean isBundledContract) {
        this.isBundledContract = isBundledContract;
    }

    public String getContractStatementTypeBatchDate() {
        return contractStatementTypeBatchDate;
    }

    public void setContractStatementTypeBatchDate(String contractStatementTypeBatchDate) {
        this.contractStatementTypeBatchDate = contractStatementTypeBatchDate;
    }

    @Override
    public String toString() {
        // Four spaces placed between each name = value pair to keep the single-line output
        // readable.
        final String TAB = "    ";

        // Concatenation prints null fields as "null" and renders contractClass through its own
        // toString; isBundledContract, contractStatementTypeBatchDate, the unrounded averages,
        // both Boolean indicators and proposalPricingCharge are not included.
        return "ContractDetails ( " + TAB + "companyCode = " + this.companyCode + TAB
                + "contractName1 = " + this.contractName1 + TAB + "contractName2 = "
                + this.contractName2 + TAB + "contractEffectiveDate = "
                + this.contractEffectiveDate + TAB + "contractAssets = " + this.contractAssets
                + TAB + "productType = " + this.productType + TAB + "numberOfParticipants = "
                + this.numberOfParticipants + TAB + "svfIndicator = " + this.svfIndicator + TAB
                + "giaIndicator = " + this.giaIndicator + TAB + "contractStatus = "
                + this.contractStatus + TAB + "giflVersion = " + this.giflVersion + TAB
                + "contractClass = " + this.contractClass + TAB + "numberOfFundsSelected = "
                + this.numberOfFundsSelected + TAB + "numberOfUnitisedFundsSelected = "
                + this.numberOfUnitisedFundsSelected + TAB + "passiveTrusteeContract = "
                + this.passiveTrusteeContract + TAB + "stmtFrequency = " + this.stmtFrequency + TAB
                + "contractStatementType = " + this.contractStatementType + TAB
                + "pricingMethodCode = " + this.pricingMethodCode + TAB + "pricingOptionCode = "
                + this.pricingOptionCode + TAB + "pureJhAdjustmentIndicator = "
                + this.pureJhAdjustmentIndicator + TAB + "trusteeFeeIndicator = "
                + this.trusteeFeeIndicator + TAB + " )";
    }

    public BigDecimal getUnroundedAverageFerRate() {
        return unroundedAverageFerRate;
    }

    public void setUnroundedAverageFerRate(BigDecimal unroundedAverageFerRate) {
        this.unroundedAverageFerRate = unroundedAverageFerRate;
    }

    public BigDecimal getUnroundedAverageJhRevenue() {
        return unroundedAverageJhRevenue;
    }

    public void setUnroundedAverageJhRevenue(BigDecimal unroundedAverageJhRevenue) {
        this.unroundedAverageJhRevenue = unroundedAverageJhRevenue;
    }

    public BigDecimal getUnroundedAverageAmcRate() {
        return unroundedAverageAmcRate;
    }

    public void setUnroundedAverageAmcRate(BigDecimal unroundedAverageAmcRate) {
        this.unroundedAverageAmcRate = unroundedAverageAmcRate;
    }

    public BigDecimal getUnroundedAverageSsfRate() {
        return unroundedAverageSsfRate;
    }

    public void setUnroundedAverageSsfRate(BigDecimal unroundedAverageSsfRate) {
        this.unroundedAverageSsfRate = unroundedAverageSsfRate;
    }

    public BigDecimal getUnroundedAverageUruRate() {
        return unroundedAverageUruRate;
    }

    public void setUnroundedAverageUruRate(BigDecimal unroundedAverageUruRate) {
        this.unroundedAverageUruRate = unroundedAverageUruRate;
    }

    public boolean isJhiIndicator() {
        // an unset indicator counts as false
        return Boolean.TRUE.equals(isJhiIndicator);
    }

    public void setJhiIndicator(boolean isJhiIndicator) {
        // The primitive argument is autoboxed, so once this setter runs the field is never null
        // again.
        this.isJhiIndicator = isJhiIndicator;
    }

    public boolean isSvpIndicator() {
        // an unset indicator counts as false
        return Boolean.TRUE.equals(isSvpIndicator);
    }

    public void setSvpIndicator(boolean isSvpIndicator) {
        // Autoboxed like setJhiIndicator, so the field can no longer return to the unset state.
        this.isSvpIndicator = isSvpIndicator;
    }

    /**
     * Held as text; no numeric parsing or validation is applied to it here.
     */
    public String getProposalPricingCharge() {
        return proposalPricingCharge;
    }

    public void setProposalPricingCharge(String proposalPricingCharge) {
        this.proposalPricingCharge = proposalPricingCharge;
    }

}
