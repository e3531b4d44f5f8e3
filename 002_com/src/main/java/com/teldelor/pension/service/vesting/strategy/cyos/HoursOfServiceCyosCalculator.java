/*
 * Counts completed years of service by crediting each plan year whose latest year-to-date hours
 * record reaches a threshold, and combines that with previous-years-of-service values and final
 * vesting overrides. The base calculator drives the steps through a shared
 * CalculationStateBuilder, which holds the inputs, the unresolved parameters 3, 5 and 6, the
 * effective date and the errors. The intermediate step stores the counts and the open-year flag
 * that resolveEffectiveDate later reads and may clear. The informational step replays the merged
 * input histories in date order and records a derived previous-years-of-service value at plan year
 * ends.
 */
package com.teldelor.pension.service.vesting.strategy.cyos;

import com.teldelor.pension.service.vesting.PlanVestingParameter;
import com.teldelor.pension.service.vesting.VestingConstants;
import com.teldelor.pension.service.vesting.util.PlanYear;
import com.teldelor.pension.service.vesting.util.VestingMessageType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.apache.commons.lang.BooleanUtils;

/**
 * Determines the completed years of service from the participant's
 * <ul>
 * <li>previous years of service</li>
 * <li>final vesting override</li>
 * <li>plan year to date hours worked, where a year is credited when the hours reach the plan's
 * required hours of service, or 500 hours while long-term part-time crediting applies</li>
 * </ul>
 */
class HoursOfServiceCyosCalculator extends AbstractCompletedYearsOfServiceCalculator {

    /**
     * Created on the first getInstance call and shared by every later call.
     */
    private static HoursOfServiceCyosCalculator instance;

    static HoursOfServiceCyosCalculator getInstance() {
        if (instance == null) {
            instance = new HoursOfServiceCyosCalculator();
        }
        return instance;
    }

    private HoursOfServiceCyosCalculator() {
        // only allow the getInstance to constuct
    }

    /**
     * Returns true and records an error only when neither previous years of service nor hours
     * worked exist; either one alone is enough to go on.
     */
    @Override
    protected boolean determineMissingParameter(final CalculationStateBuilder builder,
            final PlanVestingParameter planParms, final String withdrawalReasonCode,
            final Date asOfDate) {
        boolean isParmMissing = false;
        // 3 = previous years of service, 4 = plan year to date hours worked
        final EmployeeCalculationParameter vyos = builder.getLastInput(3,
                VestingConstants.HIGH_DATE);
        final EmployeeCalculationParameter yearsHos = builder.getLastInput(4,
                VestingConstants.HIGH_DATE);
        if (vyos == null && yearsHos == null) {
            isParmMissing = true;
            builder.addPercentageError(VestingMessageType.PREVIOUS_YEARS_OF_SERVICE_AND_PLAN_YTD_HOURS_WORKED_NOT_PROVIDED);
        }
        return isParmMissing;
    }

