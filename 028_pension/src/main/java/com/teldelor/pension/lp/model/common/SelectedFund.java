package com.teldelor.pension.lp.model.common;

import java.io.Serializable;

/**
 * A selected fund, identified by its investment ID and flagged when it is a PBA fund.
*/
public class SelectedFund implements Serializable
{
	
	private String investmentID;
	private boolean isPBAFund;

	public SelectedFund(String investmentID, boolean isPBAFund)
	{
		this.setInvestmentID(investmentID);
		this.setIsPBAFund(isPBAFund);
	}

	public String getInvestmentID() {
		return investmentID;
	}

	public boolean isPBAFund() {
		return isPBAFund;
	}

	public void setInvestmentID(String investmentID) {
		this.investmentID = investmentID;
	}

	public void setIsPBAFund(boolean isPBAFund) {
		this.isPBAFund = isPBAFund;
	}

}
