package com.teldelor.pension.service.order.dao;

import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import org.apache.log4j.Logger;

/**
 * Data access object for order batch, contract, employee, shipment and fund data.
 */
public class OrderDao extends BaseDatabaseDAO {

	public static final String className = OrderDao.class.getName();

	/** The logger. */
	public static final Logger logger = Logger.getLogger(OrderDao.class);
	
	/**
	 * Kept as a String although the value is numeric, so comparisons are by text.
	 */
	public static final String DMEKIT_BATCH_ID = "9";
	
	public static final String DMEKIT_BATCH_ID_TYPE = "IPN";
	
	public static final String DMEKIT_BATCH_TYPE_CODE = "AE_DM_EKIT";
	
	public static final String DMEKIT_BUSINESS_UNIT = "DMEKIT";
	
	public static final String DMEKIT_SOURCE_CHANNEL_CODE = "BA";
	
	public static final String DMEKIT_EVENT_TYPE_CODE = "DM";

	/**
	 * The trailing dot lets the schema be joined straight onto a table name. For example,
	 * PS100_SCHEMA_NAME + "T" gives "PS100.T".
	 */
	public static final String PS100_SCHEMA_NAME = "PS100.";
	
	private static final String COMMA_SYMBOL = ",";
	
	public static final String COFID_BUSINESS_UNIT = "COFID";
	
	/**
	 * This cycle id differs from the 'RUNDATE' value fixed inside the run-date statements, so
	 * those statements cannot read or write this cycle.
	 */
	public static final String COFID_CYCLE_ID = "QPR_DATE";
	
	public static final String NEW_BATCHID = "newBatchId";
	
	public static final String CANCELLED_BATCHIDS_LIST = "cancelledBatchIdsList";
	
	/** --- ORDER_BATCH --- */
	
	// Get all the batches which are having status BATCH_STATUS_CODE and type BATCH_TYPE_CODE from EZK100.ORDER_BATCH
	public static final String SQL_GET_BATCH_ORDERS_BY_STATUS = "SELECT OB.BATCH_ID, OB.BATCH_RUNDATE, OB.BATCH_TYPE_CODE, OB.BATCH_STATUS_CODE, OB.CREATED_USER_ID, OB.CREATED_USER_ID_TYPE, OB.CREATED_TS "
														+"FROM EZK100.ORDER_BATCH OB "
														+"WHERE OB.BATCH_STATUS_CODE = ? "
														+"AND OB.BATCH_TYPE_CODE = ?";
	
	//Get the list of order batches which are having status BATCH_STATUS_CODE for particular rundate 
	public static final String SQL_GET_ORDER_IDS_BY_STATUS_AND_RUNDATE = "SELECT OB.BATCH_ID "
																		  +"FROM EZK100.ORDER_BATCH OB "
																		  + "WHERE OB.BATCH_STATUS_CODE = ? "
																		  +"AND OB.BATCH_RUNDATE = ? "
																		  +"AND OB.BATCH_TYPE_CODE = ?";
	
	// Get all the batches with given rundate and type from EZK100.ORDER_BATCH
	public static final String SQL_GET_BATCH_ORDERS_BY_TYPE_AND_RUNDATE = "SELECT OB.BATCH_ID, OB.BATCH_RUNDATE, OB.BATCH_TYPE_CODE, OB.BATCH_STATUS_CODE, OB.CREATED_USER_ID, OB.CREATED_USER_ID_TYPE, OB.CREATED_TS "
															+"FROM EZK100.ORDER_BATCH OB "
															+"WHERE OB.BATCH_TYPE_CODE = ? "
															+"AND OB.BATCH_RUNDATE = ? "
															+"FOR READ ONLY";
	

