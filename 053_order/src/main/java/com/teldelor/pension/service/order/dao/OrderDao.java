package com.teldelor.pension.service.order.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectBeanListQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleValueQueryHandler;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.order.domain.OrderServiceConstants;
import com.teldelor.pension.service.order.exception.OrderDaoException;
import com.teldelor.pension.service.order.valueobject.Batch;
import com.teldelor.pension.service.order.valueobject.Contract;
import com.teldelor.pension.service.order.valueobject.DMLifeCycleFund;
import com.teldelor.pension.service.order.valueobject.EligibleContract;
import com.teldelor.pension.service.order.valueobject.Employee;
import com.teldelor.pension.service.order.valueobject.EmployeeShipment;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureBatch;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureRecipientsVo;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO;
import com.teldelor.pension.service.order.valueobject.Fund;
import com.teldelor.pension.service.order.valueobject.OrderBatchData;
import com.teldelor.pension.service.order.valueobject.QDIABatchAndShipmentData;
import com.teldelor.pension.service.order.valueobject.QDIABatchContractData;
import com.teldelor.pension.service.order.valueobject.QDIAContractDIOFundData;
import com.teldelor.pension.service.order.valueobject.QDIAContractData;
import com.teldelor.pension.service.order.valueobject.QDIAEmployeeData;
import com.teldelor.pension.service.order.valueobject.QDIANotificationXmlData;
import com.teldelor.pension.service.order.valueobject.QDIAOverdueMailingData;
import com.teldelor.pension.service.order.valueobject.QDIAShipmentContractData;
import com.teldelor.pension.service.order.valueobject.UnallocatedContract;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.PredicateUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Data access object for order batch, contract, employee, shipment and fund data.
 */
public class OrderDao extends BaseDatabaseDAO {

	/**
	 * The class name passed to getDefaultConnection and to every OrderDaoException, so connection
	 * use and errors name this DAO as their source.
	 */
	public static final String className = OrderDao.class.getName();

	/** The logger. */
	public static final Logger logger = Logger.getLogger(OrderDao.class);
	
	/**
	 * Its value "9" is the same text that insertContractNotification, insertBatchEmployee and
	 * createFeeDisclosureBatchContract write as the created-user id; those methods type the
	 * literal inline rather than reading this constant.
	 */
	public static final String DMEKIT_BATCH_ID = "9";
	
	/**
	 * "IPN" is the user id type that goes with DMEKIT_BATCH_ID; the same literal is written inline
	 * as CREATED_USER_ID_TYPE, or as a procedure argument, by the methods that use the "9" id.
	 */
	public static final String DMEKIT_BATCH_ID_TYPE = "IPN";
	
	/**
	 * Batch type of the direct-mail ekit batches; getDMEkitOrdersByStatus and
	 * getDMEkitOrderIdsByStatusAndRunDate bind the same literal "AE_DM_EKIT" as their fixed type
	 * filter.
	 */
	public static final String DMEKIT_BATCH_TYPE_CODE = "AE_DM_EKIT";
	
	/**
	 * Business unit key of the ekit run date row in EZK100.RF_RUNDATE_CS, bound as a literal by
	 * getDMEkitRundate, insertDMEkitRunDate and updateDMEkitRunDate.
	 */
	public static final String DMEKIT_BUSINESS_UNIT = "DMEKIT";
	
	/**
	 * Fifth argument of the UPDATE_EMPLOYEE_CONTRACT_DMEKIT call in insertBatchEmployee, where it
	 * is bound as the literal "BA".
	 */
	public static final String DMEKIT_SOURCE_CHANNEL_CODE = "BA";
	
	/**
	 * Sixth argument of that same procedure call, bound there as the literal "DM".
	 */
	public static final String DMEKIT_EVENT_TYPE_CODE = "DM";

	/**
	 * Schema prefix including its trailing dot, so it can be placed directly in front of a table
	 * or procedure name.
	 */
	public static final String PS100_SCHEMA_NAME = "PS100.";
	
	private static final String COMMA_SYMBOL = ",";
	
	/**
	 * Business unit whose QPR_DATE cycle date createAndModifyCoFidBatchDetails moves to the
	 * quarter end date on a first, non-rerun call.
	 */
	public static final String COFID_BUSINESS_UNIT = "COFID";
	
	/**
	 * Cycle id paired with COFID_BUSINESS_UNIT in EZK100.RF_RUNDATE_CS; together they pick the
	 * single row that the COFID run date update changes.
	 */
	public static final String COFID_CYCLE_ID = "QPR_DATE";
	
	/**
	 * Key of the one-element list holding the batch id that createAndModifyCoFidBatchDetails
	 * creates; that method puts the same text into its result map as a literal.
	 */
	public static final String NEW_BATCHID = "newBatchId";
	
	/**
	 * Key of the list of batch ids that a rerun of createAndModifyCoFidBatchDetails moved to the
	 * new process status; the key is present in the result only on reruns.
	 */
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
	 * Sets the item status of one employee's shipment rows. The WHERE clause has batch, contract
	 * and profile but no shipment id, so one call changes that employee's rows in every shipment
	 * of the batch. The bind order is status, batch id, contract id, profile id.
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
	 * Override rows not yet claimed by a batch have BATCH_ID null or 0. Once
	 * updateContractOverride writes a real batch id the row no longer matches, so each override is
	 * picked up by a single batch run.
	 */
	private static final String SQL_SELECT_CONTRACT_OVERRIDE = "SELECT CONTRACT_ID as contractId, "
			+ "PLAN_ENTRY_DATE as planEntryDate FROM EZK100.DM_EKIT_CONTRACT_OVERRIDE WHERE BATCH_ID "
			+ "IS NULL OR BATCH_ID = 0";

	/**
	 * Claims an override for a batch; binds batch id, contract id and plan entry date in that
	 * order.
	 */
	private static final String SQL_UPDATE_CONTRACT_OVERRIDE = "UPDATE EZK100."
			+ "DM_EKIT_CONTRACT_OVERRIDE SET BATCH_ID = ? WHERE CONTRACT_ID = ? AND PLAN_ENTRY_DATE = ?";

	/**
	 * Stored procedure taking batch id, shipment id and item status code, called by
	 * insertEmployeeShipment.
	 */
	private static final String SQL_CALL_INSERT_EMPLOYEE_SHIPMENTS = "CALL EZK100.INSERT_DM_SHIPMENT_EMPLOYEE" 
			+" (?,?,?)";

	/**
	 * Status of one shipment, keyed by batch id and shipment id and read back through the
	 * SHIPMENT_STATUS alias.
	 */
	private static final String SQL_SELECT_SHIPMENT_STATUS = "SELECT S.SHIPMENT_STATUS_CODE AS SHIPMENT_STATUS "
			+"FROM EZK100.SHIPMENT S WHERE S.BATCH_ID = ? AND S.SHIPMENT_ID = ?";
	
	/**
	 * Status of one order batch, read back through the STATUS alias.
	 */
	private static final String SQL_SELECT_BATCH_STATUS = "SELECT B.BATCH_STATUS_CODE AS STATUS "
			+"FROM EZK100.ORDER_BATCH B WHERE B.BATCH_ID = ? " ;
	
	/**
	 * Counts the employee rows of one shipment that are in the given item status. COUNT always
	 * yields one row, so a shipment with no such rows counts as 0 rather than producing no result.
	 */
	private static final String SQL_SELECT_EMPLOYEE_SHIPMENTS_FOR_BATCH_ID = "SELECT COUNT(*) "
			+"AS EMPLOYEE_SHIPMENT_COUNT FROM EZK100"
			+".DM_EKIT_SHIPMENT_EMPLOYEE SE WHERE" 
			+" SE.BATCH_ID = ? AND SE.SHIPMENT_ID = ? AND SE.SHIPMENT_ITEM_STATUS_CODE = ? ";
	
	/**
	 * Stored procedure whose third argument is the vendor id and fourth the status code, an order
	 * that differs from the parameter list of insertShipment.
	 */
	private static final String SQL_CALL_INSERT_SHIPMENT = "CALL EZK100.INSERT_SHIPMENT" 
			+" (?,?,?,?)";
	
	
	/**
	 * Stored procedure taking batch id, shipment id, new batch status and new shipment status, in
	 * that order.
	 */
	private static final String SQL_CALL_UPDATE_BATCH_AND_OR_SHIPMENT_STATUS = "CALL EZK100" 
			+".UPDATE_ORDER_SHIPMENT_STATUS" 
			+" (?,?,?,?)";
	
	/**
	 * Stored procedure taking batch id, shipment id, item status, contract id and profile id, in
	 * that order.
	 */
	private static final String SQL_CALL_UPDATE_EMPLOYEE_SHIPMENT_STATUS = "CALL EZK100" 
			+".UPDATE_DM_SHIPMENT_EMPLOYEE" 
			+" (?,?,?,?,?)";

	/**
	 * Ekit request date of one employee in one contract, read from EZK100.EMPLOYEE_CONTRACT.
	 */
	private static final String SQL_SELECT_EKIT_REQUEST_DATE = "SELECT DM_EKIT_REQUEST_DATE "
			+ "AS requestDate FROM EZK100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = ? "
			+ "AND PROFILE_ID = ?";
		
	/**
	 * Counts every ekit order row of a profile in a contract; isAllEKitsForPriorPeriod runs this
	 * count and a second one limited to earlier plan entry dates, and compares the two.
	 */
	private static final String SQL_SELECT_PRIOR_PED_EKIT_COUNT = "SELECT COUNT(*) "
			+ " FROM EZK100.DM_EKIT_EMPLOYEE_ORDER WHERE CONTRACT_ID = ? AND PROFILE_ID = ? ";

	/**
	 * Shipment ids of a batch that are in the given shipment status.
	 */
	public static final String SQL_SELECT_SHIPMENT_ID_BY_BATCH_ID_STATUS_CODE = 
			"SELECT SHP.SHIPMENT_ID AS SHIPMENT_ID "
			+"FROM EZK100.SHIPMENT SHP WHERE SHP.BATCH_ID = ? AND SHP.SHIPMENT_STATUS_CODE = ?";
	
	/**
	 * Counts distinct profiles, so an employee ordered twice for the same contract and plan entry
	 * date counts once; rows for profiles 11, 11 and 12 give 2.
	 */
	public static final String SQL_SELECT_EKITS_GENERATED_COUNT = "SELECT COUNT(DISTINCT PROFILE_ID)"
			+ " FROM EZK100.DM_EKIT_EMPLOYEE_ORDER WHERE CONTRACT_ID = ? AND PLAN_ENTRY_DATE = ? ";

	/**
	 * Lifecycle funds: only asset class 'LCF', joined to their underlying fund by FUND_CD, without
	 * funds in status 'CLOS', and ordered by investment id so the result order is stable from one
	 * run to the next.
	 */
	public static final String SQL_SELECT_ALL_FUNDS_FOR_LIFECYCLE_INVESTMENT_OPTION = "SELECT "
			+ "FUND.INVESTMENTID, FUND.COMPANY_ID, UNDERLYING_FUND.RETIREMENT_DATE_MIN, "
			+ "UNDERLYING_FUND.RETIREMENT_DATE_MAX, FUND.ASSETCLS, UNDERLYING_FUND.FUND_FAMILY_CD "
			+ "FROM PSW100.FUND AS FUND, PSW100.UNDERLYING_FUND AS UNDERLYING_FUND "
			+ "WHERE FUND.FUND_CD = UNDERLYING_FUND.FUND_CD AND FUND.ASSETCLS = 'LCF' AND "
			+ "FUND.FUND_STATUS_CD <> 'CLOS' "
			+ "ORDER BY FUND.INVESTMENTID ASC";

	/**
	 * Bean property names that follow the column order of the DM_EKIT_BATCH_CONTRACT select up to
	 * DEFER_VALUE5_PCT; the two ACI date columns at the end of that select have no entry here.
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
	 * The 19 names line up one for one, in order, with the 19 columns selected by
	 * getEmployeeListForContractByBatchId, from BATCH_ID to LIFECYCLE_INVESTMENT_OPTION_ID.
	 * Adding, dropping or moving a column there means changing this array at the same position.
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
	 * Six names that pair, in order, with the six columns of the lifecycle fund select,
	 * INVESTMENTID through FUND_FAMILY_CD; investementId is spelled the way the bean property is
	 * named.
	 */
	private String[] dmFundProperties = { "investementId", "companyId", "retirementDateMin", 
			"retirementDateMax", "assetCls", "fundFamilyCd" };
    
    
    /**
     * Seven bound values, batch id through process status; LAST_UPDATED_TS comes from the database
     * clock rather than from the caller.
     */
    public static final String SQL_INSERT_QDIA_BATCH_CONTRACT_DATA = "INSERT INTO EZK100.QDIA_BATCH_CONTRACT "
        + "( BATCH_ID,CONTRACT_ID,TRANSFER_EXPECTED_DATE,BLACK_OUT_START_DATE,BLACK_OUT_END_DATE,"
        + "CONTRIBUTION_EXPECTED_DATE,PROCESS_STATUS_CODE,LAST_UPDATED_TS ) "
        + " VALUES (?,?,?,?,?,?,?,CURRENT TIMESTAMP)";

    /**
     * Procedure in the PS100 schema taking a single argument.
     */
    public static final String SQL_QDIA_NOTIFICATION_XML_DATA = "call PS100.GET_QDIA_NOTIFICATION_XML_DATA (?)"; 
    
    /**
     * Twelve bean property names: employee name and address fields, birth date, then profile id
     * and contract id.
     */
    private String[] qdiaXmlDataProperties = {"firstName", "middleInitial", "lastName",
            "eeAddrLine1", "eeAddrLine2", "eeCityName", "eeStateCode", "eeZipCode",
            "eeCountryName", "eeBirthDate", "profileId", "contractId"};
    
    /**
     * Two status codes fill the IN list; getRejectedContracts binds FCD and FED there.
     */
    private static final String SQL_SELECT_REJECTED_CONTRACTS = " SELECT CONTRACT_ID, PROCESS_STATUS_CODE FROM EZK100.QDIA_BATCH_CONTRACT "
            + " WHERE BATCH_ID=?"
            + " AND PROCESS_STATUS_CODE IN (?,?) "
            + " FOR READ ONLY";
    
    /**
     * Every QDIA batch contract row with no filter; its eight columns pair in order with
     * qdiaBatchProperties.
     */
    public static final String SQL_SELECT_QDIA_BATCH_CONTRACT_DATA = "SELECT QBC.BATCH_ID, "
            + "QBC.CONTRACT_ID,"
            + "QBC.TRANSFER_EXPECTED_DATE,"
            + "QBC.BLACK_OUT_START_DATE,"
            + "QBC.BLACK_OUT_END_DATE,"
            + "QBC.CONTRIBUTION_EXPECTED_DATE,"
            + "QBC.PROCESS_STATUS_CODE,"
            + "QBC.LAST_UPDATED_TS FROM EZK100.QDIA_BATCH_CONTRACT QBC "
            + " FOR READ ONLY";

    /**
     * Names for the eight QDIA batch contract columns; TRANSFER_EXPECTED_DATE maps to transferDate
     * and CONTRIBUTION_EXPECTED_DATE to expectedRecurringDate, so the names differ from the
     * columns.
     */
    private String[] qdiaBatchProperties = {"batchId", "contractId", "transferDate",
            "blackoutStartDate", "blackoutEndDate", "expectedRecurringDate", "processStatusCode",
            "lastUpdatedTs"};
    /**
     * The same eight names plus proposalNo, matching the nine columns of
     * SQL_GET_QDIA_BATCH_CONTRACT_BY_STATUS, whose last column is CS.PROPOSAL_NO.
     */
    private String[] qdiaBatchProposalProperties = {"batchId", "contractId", "transferDate",
        "blackoutStartDate", "blackoutEndDate", "expectedRecurringDate", "processStatusCode",
        "lastUpdatedTs", "proposalNo"};
    
    /**
     * The left outer join returns one row per QDIA contract of a batch, and one row with null
     * contract columns for a batch that has none, so the reader must group rows by BATCH_ID. ORDER
     * BY OB.BATCH_ID keeps the rows of a batch next to each other.
     */
    public static final String SQL_GET_BATCH_ORDERS_BY_TYPE_AND_STATUS = "SELECT OB.BATCH_ID, "
            + "OB.BATCH_RUNDATE, " + "OB.BATCH_TYPE_CODE, " + "OB.BATCH_STATUS_CODE, "
            + "OB.CREATED_USER_ID, " + "OB.CREATED_USER_ID_TYPE, " + "OB.CREATED_TS, "
            + "QOB.CONTRACT_ID, " + "QOB.TRANSFER_EXPECTED_DATE, "
            + "QOB.BLACK_OUT_START_DATE, " + "QOB.BLACK_OUT_END_DATE, "
            + "QOB.CONTRIBUTION_EXPECTED_DATE, " + "QOB.PROCESS_STATUS_CODE, "
            + "QOB.LAST_UPDATED_TS " + "FROM EZK100.ORDER_BATCH OB "
            + "LEFT OUTER JOIN EZK100.QDIA_BATCH_CONTRACT QOB ON "
            + "QOB.BATCH_ID = OB.BATCH_ID " + "WHERE OB.BATCH_TYPE_CODE = ? "
            + "AND OB.BATCH_STATUS_CODE = ? " + "ORDER BY OB.BATCH_ID\tFOR READ ONLY ";

    /**
     * Five bound values; both CREATED_TS and LAST_UPDATED_TS take the database's current
     * timestamp.
     */
    public static final String SQL_INSERT_QDIA_SHIPMENT_CONTRACT_DATA = "INSERT INTO EZK100.QDIA_SHIPMENT_CONTRACT "
        + "( BATCH_ID,SHIPMENT_ID,CONTRACT_ID,EMPLOYEE_COUNT,CONTRACT_SHIPMENT_STATUS_CODE,CREATED_TS,LAST_UPDATED_TS ) " +  
                        " VALUES (?,?,?,?,?,CURRENT TIMESTAMP,CURRENT TIMESTAMP)";

    /**
     * Counts the contract rows of one QDIA shipment that are in the given status.
     */
    private static final String SQL_SELECT_QDIA_SHIPMENTS_FOR_BATCH_ID = "SELECT COUNT(*) AS QDIA_SHIPMENT_COUNT FROM EZK100.QDIA_SHIPMENT_CONTRACT QD"
            + " WHERE QD.BATCH_ID = ? AND QD.SHIPMENT_ID = ? AND QD.CONTRACT_SHIPMENT_STATUS_CODE = ? "
            + " FOR READ ONLY";

    /**
     * Sets the status of every contract row in a QDIA shipment at once; the bind order is status,
     * batch id, shipment id.
     */
    public static final String SQL_UPDATE_QDIA_SHIPMENT_STATUS = "UPDATE EZK100.QDIA_SHIPMENT_CONTRACT QD"
            + " SET QD.CONTRACT_SHIPMENT_STATUS_CODE = ?, QD.LAST_UPDATED_TS = CURRENT TIMESTAMP"
            + " WHERE QD.BATCH_ID = ? AND QD.SHIPMENT_ID = ? ";

    /**
     * Moves only the rows of the batch that are currently in the status bound third. For a batch
     * whose contracts are in A, B and A, a call from A to C changes two rows and leaves the B row
     * alone.
     */
    public static final String SQL_UPDATE_QDIA_BATCH_CONTRACT_STATUS = "UPDATE EZK100.QDIA_BATCH_CONTRACT QD"
            + " SET QD.PROCESS_STATUS_CODE = ?, QD.LAST_UPDATED_TS = CURRENT TIMESTAMP"
            + " WHERE QD.BATCH_ID = ? AND QD.PROCESS_STATUS_CODE = ? ";
            
    /**
     * Ends after the join condition with a trailing space; getQdiaBatchContractDataByStatus
     * appends an AND ... IN (...) status filter to the same text, which needs that space.
     */
    public static final String SQL_GET_QDIA_BATCH_CONTRACT_BY_STATUS = "SELECT QBC.BATCH_ID, "
        + "QBC.CONTRACT_ID,"
        + "QBC.TRANSFER_EXPECTED_DATE,"
        + "QBC.BLACK_OUT_START_DATE,"
        + "QBC.BLACK_OUT_END_DATE,"
        + "QBC.CONTRIBUTION_EXPECTED_DATE,"
        + "QBC.PROCESS_STATUS_CODE,"
        + "QBC.LAST_UPDATED_TS, "
        + "CS.PROPOSAL_NO " 
        + "FROM EZK100.QDIA_BATCH_CONTRACT QBC, EZK100.CONTRACT_CS CS "
        + "WHERE  QBC.CONTRACT_ID = CS.CONTRACT_ID ";

    /**
     * Sets the status of one contract row, keyed by batch id and contract id.
     */
    public static final String SQL_UPDATE_QDIA_BATCH_CONTRACT_PS_STATUS = "UPDATE EZK100.QDIA_BATCH_CONTRACT QD"
        + " SET QD.PROCESS_STATUS_CODE = ?, QD.LAST_UPDATED_TS = CURRENT TIMESTAMP"
        + " WHERE QD.BATCH_ID = ? AND QD.CONTRACT_ID = ? ";

    /**
     * Four binds: batch contract status, two shipment contract status codes and a number of hours.
     * A row qualifies when its batch contract was last updated more than that many hours before
     * now, so with 48 a row updated 50 hours ago is returned and one updated 40 hours ago is not.
     * A contract with several qualifying shipment rows comes back once per row.
     */
    public static String SQL_OVERDUE_MAILING_DATA_BY_STATUS_AND_HOURS =
		"SELECT QBC.BATCH_ID, QBC.CONTRACT_ID, QBC.LAST_UPDATED_TS, CS.PROPOSAL_NO FROM EZK100.QDIA_BATCH_CONTRACT QBC, EZK100.QDIA_SHIPMENT_CONTRACT QSC, EZK100.CONTRACT_CS CS " +
		"WHERE CS.CONTRACT_ID = QBC.CONTRACT_ID AND QBC.BATCH_ID = QSC.BATCH_ID AND QBC.CONTRACT_ID = QSC.CONTRACT_ID " +
		"AND QBC.PROCESS_STATUS_CODE = ? AND QSC.CONTRACT_SHIPMENT_STATUS_CODE IN (?, ?) AND QBC.LAST_UPDATED_TS < " +
		"CURRENT TIMESTAMP -  ? HOUR ORDER BY QBC.BATCH_ID FOR READ ONLY"; 
    
    /**
     * Names for the four columns of the overdue mailing select, in its column order.
     */
    private String[] qdiaOverdueMailingProperties =
    {"batchId", "contractId", "lastUpdatedTs", "proposalNo"};

    /**
     * Returns several result sets that getQDIANotificationXmlData reads in a fixed order: contract
     * data, then DIO funds, then employees.
     */
    public static final String CALL_QDIA_CONTRACT_AND_EMPLOYEE_DATA = "call EZK100.GET_QDIA_CONTRACT_AND_EMPLOYEE_DATA (?)";
    /**
     * The second parameter is an output VARCHAR flag, read by checkContractNumberExists.
     */
    private static final String CONTRACT_EXISTS_IN_CSDB = "call EZK100.CHECK_CONTRACT_EXISTS(?, ?)";

    /**
     * One row per reject reason code of a contract in a batch.
     */
    public static final String SQL_INSERT_QDIA_BATCH_CONTRACT_REJECT_DETAILS = "INSERT INTO EZK100.QDIA_BATCH_CONTRACT_REJECT "
    + "( QDIA_BATCH_ID,CONTRACT_ID,QDIA_REJECT_CODE ) " 
    + " values (?,?,?)";     
    
    /**
     * Reject codes stored for one contract in one QDIA batch.
     */
    public static final String SQL_GET_QDIA_BATCH_CONTRACT_REJECT =  "SELECT QDIA_BATCH_ID, CONTRACT_ID,QDIA_REJECT_CODE "
                                                                    + "FROM EZK100.QDIA_BATCH_CONTRACT_REJECT "
                                                                    + "WHERE  QDIA_BATCH_ID = ? AND CONTRACT_ID = ? ";
    
    
    /**
     * Six bound values; LAST_UPDATED_TS is set by the database.
     */
    private static final String SQL_INSERT_FEE_DISCLOSURE_BATCH_CONTRACT = "INSERT INTO EZK100. FEE_DISCLOSURE_BATCH_CONTRACT ( "
         + " BATCH_ID, "
         + " CONTRACT_ID, "
         + " EFFECTIVE_DATE, "     
         + " PAGE_COUNT, "   
         + " DISTRIBUTION_OVERRIDE_CODE, "
         + " PROCESS_STATUS_CODE, " 
         + " LAST_UPDATED_TS" 
         + " ) "                          
         + " VALUES ("
         + " ?," 
         + " ?,"             
         + " ?," 
         + " ?," 
         + " ?, ?, CURRENT TIMESTAMP)";
         
    /**
     * Nine binds: status, effective date, page count, four financial figures, then batch id and
     * contract id as the key.
     */
    private static final String SQL_UPDATE_FEE_DISCLOSURE_BATCH_CONTRACT =  "UPDATE EZK100.FEE_DISCLOSURE_BATCH_CONTRACT SET "
                                                                            + "PROCESS_STATUS_CODE = ?, "
                                                                            + "EFFECTIVE_DATE = ?, "
                                                                            + "PAGE_COUNT = ?, "
                                                                            + "TOTAL_ASSET = ?, "
                                                                            + "LIVES_COUNT = ?, "
                                                                            + "ASSET_MANAGEMENT_CHARGE_AVG_PCT = ?, "
                                                                            + "JH_REVENUE_AVG_PCT = ?, "
                                                                            + "LAST_UPDATED_TS = CURRENT TIMESTAMP "
                                                                            + "WHERE "
                                                                            + "\tBATCH_ID = ? "
                                                                            + "\tAND CONTRACT_ID = ? ";
    
    /**
     * Five bound values; both timestamps are set by the database.
     */
    private static final String SQL_INSERT_FEE_DISCLOSURE_SHIPMENT_CONTRACT = "INSERT INTO EZK100.FEE_DISCLOSURE_SHIP_CONTRACT ("
                                                                            + "\t\tBATCH_ID,"
                                                                            + "\t\tCONTRACT_ID,"
                                                                            + "\t\tSHIPMENT_ID,"
                                                                            + "\t\tCONTRACT_SHIPMENT_STATUS_CODE,"
                                                                            + "\t\tFEE_DISCLOSURE_MAILED_DATE,"
                                                                            + "\t\tCREATED_TS,"
                                                                            + "\t\tLAST_UPDATED_TS)"
                                                                            + "VALUES"
                                                                            + "\t\t(?,?,?,?,?,CURRENT TIMESTAMP,CURRENT TIMESTAMP)";

    /**
     * Picks, for one batch, the highest shipment in status 'PRP' that holds fewer contract rows
     * than the business parameter FEE_DISCLOSURE_MAX_SHIPMENT_PER_BATCH. With a limit of 500,
     * shipment 1 at 500 contracts and shipment 2 at 320, it returns 2; if both were full it
     * returns no row. A shipment with no contract rows yet never appears, because of the join to
     * FEE_DISCLOSURE_SHIP_CONTRACT.
     */
    private static final String SQL_SELECT_PENDING_SHIPMENT_FOR_BATCH =                     " SELECT FDSC.SHIPMENT_ID " 
                                                                                            + "\t\t\t\t FROM EZK100.SHIPMENT S, EZK100.FEE_DISCLOSURE_SHIP_CONTRACT FDSC "  
                                                                                            + "\t\t\t\t WHERE "
                                                                                            + "\t\t\t\t S.BATCH_ID = ?  AND "  
                                                                                            + "\t\t\t\t S.SHIPMENT_STATUS_CODE = 'PRP' AND "
                                                                                            + "\t                         S.SHIPMENT_ID = FDSC.SHIPMENT_ID "  
                                                                                            + "\t                         AND S.BATCH_ID =   FDSC.BATCH_ID "
                                                                                            + "\t                         GROUP BY FDSC.SHIPMENT_ID "
                                                                                            + "\t                         HAVING COUNT (FDSC.CONTRACT_ID) < "
                                                                                            + "\t              ( SELECT INTEGER(BUSINESS_PARAMETER_VALUE) FROM EZK100.BUSINESS_PARM "
                                                                                            + "                          WHERE BUSINESS_PARAMETER_NAME = 'FEE_DISCLOSURE_MAX_SHIPMENT_PER_BATCH')"                                
                                                                                            + "\t              ORDER BY FDSC.SHIPMENT_ID DESC "
                                                                                            + "\t              FETCH FIRST 1 ROW ONLY "
                                                                                            + "\t\t\t\t  FOR READ ONLY ";
                                                                                            
        
    /**
     * One more than the highest shipment id of the batch, or 1 when the batch has none; shipments
     * 1, 2 and 3 give 4. The aggregate always returns exactly one row.
     */
    private static final String SQL_SELECT_NEXT_SHIPMENT_FOR_BATCH =  " SELECT   CASE"  
                                                                      + " WHEN MAX(SHIPMENT_ID) IS NULL THEN 1 "   
                                                                      + " ELSE MAX(SHIPMENT_ID) + 1 END AS SHIPMENT_ID " 
                                                                      + " FROM EZK100.SHIPMENT S\t"  
                                                                      + "WHERE  BATCH_ID = ? "  
                                                                      + " FOR READ ONLY ";
                                                                                   
    /**
     * Updates one contract of one shipment; the key is batch id, contract id and shipment id.
     */
    private static final String SQL_UPDATE_FEE_DISCLOSURE_SHIPMENT_CONTRACT = "UPDATE EZK100.FEE_DISCLOSURE_SHIP_CONTRACT SET "
                                                                + "\t\tCONTRACT_SHIPMENT_STATUS_CODE = ?, "
                                                                + "\t\tFEE_DISCLOSURE_MAILED_DATE = ?,"
                                                                + "\t\t\t\tLAST_UPDATED_TS = CURRENT TIMESTAMP  WHERE "
                                                                + "\t\tBATCH_ID = ? "
                                                                + "\t\tAND CONTRACT_ID = ? "
                                                                + "\t\tAND SHIPMENT_ID= ? ";
    
    
    /**
     * Same as the previous update with ICC_ATTACHED_IND and ICC_PAGE_COUNT as well, both bound
     * before the three key values.
     */
    private static final String SQL_UPDATE_FEE_DISCLOSURE_SHIPMENT_CONTRACT_DETAILS = "UPDATE EZK100.FEE_DISCLOSURE_SHIP_CONTRACT SET "
        + "\t\tCONTRACT_SHIPMENT_STATUS_CODE = ?, "
        + "\t\tFEE_DISCLOSURE_MAILED_DATE = ?,"
        + "\t\t\t\tICC_ATTACHED_IND = ?,"
        + "\t\t\t\tICC_PAGE_COUNT = ?,"
        + "\t\t\t\tLAST_UPDATED_TS = CURRENT TIMESTAMP  WHERE "
        + "\t\tBATCH_ID = ? "
        + "\t\tAND CONTRACT_ID = ? "
        + "\t\tAND SHIPMENT_ID= ? ";


/**
 * Batch contracts of one batch whose process status is either of the two bound codes;
 * getPendingFeeDisclosureBatchContract binds the Pending and Error codes.
 */
private static final String SQL_SELECT_PENDING_FEE_DISCLOSURE_BATCH_CONTRACT =  "SELECT " 
                                                                                + "\t\tBATCH_ID, "
                                                                                + "\t\tCONTRACT_ID, "    
                                                                                + "\t\tEFFECTIVE_DATE, "
                                                                                + "\t\tPROCESS_STATUS_CODE, "
                                                                                + "\t\tDISTRIBUTION_OVERRIDE_CODE, " 
                                                                                + "\t\tLAST_UPDATED_TS "
                                                                                + "FROM EZK100.FEE_DISCLOSURE_BATCH_CONTRACT "                                                                                
                                                                                + "WHERE "
                                                                                + "\t\t\t\t\t\t\t\t\tBATCH_ID = ?"
                                                                                + "\t\tAND PROCESS_STATUS_CODE IN (?,?) FOR READ ONLY";     

    /**
     * Batches in one status whose type is one of four bound codes, ordered by batch id.
     */
    private static final String SQL_SELECT_ALL_PENDING_FEE_DISCLOSURE_BATCH =  " SELECT  OB.BATCH_ID AS BATCH_ID, "  
                                                                               + "  OB.BATCH_STATUS_CODE AS BATCH_STATUS_CODE, "  
                                                                               + "  OB.BATCH_TYPE_CODE AS BATCH_TYPE_CODE "  
                                                                               + "  FROM EZK100.ORDER_BATCH OB "  
                                                                               + "  WHERE " 
                                                                               + "    OB.BATCH_STATUS_CODE = ? "  
                                                                               + "    AND  OB.BATCH_TYPE_CODE IN (?,?,?,?) "   
                                                                               + "    ORDER BY  "  
                                                                               + "        BATCH_ID"
                                                                               + "  FOR READ ONLY"; 

    /**
     * Contracts in seven status codes, where is_active is 'Y' for AC, IA and CF and 'N' for PS,
     * DC, PC and CA. A contract is taken only if its proposal was signed before the bound date,
     * its channel is not MTA, its client office is outside the two listed numbers, and it is not
     * already in a batch of the CompletePdf type, whose code is joined into the text when the
     * class loads. With the left join, a contract with no client row has a null office number,
     * fails NOT IN and is left out.
     */
    private static final String SQL_SELECT_CONTRACTS_FOR_FEE_DISCLOSURE_TRIGGER =  "select distinct cs.contract_id contract_id, " 
                                                                                    + " case when contract_status_code in ('AC' , 'IA' , 'CF') " 
                                                                                    + "  then 'Y' else 'N' end as is_active " 
                                                                                    + "from EZK100.contract_cs cs left outer join EZK100.client cl on cs.client_id = cl.client_id " 
                                                                                    + " where contract_status_code in ('AC' , 'IA' , 'CF' , 'PS', 'DC', 'PC', 'CA') " 
                                                                                    + "and proposal_signed_date < ? " 
                                                                                    + "  and distribution_channel != 'MTA' and cl.group_field_office_no "
                                                                                    + " not in ('25270','25280') and cs.contract_id not in ( " 
                                                                                    + " select contract_id from EZK100.fee_disclosure_batch_contract fdbc, EZK100.order_batch ob " 
                                                                                    + " where ob.batch_id = fdbc.batch_id and ob.batch_type_code = '"
                                                                                    + OrderServiceConstants.FeeDisclosurePdfTypes.CompletePdf.getType()    
                                                                                    + "' ) for read only ";
    
    
    /**
     * Seven bound values; both timestamps are set by the database.
     */
    private static final String SQL_INSERT_FEE_DISCLOSURE_RECIPIENT = "INSERT INTO EZK100.FEE_DISCLOSURE_RECIPIENT("
                                                                + "\tCONTRACT_ID,"
                                                                + "\tEFFECTIVE_DATE,"
                                                                + "\tBATCH_TYPE_CODE,"
                                                                + "\tUSER_PROFILE_ID,"
                                                                + "\tEMAIL_ADDRESS_TEXT,"
                                                                + "\tDISTRIBUTION_STATUS_CODE,"
                                                                + "\tPAGE_VIEWED_IND,"
                                                                + "\tCREATED_TS,"
                                                                + "\tLAST_UPDATED_TS) VALUES "
                                                                + "\t(?,?,?,?,?,?,?,current timestamp,current timestamp)";
    
    /**
     * Keyed by contract, effective date and profile but not report type, so a profile's rows for
     * every report type on that date take the new status together.
     */
    private static final String SQL_UPDATE_FEE_DISCLOSURE_RECIPIENT_DIST_STATUS = "UPDATE EZK100.FEE_DISCLOSURE_RECIPIENT SET "
                                                                        + "   DISTRIBUTION_STATUS_CODE = ?,"
                                                                        + "   LAST_UPDATED_TS = CURRENT TIMESTAMP "
                                                                        + " WHERE "
                                                                        + "    CONTRACT_ID = ? AND EFFECTIVE_DATE = ? AND USER_PROFILE_ID = ?"; 
    
    /**
     * Counts recipients of one contract, date and report type that have viewed the page; any count
     * above zero means at least one view.
     */
    private static final String SQL_SELECT_FD_VIEWED_BY_USER =  "SELECT "  
                                                                + "\tCOUNT(1) AS PAGE_VIEW_COUNT "  
                                                                + " FROM EZK100.FEE_DISCLOSURE_RECIPIENT"
                                                                + " WHERE " 
                                                                + " PAGE_VIEWED_IND = 'Y' " 
                                                                + " AND CONTRACT_ID = ? " 
                                                                + " AND EFFECTIVE_DATE = ? " 
                                                                + " AND BATCH_TYPE_CODE = ? FOR READ ONLY "; 
    
    /**
     * Marks one recipient's page as viewed; the bind order is contract, effective date, profile,
     * report type.
     */
    private static final String SQL_UPDATE_FEE_DISCLOSURE_RECIPIENT_VIEWED_IND = "UPDATE EZK100.FEE_DISCLOSURE_RECIPIENT SET " 
                                                                                + "    PAGE_VIEWED_IND = 'Y', LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE " 
                                                                                + "    CONTRACT_ID = ? AND EFFECTIVE_DATE = ? AND USER_PROFILE_ID = ? AND BATCH_TYPE_CODE = ? "; 
    
    // Counts 1 when every recipient of the contract's disclosure has the given distribution status
    private static final String SQL_SELECT_IS_ALL_RECIPIENT_BOUNCED = "SELECT " 
                                                                        + "\tCOUNT(1) AS IS_ALL_RECIPIENT_BOUNCED " 
                                                                        + "FROM sysibm.sysdummy1 WHERE " 
                                                                        + "(SELECT " 
                                                                        + "\tCOUNT(1) AS ALL_RECIPIENTS FROM EZK100.FEE_DISCLOSURE_RECIPIENT WHERE " 
                                                                        + "\tCONTRACT_ID = ? " 
                                                                        + " AND BATCH_TYPE_CODE = ? " 
                                                                        + " AND EFFECTIVE_DATE = ?) = " 
                                                                        + "(SELECT " 
                                                                        + " COUNT(1) AS BOUNCED_RECIPIENT " 
                                                                        + " FROM EZK100.FEE_DISCLOSURE_RECIPIENT WHERE " 
                                                                        + "\tDISTRIBUTION_STATUS_CODE = ? " 
                                                                        + " AND CONTRACT_ID = ? " 
                                                                        + " AND BATCH_TYPE_CODE = ? " 
                                                                        + " AND EFFECTIVE_DATE = ?) FOR READ ONLY ";
    
    
    
    /**
     * The newest initiated ('INI') batch of the bound type that does not already contain the
     * contract. Given INI batches 40 and 41 with the contract already in 41, it returns 40. MAX
     * yields one row even with no match, holding NULL, which getInt reads as 0.
     */
    private static final String SQL_SELECT_PENDING_ORDER_FOR_CONTRACT =  " SELECT  MAX(OB.BATCH_ID) "  
                                                                         + "  FROM EZK100.ORDER_BATCH OB WHERE " 
                                                                         + " BATCH_TYPE_CODE = ? AND BATCH_STATUS_CODE = 'INI' " 
                                                                         + " AND BATCH_ID NOT IN ( SELECT  BATCH_ID FROM EZK100.FEE_DISCLOSURE_BATCH_CONTRACT FDBC " 
                                                                         + " WHERE " 
                                                                         + " FDBC.CONTRACT_ID = ? ) FOR READ ONLY ";     
    
