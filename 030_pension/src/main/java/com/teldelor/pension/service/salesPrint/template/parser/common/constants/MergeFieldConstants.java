/*
 * Declares a constant-only interface holding hundreds of String fields and four numeric fields.
 * Each String value is a key naming a merge field, flag, table, heading or section. There are no
 * methods, no state and no required call order; a class reaches the values either by implementing
 * the interface or by naming them through it. Every interface field is implicitly public, static
 * and final, so the mixed modifier spellings used below all declare the same kind of field. Each
 * value is a compile-time constant, so the compiler copies it into every class that uses it, and a
 * changed value only takes effect in classes that are recompiled.
 */
package com.teldelor.pension.service.salesPrint.template.parser.common.constants;

/**
 * Merge field names and related constant values used when filling templates.
 */
public interface MergeFieldConstants {

	/**
	 * The three version values are short codes made of G plus two digits, not copies of the field
	 * names, so a version read from data must equal "G01", "G02" or "G03" exactly. String.equals
	 * is case-sensitive, so "g01" matches none of them. GIFL_V_G03 and GIFL_VERSION_THREE,
	 * declared much later, are separate keys holding their own names, and neither equals
	 * GIFL_VERSION_3.
	 */
	static final String GIFL_VERSION_1 = "G01";
	static final String GIFL_VERSION_2 = "G02";
	static final String GIFL_VERSION_3 = "G03";
	/**
	 * USNY and USNY1 are distinct keys, and the shorter value is a prefix of the longer, so a
	 * startsWith test on USNY would also accept "USNY1". The two-letter US key declared later is a
	 * prefix of both, and NY is the ending of USNY; only exact equals keeps all four apart.
	 */
	static final String USNY = "USNY";
	static final String NAME = "NAME";
	static final String DSR = "DSR";
	static final String USNY1 = "USNY1";
	/**
	 * YES and NO hold single letters, while YES_Text holds the word "Yes". A flag stored as "Y"
	 * does not equal YES_Text, and a flag stored as "Yes" does not equal YES. Writing
	 * YES.equals(value) with the constant first returns false for a null value, whereas
	 * value.equals(YES) throws NullPointerException when value is null.
	 */
	static final String YES = "Y";
	/**
	 * AC6 is a plain three-character key. The same letters end several longer keys declared later,
	 * namely PINPOIN_SIG_BAC_TABLE1_FLAG_FOR_TYPE_AC6, BAC_TABL_AC6_FLAG, SIG_BAC_AC6_FLAG and
	 * SIG_ROOT_BAC_AC6_FLAG, so an endsWith or contains test on "AC6" would match all of those as
	 * well as this key.
	 */
	static final String AC6 = "AC6";
	static final String YES_Text = "Yes";
	static final String NO = "N";
	static final String DATE = "DATE";
	static final String CLIENT = "CLIENT";
	static final String PRESBY = "PRESBY";
	static final String PROPNO = "PROPNO";
	static final String RA457 = "RA457";
	/**
	 * SUFFIX_457 is a fragment, not a full key: its value begins with a hyphen, and the hyphen is
	 * part of the stored text, so concatenating "ABC" with it yields "ABC-457", not "ABC457".
	 * SUFFIX_TC further down has the same hyphen-led shape and holds "-TC". RA457 and IS_RA457 are
	 * ordinary keys with no hyphen.
	 */
	static final String SUFFIX_457 = "-457";

	/**
	 * QDIAGEN and QDIADIO share the stem QDIA, which also begins QDIA_TABLE, QDIA_CHECKBOX,
	 * QDIA_NOTE, QDIA_NOTE_TABLE and QDIA_TXT1 declared later. A prefix test on "QDIA" would
	 * therefore match every one of them, so only exact equals comparisons tell these keys apart.
	 */
	static final String QDIAGEN = "QDIAGEN";
	static final String QDIADIO = "QDIADIO";

	static final String ABCFY = "ABCFY";
	static final String ABCRN = "ABCRN";
	static final String CMDEPF = "CMDEPF";
	static final String DBCHDG = "DBCHDG";
	/**
	 * DOUBLE_ZERO is the only double in the interface and sits among String keys. Under == on
	 * doubles, 0.0 == -0.0 is true, but Double.compare(0.0, -0.0) returns a positive number and
	 * Double.valueOf(0.0).equals(-0.0) is false, so testing an amount against DOUBLE_ZERO gives
	 * different answers depending on the comparison a caller picks. A NaN amount compares unequal
	 * to it under all three forms.
	 */
	static final double DOUBLE_ZERO = 0d;
	static final String ABCHDG = "ABCHDG";
	/**
	 * RKF1, RKF2 and RKF3 are numbered forms of one stem, and their numbering starts at 1. By
	 * contrast, the ZERO_STR to FOUR_STR digit strings and the DCROW0 to DCROW7 row keys declared
	 * later start at 0.
	 */
	static final String RKF1 = "RKF1";
	static final String RKF2 = "RKF2";
	static final String RKF3 = "RKF3";

	/**
	 * LOANHDR with LOANRK and PBAHDR with PBAINFO1 follow the HDR-then-INFO naming seen elsewhere
	 * in the interface. PBAINFO1 is a different key from PBAINFO and PBAINFO2, which are declared
	 * further down, and from PBA_1, whose value is "PBA1" with no underscore.
	 */
	static final String LOANHDR = "LOANHDR";
	static final String LOANRK = "LOANRK";
	static final String PBAHDR = "PBAHDR";
	static final String PBAINFO1 = "PBAINFO1";

	/**
	 * SRF_HEAD and SRF_EAC_TEXT use underscores in their values, while SRF, SRFTEXT, SRFVAL,
	 * SRFFEETEXT, SRFFEEVAL and SRF_TXT further down each spell the same letters another way.
	 * Every spelling is a separate key, so a template has to use exactly the form a given constant
	 * holds.
	 */
	static final String SRF_HEAD = "SRF_HEAD";
	static final String SRF_EAC_TEXT = "SRF_EAC_TEXT";
	static final String BAAC_HEAD = "BAAC_HEAD";

	/**
	 * TPALSU and TPALSU1 are joined later by TPALSU2 and TPALSU3, which gives four keys from one
	 * stem. The bare stem comes first and the numbered forms run from 1, and the bare value is a
	 * prefix of all three numbered ones.
	 */
	static final String TPALSU = "TPALSU";
	static final String TPALSU1 = "TPALSU1";

	/**
	 * MVEHDR and MVEINFO have no underscore. The later MARKET_VALUE_EQUALIZER_HDNG and MVE_HDNG
	 * both hold "MVE_HDNG", and MARKET_VALUE_EQUALIZER_INFO and MVE_INFO both hold "MVE_INFO".
	 * That leaves two different header keys and two different info keys built on the same three
	 * letters.
	 */
	static final String MVEHDR = "MVEHDR";
	static final String MVEINFO = "MVEINFO";

	/**
	 * The column keys are lower case ("col1" to "col3"), unlike most values here. String.equals
	 * and HashMap lookups are case-sensitive, so "COL1" or "Col1" would not match them.
	 */
	static final String COLUMN_1 = "col1";
	static final String COLUMN_2 = "col2";
	static final String COLUMN_3 = "col3";

	/**
	 * ISPR and NOT_PR, and IS_457_INV_INFO and NON_457_INV_INFO, are pairs with opposite prefixes.
	 * Each member of a pair is an independent string, so nothing in the values ties one to the
	 * other or makes one the negation of the other. FOR_SVF stands alone.
	 */
	static final String FOR_SVF = "FOR_SVF";
	static final String ISPR = "ISPR";
	static final String NOT_PR = "NOT_PR";
	static final String IS_457_INV_INFO = "IS_457_INV_INFO";
	static final String NON_457_INV_INFO = "NON_457_INV_INFO";
	/**
	 * II_JIC_TEXT_1 and II_JIC_TEXT_2 are continued much later by II_JIC_TEXT_3_PINPOINT through
	 * II_JIC_TEXT_6_PINPOINT. Numbers 3 to 6 carry an extra "_PINPOINT" ending in their values, so
	 * a key built as "II_JIC_TEXT_" plus a digit equals a declared constant only for 1 and 2.
	 */
	static final String II_JIC_TEXT_1 = "II_JIC_TEXT_1";
	static final String II_JIC_TEXT_2 = "II_JIC_TEXT_2";
	static final String IS_457_IND = "IS_457_IND";
	
	/**
	 * ASSUMPTION_HEADER holds "HEADER", the same value as the HEADER constant declared further
	 * down, so equals treats the two names as one key. ASSUMPTION_HEADER1 to ASSUMPTION_HEADER3
	 * drop the ASSUMPTION part in the same way and hold "HEADER1" to "HEADER3".
	 */
	static final String ASSUMPTION_HEADER = "HEADER";
	static final String ASSUMPTION_HEADER1 = "HEADER1";
	static final String ASSUMPTION_HEADER2 = "HEADER2";
	static final String ASSUMPTION_HEADER3 = "HEADER3";
	/**
	 * PRTC, ANNDEP and AVGRDEP each have a _JH twin below. Several recur later with PINPOINT in
	 * the name, such as PINPOINT_PRTC, RKA_PRTC_PINPOINT and RKA_AVGRDEP_PINPOINT. Every variant
	 * is its own string, so adding a key to one family does not add it to the others.
	 */
	static final String PRTC = "PRTC";
	static final String ANNDEP = "ANNDEP";
	static final String AVGRDEP = "AVGRDEP";

	static final String PRTC_JH = "PRTC_JH";
	static final String ANNDEP_JH = "ANNDEP_JH";
	static final String AVGRDEP_JH = "AVGRDEP_JH";
	/**
	 * EXTDEP, INTTRF and AVGTRF mirror the three keys above, with their _JH twins declared right
	 * after them. Together the two blocks give six base keys and six _JH keys, and each base value
	 * is a prefix of its _JH twin.
	 */
	static final String EXTDEP = "EXTDEP";
	static final String INTTRF = "INTTRF";
	static final String AVGTRF = "AVGTRF";
	static final String EXTDEP_JH = "EXTDEP_JH";
	static final String INTTRF_JH = "INTTRF_JH";
	static final String AVGTRF_JH = "AVGTRF_JH";

	/**
	 * Both values here are abbreviations that differ from the field names: AVERAGE_EXPENSE_RATIO
	 * holds "AER" and GIFL_CAT holds "GW". "AER" also begins AER_NOTE, AER_A and AER_TXT declared
	 * later, while AVERAGE_EXP_RATIO is a separate constant that holds its own name.
	 */
	static final String AVERAGE_EXPENSE_RATIO = "AER";
	static final String GIFL_CAT = "GW";

	/**
	 * CLW2 is declared before CLW1. Declaration order has no effect on the values of interface
	 * constants or on how they are looked up.
	 */
	static final String CLW2 = "CLW2";
	static final String CLW1 = "CLW1";

	/**
	 * BASECL and BASECL_JH form one more base/_JH pair, and the base value is a prefix of the _JH
	 * value.
	 */
	static final String BASECL = "BASECL";
	static final String BASECL_JH = "BASECL_JH";

	/**
	 * The participant fee name and charges keys are lower camel case ("assertName",
	 * "assertCharges"), while the keys after them are upper case. PARTICIPANT_FEE_SUM holds
	 * "PFD_SUM", which is the value of PARTICIPANT_FEE_D plus "_SUM". SERVICE_FEE_ASSEST_SUM
	 * ("SFC_SUM") and THIRD_PART_ADMIN_SUM ("TPAD_SUM") use the same stem-plus-_SUM shape.
	 */
	static final String PARTICIPANT_FEE_NAME = "assertName";
	static final String PARTICIPANT_FEE_CHARGES = "assertCharges";
	static final String PARTICIPANT_FEE_D = "PFD";
	static final String PARTICIPANT_FEE_SUM = "PFD_SUM";

	static final String SERVICE_FEE_ASSEST_SUM = "SFC_SUM";

	static final String THIRD_PART_ADMIN_SUM = "TPAD_SUM";
	/**
	 * THIRD_PART_ADMIN holds "TPAD", the same value as the TPAD constant declared further down, so
	 * the two names are interchangeable under equals.
	 */
	static final String THIRD_PART_ADMIN = "TPAD";
	
	/**
	 * C_GIFLHDR ends in HDR, while the later CF_GIFLHD and GIFLHD end in HD. These are three
	 * unrelated strings that happen to share letters.
	 */
	static final String C_GIFL = "C_GIFL";
	static final String C_GIFLHDR = "C_GIFLHDR";

	/**
	 * BASE_ASSET_CHARGE_2 holds lower-case "bac2", whereas BAC2 further down holds upper-case
	 * "BAC2". Under case-sensitive comparison these are two different keys, even though
	 * "bac2".equalsIgnoreCase("BAC2") is true.
	 */
	static final String BASE_ASSET_CHARGE_2 = "bac2";

	static final String PARTICIPANT_FEE_CHRG = "PF_CHRG";

	/**
	 * ZERO_STR to FOUR_STR are single-digit strings, not numbers. "0".equals(0) is false because
	 * the argument is boxed to an Integer, and String.compareTo orders text, not quantity:
	 * "2".compareTo("10") is positive although 2 is less than 10. Integer.parseInt(TWO_STR) gives
	 * 2 when a number is needed.
	 */
	static final String ZERO_STR = "0";
	static final String ONE_STR = "1";
	static final String TWO_STR = "2";
	static final String THREE_STR = "3";
	static final String FOUR_STR = "4";

	static final String DBCINFO = "DBCINFO";

	/**
	 * CHARGES_AND_FEES_INFO_1 and CHARGES_AND_FEES_INFO_2 hold "CFINFO1" and "CFINFO2", the same
	 * values as the CFINFO1 and CFINFO2 constants further down. Either name therefore compares
	 * equal to the same key.
	 */
	static final String CHARGES_AND_FEES_INFO_1 = "CFINFO1";
	static final String CHARGES_AND_FEES_INFO_2 = "CFINFO2";

	/**
	 * PERSONAL_BROKERAGE_ACCOUNT holds "PBAINFO", equal to the later PBAINFO constant. That value
	 * is a prefix of PBAINFO1 and PBAINFO2, which matters only to code that matches keys by
	 * prefix.
	 */
	static final String PERSONAL_BROKERAGE_ACCOUNT = "PBAINFO";

	/**
	 * TOTAL_ANNUAL_ASSEST_CHARGES and SERVICE_FEE_ASSEST hold "TAC" and "SFC", the same values as
	 * the short-named TAC and SFC constants below. BASE_ANNUALIZED_ASSET_CHARGE holds "BAAC",
	 * which is a prefix of BAAC_HEAD, BAAC_TOC, BAAC_EAC, BAACTEXT, BAACVAL and BAACVAL_A.
	 */
	static final String TOTAL_ANNUAL_ASSEST_CHARGES = "TAC";
	static final String SERVICE_FEE_ASSEST = "SFC";
	static final String BASE_ANNUALIZED_ASSET_CHARGE = "BAAC";
	/**
	 * STANDARD_RECORDKEEPING_FEE holds "STD_REC_FEE", while STANDARD_REC_KEEPING_FEE, declared
	 * later, holds its own full name. The two constants have nearly identical names but different
	 * values, so picking the wrong one selects a different key.
	 */
	static final String STANDARD_RECORDKEEPING_FEE = "STD_REC_FEE";
	/**
	 * EAC, EXTF and ANNUAL_PARTICIPANT_FEE carry an explicit public modifier; in an interface the
	 * field is public either way, so the modifier changes nothing. ANNUAL_PARTICIPANT_FEE holds
	 * "ANN_PF", which begins ANN_PF_ACP declared near the end.
	 */
	public final static String EAC = "EAC";
	public final static String EXTF = "EXTF";
	public final static String ANNUAL_PARTICIPANT_FEE = "ANN_PF";

	/**
	 * The PF keys come in numbered pairs: PF1_ and PF2_ each have STD, RED1 and RED2 forms, which
	 * gives six keys. PFW_THR and PFW_THRESH are separate keys, although the first value is a
	 * prefix of the second. PF_R1, PF_R2 and PF_TABLE share only the "PF_" start.
	 */
	static final String PF_R1 = "PF_R1";
	static final String PF_TABLE = "PF_TABLE";
	static final String PF_R2 = "PF_R2";
	static final String PF1_STD = "PF1_STD";
	static final String PF2_STD = "PF2_STD";
	static final String PF1_RED1 = "PF1_RED1";
	static final String PF2_RED1 = "PF2_RED1";
	static final String PF1_RED2 = "PF1_RED2";
	static final String PF2_RED2 = "PF2_RED2";
	static final String PFW_THR = "PFW_THR";
	static final String PFW_THRESH = "PFW_THRESH";
	static final String PF_INC = "PF_INC";

	/**
	 * DC is a two-letter key and a prefix of every other value in this block and of many later
	 * ones, such as DCROW0, DCHDG1 and DCINFO_PIN. DC_1 and DC_2 hold "DC1" and "DC2", so DC_1 is
	 * equal to the DC1 constant declared later.
	 */
	static final String DCRED = "DCRED";
	static final String DCTBL1 = "DCTBL1";
	static final String DCTBL2 = "DCTBL2";
	static final String DCINFO = "DCINFO";
	static final String DC = "DC";
	static final String DC_1 = "DC1";
	static final String DC_2 = "DC2";

	static final String DCINFO1 = "DCINFO1";
	/**
	 * DC_ROW and DCROW, declared a few lines apart, both hold "DCROW", so they are two names for
	 * one key. "DCROW" is also a prefix of the numbered DCROW0 to DCROW7 keys declared later.
	 */
	static final String DC_ROW = "DCROW";

	static final String DCHDG1 = "DCHDG1";
	static final String DCHDG2 = "DCHDG2";
	static final String DCROW = "DCROW";

