package com.teldelor.pension.service.security.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.teldelor.pension.common.FaxNumber;
import com.teldelor.pension.common.PhoneNumber;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.security.utility.ConversionUtility;
import com.teldelor.pension.service.security.valueobject.ContactInfo;
import com.teldelor.pension.service.security.valueobject.RegisteredExternalUserInfoVO;
import com.teldelor.pension.service.security.valueobject.RolePermission;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.security.valueobject.UserRolePermissions;
import com.teldelor.pension.util.log.LogUtility;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This DAO searches for contacts (external users). Primarily, it queries for
 * external users by role and permission for a specific contract.
 */
public class ContactsDAO extends BaseDatabaseDAO {
	
	/**
	 * All methods are static and each opens and closes its own connection. No state is kept
	 * between calls.
	 */
	protected static final String className = ContactsDAO.class.getName();
	
	protected static final Logger logger = Logger.getLogger(ContactsDAO.class);

	// Logical negation indicator
	protected static final String NEGATE_YES = "Y";

	// Logical negation indicator
	protected static final String NEGATE_NO = "N";

	// SQL query fragment to indicate that tables should be opened read only as an
	// optimization
	protected static final String FOR_READ_ONLY = "FOR READ ONLY";

	// match firms flag for SQL select round 1
	protected static final boolean DONT_USE_MATCH_FIRMS_SQL = false;

	// match firms flag SQL select round 2
	protected static final boolean USE_MATCH_FIRMS_SQL = true;

	// SDU application codes
	protected static final String SDU_PSW = "PSW";
	protected static final String SDU_BDW = "BDW";

	// TPA firm permission string values
	protected static final String CASH_ACCOUNT_ACCESS = "CAAC";

	protected static final String UPLOAD_SUBMISSIONS = "SBUC";

	protected static final String DIRECT_DEBIT_ACCOUNT = "DRDB";

	protected static final String INITIATE_WITHDRAWALS_AND_VIEW_MINE = "WDIN";

	protected static final String VIEW_ALL_WITHDRAWALS = "WDVW";

	protected static final String REVIEW_WITHDRAWALS = "WDRW";

	protected static final String SIGNING_AUTHORITY = "WDAP";

	protected static final String VIEW_PLAN_DATA_HISTORY = "PHVW";

	protected static final String UPDATE_CENSUS_DATA = "CDUP";

	protected static final String INITIATE_LOANS = "LNIN";

	protected static final String VIEW_ALL_LOANS = "LNVW";

	protected static final String REVIEW_LOANS = "LNRW";

	// TPA staff user permission string values
	protected static final String TPA_STAFF_PLAN_ACCESS = "TSPA";

	protected static final String REPORT_DOWNLOAD = "REDO";

	protected static final String SUBMISSION_ACCESS = "SBAC";

	protected static final String VIEW_ALL_SUBMISSIONS = "VWAS";

	protected static final String MANAGE_TPA_USERS = "TUMN";

	protected static final String EDIT_SERVICE_FEATURES = "SFED";

	protected static final String VIEW_SALARY = "SYVW";

	protected static final String SUBMIT_UPDATE_VESTING = "SUVI";

	// TPA role code
	protected static final String THIRD_PARTY_ADMINISTRATOR = "TPA";

	// plan sponsor role codes
	protected static final String ADMINISTRATIVE_CONTACT = "ADC";

	protected static final String AUTHORIZED_SIGNOR = "AUS";

	protected static final String INTERMEDIARY_CONTACT = "INC";

	protected static final String PAYROLL_ADMINISTRATOR = "PPY";

	protected static final String PLAN_SPONSOR_USER = "PSU";

	protected static final String TRUSTEE = "TRT";

	// TPA firm level permissions
	protected static final Map<String, String> TPA_FIRM_PERMISSIONS = buildTpaFirmPermissionsMap();

	/**
	 * Keys equal values, and the maps serve as sets through containsKey. SIGNING_AUTHORITY is in
	 * this map and in the signing map, so a WDAP request feeds both the firm select and the
	 * signing select.
	 */
	private static Map<String, String> buildTpaFirmPermissionsMap() {
		Map<String, String> map = new HashMap<String, String>();

		map.put(CASH_ACCOUNT_ACCESS, CASH_ACCOUNT_ACCESS);
		map.put(UPLOAD_SUBMISSIONS, UPLOAD_SUBMISSIONS);
		map.put(DIRECT_DEBIT_ACCOUNT, DIRECT_DEBIT_ACCOUNT);
		map.put(INITIATE_WITHDRAWALS_AND_VIEW_MINE, INITIATE_WITHDRAWALS_AND_VIEW_MINE);
		map.put(VIEW_ALL_WITHDRAWALS, VIEW_ALL_WITHDRAWALS);
		map.put(REVIEW_WITHDRAWALS, REVIEW_WITHDRAWALS);
		map.put(SIGNING_AUTHORITY, SIGNING_AUTHORITY);
		map.put(VIEW_PLAN_DATA_HISTORY, VIEW_PLAN_DATA_HISTORY);
		map.put(UPDATE_CENSUS_DATA, UPDATE_CENSUS_DATA);
		map.put(INITIATE_LOANS, INITIATE_LOANS);
		map.put(VIEW_ALL_LOANS, VIEW_ALL_LOANS);
		map.put(REVIEW_LOANS, REVIEW_LOANS);

		return map;
	}

	// TPA user level permissions
	protected static final Map<String, String> TPA_USER_PERMISSIONS = buildTpaUserPermissionsMap();

	/**
	 * User-level codes. getUserRolePermissions returns them without the firm check applied to the
	 * firm-level codes.
	 */
	private static Map<String, String> buildTpaUserPermissionsMap() {
		Map<String, String> map = new HashMap<String, String>();

		map.put(TPA_STAFF_PLAN_ACCESS, TPA_STAFF_PLAN_ACCESS);
		map.put(REPORT_DOWNLOAD, REPORT_DOWNLOAD);
		map.put(SUBMISSION_ACCESS, SUBMISSION_ACCESS);
		map.put(VIEW_ALL_SUBMISSIONS, VIEW_ALL_SUBMISSIONS);
		map.put(MANAGE_TPA_USERS, MANAGE_TPA_USERS);
		map.put(EDIT_SERVICE_FEATURES, EDIT_SERVICE_FEATURES);
		map.put(VIEW_SALARY, VIEW_SALARY);
		map.put(SUBMIT_UPDATE_VESTING, SUBMIT_UPDATE_VESTING);

		return map;
	}

	// TPA signing approval permissions
	protected static final Map<String, String> TPA_SIGNING_APPROVAL_PERMISSIONS = buildTpaSigningApprovalPermissionsMap();

	private static Map<String, String> buildTpaSigningApprovalPermissionsMap() {
		Map<String, String> map = new HashMap<String, String>();

		map.put(SIGNING_AUTHORITY, SIGNING_AUTHORITY);

		return map;
	}

	// TPA roles
	protected static final Map<String, String> TPA_ROLES = buildTpaRolesMap();

	private static Map<String, String> buildTpaRolesMap() {
		Map<String, String> map = new HashMap<String, String>();

		map.put(THIRD_PARTY_ADMINISTRATOR, THIRD_PARTY_ADMINISTRATOR);

		return map;
	}

	// plan sponsor roles
	protected static final Map<String, String> PLAN_SPONSOR_ROLES = buildPlanSponsorRolesMap();

	/**
	 * Only entries with these roles reach the plan sponsor predicate.
	 */
	private static Map<String, String> buildPlanSponsorRolesMap() {
		Map<String, String> map = new HashMap<String, String>();

		map.put(ADMINISTRATIVE_CONTACT, ADMINISTRATIVE_CONTACT);
		map.put(AUTHORIZED_SIGNOR, AUTHORIZED_SIGNOR);
		map.put(INTERMEDIARY_CONTACT, INTERMEDIARY_CONTACT);
		map.put(PAYROLL_ADMINISTRATOR, PAYROLL_ADMINISTRATOR);
		map.put(PLAN_SPONSOR_USER, PLAN_SPONSOR_USER);
		map.put(TRUSTEE, TRUSTEE);

		return map;
	}

	// predicate construction static final data elements
	protected static final String OPEN_BRACKET = "(";

	protected static final String CLOSE_BRACKET = ")";

	protected static final String OR = " or ";

	protected static final String EQUAL = " = ";

	protected static final String SINGLE_QUOTE = "'";

	protected static final String AND = " and  ";

	protected static final String UNION = " union ";

	protected static final String PERMISSION_GRANT_TABLE_PREFIX = "pg.";

	protected static final String PERMISSION_HOLDER_TABLE_PREFIX = "pg.";

	protected static final String USER_CONTRACT_TABLE_PREFIX = "uc.";

	protected static final String EXTERNAL_USER_TPA_FIRM_TABLE_PREFIX = "eutf.";

	protected static final String PERMISSION_HOLDER_ROLE_VIEW_TABLE = "phrv.";

	protected static final String SECURITY_TASK_PERMISSION_CODE_COLUMN = "SECURITY_TASK_PERMISSION_CODE";

	protected static final String SECURITY_ROLE_CODE_COLUMN = "SECURITY_ROLE_CODE";

	// filters
	protected static final String USER_PROFILE_FILTERS = " up.end_ts > current timestamp and up.web_access_ind = 'Y' and up.user_profile_status_code='RE' ";

	private static final String SQL_SEARCH_CONTACT_BY_PROFILE_ID = "select distinct phrv.user_profile_id, phrv.first_name, phrv.last_name, phrv.email_address_text, phrv.security_role_code   from PSW100.permission_holder_role phrv  where phrv.user_profile_id = ?";

	private static final String SQL_SEARCH_CONTACT_BY_PROFILE_ID_AND_CONTRACT_ID = "select phrv.user_profile_id,   phrv.first_name, phrv.last_name, phrv.email_address_text, phrv.security_role_code   from PSW100.permission_holder_role phrv  where phrv.user_profile_id = ? and phrv.contract_id = ?";

	private static final String SQL_SEARCH_CONTACTS_BY_ROLE_FOR_CONTRACT = "select distinct phrv.user_profile_id, phrv.first_name, phrv.last_name, phrv.email_address_text, phrv.security_role_code   from PSW100.permission_holder_role phrv  where        phrv.contract_id = ?";

