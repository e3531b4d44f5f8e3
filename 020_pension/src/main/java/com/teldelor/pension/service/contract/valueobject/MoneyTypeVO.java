/*
 * Holds one contract money type and derives its contribution, vesting and display names. Static
 * tables are filled in static initializers and only read afterwards; they rank alias ids for
 * sorting and pair ids or aliases with substitute names. Equality and hashing use id, short name
 * and alias id. compareTo orders by alias rank, then by id, then by short name.
 */
package com.teldelor.pension.service.contract.valueobject;

import com.teldelor.pension.common.GlobalConstants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;

public class MoneyTypeVO implements Serializable, Comparable {
    private static final String EMPTY_SPACE = " ";

    /**
     * These are the only codes isFullyVested accepts besides null.
     */
    public static final String FULLY_VESTED_VALUE_YES = "Y";
    public static final String FULLY_VESTED_VALUE_NO = "N";

    // Full names substituted for abbreviations in money type long names
    private static final String EMPLOYEE = "EMPLOYEE";
    private static final String EMPLOYER = "EMPLOYER";

    private static final String QACA_LONG_NAME = "QUALIFIED AUTOMATIC CONTRIBUTION ARRANGEMENT";

    private static final String CONT = "CONT";
    private static final String CON = "CON";
    private static final String CONTRIBUTIONS = "CONTRIBUTIONS";
    
    // regular expression pattern to find runs of consecutive digits (empty matches are skipped by the caller)
    private static Pattern DIGIT_PATTERN = Pattern.compile("([\\p{Digit}]*)");

    /**
     * Maps an alias id to its sort rank, lowest first; an alias that is not listed gets
     * MAX_PRIORITY (99), which places it after all ten listed ones.
     */
    private static Map contrib_priority = new HashMap();

    /**
     * This is a blank final, so the static block below must assign it exactly once.
     */
    private static final Integer MAX_PRIORITY;

    private String id;
    private String contractShortName;
    private String contractLongName = "";
    private String aliasId;
    private String moneyGroup;
    private String fullyVested;
    private String tedCode;

    static {
        contrib_priority.put("EEDEF", new Integer(0));
        contrib_priority.put("EEMAN", new Integer(1));
        contrib_priority.put("QMAC", new Integer(2));
        contrib_priority.put("ERMAT", new Integer(3));
        contrib_priority.put("ERPS", new Integer(4));
        contrib_priority.put("ERCON", new Integer(5));
        contrib_priority.put("QNEC", new Integer(6));
        contrib_priority.put("EEVND", new Integer(7));
        contrib_priority.put("EEVD", new Integer(8));
        contrib_priority.put("EERC", new Integer(9));
        MAX_PRIORITY = new Integer(99);
    }

    /**
     * Maps an alias id to the slash-free short name that getContributionName then reports instead
     * of the alias.
     */
    private static Map aliasSubstitutions = new HashMap();
    /**
     * Maps an id to the alias that makes getContributionName report the id itself.
     */
    private static Map idSubstitutions = new HashMap();

    static {
        aliasSubstitutions.put("QMAC", "SHMAC");
        aliasSubstitutions.put("QNEC", "SHNEC");
        aliasSubstitutions.put("ERCON", "SHGR");

        idSubstitutions.put("EEDIR", "DMIRA");
    }

    public String getContractShortName() {
        return contractShortName;
    }

    public void setContractShortName(String shortName) {
        contractShortName = shortName;
    }

    public String getId() {
        return id;
    }

    public void setId(String contractId) {
        this.id = contractId;
    }

    public String getAliasId() {
        return aliasId;
    }

    public void setAliasId(String aliasId) {
        this.aliasId = aliasId;
    }

    /**
     * The id rule is tried first: id EEDIR with alias DMIRA gives "EEDIR". Otherwise, alias QMAC
     * with short name "SH/MAC" gives "SHMAC". Any other pair returns the alias id, null included.
     */
    public String getContributionName() {
        String contributionName = getAliasId();

        if (idSubstitutions.containsKey(id) && ((String) idSubstitutions.get(id)).equals(aliasId)) {
            contributionName = id;
        } else if (aliasSubstitutions.containsKey(contributionName)
                && ((String) aliasSubstitutions.get(contributionName)).equals(stripSlash(getContractShortName()))) {
            contributionName = stripSlash(getContractShortName());
        }

        return contributionName;
    }

