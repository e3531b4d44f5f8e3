/*
 * Defines the string keys that name merge fields in generated plan documents, plus two lookup maps
 * that give many of those keys a human-readable label. Each constant's value is the exact field
 * name, and String equality is case-sensitive, so a lookup must use the same spelling. Both maps
 * are filled by static initializer blocks that run in source order when the class is first
 * initialized, so they are complete before any other code can read them. Most values begin with
 * "d", "c" or "t", and a few are all-lowercase names with none of those prefixes.
 */
package com.teldelor.pension.service.document.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * The class has only static members, so instances carry no state. Every constant is a compile-time
 * String constant, which Java inlines into the classes that reference it; changing a value here
 * takes effect in those classes only after they are recompiled.
 */
public class MergeFields {

	/**
	 * "dContractNum" is also a key in dynMergeFieldDesc, where it is labelled "Contract number".
	 */
	public static final String CONTRACT_ID_MERGE_FIELD = "dContractNum";

	/**
	 * PLAN_NAME_MERGE_FIELD and PLAN_NAME_CAP are different keys, but both carry the label "Plan
	 * Name" in dynMergeFieldDesc, so only the key tells them apart.
	 */
	public static final String PLAN_NAME_MERGE_FIELD = "dPlanName";
	/**
	 * This key is put in neither map, so condMergeFieldDesc.get with it returns null, as HashMap
	 * does for any absent key.
	 */
	public static final String NOT_AUTOMATIC_CONTRIBUTION_ARRANGEMENT = "cNotACA";
	public static final String HAS_AUTO = "cHasAUTO";
	public static final String HAS_SHAUTO = "cHasSHAUTO";
	public static final String ALLOW_ROTH = "cAllowRoth";
	public static final String ALLOW_CATCHUP = "cAllowCatchUp";
	public static final String HAS_AUTO_CONTRLESS = "cHasAutoContrLess";
	public static final String HAS_AUTO_HIRED_AFTER = "cHasAutoHiredAfter";
	public static final String HAS_AUTO_OTHER = "cHasAutoOth";
	public static final String HAS_SH = "cHasSH";
	public static final String HAS_QDIA_ONLY = "cHasQDIAOnly";
	public static final String HAS_ACA = "cHasACA";
	public static final String HAS_QACA = "cHasQACA";
	public static final String HAS_EACA = "cHasEACA";
	public static final String HAS_EACAEC = "cHasEEC";
	public static final String ALLOW_ACI = "cAllowACI";
	public static final String PLAN_NAME_CAP = "dPlanNameCap";
	public static final String PLAN_BEGIN_DATE = "dPlanBeginDate";
	public static final String ALLOW_ROLLOVER = "cAllowRollover";
	public static final String ALLOW_IN_SERVICE = "cAllowInService";
	public static final String ALLOW_LOAN = "cAllowLoan";
	/**
	 * Combined flags such as HAS_QACA_OR_SH_OR_EACAEC and HAS_SH_OR_EACA_OR_QACA are keys in their
	 * own right. Nothing in this class derives them from the single flags they are named after, so
	 * each needs its own value.
	 */
	public static final String HAS_QACA_OR_SH_OR_EACAEC = "cHasQorSHorEEC";
	public static final String HAS_TARGET_RISK = "cHasTargetRisk";
	public static final String HAS_TARGET_DATE = "cHasTargetDate";
	public static final String ALLOW_WITHDR = "cAllowWithdr";
	public static final String HAS_SH_OR_AUTO = "cHasSHorAUTO";
	public static final String HAS_SH_OR_EACA_OR_QACA = "cHasSHorEorQ";
	public static final String HAS_SH_MATCH = "cHasSHMat";
	public static final String HAS_SHROTH_OR_CATCHUP = "cHasSHRothCUp";
	public static final String HAS_SH_ROTH = "cHasSHRoth";
	public static final String HAS_SH_CATCHUP = "cHasSHCUp";
	public static final String HAS_SH_MATCH_OTHER_PLAN = "cHasSHMatOthPlan";
	public static final String HAS_SH_NON_ELECTGUAR = "cHasSHNonElGuar";
	public static final String HAS_SH_NON_ELECTFLEX = "cHasSHNonElFlex";
	public static final String HAS_QACA_ROTH_OR_CATCHUP = "cHasQRothCUp";
	public static final String HAS_QACA_ROTH = "cHasQRoth";
	public static final String HAS_QACA_CATCHUP = "cHasQCUp";
	public static final String HAS_QACA_MATCH_OTHER_PLAN = "cHasQMatOthPlan";
	public static final String HAS_QACA_NON_ELECT = "cHasQNonEl";
	public static final String HAS_QACA_NONELECT_OTHERPLAN = "cHasQNonElOthPlan";
	public static final String HAS_QACA_ADD_EC = "cHasQAddEC";
	public static final String HAS_QACA_100_VEST = "cHasQ100Vest";
	/**
	 * HAS_QACA_100_VEST and NOT_QACA_100_VEST are two distinct keys, each with its own label in
	 * condMergeFieldDesc. This class does not keep their values consistent with each other.
	 */
	public static final String NOT_QACA_100_VEST = "cNotQ100Vest";
	public static final String HAS_SH_OR_QACA_ADDEC = "cHasSHorQAddEC";
	public static final String HAS_VEST = "cHasVest";

