package com.teldelor.pension.service.pif.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import org.apache.commons.lang.ObjectUtils;

/**
 * Allowable money type entry; as with the eligibility value object, identity is by short name
 * only.
 */
public class PIFAllowableMoneyTypesVO extends BaseSerializableCloneableObject {

    private static final long serialVersionUID = 1L;

    private String moneyTypeId;

    private String moneyTypeShortName;

    private String moneyTypeLongName;

    /**
     * The String indicator starts as "N" and the Boolean selectedMoneyType starts as false. The
     * class keeps them independent, so setting one does not change the other.
     */
    private String selectedIndicator = "N";

    private Boolean selectedMoneyType = false;

    /**
     * @return Returns the moneyTypeId.
     */
    public String getMoneyTypeId() {
        return moneyTypeId;
    }

    /**
     * @param moneyTypeId
     *            The moneyTypeId to set.
     */
    public void setMoneyTypeId(String moneyTypeId) {
        this.moneyTypeId = moneyTypeId;
    }

    /**
     * @return Returns the moneyTypeShortName.
     */
    public String getMoneyTypeShortName() {
        return moneyTypeShortName;
    }

    /**
     * @param moneyTypeShortName
     *            The moneyTypeShortName to set.
     */
    public void setMoneyTypeShortName(String moneyTypeShortName) {
        this.moneyTypeShortName = moneyTypeShortName;
    }

    /**
     * @return Returns the moneyTypeLongName.
     */
    public String getMoneyTypeLongName() {
        return moneyTypeLongName;
    }

    /**
     * @param moneyTypeLongName
     *            The moneyTypeLongName to set.
     */
    public void setMoneyTypeLongName(String moneyTypeLongName) {
        this.moneyTypeLongName = moneyTypeLongName;
    }

    /**
     * @return Returns the selectedIndicator.
     */
    public String getSelectedIndicator() {
        return selectedIndicator;
    }

    /**
     * @param selectedIndicator
     *            The selectedIndicator to set.
     */
    public void setSelectedIndicator(String selectedIndicator) {
        this.selectedIndicator = selectedIndicator;
    }

    /**
     * Checks the equality of the given object with this
     * {@link PIFAllowableMoneyTypesVO}, by money type short name.
     * 
     * @return true, if success. False, otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        // Equality uses moneyTypeShortName alone; id, long name and both selection flags are
        // ignored.
        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        if (obj instanceof PIFAllowableMoneyTypesVO) {
            PIFAllowableMoneyTypesVO other = (PIFAllowableMoneyTypesVO) obj;

            // Two entries whose short names are both null are equal here.
            return ObjectUtils.equals(other.moneyTypeShortName, this.moneyTypeShortName);
        } else
            return false;
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCode(this.moneyTypeShortName);
    }

    /**
     * Checks if current moneytype selected.
     * 
     * @return selectedMoneyType Returns true, if selected, otherwise false.
     */

    public Boolean getSelectedMoneyType() {
        return selectedMoneyType;
    }

    /**
     * @param selectedMoneyType
     *            The selectedMoneyType to set.
     */

    public void setSelectedMoneyType(Boolean selectedMoneyType) {
        this.selectedMoneyType = selectedMoneyType;
    }
}
