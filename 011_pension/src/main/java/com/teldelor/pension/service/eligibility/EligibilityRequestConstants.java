/*
 * Collects the string, number and enum codes used by eligibility and plan-entry-date requests:
 * request labels, two-letter request, contract and participant status codes, service-credit,
 * frequency and unit indicators, and rule thresholds. Several source-channel and request-cause
 * constants are read from the nested enums' codes when the interface is initialized, so each of
 * those codes is written only once, inside its enum. SourceChannelCode gives each channel code a
 * batch entry and a real-time entry, and its two lookups choose between them by the real-time
 * flag. PartTimeQulificationYear is a small state machine that moves between qualification years
 * by comparing hours of service with the 500-hour part-time threshold.
 */
package com.teldelor.pension.service.eligibility;

import java.io.Serializable;

public interface EligibilityRequestConstants {
	public static final String EMPLOYEE_ELIGIBILITY_CALCULATION_REQUEST = "Employee Eligibility Calc Request";
	public static final String EMPLOYEE_PED_CALCULATION_REQUEST = "Employee PED Calc Request";
	public static final String PLAN_ELIGIBILITY_CALCULATION_REQUEST = "Plan Eligibility Calc Request";
	public static final String PLAN_PED_ELIGIBILITY_REQUEST = "Plan PED Calc Request";
	public static final String ELIGIBILITY_REQUEST_INITIAL_STATUS = "IN";
	public static final String ELIGIBILITY_REQUEST_PROGRESS_STATUS = "IP";
	public static final String ELIGIBILITY_REQUEST_COMPLETE_STATUS = "CM";
	public static final String ELIGIBILITY_REQUEST_FAIL_STATUS = "FL";
	public static final String ELIGIBILITY_REQUEST_CANCEL_STATUS = "CN";
	public static final String ELIGIBILITY_CALCULATION = "ECR";
	public static final String PED_ONLY_CALCULATION = "PER";
	public static final String MONEY_TYPE_ALL = "ALL";
	
	/**
	 * These constants hold only the code string, so a batch entry and its real-time twin yield
	 * equal values: APOLLO and PS_APOLLO both give "LP", making SOURCE_CHANNEL_CODE_APOLLO equal
	 * SOURCE_CHANNEL_CODE_PS_APOLLO.
	 */
	public static final String SOURCE_CHANNEL_CODE_APOLLO = SourceChannelCode.APOLLO.getCode();
	public static final String SOURCE_CHANNEL_CODE_FILE_SUBMISSION = SourceChannelCode.FILE_SUBMISSION.getCode();
	public static final String SOURCE_CHANNEL_CODE_PS = SourceChannelCode.PLAN_SPONSOR.getCode();
	public static final String SOURCE_CHANNEL_CODE_BATCH = SourceChannelCode.BATCH_PROCESS.getCode();
	public static final String SOURCE_CHANNEL_CODE_PS_APOLLO = SourceChannelCode.PS_APOLLO.getCode();
	public static final String SOURCE_CHANNEL_CODE_PS_FILE_SUBMISSION = SourceChannelCode.PS_FILE_SUBMISSION.getCode();
	public static final String SOURCE_CHANNEL_CODE_PS_FILE_LOADER = SourceChannelCode.PS_FILE_LOADER.getCode();
	public static final String SOURCE_CHANNEL_CODE_PS_AUTO_LOADER = SourceChannelCode.PS_AUTO_LOADER.getCode();
	public static final String SOURCE_CHANNEL_CODE_PS_BATCH = SourceChannelCode.PS_BATCH_PROCESS.getCode();
	public static final String SOURCE_FUNCTION_CODE_STP = "STP";
	