	/**
	 * These four values keep the trailing underscore that ends the field name, so the stored text
	 * itself ends in "_", and appending "1" to WITHDRAWAL_PROCESSING_FEE_ gives
	 * "WITHDRAWAL_PROCESSING_FEE_1". WITHDRAWAL_PROCESSING_FEE_ is a prefix of
	 * WITHDRAWAL_PROCESSING_FEE_LABEL_, and SYS_WD_PROCESSING_FEE_ is a prefix of
	 * SYS_WD_PROCESSING_FEE_LABEL_, so a startsWith test on a shorter value also matches its label
	 * form.
	 */
	static final String WITHDRAWAL_PROCESSING_FEE_LABEL_ = "WITHDRAWAL_PROCESSING_FEE_LABEL_";
	static final String SYS_WD_PROCESSING_FEE_LABEL_ = "SYS_WD_PROCESSING_FEE_LABEL_";	
	static final String WITHDRAWAL_PROCESSING_FEE_ = "WITHDRAWAL_PROCESSING_FEE_";
	static final String SYS_WD_PROCESSING_FEE_ = "SYS_WD_PROCESSING_FEE_";

	/**
	 * Unlike the block above, these field names end in an underscore but their values do not:
	 * CPS_LOWERBOUND_ holds "CPSX" and CPS_UPPERBOUND_ holds "CPSY". CPS_CHARGE_ holds "CPS", a
	 * prefix of both bound values, so only exact matching separates the charge key from its
	 * bounds. The CPB block that follows has the same X, Y and bare shape.
	 */
	static final String CPS_LOWERBOUND_ = "CPSX";
	static final String CPS_UPPERBOUND_ = "CPSY";
	static final String CPS_CHARGE_ = "CPS";

	static final String CPB_LOWERBOUND_ = "CPBX";
	static final String CPB_UPPERBOUND_ = "CPBY";
	static final String CPB_CHARGE_ = "CPB";
	/**
	 * MARKET_VALUE_EQUALIZER_HDNG and MARKET_VALUE_EQUALIZER_INFO hold the same values as the
	 * MVE_HDNG and MVE_INFO constants declared later, so each long name and short name refer to
	 * one key.
	 */
	static final String MARKET_VALUE_EQUALIZER_HDNG = "MVE_HDNG";
	static final String MARKET_VALUE_EQUALIZER_INFO = "MVE_INFO";
	/**
	 * CPB_TBL, CPB_ROW1 and CPB_ROW2 all begin with the "CPB" value held by CPB_CHARGE_, so a
	 * prefix test on "CPB" matches five keys here: CPB, CPBX, CPBY and these table keys.
	 */
	static final String CPB_TBL = "CPB_TBL";
	static final String CPB_ROW1 = "CPB_ROW1";
	static final String CPB_ROW2 = "CPB_ROW2";

	static final String ST1 = "ST1";

	static final String PBAINFO2 = "PBAINFO2";

	/**
	 * IPS_VAL and the later IPSVAL both hold "IPS_VAL", so the two names are equal keys.
	 * SIG_PIN_PRICE_IPS_VAL and IPS_VAL_FSW_PINPOINT are different strings that merely contain
	 * those letters.
	 */
	static final String GIO_INFO_PARA1 = "GIO_INFO_PARA1";
	static final String IPS_VAL = "IPS_VAL";

	/**
	 * PR is a two-letter key and a prefix of PRESBY, PROPNO, PRTC, PRTEXT1 and other values, so it
	 * can only be told apart from them by exact equality.
	 */
	static final String PR = "PR";
	static final String CMHDR = "CMHDR";
	static final String CMINFO = "CMINFO";
	static final String PCINFO = "PCINFO";

	/**
	 * Every value in this block begins with "DBCOM". In many of them the value shortens the field
	 * name: DBCOM_PS_COMP_TEXT holds "DBCOM_PS_COMP" with no text ending, DBCOM_PS_TEXT holds
	 * "DBCOM_PS_TXT", and the two ADDITIONAL_TEXT fields hold values ending in "_ADD_TXT".
	 * DBCOM_PS_QDIA_TEXT keeps the full "_TEXT" ending.
	 */
	static final String DBCOM = "DBCOM";
	static final String DBCOM_PROP_COMP = "DBCOM_PROP_COMP";
		
	static final String GREATER_THAN_99_PPTS = "GREATER_THAN_99_PPTS";
	/**
	 * DBCOM_DBPS_COMP and DBCOM_PS_COMP_TEXT differ only by the letters DB after the first
	 * underscore, and DBCOM_PROP_COMP is a third comparison key. A template must name the exact
	 * value, since none of these is derived from another.
	 */
	static final String DBCOM_DBPS_COMP = "DBCOM_DBPS_COMP";
	static final String DBCOM_PS_COMP_TEXT = "DBCOM_PS_COMP";
	
	static final String DBCOM_PS_TEXT = "DBCOM_PS_TXT";	
	static final String DBCOM_PS_ADDITIONAL_TEXT = "DBCOM_PS_ADD_TXT";
	
	static final String DBCOM_PS_QDIA_TEXT = "DBCOM_PS_QDIA_TEXT";

	/**
	 * DBCOM_RKA_ADDITIONAL_TEXT holds "DBCOM_RKA_ADD_TXT" and DBCOM_RKA_CLS1_TEXT holds
	 * "DBCOM_RKA_CLS1_TXT". The value, not the field name, is what a template contains, so
	 * searching templates for "_TEXT" will not find these keys.
	 */
	static final String DBCOM_RKA_ADDITIONAL_TEXT = "DBCOM_RKA_ADD_TXT";

	static final String DBCOM_RKA_CLS1_TEXT = "DBCOM_RKA_CLS1_TXT";

	static final String PCINFO1 = "PCINFO1";
	static final String CMP3 = "CMP3";

	/**
	 * FR is a prefix of FRNM, FRC and FRS_SECTION. The CLASS1_FR and CLASS1_FRNM keys declared
	 * later repeat FR and FRNM behind a CLASS1_ prefix.
	 */
	static final String FR = "FR";
	static final String FRNM = "FRNM";

	/**
	 * FIRST_BULLET holds "FIRST", while SECOND and THIRD hold their own names. The three ordinal
	 * keys are therefore "FIRST", "SECOND" and "THIRD", even though only the first field carries a
	 * _BULLET ending.
	 */
	static final String FIRST_BULLET = "FIRST";

	static final String SECOND = "SECOND";

	static final String THIRD = "THIRD";

	static final String GAF = "GAF";
	static final String GAHDG = "GAHDG";
	/**
	 * GA_ holds "GA_" with a trailing underscore, which is a prefix of GA_TOC, GA_3YR, GA_IO,
	 * GA_TEXT and other keys. It differs from GA, declared much later, which holds just "GA", and
	 * from GAF and GAHDG, which have no underscore.
	 */
	static final String GA_ = "GA_";
	static final String YR = "YR";
	static final String GIA_TOC = "GIA_TOC";
	/**
	 * Most contents keys here end in _TOC, but GIFL_TC ends in _TC, and TOC_JH_REP and TOC_IPS put
	 * TOC first. Several long field names hold short values, for example CONVERSION_OPTIONS_TOC
	 * holds "CO_TOC". MARKET_VALUE_EQUALIZER_TOC and FORCE_MAJEURE_TOC equal the MVE_TOC and
	 * FM_TOC constants declared later.
	 */
	static final String MARKET_VALUE_EQUALIZER_TOC = "MVE_TOC";
	static final String PAY_INTER = "PAY_INTER";
	static final String PAY_INTER_SUB = "PAY_INTER_SUB";
	static final String GA_TOC = "GA_TOC";
	static final String TOC_JH_REP = "TOC_JH_REP";
	static final String JH_REP_HEAD = "JH_REP_HEAD";
	static final String TOC_IPS = "TOC_IPS";
	static final String FORCE_MAJEURE_TOC = "FM_TOC";
	static final String PBA_TOC = "PBA_TOC";
	static final String CONVERSION_OPTIONS_TOC = "CO_TOC";
	static final String GIFL_TC = "GIFL_TC";
	static final String STABLE_VALUE_FUND_TOC = "SVF_TOC";
	static final String EXCHANGE_TRADED_FUNDS_TOC = "ETF_TOC";
	static final String DIO_CREDIT_PROGRAGRAM_TOC = "DIO_CREDIT_PROGRAGRAM_TOC";
	/**
	 * REVENUE_RECAP_MIN is an int set to 5,000,000, not a String key. The value fits in an int,
	 * but multiplying it by 430 or more in int arithmetic passes Integer.MAX_VALUE (2,147,483,647)
	 * and wraps to a negative number, since 430 × 5,000,000 = 2,150,000,000. Widening to long
	 * before multiplying avoids the wrap.
	 */
	public static final int REVENUE_RECAP_MIN = 5000000;
	static final String PLAN_PARTICIPANT_DISCLOSURES_TOC = "PLAN_PARTICIPANT_DISCLOSURES_TOC";

	/**
	 * IPSSDATE, IPSDATEDIFF and IPSVAL have no underscores in their names, but their values do
	 * ("IPS_SDATE", "IPS_DATE_DIFF", "IPS_VAL"). The value is the form a template uses.
	 */
	static final String IPSSDATE = "IPS_SDATE";
	static final String IPSDATEDIFF = "IPS_DATE_DIFF";
	static final String IPSVAL = "IPS_VAL";
	/**
	 * JHREPT1 and JHREPT2 likewise hold underscored values, "JH_REP_T1" and "JH_REP_T2". These
	 * share the "JH_REP_" start with JH_REP_HEAD above, so a prefix test on "JH_REP_" matches all
	 * three.
	 */
	static final String JHREPT1 = "JH_REP_T1";
	static final String JHREPT2 = "JH_REP_T2";
	static final String SSTAR = "SSTAR";
	static final String SIGPR = "SIG_PR";
	/**
	 * STAR holds lower-case "star", while SSTAR, STAR_TXT1, STAR_TXT2 and STAR_TXT3 are upper
	 * case. SIGPR holds "SIG_PR", with an underscore the field name lacks.
	 */
	static final String STAR = "star";
	/**
	 * The IPS_ column names hold lower camel-case values ("fundCode", "investmentOption", "er" and
	 * so on) instead of the upper-case style used nearby. IPS_INVESTMENT_OPTION
	 * ("investmentOption") and INVESTMENT_OPTION ("INVESTMENT_OPTION") are therefore different
	 * keys, as are IPS_EXPENSE_RATE ("er") and ER ("ER").
	 */
	static final String IPS_FUND_CODE = "fundCode";
	static final String IPS_INVESTMENT_OPTION = "investmentOption";
	static final String IPS_EXPENSE_RATE = "er";
	static final String IPS_PERFORMANCE = "performance";
	static final String IPS_EXPENSES = "expense";
	static final String IPS_BALANCED = "balanced";

	static final String SVF_HEAD = "SVF_HEAD";
	static final String SVF_TXT = "SVF_TXT";
	static final String SVF_TXT1 = "SVF_TXT1";
	static final String IS_NY = "IS_NY";
	/**
	 * GIFL_IND, GIFL_NY and GIFL_11 hold values without the underscore ("GIFLIND", "GIFLNY",
	 * "GIFL11"). All three begin with "GIFL", as do GIFL, GIFL_C, GIFL1 to GIFL4 and GIFL_TC.
	 */
	static final String GIFL_IND = "GIFLIND";
	static final String GIFL_NY = "GIFLNY";
	static final String GIFL_11 = "GIFL11";

	static final String CNV = "CNV";
	static final String CONO = "CONO";
	static final String INPC = "INPC";
	/**
	 * PBA_1 to PBA_4 hold "PBA1" to "PBA4" with no underscore, so a key built as "PBA_" plus a
	 * digit would not equal any of them.
	 */
	static final String PBA_1 = "PBA1";
	static final String PBA_2 = "PBA2";
	static final String PBA_3 = "PBA3";
	static final String PBA_4 = "PBA4";

	static final String CAINFO = "CAINFO";
	static final String FM_HDG = "FMHDG";
	static final String FM_INFO = "FMINFO";
	static final String IPCI = "IPCI";
	/**
	 * STR_PRESALE holds "STRPRESALE", the same value as the STRPRESALE constant declared later, so
	 * both names compare equal to one key.
	 */
	static final String STR_PRESALE = "STRPRESALE";
	static final String IAT1 = "IAT1";
	static final String PBA_TXT = "PBA_TXT";
	static final String ORSVF = "ORSVF";
	static final String WITH_SVF1 = "WITH_SVF1";
	static final String WITH_SVF2 = "WITH_SVF2";
	static final String PRT_LOAN_SVF = "PRT_LOAN_SVF";

	/**
	 * The INFO keys run from 6 to 13, and their values drop the underscore, so INFO_10 holds
	 * "INFO10". No INFO keys numbered 1 to 5 are declared in this interface.
	 */
	static final String INFO_6 = "INFO6";
	static final String INFO_7 = "INFO7";
	static final String INFO_8 = "INFO8";
	static final String INFO_9 = "INFO9";
	static final String INFO_10 = "INFO10";
	static final String INFO_11 = "INFO11";
	static final String INFO_12 = "INFO12";
	static final String INFO_13 = "INFO13";

	static final String MARKVAL = "MARKVAL";

	static final String ASSETANN_MIN = "ASSETANN_MIN";

	static final String PERA_TOC = "PERA_TOC";
	/**
	 * IAT_TOC holds "IATTOC" with no underscore, unlike most other contents keys, which keep
	 * "_TOC".
	 */
	static final String IAT_TOC = "IATTOC";

	/**
	 * The category and list keys come in pairs, B then C then A, with each GIFL_x_CAT followed by
	 * its MACPAC_x_LIST. Every value matches its field name.
	 */
	static final String GIFL_B_CAT = "GIFL_B_CAT";
	static final String MACPAC_B_LIST = "MACPAC_B_LIST";
	static final String GIFL_C_CAT = "GIFL_C_CAT";
	static final String MACPAC_C_LIST = "MACPAC_C_LIST";
	static final String GIFL_A_CAT = "GIFL_A_CAT";
	static final String MACPAC_A_LIST = "MACPAC_A_LIST";

	static final String GTW = "GTW";
	static final String MINCONTR = "MINCONTR";

	static final String GIFL = "GIFL";
	static final String GIFL_C = "GIFL_C";

	static final String MPF = "MPF";

	static final String DBC = "DBC";

	static final String ABC = "ABC";

	static final String FT1 = "FT1";

	/**
	 * NY and US are two-letter keys. Each is also found inside longer values, for example "US"
	 * begins "USNY" and "USA_FOOTNOTE", so only exact equals isolates them.
	 */
	static final String NY = "NY";
	static final String US = "US";

	static final String NOTE1 = "NOTE1";

	static final String HEADER = "HEADER";
	static final String HEADER_JH = "HEADER_JH";

	/**
	 * DocumentType holds the mixed-case "DocumentType", DOCTYPE holds "DOCTYPE", and
	 * DOCUMENT_TYPE, declared later, holds "DOCUMENT_TYPE". Under case-sensitive comparison these
	 * are three distinct keys.
	 */
	static final String DocumentType = "DocumentType";

	static final String DOCTYPE = "DOCTYPE";

	static final String DB = "DB";

	static final String CP1 = "CP1";

	static final String PDATE = "PDATE";
	static final String VDATE = "VDATE";

	/**
	 * IPSS is a prefix of IPSS_ASSET_CLS_OPTION and IPSS_ASSET_INV_OPTION declared later, while
	 * IPS_ values such as IPS_VAL share only the first three letters.
	 */
	static final String IPSS = "IPSS";
	static final String YSIO = "YSIO";

	static final String FM_TOC = "FM_TOC";

	/**
	 * BAAC_TOC, SRF_TOC and MVE_TOC follow the common _TOC ending. MVE_TOC holds the same value as
	 * MARKET_VALUE_EQUALIZER_TOC, as FM_TOC just above does for FORCE_MAJEURE_TOC.
	 */
	static final String BAAC_TOC = "BAAC_TOC";
	static final String SRF_TOC = "SRF_TOC";
	static final String MVE_TOC = "MVE_TOC";

	static final String SSE_TOC = "SSE_TOC";
	static final String IFAP_TOC = "IFAP_TOC";
	static final String CLASS = "CLASS";
	static final String PLAN = "PLAN";
	static final String TPAD = "TPAD";
	static final String TAC = "TAC";
	static final String SFC = "SFC";
	static final String CFINFO1 = "CFINFO1";
	static final String CFINFO2 = "CFINFO2";
	static final String PBAINFO = "PBAINFO";
	static final String CF_GIFLHD = "CF_GIFLHD";
	static final String GIFLHD = "GIFLHD";
	static final String CF_GIFLINFO = "CF_GIFLINFO";
	/**
	 * GIFL3 and GIFL4 are declared before GIFL1 and GIFL2. The order carries no meaning in an
	 * interface, and each value is simply its own name.
	 */
	static final String GIFL3 = "GIFL3";
	static final String GIFL4 = "GIFL4";
	static final String GIFL1 = "GIFL1";
	static final String GIFL2 = "GIFL2";
	static final String ER_HDG = "ER_HDG";

	static final String STRPRESALE = "STRPRESALE";

	/**
	 * These keys form a grid: a two-letter prefix (LC, MC, SC, TC or IG), then one of V, B or G,
	 * then "_IO", which makes fifteen keys from five prefixes times three letters. Only LC also
	 * exists as a bare key below; no bare MC, SC, TC or IG key is declared.
	 */
	static final String LCV_IO = "LCV_IO";
	static final String LCB_IO = "LCB_IO";
	static final String LCG_IO = "LCG_IO";
	static final String MCV_IO = "MCV_IO";
	static final String MCB_IO = "MCB_IO";
	static final String MCG_IO = "MCG_IO";
	static final String SCV_IO = "SCV_IO";
	static final String SCB_IO = "SCB_IO";
	static final String SCG_IO = "SCG_IO";

	static final String TCV_IO = "TCV_IO";
	static final String TCB_IO = "TCB_IO";
	static final String TCG_IO = "TCG_IO";

	static final String IGV_IO = "IGV_IO";
	static final String IGB_IO = "IGB_IO";
	static final String IGG_IO = "IGG_IO";

	static final String LC = "LC";

	/**
	 * HIH_IO, HII_IO and HIS_IO share the HI start. The FIS, FII and FIL prefixes that follow each
	 * have an HQ and an MQ form, six keys in all, declared around the SV and MM keys.
	 */
	static final String HIH_IO = "HIH_IO";
	static final String HII_IO = "HII_IO";
	static final String HIS_IO = "HIS_IO";

	static final String FIS_HQ_IO = "FIS_HQ_IO";

	static final String SV = "SV";
	static final String MM = "MM";