	/**
	 * A C_ or D_ prefix on the Java name does not change how the value is spelled, and it does not
	 * decide which map, if any, holds the key.
	 */
	public static final String C_HAS_ACI_ANNIV = "cHasACIAnniv";

	public static final String C_HAS_ACI_ANNIV_HIRE = "cHasACIAnnivHire";
	public static final String C_HAS_FVEST_NON_EL = "cHasFVestNonEl";
	/**
	 * HAS_PLAN_ADDR2 has no entry in either map, and neither does PRIM_CONT_ADDR2, so label
	 * lookups for them return null.
	 */
	public static final String HAS_PLAN_ADDR2 = "cHasPlanAddr2";
	public static final String HAS_PLAN_PHONE = "cHasPlanPhone";

	public static final String HAS_CHANGE_DEF = "cHasChangeDef";
	public static final String HAS_FREQ_NOT_IMMED = "cHasFreqNotImmed";
	public static final String HAS_SH_OR_E_OR_QWITHDR = "cHasSHorEorQWithdr";
	public static final String HAS_SH_PLUS = "cHasSHPlus";
	public static final String HAS_SH_NONELECT_OTHER_PLAN = "cHasSHNonElOthPlan";

	public static final String HAS_Q_MATCH = "cHasQMat";
	public static final String HAS_SH_ADD_EC = "cHasSHAddEC";
	public static final String ALLOW_HARD_WITHDR = "cAllowHardWithdr";
	public static final String HAS_QACA_PLUS = "cHasQPlus";
	public static final String HAS_SHORQ_100_NOTADDEC = "cHasSHorQ100";
	public static final String HAS_QDIA = "cHasQDIA";
	public static final String C_HAS_ACI_MTH_DAY = "cHasACIMthDay";
	/**
	 * C_HAS_HAR_D0 and C_NOT_HAR_D0 begin with "c" but are labelled only in dynMergeFieldDesc.
	 * Looking them up in condMergeFieldDesc therefore gives null.
	 */
	public static final String C_HAS_HAR_D0 = "cHasHard0";
	public static final String C_NOT_HAR_D0 = "cNotHard0";
	public static final String C_HAS_DEF_MAX_NOT_IRS_MAX_ONLY = "cHasEEDefMaxNotIRSMaxOnly";

	/**
	 * From here to the table keys, most values begin with "d" and most have a label in
	 * dynMergeFieldDesc.
	 */
	public static final String PRIM_CONT = "dPrimCont";
	public static final String PRIM_CONT_ADDR = "dPrimContAddr1";
	public static final String PRIM_CONT_ADDR2 = "dPrimContAddr2";
	public static final String PRIM_CONT_EMAIL = "dPrimContEmail";
	public static final String EE_DEF_MAX_PERC = "dEEDefMax";
	public static final String ROTH_DEF_MAX = "dRothDefMax";
	public static final String SPD_REF = "dSPDRef";
	public static final String AUTO_CONTR_STARTDATE = "dAutoContrStartDate";
	public static final String DEFAULT_DEF_PERC = "dDfltDefPerc";
	public static final String ACI_MONTH_DAY = "dACIMthDay";
	public static final String ACI_PERC = "dACIPerc";
	public static final String ACI_MAX_PERC = "dACIMaxPerc";
	public static final String SHMATCH = "dSHMat";
	/**
	 * SH_MAT_NEXT_DEFMATCH holds "dSHNextDef", while SH_MAT_NEXT_DEF holds "dSHMatNextDef". The
	 * Java names are close, but the values are different keys with different labels.
	 */
	public static final String SH_MAT_NEXT_DEFMATCH = "dSHNextDef";
	public static final String SH_MAT_NEXT_DEF = "dSHMatNextDef";
	public static final String SH_MAT_OTHER_PLAN = "dSHMatOthPlan";
	public static final String SH_NON_ELECT = "dSHNonEl";
	public static final String SH_NON_ELECT_OTHERPLAN = "dSHNonElOthPlan";
	public static final String Q_MAT = "dQMat";
	public static final String Q_PLUSMATCH = "dQPlusMat";
	public static final String Q_PLUS_DEFEND_RANGE = "dQPlusDefEndRange";
	public static final String Q_MAT_OTHER_PLAN = "dQMatOthPlan";
	public static final String Q_NONELECT_DEF = "dQNonElDef";
	public static final String Q_NONELECT_EMP_TYPE = "dQNonElEEType";
	public static final String E_SPD_REF = "dESPDRef";
	public static final String PRIM_CONT_PHONE = "dPrimContPhone";

	public static final String DEF_FREQ = "dDefFreq";
	public static final String Q_MAT_EE_TYPE = "dQMatEEType";
	public static final String ENROLLMENT_ACCESS_NUMBER = "dEAN";
	public static final String D_SH_NONELECT_EETYPE ="dSHNonElEEType";
	public static final String D_SH_MAT_FIRST_DEF ="dSHMatFirstDef";
	/**
	 * This holds the same value as SH_MAT_NEXT_DEF, so the two constants address one field and one
	 * map entry.
	 */
	public static final String D_SH_MAT_NEXT_DEF	 ="dSHMatNextDef";
	public static final String D_Q_MAT_DEF ="dQMatDef";
	public static final String D_Q_NONELECT_OTHERPLAN ="dQNonElOthPlan";
	public static final String D_Q_VES_LESS1 ="dQVesLess1";
	public static final String D_Q_VES1AND2 ="dQVes1and2";
	public static final String D_MAX_LOAN_AMT ="dMaxLoanAmt";
	public static final String D_MAX_LOAN_PERCOFBAL ="dMaxLoanPercOfBal";
	public static final String D_HARSH_RESTRICT ="dHardshRestrict";
	/**
	 * D_NO_QDIA_REDFEE ("dNoQDIARedFee") and D_NO_QDIA_REDFEEC ("dNoQDIARedFeeC") differ only by
	 * the trailing "C". They are separate map entries with different labels.
	 */
	public static final String D_NO_QDIA_REDFEE ="dNoQDIARedFee";
	public static final String D_JH_URL ="dJHUrl";

