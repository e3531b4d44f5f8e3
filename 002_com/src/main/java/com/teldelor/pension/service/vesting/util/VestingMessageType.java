/*
 * Defines a fixed set of vesting message types, each pairing an integer code with a
 * MessageCategory; the constructor is private, so only the constants declared here can be created.
 * Every type is a WARNING except OTHER, which is an ERROR with code -1. Equality, hashing and
 * toString go by reflection over the instance fields, so two instances with the same code and
 * category, such as a deserialized copy and its constant, are equal even though they are different
 * objects.
 */
package com.teldelor.pension.service.vesting.util;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Type safe enumeration of vesting error message types.
 */
public final class VestingMessageType implements Serializable {

    /**
     * Kept fixed so serialized instances stay readable; changing it makes earlier serialized forms
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1;

    /* Unexpected, uncategorized error. */
    public static final int OTHER_CODE = -1;
    
    /* Integer codes. */
    public static final int
        CREDITING_METHOD_IS_UNSPECIFIED_CODE = 1;
    
    /**
     * Codes 1 to 7 are distinct; a new type needs its own unused code, since equality compares the
     * code together with the category.
     */
    public static final int
        VESTING_SCHEDULE_HAS_NOT_BEEN_SET_UP_CODE = 2;
    
    public static final int
        PREVIOUS_YEARS_OF_SERVICE_AND_PLAN_YTD_HOURS_WORKED_NOT_PROVIDED_CODE = 3;
    
    public static final int
        HIRE_DATE_NOT_PROVIDED_CODE = 4;
    
    public static final int
        EMPLOYMENT_STATUS_NOT_PROVIDED_CODE = 5;
    
    public static final int
        MORE_RECENT_DATA_USED_FOR_CALCULATION_CODE = 6;
    
    public static final int
        FULLY_VESTED_AFTER_AS_OF_DATE_CODE = 7;
    
    /**
     * Unexpected, uncategorized error. 
     */
    public static final VestingMessageType OTHER =
        new VestingMessageType(OTHER_CODE, MessageCategory.ERROR);
    
    /**
     * Crediting Method Is Unspecified.
     */
    public static final VestingMessageType CREDITING_METHOD_IS_UNSPECIFIED =
        new VestingMessageType(CREDITING_METHOD_IS_UNSPECIFIED_CODE, MessageCategory.WARNING);

    /**
     * Like every type below, this one is in the WARNING category; only OTHER uses ERROR.
     */
    public static final VestingMessageType VESTING_SCHEDULE_HAS_NOT_BEEN_SET_UP =
        new VestingMessageType(VESTING_SCHEDULE_HAS_NOT_BEEN_SET_UP_CODE, MessageCategory.WARNING);
	
    public static final VestingMessageType PREVIOUS_YEARS_OF_SERVICE_AND_PLAN_YTD_HOURS_WORKED_NOT_PROVIDED =
        new VestingMessageType(PREVIOUS_YEARS_OF_SERVICE_AND_PLAN_YTD_HOURS_WORKED_NOT_PROVIDED_CODE, MessageCategory.WARNING);
		
    public static final VestingMessageType HIRE_DATE_NOT_PROVIDED =
        new VestingMessageType(HIRE_DATE_NOT_PROVIDED_CODE, MessageCategory.WARNING);

           
    public static final VestingMessageType EMPLOYMENT_STATUS_NOT_PROVIDED =
        new VestingMessageType(EMPLOYMENT_STATUS_NOT_PROVIDED_CODE, MessageCategory.WARNING);
		
    public static final VestingMessageType MORE_RECENT_DATA_USED_FOR_CALCULATION =
        new VestingMessageType(MORE_RECENT_DATA_USED_FOR_CALCULATION_CODE, MessageCategory.WARNING);

    public static final VestingMessageType FULLY_VESTED_AFTER_AS_OF_DATE =
        new VestingMessageType(FULLY_VESTED_AFTER_AS_OF_DATE_CODE, MessageCategory.WARNING);
	
    /**
     * Set once by the constructor through a private setter, so a type's code and category never
     * change after creation.
     */
    private int typeCode;
    private MessageCategory messageCategory;

    /**
     * Constructor.
     *
     * @param typeCode <code>int</code>
     * @param messageCategory <code>MessageCategory</code>
     */
    private VestingMessageType(int typeCode, MessageCategory messageCategory) {
        
        super();
        setTypeCode(typeCode);
        setMessageCategory(messageCategory);
    }

	/**
	 * @return Returns the typeCode.
	 */
	public int getTypeCode() {
		return this.typeCode;
	}
	
	/**
	 * Sets the typeCode.
	 * 
	 * @param typeCode The typeCode to set.
	 */
	private void setTypeCode(int typeCode) {
		this.typeCode = typeCode;
	}
	
	/**
	 * @return Returns the messageCategory.
	 */
	public MessageCategory getMessageCategory() {
		return this.messageCategory;
	}
	
	/**
	 * Sets the messageCategory.
	 * 
	 * @param messageCategory The messageCategory to set.
	 */
	private void setMessageCategory(MessageCategory messageCategory) {
		this.messageCategory = messageCategory;
	}
	
    /**
     * Equality test for a VestingMessageType object.
     */
    public boolean equals(Object testObject) {
        
        // reflectionEquals compares the non-static, non-transient fields, here typeCode and
        // messageCategory, the latter by MessageCategory's own reflective equals on its category
        // code; the static constants are ignored.
        return EqualsBuilder.reflectionEquals(this, testObject);
    }
    
    /**
     * Generates a hash code for a VestingMessageType object.
     */
    public int hashCode() {
        
        // Built from the same fields as equals, so equal types hash alike and can serve as map
        // keys.
        return HashCodeBuilder.reflectionHashCode(this);
    }
    
    /**
     * The toString method.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
