/*
 * Holds the shared codes, report key names, file-name pieces, date and number patterns, age-band
 * labels and log-message fragments that the plan review aggregators compare against or
 * concatenate. Every member is a public static final constant, and all but QUOTE (a char) and
 * INVESTMENT_CATAGORY_CONSERVATIVE (an Integer) are Strings. Several constants hold identical
 * text, so code comparing with equals cannot tell them apart. The aggregators below read
 * YES_INDICATOR, MINUTES_AND_SECONDS and CONTRACT_FUND_SUMMARY from here.
 */
package com.teldelor.pension.planreview.util;

public class AcrConstants {

	/**
	 * TWO and THREE hold the same text as ACR_AGGREGATER_TWO and ACR_AGGREGATER_THREE, so an
	 * equals check against either constant gives the same answer.
	 */
	public static final String TWO = "2";

    public static final String THREE = "3";
    
	// Contract Type
	public static final String IN = "IN";

	public static final String GI = "GI";

	public static final String PB = "PB";

	public static final String CN = "CN";

	public static final String GR = "GR";

	public static final String AG = "AG";

	public static final String LC = "LC";

	public static final String LSG = "LSG";

	public static final String GIA = "GIA";
	public static final String NON_AA = "NON_AA";
	public static final String OVERALL = "OVERALL";

	public static final String PBA = "PBA";
	
	/**
	 * Same text as ACTIVE_NON_CONTRIBUTION and TOTAL_ACVTIVE_WITH_BALANCE_NON_CONTRIBUTION further
	 * down, so all three name one key.
	 */
	public static final String ACTIVE_WITH_BALANCE_NON_CONTRIBUTION = "activeWithBalanceNonContribution";

	/* Aggregator 1- Contract Contribution Money Types */

	public static final String REG = "REG";

	public static final String XTFR2 = "XTFR2";

	public static final String EEDEF = "EEDEF";

	

	public static final String EEVND = "EEVND";

	public static final String EEVD = "EEVD";

	public static final String EEROT = "EEROT";

	public static final String EEAT1 = "EEAT1";

	public static final String EEAT2 = "EEAT2";

	public static final String ERDB = "ERDB";  

	public static final String ERMC2 = "ERMC2";

	public static final String ERPS = "ERPS";

	public static final String EEMT1 = "EEMT1";

	public static final String EEMT2 = "EEMT2";

	public static final String EE457 = "EE457";

	/**
	 * From here to EMPLOYEE_ROLL_WEDGE_PCT the values are camelCase key strings rather than short
	 * codes; String comparison is case-sensitive, and some values are spelled differently from
	 * their constant names, so refer to them through the constants instead of retyping the text.
	 */
	public static final String EMPLOYEE_PRE_TAX_AMT = "employeePreTaxAmt";
	public static final String EMPLOYEE_POST_TAX_AMT = "employeePostTaxAmt";
	public static final String EMPLOYEE_ROLL_CONTRIBUTION = "employeeRollContribution";
	public static final String EMPLOYER_DEFINED_BENIFIT = "employerdefinedBenifit";
	public static final String EMPLOYER_CONTRIBUTION_MATCH = "employerContributionMatch";
	public static final String EMPLOYER_PROFIT_SHARING = "employerProfitSharing";
	public static final String EMPLOYER_OTHER_CONTRIBUTION = "employerOtherContribution";
	public static final String TOTAL_EMPLOYEE_CONTRIBUTION = "totalEmployeeContribution";
	public static final String TOTAL_EMPLOYER_CONTRIBUTION = "totalEmployerContribution";
	public static final String TOTAL_CONTRIBUTION = "totalContributions";
	public static final String EE_AND_ER_CONTRIBUTION_PCT = "eeAndErContibutionPct";
	public static final String EE_AND_ER_CONTRIBUTION = "eeAndErContibution";
	public static final String EMPLOYEE_ROLL_WEDGE_PCT = "employeeRollWedgePct"; 

	/* Aggregator 1 - Common */

	public static final String EMPLOYEE = "EE";

