/*
 * Reads and writes one named bean property through Commons BeanUtils PropertyUtils, leaving
 * conversion, validation and display formatting to subclasses. getPropertyValue builds on
 * getProperty, and the three-argument setProperty checks isValidFormat before handing off to the
 * two-argument setProperty, which subclasses override to store typed values. Failures from
 * PropertyUtils are rethrown wrapped in a RuntimeException.
 */
package com.teldelor.pension.propertyeditors;

import java.text.ParseException;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Abstract implementation of PropertyEditor for general java.lang.String property type.
 * 
 *
 */
public abstract class AbstractPropertyEditor implements PropertyEditor {
	private String propertyName;
	public abstract Object convert(String value) throws ParseException;
	public abstract boolean isValidFormat(String value);

	public AbstractPropertyEditor(String propertyName) {
		this.propertyName = propertyName;
	}

	/*
	 * (non-Javadoc)
	 * @see com.teldelor.pension.propertyeditors.PropertyEditor#getProperty(java.lang.Object)
	 */
	public Object getProperty(Object backBean) {
		try {
			return PropertyUtils.getProperty(backBean, propertyName);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
	/*
	 * (non-Javadoc)
	 * @see com.teldelor.pension.propertyeditors.PropertyEditor#getPropertyValue(java.lang.Object)
	 */
	public String getPropertyValue(Object backBean) {
		Object propertyValue = getProperty(backBean);
		// A null property gives an empty string; otherwise the text is trimmed, so " 12 " is
		// returned as "12".
		return propertyValue==null?"":propertyValue.toString().trim();
	}

	/*
	 * (non-Javadoc)
	 * @see com.teldelor.pension.propertyeditors.PropertyEditor#setProperty(java.lang.Object, java.lang.String)
	 */
	public void setProperty(Object backBean, String value) {
		try {
			// Stores the string as given without calling convert, so subclasses whose property is
			// not a String override this method.
			PropertyUtils.setProperty(backBean, propertyName, value);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void setProperty(Object backBean, String value, boolean setNullForInvalid) {
		String convertValue = value;
		// With the flag off, even invalid text is passed on; with it on, text such as "abc" on a
		// decimal editor is replaced by null, and the property is cleared.
		if(setNullForInvalid && !isValidFormat(value)){
			convertValue = null;
		}
		setProperty(backBean, convertValue);
	}

	/*
	 * (non-Javadoc)
	 * @see com.teldelor.pension.propertyeditors.PropertyEditor#getPropertyName()
	 */
	public String getPropertyName() {
		return propertyName;
	}

	public Object convert(String value, Object defaultIfFailed){
		try{
			// Any exception from convert, checked or runtime, is swallowed and the caller's
			// default is returned instead.
			return convert(value);
		}catch(Exception ignore){
			return defaultIfFailed;
		}
	}
}