	static final String FIS_MQ_IO = "FIS_MQ_IO";

	static final String FII_HQ_IO = "FII_HQ_IO";
	static final String FII_MQ_IO = "FII_MQ_IO";

	static final String FIL_HQ_IO = "FIL_HQ_IO";
	static final String FIL_MQ_IO = "FIL_MQ_IO";

	/**
	 * LQ with LQ_IO and GL with GL_IO pair a bare key with its _IO form. GA_IO has no bare GA
	 * partner nearby, although a GA key is declared much later.
	 */
	static final String LQ = "LQ";
	static final String LQ_IO = "LQ_IO";

	static final String GL = "GL";
	static final String GL_IO = "GL_IO";
	static final String GA_IO = "GA_IO";
	static final String YIO_TAB = "YIO_TAB";
	static final String GA_TEXT = "GA_TEXT";
	static final String HYB_T = "HYB_T";
	static final String OR_TXT = "OR_TXT";
	static final String STAR_TXT1 = "STAR_TXT1";
	static final String STAR_TXT2 = "STAR_TXT2";
	static final String GAINFO1 = "GAINFO1";
	static final String GAR1 = "GAR1";
	/**
	 * GA_3YR, GA_5YR and GA_10YR use the same numbers 3, 5 and 10 that appear in the GA3_, GA5_
	 * and GA10_FUND_SELECTED keys declared later, but the values are unrelated strings.
	 */
	static final String GA_3YR = "GA_3YR";
	static final String GA_5YR = "GA_5YR";
	static final String GA_10YR = "GA_10YR";

	static final String TBLHDR = "TBLHDR";

	static final String GAINFO2 = "GAINFO2";
	/**
	 * Each CLASS1_ key here repeats an unprefixed key declared elsewhere: IFP4, DBCHDG, DBCINFO,
	 * ABCHDG, ABC, PCINFO, FR and FRNM. The prefixed and plain forms are separate strings, so a
	 * template must use the one that matches the case being filled.
	 */
	static final String CLASS1_IFP4 = "CLASS1_IFP4";
	static final String CLASS1_DBCHDG = "CLASS1_DBCHDG";

	static final String CLASS1_DBCINFO = "CLASS1_DBCINFO";

	static final String CLASS1_ABCHDG = "CLASS1_ABCHDG";
	static final String CLASS1_ABC = "CLASS1_ABC";
	static final String CLASS1_PCINFO = "CLASS1_PCINFO";
	static final String CLASS1_FR = "CLASS1_FR";
	static final String CLASS1_FRNM = "CLASS1_FRNM";

	static final String IFP4 = "IFP4";
	static final String IFP3_1 = "IFP3_1";

	/**
	 * SSFPARA is a prefix of SSFPARA1 here and of SSFPARA2 declared later. SSERATE differs in its
	 * second and third letters and is not part of that family.
	 */
	static final String SSFPARA = "SSFPARA";

	static final String SSERATE = "SSERATE";

	static final String SSFPARA1 = "SSFPARA1";

	static final String QDIA_TABLE = "QDIA_TABLE";

	/**
	 * In the Q_ block each _TEXT key is followed by one or more value keys, such as Q_SSF_TEXT
	 * with Q_QDIA_SSF and Q_STD_SSF. Q_SRF, Q_TPA and Q_RIA have no matching _TEXT key. Q_SSF_PLAN
	 * is a prefix of both Q_SSF_PLAN_TEXT and Q_SSF_PLAN1.
	 */
	static final String Q_COMP_TEXT = "Q_COMP_TEXT";
	static final String Q_COMP = "Q_COMP";
	static final String Q_COMP_STD = "Q_COMP_STD";

	static final String Q_SRF = "Q_SRF";
	static final String Q_TPA = "Q_TPA";
	static final String Q_RIA = "Q_RIA";

	static final String Q_QDIA_TEXT = "Q_QDIA_TEXT";
	static final String Q_QDIA = "Q_QDIA";

	static final String Q_JHAMT_TEXT = "Q_JHAMT_TEXT";
	static final String Q_JHAMT = "Q_JHAMT";

	static final String Q_SSF_TEXT = "Q_SSF_TEXT";
	static final String Q_QDIA_SSF = "Q_QDIA_SSF";
	static final String Q_STD_SSF = "Q_STD_SSF";

	static final String Q_SSF_PLAN_TEXT = "Q_SSF_PLAN_TEXT";
	static final String Q_SSF_PLAN = "Q_SSF_PLAN";
	static final String Q_SSF_PLAN1 = "Q_SSF_PLAN1";

	/**
	 * Seven TEXT/VAL pairs follow: CMP, SRF, TPA, RIA, JH, SSFINV and PLANFEE, each written with
	 * no separator. Five more pairs of the same shape appear later (PRTFEE, BAAC, SRFFEE, MVE,
	 * SSFPLAN), while COMPVAL has no COMPTEXT partner.
	 */
	static final String CMPTEXT = "CMPTEXT";

	static final String CMPVAL = "CMPVAL";

	static final String SRFTEXT = "SRFTEXT";

	static final String SRFVAL = "SRFVAL";

	static final String TPATEXT = "TPATEXT";

	static final String TPAVAL = "TPAVAL";

	static final String RIATEXT = "RIATEXT";

	static final String RIAVAL = "RIAVAL";

	static final String JHTEXT = "JHTEXT";

	static final String JHVAL = "JHVAL";

	static final String SSFINVTEXT = "SSFINVTEXT";

	static final String SSFINVVAL = "SSFINVVAL";

	static final String PLANFEETEXT = "PLANFEETEXT";

	static final String PLANFEEVAL = "PLANFEEVAL";
	/**
	 * QDIA_DBCOMM_TEXT is the ending of NON_QDIA_DBCOMM_TEXT, so an endsWith or contains test on
	 * the shorter value would also match the longer one. Exact equals keeps them apart.
	 */
	static final String NON_QDIA_DBCOMM_TEXT = "NON_QDIA_DBCOMM_TEXT";
	static final String QDIA_DBCOMM_TEXT = "QDIA_DBCOMM_TEXT";
	static final String CM3 = "CM3";

	/**
	 * IFP1 to IFP11 are scattered through the interface instead of being declared in order, and
	 * IFP3_1 is an extra form of IFP3. IFP1 is a prefix of IFP10 and IFP11, so a startsWith test
	 * on "IFP1" matches three keys.
	 */
	static final String IFP6 = "IFP6";
	static final String IFP7 = "IFP7";
	static final String IFP8 = "IFP8";
	static final String IFP9 = "IFP9";

	static final String SRF = "SRF";
	static final String FMHDG = "FMHDG";
	static final String FMINFO = "FMINFO";
	static final String RRAHDR = "RRAHDR";
	static final String RRAINFO = "RRAINFO";
	static final String BAAC_EAC = "BAAC_EAC";
	/**
	 * BAC is a prefix of BAC1 and BAC2 and also of the BAAC family, since "BAAC" begins with "BA"
	 * but not "BAC". Only the lower-case "bac2" key differs from BAC2 by case alone.
	 */
	static final String BAC = "BAC";
	static final String BAC1 = "BAC1";
	static final String BAC2 = "BAC2";
	static final String MACHDG = "MACHDG";
	static final String MAC = "MAC";
	static final String ASINFO1 = "ASINFO1";
	static final String ACINC1 = "ACINC1";
	/**
	 * ACINC1 is declared before ACINC and ACINC2. The bare ACINC value is a prefix of both
	 * numbered forms.
	 */
	static final String ACINC = "ACINC";
	static final String ACINC2 = "ACINC2";

	/**
	 * DCROW0 to DCROW7 are eight row keys numbered 0 to 7 inclusive. All begin with "DCROW", the
	 * value shared by DC_ROW and DCROW.
	 */
	static final String DCROW0 = "DCROW0";
	static final String DCROW1 = "DCROW1";
	static final String DCROW2 = "DCROW2";
	static final String DCROW3 = "DCROW3";
	static final String DCROW4 = "DCROW4";
	static final String DCROW5 = "DCROW5";
	static final String DCROW6 = "DCROW6";
	static final String DCROW7 = "DCROW7";

	static final String MVE_HDNG = "MVE_HDNG";
	static final String MVE_INFO = "MVE_INFO";
	static final String IFP11 = "IFP11";

	static final String RIA1 = "RIA1";
	static final String IFP5 = "IFP5";
	static final String IFP10 = "IFP10";
	static final String TPA_AP_HDR = "TPA_AP_HDR";
	static final String TPA_AP_INFO = "TPA_AP_INFO";
	/**
	 * DOCUMENT_TYPE is the third of the document type keys, next to DocumentType and DOCTYPE. DC1
	 * equals DC_1, declared earlier.
	 */
	static final String DOCUMENT_TYPE = "DOCUMENT_TYPE";
	static final String DC1 = "DC1";

	static final String DB_SSF_TEXT = "DB_SSF_TEXT";
	
	
	//IPS
	static final String IPS_TABLE_TXT = "IPS_TABLE_TXT";
	/**
	 * The IPS_ criteria keys here use upper-case values, unlike the lower-case IPS_ column names
	 * declared earlier. IPS_TABLE_TXT, declared just above, starts the same block.
	 */
	static final String IPS_MEASURE = "IPS_MEASURE";
	static final String IPS_CRITERIA = "IPS_CRITERIA";
	static final String IPS_PERFORM = "IPS_PERFORM";
	static final String IPS_EXP = "IPS_EXP";
	static final String IPS_BAL = "IPS_BAL";
	static final String IPS_RISK = "IPS_RISK";
	static final String IPS_CUSTOM = "IPS_CUSTOM";
	//CAP naming
	static final String CAP_PRE_FUND_P_RICO = "CAP_PRE_FUND_P_RICO";
	/**
	 * CAP_PRE_FUND is a prefix of CAP_PRE_FUND_P_RICO, so only exact matching separates the two
	 * fund keys.
	 */
	static final String CAP_PRE_FUND = "CAP_PRE_FUND";
	
	static final String IPSS_ASSET_CLS_OPTION = "IPSS_ASSET_CLS_OPTION";
	static final String IPSS_ASSET_INV_OPTION = "IPSS_ASSET_INV_OPTION";
	/**
	 * SEL_FUND_INV_OPTION is a prefix of the later SEL_FUND_INV_CKBOX_LC and SEL_FUND_INV_CKBOX_LS
	 * values, "SEL_FUND_INV_OPTION_LC_CKBOX" and "SEL_FUND_INV_OPTION_LS_CKBOX". A startsWith test
	 * on this key would therefore also match both checkbox keys.
	 */
	static final String SEL_FUND_INV_OPTION = "SEL_FUND_INV_OPTION";
	static final String FUND_CODE = "FUND_CODE";
	
	/**
	 * Each HEAD_ key is followed by a one-letter _PCT key: CUST with C_PCT, EXP with E_PCT, PERF
	 * with P_PCT, RISK with R_PCT and BAL with B_PCT. Five pairs are declared in that order.
	 */
	static final String HEAD_CUST = "HEAD_CUST";
	static final String C_PCT = "C_PCT";
	static final String HEAD_EXP = "HEAD_EXP";
	static final String E_PCT = "E_PCT";
	static final String HEAD_PERF = "HEAD_PERF";
	static final String P_PCT = "P_PCT";
	static final String HEAD_RISK = "HEAD_RISK";
	static final String R_PCT = "R_PCT";
	static final String HEAD_BAL = "HEAD_BAL";
	static final String B_PCT = "B_PCT";
	
	static final String IFP1 = "IFP1";
	/**
	 * HDR12F and HDR_12F differ only by an underscore and are separate keys. HDR_10F has no
	 * underscore-free twin. IFP1, IFP2, IFP3, CM1 and CM2 sit here, while CM3 and the other IFP
	 * keys are declared elsewhere.
	 */
	static final String HDR12F = "HDR12F";
	static final String IFP3 = "IFP3";
	static final String HDR_10F = "HDR_10F";
	static final String HDR_12F = "HDR_12F";
	static final String CM1 = "CM1";
	static final String IFP2 = "IFP2";
	static final String CM2 = "CM2";
	
	/**
	 * SF_FIELD10 and SF_FIELD12 are continued by SF_FIELD13 and SF_FIELD14 much later. No
	 * SF_FIELD11 is declared, and a key built from the stem plus 11 would match nothing here.
	 */
	static final String SF_FIELD10 = "SF_FIELD10";
	static final String SF_FIELD12 = "SF_FIELD12";
	static final String RIA2 = "RIA2";
	static final String GA_GROUP = "GA_GROUP";
	
	static final String GA1 = "GA1";
	/**
	 * GA holds just "GA", a prefix of GA1, GA_GROUP, GAF, GAHDG, GAINFO1 and many more values, so
	 * it can only be told apart from them by exact equality.
	 */
	static final String GA = "GA";
	
	/**
	 * The CLS1_ prefix used here differs from the CLASS1_ prefix used earlier, so a test on one
	 * prefix does not match keys of the other. CLS1_SSF, declared later, uses CLS1_ as well.
	 */
	static final String CLS1_TPA_VAL = "CLS1_TPA_VAL";
	static final String CLS1_RIA_VAL = "CLS1_RIA_VAL";	
	static final String CLS1_AMT_JH_VAL = "CLS1_AMT_JH_VAL";
	static final String CLS1_AMT_JH_TEXT = "CLS1_AMT_JH_TEXT";
	
	static final String CLS1_PLAN_TEXT = "CLS1_PLAN_TEXT";
	static final String CLS1_PLAN_VAL = "CLS1_PLAN_VAL";
	
