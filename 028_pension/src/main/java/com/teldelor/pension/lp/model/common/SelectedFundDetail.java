package com.teldelor.pension.lp.model.common;

import java.io.Serializable;

/**
 * Associates one fund with both a single Employee and Employer Contribution Percent.
*/
public class SelectedFundDetail extends SelectedFund implements Serializable
{
	private String percentEE;
	private String percentER;

	public SelectedFundDetail(String investmentID, String percentEE, String percentER, boolean isPBAFund)
	{
		super(investmentID, isPBAFund);
		this.setPercentEE(percentEE);
		this.setPercentER(percentER);
	}

	public void copyEEToER()
	{
		this.setPercentER(this.getPercentEE());
	}

	public void copyERToEE()
	{
		this.setPercentEE(this.getPercentER());
	}

	/**
	 * Compare two minor investments for equality. 
	 * 
	 * The contribution percentages are compared as Doubles, so that a contribution
	 * of 8.000 equals a contribution of 8.
	 */
	 
	public boolean equals(SelectedFundDetail obj)
	{
		boolean objectsAreEqual = false;
		if(obj != null)
		{			
			Double myEEPercent = new Double(this.getPercentEEAsDouble());
			Double sfdEEPercent = new Double(obj.getPercentEEAsDouble());
			
			Double myERPercent = new Double(this.getPercentERAsDouble());
			Double sfdERPercent = new Double(obj.getPercentERAsDouble());
			
			objectsAreEqual = this.getInvestmentID() != null
			&& this.getInvestmentID().equals(obj.getInvestmentID())
			&& this.getPercentEE() != null
			&& myEEPercent.equals(sfdEEPercent)
			&& this.getPercentER() != null
			&& myERPercent.equals(sfdERPercent);			
		}
		
		return objectsAreEqual;
	}
	

	public String getPercentEE() {
		return percentEE;
	}

	/**
	 * Returns the employee percent as a double, 0 when it is empty.
	 */
	public double getPercentEEAsDouble() throws NumberFormatException
	{
		try
		{
			if(this.percentEE == null || this.percentEE.equals(""))
			{
				return 0;
			}
			else
			{
				return (new Double(this.percentEE.trim()).doubleValue());
			}
		}
		catch(NumberFormatException nfe)
		{
			throw nfe;
		}
	}

	public String getPercentER() {
		return percentER;
	}

	/**
	 * Returns the employer percent as a double, 0 when it is empty.
	 */	
	public double getPercentERAsDouble() throws NumberFormatException
	{
		try
		{
			if(this.percentER == null || this.percentER.equals(""))
			{
				return 0;
			}
			else
			{
				return (new Double(this.percentER.trim()).doubleValue());
			}
		}
		catch(NumberFormatException nfe)
		{
			throw nfe;
		}
	}

	public void setPercentEE(String percentEE) {
		this.percentEE = percentEE;
	}

	public void setPercentER(String percentER) {
		this.percentER = percentER;
	}

}
