/*
 * Reads per-contract plan service settings, product features, investment indicators and plan
 * sponsor contacts from a customer-service database. Each query method opens its own connection
 * through getConnectionCSDB, binds the contract id and date parameters to one of the SQL
 * constants, and folds the rows into a boolean, list, map or value object. It then releases the
 * statement and connection in a finally block and wraps any SQLException in a SystemException.
 * getContractServicFeaturesAndInvestmentDiligence calls most of the other methods in turn to fill
 * one AcrContractServiceFeature. getPlanSponsorContractSummary builds contact objects and runs two
 * further queries for each row. The only shared state is the static localDatasource, which, once
 * set, replaces the default named lookup for every later connection.
 */
package com.teldelor.pension.service.contract.dao;

import com.teldelor.pension.common.PhoneNumber;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.AcrContractServiceFeature;
import com.teldelor.pension.service.contract.valueobject.PlanSponsorContact;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.fund.ireport.SqlSupport;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;

/**
 * Every member is static, so callers use the class directly; connection lookup and closing come
 * from BaseDatabaseDAO.
 */
public class AcrPlanServicesDao extends BaseDatabaseDAO {

	/**
	 * Passed to getDefaultConnection as the caller's identifier when no local data source is set.
	 */
	private static final String className = AcrPlanServicesDao.class.getName();

	/**
	 * Existence check: any history row with web status 'AC' whose effective date is on or before
	 * the bound date. Unlike the IVR query, there is no end-date bound, so a row that started
	 * earlier still matches.
	 */
	public static final String SELECT_PARTICIPANT_WEB_STATUS_CODE = "select 1 from PSW100.CONTRACT_APOLLO_SERVICE_FEATURE_HIST "
			+ "where  CONTRACT_ID=? and PARTICIPANT_WEB_STATUS_CODE in('AC') "
			+ "and PARTICIPANT_WEB_STATUS_EFF_DATE <= ? ";

	/**
	 * Keeps only the three listed codes, and only rows live on the bound date: effective on or
	 * before it and ending strictly after it. A row whose END_DATE equals the date is therefore
	 * excluded.
	 */
	public static final String SELECT_CONTRACT_SERVICE_FEATURE = "select CONTRACT_SERVICE_FEATURE_CODE from PSW100.CONTRACT_APOLLO_SERVICE_FEATURE "
			+ "where CONTRACT_ID= ? and EFFECTIVE_DATE <= ? and END_DATE > ? "
			+ "and CONTRACT_SERVICE_FEATURE_CODE in ('WIQ','WII','WIT')";

	/**
	 * For each service feature code, the correlated subquery finds the latest LAST_UPDATED_TS not
	 * after the cutoff, and the outer query returns the row or rows stamped with exactly that
	 * time. The result is each feature's value as of the cutoff. The contract id is bound twice,
	 * at parameters 1 and 2, and the cutoff timestamp at 3.
	 */
	private static final String SELECT_ALL_CONTRACT_SERVICE_FEATURE_CODE = "SELECT " + 
			"		H1.SERVICE_FEATURE_CODE, " + 
			"		H1.SERVICE_FEATURE_VALUE " +
			"FROM " + 
			"		PSW100.CONTRACT_SERVICE_FEATURE_HISTORY H1 " + 
			"WHERE " + 
			"		CONTRACT_ID = ?" + 
			"AND " + 
			"		LAST_UPDATED_TS = (SELECT (max(LAST_UPDATED_TS)) " + 
			"								FROM PSW100.CONTRACT_SERVICE_FEATURE_HISTORY H2 " + 
			"							WHERE " + 
			"								CONTRACT_ID= ? " + 
			"							AND LAST_UPDATED_TS <=  ? " + 
			"							AND H1.SERVICE_FEATURE_CODE = H2.SERVICE_FEATURE_CODE ) " ;

	/**
	 * The subquery finds the latest 'EEO'/'MD' attribute row at or before the cutoff, and the
	 * outer query keeps it only if its value is 'Y'. A later row with another value therefore
	 * hides an earlier 'Y'. Parameters are contract, contract, cutoff.
	 */
	public static final String SELECT_ONLINE_ENROLLMENT_SERVICE_FEATURE_ATTRIBUTE_CODE = "SELECT " + 
			"		SERVICE_FEATURE_ATTR_CODE FROM " + 
			"		PSW100.CONTRACT_SERVICE_FEATURE_ATTR_HIST WHERE " + 
			"		CONTRACT_ID= ?" + 
			"  AND SERVICE_FEATURE_ATTR_VALUE in('Y')" + 
			"  AND SERVICE_FEATURE_ATTR_CODE in ('EEO')"+ 
			"  AND SERVICE_FEATURE_CODE = 'MD'"+ 
			"  AND LAST_UPDATED_TS = (SELECT (MAX(LAST_UPDATED_TS)) " + 
			"								FROM PSW100.CONTRACT_SERVICE_FEATURE_ATTR_HIST " + 
			"								WHERE"+
			"									 CONTRACT_ID= ?  " +
			"								 AND SERVICE_FEATURE_ATTR_CODE in ('EEO')"+
			" 								 AND SERVICE_FEATURE_CODE = 'MD' "+
			"									 AND LAST_UPDATED_TS <=  ? )";

	/**
	 * Same shape as the enrollment query, for attribute 'CDO' under feature 'MD'. Only the latest
	 * row at or before the cutoff counts, and only if its value is 'Y'.
	 */
	public static final String SELECT_ONLINE_DEFERRAL_SERVICE_FEATURE_ATTRIBUTE_CODE = "SELECT " + 
			"		SERVICE_FEATURE_ATTR_CODE FROM " + 
			"		PSW100.CONTRACT_SERVICE_FEATURE_ATTR_HIST WHERE " + 
			"		CONTRACT_ID= ?" + 
			"  AND SERVICE_FEATURE_ATTR_VALUE in('Y')" + 
			"  AND SERVICE_FEATURE_ATTR_CODE in ('CDO')"+
			" AND SERVICE_FEATURE_CODE = 'MD'"+
			"  AND LAST_UPDATED_TS = (SELECT (MAX(LAST_UPDATED_TS)) " + 
			"								FROM PSW100.CONTRACT_SERVICE_FEATURE_ATTR_HIST " + 
			"								WHERE"+
			"									 CONTRACT_ID= ?  " +
			"								 AND SERVICE_FEATURE_ATTR_CODE in ('CDO')"+
			"									 AND SERVICE_FEATURE_CODE = 'MD' "+
			"									 AND LAST_UPDATED_TS <=  ? )";

	/**
	 * Same latest-row-then-'Y' shape, for attribute 'WPI' under feature 'WDW'.
	 */
	public static final String SELECT_ONLINE_PARTICIPANT_WITHDRAWAL_SERVICE_FEATURE_ATTRIBUTE_CODE = "SELECT " + 
			"		SERVICE_FEATURE_ATTR_CODE FROM " + 
			"		PSW100.CONTRACT_SERVICE_FEATURE_ATTR_HIST WHERE " + 
			"		CONTRACT_ID= ?" + 
			"  AND SERVICE_FEATURE_ATTR_VALUE in('Y')" + 
			"  AND SERVICE_FEATURE_ATTR_CODE in ('WPI')" + 
			" AND SERVICE_FEATURE_CODE = 'WDW'" + 
			"  AND LAST_UPDATED_TS = (SELECT (MAX(LAST_UPDATED_TS)) " + 
			"								FROM PSW100.CONTRACT_SERVICE_FEATURE_ATTR_HIST " + 
			"								WHERE"+
			"									 CONTRACT_ID= ?  " +
			"								 AND SERVICE_FEATURE_ATTR_CODE in ('WPI')"+
			"									 AND SERVICE_FEATURE_CODE = 'WDW' " + 
			"									 AND LAST_UPDATED_TS <=  ? )";
	