	static final String DIO1 = "DIO1";
	/**
	 * QDIA_CHECKBOX is the ending of DIO_QDIA_CHECKBOX, so an endsWith or contains test on it
	 * matches both keys.
	 */
	static final String DIO_QDIA_CHECKBOX = "DIO_QDIA_CHECKBOX";
	static final String QDIA_CHECKBOX = "QDIA_CHECKBOX";
	static final String SCF1 = "SCF1";
	static final String PRTFEETEXT = "PRTFEETEXT";
	static final String PRTFEEVAL = "PRTFEEVAL";
	static final String BAACTEXT = "BAACTEXT";
	static final String BAACVAL = "BAACVAL";
	static final String SRFFEETEXT = "SRFFEETEXT";
	static final String SRFFEEVAL = "SRFFEEVAL";
	static final String MVETEXT = "MVETEXT";
	static final String MVEVAL = "MVEVAL";
	/**
	 * RKA2 to RKA9 are declared with RKA9 before RKA8, and no RKA1 is declared. Because "RKA"
	 * begins many other values (RKA_HD, RKA_CHK1 and others), only equals separates these numbered
	 * keys from the rest.
	 */
	static final String RKA2 = "RKA2";
	static final String RKA3 = "RKA3";
	static final String RKA4 = "RKA4";
	static final String RKA5 = "RKA5";
	static final String RKA6 = "RKA6";
	static final String SSFPARA2 = "SSFPARA2";
	static final String COMPVAL = "COMPVAL";
	static final String SSFPLANTEXT = "SSFPLANTEXT";
	static final String SSFPLANVAL = "SSFPLANVAL";
	static final String SSF2 = "SSF2";
	static final String CMP1 = "CMP1";
	static final String CMP2 = "CMP2";
	static final String RKA7 = "RKA7";
	static final String RKA9 = "RKA9";
	static final String RKA8 = "RKA8";
	static final String TPALSU2 = "TPALSU2";
	static final String TP_CHK = "TP_CHK";
	static final String TPALSU3 = "TPALSU3";
	static final String RI_CHK = "RI_CHK";
	static final String RIA3 = "RIA3";
	static final String RIA4 = "RIA4";
	static final String DIO_T1 = "DIO_T1";
	static final String DIO_3D = "DIO_3D";
	static final String CON_OPT = "CON_OPT";
	static final String DIO_3D1 = "DIO_3D1";
	static final String CNV1 = "CNV1";
	/**
	 * CNV_CHK has three numbered keys and CNV_DMAP_CHK has five. "CNV_CHK" is not a prefix of the
	 * DMAP values, because those continue "CNV_DMAP", so a test on either stem matches only its
	 * own group.
	 */
	static final String CNV_CHK1 = "CNV_CHK1";
	static final String CNV_CHK2 = "CNV_CHK2";
	static final String CNV_CHK3 = "CNV_CHK3";
	static final String CNV_DMAP_CHK1 = "CNV_DMAP_CHK1";
	static final String CNV_DMAP_CHK2 = "CNV_DMAP_CHK2";
	static final String CNV_DMAP_CHK3 = "CNV_DMAP_CHK3";
	static final String CNV_DMAP_CHK4 = "CNV_DMAP_CHK4";
	static final String CNV_DMAP_CHK5 = "CNV_DMAP_CHK5";
	static final String CNV2 = "CNV2";
	static final String CNV3 = "CNV3";
	static final String CNV4 = "CNV4";
	static final String CNV5 = "CNV5";
	static final String CNV6 = "CNV6";
	static final String CNV7 = "CNV7";
	static final String IPS_OPTION = "IPS_OPTION";
	static final String CAP_HEAD = "CAP_HEAD";
	static final String CAP_TXT1 = "CAP_TXT1";
	static final String CAP_TXT2 = "CAP_TXT2";
	static final String FSO_HEAD2 = "FSO_HEAD2";
	static final String VERSION = "VERSION";
	/**
	 * MAC1 to MAC5 and CHK1 to CHK3 are interleaved as MAC1, CHK1, MAC2, MAC3, CHK2, CHK3, MAC4,
	 * MAC5. MAC itself, declared earlier, is a prefix of all five MAC keys and of MACHDG.
	 */
	static final String MAC1 = "MAC1";
	static final String CHK1 = "CHK1";
	static final String MAC2 = "MAC2";
	static final String MAC3 = "MAC3";
	static final String CHK2 = "CHK2";
	static final String CHK3 = "CHK3";
	static final String MAC4 = "MAC4";
	static final String MAC5 = "MAC5";
	static final String RIA = "RIA";
	static final String RIA_CHK = "RIA_CHK";
	static final String XPF = "XPF";
	static final String TFF = "TFF";
	static final String TFF1 = "TFF1";
	/**
	 * CED1 to CED4 are interrupted by CED_CHK. CED_OTHER_STATES also begins with "CED", so prefix
	 * matching on "CED" covers six keys.
	 */
	static final String CED1 = "CED1";
	static final String CED_CHK = "CED_CHK";
	static final String CED2 = "CED2";
	static final String CED3 = "CED3";
	static final String CED4 = "CED4";
	static final String CED_OTHER_STATES = "CED_OTHER_STATES";
	static final String R180 = "R180";
	static final String PERA1 = "PERA1";
	static final String PERA2 = "PERA2";
	static final String LIB = "LIB";
	static final String SIGNY = "SIGNY";
	static final String JHNY = "JHNY";
	static final String DIO_LIST = "DIO_LIST";
	static final String APF = "APF";
	static final String TOT_ASSETS = "TOT_ASSETS";
	static final String TOT_ASSETS_JH = "TOT_ASSETS_JH";
	static final String AER_NOTE = "AER_NOTE";
	/**
	 * Several keys come as a base and an _A form: AER_A, with AVERAGE_EXPENSE_RATIO holding "AER";
	 * BAACVAL_A next to BAACVAL; CRF_A next to CRF; APF_A next to APF; and M_TPA_FEE_A next to
	 * M_TPA_FEE. Each _A value extends its base value, so the base is always a prefix of it.
	 */
	static final String AER_A = "AER_A";
	static final String BAACVAL_A = "BAACVAL_A";
	static final String CRF = "CRF";
	static final String CRF_A = "CRF_A";
	static final String CRF_NOTE = "CRF_NOTE";
	static final String CRF_NUM = "CRF_NUM";
	static final String FEE_SRF = "FEE_SRF";
	static final String APF_A = "APF_A";
	static final String MVE_PCT = "MVE_PCT";
	static final String MVE_YEAR = "MVE_YEAR";
	static final String PBA_A = "PBA_A";
	static final String JH_TOT_PCT = "JH_TOT_PCT";
	static final String SRF_NOTE = "SRF_NOTE";
	static final String COMP_NUM = "COMP_NUM";
	/**
	 * SRF_TXT is yet another spelling beside SRFTEXT, SRFFEETEXT and SRF_EAC_TEXT. All are
	 * separate keys. SRF_NOTE, two lines above, is also distinct.
	 */
	static final String SRF_TXT = "SRF_TXT";
	static final String CLS29_NOTE = "CLS29_NOTE";
	static final String M_TPA_FEE = "M_TPA_FEE";
	static final String M_TPA_FEE_A = "M_TPA_FEE_A";
	static final String TPA_RIA_NOTE = "TPA_RIA_NOTE";
	static final String RIA_TPA_MONTH_NUM = "RIA_TPA_MONTH_NUM";
	static final String INT_TOT_PCT = "INT_TOT_PCT";
	/**
	 * PERA_NOTE1 with PERA1_NUM and PERA_NOTE2 with PERA2_NUM place the digit differently in the
	 * note and number keys. Code that builds one from the other by inserting a digit must use
	 * those two positions.
	 */
	static final String PERA_NOTE1 = "PERA_NOTE1";
	static final String PERA1_NUM = "PERA1_NUM";
	/**
	 * QDIA_NOTE is a prefix of QDIA_NOTE_TABLE. QDIAVAL has no underscore, unlike most QDIA keys.
	 */
	static final String QDIA_NOTE_TABLE = "QDIA_NOTE_TABLE";
	static final String QDIAVAL = "QDIAVAL";
	static final String QDIA_NOTE = "QDIA_NOTE";
	static final String QDIA_TXT1 = "QDIA_TXT1";
	static final String PERA_NOTE2 = "PERA_NOTE2";
	static final String PERA2_NUM = "PERA2_NUM";
	static final String PERA = "PERA";
	static final String AMT_JH = "AMT_JH";
	static final String AMT_QDIA = "AMT_QDIA";
	static final String EXP_OFF = "EXP_OFF";
	static final String EXP_OFF_PCT = "EXP_OFF_PCT";
	static final String EMPTY_LINE = "EMPTY_LINE";
	/**
	 * The two EMPTY_LINE_UNDER fields hold values unrelated to their names, "DEL_PARAG" and
	 * "DEL_TC_PARAG". EMPTY_LINE holds its own name, so the three share no common value prefix.
	 */
	static final String EMPTY_LINE_UNDER_IF = "DEL_PARAG";
	static final String EMPTY_LINE_UNDER_TABLE_CELL = "DEL_TC_PARAG";
	static final String EAC_SRF = "EAC_SRF";
	static final String NET_ANN_NOTE = "NET_ANN_NOTE";
	static final String NET_ANN_PAY = "NET_ANN_PAY";
	static final String NET_ANN_PCT = "NET_ANN_PCT";
	/**
	 * FER, STA, AMC and ER each have an AVG_ counterpart declared below. AVG_12B has no key with
	 * the stem 12B. "ER" is the ending of "FER" and a prefix of ER_HDG, so only equals keeps ER
	 * apart.
	 */
	static final String FUND_DATE = "FUND_DATE";
	static final String DWC = "DWC";
	static final String FUND_NAME = "FUND_NAME";
	static final String FER = "FER";
	static final String B_FEE = "B_FEE";
	static final String STA = "STA";
	static final String AMC = "AMC";
	static final String ER = "ER";
	static final String AVG_FER = "AVG_FER";
	static final String AVG_12B = "AVG_12B";
	static final String AVG_STA = "AVG_STA";
	static final String AVG_AMC = "AVG_AMC";
	static final String AVG_ER = "AVG_ER";
	static final String PBA_NOTE = "PBA_NOTE";
	static final String GIFL_V_G03 = "GIFL_V_G03";
	static final String SASFR = "SASFR";
	static final String IPSTEXT1 = "IPSTEXT1";
	static final String PRTEXT1 = "PRTEXT1";
	static final String PRTEXT2 = "PRTEXT2";
	static final String ECRK = "ECRK";
	static final String A_COST = "A_COST";
	static final String JHCD = "JHCD";
	static final String IRR = "IRR";
	/**
	 * The PIN_POINT_ fields hold values that begin "PP_" (PIN_POINT_JHCD is "PP_JHCD"), so "PP_"
	 * is the form to search for in templates. PP_2A_BROKER_COST and PP_2B_BROKER_COST below carry
	 * PP_ in both name and value.
	 */
	static final String PIN_POINT_JHCD = "PP_JHCD";
	static final String PIN_POINT_IRR = "PP_IRR";
	static final String PIN_POINT_ECRK = "PP_ECRK";
	static final String ADVNOTF_PAGE_CNT = "ADVNOTF_PAGE_CNT";
	static final String PBA_FEE_TEXT = "PBA_FEE_TEXT";
	static final String STANDARD_REC_KEEPING_FEE = "STANDARD_REC_KEEPING_FEE";

	static final String ANNUALIZED_PART_FEE = "ANNUALIZED_PART_FEE";
	static final String BASE_ANNUASSET_CHR = "BASE_ANNUASSET_CHR";
	static final String PIN_POINT_BASE_ANNUASSET_CHR = "PP_BASE_ANNUASSET_CHR";
	static final String PIN_POINT_FLAT_ASSET_CHARGE = "PP_FLAT_ASSET_CHARGE";
	static final String PP_2A_BROKER_COST = "PP_2A_BROKER_COST";
	static final String PP_2B_BROKER_COST = "PP_2B_BROKER_COST";
	static final String MVE = "MVE";

	static final String CLS1_SSF = "CLS1_SSF";
	static final String NON_CLS1_SSF = "NON_CLS1_SSF";
	static final String CHRG_AND_FEE_REF = "CHRG_AND_FEE_REF";
	/**
	 * NON_457_PRIMARY_CONTACT_TXT holds the shortened "NON_457_PRIM_CNT_TXT", while
	 * CHRG_AND_FEE_REF and ICC_SUMMARY_TEXT hold their own names.
	 */
	static final String NON_457_PRIMARY_CONTACT_TXT = "NON_457_PRIM_CNT_TXT";
	static final String ICC_SUMMARY_TEXT = "ICC_SUMMARY_TEXT";

	/**
	 * PDM_ keys are numbered but neither contiguous nor sorted. The list runs 1 to 16, then jumps
	 * to 98, 100, 102 and others, with letter and _NEW variants such as PDM_72, PDM_72A,
	 * PDM_72_NEW and PDM_72A_NEW. PDM_1 does not equal PDM_10 to PDM_16, though it is a prefix of
	 * each, and PDM_68 is a prefix of PDM_68_69.
	 */
	static final String PDM_68_69 = "PDM_68_69";
	static final String PDM_68 = "PDM_68";
	static final String PDM_2 = "PDM_2";
	static final String PDM_3 = "PDM_3";
	static final String PDM_1 = "PDM_1";
	static final String PDM_4 = "PDM_4";
	static final String PDM_5 = "PDM_5";
	static final String PDM_6 = "PDM_6";
	static final String PDM_7 = "PDM_7";
	static final String PDM_8 = "PDM_8";
	static final String PDM_9 = "PDM_9";
	static final String PDM_10 = "PDM_10";
	static final String PDM_11 = "PDM_11";
	static final String PDM_12 = "PDM_12";
	static final String PDM_13 = "PDM_13";
	static final String PDM_14 = "PDM_14";
	static final String PDM_15 = "PDM_15";
	static final String PDM_16 = "PDM_16";
	static final String PDM_98 = "PDM_98";
	static final String PDM_98A = "PDM_98A";
	static final String PDM_100 = "PDM_100";
	static final String PDM_102 = "PDM_102";
	static final String PDM_103 = "PDM_103";
	static final String PDM_104 = "PDM_104";
	static final String PDM_105 = "PDM_105";
	static final String PDM_106 = "PDM_106";
	static final String PDM_107 = "PDM_107";
	static final String PDM_108 = "PDM_108";
	static final String PDM_109 = "PDM_109";
	static final String PDM_110 = "PDM_110";
	static final String PDM_111 = "PDM_111";
	static final String PDM_115 = "PDM_115";
	static final String PDM_117 = "PDM_117";
	static final String PDM_121 = "PDM_121";
	static final String PDM_123 = "PDM_123";
	static final String PDM_124 = "PDM_124";
	static final String PDM_126 = "PDM_126";
	static final String PDM_58 = "PDM_58";
	static final String PDM_64 = "PDM_64";
	static final String PDM_18 = "PDM_18";
	static final String PDM_21 = "PDM_21";
	static final String PDM_71 = "PDM_71";
	static final String PDM_71A = "PDM_71A";
	static final String PDM_28 = "PDM_28";
	static final String PDM_60 = "PDM_60";
	static final String PDM_72 = "PDM_72";
	static final String PDM_72_NEW = "PDM_72_NEW";
	static final String PDM_60A = "PDM_60A";
	static final String PDM_72A = "PDM_72A";
	static final String PDM_72A_NEW = "PDM_72A_NEW";
	static final String PDM_75 = "PDM_75";
	static final String PDM_73 = "PDM_73";
	static final String PDM_19 = "PDM_19";
	static final String PDM_19_TXT = "PDM_19_TXT";
	static final String PDM_81_TXT = "PDM_81_TXT";
	static final String PDM_20_TXT = "PDM_20_TXT";
	/**
	 * Unlike the keys around them, these four hold readable label text with spaces and parentheses
	 * rather than an upper-case token. They differ only in the optional "(per head)" and "(before
	 * credits)" parts, and PDM_19_TXT_RR is a prefix of the other three, so startsWith tests on it
	 * cannot tell the four apart.
	 */
	static final String PDM_19_TXT_RRBC = "John Hancock Required Revenue (before credits)";
	static final String PDM_19_TXT_RR = "John Hancock Required Revenue";
	static final String PDM_20_TXT_RRBC_PER_HEAD = "John Hancock Required Revenue (per head) (before credits)";
	static final String PDM_20_TXT_RR_PER_HEAD = "John Hancock Required Revenue (per head)";
	static final String PDM_19_1 = "PDM_19_1";
	static final String PDM_19_2 = "PDM_19_2";
	static final String PDM_81 = "PDM_81";
	static final String PDM_20 = "PDM_20";
	static final String PDM_22 = "PDM_22";
	static final String PDM_23 = "PDM_23";
	static final String PDM_24 = "PDM_24";
	static final String PDM_90 = "PDM_90";
	static final String PDM_91 = "PDM_91";
	static final String PDM_76 = "PDM_76";
	static final String PDM_77 = "PDM_77";
	static final String PDM_78 = "PDM_78";
	static final String PDM_95 = "PDM_95";
	static final String PDM_96 = "PDM_96";

	/**
	 * JHRKF_FS and JHRKF_AMT share the JHRKF_ prefix with JHRKF_CS declared later. The asset-based
	 * and dollar-based pairs that follow differ only in the ASSET and DOLLAR words.
	 */
	static final String JHRKF_FS = "JHRKF_FS";
	static final String JHRKF_AMT = "JHRKF_AMT";
	static final String JHFEE_ASSET_BASED = "JHFEE_ASSET_BASED";
	static final String JHFEE_DOLLAR_BASED = "JHFEE_DOLLAR_BASED";
	static final String DOLLAR_BASED_RR = "DOLLAR_BASED_RR";
	static final String ASSET_BASED_OPC = "ASSET_BASED_OPC";
	static final String DOLLAR_BASED_OPC = "DOLLAR_BASED_OPC";
	static final String PDM_30 = "PDM_30";
	/**
	 * IS_VALUES is the ending of DETAILED_IS_VALUES. The _IS variants PDM_28_IS, PDM_40_IS and
	 * PDM_64_IS are matched later by EN_28_IS, EN_40_IS and EN_64_IS.
	 */
	static final String IS_VALUES = "IS_VALUES";
	static final String PDM_38 = "PDM_38";
	static final String PDM_28_IS = "PDM_28_IS";
	static final String PDM_40_IS = "PDM_40_IS";
	static final String PDM_64_IS = "PDM_64_IS";
	static final String DETAILED_IS_VALUES = "DETAILED_IS_VALUES";
	/**
	 * Each of PDM_83 to PDM_88 has an _IND twin, six pairs in all. The same six numbers appear
	 * again as EN_83 to EN_88 in the endnote block.
	 */
	static final String PDM_43 = "PDM_43";
	static final String PDM_83 = "PDM_83";
	static final String PDM_84 = "PDM_84";
	static final String PDM_85 = "PDM_85";
	static final String PDM_86 = "PDM_86";
	static final String PDM_87 = "PDM_87";
	static final String PDM_88 = "PDM_88";
	static final String PDM_83_IND = "PDM_83_IND";
	static final String PDM_84_IND = "PDM_84_IND";
	static final String PDM_85_IND = "PDM_85_IND";
	static final String PDM_86_IND = "PDM_86_IND";
	static final String PDM_87_IND = "PDM_87_IND";
	static final String PDM_88_IND = "PDM_88_IND";
	
	static final String PDM_70 = "PDM_70";
	static final String PDM_70A = "PDM_70A";
	static final String PDM_40 = "PDM_40";
	static final String PDM_137 = "PDM_137";
	static final String PDM_136 = "PDM_136";
	static final String PDM_125 = "PDM_125";
	static final String PDM_115_NEW = "PDM_115_NEW";

	/**
	 * OPPF_PLAN_CHARGES and OPPF_PPT_CHARGES hold values that begin "OPPC_", not "OPPF_", so a
	 * prefix test on "OPPF_" does not match them. The other OPPF_ fields below hold values that
	 * begin "OPPF_", and OPFS_SDBA_AMT starts with a third spelling.
	 */
	static final String OPPF_PLAN_CHARGES = "OPPC_PLAN_CHARGES";
	static final String OPPF_PPT_CHARGES = "OPPC_PPT_CHARGES";
	static final String OPPF_ATF = "OPPF_ATF";
	static final String OPPF_AEM = "OPPF_AEM";
	static final String OPPF_LSF = "OPPF_LSF";
	static final String OPPF_LMF = "OPPF_LMF";
	static final String OPPF_DF = "OPPF_DF";
	static final String OPPF_HWD = "OPPF_HWD";
	static final String OPPF_PPSF = "OPPF_PPSF";
	static final String OPPF_QDROSR = "OPPF_QDROSR";
	static final String OPFS_SDBA_AMT = "OPFS_SDBA_AMT";
	static final String ML_PLAN_TYPE_IND = "ML_PLAN_TYPE_IND";
	/**
	 * SUPPRESS_WILSHIRE_IND and SUPPRESS_PORTFOLIO_COMPLETE_IND, just below, both begin
	 * "SUPPRESS_". Any code selecting suppression keys by that prefix would pick up both.
	 */
	static final String SUPPRESS_WILSHIRE_IND = "SUPPRESS_WILSHIRE_IND";
	
	// Suppress folloiwng attributes if General Model
	static final String SUPPRESS_PORTFOLIO_COMPLETE_IND = "SUPPRESS_PORTFOLIO_COMPLETE_IND";
	// End of suppression attribute
	
	static final String END_NOTES = "END_NOTES";
	/**
	 * PROPOSAL_DATE joins PDATE, VDATE and FUND_DATE as date keys with unrelated spellings.
	 * EFF_DATE and COFID_EFFECTIVE_DATE are declared later.
	 */
	static final String PROPOSAL_DATE = "PROPOSAL_DATE";

	static final String COMMENTS = "COMMENTS";
	static final String COMMENT_STM = "COMMENT_STM";
	/**
	 * COMMENTS and COMMENT_STM share "COMMENT", but neither is a prefix of the other, so a
	 * startsWith test on either matches only itself among these keys.
	 */
	static final String CONV_STG = "CONV_STG";
	
	static final String INVESTMENT_OPTION = "INVESTMENT_OPTION";

