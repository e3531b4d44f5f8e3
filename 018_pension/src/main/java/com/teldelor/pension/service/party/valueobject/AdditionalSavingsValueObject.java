/*
 * Holds a party's additional savings figures as text. There are three groups of monthly
 * contribution and current balance (teldelor, tax-deferred and taxable), plus a defined-benefits
 * annual amount and start age. A second set prefixed partner mirrors every group except teldelor.
 * Every field starts null, each setter stores the given string without checking it, and each
 * getter hands it back, so format rules and numeric parsing fall to the callers. toString renders
 * the fields as one labelled line.
 */
package com.teldelor.pension.service.party.valueobject;

import com.teldelor.pension.service.account.valueobject.ValueObject;

public class AdditionalSavingsValueObject implements ValueObject {

    /**
     * Kept as String rather than a number, so "150", "150.00" and "" are all stored as given. A
     * caller converting with new BigDecimal must handle null and non-numeric text itself.
     */
    private String teldelorMonthlyContribution = null;

    private String teldelorCurrentBalance = null;

    /**
     * Tax-deferred pair for the holder; the partner equivalents are
     * partnerTaxDeferredMonthlyContribution and partnerTaxDeferredCurrentBalance.
     */
    private String taxDeferredMonthlyContribution = null;

    private String taxDeferredCurrentBalance = null;

    /**
     * Taxable pair, matched on the partner side by partnerTaxableMonthlyContribution and
     * partnerTaxableCurrentBalance.
     */
    private String taxableMonthlyContribution = null;

    private String taxableCurrentBalance = null;

    /**
     * The annual amount and the start age that follows are both text. Comparing ages therefore
     * needs Integer.parseInt or similar rather than string order, because as strings "9" sorts
     * after "65".
     */
    private String definedBenefitsAnnualAmount = null;

    private String definedBenefitsStartAge = null;

    /**
     * Partner fields hold the same kinds of values as their unprefixed counterparts and are set
     * and read independently, so changing the holder's values leaves these untouched.
     */
    private String partnerTaxDeferredMonthlyContribution = null;

    private String partnerTaxDeferredCurrentBalance = null;

    private String partnerTaxableMonthlyContribution = null;

    private String partnerTaxableCurrentBalance = null;

    private String partnerDefinedBenefitsAnnualAmount = null;

    private String partnerDefinedBenefitsStartAge = null;

    /**
     * @return Returns the teldelorMonthlyContribution.
     */
    public String getTeldelorMonthlyContribution() {
        // Returns the stored reference itself, which is null if the setter was never called or was
        // called with null.
        return teldelorMonthlyContribution;
    }

    /**
     * @param teldelorMonthlyContribution The teldelorMonthlyContribution to set.
     */
    public void setTeldelorMonthlyContribution(String teldelorMonthlyContribution) {
        // Overwrites any earlier value; passing null puts the field back to its initial state.
        this.teldelorMonthlyContribution = teldelorMonthlyContribution;
    }

    /**
     * @return Returns the teldelorCurrentBalance.
     */
    public String getTeldelorCurrentBalance() {
        return teldelorCurrentBalance;
    }

    /**
     * @param teldelorCurrentBalance The teldelorCurrentBalance to set.
     */
    public void setTeldelorCurrentBalance(String teldelorCurrentBalance) {
        this.teldelorCurrentBalance = teldelorCurrentBalance;
    }

    /**
     * @return Returns the taxDeferredMonthlyContribution.
     */
    public String getTaxDeferredMonthlyContribution() {
        return taxDeferredMonthlyContribution;
    }

    /**
     * @param taxDeferredMonthlyContribution The taxDeferredMonthlyContribution to set.
     */
    public void setTaxDeferredMonthlyContribution(String taxDeferredMonthlyContribution) {
        this.taxDeferredMonthlyContribution = taxDeferredMonthlyContribution;
    }

