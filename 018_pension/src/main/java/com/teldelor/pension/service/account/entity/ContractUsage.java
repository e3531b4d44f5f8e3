package com.teldelor.pension.service.account.entity;

/**
 * This is the class represents a contract usage value object.
 */
public class ContractUsage 
{
	/**
	 * Unlike the other value objects here, this class does not implement Serializable.
	 */
	public ContractUsage()
	{
	}

	/**
	 * @return Returns the ContractUsageCode.
	 */
	public String getContractUsageCode()
	{
		return contractUsageCode;
	}

	/**
	 * @param contractUsageCode The ContractUsageCode to set.
	 */
	public void setContractUsageCode(String contractUsageCode)
	{
		this.contractUsageCode = contractUsageCode;
	}

	/**
	 * String to store ContractUsageCode value
	 */
	private String contractUsageCode;
	
	/**
	 * @return Returns the contractNumber.
	 */
	public int getContractNumber()
	{
		return contractNumber;
	}
	
	/**
	 * @param contractNumber The contractNumber to set.
	 */
	public void setContractNumber(int contractNumber)
	{
		this.contractNumber = contractNumber;
	}
	
	/**
	 * Held as an int, unlike the String contract numbers elsewhere, and reads 0 until set.
	 */
	private int contractNumber;
}