	// Get all the orders for given batch id from EZK100.DM_EKIT_BATCH_CONTRACT table
	public static final String SQL_GET_CONTRACT_DETAILS_BY_BATCH_ID = "SELECT BC.BATCH_ID, BC.CONTRACT_ID, BC.TELDELOR_COMPANY_ID, BC.CONTRACT_NAME, BC.CLIENT_NAME, BC.CONTRACT_ACCESS_CODE, "
																	+ "BC.GROUP_FIELD_OFFICE_NO, BC.MAIN_GROUP_FIELD_OFFICE_NO, BC.MAIL_ADDR_LINE_1, BC.MAIL_ADDR_LINE_2, "
																	+ "BC.MAIL_CITY_NAME, BC.MAIL_STATE_CODE, BC.MAIL_ZIP_CODE, BC.AE_OPT_OUT_DAYS, BC.GIFL_VERSION, "
																	+ "BC.COMPANY_MATCH_IND, BC.ROTH_SELECTED_IND, BC.IENROLLMENT_ALLOWED_IND, BC.ONLINE_BENEFICIARY_DSGT_IND, "
																	+ "BC.AE_90_DAY_WITHDRAWAL_OPT_IND, BC.AE_SERVICE_IND, BC.ACI_SERVICE_OPTION, "
																	+ "BC.ACI_ANNIVERSARY_DATE, BC.DEFER_TYPE, BC.PLAN_DEFER_LIMIT_PCT, BC.PLAN_DEFER_LIMIT_AMT, BC.ACI_DEF_DEFER_INC_PCT, BC.ACI_DEF_DEFER_INC_AMT, "
																	+ "BC.ACI_DEF_DEFER_LIMIT_PCT, BC.ACI_DEF_DEFER_LIMIT_AMT, BC.DEF_DEFER_PCT, BC.DEFER_VALUE1_PCT, BC.DEFER_VALUE2_PCT, "
																	+ "BC.DEFER_VALUE3_PCT, BC.DEFER_VALUE4_PCT, BC.DEFER_VALUE5_PCT, BC.ACI_EFFECTIVE_DATE, BC.ACI_NEW_PPT_APPLY_DATE "
																	+ "FROM EZK100.DM_EKIT_BATCH_CONTRACT AS BC "
																	+ "WHERE BC.BATCH_ID = ?";
	
	// Get all the employees who are included in the given batch id and contract id from EZK100.DM_EKIT_EMPLOYEE_ORDER
	public static final String SQL_GET_EMPLOYEE_DETAILS_BY_BATCH_ID_CONTRACT_ID = "SELECT EO.BATCH_ID, EO.CONTRACT_ID,EO.PROFILE_ID,EO.DM_SERIAL_NO,EO.FIRST_NAME,EO.MIDDLE_INITIAL,"
			+ "EO.LAST_NAME,"
			+ "EO.ADDR_LINE_1,EO.ADDR_LINE_2,EO.CITY_NAME,EO.STATE_CODE,EO.ZIP_CODE,EO.COUNTRY_NAME,EO.LANGUAGE_CODE,"
			+ "EO.PLAN_ENTRY_DATE,EO.AE_OPT_OUT_DEADLINE_DATE,EO.AGE_RANGE_CODE,EO.SALARY_RANGE_CODE,EO.LIFECYCLE_INVESTMENT_OPTION_ID "
			+ "FROM EZK100.DM_EKIT_EMPLOYEE_ORDER AS EO "
			+ "WHERE EO.BATCH_ID = ? "
			+ "AND EO.CONTRACT_ID = ?";
	
	//insert employee shipment details to EZK100.DM_EKIT_SHIPMENT_EMPLOYEE table
	public static final String SQL_INSERT_SHIPMENT_DETAILS_EMPLOYEE = "INSERT INTO EZK100.DM_EKIT_SHIPMENT_EMPLOYEE ( "
			   										+"BATCH_ID,SHIPMENT_ID,CONTRACT_ID,PROFILE_ID,DM_EKIT_MAILED_DATE,SHIPMENT_ITEM_STATUS_CODE )  "
			 										+"values (?,?,?,?,?,?)";
	