	public static final String REQUEST_CAUSE_TYPE_CONTRACT = RequestCauseTypeCode.CONTRACT.getCode();
	public static final String REQUEST_CAUSE_TYPE_PLAN_ELIG = RequestCauseTypeCode.PLAN_ELIGIBILITY_DATA.getCode();
	public static final String REQUEST_CAUSE_TYPE_EMP_ELIG = RequestCauseTypeCode.EMPLOYEE_DATA_UPDATE.getCode();
	public static final String REQUEST_CAUSE_TYPE_EMP_CORR = RequestCauseTypeCode.EMPLOYEE_DATA_CORRECTION.getCode();
	public static final String REQUEST_CAUSE_TYPE_PYD = RequestCauseTypeCode.PLAN_YEAR_END_CHANGE.getCode();
	public static final String REQUEST_CAUSE_TYPE_PED_DATA = RequestCauseTypeCode.PLAN_ENTRY_DATA.getCode();
	public static final String REQUEST_CAUSE_TYPE_OVERRIDE = RequestCauseTypeCode.ELIGIBILITY_DATE_OVERRIDE.getCode();
	public static final String REQUEST_CAUSE_TYPE_PLAN_EFFC_DT = RequestCauseTypeCode.PLAN_EFFECTIVE_DATE.getCode();
	public static final String REQUEST_CAUSE_TYPE_MANUAL_CALC = RequestCauseTypeCode.MANUAL_CALC_BUTTON.getCode();
	
	public static final String CONTRACT_PROPOSAL_SIGNED_STATUS_CODE = "PS";
	public static final String CONTRACT_DETAILS_COMPLETE_STATUS_CODE = "DC";
	public static final String CONTRACT_PENDING_CONTRACT_STATUS_CODE = "PC";
	public static final String CONTRACT_CONTRACT_APPROVED_STATUS_CODE = "CA";
	public static final String CONTRACT_CONTRACT_ACTIVE_STATUS_CODE = "AC";
	public static final String CONTRACT_CONTRACT_FROZEN_STATUS_CODE = "CF";
	public static final String CONTRACT_INACTIVE_CONTRACT_STATUS_CODE = "IA";
	public static final String CONTRACT_DISCONTINUED_STATUS_CODE = "DI";
	
	
	public static final String SERVICE_CREDIT_METHOD_ELAPSED_TIME = "E";
	public static final String SERVICE_CREDIT_METHOD_UNSPECIFIED = "U";
	public static final String SERVICE_CREDIT_METHOD_HOS = "H";
	
		
	public static final String PARTICIPANT_STATUS_CODE_ACTIVE = "AC";
	public static final String PARTICIPANT_STATUS_CODE_OPTED_OUT = "NT";
	
	public static final int INVALID_PROFILE_ID = 0;
	
	public enum RequestCauseTypeCode implements Serializable {
		CONTRACT("CNT"),	
		PLAN_ELIGIBILITY_DATA("PEL"),
		EMPLOYEE_DATA_UPDATE("EEU"),
		EMPLOYEE_DATA_CORRECTION("EEC"),
		PLAN_YEAR_END_CHANGE("PYE"),
		PLAN_ENTRY_DATA("PND"),
		ELIGIBILITY_DATE_OVERRIDE("EDO"),
		PLAN_EFFECTIVE_DATE("PED"),
		MANUAL_CALC_BUTTON("MAN");
		private String code;

		RequestCauseTypeCode(String code) {
			this.code = code;
		}

		public String getCode() {
			return this.code;
		}

		/**
		 * Linear scan over the entries; an unknown code or null returns null, because the non-null
		 * enum code is the receiver of equals.
		 */
		public static final RequestCauseTypeCode fromCode(String code) {
			for (RequestCauseTypeCode requestCauseTypeEnum : RequestCauseTypeCode
					.values()) {
				if (requestCauseTypeEnum.getCode().equals(code)) {
					return requestCauseTypeEnum;
				}
			}
			return null;
		}
	};
	