	/**
	 * Same latest-row-then-'Y' shape, for attribute 'PTS' under feature 'PSS'.
	 */
	public static final String SELECT_PAYROLL_360_SERVICE_FEATURE_ATTRIBUTE_CODE = "SELECT " + 
			"		SERVICE_FEATURE_ATTR_CODE FROM " + 
			"		PSW100.CONTRACT_SERVICE_FEATURE_ATTR_HIST WHERE " + 
			"		CONTRACT_ID= ?" + 
			"  AND SERVICE_FEATURE_ATTR_VALUE in('Y')" + 
			"  AND SERVICE_FEATURE_ATTR_CODE in ('PTS')" + 
			" AND SERVICE_FEATURE_CODE = 'PSS'" + 
			"  AND LAST_UPDATED_TS = (SELECT (MAX(LAST_UPDATED_TS)) " + 
			"								FROM PSW100.CONTRACT_SERVICE_FEATURE_ATTR_HIST " + 
			"								WHERE"+
			"									 CONTRACT_ID= ?  " +
			"								 AND SERVICE_FEATURE_ATTR_CODE in ('PTS')"+
			"									 AND SERVICE_FEATURE_CODE = 'PSS' " + 
			"									 AND LAST_UPDATED_TS <=  ? )";
	/**
	 * Requires the IVR status row to be live on the bound date: effective on or before it and
	 * ending after it. Parameters 2 and 3 both take that same date.
	 */
	public static final String SELECT_PARTICIPANT_IVR_STATUS_CODE = "select 1 from PSW100.CONTRACT_APOLLO_SERVICE_FEATURE_HIST  "
			+ "where CONTRACT_ID= ? and PARTICIPANT_IVR_STATUS_CODE in('AC') "
			+ "and PARTICIPANT_IVR_STATUS_EFF_DATE <= ?  "
			+ "and PARTICIPANT_IVR_STATUS_END_DATE > ? ";

	/**
	 * Returns each distinct code/value pair with a non-empty value across the whole history for
	 * the contract, with no date filter.
	 */
	public static final String SELECT_PLAN_MANAGEMENT = "select distinct(SERVICE_FEATURE_CODE),SERVICE_FEATURE_VALUE  "
			+ "from PSW100.CONTRACT_SERVICE_FEATURE_HISTORY  where CONTRACT_ID=? " 
			+ "and SERVICE_FEATURE_VALUE not in('')";
	/**
	 * Returns the code and description of product features whose code starts with PBA, GTW or BGA
	 * and whose range includes the bound date. Both ends are inclusive here, unlike the END_DATE >
	 * ? tests elsewhere.
	 */
	public static final String SELECT_PRODUCT_FEATURE = "SELECT  " + 
			"	CPF.PRODUCT_FEATURE_TYPE_CODE   " + 
			", PFT.PRODUCT_FEATURE_TYPE_DESC  "  + 
			"FROM     " + 
			" PSW100.PRODUCT_FEATURE_TYPE PFT," + 
			"      PSW100.CONTRACT_PRODUCT_FEATURE CPF  "  + 
			"WHERE    " + 
			" CPF.CONTRACT_ID = ?  " + 
			"AND CPF.PRODUCT_FEATURE_TYPE_CODE = PFT.PRODUCT_FEATURE_TYPE_CODE  " + 
			"AND ? >= CPF.EFFECTIVE_DATE  " + 
			"AND ? <= CPF.END_DATE  " + 
			"AND  (CPF.PRODUCT_FEATURE_TYPE_CODE LIKE 'PBA%'  " + 
			" OR  CPF.PRODUCT_FEATURE_TYPE_CODE LIKE 'GTW%'   " + 
			" OR  CPF.PRODUCT_FEATURE_TYPE_CODE LIKE 'BGA%' ) ";

	/**
	 * Reads the month-end snapshot by exact date equality. A date that is not a stored
	 * MONTH_END_DATE matches no row.
	 */
	public static final String SELECT_HISTORICAL_CONTRACT_JH_PASSIVE_TRUSTEE_CODE = "SELECT JHTC_PASSIVE_TRUSTEE_CODE"
			+ " FROM PSW100.CONTRACT_ALL_MONTH_END " + "WHERE CONTRACT_ID =  ? AND MONTH_END_DATE = ? ";

	/**
	 * Current variant: only the contract id is bound, and no date is involved.
	 */
	public static final String SELECT_CONTRACT_JH_PASSIVE_TRUSTEE_CODE = "SELECT JHTC_PASSIVE_TRUSTEE_CODE"
			+ " FROM PSW100.CONTRACT_ALL_VW " + "WHERE CONTRACT_ID =  ? ";

	/**
	 * Returns the contract id only when the contract passes every listed exclusion on channel,
	 * product, field office, plan type, organization type and industry type. Because the joins are
	 * inner joins, a contract without a matching client or plan row also returns nothing.
	 */
	public static final String SELECT_SHOW_NOTIFICATION_GENERATION_FEATURE = "SELECT DISTINCT cs.contract_id "
			+ "FROM   prop100.contract_cs cs "
			+ "       INNER JOIN psw100.client cl "
			+ "               ON cs.client_id = cl.client_id "
			+ "       INNER JOIN psw100.PLAN p "
			+ "               ON cs.plan_id = p.plan_id "
			+ "WHERE  cs.distribution_channel <> 'MTA' "
			+ "       AND cs.product_id NOT IN ( 'DB06', 'DBNY06', 'RA457' ) "
			+ "       AND cl.group_field_office_no NOT IN ( '25270', '25280' ) "
			+ "       AND p.plan_type_code <> '457' "
			+ "       AND cl.organization_type_code <> 'GT' "
			+ "       AND cl.industry_type_code <> 'GO' " + "       AND cs.contract_id = ? FOR FETCH only";

	/**
	 * Existence check for a 'PMODR' product feature live on the bound date, with the date bound to
	 * both parameter 2 and parameter 3.
	 */
	private static final String SQL_DELIVERY_METHOD = "select 1 from psw100.CONTRACT_PRODUCT_FEATURE "
			+ "where CONTRACT_ID=? " + " and PRODUCT_FEATURE_TYPE_CODE='PMODR'"
			+ " and EFFECTIVE_DATE <= ? " + " and END_DATE > ? ";

	/**
	 * Staging contacts for one contract, ordered by last name and then first name.
	 */
	private static String SQL_CONTRACT_STAGING_CONTACTS = " SELECT CONTACT_STAGING_ID, CONTRACT_ID, FIRST_NAME, LAST_NAME, "
			+ " PHONE_NO_AREA_CODE, PHONE_NO_PREFIX, PHONE_NO_SUFFIX, "
			+ " PHONE_EXTENSION_NO, STATUS_CODE "
			+ " FROM	PSW100.CONTACT_STAGING " + " WHERE     CONTRACT_ID = ? "
			+ " ORDER BY  Last_Name, First_Name FOR FETCH ONLY ";

	/**
	 * Phone rows for one contact, joined through contact method and contact phone on contact id
	 * and sequence number.
	 */
	private static String SQL_CONTRACT_PHONE_DETAILS = "SELECT CT.PERMISSION_HOLDER_ID,CP.AREA_CODE AS PHONE_AREA_CODE, "
			+ " CP.PHONE_NO_PREFIX, CP.PHONE_NO_SUFFIX, "
			+ " CP.EXTENSION_NO, CP.DEVICE_TYPE_CODE "
			+ " FROM "
			+ " PSW100.CONTACT_METHOD CM, PSW100.CONTACT_PHONE CP,PSW100.CONTACT CT "
			+ " WHERE " + " CT.CONTACT_ID=? AND " + " CT.CONTACT_ID = CM.CONTACT_ID " +" AND "
			+ " CM.CONTACT_ID = CP.CONTACT_ID AND "
			+ " CM.SEQUENCE_NO = CP.SEQUENCE_NO ";

