/*
 * Carries a list of Fund objects together with three independent eligibility flags, filled and
 * read through plain setters and getters. Nothing ties the flags to the list or to each other, so
 * each must be set on its own.
 */
package com.teldelor.pension.service.fund.valueobject;

import java.io.Serializable;
import java.util.List;

public class DMAPFundInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Starts as null, not as an empty list, until setDioFundList is called. The reference is
	 * stored and returned as given, so the caller and this object share the same list.
	 */
	private List<Fund> dioFundList = null;
	private boolean allLifeStyleFundsEligible;
	private boolean retirementChoicesSuiteEligible;
	private boolean retirementLivingSuiteEligible;
	
	public DMAPFundInfo() {
		super();
	}

	public List<Fund> getDioFundList() {
		return dioFundList;
	}

	public void setDioFundList(List<Fund> dioFundList) {
		this.dioFundList = dioFundList;
	}

	public boolean isAllLifeStyleFundsEligible() {
		return allLifeStyleFundsEligible;
	}

	public void setAllLifeStyleFundsEligible(boolean allLifestyleFundsEligible) {
		this.allLifeStyleFundsEligible = allLifestyleFundsEligible;
	}

	public boolean isRetirementChoicesSuiteEligible() {
		return retirementChoicesSuiteEligible;
	}

	public void setRetirementChoicesSuiteEligible(boolean retirementChoicesSuiteEligible) {
		this.retirementChoicesSuiteEligible = retirementChoicesSuiteEligible;
	}

	public boolean isRetirementLivingSuiteEligible() {
		return retirementLivingSuiteEligible;
	}

	public void setRetirementLivingSuiteEligible(boolean retirementLivingSuiteEligible) {
		this.retirementLivingSuiteEligible = retirementLivingSuiteEligible;
	}		
}
