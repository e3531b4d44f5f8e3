/*
 * Holds a phone number as three string parts (area code, prefix, suffix). isEmpty and toString
 * apply the same all-parts-non-blank rule, while getValue trims and joins whatever is present.
 * getValueTPA joins the raw values as they are. equals and hashCode both work on the raw fields,
 * so the two always agree.
 */
package com.teldelor.pension.common;

import java.io.Serializable;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.exception.NestableRuntimeException;

public class PhoneNumber  implements Cloneable , Serializable{
	
	private String areaCode;
	private String phoneSuffix;
	private String phonePrefix;

	public PhoneNumber() {
	}

	public PhoneNumber(String areaCode, String phonePrefix, String phoneSuffix) {
		
		this.areaCode = areaCode;
		this.phonePrefix = phonePrefix;
		this.phoneSuffix = phoneSuffix;
	}

	/**
	 * Any single null, empty or whitespace part makes the whole number empty.
	 */
	public boolean isEmpty() {

		boolean empty = true;

		if (org.apache.commons.lang.StringUtils.isNotBlank(areaCode) &&
			org.apache.commons.lang.StringUtils.isNotBlank(phonePrefix) &&
			org.apache.commons.lang.StringUtils.isNotBlank(phoneSuffix) ){

			empty = false;
		}

		return empty;
	}

	@Override
	public Object clone() {
		try {
			// super.clone has already copied the references; the reassignments keep the same
			// shallow copy.
			PhoneNumber myClone = (PhoneNumber) super.clone();
			
			myClone.areaCode = this.areaCode;
			myClone.phonePrefix = this.phonePrefix;
			myClone.phoneSuffix = this.phoneSuffix;
	
			return myClone;
			
		} 
        catch (CloneNotSupportedException e) {
            // Unreachable because the class implements Cloneable; wrapping avoids a checked throws
            // clause.
            throw new NestableRuntimeException(e);
        }	
	}
	
	@Override
	public boolean equals( Object obj ) {

		if (obj == null) {
		
			return false;		
		}
    
		if (obj == this) {
		
			return true;
		}

    	if( obj instanceof PhoneNumber ) {
    	
        	PhoneNumber rhs = (PhoneNumber) obj;

        	// Exact comparison, so parts differing only by padding make unequal numbers.
        	return (ObjectUtils.equals( this.areaCode, rhs.areaCode ) &&
        			ObjectUtils.equals( this.phonePrefix, rhs.phonePrefix ) &&
        			ObjectUtils.equals( this.phoneSuffix, rhs.phoneSuffix ) ); 
        }
    

		return false;
	}

	@Override
	public int hashCode() {
		// Starts from the area code's hash, not a seed, so all-null parts hash to 0 and area code
		// "1" alone gives 49*31*31 = 47089.
		int result = (areaCode == null) ? 0 : areaCode.hashCode();
		result = 31 * result + ((phonePrefix == null) ? 0 : phonePrefix.hashCode());
		result = 31 * result + ((phoneSuffix == null) ? 0 : phoneSuffix.hashCode());
		return result;
	}

	public String toString()
	{
		// Returns "" exactly when isEmpty is true; otherwise the parts are joined untrimmed.
		if(org.apache.commons.lang.StringUtils.isNotBlank(areaCode) &&
	   		org.apache.commons.lang.StringUtils.isNotBlank(phonePrefix) &&
	   		org.apache.commons.lang.StringUtils.isNotBlank(phoneSuffix) ){
			StringBuffer sb = new StringBuffer(areaCode).append(phonePrefix).append(phoneSuffix);		
			return sb.toString();
		}else{
			return "";
		}
	}

	/**
	 * @return Returns the areaCode.
	 */
	public String getAreaCode() {
		return areaCode;
	}
	/**
	 * @param areaCode The areaCode to set.
	 */
	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}
	/**
	 * @return Returns the phonePrefix.
	 */
	public String getPhonePrefix() {
		return phonePrefix;
	}
	/**
	 * @param phonePrefix The phonePrefix to set.
	 */
	public void setPhonePrefix(String phonePrefix) {
		this.phonePrefix = phonePrefix;
	}
	/**
	 * @return Returns the phoneSuffix.
	 */
	public String getPhoneSuffix() {
		return phoneSuffix;
	}
	/**
	 * @param phoneSuffix The phoneSuffix to set.
	 */
	public void setPhoneSuffix(String phoneSuffix) {
		this.phoneSuffix = phoneSuffix;
	}
	
	public String getValue()
  {
    // Each null part becomes "", so only a prefix of "555" yields "555".
    return StringUtils.trimToEmpty( areaCode )+StringUtils.trimToEmpty( phonePrefix )+StringUtils.trimToEmpty( phoneSuffix );
  }

	
	/**
	 * Returns the area code, phone prefix and phone suffix concatenated
	 * without trimming.
	 * @return
	 */
	public String getValueTPA()
	  {
	    // A null part appears as the text "null" through string concatenation.
	    return this.areaCode+this.phonePrefix+this.phoneSuffix;
	  }

}
