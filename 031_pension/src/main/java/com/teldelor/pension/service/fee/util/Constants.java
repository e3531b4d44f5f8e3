/*
 * Holds the fee service's shared string codes, property keys and format patterns, plus enums that
 * map external code strings to typed constants. The lookup methods handle a miss in different
 * ways. ApolloFeeCodes.getFromValue falls back to UNIDENTIFIED. PaymentTypes, StatementType and
 * EcrConstants throw IllegalArgumentException, and ContractFeeCodes throws SystemException.
 * ContractIndividualExpense and WithdrawalFeeType return null. The getFromValue methods ignore
 * case, while the other lookups compare exactly. Each lookup scans values() in declaration order,
 * stops at its first match and depends on no earlier call.
 */
package com.teldelor.pension.service.fee.util;

import com.teldelor.pension.exception.SystemException;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * {@link Constants} used for fee management.
 * 
 */
public class Constants {

	// Date format for the fee service
	public static final String DATE_FORMAT_MMMDDYYYY = "MMM/dd/yyyy";
	/**
	 * Read as Java date pattern letters, MMM is a short month name that depends on the formatter's
	 * locale, so text in the first pattern parses and prints differently from the all-numeric
	 * yyyy-MM-dd form.
	 */
	public static final String DATE_FORMAT_YYYYMMDD = "yyyy-MM-dd";

	// System Property keys
	public static final String AMC_FEE_START_DATE = "amc.fee.start.date";
	/**
	 * Only the key names are kept here. The start and end dates are read from wherever these keys
	 * are stored, so renaming a key means renaming the stored property with it.
	 */
	public static final String AMC_FEE_END_DATE = "amc.fee.end.date";

	// Fees amounts
	public static final String AMOUNT_TYPE_PERCENTAGE = "%";

	// Fund types
	public static final String FUND_TYPE_GARUNTEED = "GA";
	public static final String FUND_TYPE_UNITIZED = "UF";
	// Fund family
	public static final String FUND_FAMILY_CATEGORIZATION_SVF = "SVF";

	public static final String FUND_CODE_MSV = "MSV";
	public static final String FUND_CODE_NMY = "NMY";

	// Contract Billing settings feeTypeCode
	public static final String RECORDKEEPING_FEE = "RK_FEE";
	public static final String PARTICIPANT_INITATED_CHARGES = "PPT_CHARGES";

	// Contract class
	public static final String CONTRACT_CLASS1 = "C01";
	public static final String CONTRACT_CLASS0 = "CL0";

	// Contract Product Codes
	public static final String DEFINED_BENEFIT_CONTRACT_PRODUCT_CODE_US = "DB06";
	public static final String DEFINED_BENEFIT_CONTRACT_PRODUCT_CODE_NY = "DBNY06";
	public static final String BD_CONTRACT_PRODUCT_CODE_US = "ARABD";
	public static final String BD_CONTRACT_PRODUCT_CODE_NY = "ARABDY";

	// Contract Market Segment code
	public static final String GRP = "GRP";

	// Contract statementType
	public static final String CONTRACT_STATEMENT_TYPE_D = "D";
	public static final String CONTRACT_STATEMENT_TYPE_S = "S";

	// Contract Status
	public static final String CONTRACT_STATUS_AC = "AC";
	public static final String CONTRACT_STATUS_CF = "CF";
	public static final String CONTRACT_STATUS_IA = "IA";

	/**
	 * "MD5" is the standard algorithm name accepted by java.security.MessageDigest.getInstance.
	 */
	public static final String MESSAGE_DIGEST_5 = "MD5";

	public static final String FUND_FEES = "FUND_FEES";

	// Participant / Statement Fee Tool Request Type
	public static final String PART_STMT_FEES_TOOL_REQUEST_TYPE_PPT = "PPT";
	public static final String PART_STMT_FEES_TOOL_REQUEST_TYPE_CONTRACT = "CONTRACT";

	/**
	 * STATUS_YES and INDICATOR_YES both hold "Y", so they compare equal as strings. They are still
	 * separate constants, and editing one leaves the other unchanged.
	 */
	public static final String STATUS_YES = "Y";

	public static final String PRICING_METHOD_PIN_POINT = "PPN";

	// FUNDPLUS Contract Parameter
	public static final String WRAPPED = "WR";
	public static final String EMBEDDED = "EM";
	public static final String EM_VALUE = "embeddedFee";
	public static final String JH_EMBED_BROKER_COST = "jhEmbedBrokerCost";
	/**
	 * This text is the same as the code of ContractFeeCodes.TPA_FORUM_COMPENSATION, so strings
	 * taken from either compare equal. Changing only one of them breaks that equality.
	 */
	public static final String TPA_FORUM_COMPENSATION = "TPA_FORUM_COMPENSATION";
	public static final String ALIGNMENT_EFFECTIVE_DATE = "ALIGNMENT_EFFECTIVE_DATE";
	public static final String AA_FUND_FACTOR = "AA_FUND_FACTOR";

	/**
	 * Arrays.asList returns a fixed-size list backed by its array, so add or remove throws
	 * UnsupportedOperationException. The final modifier fixes only the reference, so a call to set
	 * would change the list for every caller.
	 */
	public static final List<String> ASSET_ALLOCATION_FUNDS = Arrays.asList(new String[] { "LCF", "LSF" });

	// FUND ANNUAL redemption fee categories
	public static final String AMC = "AMC";
	public static final String JHR = "JHR";

	/**
	 * Read as a java.text.DecimalFormat pattern, "0.00" prints exactly two decimals and at least
	 * one integer digit: 3.456 gives "3.46" and .5 gives "0.50". SCLALE holds the same count of
	 * two places.
	 */
	public static final String FORMAT_TWO_DECIMALS = "0.00";
	public static final String ZERO = "0";
	public static final String NOT_APPLICABLE = "N/A";
	public static final int SCLALE = 2;

