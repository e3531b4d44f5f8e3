package com.teldelor.pension.service.contract.util;

import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Util to calculate contract servicefeature dates
 * 
 */

public class ContractServiceFeatureUtil {


    /**
     * Calculates the next plan entry date.
     * 
     * @param fromDate the "from date"
     * @param initialEnrollmentDate the initial enrollment date
     * @param planEntryDate the last plan entry date
     * @param periodicity the periodicity (M=Monthly, Q=Quarterly, S=Semiannually)
     * @return the next plan entry date
     */
    public static Date calculateNextPlanEntryDate(Date fromDate, 
            Date initialEnrollmentDate, Date planEntryDate,
                String periodicity) {
        
        // from date calendar
        GregorianCalendar fromDt = new GregorianCalendar();
        fromDt.setTime(fromDate);
        // reset to beginning of the day
        fromDt.set(Calendar.HOUR, 0);
        fromDt.set(Calendar.MINUTE, 0);
        fromDt.set(Calendar.SECOND, 0);
        fromDt.set(Calendar.MILLISECOND, 0);
        // HOUR is the 12-hour field, so AM_PM must also be set to AM to land on midnight.
        fromDt.set(Calendar.AM_PM, 0);
            
        // the plan entry date calendar
        GregorianCalendar ped = new GregorianCalendar();
        // Only the month and day of the last plan entry date are kept. The year is taken from the
        // from date.
        ped.setTime(planEntryDate);
        // reset year to be the same as the "from date" year
        ped.set(Calendar.YEAR, fromDt.get(Calendar.YEAR));
        
        // plan entry date day of month
        int pedDayOfMonth = ped.get(Calendar.DAY_OF_MONTH);
        
        // Any code other than M, Q or S means 12, which is yearly. A null periodicity throws a
        // NullPointerException here.
        int pedRollAmount = 12;
        if (periodicity.equalsIgnoreCase("M")) {
            pedRollAmount = 1;
        } else if (periodicity.equalsIgnoreCase("Q")) {
            pedRollAmount = 3;
        } else if (periodicity.equalsIgnoreCase("S")) {
            pedRollAmount = 6;
        }
            
        // if the plan entry date is AFTER the "from date" but it's the wrong month, roll it back
        // to the earliest one that is BEFORE the "from date"
        boolean found = false;
        // roll changes the month without changing the year, so this stops rather than cross
        // January. For example, with Q, a plan entry date of Nov 15 and a from date of Feb 1, the
        // date goes Nov to Aug to May to Feb and stops at Feb 15.
        while (fromDt.getTime().before(ped.getTime()) && !found) {
            // stop once rolling back would cross into the previous year
            if (ped.get(Calendar.MONTH) - pedRollAmount < 0) {
                found = true;
            } else {
                ped.roll(Calendar.MONTH, -pedRollAmount);
            }
        }
            
        // if the from date is before the initial enrollment date, 
        // or it's on the same day of initial enrollment, entry date is initial enrollment date
        if (!fromDt.getTime().before(initialEnrollmentDate) 
                && !fromDt.getTime().equals(initialEnrollmentDate)) {
            
            // offset the "from date" to before the "plan entry date"
            
            // if the date of the "plan entry date" is on a different month that
            // we need to roll on (because it's during the next sched occurance) roll it
            while (fromDt.getTime().after(ped.getTime())) {
                if (ped.get(Calendar.MONTH) 
                        + pedRollAmount > Calendar.DECEMBER) {
                    // carry over only as needed
                    ped.roll(Calendar.YEAR, 1);
                }
                ped.roll(Calendar.MONTH, pedRollAmount);
            }
            // do we need to roll the day back?
            int dayOfMonthDiff = pedDayOfMonth - ped.get(Calendar.DAY_OF_MONTH);
            int pedMonth = ped.get(Calendar.MONTH);
            if (dayOfMonthDiff > 0 
                    && pedMonth != Calendar.FEBRUARY) {
                // In a 30-day month the full difference would go past day 30, so it is reduced by
                // one. Apr 30 against an original 31 stays Apr 30.
                if ((pedMonth == Calendar.APRIL
                        || pedMonth == Calendar.JUNE
                        || pedMonth == Calendar.SEPTEMBER
                        || pedMonth == Calendar.NOVEMBER)
                        && ped.get(Calendar.DAY_OF_MONTH) + dayOfMonthDiff > 30) {
                    // one less day so we don't carry over
                    dayOfMonthDiff--;
                }
                if (dayOfMonthDiff > 0) {
                    ped.roll(Calendar.DAY_OF_MONTH, dayOfMonthDiff);
                }
            }
            return ped.getTime();
        } else {
            // use the initial enrollment date
            return initialEnrollmentDate;
        }
    }
    