	public static final String D_SH_MAT_EE_TYPE ="dSHMatEEType";

	public static final String D_DEF_CONTR_BEGIN ="dDefContrBegin";
	public static final String DEFER_CONTRIB_FREQ ="dDefContrFreq";
	public static final String D_SUP_SCRPT ="dSupScrpt";
	public static final String D_E_WITHDR ="dWithdr";

	public static final String D_AUTOHIRE_AFTERDATE ="dAutoHireAfterDate";
	public static final String D_AUTOENROL_MIN_SWEEP ="dAutoEnrolMinSweep";

	public static final String D_Q_SH_SPDREF ="dQSHSPDRef";
	public static final String D_AUTO_ENROL_CUST_TXT ="dAutoEnrolCustTxt";

	/**
	 * The catch-up limit year and amount are separate keys. The same holds for the IRS year and
	 * amount below, and each of these four keys has its own label.
	 */
	public static final String D_CATCHUP_LIMIT_YEAR ="dCatchUpLimitYear";

	public static final String D_CATCHUP_LIMIT_AMT ="dCatchUpLimitAmt";


	public static final String D_IRS_YEAR ="dIRSYear";
	public static final String D_IRS_AMT ="dIRSAmt";

	public static final String D_DATE_FVEST_NON_EL ="dDateFVestNonEl";

	public static final String D_SH_ROTH_CUP ="dSHRothCUp";
	public static final String D_Q_ROTH_CUP ="dQRothCUp";
	public static final String D_FVEST_NON_EL_PERC ="dFVestNonElPerc";
	public static final String D_MATCH_ELECTIVE ="dQMatEl";

	/**
	 * Keys beginning with "t" are split between the maps. The QACA, SH and EACA vesting keys and
	 * TABLE_TARGET_DATE are labelled in dynMergeFieldDesc, while TABLE_MULTI_FUND, TABLE_LAST_DAY,
	 * TABLE_ADD_RESTR and TABLE_FEE are labelled in condMergeFieldDesc.
	 */
	public static final String TABLE_QACA_VESTING = "tQves";
	public static final String TABLE_SH_VESTING = "tSHves";
	public static final String TABLE_EACA_VESTING = "tEves";

	public static final String TABLE_TARGET_DATE = "tTDF";
	/**
	 * C_DIO_NOT_TDF is a "c" key that sits among "d" and "t" keys here; it is labelled in
	 * condMergeFieldDesc.
	 */
	public static final String C_DIO_NOT_TDF = "cHasDIONotTDF";
	public static final String D_DFI_FUND = "dDfltFund";
	public static final String D_INV_OBJECTIVE = "dInvObj";

	public static final String D_PREV_PROV = "dPrevProv";
	public static final String D_JHA_PARTICT_WEBSITE ="dJHAcsSrt";
	public static final String D_PREV_PROV_END ="dPrevProvEnd";
	public static final String D_FIRST_PAYROLL_CONTR ="d1stPyrlContr";
	/**
	 * The date keys and their "Txt" variants are four separate keys, each with its own label.
	 * BLACKOUT_PERIOD_STARTDATE and BLACKOUT_PERIOD_ENDDATE further down are yet other spellings,
	 * and neither is in any map.
	 */
	public static final String D_BLACKOUT_START = "dBlackStr";
	public static final String D_BLACKOUT_END = "dBlackEnd";
	public static final String D_BLACKOUT_START_TXT = "dBlackStrTxt";
	public static final String D_BLACKOUT_END_TXT = "dBlackEndTxt";
	public static final String CHAS_ADD_RESTR ="cHasAddRestr";
	/**
	 * D_ADD_RESTR holds "dAddRestr", the same string the first static block puts as a literal.
	 * Looking the label up with this constant therefore finds it.
	 */
	public static final String D_ADD_RESTR ="dAddRestr";
	public static final String C_HAS_PBAC = "cHasPBAC";
	public static final String C_HAS_LESS_THAN_30 = "cHasLessThan30";
	public static final String C_HAS_BLCK_SRT_WEEK = "cHasBlckSrtWeek";
	public static final String D_PREV_PROV_PH = "dPrevProvPh";

	/**
	 * C_HAS_MULTI_FUND and C_HAS_SINGLE_FUND are separate flags with separate labels; this class
	 * does not enforce that only one of them is set.
	 */
	public static final String C_HAS_MULTI_FUND = "cHasMultiFund";
	public static final String C_HAS_QDIAC	= "cHasQDIAC";
	public static final String D_INV_OBJ	= "dInvObjC";
	public static final String D_NO_QDIA_REDFEEC =	"dNoQDIARedFeeC";
	public static final String C_HAS_SINGLE_FUND ="cHasSinglFund";
	public static final String TABLE_MULTI_FUND ="tMULT" ;
	public static final String TABLE_LAST_DAY ="tLstDay" ;
	public static final String TABLE_ADD_RESTR ="tARes" ;

