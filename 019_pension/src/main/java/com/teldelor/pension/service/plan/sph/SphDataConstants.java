/*
 * Holds string constants shared by plan summary code: single-letter codes and flag values, keys
 * under which summary sections and their parts are stored in a data map, and fixed English
 * sentences and sentence fragments for the eligibility, entry date, loan and withdrawal sections.
 * Nothing here is computed. Many fragments are joined with values supplied by the caller, so their
 * leading and trailing spaces decide how the finished sentence reads.
 */
package com.teldelor.pension.service.plan.sph;

/**
 *  This class holds the static data constants that will be used by SPH Service 
 *
 */
public class SphDataConstants {
	
    
    // Constants for Service credit method codes
    public static final String U_CODE = "U";
    public static final String Q_CODE = "Q";
    public static final String S_CODE = "S";
    public static final String A_CODE = "A";
    public static final String I_CODE = "I";
    public static final String M_CODE = "M";
    /**
     * Yes and no flag values, kept apart from the single-letter method codes above.
     */
    public static final String Y_VALUE = "Y";
    public static final String N_VALUE = "N";
    /**
     * Whole capitalized words, unlike the single-letter codes; string comparison is
     * case-sensitive, so they must be matched exactly as written.
     */
    public static final String IMMEDIATE = "Immediate";
    public static final String MONTHLY = "Monthly";
    
    public static final String COMPLEX = "Complex";
    public static final String EMPTY = "Empty";

    /**
     * Constants which are used as keys into the data map
     **/
     public static final String SPH = "sph";
     
     public static final String HEADER = "header";
     
     public static final String PLAN_NAME = "planName";

     public static final String MESSAGES = "messages";

     public static final String MESSAGE = "message";
     
     public static final String ID = "id";

     /**
      * Keys for the eligibility section; each value must match the key used wherever the map entry
      * is stored and read.
      */
     public static final String ELIGIBILITY_SECTION = "eligibilitySection";

     public static final String ELIGIBILITY_P_1_1 = "eligibilityParagraph_1_1";

     public static final String ELIGIBILITY_EXCLUDED_MSG = "eligibilityExcludedEmployeesMSG";

     public static final String ALL_IDENTICAL = "allIdentical";

     public static final String SHOW_MINIMUMAGE = "showMinimumAge";

     public static final String SHOW_HOURSOFSERVICE = "showHoursOfService";

     public static final String SHOW_LENGTHOFSERVICE = "showLengthOfService";

     public static final String SHOW_UNION = "showUnion";

     /**
      * These SHOW_ identifiers mix upper and lower case, but their values follow the same
      * camel-case key style as the other keys.
      */
     public static final String SHOW_nonResidentAliens = "showNonResidentAliens";

     public static final String SHOW_highlyCompensated = "showHighlyCompensated";

     public static final String SHOW_leased = "showLeased";

     public static final String SHOW_partTimeOrTemporary = "showPartTimeOrTemporary";

     public static final String LISTOFMONEYTYPE = "listOfMoneyType";

     public static final String MONEYTYPE = "moneyType";

     /**
      * This key value starts with an upper-case letter, unlike the other keys, and map keys are
      * matched exactly.
      */
     public static final String ELIGIBILITYCHECKED = "EligibilityChecked";

     public static final String MINIMUM_AGE = "minimumAge";

     public static final String HOURSOFSERVICE = "hoursOfService";

     public static final String LENGTHOFSERVICE = "lengthOfService";

     public static final String NOEXCLUDEDEMPLOYEES = "noExcludedEmployees";

     public static final String SHOWEXCLUDEDGRID = "showExcludedGrid";

     public static final String UNION = "union";

     public static final String NONRESIDENTALIENS = "nonResidentAliens";

     public static final String HIGHLYCOMPENSATED = "highlyCompensated";

     public static final String LEASED = "leased";

     public static final String PARTTIMEORTEMPORARY = "partTimeOrTemporary";

     /**
      * From here on, most constants hold sentence text for display rather than map keys.
      */
     public static final String ELIGIBILITY_P_1_1_MSG = "For your plan's rules regarding Eligibility, refer to your Summary Plan Description.";

     public static final String eligibilitySectionMessage_1_1 = "You may join the plan at any time if you are an eligible employee.";

     /**
      * Ends with the minimum age label and a trailing space, so the age value can be appended
      * directly; the vertical bar is part of the literal text.
      */
     public static final String eligibilitySectionMessage_1_2 = "You may join the plan if you are an eligible employee who has met the following criteria:" + " " + "| Minimum age: ";

     /**
      * Label fragments that end with a space, waiting for a value supplied by the caller.
      */
     public static final String HOURSOFSERVICE_MSG = "Hours of service: ";

     public static final String LENGHTHOFSERVICE_MSG = "Length of service: ";

     /**
      * Ends with a colon and a space so the excluded employee categories can be appended.
      */
     public static final String eligibilitySectionExcludedEmployeesMessage_1_1 = "Note: The following are not eligible to participate in the plan: ";

     public static final String ENTRY_DATES_SECTION = "entryDatesSection";

     public static final String PLANENTRYFREQUENCY = "planEntryFrequency";

     public static final String TYPEANDENTRY = "typeAndEntry";

     public static final String PLANENTRYDATES = "planEntryDates";