	/**
	 * At most one row per contract from the view, carrying three indicator columns that
	 * getContractInvestment reads by name.
	 */
	private static String SQL_INVESTMENT_POLICY_STATEMENT = "select IPS_REVIEW_IND, COFID_321_IND, COFID_338_IND from PSW100.CONTRACT_ALL_VW where  CONTRACT_ID= ? ";

	/**
	 * Option codes held by one contact id.
	 */
	private static String SQL_CONTACT_OPTION_CODE = "SELECT  co.CONTACT_ID, co.CONTACT_OPTION_CODE  FROM PSW100.CONTACT_OPTION co " +
	   "	WHERE co.CONTACT_ID = ? FOR FETCH ONLY  ";
	
	
	/**
	 * Returns the constant 1 when the permission holder has a 'DRDB' grant, so isDirectDebt tests
	 * for 1.
	 */
	private static String SQL_DIRECT_DEBT = "SELECT 1 FROM   PSW100.PERMISSION_GRANT WHERE  SECURITY_TASK_PERMISSION_CODE IN ( 'DRDB' ) "
			+ "       AND PERMISSION_HOLDER_ID = ? FOR FETCH ONLY ";

	
	/**
	 * CONTACT_INFO collects user profiles on the contract that are still active (END_TS after
	 * now), have an id above 100, and hold a role of type 'EU' other than 'TPA'. PHONE_FAX adds
	 * 'PH'/'WO' phones for those permission holders, and CONTACT_NO maps contact ids to holders.
	 * Left outer joins keep a user who has no phone or contact, with nulls in those columns.
	 * getPlanSponsorContractSummary reads the 17 selected columns by position, so their order must
	 * not change. A user with several phones yields several rows.
	 */
	private static final String SQL_SELECT_CONTACT_DETAILS = "WITH CONTACT_INFO (PERMISSION_HOLDER_ID, USER_PROFILE_ID, FIRST_NAME, LAST_NAME, " +

     "     EMAIL_ADDRESS_TEXT, PSW_DIRECTORY_ROLE_CODE, PERSONAL_ID_TYPE_CODE, " +

     "     PERSONAL_ID, CONTRACT_ID, SECURITY_ROLE_CODE, DESCRIPTION, WEB_ACCESS_IND, " +

     "     INTERMEDIARY_CONTACT_TYPE_CODE, USER_PROFILE_STATUS_CODE) " +

     "     AS (SELECT H.PERMISSION_HOLDER_ID, " +

     "                U.USER_PROFILE_ID         AS USER_PROFILE_ID, " +

     "                U.FIRST_NAME              AS FIRST_NAME, " +

     "                U.LAST_NAME               AS LAST_NAME, " +

     "                U.EMAIL_ADDRESS_TEXT      AS EMAIL_ADDRESS_TEXT, " +

     "                U.PSW_DIRECTORY_ROLE_CODE AS PSW_DIRECTORY_ROLE_CODE, " +

     "                U.PERSONAL_ID_TYPE_CODE   AS PERSONAL_ID_TYPE_CODE, " +

     "                U.PERSONAL_ID             AS PERSONAL_ID, " +

     "                C.CONTRACT_ID             AS CONTRACT_ID, " +

     "                C.SECURITY_ROLE_CODE, " +

     "                S.DESCRIPTION, " +

     "                U.WEB_ACCESS_IND, " +

     "                C.INTERMEDIARY_CONTACT_TYPE_CODE, " +

     "                U.USER_PROFILE_STATUS_CODE " +

     "         FROM   PSW100.USER_PROFILE AS U, " +

     "                PSW100.SECURITY_ROLE AS S, " +

     "                PSW100.USER_CONTRACT AS C, " +

     "                PSW100.PERMISSION_HOLDER AS H " +

     "         WHERE  U.END_TS > CURRENT TIMESTAMP " +

     "                AND U.USER_PROFILE_ID > 100 " +

     "                AND C.SECURITY_ROLE_CODE = S.SECURITY_ROLE_CODE " +

     "                AND U.USER_PROFILE_ID = C.USER_PROFILE_ID " +

     "                AND U.PSW_DIRECTORY_ROLE_CODE IS NOT NULL " +

     "                AND S.TYPE_CODE = 'EU' " +

     "                AND C.CONTRACT_ID = ? " +

     "                AND C.USER_PROFILE_ID = H.USER_CONTRACT_USER_PROFILE_ID " +

     "                AND C.CONTRACT_ID = H.USER_CONTRACT_CONTRACT_ID " +

     "                AND S.SECURITY_ROLE_CODE <> 'TPA'), " +

     "     PHONE_FAX (CONTACT_ID, PERMISSION_HOLDER_ID, AREA_CODE, PHONE_NO_PREFIX, " +

     "     PHONE_NO_SUFFIX, EXTENSION_NO, DEVICE_TYPE_CODE ) " +

     "     AS (SELECT CT.CONTACT_ID, " +

     "                CT.PERMISSION_HOLDER_ID, " +

     "                CP.AREA_CODE, " +

     "                CP.PHONE_NO_PREFIX, " +

     "                CP.PHONE_NO_SUFFIX, " +

     "                EXTENSION_NO, " +

     "                DEVICE_TYPE_CODE " +

     "         FROM   PSW100.CONTACT_METHOD AS CM, " +

     "                PSW100.CONTACT_PHONE AS CP, " +

     "                PSW100.CONTACT AS CT, " +

     "                CONTACT_INFO TEMP1 " +

     "         WHERE  CM.CONTACT_METHOD_TYPE_CODE = 'PH' " +

     "                AND CM.CONTACT_METHOD_PURPOSE_CODE = 'WO' " +

     "                AND CT.CONTACT_ID = CM.CONTACT_ID " +

     "                AND CM.CONTACT_ID = CP.CONTACT_ID " +

     "                AND CM.SEQUENCE_NO = CP.SEQUENCE_NO " +

     "                AND CT.PERMISSION_HOLDER_ID = TEMP1.PERMISSION_HOLDER_ID), " +

     "     CONTACT_NO (CONTACT_ID, PERMISSION_HOLDER_ID) " +

     "     AS (SELECT DISTINCT CT.CONTACT_ID, " +

     "                         CT.PERMISSION_HOLDER_ID " +

     "         FROM   PSW100.CONTACT_OPTION AS CO, " +

     "                CONTACT_INFO TEMP1, " +

     "                PSW100.CONTACT AS CT, " +

     "                PSW100.PERMISSION_HOLDER AS H, " +

     "                PSW100.USER_CONTRACT AS C " +

     "         WHERE  CT.PERMISSION_HOLDER_ID = H.PERMISSION_HOLDER_ID " +

     "                AND C.CONTRACT_ID = TEMP1.CONTRACT_ID " +

     "                AND C.USER_PROFILE_ID = H.USER_CONTRACT_USER_PROFILE_ID) " +

     "SELECT DISTINCT CONTACT.CONTACT_ID, " +

     "                CONTACT.PERMISSION_HOLDER_ID, " +

     "                INFO.WEB_ACCESS_IND, " +

     "                INFO.USER_PROFILE_ID, " +

     "                INFO.FIRST_NAME, " +

     "                INFO.LAST_NAME, " +

     "                INFO.EMAIL_ADDRESS_TEXT, " +

     "                INFO.PSW_DIRECTORY_ROLE_CODE, " +

     "                INFO.CONTRACT_ID, " +

     "                INFO.SECURITY_ROLE_CODE, " +

     "                INFO.DESCRIPTION, " +

     "                INFO.INTERMEDIARY_CONTACT_TYPE_CODE, " +

