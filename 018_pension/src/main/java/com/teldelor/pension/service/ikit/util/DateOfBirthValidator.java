/*
 * Reports error 069 on an enrollment whose date of birth is before 1900 or less than five years
 * before now. A missing date is skipped, and nothing is returned.
 */
package com.teldelor.pension.service.ikit.util;

import com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.apache.commons.lang.time.DateUtils;

public class DateOfBirthValidator {
    /**
     * Formats the birth date as month/day/year in the error's element string.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
    
    /**
     * Validates enrollment date of birth.
     * You can only enroll if you are 5 years old and the birth year is not before 1900.
     */
    public void validateDateOfBirth(IKitEnrollmentData enrollmentData) {
        
        // Nothing to validate
        if(enrollmentData.getDateOfBirth() == null) {
            return;
        }
        
        
        Calendar selectedDateOfBirth = Calendar.getInstance();
        selectedDateOfBirth.setTime(enrollmentData.getDateOfBirth());
        
        //upper limit
        if (selectedDateOfBirth.get(Calendar.YEAR) < IKitConstants.MIN_DATE_OF_BIRTH_YEAR ) {
            setDateOfBirthError(enrollmentData);
        } else {
            
            //lower limit
            Calendar  maxDateAllowed = Calendar.getInstance();
            // The cutoff is now minus five years, keeping the current time of day, while the birth
            // date is truncated to midnight. So a birth exactly five years before today passes,
            // and one a day later fails.
            maxDateAllowed.add(Calendar.YEAR, -IKitConstants.MIN_DATE_OF_BIRTH_YEARS_OLD);
            
            //ignore time - truncate to day
            Calendar dateOfBirthTruncated = DateUtils.truncate(selectedDateOfBirth, Calendar.DAY_OF_MONTH);
            
            if (dateOfBirthTruncated.after(maxDateAllowed)) {
                setDateOfBirthError(enrollmentData);
            }
        }
    }
    
    private void setDateOfBirthError(IKitEnrollmentData enrollmentData) {
        StringBuffer elementStr = null;
        
        elementStr = new StringBuffer();
        elementStr.append("date_of_birth");
        elementStr.append("=");
        elementStr.append(IKitHelper.getFormattedDate(enrollmentData.getDateOfBirth(), sdf));

        IKitHelper.populateErrors(enrollmentData, "069", "Date of birth cannot be less than 5 years old, and year can not be less than 1900.",
                elementStr.toString());
    }
    
    
}
