/*
 * Reads and writes notice distribution rows (details plus a status history), a conversion notice
 * table and NOTICE business parameters, for callers that drive notice requests through their
 * statuses. Most methods build a new SQLExecutor on the injected DataSource; reads pass an
 * anonymous subclass whose processResultSet fills final local holders (a list, a one-element array
 * or a NoticeRequest) that the method then returns. SQL text lives in the nested SQL interface,
 * and the two mail-list queries carry a {0} slot that receives an ORDER BY built from
 * fieldToColumnMap. Status writes are guarded: the stored status is read back and compared with
 * the caller's source status before the UPDATE runs and a history row is appended. New detail rows
 * get their order number from a database sequence, and the same number is copied into the history
 * row inserted right after.
 */
package com.teldelor.pension.service.request.dao;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.event.NoticeOrderRequestDetailEvent;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.enumeration.NoticeEnums;
import com.teldelor.pension.service.common.util.NoticeRequestBusinessParm;
import com.teldelor.pension.service.common.valueobject.NoticeContractInfo;
import com.teldelor.pension.service.common.valueobject.NoticePeopleSoftInfo;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.dao.DataTierException;
import com.teldelor.pension.service.dao.SQLExecutor;
import com.teldelor.pension.service.dao.SelectStatement;
import com.teldelor.pension.service.dao.SqlSetting;
import com.teldelor.pension.service.dao.SqlStatement;
import com.teldelor.pension.service.order.dao.PeopleSoftOrderDAO;
import com.teldelor.pension.service.order.valueobject.PeopleSoftQDIAStatusData;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;
import com.teldelor.pension.service.request.valueobject.NoticeRequestHistory;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

/**
 * Data access class for notice requests.
 */
public class NoticeTriggerDao {
	/**
	 * Keeps the DataSource that every SQLExecutor and the sequence lookup in this class are built
	 * on; nothing is checked here.
	 */
	public NoticeTriggerDao (DataSource dataSource) {
		this.dataSource = dataSource;
	}
	private javax.sql.DataSource dataSource;
	private static final String className = NoticeTriggerDao.class.getName();
	private static final Logger logger = Logger
			.getLogger(NoticeTriggerDao.class);
	public static final String CUSTOMER_DATA_SOURCE_NAME = "jdbc/customerService";
	/**
	 * Debug message written when updateNoticeStatus starts.
	 */
	private static final String ENTERED_NOTICE_UPDATEDSTATUS = "entered <- updateNoticeStatus()";
	
	/**
	 * Same statement text as SQL.SQL_PARTICIPANT_COUNT, held as a plain string; it takes the same
	 * five parameters in the same order: the contract id four times, then the eligibility cutoff
	 * date.
	 */
	private static final String SQL_GET_ELIGIBLE_EMPLOYEES_COUNT = "SELECT COUNT(*) AS NO_OF_EMPLOYEES " + " FROM ( SELECT ROWNUMBER() OVER (ORDER BY last_name asc, first_name asc) AS ROW_NUM, FIRST_NAME,LAST_NAME,ADDR_LINE1,ADDR_LINE2,CITY_NAME,STATE_CODE,ZIP_CODE,COUNTRY_NAME,EMPLOYMENT_STATUS_CODE,EMPLOYMENT_STATUS_EFF_DATE,PLAN_ELIGIBLE_IND,ELIGIBILITY_DATE,PROFILE_ID,CONTRACT_ID,PARTICIPANT_IND,TOTAL_BALANCE,PARTICIPANT_STATUS_CODE,PROVIDED_ELIGIBILITY_DATE_IND,ELIGIBLE_PLAN_ENTRY_DATE FROM "
			+ "  (SELECT FIRST_NAME,LAST_NAME,ADDR_LINE1,ADDR_LINE2,CITY_NAME,STATE_CODE,ZIP_CODE,H.COUNTRY_NAME AS COUNTRY_NAME,COALESCE(ES_VAL, E.EMPLOYMENT_STATUS_CODE) AS EMPLOYMENT_STATUS_CODE,COALESCE(ES_DTE, E.EMPLOYMENT_STATUS_EFF_DATE) AS EMPLOYMENT_STATUS_EFF_DATE,PLAN_ELIGIBLE_IND AS PLAN_ELIGIBLE_IND,E.ELIGIBILITY_DATE AS ELIGIBILITY_DATE,E.PROFILE_ID AS PROFILE_ID,E.CONTRACT_ID AS CONTRACT_ID,EZK100.PARTICIPANT_IND(P.PARTICIPANT_STATUS_CODE,SUM(PB.TOTAL_BALANCE_AMT),CHAR(COALESCE(ES_VAL, E.EMPLOYMENT_STATUS_CODE))) PARTICIPANT_IND,SUM(PB.TOTAL_BALANCE_AMT) AS TOTAL_BALANCE,P.PARTICIPANT_STATUS_CODE,EE.PROVIDED_ELIGIBILITY_DATE_IND,EE.ELIGIBLE_PLAN_ENTRY_DATE FROM   PSW100.EMPLOYEE_CONTRACT E LEFT OUTER JOIN PSW100.PARTICIPANT_CONTRACT P ON E.PROFILE_ID = P.PROFILE_ID AND P.CONTRACT_ID = E.CONTRACT_ID LEFT OUTER JOIN "
			+ "(SELECT PARTICIPANT_ID,CONTRACT_ID,TOTAL_BALANCE_AMT FROM   PSW100.PARTICIPANT_CURRENT_BAL_LSA PB,PSW100.MONEY_TYPE MT WHERE  PB.MONEY_TYPE_ID = MT.MONEY_TYPE_CODE AND MONEY_TYPE_GROUP <> 'UM') AS PB ON P.CONTRACT_ID = PB.CONTRACT_ID AND P.PARTICIPANT_ID = PB.PARTICIPANT_ID LEFT OUTER JOIN PSW100.EMPLOYEE_ADDRESS_HISTORY H ON E.PROFILE_ID = H.PROFILE_ID AND E.CONTRACT_ID = H.CONTRACT_ID AND DATE(EMPLOYEE_ADDR_END_TS) = DATE('9999-12-31') LEFT OUTER JOIN "
			+ "(SELECT CONTRACT_ID,PROFILE_ID,FULLY_VESTED_IND AS FVI_VAL,FULLY_VESTED_IND_EFF_DT        AS FVI_DTE,PREVIOUS_YRS_OF_SERVICE        AS VYOS_VAL,PREVIOUS_YRS_OF_SERVICE_EFF_DT AS VYOS_DTE,EMPLOYMENT_STATUS_CODE         AS ES_VAL,EMPLOYMENT_STATUS_EFF_DATE     AS ES_DTE,PLAN_YTD_HRS_WORKED            AS PYHW_VAL,PLAN_YTD_HRS_WORKED_EFF_DATE   AS PYHW_DTE FROM   PSW100.EMPLOYEE_VESTING WHERE  CONTRACT_ID = ?) AS EV ON E.CONTRACT_ID = EV.CONTRACT_ID AND E.PROFILE_ID = EV.PROFILE_ID LEFT OUTER JOIN PSW100.EMPLOYEE_PLAN_ENTRY_ELIGIBILITY EE ON EE.PROFILE_ID = E.PROFILE_ID AND EE.CONTRACT_ID = E.CONTRACT_ID AND EE.MONEY_TYPE_ID = 'EEDEF' WHERE  E.CONTRACT_ID = ? AND E.CONFIRMED_IND = 'Y' AND ( P.CONTRACT_ID IS NULL OR P.CONTRACT_ID = ? )  AND ( P.CONTRACT_ID IS NULL  \t\tOR P.PARTICIPANT_TYPE_CODE <> 'PW' ) AND ( PB.CONTRACT_ID IS NULL OR PB.CONTRACT_ID = ? ) GROUP  BY FIRST_NAME, LAST_NAME,ADDR_LINE1,ADDR_LINE2,CITY_NAME,STATE_CODE,ZIP_CODE,H.COUNTRY_NAME,COALESCE(ES_VAL, E.EMPLOYMENT_STATUS_CODE),COALESCE(ES_DTE, E.EMPLOYMENT_STATUS_EFF_DATE),PLAN_ELIGIBLE_IND,E.ELIGIBILITY_DATE,E.PROFILE_ID,E.CONTRACT_ID,P.PARTICIPANT_STATUS_CODE,PROVIDED_ELIGIBILITY_DATE_IND,ELIGIBLE_PLAN_ENTRY_DATE) AS INITIAL_ROWS WHERE  PARTICIPANT_IND != -1 AND ( ELIGIBILITY_DATE IS NULL OR ELIGIBILITY_DATE <= ? ) AND"
			+ " (PLAN_ELIGIBLE_IND IS NULL OR PLAN_ELIGIBLE_IND !='N') AND ( EMPLOYMENT_STATUS_CODE IS NULL OR EMPLOYMENT_STATUS_CODE = 'A' OR ( EMPLOYMENT_STATUS_CODE NOT IN ( 'A' ) AND TOTAL_BALANCE > 0 )))";
	
	/**
	 * Maps sort field names coming from the screen to column names; ReportCriteria.getSortPhrase
	 * uses it to build the ORDER BY placed in the {0} slot of both mail-list queries. Two keys map
	 * to NOTICE_EFFECTIVE_DATE, so sorting by either gives the same order.
	 */
	private static final Map fieldToColumnMap = new HashMap();

	/**
	 * The leading and trailing spaces let the name be concatenated straight between SQL keywords;
	 * SQL_SELECT_NOTICE_STATUS_CODE and SQL_UPDATE_NOTICE_DETAIL depend on the trailing space to
	 * separate the table from WHERE and SET.
	 */
	private static final String NOTICE_DISTRIB_PROCESS_DETAILS = " PSW100.NOTICE_DISTRIB_PROCESS_DETAILS ";
	
	/**
	 * Padded with spaces for the same reason; SQL_SELECT_PREVIOUS_STATUS_CODE appends it directly
	 * after FROM and before WHERE.
	 */
	private static final String NOTICE_DISTRIB_PROCESS_HISTORY = " PSW100.NOTICE_DISTRIB_PROCESS_HISTORY ";

	/**
	 * Fragment with two parameters, the user profile id and then the order number, in that order.
	 */
	private static final String SQL_GENERAL_UPDATE_WHERE_CLAUSE = " LAST_UPDATED_USER_PROFILE_ID = ?  WHERE ORDER_NO = ? ";
	
	// sequence for notice order numbers
	public final static String ORDER_ID_SEQUENCE = "EZK100.NOTICE_PROCESS_ORDER_NO";

	/**
	 * The leading space keeps the table name apart from the UPDATE keyword in
	 * SQL_UPDATE_PROCESS_IND.
	 */
	private static final String CONVERSION_NOTICE_TABLE = " SF100.SF_UG_CSDB_CNV_NTC";

	static {
		// Keys must match the sort field names ReportCriteria reports; an unmapped name is left
		// for getSortPhrase to handle.
		fieldToColumnMap.put("displaysortPed", "NOTICE_EFFECTIVE_DATE");
		fieldToColumnMap.put("displaysortAppDate", "NOTICE_EFFECTIVE_DATE");
		fieldToColumnMap.put("displaysortStatus", "NOTICE_STATUS_CODE");
		fieldToColumnMap.put("displaysortStatusDate", "NOTICE_STATUS_DATE");
	}
	
	
	/**
	 * Inner SQL holder.
	 */
	public interface SQL {

		
		/**
		 * Contracts in the conversion table whose blackout end date is today or later and whose
		 * PROCESSED_IND is still null; updateConversionNoticeProcessInd sets that flag to 'Y',
		 * which drops the contract from later runs. The blackout start date is aliased
		 * BLACK_OUT_START_DATE because the reader stores it as the notice effective date. Takes no
		 * parameters.
		 */
		static final SelectStatement SQL_CONVERSION_NOTICE_NEW_REQUEST_CURRENT_CYCLE =
			new SelectStatement (" SELECT UG_CONTRACT_ID As CONTRACT_ID " +
							" ,UG_BLKOUT_END_DT " +
							",UG_BLKOUT_START_DT as BLACK_OUT_START_DATE" +
							",UG_BLKOUT_WK_ED" +
							",UG_BLKOUT_WK_ST  " +
							" from SF100.SF_UG_CSDB_CNV_NTC " +
							" WHERE UG_BLKOUT_END_DT >= CURRENT_DATE and PROCESSED_IND is null");
		
		/**
		 * Same columns for one contract, with no date or PROCESSED_IND filter, so a contract
		 * already marked processed is still returned; one parameter, the contract id.
		 */
		static final SelectStatement SQL_CONVERSION_NOTICE_STATUS_PENDING =
			new SelectStatement (" SELECT UG_CONTRACT_ID As CONTRACT_ID " +
							" ,UG_BLKOUT_END_DT " +
							",UG_BLKOUT_START_DT as BLACK_OUT_START_DATE" +
							",UG_BLKOUT_WK_ED" +
							",UG_BLKOUT_WK_ST  " +
							" from SF100.SF_UG_CSDB_CNV_NTC " +
							" WHERE UG_CONTRACT_ID = ? ");
	
