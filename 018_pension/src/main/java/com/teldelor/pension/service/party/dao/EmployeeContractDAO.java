/*
 * Reads and writes employee contract rows, and the change-history event and detail rows kept for
 * them, through the data source named jdbc/customerService. Most methods build a JDBC handler per
 * call from a SQL constant, an Object[] of bind values and an int[] of java.sql.Types in the same
 * order, then map result rows onto EmployeeContract beans. That mapping uses one of two
 * property-name arrays that follow the select lists column by column. Inserts and stored-procedure
 * writes require exactly one affected row and wrap any failure in DAOException, while two methods
 * use plain JDBC from the base class and throw SystemException. A change-history detail row takes
 * the next sequence number after the highest one stored for the same profile, contract and
 * timestamp, so details written with one shared timestamp, such as the value from getTimeStamp,
 * are numbered 1, 2, 3 in call order.
 */
package com.teldelor.pension.service.party.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.pelrofen.dao.jdbc.SingleRowUpdateHandler;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.party.entity.EmployeeContract;
import com.teldelor.pension.service.party.valueobject.EmailHistoryValueObject;
import com.teldelor.pension.service.party.valueobject.PhoneHistoryValueObject;
import com.teldelor.pension.service.security.entity.CARSearchValueObject;
import com.teldelor.pension.util.log.LogUtility;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class implements DAO functions for the EMPLOYEE_CONTRACT table.
 *
 */
public class EmployeeContractDAO extends BaseDatabaseDAO {

	/**
	 * Instance logger used for entry and exit tracing only by the two plain JDBC methods,
	 * isValidEmployeeContract and verifyRegisteredUser.
	 */
	private Logger logger = Logger.getLogger(EmployeeContractDAO.class);

	/**
	 * Appended directly after a WHERE clause, so it starts with a space: "... and ec.contract_id =
	 * ?" becomes "... and ec.contract_id = ? FOR FETCH ONLY", declaring the query read-only.
	 */
	private static final String FETCH_ONLY = " FOR FETCH ONLY";

	/**
	 * Prefix for most table and function names built here. The confirmed-indicator query, the
	 * three CALL strings and the extension count spell the same schema out literally, so changing
	 * this constant alone leaves those statements on the old schema.
	 */
	private static final String SCHEMA_NAME = "EZK100";
	/**
	 * Fixed codes that updateEnrollmentDataForExistingEmployee passes as the event type and source
	 * function inputs, slots 12 and 13 of its procedure call.
	 */
	private static final String CHANGE_HISTORY_EVENT_TYPE_UNSPECIFIED = "UNS";
	private static final String CHANGE_HISTORY_SOURCE_FUNCTION_DEFERRAL_CHANGE = "DEF";
	private static final String DEFAULT_BIRTH_DATE = "1980-01-01";

	/**
	 * Existence probe for validateKey: the two markers bind profile then contract, and only
	 * whether any value comes back matters, not which columns are selected.
	 */
	private static final String VALIDATE_KEY_QUERY = "select * from " + SCHEMA_NAME + ".employee_contract a where a.profile_id = ? and a.contract_id = ? ";

	/**
	 * Sets only the enrolled home-page visit timestamp; markers bind timestamp, profile and
	 * contract in that order, matching the type array in updateEnrolledLastVisitTS.
	 */
	private static final String SQL_UPDATE_ENROLLED_LAST_VISIT_TS =
		"update "+SCHEMA_NAME+".employee_contract a set a.ENROLLED_HM_LAST_VISITED_TS = ? " +
		"where a.profile_id = ? and a.contract_id = ? ";

	/**
	 * Same shape as the enrolled variant but writes the non-enrolled visit column, so each visit
	 * timestamp can change without touching the other.
	 */
	private static final String SQL_UPDATE_NON_ENROLLED_LAST_VISIT_TS =
		"update "+SCHEMA_NAME+".employee_contract a set a.NONENROLLED_HM_LAST_VISITED_TS = ? " +
		"where a.profile_id = ? and a.contract_id = ? ";
	
	
	/**
	 * Eight markers: six codes and user ids, then profile and contract. Both the deferral-values
	 * timestamp and the last-updated timestamp come from the database clock, so callers never pass
	 * them.
	 */
	private static final String SQL_UPDATE_ENROLLMENT_DATA =
		"update "+SCHEMA_NAME+".employee_contract set MAC_STATUS_CODE = ?, WEB_ENROLLED_IND = ?, " +
		"CREATED_USER_ID = ?, CREATED_USER_ID_TYPE = ?, LAST_UPDATED_USER_ID = ?, " +
		"LAST_UPDATED_USER_ID_TYPE = ?, DEFER_VALUES_LAST_UPDATED_TS = current timestamp, LAST_UPDATED_TS = current timestamp " +
		"where profile_id = ? and contract_id = ? ";


	private static final String SQL_SELECT_STATEMENT = "SELECT EC.PROFILE_ID, EC.CONTRACT_ID, EC.MAC_VALIDATED_TS, EC.MAC_STATUS_CODE, EC.TRUSTED_DATA_LAST_UPD_TS, EC.WEB_ENROLLED_IND, EC.CONFIRMED_IND, EC.ENROLLED_HM_LAST_VISITED_TS, EC.NONENROLLED_HM_LAST_VISITED_TS, EC.FIRST_NAME, EC.MIDDLE_INITIAL, EC.LAST_NAME, EC.NAME_PREFIX, EC.SOCIAL_SECURITY_NO, CASE WHEN BIRTH_DATE IS NULL THEN '1980-01-01' ELSE BIRTH_DATE END AS BIRTH_DATE, CASE WHEN BIRTH_DATE IS NULL THEN 'Y' ELSE 'N' END AS DEFAULT_BIRTH_DATE, EC.RESIDENCE_STATE_CODE, EC.NORMAL_RETIREMENT_DATE, EC.ANNUAL_BASE_SALARY, EC.EMPLOYEE_ID, EC.EMPLOYER_DIVISION, EC.UNIQUE_SORT_ORDER, EC.PREF_OUTGOING_CONTACT_CODE, EC.PREF_INBOUND_SERVICE_CODE, PC.DEFAULT_INVEST_INSTRUCT_DT,"
		+ " PC.DEFAULT_INVEST_INSTRUCT_END_DT, EC.AUTO_ENROLL_OPT_OUT_IND, EC.DEFER_VALUES_LAST_UPDATED_TS, EC.ACI_SETTING_IND, EC.ACI_ANNIVERSARY_DATE,"
		+ " EC.DEFER_INC_PCT, EC.DEFER_INC_AMT, EC.DEFER_MAX_LIMIT_PCT, EC.DEFER_MAX_LIMIT_AMT, EC.PS_ACI_SETTING_OVERRIDE_IND, EC.ACI_SETTING_LAST_UPDATED_TS,"
		+ "  CASE WHEN EXISTS ( SELECT DISTINCT 'Y' AS CONTRACT_GATEWAY_IND                       FROM    PSW100.CONTRACT_PRODUCT_FEATURE CPF                       WHERE "
		+ "  CPF.CONTRACT_ID = PC.CONTRACT_ID                       AND     CPF.PRODUCT_FEATURE_TYPE_CODE LIKE 'GTW%')  "
		+ "THEN \tCASE WHEN (PG.GIFL_DESELECTION_DATE IN '9999-12-31') THEN 'A' WHEN (PG.GIFL_DESELECTION_DATE NOT IN '9999-12-31') THEN 'D' ELSE ' ' END "
		+ "ELSE 'NOCONTRACTGATEWAYIND' END from "+SCHEMA_NAME+".employee_contract ec" +
		" LEFT OUTER JOIN " +SCHEMA_NAME+".participant_contract pc ON (pc.profile_id = ec.profile_id AND pc.contract_id = ec.contract_id)" +
		" LEFT OUTER JOIN " +SCHEMA_NAME+".participant_gifl pg ON (pg.profile_id = ec.profile_id AND pg.contract_id = ec.contract_id)" +
        " ";

	/**
	 * Looks up one contract by SSN and contract with left joins, so a row comes back even without
	 * a participant_contract or participant_gifl row, leaving those columns null. A null
	 * BIRTH_DATE is replaced by a literal date and DEFAULT_BIRTH_DATE becomes 'Y'. The last column
	 * is 'NOCONTRACTGATEWAYIND' unless the contract has a product feature code starting GTW. In
	 * that case it is 'A' when the deselection date equals the maximum date literal, 'D' when it
	 * differs, and ' ' when it is null. With no participant_contract row, PC.CONTRACT_ID is null
	 * and the EXISTS fails. Its 37 columns match the first 37 entries of columnNames.
	 */
	private static final String SQL_EMPLOYEE_CONTRACT_QUERY_BY_SSN_AND_CONTRACT = "SELECT EC.PROFILE_ID, EC.CONTRACT_ID, EC.MAC_VALIDATED_TS, EC.MAC_STATUS_CODE, EC.TRUSTED_DATA_LAST_UPD_TS, EC.WEB_ENROLLED_IND, EC.CONFIRMED_IND, EC.ENROLLED_HM_LAST_VISITED_TS, EC.NONENROLLED_HM_LAST_VISITED_TS, EC.FIRST_NAME, EC.MIDDLE_INITIAL, EC.LAST_NAME, EC.NAME_PREFIX, EC.SOCIAL_SECURITY_NO, CASE WHEN BIRTH_DATE IS NULL THEN '1980-01-01' ELSE BIRTH_DATE END AS BIRTH_DATE, CASE WHEN BIRTH_DATE IS NULL THEN 'Y' ELSE 'N' END AS DEFAULT_BIRTH_DATE, EC.RESIDENCE_STATE_CODE, EC.NORMAL_RETIREMENT_DATE, EC.ANNUAL_BASE_SALARY, EC.EMPLOYEE_ID, EC.EMPLOYER_DIVISION, EC.UNIQUE_SORT_ORDER, EC.PREF_OUTGOING_CONTACT_CODE, EC.PREF_INBOUND_SERVICE_CODE, PC.DEFAULT_INVEST_INSTRUCT_DT, PC.DEFAULT_INVEST_INSTRUCT_END_DT, EC.AUTO_ENROLL_OPT_OUT_IND, EC.DEFER_VALUES_LAST_UPDATED_TS, EC.ACI_SETTING_IND, EC.ACI_ANNIVERSARY_DATE, EC.DEFER_INC_PCT, EC.DEFER_INC_AMT, EC.DEFER_MAX_LIMIT_PCT, EC.DEFER_MAX_LIMIT_AMT, EC.PS_ACI_SETTING_OVERRIDE_IND, EC.ACI_SETTING_LAST_UPDATED_TS, " +
	       " CASE WHEN EXISTS ( SELECT DISTINCT 'Y' AS CONTRACT_GATEWAY_IND                       FROM    PSW100.CONTRACT_PRODUCT_FEATURE CPF                       WHERE   CPF.CONTRACT_ID = PC.CONTRACT_ID                       AND     CPF.PRODUCT_FEATURE_TYPE_CODE LIKE 'GTW%') " +
	       " THEN \tCASE WHEN (PG.GIFL_DESELECTION_DATE IN '9999-12-31') THEN 'A' WHEN (PG.GIFL_DESELECTION_DATE NOT IN '9999-12-31') THEN 'D' ELSE ' ' END "+
	       "ELSE 'NOCONTRACTGATEWAYIND' END "+
		"from "+SCHEMA_NAME+".employee_contract ec" +
        " LEFT OUTER JOIN " +SCHEMA_NAME+".participant_contract pc ON (pc.profile_id = ec.profile_id AND pc.contract_id = ec.contract_id)" +
		" LEFT OUTER JOIN " +SCHEMA_NAME+".participant_gifl pg ON (pg.profile_id = ec.profile_id AND pg.contract_id = ec.contract_id)" +
		" where ec.social_security_no = ? and ec.contract_id = ?"
		+ FETCH_ONLY;

	private static final String SQL_SELECT_STATEMENT_1 =
		"SELECT EC.PROFILE_ID, EC.CONTRACT_ID, EC.MAC_VALIDATED_TS, " +
		"EC.MAC_STATUS_CODE, EC.TRUSTED_DATA_LAST_UPD_TS, " +
		"EC.WEB_ENROLLED_IND, EC.CONFIRMED_IND, EC.ENROLLED_HM_LAST_VISITED_TS, " +
		"EC.NONENROLLED_HM_LAST_VISITED_TS, EC.FIRST_NAME, EC.MIDDLE_INITIAL, " +
		"EC.LAST_NAME, EC.NAME_PREFIX, EC.SOCIAL_SECURITY_NO, " +
		"CASE WHEN EC.BIRTH_DATE IS NULL THEN '1980-01-01' ELSE EC.BIRTH_DATE END AS BIRTH_DATE, "+
		"CASE WHEN EC.BIRTH_DATE IS NULL THEN 'Y' ELSE 'N' END AS DEFAULT_BIRTH_DATE, "+
		"EC.RESIDENCE_STATE_CODE, EC.NORMAL_RETIREMENT_DATE, EC.ANNUAL_BASE_SALARY, " +
		"EC.EMPLOYEE_ID, EC.EMPLOYER_DIVISION, EC.UNIQUE_SORT_ORDER, " +
		"EC.PREF_OUTGOING_CONTACT_CODE, EC.PREF_INBOUND_SERVICE_CODE, " +
		"PC.DEFAULT_INVEST_INSTRUCT_DT, PC.DEFAULT_INVEST_INSTRUCT_END_DT, EC.AUTO_ENROLL_OPT_OUT_IND, " +
		"EC.DEFER_VALUES_LAST_UPDATED_TS, EC.ACI_SETTING_IND, EC.ACI_ANNIVERSARY_DATE, " +
		"EC.DEFER_INC_PCT, EC.DEFER_INC_AMT, EC.DEFER_MAX_LIMIT_PCT, EC.DEFER_MAX_LIMIT_AMT, " +
		"EC.PS_ACI_SETTING_OVERRIDE_IND, EC.ACI_SETTING_LAST_UPDATED_TS " +
		"from "+SCHEMA_NAME+".employee_contract ec, "+SCHEMA_NAME+".participant_contract pc ";

