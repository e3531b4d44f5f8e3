package com.teldelor.pension.validation;

import com.teldelor.pension.util.content.GenericException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Keeps record of the error found during validation. The error can have one of
 * the types found in ValidationError.Type.
 */
public class ValidationError extends GenericException implements Comparable {
    private static final long serialVersionUID = 1L;

    /**
     * compareTo ranks error ahead of warning and alert.
     */
    public static enum Type { error, warning, alert };

    /**
     * The field ID with error. e.g. fundList[1].allocationPercentage
     * It's possible that an error is tied 2 or more field id, e.g. percentage
     * sum. This case we'll keep all the ids here.
     */
    private List<String> fieldIds;

    /**
     * Type of error or info
     */
    private Type type;
    
    /**
     * The group error message applies to.
     * Group is a logical grouping of error messages that may be useful.
     * Group is optional.
     * eg: validation error message is grouped by attribute 'loan' of Participant.
     */
    private String group;

    /**
     * Shorthand for one field, no message parameters, type error and no group; every constructor
     * ends in the five-argument one.
     */
    public ValidationError( String fieldId, int errorCode) {
    	this( fieldId, errorCode, new Object[] {});
    }

    public ValidationError( String fieldId, int errorCode, Type type) {
    	this( new String[] { fieldId }, errorCode, new Object[] {}, type);
    }

    public ValidationError( String fieldId, int errorCode, Object[] params) {
    	this( new String[] { fieldId }, errorCode, params);
    }

    public ValidationError( String[] fieldIds, int errorCode) {
    	this( fieldIds, errorCode, new Object[] {});
    }

    /**
     * Constructors that take no type default to Type.error.
     */
    public ValidationError( String[] fieldIds, int errorCode, Object[] params) {
    	this( fieldIds, errorCode, params, Type.error);
    }

    public ValidationError( String[] fieldIds, int errorCode, Object[] params, Type type) {
       	this( fieldIds, errorCode, params, type, null);
    }

    public ValidationError( String fieldId, int errorCode, String group) {
    	this( fieldId, errorCode, new Object[] {}, group);
    }

    public ValidationError( String fieldId, int errorCode, Type type, String group) {
    	this( new String[] { fieldId }, errorCode, new Object[] {}, type, group);
    }

    public ValidationError( String fieldId, int errorCode, Object[] params, String group) {
    	this( new String[] { fieldId }, errorCode, params, group);
    }

    public ValidationError( String[] fieldIds, int errorCode, String group) {
    	this( fieldIds, errorCode, new Object[] {}, group);
    }

    public ValidationError( String[] fieldIds, int errorCode, Object[] params, String group) {
    	this( fieldIds, errorCode, params, Type.error, group);
    }

    /**
     * Field IDs are copied into a new list, so later changes to the caller's array do not affect
     * this error. A null array throws NullPointerException at fieldIds.length.
     */
    public ValidationError( String[] fieldIds, int errorCode, Object[] params, Type type, String group) {
    	super( errorCode, params);
    	this.type = type;
    	this.group = group;
    	this.fieldIds = new ArrayList<String>(fieldIds.length);
    	for (int i=0; i<fieldIds.length; i++)
    		this.fieldIds.add(fieldIds[i]);
    }

    /**
     * Return the type associated with this error
     *
     * @return ValidationError.Type
     */
    public Type getType() {
        return this.type;
    }

    /**
     * Return all the fieldIds involved in this error
     *
     * @return List of field ids involved with this error
     */
    public List getFieldIds() {
        // This is the internal list itself, so changes made through it also change equals and
        // hashCode.
        return this.fieldIds;
    }

    /**
     * Return if the specified fieldId is involved in this error
     *
     * @return boolean If the specified fieldId is involved in this error
     */
    public boolean hasFieldId( String fieldId) {
    	return this.fieldIds.contains( fieldId);
    }

    public String toString() {
        StringBuffer fds = new StringBuffer();
        for (Iterator it = fieldIds.iterator(); it.hasNext();){
        	fds.append( it.next());
        	if( it.hasNext())
        		fds.append(", ");
        }
        // errorCode is inherited; message parameters and group are left out of this text.
        return new String("fieldId [" + fds + "] errorCode [" + errorCode + "] type [" + this.type + "]");
    }

    /**
     * @see java.lang.Object#equals(Object)
     */
    public boolean equals( Object obj) {
    	if ( this== obj)
    		return true;
		if (! (obj instanceof ValidationError))
			return false;
    	ValidationError rhs = (ValidationError) obj;

    	// Two errors are equal when the superclass agrees, the field IDs match in the same order
    	// and the types match. Group is ignored.
    	return new EqualsBuilder()
    		.appendSuper( super.equals(obj))
    		.append( this.fieldIds, rhs.fieldIds)
    		.append( this.type, rhs.type)
    		.isEquals();
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
    	// Built from the same parts as equals, so equal errors always share a hash code.
    	return new HashCodeBuilder()
    		.appendSuper( super.hashCode())
    		.append( this.fieldIds)
    		.append( this.type)
    		.toHashCode();
    }

    /**
     * Compares this {@link ValidationError} object to the given
     * <code>ValidationError</code>. Only the type is compared: equal types
     * give zero, an error is less than any other type, and warning and
     * alert compare as zero with each other.
     * 
     * @param obj the object to compare this <code>ValidationError</code> against
     * @return an integer less than, equal to, or greater than <code>zero</code>
     */
    public int compareTo(Object obj) {
		// A non-ValidationError argument throws ClassCastException. Errors with different fields
		// but the same type compare as zero, so sorting only moves errors ahead and keeps ties in
		// place when the sort is stable.
		ValidationError ve = (ValidationError) obj;
        if (this.getType() == ve.getType())
			return 0;
        else if (this.getType() == ValidationError.Type.error)
			return -1;
		else if (ve.getType() == ValidationError.Type.error)
			return 1;
		else
			return 0;
	}
    
    /**
     * @return Returns the group.
     */
    public String getGroup() {
        return group;
    }

    /**
     * @param group The group to set.
     */
    public void setGroup(String group) {
        // Group is not part of equals or hashCode, so changing it does not disturb an error
        // already held in a hash-based collection.
        this.group = group;
    }
}