     /**
      * Three alternative entry-date sentences: the second contains the literal text <day of
      * month> with two spaces, which nothing in this class replaces, and the third stops
      * mid-sentence with a trailing space.
      */
     public static final String entryDatesSection_1_1 = "Once you become eligible and join the plan, contributions will begin immediately.";

     public static final String entryDatesSection_1_2 = "Once you become eligible and join the plan, contributions will begin on the <day of  month>th day of the next month.";

     public static final String entryDatesSection_1_3 = "Once you become eligible and join the plan, contributions will begin on the next ";

     /**
      * The section key value is plural, loansSection, and the five sentence keys below are
      * numbered from 1.
      */
     public static final String LOAN_SECTION = "loansSection";

     public static final String LOANSSENTENCE_1 = "loansSentence_1";

     public static final String LOANSSENTENCE_2 = "loansSentence_2";

     public static final String LOANSSENTENCE_3 = "loansSentence_3";

     public static final String LOANSSENTENCE_4 = "loansSentence_4";

     public static final String LOANSSENTENCE_5 = "loansSentence_5";

     public static final String YOU_MAY_BORROW = "String You may borrow up to ";

     /**
      * YOU_MAY_BORROW_1 and YOU_MAY_BORROW_4 end after "$ " and wait for a dollar amount.
      * YOU_MAY_BORROW_3 and YOU_MAY_BORROW_4 start with " %", so a percentage must come right
      * before them. YOU_MAY_BORROW_2 is a complete sentence with both limits filled in.
      */
     public static final String YOU_MAY_BORROW_1 = "You may borrow up to 50 % of your vested account balance or $ ";

     public static final String YOU_MAY_BORROW_2 = "You may borrow up to 50 % of your vested account balance or $ 50,000 , whichever is less.";

     public static final String YOU_MAY_BORROW_3 = " % of your vested account balance or $ 50,000, whichever is less.";

     public static final String YOU_MAY_BORROW_4 = " % of your vested account balance or $ ";

    public static final String LOANS_WILL_PAID = "Loans will be paid back with after-tax payroll deductions.";

    public static final String SPOUSAL_LOAD = "Spousal consent is required before a loan can be processed.";

    public static final String MINIMUM_LOAN = "The minimum loan amount is $ ";

    /**
     * ONLY has no trailing space and LOANS_OUTSTANDING has no leading space, so a count placed
     * between them needs its own spaces, e.g. "Only" + " 2 " + "loans may be outstanding at one
     * time."
     */
    public static final String ONLY = "Only";

    public static final String LOANS_OUTSTANDING = "loans may be outstanding at one time.";

    /**
     * Starts with a comma so it can close a sentence directly after an amount.
     */
    public static final String WHICHEVER = ", whichever is less.";

    /**
     * Withdrawal section keys; values such as withdrawalSentence_1_1 are spelled the same as the
     * names of the sentence constants below, but the keys and the sentences are separate
     * constants.
     */
    public static final String WITHDRAWALSECTION = "withdrawalSection";

    public static final String WITHDRAWALSECTION_1_1 = "withdrawalSentence_1_1";

    public static final String WITHDRAWALSECTION_1_2 = "withdrawalSentence_1_2";

    public static final String WITHDRAWALSECTION_1_3 = "withdrawalSentence_1_3";

    public static final String WITHDRAWALSECTION_2_1 = "withdrawalSentence_2_1";

    public static final String WITHDRAWALSECTION_2_2 = "withdrawalSentence_2_2";

    public static final String WITHDRAWALSECTION_2_3 = "withdrawalSentence_2_3";

    public static final String WITHDRAWALSECTION_3_1 = "withdrawalSentence_3_1";

     /**
      * Four versions of the opening withdrawal sentence: with or without financial hardship, and
      * with or without the Summary Plan Description reference; withdrawalSentence_1_1_1 ends with
      * a trailing space.
      */
     public static final String withdrawalSentence_1_1 = "You may withdraw money from your account in the event of retirement, termination of employment, death, disability, or financial hardship. Refer to your Summary Plan Description for age/service requirements for early retirement/retirement withdrawals.";

     public static final String withdrawalSentence_1_1_1 = "You may withdraw money from your account in the event of retirement, termination of employment, death, disability or financial hardship. ";

     public static final String withdrawalSentence_1_1_2 = "You may withdraw money from your account in the event of retirement, termination of employment, death, or disability. Refer to your Summary Plan Description for age/service requirements for early retirement/retirement withdrawals.";

     public static final String withdrawalSentence_1_1_3 = "You may withdraw money from your account in the event of retirement, termination of employment, death or disability.";

     public static final String withdrawalSentence_1_2 = "However, any employee voluntary contributions to the plan may not be withdrawn.";

     public static final String withdrawalSentence_1_3 = "Spousal consent is required before a withdrawal request can be processed.";

     /**
      * Stops mid-sentence with a trailing space, so the form of withdrawal can be appended.
      */
     public static final String withdrawalSentence_2_1 = "Withdrawals from the plan may be taken in a ";

     public static final String withdrawalSentence_3_1 = "Note: Any money you withdraw that is not transfered to another qualified plan or IRA may be included as part of your taxable income and be subject to federal witholding tax. In addition, if the withdrawal is made before age 59\u00bd, it will be subject to an additional 10% penalty.";
}