	/**
	 * Selects the same columns as the wide queries up to ACI_SETTING_LAST_UPDATED_TS, 36 in all,
	 * with no gateway or history columns. The comma join plus the profile and contract equalities
	 * in the WHERE act as an inner join, so an SSN and contract without a participant_contract row
	 * return nothing.
	 */
	private static final String SQL_EMPLOYEE_CONTRACT_QUERY_BY_SSN_AND_CONTRACT_APOLLO_ENROLLED =
		"SELECT EC.PROFILE_ID, EC.CONTRACT_ID, EC.MAC_VALIDATED_TS, " +
		"EC.MAC_STATUS_CODE, EC.TRUSTED_DATA_LAST_UPD_TS, " +
		"EC.WEB_ENROLLED_IND, EC.CONFIRMED_IND, EC.ENROLLED_HM_LAST_VISITED_TS, " +
		"EC.NONENROLLED_HM_LAST_VISITED_TS, EC.FIRST_NAME, EC.MIDDLE_INITIAL, " +
		"EC.LAST_NAME, EC.NAME_PREFIX, EC.SOCIAL_SECURITY_NO, " +
		"CASE WHEN EC.BIRTH_DATE IS NULL THEN '1980-01-01' ELSE EC.BIRTH_DATE END AS BIRTH_DATE, "+
		"CASE WHEN EC.BIRTH_DATE IS NULL THEN 'Y' ELSE 'N' END AS DEFAULT_BIRTH_DATE, "+
		"EC.RESIDENCE_STATE_CODE, EC.NORMAL_RETIREMENT_DATE, EC.ANNUAL_BASE_SALARY, " +
		"EC.EMPLOYEE_ID, EC.EMPLOYER_DIVISION, EC.UNIQUE_SORT_ORDER, " +
		"EC.PREF_OUTGOING_CONTACT_CODE, EC.PREF_INBOUND_SERVICE_CODE, " +
		"PC.DEFAULT_INVEST_INSTRUCT_DT, PC.DEFAULT_INVEST_INSTRUCT_END_DT, EC.AUTO_ENROLL_OPT_OUT_IND, " +
		"EC.DEFER_VALUES_LAST_UPDATED_TS, EC.ACI_SETTING_IND, EC.ACI_ANNIVERSARY_DATE, " +
		"EC.DEFER_INC_PCT, EC.DEFER_INC_AMT, EC.DEFER_MAX_LIMIT_PCT, EC.DEFER_MAX_LIMIT_AMT, " +
		"EC.PS_ACI_SETTING_OVERRIDE_IND, EC.ACI_SETTING_LAST_UPDATED_TS " +
		"from "+SCHEMA_NAME+".employee_contract ec, "+SCHEMA_NAME+".participant_contract pc " +
		"where ec.social_security_no = ? and ec.contract_id = ?"+
		" and ec."+
		"profile_id=pc.profile_id and ec.contract_id=pc.contract_id" + FETCH_ONLY + " ";

	// Employee contract select without the participant contract and gateway columns
	public static final String SQL_SELECT_EMPLOYEE_CONTRACT_STATEMENT =
		"SELECT EC.PROFILE_ID, EC.CONTRACT_ID, EC.EMPLOYMENT_STATUS_CODE, EC.MAC_VALIDATED_TS, EC.MAC_STATUS_CODE, EC.TRUSTED_DATA_LAST_UPD_TS, " +
		"EC.CONFIRMED_IND, EC.ENROLLED_HM_LAST_VISITED_TS, EC.NONENROLLED_HM_LAST_VISITED_TS, EC.FIRST_NAME, EC.MIDDLE_INITIAL, " +
		"EC.LAST_NAME, EC.NAME_PREFIX, EC.SOCIAL_SECURITY_NO, " +
		"CASE WHEN EC.BIRTH_DATE IS NULL THEN '1980-01-01' ELSE EC.BIRTH_DATE END AS BIRTH_DATE, "+
		"CASE WHEN EC.BIRTH_DATE IS NULL THEN 'Y' ELSE 'N' END AS DEFAULT_BIRTH_DATE, "+
		"EC.RESIDENCE_STATE_CODE, EC.NORMAL_RETIREMENT_DATE, EC.ANNUAL_BASE_SALARY, " +
		"EC.EMPLOYEE_ID, EC.EMPLOYER_DIVISION, EC.UNIQUE_SORT_ORDER, " +
		"EC.PREF_OUTGOING_CONTACT_CODE, EC.PREF_INBOUND_SERVICE_CODE, " +
		"EC.DEFER_VALUES_LAST_UPDATED_TS, EC.ACI_ANNIVERSARY_DATE, " +
		"EC.DEFER_INC_PCT, EC.DEFER_INC_AMT, EC.DEFER_MAX_LIMIT_PCT, EC.DEFER_MAX_LIMIT_AMT, " +
		"EC.ACI_SETTING_LAST_UPDATED_TS " +
		"FROM " + SCHEMA_NAME + ".EMPLOYEE_CONTRACT EC ";

	/**
	 * Ends after the contract marker with a trailing space and no FETCH_ONLY, because
	 * selectEmployeeContractBySSNContractNumberAndConfirmedIndicator appends either FETCH_ONLY or
	 * an extra CONFIRMED_IND condition first. Its 31 columns, with EMPLOYMENT_STATUS_CODE third
	 * and no participant columns, line up with employeeContractColumns.
	 */
	private static final String SQL_EMPLOYEE_CONTRACT_QUERY_BY_SSN_AND_CONFIRMED_INDC =
		"SELECT EC.PROFILE_ID, EC.CONTRACT_ID, EC.EMPLOYMENT_STATUS_CODE, EC.MAC_VALIDATED_TS, " +
		"EC.MAC_STATUS_CODE, EC.TRUSTED_DATA_LAST_UPD_TS, " +
		"EC.CONFIRMED_IND, EC.ENROLLED_HM_LAST_VISITED_TS, EC.NONENROLLED_HM_LAST_VISITED_TS, " +
		"EC.FIRST_NAME, EC.MIDDLE_INITIAL, EC.LAST_NAME, EC.NAME_PREFIX, EC.SOCIAL_SECURITY_NO, " +
		"CASE WHEN EC.BIRTH_DATE IS NULL THEN '1980-01-01' ELSE EC.BIRTH_DATE END AS BIRTH_DATE, "+
		"CASE WHEN EC.BIRTH_DATE IS NULL THEN 'Y' ELSE 'N' END AS DEFAULT_BIRTH_DATE, "+
		"EC.RESIDENCE_STATE_CODE, EC.NORMAL_RETIREMENT_DATE, EC.ANNUAL_BASE_SALARY, " +
		"EC.EMPLOYEE_ID, EC.EMPLOYER_DIVISION, EC.UNIQUE_SORT_ORDER, " +
		"EC.PREF_OUTGOING_CONTACT_CODE, EC.PREF_INBOUND_SERVICE_CODE, EC.DEFER_VALUES_LAST_UPDATED_TS, " +
		"EC.ACI_ANNIVERSARY_DATE, EC.DEFER_INC_PCT, EC.DEFER_INC_AMT, " +
		"EC.DEFER_MAX_LIMIT_PCT, EC.DEFER_MAX_LIMIT_AMT, EC.ACI_SETTING_LAST_UPDATED_TS FROM EZK100.EMPLOYEE_CONTRACT EC " +
		"where ec.social_security_no = ? and ec.contract_id = ? ";

	// Employee contract select that excludes dummy participants
	public static final String SQL_SELECT_NON_DUMMY_PARTICIPANT_EMPLOYEE_CONTRACT_QUERY_BY_SSN_AND_CONTRACT =
		"SELECT EC.PROFILE_ID, EC.CONTRACT_ID, EC.EMPLOYMENT_STATUS_CODE, EC.MAC_VALIDATED_TS, " +
		"EC.MAC_STATUS_CODE, EC.TRUSTED_DATA_LAST_UPD_TS, " +
		"EC.CONFIRMED_IND, EC.ENROLLED_HM_LAST_VISITED_TS, EC.NONENROLLED_HM_LAST_VISITED_TS, " +
		"EC.FIRST_NAME, EC.MIDDLE_INITIAL, EC.LAST_NAME, EC.NAME_PREFIX, EC.SOCIAL_SECURITY_NO, " +
		"CASE WHEN EC.BIRTH_DATE IS NULL THEN '1980-01-01' ELSE EC.BIRTH_DATE END AS BIRTH_DATE, "+
		"CASE WHEN EC.BIRTH_DATE IS NULL THEN 'Y' ELSE 'N' END AS DEFAULT_BIRTH_DATE, "+
		"EC.RESIDENCE_STATE_CODE, EC.NORMAL_RETIREMENT_DATE, EC.ANNUAL_BASE_SALARY, " +
		"EC.EMPLOYEE_ID, EC.EMPLOYER_DIVISION, EC.UNIQUE_SORT_ORDER, " +
		"EC.PREF_OUTGOING_CONTACT_CODE, EC.PREF_INBOUND_SERVICE_CODE, EC.DEFER_VALUES_LAST_UPDATED_TS, " +
		"EC.ACI_ANNIVERSARY_DATE, EC.DEFER_INC_PCT, EC.DEFER_INC_AMT, " +
		"EC.DEFER_MAX_LIMIT_PCT, EC.DEFER_MAX_LIMIT_AMT, EC.ACI_SETTING_LAST_UPDATED_TS " +
        "FROM " + SCHEMA_NAME + ".EMPLOYEE_CONTRACT EC  " +
        "left join " + SCHEMA_NAME + ".participant_contract pc on ec.contract_id = pc.contract_id " +
        " AND ec.profile_id = pc.profile_id   " +
        "left join " + SCHEMA_NAME + ".participant p on pc.participant_id = p.participant_id " +
        " WHERE EC.SOCIAL_SECURITY_NO = ? " +
        " AND EC.CONTRACT_ID = ? " +
        " AND (p.dummy_participant_ind  is null OR p.dummy_participant_ind != 'Y' )";

	/**
	 * Selects employee contracts.
	 */
	public static final String SQL_SELECT_EMPLOYEE_CONTRACT =
		"SELECT EC.PROFILE_ID, EC.CONTRACT_ID, EC.EMPLOYMENT_STATUS_CODE, EC.MAC_VALIDATED_TS, EC.MAC_STATUS_CODE, EC.TRUSTED_DATA_LAST_UPD_TS, " +
		"EC.CONFIRMED_IND, EC.ENROLLED_HM_LAST_VISITED_TS, EC.NONENROLLED_HM_LAST_VISITED_TS, EC.FIRST_NAME, EC.MIDDLE_INITIAL, " +
		"EC.LAST_NAME, EC.NAME_PREFIX, EC.SOCIAL_SECURITY_NO, EC.BIRTH_DATE , CASE WHEN EC.BIRTH_DATE IS NULL THEN 'Y' ELSE 'N' END AS DEFAULT_BIRTH_DATE, EC.RESIDENCE_STATE_CODE, " +
		"EC.NORMAL_RETIREMENT_DATE, EC.ANNUAL_BASE_SALARY, " +
		"EC.EMPLOYEE_ID, EC.EMPLOYER_DIVISION, EC.UNIQUE_SORT_ORDER, " +
		"EC.PREF_OUTGOING_CONTACT_CODE, EC.PREF_INBOUND_SERVICE_CODE, EC.DEFER_VALUES_LAST_UPDATED_TS, " +
		"EC.ACI_ANNIVERSARY_DATE, EC.DEFER_INC_PCT, EC.DEFER_INC_AMT, " +
		"EC.DEFER_MAX_LIMIT_PCT, EC.DEFER_MAX_LIMIT_AMT, EC.ACI_SETTING_LAST_UPDATED_TS " +
		" FROM " + SCHEMA_NAME + ".EMPLOYEE_CONTRACT EC ";

	/**
	 * Returns only confirmed rows and, unlike the queries above, selects BIRTH_DATE unchanged, so
	 * a bean read through it can carry a null birth date while DEFAULT_BIRTH_DATE is 'Y'.
	 */
	public static final String SQL_SELECT_EMPLOYEE_CONTRACT_QUERY_BY_SSN_AND_CONTRACT =
		"SELECT EC.PROFILE_ID, EC.CONTRACT_ID, EC.EMPLOYMENT_STATUS_CODE, EC.MAC_VALIDATED_TS, EC.MAC_STATUS_CODE, EC.TRUSTED_DATA_LAST_UPD_TS, " +
		"EC.CONFIRMED_IND, EC.ENROLLED_HM_LAST_VISITED_TS, EC.NONENROLLED_HM_LAST_VISITED_TS, EC.FIRST_NAME, EC.MIDDLE_INITIAL, " +
		"EC.LAST_NAME, EC.NAME_PREFIX, EC.SOCIAL_SECURITY_NO, EC.BIRTH_DATE , CASE WHEN EC.BIRTH_DATE IS NULL THEN 'Y' ELSE 'N' END AS DEFAULT_BIRTH_DATE, EC.RESIDENCE_STATE_CODE, " +
		"EC.NORMAL_RETIREMENT_DATE, EC.ANNUAL_BASE_SALARY, " +
		"EC.EMPLOYEE_ID, EC.EMPLOYER_DIVISION, EC.UNIQUE_SORT_ORDER, " +
		"EC.PREF_OUTGOING_CONTACT_CODE, EC.PREF_INBOUND_SERVICE_CODE, EC.DEFER_VALUES_LAST_UPDATED_TS, " +
		"EC.ACI_ANNIVERSARY_DATE, EC.DEFER_INC_PCT, EC.DEFER_INC_AMT, " +
		"EC.DEFER_MAX_LIMIT_PCT, EC.DEFER_MAX_LIMIT_AMT, EC.ACI_SETTING_LAST_UPDATED_TS " +
		" FROM " + SCHEMA_NAME + ".EMPLOYEE_CONTRACT EC " +
		"WHERE EC.SOCIAL_SECURITY_NO = ? " +
		"AND EC.CONTRACT_ID = ? " +
		"AND EC.CONFIRMED_IND = 'Y'" + FETCH_ONLY;

	/**
	 * Two inputs, profile and contract, plus a third marker registered as an Integer output, which
	 * deleteEmployeeContract reads as the number of rows deleted.
	 */
	private static final String DELETE_EMPLOYEE_CONTRACT =
		"CALL EZK100.DELETE_EMPLOYEE_CONTRACT(?,?,?)";

	/**
	 * Thirty-three inputs followed by one output marker at position 34, read by
	 * updateEmployeeContract as the updated row count; the inputs follow the order in which that
	 * method fills inputParams.
	 */
	private static final String UPDATE_EMPLOYEE_CONTRACT =
		"CALL EZK100.UPDATE_EMPLOYEE_CONTRACT(" +
		"?,?,?,?,?,?,?,?,?,?," +
		"?,?,?,?,?,?,?,?,?,?," +
		"?,?,?,?,?,?,?,?,?,?," +
		"?,?,?,?)";

	/**
	 * Fifteen inputs and an output at position 16 holding the updated row count; here the contract
	 * comes before the profile.
	 */
	private static final String UPDATE_EMPLOYEE_CONTRACT_ENROLLMENT_DATA_FOR_EXISTING_EMPLOYEE =
		"CALL EZK100.UPDATE_EMPLOYEE_CONTRACT_ENROLLMENT_DATA_FOR_EXISTING_EMPLOYEE(" +
		"?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