     "                PHONE.AREA_CODE AS PHONE_AREA_CODE, " +

     "                PHONE.PHONE_NO_PREFIX, " +

     "                PHONE.PHONE_NO_SUFFIX, " +

     "                PHONE.EXTENSION_NO, " +

     "                USER_PROFILE_STATUS_CODE " +

     "FROM   CONTACT_INFO INFO " +

     "       LEFT OUTER JOIN (SELECT PERMISSION_HOLDER_ID " +

     "                        FROM   PSW100.PERMISSION_GRANT " +

     "                        WHERE  SECURITY_TASK_PERMISSION_CODE = 'EXMN' " +

     "                                OR SECURITY_TASK_PERMISSION_CODE = 'TUMN') AS " +
     "                       EXMN " +

     "                    ON ( EXMN.PERMISSION_HOLDER_ID = INFO.PERMISSION_HOLDER_ID ) " +

     "       LEFT OUTER JOIN (SELECT PERMISSION_HOLDER_ID, " +

     "                               AREA_CODE, " +

     "                               PHONE_NO_PREFIX, " +

     "                               PHONE_NO_SUFFIX, " +

     "                               EXTENSION_NO, " +

     "                               DEVICE_TYPE_CODE " +

     "                        FROM   PHONE_FAX " +

     "                        WHERE  DEVICE_TYPE_CODE = 'PH') AS PHONE " +

     "                    ON ( INFO.PERMISSION_HOLDER_ID = " +

     "                       PHONE.PERMISSION_HOLDER_ID ) " +

     "       LEFT OUTER JOIN (SELECT CONTACT_ID, " +

     "                               PERMISSION_HOLDER_ID " +

     "                        FROM   CONTACT_NO) AS CONTACT " +

     "                    ON ( INFO.PERMISSION_HOLDER_ID = " +

     "                         CONTACT.PERMISSION_HOLDER_ID )";
	/**
	 * Null means connections come from the default named lookup. Being static, a value set here
	 * affects every caller in the process.
	 */
	private static DataSource localDatasource = null;

	/**
	 * Returns true when the web-status query yields at least one row. The loop only drains the
	 * rows, since the query selects a constant.
	 */
	public static boolean getParticipantWebStatus(int contract,
			Date effDate) throws SystemException {
		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet resultSet = null;
		boolean isWebStatus = false;

		try {
			conn = getConnectionCSDB();
			prepStmt = conn
					.prepareStatement(SELECT_PARTICIPANT_WEB_STATUS_CODE);
			prepStmt.setInt(1, contract);
			prepStmt.setDate(2, effDate);
			resultSet = prepStmt.executeQuery();
			while (resultSet.next()) {
				isWebStatus = true;
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"AcrPlanServiceDAO.getParticipantWebStatus "
							+ "Problem occurred during SELECT_PARTICIPANT_WEB_STATUS_CODE sql query.");
		}finally {
			// Runs whether or not the query threw, so the connection is returned on both paths.
			close(prepStmt, conn);
		}
		return isWebStatus;
	}

	/**
	 * True when a 'PMODR' feature is live on effDate. The same date fills both the start and end
	 * bounds.
	 */
	public static boolean getDeliveryMethod(int contract, Date effDate)
			throws SystemException {
		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet resultSet = null;
		boolean isDeliverymethod = false;

		try {
			conn = getConnectionCSDB();
			prepStmt = conn.prepareStatement(SQL_DELIVERY_METHOD);
			prepStmt.setInt(1, contract);
			prepStmt.setDate(2, effDate);
			prepStmt.setDate(3, effDate);
			resultSet = prepStmt.executeQuery();
			while (resultSet.next()) {
				isDeliverymethod = true;
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"AcrPlanServiceDAO.getDeliveryMethod "
							+ "Problem occurred during SQL_DELIVERY_METHOD sql query.");
		}finally {
			close(prepStmt, conn);
		}
		return isDeliverymethod;
	}

	/**
	 * True when an 'AC' IVR status is live on effDate. Both date parameters take effDate.
	 */
	public static boolean getParticipantIvrStatusCode(int contract,
			Date effDate) throws SystemException {
		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet resultSet = null;
		boolean isIvrStatus = false;

		try {
			conn = getConnectionCSDB();
			prepStmt = conn
					.prepareStatement(SELECT_PARTICIPANT_IVR_STATUS_CODE);
			prepStmt.setInt(1, contract);
			prepStmt.setDate(2, effDate);
			prepStmt.setDate(3, effDate);
			resultSet = prepStmt.executeQuery();
			while (resultSet.next()) {
				isIvrStatus = true;
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"AcrPlanServiceDAO.getParticipantIvrStatusCode "
							+ "Problem occurred during SELECT_PARTICIPANT_IVR_STATUS_CODE sql query.");
		}finally {
			close(prepStmt, conn);
		}
		return isIvrStatus;
	}

	/**
	 * Returns the matching codes trimmed, in database order. The list is empty when none are live,
	 * and it may hold the same code twice if several rows match.
	 */
	public static List<String> getContractServiceFeature(int contract,
			Date asofdate) throws SystemException {
		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet resultSet = null;
		List<String> csfList = new ArrayList<String>();

		try {
			conn = getConnectionCSDB();
			prepStmt = conn
					.prepareStatement(SELECT_CONTRACT_SERVICE_FEATURE);
			prepStmt.setInt(1, contract);
			prepStmt.setDate(2, asofdate);
			prepStmt.setDate(3, asofdate);
			resultSet = prepStmt.executeQuery();
			while (resultSet.next()) {
				csfList.add(resultSet.getString(1).trim());
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"AcrPlanServiceDAO.getContractServiceFeature "
							+ "Problem occurred during SELECT_CONTRACT_SERVICE_FEATURE sql query.");
		}finally {
			close(prepStmt, conn);
		}
		return csfList;
	}
	
	/**
	 * The map is keyed by the feature description (column 2), mapping to its code (column 1), so
	 * callers look features up by description text. Two codes sharing a description leave only the
	 * last row read.
	 */
	public static Map<String,String> getContractProductFeature(int contract, Date asofdate) throws SystemException {
		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet resultSet = null;
		Map<String,String> productFeatureMap = new HashMap<String,String>();

		try {
			conn = getConnectionCSDB();
			prepStmt = conn
					.prepareStatement(SELECT_PRODUCT_FEATURE);
			prepStmt.setInt(1, contract);
			prepStmt.setDate(2, asofdate);
			prepStmt.setDate(3, asofdate);
			resultSet = prepStmt.executeQuery();
			while (resultSet.next()) {
				productFeatureMap.put(resultSet.getString(2), resultSet.getString(1));
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"AcrPlanServiceDAO.getContractProductFeature "
							+ "Problem occurred during SELECT_PRODUCT_FEATURE sql query.");
		}finally {
			close(prepStmt, conn);
		}
		return productFeatureMap;
	}

	
    /*
     * getContractJHPassiveTrustee code
     * @param contract
     * @param asofdate
     * @param getCurrent
     * @return String
     * @throws SystemException
     */
    public static String getContractJHPassiveTrusteeCode(int contract, Date asofdate, boolean getCurrent) throws SystemException {
            Connection conn = null;
            PreparedStatement prepStmt = null;
            ResultSet resultSet = null;
            String JHPassiveTrusteeCode = "";

            try {
                    conn = getConnectionCSDB();
                    // When getCurrent is true, asofdate is ignored and the current view is read.
                    // Otherwise the month-end snapshot must match asofdate exactly.
                    if (getCurrent) {
                            prepStmt = conn.prepareStatement(SELECT_CONTRACT_JH_PASSIVE_TRUSTEE_CODE);
                    } else {
                            prepStmt = conn.prepareStatement(SELECT_HISTORICAL_CONTRACT_JH_PASSIVE_TRUSTEE_CODE);
                    }
                    prepStmt.setInt(1, contract);
                    // Only the historical query has a second placeholder. Binding it on the
                    // current statement would raise an SQLException.
                    if(!getCurrent){
                            prepStmt.setDate(2, asofdate);
                    }
                    resultSet = prepStmt.executeQuery();
                    // If several rows come back, the last one wins. With no rows the result stays
                    // the empty string, not null.
                    while (resultSet.next()) {
                            JHPassiveTrusteeCode = resultSet.getString(1);
                    }
            } catch (SQLException e) {
                    throw new SystemException(e,
                                    "AcrPlanServiceDAO.getContractJHPassiveTrusteeCode "
                                                    + "Problem occurred during SELECT_CONTRACT_JH_PASSIVE_TRUSTEE_CODE sql query. For Contract Id "+contract+" as of the date "+asofdate+ " or  getCurrent  "+getCurrent+". ");
            } finally {
                    close(prepStmt, conn);
            }

            return JHPassiveTrusteeCode;
    }