    /**
     * @return Returns the taxDeferredCurrentBalance.
     */
    public String getTaxDeferredCurrentBalance() {
        return taxDeferredCurrentBalance;
    }

    /**
     * @param taxDeferredCurrentBalance The taxDeferredCurrentBalance to set.
     */
    public void setTaxDeferredCurrentBalance(String taxDeferredCurrentBalance) {
        this.taxDeferredCurrentBalance = taxDeferredCurrentBalance;
    }

    /**
     * @return Returns the taxableMonthlyContribution.
     */
    public String getTaxableMonthlyContribution() {
        return taxableMonthlyContribution;
    }

    /**
     * @param taxableMonthlyContribution The taxableMonthlyContribution to set.
     */
    public void setTaxableMonthlyContribution(String taxableMonthlyContribution) {
        this.taxableMonthlyContribution = taxableMonthlyContribution;
    }

    /**
     * @return Returns the taxableCurrentBalance.
     */
    public String getTaxableCurrentBalance() {
        // Balances come back exactly as stored, so any formatting such as commas or a currency
        // sign is still in the text.
        return taxableCurrentBalance;
    }

    /**
     * @param taxableCurrentBalance The taxableCurrentBalance to set.
     */
    public void setTaxableCurrentBalance(String taxableCurrentBalance) {
        this.taxableCurrentBalance = taxableCurrentBalance;
    }

    /**
     * @return Returns the definedBenefitsAnnualAmount.
     */
    public String getDefinedBenefitsAnnualAmount() {
        return definedBenefitsAnnualAmount;
    }

    /**
     * @param definedBenefitsAnnualAmount The definedBenefitsAnnualAmount to set.
     */
    public void setDefinedBenefitsAnnualAmount(String definedBenefitsAnnualAmount) {
        this.definedBenefitsAnnualAmount = definedBenefitsAnnualAmount;
    }

    /**
     * @return Returns the definedBenefitsStartAge.
     */
    public String getDefinedBenefitsStartAge() {
        return definedBenefitsStartAge;
    }

    /**
     * @param definedBenefitsStartAge The definedBenefitsStartAge to set.
     */
    public void setDefinedBenefitsStartAge(String definedBenefitsStartAge) {
        // Accepts any text; no range or format check on the age happens here.
        this.definedBenefitsStartAge = definedBenefitsStartAge;
    }

    /**
     * @return Returns the partnerTaxDeferredMonthlyContribution.
     */
    public String getPartnerTaxDeferredMonthlyContribution() {
        // Partner getters behave like the holder's: each returns null until its setter has run.
        return partnerTaxDeferredMonthlyContribution;
    }

    /**
     * @param partnerTaxDeferredMonthlyContribution The partnerTaxDeferredMonthlyContribution to
     *        set.
     */
    public void setPartnerTaxDeferredMonthlyContribution(
            String partnerTaxDeferredMonthlyContribution) {
        this.partnerTaxDeferredMonthlyContribution = partnerTaxDeferredMonthlyContribution;
    }

    /**
     * @return Returns the partnerTaxDeferredCurrentBalance.
     */
    public String getPartnerTaxDeferredCurrentBalance() {
        return partnerTaxDeferredCurrentBalance;
    }

    /**
     * @param partnerTaxDeferredCurrentBalance The partnerTaxDeferredCurrentBalance to set.
     */
    public void setPartnerTaxDeferredCurrentBalance(String partnerTaxDeferredCurrentBalance) {
        this.partnerTaxDeferredCurrentBalance = partnerTaxDeferredCurrentBalance;
    }

    /**
     * @return Returns the partnerTaxableMonthlyContribution.
     */
    public String getPartnerTaxableMonthlyContribution() {
        return partnerTaxableMonthlyContribution;
    }

    /**
     * @param partnerTaxableMonthlyContribution The partnerTaxableMonthlyContribution to set.
     */
    public void setPartnerTaxableMonthlyContribution(String partnerTaxableMonthlyContribution) {
        this.partnerTaxableMonthlyContribution = partnerTaxableMonthlyContribution;
    }