	private static final String SQL_SELECT_STATEMENT2 =
		"WITH  max_val1 as ( select echd.profile_id, echd.contract_id, max(echd.created_ts) created_ts  " +
		"from "+SCHEMA_NAME+".employee_change_history_detail echd  " +
		" inner join "+SCHEMA_NAME+".employee_change_history_event eche on eche.profile_id=echd.profile_id and eche.contract_id=echd.contract_id and echd.created_ts=eche.created_ts " +
		" where table_name='EMPLOYEE_CONTRACT' and  "+
		" column_name='AUTO_ENROLL_OPT_OUT_IND'  "+
	      " and eche.profile_id=? group by echd.profile_id,echd.contract_id), " +
	    " max_val1_cuid as (select eche.created_user_id, eche.profile_id, eche.contract_id, mv1.created_ts "+
		" from max_val1 mv1 " +
		" inner join "+SCHEMA_NAME+".employee_change_history_event eche on mv1.profile_id=eche.profile_id and mv1.created_ts=eche.created_ts " +
	    " and eche.contract_id=mv1.contract_id )" +
		" SELECT EC.PROFILE_ID, EC.CONTRACT_ID, EC.MAC_VALIDATED_TS, EC.MAC_STATUS_CODE, EC.TRUSTED_DATA_LAST_UPD_TS, EC.WEB_ENROLLED_IND, EC.CONFIRMED_IND, EC.ENROLLED_HM_LAST_VISITED_TS, EC.NONENROLLED_HM_LAST_VISITED_TS, EC.FIRST_NAME, EC.MIDDLE_INITIAL, EC.LAST_NAME, EC.NAME_PREFIX, EC.SOCIAL_SECURITY_NO, CASE WHEN BIRTH_DATE IS NULL THEN '1980-01-01' ELSE BIRTH_DATE END AS BIRTH_DATE, CASE WHEN BIRTH_DATE IS NULL THEN 'Y' ELSE 'N' END AS DEFAULT_BIRTH_DATE, EC.RESIDENCE_STATE_CODE, EC.NORMAL_RETIREMENT_DATE, EC.ANNUAL_BASE_SALARY, EC.EMPLOYEE_ID, EC.EMPLOYER_DIVISION, EC.UNIQUE_SORT_ORDER, EC.PREF_OUTGOING_CONTACT_CODE, EC.PREF_INBOUND_SERVICE_CODE, PC.DEFAULT_INVEST_INSTRUCT_DT,"
		+ " PC.DEFAULT_INVEST_INSTRUCT_END_DT, EC.AUTO_ENROLL_OPT_OUT_IND, EC.DEFER_VALUES_LAST_UPDATED_TS, EC.ACI_SETTING_IND, EC.ACI_ANNIVERSARY_DATE,"
		+ " EC.DEFER_INC_PCT, EC.DEFER_INC_AMT, EC.DEFER_MAX_LIMIT_PCT, EC.DEFER_MAX_LIMIT_AMT, EC.PS_ACI_SETTING_OVERRIDE_IND, EC.ACI_SETTING_LAST_UPDATED_TS, "
		+ " CASE WHEN EXISTS ( SELECT DISTINCT 'Y' AS CONTRACT_GATEWAY_IND                       FROM    PSW100.CONTRACT_PRODUCT_FEATURE CPF                       WHERE "
		+ "  CPF.CONTRACT_ID = PC.CONTRACT_ID                       AND     CPF.PRODUCT_FEATURE_TYPE_CODE LIKE 'GTW%') "
		+ " THEN \tCASE WHEN (PG.GIFL_DESELECTION_DATE IN '9999-12-31') THEN 'A' WHEN (PG.GIFL_DESELECTION_DATE NOT IN '9999-12-31') THEN 'D' ELSE ' ' END "
		+ " ELSE 'NOCONTRACTGATEWAYIND' END,"
		+ " ooi_h.ooi_source_channel_code_h, ooi_h.ooi_first_name_h,"
		+ " ooi_h.ooi_last_name_h, ooi_h.ooi_created_ts_h, ooi_h.ooi_created_user_id_type_h, ooi_h.ooi_created_user_id,"
		+ " EC.AE_90DAYS_OPTOUT_IND"
		+ " from "+SCHEMA_NAME+".employee_contract ec"
		+ " LEFT OUTER JOIN " +SCHEMA_NAME+".participant_contract pc ON (pc.profile_id = ec.profile_id AND pc.contract_id = ec.contract_id)"
		+ " LEFT OUTER JOIN " +SCHEMA_NAME+".participant_gifl pg ON (pg.profile_id = ec.profile_id AND pg.contract_id = ec.contract_id) "
		+ " left outer join ( "
		+ " select max_val1.profile_id,max_val1.contract_id, h1.created_ts ooi_created_ts_h, h1e.created_user_id ooi_created_user_id_h, "
		+ " h1e.source_channel_code ooi_source_channel_code_h,up.first_name ooi_first_name_h, "
		+ " up.last_name ooi_last_name_h, h1e.created_user_id_type ooi_created_user_id_type_h,h1e.created_user_id ooi_created_user_id "
		+ " from "
	    + " max_val1 max_val1 "
		+ " inner join "+SCHEMA_NAME+".employee_change_history_event h1e on "
		+ " h1e.profile_id=max_val1.profile_id and h1e.contract_id=max_val1.contract_id and h1e.created_ts=max_val1.created_ts "
		+ " inner join "+SCHEMA_NAME+".employee_change_history_detail h1 on "
		+ " h1.profile_id=max_val1.profile_id and h1.contract_id=max_val1.contract_id and max_val1.created_ts=h1.created_ts and column_name='AUTO_ENROLL_OPT_OUT_IND' "
		+ " left outer join ( "
		+ " select distinct substr(rtrim(char(ec.profile_id)),1,9) user_profile_id, ec.first_name, ec.last_name "
		+ " from max_val1_cuid mv1ca "
		+ " inner join "+SCHEMA_NAME+".employee_contract ec on "+SCHEMA_NAME+".convert_to_decimal(mv1ca.created_user_id)=ec.profile_id "
		+ " union all "
		+ " select distinct substr(rtrim(char(user_profile_id)),1,7) user_profile_id, first_name, last_name "
		+ " from "
		+ " max_val1_cuid mv1cb "
		+ " inner join psw100.user_profile up on "+SCHEMA_NAME+".convert_to_decimal(mv1cb.created_user_id)=user_profile_id "
		+ " union all "
		+ " select distinct rtrim(client_account_rep_id) user_profile_id, client_account_rep_name first_name, ' ' last_name  "
		+ " from max_val1_cuid mv1cc  "
		+ " inner join "+SCHEMA_NAME+".client_account_rep car on mv1cc.created_user_id=rtrim(client_account_rep_id)) up on   "
	    + " ltrim(char(h1e.created_user_id)) = up.user_profile_id"
		+ " ) ooi_h         "
		+ " on ooi_h.profile_id=ec.profile_id and ooi_h.contract_id=ec.contract_id ";

	/**
	 * Single-contract query with two common table expressions. max_val1 finds, for each contract
	 * of the profile bound first, the latest timestamp at which an AUTO_ENROLL_OPT_OUT_IND change
	 * of EMPLOYEE_CONTRACT was recorded, and max_val1_cuid finds the event creator at that time.
	 * The ooi_h subquery resolves that creator to a name through three unioned sources:
	 * employee_contract by profile id cut to 9 characters, user_profile cut to 7, or
	 * client_account_rep, which gives a name and a blank last name. Left joins keep contracts
	 * without history. Markers are profile, profile, contract, and its 44 columns match
	 * columnNames.
	 */
	public static final String SQL_EMPLOYEE_CONTRACT_QUERY =
		"WITH  max_val1 as ( select echd.profile_id, echd.contract_id, max(echd.created_ts) created_ts  " +
		"from "+SCHEMA_NAME+".employee_change_history_detail echd  " +
		" inner join "+SCHEMA_NAME+".employee_change_history_event eche on eche.profile_id=echd.profile_id and eche.contract_id=echd.contract_id and echd.created_ts=eche.created_ts " +
		" where table_name='EMPLOYEE_CONTRACT' and  "+
		" column_name='AUTO_ENROLL_OPT_OUT_IND'  "+
	      " and eche.profile_id=? group by echd.profile_id,echd.contract_id), " +
	    " max_val1_cuid as (select eche.created_user_id, eche.profile_id, eche.contract_id, mv1.created_ts "+
		" from max_val1 mv1 " +
		" inner join "+SCHEMA_NAME+".employee_change_history_event eche on mv1.profile_id=eche.profile_id and mv1.created_ts=eche.created_ts " +
	    " and eche.contract_id=mv1.contract_id )" +
		" SELECT EC.PROFILE_ID, EC.CONTRACT_ID, EC.MAC_VALIDATED_TS, EC.MAC_STATUS_CODE, EC.TRUSTED_DATA_LAST_UPD_TS, EC.WEB_ENROLLED_IND, EC.CONFIRMED_IND, EC.ENROLLED_HM_LAST_VISITED_TS, EC.NONENROLLED_HM_LAST_VISITED_TS, EC.FIRST_NAME, EC.MIDDLE_INITIAL, EC.LAST_NAME, EC.NAME_PREFIX, EC.SOCIAL_SECURITY_NO, CASE WHEN BIRTH_DATE IS NULL THEN '1980-01-01' ELSE BIRTH_DATE END AS BIRTH_DATE, CASE WHEN BIRTH_DATE IS NULL THEN 'Y' ELSE 'N' END AS DEFAULT_BIRTH_DATE, EC.RESIDENCE_STATE_CODE, EC.NORMAL_RETIREMENT_DATE, EC.ANNUAL_BASE_SALARY, EC.EMPLOYEE_ID, EC.EMPLOYER_DIVISION, EC.UNIQUE_SORT_ORDER, EC.PREF_OUTGOING_CONTACT_CODE, EC.PREF_INBOUND_SERVICE_CODE, PC.DEFAULT_INVEST_INSTRUCT_DT,"
		+ " PC.DEFAULT_INVEST_INSTRUCT_END_DT, EC.AUTO_ENROLL_OPT_OUT_IND, EC.DEFER_VALUES_LAST_UPDATED_TS, EC.ACI_SETTING_IND, EC.ACI_ANNIVERSARY_DATE,"
		+ " EC.DEFER_INC_PCT, EC.DEFER_INC_AMT, EC.DEFER_MAX_LIMIT_PCT, EC.DEFER_MAX_LIMIT_AMT, EC.PS_ACI_SETTING_OVERRIDE_IND, EC.ACI_SETTING_LAST_UPDATED_TS, "
		+ " CASE WHEN EXISTS ( SELECT DISTINCT 'Y' AS CONTRACT_GATEWAY_IND                       FROM    PSW100.CONTRACT_PRODUCT_FEATURE CPF                       WHERE "
		+ "  CPF.CONTRACT_ID = PC.CONTRACT_ID                       AND     CPF.PRODUCT_FEATURE_TYPE_CODE LIKE 'GTW%') "
		+ " THEN \tCASE WHEN (PG.GIFL_DESELECTION_DATE IN '9999-12-31') THEN 'A' WHEN (PG.GIFL_DESELECTION_DATE NOT IN '9999-12-31') THEN 'D' ELSE ' ' END "
		+ " ELSE 'NOCONTRACTGATEWAYIND' END,"
		+ " ooi_h.ooi_source_channel_code_h, ooi_h.ooi_first_name_h,"
		+ " ooi_h.ooi_last_name_h, ooi_h.ooi_created_ts_h, ooi_h.ooi_created_user_id_type_h, ooi_h.ooi_created_user_id,"
		+ " EC.AE_90DAYS_OPTOUT_IND"
		+ " from "+SCHEMA_NAME+".employee_contract ec"
		+ " LEFT OUTER JOIN " +SCHEMA_NAME+".participant_contract pc ON (pc.profile_id = ec.profile_id AND pc.contract_id = ec.contract_id)"
		+ " LEFT OUTER JOIN " +SCHEMA_NAME+".participant_gifl pg ON (pg.profile_id = ec.profile_id AND pg.contract_id = ec.contract_id) "
		+ " left outer join ( "
		+ " select max_val1.profile_id,max_val1.contract_id, h1.created_ts ooi_created_ts_h, h1e.created_user_id ooi_created_user_id_h, "
		+ " h1e.source_channel_code ooi_source_channel_code_h,up.first_name ooi_first_name_h, "
		+ " up.last_name ooi_last_name_h, h1e.created_user_id_type ooi_created_user_id_type_h,h1e.created_user_id ooi_created_user_id "
		+ " from "
	    + " max_val1 max_val1 "
		+ " inner join "+SCHEMA_NAME+".employee_change_history_event h1e on "
		+ " h1e.profile_id=max_val1.profile_id and h1e.contract_id=max_val1.contract_id and h1e.created_ts=max_val1.created_ts "
		+ " inner join "+SCHEMA_NAME+".employee_change_history_detail h1 on "
		+ " h1.profile_id=max_val1.profile_id and h1.contract_id=max_val1.contract_id and max_val1.created_ts=h1.created_ts and column_name='AUTO_ENROLL_OPT_OUT_IND' "
		+ " left outer join ( "
		+ " select distinct substr(rtrim(char(ec.profile_id)),1,9) user_profile_id, ec.first_name, ec.last_name "
		+ " from max_val1_cuid mv1ca "
		+ " inner join "+SCHEMA_NAME+".employee_contract ec on "+SCHEMA_NAME+".convert_to_decimal(mv1ca.created_user_id)=ec.profile_id "
		+ " union all "
		+ " select distinct substr(rtrim(char(user_profile_id)),1,7) user_profile_id, first_name, last_name "
		+ " from "
		+ " max_val1_cuid mv1cb "
		+ " inner join psw100.user_profile up on "+SCHEMA_NAME+".convert_to_decimal(mv1cb.created_user_id)=user_profile_id "
		+ " union all "
		+ " select distinct rtrim(client_account_rep_id) user_profile_id, client_account_rep_name first_name, ' ' last_name  "
		+ " from max_val1_cuid mv1cc  "
		+ " inner join "+SCHEMA_NAME+".client_account_rep car on mv1cc.created_user_id=rtrim(client_account_rep_id)) up on   "
	    + " ltrim(char(h1e.created_user_id)) = up.user_profile_id"
		+ " ) ooi_h         "
		+ " on ooi_h.profile_id=ec.profile_id and ooi_h.contract_id=ec.contract_id"+
		" where ec.profile_id = ? and ec.contract_id = ? "
		+ FETCH_ONLY;