	//Get all the selected fund details for a contract from PSW100.CONTRACTFUNDS
	public static final String SQL_GET_CONTRACT_FUNDS_BY_CONTRACT_ID = "SELECT CF.FUND_INVESTMENTID, "
																		+"(CASE WHEN F.FUNDTYPE = 'GA' AND C.FUND_PACKAGE_SERIES = 'MC' THEN C.DEFAULT_CLASS_CD "
																		+"WHEN F.FUNDTYPE = 'GA' AND C.PRODUCT_ID IN ('ARABD', 'ARABDY') THEN 'CL2' "
																		+"WHEN F.FUNDTYPE = 'GA'  AND C.PRODUCT_ID NOT IN ('ARABD', 'ARABDY') THEN 'CL5' "
																		+"WHEN F.FUNDTYPE = 'UF' AND C.FUND_PACKAGE_SERIES = 'MC' THEN CF.RATETYPE "
																		+"WHEN F.FUNDTYPE = 'UF'  AND C.PRODUCT_ID NOT IN ('ARABD', 'ARABDY') THEN 'CL5' "
																		+"WHEN F.FUNDTYPE = 'UF'  AND C.PRODUCT_ID IN ('ARABD', 'ARABDY') THEN 'CL2' ELSE CF.RATETYPE END) AS RATETYPE, "
																		+"CF.DEFAULT_INVESTMENT_PCT, F.ASSETCLS "
																		+"FROM PSW100.CONTRACTFUNDS AS CF, PSW100.FUND AS F, "
																		+"EZK100.CONTRACT_CS AS C "
																		+"WHERE CF.FUND_INVESTMENTID = F.INVESTMENTID AND "
																		+"CF.CONTRACTNUMBER = ? AND CF.SELECTEDFLAG = 'Y' "
																		+"AND CF.END_DATE = '9999-12-31' "
																		+"AND CF.FUND_INVESTMENTID = CF.BASE_INVESTMENTID "
																		+"AND CF.CONTRACTNUMBER = C.CONTRACT_ID "
																		+"ORDER BY CF.FUND_INVESTMENTID ";
	
	/**
	 * SHIPMENT_ID is not in the WHERE clause. Every row for the employee in that batch and
	 * contract gets the new status, whatever shipment it belongs to.
	 */
	public static final String SQL_UPDATE_EMPLOYEE_SHIPMENT_STATUS = "UPDATE EZK100.DM_EKIT_SHIPMENT_EMPLOYEE ES "
			+"SET ES.SHIPMENT_ITEM_STATUS_CODE = ? "
			+"WHERE ES.BATCH_ID = ? "
			+"AND ES.CONTRACT_ID = ?  "
			+"AND ES.PROFILE_ID  = ?";
	/**
	 * SQL for retrieving the next available batch ID.
	 */
	private static final String SQL_GET_NEXT_BATCH_ID = "VALUES NEXTVAL FOR EZK100.BATCH_ID";
	
	/**
	 * SQL for Inserting into ORDER_BATCH table
	 */
	private static final String SQL_INSERT_ORDER_BATCH = "INSERT INTO EZK100.ORDER_BATCH ( "
												 +"BATCH_ID, BATCH_RUNDATE, BATCH_TYPE_CODE, BATCH_STATUS_CODE, CREATED_USER_ID, "
												 +"CREATED_USER_ID_TYPE,  CREATED_TS, EFFECTIVE_DATE,  SERVICE_PROVIDER_CODE "
												 +") VALUES (?, ?, ?, ?, ?, ?, CURRENT TIMESTAMP, ?, ?)";

	/**
	 * SQL for Inserting into BATCH_STATUS_HISTORY table
	 */
	private static final String SQL_INSERT_BATCH_STATUS_HISTORY = "INSERT INTO EZK100.BATCH_STATUS_HISTORY ( "
												 + "BATCH_ID, BATCH_STATUS_CODE, BATCH_STATUS_EFFECTIVE_TS "
												 + ") VALUES (?, ?, CURRENT TIMESTAMP)";

