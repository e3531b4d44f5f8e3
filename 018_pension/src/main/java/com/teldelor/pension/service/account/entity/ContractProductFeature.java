package com.teldelor.pension.service.account.entity;

import java.io.Serializable;

/**
 * One product feature of a contract, such as the loan record keeping features "LRK01" and
 * "LRK02" or a GIFL feature whose code contains "GTW".
 */
public class ContractProductFeature implements Serializable
{
	public ContractProductFeature()
	{
	}

	/**
	 * @return Returns the feature code.
	 */
	public String getFeatureCode()
	{
		return featureCode;
	}

	/**
	 * @param featureCode The feature code to set.
	 */
	public void setFeatureCode(String featureCode)
	{
		this.featureCode = featureCode;
	}

	private String featureCode;
}
