/*
 * Shared names and defaults for synchronization: parameter keys and fallback values for batch
 * sizing, retries and staleness, the type strings that pick a handler, and two enums for
 * contact-related types.
 */
package com.teldelor.pension.service.synchronization;

public interface SynchronizationConstants {
	public enum CLIENT_ADDRESS_TYPE {
		/**
		 * Each address type carries a one-letter code, returned by getCode.
		 */
		LEGAL("L"), MAILING("M"), COURIER("C"), TRUSTEE("T");  

		private String code;

		private CLIENT_ADDRESS_TYPE(String code) {
			this.code = code;
        }

		public String getCode() {
			return code;
		}
	}
	
	static int DEFAULT_NUMBER_OF_CLONES = 4;
	static int DEFAULT_MAX_RECORDS = 100;
	static int DEFAULT_MIN_RECORDS = 10;
	static int DEFAULT_MAX_RETRY = 5;
	static int DEFAULT_MAX_STALE_DURATION_MINUTES = 30;

	static String PARAM_MAX_RECORDS = "maxRecords";
	static String PARAM_MIN_RECORDS = "minRecords";
	static String PARAM_NUMBER_OF_CLONES = "numberOfClones";
	static String PARAM_MAX_RETRY = "maxRetry";
	static String PARAM_MAX_STALE_DURATION_MINUTES = "maxStaleDurationMinutes";
	static String SYNCHRONIZATION_TYPE_PARTICIPANT = "PARTICIPANT";
	static String SYNCHRONIZATION_TYPE_CENSUS = "CENSUS";
	static String SYNCHRONIZATION_TYPE_ADDRESS = "ADDRESS";
	static String SYNCHRONIZATION_TYPE_LOAN = "LOAN";
	
	public static enum CONTACT_MANAGEMENT {
		/**
		 * SynchronizationFactory also accepts the toString names of these values as
		 * synchronization types.
		 */
		CLIENT_ADDRESS,CLIENT_CONTACTS
	}
}
