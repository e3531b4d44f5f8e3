/*
 * Looks up users, contacts and permissions in the customer service database, and fills in login
 * names and account status from LDAP. Most searches share one pattern: open a connection, run an
 * EZK100 stored procedure or a prepared query, check the DECIMAL reason-code out parameter, then
 * read the result sets in the order the procedure returns them, moving on with getMoreResults.
 * Rows are merged per profile id into UserInfo objects kept in a HashMap, with ContractPermission
 * and TPAFirmInfo entries attached, and convertToContractPermissions turns permission codes into
 * PermissionType values. Several searches run a helper lookup for each row, and each helper opens
 * its own connection; results are then sorted in Java with TreeSet comparators. No per-call state
 * is kept in fields, and every method that opens a connection closes it, with its statement, in
 * its own finally block.
 */
package com.teldelor.pension.service.security.dao;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.role.permission.PermissionType;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.util.ldap.LDAPUser;
import org.apache.log4j.Logger;
import com.teldelor.pension.service.contract.valueobject.ContactCommentVO;
import com.teldelor.pension.service.security.valueobject.UserSearchCriteria;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import org.apache.commons.lang.StringUtils;
import com.teldelor.pension.common.FaxNumber;
import com.teldelor.pension.common.PhoneNumber;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.service.security.role.type.RoleType;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.utility.ConversionUtility;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.util.ldap.LdapDao;
import java.sql.CallableStatement;
import java.util.HashMap;
import java.util.TreeSet;
import com.teldelor.pension.service.security.role.ExternalClientUser;
import com.teldelor.pension.service.security.role.UserRoleFactory;
import java.sql.Types;
import java.util.Iterator;
import com.teldelor.pension.service.contract.valueobject.ContactOptionType;
import com.teldelor.pension.service.security.role.ExternalUser;
import com.teldelor.pension.service.security.role.InternalUser;
import com.teldelor.pension.service.security.role.TPAUserManager;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.tpa.dao.TPADAO;
import com.teldelor.pension.service.security.valueobject.MobileNumber;
import java.math.BigDecimal;
import java.util.StringTokenizer;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import com.teldelor.pension.service.security.bd.dao.BDUserPartyDao;
import java.sql.Date;
import java.util.Collections;
import java.util.Comparator;
import com.teldelor.pension.service.security.role.BundledGaCAR;
import java.util.HashSet;
import java.util.Set;

/**
 * All members are static and the constructor is private, so callers always go through the class,
 * for example SearchDAO.search(principal, criteria).
 */
public class SearchDAO extends BaseDatabaseDAO {

    /**
     * Passed to the connection getters and to every SystemException, so errors and connections are
     * tagged with this class's name.
     */
    private static final String className = SearchDAO.class.getName();
    /**
     * Used only for the entry and exit debug traces and for the LDAP-not-found errors; each trace
     * is guarded by isDebugEnabled, so the string concatenation only runs when debug is on.
     */
    private static final Logger logger = Logger.getLogger(SearchDAO.class);
    /**
     * A separately named category that only searchUserInDatabase writes to, with the milliseconds
     * spent getting a connection and running the procedure, so timings can be switched on without
     * the general debug output.
     */
    private static Logger perfLogger = Logger.getLogger("debug.NavSmart.metrics");
    
    /**
     * Nine placeholders: search binds parameters 1 to 7 as inputs and registers 8 and 9 as DECIMAL
     * outputs, where 8 is the reason code. This is the same text that search passes to prepareCall
     * as a literal.
     */
    private static final String PSW_SEARCH_ALL_USER_PROFILES = "call EZK100.PSW_SEARCH_ALL_USER_PROFILES(?,?,?,?,?,?,?,?,?)";
    /**
     * Five placeholders, matching searchContacts: contract id, contact kind and sort text go in,
     * then reason code and a second decimal come out.
     */
    private static final String PSW_SEARCH_ALL_CONTACTS = "call EZK100.PSW_SEARCH_ALL_CONTACTS(?,?,?,?,?)";
    /**
     * Three inputs and no out parameters, as bound in searchTPAUsers: login profile id, filter
     * text and sort text.
     */
    private static final String GET_TPA_USERS_LIST = "call EZK100.GET_TPA_USERS_LIST(?,?,?)";
    /**
     * Profile id, contract number and TPA firm id go in; positions 4 and 5 are the DECIMAL outputs
     * read by searchUserContractPermissions.
     */
    private static final String PSW_SEARCH_USER_CONTRACT_PERMISSIONS = "call EZK100.PSW_SEARCH_USER_CONTRACT_PERMISSIONS(?,?,?,?,?)";
    /**
     * Viewer id and target profile id go in; 3 is the reason code, where 2 means no data, and 4 is
     * a second decimal output.
     */
    private static final String PSW_SEARCH_USER_PROFILE = "call EZK100.PSW_SEARCH_USER_PROFILE(?,?,?,?)";
    /**
     * SSN, contract number and firm id (NULL when zero) go in; 4 and 5 are the outputs checked by
     * searchUserBySSN.
     */
    private static final String PSW_SEARCH_SPECIAL_USER_PROFILE = "call EZK100.PSW_SEARCH_SPECIAL_USER_PROFILE(?,?,?,?,?)";
    /**
     * One contract id in, two DECIMAL outputs; searchPSEUMsWithNotification reads both outputs but
     * does not test them.
     */
    private static final String PSW_SEARCH_PUM_WITH_NOTIF = "call EZK100.PSW_SEARCH_PUM_WITH_NOTIF(?,?,?)";
    /**
     * One firm id in, two DECIMAL outputs, as used by searchTPAUMsWithNotification.
     */
    private static final String PSW_SEARCH_TUM_WITH_NOTIF = "call EZK100.PSW_SEARCH_TUM_WITH_NOTIF(?,?,?)";
    /**
     * Contract id, quoted permission list, quoted role list and directory role code go in; 5 is
     * the reason code and 6 a further decimal output.
     */
    private static final String GET_USER_ROLE_PERM = "call EZK100.GET_USER_ROLE_PERM(?,?,?,?,?,?)";
    /**
     * One contract id; the procedure returns rows of profile id, contract, role, permission and
     * names that searchUserAllContractPermissions reads by column position.
     */
    private static final String SEARCH_ALL_USER_CONTRACT_PERMISSIONS = "call EZK100.PSW_SEARCH_USER_ALL_CONTRACT_PERMISSIONS(?)";
    /**
     * One comma-separated string of firm ids such as "12,34", built by
     * searchTpaUserFirmPermissions.
     */
    private static final String SEARCH_TPA_USERS_ALL_PERMISSIONS = "call EZK100.PSW_SEARCH_TPA_USERS_ALL_PERMISSIONS(?)";
    /**
     * One contract id; searchUsersByContractId reads seven positional columns from the single
     * result set.
     */
    private static final String SEARCH_USERS_BY_CONTRACT_ID = "call EZK100.PSW_SEARCH_USERS_BY_CONTRACT_ID(?)";
    
    /**
     * Convert a LDAP User to a User
     * 
     * @param userInfo The UserInfo
     * @param ldapUser The LDAP user
     * @throws SystemException
     */
    public static void populateUserInfoFromLDAP(UserInfo userInfo, LDAPUser ldapUser)
    throws SystemException {

        // Expects userInfo to be already filled from the database, as searchUserByName and
        // searchUserByProfileId do, because the timestamp test below calls getTime() on the
        // database's profile timestamp. Identity, password and challenge fields are then
        // overwritten from LDAP unconditionally.
        userInfo.setUserName(ldapUser.getUserName());
        userInfo.setPasswordState(ldapUser.getPasswordStatus());
        userInfo.setChallengeQuestion(ldapUser.getChallengeQuestion());
        userInfo.setChallengeQuestionFailedAttemptCount(ldapUser.getBadForgotPasswordCount());
        userInfo.setPasswordFailedAttemptCount(ldapUser.getBadLoginCount());
        userInfo.setProfileStatus(ldapUser.getProfileStatus());

        // We only want to update the profile last update time from LDAP if
        // it is later than the last update time from the database but if
        // the last updater from the database currently has not
        // been set we will always use the LDAP value
        if (ldapUser.getUpdated().getTime() > userInfo.getProfileLastUpdatedTS().getTime()
                || userInfo.getProfileLastUpdatedBy() == null) {
            // Example: the database says the profile was updated at 10:00 and LDAP says 11:00, so
            // all three updater fields switch to the LDAP values. If LDAP says 09:00 and the
            // database updater is set, the database values stay.
            userInfo.setProfileLastUpdatedTS(ldapUser.getUpdated());
            userInfo.setProfileLastUpdatedBy(ldapUser.getUpdatedByUserName());
            userInfo.setProfileLastUpdatedByInternal(ldapUser.getUpdatedByInternalUser());
        }

        // Password-change details always come from LDAP, with no comparison against database
        // timestamps, unlike the profile-update fields above.
        userInfo.setPasswordStateLastUpdatedTS(ldapUser.getPasswordChangedTS());
        userInfo.setPasswordStateLastUpdatedBy(ldapUser.getPasswordChangedByUserName());
        userInfo.setPasswordLastUpdatedByInternal(ldapUser.getPasswordUpdatedByInternalUser());

        // Unlock details likewise come only from LDAP.
        userInfo.setPasswordLastUnlockedTS(ldapUser.getUnlockPasswordDate());
        userInfo.setPasswordLastUnlockedBy(ldapUser.getPasswordUnlockedByUserName());
        userInfo.setPasswordLastUnlockedByInternal(ldapUser.isPasswordUnlockedByInternalUser());

        //
        // Set Participant Services Role
        //
        userInfo.setParticipantRole("");
        // The participant role stays an empty string unless one of the four exact, case-sensitive
        // role names is present. A null role array is tolerated.
        if ( ldapUser.getRoles() != null )
        {
        	// The roles are checked in LDAP array order, so if several match, the earliest wins.
        	// Example: {"Other", "USGP Non-CAR", "USGP CAR"} gives "USGP Non-CAR".
        	for (int i = 0; i < ldapUser.getRoles().length; i++)
        	{
                if ( ldapUser.getRoles()[i].equals("USGP CAR") ||
                     ldapUser.getRoles()[i].equals("USGP Non-CAR") ||
                     ldapUser.getRoles()[i].equals("USGP Super CAR") ||
                     ldapUser.getRoles()[i].equals("USGP QA CAR") ) {
                    // Stops at the first match so that a later matching role cannot replace it.
                    userInfo.setParticipantRole(ldapUser.getRoles()[i]);
                    break;
                }
        	}
        }
    }

    /**
     * Method which converts stored procedure results into permissions
     * 
     * @param userRole
     * @param permission
     */
    public static void convertToContractPermissions(UserRole userRole, String permission) {
        // Adds at most one PermissionType to the given role for one code. The comparison is exact
        // and case-sensitive, so a padded "CAAC " or an unknown code adds nothing and raises no
        // error, and a null code also matches no branch. Callers that split comma lists trim each
        // code first (see searchUserContractPermissions).
        if ("CAAC".equals(permission)) {
            userRole.addPermission(PermissionType.CASH_ACCOUNT_ACCESS);
        } else if ("DRDB".equals(permission)) {
            userRole.addPermission(PermissionType.DIRECT_DEBIT_ACCOUNT);
        } else if ("SBUC".equals(permission)) {
            userRole.addPermission(PermissionType.UPLOAD_SUBMISSIONS);
        } else if ("STAT".equals(permission)) {
            userRole.addPermission(PermissionType.EMPLOYER_STATEMENT_ACCESS);
        } else if ("ADRM".equals(permission)) {
            userRole.addPermission(PermissionType.PARTICIPANT_ADDRESS_ACCESS);
        } else if ("REDO".equals(permission)) {
            userRole.addPermission(PermissionType.REPORT_DOWNLOAD);
        } else if ("VWAS".equals(permission)) {
            userRole.addPermission(PermissionType.VIEW_ALL_SUBMISSIONS);
        } else if ("SBAC".equals(permission)) {
            userRole.addPermission(PermissionType.SUBMISSION_ACCESS);
        } else if ("TSPA".equals(permission)) {
            userRole.addPermission(PermissionType.TPA_STAFF_PLAN_ACCESS);
        } else if ("ILEM".equals(permission)) {
            userRole.addPermission(PermissionType.RECEIVE_ILOANS_EMAIL);
        } else if ("ADAP".equals(permission)) {
            userRole.addPermission(PermissionType.APPROVE_AUTO_DEFERRAL_INCREASE);
        } else if ("BUSC".equals(permission)) {
            userRole.addPermission(PermissionType.BUSINESS_CONVERSION);
        } else if ("CDUO".equals(permission)) {
            userRole.addPermission(PermissionType.UPDATE_CENSUS_ONLINE);
        } else if ("CDUP".equals(permission)) {
            userRole.addPermission(PermissionType.UPDATE_CENSUS_DATA);
        } else if ("EUVW".equals(permission)) {
            userRole.addPermission(PermissionType.VIEW_EXTERNAL_USERS);
        } else if ("EXMN".equals(permission)) {
            userRole.addPermission(PermissionType.MANAGE_EXTERNAL_USERS);
        } else if ("EXTA".equals(permission)) {
            userRole.addPermission(PermissionType.MANAGE_EXTERNAL_USERS_TRUSTEE_AND_AUTH_SIGNOR);
        } else if ("FULA".equals(permission)) {
            userRole.addPermission(PermissionType.FULL_WEB_ACCESS);
        } else if ("INMN".equals(permission)) {
            userRole.addPermission(PermissionType.MANAGE_INTERNAL_USERS);
        } else if ("LNIN".equals(permission)) {
            userRole.addPermission(PermissionType.INITIATE_LOANS);
        } else if ("LNVW".equals(permission)) {
            userRole.addPermission(PermissionType.VIEW_ALL_LOANS);
        } else if ("LNRW".equals(permission)) {
            userRole.addPermission(PermissionType.REVIEW_LOANS);
        } else if ("PDUP".equals(permission)) {
            userRole.addPermission(PermissionType.EDIT_PLAN_DATA);
        } else if ("SUVI".equals(permission)) {
            userRole.addPermission(PermissionType.SUBMIT_UPDATE_VESTING);
        } else if ("PHVW".equals(permission)) {
            userRole.addPermission(PermissionType.VIEW_PLAN_DATA_HISTORY);
        } else if ("PLMN".equals(permission)) {
            userRole.addPermission(PermissionType.MANAGE_PILOT_LIST);
        } else if ("SELA".equals(permission)) {
            userRole.addPermission(PermissionType.SELECTED_ACCESS);
        } else if ("SFED".equals(permission)) {
            userRole.addPermission(PermissionType.EDIT_SERVICE_FEATURES);
        } else if ("SYVW".equals(permission)) {
            userRole.addPermission(PermissionType.VIEW_SALARY);
        } else if ("TUMN".equals(permission)) {
            userRole.addPermission(PermissionType.MANAGE_TPA_USERS);
        } else if ("UEAP".equals(permission)) {
            userRole.addPermission(PermissionType.APPROVE_ELIGIBILITY_LIST);
        } else if ("WDAP".equals(permission)) {
            userRole.addPermission(PermissionType.SIGNING_AUTHORITY);
        } else if ("WDIN".equals(permission)) {
            userRole.addPermission(PermissionType.INITIATE_WITHDRAWALS_AND_VIEW_MINE);
        } else if ("WDRW".equals(permission)) {
            userRole.addPermission(PermissionType.REVIEW_WITHDRAWALS);
        } else if ("WDVW".equals(permission)) {
            userRole.addPermission(PermissionType.VIEW_ALL_WITHDRAWALS);
        }
        else if ("SNEM".equals(permission)) {
            userRole.addPermission(PermissionType.NEWSLETTER_EMAIL);
        }
        else if ("STAC".equals(permission)) {
            userRole.addPermission(PermissionType.STAFF_ACCOUNT);
        }
        else if ("IPIH".equals(permission)) {
            userRole.addPermission(PermissionType.FEE_ACCESS_404A5);
        }
        else if ("ACNM".equals(permission)) {
            userRole.addPermission(PermissionType.ACCESS_NOTICE_MANAGER);
        }
    }

    /**
     * Same text as the query built inline in hasCustomizedPermissions: default permission values
     * for one role code, keeping only rows whose customization flag is filled in.
     */
    private static final String SQL_CUSTOMIZED_PERMISSIONS =
        "SELECT PERM_PREF_CODE, SECURITY_ROLE_DEFAULT_VALUE, FLAG_IF_CUSTOMIZED_CD FROM EZK100C.SECURITY_ROLE_DEFAULT  WHERE SECURITY_ROLE_CODE = ?  AND FLAG_IF_CUSTOMIZED_CD IS NOT NULL AND FLAG_IF_CUSTOMIZED_CD!='' FOR FETCH ONLY";

    /**
     * Default values and flags read from SECURITY_ROLE_DEFAULT: Y, N, TRUE and NA are default
     * values; EQ and NE are flags. hasCustomizedPermissions compares against the same strings
     * written as literals.
     */
    private static final String CUSTOMIZED_PERMISSION_Y = "Y";

    private static final String CUSTOMIZED_PERMISSION_N = "N";

    /**
     * Under the EQ flag a TRUE default is handled like Y for codes that are present.
     */
    private static final String CUSTOMIZED_PERMISSION_TRUE = "TRUE";

    /**
     * Only checked under the NE flag, where a present code with default NA counts as customized.
     */
    private static final String CUSTOMIZED_PERMISSION_NA = "NA";

    /**
     * Flag telling hasCustomizedPermissions to apply the EQ rules.
     */
    private static final String CUSTOMIZED_PERMISSION_EQ = "EQ";

    /**
     * Flag telling hasCustomizedPermissions to apply the NE rules.
     */
    private static final String CUSTOMIZED_PERMISSION_NE = "NE";

    /**
     * Producer role code that the three RIA checks look for after trimming the column value.
     */
    private static final String RIA_338_DESIGNATION_INDICATOR = "338";

    /**
     * Sql statement to fetch the RIA338 designation Indicators for plan sponsor contacts.
     */
    private static final String SQL_RIA_338_DESIGNATION_IND_FOR_PLANSPONSOR_CONTACTS =   
    	"SELECT CPRH.PRODUCER_ROLE_CODE FROM   BDW100.BROKER BROK        LEFT OUTER JOIN BDW100.PARTY PRTY                     ON ( PRTY.PARTY_ID = BROK.PARTY_ID )                        AND ( PRTY.PARTY_STATUS_CODE = 'AC' )        LEFT OUTER JOIN BDW100.PARTY_ROLE PROL                     ON ( PROL.PARTY_ID = BROK.PARTY_ID )                        AND ( PROL.PARTY_ROLE_CODE = 'BRK' )        LEFT OUTER JOIN BDW100.PRODUCER_AGREEMENT PDCR                     ON ( PDCR.BROKER_ID = BROK.BROKER_ID )                        AND ( PDCR.DELETED_IND = 'N' )        LEFT OUTER JOIN BDW100.PRODUCER_CONTRACT PDCN                     ON ( PDCN.PRODUCER_CODE = PDCR.PRODUCER_CODE )                        AND ( PDCN.DELETED_IND = 'N' AND PDCN.PRODUCER_CONTRACT_END_DATE > ?        \t\t\t\t  AND PDCN.PRODUCER_CONTRACT_START_DATE <= ?)        LEFT OUTER JOIN PSW100.CONTRACT_PRODUCER_ROLE_HIST CPRH                     ON ( PDCN.CONTRACT_ID = CPRH.CONTRACT_ID                          AND PDCN.PRODUCER_CODE = CPRH.PRODUCER_CODE AND CPRH.END_DATE > ? AND CPRH.START_DATE <= ?) WHERE  BROK.DELETED_IND = 'N'        AND PRTY.PARTY_STATUS_CODE = 'AC'        AND PDCN.CONTRACT_ID = ? ";

    /**
     * Sql statement to fetch the RIA338 designation Indicators for financial representative
     * contacts.
     */
    private static final String SQL_RIA_338_DESIGNATION_IND_FOR_FINANCIAL_REPRESENTATIVE_CONTACTS =	
    	"SELECT CPRH.PRODUCER_ROLE_CODE FROM   BDW100.BROKER BROK        LEFT OUTER JOIN BDW100.PARTY PRTY                     ON ( PRTY.PARTY_ID = BROK.PARTY_ID )                        AND ( PRTY.PARTY_STATUS_CODE = 'AC' )        LEFT OUTER JOIN BDW100.PARTY_ROLE PROL                     ON ( PROL.PARTY_ID = BROK.PARTY_ID )                        AND ( PROL.PARTY_ROLE_CODE = 'BRK' )        LEFT OUTER JOIN BDW100.PRODUCER_AGREEMENT PDCR                     ON ( PDCR.BROKER_ID = BROK.BROKER_ID )                        AND ( PDCR.DELETED_IND = 'N' )        LEFT OUTER JOIN BDW100.PRODUCER_CONTRACT PDCN                     ON ( PDCN.PRODUCER_CODE = PDCR.PRODUCER_CODE )                        AND ( PDCN.DELETED_IND = 'N' AND PDCN.PRODUCER_CONTRACT_END_DATE > ?        \t\t\t\t  AND PDCN.PRODUCER_CONTRACT_START_DATE <= ?)        LEFT OUTER JOIN PSW100.CONTRACT_PRODUCER_ROLE_HIST CPRH                     ON ( PDCN.CONTRACT_ID = CPRH.CONTRACT_ID                          AND PDCN.PRODUCER_CODE = CPRH.PRODUCER_CODE AND CPRH.END_DATE > ? AND CPRH.START_DATE <= ?)  WHERE  BROK.DELETED_IND = 'N'        AND PRTY.PARTY_STATUS_CODE = 'AC'        AND PDCN.CONTRACT_ID = ?        AND PDCR.PRODUCER_CODE = ?";

    /**
     * Sql statement to fetch the RIA338 designation ind. for each financial representative
     */
    private static final String SQL_RIA_338_DESIGNATION_IND_FOR_USER =
    	"SELECT CPRH.PRODUCER_ROLE_CODE FROM   BDW100.BROKER BROK        LEFT OUTER JOIN BDW100.PARTY PRTY                     ON ( PRTY.PARTY_ID = BROK.PARTY_ID )                        AND ( PRTY.PARTY_STATUS_CODE = 'AC' )        LEFT OUTER JOIN BDW100.PARTY_ROLE PROL                     ON ( PROL.PARTY_ID = BROK.PARTY_ID )                        AND ( PROL.PARTY_ROLE_CODE = 'BRK' )        LEFT OUTER JOIN BDW100.USER_PARTY UPAR                     ON  ( PROL.PARTY_ID = UPAR.PARTY_ID )        LEFT OUTER JOIN BDW100.PRODUCER_AGREEMENT PDCR                     ON ( PDCR.BROKER_ID = BROK.BROKER_ID )                        AND ( PDCR.DELETED_IND = 'N' )        LEFT OUTER JOIN BDW100.PRODUCER_CONTRACT PDCN                     ON ( PDCN.PRODUCER_CODE = PDCR.PRODUCER_CODE )                        AND ( PDCN.DELETED_IND = 'N'                              AND PDCN.PRODUCER_CONTRACT_END_DATE > ?                              AND PDCN.PRODUCER_CONTRACT_START_DATE <= ? )        LEFT OUTER JOIN PSW100.CONTRACT_PRODUCER_ROLE_HIST CPRH                     ON ( PDCN.CONTRACT_ID = CPRH.CONTRACT_ID                          AND PDCN.PRODUCER_CODE = CPRH.PRODUCER_CODE                          AND CPRH.END_DATE > ?                          AND CPRH.START_DATE <= ? ) WHERE  BROK.DELETED_IND = 'N'        AND PRTY.PARTY_STATUS_CODE = 'AC'        AND PDCN.CONTRACT_ID = ?        AND UPAR.USER_PROFILE_ID = ?"; 


    // select user name and role
    private static final String SQL_SELECT_FRW_USER_INFO_FOR_LOCK =
            "SELECT UP.FIRST_NAME,        UP.LAST_NAME,        UR.USER_ROLE_CODE FROM   BDW100.USER_PROFILE UP        LEFT OUTER JOIN BDW100.USER_ROLE UR                     ON ( UP.USER_PROFILE_ID = UR.USER_PROFILE_ID ) WHERE  UP.USER_PROFILE_ID = ?";
    
    
    /**
     * Same query as in searchBgaCarByUserName: one profile row, returned only when the directory
     * role code contains BGC.
     */
    private static final String SQL_SELECT_USER_PROFILE = 
    	"select  USER_PROFILE_ID,       FIRST_NAME,    LAST_NAME,    EMAIL_ADDRESS_TEXT from PSW100.USER_PROFILE where user_profile_id = ?  and  psw_directory_role_code like '%BGC%'  for read only";

