/*
 * Contract for editors that bind one named bean property to form text by reading, formatting,
 * validating, converting and writing it.
 */
package com.teldelor.pension.propertyeditors;

import java.text.ParseException;

public interface PropertyEditor {
	Object getProperty(Object backBean);
	String getPropertyValue(Object backBean);
	void setProperty(Object backBean, String value);
	void setProperty(Object backBean, String value, boolean setNullForinvalid);
	Object convert(String value) throws ParseException;
	Object convert(String value, Object defaultIfFailed);
	String getPropertyName();
	String formatString(Object value);
	boolean isValidFormat(String value);

}
