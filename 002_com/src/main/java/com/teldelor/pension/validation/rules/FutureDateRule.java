package com.teldelor.pension.validation.rules;

import com.teldelor.pension.validation.ValidationRule;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;

/**
 * Determine if a date is in the future. 
 */
public class FutureDateRule extends ValidationRule {

    private static final FutureDateRule instance = new FutureDateRule();

    private static final String MM_DD_YYYY_FORMAT = "MM/dd/yyyy";

    // TODO: add proper error code !!!
    private static int errorCode;

    private FutureDateRule() {

        super(errorCode);
    }

    /**
     * Validates that a date in the form 'MM/dd/yyyy' is not in the future.
     * 
     * @param params not used in this implementation
     * @param errors an output parameter to record the errors (may be null)
     * @param objectToValidate the date string to validate
     * 
     * @return boolean  true if the date is today or earlier, false otherwise
     *                  (including empty or unparseable input).
     */
    public boolean validate(String[] params, Collection errors, Object objectToValidate) {

        // Non-String input, null, and empty or whitespace-only strings all return false.
        boolean isValid = false;

        // get the string to validate
        if (objectToValidate != null && objectToValidate instanceof String) {
            String stringToValidate = (String) objectToValidate;

            // an empty date is not valid
            if( !(stringToValidate == null || stringToValidate.trim().length() <= 0) ) {

                Date dateToValidate = null;

                try {

                    // Built per call because the shared singleton cannot share a SimpleDateFormat
                    // across threads. Non-lenient, so "13/01/2020" throws ParseException.
                    DateFormat dateFormat = new SimpleDateFormat(MM_DD_YYYY_FORMAT);
                    dateFormat.setLenient(false);

                    synchronized(dateFormat) {
                    
                        dateToValidate = dateFormat.parse(stringToValidate);
                    }

                    // Set Calendar to ONLY care about day.  Don't care about hour/minute/seconds/milli-second
                    Calendar cal = Calendar.getInstance(); 
                    // Midnight today in the default time zone. The parsed date is also midnight in
                    // that zone. Today's date is therefore equal, not after, and passes.
                    // Tomorrow's date fails.
                    cal.set(Calendar.HOUR_OF_DAY, 0);
                    cal.set(Calendar.MINUTE, 0);
                    cal.set(Calendar.SECOND, 0);
                    cal.set(Calendar.MILLISECOND, 0);

                    /*
                     * To meet the requirement, the dateToValidate must not be after
                     * the start of the current day.
                     * dateToValidate         
                     * ------|-----------------|-----------> time
                     *            value        cal 
                     *                        
                     *  dateToValidate.after(cal) should return false;
                     */

                    if (dateToValidate != null && !dateToValidate.after(cal.getTime())) {
                        isValid = true;
                    }

                }
                catch (ParseException e) {
                    // not a valid date
                    isValid = false;
                }
            }
        }

        // True means today or earlier. The errors collection is never written.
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
    public final static FutureDateRule getInstance() {

        return instance;
    }
}
