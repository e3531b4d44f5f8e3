package com.teldelor.pension.service.ikit.valueobject;

import com.teldelor.pension.service.account.valueobject.ValueObject;

import java.util.ArrayList;
import java.util.List;

public final class IKitError implements ValueObject, Cloneable {

	private static final long serialVersionUID = -312030779831102343L;
	private String code;
	private String message;
	/**
	 * Stays null until the first addElementId call, so getElementIds returns null, not an empty
	 * list, until then.
	 */
	private List<String> elementIds;
	
	private static final String ELEMENT_ID_SEPARATOR = ";";
	  
	/**
	 * Default Constructor
	 *
	 */
	public IKitError() {	    	
	}
	
	/**
	 * Constructor
	 *  
	 * @param code java.lang.String
	 * @param message java.lang.String
	 */
	public IKitError(String code, String message) {
		this.code = code;
		this.message = message;
	}
	        
    /**
	 * @return Returns the code.
	 */
	public String getCode() {
		return code;
	}
	/**
	 * @param code The code to set.
	 */
	public void setCode(String code) {
		this.code = code;
	}
	/**
	 * @return Returns the message.
	 */
	public String getMessage() {
		return message;
	}
	/**
	 * @param message The message to set.
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * @return Returns the elementIds.
	 */
	public <String> List getElementIds() {
		return elementIds;
	}
	/**
	 * Adds the element id
	 * 
	 * @param elementId java.lang.String
	 */	
	public void addElementId(String elementId) {
		if (elementIds == null) {
			elementIds = new ArrayList<String>();
		}
	    elementIds.add(elementId);
	}
	
	/**
	 * Joins the ids with ";" and adds no trailing separator. For example, ids "a" and "b" give
	 * "a;b". Returns an empty string when no id was ever added.
	 */
	public String getElementIdsToString(){
	    StringBuffer buff = new StringBuffer();
	    if (elementIds != null) {
	        for (int i=0; i<elementIds.size(); i++) {
	            buff.append(elementIds.get(i));
	            if (i != (elementIds.size() - 1)) {
	                buff.append(ELEMENT_ID_SEPARATOR);
	            }
	        }
	    }
	    return buff.toString();
	}

	/** 
	 * Get the string represent of this object
	 * 
	 * @return java.lang.String
	 */
	public String toString() {
	    // The element ids are printed in the joined form, so an error with no ids ends in
	    // "elementIds: ]".
	    StringBuffer str = new StringBuffer();
	    str.append("[code: "+code+",");
	    str.append("message: "+message+",");
	    str.append("elementIds: "+getElementIdsToString()+"]");
	    return str.toString();
	} 
}
