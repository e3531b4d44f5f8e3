/*
 * Holds one attribute value of any type with its effective date, last-updating user, user type and
 * source, last-update time, created date and a current flag. Subclasses pass all of these but the
 * created date to the protected constructor and expose typed accessors over getRawValue and
 * setRawValue. lastUpdatedTime and isCurrent are final, fixed at construction, while the other
 * fields can be changed by setters. equals, hashCode and toString all cover the same eight fields.
 */
package com.teldelor.pension.service.employee.valueobject;

import java.io.Serializable;
import java.sql.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * A base class used for containing the value object classes that contain attribute infos. Each attribute
 * info class contains the value of the attribute and also the date the attribute value takes effect and
 * also includes the source and user that last updated the attribute.
 */
abstract public class BaseEmployeeInfo implements Serializable {


    private static final long serialVersionUID = 1L;
    
    private Date effectiveDate;
    private String lastUpdatedUserId;
    private String source;
    /**
     * Final with no setter, so the update time given at construction stays for the object's whole
     * life.
     */
    private final java.util.Date lastUpdatedTime;
    /**
     * Not a constructor argument; it stays null until setCreatedDate is called.
     */
    private Date createdDate;
    private String lastUpdatedUserIdType;
    private final boolean isCurrent;
    
    /**
     * Untyped slot that each subclass reads back with a cast to its own type, so it should only be
     * written through that subclass's typed setter.
     */
    private Object value;

    /**
     * Every object argument is stored as given, nulls included; createdDate is left unset here.
     */
    protected BaseEmployeeInfo(Object value, Date effectiveDate, String lastUpdatedUserId, 
            String source, boolean isCurrent, java.util.Date lastUpdatedTime, String lastUpdatedUserIdType) {

        this.effectiveDate = effectiveDate;
        this.lastUpdatedUserId = lastUpdatedUserId;
        this.source = source;
        this.isCurrent = isCurrent;
        this.lastUpdatedTime = lastUpdatedTime;        
        this.value = value;
        this.lastUpdatedUserIdType = lastUpdatedUserIdType;
    }

    public void setEffectiveDate(Date effd) {
        effectiveDate = effd;
    }

    public void setLastUpdatedUserId(String lui) {
        lastUpdatedUserId = lui;
    }

    public void setSource(String s) {
        source = s;
    }
    
    public java.util.Date getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public Date getEffectiveDate() {
        return effectiveDate;
    }

    /**
     * true if the attribute info is the current info in the database, false otherwise
     */
    public boolean isCurrent() {
        return isCurrent;
    }

    public String getLastUpdatedUserId() {
        return lastUpdatedUserId;
    }

    public String getSource() {
        return source;
    }
  
    public String getLastUpdatedUserIdType() {
        return lastUpdatedUserIdType;
    }
    
    public void setLastUpdatedUserIdType(String lastUpdatedUserIdType) {
        this.lastUpdatedUserIdType = lastUpdatedUserIdType;
    }

    public Object getRawValue() {
        return value;
    }

    /**
     * Protected so outside callers change the value only through a subclass's typed setter,
     * keeping the subclass's cast valid.
     */
    protected void setRawValue(Object value) {
        this.value = value;
    }
    
    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * Uses instanceof rather than a class check, so instances of two different subclasses with
     * equal fields compare equal; value is compared with its own equals.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof BaseEmployeeInfo))
            return false;
        BaseEmployeeInfo castOther = (BaseEmployeeInfo) other;
        return new EqualsBuilder().append(effectiveDate, castOther.effectiveDate)
                .append(lastUpdatedUserId, castOther.lastUpdatedUserId)
                .append(source, castOther.source)
                .append(lastUpdatedTime, castOther.lastUpdatedTime)
                .append(createdDate, castOther.createdDate)
                .append(lastUpdatedUserIdType, castOther.lastUpdatedUserIdType)
                .append(isCurrent, castOther.isCurrent)
                .append(value, castOther.value)
                .isEquals();
    }

    /**
     * Hashes the same fields as equals, so equal objects give equal hashes; because several fields
     * have setters, changing one after adding the object to a hash-based collection changes its
     * hash.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(effectiveDate).append(lastUpdatedUserId)
                .append(source).append(lastUpdatedTime).append(createdDate).append(lastUpdatedUserIdType)
                .append(isCurrent).append(value).toHashCode();
    }

    /**
     * appendSuper first adds Object's default text of class name and identity hash, then every
     * field including the raw value.
     */
    public String toString() {
        return new ToStringBuilder(this)
        .appendSuper(super.toString())
        .append("effectiveDate", effectiveDate)
        .append("lastUpdatedUserId", lastUpdatedUserId)
        .append("source", source)
        .append("lastUpdatedTime", lastUpdatedTime)
        .append("createdDate", createdDate)
        .append("lastUpdatedUserIdType", lastUpdatedUserIdType)
        .append("isCurrent", isCurrent)
        .append("value", value)
        .toString();
    }
}