    /**
     * The two status lists together cover the same seven codes as the fee disclosure trigger. A
     * contract qualifies if its proposal was signed on or after the first date or it is already in
     * a CompletePdf batch, and it was signed on or before the second date; product RA457, plan
     * type 457, organization type GT and industry type GO are excluded. The inner join to the plan
     * table drops contracts without a plan row.
     */
    private static final String SQL_SELECT_CONTRACTS_FOR_60_DAY_TRIGGER = "select distinct cs.contract_id contract_id " 
                                                                    + " from EZK100.contract_cs cs left outer join EZK100.client cl on cs.client_id = cl.client_id " 
                                                                    + " inner join EZK100.plan p " 
                                                                    + " on cs.plan_id"
                                                                    + " = p.plan_id " 
                                                                    + " where (" 
                                                                    + " (contract_status_code in ('AC' , 'IA' , 'CF'))"  
                                                                    + "      or" 
                                                                    + " ( contract_status_code in ( 'PS', 'DC', 'PC', 'CA')))" 
                                                                    + "  and "
                                                                    + "      ( proposal_signed_date >= ? or "
                                                                    + "         cs.contract_id in ( select contract_id from  EZK100.fee_disclosure_batch_contract fdbc, " 
                                                                    + " EZK100.order_batch ob " 
                                                                    + "       where ob.batch_id = fdbc.batch_id and ob.batch_type_code = '" 
                                                                    + OrderServiceConstants.FeeDisclosurePdfTypes.CompletePdf.getType()
                                                                    + "' )) and distribution_channel != 'MTA' and cl.group_field_office_no " 
                                                                    + " not in ('25270','25280') and product_id <> 'RA457' " 
                                                                    + " and plan_type_code <> '457' " 
                                                                    + " and organization_type_code <> 'GT' " 
                                                                    + " and industry_type_code <> 'GO' " 
                                                                    + " and cs.proposal_signed_date <= ? " 
                                                                    + " order by contract_id " 
                                                                    + " for read only ";

	/**
	 * Joins the recipients sent to one e-mail address with status SENT to active ('AC') messages
	 * of templates 182, 183 and 201. The query itself maps template 182 to FDISC_FULL, 183 to
	 * FDISC_FUND and the rest to FDANNUAL, and matches on contract, profile, that report type, and
	 * an effective date equal to the message's event date. It reads the PSW100 tables, not the
	 * EZK100 ones.
	 */
	private static final String GET_ACTIVE_FEE_DISCLOSURE_RECIPIENT =
    	                              "with fee_disclosure_recipients_for_emailid as (" +
	                                  " \tselect" +
                                      " \tcontract_id, " +
	                                  " \tuser_profile_id,   batch_type_code," +
                                      " \tbatch_type_code AS REPORT_TYPE_CODE ," +
	                                  " \teffective_date " +
                                      " \tfrom  PSW100.fee_disclosure_recipient" +
	                                  " \twhere  email_address_text = ?  and distribution_status_code = 'SENT' )," +
                                      " \tfee_disclosure_recipients_with_active_messages as " +
	                                  " \t(" +
                                      " \tselect " +
	                                  " \tm.contract_id," +
                                      " \tmr.user_profile_id,  " +
	                                  "  case  when m.message_template_id =  182 then 'FDISC_FULL' " +
                                      "  when m.message_template_id =  183 then 'FDISC_FUND' " +
	                                  " else 'FDANNUAL' end as report_type," +
                                      " \tm.event_relevant_date" +
	                                  " \tfrom  PSW100.message m,  PSW100.message_recipient mr" +
                                      " \twhere  " +
	                                  " \tm.message_template_id in (182, 183, 201) " +
                                      " \tand m.message_id = mr.message_id" +
	                                  " \t and m.message_status_code = 'AC' " +
                                      " \t)" +
	                                  " \tselect " +
                                      " \ta.contract_id" +
	                                  " \t, a.user_profile_id " +
                                      " \t, batch_type_code " +
	                                  " \t, effective_date" +
                                      " \tfrom fee_disclosure_recipients_for_emailid a inner join  fee_disclosure_recipients_with_active_messages b" +
	                                  " \ton  " +
                                      " \ta.contract_id = b.contract_id" +
	                                  " \tand a.user_profile_id = b.user_profile_id" +
                                      " \tand REPORT_TYPE_CODE = report_type" +
	                                  " \tand effective_date = event_relevant_date for read only ";

	/**
	 * Latest generated ('GEN') batch holding the contract for the given effective date and batch
	 * type; no match gives a NULL maximum.
	 */
	private static final String SQL_SELECT_BATCH_ID_FOR_FEE_REPORT = " select max(ob.batch_id) from EZK100.fee_disclosure_batch_contract fdbc, EZK100.order_batch ob " + " where ob.batch_id = fdbc.batch_id "
			+ " and contract_id = ? " + " and fdbc.effective_date = ? " + " and batch_type_code = ? " + " and process_status_code = 'GEN' for read only ";

	/**
	 * Latest generated disclosure of type FDISC_FULL, FDLEVEL or FDANNUAL for one contract,
	 * skipping those whose shipment contract row is still 'INI'; the newest effective date wins,
	 * then the newest update time.
	 */
	public static final String SELECT_GENERATED_INFORCE_PDF_DETAILS = "SELECT OB.BATCH_TYPE_CODE," + "  FDBC.BATCH_ID," + "  FDBC.CONTRACT_ID,  "
			+ " FDBC.EFFECTIVE_DATE " + "FROM  EZK100.ORDER_BATCH OB, EZK100.FEE_DISCLOSURE_BATCH_CONTRACT FDBC "
			+ "left outer join EZK100.FEE_DISCLOSURE_SHIP_CONTRACT FDSC " + "on " + "   FDSC.BATCH_ID =  FDBC.BATCH_ID  " + " AND FDBC.CONTRACT_ID = FDSC.CONTRACT_ID "
			+ " WHERE  OB.BATCH_ID = FDBC.BATCH_ID  " + " AND FDBC.CONTRACT_ID = ? "
			+ " AND OB.BATCH_TYPE_CODE in( 'FDISC_FULL'  , 'FDLEVEL', 'FDANNUAL' ) " + "AND FDBC.PROCESS_STATUS_CODE = 'GEN'  "
			+ "AND (FDSC.SHIPMENT_ID is null OR FDSC.CONTRACT_SHIPMENT_STATUS_CODE <> 'INI') " + "ORDER BY " + " FDBC.EFFECTIVE_DATE DESC, "
			+ "FDBC.LAST_UPDATED_TS DESC " + " FETCH FIRST 1 ROW ONLY";

	/**
	 * Returns a row when the profile is a recipient of the contract's report of that type and
	 * date.
	 */
	private static final String SQL_IS_USER_A_FEE_DISCLOSURE_RECIPIENT = " SELECT 1 " + " FROM EZK100.FEE_DISCLOSURE_RECIPIENT " + " WHERE    "
			+ " CONTRACT_ID = ? " + " AND EFFECTIVE_DATE = ? " + " AND USER_PROFILE_ID = ? " + " AND BATCH_TYPE_CODE = ? " + " FOR READ ONLY ";

	/**
	 * Batch and shipment pairs, both in 'PRP', whose every contract row is in PSM or NSM with at
	 * least one in PSM. A shipment with contracts in PSM, NSM and PSM gives A=3, B=3, C=2 and is
	 * listed; one with an INI contract gives B=2 against A=3 and is not; one with only NSM rows
	 * has no C row and is not.
	 */
	public static final String SQL_SELECT_SHIPMENTS_TO_BE_ACKNOWLEDGED = "WITH PENDING_SHIPMENT_BATCH AS " + " (SELECT OB.BATCH_ID, S.SHIPMENT_ID "
			+ "FROM  EZK100.ORDER_BATCH OB, EZK100.SHIPMENT S " + "WHERE OB.BATCH_STATUS_CODE = 'PRP' AND  "
			+ "OB.BATCH_TYPE_CODE IN ('FDISC_FUND', 'FDISC_FULL', 'AIMSFUND', 'FDANNUAL') AND  "
			+ "S.BATCH_ID = OB.BATCH_ID AND S.SHIPMENT_STATUS_CODE = 'PRP'), " + "TOTAL_CONTRACTS_IN_BATCH_AND_SHIPMENT AS ( " + "SELECT PSC.BATCH_ID, PSC.SHIPMENT_ID , "
			+ "COUNT(CONTRACT_ID) AS CONTRACTS " + "FROM PENDING_SHIPMENT_BATCH PSC , EZK100.FEE_DISCLOSURE_SHIP_CONTRACT FDSC  "
			+ "WHERE FDSC.BATCH_ID = PSC.BATCH_ID AND FDSC.SHIPMENT_ID = PSC.SHIPMENT_ID  "
			+ "GROUP BY PSC.BATCH_ID, PSC.SHIPMENT_ID ), " + "BATCH_AND_SHIPMENT_HAVING_ALL_CONTRACT_IN_PENDING_OR_N0SHIPMENT AS ( " + "SELECT PSC.BATCH_ID, PSC.SHIPMENT_ID , "
			+ "COUNT(CONTRACT_ID) AS CONTRACTS " + "FROM PENDING_SHIPMENT_BATCH PSC , EZK100.FEE_DISCLOSURE_SHIP_CONTRACT FDSC  "
			+ "WHERE FDSC.BATCH_ID = PSC.BATCH_ID AND FDSC.SHIPMENT_ID = PSC.SHIPMENT_ID   " + "AND  CONTRACT_SHIPMENT_STATUS_CODE IN ('PSM','NSM') "
			+ "GROUP BY PSC.BATCH_ID, PSC.SHIPMENT_ID  ), " + "BATCH_AND_SHIPMENT_HAVING_AT_LEAST_ONE_CONTRACT_IN_PENDING AS ( " + "SELECT PSC.BATCH_ID, PSC.SHIPMENT_ID , "
			+ "COUNT(CONTRACT_ID) AS CONTRACTS " + "FROM PENDING_SHIPMENT_BATCH PSC , EZK100.FEE_DISCLOSURE_SHIP_CONTRACT FDSC  "
			+ "WHERE FDSC.BATCH_ID = PSC.BATCH_ID AND FDSC.SHIPMENT_ID = PSC.SHIPMENT_ID   " + "AND  CONTRACT_SHIPMENT_STATUS_CODE IN ('PSM') "
			+ "GROUP BY PSC.BATCH_ID, PSC.SHIPMENT_ID  ) " + "SELECT A.BATCH_ID , B.SHIPMENT_ID "
			+ "FROM TOTAL_CONTRACTS_IN_BATCH_AND_SHIPMENT A, BATCH_AND_SHIPMENT_HAVING_ALL_CONTRACT_IN_PENDING_OR_N0SHIPMENT " + " B,  "
			+ "BATCH_AND_SHIPMENT_HAVING_AT_LEAST_ONE_CONTRACT_IN_PENDING C " + "WHERE A.BATCH_ID =  B.BATCH_ID " + "AND B.BATCH_ID = C.BATCH_ID "
			+ "AND A.SHIPMENT_ID =  B.SHIPMENT_ID " + "AND B.SHIPMENT_ID = C.SHIPMENT_ID " + "AND A. CONTRACTS = B.CONTRACTS "
			+ " AND C.CONTRACTS >= 1 FOR READ ONLY ";

	/**
	 * Contracts of one shipment in the bound status, with their batch type, page count and
	 * effective date.
	 */
	public static final String SELECT_FEE_DISCLOSURE_CONTRACTS_FOR_ACKNOWLEDGEMENT = "SELECT " + "     OB.BATCH_TYPE_CODE, "
			+ "     FDB.CONTRACT_ID, \t\t" + "FDB.PAGE_COUNT, \t\t" + "FDB.EFFECTIVE_DATE " + "FROM EZK100.ORDER_BATCH OB, "
			+ "EZK100.FEE_DISCLOSURE_BATCH_CONTRACT FDB, " + "EZK100.FEE_DISCLOSURE_SHIP_CONTRACT FDS " + "WHERE " + "\t\tOB.BATCH_ID = FDB.BATCH_ID " + "\t\tAND FDB.BATCH_ID = FDS.BATCH_ID "
			+ "\t\tAND FDB.CONTRACT_ID = FDS.CONTRACT_ID " + "\t\tAND FDS.BATCH_ID = ? " + "\t\tAND FDS.SHIPMENT_ID = ? " + "\t\tAND FDS.CONTRACT_SHIPMENT_STATUS_CODE =? FOR READ ONLY";

	/**
	 * Active contracts (AC, IA, CF) outside the MTA channel and the two listed offices, ordered by
	 * contract id.
	 */
	private static final String SQL_SELECT_CONTRACTS_FOR_FD_REVIEW_REPORT = "select distinct cs.contract_id contract_id "
			+ " from EZK100.contract_cs cs left outer join EZK100.client cl on cs.client_id = cl.client_id " + " where contract_status_code in ('AC' , 'IA' , 'CF') " + " and distribution_channel != 'MTA'"
			+ " and cl.group_field_office_no  not in ('25270','25280') " + " order by contract_id " + " for read only ";

	/**
	 * Contracts of category 'U' not recorded as COMPLETED for the 60 day process on the bound
	 * date. KEY_VALUE_1 is turned into an integer and PROGRESS_DETAIL into a date, which is why
	 * blank values are filtered out first. The process id and status texts are joined in from
	 * EventPeriodicProcessDAO when the class loads.
	 */
	private static final String SELECT_UNALLOCATED_CONTRACTS_FOR_60DAY_TRIGGER = "select contractnumber, product_productid from PSW100.contract " + "where category='U' and "
			+ " contractnumber not in ( " + " select         " + " integer(key_value_1) as contract_id" + "\t         from PSW100.process_progress_status " + "\t         where " + "\t         process_id = '"
			+ EventPeriodicProcessDAO.ProcessType.AIMS_60_DAY_TRIGGER.getValue() + "'         " + "\tand ltrim(key_value_1) <> ''         "
			+ "and progress_detail <> ''  " + "\t      \tand date(progress_detail) = ? " + "         and status_code = '" + EventPeriodicProcessDAO.ProcessStatus.COMPLETED.getValue()
			+ "'" + "\t         group by " + "           key_value_1, status_code)";

	/**
	 * Same as the 60 day variant but without the date test, so a contract completed on any date
	 * stays out for good.
	 */
	private static final String SELECT_UNALLOCATED_CONTRACTS_FOR_INFORCE_TRIGGER = "select contractnumber, product_productid from PSW100.contract " + "where category='U' and "
			+ " contractnumber not in ( " + " select         " + " integer(key_value_1) as contract_id" + "\t         from PSW100.process_progress_status " + "\t         where " + "\t         process_id = '"
			+ EventPeriodicProcessDAO.ProcessType.AIMS_INFORCE_TRIGGER.getValue() + "'         "
			+ "\tand ltrim(key_value_1) <> ''         and status_code = '" + EventPeriodicProcessDAO.ProcessStatus.COMPLETED.getValue() + "'"
			+ "\t         group by " + "           key_value_1, status_code)";
	
	/**
	 * The latest fee effective date is the highest fund history date that is also an AIC effective
	 * date. Active contracts (AC, IA, CF) with a generated FDISC_FULL disclosure and no FDLEVEL
	 * disclosure yet return month end dates with reason Q, S or Y from that date up to, but not
	 * including, the last day of the following month. No row comes back when there is no such
	 * date.
	 */
	private static final String SQL_SELECT_CONTRACTS_FOR_ALLOCATED_FULL_LEVEL_TRIGGER = 
		"with  latest_fee_effective_date (max_effective_date) as ( "+
		" select max(effective_date) from PSW100. fund_history fh where effective_date in ( select distinct effectivedate from PSW100.aic) )" +
		" , contracts" +
		" as ( SELECT DISTINCT cs.contract_id contract_id" +
		" , cs.plan_id FROM  EZK100.contract_cs cs LEFT OUTER JOIN EZK100.client cl  ON cs.client_id = cl.client_id " +
		" WHERE  contract_status_code IN ( 'AC', 'IA', 'CF' )  AND cl.group_field_office_no NOT IN ( '25270', '25280' )  AND distribution_channel != 'MTA' " +
		" AND exists (SELECT 1  FROM   EZK100.fee_disclosure_batch_contract  fdbc, EZK100.order_batch ob  WHERE  ob.batch_id = fdbc.batch_id " + 
		" AND ob.batch_type_code = 'FDISC_FULL'  and fdbc.contract_id = cs.contract_id  and process_status_code = 'GEN' )  AND not exists" +
		" (SELECT 1  FROM   EZK100.fee_disclosure_batch_contract  fdbc, EZK100.order_batch ob  WHERE  ob.batch_id = fdbc.batch_id   and fdbc.contract_id = cs.contract_id " +
		" AND ob.batch_type_code =  'FDLEVEL') )  select d.contract_id, d.contract_month_end_date from PSW100.contract_month_end_date d,  contracts c,  latest_fee_effective_date max" +
		" where d.contract_id = c.contract_id   and d.entry_reason_code in ('Q','S','Y') and max.max_effective_date is not null  and d.contract_month_end_date <  (LAST_DAY(max.max_effective_date + 1 MONTH)) " +
		" and d.contract_month_end_date >=  max.max_effective_date" +
		" order by 1 asc  for read only ";
	
	/**
	 * Batches in one status with one type, ordered by batch id.
	 */
	private static final String SQL_SELECT_ALL_PENDING_AIMS_FUND_FEE_DISCLOSURE_BATCH = " SELECT  OB.BATCH_ID AS BATCH_ID,   OB.BATCH_STATUS_CODE AS BATCH_STATUS_CODE,   OB.BATCH_TYPE_CODE AS BATCH_TYPE_CODE "
			+ "  FROM EZK100.ORDER_BATCH OB   WHERE     OB.BATCH_STATUS_CODE = ?     AND  OB.BATCH_TYPE_CODE = ? "
			+ "    ORDER BY          BATCH_ID " + " FOR READ ONLY";
	
/**
 * Like the full level trigger, but for statuses AC and CF, reason Y only, more product, plan,
 * organization and industry exclusions, a month end after the ANNUAL_INFORCE_DISCLOSURE_RUNDATE
 * business parameter, and no FDANNUAL batch contract or recipient yet for that month end.
 */
private static final String SQL_SELECT_CONTRACTS_FOR_ANNUAL_INFORCEL_TRIGGER = "with  latest_fee_effective_date (max_effective_date) as ( "+
	" select max(effective_date) from PSW100.fund_history fh  where effective_date in ( select distinct effectivedate from PSW100.aic) ) , business_param_run_date (run_date) as " +
"\t\t\t (select date(BUSINESS_PARAMETER_VALUE) from PSW100.business_parm bp where BUSINESS_PARAMETER_NAME = 'ANNUAL_INFORCE_DISCLOSURE_RUNDATE' ),"+
	"contracts" +
	" as ( SELECT DISTINCT cs.contract_id contract_id" +
	" , cs.plan_id FROM  PSW100.contract_cs cs LEFT OUTER JOIN PSW100.client cl                ON cs.client_id = cl.client_id  inner join PSW100.plan p  on cs.plan_id = p.plan_id "+
	"\tWHERE  contract_status_code IN ( 'AC', 'CF' )  AND cl.group_field_office_no NOT IN ( '25270', '25280' ) and plan_type_code <> '457' " +
	" and product_id not in ('DB06', 'DBNY06', 'RA457')  and organization_type_code <> 'GT' " +
	" and industry_type_code <> 'GO' " +
	"\tAND distribution_channel != 'MTA' )" + "\t" + 
	" select d.contract_id, d.contract_month_end_date " + 
	" from PSW100.contract_month_end_date d ,               contracts c,               business_param_run_date bprd,"+
	"\t\t         latest_fee_effective_date max  where d.contract_id = c.contract_id   and d.entry_reason_code in ('Y')  and max.max_effective_date is not null  and d.contract_month_end_date < (LAST_DAY(max.max_effective_date  + 1 MONTH )) " +
	"and d.contract_month_end_date >=  max.max_effective_date and d.contract_month_end_date > bprd.run_date " +
	"and not exists (SELECT 1  FROM   PSW100.fee_disclosure_batch_contract  fdbc, PSW100.order_batch ob \t\t" +
	" where ob.batch_id = fdbc.batch_id   and fdbc.contract_id = c.contract_id  AND ob.batch_type_code =  'FDANNUAL'  and fdbc.effective_date = d.contract_month_end_date ) " +
	" and not exists (SELECT 1 FROM PSW100.fee_disclosure_recipient  fdp where fdp.contract_id = c.contract_id AND fdp.BATCH_TYPE_CODE ='FDANNUAL' AND fdp.EFFECTIVE_DATE =d.contract_month_end_date)" + 
	" order by 1 asc for fetch only";

	/**
	 * Sets the process status of every contract of one COFID batch.
	 */
	private static final String SQL_UPDATE_COFID_ORDER_BATCH_CONTRACT_DATE = "UPDATE PSW100.ORDER_BATCH_CONTRACT SET PROCESS_STATUS_CODE = ?, LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE BATCH_ID = ? ";

	/**
	 * One contract of a COFID batch with its sub type and process status.
	 */
	private static final String SQL_INSERT_COFID_ORDER_BATCH_CONTRACT = "INSERT INTO PSW100.ORDER_BATCH_CONTRACT ( BATCH_ID, CONTRACT_ID, BATCH_SUB_TYPE_CODE, PROCESS_STATUS_CODE, LAST_UPDATED_TS ) VALUES (?, ?, ?, ?, CURRENT TIMESTAMP)";

	/**
	 * CFD batches for one effective date and provider that are in GEN, VALID, UPLOD or NOTIF, the
	 * ones a rerun replaces.
	 */
	private static final String SQL_SELECT_ORDER_BATCH_ID_FOR_CANCELLATION = " SELECT BATCH_ID FROM  PSW100.ORDER_BATCH  WHERE  EFFECTIVE_DATE = ? AND BATCH_TYPE_CODE = 'CFD' AND SERVICE_PROVIDER_CODE = ? AND BATCH_STATUS_CODE in ('GEN', 'VALID', 'UPLOD', 'NOTIF') FOR READ ONLY ";

	/**
	 * Business unit and cycle id are bound here, unlike the ekit run date statements, which fix
	 * CYCLE_ID to 'RUNDATE'.
	 */
	private static final String SQL_UPDATE_RF_RUNDATE_CS = "UPDATE EZK100.RF_RUNDATE_CS SET CYCLE_DATE = ?, DATA_UPDATED_TS = CURRENT TIMESTAMP WHERE BUSINESS_UNIT = ? AND CYCLE_ID = ? ";

	/**
	 * A union of two checks, recipient and batch contract; any row means the contract already has
	 * an annual disclosure for that type and date. The six binds are type, date, contract, then
	 * type, date, contract again.
	 */
	public static final String SQL_SELECT_ANNUAL_REQUEST_CONTRACT = "select 1 from PSW100.fee_disclosure_recipient fdp where fdp.batch_type_code =? and fdp.effective_date = ? and fdp.contract_id = ? " +
			   "union  select 1 from PSW100.fee_disclosure_batch_contract  fdbc  inner join PSW100.order_batch ob  on ob.batch_id = fdbc.batch_id and ob.batch_type_code = ?  " +
			   "where fdbc.effective_date = ?  and fdbc.contract_id = ?   for fetch only";