	// Endnotes Constants
	public static final String EN_18 = "EN_18";
	/**
	 * Most EN_ keys share the number and suffix of a PDM_ key, for example EN_72_NEW with
	 * PDM_72_NEW and EN_28_IS with PDM_28_IS. Not every EN_ key has such a twin: EN_50, EN_51,
	 * EN_41 and EN_IS do not.
	 */
	public static final String EN_21 = "EN_21";
	public static final String EN_28 = "EN_28";
	public static final String EN_28_IS = "EN_28_IS";
	public static final String EN_40 = "EN_40";
	public static final String EN_40_IS = "EN_40_IS";
	public static final String EN_60 = "EN_60";
	public static final String EN_64 = "EN_64";
	public static final String EN_64_IS = "EN_64_IS";
	public static final String EN_70 = "EN_70";
	public static final String EN_71 = "EN_71";
	public static final String EN_72 = "EN_72";
	public static final String EN_72_NEW = "EN_72_NEW";
	public static final String EN_72A_NEW = "EN_72A_NEW";
	public static final String EN_43 = "EN_43";
	public static final String EN_83 = "EN_83";
	public static final String EN_84 = "EN_84";
	public static final String EN_85 = "EN_85";
	public static final String EN_86 = "EN_86";
	public static final String EN_87 = "EN_87";
	public static final String EN_88 = "EN_88";
	/**
	 * EN_81411, EN_81428 and the later EN_86382 and EN_86402 carry five-digit numbers that no PDM_
	 * key uses. EN_81428 is a prefix of EN_81428_1 and EN_81428_2, and EN_86402 is a prefix of its
	 * _1 and _2 forms.
	 */
	public static final String EN_81411 = "EN_81411";
	public static final String EN_IS = "EN_IS";

	public static final String EN_81428 = "EN_81428";
	public static final String EN_81428_1 = "EN_81428_1";
	public static final String EN_81428_2 = "EN_81428_2";

	public static final String EN_50 = "EN_50";
	public static final String EN_51 = "EN_51";
	public static final String EN_41 = "EN_41";
	public static final String EN_19 = "EN_19";
	public static final String EN_22 = "EN_22";
	public static final String EN_23 = "EN_23";
	public static final String EN_24 = "EN_24";
	public static final String EN_90 = "EN_90";
	public static final String EN_91 = "EN_91";
	public static final String EN_95 = "EN_95";
	public static final String EN_81 = "EN_81";
	public static final String EN_19_1 = "EN_19_1";
	public static final String EN_121 = "EN_121";
	public static final String EN_103 = "EN_103";
	public static final String EN_60A = "EN_60A";
	public static final String EN_70A = "EN_70A";
	public static final String EN_71A = "EN_71A";
	public static final String EN_72A = "EN_72A";
	public static final String EN_73A = "EN_73A";
	public static final String EN_74A = "EN_74A";
	public static final String EN_75 = "EN_75";
	public static final String EN_86382 = "EN_86382";
	public static final String EN_86402 = "EN_86402";
	public static final String EN_86402_1 = "EN_86402_1";
	public static final String EN_86402_2 = "EN_86402_2";
	public static final String EN_76 = "EN_76";
	public static final String EN_77 = "EN_77";
	public static final String EN_78 = "EN_78";
	public static final String EN_136 = "EN_136";
	// Endnotes end here
	public static final String FS_OFF = "FS_OFF";
	/**
	 * All eight OPPF_ fee keys declared earlier (ATF, AEM, LSF, LMF, DF, HWD, PPSF, QDROSR) have a
	 * _DESC partner here. The two charge keys whose values begin "OPPC_" have none.
	 */
	public static final String OPPF_ATF_DESC = "OPPF_ATF_DESC";
	public static final String OPPF_AEM_DESC = "OPPF_AEM_DESC";
	public static final String OPPF_LSF_DESC = "OPPF_LSF_DESC";
	public static final String OPPF_LMF_DESC = "OPPF_LMF_DESC";
	public static final String OPPF_PPSF_DESC = "OPPF_PPSF_DESC";
	public static final String OPPF_QDROSR_DESC = "OPPF_QDROSR_DESC";
	public static final String OPPF_HWD_DESC = "OPPF_HWD_DESC";
	public static final String OPPF_DF_DESC = "OPPF_DF_DESC";
	public static final String JHRKF_CS = "JHRKF_CS";
	public static final String FARC_CS = "FARC_CS";
	public static final String FARC_PA = "FARC_PA";
	/**
	 * CREDITS_TO_PART1 to CREDITS_TO_PART3 all begin with "CREDITS_TO_PART", as does
	 * CREDITS_TO_PART_HEADER declared a few lines later.
	 */
	public static final String CREDITS_TO_PART1 = "CREDITS_TO_PART1";
	public static final String CREDITS_TO_PART2 = "CREDITS_TO_PART2";
	public static final String CREDITS_TO_PART3 = "CREDITS_TO_PART3";
	public static final String DMAP_DIO_TEXT = "DMAP_DIO_TEXT";
	public static final String CREDITS_TO_PART_HEADER = "CREDITS_TO_PART_HEADER";
	public static final String DMAP_CONV_TEXT_1 = "DMAP_CONV_TEXT_1";
	public static final String DMAP_CONV_TEXT_2 = "DMAP_CONV_TEXT_2";
	public static final String DMAP_CONV_TEXT_3 = "DMAP_CONV_TEXT_3";
	public static final String DMAP_CONV_TEXT_4 = "DMAP_CONV_TEXT_4";
	public static final String DMAP_CONV_TEXT_5 = "DMAP_CONV_TEXT_5";
	public static final String DMAP_CONV_TEXT_6 = "DMAP_CONV_TEXT_6";
	public static final String DMAP_CONV_TEXT_7 = "DMAP_CONV_TEXT_7";
	/**
	 * DMAP_DICOUNT_TEXT and the later DMAP_DISCOUNT_PERCENTAGE spell the shared word differently,
	 * so a search for "DMAP_DISCOUNT" finds only the percentage key. DMAP_CONV_TEXT_1 to
	 * DMAP_CONV_TEXT_7 are seven numbered keys.
	 */
	public static final String DMAP_DICOUNT_TEXT = "DMAP_DICOUNT_TEXT";
	public static final String DMAP_SPACE = "DMAP_SPACE";
	
	// new placeholders added for new dmap
	public static final String DMAP_IMPL_IND = "DMAP_IND";
        /**
         * DMAP_IMPL_IND, declared just above, holds "DMAP_IND", which does not equal its name. The
         * keys from here to the end of this block hold their own names. Their indentation with
         * spaces instead of tabs has no effect.
         */
        public static final String DMAP_SELECTED_ELIGIBLE_IND = "DMAP_SELECTED_ELIGIBLE_IND";
        public static final String DMAP_ELIGIBLE_FUND_LIST = "DMAP_ELIGIBLE_FUND_LIST";
        public static final String ALL_LS_FUNDS_ELIGIBLE_FOR_DMAP = "ALL_LS_FUNDS_ELIGIBLE_FOR_DMAP";
        public static final String RC_ELIGIBLE_FOR_DMAP = "RC_ELIGIBLE_FOR_DMAP";
        public static final String RL_ELIGIBLE_FOR_DMAP = "RL_ELIGIBLE_FOR_DMAP";
        public static final String EXPECTED_INTERNAL_TRANS_DEPOSIT = "EXPECTED_INTERNAL_TRANS_DEPOSIT";
        public static final String EXTERNAL_TRANSFER_MIN_THRESHOLD = "EXTERNAL_TRANSFER_MIN_THRESHOLD";
        public static final String DMAP_DISCOUNT_PERCENTAGE = "DMAP_DISCOUNT_PERCENTAGE";
        // end of new dmap merge fiels
	public static final String IS_RA457 = "IS_RA457";
	
	/**
	 * DC_RKA_CFEES_HEADER begins with "DC", so it is one more value matched by any prefix test on
	 * the DC key.
	 */
	public static final String DC_RKA_CFEES_HEADER = "DC_RKA_CFEES_HEADER";
	
	static final String SIGN_OPTION = "SIGN_OPTION";
	//TotalCare PPAC
	static final String SUFFIX_TC = "-TC";
	static final String TOTAL_CARE_TPA = "TOTAL_CARE_TPA";
	
	static final String TPA_TEXT = "TPA_TEXT";
	static final String TPA_HDR = "TPA_HDR";
	static final String TPA_JH = "TPA_JH";
	static final String PAYMENTS_BY_JH = "PAYMENTS_BY_JH";
	/**
	 * The five TPA_JH_ contact keys share the prefix "TPA_JH_" with TPA_JH_HDR_TEXT. TPA_JH is a
	 * prefix of all of them, and SF_FIELD13 and SF_FIELD14 are interleaved here.
	 */
	static final String TPA_JH_FIRM_NAME = "TPA_JH_FIRM_NAME";
	static final String TPA_JH_CONTACT_NAME = "TPA_JH_CONTACT_NAME";
	static final String TPA_JH_ADDRESS = "TPA_JH_ADDRESS";
	static final String TPA_JH_TELEPHONE = "TPA_JH_TELEPHONE";
	static final String TPA_JH_FAX = "TPA_JH_FAX";
	static final String SF_FIELD13 = "SF_FIELD13";
	static final String TPA_JH_HDR_TEXT = "TPA_JH_HDR_TEXT";
	static final String SF_FIELD14 = "SF_FIELD14";
	/**
	 * The GA fund selection keys cover the single numbers 3, 5 and 10, each pair of them (35, 310,
	 * 510), all of them together, and a plain GA form, eight keys in all. GA3 is a prefix of
	 * GA310, so "GA3" and "GA35" values differ only after the digit.
	 */
	static final String GA_FUND_SELECTED = "GA_FUND_SELECTED";
	static final String GA3_FUND_SELECTED = "GA3_FUND_SELECTED";
	static final String GA5_FUND_SELECTED = "GA5_FUND_SELECTED";
	static final String GA10_FUND_SELECTED = "GA10_FUND_SELECTED";
	static final String ALL_GA_FUND_SELECTED = "ALL_GA_FUND_SELECTED";
	static final String GA35_FUND_SELECTED = "GA35_FUND_SELECTED";
	static final String GA310_FUND_SELECTED = "GA310_FUND_SELECTED";
	static final String GA510_FUND_SELECTED = "GA510_FUND_SELECTED";
	
	static final String CLIENT_SHORT = "CLIENT_SHORT";
	static final String PARTIES_NAME_LIST = "PARTIES_NAME_LIST";
	static final String CONTRACT_ASSETS = "CONTRACT_ASSETS";
	
	static final String PBA_HEADER = "PBA_HEADER";
	static final String ELECTRONICAL_CONTRIBUTION = "ELECTRONICAL_CONTRIBUTION";
	static final String DISC_OR_WITHDR_CHARGES = "DISC_OR_WITHDR_CHARGES";
	static final String SINGLE_FUND = "SINGLE_FUND";
	static final String TPA_SERVICE_BY_JH = "TPA_SERVICE_BY_JH";
	
	static final String ADDITIONAL_NOTES = "ADDITIONAL_NOTES";
	static final String AFTER_WAIVER_FLAG = "AFTER_WAIVER_FLAG";
	static final String EAPS_AFTER_WAIVER_FLAG = "EAPS_AFTER_WAIVER_FLAG";
	static final String DOLLAR_BASED_FLAG = "DOLLAR_BASED_FLAG";
	static final String EAPC_JHRPS = "EAPC_JHRPS";
	static final String EAPC_JHRPS_DOLLAR = "EAPC_JHRPS_DOLLAR";
	
	static final String SERVICE_PROVIDERS_HEADER = "SERVICE_PROVIDERS_HEADER";
	
	/**
	 * The AB_ keys come in CURRENT and AFTER_WAIVER pairs for JHRKS, FRS, RIAS, TPAS, TS, FCE,
	 * PERA and TOTAL, eight pairs in all. PERA_HEADER sits among them with a value,
	 * "PLAN_EXPANSE_REDUCTION_ACCOUNT_HEADER", that does not match its name.
	 */
	static final String AB_JHRKS_CURRENT = "AB_JHRKS_CURRENT";
	static final String AB_JHRKS_AFTER_WAIVER = "AB_JHRKS_AFTER_WAIVER";
	static final String AB_FRS_CURRENT = "AB_FRS_CURRENT";
	static final String AB_FRS_AFTER_WAIVER = "AB_FRS_AFTER_WAIVER";
	static final String AB_RIAS_CURRENT = "AB_RIAS_CURRENT";
	static final String AB_RIAS_AFTER_WAIVER = "AB_RIAS_AFTER_WAIVER";
	static final String AB_TPAS_CURRENT = "AB_TPAS_CURRENT";
	static final String AB_TPAS_AFTER_WAIVER = "AB_TPAS_AFTER_WAIVER";
	static final String AB_TS_CURRENT = "AB_TS_CURRENT";
	static final String AB_TS_AFTER_WAIVER = "AB_TS_AFTER_WAIVER";
	static final String AB_FCE_CURRENT = "AB_FCE_CURRENT";
	static final String AB_FCE_AFTER_WAIVER = "AB_FCE_AFTER_WAIVER";
	static final String PERA_HEADER = "PLAN_EXPANSE_REDUCTION_ACCOUNT_HEADER";
	static final String AB_PERA_CURRENT = "AB_PERA_CURRENT";
	static final String AB_PERA_AFTER_WAIVER = "AB_PERA_AFTER_WAIVER";
	static final String AB_TOTAL_CURRENT = "AB_TOTAL_CURRENT";
	static final String AB_TOTAL_AFTER_WAIVER = "AB_TOTAL_AFTER_WAIVER";
    
	/**
	 * The DB_ pairs cover only JHRKS, TPAS and TOTAL, a subset of the AB_ names above. Each uses
	 * the same CURRENT and AFTER_WAIVER endings.
	 */
	static final String DB_JHRKS_CURRENT = "DB_JHRKS_CURRENT";
	static final String DB_JHRKS_AFTER_WAIVER = "DB_JHRKS_AFTER_WAIVER";
	static final String DB_TPAS_CURRENT = "DB_TPAS_CURRENT";
	static final String DB_TPAS_AFTER_WAIVER = "DB_TPAS_AFTER_WAIVER";
	static final String DB_TOTAL_CURRENT = "DB_TOTAL_CURRENT";
	static final String DB_TOTAL_AFTER_WAIVER = "DB_TOTAL_AFTER_WAIVER";
	
	/**
	 * These keys put CURRENT or AFT_WAIVER before the item (AB_CURRENT_CLC), whereas the block
	 * above puts it after (AB_JHRKS_CURRENT). AB_ has CLC, NIC and TOTAL, while DB_ has only CLC
	 * and TOTAL.
	 */
	static final String AB_CURRENT_CLC = "AB_CURRENT_CLC";
	static final String AB_AFT_WAIVER_CLC = "AB_AFT_WAIVER_CLC";
	static final String AB_CURRENT_NIC = "AB_CURRENT_NIC";
	static final String AB_AFT_WAIVER_NIC = "AB_AFT_WAIVER_NIC";
	static final String AB_CURRENT_TOTAL = "AB_CURRENT_TOTAL";
	static final String AB_AFT_WAIVER_TOTAL = "AB_AFT_WAIVER_TOTAL";
	static final String DB_CURRENT_CLC = "DB_CURRENT_CLC";
	static final String DB_AFT_WAIVER_CLC = "DB_AFT_WAIVER_CLC";
	static final String DB_CURRENT_TOTAL = "DB_CURRENT_TOTAL";
	static final String DB_AFT_WAIVER_TOTAL = "DB_AFT_WAIVER_TOTAL";
	
	static final String ASSET_PLUS_DOLLAR = "ASSET_PLUS_DOLLAR";
	
	static final String IMPORTANT_INFO_HEADER = "IMPORTANT_INFO_HEADER";
	static final String IMPORTANT_INFO_1 = "IMPORTANT_INFO_1";
	/**
	 * AB_AVG_BAL_GREATER_CONT_ANNIV and DB_AVG_BAL_GREATER_CONT_ANNIV differ only in their first
	 * two letters.
	 */
	static final String AB_AMOUNT_REDUCES = "AB_AMOUNT_REDUCES";
	static final String AB_AVG_BAL_GREATER_CONT_ANNIV = "AB_AVG_BAL_GREATER_CONT_ANNIV";
	static final String AB_AMORTIZED_COST = "AB_AMORTIZED_COST";
	static final String DB_AVG_BAL_GREATER_CONT_ANNIV = "DB_AVG_BAL_GREATER_CONT_ANNIV";
	static final String REC_CONTIB_RECV_BY_JH = "REC_CONTIB_RECV_BY_JH";
	static final String CRKF = "CRKF";
	
	static final String IMPORTANT_INFO_2 = "IMPORTANT_INFO_2";
	
	static final String FLAT_DOLLAR_FEE_DISCLAIMER = "FLAT_DOLLAR_FEE_DISCLAIMER";
	static final String ADMIN_FLAT_DOLLAR_VALUE = "ADMIN_FLAT_DOLLAR_VALUE";
	
	//SSF Tag for chapter 3 ML
	static final String FUND_CLASS = "FUND_CLASS";
	static final String SSF_RATE = "SSF_RATE";
	static final String EFF_DATE = "EFF_DATE";
	
	static final String DISCF_OUTLINED = "DISCF_OUTLINED";
	
	static final String FRS_SECTION = "FRS_SECTION";
	static final String RIA_SECTION = "RIA_SECTION";
	
	static final String PERA_SECTION = "PERA_SECTION";
	
	static final String FN_GIFL_FEE_RATE = "FN_GIFL_FEE_RATE";
	
	static final String TPA_SLS = "TPA_SLS";
	
	static final String ASSUMPTIONS_SHOWN = "ASSUMPTIONS_SHOWN";
	
	//GET PINPOINT Change
	static final String DMAP_CREDITS = "DMAP_CREDITS";
	/**
	 * DMAP_PINPOINT_CREDITS is a prefix of DMAP_PINPOINT_CREDITS1 to DMAP_PINPOINT_CREDITS3,
	 * declared later, so only exact equality selects the unnumbered key.
	 */
	static final String DMAP_PINPOINT_CREDITS = "DMAP_PINPOINT_CREDITS"; 
	static final String JHRPS_REFLECT = "JHRPS_REFLECT";
	static final String PBA_CREDITS = "PBA_CREDITS";
	static final String GIFL_VERSION_THREE = "GIFL_VERSION_THREE";
	static final String USA_FOOTNOTE = "USA_FOOTNOTE";
	// End of GET PINPOINT CHANGES
	
	//Start of Pinpoint changes
	static final String PRODUCT_TYPE_DETAIL = "PRODUCT_TYPE_DETAIL";
	static final String PINPOINT_PRTC = "PINPOINT_PRTC";
	static final String ELIGIBLE_EMPLOYEES = "ELIGIBLE_EMPLOYEES";
	static final String PINPOINT_ANNDEP = "PINPOINT_ANNDEP";
	static final String PINPOINT_EXTDEP = "PINPOINT_EXTDEP";
	static final String PINPOINT_INTTRF = "PINPOINT_INTTRF";
	