		/**
		 * Counts eligible employees of one contract. The inner query groups per employee, sums
		 * balances whose money type group is not 'UM', takes the address row whose end timestamp
		 * is the 9999-12-31 open marker, and prefers the vesting table's employment status over
		 * the contract row's through COALESCE. The outer filter keeps rows where
		 * EZK100.PARTICIPANT_IND is not -1, the eligibility date is null or on or before the
		 * cutoff, PLAN_ELIGIBLE_IND is not 'N', and status is null, 'A', or another code with a
		 * positive total. Example: status 'T' with total 0 is dropped, with total 100 counted.
		 */
		static final SelectStatement SQL_PARTICIPANT_COUNT =
			new SelectStatement ("SELECT COUNT(*) AS NO_OF_EMPLOYEES " + " FROM ( SELECT ROWNUMBER() OVER (ORDER BY last_name asc, first_name asc) AS ROW_NUM, FIRST_NAME,LAST_NAME,ADDR_LINE1,ADDR_LINE2,CITY_NAME,STATE_CODE,ZIP_CODE,COUNTRY_NAME,EMPLOYMENT_STATUS_CODE,EMPLOYMENT_STATUS_EFF_DATE,PLAN_ELIGIBLE_IND,ELIGIBILITY_DATE,PROFILE_ID,CONTRACT_ID,PARTICIPANT_IND,TOTAL_BALANCE,PARTICIPANT_STATUS_CODE,PROVIDED_ELIGIBILITY_DATE_IND,ELIGIBLE_PLAN_ENTRY_DATE FROM "
				+ "  (SELECT FIRST_NAME,LAST_NAME,ADDR_LINE1,ADDR_LINE2,CITY_NAME,STATE_CODE,ZIP_CODE,H.COUNTRY_NAME AS COUNTRY_NAME,COALESCE(ES_VAL, E.EMPLOYMENT_STATUS_CODE) AS EMPLOYMENT_STATUS_CODE,COALESCE(ES_DTE, E.EMPLOYMENT_STATUS_EFF_DATE) AS EMPLOYMENT_STATUS_EFF_DATE,PLAN_ELIGIBLE_IND AS PLAN_ELIGIBLE_IND,E.ELIGIBILITY_DATE AS ELIGIBILITY_DATE,E.PROFILE_ID AS PROFILE_ID,E.CONTRACT_ID AS CONTRACT_ID,EZK100.PARTICIPANT_IND(P.PARTICIPANT_STATUS_CODE,SUM(PB.TOTAL_BALANCE_AMT),CHAR(COALESCE(ES_VAL, E.EMPLOYMENT_STATUS_CODE))) PARTICIPANT_IND,SUM(PB.TOTAL_BALANCE_AMT) AS TOTAL_BALANCE,P.PARTICIPANT_STATUS_CODE,EE.PROVIDED_ELIGIBILITY_DATE_IND,EE.ELIGIBLE_PLAN_ENTRY_DATE FROM   PSW100.EMPLOYEE_CONTRACT E LEFT OUTER JOIN PSW100.PARTICIPANT_CONTRACT P ON E.PROFILE_ID = P.PROFILE_ID AND P.CONTRACT_ID = E.CONTRACT_ID LEFT OUTER JOIN "
				+ "(SELECT PARTICIPANT_ID,CONTRACT_ID,TOTAL_BALANCE_AMT FROM   PSW100.PARTICIPANT_CURRENT_BAL_LSA PB,PSW100.MONEY_TYPE MT WHERE  PB.MONEY_TYPE_ID = MT.MONEY_TYPE_CODE AND MONEY_TYPE_GROUP <> 'UM') AS PB ON P.CONTRACT_ID = PB.CONTRACT_ID AND P.PARTICIPANT_ID = PB.PARTICIPANT_ID LEFT OUTER JOIN PSW100.EMPLOYEE_ADDRESS_HISTORY H ON E.PROFILE_ID = H.PROFILE_ID AND E.CONTRACT_ID = H.CONTRACT_ID AND DATE(EMPLOYEE_ADDR_END_TS) = DATE('9999-12-31') LEFT OUTER JOIN "
				+ "(SELECT CONTRACT_ID,PROFILE_ID,FULLY_VESTED_IND AS FVI_VAL,FULLY_VESTED_IND_EFF_DT        AS FVI_DTE,PREVIOUS_YRS_OF_SERVICE        AS VYOS_VAL,PREVIOUS_YRS_OF_SERVICE_EFF_DT AS VYOS_DTE,EMPLOYMENT_STATUS_CODE         AS ES_VAL,EMPLOYMENT_STATUS_EFF_DATE     AS ES_DTE,PLAN_YTD_HRS_WORKED            AS PYHW_VAL,PLAN_YTD_HRS_WORKED_EFF_DATE   AS PYHW_DTE FROM   PSW100.EMPLOYEE_VESTING WHERE  CONTRACT_ID = ?) AS EV ON E.CONTRACT_ID = EV.CONTRACT_ID AND E.PROFILE_ID = EV.PROFILE_ID LEFT OUTER JOIN PSW100.EMPLOYEE_PLAN_ENTRY_ELIGIBILITY EE ON EE.PROFILE_ID = E.PROFILE_ID AND EE.CONTRACT_ID = E.CONTRACT_ID AND EE.MONEY_TYPE_ID = 'EEDEF' WHERE  E.CONTRACT_ID = ? AND E.CONFIRMED_IND = 'Y' AND ( P.CONTRACT_ID IS NULL OR P.CONTRACT_ID = ? )  AND ( P.CONTRACT_ID IS NULL  \t\tOR P.PARTICIPANT_TYPE_CODE <> 'PW' ) AND ( PB.CONTRACT_ID IS NULL OR PB.CONTRACT_ID = ? ) GROUP  BY FIRST_NAME, LAST_NAME,ADDR_LINE1,ADDR_LINE2,CITY_NAME,STATE_CODE,ZIP_CODE,H.COUNTRY_NAME,COALESCE(ES_VAL, E.EMPLOYMENT_STATUS_CODE),COALESCE(ES_DTE, E.EMPLOYMENT_STATUS_EFF_DATE),PLAN_ELIGIBLE_IND,E.ELIGIBILITY_DATE,E.PROFILE_ID,E.CONTRACT_ID,P.PARTICIPANT_STATUS_CODE,PROVIDED_ELIGIBILITY_DATE_IND,ELIGIBLE_PLAN_ENTRY_DATE) AS INITIAL_ROWS WHERE  PARTICIPANT_IND != -1 AND ( ELIGIBILITY_DATE IS NULL OR ELIGIBILITY_DATE <= ? ) AND"
				+ " (PLAN_ELIGIBLE_IND IS NULL OR PLAN_ELIGIBLE_IND !='N') AND ( EMPLOYMENT_STATUS_CODE IS NULL OR EMPLOYMENT_STATUS_CODE = 'A' OR ( EMPLOYMENT_STATUS_CODE NOT IN ( 'A' ) AND TOTAL_BALANCE > 0 )))");
		
		/**
		 * Counts employees of one contract for a conversion notice. ALL_EMPLOYEE keeps confirmed
		 * employees whose participant row is absent or not type 'PW' and whose status is not 'TT';
		 * VALUE turns a missing status into an empty string so employees with no participant row
		 * pass that test. INVALID_EMPLOYEE collects rows with a null profile id or a null or blank
		 * first or last name, and the count excludes their profile ids. Example: three employees,
		 * one with a last name of two spaces, gives 2. One parameter, the contract id.
		 */
		static final SelectStatement SQL_PARTICIPANT_COUNT_CONVERSION =
			new SelectStatement ("WITH ALL_EMPLOYEE AS (SELECT " +
			"\t\t\tEC.CONTRACT_ID as CONTRACT_ID, EC.PROFILE_ID as PROFILE_ID, " +
			"\t\t\tEC.FIRST_NAME FIRST_NAME " +
			"\t\t\t,EC.LAST_NAME LAST_NAME " +
			"\t\t\t,EAH.ADDR_LINE1 EE_ADDR_LINE_1 " +
			"\t\t\t,EAH.ADDR_LINE2 EE_ADDR_LINE_2 " +
			"\t\t\t,EAH.CITY_NAME EE_CITY_NAME " +
			"\t\t\t,EAH.STATE_CODE EE_STATE_CODE " +
			"\t\t\t,EAH.ZIP_CODE EE_ZIP_CODE " +
			"\t\t\t,EAH.COUNTRY_NAME EE_COUNTRY_NAME " +
			"\t\tFROM EZK100.EMPLOYEE_CONTRACT EC " +
			"\t\tLEFT OUTER JOIN  " +
			"    EZK100.PARTICIPANT_CONTRACT PC ON PC.PROFILE_ID=EC.PROFILE_ID " +
			"\t\t\tAND PC.CONTRACT_ID=EC.CONTRACT_ID " +
			"\t\tLEFT OUTER JOIN EZK100.EMPLOYEE_ADDRESS_HISTORY EAH ON EAH.PROFILE_ID=EC.PROFILE_ID  " +
			"\t\t\tAND EAH.CONTRACT_ID=EC.CONTRACT_ID " +
			"\t\t\tAND EAH.EMPLOYEE_ADDR_END_TS='9999-12-31-00.00.00.000000' " +
			"\t\tWHERE EC.CONTRACT_ID=?  " +
			"\tAND ( PC.CONTRACT_ID IS NULL  " +
			"\t\tOR PC.PARTICIPANT_TYPE_CODE <> 'PW' ) " +
			"\t\t\tAND VALUE(PC.PARTICIPANT_STATUS_CODE,'') NOT IN ('TT') " +
			"\t\t\tAND EC.CONFIRMED_IND='Y'), " +
			"\tINVALID_EMPLOYEE AS (SELECT PROFILE_ID " +
			"\t\t,FIRST_NAME " +
			"\t\t,LAST_NAME " +
			"\t\t,EE_ADDR_LINE_1 " +
			"\t\t,EE_ADDR_LINE_2 " +
			"\t\t,EE_CITY_NAME " +
			"\t\t,EE_STATE_CODE " +
			"\t\t,EE_ZIP_CODE " +
			"\t\t,EE_COUNTRY_NAME " +
			"\tFROM  ALL_EMPLOYEE " +
			"\tWHERE ( " +
			"\t\tPROFILE_ID IS NULL " +
			"\t\tOR FIRST_NAME IS NULL " +
			"\t\tOR LTRIM(RTRIM(FIRST_NAME)) = '' " +
			"\t\tOR LAST_NAME IS NULL " +
			"\t\tOR LTRIM(RTRIM(LAST_NAME)) = '')) " +
			"SELECT COUNT(*) AS NO_OF_EMPLOYEES " +
			"\tFROM ALL_EMPLOYEE  " +
			"WHERE PROFILE_ID NOT IN (SELECT PROFILE_ID FROM INVALID_EMPLOYEE)");
		
		/**
		 * Two SELECTs joined by UNION, both limited to one contract, generated within the last two
		 * years and with an upcoming display date already reached. The first takes the listed
		 * statuses and reports the row's own status date as STATUS_CHANGE_DATE. The second takes
		 * status 'RS' and reports the latest history date with status 'SN' instead; its inner join
		 * drops an 'RS' row that has no such history row. Both contract placeholders get the same
		 * id, and the ORDER BY placed in {0} at the end sorts the combined result.
		 */
		static final SelectStatement SQL_GET_ACTIVE_MAIL_LIST =
			new SelectStatement (" SELECT " +
									"N.ORDER_NO," +
									"N.CONTRACT_ID," +
									"N.NOTICE_TYPE_CODE," +
									"N.NOTICE_EFFECTIVE_DATE," +
									"N.NOTICE_STATUS_CODE," +
									"N.NOTICE_STATUS_DATE AS NOTICE_STATUS_DATE,"+
									"N.ADVANCE_NOTIFICATION_STATUS_CODE, " +
									"N.NOTICE_FILE_NAME," +
									"N.ADDRESS_FILE_NAME,"+
									"N.PRINT_ORDER_FILE_NAME,"+
									"N.WRAPPER_FORM_NUMBER,"+
									"N.PARTICIPANT_COUNT,"+
									"N.PAGE_COUNT,"+
									"N.TOTAL_COST_AMT, " +
									"N.ORDER_STAPLED_IND,"+
									"N.ENVELOPE_SIZE,"+
									"N.MERRILL_ORDER_NO,"+
									"N.ERROR_CODE,"+
									"N.ERROR_MESSAGE,"+
									"N.RESEND_COUNT,"+
									"N.RESEND_TS,"+
									"N.ORIGINAL_ORDER_NO,"+
									"N.UPCOMING_DISPLAY_DATE,"+
									"N.LAST_REGENERATION_ALLOWED_DATE,"+
									"N.LAST_UPDATE_ALLOWED_DATE,"+
									"N.LAST_UPDATED_USER_PROFILE_ID,"+
									"N.CREATED_TS,"+
									"N.GENERATION_DATE,"+
									"N.PREVIEW_START_DATE,"+
									"N.NOTICE_STATUS_DATE AS STATUS_CHANGE_DATE "+
									" FROM  PSW100.NOTICE_DISTRIB_PROCESS_DETAILS" + " N WHERE N.GENERATION_DATE >=(CURRENT_DATE)-2 YEAR  AND N.UPCOMING_DISPLAY_DATE<=CURRENT DATE" 
										+ " AND N.NOTICE_STATUS_CODE IN ('PN', 'PR', 'GN', 'CN', 'IN',  'ER', 'SN', 'FE', 'IP')"
										+ " AND N.CONTRACT_ID = ? " + " UNION " + " SELECT " +
									"N.ORDER_NO," +
									"N.CONTRACT_ID," +
									"N.NOTICE_TYPE_CODE," +
									"N.NOTICE_EFFECTIVE_DATE," +
									"N.NOTICE_STATUS_CODE," +
									"N.NOTICE_STATUS_DATE AS NOTICE_STATUS_DATE,"+
									"N.ADVANCE_NOTIFICATION_STATUS_CODE, " +
									"N.NOTICE_FILE_NAME," +
									"N.ADDRESS_FILE_NAME,"+
									"N.PRINT_ORDER_FILE_NAME,"+
									"N.WRAPPER_FORM_NUMBER,"+
									"N.PARTICIPANT_COUNT,"+
									"N.PAGE_COUNT,"+
									"N.TOTAL_COST_AMT, " +
									"N.ORDER_STAPLED_IND,"+
									"N.ENVELOPE_SIZE,"+
									"N.MERRILL_ORDER_NO,"+
									"N.ERROR_CODE,"+
									"N.ERROR_MESSAGE,"+
									"N.RESEND_COUNT,"+
									"N.RESEND_TS,"+
									"N.ORIGINAL_ORDER_NO,"+
									"N.UPCOMING_DISPLAY_DATE,"+
									"N.LAST_REGENERATION_ALLOWED_DATE,"+
									"N.LAST_UPDATE_ALLOWED_DATE,"+
									"N.LAST_UPDATED_USER_PROFILE_ID,"+
									"N.CREATED_TS,"+
									"N.GENERATION_DATE,"+
									"N.PREVIEW_START_DATE,"+
									"LATEST_DATE AS STATUS_CHANGE_DATE"+
									" FROM  PSW100.NOTICE_DISTRIB_PROCESS_DETAILS N " +
									"JOIN " +
									"(SELECT ORDER_NO,MAX(NOTICE_STATUS_DATE) AS LATEST_DATE "+
									"FROM  PSW100.NOTICE_DISTRIB_PROCESS_HISTORY "+
									"WHERE  NOTICE_STATUS_CODE ='SN' GROUP BY ORDER_NO ) H "+
									"ON N.ORDER_NO = H.ORDER_NO "+
									"WHERE N.GENERATION_DATE >=(CURRENT_DATE)-2 YEAR  AND N.UPCOMING_DISPLAY_DATE<=CURRENT DATE" 
									+ " AND N.NOTICE_STATUS_CODE IN ('RS')"
									+ " AND N.CONTRACT_ID = ? {0} ");
		
