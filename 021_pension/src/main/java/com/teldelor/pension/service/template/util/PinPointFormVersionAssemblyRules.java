package com.teldelor.pension.service.template.util;

import com.teldelor.pension.service.template.valueobject.FormVersion;
import com.teldelor.pension.service.template.valueobject.State;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * This class represents the Pinpoint Assembly rule for the Form Version
 */
public class PinPointFormVersionAssemblyRules implements FormVersionAssemblyRule {
    /**
     * This method validates the Pinpoint start date and the Issue Date of the
     * contract against the FormVersion launch and stop dates.
     */
    public boolean useFormVersion(final ContractContext contractContext, final FormVersion formVersion) {
        boolean isValidFormVersion = false;
        
        // Pinpoint start date: July 9, 2013 (month is zero-based)
        Calendar pinpointCal = GregorianCalendar.getInstance();
        // Calendar.set with year, month and day keeps the current time of day, so the calendar
        // is cleared first and pinPointStartDate falls at midnight.
        pinpointCal.clear();
        pinpointCal.set(2013, 6, 9);
        Date pinPointStartDate = pinpointCal.getTime();
        // The launch date is checked against the fixed Pinpoint start, not against the contract
        // date. A form version launched before that start is never used. The contract effective
        // date must still be strictly before the stop date.
        if ((pinPointStartDate.before(formVersion.getLaunchDate()) || pinPointStartDate.equals(formVersion.getLaunchDate()))
                && contractContext.getEffectiveDate().before(formVersion.getStopUseDate())) {
            // Checks for the exceptional state is available for the form
            for (State state : formVersion.getStateApprovals()) {
                // State matching works as in the default rule: the code must be an exact,
                // case-sensitive match, and the first match is enough.
                if (state.getStateCode().equals(contractContext.getContractIssuedStateCode())) {
                    isValidFormVersion = true;
                    break;
                }
            }
            if (formVersion.getStateApprovals().contains(contractContext.getContractIssuedStateCode()))
                isValidFormVersion = true;

            return isValidFormVersion;
        }
        return isValidFormVersion;
    }
}