	/**
	 * PROPNO_RA_PIN_PRICE begins with the value of PROPNO, so a startsWith test on PROPNO matches
	 * both.
	 */
	static final String PROPNO_RA_PIN_PRICE = "PROPNO_RA_PIN_PRICE";
	static final String RKA_PRTC_PINPOINT = "RKA_PRTC_PINPOINT";
	static final String RKA_ANNDEP_PINPOINT = "RKA_ANNDEP_PINPOINT";
	
	static final String RKA_EXTDEP_PINPOINT = "RKA_EXTDEP_PINPOINT";
	static final String RKA_INTTRF_PINPOINT = "RKA_INTTRF_PINPOINT";
	static final String RKA_AVGRDEP_PINPOINT = "RKA_AVGRDEP_PINPOINT";
	static final String RKA_AVGTRF_PINPOINT = "RKA_AVGTRF_PINPOINT";
	static final String RKA_EDT_PINPOINT = "RKA_EDT_PINPOINT";
	static final String JH_SFM_PINPOINT = "JH_SFM_PINPOINT";
	
	//Merge Field For Multi Lateral Changes
	static final String SIG_DCAF_DB = "SIG_DCAF_DB";
	/**
	 * SIG_DCAF_DB and SIG_DCAF_AB differ in their last two letters. SIG_DCAF_PIN_PRICE1,
	 * SIG_DCAF_PIN_PRICE2 and SIG_DCAF_PLUS extend the same "SIG_DCAF_" stem.
	 */
	static final String SIG_DCAF_AB = "SIG_DCAF_AB";
	static final String SIG_CONTRACT_LEVEL_CHARGES_FLAG = "SIG_CONTRACT_LEVEL_CHARGES_FLAG";
	static final String SIG_DCAF_PIN_PRICE1 = "SIG_DCAF_PIN_PRICE1";
	static final String SIG_DCAF_PIN_PRICE2 = "SIG_DCAF_PIN_PRICE2";
	static final String SIG_DCAF_PLUS = "SIG_DCAF_PLUS";
	static final String SIG_FLAT_ASSET_CHARGE_FLAG = "SIG_FLAT_ASSET_CHARGE_FLAG";
	static final String SIG_FAC = "SIG_FAC";
	static final String SIG_CRF_TEXT = "SIG_CRF_TEXT";
	
	static final String SIG_PF_PER_YEAR = "SIG_PF_PER_YEAR";
	
	static final String PINPOINT_PPT_RATE = "PINPOINT_PPT_RATE";
	static final String PINPOINT_PPT_AMOUNT = "PINPOINT_PPT_AMOUNT";
	
	static final String PAY_INTER_PIN_PRICE = "PAY_INTER_PIN_PRICE";
	static final String DIO_CP_PIN_PRICE_TOC = "DIO_CP_PIN_PRICE_TOC";
	static final String PIN_PRICE_DMAP_SELECT_ELIGIBLE_IND 	= "PIN_PRICE_DMAP_SELECT_ELIGIBLE_IND";
	// Multi Laterials Changes
	static final String SIG_SRKF_PIN_PRICE = "SIG_SRKF_PIN_PRICE";
	static final String SIG_SRKF_GIA = "SIG_SRKF_GIA";
	static final String SIG_BAAC_PIN_PRICE = "SIG_BAAC_PIN_PRICE";
	/**
	 * SIG_BAAC_PIN_PRICE is a prefix of SIG_BAAC_PIN_PRICE1 and SIG_BAAC_PIN_PRICE_FLAG.
	 * SIG_BAAC_MORE and SIG_BAAC_LESS, a few lines down, end the same stem differently.
	 */
	static final String SIG_BAAC_PIN_PRICE1 = "SIG_BAAC_PIN_PRICE1";
	static final String SIG_BAAC_PIN_PRICE_FLAG = "SIG_BAAC_PIN_PRICE_FLAG";
	static final String SIG_BAAC_ABOVE_AVG_WL = "SIG_BAAC_ABOVE_AVG_WL";
	static final String SIG_BAAC_BELOW_AVG_WL = "SIG_BAAC_BELOW_AVG_WL";
	static final String SIG_CRKF_FLAG = "SIG_CRKF_FLAG";
	
	static final String SIG_ASSET_CHARGE_ANNUAL_MIN = "SIG_ASSET_CHARGE_ANNUAL_MIN";
	static final String SIG_ASSET_CHARGE_MONTHLY_MIN = "SIG_ASSET_CHARGE_MONTHLY_MIN";
	static final String SIG_CA_LEVEL = "SIG_CA_LEVEL";
	static final String SIG_CAV = "SIG_CAV";
	static final String SIG_BAAC_MORE = "SIG_BAAC_MORE";
	static final String SIG_BAAC_LESS = "SIG_BAAC_LESS";
	/**
	 * Marks the start of a line.
	 */
	static final String SIG_MVE_PIN_PRICE_FLAG = "SIG_MVE_PIN_PRICE_FLAG";
	
	static final String SIG_MVE_YEARS = "SIG_MVE_YEARS";
	static final String SIG_MVE_RATE = "SIG_MVE_RATE";
	static final String SIG_IF_PIN_PRICE_FLAG = "SIG_IF_PIN_PRICE_FLAG";
	static final String SIG_IF_TWABTPF = "SIG_IF_TWABTPF";
	/**
	 * SIG_NIC is a prefix of SIG_NIC_FLAG and SIG_NIC_CTP, and SIG_CTP_FLAG starts the CTP keys
	 * continued in the next block.
	 */
	static final String SIG_NIC_FLAG = "SIG_NIC_FLAG";
	static final String SIG_NIC = "SIG_NIC";
	static final String SIG_NIC_CTP = "SIG_NIC_CTP";
	static final String SIG_CTP_FLAG = "SIG_CTP_FLAG";
	static final String SIG_PBA_TEXT_FLAG = "SIG_PBA_TEXT_FLAG";
	static final String BAAC_TABLE_DISPLAY_FLAG = "BAAC_TABLE_DISPLAY_FLAG";
	//multi-lateral page 5 changes
	static final String SIG_CTP_DMAP = "SIG_CTP_DMAP";
	static final String SIG_CTP_PPCTP_FLAG = "SIG_CTP_PPCTP_FLAG";
	static final String SIG_CTP_DMAP_FLAG = "SIG_CTP_DMAP_FLAG";
	static final String SIG_DWC_FLAG1 = "SIG_DWC_FLAG1";
	static final String SIG_DWC_FLAG2 = "SIG_DWC_FLAG2";
	//multi-lat changes page 6
	static final String SIG_GIFL_FEE_RATE = "SIG_GIFL_FEE_RATE";
	static final String RKA_GIFL_SELECT = "RKA_GIFL_SELECT";
	static final String SIG_GIFL_SELECT = "SIG_GIFL_SELECT";
	static final String RKA_SUM_EST_ANN_COSTS_CAP = "RKA_SUM_EST_ANN_COSTS_CAP";
	static final String RKA_JH_ANN_CRE_PINPOINT = "RKA_JH_ANN_CRE_PINPOINT";
	static final String PBA_IND_FLAG = "PBA_IND_FLAG";
	static final String PUERTO_RICO_FLAG = "PUERTO_RICO_FLAG";
	
	static final String RKA_DISC_WITHDRW_PINPOINT = "RKA_DISC_WITHDRW_PINPOINT";
	static final String RKA_BROKER_ACCOUNT_PINPOINT = "RKA_BROKER_ACCOUNT_PINPOINT";
	static final String LOAN_RK_SERVICE = "LOAN_RK_SERVICE";
	static final String WITHDRAWAL_CODE = "WITHDRAWAL_CODE";
	static final String WITHDRAWAL_FEES = "WITHDRAWAL_FEES";
	static final String DETAIL_PPT_STMT = "DETAIL_PPT_STMT";
	static final String RKA_GUARANT_INCOME_PINPOINT = "RKA_GUARANT_INCOME_PINPOINT";
	static final String RKA_INTER_FEE_PINPOINT = "RKA_INTER_FEE_PINPOINT";
	
	static final String TRUST_PER_FLAG = "TRUST_PER_FLAG";
	static final String RKA_PJHR_PINPOINT = "RKA_PJHR_PINPOINT";
	static final String RKA_PERA_PINPOINT = "RKA_PERA_PINPOINT";
	static final String RKA_TRUSTEE_INFO = "RKA_TRUSTEE_INFO";
	static final String CONV_DISP_RKA = "CONV_DISP_RKA";

	static final String JH_ENROLLMENT = "JH_ENROLLMENT";
	static final String JH_FUNDMAPPING = "JH_FUNDMAPPING";
	static final String SEND_SERVICE = "SEND_SERVICE";
	static final String RKA_CONV_OPTIONS_PARA1 = "RKA_CONV_OPTIONS_PARA1";
	static final String RKA_CONV_OPTIONS_PARA2 = "RKA_CONV_OPTIONS_PARA2";
	
	static final String SIG_DWC_FLAG = "SIG_DWC_FLAG";
	/**
	 * SIG_PIN_PRICE_DCINFO holds "SIG_PIN_PRICING_DCINFO", so the value, not the field name, is
	 * what a template must contain.
	 */
	static final String SIG_PIN_PRICE_DCINFO = "SIG_PIN_PRICING_DCINFO";
	static final String SIG_DWC_INFO = "SIG_DWC_INFO";
	static final String PAY_INTER_PIN_PRICE_FLAG = "PAY_INTER_PIN_PRICE_FLAG";
	
	static final String SIG_PIN_PRICE_IPS_VAL = "SIG_PIN_PRICE_IPS_VAL";

	//PinPoint Paging
	static final String RKA_CHK_HEAD = "RKA_CHK_HEAD";
	static final String RKA_CHK1 = "RKA_CHK1";
	
	static final String LCM_END_DATE	= "LCM_END_DATE";
	static final String SIG_MVE_TOC	= "SIG_MVE_TOC";
	/**
	 * The PINPOIN_ prefix is spelled the same in names and values, without a final T.
	 * PINPOIN_SIG_BAC_TABLE1_FLAG is a prefix of PINPOIN_SIG_BAC_TABLE1_FLAG_FOR_TYPE_AC6.
	 */
	static final String PINPOIN_SIG_BAC_TABLE1_FLAG	= "PINPOIN_SIG_BAC_TABLE1_FLAG";
	static final String PINPOIN_SIG_BAC_TABLE2_FLAG	= "PINPOIN_SIG_BAC_TABLE2_FLAG";
	
	static final String PINPOIN_SIG_BAC_TABLE1_FLAG_FOR_TYPE_AC6  = "PINPOIN_SIG_BAC_TABLE1_FLAG_FOR_TYPE_AC6";
	
	static final String DETAILS_CHECK_FLAG = "DETAILS_CHECK_FLAG";
	
	
	static final String TRUST_457_PLAN = "TRUST_457_PLAN";

	static final String GIFL_ELECT_PINPOINT = "GIFL_ELECT_PINPOINT";
	
	static final String IF_GIFL_ELECT_PINPOINT = "IF_GIFL_ELECT_PINPOINT";

	static final String TPA_STAND_LOAN_PINPOINT = "TPA_STAND_LOAN_PINPOINT";
	
	static final String RIA_AVAILABLE = "RIA_AVAILABLE";
	/**
	 * The RIA_ availability keys all end "_AVAILABLE", and RIA_AVAILABLE is a prefix of none of
	 * them. RIA_BPS_AMOUNT_AVAILABLE and RIA_BPS_MIN_AMOUNT_AVAILABLE differ only by "MIN_".
	 */
	static final String RIA_ASSET_BASED_FEE_AVAILABLE = "RIA_ASSET_BASED_FEE_AVAILABLE";
	static final String RIA_BPS_AMOUNT_AVAILABLE = "RIA_BPS_AMOUNT_AVAILABLE";
	static final String RIA_BPS_MIN_AMOUNT_AVAILABLE = "RIA_BPS_MIN_AMOUNT_AVAILABLE";
	static final String RIA_BLENDED_AVAILABLE = "RIA_BLENDED_AVAILABLE";
	static final String RIA_TIERED_AVAILABLE = "RIA_TIERED_AVAILABLE";
	static final String RIA_FLAT_FEE_PRE_HEAD_AVAILABLE = "RIA_FLAT_FEE_PRE_HEAD_AVAILABLE";
	static final String RIA_FLAT_FEE_PRORATA_CONVERTED_AVAILABLE = "RIA_FLAT_FEE_PRORATA_CONVERTED_AVAILABLE";	

	static final String WILSHIRE_FEE_AVAILABLE = "WILSHIRE_FEE_AVAILABLE";

	// 457 Plan signature 
	static final String LIB_PINPOINT = "LIB_PINPOINT";
	static final String DSR_PINPOINT = "DSR_PINPOINT";
	static final String DMAP_DISC_AND_TEXT_PINPOINT = "DMAP_DISC_AND_TEXT_PINPOINT";
	
	static final String TH_PARTY_TRUST_FEE_HEAD = "TH_PARTY_TRUST_FEE_HEAD";
	static final String TH_RIA_FEE_HEAD = "TH_RIA_FEE_HEAD";
	static final String TRUST_ABFEE_PINPOINT = "TRUST_ABFEE_PINPOINT";
	static final String RIA_DB_FEE_PINPOINT = "RIA_DB_FEE_PINPOINT";
	
	static final String CREDITS_PARTICIPANTS_COND1 =  "CREDITS_PARTICIPANTS_COND1";
	static final String CREDITS_PARTICIPANTS_COND2 =  "CREDITS_PARTICIPANTS_COND2";
	
	//previous pinpoint methods	
	static final String GAINFO1_PINPOINT = "GAINFO1_PINPOINT";
	static final String CMP1_PINPOINT = "CMP1_PINPOINT";
	static final String GAR1_PINPOINT = "GAR1_PINPOINT";
	static final String STAR_TXT3 = "STAR_TXT3";	
	
	
	static final String DBCHDG_PINPOINT = "DBCHDG_PINPOINT";
	static final String DBCINFO_PINPOINT = "DBCINFO_PINPOINT";

	
	static final String ABCHDG_PINPOINT = "ABCHDG_PINPOINT";
	static final String ABC_PINPOINT = "ABC_PINPOINT";
	
	static final String DCRED_PINPOINT = "DCRED_PINPOINT";
	
	static final String COST_JHRKS_ANN_PINPOINT = "COST_JHRKS_ANN_PINPOINT";
	static final String PBA_TBD_PCPT = "PBA_TBD_PCPT";
	static final String RKA_NO_DISC_WITHDRW_PINPOINT = "RKA_NO_DISC_WITHDRW_PINPOINT";
	
	static final String EXP_RATIO_PARA_PINPOINT = "EXP_RATIO_PARA_PINPOINT";
	static final String DMAP_DISC_PCNT_PINPOINT = "DMAP_DISC_PCNT_PINPOINT";
	static final String PINPOIN_SIG_BAC_TABLE_TEXT_FLAG = "PINPOIN_SIG_BAC_TABLE_TEXT_FLAG";
	static final String IPS_VAL_FSW_PINPOINT = "IPS_VAL_FSW_PINPOINT";
	
	static final String RKA_CHK2 = "RKA_CHK2";
	static final String MAX_YEAR_PINPOINT = "MAX_YEAR_PINPOINT";
	static final String DISP_PBA_PP = "DISP_PBA_PP";
	static final String PINPOIN_SIG_BAC_BTEXT_FLAG = "PINPOIN_SIG_BAC_BTEXT_FLAG";
	static final String PINPOIN_SIG_JHF_PNT_DISP = "PINPOIN_SIG_JHF_PNT_DISP";
	static final String DMAP_PINPOINT_CREDITS1 = "DMAP_PINPOINT_CREDITS1";
	static final String PINPOIN_SIG_JHF_PNT_SEC = "PINPOIN_SIG_JHF_PNT_SEC";	
	static final String INTER_AN_THE_PINTEXT = "INTER_AN_THE_PINTEXT";
	static final String BUNDLED_CONTRACT_SELECTED = "BUNDLED_CONTRACT_SELECTED";
	static final String TPA_FEE_SELECTED = "TPA_FEE_SELECTED";

	static final String DCINFO_PIN = "DCINFO_PIN";
	static final String MVE_INFO_PIN1 = "MVE_INFO_PIN1";
	static final String MVE_INFO_PIN2 = "MVE_INFO_PIN2";
	static final String MVE_INFO_PIN3 = "MVE_INFO_PIN3";
	
	//JH PinPoint Pre-Sale
	public final static String SIG_COND_RKF_PINPOINT = "SIG_COND_RKF_PINPOINT";
	
	/**
	 * DBCINFO1 to DBCINFO4 extend the DBCINFO value declared earlier, which is therefore a prefix
	 * of all four and of DBCINFO_PINPOINT.
	 */
	public final static String DBCINFO1 = "DBCINFO1";
	public final static String DBCINFO2 = "DBCINFO2";
	public final static String DBCINFO3 = "DBCINFO3";
	public final static String DBCINFO4 = "DBCINFO4";
	public final static String CLC_HDG_PINPOINT = "CLC_HDG_PINPOINT";
	
	//SIG Disclosure and ICC Disclosure
	public final static String SIG_DISCLOSURES_FLAG = "SIG_DISCLOSURES_FLAG";
	public final static String SIG_DISCLOSURES_TOC = "SIG_DISCLOSURES_TOC";
	public final static String SIG_408_DISCLOSURES_TOC = "SIG_408_DISCLOSURES_TOC";
	//SIG ECRS
	public final static String SIG_ECRS_TOC	= "SIG_ECRS_TOC";
	public final static String SIG_IICI_TOC	= "SIG_IICI_TOC";
	public final static String SIG_TPA_DB_FLAG = "SIG_TPA_DB_FLAG";
	public final static String SIG_RIA_DB_FLAG = "SIG_RIA_DB_FLAG";
		
