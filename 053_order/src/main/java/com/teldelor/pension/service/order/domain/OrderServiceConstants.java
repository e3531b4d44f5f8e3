package com.teldelor.pension.service.order.domain;

import java.io.Serializable;

/**
 * This class contains constants that are used by the order service.
 * 
 * 
 */
public class OrderServiceConstants implements Serializable {

	// *****************************************************************************************
	// To support serialization of patterns of this this type
	// *****************************************************************************************

	/**
	 * If you add or alter the attributes in this class any value can be used
	 * but the class must retain its Serializable implementation.
	 */
	private static final long serialVersionUID = 362849818806340792L;

	/** The initial creation status of order batch in database */
	public static final String BATCH_CREATED_STATUS = "INI";

	/** The status of an order batch after fetchting items from database */
	public static final String BATCH_DATA_GATHERED_STATUS = "DAT";

	/**
	 * The status of an order batch after creating items xml in memory or in
	 * files
	 */
	public static final String BATCH_DATA_PROCESSED_STATUS = "PRP";

	/** The status of an order batch after uploading items xml to ftp server */
	public static final String BATCH_FTP_COMPLETED_STATUS = "SHP";

	/**
	 * Acknowledged batch status. The same "ACK" code is used by the shipment and shipment-employee
	 * statuses below, so the code alone does not tell which level a row belongs to.
	 */
	public static final String BATCH_ACK_RECVD_STATUS = "ACK";

	/**
	 * Shipment statuses reuse the batch codes PRP, SHP and ACK. A value comparison cannot tell a
	 * shipment status from a batch status.
	 */
	public static final String SHIPMENT_XML_GENERATED_STATUS = "PRP";

	public static final String SHIPMENT_FTP_COMPLETED_STATUS = "SHP";

	public static final String SHIPMENT_ACK_RECVD_STATUS = "ACK";
	/**
	 * Shipment-employee statuses use the same three codes again.
	 */
	public static final String SHIPMENT_EMPLOYEE_XML_GENERATED_STATUS = "PRP";

	public static final String SHIPMENT_EMPLOYEE_FTP_COMPLETED_STATUS = "SHP";

	public static final String SHIPMENT_EMPLOYEE_ACK_RECVD_STATUS = "ACK";

	/**
	 * QDIA contract transfer outcomes: TRS when the FTP upload completed, TRF when it failed.
	 */
	public static final String QDIA_CONTRACT_FTP_COMPLETED_STATUS = "TRS";
	public static final String QDIA_CONTRACT_FTP_FAILED_STATUS = "TRF";

	/**
	 * QDIA contract failure codes that separate contract data errors from employee data errors.
	 */
	public static final String QDIA_CONTRACT_FAILED_WITH_CONTRACT_DATA = "FCD";
	public static final String QDIA_CONTRACT_FAILED_WITH_EMPLOYEE_DATA = "FED";

	/**
	 * Same "PND" value as PS_QDIA_STATUS and FeeDisclosureBatchContractStatus.Pending.
	 */
	public static final String QDIA_CONTRACT_PENDING_STATUS = "PND";

	/**
	 * The PS notification codes are "CM" followed by a contract code. For example "CMTRF" is "CM"
	 * plus "TRF" from QDIA_CONTRACT_FTP_FAILED_STATUS. These codes are five characters long, where
	 * the contract codes are three.
	 */
	public static final String QDIA_PS_NOTIFICATION_COMPLETED = "CMP";
	public static final String QDIA_PS_NOTIFICATION_FTP_FAILED_STATUS = "CMTRF";
	public static final String QDIA_PS_NOTIFICATION_FAILED_WITH_CONTRACT_DATA = "CMFCD";
	public static final String QDIA_PS_NOTIFICATION_FAILED_WITH_EMPLOYEE_DATA = "CMFED";
	/**
	 * Symbols that mark a deferral as a percentage or a dollar amount.
	 */
	public static final String DEFER_TYPE_PERCENT = "%";
	public static final String DEFER_TYPE_DOLLAR = "$";