	// Dollar based participant fee
	public static final String DOLLAR_SYMBOL = "$";
	/**
	 * Each frequency suffix begins with a slash and has no spaces.
	 */
	public static final String QUARTERLY_FREQUENCY = "/quarter";
	public static final String MONTHLY_FREQUENCY = "/month";
	public static final String ANNUAL_FREQUENCY = "/year";
	public static final String DOLLAR_BASED_EFFECTIVE_DATE = "DOLLAR_BASED_PART_FEE_DISPLAY_IMPL_DATE";
	public static final String ESTIMATED_COST_OF_RK_PERIODIC_PROCESS = "EstimatedCostOfRKPP";

	// TPA Assets
	public static final String PENDING = "PN";

	/**
	 * This key's text equals the code of ContractFeeCodes.RIA_FLAT_FEE_PRORATA_CONVERTED, so the
	 * two strings compare equal only while both are kept identical.
	 */
	public static final String RIA_FLAT_FEE_PRORATA_CONVERTED = "RIA_FLAT_FEE_PRORATA_CONVERTED";

	// RIA FEES - FEES FROM External Service Provider
	public static final String RIA_FEES = "RIA_FEES";

	// RIA FEES
	public static final String RIA_FLAT_FEE_PRE_HEAD = "RIA_FLAT_FEE_PRE_HEAD";
	public static final String RIA_FLAT_FEE_PRORATA = "RIA_FLAT_FEE_PRORATA";
	public static final String RIA_CALC_FLAT_FEE_PRORATA = "RIA_CALC_FLAT_FEE_PRORATA";

	// BPS FEES
	public static final String RIA_FEE_BPS_MAX_RATE = "RIA_FEE_BPS_MAX_RATE";
	/**
	 * In this group each key's text is identical to its constant's name, so a stored key can be
	 * matched back by name.
	 */
	public static final String RIA_FEE_BPS_MAX_AMOUNT = "RIA_FEE_BPS_MAX_AMOUNT";
	public static final String RIA_FEE_BPS_MIN_RATE = "RIA_FEE_BPS_MIN_RATE";
	public static final String RIA_FEE_BPS_MIN_MONTHLY_AMOUNT = "RIA_FEE_BPS_MIN_MONTHLY_AMOUNT";
	public static final String RIA_MIN_FEE_PREVIOUS_MONTH_END_RATE = "RIA_MIN_FEE_PREVIOUS_MONTH_END_RATE";

	// COFID BPS FEES
	public static final String COFID_FEE_BPS_MIN_RATE = "COFID_FEE_BPS_MIN_RATE";
	public static final String COFID_FEE_BPS_MIN_MONTHLY_AMOUNT = "COFID_FEE_BPS_MIN_MONTHLY_AMOUNT";
	public static final String COFID_MIN_FEE_PREVIOUS_MONTH_END_RATE = "COFID_MIN_FEE_PREVIOUS_MONTH_END_RATE";
	public static final String COFID_FLAT_FEE_PRORATA = "COFID_FLAT_FEE_PRORATA";
	/**
	 * Same text as the code of ContractFeeCodes.COFID_FLAT_FEE_PRORATA_CONVERTED, and it has to
	 * stay identical for string comparisons between the two to hold.
	 */
	public static final String COFID_FLAT_FEE_PRORATA_CONVERTED = "COFID_FLAT_FEE_PRORATA_CONVERTED";

	// RIA Fee types
	public static final String RIA_FEE_AC_BLEND = "RIA_FEE_AC_BLEND";
	public static final String RIA_FEE_AC_TIERED = "RIA_FEE_AC_TIERED";
	public static final String RIA_FEE_PREVIOUS_MONTH_END_RATE = "RIA_FEE_PREVIOUS_MONTH_END_RATE";
	public static final String RIA_FEE_YTD_AMOUNT = "RIA_FEE_YTD_AMOUNT";
	public static final String RIA_FEE_BLEND_CONTRACT_ASSETS_AMOUNT = "RIA_FEE_BLEND_CONTRACT_ASSETS_AMOUNT";
	public static final String RIA_FEE_TIERED_CONTRACT_ASSETS_AMOUNT = "RIA_FEE_TIERED_CONTRACT_ASSETS_AMOUNT";
	public static final String RIA_FEE_BPS_RATE = "RIA_FEE_BPS_RATE";
	public static final String RIA_AC_BLEND_NEW_INDICATOR = "RIA_AC_BLEND_NEW_INDICATOR";
	public static final String RIA_AC_TIERED_NEW_INDICATOR = "RIA_AC_TIERED_NEW_INDICATOR";

	// RIA Proposal
	public static final String PROPOSAL_RIA_ASSET_BASED = "PROPOSAL_RIA_ASSET_BASED";
	public static final String RIA_BLEND_BANDS = "RIA_BLEND_BANDS";
	public static final String RIA_TIERED_BANDS = "RIA_TIERED_BANDS";

	// RIA Services
	public static final String RIA_PRORATA_SHARE = "RIA_PRORATA_SHARE";
	public static final String RIA_PER_HEAD_SHARE = "RIA_PER_HEAD_SHARE";
	public static final String RIA_BPS_MAX_SHARE = "RIA_BPS_MAX_SHARE";
	public static final String RIA_BPS_MIN_SHARE = "RIA_BPS_MIN_SHARE";
	public static final String RIA_BLEND_SHARE = "RIA_BLEND_SHARE";
	public static final String RIA_TIERED_SHARE = "RIA_TIERED_SHARE";
	public static final String RIA_BPS_SHARE = "RIA_BPS_SHARE";

	public static final String COFID_PRORATA_SHARE = "COFID_PRORATA_SHARE";
	public static final String COFID_BPS_MIN_SHARE = "COFID_BPS_MIN_SHARE";

	// RIA Charges
	public static final String RIA_FEES_DOLLAR_BASED = "RIA_FEES_DOLLAR_BASED";
	public static final String RIA_FEES_ASSET_BASED = "RIA_FEES_ASSET_BASED";

