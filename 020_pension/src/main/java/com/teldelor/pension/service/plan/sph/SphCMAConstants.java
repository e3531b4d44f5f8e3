/*
 * Holds content ids for the SPH document as int constants, grouped by the document section named
 * in each block's comment, plus one date pattern string whose five M letters, in java.text pattern
 * syntax, give the full month name. Every member is public, static and final, so callers read the
 * values directly and no instance, shared state or call order is involved. Primitive and String
 * constants like these are inlined into the classes that use them at compile time, so changing a
 * value here takes effect only in code recompiled against this class. Each int value in this class
 * is distinct, so an id maps back to exactly one constant.
 */
package com.teldelor.pension.service.plan.sph;

/**
 * This class contains all the CMA content ids used for the SPH document.
 * 
 */
public class SphCMAConstants {
	// CMA content id constant
	public final static String DATE_FORMAT_NOW = "MMMMM d, yyyy";
	/**
	 * The general ids that follow count upward from this value by one: the title is 67672 + 1 =
	 * 67673 and the money type table header is 67672 + 5 = 67677.
	 */
	public final static int cmaSPHSequenceNumber = 67672;
	/**
	 * The table-of-contents text ids further down start one above this value, 67352 + 1 = 67353
	 * for eligibility, and end at 67352 + 9 = 67361 for reporting.
	 */
	public final static int cmaSPHSectionSequenceNumber = 67352;
	
	// define General CMA IDs
	public final static int CMA_SPH_TITLE = 67673;
	public final static int CMA_SPH_PAGE_NUMBER = 67674;
	public final static int CMA_SPH_FOOTER_LEFT = 67675;
	public final static int CMA_SPH_FOOTER_RIGHT = 67676;
	public final static int CMA_SPH_TABLE_HEADER_MONEYTYPE = 67677;
	
	// General Information - Section 1.0.1 to 1.0.5
	public final static int CMA_SPH_PLAN_WITH_TPA_AND_WITH_PARTICIPANT_STATEMENT_CONSULTANT = 74693;
	/**
	 * The four variants cover each pairing of the two yes/no conditions in their names, but their
	 * values are not contiguous: 74693 and 74694 sit far from 67678 and 67679. One variant's id
	 * therefore cannot be derived from another's by adding an offset.
	 */
	public final static int CMA_SPH_PLAN_WITH_TPA_AND_WITHOUT_PARTICIPANT_STATEMENT_CONSULTANT = 67678;
	public final static int CMA_SPH_PLAN_WITH_OUT_TPA_AND_WITH_PARTICIPANT_STATEMENT_CONSULTANT = 74694;
	public final static int CMA_SPH_PLAN_WITH_OUT_TPA_AND_WITHOUT_PARTICIPANT_STATEMENT_CONSULTANT = 67679;

	// Section 2.0
	
	public final static int CMA_SPH_FIA_ELIGIBILITY_REQUIREMENTS = 67680;
	public final static int CMA_SPH_EXCLUSIONS_OTHER_ONLY = 67681;
	public final static int CMA_SPH_EXCLUSIONS_LIST = 67682;
	public final static int CMA_SPH_EXCLUSIONS_ABOVE_TABLE_MSG = 67683;

	/**
	 * The four exclusion table header ids are consecutive, 67684 through 67687, and sit directly
	 * before the check mark id 67688 in the same exclusions block.
	 */
	public final static int CMA_SPH_TABLE_HEADER_UNION_EMPLOYEE = 67684;
	public final static int CMA_SPH_TABLE_HEADER_NONRESIDENT_ALIENS = 67685;
	public final static int CMA_SPH_TABLE_HEADER_HIGHLY_COMPENSATED = 67686;
	public final static int CMA_SPH_TABLE_HEADER_LEASED = 67687;
	public final static int CMA_SPH_EXCLUSIONS_TABLE_CHECK_MARK = 67688;
	public final static int CMA_SPH_SOME_EXCLUSIONS = 67689;
	public final static int CMA_SPH_NO_EXCLUSIONS = 67690;
	public final static int CMA_SPH_ALL_IMMEDIATE = 67691;
	public final static int CMA_SPH_IDENTICAL_COMMON_MSG = 67692;
	public final static int CMA_SPH_IDENTICAL_MINIMUM_AGE = 67693;
	public final static int CMA_SPH_IDENTICAL_HRS_SERVICE = 67694;
	public final static int CMA_SPH_IDENTICAL_PERIOD_SERVICE = 67695;
	public final static int CMA_SPH_TABLE_HEADER_ELIGIBILITY = 67696;
	public final static int CMA_SPH_TABLE_HEADER_MINIMUM_AGE = 67697;
	public final static int CMA_SPH_TABLE_HEADER_HRS_SERVICE = 67698;
	public final static int CMA_SPH_TABLE_PERIOD_OF_SERVICE = 67699;
	/**
	 * This takes 67700 at the end of the section 2.0 block, not the slot next to
	 * CMA_SPH_EXCLUSIONS_OTHER_ONLY at 67681, so the two are separate ids that are not adjacent in
	 * value.
	 */
	public final static int CMA_SPH_EXCLUSIONS_OTHER_ONLY2 = 67700;
	