	/**
	 * Every two-letter code appears twice, once with realTimeReqInd false and once true, while
	 * value is distinct for each of the twelve entries, so only value or the flag tells twins
	 * apart.
	 */
	public enum SourceChannelCode implements Serializable {
		APOLLO("LP", 1, false),
		FILE_SUBMISSION("IF", 2, false),
		BATCH_PROCESS("BA", 3, false),
		PLAN_SPONSOR("PS", 4, false),
		FILE_LOADER("FL", 9, false),
		AUTO_LOADER("AL", 10, false),
		/** Items from here on are for real time requests.*/	
		PS_APOLLO("LP", 5, true),
		PS_FILE_SUBMISSION("IF", 6, true),
		PS_BATCH_PROCESS("BA", 7, true),
		PS_PS("PS", 8, true),
		PS_FILE_LOADER("FL", 11, true),
		PS_AUTO_LOADER("AL", 12, true);

		private String code;
		private int value;
		private boolean realTimeReqInd;

		SourceChannelCode(String code, int value, boolean realTimeReqInd) {
			this.code = code;
			this.value = value;
			this.realTimeReqInd = realTimeReqInd;
		}

		public String getCode() {
			return this.code;
		}

		public int getValue() {
			return this.value;
		}

		public boolean getRealTimeReqInd() {
			return this.realTimeReqInd;
		}

		/**
		 * Skips real-time entries, so "LP" resolves to APOLLO and never PS_APOLLO; the flag test
		 * makes declaration order irrelevant, and an unmatched code gives null.
		 */
		public static final SourceChannelCode fromCode(String code) {
			for (SourceChannelCode sourceChannelCodeEnum : SourceChannelCode
					.values()) {
				if (sourceChannelCodeEnum.getCode().equals(code) && !sourceChannelCodeEnum.getRealTimeReqInd()) {
					return sourceChannelCodeEnum;
				}
			}
			return null;
		}
		
		/**
		 * Mirror of fromCode that accepts only real-time entries: "BA" resolves to
		 * PS_BATCH_PROCESS rather than BATCH_PROCESS.
		 */
		public static SourceChannelCode getRealTimeSourceChannelCode(String sourceChannelCode) {
			for (SourceChannelCode srcChannelCodeEnum : SourceChannelCode.values()) {
				if (srcChannelCodeEnum.getCode().equals(sourceChannelCode) && srcChannelCodeEnum.getRealTimeReqInd()) {
					return srcChannelCodeEnum;
				}
			}
			return null;
		}				
	}

	public enum SourceFunctionCode implements Serializable {
		CSF("CSF"),
		STP("STP"),
		PLN("PLN"),
		EES("EES"),
		ZAP("ZAP"),
		APE("APE"),
		EEE("EEE"),
		EEI("EEI"),
		EMP("EMP"),
		UNSPECIFIED("UNS");

		private String value;

		SourceFunctionCode(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			return this.value;
		}

		/**
		 * Matches on toString, which returns the stored value; that equals the constant name
		 * except for UNSPECIFIED, so fromCode("UNS") returns UNSPECIFIED while
		 * fromCode("UNSPECIFIED") returns null.
		 */
		public static final SourceFunctionCode fromCode(String code) {
			for(SourceFunctionCode sourceFunctionCodeEnum : SourceFunctionCode
					.values()) {
				if(sourceFunctionCodeEnum.toString().equals(code)) {
					return sourceFunctionCodeEnum;
				}
			}
			return null;
		}
	}

	public static final String SYSTEM_USER_ID_TYPE = "SYS";

	public static final String YES = "Y";
	public static final String NO = "N";

	public static final int ONE_YEAR_RULE_HOURS_OF_SERVICE = 1000;
	public static final int ONE_YEAR_RULE_PERIOD_OF_SERVICE = 12;

	public static final String ELIGIBILITY_CALCULATION_CSF ="EC";
	public static final String AUTO_ENROLLMENT_FEATURE = "AE";
	public static final String EMPLOYEE_ELECTIVE_DEFERAL = "EEDEF";

	public static final String AUTO_ENROLLMENT_INITIAL_ENROLLMENT_DATE = "IED";
	public static final int ONE_YEAR_RULE_POS_DAYS = 365;