	/**
	 * SQL for updating the ORDER BATCH table
	 */
	private static final String SQL_UPDATE_BATCH_STATUS = "UPDATE EZK100.ORDER_BATCH SET "
			                                + "BATCH_STATUS_CODE = ? "
			                                + "WHERE BATCH_ID = ? ";
	
	/**
	 * SQL for updating the ORDER BATCH table for COFID
	 */
	private static final String SQL_UPDATE_COFID_BATCH_STATUS = "UPDATE EZK100.ORDER_BATCH SET "
															+ "BATCH_STATUS_CODE = ? "
															+ "WHERE BATCH_ID = ? "
															+ "AND SERVICE_PROVIDER_CODE = ? ";

	/**
	 * SQL for updating ORDER BATCH table run date
	 */
	private static final String SQL_UPDATE_BATCH_RUN_DATE = "UPDATE EZK100.ORDER_BATCH SET "
            												+ "BATCH_RUNDATE = ? "
                                                         	+ "WHERE BATCH_ID = ? ";
	
	/**
	 * SQL for counting the contract records of a batch
	 */
	public static final String SQL_SELECT_CONTRACT_DETAILS = "SELECT COUNT(*) FROM EZK100.DM_EKIT_BATCH_CONTRACT "
			+ "WHERE BATCH_ID = ? AND CONTRACT_ID = ? ";
	
	/**
	 * SQL for Inserting into DM_EKIT_BATCH_CONTRACT table
	 */
	public static final String SQL_INSERT_CONTRACT_DETAILS = "INSERT INTO EZK100.DM_EKIT_BATCH_CONTRACT ( "
			 + "BATCH_ID, CONTRACT_ID, TELDELOR_COMPANY_ID, CONTRACT_NAME, CLIENT_NAME, "
			 + "CONTRACT_ACCESS_CODE, GROUP_FIELD_OFFICE_NO, MAIN_GROUP_FIELD_OFFICE_NO, "
			 + "MAIL_ADDR_LINE_1, MAIL_ADDR_LINE_2, MAIL_CITY_NAME, MAIL_STATE_CODE, "
			 + "MAIL_ZIP_CODE, AE_OPT_OUT_DAYS, GIFL_VERSION, COMPANY_MATCH_IND, "
			 + "ROTH_SELECTED_IND, IENROLLMENT_ALLOWED_IND, ONLINE_BENEFICIARY_DSGT_IND, "
			 + "AE_90_DAY_WITHDRAWAL_OPT_IND, AE_SERVICE_IND, ACI_SERVICE_OPTION, "
			 + "ACI_ANNIVERSARY_DATE, DEFER_TYPE, PLAN_DEFER_LIMIT_PCT, PLAN_DEFER_LIMIT_AMT, "
			 + "ACI_DEF_DEFER_INC_PCT, ACI_DEF_DEFER_INC_AMT, ACI_DEF_DEFER_LIMIT_PCT, "
			 + "ACI_DEF_DEFER_LIMIT_AMT, DEF_DEFER_PCT, DEFER_VALUE1_PCT, DEFER_VALUE2_PCT, "
			 + "DEFER_VALUE3_PCT, DEFER_VALUE4_PCT, DEFER_VALUE5_PCT, CREATED_TS" +
			 " , ACI_EFFECTIVE_DATE" +
			 " , ACI_NEW_PPT_APPLY_DATE " +
			 ") VALUES "
			+ "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"
			+ " ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, current timestamp ,? ,?)";
	
	/**
	 * SQL for Inserting into DM_EKIT_EMPLOYEE_ORDER table
	 */
	public static final String SQL_INSERT_EMPLOYEE_DETAILS = "INSERT INTO EZK100.DM_EKIT_EMPLOYEE_ORDER ( "
			 + "BATCH_ID, CONTRACT_ID,PROFILE_ID,DM_SERIAL_NO,FIRST_NAME,MIDDLE_INITIAL,LAST_NAME,"
			 + "ADDR_LINE_1,ADDR_LINE_2,CITY_NAME,STATE_CODE,ZIP_CODE,COUNTRY_NAME,LANGUAGE_CODE,PLAN_ENTRY_DATE,"
			 + "AE_OPT_OUT_DEADLINE_DATE,AGE_RANGE_CODE,SALARY_RANGE_CODE,LIFECYCLE_INVESTMENT_OPTION_ID, "
			 + "CREATED_TS "
			 + ") VALUES "
			 + "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, current timestamp"
			 + ")";

