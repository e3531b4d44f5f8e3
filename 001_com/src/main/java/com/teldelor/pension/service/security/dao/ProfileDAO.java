package com.teldelor.pension.service.security.dao;

import com.teldelor.pension.event.DirectDebitAccountAccessChangedForClientUserEvent;
import com.teldelor.pension.event.client.EventClientUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.lp.model.gft.DirectDebitAccount;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.service.security.exception.DisabledContractException;
import com.teldelor.pension.service.security.exception.DuplicateEmployeeNumberException;
import com.teldelor.pension.service.security.exception.DuplicateFirstLastNameException;
import com.teldelor.pension.service.security.exception.DuplicateSSNException;
import com.teldelor.pension.service.security.exception.InsufficientPrivilegesException;
import com.teldelor.pension.service.security.exception.LastUserCannotBeDeletedException;
import com.teldelor.pension.service.security.exception.NoContractsWithPRoleException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.exception.SiteLevelDuplicateSSNException;
import com.teldelor.pension.service.security.role.AdministrativeContact;
import com.teldelor.pension.service.security.role.AuthorizedSignor;
import com.teldelor.pension.service.security.role.BasicInternalUser;
import com.teldelor.pension.service.security.role.BundledGaApprover;
import com.teldelor.pension.service.security.role.BundledGaCAR;
import com.teldelor.pension.service.security.role.CAR;
import com.teldelor.pension.service.security.role.ExternalClientUser;
import com.teldelor.pension.service.security.role.ExternalUser;
import com.teldelor.pension.service.security.role.IntermediaryContact;
import com.teldelor.pension.service.security.role.InternalServicesCAR;
import com.teldelor.pension.service.security.role.InternalUser;
import com.teldelor.pension.service.security.role.InternalUserManager;
import com.teldelor.pension.service.security.role.JhtcOfficer;
import com.teldelor.pension.service.security.role.NoAccess;
import com.teldelor.pension.service.security.role.PFSRelationshipManager;
import com.teldelor.pension.service.security.role.PayrollAdministrator;
import com.teldelor.pension.service.security.role.PilotCAR;
import com.teldelor.pension.service.security.role.PlanSponsorUser;
import com.teldelor.pension.service.security.role.RelationshipManager;
import com.teldelor.pension.service.security.role.SuperCAR;
import com.teldelor.pension.service.security.role.SystemAdministrator;
import com.teldelor.pension.service.security.role.TPAUserManager;
import com.teldelor.pension.service.security.role.TeamLead;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.role.Trustee;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.role.permission.PermissionType;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.pension.service.security.valueobject.DefaultRolePermissions;
import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

/**
 * This class has methods for updating the profile tables of security service.
 */
public class ProfileDAO extends BaseDatabaseDAO {

    /**
     * Names this class in connection lookups and exception sources.
     */
    public static final String className = ProfileDAO.class.getName();

    public static final Logger logger = Logger.getLogger(ProfileDAO.class);

    /**
     * Role defaults keyed by role code. The map is filled lazily by getDefaultRolePermissions and
     * never cleared.
     */
    private static HashMap<String, DefaultRolePermissions> defaultPermissionsMap =
        new HashMap<String, DefaultRolePermissions>();

    /*
     * Permission codes passed to the permission stored procedures.
     */
    public static final String SUBMISSION_ACCESS = "SBAC";

    public static final String VIEW_ALL_SUBMISSIONS = "VWAS";

    public static final String REPORT_DOWNLOAD = "REDO";

    public static final String PARTICIPANT_ADDRESS_ACCESS = "ADRM";

    public static final String STATEMENT_ACCESS = "STAT";

    /**
     * FastDateFormat instances can be shared between threads, unlike SimpleDateFormat, so one
     * static formatter serves every call.
     */
    public static final FastDateFormat DATE_FORMAT = FastDateFormat
        .getInstance("yyyy-MM-dd");

    // users of a contract that hold the given permission
    private static final String SQL_PAYROLL_PERMITTED_USER_FOR_CONTRACT =
        "SELECT A.USER_PROFILE_ID,A.PSW_DIRECTORY_ROLE_CODE "+
        "FROM PSW100.USER_PROFILE A, PSW100.USER_CONTRACT B, PSW100.PERMISSION_GRANT C,"+
        "PSW100.PERMISSION_HOLDER D WHERE B.CONTRACT_ID = ? AND "+
        "B.USER_PROFILE_ID = A.USER_PROFILE_ID AND  B.USER_PROFILE_ID = D.USER_CONTRACT_USER_PROFILE_ID AND "+
        " D.PERMISSION_HOLDER_ID = C.PERMISSION_HOLDER_ID AND C.SECURITY_TASK_PERMISSION_CODE = ? ";

	// tpa users of the contract's tpa firm that hold the given permission
	private static final String SQL_PAYROLL_PERMITTED_TPA_USER_FOR_CONTRACT = "SELECT A.USER_PROFILE_ID " +
	   "FROM PSW100.USER_PROFILE A, PSW100.PERMISSION_GRANT C,"+
	   "PSW100.PERMISSION_HOLDER D,PSW100.EXTERNAL_USER_TPA_FIRM T,EZK100.CONTRACT_CS CS " +
	   "WHERE CS.CONTRACT_ID = ? AND  CS.THIRD_PARTY_ADMIN_ID = T.TPA_FIRM_ID AND "+
	   "T.USER_PROFILE_ID = A.USER_PROFILE_ID  AND T.USER_PROFILE_ID = D.USER_TPA_FIRM_USER_PROFILE_ID AND "+
	   "D.PERMISSION_HOLDER_ID = C.PERMISSION_HOLDER_ID AND  "+
	   "C.SECURITY_TASK_PERMISSION_CODE = ?";

	/**
	 * Parameters, in order: TPA firm id, then permission code.
	 */
	private static final String SQL_PAYROLL_PERMITTED_TPA_USER_FOR_FIRM = "SELECT A.USER_PROFILE_ID " +
	   "FROM PSW100. USER_PROFILE A, PSW100.PERMISSION_GRANT C,"+
	   "PSW100. PERMISSION_HOLDER D,PSW100.EXTERNAL_USER_TPA_FIRM T "+
	   "WHERE T.TPA_FIRM_ID = ? AND T.USER_PROFILE_ID = A.USER_PROFILE_ID  AND "+
	   "T.USER_PROFILE_ID = D.USER_TPA_FIRM_USER_PROFILE_ID AND  "+
	   "D.PERMISSION_HOLDER_ID = C.PERMISSION_HOLDER_ID AND  "+
	   "C.SECURITY_TASK_PERMISSION_CODE = ? ";
    
    /**
     * Returns a row only when the disclaimer has been accepted, so callers test for a row rather
     * than read a value.
     */
    private static final String SQL_PSW_QUERY_USER_PROFILE_DISCLAIMER_TS =
            " select 1 from psw100.user_profile where user_profile_id = ? and disclaimer_accepted_ts is not null ";
    
	/**
	 * Only SSN-typed personal ids and profiles with the open-ended end timestamp match. UNION
	 * drops rows repeated across the two halves. Rows come ordered by last name, first name and
	 * contract. Parameters, in order: SSN, excluded profile id, SSN, excluded profile id.
	 */
	private static final String SQL_GET_DUPLICATE_SSN_USERS =
			 "SELECT uc.user_profile_id, uc.contract_id, up.first_name, up.last_name, uc.security_role_code "
			+"FROM psw100.user_profile up, psw100.user_contract uc "
			+"WHERE up.personal_id_type_code = 'SN' and up.personal_id = ? and up.user_profile_id <> ? AND "
			+"up.user_profile_id = uc.user_profile_id AND up.end_ts = '9999-12-31-00.00.00.000000' "
			+"UNION "
			+"SELECT eu.user_profile_id, cs.contract_id, up.first_name, up.last_name, eu.security_role_code "
			+"FROM psw100.user_profile up, psw100.external_user_tpa_firm eu, psw100.contract_cs cs "
			+"WHERE up.personal_id_type_code = 'SN' and up.personal_id = ? and up.user_profile_id <> ? AND "
			+"up.user_profile_id = eu.user_profile_id AND eu.tpa_firm_id = cs.third_party_admin_id AND up.end_ts = '9999-12-31-00.00.00.000000' "
			+"ORDER BY last_name, first_name, contract_id";

    /**
     * Constructor for ProfileDAO which does nothing.
     */
    private ProfileDAO() {
        // used only internally, this constructor is hidden
    }

    /**
     * Given a stored procedure role code, this will return the appropriate UserRole object.
     *
     * @param role a String value representing the role trying to be converted
     * @return the UserRole object corresponding to the coded role
     */
    public static UserRole convertToUserRole(String role) throws SystemException {
        // Returns null for a null or empty code, for IPN, and for any code not listed, without
        // throwing. Only a non-null role gets its defaults attached. The first call for a code may
        // query the database through getDefaultRolePermissions, which is why SystemException is
        // declared.
        UserRole userRole = null;
        if (role == null || role.length() == 0) {
        	// no role code passed, no role is returned
        }
        else if ("PIM".equals(role)) {
            userRole = new InternalUserManager();
        } else if ("PCR".equals(role)) {
            userRole = new CAR();
        // External User roles
        } else if ("ADC".equals(role)) {
            userRole = new AdministrativeContact();
        } else if ("PPY".equals(role)) {
            userRole = new PayrollAdministrator();
        } else if ("AUS".equals(role)) {
            userRole = new AuthorizedSignor();
        } else if ("INC".equals(role)) {
            userRole = new IntermediaryContact();
        } else if ("PSU".equals(role)) {
            userRole = new PlanSponsorUser();
        } else if ("TRT".equals(role)) {
            userRole = new Trustee();
        } else if ("PSC".equals(role)) {
            userRole = new SuperCAR();
        } else if ("PRM".equals(role)) {
            userRole = new RelationshipManager();
        } else if ("PFS".equals(role)) {
            userRole = new PFSRelationshipManager();
        } else if ("BIU".equals(role)) {
            userRole = new BasicInternalUser();
        } else if ("BGA".equals(role)) {
            userRole = new BundledGaApprover();
        } else if ("BGC".equals(role)) {
            userRole = new BundledGaCAR();
        } else if ("PTL".equals(role)) {
            userRole = new TeamLead();

    	// TPA User Roles
        } else if ("TUM".equals(role)) {
            userRole = new TPAUserManager();
        } else if ("TPA".equals(role)) {
            userRole = new ThirdPartyAdministrator();
        } else if ("ECU".equals(role)) {
            userRole = new ExternalClientUser();
        } else if ("SAD".equals(role)) {
            userRole = new SystemAdministrator();
        } else if ("ICC".equals(role)) {
            userRole = new InternalServicesCAR();
        } else if ("PLC".equals(role)) {
            userRole = new PilotCAR(); 
        } else if ("PTC".equals(role)) {
            userRole = new JhtcOfficer();

        // IPN - no role object for this code
        } else if ("IPN".equals(role)) {
        	userRole = null;
        }

        if (userRole != null) {
            userRole.setDefaultRolePermissions(getDefaultRolePermissions(role));
        }
        return userRole;
    }

    /**
     * Given a UserRole, will convert it to the corresponding user_role_type code as
     * stored in the database.
     *
     * @param userRole - this is the user role that needs to be converted to a DB code
     * @return a String representing the converted DB code of the given role
     */
    public static String convertToStoredProcRole(UserRole userRole) {
        // The first matching branch wins, so a role class must be tested before any class it
        // extends. Null and NoAccess map to IPN, which convertToUserRole turns back into null. A
        // role that matches no branch, internal or external, yields null.
        String role = null;

        if (userRole == null || userRole instanceof NoAccess) {
            role = "IPN";

        } else {

            // Do all internal roles first

            if (userRole instanceof InternalUserManager) {
                role = "PIM";

            } else if (userRole instanceof CAR) {
                role = "PCR";

            } else if (userRole instanceof SuperCAR) {
            	role ="PSC";

            } else if (userRole instanceof RelationshipManager) {
                role = "PRM";

            } else if(userRole instanceof PFSRelationshipManager) {
                role = "PFS";

            } else if(userRole instanceof BasicInternalUser) {
                role = "BIU";

            } else if(userRole instanceof BundledGaCAR) {
                role = "BGC";

            } else if(userRole instanceof BundledGaApprover) {
                role = "BGA";

            } else if(userRole instanceof TeamLead) {
                role = "PTL";

            } else if (userRole instanceof SystemAdministrator) {
                role = "SAD";
            } else if (userRole instanceof InternalServicesCAR) {
                role = "ICC";

            } else if (userRole instanceof PilotCAR) {
                role = "PLC";

            } else if (userRole instanceof JhtcOfficer) {
                role = "PTC";

            } else if (userRole.isExternalUser()) {
                // isTPA is asked before the instanceof tests, so an external role reporting TPA
                // maps to TPA even if it is also an instance of a class tested below.
                if (userRole.isTPA()) {
                    role = "TPA";
                } else if (userRole instanceof ExternalClientUser) {
                    role = "ECU";

                    // Do all Plan Sponsor SetRoles second

                } else if (userRole instanceof PayrollAdministrator) {
                    role = "PPY";
                } else if (userRole instanceof AuthorizedSignor) {
                    role = "AUS";
                } else if (userRole instanceof PlanSponsorUser) {
                    role = "PSU";
                } else if (userRole instanceof Trustee) {
                    role = "TRT";
                } else if (userRole instanceof AdministrativeContact) {
                    role = "ADC";
                } else if (userRole instanceof IntermediaryContact) {
                    role = "INC";

                }
            }
        }
        return role;
    }

