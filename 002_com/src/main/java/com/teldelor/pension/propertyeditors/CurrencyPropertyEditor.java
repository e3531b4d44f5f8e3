package com.teldelor.pension.propertyeditors;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;

import org.apache.commons.lang.StringUtils;

/**
 * Provide methods to convert an currency object to HTML String and vice versa.
 * 
 *
 */
public class CurrencyPropertyEditor extends DecimalPropertyEditor {
	
	/**
	 * Strip any comma then create the new object and return it.
	 * 
	 * @param value String representation of currency.
	 * @return an object of BigDecimal It can also return as null.
	 */
	public Object convert(String value) throws ParseException {
		// Commas are removed wherever they sit, so "1,234.50" and "1,2,34.50" both parse as
		// 1234.50.
		value = StringUtils.remove(value, ',');
		return super.convert(value);
	}
	
	public boolean isValidFormat(String value) {
		value = StringUtils.remove(value, ',');
		return super.isValidFormat(value);
	}
	/**
	 * Renders 1234.5 as "1,234.50" and 0.5 as "0.50".
	 */
	private static String FormatePattern="#,##0.00";
		/**
	 * Constructor.
	 *
	 * @param name name of the property this object is associated with.
	 * @param precision total number of digits allowed.
	 */
	public CurrencyPropertyEditor(String name, int precision) {
		// Scale is fixed at 2, so precision 10 leaves 8 integer digits.
		super(name, precision, 2);
	}
	
	/**
	 * Get currency amount formated.
	 *
	 * @param backBean bean contain the target property.
	 * @return string contain the currency amount
	 */
	public String getPropertyValue(Object backBean) {
		// The property must hold a BigDecimal, or this cast fails.
		BigDecimal value = (BigDecimal)getProperty(backBean);
		if (value == null) {
			return "";
		}
		
		return formatString(value);
	}
	
	public String formatString(Object value) {
		if(value != null) {
			DecimalFormat format = new DecimalFormat(FormatePattern);
			return format.format(value);	
		}else{
			return null;
		}
	}

}