	public final static String SIG_TPAMONTH_PIN 		= "SIG_TPAMONTH_PIN";
	public final static String II_JIC_TEXT_3_PINPOINT = "II_JIC_TEXT_3_PINPOINT";
	public final static String II_JIC_TEXT_4_PINPOINT = "II_JIC_TEXT_4_PINPOINT";
	public final static String II_JIC_TEXT_5_PINPOINT = "II_JIC_TEXT_5_PINPOINT";
	public final static String II_JIC_TEXT_6_PINPOINT = "II_JIC_TEXT_6_PINPOINT";
	
	
	/**
	 * Values here end in "_PINPOINTT" or "_PINPTT", not "_PINPOINT". A test for the "_PINPOINT"
	 * ending does not match them, though contains("_PINPOINT") does match the PINPOINTT forms and
	 * the later PERA_PINPOINTTT.
	 */
	static final String PRODID_PINPOINTT = "PRODID_PINPOINTT";
	static final String ERISA_TABLE_HEAD_PINPOINTT = "ERISA_TABLE_HEAD_PINPOINTT";
	static final String CPARP_PINPTT = "CPARP_PINPTT";
	static final String ECR_PINPTT = "ECR_PINPTT";
	static final String ER_TEXT_PINPOINTT1 = "ER_TEXT_PINPOINTT1";
	static final String ER_TEXT_PINPOINTT2 = "ER_TEXT_PINPOINTT2";
	static final String RKF_FEE_PINPOINTT = "RKF_FEE_PINPOINTT";
	
	public final static String CLC_INFSYM_PINPOINTT = "CLC_INFSYM_PINPOINTT";
	/**
	 * PP_CREDITS_PINPOINTT is a prefix of PP_CREDITS_PINPOINTT_VALUE, so only equals distinguishes
	 * the two credit keys.
	 */
	public final static String PP_CREDITS_PINPOINTT = "PP_CREDITS_PINPOINTT";
	public final static String PP_CREDITS_PINPOINTT_VALUE = "PP_CREDITS_PINPOINTT_VALUE";
		
	static final String EXCEPT_PINPTT = "EXCEPT_PINPTT";
	
	public final static String PERA_PINPOINTTT 		= "PERA_PINPOINTTT";
	public final static String TOTAL_CARE_PINPOINTTT = "TOTAL_CARE_PINPOINTTT";
	public final static String SIG_BAC_TABL1_FST 	= "SIG_BAC_TABL1_FST";
	public final static String SIG_BAC_TABL1_NXT 	= "SIG_BAC_TABL1_NXT";
	
	public final static String SIG_BAC_TABL1_OVR_PINPOINT = "SIG_BAC_TABL1_OVR_PINPOINT";
	/**
	 * _PINPOINT holds a fragment that begins with an underscore, not a full key.
	 * "SIG_BAC_TABL1_OVR_PINPOINT".endsWith(_PINPOINT) is true, as it is for every value ending in
	 * that text in this interface.
	 */
	public final static String _PINPOINT = "_PINPOINT";
	
	public final static String SIG_BAC_TABL2_DATA_PINPOINT = "SIG_BAC_TABL2_DATA_PINPOINT";
	
	public final static String BAC_TABL1_FIRST = "BAC_TABL1_FIRST";
	public final static String BAC_TABL2_FIRST = "BAC_TABL2_FIRST";
	public final static String BAC_TABL_AC6_FLAG = "BAC_TABL_AC6_FLAG";
	public final static String WITHDRAWAL_FEES_TABLE = "WITHDRAWAL_FEES_TABLE";
	public final static String WD_FEE_AMOUNT = "WD_FEE_AMOUNT";
	public final static String RIA_TIERED_TABLE = "RIA_TIERED_TABLE";
	public final static String RIA_BLENDED_TABLE = "RIA_BLENDED_TABLE";
	
	public final static String W321N_PROPOSAL = "W321N_PROPOSAL";
	
	//Wilshire CAF funds	
	public final static String LC_ASSET_ALLOC_FUNDS = "LC_ASSET_ALLOC_FUNDS";
	public final static String LS_ASSET_ALLOC_FUNDS = "LS_ASSET_ALLOC_FUNDS";
	public final static String LS_ASSET_ALLOC_FUND_CODES = "LS_ASSET_ALLOC_FUND_CODES";
	/**
	 * The two checkbox fields hold values that place LC or LS inside the text,
	 * "SEL_FUND_INV_OPTION_LC_CKBOX" and "SEL_FUND_INV_OPTION_LS_CKBOX", which do not match their
	 * field names.
	 */
	public final static String SEL_FUND_INV_CKBOX_LC = "SEL_FUND_INV_OPTION_LC_CKBOX";
	public final static String SEL_FUND_INV_CKBOX_LS = "SEL_FUND_INV_OPTION_LS_CKBOX";
	
	/**
	 * The two sets of four menu IDs hold hyphenated values, one set starting "321-" and the other
	 * "W338-", each ending in FEE, BAL, DEF or ADV. The sets share no value, so "321-FEE" does not
	 * equal "W338-FEE".
	 */
	public final static String WILSHIRE_MENU_ID_FEE_SENSITIVE = "321-FEE";
	public final static String WILSHIRE_MENU_ID_BALANCED = "321-BAL";
	public final static String WILSHIRE_MENU_ID_DEFENSIVE = "321-DEF";
	public final static String WILSHIRE_MENU_ID_ADVANCED = "321-ADV";
	
	public final static String WILSHIRE338_MENU_ID_FEE_SENSITIVE = "W338-FEE";
	public final static String WILSHIRE338_MENU_ID_BALANCED = "W338-BAL";
	public final static String WILSHIRE338_MENU_ID_DEFENSIVE = "W338-DEF";
	public final static String WILSHIRE338_MENU_ID_ADVANCED = "W338-ADV";
	
		
    static final String CAP_FUND_LIST = "CAP_FUND_LIST";	
    static final String CAP_SVF_FUND_LIST = "CAP_SVF_FUND_LIST";
    static final String CAP_MMF_FUND_LIST = "CAP_MMF_FUND_LIST";
	/**
	 * ASSET_ALLOCATION_FUND_LIST holds "ASSET_ALLOCN_FUNDS", a shortened form that differs from
	 * its name. The CAP list keys just above hold their own names.
	 */
	static final String ASSET_ALLOCATION_FUND_LIST = "ASSET_ALLOCN_FUNDS";
	static final String CMPT_FND_IND = "CMPT_FND_IND";
	static final String GA_SELECTED = "GA_SELECTED";
	
	public final static String CUSTOM_MENU_HEADER = "CUSTOM_MENU_HEADER";
	public final static String WILSHIRE_338_SERVICE_HEADER = "WILSHIRE_338_SERVICE_HEADER";
	public final static String WILSHIRE_321_SERVICE_HEADER = "WILSHIRE_321_SERVICE_HEADER";
	public final static String CLNTST_PR_IND = "CLNTST_PR_IND";
	public final static String LC_ASSET_ALLOC_INVEST_OPTIONS = "LC_ASSET_ALLOC_INVEST_OPTIONS";
	static final String LS_FND_CODE = "LS_FND_CODE";
	public final static String LS_ASSET_ALLOC_INVEST_OPTIONS = "LS_ASSET_ALLOC_INVEST_OPTIONS";
	public final static String CPF_INVEST_OPTION = "CPF_INVEST_OPTION";
	public final static String CPF_FND_CODES = "CPF_FND_CODES";
	public final static String COFID_EFFECTIVE_DATE = "COFID_EFFECTIVE_DATE";
	public final static String FUND_CHANGES = "FUND_CHANGES";
	
	//Auto Execution Language Texts
	static final String AUTO_EXE_LANG_EDJ = "AUTO_EXE_LANG_EDJ";
	/**
	 * AUTO_EXE_LANG_EDJ is a suffix of neither of the others, but "EDJ" is the ending of
	 * AUTO_EXE_LANG_NOT_EDJ, so an endsWith test on "EDJ" matches both.
	 */
	static final String AUTO_EXE_LANG_NOT_EDJ = "AUTO_EXE_LANG_NOT_EDJ";
	static final String COMMON_AUTO_EXECUTION_LANGUAGE = "COMMON_AUTO_EXECUTION_LANGUAGE";
	
	public final static String ASSET_ALLOCATION_TXT = "ASSET_ALLOCATION_TXT";
	static final String AVERAGE_EXP_RATIO = "AVERAGE_EXP_RATIO";
	static final String SIO_AER_TXT = "SIO_AER_TXT";
	static final String AER_TXT = "AER_TXT";
	static final String RKA_HD = "RKA_HD";
	static final String RKA_TXT = "RKA_TXT";
	static final String NON_RKA_HD = "NON_RKA_HD";
	static final String NON_RKA_TXT = "NON_RKA_TXT";
	static final String RIA_HD = "RIA_HD";
	static final String RIA_TXT = "RIA_TXT";
	static final String ASSET_TXT = "ASSET_TXT";
	static final String ANNUAL_TXT = "ANNUAL_TXT";
	static final String MONTHLY_MIN_TXT = "MONTHLY_MIN_TXT";
	static final String BLENDED_TXT = "BLENDED_TXT";
	static final String TIERED_TXT = "TIERED_TXT";
	static final String PARTICIPANT_FEE_TXT = "PARTICIPANT_FEE_TXT";
	static final String PRORATA_FEE_TXT = "PRORATA_FEE_TXT";
	static final String FCE_TXT = "FCE_TXT";
	
	static final String TPA_FORUM_NRKA = "TPA_FORUM_NRKA";
	static final String DB_ASSET_ALLOCATION = "DB_ASSET_ALLOCATION";
	static final String DB_PROPOSAL_COMP = "DB_PROPOSAL_COMP";
	static final String DB_TPA_EXPENSE = "DB_TPA_EXPENSE";
	static final String DB_PROPOSAL_TPA = "DB_PROPOSAL_TPA";
	static final String RKA_GEN_INFO = "RKA_GEN_INFO";
	static final String FID_STD = "FID_STD";
	
	public final static String COPY_YEAR = "COPY_YEAR";
	
	public final static String FCE_HD = "FCE_HD";
	public final static String MONTH = "MONTH";
	
	//dmap terms change
	public final static String DMAP_PINPOINT_CREDITS2 = "DMAP_PINPOINT_CREDITS2";
	public final static String DMAP_PINPOINT_CREDITS3 = "DMAP_PINPOINT_CREDITS3";
	
	static final String FRC = "FRC";
	static final String ABC_TXT = "ABC_TXT";
	static final String TPA_PAY = "TPA_PAY";
	static final String TPA_PAY_TXT = "TPA_PAY_TXT";
	static final String TPA_PAY_TXT_1 = "TPA_PAY_TXT_1";
	static final String JH_NON_RKS = "JH_NON_RKS";
	static final String JH_NON_RKS_TPA1 = "JH_NON_RKS_TPA1";
	static final String JH_NON_RKS_TPA2 = "JH_NON_RKS_TPA2";
	static final String JH_NON_RKS_TPA3 = "JH_NON_RKS_TPA3";
	static final String RKA_ALIGNMENT_ER_TXT = "RKA_ALIGNMENT_ER_TXT";
	static final String LCP_TXT = "LCP_TXT";
	public final static String GIA_FUND = "GIA_FUND";
	static final String ANNUALIZED_PART_FEE_1 = "ANNUALIZED_PART_FEE_1";
	public final static String FULL_YEAR = "FULL_YEAR";
	static final String CF_TEXT = "CF_TEXT";
	static final String CF_THREE_MONTHS_TXT = "CF_THREE_MONTHS_TXT";
	/**
	 * RKC_ATTRIBUTE_2A2B_SECTION and NON_RKC_ATTRIBUTE_2B_SECTION hold values without the
	 * "_SECTION" ending.
	 */
	public static final String RKC_ATTRIBUTE_2A2B_SECTION = "RKC_ATTRIBUTE_2A2B";
	public static final String NON_RKC_ATTRIBUTE_2B_SECTION = "NON_RKC_ATTRIBUTE_2B";
	public static final String CF_PARA_TXT = "CF_PARA_TXT";
	static final String TPA_FORUM_TXT = "TPA_FORUM_TXT";
	static final String DEAPC = "DEAPC";
	static final String RKA_DEAPC = "RKA_DEAPC";
	static final String DEAPC_TXT = "DEAPC_TXT";
	static final String LS = "LS";
	static final String LSF_CD = "LSF_CD";
	public final static String LCF_CD = "LCF_CD";
	static final String LSF_SUITE = "LSF_SUITE";
	public final static String LCF_SUITE = "LCF_SUITE";
	static final String JH_RKS_HD = "JH_RKS_HD";
	static final String JH_RKS_TXT = "JH_RKS_TXT";
	public final static String JH_RKS_TXT1 = "JH_RKS_TXT1";
	public final static String JH_RKS_TXT2 = "JH_RKS_TXT2";	
	
	public final static String TPA_FPP_SECTION_ALIGN = "TPA_FPP_SECTION_ALIGN";
	public final static String SHOW_RIA_FEE_SECTION = "SHOW_RIA_FEE_SECTION";
	public final static String MVE_SECTION_ALIGN = "MVE_SECTION_ALIGN";
	
	/**
	 * AAF is the ending of NAAF, so endsWith or contains tests on "AAF" match both.
	 */
	static final String AAF = "AAF";
	static final String NAAF = "NAAF";

	static final String OTHER_JHRPS = "OTHER_JHRPS";
	static final String SIO_TEXT = "SIO_TEXT";
	public final static String ALIGN_IND = "ALIGN_IND";
	
