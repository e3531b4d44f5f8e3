package com.teldelor.pension.propertyeditors;

import java.text.DecimalFormat;
import java.text.ParseException;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.log4j.Logger;

/**
 * Provide methods to convert an Integer or Double object to HTML String and vice versa.
 * 
 *
 */
public class NumericPropertyEditor extends StringPropertyEditor {
	private static final Logger log = Logger.getLogger(NumericPropertyEditor.class);	
	private String pattern;
	/**
	 * Constructor.
	 *
	 * @param propertyName	name of the property this object is associated with
	 * @param pattern pattern used to convert between java.lang.Number and string
	 */
	public NumericPropertyEditor(String propertyName, String pattern) {
		super(propertyName);
		this.pattern = pattern;
	}
	
	/**
	 * Override parent class method. Convert a Number to string base on its pattern.
	 *
	 * @param backBean bean contain the numeric property
	 * @return string representation of the numeric property
	 */
	public String getPropertyValue(Object backBean) {
		Number d = (Number) getProperty(backBean);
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

		// Symbols and grouping follow the default locale. A new DecimalFormat is built per call
		// because it is not thread-safe.
		DecimalFormat f = new DecimalFormat(pattern);
		return f.format(value);
	}
	
	/**
	 * Override parent method. Set a string property which represent a numeric value to backBean. The actual property will be of
	 * java.lang.Integer or java.lang.Double type. Use its pattern to convert between string and Integer/Double.
	 * 
	 * @param backBean bean to be worked on; has to have the target property
	 * @param value string format of the numeric
	 */
	public void setProperty(Object backBean, String value) {
		try {
			if(value == null || value.length() == 0){
				PropertyUtils.setProperty(backBean, getPropertyName(), null);
			}else{
				DecimalFormat f = new DecimalFormat(pattern);
				// DecimalFormat.parse returns a Long when the text is a whole number that fits,
				// and a Double otherwise: "12" gives 12L and "12.5" gives 12.5. That Number is
				// turned into an Integer (whole numbers that fit only) or a Double when the
				// property has that type.
				Number n = f.parse(value);
				Class<?> type = PropertyUtils.getPropertyType(backBean, getPropertyName());
				Object v = (type == Integer.class || type == int.class) && n instanceof Long
						&& n.longValue() == n.intValue() ? Integer.valueOf(n.intValue())
						: (type == Double.class || type == double.class) ? Double.valueOf(n.doubleValue()) : n;
				PropertyUtils.setProperty(backBean, getPropertyName(), v);
			}
		} catch (Exception e) {
			log.error("Fail to set Property " + getPropertyName(), e);
			throw new IllegalArgumentException("Fail to set Property " + getPropertyName(), e);
		}
	}
	
	/**
	 * Override parent method. Convert a string representation of a numeric to a Number using its given pattern.
	 * 
	 * @return a java.lang.Number base on the string representation and the pattern
	 */
	public Object convert(String value) throws ParseException {
		if(value == null || value.length() == 0)
			return null;
		
		DecimalFormat f = new DecimalFormat(pattern);
		// parse(String) reads a leading number and ignores the rest, so "12abc" gives 12. It fails
		// only when no number starts the text.
		return f.parse(value);
	}
	
	public boolean isValidFormat(String value) {
		if (value != null && value.length() > 0) {
			DecimalFormat f = new DecimalFormat(pattern);
			
			try {
				// So validity only requires the text to begin with a number.
				f.parse(value);
			}catch(ParseException e){
				return false;
			}
		} 

		return true;
		
	}
}
