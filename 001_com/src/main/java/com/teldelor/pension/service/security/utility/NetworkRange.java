package com.teldelor.pension.service.security.utility;

import com.teldelor.pension.util.IPAddressUtils;

import java.math.BigInteger;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * This value object represents IP network range. 
 */
public class NetworkRange implements Comparable<NetworkRange> 
{
	/**
	 * The text forms are kept next to the numeric bounds so the addresses can be reported as they
	 * were given.
	 */
	private String logicalName;
	private BigInteger fromAddress;
	private BigInteger toAddress;
	private String fromAddressText;
	private String toAddressText;
	
	/**
     * @return the fromAddressText
     */
    public String getFromAddressText()
    {
        return fromAddressText;
    }

    /**
     * @return the toAddressText
     */
    public String getToAddressText()
    {
        return toAddressText;
    }

    /**
	 * Constructs the network range object on the specified fromAddressText and toAddressText.
	 * @param logicalName
	 * @param fromAddressText
	 * @param toAddressText
	 * @throws IllegalArgumentException (Runtime exception)
	 */
	public NetworkRange(String logicalName, String fromAddressText, String toAddressText) 
	{
		this.logicalName = logicalName;
		this.fromAddressText = fromAddressText;
        this.toAddressText = toAddressText;
		// Both ends are converted once here. Later range checks compare only the BigInteger
		// values.
		fromAddress = IPAddressUtils.ipAddressToNumber(fromAddressText);
		toAddress = IPAddressUtils.ipAddressToNumber(toAddressText);
		
		// Enforces fromAddress <= toAddress. Equal bounds are allowed and make a one-address
		// range.
		if(fromAddress.compareTo(toAddress) > 0)
		{
			throw new IllegalArgumentException("toAddress is lower than fromAddress");
		}
	}
	
	/**
	 * This logical name of network range
	 * @return the logical name
	 */
	public String getLogicalName() 
	{
		return logicalName;
	}

	/**
	 * @return the fromAddress BigInteger
	 */
	public BigInteger getFromAddress() 
	{
		return fromAddress;
	}

	/**
	 * @return the toAddress BigInteger
	 */
	public BigInteger getToAddress() 
	{
		return toAddress;
	}

	/**
	 * @see NetworkRange#isIPAddressInRange(BigInteger ipAddress)
	 * @param ipAddress dot separated string IP address 
	 * @return -1, 0 or 1 as for the BigInteger variant
	 */
	public int isIPAddressInRange(String ipAddress)
	{
		// The string is converted on every call, so callers checking many ranges may prefer the
		// BigInteger variant.
		return isIPAddressInRange(IPAddressUtils.ipAddressToNumber(ipAddress));
	}
	
	/**
	 * In order to determine whether the ip falls withing the network range, 
	 * it performs two simple comparison on it with ip range's lower and higher bound
	 * @param ipAddress
	 * @return -1 for ip is less than the lower bound of network range 
	 * @return 0 for ip within the network range, boundaries included
	 * @return 1 for ip is greater than the higher bound of network range
	 * @throws NullPointerException
	 */
	public int isIPAddressInRange(BigInteger ipAddress)
	{
		if(ipAddress == null)
		{
			throw new NullPointerException("Input IP address can not be null");
		}
		
		// Relies on BigInteger.compareTo returning exactly -1, 0 or 1.
		int compareLow = ipAddress.compareTo(this.fromAddress);
		
		if(compareLow == -1)
		{
			return -1;
		}
		else if(compareLow == 0)
		{
			// An address equal to the low bound is in range. Because the constructor guarantees
			// from <= to, the high bound need not be checked.
			return 0;
		}
		else
		{
			// Only if the value is above the low bound, then we need to compare the high range
			int compareHigh = ipAddress.compareTo(this.toAddress);
			
			if(compareHigh == 1)
			{
				return 1;
			}
			
			// Equal to the high bound counts as inside, so both ends are inclusive.
			return 0;
		}		
	}
	
	/**
	 * Makes the easy sorting if the NetworkRange is in list
	 */
	public int compareTo(NetworkRange other)
	{
		if(other == null)
        {
            return 1;
        }
		
		// Compares other's low bound with this range, negated. Other starting below this range
		// gives 1, inside it gives 0, above it gives -1. Ranges that overlap compare equal, so the
		// order is consistent only for ranges that do not overlap.
		return -(this.isIPAddressInRange(other.getFromAddress()));
	}

	@Override
	public String toString()
	{
		// Reflection output lists every field, both the numeric and the text addresses.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