	// Plan service - total dollar based details
	public static final String PLAN_SERVICE_DOLLAR_BASED_COST_WAIVER = "PLAN_SERVICE_DOLLAR_BASED_COST_WAIVER";
	public static final String TOTAL_DOLLAR_BASED_DETAILS = "TOTAL_DOLLAR_BASED_DETAILS";
	public static final String TOTAL_DOLLAR_BASED_AFTER_WAIVER = "TOTAL_DOLLAR_BASED_AFTER_WAIVER";

	// WILSHIRE FEE
	public static final String WILSHIRE_FEE = "WILSHIRE_FEE";

	// SEND SERVICE SELECTION
	public static final String SEND_SERVICE_SELECTED = "SEND_SERVICE_SELECTED";
	/**
	 * SEND_SERVICE_CONTRACT_FEE and SEND_SERVICE_SELECTED match the codes of the ContractFeeCodes
	 * entries of the same names. SEND_SERVICE_INDICATOR matches the code of
	 * ContractFeeCodes.SERVICE_INDICATOR, whose constant name differs.
	 */
	public static final String SEND_SERVICE_CONTRACT_FEE = "SEND_SERVICE_CONTRACT_FEE";
	public static final String SEND_SERVICE_INDICATOR = "SEND_SERVICE_INDICATOR";
	public static final String SEND_SERVICE_PRICING_FEE = "SEND_SERVICE_PRICING_FEE";
	public static final String SEND_SERVICE_OVERRIDE_FEE = "SEND_SERVICE_OVERRIDE_FEE";
	public static final String PPT_SEND_PRICE_CREDITS = "PPT_SEND_PRICE_CREDITS";


	// PERA/SSF Start
	public static final String NUMBER_OF_ELIGIBLE_EMPLOYEES = "NUMBER_OF_ELIGIBLE_EMPLOYEES";
	public static final String SMALL_PLAN_PER_PARTICIPANT_FEE = "SMALL_PLAN_PER_PARTICIPANT_FEE";
	public static final String ANNUAL_FLAT_DOLLAR_FEE = "ANNUAL_FLAT_DOLLAR_FEE";
	public static final String ONE_TIME_INSTALLATION_FEE = "ONE_TIME_INSTALLATION_FEE";
	public static final String INDICATOR_YES = "Y";
	public static final String INDICATOR_NO = "N";
	public static final String TRANSACTION_EFFECTIVE_DATE = "TRANSACTION_EFFECTIVE_DATE";
	public static final String PROCESSING_WITHDRAWAL_FEES = "PROCESSING_WITHDRAWAL_FEES";
	public static final String LOAN_RECORDKEEPING_FEE = "LOAN_RECORDKEEPING_FEE";
	public static final String DETAILED_PARTICIPANT_STATEMENT_FEE = "DETAILED_PARTICIPANT_STATEMENT_FEE";
	// PERA/SSF
	// End
	public static final String CLASS_X0 = "CX0";
	public static final String CLASS_Y1 = "CY1";
	public static final String CLASS_Y2 = "CY2";
	
	public static final String WILSHIRE_FEE_FOR_CONTRACT = "WILSHIRE_FEE_FOR_CONTRACT";
	public static final String CONTRACT_ASSETS_COUNT = "CONTRACT_ASSETS_COUNT";
	public static final String PRORATA_CONVERTED_CONTRACT_ASSETS = "PRORATA_CONVERTED_CONTRACT_ASSETS";
	public static final String RIA_PRORATA_CONVERTED_LIVES = "RIA_PRORATA_CONVERTED_LIVES";
	public static final String COFID_PRORATA_CONVERTED_LIVES = "COFID_PRORATA_CONVERTED_LIVES";

