package com.teldelor.pension.propertyeditors;

import java.math.BigDecimal;
import java.text.ParseException;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.apache.log4j.Logger;

/**
 * Provides methods to convert a Decimal type property, represented as BigDecimal, to HTML String and vice versa.
 * 
 * 
 */
public class DecimalPropertyEditor extends StringPropertyEditor {
	private static final Logger log = Logger.getLogger(DecimalPropertyEditor.class);	
	private int precision;
	private int scale;
	
	public DecimalPropertyEditor(String name, int precision, int scale) {
		super(name);
		this.precision = precision;
		this.scale = scale;
	}

	/*
	 * (non-Javadoc)
	 * @see com.teldelor.pension.propertyeditors.PropertyEditor#convert(java.lang.String)
	 */
	public Object convert(String value) throws ParseException {
		// Only exactly empty input means null; whitespace-only input goes on to validation.
		if(value == null || value.length()==0) return null;
		
		if(!isValidFormat(value)){
			throw new ParseException("Invalid number format: " + value, 0);
		}
		
		// This catch handles whitespace-only input, which isValidFormat accepts but BigDecimal
		// rejects.
		try {
			return new BigDecimal(value);
		} catch(NumberFormatException e) {
			throw new ParseException("Invalid number format: " + value, 0);
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.teldelor.pension.propertyeditors.PropertyEditor#isValidFormat(java.lang.String)
	 */
	public boolean isValidFormat(String value){
		if(value == null || value.trim().length() == 0)
			return true;
		
        try{
            BigDecimal d = new BigDecimal(value);
            // Example with precision 5 and scale 2: "123.45" passes, "1234.5" fails with 4 integer
            // digits over 3, and "1.234" fails with scale 3. Trailing zeros count toward scale, so
            // "1.230" fails, and "1E3" has scale -3 and so 4 integer digits.
            if(d.scale() > scale || d.precision() - d.scale() > precision - scale) {
                return false;
            }
        } catch(NumberFormatException e){
            return false;
        }
		
		return true;
	}

	/*
	 * (non-Javadoc)
	 * @see com.teldelor.pension.propertyeditors.PropertyEditor#setProperty(java.lang.Object, java.lang.String)
	 */
	public void setProperty(Object backBean, String value) {
		try {
			// Conversion runs first, so an invalid value never reaches the bean. An empty value
			// sets null.
			PropertyUtils.setProperty(backBean, getPropertyName(), convert(value));
		} catch (Exception e) {
			log.error("Fail to set property for bean = "+ToStringBuilder.reflectionToString(backBean, ToStringStyle.MULTI_LINE_STYLE)+" propertyName = "+getPropertyName()+" value = "+value, e);
			throw new RuntimeException(e);
		}
		
	}
	
	/**
	 * Renders the property value with the number of decimals given by the scale of the field.
	 *
	 * <p>For example, if the <code>number of decimals</code> of the field is 2, this 
	 * method will return 10.10 for BigDecimal("10.1") and BigDecimal("10.100").</p>
	 *
	 */
	public String getPropertyValue(Object backBean) {
		BigDecimal propertyValue = (BigDecimal)getProperty(backBean);
		// setScale has no rounding mode, so a stored value with more decimals than scale throws
		// ArithmeticException. With scale 2, 10.1 renders as "10.10".
		return propertyValue==null?"":propertyValue.setScale(scale).toString();
	}
	
	/*
	 * @see com.teldelor.pension.propertyeditors.PropertyEditor#formatString(java.lang.Object)
	 * @return : The method returns string with number of decimal point as per the scale of the field.
	 * For example, if <code>number of decimals</code> of the field is 2, this method will also return 10.10 
	 * for BigDecimal("10.1") and BigDecimal("10.100")
	 */
	public String formatString(Object value) {
		return value==null ? null : ((BigDecimal)value).setScale(scale).toString();
	}

}
