/*
 * Holds only public static final String values, in three kinds: short codes and words such as the
 * EE/ER money groups and deferral-election letters, markup fragments in raw HTML, XML-escaped HTML
 * and XSL-FO form, and camelCase identifier strings grouped by document section, from eligibility
 * through vesting, investments and table headers. There are no methods and no state besides these
 * values. Each is a compile-time constant, so javac copies the value into every class that reads
 * it, and a changed value reaches a caller only after that caller is recompiled. Several constants
 * in different groups share one string value, as noted where they occur.
 */
package com.teldelor.pension.service.plan.sph;

/**
 * No constructor is declared, so Java supplies a public no-argument one and the class can be
 * instantiated, although every member is static and is read through the class name.
 */
public class SphDataConstants {
	
	public static final String ALL = "ALL";
	/**
	 * MONTHLY_CODE is the single letter M, while MONTHLY further down is the word Monthly, so the
	 * two never compare equal.
	 */
	public static final String MONTHLY_CODE = "M";
	/**
	 * COMMA and SEMICOLON are one-character strings that are not regex metacharacters, so
	 * String.split treats each one as a literal separator.
	 */
	public static final String COMMA = ",";
	public static final String SEMICOLON = ";";
	public static final String NA = "n/a";
	/**
	 * EE, ER and VC are upper-case codes, and String.equals is case-sensitive, so lower-case input
	 * such as ee does not match them.
	 */
	public static final String MONEY_GROUP_EMPLOYEE = "EE";
	public static final String MONEY_GROUP_EMPLOYER = "ER";
	public static final String VOLUNTARY_CONTRIBUTIONS_CODE = "VC";
	public static final String CONTRIBUTION_FIXED_CODE = "F";
	public static final String CONTRIBUTION_DISCRETIONARY_CODE = "D";
	/**
	 * The deferral-election codes are the single letters Q, S, Y and O, while
	 * STATEMENT_FREQUENCY_QUARTERLY spells out QUARTERLY, so a quarterly election code and a
	 * quarterly statement frequency are never equal strings.
	 */
	public static final String EMPLOYEE_DEFERRAL_ELECTION_QUARTERLY = "Q";
	public static final String STATEMENT_FREQUENCY_QUARTERLY = "QUARTERLY";
	public static final String EMPLOYEE_DEFERRAL_ELECTION_SEMI_ANNUALLY = "S";
	public static final String EMPLOYEE_DEFERRAL_ELECTION_ANNUALLY = "Y";
	public static final String EMPLOYEE_DEFERRAL_ELECTION_OTHERS = "O";
	public static final String OPTION_KNOWN = "Known";
	/**
	 * TRUE is the String "true", not a boolean; it equals Boolean.toString(true) and
	 * String.valueOf(true), and Boolean.parseBoolean returns true for it.
	 */
	public static final String TRUE = "true";
	
	public static final String ACIAPPLIESTP_AL = "AL";
	public static final String ACIAPPLIESTP_AU = "AU";
	public static final String ACIAPPLIESTP_NE = "NE";
	/**
	 * The prefix starts and ends with a slash and the file name has none, so prefix plus name
	 * forms one path with no doubled or missing separator.
	 */
	public static final String UNMANAGED_IMAGE_FILE_PREFIX = "/assets/unmanaged/images/";
	public static final String UNMANAGED_IMAGE_FILE_NAME = "SPH-graduated-bar-RGB-300dpi.jpg";
	
	/**
	 * These raw paragraph tags have escaped twins, HTML_TAGS_PARAGRAPH_BEGIN_XML_VERSION and
	 * _END_XML_VERSION, further down; equals never matches a raw tag against its escaped form.
	 */
	public static final String HTML_TAGS_PARAGRAPH_BEGIN = "<p>";
	public static final String HTML_TAGS_PARAGRAPH_END = "</p>";
	
	/**
	 * The <t> tag is not a standard HTML element, so these strings match only the literal text <t>
	 * and </t>.
	 */
	public static final String HTML_TAGS_PARAGRAPH_TAP_SPACE_BEGIN = "<t>";
	public static final String HTML_TAGS_PARAGRAPH_TAP_SPACE_END = "</t>";
	