	/**
	 * Enum of Apollo Fee codes.
	 */
	public enum ApolloFeeCodes {
		/**
		 * Each constant carries the text it is matched against, and several texts differ from the
		 * constant name. For example, CREDITS_TO_PARTICIPANT is "MAP DISCOUNT", STAND_RK_FEE is
		 * "EAC" and OTHER_SSF_STND_RK_FEE is "OTH SSF STAND RK FEE". Search by the string, not the
		 * name. UNIDENTIFIED has a null code and serves only as the fallback.
		 */
		UNIDENTIFIED(null), BASE_ASSET_CHARGE("BASE ASSET CHARGE"), MARKET_VALUE_AMT("MARKET VALUE AMT"), ANNUAL_PART_FEE(
				"ANNUAL PART FEE"), ANNL_PART_STMT_FEE("ANNL PART STMT FEE"), SSF_STAND_RK_FEE("SSF STAND RK FEE"), PART_FEE_DOLLAR(
				"PART FEE DOLLAR"), PART_FEE_OFFSET(
						"PART FEE OFFSET"), PART_FEE_RATE("PART FEE RATE"), PART_STMT_FEE(
								"PART STMT FEE"), DTL_PART_STMT_FEE("DTL PART STMT FEE"), GIFL_FEE("GIFL FEE"), LOAN_RK_FEE(
										"LOAN RK FEE"), LOAN_EXPENSE_MARGIN(
												"LOAN EXPENSE MARGIN"), TRUSTEE_ASSET_CHARGE(
														"TRUSTEE ASSET CHARGE"), OTHER_SSF_STND_RK_FEE(
																"OTH SSF STAND RK FEE"), PRICE_CREDIT(
																		"PRICE CREDIT"), PRICE_CREDIT_RIA(
																				"PRICE CREDIT RIA"), PRICE_CREDIT_PERA(
																						"PRICE CREDIT PERA"), PRICE_CREDIT_TPA(
																								"PRICE CREDIT TPA"), PRICE_CREDIT_BR(
																										"PRICE CREDIT BR"), PRICE_CREDIT_TRUSTEE(
																												"PRICE CREDIT TRUSTEE"), TPA_FEES(
																														"TPA FEES"), TPA_SERVICE_FEE(
																																"TPA SERVICE FEE"), TPA_PER_PART_FEE(
																																		"TPA PER PART FEE"), RIA_CONTRACT_CHARGES(
																																				"RIA CONTRACT CHARGES"), TPA_INVESTMENT_FEES(
																																						"TPA INVESTMENT FEES"), RIA_INVESTMENT_FEES(
																																								"RIA INVESTMENT FEES"), BR_CONTRACT_CHARGES(
																																										"BR CONTRACT CHARGES"), CREDITS_TO_PARTICIPANT(
																																												"MAP DISCOUNT"), RECORD_KEEPING_FEE(
																																														"RECORD KEEPING FEE"), BRK_CHRG_SE_DBC(
																																																"BRK CHRG SE DBC"), BRK_CHRG_SE_ABC(
																																																		"BRK CHRG SE ABC"), PART_FEE_ACP(
																																																				"PART FEE ACP"), ALL_XAB(
																																																						"ALL XAB"), OTHER_CHG_NOT_XAB(
																																																								"OTHER CHG NOT XAB"), COMM_DB_REGRN(
																																																										"COMM DB REGRN"), COMM_AB_ALL_YR(
																																																												"COMM AB ALL YR"), COMM_AB_RN_YR(
																																																														"COMM AB RN YR"), CNSTMT_TYP(
																																																																"CNSTMT TYP"), ACTIVE_INDICATOR(
																																																																		"ACTIVE INDICATOR"), JHA_WRAPPED_PERA(
																																																																				"JHA WRAPPED PERA"), TRST_CHRG_WRAP(
																																																																						"TRST CHRG WRAP"), WRAP_TRST_CHRG(
																																																																								"WRAP TRST CHRG"), PURE_JH_ADJ(
																																																																										"PURE JH ADJ"), DIO(
																																																																												"DIO"), TOTAL_JH_WRAP(
																																																																														"TOTAL JH WRAP"), TOTAL_BRK_CHRG(
																																																																																"TOTAL BRK CHRG"), PPT_CRDT_TO_PART(
																																																																																		"PPT CRDT TO PART"), PERA(
																																																																																				"PERA"), ADJ_TO_ASSET_CHRG(
																																																																																						"ADJ TO ASSET CHRG"), JH_XAB(
																																																																																								"JH XAB"), BRK_CHRG_WRAP(
																																																																																										"BRK CHRG WRAP"), RK_BRK_CHRG_WRAP(
																																																																																												"RK BRK CHRG WRAP"), BRK_CHRG_WRAP_AB(
																																																																																														"BRK CHRG WRAP - AB"), PERA_CHRG_WRAP(
																																																																																																"PERA CHRG WRAP"), TPA_CHRG_WRAP(
																																																																																																		"TPA CHRG WRAP"), RIA_CHRG_WRAP(
																																																																																																				"RIA CHRG WRAP"), PCT_BASED_TRST_CHRG(
																																																																																																						"PCT BASED TRST CHRG"), TOTAL_JH(
																																																																																																								"TOTAL JH"), STAND_RK_FEE(
																																																																																																										"EAC"), RIA_PRORATA_ASSETS(
																																																																																																												"RIA PRORATA ASSETS");

		/**
		 * Set once by the constructor. It is null only for UNIDENTIFIED.
		 */
		private String feeCode;

		ApolloFeeCodes(String feeCode) {
			this.feeCode = feeCode;
		}

		public String getFeeCode() {
			return feeCode;
		}

		/**
		 * Converts fee code value to {@link ApolloFeeCodes}.
		 * 
		 * @param feeCodeValue
		 *            fee code value.
		 * @return {@link ApolloFeeCodes} corresponding to value provided.
		 */
		public static ApolloFeeCodes getFromValue(String feeCodeValue) {
			// Starting from UNIDENTIFIED means an unmatched value returns that constant instead of
			// null or an exception.
			ApolloFeeCodes feeEnum = UNIDENTIFIED;
			for (ApolloFeeCodes candidateEnum : ApolloFeeCodes.values()) {
				// UNIDENTIFIED is skipped explicitly, though its null code could not match anyway
				// because equalsIgnoreCase returns false for null. The argument itself must not be
				// null, since it is the receiver of equalsIgnoreCase. For example, "base asset
				// charge" returns BASE_ASSET_CHARGE, while "BASE-ASSET" falls through to
				// UNIDENTIFIED.
				if (candidateEnum != UNIDENTIFIED && feeCodeValue.equalsIgnoreCase(candidateEnum.getFeeCode())) {
					feeEnum = candidateEnum;
					break;
				}
			}
			// If two codes were equal ignoring case, the earlier-declared constant would win
			// because the loop breaks on the first match.
			return feeEnum;
		}
	}

	/**
	 * Maps two-letter payment codes, plus a single blank, to constants. EMPTY_SPACE lets a
	 * one-space field resolve instead of failing.
	 */
	public enum PaymentTypes {
		DEDUCTED_FROM_PART_ACC("DD"), BILLED_TO_CLIENT("BL"), EMPTY_SPACE(" ");

		private String code;

		private PaymentTypes(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}

		public static PaymentTypes getFromValue(String codeValue) {
			// StringUtils.isAlphaSpace returns false for null and for any digit or punctuation, so
			// that input skips the loop and reaches the exception. Example: "bl" returns
			// BILLED_TO_CLIENT and " " returns EMPTY_SPACE. "B1" fails the character check, and
			// two spaces pass it but match nothing, so both throw.
			if (StringUtils.isAlphaSpace(codeValue)) {
				for (PaymentTypes payCode : PaymentTypes.values()) {
					if (codeValue.equalsIgnoreCase(payCode.getCode())) {
						return payCode;
					}
				}
			}
			// Reached both for input rejected by the character check and for well-formed codes
			// with no match, so the exception type does not tell these two cases apart.
			throw new IllegalArgumentException(
					"There is no value with name '" + codeValue + " in Enum " + PaymentTypes.class.getName());
		}
	}

