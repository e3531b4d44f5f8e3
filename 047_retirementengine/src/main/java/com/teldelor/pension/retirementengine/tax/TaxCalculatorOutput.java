package com.teldelor.pension.retirementengine.tax;

import java.io.Serializable;

/**
 * This class encapsulates the Tax Calculator Calculation Result Parameters. 
 * 
 *
 */
public class TaxCalculatorOutput implements Serializable 
{

	/**
	 * Keep this value unchanged, or instances serialized earlier will no longer deserialize.
	 */
	static final long serialVersionUID = -1L;
	/**
	 * taxBeforeContribution and taxAfterContribution are annual amounts taken from the rate table.
	 */
	private double taxBeforeContribution;
	private double taxAfterContribution;
	/**
	 * taxSaving is per pay period: (annual tax before - annual tax after) / payFrequency.
	 */
	private double taxSaving;
	/**
	 * netImpactToPay is per pay period: (contribution - annual tax saving) / payFrequency. For
	 * example, 5,000 contribution, 300 saving and 26 pays give 180.77.
	 */
	private double netImpactToPay;

	/**
	 * Default constructor
	 */
	public TaxCalculatorOutput() {
		
	}
	/**
	 * Constructor.
	 * @param taxBeforeContribution
	 * @param taxAfterContribution
	 * @param taxSaving
	 * @param netImpactToPay
	 */
	public TaxCalculatorOutput(double taxBeforeContribution,
			double taxAfterContribution, double taxSaving,
			double netImpactToPay) 
	{
		super();
		this.taxBeforeContribution = taxBeforeContribution;
		this.taxAfterContribution = taxAfterContribution;
		this.taxSaving = taxSaving;
		this.netImpactToPay = netImpactToPay;
	}
	/**
	 * Gets the tax amount before contribution
	 * @return
	 */
	public double getTaxBeforeContribution() {
		return taxBeforeContribution;
	}
	/**
	 * Sets the tax amount before contribution
	 * @param taxBeforeContribution
	 */
	public void setTaxBeforeContribution(double taxBeforeContribution) {
		this.taxBeforeContribution = taxBeforeContribution;
	}
	/**
	 * Gets the tax amount after contribution
	 * @return
	 */
	public double getTaxAfterContribution() {
		return taxAfterContribution;
	}
	/**
	 * Sets the tax amount after contribution
	 * @param taxAfterContribution
	 */
	public void setTaxAfterContribution(double taxAfterContribution) {
		this.taxAfterContribution = taxAfterContribution;
	}
	/**
	 * Gets the tax saving amount.
	 * @return
	 */
	public double getTaxSaving() {
		return taxSaving;
	}
	/**
	 * Sets the tax saving amount.
	 * @param taxSaving
	 */
	public void setTaxSaving(double taxSaving) {
		this.taxSaving = taxSaving;
	}
	/**
	 * Gets the take-home pay net impact. 
	 * @return
	 */
	public double getNetImpactToPay() {
		return netImpactToPay;
	}
	/**
	 * Sets the take-home pay net impact. 
	 * @param netImpactToPay
	 */
	public void setNetImpactToPay(double netImpactToPay) {
		this.netImpactToPay = netImpactToPay;
	}

    /**
     * This toString method is used for logging purpose 
     */
    public String toString() {
        StringBuffer str = new StringBuffer("TaxCalculatorOutput Data->");
        str.append(",taxBeforeContribution=" + this.getTaxBeforeContribution());
        str.append(",taxAfterContribution=" + this.getTaxAfterContribution());
        str.append(",taxSaving=" + this.getTaxSaving());
        str.append(",netImpactToPay=" + this.getNetImpactToPay());
        return str.toString();
    }	
}
