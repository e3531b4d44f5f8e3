/*
 * Carries a proposal's investment type, date and amount on top of BaseApolloProposalNotification,
 * through plain getters and setters with no checks.
 */
package com.teldelor.pension.event.proposal;

import com.teldelor.pension.event.BaseApolloProposalNotification;

import java.math.BigDecimal;

public class ApolloInvestmentNotification extends BaseApolloProposalNotification {
	
	private long proposalId;
	private String investmentType;
	/**
	 * Kept as text, so no date format is parsed or enforced here.
	 */
	private String investmentDate;
	/**
	 * Null until set, unlike proposalId, which defaults to 0.
	 */
	private BigDecimal investmentAmt;
	
	public long getProposalId() {
		return proposalId;
	}
	public void setProposalId(long proposalId) {
		this.proposalId = proposalId;
	}
	public String getInvestmentType() {
		return investmentType;
	}
	public void setInvestmentType(String investmentType) {
		this.investmentType = investmentType;
	}
	public String getInvestmentDate() {
		return investmentDate;
	}
	public void setInvestmentDate(String investmentDate) {
		this.investmentDate = investmentDate;
	}
	public BigDecimal getInvestmentAmt() {
		return investmentAmt;
	}
	public void setInvestmentAmt(BigDecimal investmentAmt) {
		this.investmentAmt = investmentAmt;
	}
	
	
}