    /**
     * Adds the years credited by the hours worked after the last override plan year to the
     * previous plan year end and current completed years of service.
     */
    @Override
    protected void calculateIntermediateParametersFromLastOverride(
            final CalculationStateBuilder builder, final PlanYear lastParmPlanYear,
            final PlanVestingParameter planParms, final String withdrawalReasonCode,
            final Date asOfDate) {

        // unresolved parameters: 3 = previous plan year end cyos, 5 = cyos, 6 = scty
        int ppyeCyos = builder.getIntUnresolvedParameter(3);
        int cyos = builder.getIntUnresolvedParameter(5);
        // Marks that the plan year being scanned has reached its hours threshold; it is credited
        // only when a later year starts or the scan ends.
        boolean scty = false;
        Date effectiveDate = builder.getEffectiveDate();
        // 4 = hours worked, 9 = apply LTPT crediting
        final Iterator hosIt = builder.iterator(4, lastParmPlanYear.getEndDate().getTime());
        final Iterator ltptIt = builder.iterator(9, lastParmPlanYear
                .getEndDate().getTime());

        // The crediting flags are copied into a list because each hours record needs a fresh
        // backward search through them.
        final List ltptList = new ArrayList();
        if (ltptIt != null) {
            while (ltptIt.hasNext()) {
                ltptList.add(ltptIt.next());
            }
        }

        if (hosIt != null) {
            final int requiredHos = planParms.getRequiredHoursOfService().intValue();
            EmployeeCalculationParameter hos = null;
            while (hosIt.hasNext()) {
                hos = (EmployeeCalculationParameter) hosIt.next();
                // A record past the current plan year end starts a new year. The finished year is
                // credited if flagged, and the previous-year-end count takes that total. Example:
                // cyos 2 and a flagged 2019 year, then a 2020 record, give cyos 3 and ppyeCyos 3.
                // The caller's PlanYear is moved forward here.
                if (hos.getEffectiveDate().after(lastParmPlanYear.getEndDate().getTime())) {
                    cyos += scty ? 1 : 0;
                    ppyeCyos = cyos;
                    lastParmPlanYear.setYear(hos.getEffectiveDate());
                    scty = false;
                }
                // Records in the same plan year overwrite the flag, so the year's last
                // year-to-date figure decides. With 1000 required hours, records of 600 and then
                // 1100 leave the flag true.
                scty = hos.getValueAsInteger().intValue() >= (isApplyLTPTCreditingIndicator(hos
                        .getEffectiveDate(), ltptList) ? VestingConstants.LONG_TERM_PART_TIME_HOURS_OF_SERVICE
                        : requiredHos);
            }
            // Credits the last scanned year, which no later record closes.
            cyos += scty ? 1 : 0;
            // The last year counts toward the previous-year-end total only if that year ended
            // before the as-of date; otherwise it stays in the current count.
            if (lastParmPlanYear.getEndDate().getTime().before(asOfDate)) {
                ppyeCyos = cyos;
            }
            if (hos != null) {
                effectiveDate = hos.getEffectiveDate();
            }
        }

        builder.addUnresolvedParameter(3, new Integer(ppyeCyos));
        builder.addUnresolvedParameter(6, new Boolean(scty));
        builder.addUnresolvedParameter(5, new Integer(cyos));
        builder.setEffectiveDate(effectiveDate);
        // The calculation runs to the later of the as-of date and the last hours record's date.
        builder.setCalculationEndDate(asOfDate.after(effectiveDate) ? asOfDate : effectiveDate);
    }

    /**
     * Returns the LTPT crediting value in effect on the given date, or false if none is.
     */
    private boolean isApplyLTPTCreditingIndicator(final Date hosEffectiveDate, final List ltptList) {
        boolean isApplyLTPTCreditingIndicator = false;
        if (!ltptList.isEmpty()) {
            final ListIterator listIt = ltptList.listIterator(ltptList.size());
            EmployeeCalculationParameter ltpt = null;

            // Scanning from the end gives the latest flag dated on or before the hours date,
            // provided the list is in ascending date order. Example: flags Jan 2020 true and Jan
            // 2022 false give true for a June 2021 record. A date before every flag gives false.
            while (listIt.hasPrevious()) {
                ltpt = (EmployeeCalculationParameter) listIt.previous();
                if (hosEffectiveDate.compareTo(ltpt.getEffectiveDate()) >= 0) {
                    isApplyLTPTCreditingIndicator = ltpt.getValueAsBoolean();
                    break;
                }
            }
        }

        return isApplyLTPTCreditingIndicator;
    }