		/**
		 * Notices of one contract generated within the last two years in the listed statuses, with
		 * no display-date condition; one contract parameter, then the optional ORDER BY in {0}.
		 * STATUS_CHANGE_DATE is simply the row's status date here.
		 */
		static final SelectStatement SQL_GET_COMPLETED_MAIL_LIST =
			new SelectStatement (" SELECT " +
									"N.ORDER_NO," +
									"N.CONTRACT_ID," +
									"N.NOTICE_TYPE_CODE," +
									"N.NOTICE_EFFECTIVE_DATE," +
									"N.NOTICE_STATUS_CODE," +
									"N.NOTICE_STATUS_DATE AS NOTICE_STATUS_DATE,"+
									"N.ADVANCE_NOTIFICATION_STATUS_CODE, " +
									"N.NOTICE_FILE_NAME," +
									"N.ADDRESS_FILE_NAME,"+
									"N.PRINT_ORDER_FILE_NAME,"+
									"N.WRAPPER_FORM_NUMBER,"+
									"N.PARTICIPANT_COUNT,"+
									"N.PAGE_COUNT,"+
									"N.TOTAL_COST_AMT, " +
									"N.ORDER_STAPLED_IND,"+
									"N.ENVELOPE_SIZE,"+
									"N.MERRILL_ORDER_NO,"+
									"N.ERROR_CODE,"+
									"N.ERROR_MESSAGE,"+
									"N.RESEND_COUNT,"+
									"N.RESEND_TS,"+
									"N.ORIGINAL_ORDER_NO,"+
									"N.UPCOMING_DISPLAY_DATE,"+
									"N.LAST_REGENERATION_ALLOWED_DATE,"+
									"N.LAST_UPDATE_ALLOWED_DATE,"+
									"N.LAST_UPDATED_USER_PROFILE_ID,"+
									"N.CREATED_TS,"+
									"N.GENERATION_DATE,"+
									"N.PREVIEW_START_DATE,"+
									"N.NOTICE_STATUS_DATE AS STATUS_CHANGE_DATE"+
									" FROM  PSW100.NOTICE_DISTRIB_PROCESS_DETAILS " +
									"N WHERE N.GENERATION_DATE >=(CURRENT_DATE)-2 YEAR"
									+" AND N.NOTICE_STATUS_CODE IN ('NE', 'CN','CM', 'UP', 'UN','NM', 'UE' )"
									+ " AND N.CONTRACT_ID = ? {0} "  );
		
		/**
		 * One details row by order number. It has no ORIGINAL_ORDER_NO column, so
		 * getNoticeByOrderNo cannot fill that field from it.
		 */
		static final SelectStatement SQL_GET_NOTICE_BY_ORDER_NO =
			new SelectStatement (" SELECT " +
									"N.ORDER_NO," +
									"N.CONTRACT_ID," +
									"N.NOTICE_TYPE_CODE," +
									"N.NOTICE_EFFECTIVE_DATE," +
									"N.NOTICE_STATUS_CODE," +
									"N.NOTICE_STATUS_DATE AS NOTICE_STATUS_DATE,"+
									"N.ADVANCE_NOTIFICATION_STATUS_CODE, " +
									"N.NOTICE_FILE_NAME," +
									"N.ADDRESS_FILE_NAME,"+
									"N.PRINT_ORDER_FILE_NAME,"+
									"N.WRAPPER_FORM_NUMBER,"+
									"N.PARTICIPANT_COUNT,"+
									"N.PAGE_COUNT,"+
									"N.TOTAL_COST_AMT, " +
									"N.ORDER_STAPLED_IND,"+
									"N.ENVELOPE_SIZE,"+
									"N.MERRILL_ORDER_NO,"+
									"N.ERROR_CODE,"+
									"N.ERROR_MESSAGE,"+
									"N.RESEND_COUNT,"+
									"N.RESEND_TS,"+
									"N.LAST_UPDATED_USER_PROFILE_ID,"+
									"N.CREATED_TS,"+
									"N.UPCOMING_DISPLAY_DATE,"+
									"N.PREVIEW_START_DATE,"+
									"N.GENERATION_DATE,"+
									"N.LAST_REGENERATION_ALLOWED_DATE,"+
									"N.LAST_UPDATE_ALLOWED_DATE,"+
									"N.LAST_UPDATED_USER_PROFILE_ID,"+ 
									"N.NOTICE_STATUS_DATE AS STATUS_CHANGE_DATE "+
									" FROM  PSW100.NOTICE_DISTRIB_PROCESS_DETAILS N " +
									" WHERE N.ORDER_NO = ?");
		
		/**
		 * Counts notices of a contract generated on or after the given date in any listed status;
		 * parameters are the contract id and then the cutoff date, which isNoticeAvailable24Months
		 * sets to 24 months back.
		 */
		static final SelectStatement SQL_SELECT_AVAILABLE_NOTICE_WITHIN_24_MONTHS = new SelectStatement (
				" SELECT count(*) as Notice_Count" 
			    + " FROM  PSW100.NOTICE_DISTRIB_PROCESS_DETAILS ND"
				+ " WHERE ND.CONTRACT_Id = ? and "
				+ " ND.GENERATION_DATE >= ? " +
				"  AND NOTICE_STATUS_CODE in ('PN', 'PR', 'GN', 'CN', 'IN',  'ER', 'SN','FE','IP', 'RG' ,'NE', 'CN','CM', 'UP', 'UN','NM', 'UE', 'RG' )");

		/**
		 * Notices in status 'CM' or 'NM' of the four listed types, newest CREATED_TS first;
		 * getAvailableNoticeForParticipant depends on that order to keep the latest notice of each
		 * type.
		 */
		static final SelectStatement SQL_SELECT_AVAILABLE_NOTICE_FOR_PARTICIPANT = new SelectStatement (
				" SELECT ORDER_NO,CONTRACT_ID,NOTICE_TYPE_CODE,NOTICE_EFFECTIVE_DATE,NOTICE_FILE_NAME " +
				",GENERATION_DATE" 
			    + " FROM  PSW100.NOTICE_DISTRIB_PROCESS_DETAILS ND"
				+ " WHERE ND.CONTRACT_Id = ? and "
				+ " ND.GENERATION_DATE >= ? " +
				"  AND NOTICE_STATUS_CODE in ('CM','NM') AND NOTICE_TYPE_CODE in ('ANNUAL','ELGBLE','CHANGE','CNVRSN') ORDER BY CREATED_TS desc ");

		/**
		 * ANNUAL notices whose contract status is outside 'AC', 'CF', 'CA' or whose service
		 * feature value is 'N' for the feature code bound to the one parameter; the notice's own
		 * status is not filtered, so that is left to the caller.
		 */
		static final SelectStatement SQL_GET_ORDER_NO_FOR_NR_STAUS = new SelectStatement(
				" SELECT N.ORDER_NO AS ORDER_NO,N.CONTRACT_ID AS CONTRACT_ID,N.NOTICE_STATUS_CODE AS NOTICE_STATUS_CODE " +
				"FROM   PSW100.NOTICE_DISTRIB_PROCESS_DETAILS N," +
				" PSW100.CONTRACT_CS C,  EZK100C.CONTRACT_SERVICE_FEATURE CSF  WHERE  N.NOTICE_TYPE_CODE = 'ANNUAL' AND "
				+ " C.CONTRACT_ID = N.CONTRACT_ID "
				+ " AND C.CONTRACT_ID = CSF.CONTRACT_ID "
				+ " AND SERVICE_FEATURE_CODE = ? AND"
				+ "( CONTRACT_STATUS_CODE NOT IN ('AC','CF','CA') OR SERVICE_FEATURE_VALUE = 'N' )");

		
		/**
		 * The CTE's column list renames the second column to PLAN_YEAR_END_DATE, overriding the
		 * NOTICE_EFFECTIVE_DATE alias, which is why the reader asks for PLAN_YEAR_END_DATE. The
		 * effective date is the reporting year end moved into the current year plus one day.
		 * Generation days bind first, preview days second: with 30 and 60, a contract qualifies
		 * from 59 down to 30 days before that date. Contracts that already have an ANNUAL notice
		 * for that date in a status other than 'NR' or 'NE' are left out.
		 */
		static final SelectStatement SQL_ANNUAL_NOTICE_NEW_REQUEST_CURRENT_CYCLE =
		new SelectStatement ("WITH CONTRACT_LIST(CONTRACT_ID, PLAN_YEAR_END_DATE) AS " +
		"(SELECT CS.CONTRACT_ID AS CONTRACT_ID, DATE(REPLACE(PLAN_REPORTING_YEAR_END_DATE,LEFT(PLAN_REPORTING_YEAR_END_DATE, 4),YEAR(CURRENT DATE))) +1 DAY AS NOTICE_EFFECTIVE_DATE FROM"+
		" PSW100.CONTRACT_CS CS,EZK100C.CONTRACT_SERVICE_FEATURE CSF  WHERE  CS.CONTRACT_ID = CSF.CONTRACT_ID AND"+
		" CSF.SERVICE_FEATURE_CODE = 'NG'"+
		" AND CSF.SERVICE_FEATURE_VALUE = 'Y'"+
	 
		" AND CONTRACT_STATUS_CODE IN ( 'AC', 'CF', 'CA' )"+
		" AND CURRENT_DATE <=  DATE(REPLACE(PLAN_REPORTING_YEAR_END_DATE,LEFT(CS.PLAN_REPORTING_YEAR_END_DATE, 4),YEAR(CURRENT DATE)))"+
		"+1 DAY - ? DAYS  "+ // generation days
		" AND CURRENT_DATE >  DATE(REPLACE(PLAN_REPORTING_YEAR_END_DATE, "+ 
		" LEFT(CS.PLAN_REPORTING_YEAR_END_DATE, 4),YEAR(CURRENT DATE)))+1 DAY - ? DAYS) "+ // preview days
		"SELECT * FROM CONTRACT_LIST Z WHERE Z.CONTRACT_ID NOT IN "+
		"(SELECT ND.CONTRACT_ID FROM PSW100.NOTICE_DISTRIB_PROCESS_DETAILS ND WHERE "+
		"NOTICE_STATUS_CODE NOT IN ('NR','NE') AND NOTICE_TYPE_CODE='ANNUAL' AND PLAN_YEAR_END_DATE = ND.NOTICE_EFFECTIVE_DATE) "); 

		
		
		/**
		 * ANNUAL notices with an 'NG' feature row, whose display window has opened but whose
		 * generation date is still ahead, in notice status 'PN' or 'PR' with advance status 'PN'.
		 * The feature value and contract status are selected rather than filtered, so the caller
		 * decides on them. No parameters.
		 */
		static final SelectStatement SQL_ANNUAL_NOTICE_FOR_ADVANCE_NOTIFICATION =
		new SelectStatement (" SELECT ORDER_NO,N.CONTRACT_ID AS CONTRACT_ID,PARTICIPANT_COUNT,NOTICE_STATUS_CODE," +
				"ADVANCE_NOTIFICATION_STATUS_CODE,SERVICE_FEATURE_VALUE,CONTRACT_STATUS_CODE,NOTICE_EFFECTIVE_DATE," +
				"PREVIEW_START_DATE AS PREVIEW_DATE, GENERATION_DATE AS GENERATION_DATE " +
				"FROM PSW100.NOTICE_DISTRIB_PROCESS_DETAILS N " +
				",EZK100C.CONTRACT_SERVICE_FEATURE CSF,PSW100.CONTRACT_CS C " +
				"WHERE N.CONTRACT_ID = CSF.CONTRACT_ID AND C.CONTRACT_ID = N.CONTRACT_ID " +
				"AND CSF.SERVICE_FEATURE_CODE = 'NG' AND NOTICE_TYPE_CODE = 'ANNUAL' AND " +
				"CURRENT DATE >= UPCOMING_DISPLAY_DATE AND CURRENT DATE < GENERATION_DATE " +
				"AND NOTICE_STATUS_CODE in('PN','PR') AND ADVANCE_NOTIFICATION_STATUS_CODE = 'PN'  ");
		
		
		/**
		 * Notices of the given type with an 'NG' feature row, status 'PN', and today on or after
		 * the preview start and before the generation date; one parameter, the notice type.
		 */
		static final SelectStatement SQL_GET_NOTICE_DETAILS_FOR_PREVIEW_PAGE =
			new SelectStatement (" SELECT ORDER_NO,N.CONTRACT_ID AS CONTRACT_ID,NOTICE_STATUS_CODE,SERVICE_FEATURE_VALUE,CONTRACT_STATUS_CODE " +
					" FROM PSW100.NOTICE_DISTRIB_PROCESS_DETAILS N " +
					",EZK100C.CONTRACT_SERVICE_FEATURE CSF,PSW100.CONTRACT_CS C " +
					"WHERE N.CONTRACT_ID = CSF.CONTRACT_ID AND C.CONTRACT_ID = N.CONTRACT_ID " +
					"AND CSF.SERVICE_FEATURE_CODE = 'NG' AND NOTICE_TYPE_CODE = ? AND " +
					"CURRENT DATE >= PREVIEW_START_DATE AND CURRENT DATE < GENERATION_DATE " +
					"AND NOTICE_STATUS_CODE in ( 'PN') ");

