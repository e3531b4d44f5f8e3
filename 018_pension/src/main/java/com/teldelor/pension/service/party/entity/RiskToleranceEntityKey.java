package com.teldelor.pension.service.party.entity;

import com.pelrofen.util.bean.BeanComparator;

import java.io.Serializable;

/**
 * Primary Key for RiskToleranceEntityBean. If the primary key needed by the ejb
 * framework were simply the risk tolerance code String we expose externally, it
 * would not be sufficient as we need multiple beans each with a different
 * primary key. Thus we use this structure that can be used for any beans.
 * 
 *  
 */
public class RiskToleranceEntityKey implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized keys readable across recompiles of this class.
     */
    static final long serialVersionUID = 3206093459760846163L;

    private String riskToleranceCode;

    /**
     * Construct a RiskToleranceEntityKey instance from riskToleranceCode.
     * 
     * @param riskToleranceCode
     */
    public RiskToleranceEntityKey(String riskToleranceCode) {
        this.riskToleranceCode = riskToleranceCode;
    }

    /**
     * Gets risk tolerance code.
     * 
     * @return String.
     */
    public String getRiskToleranceCode() {
        return riskToleranceCode;
    }

    /**
     * Default Constructor.
     */
    public RiskToleranceEntityKey() {
    }

    /**
     * Compares two RiskToleranceEntityKey objects.
     * 
     * @param otherKey
     *            Object.
     * @return true if the used properties of the two RiskToleranceEntityKey
     *         objects are equal; false otherwise.
     */
    @Override
    public boolean equals(Object otherKey) {
        // Equality is decided by BeanComparator over bean properties.
        return BeanComparator.compare(this, otherKey);
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // The code must be non-null. A key made by the default constructor throws
        // NullPointerException here.
        return riskToleranceCode.hashCode() ;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "[riskToleranceCode: " + riskToleranceCode
                + "]";
    }
}
