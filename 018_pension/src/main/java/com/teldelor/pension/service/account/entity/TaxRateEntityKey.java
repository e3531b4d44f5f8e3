package com.teldelor.pension.service.account.entity;

import com.teldelor.pension.service.util.BaseEnterpriseKeyComparator;

/**
 * A {@link TaxRateEntityKey} is a class used with a {@link TaxRateEntityHome}
 * to identify which {@link TaxRateEntity} instance is to be found.
 */
public class TaxRateEntityKey extends BaseEnterpriseKeyComparator {

    /**
     * Keep this value fixed so that serialized keys can still be read after the class changes.
     */
    static final long serialVersionUID = 3206093459760846163L;

    /**
     * This stays null when the no-argument constructor is used.
     */
    private String stateCode = null;

    public TaxRateEntityKey() {
    }

    public TaxRateEntityKey(String stateCode) {
        setStateCode(stateCode);
    }

    public boolean equals(Object otherKey) {
        if (otherKey instanceof TaxRateEntityKey) {
            TaxRateEntityKey that = (TaxRateEntityKey) otherKey;

            // The two one-sided null checks return false. A null state code only equals another
            // null state code.
            if (this.stateCode == null && that.stateCode != null) {
                return false;
            }

            if (this.stateCode != null && that.stateCode == null) {
                return false;
            }

            if (this.stateCode == null && that.stateCode == null) {
                return true;
            }

            // State codes are compared case-sensitively.
            return this.stateCode.equals(that.stateCode);
        }

        return false;
    }

    public int hashCode() {
        // The hash comes from the superclass, not from stateCode.
        return super.hashCode();
    }

    /**
     * Getter for property stateCode.
     */
    public String getStateCode() {
        return stateCode;
    }

    /**
     * Setter for property stateCode.
     */
    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    
    /**
    * Return the key values in a usable String format.
    */
    public String toString() {
                // An unset key prints as "state code: null".
                return "state code: " + this.getStateCode();
    }
}
