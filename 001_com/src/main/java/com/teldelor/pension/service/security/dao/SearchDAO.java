package com.teldelor.pension.service.security.dao;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.role.permission.PermissionType;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.util.ldap.LDAPUser;
import org.apache.log4j.Logger;

public class SearchDAO extends BaseDatabaseDAO {

    private static final String className = SearchDAO.class.getName();
    private static final Logger logger = Logger.getLogger(SearchDAO.class);
    private static Logger perfLogger = Logger.getLogger("debug.NavSmart.metrics");
    
    /**
     * Each ? is a positional parameter bound by index. The number of markers must match the
     * procedure's signature, or the call fails at run time.
     */
    private static final String PSW_SEARCH_ALL_USER_PROFILES = "call EZK100.PSW_SEARCH_ALL_USER_PROFILES(?,?,?,?,?,?,?,?,?)";
    private static final String PSW_SEARCH_ALL_CONTACTS = "call EZK100.PSW_SEARCH_ALL_CONTACTS(?,?,?,?,?)";
    private static final String GET_TPA_USERS_LIST = "call EZK100.GET_TPA_USERS_LIST(?,?,?)";
    private static final String PSW_SEARCH_USER_CONTRACT_PERMISSIONS = "call EZK100.PSW_SEARCH_USER_CONTRACT_PERMISSIONS(?,?,?,?,?)";
    private static final String PSW_SEARCH_USER_PROFILE = "call EZK100.PSW_SEARCH_USER_PROFILE(?,?,?,?)";
    private static final String PSW_SEARCH_SPECIAL_USER_PROFILE = "call EZK100.PSW_SEARCH_SPECIAL_USER_PROFILE(?,?,?,?,?)";
    private static final String PSW_SEARCH_PUM_WITH_NOTIF = "call EZK100.PSW_SEARCH_PUM_WITH_NOTIF(?,?,?)";
    private static final String PSW_SEARCH_TUM_WITH_NOTIF = "call EZK100.PSW_SEARCH_TUM_WITH_NOTIF(?,?,?)";
    private static final String GET_USER_ROLE_PERM = "call EZK100.GET_USER_ROLE_PERM(?,?,?,?,?,?)";
    private static final String SEARCH_ALL_USER_CONTRACT_PERMISSIONS = "call EZK100.PSW_SEARCH_USER_ALL_CONTRACT_PERMISSIONS(?)";
    private static final String SEARCH_TPA_USERS_ALL_PERMISSIONS = "call EZK100.PSW_SEARCH_TPA_USERS_ALL_PERMISSIONS(?)";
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

