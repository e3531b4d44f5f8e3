/*
 * Holds the shared constants of the retirement engine: string keys for calculator inputs and
 * outputs, pay frequencies, optimization result codes, gender codes, keys for defaults, risk
 * profile keys and lifestyle codes. The optimization result codes are the values kept in
 * CalculatorOutput's byte result field. UNKNOWN_GENDER and UNDEFINED_VALUE are the starting values
 * of a Retiree's gender and hypothetical contribution.
 */
package com.teldelor.pension.retirementengine.util;

/**
 * Constants for the retirement engine.
 */
public class RetirementEngineConstants {

	public static final String CALCULATOR_INPUT = "CALCULATOR_INPUT";
    public static final String CALCULATOR_OUTPUT = "CALCULATOR_OUTPUT";

	public static final String CONTRIBUTION_SLIDER_INPUT = "CONTRIBUTION_SLIDER_INPUT";
    public static final String CONTRIBUTION_SLIDER_OUTPUT = "CONTRIBUTION_SLIDER_OUTPUT";
    public static final String CONTRIBUTION_SLIDER_INTERVALS = "CONTRIBUTION_SLIDER_INTERVALS";
    
    public static final String CONTRIBUTION_CALCULATOR_OUTPUT = "CONTRIBUTION_CALCULATOR_OUTPUT";
    public static final String TAX_CALCULATOR_INPUT = "TAX_CALCULATOR_INPUT";
    public static final String TAX_CALCULATOR_OUTPUT = "TAX_CALCULATOR_OUTPUT";
    
    /**
     * Each pay frequency equals the number of pay periods in a year, for example 52 for weekly and
     * 24 for semi-monthly.
     */
    public static final int PAY_FREQUENCY_WEEKLY = 52;
    public static final int PAY_FREQUENCY_BI_WEEKLY = 26;
    public static final int PAY_FREQUENCY_SEMI_MONTHLY = 24;
    public static final int PAY_FREQUENCY_MONTHLY = 12;
    public static final int PAY_FREQUENCY_QUARTERLY = 4;
    public static final int PAY_FREQUENCY_ANNUAL = 1;
    
    public static final String LIFESTYLE_CUSTOM = "Custom";
    /**
     * Used as a marker for a value that has not been set, and is the starting hypothetical
     * contribution of a Retiree built from savings alone.
     */
    public static final double UNDEFINED_VALUE = -9999.99;
    
	// optimization result codes for ret-calc user case
    public static final byte OPTIMIZATION_SUCCESS = 0;
    /**
     * A CalculatorOutput whose result code was never set holds the byte default 0, which reads the
     * same as OPTIMIZATION_SUCCESS.
     */
    public static final byte GOAL_ALWAYS_EXCEEDED = 1;
    public static final byte GOAL_NOT_REACHED_UNLESS_CONTRIBUTIONS_EXCEED_EARNINGS = 2;
    
    public static final int MALE = 1;
    public static final int FEMALE = 3;
    public static final int UNKNOWN_GENDER = 2;
    
	// keys for defaults
    public static final String DEFAULT_RETIREMENT_GOAL_AMOUNT = "defaultretirementgoalamount";
    public static final String DEFAULT_HYPOTHETICAL_CONTRIBUTION_AMOUNT = "defaulthypotheticalcontribution";
	
	public static final String MAXIMUM_SSB_AMOUNT = "maxssb";
	
	// risk profile keys
    public static final String RISK_PROFILE_AGGRESSIVE = "aggressive";
    public static final String RISK_PROFILE_GROWTH = "growth";
    public static final String RISK_PROFILE_BALANCED = "balanced";
    public static final String RISK_PROFILE_MODERATE = "moderate";
    public static final String RISK_PROFILE_CONSERVATIVE = "conservative";
	
	// lifestyle codes

	public static final String LIFESTYLE_METRO_LIVING_CODE = "01"; 
	/**
	 * Lifestyle codes are two-character strings, so the leading zero is part of the code when
	 * matching on it.
	 */
	public static final String LIFESTYLE_CITY_FRINGE_CODE = "02";
	public static final String LIFESTYLE_HOME_FREE_CODE = "03";
	public static final String LIFESTYLE_SIMPLE_PLEASURES_CODE = "04";
	public static final String LIFESTYLE_FAMILY_FOCUS_CODE = "05";
	public static final String LIFESTYLE_CUSTOM_CODE = "06";
	public static final String LIFESTYLE_LOW_INCOME_CODE = "07";
    
    public RetirementEngineConstants() {
    }

}
