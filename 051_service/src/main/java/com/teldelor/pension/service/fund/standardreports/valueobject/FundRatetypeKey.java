package com.teldelor.pension.service.fund.standardreports.valueobject;

import org.apache.commons.lang.StringUtils;

/**
 * Composite key over fund id and rate type, used to index the iReport fund values. Both parts may
 * be null, and StringUtils.equals treats two nulls as equal.
 */
public class FundRatetypeKey
{
	private String fundId;
	private String ratetype;
	
	public FundRatetypeKey(String fundId, String ratetype)
	{
		this.fundId = fundId;
		this.ratetype = ratetype;
	}

	public String getFundId()
	{
		return fundId;
	}

	public String getRatetype()
	{
		return ratetype;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj) return true;
		if (!(obj instanceof FundRatetypeKey))
		{
			return false;
		}
		
		FundRatetypeKey other = (FundRatetypeKey) obj;
		
		return StringUtils.equals(this.getFundId(), other.getFundId()) && 
				StringUtils.equals(this.getRatetype(), other.getRatetype()); 
	}
	
	@Override
	public int hashCode()
	{
		int hash = 7;
		hash = 31 * hash + (null == fundId ? 0 : fundId.hashCode());
		hash = 31 * hash + (null == ratetype ? 0 : ratetype.hashCode());
		return hash;
	}
	
	@Override
	public String toString()
	{
		return fundId + "/" + ratetype;
	}
}