	/**
	 * None of the keys from here through CREDITS_REVISED_CHARGE is put in either map. The one
	 * exception is CHANGE_NOTICE_DATE, whose value is shared with D_CHANGE_EFFECT_DATE. The "cis…"
	 * values mix cases, so they must be matched exactly.
	 */
	public final static String IS_WITHDRAWALS_ALLOWED = "cisWithdrawalsAllowed";
	public final static String IS_BLACKOUT_STARTDATE_IS_WEEK_TYPE = "cisBlackOutStartDateisWeekType";
	public final static String IS_PBA_ALLOWED = "cisPBAAllowedd";
	public final static String IS_30DAYS_NOTMET = "cis30DaysNotMet";
	public final static String IS_ADDITIONALLY_RESTRICTED = "cisAdditionallyRestricted";
	public final static String IS_STREET_ADDRESS2_PROVIDED = "cisStreetAddress2Provided";
	public final static String IS_COVERSION_DIO_QDIA_OR_PPT = "cconversionDIOorQDIAorPPT";

	public final static String POLICIES_AND_DIO_INVST_OBJ = "dpoliciesAndDIOInvstObj";
	public final static String BLACKOUT_PERIOD_STARTDATE = "dblackoutPeriodStartDate";
	public final static String BLACKOUT_PERIOD_ENDDATE = "dblackoutPeriodEndDate";
	public final static String BLACKOUT_PERIOD_CUSTOM_TEXT = "dblackoutPeriodCustomText";
	public final static String BLACKOUT_30DAY_NOTICE_NOT_MET_REASON = "dblackout30DayNoticeNotMetReason";
	public final static String PREVIOUS_PLANPROVIDER = "dpreviousPlanProvider";
	public final static String PREVIOUS_PLANPROVIDER_PHONENUMBER = "dpreviousPlanProviderPhoneNumber";
	/**
	 * The four fund-mapping values are all lowercase with no prefix. Any lookup by these strings
	 * must use that exact spelling, since String equality is case-sensitive.
	 */
	public final static String MULTIPLE_FUND_MAPPING_PREVIOUS_CARRIER_FUNDCODE = "previouscarrierfundcode";
	public final static String MULTIPLE_FUND_MAPPING_PREVIOUS_CARRIER_FUNDNAME = "previouscarrierfundname";
	public final static String MULTIPLE_FUND_MAPPINGJOHN_HANCOCK_FUNDCODE ="johnhancockfundcode";
	public final static String MULTIPLE_FUND_MAPPINGJOHN_HANCOCK_FUNDNAME = "johnhancockfundname";
	public final static String SPONSOR_LONG_NAME = "dsponsorlongName";
	/**
	 * CHANGE_NOTICE_DATE and D_CHANGE_EFFECT_DATE both hold "dChgDate". They name one field and
	 * share one label, "Effective date of the change".
	 */
	public final static String CHANGE_NOTICE_DATE = "dChgDate";

	public final static String ADMINISTRATIVE_SERVICES_CURRENT_CHARGE = "dadministrativeServicesCurrentCharge";
	public final static String ADMINISTRATIVE_SERVICES_REVISED_CHARGE = "dadministrativeServicesRevisedCharge";
	public final static String CREDITS_CURRENT_CHARGE = "dcreditsCurrentCharge";
	public final static String CREDITS_REVISED_CHARGE = "dcreditsRevisedCharge";
	public final static String D_CHANGE_EFFECT_DATE = "dChgDate";
	/**
	 * The three fee keys have no "t" prefix, yet they are labelled in condMergeFieldDesc next to
	 * TABLE_FEE.
	 */
	public final static String T_ND_FEE_DESC = "ndfeedesc";
	public final static String T_ND_FEE_CURRENT = "ndfeecurrent";
	public final static String T_ND_FEE_REVISED = "ndfeenew";
	/**
	 * TABLE_FEE is the one-character string "t". As a map key it matches only that exact string,
	 * not the many longer keys that start with "t".
	 */
	public final static String TABLE_FEE="t";
	/**
	 * C_HAS_ADHOC and C_NOT_ADHOC are distinct keys with opposite labels; this class does nothing
	 * to keep their values consistent.
	 */
	public final static String C_HAS_ADHOC = "cHasAdHoc";
	public final static String C_NOT_ADHOC = "cNOTAdHoc";


	/**
	 * Maps a merge-field key to its display label. The reference is final, but the HashMap itself
	 * is mutable and unsynchronized, so other code can add or replace entries. The entries put
	 * during class initialization are visible to every thread that later uses the class.
	 */
	public static final Map<String, String> dynMergeFieldDesc = new HashMap<String, String>();
	/**
	 * Holds labels for most "c" flags and for several table and fee keys; keys missing from it
	 * return null from get.
	 */
	public static final Map<String, String> condMergeFieldDesc = new HashMap<String, String>();