	/**
	 * Same as the single-contract query without the contract filter, so its two markers both take
	 * the profile. It returns one row per contract of that profile, each with its own latest
	 * opt-out change, because max_val1 groups by contract.
	 */
	private static final String SQL_EMPLOYEE_CONTRACT_QUERY_BY_PROFILE_ID =
		"WITH  max_val1 as ( select echd.profile_id, echd.contract_id, max(echd.created_ts) created_ts  " +
		"from "+SCHEMA_NAME+".employee_change_history_detail echd  " +
		" inner join "+SCHEMA_NAME+".employee_change_history_event eche on eche.profile_id=echd.profile_id and eche.contract_id=echd.contract_id and echd.created_ts=eche.created_ts " +
		" where table_name='EMPLOYEE_CONTRACT' and  "+
		" column_name='AUTO_ENROLL_OPT_OUT_IND'  "+
	      " and eche.profile_id=? group by echd.profile_id,echd.contract_id), " +
	    " max_val1_cuid as (select eche.created_user_id, eche.profile_id, eche.contract_id, mv1.created_ts "+
		" from max_val1 mv1 " +
		" inner join "+SCHEMA_NAME+".employee_change_history_event eche on mv1.profile_id=eche.profile_id and mv1.created_ts=eche.created_ts " +
	    " and eche.contract_id=mv1.contract_id )" +
		" SELECT EC.PROFILE_ID, EC.CONTRACT_ID, EC.MAC_VALIDATED_TS, EC.MAC_STATUS_CODE, EC.TRUSTED_DATA_LAST_UPD_TS, EC.WEB_ENROLLED_IND, EC.CONFIRMED_IND, EC.ENROLLED_HM_LAST_VISITED_TS, EC.NONENROLLED_HM_LAST_VISITED_TS, EC.FIRST_NAME, EC.MIDDLE_INITIAL, EC.LAST_NAME, EC.NAME_PREFIX, EC.SOCIAL_SECURITY_NO, CASE WHEN BIRTH_DATE IS NULL THEN '1980-01-01' ELSE BIRTH_DATE END AS BIRTH_DATE, CASE WHEN BIRTH_DATE IS NULL THEN 'Y' ELSE 'N' END AS DEFAULT_BIRTH_DATE, EC.RESIDENCE_STATE_CODE, EC.NORMAL_RETIREMENT_DATE, EC.ANNUAL_BASE_SALARY, EC.EMPLOYEE_ID, EC.EMPLOYER_DIVISION, EC.UNIQUE_SORT_ORDER, EC.PREF_OUTGOING_CONTACT_CODE, EC.PREF_INBOUND_SERVICE_CODE, PC.DEFAULT_INVEST_INSTRUCT_DT,"
		+ " PC.DEFAULT_INVEST_INSTRUCT_END_DT, EC.AUTO_ENROLL_OPT_OUT_IND, EC.DEFER_VALUES_LAST_UPDATED_TS, EC.ACI_SETTING_IND, EC.ACI_ANNIVERSARY_DATE,"
		+ " EC.DEFER_INC_PCT, EC.DEFER_INC_AMT, EC.DEFER_MAX_LIMIT_PCT, EC.DEFER_MAX_LIMIT_AMT, EC.PS_ACI_SETTING_OVERRIDE_IND, EC.ACI_SETTING_LAST_UPDATED_TS, "
		+ " CASE WHEN EXISTS ( SELECT DISTINCT 'Y' AS CONTRACT_GATEWAY_IND                       FROM    PSW100.CONTRACT_PRODUCT_FEATURE CPF                       WHERE "
		+ "  CPF.CONTRACT_ID = PC.CONTRACT_ID                       AND     CPF.PRODUCT_FEATURE_TYPE_CODE LIKE 'GTW%') "
		+ " THEN \tCASE WHEN (PG.GIFL_DESELECTION_DATE IN '9999-12-31') THEN 'A' WHEN (PG.GIFL_DESELECTION_DATE NOT IN '9999-12-31') THEN 'D' ELSE ' ' END "
		+ " ELSE 'NOCONTRACTGATEWAYIND' END,"
		+ " ooi_h.ooi_source_channel_code_h, ooi_h.ooi_first_name_h,"
		+ " ooi_h.ooi_last_name_h, ooi_h.ooi_created_ts_h, ooi_h.ooi_created_user_id_type_h, ooi_h.ooi_created_user_id,"
		+ " EC.AE_90DAYS_OPTOUT_IND"
		+ " from "+SCHEMA_NAME+".employee_contract ec"
		+ " LEFT OUTER JOIN " +SCHEMA_NAME+".participant_contract pc ON (pc.profile_id = ec.profile_id AND pc.contract_id = ec.contract_id)"
		+ " LEFT OUTER JOIN " +SCHEMA_NAME+".participant_gifl pg ON (pg.profile_id = ec.profile_id AND pg.contract_id = ec.contract_id) "
		+ " left outer join ( "
		+ " select max_val1.profile_id,max_val1.contract_id, h1.created_ts ooi_created_ts_h, h1e.created_user_id ooi_created_user_id_h, "
		+ " h1e.source_channel_code ooi_source_channel_code_h,up.first_name ooi_first_name_h, "
		+ " up.last_name ooi_last_name_h, h1e.created_user_id_type ooi_created_user_id_type_h,h1e.created_user_id ooi_created_user_id "
		+ " from "
	    + " max_val1 max_val1 "
		+ " inner join "+SCHEMA_NAME+".employee_change_history_event h1e on "
		+ " h1e.profile_id=max_val1.profile_id and h1e.contract_id=max_val1.contract_id and h1e.created_ts=max_val1.created_ts "
		+ " inner join "+SCHEMA_NAME+".employee_change_history_detail h1 on "
		+ " h1.profile_id=max_val1.profile_id and h1.contract_id=max_val1.contract_id and max_val1.created_ts=h1.created_ts and column_name='AUTO_ENROLL_OPT_OUT_IND' "
		+ " left outer join ( "
		+ " select distinct substr(rtrim(char(ec.profile_id)),1,9) user_profile_id, ec.first_name, ec.last_name "
		+ " from max_val1_cuid mv1ca "
		+ " inner join "+SCHEMA_NAME+".employee_contract ec on "+SCHEMA_NAME+".convert_to_decimal(mv1ca.created_user_id)=ec.profile_id "
		+ " union all "
		+ " select distinct substr(rtrim(char(user_profile_id)),1,7) user_profile_id, first_name, last_name "
		+ " from "
		+ " max_val1_cuid mv1cb "
		+ " inner join psw100.user_profile up on "+SCHEMA_NAME+".convert_to_decimal(mv1cb.created_user_id)=user_profile_id "
		+ " union all "
		+ " select distinct rtrim(client_account_rep_id) user_profile_id, client_account_rep_name first_name, ' ' last_name  "
		+ " from max_val1_cuid mv1cc  "
		+ " inner join "+SCHEMA_NAME+".client_account_rep car on mv1cc.created_user_id=rtrim(client_account_rep_id)) up on   "
	    + " ltrim(char(h1e.created_user_id)) = up.user_profile_id"
		+ " ) ooi_h          on ooi_h.profile_id=ec.profile_id and ooi_h.contract_id=ec.contract_id"
		+ "  where ec.profile_id = ?"
		+ FETCH_ONLY
		+ " ";




	/**
	 * Lists 38 columns but only 36 markers, because CREATED_TS and LAST_UPDATED_TS take the
	 * database clock. Markers 1 to 23 fill PROFILE_ID through CREATED_SOURCE_CHANNEL_CODE, 24 and
	 * 25 the creator id and type, and 26 to 36 LAST_UPDATED_USER_ID through
	 * ACI_SETTING_LAST_UPDATED_TS. CONFIRMED_IND, RESIDENCE_STATE_CODE and every other unlisted
	 * column get the table's defaults.
	 */
	private static final String SQL_EMPLOYEE_CONTRACT_INSERT =
		"insert into "+SCHEMA_NAME+".employee_contract ("+
		"PROFILE_ID,  "+
		"CONTRACT_ID,  "+
		"MAC_VALIDATED_TS,  "+
		"MAC_STATUS_CODE,  "+
		"TRUSTED_DATA_LAST_UPD_TS,  "+
		"WEB_ENROLLED_IND,  "+
		"ENROLLED_HM_LAST_VISITED_TS,  "+
		"NONENROLLED_HM_LAST_VISITED_TS,  "+
		"FIRST_NAME,  "+
		"MIDDLE_INITIAL,  "+
		"LAST_NAME,  "+
		"NAME_PREFIX,  "+
		"SOCIAL_SECURITY_NO,  "+
		"BIRTH_DATE,  "+
		"NORMAL_RETIREMENT_DATE,  "+
		"ANNUAL_BASE_SALARY,  "+
		"EMPLOYEE_ID,  "+
		"EMPLOYER_DIVISION,  "+
		"UNIQUE_SORT_ORDER,  "+
		"PREF_OUTGOING_CONTACT_CODE,  "+
		"PREF_INBOUND_SERVICE_CODE,  "+
		"SOURCE_CHANNEL_CODE,  "+
		"CREATED_SOURCE_CHANNEL_CODE,  "+
		"CREATED_TS,  "+
		"CREATED_USER_ID,  "+
		"CREATED_USER_ID_TYPE,  "+
		"LAST_UPDATED_TS,  "+
		"LAST_UPDATED_USER_ID,  "+
		"LAST_UPDATED_USER_ID_TYPE,  "+
		"DEFER_VALUES_LAST_UPDATED_TS,  "+
		"ACI_SETTING_IND,  "+
		"ACI_ANNIVERSARY_DATE,  "+
		"DEFER_INC_PCT,  "+
		"DEFER_INC_AMT,  "+
		"DEFER_MAX_LIMIT_PCT,  "+
		"DEFER_MAX_LIMIT_AMT,  "+
		"PS_ACI_SETTING_OVERRIDE_IND,  "+
		"ACI_SETTING_LAST_UPDATED_TS "+
		" ) " +
		"values "+
		"(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,  "+
		"CURRENT TIMESTAMP,?,?,CURRENT TIMESTAMP,?,?,?,?,?,?,?,?,?,?,?) ";

	/**
	 * Bean property names for the wide selects, in select-list order. Entry 13, salutation, pairs
	 * with NAME_PREFIX; entry 19, grossAnnualIncomeClientAmt, with ANNUAL_BASE_SALARY; entry 22,
	 * specialSortCategoryCode, with UNIQUE_SORT_ORDER. Names need not match columns, but positions
	 * line up. The profile queries fill all 44, the SSN query the first 37, and the CAR search the
	 * first 27, so a new column needs its property at the same position here.
	 */
	private static final String[] columnNames =
	{"profileId", "contractId", "macValidatedTs", "macStatusCode",
	"trustedDataLastUpdTs", "webEnrolledInd", "confirmedInd",
	"enrolledHmLastVisitedTs", "nonenrolledHmLastVisitedTs", "firstName",
	"middleInitial", "lastName", "salutation", "socialSecurityNo",
	"birthDate", "defaultBirthDate", "residenceStateCode", "normalRetirementDate",
	"grossAnnualIncomeClientAmt", "employeeId", "employerDivision",
	"specialSortCategoryCode", "prefOutgoingContactCode", "prefInboundServiceCode",
	"defaultInvestmentInstructDate", "defaultInvestmentInstructEndDate",
	"autoEnrollOptOutInd", "deferValuesLastUpdatedTs", "aciSettingInd",
	"aciAnniversaryDate", "deferIncPct", "deferIncAmt",
	"deferMaxLimitPct", "deferMaxLimitAmt", "psAciSettingOverrideInd", "aciSettingLastUpdatedTs",
	"participantGatewayInd","ooiSourceChannelCodeH","ooiFirstNameH","ooiLastNameH","ooiCreatedTsH",
	"ooiCreatedUserIdTypeH",
	"ooiCreatedUSerId","ae90daysOptOutInd"
	};
	
	/**
	 * Property names for the narrower 31-column selects used by the confirmed-filter,
	 * confirmed-only and non-dummy SSN lookups. employmentStatusCode sits third, and there are no
	 * web-enrolled, participant, gateway or history entries.
	 */
	private static final String[] employeeContractColumns =
	{   "profileId", "contractId", "employmentStatusCode","macValidatedTs","macStatusCode",
	    "trustedDataLastUpdTs","confirmedInd","enrolledHmLastVisitedTs","nonenrolledHmLastVisitedTs",
	    "firstName","middleInitial","lastName","salutation","socialSecurityNo","birthDate","defaultBirthDate","residenceStateCode",
	    "normalRetirementDate","grossAnnualIncomeClientAmt","employeeId","employerDivision","specialSortCategoryCode",
	    "prefOutgoingContactCode","prefInboundServiceCode", "deferValuesLastUpdatedTs","aciAnniversaryDate","deferIncPct",
	    "deferIncAmt","deferMaxLimitPct","deferMaxLimitAmt", "aciSettingLastUpdatedTs"
	};

	/** Class name passed along when obtaining connections */
	protected static final String className =
	"com.teldelor.pension.service.party.dao.EmployeeContractDAO";
 	/**
 	 * Finds a row only when the contract's stored birth date is present and is not the maximum
 	 * date literal; isValidEmployeeContract needs only the presence of a row.
 	 */
 	private static final String SQL_SELECT_VALID_EMPLOYEE_CONTRACT =
		"SELECT BIRTH_DATE  FROM "+SCHEMA_NAME+".EMPLOYEE_CONTRACT " +
		" WHERE PROFILE_ID = ? " +
		" AND CONTRACT_ID =  ? " +
		" AND BIRTH_DATE is not null"+
		" AND BIRTH_DATE != '9999-12-31' " +
		FETCH_ONLY;
 	/**
 	 * Yields a row when the employee has a registration date, or has none but a
 	 * participant_contract row exists for the contract; in that second case registration_date
 	 * comes back null, and verifyRegisteredUser tells the two cases apart.
 	 */
 	private static final String SQL_SELECT_EMPLOYEE_REGISTRATION_DATE = 
 		" select ee.registration_date from "+SCHEMA_NAME+".employee_contract ec " +
 				" left join "+SCHEMA_NAME+".employee ee on (ec.profile_id = ee.profile_id) " +
 				" left join "+SCHEMA_NAME+".participant_contract pc " +
 				" on (ec.profile_id = pc.profile_id and ec.contract_id = pc.contract_id ) where " +
 				" ((ee.registration_date is not null) " +
 				" or  " +
 				" (ee.registration_date is null and pc.profile_id is not null))" +
 				" and ec.profile_id = ? and ec.contract_id = ? " +
 				FETCH_ONLY ;
	
 	/**
 	 * Thirteen markers; the insert methods compute SEQUENCE_NO as one past the highest stored
 	 * under the same profile, contract and CREATED_TS before binding.
 	 */
 	private static final String SQL_INSERT_EMPLOYEE_CHANGE_HISTORY_DETAIL = 
 		"insert into "+SCHEMA_NAME+".EMPLOYEE_CHANGE_HISTORY_DETAIL " +
		"(PROFILE_ID, CONTRACT_ID, CREATED_TS, SEQUENCE_NO, TABLE_NAME, COLUMN_NAME, AFTER_VALUE, " +
		" BEFORE_VALUE, BEFORE_TS, BEFORE_USER_ID, BEFORE_USER_ID_TYPE, BEFORE_SOURCE_CHANNEL_CODE, CONFIRMED_IND ) " +
		"values (?, ?,?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
 	/**
 	 * Eight markers. The read queries above join events to details on profile, contract and
 	 * CREATED_TS, so an event and its detail rows must be written with the same timestamp value to
 	 * be found together.
 	 */
 	private static final String SQL_INSERT_EMPLOYEE_CHANGE_HISTORY_EVENT = 
 		"insert into "+SCHEMA_NAME+".EMPLOYEE_CHANGE_HISTORY_EVENT " +
		"(PROFILE_ID, CONTRACT_ID, CREATED_TS, CREATED_USER_ID, CREATED_USER_ID_TYPE, SOURCE_CHANNEL_CODE," +
		" EVENT_TYPE_CODE, SOURCE_FUNCTION_CODE) " +
		"values (?, ?, ?, ?, ?, ?, ?, ?)";
 	/**
 	 * MAX over no rows yields a single null, so the first detail for a given timestamp reads null
 	 * and becomes sequence 1.
 	 */
 	private static final String SQL_SELECT_LAST_SEQUENCE_NO_FROM_HISTORY_DETAIL = 
 		"select max(sequence_no) last_sequence_no from "+SCHEMA_NAME+".employee_change_history_detail " +
		"where profile_id = ? and contract_id = ? and created_ts = ? ";
	/**
	 * Counts a profile's ALT phone rows whose extension is neither null nor empty; COUNT always
	 * yields one row, so the result is 0 rather than no row when nothing matches.
	 */
	private static final String SQL_SELECT_EXTENTION_COUNT = 
		"  select count(1) from ezk100.EMPLOYEE_PHONE " +
		"where PROFILE_ID = ? and PHONE_NO_TYPE_CODE = 'ALT' " +
		"and PHONE_EXT_NO IS NOT NULL and PHONE_EXT_NO <> '' ";
	/**
	 * Reads the database server clock as a single row from the one-row system table.
	 */
	private static final String SQL_GET_CURRENT_TIMESTAMP = 
		" SELECT CURRENT TIMESTAMP FROM sysibm.sysdummy1 ";
	