	/**
	 * Uses the same lookup rules as PaymentTypes. The "D" and "S" codes are the same text as
	 * CONTRACT_STATEMENT_TYPE_D and CONTRACT_STATEMENT_TYPE_S above.
	 */
	public enum StatementType {
		DETAILED("D"), SUMMARY("S"), EMPTY_SPACE(" ");

		private String code;

		private StatementType(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}

		/**
		 * Example: "s" returns SUMMARY, while "X" passes the letters-and-spaces check, matches
		 * nothing and throws IllegalArgumentException.
		 */
		public static StatementType getFromValue(String codeValue) {
			if (StringUtils.isAlphaSpace(codeValue)) {
				for (StatementType stmtCode : StatementType.values()) {
					if (codeValue.equalsIgnoreCase(stmtCode.getCode())) {
						return stmtCode;
					}
				}
			}
			throw new IllegalArgumentException(
					"There is no value with name '" + codeValue + " in Enum " + StatementType.class.getName());
		}
	}

	/**
	 * DB Fees Enum
	 *
	 */
	public enum DBFeeCodes {
		/**
		 * Holds three-letter codes and has no lookup method, so turning a code back into a
		 * constant requires scanning values() and comparing getFeeCode().
		 */
		BENEFIT_ADJUSTMENT_FEE("BAF"), COST_OF_LIVING_ADJUSTMENT("CLA"), LUMPSUM_PARTICIPANT_PAYMNT(
				"LSP"), NOTIFICATION_OF_DEATH_RECORD_LUMPSUM_MONTHLY_PAYMENT("NLC"), NOTIFICATION_OF_DEATH_RECORD_NO_BENEFIT_PAY(
						"NND"), ONE_TIME_RETIREMENT_PAYMENT_SET_UP_FEE("ORP"), PERIODIC_MONTHLY_PAYMENT("PMP");

		private String feeCode;

		DBFeeCodes(String feeCode) {
			this.feeCode = feeCode;
		}

		public String getFeeCode() {
			return feeCode;
		}
	}

	/**
	 * Enum for Legends
	 */
	public enum FootnoteLegend {
		/**
		 * Legend codes with no lookup method. "AMC" is the same text as Constants.AMC, and "EAC"
		 * is the same text as the code of ApolloFeeCodes.STAND_RK_FEE.
		 */
		ADMINISTRATIVE_MAINTENANCE_CHARGE("AMC"),
		ANNUALIZED_PARTICIPANT_FEE("APF"),
		BASE_ANNUALIZED_ASSET_CHARGE("BAC"),
		SSF_STANDARD_RECORDKEEPING_FEE("EAC"),
		MARKET_VALUE_EQUALIZER("MVE"),
		PRICE_CREDITS("PC"),
		SSF_RECORDKEEPING_ASSET_BASED("SSFRK");

		private String code;

		private FootnoteLegend(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}
	}

	/**
	 * Enum for Contract Fee  Detail type Totals or Detail
	 */
	public enum ContractFeeDetailType {
		/**
		 * Has no code field, so name() is its only string form.
		 */
		TOTAL, DETAIL;
	}

	/**
	 * Enum of Contract Fee
	 */
	public enum ContractFeeCodes {
		/**
		 * Every constant has a code, and some also have a shorter feeTypeCode. Entries built with
		 * the one-argument constructor keep a null feeTypeCode, so a non-null argument to
		 * getContractFeeCode never reaches them. Some codes differ from the name:
		 * RECORD_KEEPING_CHARGES_BILLED uses "RECORD_KEEPING_BL", and SERVICE_INDICATOR uses
		 * "SEND_SERVICE_INDICATOR".
		 */
		COST_OF_RECORD_KEEPING("COST_OF_RECORD_KEEPING"),
		ESTIMATED_COST_FOR_JH_SERVICES("ESTIMATED_COST_FOR_JH_SERVICES", "CONCST"),
		INVESTMENT_RELATED_REVENUE_TO_JH("INVESTMENT_RELATED_REVENUE_TO_JH", "INVCST"),
		RECORD_KEEPKING_CHARGES_DEDUCTED("RECORD_KEEPKING_CHARGES_DEDUCTED", "RKCDED"),
		RECORD_KEEPING_CHARGES_BILLED("RECORD_KEEPING_BL", "RKCBIL"),
		RECORD_KEEPING_CHARGES_BILLED_ADJUSTMENT("RECORD_KEEPING_BL_ADJUSTMENT", "RKCADJ"),
		BASE_ASSET_CHARGE("BASE_ASSET_CHARGE", "BAC"),
		MARKET_VALUE_EQUALIZER("MARKET_VALUE_EQUALIZER", "MVE"),
		SSF_ASSET_BASED("SSF_ASSET_BASED"),
		ANNUALIZED_PARTICIPANT_FEE("ANNUALIZED_PARTICIPANT_FEE", "ANPRTF"),
		PARTICIPANT_FEE_DOLLAR("PARTICIPANT_FEE_DOLLAR", "PRTFEE"),
		PRICE_CREDIT("PRICE_CREDIT"),
		ANNUALIZED_DETAIL_STMNT_FEE("ANNUALIZED_DETAIL_STMNT_FEE", "ANSTFE"),
		RECORD_KEEPING_FEE_DEDUCTED("RECORD_KEEPING_FEE_DEDUCTED", "RKFEED"),
		AVG_AMC("AVG_AMC"),
		AVG_URU("AVG_URU"),
		AVG_FUND_REVENUE("AVG_FUND_REVENUE", "AVGREV"),
		TOTAL_RECORDKEEPING_SSF("TOTAL_RECORDKEEPING_SSF"),
		SSF_INVESTMENT_BASED("SSF_INVESTMENT_BASED"),
		SSF_OTHER_CHARGES("SSF_OTHER_CHARGES"),
		XAB_AMOUNT("XAB_AMOUNT"),
		DBC_FACTOR("DBC_FACTOR"),
		RECORD_KEEPING_FEE("RECORD_KEEPING_FEE", "RKPFEE"),
		EFFECTIVE_DATE("EFFECTIVE_DATE"),
		JH_WRAPPED_BROKER_COST("JH_WRAPPED_BROKER_COST"),
		PINPOINT_CREDITS("PINPOINT_CREDITS", "PPCRED"),
		ADJUSTMENT_RECORDKEEPING_CHARGES_BILLED("ADJUSTMENT_RECORDKEEPING_CHARGES_BILLED"),
		ADJUSTMENT_TO_ASSET_CHARGES("ADJUSTMENT_TO_ASSET_CHARGES"),
		JHA_WRAPPED_PERA("JHA_WRAPPED_PERA", "JHWPER"),
		PIN_POINT_CONTRACT_FEE("PIN_POINT_CONTRACT_FEE"),
		EMBEDDED_ASSET_CHARGE("EMBEDDED_ASSET_CHARGE"),
		TPA_FORUM_COMPENSATION("TPA_FORUM_COMPENSATION"),
		DIO_DISCOUNT("DIO_DISCOUNT", "DIODIS"),
		REVENUE_TOWARDS_JH_RK("REVENUE_TOWARDS_JH_RK", "JHREVE"),
		REVENUE_TOWARDS_NON_JH_RK("REVENUE_TOWARDS_NON_JH_RK", "NJHREV"),
		TOTAL_REVENUE_TOWARDS_PLAN_COSTS("TOTAL_REVENUE_TOWARDS_PLAN_COSTS"),

