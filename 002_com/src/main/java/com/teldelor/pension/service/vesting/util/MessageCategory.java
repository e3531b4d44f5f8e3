package com.teldelor.pension.service.vesting.util;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Type safe enumeration of error categories.
 */
public final class MessageCategory implements Serializable {

    /**
     * Version of the serialized form; changing it stops older serialized instances from being
     * read.
     */
    private static final long serialVersionUID = 1;
    
    private int categoryType;

    // Categories and their integer codes
    public static final int ERROR_CODE = 1;
    public static final int WARNING_CODE = 2;
    public static final int ALERT_CODE = 3;

    /**
     * Error category.
     */
    public static final MessageCategory ERROR = 
        new MessageCategory(ERROR_CODE);

    /**
     * Warning category.
     */
    public static final MessageCategory WARNING = 
        new MessageCategory(WARNING_CODE);

    /**
     * Alert category.
     */
    public static final MessageCategory ALERT = 
        new MessageCategory(ALERT_CODE);

    /**
     * Constructor. 
     * 
     * @param categoryType an integer.
     */
    private MessageCategory(int categoryType) {
        
        super();
        // The code is set only here, since the setter is private; an instance never changes
        // category.
        setCategoryType(categoryType);
    }

    /**
     * @return Returns the categoryType.
     */
    public int getCategoryType() {
        return this.categoryType;
    }
    
    /**
     * Sets the categoryType.
     * 
     * @param categoryType The categoryType to set.
     */
    private void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }
    
    /**
     * Equality test for a MessageCategory object.
     */
    public boolean equals(Object testObject) {
        
        // Compares fields by reflection, so any two instances with the same categoryType are
        // equal. Deserialized copies are new instances, so compare them with equals, not ==.
        return EqualsBuilder.reflectionEquals(this, testObject);
    }
    
    /**
     * Generates a hash code for a MessageCategory object.
     */
    public int hashCode() {
        
        // Reflection over the same fields as equals keeps hashCode consistent with it.
        return HashCodeBuilder.reflectionHashCode(this);
    }
    
    /**
     * The toString method.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
