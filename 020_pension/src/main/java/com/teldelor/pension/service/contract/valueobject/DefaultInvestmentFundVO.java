/*
 * Holds one fund's details as plain bean properties: identifiers, display names, family code,
 * asset class, an integer percentage and a lifecycle flag. Setters store whatever they receive
 * without checks. Equality, hash code and text output are all computed by reflection over every
 * instance field, so two objects are equal only when each field matches.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class DefaultInvestmentFundVO implements Serializable {

	private String fundId;

	private String fundName;
    
    /**
     * Whole-number percentage with no range check; the setter accepts any int, including negative
     * values or values above 100.
     */
    private int percentage; 

    /**
     * Exposed through isLifeCycleFund and setLifeCycleFund, so bean tools see the property as
     * lifeCycleFund rather than by this field's spelling.
     */
    private boolean lifecycleFund;
    
    private String fundLongName;
    
    private String familyFundCd;
    
    private String fundFamilyDisplayName;
    
    private String assetClass;
    
	public String getAssetClass() {
		return assetClass;
	}

	public void setAssetClass(String assetClass) {
		this.assetClass = assetClass;
	}

	/**
	 * @return Returns the fundId.
	 */
	public String getFundId() {
		return fundId;
	}

	/**
	 * @param fundId
	 *            The fundId to set.
	 */
	public void setFundId(String fundId) {
		this.fundId = fundId;
	}

	/**
	 * @return Returns the fundName.
	 */
	public String getFundName() {
		return fundName;
	}

	/**
	 * @param fundName
	 *            The fundName to set.
	 */
	public void setFundName(String fundName) {
		this.fundName = fundName;
	}
	/**
	 * @return Returns the fundLongName.
	 */
	public String getFundLongName() {
		return fundLongName;
	}

	/**
	 * @param fundLongName
	 *            The fundLongName to set.
	 */
	public void setFundLongName(String fundLongName) {
		this.fundLongName = fundLongName;
	}

	public int getPercentage() {
        return percentage;
    }
	
	public void setPercentage(int percentage) {
		this.percentage = percentage;
	}

	/**
	 * @return Returns the lifecycleFund.
	 */
	public boolean isLifeCycleFund() {
		return lifecycleFund;
	}

	/**
	 * @param lifecycleFund
	 *            The lifecycleFund to set.
	 */
	public void setLifeCycleFund(boolean lifecycleFund) {
		this.lifecycleFund = lifecycleFund;
	}
	public String getFamilyFundCd() {
		return familyFundCd;
	}

	public void setFamilyFundCd(String familyFundCd) {
		this.familyFundCd = familyFundCd;
	}
	
	public String getFundFamilyDisplayName() {
		return fundFamilyDisplayName;
	}

	public void setFundFamilyDisplayName(String fundFamilyDisplayName) {
		this.fundFamilyDisplayName = fundFamilyDisplayName;
	}

	/**
	 * EqualsBuilder compares every non-static, non-transient field by reflection, so a field added
	 * later joins the comparison automatically; a null target gives false.
	 */
	public boolean equals(Object target) {
		return EqualsBuilder.reflectionEquals(this, target);
	}

	/**
	 * Built by reflection over the same fields equals uses, so equal objects get equal hash codes;
	 * changing a field after the object is placed in a hash set changes its hash.
	 */
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	/**
	 * Multi-line style prints every field name and value, one per line.
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.MULTI_LINE_STYLE);
	}
}
