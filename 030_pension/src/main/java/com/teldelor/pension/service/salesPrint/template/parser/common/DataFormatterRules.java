/*
 * Turns float and BigDecimal values into display text for the templates. Four methods round
 * HALF_UP to a caller-given precision and format with a caller pattern in US symbols. They show
 * negatives either in parentheses or with no sign at all. The other four round to two decimals and
 * return BigDecimal.toString, with or without a trailing "%". Float inputs pass through
 * Float.toString before becoming a BigDecimal, so rounding works on the float's short decimal form
 * rather than its binary expansion. CompensationSection uses the two-place percent forms both for
 * display and, by reparsing, for zero checks.
 */
package com.teldelor.pension.service.salesPrint.template.parser.common;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.apache.log4j.Logger;

public class DataFormatterRules implements TemplateParserConstants{
	public static final Logger logger = Logger.getLogger(DataFormatterRules.class);
	
	public static String getFormattedRoundFloatValueWithoutSymbolWithBrackets(float floatValue, int precision, String pattern){
		//Rounding of floating value to given precision   
		BigDecimal bigDecimal = new BigDecimal(Float.toString(floatValue));
		BigDecimal bd = bigDecimal.setScale(precision,BigDecimal.ROUND_HALF_UP);   
		
		// To convert according to Locality
		DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);	
		DecimalFormat decimalFormat = new DecimalFormat(pattern, decimalFormatSymbols);
		// With pattern "#,##0.00", -1234.5 is shown as "(1,234.50)".
		decimalFormat.setNegativePrefix("(");	
		decimalFormat.setNegativeSuffix(")");	
		return decimalFormat.format(bd);
	}
	
	public static String getFormattedRoundFloatValueWithoutSymbolWithoutBrackets(float floatValue, int precision, String pattern){
		//Rounding of floating value to given precision   
		BigDecimal bigDecimal = new BigDecimal(Float.toString(floatValue));
		BigDecimal bd = bigDecimal.setScale(precision,BigDecimal.ROUND_HALF_UP);
		
		// To convert according to Locality
		DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);	
		DecimalFormat decimalFormat = new DecimalFormat(pattern, decimalFormatSymbols);
		decimalFormat.setNegativePrefix("");	// negative values are shown without any sign
		decimalFormat.setNegativeSuffix("");	// negative values are shown without any sign
		return decimalFormat.format(bd);
	}
	
	public static String getFormattedRoundBigDecimalValueWithoutSymbolWithBrackets(BigDecimal bigDecimal, int precision, String pattern){
		//Rounding of value to given precision   
		BigDecimal bd = bigDecimal.setScale(precision,BigDecimal.ROUND_HALF_UP);   
		
		// To convert according to Locality
		DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);	
		DecimalFormat decimalFormat = new DecimalFormat(pattern, decimalFormatSymbols);
		decimalFormat.setNegativePrefix("(");	
		decimalFormat.setNegativeSuffix(")");	
		return decimalFormat.format(bd);
	}
	public static String getFormattedRoundBigDecimalValueWithoutSymbolWithoutBrackets(BigDecimal bigDecimal, int precision, String pattern){
		//Rounding of value to given precision   
		BigDecimal bd = bigDecimal.setScale(precision,BigDecimal.ROUND_HALF_UP);
		
		// To convert according to Locality
		DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);	
		DecimalFormat decimalFormat = new DecimalFormat(pattern, decimalFormatSymbols);
		decimalFormat.setNegativePrefix("");	// negative values are shown without any sign
		decimalFormat.setNegativeSuffix("");	// negative values are shown without any sign
		return decimalFormat.format(bd);
	}
	
	/**
	 * The Float is unboxed, so null throws NullPointerException. 1.5 gives "1.50%" and 0.125 gives
	 * "0.13%" under HALF_UP.
	 */
	public static String getFormattedRoundFloatValueWithSymbol(Float formatValue){
		
		StringBuffer percentageFormat = new StringBuffer();
		BigDecimal formatValueBigDecimal = new BigDecimal(Float.toString(formatValue));
		percentageFormat.append(formatValueBigDecimal.setScale(2,RoundingMode.HALF_UP).toString());
		percentageFormat.append("%");
		return percentageFormat.toString();
	}
	
	/**
	 * Same rounding with no "%". Callers feed the result back to Float.valueOf, so 0.004 comes
	 * back as 0.0.
	 */
	public static String getFormattedRoundFloatValueWithoutSymbol(Float formatValue){
		
		StringBuffer percentageFormat = new StringBuffer();
		BigDecimal formatValueBigDecimal = new BigDecimal(Float.toString(formatValue));
		percentageFormat.append(formatValueBigDecimal.setScale(2,RoundingMode.HALF_UP).toString());
		return percentageFormat.toString();
	}
	
	/**
	 * The scale is always 2, so toString gives plain digits such as "0.00" or "12.35" followed by
	 * "%".
	 */
	public static String getFormattedRoundBigDecimalValueWithSymbol(BigDecimal formatValue){
		
		StringBuffer percentageFormat = new StringBuffer();
		BigDecimal formatValueBigDecimal = formatValue;
		percentageFormat.append(formatValueBigDecimal.setScale(2,RoundingMode.HALF_UP).toString());
		percentageFormat.append("%");
		return percentageFormat.toString();
	}
	
	public static String getFormattedRoundBigDecimalValueWithoutSymbol(BigDecimal formatValue){
		
		StringBuffer percentageFormat = new StringBuffer();
		BigDecimal formatValueBigDecimal = formatValue;
		percentageFormat.append(formatValueBigDecimal.setScale(2,RoundingMode.HALF_UP).toString());
		return percentageFormat.toString();
	}
}//end of Data Formatter.
