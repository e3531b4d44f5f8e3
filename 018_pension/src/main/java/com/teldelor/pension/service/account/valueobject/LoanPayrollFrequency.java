/*
 * Defines four fixed payroll frequencies, each pairing a label with a count of periods per year
 * and a length in days per period, and lets callers find one by its periods-per-year count. The
 * private constructor makes these constants the only instances, and both static lookups scan
 * LOAN_PAYROLL_FREQUENCIES.
 */
package com.teldelor.pension.service.account.valueobject;

/**
 * ValueObject representing a loan payroll frequency.
 * 
 */
public class LoanPayrollFrequency implements ValueObject  {
    
    public static final LoanPayrollFrequency WEEKLY_PAYROLL_FREQUENCY =
        new LoanPayrollFrequency("Weekly", 52, 7);
    public static final LoanPayrollFrequency BI_WEEKLY_PAYROLL_FREQUENCY =
        new LoanPayrollFrequency("Bi-weekly", 26, 14);
    public static final LoanPayrollFrequency SEMI_MONTHLY_PAYROLL_FREQUENCY =
        new LoanPayrollFrequency("Semi-monthly", 24, 15.25);
    public static final LoanPayrollFrequency MONTHLY_PAYROLL_FREQUENCY =
        new LoanPayrollFrequency("Monthly", 12, 30.5);

    /**
     * Static fields initialize in textual order, so this array must stay below the four constants
     * or it would hold nulls; a new constant is found by the lookups only once it is added here.
     */
    public static final LoanPayrollFrequency [] LOAN_PAYROLL_FREQUENCIES = 
        new LoanPayrollFrequency [] {WEEKLY_PAYROLL_FREQUENCY, BI_WEEKLY_PAYROLL_FREQUENCY, SEMI_MONTHLY_PAYROLL_FREQUENCY, MONTHLY_PAYROLL_FREQUENCY};
        
    private String description = null;
    private int periodsPerYear = 0;
    private double daysPerPeriod = 0.0;
    
    
    /**
     * Constructor for LoanPayrollFrequency.
     */
    private LoanPayrollFrequency(String description, int periodsPerYear, double daysPerPeriod) {
        super();
        this.description = description;
        this.periodsPerYear = periodsPerYear;
        this.daysPerPeriod = daysPerPeriod;
    }
    
    /**
     * The loop never breaks, so the last match wins; an unmatched count returns the text "no
     * description found", while 24 returns "Semi-monthly".
     */
    public static String getDescriptionForPeriodsPerYear(int periodsPerYear) {
        String description = "no description found";
        
        for(int i=0; i < LOAN_PAYROLL_FREQUENCIES.length; i++) {
            if (LOAN_PAYROLL_FREQUENCIES[i].getPeriodsPerYear() == periodsPerYear) {
                description = LOAN_PAYROLL_FREQUENCIES[i].getDescription();
            }
        }
        
        return description;
    }

    /**
     * Same scan as above, but an unmatched count returns null, so callers must check the result.
     */
    public static LoanPayrollFrequency getLoanPayrollFrequencyForPeriodsPerYear(int periodsPerYear) {
        LoanPayrollFrequency result=null;
        
        for(int i=0; i < LOAN_PAYROLL_FREQUENCIES.length; i++) {
          if (LOAN_PAYROLL_FREQUENCIES[i].getPeriodsPerYear() == periodsPerYear) {
                result= LOAN_PAYROLL_FREQUENCIES[i];
            }
        }
        
        return result;
    }
    
    /**
     * @return Returns the daysPerPeriod.
     */
    public double getDaysPerPeriod() {
        return daysPerPeriod;
    }
    /**
     * @return Returns the description.
     */
    public String getDescription() {
        return description;
    }
    /**
     * @return Returns the periodsPerYear.
     */
    public int getPeriodsPerYear() {
        return periodsPerYear;
    }
    
    public int getDaysPerYear() {
        // The product is truncated toward zero, so semi-monthly gives 15.25 × 24 = 366, monthly
        // gives 30.5 × 12 = 366, and weekly and bi-weekly each give 364.
        return (int) (this.daysPerPeriod * this.periodsPerYear);
    }
}
