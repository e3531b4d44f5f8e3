package com.teldelor.pension.retirementengine.tax;

/**
 * Combined Tax Rate. 
 * 
 */
public class CombinedTaxRate 
{
    /**
     * One row of a state's tax table. getTax reads basisAmount as the income where the bracket
     * starts, flatAmount as the tax owed up to that point, and rate as the marginal rate on income
     * above it.
     */
    private String stateCode;
    private double basisAmount;
    private double flatAmount;
    private double rate;
    
    /**
     * Values are stored as given; nothing here checks their sign or their order against other
     * rows.
     */
    public CombinedTaxRate(String stateCode, double basisAmount,
		double flatAmount, double rate)
	{
		super();
		this.stateCode = stateCode;
		this.basisAmount = basisAmount;
		this.flatAmount = flatAmount;
		this.rate = rate;
	}
    /**
     * @return Returns the stateCode.
     */
    public String getStateCode() 
    {
        return stateCode;
    }
    /**
     * @param stateCode The stateCode to set.
     */
    public void setStateCode(String stateCode) 
    {
        this.stateCode = stateCode;
    }
    /**
     * @return Returns the basisAmount.
     */
    public double getBasisAmount() 
    {
        return basisAmount;
    }
    /**
     * @param basisAmount The basisAmount to set.
     */
    public void setBasisAmount(double basisAmount) 
    {
        this.basisAmount = basisAmount;
    }
    /**
     * @return Returns the flatAmount.
     */
    public double getFlatAmount() 
    {
        return flatAmount;
    }
    /**
     * @param flatAmount The flatAmount to set.
     */
    public void setFlatAmount(double flatAmount) 
    {
        this.flatAmount = flatAmount;
    }
    /**
     * @return Returns the rate.
     */
    public double getRate() 
    {
        return rate;
    }
    /**
     * @param rate The rate to set.
     */
    public void setRate(double rate) 
    {
        this.rate = rate;
    }	
    /**
     * This toString method is used for logging purpose. 
     */
    public String toString() {
        // The output is for log lines only and its format can change without affecting
        // calculations.
        StringBuffer str = new StringBuffer("TaxRate Data->");
        str.append("stateCode=" + getStateCode());        
        str.append(",basisAmount=" + getBasisAmount());
        str.append(",flatAmount=" + getFlatAmount());
        str.append(",rate=" + getRate());
        return str.toString();
    }
}