		/**
		 * Notices of the given type with an 'NG' feature row whose generation date has been
		 * reached, in status 'PN', 'PR' or 'UP'; feature value and contract status come back for
		 * the caller to check.
		 */
		static final SelectStatement SQL_GET_ANNUAL_NOTICE_DETAILS_FOR_VALIDATING_DOCUMENT_GENERATION =
			new SelectStatement (" SELECT ORDER_NO,N.CONTRACT_ID AS CONTRACT_ID,NOTICE_STATUS_CODE ,NOTICE_EFFECTIVE_DATE ," +
					"SERVICE_FEATURE_VALUE,CONTRACT_STATUS_CODE " +
					"FROM PSW100.NOTICE_DISTRIB_PROCESS_DETAILS N " + 
					",EZK100C.CONTRACT_SERVICE_FEATURE CSF,PSW100.CONTRACT_CS C " +
					"WHERE N.CONTRACT_ID = CSF.CONTRACT_ID AND C.CONTRACT_ID = N.CONTRACT_ID " +
					"AND CSF.SERVICE_FEATURE_CODE = 'NG' AND NOTICE_TYPE_CODE = ? AND " +
					"CURRENT DATE >= GENERATION_DATE AND NOTICE_STATUS_CODE IN ('PN','PR','UP') ");
		
		/**
		 * CHANGE notices with the generation date reached in the same three statuses; no contract
		 * or feature join and no parameters.
		 */
		static final SelectStatement SQL_GET_CHANGE_NOTICE_DETAILS_FOR_VALIDATING_DOCUMENT_GENERATION =
			new SelectStatement (" SELECT ORDER_NO,N.CONTRACT_ID AS CONTRACT_ID," +
					"NOTICE_STATUS_CODE ,NOTICE_TYPE_CODE," +
					" NOTICE_EFFECTIVE_DATE, NOTICE_STATUS_DATE ," +
					"UPCOMING_DISPLAY_DATE, PREVIEW_START_DATE," +
					"GENERATION_DATE,LAST_REGENERATION_ALLOWED_DATE," +
					"LAST_UPDATE_ALLOWED_DATE ," +
					"LAST_UPDATED_USER_PROFILE_ID" +
					" FROM PSW100.NOTICE_DISTRIB_PROCESS_DETAILS" + " N "
					+ " WHERE  NOTICE_TYPE_CODE = 'CHANGE' "
					+ "AND GENERATION_DATE <= CURRENT_DATE AND NOTICE_STATUS_CODE IN ('PN','PR','UP') ");


		/**
		 * CNVRSN notices in status 'PR', joined to the contract table for PROPOSAL_NO. The
		 * effective date is selected a second time as BLACK_OUT_START_DATE and the status a second
		 * time under another alias, so the reader can fill a second object from them. No
		 * parameters.
		 */
		static final SelectStatement SQL_GET_CONVERSION_NOTICE_DETAILS_FOR_VALIDATING_DOCUMENT_GENERATION =
			new SelectStatement (" SELECT ORDER_NO,N.CONTRACT_ID AS CONTRACT_ID, " +
					" NOTICE_STATUS_CODE ,NOTICE_EFFECTIVE_DATE , NOTICE_EFFECTIVE_DATE" +
					" AS BLACK_OUT_START_DATE, NOTICE_STATUS_CODE AS PEOPLE_SOFT_STATUS,PROPOSAL_NO " +
					" FROM PSW100.NOTICE_DISTRIB_PROCESS_DETAILS" + " N, PSW100.CONTRACT_CS c "
							+ "   WHERE  N.CONTRACT_ID = C.CONTRACT_ID AND "
							+ " NOTICE_TYPE_CODE = 'CNVRSN' "
							+  "  \t\tAND NOTICE_STATUS_CODE ='PR' ");

			/**
			 * CNVRSN notices of one contract in the listed statuses; the reader uses only the
			 * first row, and with no ORDER BY the database decides which row that is when several
			 * match.
			 */
			static final SelectStatement SQL_GET_CONVERSION_NOTICE_DETAILS =
				new SelectStatement (" SELECT ORDER_NO,NOTICE_STATUS_CODE  " +
						" FROM PSW100.NOTICE_DISTRIB_PROCESS_DETAILS N " 
						+ "  WHERE  N.CONTRACT_ID = ? AND "
						+ " NOTICE_TYPE_CODE = 'CNVRSN' "
						+  " \t\tAND NOTICE_STATUS_CODE IN ('PR','GN','FE','ER','CN') ");
			
		
		/**
		 * Counts ANNUAL notices of a contract for one effective date, ignoring 'NR' and 'NE';
		 * parameters are the contract id and then the effective date. The unnamed COUNT column is
		 * read as a single result.
		 */
		static final SelectStatement SQL_CHECK_PRE_EXIST_ANNUAL_NOTICE =
			new SelectStatement ("SELECT COUNT(*)" +
	" FROM PSW100.NOTICE_DISTRIB_PROCESS_DETAILS " +
	" WHERE CONTRACT_ID = ? " +
	" AND NOTICE_STATUS_CODE" + " NOT IN ('NR','NE')"
	+ " AND NOTICE_TYPE_CODE='ANNUAL'"
	+ " AND NOTICE_EFFECTIVE_DATE =? ");
		
		/**
		 * Finds the next plan year end after the preview horizon. With d = today plus preview
		 * days, the reporting year end's month and day go into next year when its month is before
		 * d's month, or when d has crossed into next year and the month is equal or later;
		 * otherwise into this year, then one day is added. Example: today in month 3, d in month
		 * 5: a month-12 year end stays this year, a month-4 one moves to next year. Only dates
		 * after d are kept, contracts with an existing ANNUAL notice outside 'NR' and 'NE' are
		 * dropped, and all six parameters are preview days.
		 */
		static final SelectStatement SQL_ANNUAL_NOTICE_NEW_REQUEST_NEXT_CYCLE =
		new SelectStatement (" \tWITH plan_year_end_date(contract_id, plan_year) " +
				"\t  AS (SELECT CS.contract_id, " +
				"\t\t\t\t\t            DATE(Replace (plan_reporting_year_end_date, " +
				"              LEFT(plan_reporting_year_end_date, 4),  " +
				"                (case when Month(plan_reporting_year_end_date)> Month(CURRENT_DATE + ? DAY)  " +
				"                    and YEAR(CURRENT_DATE + ? DAY) > YEAR(CURRENT_DATE) then  YEAR(CURRENT_DATE)+1 " +
				"                   when Month(plan_reporting_year_end_date)= Month(CURRENT_DATE + ? DAY) " +
				"                    and YEAR(CURRENT_DATE + ? DAY) > YEAR(CURRENT_DATE) then  YEAR(CURRENT_DATE)+1  " +
				"                    when Month(plan_reporting_year_end_date)< Month(CURRENT_DATE + ? DAY) then  YEAR(CURRENT_DATE)+1 " +
				"                   else YEAR(CURRENT_DATE) END))) + 1 DAY  " + // preview days
	 
				"\t\t\tFROM   psw100.contract_cs CS,  " +
				"\t \t PSW100.contract_service_feature CSF  " +
				"\t\tWHERE  CS.contract_id = CSF.contract_id   " +
				" AND CSF.service_feature_code = 'NG'  AND CSF.service_feature_value = 'Y' " +
				"\t AND contract_status_code IN ( 'AC', 'CF', 'CA' )) ," +
				" plan_year_end_date_1(contract_id_1, plan_year_1)  " +
				"AS (SELECT contract_id as contract_id_1,  plan_year AS plan_year_1 " +
				"FROM   plan_year_end_date where plan_year > CURRENT_DATE + ? DAY )" + // preview days
				" select contract_id_1 as contract_id, plan_year_1 as NOTICE_EFFECTIVE_DATE from plan_year_end_date_1" +
				" WHERE  contract_id_1" +
				" NOT IN(SELECT ND.contract_id " +
				"                      FROM   psw100.notice_distrib_process_details ND " +
				"                    WHERE    notice_status_code" + " NOT IN ( 'NR', 'NE' ) " +
				"\t\t\t\t\t\t\tAND  ND.NOTICE_TYPE_CODE = 'ANNUAL' " +
				"                        AND contract_id_1 = ND.contract_id " +
				"                     AND  notice_effective_date in (plan_year_1 ) " +
				"                                   ) ");

		/**
		 * All business parameters whose names start with NOTICE; no parameters.
		 */
		static final SelectStatement SQL_SELECT_BUSINESS_PARM_DETAILS
		= new SelectStatement (" SELECT BUSINESS_PARAMETER_NAME,BUSINESS_PARAMETER_VALUE " +
								" FROM PSW100.BUSINESS_PARM WHERE BUSINESS_PARAMETER_NAME LIKE 'NOTICE%'");
		
		/**
		 * Seventeen columns but fifteen placeholders: NOTICE_STATUS_DATE and CREATED_TS take
		 * CURRENT TIMESTAMP, so the parameter array skips them and must otherwise follow the
		 * column order exactly.
		 */
		static final SqlStatement SQL_INSERT_NOTICE_DISTRIBUTION_PROCESS_DETAILS = 
			new SqlStatement("INSERT INTO " + NOTICE_DISTRIB_PROCESS_DETAILS + "(ORDER_NO, CONTRACT_ID, NOTICE_TYPE_CODE, NOTICE_EFFECTIVE_DATE, NOTICE_STATUS_CODE, NOTICE_STATUS_DATE, ADVANCE_NOTIFICATION_STATUS_CODE,"+
							"PARTICIPANT_COUNT, LAST_UPDATED_USER_PROFILE_ID,CREATED_TS,UPCOMING_DISPLAY_DATE,PREVIEW_START_DATE,GENERATION_DATE,LAST_REGENERATION_ALLOWED_DATE,LAST_UPDATE_ALLOWED_DATE,ORIGINAL_ORDER_NO,ADDRESS_FILE_NAME) VALUES (?,?,?,?,?,CURRENT TIMESTAMP,?,?,?,CURRENT TIMESTAMP,?,?,?,?,?,?,?) ");

		/**
		 * Nine placeholders; the two timestamps are again filled by the database and
		 * ORIGINAL_ORDER_NO is last.
		 */
		static final SqlStatement SQL_INSERT_NOTICE_REGENERATE_OR_UPDATE_REQUEST = 
			new SqlStatement("INSERT INTO " + NOTICE_DISTRIB_PROCESS_DETAILS + "(ORDER_NO, CONTRACT_ID, NOTICE_TYPE_CODE, NOTICE_EFFECTIVE_DATE, NOTICE_STATUS_CODE, NOTICE_STATUS_DATE, ADVANCE_NOTIFICATION_STATUS_CODE,"+
							"PARTICIPANT_COUNT, LAST_UPDATED_USER_PROFILE_ID,CREATED_TS,ORIGINAL_ORDER_NO) VALUES (?,?,?,?,?,CURRENT TIMESTAMP,?,?,?,CURRENT TIMESTAMP,?) ");

		/**
		 * Nine placeholders like the statement above, with ADDRESS_FILE_NAME last in place of the
		 * original order number.
		 */
		static final SqlStatement SQL_INSERT_NOTICE_UPDATE_REQUEST = 
			new SqlStatement("INSERT INTO " + NOTICE_DISTRIB_PROCESS_DETAILS + "(ORDER_NO, CONTRACT_ID, NOTICE_TYPE_CODE, NOTICE_EFFECTIVE_DATE, NOTICE_STATUS_CODE, NOTICE_STATUS_DATE, ADVANCE_NOTIFICATION_STATUS_CODE,"+
							"PARTICIPANT_COUNT, LAST_UPDATED_USER_PROFILE_ID,CREATED_TS,ADDRESS_FILE_NAME) VALUES (?,?,?,?,?,CURRENT TIMESTAMP,?,?,?,CURRENT TIMESTAMP,?) ");
		
		/**
		 * Seven placeholders in this order: order number, notice status, advance status, reason
		 * code, creating profile id, error code, error message; both timestamps come from CURRENT
		 * TIMESTAMP.
		 */
		static final SqlStatement SQL_INSERT_NOTICE_DISTRIBUTION_PROCESS_HISTORY = 
			new SqlStatement("INSERT INTO " + NOTICE_DISTRIB_PROCESS_HISTORY + "(ORDER_NO, CREATED_TS, NOTICE_STATUS_CODE, NOTICE_STATUS_DATE, ADVANCE_NOTIFICATION_STATUS_CODE, "+
							"NOTICE_STATUS_CHANGE_REASON_CODE,CREATED_USER_PROFILE_ID,ERROR_CODE,ERROR_MESSAGE) VALUES (?,CURRENT TIMESTAMP,?,CURRENT TIMESTAMP,?,?,?,?,?) ");
		
		/**
		 * Three parameters: the new advance status, the profile id, then the order number.
		 */
		static final SqlStatement SQL_UPDATE_ADVANCE_NOTIFICATION_STATUS =
			new SqlStatement(
							"UPDATE  " + NOTICE_DISTRIB_PROCESS_DETAILS
									+ " SET ADVANCE_NOTIFICATION_STATUS_CODE = ?, "
									+ " LAST_UPDATED_USER_PROFILE_ID = ? "
									+ " WHERE ORDER_NO = ? ");
		
		/**
		 * Depends on the trailing space of NOTICE_DISTRIB_PROCESS_DETAILS to keep the table name
		 * apart from WHERE.
		 */
		static final SelectStatement SQL_SELECT_NOTICE_STATUS_CODE =
			new SelectStatement ("SELECT NOTICE_STATUS_CODE AS STATUS" +
									" FROM " + NOTICE_DISTRIB_PROCESS_DETAILS +
									"WHERE ORDER_NO  =? ");
		/**
		 * Same pattern as the notice status query, reading the advance notification status
		 * instead.
		 */
		static final SelectStatement SQL_SELECT_ADV_NOTICE_STATUS_CODE =
			new SelectStatement ("SELECT ADVANCE_NOTIFICATION_STATUS_CODE AS ADV_STATUS" +
									" FROM " + NOTICE_DISTRIB_PROCESS_DETAILS +
									"WHERE ORDER_NO  =? ");
		
