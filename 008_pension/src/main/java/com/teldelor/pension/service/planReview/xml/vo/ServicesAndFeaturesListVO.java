package com.teldelor.pension.service.planReview.xml.vo;

import java.io.Serializable;

/**
 * Groups four indicator sets. The constructor creates each one, so a new list never returns null
 * from its getters. Only a setter called with null can bring null back.
 */
public class ServicesAndFeaturesListVO implements Serializable {
	private ParticipantManangementIndicatorsVO participantManangementIndicators;
	private PlanManagementIndicatorsVO planManagementIndicators;
	private FinancialTransactionIndicatorsVO financialTransactionIndicators; 
	private InvestmentDueDilligenceIndicatorsVO investmentDueDilligenceIndicators;

	/**
	 * Each call builds fresh, separate group objects. Two lists therefore never share indicator
	 * state unless a setter makes them.
	 */
	public ServicesAndFeaturesListVO() {
		this.participantManangementIndicators = new ParticipantManangementIndicatorsVO();
		this.planManagementIndicators = new PlanManagementIndicatorsVO();
		this.financialTransactionIndicators = new FinancialTransactionIndicatorsVO();
		this.investmentDueDilligenceIndicators = new InvestmentDueDilligenceIndicatorsVO();
	}
	/**
	 * Declared after the constructor. Its position has no effect; only the value identifies the
	 * serialized form.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Getter for the <code>participantManangementIndicators</code>
	 * @return Returns the participantManangementIndicators
	 */
	public ParticipantManangementIndicatorsVO getParticipantManangementIndicators() {
		// Returns the held object itself, so changes made through it land in this list.
		return participantManangementIndicators;
	}

	/**
	 * Setter for the <code>participantManangementIndicators</code>
	 * @param participantManangementIndicators the ParticipantManangementIndicators to set
	 */
	public void setParticipantManangementIndicators(
			ParticipantManangementIndicatorsVO participantManangementIndicators) {
		// Stores the reference given, not a copy, so later changes by the caller show up here.
		this.participantManangementIndicators = participantManangementIndicators;
	}

	/**
	 * Getter for the <code>planManagementIndicators</code>
	 * @return Returns the planManagementIndicators
	 */
	public PlanManagementIndicatorsVO getPlanManagementIndicators() {
		return planManagementIndicators;
	}

	/**
	 * Setter for the <code>planManagementIndicators</code>
	 * @param planManagementIndicators the PlanManagementIndicators to set
	 */
	public void setPlanManagementIndicators(
			PlanManagementIndicatorsVO planManagementIndicators) {
		this.planManagementIndicators = planManagementIndicators;
	}
	
	/**
	 * Getter for the <code>financialTransactionIndicators</code>
	 * @return Returns the financialTransactionIndicators
	 */
	public FinancialTransactionIndicatorsVO getFinancialTransactionIndicators() {
		return financialTransactionIndicators;
	}

	/**
	 * Setter for the <code>financialTransactionIndicators</code>
	 * @param financialTransactionIndicators the FinancialTransactionIndicators to set
	 */
	public void setFinancialTransactionIndicators(
			FinancialTransactionIndicatorsVO financialTransactionIndicators) {
		this.financialTransactionIndicators = financialTransactionIndicators;
	}
	
	/**
	 * Getter for the <code>investmentDueDilligenceIndicators</code>
	 * @return Returns the investmentDueDilligenceIndicators
	 */
	public InvestmentDueDilligenceIndicatorsVO getInvestmentDueDilligenceIndicators() {
		return investmentDueDilligenceIndicators;
	}

	/**
	 * Setter for the <code>investmentDueDilligenceIndicators</code>
	 * @param investmentDueDilligenceIndicators the InvestmentDueDilligenceIndicators to set
	 */
	public void setInvestmentDueDilligenceIndicators(
			InvestmentDueDilligenceIndicatorsVO investmentDueDilligenceIndicators) {
		this.investmentDueDilligenceIndicators = investmentDueDilligenceIndicators;
	}

}
