/*
 * Groups two-letter status codes for a contract's internet access and for the contract itself into
 * nested interfaces, so callers compare against named constants.
 */
package com.teldelor.pension.service.contract;

public interface ContractConstants {

	public interface InternetStatus {
		public static final String ACTIVE = "AC";
		public static final String NON_ACTIVE = "NA";
		public static final String PENDING = "PE";
	}

	public interface ContractStatus {
		public static final String APPROVED = "CA";
		/**
		 * Shares "AC" with InternetStatus.ACTIVE, so a bare code doesn't show its group.
		 */
		public static final String ACTIVE = "AC";
		public static final String DISCONTINUED = "DI";
		public static final String FROZEN = "CF";
		public static final String PROPOSAL_SIGNED = "PS";
		public static final String DETAILS_COMPLETED = "DC";
		public static final String PENDING_APPROVAL = "PC";
		public static final String OTHER = "OT";
        public static final String INACTIVE="IA";
	}

}
