package com.teldelor.pension.service.account.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * This class represents the data related to a federal tax rate.
 *  
 * 
 */
public class FederalTaxRateData implements Serializable {

    /**
     * All three values start null and no setter checks them, so a rate built with the no-argument
     * constructor reads null everywhere until it is filled in.
     */
    private BigDecimal federalTaxBasisAmount = null;

    private BigDecimal flatAmount = null;

    private BigDecimal taxRatePercent = null;

    /**
     * Default constructor
     */
    public FederalTaxRateData() {
    }

    /**
     * Stores each argument through its setter exactly as given; null values and any scale are kept
     * without checking or rounding.
     */
    public FederalTaxRateData(BigDecimal federalTaxBasisAmount,
            BigDecimal flatAmount, BigDecimal taxRatePercent) {
        setFederalTaxBasisAmount(federalTaxBasisAmount);
        setFlatAmount(flatAmount);
        setTaxRatePercent(taxRatePercent);
    }

    /**
     * @return Returns the federalTaxBasisAmount.
     */
    public BigDecimal getFederalTaxBasisAmount() {
        return federalTaxBasisAmount;
    }

    /**
     * @param federalTaxBasisAmount
     *            The federalTaxBasisAmount to set.
     */
    public void setFederalTaxBasisAmount(BigDecimal federalTaxBasisAmount) {
        this.federalTaxBasisAmount = federalTaxBasisAmount;
    }

    /**
     * @return Returns the flatAmount.
     */
    public BigDecimal getFlatAmount() {
        return flatAmount;
    }

    /**
     * @param flatAmount
     *            The flatAmount to set.
     */
    public void setFlatAmount(BigDecimal flatAmount) {
        this.flatAmount = flatAmount;
    }

    /**
     * @return Returns the taxRatePercent.
     */
    public BigDecimal getTaxRatePercent() {
        return taxRatePercent;
    }

    /**
     * @param taxRatePercent
     *            The taxRatePercent to set.
     */
    public void setTaxRatePercent(BigDecimal taxRatePercent) {
        this.taxRatePercent = taxRatePercent;
    }
}
