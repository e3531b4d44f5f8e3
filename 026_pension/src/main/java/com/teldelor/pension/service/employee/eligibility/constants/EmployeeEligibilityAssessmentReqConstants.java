/*
 * Shared constants for employee eligibility assessment requests. They cover positions of fields in
 * a message text, a date pattern, request type, status, money source and reason codes, and an
 * enrollment method code. Two enums map request types and assessment results to short codes.
 */
package com.teldelor.pension.service.employee.eligibility.constants;

/**
 * Contains the constants required to support Employee Eligibility Assessment
 * 
 */
public interface EmployeeEligibilityAssessmentReqConstants {
	/**
	 * Zero-based field positions within the message text, from the transaction number at 0 to the
	 * submission id at 5.
	 */
	public int MESSAGE_TEXT_TRANSACTION_NUMBER_INDEX = 0;
	public int MESSAGE_TEXT_CONTRACT_NUMBER_INDEX = 1;
	public int MESSAGE_TEXT_TRANSACTION_EFFECTIVE_DATE_INDEX = 2;
	
	public int MESSAGE_TEXT_MONEY_SOURCE_INDEX = 3;
	public int MESSAGE_TEXT_PAYROLL_APPLICABLE_DATE_INDEX = 4;
	
	public int MESSAGE_TEXT_SUBMISSION_ID_INDEX = 5;
	
	public int DEFAULT_LONG_TERM_PART_TIME_ASSESSMENT_YEAR = 1;
	
	public String COMMA_SEPARATOR = ",";

	public String[] DATE_PATTERN = { "yyyy-MM-dd" };
	
	public String REQUEST_TYPE_CONTRIBUTION = "contribution";
	public String REQUEST_TYPE_ENROLLMENT = "enrollment";
	
	public String REQUEST_STATUS_INITIAL = "IN";
	public String REQUEST_STATUS_IN_PROGRESS = "IP";
	public String REQUEST_STATUS_COMPLETED = "CM";
	public String REQUEST_STATUS_FAILED = "FL";
	
	public String MONEY_SOURCE_REGULAR = "REG";
	
	public String REASON_CODE_CONTRIBUTION = "IC";
	public String REASON_CODE_ENROLLMENT = "IE";
	
	public String AUTO_ENROLLMENT_METHOD = "A";
	
	public enum RequestType {
		
		/**
		 * Each constant carries a two-letter code returned by getValue. REASSESSMENT shares the
		 * code "RE" with EligibilityAssessmentResult.REASSESSMENT.
		 */
		CONTRIBUTION("CC"),ENROLLMENT("CE"),REASSESSMENT("RE");
		
		RequestType(String value){
			this.value = value;
		}
		
		private String value;
		
		public String getValue(){
			return value;
		}
	};
	
	public enum EligibilityAssessmentResult{
		
		INVALID("IN"),VALID("VA"),REASSESSMENT("RE");
		
		EligibilityAssessmentResult(String value){
			this.value = value;
		}
		
		private String value;
		
		public String getValue(){
			return value;
		}
		
	};
	
}
