package com.teldelor.pension.service.account.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * This class holds initial investment instruction information
 */
public class InitialInvestmentInstructionData implements Serializable {

    private String moneyTypeCategoryCode;

    private String investmentOptionId;

    private String investmentInstructionSourceCode;

    /**
     * The Date is stored and returned as the same instance, so outside changes to it show here.
     */
    private Date effectiveDate;

    /**
     * regularAllocationPct and transferAllocationPct are separate percentages for the same option.
     * Nothing here checks their range, or that they add up across several instructions.
     */
    private BigDecimal regularAllocationPct;

    private BigDecimal transferAllocationPct;
    
    /**
     * category and fundName are not set by the six-argument constructor; they stay null until
     * their own setters are called.
     */
    private String category;
    
    private String fundName;

    /**
     * Leaves every field null, to be filled in through the setters.
     */
    public InitialInvestmentInstructionData() {
        // Intentionally blank
    }

    /**
     * Assigns through the setters rather than the fields, so any logic added to a setter also runs
     * on construction. Arguments are taken as given, nulls included.
     */
    public InitialInvestmentInstructionData(String moneyTypeCategoryCode,
            String investmentOptionId, String investmentInstructionSourceCode, Date effectiveDate,
            BigDecimal regularAllocationPct, BigDecimal transferAllocationPct) {
        setMoneyTypeCategoryCode(moneyTypeCategoryCode);
        setInvestmentOptionId(investmentOptionId);
        setInvestmentInstructionSourceCode(investmentInstructionSourceCode);
        setEffectiveDate(effectiveDate);
        setRegularAllocationPct(regularAllocationPct);
        setTransferAllocationPct(transferAllocationPct);
    }

    /**
     * Returns the effectiveDate.
     * 
     * @return Date
     */
    public Date getEffectiveDate() {
        return this.effectiveDate;
    }

    /**
     * Sets the effectiveDate.
     * 
     * @param effectiveDate The effectiveDate to set
     */
    public void setEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    /**
     * Returns the investmentInstructionSourceCode.
     * 
     * @return String
     */
    public String getInvestmentInstructionSourceCode() {
        return this.investmentInstructionSourceCode;
    }

    /**
     * Sets the investmentInstructionSourceCode.
     * 
     * @param investmentInstructionSourceCode The investmentInstructionSourceCode to set
     */
    public void setInvestmentInstructionSourceCode(String investmentInstructionSourceCode) {
        this.investmentInstructionSourceCode = investmentInstructionSourceCode;
    }

    /**
     * Returns the investmentOptionId.
     * 
     * @return String
     */
    public String getInvestmentOptionId() {
        return this.investmentOptionId;
    }

    /**
     * Sets the investmentOptionId.
     * 
     * @param investmentOptionId The investmentOptionId to set
     */
    public void setInvestmentOptionId(String investmentOptionId) {
        this.investmentOptionId = investmentOptionId;
    }

    /**
     * Returns the moneyTypeCategoryCode.
     * 
     * @return String
     */
    public String getMoneyTypeCategoryCode() {
        return this.moneyTypeCategoryCode;
    }

    /**
     * Sets the moneyTypeCategoryCode.
     * 
     * @param moneyTypeCategoryCode The moneyTypeCategoryCode to set
     */
    public void setMoneyTypeCategoryCode(String moneyTypeCategoryCode) {
        this.moneyTypeCategoryCode = moneyTypeCategoryCode;
    }

    /**
     * @return Returns the category.
     */
    public String getCategory() {
        return this.category;
    }

    /**
     * @param category The category to set.
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * @return Returns the fundName.
     */
    public String getFundName() {
        return this.fundName;
    }

    /**
     * @param fundName The fundName to set.
     */
    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    /**
     * @return Returns the regularAllocationPct.
     */
    public BigDecimal getRegularAllocationPct() {
        return this.regularAllocationPct;
    }

    /**
     * @param regularAllocationPct The regularAllocationPct to set.
     */
    public void setRegularAllocationPct(BigDecimal regularAllocationPct) {
        this.regularAllocationPct = regularAllocationPct;
    }

    /**
     * @return Returns the transferAllocationPct.
     */
    public BigDecimal getTransferAllocationPct() {
        return this.transferAllocationPct;
    }

    /**
     * @param transferAllocationPct The transferAllocationPct to set.
     */
    public void setTransferAllocationPct(BigDecimal transferAllocationPct) {
        this.transferAllocationPct = transferAllocationPct;
    }
}