    /**
     * Same count query as doesContractHasTrusteeUser: active, web-enabled profiles with status RE
     * holding role TRT on one contract.
     */
    private static final String SQL_FIND_TRUSTEE_FOR_CONTRACT =
    	"select count(*) as count from PSW100.user_profile up, PSW100.user_contract uc  where up.user_profile_id = uc.user_profile_id  and up.end_ts > current timestamp  and up.web_access_ind = 'Y'  and up.USER_PROFILE_STATUS_CODE = 'RE' and uc.security_role_code = 'TRT' and uc.contract_id = ?  for read only";
    

    /**
     * Same eligibility filter as isICCDesignateEligible; any returned row means the contract is
     * eligible.
     */
    private static final String SQL_IS_ICC_DESIGNATE_ELIGIBLE =
        "select cs.contract_id contract_id from PSW100.contract_cs cs left outer join EZK100. client cl on cs.client_id = cl.client_id  inner join EZK100.plan p  on cs.plan_id = p.plan_id  where (cs.distribution_channel <> 'MTA' or cl.group_field_office_no not in ('25270','25280')) and cs.product_id not in ('DB06','DBNY06','RA457')  and plan_type_code <> '457'  and organization_type_code <> 'GT'  and industry_type_code <> 'GO'  and cs.contract_id = ? for read only ";
    
    /**
     * Same query as getBGAAccessibleContracts: contracts with product feature BGA whose account
     * rep id matches the bound value.
     */
    private static final String SQL_SELECT_BGA_ACCESSIBLE_CONTRACTS =
        "select CC.CONTRACT_ID  from PSW100.CONTRACT_CS CC inner join PSW100.CONTRACT_PRODUCT_FEATURE cpf on CC.CONTRACT_ID = cpf.CONTRACT_ID  where cpf.PRODUCT_FEATURE_TYPE_CODE='BGA' and CC.CLIENT_ACCOUNT_REP_ID = ?  for read only";
    
    /**
     * Same select list and joins as the query built in searchBrokerContacts, without the ORDER BY
     * and read-only suffix that method appends.
     */
    private static final String SQL_BROKER_CONTACT_DETAILS =
        " select trim(pbch.BROKER_ID) BROKER_ID , trim(pbch.PRODUCER_CODE) PRODUCER_CODE , trim(pbch.BROKER_FIRST_NAME) BROKER_FIRST_NAME ,  " +
    	" trim(pbch.BROKER_LAST_NAME)  BROKER_LAST_NAME,  trim(br.EMAIL_ADDR1) BROKER_EMAIL_ADDR1,  trim(br.MAILING_ADDR_LINE1) MAILING_ADDR_LINE1, " +
    	" trim(br.MAILING_ADDR_LINE2) MAILING_ADDR_LINE2,  " +
    	" trim(br.MAILING_ADDR_LINE3) MAILING_ADDR_LINE3, trim(br.MAILING_CITY_NAME) MAILING_CITY_NAME, " +
    	" trim(br.MAILING_STATE_CODE) MAILING_STATE_CODE, trim(br.MAILING_ZIP_CODE) MAILING_ZIP_CODE, " +
    	" trim(br.HOME_ADDR_LINE1) HOME_ADDR_LINE1,  trim(br.HOME_ADDR_LINE2) HOME_ADDR_LINE2,  " +
    	" trim(br.HOME_ADDR_LINE3) HOME_ADDR_LINE3, trim(br.HOME_CITY_NAME) HOME_CITY_NAME, " +
    	" trim(br.HOME_STATE_CODE) HOME_STATE_CODE, trim(br.HOME_ZIP_CODE) HOME_ZIP_CODE, " +
    	" trim(br.PHONE_NO) PHONE_NO, trim(br.FAX_NO) FAX_NO, " + 
    	" ct.CONTACT_ID , ct.COMMENT_TEXT, ct.CREATED_TS, ct.CREATED_USER_PROFILE_ID, " +
    	" ct.COMMENT_LAST_UPD_TS, ct.COMMENT_LAST_UPD_USER_PROF_ID, " +
    	" up.FIRST_NAME CMT_FIRST_NAME, " +
    	" up.LAST_NAME CMT_LAST_NAME " +
    	" from BDW100.PARTY_BROKER_CONTRACT_HIST pbch " +
    	" left outer join BDW100.BROKER br on pbch.BROKER_ID  = br.BROKER_ID " +
    	" left outer join PSW100.CONTACT ct on pbch.PRODUCER_CODE" +  
    	" = ct.PRODUCER_CODE and ct.CONTACT_LEVEL_TYPE_CODE='PC' " +
    	" left outer join EZK100C.USER_PROFILE up on ct.COMMENT_LAST_UPD_USER_PROF_ID " +
    	" = up.USER_PROFILE_ID " +
    	" where pbch.CONTRACT_STATUS_END_DATE = '9999-12-31' and pbch.contract_id = ?  ";
    
    /**
     * Same query as getUserPermissions: user-level permission codes granted through a USER-type
     * permission holder.
     */
    private static final String SQL_GET_USER_PERMISSIONS =
        	"select security_task_permission_code from PSW100.permission_grant where permission_holder_id in (select permission_holder_id from PSW100.permission_holder where perm_relationship_type_code = 'USER' and user_user_profile_id = ?)";
    
    /**
     * Same query as getUserDetailsFromDatabase, whose aliases give the email column the name
     * EMAIL_ADDRESS.
     */
    private static final String SQL_GET_USER_DETAILS_IN_DATABASE =        
            "SELECT        FIRST_NAME AS FIRST_NAME,        LAST_NAME AS LAST_NAME,        EMAIL_ADDRESS_TEXT AS EMAIL_ADDRESS,        PSW_DIRECTORY_ROLE_CODE AS PSW_DIRECTORY_ROLE_CODE  FROM PSW100.USER_PROFILE  \t  WHERE USER_PROFILE_ID = ?  ";    
    
    /**
     * Role codes passed to PSW_SEARCH_ALL_USER_PROFILES when the caller is an external user with a
     * user-management permission; search writes the same values as literals.
     */
    private static final String STORED_PROC_CODE_TPA_USER_MANAGER = "TUM";
	private static final String STORED_PROC_CODE_PLAN_SPONSOR_USER_MANAGER = "PUM";

    /**
     * Private so the class cannot be instantiated; all access is through the static methods.
     */
    private SearchDAO() {
    }
    

    /**
     * Retrieve the BrokersContacts who are a producer on a contract and order
     * this list by the sort by and sort ascending fields.
     * 
     * @param userSearchCriteria
     * @return A list of BrokersContacts
     * @throws SystemException
     */
    public static ArrayList<UserInfo> searchBrokerContacts(UserSearchCriteria userSearchCriteria) throws SystemException
    {
        if (logger.isDebugEnabled())
        {
            logger.debug("entry -> searchBrokerContacts");
        }

        // Default order is producer code ascending. The read-only suffix is part of the sort
        // string because the sort string ends the statement.
        String SQL_SORT = " ORDER BY PRODUCER_CODE ASC for read only ";
        // Only SORT_BY_LASTNAME changes the order; any other sort value keeps producer-code order.
        int sortBy = userSearchCriteria.getSortBy();

        // 100 selects sorting by the broker's last name
        if (sortBy == UserSearchCriteria.SORT_BY_LASTNAME)
        {
            String sortColumn = " BROKER_LAST_NAME ";
            boolean isAscending = userSearchCriteria.isSortAscending();
            String sortDirection = (isAscending) ? " ASC " : " DESC ";
            // Example: descending by last name gives " ORDER BY  BROKER_LAST_NAME   DESC   for
            // read only ".
            SQL_SORT = " ORDER BY " + sortColumn + " " + sortDirection + "  for read only ";
        }
        
        // The search object must be the contract id as decimal text.
        String searchItem = userSearchCriteria.getSearchObject();
        // Parsed before any connection is opened, so text such as "12a" throws an unchecked
        // NumberFormatException and no database work happens.
        int contractId = Integer.parseInt(searchItem);

        // Only the contract id is bound. Left joins keep brokers that have no BROKER row, no
        // contact row or no commenting user; the missing columns then come back null.
        String SQL_BROKER_CONTACTS_STATEMENT=" select trim(pbch.BROKER_ID) BROKER_ID , "+
         "trim(pbch.PRODUCER_CODE) PRODUCER_CODE , "+
         "trim(pbch.BROKER_FIRST_NAME) BROKER_FIRST_NAME ,   "+
         "trim(pbch.BROKER_LAST_NAME)  BROKER_LAST_NAME, "+
         " trim(br.EMAIL_ADDR1) BROKER_EMAIL_ADDR1, "+
         " trim(br.MAILING_ADDR_LINE1) MAILING_ADDR_LINE1, "+
         " trim(br.MAILING_ADDR_LINE2) MAILING_ADDR_LINE2,   "+
         "trim(br.MAILING_ADDR_LINE3) MAILING_ADDR_LINE3, "+
         "trim(br.MAILING_CITY_NAME) MAILING_CITY_NAME, "+
         " trim(br.MAILING_STATE_CODE) MAILING_STATE_CODE, "+
         "trim(br.MAILING_ZIP_CODE) MAILING_ZIP_CODE, "+
         " trim(br.HOME_ADDR_LINE1) HOME_ADDR_LINE1, "+
         " trim(br.HOME_ADDR_LINE2) HOME_ADDR_LINE2,   "+
         "trim(br.HOME_ADDR_LINE3) HOME_ADDR_LINE3, "+
         "trim(br.HOME_CITY_NAME) HOME_CITY_NAME, "+
         " trim(br.HOME_STATE_CODE) HOME_STATE_CODE, "+
         "trim(br.HOME_ZIP_CODE) HOME_ZIP_CODE, "+
         " trim(br.PHONE_NO) PHONE_NO, "+
         "trim(br.FAX_NO) FAX_NO, "+
         " ct.CONTACT_ID , "+
         "ct.COMMENT_TEXT, "+
         "ct.CREATED_TS, "+
         "ct.CREATED_USER_PROFILE_ID, "+
         " ct.COMMENT_LAST_UPD_TS, "+
         "ct.COMMENT_LAST_UPD_USER_PROF_ID, "+                                                  
         " up.FIRST_NAME CMT_FIRST_NAME, "+
         " up.LAST_NAME CMT_LAST_NAME "+                     
          " from BDW100.PARTY_BROKER_CONTRACT_HIST pbch "+
          " left outer join BDW100.BROKER br on pbch.BROKER_ID  = br.BROKER_ID "+
          " left outer join PSW100.CONTACT ct on pbch.PRODUCER_CODE = ct.PRODUCER_CODE and ct.CONTACT_LEVEL_TYPE_CODE='PC' "+
          " left outer join EZK100C.USER_PROFILE up on ct.COMMENT_LAST_UPD_USER_PROF_ID  = up.USER_PROFILE_ID "+
          " where pbch.CONTRACT_STATUS_END_DATE = '9999-12-31' and pbch.contract_id = ?  "+SQL_SORT;
        
        // Stays empty when the contract has no matching history rows.
        ArrayList<UserInfo> result = new ArrayList<UserInfo>();
        Connection conn = null;
        PreparedStatement statement = null;

        try
        {
            // Reads go through the jdbc/customerService data source, the same one used by every
            // query in this class.
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            String sql = SQL_BROKER_CONTACTS_STATEMENT;

            statement = conn.prepareStatement(sql);
            statement.setInt(1, contractId);

            // The result set is read to the end inside the try, before the finally block closes
            // the statement and connection.
            ResultSet rs = statement.executeQuery();
           
            if (rs != null)
            {

                while (rs.next())
                {

                    // construct user info from rs and add it to result
                    UserInfo userInfo = null;
                    userInfo = new UserInfo();


                    rs.getString("BROKER_ID");
                    userInfo.setFirstName( rs.getString("BROKER_FIRST_NAME"));
                    userInfo.setLastName( rs.getString("BROKER_LAST_NAME"));
                    userInfo.setEmail( rs.getString("BROKER_EMAIL_ADDR1"));

                    // All six mailing fields are read first so that the fallback test can see
                    // whether any of them has text.
                    String mailingAddress1 = rs.getString("MAILING_ADDR_LINE1");
                    String mailingAddress2 = rs.getString("MAILING_ADDR_LINE2");
                    String mailingAddress3 = rs.getString("MAILING_ADDR_LINE3");
                    String mailingCityName = rs.getString("MAILING_CITY_NAME");
                    String mailingStateCode = rs.getString("MAILING_STATE_CODE");
                    String mailingZipCode = rs.getString("MAILING_ZIP_CODE");

                    // fall back to the home address when no mailing address is on file
                    if(StringUtils.trimToNull(mailingAddress1) == null 
                    &&
                    StringUtils.trimToNull(mailingAddress2) == null 
                    &&                            
                    StringUtils.trimToNull(mailingAddress3) == null 
                    &&                           
                    StringUtils.trimToNull(mailingCityName) == null 
                    &&                            
                    StringUtils.trimToNull(mailingStateCode) == null 
                    &&                          
                    StringUtils.trimToNull(mailingZipCode) == null)
                    {
                        // The home address replaces the mailing address as a whole block, never
                        // field by field. trimToNull treats "   " as empty, so mailing fields
                        // holding only spaces also lead here.
                        userInfo.setMailingAddrLine1( rs.getString("HOME_ADDR_LINE1"));
                        userInfo.setMailingAddrLine2( rs.getString("HOME_ADDR_LINE2"));
                        userInfo.setMailingAddrLine3( rs.getString("HOME_ADDR_LINE3"));
                        userInfo.setMailingCityName( rs.getString("HOME_CITY_NAME"));
                        userInfo.setMailingStateCode( rs.getString("HOME_STATE_CODE"));
                        userInfo.setMailingZipCode( rs.getString("HOME_ZIP_CODE"));
                    }
                    else
                    {
                        userInfo.setMailingAddrLine1(mailingAddress1);
                        userInfo.setMailingAddrLine2(mailingAddress2); 
                        userInfo.setMailingAddrLine3(mailingAddress3);
                        userInfo.setMailingCityName(mailingCityName);
                        userInfo.setMailingStateCode(mailingStateCode);
                        userInfo.setMailingZipCode(mailingZipCode);  
                    }

                    // Phone and fax are kept as raw strings here, not split into PhoneNumber or
                    // FaxNumber as the contact searches do.
                    userInfo.setMailingPhoneNumber( rs.getString("PHONE_NO"));
                    userInfo.setMailingFaxNumber( rs.getString("FAX_NO"));
                    // Producer code is read as BigDecimal from the trimmed column. When it is
                    // present, a second query with its own connection runs for this row while this
                    // method's connection is still open; when it is null, the RIA flag keeps
                    // UserInfo's default.
                    if (rs.getBigDecimal("PRODUCER_CODE") != null) {
                        userInfo.setRiaDesignation338Ind(hasRia338DesignationForFinancialRepresentativeContacts(contractId,
                                rs.getBigDecimal("PRODUCER_CODE")));
                    }
                    // The contact id is kept as text; the numeric id on the comment object below
                    // is only set when the text is not blank.
                    userInfo.setContactId(rs.getString("CONTACT_ID"));
                    userInfo.setContactCommentText( rs.getString("COMMENT_TEXT"));
                    ContactCommentVO contactCommentVO = new ContactCommentVO();
                    contactCommentVO.setCommentText( userInfo.getContactCommentText());
                    // Blank or whitespace contact ids are skipped, so Integer.valueOf only sees
                    // filled values, for example "42" becomes 42.
                    if(userInfo.getContactId()!= null &&  userInfo.getContactId().trim().length()>0){
                    contactCommentVO.setContactId( Integer.valueOf(userInfo.getContactId()));
                    }
                    // The contract id comes from the parsed search object, not from the row.
                    contactCommentVO.setContractId(contractId);

                    // Creator and last-updater audit data of the contact comment; all are null
                    // when no contact row joined.
                    contactCommentVO.setCreatedByProfileId( rs.getBigDecimal("CREATED_USER_PROFILE_ID"));

                    contactCommentVO.setCreatedTS( rs.getTimestamp("CREATED_TS"));
                    contactCommentVO.setLastUpdatedByProfileId( rs.getBigDecimal("COMMENT_LAST_UPD_USER_PROF_ID"));
                    contactCommentVO.setLastUpdatedTS( rs.getTimestamp("COMMENT_LAST_UPD_TS"));

                    // CMT_FIRST_NAME and CMT_LAST_NAME come from the USER_PROFILE row of the
                    // comment's last updater.
                    contactCommentVO.setLastUpdatedUserFirstName( rs.getString("CMT_FIRST_NAME"));
                    contactCommentVO.setLastUpdatedUserLastName( rs.getString("CMT_LAST_NAME"));

                    userInfo.setContactComment(contactCommentVO);
                    // One entry per result row with no merging, so a broker that matches several
                    // contact rows appears several times.
                    result.add(userInfo);
                }

                
            }

        } catch (SQLException e)
        {
            // Parsing searchItem again cannot fail here because the same text was already parsed
            // before the try.
            throw new SystemException(e, "Problem occurred during searchBrokerContacts . Input parameters are:" + Integer.parseInt(searchItem));
        } finally
        {
            // Runs on success and on failure, so the connection is released even when a
            // SQLException is wrapped and thrown.
            close(statement, conn);
        }

        if (logger.isDebugEnabled())
        {
            logger.debug("exit <- searchBrokerContacts");
        }
        return result;
    }

    
    /**
     * Returns true when the contract has at least one row under the same broker contact query that
     * searchBrokerContacts runs; its traces reuse that method's entry and exit labels.
     */
    public static boolean displayBrokerContactsTab(int contractId) throws SystemException
    {

        if (logger.isDebugEnabled())
        {
            logger.debug("entry -> searchBrokerContacts");
        }
        
        // Same select list and filter as searchBrokerContacts, without sorting, because only the
        // existence of a row matters.
        String SQL_DISPLAY_BROKER_CONTACT_STATEMENT=" select trim(pbch.BROKER_ID) BROKER_ID , "+
        "trim(pbch.PRODUCER_CODE) PRODUCER_CODE , "+
        "trim(pbch.BROKER_FIRST_NAME) BROKER_FIRST_NAME ,   "+
        "trim(pbch.BROKER_LAST_NAME)  BROKER_LAST_NAME, "+
        " trim(br.EMAIL_ADDR1) BROKER_EMAIL_ADDR1, "+
        " trim(br.MAILING_ADDR_LINE1) MAILING_ADDR_LINE1, "+
        " trim(br.MAILING_ADDR_LINE2) MAILING_ADDR_LINE2,   "+
        "trim(br.MAILING_ADDR_LINE3) MAILING_ADDR_LINE3, "+
        "trim(br.MAILING_CITY_NAME) MAILING_CITY_NAME, "+
        " trim(br.MAILING_STATE_CODE) MAILING_STATE_CODE, "+
        "trim(br.MAILING_ZIP_CODE) MAILING_ZIP_CODE, "+
        " trim(br.HOME_ADDR_LINE1) HOME_ADDR_LINE1, "+
        " trim(br.HOME_ADDR_LINE2) HOME_ADDR_LINE2,   "+
        "trim(br.HOME_ADDR_LINE3) HOME_ADDR_LINE3, "+
        "trim(br.HOME_CITY_NAME) HOME_CITY_NAME, "+
        " trim(br.HOME_STATE_CODE) HOME_STATE_CODE, "+
        "trim(br.HOME_ZIP_CODE) HOME_ZIP_CODE, "+
        " trim(br.PHONE_NO) PHONE_NO, "+
        "trim(br.FAX_NO) FAX_NO, "+
        " ct.CONTACT_ID , "+
        "ct.COMMENT_TEXT, "+
        "ct.CREATED_TS, "+
        "ct.CREATED_USER_PROFILE_ID, "+
        " ct.COMMENT_LAST_UPD_TS, "+
        "ct.COMMENT_LAST_UPD_USER_PROF_ID, "+                                                  
        " up.FIRST_NAME CMT_FIRST_NAME, "+
        " up.LAST_NAME CMT_LAST_NAME "+                     
         " from BDW100.PARTY_BROKER_CONTRACT_HIST pbch "+
         " left outer join BDW100.BROKER br on pbch.BROKER_ID  = br.BROKER_ID "+
         " left outer join PSW100.CONTACT ct on pbch.PRODUCER_CODE = ct.PRODUCER_CODE and ct.CONTACT_LEVEL_TYPE_CODE='PC' "+
         " left outer join EZK100C.USER_PROFILE up on ct.COMMENT_LAST_UPD_USER_PROF_ID  = up.USER_PROFILE_ID "+
         " where pbch.CONTRACT_STATUS_END_DATE = '9999-12-31' and pbch.contract_id = ?  "+" for read only ";
                 
        Connection conn = null;
        PreparedStatement statement = null;
        
        boolean displayFRTab = false;

        try
        {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            String sql = SQL_DISPLAY_BROKER_CONTACT_STATEMENT;

            // Only the contract id is bound.
            statement = conn.prepareStatement(sql);
            statement.setInt(1, contractId);
            ResultSet rs = statement.executeQuery();
           
            rs.getRow();
            // One successful next() is enough to show the tab; the rest of the rows are never
            // read.
            if (rs != null && rs.next()){
                displayFRTab = true;
            }

        } catch (SQLException e)
        {
            // The SQLException is wrapped with the contract id for context.
            throw new SystemException(e, "Problem occurred during searchBrokerContacts . Input parameters are:" + contractId);
        } finally
        {
            close(statement, conn);
        }

        if (logger.isDebugEnabled())
        {
            logger.debug("exit <- searchBrokerContacts");
        }
        // False when the query returned no rows.
        return displayFRTab;
    }

	
    /**
     * <p>
     * Search contacts of a contract based on the given criteria.<br>
     * Either TPA contacts or Plansponsor Contacts are searched.<br>
     * Results can be sorted by "role" or "last name".<br>
     * <br>
     * This seach uses the stored procedure:<br>
     * EZK100.PSW_SEARCH_ALL_CONTACTS <br>
     * <br>
     * </p>
     */
    public static ArrayList<UserInfo> searchContacts(Principal currentUser,
            UserSearchCriteria userSearchCriteria) throws SystemException {

        // The sort settings are read up front; sorting is both pushed into the procedure and
        // repeated in Java after the rows are merged.
        int sortBy = userSearchCriteria.getSortBy();
        boolean isAscending = userSearchCriteria.isSortAscending();
        String searchItem = userSearchCriteria.getSearchObject();

        Connection conn = null;
        CallableStatement statement = null;
        ResultSet resultSet = null;
        ResultSet resultSetSpciallAttributes = null;
        ResultSet resultSetContractPermissions = null;

        // Replaced at the end by the merged and optionally sorted users.
        ArrayList<UserInfo> result = new ArrayList<UserInfo>();
        // Keyed by profile id because the procedure can return several rows for one user, for
        // example one per firm. The second and third result sets are matched back to users through
        // this map.
        HashMap<Long, UserInfo> profileIds = new HashMap<Long, UserInfo>();

        try {
            // A single connection serves the procedure; the per-row helper calls below open their
            // own.
            conn = getReadUncommittedConnection(className,
                    "jdbc/customerService");
            statement = conn
                    .prepareCall("call EZK100.PSW_SEARCH_ALL_CONTACTS(?,?,?,?,?)");
            if (logger.isDebugEnabled()) {
                logger.debug("Calling Stored Procedure: call EZK100.PSW_SEARCH_ALL_CONTACTS(?,?,?,?,?)");
            }

            // An unchecked NumberFormatException from a non-numeric search object escapes
            // unwrapped, but the finally block still closes the connection.
            int contractId = Integer.parseInt(searchItem);
            statement.setInt(1, contractId);

            // The TPA flag is tested first, so if both flags are set the procedure receives TP.
            // Both flags are still checked separately further down.
            if (userSearchCriteria.isSearchTPAContacts()) {
                statement.setString(2, "TP");
            } else if (userSearchCriteria.isSearchPSContacts()) {
                statement.setString(2, "PS");
            }

            // Sort text for parameter 3; null asks for no ordering. The variable is later reused
            // to hold the trimmed personal id.
            String temp = null;

            // 100: sort by last name
            if (sortBy == UserSearchCriteria.SORT_BY_LASTNAME) {
                // Example: ascending false gives "LAST_NAME DESC".
                temp = "LAST_NAME";

                if (!isAscending) {
                    temp += " DESC";
                }
            }
            // 103: sort by role
            if (sortBy == UserSearchCriteria.SORT_BY_ROLE) {
                temp = "PSW_DIRECTORY_ROLE_CODE";

                if (!isAscending) {
                    temp += " DESC";
                }
            }

            // Parameter 3 may be bound as null when no supported sort was chosen.
            statement.setString(3, temp);
            // Parameter 4 is the reason code checked below; 5 is a second decimal output.
            statement.registerOutParameter(4, java.sql.Types.DECIMAL);
            statement.registerOutParameter(5, java.sql.Types.DECIMAL);

            statement.execute();

            // The reason code is compared as text, with "0" meaning success.
            String reasonCode = statement.getBigDecimal(4).toString();
            statement.getBigDecimal(5);

            //
            // If reason code is not "0", probably some error has occured
            //
            if (!reasonCode.equals("0")) {

                String reasonText = "";

                if (reasonCode.equals("1")) {
                    reasonText = "Invalid input parameter: contractId: "
                            + searchItem;
                }

                // Non-zero codes become a SQLException so that the catch below wraps them with the
                // principal and criteria. Only code 1 carries a message.
                throw new SQLException("Reason Code=" + reasonCode + ",Message="
                        + reasonText);
            }

            //
            // The first ResultSet contains the user_profile data
            // The contact options are retrieved from the 2nd result set
            //

            resultSet = statement.getResultSet();

            // The first result set holds one row per user and role or firm.
            if (resultSet != null) {

                while ( resultSet.next() ) {

                    UserInfo userInfo = null;

                    long profileId = resultSet.getLong("USER_PROFILE_ID");

                    if (profileIds.containsKey(profileId)) {

                        // This profileId has already been retrieved
                        // so we want to add contract/role info into the same
                        // instance of UserInfo
                        userInfo = profileIds.get(profileId);

                    } else {

                        // The LDAP lookup happens only on the first row for a profile; later rows
                        // reuse the map entry.
                        userInfo = new UserInfo();

                        // Profile ids are passed to LDAP as decimal strings.
                        LDAPUser ldapUser = LdapDao.getUserByProfileId(Long
                                .valueOf(profileId).toString());
                        // skip users whose profile is not found in LDAP
                        if (ldapUser == null) {
                            logger
                                    .error(
                                            "Profile ID [" + profileId + "] not found in LDAP.", 
                                            new Exception ("Profile ID [" + profileId + "] not found in LDAP."));
                            // The user is not put into the map, so later rows for the same id
                            // repeat the lookup and are skipped again, and that user's rows in the
                            // second and third result sets are ignored.
                            continue;
                        }

                        // Only the login name, password status and profile status are taken from
                        // LDAP here.
                        userInfo.setUserName(ldapUser.getUserName());
                        String passwordState = ldapUser.getPasswordStatus();
                        userInfo.setPasswordState(passwordState);
                        userInfo.setProfileStatus(ldapUser.getProfileStatus());

                        // Registered only after the LDAP lookup succeeds.
                        profileIds.put(profileId, userInfo);

                    }

                    // Every row for the profile rewrites these fields, so the last row's values
                    // remain.
                    userInfo.setFirstName(resultSet.getString("FIRST_NAME"));
                    userInfo.setLastName(resultSet.getString("LAST_NAME"));
                    String permissions = null;
                    // Role code of this row, also used below as the key for the role's default
                    // permissions.
                    String securityRoleCode = resultSet
                            .getString("SECURITY_ROLE_CODE");
                    // A further stored-procedure call per row returns the comma-joined permission
                    // codes; TPA contacts pass the row's firm id.
                    if (userSearchCriteria.isSearchTPAContacts()) {
                        int tpaFirmID = resultSet.getInt("TPA_FIRM_ID");
                        permissions = searchUserContractPermissions(String
                                .valueOf(profileId), contractId, tpaFirmID);
                    }

                    // Plan sponsor contacts pass firm id 0.
                    if (userSearchCriteria.isSearchPSContacts()) {
                        permissions = searchUserContractPermissions(String
                                .valueOf(profileId), contractId, 0);
                    }

                    // Runs one more query per row, against the defaults for this row's role, so a
                    // user with several rows ends with the flag from the last row.
                    userInfo.setCustomizedPermissions(hasCustomizedPermissions(
                            securityRoleCode, permissions));

                    // The check binds only the contract id and the run date, never the profile id,
                    // so every contact of the contract gets the same value.
                    userInfo.setRiaDesignation338Ind(hasRia338DesignationForPlansponsorContacts(contractId, profileId));

                    // A plain substring test on the comma-joined list: "CAAC,DRDB" gives true.
                    if (permissions != null) {
                        userInfo.setDirectDebit(permissions.contains("DRDB"));

                    }

                    userInfo.setEmail(resultSet.getString("EMAIL_ADDRESS_TEXT"));
                    userInfo.setSecondaryEmail(resultSet
                            .getString("SECONDARY_EMAIL_ADDRESS_TEXT"));
                    // The directory role is set first; for plan sponsor contacts it is replaced by
                    // the contract security role further down.
                    userInfo.setRole(ProfileDAO.convertToUserRole(resultSet
                            .getString("PSW_DIRECTORY_ROLE_CODE")));
                    // Only the exact value "Y" counts as web access.
                    userInfo.setWebAccessInd("Y".equals(resultSet
                            .getString("WEB_ACCESS_IND")));

                    // users without web access have no password or profile status
                    if (!userInfo.isWebAccessInd()) {
                        userInfo.setPasswordState("n/a");
                        userInfo.setProfileStatus("n/a");
                    }

                    // Set from the loop key so that it matches the map key.
                    userInfo.setProfileId(profileId);

                    // Each row adds one firm, so a TPA user linked to three firms on this contract
                    // ends with three firm entries.
                    if (userSearchCriteria.isSearchTPAContacts()) {
                        // assemble firm/permissions info
                        TPAFirmInfo tpaFirm = new TPAFirmInfo();
                        // The firm's ContractPermission carries the role converted from this row's
                        // contract security role.
                        tpaFirm.setId(resultSet.getInt("TPA_FIRM_ID"));
                        tpaFirm.setName(resultSet
                                .getString("THIRD_PARTY_ADMIN_NAME"));
                        ContractPermission contractPermission = new ContractPermission(
                                ProfileDAO.convertToUserRole(resultSet
                                        .getString("SECURITY_ROLE_CODE")));
                        tpaFirm.setContractPermission(contractPermission);
                        // associate fitm-level info with user
                        userInfo.addTpaFirm(tpaFirm);

                    }

                    if (userSearchCriteria.isSearchPSContacts()) {
                        // Replaces the directory role with the role the contact holds on this
                        // contract.
                        userInfo.setRole(ProfileDAO.convertToUserRole(resultSet
                                .getString("SECURITY_ROLE_CODE")));

                        String roleType = resultSet
                                .getString("INTERMEDIARY_CONTACT_TYPE_CODE");
                        // The role type is only set when the intermediary code is present, after
                        // trimming.
                        if (roleType != null) {
                            userInfo.setRoleType(RoleType.getRoleTypeById(roleType
                                    .trim()));
                        }
                    }

                    // The user-manager flag is true only for an exact "Y".
                    if (userSearchCriteria.isSearchTPAContacts()
                            || userSearchCriteria.isSearchPSContacts()) {

                        userInfo.setTpaUserManagerInd("Y".equals(resultSet
                                .getString("EX_USR_MGR_IND")));
                    }

                    // SN fills the SSN and EM fills the employee number, both trimmed; any other
                    // type code leaves both unset.
                    String personalIdTypeCode = resultSet
                            .getString("PERSONAL_ID_TYPE_CODE");

                    if ("SN".equals(personalIdTypeCode)) {

                        temp = resultSet.getString("PERSONAL_ID");
                        if (temp != null) {
                            temp = temp.trim();
                        }

                        userInfo.setSsn(temp);

                    } else if ("EM".equals(personalIdTypeCode)) {

                        temp = resultSet.getString("PERSONAL_ID");
                        if (temp != null) {
                            temp = temp.trim();
                        }

                        userInfo.setEmployeeNumber(temp);

                    }

                    // Retreive contact id and comment from the result set
                    userInfo.setContactId(resultSet.getString("CONTACT_ID"));
                    // The comment text is stored on UserInfo and also copied into the
                    // ContactCommentVO built below.
                    userInfo
                            .setContactCommentText(resultSet
                                    .getString("COMMENT_TEXT"));
                    // We set the ContactCommentVO over here
                    ContactCommentVO contactCommentVO = new ContactCommentVO();

                    contactCommentVO.setCommentText(userInfo
                            .getContactCommentText());
                    // Check if contact id is null
                    if (userInfo.getContactId() != null
                            && userInfo.getContactId().trim().length() > 0) {
                        // Only non-blank ids are converted, so a contact row missing from the left
                        // join leaves the VO without an id.
                        contactCommentVO.setContactId(Integer.valueOf(userInfo
                                .getContactId()));
                    }

                    // The contract id comes from the parsed input, not from the row.
                    contactCommentVO.setContractId(contractId);
                    // Audit data of the comment: who created it and who last updated it, with
                    // timestamps.
                    contactCommentVO.setCreatedByProfileId(resultSet
                            .getBigDecimal("CREATED_USER_PROFILE_ID"));
                    contactCommentVO.setCreatedTS(resultSet
                            .getTimestamp("CREATED_TS"));
                    contactCommentVO.setLastUpdatedByProfileId(resultSet
                            .getBigDecimal("COMMENT_LAST_UPD_USER_PROF_ID"));
                    contactCommentVO.setLastUpdatedTS(resultSet
                            .getTimestamp("COMMENT_LAST_UPD_TS"));
                    contactCommentVO.setLastUpdatedUserFirstName(resultSet
                            .getString("CMT_FIRST_NAME"));
                    contactCommentVO.setLastUpdatedUserLastName(resultSet
                            .getString("CMT_LAST_NAME"));

                    userInfo.setContactComment(contactCommentVO);
                    // Phone number, Extension and Fax of the contact
                    String phoneAreadCode = resultSet.getString("PHONE_AREA_CODE");

                    String phoneNumberPrefix = resultSet.getString("PHONE_NO_PREFIX");

                    String phoneNumberSuffix = resultSet.getString("PHONE_NO_SUFFIX");

                    // A phone number is built only when area code, prefix and suffix are all
                    // non-blank. Example: area "617", prefix "", suffix "1234" leaves phoneNumber
                    // unset.
                    if (StringUtils.isNotBlank(phoneAreadCode)
                            && StringUtils.isNotBlank(phoneNumberPrefix)
                            && StringUtils.isNotBlank(phoneNumberSuffix)) {
                        userInfo.setPhoneNumber(new PhoneNumber(phoneAreadCode,
                                phoneNumberPrefix, phoneNumberSuffix));
                    }

                    // The extension is set even when no phone number was built.
                    userInfo.setPhoneExtension(resultSet
                            .getString("EXTENSION_NO"));

                    String faxAreadCode = resultSet.getString("FAX_AREA_CODE");

                    String faxNumberPrefix = resultSet.getString("FAX_NO_PREFIX");

                    String faxNumberSuffix = resultSet.getString("FAX_NO_SUFFIX");

                    // Fax numbers follow the same all-three-parts rule as phone numbers.
                    if (StringUtils.isNotBlank(faxAreadCode)
                            && StringUtils.isNotBlank(faxNumberPrefix)
                            && StringUtils.isNotBlank(faxNumberSuffix)) {
                        userInfo.setFax(new FaxNumber(faxAreadCode,faxNumberPrefix,
                                faxNumberSuffix));
                    }
                }
            }

            //
            // The second result set holds contact options; they are
            // associated with the relevant records in the main result set.
            //

            statement.getMoreResults();

            // The second result set holds contact options, one row per profile and option.
            resultSetSpciallAttributes = statement.getResultSet();

            if (resultSetSpciallAttributes != null) {

                while ( resultSetSpciallAttributes.next() ) {

                    // Options are only applied to users already in the map, which leaves out users
                    // skipped for missing LDAP data.
                    long profileId = resultSetSpciallAttributes
                            .getLong("USER_PROFILE_ID");

                    if (profileIds.containsKey(profileId)) {

                        UserInfo userInfo = profileIds.get(profileId);

                        // The code is trimmed and compared ignoring case; unknown codes change
                        // nothing.
                        String contactOptionCode = resultSetSpciallAttributes
                                .getString("CONTACT_OPTION_CODE").trim();

                        // Flags are only ever set to TRUE here, so several option rows for one
                        // user build up.
                        if (contactOptionCode.equalsIgnoreCase("PRIM")) {
                            userInfo.setPrimaryContact(Boolean.TRUE);
                        } else if (contactOptionCode.equalsIgnoreCase("CLMR")) {
                            userInfo.setClientMailRecipient(Boolean.TRUE);
                        } else if (contactOptionCode.equalsIgnoreCase("TRMR")) {
                            userInfo.setTrusteeMailRecipient(Boolean.TRUE);
                        } else if (contactOptionCode.equalsIgnoreCase("STMR")) {
                            userInfo.setStatementRecipient(Boolean.TRUE);
                        } else if (contactOptionCode.equalsIgnoreCase("SRTR")) {
                            userInfo.setSignReceivedTrustee(Boolean.TRUE);
                        } else if (contactOptionCode.equalsIgnoreCase("SRAS")) {
                            userInfo.setSignReceivedAuthSigner(Boolean.TRUE);
                        } else if (contactOptionCode.equalsIgnoreCase("ICCD")) {
                            userInfo.setIccDesignate(Boolean.TRUE);
                        } else if (contactOptionCode.equalsIgnoreCase("SSD")) {
                            userInfo.setSendServiceDesignate(Boolean.TRUE);
                        }

                    }
                }
            }
            //
            // The third result set (contract permissions) is read
            // for plan sponsor contacts only
            //
            if (userSearchCriteria.isSearchPSContacts()) {
            // The third result set is read only for plan sponsor searches, and only when
            // getMoreResults reports that a result set follows.
            if (statement.getMoreResults()) {
                resultSetContractPermissions = statement.getResultSet();

                if (resultSetContractPermissions != null) {

                    while ( resultSetContractPermissions.next() ) {

                        long profileId = resultSetContractPermissions
                                .getLong("USER_PROFILE_ID");

                        if (profileIds.containsKey(profileId)) {

                            UserInfo userInfo = profileIds.get(profileId);
                            // The role is converted without permissions; one ContractPermission is
                            // added per row, for the contract given in that row.
                            ContractPermission contractPermission = new ContractPermission(
                                    ConversionUtility
                                            .convertToUserRoleWithoutPerm(resultSetContractPermissions
                                                    .getString("SECURITY_ROLE_CODE")));

                            // The contract number comes from the row, so a contact can have
                            // permissions listed for other contracts too.
                            contractPermission
                                    .setContractNumber(resultSetContractPermissions
                                            .getInt("CONTRACT_ID"));

                            userInfo.addContractPermission(contractPermission);
                        }
                    }
                }
            }
            }

            // HashMap order is not defined, so without one of the two sorts below the order is
            // arbitrary.
            result = new ArrayList<UserInfo>(profileIds.values());

            // USE TREESET
            if (sortBy == UserSearchCriteria.SORT_BY_ROLE) {
                TreeSet<UserInfo> set = null;
                // A TreeSet keeps only one of any users its comparator ranks equal, so the
                // comparators must tell apart users with equal keys or some users are dropped.
                set = new TreeSet<UserInfo>(new RoleComparator(isAscending));
                set.addAll(result);
                result = new ArrayList<UserInfo>(set);
            } else if (sortBy == UserSearchCriteria.SORT_BY_LASTNAME) {
                TreeSet<UserInfo> set = null;
                set = new TreeSet<UserInfo>(new NameComparator(isAscending));
                set.addAll(result);
                result = new ArrayList<UserInfo>(set);
            }

        } catch (java.sql.SQLException e) {

            // general SQL exception
            throw new SystemException(e, className, "searchContacts",
                    "Problem occurred during PSW_SEARCH_ALL_CONTACTS stored proc"
                            + " call. Input parameters are: " + " principal="
                            + currentUser + ", userSearchCriteria="
                            + userSearchCriteria);
        } finally {
            // close store proc and database connection
            close(statement, conn);

        }

        // Returns the merged users, or an empty list when the procedure returned no rows.
        return result;

    }

