/*
 * Reports whether a deferral's effective date has already passed, measured against the current
 * time.
 */
package com.teldelor.pension.service.util;

import com.teldelor.pension.service.account.valueobject.Deferral;

import java.util.Date;

public class DeferralUtils {
    private DeferralUtils() {
    }

    public static boolean isEffective(Deferral deferral) {
        if (null != deferral && deferral.getEffectiveDate() != null) {
            Date currentDate = new Date();
            // The comparison is strict, so a date equal to now is not effective.
            return currentDate.after(deferral.getEffectiveDate());
        }
        return false;
    }

}
