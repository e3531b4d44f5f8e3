package com.teldelor.pension.lp.model.common;

import java.io.Serializable;

/**
 * Associates one fund with a single total Contribution Percent.
*/
public class SelectedFundTotal extends SelectedFund implements Serializable
{
	private String percentTotal;

	public SelectedFundTotal(String investmentID, String totalPercent, boolean isPBAFund)
	{
		super(investmentID, isPBAFund);
		this.setPercentTotal(totalPercent);
	}

	
	/**
	 * Compare two minor investments for equality. 
	 * 
	 * The contribution percentages are compared as Doubles, so that a contribution
	 * of 8.000 equals a contribution of 8.
	 */
	 
	public boolean equals(SelectedFundTotal obj)
	{
		boolean objectsAreEqual = false;
		if(obj != null)
		{			
			Double myPercent = new Double(this.getPercentTotalAsDouble());
			Double sftPercent = new Double(obj.getPercentTotalAsDouble());
			
			objectsAreEqual = this.getInvestmentID() != null
			&& this.getInvestmentID().equals(obj.getInvestmentID())
			&& this.getPercentTotal() != null
			&& myPercent.equals(sftPercent);			
		}
		
		return objectsAreEqual;
	}
	
	public String getPercentTotal() {
		return percentTotal;
	}

	/**
	 * Returns the total percent as a double, 0 when it is empty.
	 */
	public double getPercentTotalAsDouble() throws NumberFormatException
	{
		try
		{
			if(this.percentTotal == null || this.percentTotal.equals(""))
			{
				return 0;
			}
			else
			{
				return (new Double(this.percentTotal.trim()).doubleValue());
			}
		}
		catch(NumberFormatException nfe)
		{
			throw nfe;
		}
	}

	public void setPercentTotal(String percent) {
		this.percentTotal = percent;
	}

}