    /**
     * @return Returns the partnerTaxableCurrentBalance.
     */
    public String getPartnerTaxableCurrentBalance() {
        return partnerTaxableCurrentBalance;
    }

    /**
     * @param partnerTaxableCurrentBalance The partnerTaxableCurrentBalance to set.
     */
    public void setPartnerTaxableCurrentBalance(String partnerTaxableCurrentBalance) {
        this.partnerTaxableCurrentBalance = partnerTaxableCurrentBalance;
    }

    /**
     * @return Returns the partnerDefinedBenefitsAnnualAmount.
     */
    public String getPartnerDefinedBenefitsAnnualAmount() {
        return partnerDefinedBenefitsAnnualAmount;
    }

    /**
     * @param partnerDefinedBenefitsAnnualAmount The partnerDefinedBenefitsAnnualAmount to set.
     */
    public void setPartnerDefinedBenefitsAnnualAmount(String partnerDefinedBenefitsAnnualAmount) {
        this.partnerDefinedBenefitsAnnualAmount = partnerDefinedBenefitsAnnualAmount;
    }

    /**
     * @return Returns the partnerDefinedBenefitsStartAge.
     */
    public String getPartnerDefinedBenefitsStartAge() {
        return partnerDefinedBenefitsStartAge;
    }

    /**
     * @param partnerDefinedBenefitsStartAge The partnerDefinedBenefitsStartAge to set.
     */
    public void setPartnerDefinedBenefitsStartAge(String partnerDefinedBenefitsStartAge) {
        this.partnerDefinedBenefitsStartAge = partnerDefinedBenefitsStartAge;
    }

    /**
     * Appends each label, its value and "; " in turn, so the result always ends with a trailing ";
     * ". A field shows up in the output only if it has its own append line below.
     */
    public String toString() {
        // With only teldelorMonthlyContribution set to "150", the output begins "Additional
        // Savings==> teldelorMonthlyContribution:150; teldelorCurrentBalance:null; ", because a
        // null field is appended as the text "null".
        StringBuffer sb = new StringBuffer("Additional Savings==> ");

        // The holder's entries come first, in the order teldelor, tax-deferred, taxable, then
        // defined-benefits amount.
        sb.append("teldelorMonthlyContribution:").append(teldelorMonthlyContribution).append("; ");
        sb.append("teldelorCurrentBalance:").append(teldelorCurrentBalance).append("; ");
        sb.append("taxDeferredMonthlyContribution:").append(taxDeferredMonthlyContribution).append(
                "; ");
        sb.append("taxDeferredCurrentBalance:").append(taxDeferredCurrentBalance).append("; ");
        sb.append("taxableMonthlyContribution:").append(taxableMonthlyContribution).append("; ");
        sb.append("taxableCurrentBalance:").append(taxableCurrentBalance).append("; ");
        sb.append("definedBenefitsAnnualAmount:").append(definedBenefitsAnnualAmount).append("; ");

        // Partner entries follow in the same group order as the holder's, each also ending in ";
        // ".
        sb.append("partnerTaxDeferredMonthlyContribution:").append(
                partnerTaxDeferredMonthlyContribution).append("; ");
        sb.append("partnerTaxDeferredCurrentBalance:").append(partnerTaxDeferredCurrentBalance)
                .append("; ");
        sb.append("partnerTaxableMonthlyContribution:").append(partnerTaxableMonthlyContribution)
                .append("; ");
        sb.append("partnerTaxableCurrentBalance:").append(partnerTaxableCurrentBalance).append(
                "; ");
        sb.append("partnerDefinedBenefitsAnnualAmount:").append(partnerDefinedBenefitsAnnualAmount)
                .append("; ");
        sb.append("partnerDefinedBenefitsStartAge:").append(partnerDefinedBenefitsStartAge)
                .append("; ");

        // Builds a new String on every call and leaves the object's fields unchanged.
        return sb.toString();
    }

}