	/**
	 * Inserts a new employee contract row.
	 *
	 */
	public void createEmployeeContract(EmployeeContract employeeContract)
			throws DAOException {

		// Checked before anything else: the line below dereferences the profile id outside the
		// try, so without this check a null bean would escape as an unwrapped
		// NullPointerException.
		if (employeeContract == null) {
			throw new DAOException("Null EmployeeContract object passed to " +
				"EmployeeContractDAO.createEmployeeContract().  Create request "+
				"failed.");
		}

		// The row's own profile id, as text, is recorded as both creator and last updater with
		// type PAR, and PA fills both channel columns. A null profile id fails here with a
		// NullPointerException that the catch below never sees.
		String createdUserId = employeeContract.getProfileId().toString();
		String createdUserIdType = "PAR";
		String createdSourceChannelCode = "PA";

		try {
			// Slots 0 to 35 follow the 36 markers of the insert, and parameterTypes below gives
			// the SQL type of each slot in the same order.
			Object[] inputParams =  new Object[36];
			inputParams[0] = employeeContract.getProfileId();
			inputParams[1] = employeeContract.getContractId();
			// Converts the bean's java.util.Date to java.sql.Timestamp carrying the same
			// millisecond value; a null stays null.
			if (employeeContract.getMacValidatedTs() != null){
				inputParams[2] = new Timestamp(employeeContract.getMacValidatedTs().
					getTime());
			} else {
				inputParams[2] = null;

			}
			inputParams[3] = employeeContract.getMacStatusCode();

			if (employeeContract.getTrustedDataLastUpdTs() != null){
				inputParams[4] = new Timestamp(employeeContract.getTrustedDataLastUpdTs().
					getTime());
			} else {
				inputParams[4] = null;
			}
			inputParams[5] = employeeContract.getWebEnrolledInd();

			if (employeeContract.getEnrolledHmLastVisitedTs() != null){
				inputParams[6] = new Timestamp(employeeContract.getEnrolledHmLastVisitedTs().
					getTime());
			} else {
				inputParams[6] =  null;
			}

			if (employeeContract.getNonenrolledHmLastVisitedTs() != null){
				inputParams[7] = new Timestamp(employeeContract.getNonenrolledHmLastVisitedTs().
					getTime());
			} else {
				inputParams[7] =  null;
			}

			// Names are stored upper-cased, e.g. "McKay" becomes "MCKAY". The CAR search
			// upper-cases its name criteria too, so its equality tests match rows written here.
			// Salutation and SSN are stored as given.
			inputParams[8] = capitalizeString(employeeContract.getFirstName());
			inputParams[9] = capitalizeString(employeeContract.getMiddleInitial());
			inputParams[10] = capitalizeString(employeeContract.getLastName());
			inputParams[11] = employeeContract.getSalutation();
			inputParams[12] = employeeContract.getSocialSecurityNo();

			// Dates become java.sql.Date built from the same millisecond value; nothing here
			// strips the time of day from it.
			if (employeeContract.getBirthDate() != null){
				inputParams[13] = new Date(employeeContract.getBirthDate().getTime());
			} else {
				inputParams[13] = null;
			}

			if (employeeContract.getNormalRetirementDate() != null){
				inputParams[14] = new Date(employeeContract.getNormalRetirementDate().getTime());
			} else {
				inputParams[14] = null;
			}

			inputParams[15] = employeeContract.getGrossAnnualIncomeClientAmt();
			inputParams[16] = employeeContract.getEmployeeId();
			inputParams[17] = employeeContract.getEmployerDivision();
			inputParams[18] = employeeContract.getSpecialSortCategoryCode();
			inputParams[19] = employeeContract.getPrefOutgoingContactCode();
			inputParams[20] = employeeContract.getPrefInboundServiceCode();
			inputParams[21] = createdSourceChannelCode;
			inputParams[22] = createdSourceChannelCode;
			inputParams[23] = createdUserId;
			inputParams[24] = createdUserIdType;
			inputParams[25] = createdUserId;
			inputParams[26] = createdUserIdType;

			// These timestamps default to the current time when not set.
			if (employeeContract.getDeferValuesLastUpdatedTs() != null){
				inputParams[27] = new Timestamp(employeeContract.getDeferValuesLastUpdatedTs().
					getTime());
			} else {
				// The fallback comes from the application server's clock, while CREATED_TS and
				// LAST_UPDATED_TS use the database clock, so the two can differ slightly.
				inputParams[27] = new Timestamp(new java.util.Date().getTime());
			}

			inputParams[28] = employeeContract.getAciSettingInd();

			if (employeeContract.getAciAnniversaryDate() != null){
				inputParams[29] = new Date(employeeContract.getAciAnniversaryDate().
					getTime());
			} else {
				inputParams[29] = null;
			}

			inputParams[30] = employeeContract.getDeferIncPct();
			inputParams[31] = employeeContract.getDeferIncAmt();
			inputParams[32] = employeeContract.getDeferMaxLimitPct();
			inputParams[33] = employeeContract.getDeferMaxLimitAmt();
			inputParams[34] = employeeContract.getPsAciSettingOverrideInd();

			if (employeeContract.getAciSettingLastUpdatedTs() != null){
				inputParams[35] = new Timestamp(employeeContract.getAciSettingLastUpdatedTs().
					getTime());
			} else {
				// Same application-clock fallback for the ACI settings timestamp, so a row created
				// here never has either of these two timestamps null.
				inputParams[35] = new Timestamp(new java.util.Date().getTime());
			}

			// One type per slot, e.g. slot 1 INTEGER for the contract, slot 15 DECIMAL for the
			// salary, slot 27 TIMESTAMP. A slot added to inputParams needs its type at the same
			// index and its own marker in the insert.
			int[] parameterTypes = new int[]{Types.DECIMAL,Types.INTEGER,Types.TIMESTAMP,
					Types.CHAR,Types.TIMESTAMP,Types.CHAR,Types.TIMESTAMP,Types.TIMESTAMP,
					Types.VARCHAR,Types.CHAR,Types.VARCHAR,Types.CHAR,Types.CHAR,Types.DATE,
					Types.DATE,Types.DECIMAL,Types.CHAR,Types.VARCHAR,Types.DECIMAL,Types.CHAR,
					Types.CHAR,Types.CHAR,Types.CHAR,Types.VARCHAR,Types.VARCHAR,Types.VARCHAR,
					Types.VARCHAR,Types.TIMESTAMP,Types.CHAR,Types.DATE,Types.DECIMAL,Types.DECIMAL,
					Types.DECIMAL,Types.DECIMAL,Types.CHAR,Types.TIMESTAMP};
			SQLInsertHandler handler = new SQLInsertHandler(
				"jdbc/customerService",
				SQL_EMPLOYEE_CONTRACT_INSERT,
				parameterTypes);
			// The count must be exactly 1; any other value builds a message with contract and
			// profile and throws.
			int numberOfRowsInserted = handler.insert(inputParams);

			if (numberOfRowsInserted != 1){
				StringBuffer sBuff = new StringBuffer("Error: Inserting into " +
					"EMPLOYEE_CONTRACT table resulted in '");
				sBuff.append(numberOfRowsInserted);
				sBuff.append("' rows inserted for contract number'");
				sBuff.append(employeeContract.getContractId().intValue());
				sBuff.append("' and profileId = '");
				sBuff.append(employeeContract.getProfileId().intValue());
				sBuff.append("'");
				throw new DAOException(sBuff.toString());
			}

		} catch (Exception ex){
			// Every failure, including the row-count DAOException thrown just above, is wrapped in
			// a new DAOException that carries it as the cause.
			throw new DAOException(ex);
		}
	}

	/**
	 * Selects the employee contract for the given profile and contract.
	 *
	 */

	public EmployeeContract selectEmployeeContract(BigDecimal profileID ,int contractId)
		throws DAOException {

		EmployeeContract employeeContract = null;

		try {
			// Uses the query that also pulls the latest opt-out history, so the bean can carry the
			// name, channel and time of the last AUTO_ENROLL_OPT_OUT_IND change.
			SelectBeanArrayQueryHandler handler =
				new SelectBeanArrayQueryHandler(
					"jdbc/customerService",
					SQL_EMPLOYEE_CONTRACT_QUERY,	new int[]{0, 1, 2},
						EmployeeContract.class, columnNames);

			// The profile appears twice because the query binds it once inside the max_val1
			// history expression and once in the outer WHERE, followed by the contract: profile
			// 5001 and contract 42 give {5001, 5001, 42}.
			Object[] arr = {profileID ,profileID ,contractId};

			// Passes 1 as the second select argument, the same slot in which the CAR search passes
			// numberOfEntriesToSearch.
			EmployeeContract[] ecObject =
				(EmployeeContract [])
					handler.select(arr, 1);

			// There is no length check. If the handler returns an empty array, this index throws
			// and the catch reports it as a DAOException, so a missing row does not yield null
			// here, unlike the SSN lookups.
			employeeContract = ecObject[0];

		} catch (Exception ex){

			// The message rebuilds context from the arguments and only the cause's message; the
			// cause itself is not attached. A null profile is printed as "null" rather than
			// dereferenced.
			StringBuffer sBuff = new StringBuffer("Error: Cannot select a row from " +
				"EMPLOYEE_CONTRACT table using contract number '");
			sBuff.append(contractId);
			sBuff.append("' and profileId = '");
			if (profileID == null){
				sBuff.append(profileID);
			} else {
				sBuff.append(profileID.intValue());
			}
			sBuff.append("'.  Exception message is '");
			sBuff.append(ex.getMessage());
			sBuff.append("'");

			throw new DAOException(sBuff.toString());
		}

		return employeeContract;

	}

	/**
	 * Selects the employee contract for the given SSN and contract.
	 *
	 */
	public EmployeeContract selectEmployeeContractBySSNAndContract(String SSN, int contractId)
		throws DAOException {

		try {
			// Uses the 37-column left-join query, so the bean gets the gateway indicator but no
			// opt-out history fields.
			SelectBeanArrayQueryHandler handler =
				new SelectBeanArrayQueryHandler(
					"jdbc/customerService",
					SQL_EMPLOYEE_CONTRACT_QUERY_BY_SSN_AND_CONTRACT,
					EmployeeContract.class,
					columnNames);

			Object[] parameters = {SSN , contractId};

			EmployeeContract[] employeeContract =
				(EmployeeContract [])handler.select(parameters);

			// When more than one row matches, only the first in result order is returned; when
			// none match, null is returned.
			if ( employeeContract.length <= 0) {
				return null;
			}else  {
				return employeeContract[0];
			}

		} catch (Exception ex){

			StringBuffer sBuff = new StringBuffer("Error: Cannot select " +
				"EMPLOYEE_CONTRACT_BY_SSN_AND_CONTRACT using " +
				"contract number '");
			sBuff.append(contractId);
			sBuff.append("' and ssn = '");
			sBuff.append(SSN);
			sBuff.append("'.  Exception message is '");
			sBuff.append(ex.getMessage());
			sBuff.append("'");

			throw new DAOException(sBuff.toString());
		}

	}
	/**
	 * Selects the employee contract for the given SSN and contract, only if a
	 * participant contract row exists.
	 *
	 */
	public EmployeeContract selectEmployeeContractBySSNAndContractApolloEnrolled(String SSN, int contractId)
		throws DAOException {

		try {
			// Because the query acts as an inner join, a contract without a participant_contract
			// row returns null here even when selectEmployeeContractBySSNAndContract would find
			// it.
			SelectBeanArrayQueryHandler handler =
				new SelectBeanArrayQueryHandler(
					"jdbc/customerService",
					SQL_EMPLOYEE_CONTRACT_QUERY_BY_SSN_AND_CONTRACT_APOLLO_ENROLLED,
					EmployeeContract.class,
					columnNames);

			Object[] parameters = {SSN , contractId};

			EmployeeContract[] employeeContract =
				(EmployeeContract [])handler.select(parameters);

			if ( employeeContract.length <= 0) {
				return null;
			}else  {
				return employeeContract[0];
			}

		} catch (Exception ex){

			StringBuffer sBuff = new StringBuffer("Error: Cannot select " +
				"EMPLOYEE_CONTRACT_BY_SSN_AND_CONTRACT for IVR using " +
				"contract number '");
			sBuff.append(contractId);
			sBuff.append("' and ssn = '");
			sBuff.append(SSN);
			sBuff.append("'.  Exception message is '");
			sBuff.append(ex.getMessage());
			sBuff.append("'");

			throw new DAOException(sBuff.toString());
		}

	}

	/**
	 * Selects the employee contract by SSN and contract, optionally filtered by confirmed indicator.
	 * @param SSN Social Security Number
	 * @param contractId Contract Id
	 * @param confirmedInd confirmed indicator, or a blank to not filter on it
	 * @return the first matching employee contract, or null if none
	 * @throws DAOException
	 */
	public EmployeeContract selectEmployeeContractBySSNContractNumberAndConfirmedIndicator(String SSN, int contractId, char confirmedInd) throws DAOException{

		try {
			String finalQuery="";
			// A blank character means no filter. Any other character is spliced into the SQL as a
			// quoted literal, so 'Y' gives "... ec.contract_id = ?  AND EC.CONFIRMED_IND = 'Y' FOR
			// FETCH ONLY". The base query's trailing space keeps both forms separated.
			if(confirmedInd == ' ') {
				finalQuery=SQL_EMPLOYEE_CONTRACT_QUERY_BY_SSN_AND_CONFIRMED_INDC + FETCH_ONLY + " ";
			} else{
				finalQuery=SQL_EMPLOYEE_CONTRACT_QUERY_BY_SSN_AND_CONFIRMED_INDC + " AND EC.CONFIRMED_IND = '" + confirmedInd + "'" + FETCH_ONLY;
			}

			SelectBeanArrayQueryHandler handler =
				new SelectBeanArrayQueryHandler(
					"jdbc/customerService",
					finalQuery,
					EmployeeContract.class,
					employeeContractColumns);
			// Only two markers are bound, SSN then contract; the confirmed indicator travels in
			// the SQL text, not as a parameter.
			Object[] parameters = {SSN, contractId};

			EmployeeContract[] employeeContract =
				(EmployeeContract [])handler.select(parameters);

			if ( employeeContract.length <= 0) {
				return null;
			}else{
				return employeeContract[0];
			}
		} catch(Exception ex){

			StringBuffer sBuff = new StringBuffer("Error: Cannot select " +
				"SQL_EMPLOYEE_CONTRACT_QUERY_BY_SSN_AND_CONFIRMED_INDC with : '");
			sBuff.append(contractId);
			sBuff.append("' and ssn = '");
			sBuff.append(SSN);
			sBuff.append("'.  Exception message is '");
			sBuff.append(ex.getMessage());
			sBuff.append("'");

			throw new DAOException(sBuff.toString());
		}

	}
	/**
	 * Selects all employee contracts for the given profile.
	 *
	 */
	public EmployeeContract[] selectEmployeeContractByProfileId(BigDecimal profileID)
		throws DAOException {

		try {
			// Query without a contract filter, so every contract of the profile comes back with
			// its own gateway indicator and latest opt-out history.
			SelectBeanArrayQueryHandler handler =
				new SelectBeanArrayQueryHandler(
					"jdbc/customerService",
					SQL_EMPLOYEE_CONTRACT_QUERY_BY_PROFILE_ID,
					EmployeeContract.class,
					columnNames);
			
			// Binds the profile twice, once for the history expression and once for the outer
			// WHERE. The array from select is returned as it is, possibly empty, and is not
			// replaced by null here.
			Object[] objects = new Object[] {handler.select(new Object [] {profileID,profileID})};
			return (EmployeeContract[]) objects[0];
		} catch (Exception ex){

			StringBuffer sBuff = new StringBuffer("Error: Cannot select " +
				"EMPLOYEE_CONTRACT_BY_PROFILEID using profile Id '");

			if (profileID == null){
				sBuff.append(profileID);
			} else {
				sBuff.append(profileID.intValue());
			}
			sBuff.append("'.  Exception message is '");
			sBuff.append(ex.getMessage());
			sBuff.append("'");

			throw new DAOException(sBuff.toString());
		}

	}

