package com.teldelor.pension.service.pif.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;
import com.teldelor.pension.common.GlobalConstants;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Sorting uses display order while equals uses short name. Two types with the same display order
 * therefore compare as 0 yet are not equal, and a sorted set or map keeps only one of them.
 */
public class PIFMoneyType extends BaseSerializableCloneableObject implements Comparable<Object> {

    private static final long serialVersionUID = 1L;

    private String moneyTypeCode;
    private String moneyTypeDescription;
    private String tpaSourceCode;
    /**
     * Only removedFromPlan starts as false; the other flags and the display order are null until
     * set.
     */
    private Boolean removedFromPlan = false;
    private String shortName;
    private Boolean eligibility;
    private Boolean rollover;
    private String category;
    private Boolean selectedIndicator;
    private Boolean withdrawalIndicator;
    private String longName;
    private Boolean moneyPurchaseIndicator;
    private Integer displayOrder;
    private Boolean otherMoneyTypeIndicator;
    private Boolean investmentIndicator;

    /**
     * Constructor.
     */
    public PIFMoneyType() {
        super();
    }

    /**
     * Gets the money type code. defaults to short name if moneyTypeCode null/blank
     * 
     * @return moneyTypeCode The money type code.
     */
    public String getMoneyTypeCode() {
        // isBlank covers null, empty and whitespace, so a missing code falls back to the short
        // name. For example, a code set to "  " is trimmed to "" and the getter then returns the
        // short name, which may itself be null.
        if (StringUtils.isBlank(moneyTypeCode)) {
            return shortName;
        } else {
            return moneyTypeCode;
        }
    }

    /**
     * Sets the money type code.
     * 
     * @param moneyTypeCode
     *            The money type code.
     */
    public void setMoneyTypeCode(String moneyTypeCode) {
        // Trimmed on the way in; StringUtils.trim returns null for null, so a null code stays
        // null.
        this.moneyTypeCode = StringUtils.trim(moneyTypeCode);
    }

    /**
     * Gets the money type description.
     * 
     * @return moneyTypeDescription The money type description.
     */
    public String getMoneyTypeDescription() {
        return moneyTypeDescription;
    }

    /**
     * Sets the money type description.
     * 
     * @param moneyTypeDescription
     *            The money type description.
     */
    public void setMoneyTypeDescription(String moneyTypeDescription) {
        this.moneyTypeDescription = moneyTypeDescription;
    }

    /**
     * Gets the TPA Source Code.
     * 
     * @return tpaSourceCode The TPA source money type code.
     */
    public String getTpaSourceCode() {
        return tpaSourceCode;
    }

    /**
     * Sets the TPA Source Code.
     * 
     * @param tpaSourceCode
     *            The TPA source money type code.
     */
    public void setTpaSourceCode(String tpaSourceCode) {
        this.tpaSourceCode = tpaSourceCode;
    }

    /**
     * Gets the flag indicating if money type has been removed from plan.
     * 
     * @return removedFromPlan Returns true, if removed, otherwise false.
     */
    public Boolean getRemovedFromPlan() {
        return removedFromPlan;
    }

    /**
     * Sets the flag indicating if money type has been removed from plan.
     * 
     * @param removedFromPlan
     *            The removed the from plan.
     */
    public void setRemovedFromPlan(Boolean removedFromPlan) {
        this.removedFromPlan = removedFromPlan;
    }

    /**
     * Gets the short name.
     * 
     * @return shortName The short name.
     */
    public String getShortName() {
        return shortName;
    }

    /**
     * Sets the short name.
     * 
     * @param shortName
     *            The short name.
     */
    public void setShortName(String shortName) {
        // Trimmed because equals compares this field directly; " AB" and "AB" become the same key
        // once set through here.
        this.shortName = StringUtils.trim(shortName);
    }

    /**
     * Gets the eligibility.
     * 
     * @return eligibility The eligibility.
     */
    public Boolean getEligibility() {
        return eligibility;
    }

    /**
     * Sets the eligibility.
     * 
     * @param eligibility
     *            The eligibility.
     */
    public void setEligibility(Boolean eligibility) {
        this.eligibility = eligibility;
    }

    /**
     * Gets the rollover.
     * 
     * @return rollover The rollover.
     */
    public Boolean getRollover() {
        return rollover;
    }

    /**
     * Sets the rollover.
     * 
     * @param rollover
     *            The rollover.
     */
    public void setRollover(Boolean rollover) {
        this.rollover = rollover;
    }

    /**
     * Gets the category.
     * 
     * @return category The category.
     */
    public String getCategory() {
        return category;
    }

    /**
     * Sets the category.
     * 
     * @param category
     *            The category.
     */
    public void setCategory(String category) {
        // Trimmed like the names; a null category stays null.
        this.category = StringUtils.trim(category);
    }