	//Section 3.0
	public final static int CMA_SPH_NO_PLANENTRY_DATES = 67701;
	public final static int CMA_SPH_FREQUENCY_ENTRY_IMMEDIATE = 67702;
	public final static int CMA_SPH_ALL_MONTHLY = 67703;
	public final static int CMA_SPH_OTHER_FREQUENCIES = 67704;
	public final static int CMA_SPH_PLANENTRY_DATES_TABLE_LEAD = 67705;
	public final static int CMA_SPH_TABLE_HEADER_PLANENTRY_DATES = 67706;
	public final static int CMA_SPH_NO_PLANENTRY_DATES_FOR_ALL_MT = 67707;
	public final static int CMA_SPH_AUTO_ENROLLMENT = 67708;

	
	//Section - 4 your contributions
	public final static int CMA_SPH_YOUR_CONTRIBUTION_PARA_1_SENT_1 = 67709;
	/**
	 * The sentence suffixes are labels, not offsets from a base id. The values step by one from
	 * 67710 through 67717, even where the name jumps from _1_8 to _1_10.
	 */
	public final static int CMA_SPH_YOUR_CONTRIBUTION_PARA_1_SENT_1_2 = 67710;
	public final static int CMA_SPH_YOUR_CONTRIBUTION_PARA_1_SENT_1_3 = 67711;
	public final static int CMA_SPH_YOUR_CONTRIBUTION_PARA_1_SENT_1_4 = 67712;
	public final static int CMA_SPH_YOUR_CONTRIBUTION_PARA_1_SENT_1_5 = 67713;
	public final static int CMA_SPH_YOUR_CONTRIBUTION_PARA_1_SENT_1_6 = 67714;
	public final static int CMA_SPH_YOUR_CONTRIBUTION_PARA_1_SENT_1_7 = 67715;
	public final static int CMA_SPH_YOUR_CONTRIBUTION_PARA_1_SENT_1_8 = 67716;
	public final static int CMA_SPH_YOUR_CONTRIBUTION_PARA_1_SENT_1_10 = 67717;
	public final static int CMA_SPH_YOUR_CONTRIBUTION_PARA_1_SENT_2_2 = 67718;
	public final static int CMA_SPH_YOUR_CONTRIBUTION_PARA_1_SENT_2_3 = 67719;
	public final static int CMA_SPH_YOUR_CONTRIBUTION_PARA_1_SENT_2_4 = 67720;
	public final static int CMA_SPH_YOUR_CONTRIBUTION_PARA_2_SENT_3_1 = 67721;
	public final static int CMA_SPH_YOUR_CONTRIBUTION_PARA_3_SENT_1 = 67722;
	public final static int CMA_SPH_YOUR_CONTRIBUTION_PARA_3_SENT_2 = 67723;
	public final static int CMA_SPH_YOUR_CONTRIBUTION_PARA_3_SENT_2_1 = 67724;
	public final static int CMA_SPH_YOUR_CONTRIBUTION_PARA_4_SENT_1 = 67725;
	public final static int CMA_SPH_YOUR_CONTRIBUTION_PARA_4_SENT_2 = 67726;
	public final static int CMA_SPH_YOUR_CONTRIBUTION_PARA_4_SENT_3 = 67727;

