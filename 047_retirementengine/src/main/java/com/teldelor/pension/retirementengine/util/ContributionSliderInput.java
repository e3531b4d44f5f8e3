package com.teldelor.pension.retirementengine.util;

import java.io.Serializable;

/**
 * <code>ContributionSliderInput</code> contains participant minimum and maximum annual contribution 
 * and pay frequency data needed by the contribution slider engine to produce slider data. 
 *  
 */
public class ContributionSliderInput implements Serializable
{
	/**
	 * Fixed identifier for serialization; changing it breaks reading earlier serialized instances.
	 */
	static final long serialVersionUID = -1;
	
	/**
	 * These are whole-unit amounts. Nothing here checks that the minimum does not exceed the
	 * maximum or that either is non-negative.
	 */
	private int minAnnualContribution;
	private int maxAnnualContribution;
	/**
	 * Not validated here. The PAY_FREQUENCY_* constants count pay periods per year, e.g. 26 for
	 * bi-weekly.
	 */
	private int payFrequency;
	
	/**
	 * Default contructor.
	 */
	public ContributionSliderInput()
	{

	}
	
	/**
	 * Contructor specifying minimum and maximum annual contribution 
	 * and pay frequency data.
	 * @param minAnnualContribution
	 * @param maxAnnualContribution
	 * @param payFrequency
	 */
	public ContributionSliderInput(int minAnnualContribution, int maxAnnualContribution,
			int payFrequency)
	{
		this.minAnnualContribution = minAnnualContribution;
		this.maxAnnualContribution = maxAnnualContribution;
		this.payFrequency = payFrequency;
	}

	public int getMinAnnualContribution()
	{
		return minAnnualContribution;
	}

	public void setMinAnnualContribution(int minAnnualContribution)
	{
		this.minAnnualContribution = minAnnualContribution;
	}

	public int getMaxAnnualContribution()
	{
		return maxAnnualContribution;
	}

	public void setMaxAnnualContribution(int maxAnnualContribution)
	{
		this.maxAnnualContribution = maxAnnualContribution;
	}

	/**
	 * @return the payFrequency
	 */
	public int getPayFrequency()
	{
		return payFrequency;
	}

	/**
	 * @param payFrequency the payFrequency to set
	 */
	public void setPayFrequency(int payFrequency)
	{
		this.payFrequency = payFrequency;
	}
	
	/**
	 * Gets a String representation of the data .
	 * @return String the generated data as a String .
	 */
	public String toString()
	{
		StringBuffer str = new StringBuffer("ContributionGliderInput Data->");
		str.append(",minAnnualContribution=" + getMinAnnualContribution());
		str.append(",maxAnnualContribution=" + getMaxAnnualContribution());
		str.append(",payFrequency=" + getPayFrequency());
		return str.toString();
	}	

}
