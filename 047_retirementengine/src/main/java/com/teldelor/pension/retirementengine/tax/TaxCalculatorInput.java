package com.teldelor.pension.retirementengine.tax;

import java.io.Serializable;

/**
 * Encapsulates Tax Calculator Calculation Parameters. 
 * 
 */
public class TaxCalculatorInput implements Serializable 
{

	/**
	 * Keep this value unchanged, or instances serialized earlier will no longer deserialize.
	 */
	static final long serialVersionUID = -1L;
	/**
	 * The state code must be non-empty and must be a key in the rate table. annualIncome and
	 * payFrequency must be nonzero.
	 */
	private String stateCode;
	private double annualIncome;
	private double annualContribution;
	/**
	 * The number of pay periods per year; it must also pass Utility.validatePayFrequency. Per-pay
	 * results are annual amounts divided by this.
	 */
	private int payFrequency;	
	
	/**
	 * Default constructor. 
	 */
	public TaxCalculatorInput()
	{
	    
	}
	/**
	 * Constructor
	 * 
	 * @param stateCode    The state Code
	 * @param annualIncome The annual income
	 * @param annualContribution   The annual contribution
	 * @param payFrequency         The pay frequency
	 */
	public TaxCalculatorInput(String stateCode, double annualIncome,
			double annualContribution, int payFrequency) 
	{
		super();
		this.annualIncome = annualIncome;
		this.annualContribution = annualContribution;
		this.stateCode = stateCode;
		this.payFrequency = payFrequency;
	}
	/**
	 * @return Returns the stateCode.
	 */
	public String getStateCode() {
		return stateCode;
	}
	/**
	 * @param stateCode The stateCode to set.
	 */
	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}
	/**
	 * @return Returns the annualIncome.
	 */
	public double getAnnualIncome() {
		return annualIncome;
	}
	/**
	 * @param annualIncome The annualIncome to set.
	 */
	public void setAnnualIncome(double annualIncome) {
		this.annualIncome = annualIncome;
	}
	/**
	 * @return Returns the annualContribution.
	 */
	public double getAnnualContribution() {
		return annualContribution;
	}
	/**
	 * @param annualContribution The annualContribution to set.
	 */
	public void setAnnualContribution(double annualContribution) {
		this.annualContribution = annualContribution;
	}
	/**
	 * @return Returns the payFrequency.
	 */
	public int getPayFrequency() {
		return payFrequency;
	}
	/**
	 * @param payFrequency The payFrequency to set.
	 */
	public void setPayFrequency(int payFrequency) {
		this.payFrequency = payFrequency;
	}
    /**
     * This toString method is used for logging purpose. 
     */
    public String toString() {
        StringBuffer str = new StringBuffer("TaxCalculatorInput Data->");
        str.append(",state=" + getStateCode());
        str.append(",annualIncome=" + getAnnualIncome());
        str.append(",contribution=" + getAnnualContribution());
        str.append(",payFrequency=" + getPayFrequency());
        
        return str.toString();
    }	
}