	/**
	 * EMPLOYER holds the same "ER" as ER at the end of the class, and EMPLOYEE above holds the
	 * same "EE" as EE, so either pair can be used interchangeably.
	 */
	public static final String EMPLOYER = "ER";

	public static final String SR = "SR";

	public static final String EEMAN = "EEMAN";

	public static final String IFORF = "IFORF";

	/* Aggregator 1 - Active Participant */

	public static final String ACTIVE_WITH_BALANCE = "activeWithBalance";

	public static final String ACTIVE_NON_CONTRIBUTION = "activeWithBalanceNonContribution";

	public static final String ACTIVE_WITHOUT_BALANCE = "activeWithoutBalance";

	public static final String INACTIVE_BALANCE = "inactiveWithBalance";

	public static final String INACTIVE_NOT_VESTED = "inactiveNotVested";

	/**
	 * Count keys are camelCase like the contribution keys; TOTAL_INACTIVE_PARTICIPANT_COUNT's
	 * value uses "Participants" in the plural even though its name does not.
	 */
	public static final String TOTAL_ACTIVE_PARTICIPANTS_COUNT = "totalActiveParticipantsCount";

	public static final String TOTAL_INACTIVE_PARTICIPANT_COUNT = "totalInactiveParticipantsCount";

	public static final String TOTAL_PARTICIPANT_COUNT = "totalParticipantsCount";

	
	  public static final String GFF = "GFF";

	 
	  public static final String NTE = "NTE";

	  public static final String IIF = "IIF";

	  public static final String NII = "NII";

	  
	  public static final String SCI = "SCI";

	  public static final String NSI = "NSI";

	  public static final String MCI = "MCI";

	   public static final String NMI = "NMI";

	 
	  public static final String TSM = "TSM";

	  public static final String NTS = "NTS";

	  public static final String IND = "IND";

	  public static final String NIX = "NIX";
	  
	  /* Contract Investment Categories */
	  /* Category - Lifecycle */
	  public static final String LCG = "LCG";	

	  /* Category - Balanced */
	  public static final String BIF = "BIF";

	  public static final String NBI = "NBI";
	  
	  /* Category - Conservative */
	  public static final Integer INVESTMENT_CATAGORY_CONSERVATIVE = 7;	  
	  
	  
	  /* Category =- Lifecycle Fund Types - Target Date & Lifestyle */
	  
	  public static final String LCF = "LCF"; 
	  public static final String LSF = "LSF";
	  
	  /* Category - Large Cap */
	  public static final String LCV = "LCV"; 
	  public static final String LCB = "LCB";  
	  
	  /* Category - Mid Cap */
	  public static final String MCV = "MCV"; 
	  public static final String MCB = "MCB"; 
	  public static final String MCG = "MCG";
	  
	  /* Category - Small Cap */
	  public static final String SCV = "SCV"; 
	  public static final String SCB = "SCB"; 
	  public static final String SCG = "SCG";  
	  
	  /* Category - Specialty */
	  public static final String MCF = "MCF";
	  public static final String MBC = "MBC";
	  public static final String MGC = "MGC";
	  public static final String IGV = "IGV";
	  public static final String IGB = "IGB";
	  public static final String IGG = "IGG";
	  
	  /* Category - Asset Allocation */
	  public static final String BAL = "BAL";   
	  
	  /* Category - Income Category */
	  public static final String FXS = "FXS";
	  public static final String FXI = "FXI";
	  public static final String FXL = "FXL";
	  public static final String FXM = "FXM";
	  public static final String HYF = "HYF";
	  public static final String GLB = "GLB";
	  
	  /* Category - Specialty */
	  public static final String SEC = "SEC";
	  
	  /* Category - Stable Value Fund */
	  public static final String IDX = "IDX";
	  public static final String GA3 = "GA3";
	  public static final String GA5 = "GA5";
	  public static final String G10 = "G10";
	  public static final String LS = "LS";
	  public static final String AM = "AM";
	    
	  
	  /* Vendor Codes */
	  