    /*
	 * To check whether notification generation feature is enabled or not.
	 */
	public static boolean showNotificationGenerationFeature(int contract) throws SystemException {
		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet resultSet = null;
		boolean showNotificationGenerationFeature = false;
		// True when the contract passes every exclusion in the notification query. No row,
		// including for an unknown contract, gives false.
		try {
			conn = getConnectionCSDB();
			prepStmt = conn.prepareStatement(SELECT_SHOW_NOTIFICATION_GENERATION_FEATURE);
			prepStmt.setInt(1, contract);
			resultSet = prepStmt.executeQuery();
			while (resultSet.next()) {
				showNotificationGenerationFeature = true;
			}
		} catch (SQLException e) {
			throw new SystemException(e, "AcrPlanServiceDAO.showNotificationGenerationFeature "
					+ "Problem occurred during SELECT_SHOW_NOTIFICATION_GENERATION_FEATURE sql query.");
		}finally {
			close(prepStmt, conn);
		}

		return showNotificationGenerationFeature;
	}

	
	
	private static Map<String,String> getServiceFeature(int contract,Date  effDate) throws SystemException{
		Calendar calendar = Calendar.getInstance();
		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet resultSet = null;
		Map<String,String> csfMap = new HashMap<String,String>();

		try {
			// Moves the cutoff to the last millisecond of effDate's day in the default time zone.
			// Updates stamped at any time on that day then count, whereas a cutoff at the date's
			// own time of day would miss later same-day updates.
			calendar.setTime(effDate);
			
			calendar.set(Calendar.HOUR_OF_DAY, 23);
			calendar.set(Calendar.MINUTE, 59);
			calendar.set(Calendar.SECOND, 59); 
			calendar.set(Calendar.MILLISECOND, 999);
			
			conn = getConnectionCSDB();
			prepStmt = conn
					.prepareStatement(SELECT_ALL_CONTRACT_SERVICE_FEATURE_CODE);
			prepStmt.setInt(1, contract);
			prepStmt.setInt(2, contract);
			// Parameters 1 and 2 are the outer and subquery contract ids; parameter 3 is the
			// end-of-day cutoff.
			prepStmt.setTimestamp(3, SqlSupport.convertToTimestamp(calendar.getTime()));
			resultSet = prepStmt.executeQuery();
			while (resultSet.next()) {
				// Maps feature code to value, both trimmed. Two rows for one code at the same
				// latest timestamp leave whichever is read last.
				csfMap.put(resultSet.getString(1).trim(), resultSet.getString(2).trim());
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"AcrPlanServiceDAO.getServiceFeature "
							+ "Problem occurred during SELECT_SERVICE_FEATURE_CODE sql query.");
		}finally {
			close(prepStmt, conn);
		}
		return csfMap;
	}
	