	/*
	 * SQL for updating order details
	 */
	public static final String SQL_CALL_UPDATE_EMPLOYEE_CONTRACT_DMEKIT = "call EZK100"
			+ ".UPDATE_EMPLOYEE_CONTRACT_DMEKIT (?, ?, ?, ?, ?, ?, ?, ?)";

	/**
	 * SQL for getting contract notification records from DM_EKIT_CONTRACT_NOTIFICATION
	 */
	public static final String SQL_SELECT_CONTRACT_NOTIFICATION = "SELECT UPCOMING_PED_NOTIF_SENT_DATE AS upcomingPEDNotifSentDate, EKIT_REQUESTED_NOTIF_SENT_DATE as ekitRequestedNotifSentDate FROM " 
		+ "EZK100.DM_EKIT_CONTRACT_NOTIFICATION WHERE CONTRACT_ID = ? AND PLAN_ENTRY_DATE = ?";

	/**
	 * SQL for inserting contract notification records to DM_EKIT_CONTRACT_NOTIFICATION
	 */
	public static final String SQL_INSERT_CONTRACT_NOTIFICATION = "INSERT INTO EZK100.DM_EKIT_CONTRACT_NOTIFICATION ( " + 
		"CONTRACT_ID, PLAN_ENTRY_DATE, UPCOMING_PED_NOTIF_SENT_DATE, EKIT_REQUESTED_NOTIF_SENT_DATE, " +
		"CREATED_USER_ID, CREATED_USER_ID_TYPE, CREATED_TS ) VALUES " +
		"(?, ?, ?, ?, ?, ?, CURRENT TIMESTAMP)";
	
	/** SQL for getting the Rundate. */
	private static final String SQL_SELECT_RUNDATE = "SELECT CYCLE_DATE FROM "	
										 			+ "EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT ="
										 			+ " ? AND CYCLE_ID = 'RUNDATE'";
	
	/** SQL for inserting the Rundate. */
	private static final String SQL_INSERT_RUNDATE = "INSERT INTO EZK100.RF_RUNDATE_CS (BUSINESS_UNIT, "
									 				+ "CYCLE_ID, CYCLE_DATE) VALUES (?, 'RUNDATE', ?)";

	/** SQL for updating the Rundate. */
	private static final String SQL_UPDATE_RUNDATE = "UPDATE EZK100.RF_RUNDATE_CS SET "
									 				+ "CYCLE_DATE = ? WHERE BUSINESS_UNIT = ? AND "
									 				+ "CYCLE_ID = 'RUNDATE'";

	/**
	 * A null BATCH_ID and a BATCH_ID of 0 both count as not yet given a batch. Once
	 * SQL_UPDATE_CONTRACT_OVERRIDE writes any other batch id, the row stops matching.
	 */
	private static final String SQL_SELECT_CONTRACT_OVERRIDE = "SELECT CONTRACT_ID as contractId, "
			+ "PLAN_ENTRY_DATE as planEntryDate FROM EZK100.DM_EKIT_CONTRACT_OVERRIDE WHERE BATCH_ID "
			+ "IS NULL OR BATCH_ID = 0";

	/**
	 * Sets the batch id on every override row for the contract and plan entry date, so duplicate
	 * rows for that pair are all claimed together.
	 */
	private static final String SQL_UPDATE_CONTRACT_OVERRIDE = "UPDATE EZK100."
			+ "DM_EKIT_CONTRACT_OVERRIDE SET BATCH_ID = ? WHERE CONTRACT_ID = ? AND PLAN_ENTRY_DATE = ?";