		DOLLAR_ESTIMATED_COST_FOR_JH_SERVICES("DOLLAR_ESTIMATED_COST_FOR_JH_SERVICES", "DBCONCST"),
		CONDITIONAL_RECORD_KEEPING_FEE_FINAL("CON_RKC_FEE_FINAL", "CRKF"),
		DETAILED_PARTICIPANT_STMT_FEE_FINAL("DETAILED_PARTICIPANT_STMT_FEE_FINAL", "DPSF"),
		MONTHLY_PARTICIPANT_FEE("MONTHLY_PARTICIPANT_FEE", "MPF"),
		FLAT_DOLLAR_FEE("FLAT_DOLLAR_FEE", "FDF"),
		SMALL_PLAN_PPT_FEE("SMALL_PLAN_PPT_FEE", "SPF"),
		PARTICIPANT_FEE_RATE("PARTICIPANT_FEE_RATE", "PFRT"),
		XML_BASED_ESTIMATED_PLAN_COSTS("XML_BASED_ESTIMATED_PLAN_COSTS"),
		CONTRACT_COSTS_THIRDPARTY("CONTRACT_COSTS_THIRDPARTY", "CCTPS"),
		EXCESS_REVENUE("EXCESS_REVENUE", "EXREV"),
		DOLLARBASED_THIRDPARTY_SERVICES("DOLLARBASED_THIRDPARTY_SERVICES", "DBCTPS"),
		THIRDPARTY_SERVICESANDMVE("THIRDPARTY_SERVICESANDMVE", "TPSMVE"),
		CREDITS_TO_PARTICIPANTS("CREDITS_TO_PARTICIPANTS", "CRPRT"),
		UNDERLAYING_FUNDNETCOST("UNDERLAYING_FUNDNETCOST", "AVGUFC"),
		CREDITS_TO_FUNDPLAN_SERVICES("CREDITS_TO_FUNDPLAN_SERVICES", "CRFPS"),

		RIA_FLAT_FEE_PER_HEAD("RIA_FLAT_FEE_PER_HEAD"),		
		RIA_FLAT_FEE_PRORATA_CONVERTED("RIA_FLAT_FEE_PRORATA_CONVERTED"), 
		COFID_FLAT_FEE_PRORATA_CONVERTED("COFID_FLAT_FEE_PRORATA_CONVERTED"), 
		SEND_SERVICE_CONTRACT_FEE("SEND_SERVICE_CONTRACT_FEE"),
		SEND_SERVICE_SELECTED("SEND_SERVICE_SELECTED"),
		SERVICE_INDICATOR("SEND_SERVICE_INDICATOR"),
		JH_PASSIVE_TRUSTEE_FEES("JH_PASSIVE_TRUSTEE_FEES", "PTF");

		private String code;
		/**
		 * Stays null when the one-argument constructor is used.
		 */
		private String feeTypeCode;

		private ContractFeeCodes(String code) {
			this.code = code;
		}

		private ContractFeeCodes(String code, String feeTypeCode) {
			this.code = code;
			this.feeTypeCode = feeTypeCode;
		}

		public String getCode() {
			return code;
		}

		public String getFeeTypeCode() {
			return feeTypeCode;
		}

		public static ContractFeeCodes getContractFeeCode(String feeTypeCode) throws SystemException {
			ContractFeeCodes contractFee = null;

			for (ContractFeeCodes fee : ContractFeeCodes.values()) {
				// StringUtils.equals is null-safe and case-sensitive, so "BAC" returns
				// BASE_ASSET_CHARGE but "bac" throws. Because equals(null, null) is true, a null
				// argument matches the first entry with no feeTypeCode, COST_OF_RECORD_KEEPING,
				// rather than throwing.
				if (StringUtils.equals(fee.getFeeTypeCode(), feeTypeCode)) {
					contractFee = fee;
					break;
				}
			}
			// Only a non-null feeTypeCode that matched nothing gets here. The message carries the
			// value so the failing input can be traced.
			if (contractFee == null) {
				throw new SystemException("Unrecognized record-keeping fee code. feeTypeCode: " + feeTypeCode);
			}

			return contractFee;
		}
	}

