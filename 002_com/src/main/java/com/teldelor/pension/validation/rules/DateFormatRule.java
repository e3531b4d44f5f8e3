package com.teldelor.pension.validation.rules;

import com.teldelor.pension.util.CalendarUtils;
import com.teldelor.pension.validation.ValidationRule;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

/**
 * Verifies that the input control is in the form 'MM/DD/YYYY'
 * 
 */
public class DateFormatRule extends ValidationRule {

    private static final DateFormatRule instance = new DateFormatRule();

    private static final String MM_DD_YYYY_FORMAT = "MM/dd/yyyy";

    // TODO: add proper error code !!!
    private static int errorCode;

    private DateFormatRule() {

        super(errorCode);
    }

    /**
     * Validates the format of the date specified in the input control,  must be something like 'MM/DD/YYYY'
     * 
     * @param params
     *            not used in this implementation
     * @param errors
     *            an output parameter to record the errors which occured during
     *            the validation process (may be null).
     * @param objectToValidate
     *            the object to validate, which must be a String
     * @return true if the string is a valid date in the form 'MM/DD/YYYY' with a four digit year
     */
    public boolean validate(String[] params, Collection errors, Object objectToValidate) {

        String strBirthDate = null;

        boolean isValid = false;

        // get the string to validate
        if (objectToValidate != null && objectToValidate instanceof String) {
            strBirthDate = (String) objectToValidate;

            // check the basic date format first (0 means valid)
            int returnCode = CalendarUtils.isValidDateFormat(strBirthDate);

            if (returnCode == 0) {

                // A new formatter per call, because SimpleDateFormat is not thread-safe and this
                // rule is a shared singleton.
                DateFormat dateFormat = new SimpleDateFormat(MM_DD_YYYY_FORMAT);
                // Non-lenient parsing rejects impossible dates such as "02/30/2021" instead of
                // rolling them into March.
                dateFormat.setLenient(false);

                try {

                    Date birthDate = null;

                    synchronized(dateFormat) {
                    
                        birthDate = dateFormat.parse(strBirthDate);
                    }

                    // A US-locale calendar gives a Gregorian year to test.
                    Calendar calBirthDate = Calendar.getInstance(Locale.US);
                    calBirthDate.setTime(birthDate);

                    int year = calBirthDate.get(Calendar.YEAR);

                    // The year must have exactly four digits. A parsed year of 99 or 12345 fails,
                    // and 1999 passes.
                    isValid = String.valueOf(year).length() == 4 ? true : false;
                }
                catch (ParseException e) {
                    // not a valid date, so the input is invalid
                }
            }
        }

        // Stays false for non-String input, a nonzero format code, or a ParseException. The errors
        // collection is never written.
        return isValid;

    }

    public boolean validate(String[] fieldIds, Object objectToValidate) {

        return validate(fieldIds, null, objectToValidate);

    }

    /**
     * Gets the singleton instance
     * 
     * @return the singleton instance
     */
    public final static DateFormatRule getInstance() {

        return instance;
    }
}