	/**
	 * Escaped forms of the <t> and </t> tags above, with the angle brackets written as &lt; and
	 * &gt;. They match text that has already been XML-escaped, never the raw tags.
	 */
	public static final String HTML_TAGS_PARAGRAPH_TAP_SPACE_BEGIN_XML_VERSION = "&lt;t&gt;";
	public static final String HTML_TAGS_PARAGRAPH_TAP_SPACE_END_XML_VERSION = "&lt;/t&gt;";
	
	/**
	 * Bold and italic are held only in escaped form; this class has no raw <b> or <i> constant.
	 */
	public static final String HTML_TAGS_BOLD_BEGIN_XML_VERSION = "&lt;b&gt;";
	public static final String HTML_TAGS_BOLD_END_XML_VERSION = "&lt;/b&gt;";
	public static final String HTML_TAGS_ITALIC_BEGIN_XML_VERSION = "&lt;i&gt;";
	public static final String HTML_TAGS_ITALIC_END_XML_VERSION = "&lt;/i&gt;";
	
	/**
	 * HTML_TAGS_SMALL_START and HTML_TAGS_SMALL_END hold escaped text like the *_XML_VERSION
	 * constants, even though their names carry no such suffix.
	 */
	public static final String HTML_TAGS_SMALL_START = "&lt;small&gt;";
	public static final String HTML_TAGS_SMALL_END = "&lt;/small&gt;";
	public static final String HTML_TAGS_PARAGRAPH_BEGIN_XML_VERSION = "&lt;p&gt;";
	public static final String HTML_TAGS_PARAGRAPH_END_XML_VERSION = "&lt;/p&gt;";
	
	/**
	 * The XSL-FO tags use the fo: prefix without declaring a namespace, so text built from them
	 * parses as XML only inside an element that binds fo to the XSL-FO namespace.
	 */
	public static final String FO_TAGS_BOLD_START = "<fo:inline font-weight=\"bold\">";
	public static final String FO_TAGS_INLINE_END = "</fo:inline>";
	/**
	 * FO_TAGS_BLOCK_ITALIC opens an fo:inline, not an fo:block, so it is closed by
	 * FO_TAGS_INLINE_END; closing it with FO_TAGS_BLOCK_END would give mismatched XML.
	 */
	public static final String FO_TAGS_BLOCK_ITALIC = "<fo:inline font-style=\"italic\">";
	/**
	 * 8pt is an absolute size, so text inside this inline stays 8pt whatever font size the
	 * enclosing block uses.
	 */
	public static final String FO_TAGS_INLINE_SMALL_FONT = "<fo:inline font-size=\"8pt\">";
	/**
	 * FO_TAGS_BLOCK_SPACE and FO_TAGS_BLOCK_TAP_SPACE both open an fo:block and close with
	 * FO_TAGS_BLOCK_END; the first adds a 0.15cm top margin.
	 */
	public static final String FO_TAGS_BLOCK_SPACE = "<fo:block margin-top=\"0.15cm\">";
	/**
	 * &#160; is the character reference for U+00A0, a no-break space, so the block starts with
	 * four spaces that an XSL-FO formatter does not collapse like ordinary leading spaces; if this
	 * string is XML-escaped again, the ampersands become &amp; and the references print as text.
	 */
	public static final String FO_TAGS_BLOCK_TAP_SPACE = "<fo:block>&#160;&#160;&#160;&#160;";
	public static final String FO_TAGS_BLOCK_END = "</fo:block>";
	
