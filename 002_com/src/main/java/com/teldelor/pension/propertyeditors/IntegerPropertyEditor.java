/*
 * Converts between text and an Integer bean property. convert checks the text with isValidFormat
 * before building the Integer, so bad text raises a ParseException rather than a
 * NumberFormatException. setProperty calls convert and, on any failure, logs the bean's reflected
 * fields before rethrowing as a RuntimeException.
 */
package com.teldelor.pension.propertyeditors;

import java.text.ParseException;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.apache.log4j.Logger;

/**
 * Provides methods to convert a numeric property , represented by java.lang.Integer, to HTML String and vice versa.
 *
 *
 */
public class IntegerPropertyEditor extends StringPropertyEditor {
	private static final Logger log = Logger.getLogger(IntegerPropertyEditor.class);

	public IntegerPropertyEditor(String propertyName) {
		super(propertyName);
	}

	public Object convert(String value) throws ParseException {
		// Null or empty text converts to null, which clears the property.
		if(value == null || value.length()==0) return null;

		if(!isValidFormat(value)){
			throw new ParseException("Invalid number format " + value, 0);
		}

		return new Integer(value);
	}

	public boolean isValidFormat(String value) {
		try {
			// Empty text counts as valid; "12a", " 12" or "3000000000" (beyond int range) make
			// parseInt throw and return false.
			if(!StringUtils.isEmpty(value)){
				Integer.parseInt(value);
			}
		} catch(NumberFormatException e){
			return false;
		}

		return true;
	}

	public void setProperty(Object backBean, String value) {
		try {
			PropertyUtils.setProperty(backBean, getPropertyName(), convert(value));
		} catch (Exception e) {
			log.error("Fail to set property for bean = "+ToStringBuilder.reflectionToString(backBean, ToStringStyle.MULTI_LINE_STYLE)+" propertyName = "+getPropertyName()+" value = "+value, e);
			throw new RuntimeException(e);
		}

	}
}
