package com.teldelor.pension.service.account.entity;

import java.io.Serializable;

/**
 * Contract information read by ContractDAO.getContract (stored procedure SELECT_CONTRACT_VF): the
 * product, subsidiary, category, fund package series and GIFL version of one contract. The
 * properties are filled by name, in the order the procedure returns its columns.
 */
public class ContractData implements Serializable
{
	public ContractData()
	{
	}

	public String getProductId()
	{
		return productId;
	}

	public void setProductId(String productId)
	{
		this.productId = productId;
	}

	public String getSubsidiaryCode()
	{
		return subsidiaryCode;
	}

	public void setSubsidiaryCode(String subsidiaryCode)
	{
		this.subsidiaryCode = subsidiaryCode;
	}

	public String getCategory()
	{
		return category;
	}

	public void setCategory(String category)
	{
		this.category = category;
	}

	public String getFundPackageSeries()
	{
		return fundPackageSeries;
	}

	public void setFundPackageSeries(String fundPackageSeries)
	{
		this.fundPackageSeries = fundPackageSeries;
	}

	public String getGiflVersion()
	{
		return giflVersion;
	}

	public void setGiflVersion(String giflVersion)
	{
		this.giflVersion = giflVersion;
	}

	private String productId;

	private String subsidiaryCode;

	private String category;

	private String fundPackageSeries;

	private String giflVersion;
}
