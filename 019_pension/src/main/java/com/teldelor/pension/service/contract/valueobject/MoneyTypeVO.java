package com.teldelor.pension.service.contract.valueobject;

import com.teldelor.pension.common.GlobalConstants;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;

public class MoneyTypeVO implements Serializable, Comparable 
{ 
	
	public final static String FULLY_VESTED_VALUE_YES = "Y";
	public final static String FULLY_VESTED_VALUE_NO = "N";
	

	private String contractShortName;
	private String id;
	private String aliasId;
	private String contractLongName = "";
	private String fullyVested;
	private String moneyGroup;

	private String tedCode;
	
	/**
	 * Sort rank by alias id for compareTo, where lower comes first. Alias ids not listed get
	 * MAX_PRIORITY (99) and sort after all listed ones; for example, "EEDEF" (0) precedes "QNEC"
	 * (6) whatever the ids.
	 */
	private static Map contrib_priority = new HashMap();
	private final static Integer MAX_PRIORITY; 
	
	static {    // initializing a static Map with priority that used to sort the moneyTypeS
		contrib_priority.put( "EEDEF", new Integer(0) );
		contrib_priority.put( "EEMAN", new Integer(1) );
		contrib_priority.put( "QMAC", new Integer(2) );
		contrib_priority.put( "ERMAT", new Integer(3) );
		contrib_priority.put( "ERPS", new Integer(4) );
		contrib_priority.put( "ERCON", new Integer(5) );
		contrib_priority.put( "QNEC", new Integer(6) );
		contrib_priority.put( "EEVND", new Integer(7) );
		contrib_priority.put( "EEVD", new Integer(8) );
		contrib_priority.put( "EERC", new Integer(9) );		
		MAX_PRIORITY = new Integer(99);
	}
	
	/**
	 * Maps an alias id to the stripped contract short name that getContributionName returns in its
	 * place.
	 */
	private static Map aliasSubstitutions = new HashMap();
	static {
		aliasSubstitutions.put( "QMAC", "SHMAC" );
		aliasSubstitutions.put( "QNEC", "SHNEC" );
		aliasSubstitutions.put( "ERCON", "SHGR" );
	}
	/**
	 * Maps an id to the alias id for which getContributionName returns the id itself.
	 */
	private static Map idSubstitutions = new HashMap();
	static {
		idSubstitutions.put( "EEDIR", "DMIRA" );
	}
	
	public MoneyTypeVO() {
		
	}

	/**
	 * @return Returns the contractShortName.
	 */
	public String getContractShortName() {
		return this.contractShortName;
	}

	/**
	 * @param contractShortName The contractShortName to set.
	 */
	public void setContractShortName(String contractShortName) {
		this.contractShortName = contractShortName;
	}
	

	
	public String getId() {
		return id;
	}
	
	public void setId( String id ) {
		this.id = id;
	}
	
	public String getAliasId() {
		return aliasId;
	}
	
	public void setAliasId( String id ) {
		this.aliasId = id;
	}
	
	/**
	 * Defaults to the alias id, which may be null. Id "EEDIR" with alias "DMIRA" gives "EEDIR",
	 * and alias "QMAC" with short name "SH/MAC" gives "SHMAC". When the alias is a key of
	 * aliasSubstitutions, a null short name throws NullPointerException.
	 */
	public String getContributionName() {
	    String contributionName = getAliasId();
	    
	    if ( idSubstitutions.containsKey( id ) &&
	         ((String) idSubstitutions.get( id )).equals( aliasId )) {
	        contributionName = id;
	    }
	    else if ( aliasSubstitutions.containsKey( contributionName ) &&
	         ((String) aliasSubstitutions.get( contributionName )).equals( stripSlash( getContractShortName() ) )) {
	        contributionName = stripSlash( getContractShortName() );            
	    }
	    return contributionName;
	}

	/**
	 * Returns the vesting name, optionally with the TED code.
	 * It's formatted as &lt;vesting name&gt;(&lt;TED code&gt;).
	 * 
	 * @param showTedCode
	 */
	public String getVestingName(boolean showTedCode)
	{
		String vestingMoneyType = "";
		
    //if contractShortName is present, then add this prefix to vestingMoneyType variable value and
		//then display tedCode if told to and it is present
		if (StringUtils.isNotEmpty(contractShortName))
		{
			vestingMoneyType += contractShortName;
			if (showTedCode && StringUtils.isNotEmpty(tedCode))
			{
			    vestingMoneyType += "(" + tedCode + ")";
			}
		}
		//if contractShortName is blank, then just add the tedCode to the vestingMoneyType
		//variable if told to and it is present
		else
	    {
			if (showTedCode && StringUtils.isNotEmpty(tedCode))
			{
				vestingMoneyType += tedCode;
			}
	    }
		return vestingMoneyType;
	}
	
	public String getVestingName()
	{
		return getVestingName(false);
	}
	
	/**
	 * Only whether tpaSystemName is empty matters, not its value. The chosen field is trimmed, so
	 * a null short name or TED code throws NullPointerException.
	 */
	public String getVestingIdentifier(String tpaSystemName) 
	{
        String moneyTypeIdentifier = "";
        
        //if no tpaSystemName is given, use the contract short name
        if (StringUtils.isEmpty(tpaSystemName))
        {
        	moneyTypeIdentifier = getContractShortName().trim();
        	
        }
        //otherwise use the TED code
        else
        {
        	moneyTypeIdentifier = getTedCode().trim();
        }
        return moneyTypeIdentifier;
	}
	
