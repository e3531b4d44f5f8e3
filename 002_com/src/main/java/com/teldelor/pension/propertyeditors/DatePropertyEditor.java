package com.teldelor.pension.propertyeditors;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.log4j.Logger;

/**
 * Provide methods to convert a Date object to HTML String and vice versa.
 * 
 */
public class DatePropertyEditor extends StringPropertyEditor {
	private static final Logger log = Logger.getLogger(DatePropertyEditor.class);	
	private String datePattern;
	/**
	 * Constructor.
	 *
	 * @param propertyName	name of the property this object is associated with
	 * @param datePattern date pattern used to convert between Date and string
	 */
	public DatePropertyEditor(String propertyName, String datePattern) {
		super(propertyName);
		this.datePattern = datePattern;
	}
	
	/**
	 * Override parent class method. Convert a Date to string base on its date pattern.
	 *
	 * @param backBean bean contain the date property
	 * @return string representation of the date property
	 */
	public String getPropertyValue(Object backBean) {
		Date d = (Date) getProperty(backBean);
		if (d != null) {
			return formatString(d);
		}
		
		return "";
	}
	
	/**
	 * Override parent method. 
	 * 
	 * @see com.teldelor.pension.propertyeditors.PropertyEditor#formatString(java.lang.Object)
	 */
	public String formatString(Object value) {
		if(value==null) return null;

		// SimpleDateFormat is not thread-safe, so a new one is built per call.
		SimpleDateFormat f = new SimpleDateFormat(datePattern);
		return f.format(value);
	}
	
	/**
	 * Override parent method. Set a string property which represent a date to backBean. The actual property will be of
	 * date type. Use its date pattern to convert between string and date.
	 * 
	 * @param backBean bean to be worked on; has to have the target property
	 * @param value string format of the date
	 */
	public void setProperty(Object backBean, String value) {
		try {
			// An empty string clears the property instead of failing.
			if(value == null || value.length() == 0){
				PropertyUtils.setProperty(backBean, getPropertyName(), null);
			}else{
				Date parsedValue = (Date) convert(value);
				PropertyUtils.setProperty(backBean, getPropertyName(), parsedValue);
			}
		} catch (Exception e) {
			log.error("Fail to set Property " + getPropertyName(), e);
			// Parse and bean errors are logged, then rethrown unchecked with the property name.
			throw new IllegalArgumentException("Fail to set Property " + getPropertyName(), e);
		}
	}
	
	/**
	 * Override parent method. Convert a string representation of date to a Date using date pattern of
	 * this object.
	 * 
	 * @return a Date base on the string representation and the date pattern
	 */
	public Object convert(String value) throws ParseException {
		if(value == null || value.length() == 0)
			return null;
		
		SimpleDateFormat f = new SimpleDateFormat(datePattern);
		// Strict parsing rejects out-of-range fields such as month 13 instead of rolling them into
		// the next year.
		f.setLenient(false);
		return f.parse(value);
	}
	
	public boolean isValidFormat(String value) {
		// Null or empty counts as valid, matching setProperty, which clears the property for them.
		if (value != null && value.length() > 0) {
			SimpleDateFormat f = new SimpleDateFormat(datePattern);
			f.setLenient(false);
			
			try {
				f.parse(value);
			}catch(ParseException e){
				return false;
			}
		} 

		return true;
		
	}

}