		/**
		 * Only the UPDATE ... SET prefix; updateNoticeStatus appends the column assignments and
		 * the WHERE clause.
		 */
		static final SqlStatement SQL_UPDATE_NOTICE_DETAIL = new SqlStatement("UPDATE  " + NOTICE_DISTRIB_PROCESS_DETAILS + "SET  ");
		
		/**
		 * Ranks one order's history rows newest first by CREATED_TS and keeps rank 2, the status
		 * before the latest entry. Example: rows created in turn with codes X, Y, Z give Z rank 1
		 * and Y rank 2, so Y is returned. An order with fewer than two history rows returns no
		 * row.
		 */
		static final SqlStatement SQL_SELECT_PREVIOUS_STATUS_CODE =
			new SqlStatement ("SELECT T1.NOTICE_STATUS_CODE AS NOTICE_STATUS_CODE FROM "+
			"(SELECT ROW_NUMBER() OVER(PARTITION BY ORDER_NO ORDER BY CREATED_TS DESC) AS RN, "+
			"CREATED_TS, NOTICE_STATUS_CODE " +
			" FROM" + NOTICE_DISTRIB_PROCESS_HISTORY + "WHERE ORDER_NO = ?) AS T1 "+
			"WHERE T1.RN = 2 ");
		
			/**
			 * Two parameters: the flag value, then the contract id.
			 */
			static final SqlStatement SQL_UPDATE_PROCESS_IND =
			new SqlStatement ("UPDATE  " + CONVERSION_NOTICE_TABLE + " SET PROCESSED_IND = ? "
	+ "WHERE UG_CONTRACT_ID = ? ");

	}
	