	public static final String MULTIPLE_VALUE = "MULTIPLE";
	public static final String LIFE_CYCLE = "LifeCycle";
	/**
	 * LIFE_CYCLE_SUITE_PREFIX is three characters long, so text after it starts at index 3; it is
	 * not a prefix of LIFE_CYCLE.
	 */
	public static final String LIFE_CYCLE_SUITE_PREFIX = "LC_";
	public static final String URL = "url";
	/**
	 * Both site values are bare host names, with no scheme and no path.
	 */
	public static final String WEB_SITE_QR = "www.retirement-qr.example";
	public static final String WEB_SITE_NON_QR = "www.retirement-nonqr.example";
	/**
	 * TRUSTEES has no trailing space, so joining it to a name needs an explicit separator.
	 */
	public static final String TRUSTEES = "The Trustees of";
	/**
	 * IMMEDIATE is all lower case while NOT_IMMEDIATE is NotImmediate, and entryDatesSection_1_1
	 * further down is Immediate with a capital and a trailing space, so no two of these three are
	 * equal.
	 */
	public static final String IMMEDIATE = "immediate";
	public static final String NOT_IMMEDIATE = "NotImmediate";
	/**
	 * EMPTY is the five-letter word Empty, not an empty string.
	 */
	public static final String MONTHLY = "Monthly";
	public static final String COMPLEX = "Complex";
	public static final String EMPTY = "Empty";
	public static final String SPH = "sph";
	public static final String HEADER = "header";
	public static final String PLAN_NAME = "planName";
	public static final String PLAN_NAME_IN_UPPER_CASE = "planNameInUpperCase";
	public static final String PAGE_NUMBER = "pageNumber";
	public static final String PAGE_NUMBER_OF = "pageNumberOf";
	public static final String INTRODUCTORY = "introductory";
	public static final String PDFIMAGEPATH = "pdfimagepath";
	public static final String MESSAGES = "messages";
	public static final String MESSAGE = "message";
	public static final String ID = "id";
	/**
	 * Under java.text.SimpleDateFormat, MMMMM (four or more letters) gives the full month name, dd
	 * a zero-padded day such as 09 and yyyy the year; under java.time DateTimeFormatter, five M
	 * letters mean the narrow one-letter month instead.
	 */
	public static final String DATE_FORMAT_NOW = "MMMMM dd, yyyy";

	
	public static final String eligibilityExcludedEmployeeOtherSelected_MSG = "eligibilityExcludedEmployeeOtherSelected_MSG";
	
	public static final String ELIGIBILITY_SECTION = "eligibilitySection";
	public static final String ELIGIBILITY_SECTION_SPECIFIED = "eligibilitySectionSpecified";
	public static final String MULTIPLE_ELIGIBILITY_RULES_FOR_ONE_SINGLE_MONEY_TYPE = "multipleEligibilityRulesForOneSingleMoneyType";
	public static final String MULTIPLE_ELIGIBILITY_RULES_FOR_ONE_SINGLE_MONEY_TYPE_MSG = "multipleEligibilityRulesForOneSingleMoneyType_MSG";
	/**
	 * This value appends MSG with no underscore, so adding _MSG to ELIGIBILITY_SECTION_SPECIFIED,
	 * as MULTIPLE_ELIGIBILITY_RULES_FOR_ONE_SINGLE_MONEY_TYPE_MSG does for its base value, would
	 * not produce it.
	 */
	public static final String ELIGIBILITY_SECTION_SPECIFIED_MSG = "eligibilitySectionSpecifiedMSG";
	/**
	 * The value is spelled showEligibilty, which differs from the constant's name, so any
	 * comparison must use the value exactly as written.
	 */
	public static final String SHOW_ELIGIBILITY = "showEligibilty";
	public static final String ELIGIBILITY_REQUIRED_LEAD = "eligibilityRequiredLead";
	public static final String ELIGIBILITY_P_1_1 = "eligibilityParagraph_1_1";
	public static final String ELIGIBILITY_EXCLUDED_P_2_1 = "eligibilityExcludedEmployeeParagraph_2_1";
	public static final String ELIGIBILITY_EXCLUDED_P_2_1_MSG = "eligibilityExcludedEmployeeParagraph_2_1_MSG";
	public static final String ELIGIBILITY_EXCLUDED_MSG = "eligibilityExcludedEmployeesMSG";
	public static final String ELIGIBILITY_EXCLUDED__OTHER_MSG = "eligibilityExcludedEmployeesOtherMSG";
	public static final String ELIGIBILITY_EXCLUDED__OTHER_MSG_2 = "eligibilityExcludedEmployeesOtherMSG2";
	public static final String ELIGIBILITY_MONEY_TYPE_HOURS_GT_ZERO = "eligibilityMoneyTypeHoursGreaterThanZero";
	