	/**
	 * Searches employees by any mix of SSN, contract, birth date and names, then drops excluded
	 * contracts and orders by last then first name. The SQL grows as text with a marker per
	 * criterion, while arr collects the bind values in the same order the markers are appended.
	 * numberOfEntriesToSearch goes to the handler's select as its second argument. With no
	 * criteria, an empty array returns without any query.
	 */
	public EmployeeContract[] selectEmployeeContractByCARSearchValueObject(CARSearchValueObject vo,
		String[] excludedContracts, int numberOfEntriesToSearch) throws DAOException {

		// The 27 selected columns match the first 27 entries of columnNames, ending at
		// autoEnrollOptOutInd.
		StringBuffer sBuff = new StringBuffer("select ");
		sBuff.append("ec.profile_id, ");
		sBuff.append("ec.contract_id, ");
		sBuff.append("mac_validated_ts, ");
		sBuff.append("mac_status_code, ");
		sBuff.append("trusted_data_last_upd_ts, ");
		sBuff.append("web_enrolled_ind, ");
		sBuff.append("confirmed_ind, ");
		sBuff.append("enrolled_hm_last_visited_ts, ");
		sBuff.append("nonenrolled_hm_last_visited_ts, ");
		sBuff.append("first_name, ");
		sBuff.append("middle_initial, ");
		sBuff.append("last_name, ");
		sBuff.append("name_prefix, ");
		sBuff.append("ec.social_security_no, ");
		sBuff.append("ec.birth_date, ");
		sBuff.append("CASE WHEN ee.BIRTH_DATE IS NULL THEN 'Y' ELSE 'N' END AS DEFAULT_BIRTH_DATE, ");
		sBuff.append("ec.residence_state_code, ");
		sBuff.append("normal_retirement_date, ");
		sBuff.append("annual_base_salary, ");
		sBuff.append("employee_id, ");
		sBuff.append("employer_division, ");
		sBuff.append("unique_sort_order, ");
		sBuff.append("pref_outgoing_contact_code, ");
		sBuff.append("pref_inbound_service_code, ");
		// Fixed 9999-12-31 placeholder for the default investment instruction dates
		sBuff.append("date('9999-12-31') AS default_invest_instruct_dt, ");
		sBuff.append("date('9999-12-31') AS default_invest_instruct_end_dt, ");
		sBuff.append("auto_enroll_opt_out_ind ");
        sBuff.append("from ");
		sBuff.append(SCHEMA_NAME);
		sBuff.append(".employee_contract ec ");
		// An inner join: contracts whose profile has no employee row are never returned, whatever
		// the criteria.
		sBuff.append("join "+SCHEMA_NAME+".employee ee on (ec.profile_id = ee.profile_id)");
		sBuff.append("left join "+SCHEMA_NAME+".participant_contract pc ");
		sBuff.append("on (ec.profile_id = pc.profile_id and ec.contract_id = pc.contract_id ) ");
		// Base filter kept by every search: registered employees, or unregistered ones with a
		// participant_contract row for that contract. The text must keep ending in "is not null))
		// " because the empty-search test below compares against it.
		sBuff.append("where  ((ee.registration_date is not null)  or ");
	    sBuff.append("        (ee.registration_date is null and pc.profile_id is not null)) ");

		ArrayList<Object> arr = new ArrayList<Object>();

		// A null vo adds no criterion, so the search falls through to the empty result below.
		if ( vo != null ) {

			// SSN
			if ( vo.getSsn() != null && vo.getSsn().length() != 0 ) {
				sBuff.append(" and ec.social_security_no = ?");
				arr.add(vo.getSsn());
			}

			// Contract Number
			if ( vo.getContractNumber() != null && vo.getContractNumber().length() != 0 ) {
				sBuff.append(" and ec.contract_id = ?");
				// The contract number is bound as the string taken from the value object.
				arr.add(vo.getContractNumber());
			}

			// DOB
			if ( vo.getDateOfBirth() != null ) {
				sBuff.append(" and ec.birth_date = ?");
				// Only the millisecond value is carried into java.sql.Date for the comparison with
				// ec.birth_date.
				Date sqlDate = new Date(vo.getDateOfBirth().getTime());
				arr.add(sqlDate);
			}

			// firstName
			String name = vo.getFirstName();
			// The name is upper-cased, and a trailing '*' switches to LIKE with every '*' turned
			// into '%'. So "jo*" becomes LIKE 'JO%' and "j*n*" becomes LIKE 'J%N%', while "*jo"
			// has no trailing star and is matched exactly as '*JO'.
			if ( name != null && name.length() != 0 ) {
				name = name.toUpperCase();
				if ( name.endsWith("*") ) {
					sBuff.append(" and first_name like ?");
					name = name.replace('*','%');
				} else {
					sBuff.append(" and first_name = ?");
				}
				arr.add(name);
			}

			// lastName
			name = vo.getLastName();
			// The last name follows the same rules, so "smi*" matches both 'SMITH' and 'SMITHERS'
			// through LIKE 'SMI%'.
			if ( name != null && name.length() != 0 ) {
				name = name.toUpperCase();
				if ( name.endsWith("*") ) {
					sBuff.append(" and last_name like ?");
					name = name.replace('*','%');
				} else {
					sBuff.append(" and last_name = ?");
				}
				arr.add(name);
			}


		}


		// No search criteria were added
		if (sBuff.toString().endsWith("is not null)) ")) {

				return new EmployeeContract[0];

		} else {


		// excluded contracts
		if ( excludedContracts!= null ) {
			// Each excluded contract adds its own "and not ec.contract_id = ?" and bind value;
			// {"100", "200"} adds two conditions and two values after the criteria.
			for ( int i = 0;i < excludedContracts.length;i++ ) {
				sBuff.append(" and not ec.contract_id = ?");
				arr.add(excludedContracts[i]);
			}
		}

		// Appended last so it follows every condition; rows come back ordered by last name, then
		// first name.
		sBuff.append(" order by last_name, first_name");

		try {
			SelectBeanArrayQueryHandler handler =
				new SelectBeanArrayQueryHandler(
					"jdbc/customerService",
					sBuff.toString(),
					new int[]{},
					EmployeeContract.class,
					columnNames);

			// arr.toArray() hands over the bind values in marker order.
			return (EmployeeContract[])
				handler.select(arr.toArray(), numberOfEntriesToSearch);

		} catch (Exception ex){
System.out.println(ex.getMessage());
			throw new DAOException(ex);
		}


		}

	}


	/**
	 * Delete an employee contract with the specified profileId and contractNumber
	 * using a stored procedure.
	 *
	 */
	public void deleteEmployeeContract(BigDecimal profileId, int contractId)
		throws DAOException {

		try {
			// Registers the third marker, the procedure's only output, as an Integer, which comes
			// back as objects[0].
			StoredProcedureHandler.OutputDefinition[] outputDefinitions =
				new StoredProcedureHandler.OutputDefinition[]{
					new StoredProcedureHandler.FieldOutputDefinition(
						3, Integer.class)};

			StoredProcedureHandler handler =
				new StoredProcedureHandler(
					"jdbc/customerService",
					DELETE_EMPLOYEE_CONTRACT, outputDefinitions);
			// Only the two inputs are supplied; the contract int is boxed for the second marker.
			Object[] objects = handler.execute(
				new Object[] {profileId, new Integer(contractId)});
			Integer numberOfRowsDeleted = (Integer)objects[0];

			// Zero or several deleted rows both count as failure and throw with profile and
			// contract in the message, and the catch below wraps that as well.
			if ( numberOfRowsDeleted.intValue() != 1 ) {
				StringBuffer sBuff = new StringBuffer("Error: Deleting from " +
					"EMPLOYEE_CONTRACT table failed using profile Id '");
				if (profileId == null){
					sBuff.append(profileId);
				} else {
					sBuff.append(profileId.intValue());
				}
				sBuff.append("' and contract number '");
				sBuff.append(contractId);
				sBuff.append("'.  Number of rows deleted was '");
				sBuff.append(numberOfRowsDeleted);
				sBuff.append("'");

				throw new DAOException(sBuff.toString());
			}

		} catch (Exception ex){

			throw new DAOException(ex);
		}

	}
	
	/**
	 * Sends every updatable column of the bean through the update procedure, so fields left null
	 * in the bean are passed as null. The first two inputs identify who made the change and are
	 * chosen from the principal. The output at position 34 must report exactly one updated row.
	 */
	public void updateEmployeeContract(CustomerServicePrincipal principal, EmployeeContract employeeContract) throws DAOException{
		// This check and all the parameter building below sit outside the try, so this
		// DAOException and any NullPointerException from the bean are not wrapped.
		if (employeeContract == null) {
			throw new DAOException("Null EmployeeContract object passed to " +
				"EmployeeContractDAO.updateEmployeeContract().  Update request "+
				"failed.");
		}

		Object[] inputParams =  new Object[33];
		int[] inputTypes = new int[] {Types.DECIMAL,Types.CHAR,Types.DECIMAL,Types.INTEGER,Types.TIMESTAMP,Types.CHAR,
				Types.TIMESTAMP,Types.CHAR,Types.TIMESTAMP,Types.TIMESTAMP,Types.VARCHAR,Types.CHAR,Types.VARCHAR,
				Types.CHAR,Types.CHAR,Types.DATE,Types.DATE,Types.DECIMAL,Types.DATE,Types.CHAR,Types.VARCHAR,
				Types.DECIMAL,Types.CHAR,Types.CHAR,Types.TIMESTAMP,Types.CHAR,Types.DATE,Types.DECIMAL,Types.DECIMAL,
				Types.DECIMAL,Types.DECIMAL,Types.CHAR,Types.TIMESTAMP};
		
		// A CAR principal gives its profile id and "Y", and any other principal gives its name and
		// "N". An external user then overrides both with its profile id and "E", even when it is
		// also CAR. With no principal, the contract's own profile id and "N" are used.
		if ( principal != null ) {
			inputParams[0]= principal.isCAR() ? principal.getProfileId()
				: principal.getName();
			inputParams[1] = principal.isCAR() ? "Y" : "N";
			
			if ( principal.isExternalUser() ) {
				inputParams[0]= principal.getProfileId();
				inputParams[1] = "E";
			}
		} else {
			inputParams[0]= employeeContract.getProfileId();
			inputParams[1] = "N";
		}

		inputParams[2] = employeeContract.getProfileId();
		inputParams[3] = employeeContract.getContractId();

		if (employeeContract.getMacValidatedTs() == null){
			inputParams[4] = null;
		} else {
			inputParams[4] = new Timestamp(employeeContract.getMacValidatedTs().getTime());
		}

		inputParams[5] = employeeContract.getMacStatusCode();

		if (employeeContract.getTrustedDataLastUpdTs() == null){
			inputParams[6] = null;
		} else {
			inputParams[6] = new Timestamp(employeeContract.getTrustedDataLastUpdTs().getTime());
		}

		inputParams[7] = employeeContract.getWebEnrolledInd();

		if (employeeContract.getEnrolledHmLastVisitedTs() == null){
			inputParams[8] = null;
		} else {
			inputParams[8] =  new Timestamp(employeeContract.getEnrolledHmLastVisitedTs().getTime());
		}

		if (employeeContract.getNonenrolledHmLastVisitedTs() == null){
			inputParams[9] =  null;
		} else {
			inputParams[9] =  new Timestamp(employeeContract.getNonenrolledHmLastVisitedTs().getTime());
		}

		// Names go through as given, unlike createEmployeeContract, which upper-cases them.
		inputParams[10] = employeeContract.getFirstName();
		inputParams[11] = employeeContract.getMiddleInitial();
		inputParams[12] = employeeContract.getLastName();
		inputParams[13] = employeeContract.getSalutation();
		inputParams[14] = employeeContract.getSocialSecurityNo();

		// The read queries replace a null birth date with a literal date and set
		// DEFAULT_BIRTH_DATE to 'Y'. When the bean reports that default, null is sent, so the
		// substitute is not written back as a real birth date.
		if(!employeeContract.isDefaultBirthDate() && employeeContract.getBirthDate() != null){
			inputParams[15] = new Date(employeeContract.getBirthDate().getTime());
		} else {
			inputParams[15] = null;
		}

		if (employeeContract.getNormalRetirementDate() == null){
			inputParams[16] = null;
		} else {
			inputParams[16] = new Date(employeeContract.getNormalRetirementDate().getTime());
		}

		inputParams[17] = employeeContract.getGrossAnnualIncomeClientAmt();

		// Slot 18 carries the income's last-update date, which none of the selects in this class
		// read.
		if (employeeContract.getGrossAnnIncLastUpdDate() == null){
			inputParams[18] = null;
		} else {
			inputParams[18] = new Date(employeeContract.getGrossAnnIncLastUpdDate().getTime());
		}

		inputParams[19] = employeeContract.getEmployeeId();
		inputParams[20] = employeeContract.getEmployerDivision();
		inputParams[21] = employeeContract.getSpecialSortCategoryCode();
		inputParams[22] = employeeContract.getPrefOutgoingContactCode();
		inputParams[23] = employeeContract.getPrefInboundServiceCode();

		// Unlike the insert, null timestamps here are sent as null rather than replaced with the
		// current time.
		if (employeeContract.getDeferValuesLastUpdatedTs() != null){
			inputParams[24] = new Timestamp(employeeContract.getDeferValuesLastUpdatedTs().getTime());
		} else {
			inputParams[24] = null;
		}

		// Empty strings become null for the two indicators, so "" and null reach the procedure the
		// same way.
		if (employeeContract.getAciSettingInd() == null || "".equals(employeeContract.getAciSettingInd())){
			inputParams[25] = null;
		} else {
			inputParams[25] = employeeContract.getAciSettingInd();
		}

		if (employeeContract.getAciAnniversaryDate() != null){
			inputParams[26] = new Date(employeeContract.getAciAnniversaryDate().getTime());
		} else {
			inputParams[26] = null;
		}

		inputParams[27] = employeeContract.getDeferIncPct();
		inputParams[28] = employeeContract.getDeferIncAmt();
		inputParams[29] = employeeContract.getDeferMaxLimitPct();
		inputParams[30] = employeeContract.getDeferMaxLimitAmt();

		if (employeeContract.getPsAciSettingOverrideInd() == null ||
				"".equals(employeeContract.getPsAciSettingOverrideInd()))
		{
			inputParams[31] = null;
		} else {
			inputParams[31] = employeeContract.getPsAciSettingOverrideInd();
		}

		if (employeeContract.getAciSettingLastUpdatedTs() != null){
			inputParams[32] = new Timestamp(employeeContract.getAciSettingLastUpdatedTs().getTime());
		} else {
			inputParams[32] = null;
		}

		try {

			// Position 34 is the output marker after the 33 inputs; its Integer is the updated row
			// count.
			StoredProcedureHandler.OutputDefinition[] outputDefinitions =
				new StoredProcedureHandler.OutputDefinition[]{
					new StoredProcedureHandler.FieldOutputDefinition(
						34, Integer.class)};

			StoredProcedureHandler handler =
				new StoredProcedureHandler(
					"jdbc/customerService",
					UPDATE_EMPLOYEE_CONTRACT, outputDefinitions, inputTypes);

			Object[] objects = handler.execute(inputParams);

			Integer numberOfRowsUpdated = (Integer)objects[0];

			// Anything other than exactly one updated row throws, naming profile and contract; a
			// null profile or contract in the bean fails inside this message with a
			// NullPointerException, which the catch also wraps.
			if ( numberOfRowsUpdated.intValue() != 1 ) {

				StringBuffer sBuff = new StringBuffer("Error: Updating " +
					"EMPLOYEE_CONTRACT table failed using profile Id '");
				sBuff.append(employeeContract.getProfileId().intValue());
				sBuff.append("' and contract number '");
				sBuff.append(employeeContract.getContractId().intValue());
				sBuff.append("'.  Number of rows updated was '");
				sBuff.append(numberOfRowsUpdated);
				sBuff.append("'");

				throw new DAOException(sBuff.toString());
			}

		} catch (Exception ex){

			throw new DAOException(ex);
		}

	}