    /**
     * Moves the effective date forward to the latest input that governs the result and reports
     * when that date is after the as-of date.
     */
    @Override
    protected void resolveEffectiveDate(final CalculationStateBuilder builder,
            final PlanYear lastParmPlanYear, final PlanVestingParameter planParms,
            final String withdrawalReasonCode, final Date asOfDate) {
        boolean scty = builder.getBooleanUnresolvedParameter(6);
        Date effectiveDate = builder.getEffectiveDate();
        final EmployeeCalculationParameter vyos = builder.getLastInput(3,
                VestingConstants.HIGH_DATE);

        if (vyos != null) {
            final Date vyosDate = vyos.getEffectiveDate();
            // Previous years of service dated on or after the hours data already include the open
            // year, so its pending credit is dropped.
            if (!vyosDate.before(effectiveDate)) {
                effectiveDate = vyosDate;
                scty = false;
            }
        }

        // With a withdrawal reason, the effective date reaches at least the as-of date. Without
        // one, a later final vesting override can set it instead.
        if (withdrawalReasonCode != null && asOfDate.after(effectiveDate)) {
            effectiveDate = asOfDate;
        } else if (withdrawalReasonCode == null) {
            // 0 = final vesting override
            final EmployeeCalculationParameter fvo = builder.getLastInput(0,
                    VestingConstants.HIGH_DATE);
            // BooleanUtils.isFalse is true only for Boolean.FALSE, so a null override value leaves
            // the date unchanged.
            if (fvo != null && BooleanUtils.isFalse(fvo.getValueAsBoolean())
                    && fvo.getEffectiveDate().after(effectiveDate)) {
                effectiveDate = fvo.getEffectiveDate();
            }
        }

        if (effectiveDate.after(asOfDate)) {
            builder.addCalculationError(VestingMessageType.MORE_RECENT_DATA_USED_FOR_CALCULATION);
        }

        builder.addUnresolvedParameter(6, new Boolean(scty));
        builder.setEffectiveDate(effectiveDate);
    }

    /**
     * Rebuilds the year-by-year history from the earliest inputs and adds derived
     * previous-years-of-service values. It is skipped once any error is recorded.
     */
    @Override
    protected void calculateInformationalParameters(final CalculationStateBuilder builder,
            final PlanVestingParameter planParms, final String withdrawalReasonCode,
            final Date asOfDate) {
        if (!builder.containsError()) {
            // merge final vesting override (0), hours worked (4) and previous years of service (3)
            final MergedHistoryIterator it = new MergedHistoryIterator(
                    new RepeatableEcpIterator[] {
                            new RepeatableEcpIterator(builder.iterator(0,
                                    VestingConstants.LOW_DATE)),
                            new RepeatableEcpIterator(builder.iterator(4,
                                    VestingConstants.LOW_DATE)),
                            new RepeatableEcpIterator(builder.iterator(3,
                                    VestingConstants.LOW_DATE)) });
            int cyos = 0;
            boolean scty = false;
            Date lastVyosDate = VestingConstants.LOW_DATE;

            final Iterator ltptIt = builder.iterator(9,
                    VestingConstants.LOW_DATE);

            final List ltptList = new ArrayList();
            if (ltptIt != null) {
                while (ltptIt.hasNext()) {
                    ltptList.add(ltptIt.next());
                }
            }
            // Starting from LOW_DATE puts the first record outside this plan year, so the first
            // pass only positions the year and credits nothing.
            final PlanYear planYear = new PlanYear(planParms.getPlanYearEnd(),
                    VestingConstants.LOW_DATE);

            while (it.hasNext()) {
                final EmployeeCalculationParameter ecp = (EmployeeCalculationParameter) it.next();

                if (!planYear.isInPlanYear(ecp.getEffectiveDate())) {
                    cyos += scty ? 1 : 0;
                    scty = false;
                    planYear.setYear(ecp.getEffectiveDate());
                    // A derived value is added only for usage 0 or 2 records, and only when no
                    // value already exists at that plan year end.
                    if (!lastVyosDate.equals(planYear.getLastPlanYearEndDate())
                            && (ecp.getUsage() == 2 || ecp
                                    .getUsage() == 0)) {
                        lastVyosDate = planYear.getLastPlanYearEndDate();
                        builder.addCalculatedParameter(3, new Integer(
                                cyos), lastVyosDate);
                    }
                }
                switch (ecp.getName()) {
                case 0:
                    break;
                // An explicit previous-years-of-service input replaces the running count and
                // cancels credit pending for its year.
                case 3:
                    cyos = ecp.getValueAsInteger().intValue();
                    lastVyosDate = ecp.getEffectiveDate();
                    scty = false;
                    break;
                case 4:
                    // Hours are ignored in a plan year whose end date carries the last
                    // previous-years-of-service value, since that value already covers the year.
                    if (!lastVyosDate.equals(planYear.getEndDate().getTime())) {
                        scty = ecp.getValueAsInteger().intValue() >= (isApplyLTPTCreditingIndicator(
                                ecp.getEffectiveDate(), ltptList)
                                ? VestingConstants.LONG_TERM_PART_TIME_HOURS_OF_SERVICE
                                : planParms.getRequiredHoursOfService().intValue());
                    }
                    break;
                // Only names 0, 3 and 4 are merged, so any other name ends the replay.
                default:
                    throw new AssertionError("Invalid parameter enum " + ecp.getName());
                }
            }
        }
    }