	/**
	 * Returns one row per plan sponsor user and role on the contract. The caller appends the
	 * contract filter and the role and permission predicate.
	 */
	private static final String SQL_SEARCH_FOR_PLAN_SPONSOR_ROLE_PERMISSION = "select distinct ph.user_contract_user_profile_id user_profile_id,        up.first_name,        up.last_name,       up.email_address_text,        uc.security_role_code   from PSW100.user_contract uc  inner join PSW100.permission_holder ph     on ph.user_contract_user_profile_id = uc.user_profile_id    and ph.user_contract_contract_id = uc.contract_id  inner join PSW100.user_profile up     on uc.user_profile_id= up.user_profile_id ";

	/**
	 * The user's grants come through the firm holder of the contract's TPA firm, with no check
	 * against the firm's contract grants.
	 */
	private static final String SQL_SEARCH_FOR_TPA_ROLE_PERMISSION_NOT_MATCHING_FIRMS = "select distinct ph.user_tpa_firm_user_profile_id user_profile_id,        up.first_name,        up.last_name,       up.email_address_text,        eutf.security_role_code   from PSW100.contract_cs c  inner join PSW100.external_user_tpa_firm eutf     on eutf.tpa_firm_id = c.third_party_admin_id  inner join PSW100.permission_holder ph     on ph.user_tpa_firm_tpa_firm_id = eutf.tpa_firm_id    and ph.user_tpa_firm_user_profile_id = eutf.user_profile_id  inner join PSW100.permission_grant pg     on ph.permission_holder_id = pg.permission_holder_id  inner join PSW100.user_profile up     on ph.user_tpa_firm_user_profile_id = up.user_profile_id ";

	/**
	 * The joins to phf and pgf keep a row only when the contract's firm-level holder grants the
	 * same code as the user's grant pg.
	 */
	private static final String SQL_SEARCH_FOR_TPA_ROLE_PERMISSION_MATCHING_FIRMS = "select distinct ph.user_tpa_firm_user_profile_id user_profile_id,        up.first_name,        up.last_name,       up.email_address_text,        eutf.security_role_code   from PSW100.contract_cs c  inner join PSW100.external_user_tpa_firm eutf     on eutf.tpa_firm_id = c.third_party_admin_id  inner join PSW100.permission_holder ph     on ph.user_tpa_firm_tpa_firm_id = eutf.tpa_firm_id    and ph.user_tpa_firm_user_profile_id = eutf.user_profile_id  inner join PSW100.permission_grant pg     on ph.permission_holder_id = pg.permission_holder_id  inner join PSW100.user_profile up     on ph.user_tpa_firm_user_profile_id = up.user_profile_id  inner join PSW100.permission_holder phf     on phf.tpa_firm_contract_id = c.contract_id  inner join PSW100.permission_grant pgf     on phf.permission_holder_id = pgf.permission_holder_id    and pg.security_task_permission_code = pgf.security_task_permission_code ";

	/**
	 * Holders here are keyed by user and contract rather than by firm, and no grant table is
	 * joined, so permissions are tested only through the exists subquery.
	 */
	private static final String SQL_SEARCH_FOR_TPA_ROLE_PERMISSION_SIGNING_APPROVALS = "select distinct ph.tpa_u_contract_user_profile_id user_profile_id,        up.first_name,        up.last_name,       up.email_address_text,        eutf.security_role_code   from PSW100.contract_cs c  inner join PSW100.external_user_tpa_firm eutf     on eutf.tpa_firm_id = c.third_party_admin_id  inner join PSW100.permission_holder ph     on c.contract_id = ph.tpa_u_contract_contract_id        and eutf.user_profile_id = ph.tpa_u_contract_user_profile_id  inner join PSW100.user_profile up     on ph.tpa_u_contract_user_profile_id = up.user_profile_id ";

	/**
	 * Correlated on the outer alias ph; the caller appends the quoted code literal and the closing
	 * bracket. The alias pg1 keeps this grant apart from the outer pg.
	 */
	private static final String SQL_PERMISSION_GRANT_QUERY = "select 1 from PSW100.permission_grant pg1  where ph.permission_holder_id = pg1.permission_holder_id    and pg1.SECURITY_TASK_PERMISSION_CODE=";

	/**
	 * Same subquery, but the literal is matched against the outer firm grant pgf. The pg1 row only
	 * has to exist for the holder.
	 */
	private static final String SQL_PERMISSION_GRANT_QUERY_MATCH_FIRMS = "select 1 from PSW100.permission_grant pg1  where ph.permission_holder_id = pg1.permission_holder_id    and pgf.SECURITY_TASK_PERMISSION_CODE=";

	private static final String SQL_USER_PROFILE_BY_PROFILE_ID = "select user_profile_id, first_name, last_name,  email_address_text, psw_directory_role_code, user_profile_status_code   from PSW100.USER_PROFILE  where user_profile_id = ? FOR FETCH ONLY";

	/**
	 * Rows with a firm report the firm and contract 0; rows without report the contract and firm
	 * 0. Example: firm_id 7 with contract 123 gives contract 0 and firm 7. A negative firm_id
	 * matches neither branch and yields SQL NULL.
	 */
	private static final String SQL_USER_PROFILE_BY_EMAIL_ADDRESS = "select distinct user_profile_id       ,CASE when firm_id > 0 then 0             when firm_id = 0 then contract_id        END as contract_id       ,CASE when firm_id > 0 then firm_id             when firm_id = 0 then 0        END as tpa_firm_id from psw100.permission_holder_role where email_address_text = ? ";

	private static final String SQL_DELETE_STAGING_CONTACT = " UPDATE EZK100C.CONTACT_STAGING SET \tSTATUS_CODE = 'DL', \t\tLAST_UPDATED_TS = current timestamp, \t\tLAST_UPDATED_USER_PROFILE_ID = ?  WHERE CONTACT_STAGING_ID = ? ";

	private static final String SQL_CALL_CONTRACT_STAGING_CONTACT_LIST = "call EZK100.GET_CONTRACT_STAGING_CONTACT_LIST(?)";

	private static final String SQL_SELECT_CONTACT_STAGING_CONTACT_QUERY = "SELECT CONTACT_STAGING_ID, FIRST_NAME, LAST_NAME, FAX_NO_AREA_CODE,FAX_NO_PREFIX, FAX_NO_SUFFIX, PHONE_NO_AREA_CODE, PHONE_NO_PREFIX, PHONE_NO_SUFFIX,PHONE_EXTENSION_NO,TITLE,TYPE_CODE,STATUS_CODE,CREATED_TS,CREATED_USER_PROFILE_ID,LAST_UPDATED_TS,LAST_UPDATED_USER_PROFILE_ID \tFROM psw100.CONTACT_STAGING  WHERE CONTACT_STAGING_ID = ?";

	private static final String UPDATE_CONTACT_SYNC = "call EZK100.UPDATE_CONTACT(?,?,?,?,?)";

	private static final String SQL_UPDATE_STAGING_CONTACT = " UPDATE EZK100C.CONTACT_STAGING SET \tSTATUS_CODE = ?, \t\tLAST_UPDATED_TS = current timestamp, \t\tLAST_UPDATED_USER_PROFILE_ID = ?  WHERE CONTACT_STAGING_ID = ? ";

	/**
	 * Counts web-access users on the contract whose role fits its conversion code: SC counts PSU,
	 * and BC counts AUS or TRT. Other codes count no one.
	 */
	private static final String SQL_DESIGNATED_PSW_USER_COUNT_FOR_CONTRACT = "select distinct count(phrv.user_profile_id) from PSW100.contract_CS cs,  \t\tPSW100.permission_holder_role phrv join PSW100.User_profile UP  \t\ton phrv.user_profile_id = up.user_profile_id where phrv.contract_id = ? \t\tand cs.contract_id = phrv.contract_id \t\tand ((cs.SECURITY_CONVERSION_CODE = 'SC' AND phrv.SECURITY_ROLE_CODE = 'PSU') OR \t\t\t(Cs.SECURITY_CONVERSION_CODE = 'BC' AND phrv.SECURITY_ROLE_CODE in('AUS','TRT'))) \t\tand up.WEB_ACCESS_IND = 'Y'  for fetch only ";

	/**
	 * The first branch takes staff of the contract's TPA firm; the second takes contract users of
	 * EU role type other than TPA. FULL_NAME joins the trimmed upper-case names with one space,
	 * e.g. JANE and DOE give JANE DOE. The search text should therefore be upper case.
	 */
	private static final String SQL_SDU_PSW_GET_ALL_CONTACT_DETAILS = " WITH CONTACT_INFO ( USER_PROFILE_ID , FULL_NAME, FIRST_NAME_UPPER , LAST_NAME_UPPER , EMAIL_ADDRESS_TEXT , SECURITY_ROLE_CODE, DESCRIPTION, WEB_ACCESS_IND, USER_PROFILE_STATUS_CODE  ) AS  \r\n     (  \r\n             SELECT  \r\n                     U.USER_PROFILE_ID  \r\n                     ,CONCAT(TRIM(U.FIRST_NAME_UPPER), CONCAT( ' ', TRIM(U.LAST_NAME_UPPER))) AS FULL_NAME  \r\n                     ,U.FIRST_NAME_UPPER  \r\n                     ,U.LAST_NAME_UPPER  \r\n                     ,U.EMAIL_ADDRESS_TEXT  \r\n                     ,S.SECURITY_ROLE_CODE  \r\n                     ,S.DESCRIPTION  \r\n                     ,U.WEB_ACCESS_IND  \r\n                     ,U.USER_PROFILE_STATUS_CODE   \r\n             FROM  \r\n                      PSW100.USER_PROFILE           AS U  \r\n                     ,PSW100.SECURITY_ROLE          AS S  \r\n                     ,PSW100.CONTRACT_CS            AS CS  \r\n                     ,PSW100.EXTERNAL_USER_TPA_FIRM AS ET  \r\n             WHERE  \r\n                    U.END_TS                  > CURRENT TIMESTAMP  \r\n             AND\tU.USER_PROFILE_ID         > 100  \r\n             AND    CS.CONTRACT_ID            = ?  \r\n             AND    U.USER_PROFILE_ID         = ET.USER_PROFILE_ID  \r\n             AND    ET.TPA_FIRM_ID            = CS.THIRD_PARTY_ADMIN_ID  \r\n             AND    U.PSW_DIRECTORY_ROLE_CODE = S.SECURITY_ROLE_CODE  \r\n             AND    U.USER_PROFILE_STATUS_CODE IN ('NE','RE')  \r\n             AND    U.WEB_ACCESS_IND          = 'Y'  \r\n               \r\n             UNION  \r\n               \r\n             SELECT  \r\n                     U.USER_PROFILE_ID  \r\n                     ,CONCAT(TRIM(U.FIRST_NAME_UPPER), CONCAT( ' ', TRIM(U.LAST_NAME_UPPER))) AS FULL_NAME  \r\n                     ,U.FIRST_NAME_UPPER  \r\n                     ,U.LAST_NAME_UPPER  \r\n                     ,U.EMAIL_ADDRESS_TEXT  \r\n                     ,C.SECURITY_ROLE_CODE  \r\n                     ,S.DESCRIPTION  \r\n                     ,U.WEB_ACCESS_IND  \r\n                     ,U.USER_PROFILE_STATUS_CODE                          \r\n             FROM  \r\n                      PSW100.USER_PROFILE  AS U  \r\n                     ,PSW100.SECURITY_ROLE AS S  \r\n                     ,PSW100.USER_CONTRACT AS C  \r\n             WHERE  \r\n                    U.END_TS                            > CURRENT TIMESTAMP  \r\n             AND    U.USER_PROFILE_ID                   > 100  \r\n             AND    C.SECURITY_ROLE_CODE                = S.SECURITY_ROLE_CODE  \r\n             AND    U.USER_PROFILE_ID                   = C.USER_PROFILE_ID  \r\n             AND    U.PSW_DIRECTORY_ROLE_CODE IS NOT NULL  \r\n             AND    S.TYPE_CODE                         = 'EU'  \r\n             AND    C.CONTRACT_ID                       = ?  \r\n             AND    S.SECURITY_ROLE_CODE               <> 'TPA'  \r\n             AND    U.USER_PROFILE_STATUS_CODE IN ('NE','RE')  \r\n             AND    U.WEB_ACCESS_IND                    = 'Y' )  \r\n     SELECT   DISTINCT  \r\n             INFO.USER_PROFILE_ID                                                      AS USER_PROFILE_ID  \r\n             ,INFO.FULL_NAME                                                            AS FULL_NAME  \r\n             ,INFO.FIRST_NAME_UPPER                                                     AS FIRST_NAME  \r\n             ,INFO.LAST_NAME_UPPER                                                      AS LAST_NAME  \r\n             ,INFO.EMAIL_ADDRESS_TEXT                                                   AS EMAIL_ADDRESS_TEXT  \r\n             ,INFO.SECURITY_ROLE_CODE                                                   AS SECURITY_ROLE_CODE  \r\n             ,INFO.DESCRIPTION                                                          AS DESCRIPTION  \r\n             ,INFO.WEB_ACCESS_IND                                                       AS WEB_ACCESS_IND  \r\n     FROM  \r\n             CONTACT_INFO INFO  \r\n    WHERE  \r\n            INFO.FULL_NAME LIKE ?  \r\n    ORDER BY  \r\n            INFO.FULL_NAME ASC";