	/** Fixed shipment id */
	public static final Integer SHIPMENT_ID = 1;

	/** version number on items interface xml */
	public static final String BATCH_VERSION = "1.0";

	/** Contract Kit batch type id */
	public static final String DMEKIT_BATCH_TYPE_CODE = "AE_DM_EKIT";

	/**
	 * Holds the same values "9" and "IPN" as BATCH_CREATED_USERID and BATCH_CREATED_USERTYPE, but
	 * the constants are separate, so changing one pair leaves the other unchanged.
	 */
	public static final String DMEKIT_BATCH_ID = "9";

	public static final String DMEKIT_BATCH_ID_TYPE = "IPN";

	/**
	 * Four characters long, unlike the three-character confirmation codes below.
	 */
	public static final String ORDER_CONFIRMATION_FAILED_STATUS_CODE = "FAIL";

	public static final String ORDER_CONFIRMATION_STATUS_CODE = "OCF";

	public static final String CANCEL_ACKNOWLEDGE_STATUS_CODE = "CAK";

	public static final String MAILED_CONFIRMATION_STATUS_CODE = "MCF";

	/** QDIA batch type id */
	public static final String QDIA_BATCH_TYPE_CODE = "QDIA";

	/** Contract QDIA status */
	public static final String PS_QDIA_STATUS = "PND";

	/**
	 * Also used as the code for FeeDisclosureBatchContractStatus.Error.
	 */
	public static final String BATCH_DATA_GATHERED_ERROR_STATUS = "ERR";

	/** QDIA discrepancies between OAS DB and PS DB,. */
	public static final String QDIA_CONTRACTS_UNPROCESSED = "qdiaContractsUnprocessed";
	/** Contracts existing in OAS but not in CSDB */
	public static final String QDIA_CONTRACTS_NOT_EXIST_IN_CSDB = "qdiaContractsNotExistInCsdb";

	/**
	 * Candidate facility where order and item requests get processed from.
	 */
	public static final int DMEKIT_VENDOR = 100;

	/**
	 * Target facility for processing QDIA in vendor facility.
	 */
	public static final int QDIA_VENDOR = 110;

	/**
	 * Delimiters shared by code that builds or splits strings.
	 */
	public static final String COMMA_DELIMITER = ",";

	public static final String SPACE_SEPARATOR = " ";

	public static final String FORWARD_SLASH = "/";

	/** Teldelor ConpanyID key in PS System */
	public static final String TELDELOR_COMPANY_ID = "TELDELOR_COMPANY_ID";

	/** Name of the contract in PS */
	public static final String CONTRACT_NAME = "CONTRACT_NAME";

	/** Primary Employer Name in PS */
	public static final String CLIENT_NAME = "CLIENT_NAME";

	/** Name of the plan in PS */
	public static final String PLAN_NAME = "PLAN_NAME";

	/** Street name of the plan */
	public static final String ADDR_LINE_1 = "ADDR_LINE_1";
	/** City name of the plan */
	public static final String CITY_NAME = "CITY_NAME";
	/** State code of the plan */
	public static final String STATE_CODE = "STATE_CODE";
	/** ZIP code of the plan */
	public static final String ZIP_CODE = "ZIP_CODE";

	/** Territory number of the Contract */
	public static final String MAIN_GROUP_FIELD_OFFICE_NO = "MAIN_GROUP_FIELD_OFFICE_NO";

	/** Field Office Number knows as Sales Area Number ib PS */
	public static final String GROUP_FIELD_OFFICE_NO = "GROUP_FIELD_OFFICE_NO";

	/** Primary Contact First Name */
	public static final String PRIMARY_CONTACT_FIRST_NAME = "PRIMARY_CONTACT_FIRST_NAME";

	/** Primary Contact Last Name */
	public static final String PRIMARY_CONTACT_LAST_NAME = "PRIMARY_CONTACT_LAST_NAME";

	/** Primary Contact Phone Number */
	public static final String PRIMARY_CONTACT_PHONE_NO = "PRIMARY_CONTACT_PHONE_NO";