	/**
	 * Checks whether an employee contract row exists for the given keys.
	 *
	 */
	public boolean validateKey(BigDecimal profileId, Integer contractId) throws DAOException {
		try {

			// Single-value handler expecting an Integer; the method returns true when a value
			// comes back and false when no row matches.
			SelectSingleOrNoValueQueryHandler handler =
				new SelectSingleOrNoValueQueryHandler(
						"jdbc/customerService", VALIDATE_KEY_QUERY,
						new int[] {Types.DECIMAL, Types.INTEGER}, Integer.class);

			return (null != handler.select(new Object[] {profileId, contractId}));

		} catch (Exception ex){
			throw new DAOException(ex);
		}
	}
	/**
	 * Updates the enrolled home page last visit timestamp.
	 *
	 */
	public void updateEnrolledLastVisitTS(BigDecimal profileId, Integer contractId, java.util.Date currentDate) throws DAOException {
		try {

			// Whatever the handler returns is ignored here; only an exception from it is reported,
			// wrapped in DAOException.
			SingleRowUpdateHandler handler =
				new SingleRowUpdateHandler(
						"jdbc/customerService", SQL_UPDATE_ENROLLED_LAST_VISIT_TS,
						new int[] {Types.DATE, Types.DECIMAL, Types.INTEGER});

			handler.update(new Object[] {currentDate, profileId, contractId});

		} catch (Exception ex){
			throw new DAOException(ex);
		}
	}
	/**
	 * Updates the non-enrolled home page last visit timestamp.
	 *
	 */
	public void updateNonEnrolledLastVisitTS(BigDecimal profileId, Integer contractId, java.util.Date currentDate) throws DAOException {
		try {

			// Same handling as the enrolled variant, applied to the non-enrolled visit column.
			SingleRowUpdateHandler handler =
				new SingleRowUpdateHandler(
						"jdbc/customerService", SQL_UPDATE_NON_ENROLLED_LAST_VISIT_TS,
						new int[] {Types.DATE, Types.DECIMAL, Types.INTEGER});

			handler.update(new Object[] {currentDate, profileId, contractId});

		} catch (Exception ex){
			throw new DAOException(ex);
		}
	}
	