    /**
     * Holds one history with a one-record lookahead. next advances and caches the record, and
     * getEcp rereads it without advancing. Null means the history is used up.
     */
    private static class RepeatableEcpIterator {
        private final Iterator it;
        private EmployeeCalculationParameter ecp;

        private RepeatableEcpIterator(final Iterator it) {
            this.it = it;
        }

        EmployeeCalculationParameter next() {
            ecp = it.hasNext() ? (EmployeeCalculationParameter) it.next() : null;
            return ecp;
        }

        EmployeeCalculationParameter getEcp() {
            return ecp;
        }
    }

    /**
     * Merges several date-ordered histories into one ascending stream. It keeps the non-empty
     * histories ordered by the date of their cached record.
     */
    private static class MergedHistoryIterator implements Iterator {
        private final ArrayList iteratorList = new ArrayList();

        private MergedHistoryIterator(final RepeatableEcpIterator[] histories) {
            for (int i = 0; i < histories.length; i++) {
                // Each history is advanced once so its first record is cached for sorting.
                histories[i].next();
            }

            // put them in order
            Arrays.sort(histories, new Comparator() {
                @Override
                public int compare(final Object o1, final Object o2) {
                    final RepeatableEcpIterator it1 = (HoursOfServiceCyosCalculator.RepeatableEcpIterator) o1;
                    final RepeatableEcpIterator it2 = (HoursOfServiceCyosCalculator.RepeatableEcpIterator) o2;
                    final EmployeeCalculationParameter ecp1 = it1.getEcp();
                    final EmployeeCalculationParameter ecp2 = it2.getEcp();
                    final int difference;
                    // Used-up histories sort first; they are dropped just below. Arrays.sort on
                    // objects is stable, so histories with equal dates keep their order: 0, 4, 3.
                    if (ecp1 != null) {
                        if (ecp2 != null) {
                            difference = ecp1.getEffectiveDate().compareTo(ecp2.getEffectiveDate());
                        } else {
                            difference = Integer.MAX_VALUE;
                        }
                    } else {
                        if (ecp2 != null) {
                            difference = Integer.MIN_VALUE;
                        } else {
                            difference = 0;
                        }
                    }
                    return difference;
                }
            });
            for (int i = 0; i < histories.length; i++) {
                if (histories[i].getEcp() != null) {
                    iteratorList.add(histories[i]);
                }
            }
        }

        @Override
        public boolean hasNext() {
            return !iteratorList.isEmpty();
        }

        @Override
        public Object next() {
            // Returns the first history's cached record, then advances that history and moves it
            // back into date order.
            final RepeatableEcpIterator ecpIt = (RepeatableEcpIterator) iteratorList.get(0);
            final Object ecp = ecpIt.getEcp();
            final EmployeeCalculationParameter nextEcp = ecpIt.next();
            final Date nextEcpDate = nextEcp == null ? null : nextEcp.getEffectiveDate();

            // reinsert the advanced history in date order
            iteratorList.remove(0);
            if (nextEcp != null) {
                // The history is placed before the first one with a strictly later date, so on
                // equal dates it goes behind the others. Example: heads 2019, 2020 and 2021; the
                // 2019 history advances to 2022 and is appended last. A history that is used up is
                // not put back.
                for (int i = 0; i < iteratorList.size(); i++) {
                    if (((RepeatableEcpIterator) iteratorList.get(i)).getEcp().getEffectiveDate()
                            .after(nextEcpDate)) {
                        iteratorList.add(i, ecpIt);
                        return ecp;
                    }
                }
                iteratorList.add(ecpIt);
            }
            return ecp;
        }

        @Override
        public void remove() {
            // The merged stream is read-only.
            throw new UnsupportedOperationException();
        }
    }
}