	public static final String ALL_IDENTICAL = "allIdentical";
	public static final String SHOW_MINIMUMAGE = "showMinimumAge";
	public static final String SHOW_HOURSOFSERVICE = "showHoursOfService";
	public static final String SHOW_LENGTHOFSERVICE = "showLengthOfService";
	public static final String SHOW_UNION = "showUnion";
	public static final String SHOW_nonResidentAliens = "showNonResidentAliens";
	public static final String SHOW_highlyCompensated = "showHighlyCompensated";
	public static final String SHOW_leased = "showLeased";
	public static final String SHOW_partTimeOrTemporary = "showPartTimeOrTemporary";
	public static final String OTHERS_OPTION = "otherOption";
	public static final String OTHERS_OPTION_SELECTED_ANY_MONEYTYPE = "otherOptionSelectedAnyMoneyType";
	public static final String IS_MONEY_TYPE_MISSING_IN_THE_TABLE = "isMoneyTypeMissingInTheTable";
	/**
	 * The value's letters differ from its constant name and from
	 * ELIGIBILITY_MONEY_TYPE_HOURS_GT_ZERO above, so these are three distinct strings.
	 */
	public static final String IS_MONEY_TYPE_WITH_HOURS_GREATER_THAN_ZERO = "isMoneyTypeWihtHoursGreaterThanZero";
	public static final String EXCLUSION_TABLE = "exclusionTable";
	public static final String LISTOFMONEYTYPE = "listOfMoneyType";
	public static final String MONEYTYPE = "moneyType";
	/**
	 * This value starts with a capital E, so it does not equal eligibilityChecked.
	 */
	public static final String ELIGIBILITYCHECKED = "EligibilityChecked";
	public static final String ELIGIBILITYCHECKED_TEXT = "eligibilityCheckedText";
	public static final String ONLY_ELIGIBILITYCHECKED_TEXT = "onlyEligibilityCheckedText";
	
	public static final String MINIMUM_AGE = "minimumAge";
	/**
	 * HOURSOFSERVICE has the same value, hoursOfService, as TABLE_HEADER_HRS_SERVICE, so equals
	 * cannot tell the two apart.
	 */
	public static final String HOURSOFSERVICE = "hoursOfService";
	public static final String LENGTHOFSERVICE = "lengthOfService";
	public static final String SKIP_ROW = "skipRow";
	public static final String COLSPAN = "colSpan";
	public static final String ELIGIBILITY_EXCLUDED_EMPLOYEES_SPECIFIED = "eligibilityExcludedEmployeeSpecified";
	public static final String NOEXCLUDEDEMPLOYEES = "noExcludedEmployees";
	public static final String SHOWEXCLUDEDGRID = "showExcludedGrid";
	
	/**
	 * UNION and TABLE_HEADER_UNION are both union.
	 */
	public static final String UNION = "union";
	/**
	 * UNION_EMPLOYEES starts with a space and ends with a comma, so it reads as a fragment to
	 * append after other text.
	 */
	public static final String UNION_EMPLOYEES = " Union employees,";

	public static final String NONRESIDENTALIENS = "nonResidentAliens";
	/**
	 * HIGHLYCOMPENSATED and LEASED have the same values as TABLE_HEADER_HIGHLY_COMPENSATED and
	 * TABLE_HEADER_LEASED.
	 */
	public static final String HIGHLYCOMPENSATED = "highlyCompensated";
	public static final String LEASED = "leased";
	public static final String PARTTIMEORTEMPORARY = "partTimeOrTemporary";
	
	public static final String ENTRY_DATES_SECTION = "entryDatesSection";
	public static final String PLANENTRYFREQUENCY = "planEntryFrequency";
	public static final String TYPEANDENTRY = "typeAndEntry";
	/**
	 * PLANENTRYDATES has the same value as TABLE_HEADER_PLANENTRY_DATES.
	 */
	public static final String PLANENTRYDATES = "planEntryDates";
	public static final String PLAN_HAS_AUTO_ENROLLMENT_FEATURE = "isPlanHasAutoEnrollment";
	public static final String ENTRY_DATES_SPECIFIED_ANY_MONEY_TYPE = "entryDatesSpecifiedAnyMoneyType";

