/*
 * Computes completed years of service by elapsed time for the base calculator. It first checks
 * that a hire date exists and, outside withdrawals, an employment status, then counts calendar
 * years between a start date and an effective date. Results go back as unresolved parameters 3, 5
 * and 6 along with the effective and calculation end dates, which the base class then turns into
 * calculated parameters. One shared instance is created lazily on first use.
 */
package com.teldelor.pension.service.vesting.strategy.cyos;

import com.teldelor.pension.service.vesting.PlanVestingParameter;
import com.teldelor.pension.service.vesting.VestingConstants;
import com.teldelor.pension.service.vesting.util.PlanYear;
import com.teldelor.pension.service.vesting.util.VestingMessageType;
import com.teldelor.pension.util.GregorianCalendarUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * An internal extension of the AbstractCompletedYearsOfServiceCalculator. This is used to differentiate
 * the Hours of Service versus Elapsed Time handling of the employee years of service.
 */
class ElapsedTimeCyosCalculator extends AbstractCompletedYearsOfServiceCalculator {

    static private ElapsedTimeCyosCalculator instance;

    static ElapsedTimeCyosCalculator getInstance() {
        if (instance == null) {
            instance = new ElapsedTimeCyosCalculator();
        }
        return instance;
    }

    private ElapsedTimeCyosCalculator() {
        /* force singleton */
    }

    /* Reports a missing hire date or employment status */
    protected boolean determineMissingParameter(CalculationStateBuilder builder, PlanVestingParameter planParms, String withdrawalReasonCode, Date asOfDate) {
        boolean isParmMissing = false;
        // HIGH_DATE as the bound means a hire date recorded at any time counts. Both checks run
        // before returning, so both errors can be recorded together.
        if(builder.getLastInput(2, VestingConstants.HIGH_DATE) ==  null) {
            builder.addPercentageError(VestingMessageType.HIRE_DATE_NOT_PROVIDED);
            isParmMissing = true;
        }
        // A status is required only outside withdrawals, because a withdrawal uses asOfDate as the
        // effective date below.
        if (builder.getLastInput(1, asOfDate) == null && withdrawalReasonCode == null) {
            builder.addPercentageError(VestingMessageType.EMPLOYMENT_STATUS_NOT_PROVIDED);
            isParmMissing = true;
        }
        return isParmMissing;
    }

    protected void calculateIntermediateParametersFromLastOverride(
            CalculationStateBuilder builder, PlanYear lastParmPlanYear,
            PlanVestingParameter planParms, String withdrawalReasonCode,
            Date asOfDate) {
        // Starts from the counts the base class took from the last override input; both are zero
        // when there is none.
        int ppyeCyos = builder.getIntUnresolvedParameter(3);
        boolean scty = false;
        int cyos = builder.getIntUnresolvedParameter(5);

        Date effectiveDate = null;

        // Never null here, because determineMissingParameter returned false before this call. The
        // hire date is the entry's effective date, not its value.
        Date hireDate = builder.getLastInput(2, VestingConstants.HIGH_DATE).getEffectiveDate();
        // The base class sets the effective date to the override's date when an override exists,
        // so counting resumes from there; otherwise it starts at hire.
        Date startDate = (builder.getEffectiveDate() != null) ? builder.getEffectiveDate() : hireDate;

        if (withdrawalReasonCode != null) {
            effectiveDate = asOfDate;
        } else {
            // Never null here for the same reason, since a status was required when
            // withdrawalReasonCode is null. A status other than "A" caps the count at the date
            // that status took effect.
            EmployeeCalculationParameter employmentStatus = builder.getLastInput(1, asOfDate);
            if ("A".equals(employmentStatus.getValueAsString())) {
                effectiveDate = asOfDate;
            } else {
                effectiveDate = employmentStatus.getEffectiveDate();
            }
        }

        // When the effective date is on or before the start date, the counts stay as loaded and
        // scty stays false.
        if (effectiveDate.after(startDate)) {
            GregorianCalendar startCal = new GregorianCalendar();
            startCal.setTime(startDate);

            GregorianCalendar endCal = new GregorianCalendar();
            endCal.setTime(effectiveDate);

            GregorianCalendar hireCal = new GregorianCalendar();
            hireCal.setTime(hireDate);

            // Example: start year Y and end year Y+5 give 5. This becomes 6 when
            // afterCalendarDayOfYear(hireCal, startCal) holds. Then, if
            // afterCalendarDayOfYear(hireCal, endCal) also holds, 5 years are added to cyos below;
            // otherwise all 6 are added.
            int cyosAddend = endCal.get(Calendar.YEAR) - startCal.get(Calendar.YEAR);

            if (GregorianCalendarUtils.afterCalendarDayOfYear(hireCal, startCal)) {
                cyosAddend++;
            }

            if (cyosAddend > 0) {
                GregorianCalendar pyeCal = new GregorianCalendar();
                pyeCal.setTime(planParms.getPlanYearEnd());

                if (GregorianCalendarUtils.afterCalendarDayOfYear(hireCal, endCal)) {
                    cyos += cyosAddend - 1;
                    scty = (cyos != 0)
                            && !GregorianCalendarUtils.beforeCalendarDayOfYear(pyeCal, endCal)
                            && GregorianCalendarUtils.beforeCalendarDayOfYear(pyeCal, hireCal);
                } else {
                    cyos += cyosAddend;
                    scty = (cyos != 0)
                            && (!GregorianCalendarUtils.beforeCalendarDayOfYear(pyeCal, endCal) || GregorianCalendarUtils
                                    .beforeCalendarDayOfYear(pyeCal, hireCal));
                }
                // ppyeCyos is cyos less one when scty is set; for example, cyos 7 with scty true
                // gives 6.
                ppyeCyos = cyos - ((scty) ? 1 : 0);
            }
        }

        // Hand the results back to the base class
        builder.addUnresolvedParameter(3, new Integer(ppyeCyos));
        // The base class reads parameter 6 with getBooleanUnresolvedParameter after this call and
        // again after resolveEffectiveDate, so it must be stored even when no years were added.
        builder.addUnresolvedParameter(6, new Boolean(scty));
        builder.addUnresolvedParameter(5, new Integer(cyos));
        builder.setEffectiveDate(effectiveDate);

        // The base class derives the last plan year end from this calculation end date.
        builder.setCalculationEndDate(effectiveDate);
    }

    /**
     * Empty, so the scty value stored above is the one the base class records.
     */
    protected void resolveEffectiveDate(CalculationStateBuilder builder,
            PlanYear lastParmPlanYear, PlanVestingParameter planParms,
            String withdrawalReasonCode, Date asOfDate) {
        // No work to do here
    }

    protected void calculateInformationalParameters(CalculationStateBuilder builder, PlanVestingParameter planParms, String withdrawalReasonCode, Date asOfDate) {
      // No additional informational parameters to calculate here
    }
}