	/**
	 * Search for user(s) matching the given criteria.
	 * 
	 * @param principal the principal
	 * @param userSearchCriteria the search criteria
	 * @return a list of all UserInfo that meet the criteria
	 * @throws SystemException
	 */
	public static ArrayList search(Principal principal, UserSearchCriteria userSearchCriteria)
		throws SystemException {
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> search");
		}
	
		
		// A login profile id of 0 is sent as SQL NULL below.
		long loginUserProfileId = principal.getProfileId();
		ArrayList result = new ArrayList();
		HashMap profileIds = new HashMap();
		String searchItem = userSearchCriteria.getSearchObject();
		int searchCriteria = userSearchCriteria.getSearchCriteria();
		
		// If doing by SearchUserByName
		if (searchCriteria == 6) {
			// Criterion 6 looks the user up by login name through LDAP and then the database; it
			// returns a list of zero or one user, opens no connection here and ignores sorting.
			UserInfo userInfo = searchUserByName(principal, searchItem);
			if (userInfo != null) {
				result.add(userInfo);
			}
			return result;
		}
		
		// The caller's role decides the role code sent to the procedure.
		UserRole userRole = principal.getRole();

		int sortBy = userSearchCriteria.getSortBy();
		boolean isAscending = userSearchCriteria.isSortAscending();

		Connection conn = null;
		CallableStatement statement = null;
		ResultSet resultSet = null;
		ResultSet resultSetSpclAttributes = null;
	
