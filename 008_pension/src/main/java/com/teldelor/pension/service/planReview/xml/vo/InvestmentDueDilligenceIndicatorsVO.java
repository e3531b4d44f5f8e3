/*
 * Carries a set of yes/no indicators about a plan's investment due diligence services, one YesNo
 * field per service, each exposed through a plain getter and setter pair. No field has an
 * initializer, so every flag reads as null until its setter is called, and the object does no
 * validation of its own.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLConstants.YesNo;

import java.io.Serializable;

/*
 * This VO holds the investment due dilligence data
 */

public class InvestmentDueDilligenceIndicatorsVO implements Serializable {
	/**
	 * Fixed at 1 so serialized instances stay compatible; changing it makes earlier serialized
	 * forms fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Holds null rather than a YesNo constant when never set, so readers must treat null as
	 * distinct from either answer.
	 */
	private YesNo investmentPolicyStatementManager;

	private YesNo cofiduciary321Service;

	private YesNo cofiduciary338Service;

	private YesNo guaranteedIncomeFeatureVariable;

	private YesNo personalBrokerageAccount;

	private YesNo merrillLynchFiduciaryAdvisoryService;

	private YesNo rj338Service;

	private YesNo ubs321service;

	public YesNo getInvestmentPolicyStatementManager() {
		return investmentPolicyStatementManager;
	}

	public void setInvestmentPolicyStatementManager(
			YesNo investmentPolicyStatementManager) {
		this.investmentPolicyStatementManager = investmentPolicyStatementManager;
	}

	public YesNo getCofiduciary321Service() {
		return cofiduciary321Service;
	}

	public void setCofiduciary321Service(YesNo cofiduciary321Service) {
		this.cofiduciary321Service = cofiduciary321Service;
	}

	public YesNo getCofiduciary338Service() {
		return cofiduciary338Service;
	}

	public void setCofiduciary338Service(YesNo cofiduciary338Service) {
		this.cofiduciary338Service = cofiduciary338Service;
	}

	public YesNo getGuaranteedIncomeFeatureVariable() {
		return guaranteedIncomeFeatureVariable;
	}

	public void setGuaranteedIncomeFeatureVariable(
			YesNo guaranteedIncomeFeatureVariable) {
		this.guaranteedIncomeFeatureVariable = guaranteedIncomeFeatureVariable;
	}

	public YesNo getPersonalBrokerageAccount() {
		return personalBrokerageAccount;
	}

	public void setPersonalBrokerageAccount(YesNo personalBrokerageAccount) {
		this.personalBrokerageAccount = personalBrokerageAccount;
	}
	
	public YesNo getMerrillLynchFiduciaryAdvisoryService() {
		return merrillLynchFiduciaryAdvisoryService;
	}

	public void setMerrillLynchFiduciaryAdvisoryService(
			YesNo merrillLynchFiduciaryAdvisoryService) {
		this.merrillLynchFiduciaryAdvisoryService = merrillLynchFiduciaryAdvisoryService;
	}

	public YesNo getRj338Service() {
		return rj338Service;
	}

	public void setRj338Service(YesNo rj338Service) {
		this.rj338Service = rj338Service;
	}

	/**
	 * The field name ends in a lowercase s while these accessors use ubs321Service, so JavaBeans
	 * introspection reports the property as ubs321Service, whereas field-based mapping would see
	 * ubs321service.
	 */
	public YesNo getUbs321Service() {
		return ubs321service;
	}

	public void setUbs321Service(YesNo ubs321service) {
		this.ubs321service = ubs321service;
	}

}
