/*
 * Serializable primary key of the employee parameter entity, pairing a profileId with a parameter
 * name; the entity bean builds it in ejbCreate and reads both parts in ejbLoad.
 */
package com.teldelor.pension.service.party.entity;

import java.math.BigDecimal;

/**
 * EmployeeParameterEntity primary key
 */

public class EmployeeParameterEntityKey implements java.io.Serializable {

    private java.math.BigDecimal profileId;

    private String name;

    public EmployeeParameterEntityKey(java.math.BigDecimal profileId, String name) {
        this.profileId = profileId;
        this.name = name;
    }

    public EmployeeParameterEntityKey() {
    }

    public boolean equals(Object otherKey) {
        // Equality is left to BeanComparator.compare, while hashCode below uses profileId alone,
        // so keys differing only by name share a hash code.
        return com.pelrofen.util.bean.BeanComparator.compare(this, otherKey);
    }

    public int hashCode() {
        return profileId.hashCode();
    }

    public String toString() {
        return "[profileId: " + profileId + "][name: " + name + "]";
    }

    public String getName() {
        return name;
    }

    public void setName(String string) {
        name = string;
    }

    /**
     * Sets the profileId.
     * @param profileId The profileId to set
     */
    public void setProfileId(BigDecimal profileId) {
        this.profileId = profileId;
    }

    /**
     * Returns the profileId.
     * @return BigDecimal
     */
    public BigDecimal getProfileId() {
        return profileId;
    }

}