	/**
	 * TOTAL_RECURRING_CONTRIBUTION is an int set to 100,000, not a String key. Multiplying it by
	 * 21,475 or more in int arithmetic passes Integer.MAX_VALUE (2,147,483,647) and wraps, since
	 * 21,475 × 100,000 = 2,147,500,000. Widening to long first keeps the product exact.
	 */
	public static final int TOTAL_RECURRING_CONTRIBUTION = 100000;
	static final String DOLLAR_BASED_RKC_FLAG = "DOLLAR_BASED_RKC_FLAG";
	static final String DOLLAR_BASED_RKC_CZERO_TWO = "DOLLAR_BASED_RKC_CZERO_TWO";
	static final String RKC_TEXT_CZERO_TWO = "RKC_TEXT_CZERO_TWO";
	static final String MONTHLY_CZERO_TEXT = "MONTHLY_CZERO_TEXT";
	static final String SIG_FLAT_ASSET_CHARGE_CLASS_ZERO = "SIG_FLAT_ASSET_CHARGE_CLASS_ZERO";
	static final String SIG_FLAT_ASSET_CHARGE_PARA1 = "SIG_FLAT_ASSET_CHARGE_PARA1";
	static final String SIG_EPP_CLC_CLASS_ZERO_FLAG = "SIG_EPP_CLC_CLASS_ZERO_FLAG";
	static final String SIG_EPP_AB_CLASS_ZERO = "SIG_EPP_AB_CLASS_ZERO";
	static final String SIG_EPP_DB_CLASS_ZERO = "SIG_EPP_DB_CLASS_ZERO";
	static final String SIG_EPP_CLASS_ZERO = "SIG_EPP_CLASS_ZERO";
	static final String SIG_PPCP_CLASS_ZERO = "SIG_PPCP_CLASS_ZERO";
	static final String SIG_IIJHIC_CLASS_ZERO_FLAG = "SIG_IIJHIC_CLASS_ZERO_FLAG";
	static final String RKA_PERA_TEXT = "RKA_PERA_TEXT";
	static final String CPC_CLC_HEADER_DISPLAY_FLAG = "CPC_CLC_HEADER_DISPLAY_FLAG";
	static final String PERA_INDEX_TEXT = "PERA_INDEX_TEXT";
	static final String PERA_SECTION_TEXT = "PERA_SECTION_TEXT";
	static final String RIA_FEES_ZERO_SECTION = "RIA_FEES_ZERO_SECTION";
	static final String ML_RIAS_AB_SECTION = "ML_RIAS_AB_SECTION";
	static final String ML_RIA_PRORATA_DOLLAR_SECTION = "ML_RIA_PRORATA_DOLLAR_SECTION";
	static final String ML_RIA_PRORATA_SECTION = "ML_RIA_PRORATA_SECTION";
	static final String ML_RIA_AVAILABLE = "ML_RIA_AVAILABLE";
	static final String ML_AND = "ML_AND";
	static final String RESTRICTED_FUNDS_CONTENT = "RESTRICTED_FUNDS_CONTENT";
	/**
	 * The CZERO keys from here on often come in a plain form and an _EM form, such as FRS_CZERO
	 * with FRS_CZERO_EM and FAS_CZERO with FAS_CZERO_EM. The plain value is always a prefix of its
	 * _EM form.
	 */
	static final String UNDERLYING_FUND_CZERO = "UNDERLYING_FUND_CZERO";
	static final String PLAN_SERVICES_CZERO = "PLAN_SERVICES_CZERO";
	static final String JH_REVENUE_CZERO = "JH_REVENUE_CZERO";
	static final String EXCESS_REVENUE_CZERO = "EXCESS_REVENUE_CZERO";
	static final String TPA_FORUM_CZERO = "TPA_FORUM_CZERO";
	static final String JHI_SP_CREDITS = "JHI_SP_CREDITS";
	static final String FRS_CZERO = "FRS_CZERO";
	static final String RIAS_CZERO = "RIAS_CZERO";
	static final String FAS_CZERO = "FAS_CZERO";
	static final String EPS_CZERO = "EPS_CZERO";
	static final String RIAS_AB_FEE_AMOUNT = "RIAS_AB_FEE_AMOUNT";
	static final String TPA_SERV_CZERO = "TPA_SERV_CZERO";
	static final String TPA_SERV_CZERO_HD = "TPA_SERV_CZERO_HD";
	static final String TPA_DB_SERV_CZERO_HD = "TPA_DB_SERV_CZERO_HD";
	static final String TPA_SERV_CZERO_TXT = "TPA_SERV_CZERO_TXT";
	static final String TPA_DB_SERV_CZERO_TXT = "TPA_DB_SERV_CZERO_TXT";
	static final String TPT_SERV_CZERO = "TPT_SERV_CZERO";
	static final String PERA_CZERO = "PERA_CZERO";
	static final String PERA_CZERO_EM = "PERA_CZERO_EM";
	static final String TOTAL_EXP_RATIO_CZERO = "TOTAL_EXP_RATIO_CZERO";
	static final String JH_REV_CREDITS_CZERO = "JH_REV_CREDITS_CZERO";
	static final String JH_OFF_CREDITS_CZERO = "JH_OFF_CREDITS_CZERO";
	static final String ABS_CREDITS_CZERO = "ABS_CREDITS_CZERO";
	static final String TOTAL_AB_CHARGES_CZERO = "TOTAL_AB_CHARGES_CZERO";
	static final String DETAILS_DB_CHECK_FLAG = "DETAILS_DB_CHECK_FLAG";
	static final String TPA_DB_SERV_CZERO = "TPA_DB_SERV_CZERO";
	static final String RIA_DB_SERV_CZERO = "RIA_DB_SERV_CZERO";
	static final String FAS_DB_SERV_CZERO = "FAS_DB_SERV_CZERO";
	static final String EPS_DB_SERV_CZERO = "EPS_DB_SERV_CZERO";
	static final String RIA_DB_SERV_CZERO_SECTION = "RIA_DB_SERV_CZERO_SECTION";
	static final String TOTAL_DB_CHARGES_CZERO = "TOTAL_DB_CHARGES_CZERO";
	static final String DETAILS_EPP_CHECK_FLAG = "DETAILS_EPP_CHECK_FLAG";
	static final String JH_REVENUE_WAIVER_CZERO = "JH_REVENUE_WAIVER_CZERO";
	static final String EPP_PLAN_SERVICES_TABLE_ROW = "EPP_PLAN_SERVICES_TABLE_ROW";
	static final String MVE_WAIVER_CZERO = "MVE_WAIVER_CZERO";
	static final String JH_REVENUE_DB_WAIVER_CZERO = "JH_REVENUE_DB_WAIVER_CZERO";
	static final String PPT_DB_WAIVER_CZERO = "PPT_DB_WAIVER_CZERO";
	static final String EPP_CLASS_ZERO_PARA = "EPP_CLASS_ZERO_PARA";
	static final String EPP_CLASS_ZERO_TOC = "EPP_CLASS_ZERO_TOC";
	static final String CPC_CLC_HEADER = "CPC_CLC_HEADER";
	static final String EPP_PLAN_SERVICES_AB_WAIVER = "EPP_PLAN_SERVICES_AB_WAIVER";
	static final String EPP_PLAN_SERVICES_DB_WAIVER = "EPP_PLAN_SERVICES_DB_WAIVER";
	static final String FRS_CZERO_EM = "FRS_CZERO_EM";
	static final String RIAS_CZERO_EM = "RIAS_CZERO_EM";
	static final String FAS_CZERO_EM = "FAS_CZERO_EM";
	static final String FAS_321_CZERO = "FAS_321_CZERO";
	static final String FAS_338_CZERO = "FAS_338_CZERO";
	static final String EPS_CZERO_EM = "EPS_CZERO_EM";
	static final String RIAS_CZERO_EM_SECTION = "RIAS_CZERO_EM_SECTION";
	static final String RIAS_AB_CZERO = "RIAS_AB_CZERO";
	/**
	 * BPS_MAX_RATE and BPS_MIN_RATE, and BPS_MAX_AMOUNT and BPS_MIN_AMOUNT, differ only in MAX or
	 * MIN. Each is its own key.
	 */
	static final String BPS_MAX_RATE = "BPS_MAX_RATE";
	static final String BPS_MIN_RATE = "BPS_MIN_RATE";
	static final String RIA_FEE_ASSET_BASED_BLENDED = "RIA_FEE_ASSET_BASED_BLENDED";
	static final String RIA_AC_TIERED = "RIA_AC_TIERED";
	static final String BPS_MAX_AMOUNT = "BPS_MAX_AMOUNT";
	static final String BPS_MIN_AMOUNT = "BPS_MIN_AMOUNT";
	static final String RIAS_FLAT_FEE_PRE_HEAD = "RIAS_FLAT_FEE_PRE_HEAD";
	static final String RIAS_PRORATA_FEE = "RIAS_PRORATA_FEE";
	static final String RIAS_PRORATA_CL_CHARGE_FEE = "RIAS_PRORATA_CL_CHARGE_FEE";
	static final String WILSHIRE_CZERO = "WILSHIRE_CZERO";
	static final String WILSHIRE_CZERO_EM = "WILSHIRE_CZERO_EM";
	static final String WILSHIRE_338_CZERO = "WILSHIRE_338_CZERO";
	static final String WILSHIRE_338_CZ_EM = "WILSHIRE_338_CZ_EM";
	static final String TPA_SERV_CZERO_EM = "TPA_SERV_CZERO_EM";
	static final String TPA_FORUM_NOT_CZERO = "TPA_FORUM_NOT_CZERO";
	static final String TPT_SERV_CZERO_EM = "TPT_SERV_CZERO_EM";
	static final String IMPORTANT_INFO_CZERO = "IMPORTANT_INFO_CZERO";
	static final String DBCOSTS_INFO_CZERO = "DBCOSTS_INFO_CZERO";
	static final String SIG_RKA_CZERO_TWO = "SIG_RKA_CZERO_TWO";
	static final String RKA_DOLLAR_ASSET_TEXT = "RKA_DOLLAR_ASSET_TEXT";
	static final String TOTAL_AB_CHARGES_VALID_FLAG = "TOTAL_AB_CHARGES_VALID_FLAG";
	static final String JHI_SVGIF_VALID_FLAG = "JHI_SVGIF_VALID_FLAG";
	static final String PDM_82 = "PDM_82";
	static final String ANN_PF_ACP = "ANN_PF_ACP";
	static final String PART_FEE_SUB_HEAD_CZERO_TWO = "PART_FEE_SUB_HEAD_CZERO_TWO";
	static final String SIG_RKA_CZERO_TWO_TEXT = "SIG_RKA_CZERO_TWO_TEXT";
	static final String PS_PAGE_BREAK = "PS_PAGE_BREAK";
	static final String HAS_CAP_FUND_SVF = "HAS_CAP_FUND_SVF";
	static final String HAS_CAP_FUND_MMF = "HAS_CAP_FUND_MMF";
	static final String CAP_SVF_FUND_CODE = "CAP_SVF_FUND_CODE";
	static final String CAP_MMF_FUND_CODE = "CAP_MMF_FUND_CODE";
	static final String CAP_MMF_FUND_INV_OPTION = "CAP_MMF_FUND_INV_OPTION";
	static final String CAP_FUND_INV_OPTION = "CAP_FUND_INV_OPTION";
	static final String DISCOVER_WEBSITE_URL = "DISCOVER_WEBSITE_URL";
	static final String JH_REQ_REVENUE_EM_LABEL = "JH_REQ_REVENUE_EM_LABEL";
	static final String JH_REQ_REVENUE_WR_LABEL = "JH_REQ_REVENUE_WR_LABEL";
	static final String JH_REVENUE_CREDITS_LABEL = "JH_REVENUE_CREDITS_LABEL";
	static final String PINPOINT_EMPLOYEES = "PINPOINT_EMPLOYEES";
	static final String WITHDRAWAL_FEES_HEADER = "WITHDRAWAL_FEES_HEADER";
	static final String SYS_WITHDRAWAL_FEES_HEADER = "SYS_WITHDRAWAL_FEES_HEADER";
	static final String WITHDRAWAL_FEES_FOOTNOTE = "WITHDRAWAL_FEES_FOOTNOTE";
	static final String SYS_WITHDRAWAL_FEES_FOOTNOTE = "SYS_WITHDRAWAL_FEES_FOOTNOTE";
	static final String AND = "AND";
	static final String TPA_ASSET_BASED_FEE_FLAG = "TPA_ASSET_BASED_FEE_FLAG";
	static final String TPA_DOLLAR_BASED_FEE_FLAG = "TPA_DOLLAR_BASED_FEE_FLAG";
	static final String TPA_BUNDLE_GA_INDICATOR = "TPA_BUNDLE_GA_INDICATOR";
	static final String PLAN_REQUIRED_REVENUE_FLAG = "PLAN_REQUIRED_REVENUE_FLAG";
	static final String TPA_ASSETBASED_FEE = "TPA_ASSETBASED_FEE";
	static final String TPA_MONTHLY_PER_HEAD = "TPA_MONTHLY_PER_HEAD";
	static final String ASSET_BASED_AND_TEXT = "ASSET_BASED_AND_TEXT";
	static final String TPA_ASSET_BASED_FLAG = "TPA_ASSET_BASED_FLAG";
	static final String TPA_MONTHLY_PER_HEAD_FLAG = "TPA_MONTHLY_PER_HEAD_FLAG";
	/**
	 * EIGHT is an int constant with value 8, declared among String keys. It is inlined at compile
	 * time like the others.
	 */
	public static final int EIGHT = 8;
	
	/**
	 * The spacing before the equals signs in these three lines has no effect.
	 * DIO_SEND_FLAG_AVAILABLE is a different key from DIO_SEND_FLAG_NOT_AVAILABLE, and neither
	 * value is a prefix of the other.
	 */
	static final String DIO_SEND_3D 					    = "DIO_SEND_3D";
	static final String DIO_SEND_FLAG_AVAILABLE 		    = "DIO_SEND_FLAG_AVAILABLE";
	static final String DIO_SEND_FLAG_NOT_AVAILABLE 	= "DIO_SEND_FLAG_NOT_AVAILABLE";
	static final String DIO_BLOCK_1 = "DIO_BLOCK_1";
	static final String DIO_BLOCK_2 = "DIO_BLOCK_2";
	
	static final String QDIA_SEND = "QDIA_SEND";
	static final String SEND_RKA_CHK = "SEND_RKA_CHK";
	static final String PPT_ELECTION = "PPT_ELECTION";
	static final String SEND_PPT_ELECTION = "SEND_PPT_ELECTION";
	static final String SEND_FLAT_ASSET_CHARGE = "SEND_FLAT_ASSET_CHARGE";
	static final String SEND_CONVERSION_OPTION = "SEND_CONVERSION_OPTION";
	static final String ACCOUNT_CREATION = "ACCOUNT_CREATION";
	static final String ENROLL_PARTICIPANT = "ENROLL_PARTICIPANT";
	static final String PLAN_PARTICIPANTS_REGISTER = "PLAN_PARTICIPANTS_REGISTER";
	static final String JH_RECEIPT = "JH_RECEIPT";
	static final String TRANSFER_CONVERSION_PROCESS = "TRANSFER_CONVERSION_PROCESS";
	
	static final String TERMS_AND_CONDITION = "TERMS_AND_CONDITION";
	static final String JH_RKS_SEND = "JH_RKS_SEND";
	static final String JH_SEND_SERVICE = "JH_SEND_SERVICE";
	public final static String RKA_TRUSTEE_SIGNATURE_NOTREQ = "RKA_TRUSTEE_SIGNATURE_NOTREQ";
	
	static final String PINPOINT_SIG_QDIA_SELECTED = "PINPOINT_SIG_QDIA_SELECTED";
	static final String PINPOINT_DETAILS_SEND_SERVICE = "PINPOINT_DETAILS_SEND_SERVICE";
	static final String PINPOINT_SIG_PARTICIPANT_ELECTION = "PINPOINT_SIG_PARTICIPANT_ELECTION";

	static final String RKA_JH_PASSIVE_TRUSTEE_APPLICABLE = "RKA_JH_PASSIVE_TRUSTEE_APPLICABLE";
	static final String JH_PASSIVE_TRUSTEE_FLG = "JH_PASSIVE_TRUSTEE_FLG";
	static final String PS_ADDL_NOTES_JH_PASSIVE_TRU_SEL = "PS_ADDL_NOTES_JH_PASSIVE_TRU_SEL";
	static final String PS_JH_PASSIVE_TRUSTEE_FOOTNOTE = "PS_JH_PASSIVE_TRUSTEE_FOOTNOTE";
		
		
	public final static String ML_EPS_TXT = "ML_EPS_TXT";
	public final static String ML_FAS_TXT = "ML_FAS_TXT";
	public final static String FAS_PRORATA_FEE_TXT = "FAS_PRORATA_FEE_TXT";
	public final static String FAS_MONTHLY_MIN_TXT = "FAS_MONTHLY_MIN_TXT";
	
	static final String RJ338_SHORTLIST_SERVICE_HEADER = "RJ338_SHORTLIST_SERVICE_HEADER";
	static final String JH_PASSIVE_TRUSTEE_CHECK = "JH_PASSIVE_TRUSTEE_CHECK";
	
	/**
	 * ARA06Y is declared before ARA06, and "ARA06" is a prefix of "ARA06Y", so only equals
	 * separates them.
	 */
	static final String ARA06Y = "ARA06Y";
	static final String ARA06 = "ARA06";
	static final String EAPC_JHI_DISCOUNT = "EAPC_JHI_DISCOUNT";
	static final String DIO_JHI_SUPPRESS = "DIO_JHI_SUPPRESS";
	static final String DIO_JHI_ADDTL = "DIO_JHI_ADDTL";
	static final String JHI_CREDIT_FLG = "JHI_CREDIT_FLG";
	static final String JHI_TDF_FLAG = "JHI_TDF_FLAG";
	static final String JHI_SVGIF_FLAG = "JHI_SVGIF_FLAG";
	static final String JH_SVGIF_CHARGE = "JH_SVGIF_CHARGE";
	static final String JH_SVP_CHARGE = "JH_SVP_CHARGE";
	static final String TOT_JH_REV_CHARGE_CZERO = "TOT_JH_REV_CHARGE_CZERO";
	static final String TOT_OTH_PLAN_CHARGE_CZERO = "TOT_OTH_PLAN_CHARGE_CZERO";
	static final String JHI_CREDIT_TEXT = "JHI_CREDIT_TEXT";
	static final String JH_JQDIA_IND = "JH_JQDIA_IND";
	
	static final String RKA_TMJHITDF_PINPOINT = "RKA_TMJHITDF_PINPOINT";
	static final String RKA_TMJHSVGIF_PINPOINT = "RKA_TMJHSVGIF_PINPOINT";
	static final String JHI_TARGET_DATE_FUNDS = "JHI_TARGET_DATE_FUNDS";
	static final String JHI_STABLE_VALUE_FUNDS = "JHI_STABLE_VALUE_FUNDS";
	static final String JHI_STABLE_VALUE_POOLED_FUNDS = "JHI_STABLE_VALUE_POOLED_FUNDS";
	static final String JH_TDF_JQDIA_FLAG = "JH_TDF_JQDIA_FLAG";
	static final String JH_SVGIF_CREDIT_RATE = "JH_SVGIF_CREDIT_RATE";
	
	static final String JH_FUND_MAPPING_JHI_JQDIA = "JH_FUND_MAPPING_JHI_JQDIA";
	static final String SVGIF_FLAG = "SVGIF_FLAG";
	static final String JH_REQ_REVENUE_CREDIT_EM_LABEL = "JH_REQ_REVENUE_CREDIT_EM_LABEL";
	
	//IPM
	static final String IPM_CREDIT = "IPM_CREDIT";
	/**
	 * IPM, declared at the end of this block, is a prefix of most values here, such as IPM_CREDIT
	 * and IPM_TOC. IF_IPM_PINPOINT and DETAIL_PPT_IPM contain it elsewhere in the text.
	 */
	static final String IF_IPM_PINPOINT = "IF_IPM_PINPOINT";
	static final String DETAIL_PPT_IPM = "DETAIL_PPT_IPM";
	static final String IPM_SERVICE_CHECK = "IPM_SERVICE_CHECK";
	static final String IPM_SERVICE_FLAG = "IPM_SERVICE_FLAG";
	static final String IPM_FID_STATUS = "IPM_FID_STATUS";
	static final String NON_IPM_FID_STATUS = "NON_IPM_FID_STATUS";
	static final String IPM_FOOTER = "IPM_FOOTER";
	static final String IPM_PS_ADDITIONAL = "IPM_PS_ADDITIONAL";
	static final String IPM_PS_FOOTER = "IPM_PS_FOOTER";
	static final String IPM_TOC = "IPM_TOC";
	static final String IPM_DISCLOSURE = "IPM_DISCLOSURE";
	static final String IPM_FEE_TABLE = "IPM_FEE_TABLE";
	static final String IPM_FEE_SERVICE_CHECK = "IPM_FEE_SERVICE_CHECK";
	static final String IPM = "IPM";
	
	static final String SELECT_YOUR_PROFILE_SVGIF_TEXT = "SELECT_YOUR_PROFILE_SVGIF_TEXT";
	static final String ONE_TIME_INSTALLATION_FEE = "ONE_TIME_INSTALLATION_FEE";
	
	static final String FLAT_DB_SERV_CZERO = "FLAT_DB_SERV_CZERO";
	static final String SIG_FLAT_DOLLAR_FEE="SIG_FLAT_DOLLAR_FEE";


	/**
	 * The "final static public" order used here declares the same implicitly public, static and
	 * final fields as the other spellings. Modifier order has no effect.
	 */
	final static public String SIG_BAC_AC6_FLAG = "SIG_BAC_AC6_FLAG";
	final static public String SIG_ROOT_BAC_AC6_FLAG = "SIG_ROOT_BAC_AC6_FLAG";
	final static public String SIG_ANNUAL_FLAT_DOLLAR_FEE = "SIG_ANNUAL_FLAT_DOLLAR_FEE";
	final static public String SIG_BAC_TABLE1_FLAG = "SIG_BAC_TABLE1_FLAG";
	final static public String SIG_BAC_TABLE2_FLAG = "SIG_BAC_TABLE2_FLAG";
	final static public String SIG_SMALL_PLAN_FEE_FLAG = "SIG_SMALL_PLAN_FEE_FLAG";
	final static public String SIG_SMALL_PLAN_FEE_VALUE_MORE_THAN_ZERO = "SIG_SMALL_PLAN_FEE_VALUE_MORE_THAN_ZERO";
	
	/**
	 * ANNUAL_FLAT_DOLLAR_FEE_FLAG and SIG_ANNUAL_FLAT_DOLLAR_FEE above share most of their letters
	 * but are separate keys. TOT_REV_MAX is the last key in the interface.
	 */
	public final static String ANNUAL_FLAT_DOLLAR_FEE_FLAG  = "ANNUAL_FLAT_DOLLAR_FEE_FLAG";
	public final static String TOT_REV_MAX = "TOT_REV_MAX";
	

}