    /**
     * This will get all of the contract information out of the Principal object and out of the
     * UserInfo object and use them to call the PSW_ADD_USER_PROFILE stored procedure which inserts a
     * user's profile data into the USER_PROFILE table.
     *
     * @param principal -- The principal object contains information about the user currently logged
     *        into the system and will be used as the created_user_profile_id and passed into the
     *        role-based permission stored procedure for verification inside of that procedure that
     *        the currently logged in user is allowed to perform this operation.
     * @param userInfo -- The UserInfo object that is being updated, information retrieved from it
     *        for use in the stored procedure
     * @param checkDuplicateSSN -- whether the stored procedure should check the SSN for uniqueness
     * @return the new user profile id that was successfully added to the system or NULL
     * @throws DuplicateEmployeeNumberException when a duplicate employee number is found
     * @throws DuplicateSSNException when a duplicate SSN is found
     * @throws SiteLevelDuplicateSSNException when a duplicate SSN is found in website
     * @throws SystemException when a problem occurs while attempting to make a connection or call
     *         the add_user_profile stored procedure or when an unknown reason code is returned,
     *         wrapping the SQLException if one is thrown
     */
    public static String addUserProfile(Principal principal, UserInfo userInfo, boolean checkDuplicateSSN)
        throws DuplicateEmployeeNumberException, DuplicateSSNException,
        SiteLevelDuplicateSSNException, SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> addUserProfile");
        }

        // set parameters from added user info & logged in user info
        long loginUserProfileId = principal.getProfileId();
        UserRole userRole = principal.getRole();
        String firstName = userInfo.getFirstName();
        String lastName = userInfo.getLastName();
        String email = userInfo.getEmail();
        String personalIdType = userInfo.getPersonalIdTypeCode();
        String webAccessInd = userInfo.isWebAccessInd() ? "Y" : "N";

        String personalId = null;
        // SSN and EMPLOYEE become the database types SN and EM, and the id is taken from the
        // matching field. Any other type passes through unchanged with a null id. A null type
        // throws NullPointerException here, before any connection is opened.
        if (personalIdType.equals("SSN")) {
            personalId = userInfo.getSsn();
            personalIdType = "SN";
        }
        else if (personalIdType.equals("EMPLOYEE")) {
            personalId = userInfo.getEmployeeNumber();
            personalIdType = "EM";
        }

        String checkSSNInd = checkDuplicateSSN ? "Y" : "N";

        String TPAId = "";
        // Firm ids are joined with commas in array order; for example, firms 12 and 34 give
        // "12,34". With no firms the string stays empty, and it is sent as NULL below.
        for (int i = 0; i < userInfo.getTpaFirms().length; i++) {
            if (i != 0) {
                TPAId += ",";
            }
            TPAId += String.valueOf(userInfo.getTpaFirms()[i].getId());
        }

        String contracts = "";
        int[] contractNumbers = userInfo.getAllContractNumbers();
        // Contract numbers are joined the same way; for example, 1001 and 1002 give "1001,1002".
        for (int i = 0; i < contractNumbers.length; i++) {
            if (i != 0) {
                contracts += ",";
            }

            contracts += String.valueOf(contractNumbers[i]);

        }

        // Get the DB codes for roles from UserRole objects
        String role = convertToStoredProcRole(userRole);
        String userInfoRole = convertToStoredProcRole(userInfo.getRole());

        // declare remaining variables
        String profileId = null;

        // An unrecognised or null profile status throws IllegalStateException here, before a
        // connection is opened. It is not wrapped in SystemException.
        String profileStatusCode = getProfileStatusCode(userInfo);

        Connection conn = null;
        CallableStatement statement = null;

        try {
            // Every call opens its own read-uncommitted connection from the jdbc/customerService
            // data source and closes it in the finally block.
            conn = getReadUncommittedConnection(className, "jdbc/customerService");

            // The call string has 16 placeholders: 13 inputs followed by 3 outputs. The setters
            // below must keep that order.
            statement = conn.prepareCall(PSW_ADD_USER_PROFILE);

            if (logger.isDebugEnabled()) {
                logger.debug("Calling Stored Procedure: " + PSW_ADD_USER_PROFILE
                    + " for user " + userInfo);
            }

            // A principal with profile id 0 is sent as SQL NULL for the creating user rather than
            // as the number 0.
            if (loginUserProfileId == 0) {
                statement.setNull(1, Types.DECIMAL);
            }
            else {
                statement.setLong(1, loginUserProfileId);
            }

            statement.setString(2, role);
            statement.setString(3, firstName);
            statement.setString(4, lastName);
            statement.setString(5, email);
            statement.setString(6, userInfoRole);
            statement.setString(7, personalIdType);
            statement.setString(8, personalId);

            // To avoid exception
            if (TPAId.length() == 0) {
                statement.setNull(9, Types.VARCHAR);
            }
            else {
                statement.setString(9, TPAId);
            }

            // To avoid exception
            if (userInfo.getRole() instanceof InternalUser
                || userInfo.getRole() == null
                || userInfo.getRole() instanceof NoAccess
                || userInfo.getRole() instanceof ThirdPartyAdministrator) {

                // Internal, role-less, NoAccess and TPA users are sent without a contract list,
                // even when getAllContractNumbers is not empty.
                statement.setNull(10, Types.VARCHAR);
            }
            else {
                statement.setString(10, contracts);
            }

            statement.setString(11, webAccessInd);
            statement.setString(12, profileStatusCode);
            statement.setString(13, checkSSNInd);
            // Out parameters 14 to 16 are the new profile id, the reason code and the procedure's
            // SQL code.
            statement.registerOutParameter(14, Types.DECIMAL);
            statement.registerOutParameter(15, Types.DECIMAL);
            statement.registerOutParameter(16, Types.DECIMAL);

            statement.execute();

            // The profile id is read before the reason code is checked, but it is returned only
            // when the code is "0.00"; every other code throws.
            profileId = statement.getBigDecimal(14).toString();

            String reasonCode = statement.getBigDecimal(15).toString();
            statement.getBigDecimal(16); // sql code

            // The add procedure's reason code comes back with two decimal places, and
            // BigDecimal.toString keeps that scale. Success therefore reads "0.00" and every code
            // below is matched in that form; a plain "0" would not count as success here.
            if (!reasonCode.equals("0.00")) {
                String reasonText = "";
                if (reasonCode.equals("1.00")) {
                    reasonText = "one of the input field is null";
                }
                else if (reasonCode.equals("2.00") || reasonCode.equals("6.00")) {
                	// Codes 2 and 6 both report a personal id that is not unique. Which exception
                	// is raised depends only on the role being added: internal, NoAccess or null
                	// roles get DuplicateEmployeeNumberException, all others
                	// DuplicateSSNException.
                	if (userInfo.getRole() instanceof InternalUser || userInfo.getRole() instanceof NoAccess || userInfo.getRole() == null) {
                		throw new DuplicateEmployeeNumberException(className, "addUserProfile", "employee number not unique" + userInfo);
                	} else {
                		throw new DuplicateSSNException(ProfileDAO.class.getName(), "addUserProfile",
                			"reasonCode=" + reasonCode + ", ssn not unique for user:" + userInfo);
                	}
                }
                else if (reasonCode.equals("3.00")) {
                    reasonText = "one of the tpa ids is not valid";
                }
                else if (reasonCode.equals("4.00")) {
                    reasonText = "number of tpa ids exceeds limit - 100";
                }
                else  if (reasonCode.equals("8.00")) {
                	// Code 8 is a duplicate across the whole site. The matching users are loaded
                	// so the exception can carry them to the caller. Passing 0 as the profile to
                	// leave out means no existing profile is filtered from the matches.
                	List<UserInfo> ssnMatches = getDuplicateSSNUsers(personalId, 0);
                	throw new SiteLevelDuplicateSSNException(ProfileDAO.class.getName(), "addUserProfile", "duplicate ssn in website for user:" + userInfo,
                			ssnMatches);
                }

                // Codes 1, 3, 4 and any code not listed above end here. The catch below takes this
                // SQLException and rewraps it, so callers see these codes as a SystemException
                // whose message carries the reason code and text.
                throw new SQLException("Reason Code=" + reasonCode + ",Message=" + reasonText);
            }

        }
        catch (SQLException e) {
            throw new SystemException(e, "Problem occurred during PSW_ADD_USER_PROFILE"
                + " stored proc call. Input parameters are: "
                + " loginUserProfileId=" + loginUserProfileId
                + ", role=" + role
                + ", firstName=" + firstName
                + ", lastName=" + lastName
                + ", email=" + email
                + ", personalIdType=" + personalIdType
                + ", personalId=" + personalId
                + ", userInfoRole=" + userInfoRole
                + ", TPAId=" + TPAId
                + ", contracts=" + contracts
                + ", webAccessInd=" + webAccessInd
                + ", profileStatusCode=" + profileStatusCode);
        }
        finally {
            // This runs on success and on every exception thrown above, including the business
            // exceptions.
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- addUserProfile");
        }
        return profileId;
    }

    /**
     * Adds as set of internal permissions for the given user.
     *
     * @param principal object with information about the logged in user.
     * @param userInfo object containing the user profile information.
     * @exception SystemException if a database error occurs.
     */
    public static void addInternalUserPermissions(Principal principal, UserInfo userInfo) throws SystemException {
        Connection con = null;
        PreparedStatement stmt = null;

        try {
            // When the user has no permissions, nothing is written and no connection is opened, so
            // no empty holder row is created.
            if (userInfo.getUserPermissionsAsCollection().size() > 0) {
                con = getReadUncommittedConnection(className, "jdbc/customerService");
                // Every call creates a new holder row without looking for an existing one.
                // updateInternalUserPermissions reuses the user's holder when there is one.
                int permission_holder_id = createPermissionHolderRecord(
                        con, principal.getProfileId(), userInfo.getProfileId());

                // One prepared insert is reused for all grants. The holder id and both audit ids
                // are bound once, and only the permission code at position 2 changes for each row.
                stmt = con.prepareStatement(SQL_INSERT_PERMISSION_GRANT);
                stmt.setInt(1, permission_holder_id);
                stmt.setLong(3, principal.getProfileId());
                stmt.setLong(4, principal.getProfileId());

                for (PermissionType permission : userInfo.getUserPermissionsAsCollection()) {
                    stmt.setString(2, PermissionType.getPermissionCode(permission));
                    stmt.execute();
                }
                stmt.close();
            }
        }
        	catch (SQLException e) {
        	throw new SystemException(e, "Problem occurred while adding internal user permissions, profile_id = " + userInfo.getProfileId());
        }
        finally {
            close(stmt, con);
        }
    }


    private static int createPermissionHolderRecord(Connection con, long principalProfileId, long userProfileId)
        throws SQLException {
        // Draws the next value of the holder id sequence and inserts a USER holder for the given
        // profile, with the principal as creator and last updater, then returns the new id. If the
        // sequence query yields no row, the id stays 0 and the insert is still made with it.
        PreparedStatement stmt;
        //Get new permision holder id

        int permission_holder_id = 0;
        //get next permission_holder_id

        stmt = con.prepareStatement(SQL_GET_NEXT_PERMISSION_HOLDER);
        ResultSet rs = stmt.executeQuery();
        if (rs.next()) {
            permission_holder_id = rs.getInt(1);
            rs.close();
        }
        stmt.close();

        //add to permission_holder table

        stmt = con.prepareStatement(SQL_INSERT_PERMISSION_HOLDER);
        stmt.setInt(1, permission_holder_id);
        stmt.setLong(2, userProfileId);
        stmt.setLong(3, principalProfileId);
        stmt.setLong(4, principalProfileId);
        stmt.execute();
        stmt.close();

        return permission_holder_id;
    }

    /**
     * This will get all of the contract information out of the Principal object, out of the UserInfo
     * object for the Plan Sponsor, and the contractNumber / UserInfo are used to call the
     * PSW_ADD_USER_CONTRACT_PERMISSIONS stored procedure which will add the plan sponsor user to the
     * USER_CONTRACT table.
     *
     * @param principal -- The principal object contains information about the user currently logged
     *        into the system and will be used as the created_user_profile_id and passed into the
     *        role-based permission stored procedure for verification inside of that procedure that *
     *        the currently logged in user is allowed to perform this operation.
     * @param userInfo -- The UserInfo object that is being updated, information retrieved from it
     *        for use in the stored procedure for updating the profile.
     * @param contractNumber -- the contract to be updated, information used in use in the stored
     *        procedure.
     * @throws SystemException when a problem occurs while attempting to make a connection or call
     *         the PSW_ADD_USER_CONTRACT_PERMISSIONS stored procedure or when an unknown reason code
     *         is returned, wrapping the SQLException if one is thrown
     * @throws SecurityServiceException Business Exceptions
     */
    public static void addUserContractPermissions(Principal principal, UserInfo userInfo, int contractNumber, int tpaFirmId)
        throws SystemException, SecurityServiceException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> addUserContractPermissions");
        }

        // set parameters from added user info & logged in user info
        Connection conn = null;
        CallableStatement statement = null;

        String profileId = String.valueOf(userInfo.getProfileId());
        ContractPermission contractPermission = null;
        // A non-zero firm id takes the permissions from that TPA firm on the user. Otherwise they
        // come from the contract, so for a contract-level add the user must already hold a
        // ContractPermission for contractNumber.
        if (tpaFirmId != 0) {
        	contractPermission = userInfo.getTpaFirm(tpaFirmId).getContractPermission();
        } else {
        	contractPermission = userInfo.getContractPermission(contractNumber);
        }
        String permissionList = createPermissionList(contractPermission);
        String role = convertToStoredProcRole(contractPermission.getRole());

        // declare remaining variables
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");

            statement = conn.prepareCall(PSW_ADD_USER_CONTRACT_PERMISSIONS);

            if (logger.isDebugEnabled()) {
                logger.debug("Calling Stored Procedure: "
                    + PSW_ADD_USER_CONTRACT_PERMISSIONS);
            }

            statement.setBigDecimal(1, new BigDecimal(String.valueOf(principal.getProfileId())));
            statement.setBigDecimal(2, convertStringToBigDecimal(profileId, "profileId", className));
            statement.setString(3, role);
            statement.setString(4, userInfo.isWebAccessInd() ? "Y" : "N");
            // A missing role type is sent as three blanks rather than NULL.
            statement.setString(5, contractPermission.getRoleType() == null ?
            		"   " : contractPermission.getRoleType().getId());
            statement.setBigDecimal(6, intToBigDecimal(contractNumber));
            statement.setInt(7, tpaFirmId);
            statement.setString(8, permissionList);
            // The position 9 value depends only on whether the user's profile role is internal: 24
            // for internal users, 6 for everyone else, including users with a null role.
            if (userInfo.getRole() instanceof InternalUser) {
                statement.setInt(9, 24);
            } else {
                statement.setInt(9, 6);
            }
            statement.registerOutParameter(10, Types.DECIMAL);
            statement.registerOutParameter(11, Types.DECIMAL);

            statement.execute();
            String reasonCode = statement.getBigDecimal(10).toString();
            statement.getBigDecimal(11); // sql code

            // Codes 8, 10 and 12 raise business exceptions. Codes 1, 2, 4, 5, 6, 7, 9 and any
            // unlisted code reach the SQLException below and are rewrapped as SystemException with
            // the text set here.
            if (!reasonCode.equals("0")) {
                String reasonText = "";
                if (reasonCode.equals("1")) {
                    reasonText = "in_permissionlist is null";
                } else if (reasonCode.equals("2")) {
                    reasonText = "in_usersecurityrole is not valid - e.g. no access";
                } else if (reasonCode.equals("4")) {
                    reasonText = "number of permissionlist exceeds limit - 10";
                } else if (reasonCode.equals("5")) {
                    reasonText = "tpa permission is not valid, not ADRM or STAT";
                } else if (reasonCode.equals("6")) {
                    reasonText = "InternalUserManager,CAR,SuperCAR,TeamLead,RelationshipManager,BasicInternalUser can have and only have SBAC, ADRM and STAT permissions";
                } else if (reasonCode.equals("7")) {
                    reasonText = "only ExternalUserManager can have RCNO, but no others";
                } else if (reasonCode.equals("8")) {
                	throw new DuplicateSSNException("com.teldelor.pension.ps.service.security.dao.ProfileDAO", "addContractPermission", "ID is not unique " + userInfo.getSsn());
                } else if (reasonCode.equals("9")) {
                    reasonText = "foreign key violation.";
                } else if (reasonCode.equals("10")) {
                    throw new DisabledContractException("com.teldelor.pension.ps.service.security.dao.ProfileDAO",
                        "addContractPermission", "Contract in DI status "
                        + contractNumber);
                } else if(reasonCode.equals("12")) {
                	throw new DuplicateFirstLastNameException("com.teldelor.pension.ps.service.security.dao.ProfileDAO", "addContractPermission",
                	contractNumber + " already has a user with name " + 
                	userInfo.getFirstName() + " " + userInfo.getLastName());
                }

                throw new SQLException("Reason Code=" + reasonCode + ",Message=" + reasonText);
            }

        } catch (SQLException e) {
            throw new SystemException(e, className, "addUserContractPermissions", "Problem occurred during "
                + "PSW_ADD_USER_CONTRACT_PERMISSIONS"
                + " stored proc call. Input parameters are: " + " profileId="
                + profileId + ", role=" + role
                + "  contractNumber=" + contractNumber
                + "  permissionList=" + permissionList);
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- addUserContractPermissions");
        }
    }
    
    public static boolean checkUserProfileDisclaimerTS(UserInfo userInfo) throws SystemException{
        // Returns true only when the profile row exists and its disclaimer timestamp is set, so an
        // unknown profile id also gives false. prepareCall is used for a plain SELECT, which works
        // because CallableStatement extends PreparedStatement.
        long profileId = userInfo.getProfileId();
        Connection conn = null;
        PreparedStatement pStmt = null;
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            pStmt = conn.prepareCall(SQL_PSW_QUERY_USER_PROFILE_DISCLAIMER_TS);
            pStmt.setLong(1, profileId);
            ResultSet rs =  pStmt.executeQuery();
            if(!rs.next()){
            	// The finally block still closes the statement and connection on this early
            	// return.
            	return false;
            }
        }
        catch (SQLException e) {
            throw new SystemException(e, className,"checkUserProfileDisclaimerTS", "Problem on call " +
                "checkUserProfileDisclaimerTS with id "+profileId);
        }

        finally {
            close(pStmt,conn);
        }
        return true;

    }

    /**
     * Records the current time as the disclaimer acceptance time of the given user through the
     * PSW_UPDATE_USER_PROFILE stored procedure; the remaining profile fields are passed as null.
     *
     * @param principal -- the user currently logged into the system
     * @param userInfo -- the user who accepted the disclaimer
     * @throws SystemException when a problem occurs while attempting to make a connection or call
     *         the update_user_profile stored procedure, wrapping the SQLException
     */
    public static void updateUserProfileDisclaimerTS(Principal principal, UserInfo userInfo) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> updateUserProfileDisclaimer");
        }

        // Only the updater, the profile id, the personal id and the acceptance time are sent. All
        // other profile fields go as NULL, and the duplicate-SSN flag goes as "N".
        long loginUserProfileId = principal.getProfileId();
        UserRole userRole = principal.getRole();
        String role = convertToStoredProcRole(userRole);
        String personalIdType = userInfo.getPersonalIdTypeCode();
        long profileId = userInfo.getProfileId();

        String personalId = null;
        if (personalIdType.equals("SSN")) {
            personalId = userInfo.getSsn();
            personalIdType = "SN";
        }
        else if (personalIdType.equals("EMPLOYEE")) {
            personalId = userInfo.getEmployeeNumber();
            personalIdType = "EM";
        }

        Connection conn = null;
        CallableStatement statement = null;
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");

            statement = conn.prepareCall(PSW_UPDATE_USER_PROFILE);

            statement.setLong(1, loginUserProfileId);
            statement.setString(2, role);
            statement.setLong(3, profileId);
            statement.setNull(4, Types.VARCHAR);
            statement.setNull(5, Types.VARCHAR);
            statement.setNull(6, Types.VARCHAR);
            statement.setNull(7, Types.VARCHAR);
            statement.setString(8, personalIdType);
            statement.setString(9, personalId);
            statement.setNull(10, Types.VARCHAR);
            statement.setNull(11, Types.VARCHAR);
            statement.setNull(12, Types.VARCHAR);
            // The acceptance time comes from the application server's clock, not the database's.
            Timestamp now = new Timestamp(System.currentTimeMillis());
            statement.setTimestamp(13, now);
            statement.setNull(14, Types.VARCHAR);
            statement.setString(15, "N");
            statement.setNull(16, Types.VARCHAR);
            statement.registerOutParameter(17, Types.DECIMAL);
            statement.registerOutParameter(18, Types.DECIMAL);
            // The reason and SQL codes registered at parameters 17 and 18 are not read, so a
            // nonzero reason code from the procedure raises nothing here.
            statement.execute();
        } catch (SQLException e) {
            throw new SystemException(e, className, "UpdateUserProfile",
                "Problem occurred during PSW_UPDATE_USER_PROFILE"
                    + " stored proc call. Input parameters are: " + " loginUserProfileId="
                    + loginUserProfileId + ", role=" + role
                    + ", personalIdType=" + personalIdType + ", personalId=" + personalId);
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- updateUserProfileDisclaimer");
        }
    }

    /**
     * This will call the PSW_UPDATE_USER_PROFILE stored procedure which will update the
     * USER_PROFILE table based off whatever information is currently held inside of the UserInfo
     * object and the InternalUser
     *
     * @param principal -- The principal object contains information about the user currently logged
     *        into the system and will be used as the last_updated_user_profile_id and passed into
     *        the role-based permission stored procedure for verification inside of that procedure
     *        that the currently logged in user is allowed to perform this operation.
     * @param userInfo -- The UserInfo object that is being updated, information retrieved from it
     *        for use in the stored procedure for updating the profile.
     * @throws SystemException when a problem occurs while attempting to make a connection or call
     *         the update_user_profile stored procedure or when an unknown reason code is returned,
     *         wrapping the SQLException if one is thrown
     */
    public static void updateUserProfile(Principal principal, UserInfo userInfo)
    		throws InsufficientPrivilegesException, SystemException, DuplicateSSNException, DuplicateEmployeeNumberException, SiteLevelDuplicateSSNException {
        // Keeps the duplicate-SSN check off. Callers that need the check use the three-argument
        // form.
        updateUserProfile(principal, userInfo, false);
    	
    }
    
    /**
     * This will call the PSW_UPDATE_USER_PROFILE stored procedure which will update the
     * USER_PROFILE table based off whatever information is currently held inside of the UserInfo
     * object and the InternalUser
     *
     * @param principal -- The principal object contains information about the user currently logged
     *        into the system and will be used as the last_updated_user_profile_id and passed into
     *        the role-based permission stored procedure for verification inside of that procedure
     *        that the currently logged in user is allowed to perform this operation.
     * @param userInfo -- The UserInfo object that is being updated, information retrieved from it
     *        for use in the stored procedure for updating the profile.
     * @param checkDuplicateSSN -- whether the stored procedure should check the SSN for uniqueness
     * @throws SystemException when a problem occurs while attempting to make a connection or call
     *         the update_user_profile stored procedure or when an unknown reason code is returned,
     *         wrapping the SQLException if one is thrown
     */
    public static void updateUserProfile(Principal principal, UserInfo userInfo, boolean checkDuplicateSSN)
        throws InsufficientPrivilegesException, SystemException, DuplicateSSNException,
        DuplicateEmployeeNumberException , SiteLevelDuplicateSSNException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> updateUserProfile");
        }

        // set parameters from updated user info & logged in user info
        long loginUserProfileId = principal.getProfileId();

        UserRole userRole = principal.getRole();
        String firstName = userInfo.getFirstName();
        String lastName = userInfo.getLastName();
        String email = userInfo.getEmail();
        String secondaryEmail = userInfo.getSecondaryEmail();
        String personalIdType = userInfo.getPersonalIdTypeCode();
        String personalId = null;
        String webAccessInd = userInfo.isWebAccessInd() ? "Y" : "N";
        long profileId = userInfo.getProfileId();
        // The status is resolved before the connection opens, so an unknown status fails without
        // touching the database.
        String profileStatusCode = getProfileStatusCode(userInfo);

        if (personalIdType.equals("SSN")) {
            personalId = userInfo.getSsn();
            personalIdType = "SN";

        }
        else if (personalIdType.equals("EMPLOYEE")) {
            personalId = userInfo.getEmployeeNumber();
            personalIdType = "EM";
        }

        String checkSSNInd = checkDuplicateSSN ? "Y" : "N";
        
        String TPAId = "";
        for (int i = 0; i < userInfo.getTpaFirms().length; i++) {
            if (i != 0) {
                TPAId += ",";
            }

            TPAId += String.valueOf(userInfo.getTpaFirms()[i].getId());
        }

        String contracts = "";
        int[] contractNumbers = userInfo.getAllContractNumbers();
        for (int i = 0; i < contractNumbers.length; i++) {
            if (i != 0) {
                contracts += ",";
            }

            contracts += String.valueOf(contractNumbers[i]);

        }

        // Get the DB codes for roles from UserRole objects
        String role = convertToStoredProcRole(userRole);
        String userInfoRole = convertToStoredProcRole(userInfo.getRole());

        // declare remaining variables
        Connection conn = null;
        CallableStatement statement = null;
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");

            statement = conn.prepareCall(PSW_UPDATE_USER_PROFILE);

            if (logger.isDebugEnabled()) {
                logger.debug("Calling Stored Procedure: " + PSW_UPDATE_USER_PROFILE);
            }

            // Procedure parameters:
            //
            // IN in_updaterloginid bigint,
            // IN in_updaterpermissionrole char(3),
            // IN in_profileloginid bigint,
            // IN in_profilerole char(3),
            // IN in_profilefirstname char(20),
            // IN in_profilelastname char(40),
            // IN in_profileemailaddr char(100),
            // IN in_profileidtype char(2),
            // IN in_profileid char(16),
            // IN in_removetpaidlist varchar(1000),
            // IN in_contractnumberlist varchar(500),
            // IN in_profilewebaccessind char(1),
            // IN in_disclaimeracceptedts timestamp,
            // IN in_profilestatus char(2),
            // IN in_checkssnind char(1),
            // IN in_profilesecondaryemailaddr varchar(100),
            // OUT out_rc integer,
            // OUT out_sqlcode integer);

            statement.setLong(1, loginUserProfileId);
            statement.setString(2, role);
            statement.setLong(3, profileId);
            statement.setString(4, userInfoRole);
            statement.setString(5, firstName);
            statement.setString(6, lastName);
            statement.setString(7, email);
            statement.setString(8, personalIdType);
            statement.setString(9, personalId);

            // Position 10 takes the joined firm id list, and NULL when the user has no firms.
            if (TPAId.length() == 0) {
                statement.setNull(10, Types.VARCHAR);
            }
            else {
                statement.setString(10, TPAId);
            }

            if (userInfo.getRole() instanceof InternalUser
                || userInfo.getRole() == null // no-access
                || userInfo.getRole() instanceof NoAccess
                || userInfo.getRole() instanceof ThirdPartyAdministrator) {

                // Same rule as in addUserProfile: these roles are sent without a contract list.
                statement.setNull(11, Types.VARCHAR);
            }
            else {
                statement.setString(11, contracts);
            }

            statement.setString(12, webAccessInd);
            // The disclaimer time is always sent as NULL from here. updateUserProfileDisclaimerTS
            // is the call that supplies one.
            statement.setNull(13, Types.TIMESTAMP);
            statement.setString(14, profileStatusCode);
            statement.setString(15, checkSSNInd);
            // Secondary email is passed only by this method; the add procedure has no slot for it.
            statement.setString(16, secondaryEmail);
            statement.registerOutParameter(17, Types.DECIMAL);
            statement.registerOutParameter(18, Types.DECIMAL);
            statement.execute();

            String reasonCode = statement.getBigDecimal(17).toString();
            statement.getBigDecimal(18); // sql code

            // Update reason codes are compared without decimals, unlike the "0.00" form used in
            // addUserProfile.
            if (!reasonCode.equals("0")) {
                String reasonText = "";
                if (reasonCode.equals("1")) {
                    reasonText = "one of the input field is null";

                } else if (reasonCode.equals("2")) {

                	// Unlike addUserProfile, the test here is for ExternalUser. External, NoAccess
                	// and role-less users get DuplicateSSNException and every other role gets
                	// DuplicateEmployeeNumberException. Code 6 is not mapped on update.
                	if (userInfo.getRole() instanceof ExternalUser || userInfo.getRole() instanceof NoAccess || userInfo.getRole() == null) {
                    	throw new DuplicateSSNException("com.teldelor.pension.ps.service.security.dao.ProfileDAO", "updateUserProfile", "SSN:" + personalId);
                	} else {
                    	throw new DuplicateEmployeeNumberException("com.teldelor.pension.ps.service.security.dao.ProfileDAO", "updateUserProfile", "Employee#:" + personalId);
                	}


                } else if (reasonCode.equals("3")) {
                    reasonText = "one of the tpa ids is not valid";
                } else if (reasonCode.equals("4")) {
                    reasonText = "number of tpa ids exceeds limit - 100";
                } else if (reasonCode.equals("5")) {
                    reasonText = "one of the removetpa ids is not valid";
                } else if (reasonCode.equals("7")) {
                    // Code 7 is the only one that raises InsufficientPrivilegesException.
                    throw new InsufficientPrivilegesException(className, "updateUserProfile",
                                    "tpa should not have  access to staff plan");
                } else if (reasonCode.equals("8")) {
                	// The updated user's own profile id is passed, so the query does not list the
                	// user among their own duplicates.
                	List<UserInfo> ssnMatches = getDuplicateSSNUsers(personalId, profileId);
                	throw new SiteLevelDuplicateSSNException(ProfileDAO.class.getName(), "updateUserProfile", "duplicate ssn in website for user:" + userInfo,
                			ssnMatches);

                }

                // Codes 1, 3, 4, 5 and unlisted codes, including 6, end up here and are rewrapped
                // as SystemException.
                throw new SQLException("Reason Code=" + reasonCode + ",Message=" + reasonText);
            }

        } catch (SQLException e) {

            throw new SystemException(e, className, "UpdateUserProfile",
                "Problem occurred during PSW_UPDATE_USER_PROFILE"
                    + " stored proc call. Input parameters are: " + " loginUserProfileId="
                    + loginUserProfileId + ", role=" + role + ", firstName=" + firstName
                    + ", lastName=" + lastName + ", email=" + email
                    + ", personalIdType=" + personalIdType + ", personalId=" + personalId
                    + ", TPAId=" + TPAId + ", contracts=" + contracts
                    + ", webAccessInd=" + webAccessInd
                    + ", profileStatusCode=" + profileStatusCode);
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- updateUserProfile");
        }
    }

    public static String createPermissionList(ContractPermission contractPermission) {
        // build the comma separated list of permission codes
        String permissionList = "";
        // Builds a comma-separated list of permission codes in the fixed order of the checks
        // below. For example, cash account plus report download gives "CAAC,REDO". With no flag
        // set the result is the empty string, not null.
        if (contractPermission.isCashAccount()) {
            permissionList += ProfileDAO.CASH_ACCOUNT_ACCESS + ",";
        }
        if (contractPermission.isDirectDebit()) {
            permissionList += ProfileDAO.DIRECT_DEBIT_ACCESS + ",";
        }
        if (contractPermission.isUploadSubmissions()) {
            permissionList += ProfileDAO.UPLOAD_SUBMISSIONS + ",";
        }
        // Statement access, submission access, view-all-submissions and manage-trustee-and-signor
        // are listed only when isInherentRolePermission does not report them for the role.
        if (contractPermission.isStatementsAccessAvailable() && !contractPermission.isInherentRolePermission(STATEMENT_ACCESS)) {
            permissionList += ProfileDAO.STATEMENT_ACCESS + ",";
        }
        if (contractPermission.isReportDownload()) {
            permissionList += ProfileDAO.REPORT_DOWNLOAD + ",";
        }
        if (contractPermission.isNewslettersEmail()) {
            permissionList += ProfileDAO.NEWSLETTER_EMAIL + ",";
        }
        if (contractPermission.isSubmissionAccess() && !contractPermission.isInherentRolePermission(SUBMISSION_ACCESS)) {
            permissionList += ProfileDAO.SUBMISSION_ACCESS + ",";
        }
        if (contractPermission.isViewAllSubmissions() && !contractPermission.isInherentRolePermission(VIEW_ALL_SUBMISSIONS)) {
            permissionList += ProfileDAO.VIEW_ALL_SUBMISSIONS + ",";
        }
        if (contractPermission.isTpaStaffPlanAccess()) {
            permissionList += ProfileDAO.TPA_STAFF_PLAN_ACCESS + ",";
        }
        if (contractPermission.isReceiveIloansEmail()) {
            permissionList += ProfileDAO.RECEIVE_ILOANS_EMAIL + ",";
        }
        if(contractPermission.isViewSalary()) {
            permissionList += ProfileDAO.VIEW_SALARY + ",";
        }
        if(contractPermission.isUpdateCensusData()) {
            permissionList += ProfileDAO.UPDATE_CENSUS_DATA + ",";
        }
        if(contractPermission.isReviewIWithdrawals()) {
            permissionList += ProfileDAO.REVIEW_WITHDRAWALS + ",";
        }
        if(contractPermission.isSubmitUpdateVesting()) {
            permissionList += ProfileDAO.SUBMIT_UPDATE_VESTING + ",";
        }
        if(contractPermission.isEditPlanData()) {
            permissionList += ProfileDAO.EDIT_PLAN_DATA + ",";
        }
        if(contractPermission.isApproveAutoDeferralIncrease()) {
            permissionList += ProfileDAO.APPROVE_AUTO_DEFERRAL_INCREASE + ",";
        }

        if(contractPermission.isApproveEligibilityList()) {
            permissionList += ProfileDAO.APPROVE_ELIGIBILITY_LIST + ",";
        }
        if(contractPermission.isSigningAuthority()) {
            permissionList += ProfileDAO.SIGNING_AUTHORITY + ",";
        }
        if(contractPermission.isBusinessConversion()) {
            permissionList += ProfileDAO.BUSINESS_CONVERSION + ",";
        }
        if(contractPermission.isEditServiceFeatures()) {
            permissionList += ProfileDAO.EDIT_SERVICE_FEATURES + ",";
        }
        if(contractPermission.isFullWebAccess()) {
            permissionList += ProfileDAO.FULL_WEB_ACCESS + ",";
        }
        if(contractPermission.isInitiateLoans()) {
            permissionList += ProfileDAO.INITIATE_LOANS + ",";
        }

        if (contractPermission.isInitiateWithdrawalsAndViewMine()) {
            permissionList += ProfileDAO.INITIATE_WITHDRAWALS_AND_VIEW_MINE + ",";
        }

        if(contractPermission.isManageExternalUsers()) {
            permissionList += ProfileDAO.MANAGE_EXTERNAL_USERS + ",";
        }

        if(contractPermission.isManageExternalUsersTrusteeAndAuthSignor() && !contractPermission.isInherentRolePermission(MANAGE_EXTERNAL_USERS_TRUSTEE_AND_AUTH_SIGNOR)) {
            permissionList += ProfileDAO.MANAGE_EXTERNAL_USERS_TRUSTEE_AND_AUTH_SIGNOR + ",";
        }

        if(contractPermission.isManageInternalUsers()) {
            permissionList += ProfileDAO.MANAGE_INTERNAL_USERS + ",";
        }

        if(contractPermission.isManagePilotList()) {
            permissionList += ProfileDAO.MANAGE_PILOT_LIST + ",";
        }

        if(contractPermission.isManageTpaUsers()) {
            permissionList += ProfileDAO.MANAGE_TPA_USERS + ",";
        }
        if(contractPermission.isReviewLoans()) {
            permissionList += ProfileDAO.REVIEW_LOANS + ",";
        }

        if(contractPermission.isSelectedAccess()) {
            permissionList += ProfileDAO.SELECTED_ACCESS + ",";
        }

        if(contractPermission.isUpdateCensusOnline()) {
            permissionList += ProfileDAO.UPDATE_CENSUS_ONLINE + ",";
        }

        if(contractPermission.isViewAllWithdrawals()) {
            permissionList += ProfileDAO.VIEW_ALL_WITHDRAWALS + ",";
        }

        if(contractPermission.isViewAllLoans()) {
            permissionList += ProfileDAO.VIEW_ALL_LOANS + ",";
        }

        if (contractPermission.isViewExternalUsers()) {
        	permissionList += ProfileDAO.VIEW_EXTERNAL_USERS + ",";
        }

        if(contractPermission.isViewPlanDataHistory()) {
            permissionList += ProfileDAO.VIEW_PLAN_DATA_HISTORY + ",";
        }
        // Staff Accounts
        if(contractPermission.isStaffAccount()){
        	permissionList += ProfileDAO.STAFF_ACCOUNT + ",";
        }

        if (contractPermission.isFeeAccess404A5()) {
            permissionList += ProfileDAO.FEE_ACCESS_404A5 + ",";
        }
        
        if (contractPermission.isNoticeManagerAccess()) {
            permissionList += ProfileDAO.ACCESS_NOTICE_MANAGER  + ",";
        }

        // strip off last ","
        if (permissionList.endsWith(",")) {

            // Every code is appended with a trailing comma, so only the last one is dropped; for
            // example, "CAAC,REDO," becomes "CAAC,REDO".
            permissionList = permissionList.substring(0, permissionList.length() - 1);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("Permission list [" + permissionList + "]");
        }
        return permissionList;
    }

    /**
     * updates the third party administrator permissions
     *
     * @param principal -- The principal object contains information about the user currently logged
     *        into the system and will be used as the last_updated_user_profile_id and passed into
     *        the role-based permission stored procedure for verification inside of that procedure
     *        that the currently logged in user is allowed to perform this operation.
     * @param userInfo -- The user whose TPA firm permissions are being updated.
     * @param tpaFirmId -- the TPA firm whose permissions are updated.
     * @throws SystemException if there is a problem executing the SQL
     * @throws SecurityServiceException if there is a business rule violation.
     */
    public static void updateTpaPermissions(Principal principal,
    		UserInfo userInfo, int tpaFirmId)  throws SystemException, SecurityServiceException {

    	if (logger.isDebugEnabled()) {
    		logger.debug("entry -> updateTpaPermissions");
    	}

    	// The user must hold a firm entry for tpaFirmId. The firm-level permissions are written
    	// with contract 0 and web access forced to true, whatever the user's own web access flag
    	// is.
    	ContractPermission contractPermission = userInfo.getTpaFirm(tpaFirmId).getContractPermission();
    	String permissionList = ProfileDAO.createPermissionList(contractPermission);

    	updateUserPermissions(principal, userInfo.getProfileId(), true, contractPermission, 0, tpaFirmId,
    			permissionList);

    	// also update the contracts whose signing authority changed
    	for (TPAFirmInfo tpaFirm : userInfo.getTpaFirmsAsCollection()) {
    		// Contract-level rows follow for every firm of the user, not only tpaFirmId, but only
    		// for contracts whose signing authority changed. Null entries are skipped, and each
    		// update uses that contract's own permission list.
    		for (ContractPermission cp : tpaFirm.getContractToContractPermission().values()) {
    			if (cp != null && cp.isSigningAuthorityChanged() ) {
    	        	updateUserPermissions(principal, userInfo.getProfileId(), true, cp, cp.getContractNumber(), tpaFirm.getId(),
    	        			createPermissionList(cp));

    			}
    		}
    	}

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- updateTpaPermissions");
        }
    }

    /**
     * This will get all of the contract information out of the Principal object, out of the UserInfo
     * object for the Plan Sponsor, and the contractNumber / UserInfo are used to call the
     * PSW_UPDATE_USER_CONTRACT_PERMISSIONS stored procedure which will update the plan sponsor user
     * in the USER_CONTRACT table.
     *
     * @param principal -- The principal object contains information about the user currently logged
     *        into the system and will be used as the last_updated_user_profile_id and passed into
     *        the role-based permission stored procedure for verification inside of that procedure
     *        that the currently logged in user is allowed to perform this operation.
     * @param userInfo -- The UserInfo object that is being updated, information retrieved from it
     *        for use in the stored procedure for updating the profile.
     * @param contractNumber -- the contract to be updated, information used in use in the stored
     *        procedure.
     * @throws SystemException when a problem occurs while attempting to make a connection or call
     *         the PSW_UPDATE_USER_CONTRACT_PERMISSIONS stored procedure or when an unknown reason
     *         code is returned, wrapping the SQLException if one is thrown
     * @throws SecurityServiceException error on business rules
     */
    public static void updatePlanSponsorPermissions(Principal principal, UserInfo userInfo,
        int contractNumber) throws SystemException, SecurityServiceException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> updatePlanSponsorPermissions");
        }

        // The user must hold a ContractPermission for contractNumber. Firm id 0 is sent, and the
        // user's own web access flag is used.
        ContractPermission contractPermission = userInfo.getContractPermission(contractNumber);
        String permissionList = createPermissionList(contractPermission);

        updateUserPermissions(principal, userInfo.getProfileId(), userInfo.isWebAccessInd(), contractPermission, contractNumber, 0, 
        		permissionList);

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- updatePlanSponsorPermissions");
        }
    }

    /**
     * Update user contract permissions
     *
     * @param principal -- The principal object contains information about the user currently logged
     *        into the system and will be used as the last_updated_user_profile_id and passed into
     *        the role-based permission stored procedure for verification inside of that procedure
     *        that the currently logged in user is allowed to perform this operation.
     * @param profileId -- the id of the user profile being updated.
     * @param webAccess - true if the user has web access.
     * @param contractPermission -- data object that has the permissions.
     * @param contractNumber - the contract that the permissions are for
     * @param tpaFirmId - the TPA firm that the permissions are for, or 0
     * @param permissionList - string representation of permissions.
     *
     * @throws SystemException if there is a database problem, or when an unknown reason code is
     *         returned.
     * @throws SecurityServiceException if there is a a business rule violation.
     */
	public static void updateUserPermissions(Principal principal, long profileId, boolean webAccess,
			ContractPermission contractPermission, int contractNumber, int tpaFirmId,
			String permissionList) throws SystemException, SecurityServiceException {

		// Uses a read-uncommitted connection. Pass true to the eight-argument form to get the
		// default connection instead.
		updateUserPermissions(principal, profileId, webAccess, contractPermission,
				contractNumber, tpaFirmId, permissionList, false);
	}

    /**
     * Update user contract permissions
     *
     * @param principal -- The principal object contains information about the user currently logged
     *        into the system and will be used as the last_updated_user_profile_id and passed into
     *        the role-based permission stored procedure for verification inside of that procedure
     *        that the currently logged in user is allowed to perform this operation.
     * @param profileId -- the id of the user profile being updated.
     * @param webAccess - true if the user has web access.
     * @param contractPermission -- data object that has the permissions.
     * @param contractNumber - the contract that the permissions are for
     * @param tpaFirmId - the TPA firm that the permissions are for, or 0
     * @param permissionList - string representation of permissions.
     * @param transactionIsolationInd - true to use the default connection instead of a read
     *        uncommitted one.
     *
     * @throws SystemException if there is a database problem, or when an unknown reason code is
     *         returned.
     * @throws SecurityServiceException if there is a a business rule violation.
     */
	public static void updateUserPermissions(Principal principal, long profileId, boolean webAccess,
			ContractPermission contractPermission, int contractNumber, int tpaFirmId,
			String permissionList, boolean transactionIsolationInd) throws SystemException, SecurityServiceException {

		if (logger.isDebugEnabled()) {
            logger.debug("entry -> updatePlanSponsorUserPermissions");
        }

        // declare remaining variables
        Connection conn = null;
        CallableStatement statement = null;

        try {
        	// True selects the default connection; false selects the read-uncommitted one used by
        	// most calls in this class.
        	if(transactionIsolationInd) {
        		conn = getDefaultConnection(className, "jdbc/customerService");
        	} else {
        		conn = getReadUncommittedConnection(className, "jdbc/customerService");
        	}

            statement = conn.prepareCall(PSW_UPDATE_USER_CONTRACT_PERMISSIONS);

            if (logger.isDebugEnabled()) {
                logger.debug("Calling Stored Procedure: "
                    + PSW_UPDATE_USER_CONTRACT_PERMISSIONS);
            }

            statement.setBigDecimal(1, new BigDecimal(String.valueOf(principal.getProfileId())));
            statement.setBigDecimal(2, new BigDecimal(String.valueOf(profileId)));
            statement.setString(3, convertToStoredProcRole(contractPermission.getRole()));
            statement.setString(4, webAccess ? "Y" : "N");
            statement.setString(5, contractPermission.getRoleType() == null ?
            		"   " : contractPermission.getRoleType().getId());
            // Firm-level updates arrive with contract 0, which is sent as a decimal 0.
            statement.setBigDecimal(6, new BigDecimal(String.valueOf(contractNumber)));
            statement.setInt(7, tpaFirmId);
            statement.setString(8, permissionList);
            // Unlike the add methods, the position 9 value here follows the role in
            // contractPermission, not the user's profile role. It is 24 when that role is internal
            // and 6 otherwise.
            if (contractPermission.getRole() instanceof InternalUser) {
                statement.setInt(9, 24);
            } else {
                statement.setInt(9, 6);
            }

            statement.registerOutParameter(10, Types.DECIMAL);
            statement.registerOutParameter(11, Types.DECIMAL);

            statement.execute();
            String reasonCode = statement.getBigDecimal(10).toString();
            statement.getBigDecimal(11); // sql code

            // Only codes 10 and 12 raise business exceptions. Codes 1, 7 and all others become
            // SystemException.
            if (!reasonCode.equals("0")) {
                String reasonText = "";
                if (reasonCode.equals("1")) {
                    reasonText = "in_permissionlist is null";
                } else if (reasonCode.equals("7")) {
                    reasonText = "only ExternalUserManager can have RCNO or TPA User Manager can have RTUN, but no others";
                } else if (reasonCode.equals("10")) {
                                                    throw new DisabledContractException("com.teldelor.pension.ps.service.security.dao.ProfileDAO",
                "updateUserContractPermission", "Contract in DI status");
                } else if(reasonCode.equals("12")) {
                	throw new DuplicateFirstLastNameException("com.teldelor.pension.ps.service.security.dao.ProfileDAO", "addContractPermission",
                    	contractNumber + " has a user with the same first & last name.");
                }
                throw new SQLException("Reason Code=" + reasonCode + ",Message=" + reasonText);
            }

        } catch (SQLException e) {
            throw new SystemException(e, className, "updateUserContractPermissions",
                "Problem occurred during PSW_UPDATE_USER_CONTRACT_PERMISSIONS"
                    + " stored proc call. Input parameters are: " + " profileId="
                    + profileId + ", contractPermission=" + contractPermission
                    + "  contractNumber="
                    + contractNumber + "  permissionList=" + permissionList);
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- updatePlanSponsorUserPermissions");
        }

	}


    /**
     * Updates the internal user permissions for the given profile id. Adds ones that are missing,
     * removes ones no longer selected and does nothing for any existing permissions.
     *
     * @param principal The logged user
     * @param userInfo UserInfo object containing the profile information to update.
     * @exception SystemException if a database error occurs
     */
    public static void updateInternalUserPermissions(Principal principal, UserInfo userInfo) throws SystemException {

        long profileId = userInfo.getProfileId();
        Connection con = null;
        PreparedStatement stmt = null;
        try {
            // Brings the stored grants in line with the user's current permissions. Codes that are
            // only stored are deleted, codes that are only current are inserted, and codes in both
            // are left untouched. For example, stored {A, B} and current {B, C} deletes A, inserts
            // C and keeps B.
            List<String> existingPermissions = new ArrayList<String>();

            List<String> newPermissions = new ArrayList<String>();
            for (PermissionType permission : userInfo.getUserPermissionsAsCollection()) {
                newPermissions.add(PermissionType.getPermissionCode(permission));
            }

            con = getReadUncommittedConnection(className, "jdbc/customerService");

            int permission_holder_id = 0;
            //get the existing permission_holder_id, if any
            stmt = con.prepareStatement(SQL_GET_PERMISSION_HOLDER_ID);
            // Only the first holder row found for the profile is used, and this lookup is not
            // limited to USER holders, unlike the delete statements.
            stmt.setLong(1, profileId);
            ResultSet rs = stmt.executeQuery();

            if (rs.next()) {
                permission_holder_id = rs.getInt(1);
                rs.close();
            }
            stmt.close();

            // With no holder there can be no stored grants, so the delete step is skipped and
            // every current code is treated as new.
            if (permission_holder_id != 0) {
                //get the existing permissions for the user

                stmt = con.prepareStatement(SQL_GET_EXISTING_USER_PERMISSIONS);
                stmt.setInt(1, permission_holder_id);
                rs = stmt.executeQuery();
                while (rs.next()) {
                    existingPermissions.add(rs.getString(1));
                }
                rs.close();
                stmt.close();

                //remove the permissions that are no longer selected
                for (String existingPermissionCode : existingPermissions) {
                    if (!newPermissions.contains(existingPermissionCode)) {
                        stmt = con.prepareStatement(SQL_DELETE_USER_PERMISSION);
                        stmt.setInt(1, permission_holder_id);
                        stmt.setString(2, existingPermissionCode);
                        stmt.execute();
                        stmt.close();
                    }
                }
            }
            //insert only the new permissions, that did not exist
            for (String newPermissionCode : newPermissions) {
                if (!existingPermissions.contains(newPermissionCode)) {
                    // The holder is created lazily on the first insert, so a user with no current
                    // permissions never gets an empty holder row.
                    if (permission_holder_id == 0) {
                        //create new permission_holder_id
                        permission_holder_id = createPermissionHolderRecord(con, principal.getProfileId(), userInfo.getProfileId());
                    }
                    stmt = con.prepareStatement(SQL_INSERT_PERMISSION_GRANT);
                    stmt.setInt(1, permission_holder_id);
                    stmt.setString(2, newPermissionCode);
                    stmt.setLong(3, principal.getProfileId());
                    stmt.setLong(4, principal.getProfileId());
                    stmt.execute();
                    stmt.close();
                }
            }
            //remove permission_holder when no more permissions
            if (newPermissions.size() == 0 && permission_holder_id != 0) {
                // This runs after the delete loop has already removed every stored grant, so no
                // grant still refers to the holder when it is deleted.
                stmt = con.prepareStatement(SQL_DELETE_PERMISSION_HOLDER);
                stmt.setInt(1, permission_holder_id);
                stmt.execute();
                stmt.close();
            }
        } catch (SQLException e) {
            throw new SystemException(e, "Can't update permissions for profileID = " + profileId);
        } finally {
            close(stmt, con);
        }
    }

    /**
     * Removes the members of the permission_grant table that are related to the given profile_id.
     *
     * @param userInfo the user whose permissions are removed
     * @exception SystemException if a database error occurs.
     */
    public static void deleteInternalUserPermissions(UserInfo userInfo) throws SystemException {
        long profileId = userInfo.getProfileId();
        Connection con = null;
        PreparedStatement stmt = null;
        try {
            con = getReadUncommittedConnection(className, "jdbc/customerService");
            // Grants are deleted before holders because the grant delete finds its rows through
            // the holder table. Deleting the holders first would leave that subquery empty, so the
            // grants would stay behind with no holder. Both deletes are limited to USER holders of
            // this profile, and a user with none simply deletes zero rows.
            stmt = con.prepareStatement(SQL_DELETE_ALL_PERMISSION_GRANT);
            stmt.setLong(1, profileId);
            stmt.execute();
            stmt.close();

            stmt = con.prepareStatement(SQL_DELETE_ALL_PERMISSION_HOLDER);
            stmt.setLong(1, profileId);
            stmt.execute();

        } catch (SQLException e) {
            throw new SystemException(e, "Can't delete permissions for profileID = " + profileId);
        } finally {
            close(stmt, con);
        }
    }

    /**
     * This will call the PSW_DELETE_USER_CONTRACT_PERMISSIONS stored procedure which will delete
     * the user's permissions for the contract from the user_contract table.
     *
     * @param userInfo -- The UserInfo object is information used in use in the stored procedure.
     * @param contractNumber -- the contract to be deleted, information used in use in the stored
     *        procedure.
     * @throws SystemException when a problem occurs while attempting to make a connection or call
     *         the PSW_DELETE_USER_CONTRACT_PERMISSIONS stored procedure or when an unknown reason
     *         code is returned, wrapping the SQLException if one is thrown
     */
    public static void deleteUserContractPermissions(UserInfo userInfo, int contractNumber)
        throws SystemException, NoContractsWithPRoleException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> deleteUserContractPermissions");
        }

        // set parameters from added user info & logged in user info
        Connection conn = null;
        CallableStatement statement = null;

        String profileId = String.valueOf(userInfo.getProfileId());

        // The user must hold a ContractPermission for contractNumber; its role decides what list
        // is sent.
        ContractPermission contractPermission = userInfo
            .getContractPermission(contractNumber);

        String permissionList = null;

        // A null or NoAccess role sends a NULL permission list. Any other role sends the built
        // list, which may be the empty string.
        if (contractPermission.getRole() != null
            && !(contractPermission.getRole() instanceof NoAccess)) {

            permissionList = createPermissionList(contractPermission);
        }
        else {
            permissionList = null;
        }

        // declare remaining variables
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");

            statement = conn.prepareCall(PSW_DELETE_USER_CONTRACT_PERMISSIONS);

            if (logger.isDebugEnabled()) {
                logger.debug("Calling Stored Procedure: "
                    + PSW_DELETE_USER_CONTRACT_PERMISSIONS);
            }

            statement.setBigDecimal(1, convertStringToBigDecimal(profileId, "profileId", className));
            statement.setBigDecimal(2, intToBigDecimal(contractNumber));
            statement.setString(3, permissionList);
            statement.registerOutParameter(4, Types.DECIMAL);
            statement.registerOutParameter(5, Types.DECIMAL);
            statement.execute();

            String reasonCode = statement.getBigDecimal(4).toString();
            statement.getBigDecimal(5); // sql code

            if (!reasonCode.equals("0")) {
                String reasonText = "";
                if (reasonCode.equals("4")) {
                    reasonText = "number of permissionlist exceeds limit - 10";
                } else if (reasonCode.equals("5")) {
                    // Code 5 is the only business exception here. Code 4 and unknown codes become
                    // SystemException.
                    throw new NoContractsWithPRoleException("com.teldelor.pension.ps.service.security.dao.ProfileDAO",
                        "deleteContractPermission", "No Contracts with P Role. Contract#: "
                            + contractNumber);
                }
                throw new SQLException("Reason Code=" + reasonCode + ",Message=" + reasonText);
            }

        }
        catch (SQLException e) {
            throw new SystemException(e, className, "deleteUserContractPermissions", "Problem occurred during "
                + "PSW_DELETE_USER_CONTRACT_PERMISSIONS"
                + " stored proc call. Input parameters are: " + " profileId="
                + profileId + "  contractNumber=" + contractNumber + "  permissionList=" + permissionList);
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- updateUserContractPermissions");
        }
    }

    /**
     * This will call the PSW_DELETE_USER_PROFILE stored procedure which will mark the given user as
     * deleted in the database
     *
     * @param principal the logged in user
     * @param profileId The ID of the user being deleted.
     * @throws LastUserCannotBeDeletedException when the stored procedure refuses to delete the
     *         profile
     * @throws SystemException when a problem occurs while attempting to make a connection or call
     *         the DeleteUserProfile stored procedure or when an unknown reason code is returned
     *         wrapping the SQLException if one is thrown
     */
    public static void deleteUserProfile(Principal principal,
                                         long profileId) throws SystemException, LastUserCannotBeDeletedException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> deleteUserProfile");
        }

        long loginUserProfileId = principal.getProfileId();
        UserRole userRole = principal.getRole();

        // The principal's role is sent with the caller's id. Reason code 2 reports a role that may
        // not delete profiles.
        String role = convertToStoredProcRole(userRole);

        Connection conn = null;
        CallableStatement statement = null;

        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");

            statement = conn.prepareCall(PSW_DELETE_USER_PROFILE);

            if (logger.isDebugEnabled()) {
                logger.debug("Calling Stored Procedure: " + PSW_DELETE_USER_PROFILE);
            }

            statement.setLong(1, loginUserProfileId);
            statement.setString(2, role);
            statement.setLong(3, profileId);

            statement.registerOutParameter(4, Types.DECIMAL);
            statement.registerOutParameter(5, Types.DECIMAL);

            statement.execute();
            String reasonCode = statement.getBigDecimal(4).toString();
            statement.getBigDecimal(5); // sql code

            if (!reasonCode.equals("0")) {
                String reasonText = "";
                // Codes 3 to 6 all raise LastUserCannotBeDeletedException. Codes 1, 2 and unknown
                // codes become SystemException.
                if (reasonCode.equals("1")) {
                    reasonText = "one of the input field is null";

                }
                else if (reasonCode.equals("2")) {
                    reasonText = "user with role[" + role
                                 + "] cannot delete profiles";
                }
                else if (reasonCode.equals("3") || reasonCode.equals("4")
                    || reasonCode.equals("5") || reasonCode.equals("6")) {
                    throw new LastUserCannotBeDeletedException("com.teldelor.pension.ps.service.security.dao.ProfileDAO",
                        "deleteUserProfile", "profileId: " + profileId);
                }
                throw new SQLException("Reason Code=" + reasonCode
                                       + ",Message=" + reasonText);
            }

        } catch (SQLException e) {
            throw new SystemException(e, className, "DeleteUserProfile", "Problem occurred during PSW_DELETE_USER_PROFILE"
                    + " stored proc call. Input parameters are: " + " loginUserProfileId=" + loginUserProfileId + ", role=" + role
                    + ", profileId=" + profileId);
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- deleteUserProfile");
        }
    }

    /**
     * Store the direct debit accounts access for a user.
     *
     * @param principal Principal object containing user information
     * @param userInfo UserInfo object containing user information
     * @throws SystemException if a database error occurs
     */
    public static void storeUserDirectDebitAccess(Principal principal, UserInfo userInfo)
        throws SystemException {

        // Each contract permission is handled on its own and raises at most one event. An active
        // role with direct debit on applies the role's added and removed account lists. Any other
        // case removes all of the user's accounts on that contract, and raises no event because
        // nothing is recorded for that path.
        for (int i = 0; i < userInfo.getContractPermissions().length; i++) {
            ContractPermission permission = userInfo.getContractPermissions()[i];
            StringBuffer addedAccts = new StringBuffer();
            StringBuffer removedAccts = new StringBuffer();
            if (!(permission.getRole() instanceof NoAccess) && permission.isDirectDebit()) {

                for (Iterator it = permission.getRole().getDirectDebitAccounts().iterator(); it
                    .hasNext();) {
                    DirectDebitAccount account = (DirectDebitAccount) it.next();
                    boolean added = PlanSponsorSecurityServiceDAO.addDirectDebitAccount(principal,
                        userInfo.getProfileId(), permission.getContractNumber(), account);

                    // Only accounts the DAO reports as actually added are listed, each as the
                    // instruction number, a space and the effective date in yyyy-MM-dd form. For
                    // example, instructions 7 and 9 give "7 <date>,9 <date>" once the trailing
                    // comma is cut.
                    if (added) {
                        addedAccts.append(account.getInstructionNumber()).append(" ").append(
                            DATE_FORMAT.format(account.getEffectiveDate())).append(",");
                    }
                }

                for (Iterator it = permission.getRole().getRemovedDirectDebitAccounts().iterator(); it
                    .hasNext();) {

                    DirectDebitAccount account = (DirectDebitAccount) it.next();
                    boolean deleted = PlanSponsorSecurityServiceDAO.removeDirectDebitAccount(
                        userInfo.getProfileId(), permission.getContractNumber(), account);

                    if (deleted) {
                        removedAccts.append(account.getInstructionNumber()).append(" ").append(
                            DATE_FORMAT.format(account.getEffectiveDate())).append(",");
                    }
                }
            }
            else {
                // make sure to remove all the accounts
                PlanSponsorSecurityServiceDAO.removeAllDirectDebitAccounts(userInfo.getProfileId(),
                    permission.getContractNumber());
            }

            // remove the last comma
            if (addedAccts.length() > 1) {
                // Every entry is appended with a trailing comma, so cutting one character removes
                // only the final separator and never part of an entry.
                addedAccts.setLength(addedAccts.length() - 1);
            }
            if (removedAccts.length() > 1) {
                removedAccts.setLength(removedAccts.length() - 1);
            }

            // An event goes out only when something was added or removed. The side with no change
            // is sent as an empty string.
            if (addedAccts.length() > 0 || removedAccts.length() > 0) {
                createDirectDebitAccountAccessChangedForClientUserEvent(permission
                    .getContractNumber(), userInfo.getProfileId(), addedAccts.toString(),
                    removedAccts.toString(), principal.getProfileId());
            }
        }
    }

    /**
     * Create the DirectDebitAccountAccessChangedForClientUserEvent.
     *
     * @param contractId the contract id access was added to or removed from
     * @param userProfileId the profile id for which access was granted or revoked
     * @param addedAccounts a comma separated list of added direct debit accounts
     * @param removedAccounts a comma separated list of removed direct debit accounts
     * @param updaterUserId the user that added the account access key
     *
     * @throws SystemException if a message id could not be generated.
     */
    private static void createDirectDebitAccountAccessChangedForClientUserEvent(int contractId,
                                                                                long userProfileId,
                                                                                String addedAccounts,
                                                                                String removedAccounts,
                                                                                long updaterUserId)
        throws SystemException {

        // The event names this class and method as its source and the updating principal as
        // initiator, and goes out as a JMS message through EventClientUtility.
        DirectDebitAccountAccessChangedForClientUserEvent event = new DirectDebitAccountAccessChangedForClientUserEvent(
            className, "createDirectDebitAccountAccessChangedForClientUser");

        event.setInitiator(updaterUserId);
        event.setContractId(contractId);
        event.setUserProfileId(userProfileId);
        event.setAddedAccounts(addedAccounts);
        event.setRemovedAccounts(removedAccounts);

        EventClientUtility.getInstance("PS").prepareAndSendJMSMessage(event);

    }

    /**
     * This will take an SSN and a contract Number and will find out if the SSN already exists on the
     * given contract number or not.
     *
     * @param contractNumber -- an integer that identifies which contract we are searching for
     * @param ssn -- a String ssn that is being checked for
     * @return the user ID of the user that has the given SSN, or NULL if this SSN is not found.
     * @throws SystemException if there is a problem with the database.
     */
    public static String getUserByContractAndSSN(int contractNumber, String ssn)
        throws SystemException {
    	// Passes 0 as the firm id. getTPAUserByTPAFirmIdAndSSN passes 0 as the contract number
    	// instead.
    	return SearchDAO.searchUserBySSN(ssn, contractNumber, 0);
    }

    /**
     * This will take an SSN and a TPA Firm Id and will find out if the SSN already exists on the
     * given TPA Firm or not.
     *
     * @param tpaFirmId -- an integer that identifies which TPA firm we are searching for
     * @param ssn -- a String ssn that is being checked for
     * @return the user ID of the user that has the given SSN, or NULL if this SSN is not found.
     * @throws SystemException if there is a problem with the database.
     */
    public static String getTPAUserByTPAFirmIdAndSSN(int tpaFirmId, String ssn)
        throws SystemException {

    	return SearchDAO.searchUserBySSN(ssn, 0, tpaFirmId);
    }

    /**
     * Calls the GET_DEFAULT_SECURITY stored procedure, which returns the default permissions and
     * preferences of a role. Results are cached per role code.
     *
     * @param userRoleCode -- the role code whose permissions/defaults we are searching for
     * @return DefaultRolePermissions populated with all the default values for the given role code
     * @throws SystemException if there is a problem with the database.
     */
    public static DefaultRolePermissions getDefaultRolePermissions(String userRoleCode)
        throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getDefaultRolePermissions");
        }

        // check if this roles permissions are cached already
        DefaultRolePermissions defaultRolePermissions;
        synchronized (defaultPermissionsMap) {
            defaultRolePermissions = defaultPermissionsMap.get(userRoleCode);
        }
        // Results are cached per role code in a static map for as long as the class stays loaded,
        // so later changes to role defaults in the database are not picked up. A failed lookup
        // throws before the put, so nothing is cached for it and the next call queries again.
        if (defaultRolePermissions == null) {
            Connection conn = null;
            CallableStatement statement = null;
            ResultSet resultSet = null;

            try {
                defaultRolePermissions = new DefaultRolePermissions();
                conn = getReadUncommittedConnection(className, "jdbc/customerService");
                statement = conn.prepareCall(GET_DEFAULT_SECURITY);

                if (logger.isDebugEnabled()) {
                    logger.debug("Calling Stored Procedure: " + GET_DEFAULT_SECURITY);
                }

                statement.setString(1, userRoleCode);
                statement.registerOutParameter(2, Types.DECIMAL);
                statement.execute();
                // The procedure returns two result sets, permissions first and preferences second.
                // Both are stored through the same setter, with the preferences written after the
                // permissions.
                resultSet = statement.getResultSet();
                if (resultSet != null) {
                    while (resultSet.next()) {
                        // Codes and values are trimmed, so padding from fixed-width columns never
                        // reaches the stored keys.
                        String permissionCode = resultSet
                            .getString("PERM_PREF_CODE").trim();
                        String permissionValue = resultSet
                            .getString("SECURITY_ROLE_DEFAULT_VALUE")
                            .trim();
                        defaultRolePermissions.setDefaultPermissionValueByCode(
                            permissionCode, permissionValue);
                    }
                }

                // Moves to the second result set. If there is none, getResultSet returns null and
                // the loop is skipped.
                statement.getMoreResults();

                resultSet = statement.getResultSet();
                if (resultSet != null) {
                    while (resultSet.next()) {
                        String preferenceCode = resultSet
                            .getString("PERM_PREF_CODE").trim();
                        String preferenceValue = resultSet
                            .getString("SECURITY_ROLE_DEFAULT_VALUE")
                            .trim();
                        defaultRolePermissions.setDefaultPermissionValueByCode(
                            preferenceCode, preferenceValue);
                    }
                }

            } catch (SQLException e) {
                throw new SystemException(e, className, "getDefaultRolePermissions",
                	"Problem occurred during "
                    + "GET_DEFAULT_SECURITY stored proc call. Input parameters are: "
                    + " userRole=" + userRoleCode);
            } finally {
                close(statement ,conn);
            }

            // cache permissions values for this role
            synchronized (defaultPermissionsMap) {
                defaultPermissionsMap.put(userRoleCode, defaultRolePermissions);
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getDefaultRolePermissions");
        }

        return defaultRolePermissions;
    }

    /**
     * This will take an contractId and will convert that contract to business status on SOA.
     *
     * @param contract_id the contract to convert
     * @throws SystemException if there is a problem with the database.
     */
    public static void convertBusinessContract(int contract_id)  throws SystemException {

        Connection connection = null;
        PreparedStatement preparedStatment = null;
        try {

        	// Uses the default connection rather than the read-uncommitted one.
        	connection = getDefaultConnection(className, "jdbc/customerService");

            preparedStatment = connection.prepareStatement(CONVERTING_BUSINESS_CONTRACT);

            preparedStatment.setInt(1, contract_id);

            preparedStatment.execute();

        } catch (SQLException e) {
            throw new SystemException(e, className,"convertBusinessContract", "Problem occurred Query: " + CONVERTING_BUSINESS_CONTRACT);
        } finally{
            close(preparedStatment,connection);
        }
    }

    /**
     * Maps the profile status of the user to its database code.
     */
    private static String getProfileStatusCode(UserInfo userInfo) {
        // Matching ignores case. Both "New" and "New - No Web Access" map to NE, so the web access
        // difference travels only in the separate web access indicator. A null or unknown status
        // throws IllegalStateException.
        String profileStatusCode = null;

        if ("New".equalsIgnoreCase(userInfo.getProfileStatus())) {
            profileStatusCode = "NE";
        }
        else if ("New - No Web Access".equalsIgnoreCase(userInfo.getProfileStatus())) {
        	profileStatusCode = "NE";
        }
        else if ("Registered".equalsIgnoreCase(userInfo.getProfileStatus())) {
            profileStatusCode = "RE";
        }
        else if ("Deleted".equalsIgnoreCase(userInfo.getProfileStatus())) {
            profileStatusCode = "DE";
        }
        else if ("Suspended".equalsIgnoreCase(userInfo.getProfileStatus())) {
            profileStatusCode = "SU";
        } else {
            throw new IllegalStateException("Unknown user profile status: " + userInfo.getProfileStatus());
        }

        return profileStatusCode;
    }

    /** Get a list of users who have the same SSN as this one, but different profile_id */
    public static List<UserInfo> getDuplicateSSNUsers(String ssn, long userProfileId) throws SystemException {
       	if (logger.isDebugEnabled()) {
            logger.debug("entry -> getDuplicateSSNUsers");
        }

       	Connection connection = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        UserInfo userInfo = null;
        // Builds one UserInfo per profile. The map finds the entry for a profile already seen, and
        // the id list keeps the order in which the query first returns each profile.
        List<Long> profileIds = new ArrayList<Long>();
        List<UserInfo> returnList = new ArrayList<UserInfo>();
        Map<Long, UserInfo> userInfoMap = new HashMap<Long, UserInfo>();

        try {
        	connection = getReadUncommittedConnection(className, "jdbc/customerService");

        	statement = connection.prepareStatement(SQL_GET_DUPLICATE_SSN_USERS);
        	if (logger.isDebugEnabled()) {
            	logger.debug("Executing prepared statement: " + SQL_GET_DUPLICATE_SSN_USERS);
            }

        	// The query has two halves, direct contract users and TPA users reached through their
        	// firm's contracts. The SSN and the excluded profile id are therefore bound twice, in
        	// that order.
        	statement.setString(1, ssn);
        	statement.setLong(2, userProfileId);
        	statement.setString(3, ssn);
        	statement.setLong(4, userProfileId);

            resultSet = statement.executeQuery();
            while (resultSet.next()) {
            	int i = 1;
            	long profileId = resultSet.getLong(i++);
            	int contractId = resultSet.getInt(i++);
            	String firstName = getString(resultSet, i++);
            	String lastName = getString(resultSet, i++);
            	String roleCode = getString(resultSet, i++);

            	if (!userInfoMap.containsKey(new Long(profileId))) {
            		userInfo = new UserInfo();
            		userInfo.setProfileId(profileId);
            		userInfo.setContractNumber(contractId);
            		userInfo.setFirstName(firstName);
            		userInfo.setLastName(lastName);
            		// The role and names come from the first row seen for the profile. Later rows
            		// for the same profile only lower the contract number.
            		userInfo.setRole(convertToUserRole(roleCode));
            		userInfoMap.put(new Long(profileId), userInfo);
            		profileIds.add(profileId);
            	} else {
            		userInfo = userInfoMap.get(new Long(profileId));
            		// Keeps the lowest contract id among the profile's rows. For example, rows for
            		// contracts 1002 and 1001 leave 1001.
            		if (contractId < userInfo.getContractNumber()) {
            			userInfo.setContractNumber(contractId);
            		}
               	}

            }
        }
        catch (SQLException e) {
            throw new SystemException(e, "Problem occurred during prepared statement "
                + "SQL_GET_DUPLICATE_SSN_USERS. Input parameters are: ssn=" + ssn + ", userProfileId=" + userProfileId);
        }
        finally {
            close(statement, connection);
        }

       	for (Long profileId : profileIds) {
       		returnList.add(userInfoMap.get(profileId));
       	}

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getDuplicateSSNUsers");
        }

        return returnList;
    }
	/**
     * This will get all of the contract information out of the Principal object, out of the UserInfo
     * object for the Plan Sponsor, and the contractNumber / UserInfo are used to call the
     * PSW_ADD_USER_CONTRACT_PERMISSIONS_FOR_CM_CONVERSION stored procedure which will add the plan
     * sponsor user to the USER_CONTRACT table.
     *
     * @param principal -- The principal object contains information about the user currently logged
     *        into the system and will be used as the created_user_profile_id and passed into the
     *        role-based permission stored procedure for verification inside of that procedure that *
     *        the currently logged in user is allowed to perform this operation.
     * @param userInfo -- The UserInfo object that is being updated, information retrieved from it
     *        for use in the stored procedure for updating the profile.
     * @param contractNumber -- the contract to be updated, information used in use in the stored
     *        procedure.
     * @throws SystemException when a problem occurs while attempting to make a connection or call
     *         the stored procedure or when an unknown reason code is returned, wrapping the
     *         SQLException if one is thrown
     * @throws SecurityServiceException Business Exceptions
     */
    public static void addUserContractPermissionsForCMConversion(Principal principal, UserInfo userInfo, int contractNumber, int tpaFirmId)
        throws SystemException, SecurityServiceException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> addUserContractPermissions");
        }

        // set parameters from added user info & logged in user info
        Connection conn = null;
        CallableStatement statement = null;

        String profileId = String.valueOf(userInfo.getProfileId());
        ContractPermission contractPermission = null;
        // Same inputs and reason code handling as addUserContractPermissions; only the procedure
        // called differs.
        if (tpaFirmId != 0) {
        	contractPermission = userInfo.getTpaFirm(tpaFirmId).getContractPermission();
        } else {
        	contractPermission = userInfo.getContractPermission(contractNumber);
        }
        String permissionList = createPermissionList(contractPermission);
        String role = convertToStoredProcRole(contractPermission.getRole());

        // declare remaining variables
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");

            statement = conn.prepareCall(PSW_ADD_USER_CONTRACT_PERMISSIONS_FOR_CM_CONVERSION);

            if (logger.isDebugEnabled()) {
                logger.debug("Calling Stored Procedure: "
                    + PSW_ADD_USER_CONTRACT_PERMISSIONS_FOR_CM_CONVERSION);
            }

            statement.setBigDecimal(1, new BigDecimal(String.valueOf(principal.getProfileId())));
            statement.setBigDecimal(2, convertStringToBigDecimal(profileId, "profileId", className));
            statement.setString(3, role);
            statement.setString(4, userInfo.isWebAccessInd() ? "Y" : "N");
            statement.setString(5, contractPermission.getRoleType() == null ?
            		"   " : contractPermission.getRoleType().getId());
            statement.setBigDecimal(6, intToBigDecimal(contractNumber));
            statement.setInt(7, tpaFirmId);
            statement.setString(8, permissionList);
            if (userInfo.getRole() instanceof InternalUser) {
                statement.setInt(9, 24);
            } else {
                statement.setInt(9, 6);
            }
            statement.registerOutParameter(10, Types.DECIMAL);
            statement.registerOutParameter(11, Types.DECIMAL);

            statement.execute();
            String reasonCode = statement.getBigDecimal(10).toString();
            statement.getBigDecimal(11); // sql code

            if (!reasonCode.equals("0")) {
                String reasonText = "";
                if (reasonCode.equals("1")) {
                    reasonText = "in_permissionlist is null";
                } else if (reasonCode.equals("2")) {
                    reasonText = "in_usersecurityrole is not valid - e.g. no access";
                } else if (reasonCode.equals("4")) {
                    reasonText = "number of permissionlist exceeds limit - 10";
                } else if (reasonCode.equals("5")) {
                    reasonText = "tpa permission is not valid, not ADRM or STAT";
                } else if (reasonCode.equals("6")) {
                    reasonText = "InternalUserManager,CAR,SuperCAR,TeamLead,RelationshipManager,BasicInternalUser can have and only have SBAC, ADRM and STAT permissions";
                } else if (reasonCode.equals("7")) {
                    reasonText = "only ExternalUserManager can have RCNO, but no others";
                } else if (reasonCode.equals("8")) {
                	throw new DuplicateSSNException("com.teldelor.pension.ps.service.security.dao.ProfileDAO", "addContractPermission", "ID is not unique " + userInfo.getSsn());
                } else if (reasonCode.equals("9")) {
                    reasonText = "foreign key violation.";
                } else if (reasonCode.equals("10")) {
                    throw new DisabledContractException("com.teldelor.pension.ps.service.security.dao.ProfileDAO",
                        "addContractPermission", "Contract in DI status "
                        + contractNumber);
                } else if(reasonCode.equals("12")) {
                	throw new DuplicateFirstLastNameException("com.teldelor.pension.ps.service.security.dao.ProfileDAO", "addContractPermission",
                	contractNumber + " already has a user with name " + 
                	userInfo.getFirstName() + " " + userInfo.getLastName());
                }
                throw new SQLException("Reason Code=" + reasonCode + ",Message=" + reasonText);
            }

        } catch (SQLException e) {
            throw new SystemException(e, className, "addUserContractPermissionsForCMConversion", "Problem occurred during "
                + "PSW_ADD_USER_CONTRACT_PERMISSIONS_FOR_CM_CONVERSION"
                + " stored proc call. Input parameters are: " + " profileId="
                + profileId + ", role=" + role
                + "  contractNumber=" + contractNumber
                + "  permissionList=" + permissionList);
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- addUserContractPermissionsForCMConversion");
        }
    }  
    
    public static List<String> getSecurityChangeEventDetails(long profileId)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getSecurityChangeEventDetails");
        }

        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        List<String> returnList = new ArrayList<String>();
        
        try {
            // Returns a flat list of pairs: event id, then created timestamp. The aggregate query
            // always yields exactly one row, so the list always holds two entries. With no events
            // the id reads "0", because getInt returns 0 for SQL NULL, and the timestamp is null.
            connection = getReadUncommittedConnection(className,
                    "jdbc/customerService");

            statement = connection
                    .prepareStatement(SQL_GET_SECURITY_CHANGE_EVENT_DETAILS);
            if (logger.isDebugEnabled()) {
                logger.debug("Executing prepared statement: "
                        + SQL_GET_SECURITY_CHANGE_EVENT_DETAILS);
            }

            statement.setLong(1, profileId);

            resultSet = statement.executeQuery();
            while (resultSet.next()) {                
                String eventId = String.valueOf(resultSet.getInt("SECURITY_CHANGE_EVENT_ID"));
                if (eventId != null) {
                    eventId = eventId.trim();
                }
                
                String createdTimeStamp = resultSet.getString("CREATED_TS");
                if (createdTimeStamp != null) {
                    createdTimeStamp = createdTimeStamp.trim();
                }

                returnList.add(eventId);
                returnList.add(createdTimeStamp);
            }
        } catch (SQLException e) {
            throw new SystemException(e, "Problem occurred during prepared statement "
                    + "SQL_GET_SECURITY_CHANGE_EVENT_DETAILS. Input parameters are: ProfileId=" + profileId);
        } finally {
            close(statement, connection);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getSecurityChangeEventDetails");
        }
        return returnList;
    }

    public static String getTimestamp(long profileId) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getTimestamp");
        }

        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        String createdTimeStamp = null;
        
        try {
            // The MAX query yields exactly one row, so the loop runs once. The result is null when
            // the profile has no phone history.
            connection = getReadUncommittedConnection(className,
                    "jdbc/customerService");

            statement = connection
                    .prepareStatement(SQL_GET_TIME_STAMP);
            if (logger.isDebugEnabled()) {
                logger.debug("Executing prepared statement: "
                        + SQL_GET_TIME_STAMP);
            }

            statement.setLong(1, profileId);

            resultSet = statement.executeQuery();    
            while (resultSet.next()) {
                createdTimeStamp = resultSet.getString("CREATED_TS");
            }
        } catch (SQLException e) {
            throw new SystemException(e, "Problem occurred during prepared statement "
                    + "SQL_GET_TIME_STAMP. Input parameters are: profileId=" + profileId);
        } finally {
            close(statement, connection);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getTimestamp");
        }
        return createdTimeStamp;
    }

    public static void insertUserAuthenticationLog(long profileId, String ipAddress, int badForgotPasswordCount, boolean wrongAnsFlag) 
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> insertUserAuthenticationLog");
        }

        Connection connection = null;
        PreparedStatement statement = null;
        String lookupCode = "";
        
        try {
            connection = getReadUncommittedConnection(className,
                    "jdbc/customerService");
            
            statement = connection
                    .prepareStatement(SQL_INSERT_USER_AUTHENTICATION_LOG);
        
            // The wrong-answer flag picks the scenario code: CHFL when it is set, CHSU otherwise.
            if (wrongAnsFlag) {
                lookupCode = ActionCode.LOOKUP_CODE_CHFL.getActionCode();
            } else {
                lookupCode = ActionCode.LOOKUP_CODE_CHSU.getActionCode();
            }
    
            if (logger.isDebugEnabled()) {
                logger.debug("Executing prepared statement: "
                        + SQL_INSERT_USER_AUTHENTICATION_LOG);
            }

            // Positions follow the column list after CREATED_TS, which the SQL fills itself: 1
            // user identity, 2 identity type, 4 IP address, 5 scenario code, 7 used attempt count,
            // and 10 admin profile id, which is the same profile here. The other slots get empty
            // strings or 0.
            statement.setLong(1, profileId);
            statement.setString(2, IDENTITY_TYPE_P1);
            statement.setString(3, "");
            statement.setString(4, ipAddress);
            statement.setString(5, lookupCode);
            statement.setString(6, "");            
            statement.setInt(7, badForgotPasswordCount);
            statement.setInt(8, 0);
            statement.setString(9, "");
            statement.setLong(10, profileId);
            statement.setString(11, "");
            statement.setInt(12, 0);
            statement.setString(13, "");
            statement.setString(14, "");
            statement.setString(15, "");
            statement.setString(16, "");
            statement.setString(17, "");
            statement.setString(18, "");
            statement.setString(19, "");
            statement.setString(20, "");
            statement.setString(21, "");
            statement.setString(22, "");
            statement.setString(23, "");

            statement.execute();
             
        } catch (SQLException e) {
            throw new SystemException(e, "Problem occurred during prepared statement "
                    + "SQL_INSERT_USER_AUTHENTICATION_LOG. Input parameters are: ");
        } finally {
            close(statement, connection);
        }
    }
    
    /**
     * Authentication scenario codes written to the user authentication log.
     */
    public enum ActionCode{
        /**
         * Each constant holds the scenario code written by insertUserAuthenticationLog, fixed at
         * construction.
         */
        LOOKUP_CODE_CHFL("CHFL"),
        LOOKUP_CODE_CHSU("CHSU");

        private String loginAttemptCode;

        /**
         * Constructor 
         * @param loginAttemptCode The Code for a Login Attempt to bind to
         */
        private ActionCode(String loginAttemptCode){
            this.loginAttemptCode = loginAttemptCode;
        }
        
        /**
         * Gets The Action Code for a Login Attempt
         * @return loginAttemptCode The Code for a Login Attempt
         */
        public String getActionCode(){
            return loginAttemptCode;
        }        
    }
    
    /** Notice manager access permission code */
    public static final String ACCESS_NOTICE_MANAGER = "ACNM";    

    /** Permission codes */
    public static final String UPLOAD_SUBMISSIONS = "SBUC";
    public static final String DIRECT_DEBIT_ACCESS = "DRDB";
    public static final String CASH_ACCOUNT_ACCESS = "CAAC";
    public static final String TPA_STAFF_PLAN_ACCESS = "TSPA";
    public static final String RECEIVE_ILOANS_EMAIL = "ILEM";
    public static final String APPROVE_AUTO_DEFERRAL_INCREASE = "ADAP";
    public static final String BUSINESS_CONVERSION = "BUSC";
    public static final String UPDATE_CENSUS_ONLINE = "CDUO";
    public static final String UPDATE_CENSUS_DATA = "CDUP";
    public static final String VIEW_EXTERNAL_USERS = "EUVW";
    public static final String FEE_ACCESS_404A5 = "IPIH";
    public static final String MANAGE_EXTERNAL_USERS = "EXMN";
    public static final String MANAGE_EXTERNAL_USERS_TRUSTEE_AND_AUTH_SIGNOR = "EXTA";
    public static final String FULL_WEB_ACCESS = "FULA";
    public static final String MANAGE_INTERNAL_USERS = "INMN";
    public static final String INITIATE_LOANS = "LNIN";
    public static final String REVIEW_LOANS = "LNRW";
    public static final String VIEW_ALL_LOANS = "LNVW";
    public static final String SUBMIT_UPDATE_VESTING = "SUVI";
    public static final String EDIT_PLAN_DATA = "PDUP";
    public static final String VIEW_PLAN_DATA_HISTORY = "PHVW";
    public static final String MANAGE_PILOT_LIST = "PLMN";
    public static final String SELECTED_ACCESS = "SELA";
    public static final String EDIT_SERVICE_FEATURES = "SFED";
    public static final String VIEW_SALARY = "SYVW";
    public static final String MANAGE_TPA_USERS = "TUMN";
    public static final String APPROVE_ELIGIBILITY_LIST = "UEAP";
    public static final String SIGNING_AUTHORITY = "WDAP";
    public static final String INITIATE_WITHDRAWALS_AND_VIEW_MINE = "WDIN";
    public static final String REVIEW_WITHDRAWALS = "WDRW";
    public static final String VIEW_ALL_WITHDRAWALS = "WDVW";
    public static final String NEWSLETTER_EMAIL = "SNEM";
    public static final String STAFF_ACCOUNT = "STAC";

    
    /** Identity type written to the user authentication log */
    public static final String IDENTITY_TYPE_P1 = "P1";

    private static final String COMMA = ",";

    /*
     * call statements for stored procedure
     */
    private static final String PSW_ADD_USER_PROFILE =
        "call EZK100.PSW_ADD_USER_PROFILE(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    /**
     * 18 placeholders: the 16 inputs listed in updateUserProfile, then the reason code and SQL
     * code.
     */
    private static final String PSW_UPDATE_USER_PROFILE =
        "call EZK100.PSW_UPDATE_USER_PROFILE(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    private static final String PSW_DELETE_USER_PROFILE =
        "call EZK100.PSW_DELETE_USER_PROFILE(?,?,?,?,?)";

    /**
     * The add, update and conversion contract procedures share an 11-slot shape: 9 inputs, then
     * the reason code and SQL code.
     */
    private static final String PSW_ADD_USER_CONTRACT_PERMISSIONS =
        "call EZK100.PSW_ADD_USER_CONTRACT_PERMISSIONS(?,?,?,?,?,?,?,?,?,?,?)";

    private static final String PSW_UPDATE_USER_CONTRACT_PERMISSIONS =
        "call EZK100.PSW_UPDATE_USER_CONTRACT_PERMISSIONS(?,?,?,?,?,?,?,?,?,?,?)";

    private static final String PSW_DELETE_USER_CONTRACT_PERMISSIONS =
        "call EZK100.PSW_DELETE_USER_CONTRACT_PERMISSIONS(?,?,?,?,?)";

    private static final String GET_DEFAULT_SECURITY = "call EZK100.GET_DEFAULT_SECURITY(?,?)";
    
    private static final String CONVERTING_BUSINESS_CONTRACT = "call EZK100.CONVERTING_BUSINESS_CONTRACT(?)";
    
    private static final String PSW_ADD_USER_CONTRACT_PERMISSIONS_FOR_CM_CONVERSION =
        "call EZK100.PSW_ADD_USER_CONTRACT_PERMISSIONS_FOR_CM_CONVERSION(?,?,?,?,?,?,?,?,?,?,?)";
	
	/**
	 * DB2 form: NEXTVAL draws from the holder id sequence, and SYSIBM.SYSDUMMY1 supplies the
	 * single row.
	 */
	private static final String SQL_GET_NEXT_PERMISSION_HOLDER =
	"SELECT NEXTVAL FOR EZK100.PERMISSION_HOLDER_ID FROM SYSIBM.SYSDUMMY1";

	/**
	 * The holder is always of type USER, with the same principal as creator and last updater. Both
	 * timestamps come from the database clock.
	 */
	private static final String SQL_INSERT_PERMISSION_HOLDER = " INSERT INTO PSW100.PERMISSION_HOLDER " +
	" (permission_holder_id, perm_relationship_type_code, user_user_profile_id, " +
	" created_user_profile_id, created_ts, last_updated_user_profile_id, last_updated_ts) " +
	" VALUES (?, 'USER', ?, ?, CURRENT TIMESTAMP, ?, CURRENT TIMESTAMP)";

	private static final String SQL_INSERT_PERMISSION_GRANT = "INSERT INTO PSW100.PERMISSION_GRANT " +
	"(PERMISSION_HOLDER_ID, SECURITY_TASK_PERMISSION_CODE,  CREATED_USER_PROFILE_ID, " +
	"CREATED_TS, LAST_UPDATED_USER_PROFILE_ID, LAST_UPDATED_TS) " +
	" VALUES (?, ?, ?, CURRENT TIMESTAMP, ?, CURRENT TIMESTAMP)";

	private static final String SQL_DELETE_ALL_PERMISSION_GRANT =
	"delete from PSW100.permission_grant where permission_holder_id in " +
	"(select permission_holder_id from PSW100.permission_holder where perm_relationship_type_code = 'USER' and user_user_profile_id = ?)";

	private static final String SQL_DELETE_ALL_PERMISSION_HOLDER =
	"delete from PSW100.permission_holder where perm_relationship_type_code = 'USER' and user_user_profile_id = ?";

	/**
	 * Not limited to USER holders, unlike the delete statements.
	 */
	private static final String SQL_GET_PERMISSION_HOLDER_ID =
	"select permission_holder_id from PSW100.permission_holder where user_user_profile_id = ?";

	private static final String SQL_GET_EXISTING_USER_PERMISSIONS =
	"select security_task_permission_code from PSW100.permission_grant where permission_holder_id = ?";

	private static final String SQL_DELETE_PERMISSION_HOLDER =
	"delete from PSW100.permission_holder where permission_holder_id = ?";

	private static final String SQL_DELETE_USER_PERMISSION =
	"delete from PSW100.permission_grant where permission_holder_id = ? and security_task_permission_code = ?";

	/**
	 * The two maxima are computed independently, so the highest event id and the latest timestamp
	 * need not come from the same event row.
	 */
	private static final String SQL_GET_SECURITY_CHANGE_EVENT_DETAILS =
			"SELECT MAX(SECURITY_CHANGE_EVENT_ID) AS SECURITY_CHANGE_EVENT_ID, "
					+ "MAX(CREATED_TS) AS CREATED_TS FROM "
					+ "PSW100.SECURITY_CHANGE_EVENT WHERE USER_PROFILE_ID = ?";

	private static final String SQL_GET_TIME_STAMP = 
			"SELECT MAX(CREATED_TS) AS CREATED_TS FROM "
					+ "PSW100.USER_PROFILE_PHONE_HISTORY WHERE USER_PROFILE_ID = ?";

	private static final String SQL_INSERT_USER_AUTHENTICATION_LOG =
			"INSERT  INTO PSW100.    USER_AUTHENTICATION_LOG     (         USER_IDENTITY,         CREATED_TS,         IDENTITY_TYPE,         SESSION_ID,         IP_ADDRESS,         AUTHENTICATION_SCENARIO_CODE,         USER_AGENT_HTTP_HEADER,         USED_ATTEMPT_COUNT,         USED_EMAILS_ALLOWED_COUNT,         EMAIL_ADDR,         ADMIN_PROFILE_ID,         GENERATED_AUTH_ID,         RSA_RISK_SCORE,         RSA_RULE_ID,         RSA_ACTION_CODE,         DEVICE_SIGNATURE,         REFERRER_HTTP_HEADER,         ACCEPT_HTTP_HEADER,         ACCEPT_CHARSET_HTTP_HEADER,         ACCEPT_ENCODING_HTTP_HEADER,         ACCEPT_LANG_HTTP_HEADER,         SEND_METHOD_CODE,         SEND_DEST_CODE,         SEND_DESTINATION     )     VALUES     (?,CURRENT TIMESTAMP,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

}