	// Get No of Participants
	/**
	 * @param contractId
	 * @param planEntryDate
	 * @return noOfParticipants
	*/
	public int getNoOfParticipants(Integer contractId, Date planEntryDate) {
		// COUNT(*) yields one row, so the loop sets the count once; if no row came back the result
		// stays 0. The one-element array lets the anonymous class write a value the method can
		// return.
		logger.info("Entered-> getNoOfParticipants()");
		final int[] noOfParticipants = { 0 };
		// Bind order follows the query: the contract id for its four contract placeholders, then
		// planEntryDate as the eligibility cutoff.
		new SQLExecutor(dataSource) {
			public void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					noOfParticipants[0] = rs.getInt("NO_OF_EMPLOYEES");
				}
			}
		}.executeQuery(
				SQL.SQL_PARTICIPANT_COUNT.getSql(SqlSetting
						.select(-1)),
				new Object[] { contractId, contractId, contractId, contractId,
						planEntryDate });
		logger.info("Exit-> getNoOfParticipants()");
		return noOfParticipants[0];
	}

	/**
	 * @param contractId
	 * @return noOfParticipants
	*/
	public int getNoOfParticipantsForConversion(final Integer contractId) {
		// Same holder pattern as getNoOfParticipants, with the contract id as the only parameter.
		logger.info("Entered-> getNoOfParticipantsForConversion()");
		final int[] noOfParticipants = { 0 };
		new SQLExecutor(dataSource) {
			public void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					noOfParticipants[0] = rs.getInt("NO_OF_EMPLOYEES");
				}
			}
		}.executeQuery(
				SQL.SQL_PARTICIPANT_COUNT_CONVERSION.getSql(SqlSetting
						.select(-1)),
				new Object[] { contractId });
		logger.info("Exit-> getNoOfParticipantsForConversion()");
		return noOfParticipants[0];
	}
	
	// get list of PeopleSoft QDIA status records
	
	public List<PeopleSoftQDIAStatusData> getPeopleSoftQDIAStatusData(final String statusID){
		// Delegates to the order DAO singleton. Any exception is logged at info level and
		// swallowed, so the method returns null on failure and callers must check for it.
		PeopleSoftOrderDAO peopleSoftOrderDAO = PeopleSoftOrderDAO.getInstance();
		List<PeopleSoftQDIAStatusData> peoplesoftQDIAStatusData = null;		
	    try{
	    	peoplesoftQDIAStatusData = peopleSoftOrderDAO.getOrderQdiaPsDataByStatus(statusID);
	    }
	    catch (Exception e)
	    {
	    	logger.info(e);
	    }
	    return peoplesoftQDIAStatusData;
	}

	/**
	 * GET COMPLETED MAIL NOTICE
	 * 
	 * @param reportCriteria
	 * @return
	 * @throws SystemException
	 */
	public List<NoticeRequest> getCompletedMailNotice(ReportCriteria reportCriteria) throws SystemException {
		// The contractNo filter is cast to Integer, so it must be stored as one. With no sorts the
		// builder stays empty and the {0} slot gets nothing; otherwise it gets ORDER BY plus the
		// phrase built from fieldToColumnMap.
		Integer contractNo = (Integer) reportCriteria.getFilterValue("contractNo");
		StringBuilder extraCondition = new StringBuilder();
		if(reportCriteria.getSorts().size()>0){
			extraCondition.append(" ORDER BY ").append(reportCriteria.getSortPhrase(fieldToColumnMap));
		}
		final List<NoticeRequest> mailList = new ArrayList<NoticeRequest>();
		new SQLExecutor(dataSource) {
			public void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					/**
					 ORDER_NO, CONTRACT_ID, NOTICE_TYPE_CODE, NOTICE_EFFECTIVE_DATE, NOTICE_STATUS_CODE, 
					 NOTICE_STATUS_DATE, ADVANCE_NOTIFICATION_STATUS_CODE, NOTICE_FILE_NAME, ADDRESS_FILE_NAME,
					 PRINT_ORDER_FILE_NAME,WRAPPER_FORM_NUMBER,PARTICIPANT_COUNT,PAGE_COUNT,TOTAL_COST_AMT,
					 ORDER_STAPLED_IND,ENVELOPE_SIZE,MERRILL_ORDER_NO,ERROR_CODE,ERROR_MESSAGE,RESEND_COUNT,RESEND_TS,
					 ORIGINAL_ORDER_NO,UPCOMING_DISPLAY_DATE,LAST_REGENERATION_ALLOWED_DATE,LAST_UPDATE_ALLOWED_DATE,
					 LAST_UPDATED_USER_PROFILE_ID,CREATED_TS,GENERATION_DATE,PREVIEW_START_DATE
					 **/
					NoticeRequest noticeRequest = new NoticeRequest();
					NoticeRequestHistory noticeRequestHistory = new NoticeRequestHistory();
				// Type and status codes are trimmed so they match the enum codes compared against
				// below regardless of trailing spaces.
				noticeRequest.setAddressFileName(rs.getString("ADDRESS_FILE_NAME"));
				noticeRequest.setContractId(rs.getInt("CONTRACT_ID"));
				// In this list the notice action is set to the type code; the active list leaves
				// it unset.
				noticeRequest.setNoticeAction(rs.getString("NOTICE_TYPE_CODE").trim());
				noticeRequest.setNoticeTypeCode(rs.getString("NOTICE_TYPE_CODE").trim());
				noticeRequest.setNoticeEffectiveDate(rs.getDate("NOTICE_EFFECTIVE_DATE"));
				noticeRequest.setNoticeFileName(rs.getString("NOTICE_FILE_NAME"));
				noticeRequest.setNoticeStatus(rs.getString("NOTICE_STATUS_CODE").trim());
				noticeRequest.setNoticeSourceStatus(rs.getString("NOTICE_STATUS_CODE").trim());
				noticeRequest.setNoticeStatusDate(rs.getDate("NOTICE_STATUS_DATE"));
				noticeRequest.setMerrillOrderNo(rs.getInt("MERRILL_ORDER_NO"));
				noticeRequest.setParticipantCount(rs.getInt("PARTICIPANT_COUNT"));
				noticeRequest.setOrderNo(rs.getInt("ORDER_NO"));
				noticeRequest.setNoticeGenerationDate(rs.getDate("GENERATION_DATE"));
				noticeRequest.setLastRegenerationAllowedDate(rs.getDate("LAST_REGENERATION_ALLOWED_DATE"));
				noticeRequest.setLastUpdateAllowedDate(rs.getDate("LAST_UPDATE_ALLOWED_DATE"));
				noticeRequest.setUpcomingDisplayDate(rs.getDate("UPCOMING_DISPLAY_DATE"));				
				noticeRequest.setOriginalOrderNumber(rs.getInt("ORIGINAL_ORDER_NO"));
				noticeRequest.setProfileId(rs.getInt("LAST_UPDATED_USER_PROFILE_ID"));
				noticeRequestHistory.setNoticeStatusDate(rs.getDate("STATUS_CHANGE_DATE"));
				noticeRequest.setNoticeRequestHistory(noticeRequestHistory);
							
				// The update flag is true only while the current moment is strictly before the
				// last update allowed date; a null date gives false.
				Date currentDate=new Date();
				if(noticeRequest.getLastUpdateAllowedDate() != null
						&& currentDate.before(noticeRequest.getLastUpdateAllowedDate()))				
					noticeRequest.setUpdateInd(true);
				else
					noticeRequest.setUpdateInd(false);
				
				// Every row that is not cancelled is kept. A cancelled row is kept once its last
				// regeneration date has passed, or when it has none. Before that date it shows in the active list
				// instead, so each cancelled notice appears in exactly one of the two lists.
				if (!NoticeEnums.NoticeStatus.CANCELLED.getStatusCode().equals(noticeRequest.getNoticeStatus())
						&& !NoticeEnums.NoticeStatus.COMPLETED.getStatusCode().equals(noticeRequest.getNoticeStatus()) ) {
						mailList.add(noticeRequest);
				} else {
					
					// From here on the row has either the cancelled or the completed status code.
					if (NoticeEnums.NoticeStatus.CANCELLED.getStatusCode().equals(noticeRequest.getNoticeStatus())) {
						if (noticeRequest.getLastRegenerationAllowedDate() == null
								|| currentDate.after(noticeRequest.getLastRegenerationAllowedDate()))
							mailList.add(noticeRequest);
					} else {
						// A row with the completed status code is added unconditionally, so the
						// branch above keeps it just like any other non-cancelled row.
						mailList.add(noticeRequest);
					}
				}
			}
		}
		}.executeQuery(SQL.SQL_GET_COMPLETED_MAIL_LIST.getSql(SqlSetting.select(-1, 
				new Object[] {extraCondition} )), new Object[] { contractNo });
		// Each row then gets its previous status from one further query per row, so a list of n
		// rows costs n extra round trips.
		return getPreviousStatusCodes(mailList);
	}
	
	/**
	 * GET ACTIVE MAIL NOTICE
	 * 
	 * @param reportCriteria
	 * @return
	 * @throws SystemException
	 */
	public List<NoticeRequest> getActiveMailNotice(final ReportCriteria reportCriteria) throws SystemException {
		// Same filter and sort handling as getCompletedMailNotice; the contract id is bound twice,
		// once for each half of the UNION.
		Integer contractNo = (Integer) reportCriteria.getFilterValue("contractNo");
		StringBuilder extraCondition = new StringBuilder();
		if(reportCriteria.getSorts().size()>0){
			extraCondition.append(" ORDER BY ").append(reportCriteria.getSortPhrase(fieldToColumnMap));
		}		
		final List<NoticeRequest> mailList = new ArrayList<NoticeRequest>();
		new SQLExecutor(dataSource) {
			public void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					/**
					 ORDER_NO, CONTRACT_ID, NOTICE_TYPE_CODE, NOTICE_EFFECTIVE_DATE, NOTICE_STATUS_CODE, 
					 NOTICE_STATUS_DATE, ADVANCE_NOTIFICATION_STATUS_CODE, NOTICE_FILE_NAME, ADDRESS_FILE_NAME,
					 PRINT_ORDER_FILE_NAME,WRAPPER_FORM_NUMBER,PARTICIPANT_COUNT,PAGE_COUNT,TOTAL_COST_AMT,
					 ORDER_STAPLED_IND,ENVELOPE_SIZE,MERRILL_ORDER_NO,ERROR_CODE,ERROR_MESSAGE,RESEND_COUNT,RESEND_TS,
					 ORIGINAL_ORDER_NO,UPCOMING_DISPLAY_DATE,LAST_REGENERATION_ALLOWED_DATE,LAST_UPDATE_ALLOWED_DATE,
					 LAST_UPDATED_USER_PROFILE_ID,CREATED_TS,GENERATION_DATE,PREVIEW_START_DATE
					 **/
					NoticeRequest noticeRequest = new NoticeRequest();
					NoticeRequestHistory noticeRequestHistory = new NoticeRequestHistory();
					noticeRequest.setAddressFileName(rs.getString("ADDRESS_FILE_NAME"));
					noticeRequest.setContractId(rs.getInt("CONTRACT_ID"));
					noticeRequest.setNoticeTypeCode(rs.getString("NOTICE_TYPE_CODE").trim());
					noticeRequest.setNoticeEffectiveDate(rs.getDate("NOTICE_EFFECTIVE_DATE"));
					noticeRequest.setNoticeFileName(rs.getString("NOTICE_FILE_NAME"));
					noticeRequest.setNoticeStatus(rs.getString("NOTICE_STATUS_CODE").trim());
					noticeRequest.setNoticeSourceStatus(rs.getString("NOTICE_STATUS_CODE").trim());
					noticeRequest.setNoticeStatusDate(rs.getDate("NOTICE_STATUS_DATE"));
					noticeRequest.setMerrillOrderNo(rs.getInt("MERRILL_ORDER_NO"));
					noticeRequest.setOrderNo(rs.getInt("ORDER_NO"));
					noticeRequest.setNoticeGenerationDate(rs.getDate("GENERATION_DATE"));
					noticeRequest.setPreviewStartDate(rs.getDate("PREVIEW_START_DATE"));
					noticeRequest.setLastRegenerationAllowedDate(rs.getDate("LAST_REGENERATION_ALLOWED_DATE"));
					noticeRequest.setLastUpdateAllowedDate(rs.getDate("LAST_UPDATE_ALLOWED_DATE"));
					noticeRequest.setUpcomingDisplayDate(rs.getDate("UPCOMING_DISPLAY_DATE"));
					noticeRequest.setOriginalOrderNumber(rs.getInt("ORIGINAL_ORDER_NO"));
					noticeRequest.setProfileId(rs.getInt("LAST_UPDATED_USER_PROFILE_ID"));							
					noticeRequest.setParticipantCount(rs.getInt("PARTICIPANT_COUNT"));							
					noticeRequestHistory.setNoticeStatusDate(rs.getDate("STATUS_CHANGE_DATE"));
					noticeRequest.setNoticeRequestHistory(noticeRequestHistory);
					// CNVRSN notices are left out of this list whatever their status.
					if(!noticeRequest.getNoticeTypeCode().equals("CNVRSN")){
						// A cancelled notice is kept only while now is before its last
						// regeneration date; a null date drops it from this list.
						if (NoticeEnums.NoticeStatus.CANCELLED.getStatusCode().equals(noticeRequest.getNoticeStatus())) {
							if(noticeRequest.getLastRegenerationAllowedDate() != null && 
							new Date().before(noticeRequest.getLastRegenerationAllowedDate()))
								mailList.add(noticeRequest);
						} else {
							mailList.add(noticeRequest);
						}
					}
				}
			}
		}.executeQuery(SQL.SQL_GET_ACTIVE_MAIL_LIST.getSql(SqlSetting.select(-1, 
				new Object[] {extraCondition} )), new Object[] { contractNo, contractNo });
		return mailList;
	}

	/**
	 * GET
	 * 
	 * @param trackingNumber
	 * @return
	 */
	
	public NoticeRequest getNoticeByOrderNo(Integer trackingNumber) throws SystemException {
		// The same object is returned whether or not a row matched; with no match its fields keep
		// their defaults, so callers must check, for example, the order number. If several rows
		// came back, the last one's values would win.
		final NoticeRequest noticeRequest = new NoticeRequest();
		new SQLExecutor(dataSource) {
			public void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					NoticeRequestHistory noticeRequestHistory = new NoticeRequestHistory();
					noticeRequest.setAddressFileName(rs.getString("ADDRESS_FILE_NAME"));
					noticeRequest.setContractId(rs.getInt("CONTRACT_ID"));
					noticeRequest.setNoticeTypeCode(rs.getString("NOTICE_TYPE_CODE").trim());
					noticeRequest.setNoticeEffectiveDate(rs.getDate("NOTICE_EFFECTIVE_DATE"));
					noticeRequest.setNoticeFileName(rs.getString("NOTICE_FILE_NAME"));
					// The address file name goes into two separate fields of the request.
					noticeRequest.setAddressCsvFileName(rs.getString("ADDRESS_FILE_NAME"));
					noticeRequest.setNoticeStatus(rs.getString("NOTICE_STATUS_CODE").trim());
					noticeRequest.setNoticeSourceStatus(rs.getString("NOTICE_STATUS_CODE").trim());
					noticeRequest.setNoticeStatusDate(rs.getDate("NOTICE_STATUS_DATE"));
					noticeRequest.setMerrillOrderNo(rs.getInt("MERRILL_ORDER_NO"));
					noticeRequest.setUpcomingDisplayDate(rs.getDate("UPCOMING_DISPLAY_DATE"));
					noticeRequest.setParticipantCount(rs.getInt("PARTICIPANT_COUNT"));
					noticeRequest.setPreviewStartDate(rs.getDate("PREVIEW_START_DATE"));
					noticeRequest.setNoticeGenerationDate(rs.getDate("GENERATION_DATE"));
					noticeRequest.setLastRegenerationAllowedDate(rs.getDate("LAST_REGENERATION_ALLOWED_DATE"));
					noticeRequest.setLastUpdateAllowedDate(rs.getDate("LAST_UPDATE_ALLOWED_DATE"));					
					// Fills the updated profile id, while the list methods put the same column
					// into profileId.
					noticeRequest.setUpdatedProfileId(rs.getInt("LAST_UPDATED_USER_PROFILE_ID"));
					noticeRequest.setOrderNo(rs.getInt("ORDER_NO"));
					noticeRequestHistory.setNoticeStatusDate(rs.getDate("STATUS_CHANGE_DATE"));
					noticeRequest.setNoticeRequestHistory(noticeRequestHistory);
				}
			}
		}.executeQuery(SQL.SQL_GET_NOTICE_BY_ORDER_NO.getSql(SqlSetting.select(-1)), new Object[] { trackingNumber });
		return noticeRequest;
	}

	/**
	 * Builds ANNUAL insert candidates for the current cycle, each with pending notice and advance
	 * statuses and the INSERT action; generation days bind before preview days, matching the
	 * query's placeholders.
	 */
	public List<NoticeRequest> getAnnualNoticeEligibleContractsForCurrentCycle() throws SystemException{
		logger.info("Entered getAnnualNoticeEligibleContractsForCurrentCycle()");
		final List <NoticeRequest> annualNoticeDetails = new ArrayList<NoticeRequest>();

		new SQLExecutor(dataSource) {
			public void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					final NoticeRequest noticeRequest = new NoticeRequest();
					noticeRequest.setContractId(rs.getInt("CONTRACT_ID"));
					// PLAN_YEAR_END_DATE is the CTE's renamed column holding the computed
					// effective date.
					noticeRequest.setNoticeEffectiveDate(rs.getDate
							("PLAN_YEAR_END_DATE"));
					noticeRequest.setNoticeTypeCode(NoticeEnums.NoticeType.ANNUAL.getType());
					noticeRequest.setNoticeAction(NoticeOrderRequestDetailEvent.NoticeAction.INSERT.getAction());
					noticeRequest.setNoticeStatus(NoticeEnums.NoticeStatus.PENDING.getStatusCode());
					noticeRequest.setAdvanceNotificationStatus(NoticeEnums.NoticeStatus.PENDING.getStatusCode());
					annualNoticeDetails.add(noticeRequest);
				}
			}
		}.executeQuery(SQL.SQL_ANNUAL_NOTICE_NEW_REQUEST_CURRENT_CYCLE.getSql(SqlSetting.select(-1)), new Object[] {NoticeRequestBusinessParm.NoticeDuration.GENERATION.getDuration(), NoticeRequestBusinessParm.NoticeDuration.PREVIEW.getDuration()});

		logger.info("Exit getAnnualNoticeEligibleContractsForCurrentCycle()");
		return annualNoticeDetails;
	}

	
	/**
	 * Builds one request per conversion table row still waiting to be processed; type, action and
	 * statuses are not set here, only the contract, the blackout start as effective date, and a
	 * participant count of 0.
	 */
	public List<NoticeRequest> getConversionNoticeEligibleContractsForCurrentCycle() throws SystemException{
		logger.info("Entered getConversionNoticeEligibleContractsForCurrentCycle()");
		final List <NoticeRequest> conversionNoticeDetails = new ArrayList<NoticeRequest>();

		new SQLExecutor(dataSource) {
			public void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					final NoticeRequest noticeRequest = new NoticeRequest();
					noticeRequest.setContractId(rs.getInt("CONTRACT_ID"));
					noticeRequest.setNoticeEffectiveDate(rs.getDate
							("BLACK_OUT_START_DATE"));
					noticeRequest.setParticipantCount(0);
					conversionNoticeDetails.add(noticeRequest);
				}
			}
		}.executeQuery(SQL.SQL_CONVERSION_NOTICE_NEW_REQUEST_CURRENT_CYCLE.getSql(SqlSetting.select(-1)), new Object[] {});

		logger.info("Exit getConversionNoticeEligibleContractsForCurrentCycle()");
		return conversionNoticeDetails;
	}

	/**
	 * Returns a new request holding the contract's blackout start date as effective date; if the
	 * contract has no row the fields stay unset, and if it has several the last row wins.
	 */
	public NoticeRequest checkPendingCoversionNoticeStatus(final Integer contractId) throws SystemException{
		logger.info("Entered conversionNotice()");
		final NoticeRequest conversionNotice = new NoticeRequest();

		new SQLExecutor(dataSource) {
			public void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					conversionNotice.setContractId(rs.getInt("CONTRACT_ID"));
					conversionNotice.setNoticeEffectiveDate(rs.getDate
							("BLACK_OUT_START_DATE"));
				}
			}
		}.executeQuery(SQL.SQL_CONVERSION_NOTICE_STATUS_PENDING.getSql(SqlSetting.select(-1)), new Object[] {contractId});

		logger.info("Exit conversionNotice()");
		return conversionNotice;
	}

	
	/**
	 * Same request shape as the current-cycle method, but the effective date is the next plan year
	 * end past the preview horizon; all six placeholders take the preview duration.
	 */
	public List<NoticeRequest> getAnnualNoticeEligibleContractsForNextCycle() throws SystemException{
		logger.info("Entered getAnnualNoticeEligibleContractsForNextCycle()");
		final List <NoticeRequest> annualNoticeDetails = new ArrayList<NoticeRequest>();

		new SQLExecutor(dataSource) {
			public void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					final NoticeRequest noticeRequest = new NoticeRequest();
					noticeRequest.setContractId(rs.getInt("CONTRACT_ID"));
					noticeRequest.setNoticeEffectiveDate(rs.getDate
							("NOTICE_EFFECTIVE_DATE"));
					noticeRequest.setNoticeTypeCode(NoticeEnums.NoticeType.ANNUAL.getType());
					noticeRequest.setNoticeAction(NoticeOrderRequestDetailEvent.NoticeAction.INSERT.getAction());
					noticeRequest.setNoticeStatus(NoticeEnums.NoticeStatus.PENDING.getStatusCode());
					noticeRequest.setAdvanceNotificationStatus(NoticeEnums.NoticeStatus.PENDING.getStatusCode());
					annualNoticeDetails.add(noticeRequest);
				}
			}
		}.executeQuery(SQL.SQL_ANNUAL_NOTICE_NEW_REQUEST_NEXT_CYCLE.getSql(SqlSetting.select(-1)), new Object[] {NoticeRequestBusinessParm.NoticeDuration.PREVIEW.getDuration(), NoticeRequestBusinessParm.NoticeDuration.PREVIEW.getDuration(), NoticeRequestBusinessParm.NoticeDuration.PREVIEW.getDuration(), NoticeRequestBusinessParm.NoticeDuration.PREVIEW.getDuration(), NoticeRequestBusinessParm.NoticeDuration.PREVIEW.getDuration(), NoticeRequestBusinessParm.NoticeDuration.PREVIEW.getDuration()});

		logger.info("Entered getAnnualNoticeEligibleContractsForNextCycle()");
		return annualNoticeDetails;
	}
	
	/**
	 * Reads ANNUAL notices whose contract or 'NG' feature no longer qualifies; notice status is
	 * kept as read while the source status is trimmed.
	 */
	public List<NoticeRequest> getNoticeDetailsToUpdateToNr() {
		logger.info("Entered getNoticeDetailsToUpdateToNr()");
		final List<NoticeRequest> noticeDetailsForNrStatus = new ArrayList<NoticeRequest>();
	
		new SQLExecutor(dataSource) {
			public void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					final NoticeRequest noticeRequest = new NoticeRequest();
					noticeRequest.setOrderNo(rs.getInt("ORDER_NO"));
					noticeRequest.setContractId(rs.getInt("CONTRACT_ID"));
					noticeRequest.setNoticeStatus(rs.getString("NOTICE_STATUS_CODE"));
					noticeRequest.setNoticeSourceStatus(rs.getString("NOTICE_STATUS_CODE").trim());
					noticeDetailsForNrStatus.add(noticeRequest);
				}
			}
		}.executeQuery(SQL.SQL_GET_ORDER_NO_FOR_NR_STAUS.getSql(SqlSetting.select(-1)), new Object[] {"NG"});

		logger.info("Exit getNoticeDetailsToUpdateToNr()");
		return noticeDetailsForNrStatus;
	}

	/**
	 * Each row yields a request plus a NoticeContractInfo carrying the feature value and contract
	 * status, which the query only selects, so the caller can decide what to do with each notice.
	 */
	public List<NoticeRequest> getAnnualNoticeDetailsForAdvanceNotification() {
		logger.info("Entered getAnnualNoticeDetailsForAdvanceNotification()");
		final List <NoticeRequest> annualNoticeDetails = new ArrayList<NoticeRequest>();
		
	
		new SQLExecutor(dataSource) {
			public void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					
					final NoticeRequest noticeRequest = new NoticeRequest();
					final NoticeContractInfo contractInfo = new NoticeContractInfo();
					noticeRequest.setOrderNo(rs.getInt("ORDER_NO"));
					noticeRequest.setContractId(rs.getInt("CONTRACT_ID"));
					noticeRequest.setParticipantCount(rs.getInt("PARTICIPANT_COUNT"));
					noticeRequest.setNoticeStatus(rs.getString("NOTICE_STATUS_CODE"));
					noticeRequest.setNoticeSourceStatus(rs.getString("NOTICE_STATUS_CODE").trim());
					noticeRequest.setAdvanceNotificationStatus(rs.getString("ADVANCE_NOTIFICATION_STATUS_CODE").trim());
					noticeRequest.setAdvNoticeSourceStatus(rs.getString("ADVANCE_NOTIFICATION_STATUS_CODE").trim());
					
					contractInfo.setOrderNo(rs.getInt("ORDER_NO"));
					contractInfo.setContractId(rs.getInt("CONTRACT_ID"));
					contractInfo.setServiceSelection(rs.getString("SERVICE_FEATURE_VALUE"));
					contractInfo.setContractStatusCode(rs.getString("CONTRACT_STATUS_CODE"));
					
					noticeRequest.setNoticeContractInfo(contractInfo);

					noticeRequest.setNoticeEffectiveDate(rs.getDate("NOTICE_EFFECTIVE_DATE"));
					// PREVIEW_DATE is the query's alias for PREVIEW_START_DATE.
					noticeRequest.setPreviewStartDate(rs.getDate("PREVIEW_DATE"));
					noticeRequest.setNoticeGenerationDate(rs.getDate("GENERATION_DATE"));

					annualNoticeDetails.add(noticeRequest);
				}
			}
		}.executeQuery(SQL.SQL_ANNUAL_NOTICE_FOR_ADVANCE_NOTIFICATION.getSql(SqlSetting.select(-1)), new Object[] {});

		logger.info("Exit getAnnualNoticeDetailsForAdvanceNotification()");
		return annualNoticeDetails;
	}

	/**
	 * Returns order number, contract and status for notices of the given type whose preview window
	 * is open today.
	 */
	public List<NoticeRequest> getNoticeDetailsForPreview(final String noticeType) {
		logger.info("Entered - getNoticeDetailsForPreview()");
		final List <NoticeRequest> noticePreviewDetails = new ArrayList<NoticeRequest>();
		
	
		new SQLExecutor(dataSource) {
			public void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					
					final NoticeRequest noticeRequest = new NoticeRequest();
					noticeRequest.setOrderNo(rs.getInt("ORDER_NO"));
					noticeRequest.setContractId(rs.getInt("CONTRACT_ID"));
					noticeRequest.setNoticeStatus(rs.getString("NOTICE_STATUS_CODE"));
					noticeRequest.setNoticeSourceStatus(rs.getString("NOTICE_STATUS_CODE").trim());

					noticePreviewDetails.add(noticeRequest);
				}
			}
		}.executeQuery(SQL.SQL_GET_NOTICE_DETAILS_FOR_PREVIEW_PAGE.getSql(SqlSetting.select(-1)), new Object[] {noticeType});

		logger.info("Exit - getNoticeDetailsForPreview()");
		return noticePreviewDetails;
	}
	
	/**
	 * Returns annual notices due for generation, each with a NoticeContractInfo holding the
	 * feature value and contract status for the caller's checks.
	 */
	public List<NoticeRequest> getNoticeDetailsForValidatingDocumentGenerationForAnnual(final String noticeType) {
		logger.info("Entered - getNoticeDetailsForValidatingDocumentGenerationForAnnual()");
		final List <NoticeRequest> noticeDocumentGenDetails = new ArrayList<NoticeRequest>();
		
	
		new SQLExecutor(dataSource) {
			public void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					
					final NoticeRequest noticeRequest = new NoticeRequest();
					final NoticeContractInfo contractInfo = new NoticeContractInfo();
					
					noticeRequest.setOrderNo(rs.getInt("ORDER_NO"));
					noticeRequest.setContractId(rs.getInt("CONTRACT_ID"));
					noticeRequest.setNoticeStatus(rs.getString("NOTICE_STATUS_CODE"));
					noticeRequest.setNoticeSourceStatus(rs.getString("NOTICE_STATUS_CODE").trim());
					noticeRequest.setNoticeEffectiveDate(rs.getDate("NOTICE_EFFECTIVE_DATE"));
					
					contractInfo.setOrderNo(rs.getInt("ORDER_NO"));
					contractInfo.setContractId(rs.getInt("CONTRACT_ID"));
					contractInfo.setServiceSelection(rs.getString("SERVICE_FEATURE_VALUE"));
					contractInfo.setContractStatusCode(rs.getString("CONTRACT_STATUS_CODE"));
					
					noticeRequest.setNoticeContractInfo(contractInfo);

					noticeDocumentGenDetails.add(noticeRequest);
				}
			}
		}.executeQuery(SQL.SQL_GET_ANNUAL_NOTICE_DETAILS_FOR_VALIDATING_DOCUMENT_GENERATION.getSql(SqlSetting.select(-1)), new Object[] {noticeType});

		logger.info("Exit - getNoticeDetailsForValidatingDocumentGenerationForAnnual()");
		return noticeDocumentGenDetails;
	}
	
	/**
	 * Reads CHANGE notices due for generation with their full date set; no parameters are bound.
	 */
	public List<NoticeRequest> getNoticeDetailsForValidatingDocumentGenerationForChange() {
		logger.info("Entered - getNoticeDetailsForValidatingDocumentGenerationForChange()");
		final List <NoticeRequest> noticeDocumentGenDetails = new ArrayList<NoticeRequest>();
		
	
		new SQLExecutor(dataSource) {
			public void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					
					final NoticeRequest noticeRequest = new NoticeRequest();
					noticeRequest.setContractId(rs.getInt("CONTRACT_ID"));
					noticeRequest.setNoticeTypeCode(rs.getString("NOTICE_TYPE_CODE").trim());
					noticeRequest.setNoticeEffectiveDate(rs.getDate("NOTICE_EFFECTIVE_DATE"));
					noticeRequest.setNoticeStatus(rs.getString("NOTICE_STATUS_CODE").trim());
					noticeRequest.setNoticeSourceStatus(rs.getString("NOTICE_STATUS_CODE").trim());
					noticeRequest.setNoticeStatusDate(rs.getDate("NOTICE_STATUS_DATE"));
					noticeRequest.setUpcomingDisplayDate(rs.getDate("UPCOMING_DISPLAY_DATE"));
					noticeRequest.setPreviewStartDate(rs.getDate("PREVIEW_START_DATE"));
					noticeRequest.setNoticeGenerationDate(rs.getDate("GENERATION_DATE"));
					noticeRequest.setLastRegenerationAllowedDate(rs.getDate("LAST_REGENERATION_ALLOWED_DATE"));
					noticeRequest.setLastUpdateAllowedDate(rs.getDate("LAST_UPDATE_ALLOWED_DATE"));				
					noticeRequest.setUpdatedProfileId(rs.getInt("LAST_UPDATED_USER_PROFILE_ID"));
					noticeRequest.setOrderNo(rs.getInt("ORDER_NO"));
					
					noticeDocumentGenDetails.add(noticeRequest);
				}
			}
		}.executeQuery(SQL.SQL_GET_CHANGE_NOTICE_DETAILS_FOR_VALIDATING_DOCUMENT_GENERATION.getSql(SqlSetting.select(-1)), new Object[] {});

		logger.info("Exit - getNoticeDetailsForValidatingDocumentGenerationForChange()");
		return noticeDocumentGenDetails;
	}

	/**
	 * The query has no placeholders, so the row set does not depend on the argument; every CNVRSN
	 * notice in status 'PR' is returned.
	 */
	public List<NoticeRequest> getNoticeDetailsForValidatingDocumentGenerationForConversion(final String noticeType) {
		logger.info("Entered - getNoticeDetailsForValidatingDocumentGenerationForConversion()");
		final List <NoticeRequest> noticeDocumentGenDetails = new ArrayList<NoticeRequest>();
		
	
		new SQLExecutor(dataSource) {
			public void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					
					final NoticeRequest noticeRequest = new NoticeRequest();
					final NoticePeopleSoftInfo peopleSoftInfo = new NoticePeopleSoftInfo();
					noticeRequest.setOrderNo(rs.getInt("ORDER_NO"));
					noticeRequest.setContractId(rs.getInt("CONTRACT_ID"));
					noticeRequest.setNoticeStatus(rs.getString("NOTICE_STATUS_CODE"));
					noticeRequest.setNoticeSourceStatus(rs.getString("NOTICE_STATUS_CODE").trim());
					noticeRequest.setNoticeEffectiveDate(rs.getDate("NOTICE_EFFECTIVE_DATE"));
					peopleSoftInfo.setContractId(rs.getInt("CONTRACT_ID"));
					// BLACK_OUT_START_DATE is the notice effective date under a second alias, so
					// both objects get the same date.
					peopleSoftInfo.setBlackOutStartDate(rs.getDate("BLACK_OUT_START_DATE"));
					peopleSoftInfo.setProposalNo(rs.getBigDecimal("PROPOSAL_NO"));
					
					noticeRequest.setNoticePeopleSoftInfo(peopleSoftInfo);

					noticeDocumentGenDetails.add(noticeRequest);
				}
			}
		}.executeQuery(SQL.SQL_GET_CONVERSION_NOTICE_DETAILS_FOR_VALIDATING_DOCUMENT_GENERATION.getSql(SqlSetting.select(-1)), new Object[] { });

		logger.info("Exit - getNoticeDetailsForValidatingDocumentGenerationForConversion()");
		return noticeDocumentGenDetails;
	}

	/**
	 * Writes into and returns the caller's own object. Only the first matching row is read; with
	 * no match the order number and status stay as they were, which is how a caller can tell
	 * nothing exists.
	 */
	public NoticeRequest getConversionNoticeDetailsAlreadyExist(final NoticeRequest noticeRequest){
		
		new SQLExecutor(dataSource) {
			public void processResultSet(ResultSet rs) throws SQLException {
				if (rs.next()) {

				noticeRequest.setOrderNo(rs.getInt("ORDER_NO"));
				noticeRequest.setNoticeStatus(rs.getString("NOTICE_STATUS_CODE"));

				}
			}
		}.executeQuery(SQL.SQL_GET_CONVERSION_NOTICE_DETAILS.getSql(SqlSetting.select(-1)), new Object[]{noticeRequest.getContractId()});

		return noticeRequest;
	}
	
	/**
	 * COUNT always returns one row, so the flag is set from whether the count is above zero, using
	 * a fresh NoticeRequest as the holder.
	 */
	public Boolean isNoticeAvailable24Months(final Integer contractId) {

		final NoticeRequest noticeRequest = new NoticeRequest();
		
		// Calendar.add moves back 24 months and clamps the day to the target month's length, so
		// running on the 31st of a month can give the 30th as cutoff.
		final Calendar generatedDate = Calendar.getInstance();
		generatedDate.add(Calendar.MONTH, -24);

		new SQLExecutor(dataSource) {
			public void processResultSet(ResultSet rs) throws SQLException {
				if (rs.next()) {
					noticeRequest.setPostNoticeAvailable(rs.getInt("Notice_Count") > 0 ? true : false);
				}
			}
		}.executeQuery(SQL.SQL_SELECT_AVAILABLE_NOTICE_WITHIN_24_MONTHS.getSql(
				SqlSetting.select(-1)), new Object[] {contractId, generatedDate.getTime()});

		return noticeRequest.isPostNoticeAvailable();
	}

	public List<NoticeRequest> getAvailableNoticeForParticipant(final Integer contractId) {

		final List<NoticeRequest> noticeRequests = new ArrayList<NoticeRequest>();
		// Trimmed type codes seen so far; the stored order number is not read back, the map only
		// records which types are taken.
		final HashMap<String, Integer> noticeTypes = new HashMap<String, Integer>();
		
		final Calendar generatedDate = Calendar.getInstance();
		generatedDate.add(Calendar.MONTH, -24);

		new SQLExecutor(dataSource) {
			public void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					String noticeType =  rs.getString("NOTICE_TYPE_CODE");
					Integer orderNumber =  rs.getInt("ORDER_NO");
					
					// Because rows arrive newest first, the first row of each type is kept and
					// older ones are skipped. Example: ANNUAL order 9, CHANGE order 8, ANNUAL
					// order 5 keep orders 9 and 8. Blank types are skipped, and the stored type
					// code is the untrimmed value.
					if (StringUtils.isNotBlank(noticeType) && !noticeTypes.containsKey(noticeType.trim())) {
						noticeTypes.put(noticeType.trim(), orderNumber);
						NoticeRequest noticeRequest = new NoticeRequest();
						noticeRequest.setOrderNo(rs.getInt("ORDER_NO"));
						noticeRequest.setContractId(rs.getInt("CONTRACT_ID"));
						noticeRequest.setNoticeTypeCode(noticeType);
						noticeRequest.setNoticeEffectiveDate(rs.getDate("NOTICE_EFFECTIVE_DATE"));
						noticeRequest.setNoticeGenerationDate(rs.getDate("GENERATION_DATE"));
						noticeRequest.setNoticeFileName(rs.getString("NOTICE_FILE_NAME"));
						noticeRequests.add(noticeRequest);
					}
				}
			}
		}.executeQuery(SQL.SQL_SELECT_AVAILABLE_NOTICE_FOR_PARTICIPANT
				.getSql(SqlSetting.select(-1)),
				new Object[] { contractId, generatedDate.getTime() });
		return noticeRequests;
	}

	/**
	 * Collects NOTICE business parameters into a name-to-value map; a duplicate name keeps the
	 * last row read.
	 */
	public HashMap<String, String> getBusinessParmDetails() throws SystemException {

		final HashMap<String, String> businessNameAndValue =  new HashMap<String, String>();
		
		new SQLExecutor(dataSource) {
			public void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					String name = rs.getString("BUSINESS_PARAMETER_NAME");
					String value = rs.getString("BUSINESS_PARAMETER_VALUE");
					// A null or empty value is stored as "0", so callers parsing numbers get zero
					// instead of an error.
					if(StringUtils.isEmpty(value)){
						value="0";
					}
					businessNameAndValue.put(name, value);
				}
			}
		}.executeQuery(SQL.SQL_SELECT_BUSINESS_PARM_DETAILS.getSql(SqlSetting.select(-1)), new Object[] { });

		return businessNameAndValue;
	}
	
	/**
	 * Inserts a details row under a new sequence number, then its history row under the same
	 * number. The request must carry a NoticeRequestHistory, or the history step fails with a null
	 * pointer.
	 */
	public void insertNoticeRequestDetails(final NoticeRequest noticeRequest)  throws DAOException{
		if (logger.isDebugEnabled()) {
			logger.debug("entered <- insertNoticeRequestDetails()");
		}
		// A blank or null address file name is written as an empty string.
		String addressFile = noticeRequest.getAddressFileName();
		if(StringUtils.isBlank(addressFile))
			addressFile = "";
		
		// The number is taken from the sequence before the insert; a failed insert still uses up
		// that value. The long is narrowed to int, which keeps only its low 32 bits.
		final int orderNo = (int) getNextSequenceValue(NoticeTriggerDao.ORDER_ID_SEQUENCE);
		
		int updateCount = new SQLExecutor(dataSource).executeUpdate(SQL.SQL_INSERT_NOTICE_DISTRIBUTION_PROCESS_DETAILS.getSql(null),
									new Object[] {orderNo, noticeRequest.getContractId(), noticeRequest.getNoticeTypeCode(),
										noticeRequest.getNoticeEffectiveDate(), noticeRequest.getNoticeStatus(), noticeRequest.getAdvanceNotificationStatus(),
										noticeRequest.getParticipantCount(), noticeRequest.getUpdatedProfileId(), noticeRequest.getUpcomingDisplayDate(), noticeRequest.getPreviewStartDate(),
										noticeRequest.getNoticeGenerationDate(), noticeRequest.getLastRegenerationAllowedDate(), noticeRequest.getLastUpdateAllowedDate(),noticeRequest.getOriginalOrderNumber(),
										addressFile});
		logger.error("SENDSERVICE:Total Number of Rows Inserted in  PSW100.NOTICE_DISTRIB_PROCESS_DETAILS is:"+updateCount
						+"For the Order no:"+noticeRequest.getOrderNo()+","+
							"For the contract"+noticeRequest.getContractId()+","+
							"For the NoticeType"+ noticeRequest.getNoticeTypeCode() +" with the notice status: "+
						noticeRequest.getNoticeStatus()+" and the advanced notice status is  " + noticeRequest.getAdvanceNotificationStatus());
		
		// The generated number is written into the history object, not into the request, so the
		// history row points at the new details row.
		NoticeRequestHistory noticeRequestHistory = noticeRequest.getNoticeRequestHistory();
		noticeRequestHistory.setOrderNo(orderNo);
		insertNoticeRequestHistory(noticeRequestHistory);

		if (logger.isDebugEnabled()) {
			logger.debug("Exit <- insertNoticeRequestDetails()");
		}		
	}
	
	/**
	 * Appends one history row; the database fills both timestamps and the seven values bind in the
	 * statement's order.
	 */
	public void insertNoticeRequestHistory(final NoticeRequestHistory history)  throws DAOException{
		if (logger.isDebugEnabled()) {
			logger.debug("entered <- insertNoticeRequestHistory()");
		}
		
		int updateCount = new SQLExecutor(dataSource).executeUpdate(SQL.SQL_INSERT_NOTICE_DISTRIBUTION_PROCESS_HISTORY.getSql(null),
									new Object[] {history.getOrderNo(), history.getNoticeStatusCode(),
												history.getAdvanceNotificationStatusCode(), 
												history.getNoticeStatusReasonCode(),
												history.getCreatedProfileId(),
												history.getErrorCode(), history.getErrorMessage()});

		logger.error("SENDSERVICE:Total Number of Rows Inserted in  PSW100.NOTICE_DISTRIB_PROCESS_HISTORY is:" + updateCount
				+"For the Order no:"+history.getOrderNo()+"and the notice status is "+
				history.getNoticeStatusCode()+" and the advanced notice status is  " + history.getAdvanceNotificationStatusCode());
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- insertNoticeRequestHistory()");
		}	

	}
	
	/**
	 * Returns the stored status of one order as the single result of the query, cast to String.
	 */
	public String selectNoticeStatus(Integer orderNo) throws DAOException{
		if (logger.isDebugEnabled()) {
			logger.debug("entered <- selectNoticeStatus()");
		}	
		SQLExecutor sqlExecutor = new SQLExecutor(dataSource);	
		return ( String ) sqlExecutor.executeQueryForSingleResult( SQL.SQL_SELECT_NOTICE_STATUS_CODE.getSql(SqlSetting.select(-1)), new Object[] { orderNo } );	
	}

	/**
	 * Unboxes the single COUNT result and reports whether any ANNUAL notice exists for the
	 * contract and effective date.
	 */
	public Boolean checkAnnualNoticePreExist(NoticeRequest noticeRequest) throws SystemException{
		if (logger.isDebugEnabled()) {
			logger.debug("entered <- selectNoticeStatus()");
		}	
		SQLExecutor sqlExecutor = new SQLExecutor(dataSource);	
		return ( Integer ) sqlExecutor.executeQueryForSingleResult( SQL.SQL_CHECK_PRE_EXIST_ANNUAL_NOTICE.getSql(SqlSetting.select(-1)), new Object[] { noticeRequest.getContractId(), noticeRequest.getNoticeEffectiveDate() } )> 0;	
	}
	
	
	/**
	 * Returns the stored advance notification status of one order, cast to String.
	 */
	public String selectAdvNoticeStatus(Integer orderNo) throws DAOException{
		if (logger.isDebugEnabled()) {
			logger.debug("entered <- selectAdvNoticeStatus()");
		}	
		SQLExecutor sqlExecutor = new SQLExecutor(dataSource);	
		return ( String ) sqlExecutor.executeQueryForSingleResult( SQL.SQL_SELECT_ADV_NOTICE_STATUS_CODE.getSql(SqlSetting.select(-1)), new Object[] { orderNo } );	
	}
	
	/**
	 * Builds an UPDATE from the request's mandatory field map for its target status, after
	 * checking that the stored status equals the request's source status. A mismatch throws
	 * SystemException before anything is written; database errors are wrapped in SystemException
	 * with the from and to statuses.
	 */
	public void updateNoticeStatus(NoticeRequest noticeRequest) throws SystemException{
		if (logger.isDebugEnabled()) {
			logger.debug(ENTERED_NOTICE_UPDATEDSTATUS);
		}
		String noticeSourceStatus = noticeRequest.getNoticeSourceStatus();
		String noticeStatus = noticeRequest.getNoticeStatus();
		try{
		StringBuilder rawSql = new StringBuilder(SQL.SQL_UPDATE_NOTICE_DETAIL.getSql());;
		// The map keyed by the target status holds, under "NoticeRequest", column names mapped to
		// new values; which columns are set depends on that map.
		Map<String,Map<String,Object>> noticeRequestCollection = noticeRequest.getMandatoryFieldsMap(noticeRequest.getNoticeStatus());
		Map<String,Object > noticeObject = noticeRequestCollection.get("NoticeRequest");
		
		/**
		 * 
		 * Read existing notice status from PSW100.NOTICE_DISTRIB_PROCESS_DETAILS..
		 * if it is not matching with source notice status.. dont update new notice status + thrw a system exception saying the status is wrong.
		 */
		
		if(!(selectNoticeStatus(noticeRequest.getOrderNo()).equals(noticeRequest.getNoticeSourceStatus())))
			throw new SystemException("Process failed to update the status due to mismatch of source status for the order number:"
					+ noticeRequest.getOrderNo()+" and Source Status:"+ noticeSourceStatus);
		 

		/**
		   All the values(ORDER_NO, CONTRACT_ID, NOTICE_TYPE_CODE, NOTICE_EFFECTIVE_DATE, NOTICE_STATUS_CODE, 
							NOTICE_STATUS_DATE, ADVANCE_NOTIFICATION_STATUS_CODE, NOTICE_FILE_NAME, ADDRESS_FILE_NAME,
							PRINT_ORDER_FILE_NAME,WRAPPER_FORM_NUMBER,PARTICIPANT_COUNT,PAGE_COUNT,TOTAL_COST_AMT,
							ORDER_STAPLED_IND,ENVELOPE_SIZE,MERRILL_ORDER_NO,ERROR_CODE,ERROR_MESSAGE,RESEND_COUNT,RESEND_TS,
							ORIGINAL_ORDER_NO,UPCOMING_DISPLAY_DATE,LAST_REGENERATION_ALLOWED_DATE,LAST_UPDATE_ALLOWED_DATE,
							LAST_UPDATED_USER_PROFILE_ID,CREATED_TS,GENERATION_DATE,PREVIEW_START_DATE)in 
			NoticeRequest Object is Collected in a Map
		 */
		Object[] parms =new Object[noticeObject.size() +1];
		// parms has one slot per column plus one for the order number in the WHERE clause.
		int parmCount = 0;
		// SQL text and parameters come from the same pass over the key set, so column order and
		// bind order stay aligned. Example: {A=1, B=-3} gives "A=?,B=? WHERE ORDER_NO = ?" with
		// values 1, 0 and the order number.
		for(String noticeColumn : noticeObject.keySet()){
			if(parmCount > 0)
				rawSql.append(",");
			rawSql.append(noticeColumn);
			rawSql.append("=");
			rawSql.append("?");
			
			// negative integer values are stored as 0
			if(noticeObject.get(noticeColumn) instanceof Integer
					&& ( Integer) noticeObject.get(noticeColumn) < 0){
				parms[parmCount] = 0;
			} else {
				parms[parmCount] = noticeObject.get(noticeColumn);
			}
			
			//adding where clause values
			if((noticeObject.size()-1) == parmCount){
				rawSql.append(" WHERE ORDER_NO = ? ");				
				parms[parmCount+1] = noticeRequest.getOrderNo();
			}
			parmCount++;
		}
		logger.error(rawSql.toString());
		logger.error(";Parms are "+parms);
		
		SQLExecutor sqlExec = new SQLExecutor(dataSource);

		int updateCount = sqlExec.executeUpdate(rawSql.toString(),parms);
		
		logger.error("SENDSERVICE:Total Number of Rows Updated is:"+updateCount+
				"For the Order no:" + noticeRequest.getOrderNo()+", "+
				"For the Contract:" + noticeRequest.getContractId()+
				"and the Notice Status updated from " + noticeSourceStatus  +"to "+ 
				noticeStatus);
		
		// A history row is written only when the request carries one; an order number of 0 there
		// is replaced by the request's.
		if(noticeRequest.getNoticeRequestHistory() != null){
			NoticeRequestHistory history = noticeRequest.getNoticeRequestHistory();
			if(history.getOrderNo()== 0)
				history.setOrderNo(noticeRequest.getOrderNo()) ;
			insertNoticeRequestHistory(history);
		}
	}
	catch(DAOException e){
		// The SystemException thrown for a status mismatch is not caught here and reaches the
		// caller unchanged.
		String message = "Unable to update status from " + noticeSourceStatus  +"to "+ noticeStatus;
		logger.error(message);
		throw new SystemException(e,message);
	}catch(DataTierException e){
		String message = "Unable to update status from " + noticeSourceStatus  +"to "+ noticeStatus;
		logger.error(message);
		throw new SystemException(e,message);
	}
	
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updateNoticeStatus()");
		}
	}
	
	/**
	 * Changes the advance notification status only if the stored value equals noticeSourceStatus;
	 * otherwise nothing is written and no history row is added, with no error raised. noticeStatus
	 * is recorded only in the history row, not in the details row.
	 */
	public void updateAdvanceNotificationStatus(
			int orderNo ,
			String noticeStatus,
			String advNoticeStatus,
			String noticeSourceStatus,
			String noticeChangeReasonCode,
			long profileId) throws DAOException {

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updateAdvanceNotificationStatus()");
		}

		if((selectAdvNoticeStatus(orderNo).equals(noticeSourceStatus))){
			
			SQLExecutor sqlExec = new SQLExecutor(dataSource);
			
			int updateCount = sqlExec.executeUpdate(SQL.SQL_UPDATE_ADVANCE_NOTIFICATION_STATUS
					.getSql(), new Object[] { advNoticeStatus,
					profileId,
					orderNo });
			
			logger.error("SENDSERVICE:Total Number of Rows Updated is:"+ updateCount
						+"For the Order no:"+
						orderNo+"and the Advanced notification Status updated from " + noticeSourceStatus  +"to "+ 
						advNoticeStatus);
			
			NoticeRequestHistory history = new NoticeRequestHistory();
			history.setOrderNo(orderNo);
			history.setNoticeStatusCode(noticeStatus);
			history.setAdvanceNotificationStatusCode(advNoticeStatus);
			history.setNoticeStatusReasonCode(noticeChangeReasonCode);
			history.setCreatedProfileId(profileId);
			insertNoticeRequestHistory(history);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updateAdvanceNotificationStatus()");
		}
	}
	
	/**
	 * Fills each row's previous status by running the rank-2 history query once per order number,
	 * mutating the list it was given and returning that same list. Rows whose order has fewer than
	 * two history entries keep their previous status unset.
	 */
	public  List <NoticeRequest> getPreviousStatusCodes(final List <NoticeRequest> completedMailList){
		logger.info("Entered - getPreviousStatusCodes()");
		final List <NoticeRequest> returnList = completedMailList;

		for(int i = 0; i <completedMailList.size(); i++){
			// The index is copied into a final local so the anonymous class can use it.
			final int x = i;
			new SQLExecutor(dataSource) {
				public void processResultSet(ResultSet rs) throws SQLException {
					while (rs.next()) {
						returnList.get(x).setPreviousStatusCode(rs.getString("NOTICE_STATUS_CODE"));
					}
				}
			}.executeQuery(SQL.SQL_SELECT_PREVIOUS_STATUS_CODE.getSql(SqlSetting.select(-1)), new Object[] { completedMailList.get(i).getOrderNo() });
		}
		logger.info("Exit - getPreviousStatusCodes()");
	
		return returnList;
	}
	
	/**
	 * Delegates to BaseDatabaseDAO with this DAO's DataSource.
	 */
	public long getNextSequenceValue(String sequenceName) throws DAOException {		
		
		return BaseDatabaseDAO.getNextSequenceValue(dataSource, sequenceName);
	
	}

	/**
	 * Sets PROCESSED_IND to 'Y' for the contract, which removes it from the new conversion request
	 * query on later runs.
	 */
	public void updateConversionNoticeProcessInd(final int contractId) {
		System.out.println("inside update method");
		
		if (logger.isDebugEnabled()) {
			logger.debug("enter ->> getNoticeProcessIndUpdate()");
		}
		
        SQLExecutor sqlExec = new SQLExecutor(dataSource);

        sqlExec.executeUpdate(SQL.SQL_UPDATE_PROCESS_IND.getSql(),
					new Object[] {"Y", contractId }); 
         
        logger.error("SENDSERVICE:Processed indicator updated for the contractId:" + contractId);

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getNoticeProcessIndUpdate()");
		}
        
	}
	
}