	/**
	 * Writes the enrollment codes and user ids for one contract; the values reach the handler in
	 * SQL marker order, six text values and then profile and contract.
	 */
	public void updateEnrollmentData(BigDecimal profileId, Integer contractId, String macStatusCode, 
			String webEnrolledInd, String createdUserId,
			String createdUserIdType, String lastUpdatedUserId, String lastUpdatedUserIdType)
	throws DAOException {
		
		try {
			SingleRowUpdateHandler handler =
				new SingleRowUpdateHandler(
						"jdbc/customerService",
						SQL_UPDATE_ENROLLMENT_DATA,
						new int[] {Types.CHAR,Types.CHAR,Types.CHAR,Types.CHAR,Types.CHAR,Types.CHAR, Types.DECIMAL, Types.INTEGER});
			
			handler.update(new Object[] {macStatusCode, webEnrolledInd, createdUserId, createdUserIdType,
					lastUpdatedUserId, lastUpdatedUserIdType, profileId, contractId});
			
		} catch (Exception ex){
			throw new DAOException(ex);
		}
	}
	/**
	 * Updates an existing employee's enrollment and deferral values through a stored procedure.
	 * The inputs are contract, profile, web enrollment, four deferral values, updater id and type,
	 * and the opt-out and confirmed indicators. They end with the fixed channel PA, the two
	 * change-history constants and the MAC status code. The output at position 16 must show
	 * exactly one updated row.
	 */
	public void updateEnrollmentDataForExistingEmployee(
			BigDecimal profileId,
			Integer contractId,
			String webEnrolledInd, 
			BigDecimal beforeTaxDeferralPercentage, 
			BigDecimal beforeTaxDeferralAmount,
			BigDecimal designatedRothDeferralPercentage, 
			BigDecimal designatedRothDeferralAmount,
			String lastUpdatedUserId,
			String lastUpdatedUserIdType,
			String autoEnrollmentOptOutInd,
			String confirmedInd,
			String macStatusCode)
	throws DAOException {
		
		// Fifteen inputs, each with its type in inputTypes; slot 0 is the INTEGER contract and
		// slot 1 the DECIMAL profile, the reverse of the other methods here.
		Object[] inputParams =  new Object[15];
		int[] inputTypes = new int[] {Types.INTEGER,Types.DECIMAL,Types.CHAR,Types.DECIMAL,Types.DECIMAL,Types.DECIMAL,Types.DECIMAL,Types.CHAR,Types.CHAR,Types.CHAR,Types.CHAR,Types.CHAR,Types.CHAR,Types.CHAR,Types.CHAR};
		
		inputParams[0]= contractId;
		inputParams[1]= profileId;
		inputParams[2]= webEnrolledInd;
		inputParams[3]= beforeTaxDeferralPercentage;
		inputParams[4]= beforeTaxDeferralAmount;
		inputParams[5]= designatedRothDeferralPercentage;
		inputParams[6]= designatedRothDeferralAmount;
		inputParams[7]= lastUpdatedUserId;
		inputParams[8]= lastUpdatedUserIdType;
		inputParams[9]= autoEnrollmentOptOutInd;
		inputParams[10]= confirmedInd;
		inputParams[11]= "PA";
		inputParams[12]= CHANGE_HISTORY_EVENT_TYPE_UNSPECIFIED;
		inputParams[13]= CHANGE_HISTORY_SOURCE_FUNCTION_DEFERRAL_CHANGE;
		inputParams[14]= macStatusCode;
	
		try {
			StoredProcedureHandler.OutputDefinition[] outputDefinitions =
				new StoredProcedureHandler.OutputDefinition[]{
					new StoredProcedureHandler.FieldOutputDefinition(
						16, Integer.class)};

			StoredProcedureHandler handler =
				new StoredProcedureHandler(
					"jdbc/customerService",
					UPDATE_EMPLOYEE_CONTRACT_ENROLLMENT_DATA_FOR_EXISTING_EMPLOYEE, outputDefinitions, inputTypes);

			Object[] objects = handler.execute(inputParams);

			Integer numberOfRowsUpdated = (Integer)objects[0];

			// A result of zero or several rows throws; profileId.toString() needs a non-null
			// profile, and a null one surfaces as a NullPointerException that the catch wraps.
			if ( numberOfRowsUpdated.intValue() != 1 ) {

				StringBuffer sBuff = new StringBuffer("Error: Updating " +
						"EMPLOYEE_CONTRACT table failed using profile Id '");
					sBuff.append(profileId.toString());
					sBuff.append("' and contract number '");
					sBuff.append(contractId);
					sBuff.append("'.  Number of rows updated was '");
					sBuff.append(numberOfRowsUpdated);
					sBuff.append("'");

				throw new DAOException(sBuff.toString());
			}

		} catch (Exception ex){

			throw new DAOException(ex);
		}
			
	}	
	/**
	 * Checks whether the employee contract has a birth date other than 9999-12-31 on file.
	 * 
	 * @param contractId
	 * @param profileId
	 * @return true if such a row exists
	 * @throws SystemException
	 */
	public boolean isValidEmployeeContract(Integer contractId, BigDecimal profileId)
		throws SystemException {
		// Uses plain JDBC with a connection from the base class and throws SystemException, not
		// DAOException, on SQL errors.
		if(logger.isDebugEnabled()){
			logger.debug("Entering in isValidEmployeeContract EmployeeContractDAO");
		}
		PreparedStatement statement = null;
		ResultSet resultSet = null;
        Connection connection = null;
        boolean isValidEmployeeContract = false;
		try {
			// className identifies this DAO to the base class when it hands out the connection;
			// the finally closes statement and connection on every path.
			connection = getDefaultConnection(className, "jdbc/customerService");
			statement = connection.prepareStatement(
					SQL_SELECT_VALID_EMPLOYEE_CONTRACT);
			statement.setBigDecimal(1, profileId);
			// contractId is unboxed here, so a null contract fails with a NullPointerException,
			// which is not a SQLException and leaves the method unconverted; the finally still
			// closes what was opened.
			statement.setInt(2, contractId.intValue());
			resultSet = statement.executeQuery();
			// One row is enough; its birth date value is never read.
			if(resultSet.next()){
				isValidEmployeeContract = true;
			}
		} catch (SQLException sqlEx) {
			throw new SystemException(sqlEx,
					"Exception in isValidEmployeeContract EmployeeContractDAO.");
		} finally {
				close(statement, connection);
			if(logger.isDebugEnabled()){
				logger.debug("Exiting from isValidEmployeeContract EmployeeContractDAO");
			}
		}
		return isValidEmployeeContract;
	}
	/**
	 * verifyRegisteredUser.
	 * @param profileId
	 * @param contractId
	 * @throws SystemException
	 * @return boolean
	 */
	public boolean verifyRegisteredUser(BigDecimal profileId ,int contractId)
	throws SystemException {
		final String methodName = "verifyRegisteredUser";
		LogUtility.logEntry(logger,"verifyRegisteredUser");
		Connection connection = null;
		PreparedStatement prepareStatement = null;
		ResultSet rs = null;
		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			// Binds profile then contract, the order of the markers in the registration query.
			prepareStatement = connection.prepareStatement(SQL_SELECT_EMPLOYEE_REGISTRATION_DATE);
			prepareStatement.setBigDecimal(1,profileId);
			prepareStatement.setInt(2, contractId);

			rs = prepareStatement.executeQuery();

			// There are three outcomes. No row gives false and a row with a registration date
			// gives true. A row with a null registration date, the unregistered case with a
			// participant contract, gives false because getString returns null and isEmpty treats
			// null as empty. Only the first row is inspected.
			if(!rs.next()) {
				return false;
			} else {
				if (!StringUtils.isEmpty(rs.getString("registration_date"))) {
					return true;
				} else {
					return false;
				}
			}
		} catch (SQLException sqlEx) {

			throw new SystemException(sqlEx,
			"Exception in verifyRegisteredUser PINEmailDAO.");

		} finally {
			// Runs on both returns and on the exception, closing statement and connection and
			// logging the exit.
			close(prepareStatement, connection);
			LogUtility.logExit(logger,"verifyRegisteredUser");
		}
	}
	
	
	/**
	 * Upper-cases a String.
	 * @param s
	 * @return the upper-cased string, or null
	 */
	private static String capitalizeString(String s){
		// Null passes through unchanged; otherwise String.toUpperCase applies the default locale,
		// so "ann" becomes "ANN".
		if(s != null){
			s = s.toUpperCase();
		}
		return s;
	}
	/**
	 * Selects the EmployeeContracts of non dummy participants.
	 * @param SSN Social Security Number
	 * @param contractId Contract Id
	 * @param confirmedInd confirmed indicator, or a blank to not filter on it
	 * @return the matching employee contracts, or null if none
	 * @throws DAOException
	 */
	public static EmployeeContract[] selectNonDummyParticipantsEmployeeContractBySSNAndContract(String SSN, int contractId, char confirmedInd) throws DAOException
	{

		try {
			String finalQuery="";
			// Same blank convention as the single-row confirmed-filter lookup: ' ' means any
			// confirmed indicator, and another character becomes a literal CONFIRMED_IND condition
			// ahead of FETCH_ONLY. The base query's left joins to participant_contract and
			// participant let contracts without a participant pass, since dummy_participant_ind is
			// then null.
			if(confirmedInd == ' ') {
				finalQuery=SQL_SELECT_NON_DUMMY_PARTICIPANT_EMPLOYEE_CONTRACT_QUERY_BY_SSN_AND_CONTRACT + FETCH_ONLY + " ";
			} else{
				finalQuery=SQL_SELECT_NON_DUMMY_PARTICIPANT_EMPLOYEE_CONTRACT_QUERY_BY_SSN_AND_CONTRACT + " AND EC.CONFIRMED_IND = '" + confirmedInd + "'" + FETCH_ONLY;
			}
			// Static, so it uses no instance state; the narrower property list matches this
			// 31-column select.
			SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler(
					"jdbc/customerService",
					finalQuery,
					EmployeeContract.class,
					employeeContractColumns);

			Object[] parameters = {SSN , contractId};

			EmployeeContract[] employeeContracts = (EmployeeContract [])handler.select(parameters);
			// Returns every matching row, or null rather than an empty array when none match.
			if ( employeeContracts.length <= 0) {
				return null;
			} else {
				return employeeContracts;
			}
		} catch (DAOException ex) {
			StringBuffer sBuff = new StringBuffer("Error: Cannot select " +
			"EMPLOYEE_CONTRACT_BY_SSN_AND_CONTRACT_AND_CONFIRMEDIND using " +
			"contract number '");
			sBuff.append(contractId);
			sBuff.append("' and ssn = '");
			sBuff.append(SSN);
			sBuff.append("' and confirmedInd = '");
			sBuff.append(confirmedInd);
			sBuff.append("'.  Exception message is '");
			sBuff.append(ex.getMessage());
			sBuff.append("'");
			throw new DAOException(sBuff.toString());
		}
	}

		/**
		 * Selects the confirmed employee contract for the given SSN and contract.
		 *
		 */
		public static EmployeeContract getConfirmedEmployeeContractBySSN(String SSN, int contractId)
			throws DAOException {

			try {
				// Static lookup through the confirmed-only query, so rows whose CONFIRMED_IND is
				// not 'Y' are never returned, and birth dates come back without the substitute
				// date.
				SelectBeanArrayQueryHandler handler =
					new SelectBeanArrayQueryHandler(
						"jdbc/customerService",
						SQL_SELECT_EMPLOYEE_CONTRACT_QUERY_BY_SSN_AND_CONTRACT,
						EmployeeContract.class,
						employeeContractColumns);

				Object[] parameters = {SSN , contractId};

				EmployeeContract[] employeeContract =
					(EmployeeContract [])handler.select(parameters);

				// The first row in result order, or null when nothing matches.
				if ( employeeContract.length <= 0) {
					return null;
				}else {
					return employeeContract[0];
				}

			} catch (DAOException ex){

				StringBuffer sBuff = new StringBuffer("Error: Cannot select " +
					"EMPLOYEE_CONTRACT_BY_SSN_AND_CONTRACT_AND_CONFIRMEDIND using " +
					"contract number '");
				sBuff.append(contractId);
				sBuff.append("' and ssn = '");
				sBuff.append(SSN);
				sBuff.append("'.  Exception message is '");
				sBuff.append(ex.getMessage());
				sBuff.append("'");

				throw new DAOException(sBuff.toString());
			}

		}
		
		/**
		 * Writes one change-history detail row for a phone change. It first reads the highest
		 * sequence number stored for the same profile, contract and timestamp and uses one more.
		 * With no earlier detail at that timestamp the row gets 1, and after rows 1 and 2 it gets
		 * 3. Calling it for several columns with one timestamp therefore numbers them in call
		 * order.
		 */
		public void insertChangeHistoryDetailsForMobileandAlternateMobile(PhoneHistoryValueObject phoneHistoryValueObject
				,Timestamp currentTimeStamp) throws DAOException {
			try {
				Object[] inputParams =  new Object[13];
				int sequenceValue = 0;
				Object sequence =selectEmployeegetLastSequenceNumberFromHistoryDetailontract(
						phoneHistoryValueObject.getProfileId(),phoneHistoryValueObject.getContractID(),currentTimeStamp );
				if(sequence != null ){
					// The maximum arrives as an object and is parsed through its string form, e.g.
					// "2" gives 2, before the increment below.
					sequenceValue = Integer.parseInt(sequence.toString());
				}
				inputParams[0] = phoneHistoryValueObject.getProfileId();
				inputParams[1] = phoneHistoryValueObject.getContractID();
				 inputParams[2] = currentTimeStamp;
				 sequenceValue = sequenceValue +1;
				 inputParams[3] = sequenceValue;
				 inputParams[4] = phoneHistoryValueObject.getTableName();
				 inputParams[5] = phoneHistoryValueObject.getColumnName();
				 inputParams[6] = phoneHistoryValueObject.getAfterValue();
				 inputParams[7] = phoneHistoryValueObject.getBeforeValue();

				if (phoneHistoryValueObject.getBeforeTs() != null){
					inputParams[8] = new Timestamp(phoneHistoryValueObject.getBeforeTs().
						getTime());
				} else {
					inputParams[8] = null;

				}
				inputParams[9] = phoneHistoryValueObject.getBeforeUserID();
				inputParams[10] = phoneHistoryValueObject.getBeforeUserIDType();
				inputParams[11] = phoneHistoryValueObject.getBeforeSourceChannelCode();
				inputParams[12] = phoneHistoryValueObject.getConfirmInd();
				 // Thirteen types, one per marker of the detail insert, with the sequence number
				 // bound as SMALLINT.
				 int[] parameterTypes = new int[]{Types.DECIMAL,Types.INTEGER,Types.TIMESTAMP,
						 Types.SMALLINT,Types.VARCHAR,Types.VARCHAR,Types.VARCHAR,Types.VARCHAR,
						 Types.TIMESTAMP,Types.VARCHAR,Types.VARCHAR,Types.CHAR,Types.CHAR};
				SQLInsertHandler handler = new SQLInsertHandler(
						"jdbc/customerService",
						SQL_INSERT_EMPLOYEE_CHANGE_HISTORY_DETAIL ,
						parameterTypes);
				int numberOfRowsInserted = handler.insert(inputParams);

				if (numberOfRowsInserted != 1){
					StringBuffer sBuff = new StringBuffer("Error: Inserting into " +
						"EMPLOYEE_CHANGE_HISTORY_DETAIL table resulted in '");
					sBuff.append(numberOfRowsInserted);
					sBuff.append("' rows inserted for contract number'");
					sBuff.append(phoneHistoryValueObject.getConfirmInd());
					sBuff.append("' and profileId = '");
					sBuff.append(phoneHistoryValueObject.getProfileId().intValue());
					sBuff.append("'");
					throw new DAOException(sBuff.toString());
				}

			} catch (Exception ex){
				throw new DAOException(ex);
			}
		}
		
	/**
	 * Email counterpart of the phone detail insert: the same sequence rule and the same 13
	 * columns, with values taken from an EmailHistoryValueObject.
	 */
	public void insertChangeHistoryDetailsForEmail(EmailHistoryValueObject emailHistoryValueObject
			,Timestamp currentTimeStamp) throws DAOException {
		try {
			Object[] inputParams =  new Object[13];
			int sequenceValue = 0;
			Object sequence =selectEmployeegetLastSequenceNumberFromHistoryDetailontract(
					emailHistoryValueObject.getProfileId(),emailHistoryValueObject.getContractID(),currentTimeStamp );
			if(sequence != null ){
				sequenceValue = Integer.parseInt(sequence.toString());
			}
			inputParams[0] = emailHistoryValueObject.getProfileId();
			inputParams[1] = emailHistoryValueObject.getContractID();
			 inputParams[2] = currentTimeStamp;
			 sequenceValue = sequenceValue +1;
			 inputParams[3] = sequenceValue;
			 inputParams[4] = emailHistoryValueObject.getTableName();
			 inputParams[5] = emailHistoryValueObject.getColumnName();
			 inputParams[6] = emailHistoryValueObject.getAfterValue();
			 inputParams[7] = emailHistoryValueObject.getBeforeValue();

			if (emailHistoryValueObject.getBeforeTs() != null){
				inputParams[8] = new Timestamp(emailHistoryValueObject.getBeforeTs().
					getTime());
			} else {
				inputParams[8] = null;

			}
			inputParams[9] = emailHistoryValueObject.getBeforeUserID();
			inputParams[10] = emailHistoryValueObject.getBeforeUserIDType();
			inputParams[11] = emailHistoryValueObject.getBeforeSourceChannelCode();
			inputParams[12] = emailHistoryValueObject.getConfirmInd();
			 int[] parameterTypes = new int[]{Types.DECIMAL,Types.INTEGER,Types.TIMESTAMP,
					 Types.SMALLINT,Types.VARCHAR,Types.VARCHAR,Types.VARCHAR,Types.VARCHAR,
					 Types.TIMESTAMP,Types.VARCHAR,Types.VARCHAR,Types.CHAR,Types.CHAR};
			SQLInsertHandler handler = new SQLInsertHandler(
					"jdbc/customerService",
					SQL_INSERT_EMPLOYEE_CHANGE_HISTORY_DETAIL ,
					parameterTypes);


			int numberOfRowsInserted = handler.insert(inputParams);




			if (numberOfRowsInserted != 1){
				StringBuffer sBuff = new StringBuffer("Error: Inserting into " +
					"EMPLOYEE_CHANGE_HISTORY_DETAIL table resulted in '");
				sBuff.append(numberOfRowsInserted);
				sBuff.append("' rows inserted for contract number'");
				sBuff.append(emailHistoryValueObject.getConfirmInd());
				sBuff.append("' and profileId = '");
				sBuff.append(emailHistoryValueObject.getProfileId().intValue());
				sBuff.append("'");
				throw new DAOException(sBuff.toString());
			}

		} catch (Exception ex){
			throw new DAOException(ex);
		}
	}
	
	/**
	 * Writes the change-history event row for a phone change with the caller's timestamp. The read
	 * queries join events to details on profile, contract and that timestamp, so details link to
	 * this event only when they got the same value. The value object's before source channel code
	 * fills SOURCE_CHANNEL_CODE. Event type and source function are the fixed codes "56" and
	 * "CME".
	 */
	public void insertChangeHistoryEventsForMobileandAlternateMobile(PhoneHistoryValueObject phoneHistoryValueObject
			,Timestamp currentTimeStamp) throws DAOException {
		try {
			Object[] inputParams =  new Object[8];
			inputParams[0] = phoneHistoryValueObject.getProfileId();
			inputParams[1] = phoneHistoryValueObject.getContractID();
			 inputParams[2] = currentTimeStamp;
			inputParams[3] = phoneHistoryValueObject.getCreatedUserId();
			inputParams[4] = phoneHistoryValueObject.getCreatedUserIdType();
			inputParams[5] = phoneHistoryValueObject.getBeforeSourceChannelCode();
			 inputParams[6] = "56";
			 inputParams[7] = "CME";
			int[] parameterTypes = new int[]{Types.DECIMAL,Types.INTEGER,Types.TIMESTAMP,
					 Types.CHAR,Types.VARCHAR,Types.VARCHAR,
					 Types.VARCHAR,Types.VARCHAR};
			SQLInsertHandler handler = new SQLInsertHandler(
					"jdbc/customerService",
					SQL_INSERT_EMPLOYEE_CHANGE_HISTORY_EVENT ,
					parameterTypes);
			int numberOfRowsInserted = handler.insert(inputParams);



			if (numberOfRowsInserted != 1){
				StringBuffer sBuff = new StringBuffer("Error: Inserting into " +
					"SQL_INSERT_EMPLOYEE_CHANGE_HISTORY_EVENT table resulted in '");
				sBuff.append(numberOfRowsInserted);
				sBuff.append("' rows inserted for contract number'");
				sBuff.append(phoneHistoryValueObject.getConfirmInd());
				sBuff.append("' and profileId = '");
				sBuff.append(phoneHistoryValueObject.getProfileId().intValue());
				sBuff.append("'");
				throw new DAOException(sBuff.toString());
			}

		} catch (Exception ex){
			throw new DAOException(ex);
		}

	}
	/**
	 * Email counterpart of the phone event insert, differing only in the event type code "55".
	 */
	public void insertChangeHistoryEventsForEmail(EmailHistoryValueObject emailHistoryValueObject
			,Timestamp currentTimeStamp) throws DAOException {
		try {
			Object[] inputParams =  new Object[8];
			inputParams[0] = emailHistoryValueObject.getProfileId();
			inputParams[1] = emailHistoryValueObject.getContractID();
			 inputParams[2] = currentTimeStamp;
			inputParams[3] = emailHistoryValueObject.getCreatedUserId();
			inputParams[4] = emailHistoryValueObject.getCreatedUserIdType();
			inputParams[5] = emailHistoryValueObject.getBeforeSourceChannelCode();
			 inputParams[6] = "55";
			 inputParams[7] = "CME";
			int[] parameterTypes = new int[]{Types.DECIMAL,Types.INTEGER,Types.TIMESTAMP,
					 Types.CHAR,Types.VARCHAR,Types.VARCHAR,
					 Types.VARCHAR,Types.VARCHAR};
			SQLInsertHandler handler = new SQLInsertHandler(
					"jdbc/customerService",
					SQL_INSERT_EMPLOYEE_CHANGE_HISTORY_EVENT ,
					parameterTypes);
			int numberOfRowsInserted = handler.insert(inputParams);



			if (numberOfRowsInserted != 1){
				StringBuffer sBuff = new StringBuffer("Error: Inserting into " +
					"SQL_INSERT_EMPLOYEE_CHANGE_HISTORY_EVENT table resulted in '");
				sBuff.append(numberOfRowsInserted);
				sBuff.append("' rows inserted for contract number'");
				sBuff.append(emailHistoryValueObject.getConfirmInd());
				sBuff.append("' and profileId = '");
				sBuff.append(emailHistoryValueObject.getProfileId().intValue());
				sBuff.append("'");
				throw new DAOException(sBuff.toString());
			}

		} catch (Exception ex){
			throw new DAOException(ex);
		}

	}
	/**
	 * Returns the stored maximum as an Object, which is null when no detail exists for that
	 * profile, contract and timestamp; the catch rethrows the DAOException unchanged.
	 */
	public  Object selectEmployeegetLastSequenceNumberFromHistoryDetailontract(BigDecimal profileID ,int contractId, Timestamp currentTimeStamp)
	throws DAOException{
		 final String sql = SQL_SELECT_LAST_SEQUENCE_NO_FROM_HISTORY_DETAIL;
		 SelectSingleOrNoValueQueryHandler handler =
			 new SelectSingleOrNoValueQueryHandler(
				 "jdbc/customerService", sql,
				 new int[] {Types.DECIMAL, Types.INTEGER, Types.TIMESTAMP}, BigDecimal.class);
		 
		 Object object = null;
		 try {
			object = handler.select(new Object[] {profileID, contractId ,currentTimeStamp});
		} catch (DAOException e) {
			throw e;
		}
		return object; 
	 }
	
	/**
	 * Returns the database server's current timestamp; passing it to both the event insert and
	 * each detail insert gives them the same CREATED_TS.
	 */
	public  Timestamp getTimeStamp()
		throws DAOException{
		 final String sql = SQL_GET_CURRENT_TIMESTAMP;
		 SelectSingleOrNoValueQueryHandler handler =
			 new SelectSingleOrNoValueQueryHandler(
				 "jdbc/customerService", sql,
				 new int[] {Types.TIMESTAMP}, Timestamp.class);
		 
		 Timestamp timestamp = null;
		 try {
			 timestamp = (Timestamp)handler.select(new Object[] {});
		} catch (DAOException e) {
			throw e;
		}
		return timestamp; 
	 }
	/**
	 * Returns the count from the extension query for one profile; COUNT always yields a row, so 0
	 * comes back when nothing matches.
	 */
	public  int extensionAlreadyExistORNot(BigDecimal profileID )
	throws DAOException{
		 final String sql = SQL_SELECT_EXTENTION_COUNT;
		 
		 SelectSingleOrNoValueQueryHandler handler =
			 new SelectSingleOrNoValueQueryHandler(
				 "jdbc/customerService", sql,
				 new int[] {Types.DECIMAL}, Integer.class);
		 
		 int count = 0;
		 try {
			 count = (Integer)handler.select(new Object[] {profileID});
		} catch (DAOException e) {
			throw e;
		}
		return count; 
	 }
	
	
}