	/**
	 * True when the latest 'EEO' attribute as of the end of effDate's day is 'Y'.
	 */
	private static boolean getOnlineEnrollmentServiceFeatureAttributes(int contract,Date  effDate) throws SystemException{
		Calendar calendar = Calendar.getInstance();
		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet resultSet = null;
		boolean onlineEnrollment = false;
		
		try {
			
			calendar.setTime(effDate);
			
			// Same end-of-day cutoff as getServiceFeature, so attribute changes made on effDate
			// itself are included.
			calendar.set(Calendar.HOUR_OF_DAY, 23);
			calendar.set(Calendar.MINUTE, 59);
			calendar.set(Calendar.SECOND, 59); 
			calendar.set(Calendar.MILLISECOND, 999);
			
			conn = getConnectionCSDB();
			prepStmt = conn.prepareStatement(SELECT_ONLINE_ENROLLMENT_SERVICE_FEATURE_ATTRIBUTE_CODE);
			prepStmt.setInt(1, contract);			
			prepStmt.setInt(2, contract);
			prepStmt.setTimestamp(3, SqlSupport.convertToTimestamp(calendar.getTime()));

			resultSet = prepStmt.executeQuery();
			
			if ( resultSet != null ) {
				while (resultSet.next()) {
					// The query can only return the code 'EEO', so in practice any returned row
					// sets the flag; the blank test only guards against an empty code.
					if(StringUtils.isNotBlank(resultSet.getString("SERVICE_FEATURE_ATTR_CODE"))){
						onlineEnrollment = true;
					}
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"AcrPlanServiceDAO.getOnlineEnrollmentServiceFeatureAttributes "
							+ "Problem occurred during SELECT_ONLINE_ENROLLMENT_SERVICE_FEATURE_ATTRIBUTE_CODE sql query.");
		}finally {
			close(prepStmt, conn);
		}
		return onlineEnrollment;

	}
	
	
	/**
	 * True when the latest 'CDO' attribute as of the end of effDate's day is 'Y'. It mirrors the
	 * enrollment check apart from the SQL used.
	 */
	public static boolean getOnlineDeferralServiceFeatureAttributes(int contract,Date  effDate) throws SystemException{
		Calendar calendar = Calendar.getInstance();
		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet resultSet = null;
		boolean onlineDeferralManagement = false;
		
		try {
			
			calendar.setTime(effDate);
			
			calendar.set(Calendar.HOUR_OF_DAY, 23);
			calendar.set(Calendar.MINUTE, 59);
			calendar.set(Calendar.SECOND, 59); 
			calendar.set(Calendar.MILLISECOND, 999);
			
			conn = getConnectionCSDB();
			prepStmt = conn.prepareStatement(SELECT_ONLINE_DEFERRAL_SERVICE_FEATURE_ATTRIBUTE_CODE);
			prepStmt.setInt(1, contract);			
			prepStmt.setInt(2, contract);
			prepStmt.setTimestamp(3, SqlSupport.convertToTimestamp(calendar.getTime()));

			resultSet = prepStmt.executeQuery();
			
			if ( resultSet != null ) {
				while (resultSet.next()) {
					if(StringUtils.isNotBlank(resultSet.getString("SERVICE_FEATURE_ATTR_CODE"))){
						onlineDeferralManagement = true;
					}
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"AcrPlanServiceDAO.getOnlineDeferralServiceFeatureAttributes "
							+ "Problem occurred during SELECT_ONLINE_DEFERRAL_SERVICE_FEATURE_ATTRIBUTE_CODE sql query.");
		}finally {
			close(prepStmt, conn);
		}
		return onlineDeferralManagement;

	}
	
	/**
	 * True when the latest 'WPI' attribute under 'WDW', as of the end of effDate's day, is 'Y'.
	 */
	public static boolean getOnlineParticipantWithdrawalServiceFeatureAttributes(int contract,Date  effDate) throws SystemException{
		Calendar calendar = Calendar.getInstance();
		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet resultSet = null;
		boolean onlineParticipantWithdrawalInd = false;
		
		try {
			
			calendar.setTime(effDate);
			
			calendar.set(Calendar.HOUR_OF_DAY, 23);
			calendar.set(Calendar.MINUTE, 59);
			calendar.set(Calendar.SECOND, 59); 
			calendar.set(Calendar.MILLISECOND, 999);
			
			conn = getConnectionCSDB();
			prepStmt = conn.prepareStatement(SELECT_ONLINE_PARTICIPANT_WITHDRAWAL_SERVICE_FEATURE_ATTRIBUTE_CODE);
			prepStmt.setInt(1, contract);			
			prepStmt.setInt(2, contract);
			prepStmt.setTimestamp(3, SqlSupport.convertToTimestamp(calendar.getTime()));

			resultSet = prepStmt.executeQuery();
			
			if ( resultSet != null ) {
				while (resultSet.next()) {
					if(StringUtils.isNotBlank(resultSet.getString("SERVICE_FEATURE_ATTR_CODE"))){
						onlineParticipantWithdrawalInd = true;
					}
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"AcrPlanServiceDAO.getOnlineParticipantWithdrawalServiceFeatureAttributes "
							+ "Problem occurred during SELECT_ONLINE_PARTICIPANT_WITHDRAWAL_SERVICE_FEATURE_ATTRIBUTE_CODE sql query.");
		}finally {
			close(prepStmt, conn);
		}
		return onlineParticipantWithdrawalInd;

	}

	/**
	 * True when the latest 'PTS' attribute under 'PSS' is 'Y' as of the end of the given day. The
	 * aggregate method calls it only after payroll self service is found to be on.
	 */
	private static boolean getPayrill360ServiceFeatureAttribute(int contract,Date effDate) throws SystemException {
		Calendar calendar = Calendar.getInstance();
		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet resultSet = null;
		boolean payrill360ServiceFeatureInd = false;
		
		try {
			
			calendar.setTime(effDate);
			
			calendar.set(Calendar.HOUR_OF_DAY, 23);
			calendar.set(Calendar.MINUTE, 59);
			calendar.set(Calendar.SECOND, 59); 
			calendar.set(Calendar.MILLISECOND, 999);
			
			conn = getConnectionCSDB();
			prepStmt = conn.prepareStatement(SELECT_PAYROLL_360_SERVICE_FEATURE_ATTRIBUTE_CODE);
			prepStmt.setInt(1, contract);			
			prepStmt.setInt(2, contract);
			prepStmt.setTimestamp(3, SqlSupport.convertToTimestamp(calendar.getTime()));

			resultSet = prepStmt.executeQuery();
			
			if ( resultSet != null ) {
				while (resultSet.next()) {
					if(StringUtils.isNotBlank(resultSet.getString("SERVICE_FEATURE_ATTR_CODE"))){
						payrill360ServiceFeatureInd = true;
					}
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"AcrPlanServiceDAO.getPayrill360ServiceFeatureAttributes "
							+ "Problem occurred during SELECT_PAYROLL_360_SERVICE_FEATURE_ATTRIBUTE_CODE sql query.");
		}finally {
			close(prepStmt, conn);
		}
		return payrill360ServiceFeatureInd;
	}

	/**
	 * Builds one PlanSponsorContact per row of the contact-details query and collects them all in
	 * a map keyed by user profile id. It returns the last contact built, with that map attached,
	 * or null when the contract has no qualifying users. For each row it runs the direct-debit and
	 * contact-option queries on separate connections while the outer result set is still open.
	 */
	public static PlanSponsorContact getPlanSponsorContractSummary(int contract) throws SystemException {
		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet resultSet = null;
		// LinkedHashMap keeps query order. A repeated user profile id, for example from a user
		// with two phones, replaces the earlier value but keeps its original position.
		HashMap<BigDecimal, PlanSponsorContact> userDetailsMap = new LinkedHashMap<BigDecimal, PlanSponsorContact>();
		PlanSponsorContact planSponsorContact = null;
		int contactId = 0;
		int permissionHolderId = 0;
		String webAccessInd = "";
		try {
			conn = getConnectionCSDB();
			prepStmt = conn.prepareStatement(SQL_SELECT_CONTACT_DETAILS);
			prepStmt.setInt(1, contract);
			resultSet = prepStmt.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					// A fresh contact per row, so rows for the same user never merge flags. The
					// map keeps only the last of them.
					planSponsorContact = new PlanSponsorContact();
					// Column 1 (contact id) feeds both the contact id and the option lookup, and
					// columns 8 and 9 are not read.
					contactId = resultSet.getInt(1);
					permissionHolderId = resultSet.getInt(2);
					webAccessInd = resultSet.getString(3);
					planSponsorContact.setUserProfileId(resultSet.getBigDecimal(4));
					planSponsorContact.setFirstName(resultSet.getString(5));
					planSponsorContact.setLastName(resultSet.getString(6));
					planSponsorContact.setEmail(resultSet.getString(7));
					planSponsorContact.setContactId(contactId);
					planSponsorContact.setSecurityRoleCode(resultSet.getString(10));
					planSponsorContact.setSecurityRoleDescription(resultSet.getString(11));
					planSponsorContact.setInterMediateContact(resultSet.getString(12));
					String areaCode = resultSet.getString(13);
					String prefix = resultSet.getString(14);
					String suffix = resultSet.getString(15);
					// A phone is built when any of the three parts is present. The prefix and
					// suffix get a leading dash, so area "100", prefix "200" and suffix "3000" are
					// stored as "100", "-200" and "-3000".
					if (areaCode != null || prefix != null || suffix != null) {
						PhoneNumber phoneNumber = new PhoneNumber();
						phoneNumber.setPhoneSuffix(("-" + suffix).trim());
						phoneNumber.setPhonePrefix(("-" + prefix).trim());
						phoneNumber.setAreaCode(areaCode.trim());
						planSponsorContact.setPhone(phoneNumber);
					}
					planSponsorContact.setExtension(resultSet.getString(16));
					planSponsorContact.setStatusCode(resultSet.getString(17));
					// get Direct Debt Indicator
					isDirectDebt(permissionHolderId, planSponsorContact);

					// Only the exact value "N" marks no web access. A null or any other value
					// leaves the contact's default.
					if ("N".equals(webAccessInd)) {
						planSponsorContact.setNoWebAccess(true);
					}
					// get designation codes or contact options
					List<String> contactOptionList = getContactOption(contactId);
						// Codes are compared case-insensitively. Each recognised code only ever
						// sets its flag to true, and unrecognised codes are ignored.
						for(String contactOptionCode : contactOptionList){
							   if(contactOptionCode.equalsIgnoreCase("PRIM")){
								   planSponsorContact.setPrimaryContact(Boolean.TRUE);
							   }
							   else if(contactOptionCode.equalsIgnoreCase("CLMR")){
								   planSponsorContact.setClientMailRecipient(Boolean.TRUE); 
							   }
							   else if(contactOptionCode.equalsIgnoreCase("TRMR")){
								   planSponsorContact.setTrusteeMailRecipient(Boolean.TRUE);
							   }
							   else if(contactOptionCode.equalsIgnoreCase("STMR")){
								   planSponsorContact.setStatementRecipient(Boolean.TRUE);
							   }
							   else if(contactOptionCode.equalsIgnoreCase("SRTR")){
								   planSponsorContact.setSignReceivedTrustee(Boolean.TRUE);
							   }
							   else if(contactOptionCode.equalsIgnoreCase("SRAS")){
								   planSponsorContact.setSignReceivedAuthSigner(Boolean.TRUE);
							   }
							   else if(contactOptionCode.equalsIgnoreCase("ICCD")){
								   planSponsorContact.setIccDesignate(Boolean.TRUE);
							   }
							   else if(contactOptionCode.equalsIgnoreCase("SSD")){
								   planSponsorContact.setSendServiceDesignate(Boolean.TRUE);
							   }
							   
						}
						
					userDetailsMap.put(planSponsorContact.getUserProfileId(), planSponsorContact);
				}
			}
			// The map of all contacts is attached only to the returned, last-built contact.
			if (planSponsorContact != null) {
				planSponsorContact.setUserDetailsMap(userDetailsMap);
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"AcrPlanServiceDAO.getPlanSponsorContractSummary "
							+ "Problem occurred during SQL_CONTRACT_PHONE_DETAILS sql query.");
		}finally {
			close(prepStmt, conn);
		}
		return planSponsorContact;
	}

	/**
	 * The argument is bound to the CONTACT_ID placeholder, and the aggregate summary passes a
	 * contact id here. Null and empty codes are skipped. A whitespace-only code passes isEmpty and
	 * is added as "" after trimming.
	 */
	public static List<String> getContactOption(int contract) throws SystemException {
		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet resultSet = null;
		List<String> contactOptionList = new ArrayList<String>();
		try{
		conn = getConnectionCSDB();
		prepStmt = conn.prepareStatement(SQL_CONTACT_OPTION_CODE);
		prepStmt.setInt(1, contract);
		resultSet = prepStmt.executeQuery();

		while (resultSet.next()) {
			if(!StringUtils.isEmpty(resultSet.getString("CONTACT_OPTION_CODE"))){
				contactOptionList.add(resultSet.getString("CONTACT_OPTION_CODE").trim());
			}
		}
	} catch (SQLException e) {
		throw new SystemException(e,
				"AcrPlanServiceDAO.getContactoption "
						+ "Problem occurred during SQL_CONTACT_OPTION_CODE sql query.");
	} finally {
		close(prepStmt, conn);
	}
		return contactOptionList;
		}

	
	/**
	 * Sets the direct-debit flag to true when the holder has the 'DRDB' grant. It never sets the
	 * flag to false, so with no row the contact keeps whatever value it already had.
	 */
	public static void isDirectDebt(int permissionHolderId,
			PlanSponsorContact planSponsorContact) throws SystemException {
		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet resultSet = null;
		int count = 0;
		try{
		conn = getConnectionCSDB();
		prepStmt = conn.prepareStatement(SQL_DIRECT_DEBT);
		prepStmt.setInt(1, permissionHolderId);
		resultSet = prepStmt.executeQuery();

		while (resultSet.next()) {
			count = resultSet.getInt(1);
			if (count == 1) {
				planSponsorContact.setDirectDebit(true);
			}
		}
	} catch (SQLException e) {
		throw new SystemException(e,
				"AcrPlanServiceDAO.isDirectDebt "
						+ "Problem occurred during SQL_DIRECT_DEBT sql query.");
	} finally {
		close(prepStmt, conn);
	}

	}
	
	

	/**
	 * Fills the map under the fixed column names as keys, trimmed. With no row the map is empty,
	 * and callers' lookups return null.
	 */
	public static Map<String,String> getContractInvestment(int contract) throws SystemException {
		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet resultSet = null;
		Map<String,String> investmentMap = new HashMap<String,String>();
		try {
			conn = getConnectionCSDB();
			prepStmt = conn.prepareStatement(SQL_INVESTMENT_POLICY_STATEMENT);
			prepStmt.setInt(1, contract);
			resultSet = prepStmt.executeQuery();

			while (resultSet.next()) {
				investmentMap.put("IPS_REVIEW_IND", resultSet.getString("IPS_REVIEW_IND").trim());
				investmentMap.put("COFID_321_IND", resultSet.getString("COFID_321_IND").trim());
				investmentMap.put("COFID_338_IND", resultSet.getString("COFID_338_IND").trim());
			}
		
	} catch (SQLException e) {
		throw new SystemException(e,
				"AcrPlanServiceDAO.getContractInvestment "
						+ "Problem occurred during SQL_INVESTMENT_POLICY_STATEMENT sql query.");
	}finally {
		close(prepStmt, conn);
	}
		return investmentMap;
	}

	/**
	 * Runs, in order, the three attribute checks, the IVR, delivery-method and web-status checks,
	 * the service-feature code list, product features, dated service features, the notification
	 * check, investment indicators, the trustee code, product and state checks, and payroll self
	 * service. It needs a dozen or more separate connections. Setters are called only for
	 * non-blank values, so anything absent keeps the value object's default.
	 */
	public static AcrContractServiceFeature getContractServicFeaturesAndInvestmentDiligence(int contract, Date effDate, Date processDate)
			throws SystemException {
		AcrContractServiceFeature acrContractServiceFeature = new AcrContractServiceFeature();

		acrContractServiceFeature.setServiceFeatureAttributes(getOnlineEnrollmentServiceFeatureAttributes(contract,effDate));
		acrContractServiceFeature.setOnlineDefferalManagament(getOnlineDeferralServiceFeatureAttributes(contract,effDate));
		acrContractServiceFeature.setOnlineParticipantWithdrawals(getOnlineParticipantWithdrawalServiceFeatureAttributes(contract,effDate));
		
		boolean isIvrStatus = getParticipantIvrStatusCode(contract, effDate);
		acrContractServiceFeature.setIvrAccess(isIvrStatus);

		boolean isDeliverymethod = getDeliveryMethod(contract, effDate);
		acrContractServiceFeature.setDeliverymethod(isDeliverymethod);

		boolean isWebStatus = getParticipantWebStatus(contract, effDate);
		acrContractServiceFeature.setWebStatus(isWebStatus);

		List<String> csfl = getContractServiceFeature(contract, effDate);

		// Each of the three codes turns on its flag with "Y". The query returns no other codes, so
		// nothing else reaches this loop.
		for (String contractServiceFeature : csfl) {
			if (contractServiceFeature.equals("WIQ")) {
				acrContractServiceFeature.setInquiry("Y");
			} else if (contractServiceFeature.equals("WIT")) {
				acrContractServiceFeature.setInteraccountTransfer("Y");
			} else if (contractServiceFeature.equals("WII")) {
				acrContractServiceFeature.setInvestmentDirection("Y");
			}
		}
		
		
		String guaranteedIncomeLife = "";
		String personalBrokerageAccount = "";
		String autoEnrollment = "";
		String managingDeferral = "";
		String autoContributionIncrease = "";
		String onlineDeferralManagement = "";
		String eligibilityCalculation = "";
		String vestingPercentage = "";
		String payrollPath = "";
		String sph = "";
		String amf = "";
		String consetService = "";
		String iWithdrawals = "";
		String loansonline = "";
		String directMail = "";
		String onlineBenificiaryDesignation = "";
		String participantAddressManagement = "";

		String ipsReviewInd = "";
		String contratJHPassiveTrusteeFeature = "";
		
		// Product features are keyed by description, so these lookups use the description text
		// rather than the code.
		Map<String,String> productFeatureMap = getContractProductFeature(contract,effDate);	
		guaranteedIncomeLife =	productFeatureMap.get("Guaranteed Income for Life");
		personalBrokerageAccount = productFeatureMap.get("Personal Brokerage Account (PBA)");
		
		if(StringUtils.isNotBlank(guaranteedIncomeLife))
			acrContractServiceFeature.setGuaranteedIncomeLife(guaranteedIncomeLife);
			
		if(StringUtils.isNotBlank(personalBrokerageAccount))
			acrContractServiceFeature.setPersonalBrokerageAccount(personalBrokerageAccount);
		
		// Keys are service feature codes as of the end of effDate's day; a code with no history
		// row yields null and its setter is skipped.
		Map<String,String> serviceFeatureMap = getServiceFeature(contract,effDate);
	    
		autoEnrollment =	serviceFeatureMap.get("AE");
		if(StringUtils.isNotBlank(autoEnrollment))
			acrContractServiceFeature.setAutoEnrollment(autoEnrollment);
		
		managingDeferral = serviceFeatureMap.get("MD");
		if(StringUtils.isNotBlank(managingDeferral))
			acrContractServiceFeature.setManagingDeferral(managingDeferral);
		
		autoContributionIncrease = serviceFeatureMap.get("ACI");
		if(StringUtils.isNotBlank(autoContributionIncrease))
			acrContractServiceFeature.setAutoContributionIncrease(autoContributionIncrease);
		
		onlineDeferralManagement = serviceFeatureMap.get("ODM");
		if(StringUtils.isNotBlank(onlineDeferralManagement))
			acrContractServiceFeature.setOnlineDeferralmanagement(onlineDeferralManagement);
		
		eligibilityCalculation = serviceFeatureMap.get("EC");
		if(StringUtils.isNotBlank(eligibilityCalculation))
			acrContractServiceFeature.setEligibilityCalculation(eligibilityCalculation);
		
		vestingPercentage = serviceFeatureMap.get("VP");
		if(StringUtils.isNotBlank(vestingPercentage))
			acrContractServiceFeature.setVestingService(vestingPercentage);
		
		payrollPath = serviceFeatureMap.get("AP");
		if(StringUtils.isNotBlank(payrollPath))
			acrContractServiceFeature.setAllowPayroll(payrollPath);
		
		amf = serviceFeatureMap.get("PAM");
		if(StringUtils.isNotBlank(amf))
			acrContractServiceFeature.setParticipantAddressManagement(amf);
		
		sph = serviceFeatureMap.get("SPH");
		if(StringUtils.isNotBlank(sph))
			acrContractServiceFeature.setPlanHighlights(sph);
		
		consetService = serviceFeatureMap.get("CSI");
		if(StringUtils.isNotBlank(consetService))
			acrContractServiceFeature.setConsetService(consetService);
		
		iWithdrawals = serviceFeatureMap.get("WDW");
		if(StringUtils.isNotBlank(iWithdrawals))
			acrContractServiceFeature.setOnlineWithDrawals(iWithdrawals);
		
		loansonline = serviceFeatureMap.get("UOL");
		if(StringUtils.isNotBlank(loansonline))
			acrContractServiceFeature.setOnlineLoans(loansonline);
		
		directMail = serviceFeatureMap.get("DM");
		if(StringUtils.isNotBlank(directMail))
			acrContractServiceFeature.setDirectMail(directMail);
		
		onlineBenificiaryDesignation = serviceFeatureMap.get("OBD");
		if(StringUtils.isNotBlank(onlineBenificiaryDesignation))
			acrContractServiceFeature.setOnlineBenificiaryDesignation(onlineBenificiaryDesignation);
		
		participantAddressManagement = serviceFeatureMap.get("PAM");
		if(StringUtils.isNotBlank(participantAddressManagement))
			acrContractServiceFeature.setParticipantAddressManagement(participantAddressManagement);
		
		 String notificationGenerationFeature = serviceFeatureMap.get("NG");
		 if(StringUtils.isNotBlank(notificationGenerationFeature))
				acrContractServiceFeature.setNotificationGenerationFeature(notificationGenerationFeature);
		    
		 // The notification feature is shown only when the contract passes the exclusion query and
		 // the product map has no entry under "TotalCare". Because that map is keyed by
		 // description, this lookup matches a description of that text.
		 if (AcrPlanServicesDao.showNotificationGenerationFeature(contract)
				 && StringUtils.isBlank(productFeatureMap.get("TotalCare"))) {
			 acrContractServiceFeature.setShowNotificationGenerationFeature(true);
			}
		
		Map<String, String> investmentMap = getContractInvestment(contract);
		ipsReviewInd = investmentMap.get("IPS_REVIEW_IND");
		if(StringUtils.isNotBlank(ipsReviewInd))
			acrContractServiceFeature.setIpsReviewInd(ipsReviewInd);
		
		String cofidInd = investmentMap.get("COFID_321_IND");
		if(StringUtils.isNotBlank(cofidInd))
			acrContractServiceFeature.setCofiduciary321Ind(cofidInd);
		
		
		 cofidInd = investmentMap.get("COFID_338_IND");
		if(StringUtils.isNotBlank(cofidInd))
			acrContractServiceFeature.setCofiduciary338Ind(cofidInd);
		
		/*
		* Getting contract JHPassiveTrustee Code
		*/
		String contractJHPassiveTrusteeCode = getContractJHPassiveTrusteeCode(contract, processDate, false);
	
		// processDate is the month-end date for the historical lookup. An empty code or "I" means
		// neither eligible nor selected. "Y" means eligible and selected, and any other value
		// means eligible but not selected. The test uses isNotEmpty before trimming, so a code of
		// "  " trims to "", which is not "I", and gives eligible but not selected.
		if(StringUtils.isNotEmpty(contractJHPassiveTrusteeCode) && !StringUtils.equals("I", StringUtils.trimToEmpty(contractJHPassiveTrusteeCode)))
		{
			acrContractServiceFeature.setJHPassiveTrusteeServiceEligible(true);
			if(StringUtils.equals("Y", StringUtils.trimToEmpty(contractJHPassiveTrusteeCode)))
			{
				acrContractServiceFeature.setJHPassiveTrusteeServiceSelected(true);
			}
			else
			{
				acrContractServiceFeature.setJHPassiveTrusteeServiceSelected(false);
			}
		}
		else
		{
			acrContractServiceFeature.setJHPassiveTrusteeServiceEligible(false);
			acrContractServiceFeature.setJHPassiveTrusteeServiceSelected(false);
		}
		
		// Products DB06 and DBNY06 (exact case) or the code "PR" (any case) make the contract
		// ineligible for systematic withdrawals. Any other contract is eligible, with the
		// withdrawals value preset to "N".
		String productId = ContractDAO.getContractProductId(contract);
		String clientStautsCode = PlanDAO.getContractIssuedStateCode(contract);
		if(StringUtils.equals("DB06", productId)
				|| StringUtils.equals("DBNY06", productId)
				||"PR".equalsIgnoreCase(clientStautsCode)){
			acrContractServiceFeature.setSystematicWithdrawalServiceEligible(false);
		}
		else{
			acrContractServiceFeature.setSystematicWithdrawalServiceEligible(true);
			acrContractServiceFeature.setSystematicWithdrawals("N");
		}
		
		// Payroll self service is on only when the 'PSS' value is "Y" in any case. Only then is
		// the payroll 360 attribute queried, using processDate rather than effDate.
		String csfPayrollSelfService = serviceFeatureMap.get("PSS");
		if(StringUtils.equalsIgnoreCase("Y",csfPayrollSelfService))
			acrContractServiceFeature.setPayrollSelfServiceInd(true);
		
		if(acrContractServiceFeature.isPayrollSelfServiceInd())
		    acrContractServiceFeature.setPayroll360Ind(getPayrill360ServiceFeatureAttribute(contract, processDate));
		
		return acrContractServiceFeature;
	}

	/**
	 * Uses the injected data source when one is set, otherwise the default lookup by name. The
	 * caller owns the returned connection and must close it, as every query method here does in
	 * its finally block.
	 */
	public static Connection getConnectionCSDB() throws SystemException,
			SQLException {
		Connection con = null;
		if (localDatasource != null) {
			con = localDatasource.getConnection();
		}

		else {
			con = getDefaultConnection(className, "jdbc/customerService");
		}
		return con;
	}

	/**
	 * Static, so it switches the source for all callers at once. Passing null restores the default
	 * named lookup.
	 */
	public static void setLocalDatasource(DataSource aDataSource) {
		localDatasource = aDataSource;
	}

}