	/**
	 * These constants carry no code, so their declared names are their only identity. Several of
	 * them pair a Deducted and a Billed form of the same charge.
	 */
	public enum EstimatedCostOfRecordKeeping {
		CostOfRecordKeeping,
		EstimatedCostForJHServices,
		InvestmentRelatedRevenueToJh,
		RecordKeepingChargesDeducted,
		BaseAssetChargeDeducted,
		MarketValueEqualizerDeducted,
		SsfAssetBasedDeducted,
		AnnualizedPptFeeDeducted,
		RecordKeepingChargesDeductedRKFee,
		RecordKeepingChargesBilled,
		BaseAssetChargeBilled,
		MarketValueEqualizerBilled,
		SsfAssetBasedBilled,
		AnnualizedPptFeeBilled,
		RecordKeepingFeeDeducted,
		AnnualizedDtlStmntFee,
		PriceCreditIncluedtoJhServices,
		AverageAMC,
		AverageFundRevenue,
		RecordkeepingSSf,
		PriceCreditIncluedtoInvestmentRelatedRevenue,
		AdjustmentToAssetCharges,
		JhWrappedBrokerCost,
		JhWrappedPera,

		CreditsToParticipants,
		RecordKeepingChargesBilledAdjustment,
		JhRecordKeepingPortionCost,
		JhEmbeddedBrokerCost,
		JhSsfRecordkeepingCost,

		RevenueTowardsJhRecordkeepingCharges,
		RevenueTowardsNonJhRecordkeepingCharges,

		TotalRevenueTowardsPlanCosts;

		/**
		 * toString on an enum without an override returns the declared name, so AverageAMC yields
		 * "AverageAMC". Renaming a constant therefore changes the string it produces.
		 */
		public String getName() {
			return this.toString();
		}
	}

	/**
	 * Plain constants with no code. name() and valueOf give the only string conversion, and both
	 * are exact and case-sensitive.
	 */
	public enum ContractAdminFeeType {

		JH_ASSET_BASED_FEE,
		JH_ASSET_BASED_FEE_NEW_CONTRACT,
		JH_PPT_BASED_FEE,
		JH_DTL_STMT_FEE,
		DTL_PARTICIPANT_STMT_FEE,
		TPA_ASSET_BASED_FEE,
		TPA_PPT_BASED_FEE,
		RIA_ASSET_BASED_FEE,
		BRK_ASSET_BASED_FEE,
		TRUSTEE_ASSET_BASED_FEE,
		PERA_ASSET_BASED_FEE,
		PPT_CRDT_TO_PART,
		TRUSTEE_ASSET_CHARGE,
		DISCONTINUANCE_CHARGE_SCALE,
		PINPOINT_PRICING_IND,
		NUM_OF_PRTS,
		ASSET_CHARGES_RECOVERY_METHOD,
		OTHER_CHARGES_RECOVERY_METHOD,
		DETAILED_PARTICIPANT_STATEMENT_RECOVERY_METHOD,
		CONTRACT_STATEMENT_TYPE,
		BLENDED_ASSET_CHARGE,
		MONTHLY_PARTICIPANT_FEE,
		ANNUALIZED_PARTICIPANT_FEE,
		MARKET_VALUE_EQUALIZER,
		CONDITIONAL_RECORDKEEPING_FEE,
		FLAT_ASSET_CHARGE_ADJUSTMENT,
		LEGACY_ADJUSTMENTS,
		CONTRACT_LEVEL_DETAILED_STATEMENT_FEE,
		DEPOSIT_BASED_SERC,
		DEPOSIT_BASED_2ND_YEAR_AND_RECURRING,
		ASSET_BASED_SERC,
		ASSET_BASED_2ND_YEAR_AND_RECURRING,
		ASSET_BASED_ALL_YEARS,
		MONTHLY_TPA_PARTICIPANT_FEE,
		ANNUALIZED_TPA_ASSET_BASED_FEE,
		ANNUALIZED_TPA_FEE,
		ANNUALIZED_RIA_FEE,
		ANNUALIZED_TRUSTEE_FEE,
		MONTHLY_BASIC_ASSET_CHARGE,
		TRUSTEE_ASSET_BASED_FEE_NO_ACRMTD_OVERRIDE,
		JHA_WRAPPED_PERA,
		DIO_DISCOUNT,
		TRUSTEE_WRAP_CHRG,
		TPA_WRAP_CHRG,
		RIA_WRAP_CHRG,
		BRK_WRAP_CHRG_AB,
		PERA_WRAP_CHRG,
		RIA_PRORATA_ASSETS,
		SEND_SERVICE_OPTION_CD
	}
	
	/**
	 * Mostly upper-case three-letter codes. The custom fee entries use lower-case codes such as
	 * "c01" and "i01", and because the lookup is case-sensitive, "C01" finds nothing.
	 */
	public enum ContractIndividualExpense{
		AUTOMATIC_CONTRIBUTIONS ("ACT"),
		DEATH("DTH"),
		DISABILITY("DIS"),
		EMPLOYEE_ROLLOVER("RLV"),
		EXCESS_ANNUAL_ADDITIONS("XAD"),
		EXCESS_CONTRIBUTIONS("XCT" ),
		EXCESS_DEFERRALS ("XDF"), 
		HARDSHIP("HDS"),
		IN_PLAN_ROTH_ROLLOVER("IRR"),
		IN_SERVICE_AGE_59_AND_HALF("ISV"),
		PRE_RETIREMENT("PRE"),
		LOAN_MAINTENANCE("LMT"),
		LOAN_SET_UP ("LSU"),
		MANDATORY_DISTRIBUTION("MDS"),
		REQUIRED_MINIMUM_DISTRIBUTION("RDS"),
		QUALIFIED_DOMESTIC_RELATIONS_ORDER("QDO"),
		RETIREMENT ("RET"),
		TERMINATION_OF_EMPLOYMENT("TOE"),
		VOLUNTARY_CONTRIBUTIONS("VCT"),
		