	public static final String PLAN_FREQ_MONTHLY = "M";
	public static final String PLAN_FREQ_QUARTERLY = "Q";
	public static final String PLAN_FREQ_SEMI_ANNUAL = "S";
	
	public static final String COMPUTATION_PERIOD_INITIAL = "I";
	public static final String COMPUTATION_PERIOD_SUBSEQUENT = "S";
	
	public static final String POS_UNIT_MONTH = "M";
	public static final String POS_UNIT_DAYS = "D";
	
	public static final String SIMPLE_DATE_FORMAT = "yyyy-MM-dd";
	
	public static final String SOURCE_STP = "STP";
	public static final String SOURCE_CENSUS_ERROR_CORRECTION = "CEC";
	
	/**
	 * Used by getNextPartTimeQulificationYear; a year with at least this many hours counts as a
	 * qualifying year.
	 */
	public static final int PART_TIME_ELIGIBILE_RULE_HOURS_OF_SERVICE = 500;
	public static final int INITIAL_PART_TIME_QUALIFICATION_YEAR = 1;
	public static final int PART_TIME_ELIGIBILITY_QUALIFICATION_YEAR_MAX_LIMIT = 3;
	public static final int PART_TIME_ELIGIBILITY_RULES_EFFECTIVE_YEAR = 2021;

	/**
	 * year is the lookup key; forwardYear and backwardYear are the years reached after a
	 * qualifying or non-qualifying year.
	 */
	public enum PartTimeQulificationYear {

		/**
		 * Transitions: YEAR_1 goes to YEAR_2 on success and stays at YEAR_1 on failure, YEAR_2
		 * goes to YEAR_3 or back to YEAR_1, and YEAR_3 goes to 999, YEAR_PT_ELIGIBLE, or back to
		 * YEAR_1. Entries built with one argument keep forwardYear and backwardYear at 0, so
		 * stepping from them resolves to YEAR_0.
		 */
		YEAR_1(1, 2, 1), YEAR_2(2, 3, 1), YEAR_3(3, 999, 1), YEAR_PT_ELIGIBLE(
				999), YEAR_PT_OVERRIDE(-1), YEAR_0(0);

		int year;

		int forwardYear;

		int backwardYear;

		PartTimeQulificationYear(int currentYear) {
			this.year = currentYear;
		}

		PartTimeQulificationYear(int currentYear, int onSuccess, int onFail) {
			this.year = currentYear;
			this.forwardYear = onSuccess;
			this.backwardYear = onFail;
		}

		public int getQulificationYear() {
			return this.year;
		}

		/**
		 * @param year
		 * @return the PartTimeQulificationYear matching the given year
		 */
		public static PartTimeQulificationYear getPartTimeQulificationYear(
				int year) {
			// Linear search by year number; unlike the code lookups above, a year with no entry
			// throws IllegalStateException instead of returning null.
			PartTimeQulificationYear ptYear = null;
			for (PartTimeQulificationYear ob : PartTimeQulificationYear
					.values()) {
				if (year == ob.year) {
					ptYear = ob;
					break;
				}
			}
			if (ptYear == null) {
				throw new IllegalStateException(
						"Invalid PartTimeQulificationYear: " + year);
			}
			return ptYear;
		}

		/**
		 * @param hours
		 * @return Next PartTimeQulificationYear base on current year and hours
		 *         of service.
		 */
		public PartTimeQulificationYear getNextPartTimeQulificationYear(
				int hours) {
			int nextYear;
			// The test is inclusive: from YEAR_2, 500 hours gives forwardYear 3 and so YEAR_3,
			// while 499 hours gives backwardYear 1 and so YEAR_1.
			if (hours >= PART_TIME_ELIGIBILE_RULE_HOURS_OF_SERVICE) {
				nextYear = this.forwardYear;
			} else {
				nextYear = this.backwardYear;
			}
			// Any year reached here is resolved again by number, so a transition target without an
			// entry would throw.
			return getPartTimeQulificationYear(nextYear);
		}

	}


}