    /**
     * @param aciAnnivDate the contract anniversary date
     * @return the next anniversary date, or null if aciAnnivDate is null
     */
    public static Date getContractNextAnniversary(Date aciAnnivDate) {

        // Returns null for a null input.
        Date nextAnnivDate = null;

        if (aciAnnivDate != null) {

            GregorianCalendar gc = new GregorianCalendar();
            gc.setTime(aciAnnivDate);

            // if the anniversary date is in the past, move it one year ahead
            
            if (ContractServiceFeatureUtil.getCurrentDate().after(gc.getTime())) {
                gc.add(Calendar.YEAR, 1);
            }

            // an anniversary falling on February 29 is moved to March 1
            if (gc.get(Calendar.MONTH) == Calendar.FEBRUARY &&
                    gc.get(Calendar.DAY_OF_MONTH) == 29) {
                
                // Adding a year to Feb 29 yields Feb 28, so this applies only to a Feb 29 that was
                // not moved.
                gc.add(Calendar.DAY_OF_YEAR, 1);
            }
            nextAnnivDate = gc.getTime();
        }
        
        return nextAnnivDate;
    }
    
    /**
     * Return true if the current date is in the freeze period before the contract's 
     * next anniversary date.
     * 
     * @param payrollCutOffDays - the number of payroll cut-off days
     * @param aciAnnivDate - the contract anniversary date.
     *          Set the calculateContractNextAnniversary parameter to true
     *          if the caller wants the next anniversary over this parameter
     * @param calculateContractNextAnniversary - set to true if
     *          the caller wants the next anniversary calculated from the
     *          aciAnnivDate parameter
     * @return true if the current date is in the freeze period
     */
    public static boolean isFreezePeriod(Integer payrollCutOffDays,
            Date aciAnnivDate, boolean calculateContractNextAnniversary) {
        
        // The result is false when the anniversary is null or when payrollCutOffDays is null or
        // not positive.
        boolean isFreezePeriod = false;

        Date nextAnniv = aciAnnivDate;

        if (calculateContractNextAnniversary) {
            nextAnniv = ContractServiceFeatureUtil.getContractNextAnniversary(aciAnnivDate);
        }

        GregorianCalendar nextAnnGc = new GregorianCalendar();
        if (nextAnniv != null) {
                        
            // Reset time before calucating the freezing date
            nextAnnGc.setTime(nextAnniv);
            nextAnnGc.set(Calendar.HOUR, 0);
            nextAnnGc.set(Calendar.MINUTE, 0);
            nextAnnGc.set(Calendar.SECOND, 0);
            nextAnnGc.set(Calendar.MILLISECOND, 0);
            nextAnnGc.set(Calendar.AM_PM, 0);

            if (nextAnniv != null && payrollCutOffDays != null && payrollCutOffDays.intValue() > 0) {
                
                GregorianCalendar gc = new GregorianCalendar();
                gc.setTime(ContractServiceFeatureUtil.getCurrentDate());
                // True when today plus the cut-off days reaches the anniversary and today is not
                // past it. With 5 days and an anniversary on the 10th, the 5th through the 10th
                // are true and the 4th is false.
                gc.add(Calendar.DAY_OF_MONTH, payrollCutOffDays);
                
                // Ensure current date is on or after the freeze date
                // AND also on or before the anniversary date
                if (!gc.getTime().before(nextAnnGc.getTime())) {
                    if (ContractServiceFeatureUtil.getCurrentDate().compareTo(nextAnnGc.getTime()) <= 0) {
                        isFreezePeriod = true;
                    }
                }
                
            }
        }
        
        return isFreezePeriod;
    }
    