	public static final String entryDatesSection_1_1 = "Immediate ";
	public static final String automaticEnrollmentFeatureMSG = "automaticEnrollmentFeatureMSG";
	
	public static final String YOUR_ER_CONTRIBUTIONS_SECTION = "yourERContributionsSection";
	public static final String IS_EMPLOYER_MT_SPECIFIED = "isEmployerMoneyTypeSpecified";
	public static final String IS_CONTRIBUTION_RULES_SPECIFIED = "isContributionRulesAreSpecified";
	public static final String IS_CONTRIBUTION_RULES_NOT_SPECIFIED_ANY_MONEY_TYPE = "isContributionRuleNotSpecifiedForAnyMoneyType";
	public static final String IS_CONTRIBUTION_RULES_NOT_SPECIFIED_ALL_MONEY_TYPE = "isContributionRuleNotSpecifiedForAllAnyMoneyType";
	public static final String CONTRIBUTION_DESCRIPTION = "contributionDesc";
	
	public static final String YOUR_CONTRIBUTIONS_SECTION = "yourContributionsSection";
	public static final String YOUR_CONTRIBUTIONS_MT_SPECIFIED = "yourContributionsMTSpecified";
	
	public static final String EEROT = "EEROT";
	/**
	 * These paragraph values carry no section prefix, unlike their *_MSG counterparts below, which
	 * begin with yourContributions_.
	 */
	public static final String YOUR_CONTRIBUTIONS_PARAGRAPH_1_1 = "paragraph_1_1";
	public static final String YOUR_CONTRIBUTIONS_PARAGRAPH_1_2 = "paragraph_1_2";
	public static final String YOUR_CONTRIBUTIONS_PARAGRAPH_1_3 = "paragraph_1_3";
	public static final String YOUR_CONTRIBUTIONS_PARAGRAPH_2_1 = "paragraph_2_1";
	public static final String YOUR_CONTRIBUTIONS_PARAGRAPH_3_1 = "paragraph_3_1";
	public static final String YOUR_CONTRIBUTIONS_PARAGRAPH_3_2 = "paragraph_3_2";
	public static final String YOUR_CONTRIBUTIONS_PARAGRAPH_4 = "paragraph_4";
	public static final String YOUR_CONTRIBUTIONS_ALL_PARAGRAPH_EMPTY = "allParagraphEmpty";
	/**
	 * The value is YOUR_CONTRIBUTIONS_MT_SPECIFIED's value followed by _MSG.
	 */
	public static final String YOUR_CONTRIBUTIONS_Specified_MSG = "yourContributionsMTSpecified_MSG";
	public static final String YOUR_CONTRIBUTIONS_PARAGRAPH_MSG_1_1 = "yourContributions_1_1";
	public static final String YOUR_CONTRIBUTIONS_PARAGRAPH_MSG_1_2 = "yourContributions_1_2";
	public static final String YOUR_CONTRIBUTIONS_PARAGRAPH_MSG_1_3 = "yourContributions_1_3";
	public static final String YOUR_CONTRIBUTIONS_PARAGRAPH_MSG_2_1 = "yourContributions_2_1";
	public static final String YOUR_CONTRIBUTIONS_PARAGRAPH_MSG_3_1 = "yourContributions_3_1";
	public static final String YOUR_CONTRIBUTIONS_PARAGRAPH_MSG_3_2 = "yourContributions_3_2";
	public static final String YOUR_CONTRIBUTIONS_PARAGRAPH_MSG_4 = "yourContributions_4";	
	public static final String YOUR_ER_CONTRIBUTIONS_NOT_SPECIFIED_ANY_MT_PARAGRAPH_MSG = "yourERContributionsNotSpecifiedAnyMoneyType";
	public static final String YOUR_ER_CONTRIBUTIONS_NOT_SPECIFIED_ALL_MT_PARAGRAPH_MSG = "yourERContributionsNotSpecifiedAllMoneyType";
	public static final String YOUR_CONTRIBUTIONS_UNSPECIFIED_MSG = "";	
	
	
	/**
	 * The value is the plural loansSection; the sentence values that follow are numbered 0 through
	 * 5, six in all.
	 */
	public static final String LOAN_SECTION = "loansSection";
	public static final String LOAN_SPECIFIED = "loanSpecified";
	public static final String LOANSSENTENCE_0 = "loansSentence_0";
	public static final String LOANSSENTENCE_1 = "loansSentence_1";
	public static final String LOANSSENTENCE_2 = "loansSentence_2";
	public static final String LOANSSENTENCE_3 = "loansSentence_3";
	public static final String LOANSSENTENCE_4 = "loansSentence_4";
	public static final String LOANSSENTENCE_5 = "loansSentence_5";
	
