package com.teldelor.pension.service.account.entity;

/**
 * This is the class represents a contract value object 
 * holding the Contract Usage Code.
 */
public class ContractUsageData 
{
	public ContractUsageData()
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
	 * The only field; it stays null until the setter is called.
	 */
	private String contractUsageCode;
	
}
