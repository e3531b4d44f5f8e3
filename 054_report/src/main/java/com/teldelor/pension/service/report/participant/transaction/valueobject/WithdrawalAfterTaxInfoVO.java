package com.teldelor.pension.service.report.participant.transaction.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * WithdrawalAfterTaxInfoVO Value object for hold the information related to After Tax
 * for Payee & money types
 */
public class WithdrawalAfterTaxInfoVO implements Serializable {
        
    /**
     * Version id
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Defines moneyType.
     */
    private String moneyType;
    
    /**
     * Defines moneyTypeInfo.
     */
    private String moneyTypeInfo;
    
    /**
     * Defines afterTaxNetContribution.
     */
    private BigDecimal afterTaxNetContribution;
    
    /**
     * Defines afterTaxNetEarning.
     */
    private BigDecimal afterTaxNetEarning;
    
    /**
     * Defines afterTaxWDAmt.
     */
    private BigDecimal afterTaxWDAmt;
    
    /**
     * rothIndicatorDisplay
     */
    private boolean rothIndicatorDisplay; 

    /**
     * Defaults to false and is not tied to any amount or money type held here.
     */
    public boolean isRothIndicatorDisplay() {
        return rothIndicatorDisplay;
    }

    public void setRothIndicatorDisplay(boolean rothIndicatorDisplay) {
        this.rothIndicatorDisplay = rothIndicatorDisplay;
    }

    /**
     * Gets the moneyType.
     * @return Returns the moneyType.
     */
    public String getMoneyType() {
        // moneyType and moneyTypeInfo are stored separately; setting one never changes the other.
        return moneyType;
    }

    /**
     * Sets the moneyType.  
     * @param moneyType The moneyType to set.
     */
    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    /**
     * Gets the moneyTypeInfo.
     * @return Returns the moneyTypeInfo.
     */
    public String getMoneyTypeInfo() {
        return moneyTypeInfo;
    }

    /**
     * Sets the moneyTypeInfo.  
     * @param moneyTypeInfo The moneyTypeInfo to set.
     */
    public void setMoneyTypeInfo(String moneyTypeInfo) {
        this.moneyTypeInfo = moneyTypeInfo;
    }

    /**
     * Gets the afterTaxNetContribution.
     * @return Returns the afterTaxNetContribution.
     */
    public BigDecimal getAfterTaxNetContribution() {
        // The three after-tax amounts start as null, not zero as in WithdrawalCalculatedInfoVO, so
        // readers must handle null.
        return afterTaxNetContribution;
    }

    /**
     * Sets the afterTaxNetContribution.  
     * @param afterTaxNetContribution The afterTaxNetContribution to set.
     */
    public void setAfterTaxNetContribution(BigDecimal afterTaxNetContribution) {
        // Stored as passed, with no scale, sign or null check; nothing here relates contribution
        // and earning to afterTaxWDAmt.
        this.afterTaxNetContribution = afterTaxNetContribution;
    }

    /**
     * Gets the afterTaxNetEarning.
     * @return Returns the afterTaxNetEarning.
     */
    public BigDecimal getAfterTaxNetEarning() {
        return afterTaxNetEarning;
    }

    /**
     * Sets the afterTaxNetEarning.  
     * @param afterTaxNetEarning The afterTaxNetEarning to set.
     */
    public void setAfterTaxNetEarning(BigDecimal afterTaxNetEarning) {
        this.afterTaxNetEarning = afterTaxNetEarning;
    }

    /**
     * Gets the afterTaxWDAmt.
     * @return Returns the afterTaxWDAmt.
     */
    public BigDecimal getAfterTaxWDAmt() {
        return afterTaxWDAmt;
    }

    /**
     * Sets the afterTaxWDAmt.  
     * @param afterTaxWDAmt The afterTaxWDAmt to set.
     */
    public void setAfterTaxWDAmt(BigDecimal afterTaxWDAmt) {
        this.afterTaxWDAmt = afterTaxWDAmt;
    }

}