    /**
     * Gets the selected indicator.
     * 
     * @return selectedIndicator The selected indicator.
     */
    public Boolean getSelectedIndicator() {
        return selectedIndicator;
    }

    /**
     * Sets the selected indicator.
     * 
     * @param selectedIndicator
     *            The selected indicator.
     */
    public void setSelectedIndicator(Boolean selectedIndicator) {
        this.selectedIndicator = selectedIndicator;
    }

    /**
     * Gets the withdrawal indicator.
     * 
     * @return withdrawalIndicator The withdrawal Indicator.
     */
    public Boolean getWithdrawalIndicator() {
        return withdrawalIndicator;
    }

    /**
     * Sets the withdrawal indicator.
     * 
     * @param withdrawalIndicator
     *            The withdrawal indicator.
     */
    public void setWithdrawalIndicator(Boolean withdrawalIndicator) {
        this.withdrawalIndicator = withdrawalIndicator;
    }

    /**
     * Gets the long name. defaults to the upper-cased description if longName null/blank
     * 
     * @return longName The long name.
     */
    public String getLongName() {
        // Falls back to the description upper-cased, e.g. "abc" gives "ABC". upperCase returns
        // null for null, so with no long name and no description the result is null.
        if (StringUtils.isBlank(longName)) {
            return StringUtils.upperCase(moneyTypeDescription);
        } else {
            return longName;
        }
    }

    /**
     * Sets the long name.
     * 
     * @param longName
     *            The long name.
     */
    public void setLongName(String longName) {
        // Trimmed, so a stored long name has no outer whitespace; a null stays null.
        this.longName = StringUtils.trim(longName);
    }

    /**
     * @return the moneyPurchaseIndicator
     */
    public Boolean getMoneyPurchaseIndicator() {
        return moneyPurchaseIndicator;
    }

    /**
     * @param moneyPurchaseIndicator
     *            to set
     */
    public void setMoneyPurchaseIndicator(Boolean moneyPurchaseIndicator) {
        this.moneyPurchaseIndicator = moneyPurchaseIndicator;
    }

    /**
     * @param displayOrder
     *            the displayOrder to set
     */
    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    /**
     * @return the displayOrder
     */
    public Integer getDisplayOrder() {
        return displayOrder;
    }

    /**
     * @return the otherMoneyTypeIndicator
     */
    public Boolean getOtherMoneyTypeIndicator() {
        return otherMoneyTypeIndicator;
    }

    /**
     * @param otherMoneyTypeIndicator
     *            the otherMoneyTypeIndicator to set
     */
    public void setOtherMoneyTypeIndicator(Boolean otherMoneyTypeIndicator) {
        this.otherMoneyTypeIndicator = otherMoneyTypeIndicator;
    }

    /**
     * @return Returns the investmentIndicator.
     */
    public Boolean getInvestmentIndicator() {
        return investmentIndicator;
    }

    /**
     * @param investmentIndicator
     *            The investmentIndicator to set.
     */
    public void setInvestmentIndicator(Boolean investmentIndicator) {
        this.investmentIndicator = investmentIndicator;
    }

    /**
     * Checks the equality of the given object with this money type, by short name.
     * 
     * @return true, if success. False, otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        if (obj instanceof PIFMoneyType) {
            PIFMoneyType other = (PIFMoneyType) obj;

            // Compares the field, not getMoneyTypeCode or any other getter, so code and
            // description do not affect equality.
            return ObjectUtils.equals(other.shortName, this.shortName);
        } else {
            return false;
        }
    }

    /**
     * Hash code based on the short name, consistent with equals.
     * 
     * @return int
     */
    @Override
    public int hashCode() {
        return ObjectUtils.hashCode(this.shortName);
    }

    /**
     * Compares this money type with the given one by display order.
     * 
     * @param obj
     *            the money type to compare with
     * @return int
     */
    @Override
    public int compareTo(Object obj) {
        // The cast throws ClassCastException when given anything other than a PIFMoneyType,
        // despite Comparable<Object>.
        PIFMoneyType other = (PIFMoneyType) obj;
        Integer diplayOrder = other.getDisplayOrder();

        Integer thisDiplayOrder = this.getDisplayOrder();
        // Both display orders must be set before sorting; a null on either side throws
        // NullPointerException. Example: 2 against 5 gives a negative result, so 2 sorts first.
        return (thisDiplayOrder.compareTo(diplayOrder));
    }

    /**
     * Creates a toString including the name of the class and the field objects
     * 
     * 
     * @return String A toString including the name of the class and the field objects
     * 
     */
    @Override
    public String toString() {
        // Reflection reads the raw fields, so the output shows the stored code and long name, not
        // the fallback values the getters return.
        return ToStringBuilder.reflectionToString(this, GlobalConstants.DEFAULT_TO_STRING_BUILDER_STYLE);
    }

}