        // userInfo is updated in place. It is expected to already hold the database profile
        // timestamp and updater, because the comparison below relies on them.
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
            userInfo.setProfileLastUpdatedTS(ldapUser.getUpdated());
            userInfo.setProfileLastUpdatedBy(ldapUser.getUpdatedByUserName());
            userInfo.setProfileLastUpdatedByInternal(ldapUser.getUpdatedByInternalUser());
        }

        // Unlike the profile fields above, the password-change and unlock fields are always taken
        // from LDAP. They overwrite whatever the database supplied.
        userInfo.setPasswordStateLastUpdatedTS(ldapUser.getPasswordChangedTS());
        userInfo.setPasswordStateLastUpdatedBy(ldapUser.getPasswordChangedByUserName());
        userInfo.setPasswordLastUpdatedByInternal(ldapUser.getPasswordUpdatedByInternalUser());

        userInfo.setPasswordLastUnlockedTS(ldapUser.getUnlockPasswordDate());
        userInfo.setPasswordLastUnlockedBy(ldapUser.getPasswordUnlockedByUserName());
        userInfo.setPasswordLastUnlockedByInternal(ldapUser.isPasswordUnlockedByInternalUser());

        //
        // Set Participant Services Role
        //
        userInfo.setParticipantRole("");
        // The participant role was reset to empty just above. A null roles array, an empty array
        // or no matching entry therefore leaves an empty string rather than a value left over from
        // earlier.
        if ( ldapUser.getRoles() != null )
        {
        	for (int i = 0; i < ldapUser.getRoles().length; i++)
        	{
                // Matching is exact and case-sensitive against these four names. Only the first
                // match in LDAP array order is kept, because the break stops a later match from
                // overwriting it. Each array entry must be non-null, since equals is called on the
                // entry itself.
                if ( ldapUser.getRoles()[i].equals("USGP CAR") ||
                     ldapUser.getRoles()[i].equals("USGP Non-CAR") ||
                     ldapUser.getRoles()[i].equals("USGP Super CAR") ||
                     ldapUser.getRoles()[i].equals("USGP QA CAR") ) {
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
        // Each code adds at most one PermissionType. Comparing from the literal lets a null
        // permission fall through every branch. An unrecognised code, or one in a different case
        // such as "caac", adds nothing and raises no error. A new code needs its own branch here,
        // or it is silently dropped.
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
     * Only rows whose customization flag is neither NULL nor an empty string are returned. The
     * single parameter is the security role code, and FOR FETCH ONLY keeps the cursor read-only.
     */
    private static final String SQL_CUSTOMIZED_PERMISSIONS =
        "SELECT PERM_PREF_CODE, SECURITY_ROLE_DEFAULT_VALUE, FLAG_IF_CUSTOMIZED_CD FROM EZK100C.SECURITY_ROLE_DEFAULT  WHERE SECURITY_ROLE_CODE = ?  AND FLAG_IF_CUSTOMIZED_CD IS NOT NULL AND FLAG_IF_CUSTOMIZED_CD!='' FOR FETCH ONLY";

    private static final String CUSTOMIZED_PERMISSION_Y = "Y";

    private static final String CUSTOMIZED_PERMISSION_N = "N";

    private static final String CUSTOMIZED_PERMISSION_TRUE = "TRUE";

    private static final String CUSTOMIZED_PERMISSION_NA = "NA";

    private static final String CUSTOMIZED_PERMISSION_EQ = "EQ";

    private static final String CUSTOMIZED_PERMISSION_NE = "NE";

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
     * The parameter is the user profile id. The LIKE matches 'BGC' anywhere in the directory role
     * code, and a profile without it returns no row.
     */
    private static final String SQL_SELECT_USER_PROFILE = 
    	"select  USER_PROFILE_ID,       FIRST_NAME,    LAST_NAME,    EMAIL_ADDRESS_TEXT from PSW100.USER_PROFILE where user_profile_id = ?  and  psw_directory_role_code like '%BGC%'  for read only";

    /**
     * COUNT always returns exactly one row, with zero when nothing matches. Only users on the
     * given contract with security role 'TRT', web access 'Y', status 'RE' and an end timestamp
     * still in the future are counted.
     */
    private static final String SQL_FIND_TRUSTEE_FOR_CONTRACT =
    	"select count(*) as count from PSW100.user_profile up, PSW100.user_contract uc  where up.user_profile_id = uc.user_profile_id  and up.end_ts > current timestamp  and up.web_access_ind = 'Y'  and up.USER_PROFILE_STATUS_CODE = 'RE' and uc.security_role_code = 'TRT' and uc.contract_id = ?  for read only";
    

    /**
     * A row is returned only when the contract passes every exclusion, so no row means not
     * eligible. Because client is left-joined, group_field_office_no is NULL for a contract
     * without a client. NOT IN on NULL is unknown, so such a contract qualifies only if its
     * distribution_channel is non-null and not 'MTA'.
     */
    private static final String SQL_IS_ICC_DESIGNATE_ELIGIBLE =
        "select cs.contract_id contract_id from PSW100.contract_cs cs left outer join EZK100. client cl on cs.client_id = cl.client_id  inner join EZK100.plan p  on cs.plan_id = p.plan_id  where (cs.distribution_channel <> 'MTA' or cl.group_field_office_no not in ('25270','25280')) and cs.product_id not in ('DB06','DBNY06','RA457')  and plan_type_code <> '457'  and organization_type_code <> 'GT'  and industry_type_code <> 'GO'  and cs.contract_id = ? for read only ";
    
    /**
     * The parameter is the client account rep id. One row comes back per matching 'BGA' feature
     * row, not per distinct contract.
     */
    private static final String SQL_SELECT_BGA_ACCESSIBLE_CONTRACTS =
        "select CC.CONTRACT_ID  from PSW100.CONTRACT_CS CC inner join PSW100.CONTRACT_PRODUCT_FEATURE cpf on CC.CONTRACT_ID = cpf.CONTRACT_ID  where cpf.PRODUCT_FEATURE_TYPE_CODE='BGA' and CC.CLIENT_ACCOUNT_REP_ID = ?  for read only";
    
    /**
     * Only history rows whose end date is '9999-12-31' are read for the given contract. The left
     * joins keep a broker with no broker record or no 'PC' contact, so those columns come back
     * NULL. A producer code with several 'PC' contacts yields one row per contact. Text columns
     * are trimmed in SQL, so callers receive no padding.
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
     * The subquery collects every 'USER' permission holder for the profile. The result has one row
     * per grant, so the same task code can appear more than once if it is granted to several
     * holders. An empty result means no direct grants.
     */
    private static final String SQL_GET_USER_PERMISSIONS =
        	"select security_task_permission_code from PSW100.permission_grant where permission_holder_id in (select permission_holder_id from PSW100.permission_holder where perm_relationship_type_code = 'USER' and user_user_profile_id = ?)";
    
    /**
     * The aliases are the column names used when reading the result, and EMAIL_ADDRESS_TEXT is
     * exposed as EMAIL_ADDRESS. An unknown id returns no row.
     */
    private static final String SQL_GET_USER_DETAILS_IN_DATABASE =        
            "SELECT        FIRST_NAME AS FIRST_NAME,        LAST_NAME AS LAST_NAME,        EMAIL_ADDRESS_TEXT AS EMAIL_ADDRESS,        PSW_DIRECTORY_ROLE_CODE AS PSW_DIRECTORY_ROLE_CODE  FROM PSW100.USER_PROFILE  \t  WHERE USER_PROFILE_ID = ?  ";    
    
    private static final String STORED_PROC_CODE_TPA_USER_MANAGER = "TUM";
	private static final String STORED_PROC_CODE_PLAN_SPONSOR_USER_MANAGER = "PUM";

    /**
     * Every member is static, and the private constructor keeps the class from being instantiated.
     */
    private SearchDAO() {
    }
    
}