    /**
     * @param appendTedCode flag to append ted code to contractshortname or not
     * @return vesting money type identifier
     */
    public String getVestingName(boolean appendTedCode) {
        // Short name "EEDEF" with TED code "12" gives "EEDEF(12)" when appending and "EEDEF" when
        // not. Without a short name, the TED code alone is used when appending; otherwise the
        // result is "".
        String vestingMoneyType = "";

        if (StringUtils.isNotEmpty(contractShortName)) {
            vestingMoneyType += contractShortName;		
            if (appendTedCode && StringUtils.isNotEmpty(tedCode)) {
            	vestingMoneyType += "(" + tedCode + ")";
            }
        }else{
        	if (appendTedCode && StringUtils.isNotEmpty(tedCode)) {
            	vestingMoneyType += tedCode;
            }
        }
        return vestingMoneyType;
    }

    /**
     * @return vesting money type identifier
     */
    public String getVestingName() {
        return getVestingName(false);
    }
    
    /**
     * @return String a vesting money type identifier: the contract short name when no TPA system
     * 		is given, otherwise the TED code.
     */
    public String getVestingIdentifier(final String tpaSystemName) {
    	
    	// Neither field is null-checked before trim, so whichever one is chosen must be set.
    	String moneyTypeIdentifier;
    	if(StringUtils.isEmpty(tpaSystemName)) {
    		moneyTypeIdentifier = getContractShortName().trim();
    	} else {
    		moneyTypeIdentifier = getTedCode().trim();
    	}
    	
    	return moneyTypeIdentifier;
    }
    
    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (this == obj)
            return true;
        if (obj instanceof MoneyTypeVO) {
            MoneyTypeVO mt = (MoneyTypeVO) obj;

            // Long name, TED code and the other fields are ignored here; ObjectUtils treats two
            // null fields as equal.
            return ObjectUtils.equals(mt.getId(), getId()) && ObjectUtils.equals(mt.getContractShortName(), getContractShortName())
                    && ObjectUtils.equals(mt.getAliasId(), getAliasId());
        }
        return false;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Hashes the same three fields as equals, so equal objects hash alike.
        int result = ObjectUtils.hashCode(getId());
        result = 31 * result + ObjectUtils.hashCode(getContractShortName());
        result = 31 * result + ObjectUtils.hashCode(getAliasId());
        return result;
    }

    /**
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    @Override
    public int compareTo(Object obj) {
        if (obj == null || (!(obj instanceof MoneyTypeVO))) {
            throw new ClassCastException("Can only compare with MoneyTypeVO objects!");
        }

        MoneyTypeVO that = (MoneyTypeVO) obj;

        // The primary key is alias rank: EEDEF sorts before ERMAT, and unlisted aliases come last.
        int result = (getContributionPriority().compareTo(that.getContributionPriority()));

        if (result == 0) {
            // The id must be non-null on both sides, since compareTo is called on it directly.
            result = (getId().compareTo(that.getId()));
        }

        // Skipping this step for equal objects keeps compareTo at 0 for them, matching equals.
        if (result == 0 && !(this.equals(that))) {
            result = (getContractShortName().compareTo(that.getContractShortName()));
        }

        return result;
    }

    private Integer getContributionPriority() {
        Integer result = (Integer) contrib_priority.get(getAliasId());

        if (result == null) {
            result = MAX_PRIORITY;
        }

        return result;
    }

    /**
     * Removes only the first slash: "A/B/C" becomes "AB/C".
     */
    private String stripSlash(String value) {
        String result = value;

        int pos = value.indexOf("/");

        if (pos != -1) {
            result = value.substring(0, pos) + value.substring(Math.min((pos + 1), value.length()));
        }

        return result;
    }

    public String getContractLongName() {
        return contractLongName;
    }

    public void setContractLongName(String contractLongName) {
        this.contractLongName = contractLongName;
    }

    public String getFullyVested() {
        return fullyVested;
    }

    public void setFullyVested(String fullyVested) {
        this.fullyVested = fullyVested;
    }

    public String getMoneyGroup() {
        return moneyGroup;
    }

    public void setMoneyGroup(String moneyGroup) {
        this.moneyGroup = moneyGroup;
    }

    public String getTedCode() {
        return tedCode;
    }

    public void setTedCode(String tedCode) {
        this.tedCode = tedCode;
    }

    public Boolean isFullyVested() {
        // Null gives null; any value other than "Y" or "N", lower case included, makes
        // BooleanUtils throw IllegalArgumentException.
        return BooleanUtils.toBooleanObject(fullyVested, FULLY_VESTED_VALUE_YES, FULLY_VESTED_VALUE_NO, null);
    }

    public static boolean getAreAllMoneyTypesFullyVested(Collection<MoneyTypeVO> moneyTypes) {
        for (MoneyTypeVO moneyTypeVO : moneyTypes) {
            // A null flag counts as not vested, so one unset flag yields false; an empty
            // collection yields true.
            if (BooleanUtils.isNotTrue(moneyTypeVO.isFullyVested())) {
                return false;
            }
        }

        return true;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, GlobalConstants.DEFAULT_TO_STRING_BUILDER_STYLE);
    }

    private String rolloverInd;

    public String getRolloverInd() {
        return rolloverInd;
    }

    public void setRolloverInd(String inSourceInd) {
        this.rolloverInd = inSourceInd;
    }

    private String investmentInd;

    public String getInvestmentInd() {
        return investmentInd;
    }

    public void setInvestmentInd(String inInvestmentInd) {
        this.investmentInd = inInvestmentInd;
    }
    
    public String getMoneyTypeDisplayName(){
    	String moneyTypeNameforDisplay = "";
    	String moneyTypeLongName = getContractLongName();
    	// contractLongName starts as "", so the short name, possibly null, is shown until a long
    	// name is set.
    	if(!StringUtils.isBlank(moneyTypeLongName)){
    		moneyTypeNameforDisplay = replaceMoneyTypeNameWithPropername(moneyTypeLongName);
    	}else{
    		moneyTypeNameforDisplay = getContractShortName();
    	}
    	return moneyTypeNameforDisplay; 
    	
    }
    
    /**
     * This method compares each word of the name with the following and if matched 
     * replaces it with a user friendly name eg: CONT with CONTRIBUTIONS (keeping a trailing number),
     * QACA with "QUALIFIED AUTOMATIC CONTRIBUTION ARRANGEMENT", EE with EMPLOYEE, ER with EMPLOYER.
     *  
     * @param moneyTypeLongName
     * @return String
     */
    public static String replaceMoneyTypeNameWithPropername(String moneyTypeLongName) {
		
		// Splitting on a single space keeps empty words from double spaces, and the join restores
		// them.
		String[] words = moneyTypeLongName.split(EMPTY_SPACE);
		
		final List<String> matched = new ArrayList<String>();
		
		for (int i=0; i<words.length;i++) {
			String word = words[i];
			// Every CONT word also starts with CON; words such as CONVERSION enter this branch but
			// match no inner case and stay as they are.
			if(word.startsWith(CONT) || word.startsWith(CON)){
				Matcher matcher = DIGIT_PATTERN.matcher(word);
				// The list is reused for each word, so it must be cleared before collecting this
				// word's digit runs.
				matched.clear();
				while(matcher.find()){
					if(StringUtils.isNotEmpty(matcher.group())){
						matched.add(matcher.group());
					}
				}
				// Keeps a trailing number: "CONT2" becomes "CONTRIBUTIONS 2", but "CONT2A" does
				// not end with "2" and becomes plain "CONTRIBUTIONS".
				if(word.startsWith(CONT) && matched.size() > 0 && word.endsWith(matched.get(matched.size() - 1))){
					words[i]= CONTRIBUTIONS + EMPTY_SPACE + matched.get(matched.size() - 1);
				} else if(word.startsWith(CONT) || ( (i== words.length - 1) && CON.equals(word))){
					// A bare CON expands only as the last word: "EE CON" gives "EMPLOYEE
					// CONTRIBUTIONS", while a leading CON is left as is.
					words[i]= CONTRIBUTIONS;
				}
				
			}else if(word.equals("QACA")){
				words[i]= QACA_LONG_NAME;
			}else if(word.equals("EE")){
				words[i]= EMPLOYEE;
			}else if(word.equals("ER")){
				words[i]= EMPLOYER;
			}
		}
		// For example, "ER CONT3" comes out as "EMPLOYER CONTRIBUTIONS 3".
		return StringUtils.join(words, EMPTY_SPACE);
	}

}