	//Section - 5 your Employer contributions
	public final static int CMA_SPH_YOUR_ER_CONTRIBUTION_5_0_2 = 67728;
	public final static int CMA_SPH_YOUR_ER_CONTRIBUTION_5_1_1 = 67729;
	public final static int CMA_SPH_YOUR_ER_CONTRIBUTION_TABLE_HEADER = 67730;
	public final static int CMA_SPH_YOUR_ER_CONTRIBUTION_5_1_1_B2 = 67732;
	public final static int CMA_SPH_YOUR_ER_CONTRIBUTION_5_1_1_B3 = 67733;
	public final static int CMA_SPH_YOUR_ER_CONTRIBUTION_5_1_1_B4 = 67734;
	public final static int CMA_SPH_YOUR_ER_CONTRIBUTION_5_2_1 = 67735;
	public final static int CMA_SPH_YOUR_ER_CONTRIBUTION_5_2_2 = 67736;
	public final static int CMA_SPH_YOUR_ER_CONTRIBUTION_5_2_3 = 67737;
	public final static int CMA_SPH_YOUR_ER_CONTRIBUTION_5_2_4 = 67738;
	public final static int CMA_SPH_YOUR_ER_CONTRIBUTION_5_2_5 = 67739;
	public final static int CMA_SPH_YOUR_ER_CONTRIBUTION_5_2_6 = 67740;
	public final static int CMA_SPH_YOUR_ER_CONTRIBUTION_5_2_7 = 67741;
	/**
	 * The name here jumps from 5_2_7 to 5_2_10, while the value steps only from 67741 to 67742, so
	 * the section numbering in the name cannot be turned into an id.
	 */
	public final static int CMA_SPH_YOUR_ER_CONTRIBUTION_5_2_10 = 67742;
	public final static int CMA_SPH_YOUR_ER_CONTRIBUTION_5_2_11 = 67743;
	public final static int CMA_SPH_YOUR_ER_CONTRIBUTION_5_2_12 = 67744;
	public final static int CMA_SPH_YOUR_ER_CONTRIBUTION_5_2_13 = 67745;
	public final static int CMA_SPH_YOUR_ER_CONTRIBUTION_5_2_14 = 67746;
	public final static int CMA_SPH_YOUR_ER_CONTRIBUTION_5_2_15 = 67747;
	public final static int CMA_SPH_YOUR_ER_CONTRIBUTION_5_2_16 = 67748;
	public final static int CMA_SPH_YOUR_ER_CONTRIBUTION_5_2_17 = 67749;
	public final static int CMA_SPH_YOUR_ER_CONTRIBUTION_5_3_1 = 67750;
	public final static int CMA_SPH_YOUR_ER_CONTRIBUTION_5_3_2 = 67751;
	public final static int CMA_SPH_YOUR_ER_CONTRIBUTION_5_4_1 = 67752;
	
	//Section 6 - your Vesting
	public final static int CMA_SPH_VESTING_6_0 = 67753;
	public final static int CMA_SPH_VESTING_6_1 = 67754;
	public final static int CMA_SPH_VESTING_6_2_2 = 67755;
	public final static int CMA_SPH_VESTING_6_2_3 = 67756;
	/**
	 * The vesting table ids pair a lead with one or two headers: 4a leads into headers 4b and 4c
	 * (67758, 67759), and 5a leads into header 5c (67761).
	 */
	public final static int CMA_SPH_VESTING_6_2_4a_TABLE_LEAD = 67757;
	public final static int CMA_SPH_VESTING_6_2_4b_TABLE_HEADER = 67758;
	public final static int CMA_SPH_VESTING_6_2_4c_TABLE_HEADER = 67759;
	public final static int CMA_SPH_VESTING_6_2_5a_TABLE_LEAD = 67760;
	public final static int CMA_SPH_VESTING_6_2_5c_TABLE_HEADER = 67761;
	public final static int CMA_SPH_VESTING_6_3_1 = 67762;

	//Section 7 - Loans
	public final static int CMA_SPH_LOAN_7_0_1 = 67763;
	public final static int CMA_SPH_LOAN_7_0_2 = 67764;
	public final static int CMA_SPH_LOAN_7_1_1 = 67765;
	public final static int CMA_SPH_LOAN_7_1_2 = 67766;
	public final static int CMA_SPH_LOAN_7_1_3 = 67767;
	public final static int CMA_SPH_LOAN_7_1_4 = 67768;
	public final static int CMA_SPH_LOAN_7_2_1 = 67769;
	public final static int CMA_SPH_LOAN_7_3_1 = 67770;
	public final static int CMA_SPH_LOAN_7_3_2 = 67771;
	public final static int CMA_SPH_LOAN_7_4_1 = 67772;
	public final static int CMA_SPH_LOAN_7_5 = 67773;