	static{
		// Fills dynMergeFieldDesc. HashMap.put replaces the value of a key that is already
		// present, so a key put more than once keeps the label from its last put.
		dynMergeFieldDesc.put(PLAN_NAME_CAP, "Plan Name");
		dynMergeFieldDesc.put(PLAN_NAME_MERGE_FIELD, "Plan Name");
		dynMergeFieldDesc.put(PLAN_BEGIN_DATE, "Plan Year End Date");
		dynMergeFieldDesc.put(EE_DEF_MAX_PERC, "Maximum Employee Deferral - Percent or Dollar (SEND)");
		dynMergeFieldDesc.put(ROTH_DEF_MAX, "Roth Maximum Deferral - percent or dollar");
		// This "c" key is labelled here rather than in condMergeFieldDesc, so a caller that picks
		// the map by key prefix would not find it.
		dynMergeFieldDesc.put(C_HAS_DEF_MAX_NOT_IRS_MAX_ONLY, "Dollar Maximum Employee Deferral is not equal to IRSAmount");
		dynMergeFieldDesc.put(D_IRS_AMT, "IRS limit amount");
		dynMergeFieldDesc.put(D_IRS_YEAR, "IRS limit amount year");
		dynMergeFieldDesc.put(DEF_FREQ, "Frequency with which participant can change their salary deferral");
		dynMergeFieldDesc.put(D_CATCHUP_LIMIT_AMT, "Catch-up contribution limit amount imposed by law");
		dynMergeFieldDesc.put(D_CATCHUP_LIMIT_YEAR, "Year of Catch up limit amount imposed by law");
		dynMergeFieldDesc.put(SPD_REF, "SPD reference for Employee Contributions (Custom text)");
		dynMergeFieldDesc.put(D_AUTOENROL_MIN_SWEEP, "Automatic enrollment minimum contribution sweep");
		dynMergeFieldDesc.put(D_AUTOHIRE_AFTERDATE, "Hire date after automatic enrollment provision starts");
		dynMergeFieldDesc.put(D_AUTO_ENROL_CUST_TXT, "Custom Text when automatic enrollment feature applies to employees");
		dynMergeFieldDesc.put(AUTO_CONTR_STARTDATE, "Effective date of Plan's auto contribution feature");
		dynMergeFieldDesc.put(DEFAULT_DEF_PERC, "Initial default deferral percentage for automatic enrollment");
		dynMergeFieldDesc.put(D_DEF_CONTR_BEGIN, "First plan entry day");
		dynMergeFieldDesc.put(D_SUP_SCRPT, "First plan entry day superscript");
		dynMergeFieldDesc.put(DEFER_CONTRIB_FREQ, "Employee deferral plan entry frequency");
		dynMergeFieldDesc.put(ACI_MONTH_DAY, "Month / Day of Automatic Contribution Increase (SEND)");
		dynMergeFieldDesc.put(ACI_PERC, "Default Annual Increase (SEND)");
		dynMergeFieldDesc.put(ACI_MAX_PERC, "Default Annual Increase Maximum (SEND)");
		dynMergeFieldDesc.put(D_E_WITHDR, "SH Auto or EACA or QACA withdrawal provision date options (SEND)");
		dynMergeFieldDesc.put(D_SH_MAT_EE_TYPE, "Employee type - eligible or non-highly compensated (SH Match)");
		dynMergeFieldDesc.put(SHMATCH, "Match for the initial employee contirbution (SH Match)");
		dynMergeFieldDesc.put(D_SH_MAT_FIRST_DEF, "Initial employee contirbution (SH Match)");
		dynMergeFieldDesc.put(SH_MAT_NEXT_DEF, "Match for the additional employee contirbution (SH Match)");
		// Pairing to keep in mind: "dSHNextDef" (SH_MAT_NEXT_DEFMATCH) is labelled as the
		// additional employee contribution, while "dSHMatNextDef" (SH_MAT_NEXT_DEF) is labelled as
		// the match for it.
		dynMergeFieldDesc.put(SH_MAT_NEXT_DEFMATCH, "Additional employee contirbution (SH)");
		dynMergeFieldDesc.put(D_SH_ROTH_CUP, "Roth Catch Up Maximum deferral text percent or dollar");
		dynMergeFieldDesc.put(SH_MAT_OTHER_PLAN, "Other plan name (SH Match)");
		dynMergeFieldDesc.put(SH_NON_ELECT, "Employee contirbution (SH Non-elect)");
		dynMergeFieldDesc.put(D_SH_NONELECT_EETYPE, "Employee type - eligible or non-highly compensated (SH Non-elective)");
		dynMergeFieldDesc.put(SH_NON_ELECT_OTHERPLAN, "Other plan name (SH Non-elective)");
		// SH_NON_ELECT, D_SH_NONELECT_EETYPE and SH_NON_ELECT_OTHERPLAN are put again here with
		// the same text. The same happens later for D_Q_MAT_DEF and D_DFI_FUND, so each still ends
		// with one entry and an unchanged label.
		dynMergeFieldDesc.put(SH_NON_ELECT,"Employee contirbution (SH Non-elect)");
		dynMergeFieldDesc.put(D_SH_NONELECT_EETYPE,"Employee type - eligible or non-highly compensated (SH Non-elective)");
		dynMergeFieldDesc.put(SH_NON_ELECT_OTHERPLAN,"Other plan name (SH Non-elective)");
		dynMergeFieldDesc.put(D_DATE_FVEST_NON_EL,"Fully-vested qualified non-elective contribution option - date");
		dynMergeFieldDesc.put(D_FVEST_NON_EL_PERC,"Fully-vested qualified non-elective contribution - percent");
		dynMergeFieldDesc.put(Q_MAT_EE_TYPE,"Employee type - eligible or non-highly compensated (QACA Match)");
		dynMergeFieldDesc.put(Q_MAT,"QACA percentage match for the initial contributions (Match)");
		dynMergeFieldDesc.put(D_Q_MAT_DEF,"Initial Employee contribution (QACA Match)");
		dynMergeFieldDesc.put(Q_PLUSMATCH,"QACA match to the Plus contribution");
		dynMergeFieldDesc.put(D_Q_MAT_DEF,"Initial Employee contribution (QACA Match)");
		dynMergeFieldDesc.put(Q_PLUS_DEFEND_RANGE,"Employee QACA additional matching contribution end range");
		dynMergeFieldDesc.put(D_Q_ROTH_CUP,"Roth Catch Up Maximum deferral text");
		dynMergeFieldDesc.put(Q_MAT_OTHER_PLAN,"Other plan name (QACA Match)");
		dynMergeFieldDesc.put(Q_NONELECT_DEF,"Employer Contribution (QACA Non-elective)");
		dynMergeFieldDesc.put(Q_NONELECT_EMP_TYPE,"Employee type - eligible or non-highly compensated (QACA Non-elective)");
		dynMergeFieldDesc.put(D_Q_NONELECT_OTHERPLAN,"Other plan name (QACA Non-elective)");
		dynMergeFieldDesc.put(D_Q_SH_SPDREF,"Additional employer contributions SPD reference");
		// D_Q_SH_SPDREF and E_SPD_REF are different keys with the same label, so a reverse search
		// by label finds two keys.
		dynMergeFieldDesc.put(E_SPD_REF,"Additional employer contributions SPD reference");
		dynMergeFieldDesc.put(D_MATCH_ELECTIVE,"QACA Match or non-elective text");
		dynMergeFieldDesc.put(D_Q_VES_LESS1,"QACA vested percent when \"Less than one year\"");
		dynMergeFieldDesc.put(D_Q_VES1AND2,"QACA vested percent when \"Greater than one but less than two years\"");
		dynMergeFieldDesc.put(D_MAX_LOAN_AMT,"Maximum Loan Amount");
		dynMergeFieldDesc.put(D_MAX_LOAN_PERCOFBAL,"Maximum loan percentage");
		dynMergeFieldDesc.put(D_HARSH_RESTRICT,"Contribution restriction period for hardship withdrawal");
		// C_HAS_HAR_D0 and C_NOT_HAR_D0 get their labels here, next to the "d" hardship key, and
		// not in the conditional map.
		dynMergeFieldDesc.put(C_HAS_HAR_D0, "Contribution restriction period for hardship withdrawal for 0");
		dynMergeFieldDesc.put(C_NOT_HAR_D0, "Contribution restriction period for hardship withdrawal not for 0");
		dynMergeFieldDesc.put(D_DFI_FUND,"Plan Default Investment Option (DIO) name or Target Date family name");
		dynMergeFieldDesc.put(D_INV_OBJECTIVE,"DIO Investment Objectives and Policies");
		dynMergeFieldDesc.put(D_DFI_FUND,"Plan Default Investment Option (DIO) name or Target Date family name");
		dynMergeFieldDesc.put(D_NO_QDIA_REDFEE,"QDIA redemption period");
		dynMergeFieldDesc.put(D_JH_URL,"John Hancock website URL");
		dynMergeFieldDesc.put(CONTRACT_ID_MERGE_FIELD,"Contract number");
		dynMergeFieldDesc.put(ENROLLMENT_ACCESS_NUMBER,"Enrollment Access Number (EAN)");
		dynMergeFieldDesc.put(PRIM_CONT,"Primary contact for the plan");
		dynMergeFieldDesc.put(PRIM_CONT_ADDR,"Mailing address for the contract");
		dynMergeFieldDesc.put(PRIM_CONT_PHONE,"Primary contact phone");
		dynMergeFieldDesc.put(PRIM_CONT_EMAIL,"Primary contact's email address");
		// The three vesting table keys and TABLE_TARGET_DATE are labelled in this map, unlike the
		// other table keys, which go in condMergeFieldDesc.
		dynMergeFieldDesc.put(TABLE_QACA_VESTING,"Employer Money Type (QACA)");
		dynMergeFieldDesc.put(TABLE_SH_VESTING,"Employer Money Type (SH)");
		dynMergeFieldDesc.put(TABLE_EACA_VESTING,"Employer Money Type (EACA)");
		dynMergeFieldDesc.put(TABLE_TARGET_DATE,"Target Date Fund name");
		dynMergeFieldDesc.put(D_PREV_PROV,"Previous Provider Name");
		dynMergeFieldDesc.put(D_JHA_PARTICT_WEBSITE,"Date when Access to John Hancock’s participant website starts");
		dynMergeFieldDesc.put(D_PREV_PROV_END,"Date when access to participants accounts at previous provider ends");
		dynMergeFieldDesc.put(D_FIRST_PAYROLL_CONTR,"Date of the first ongoing payroll contributions sent to John Hancock");
		dynMergeFieldDesc.put(D_BLACKOUT_START,"Blackout start date (date or 'week of')");
		dynMergeFieldDesc.put(D_BLACKOUT_END,"Blackout end date (date or 'week of')");
		dynMergeFieldDesc.put(D_BLACKOUT_START_TXT,"Blackout start date (date or 'week of') TXT");
		dynMergeFieldDesc.put(D_BLACKOUT_END_TXT,"Blackout end date (date or 'week of') TXT");
		// The key is written as a literal, but it equals D_ADD_RESTR, so code using that constant
		// reaches this entry.
		dynMergeFieldDesc.put("dAddRestr","Additional restriction(s)");
		dynMergeFieldDesc.put(D_PREV_PROV_PH,"Previous Provider Phone");

		dynMergeFieldDesc.put(D_NO_QDIA_REDFEEC,"QDIA redemption fee not applicable days");
		dynMergeFieldDesc.put(D_INV_OBJ,"DIO Investment Objectives and Policies");
		// This put also serves CHANGE_NOTICE_DATE, because both constants hold "dChgDate".
		dynMergeFieldDesc.put(D_CHANGE_EFFECT_DATE,"Effective date of the change");
		// "dNoticeDate" has no constant in this class, so any lookup must spell the literal
		// exactly.
		dynMergeFieldDesc.put("dNoticeDate","Effective date of the change");
	}