	  public static final String NT = "NT";
	  
	  
	  
	  public static final String ACTIVE = "AC";
	  
	  /**
	   * Unlike the codes around them, EZK and IVR hold readable labels with spaces and
	   * parentheses, suited to display text rather than matching.
	   */
	  public static final String EZK = "Participant Website";
	  
	  public static final String IVR = "Interactive Voice Response (IVR)";
	  
	  /*offered auto assing ooption*/

	  public static final String OFFERED_AA_OPTION_LIFESTYLE_CODE = "LSF";
	  /**
	   * The lifestyle and target date option codes repeat the LSF and LCF fund-type codes, so a
	   * fund-type code can be compared with them directly; BOTH has no fund-type counterpart in
	   * this class.
	   */
	  public static final String OFFERED_AA_OPTION_TARGET_DATE_CODE = "LCF";
	  public static final String OFFERED_AA_OPTION_BOTH_CODE = "BOTH";
	  
	  public static final String COMMA = ",";

	  /**
	   * YES, YES_INDICATOR and AUTO_ENROLLED_OPTED_OUT_YES all hold "Y", and NO and NO_INDICATOR
	   * both hold "N"; Aggregator1 and Aggregator2 compare the ctlfileIndicator property against
	   * YES_INDICATOR.
	   */
	  public static final String YES = "Y";

	  public static final String NO = "N";
	  	  
	  public static final String AUTO_ENROLLED_OPTED_OUT_YES = "Y";
	  
	  /**
	   * These status keys are uppercase with no separators, unlike the camelCase participant keys
	   * with similar meanings above.
	   */
	  public static final String ACR_ACTIVE_WITH_BALANCE = "ACRACTIVEWITHBALANCE";
	 
	  public static final String ACR_ACTIVE_NON_CONTRIBUTING = "ACRACTIVENONCONTRIBUTING";
	 
	  public static final String ACR_ACTIVE_NO_BALANCE = "ACRACTIVENOBALANCE";
	  
	  
	  public static final String ACR_INACTIVE_WITH_BALANCE = "ACRINACTIVEWITHBALANCE";
	 
	  public static final String ACR_INACTIVE_NON_VESTED = "ACRINACTIVENONVESTED";
	  
	  
	  /**
	   * Aggregator ids are kept as Strings, so they must be compared with equals, and "30" does
	   * not match "030".
	   */
	  public static final String ACR_AGGREGATER_ONE = "1";
	  
	  public static final String ACR_AGGREGATER_TWO = "2";
	  
	  public static final String ACR_AGGREGATER_THREE = "3";
	  
	  public static final String ACR_AGGREGATER_FOUR = "4";
	  
	  public static final String ACR_AGGREGATER_THIRTY = "30";
	  
	  public static final String ACR_AGGREGATER_FIFTY = "50";
	  
	  public static final String ACR_AGGREGATER_SIXTY = "60";
	  
	  public static final String ACR_AGGREGATER_SEVENTY = "70";
	  
	  public static final String ACR_AGGREGATER_NINETY = "90"; 

	  /**
	   * Aggregator2 uses CONTRACT_FUND_SUMMARY directly as a file base name, while its other files
	   * are named from value-object class names.
	   */
	  public static final String CONTRACT_FUND_SUMMARY = "ContractFundSummary";
	  
	  public static final String AGE_SUMMARY = "AgesSummary";	  
	  
	  /**
	   * Meant to wrap a folder path in a message: CSV_PATH + path + PATH_NOT_FOUND gives "CSV
	   * folder <path> Path does not exist", the surrounding spaces coming from the constants
	   * themselves.
	   */
	  public static final String CSV_PATH = "CSV folder ";
	  
	  public static final String PATH_NOT_FOUND = " Path does not exist";
	  	  
	  /**
	   * Both extensions include the leading dot, so they are appended straight to a base name
	   * without another separator.
	   */
	  public static final String CSV_EXTENTION = ".csv";
	  
	  public static final String CTL_EXTENTION = ".ctl"; 
	  
