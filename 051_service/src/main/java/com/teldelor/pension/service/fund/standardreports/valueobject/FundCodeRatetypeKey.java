/*
 * Composite hash key pairing a fund code with a rate type. equals and hashCode both use exactly
 * these two fields and both allow null, so two keys built from equal strings find the same map
 * entry.
 */
package com.teldelor.pension.service.fund.standardreports.valueobject;

import org.apache.commons.lang.StringUtils;

public class FundCodeRatetypeKey
{
	private String fundCode;
	private String ratetype;
	
	public FundCodeRatetypeKey(String fundCode, String ratetype)
	{
		this.fundCode = fundCode;
		this.ratetype = ratetype;
	}

	public String getFundCode()
	{
		return fundCode;
	}

	/**
	 * Changing either field after the key is in a hash map changes its hash code, and the entry
	 * can then no longer be found.
	 */
	public void setFundCode(String fundCode)
	{
		this.fundCode = fundCode;
	}

	public String getRatetype()
	{
		return ratetype;
	}

	public void setRatetype(String ratetype)
	{
		this.ratetype = ratetype;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj) return true; // compare if same object
		if (obj == null || !(obj instanceof FundCodeRatetypeKey))
		{
			return false;
		}
		
		FundCodeRatetypeKey other = (FundCodeRatetypeKey) obj;
		
		return StringUtils.equals(this.getFundCode(), other.getFundCode()) && 
				StringUtils.equals(this.getRatetype(), other.getRatetype()); 
	}
	
	@Override
	public int hashCode()
	{
		// Example: with both fields null the result is 31*(31*7+0)+0 = 6727; a null hashes to 0,
		// so partly filled keys still work.
		int hash = 7;
		hash = 31 * hash + (null == fundCode ? 0 : fundCode.hashCode());
		hash = 31 * hash + (null == ratetype ? 0 : ratetype.hashCode());
		return hash;
	}
	
}