		try
		{
			conn =
				getReadUncommittedConnection(className, "jdbc/customerService");
			
			statement =
				conn.prepareCall(
					"call EZK100.PSW_SEARCH_ALL_USER_PROFILES(?,?,?,?,?,?,?,?,?)");
			if (logger.isDebugEnabled()) {
				logger.debug("Calling Stored Procedure: " +
	"call EZK100.PSW_SEARCH_ALL_USER_PROFILES(?,?,?,?,?,?,?,?,?)");
			}

			// A zero id is bound as NULL rather than as 0.
			if (loginUserProfileId == 0){
				statement.setNull(1, Types.DECIMAL);
			}else
				statement.setLong(1, loginUserProfileId);
			
			// Example: an external TPA user holding MANAGE_TPA_USERS sends TUM; an internal user
			// sends whatever ProfileDAO.convertToStoredProcRole returns for that role.
			String storedProcRoleCode = null;
			
			// Only external users holding MANAGE_EXTERNAL_USERS or MANAGE_TPA_USERS get the
			// manager codes; internal users always go through the converter.
			if (! userRole.isInternalUser() &&
					(userRole.hasPermission(PermissionType.MANAGE_EXTERNAL_USERS) ||
					userRole.hasPermission(PermissionType.MANAGE_TPA_USERS))) {
				if (userRole.isTPA()){
					// Same value as STORED_PROC_CODE_TPA_USER_MANAGER; PUM below matches the plan
					// sponsor constant.
					storedProcRoleCode = "TUM";
				}
				else{
					storedProcRoleCode = "PUM";
				}
			}
			else {
				storedProcRoleCode = ProfileDAO.convertToStoredProcRole(userRole);
			}

			// The role code is bound before the criterion-specific parameters.
			statement.setString(2, storedProcRoleCode);
			
			// The default contract id from the criteria; criteria 0 and 10 overwrite it with the
			// parsed search item.
			statement.setInt(3, userSearchCriteria.getContractId());

			// search by contract number
			if (searchCriteria == 0 || 
					searchCriteria == 10) 
			{
					// Parameter 4 takes PS, IP or TP depending on the criterion, and parameter 5
					// carries a condition fragment; contract searches pass no fragment.
					statement.setInt(3, Integer.parseInt(searchItem));
					statement.setString(4, "PS");
					statement.setString(5, null);
			} 
			// search users by roles
			else if (searchCriteria == 8) 
			{
				// Criterion 8 turns the role name in the search item into a stored-procedure role
				// code, giving for example C.SECURITY_ROLE_CODE='xyz'.
				statement.setString(4, "PS");					
				statement.setString
					(5, 
					"C.SECURITY_ROLE_CODE='" +
					ProfileDAO.convertToStoredProcRole
						(UserRoleFactory.getUserRole(searchItem)) + "'");
			}
			// search directory users by roles
			else if (searchCriteria == 7) 
			{
				statement.setString(4, "PS");					

				// A fresh ExternalClientUser is used only for its toString and its
				// stored-procedure code.
				ExternalClientUser geu = new ExternalClientUser();
				
				// When the search item equals the ExternalClientUser's text form, that role object
				// is converted directly instead of going through UserRoleFactory.
				if (geu.toString().equals(searchItem))
				{
					//search without special user role
					statement.setString
						(5, "PSW_DIRECTORY_ROLE_CODE='" +
						ProfileDAO.convertToStoredProcRole
							(geu) + "'");
				}
				else
				{
					// search by specific role
					statement.setString
						(5, "PSW_DIRECTORY_ROLE_CODE='" +
							ProfileDAO.convertToStoredProcRole
							(UserRoleFactory.getUserRole(searchItem)) + "'");
				}
			}
			// search by last name
			else if (searchCriteria == 1) 
			{
				// Criterion 1 is an upper-cased prefix match on last name with single quotes
				// doubled. Example: "o'br" gives UPPER(LAST_NAME) LIKE 'O''BR%'.
				statement.setString(4, "IP");					
				statement.setString
					(5,	"UPPER(LAST_NAME) " +
						"LIKE '" + sqlizeTheString(searchItem.toUpperCase()) + "%'");
			} 
			// search by employee id
			else if (searchCriteria == 2) 
			{
				// Criterion 2 is an exact employee-number match; StringUtils.replace doubles
				// single quotes the same way sqlizeTheString does.
				statement.setString(4, "IP");					
				statement.setString
					(5, 
					"PERSONAL_ID='" + StringUtils.replace(searchItem, "'", "''") + "' AND PERSONAL_ID_TYPE_CODE='EM'");
			} 
			// search by TPA firm id
			else if (searchCriteria == 3) 
			{
				// Criterion 3 binds the firm id through Long.parseLong, so only digits reach the
				// fragment. A non-numeric item throws an unchecked NumberFormatException.
				statement.setString(4, "TP");					

				// An empty item binds a NULL filter, leaving the filtering to the procedure.
				if (searchItem.length() > 0) {
					statement.setString
						(5, "TPA_FIRM_ID=" + Long.parseLong(searchItem.trim()));
				}
				else 
				{
					statement.setNull(5, Types.VARCHAR);
				}
			}
			// search by TPA user last name
			else if (searchCriteria == 4) 
			{
				// Criterion 4 is a last-name prefix match over the TPA population, or a NULL
				// filter when the item is empty.
				statement.setString(4, "TP");					

				if (searchItem.length() > 0) 
				{
					statement.setString
						(5, 
						"UPPER(LAST_NAME) " +
						"LIKE '" + sqlizeTheString(searchItem.toUpperCase()) + "%'");
				}
				else 
				{
					statement.setNull(5, Types.VARCHAR);
				}
			}
			// search by SSN
			else if (searchCriteria == 5) 
			{
				// Criterion 5 is an exact SSN match, with the same quote doubling as criterion 2.
				statement.setString(4, "PS");					
				statement.setString
					(5, 
					"PERSONAL_ID='" + StringUtils.replace(searchItem, "'", "''") + "' AND PERSONAL_ID_TYPE_CODE='SN'");
			}
			// search by TPA firm name
			else if (searchCriteria == 9) 
			{
				// Criterion 9 is a firm-name prefix match; a tab separates LIKE from the quoted
				// pattern.
				statement.setString(4, "TP");					

				if (searchItem.length() > 0) 
				{
					statement.setString
					(5, 
						"UPPER(THIRD_PARTY_ADMIN_NAME) " +
						"LIKE\t'" + sqlizeTheString(searchItem.toUpperCase()) + "%'");					
				}
				else 
				{
					statement.setNull(5, Types.VARCHAR);
				}
			}
			
			// The sort text is reused later for the trimmed personal id.
			String temp = null;
			
			// Only last-name and employee-number sorts are pushed to the procedure; every other
			// sort is done in Java after the rows are merged, because HashMap iteration loses the
			// procedure's order.
			if (sortBy == UserSearchCriteria.SORT_BY_LASTNAME)  // by last/first name
			{	
				temp = "LAST_NAME";
				if (! isAscending) {
					temp += " DESC";
				}
			}
			else if (sortBy == UserSearchCriteria.SORT_BY_EMPLOYEE_NUMBER)  // by employee number
			{
				temp = "PERSONAL_ID";
				if (! isAscending) {
					temp += " DESC";
				}
			}
			
			// Parameter 6 is null when neither supported sort was chosen.
			statement.setString(6, temp);
			
			// Parameter 7 is N for criterion 10 or when the criteria exclude user managers, Y
			// otherwise.
			if (searchCriteria == 10 ||
					userSearchCriteria.isExcludeUserManagers())
			{
				statement.setString(7, "N");
			}
			else
			{
				statement.setString(7, "Y");
			}
			
			// Parameter 8 is the reason code checked right after execute; 9 is read but not used.
			statement.registerOutParameter(8, Types.DECIMAL);
			statement.registerOutParameter(9, Types.DECIMAL);

			statement.execute();
	
			// A reason code of "0" means success; code 1 means the caller lacks the authority to
			// search.
			String reasonCode = statement.getBigDecimal(8).toString();
			statement.getBigDecimal(9);
			if (!reasonCode.equals("0")) {
				String reasonText="";
				if (reasonCode.equals("1")) {
					reasonText = "login user doesn't have enough authority to view, not ExternalUserManager, CAR, TeamLead, SuperCar or InternalUserManager";
				}
				// Thrown as a SQLException so that the catch adds the principal and criteria to
				// the SystemException.
				throw new SQLException("Reason Code=" + reasonCode + ",Message=" + reasonText );
			}
			
			// The first result set holds one row per user and contract or firm.
			resultSet = statement.getResultSet();
			if (resultSet != null) 
			{
				while (resultSet.next()) 
				{
					UserInfo userInfo = null;
					// Rows for the same profile merge into one UserInfo.
					long profileId = resultSet.getLong("USER_PROFILE_ID");
						
					// On a repeat row the LDAP lookup is skipped, and the row's fields overwrite
					// the earlier ones.
					if (profileIds.containsKey(profileId)) {
						userInfo = (UserInfo) profileIds.get(profileId); 
					}
					else 
					{
						userInfo = new UserInfo();
	
						// For criteria 1, 3, 4 and 9 the LDAP data is fetched later in one batch;
						// all other criteria look each new user up here.
						if (searchCriteria != 1 &&
								searchCriteria != 4 &&
								searchCriteria != 3 &&
								searchCriteria != 9) {
	
							// One LDAP call per distinct profile id, with no restriction on
							// location.
							LDAPUser ldapUser = LdapDao.getUserByProfileId(Long.valueOf(profileId).toString()); 
							if (ldapUser == null) 
							{
								// Log the error. Allow web server to continue executing
								logger.error("Profile ID [" + profileId + "] not found in LDAP.", 
									new Exception("Profile ID [" + profileId + "] not found in LDAP."));
								// The user is left out of the map and so out of the result, and
								// the error is only logged.
								continue;
							}
							else 
							{
								userInfo.setUserName(ldapUser.getUserName());
								// The user-manager column is not read for criterion 2.
								if (searchCriteria != 2) {
									userInfo.setExternalUserManagerInd("Y".equals(resultSet.getString("EX_USR_MGR_IND")));
								}	
								userInfo.setPasswordState(ldapUser.getPasswordStatus());
								userInfo.setProfileStatus(ldapUser.getProfileStatus());
							}
						}
						// Users of the batch criteria are always put in the map here; missing LDAP
						// entries are handled after the loop.
						profileIds.put(profileId, userInfo);
					}

					// Name and email are refreshed from every row of the user.
					userInfo.setFirstName(resultSet.getString("FIRST_NAME"));
					userInfo.setLastName(resultSet.getString("LAST_NAME"));
					userInfo.setEmail(resultSet.getString("EMAIL_ADDRESS_TEXT"));
					// For criteria 1 and 2 the web access flag is never read and keeps UserInfo's
					// default.
					if (searchCriteria != 2 && searchCriteria != 1) {
						userInfo.setWebAccessInd("Y".equals(resultSet.getString("WEB_ACCESS_IND")));
						if (!userInfo.isWebAccessInd()) 
						{
							userInfo.setPasswordState("n/a");
							userInfo.setProfileStatus("n/a");
						}
					}
					userInfo.setProfileId(profileId);
					// The name, employee-id and TPA searches show the directory role; contract and
					// role searches show the contract security role and role type.
					if (searchCriteria == 2 || searchCriteria == 1 || searchCriteria == 3  || searchCriteria == 4 || searchCriteria == 9) {
						userInfo.setRole(ProfileDAO.convertToUserRole(resultSet.getString("PSW_DIRECTORY_ROLE_CODE")));
					} else {
						userInfo.setRole(ProfileDAO.convertToUserRole(resultSet.getString("SECURITY_ROLE_CODE")));
						String roleType = resultSet.getString("INTERMEDIARY_CONTACT_TYPE_CODE");
						if(roleType != null)
							userInfo.setRoleType(RoleType.getRoleTypeById(roleType.trim()));
					}
					
					
					// TPA searches add one firm per row, each with its own ContractPermission
					// built from the row's role code.
					if (searchCriteria == 3   || searchCriteria == 4 || searchCriteria == 9) {
						TPAFirmInfo tpaFirm = new TPAFirmInfo();
						tpaFirm.setId(resultSet.getInt("TPA_FIRM_ID"));
						tpaFirm.setName(resultSet.getString("THIRD_PARTY_ADMIN_NAME"));
						ContractPermission contractPermission = new ContractPermission(ProfileDAO.convertToUserRole(resultSet.getString("SECURITY_ROLE_CODE")));
						tpaFirm.setContractPermission(contractPermission);
						userInfo.addTpaFirm(tpaFirm);
						userInfo.setTpaUserManagerInd("Y".equals(resultSet.getString("EX_USR_MGR_IND")));
					}
					
					// Same SN and EM split as in searchContacts; other codes leave both fields
					// unset.
					String personalIdTypeCode = resultSet.getString("PERSONAL_ID_TYPE_CODE");
					
					if ("SN".equals(personalIdTypeCode))
					{
						temp = resultSet.getString("PERSONAL_ID");
						
						if (temp != null)
						{
							temp = temp.trim();
						}
						
						userInfo.setSsn(temp);
					}
					else if ("EM".equals(personalIdTypeCode))
					{
						temp = resultSet.getString("PERSONAL_ID");
						
						if (temp != null)
						{
							temp = temp.trim();
						}
						
						userInfo.setEmployeeNumber(temp);
					}

					// Contact and phone details are loaded only for the contract number
					// and role searches; the other criteria need only a subset of the user details.
					if (searchCriteria == 0 || 
							searchCriteria == 10 || 
							searchCriteria == 8)
					{
						// Contact and phone data are only selected for criteria 0, 10 and 8, as
						// the comment above says.
						userInfo.setContactId(resultSet.getString("CONTACT_ID"));
						userInfo.setContactCommentText(resultSet.getString("COMMENT_TEXT"));
						// Writes the text into the ContactCommentVO that UserInfo already holds,
						// so getContactComment() must return an object for a new UserInfo.
						userInfo.getContactComment().setCommentText(resultSet.getString("COMMENT_TEXT"));
	
						String phoneAreadCode = resultSet.getString("PHONE_AREA_CODE");
						String phoneNumberPrefix = resultSet.getString("PHONE_NO_PREFIX");
						String phoneNumberSuffix = resultSet.getString("PHONE_NO_SUFFIX");
		
						// The phone number is only built when all three parts are non-blank, the
						// same rule as for fax.
						if (	StringUtils.isNotBlank(phoneAreadCode) && 
								StringUtils.isNotBlank(phoneNumberPrefix) && 
								StringUtils.isNotBlank(phoneNumberSuffix))
						{
							userInfo.setPhoneNumber
								(new PhoneNumber(phoneAreadCode, phoneNumberPrefix, phoneNumberSuffix));
						}
						
						// The extension is set whether or not a phone number was built.
						userInfo.setPhoneExtension(resultSet.getString("EXTENSION_NO"));
	
						String faxAreadCode = resultSet.getString("FAX_AREA_CODE");
						String faxNumberPrefix = resultSet.getString("FAX_NO_PREFIX");
						String faxNumberSuffix = resultSet.getString("FAX_NO_SUFFIX");
		
						if (	StringUtils.isNotBlank(faxAreadCode) && 
								StringUtils.isNotBlank(faxNumberPrefix) && 
								StringUtils.isNotBlank(faxNumberSuffix))
						{
							userInfo.setFax
								(new FaxNumber(faxAreadCode, faxNumberPrefix, faxNumberSuffix));
						}						
					}
				} // end while
			} // end if

			// Only criterion 0 reads the contact-option result set; criteria 10 and 8 get no
			// option flags.
			if (searchCriteria == 0)
			{
				statement.getMoreResults();
				resultSetSpclAttributes = statement.getResultSet();
				if (resultSetSpclAttributes != null) 
				{
					while (resultSetSpclAttributes.next()) 
					{
						long profileId = resultSetSpclAttributes.getLong("USER_PROFILE_ID");
						// grab the special attributes
						if (profileIds.containsKey(profileId)) {
							UserInfo userInfo = (UserInfo) profileIds.get(profileId); 

							// Codes are trimmed and compared ignoring case; unknown codes are
							// ignored.
							String contactOptionCode = resultSetSpclAttributes.getString("CONTACT_OPTION_CODE").trim();
							if(contactOptionCode.equalsIgnoreCase("PRIM"))
								userInfo.setPrimaryContact(Boolean.TRUE);
							else if(contactOptionCode.equalsIgnoreCase("CLMR"))
								userInfo.setClientMailRecipient(Boolean.TRUE);
							else if(contactOptionCode.equalsIgnoreCase("TRMR"))
								userInfo.setTrusteeMailRecipient(Boolean.TRUE);
							else if(contactOptionCode.equalsIgnoreCase("STMR"))
								userInfo.setStatementRecipient(Boolean.TRUE);
							else if(contactOptionCode.equalsIgnoreCase("SRTR"))
								userInfo.setSignReceivedTrustee(Boolean.TRUE);
							else if(contactOptionCode.equalsIgnoreCase("SRAS"))
								userInfo.setSignReceivedAuthSigner(Boolean.TRUE);
							else if(contactOptionCode.equalsIgnoreCase("ICCD"))
								userInfo.setIccDesignate(Boolean.TRUE);
							else if(contactOptionCode.equalsIgnoreCase("SSD"))
								userInfo.setSendServiceDesignate(Boolean.TRUE);
						}
					}
				}
			}
			else if (searchCriteria == 1 ||
				searchCriteria == 4 ||
				searchCriteria == 3 ||
				searchCriteria == 9) 
			{
				// Collects every merged profile id as a string for a single batch LDAP call.
				ArrayList values = new ArrayList(profileIds.values());
				String[] stringProfileIDs = new String[values.size()];
				UserInfo tmp = null;
				for (int i=0; i < values.size(); i++) {
					tmp = (UserInfo)values.get(i);
					stringProfileIDs[i] = Long.toString(tmp.getProfileId());	
				} 

				LDAPUser ldapUsers[] = null;
				// Last-name searches (criterion 1) look in OP; the TPA criteria 3, 4 and 9 look in
				// ExUsers.
				if (searchCriteria == 1){
					ldapUsers = LdapDao.getActiveUsersWithinOrgWithProfileIds("OP", stringProfileIDs);
				}
				else{
					ldapUsers = LdapDao.getActiveUsersWithinOrgWithProfileIds("ExUsers", stringProfileIDs);
				}
				
                //                                                                            
				// We need to match results from the database with users found in LDAP           
                // Since some users exist in the database but not in LDAP, there is           
                // a mismatch between number of users in the database search versus            
                // number of users in the LDAPUsers result.                                    
                // To combat this, we first store the users found in LDAP in a HashMap using    
                // the profile ID as a key. Then when we look through the database             
                // results and look up the LDAP result.                                        
																											 
				                             
				// Put the user information in a HashMap with the profile ID as a key           
				HashMap tempLdapUsers = new HashMap();                                          
				// LDAP entries with a missing or blank profile id cannot be matched and are
				// skipped.
				for (int i=0; i < ldapUsers.length; i++) {                                      
					if ((ldapUsers[i].getProfileId() == null) ||                                
						(ldapUsers[i].getProfileId().trim().length() <= 0)) {  					
						continue;                                                               
					}                                                                           
					// Keys are Long so that they match the map keys, which were boxed from long.
					tempLdapUsers.put(Long.valueOf(ldapUsers[i].getProfileId()), ldapUsers[i]); 
				}                                                                               

				// Every database user is checked; the batch result may hold fewer users than the
				// database returned.
				Iterator keys = profileIds.keySet().iterator();
				Long tmpProfileId;
				UserInfo tmpUserInfo;
				LDAPUser tmpLdapUser;
				while (keys.hasNext()) {
					tmpProfileId = (Long)keys.next();
					tmpUserInfo = (UserInfo)profileIds.get(tmpProfileId);

					// Get user information from LDAP from above hashmap                          
					tmpLdapUser = (LDAPUser)tempLdapUsers.get(tmpProfileId);					  
					// The login name always comes from LDAP; status fields come from LDAP unless
					// web access is off.
					if ( tmpLdapUser != null ) {                                                    
						// This is an important step since we are only concerned with users who   
						// are defined in LDAP 
						tmpUserInfo.setUserName(tmpLdapUser.getUserName());                                  
						// For criteria 3, 4 and 9, users without web access get "n/a". For
						// criterion 1 web access was never read, so the LDAP statuses are always
						// used.
						if(!tmpUserInfo.isWebAccessInd() && searchCriteria != 2 && searchCriteria != 1){
							tmpUserInfo.setPasswordState("n/a");
							tmpUserInfo.setProfileStatus("n/a");
						}
						else{
							tmpUserInfo.setProfileStatus(tmpLdapUser.getProfileStatus());
							tmpUserInfo.setPasswordState(tmpLdapUser.getPasswordStatus());
						} 
						// If we didn't find the user information in the above hashmap,                                       
						// then let's use the old way of finding them.                    
					} else {
						// Falls back to a lookup by profile id with no location limit.
						tmpLdapUser = LdapDao.getUserByProfileId(Long.valueOf(tmpProfileId.longValue()).toString());                                                                           

						if (tmpLdapUser == null) {                                                                    
							// Unlike the per-row path, which skips such users, a profile missing
							// here aborts the whole search.
							throw new	SystemException (new Exception(), className, "search", 
								"Profile Id not found in LDAP. Input parameters are:  profileId=" + tmpProfileId);
						}                                                                                          

						tmpUserInfo.setUserName(tmpLdapUser.getUserName());                                        
						if(!tmpUserInfo.isWebAccessInd() && searchCriteria != 2 && searchCriteria != 1)
						{
							tmpUserInfo.setPasswordState("n/a");
							tmpUserInfo.setProfileStatus("n/a");
						}
						else
						{
							tmpUserInfo.setProfileStatus(tmpLdapUser.getProfileStatus());                                        
							tmpUserInfo.setPasswordState(tmpLdapUser.getPasswordStatus());
						}
					}
				}
			}
					
			// The merged users, in HashMap order until one of the sorts below is applied.
			result = new ArrayList(profileIds.values());
						
		} catch (SQLException e) {
			throw new SystemException(e, className, "search",
				"Problem occurred during PSW_SEARCH_ALL_USER_PROFILES stored proc call. Input parameters are:  " +
				"principal=" + principal + ", userSearchCriteria=" + userSearchCriteria);
		} finally {
			close(statement, conn);
		}
		
