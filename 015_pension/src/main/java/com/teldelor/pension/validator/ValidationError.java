package com.teldelor.pension.validator;

import com.teldelor.pension.util.content.GenericException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * Exceptions which are listed in content resources but are raised for
 * validation errors can use this class so that global and resource specific
 * resources properties are used.
 * </p>
 */
public class ValidationError extends GenericException implements Comparable {
	private static final long serialVersionUID = 1L;
    public enum Type {error, warning, alert};
    private List<String> fieldIds;
    private Type type;
    private String group;


    /**
     * Constructor.
     * @param fieldId Identifier of the field for which error occured.
     * @param errorCode Resource key to the error.
     */
    public ValidationError(String fieldId, int errorCode) {
        this(fieldId, errorCode, new Object[] {});
    }

    /**
     * Constructor.
     * @param fieldId Identifier of the field for which error occured.
     * @param errorCode Resource key to the error.
     * @param type indicates the type of the validation error
     */
   public ValidationError(String fieldId, int errorCode, Type type) {
        this(new String[] {fieldId}, errorCode, new Object[] {}, type);
    }


    /**
     * Constructor.
     * @param fieldId Identifier of the field for which error occured.
     * @param errorCode Resource key to the error.
     * @param params Values to encode error.
     */
    public ValidationError(String fieldId, int errorCode, Object[] params) {
        this(new String[] {fieldId}, errorCode, params);
    }
        
    /**
     * Constructor.
     * @param fieldIds Identifier of the field for which error occured.
     * @param errorCode Resource key to the error.
     */
    public ValidationError(String[] fieldIds, int errorCode) {
        this(fieldIds, errorCode, new Object[] {});
    }

    /**
     * Constructor.
     * @param fieldIds Identifier of the field for which error occured.
     * @param errorCode Resource key to the error.
     * @param params Values to encode error.
     */
    public ValidationError(String[] fieldIds, int errorCode,  Object[] params) {
        // Constructors given no type resolve to Type.error.
        this(fieldIds, errorCode, params, Type.error);
    }

    /**
     * Constructor.
     * @param fieldIds Identifier of the field for which error occured.
     * @param errorCode Resource key to the error.
     * @param params Values to encode error.
     * @param type indicates the type of the validation error
     */
    public ValidationError(String[] fieldIds, int errorCode, Object[] params, Type type) {
        // Constructors given no group leave it null.
        this(fieldIds, errorCode, params, type, null);
    }

    /**
     * Constructor.
     * @param fieldId Identifier of the field for which error occured.
     * @param errorCode Resource key to the error.
     * @param group Validation error group
     */
    public ValidationError(String fieldId, int errorCode,  String group) {
        this(fieldId, errorCode, new Object[] {}, group);
    }
    
    /**
     * Constructor.
     * @param fieldId Identifier of the field for which error occured.
     * @param errorCode Resource key to the error.
     * @param type indicates the type of the validation error
     * @param group Validation error group
     */
   public ValidationError(String fieldId, int errorCode, Type type, String group) {
        this(new String[] {fieldId}, errorCode, new Object[] {}, type, group);
    }


    /**
     * Constructor.
     * @param fieldId Identifier of the field for which error occured.
     * @param errorCode Resource key to the error.
     * @param params Values to encode error.
     * @param group Validation error group
     */
    public ValidationError(String fieldId, int errorCode, Object[] params, String group) {
        this(new String[] {fieldId}, errorCode, params, group);
    }
        
    /**
     * Constructor.
     * @param fieldIds Identifier of the field for which error occured.
     * @param errorCode Resource key to the error.
     * @param group Validation error group
     */
    public ValidationError(String[] fieldIds, int errorCode, String group) {
        this(fieldIds, errorCode, new Object[] {}, group);
    }

    /**
     * Constructor.
     * @param fieldIds Identifier of the field for which error occured.
     * @param errorCode Resource key to the error.
     * @param params Values to encode error.
     * @param group Validation error group
     */
    public ValidationError(String[] fieldIds, int errorCode,  Object[] params, String group) {
        this(fieldIds, errorCode, params, Type.error, group);
    }

    /**
     * Constructor.
     * @param fieldIds Identifier of the field for which error occured.
     * @param errorCode Resource key to the error.
     * @param params Values to encode error.
     * @param type indicates the type of the validation error
     * @param group Validation error group
     */
    public ValidationError(String[] fieldIds, int errorCode, Object[] params, Type type, String group) {
        super(errorCode, params);

        this.type = type;
        this.group = group;
        // The ids are copied into a new list, so later changes to the caller's array do not affect
        // this error. A null array throws NullPointerException.
        this.fieldIds = new ArrayList<String>(fieldIds.length);
        for( int i = 0; i < fieldIds.length; i++ )
            this.fieldIds.add(fieldIds[i]);
    }

    /**
     * Getter.
     * @return Type
     */
    public Type getType() {
        return type;
    }

    /**
     * Getter.
     * @return List
     */
    public List getFieldIds() {
        // Returns the internal list itself. Changes made through it alter this error, including
        // its equals and hashCode results.
        return fieldIds;
    }
    
    public boolean hasFieldId(String fieldId) {
    	return fieldIds.contains(fieldId);
    }
    
    public String toString() {
    	StringBuffer fds = new StringBuffer();
    	Iterator it = fieldIds.iterator();
    	while (it.hasNext()) {
    		fds.append(it.next());
    		if(it.hasNext())
    			fds.append(", ");
    	}
        return "fieldId [" + fds + "] errorCode [" + errorCode + "] type [" + type + "]";
    }
    
    public boolean equals(Object obj) {
        if (this == obj) {
        	return true;    		
        }
        if (!(obj instanceof ValidationError)) {
        	return false;
        }
        ValidationError rhs = (ValidationError) obj;
        // Adds field ids (in order) and type to the superclass comparison. Group is not compared,
        // so errors that differ only in group are equal.
        return new EqualsBuilder().appendSuper(super.equals(obj)).
            append(fieldIds, rhs.fieldIds).
            append(type, rhs.type).
			isEquals();
    }

    public int hashCode() {
        // Uses the same fields as equals, so equal errors hash alike.
        return new HashCodeBuilder().appendSuper(super.hashCode()).
            append(fieldIds).
			append(type).
			toHashCode();
    }

    /**
     * Ranks only Type.error ahead of the other types. An argument that is not a ValidationError
     * throws ClassCastException.
     */
    public int compareTo( Object obj) {
        ValidationError ve=(ValidationError) obj;
    	if(getType() == ve.getType()) {
    		return 0;
    	} else if (getType() == ValidationError.Type.error) {
    		return -1;
    	} else if (ve.getType() == ValidationError.Type.error) {
    		return 1;
    	} else {
    		return 0;
    	}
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
		this.group = group;
	}
}
