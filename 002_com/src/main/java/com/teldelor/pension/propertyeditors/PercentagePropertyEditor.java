/*
 * A decimal editor that displays percentages with at most scale fraction digits and no trailing
 * zeros; parsing and validation are inherited.
 */
package com.teldelor.pension.propertyeditors;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import org.apache.commons.lang.StringUtils;

/**
 * Provide methods to convert a percentage object to HTML String and vice versa.
 * 
 *
 */
public class PercentagePropertyEditor extends DecimalPropertyEditor {
	private String formatPattern;
	
	public PercentagePropertyEditor(String name, int precision, int scale) {
		super(name, precision, scale);
		// For scale 2 the pattern is "####.##", so 12.50 shows as "12.5" and 12.00 as "12".
		this.formatPattern = "####." + StringUtils.repeat("#", scale);
	}

	@Override
	public String getPropertyValue(Object backBean) {
		BigDecimal value = (BigDecimal)getProperty(backBean);
		
		if (value == null) {
			return "";
		}
		
		return formatString(value);
	}
	
	public String formatString(Object value) {
		if(value != null) {
			DecimalFormat format = new DecimalFormat(formatPattern);
			return format.format(value);	
		}else{
			return null;
		}
	}
}