	/**
	 * Three branches are joined by UNION ALL: brokers, firm representatives, and assistants of
	 * brokers on the contract. The outer DISTINCT removes rows repeated across branches.
	 */
	private static final String SQL_SDU_BDW_GET_ALL_CONTACT_DETAILS = " WITH CONTACT_INFO ( USER_PROFILE_ID , FULL_NAME, FIRST_NAME_UPPER , LAST_NAME_UPPER , EMAIL_ADDRESS_TEXT , SECURITY_ROLE_CODE, WEB_ACCESS_IND , USER_PROFILE_STATUS_CODE,  DESCRIPTION  ) AS\r\n  (\r\nselect \r\n        DISTINCT(UP.USER_PROFILE_ID) \r\n        ,CONCAT(TRIM(UP.FIRST_NAME_UPPER), CONCAT( ' ', TRIM(UP.LAST_NAME_UPPER))) AS FULL_NAME \r\n        ,UP.FIRST_NAME_UPPER \r\n        ,UP.LAST_NAME_UPPER         \r\n        ,UBCH.BROKER_EMAIL_ADDR1 AS EMAIL_ADDRESS_TEXT\r\n        ,UBCH.USER_ROLE_CODE AS SECURITY_ROLE_CODE\r\n        ,UP.WEB_ACCESS_IND\r\n        ,UP.USER_PROFILE_STATUS_CODE\r\n        ,LUP.LOOKUP_DESC AS DESCRIPTION\r\nfrom \r\n        BDW100.USER_BROKER_CONTRACT_HIST UBCH,\r\n        BDW100.USER_PROFILE UP,\r\n        BDW100.LOOKUP LUP\r\nwhere\r\n        UBCH.USER_PROFILE_ID = UP.USER_PROFILE_ID\r\n        AND UBCH.USER_ROLE_CODE='BRKLV2'\r\n        AND UBCH.USER_END_TS = '9999-12-31-00.00.00.000000'\r\n        AND UBCH.USER_PARTY_STATUS_CODE = 'AC' \r\n        AND UBCH.PRODUCER_AGREEMENT_VALID_IND = 'Y'\r\n        AND UP.USER_PROFILE_STATUS_CODE IN ('RE','NE')\r\n        AND UP.WEB_ACCESS_IND = 'Y' \r\n        AND LUP.LOOKUP_CODE = UBCH.USER_ROLE_CODE                     \r\n        AND LUP.LOOKUP_TYPE_NAME = 'USER_ROLE_CODE'  \r\n        AND UBCH.CONTRACT_ID = ?\r\n        \r\nUNION ALL\r\n        \r\nselect \r\n        DISTINCT(UP.USER_PROFILE_ID) \r\n        ,CONCAT(TRIM(UP.FIRST_NAME_UPPER), CONCAT( ' ', TRIM(UP.LAST_NAME_UPPER))) AS FULL_NAME         \r\n        ,UP.FIRST_NAME_UPPER \r\n        ,UP.LAST_NAME_UPPER \r\n        ,UP.EMAIL_ADDRESS_TEXT AS EMAIL_ADDRESS_TEXT        \r\n        ,UFCH.USER_ROLE_CODE AS SECURITY_ROLE_CODE\r\n        ,UP.WEB_ACCESS_IND\r\n        ,UP.USER_PROFILE_STATUS_CODE \r\n        ,LUP.LOOKUP_DESC AS DESCRIPTION   \r\nfrom \r\n        BDW100.USER_FIRMREP_CONTRACT_HIST UFCH,\r\n        BDW100.USER_PROFILE UP,\r\n        BDW100.LOOKUP LUP\r\nwhere\r\n        UFCH.USER_PROFILE_ID = UP.USER_PROFILE_ID\r\n        AND UFCH.USER_ROLE_CODE='FRMREP'\r\n        AND UFCH.USER_END_TS = '9999-12-31-00.00.00.000000'\r\n        AND UFCH.USER_PARTY_STATUS_CODE = 'AC' \r\n        AND UFCH.PRODUCER_AGREEMENT_VALID_IND = 'Y' \r\n        AND UP.USER_PROFILE_STATUS_CODE IN ('RE','NE')\r\n        AND UP.WEB_ACCESS_IND = 'Y'\r\n        AND LUP.LOOKUP_CODE = UFCH.USER_ROLE_CODE                     \r\n        AND LUP.LOOKUP_TYPE_NAME = 'USER_ROLE_CODE'\r\n        AND UFCH.CONTRACT_ID = ? \r\n\r\nUNION ALL\r\n \r\nselect \r\n        DISTINCT(UP.USER_PROFILE_ID) \r\n        ,CONCAT(TRIM(UP.FIRST_NAME_UPPER), CONCAT( ' ', TRIM(UP.LAST_NAME_UPPER))) AS FULL_NAME        \r\n        ,UP.FIRST_NAME_UPPER\r\n        ,UP.LAST_NAME_UPPER \r\n        ,UP.EMAIL_ADDRESS_TEXT AS EMAIL_ADDRESS_TEXT        \r\n        ,UR.USER_ROLE_CODE AS SECURITY_ROLE_CODE\r\n        ,UP.WEB_ACCESS_IND\r\n        ,UP.USER_PROFILE_STATUS_CODE \r\n        ,LUP.LOOKUP_DESC AS DESCRIPTION   \r\nfrom \r\n        BDW100.USER_PROFILE_BDW UPBDW,\r\n        BDW100.USER_PROFILE UP,\r\n        BDW100.USER_ROLE UR,\r\n        BDW100.USER_BROKER_CONTRACT_HIST UBCH,\r\n        BDW100.LOOKUP LUP\r\n where  \r\n        UR.USER_ROLE_CODE = 'BRKAST'\r\n        AND UP.USER_PROFILE_ID=UR.USER_PROFILE_ID\r\n        AND UPBDW.USER_PROFILE_ID = UP.USER_PROFILE_ID\r\n        AND UBCH.USER_PROFILE_ID = UPBDW.USER_ASSISTANT_TO_PROFILE_ID\r\n        AND UBCH.USER_ROLE_CODE='BRKLV2'\r\n        AND UBCH.USER_END_TS = '9999-12-31-00.00.00.000000'\r\n        AND UBCH.USER_PARTY_STATUS_CODE = 'AC' \r\n        AND UBCH.PRODUCER_AGREEMENT_VALID_IND = 'Y'        \r\n        AND UP.USER_PROFILE_STATUS_CODE IN ('RE','NE')\r\n        AND UP.WEB_ACCESS_IND = 'Y'\r\n        AND LUP.LOOKUP_CODE = UR.USER_ROLE_CODE                     \r\n        AND LUP.LOOKUP_TYPE_NAME = 'USER_ROLE_CODE'\r\n        AND UBCH.CONTRACT_ID = ? ) \r\n SELECT   DISTINCT\r\n         INFO.USER_PROFILE_ID                                                      AS USER_PROFILE_ID\r\n         ,INFO.FULL_NAME                                                            AS FULL_NAME\r\n         ,INFO.FIRST_NAME_UPPER                                                     AS FIRST_NAME\r\n         ,INFO.LAST_NAME_UPPER                                                      AS LAST_NAME\r\n         ,INFO.EMAIL_ADDRESS_TEXT                                                   AS EMAIL_ADDRESS_TEXT\r\n         ,INFO.SECURITY_ROLE_CODE                                                   AS SECURITY_ROLE_CODE\r\n         ,INFO.DESCRIPTION                                                          AS DESCRIPTION\r\n         ,INFO.WEB_ACCESS_IND                                                       AS WEB_ACCESS_IND\r\n FROM\r\n         CONTACT_INFO INFO\r\nWHERE\r\n        INFO.FULL_NAME LIKE ?\r\nORDER BY\r\n        INFO.FULL_NAME ASC";

	/**
	 * Protected constructor; all access is through the static methods
	 */
	protected ContactsDAO() {
		// INTENTIONALLY EMPTY
	}

