package com.teldelor.pension.service.plan.valueobject;

import com.teldelor.pension.service.contract.valueobject.BasePlanData;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ObjectUtils;

/**
 * This class stores information regarding a Employer Contribution money type which is assigned to a particular rule.
 * It has a rule number and a money type ID.
 */
public class PlanMoneyTypeEmployerContribution extends BasePlanData  {

    /**
     * Equality uses only moneyTypeId. Rule numbers, selection flags and shortName are ignored.
     */
    private static final long serialVersionUID = 1L;
    private Integer ruleNumber;
    private String moneyTypeId;
    /**
     * A primitive flag that defaults to false, while selectedMoneyType may be null.
     */
    private boolean selectedInd;
    private Boolean selectedMoneyType;
    private String shortName;
    private Integer permanentRuleNumber;

    /**
     * @see com.teldelor.pension.service.contract.valueobject.BasePlanData#doAlertCodesExist()
     */
	@Override
	public boolean doAlertCodesExist() {
        
        // CollectionUtils.isNotEmpty treats a null list as empty, so this returns false for null.
        if (CollectionUtils.isNotEmpty(getAlertCodes())) {
            return true;
        }        
        
		return false;
	}

    /**
     * @see com.teldelor.pension.service.contract.valueobject.BasePlanData#doErrorCodesExist()
     */
	@Override
	public boolean doErrorCodesExist() {
        
        if (CollectionUtils.isNotEmpty(getErrorCodes())) {
            return true;
        }        
		return false;
	}

    /**
     * @see com.teldelor.pension.service.contract.valueobject.BasePlanData#doWarningCodesExist()
     */
	@Override
	public boolean doWarningCodesExist() {
        
        if (CollectionUtils.isNotEmpty(getWarningCodes())) {
            return true;
        }        
        
		return false;
	}

	public boolean planHistoryEquals(PlanMoneyTypeEmployerContribution newData) {
		return true;
	}

	public String toHistoryString(PlanMoneyTypeEmployerContribution oldData) {
		return "";
	}

	public Integer getRuleNumber() {
		return ruleNumber;
	}

	public void setRuleNumber(Integer ruleNumber) {
		this.ruleNumber = ruleNumber;
	}

	public String getMoneyTypeId() {
		return moneyTypeId;
	}

	public void setMoneyTypeId(String moneyTypeId) {
		this.moneyTypeId = moneyTypeId;
	}
	
	public boolean getSelectedInd() {
		return selectedInd;
	}

	public void setSelectedInd(boolean selectedInd) {
		this.selectedInd = selectedInd;
	}
    
	/**
	 * Determines if the current object equals another
	 * 
	 * checks to see that they're the same type and then perform a
	 * comparison based on their moneyTypeId
	 * 
	 * @param obj
	 * 
	 * @return true if equal, false otherwise
	 */
	@Override
	public boolean equals(Object obj) {
		// return false if the object being compared is null
		if(obj == null) return false;
		
		//return true if the objects are identical
		if(this == obj) return true;
		
		//return true if the moneyTypeId of the comparator and the referenced object are equal
		if(	( obj instanceof PlanMoneyTypeEmployerContribution) 
			&& (
				ObjectUtils.equals(((PlanMoneyTypeEmployerContribution) obj).moneyTypeId, moneyTypeId) 
			)
		) return true;
		
		return false;
	}

	@Override
	public int hashCode() {
		return ObjectUtils.hashCode(moneyTypeId);
	}

	public Boolean getSelectedMoneyType() {
		return selectedMoneyType;
	}

	public void setSelectedMoneyType(Boolean selectedMoneyType) {
		this.selectedMoneyType = selectedMoneyType;
	}

	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public Integer getPermanentRuleNumber() {
		return permanentRuleNumber;
	}

	public void setPermanentRuleNumber(Integer permanentRuleNumber) {
		this.permanentRuleNumber = permanentRuleNumber;
	}
	
	
	
}