	public static final String WITHDRAWALSECTION = "withdrawalSection";
	/**
	 * Each WITHDRAWALSECTION value uses the word withdrawalSentence, in groups 1_1 to 1_3, 2_1 to
	 * 2_3 and 3_1, seven values in all.
	 */
	public static final String WITHDRAWALSECTION_1_1 = "withdrawalSentence_1_1";
	public static final String WITHDRAWALSECTION_1_2 = "withdrawalSentence_1_2";
	public static final String WITHDRAWALSECTION_1_3 = "withdrawalSentence_1_3";
	public static final String WITHDRAWALSECTION_2_1 = "withdrawalSentence_2_1";
	public static final String WITHDRAWALSECTION_2_2 = "withdrawalSentence_2_2";
	public static final String WITHDRAWALSECTION_2_3 = "withdrawalSentence_2_3";
	public static final String WITHDRAWALSECTION_3_1 = "withdrawalSentence_3_1";
	
	public static final String VESTING_SECTION = "vestingSection";
	public static final String VESTING_SECTION_SPECIFIED = "vestingSectionSpecified";
	public static final String TWO_OR_MORE_VESTING_SCHEDULES_FOR_ANY_SINGLE_MT = "twoOrMoreVestingSchedulesForAnySingleMT";
	/**
	 * vestingParagraph_1_1 to vestingParagraph_2 and vestingSection_1_1 to vestingSection_2 are
	 * parallel sets of five values that differ only in the word before the number.
	 */
	public static final String vestingParagraph_1_1 = "vestingParagraph_1_1";
	public static final String vestingParagraph_1_2 = "vestingParagraph_1_2";
	public static final String vestingParagraph_1_3 = "vestingParagraph_1_3";
	public static final String vestingParagraph_1_4 = "vestingParagraph_1_4";
	public static final String vestingParagraph_2 = "vestingParagraph_2";
	public static final String isEmployerVestingSchedulesIdentical = "isEmployerVestingSchedulesIdentical";
	public static final String isAllYearsOfServiceSpecified100Percent = "isAllYearsOfServiceSpecified100Percent";
	/**
	 * This value starts with a lower-case a, unlike the constant's name, and differs from
	 * isAllYearsOfServiceSpecified100Percent by dropping is and adding Msg.
	 */
	public static final String AllYearsOfServiceSpecified100PercentMsg = "allYearsOfServiceSpecified100PercentMsg";
	public static final String employerContributions = "employerContributions";
	public static final String employerContributionsIdentical = "employerContributionsIdentical";
	public static final String percentVested = "percentVested";
	public static final String vestingSection_1_1 = "vestingSection_1_1";
	public static final String vestingSection_1_2 = "vestingSection_1_2";
	public static final String vestingSection_1_3 = "vestingSection_1_3";
	public static final String vestingSection_1_4 = "vestingSection_1_4";
	public static final String vestingSection_2 = "vestingSection_2";
	public static final String yearOfService = "yearOfService";
	public static final String SHOW_ZERO_YR = "showZeroYr";
	
	/**
	 * The value footNotesSection has a capital N, unlike the constant's name.
	 */
	public static final String FOOTNOTES_SECTION = "footNotesSection";
	public static final String FORM_NUMBER = "formNumber";
	public static final String VERSION = "version";
	public static final String CONTRACT_NUMBER = "contractNumber";
	