	/**
	 * @param status
	 * @throws OrderDaoException
	 * 
	 *             This method has to get the details of batch based on status
	 */
	public Collection<Batch> getDMEkitOrdersByStatus(String status) throws OrderDaoException {
		// Returns every AE_DM_EKIT batch in the given status, one Batch per ORDER_BATCH row in the
		// order the database returns them; no match gives an empty list, never null.
		logger.debug("entry -> getDMEkitOrderIdsByStatus");
		logger.debug("status -> " + status);
		logger.debug("batchTypeCode -> AE_DM_EKIT");
		Collection<Batch> listOfOrders = new ArrayList<Batch>();
		Connection conn = null;
		ResultSet rs = null;
		PreparedStatement stmt = null;
		Batch batch = null;

		// This text is what actually gets prepared; the SQL_GET_BATCH_ORDERS_BY_STATUS constant is
		// only named in the debug message.
		StringBuffer query = new StringBuffer("SELECT OB.BATCH_ID, OB.BATCH_RUNDATE, OB.BATCH_TYPE_CODE, OB.BATCH_STATUS_CODE, OB.CREATED_USER_ID, OB.CREATED_USER_ID_TYPE, OB.CREATED_TS "
				+ "FROM EZK100.ORDER_BATCH OB " + "WHERE OB.BATCH_STATUS_CODE = ? AND OB.BATCH_TYPE_CODE = ?");
		try {
			// A SystemException from the connection lookup is caught below and wrapped the same
			// way as an SQL error.
			conn = getDefaultConnection(className, "jdbc/customerService");
			logger.debug("Executing SQL_GET_BATCH_ORDERS_BY_STATUS Query: " + query);
			stmt = conn.prepareStatement(query.toString());
			stmt.setString(1, status);
			// The type is fixed here, so this method can only read ekit batches, whatever status
			// is passed.
			stmt.setString(2, "AE_DM_EKIT");
			rs = stmt.executeQuery();
			while (rs.next()) {
				batch = new Batch();
				batch.setBatchId(rs.getInt("BATCH_ID"));
				batch.setBatchRunDate(rs.getDate("BATCH_RUNDATE"));
				batch.setBatchTypeCode(rs.getString("BATCH_TYPE_CODE"));
				batch.setCreatedUserId(rs.getString("CREATED_USER_ID"));
				batch.setCreatedUserIdType(rs.getString("CREATED_USER_ID_TYPE"));
				batch.setCreatedTs(rs.getTimestamp("CREATED_TS"));
				listOfOrders.add(batch);
			}
			rs.close();
		} catch (SQLException sqlException) {
			throw new OrderDaoException(sqlException, className, "getDMEkitOrderIdsByStatus() ", " statusId: " + status);
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className, "getDMEkitOrderIdsByStatus() ", "Problem occurred in method getDMEkitOrderIdsByStatus() and statusId " + status);
		} finally {
			// Runs whether the loop finished or threw, so the connection is handed back on every
			// path.
			close(stmt, conn);
		}
		logger.debug("exit <- getDMEkitOrderIdsByStatus()");
		return listOfOrders;
	}

    /**
     * Returns only the ids of ekit batches that have both the given status and exactly the given
     * run date; an empty list when none match.
     */
    public Collection<Integer> getDMEkitOrderIdsByStatusAndRunDate(String status, Date runDate)
            throws OrderDaoException {
        logger.debug("entry -> getDMEkitOrderIdsByStatusAndRunDate");
        logger.debug("status -> " + status);
        logger.debug("run date -> " + runDate);
        logger.debug("batch type code -> " + "AE_DM_EKIT");

        Collection<Integer> listOfOrders = new ArrayList<Integer>();
        Connection conn = null;
        ResultSet rs = null;
        PreparedStatement stmt = null;

        StringBuffer query = new StringBuffer("SELECT OB.BATCH_ID" + " FROM EZK100.ORDER_BATCH OB"
                + " WHERE OB.BATCH_STATUS_CODE = ?" + " AND OB.BATCH_RUNDATE = ?"
                + " AND OB.BATCH_TYPE_CODE = ?");
        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            logger.debug("Executing SQL_GET_ORDER_IDS_BY_STATUS Query: " + query);
            stmt = conn.prepareStatement(query.toString());

            stmt.setString(1, status);
            // The run date is compared as a SQL DATE, so only its day takes part in the match.
            stmt.setDate(2, runDate);
            stmt.setString(3, "AE_DM_EKIT");

            rs = stmt.executeQuery();
            while (rs.next()) {
                listOfOrders.add(rs.getInt("BATCH_ID"));
            }
            rs.close();

        } catch (SQLException sqlException) {
            throw new OrderDaoException(sqlException, className,
                    "getDMEkitOrderIdsByStatusAndRunDate() ", " statusId: " + status + " and runDate "
                            + runDate);
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className,
                    "getDMEkitOrderIdsByStatusAndRunDate() ",
                    "Problem occurred in method getDMEkitOrderIdsByStatus() statusId " + status
                            + " and runDate " + runDate);
        } finally {
            close(stmt, conn);
        }
        logger.debug("exit <- getDMEkitOrderIdsByStatusAndRunDate()");
        return listOfOrders;
    }

    /**
     * Sets a batch's status and then writes a matching BATCH_STATUS_HISTORY row, both on one
     * connection. The history insert runs whatever the update's row count is. orderId must not be
     * null, since it is unboxed for setInt.
     */
    public static void updateDMEkitOrderStatus(Integer orderId, String status)
            throws OrderDaoException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> updateDMEkitOrderStatus(Integer orderId, String status)");
        }

        Connection connection = null;
        PreparedStatement stmt = null;

        // The connection is fetched in a try of its own so that a lookup failure is reported as a
        // connection problem rather than as an update problem.
        try {
            connection = getDefaultConnection(className, "jdbc/customerService");
        } catch (SQLException e) {
            close(stmt, connection);
            throw new OrderDaoException(e, className, "updateDMEkitOrderStatus() ",
                    " problem getting connection: ");
        } catch (Exception e) {
            // Catches anything else thrown by the lookup, including SystemException.
            close(stmt, connection);
            throw new OrderDaoException(e, className, "updateDMEkitOrderStatus() ",
                    " problem getting connection: ");
        }

        try {
            stmt = connection.prepareStatement("UPDATE EZK100.ORDER_BATCH"
                    + " SET BATCH_STATUS_CODE = ?" + " WHERE BATCH_ID = ? ");
            stmt.setString(1, status);
            stmt.setInt(2, orderId);
            // If this update throws, the statement and connection are closed and the history
            // insert below never runs.
            stmt.executeUpdate();
        } catch (SQLException sqlException) {
            close(stmt, connection);
            throw new OrderDaoException(sqlException, className, "updateDMEkitOrderStatus() ",
                    " problem updating order ");
        }

        try {
            // Reuses the stmt variable; the history row carries the same status and the database
            // timestamp.
            stmt = connection
                    .prepareStatement("INSERT INTO EZK100.BATCH_STATUS_HISTORY ( BATCH_ID, BATCH_STATUS_CODE, BATCH_STATUS_EFFECTIVE_TS ) VALUES (?, ?, CURRENT TIMESTAMP)");
            stmt.setInt(1, orderId);
            stmt.setString(2, status);

            stmt.executeUpdate();
        } catch (SQLException sqlException) {
            throw new OrderDaoException(sqlException, className, "updateDMEkitOrderStatus() ",
                    " problem inserting history ");
        } finally {
            // Closes the last statement and the connection whether or not the history insert
            // succeeded.
            close(stmt, connection);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- updateDMEkitOrderStatus(Integer orderId, String status)");
        }
    }

    /**
     * Changes only BATCH_RUNDATE of one batch.
     */
    public static void updateBatchRunDate(Integer orderId, java.util.Date date) throws OrderDaoException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> updateBatchRunDate(Integer orderId, Date Date)");
        }

        Connection connection = null;
        PreparedStatement stmt = null;

        try {
            connection = getDefaultConnection(className, "jdbc/customerService");
        } catch (SQLException e) {
            close(stmt, connection);
            throw new OrderDaoException(e, className, "updateBatchRunDate() ",
                    " problem getting connection: ");
        } catch (Exception e) {
            close(stmt, connection);
            throw new OrderDaoException(e, className, "updateBatchRunDate() ",
                    " problem getting connection: ");
        }

        try {
            stmt = connection.prepareStatement("UPDATE EZK100.ORDER_BATCH"
                    + " SET BATCH_RUNDATE = ?" + " WHERE BATCH_ID = ? ");
            // The cast means the date passed in must already be a java.sql.Date; a plain
            // java.util.Date throws ClassCastException here, outside the SQLException catch.
            stmt.setDate(1, (Date) date);
            stmt.setInt(2, orderId);
            stmt.executeUpdate();
        } catch (SQLException sqlException) {
            throw new OrderDaoException(sqlException, className, "updateBatchRunDate() ",
                    " problem updating order ");
        } finally {
            close(stmt, connection);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- updateBatchRunDate(Integer orderId, Date date)");
        }
    }

    /**
     * Creates a batch: takes the next id from the EZK100.BATCH_ID sequence, inserts the
     * ORDER_BATCH row and a first history row with the same status, and returns the id.
     * createFeeDisclosureBatchContract and createAndModifyCoFidBatchDetails both obtain new batch
     * ids here.
     */
    public static int insertOrder(Batch batchData) throws OrderDaoException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> insertOrder(Date runDate)");
        }

        // Starts at 1 and is replaced by the sequence value; it only stays 1 if the sequence query
        // returns no row.
        int orderId = 1;
        Connection connection = null;
        PreparedStatement stmt = null;

        try {
            connection = getDefaultConnection(className, "jdbc/customerService");
        } catch (SQLException e) {
            close(stmt, connection);
            throw new OrderDaoException(e, className, "insertOrder() ",
                    " problem getting connection: ");
        } catch (Exception e) {
            close(stmt, connection);
            throw new OrderDaoException(e, className, "insertOrder() ",
                    " problem getting connection: ");
        }

        // Retrieve next batch id
        try {
            // Each call draws a new sequence value, and a later failed insert does not give it
            // back, so batch ids can have gaps.
            stmt = connection.prepareStatement("VALUES NEXTVAL FOR EZK100.BATCH_ID");
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                orderId = rs.getInt(1);
            }
        } catch (SQLException e) {
            logger.info("failed during NEXT_BATCH_ID  is" + orderId);
            logger.error("failed during GET_NEXT_BATCH_ID" + e.getMessage());
            close(stmt, connection);
            throw new OrderDaoException(
                    e,
                    className,
                    "insertOrder() ",
                    " problem retrieving next batch id using: VALUES NEXTVAL FOR EZK100.BATCH_ID");
        }

        try {
            stmt = connection
                    .prepareStatement("INSERT INTO EZK100.ORDER_BATCH ( BATCH_ID, BATCH_RUNDATE, BATCH_TYPE_CODE, BATCH_STATUS_CODE, "
                            + "CREATED_USER_ID, CREATED_USER_ID_TYPE,  CREATED_TS, EFFECTIVE_DATE,  SERVICE_PROVIDER_CODE ) VALUES (?, ?, ?, ?, ?, ?, CURRENT TIMESTAMP, ?, ?)");

            // The id bound here is the sequence value, not batchData.getBatchId(), and the value
            // object is not updated with it, so callers must use the return value.
            stmt.setInt(1, orderId);
            // Both dates are cast to java.sql.Date, so the Batch must hold java.sql.Date values
            // for run date and effective date.
            stmt.setDate(2, (Date) batchData.getBatchRunDate());
            stmt.setString(3, batchData.getBatchTypeCode());
            stmt.setString(4, batchData.getBatchStatusCode());
            stmt.setString(5, batchData.getCreatedUserId());
            stmt.setString(6, batchData.getCreatedUserIdType());
            stmt.setDate(7, (Date) batchData.getEffectiveDate());
            stmt.setString(8, batchData.getServiceProviderCode());
            stmt.executeUpdate();
        } catch (SQLException sqlException) {
            logger.info("failed INSERT_ORDER_BATCH for order_id" + orderId);
            logger.error("failed during insert to INSERT_ORDER_BATCH" + sqlException.getMessage());
            close(stmt, connection);
            throw new OrderDaoException(sqlException, className, "insertOrder() ",
                    " problem inserting order " + batchData.getBatchId());
        }

        try {
            stmt = connection
                    .prepareStatement("INSERT INTO EZK100.BATCH_STATUS_HISTORY ( BATCH_ID, BATCH_STATUS_CODE, BATCH_STATUS_EFFECTIVE_TS ) VALUES (?, ?, CURRENT TIMESTAMP)");
            stmt.setInt(1, orderId);
            // History starts with the same status the batch was created in.
            stmt.setString(2, batchData.getBatchStatusCode());

            stmt.executeUpdate();
        } catch (SQLException sqlException) {
            logger.info("failed in insert to BATCH_STATUS_HISTORY for order_id" + orderId);
            logger.error("failed during insert to BATCH_STATUS_HISTORY" + sqlException.getMessage());
            throw new OrderDaoException(sqlException, className, "insertOrder() ",
                    " problem inserting history " + batchData.getBatchId());
        } finally {
            close(stmt, connection);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- insertOrder(Date runDate))");
        }
        // Returned so the caller can attach contract, shipment or COFID rows to the new batch.
        return orderId;
    }

    /**
     * Reads every DM_EKIT_BATCH_CONTRACT row of one batch into a Contract, mapping each column by
     * name; an unknown batch gives an empty list.
     */
    public Collection<Contract> getContractListByBatchId(Integer batchId)
            throws OrderDaoException {
        logger.debug("entry -> getContractListByBatchId");
        logger.debug("status -> " + batchId);

        Connection conn = null;
        ResultSet rs = null;
        PreparedStatement stmt = null;
        Contract contract = null;

        // Built only for the debug message below; the statement actually run is the batch contract
        // select prepared next.
        StringBuffer query = new StringBuffer(
                "SELECT OB.BATCH_ID, OB.BATCH_RUNDATE, OB.BATCH_TYPE_CODE, OB.BATCH_STATUS_CODE, OB.CREATED_USER_ID,"
                        + " OB.CREATED_USER_ID_TYPE, OB.CREATED_TS"
                        + " FROM EZK100.ORDER_BATCH OB"
                        + " WHERE OB.BATCH_STATUS_CODE = ? AND OB.BATCH_TYPE_CODE = ?");

        Collection<Contract> contractList = new ArrayList<Contract>();
        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            logger.debug("Executing SQL_GET_CONTRACT_DETAILS_BY_BATCH_ID Query: " + query);
            stmt = conn
                    .prepareStatement("SELECT BC.BATCH_ID, BC.CONTRACT_ID, BC.TELDELOR_COMPANY_ID,"
                            + " BC.CONTRACT_NAME, BC.CLIENT_NAME, BC.CONTRACT_ACCESS_CODE, BC.GROUP_FIELD_OFFICE_NO,"
                            + " BC.MAIN_GROUP_FIELD_OFFICE_NO, BC.MAIL_ADDR_LINE_1, BC.MAIL_ADDR_LINE_2,"
                            + " BC.MAIL_CITY_NAME, BC.MAIL_STATE_CODE, BC.MAIL_ZIP_CODE, BC.AE_OPT_OUT_DAYS, BC.GIFL_VERSION,"
                            + " BC.COMPANY_MATCH_IND, BC.ROTH_SELECTED_IND, BC.IENROLLMENT_ALLOWED_IND,"
                            + " BC.ONLINE_BENEFICIARY_DSGT_IND, BC.AE_90_DAY_WITHDRAWAL_OPT_IND, BC.AE_SERVICE_IND,"
                            + " BC.ACI_SERVICE_OPTION, BC.ACI_ANNIVERSARY_DATE, BC.DEFER_TYPE, BC.PLAN_DEFER_LIMIT_PCT,"
                            + " BC.PLAN_DEFER_LIMIT_AMT, BC.ACI_DEF_DEFER_INC_PCT,"
                            + " BC.ACI_DEF_DEFER_INC_AMT, BC.ACI_DEF_DEFER_LIMIT_PCT,"
                            + " BC.ACI_DEF_DEFER_LIMIT_AMT, BC.DEF_DEFER_PCT, BC.DEFER_VALUE1_PCT, BC.DEFER_VALUE2_PCT, BC.DEFER_VALUE3_PCT,"
                            + " BC.DEFER_VALUE4_PCT, BC.DEFER_VALUE5_PCT, BC.ACI_EFFECTIVE_DATE,"
                            + " BC.ACI_NEW_PPT_APPLY_DATE"
                            + " FROM EZK100.DM_EKIT_BATCH_CONTRACT AS BC" + " WHERE BC.BATCH_ID = ?");
            // batchId is unboxed for setInt, so it must not be null.
            stmt.setInt(1, batchId);
            rs = stmt.executeQuery();
            while (rs.next()) {
                contract = new Contract();
                contract.setBatchId(rs.getInt("BATCH_ID"));
                contract.setContractId(rs.getInt("CONTRACT_ID"));
                contract.setTeldelorCompanyId(rs.getString("TELDELOR_COMPANY_ID"));
                contract.setContractName(rs.getString("CONTRACT_NAME"));
                contract.setClientName(rs.getString("CLIENT_NAME"));
                contract.setContractAccessCode(rs.getString("CONTRACT_ACCESS_CODE"));
                contract.setGroupFieldOfficeNo(rs.getString("GROUP_FIELD_OFFICE_NO"));
                contract.setMainGroupFieldOfficeNo(rs.getString("MAIN_GROUP_FIELD_OFFICE_NO"));
                contract.setMailAddrLine1(rs.getString("MAIL_ADDR_LINE_1"));
                contract.setMailAddrLine2(rs.getString("MAIL_ADDR_LINE_2"));
                contract.setMailCityName(rs.getString("MAIL_CITY_NAME"));
                contract.setMailStateCode(rs.getString("MAIL_STATE_CODE"));
                contract.setMailZipCode(rs.getString("MAIL_ZIP_CODE"));
                // getInt returns 0 for SQL NULL, so numeric columns that insertBatchContract wrote
                // as NULL come back as 0 here rather than null.
                contract.setAeOptOutDays(rs.getInt("AE_OPT_OUT_DAYS"));
                contract.setGiflVersionNo(rs.getString("GIFL_VERSION"));
                contract.setCompanyMatchInd(rs.getString("COMPANY_MATCH_IND"));
                contract.setRothSelectedInd(rs.getString("ROTH_SELECTED_IND"));
                contract.setIEnrollmentAllowedInd(rs.getString("IENROLLMENT_ALLOWED_IND"));
                contract.setOnlineBeneficiaryDesignationInd(rs
                        .getString("ONLINE_BENEFICIARY_DSGT_IND"));
                contract.setAe90DayWIthdrawalOptInd(rs.getString("AE_90_DAY_WITHDRAWAL_OPT_IND"));
                contract.setAeServiceInd(rs.getString("AE_SERVICE_IND"));
                contract.setAciServiceCode(rs.getString("ACI_SERVICE_OPTION"));
                contract.setAciAnniversaryDate(rs.getString("ACI_ANNIVERSARY_DATE"));

                contract.setDeferType(rs.getString("DEFER_TYPE"));
                // Same JDBC rule for the defer columns: a NULL limit or percentage stored for a
                // contract reads back as 0.
                contract.setPlanDeferLimitPct(rs.getInt("PLAN_DEFER_LIMIT_PCT"));
                contract.setPlanDeferLimitAmt(rs.getInt("PLAN_DEFER_LIMIT_AMT"));
                contract.setAciDefDeferIncPct(rs.getInt("ACI_DEF_DEFER_INC_PCT"));
                contract.setAciDefDeferIncAmt(rs.getInt("ACI_DEF_DEFER_INC_AMT"));
                contract.setAciDefDeferLimitPct(rs.getInt("ACI_DEF_DEFER_LIMIT_PCT"));
                contract.setAciDefDeferLimitAmt(rs.getInt("ACI_DEF_DEFER_LIMIT_AMT"));
                contract.setDefDeferPct(rs.getInt("DEF_DEFER_PCT"));
                contract.setDeferValue1Pct(rs.getInt("DEFER_VALUE1_PCT"));
                contract.setDeferValue2Pct(rs.getInt("DEFER_VALUE2_PCT"));
                contract.setDeferValue3Pct(rs.getInt("DEFER_VALUE3_PCT"));
                contract.setDeferValue4Pct(rs.getInt("DEFER_VALUE4_PCT"));
                contract.setDeferValue5Pct(rs.getInt("DEFER_VALUE5_PCT"));
                // Date columns keep SQL NULL as null, unlike the numeric columns above.
                contract.setAciEffectiveDate(rs.getDate("ACI_EFFECTIVE_DATE"));
                contract.setAciNewPptApplyDate(rs.getDate("ACI_NEW_PPT_APPLY_DATE"));

                contractList.add(contract);
            }
            rs.close();

        } catch (SQLException sqlException) {
            throw new OrderDaoException(sqlException, className, "getContractListByBatchId() ",
                    " batch Id " + batchId);
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className, "getContractListByBatchId() ",
                    "Problem occurred in method getContractListByBatchId() and batch Id " + batchId);
        } finally {
            close(stmt, conn);
        }

        logger.debug("exit <- getDMEkitOrderIdsByStatus()");
        logger.debug("exit <- getContractListByBatchId()");
        return contractList;
    }

    /**
     * Loads the employee rows of one batch and contract through the bean list handler, which fills
     * Employee objects using employeeProperties.
     */
    public Collection<Employee> getEmployeeListForContractByBatchId(Integer batchId,
            Integer contractId) throws OrderDaoException {
        logger.debug("entry -> getEmployeeListByBatchId");
        logger.debug("status -> " + batchId);

        Collection<Employee> employeeList = new ArrayList<Employee>();
        try {
            SelectBeanListQueryHandler handler = new SelectBeanListQueryHandler(
                    "jdbc/customerService",
                    "SELECT EO.BATCH_ID, EO.CONTRACT_ID,EO.PROFILE_ID,EO.DM_SERIAL_NO,EO.FIRST_NAME,"
                            + "EO.MIDDLE_INITIAL,"
                            + "EO.LAST_NAME,EO.ADDR_LINE_1,EO.ADDR_LINE_2,EO.CITY_NAME,EO.STATE_CODE,EO.ZIP_CODE,"
                            + "EO.COUNTRY_NAME,EO.LANGUAGE_CODE,EO.PLAN_ENTRY_DATE,EO.AE_OPT_OUT_DEADLINE_DATE,"
                            + "EO.AGE_RANGE_CODE,EO.SALARY_RANGE_CODE,EO.LIFECYCLE_INVESTMENT_OPTION_ID FROM"
                            + " EZK100.DM_EKIT_EMPLOYEE_ORDER AS EO WHERE EO.BATCH_ID = ? AND EO.CONTRACT_ID = ?",
                    Employee.class, employeeProperties);
            // The two values bind, in order, to EO.BATCH_ID and EO.CONTRACT_ID; the cast requires
            // the handler to hand back an ArrayList.
            employeeList = (ArrayList<Employee>) handler.select(new Object[] { batchId, contractId });
            logger.debug("Executing SQL_GET_EMPLOYEE_DETAILS_BY_BATCH_ID_CONTRACT_ID Query: ");
        } catch (DAOException daoException) {
            // Any handler failure arrives as DAOException and is rewrapped with the batch id for
            // context.
            throw new OrderDaoException(daoException, className, "getEmployeeListByBatchId() ",
                    " batch Id: " + batchId);
        }

        logger.debug("exit <- getEmployeeListByBatchId()");
        return employeeList;
    }
	
	/**
	 * Loads a contract's currently selected funds, each with a derived fund class, in investment
	 * id order.
	 */
	public Collection<Fund> getContractFundsByContractId(Integer contractId) throws OrderDaoException {
		logger.debug("entry -> getContractFundsByCOntractId");
		logger.debug("contract -> " + contractId);
		Collection<Fund> fundList = new ArrayList();
		try {
			// The CASE derives the class. For 'GA' funds it is the contract's DEFAULT_CLASS_CD
			// when the fund package series is 'MC', 'CL2' for products ARABD or ARABDY and 'CL5'
			// otherwise; for 'UF' funds it is the fund's own RATETYPE under series 'MC', otherwise
			// 'CL5' or 'CL2' by the same product test; other fund types keep RATETYPE. A 'GA' fund
			// on a non-MC contract with product ARABD thus gets 'CL2'. Only selected, open-ended
			// base investments are read.
			SelectBeanListQueryHandler handler = new SelectBeanListQueryHandler(
					"jdbc/customerService",
					"SELECT CF.FUND_INVESTMENTID, (CASE WHEN F.FUNDTYPE = 'GA' AND C.FUND_PACKAGE_SERIES = 'MC' THEN C.DEFAULT_CLASS_CD WHEN F.FUNDTYPE = 'GA' AND C.PRODUCT_ID IN ('ARABD', 'ARABDY') THEN 'CL2' WHEN F.FUNDTYPE = 'GA'  AND C.PRODUCT_ID NOT IN ('ARABD', 'ARABDY') THEN 'CL5' WHEN F.FUNDTYPE = 'UF' AND C.FUND_PACKAGE_SERIES = 'MC' THEN CF.RATETYPE WHEN F.FUNDTYPE = 'UF'  AND C.PRODUCT_ID NOT IN ('ARABD', 'ARABDY') THEN 'CL5' WHEN F.FUNDTYPE = 'UF'  AND C.PRODUCT_ID IN ('ARABD', 'ARABDY') THEN 'CL2' ELSE CF.RATETYPE END) AS RATETYPE, CF.DEFAULT_INVESTMENT_PCT, F.ASSETCLS FROM PSW100.CONTRACTFUNDS AS CF, PSW100.FUND AS F, EZK100.CONTRACT_CS AS C WHERE CF.FUND_INVESTMENTID = F.INVESTMENTID AND CF.CONTRACTNUMBER = ? AND CF.SELECTEDFLAG = 'Y' AND CF.END_DATE = '9999-12-31' AND CF.FUND_INVESTMENTID = CF.BASE_INVESTMENTID AND CF.CONTRACTNUMBER = C.CONTRACT_ID ORDER BY CF.FUND_INVESTMENTID ",
					Fund.class, contractFundProperties);
			// Binds the contract id to CF.CONTRACTNUMBER; the four columns fill fundId, fundClass,
			// dioPercentage and assetClass in that order.
			fundList = (Collection<Fund>) handler.select(new Object[] { contractId });
			logger.debug("Executing SQL_GET_CONTRACT_FUNDS_BY_CONTRACT_ID Query: "); 
		} catch (DAOException daoException) {
					throw new OrderDaoException(daoException, className,
					"getContractFundsByCOntractId() ", " contract Id: " + contractId);
		}
		logger.debug("exit <- getEmployeeListByBatchId()");
		return fundList;
	}
	
	/**
	 * Inserts one DM_EKIT_SHIPMENT_EMPLOYEE row per element, reusing a single prepared statement;
	 * an empty collection runs no statement at all.
	 */
	public void insertShipmentDetailsForEmployees(Collection<EmployeeShipment> shipments) throws OrderDaoException {
		logger.debug("entry -> insertShipmentDetailsForEmployees");
		Connection conn = null;
		PreparedStatement stmt = null;
		// Built only for the debug message; the statement prepared below holds the same text.
		StringBuffer query = new StringBuffer("INSERT INTO " + "EZK100.DM_EKIT_SHIPMENT_EMPLOYEE ( BATCH_ID,"
				+ "SHIPMENT_ID," + "CONTRACT_ID," + "PROFILE_ID," + "DM_EKIT_MAILED_DATE,"
				+ "SHIPMENT_ITEM_STATUS_CODE " + ") " + " values (?,?,?,?,?,?)");
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");

			logger.debug("Executing SQL_INSERT_SHIPMENT_DETAILS_EMPLOYEE: " + query);
			stmt = conn.prepareStatement("INSERT INTO EZK100.DM_EKIT_SHIPMENT_EMPLOYEE ( BATCH_ID,SHIPMENT_ID,CONTRACT_ID,PROFILE_ID,DM_EKIT_MAILED_DATE,SHIPMENT_ITEM_STATUS_CODE )  values (?,?,?,?,?,?)");
			Iterator iter = shipments.iterator();
			while(iter.hasNext())
			{
				// Reset for each element so that every row binds positions 1 to 6.
				int i = 1;
				EmployeeShipment shipment = (EmployeeShipment)iter.next();
				stmt.setInt(i++, shipment.getBatchId());
				stmt.setInt(i++, shipment.getShipmentId());
				stmt.setInt(i++, shipment.getContractId());
				stmt.setBigDecimal(i++, shipment.getProfileId());
				stmt.setDate(i++, shipment.getDmEkitMailedDate());
				stmt.setString(i++, shipment
						.getShipmentItemStatusCode());
				// Rows are executed one at a time, so when an element fails the earlier rows have
				// already been sent on this connection.
				stmt.executeUpdate();
			}

		} catch (SQLException e) {
			throw new OrderDaoException(e, className, "insert",
					"Problem occurred in prepared call: "
							+ "INSERT INTO EZK100.DM_EKIT_SHIPMENT_EMPLOYEE ( BATCH_ID,SHIPMENT_ID,CONTRACT_ID,PROFILE_ID,DM_EKIT_MAILED_DATE,SHIPMENT_ITEM_STATUS_CODE )  values (?,?,?,?,?,?)");
		} catch (SystemException systemException) {
					throw new OrderDaoException(systemException,
					className, "insertShipmentDetailsForEmployees()",
					"Problem occurred in function insertShipmentDetailsForEmployees()");
		} finally {
			close(stmt, conn);
		}
		logger.debug("exit <- insertShipmentDetailsForEmployees");
	}
	
	/**
	 * Sets one employee's item status across the batch; see SQL_UPDATE_EMPLOYEE_SHIPMENT_STATUS
	 * for why no shipment id is involved.
	 */
	public void updateEmployeeShipmentStatus(Integer batchId, Integer contractId, BigDecimal profileId, String status)
			throws OrderDaoException {
		logger.debug("entry -> updateEmployeeShipmentStatus");
		Connection conn = null;
		PreparedStatement stmt = null;
		StringBuffer query = new StringBuffer("UPDATE EZK100.DM_EKIT_SHIPMENT_EMPLOYEE ES "
				+ "SET ES.SHIPMENT_ITEM_STATUS_CODE = ? " + "WHERE ES.BATCH_ID = ? " 
				+ "AND ES.CONTRACT_ID = ? "
				+ " AND ES.PROFILE_ID  = ?");
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");

			logger.debug("Executing SQL_UPDATE_EMPLOYEE_SHIPMENT_STATUS: " + query);
			stmt = conn.prepareStatement("UPDATE EZK100.DM_EKIT_SHIPMENT_EMPLOYEE ES SET ES.SHIPMENT_ITEM_STATUS_CODE = ? WHERE ES.BATCH_ID = ? AND ES.CONTRACT_ID = ?  AND ES.PROFILE_ID  = ?");
			int i = 1;
			stmt.setString(i++, status);
			stmt.setInt(i++, batchId);
			stmt.setInt(i++, contractId);
			stmt.setBigDecimal(i++, profileId);
			stmt.executeUpdate();
		} catch (SQLException e) {
			throw new OrderDaoException(e, className, "updateEmployeeShipmentStatus",
					"Problem occurred in prepared call: "
							+ "UPDATE EZK100.DM_EKIT_SHIPMENT_EMPLOYEE ES SET ES.SHIPMENT_ITEM_STATUS_CODE = ? WHERE ES.BATCH_ID = ? AND ES.CONTRACT_ID = ?  AND ES.PROFILE_ID  = ?");
		} catch (SystemException systemException) {
					throw new OrderDaoException(systemException,
					className, "updateEmployeeShipmentStatus()",
					"Problem occurred in function updateEmployeeShipmentStatus()");
		} finally {
			close(stmt, conn);
		}
		logger.debug("exit <- updateEmployeeShipmentStatus");
	}	
	
	
	/**
	 * True once the upcoming plan entry date notification has a sent date for this contract and
	 * PED; no row, or a row whose date is null, gives false.
	 */
	public static boolean isUpcomingPEDNotificationSent(Integer contractId, Date contractPED) throws OrderDaoException
	{
		boolean isUpcomingPEDNotificationSent = false;
		
		logger.debug("entry -> isUpcomingPEDNotificationSent");
				
		// Reads the date through getUpcomingPEDNotificationSentDate, which opens and closes a
		// connection of its own.
		Date upcomingPEDNotificationSentDate = getUpcomingPEDNotificationSentDate(contractId, contractPED);
		
		if(null != upcomingPEDNotificationSentDate)
		{
			isUpcomingPEDNotificationSent = true;
		}
		
		logger.debug("exit <- isUpcomingPEDNotificationSent");
		return isUpcomingPEDNotificationSent;
	}

	/**
	 * True when any notification row for the contract and PED has a non-null ekit requested sent
	 * date; with no row it is false.
	 */
	public static boolean isEKitRequestedNotificationSent(Integer contractId, Date contractPED) throws OrderDaoException
	{
		boolean isEKitRequestedNotificationSent = false;
		logger.debug("entry -> isEKitRequestedNotificationSent");

		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
       
        try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			stmt = conn.prepareStatement("SELECT UPCOMING_PED_NOTIF_SENT_DATE AS upcomingPEDNotifSentDate, EKIT_REQUESTED_NOTIF_SENT_DATE as ekitRequestedNotifSentDate FROM EZK100.DM_EKIT_CONTRACT_NOTIFICATION WHERE CONTRACT_ID = ? AND PLAN_ENTRY_DATE = ?");
			stmt.setInt(1, contractId);
			stmt.setDate(2, contractPED);
			rs = stmt.executeQuery();
			// Loops over all rows and never resets the flag, so a single non-null date is enough
			// to return true.
			while (rs.next()) {
				Date ekitRequestedNotificationSentDate = rs.getDate("ekitRequestedNotifSentDate");
				if(null != ekitRequestedNotificationSentDate)
				{
					isEKitRequestedNotificationSent = true;
				}
			  }
        } catch (SQLException e) {
			throw new OrderDaoException(e, className,
					"isEKitRequestedNotificationSent()",
					"Problem occurred in prepared call: "
							+ "SELECT UPCOMING_PED_NOTIF_SENT_DATE AS upcomingPEDNotifSentDate, EKIT_REQUESTED_NOTIF_SENT_DATE as ekitRequestedNotifSentDate FROM EZK100.DM_EKIT_CONTRACT_NOTIFICATION WHERE CONTRACT_ID = ? AND PLAN_ENTRY_DATE = ?");
		} catch (SystemException systemException) {
					throw new OrderDaoException(systemException,
					className, "isEKitRequestedNotificationSent()",
					"Problem occurred in function isEKitRequestedNotificationSent()");
		} finally {
			close(stmt, conn);
		}
		logger.debug("exit <- isEKitRequestedNotificationSent");
			
		return isEKitRequestedNotificationSent;
	}
	
	/**
	 * Creates the notification row for a contract and PED; updateContractNotification changes an
	 * existing one, so the caller decides which to call.
	 */
	public static void insertContractNotification(Integer contractId, Date contractPED, Date upcomingPEDNotifSentDate, Date ekitRequestedNotifSentDate)
	throws OrderDaoException {
		
		if(logger.isDebugEnabled()) logger.debug("entry -> insertContractNotification()");
		
		Connection connection = null;
		PreparedStatement stmt = null;
		
		try {
			connection = getDefaultConnection(className, "jdbc/customerService");		
			
			stmt = connection.prepareStatement("INSERT INTO EZK100.DM_EKIT_CONTRACT_NOTIFICATION ( CONTRACT_ID, PLAN_ENTRY_DATE, UPCOMING_PED_NOTIF_SENT_DATE, EKIT_REQUESTED_NOTIF_SENT_DATE, CREATED_USER_ID, CREATED_USER_ID_TYPE, CREATED_TS ) VALUES (?, ?, ?, ?, ?, ?, CURRENT TIMESTAMP)");
			stmt.setInt(1, contractId);
			stmt.setDate(2, contractPED);
			stmt.setDate(3, upcomingPEDNotifSentDate);
			stmt.setDate(4, ekitRequestedNotifSentDate);
			// Created-user id "9" and type "IPN", the values of DMEKIT_BATCH_ID and
			// DMEKIT_BATCH_ID_TYPE, written as literals.
			stmt.setString(5, "9");
			stmt.setString(6, "IPN");
			stmt.executeUpdate();			
		} catch (SQLException sqlException) {
			throw new OrderDaoException(sqlException, className,
					"insertContractNotification() ",
					" problem inserting notification ");
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className,
					"insertContractNotification() ",
					" problem inserting notification ");
		} finally {
			close(stmt, connection);
		}
		if(logger.isDebugEnabled()) logger.debug("exit <- insertContractNotification())");
	}
	


	/**
	 * Updates only the sent dates that are given, building the SET list and the bind positions to
	 * match.
	 */
	public static void updateContractNotification(Integer contractId, Date contractPED, Date upcomingPEDNotifSentDate, Date ekitRequestedNotifSentDate)
	throws OrderDaoException {
		
		if(logger.isDebugEnabled()) logger.debug("entry -> updateContractNotification()");
		
		StringBuffer updateStatement = new StringBuffer();

		updateStatement.append("UPDATE ");
		updateStatement.append("EZK100");
		updateStatement.append(".");
		updateStatement.append("DM_EKIT_CONTRACT_NOTIFICATION");
		updateStatement.append(" SET ");
		
		// only the notification dates that are given are set
		if (null != upcomingPEDNotifSentDate) {
			// Worked example: with both dates the text becomes "SET UPCOMING_PED_NOTIF_SENT_DATE =
			// ? , EKIT_REQUESTED_NOTIF_SENT_DATE = ? WHERE ..."; with only the ekit date, just the
			// second assignment is present.
			updateStatement.append("UPCOMING_PED_NOTIF_SENT_DATE = ? ");
			if (null != ekitRequestedNotifSentDate) {
				updateStatement.append(", ");
			}
		}
		// At least one date must be non-null; with both null the SET list is empty, the statement
		// fails to prepare, and the failure comes back as OrderDaoException.
		if (null != ekitRequestedNotifSentDate) {
			updateStatement.append("EKIT_REQUESTED_NOTIF_SENT_DATE = ? ");
		}
		updateStatement.append("WHERE CONTRACT_ID = ? ");
		updateStatement.append("AND PLAN_ENTRY_DATE = ?");

		Connection connection = null;
		PreparedStatement stmt = null;

		try {
			connection = getDefaultConnection(className, "jdbc/customerService");		
			
			stmt = connection.prepareStatement(updateStatement.toString());
			// Placeholders are numbered in the order the text was built. Both dates give upcoming
			// 1, ekit 2, contract 3, PED 4; only the ekit date gives ekit 1, contract 2, PED 3.
			int i = 1;
			if (null != upcomingPEDNotifSentDate) {
				stmt.setDate(i++, upcomingPEDNotifSentDate);
			}
			if (null != ekitRequestedNotifSentDate) {			
				stmt.setDate(i++, ekitRequestedNotifSentDate);
			}		
			stmt.setInt(i++, contractId);
			stmt.setDate(i++, contractPED);
			
			stmt.executeUpdate();					
			
		} catch (SQLException sqlException) {
			throw new OrderDaoException(sqlException, className,
					"updateContractNotification() ",
					" problem updating notification ");
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className,
					"updateContractNotification() ",
					" problem updating notification ");
		} finally {
			close(stmt, connection);
		}
		
		if(logger.isDebugEnabled()) logger.debug("exit <- updateContractNotification())");
	}

	/**
	 * Returns the stored ekit run date, or null when the DMEKIT RUNDATE row does not exist yet.
	 */
	public static Date getDMEkitRundate() throws OrderDaoException  {
		logger.debug("entry -> getDMEkitRundate");
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		Date runDate = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			stmt = conn
					.prepareStatement("SELECT CYCLE_DATE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = ? AND CYCLE_ID = 'RUNDATE'");
			stmt.setString(1, "DMEKIT");
			rs = stmt.executeQuery();
			// With several matching rows the last one read wins.
			while (rs.next()) {
				runDate = rs.getDate("CYCLE_DATE");
			  }
		} catch (SQLException e) {
			throw new OrderDaoException(e, className,
					"getDMEkitRundate()",
					"Problem occurred in prepared call: "
							+ "SELECT CYCLE_DATE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = ? AND CYCLE_ID = 'RUNDATE'");
		}catch (SystemException systemException) {
					throw new OrderDaoException(systemException,
					className, "getDMEkitRundate()",
					"Problem occurred in function getDMEkitRundate()");
		} finally {
					close(stmt, conn);
		}
		logger.debug("exit <- getDMEkitRundate");
		return runDate;
	}
	
	/**
	 * Lists the contract overrides not yet claimed by a batch as EligibleContract objects with the
	 * flag set to true.
	 */
	public static List getContractOverride() throws OrderDaoException  {
		logger.debug("entry -> getContractOverride");
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		Integer contractId = null;
		Date planEntryDate = null;
		List<EligibleContract> contractOverrides = new ArrayList();
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			stmt = conn
					.prepareStatement("SELECT CONTRACT_ID as contractId, PLAN_ENTRY_DATE as planEntryDate FROM EZK100.DM_EKIT_CONTRACT_OVERRIDE WHERE BATCH_ID IS NULL OR BATCH_ID = 0");
			rs = stmt.executeQuery();
			while (rs.next()) {
			    	contractId = rs.getInt("contractId");
			    	planEntryDate = rs.getDate("planEntryDate");
			    	// The SQL date is copied into a java.util.Date; a row with a null plan entry
			    	// date throws NullPointerException here, which is not wrapped.
			    	EligibleContract eligibleContract = new EligibleContract(contractId, new java.util.Date(planEntryDate.getTime()), true);
			    	contractOverrides.add(eligibleContract);
			  }
		} catch (SQLException e) {
			throw new OrderDaoException(e, className,
					"getContractOverride()",
					"Problem occurred in prepared call: "
							+ "SELECT CONTRACT_ID as contractId, PLAN_ENTRY_DATE as planEntryDate FROM EZK100.DM_EKIT_CONTRACT_OVERRIDE WHERE BATCH_ID IS NULL OR BATCH_ID = 0");
		}catch (SystemException systemException) {
					throw new OrderDaoException(systemException,
					className, "getContractOverride()",
					"Problem occurred in function getContractOverride()");
		} finally {
					close(stmt, conn);
		}
		logger.debug("exit <- getContractOverride");
		return contractOverrides;
	}

	/**
	 * Claims an override for a batch so that getContractOverride stops returning it.
	 */
	public static void updateContractOverride(Integer contractId, Date contractPED, Integer batchId)
	throws OrderDaoException {
		
		if(logger.isDebugEnabled()) logger.debug("entry -> updateContractOverride()");
		
		Connection connection = null;
		PreparedStatement stmt = null;

		try {
			connection = getDefaultConnection(className, "jdbc/customerService");	
			
			stmt = connection
					.prepareStatement("UPDATE EZK100.DM_EKIT_CONTRACT_OVERRIDE SET BATCH_ID = ? WHERE CONTRACT_ID = ? AND PLAN_ENTRY_DATE = ?");
			// batchId and contractId are unboxed for setInt, so neither may be null.
			stmt.setInt(1, batchId);
			stmt.setInt(2, contractId); 
			stmt.setDate(3, contractPED);	
			stmt.executeUpdate();						
		} catch (SQLException sqlException) {
			throw new OrderDaoException(sqlException, className,
					"updateContractOverride() ",
					" problem updating override ");
		}catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className,
					"updateContractOverride() ",
					" problem updating override ");
		} finally {
			close(stmt, connection);
		}		
		if(logger.isDebugEnabled()) logger.debug("exit <- updateContractOverride())");
	}

	/**
	 * Calls INSERT_DM_SHIPMENT_EMPLOYEE with batch id, shipment id and item status, on a
	 * connection opened and closed here.
	 */
	public void insertEmployeeShipment(Integer batchId, Integer shipmentId, String shipmentItemStatusCode) throws OrderDaoException {
		
		Connection connection = null;
		CallableStatement statement = null;
		
		try {
		    connection = getDefaultConnection(className, "jdbc/customerService");
			
			statement = connection.prepareCall("CALL EZK100.INSERT_DM_SHIPMENT_EMPLOYEE (?,?,?)");
			statement.setInt(1, batchId);
			statement.setInt(2, shipmentId);
			statement.setString(3, shipmentItemStatusCode);
			statement.execute();
			
		} catch (SystemException e) {
			throw new OrderDaoException(e,className, "insertEmployeeShipment()",
					"Problem occurred in function insertEmployeeShipment()");
		}catch (SQLException e) {
			throw new OrderDaoException(e,className, "insertEmployeeShipment()",
					"Problem occurred in function insertEmployeeShipment()");
		} finally {
			close(statement, connection);
		}
	}
	
	/**
	 * Creates a SHIPMENT row through the stored procedure; getFeeDisclosureShipment calls it with
	 * status "PRP" and the fee disclosure vendor.
	 */
	public static void insertShipment(Integer batchId, Integer shipmentId, String shipmentStatusCode, int vendorId) throws OrderDaoException {
		
		Connection connection = null;
		CallableStatement statement = null;
		
		try {
		    connection = getDefaultConnection(className, "jdbc/customerService");
		    
			statement = connection.prepareCall("CALL EZK100.INSERT_SHIPMENT (?,?,?,?)");
			statement.setInt(1, batchId);
			statement.setInt(2, shipmentId);
			// The vendor id goes to the third position and the status to the fourth, following the
			// procedure's order rather than this method's parameter order.
			statement.setInt(3, vendorId);
			statement.setString(4, shipmentStatusCode);
			statement.execute();
			
		} catch (SystemException e) {
			throw new OrderDaoException(e,className, "insertShipment()",
					"Problem occurred in function insertShipment()");
		}catch (SQLException e) {
			throw new OrderDaoException(e,className, "insertShipment()",
					"Problem occurred in function insertShipment()");
		} finally {
			close(statement, connection);
		}
	}

    /**
     * Update the order batch and or order shipment status code.
     * 
     * @param orderNumber
     * @param shipmentNumber
     * @param newBatchStatusCode
     * @param newShipmentStatusCode
     * @throws OrderDaoException
     */
    public static void updateBatchAndOrShipmentStatusCode(Integer orderNumber,
            Integer shipmentNumber, String newBatchStatusCode, String newShipmentStatusCode)
            throws OrderDaoException {
        // Calls UPDATE_ORDER_SHIPMENT_STATUS; both numbers are unboxed with intValue(), so neither
        // may be null.
        Connection connection = null;
        CallableStatement statement = null;
        try {
            connection = getDefaultConnection(className, "jdbc/customerService");
            statement = connection.prepareCall("CALL EZK100.UPDATE_ORDER_SHIPMENT_STATUS (?,?,?,?)");
            statement.setInt(1, orderNumber.intValue());
            statement.setInt(2, shipmentNumber.intValue());
            statement.setString(3, newBatchStatusCode);
            statement.setString(4, newShipmentStatusCode);
            statement.execute();
            // The return is still followed by the finally block, which closes the statement and
            // connection.
            return;
        } catch (SystemException e) {
            throw new OrderDaoException(e, className, "updateBatchAndOrShipmentStatusCode()",
                    "Problem occurred in function updateBatchAndOrShipmentStatusCode()");
        } catch (SQLException e) {
            throw new OrderDaoException(e, className, "updateBatchAndOrShipmentStatusCode()",
                    "Problem occurred in function updateBatchAndOrShipmentStatusCode()");
        } finally {
            close(statement, connection);
        }
    }

    /**
     * Select the shipment status given the orderNumber and shipmentNumber.
     * 
     * @param orderNumber
     * @param shipmentNumber
     * @return String shipmentStatus
     * @throws OrderDaoException SQLException
     */
    public String getShipmentStatus(Integer orderNumber, Integer shipmentNumber)
            throws OrderDaoException {
        // Returns null when the shipment does not exist.
        logger.debug("entry -> getShipmentStatus");
        Connection conn = null;
        PreparedStatement stmt = null;
        String shipmentStatus = null;
        ResultSet rs = null;
        StringBuffer query = new StringBuffer("SELECT S.SHIPMENT_STATUS_CODE AS SHIPMENT_STATUS FROM EZK100.SHIPMENT S WHERE S.BATCH_ID = ? AND S.SHIPMENT_ID = ?");
        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            logger.debug("Executing SQL_SELECT_SHIPMENT_STATUS: " + query);
            stmt = conn.prepareStatement("SELECT S.SHIPMENT_STATUS_CODE AS SHIPMENT_STATUS FROM EZK100.SHIPMENT S WHERE S.BATCH_ID = ? AND S.SHIPMENT_ID = ?");
            int i = 1;
            stmt.setInt(i++, orderNumber);
            stmt.setInt(i++, shipmentNumber);
            rs = stmt.executeQuery();
            // The loop keeps the value of the last row read.
            while (rs.next()) {
                shipmentStatus = rs.getString("SHIPMENT_STATUS");
            }
        } catch (SQLException e) {
            throw new OrderDaoException(e, className, "select",
                    "Problem occurred in prepared call: SELECT S.SHIPMENT_STATUS_CODE AS SHIPMENT_STATUS FROM EZK100.SHIPMENT S WHERE S.BATCH_ID = ? AND S.SHIPMENT_ID = ?");
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className, "getShipmentStatus()",
                    "Problem occurred in function getShipmentStatus()");
        } finally {
            close(stmt, conn);
        }
        logger.debug("exit <- getShipmentStatus");
        return shipmentStatus;
    }

    /**
     * Select the batch status given the orderNumber.
     * @param orderNumber
     * @return String batchStatus
     * @throws OrderDaoException SQLException
     */
    public String getBatchStatus(Integer orderNumber) throws OrderDaoException {
        // Returns null when no batch has this id.
        logger.debug("entry -> getBatchStatus()");
        Connection conn = null;
        PreparedStatement stmt = null;
        // Holds the batch status despite its name.
        String shipmentStatus = null;
        ResultSet rs = null;
        StringBuffer query = new StringBuffer("SELECT B.BATCH_STATUS_CODE AS STATUS FROM EZK100.ORDER_BATCH B WHERE B.BATCH_ID = ? ");
        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            logger.debug("Executing SQL_SELECT_BATCH_STATUS: " + query);
            stmt = conn.prepareStatement("SELECT B.BATCH_STATUS_CODE AS STATUS FROM EZK100.ORDER_BATCH B WHERE B.BATCH_ID = ? ");
            int i = 1;
            stmt.setInt(i++, orderNumber);
            rs = stmt.executeQuery();
            while (rs.next()) {
                shipmentStatus = rs.getString("STATUS");
            }
        } catch (SQLException e) {
            throw new OrderDaoException(e, className, "select",
                    "Problem occurred in prepared call: SELECT B.BATCH_STATUS_CODE AS STATUS FROM EZK100.ORDER_BATCH B WHERE B.BATCH_ID = ? ");
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className, "getBatchStatus()",
                    "Problem occurred in function getBatchStatus()");
        } finally {
            close(stmt, conn);
        }
        logger.debug("exit <- getBatchStatus()");
        return shipmentStatus;
    }

    /**
     * Inserts batch contract
     * 
     * @param contract
     * @param conn
     * @throws OrderDaoException
     */
    public static void insertBatchContract(Contract contract, Connection conn)
            throws OrderDaoException {
        // Inserts one DM_EKIT_BATCH_CONTRACT row on the caller's connection, so that several
        // inserts can share it.
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> insertBatchContract()");
        }
        PreparedStatement stmt = null;
        try {
            // 38 placeholders: 36 columns up to DEFER_VALUE5_PCT, the database timestamp for
            // CREATED_TS, then the two ACI dates; the counter i reaches 37 for ACI_EFFECTIVE_DATE
            // and 38 for ACI_NEW_PPT_APPLY_DATE.
            stmt = conn.prepareStatement("INSERT INTO EZK100.DM_EKIT_BATCH_CONTRACT ( BATCH_ID, CONTRACT_ID, TELDELOR_COMPANY_ID, CONTRACT_NAME, CLIENT_NAME, CONTRACT_ACCESS_CODE, GROUP_FIELD_OFFICE_NO, MAIN_GROUP_FIELD_OFFICE_NO, MAIL_ADDR_LINE_1, MAIL_ADDR_LINE_2, MAIL_CITY_NAME, MAIL_STATE_CODE, MAIL_ZIP_CODE, AE_OPT_OUT_DAYS, GIFL_VERSION, COMPANY_MATCH_IND, ROTH_SELECTED_IND, IENROLLMENT_ALLOWED_IND, ONLINE_BENEFICIARY_DSGT_IND, AE_90_DAY_WITHDRAWAL_OPT_IND, AE_SERVICE_IND, ACI_SERVICE_OPTION, ACI_ANNIVERSARY_DATE, DEFER_TYPE, PLAN_DEFER_LIMIT_PCT, PLAN_DEFER_LIMIT_AMT, ACI_DEF_DEFER_INC_PCT, ACI_DEF_DEFER_INC_AMT, ACI_DEF_DEFER_LIMIT_PCT, ACI_DEF_DEFER_LIMIT_AMT, DEF_DEFER_PCT, DEFER_VALUE1_PCT, DEFER_VALUE2_PCT, DEFER_VALUE3_PCT, DEFER_VALUE4_PCT, DEFER_VALUE5_PCT, CREATED_TS , ACI_EFFECTIVE_DATE , ACI_NEW_PPT_APPLY_DATE ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, current timestamp ,? ,?)");
            // The running counter keeps each bind at its column position; adding a column means
            // adding its bind at the matching place in this sequence.
            int i = 1;

            stmt.setInt(i++, contract.getBatchId());
            stmt.setInt(i++, contract.getContractId());
            stmt.setString(i++, contract.getTeldelorCompanyId());
            stmt.setString(i++, contract.getContractName());
            stmt.setString(i++, contract.getClientName());
            stmt.setString(i++, contract.getContractAccessCode());
            stmt.setString(i++, contract.getGroupFieldOfficeNo());
            stmt.setString(i++, contract.getMainGroupFieldOfficeNo());
            stmt.setString(i++, contract.getMailAddrLine1());
            stmt.setString(i++, contract.getMailAddrLine2());
            stmt.setString(i++, contract.getMailCityName());
            stmt.setString(i++, contract.getMailStateCode());
            stmt.setString(i++, contract.getMailZipCode());
            stmt.setInt(i++, contract.getAeOptOutDays());
            stmt.setString(i++, contract.getGiflVersionNo());
            stmt.setString(i++, contract.getCompanyMatchInd());
            stmt.setString(i++, contract.getRothSelectedInd());
            stmt.setString(i++, contract.getIEnrollmentAllowedInd());
            stmt.setString(i++, contract.getOnlineBeneficiaryDesignationInd());
            stmt.setString(i++, contract.getAe90DayWIthdrawalOptInd());

            stmt.setString(i++, contract.getAeServiceInd());
            stmt.setString(i++, contract.getAciServiceCode());
            stmt.setString(i++, contract.getAciAnniversaryDate());
            stmt.setString(i++, contract.getDeferType());

            // A null Integer cannot be unboxed for setInt, so an absent value is written as SQL
            // NULL instead; the same pattern repeats for the eleven numbers after this one.
            if (null == contract.getPlanDeferLimitPct()) {
                stmt.setNull(i++, Types.INTEGER);
            } else {
                stmt.setInt(i++, contract.getPlanDeferLimitPct());
            }

            if (null == contract.getPlanDeferLimitAmt()) {
                stmt.setNull(i++, Types.INTEGER);
            } else {
                stmt.setInt(i++, contract.getPlanDeferLimitAmt());
            }

            if (null == contract.getAciDefDeferIncPct()) {
                stmt.setNull(i++, Types.INTEGER);
            } else {
                stmt.setInt(i++, contract.getAciDefDeferIncPct());
            }
            if (null == contract.getAciDefDeferIncAmt()) {
                stmt.setNull(i++, Types.INTEGER);
            } else {
                stmt.setInt(i++, contract.getAciDefDeferIncAmt());
            }

            if (null == contract.getAciDefDeferLimitPct()) {
                stmt.setNull(i++, Types.INTEGER);
            } else {
                stmt.setInt(i++, contract.getAciDefDeferLimitPct());
            }

            if (null == contract.getAciDefDeferLimitAmt()) {
                stmt.setNull(i++, Types.INTEGER);
            } else {
                stmt.setInt(i++, contract.getAciDefDeferLimitAmt());
            }

            if (null == contract.getDefDeferPct()) {
                stmt.setNull(i++, Types.INTEGER);
            } else {
                stmt.setInt(i++, contract.getDefDeferPct());
            }

            if (null == contract.getDeferValue1Pct()) {
                stmt.setNull(i++, Types.INTEGER);
            } else {
                stmt.setInt(i++, contract.getDeferValue1Pct());
            }

            if (null == contract.getDeferValue2Pct()) {
                stmt.setNull(i++, Types.INTEGER);
            } else {
                stmt.setInt(i++, contract.getDeferValue2Pct());
            }

            if (null == contract.getDeferValue3Pct()) {
                stmt.setNull(i++, Types.INTEGER);
            } else {
                stmt.setInt(i++, contract.getDeferValue3Pct());
            }

            if (null == contract.getDeferValue4Pct()) {
                stmt.setNull(i++, Types.INTEGER);
            } else {
                stmt.setInt(i++, contract.getDeferValue4Pct());
            }

            if (null == contract.getDeferValue5Pct()) {
                stmt.setNull(i++, Types.INTEGER);
            } else {
                stmt.setInt(i++, contract.getDeferValue5Pct());
            }

            // java.util.Date values become java.sql.Date through their millisecond value; null
            // becomes SQL NULL.
            if (contract.getAciEffectiveDate() == null) {
                stmt.setNull(i++, Types.DATE);
            } else {
                stmt.setDate(i++, new Date(contract.getAciEffectiveDate().getTime()));
            }

            if (contract.getAciNewPptApplyDate() == null) {
                stmt.setNull(i++, Types.DATE);
            } else {
                stmt.setDate(i++, new Date(contract.getAciNewPptApplyDate().getTime()));
            }



            stmt.executeUpdate();
        } catch (SQLException sqlException) {
            logger.error(sqlException.getMessage());
            throw new OrderDaoException(sqlException, className, "insertBatchContract() ",
                    " problem inserting batch contract for contract " + contract.getContractId());
        } finally {
            // Only the statement is closed; the connection belongs to the caller.
            close(stmt, null);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- insertBatchContract())");
        }
    }

    /**
     * Inserts batch employee
     * 
     * @param employee
     * @param conn
     * @throws OrderDaoException
     */
    public static void insertBatchEmployee(Employee employee, java.sql.Date runDate, Connection conn)
            throws OrderDaoException {
        // Adds one employee order row and then updates the employee's contract record through the
        // stored procedure, both on the caller's connection.
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> insertBatchEmployee()");
        }
        PreparedStatement stmt = null;
        try {
            stmt = conn.prepareStatement("INSERT INTO EZK100.DM_EKIT_EMPLOYEE_ORDER ( BATCH_ID, CONTRACT_ID,PROFILE_ID,DM_SERIAL_NO,FIRST_NAME,MIDDLE_INITIAL,LAST_NAME,ADDR_LINE_1,ADDR_LINE_2,CITY_NAME,STATE_CODE,ZIP_CODE,COUNTRY_NAME,LANGUAGE_CODE,PLAN_ENTRY_DATE,AE_OPT_OUT_DEADLINE_DATE,AGE_RANGE_CODE,SALARY_RANGE_CODE,LIFECYCLE_INVESTMENT_OPTION_ID, CREATED_TS ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, current timestamp)");
            int i = 1;
            stmt.setInt(i++, employee.getBatchId());
            stmt.setInt(i++, employee.getContractId());
            stmt.setBigDecimal(i++, employee.getProfileId());
            stmt.setString(i++, employee.getDmSerialNo());
            stmt.setString(i++, employee.getFirstName());
            stmt.setString(i++, employee.getMiddleInitial());
            stmt.setString(i++, employee.getLastName());
            stmt.setString(i++, employee.getAddrLine1());
            stmt.setString(i++, employee.getAddrLine2());
            stmt.setString(i++, employee.getCityName());
            stmt.setString(i++, employee.getStateCode());
            stmt.setString(i++, employee.getZipCode());
            stmt.setString(i++, employee.getCountryName());
            stmt.setString(i++, employee.getLanguageCode());
            // Plan entry date and opt-out deadline are required: a null one throws
            // NullPointerException here.
            stmt.setDate(i++, new Date(employee.getPlanEntryDate().getTime()));
            stmt.setDate(i++, new Date(employee.getAeOptOutDeadlinedate().getTime()));
            stmt.setString(i++, employee.getAgeRangeCode());
            stmt.setString(i++, employee.getSalaryRangeCode());
            stmt.setString(i++, employee.getLifecycleInvestmentOptionId());

            stmt.executeUpdate();
        } catch (SQLException sqlException) {
            // On a failed insert the procedure call is skipped, so no employee contract update
            // happens without an order row.
            close(stmt, null);
            logger.error(sqlException.getMessage());
            throw new OrderDaoException(sqlException, className, "insertBatchEmployee() ",
                    " problem inserting batch employee for contract " + employee.getContractId()
                            + " and employee " + employee.getProfileId());
        }
        try {
            // Arguments: profile id, contract id, the literals "9", "IPN", "BA" and "DM" (the
            // values of the DMEKIT_* constants), the run date, and a null date.
            stmt = conn.prepareStatement("call EZK100.UPDATE_EMPLOYEE_CONTRACT_DMEKIT (?, ?, ?, ?, ?, ?, ?, ?)");
            stmt.setBigDecimal(1, employee.getProfileId());
            stmt.setInt(2, employee.getContractId());
            stmt.setString(3, "9");
            stmt.setString(4, "IPN");
            stmt.setString(5, "BA");
            stmt.setString(6, "DM");
            stmt.setDate(7, runDate);
            stmt.setNull(8, Types.DATE);
            stmt.executeUpdate();
        } catch (SQLException sqlException) {
            logger.error(sqlException.getMessage());
            throw new OrderDaoException(sqlException, className, "insertBatchEmployee() ",
                    " problem updating employee_contract for contract " + employee.getContractId()
                            + " and employee " + employee.getProfileId());
        } finally {
            // Again only the statement is closed; the connection stays open for the caller.
            close(stmt, null);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- insertBatchEmployee())");
        }
    }

    /**
     * Inserts the batch contract row, if it does not exist yet, and one row per employee.
     * 
     * @param contract
     * @param employees the employees to insert; nothing is done if null or empty
     * @param runDate
     * @throws OrderDaoException
     */
    public static void insertBatchDetails(Contract contract, Collection employees, java.sql.Date runDate)
            throws OrderDaoException {
        // Does nothing unless there is at least one employee: no connection is opened and no
        // contract row is written.
        Connection conn = null;
        if (null != employees && employees.size() > 0) {
            try {
                conn = getDefaultConnection(className, "jdbc/customerService");
                // Writes the contract row only the first time a contract appears in a batch.
                // Called twice for the same batch and contract with three and then two employees,
                // it inserts one contract row and five employee rows.
                boolean contractExists = doesContractRowExist(contract.getBatchId(), contract.getContractId(), conn);
                if (!contractExists) {
                    logger.debug("inserting contract " + contract.getContractId());
                    insertBatchContract(contract, conn);
                }
                // Every employee shares the connection opened above, which the finally block
                // closes after the last one.
                for (Iterator iter = employees.iterator(); iter.hasNext();) {
                    insertBatchEmployee((Employee) iter.next(), runDate, conn);
                }

            } catch (SQLException e) {
                logger.error(e.getMessage());
                throw new OrderDaoException(e, className, "insertBatchDetails() ",
                        " problem inserting batch details for contract " + contract.getContractId());
            } catch (SystemException e) {
                logger.error(e.getMessage());
                e.printStackTrace();
                throw new OrderDaoException(e, className, "insertBatchDetails() ",
                        " problem inserting batch details for contract " + contract.getContractId());
            } finally {
                close(null, conn);
            }
        }
    }

    /**
     * Query the database for the existence of the batchId and the contractId. If there is no
     * existing row then return false. Otherwise return true.
     * 
     * @param batchId
     * @param contractId
     * @param conn
     * @return boolean true if contractId exists
     * @throws OrderDaoException
     */
    public static boolean doesContractRowExist(Integer batchId, Integer contractId, Connection conn)
            throws OrderDaoException {
        // True when at least one DM_EKIT_BATCH_CONTRACT row has this batch and contract; the count
        // runs on a connection of its own, opened and closed within this call.
        logger.debug("entry -> doesContractRowExist");
        logger.debug("batchId -> " + batchId + " contractId -> " + contractId);
        boolean contractRowExists = false;
        Connection conn1 = null;
        ResultSet rs = null;
        PreparedStatement stmt = null;
        StringBuffer query = new StringBuffer("SELECT COUNT(*) FROM EZK100.DM_EKIT_BATCH_CONTRACT WHERE BATCH_ID = ? AND CONTRACT_ID = ? ");

        try {
            conn1 = getDefaultConnection(className, "jdbc/customerService");
            logger.debug("Executing SQL_SELECT_CONTRACT_DETAILS Query: " + query);
            stmt = conn1.prepareStatement("SELECT COUNT(*) FROM EZK100.DM_EKIT_BATCH_CONTRACT WHERE BATCH_ID = ? AND CONTRACT_ID = ? ");
            stmt.setInt(1, batchId);
            stmt.setInt(2, contractId);
            rs = stmt.executeQuery();
            if (rs.next()) {
                // COUNT returns a single row, so 0 means absent and anything higher means present.
                if (rs.getInt(1) > 0) {
                    contractRowExists = true;
                }
            }
            rs.close();
        } catch (SQLException sqlException) {
            throw new OrderDaoException(sqlException, className, "doesContractRowExist() ",
                    "batchId -> " + batchId + " contractId -> " + contractId);
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className, "doesContractRowExist() ",
                    "Problem occurred in method doesContractRowExist()" + "batchId -> " + batchId
                            + " contractId -> " + contractId);
        } finally {
            close(stmt, conn1);
        }
        logger.debug("exit <- doesContractRowExist()");
        return contractRowExists;
    }

    /**
     * Method to get count for EMPLOYEE SHIPMENT
     * 
     * @return number of employee shipments in the given status
     */
    public Integer getCountForEmployeeShipmentsForBatchId(Integer batchId,
                                                          Integer shipmentId,
                                                          String status)
        throws OrderDaoException {
        // Number of employee rows of one shipment in the given item status.
        logger.debug("entry -> getCountForEmployeeShipmentsForBatchId");
        logger.debug("batchId -> " + batchId + " shipmentId -> " + shipmentId
                + " status -> " + status);
        Integer countOfEmployeeShipments = 0;

        Connection conn = null;
        ResultSet rs = null;
        PreparedStatement stmt = null;
        StringBuffer query = new StringBuffer("SELECT COUNT(*) AS EMPLOYEE_SHIPMENT_COUNT FROM EZK100.DM_EKIT_SHIPMENT_EMPLOYEE SE WHERE SE.BATCH_ID = ? AND SE.SHIPMENT_ID = ? AND SE.SHIPMENT_ITEM_STATUS_CODE = ? ");

        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            logger.debug("Executing SQL_SELECT_EMPLOYEE_SHIPMENTS_FOR_BATCH_ID Query: "
                    + query);
            // Here the StringBuffer itself supplies the prepared text.
            stmt = conn.prepareStatement(query.toString());
            stmt.setInt(1, batchId);
            stmt.setInt(2, shipmentId);
            stmt.setString(3, status);
            rs = stmt.executeQuery();

            if (rs.next()) {
                countOfEmployeeShipments = rs.getInt("EMPLOYEE_SHIPMENT_COUNT");
            }
            rs.close();

        } catch (SQLException sqlException) {

            throw new OrderDaoException(sqlException, className,
                    "getCountForEmployeeShipmentsForBatchId() ",
                    " statusId: " + status);
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className,
                    "getCountForEmployeeShipmentsForBatchId() ",
                    "Problem occurred in method getCountForEmployeeShipmentsForBatchId()" + "batchId -> "
                            + batchId + " shipmentId -> " + shipmentId + " status -> " + status);
        } finally {
            close(stmt, conn);
        }
        logger.debug("exit <- getCountForEmployeeShipmentsForBatchId()");
        return countOfEmployeeShipments;
    }

    /**
     * Method for updating the employee shipment item status
     */
    public void updateEmployeeShipmentStatus(Integer batchId,
                                             Integer shipmentId,
                                             String shipmentItemStatus,
                                             Integer contractId,
                                             BigDecimal profileId)
        throws OrderDaoException {

        // Calls UPDATE_DM_SHIPMENT_EMPLOYEE for one employee in one shipment, unlike the
        // four-argument overload, which runs a plain UPDATE without a shipment id.
        Connection connection = null;

        CallableStatement statement = null;
        try {

            connection = getDefaultConnection(className, "jdbc/customerService");

            // Name of callable procedure
            StringBuffer query = new StringBuffer("CALL EZK100.UPDATE_DM_SHIPMENT_EMPLOYEE (?,?,?,?,?)");
            statement = connection.prepareCall(query.toString());
            statement.setInt(1, batchId);
            statement.setInt(2, shipmentId);
            statement.setString(3, shipmentItemStatus);
            statement.setInt(4, contractId);
            statement.setBigDecimal(5, profileId);
            statement.execute();
        } catch (SystemException e) {
            throw new OrderDaoException(e, className, "updateBatchAndOrShipmentStatusCode()",
                    "Problem occurred in function updateBatchAndOrShipmentStatusCode()");
        } catch (SQLException e) {
            throw new OrderDaoException(e, className, "updateBatchAndOrShipmentStatusCode()",
                    "Problem occurred in function updateBatchAndOrShipmentStatusCode()");
        } finally {
            close(statement, connection);
        }

    }


    /**
     * Returns the employee's ekit request date, or null when the contract has no row for that
     * profile.
     */
    public static Date getEkitRequestDate(Integer contractId, Integer profileId)
    throws OrderDaoException{
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> selectEkitRequestDate()");
        }        
        Connection conn=null;
        PreparedStatement stmt=null;
        ResultSet rs=null;
        Date requestDate=null;
        
        try{
            conn = getDefaultConnection(className, "jdbc/customerService");
            stmt = conn.prepareStatement(
                    "SELECT DM_EKIT_REQUEST_DATE AS requestDate FROM EZK100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = ? AND PROFILE_ID = ?" );
            stmt.setInt(1, contractId);
            // The profile id is bound as an int here, while other methods bind profile ids as
            // BigDecimal or long.
            stmt.setInt(2, profileId);
           
            rs = stmt.executeQuery();
            while(rs.next()) {                
               requestDate = rs.getDate("requestDate");
            }
        }catch (SQLException sqlException) {
            logger.error(sqlException.getMessage());
            throw new OrderDaoException(sqlException, className, "selectEkitRequestDate()",
                    "Problem occurred in prepared call: " + "SELECT DM_EKIT_REQUEST_DATE AS requestDate FROM EZK100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = ? AND PROFILE_ID = ?");
            
        } catch (SystemException systemException) {
            logger.error(systemException.getMessage());
            throw new OrderDaoException(systemException, className, "selectEkitRequestDate()",
                    "Problem occurred in function getShipmentStatus()");
        } finally {
          close(stmt,conn);
        }
        if (logger.isDebugEnabled()) {
        logger.debug("exit <- selectEkitRequestDate");
        }
        return requestDate;
        
        
        
    }
    
    /**
     * True when none of the employee's ekit orders for this contract has a plan entry date on or
     * after contractPED. Three orders all earlier give 3 and 3, true; three with one on or after
     * contractPED give 3 and 2, false; no orders give 0 and 0, true.
     */
    public static boolean isAllEKitsForPriorPeriod(Integer contractId, Integer profileId, Date  contractPED) throws OrderDaoException {
        
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getPriorPEDEkitCount()");
        }
        // First query to get total number of ekits placed for a user.

        Integer totalPEDEkitCount = 0;

        try{
            SelectSingleValueQueryHandler handler = new SelectSingleValueQueryHandler("jdbc/customerService", "SELECT COUNT(*)  FROM EZK100.DM_EKIT_EMPLOYEE_ORDER WHERE CONTRACT_ID = ? AND PROFILE_ID = ? ", Integer.class);
            // The first count covers every order of the profile in the contract, whatever its plan
            // entry date.
            totalPEDEkitCount = (Integer)handler.select(new Object[]{contractId ,profileId});            
        }catch(DAOException e)
        {
            logger.error(e.getMessage());
            throw new OrderDaoException(e, className, "getPriorPEDEkitCount", 
                        "Problem occurred during " + "SELECT COUNT(*)  FROM EZK100.DM_EKIT_EMPLOYEE_ORDER WHERE CONTRACT_ID = ? AND PROFILE_ID = ? " 
                         +" jdbc call. Input parameters are contractNumber: "+ contractId +" profileId " + profileId);
        }
        // Query 2 to get total number of ekits placed before the plan entry date

        Integer priorPEDEkitCount = 0;

        try{
            // The second count adds PLAN_ENTRY_DATE < ?, so orders on contractPED itself or later
            // are left out of it.
            SelectSingleValueQueryHandler handler = new SelectSingleValueQueryHandler("jdbc/customerService", "SELECT COUNT(*)  FROM EZK100.DM_EKIT_EMPLOYEE_ORDER WHERE CONTRACT_ID = ? AND PROFILE_ID = ?  AND PLAN_ENTRY_DATE < ? ", Integer.class);
            // contractPED must not be null, since its time is read to build the SQL date.
            priorPEDEkitCount = (Integer)handler.select(new Object[]{contractId ,profileId,new java.sql.Date(contractPED.getTime())});        
        }catch(DAOException e)
        {
            logger.error(e.getMessage());
            throw new OrderDaoException(e, className, "getPriorPEDEkitCount", 
                        "Problem occurred during " + "SELECT COUNT(*)  FROM EZK100.DM_EKIT_EMPLOYEE_ORDER WHERE CONTRACT_ID = ? AND PROFILE_ID = ?  AND PLAN_ENTRY_DATE < ? " 
                         +" jdbc call. Input parameters are contractNumber: "+ contractId +" profileId " + profileId + "contractPED " + contractPED);
        }

        // All ekits belong to prior periods when both counts match
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getPriorPEDEkitCount");
        }
        // Integer.equals compares the values, not the boxes.
        if(totalPEDEkitCount.equals(priorPEDEkitCount)){
            return true;
        }
        return false;
    }
    

    /**
     * Method to get shipment id
     * 
     * @return Collection
     */
    public static Collection<Integer> getShipmentIdByBatchIdAndStatusCode(Integer batchId,
                                                                          String status)
        throws OrderDaoException {
        // Shipment ids of a batch in the given status, in the order the database returns them.
        logger.debug("entry -> getShipmentIdByBatchIdAndStatusCode");
        logger.debug("batchId -> " + batchId + " status -> " + status);

        Collection<Integer> listOfShipmentIds = new ArrayList<Integer>();

        Connection conn = null;
        ResultSet rs = null;
        PreparedStatement stmt = null;
        StringBuffer query = new StringBuffer("SELECT SHP.SHIPMENT_ID AS SHIPMENT_ID FROM EZK100.SHIPMENT SHP WHERE SHP.BATCH_ID = ? AND SHP.SHIPMENT_STATUS_CODE = ?");

        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            logger.debug("Executing SQL_SELECT_SHIPMENT_ID_BY_BATCH_ID_STATUS_CODE Query: "
                    + query);
            stmt = conn.prepareStatement(query.toString());
            stmt.setInt(1, batchId);
            stmt.setString(2, status);

            rs = stmt.executeQuery();

            // Reads the shipment id from every matching row. No match leaves the collection
            // empty rather than null.
            while (rs.next()) {
                listOfShipmentIds.add(rs.getInt("SHIPMENT_ID"));
            }
            rs.close();

        } catch (SQLException sqlException) {

            throw new OrderDaoException(sqlException, className,
                    "getShipmentIdByBatchIdAndStatusCode() ",
                    " statusId: " + status);
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className,
                    "getShipmentIdByBatchIdAndStatusCode() ",
                    "Problem occurred in method getShipmentIdByBatchIdAndStatusCode()"
                            + "batchId -> " + batchId + " shipmentId -> " + " status -> " + status);
        } finally {
            close(stmt, conn);
        }
        logger.debug("exit <- getShipmentIdByBatchIdAndStatusCode()");
        return listOfShipmentIds;
    }

    /**
     * Method to get the number of distinct profiles with ekits requested for a contract
     * and plan entry date
     * 
     * @param contractId
     * @param contractPED
     * 
     * @return number of ekits requested
     */

    public static int getEKitsRequestedCount(Integer contractId, Date contractPED)
        throws OrderDaoException {
        // Counts distinct profiles with ekit orders for the contract and plan entry date.
        logger.debug("entry -> getEKitsRequestedCount");
        logger.debug("contractId -> " + contractId + " contractPED -> " + contractPED);
        Connection conn = null;
        ResultSet rs = null;
        PreparedStatement stmt = null;
        int ekitsRequestedCount = 0;

        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            logger.debug("Executing SQL_SELECT_EKITS_GENERATED_COUNT Query: "
                    + "SELECT COUNT(DISTINCT PROFILE_ID) FROM EZK100.DM_EKIT_EMPLOYEE_ORDER WHERE CONTRACT_ID = ? AND PLAN_ENTRY_DATE = ? ");
            stmt = conn.prepareStatement("SELECT COUNT(DISTINCT PROFILE_ID) FROM EZK100.DM_EKIT_EMPLOYEE_ORDER WHERE CONTRACT_ID = ? AND PLAN_ENTRY_DATE = ? ");
            stmt.setInt(1, contractId);
            stmt.setDate(2, contractPED);         
            
            rs = stmt.executeQuery();

            // COUNT returns exactly one row, so the 0 default is always replaced by the count read
            // here.
            if (rs.next()) ekitsRequestedCount = rs.getInt(1);

            rs.close();

        } catch (SQLException sqlException) {

            throw new OrderDaoException(sqlException, className, "getEKitsRequestedCount() ",
                    "contractId -> " + contractId + " contractPED -> " + contractPED);
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className, "getEKitsRequestedCount() ",
                    "Problem occurred in method getEKitsRequestedCount()" + "contractId -> "
                            + contractId + " contractPED -> " + contractPED);
        } finally {
            close(stmt, conn);
        }

        logger.debug("exit <- getEKitsRequestedCount()");
        return ekitsRequestedCount;

    }



    /**
     * Method to Insert Last Execution of Job into the table
     * 
     * @param runDate
     */
    public static void insertDMEkitRunDate(Date runDate) throws OrderDaoException {
        // Creates the DMEKIT RUNDATE row; updateDMEkitRunDate needs that row to exist and fails
        // when it is absent.
        logger.debug("entry -> insertDMEkitRunDate");

        Connection conn = null;
        PreparedStatement stmt = null;

        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            logger.debug("Executing SQL_INSERT_RUNDATE Query: " + "INSERT INTO EZK100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES (?, 'RUNDATE', ?)");
            stmt = conn.prepareStatement("INSERT INTO EZK100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES (?, 'RUNDATE', ?)");
            stmt.setString(1, "DMEKIT");
            stmt.setDate(2, runDate);
            stmt.executeUpdate();

        } catch (SQLException sqlException) {

            // Builds the message from runDate.getTime(), so runDate must not be null.
            throw new OrderDaoException(sqlException, className, "insertDMEkitRunDate()", "date: "
                    + runDate.getTime());
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className, "insertDMEkitRunDate() ",
                    "Problem occurred in method insertDMEkitRunDate()" + "date: "
                            + runDate.getTime());
        } finally {
            close(stmt, conn);
        }
        logger.debug("exit <- insertDMEkitRunDate()");
    }

    /**
     * Method to update Last Execution of Job into the table
     * 
     * @param runDate
     */
    public static void updateDMEkitRunDate(Date runDate)
        throws OrderDaoException {
        // Moves the stored ekit run date; only the DMEKIT RUNDATE row is targeted.
        logger.debug("entry -> updateDMEkitRunDate");
        Connection conn = null;
        PreparedStatement stmt = null;

        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            logger.debug("Executing SQL_UPDATE_RUNDATE Query: " + "UPDATE EZK100.RF_RUNDATE_CS SET CYCLE_DATE = ? WHERE BUSINESS_UNIT = ? AND CYCLE_ID = 'RUNDATE'");
            stmt = conn.prepareStatement("UPDATE EZK100.RF_RUNDATE_CS SET CYCLE_DATE = ? WHERE BUSINESS_UNIT = ? AND CYCLE_ID = 'RUNDATE'");

            stmt.setDate(1, runDate);
            stmt.setString(2, "DMEKIT");
            int rowCount = stmt.executeUpdate();
            // An absent row is not silent: zero updated rows raise OrderDaoException stating that
            // no rows were updated.
            if (rowCount == 0)
                throw new OrderDaoException("Problem occurred in method updateDMEkitRunDate() "
                        + "date: " + runDate.getTime() + " - no rows updated");

        } catch (SQLException sqlException) {

            throw new OrderDaoException(sqlException, className, "updateDMEkitRunDate()", "date: "
                    + runDate.getTime());
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className, "updateDMEkitRunDate() ",
                    "Problem occurred in method updateDMEkitRunDate()" + "date: "
                            + runDate.getTime());
        } finally {
            close(stmt, conn);
        }
        logger.debug("exit <- updateDMEkitRunDate()");
    }

    /**
     * Method to get Fund List For Lifecycle InvestmentId
     * 
     * @return Collection
     */
    public Collection<DMLifeCycleFund> getDMFundListForLCInvestmentId()
        throws OrderDaoException {
        // Loads all open lifecycle funds; the handler gets an empty argument array because the
        // select has no placeholders.
        logger.debug("entry -> getDMFundList");
        Collection<DMLifeCycleFund> fundList = new ArrayList<DMLifeCycleFund>();

        try {
            SelectBeanListQueryHandler handler = new SelectBeanListQueryHandler(
                    "jdbc/customerService",
                    "SELECT FUND.INVESTMENTID, FUND.COMPANY_ID, UNDERLYING_FUND.RETIREMENT_DATE_MIN, UNDERLYING_FUND.RETIREMENT_DATE_MAX, FUND.ASSETCLS, UNDERLYING_FUND.FUND_FAMILY_CD FROM PSW100.FUND AS FUND, PSW100.UNDERLYING_FUND AS UNDERLYING_FUND WHERE FUND.FUND_CD = UNDERLYING_FUND.FUND_CD AND FUND.ASSETCLS = 'LCF' AND FUND.FUND_STATUS_CD <> 'CLOS' ORDER BY FUND.INVESTMENTID ASC", 
                    DMLifeCycleFund.class,
                    dmFundProperties);
            fundList = (Collection<DMLifeCycleFund>)handler.select(new Object[] {});
            logger.debug("Executing SQL_SELECT_ALL_FUNDS_FOR_LIFECYCLE_INVESTMENT_OPTION Query: "
                    );

        } catch (DAOException daoException) {

            throw new OrderDaoException(daoException, className, "getDMFundList()",
                    "Unable to get Fund List for Lifecycle Investment Id");
        }
        logger.debug("exit <- getEmployeeListByBatchId()");
        return fundList;
    }

    /**
     * Method to to the insert for qdia batch contract.
     * 
     * @param qdiaBatchContractList
     */
    public void insertQdiaBatchContractData(List<QDIABatchContractData> qdiaBatchContractList)
        throws OrderDaoException {
        // Inserts one QDIA_BATCH_CONTRACT row per list element on one reused statement.
        logger.debug("entry -> insertQdiaBatchContractData");
        Connection conn = null;
        PreparedStatement stmt = null;
        StringBuffer query = new StringBuffer("INSERT INTO EZK100.QDIA_BATCH_CONTRACT ( BATCH_ID,CONTRACT_ID,TRANSFER_EXPECTED_DATE,BLACK_OUT_START_DATE,BLACK_OUT_END_DATE,CONTRIBUTION_EXPECTED_DATE,PROCESS_STATUS_CODE,LAST_UPDATED_TS )  VALUES (?,?,?,?,?,?,?,CURRENT TIMESTAMP)");

        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            logger.debug("Executing SQL_INSERT_QDIA_BATCH_CONTRACT_DATA: " + query);
            stmt = conn.prepareStatement(query.toString());

            for (Iterator iter = qdiaBatchContractList.iterator(); iter.hasNext();) {
                QDIABatchContractData qdiaBatchContractData = (QDIABatchContractData) iter.next();
                stmt.setInt(1, qdiaBatchContractData.getBatchId());
                stmt.setInt(2, qdiaBatchContractData.getContractId());
                // All four dates are required; a null one throws NullPointerException while being
                // converted to java.sql.Date.
                stmt.setDate(3, new java.sql.Date(qdiaBatchContractData.getTransferDate().getTime()));
                stmt.setDate(4, new java.sql.Date(qdiaBatchContractData.getBlackoutStartDate().getTime()));
                stmt.setDate(5, new java.sql.Date(qdiaBatchContractData.getBlackoutEndDate().getTime()));
                stmt.setDate(6, new java.sql.Date(qdiaBatchContractData.getExpectedRecurringDate().getTime()));
                stmt.setString(7, qdiaBatchContractData.getProcessStatusCode());
                stmt.executeUpdate();
            }
        } catch (SQLException e) {
            throw new OrderDaoException(e, className, "insert",
                    "Problem occurred in sql query: " + "INSERT INTO EZK100.QDIA_BATCH_CONTRACT ( BATCH_ID,CONTRACT_ID,TRANSFER_EXPECTED_DATE,BLACK_OUT_START_DATE,BLACK_OUT_END_DATE,CONTRIBUTION_EXPECTED_DATE,PROCESS_STATUS_CODE,LAST_UPDATED_TS )  VALUES (?,?,?,?,?,?,?,CURRENT TIMESTAMP)");
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className,
                    "insertQdiaBatchContractData()",
                    "Problem occurred in function insertQdiaBatchContractData()");
        } finally {
            close(stmt, conn);
        }
        logger.debug("exit <- insertQdiaBatchContractData");
    }

	 /**
	  * Reads every QDIA batch contract row into QDIABatchContractData using qdiaBatchProperties.
	  */
	 public List<QDIABatchContractData> getQdiaBatchContractData() throws OrderDaoException {
	        logger.debug("entry -> getQdiaBatchContractData");
	        List<QDIABatchContractData> qdiaBatchContractData = new ArrayList<QDIABatchContractData>();
	        try {
	        	
	            SelectBeanListQueryHandler handler = new SelectBeanListQueryHandler("jdbc/customerService",
	                    "SELECT QBC.BATCH_ID, QBC.CONTRACT_ID,QBC.TRANSFER_EXPECTED_DATE,QBC.BLACK_OUT_START_DATE,QBC.BLACK_OUT_END_DATE,QBC.CONTRIBUTION_EXPECTED_DATE,QBC.PROCESS_STATUS_CODE,QBC.LAST_UPDATED_TS FROM EZK100.QDIA_BATCH_CONTRACT QBC  FOR READ ONLY",
	                    QDIABatchContractData.class, qdiaBatchProperties);
	            
	            qdiaBatchContractData = (List<QDIABatchContractData>) handler.select(new Object[] {});
	            logger.debug("Executing SQL_SELECT_QDIA_BATCH_CONTRACT_DATA Query: ");
	        }  catch (DAOException daoException) {
	            throw new OrderDaoException(daoException, className, "getQdiaBatchContractData()", "Unable to get QDIA Batch Contract data");
	        }
	        logger.debug("exit <- getQdiaBatchContractData()");
	        return qdiaBatchContractData;
	    }
	 /**
	  * Returns batches of one type and status keyed by batch id, each carrying its QDIA contracts.
	  */
	 public Map<Integer, OrderBatchData> getOrdersBatchByTypeAndStatus(String batchType, String batchStatus) throws OrderDaoException  {
	        logger.debug("entry -> getOrdersBatchByTypeAndStatus");
	        logger.debug("batchType -> " + batchType);
	        logger.debug("batchStatus -> " + batchStatus);
	        Connection conn = null;
	        ResultSet rs = null;
	        PreparedStatement stmt = null;
	        OrderBatchData orderBatchData = null;
	        QDIABatchContractData qdiaBatchContractData = null;
	        Map<Integer, OrderBatchData> orderBatchDataDataMap = new HashMap<Integer, OrderBatchData>();
	        
	        try {
	            conn = getDefaultConnection(className, "jdbc/customerService");
	            logger.debug("Executing SQL_GET_BATCH_ORDERS_BY_TYPE_AND_STATUS Query: SELECT OB.BATCH_ID, OB.BATCH_RUNDATE, OB.BATCH_TYPE_CODE, OB.BATCH_STATUS_CODE, OB.CREATED_USER_ID, OB.CREATED_USER_ID_TYPE, OB.CREATED_TS, QOB.CONTRACT_ID, QOB.TRANSFER_EXPECTED_DATE, QOB.BLACK_OUT_START_DATE, QOB.BLACK_OUT_END_DATE, QOB.CONTRIBUTION_EXPECTED_DATE, QOB.PROCESS_STATUS_CODE, QOB.LAST_UPDATED_TS FROM EZK100.ORDER_BATCH OB LEFT OUTER JOIN EZK100.QDIA_BATCH_CONTRACT QOB ON QOB.BATCH_ID = OB.BATCH_ID WHERE OB.BATCH_TYPE_CODE = ? AND OB.BATCH_STATUS_CODE = ? ORDER BY OB.BATCH_ID\tFOR READ ONLY ");
	            stmt = conn.prepareStatement("SELECT OB.BATCH_ID, OB.BATCH_RUNDATE, OB.BATCH_TYPE_CODE, OB.BATCH_STATUS_CODE, OB.CREATED_USER_ID, OB.CREATED_USER_ID_TYPE, OB.CREATED_TS, QOB.CONTRACT_ID, QOB.TRANSFER_EXPECTED_DATE, QOB.BLACK_OUT_START_DATE, QOB.BLACK_OUT_END_DATE, QOB.CONTRIBUTION_EXPECTED_DATE, QOB.PROCESS_STATUS_CODE, QOB.LAST_UPDATED_TS FROM EZK100.ORDER_BATCH OB LEFT OUTER JOIN EZK100.QDIA_BATCH_CONTRACT QOB ON QOB.BATCH_ID = OB.BATCH_ID WHERE OB.BATCH_TYPE_CODE = ? AND OB.BATCH_STATUS_CODE = ? ORDER BY OB.BATCH_ID\tFOR READ ONLY ");
	            stmt.setString(1, batchType);
	            stmt.setString(2, batchStatus);	
	            rs = stmt.executeQuery();
	            
	            while (rs.next()) {
	                int batchId = rs.getInt("BATCH_ID");
	                // The first row of a batch creates its OrderBatchData; later rows reuse it, so
	                // the header fields come from that first row.
	                if (orderBatchDataDataMap.containsKey(batchId)) {
	                    orderBatchData = orderBatchDataDataMap.get(batchId);
	                } else {
	                    orderBatchData = new OrderBatchData();
	                    orderBatchData.setBatchId(batchId);
	                    orderBatchData.setBatchRunDate(rs.getDate("BATCH_RUNDATE"));
	                    orderBatchData.setBatchTypeCode(rs.getString("BATCH_TYPE_CODE"));
	                    orderBatchData.setBatchStatusCode(rs.getString("BATCH_STATUS_CODE"));
	                    orderBatchData.setCreatedUserId(rs.getString("CREATED_USER_ID"));
	                    orderBatchData.setCreatedUserIdType(rs.getString("CREATED_USER_ID_TYPE"));
	                    orderBatchData.setCreatedTs(rs.getTimestamp("CREATED_TS"));
	                }
	                
	                // A contract entry is added for every row. A batch with no QDIA contracts
	                // still gets one, with contract id 0 from the null column and null dates.
	                // Batch 5 with contracts 100 and 200 plus batch 6 with none give two entries
	                // under 5 and one entry with contract 0 under 6.
	                qdiaBatchContractData = new QDIABatchContractData();
	                qdiaBatchContractData.setBatchId(batchId);
	                qdiaBatchContractData.setContractId(rs.getInt("CONTRACT_ID"));
	                qdiaBatchContractData.setTransferDate(rs.getDate("TRANSFER_EXPECTED_DATE"));
	                qdiaBatchContractData.setBlackoutEndDate(rs.getDate("BLACK_OUT_END_DATE"));
	                qdiaBatchContractData.setBlackoutStartDate(rs.getDate("BLACK_OUT_START_DATE"));
	                qdiaBatchContractData.setExpectedRecurringDate(rs.getDate("CONTRIBUTION_EXPECTED_DATE"));
	                qdiaBatchContractData.setProcessStatusCode(rs.getString("PROCESS_STATUS_CODE"));
	                qdiaBatchContractData.setLastUpdatedTs(rs.getTimestamp("LAST_UPDATED_TS"));
	                orderBatchData.addQdiaBatchContractData(qdiaBatchContractData);
	                // A HashMap does not keep the ORDER BY of the query, so callers cannot rely on
	                // batch order.
	                orderBatchDataDataMap.put(batchId, orderBatchData);
	            }
	            rs.close();
	        } catch (SQLException sqlException) {
	            throw new OrderDaoException(sqlException, className, "getOrdersBatchByTypeAndStatus() ", " batchType: "
	                    + batchType + " batchStatus: " + batchStatus);
	        }  catch(SystemException systemException)
	        {
	        	throw new OrderDaoException(systemException, className, "getOrdersBatchByTypeAndStatus() ", "Problem occurred in method getOrdersBatchByTypeAndStatus() "+ "and batchType "+ batchType 
	        			+ " and batchStatus " + batchStatus);
	        }
	        finally {
	            close(stmt, conn);
	        }

	        logger.debug("exit <- getOrdersBatchByTypeAndStatus()");
	        return orderBatchDataDataMap;
	    }
	 
	 /**
	  * Writes one QDIA_SHIPMENT_CONTRACT row per contract entry of the shipment.
	  */
	 public void insertQdiaShipmentContractData(QDIABatchAndShipmentData qdiaBatchAndShipmentData) throws OrderDaoException {
	        logger.debug("entry -> insertQdiaShipmentContractData");
	        Connection conn = null;
	        PreparedStatement stmt = null;
	        List<QDIAShipmentContractData> qdiaBatchAndShipmentDataList = qdiaBatchAndShipmentData.getQdiaShipmentContractData();
	        StringBuffer query = new StringBuffer("INSERT INTO EZK100.QDIA_SHIPMENT_CONTRACT ( BATCH_ID,SHIPMENT_ID,CONTRACT_ID,EMPLOYEE_COUNT,CONTRACT_SHIPMENT_STATUS_CODE,CREATED_TS,LAST_UPDATED_TS )  VALUES (?,?,?,?,?,CURRENT TIMESTAMP,CURRENT TIMESTAMP)");
	        try {

	            conn = getDefaultConnection(className, "jdbc/customerService");
	            logger.debug("Executing SQL_INSERT_QDIA_SHIPMENT_CONTRACT_DATA: " + query);
	            stmt = conn.prepareStatement("INSERT INTO EZK100.QDIA_SHIPMENT_CONTRACT ( BATCH_ID,SHIPMENT_ID,CONTRACT_ID,EMPLOYEE_COUNT,CONTRACT_SHIPMENT_STATUS_CODE,CREATED_TS,LAST_UPDATED_TS )  VALUES (?,?,?,?,?,CURRENT TIMESTAMP,CURRENT TIMESTAMP)");
	            for(QDIAShipmentContractData qdiaShipmentContractDataItem : qdiaBatchAndShipmentDataList){
	            // Batch id, shipment id and status come from the outer object and are the same on
	            // every row; only contract id and employee count change between rows.
	            stmt.setInt(1, qdiaBatchAndShipmentData.getBatchId());
	            stmt.setInt(2, qdiaBatchAndShipmentData.getShipmentId());
	            stmt.setInt(3, qdiaShipmentContractDataItem.getContractId());
	            stmt.setInt(4, qdiaShipmentContractDataItem.getEmployeeCount());
	            stmt.setString(5, qdiaBatchAndShipmentData.getShipmentStatusCode());
	            stmt.executeUpdate();
	            }
	        } catch (SQLException e) {
	            throw new OrderDaoException(e, className, "insert",
	                    "Problem occurred in sql query: INSERT INTO EZK100.QDIA_SHIPMENT_CONTRACT ( BATCH_ID,SHIPMENT_ID,CONTRACT_ID,EMPLOYEE_COUNT,CONTRACT_SHIPMENT_STATUS_CODE,CREATED_TS,LAST_UPDATED_TS )  VALUES (?,?,?,?,?,CURRENT TIMESTAMP,CURRENT TIMESTAMP)");
	        }  
	        catch(SystemException systemException)
	        {
	        	throw new OrderDaoException(systemException, className, "insertQdiaShipmentContractData()", "Problem occurred in function insertQdiaShipmentContractData()");
	        }
	        finally {
	            close(stmt, conn);
	        }
	        logger.debug("exit <- insertQdiaShipmentContractData");
	    }
	 
	 /**
	  * Number of contract rows of a QDIA shipment in the given status; 0 when there are none.
	  */
	 public Integer getCountForQdiaShipmentsForBatchId(Integer batchId, Integer shipmentId, String status) throws OrderDaoException  {
	        logger.debug("entry -> getCountForQdiaShipmentsForBatchId");
	        logger.debug("batchId -> " + batchId + " shipmentId -> " + shipmentId + " status -> " + status);
	        Integer countOfQdiaShipments = 0;
	        Connection conn = null;
	        ResultSet rs = null;
	        PreparedStatement stmt = null;
	        StringBuffer query = new StringBuffer("SELECT COUNT(*) AS QDIA_SHIPMENT_COUNT FROM EZK100.QDIA_SHIPMENT_CONTRACT QD WHERE QD.BATCH_ID = ? AND QD.SHIPMENT_ID = ? AND QD.CONTRACT_SHIPMENT_STATUS_CODE = ?  FOR READ ONLY");
	        try {
	            conn = getDefaultConnection(className, "jdbc/customerService");
	            logger.debug("Executing SQL_SELECT_QDIA_SHIPMENTS_FOR_BATCH_ID Query: " + query);
	            stmt = conn.prepareStatement("SELECT COUNT(*) AS QDIA_SHIPMENT_COUNT FROM EZK100.QDIA_SHIPMENT_CONTRACT QD WHERE QD.BATCH_ID = ? AND QD.SHIPMENT_ID = ? AND QD.CONTRACT_SHIPMENT_STATUS_CODE = ?  FOR READ ONLY");
	            
	            stmt.setInt(1, batchId);
	            stmt.setInt(2, shipmentId);
	            stmt.setString(3, status);	
	            rs = stmt.executeQuery();
	            if(rs.next()) {
	            	countOfQdiaShipments =  rs.getInt("QDIA_SHIPMENT_COUNT");	
	            }
	            rs.close();
	        } catch (SQLException sqlException) {
	            throw new OrderDaoException(sqlException, className, "getCountForQdiaShipmentsForBatchId() ", " statusId: "+ status);
	        }  catch(SystemException systemException)
	        {
	        	throw new OrderDaoException(systemException, className, "getCountForQdiaShipmentsForBatchId() ", "Problem occurred in method " +
	        			"getCountForQdiaShipmentsForBatchId()"+ "batchId -> " + batchId + " shipmentId -> " + shipmentId + " status -> " + status);
	        }
	        finally {
	            close(stmt, conn);
	        }
	        logger.debug("exit <- getCountForQdiaShipmentsForBatchId()");
	        return countOfQdiaShipments;
	    }
	 
	 /**
	  * Sets one status on every contract row of the QDIA shipment.
	  */
	 public void updateQdiaShipmentStatus(Integer batchId, Integer shipmentId,String shipmentFtpCompletedStatus) throws OrderDaoException {
	        logger.debug("entry -> updateQdiaShipmentStatus");
	        Connection conn = null;
	        PreparedStatement stmt = null;
	        StringBuffer query = new StringBuffer("UPDATE EZK100.QDIA_SHIPMENT_CONTRACT QD SET QD.CONTRACT_SHIPMENT_STATUS_CODE = ?, QD.LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE QD.BATCH_ID = ? AND QD.SHIPMENT_ID = ? ");
	        try {
	            conn = getDefaultConnection(className, "jdbc/customerService");
	            logger.debug("Executing SQL_UPDATE_QDIA_SHIPMENT_STATUS: " + query);
	            stmt = conn.prepareStatement("UPDATE EZK100.QDIA_SHIPMENT_CONTRACT QD SET QD.CONTRACT_SHIPMENT_STATUS_CODE = ?, QD.LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE QD.BATCH_ID = ? AND QD.SHIPMENT_ID = ? ");
	            stmt.setString(1, shipmentFtpCompletedStatus);
	            stmt.setInt(2, batchId);
	            stmt.setInt(3, shipmentId);
	            stmt.executeUpdate();
	        } catch (SQLException e) {
	            throw new OrderDaoException(e, className, "updateQdiaShipmentStatus",
	                    "Problem occurred in prepared call: UPDATE EZK100.QDIA_SHIPMENT_CONTRACT QD SET QD.CONTRACT_SHIPMENT_STATUS_CODE = ?, QD.LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE QD.BATCH_ID = ? AND QD.SHIPMENT_ID = ? ");
	        } 
	        catch(SystemException systemException)
	        {
	        	throw new OrderDaoException(systemException, className, "updateQdiaShipmentStatus()", "Problem occurred in function updateQdiaShipmentStatus()");
	        }
	        finally {
	            close(stmt, conn);
	        }
	        logger.debug("exit <- updateQdiaShipmentStatus");
	    }

	 /**
	  * Moves the contracts of a batch from the status in the third argument to the status in the
	  * second; rows in any other status are not touched.
	  */
	 public void updateQdiaBatchContractStatus(Integer batchId, String qdiaPsStatus,String qdiaBatchContractFTPStatus)
	 throws OrderDaoException {
		    logger.debug("entry -> updateQdiaBatchContractStatus");
		 	Connection conn = null;
		    PreparedStatement stmt = null;
		    StringBuffer query = new StringBuffer("UPDATE EZK100.QDIA_BATCH_CONTRACT QD SET QD.PROCESS_STATUS_CODE = ?, QD.LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE QD.BATCH_ID = ? AND QD.PROCESS_STATUS_CODE = ? ");
		    try {
		        conn = getDefaultConnection(className, "jdbc/customerService");
		        logger.debug("Executing SQL_UPDATE_QDIA_BATCH_CONTRACT_STATUS: " + query);
		        stmt = conn.prepareStatement("UPDATE EZK100.QDIA_BATCH_CONTRACT QD SET QD.PROCESS_STATUS_CODE = ?, QD.LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE QD.BATCH_ID = ? AND QD.PROCESS_STATUS_CODE = ? ");
		        stmt.setString(1, qdiaPsStatus);
		        stmt.setInt(2, batchId);
		        stmt.setString(3, qdiaBatchContractFTPStatus);
		        stmt.executeUpdate(); 
		    } catch (SQLException e) {
		        throw new OrderDaoException(e, className, "updateQdiaBatchContractStatus",
		                "Problem occurred in sql query : UPDATE EZK100.QDIA_BATCH_CONTRACT QD SET QD.PROCESS_STATUS_CODE = ?, QD.LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE QD.BATCH_ID = ? AND QD.PROCESS_STATUS_CODE = ? ");
		    }  
		    catch(SystemException systemException)
		    {
		    	throw new OrderDaoException(systemException, className, "updateQdiaBatchContractStatus()", "Problem occurred in function updateQdiaBatchContractStatus()");
		    }
		    finally {
		        close(stmt, conn);
		    }
		    logger.debug("exit <- updateQdiaBatchContractStatus");
		}

    /**
     * Reads QDIA batch contracts whose status is in a comma-separated list, adding reject codes
     * for FCD rows.
     */
    public List<QDIABatchContractData> getQdiaBatchContractDataByStatus(String ftpSatausParams)
            throws OrderDaoException {
        logger.debug("entry -> getQdiaBatchContractDataByStatus");
        List<QDIABatchContractData> qdiaBatchContractDataList = new ArrayList<QDIABatchContractData>();

        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        QDIABatchContractData qdiaBatchContractData = null;
        StringBuffer qdiaBatchContractDataByStatusQuery = new StringBuffer();

        qdiaBatchContractDataByStatusQuery.append(
                "SELECT QBC.BATCH_ID, QBC.CONTRACT_ID," +
                        "QBC.TRANSFER_EXPECTED_DATE," +
                        "QBC.BLACK_OUT_START_DATE," +
                        "QBC.BLACK_OUT_END_DATE," +
                        "QBC.CONTRIBUTION_EXPECTED_DATE," +
                        "QBC.PROCESS_STATUS_CODE," +
                        "QBC.LAST_UPDATED_TS, " +
                        "CS.PROPOSAL_NO " +
                        "FROM EZK100.QDIA_BATCH_CONTRACT QBC, " +
                        "EZK100.CONTRACT_CS CS " +
                        "WHERE  QBC.CONTRACT_ID = CS.CONTRACT_ID ");

        qdiaBatchContractDataByStatusQuery.append("AND  QBC.PROCESS_STATUS_CODE IN (");
        // The list is turned into quoted literals in the SQL text. For "FCD,SNT" the helper gives
        // "'FCD', 'SNT' ", so the filter reads IN ('FCD', 'SNT' ).
        qdiaBatchContractDataByStatusQuery.append(getPrefixSingleQuoteValues(ftpSatausParams));
        qdiaBatchContractDataByStatusQuery.append(") ");
        qdiaBatchContractDataByStatusQuery.append(" FOR READ ONLY");
        logger.debug("getQdiaBatchContractDataByStatus -> query : "
                + qdiaBatchContractDataByStatusQuery.toString());

        try {
            conn = getDefaultConnection(className, "jdbc/customerService");

            stmt = conn.prepareStatement(qdiaBatchContractDataByStatusQuery.toString());

            rs = stmt.executeQuery();
            ArrayList reasonCodeList;
            while (rs.next()) {
                String processStatusCode = rs.getString("PROCESS_STATUS_CODE");
                int batchId = rs.getInt("BATCH_ID");
                int contractId = rs.getInt("CONTRACT_ID");
                reasonCodeList = null;
                // Only FCD rows, in any letter case, get reason codes; each such row runs another
                // query on a second connection while this one is still open. Other rows keep a
                // null list.
                if (processStatusCode.equalsIgnoreCase("FCD")) {
                    reasonCodeList = new ArrayList();
                    reasonCodeList = getQdiaBatchContractRejected(batchId, contractId);
                }
                // Constructor arguments come in the order batch id, blackout end, blackout start,
                // contract, contribution date, last updated, status, transfer date, proposal
                // number, reasons; that order follows the constructor, not the column list.
                qdiaBatchContractData = new QDIABatchContractData(rs.getInt("BATCH_ID"),
                        rs.getDate("BLACK_OUT_END_DATE"), rs.getDate("BLACK_OUT_START_DATE"),
                        rs.getInt("CONTRACT_ID"), rs.getDate("CONTRIBUTION_EXPECTED_DATE"),
                        rs.getDate("LAST_UPDATED_TS"), rs.getString("PROCESS_STATUS_CODE"),
                        rs.getDate("TRANSFER_EXPECTED_DATE"), rs.getBigDecimal("PROPOSAL_NO"),
                        reasonCodeList);
                qdiaBatchContractDataList.add(qdiaBatchContractData);
            }

            rs.close();
        } catch (SQLException e) {
            throw new OrderDaoException(e, className, "getQdiaBatchContractDataByStatus()",
                    "Problem occurred in sql query : " + qdiaBatchContractDataByStatusQuery);
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className,
                    "getQdiaBatchContractDataByStatus()", "Unable to get QDIA Batch Contract data ");
        } finally {
            close(stmt, conn);
        }

        logger.debug("exit <- getQdiaBatchContractDataByStatus()");
        return qdiaBatchContractDataList;

    }

    /**
     * Returns the reject codes stored for one batch and contract; an empty list when there are
     * none.
     */
    public ArrayList getQdiaBatchContractRejected(int batchId, int contractId)
            throws OrderDaoException {
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        ArrayList reasonCodeList = new ArrayList();
        StringBuffer qdiaBatchContractRejectQuery = null;

        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            qdiaBatchContractRejectQuery = new StringBuffer(
                    "SELECT QDIA_BATCH_ID, CONTRACT_ID,QDIA_REJECT_CODE "
                            + "FROM EZK100.QDIA_BATCH_CONTRACT_REJECT " + "WHERE  QDIA_BATCH_ID = ? "
                            + "AND CONTRACT_ID = ? ");

            stmt = conn.prepareStatement(qdiaBatchContractRejectQuery.toString());
            stmt.setInt(1, batchId);
            stmt.setInt(2, contractId);
            rs = stmt.executeQuery();
            logger.debug("qdiaBatchContractRejectQuery -> query : "
                    + qdiaBatchContractRejectQuery.toString());
            while (rs.next()) {
                reasonCodeList.add(rs.getString("QDIA_REJECT_CODE"));
            }

            rs.close();
        } catch (SQLException e) {
            throw new OrderDaoException(e, className, "getQdiaBatchContractRejected()",
                    "Problem occurred in sql query : " + qdiaBatchContractRejectQuery);
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className,
                    "getQdiaBatchContractRejected()", "Unable to get QDIA Batch Contract Rejected data ");
        } finally {
            close(stmt, conn);
        }
        logger.debug("exit <- getQdiaBatchContractRejected()");
        return reasonCodeList;
    }


    /**
     * Sets the status of one batch contract from the value object's status, keyed by its batch and
     * contract ids.
     */
    public void updateQdiaBatchContractPsStatus(QDIABatchContractData qdiaBatchContractData)
            throws OrderDaoException {
        logger.debug("entry -> updateQdiaBatchContractPsStatus");
        Connection conn = null;
        PreparedStatement stmt = null;
        StringBuffer query = new StringBuffer("UPDATE EZK100.QDIA_BATCH_CONTRACT QD " +
                "SET QD.PROCESS_STATUS_CODE = ?, QD.LAST_UPDATED_TS = CURRENT TIMESTAMP " +
                "WHERE QD.BATCH_ID = ? " +
                "AND QD.CONTRACT_ID = ? ");

        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            logger.debug("Executing SQL_UPDATE_QDIA_BATCH_CONTRACT_PS_STATUS: " + query);

            stmt = conn.prepareStatement("UPDATE EZK100.QDIA_BATCH_CONTRACT QD " +
                    "SET QD.PROCESS_STATUS_CODE = ?, QD.LAST_UPDATED_TS = CURRENT TIMESTAMP " +
                    "WHERE QD.BATCH_ID = ? " +
                    "AND QD.CONTRACT_ID = ? ");

            stmt.setString(1, qdiaBatchContractData.getProcessStatusCode());
            stmt.setInt(2, qdiaBatchContractData.getBatchId());
            stmt.setInt(3, qdiaBatchContractData.getContractId());
            stmt.executeUpdate();
        } catch (SQLException e) {
            throw new OrderDaoException(e, className, "updateQdiaBatchContractPsStatus",
                    "Problem occurred in sql query : " + "UPDATE EZK100.QDIA_BATCH_CONTRACT QD " +
                            "SET QD.PROCESS_STATUS_CODE = ?, QD.LAST_UPDATED_TS = CURRENT TIMESTAMP " +
                            "WHERE QD.BATCH_ID = ? " +
                            "AND QD.CONTRACT_ID = ? ");
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className,
                    "updateQdiaBatchContractPsStatus()",
                    "Problem occurred in function updateQdiaBatchContractPsStatus()");
        } finally {
            close(stmt, conn);
        }
        logger.debug("exit <- updateQdiaBatchContractPsStatus");
    }

    /**
     * Finds the QDIA batch contracts whose mailing is overdue by more than the given number of hours.
     *
     * @param qdiaStatus
     * @param qdiaShipmentStatus
     * @param qdiaOrderConfirmedStatus
     * @param overdueHours
     * @return
     * @throws OrderDaoException
     */
    public List<QDIAOverdueMailingData> getOverdueMailingDataByStatusAndHours(String qdiaStatus, String qdiaShipmentStatus, String qdiaOrderConfirmedStatus, int overdueHours) throws OrderDaoException {
        // Uses the SQL_OVERDUE_MAILING_DATA_BY_STATUS_AND_HOURS constant directly, so here the
        // statement text lives in one place.
        logger.debug("entry -> getOverdueMailingDataByStatusAndHours");
        List<QDIAOverdueMailingData> qdiaOverdueMailingData = new ArrayList<>();

        try {
            SelectBeanListQueryHandler handler =
                    new SelectBeanListQueryHandler("jdbc/customerService", SQL_OVERDUE_MAILING_DATA_BY_STATUS_AND_HOURS,
                            QDIAOverdueMailingData.class, qdiaOverdueMailingProperties);

            // Bind order: batch contract status, then the two shipment status codes, then the hour
            // count for the CURRENT TIMESTAMP - ? HOUR test.
            qdiaOverdueMailingData = (List) handler.select(new Object[]{qdiaStatus,
                    qdiaShipmentStatus, qdiaOrderConfirmedStatus, overdueHours});
            logger.debug("Executing SQL_OVERDUE_MAILING_DATA_BY_STATUS_AND_HOURS Query: ");
        } catch (DAOException daoException) {
            throw new OrderDaoException(daoException, className, "getOverdueMailingDataByStatusAndHours()",
                    "Unable to get QDIA Batch Overdue Mailing Contract data ");
        }

        logger.debug("exit <- getOverdueMailingDataByStatusAndHours()");
        return qdiaOverdueMailingData;
    }

    /**
     * Gathers everything needed for one contract's QDIA notification from one procedure call and
     * always returns a list with exactly one QDIANotificationXmlData, whose parts are null or
     * empty when the contract is rejected.
     */
    public static List<QDIANotificationXmlData> getQDIANotificationXmlData(int contractId) throws OrderDaoException {
        logger.debug("entry -> getQDIANotificationXmlData");
        List<QDIANotificationXmlData> qdiaNotificationXmlData = new ArrayList<>();

        Connection connection = null;
        CallableStatement statement = null;
        ResultSet resultSet = null;
        QDIAContractData qdiaContractData = null;
        QDIAEmployeeData[] qdiaEmployeeData = null;
        QDIAContractDIOFundData[] qdiaContractDIOFundData = null;
        ArrayList<QDIAEmployeeData> qdiaEmployeeDataList = new ArrayList<>();
        ArrayList<QDIAContractDIOFundData> qdiaContractDIOFundDataList = new ArrayList<>();
        QDIAEmployeeData qdiaEmployeeDataItem = null;
        QDIAContractDIOFundData qdiaContractDIOFundDataItem = null;
        boolean rejectContractNoContractData = false;
        boolean rejectContractNoEmployeeData = false;
        String missingContractDataColumns = null;

        try {
            connection = getDefaultConnection(className, "jdbc/customerService");

            statement = connection.prepareCall("call EZK100.GET_QDIA_CONTRACT_AND_EMPLOYEE_DATA (?)");

            statement.setInt(1, contractId);

            // The procedure returns its result sets in a fixed order: contract row, DIO funds,
            // employees. Each getMoreResults call below moves on to the next one, so the reading
            // order here must match the procedure.
            statement.execute();
            resultSet = statement.getResultSet();

            // No contract row at all leaves qdiaContractData null, which later rejects the
            // contract with a null missing-columns text.
            if (null != resultSet && resultSet.next()) {
                qdiaContractData = new QDIAContractData();
                qdiaContractData.setSysetmDate(resultSet.getDate("SYSETM_DATE"));
                qdiaContractData.setContractId(resultSet.getInt("CONTRACT_ID"));
                qdiaContractData.setTeldelorCompanyID(resultSet.getString("TELDELOR_COMPANY_ID"));
                qdiaContractData.setContractName(resultSet.getString("CONTRACT_NAME"));
                qdiaContractData.setClientName(resultSet.getString("CLIENT_NAME"));
                qdiaContractData.setPlanName(resultSet.getString("PLAN_NAME"));
                qdiaContractData.setAddrLine1(resultSet.getString("ADDR_LINE_1"));
                qdiaContractData.setAddrLine2(resultSet.getString("ADDR_LINE_2"));
                qdiaContractData.setCityName(resultSet.getString("CITY_NAME"));
                qdiaContractData.setStateCode(resultSet.getString("STATE_CODE"));
                qdiaContractData.setZipCode(resultSet.getString("ZIP_CODE"));
                qdiaContractData.setCountryName(resultSet.getString("COUNTRY_NAME"));
                qdiaContractData.setMainGroupFieldOfficeNo(resultSet.getString("MAIN_GROUP_FIELD_OFFICE_NO"));
                qdiaContractData.setGroupFieldOfficeNo(resultSet.getString("GROUP_FIELD_OFFICE_NO"));
                qdiaContractData.setPrimaryContactFirstName(resultSet.getString("PRIMARY_CONTACT_FIRST_NAME"));
                qdiaContractData.setPrimaryContactLastName(resultSet.getString("PRIMARY_CONTACT_LAST_NAME"));
                qdiaContractData.setPrimaryContactPhoneNo(resultSet.getString("PRIMARY_CONTACT_PHONE_NO"));
                qdiaContractData.setAeServiceInd(resultSet.getString("AE_SERVICE_IND"));
                qdiaContractData.setDeferType(resultSet.getString("DEFER_TYPE"));
                qdiaContractData.setDefDeferPct(resultSet.getString("DEF_DEFER_PCT"));
                qdiaContractData.setAePlanEntryDate(resultSet.getDate("AE_PLAN_ENTRY_DATE"));
                qdiaContractData.setAeFreqPlanEntry(resultSet.getString("AE_FREQ_PLAN_ENTRY"));
                qdiaContractData.setAeOptOutDeadline(resultSet.getBigDecimal("AE_OPT_OUT_DEADLINE"));
                qdiaContractData.setPlanDeferLimitPct(resultSet.getBigDecimal("PLAN_DEFER_LIMIT_PCT"));
                qdiaContractData.setPlanDeferLimitAmt(resultSet.getBigDecimal("PLAN_DEFER_LIMIT_AMT"));
                qdiaContractData.setIndividSecur(resultSet.getString("INDIVID_SECUR"));
                qdiaContractData.setDioRestrictions(resultSet.getString("DIO_RESTRICTIONS"));
                qdiaContractData.setQdiaImposeRestrictionInd(resultSet.getString("QDIA_IMPOSE_RESTRICTION_IND"));

                // A comma-terminated list of required contract columns that are absent or invalid,
                // or an empty string when all are present.
                missingContractDataColumns = getMissingDataListForContract(qdiaContractData);

                statement.getMoreResults();
                resultSet = statement.getResultSet();
                if (null != resultSet) {
                    while (resultSet.next()) {
                        qdiaContractDIOFundDataItem = new QDIAContractDIOFundData();

                        qdiaContractDIOFundDataItem.setContractnumber(resultSet.getInt("CONTRACTNUMBER"));
                        qdiaContractDIOFundDataItem.setRatetype(resultSet.getString("RATETYPE"));
                        qdiaContractDIOFundDataItem.setFundname(resultSet.getString("FUNDNAME"));
                        qdiaContractDIOFundDataItem.setFundInvestmentid(resultSet.getString("FUND_INVESTMENTID"));
                        qdiaContractDIOFundDataItem.setRetirementDateMin(resultSet.getDate("RETIREMENT_DATE_MIN"));
                        qdiaContractDIOFundDataItem.setRetirementDateMax(resultSet.getDate("RETIREMENT_DATE_MAX"));
                        qdiaContractDIOFundDataItem.setLifecycleFundInd(resultSet.getString("LIFECYCLE_FUND_IND"));
                        qdiaContractDIOFundDataItem.setFundFamilyCd(resultSet.getString("FUND_FAMILY_CD"));

                        qdiaContractDIOFundDataList.add(qdiaContractDIOFundDataItem);
                    }
                }

                if (qdiaContractDIOFundDataList != null && !qdiaContractDIOFundDataList.isEmpty()) {
                    // With no fund rows the array stays null, which validateDIOFund reports as
                    // DIO_FUND.
                    qdiaContractDIOFundData = qdiaContractDIOFundDataList.toArray(new QDIAContractDIOFundData[0]);
                }


                ArrayList<String> dioFundValidationList = validateDIOFund(qdiaContractDIOFundData);

                if (dioFundValidationList.size() > 0) {
                    for (String dioFund : dioFundValidationList) {
                        // Here missingContractDataColumns is always a string, never null, because
                        // a contract row was read. A blank CLIENT_NAME plus two non-lifecycle
                        // funds gives "CLIENT_NAME,MORE_THAN_ONE_DIO_FUND,".
                        missingContractDataColumns = missingContractDataColumns + dioFund + ",";
                    }

                }

                /* reject the contract when any required contract or DIO fund data is missing */
                if (StringUtils.isNotBlank(missingContractDataColumns)) {
                    // Dropping the contract data is how rejection is signalled; the missing-column
                    // text is kept for the result.
                    qdiaContractData = null;
                }

            }

            // Covers both no contract row and a contract rejected for incomplete data.
            if (null == qdiaContractData) {
                rejectContractNoContractData = true;
            }

            if (!rejectContractNoContractData) {
                // Employees are only read for an accepted contract; otherwise the third result set
                // is not read.
                statement.getMoreResults();
                resultSet = statement.getResultSet();

                if (null != resultSet) {
                    while (resultSet.next()) {
                        qdiaEmployeeDataItem = new QDIAEmployeeData();
                        qdiaEmployeeDataItem.setProfileId(resultSet.getBigDecimal("PROFILE_ID"));
                        qdiaEmployeeDataItem.setFirstName(resultSet.getString("FIRST_NAME"));
                        qdiaEmployeeDataItem.setMiddleInitial(resultSet.getString("MIDDLE_INITIAL"));
                        qdiaEmployeeDataItem.setLastName(resultSet.getString("LAST_NAME"));
                        qdiaEmployeeDataItem.setEeBirthDate(resultSet.getDate("EE_BIRTH_DATE"));
                        qdiaEmployeeDataItem.setPreferredLanguageCode(resultSet.getString("PREFERRED_LANGUAGE_CODE"));
                        qdiaEmployeeDataItem.setEeAddrLine1(resultSet.getString("EE_ADDR_LINE_1"));
                        qdiaEmployeeDataItem.setEeAddrLine2(resultSet.getString("EE_ADDR_LINE_2"));
                        qdiaEmployeeDataItem.setEeCityName(resultSet.getString("EE_CITY_NAME"));
                        qdiaEmployeeDataItem.setEeStateCode(resultSet.getString("EE_STATE_CODE"));
                        qdiaEmployeeDataItem.setEeZipCode(resultSet.getString("EE_ZIP_CODE"));
                        qdiaEmployeeDataItem.setEeCountryName(resultSet.getString("EE_COUNTRY_NAME"));

                        qdiaEmployeeDataList.add(qdiaEmployeeDataItem);
                    }
                }

                if (qdiaEmployeeDataList != null && !qdiaEmployeeDataList.isEmpty()) {
                    qdiaEmployeeData = qdiaEmployeeDataList.toArray(new QDIAEmployeeData[0]);

                } else {
                    // A contract with no employees is rejected as well.
                    rejectContractNoEmployeeData = true;
                }
            }

            // Closes the last result set that was read.
            if (null != resultSet) {
                resultSet.close();
            }

            if (rejectContractNoContractData) {
                // A contract rejection returns no data at all, only the missing-column text.
                qdiaEmployeeData = null;
                qdiaContractData = null;
                qdiaContractDIOFundData = null;
            }

            if (rejectContractNoEmployeeData) {
                qdiaEmployeeData = null;
                // An employee rejection returns an empty QDIAContractData rather than null, so its
                // result differs from a contract rejection, where the contract part is null.
                qdiaContractData = new QDIAContractData();
                qdiaContractDIOFundData = null;
            }


            // Missing columns are passed even when the data parts are null, so the reason for a
            // rejection survives in the result.
            qdiaNotificationXmlData.add(new QDIANotificationXmlData(qdiaContractDIOFundData, qdiaContractData, qdiaEmployeeData, missingContractDataColumns));
            logger.debug("Executing SQL_QDIA_NOTIFICATION_XML_DATA Query: ");

        } catch (SystemException e) {
            throw new OrderDaoException(e, className, "getQDIANotificationXmlData()",
                    "Unable to get QDIA Notification Xml data");
        } catch (SQLException e) {
            throw new OrderDaoException(e, className, "getQDIANotificationXmlData()",
                    "Unable to get QDIA Notification Xml data");
        } finally {
            close(statement, connection);
        }

        logger.debug("exit <- getQDIANotificationXmlData()");
        return qdiaNotificationXmlData;
    }
	
	 /**
     * This method will insert row in QDIA BATCH CONTRACT REJECT table.
     * @param   Integer, BatchID
     * @param   Integer, contract ID
     * @param   ArrayList<String>, reasonCodeList
     * @exception   OrderDaoException
     */
    public static void insertQdiaBatchContractRejectedData(int contractId, int batchId, ArrayList<String> reasonCodeList) throws OrderDaoException
    {
        // Inserts one reject row per reason code; an empty list inserts nothing.
        if(logger.isDebugEnabled())
        {
            logger.debug("entry -> insertQdiaBatchContractRejectedData");
        }
        Connection conn =null;
        PreparedStatement stmt = null;
        try
        {
            conn = getDefaultConnection(className, "jdbc/customerService");
            Iterator<String> iterator = reasonCodeList.iterator();
            while(iterator.hasNext())
            {
                String reasonCode = iterator.next();
                stmt = conn.prepareStatement("INSERT INTO EZK100.QDIA_BATCH_CONTRACT_REJECT "+
                    "( QDIA_BATCH_ID,CONTRACT_ID,QDIA_REJECT_CODE ) "+
                    " values (?,?,?)");
                // The signature takes contractId before batchId, but the insert binds batch id
                // first, matching its column list.
                stmt.setInt(1, batchId);
                stmt.setInt(2, contractId);
                stmt.setString(3, reasonCode);
                stmt.executeUpdate();
            }
        }
        catch(SQLException sqlException)
        {
            throw new OrderDaoException(sqlException,className,"insertQdiaBatchContractRejectedData() ", " problem inserting Qdia Batch Contract Rejected Data ");
        }
        catch(SystemException systemException)
        {
            throw new OrderDaoException(systemException, className, "insertQdiaBatchContractData()", "Problem occurred in function insertQdiaBatchContractData()");
        }
        finally
        {
            close(stmt, conn);
        }
        if(logger.isDebugEnabled())
        {
            logger.debug("exit <- insertQdiaBatchContractRejectedData");
        }
    }

    

    /**
     * Checks the DIO fund set: none gives DIO_FUND, more than one gives MORE_THAN_ONE_DIO_FUND.
     * Lifecycle funds count once per fund family, non-lifecycle funds each count. Two lifecycle
     * funds of family A give 1 and pass; families A and B give 2 and fail; one lifecycle plus one
     * non-lifecycle fund fail; a single non-lifecycle fund passes.
     */
    private static ArrayList<String> validateDIOFund(
			QDIAContractDIOFundData[] qdiaContractDIOFundDatas) {
		ArrayList<String> dioFundValidationList = new ArrayList<String>();
		int lifeCycleFund = 0;
		int nonLifeCycleFund = 0;
		
		if(qdiaContractDIOFundDatas != null && qdiaContractDIOFundDatas.length > 0) {
			Collection<String> colList = new ArrayList<String>();
			for(QDIAContractDIOFundData qdiContractDIOFundData : qdiaContractDIOFundDatas) {
				if(StringUtils.equalsIgnoreCase("Y",qdiContractDIOFundData.getLifecycleFundInd())) {
					// suite life cycle
					boolean hasSuite = CollectionUtils.exists(colList, PredicateUtils.equalPredicate(qdiContractDIOFundData.getFundFamilyCd()));
					if(!hasSuite) {
						colList.add(qdiContractDIOFundData.getFundFamilyCd());
						lifeCycleFund++;
					}
				} else {
					// non life cycle
					nonLifeCycleFund++;
				}
			}
		} else {
			// With no funds both counters stay 0, so the test below adds nothing more.
			dioFundValidationList.add("DIO_FUND");
		}
		if((lifeCycleFund > 0 && nonLifeCycleFund > 0) 
				|| nonLifeCycleFund > 1 
				|| lifeCycleFund > 1 ) {
			dioFundValidationList.add("MORE_THAN_ONE_DIO_FUND");
		}
		return dioFundValidationList;
	}

    /**
     * Returns null for a null contract, otherwise the comma-terminated names of absent or invalid
     * columns, or an empty string when every check passes.
     */
    private static String getMissingDataListForContract(QDIAContractData qdiaContractData) {
        String missingColumns = null;
        if (qdiaContractData != null) {
            StringBuffer missingColumnsStrBuffer = new StringBuffer();
            validateBlank("TELDELOR_COMPANY_ID", qdiaContractData.getTeldelorCompanyID(), missingColumnsStrBuffer);
            validateBlank("CONTRACT_NAME", qdiaContractData.getContractName(), missingColumnsStrBuffer);
            validateBlank("CLIENT_NAME", qdiaContractData.getClientName(), missingColumnsStrBuffer);
            validateBlank("PLAN_NAME", qdiaContractData.getPlanName(), missingColumnsStrBuffer);
            // ADDR_LINE_2 and COUNTRY_NAME are not among the required columns.
            validateBlank("ADDR_LINE_1", qdiaContractData.getAddrLine1(), missingColumnsStrBuffer);
            validateBlank("CITY_NAME", qdiaContractData.getCityName(), missingColumnsStrBuffer);
            validateBlank("STATE_CODE", qdiaContractData.getStateCode(), missingColumnsStrBuffer);
            validateBlank("ZIP_CODE", qdiaContractData.getZipCode(), missingColumnsStrBuffer);
            validateBlank("MAIN_GROUP_FIELD_OFFICE_NO", qdiaContractData.getMainGroupFieldOfficeNo(), missingColumnsStrBuffer);
            validateBlank("GROUP_FIELD_OFFICE_NO", qdiaContractData.getGroupFieldOfficeNo(), missingColumnsStrBuffer);
            validateBlank("PRIMARY_CONTACT_FIRST_NAME", qdiaContractData.getPrimaryContactFirstName(), missingColumnsStrBuffer);
            validateBlank("PRIMARY_CONTACT_LAST_NAME", qdiaContractData.getPrimaryContactLastName(), missingColumnsStrBuffer);
            validateBlank("PRIMARY_CONTACT_PHONE_NO", qdiaContractData.getPrimaryContactPhoneNo(), missingColumnsStrBuffer);
            // The percent limit is needed only when DEFER_TYPE is exactly "%", the amount limit
            // only when it is "$"; other defer types need neither.
            if (StringUtils.equals(qdiaContractData.getDeferType(), "%")) {
                validateNull("PLAN_DEFER_LIMIT_PCT", qdiaContractData.getPlanDeferLimitPct(), missingColumnsStrBuffer);
            }
            if (StringUtils.equalsIgnoreCase(qdiaContractData.getDeferType(),"$")) {
                validateNull("PLAN_DEFER_LIMIT_AMT", qdiaContractData.getPlanDeferLimitAmt(), missingColumnsStrBuffer);
            }
            // These indicators must be Y or N, in either case, after trimming; null, blank or
            // other values are listed.
            validateDefaultValue("INDIVID_SECUR", qdiaContractData.getIndividSecur(), missingColumnsStrBuffer);
            validateDefaultValue("AE_SERVICE_IND", qdiaContractData.getAeServiceInd(), missingColumnsStrBuffer);
            // With AE_SERVICE_IND "y" and DEF_DEFER_PCT null this adds "DEF_DEFER_PCT,"; a "%"
            // defer type without a percent limit, with everything else valid, gives
            // "PLAN_DEFER_LIMIT_PCT,DEF_DEFER_PCT," in total.
            if (StringUtils.equalsIgnoreCase(StringUtils.trimToEmpty(qdiaContractData.getAeServiceInd()),"Y")) {
                validateNull("DEF_DEFER_PCT", qdiaContractData.getDefDeferPct(), missingColumnsStrBuffer);
            }
            validateDefaultValue("QDIA_IMPOSE_RESTRICTION_IND", qdiaContractData.getQdiaImposeRestrictionInd(), missingColumnsStrBuffer);
            missingColumns = missingColumnsStrBuffer.toString();
        }
        return missingColumns;
    }

	/**
	 * Each name carries its own trailing comma, so the list always ends with one, as in
	 * "CITY_NAME,ZIP_CODE,".
	 */
	private static void addToMissingColumns(String columnName, StringBuffer missingColumns) {
		missingColumns.append(columnName).append(",");
	}
	
	/**
	 * Tests only for null; an empty string passes.
	 */
	private static void validateNull(String columnName, Object value, StringBuffer missingColumns) {
		if(value == null) {
			addToMissingColumns(columnName, missingColumns);
		}
	}
	
	/**
	 * Null, empty and whitespace-only values all count as absent.
	 */
	private static void validateBlank(String columnName, String value, StringBuffer missingColumns) {
		if(StringUtils.isBlank(value)) {
			addToMissingColumns(columnName, missingColumns);
		}
	}
	
	private static void validateDefaultValue(String columnName, String value, StringBuffer missingColumns) {
		// trimToEmpty turns null into "", which then fails the Y/N test.
		String trimmedValue = StringUtils.trimToEmpty(value);  
		if(!StringUtils.equalsIgnoreCase("Y", trimmedValue) && !StringUtils.equalsIgnoreCase("N", trimmedValue)) {
			addToMissingColumns(columnName, missingColumns);
		}
	}
    
    /**
     * This method will get list of all contracts for the given batch id and which were rejected
     *
     * @param batchId
     *            Batch ID.
     * @param processedStatusCodes
     *            status codes, used only in error messages
     * @exception OrderDaoException
     */
    public static Map<String, List<Integer>> getRejectedContracts(Integer batchId,
            String processedStatusCodes) throws OrderDaoException {
        // Groups the batch's rejected contracts by reason: key "FCD" for contract-data rejections
        // and "FED" for employee rejections. A key is present only when it has at least one
        // contract; processedStatusCodes is used only in error messages.
        logger.debug("entry -> getRejectedContracts()");

        Connection conn =null;
        ResultSet rs = null;
		PreparedStatement stmt = null;
		Map<String, List<Integer>> rejectedContractsMap = new HashMap<String, List<Integer>>();
        try {
            conn = getDefaultConnection(className, "jdbc/customerService");

			stmt = conn.prepareStatement(" SELECT CONTRACT_ID, PROCESS_STATUS_CODE"
					+ " FROM EZK100.QDIA_BATCH_CONTRACT "
					+ " WHERE BATCH_ID=? AND PROCESS_STATUS_CODE IN (?,?) "
					+ " FOR READ ONLY");

			stmt.setInt(1, batchId);
			// The two codes are fixed here, whatever the caller passes.
			stmt.setString(2, "FCD");
			stmt.setString(3, "FED");

			rs = stmt.executeQuery();
			String status = null;
			List<Integer> rejectedContractData = new ArrayList<Integer>();
			List<Integer> rejectedEmployeeData = new ArrayList<Integer>();

            while (rs.next()) {
				status = rs.getString("PROCESS_STATUS_CODE");
				if(StringUtils.equalsIgnoreCase("FCD", status)) {
					rejectedContractData.add(rs.getInt("CONTRACT_ID"));
				} else if(StringUtils.equalsIgnoreCase("FED", status)) {
					rejectedEmployeeData.add(rs.getInt("CONTRACT_ID"));
				}
            }
            // A batch with contracts 10 (FCD), 11 (FED) and 12 (FCD) gives {"FCD": [10, 12],
            // "FED": [11]}.
            if(rejectedContractData != null && !rejectedContractData.isEmpty()) {
            	rejectedContractsMap.put("FCD", rejectedContractData);
            }
            if(rejectedEmployeeData != null && !rejectedEmployeeData.isEmpty()) {
            	rejectedContractsMap.put("FED", rejectedEmployeeData);
            }
            rs.close();
        } catch (SQLException sqlException) {
            throw new OrderDaoException(sqlException, className, "getRejectedContracts() ",
                    " BATCH ID: " + batchId + " PROCESSED_STATUS_CODES : "
                            + processedStatusCodes);

        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className, "getRejectedContracts() ",
                    "Problem occurred while executing the SQL_SELECT_REJECTED_CONTRACTS BATCH ID: "
                            + batchId + " PROCESSED_STATUS_CODES : " + processedStatusCodes);
        } finally {
			close(stmt, conn);
        }
        logger.debug("exit <- getRejectedContracts()");
		return rejectedContractsMap;
    }

   
    /**
     * Turns "A,B" into "'A', 'B' ": each token is wrapped in quotes and followed by ", ", then the
     * last comma is removed, leaving a trailing space. Tokens are not trimmed, so "A, B" gives
     * "'A', ' B' ".
     */
    private static String getPrefixSingleQuoteValues(String stValue) {
        StringTokenizer lineToken = new StringTokenizer(stValue, ",");
        StringBuffer strBufferValue = new StringBuffer();
        if (lineToken.hasMoreTokens()) {
            while (lineToken.hasMoreTokens()) {
                String line = lineToken.nextToken();
                strBufferValue.append("'" + line + "', ");
            }
            // Removes only the final comma; the earlier separators stay.
            strBufferValue.deleteCharAt(strBufferValue.lastIndexOf(","));
            return strBufferValue.toString();
        }

        // Reached only when there are no tokens, as with an empty string or one made only of
        // commas; the input is then returned unchanged.
        strBufferValue.append("'" + stValue + "' ");
        return stValue.toString();
    }

    /**
	 * This method will call a stored procedure to check if a contract number exists.
	 * 
	 * @param   contractNumber, int
	 * @return boolean
	 * @throws  DAOException
	 */
	public boolean checkContractNumberExists(int contractNumber)
			throws DAOException {
        // Asks CHECK_CONTRACT_EXISTS whether the contract exists; true only for a "Y" flag in
        // either case.
        boolean contractExists = false;
        
        try {
            StoredProcedureHandler handler = new StoredProcedureHandler(
                    "jdbc/customerService", "call EZK100.CHECK_CONTRACT_EXISTS(?, ?)",
                    new StoredProcedureHandler.OutputDefinition[] {
                            new StoredProcedureHandler.FieldOutputDefinition(2, String.class,
                                    Types.VARCHAR),});
            // The only input is the contract number; results[0] holds the single declared output,
            // parameter 2.
            Object[] results = handler.execute(new Object[] { contractNumber, });

            String flag = (String) results[0];
            // A null flag gives false, since equalsIgnoreCase(null) is false.
            contractExists = "Y".equalsIgnoreCase(flag);
        } catch (DAOException e) {
            // Unlike the other methods, the DAOException is logged and rethrown as it is, not
            // wrapped in OrderDaoException.
            generalLog.error(e);
            throw e;
        }

        return contractExists;
        
	}
	
	/**
     * This method will retrieve the upcoming PED Notification Sent date as "upcomingPEDNotifSentDate".
     * 
     * @param      contractId -> Integer
     * @param      contractPED -> Date
     * @return     upcomingPEDNotifSentDate -> Date
     * @exception  OrderDaoException
     */
	public static Date getUpcomingPEDNotificationSentDate(Integer contractId, Date contractPED)
			throws OrderDaoException {
		// Returns the upcoming PED notification sent date for the contract and PED, or null when
		// there is no row or the date is null; with several rows the last one read wins.
		Date upcomingPEDNotificationSentDate = null;
		logger.debug("entry -> getUpcomingPEDNotificationSentDate");
		Connection conn = null;
		PreparedStatement stmt = null;
        ResultSet rs = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			stmt = conn.prepareStatement("SELECT UPCOMING_PED_NOTIF_SENT_DATE AS upcomingPEDNotifSentDate, " +
					"EKIT_REQUESTED_NOTIF_SENT_DATE as ekitRequestedNotifSentDate FROM EZK100.DM_EKIT_CONTRACT_NOTIFICATION " +
					"WHERE CONTRACT_ID = ? AND PLAN_ENTRY_DATE = ?");
			stmt.setInt(1, contractId);
			stmt.setDate(2, contractPED);
			rs = stmt.executeQuery();
			while(rs.next()) {
				upcomingPEDNotificationSentDate = rs.getDate("upcomingPEDNotifSentDate");
			}
		} catch(SQLException e) {
			throw new OrderDaoException(e, className, "getUpcomingPEDNotificationSentDate()", "Problem occurred in prepared call: " +
					"SELECT UPCOMING_PED_NOTIF_SENT_DATE AS upcomingPEDNotifSentDate," +
					" EKIT_REQUESTED_NOTIF_SENT_DATE as ekitRequestedNotifSentDate" +
					" FROM EZK100.DM_EKIT_CONTRACT_NOTIFICATION WHERE CONTRACT_ID = ? AND PLAN_ENTRY_DATE = ?");
		} catch(SystemException systemException) {
			throw new OrderDaoException(systemException, className, "getUpcomingPEDNotificationSentDate()", "Problem occurred in function getUpcomingPEDNotificationSentDate()");
		} finally {
			close(stmt,conn);
		}
		logger.debug("exit <- getUpcomingPEDNotificationSentDate");
		return upcomingPEDNotificationSentDate;
	}
	
	/**
	 * This method will insert data in Fee_disclosure_batch_contract table.
	 * @param feeDisclosureBatchContractVO Contract VO
	 * @exception OrderDaoException
	 */
	public static void insertFeeDisclosureBatchContract(FeeDisclosureBatchContractVO feeDisclosureBatchContractVO) throws OrderDaoException {
		// Inserts one FEE_DISCLOSURE_BATCH_CONTRACT row; a null as-of date is stored as NULL.
		logger.debug("entry -> insertFeeDisclosureBatchContract");
		Connection con = null;
		PreparedStatement pst = null;
		try {
			con = getDefaultConnection(className, "jdbc/customerService");
			pst = con.prepareStatement(
					"INSERT INTO EZK100. FEE_DISCLOSURE_BATCH_CONTRACT ( " 
							+ " BATCH_ID, "
							+ " CONTRACT_ID, "
							+ " EFFECTIVE_DATE, "
							+ " PAGE_COUNT, "
							+ " DISTRIBUTION_OVERRIDE_CODE, "
							+ " PROCESS_STATUS_CODE, "
							+ " LAST_UPDATED_TS ) "
							+ " VALUES ( "

							+ "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "CURRENT TIMESTAMP)");

			pst.setInt(1, feeDisclosureBatchContractVO.getBatchId());
			pst.setInt(2, feeDisclosureBatchContractVO.getContractId());
			if (feeDisclosureBatchContractVO.getAsOfDate() != null) {
				pst.setDate(3, new java.sql.Date(feeDisclosureBatchContractVO.getAsOfDate().getTime()));
			} else {
				pst.setNull(3, Types.DATE);
			}
			pst.setInt(4, feeDisclosureBatchContractVO.getPageCount());
			// The distribution override is stored through String.valueOf, as text.
			pst.setString(5, String.valueOf(feeDisclosureBatchContractVO.getDistributionOverride()));
			pst.setString(6, feeDisclosureBatchContractVO.getProcessStatus());
			pst.executeUpdate();
			
		} catch (SQLException se) {
			throw new OrderDaoException(
							se,
							className,
							"insertFeeDisclosureBatchContract()",
							"Problem occured in prepare call:"
									+ "INSERT INTO EZK100. FEE_DISCLOSURE_BATCH_CONTRACT ( " 
									+ " BATCH_ID, "
									+ " CONTRACT_ID, "
									+ " EFFECTIVE_DATE, "
									+ " PAGE_COUNT, "
									+ " DISTRIBUTION_OVERRIDE_CODE, "
									+ " PROCESS_STATUS_CODE, "
									+ " LAST_UPDATED_TS ) "
									+ " VALUES ( "

									+ "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
									+ "CURRENT TIMESTAMP)");
			
		} catch (SystemException systemException) {
			
			throw new OrderDaoException(systemException, className,
					"insertFeeDisclosureBatchContract()",
					"Problem occured in method insertFeeDisclosureBatchContract");
			
		} finally {
			
			close(pst, con);
		}
		
		logger.debug("exit <- insertFeeDisclosureBatchContract");
	}

	 /**
	  *This method will insert data in Fee_disclosure_batch_contract table.
	  * @param list of Contract VO
	  * @exception OrderDaoException
	  */
	public static void insertFeeDisclosureBatchContract(
			List<FeeDisclosureBatchContractVO> feeDisclosureBatchContractVOList) throws OrderDaoException {
		// Same insert as the single-object overload, but the rows are queued with addBatch and
		// sent together by executeBatch on one statement.
		logger.debug("entry -> insertFeeDisclosureBatchContract");
		Connection con = null;
		PreparedStatement pst = null;
		try {
			con = getDefaultConnection(className, "jdbc/customerService");
			pst = con.prepareStatement(
					"INSERT INTO EZK100. FEE_DISCLOSURE_BATCH_CONTRACT ( "
							+ " BATCH_ID, "
							+ " CONTRACT_ID, "
							+ " EFFECTIVE_DATE, "
							+ " PAGE_COUNT, "
							+ " DISTRIBUTION_OVERRIDE_CODE, "
							+ " PROCESS_STATUS_CODE, "
							+ " LAST_UPDATED_TS ) "
							+ " VALUES ( "
							+ "?, " + "?, " + "?, " + "?, " + "?, " + "?, "	+ "CURRENT TIMESTAMP)");

			for (FeeDisclosureBatchContractVO feeDisclosureBatchContractVO : feeDisclosureBatchContractVOList) {
				pst.setInt(1, feeDisclosureBatchContractVO.getBatchId());
				pst.setInt(2, feeDisclosureBatchContractVO.getContractId());
				if (feeDisclosureBatchContractVO.getAsOfDate() != null) {
					pst.setDate(3, new java.sql.Date(
							feeDisclosureBatchContractVO.getAsOfDate().getTime()));
				} else {
					pst.setNull(3, Types.DATE);
				}
				pst.setInt(4, feeDisclosureBatchContractVO.getPageCount());
				pst.setString(5, String.valueOf(feeDisclosureBatchContractVO
						.getDistributionOverride()));
				pst.setString(6, feeDisclosureBatchContractVO.getProcessStatus());

				pst.addBatch();
			}
			// A failure in any queued row surfaces as an SQLException from this call and is
			// wrapped like the others.
			pst.executeBatch();
		} catch (SQLException se) {
			throw new OrderDaoException(
							se,
							className,
							"insertFeeDisclosureBatchContract()",
							"Problem occured in prepare call:"
									+ "INSERT INTO EZK100. FEE_DISCLOSURE_BATCH_CONTRACT ( "
									+ " BATCH_ID, "
									+ " CONTRACT_ID, "
									+ " EFFECTIVE_DATE, "
									+ " PAGE_COUNT, "
									+ " DISTRIBUTION_OVERRIDE_CODE, "
									+ " PROCESS_STATUS_CODE, "
									+ " LAST_UPDATED_TS ) "
									+ " VALUES ( "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "?, "
									+ "CURRENT TIMESTAMP)");
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className,
					"insertFeeDisclosureBatchContract()",
					"Problem occured in method insertFeeDisclosureBatchContract");
		} finally {
			
			close(pst, con);
		}
		logger.debug("exit <- insertFeeDisclosureBatchContract");
	}
        
    /**
     * Writes the generation results for one batch contract: status, effective date, page count and
     * four financial figures, keyed by batch and contract.
     */
    public static void updateFeeDisclosureBatchContract(FeeDisclosureBatchContractVO feeDisclosureBatchContractVO) throws OrderDaoException {
        logger.debug("entry -> updateFeeDisclosureBatchContract");
        Connection con = null;
        PreparedStatement pst = null;

        try {
            con = getDefaultConnection(className, "jdbc/customerService");

            pst = con.prepareStatement("UPDATE EZK100.FEE_DISCLOSURE_BATCH_CONTRACT " +
                    "SET PROCESS_STATUS_CODE = ?, " +
                    "EFFECTIVE_DATE = ?, " +
                    "PAGE_COUNT = ?, " +
                    "TOTAL_ASSET = ?, " +
                    "LIVES_COUNT = ?, " +
                    "ASSET_MANAGEMENT_CHARGE_AVG_PCT = ?, " +
                    "JH_REVENUE_AVG_PCT = ?, " +
                    "LAST_UPDATED_TS = CURRENT TIMESTAMP " +
                    "WHERE " +
                    "\tBATCH_ID = ? " +
                    "\tAND CONTRACT_ID = ? " + "");

            pst.setString(1, feeDisclosureBatchContractVO.getProcessStatus());
            if (feeDisclosureBatchContractVO.getAsOfDate() != null) {
                pst.setDate(2, new Date(feeDisclosureBatchContractVO.getAsOfDate().getTime()));
            } else {
                pst.setNull(2, Types.DATE);
            }
            pst.setInt(3, feeDisclosureBatchContractVO.getPageCount());
            pst.setBigDecimal(4, feeDisclosureBatchContractVO.getContractAssets());
            // The participant count goes to the LIVES_COUNT column.
            pst.setInt(5, feeDisclosureBatchContractVO.getNumberOfPpts());
            pst.setBigDecimal(6, feeDisclosureBatchContractVO.getAverageAMC());
            pst.setBigDecimal(7, feeDisclosureBatchContractVO.getAvgFundRevenue());
            pst.setInt(8, feeDisclosureBatchContractVO.getBatchId());
            pst.setInt(9, feeDisclosureBatchContractVO.getContractId());

            pst.executeUpdate();
        } catch (SQLException se) {
            throw new OrderDaoException(se, className, "updateFeeDisclosureBatchContract()", "Problem occured in prepare call:"
                    + "UPDATE EZK100.FEE_DISCLOSURE_BATCH_CONTRACT " + "SET PROCESS_STATUS_CODE = ?, "
                    + "EFFECTIVE_DATE = ?, " + "PAGE_COUNT = ?, " + "TOTAL_ASSET = ?, " + "LIVES_COUNT = ?, "
                    + "ASSET_MANAGEMENT_CHARGE_AVG_PCT = ?, " + "JH_REVENUE_AVG_PCT = ?, "
                    + "LAST_UPDATED_TS = CURRENT TIMESTAMP " + "WHERE " + "\tBATCH_ID = ? "
                    + "\tAND CONTRACT_ID = ? " + "");
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className, "updateFeeDisclosureBatchContract()",
                    "Problem occured in method updateFeeDisclosureBatchContract");
        } finally {
            close(pst, con);
        }
        logger.debug("exit <- updateFeeDisclosureBatchContract");
    }
    
    
    /**
     * Adds one contract to a fee disclosure shipment; a null mailed date is stored as NULL.
     */
    public static void insertFeeDisclosureShipmentContract(FeeDisclosureShipmentContractVO feeDisclosureShipmentContractVO) throws OrderDaoException {
        logger.debug("entry -> insertFeeDisclosureShipmentContract");
        Connection con = null;
        PreparedStatement pst = null;

        try {
            con = getDefaultConnection(className, "jdbc/customerService");

            pst = con.prepareStatement("INSERT INTO EZK100.FEE_DISCLOSURE_SHIP_CONTRACT (" + "\t\tBATCH_ID," + "\t\t"
                    + "CONTRACT_ID," + "\t\tSHIPMENT_ID," + "\t\t"
                    + "CONTRACT_SHIPMENT_STATUS_CODE," + "\t\tFEE_DISCLOSURE_MAILED_DATE," + "\t\t"
                    + "CREATED_TS," + "\t\tLAST_UPDATED_TS)" + "VALUES" + "\t\t" + "(?,?,?,?,?,"
                    + "CURRENT TIMESTAMP," + "CURRENT TIMESTAMP)");

            pst.setInt(1, feeDisclosureShipmentContractVO.getBatchId());
            pst.setInt(2, feeDisclosureShipmentContractVO.getContractId());
            pst.setInt(3, feeDisclosureShipmentContractVO.getShipmentId());
            pst.setString(4, feeDisclosureShipmentContractVO.getContractShipmentStatus());
            if (feeDisclosureShipmentContractVO.getFeeDisclosureMailedDate() != null) {
                pst.setDate(5, new Date(feeDisclosureShipmentContractVO.getFeeDisclosureMailedDate().getTime()));
            } else {
                pst.setNull(5, Types.DATE);
            }

            pst.executeUpdate();
        } catch (SQLException se) {
            throw new OrderDaoException(se, className, "insertFeeDisclosureShipmentContract()", "Problem occured in prepare call:"
                    + "INSERT INTO EZK100.FEE_DISCLOSURE_SHIP_CONTRACT (" + "\t\tBATCH_ID," + "\t\t"
                    + "CONTRACT_ID," + "\t\tSHIPMENT_ID," + "\t\t" + "CONTRACT_SHIPMENT_STATUS_CODE,"
                    + "\t\tFEE_DISCLOSURE_MAILED_DATE," + "\t\t" + "CREATED_TS,"
                    + "\t\tLAST_UPDATED_TS)" + "VALUES" + "\t\t" + "(?,?,?,?,?,"
                    + "CURRENT TIMESTAMP," + "CURRENT TIMESTAMP)");
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className, "insertFeeDisclosureShipmentContract()",
                    "Problem occured in method insertFeeDisclosureShipmentContract");
        } finally {
            close(pst, con);
        }
        logger.debug("exit <- insertFeeDisclosureShipmentContract");
    }
    
    
    /**
     * Update first, insert when nothing matched: a contract not yet in the shipment gets a new row
     * through insertFeeDisclosureShipmentContract.
     */
    public static void updateFeeDisclosureShipmentContract(FeeDisclosureShipmentContractVO feeDisclosureShipmentContractVO) throws OrderDaoException {
        logger.debug("entry -> updateFeeDisclosureShipmentContract");
        Connection con = null;
        PreparedStatement pst = null;

        try {
            con = getDefaultConnection(className, "jdbc/customerService");

            pst = con.prepareStatement("UPDATE EZK100.FEE_DISCLOSURE_SHIP_CONTRACT " + "SET "
                    + "\t\tCONTRACT_SHIPMENT_STATUS_CODE = ?, "
                    + "\t\tFEE_DISCLOSURE_MAILED_DATE = ?," + "\t\t\t\tLAST_UPDATED_TS = CURRENT TIMESTAMP "
                    + " WHERE " + "\t\tBATCH_ID = ? " + "\t\tAND CONTRACT_ID = ? " + "\t\tAND SHIPMENT_ID= ? ");

            pst.setString(1, feeDisclosureShipmentContractVO.getContractShipmentStatus());
            if (feeDisclosureShipmentContractVO.getFeeDisclosureMailedDate() == null) {
                pst.setNull(2, Types.DATE);
            } else {
                pst.setDate(2, new Date(feeDisclosureShipmentContractVO.getFeeDisclosureMailedDate().getTime()));
            }
            pst.setInt(3, feeDisclosureShipmentContractVO.getBatchId());
            pst.setInt(4, feeDisclosureShipmentContractVO.getContractId());
            pst.setInt(5, feeDisclosureShipmentContractVO.getShipmentId());

            int row = pst.executeUpdate();
            // The insert runs on a connection of its own while this one is still open.
            if (row == 0) {
                insertFeeDisclosureShipmentContract(feeDisclosureShipmentContractVO);
            }
        } catch (SQLException se) {
            throw new OrderDaoException(se, className, "updateFeeDisclosureShipmentContract()", "Problem occured in prepare call:"
                    + "UPDATE EZK100.FEE_DISCLOSURE_SHIP_CONTRACT " + "SET " + "\t\tCONTRACT_SHIPMENT_STATUS_CODE = ?, "
                    + "\t\tFEE_DISCLOSURE_MAILED_DATE = ?," + "\t\t\t\tLAST_UPDATED_TS = CURRENT TIMESTAMP "
                    + " WHERE " + "\t\tBATCH_ID = ? " + "\t\tAND CONTRACT_ID = ? " + "\t\tAND SHIPMENT_ID= ? ");
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className, "updateFeeDisclosureShipmentContract()",
                    "Problem occured in method updateFeeDisclosureShipmentContract");
        } finally {
            close(pst, con);
        }
        logger.debug("exit <- updateFeeDisclosureShipmentContract");
    }
    
    /**
     * Lists initiated batches of the 60 day, complete, allocated full level and annual inforce
     * types, each with its pending and error contracts, in batch id order.
     */
    public static List<FeeDisclosureBatch> getAllPendingFeeDisclosureBatches() throws OrderDaoException {

        Connection con = null;
        PreparedStatement pst = null;
        ResultSet rs = null;
        List<FeeDisclosureBatch> pendingList = new ArrayList<FeeDisclosureBatch>();
        FeeDisclosureBatch feeDisclosureBatch = null;

        try {
            con = getDefaultConnection(className, "jdbc/customerService");

            /**
             * Returns all the batches which are Initiated in the ORDER_BATCH table, with
             * their pending contracts from the FEE_DISCLOSURE_BATCH_CONTRACT table
             */
            pst = con.prepareStatement(" SELECT  OB.BATCH_ID AS BATCH_ID,   OB.BATCH_STATUS_CODE AS BATCH_STATUS_CODE,   OB.BATCH_TYPE_CODE AS BATCH_TYPE_CODE   FROM EZK100.ORDER_BATCH OB   WHERE     OB.BATCH_STATUS_CODE = ?     AND  OB.BATCH_TYPE_CODE IN (?,?,?,?)     ORDER BY          BATCH_ID  FOR READ ONLY");

            /** Setting parameters for the query */
            pst.setString(1, OrderServiceConstants.FeeDisclosureBatchStatus.Initiated.getCode());
            pst.setString(2, OrderServiceConstants.FeeDisclosurePdfTypes.SixtyDayNotificationPdf.getType());
            pst.setString(3, OrderServiceConstants.FeeDisclosurePdfTypes.CompletePdf.getType());
            pst.setString(4, OrderServiceConstants.FeeDisclosurePdfTypes.AllocatedFullLevelSet.getType());
            pst.setString(5, OrderServiceConstants.FeeDisclosurePdfTypes.AnnualInforcePdf.getType());

            /** Fetching the ResultSet from the statement */
            rs = pst.executeQuery();

            while (rs.next()) {
                int batchId = rs.getInt("BATCH_ID");
                String batchStatusCode = rs.getString("BATCH_STATUS_CODE");
                String batchTypeCode = rs.getString("BATCH_TYPE_CODE");

                feeDisclosureBatch = new FeeDisclosureBatch(batchId, batchTypeCode, batchStatusCode);
                // getInt reads a NULL id as 0 and such rows are skipped; a batch with no pending
                // contracts is still listed, with an empty list.
                if (batchId != 0) {
                    // One more query and connection per batch, run while this result set is still
                    // open.
                    feeDisclosureBatch.setFeeDisclosureBatchContractList(getPendingFeeDisclosureBatchContract(batchId));
                    pendingList.add(feeDisclosureBatch);
                }
            }
        } catch (SQLException se) {
            throw new OrderDaoException(se, className, "getAllPendingFeeDisclosureBatches()",
                    "Problem occured in prepare call: SELECT  OB.BATCH_ID AS BATCH_ID,   OB.BATCH_STATUS_CODE AS BATCH_STATUS_CODE,   OB.BATCH_TYPE_CODE AS BATCH_TYPE_CODE   FROM EZK100.ORDER_BATCH OB   WHERE     OB.BATCH_STATUS_CODE = ?     AND  OB.BATCH_TYPE_CODE IN (?,?,?,?)     ORDER BY          BATCH_ID  FOR READ ONLY");
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className, "getAllPendingFeeDisclosureBatches()",
                    "Problem occured in method getAllPendingBatchContract");
        } finally {
            close(pst, con);
        }
        return pendingList;
    }
    
   
    /**
     * Contracts of one batch in Pending or Error status, the ones still to be processed.
     */
    private static List<FeeDisclosureBatchContractVO> getPendingFeeDisclosureBatchContract(int batchId) throws OrderDaoException {

        Connection con = null;
        PreparedStatement pst = null;
        ResultSet rs = null;
        List<FeeDisclosureBatchContractVO> feeDisclosureBatchContractVOList = new ArrayList<FeeDisclosureBatchContractVO>();
        FeeDisclosureBatchContractVO feeDisclosureBatchContractVO = null;

        try {
            con = getDefaultConnection(className, "jdbc/customerService");

            pst = con.prepareStatement("SELECT " + "\t\tBATCH_ID, " + "\t\tCONTRACT_ID, "
                    + "\t\tEFFECTIVE_DATE, " + "\t\tPROCESS_STATUS_CODE, "
                    + "\t\tDISTRIBUTION_OVERRIDE_CODE, " + "\t\tLAST_UPDATED_TS" + " FROM "
                    + "EZK100.FEE_DISCLOSURE_BATCH_CONTRACT" + " WHERE " + "\t\t\t\t\t\t\t\t\tBATCH_ID = ?"
                    + "\t\tAND PROCESS_STATUS_CODE IN (?,?)" + " FOR READ ONLY");

            /** Setting parameters for the query */
            pst.setInt(1, batchId);
            pst.setString(2, OrderServiceConstants.FeeDisclosureBatchContractStatus.Pending.getCode());
            pst.setString(3, OrderServiceConstants.FeeDisclosureBatchContractStatus.Error.getCode());

            /** Fetching the ResultSet from the statement */
            rs = pst.executeQuery();
            while (rs.next()) {
                feeDisclosureBatchContractVO = new FeeDisclosureBatchContractVO();
                feeDisclosureBatchContractVO.setBatchId(rs.getInt("BATCH_ID"));
                feeDisclosureBatchContractVO.setContractId(rs.getInt("CONTRACT_ID"));
                feeDisclosureBatchContractVO.setAsOfDate(rs.getDate("EFFECTIVE_DATE"));
                feeDisclosureBatchContractVO.setProcessStatus(rs.getString("PROCESS_STATUS_CODE"));
                feeDisclosureBatchContractVO.setDistributionOverride(rs.getString("DISTRIBUTION_OVERRIDE_CODE"));
                feeDisclosureBatchContractVO.setLastUpdatedTimestamp(rs.getTimestamp("LAST_UPDATED_TS"));
                feeDisclosureBatchContractVOList.add(feeDisclosureBatchContractVO);
            }
        } catch (SQLException se) {
            throw new OrderDaoException(se, className, "getPendingFeeDisclosureBatchContract()",
                    "Problem occured in prepare call:SELECT " + "\t\tBATCH_ID, " + "\t\tCONTRACT_ID, "
                            + "\t\tEFFECTIVE_DATE, " + "\t\tPROCESS_STATUS_CODE, "
                            + "\t\tDISTRIBUTION_OVERRIDE_CODE, " + "\t\tLAST_UPDATED_TS" + " FROM "
                            + "EZK100.FEE_DISCLOSURE_BATCH_CONTRACT" + " WHERE " + "\t\t\t\t\t\t\t\t\tBATCH_ID = ?"
                            + "\t\tAND PROCESS_STATUS_CODE IN (?,?)" + " FOR READ ONLY");
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className, "getPendingFeeDisclosureBatchContract()",
                    "Problem occured in method getPendingFeeDisclosureBatchContract");
        } finally {
            close(pst, con);
        }
        return feeDisclosureBatchContractVOList;
    }

    /**
     * Returns the contracts for the fee disclosure trigger, in query order, each mapped
     * to whether it is active.
     * @param appRpaChangesEffectiveDate
     * @throws OrderDaoException
     */
    public static LinkedHashMap<Integer, Boolean> getContractsForFeeDisclosureTrigger(java.util.Date appRpaChangesEffectiveDate) throws OrderDaoException  {
        
        // Returns the trigger contracts, each mapped to whether its status counts as active.
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getContractsForFeeDisclosureTrigger");
        }
        
        Connection conn = null;
        ResultSet rs = null;
        PreparedStatement stmt = null;
        
        // LinkedHashMap keeps the order in which rows arrive; the query has no ORDER BY, so that
        // order is the database's.
        LinkedHashMap<Integer, Boolean> map = new LinkedHashMap<Integer, Boolean>();        
        
        int contractId = 0;        
        String isActive = StringUtils.EMPTY;
 
        
        try {
       
            conn = getDefaultConnection(className, "jdbc/customerService");
            if (logger.isDebugEnabled()) {
                logger.debug("Executing SQL_SELECT_CONTRACTS_FOR_FEE_DISCLOSURE_TRIGGER Query: " + SQL_SELECT_CONTRACTS_FOR_FEE_DISCLOSURE_TRIGGER);
            }
            
            stmt = conn.prepareStatement(SQL_SELECT_CONTRACTS_FOR_FEE_DISCLOSURE_TRIGGER);
            // The date must not be null; only contracts whose proposal was signed before it
            // qualify.
            stmt.setDate(1, new Date(appRpaChangesEffectiveDate.getTime()));
            rs = stmt.executeQuery();
            
            while (rs.next()) {
                
                contractId =  rs.getInt("contract_id");
                isActive = rs.getString("is_active");                
                // is_active is trimmed and compared with "Y", so 'Y' maps to true and 'N' to
                // false. A contract id seen twice keeps the later value.
                map.put(Integer.valueOf(contractId), Boolean.valueOf(StringUtils.equals("Y",StringUtils.trimToEmpty(isActive))));                             
            }

        } catch (SQLException sqlException) {
             throw new OrderDaoException(sqlException, 
                                               className,  
                                               "getContractsForFeeDisclosureTrigger() ", 
                                               "Problem occured in method getPendingFeeDisclosureShipmentContract");
        } catch (SystemException systemException){
        	 throw new OrderDaoException(systemException, 
                     className, 
                     "getContractsForFeeDisclosureTrigger() ", 
                     "Problem occurred in method getContractsForFeeDisclosureTrigger()");

        } finally {
            close(stmt, conn);
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getContractsForFeeDisclosureTrigger()");
        }
        
        return map;
    }
    
    /**
     * Inserts one recipient row per element on one reused statement; a null effective date is
     * stored as NULL.
     */
    public static void insertFeeDiscloreRecipients(List<FeeDisclosureRecipientsVo> feeDisclosureRecipients) throws OrderDaoException {
        logger.debug("enter -> insertFeeDiscloreRecipients()");
        Connection con = null;
        PreparedStatement pst = null;

        try {
            con = getDefaultConnection(className, "jdbc/customerService");

            pst = con.prepareStatement("INSERT INTO EZK100.FEE_DISCLOSURE_RECIPIENT"
                    + "(\tCONTRACT_ID,\tEFFECTIVE_DATE,\tBATCH_TYPE_CODE,"
                    + "\tUSER_PROFILE_ID,\tEMAIL_ADDRESS_TEXT,\tDISTRIBUTION_STATUS_CODE,"
                    + "\tPAGE_VIEWED_IND,\tCREATED_TS,\tLAST_UPDATED_TS)"
                    + " VALUES " + "\t(?,?,?,?,?,?,?,"
                    + "current timestamp,current timestamp)");

            for (FeeDisclosureRecipientsVo feeDisclosureRecipient : feeDisclosureRecipients) {
                pst.setInt(1, feeDisclosureRecipient.getContractId());
                if (feeDisclosureRecipient.getEffectiveDate() != null) {
                    pst.setDate(2, new Date(feeDisclosureRecipient.getEffectiveDate().getTime()));
                } else {
                    pst.setNull(2, Types.DATE);
                }
                pst.setString(3, feeDisclosureRecipient.getReportType());
                pst.setLong(4, feeDisclosureRecipient.getProfileId());
                pst.setString(5, feeDisclosureRecipient.getEmailId());
                pst.setString(6, feeDisclosureRecipient.getDistributionStatus());
                pst.setString(7, feeDisclosureRecipient.getPageViewedIndicator());
                pst.executeUpdate();
            }

        } catch (SQLException se) {
            throw new OrderDaoException(se, className, "insertFeeDiscloreRecipients()", "Problem occured in prepare call:");
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className, "insertFeeDiscloreRecipients()",
                    "Problem occured in method insertFeeDiscloreRecipients");
        } finally {
            close(pst, con);
        }
        logger.debug("exit <- insertFeeDiscloreRecipients()");
    }
    
    /**
     * This method updates the fee disclosure recipient distribution status.
     * 
     * @param contractId
     * @param profileId
     * @param asOfDate
     * @param distributionStatus
     * @throws OrderDaoException
     */
    public static void updateFeeDisclosureRecipientDistributionStatus(int contractId, long profileId, java.util.Date asOfDate,String distributionStatus) throws OrderDaoException{
    	// Sets the distribution status of all of a profile's recipient rows for the contract and
    	// date.
    	logger.debug("enter -> updateFeeDisclosureRecipientDistributionStatus()");
    	Connection con = null;
    	PreparedStatement pst = null;
    	try {
    		con = getDefaultConnection(className, "jdbc/customerService");
    		pst = con.prepareStatement("UPDATE EZK100.FEE_DISCLOSURE_RECIPIENT SET    DISTRIBUTION_STATUS_CODE = ?,   LAST_UPDATED_TS = CURRENT TIMESTAMP  WHERE     CONTRACT_ID = ? AND EFFECTIVE_DATE = ? AND USER_PROFILE_ID = ?");
    		pst.setString(1, distributionStatus);
    		pst.setInt(2, contractId);
            // A null date is bound as SQL NULL; since EFFECTIVE_DATE = NULL is never true, such a
            // call changes no rows.
            if (asOfDate == null) {
				pst.setNull(3, java.sql.Types.DATE);
			} else {
				pst.setDate(3, new Date(asOfDate.getTime()));
			}
    		pst.setLong(4, profileId);
    		pst.executeUpdate();
    	}catch(SQLException se) {
    		throw new OrderDaoException(se, className, "updateFeeDisclosureRecipientDistributionStatus()","Problem occured in prepare call:");
  		}
    	catch(SystemException systemException){
    		throw new OrderDaoException(systemException,className, "updateFeeDisclosureRecipientDistributionStatus()", "Problem occured in method updateFeeDisclosureRecipientDistributionStatus");
    	} finally {

			close(pst, con);

		}
		logger.debug("exit <- updateFeeDisclosureRecipientDistributionStatus()");

    }
    
    /**
    *This method searches for any disclosure that have been viewed by recipients for the passed contract and report type
    *and returns true if it finds any,otherwise returns false.
    * 
    * @param contractId
    * @param reportType
    * @param asOfDate
    * @return boolean
    * @throws OrderDaoException
    */
   public static boolean isDisclosureViewedByUser(int contractId,String reportType,java.util.Date asOfDate) throws OrderDaoException{
   // True when at least one recipient of the contract's report has viewed it.
   logger.debug("enter -> isDisclosureViewedByUser()");
   boolean isFeeDisclosureView=false;
   Connection con = null;
   PreparedStatement pst = null;
   ResultSet rs = null;
   try {
		con = getDefaultConnection(className, "jdbc/customerService");
		pst = con.prepareStatement("SELECT \tCOUNT(1) AS PAGE_VIEW_COUNT  FROM EZK100.FEE_DISCLOSURE_RECIPIENT WHERE  PAGE_VIEWED_IND = 'Y'  AND CONTRACT_ID = ?  AND EFFECTIVE_DATE = ?  AND BATCH_TYPE_CODE = ? FOR READ ONLY ");
		pst.setInt(1, contractId);
		// asOfDate must not be null here, unlike the update methods, which bind NULL for it.
		pst.setDate(2, new Date(asOfDate.getTime()));
		pst.setString(3, reportType);
		rs = pst.executeQuery();
	    if(rs.next()  &&  rs.getInt("PAGE_VIEW_COUNT") > 0){
		   isFeeDisclosureView=true;
		}

	} catch (SQLException se) {
		throw new OrderDaoException(se, className, "isDisclosureViewedByUser()", "Problem occured in prepare call:");
	} catch (SystemException systemException) {
		throw new OrderDaoException(systemException, className, "isDisclosureViewedByUser()", "Problem occured in method isDisclosureViewedByUser");
	} finally {
		close(pst, con);
	}
   logger.debug("exit <- isDisclosureViewedByUser()");
   return isFeeDisclosureView;
   }
   
   /**
    * This method compares the number of all recipients of the contract's disclosure with the number of
    * bounced back recipients and returns true if all are bounced else false.
    * @param contractId
    * @param reportType
    * @param asOfDate
    * @return boolean
    * @throws OrderDaoException
    */
   public static boolean isAllRecipientsBouncedBack(int contractId,String reportType,java.util.Date asOfDate) throws OrderDaoException {
	   // The query returns 1 from the one-row dummy table only when the two counts are equal. Four
	   // recipients with four bounced give true, four with three bounced give false, and a
	   // contract with no recipients gives 0 = 0, true.
	   logger.debug("enter -> isAllRecipientBounced()");
	   boolean isAllRecipientBounced = false;
	   Connection con = null;
	   PreparedStatement pst = null;
	   ResultSet rs = null;
	   try {
			con = getDefaultConnection(className, "jdbc/customerService");
			pst = con.prepareStatement("SELECT \tCOUNT(1) AS IS_ALL_RECIPIENT_BOUNCED FROM sysibm.sysdummy1 WHERE (SELECT \tCOUNT(1) AS ALL_RECIPIENTS FROM EZK100.FEE_DISCLOSURE_RECIPIENT WHERE \tCONTRACT_ID = ?  AND BATCH_TYPE_CODE = ?  AND EFFECTIVE_DATE = ?) = (SELECT  COUNT(1) AS BOUNCED_RECIPIENT  FROM EZK100.FEE_DISCLOSURE_RECIPIENT WHERE \tDISTRIBUTION_STATUS_CODE = ?  AND CONTRACT_ID = ?  AND BATCH_TYPE_CODE = ?  AND EFFECTIVE_DATE = ?) FOR READ ONLY ");
			pst.setInt(1, contractId);
			pst.setString(2, reportType);
			if(asOfDate != null) {
				pst.setDate(3, new Date(asOfDate.getTime()));
			}else {
				pst.setNull(3,java.sql.Types.DATE);
			}
			// The bounced status code comes from OrderServiceConstants; positions 5 to 7 repeat
			// contract, type and date for the second count.
			pst.setString(4, OrderServiceConstants.FeeDisclosureRecipientStatus.BounceBack.getCode());
			pst.setInt(5, contractId);
			pst.setString(6, reportType);
			if (asOfDate != null) {
				pst.setDate(7, new Date(asOfDate.getTime()));
			} else {
				pst.setNull(7, java.sql.Types.DATE);
			}
			rs = pst.executeQuery();
		    if(rs.next()  &&  rs.getInt("IS_ALL_RECIPIENT_BOUNCED") > 0){
		    	isAllRecipientBounced=true;
			}

		} catch (SQLException se) {
			throw new OrderDaoException(se, className, "isAllRecipientBounced()", "Problem occured in prepare call:");
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className, "isAllRecipientBounced()", "Problem occured in method isAllRecipientBounced");
		} finally {
			close(pst, con);
		}
	   logger.debug("exit <- isAllRecipientBounced()");
	   return isAllRecipientBounced;
   }

   	/**
   	 * True only when exactly one row was marked viewed; no match, or more than one row, gives
   	 * false, though in the second case those rows are still updated.
   	 */
   	public static boolean  updateFeeDisclosureRecipientViewedIndicator(int contractId,long profileId,java.util.Date asOfDate,String batchType) throws OrderDaoException{
   		logger.debug("enter -> updateFeeDisclosureRecipientViewedIndicator()");
   		boolean isViewIndicatorUpdated = false;
   		Connection con = null;
   		PreparedStatement pst = null;
   		try {
   			con = getDefaultConnection(className, "jdbc/customerService");
   			pst = con.prepareStatement("UPDATE EZK100.FEE_DISCLOSURE_RECIPIENT SET     PAGE_VIEWED_IND = 'Y', LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE     CONTRACT_ID = ? AND EFFECTIVE_DATE = ? AND USER_PROFILE_ID = ? AND BATCH_TYPE_CODE = ? ");
   			pst.setInt(1,contractId);
   			if (asOfDate != null) {
   				pst.setDate(2, new Date(asOfDate.getTime()));
   			} else {
   				pst.setNull(2,java.sql.Types.DATE);
   			}
   			pst.setLong(3,profileId);
   			pst.setString(4, batchType);
   			int count = pst.executeUpdate();
   			if(count==1){
   				isViewIndicatorUpdated = true;
   			}
   		} catch (SQLException se) {
   			throw new OrderDaoException(se, className, "updateFeeDisclosureRecipientViewedIndicator()", "Problem occured in prepare call:");
   		} catch (SystemException systemException) {
   			throw new OrderDaoException(systemException, className, "updateFeeDisclosureRecipientViewedIndicator()","Problem occured in method updateFeeDisclosureRecipientViewedIndicator");
   		} finally {  
   			close(pst, con);	
   		}
   		logger.debug("exit <- updateFeeDisclosureRecipientViewedIndicator()");
   		return isViewIndicatorUpdated;
   	
   	}
   	
   
   
   /**
    * Returns the shipment that the batch's next contract should join: the open 'PRP' shipment with
    * room if there is one, otherwise a new one. A new shipment only shows up as pending once it
    * has at least one FEE_DISCLOSURE_SHIP_CONTRACT row, because the pending query joins to those
    * rows.
    */
   public static int getFeeDisclosureShipment(int batchId) throws OrderDaoException {
	   logger.debug("enter -> getFeeDisclosureShipment()");
	   int shipmentId = getPendingShipmentIdForFeeDisclsoureBatch(batchId);
	   // no pending shipment yet, so a new one is created for the batch
	   if(shipmentId == 0) {
		   // For a batch whose shipments reach 3, the new shipment is 4, inserted with status PRP
		   // and the fee disclosure vendor id.
		   shipmentId = selectNextShipmentIdForBatch(batchId);
		   insertShipment(batchId,shipmentId,"PRP",OrderServiceConstants.FD_VENDOR);
	   }
	   logger.debug("exit -> getFeeDisclosureShipment()");
	   return shipmentId;
   }
   
   
   /**
    * Adds a contract to a fee disclosure batch, choosing or creating the batch when the value
    * object has batch id 0, and returns the batch id used.
    */
   public static int createFeeDisclosureBatchContract(FeeDisclosureBatchContractVO feeDisclosureBactContractVo) throws OrderDaoException {
	   logger.debug("enter -> createFeeDiscloreBatchContract");
	   int batchId = feeDisclosureBactContractVo.getBatchId();
	   int contractId = feeDisclosureBactContractVo.getContractId();
	   String batchTypeCode = feeDisclosureBactContractVo.getBatchTypeCode();
	   Batch batch = null;
	   Date currentDate = null;
	   Connection con = null;
	   PreparedStatement pst = null;
	   ResultSet rs = null;
	   try {
		   con = getDefaultConnection(className, "jdbc/customerService");
		   // A non-zero batch id in the value object is used as given, with no lookup.
		   if(batchId == 0) {
			   // reuse the latest initiated batch of this type that does not hold the contract yet
			   pst = con.prepareStatement(" SELECT  MAX(OB.BATCH_ID)   FROM EZK100.ORDER_BATCH OB WHERE  BATCH_TYPE_CODE = ? AND BATCH_STATUS_CODE = 'INI'  AND BATCH_ID NOT IN ( SELECT  BATCH_ID FROM EZK100.FEE_DISCLOSURE_BATCH_CONTRACT FDBC  WHERE  FDBC.CONTRACT_ID = ? ) FOR READ ONLY ");
			   pst.setString(1, batchTypeCode);
			   pst.setInt(2, contractId);
			   rs = pst.executeQuery();
			   if(rs != null && rs.next())
			   {
				   // A NULL maximum reads as 0, the no-batch case.
				   batchId = rs.getInt(1);
			   }
			   if(batchId == 0){
				   batch = new Batch();
				   // A new batch gets today's run date, the Initiated status, the requested type
				   // and created user "9" with type "IPN"; the lookup above matches status 'INI'
				   // as a literal.
				   currentDate = new Date(new java.util.Date().getTime());                  
		           batch.setBatchRunDate(currentDate);
		           batch.setBatchStatusCode(OrderServiceConstants.FeeDisclosureBatchStatus.Initiated.getCode());
		           batch.setBatchTypeCode(batchTypeCode);  	
		           batch.setCreatedUserId("9");        
		           batch.setCreatedUserIdType("IPN");
		           
		           
		           // insertOrder uses a connection of its own; the id it returns becomes the batch
		           // for this contract.
		           batchId = insertOrder(batch);

			   }
			   // The value object is updated so that the insert below and the caller both see the
			   // chosen batch.
			   feeDisclosureBactContractVo.setBatchId(batchId);
		   }
		   insertFeeDisclosureBatchContract(feeDisclosureBactContractVo);
		   

	   } catch (SQLException se) {
		   throw new OrderDaoException(se, className, "createFeeDisclosureBatchContract()", "Problem occured in prepare call:");
	   } catch (SystemException systemException) {
		   throw new OrderDaoException(systemException, className, "createFeeDisclosureBatchContract()", "Problem occured in method isAllRecipientBounced");
	   }finally {
		   close(pst, con);
		}
	   logger.debug("exit <- createFeeDiscloreBatchContract");
	   return batchId;
   }
   
   /**
    * Contract ids for the 60 day notification trigger, in contract id order.
    */
   public static List<Integer> getContractsForFee60DayNotificationTrigger(final java.util.Date appRpaChangesEffectiveDate,
           final java.util.Date currentFeeEffectiveDate) throws OrderDaoException {
       if (logger.isDebugEnabled()) {
           logger.debug("entry -> getContractsForFee60DayNotificationTrigger");
       }

       Connection conn = null;
       ResultSet rs = null;
       PreparedStatement stmt = null;
       List<Integer> list = new ArrayList<Integer>();  
       int contractId = 0;

       try {
           conn = getDefaultConnection(className, "jdbc/customerService");
           if (logger.isDebugEnabled()) {
               logger.debug("Executing SQL_SELECT_CONTRACTS_FOR_60_DAY_TRIGGER Query: " + SQL_SELECT_CONTRACTS_FOR_60_DAY_TRIGGER);
           }
           stmt = conn
                   .prepareStatement(SQL_SELECT_CONTRACTS_FOR_60_DAY_TRIGGER);
           // The first date bounds proposal signing from below unless the contract is already in a
           // CompletePdf batch; the second bounds every contract from above.
           stmt.setDate(1, new Date(appRpaChangesEffectiveDate.getTime()));
           stmt.setDate(2, new Date(currentFeeEffectiveDate.getTime()));
           rs = stmt.executeQuery();
           
           while (rs.next()) {
           	contractId= rs.getInt("contract_id");
           	list.add(contractId);   
           }
       }  catch (SQLException sqlException) {
           throw new OrderDaoException(sqlException, className, "getContractsForFee60DayNotificationTrigger() ",
                   "Problem occured in method getContractsForFee60DayNotificationTrigger");
       } catch(SystemException systemException) {
			throw new OrderDaoException(systemException, className,"getContractsForFee60DayNotificationTrigger() ",
					"Problem occurred in method getContractsForFee60DayNotificationTrigger()");
		} finally {
           close(stmt, conn);
           
       }
       if (logger.isDebugEnabled()) {
           logger.debug("exit <- getContractsForFee60DayNotificationTrigger()");
       }

       return list;
   }
   
   /**
    * Fee disclosure recipients for an e-mail address whose disclosure message is still active; an
    * empty list when none.
    */
   public static List<FeeDisclosureRecipientsVo> getActiveFeeDisclosureRecipients(String emailid) throws OrderDaoException {
	   if(logger.isDebugEnabled()) {
		   logger.debug("entry -> getActiveFeeDisclosureRecipients");
	   }
	   List<FeeDisclosureRecipientsVo> feeDisclosureRecipients = new ArrayList<FeeDisclosureRecipientsVo>();
		Connection con = null;
		PreparedStatement pst = null;
		ResultSet rs = null;
		try {
			con = getDefaultConnection(className, "jdbc/customerService");
			// recipients sent to the e-mail address whose disclosure message is still active
			pst = con.prepareStatement("with fee_disclosure_recipients_for_emailid as ( \tselect \tcontract_id,  \tuser_profile_id,   batch_type_code, \tbatch_type_code AS REPORT_TYPE_CODE , \teffective_date  \tfrom  PSW100.fee_disclosure_recipient \twhere  email_address_text = ?  and distribution_status_code = 'SENT' ), \tfee_disclosure_recipients_with_active_messages as  \t( \tselect  \tm.contract_id, \tmr.user_profile_id,    case  when m.message_template_id =  182 then 'FDISC_FULL'   when m.message_template_id =  183 then 'FDISC_FUND'  else 'FDANNUAL' end as report_type, \tm.event_relevant_date \tfrom  PSW100.message m,  PSW100.message_recipient mr \twhere   \tm.message_template_id in (182, 183, 201)  \tand m.message_id = mr.message_id \t and m.message_status_code = 'AC'  \t) \tselect  \ta.contract_id \t, a.user_profile_id  \t, batch_type_code  \t, effective_date \tfrom fee_disclosure_recipients_for_emailid a inner join  fee_disclosure_recipients_with_active_messages b \ton   \ta.contract_id = b.contract_id \tand a.user_profile_id = b.user_profile_id \tand REPORT_TYPE_CODE = report_type \tand effective_date = event_relevant_date for read only ");
			pst.setString(1, emailid);
			
			rs = pst.executeQuery();
			FeeDisclosureRecipientsVo feeDisclosureRecipientsVo = null;
			while (rs.next()) { 
				feeDisclosureRecipientsVo = new FeeDisclosureRecipientsVo();
				feeDisclosureRecipientsVo.setContractId(rs.getInt("contract_id"));
				feeDisclosureRecipientsVo.setProfileId(rs.getLong("user_profile_id"));
				// batch_type_code, the recipient's report type, goes into reportType.
				feeDisclosureRecipientsVo.setReportType(rs.getString("batch_type_code"));
				feeDisclosureRecipientsVo.setEffectiveDate(rs.getDate("effective_date"));
				feeDisclosureRecipients.add(feeDisclosureRecipientsVo);
			}
		}catch (SQLException se) {
			throw new OrderDaoException(se, className, "getActiveFeeDisclosureRecipients()", "Problem occured in prepare call:");
		}catch(SystemException systemException){
    		throw new OrderDaoException(systemException,className, "getActiveFeeDisclosureRecipients()", "Problem occured in method getActiveFeeDisclosureRecipients");
    	} finally {
			close(pst, con);
		}
	   if(logger.isDebugEnabled()) {
		   logger.debug("exit <- getActiveFeeDisclosureRecipients()");
	   }
	   return feeDisclosureRecipients;
   }
   
    /**
     * Returns the latest generated disclosure of the contract as a value object with batch,
     * contract, as-of date and batch type, or null when there is none.
     */
    public static FeeDisclosureBatchContractVO getFeeDisclosurePdfDetails(int contractId) throws OrderDaoException {
   	if (logger.isDebugEnabled()) {
			logger.debug("entry -> getFeeDisclosurePdfDetails");
		}

		Connection conn = null;
		ResultSet result = null;
		PreparedStatement stmt = null;
		FeeDisclosureBatchContractVO pdfDetails = null;
		// latest generated disclosure of the contract that is not part of an initiated shipment
		final String selectGeneratedPdfDetails = "SELECT OB.BATCH_TYPE_CODE,  FDBC.BATCH_ID,  FDBC.CONTRACT_ID,   FDBC.EFFECTIVE_DATE FROM  EZK100.ORDER_BATCH OB, EZK100.FEE_DISCLOSURE_BATCH_CONTRACT FDBC left outer join EZK100.FEE_DISCLOSURE_SHIP_CONTRACT FDSC on    FDSC.BATCH_ID =  FDBC.BATCH_ID   AND FDBC.CONTRACT_ID = FDSC.CONTRACT_ID  WHERE  OB.BATCH_ID = FDBC.BATCH_ID   AND FDBC.CONTRACT_ID = ?  AND OB.BATCH_TYPE_CODE in( 'FDISC_FULL'  , 'FDLEVEL', 'FDANNUAL' ) AND FDBC.PROCESS_STATUS_CODE = 'GEN'  AND (FDSC.SHIPMENT_ID is null OR FDSC.CONTRACT_SHIPMENT_STATUS_CODE <> 'INI') ORDER BY  FDBC.EFFECTIVE_DATE DESC, FDBC.LAST_UPDATED_TS DESC  FETCH FIRST 1 ROW ONLY";
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			if (logger.isDebugEnabled()) {
				logger.debug("Executing SELECT_GENERATED_PDF_DETAILS Query: " + selectGeneratedPdfDetails);
			}
			stmt = conn.prepareStatement(selectGeneratedPdfDetails);

			stmt.setInt(1, contractId);

			result = stmt.executeQuery();
			if (result != null && result.next()) {
				pdfDetails = new FeeDisclosureBatchContractVO();
				pdfDetails.setBatchId(result.getInt("BATCH_ID"));
				pdfDetails.setContractId(result.getInt("CONTRACT_ID"));
				pdfDetails.setAsOfDate(result.getDate("EFFECTIVE_DATE"));
				pdfDetails.setBatchTypeCode(result.getString("BATCH_TYPE_CODE"));
			}
		} catch (SQLException sqlException) {
			throw new OrderDaoException(sqlException, className, "getFeeDisclosurePdfDetails() ",
					"Problem occured in method getFeeDisclosurePdfDetails");
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className, "getFeeDisclosurePdfDetails() ",
					"Problem occurred in method getFeeDisclosurePdfDetails()");
		} finally {
			close(stmt, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getFeeDisclosurePdfDetails()");
		}

		return pdfDetails;
}
    /**
     * Updates several shipment contract rows in one JDBC batch, including the ICC fields.
     */
    public static void updateFeeDisclosureShipmentContractStatus(
			List<FeeDisclosureShipmentContractVO> 
			shipmentContractVOList) throws OrderDaoException {
		logger.debug("entry -> updateFeeDisclosureShipmentContractStatus");
		Connection con = null;
		PreparedStatement pst = null;

		try {

			con = getDefaultConnection(className, "jdbc/customerService");


			pst = con
							.prepareStatement("UPDATE "
									+ "EZK100."
									+ "FEE_DISCLOSURE_SHIP_CONTRACT SET "
									+ "\t\tCONTRACT_SHIPMENT_STATUS_CODE = ?, "
									+ "\t\tFEE_DISCLOSURE_MAILED_DATE = ?,"
									+ "\t\t\t\tICC_ATTACHED_IND = ?,"
									+ "\t\t\t\tICC_PAGE_COUNT = ?,"
									+ "\t\t\t\tLAST_UPDATED_TS = CURRENT TIMESTAMP "
									+ " WHERE "
									+ "\t\tBATCH_ID = ? "
									+ "\t\tAND CONTRACT_ID = ? "
									+ "\t\tAND SHIPMENT_ID= ? ");

			for (FeeDisclosureShipmentContractVO feeDisclosureShipmentContractVO : shipmentContractVOList) {
				pst.setString(1, feeDisclosureShipmentContractVO
						.getContractShipmentStatus());

				if (feeDisclosureShipmentContractVO
						.getFeeDisclosureMailedDate() == null) {
					pst.setNull(2, Types.DATE);
				} else {
					pst.setDate(
							2,
							new java.sql.Date(
									feeDisclosureShipmentContractVO
											.getFeeDisclosureMailedDate()
											.getTime()));
				}
				// The boolean ICC flag is stored as "Y" or "N".
				pst.setString(3,
						feeDisclosureShipmentContractVO.isIccAttached() ? "Y"
								: "N");
				// getIccPageCout is the getter's name as it stands.
				pst.setInt(4, feeDisclosureShipmentContractVO.getIccPageCout());
				pst.setInt(5, feeDisclosureShipmentContractVO.getBatchId());
				pst.setInt(6, feeDisclosureShipmentContractVO.getContractId());
				pst.setInt(7, feeDisclosureShipmentContractVO.getShipmentId());
				pst.addBatch();
			}
			pst.executeBatch();
		} catch (SQLException se) {
			throw new OrderDaoException(se, className,
					"updateFeeDisclosureShipmentContractStatus()",
					"Problem occured in prepare call:UPDATE "
							+ "EZK100."
							+ "FEE_DISCLOSURE_SHIP_CONTRACT SET "
							+ "\t\tCONTRACT_SHIPMENT_STATUS_CODE = ?, "
							+ "\t\tFEE_DISCLOSURE_MAILED_DATE = ?,"
							+ "\t\t\t\tLAST_UPDATED_TS = CURRENT TIMESTAMP "
							+ " WHERE "
							+ "\t\tBATCH_ID = ? "
							+ "\t\tAND CONTRACT_ID = ? "
							+ "\t\tAND SHIPMENT_ID= ? ");
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className,
					"updateFeeDisclosureShipmentContractStatus()",
					"Problem occured in method updateFeeDisclosureShipmentContractStatus");
		} finally {
			close(pst, con);
		}
		logger.debug("exit <- updateFeeDisclosureShipmentContractStatus");
	}

	
	/**
	 * Returns the id of the open shipment with room for more contracts, or 0 when there is none; 0
	 * makes getFeeDisclosureShipment create a new shipment.
	 */
	public static int getPendingShipmentIdForFeeDisclsoureBatch(
			int batchId)
			throws OrderDaoException {
		logger.debug("entry -> getShipmentIdForFeeDisclsoureBatch");
		Connection con = null;
		PreparedStatement pst = null;
		ResultSet result = null;
		int shipmentId = 0;
		try {
			con = getDefaultConnection(className, "jdbc/customerService");
			pst = con
							.prepareStatement(" SELECT FDSC.SHIPMENT_ID "
									+ "\t\t\t\t FROM "
									+ "EZK100."
									+ "SHIPMENT S, "
									+ "EZK100."
									+ "FEE_DISCLOSURE_SHIP_CONTRACT FDSC "
									+ "\t\t\t\t WHERE "
									+ "\t\t\t\t S.BATCH_ID = ?  AND "
									+ "\t\t\t\t S.SHIPMENT_STATUS_CODE = 'PRP' AND "
	                                + "\t                         S.SHIPMENT_ID = FDSC.SHIPMENT_ID "
	                                + "\t                         AND S.BATCH_ID =   FDSC.BATCH_ID "
	                                + "\t                         GROUP BY FDSC.SHIPMENT_ID "
	                                + "\t                         HAVING COUNT (FDSC.CONTRACT_ID) < "
	                                + "\t              ( SELECT INTEGER(BUSINESS_PARAMETER_VALUE) FROM EZK100.BUSINESS_PARM                           WHERE BUSINESS_PARAMETER_NAME = 'FEE_DISCLOSURE_MAX_SHIPMENT_PER_BATCH')"
	                                + "\t              ORDER BY FDSC.SHIPMENT_ID DESC "
	                                + "\t              FETCH FIRST 1 ROW ONLY "
									+ "\t\t\t\t  FOR READ ONLY ");
			pst.setInt(1, batchId);

			result = pst.executeQuery();
			if (result != null && result.next()) {
				shipmentId = result.getInt(1);
			}
		} catch (SQLException se) {
			throw new OrderDaoException(se, className,
					"getPendingShipmentIdForFeeDisclsoureBatch()",
					"Problem occured in prepare call: SELECT FDSC.SHIPMENT_ID "
							+ "\t\t\t\t FROM "
							+ "EZK100."
							+ "SHIPMENT S, "
							+ "EZK100."
							+ "FEE_DISCLOSURE_SHIP_CONTRACT FDSC "
							+ "\t\t\t\t WHERE "
							+ "\t\t\t\t S.BATCH_ID = ?  AND "
							+ "\t\t\t\t S.SHIPMENT_STATUS_CODE = 'PRP' AND "
	                        + "\t                         S.SHIPMENT_ID = FDSC.SHIPMENT_ID "
	                        + "\t                         AND S.BATCH_ID =   FDSC.BATCH_ID "
	                        + "\t                         GROUP BY FDSC.SHIPMENT_ID "
	                        + "\t                         HAVING COUNT (FDSC.CONTRACT_ID) < "
	                        + "\t              ( SELECT INTEGER(BUSINESS_PARAMETER_VALUE) FROM EZK100.BUSINESS_PARM                           WHERE BUSINESS_PARAMETER_NAME = 'FEE_DISCLOSURE_MAX_SHIPMENT_PER_BATCH')"
	                        + "\t              ORDER BY FDSC.SHIPMENT_ID DESC "
	                        + "\t              FETCH FIRST 1 ROW ONLY "
							+ "\t\t\t\t  FOR READ ONLY ");
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className,
					"getPendingShipmentIdForFeeDisclsoureBatchContract()",
					"Problem occured in method getPendingShipmentIdForFeeDisclsoureBatch");
		} finally {
			close(pst, con);
		}
		logger.debug("exit <- getPendingShipmentIdForFeeDisclsoureBatch");
		return shipmentId;
	}

	/**
	 * Returns the next free shipment id of the batch: one more than the highest, or 1 for a batch
	 * without shipments, counting shipments in any status.
	 */
	public static int selectNextShipmentIdForBatch(
			int batchId)
			throws OrderDaoException {
		logger.debug("entry -> selectNextShipmentIdForBatch");
		Connection con = null;
		PreparedStatement pst = null;
		ResultSet result = null;
		int shipmentId = 0;
		try {
			con = getDefaultConnection(className, "jdbc/customerService");
			pst = con
							.prepareStatement(" SELECT  "
									+ " CASE WHEN MAX(SHIPMENT_ID) IS NULL THEN 1 "
                                    + " ELSE MAX(SHIPMENT_ID) + 1 END AS SHIPMENT_ID "
									+ " FROM "
									+ "EZK100."
									+ "SHIPMENT S"
									+ "\tWHERE "
									+  " BATCH_ID = ? "
									+ " FOR READ ONLY ");
			pst.setInt(1, batchId);

			result = pst.executeQuery();
			if (result != null && result.next()) {
				shipmentId = result.getInt(1);
			}
		} catch (SQLException se) {
			throw new OrderDaoException(se, className,
					"selectNextShipmentIdForBatch()",
					"Problem occured in prepare call: SELECT  "
							+ " CASE WHEN MAX(SHIPMENT_ID) IS NULL THEN 1 "
                            + " ELSE MAX(SHIPMENT_ID) + 1 END AS SHIPMENT_ID "
							+ " FROM "
							+ "EZK100."
							+ "SHIPMENT S"
							+ "\tWHERE "
							+  " BATCH_ID = ? "
							+ " FOR READ ONLY ");
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className,
					"selectNextShipmentIdForBatch()",
					"Problem occured in method selectNextShipmentIdForBatch");
		} finally {
			close(pst, con);
		}
		logger.debug("exit <- selectNextShipmentIdForBatch");
		return shipmentId;
	}
	
	/**
	 * Returns the latest generated batch holding this contract's report of the given type and
	 * date, or 0 when there is none.
	 */
	public static int getBatchIdForFeeDisclosureReport(int contractId, java.util.Date reportAsOfDate, String reportType) throws OrderDaoException {
		logger.debug("entry -> getBatchIdForFeeDisclosureReport");
		Connection con = null;
		PreparedStatement  pst = null;
		ResultSet result = null;
		int batchId = 0;
		try {
			con = getDefaultConnection(className, "jdbc/customerService");
			pst = con.prepareStatement(
										" select max(ob.batch_id) from " + "EZK100." + 
											"fee_disclosure_batch_contract fdbc, " + 
											"EZK100." + "order_batch ob " +
										" where ob.batch_id = fdbc.batch_id " +
										" and contract_id = ? " +
										" and fdbc.effective_date = ? " +
										" and batch_type_code = ? " +
										" and process_status_code = 'GEN' " + 
	   						            "for read only ");

			pst.setInt(1, contractId);
			// reportAsOfDate must not be null.
			pst.setDate(2, new java.sql.Date(reportAsOfDate.getTime()));
			pst.setString(3, reportType);


			result = pst.executeQuery();
			if (result != null && result.next()) {
				batchId = result.getInt(1);
			}
		}
		catch (SQLException se){
			throw new OrderDaoException(se, className, "getBatchIdForFeeDisclosureReport()",
					 "Problem occured in prepare call: " +
					 "select max(ob.batch_id) from " + "EZK100." + 
					 "fee_disclosure_batch_contract fdbc, " + 
					 "EZK100." + "order_batch ob " +
					 " where ob.batch_id = fdbc.batch_id " +
					 " and contract_id = ? " +
					 " and fdbc.effective_date = ? " +
					 " and batch_type_code = ? " +
					 " and process_status_code = 'GEN' " + 
			         "for read only ");
		}
		catch(SystemException systemException){
			throw new OrderDaoException(systemException, className, "getBatchIdForFeeDisclosureReport()",  
					"Problem occured in method getBatchIdForFeeDisclosureReport");
		}
		finally{
			close(pst, con);
		}
		logger.debug("exit <- getBatchIdForFeeDisclosureReport");
		return batchId;

	}
	
	/**
	 * True when the profile is listed as a recipient of that contract's report of the given type
	 * and date.
	 */
	public static boolean isUserARecipientForFeeDisclsoureReport(int contractId, long userProfileId, java.util.Date reportAsOfDate, String reportType) throws OrderDaoException {
		logger.debug("entry -> isUserARecipientForFeeDisclsoureReport");
		Connection con = null;
		PreparedStatement  pst = null;
		ResultSet result = null;
		boolean isUserARecipientForFeeDisclsoureReport = false;
		try {
			con = getDefaultConnection(className, "jdbc/customerService");
			pst = con
							.prepareStatement(" SELECT 1 " + " FROM " + "EZK100."
									+ "FEE_DISCLOSURE_RECIPIENT " + " WHERE "
									+ "    CONTRACT_ID = ? " + " AND EFFECTIVE_DATE = ? " + " AND USER_PROFILE_ID = ? " 
	   						+ " AND BATCH_TYPE_CODE = ? " + " FOR READ ONLY ");

			pst.setInt(1, contractId);
			pst.setDate(2, new java.sql.Date(reportAsOfDate.getTime()));
			pst.setLong(3, userProfileId);						
			pst.setString(4, reportType);

			result = pst.executeQuery();
			if (result != null && result.next()) {
				isUserARecipientForFeeDisclsoureReport = true;
			}
		} catch (SQLException se) {
			throw new OrderDaoException(se, className,
					"isUserARecipientForFeeDisclsoureReport()",
					"Problem occured in prepare call: "
							+ "SELECT 1 " + " FROM " + "EZK100."
							+ "FEE_DISCLOSURE_RECIPIENT " + " WHERE "
							+ "    CONTRACT_ID = ? " + " AND EFFECTIVE_DATE = ? " + " AND USER_PROFILE_ID = ? " 
							+ " AND BATCH_TYPE_CODE = ? " + " FOR READ ONLY ");
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className,
					"isUserARecipientForFeeDisclsoureReport()",
					"Problem occured in method isUserARecipientForFeeDisclsoureReport");
		} finally {
			close(pst, con);
		}
		logger.debug("exit <- isUserARecipientForFeeDisclsoureReport");
		return isUserARecipientForFeeDisclsoureReport;

	}
	
	/**
	 * Maps each batch id to the shipments of that batch that are ready to be acknowledged; see
	 * SQL_SELECT_SHIPMENTS_TO_BE_ACKNOWLEDGED for the rule. Rows (7, 1), (7, 2) and (9, 1) give
	 * {7: [1, 2], 9: [1]}.
	 */
	public static Map<Integer, List<Integer>> getBatchAndShipmentsToBeAcknowledged() throws OrderDaoException {
	    logger.debug("entry -> getBatchAndShipmentsToBeAcknowledged");	    
	    Map<Integer, List<Integer>> result = new HashMap<Integer, List<Integer>>();
	    List<Integer> shipmentIds = null;
	    Connection connection = null;
	    PreparedStatement statement = null;
	    ResultSet resultSet = null;
	    int batchId = 0;
	    int shipmentId = 0;
	    try {
	        connection = getDefaultConnection(className, "jdbc/customerService");
	        statement = connection.prepareStatement(
	        		"WITH PENDING_SHIPMENT_BATCH AS " 
	                + " (SELECT OB.BATCH_ID, S.SHIPMENT_ID FROM " 
					+ " EZK100.ORDER_BATCH OB, EZK100.SHIPMENT S WHERE OB.BATCH_STATUS_CODE = 'PRP' AND " 
	                + " OB.BATCH_TYPE_CODE IN ('FDISC_FUND', 'FDISC_FULL', 'AIMSFUND', 'FDANNUAL') AND "
	                + " S.BATCH_ID = OB.BATCH_ID AND S.SHIPMENT_STATUS_CODE = 'PRP'), "
	                + "TOTAL_CONTRACTS_IN_BATCH_AND_SHIPMENT AS "
	                + " ( SELECT PSC.BATCH_ID, PSC.SHIPMENT_ID , COUNT(CONTRACT_ID) AS CONTRACTS FROM "
	                + "PENDING_SHIPMENT_BATCH PSC , EZK100.FEE_DISCLOSURE_SHIP_CONTRACT FDSC "
	                + " WHERE FDSC.BATCH_ID = PSC.BATCH_ID AND FDSC.SHIPMENT_ID = PSC.SHIPMENT_ID "
	                + " GROUP BY PSC.BATCH_ID, PSC.SHIPMENT_ID ), "
	                + "BATCH_AND_SHIPMENT_HAVING_ALL_CONTRACT_IN_PENDING_OR_N0SHIPMENT AS "
	                + " ( SELECT PSC.BATCH_ID, PSC.SHIPMENT_ID , COUNT(CONTRACT_ID) AS CONTRACTS FROM "
	                + "PENDING_SHIPMENT_BATCH PSC , EZK100.FEE_DISCLOSURE_SHIP_CONTRACT FDSC "
	                + " WHERE FDSC.BATCH_ID = PSC.BATCH_ID AND FDSC.SHIPMENT_ID = PSC.SHIPMENT_ID "
	                + "  AND  CONTRACT_SHIPMENT_STATUS_CODE IN ('PSM','NSM') GROUP BY PSC.BATCH_ID, PSC.SHIPMENT_ID "
	                + " ), BATCH_AND_SHIPMENT_HAVING_AT_LEAST_ONE_CONTRACT_IN_PENDING AS "
	                + " ( SELECT PSC.BATCH_ID, PSC.SHIPMENT_ID , COUNT(CONTRACT_ID) AS CONTRACTS FROM "
	                + "PENDING_SHIPMENT_BATCH PSC , EZK100.FEE_DISCLOSURE_SHIP_CONTRACT FDSC "
	                + " WHERE FDSC.BATCH_ID = PSC.BATCH_ID AND FDSC.SHIPMENT_ID = PSC.SHIPMENT_ID "
	                + "  AND  CONTRACT_SHIPMENT_STATUS_CODE IN ('PSM') GROUP BY PSC.BATCH_ID, PSC.SHIPMENT_ID "	                
	                + " ) "
	                + "SELECT A.BATCH_ID , B.SHIPMENT_ID FROM TOTAL_CONTRACTS_IN_BATCH_AND_SHIPMENT A, "
	                + "BATCH_AND_SHIPMENT_HAVING_ALL_CONTRACT_IN_PENDING_OR_N0SHIPMENT  B, "
	                + " BATCH_AND_SHIPMENT_HAVING_AT_LEAST_ONE_CONTRACT_IN_PENDING C "	                
	                + "WHERE A.BATCH_ID =  B.BATCH_ID AND B.BATCH_ID = C.BATCH_ID AND A.SHIPMENT_ID =  B.SHIPMENT_ID AND B.SHIPMENT_ID = C.SHIPMENT_ID " 
	                + "AND A. CONTRACTS = B.CONTRACTS  AND C.CONTRACTS >= 1 "	                	              
	                + "FOR READ ONLY "        						          
	        );
	        resultSet = statement.executeQuery();
	        if (resultSet != null) {
	            while (resultSet.next()) {
	                batchId = resultSet.getInt("BATCH_ID");
	                shipmentId = resultSet.getInt("SHIPMENT_ID");
	                // The first row of a batch creates its list; later rows append to it.
	                if (result.containsKey(batchId)) {
	                    shipmentIds = result.get(batchId);
	                    shipmentIds.add(shipmentId);
	                } else {
	                    shipmentIds = new ArrayList<Integer>();	                    
	                    shipmentIds.add(shipmentId);
	                    result.put(batchId, shipmentIds);
	                }
	            }
	        }
	    } catch (SQLException se) {
	        throw new OrderDaoException(se, className, "getBatchAndShipmentsToBeAcknowledged()",
	                "Problem occured in prepare call:"
	                        + "WITH PENDING_SHIPMENT_BATCH AS " 
	                        + " (SELECT OB.BATCH_ID, S.SHIPMENT_ID FROM " 
							+ " EZK100.ORDER_BATCH OB, EZK100.SHIPMENT S WHERE OB.BATCH_STATUS_CODE = 'PRP' AND " 
	                        + " OB.BATCH_TYPE_CODE IN ('FDISC_FUND', 'FDISC_FULL', 'AIMSFUND', 'FDANNUAL') AND "
	                        + " S.BATCH_ID = OB.BATCH_ID AND S.SHIPMENT_STATUS_CODE = 'PRP'), "
	                        + "TOTAL_CONTRACTS_IN_BATCH_AND_SHIPMENT AS "
	                        + " ( SELECT PSC.BATCH_ID, PSC.SHIPMENT_ID , COUNT(CONTRACT_ID) AS CONTRACTS FROM "
	                        + "PENDING_SHIPMENT_BATCH PSC , EZK100.FEE_DISCLOSURE_SHIP_CONTRACT FDSC "
	                        + " WHERE FDSC.BATCH_ID = PSC.BATCH_ID AND FDSC.SHIPMENT_ID = PSC.SHIPMENT_ID "
	                        + " GROUP BY PSC.BATCH_ID, PSC.SHIPMENT_ID ), "
	                        + "BATCH_AND_SHIPMENT_HAVING_ALL_CONTRACT_IN_PENDING_OR_N0SHIPMENT AS "
	                        + " ( SELECT PSC.BATCH_ID, PSC.SHIPMENT_ID , COUNT(CONTRACT_ID) AS CONTRACTS FROM "
	                        + "PENDING_SHIPMENT_BATCH PSC , EZK100.FEE_DISCLOSURE_SHIP_CONTRACT FDSC "
	                        + " WHERE FDSC.BATCH_ID = PSC.BATCH_ID AND FDSC.SHIPMENT_ID = PSC.SHIPMENT_ID "
	                        + "  AND  CONTRACT_SHIPMENT_STATUS_CODE IN ('PSM','NSM') GROUP BY PSC.BATCH_ID, PSC.SHIPMENT_ID "
	                        + " ), BATCH_AND_SHIPMENT_HAVING_AT_LEAST_ONE_CONTRACT_IN_PENDING AS "
	                        + " ( SELECT PSC.BATCH_ID, PSC.SHIPMENT_ID , COUNT(CONTRACT_ID) AS CONTRACTS FROM "
	                        + "PENDING_SHIPMENT_BATCH PSC , EZK100.FEE_DISCLOSURE_SHIP_CONTRACT FDSC "
	                        + " WHERE FDSC.BATCH_ID = PSC.BATCH_ID AND FDSC.SHIPMENT_ID = PSC.SHIPMENT_ID "
	                        + "  AND  CONTRACT_SHIPMENT_STATUS_CODE IN ('PSM') GROUP BY PSC.BATCH_ID, PSC.SHIPMENT_ID "

	                        + " ) "
	                        + "SELECT A.BATCH_ID , B.SHIPMENT_ID FROM TOTAL_CONTRACTS_IN_BATCH_AND_SHIPMENT A, "
	                        + "BATCH_AND_SHIPMENT_HAVING_ALL_CONTRACT_IN_PENDING_OR_N0SHIPMENT  B, "
	                        + " BATCH_AND_SHIPMENT_HAVING_AT_LEAST_ONE_CONTRACT_IN_PENDING C "	                        
	                        + "WHERE A.BATCH_ID =  B.BATCH_ID AND B.BATCH_ID = C.BATCH_ID AND A.SHIPMENT_ID =  B.SHIPMENT_ID AND B.SHIPMENT_ID = C.SHIPMENT_ID " 
	                        + "AND A. CONTRACTS = B.CONTRACTS  AND C.CONTRACTS >= 1 "	                	               
	                        + "FOR READ ONLY ");

	    } catch (SystemException systemException) {
	        throw new OrderDaoException(systemException, className, "getBatchAndShipmentsToBeAcknowledged()",
	                "Problem occured in method getBatchAndShipmentsToBeAcknowledged");
	    } finally {
	        close(statement, connection);
	    }
	    logger.debug("exit <- getBatchAndShipmentsToBeAcknowledged");
	    return result;
	}

    /**
     * Returns the fee disclosure contracts of a batch shipment that have the given shipment
     * status.
     * 
     * @param batchId, shipmentId, status
     * @return List<FeeDisclosureBatchContractVO>
     * @throws OrderDaoException
     */

    public static List<FeeDisclosureBatchContractVO> getFeeDisclosureContractsForAcknowledgement(
            int batchId, int shipmentId, String status) throws OrderDaoException {
        // Contracts of one shipment in the given status, with batch type, page count and as-of
        // date.
        logger.debug("entry -> getFeeDisclosureContractsForAcknowledgement");
        Connection con = null;
        PreparedStatement pst = null;
        ResultSet result = null;
        List<FeeDisclosureBatchContractVO> feeDisclosureBatchContracts = new ArrayList<FeeDisclosureBatchContractVO>();

        try {
            con = getDefaultConnection(className, "jdbc/customerService");
            pst = con.prepareStatement("SELECT      OB.BATCH_TYPE_CODE,      FDB.CONTRACT_ID, \t\tFDB.PAGE_COUNT, \t\tFDB.EFFECTIVE_DATE FROM EZK100.ORDER_BATCH OB, EZK100.FEE_DISCLOSURE_BATCH_CONTRACT FDB, EZK100.FEE_DISCLOSURE_SHIP_CONTRACT FDS WHERE \t\tOB.BATCH_ID = FDB.BATCH_ID \t\tAND FDB.BATCH_ID = FDS.BATCH_ID \t\tAND FDB.CONTRACT_ID = FDS.CONTRACT_ID \t\tAND FDS.BATCH_ID = ? \t\tAND FDS.SHIPMENT_ID = ? \t\tAND FDS.CONTRACT_SHIPMENT_STATUS_CODE =? FOR READ ONLY");
            pst.setInt(1, batchId);
            pst.setInt(2, shipmentId);
            pst.setString(3, status);
            result = pst.executeQuery();
            while (result.next()) {
                FeeDisclosureBatchContractVO feeDisclosureBatchContractVO = new FeeDisclosureBatchContractVO();
                feeDisclosureBatchContractVO.setBatchTypeCode(result.getString("BATCH_TYPE_CODE"));
                feeDisclosureBatchContractVO.setContractId(result.getInt("CONTRACT_ID"));
                feeDisclosureBatchContractVO.setPageCount(result.getInt("PAGE_COUNT"));
                feeDisclosureBatchContractVO.setAsOfDate(result.getDate("EFFECTIVE_DATE"));
                feeDisclosureBatchContracts.add(feeDisclosureBatchContractVO);
            }
        } catch (SQLException se) {
            throw new OrderDaoException(se, className,
                    "getFeeDisclosureContractsForAcknowledgement()", "Problem occured in prepare call:SELECT      OB.BATCH_TYPE_CODE,      FDB.CONTRACT_ID, \t\tFDB.PAGE_COUNT, \t\tFDB.EFFECTIVE_DATE FROM EZK100.ORDER_BATCH OB, EZK100.FEE_DISCLOSURE_BATCH_CONTRACT FDB, EZK100.FEE_DISCLOSURE_SHIP_CONTRACT FDS WHERE \t\tOB.BATCH_ID = FDB.BATCH_ID \t\tAND FDB.BATCH_ID = FDS.BATCH_ID \t\tAND FDB.CONTRACT_ID = FDS.CONTRACT_ID \t\tAND FDS.BATCH_ID = ? \t\tAND FDS.SHIPMENT_ID = ? \t\tAND FDS.CONTRACT_SHIPMENT_STATUS_CODE =? FOR READ ONLY");
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className,
                    "getFeeDisclosureContractsForAcknowledgement()",
                    "Problem occured in method getFeeDisclosureContractsForAcknowledgement");
        } finally {
            close(pst, con);
        }
        logger.debug("exit <- getFeeDisclosureContractsForAcknowledgement");
        return feeDisclosureBatchContracts;
    }


    /**
     * This method will allow user to get a batch order
     * object by calling an operation with batch type and batch run date
     * 
     * @param batchType
     * @param batchRunDate
     * @return Batch
     * @throws OrderDaoException
     */
    public static Batch getOrderByBatchTypeAndDate(String batchType, java.util.Date batchRunDate)
            throws OrderDaoException {
        // Returns a batch of the given type and run date, or null when none exists.
        logger.debug("entry -> getOrderByBatchTypeAndDate");
        logger.debug("batchType -> " + batchType);
        logger.debug("batchRunDate -> " + batchRunDate);
        Connection conn = null;
        ResultSet rs = null;
        PreparedStatement stmt = null;
        Batch batch = null;

        try {

            conn = getDefaultConnection(className, "jdbc/customerService");

            logger.debug("Executing SQL_GET_BATCH_ORDERS_BY_TYPE_AND_RUNDATE Query: SELECT OB.BATCH_ID, OB.BATCH_RUNDATE, OB.BATCH_TYPE_CODE, OB.BATCH_STATUS_CODE, OB.CREATED_USER_ID, OB.CREATED_USER_ID_TYPE, OB.CREATED_TS FROM EZK100.ORDER_BATCH OB WHERE OB.BATCH_TYPE_CODE = ? AND OB.BATCH_RUNDATE = ? FOR READ ONLY");

            stmt = conn.prepareStatement("SELECT OB.BATCH_ID, OB.BATCH_RUNDATE, OB.BATCH_TYPE_CODE, OB.BATCH_STATUS_CODE, OB.CREATED_USER_ID, OB.CREATED_USER_ID_TYPE, OB.CREATED_TS FROM EZK100.ORDER_BATCH OB WHERE OB.BATCH_TYPE_CODE = ? AND OB.BATCH_RUNDATE = ? FOR READ ONLY");
            stmt.setString(1, batchType);
            // A null run date is bound as null rather than dereferenced.
            stmt.setDate(2, batchRunDate == null ? null : new Date(batchRunDate.getTime()));

            rs = stmt.executeQuery();

            // Only the first row is read; with several batches on the same date the query does not
            // fix which one comes first.
            if (rs.next()) {
                batch = new Batch();
                batch.setBatchId(rs.getInt("BATCH_ID"));
                batch.setBatchRunDate(rs.getDate("BATCH_RUNDATE"));
                batch.setBatchTypeCode(rs.getString("BATCH_TYPE_CODE"));
                batch.setBatchStatusCode(rs.getString("BATCH_STATUS_CODE"));
                batch.setCreatedUserId(rs.getString("CREATED_USER_ID"));
                batch.setCreatedUserIdType(rs.getString("CREATED_USER_ID_TYPE"));
                batch.setCreatedTs(rs.getTimestamp("CREATED_TS"));
            }
            rs.close();

        } catch (SQLException sqlException) {
            throw new OrderDaoException(sqlException, className, "getOrderByBatchTypeAndDate() ",
                    ", batchType" + batchType + ", batchRunDate" + batchRunDate);
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className, "getOrderByBatchTypeAndDate() ",
                    "Problem occurred in method getOrderByBatchTypeAndDate(), batchType" + batchType
                            + ", batchRunDate" + batchRunDate);
        } finally {
            close(stmt, conn);
        }
        logger.debug("exit <- getOrderByBatchTypeAndDate()");
        return batch;
    }

    /**
     * This method allows user to get contracts for the fee disclosure review report.
     * @return List<Integer>
     * @throws OrderDaoException
     */
    public static List<Integer> getContractsForFeeDisclosureReviewReport() throws OrderDaoException {
        // Active contract ids for this report, in ascending order.
        logger.debug("entry -> " + "getContractsForFeeDisclosureReviewReport");

        Connection conn = null;
        ResultSet rs = null;
        PreparedStatement stmt = null;
        List<Integer> contractIds = new ArrayList<Integer>();
        try {

            conn = getDefaultConnection(className, "jdbc/customerService");

            logger.debug("Executing SQL_SELECT_CONTRACTS_FOR_FD_REVIEW_REPORT Query: select distinct cs.contract_id contract_id  from EZK100.contract_cs cs left outer join EZK100.client cl on cs.client_id = cl.client_id  where contract_status_code in ('AC' , 'IA' , 'CF')  and distribution_channel != 'MTA' and cl.group_field_office_no  not in ('25270','25280')  order by contract_id  for read only ");
            stmt = conn.prepareStatement("select distinct cs.contract_id contract_id  from EZK100.contract_cs cs left outer join EZK100.client cl on cs.client_id = cl.client_id  where contract_status_code in ('AC' , 'IA' , 'CF')  and distribution_channel != 'MTA' and cl.group_field_office_no  not in ('25270','25280')  order by contract_id  for read only ");

            rs = stmt.executeQuery();

            while (rs.next()) {
                contractIds.add(Integer.valueOf(rs.getInt("contract_id")));

            }

        } catch (SQLException sqlException) {
            throw new OrderDaoException(sqlException, className,
                    "getContractsForFeeDisclosureReviewReport() ",
                    "Problem occured in method " + "getContractsForFeeDisclosureReviewReport");
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className,
                    "getContractsForFeeDisclosureReviewReport() ",
                    "Problem occurred in method getContractsForFeeDisclosureReviewReport()");
        } finally {
            close(stmt, conn);
        }
        logger.debug("exit <- " + "getContractsForFeeDisclosureReviewReport()");
        return contractIds;
    }

    /**
     * This method allows users to get latest batch order for a batch type and status
     * @param batchType
     * @param status
     * @return Batch
     * @throws OrderDaoException
     */
    public static Batch getOrderByBatchTypeAndStatus(String batchType, String status)
            throws OrderDaoException {
        // Latest batch by run date of a type in a status, or null when there is none.
        logger.debug("entry -> getOrderByBatchTypeAndStatus");
        logger.debug("batchType -> " + batchType);
        logger.debug("status -> " + status);
        Connection conn = null;
        ResultSet rs = null;
        PreparedStatement stmt = null;
        Batch batch = null;
        // Sorting by run date descending makes the first row the newest; batches with the same run
        // date have no defined order.
        String query = new StringBuffer("SELECT OB.BATCH_ID, OB.BATCH_RUNDATE, OB.BATCH_TYPE_CODE, OB.BATCH_STATUS_CODE, OB.CREATED_USER_ID, OB.CREATED_USER_ID_TYPE, OB.CREATED_TS FROM EZK100.ORDER_BATCH OB WHERE OB.BATCH_STATUS_CODE = ? AND OB.BATCH_TYPE_CODE = ?").append(
                " ORDER BY OB.BATCH_RUNDATE DESC").toString();

        try {

            conn = getDefaultConnection(className, "jdbc/customerService");

            logger.debug("Executing SQL_GET_BATCH_ORDERS_BY_STATUS Query: " + query);

            stmt = conn.prepareStatement(query);
            // Status is bound first and type second, matching the WHERE clause.
            stmt.setString(1, status);
            stmt.setString(2, batchType);

            rs = stmt.executeQuery();

            if (rs.next()) {
                batch = new Batch();
                batch.setBatchId(rs.getInt("BATCH_ID"));
                batch.setBatchRunDate(rs.getDate("BATCH_RUNDATE"));
                batch.setBatchTypeCode(rs.getString("BATCH_TYPE_CODE"));
                batch.setBatchStatusCode(rs.getString("BATCH_STATUS_CODE"));
                batch.setCreatedUserId(rs.getString("CREATED_USER_ID"));
                batch.setCreatedUserIdType(rs.getString("CREATED_USER_ID_TYPE"));
                batch.setCreatedTs(rs.getTimestamp("CREATED_TS"));
            }
            rs.close();
        } catch (SQLException sqlException) {
            throw new OrderDaoException(sqlException, className, "getOrderByBatchTypeAndStatus() ",
                    " statusId: " + status + ", batchType" + batchType);
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className, "getOrderByBatchTypeAndStatus() ",
                    "Problem occurred in method getOrderByBatchTypeAndStatus() and statusId: "
                            + status + ", batchType" + batchType);
        } finally {
            close(stmt, conn);
        }
        logger.debug("exit <- getOrderByBatchTypeAndStatus()");
        return batch;
    }

    /**
     * This method allows users to get all unallocated contracts for 60 day trigger
     * @param runDate
     * @return list of UnallocatedContract
     * @throws OrderDaoException
     */
    public static List<UnallocatedContract> getUnallocatedContractsForSixtyDayTrigger(java.util.Date runDate )
            throws OrderDaoException {
        // Unallocated contracts not yet completed by the 60 day process on runDate.
        logger.debug("entry -> getUnallocatedContractsForSixtyDayTrigger");
        Connection con = null;
        PreparedStatement pst = null;
        ResultSet result = null;
        List<UnallocatedContract> contracts = new ArrayList<UnallocatedContract>();

        try {
            con = getDefaultConnection(className, "jdbc/customerService");
            pst = con.prepareStatement(SELECT_UNALLOCATED_CONTRACTS_FOR_60DAY_TRIGGER);
            // runDate must not be null.
            pst.setDate(1,new java.sql.Date(runDate.getTime()));
            result = pst.executeQuery();
            while (result.next()) {
                UnallocatedContract contract = new UnallocatedContract();
                contract.setContractId(result.getInt("CONTRACTNUMBER"));
                contract.setProductId(result.getString("PRODUCT_PRODUCTID"));
                contracts.add(contract);
            }
        } catch (SQLException se) {
        	logger.error("Paramters for query " + SELECT_UNALLOCATED_CONTRACTS_FOR_60DAY_TRIGGER + " are " + "runDate" + runDate);
            throw new OrderDaoException(se, className, "getUnallocatedContracts()",
                    "Problem occured in prepare call:"
                            + SELECT_UNALLOCATED_CONTRACTS_FOR_60DAY_TRIGGER);
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className, "getUnallocatedContracts()",
                    "Problem occured in method getUnallocatedContractsForSixtyDayTrigger");
        } finally {
            close(pst, con);
        }
        logger.debug("exit <- getUnallocatedContracts");
        return contracts;

    }

    /**
     * This method allows users to get all unallocated contracts for in-force trigger
     * @return list of unallocated contracts
     * @throws OrderDaoException
     */
    public static List<UnallocatedContract> getUnallocatedContractsForInforceTrigger() throws OrderDaoException {
        // Unallocated contracts never completed by the in-force process.
        logger.debug("entry -> getUnallocatedContractsForInforceTrigger");
        Connection con = null;
        PreparedStatement pst = null;
        ResultSet result = null;
        List<UnallocatedContract> contracts = new ArrayList<UnallocatedContract>();

        try {
            con = getDefaultConnection(className, "jdbc/customerService");
            pst = con.prepareStatement(SELECT_UNALLOCATED_CONTRACTS_FOR_INFORCE_TRIGGER);
            result = pst.executeQuery();
            if (result != null) {
                while (result.next()) {
                    UnallocatedContract contract = new UnallocatedContract();
                    contract.setContractId(result.getInt("CONTRACTNUMBER"));
                    contract.setProductId(result.getString("PRODUCT_PRODUCTID"));
                    contracts.add(contract);
                }
            }
        } catch (SQLException se) {
            throw new OrderDaoException(se, className,
                    "getUnallocatedContractsForInforceTrigger()", "Problem occured in prepare call:"
                            + SELECT_UNALLOCATED_CONTRACTS_FOR_INFORCE_TRIGGER);
        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className,
                    "getUnallocatedContractsForInforceTrigger()",
                    "Problem occured in method getUnallocatedContracts");
        } finally {
            close(pst, con);
        }
        logger.debug("exit <- getUnallocatedContractsForInforceTrigger");
        return contracts;
    }
    
    /**
     * Gets the contracts that have a generated full fee disclosure but no level fee disclosure,
     * with their month end dates following the latest fee effective date.
     */
    public static Map<Integer, java.util.Date> getContractsForFullLevelDisclosureTrigger()
            throws OrderDaoException {

        // Returns contract id to month end date, sorted by contract id.
        if (logger.isDebugEnabled())
            logger.debug("entry -> getContractsForFullLevelDisclosureTrigger");

        Connection conn = null;
        ResultSet rs = null;
        PreparedStatement stmt = null;
        Map<Integer, java.util.Date> contracts = new TreeMap<Integer, java.util.Date>();

        int contractId = 0;
        java.sql.Date contractMonthEndDate = null;

        try {

            conn = getDefaultConnection(className, "jdbc/customerService");

            if (logger.isDebugEnabled())
                logger.debug("Executing SQL_SELECT_CONTRACTS_FOR_ALLOCATED_FULL_LEVEL_TRIGGER Query: with  latest_fee_effective_date (max_effective_date) as (  select max(effective_date) from PSW100. fund_history fh where effective_date in ( select distinct effectivedate from PSW100.aic) ) , contracts as ( SELECT DISTINCT cs.contract_id contract_id , cs.plan_id FROM  EZK100.contract_cs cs LEFT OUTER JOIN EZK100.client cl  ON cs.client_id = cl.client_id  WHERE  contract_status_code IN ( 'AC', 'IA', 'CF' )  AND cl.group_field_office_no NOT IN ( '25270', '25280' )  AND distribution_channel != 'MTA'  AND exists (SELECT 1  FROM   EZK100.fee_disclosure_batch_contract  fdbc, EZK100.order_batch ob  WHERE  ob.batch_id = fdbc.batch_id  AND ob.batch_type_code = 'FDISC_FULL'  and fdbc.contract_id = cs.contract_id  and process_status_code = 'GEN' )  AND not exists (SELECT 1  FROM   EZK100.fee_disclosure_batch_contract  fdbc, EZK100.order_batch ob  WHERE  ob.batch_id = fdbc.batch_id   and fdbc.contract_id = cs.contract_id  AND ob.batch_type_code =  'FDLEVEL') )  select d.contract_id, d.contract_month_end_date from PSW100.contract_month_end_date d,  contracts c,  latest_fee_effective_date max where d.contract_id = c.contract_id   and d.entry_reason_code in ('Q','S','Y') and max.max_effective_date is not null  and d.contract_month_end_date <  (LAST_DAY(max.max_effective_date + 1 MONTH))  and d.contract_month_end_date >=  max.max_effective_date order by 1 asc  for read only ");
            stmt = conn.prepareStatement("with  latest_fee_effective_date (max_effective_date) as (  select max(effective_date) from PSW100. fund_history fh where effective_date in ( select distinct effectivedate from PSW100.aic) ) , contracts as ( SELECT DISTINCT cs.contract_id contract_id , cs.plan_id FROM  EZK100.contract_cs cs LEFT OUTER JOIN EZK100.client cl  ON cs.client_id = cl.client_id  WHERE  contract_status_code IN ( 'AC', 'IA', 'CF' )  AND cl.group_field_office_no NOT IN ( '25270', '25280' )  AND distribution_channel != 'MTA'  AND exists (SELECT 1  FROM   EZK100.fee_disclosure_batch_contract  fdbc, EZK100.order_batch ob  WHERE  ob.batch_id = fdbc.batch_id  AND ob.batch_type_code = 'FDISC_FULL'  and fdbc.contract_id = cs.contract_id  and process_status_code = 'GEN' )  AND not exists (SELECT 1  FROM   EZK100.fee_disclosure_batch_contract  fdbc, EZK100.order_batch ob  WHERE  ob.batch_id = fdbc.batch_id   and fdbc.contract_id = cs.contract_id  AND ob.batch_type_code =  'FDLEVEL') )  select d.contract_id, d.contract_month_end_date from PSW100.contract_month_end_date d,  contracts c,  latest_fee_effective_date max where d.contract_id = c.contract_id   and d.entry_reason_code in ('Q','S','Y') and max.max_effective_date is not null  and d.contract_month_end_date <  (LAST_DAY(max.max_effective_date + 1 MONTH))  and d.contract_month_end_date >=  max.max_effective_date order by 1 asc  for read only ");
            rs = stmt.executeQuery();

            while (rs.next()) {
                contractId = rs.getInt("contract_id");
                contractMonthEndDate = rs.getDate("contract_month_end_date");
                // Only one date per contract survives: a later row for the same contract replaces
                // the earlier one.
                contracts.put(contractId,new java.util.Date(contractMonthEndDate.getTime()));
            }
        } catch (SQLException sqlException) {
            throw new OrderDaoException(sqlException, className,
                    "getContractsForFullLevelDisclosureTrigger() ",
                    "Problem occured in method " + "getContractsForFullLevelDisclosureTrigger");

        } catch (SystemException systemException) {
            throw new OrderDaoException(systemException, className,
                    "getContractsForFullLevelDisclosureTrigger() ",
                    "Problem occurred in method getContractsForFullLevelDisclosureTrigger()");
        } finally {
            close(stmt, conn);
        }
        if (logger.isDebugEnabled())
            logger.debug("exit <- getContractsForFullLevelDisclosureTrigger()");
        return contracts;
    }
	
	/**
	 * Gets all the disclosure batches which are in Initiated status
	 * and are of the AIMS sixty day batch type
	 * @return pendingList list of FeeDisclosureBatch objects
	 * @exception OrderDaoException
	 * @see OrderServiceConstants.FeeDisclosureBatchStatus.Initiated
	 * @see OrderServiceConstants.FeeDisclosurePdfTypes.AIMSSixtyDayPdf
	 * */
	public static List<FeeDisclosureBatch> getAllPendingAIMSFundFeeBatches() throws OrderDaoException{

		// Initiated AIMS sixty-day batches with their pending and error contracts, in batch id
		// order.
		final String methodName = "getAllPendingAIMSFundFeeBatches()";

		Connection con = null;
		PreparedStatement pst = null;
		ResultSet rs = null;
		List<FeeDisclosureBatch> pendingList = new ArrayList<FeeDisclosureBatch>();
		FeeDisclosureBatch feeDisclosureBatch = null;
		String sql = " SELECT  OB.BATCH_ID AS BATCH_ID,   OB.BATCH_STATUS_CODE AS BATCH_STATUS_CODE,"+
	   "   OB.BATCH_TYPE_CODE AS BATCH_TYPE_CODE"+			   
	   "   FROM EZK100.ORDER_BATCH OB "+                					 
	   "  WHERE   "+
	   "  OB.BATCH_STATUS_CODE = ? "+
	   "    AND"+
	   "  OB.BATCH_TYPE_CODE = ?"+
	   "     ORDER BY   "+
	   "       "+
	   "BATCH_ID  FOR READ ONLY";
    	
		try {
			con = getDefaultConnection(className, "jdbc/customerService");			
			pst = con.prepareStatement(sql);
			pst.setString(1,OrderServiceConstants.FeeDisclosureBatchStatus.Initiated.getCode());
			pst.setString(2, OrderServiceConstants.FeeDisclosurePdfTypes.AIMSSixtyDayPdf.getType());
			rs = pst.executeQuery();
			while(rs.next()){
				int batchId = rs.getInt("BATCH_ID");
				String batchStatusCode = rs.getString("BATCH_STATUS_CODE");
				String batchTypeCode = rs.getString("BATCH_TYPE_CODE");
				feeDisclosureBatch= new FeeDisclosureBatch(batchId, batchTypeCode, batchStatusCode);

				// Skips rows whose id reads as 0, as getAllPendingFeeDisclosureBatches does.
				if(batchId !=0){
					feeDisclosureBatch.setFeeDisclosureBatchContractList(getPendingFeeDisclosureBatchContract(batchId));
					pendingList.add(feeDisclosureBatch);	
				}
			}
		} catch (SQLException se) {
			throw new OrderDaoException(se, className, methodName,
					"Problem occured in prepare call:" + sql);
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className,
					methodName,
					"Problem occured in method getAllPendingAIMSFundFeeBatches");
		} finally {
			close(pst, con);
		}
		return pendingList;
	}

    /**
	 * Gets the contracts eligible for the annual inforce disclosure trigger
	 * whose month end date falls in the month following the latest fee
	 * effective date and which have not been processed yet.
	 * 
	 * @return Map<Integer, java.util.Date> map of contractId (Integer) and
	 *         contract month end date (java.util.Date)
	 * @throws OrderDaoException
	 */
    public static Map<Integer, java.util.Date> getContractsForAnnualInforceTrigger() throws OrderDaoException {

		// Contracts due an annual in-force disclosure with their month end dates, sorted by
		// contract id.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContractsForAnnualInforceTrigger");
		}  
		Connection conn = null;
		ResultSet rs = null;
		
		// A local string with the same name and logic as the class constant; this local copy is
		// what runs.
		String SQL_SELECT_CONTRACTS_FOR_ANNUAL_INFORCEL_TRIGGER = 
                 "with  latest_fee_effective_date (max_effective_date) as (" 
				+ "  select max(effective_date) from PSW100.fund_history fh" 
				+ "  where effective_date in ( select distinct effectivedate from PSW100.aic) )"
				+ " , business_param_run_date (run_date) as "
				+ "\t\t\t (select date(BUSINESS_PARAMETER_VALUE) from PSW100.business_parm bp"
				+ " where BUSINESS_PARAMETER_NAME = 'ANNUAL_INFORCE_DISCLOSURE_RUNDATE' )"
				+ ",contracts as"
				+ " ( SELECT DISTINCT cs.contract_id contract_id , cs.plan_id"
				+ " FROM  PSW100.contract_cs cs" 
				+ " LEFT OUTER JOIN PSW100.client cl" 
				+ "                ON cs.client_id = cl.client_id " 
				+ " inner join PSW100.plan p " 
				+ " on cs.plan_id = p.plan_id"
				+" \tWHERE  contract_status_code IN ( 'AC', 'CF' ) " 
				+ " AND cl.group_field_office_no NOT IN ( '25270', '25280' )"
				+ " and plan_type_code <> '457' " + " and product_id not in ('DB06', 'DBNY06', 'RA457') "
				+ " and organization_type_code <> 'GT' " + " and industry_type_code <> 'GO'" + " \tAND distribution_channel != 'MTA' )" + "\t select d.contract_id, d.contract_month_end_date " 
                + " from PSW100.contract_month_end_date d ,"
				+ "               contracts c,"
				+ "               business_param_run_date bprd," 
				+ "\t\t         latest_fee_effective_date max "
				+ " where d.contract_id = c.contract_id "
				+ "  and d.entry_reason_code in ('Y')"
				+ " " + " and max.max_effective_date is not null "
				+ " and d.contract_month_end_date < (LAST_DAY(max.max_effective_date "
				+ " + 1 MONTH )) and d.contract_month_end_date >=  max.max_effective_date and d.contract_month_end_date > bprd.run_date and not exists (SELECT 1 " 
				+ " FROM   PSW100.fee_disclosure_batch_contract  fdbc,"
				+ " PSW100.order_batch ob " 
				+ "\t\t where ob.batch_id = fdbc.batch_id "
				+ "  and fdbc.contract_id = c.contract_id "
				+ " AND ob.batch_type_code =" + "  'FDANNUAL' "
				+ " and fdbc.effective_date = d.contract_month_end_date"
				+ " )"
				+ " " + " and not exists (SELECT 1"
				+ " FROM PSW100.fee_disclosure_recipient " + " fdp where fdp.contract_id = c.contract_id "
				+ "AND fdp.BATCH_TYPE_CODE ='FDANNUAL' " + "AND fdp.EFFECTIVE_DATE =d.contract_month_end_date)" 
				+ " order by 1 asc for fetch only";

		PreparedStatement stmt = null;
		
		Map<Integer, java.util.Date> contracts = new TreeMap<Integer, java.util.Date>();

		int contractId = 0;
		Date contractMonthEndDate = null;

		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			if (logger.isDebugEnabled()) {
				logger.debug("Executing SQL_SELECT_CONTRACTS_FOR_ANNUAL_INFORCEL_TRIGGER Query: " + 
						SQL_SELECT_CONTRACTS_FOR_ANNUAL_INFORCEL_TRIGGER);
			}
			stmt = conn.prepareStatement(SQL_SELECT_CONTRACTS_FOR_ANNUAL_INFORCEL_TRIGGER);
			
			rs = stmt.executeQuery();

			while (rs.next()) {
				contractId = rs.getInt("contract_id");
				contractMonthEndDate = rs.getDate("contract_month_end_date");
				// One date per contract is kept, the last row read for it.
				contracts.put(contractId, new java.util.Date(contractMonthEndDate.getTime()));
			}
		} catch (SQLException sqlException) {
			throw new OrderDaoException(sqlException, className,
					"getContractsForAnnualInforceTrigger() ",
					"Problem occured in method getContractsForAnnualInforceTrigger");
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className,
					"getContractsForAnnualInforceTrigger() ",
					"Problem occurred in method getContractsForAnnualInforceTrigger()");
		} finally {  
			close(stmt, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getContractsForAnnualInforceTrigger()");
		}
		return contracts;
	}
    /**
     * Sets up a COFID batch. A rerun moves the existing CFD batches for the quarter to
     * processStatus; otherwise the COFID QPR_DATE cycle date is set to the quarter end. Either way
     * a new batch is inserted and each contract of coFidContractList is added to it. The new id is
     * returned under "newBatchId" and, on reruns, the moved ids under "cancelledBatchIdsList".
     */
    public static Map<String, List<Integer>> createAndModifyCoFidBatchDetails(Batch batch, Map<Integer, String> coFidContractList, boolean reRun,
            String processStatus) throws OrderDaoException {
    	String serviceProviderCode = batch.getServiceProviderCode();
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> createAndModifyCoFidBatchDetails(Batch batch,List<Integer> coFidContractList, boolean reRun,"
                    + "String processStatus,String serviceProviderCode)");
        }
        Connection connection = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        List<Integer> updateBatchIdsList = new ArrayList<Integer>();
        List<Integer> newBatchId = new ArrayList<Integer>();
        Map<String, List<Integer>> batchIdMap = new HashMap<String, List<Integer>>();
        try {
            // getting connection.
         try 
         { 
                connection = getDefaultConnection(className, "jdbc/customerService");
         } 
         catch (SQLException e) 
         { 
            throw new OrderDaoException(e, className, "createAndModifyCoFidBatchDetails() ", " problem getting connection: ");
         }
         catch (Exception e) 	
         { 
            throw new OrderDaoException(e, className, "createAndModifyCoFidBatchDetails() ", " problem getting connection: ");
         }
         
            // The batch's effective date serves as the quarter end date and must not be null.
            Date quarterEndDate = new Date(batch.getEffectiveDate().getTime());
            
            if (reRun) {
            	//query to fetch existing Order Batch Ids
            	try{
            		stmt = connection.prepareStatement(" SELECT BATCH_ID FROM  PSW100.ORDER_BATCH "
            				+ " WHERE  EFFECTIVE_DATE = ? AND BATCH_TYPE_CODE = 'CFD' "
            				+ "AND SERVICE_PROVIDER_CODE = ? AND BATCH_STATUS_CODE in ('GEN', 'VALID', 'UPLOD', 'NOTIF') FOR READ ONLY ");
            		stmt.setDate(1,quarterEndDate);
            		stmt.setString(2,serviceProviderCode);

            		rs = stmt.executeQuery();
            		while(rs.next())
            		{
            			updateBatchIdsList.add(rs.getInt("BATCH_ID"));
            		}
            		
            		close(stmt, null);
            		
            	}catch(SQLException sqlException){
            		throw new OrderDaoException(sqlException, className, "createAndModifyCoFidBatchDetails() ", " problem occured while retrieving the order batch id ");
            	}
            	// A rerun with nothing to replace is an error, raised before anything is changed.
            	if(updateBatchIdsList.size() == 0){
    				throw new OrderDaoException(" problem occurred in method createAndModifyCoFidBatchDetails()" +" "+ "- unable to find any batches to cancel for quarter end date: " + quarterEndDate +
    				" and for service provider : " + serviceProviderCode);
    			}			

            	if(updateBatchIdsList!=null && updateBatchIdsList.size()>0){//if there are any existing batches
                    
                     // For each old batch: its contract rows get processStatus, the batch row
                     // takes it as status, and a history row records it. Batches 10 and 11 give
                     // two updates of each kind, two history rows and a cancelled list [10, 11].
                     for (Integer updateBatchId : updateBatchIdsList) { //for all the existing batches 
                         
                         try{
                            //updating the Order Batch Contract Table with PROCESS_STATUS
                            stmt = connection.prepareStatement("UPDATE PSW100.ORDER_BATCH_CONTRACT SET PROCESS_STATUS_CODE = ?, "+
                            		"LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE BATCH_ID = ? ");
                            stmt.setString(1,processStatus);
                            stmt.setInt(2,updateBatchId);

                            
                            stmt.executeUpdate();
                            
                            close(stmt, null);

                        }catch(SQLException sqlException){
                            throw new OrderDaoException(sqlException, className, "createAndModifyCoFidBatchDetails() ", " problem occured while updating order batch contract ");
                        }
                        try{
	                            //updating the Order Batch Table with the process status as batch status
	                            stmt = connection.prepareStatement("UPDATE EZK100.ORDER_BATCH SET BATCH_STATUS_CODE = ? WHERE BATCH_ID = ? AND "+
	                            "SERVICE_PROVIDER_CODE = ? ");
	                            stmt.setString(1,processStatus);
	                            stmt.setInt(2,updateBatchId);
	                            stmt.setString(3,serviceProviderCode); 
	                            stmt.executeUpdate();
	                            
	                            close(stmt, null);

                        }catch(SQLException sqlException){
                            throw new OrderDaoException(sqlException, className, "createAndModifyCoFidBatchDetails() ", " problem occured while updating order batch ");
                        }try{
	                            //inserting in batch status history
	                            stmt = connection.prepareStatement("INSERT INTO EZK100.BATCH_STATUS_HISTORY ( BATCH_ID, BATCH_STATUS_CODE, BATCH_STATUS_EFFECTIVE_TS )"+
	                            " VALUES (?, ?, CURRENT TIMESTAMP)");
	                            stmt.setInt(1,updateBatchId);
	                            stmt.setString(2,processStatus);
	
	                            stmt.executeUpdate();
	                            
	                            close(stmt, null);
	
	                        }catch(SQLException sqlException){
	                            throw new OrderDaoException(sqlException, className, "createAndModifyCoFidBatchDetails() ", " problem occured while inserting batch status history for Rerun ");
	                        }
                        }	
                        batchIdMap.put("cancelledBatchIdsList",updateBatchIdsList);
                    }
            }
            else{        
            	
	        	try{
	                //Update the stored cycle date for the COFID business unit and QPR_DATE cycle
	            	stmt = connection.prepareStatement("UPDATE EZK100.RF_RUNDATE_CS SET CYCLE_DATE = ?, DATA_UPDATED_TS = CURRENT TIMESTAMP"+
	                " WHERE BUSINESS_UNIT = ? AND CYCLE_ID = ? ");
	                // Updates the COFID QPR_DATE row, the same values as COFID_BUSINESS_UNIT and
	                // COFID_CYCLE_ID.
	                stmt.setDate(1,quarterEndDate);
	                stmt.setString(2,"COFID"); 
	                stmt.setString(3,"QPR_DATE");
	                stmt.executeUpdate();
	                
	                close(stmt, null);	            
	            
	            }catch(SQLException sqlException){
	                throw new OrderDaoException(sqlException, className, "createAndModifyCoFidBatchDetails() ", " problem occured while updating the RF_RUNDATE_CS table ");
	            }
            }
            

            //Inserting the new Order Batch Table entry
            int batchId = insertOrder(batch);
            
            // insertOrder ran on its own connection, so the new batch exists even if a contract
            // insert below fails.
            newBatchId.add(batchId);
            
            batchIdMap.put("newBatchId", newBatchId);

            //Entering the contracts of the new batch
            if (coFidContractList!= null && !coFidContractList.isEmpty()) {
               Iterator it = coFidContractList.entrySet().iterator();
               while (it.hasNext()) {
                  Map.Entry contractInfo = (Map.Entry)it.next();
                  // Keys are contract ids, turned into int through toString and parseInt; the
                  // entry's value becomes the sub type.
                  String contractId = contractInfo.getKey().toString();
                  //insert into Order Batch Contract Table with PROCESS_STATUS
                  try{
                      stmt = connection.prepareStatement("INSERT INTO PSW100.ORDER_BATCH_CONTRACT ( BATCH_ID, CONTRACT_ID, BATCH_SUB_TYPE_CODE,"+
                                      " PROCESS_STATUS_CODE, LAST_UPDATED_TS )"+
                                      " VALUES (?, ?, ?, ?, CURRENT TIMESTAMP)");
                      stmt.setInt(1,batchId);
                      stmt.setInt(2,Integer.parseInt(contractId));
                      stmt.setString(3,contractInfo.getValue().toString());
                      // Each contract starts in the new batch's own status.
                      stmt.setString(4,batch.getBatchStatusCode());
                                 
                      stmt.executeUpdate();
                      
                      close(stmt, null);

                  }catch(SQLException sqlException){
                      throw new OrderDaoException(sqlException, className, "createAndModifyCoFidBatchDetails() ", " problem occured while inserting order batch contract with " + contractId);
                  }
                  // The entry is removed from the caller's map once inserted, so a full run leaves
                  // the map empty and a failed run leaves the failing entry and those after it.
                  it.remove();
               }
             }
          } finally {
            close(stmt,connection);
      }
      if (logger.isDebugEnabled()) {
          logger.debug("exit <- createAndModifyCoFidBatchDetails(Batch batch,List<Integer> coFidContractList, "
                  + "boolean reRun,String processStatus)");
      }
      return batchIdMap;
   }
    
    /**
     * True when the contract already has a recipient or a batch contract row for this batch type
     * and effective date; effectiveDate must not be null.
     */
    public static boolean isAnnualRequestContract(int contractId, java.util.Date effectiveDate, String batchType)
    		throws OrderDaoException{
    	    logger.debug("entry -> isAnnualRequestContract");
    	    
    	    Connection conn = null;
    	    PreparedStatement stmt = null;
    	    ResultSet rs = null;
            
    	    boolean processedContract= false;
    	   
    	    try {
    	      conn = getDefaultConnection(className, "jdbc/customerService");
    	      
    	      stmt = conn
    	          .prepareStatement("select 1 from PSW100.fee_disclosure_recipient fdp where fdp.batch_type_code =? and fdp.effective_date = ? and fdp.contract_id = ? union  select 1 from PSW100.fee_disclosure_batch_contract  fdbc " 
                  		+ " inner join PSW100.order_batch ob  on ob.batch_id = fdbc.batch_id and ob.batch_type_code = ?  where fdbc.effective_date = ? "
                  		+ " and fdbc.contract_id = ?   for fetch only");
    	     
    	      stmt.setString(1, batchType);        	      
		      stmt.setDate(2, new Date(effectiveDate.getTime()));
   	          stmt.setInt(3, contractId);

   	          stmt.setString(4, batchType);        	      
		      stmt.setDate(5, new Date(effectiveDate.getTime()));
   	          stmt.setInt(6, contractId);
    	       
    	        
    	      rs = stmt.executeQuery();    	             
               
    	      while(rs.next()){
    	    	// Each returned row holds 1, so any row marks the contract as already processed.
    	    	if(rs.getInt(1)>0){
    	    		processedContract= true;
    	    	}  
    	      }    	      
    	      
    	    } catch (SQLException e) {
                throw new OrderDaoException(e, className, "isAnnualRequestContract()", "Problem occurred in prepared call: "
               + "select 1 from PSW100.fee_disclosure_recipient fdp where fdp.batch_type_code =? and fdp.effective_date = ? and fdp.contract_id = ? union  select 1 from PSW100.fee_disclosure_batch_contract  fdbc " 
          		+ " inner join PSW100.order_batch ob  on ob.batch_id = fdbc.batch_id and ob.batch_type_code = ?  where fdbc.effective_date = ? "
          		+ " and fdbc.contract_id = ?   for fetch only");
    	    } catch (SystemException systemException) {
                throw new OrderDaoException(systemException, className,
                        "isAnnualRequestContract()",
                        "Problem occurred in function isAnnualRequestContract()");
            } finally {
                close(stmt, conn);
            }
    	    logger.debug("exit <- isAnnualRequestContract");
    	    return processedContract;
    }	

}