    /**
     * Check the equality of 2 MoneyTypeVO objects, return <code>true</code> if <code>mt</code>'s id, ContractShortName and aliasId are equal to this one's
     */
	public boolean equals(Object obj)
	{
		if(obj == null)
		{
			return false;
		}
		if(this == obj)
		{
			return true;
		}
		if(obj instanceof MoneyTypeVO)
		{
			MoneyTypeVO mt = (MoneyTypeVO)obj;
			return ObjectUtils.equals(mt.getId(), getId()) && ObjectUtils.equals(mt.getContractShortName(), getContractShortName()) 
			    && ObjectUtils.equals(mt.getAliasId(), getAliasId());
		}
		return false;
	}
	
	public int hashCode()
	{
		int result = 17;
		result = 31 * result + (getId() == null ? 0 : getId().hashCode());
		result = 31 * result + (getContractShortName() == null ? 0 : getContractShortName().hashCode());
		result = 31 * result + (getAliasId() == null ? 0 : getAliasId().hashCode());
		return result;
	}
	
	/**
	 * Compare the 2 money types. They are ordered by the contribution priority
	 * of their alias id first, then by their id, and, if they are still not
	 * equal, by their contractShortName.
	 */
	public int compareTo(Object obj)
	{
		if(obj == null || !(obj instanceof MoneyTypeVO))
		{	throw new ClassCastException("Can only compare with MoneyTypeVO objects!");
		}
		MoneyTypeVO that = (MoneyTypeVO)obj;
		
		// compare the priority first
		int result = this.getContributionPriority().compareTo(that.getContributionPriority());
		
		// same priority, compare the id
		if(result == 0)
		{
			result = this.getId().compareTo(that.getId());
		}
		
		// same id, compare name
		if(result == 0 && !this.equals(that))
		{	//in this case the ids for the 2 money types will be equal, so we provide
			//another level of sorting by just ordering them alphabetically by their
			//contractShortName.
			result = this.getContractShortName().compareTo(that.getContractShortName());
		}
		return result;
	}
	
	private Integer getContributionPriority()
	{
		Integer result = (Integer)contrib_priority.get(this.getAliasId());
		if ( result == null) {
			result = MAX_PRIORITY;
		}
		return result;
	}
	    
    /**
     * Removes only the first slash: "A/B/C" becomes "AB/C". A null argument throws
     * NullPointerException.
     */
    private String stripSlash( String str ) {
        String result = str;
        
        int pos = str.indexOf( "/" );
        if ( pos != -1 ) {
            result = str.substring( 0, pos ) + str.substring( Math.min( pos + 1, str.length() ) );
        }
        return result;
    }

	/**
	 * @return Returns the contractLongName.
	 */
	public String getContractLongName() {
		return contractLongName;
	}

	/**
	 * @param contractLongName The contractLongName to set.
	 */
	public void setContractLongName(String contractLongName) {
		this.contractLongName = contractLongName;
	}

	/**
	 * @return Returns the fullyVested.
	 */
	public String getFullyVested() {
		return fullyVested;
	}

	/**
	 * @param fullyVested The fullyVested to set.
	 */
	public void setFullyVested(String fullyVested) {
		this.fullyVested = fullyVested;
	}
	
	/**
	 * @return Returns the moneyGroup.
	 */
	public String getMoneyGroup() {
		return moneyGroup;
	}
	/**
	 * @param moneyGroup The moneyGroup to set.
	 */
	public void setMoneyGroup(String moneyGroup) {
		this.moneyGroup = moneyGroup;
	}
	
	/**
	 * @return Returns the tedCode.
	 */
	public String getTedCode() {
		return tedCode;
	}

	public void setTedCode(String tedCode) {
		this.tedCode = tedCode;
	}

    /**
     * Returns the isFullyVested.
     * 
     * @return <code>Boolean.TRUE</code> if the money type is fully vested,
     *         <code>Boolean.FALSE</code> if it is not, otherwise <code>null</code>
     */
    public Boolean isFullyVested() {
        return BooleanUtils.toBooleanObject(this.fullyVested, 
        		FULLY_VESTED_VALUE_YES, FULLY_VESTED_VALUE_NO, null);
    }    

    /**
     * An empty collection gives true. The loop stops at the first element whose flag is "N" or
     * null. A null collection or element throws NullPointerException.
     */
    public static boolean getAreAllMoneyTypesFullyVested(Collection<MoneyTypeVO> moneyTypes) {
    	boolean allFullyVested = true;
    	for (MoneyTypeVO moneyTypeVO : moneyTypes) {
			if(BooleanUtils.isNotTrue(moneyTypeVO.isFullyVested())) {
				allFullyVested = false;
				break;
			}
		}
    	return allFullyVested;
    }
    
    public String toString() {
        return ToStringBuilder.reflectionToString(this, GlobalConstants.DEFAULT_TO_STRING_BUILDER_STYLE);
    }
    
}
