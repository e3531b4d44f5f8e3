/*
 * Serializable holder for a single contract service code, given either through the one-argument
 * constructor or through the setter. The constants name code values that callers can compare
 * against or pass in, but neither the constructor nor the setter checks the code against them.
 */
package com.teldelor.pension.service.account.entity;

import java.io.Serializable;

/**
 * Contains the service features information for a contract 
 */
public class ContractServiceFeature implements Serializable
{
	public static final String CONTRACT_SERVICE_CODE_WIT = "WIT";
	public static final String CONTRACT_SERVICE_CODE_WAA = "WAA";
	public static final String CONTRACT_SERVICE_CODE_IIQ = "IIQ";
	public static final String CONTRACT_SERVICE_CODE_WRC = "WRC";
	public static final String CONTRACT_SERVICE_CODE_WIQ = "WIQ";
	public static final String CONTRACT_SERVICE_CODE_III = "III";
	public static final String CONTRACT_SERVICE_CODE_WII = "WII";
	
	public ContractServiceFeature()
	{
	}

	/**
	 * Stores the code as given, including null.
	 */
	public ContractServiceFeature(String serviceCode)
	{
		this.serviceCode = serviceCode;
	}
	/**
	 * @return Returns the serviceCode.
	 */
	public String getServiceCode()
	{
		return serviceCode;
	}

	/**
	 * @param serviceCode The serviceCode to set.
	 */
	public void setServiceCode(String serviceCode)
	{
		this.serviceCode = serviceCode;
	}
	/**
	 * Stays null when the no-argument constructor is used and the setter has not been called.
	 */
	private String serviceCode;
}
