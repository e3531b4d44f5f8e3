package com.teldelor.pension.service.awd.communications.requests;

import com.teldelor.pension.service.awd.communications.framework.AwdRequestParameter;

import java.text.ParseException;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateFormatUtils;
import org.apache.commons.lang.time.DateUtils;

/**
 * An instance of this class represents a configuration of a single "From Date" field in an
 * AWD "LOOKUP" job request. This values in this field are date formatted so that the
 * string representation is transformed into a timestamp format that is used
 * by AWD.
 * <p>
 * For more information, @see AwdLookupField.
 */
public class AwdLookupFromDateField extends AwdLookupField {

    private static final long serialVersionUID = 1L;
    
    /**
     * @param parameter
     * @param required
     */
    public AwdLookupFromDateField(AwdRequestParameter parameter, boolean required) {
        super(parameter, required);
    }

    /**
     * Translates the field value into a string using the AWD standard of "beginning
     * of the date".
     * 
     * PLEASE SEE BASE CLASS FOR ADDITIONAL DETAILS.
     * 
     * @param fieldValue
     * @return will not return null
     * @throws RuntimeException if the date string does not parse
     */
    @Override
    public String getFieldStringValue(Object fieldValue) {
    	// convert the string to a Date
    	String strFieldValue = StringUtils.trimToNull(fieldValue.toString());
    	// trimToNull turns blank or whitespace-only input into null, which is sent as an empty
    	// string. fieldValue itself must be non-null; getDomElement only passes non-null values.
    	if (strFieldValue != null) {
    		try {
				// Only the MM/dd/yyyy pattern is accepted. The result is midnight at the start of
				// that day in the default time zone.
				Date date = DateUtils.parseDate(strFieldValue, new String[] {"MM/dd/yyyy"});
				return DateFormatUtils.format(date, AWD_DATE_FORMAT_PATTERN);
			} catch (ParseException e) {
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
