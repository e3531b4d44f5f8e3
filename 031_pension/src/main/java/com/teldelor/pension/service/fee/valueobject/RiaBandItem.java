package com.teldelor.pension.service.fee.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * this is a value object to all RiaBand related data.
 */

public class RiaBandItem implements Serializable {
    
   
    /**
     * Default serial version UID;
     */
    private static final long serialVersionUID = 1L;

    /**
     * BandMinAmount from fapb Table
     */
    private BigDecimal bandMinAmount;

    /**
     * BandMaxAmount from fapb Table
     */
    private BigDecimal bandMaxAmount;

    /**
     * Band Annual Fee Percentage from fapb Table
     */
    private BigDecimal bandAnnualFeePct;

    /**
     * @return the bandMinAmount
     */
    public BigDecimal getBandMinAmount() {
        // All three values start as null. The setters store any value, null included, with no
        // check of minimum against maximum.
        return bandMinAmount;
    }

    /**
     * @param bandMinAmount
     *            the bandMinAmount to set
     */
    public void setBandMinAmount(BigDecimal bandMinAmount) {
        this.bandMinAmount = bandMinAmount;
    }

    /**
     * @return the bandMaxAmount
     */
    public BigDecimal getBandMaxAmount() {
        return bandMaxAmount;
    }

    /**
     * @param bandMaxAmount
     *            the bandMaxAmount to set
     */
    public void setBandMaxAmount(BigDecimal bandMaxAmount) {
        this.bandMaxAmount = bandMaxAmount;
    }

    /**
     * @return the bandAnnualFeePct
     */
    public BigDecimal getBandAnnualFeePct() {
        return bandAnnualFeePct;
    }

    /**
     * @param bandAnnualFeePct
     *            the bandAnnualFeePct to set
     */
    public void setBandAnnualFeePct(BigDecimal bandAnnualFeePct) {
        // The percentage is stored as given; this class neither scales nor rounds it.
        this.bandAnnualFeePct = bandAnnualFeePct;
    }
}