	  public static final String UNDERSCORE = "_";
	  
	  public static final String DASH = "-";
	  
	  /**
	   * Plain text with one digit after the point, unlike DECIMAL_FORMAT_ZERO's two-digit pattern.
	   */
	  public static final String ZERO_POINT_ZERO = "0.0";
	   
	  public static final String NO_INDICATOR = "N";
	  
	  public static final String YES_INDICATOR = "Y";
	  
	  /**
	   * Read as a Java date pattern this gives a four-digit year, two-digit month and two-digit
	   * day joined by dashes; MM is month, since lowercase mm would mean minutes.
	   */
	  public static final String DATE_FORMAT = "yyyy-MM-dd";
	  
	  /**
	   * Ends with an underscore, so a name appended to it needs no separator of its own.
	   */
	  public static final String TOTAL = "TOTAL_";
	  
	  public static final String BLANK = "";
	  
	  /**
	   * Holds two double-quote characters rather than whitespace; SPACE below is the single space.
	   */
	  public static final String BLANK_SPACE = "\"\"";
	  
	  public static final String SPACE = " ";
	  
	  /**
	   * Each decade has a short label such as "30s" and a range label such as "30-39" in the
	   * matching _1 constant; the youngest and oldest bands use "<30" and "60+".
	   */
	  public static final String LESS_THAN_THIRTY = "<30"; 
	  
	  public static final String THIRTIES = "30s"; 
	  
	  public static final String THIRTIES_1 = "30-39"; 
	  
	  public static final String FOURTIES = "40s"; 
	  
	  public static final String FOURTIES_1 = "40-49"; 
	  
	  public static final String FIFTIES = "50s"; 
	  
	  public static final String FIFTIES_1 = "50-59"; 
	  
	  public static final String SIXTIES = "60s"; 
	  
	  public static final String SIXTIES_1 = "60-60+";
	  
	  public static final String SIXTY_PLUS = "60+";
	   
	  /**
	   * As a DecimalFormat pattern this always prints two decimals, so 5 is shown as "5.00" and
	   * 1.005 as a two-place rounded value.
	   */
	  public static final String DECIMAL_FORMAT_ZERO = "0.00"; 
	 
	  public static final String A = "A"; 
	  
	  public static final String P = "P";
	  
	  public static final String I = "I";
	  /**
	   * These labels are padded with spaces at both ends so that they can be concatenated directly
	   * between values in a log line.
	   */
	  public static final String STRING_CONTRACT_ID = " ContractID:  ";
	  public static final String STRING_PARTICIPANT_ID = " ParticipantID:  ";
	  public static final String STRING_MONTH_END = " PeriodMonthEnd:  ";
	  public static final String AVERAGE_BALANCE_TOTAL = "AverageBalanceTotal";
	  public static final String MEDIAN_BALANCE_TOTAL = "MedianBalanceTotal";
	  
	  public static final String VO = "VO";
	  /**
	   * Starts with a carriage return and line feed, so the exception text that follows begins on
	   * a new line.
	   */
	  public static final String EXCEPTION = "\r\n Exception: ";
	  public static final String MULTIPLE = "Multiple";  
	  /**
	   * Used as RECORD_COUNT_IN + file name + IS + count, giving "Record count in <name> is :"
	   * followed by the number.
	   */
	  public static final String RECORD_COUNT_IN = "Record count in ";	  
	  public static final String IS = "is :";
	  /**
	   * Both end with ": ", so the file name appended after them is separated from the message.
	   */
	  public static final String ERROR_WRITING = "Error writing the file : ";
	  public static final String ERROR_CLOSING = "Error closing the file : ";
	  public static final String INVESTMENT_ID = "Investment ID ";
	  public static final String NOT_FOUND = "Not Found";
	  
	  //Partiicpants Summary values calculation
	  
	  public static final String TOTAL_ACVTIVE_PARTICIPANT_PCT = "totalActiveParticipantPct";
	  