		TPA_CUSTOM_OTHER_FEE_1("c01"),
		TPA_CUSTOM_OTHER_FEE_2("c02"),
		TPA_CUSTOM_OTHER_FEE_3("c03"),
		TPA_CUSTOM_OTHER_FEE_4("c04"),
		TPA_CUSTOM_OTHER_FEE_5("c05"),
		NON_TPA_CUSTOM_FEE_1("i01"),
		NON_TPA_CUSTOM_FEE_2("i02"),
		NON_TPA_CUSTOM_FEE_3("i03"),
		NON_TPA_CUSTOM_FEE_4("i04"),
		NON_TPA_CUSTOM_FEE_5("i05");
		
		/**
		 * This field is package-private and not final, so any class in the same package can
		 * reassign it and change lookups for every caller.
		 */
		String feeCode;
	
		private ContractIndividualExpense(String feeCode) {
			this.feeCode = feeCode;
		}
	
		public String getFeeCode() {
			return feeCode;
		}
		
		public static ContractIndividualExpense getContractIndividualExpense(String feeCode){
			ContractIndividualExpense feeType = null;
			for (ContractIndividualExpense fee : ContractIndividualExpense.values()) {
				// Calls equals on the stored code, so case matters and a null argument fails every
				// comparison. When nothing matches, the method returns null instead of throwing,
				// so callers must check the result.
				if (fee.getFeeCode().equals(feeCode)) {
					feeType = fee;
					break;
				}
			}			
			return feeType;
		}
	}
	
	/**
	 * Every code is "WD-" followed by two upper-case letters.
	 */
	public enum WithdrawalFeeType{
		INDIVIDUAL_JH_DEATH_WITHDRAWAL_FEE("WD-DE"),
		INDIVIDUAL_JH_DISABILITY_WITHDRAWAL_FEE("WD-DI"),
		INDIVIDUAL_JH_HARDSHIP_WITHDRAWAL_FEE("WD-HA"),
		INDIVIDUAL_JH_EMPLOYEE_ROLLOVER_WITHDRAWAL_FEE("WD-IR"),
		INDIVIDUAL_JH_MINREQUIRED_DIST_WITHDRAWAL_FEE("WD-MD"),
		INDIVIDUAL_JH_MANDATORY_WITHDRAWAL_FEE("WD-MT"),
		INDIVIDUAL_JH_PRERETIREMENT_WITHDRAWAL_FEE("WD-PD"),
		INDIVIDUAL_JH_QDRO_WITHDRAWAL_FEE("WD-QD"),
		INDIVIDUAL_JH_RETIREMENT_WITHDRAWAL_FEE("WD-RE"),
		INDIVIDUAL_JH_TERMINATION_WITHDRAWAL_FEE("WD-TE"),
		INDIVIDUAL_JH_VOLUNTARY_WITHDRAWAL_FEE("WD-VC");
		
		/**
		 * Package-private and not final, the same as in ContractIndividualExpense.
		 */
		String feeCode;
	
		private WithdrawalFeeType(String feeCode) {
			this.feeCode = feeCode;
		}
	
		public String getFeeCode() {
			return feeCode;
		}
				
		public static WithdrawalFeeType getWithdrawalFeeType(String feeCode){
			WithdrawalFeeType feeType = null;
			for (WithdrawalFeeType fee : WithdrawalFeeType.values()) {
				// Exact match only: "WD-DE" returns INDIVIDUAL_JH_DEATH_WITHDRAWAL_FEE, while
				// "wd-de" or null returns null.
				if (fee.getFeeCode().equals(feeCode)) {
					feeType = fee;
					break;
				}
			}
			return feeType;
		}
	}
	
	/**
	 * Java allows the comma after the last constant, and it adds no value.
	 */
	public enum FeeScheduleType {		
		StandardFeeSchedule,
		CustomizedFeeSchedule,
		Notice404a5Info,
		Notice404a5InfoForTpaUser,
	}

	public enum EcrConstants {
		INVESTMENT_CHARGES("InvestmentCharges"), CONTRACT_CHARGES("ContractCharges");

		private String code;

		private EcrConstants(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}

		public static EcrConstants getFromValue(String codeValue) {
			// These codes pass isAlphaSpace because they contain only letters. The match ignores
			// case, so "contractcharges" returns CONTRACT_CHARGES, while null or
			// "Contract-Charges" throws IllegalArgumentException.
			if (StringUtils.isAlphaSpace(codeValue)) {
				for (EcrConstants payCode : EcrConstants.values()) {
					if (codeValue.equalsIgnoreCase(payCode.getCode())) {
						return payCode;
					}
				}
			}
			throw new IllegalArgumentException(
					"There is no value with name '" + codeValue + " in Enum " + EcrConstants.class.getName());
		}
	}
	
	/**
	 * Each code is identical to its constant name, so getCode() and name() give the same text.
	 * There is no lookup method.
	 */
	public enum RiaFeeCode {
		CD("CD"), CPM("CPM"), CPB("CPB"), CPS("CPS"), CPR("CPR"), CPF("CPF"), CP("CP");

		private String code;

		private RiaFeeCode(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}

	}
	
	public static final String UBS_COFID = "UBS";
	/**
	 * Five items with no codes, so name() is their only string form.
	 */
	public enum SENDServiceItem{
		SERVICE_SELECTED,
		SERVICE_INDICATOR,
		ANNUAL_FEE,
		EFFECTIVE_DATE,
		ELIGIBLE_EMPLOYEE_COUNT
	}
	
	public static final String RIA_FOOTNOTE_MARKER = "***";
	/**
	 * Holds a marker token, not padding characters. Any search for it must match the exact text,
	 * including both pairs of hashes.
	 */
	public static final String LEFT_PADDING_CONSTANT = "##LEFT_PADDING##";
}