	static{
		// Fills condMergeFieldDesc. Because both static blocks finish during class initialization,
		// neither map can be observed half-filled by code outside the class.
		condMergeFieldDesc.put(HAS_SH_OR_AUTO, "Safe Harbour or AUTO");
		condMergeFieldDesc.put(HAS_ACA,"ACA");
		condMergeFieldDesc.put(HAS_AUTO, "Auto Notice or Auto with QDIA on the CSF page");
		condMergeFieldDesc.put(HAS_SHAUTO, "Safe Harbour Notice or Safe Harbour with QDIA on the CSF page");
		condMergeFieldDesc.put(HAS_QACA_OR_SH_OR_EACAEC, "QACA_OR_SH_OR_EACAEC");
		condMergeFieldDesc.put(HAS_SH_OR_EACA_OR_QACA, "SH_OR_EACA_OR_QACA");
		condMergeFieldDesc.put(ALLOW_ROTH, "Plan allows for Roth deferrals");
		condMergeFieldDesc.put(HAS_CHANGE_DEF, "Participants may change their salary deferral election.");
		condMergeFieldDesc.put(ALLOW_CATCHUP, "Plan allows for Catch-up contributions");
		// The "{x}" in this label is stored as plain text; nothing in this class substitutes a
		// value for it.
		condMergeFieldDesc.put(HAS_AUTO_CONTRLESS, "contributing less than {x}% ");
		condMergeFieldDesc.put(HAS_AUTO_HIRED_AFTER, "automatic enrollment provision start date");
		condMergeFieldDesc.put(HAS_AUTO_OTHER, "'Other' custom option");
		condMergeFieldDesc.put(HAS_FREQ_NOT_IMMED, "Employee deferral plan entry frequency");
		condMergeFieldDesc.put(ALLOW_ACI, "Automatic contribution increase");
		condMergeFieldDesc.put(C_HAS_ACI_MTH_DAY, "Automatic contribution increase date");
		// Labels are stored verbatim, including any leading or trailing spaces, such as the one
		// ending this label and the one starting the single-fund label.
		condMergeFieldDesc.put(C_HAS_ACI_ANNIV, "Pay date following the anniversary date participant enetered the plan option ");
		condMergeFieldDesc.put(C_HAS_ACI_ANNIV_HIRE,"Pay date following the anniversary date participant was hired option");
		condMergeFieldDesc.put(HAS_SH_OR_E_OR_QWITHDR, "EACA withdrawal provision");
		condMergeFieldDesc.put(HAS_SH, "Safe Harbour or Safe Harbour with QDIA ");
		condMergeFieldDesc.put(HAS_SH_MATCH, "Plan has Safe Harbor Match");
		condMergeFieldDesc.put(HAS_SH_PLUS, "Safe Harbour additional matching contribution percentage");
		// Some labels, such as this one, repeat the constant's name in upper case instead of
		// giving a sentence. They are still ordinary strings.
		condMergeFieldDesc.put(HAS_SHROTH_OR_CATCHUP, "SH_ROTH_OR_CATCHUP");
		condMergeFieldDesc.put(HAS_SH_MATCH_OTHER_PLAN, "Safe Harbour contributions being made to another plan indicator");
		condMergeFieldDesc.put(HAS_SH_NON_ELECTGUAR, "SH is Non-Elect Guaranteed");
		condMergeFieldDesc.put(HAS_SH_NONELECT_OTHER_PLAN, "Safe Harbour non-elective contribution being made to another plan indicator");
		condMergeFieldDesc.put(HAS_SH_NON_ELECTFLEX, "Safe Harbour non-elective flexible");
		condMergeFieldDesc.put(C_HAS_FVEST_NON_EL, "fully-vested qualified non-elective contribution option ");
		condMergeFieldDesc.put(HAS_QACA,	"QACA");
		condMergeFieldDesc.put(HAS_Q_MATCH,	"QACA Safe Harbor Contributions provision Match");
		condMergeFieldDesc.put(HAS_QACA_PLUS, "QACA percentage match of the additional matching contributions percentage");
		condMergeFieldDesc.put(HAS_QACA_ROTH_OR_CATCHUP, "QACA_ROTH_OR_CATCHUP");
		condMergeFieldDesc.put(HAS_QACA_MATCH_OTHER_PLAN, "QACA Match contribution being made to another plan indicator ");
		condMergeFieldDesc.put(HAS_QACA_NON_ELECT, "QACA Safe Harbor Contributions provision Non-Elective");
		condMergeFieldDesc.put(HAS_QACA_NONELECT_OTHERPLAN, "QACA non-elective contribution being made to another plan indicator");
		condMergeFieldDesc.put(HAS_SH_OR_QACA_ADDEC, "SH_OR_QACA_ADD_EC");
		condMergeFieldDesc.put(HAS_EACAEC, "EACAEC");
		condMergeFieldDesc.put(HAS_SHORQ_100_NOTADDEC, "SH_OR_Q100_NOT_ADD_EC");
		condMergeFieldDesc.put(NOT_QACA_100_VEST, "NOT_QACA_100_VEST");
		condMergeFieldDesc.put(HAS_SH_ADD_EC, "SH_ADD_EC");
		condMergeFieldDesc.put(HAS_QACA_ADD_EC, "QACA_ADD_EC");
		condMergeFieldDesc.put(HAS_VEST, "Vesting");
		condMergeFieldDesc.put(ALLOW_WITHDR, "ALLOW_WITHDR");
		condMergeFieldDesc.put(ALLOW_ROLLOVER, "Allow Rollover");
		condMergeFieldDesc.put(ALLOW_IN_SERVICE, "Allow InService Withdrawal");
		condMergeFieldDesc.put(ALLOW_LOAN, "Allow Loans");
		condMergeFieldDesc.put(ALLOW_HARD_WITHDR, "Allow Hardship Withdrawal");
		condMergeFieldDesc.put(HAS_QDIA, "DIO a Qualified Default Investment Alternative");
		condMergeFieldDesc.put(C_DIO_NOT_TDF, "DIO_NOT_TDF");
		condMergeFieldDesc.put(HAS_TARGET_RISK, "DIO-Tarket Risk fund");
		condMergeFieldDesc.put(HAS_TARGET_DATE, "DIO-Tarket Date fund");
		condMergeFieldDesc.put(HAS_PLAN_PHONE, "Plan Administrator phone");
		condMergeFieldDesc.put(HAS_EACA, "EACA is on Auto tab");
		condMergeFieldDesc.put(HAS_QACA_100_VEST, "QACA vesting option 100%");
		condMergeFieldDesc.put(HAS_QDIA_ONLY, "QDIA only on the CSF page");
		condMergeFieldDesc.put(HAS_SH_ROTH, "SH match applies to Roth contributions indicator");
		condMergeFieldDesc.put(HAS_SH_CATCHUP, "SH match applies to Catch Up contributions indicator");
		condMergeFieldDesc.put(HAS_QACA_ROTH, "QACA match applies to Roth contributions indicator");
		condMergeFieldDesc.put(HAS_QACA_CATCHUP, "QACA match applies to Catch Up contributions indicator");



		condMergeFieldDesc.put(CHAS_ADD_RESTR,"Plan has additional restrictions indicator");
		condMergeFieldDesc.put(C_HAS_PBAC,"PBAC");
		condMergeFieldDesc.put(C_HAS_LESS_THAN_30,"LESS_THAN_30");
		condMergeFieldDesc.put(C_HAS_BLCK_SRT_WEEK,"Start date Week of indicator");

		// PLANCHANGE_NOTICES

		condMergeFieldDesc.put(C_HAS_MULTI_FUND,"MULTI_FUND");
		// C_HAS_QDIAC has the same label as HAS_QDIA, though the keys ("cHasQDIAC" and "cHasQDIA")
		// differ.
		condMergeFieldDesc.put(C_HAS_QDIAC,"DIO a Qualified Default Investment Alternative");
		condMergeFieldDesc.put(C_HAS_SINGLE_FUND,	" Single fund mapping indicator");

		// Table keys registered in the conditional map; lookups for them must use this map, not
		// dynMergeFieldDesc.
		condMergeFieldDesc.put(TABLE_MULTI_FUND ,"Table Multi Fund");
		condMergeFieldDesc.put(TABLE_LAST_DAY ,"Table Last Day");
		condMergeFieldDesc.put(TABLE_ADD_RESTR ,"Table Add Restr");

		// Administrative Change notice
        condMergeFieldDesc.put(T_ND_FEE_DESC,"Table ND FEE DESC");
        // The fee keys are put next to TABLE_FEE, so every key that has a label in this group is
        // found in condMergeFieldDesc.
        condMergeFieldDesc.put(T_ND_FEE_CURRENT,"Table ND FEE CURRENT");
        condMergeFieldDesc.put(T_ND_FEE_REVISED,"Table ND FEE REVISED");
		condMergeFieldDesc.put(TABLE_FEE,"Administrative Change notice Table Fee");
		// The two mailing-type flags close the block; each gets its own label and neither is
		// derived from the other.
		condMergeFieldDesc.put(C_HAS_ADHOC,"Notice Mailing type  is Ad-Hoc");
		condMergeFieldDesc.put(C_NOT_ADHOC,"Notice Mailing type is not Ad-Hoc");
	}

}