	/** Percentage Defer Limit of the plan */
	public static final String PLAN_DEFER_LIMIT_PCT = "PLAN_DEFER_LIMIT_PCT";

	/** Dollar Defer Limit of the plan */
	public static final String PLAN_DEFER_LIMIT_AMT = "PLAN_DEFER_LIMIT_AMT";

	/** Does Proposal contain Individual Securities */
	public static final String INDIVID_SECUR = "INDIVID_SECUR";

	/** AE service indicator */
	public static final String AE_SERVICE_IND = "AE_SERVICE_IND";

	/** Declining Default Deferral Percent */
	public static final String DEF_DEFER_PCT = "DEF_DEFER_PCT";

	/** Does Proposal has any QDIA restrictions */
	public static final String QDIA_IMPOSE_RESTRICTION_IND = "QDIA_IMPOSE_RESTRICTION_IND";

	/**
	 * Does Proposal contain Restricted Transfers, Discontinue Transfers and
	 * Specific Transfer Type
	 */
	public static final String DIO_FUND = "DIO_FUND";

	/**
	 * Does Proposal contain Specific Transfer type and target is also of same
	 * type
	 */
	public static final String MORE_THAN_ONE_DIO_FUND = "MORE_THAN_ONE_DIO_FUND";

	/**
	 * Single-character flags; string comparison is case-sensitive.
	 */
	public static final String YES = "Y";

	public static final String NO = "N";

	public static final String FULL_DISCLOSURE_REVIEW_REPORTING = "FDLIST";

	/**
	 * These wrap the AIMS PDF type codes. "_AIMS_FULL_C" is "_" + "AIMS_FULL" + "_C", where
	 * "AIMS_FULL" is the AIMSInforcePdf type.
	 */
	public static final String AIMS_FUND = "_AIMSFUND_C";

	public static final String AIMS_INFORCE = "_AIMS_FULL_C";

	/*
	 * Kept distinct from the QDIA vendor (110).
	 */
	public static final int FD_VENDOR = 120;

	/**
	 * The constant name differs from the key text. Lookups use the value
	 * "FEE_DISCLOSURE_CONTRACT_MAXIMUM", so renaming the constant is harmless, but changing the
	 * text is not.
	 */
	public static final String DAILY_FEE_PDF_GENERATION_LIMIT = "FEE_DISCLOSURE_CONTRACT_MAXIMUM";

	public static final String FEE_DISCLOSURE_APP_RPA_EFF_DATE = "FEE_DISCLOSURE_APP_RPA_EFF_DATE";

	public static final String FD_EARLIEST_PROPOSAL_CREATE_DATE = "FD_EARLIEST_PROPOSAL_CREATE_DATE";
	
	public static final String LAST_INFORCE_DISCLOSURE_RUN_DATE ="LAST_INFORCE_DISCLOSURE_RUN_DATE";

	/**
	 * Same values as DMEKIT_BATCH_ID and DMEKIT_BATCH_ID_TYPE.
	 */
	public static final String BATCH_CREATED_USERID = "9"; 
	
	public static final String BATCH_CREATED_USERTYPE = "IPN";

	
	/**
	 * Flags that choose between copying and moving a file.
	 */
	public static final String FILE_COPY_FLAG = "COPY";
	
	public static final String FILE_MOVE_FLAG = "MOVE";



	/**
	 * Lowercase, unlike the other codes, so a case-sensitive match needs "syw" exactly.
	 */
	public static final String SYSTEMATIC_WITHDRAWAL_IND = "syw";


	/**
	 * Fee Disclosure PDF types.
	 * 
	 * 
	 */
	public static enum FeeDisclosurePdfTypes {
		/**
		 * The stored value is the string from getType(), not the constant name. For example
		 * CompletePdf maps to "FDISC_FULL".
		 */
		CompletePdf("FDISC_FULL"), SixtyDayNotificationPdf("FDISC_FUND"), AIMSInforcePdf(
				"AIMS_FULL"), AIMSSixtyDayPdf("AIMSFUND"), AllocatedFullLevelSet(
				"FDLEVEL"), AnnualInforcePdf("FDANNUAL");

