package com.teldelor.pension.propertyeditors;

import java.text.ParseException;

import org.apache.commons.lang.StringUtils;

/**
 * 
 * Provide methods to convert a String type property to HTML String and vice versa.
 * 
 */
public class StringPropertyEditor extends AbstractPropertyEditor {
	public StringPropertyEditor(String propertyName){
		super(propertyName);
	}

    @Override
    public Object convert(String value) throws ParseException {
        // Trims the value, and null stays null. The inherited setProperty stores the raw,
        // untrimmed string.
        return StringUtils.trim(value);
    }

    
	public String formatString(Object value) {
		if(value != null) {
			return value.toString();
		}else{
			return null;
		}
	}

	@Override
	public boolean isValidFormat(String value) {
		// Every string is valid here, so setProperty with setNullForInvalid never nulls a value
		// unless a subclass overrides this.
		return true;
	}
}