	/**
	 * Parameters are positional. Their number and order are set by the stored procedure, so the
	 * markers must match its parameter list.
	 */
	private static final String SQL_CALL_INSERT_EMPLOYEE_SHIPMENTS = "CALL EZK100.INSERT_DM_SHIPMENT_EMPLOYEE" 
			+" (?,?,?)";

	/**
	 * Keyed on batch and shipment id together; no row comes back when the pair is not present.
	 */
	private static final String SQL_SELECT_SHIPMENT_STATUS = "SELECT S.SHIPMENT_STATUS_CODE AS SHIPMENT_STATUS "
			+"FROM EZK100.SHIPMENT S WHERE S.BATCH_ID = ? AND S.SHIPMENT_ID = ?";
	
	private static final String SQL_SELECT_BATCH_STATUS = "SELECT B.BATCH_STATUS_CODE AS STATUS "
			+"FROM EZK100.ORDER_BATCH B WHERE B.BATCH_ID = ? " ;
	
	/**
	 * Counts only rows in the given item status for that batch and shipment; rows in any other
	 * status are left out.
	 */
	private static final String SQL_SELECT_EMPLOYEE_SHIPMENTS_FOR_BATCH_ID = "SELECT COUNT(*) "
			+"AS EMPLOYEE_SHIPMENT_COUNT FROM EZK100"
			+".DM_EKIT_SHIPMENT_EMPLOYEE SE WHERE" 
			+" SE.BATCH_ID = ? AND SE.SHIPMENT_ID = ? AND SE.SHIPMENT_ITEM_STATUS_CODE = ? ";
	
	/**
	 * As with the other CALL statements, the four markers must match the procedure's parameters in
	 * number and order.
	 */
	private static final String SQL_CALL_INSERT_SHIPMENT = "CALL EZK100.INSERT_SHIPMENT" 
			+" (?,?,?,?)";
	
	
	private static final String SQL_CALL_UPDATE_BATCH_AND_OR_SHIPMENT_STATUS = "CALL EZK100" 
			+".UPDATE_ORDER_SHIPMENT_STATUS" 
			+" (?,?,?,?)";
	
	private static final String SQL_CALL_UPDATE_EMPLOYEE_SHIPMENT_STATUS = "CALL EZK100" 
			+".UPDATE_DM_SHIPMENT_EMPLOYEE" 
			+" (?,?,?,?,?)";

	/**
	 * Reads one employee's request date by contract and profile; no row comes back when the pair
	 * is not present.
	 */
	private static final String SQL_SELECT_EKIT_REQUEST_DATE = "SELECT DM_EKIT_REQUEST_DATE "
			+ "AS requestDate FROM EZK100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = ? "
			+ "AND PROFILE_ID = ?";
		
	/**
	 * Not limited by batch or plan entry date, so any earlier order row for the employee under
	 * that contract is counted; 0 means there are none.
	 */
	private static final String SQL_SELECT_PRIOR_PED_EKIT_COUNT = "SELECT COUNT(*) "
			+ " FROM EZK100.DM_EKIT_EMPLOYEE_ORDER WHERE CONTRACT_ID = ? AND PROFILE_ID = ? ";

	/**
	 * One batch can return several shipment ids for a status, or none at all.
	 */
	public static final String SQL_SELECT_SHIPMENT_ID_BY_BATCH_ID_STATUS_CODE = 
			"SELECT SHP.SHIPMENT_ID AS SHIPMENT_ID "
			+"FROM EZK100.SHIPMENT SHP WHERE SHP.BATCH_ID = ? AND SHP.SHIPMENT_STATUS_CODE = ?";
	
	/**
	 * DISTINCT counts each employee once even when there are several order rows. For example, two
	 * rows for one profile and one row for another give 2.
	 */
	public static final String SQL_SELECT_EKITS_GENERATED_COUNT = "SELECT COUNT(DISTINCT PROFILE_ID)"
			+ " FROM EZK100.DM_EKIT_EMPLOYEE_ORDER WHERE CONTRACT_ID = ? AND PLAN_ENTRY_DATE = ? ";