	/**
	 * Return UserRolePermissions for a contract and user
	 * 
	 * @param contractId
	 *            contract id
	 * @param userInfo
	 *            the user
	 * @return UserRolePermissions
	 * @exception SystemException
	 *                if DAO throws an SQLException in its read logic
	 */
	public static UserRolePermissions getUserRolePermissions(int contractId, UserInfo userInfo) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getUserRolePermissions");
		}

		Connection conn = null;

		PreparedStatement statement = null;

		List<String> permissions = new ArrayList<String>();

		String roleCode = null;

		UserRolePermissions userRolePermissions = new UserRolePermissions();

		// Profile ids must fit in an int: intValue keeps only the low 32 bits. Rows are also read
		// back with getInt in the other lookups.
		int userProfileId = new Long(userInfo.getProfileId()).intValue();

		// execute SQL statement
		SqlStringBuffer sql = new SqlStringBuffer();

		// Plan sponsors get their role and grants from the permission_holder_role view. TPA users
		// get them through the contract's TPA firm.
		if (userInfo.getRole().isTPA() == false) {
			// for Plan Sponsor user
			sql.append("select pg.security_task_permission_code, phr.security_role_code from ");
			sql.append("PSW100.permission_holder_role phr, PSW100.permission_grant pg ");
			sql.append(" where phr.contact_id = pg.permission_holder_id ");
			sql.append("   and  phr.contract_id = ?   and  phr.user_profile_id = ? ");
		} else {
			// for TPA user
			String firmPermissionsString = getTpaPermissionsString(TPA_FIRM_PERMISSIONS);

			String tpaPermissionsString = getTpaPermissionsString(TPA_USER_PERMISSIONS);

			sql.append("select pg.security_task_permission_code, eutf.security_role_code from ");
			sql.append("PSW100.contract_cs c inner join PSW100.external_user_tpa_firm eutf ");
			sql.append("        on eutf.tpa_firm_id = c.third_party_admin_id ");
			sql.append("inner join PSW100.permission_holder ph ");
			sql.append("        on ph.user_tpa_firm_tpa_firm_id = eutf.tpa_firm_id ");
			sql.append("       and ph.user_tpa_firm_user_profile_id = eutf.user_profile_id ");
			sql.append("inner join PSW100.permission_grant pg ");
			sql.append("        on ph.permission_holder_id = pg.permission_holder_id ");
			sql.append("inner join PSW100.user_profile up ");
			sql.append("         on ph.user_tpa_firm_user_profile_id = up.user_profile_id ");
			sql.append("where c.contract_id = ? ");
			sql.append("  and  up.user_profile_id = ? ");
			// The first half is limited to user-level codes, so firm-level codes can reach the
			// result only through the firm check below.
			sql.append("  and  pg.SECURITY_TASK_PERMISSION_CODE in ").append(" (").append(tpaPermissionsString)
					.append(")");
			// The second half returns a firm-level code only when the contract's firm holder (phf)
			// grants the same code the user holds. A code the user holds but the firm lacks on
			// this contract is not returned. Union also removes duplicate (code, role) pairs.
			sql.append(" union ");
			sql.append("select pgf.security_task_permission_code, eutf.security_role_code from ");
			sql.append("PSW100.contract_cs c inner join PSW100.external_user_tpa_firm eutf ");
			sql.append("        on eutf.tpa_firm_id = c.third_party_admin_id ");
			sql.append("inner join PSW100.permission_holder ph ");
			sql.append("        on ph.user_tpa_firm_tpa_firm_id = eutf.tpa_firm_id ");
			sql.append("       and ph.user_tpa_firm_user_profile_id = eutf.user_profile_id ");
			sql.append("inner join PSW100.permission_grant pg ");
			sql.append("        on ph.permission_holder_id = pg.permission_holder_id ");
			sql.append("inner join PSW100.permission_holder phf ");
			sql.append("        on phf.tpa_firm_contract_id = c.contract_id ");
			sql.append("inner join PSW100.permission_grant pgf ");
			sql.append("        on phf.permission_holder_id = pgf.permission_holder_id ");
			sql.append("       and pg.security_task_permission_code = pgf.security_task_permission_code ");
			sql.append("where c.contract_id = ? ");
			sql.append("  and  eutf.user_profile_id = ? ");
			sql.append("  and  pgf.security_task_permission_code in ").append(" (").append(firmPermissionsString)
					.append(")");
		}

		// OPTIMIZATION the tables are read only and do no need to be locked during
		// the query
		sql.append(FOR_READ_ONLY);

		try {
			try {
				// Get a database Connection from the DB connection pool
				conn = getDefaultConnection(className, "jdbc/customerService");

				statement = conn.prepareCall(sql.toString());

				if (userInfo.getRole().isTPA() == false) {

					statement.setInt(1, contractId);
					statement.setLong(2, userProfileId);
				} else {

					// Four placeholders in the order contract, user, contract, user, matching the
					// two halves of the union.
					statement.setInt(1, contractId);
					statement.setLong(2, userProfileId);
					statement.setInt(3, contractId);
					statement.setLong(4, userProfileId);

				}

				ResultSet rs = statement.executeQuery();

				// Each row adds one code. The role is overwritten on every row, so the last row's
				// role is kept. With no rows the permission list is empty and the role stays null.
				while (rs.next()) {
					// get role code
					roleCode = rs.getString(SECURITY_ROLE_CODE_COLUMN);
					// add permission to list
					permissions.add(rs.getString(SECURITY_TASK_PERMISSION_CODE_COLUMN));
				}

				// set permissions
				userRolePermissions.setUserProfileId(userProfileId);
				userRolePermissions.setRole(roleCode);
				userRolePermissions.setPermissions(permissions);

				rs.close();

			} catch (SQLException e) {
				// wrap and re throw the SQLException
				e.printStackTrace();
				throw new SystemException(e, "Problem occurred during sql call. " + "Input parameters are:  contractId="
						+ contractId + " userProfileId=" + userProfileId + " sql statement=" + sql.toString());
			}
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getUserRolePermissions");
		}

		return userRolePermissions;
	}

	/**
	 * Return the contact with the given user profile id
	 * 
	 * @param userProfileId
	 *            user profile id
	 * @return UserInfo, or null if no contact is found
	 * @exception SystemException
	 *                if DAO throws an SQLException in its read logic
	 */
	public static UserInfo getContactByProfileId(Long userProfileId) throws SystemException {

		Connection conn = null;

		PreparedStatement statement = null;

		try {
			try {
				// Get a database Connection from the DB connection pool
				conn = getDefaultConnection(className, "jdbc/customerService");

				statement = conn.prepareCall(SQL_SEARCH_CONTACT_BY_PROFILE_ID);

				statement.setLong(1, userProfileId);

				ResultSet rs = statement.executeQuery();

				// The select is distinct on role as well, so a user with several roles across
				// contracts yields several rows. Only the first is used, and with no order by
				// which one is not fixed.
				if (rs.next()) {
					// found contact
					UserInfo userInfo = new UserInfo();
					// get fields
					userInfo.setProfileId(new Long(rs.getInt("user_profile_id")));
					userInfo.setFirstName(rs.getString("first_name"));
					userInfo.setLastName(rs.getString("last_name"));
					userInfo.setEmail(rs.getString("email_address_text"));
					userInfo.setRole(ConversionUtility.convertToUserRole(rs.getString("security_role_code")));
					// return the populated user info
					return userInfo;
				} else {
					// contact not found
					return null;
				}

			} catch (SQLException e) {
				// wrap and re throw the SQLException
				throw new SystemException(e, "Problem occurred during sql call. " + "Input parameters are:  "
						+ "userProfileId=" + userProfileId);
			}
		} finally {
			close(statement, conn);
		}

	}

	/**
	 * Return the contact with the given user profile id on the given contract
	 * 
	 * @param userProfileId
	 *            user profile id
	 * @param contractId
	 *            contract id
	 * @return UserInfo, or null if no contact is found
	 * @exception SystemException
	 *                if DAO throws an SQLException in its read logic
	 */
	public static UserInfo getContactByProfileIdAndContractId(Long userProfileId, int contractId)
			throws SystemException {

		Connection conn = null;

		PreparedStatement statement = null;

		try {
			try {
				// Get a database Connection from the DB connection pool
				conn = getDefaultConnection(className, "jdbc/customerService");

				statement = conn.prepareCall(SQL_SEARCH_CONTACT_BY_PROFILE_ID_AND_CONTRACT_ID);

				statement.setLong(1, userProfileId);
				statement.setLong(2, contractId);

				ResultSet rs = statement.executeQuery();

				// Only the first row is used. A user with more than one role on the contract
				// yields one row per role.
				if (rs.next()) {
					// found contact
					UserInfo userInfo = new UserInfo();
					// get fields
					userInfo.setProfileId(new Long(rs.getInt("user_profile_id")));
					userInfo.setFirstName(rs.getString("first_name"));
					userInfo.setLastName(rs.getString("last_name"));
					userInfo.setEmail(rs.getString("email_address_text"));
					userInfo.setRole(ConversionUtility.convertToUserRole(rs.getString("security_role_code")));
					// return the populated user info
					return userInfo;
				} else {
					// contact not found
					return null;
				}

			} catch (SQLException e) {
				// wrap and re throw the SQLException
				throw new SystemException(e, "Problem occurred during sql call. " + "Input parameters are:  "
						+ "userProfileId=" + userProfileId);
			}
		} finally {
			close(statement, conn);
		}

	}

	/**
	 * Return a list of UserInfo for a specific contract, with the specified roles
	 * or permissions. Note that a plan sponsor can be matched if they are of a
	 * certain role or have a certain permission. A TPA can be matched if any of
	 * their firm's staff is found with one of the state permissions
	 * 
	 * @param contractId
	 *            contract id
	 * @param rolePermissionList
	 *            roles and permission list. Negate will cause the role or
	 *            permission to be ignored for picking a contact
	 * @return List of UserInfo
	 * @exception SystemException
	 *                if DAO throws an SQLException in its read logic
	 */
	public static List<UserInfo> searchContactsByRoleAndPermissionForContract(int contractId,
			List<RolePermission> rolePermissionList) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> searchContactsByRoleAndPermissionForContract");
		}

		// make copies of the permissions which can apply to TPA firm
		List<RolePermission> tpaPermissionsMatchingFirms = getTpaPermissionsForRolePermission(rolePermissionList,
				TPA_FIRM_PERMISSIONS);

		// make copies of the permissions which can only apply to a TPA user
		List<RolePermission> tpaPermissionsNotMatchingFirms = getTpaPermissionsForRolePermission(rolePermissionList,
				TPA_USER_PERMISSIONS);

		// make copy of the signing approval permission
		List<RolePermission> tpaPermissionsSigningApproval = getTpaPermissionsForRolePermission(rolePermissionList,
				TPA_SIGNING_APPROVAL_PERMISSIONS);

		Connection conn = null;

		PreparedStatement statement = null;

		List<UserInfo> returnList = new ArrayList<UserInfo>();

		// construct the predicate for the plan sponsor
		SqlStringBuffer planSponsorPredicate = constructRolePermissionSearchCriteria(DONT_USE_MATCH_FIRMS_SQL,
				rolePermissionList, PLAN_SPONSOR_ROLES, USER_CONTRACT_TABLE_PREFIX, PERMISSION_HOLDER_TABLE_PREFIX);

		// construct the predicate for agent tpa
		SqlStringBuffer tpaPredicate = constructRolePermissionSearchCriteria(DONT_USE_MATCH_FIRMS_SQL,
				tpaPermissionsNotMatchingFirms, TPA_ROLES, EXTERNAL_USER_TPA_FIRM_TABLE_PREFIX,
				PERMISSION_HOLDER_TABLE_PREFIX);

		// construct the predicate for the second part of the tpa
		SqlStringBuffer tpaFirmPredicate = constructRolePermissionSearchCriteria(USE_MATCH_FIRMS_SQL,
				tpaPermissionsMatchingFirms, TPA_ROLES, EXTERNAL_USER_TPA_FIRM_TABLE_PREFIX,
				PERMISSION_HOLDER_TABLE_PREFIX);

		// construct the predicate for the signing approvals
		SqlStringBuffer tpaApprovalPredicate = constructRolePermissionSearchCriteria(DONT_USE_MATCH_FIRMS_SQL,
				tpaPermissionsSigningApproval, TPA_ROLES, EXTERNAL_USER_TPA_FIRM_TABLE_PREFIX,
				PERMISSION_HOLDER_TABLE_PREFIX);

		// execute SQL statement
		SqlStringBuffer sql = new SqlStringBuffer();

		// select the plan sponsors
		if (planSponsorPredicate.toString().length() > 0) {
			sql.append(SQL_SEARCH_FOR_PLAN_SPONSOR_ROLE_PERMISSION);
			sql.append("where uc.contract_id = ? ");
			sql.append(AND + USER_PROFILE_FILTERS);
			sql.append(AND + OPEN_BRACKET).append(planSponsorPredicate).append(CLOSE_BRACKET);
		}

		// select the tpas which are agents
		if (tpaPermissionsNotMatchingFirms.size() > 0 && tpaPredicate.toString().length() > 0) {
			if (sql.toString().length() > 0) {
				// Union drops identical rows, so a user matched by two selects with the same role
				// code appears once.
				sql.append(UNION);
			}
			sql.append(SQL_SEARCH_FOR_TPA_ROLE_PERMISSION_NOT_MATCHING_FIRMS);
			sql.append("where c.contract_id = ? ");
			sql.append(AND + USER_PROFILE_FILTERS);
			sql.append(AND + OPEN_BRACKET).append(tpaPredicate).append(CLOSE_BRACKET);
		}

		// select the TPAs which work on the plans' contract firm
		if (tpaPermissionsMatchingFirms.size() > 0 && tpaFirmPredicate.toString().length() > 0) {
			if (sql.toString().length() > 0) {
				sql.append(UNION);
			}
			sql.append(SQL_SEARCH_FOR_TPA_ROLE_PERMISSION_MATCHING_FIRMS);
			sql.append("where c.contract_id = ? ");
			sql.append(AND + USER_PROFILE_FILTERS);
			sql.append(AND + OPEN_BRACKET).append(tpaFirmPredicate).append(CLOSE_BRACKET);
		}

		// for the TPA agents with signing approvals for the contract
		if (tpaPermissionsSigningApproval.size() > 0 && tpaApprovalPredicate.toString().length() > 0) {
			if (sql.toString().length() > 0) {
				sql.append(UNION);
			}
			sql.append(SQL_SEARCH_FOR_TPA_ROLE_PERMISSION_SIGNING_APPROVALS);
			sql.append("where c.contract_id = ? ");
			sql.append(AND + USER_PROFILE_FILTERS);
			sql.append(AND + OPEN_BRACKET).append(tpaApprovalPredicate).append(CLOSE_BRACKET);
		}

		// When no select was built, the empty list is returned without opening a connection. This
		// happens when no entry carries a role from PLAN_SPONSOR_ROLES or TPA_ROLES.
		if (sql.toString().length() == 0) {
			return returnList;
		}

		// OPTIMIZATION the tables are read only and do no need to be locked during
		// the query
		sql.append(FOR_READ_ONLY);

		try {
			try {
				// Get a database Connection from the DB connection pool
				conn = getDefaultConnection(className, "jdbc/customerService");

				statement = conn.prepareCall(sql.toString());

				// Placeholders are bound in the order the selects were appended, one contract id
				// per included select. Each test here must repeat the test that appended that
				// select. Otherwise the ids shift onto the wrong placeholder, or the number of
				// bound values no longer matches the SQL. Example: with no plan sponsor match and
				// both the TPA agent and firm selects present, only indexes 1 and 2 are bound.
				int index = 1;

				if (planSponsorPredicate.toString().length() > 0) {
					statement.setInt(index++, contractId);
				}

				if (tpaPermissionsNotMatchingFirms.size() > 0 && tpaPredicate.toString().length() > 0) {
					statement.setInt(index++, contractId);
				}

				if (tpaPermissionsMatchingFirms.size() > 0 && tpaFirmPredicate.toString().length() > 0) {
					statement.setInt(index++, contractId);
				}

				if (tpaPermissionsSigningApproval.size() > 0 && tpaApprovalPredicate.toString().length() > 0) {
					statement.setInt(index++, contractId);
				}

				ResultSet rs = statement.executeQuery();

				while (rs.next()) {
					// create a UserInfo instance
					UserInfo userInfo = new UserInfo();

					// get fields
					userInfo.setProfileId(new Long(rs.getInt("user_profile_id")));
					userInfo.setFirstName(rs.getString("first_name"));
					userInfo.setLastName(rs.getString("last_name"));
					userInfo.setEmail(rs.getString("email_address_text"));
					userInfo.setRole(ConversionUtility.convertToUserRole(rs.getString("security_role_code")));

					// add it to the return list
					returnList.add(userInfo);
				}

				rs.close();

			} catch (SQLException e) {
				// wrap and re throw the SQLException
				e.printStackTrace();
				throw new SystemException(e, "Problem occurred during sql call. " + "Input parameters are:  "
						+ "contractId=" + contractId + " rolePermissionList=" + rolePermissionList + " sql statement="
						+ sql.toString());
			}
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- searchContactsByRoleAndPermissionForContract");
		}

		return returnList;
	}

	/**
	 * Return a list of UserInfo for a specific contract, with any of the
	 * specified roles
	 * 
	 * @param contractId
	 *            contract id
	 * @param roleList
	 *            roles list
	 * @return List of UserInfo
	 * @exception SystemException
	 *                if DAO throws an SQLException in its read logic
	 */
	public static List<UserInfo> searchContactsByRoleForContract(int contractId, List<RolePermission> roleList)
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> searchContactsByRoleForContract");
		}

		Connection conn = null;

		PreparedStatement statement = null;

		List<UserInfo> returnList = new ArrayList<UserInfo>();

		SqlStringBuffer buffer = new SqlStringBuffer();

		// execute SQL statement
		SqlStringBuffer sql = new SqlStringBuffer();

		// select
		sql.append(SQL_SEARCH_CONTACTS_BY_ROLE_FOR_CONTRACT);
		sql.append(AND).append(OPEN_BRACKET);
		// Roles are inlined as quoted literals, so the contract id stays the only placeholder.
		sql.append(constructRoleSearchCriteria(roleList, PERMISSION_HOLDER_ROLE_VIEW_TABLE, SECURITY_ROLE_CODE_COLUMN));
		sql.append(CLOSE_BRACKET);

		// OPTIMIZATION the tables are read only and do no need to be locked during
		// the query
		sql.append(FOR_READ_ONLY);

		try {
			try {
				// Get a database Connection from the DB connection pool
				conn = getDefaultConnection(className, "jdbc/customerService");

				statement = conn.prepareCall(sql.toString());

				statement.setInt(1, contractId);

				ResultSet rs = statement.executeQuery();

				while (rs.next()) {
					// create a UserInfo instance
					UserInfo userInfo = new UserInfo();

					// get fields
					userInfo.setProfileId(new Long(rs.getInt("user_profile_id")));
					userInfo.setFirstName(rs.getString("first_name"));
					userInfo.setLastName(rs.getString("last_name"));
					userInfo.setEmail(rs.getString("email_address_text"));
					userInfo.setRole(ConversionUtility.convertToUserRole(rs.getString("security_role_code")));

					// add it to the return list
					returnList.add(userInfo);
				}

				rs.close();

			} catch (SQLException e) {
				// wrap and re throw the SQLException
				e.printStackTrace();
				throw new SystemException(e, "Problem occurred during sql call. " + "Input parameters are:  "
						+ "contractId=" + contractId + " roleList=" + roleList + " sql statement=" + buffer.toString());
			}
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- searchContactsByRoleForContract");
		}

		return returnList;
	}

	/**
	 * Return a list of UserInfo for a specific contract, with the specified
	 * permissions. A TPA can be matched if any of their firm's staff is found
	 * with one of the state permissions
	 * 
	 * @param contractId
	 *            contract id
	 * @param permissionList
	 *            permission list. Negate will cause the permission to be
	 *            ignored for picking a contact
	 * @return List of UserInfo
	 * @exception SystemException
	 *                if DAO throws an SQLException in its read logic
	 */
	public static List<UserInfo> searchContactsByPermissionForContract(int contractId, List<RolePermission> permissionList)
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> searchContactsByPermissionForContract");
		}

		// make copies of the permissions which can apply to TPA firm
		List<RolePermission> tpaPermissionsMatchingFirms = getTpaPermissionsForRolePermission(permissionList,
				TPA_FIRM_PERMISSIONS);

		// make copies of the permissions which can only apply to a TPA user
		List<RolePermission> tpaPermissionsNotMatchingFirms = getTpaPermissionsForRolePermission(permissionList,
				TPA_USER_PERMISSIONS);

		// make copy of the signing approval permission
		List<RolePermission> tpaPermissionsSigningApproval = getTpaPermissionsForRolePermission(permissionList,
				TPA_SIGNING_APPROVAL_PERMISSIONS);

		Connection conn = null;

		PreparedStatement statement = null;

		List<UserInfo> returnList = new ArrayList<UserInfo>();

		// execute SQL statement
		SqlStringBuffer sql = new SqlStringBuffer();

		// select the plan sponsors
		sql.append(SQL_SEARCH_FOR_PLAN_SPONSOR_ROLE_PERMISSION);
		sql.append("where uc.contract_id = ? ");
		sql.append(AND + USER_PROFILE_FILTERS);
		// The plan sponsor select is always added and always takes the first placeholder. Its
		// predicate uses the whole permission list, not one filtered by a map. The list needs at
		// least one entry for the brackets to hold a condition.
		sql.append(AND + OPEN_BRACKET).append(constructPermissionSearchCriteria(DONT_USE_MATCH_FIRMS_SQL,
				permissionList, PERMISSION_GRANT_TABLE_PREFIX, SECURITY_TASK_PERMISSION_CODE_COLUMN));
		sql.append(CLOSE_BRACKET);

		// select the tpas which are agents
		if (tpaPermissionsNotMatchingFirms.size() > 0) {
			if (sql.toString().length() > 0) {
				sql.append(UNION);
			}
			sql.append(SQL_SEARCH_FOR_TPA_ROLE_PERMISSION_NOT_MATCHING_FIRMS);
			sql.append("where c.contract_id = ? ");
			sql.append(AND + USER_PROFILE_FILTERS);
			sql.append(AND + OPEN_BRACKET).append(constructPermissionSearchCriteria(DONT_USE_MATCH_FIRMS_SQL,
					tpaPermissionsNotMatchingFirms, PERMISSION_GRANT_TABLE_PREFIX, SECURITY_TASK_PERMISSION_CODE_COLUMN));
			sql.append(CLOSE_BRACKET);
		}

		// select the TPAs which work on the plans' contract firm
		if (tpaPermissionsMatchingFirms.size() > 0) {
			if (sql.toString().length() > 0) {
				sql.append(UNION);
			}
			sql.append(SQL_SEARCH_FOR_TPA_ROLE_PERMISSION_MATCHING_FIRMS);
			sql.append("where c.contract_id = ? ");
			sql.append(AND + USER_PROFILE_FILTERS);
			sql.append(AND + OPEN_BRACKET).append(constructPermissionSearchCriteria(USE_MATCH_FIRMS_SQL,
					tpaPermissionsMatchingFirms, PERMISSION_GRANT_TABLE_PREFIX, SECURITY_TASK_PERMISSION_CODE_COLUMN));
			sql.append(CLOSE_BRACKET);
		}

		// for the TPA agents with signing approvals for the contract
		if (tpaPermissionsSigningApproval.size() > 0) {
			if (sql.toString().length() > 0) {
				sql.append(UNION);
			}
			sql.append(SQL_SEARCH_FOR_TPA_ROLE_PERMISSION_SIGNING_APPROVALS);
			sql.append("where c.contract_id = ? ");
			sql.append(AND + USER_PROFILE_FILTERS);
			sql.append(AND + OPEN_BRACKET).append(constructPermissionSearchCriteria(DONT_USE_MATCH_FIRMS_SQL,
					tpaPermissionsSigningApproval, PERMISSION_GRANT_TABLE_PREFIX, SECURITY_TASK_PERMISSION_CODE_COLUMN));
			sql.append(CLOSE_BRACKET);
		}

		// OPTIMIZATION the tables are read only and do no need to be locked during
		// the query
		sql.append(FOR_READ_ONLY);

		try {
			try {
				// Get a database Connection from the DB connection pool
				conn = getDefaultConnection(className, "jdbc/customerService");

				statement = conn.prepareCall(sql.toString());

				int index = 1;

				// The first placeholder always belongs to the plan sponsor select. The ones after
				// it follow the same size tests used when the TPA selects were appended.
				statement.setInt(index++, contractId);

				if (tpaPermissionsNotMatchingFirms.size() > 0) {
					statement.setInt(index++, contractId);
				}

				if (tpaPermissionsMatchingFirms.size() > 0) {
					statement.setInt(index++, contractId);
				}

				if (tpaPermissionsSigningApproval.size() > 0) {
					statement.setInt(index++, contractId);
				}

				ResultSet rs = statement.executeQuery();

				while (rs.next()) {
					// create a UserInfo instance
					UserInfo userInfo = new UserInfo();

					// get fields
					userInfo.setProfileId(new Long(rs.getInt("user_profile_id")));
					userInfo.setFirstName(rs.getString("first_name"));
					userInfo.setLastName(rs.getString("last_name"));
					userInfo.setEmail(rs.getString("email_address_text"));
					userInfo.setRole(ConversionUtility.convertToUserRole(rs.getString("security_role_code")));

					// add it to the return list
					returnList.add(userInfo);
				}

				rs.close();

			} catch (SQLException e) {
				// wrap and re throw the SQLException
				e.printStackTrace();
				throw new SystemException(e, "Problem occurred during sql call. " + "Input parameters are:  "
						+ "contractId=" + contractId + " permissionList=" + permissionList + " sql statement="
						+ sql.toString());
			}
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- searchContactsByPermissionForContract");
		}

		return returnList;
	}

	/**
	 * This helper method constructs the predicate snippet for searching for
	 * contacts of the given roles. A permission test will either check for
	 * existence or non-existence
	 * 
	 * @param rolePermissionList
	 *            the roles and permissions
	 * @return SqlStringBuffer
	 */
	protected static SqlStringBuffer constructRolePermissionSearchCriteria(boolean matchFirms,
			List<RolePermission> rolePermissionList, Map roles, String securityRoleCodeTablePrefix,
			String securityTaskPermissionCodeTablePrefix) {

		SqlStringBuffer buffer = new SqlStringBuffer();

		// controls insertion of the or operator
		int count = 0;

		// Entries whose role is not a key of roles are skipped, so one mixed list can feed both
		// the plan sponsor and the TPA predicates. Each kept entry becomes
		// (prefix.SECURITY_ROLE_CODE = 'role' and exists/not exists (...)), and entries are joined
		// by or. Example with TPA_ROLES and [(ADC, X, N), (TPA, TSPA, N)]: only the TPA entry is
		// rendered. An empty result tells the caller to leave that select out.
		for (RolePermission rolePermission : rolePermissionList) {
			// a matching role has been found
			if (roles.containsKey(rolePermission.getRole())) {
				// filter by the role
				buffer.append((count > 0 ? OR : "") + OPEN_BRACKET + securityRoleCodeTablePrefix
						+ SECURITY_ROLE_CODE_COLUMN + EQUAL + toSqlLiteral(rolePermission.getRole())
						+ " and " + constructPermissionFilter(matchFirms, rolePermission) + CLOSE_BRACKET);

				// increment count
				count++;
			}
		}

		return buffer;
	}

	/**
	 * Construct a permission filter for the select
	 * 
	 * @param matchFirms
	 *            whether to test the firm's permission grant
	 * @param rolePermission
	 *            the permission to test
	 * @return the exists / not exists predicate
	 */
	protected static String constructPermissionFilter(boolean matchFirms, RolePermission rolePermission) {
		SqlStringBuffer buffer = new SqlStringBuffer();

		// Only a negate indicator of Y, in any case, produces not exists; every other value,
		// including N, produces exists. The subquery is correlated on the alias ph, so this filter
		// works only inside a select that names permission_holder as ph, which all four TPA and
		// plan sponsor selects do.
		buffer.append(rolePermission.getNegateInd().equalsIgnoreCase(NEGATE_YES) ? "not exists " : "exists ");
		if (!matchFirms) {
			buffer.append(OPEN_BRACKET + SQL_PERMISSION_GRANT_QUERY + toSqlLiteral(rolePermission.getPermission()))
					.append(CLOSE_BRACKET);
		} else {
			// In firm mode the literal is compared with pgf, the firm grant that only the
			// matching-firms select joins in, so this form must be used with that select alone.
			// Example for CAAC: exists (select 1 from PSW100.permission_grant pg1 where ... and
			// pgf.SECURITY_TASK_PERMISSION_CODE='CAAC').
			buffer.append(OPEN_BRACKET + SQL_PERMISSION_GRANT_QUERY_MATCH_FIRMS
					+ toSqlLiteral(rolePermission.getPermission())).append(CLOSE_BRACKET);
		}
		return buffer.toString();
	}

	/**
	 * Renders a value as a quoted SQL string literal, doubling any embedded
	 * single quotes
	 * 
	 * @param value
	 *            the value
	 * @return the quoted literal
	 */
	private static String toSqlLiteral(Object value) {
		// Embedded quotes are doubled so the value cannot end the literal early. Example: AB'C
		// becomes 'AB''C'. A null value becomes the literal 'null' through String.valueOf, not SQL
		// NULL.
		return SINGLE_QUOTE + StringUtils.replace(String.valueOf(value), SINGLE_QUOTE, SINGLE_QUOTE + SINGLE_QUOTE)
				+ SINGLE_QUOTE;
	}

	/**
	 * This helper method constructs the predicate snippet for searching for
	 * contacts by a role
	 * 
	 * @param rolePermissionList
	 *            the roles and permissions
	 * @return SqlStringBuffer
	 */
	protected static SqlStringBuffer constructRoleSearchCriteria(List<RolePermission> rolePermissionList,
			String tablePrefix, String tableColumn) {
		// Produces prefix+column = 'role' terms joined by or, e.g. phrv.SECURITY_ROLE_CODE = 'ADC'
		// or phrv.SECURITY_ROLE_CODE = 'TRT'. Permissions and negate indicators are not read. The
		// caller wraps the result in brackets after and, so the list needs at least one entry for
		// the brackets to hold a condition.
		SqlStringBuffer buffer = new SqlStringBuffer();

		// controls insertion of the or operator
		int count = 0;

		for (RolePermission rolePermission : rolePermissionList) {
			// filter by the role
			buffer.append((count > 0 ? OR : "") + tablePrefix + tableColumn + EQUAL
					+ toSqlLiteral(rolePermission.getRole()));

			// increment count
			count++;
		}

		return buffer;
	}

	/**
	 * This helper method constructs the predicate snippet for searching for
	 * contacts by a permission; the test will either check for existence or
	 * non-existence
	 * 
	 * @param rolePermissionList
	 *            the roles and permissions
	 * @return SqlStringBuffer
	 */
	protected static SqlStringBuffer constructPermissionSearchCriteria(boolean matchFirms,
			List<RolePermission> rolePermissionList, String tablePrefix, String tableColumn) {
		// Each entry's exists or not exists filter is joined by or, and roles are not read. The
		// same matchFirms mode applies to every entry, so a list meant for the firm select must
		// hold only firm-level permissions.
		SqlStringBuffer buffer = new SqlStringBuffer();

		// controls insertion of the or operator
		int count = 0;

		for (RolePermission rolePermission : rolePermissionList) {

			// filter by the permission
			buffer.append((count > 0 ? OR : "") + constructPermissionFilter(matchFirms, rolePermission));

			// increment count
			count++;
		}

		return buffer;
	}

	/**
	 * This helper method filters a role permission list, in which the permission
	 * input is only for Third Party Administrator permissions
	 * 
	 * @param rolePermissionList
	 *            list of role permissions
	 * @param permissionMap
	 *            the TPA permissions map
	 * @return List<RolePermission>
	 */
	protected static List<RolePermission> getTpaPermissionsForRolePermission(List<RolePermission> rolePermissionList,
			Map permissionMap) {
		// The negate indicator of every entry must be non-null. N keeps an entry whose permission
		// is in the map. Y keeps an entry whose permission is not in the map. Any other indicator
		// drops the entry. Example with [(TPA, SBUC, N), (TPA, TSPA, N), (TPA, WDAP, Y)]: the firm
		// map gives [SBUC], the user map gives [TSPA, WDAP], and the signing map gives [] because
		// WDAP is in it and negated.
		List<RolePermission> newPermissions = new ArrayList<RolePermission>();

		for (RolePermission rolePermission : rolePermissionList) {

			String negateInd = rolePermission.getNegateInd();

			String permission = rolePermission.getPermission();

			if (negateInd.equalsIgnoreCase(NEGATE_NO)) {
				// positive test for role
				if (permissionMap.containsKey(permission)) {
					newPermissions.add(rolePermission);
				}
			} else if (negateInd.equalsIgnoreCase(NEGATE_YES)) {
				// the negation condition is satisfied for not containing the
				// permission
				if (!permissionMap.containsKey(permission)) {
					newPermissions.add(rolePermission);
				}
			}

		}

		return newPermissions;
	}

	/**
	 * Converts the permission codes in the map into a quoted, comma separated
	 * list for an SQL in clause
	 * 
	 * @param permissionMap
	 *            the permissions
	 * @return String permissions list
	 */
	private static String getTpaPermissionsString(Map<String, String> permissionMap) {
		// permissionMap must hold at least one entry, because the trailing comma is removed by
		// index and that index is -1 on an empty buffer. Example: {CAAC, SBUC} gives
		// 'CAAC','SBUC'. The HashMap iteration order varies, which does not matter inside an IN
		// list. Keys are quoted without escaping, so only the fixed codes of this class belong
		// here.
		StringBuffer permissionsString = new StringBuffer();

		Iterator iter = permissionMap.entrySet().iterator();

		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();

			permissionsString.append("'").append(entry.getKey()).append("'").append(",");
		}

		// remove last ","
		permissionsString.deleteCharAt(permissionsString.length() - 1);

		return permissionsString.toString();
	}

	public static UserInfo getUserProfileByProfileId(Long userProfileId) throws SystemException {
		Connection conn = null;
		PreparedStatement statement = null;
		try {
			try {
				// Get a database Connection from the DB connection pool
				conn = getDefaultConnection(className, "jdbc/customerService");

				statement = conn.prepareStatement(SQL_USER_PROFILE_BY_PROFILE_ID);

				statement.setLong(1, userProfileId);

				ResultSet rs = statement.executeQuery();

				if (rs.next()) {
					// found contact
					UserInfo userInfo = new UserInfo();
					// get fields
					userInfo.setProfileId(new Long(rs.getInt("user_profile_id")));
					userInfo.setFirstName(rs.getString("first_name"));
					userInfo.setLastName(rs.getString("last_name"));
					userInfo.setEmail(rs.getString("email_address_text"));
					userInfo.setProfileStatus(rs.getString("user_profile_status_code"));
					// The role comes from the profile's directory role, not a contract role. The
					// profile status is filled in here, unlike the contact lookups.
					userInfo.setRole(ConversionUtility.convertToUserRole(rs.getString("psw_directory_role_code")));
					// return the populated user info
					return userInfo;
				} else {
					// contact not found
					return null;
				}

			} catch (SQLException e) {
				// wrap and re throw the SQLException
				throw new SystemException(e, "Problem occurred during sql call."
						+ SQL_USER_PROFILE_BY_PROFILE_ID + "\nInput parameters are: " + "userProfileId="
						+ userProfileId);
			}
		} finally {
			close(statement, conn);
		}

	}

	/**
	 * One UserInfo per distinct profile, contract and firm triple for the address. The result is
	 * an empty list when none match, and only the id, contract and firm are filled.
	 */
	public static List<UserInfo> getUserProfilesByEmailAddress(String emailAddress) throws SystemException {
		LogUtility.logEntry(logger, "getUserProfilesByEmailAddress");

		Connection conn = null;
		PreparedStatement statement = null;
		List<UserInfo> userInfos = new ArrayList<UserInfo>();
		try {
			// Get a database Connection from the DB connection pool
			conn = getDefaultConnection(className, "jdbc/customerService");

			statement = conn.prepareStatement(SQL_USER_PROFILE_BY_EMAIL_ADDRESS);

			statement.setString(1, emailAddress);

			ResultSet rs = statement.executeQuery();
			while (rs.next()) {
				UserInfo userInfo = new UserInfo();
				userInfo.setProfileId(new Long(rs.getInt("user_profile_id")));
				// getInt reads SQL NULL as 0, so both fields are 0 when the CASE had no branch for
				// the row.
				userInfo.setContractNumber(rs.getInt("contract_id"));
				userInfo.setTpaFirmId(rs.getInt("tpa_firm_id"));
				userInfos.add(userInfo);
			}
		} catch (SQLException e) {
			throw new SystemException(e, "Problem occurred during sql call." + SQL_USER_PROFILE_BY_EMAIL_ADDRESS
					+ "\nInput parameters are: " + "emailAddress=" + emailAddress);
		} finally {
			// Exit is logged in finally, so it appears on failure too.
			LogUtility.logExit(logger, "getUserProfilesByEmailAddress");
			close(statement, conn);
		}

		return userInfos;
	}

	/**
	 * Executes the stored procedure to get the list of contract staging contacts
	 * 
	 * @param contractId
	 *            contract id
	 * @return the staging contacts
	 * @throws SystemException
	 */
	
	public static List<ContactInfo> getContractStagingContactList(int contractId) throws SystemException {
		// Uses a read-uncommitted connection, so rows from transactions not yet committed may be
		// returned.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContractStagingContactList");
		}

		Connection conn = null;

		CallableStatement statement = null;
		ResultSet resultSet = null;
		List<ContactInfo> stagingContacts = null;

		try {
			// read uncommitted connection
			conn = getReadUncommittedConnection(className, "jdbc/customerService");

			// make a call
			statement = conn.prepareCall(SQL_CALL_CONTRACT_STAGING_CONTACT_LIST);

			if (logger.isDebugEnabled()) {
				logger.debug("Calling Stored Procedure: CONTRACT_STAGING_CONTACT_LIST");
			}

			// set the contractId as parameter
			statement.setInt(1, contractId);// input

			resultSet = statement.executeQuery();

			// A list, possibly empty, is returned whenever the driver gives a result set; null is
			// returned only when it gives none.
			if (resultSet != null) {
				stagingContacts = new ArrayList<ContactInfo>();
				while (resultSet.next()) {
					ContactInfo contactInfo = new ContactInfo();
					contactInfo.setContactId(resultSet.getInt("CONTACT_STAGING_ID"));
					contactInfo.setContractId(resultSet.getInt("CONTRACT_ID"));
					contactInfo.setFirstName(resultSet.getString("FIRST_NAME"));
					contactInfo.setLastName(resultSet.getString("LAST_NAME"));

					String areaCode;
					String prefix;
					String suffix;
					areaCode = resultSet.getString("FAX_NO_AREA_CODE");
					prefix = resultSet.getString("FAX_NO_PREFIX");
					suffix = resultSet.getString("FAX_NO_SUFFIX");
					// Fax is set only when all three parts are non-blank, so a partial number is
					// never built. Phone below follows the same rule.
					if (StringUtils.isNotBlank(areaCode) && StringUtils.isNotBlank(prefix)
							&& StringUtils.isNotBlank(suffix)) {
						contactInfo.setFax(new FaxNumber(areaCode, prefix, suffix));
					}

					areaCode = resultSet.getString("PHONE_NO_AREA_CODE");
					prefix = resultSet.getString("PHONE_NO_PREFIX");
					suffix = resultSet.getString("PHONE_NO_SUFFIX");
					if (StringUtils.isNotBlank(areaCode) && StringUtils.isNotBlank(prefix)
							&& StringUtils.isNotBlank(suffix)) {
						contactInfo.setPhone(new PhoneNumber(areaCode, prefix, suffix));
					}

					contactInfo.setExtension(resultSet.getString("PHONE_EXTENSION_NO"));
					contactInfo.setTitle(resultSet.getString("TITLE"));
					stagingContacts.add(contactInfo);

				}
			}

		} catch (SQLException e) {
			throw new SystemException(e, className, "getContractStagingContactList",
					"Problem occurred during GET_CONTRACT_STAGING_CONTACT_LIST stored proc call. " + "Input parameters are contractId:"
							+ contractId);

		} finally {
			close(statement, conn);

		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getContractStagingContactList");
		}

		return stagingContacts;
	}

	/**
	 * Marks a staging contact as deleted
	 * 
	 * @param contactStagingId
	 * @param updatedByUserProfileId
	 * @return true if exactly one row was updated
	 * @throws SystemException
	 */
	public static boolean deleteStagingContact(int contactStagingId, BigDecimal updatedByUserProfileId) throws SystemException {
		// The row is kept with status DL rather than removed. The result is false when no row has
		// the id.
		LogUtility.logEntry(logger, "deleteStagingContact");

		Connection conn = null;
		PreparedStatement statement = null;
		boolean deleted = false;

		try {
			// Get a database Connection from the DB connection pool
			conn = getDefaultConnection(className, "jdbc/customerService");

			statement = conn.prepareStatement(SQL_DELETE_STAGING_CONTACT);
			statement.setBigDecimal(1, updatedByUserProfileId);
			statement.setInt(2, contactStagingId);

			if (statement.executeUpdate() == 1) {
				deleted = true;
			}

		} catch (SQLException e) {
			throw new SystemException(e, "Problem occurred during sql call. " + SQL_DELETE_STAGING_CONTACT
					+ "\nInput parameters are: " + "ContactStagingId=" + contactStagingId + ", UpdatedByUserProfileId="
					+ updatedByUserProfileId.doubleValue());
		} finally {
			LogUtility.logExit(logger, "deleteStagingContact");
			close(statement, conn);
		}
		return deleted;
	}
	
	/**
	 * Sets a staging contact's status to "SA"
	 * 
	 * @param contactStagingId
	 * @param updatedByUserProfileId
	 * @return true if exactly one row was updated
	 * @throws SystemException
	 */
	public static boolean updateStagingContact(int contactStagingId, BigDecimal updatedByUserProfileId) throws SystemException {
		// Same update as the delete, with the status bound as a parameter. The result is false
		// when no row has the id.
		LogUtility.logEntry(logger, "updateStagingContact");

		Connection conn = null;
		PreparedStatement statement = null;
		boolean updated = false;

		try {
			// Get a database Connection from the DB connection pool
			conn = getDefaultConnection(className, "jdbc/customerService");

			statement = conn.prepareStatement(SQL_UPDATE_STAGING_CONTACT);
			statement.setString(1, "SA");
			statement.setBigDecimal(2, updatedByUserProfileId);
			statement.setInt(3, contactStagingId);

			if (statement.executeUpdate() == 1) {
				updated = true;
			}

		} catch (SQLException e) {
			throw new SystemException(e, "Problem occurred during sql call. " + SQL_DELETE_STAGING_CONTACT
					+ "\nInput parameters are: " + "ContactStagingId=" + contactStagingId + ", UpdatedByUserProfileId="
					+ updatedByUserProfileId.doubleValue());
		} finally {
			LogUtility.logExit(logger, "updateStagingContact");
			close(statement, conn);
		}
		return updated;
	}

	/**
	 * Reads a staging contact
	 * 
	 * @param stagingContactId
	 * @return the staging contact; empty if not found
	 * @throws SystemException
	 */
	public static ContactInfo getStagingContactInfo(int stagingContactId) throws SystemException {
		LogUtility.logEntry(logger, "getStagingContactInfo");

		Connection conn = null;
		PreparedStatement statement = null;
		// A new empty ContactInfo is returned when no row matches, never null. The contact id is
		// set only on a hit, so callers can tell a miss by it.
		ContactInfo stagingContactInfo = new ContactInfo();

		try {
			// Get a database Connection from the DB connection pool
			conn = getDefaultConnection(className, "jdbc/customerService");

			statement = conn.prepareStatement(SQL_SELECT_CONTACT_STAGING_CONTACT_QUERY);

			statement.setLong(1, stagingContactId);

			ResultSet resultSet = statement.executeQuery();

			if (resultSet != null) {
				if (resultSet.next()) {
					stagingContactInfo.setContactId(stagingContactId);
					stagingContactInfo.setFirstName(resultSet.getString("FIRST_NAME"));
					stagingContactInfo.setLastName(resultSet.getString("LAST_NAME"));

					String areaCode;
					String prefix;
					String suffix;
					areaCode = resultSet.getString("FAX_NO_AREA_CODE");
					prefix = resultSet.getString("FAX_NO_PREFIX");
					suffix = resultSet.getString("FAX_NO_SUFFIX");

					if (StringUtils.isNotBlank(areaCode) && StringUtils.isNotBlank(prefix)
							&& StringUtils.isNotBlank(suffix)) {
						stagingContactInfo.setFax(new FaxNumber(areaCode, prefix, suffix));
					}
					areaCode = resultSet.getString("PHONE_NO_AREA_CODE");
					prefix = resultSet.getString("PHONE_NO_PREFIX");
					suffix = resultSet.getString("PHONE_NO_SUFFIX");
					if (StringUtils.isNotBlank(areaCode) && StringUtils.isNotBlank(prefix)
							&& StringUtils.isNotBlank(suffix)) {
						stagingContactInfo.setPhone(new PhoneNumber(areaCode, prefix, suffix));
					}
					stagingContactInfo.setExtension(resultSet.getString("PHONE_EXTENSION_NO"));
					stagingContactInfo.setTitle(resultSet.getString("TITLE"));
					stagingContactInfo.setTypeCode(resultSet.getString("TYPE_CODE"));
					stagingContactInfo.setContactStatus(resultSet.getString("STATUS_CODE"));
					stagingContactInfo.setCreatedUserProfileId(resultSet.getLong("CREATED_USER_PROFILE_ID"));
					stagingContactInfo.setCreatedTS(resultSet.getTimestamp("CREATED_TS"));
					stagingContactInfo.setUpdatedUserProfileId(resultSet.getLong("LAST_UPDATED_USER_PROFILE_ID"));
					stagingContactInfo.setUpdatedTS(resultSet.getTimestamp("LAST_UPDATED_TS"));
				}
			}

		} catch (SQLException e) {
			throw new SystemException(e, "Problem occurred during sql call." + SQL_SELECT_CONTACT_STAGING_CONTACT_QUERY
					+ "\nInput parameters are: " + "stagingContactId=" + stagingContactId);
		} finally {
			LogUtility.logExit(logger, "getStagingContactInfo");
			close(statement, conn);
		}

		return stagingContactInfo;
	}

	/**
	 * Calls the UPDATE_CONTACT stored procedure for the contract's client
	 * contacts
	 * 
	 * @param contractId
	 * @throws SystemException
	 */
	public static void updateContactSync(int contractId) throws SystemException {
		final String methodName = "triggerUpdateContactSync";
		LogUtility.logEntry(logger, "triggerUpdateContactSync");

		try {
			// The procedure has five parameters: 1 to 3 are inputs typed INTEGER, VARCHAR,
			// VARCHAR, and 4 and 5 are outputs read as Integer and String.
			StoredProcedureHandler handler = new StoredProcedureHandler("jdbc/customerService", UPDATE_CONTACT_SYNC,
					new StoredProcedureHandler.OutputDefinition[] { new StoredProcedureHandler.FieldOutputDefinition(4, Integer.class),
							new StoredProcedureHandler.FieldOutputDefinition(5, String.class) },
					new int[] { Types.INTEGER, Types.VARCHAR, Types.VARCHAR });

			// Values bind to parameters 1 to 3 in order. The outputs are not returned, so only a
			// DAOException signals failure.
			handler.execute(new Object[] { contractId, "", "CLIENT_CONTACTS" });
		} catch (DAOException e) {
			throw new SystemException(e, "Problem occurred during sql call."
					+ UPDATE_CONTACT_SYNC + "\nInput parameters are: " + "ContractId=" + contractId);
		} finally {
			LogUtility.logExit(logger, "triggerUpdateContactSync");
		}
	}
	
	/**
	 * Checks if Designated Plan sponsor Admin Contact is available or not by contractId
	 * 
	 * @param contractId
	 * @return true if at least one such user exists
	 * @throws SystemException
	 */
	public static boolean isDesignatedPswUserAvailable(int contractId) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> isDesignatedPswUserAvailable");
		}

		Connection conn = null;

		PreparedStatement statement = null;

		boolean isDesignatedPswUserAvailable = false;

		try {
			// Get a database Connection from the DB connection pool
			conn = getDefaultConnection(className, "jdbc/customerService");

			statement = conn.prepareCall(SQL_DESIGNATED_PSW_USER_COUNT_FOR_CONTRACT);

			statement.setInt(1, contractId);

			ResultSet rs = statement.executeQuery();

			// The count query yields a single row. The result is true when its count is above
			// zero.
			while (rs != null && rs.next()) {
				isDesignatedPswUserAvailable = rs.getInt(1) > 0;
			}

			rs.close();

		} catch (SQLException e) {
			throw new SystemException(e,
					"Problem occurred during sql call. " + "Input parameters are:  " + "contractId=" + contractId);
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- isDesignatedPswUserAvailable");
		}
		return isDesignatedPswUserAvailable;
	}
	
	
	/**
	 * Returns the registered external users of the contract for the given
	 * application whose full name matches the search text
	 * 
	 * @param contractId
	 * @param application
	 * @param searchText
	 * @return the matching users
	 * @throws SystemException
	 */
	public static List<RegisteredExternalUserInfoVO> getAllContactsforSDU(int contractId, String application,
			String searchText) throws SystemException {

		Connection conn = null;
		PreparedStatement statement = null;

		String sqlQuery = "";

		List<RegisteredExternalUserInfoVO> userInfos = new ArrayList<RegisteredExternalUserInfoVO>();
		try {

			// Get a database Connection from the DB connection pool
			conn = getDefaultConnection(className, "jdbc/customerService");
			// application must be SDU_PSW or SDU_BDW. The two queries take different numbers of
			// placeholders.
			if (StringUtils.equals(application, SDU_PSW)) {
				sqlQuery = SQL_SDU_PSW_GET_ALL_CONTACT_DETAILS;
				statement = conn.prepareStatement(sqlQuery);
				statement.setInt(1, contractId);
				statement.setInt(2, contractId);
				// Binding order is contract, contract, then search text. The text goes to LIKE as
				// given, so the caller adds any % wildcards; without them only the exact full name
				// matches.
				statement.setString(3, searchText);
				
			} else if (StringUtils.equals(application, SDU_BDW)) {
				sqlQuery = SQL_SDU_BDW_GET_ALL_CONTACT_DETAILS;
				statement = conn.prepareStatement(sqlQuery);
				statement.setInt(1, contractId);
				statement.setInt(2, contractId);
				statement.setInt(3, contractId);
				// Binding order is three contract ids, one per branch, then the search text.
				statement.setString(4, searchText);
			} 

			ResultSet rs = statement.executeQuery();
			while (rs.next()) {
				RegisteredExternalUserInfoVO userInfo = new RegisteredExternalUserInfoVO();
				userInfo.setProfileId(rs.getString("USER_PROFILE_ID"));
				userInfo.setFullName(rs.getString("FULL_NAME"));
				userInfo.setFirstName(rs.getString("FIRST_NAME"));
				userInfo.setLastName(rs.getString("LAST_NAME"));
				userInfo.setEmailAddress(rs.getString("EMAIL_ADDRESS_TEXT"));
				userInfo.setSecurityRoleCode(rs.getString("SECURITY_ROLE_CODE"));
				userInfo.setSecurityRoleDescription(rs.getString("DESCRIPTION"));

				// Any value other than exactly Y, including null, maps to false.
				if (StringUtils.equals(rs.getString("WEB_ACCESS_IND"), "Y")) {
					userInfo.setWebAccessInd(true);
				} else {
					userInfo.setWebAccessInd(false);
				}

				userInfos.add(userInfo);
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"Problem occurred during sql call." + sqlQuery + "\nInput parameters are: "
							+ "contractId=" + contractId + " application=" + application + " searchText=" + searchText);
		} finally {
			LogUtility.logExit(logger, "getAllContactsforSDU");
			close(statement, conn);
		}
		return userInfos;
	}
}
