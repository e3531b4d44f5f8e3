package com.teldelor.pension.service.fund.valueobject;

import java.io.Serializable;
import java.util.Date;

/**
 * Holds data for Guaranteed interest rates value object.
 */
public class GuaranteedFundInterestRates implements Serializable {

    /**
     * Default Serial Id
     */
    private static final long serialVersionUID = 1L;

    /**
     * FundId.
     */
    private String fundId;

    /**
     * ContractId
     **/
    private String contractId;

    /**
     * Current Effective Date
     */
    private Date currentEffectiveDate;

    /**
     * Current Interest Rate of 3Year
     */
    private double current3YrInterestRate;

    /**
     * Current Interest Rate of 5year
     */
    private double current5YrInterestRate;

    /**
     * Current Interest Rate of 10year
     */
    private double current10YrInterestRate;

    /**
     * Previous Effective Date
     */
    private Date previousEffectiveDate;

    /**
     * Previous Interest Rate of 3year
     */
    private double previous3YrInterestRate;

    /**
     * Previous Interest Rate of 5year
     */
    private double previous5YrInterestRate;

    /**
     * Previous Interest Rate of 10year
     */
    private double previous10YrInterestRate;

    /**
     * @return the fundId
     */
    public String getFundId() {
        return fundId;
    }

    /**
     * @param fundId
     *            the fundId to set
     */
    public void setFundId(String fundId) {
        // fundId is stored as given, without trimming.
        this.fundId = fundId;
    }

    /**
     * @return the contractId
     */
    public String getContractId() {
        // contractId is a String with no format check; null is allowed.
        return contractId;
    }

    /**
     * @param contractId
     *            the contractId to set
     */
    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    /**
     * @return the currentEffectiveDate
     */
    public Date getCurrentEffectiveDate() {
        // Returns the stored Date object, not a copy; changes through it alter this record.
        return currentEffectiveDate;
    }

    /**
     * @param currentEffectiveDate
     *            the currentEffectiveDate to set
     */
    public void setCurrentEffectiveDate(Date currentEffectiveDate) {
        // Stores the caller's Date object; null is accepted and stays null.
        this.currentEffectiveDate = currentEffectiveDate;
    }

    /**
     * @return the previousEffectiveDate
     */
    public Date getPreviousEffectiveDate() {
        // Effective date for the previous 3, 5 and 10 year rates, as the current date is for the
        // current ones.
        return previousEffectiveDate;
    }

    /**
     * @param previousEffectiveDate
     *            the previousEffectiveDate to set
     */
    public void setPreviousEffectiveDate(Date previousEffectiveDate) {
        this.previousEffectiveDate = previousEffectiveDate;
    }

    /**
     * @return the current3YrInterestRate
     */
    public double getCurrent3YrInterestRate() {
        // Rates are primitive doubles that start at 0.0, so a rate that was never set reads the
        // same as a zero rate.
        return current3YrInterestRate;
    }

    /**
     * @param current3YrInterestRate
     *            the current3YrInterestRate to set
     */
    public void setCurrent3YrInterestRate(double current3YrInterestRate) {
        // No range check is made; any double, negative or NaN, is stored as given.
        this.current3YrInterestRate = current3YrInterestRate;
    }

    /**
     * @return the current5YrInterestRate
     */
    public double getCurrent5YrInterestRate() {
        return current5YrInterestRate;
    }

    /**
     * @param current5YrInterestRate
     *            the current5YrInterestRate to set
     */
    public void setCurrent5YrInterestRate(double current5YrInterestRate) {
        this.current5YrInterestRate = current5YrInterestRate;
    }

    /**
     * @return the current10YrInterestRate
     */
    public double getCurrent10YrInterestRate() {
        // Holds the 10 year term; the 3, 5 and 10 year fields are kept apart and never derived
        // from one another.
        return current10YrInterestRate;
    }

    /**
     * @param current10YrInterestRate
     *            the current10YrInterestRate to set
     */
    public void setCurrent10YrInterestRate(double current10YrInterestRate) {
        this.current10YrInterestRate = current10YrInterestRate;
    }

    /**
     * @return the previous3YrInterestRate
     */
    public double getPrevious3YrInterestRate() {
        // Previous rates also default to 0.0 when never set, the same as the current ones.
        return previous3YrInterestRate;
    }

    /**
     * @param previous3YrInterestRate
     *            the previous3YrInterestRate to set
     */
    public void setPrevious3YrInterestRate(double previous3YrInterestRate) {
        this.previous3YrInterestRate = previous3YrInterestRate;
    }

    /**
     * @return the previous5YrInterestRate
     */
    public double getPrevious5YrInterestRate() {
        return previous5YrInterestRate;
    }

    /**
     * @param previous5YrInterestRate
     *            the previous5YrInterestRate to set
     */
    public void setPrevious5YrInterestRate(double previous5YrInterestRate) {
        this.previous5YrInterestRate = previous5YrInterestRate;
    }

    /**
     * @return the previous10YrInterestRate
     */
    public double getPrevious10YrInterestRate() {
        return previous10YrInterestRate;
    }

    /**
     * @param previous10YrInterestRate
     *            the previous10YrInterestRate to set
     */
    public void setPrevious10YrInterestRate(double previous10YrInterestRate) {
        this.previous10YrInterestRate = previous10YrInterestRate;
    }

}