	/**
	 * Only funds with asset class 'LCF' and a status other than 'CLOS' are returned. The inner
	 * join on FUND_CD drops a fund with no underlying fund row. Rows come back in ascending
	 * investment id order.
	 */
	public static final String SQL_SELECT_ALL_FUNDS_FOR_LIFECYCLE_INVESTMENT_OPTION = "SELECT "
			+ "FUND.INVESTMENTID, FUND.COMPANY_ID, UNDERLYING_FUND.RETIREMENT_DATE_MIN, "
			+ "UNDERLYING_FUND.RETIREMENT_DATE_MAX, FUND.ASSETCLS, UNDERLYING_FUND.FUND_FAMILY_CD "
			+ "FROM PSW100.FUND AS FUND, PSW100.UNDERLYING_FUND AS UNDERLYING_FUND "
			+ "WHERE FUND.FUND_CD = UNDERLYING_FUND.FUND_CD AND FUND.ASSETCLS = 'LCF' AND "
			+ "FUND.FUND_STATUS_CD <> 'CLOS' "
			+ "ORDER BY FUND.INVESTMENTID ASC";

	/**
	 * Names follow, in order, the first 36 columns of SQL_GET_CONTRACT_DETAILS_BY_BATCH_ID and the
	 * first 36 placeholders of SQL_INSERT_CONTRACT_DETAILS, from BATCH_ID to DEFER_VALUE5_PCT.
	 * ACI_EFFECTIVE_DATE and ACI_NEW_PPT_APPLY_DATE, the 37th and 38th, have no entry here.
	 * Adding, removing or moving a column means changing this array at the same position.
	 */
	private String[] contractProperties = { "batchId", "contractId", "teldelorCompanyId",
			"contractName", "clientName", "contractAccessCode", "groupFieldOfficeNo", 
			"mainGroupFieldOfficeNo", "mailAddrLine1", "mailAddrLine2",
			"mailCityName", "mailStateCode", "mailZipCode", "aeOptOutDays", "giflVersionNo", 
			"companyMatchInd","rothSelectedInd", "iEnrollmentAllowedInd", "beneficiaryIenrollCollInd",
			"ae90DayWIthdrawalOptInd", "aeServiceInd", "aciServiceCode", "aciAnniversaryDate",
			"deferType", "planDeferLimitPct", "planDeferLimitAmt", "aciDefDeferIncPct", 
			"aciDefDeferIncAmt", "aciDefDeferLimitPct", "aciDefDeferLimitAmt", "defDeferPct", 
			"deferValue1Pct", "deferValue2Pct", "deferValue3Pct", "deferValue4Pct", "deferValue5Pct"  };

	/**
	 * Names follow, in order, the 19 columns of SQL_GET_EMPLOYEE_DETAILS_BY_BATCH_ID_CONTRACT_ID
	 * and the 19 placeholders of SQL_INSERT_EMPLOYEE_DETAILS. CREATED_TS is set by the database
	 * and has no entry. Keep the array and both statements in step.
	 */
	private String[] employeeProperties = { "batchId", "contractId", "profileId", "dmSerialNo",
			"firstName", "middleInitial", "lastName", "addrLine1", "addrLine2", "cityName", 
			"stateCode", "zipCode", "countryName", "languageCode", "planEntryDate", 
			"aeOptOutDeadlinedate", "ageRangeCode", "salaryRangeCode",  "lifecycleInvestmentOptionId" };
	
	/**
	 * fundId = fund investment ID
	 */
	private String[] contractFundProperties = { "fundId", "fundClass", "dioPercentage",
			"assetClass" };
	
	/**
	 * Names follow, in order, the six columns of
	 * SQL_SELECT_ALL_FUNDS_FOR_LIFECYCLE_INVESTMENT_OPTION, from FUND.INVESTMENTID to
	 * UNDERLYING_FUND.FUND_FAMILY_CD.
	 */
	private String[] dmFundProperties = { "investementId", "companyId", "retirementDateMin", 
			"retirementDateMax", "assetCls", "fundFamilyCd" };	

}