		/**
		 * Set only by the constructor; the enum has no setter.
		 */
		private String type;

		private FeeDisclosurePdfTypes(String type) {
			this.type = type;
		}

		public String getType() {
			return this.type;
		}
	}

	/**
	 * Fee Disclosure batch statuses.
	 * 
	 * 
	 */
	public static enum FeeDisclosureBatchStatus {
		/**
		 * Tied to the batch constants, so changing BATCH_CREATED_STATUS or
		 * BATCH_DATA_PROCESSED_STATUS also changes these codes.
		 */
		Initiated(OrderServiceConstants.BATCH_CREATED_STATUS), Prepared(
				OrderServiceConstants.BATCH_DATA_PROCESSED_STATUS);

		private String code;

		private FeeDisclosureBatchStatus(String code) {
			this.code = code;
		}

		public String getCode() {
			return this.code;
		}

	}

	/**
	 * Fee Disclosure shipment statuses.
	 * 
	 * 
	 */
	public static enum FeeDisclosureShipmentStatus {
		/**
		 * "INI" is written out here rather than taken from BATCH_CREATED_STATUS, so this value
		 * does not follow changes to that constant.
		 */
		INITIATED("INI"), NO_SHIPMENT("NSM"), PENDING_SHIPMENT(
				"PSM"), SHIPMENT_CANCELLED("CAN"), SHIPMENT_MAILED("MAI");

		private String code;

		private FeeDisclosureShipmentStatus(String code) {
			this.code = code;
		}

		public String getCode() {
			return this.code;
		}

	}

	/**
	 * Fee Disclosure Batch Contract statuses.
	 * 
	 * 
	 */
	public static enum FeeDisclosureBatchContractStatus {
		/**
		 * Pending and Error take their codes from QDIA_CONTRACT_PENDING_STATUS ("PND") and
		 * BATCH_DATA_GATHERED_ERROR_STATUS ("ERR"). Generated and Ignored use their own literals.
		 */
		Pending(OrderServiceConstants.QDIA_CONTRACT_PENDING_STATUS), Generated(
				"GEN"), Ignored(
				"IGN"), Error(
				OrderServiceConstants.BATCH_DATA_GATHERED_ERROR_STATUS);

		private String code;

		private FeeDisclosureBatchContractStatus(String code) {
			this.code = code;
		}

		public String getCode() {
			return this.code;
		}

	}

	/**
	 * Fee Disclosure recipient statuses.
	 * 
	 * 
	 */
	public static enum FeeDisclosureRecipientStatus {
		/**
		 * Codes are whole words of up to ten characters, not three-letter codes.
		 */
		DisclosureSent("SENT"), BounceBack("BOUNCEBACK"), PrintRequested(
				"PRINTREQ"), PdfRequested("PDFREQ"), BounceBackIgnored(
				"BBIGNORED");

		private String code;

		private FeeDisclosureRecipientStatus(String code) {
			this.code = code;
		}

		public String getCode() {
			return this.code;
		}

	}

	/**
	 * Fee Disclosure distribution overrides.
	 * 
	 * 
	 */
	public static enum FeeDisclosureBatchDistributionOverride {
		/**
		 * Codes are digit strings "0" to "5". Compare them through getCode(), not as ints or
		 * ordinal() values.
		 */
		NoOverride("0"), TrusteeMailRecipientAtTrusteeAddress("1"), 
		ClientMailRecipientAtMailingAddress("2"), PrimaryContactAtMailingAddress("3"),
		ContractLegalNameAtTrusteeAddress("4"), ContractLegalNameAtMailingAddress("5");

		private String code;

		private FeeDisclosureBatchDistributionOverride(String code) {
			this.code = code;
		}

		public String getCode() {
			return this.code;
		}

	}

	/**
	 * Private constructor
	 */
	private OrderServiceConstants() {
	}

}
