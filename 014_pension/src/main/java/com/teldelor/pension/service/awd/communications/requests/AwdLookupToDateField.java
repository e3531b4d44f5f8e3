package com.teldelor.pension.service.awd.communications.requests;

import com.teldelor.pension.service.awd.communications.framework.AwdRequestParameter;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateFormatUtils;
import org.apache.commons.lang.time.DateUtils;

/**
* An instance of this class represents a configuration of a single date field in an
* AWD "LOOKUP" job request. This values in this field are date formatted so that the
* string representation is transformed into a timestamp format that is used by AWD.
* <p>
* For more information, @see AwdLookupField.
*/
public class AwdLookupToDateField extends AwdLookupField {

	private static final long serialVersionUID = 1L;

	/**
	 * @param parameter
	 * @param required
	 */
	public AwdLookupToDateField(AwdRequestParameter parameter, boolean required) {
		super(parameter, required);
	}

	/**
	 * Translates the field value into a string using the AWD standard of "end
	 * of the date".
	 * 
	 * PLEASE SEE BASE CLASS FOR ADDITIONAL DETAILS.
	 * 
	 * @param fieldValue
	 * @return will not return null
	 * @throws RuntimeException
	 *             if the date string does not parse
	 */
	@Override
	public String getFieldStringValue(Object fieldValue) {
		// convert the string to a Date and add one day
		String strFieldValue = StringUtils.trimToNull(fieldValue.toString());
		if (strFieldValue != null) {
			try {
				Date date = DateUtils.parseDate(strFieldValue, new String[] { "MM/dd/yyyy" });
				// One day is added so the bound is midnight of the following day, which covers the
				// whole entered date. An input of 12/31 rolls over to 01/01 of the next year.
				date = DateUtils.add(date, Calendar.DATE, 1);
				return DateFormatUtils.format(date, AWD_DATE_FORMAT_PATTERN);
			} 
			catch (ParseException e) {	
				// The checked ParseException is wrapped as unchecked, so a bad date aborts
				// building the whole request.
				throw new RuntimeException(e);
			}
		}
		else {
			return "";
		}
	}

}
