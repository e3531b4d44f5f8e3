/*
 * Collects a plan's general eligibility data: the per-money-type eligibility rows, the exclusion
 * rows and several boolean display flags. It is a final, mutable bean with no logic of its own.
 * Primitive flags start false and both lists start empty. Nothing here derives the flags from the
 * rows, so whoever fills the object must keep them consistent.
 */
package com.teldelor.pension.service.plan.sph;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents plan -> plansInfo -> eligibility -> General
 */
public final class EligibilityRule extends BaseSerializableCloneableObject {

    private static final long serialVersionUID = 1L;
    
    /**
     * Because of the underscores in the accessor names, JavaBeans introspection names this
     * property eligibilityParagraph_1_1.
     */
    private boolean eligibilityParagraph_1_1;

	/**
	 * Set by callers; it is not computed here from the entries of listOfMoneyType.
	 */
	private boolean allIdentical;
    
    /**
     * These show flags are read through get-prefixed accessors, which JavaBeans accepts for
     * boolean properties.
     */
    private boolean showMinimumAge;
    private boolean showHoursOfService;
    private boolean showLengthOfService;
    /**
     * The accessor pair is isMoneyTypeWihtHoursGreaterThanZero and
     * setMoneyTypeWihtHoursGreaterThanZero, so the bean property is
     * moneyTypeWihtHoursGreaterThanZero, unlike the get-prefixed flags above.
     */
    private boolean isMoneyTypeWihtHoursGreaterThanZero;
    
    
    /**
     * Both lists start empty. Each setter replaces the reference with the caller's list, and each
     * getter returns the live list rather than a copy.
     */
    private List<MoneyTypeEligibilityTableRow> listOfMoneyType = new ArrayList<MoneyTypeEligibilityTableRow>();
    
    private List<MoneyTypeExclusionTableRow> exclusionTableRows = new ArrayList<MoneyTypeExclusionTableRow>();
    
	public List<MoneyTypeEligibilityTableRow> getListOfMoneyType() {
        return listOfMoneyType;
    }

    public void setListOfMoneyType(List<MoneyTypeEligibilityTableRow> listOfMoneyType) {
        this.listOfMoneyType = listOfMoneyType;
    }

    public List<MoneyTypeExclusionTableRow> getExclusionTableRows() {
        return exclusionTableRows;
    }

    public void setExclusionTableRows(List<MoneyTypeExclusionTableRow> exclusionTableRows) {
        this.exclusionTableRows = exclusionTableRows;
    }

    public boolean getShowHoursOfService() {
        return showHoursOfService;
    }

    public void setShowHoursOfService(boolean showHoursOfService) {
        this.showHoursOfService = showHoursOfService;
    }

    public boolean getShowLengthOfService() {
        return showLengthOfService;
    }

    public void setShowLengthOfService(boolean showLengthOfService) {
        this.showLengthOfService = showLengthOfService;
    }

    public boolean getShowMinimumAge() {
        return showMinimumAge;
    }

    public void setShowMinimumAge(boolean showMinimumAge) {
        this.showMinimumAge = showMinimumAge;
    }

	public boolean getAllIdentical() {
        return allIdentical;
    }

    public void setAllIdentical(boolean allIdentical) {
        this.allIdentical = allIdentical;
    }

    public boolean getEligibilityParagraph_1_1()
    {
    	return eligibilityParagraph_1_1;
    }
    
    public void setEligibilityParagraph_1_1(boolean eligibilityParagraph_1_1)
    {
    	this.eligibilityParagraph_1_1 = eligibilityParagraph_1_1;
    }

	public boolean isMoneyTypeWihtHoursGreaterThanZero() {
		return isMoneyTypeWihtHoursGreaterThanZero;
	}

	public void setMoneyTypeWihtHoursGreaterThanZero(
			boolean isMoneyTypeWihtHoursGreaterThanZero) {
		this.isMoneyTypeWihtHoursGreaterThanZero = isMoneyTypeWihtHoursGreaterThanZero;
	}
	
	
		
}
