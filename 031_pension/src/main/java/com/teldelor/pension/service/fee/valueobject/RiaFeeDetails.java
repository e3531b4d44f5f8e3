package com.teldelor.pension.service.fee.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * this is a value object to hold all the Fee details for print proposal.
 */
public class RiaFeeDetails implements Serializable {
    /**
     * Default Serial version UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Fee Code
     */
    private String feeCode;

    /**
     * Monthly Fee Amount from pfif
     */
    private BigDecimal monthlyFeeAmount;

    /**
     * Held apart from monthlyFeeAmount. The two are set independently, and neither setter touches
     * the other.
     */
    private BigDecimal calcMonthlyFeeAmount;

    /**
     * Annual Fee as Percentage from fapb.
     */
    private BigDecimal annualFeepct;

    /**
     * Estimated Total Annual Fees
     */
    private BigDecimal annualMaxAmount;
    
    /**
     * Estimated Total Annual Fees
     * Amount already Collected
     */
    private BigDecimal annualCollectedAmount;
    
    /**
     * Fee Percentage computed based on Contract Assets
     */
    private BigDecimal annualFeeDerivedPct;

    /**
     * Contract Assets
     */
    private BigDecimal contractAssetsAmmount;

    /**
     * FeeBand Min Amount from fapb
     */
    private BigDecimal minAmount;

    /**
     * FeeBand Max Amount from fapb
     */
    private BigDecimal maxAmount;

    /**
     * FeeBand Annual Fee Percentage from fapb
     */
    private BigDecimal feeBandAnnualFeePct;

    /**
     * RIA1, RIA2 Firm Code
     */
    private BigDecimal firmCode;

    /**
     * RIA1, RIA2 FirmName from Contract Detailed Info
     */
    private String firmName;

    /**
     * RIA1, RIA2 SplitPct from Contract Detailed Info
     */
    private BigDecimal splitPct;

    /**
     * Month end date for the contract, used to calculate the estimated
     * balance
     */
    private Date contractMonthEndDate;

    /* Monthly Min Amount for the RIA fee */
    private BigDecimal monthlyMinAmount;

    /**
     * A primitive, so it defaults to false and has no unset state. The BigDecimal and Date fields,
     * by contrast, stay null until they are set.
     */
    private boolean cofidFeeInd;
    /**
     * @return the feeCode
     */
    public String getFeeCode() {
        return feeCode;
    }

    /**
     * @param feeCode
     *            the feeCode to set
     */
    public void setFeeCode(String feeCode) {
        this.feeCode = feeCode;
    }

    /**
     * @return the monthlyFeeAmount
     */
    public BigDecimal getMonthlyFeeAmount() {
        return monthlyFeeAmount;
    }

    /**
     * @param monthlyFeeAmount
     *            the monthlyFeeAmount to set
     */
    public void setMonthlyFeeAmount(BigDecimal monthlyFeeAmount) {
        this.monthlyFeeAmount = monthlyFeeAmount;
    }

    /**
     * @return the calcMonthlyFeeAmount
     */
    public BigDecimal getCalcMonthlyFeeAmount() {
        return calcMonthlyFeeAmount;
    }

    /**
     * @param calcMonthlyFeeAmount
     *            the calcMonthlyFeeAmount to set
     */
    public void setCalcMonthlyFeeAmount(BigDecimal calcMonthlyFeeAmount) {
        this.calcMonthlyFeeAmount = calcMonthlyFeeAmount;
    }

    /**
     * @return the annualFeepct
     */
    public BigDecimal getAnnualFeepct() {
        return annualFeepct;
    }

    /**
     * @param annualFeepct
     *            the annualFeepct to set
     */
    public void setAnnualFeepct(BigDecimal annualFeepct) {
        this.annualFeepct = annualFeepct;
    }

    /**
     * @return the new annualFeeDerivedPct computed from ContractAssetsAmt
     */
    public BigDecimal getAnnualFeeDerivedPct() {
        // Returns whatever was set; this class does not derive the value from the contract assets
        // itself.
        return annualFeeDerivedPct;
    }

    /**
     * @param annualFeeDerivedPct
     *            the annualFeeDerivedPct to set
     */
    public void setAnnualFeeDerivedPct(BigDecimal annualFeeDerivedPct) {
        this.annualFeeDerivedPct = annualFeeDerivedPct;
    }