	  /**
	   * Percentage keys; the inactive ones are spelled "Inctive" and "InActive" in their values,
	   * so only the constants match reliably.
	   */
	  public static final String TOTAL_ACVTIVE_PARTICIPANT_NON_CONTRIBUTION_PCT = "totalActiveParticipantNonContributionPct";
	  	  
	  public static final String TOTAL_INACVTIVE_PARTICIPANT_PCT = "totalInctiveParticipantPct";
	  
	  public static final String TOTAL_INACVTIVE_PARTICIPANT_NON_VESTED_PCT = "totalInActiveParticipantNonVestedPct"; 
	  
	  /**
	   * The ACVTIVE and INACVTIVE keys hold exactly the same values as ACTIVE_WITH_BALANCE,
	   * ACTIVE_WITHOUT_BALANCE, INACTIVE_BALANCE and INACTIVE_NOT_VESTED above.
	   */
	  public static final String ACVTIVE_WITH_BALANCE = "activeWithBalance";
	  
	  public static final String TOTAL_ACVTIVE_WITH_BALANCE_NON_CONTRIBUTION = "activeWithBalanceNonContribution";
	  
	  public static final String ACVTIVE_WITHOUT_BALANCE = "activeWithoutBalance";
	  
	  public static final String INACVTIVE_WITH_BALANCE = "inactiveWithBalance";
	  
	  public static final String INACVTIVE_NON_VESTED = "inactiveNotVested";
	  
	  /**
	   * Each selected-indicator value is the same text as its constant name.
	   */
	  public static final String EE_POST_TAX_SELECTED_IND = "EE_POST_TAX_SELECTED_IND";
	  public static final String ER_MATCH_SELECTED_IND = "ER_MATCH_SELECTED_IND";
	  public static final String ER_PROFIT_SHARING_SELECTED_IND = "ER_PROFIT_SHARING_SELECTED_IND";
	  public static final String ER_OTHER_MONEY_TYPE_SELECTED_IND = "ER_OTHER_MONEY_TYPE_SELECTED_IND";
	  public static final String ER_MONEY_TYPE_SELECTED_IND = "ER_MONEY_TYPE_SELECTED_IND";	  
	  
	  /**
	   * In Java date-pattern letters this gives date, an underscore, then 24-hour hours, minutes
	   * and seconds with no separators; DATE_FORMAT_TIME_MILLISEC separates every part with dashes
	   * and adds three-digit milliseconds.
	   */
	  public static final String DATE_FORMAT_TIME = "yyyy-MM-dd_HHmmss";
	  
	  public static final String DATE_FORMAT_TIME_MILLISEC = "yyyy-MM-dd-HH-mm-ss-SSS";
	  
	  /**
	   * Takes exactly two integral arguments for String.format, minutes then leftover seconds;
	   * passing a double would throw IllegalFormatConversionException. The leading space separates
	   * it from the preceding text.
	   */
	  public static final String MINUTES_AND_SECONDS = " %d min, %d sec";
	  
	  /**
	   * A char rather than a String, so it can be used with String.indexOf or character
	   * comparisons.
	   */
	  public static final char QUOTE = '"';
	  
	  public static final String NEW_YORK = "NY";
	  
	  public static final String USA = "USA";
	  
	  /**
	   * Kept as a String so the leading zero survives; as a number it would become 3.
	   */
	  public static final String ZERO_THREE = "03";
	   	  
	  /**
	   * Used as ERROR_WHILE_EXECUTING + name + WITH_PARAMETER, with the spaces supplied by the
	   * constants.
	   */
	  public static final String ERROR_WHILE_EXECUTING = " Error occured while executintg the ";
	  
	  public static final String WITH_PARAMETER = " with the parameter";
	  /**
	   * Both messages end with a space so that a contract id can be appended directly.
	   */
	  public static final String NO_FUNDS_FOUND = "No Funds found for the given contract ";
	  public static final String NO_PARTICIPANTS_FOUND = "No Participants found for the contract ";
	  public static final String REPORTING_PERIOD = "and reporting period";  
	  public static final String EE = "EE";
	  public static final String ER = "ER";
	  
}