    /*
     * Returns today's date with the time reset to the beginning of the day.
     */
    public static Date getCurrentDate() {
        // Uses the default time zone. HOUR plus AM_PM gives midnight, as above.
        GregorianCalendar cal = new GregorianCalendar();
        cal.set(Calendar.HOUR, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        cal.set(Calendar.AM_PM, 0);
        return cal.getTime();
    }
    
    /**
     * This return true if the current date is within the AdHoc Change Request 
     * period defined by the active ACI Processing Date PLUS the number of days 
     * prior to that date for when the participants can make an AdHoc Change Request
     * (including the ACI Processing Date).
     *  
     * @param upComingAdHocChangeDate
     * @param optDays
     * @param planEmpDefElectionCode
     * @return boolean - true if the current date is within the AdHoc Change Request 
     * period defined by the active ACI Processing Date.
     */
    public static boolean isAdhocChangeRequestPeriod(Date upComingAdHocChangeDate, String optDays, String planEmpDefElectionCode) {
        
        // Delegates using the current moment as the current date.
        return ContractServiceFeatureUtil.isAdhocChangeRequestPeriod(upComingAdHocChangeDate, 
                    optDays, planEmpDefElectionCode, Calendar.getInstance());

    }

    /**
     * This return true if the current date is within the AdHoc Change Request 
     * period defined by the active ACI Processing Date PLUS the number of days 
     * prior to that date for when the participants can make an AdHoc Change Request
     * (including the ACI Processing Date).
     *  
     * @param upComingAdHocChangeDate
     * @param optDays
     * @param planEmpDefElectionCode
     * @param currentDate
     * @return true if the current date is within the AdHoc Change Request period;
     * false if upComingAdHocChangeDate is null
     */
    public static boolean isAdhocChangeRequestPeriod(Date upComingAdHocChangeDate, String optDays, 
                String planEmpDefElectionCode, Calendar currentDate) {
        
        // This is parsed before the null date check. When the election code is not blank, optDays
        // must be a valid integer or a NumberFormatException is thrown. A blank code gives a
        // window of 0 days.
        int optOutDays = Integer.parseInt(StringUtils.isNotBlank(planEmpDefElectionCode)?optDays:"0");
        
        if(upComingAdHocChangeDate != null) {
            // if the default election code is 'P' then its an automatic opt-in case, so immediately do the ACI processing. 
            if("P".equals(planEmpDefElectionCode)){
                return true;
            } else {
                //remove time component from current date time  
                ContractServiceFeatureUtil.clearTimeOnCalendar(currentDate);
    
                Calendar adhocBeginDate = Calendar.getInstance();
                adhocBeginDate.setTime(upComingAdHocChangeDate);           
                //remove time component from 'from date'
                ContractServiceFeatureUtil.clearTimeOnCalendar(adhocBeginDate);
                adhocBeginDate.add(Calendar.DAY_OF_MONTH, -optOutDays);
    
                Calendar adhocEndDate = Calendar.getInstance();
                adhocEndDate.setTime(upComingAdHocChangeDate);           
                //remove time component from 'from date'
                ContractServiceFeatureUtil.clearTimeOnCalendar(adhocEndDate);
                
                // The begin day itself is excluded and the end day is included. With 5 days and a
                // date on the 20th, the 16th through the 20th are true. With 0 days, only the 20th
                // is true.
                if( (currentDate.compareTo(adhocEndDate) !=0)
                        && ((currentDate.compareTo(adhocBeginDate)<= 0) ||
                         (currentDate.compareTo(adhocEndDate)>= 0))){
                     return false;
                 } 
                return true;
             }
         }
        return false;
     }

    /**
     * Clears the time fields of the given calendar.
     * 
     * @param cal the calendar to clear, may be null
     * @return the given calendar
     */
    public static Calendar clearTimeOnCalendar(Calendar cal) {
        
        if(cal != null){
            // Both hour fields and AM_PM are cleared, so the time resolves to midnight when it is
            // next computed.
            cal.clear(Calendar.HOUR_OF_DAY);
            cal.clear(Calendar.HOUR);
            cal.clear(Calendar.AM_PM);
            cal.clear(Calendar.MINUTE);
            cal.clear(Calendar.SECOND);
            cal.clear(Calendar.MILLISECOND);
        }
        return cal;
    }
    
    /**
     * This returns current year
     * 
     * @return int - the current year
     */
    public static int  getCurrentYear() {
        // Uses the default time zone.
        GregorianCalendar cal = new GregorianCalendar();
        return cal.get(Calendar.YEAR);
    }
    
    /**
     * hasContractServiceFeature(Map<String, ContractServiceFeature>, String, Set<String>):
     * util method to check if a service feature exist and a value is one of them in the given values set.
     * 
     * NOTE please only use this if you  want to check the existence of a service feature code and its corresponding value
     * 
     * @param contractServiceFeatures
     * @param contractServicefeatureCode
     * @param contractServicefeatureValues the accepted values; null accepts any value
     * @return true if the feature exists and its value is accepted
     * 
     * use cases: 
     * 1. in a jsp the following value is true in APP context: ContractServiceFeatureConstants.CS_LOCK_DOWN --> ContractServiceFeatureConstants.CS_YES. 
     * this means the CS_LOCK_DOWN feature is on. You can then use this method to check if the feature is on:
     * ContractServiceFeatureUtil.hasContractServiceFeature(cm, "CSNLOK", new HashSet(ContractServiceFeatureConstants.CS_YES))
     * 
     * 2. in a jsp the following value is Y/N in APP context: ContractServiceFeatureConstants.CSDBFT --> ContractServiceFeatureConstants.CS_Y.  
     * this means the CSDBFT feature is on. You can then use this method to check if the feature is on:
     * ContractServiceFeatureUtil.hasContractServiceFeature(cm, "CSDBFT", new HashSet(ContractServiceFeatureConstants.CS_Y))
     */
    public static boolean hasContractServiceFeature(
            Map<String, ContractServiceFeature> contractServiceFeatures,
            String contractServicefeatureCode, Set<String> contractServicefeatureValues) {
      
        boolean hasContractServiceFeautre = false;
        // A null map or a missing code gives false. A null value set accepts any value, including
        // a null one.
        if (contractServiceFeatures !=null) {
            ContractServiceFeature contractServiceFeature = contractServiceFeatures.get(contractServicefeatureCode);
            if (contractServiceFeature !=null) {
                hasContractServiceFeautre = contractServicefeatureValues==null||  
                    contractServicefeatureValues.contains(contractServiceFeature.getValue());
            }
        }
        return hasContractServiceFeautre;

    }

}
