package com.teldelor.pension.service.party.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Serializable value holder for one named string parameter of a profile. profileId and name
 * together form the EmployeeParameterEntityKey used by the entity bean.
 */
public class EmployeeParameter implements Serializable {
    private BigDecimal profileId = null;
    private String name = null;
    /**
     * Stored as a plain string with no type or length checks; null is accepted.
     */
    private String value = null;

    /**
     * Constructor for EmployeeParameter.
     */
    public EmployeeParameter() {
        super();
    }

    /**
     * Constructor for EmployeeParameter.
     */
    public EmployeeParameter(BigDecimal profileId, String name, String value) {
        super();
        this.profileId = profileId;
        this.name = name;
        this.value = value;
    }

    /**
     * Returns the name.
     * @return String
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the name.
     * @param name The name to set
     */
    public void setName(String name) {
        this.name = name;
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

    /**
     * Returns the value.
     * @return String
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value.
     * @param value The value to set
     */
    public void setValue(String value) {
        this.value = value;
    }

}