    /**
     * @return the contractAssetsAmmount
     */
    public BigDecimal getContractAssetsAmmount() {
        // The getter and setter names follow this field's spelling, so renaming the field changes
        // the public property names.
        return contractAssetsAmmount;
    }

    /**
     * @param contractAssetsAmmount
     *            the contractAssetsAmmount to set
     */
    public void setContractAssetsAmmount(BigDecimal contractAssetsAmmount) {
        this.contractAssetsAmmount = contractAssetsAmmount;
    }

    /**
     * @return the minAmount
     */
    public BigDecimal getMinAmount() {
        return minAmount;
    }

    /**
     * @param minAmount
     *            the minAmount to set
     */
    public void setMinAmount(BigDecimal minAmount) {
        this.minAmount = minAmount;
    }

    /**
     * @return the maxAmount
     */
    public BigDecimal getMaxAmount() {
        return maxAmount;
    }

    /**
     * @param maxAmount
     *            the maxAmount to set
     */
    public void setMaxAmount(BigDecimal maxAmount) {
        this.maxAmount = maxAmount;
    }

    /**
     * @return the feeBandAnnualFeePct
     */
    public BigDecimal getFeeBandAnnualFeePct() {
        return feeBandAnnualFeePct;
    }

    /**
     * @param feeBandAnnualFeePct
     *            the feeBandAnnualFeePct to set
     */
    public void setFeeBandAnnualFeePct(BigDecimal feeBandAnnualFeePct) {
        this.feeBandAnnualFeePct = feeBandAnnualFeePct;
    }

    /**
     * @return the firmCode
     */
    public BigDecimal getFirmCode() {
        // The firm code is a BigDecimal, and BigDecimal.equals treats 5 and 5.0 as different. Use
        // compareTo when the scales may differ.
        return firmCode;
    }

    /**
     * @param firmCode
     *            the firmCode to set
     */
    public void setFirmCode(BigDecimal firmCode) {
        this.firmCode = firmCode;
    }

    /**
     * @return the firmName
     */
    public String getFirmName() {
        return firmName;
    }

    /**
     * @param firmName
     *            the firmName to set
     */
    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    /**
     * @return the splitPct
     */
    public BigDecimal getSplitPct() {
        return splitPct;
    }

    /**
     * @param splitPct
     *            the splitPct to set
     */
    public void setSplitPct(BigDecimal splitPct) {
        // Stored as given, with no range check.
        this.splitPct = splitPct;
    }

    /**
     * @return the annualMaxAmount
     */
    public BigDecimal getAnnualMaxAmount() {
        return annualMaxAmount;
    }

    /**
     * @param annualMaxAmount
     *            the annualMaxAmount to set
     */
    public void setAnnualMaxAmount(BigDecimal annualMaxAmount) {
        this.annualMaxAmount = annualMaxAmount;
    }

    /**
     * @return the annualCollectedAmount
     */
    public BigDecimal getAnnualCollectedAmount() {
        return annualCollectedAmount;
    }

    /**
     * @param annualCollectedAmount
     *            the annualCollectedAmount to set
     */
    public void setAnnualCollectedAmount(BigDecimal annualCollectedAmount) {
        this.annualCollectedAmount = annualCollectedAmount;
    }

    /**
     * @param contractMonthEndDate
     *            the contractMonthEndDate to set
     */
    public void setContractMonthEndDate(Date contractMonthEndDate) {
        // The Date is kept by reference, so later changes to the caller's object are seen here.
        this.contractMonthEndDate = contractMonthEndDate;
    }

    /**
     * @return the contractMonthEndDate
     */
    public Date getContractMonthEndDate() {
        return contractMonthEndDate;
    }

    /**
     * @return the monthlyMinAmount
     */
    public BigDecimal getMonthlyMinAmount() {
        return monthlyMinAmount;
    }

    /**
     * @param monthlyMinAmount the monthlyMinAmount to set
     */
    public void setMonthlyMinAmount(BigDecimal monthlyMinAmount) {
        // Stored as given; this class does not relate it to monthlyFeeAmount or
        // calcMonthlyFeeAmount.
        this.monthlyMinAmount = monthlyMinAmount;
    }

    public boolean isCofidFeeInd() {
        return cofidFeeInd;
    }

    /**
     * @param cofidFeeInd the cofidFeeInd to set
     */
    public void setCofidFeeInd(boolean cofidFeeInd) {
        this.cofidFeeInd = cofidFeeInd;
    }
    
    
}