	// Section 8 - Withdrawals
	public final static int CMA_SPH_WITHDRAWAL_8_1_1 = 67774;
	public final static int CMA_SPH_WITHDRAWAL_8_1_2 = 67775;
	public final static int CMA_SPH_WITHDRAWAL_8_1_3 = 67776;
	public final static int CMA_SPH_WITHDRAWAL_8_1_4 = 67777;
	public final static int CMA_SPH_WITHDRAWAL_8_2_1 = 67778;
	public final static int CMA_SPH_WITHDRAWAL_8_3_1 = 67779;
	public final static int CMA_SPH_WITHDRAWAL_8_4_1 = 67780;
	public final static int CMA_SPH_WITHDRAWAL_8_4_2 = 67781;
	public final static int CMA_SPH_WITHDRAWAL_8_4_3 = 67782;
	public final static int CMA_SPH_WITHDRAWAL_8_5_1 = 67783;
	public final static int CMA_SPH_WITHDRAWAL_8_6_1 = 67784;
	public final static int CMA_SPH_WITHDRAWAL_8_7 = 67785;

	// Section 9 - investment options
	public final static int CMA_SPH_INVESTMENT_OPTION_9_1_1 = 67786;
	public final static int CMA_SPH_INVESTMENT_OPTION_9_1_2 = 67787;
	public final static int CMA_SPH_INVESTMENT_OPTION_9_1_3 = 67788;
	public final static int CMA_SPH_INVESTMENT_OPTION_9_1_4 = 67789;
	public final static int CMA_SPH_INVESTMENT_OPTION_9_2_1 = 67790;

	// Section 10 - reporting and changes
	public final static int CMA_SPH_REPORTING_AND_CHANGES_10_1_1 = 67791;
	/**
	 * This is the highest id of the ascending run that began right after cmaSPHSequenceNumber at
	 * 67673. The blocks below are declared out of that order and use separate ranges.
	 */
	public final static int CMA_SPH_REPORTING_AND_CHANGES_10_1_2 = 67792;	
	
	//Section 2.0.1 eligibility - IMMEDIATE
	public final static int CMA_SPH_IMMEDIATE_ELIGIBILITY = 68137;
	
	//Section 5.0.1 eligibility - CONTRIBUTION
	public final static int CMA_SPH_YOUR_ER_CONTRIBUTION_YOUR_CONTRIBUTION = 68140;
	/**
	 * The six ids in this block are not declared in value order. The your and the forms pair up as
	 * adjacent values: employer 68138 and 68139, contribution 68140 and 68141, compensation 68142
	 * and 68143.
	 */
	public final static int CMA_SPH_YOUR_ER_CONTRIBUTION_YOUR_EMPLOYER = 68138;
	public final static int CMA_SPH_YOUR_ER_CONTRIBUTION_YOUR_COMPENSATION = 68142;
	public final static int CMA_SPH_YOUR_ER_CONTRIBUTION_THE_CONTRIBUTION = 68141;
	public final static int CMA_SPH_YOUR_ER_CONTRIBUTION_THE_EMPLOYER = 68139;
	public final static int CMA_SPH_YOUR_ER_CONTRIBUTION_THE_COMPENSATION = 68143;
	
	// define General Information Text CMA IDs for table of Content
	public final static int CMA_SPH_ELIGIBILITY_TEXT = 67353;
	public final static int CMA_SPH_ENTRY_DATES_TEXT = 67354;
	public final static int CMA_SPH_YOUR_CONTRIBUTION_TEXT = 67355;
	public final static int CMA_SPH_YOUR_EMPLOYER_CONTRIBUTION_TEXT = 67356;
	public final static int CMA_SPH_YOUR_VESTING_TEXT = 67357;
	public final static int CMA_SPH_YOUR_LOANS_TEXT = 67358;
	public final static int CMA_SPH_YOUR_WITHDRAWALS_TEXT = 67359;
	public final static int CMA_SPH_YOUR_INVESTMENT_OPTIONS_TEXT = 67360;
	public final static int CMA_SPH_YOUR_REPORTING_TEXT = 67361;

	/**
	 * This is declared apart from the other exclusion ids, which run from 67681 to 67689, and its
	 * value 70825 lies outside every neighbouring range even though its name ties it to the
	 * exclusions list.
	 */
	public final static int CMA_SPH_EXCLUSIONS_LIST_WITH_OTHER_2_2_3_1 = 70825;
	
	/**
	 * 98274 is the largest id in this class, far above every range declared earlier, so any table
	 * or range check built over these ids must reach this value.
	 */
	public final static int CMA_SPH_ELIGIBILITY_MONEY_TYPE_HRS_SERVICE = 98274;
}