	public static final String INVESTMENTSECTION = "investmentSection";
	public static final String investmentParagraph = "investmentParagraph";
	public static final String investmentParagraph_2 = "investmentParagraph_2";
	public static final String reportingParagraph_1 = "reportingParagraph_1";
	public static final String reportingParagraph_2 = "reportingParagraph_2";
	
	/**
	 * ELIGIBILITY has the same value as TABLE_HEADER_ELIGIBILITY, and YOUR_CONTRIBUTION is the
	 * plural yourContributions.
	 */
	public static final String PAGE_SECTION_TEXT = "pageSectionText";
	public static final String ELIGIBILITY = "eligibility";
	public static final String ENTRY_DATES = "entryDates";
	public static final String YOUR_CONTRIBUTION = "yourContributions";
	public static final String YOUR_ER_CONTRIBUTION = "yourERContributions";
	public static final String VESTING = "vesting";
	public static final String LOANS = "loans";
	public static final String WITHDRAWALS = "withdrawals";
	public static final String INVESTMENTOPTIONS = "investmentOptions";
	public static final String REPORTING = "reportingAndChanges";	
	
	public static final String TABLE_HEADER_SECTION = "tableHeaderSection";
	/**
	 * TABLE_HEADER_MONEYTYPE has the same value as MONEYTYPE.
	 */
	public static final String TABLE_HEADER_MONEYTYPE = "moneyType";
	public static final String TABLE_HEADER_UNION = "union";
	/**
	 * This value has a lower-case r, so a case-sensitive comparison treats it as distinct from
	 * NONRESIDENTALIENS, nonResidentAliens.
	 */
	public static final String TABLE_HEADER_NONRESIDENT_ALIENS = "nonresidentAliens";
	public static final String TABLE_HEADER_HIGHLY_COMPENSATED = "highlyCompensated";
	public static final String TABLE_HEADER_LEASED = "leased";	
	
    public static final String TABLE_HEADER_ELIGIBILITY = "eligibility";
    /**
     * The value minimmumAge differs from MINIMUM_AGE's minimumAge, so the two are separate
     * strings.
     */
    public static final String TABLE_HEADER_MINIMUM_AGE = "minimmumAge";
    public static final String TABLE_HEADER_HRS_SERVICE = "hoursOfService";
    /**
     * The value periodOfService differs from LENGTHOFSERVICE's lengthOfService.
     */
    public static final String TABLE_HEADER_PERIOD_SERVICE = "periodOfService";
    
    public static final String PLANENTRY_DATES_TABLE_LEAD = "planEntryDatesTableLead";
    public static final String TABLE_HEADER_PLANENTRY_DATES = "planEntryDates";
    
	public static final String TABLE_LEAD_YOUR_ER_CONTRIBUTION_TABLE = "yourERContributionTableLead";

	/**
	 * The one-schedule values end in ForOneSchedule; the multiple-schedule group has a lead and a
	 * percent-vested header but no year-of-service header of its own.
	 */
	public static final String TABLE_LEAD_VESTIND_ONE_SCHEDULE = "vestingOneScheduleTableLead";
	public static final String TABLE_HEADER_VESTIND_ONE_SCHEDULE_YEAR_OF_SERVICE = "yearOfServiceForOneSchedule";
	public static final String TABLE_HEADER_VESTIND_ONE_SCHEDULE_PERCENT_VESTED = "percentVestedForOneSchedule";
	public static final String TABLE_LEAD_VESTIND_MULTIPLE_SCHEDULE = "vestingMultipleScheduleTableLead";
	public static final String TABLE_HEADER_VESTIND_MULTIPLE_SCHEDULE_PERCENT_VESTED = "percentVestedForMultipleSchedule";
	
		
	public static final String TABLE_HEADER_YOUR_EMPLOYER_CONTRIBUTION = "yourERContribution";
	public static final String TABLE_EXCLUSIONS_CHECK_MARK = "checkMark";
	
	/**
	 * The value is spelled exclutionsAboveTableMSG, so any comparison must use that exact text.
	 */
	public static final String EXCLUSIONS_ABOVE_TABLE_MSG = "exclutionsAboveTableMSG";
	

	
}