		// Sorting runs after the connection is closed. Each option builds a TreeSet with its own
		// comparator, so users the comparator ranks equal collapse into one; unknown sort values
		// keep the unsorted order.
		if (sortBy == UserSearchCriteria.SORT_BY_USERNAME)
		{
			TreeSet set = null;
			// Sorts by login name, which for the batch criteria was filled from LDAP after the
			// loop.
			set = new TreeSet (new UserNameComparator(isAscending));
			set.addAll(result);
			result = new ArrayList(set);
		}
		else if (sortBy == UserSearchCriteria.SORT_BY_PASSWORD_STATUS)
		{
			TreeSet set = null;
			set = new TreeSet (new PasswordStatusComparator(isAscending));
			set.addAll(result);
			result = new ArrayList(set);
		}
		else if (sortBy == UserSearchCriteria.SORT_BY_ROLE)
		{
			TreeSet set = null;
			set = new TreeSet (new RoleComparator(isAscending));
			set.addAll(result);
			result = new ArrayList(set);
		}
		else if (sortBy == UserSearchCriteria.SORT_BY_LASTNAME)
		{
			TreeSet set = null;
			set = new TreeSet (new NameComparator(isAscending));
			set.addAll(result);
			result = new ArrayList(set);
		}
		else if (sortBy == UserSearchCriteria.SORT_BY_EMPLOYEE_NUMBER)
		{
			TreeSet set = null;
			set = new TreeSet (new EmployeeNumberComparator(isAscending));
			set.addAll(result);
			result = new ArrayList(set);
		}
		else if (sortBy == UserSearchCriteria.SORT_BY_MANAGE_USERS)
		{
			TreeSet set = null;
			set = new TreeSet (new ExternalUserManagerComparator(isAscending));
			set.addAll(result);
			result = new ArrayList(set);
		}
		else if (sortBy == UserSearchCriteria.SORT_BY_WEB_ACCESS)
		{
			TreeSet set = null;
			set = new TreeSet (new WebAccessComparator(isAscending));
			set.addAll(result);
			result = new ArrayList(set);
		}
		else if (sortBy == UserSearchCriteria.SORT_BY_PROFILE_STATUS)
		{
			TreeSet set = null;
			set = new TreeSet (new ProfileStatusComparator(isAscending));
			set.addAll(result);
			result = new ArrayList(set);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- search");
		}
		return result;
	}

	/**
	 * Looks up the permission codes a user has for a contract.
	 * 
	 * @param profileId the user's profile id
	 * @param contractNumber the contract number
	 * @param tpaFirmId the TPA firm id
	 * @return the permission codes, comma separated
	 * @throws SystemException
	 */
	public static String searchUserContractPermissions(String profileId, int contractNumber, int tpaFirmId)
		throws SystemException {
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> searchUserContractPermissions");
		}

		Connection conn = null;
		CallableStatement statement = null;
		ResultSet resultSet = null;
		// Returns "" when the procedure yields no rows, and callers then find no codes.
		StringBuffer result = new StringBuffer("");
	
		try
		{
			conn =
				getReadUncommittedConnection(className, "jdbc/customerService");
			
			statement =
				conn.prepareCall(
					"call EZK100.PSW_SEARCH_USER_CONTRACT_PERMISSIONS(?,?,?,?,?)");
			if (logger.isDebugEnabled()) {
				logger.debug("Calling Stored Procedure: " +
	"call EZK100.PSW_SEARCH_USER_CONTRACT_PERMISSIONS(?,?,?,?,?)");
			}

			// The profile id text is converted to BigDecimal by the base-class helper, which
			// receives the field name and class name.
			statement.setBigDecimal(1, convertStringToBigDecimal(profileId, "profileId", className));
			// Contract number 0 is used when the lookup is by firm, as in searchUserInDatabase.
			statement.setBigDecimal(2, intToBigDecimal(contractNumber));
			// Firm id 0 is bound as 0, not NULL, unlike searchUserBySSN.
			statement.setInt(3, tpaFirmId);
			
			// Parameter 4 is the reason code; 5 is read and discarded.
			statement.registerOutParameter(4, Types.DECIMAL);
			statement.registerOutParameter(5, Types.DECIMAL);

			statement.execute();
	
			// Text compare against "0", the same convention as the other procedures.
			String reasonCode = statement.getBigDecimal(4).toString();
			statement.getBigDecimal(5);
			// Codes 1, 2 and 6 to 9 have diagnostic texts; any other non-zero code is thrown with
			// an empty message.
			if (!reasonCode.equals("0")) {
				String reasonText="";
				if (reasonCode.equals("1")) {
					reasonText = "in_permissionlist is null";
				} else if (reasonCode.equals("2")) {
					reasonText = "in_usersecurityrole is not valid - e.g. no access";
				} else if (reasonCode.equals("6")) {
					reasonText = "InternalUserManager,CAR,SuperCAR,TeamLead,RelationshipManager,BasicInternalUser can have and only have SBAC, ADRM and STAT permissions";
				} else if (reasonCode.equals("7")) {
					reasonText = "only ExternalUserManager can have RCNO, but no others";
				} else if (reasonCode.equals("8")) {
					reasonText = "personal id is not unique within a contract";
				} else if (reasonCode.equals("9")) {
					reasonText = "foreign key violation.";
				}
				// Wrapped by the catch below with the profile id and contract number.
				throw new SQLException("Reason Code=" + reasonCode + ",Message=" + reasonText );
			}
			
			resultSet = statement.getResultSet();
			if (resultSet != null) 
			{
				while (resultSet.next()) 
				{
					// A comma goes before every code except the first. Example: rows "CAAC " and
					// "DRDB" give "CAAC,DRDB".
					if (result.length() != 0) {
						result.append(",");
					}
					// Trimming removes column padding so that convertToContractPermissions and the
					// DRDB substring test match.
					result.append(resultSet.getString("SECURITY_TASK_PERMISSION_CODE").trim());
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e, className, "searchUserContractPermissions",
				"Problem occurred during PSW_SEARCH_USER_CONTRACT_PERMISSIONS stored proc call. Input parameters are:  " +
				"profileId=" + profileId + "  contractNumber=" + contractNumber);
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- searchUserContractPermissions");
		}
		// Comma-joined codes with no trailing comma.
		return result.toString();
	}

	
	/**
	 * 
	 * Returns the user by user name. Returns null if the user is not found
	 * in LDAP or is denied and deleted. The input parameter login User can be
	 * null.
	 * 
	 **/
	private static UserInfo searchUserByName(Principal principal,
			String userName) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> searchUserByName");
		}
		// OP is searched first; ExUsers is only searched when OP has no such user.
		String location = "OP";
		// search in the OP LDAP location
		LDAPUser ldapUser = LdapDao.getUser(userName, location);
		if (ldapUser == null) {
			// search in ExUser LDAP
			location = "ExUsers";
			// If both locations hold the name, the OP entry is the one used.
			ldapUser = LdapDao.getUser(userName, location);
		}

		// Null requires both Denied access and Deleted profile; a Denied but not Deleted user is
		// still returned.
		if (ldapUser == null
				|| ("Denied".equals(ldapUser.getAccessStatus()) && "Deleted"
						.equals(ldapUser.getProfileStatus()))) {
			return null;
		}

		// The database lookup applies the principal's visibility rules through the procedure's
		// viewer parameter.
		UserInfo userInfo = searchUserInDatabase(principal, ldapUser.getProfileId());
		if (userInfo == null) {
			// LDAP knew the user but the procedure returned no data, which is treated as an error
			// rather than as a missing user.
			throw new SystemException(new Exception(),
					className, "searchUserByName",
					"Can't find profileId in the database. Input parameters are: " + " userName="
							+ userName + ", profileId="
							+ ldapUser.getProfileId());
		}
		// LDAP values overlay the database values; see populateUserInfoFromLDAP for the timestamp
		// rule.
		populateUserInfoFromLDAP(userInfo, ldapUser);

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- searchUserByName");
		}

		return userInfo;
	}

	/**
	 * 
	 * Returns the user by profile id. Returns null if the profile does not
	 * exists. The input parameter login User can be null; the expected search
	 * performer can be null.
	 * 
	 */
	public static UserInfo searchUserByProfileId(Principal principal,
			String profileId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> searchUserByProfileId");
		}

		// A null from the database, meaning reason code 2, returns null before LDAP is consulted.
		UserInfo userInfo = searchUserInDatabase(principal, profileId);
		// If the user is not found in the database, the search returns a null object.
		if (userInfo == null) {
            if (logger.isDebugEnabled()) {
                logger.debug("User not found with profile ID [" + profileId + "]. Return null.");
            }
			return null;
		}                

                /*
                 * Skip LDAP search for the internal system users. Their profile IDs
                 * are between 1 and 7 and they are not in LDAP.
                 */
    boolean lookupUserInLdap = true;
    // Only all-digit ids are parsed; any other id goes straight to the LDAP lookup.
    if (StringUtils.isNumeric(profileId)) {
    	
    	// Example: "5" skips LDAP and returns the database data alone; "8" goes through LDAP.
    	Integer integerProfileId = Integer.parseInt(profileId);
    	if (integerProfileId >= 1 && integerProfileId <= 7) {
    		
    		lookupUserInLdap = false;
    		
    	}
    	
    }
		
    if (lookupUserInLdap) {

    	// The lookup is not limited to one location.
    	LDAPUser ldapUser = LdapDao.getUserByProfileId(profileId);
		
			// A profile present in the database but absent from LDAP raises an error instead of
			// returning null.
			if (ldapUser == null) {
                            throw new SystemException(new Exception(), className, "searchUserByProfileId", "Profile Id not found in LDAP. Input parameters are: " + " profileId=" + profileId);
			}
			/* 
			 * BUSINESS RULE: 
			 * 		IF LDAP user's access status is denied and the profile is deleted, then return a null UserInfo object.
			 */
			if ("Denied".equals(ldapUser.getAccessStatus()) && "Deleted".equals(ldapUser.getProfileStatus())) {
                            if (logger.isDebugEnabled()) {
                                logger.debug("LDAP user's access status is [" + ldapUser.getAccessStatus() + "] profile status is [" + ldapUser.getProfileStatus() + "] profile ID is [" + profileId + "] Return null.");
                            }
				return null;
			}

			// Runs only after the Denied and Deleted check, so returned users always carry LDAP
			// status.
			populateUserInfoFromLDAP(userInfo, ldapUser);
    	}

    	if (logger.isDebugEnabled()) {
    		logger.debug("exit <- searchUserByProfileId");
    	}

    	// Database-only data for ids 1 to 7, combined data otherwise.
    	return userInfo;

	}

	/**
	 * Returns the partial UserInfo object from the database.
	 */
	public static UserInfo getUserDetailsFromDatabase(Principal principal,
			String profileId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getUserDetailsFromDatabase");
		}

		Connection conn = null;
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		UserInfo userInfo = null;
		try {
			// Uses getDefaultConnection, unlike the procedure-based searches, which use the
			// read-uncommitted getter.
			conn = getDefaultConnection(className, "jdbc/customerService");

			// Only names, email and directory role are selected; no LDAP data is added.
			statement = conn
					.prepareStatement("SELECT        FIRST_NAME AS FIRST_NAME,        LAST_NAME AS LAST_NAME,        EMAIL_ADDRESS_TEXT AS EMAIL_ADDRESS,        PSW_DIRECTORY_ROLE_CODE AS PSW_DIRECTORY_ROLE_CODE  FROM PSW100.USER_PROFILE  \t  WHERE USER_PROFILE_ID = ?  ");

			statement.setBigDecimal(1, convertStringToBigDecimal(profileId,
					"profileId", className));

			resultSet = statement.executeQuery();

			if (resultSet != null) {
				// Only the first row is used; null when the id has no row.
				if (resultSet.next()) {
					userInfo = new UserInfo();

					userInfo.setFirstName(resultSet.getString("FIRST_NAME"));
					userInfo.setLastName(resultSet.getString("LAST_NAME"));
					// Read under the alias EMAIL_ADDRESS given in the query.
					userInfo.setEmail(resultSet.getString("EMAIL_ADDRESS"));
					userInfo
							.setRole(ProfileDAO.convertToUserRole(resultSet
									.getString("PSW_DIRECTORY_ROLE_CODE")));
				}
			}

		} catch (SQLException e) {
			throw new SystemException(e,
					className, "searchUserProfile",
					"Problem occurred during SQL_GET_USER_DETAILS_IN_DATABASE SQL call. "
							+ "Input parameters are login user principal("
							+ principal + ") searching for " + " profileId="
							+ profileId);
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getUserDetailsFromDatabase");
		}

		// A partial UserInfo with no profile id set, or null.
		return userInfo;
	}

	/**
	 * 
	 * Returns the user by profile id. Returns null if the profile does not
	 * exists. The input parameter login User can be null, the expected search
	 * performer can be null.
	 * 
	 */
	public static UserInfo searchUserInDatabase(Principal principal,
			String profileId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> searchUserInDatabase");
		}

		Connection conn = null;
		CallableStatement statement = null;
		ResultSet resultSet = null;
		UserInfo userInfo = null;
		String temp = null; // used for trimming the personal id read from the database

		try {
			// Connection and procedure timings go to perfLogger only when that category is at
			// debug level.
			long t1 = System.currentTimeMillis();
			conn = getReadUncommittedConnection(className,
					"jdbc/customerService");
			long t2 = System.currentTimeMillis();
			if (perfLogger.isDebugEnabled()) {
				perfLogger.debug("ProfileId: " + profileId 
						+ "; " + (t2 - t1) + "ms - To obtain CSDB connection.");
			}

			statement = conn
					.prepareCall("call EZK100.PSW_SEARCH_USER_PROFILE(?,?,?,?)");
			if (logger.isDebugEnabled()) {
				logger
						.debug("Calling Stored Procedure: call EZK100.PSW_SEARCH_USER_PROFILE(?,?,?,?)");
			}

			// Chooses the viewer id in parameter 1. A TPA manager viewing someone else passes
			// their own id, even when it is 0. No principal, an internal user, a TPA user without
			// MANAGE_TPA_USERS, or a zero id passes NULL. Everyone else passes their own id.
			if (principal != null
					&& !Long.toString(principal.getProfileId()).equals(profileId)
					&& (principal.getRole() instanceof ThirdPartyAdministrator)
					&& principal.getRole().hasPermission(
							PermissionType.MANAGE_TPA_USERS)) {
				statement.setBigDecimal(1, new BigDecimal(String
						.valueOf(principal.getProfileId())));
			} else if (principal == null || principal.getRole() instanceof InternalUser 
					|| (((principal.getRole() instanceof ThirdPartyAdministrator) && !principal.getRole().hasPermission(
							PermissionType.MANAGE_TPA_USERS)))
					|| principal.getProfileId() == 0 ) {
				// A NULL viewer leaves the procedure without a viewer to check visibility against.
				statement.setNull(1, java.sql.Types.INTEGER);
			} else {
				// External users are identified to the procedure by their own profile id.
				statement.setBigDecimal(1, new BigDecimal(String
						.valueOf(principal.getProfileId())));
			}

			// The target profile id is converted by the same base-class helper as in
			// searchUserContractPermissions.
			statement.setBigDecimal(2, convertStringToBigDecimal(profileId,
					"profileId", className));
			statement.registerOutParameter(3, java.sql.Types.DECIMAL); // reason code out
			statement.registerOutParameter(4, java.sql.Types.DECIMAL); // out

			t1 = System.currentTimeMillis();
			statement.execute();
			t2 = System.currentTimeMillis();
			if (perfLogger.isDebugEnabled()) {
				perfLogger.debug("ProfileId: " + profileId 
						+ "; " + (t2 - t1) + "ms - executed stored proc. k.");
			}

			String reasonCode = statement.getBigDecimal(3).toString();
			statement.getBigDecimal(4);

			if (reasonCode.equals("2")) { // only a 'no data found' case
				// Returning here still runs the finally block, so the connection is closed.
				return null;
			} else if (!reasonCode.equals("0")) {
				// Codes 1 and 5 get texts; code 5 includes the principal's text form.
				String reasonText = "";
				if (reasonCode.equals("1"))
					reasonText = "no security role defined";
				else if (reasonCode.equals("5"))
					reasonText = "login user:" + principal
							+ " can't view this user:" + profileId;

				throw new SQLException("Reason Code=" + reasonCode + ",Message="
						+ reasonText);
			}

			// start the first resultSet
			// retrieve first user profile info
			resultSet = statement.getResultSet();

			if (resultSet != null) {

				// Only the first profile row is read; with no row userInfo stays null.
				if (resultSet.next()) {
					userInfo = new UserInfo();

					// The profile id is taken from the row rather than the input text.
					userInfo.setProfileId(resultSet.getLong("USER_PROFILE_ID"));
					userInfo.setFirstName(resultSet.getString("FIRST_NAME"));
					userInfo.setLastName(resultSet.getString("LAST_NAME"));
					userInfo
							.setRole(ProfileDAO.convertToUserRole(resultSet
									.getString("PSW_DIRECTORY_ROLE_CODE")));
					userInfo.setWebAccessInd("Y".equals(resultSet
							.getString("WEB_ACCESS_IND")));

					String ssnOrEmpIdTypeCode = resultSet
							.getString("PERSONAL_ID_TYPE_CODE");

					if ("SN".equals(ssnOrEmpIdTypeCode)) {
						temp = resultSet.getString("PERSONAL_ID");
						if (temp != null) {
							temp = temp.trim();
						}
						userInfo.setSsn(temp);
						// Unlike the list searches, this also records the id type as SSN or
						// EMPLOYEE.
						userInfo.setPersonalIdTypeCode("SSN");
					} else if ("EM".equals(ssnOrEmpIdTypeCode)) {
						temp = resultSet.getString("PERSONAL_ID");
						if (temp != null) {
							temp = temp.trim();
						}
						userInfo.setEmployeeNumber(temp);
						userInfo.setPersonalIdTypeCode("EMPLOYEE");
					}
					userInfo.setEmail(resultSet.getString("EMAIL_ADDRESS_TEXT"));
					userInfo.setSecondaryEmail(resultSet
							.getString("SECONDARY_EMAIL_ADDRESS_TEXT"));

					// Mobile, phone and fax are only loaded for TPA users, from columns prefixed
					// MOBILE_, PH_ and FA_, each built only when all three parts are non-blank.
					if (userInfo.getRole() instanceof ThirdPartyAdministrator) {
						String areaCd = resultSet.getString("MOBILE_AREA_CODE");
						String phoneNoPrefix = resultSet
								.getString("MOBILE_PHONE_NO_PREFIX");
						String phoneNoSuffix = resultSet
								.getString("MOBILE_PHONE_NO_SUFFIX");
						if (StringUtils.isNotBlank(areaCd)
								&& StringUtils.isNotBlank(phoneNoPrefix)
								&& StringUtils.isNotBlank(phoneNoSuffix)) {
							userInfo.setMobileNumber(new MobileNumber(areaCd,
									phoneNoPrefix, phoneNoSuffix));
						}
						areaCd = resultSet.getString("PH_AREA_CODE");
						phoneNoPrefix = resultSet
								.getString("PH_PHONE_NO_PREFIX");
						phoneNoSuffix = resultSet
								.getString("PH_PHONE_NO_SUFFIX");
						if (StringUtils.isNotBlank(areaCd)
								&& StringUtils.isNotBlank(phoneNoPrefix)
								&& StringUtils.isNotBlank(phoneNoSuffix)) {
							userInfo.setPhoneNumber(new PhoneNumber(areaCd,
									phoneNoPrefix, phoneNoSuffix));
						}
						// The extension is set even when no phone number was built.
						userInfo.setPhoneExtension(resultSet
								.getString("PH_EXTENSION_NO"));

						areaCd = resultSet.getString("FA_AREA_CODE");
						phoneNoPrefix = resultSet
								.getString("FA_PHONE_NO_PREFIX");
						phoneNoSuffix = resultSet
								.getString("FA_PHONE_NO_SUFFIX");
						if (StringUtils.isNotBlank(areaCd)
								&& StringUtils.isNotBlank(phoneNoPrefix)
								&& StringUtils.isNotBlank(phoneNoSuffix))
							userInfo.setFax(new FaxNumber(areaCd, phoneNoPrefix,
									phoneNoSuffix));
					}

					// Built by concatenation, so a missing name part appears as the text "null".
					userInfo.setProfileLastUpdatedBy(resultSet
							.getString("LAST_UPDATED_FIRST_NAME")
							+ " "
							+ resultSet.getString("LAST_UPDATED_LAST_NAME"));

					// The role of the last updater, converted from its security role code.
					UserRole lastUpdatedby = ProfileDAO
							.convertToUserRole(resultSet
									.getString("LAST_UPDATED_SECURITY_ROLE_CD"));

					// When the code does not convert (null role), the updater is counted as
					// internal.
					userInfo
							.setProfileLastUpdatedByInternal(lastUpdatedby != null ? lastUpdatedby
									.isInternalUser()
									: true);

					userInfo.setProfileLastUpdatedTS(resultSet
							.getTimestamp("LAST_UPDATED_TS"));

					// The hidden-firm flag is only read when a TPA manager views a TPA user; a
					// non-zero count gives true.
					if (principal != null
							&& (principal.getRole() instanceof ThirdPartyAdministrator)
							&& principal.getRole().hasPermission(
									PermissionType.MANAGE_TPA_USERS)) {
						if (userInfo.getRole() instanceof ThirdPartyAdministrator) {
							int hiddenFirmCnt = resultSet
									.getInt("HIDDEN_FIRM_COUNT");
							userInfo.setHiddenFirmExist(hiddenFirmCnt != 0);
						}
					}

				} // end of inner if (resultSet.next())

			} // end of outter if (resultSet != null)

			// start the second resultSet
			// retrieve the TPA firms of a TPA or the contracts of an external user
			statement.getMoreResults();
			// The second result set lists the TPA firms of a TPA user, or the contracts of an
			// external user.
			resultSet = statement.getResultSet();

			// Extract results back
			// For TPA
			if (userInfo.getRole() instanceof ThirdPartyAdministrator) {

				// One firm entry per row, each with the role from the row's security role code.
				while (resultSet != null && resultSet.next()) {
					TPAFirmInfo tpaFirm = new TPAFirmInfo();
					tpaFirm.setId(resultSet.getInt("TPA_FIRM_ID"));
					tpaFirm.setName(resultSet.getString("THIRD_PARTY_ADMIN_NAME"));
					ContractPermission contractPermission = new ContractPermission(
							ProfileDAO.convertToUserRole(resultSet
									.getString("SECURITY_ROLE_CODE")));

					tpaFirm.setContractPermission(contractPermission);

					// set the TPA userinfo role to the higher TPA role
					if (!(userInfo.getRole() instanceof TPAUserManager)
							&& (contractPermission.getRole() instanceof TPAUserManager)) {
						// Upgrades the user's own role to TPAUserManager once any firm grants it;
						// it is never downgraded by later firms.
						userInfo.setRole(new TPAUserManager());
					}

					// A further procedure call per firm, with contract 0 and the firm id, each on
					// its own connection; the codes are added to this firm's role.
					String permissionCode = searchUserContractPermissions(
							String.valueOf(userInfo.getProfileId()), 0, tpaFirm
									.getId());
					// An empty code string yields no tokens, so the role keeps only what the
					// constructor gave it.
					StringTokenizer st = new StringTokenizer(permissionCode,
							",");
					while (st.hasMoreTokens())
					{
						convertToContractPermissions(contractPermission
								.getRole(), st.nextToken());
					}

					// Per-contract permissions within the firm come from TPADAO; the profile id is
					// cast to int for that call.
					tpaFirm
							.setContractToContractPermission(TPADAO.getTpaUserContractPermissionByFirmId(
											tpaFirm.getId(), (int) userInfo.getProfileId()));

					tpaFirm.setContractPermission(contractPermission);
					userInfo.addTpaFirm(tpaFirm);

				}

				// For external users
			} else if (userInfo.getRole() instanceof ExternalUser) {

				// One ContractPermission per contract row, each with its own permission lookup.
				while (resultSet != null && resultSet.next()) {
					if (userInfo.getRole() instanceof ExternalUser) {

						ContractPermission contractPermission = new ContractPermission(
								ProfileDAO.convertToUserRole(resultSet
										.getString("SECURITY_ROLE_CODE")));

						contractPermission.setContractNumber(resultSet
								.getInt("CONTRACT_ID"));
						contractPermission.setCompanyName(resultSet
								.getString("CONTRACT_NAME"));
						// Overwritten by each contract row, so the last row's conversion code
						// remains.
						userInfo.setSecurityConversionCode(resultSet
								.getString("SECURITY_CONVERSION_CODE"));
						String intermediaryCoContTypeCd = resultSet
								.getString("INTERMEDIARY_CONTACT_TYPE_CODE");
						if (intermediaryCoContTypeCd != null) {
							contractPermission.setRoleType(RoleType.getRoleTypeById(intermediaryCoContTypeCd.trim()));
						}
						// The contract counts as allocated when PRODUCT_TYPE_CD is A, in any case.
						contractPermission.setAllocated("A".equalsIgnoreCase(resultSet.getString("PRODUCT_TYPE_CD")));

						// Firm id 0 requests this contract's permissions for the user.
						String permissionCode = searchUserContractPermissions(
								String.valueOf(userInfo.getProfileId()),
								contractPermission.getContractNumber(), 0);
						StringTokenizer st = new StringTokenizer(permissionCode,
								",");
						while (st.hasMoreTokens()) {
							convertToContractPermissions(contractPermission
									.getRole(), st.nextToken());
						}

						// Added only after its permissions are filled in.
						userInfo.addContractPermission(contractPermission);
					}

				}
				// Must run after the loop so that every contract permission collected above gets
				// its direct debit accounts.
				retrieveDirectDebitAccounts(principal, userInfo);
			}

			// ExternalClientUser profiles move on to one more result set holding contact and phone
			// details.
			if (userInfo.getRole() instanceof ExternalClientUser) {
				statement.getMoreResults();
				resultSet = statement.getResultSet();

				// Only the first row whose contract the user holds is used; rows for unknown
				// contracts are skipped.
				while (resultSet != null && resultSet.next()) {
					int contractId = resultSet.getInt("CONTRACT_ID");
					ContractPermission contractPermission = userInfo
							.getContractPermission(contractId);

					// The user has no permission on this contract, so its contact row is ignored.
					if (contractPermission == null) {
						continue;
					}

					// getInt returns 0 for SQL NULL, so a missing contact id becomes "0".
					userInfo.setContactId(String.valueOf(resultSet.getInt("CONTACT_ID")));
					ContactCommentVO contactCommentVO = new ContactCommentVO();
					contactCommentVO.setCommentText(resultSet.getString("COMMENT_TEXT"));
					contactCommentVO.setLastUpdatedByProfileId(resultSet.getBigDecimal("COMMENT_LAST_UPD_USER_PROF_ID"));					
					contactCommentVO.setLastUpdatedTS(resultSet.getTimestamp("COMMENT_LAST_UPD_TS"));
					userInfo.setContactComment(contactCommentVO);

					// these are the contact's phone numbers
					String areaCd = resultSet.getString("MOBILE_AREA_CODE");

					// Mobile, phone and fax are each built only when all three parts are
					// non-blank.
					String phoneNoPrefix = resultSet.getString("MOBILE_PHONE_NO_PREFIX");
					String phoneNoSuffix = resultSet.getString("MOBILE_PHONE_NO_SUFFIX");
					if (StringUtils.isNotBlank(areaCd) && StringUtils.isNotBlank(phoneNoPrefix) && StringUtils.isNotBlank(phoneNoSuffix)) {
						userInfo.setMobileNumber(new MobileNumber(areaCd, phoneNoPrefix, phoneNoSuffix));
					}

					areaCd = resultSet.getString("PHONE_AREA_CODE");
					phoneNoPrefix = resultSet.getString("PHONE_NO_PREFIX");
					phoneNoSuffix = resultSet.getString("PHONE_NO_SUFFIX");
					if (StringUtils.isNotBlank(areaCd) && StringUtils.isNotBlank(phoneNoPrefix) && StringUtils.isNotBlank(phoneNoSuffix)) {
						userInfo.setPhoneNumber(
							new PhoneNumber(areaCd, phoneNoPrefix, phoneNoSuffix));
					}
					// The extension is set regardless of whether a phone number was built.
					userInfo.setPhoneExtension(resultSet
							.getString("EXTENSION_NO"));

					areaCd = resultSet.getString("FAX_AREA_CODE");
					phoneNoPrefix = resultSet.getString("FAX_NO_PREFIX");
					phoneNoSuffix = resultSet.getString("FAX_NO_SUFFIX");
					if (StringUtils.isNotBlank(areaCd) && StringUtils.isNotBlank(phoneNoPrefix) && StringUtils.isNotBlank(phoneNoSuffix)) {
						userInfo.setFax(new FaxNumber(areaCd, phoneNoPrefix,
								phoneNoSuffix));
					}
					// Stops after the first matching contact row.
					break;
				}
				// Loads direct debit accounts for every contract permission of the client user.
				retrieveDirectDebitAccounts(principal, userInfo);
			}

			// next resultSet
			// retrieve the contact options of the user's contracts
			statement.getMoreResults();
			// The contact-option result set; where the cursor stands depends on whether the
			// client-user block above moved one result set further.
			resultSet = statement.getResultSet();

			while (resultSet != null && resultSet.next()) {
				int contractId = resultSet.getInt("CONTRACT_ID");
				ContractPermission contractPermission = null;

				// For TPA users, a contract missing from the permissions gets a new entry with a
				// plain ThirdPartyAdministrator role, so that it can carry option flags.
				if (userInfo.getRole() instanceof ThirdPartyAdministrator) {
					contractPermission = userInfo
							.getContractPermission(contractId);

					if (contractPermission == null) {
						// The new permission is keyed by the option row's contract id.
						contractPermission = new ContractPermission(
								new ThirdPartyAdministrator());
						contractPermission.setContractNumber(contractId);
						userInfo.addContractPermission(contractPermission);
					}
				} else if (userInfo.getRole() instanceof ExternalUser) {
					// External users only receive flags on contracts they already hold.
					contractPermission = userInfo
							.getContractPermission(contractId);
				}

				if (contractPermission != null) {
					String contactOptionCode = "";
					// A null or empty code stays "", which matches no option type.
					if (!StringUtils.isEmpty(resultSet.getString("CONTACT_OPTION_CODE"))) {
						contactOptionCode = resultSet
								.getString("CONTACT_OPTION_CODE").trim();
					}

					// Compared ignoring case against each ContactOptionType code; flags are only
					// set to true.
					if (ContactOptionType.PRIMARY_CONTACT.getCode()
							.equalsIgnoreCase(contactOptionCode)) {
						contractPermission.setPrimaryContact(true);

					} else if (ContactOptionType.CLIENT_MAIL_RECIPIENT.getCode()
							.equalsIgnoreCase(contactOptionCode)) {
						contractPermission.setMailRecipient(true);

					} else if (ContactOptionType.TRUSTEE_MAIL_RECIPIENT.getCode()
							.equalsIgnoreCase(contactOptionCode)) {
						contractPermission.setTrusteeMailRecepient(true);

					} else if (ContactOptionType.STATEMENT_RECIPIENT.getCode()
							.equalsIgnoreCase(contactOptionCode)) {
						contractPermission.setStatementIndicator(true);

					} else if (ContactOptionType.SIGNATURE_RECEIVED_AUTHORIZED_SIGNOR
							.getCode().equalsIgnoreCase(contactOptionCode)) {
						contractPermission.setSignatureReceivedAuthSigner(true);

					} else if (ContactOptionType.SIGNATURE_RECEIVED_TRUSTEE
							.getCode().equalsIgnoreCase(contactOptionCode)) {
						contractPermission.setSignatureReceivedTrustee(true);

					} else if (ContactOptionType.ICC_DESIGNATE.getCode()
							.equalsIgnoreCase(contactOptionCode)) {
                                                contractPermission.setIccDesignate(true);

					} else if (ContactOptionType.SEND_SERVICE_DESIGNATE.getCode()
							.equalsIgnoreCase(contactOptionCode)) {
						contractPermission.setSendServiceDesignate(true);
					}
        }
      }

      // close the statement for the user_profile_id
      statement.close();

    
      // User-level grants are loaded on this connection after the procedure's result sets are
      // done.
      getUserPermissions(conn, userInfo);


    } catch (SQLException e) {
      throw new SystemException(e,
          className, "searchUserProfile",
          "Problem occurred during PSW_SEARCH_USER_PROFILE stored"
          + " proc call. Input parameters are login user principal("
          + principal + ") " + "searching for  profileId=" + profileId);
    } finally {
      close(statement, conn);
    }

    if (logger.isDebugEnabled()) {
      logger.debug("exit <- searchUserInDatabase");
    }

    // Null when the procedure returned no profile row and no exception occurred.
    return userInfo;
  }

	// load the user level permissions granted to the given user profile
	public static void getUserPermissions(Connection con, UserInfo user)
			throws SQLException {
		// Uses the caller's connection and closes only its own statement; a SQLException reaches
		// the caller unwrapped.
		PreparedStatement stmt = null;

		try {
			// Grants held through a USER-type permission holder for this profile id.
			stmt = con.prepareStatement("select security_task_permission_code from PSW100.permission_grant where permission_holder_id in (select permission_holder_id from PSW100.permission_holder where perm_relationship_type_code = 'USER' and user_user_profile_id = ?)");
			stmt.setLong(1, user.getProfileId());

			ResultSet rs = stmt.executeQuery();

			while (rs.next()) {
				// Each code is passed to PermissionType.getPermission as read from the column,
				// without trimming.
				user.addUserPermission(PermissionType.getPermission(rs.getString(1)));
			}

			rs.close();
		} finally {
			// Closes the statement even when the query fails; the connection stays open for the
			// caller.
			if (stmt != null) {
				stmt.close();
			}
		}
	}

	/**
	 * True when the contract passes every condition in the filter query, that is, when the query
	 * returns at least one row.
	 */
	public static boolean isICCDesignateEligible(int contractId)
			throws SystemException {
		boolean isICCDesignateEligible = false;

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> isICCDesignateEligible");
		}

		Connection conn = null;
		PreparedStatement statement = null;

		try {
			// The connection is closed in finally whatever the outcome.
			conn = getReadUncommittedConnection(className, "jdbc/customerService");

			// The plan is joined with an inner join, so a contract with no plan row is never
			// eligible. The client is left-joined: with channel MTA and no client row, the NOT IN
			// test on NULL is not true, so the contract is excluded.
			statement = conn.prepareStatement("select cs.contract_id contract_id from PSW100.contract_cs cs left outer join EZK100. client cl on cs.client_id = cl.client_id  inner join EZK100.plan p  on cs.plan_id = p.plan_id  where (cs.distribution_channel <> 'MTA' or cl.group_field_office_no not in ('25270','25280')) and cs.product_id not in ('DB06','DBNY06','RA457')  and plan_type_code <> '457'  and organization_type_code <> 'GT'  and industry_type_code <> 'GO'  and cs.contract_id = ? for read only ");
			statement.setInt(1, contractId);

			ResultSet rs = statement.executeQuery();

			// the contract is eligible when the query returns a row
			if (rs != null && rs.next()) {
				// One row is enough; the row's content is never read.
				isICCDesignateEligible = true;
			}
		} catch (SQLException e) {
			throw new SystemException(e, className,
					"isICCDesignateEligible",
					"Problem occurred during SQL_IS_ICC_DESIGNATE_ELIGIBLE . Input parameters are:"
							+ contractId);
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- isICCDesignateEligible");
		}

		return isICCDesignateEligible;
	}

	/**
	 * Returns the profile id of the single user with this SSN on the given contract or firm, null
	 * when there is none, and a SystemException when there are several.
	 */
	public static String searchUserBySSN(String SSN, int contractNumber,
			int TPAFirmId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> searchUserBySSN");
		}

		Connection conn = null;
		CallableStatement statement = null;
		ResultSet resultSet = null;
		String profileId = null;

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");

			statement = conn.prepareCall("call EZK100.PSW_SEARCH_SPECIAL_USER_PROFILE(?,?,?,?,?)");

			if (logger.isDebugEnabled()) {
				logger.debug("Calling Stored Procedure: call EZK100.PSW_SEARCH_SPECIAL_USER_PROFILE(?,?,?,?,?)");
			}

			// The SSN is bound as given, without trimming.
			statement.setString(1, SSN);
			statement.setInt(2, contractNumber);
			// Firm id 0 becomes NULL; the reason texts below show that the procedure wants exactly
			// one of a non-zero contract or a firm.
			if (TPAFirmId == 0) {
				statement.setNull(3, Types.INTEGER);
			} else {
				statement.setInt(3, TPAFirmId);
			}

			statement.registerOutParameter(4, Types.DECIMAL);
			statement.registerOutParameter(5, Types.DECIMAL);

			statement.execute();

			// "0" is success; codes 1 to 3 reject the SSN, contract and firm combination.
			String reasonCode = statement.getBigDecimal(4).toString();
			statement.getBigDecimal(5);

			// a non zero reason code means the input parameters were rejected
			if (!reasonCode.equals("0")) {
				// Code 1 is both given, 2 a null SSN, 3 neither given; other codes are thrown
				// without a message.
				String reasonText = "";
				if (reasonCode.equals("1")) {
					reasonText = "tpa is not null and contractid is not 0";
				} else if (reasonCode.equals("2")) {
					reasonText = "ssn is null";
				} else if (reasonCode.equals("3")) {
					reasonText = "both tpa is null and contract is 0";
				}

				throw new SQLException("Reason Code=" + reasonCode
						+ ",Message=" + reasonText);
			}

			resultSet = statement.getResultSet();

			if (resultSet != null && resultSet.next()) {
				// Read as text, ready for the String-based profile lookups.
				profileId = resultSet.getString("USER_PROFILE_ID");

				// only a single matching profile is expected
				if (resultSet.next()) {
					// A second row means the SSN is not unique, which is wrapped as a
					// SystemException with the inputs.
					throw new SQLException(
							"More than one record found in PSW_SEARCH_SPECIAL_USER_PROFILE stored proc call. Input parameters are:  SSN="
									+ SSN + "  contractNumber=" + contractNumber
									+ "  TPAFirmID=" + TPAFirmId);
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e, className,
					"searchUserBySSN",
					"Problem occurred during PSW_SEARCH_SPECIAL_USER_PROFILE stored proc call. Input parameters are:  SSN="
							+ SSN + "  contractNumber=" + contractNumber
							+ "  TPAFirmID=" + TPAFirmId);
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- searchUserBySSN");
		}

		// Null when no row matched.
		return profileId;
	}

	// get collection of PSEUMs with NOTIFICATION permission
	public static Collection searchPSEUMsWithNotification(int contractId)
			throws SystemException {
		// Lists the users the procedure returns for one contract, keeping only those whose LDAP
		// entry in ExUsers is not Denied and is Registered.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> searchPSEUMsWithNotification");
		}

		Connection conn = null;
		CallableStatement statement = null;
		ResultSet resultSet = null;
		// Stays empty when no row passes the LDAP filter.
		Collection pseums = new ArrayList();
		UserInfo userInfo = null;

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");

			statement = conn.prepareCall("call EZK100.PSW_SEARCH_PUM_WITH_NOTIF(?,?,?)");

			if (logger.isDebugEnabled()) {
				logger.debug("Calling Stored Procedure: call EZK100.PSW_SEARCH_PUM_WITH_NOTIF(?,?,?)");
			}

			// The contract id is the only input.
			statement.setInt(1, contractId);

			statement.registerOutParameter(2, Types.DECIMAL);
			statement.registerOutParameter(3, Types.DECIMAL);

			statement.execute();

			statement.getBigDecimal(2).toString();
			statement.getBigDecimal(3);

			resultSet = statement.getResultSet();

			if (resultSet != null) {
				while (resultSet.next()) {
					// One UserInfo per row with no merging, so a user returned twice appears
					// twice.
					userInfo = new UserInfo();
					userInfo.setProfileId(resultSet
							.getLong("USER_PROFILE_ID"));
					userInfo.setFirstName(resultSet
							.getString("FIRST_NAME"));
					userInfo.setLastName(resultSet
							.getString("LAST_NAME"));
					userInfo.setRole(ProfileDAO
							.convertToUserRole(resultSet
									.getString("SECURITY_ROLE_CODE")));
					String personalIdTypeCode = resultSet
							.getString("PERSONAL_ID_TYPE_CODE");
					// Personal ids are stored untrimmed here, unlike in the search methods.
					if ("SN".equals(personalIdTypeCode)) {
						userInfo.setSsn(resultSet.getString("PERSONAL_ID"));
					} else if ("EM".equals(personalIdTypeCode)) {
						userInfo.setEmployeeNumber(resultSet.getString("PERSONAL_ID"));
					}
					userInfo.setEmail(resultSet
							.getString("EMAIL_ADDRESS_TEXT"));
					// The contract number is taken from the row.
					userInfo.setContractNumber(resultSet.getInt("CONTRACT_ID"));

					// Only include users whose access has not been denied
					// and whose profile status is registered.
					String location = "ExUsers";
					// One LDAP call per row, limited to the ExUsers location.
					LDAPUser ldapUser = LdapDao
							.getUserByProfileId(String.valueOf(userInfo
									.getProfileId()), location);

					// Example: access Denied with profile Registered is excluded, and so is a
					// missing LDAP entry.
					if (ldapUser != null
							&& !"Denied".equals(ldapUser.getAccessStatus())
							&& "Registered".equals(ldapUser.getProfileStatus())) {
						pseums.add(userInfo);
					}
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e, className,
				"searchPSEUMsWithNotification",
				"Problem occurred during PSW_SEARCH_PUM_WITH_NOTIF stored proc call."
				+ " Input parameters are:  contractId=" + contractId);
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- searchPSEUMsWithNotification");
		}

		return pseums;
	}

	// doubles every single quote in the given string
	private static String sqlizeTheString(String str) {

		// Doubles each single quote so that the text can sit inside a quoted SQL literal; the
		// input must be non-null.
		StringBuffer temp = new StringBuffer();
		int i = 0;
		int initialIndex = 0;

		// Copies up to and including each quote, then appends one more quote. Example: "O'B'C"
		// gives "O''", then "B''", then the rest, "O''B''C".
		for (; (i = str.indexOf("'", initialIndex)) != -1; initialIndex = i + 1)
			temp.append(str.substring(initialIndex, i + 1)).append("'");

		// Adds the text after the last quote, or the whole string when there is no quote.
		temp.append(str.substring(initialIndex));

		return temp.toString();
	}

	public static void retrieveDirectDebitAccounts(Principal principal,
			UserInfo userInfo) throws SystemException {
		// One DAO call per contract permission of the user.
		Iterator it = userInfo.getContractPermissionsAsCollection().iterator();

		ContractPermission permission;

		while (it.hasNext()) {

			permission = (ContractPermission) it.next();

			// Accounts are looked up by the user's profile id and this permission's contract
			// number.
			List accounts = PlanSponsorSecurityServiceDAO
					.getDirectDebitAccounts(userInfo.getProfileId(), permission
							.getContractNumber());

			// Stored on the role inside the permission, so each contract keeps its own list.
			permission.getRole().setDirectDebitAccounts(accounts);
		}
	}

	// get collection of TPAUMs with NOTIFICATION permission
	public static Collection<UserInfo> searchTPAUMsWithNotification(int firmId)
			throws SystemException {
		// Same flow as searchPSEUMsWithNotification, but keyed by TPA firm and recording the firm
		// id instead of the contract.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> searchTPAUMsWithNotification");
		}

		Connection conn = null;
		CallableStatement statement = null;
		ResultSet resultSet = null;
		Collection<UserInfo> tpaums = new ArrayList<UserInfo>();
		UserInfo userInfo = null;

		try{
			conn = getReadUncommittedConnection(className, "jdbc/customerService");

			statement = conn.prepareCall("call EZK100.PSW_SEARCH_TUM_WITH_NOTIF(?,?,?)");

			if (logger.isDebugEnabled()) {
				logger.debug("Calling Stored Procedure: call EZK100.PSW_SEARCH_TUM_WITH_NOTIF(?,?,?)");
			}

			// The firm id is the only input.
			statement.setInt(1, firmId);

			statement.registerOutParameter(2, Types.DECIMAL);
			statement.registerOutParameter(3, Types.DECIMAL);

			statement.execute();

			statement.getBigDecimal(2).toString();

			statement.getBigDecimal(3);

			resultSet = statement.getResultSet();

			if (resultSet != null) {
				while(resultSet.next()) {
					// One UserInfo per row with no merging.
					userInfo = new UserInfo();
					userInfo.setProfileId(resultSet
							.getLong("USER_PROFILE_ID"));
					userInfo.setFirstName(resultSet
							.getString("FIRST_NAME"));
					userInfo.setLastName(resultSet
							.getString("LAST_NAME"));
					userInfo.setRole(ProfileDAO
							.convertToUserRole(resultSet
									.getString("SECURITY_ROLE_CODE")));
					String personalIdTypeCode = resultSet
							.getString("PERSONAL_ID_TYPE_CODE");
					if ("SN".equals(personalIdTypeCode)) {
						userInfo.setSsn(resultSet.getString("PERSONAL_ID"));
					} else if ("EM".equals(personalIdTypeCode)) {
						userInfo.setEmployeeNumber(resultSet.getString("PERSONAL_ID"));
					}
					userInfo.setEmail(resultSet
							.getString("EMAIL_ADDRESS_TEXT"));
					// Firm id taken from the row.
					userInfo.setTpaFirmId(resultSet.getInt("TPA_FIRM_ID"));
					
					// Make sure that the user's access has not been denied
					// and the profile status is registered.
					String location = "ExUsers";
					// One LDAP call per row in ExUsers; only users who are not Denied and are
					// Registered are kept.
					LDAPUser ldapUser = LdapDao
							.getUserByProfileId(String.valueOf(userInfo
									.getProfileId()), location);

					// Do not
					// include this user's email in the notification list if user's profile status is either denied or not registered.
					if (ldapUser != null
							&& !"Denied"
									.equals(ldapUser.getAccessStatus())
							&& "Registered"
									.equals(ldapUser.getProfileStatus())) {
						tpaums.add(userInfo);
					}
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e, className,
				"searchTPAUMsWithNotification",
				"Problem occurred during PSW_SEARCH_TUM_WITH_NOTIF stored proc call."
				+ " Input parameters are:  firmId=" + firmId);
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- searchTPAUMsWithNotification");
		}

		return tpaums;
	}

	
	/**
	 * Takes a list of permission codes and a list of role codes and retrieves the User Ids
	 * that have at least one of the search permission codes or role codes at the contract level,
	 * optionally limited to the given directory role code.
	 * @param contractId
	 * @param permissionList
	 * @param roleList
	 * @param directoryRoleCode
	 * @return Map: Each key in the map is a permission code or role code. The value for each key is a 
	 * 		 list of profile IDs for the given contract number that have one of the following:
	 *          1. security_task_permission_code which matches the key.
	 *          2. security_role_code which matches the key.
	 *       The value can be an empty list.
	 * @throws SystemException
	 */
	public static Map<String, List<Long>> searchUsersWithRolePermission(int contractId, List<String> permissionList, List<String> roleList, String directoryRoleCode)
		throws SystemException {
		
		// Keys are trimmed codes. A code with no rows gets no key at all, while a permission key
		// can end with an empty list after the TPA filtering below.
		Map<String, List<Long>> userListMap = new HashMap<String, List<Long>>();
		
		// TPA users found in the permission result set, and the permissions they hold through their contract association
		List<Long> tpaUsers = new ArrayList<Long>();
		// Permission code to the TPA users who hold it through their contract association, filled
		// from the second result set.
		Map<String, List<Long>> tpaUserContractPermissionMap = new HashMap<String, List<Long>>();
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getUsersWithRolePermission");
		}
		
		Connection conn = null;
		CallableStatement statement = null;
		ResultSet resultSet = null;
		StringBuffer permissionBuffer = new StringBuffer();
		StringBuffer roleBuffer = new StringBuffer();
		
		try {
			//Convert the permissionList into a string.
			if(permissionList != null) {
				
				// Each code is quoted and padded on the right to 4 characters; longer codes are
				// not cut. Example: ["CAAC", "AB"] gives 'CAAC','AB  ' once the last comma is
				// removed.
				for (String permission : permissionList) {
					permissionBuffer.append("'" + StringUtils.rightPad(permission, 4) + "',"); //permission codes are padded to 4 characters
				}
				
				// An empty list leaves the buffer empty, which is then bound as NULL.
				if(permissionBuffer.length() > 0 ) {
					permissionBuffer.deleteCharAt(permissionBuffer.length() -1); //Remove the last ,
				}
				
			}
			
			// A null list is handled like an empty one.
			if(roleList != null) {
				for (String role : roleList) {
					// Role codes are padded to 3 characters. Example: ["TRT"] gives 'TRT'.
					roleBuffer.append("'" + StringUtils.rightPad(role, 3) + "',"); //role codes are padded to 3 characters
				}
				
				if(roleBuffer.length() > 0 ) {
					roleBuffer.deleteCharAt(roleBuffer.length() -1); //Remove the last ,
				}				
			}

			// The connection is only opened after both lists are built.
			conn = getReadUncommittedConnection(className, "jdbc/customerService");

			statement = conn.prepareCall("call EZK100.GET_USER_ROLE_PERM(?,?,?,?,?,?)");

			if (logger.isDebugEnabled()) {
				logger.debug("Calling Stored Procedure: call EZK100.GET_USER_ROLE_PERM(?,?,?,?,?,?)");
			}
			
			statement.setBigDecimal(1, new BigDecimal(contractId));
			// Empty lists are sent as NULL; the procedure rejects a call where both are NULL with
			// reason code 2.
			if (permissionBuffer.length() > 0) {
				statement.setString(2, permissionBuffer.toString());
			} else {
				statement.setNull(2, Types.VARCHAR);
			}
			if (roleBuffer.length() > 0) {
				statement.setString(3, roleBuffer.toString());
			} else {
				statement.setNull(3, Types.VARCHAR);
			}
			// A null directory role code is sent as CHAR NULL, and then rows of any directory role
			// are returned.
			if (directoryRoleCode != null) {
				statement.setString(4, directoryRoleCode);
			} else {
				statement.setNull(4, Types.CHAR);
			}

			// Parameter 5 is the reason code, read with intValue below; 6 is never read.
			statement.registerOutParameter(5, Types.DECIMAL);
			// Output parameter reasonCode: 0 no error
			statement.registerOutParameter(6, Types.DECIMAL);
			
			statement.execute();

			// Compared as a number here, unlike the text comparisons in the other methods.
			int reasonCode = statement.getBigDecimal(5).intValue();

			// Code 1 lists the two valid directory role codes in its message; code 2 means both
			// lists were empty.
			if (reasonCode != 0) {
				String reasonText = "";
				if (reasonCode == 1) {
					reasonText = "'" + directoryRoleCode
							+ "' is an invalid directory role code. Valid values are '"
							+ ProfileDAO
									.convertToStoredProcRole(new ExternalClientUser())
							+ "' and '"
							+ ProfileDAO
									.convertToStoredProcRole(new ThirdPartyAdministrator())
							+ "'";
				} else if (reasonCode == 2) {
					reasonText = "At least one of role code or permission code must be populated";
				}

				throw new SQLException("Reason Code=" + reasonCode
						+ ",Message=" + reasonText);
			}

			//The result sets come back in order: permissions, TPA contract permissions, roles.
			//Parse the permission result set.
			resultSet = statement.getResultSet();
			
			// When only roles were requested, this block is skipped and the first result set is
			// read as the role set.
			if(permissionBuffer.length() > 0) {
				//TPA firm info is looked up once, for the first TPA user found.
				TPAFirmInfo tpaFirmInfo = null;
				
				if (resultSet != null) {
					while (resultSet.next()) {
						// Trimmed, so the padded input 'AB  ' comes back under the key "AB".
						String permissionCode = resultSet.getString("SECURITY_TASK_PERMISSION_CODE").trim();
						Long profileId = resultSet.getLong("USER_PROFILE_ID");
						
						//If directoryRoleCode is null, the rows can belong to either CLI or TPA users.
						if(directoryRoleCode == null) {
							// PSW_DIRECTORY_ROLE_CODE is only read when no directory role filter
							// was given.
							String roleCode = resultSet.getString("PSW_DIRECTORY_ROLE_CODE").trim();
							
							//Check to see if the user is a TPA user
							if("TPA".equals(roleCode)) {
								// Remembered so that the contract-association filter below can
								// tell TPA users apart.
								tpaUsers.add(profileId);
								
								if(tpaFirmInfo == null) {
									// Fetched once per call by contract id and reused for every
									// TPA row.
									tpaFirmInfo = TPADAO.getFirmInfoByContractId(contractId);
								}
								
								//Skip the permission if the firm's role on the contract doesn't have it
								if(!tpaFirmInfo.getContractPermission().getRole().hasPermissionCode(permissionCode)) {
									continue;
								}							
							}
						}			
		
						// Creates the list for a code the first time it appears.
						List<Long> usersWithPermission = userListMap.get(permissionCode);
						if(usersWithPermission == null) {
							usersWithPermission = new ArrayList<Long>();
							userListMap.put(permissionCode, usersWithPermission);
						}				
						
						usersWithPermission.add(profileId);				
					}
				}
				
				//Determine the TPA user permissions based on the TPA user contract association inside this result set. 
				statement.getMoreResults();
				// The second result set holds the permissions TPA users hold through their
				// contract association; it is read whenever permissions were requested.
				resultSet = statement.getResultSet();	
				
				if (resultSet != null) {
					while (resultSet.next()) {		
						// Trimmed for the same key matching as the first set.
						String permissionCode = resultSet.getString("SECURITY_TASK_PERMISSION_CODE").trim();
						Long profileId = resultSet.getLong("USER_PROFILE_ID");
						
						//Entry added to the map like above 
						List<Long> usersWithPermission = tpaUserContractPermissionMap.get(permissionCode);
						if(usersWithPermission == null) {
							usersWithPermission = new ArrayList<Long>();
							tpaUserContractPermissionMap.put(permissionCode, usersWithPermission);
						}				
						
						usersWithPermission.add(profileId);				
					}
				}	
				
				//Remove TPA users that don't hold the permission through their contract association.
				if(directoryRoleCode == null || StringUtils.equals(directoryRoleCode, "TPA")) {
					// Replacing the value of an existing key is not a structural change to the
					// HashMap, so this keySet loop does not fail; adding a new key here would.
					for(String permissionCode : userListMap.keySet()) {
						
						//Only permissions that depend on the TPA user contract association are filtered.
						if(UserRole.isPermissionTpaUserContractDependent(PermissionType.getPermission(permissionCode))) { 
							
							// Only permissions for which
							// UserRole.isPermissionTpaUserContractDependent is true are rebuilt;
							// the others keep their lists.
							List<Long> usersWithPermissionList = userListMap.get(permissionCode);
							List<Long> newUsersWithPermissionList = new ArrayList<Long>();
							
							// Example: code X lists [10, 20], 20 is a TPA user, and the
							// contract-association map for X holds [30], so X becomes [10].
							for(Long user : usersWithPermissionList) {
								
								//The current user has the given permission, check to see if the user is a TPA.
								if(tpaUsers.contains(user)) {									
									
									List<Long> tpaUserContractPermission = tpaUserContractPermissionMap.get(permissionCode);
									
									//The TPA user is kept only if the permission comes with the user's contract association.
									if(tpaUserContractPermission != null && tpaUserContractPermission.contains(user)) {
										newUsersWithPermissionList.add(user);
									} 												
								} else {
									// Users who are not TPA users keep the permission unchanged.
									newUsersWithPermissionList.add(user);
								}
							}
							
							//Replace the users
							userListMap.put(permissionCode, newUsersWithPermissionList);
						}								
					}
				}			

				//Move on to the role result set.
				if(roleBuffer.length() > 0 ) {
					// The role set comes after the two permission sets, so it is only reached here
					// when both lists were given.
					statement.getMoreResults();
					resultSet = statement.getResultSet();
				}
			}
			
			//Parse the role result set.
			if (roleBuffer.length() > 0 && resultSet != null) {
				// Role rows go into the same map as permissions, keyed by the trimmed role code.
				while (resultSet.next()) {		
					String roleCode = resultSet.getString("SECURITY_ROLE_CODE").trim();
					Long profileId = resultSet.getLong("USER_PROFILE_ID");
						
					//Entry added to the map like above
					List<Long> usersWithRole = userListMap.get(roleCode);
					if(usersWithRole == null) {
						usersWithRole = new ArrayList<Long>();
						userListMap.put(roleCode, usersWithRole);
					}				
					
					usersWithRole.add(profileId);					
				}
			}

		} catch (SQLException e) {
			throw new SystemException(e, className,
					"getUsersWithRolePermission",
					"Problem occurred during GET_USER_ROLE_PERM stored proc call. Input parameters are:  contractId="
							+ contractId + ", searchRoleCode=" + roleBuffer.toString() + ", searchPermissionCode=" + permissionBuffer.toString() 
							+ ", directoryRoleCode=" +directoryRoleCode);
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getUsersWithRolePermission");
		}
		
		// Never null; empty when nothing matched.
		return userListMap;
	}

	/**
	 * Builds one UserInfo per profile with a ContractPermission per contract, adding a permission
	 * for each row. Columns are read by position: profile, contract, role, permission, first and
	 * last name.
	 */
	public static List<UserInfo> searchUserAllContractPermissions(int contractId)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> searchUserAllContractPermissions");
		}

		List<UserInfo> returnList = new ArrayList<UserInfo>();
		Map<Integer, UserInfo> userInfoMap = new HashMap<Integer, UserInfo>();
		Connection conn = null;
		CallableStatement statement = null;
		ResultSet rs = null;

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");

			statement = conn
					.prepareCall("call EZK100.PSW_SEARCH_USER_ALL_CONTRACT_PERMISSIONS(?)");

			if (logger.isDebugEnabled()) {
				logger.debug("Calling Stored Procedure: call EZK100.PSW_SEARCH_USER_ALL_CONTRACT_PERMISSIONS(?)");
			}

			statement.setInt(1, contractId);

			statement.execute();
			rs = statement.getResultSet();

			if (rs != null) {
				while (rs.next()) {
					// The column order must match the procedure's select list, since nothing is
					// read by name.
					Integer userProfileId = rs.getInt(1);
					Integer contractId2 = rs.getInt(2);
					String role = rs.getString(3);
					String permission = rs.getString(4);
					String firstName = rs.getString(5);
					String lastName = rs.getString(6);

					UserInfo userInfo = null;
					UserRole userRole = null;
					ContractPermission contractPermission = null;

					// Name fields are taken from the first row for each profile.
					if (userInfoMap.containsKey(userProfileId) == false) {
						userInfo = new UserInfo();
						userInfo.setProfileId(userProfileId.intValue());
						userInfo.setFirstName(firstName);
						userInfo.setLastName(lastName);
						userInfoMap.put(userProfileId, userInfo);
					}

					userInfo = userInfoMap.get(userProfileId);
					// Only the first row for a contract sets the role; roles on later rows for the
					// same contract are ignored.
					if (userInfo.getContractPermission(contractId2) == null) {
						contractPermission = new ContractPermission(
								ProfileDAO.convertToUserRole(role));
						contractPermission.setContractNumber(contractId2);
						userInfo.addContractPermission(contractPermission);
					}

					// Fetched again so that new and existing contracts go through the same path.
					contractPermission = userInfo
							.getContractPermission(contractId2);
					userRole = contractPermission.getRole();

					// A null or empty permission means a row with only a role, and adds nothing.
					if (StringUtils.isNotEmpty(permission)) {
						convertToContractPermissions(userRole, permission);
					}
				}
			}

		} catch (SQLException e) {
			throw new SystemException(
					e,
					className,
					"searchUserAllContractPermissions",
					"Problem occurred during SEARCH_ALL_USER_CONTRACT_PERMISSIONS stored proc call."
							+ " Input parameters are:  contractId="
							+ contractId);
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- searchUserAllContractPermissions");
		}

		// In HashMap order, with no sorting.
		returnList.addAll(userInfoMap.values());
		return returnList;
	}


    /**
     * Search the TPA users of the given firms and get their firm permissions.
     * The list is sorted by last name and first name.
     *
     * @param firmInfos
     *            firms for which permissions will be retrieved
     * @return List of user info
     * @throws SystemException
     */
    public static List<UserInfo> searchTpaUserFirmPermissions(
            Collection<TPAFirmInfo> firmInfos) throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> searchTpaUserFirmPermission");
        }

        List<UserInfo> returnList = new ArrayList<UserInfo>();
        Map<Integer, UserInfo> userInfoMap = new HashMap<Integer, UserInfo>();
        Connection conn = null;
        CallableStatement statement = null;
        ResultSet rs = null;
        // Built before the connection opens. Example: firms 12 and 34 give "12,34"; an empty
        // collection gives "".
        StringBuffer firmIds = new StringBuffer();
        List<String> userProfileIds = new ArrayList<String>();

        // Craft the comma delimited list of id's
        Iterator it = firmInfos.iterator();
        // A comma is only appended while more firms follow, so there is no trailing comma.
        while (it.hasNext()) {
            TPAFirmInfo firmInfo = (TPAFirmInfo) it.next();
            firmIds.append(firmInfo.getId());
            if (it.hasNext()) {
                firmIds.append(",");
            }
        }

        try {

            conn = getReadUncommittedConnection(className,
                    "jdbc/customerService");
            statement = conn
                    .prepareCall("call EZK100.PSW_SEARCH_TPA_USERS_ALL_PERMISSIONS(?)");

            if (logger.isDebugEnabled()) {
                logger
                        .debug("Calling Stored Procedure: call EZK100.PSW_SEARCH_TPA_USERS_ALL_PERMISSIONS(?)");
            }

            // All firms go to the procedure in one string parameter.
            statement.setString(1, firmIds.toString());

            statement.execute();
            rs = statement.getResultSet();

            if (rs != null) {
                while (rs.next()) {
                    // Positional columns: permission, firm, profile, names, email, web access.
                    String permission = rs.getString(1);
                    Integer firmId = rs.getInt(2);
                    Integer userProfileId = rs.getInt(3);
                    String firstName = rs.getString(4);
                    String lastName = rs.getString(5);
                    String email = rs.getString(6);
                    String webAccess = rs.getString(7);

                    UserInfo userInfo = null;
                    UserRole userRole = null;
                    TPAFirmInfo firmInfo = null;
                    ContractPermission contractPermission = null;

                    // If the user is new, then create and add a
                    // UserInfo
                    if (!userInfoMap.containsKey(userProfileId)) {
                        // Instantiate a UserInfo
                        userInfo = new UserInfo();
                        // Each user starts with a plain ThirdPartyAdministrator role.
                        userInfo.setRole(new ThirdPartyAdministrator());
                        userInfo.setProfileId(userProfileId.intValue());
                        userInfo.setFirstName(firstName);
                        userInfo.setLastName(lastName);
                        userInfo.setEmail(email);
                        // Web access is true only for "Y".
                        userInfo.setWebAccessInd(webAccess.equals("Y"));
                        userInfoMap.put(userProfileId, userInfo);

                        // Collected for the LDAP lookups after the connection is closed.
                        userProfileIds.add(userProfileId.toString());
                    }

                    userInfo = userInfoMap.get(userProfileId);

                    // Get the tpaFirm or create a new one
                    firmInfo = userInfo.getTpaFirm(firmId);
                    if (firmInfo == null) {
                        firmInfo = new TPAFirmInfo();
                        firmInfo.setId(firmId);
                        userInfo.addTpaFirm(firmInfo);
                    }


                    // If there is a contract permission, then use it
                    contractPermission = firmInfo.getContractPermission();
                    
                    // Otherwise, make one and add it.
                    if (contractPermission == null) {

                        // The firm's permission is created once with a plain TPA role and collects
                        // every permission row for that firm.
                        contractPermission = new ContractPermission(
                                new ThirdPartyAdministrator());

                        firmInfo.setContractPermission(contractPermission);

                    }

                    userRole = contractPermission.getRole();

                    // A row with no permission still registers the user and the firm.
                    if (StringUtils.isNotEmpty(permission)) {
                        convertToContractPermissions(userRole, permission);

                    }
                }
            }

        } catch (SQLException e) {
            throw new SystemException(
                    e,
                    className,
                    "searchTpaUserFirmPermissions",
                    "Problem occurred during SEARCH_TPA_USERS_ALL_PERMISSIONS stored proc call."
                            + " Input parameters are: "
                            + " firmIds=" + firmIds);
        } finally {
            close(statement, conn);
        }

        // Now get all of the LDAP information
        List<LDAPUser> ldapUsers = new ArrayList<LDAPUser>();
        // Both OP and ExUsers are searched, and inactive users are included, since this call is
        // not the Active variant.
        Collections.addAll(ldapUsers, LdapDao.getUsersWithinOrgWithProfileIds(
                "OP", userProfileIds.toArray(new String[]{})));

        Collections.addAll(ldapUsers, LdapDao.getUsersWithinOrgWithProfileIds(
                "ExUsers", userProfileIds.toArray(new String[]{})));

        // Each LDAP entry is matched back by its profile id as Integer; users missing from LDAP
        // keep UserInfo's defaults.
        for (LDAPUser ldapUser : ldapUsers) {
            UserInfo user = userInfoMap.get(new Integer(ldapUser
                    .getProfileId()));
            user.setProfileStatus(ldapUser.getProfileStatus());
            user.setUserName(ldapUser.getUserName());
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- searchTpaUserFirmPermission");
        }
        
        returnList.addAll(userInfoMap.values());

        // Sorts by last name followed directly by first name, case-sensitive. Example: "SmithZoe"
        // comes before "SmitheAl" because 'Z' orders before 'e'.
        Collections.sort(returnList, new Comparator<UserInfo>() {
            public int compare(UserInfo ui1, UserInfo ui2) {
                String name1 = ui1.getLastName() + ui1.getFirstName();
                String name2 = ui2.getLastName() + ui2.getFirstName();
                return name1.compareTo(name2);
            }
        });
        
        return returnList;
    }

    /**
     * Get the users of a contract with their permissions for that contract.
     * This method also loads up the profile status of the active users from
     * LDAP.
     * 
     * @param contractId
     *            id of the contract
     * 
     * @return List of user info
     * @throws SystemException
     *             if another exception occurs
     */
    public static List<UserInfo> searchUsersByContractId(int contractId)
            throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> searchUsersByContractId");
        }

        List<UserInfo> returnList = new ArrayList<UserInfo>();
        Map<Integer, UserInfo> userInfoMap = new HashMap<Integer, UserInfo>();
        Connection conn = null;
        CallableStatement statement = null;
        ResultSet rs = null;
        // Collected as strings for the active-user LDAP lookups.
        List<String> profileIds = new ArrayList<String>();

        try {

            conn = getReadUncommittedConnection(className,
                    "jdbc/customerService");
            statement = conn
                    .prepareCall("call EZK100.PSW_SEARCH_USERS_BY_CONTRACT_ID(?)");

            if (logger.isDebugEnabled()) {
                logger
                        .debug("Calling Stored Procedure: call EZK100.PSW_SEARCH_USERS_BY_CONTRACT_ID(?)");
            }

            statement.setInt(1, contractId);

            statement.execute();
            rs = statement.getResultSet();

            if (rs != null) {
                while (rs.next()) {
                    // Seven positional columns, read in the procedure's select order.
                    int i = 1;
                    Integer userProfileId = rs.getInt(i++);
                    String firstName = rs.getString(i++);
                    String lastName = rs.getString(i++);
                    String email = rs.getString(i++);
                    Integer rsContractId = rs.getInt(i++);
                    String contractRole = rs.getString(i++);
                    String permission = rs.getString(i++);

                    UserInfo userInfo = null;
                    UserRole userRole = null;
                    ContractPermission contractPermission = null;

                    // If the user is new, then create and add a
                    // UserInfo
                    if (!userInfoMap.containsKey(userProfileId)) {
                        // Instantiate a UserInfo
                        userInfo = new UserInfo();
                        userInfo.setProfileId(userProfileId.intValue());
                        userInfo.setFirstName(firstName);
                        userInfo.setLastName(lastName);
                        userInfo.setEmail(email);
                        userInfoMap.put(userProfileId, userInfo);

                        profileIds.add(userProfileId.toString());
                    }

                    userInfo = userInfoMap.get(userProfileId);

                    // If there is no contract permission yet, create one
                    if (userInfo.getContractPermission(rsContractId) == null) {

                        // Uses ConversionUtility.convertToUserRole, not the ProfileDAO converter
                        // used elsewhere in this class.
                        contractPermission = new ContractPermission(
                                ConversionUtility.convertToUserRole(contractRole));

                        // The contract number comes from the row, which the procedure limits to
                        // the requested contract.
                        contractPermission.setContractNumber(rsContractId);

                        userInfo.addContractPermission(contractPermission);
                        // Since we know we're dealing with only one contract
                        // here,
                        // then if there is a contract permission,
                        // copy it over to the UserInfo in UserRole
                        userInfo.setRole(contractPermission.getRole());
                    }

                    contractPermission = userInfo
                            .getContractPermission(rsContractId);

                    userRole = contractPermission.getRole();

                    // Empty permissions add nothing; the others go to the contract role, which is
                    // also the user's own role.
                    if (StringUtils.isNotEmpty(permission)) {
                        convertToContractPermissions(userRole, permission);
                    }
                }
            }

        } catch (SQLException e) {
            throw new SystemException(
                    e,
                    className,
                    "searchUserAllContractPermissions",
                    "Problem occurred during PSW_SEARCH_USERS_BY_CONTRACT_ID stored proc call."
                            + " Input parameters are: "
                            + " contractId=" + contractId);
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- searchUsersByContractId");
        }

        // Now get all of the LDAP information
        List<LDAPUser> ldapUsers = new ArrayList<LDAPUser>();
        // Only active users are fetched, from OP and ExUsers; inactive users keep no profile
        // status.
        Collections.addAll(ldapUsers, LdapDao
                .getActiveUsersWithinOrgWithProfileIds("OP", profileIds
                        .toArray(new String[] {})));

        Collections.addAll(ldapUsers, LdapDao
                .getActiveUsersWithinOrgWithProfileIds("ExUsers", profileIds
                        .toArray(new String[] {})));

        // Only the profile status is copied; login names are not set here.
        for (LDAPUser ldapUser : ldapUsers) {
            UserInfo userInfo = userInfoMap.get(new Integer(ldapUser
                    .getProfileId()));
            userInfo.setProfileStatus(ldapUser.getProfileStatus());
        }

        returnList.addAll(userInfoMap.values());

        return returnList;
    }

    /**
     * This method returns list of <code>UserInfo</code> objects
     * matching the search item of <code>userSearchCriteria</code>
     * 
     * @param principal
     *            Principal of the logged in user
     * @param userSearchCriteria
     *            the search item, what to search for and the sort order
     * @return ArrayList of UserInfo objects
     * @throws SystemException
     *             if another exception occurs
     */
	public static ArrayList searchTPAUsers(Principal principal,
			UserSearchCriteria userSearchCriteria) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> search");
		}

		// Sent as NULL when 0.
		long loginUserProfileId = principal.getProfileId();

		ArrayList result = new ArrayList();
		HashMap profileIds = new HashMap();
		String searchItem = userSearchCriteria.getSearchObject();
		int searchCriteria = userSearchCriteria.getSearchCriteria();
		int sortBy = userSearchCriteria.getSortBy();
		boolean isAscending = userSearchCriteria.isSortAscending();
		Connection conn = null;
		CallableStatement statement = null;
		ResultSet resultSet = null;

		try {

			conn = getReadUncommittedConnection(className,
					"jdbc/customerService");
			statement = conn.prepareCall("call EZK100.GET_TPA_USERS_LIST(?,?,?)");

			if (logger.isDebugEnabled()) {
				logger
						.debug("Calling Stored Procedure: call EZK100.GET_TPA_USERS_LIST(?,?,?)");
			}

			// Same zero-to-NULL rule as search.
			if (loginUserProfileId == 0) {
				statement.setNull(1, Types.DECIMAL);
			} else {
				statement.setLong(1, loginUserProfileId);
			}

			// The second parameter is a filter condition built from the search item
			if (searchCriteria == 3) {
				// With an empty item the filter is NULL.
				if (searchItem.length() > 0) {
					String firmId = searchItem.trim();
					// Item "   " trims to ""; commons-lang 2 isNumeric treats "" as numeric, so
					// the length test is what rejects it.
					if (!StringUtils.isNumeric(firmId) || firmId.length() == 0) {
						throw new SystemException(new Exception(), className, "search",
								"Firm id is not numeric. Input parameters are: "
										+ " searchItem=" + searchItem);
					}
					// Only digits reach the filter text because of the check above.
					statement.setString(2, "TPA_FIRM_ID=" + firmId);
				} else {
					statement.setNull(2, Types.VARCHAR);
				}
			} else if (searchCriteria == 4) {
				if (searchItem.length() > 0) {
					// Upper-cased last-name prefix with quotes doubled.
					statement.setString(2, "UPPER(LAST_NAME) LIKE '" + sqlizeTheString(searchItem.toUpperCase()) + "%'");
				} else {
					statement.setNull(2, Types.VARCHAR);
				}
			}else if (searchCriteria == 9) {
					if (searchItem.length() > 0) {
						// Firm-name prefix; a tab separates LIKE from the quoted pattern, as in
						// search.
						statement.setString(2, "UPPER(THIRD_PARTY_ADMIN_NAME) LIKE\t'" + sqlizeTheString(searchItem.toUpperCase()) + "%'");
					} else {
						statement.setNull(2, Types.VARCHAR);
					}
			}
						
			String temp = null;
			// Only last-name sorting is sent to the procedure, and it is sorted again in Java
			// below.
			if (sortBy == UserSearchCriteria.SORT_BY_LASTNAME) {
				temp = "LAST_NAME";
				if (!isAscending)
					temp += " DESC";
			}
			statement.setString(3, temp);

			// This procedure has no reason-code output, so nothing is checked after execute.
			statement.execute();

			resultSet = statement.getResultSet();
			if (resultSet != null) {
				while (resultSet.next()) {
					UserInfo userInfo = null;
					long profileId = resultSet.getLong("USER_PROFILE_ID");

					// Repeat rows add further firms to the same user.
					if (profileIds.containsKey(profileId)) {
						userInfo = (UserInfo) profileIds.get(profileId);
					} else {
						userInfo = new UserInfo();
						// Put in the map before the LDAP check; when LDAP has no entry, the whole
						// search fails anyway.
						profileIds.put(profileId, userInfo);

						LDAPUser ldapUser = LdapDao.getUserByProfileId(Long
								.valueOf(profileId).toString());

						// Unlike search and searchContacts, a user missing from LDAP aborts the
						// call instead of being skipped.
						if (ldapUser == null) {
							throw new SystemException(new Exception(), className, "search",
									"Profile Id not found in LDAP. Input parameters are: "
											+ " profileId=" + profileId);
						}

						userInfo.setUserName(ldapUser.getUserName());
						userInfo.setPasswordState(ldapUser.getPasswordStatus());
						userInfo.setProfileStatus(ldapUser.getProfileStatus());
					}

					// set all user information
					userInfo.setFirstName(resultSet.getString("FIRST_NAME"));
					userInfo.setLastName(resultSet.getString("LAST_NAME"));
					userInfo.setEmail(resultSet.getString("EMAIL_ADDRESS_TEXT"));
					// The secondary email column here is EMAIL_ADDRESS2_TEXT.
					userInfo.setSecondaryEmail(resultSet
							.getString("EMAIL_ADDRESS2_TEXT"));
					userInfo.setProfileId(profileId);

					// Firms carry only id and name; no ContractPermission is attached.
					TPAFirmInfo tpaFirm = new TPAFirmInfo();
					tpaFirm.setId(resultSet.getInt("TPA_FIRM_ID"));
					tpaFirm.setName(resultSet.getString("THIRD_PARTY_ADMIN_NAME"));
					
					userInfo.addTpaFirm(tpaFirm);
				}
			}
			// In HashMap order unless the last-name sort applies.
			result = new ArrayList(profileIds.values());

		} catch (SQLException e) {
			throw new SystemException(e, className, "search",
					"Problem occurred during GET_TPA_USERS_LIST stored proc call."
							+ " Input parameters are: " + " principal="
							+ principal + ", userSearchCriteria="
							+ userSearchCriteria);
		} finally {
			close(statement, conn);
		}

		// Same TreeSet sort as search, so users the comparator ranks equal collapse into one.
		if (sortBy == UserSearchCriteria.SORT_BY_LASTNAME) {
			TreeSet set = null;
			set = new TreeSet(new NameComparator(isAscending));
			set.addAll(result);
			result = new ArrayList(set);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- search");
		}

		return result;
	}

    /**
     * Check if a user has customized permissions compared to those from the
     * default role set.
     * 
     * It first retrieves the default permission values of the given role from
     * the database.
     * 
     * Then it compares these default permission values to the given current
     * permissions.
     * 
     * @param securityRoleCode
     *            the associated role aka contactType of the contract
     * @param currentPermissions
     *            the current permissions aka contactAttribute of the contract
     * 
     * @return boolean true if the current permissions is customized, false if
     *         it is default
     * 
     * @throws SystemException
     *             thrown for a system exception
     */
    public static boolean hasCustomizedPermissions(String securityRoleCode,
            String currentPermissions) throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> hasCustomizedPermissions");
        }

        Connection conn = null;
        PreparedStatement statement = null;
        // False unless a default row proves the permissions differ.
        boolean customizedPermissions = false;
        

        try {
            // Uses getDefaultConnection, not the read-uncommitted one.
            conn = getDefaultConnection(className,
                    "jdbc/customerService");
            statement = conn
                    .prepareStatement
                    // Select the permission code, the permission value and the
                    // flag indicator
                    // from security role default table
                    (
                            "SELECT PERM_PREF_CODE, SECURITY_ROLE_DEFAULT_VALUE, FLAG_IF_CUSTOMIZED_CD "
                                    + "FROM EZK100C.SECURITY_ROLE_DEFAULT "
                                    + " WHERE SECURITY_ROLE_CODE = ? "
                                    + " AND FLAG_IF_CUSTOMIZED_CD IS NOT NULL"
                                    + // should have a flag of either NE or EQ
                                    " AND FLAG_IF_CUSTOMIZED_CD!=''"
                                    + " FOR FETCH ONLY");

            // The role code is bound as given, without trimming.
            statement.setString(1, securityRoleCode);

            ResultSet rs = statement.executeQuery();

            // Rows with a flag other than EQ or NE are ignored.
            while (rs != null && rs.next()) {
                String permissionCode = rs
                        .getString("PERM_PREF_CODE");

                // The default value and flag are trimmed before comparing; the permission code is
                // not.
                String secRoleDefVal = rs
                        .getString(
                                "SECURITY_ROLE_DEFAULT_VALUE")
                        .trim();
                String customizedFlag = rs
                        .getString(
                                "FLAG_IF_CUSTOMIZED_CD")
                        .trim();
                

                // currentPermissions is the comma-joined code list, and contains is a plain
                // substring test on it.
                if ("EQ".equals(customizedFlag)) 
                {
                    /*
                     * With the flag indicator "EQ" the profile is customized
                     * when a permission with the default value "Y" or "TRUE"
                     * is in the current permissions, or a permission with the
                     * default value "N" is not.
                     */
                   
                	if (("Y".equals(secRoleDefVal) && currentPermissions.contains(permissionCode))
                            || ("N".equals(secRoleDefVal) && !currentPermissions
                                    .contains(permissionCode))) 
                	{
                        // Example under EQ: default Y for SBAC and a current list "SBAC,STAT"
                        // gives customized, and the loop stops.
                        customizedPermissions = true;
                        // no need to continue with any more checks as the user
                        // is customized
                        break;

                    }
                    else if("TRUE".equals(secRoleDefVal) && currentPermissions.contains(permissionCode)){
                    	// Under EQ, TRUE is handled like Y for present codes; TRUE has no meaning
                    	// under NE.
                    	customizedPermissions = true;
                        break;
                    }
                }
                else if ("NE".equals(customizedFlag)) {
                    /*
                     * With the flag indicator "NE" the profile is customized
                     * when a permission with the default value "Y" is not in
                     * the current permissions, or a permission with the
                     * default value "N" or "NA" is.
                     */
                    if (("Y".equals(secRoleDefVal) && !currentPermissions
                            .contains(permissionCode))
                            || ("N".equals(secRoleDefVal) && currentPermissions
                                    .contains(permissionCode))) {
                        // Example under NE: default Y for STAT with the current list "SBAC" gives
                        // customized.
                        customizedPermissions = true;
                        // no need to continue with any more checks as the user
                        // is customized
                        break;

                    }
                    else if ("NA".equals(secRoleDefVal) && currentPermissions
                            .contains(permissionCode)) {
                    	// Under NE, a present code with default NA also counts as customized.
                    	customizedPermissions = true;
                        break;
                    }
                }
            }
        } catch (SQLException e) {
            throw new SystemException(
                    e,
                    "Problem occurred during sql call."
                            + "SELECT PERM_PREF_CODE, SECURITY_ROLE_DEFAULT_VALUE, FLAG_IF_CUSTOMIZED_CD "
                            + "FROM EZK100C.SECURITY_ROLE_DEFAULT "
                            + " WHERE SECURITY_ROLE_CODE = ? "
                            + " AND FLAG_IF_CUSTOMIZED_CD IS NOT NULL"
                            + // should have a flag of either NE or EQ
                            " AND FLAG_IF_CUSTOMIZED_CD!=''" + " FOR FETCH ONLY"
                            + "\nInput parameters are: " + "securityRoleCode = "
                            + securityRoleCode);
        } finally {
            if (logger.isDebugEnabled()) {
                logger.debug("exit -> hasCustomizedPermissions");
            }
            close(statement, conn);
        }

        // The connection is closed and the exit trace logged in finally, even on failure.
        return customizedPermissions;
    }

    /**
     * Check whether a plan sponsor or any contacts of that plansponsor have RIA Des 338
     * 
     * @param contractId            the associated contract Id
     * @param profileId             not used by the check
     * 
     * @return boolean true if plan sponsor or any of its contacts has RIA 338 designation, false
     *         otherwise
     * 
     * @throws SystemException
     *             thrown for a system exception
     */
    public static boolean hasRia338DesignationForPlansponsorContacts(int contractId,
            long profileId) throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> hasRia338DesignationForPlansponsorContacts");
        }

        Connection conn = null;
        PreparedStatement statement = null;
        boolean riaDes338Ind = false;
        // Fetched before the try, so a failure here happens before any connection is opened.
        Date runDate = BDUserPartyDao.getRunDate();
        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            // The run date is bound four times: producer contracts and role history only count
            // when start <= run date < end, so a row ending on the run date is excluded. Rows with
            // no role history give a NULL code.
            statement = conn.prepareStatement(
                            "SELECT CPRH.PRODUCER_ROLE_CODE "
                            + "FROM   BDW100.BROKER BROK "
                            + "       LEFT OUTER JOIN BDW100.PARTY PRTY "
                            + "                    ON ( PRTY.PARTY_ID = BROK.PARTY_ID ) "
                            + "                       AND ( PRTY.PARTY_STATUS_CODE = 'AC' ) "
                            + "       LEFT OUTER JOIN BDW100.PARTY_ROLE PROL "
                            + "                    ON ( PROL.PARTY_ID = BROK.PARTY_ID ) "
                            + "                       AND ( PROL.PARTY_ROLE_CODE = 'BRK' ) "
                            + "       LEFT OUTER JOIN BDW100.PRODUCER_AGREEMENT PDCR "
                            + "                    ON ( PDCR.BROKER_ID = BROK.BROKER_ID ) "
                            + "                       AND ( PDCR.DELETED_IND = 'N' ) "
                            + "       LEFT OUTER JOIN BDW100.PRODUCER_CONTRACT PDCN "
                            + "                    ON ( PDCN.PRODUCER_CODE = PDCR.PRODUCER_CODE ) "
                            + "                       AND ( PDCN.DELETED_IND = 'N' "
                            + "AND PDCN.PRODUCER_CONTRACT_END_DATE > ? "
                            + "       \t\t\t\t  AND PDCN.PRODUCER_CONTRACT_START_DATE <= ?) "
                            + "       LEFT OUTER JOIN PSW100.CONTRACT_PRODUCER_ROLE_HIST CPRH "
                            + "                    ON ( PDCN.CONTRACT_ID = CPRH.CONTRACT_ID  "
                            + "                         AND PDCN.PRODUCER_CODE = CPRH.PRODUCER_CODE AND CPRH.END_DATE > ? AND CPRH.START_DATE <= ?) "
                            + "WHERE  BROK.DELETED_IND = 'N' "
                            + "       AND PRTY.PARTY_STATUS_CODE = 'AC' "
                            + "       AND PDCN.CONTRACT_ID = ? "
                     );

            // Parameters 1 to 4 all take the same run date.
            statement.setDate(1, runDate);
            statement.setDate(2, runDate);
            statement.setDate(3, runDate);
            statement.setDate(4, runDate);
            statement.setInt(5, contractId);
            ResultSet rs = statement.executeQuery();

            // Reads every row; any trimmed code of 338 sets true, and a later row cannot clear it.
            while (rs != null && rs.next()) {
                String permissionCode = rs.getString("PRODUCER_ROLE_CODE");
                if (permissionCode != null){
	                // Null codes from unmatched left joins are skipped by the check above.
	                if((permissionCode.trim()).equals("338")){
	                	riaDes338Ind = true;//use 338 to check if there is RIA designation for PlanSponsor
	                }                
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, "Problem occurred during sql call."
                                    + "SELECT CPRH.PRODUCER_ROLE_CODE "
                                    + "FROM   BDW100.BROKER BROK "
                                    + "       LEFT OUTER JOIN BDW100.PARTY PRTY "
                                    + "                    ON ( PRTY.PARTY_ID = BROK.PARTY_ID ) "
                                    + "                       AND ( PRTY.PARTY_STATUS_CODE = 'AC' ) "
                                    + "       LEFT OUTER JOIN BDW100.PARTY_ROLE PROL "
                                    + "                    ON ( PROL.PARTY_ID = BROK.PARTY_ID ) "
                                    + "                       AND ( PROL.PARTY_ROLE_CODE = 'BRK' ) "
                                    + "       LEFT OUTER JOIN BDW100.PRODUCER_AGREEMENT PDCR "
                                    + "                    ON ( PDCR.BROKER_ID = BROK.BROKER_ID ) "
                                    + "                       AND ( PDCR.DELETED_IND = 'N' ) "
                                    + "       LEFT OUTER JOIN BDW100.PRODUCER_CONTRACT PDCN "
                                    + "                    ON ( PDCN.PRODUCER_CODE = PDCR.PRODUCER_CODE ) "
                                    + "                       AND ( PDCN.DELETED_IND = 'N' "
                                    + "AND PDCN.PRODUCER_CONTRACT_END_DATE > ? "
                                    + "       \t\t\t\t  AND PDCN.PRODUCER_CONTRACT_START_DATE <= ?) "
                                    + "       LEFT OUTER JOIN PSW100.CONTRACT_PRODUCER_ROLE_HIST CPRH "
                                    + "                    ON ( PDCN.CONTRACT_ID = CPRH.CONTRACT_ID  "
                                    + "                         AND PDCN.PRODUCER_CODE = CPRH.PRODUCER_CODE AND CPRH.END_DATE > ? AND CPRH.START_DATE <= ?) "
                                    + "WHERE  BROK.DELETED_IND = 'N' "
                                    + "       AND PRTY.PARTY_STATUS_CODE = 'AC' "
                                    + "       AND PDCN.CONTRACT_ID = ? "
                                    + "\nInput parameters are: " + "contractId = "
                                    + contractId);
        } finally {
            if (logger.isDebugEnabled()) {
                logger.debug("exit -> hasRia338DesignationForPlansponsorContacts");
            }
            close(statement, conn);
        }

        // True when any broker on the contract has the 338 code; the profile id argument has no
        // effect.
        return riaDes338Ind;
    }

	/**
	 * Check if a producer has RIA Designation of 338. Producer is used
	 * as employee when financial representative becomes contacts for a contract.
	 * <p>
	 * Input : contractID : int producerCode : BigDecimal
	 * 
	 * @return boolean
	 */

	public static boolean hasRia338DesignationForFinancialRepresentativeContacts(
			int contractId, BigDecimal producerCode) throws SystemException {

		if (logger
				.isDebugEnabled()) {
			logger
					.debug("entry -> hasRia338DesignationForFinancialRepresentativeContacts");
		}

		Connection conn = null;
		PreparedStatement statement = null;
		boolean riaDes338Ind = false;

		
		// Run date fetched once, before the connection, and reused for all four date parameters.
		final Date runDate = BDUserPartyDao.getRunDate();
		
		try {

			conn = getDefaultConnection(className,
				"jdbc/customerService");
			

			// The same query as the plan sponsor check, restricted to one producer code by
			// parameter 6.
			statement = conn
					.prepareStatement("SELECT CPRH.PRODUCER_ROLE_CODE "
							+ "FROM   BDW100.BROKER BROK "
							+ "       LEFT OUTER JOIN BDW100.PARTY PRTY "
							+ "                    ON ( PRTY.PARTY_ID = BROK.PARTY_ID ) "
							+ "                       AND ( PRTY.PARTY_STATUS_CODE = 'AC' ) "
							+ "       LEFT OUTER JOIN BDW100.PARTY_ROLE PROL "
							+ "                    ON ( PROL.PARTY_ID = BROK.PARTY_ID ) "
							+ "                       AND ( PROL.PARTY_ROLE_CODE = 'BRK' ) "
							+ "       LEFT OUTER JOIN BDW100.PRODUCER_AGREEMENT PDCR "
							+ "                    ON ( PDCR.BROKER_ID = BROK.BROKER_ID ) "
							+ "                       AND ( PDCR.DELETED_IND = 'N' ) "
							+ "       LEFT OUTER JOIN BDW100.PRODUCER_CONTRACT PDCN "
							+ "                    ON ( PDCN.PRODUCER_CODE = PDCR.PRODUCER_CODE ) "
							+ "                       AND ( PDCN.DELETED_IND = 'N' AND PDCN.PRODUCER_CONTRACT_END_DATE > ? "
							+ "       \t\t\t\t  AND PDCN.PRODUCER_CONTRACT_START_DATE <= ?) "
							+ "       LEFT OUTER JOIN PSW100.CONTRACT_PRODUCER_ROLE_HIST CPRH "
							+ "                    ON ( PDCN.CONTRACT_ID = CPRH.CONTRACT_ID "
							+ "                         AND PDCN.PRODUCER_CODE = CPRH.PRODUCER_CODE AND CPRH.END_DATE > ? AND CPRH.START_DATE <= ?) "
							+ " WHERE  BROK.DELETED_IND = 'N' "
							+ "       AND PRTY.PARTY_STATUS_CODE = 'AC' "
							+ "       AND PDCN.CONTRACT_ID = ? "
							+ "       AND PDCR.PRODUCER_CODE = ?");
			
			statement.setDate(1, runDate);
			statement.setDate(2, runDate);
			statement.setDate(3, runDate);
			statement.setDate(4, runDate);

			statement.setInt(5, contractId);
			// The producer code is bound as BigDecimal, the type searchBrokerContacts reads it in.
			statement.setBigDecimal(6, producerCode);

			ResultSet rs = statement.executeQuery();

			while (rs != null && rs.next()) {

				String permissionCode = rs.getString("PRODUCER_ROLE_CODE");

				// Any row with trimmed code 338 sets true; null codes are skipped.
				if (permissionCode != null && permissionCode.trim().equals("338"))
					riaDes338Ind = true;

			}

		} catch (SQLException e) {

			throw new SystemException(
					e,
					"Problem occurred during sql call."
							+ "SELECT CPRH.PRODUCER_ROLE_CODE "
							+ "FROM   BDW100.BROKER BROK "
							+ "       LEFT OUTER JOIN BDW100.PARTY PRTY "
							+ "                    ON ( PRTY.PARTY_ID = BROK.PARTY_ID ) "
							+ "                       AND ( PRTY.PARTY_STATUS_CODE = 'AC' ) "
							+ "       LEFT OUTER JOIN BDW100.PARTY_ROLE PROL "
							+ "                    ON ( PROL.PARTY_ID = BROK.PARTY_ID ) "
							+ "                       AND ( PROL.PARTY_ROLE_CODE = 'BRK' ) "
							+ "       LEFT OUTER JOIN BDW100.PRODUCER_AGREEMENT PDCR "
							+ "                    ON ( PDCR.BROKER_ID = BROK.BROKER_ID ) "
							+ "                       AND ( PDCR.DELETED_IND = 'N' ) "
							+ "       LEFT OUTER JOIN BDW100.PRODUCER_CONTRACT PDCN "
							+ "                    ON ( PDCN.PRODUCER_CODE = PDCR.PRODUCER_CODE ) "
							+ "                       AND ( PDCN.DELETED_IND = 'N' AND PDCN.PRODUCER_CONTRACT_END_DATE > ? "
							+ "       \t\t\t\t  AND PDCN.PRODUCER_CONTRACT_START_DATE <= ?) "
							+ "       LEFT OUTER JOIN PSW100.CONTRACT_PRODUCER_ROLE_HIST CPRH "
							+ "                    ON ( PDCN.CONTRACT_ID = CPRH.CONTRACT_ID "
							+ "                         AND PDCN.PRODUCER_CODE = CPRH.PRODUCER_CODE AND CPRH.END_DATE > ? AND CPRH.START_DATE <= ?) "
							+ " WHERE  BROK.DELETED_IND = 'N' "
							+ "       AND PRTY.PARTY_STATUS_CODE = 'AC' "
							+ "       AND PDCN.CONTRACT_ID = ? "
							+ "       AND PDCR.PRODUCER_CODE = ?" 
							+ "\nInput parameters are: contractId = "
							+ contractId);

		} finally {

			if (logger
					.isDebugEnabled()) {
				logger
						.debug("exit -> hasRia338DesignationForFinancialRepresentativeContacts");
			}

			close(statement, conn);
		}

		return riaDes338Ind;
	}

	
	/**
	 * Check to see if a contract has an active TRT user
	 * @param contractId
	 * @return true if the contract has an active TRT user
	 * @throws SystemException
	 */
	public static boolean doesContractHasTrusteeUser(final int contractId)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> doesContractHasTrusteeUser");
		}

		// False unless the count query returns a positive count.
		boolean foundTrustee = false;

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {

			conn = getDefaultConnection(className, "jdbc/customerService");

			// Counts TRT users on the contract whose profile is still in force, has web access and
			// has status RE.
			statement = conn
					.prepareStatement(
									"select count(*) as count from PSW100.user_profile up, PSW100.user_contract uc  "
								+ "where up.user_profile_id = uc.user_profile_id "
								+ " and up.end_ts > current timestamp "
								+ " and up.web_access_ind = 'Y' "
								+ " and up.USER_PROFILE_STATUS_CODE = 'RE' and uc.security_role_code = 'TRT' and uc.contract_id = ? "
								+ " for read only");
			statement.setInt(1, contractId);

			resultSet = statement.executeQuery();
			// A count query always returns one row, so next() only fails if the query itself
			// fails.
			if (resultSet.next() && resultSet.getInt("count") > 0)
				foundTrustee = true;

		} catch (SQLException e) {
			throw new SystemException(e,
					"Problem occurred during doesContractHasTrusteeUser()."
							+ " Input parameter contractNumber " + contractId);
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- doesContractHasTrusteeUser");
		}

		return foundTrustee;
	}

	

	/**
	 * This method actually searches for BGA CAR from the contract database.
	 * 
	 * @param userName
	 *            the user name of BGA CAR.
	 * @return UserInfo.
	 * @throws SystemException
	 */

	public static UserInfo searchBgaCarByUserName(String userName)
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> searchBgaCarByUserName");
		}
		
		// Only the OP location is searched, unlike searchUserByName.
		String location="OP";

		// The LDAP lookup comes first; no connection is opened for absent users.
		LDAPUser ldapUser = LdapDao.getUser(userName, location);
		// Same rule as searchUserByName: only a Denied and Deleted entry is treated as absent.
		if (ldapUser == null
				|| ("Denied".equals(ldapUser.getAccessStatus()) && "Deleted".equals(ldapUser.getProfileStatus()))) {
			return null;
		}

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		UserInfo bgaCar = null;

		try {

			conn = getDefaultConnection(className, "jdbc/customerService");

			statement = conn.prepareStatement(
								"select "
								+ " USER_PROFILE_ID, "+ "      FIRST_NAME, "
								+ "   LAST_NAME, "
								+ "   EMAIL_ADDRESS_TEXT "                              
								+ "from PSW100.USER_PROFILE " + "where user_profile_id = ? "
								+ " and  psw_directory_role_code like '%BGC%' "
						+ " for read only");

			// The LDAP profile id must be numeric text; new BigDecimal throws an unchecked
			// NumberFormatException otherwise, and the finally block still closes the connection.
			statement.setBigDecimal(1, new BigDecimal(ldapUser.getProfileId()));

			resultSet = statement.executeQuery();

			// A row exists only when the directory role code contains BGC.
			if (resultSet != null && resultSet.next()) {

				bgaCar = new UserInfo();
				bgaCar.setProfileId(resultSet.getLong("USER_PROFILE_ID"));
				bgaCar.setFirstName(resultSet.getString("FIRST_NAME"));
				bgaCar.setLastName(resultSet.getString("LAST_NAME"));
				bgaCar.setEmail(resultSet.getString("EMAIL_ADDRESS_TEXT"));
				// Role set directly to BundledGaCAR rather than converted from the stored code.
				bgaCar.setRole(new BundledGaCAR());
			}

		} catch (SQLException e) {

			throw new SystemException(e,
					"Problem occurred during searchBgaCarByUserName()."
							+ " Input parameter User Profile Id "
							+ ldapUser.getProfileId());
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- searchBgaCarByUserName");
		}

		// Null when the profile is absent from LDAP, Denied and Deleted, or not a BGC profile.
		return bgaCar;
	}

	/* Get the list of contracts that user can access. */
	public static Set<Integer> getBGAAccessibleContracts(String carId)
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getBGAAccessibleContracts");
		}

		// A set, so a contract listed by several feature rows appears once.
		Set<Integer> contracts = new HashSet<Integer>();

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		UserInfo bgaCar = null;

		try {

			conn = getDefaultConnection(className, "jdbc/customerService");

			statement = conn.prepareStatement(
							"select CC.CONTRACT_ID "
							+ " from PSW100.CONTRACT_CS CC inner join PSW100.CONTRACT_PRODUCT_FEATURE cpf on CC.CONTRACT_ID = cpf.CONTRACT_ID "
							+ " where cpf.PRODUCT_FEATURE_TYPE_CODE='BGA' and CC.CLIENT_ACCOUNT_REP_ID = ? "
					+ " for read only");

			// The rep id is upper-cased before binding, so mixed-case input matches ids stored in
			// upper case.
			statement.setString(1, carId.toUpperCase());

			resultSet = statement.executeQuery();

			// Every matching contract id is added; an empty set means no BGA contracts for this
			// rep.
			while (resultSet != null && resultSet.next()) {
				contracts.add(resultSet.getInt("CONTRACT_ID"));
			}

		} catch (SQLException e) {

			throw new SystemException(e,
					"Problem occurred during searchBgaCarByUserName()."
							+ " Input parameter User Name: "
							+ carId);
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getBGAAccessibleContracts");
		}

		return contracts;
	}

	
	
	
	

	/**
	 * Obtain the RIA designation 338 for an internal user. The designation is
	 * obtained through the party linked to the user, which in turn is
	 * linked to a Broker ID/contract ID combination.
	 * <p>
	 * Input : contractID : int userProfileId : BigDecimal
	 * 
	 * @return boolean
	 */
	public static boolean hasRia338DesignationForUser(int contractId,
			BigDecimal userProfileId) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> hasRia338DesignationForUser");
		}

		Connection conn = null;
		PreparedStatement statement = null;
		boolean riaDes338Ind = false;

		
		// Fetched before the connection is opened and bound to all four date placeholders.
		final Date runDate = BDUserPartyDao.getRunDate();
		try {

			conn = getDefaultConnection(className,
					"jdbc/customerService");
			

			// USER_PARTY links the broker's party to a user profile, so the check is by user
			// rather than by producer code; dates are bound as in the other two RIA checks.
			statement = conn
					.prepareStatement("SELECT CPRH.PRODUCER_ROLE_CODE "
							+ "FROM   BDW100.BROKER BROK "
							+ "       LEFT OUTER JOIN BDW100.PARTY PRTY "
							+ "                    ON ( PRTY.PARTY_ID = BROK.PARTY_ID ) "
							+ "                       AND ( PRTY.PARTY_STATUS_CODE = 'AC' ) "
							+ "       LEFT OUTER JOIN BDW100.PARTY_ROLE PROL "
							+ "                    ON ( PROL.PARTY_ID = BROK.PARTY_ID ) "
							+ "                       AND ( PROL.PARTY_ROLE_CODE = 'BRK' ) "
							+ "       LEFT OUTER JOIN BDW100.USER_PARTY UPAR "
							+ "                    ON  ( PROL.PARTY_ID = UPAR.PARTY_ID ) "
							+ "       LEFT OUTER JOIN BDW100.PRODUCER_AGREEMENT PDCR "
							+ "                    ON ( PDCR.BROKER_ID = BROK.BROKER_ID ) "
							+ "                       AND ( PDCR.DELETED_IND = 'N' ) "
							+ "       LEFT OUTER JOIN BDW100.PRODUCER_CONTRACT PDCN "
							+ "                    ON ( PDCN.PRODUCER_CODE = PDCR.PRODUCER_CODE ) "
							+ "                       AND ( PDCN.DELETED_IND = 'N' "
							+ "                             AND PDCN.PRODUCER_CONTRACT_END_DATE > ? "
							+ "                             AND PDCN.PRODUCER_CONTRACT_START_DATE <= ? ) "
							+ "       LEFT OUTER JOIN PSW100.CONTRACT_PRODUCER_ROLE_HIST CPRH "
							+ "                    ON ( PDCN.CONTRACT_ID = CPRH.CONTRACT_ID "
							+ "                         AND PDCN.PRODUCER_CODE = CPRH.PRODUCER_CODE "
							+ "                         AND CPRH.END_DATE > ? "
							+ "                         AND CPRH.START_DATE <= ? ) "
							+ "WHERE  BROK.DELETED_IND = 'N' "
							+ "       AND PRTY.PARTY_STATUS_CODE = 'AC' "
							+ "       AND PDCN.CONTRACT_ID = ? "
							+ "       AND UPAR.USER_PROFILE_ID = ?");
			
			
			
			statement.setDate(1, runDate);
			statement.setDate(2, runDate);
			statement.setDate(3, runDate);
			statement.setDate(4, runDate);

			statement.setInt(5, contractId);

			// The profile id is bound as BigDecimal in the last position.
			statement.setBigDecimal(6, userProfileId);

			ResultSet rs = statement.executeQuery();

			while (rs != null && rs.next()) {
				
				String permissionCode = rs.getString("PRODUCER_ROLE_CODE");

				// Any row with trimmed code 338 sets true; other and null codes are ignored.
				if (permissionCode != null && permissionCode.trim().equals("338"))
					riaDes338Ind = true;

			}

		} catch (SQLException e) {

			throw new SystemException(
					e,
					"Problem occurred during sql call."
							+ "SELECT CPRH.PRODUCER_ROLE_CODE "
							+ "FROM   BDW100.BROKER BROK "
							+ "       LEFT OUTER JOIN BDW100.PARTY PRTY "
							+ "                    ON ( PRTY.PARTY_ID = BROK.PARTY_ID ) "
							+ "                       AND ( PRTY.PARTY_STATUS_CODE = 'AC' ) "
							+ "       LEFT OUTER JOIN BDW100.PARTY_ROLE PROL "
							+ "                    ON ( PROL.PARTY_ID = BROK.PARTY_ID ) "
							+ "                       AND ( PROL.PARTY_ROLE_CODE = 'BRK' ) "
							+ "       LEFT OUTER JOIN BDW100.USER_PARTY UPAR "
							+ "                    ON  ( PROL.PARTY_ID = UPAR.PARTY_ID ) "
							+ "       LEFT OUTER JOIN BDW100.PRODUCER_AGREEMENT PDCR "
							+ "                    ON ( PDCR.BROKER_ID = BROK.BROKER_ID ) "
							+ "                       AND ( PDCR.DELETED_IND = 'N' ) "
							+ "       LEFT OUTER JOIN BDW100.PRODUCER_CONTRACT PDCN "
							+ "                    ON ( PDCN.PRODUCER_CODE = PDCR.PRODUCER_CODE ) "
							+ "                       AND ( PDCN.DELETED_IND = 'N' "
							+ "                             AND PDCN.PRODUCER_CONTRACT_END_DATE > ? "
							+ "                             AND PDCN.PRODUCER_CONTRACT_START_DATE <= ? ) "
							+ "       LEFT OUTER JOIN PSW100.CONTRACT_PRODUCER_ROLE_HIST CPRH "
							+ "                    ON ( PDCN.CONTRACT_ID = CPRH.CONTRACT_ID "
							+ "                         AND PDCN.PRODUCER_CODE = CPRH.PRODUCER_CODE "
							+ "                         AND CPRH.END_DATE > ? "
							+ "                         AND CPRH.START_DATE <= ? ) "
							+ "WHERE  BROK.DELETED_IND = 'N' "
							+ "       AND PRTY.PARTY_STATUS_CODE = 'AC' "
							+ "       AND PDCN.CONTRACT_ID = ? "
							+ "       AND UPAR.USER_PROFILE_ID = ?"
							+ "\nInput parameters are: contractId = "
							+ contractId);			
		} finally {

			if (logger.isDebugEnabled()) {
				logger.debug("exit -> hasRia338DesignationForUser");
			}

			close(statement, conn);
		}

		return riaDes338Ind;
	}



	/*
	 * This method obtains user names and role codes by a user profile id.
	 */
	public static List<String> getUserInfoForLock(BigDecimal userProfileId)
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getUserInfoForLock");
		}

		Connection conn = null;
		PreparedStatement statement = null;
		// Flattened list, three entries per row.
		List<String> userInfoList = new ArrayList<String>();

		try {

			conn = getDefaultConnection(className, "jdbc/customerService");

			// The left join keeps a profile with no role row, with a null role code.
			statement = conn.prepareStatement("SELECT UP.FIRST_NAME, "
					+ "       UP.LAST_NAME, " + "       UR.USER_ROLE_CODE "
					+ "FROM   BDW100.USER_PROFILE UP "
					+ "       LEFT OUTER JOIN BDW100.USER_ROLE UR "
					+ "                    ON ( UP.USER_PROFILE_ID = UR.USER_PROFILE_ID ) "
					+ "WHERE  UP.USER_PROFILE_ID = ?");

			statement.setBigDecimal(1, userProfileId);

			ResultSet rs = statement.executeQuery();

			// Example: a user with two roles gives [first, last, role1, first, last, role2]; an
			// unknown id gives an empty list.
			while (rs != null && rs.next()) {

				userInfoList.add(rs.getString("FIRST_NAME"));
				userInfoList.add(rs.getString("LAST_NAME"));
				userInfoList.add(rs.getString("USER_ROLE_CODE"));
			}

		} catch (SQLException e) {

			throw new SystemException(
					e,
					"Problem occurred during sql call."
							+ "SELECT UP.FIRST_NAME, "
							+ "       UP.LAST_NAME, "
							+ "       UR.USER_ROLE_CODE "
							+ "FROM   BDW100.USER_PROFILE UP "
							+ "       LEFT OUTER JOIN BDW100.USER_ROLE UR "
							+ "                    ON ( UP.USER_PROFILE_ID = UR.USER_PROFILE_ID ) "
							+ "WHERE  UP.USER_PROFILE_ID = ?"
							+ "\nInput parameters are: userProfileId = "
							+ userProfileId);

		} finally {

			if (logger.isDebugEnabled()) {
				logger.debug("exit -> getUserInfoForLock");
			}

			close(statement, conn);
		}

		// Callers read the list in groups of three: first name, last name, role code.
		return userInfoList;
	}
}
