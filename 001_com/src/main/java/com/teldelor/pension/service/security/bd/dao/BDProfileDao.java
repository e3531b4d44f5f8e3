/*
 * Reads and writes broker-dealer user profile data over JDBC through one shared instance from
 * getInstance, plus four static methods that also do database work (phone history, phone lookup,
 * role lookup and authentication logging). Each method that touches the database directly obtains
 * a connection for "jdbc/customerService", prepares a constant or inline statement, binds
 * parameters by position, executes it, and closes statement and connection in a finally block.
 * Instance methods get their connection from getDefaultConnection and the static ones from
 * getReadUncommittedConnection. Each SQLException is wrapped in a SystemException with a
 * method-specific message, so callers handle a single checked exception type. Rows are keyed by a
 * numeric user profile id, such as the one addExtUserProfile returns from its stored procedure,
 * and no state is shared between calls besides the constants, the logger and the singleton.
 */
package com.teldelor.pension.service.security.bd.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.security.BDPrincipal;
import com.teldelor.pension.service.security.BDUserRoleType;
import com.teldelor.pension.service.security.bd.BDUserProfileStatus;
import com.teldelor.pension.service.security.bd.valueobject.BDUserAddressValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BDUserProfileValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantUserInfo;
import com.teldelor.pension.service.security.bd.valueobject.UserPersonalValueObject;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class is the dao class to utilize the BDW100 schema to get the BD User
 * infomation and manage the BD User.
 * 
 */
public class BDProfileDao extends BaseDatabaseDAO {

    /**
     * Passed as the first argument to every connection lookup in this class, static methods
     * included, which is why it must be static.
     */
    private static final String CLASS_NAME = BDProfileDao.class
            .getName();

    /**
     * Shared by instance and static methods; the static ones only log at debug level, behind an
     * isDebugEnabled guard.
     */
    private static final Logger log = Logger.getLogger(BDProfileDao.class);

    /**
     * Positions 1 to 4 are inputs (creator profile id, first name, last name, email); positions 5
     * and 6 are DECIMAL out parameters that addExtUserProfile reads back as the new profile id and
     * a reason code.
     */
    private static final String BDW_ADD_EXT_USER_PROFILE = "call BDW100.ADD_EXTERNAL_USER_PROFILE(?,?,?,?,?,?)";
    
	/**
	 * Used by checkUserProfilePhoneDetails with the profile id as its only parameter; only the
	 * first returned row is read.
	 */
	private static final String BDW_EXT_USER_PROFILE_PHONE_DETAILS = "SELECT PHONE_NO FROM BDW100.USER_PROFILE_BDW WHERE USER_PROFILE_ID = ?";
	
	/**
	 * CREATED_TS is filled by the database, so the eight bound positions map to the remaining
	 * columns in order, with the phone number split across AREA_CODE, PHONE_NO_PREFIX and
	 * PHONE_NO_SUFFIX.
	 */
	private static final String SQL_INSERT_USER_PROFILE_PHONE_HISTORY = "INSERT INTO PSW100.USER_PROFILE_PHONE_HISTORY"
		+ "(USER_PROFILE_ID,CREATED_TS,DEVICE_TYPE_CODE,AREA_CODE,PHONE_NO_PREFIX,"
		+ "PHONE_NO_SUFFIX,EXTENSION_NO,CREATED_USER_PROFILE_ID,IDENTITY_TYPE) VALUES"
		+ "(?,CURRENT TIMESTAMP,?,?,?,?,?,?,?)";
	
	/**
	 * Used by getUserRoleCode; the query has no ORDER BY, so when a profile has several role rows
	 * the one returned depends on database order.
	 */
	private static final String GET_USER_ROLE_CODE = "SELECT USER_ROLE_CODE FROM BDW100.USER_ROLE WHERE USER_PROFILE_ID = ?";
	
	private static final String GET_EXTERNAL_USER_INFO = "SELECT FIRST_NAME, LAST_NAME, EMAIL_ADDRESS_TEXT FROM BDW100.USER_PROFILE WHERE USER_PROFILE_ID = ?";
	
	/**
	 * CREATED_TS is filled by the database with CURRENT TIMESTAMP, so from the second bound
	 * position onward each parameter index is one less than its column's place in the column list;
	 * insertUserAuthenticationLog binds positions 1 to 23.
	 */
	private static final String SQL_INSERT_USER_AUTHENTICATION_LOG="INSERT  INTO PSW100.    USER_AUTHENTICATION_LOG     " 
		+ "(         USER_IDENTITY,         CREATED_TS,         IDENTITY_TYPE,         " 
		+ "SESSION_ID,         IP_ADDRESS,         AUTHENTICATION_SCENARIO_CODE,         "
		+ "USER_AGENT_HTTP_HEADER,         USED_ATTEMPT_COUNT,         "
		+ "USED_EMAILS_ALLOWED_COUNT,         EMAIL_ADDR,         ADMIN_PROFILE_ID,         "
		+ "GENERATED_AUTH_ID,         RSA_RISK_SCORE,         " 
		+ "RSA_RULE_ID,         RSA_ACTION_CODE,         DEVICE_SIGNATURE,         " 
		+ "REFERRER_HTTP_HEADER,         ACCEPT_HTTP_HEADER,         "
		+ "ACCEPT_CHARSET_HTTP_HEADER,         ACCEPT_ENCODING_HTTP_HEADER,         "
		+ "ACCEPT_LANG_HTTP_HEADER,         SEND_METHOD_CODE,         "
		+ "SEND_DEST_CODE,         SEND_DESTINATION     )     VALUES     " 
		+ "(?,CURRENT TIMESTAMP,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	
    /**
	 * Enumerated values for the ActionCode
	 */
	public enum ActionCode{
		
		/**
		 * insertUserAuthenticationLog picks this constant when the failure count is above zero and
		 * LOOKUP_CODE_CHSU otherwise, and stores the code in AUTHENTICATION_SCENARIO_CODE.
		 */
		LOOKUP_CODE_CHFL("CHFL"),
		LOOKUP_CODE_CHSU("CHSU");

		/**
		 * The literal code written to the database; getActionCode returns it unchanged.
		 */
		private String loginAttemptCode;

		ActionCode(String loginAttemptCode) {
			this.loginAttemptCode = loginAttemptCode;
		}
		
		public String getActionCode() {
			return loginAttemptCode;
		}
	}
	
    /**
     * Created eagerly when the class loads; the class keeps no per-call fields, so one instance
     * can serve every caller.
     */
    private static final BDProfileDao instance = new BDProfileDao();

    public static BDProfileDao getInstance() {
        return instance;
    }

    /**
     * Private so that getInstance is the only way to obtain an instance; the static methods need
     * no instance at all.
     */
    private BDProfileDao() {
    }

    /**
     * Calls the ADD_EXTERNAL_USER_PROFILE stored procedure and returns the profile id it produces;
     * names are passed untrimmed while the email is trimmed, and a null email becomes an empty
     * string.
     */
    public long addExtUserProfile(BDPrincipal principal,
            UserPersonalValueObject userInfo) throws SystemException {
        String firstName = userInfo.getFirstName();
        String lastName = userInfo.getLastName();
        String email = StringUtils.trimToEmpty(userInfo.getEmailAddress());
        // A null principal leads to a SQL NULL creator id at position 1 instead of an exception;
        // otherwise the caller's own profile id is recorded as the creator.
        Long createdProfileId = (principal == null) ? null : Long
                .valueOf(principal.getProfileId());

        Connection conn = null;
        CallableStatement statement = null;
        String profileId;
        try {
            conn = getDefaultConnection(CLASS_NAME,
                    "jdbc/customerService");
            statement = conn.prepareCall(BDW_ADD_EXT_USER_PROFILE);
            if (createdProfileId == null) {
                statement.setNull(1, Types.DECIMAL);
            } else {
                statement.setBigDecimal(1,
                        new BigDecimal(createdProfileId.longValue()));
            }
            statement.setString(2, firstName);
            statement.setString(3, lastName);
            statement.setString(4, email);
            // Both out parameters must be registered before execute, or the driver cannot return
            // them.
            statement.registerOutParameter(5, Types.DECIMAL);
            statement.registerOutParameter(6, Types.DECIMAL);
            statement.execute();

            // Long.parseLong later needs an integer string here, so the procedure must return the
            // profile id without decimal places.
            profileId = statement.getBigDecimal(5).toString();
            String reasonCode = statement.getBigDecimal(6).toString();
            // Success is detected by string comparison, so the reason code must come back with
            // exactly two decimal places; for example 0.00 passes, while 1.00 throws with the text
            // "one of the input field is null" and any other value is labelled "Should not
            // happen".
            if (!reasonCode.equals("0.00")) {
                String reasonText = "Should not happen: " + reasonCode;

                if (reasonCode.equals("1.00")) {
                    reasonText = "one of the input field is null";
                }

                // This SQLException is caught by the catch block below and rethrown as a
                // SystemException that carries the input names and email.
                throw new SQLException("Reason Code=" + reasonCode
                        + ",Message=" + reasonText);
            }
        } catch (SQLException e) {
            log.error("addExtUserProfile fails", e);
            throw new SystemException(
                    e,
                    "Problem occurred during ADD_EXTERNAL_USER_PROFILE stored proc call. "
                            + "Input parameters are:"
                            + "firstName="
                            + firstName
                            + ", lastName="
                            + lastName
                            + ", email=" + email);
        } finally {
            close(statement, conn);
        }

        // Only reached when no exception was thrown, so profileId has been assigned by then.
        return Long.parseLong(profileId);
    }

    /**
     * Sets the profile status to the Registered database code; the query text lives in
     * BDUserDaoQuery, and the bind order here (status, profile id, null CHAR, profile id) must
     * match its placeholders.
     */
    public void updateUserProfileRegisteredStatus(long profileId)
            throws SystemException {

        Connection conn = null;
        PreparedStatement stmt = null;

        try {
            conn = getDefaultConnection(CLASS_NAME,
                    "jdbc/customerService");
            stmt = conn
                    .prepareStatement(BDUserDaoQuery.SQL_UPDATE_USER_PROFILE_REGISTERED_STATUS);

            // Parameters are bound with a running index, so inserting or reordering a set call
            // shifts every later position.
            int index = 1;
            stmt.setString(index++, BDUserProfileStatus.Registered.getDbCode());
            stmt.setLong(index++, profileId);
            stmt.setNull(index++, Types.CHAR);
            stmt.setLong(index++, profileId);

            stmt.executeUpdate();

        } catch (SQLException se) {
            log.error("updateUserProfile fails", se);
            throw new SystemException(se,
                    "Problem occurred during updateUserProfileRegisteredStatus sql call. ");

        } finally {
            close(stmt, conn);
        }
    }

    /**
     * Treats the user as external and as the author of their own change: the updater id is the
     * profile id itself and the internal-user marker is bound as NULL.
     */
    public void updateUserProfile(long profileId,
            UserPersonalValueObject userInfo) throws SystemException {
        updateUserProfile(profileId, userInfo, false, profileId);
    }

    /**
     * Updates first name, last name and email, each trimmed and with null turned into an empty
     * string, and records updatedUserProfileId as the updater.
     */
    public void updateUserProfile(long profileId,
            UserPersonalValueObject userInfo, boolean isInternalUser,
            long updatedUserProfileId) throws SystemException {

        Connection conn = null;
        PreparedStatement stmt = null;

        try {
            conn = getDefaultConnection(CLASS_NAME,
                    "jdbc/customerService");
            stmt = conn.prepareStatement(BDUserDaoQuery.SQL_UPDATE_USER_PROFILE);

            int index = 1;
            stmt.setString(index++, StringUtils.trimToEmpty(userInfo
                    .getFirstName()));
            stmt.setString(index++, StringUtils.trimToEmpty(userInfo
                    .getLastName()));
            stmt.setString(index++, StringUtils.trimToEmpty(userInfo
                    .getEmailAddress()));
            stmt.setLong(index++, updatedUserProfileId);
            // The literal "IPN" is bound for internal updaters and SQL NULL otherwise;
            // disableProfile applies the same rule based on the managing user's role type.
            if (isInternalUser) {
                stmt.setString(index++, "IPN");
            } else {
                stmt.setNull(index++, Types.CHAR);
            }

            // The profile id is bound last, after every SET value.
            stmt.setLong(index++, profileId);

            stmt.executeUpdate();

        } catch (SQLException se) {
            log.error("updateUserProfile fails", se);
            throw new SystemException(se,
                    "Problem occurred during updateUserProfile sql call. ");

        } finally {
            close(stmt, conn);
        }
    }

    /**
     * Inserts the full BDW profile row for an existing profile id; null inputs are turned into
     * defaults so that no parameter is bound as SQL NULL.
     */
    public void createUserProfileBDW(long profileId, String phoneNum,
            BDUserAddressValueObject address, String salutation,
            String companyName, Boolean producerLicence,
            Boolean acceptDisclaimer, Long parentProfileId,
            long updateUserProfileId) throws SystemException {

        Connection conn = null;
        PreparedStatement stmt = null;

        try {

            conn = getDefaultConnection(CLASS_NAME,
                    "jdbc/customerService");
            stmt = conn.prepareStatement(BDUserDaoQuery.SQL_INSERT_FULL_USER_PROFILE_BDW);

            int index = 1;
            stmt.setLong(index++, profileId);
            // StringUtils.isEmpty is true for null and for "", so a missing phone becomes "",
            // while a non-empty phone is stored untrimmed, unlike the other text fields.
            stmt.setString(index++, (StringUtils.isEmpty(phoneNum) ? ""
                    : phoneNum));
            // A null address stores "" in all six address columns; otherwise each part is trimmed,
            // with null parts becoming "".
            stmt.setString(index++, (address == null) ? "" : StringUtils
                    .trimToEmpty(address.getAddrLine1()));
            stmt.setString(index++, (address == null) ? "" : StringUtils
                    .trimToEmpty(address.getAddrLine2()));
            stmt.setString(index++, (address == null) ? "" : StringUtils
                    .trimToEmpty(address.getCity()));
            stmt.setString(index++, (address == null) ? "" : StringUtils
                    .trimToEmpty(address.getState()));
            stmt.setString(index++, (address == null) ? "" : StringUtils
                    .trimToEmpty(address.getZipCode()));
            stmt.setString(index++, (address == null) ? "" : StringUtils
                    .trimToEmpty(address.getCountry()));
            stmt.setString(index++, StringUtils.trimToEmpty(salutation));
            stmt.setString(index++, StringUtils.trimToEmpty(companyName));

            // A null parent profile id is stored as 0, so readers such as getBDUserByProfileId
            // cannot tell "no parent" apart from an explicit 0.
            stmt.setLong(index++, (parentProfileId == null) ? 0 : parentProfileId.longValue());
            // Boolean flags are converted to their column representation by
            // BDDaoUtils.convertBoolean, which getBDUserByProfileId reverses with convertChar.
            stmt.setString(index++, BDDaoUtils.convertBoolean(producerLicence));
            stmt.setString(index++, BDDaoUtils.convertBoolean(acceptDisclaimer));
            stmt.setLong(index++, updateUserProfileId);

            stmt.execute();

        } catch (SQLException se) {
            log.error("createUserProfileBDW fails", se);
            throw new SystemException(se,
                    "Problem occurred during createUserProfileBDW sql call. ");

        } finally {
            close(stmt, conn);
        }
    }
    /**
     * Same field handling as createUserProfileBDW, except that the parent profile id is not
     * changed and the profile id is bound last, after the updater id.
     */
    public void updateUserProfileBDW(long profileId, String phoneNum,
            BDUserAddressValueObject address, String salutation,
            String companyName, Boolean producerLicence,
            Boolean acceptDisclaimer, long updatedUserProfileId)
            throws SystemException {

        Connection conn = null;
        PreparedStatement stmt = null;

        try {
            conn = getDefaultConnection(CLASS_NAME,
                    "jdbc/customerService");
            stmt = conn.prepareStatement(BDUserDaoQuery.SQL_FULL_UPDATE_USER_PROFILE_BDW);

            int index = 1;
            stmt.setString(index++, (StringUtils.isEmpty(phoneNum) ? ""
                    : phoneNum));
            stmt.setString(index++, (address == null) ? "" : StringUtils
                    .trimToEmpty(address.getAddrLine1()));
            stmt.setString(index++, (address == null) ? "" : StringUtils
                    .trimToEmpty(address.getAddrLine2()));
            stmt.setString(index++, (address == null) ? "" : StringUtils
                    .trimToEmpty(address.getCity()));
            stmt.setString(index++, (address == null) ? "" : StringUtils
                    .trimToEmpty(address.getState()));
            stmt.setString(index++, (address == null) ? "" : StringUtils
                    .trimToEmpty(address.getZipCode()));
            stmt.setString(index++, (address == null) ? "" : StringUtils
                    .trimToEmpty(address.getCountry()));
            stmt.setString(index++, StringUtils.trimToEmpty(salutation));
            stmt.setString(index++, StringUtils.trimToEmpty(companyName));
            stmt.setString(index++, BDDaoUtils.convertBoolean(producerLicence));
            stmt.setString(index++, BDDaoUtils.convertBoolean(acceptDisclaimer));
            stmt.setLong(index++, updatedUserProfileId);

            // The final parameter is the profile id, bound after all SET values.
            stmt.setLong(index++, profileId);

            stmt.execute();

        } catch (SQLException se) {
            log.error("updateUserProfileBDW fails", se);
            throw new SystemException(se,
                    "Problem occurred during updateUserProfileBDW sql call. ");

        } finally {
            close(stmt, conn);
        }

    }

    /**
     * This method will update the phones table with the latest updated phone
     * number.
     * 
     * @param updatedPhoneNumber :
     *            the updated phone number.
     * @param loggedUserProfileId :
     *            login user's profileId
     * @param loggedUserType :
     *            the type of the logged in user
     * @param partyId :
     *            contains party id
     * @throws SystemException :
     *             system exception occurs.
     */
    public void updateRiaUserPhoneNumber(String updatedPhoneNumber,
    		long loggedUserProfileId, String loggedUserType, long partyId) throws SystemException {

    	Connection conn = null;
    	PreparedStatement stmt = null;

    	try {
    		conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
    		// Updates every party_phone row for the given party id, stamping the time from the
    		// database and storing the updater id as text.
    		stmt = conn.prepareStatement("UPDATE psw100.party_phone "
    				+ "SET    phone_no = ?," + "        last_updated_ts = CURRENT TIMESTAMP,"
    				+ "        last_updated_user_id = ?," + "        last_updated_user_id_type = ? "
    				+ "WHERE  party_id = ?");

    		stmt.setString(1, updatedPhoneNumber);
    		// last_updated_user_id is a character column here, so the numeric profile id is bound
    		// as its decimal string, for example 12345 becomes "12345".
    		stmt.setString(2, String.valueOf(loggedUserProfileId));
    		stmt.setString(3, loggedUserType);
    		// The party id is bound as a DECIMAL; zero is passed as BigDecimal.ZERO and any other
    		// value via BigDecimal.valueOf.
    		if (partyId == 0L) {
    			stmt.setBigDecimal(4, BigDecimal.ZERO);
    		} else {
    			stmt.setBigDecimal(4, BigDecimal.valueOf(partyId));
    		}

    		stmt.executeUpdate();

    	} catch (SQLException se) {
    		throw new SystemException(se,
    				"Problem occurred during updateRiaUserPhoneNumber sql call.");

    	} finally {
    		close(stmt, conn);
    	}
    }

    /**
     * Inserts the internal-user BDW row: the profile id, then the disclaimer flag, then the
     * licence flag, then the updater id, in that order, which differs from the parameter order of
     * the method.
     */
    public void insertBDInternalUserProfile(long profileId,
            BDUserRoleType role, Boolean acceptDisclaimer,
            Boolean producerLicence, long updateUserProfileId)
            throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;

        try {

            conn = getDefaultConnection(CLASS_NAME,
                    "jdbc/customerService");
            stmt = conn.prepareStatement(BDUserDaoQuery.SQL_INSERT_BD_INTERNAL_USER_PROFILE);
            stmt.setLong(1, profileId);
            stmt.setString(2, BDDaoUtils.convertBoolean(acceptDisclaimer));
            stmt.setString(3, BDDaoUtils.convertBoolean(producerLicence));
            stmt.setLong(4, updateUserProfileId);

            stmt.execute();
        } catch (SQLException se) {
            log.error("insertBDInternalUserProfile fails", se);
            throw new SystemException(se,
                    "Problem occurred during addBDUser sql call. ");

        } finally {
            close(stmt, conn);
        }

    }

    /**
     * Returns null when no row matches; otherwise only the first row is read and mapped, and the
     * address object is always attached, even when all its columns are empty.
     */
    public BDUserProfileValueObject getBDUserByProfileId(long userProfileId)
            throws SystemException {

        Connection conn = null;
        PreparedStatement stmt = null;
        BDUserProfileValueObject vo = null;
        try {
            conn = getDefaultConnection(CLASS_NAME,
                    "jdbc/customerService");
            stmt = conn
                    .prepareStatement(BDUserDaoQuery.SQL_GET_BDUSER_BY_PROFILE_ID);
            stmt.setLong(1, userProfileId);
            ResultSet rs = stmt.executeQuery();

            if (rs.next()) {
                vo = new BDUserProfileValueObject();
                vo.setUserProfileId(userProfileId);
                vo.setFirstName(BDDaoUtils.getString(rs, "firstName"));
                vo.setLastName(BDDaoUtils.getString(rs, "lastName"));
                vo.setEmailAddress(BDDaoUtils.getString(rs, "emailAddress"));
                vo.setPhoneNumber(BDDaoUtils.getString(rs, "phoneNumber"));
                vo.setProfileStatus(BDUserProfileStatus.getByDbCode(BDDaoUtils.getString(
                        rs, "userProfileStatus")));
                // getTimestamp returns null for a NULL registeredTs, so the value object may carry
                // a null registration time.
                vo.setRegisteredTs(rs.getTimestamp("registeredTs"));

                BDUserAddressValueObject address = new BDUserAddressValueObject();
                vo.setAddress(address);
                address.setAddrLine1(BDDaoUtils.getString(rs, "addressLine1"));
                address.setAddrLine2(BDDaoUtils.getString(rs, "addressLine2"));
                address.setCity(BDDaoUtils.getString(rs, "addressCity"));
                address.setState(BDDaoUtils.getString(rs, "addressState"));
                address.setZipCode(BDDaoUtils.getString(rs, "addressZipCode"));
                address.setCountry(BDDaoUtils.getString(rs, "addressCountry"));
                vo.setCompanyName(BDDaoUtils.getString(rs, "companyName"));
                // Per JDBC, getLong returns 0 for a NULL column, which matches the 0 that
                // createUserProfileBDW stores for a missing parent.
                vo.setParentUserProfileId(rs.getLong("parentProfileId"));
                vo.setRoleCode(BDDaoUtils.getString(rs, "userRoleCode"));

                // The stored flag characters are turned back into Booleans by
                // BDDaoUtils.convertChar, the inverse of the convertBoolean used on insert.
                vo.setAcceptDisclaimer(BDDaoUtils.convertChar(rs.getString("acceptDisclaimer")));
                vo.setProducerLicence(BDDaoUtils.convertChar(rs.getString("producerLicence")));
            }

            // This close is skipped on an exception, but closing the statement in the finally
            // block also closes its result set under JDBC rules.
            rs.close();
        } catch (SQLException se) {
            log.error("getBDUserProfile fails", se);
            throw new SystemException(se,
                    "Problem occurred during getBDUserByProfileId sql call. "
                            + "Input parameters  are: userProfileId:"
                            + userProfileId);

        } finally {
            close(stmt, conn);
        }

        return vo;
    }

    /**
     * Marks the target profile with the Deleted status code and records who did it; managingUser
     * must be non-null and have a BD user role, because both are dereferenced before binding.
     */
    public void disableProfile(BDPrincipal managingUser, long profileId)
            throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;

        try {
            conn = getDefaultConnection(CLASS_NAME,
                    "jdbc/customerService");
            stmt = conn.prepareStatement(BDUserDaoQuery.SQL_DISABLE_USER_PROFILE);
            stmt.setLong(1, managingUser.getProfileId());
            // Internal managers are stamped with the literal "IPN" and others with SQL NULL, using
            // the same marker as updateUserProfile.
            if (managingUser.getBDUserRole().getRoleType().isInternal()) {
                stmt.setString(2, "IPN");
            } else {
                stmt.setNull(2, Types.CHAR);
            }
            stmt.setString(3, BDUserProfileStatus.Deleted.getDbCode());
            stmt.setLong(4, profileId);
            stmt.execute();
        } catch (SQLException se) {
            log.error("SQL Exception for disabeProfile", se);
            throw new SystemException(se,
                    "Problem occurred during disabeProfile sql call. ");

        } finally {
            close(stmt, conn);
        }

    }

    /**
     * Runs the BDW delete query for one profile id; executing it when no row matches raises no
     * error here.
     */
    public void deleteUserProfileBDW(long profileId) throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;

        try {
            conn = getDefaultConnection(CLASS_NAME,
                    "jdbc/customerService");
            stmt = conn.prepareStatement(BDUserDaoQuery.SQL_DELETE_BD_USER_PROFILE);
            stmt.setLong(1, profileId);
            stmt.execute();
        } catch (SQLException se) {
            log.error("SQL Exception for deleteUserProfileBDW", se);
            throw new SystemException(se,
                    "Problem occurred during deleteUserProfileBDW  sql call. ");

        } finally {
            close(stmt, conn);
        }

    }

    /**
     * Returns every assistant row for the broker in query order; the list is empty, never null,
     * when there are none.
     */
    public List<BrokerAssistantUserInfo> getBrokerAssistants(long brokerProfileId)
            throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;

        try {
            conn = getDefaultConnection(CLASS_NAME,
                    "jdbc/customerService");
            stmt = conn.prepareStatement(BDUserDaoQuery.SQL_SELECT_BROKER_ASSISTANTS);
            stmt.setLong(1, brokerProfileId);
            ResultSet rs = stmt.executeQuery();

            List<BrokerAssistantUserInfo> assistants = new ArrayList<BrokerAssistantUserInfo>(1);
            while (rs.next()) {
                BrokerAssistantUserInfo assistant = new BrokerAssistantUserInfo();
                assistant.setUserProfileId(rs.getLong("userProfileId"));
                assistant.setFirstName(BDDaoUtils.getString(rs, "firstName"));
                assistant.setLastName(BDDaoUtils.getString(rs, "lastName"));
                assistant.setEmailAddress(BDDaoUtils.getString(rs, "emailAddress"));
                assistant.setProfileStatus(BDUserProfileStatus.getByDbCode(BDDaoUtils.getString(
                        rs, "userProfileStatus")));
                assistant.setRegisteredTs(rs.getTimestamp("registeredTs"));
                assistants.add(assistant);
            }

            rs.close();

            // Returning from inside try still runs the finally block, so the statement and
            // connection are closed before the caller gets the list.
            return assistants;

        } catch (SQLException se) {
            log.error("SQL Exception for getBrokerAssistants", se);
            throw new SystemException(se,
                    "Problem occurred during getBrokerAssistants sql call. ");

        } finally {
            close(stmt, conn);
        }

    }

    /**
     * Sets the producer licence flag for userProfileId and records updateUserProfileId as the
     * updater; the flag is converted with BDDaoUtils.convertBoolean like the other BDW flags.
     */
    public void updateLicense(long userProfileId, boolean license,
            long updateUserProfileId) throws SystemException {
        Connection conn = null;
        PreparedStatement stmt = null;

        try {
            conn = getDefaultConnection(CLASS_NAME,
                    "jdbc/customerService");

            stmt = conn.prepareStatement(BDUserDaoQuery.SQL_UPDATE_BD_USER_LICENSE);
            stmt.setString(1, BDDaoUtils.convertBoolean(license));
            stmt.setLong(2, updateUserProfileId);
            stmt.setLong(3, userProfileId);
            stmt.execute();

        } catch (SQLException se) {
            log.error("SQL Exception for deleteUserProfileBDW", se);
            throw new SystemException(se,
                    "Problem occurred during deleteUserProfileBDW  sql call. ");

        } finally {
            close(stmt, conn);
        }
    }
    
    /**
	 * This method is used to insert user profile phone history details in the
	 * user profile phone history table
	 * 
	 * @param ProfileId
	 *            unique profile id of the user inserted in the user profile
	 *            history
	 * @param telephoneNumber
	 *            the telephoneNumber provided by the user
	 * @param phoneDeviceTypeCode
	 *            the type code of the telephone number
	 */
	public static void insertUserProfilePhoneHistory(long ProfileId,
			String telephoneNumber, String phoneDeviceTypeCode)
			throws SystemException {
		// Static, so it uses the class logger and the static connection helpers rather than the
		// singleton instance.
		if (log.isDebugEnabled()) {
			log.debug("entry -> insertUserProfilePhoneHistory");
		}
		Connection connection = null;
		PreparedStatement statement = null;
		try {
			// A connection is opened even when the guard below skips the insert; finally closes it
			// in either case.
			connection = getReadUncommittedConnection(CLASS_NAME,"jdbc/customerService");
			statement = connection
					.prepareStatement(SQL_INSERT_USER_PROFILE_PHONE_HISTORY);

			if (log.isDebugEnabled()) {
				log.debug("Executing prepared statement: "
						+ SQL_INSERT_USER_PROFILE_PHONE_HISTORY);
			}
			// Only device type "PH" with a non-null number is written; any other combination
			// returns without inserting and without an error.
			if ("PH".equals(phoneDeviceTypeCode)
					&& null != telephoneNumber) {
				statement.setLong(1, ProfileId);
				statement.setString(2, phoneDeviceTypeCode);
				// The number must have at least ten characters: "5551234567" gives area code
				// "555", prefix "123" and suffix "4567", characters after the tenth are ignored,
				// and a shorter number throws StringIndexOutOfBoundsException, which the
				// SQLException catch does not wrap.
				statement.setString(3, telephoneNumber.substring(0, 3));
				statement.setString(4, telephoneNumber.substring(3, 6));
				statement.setString(5, telephoneNumber.substring(6, 10));
				// EXTENSION_NO gets a single space rather than NULL or an empty string.
				statement.setString(6, " ");
				// The profile id is recorded as its own creator, followed by the literal "F1" as
				// IDENTITY_TYPE.
				statement.setLong(7, ProfileId);
				statement.setString(8, "F1");
				statement.execute();
			}
		} catch (SQLException e) {
			throw new SystemException(
					e,
					"Problem occurred during prepared statement "
							+ "SQL_INSERT_USER_PROFILE_PHONE_HISTORY. " + "Input parameters are: ");
		} finally {
			close(statement, connection);
		}
	}

	/**
	 * This method is used to get the user telephone details based on user id
	 * 
	 * @param profileId
	 *            the unique profileId of the user
	 * @return the telephoneNumber based on user profile id
	 * @throws SystemException
	 *             if any SQLException occurs while executing sql query
	 */
	public static String checkUserProfilePhoneDetails(long profileId)
			throws SystemException {
		// Returns the PHONE_NO of the first matching row, or null when no row matches or the
		// column is NULL.
		Connection conn = null;
		PreparedStatement stmt = null;
		String phoneNumber = null;
		try {
			conn = getReadUncommittedConnection(CLASS_NAME,"jdbc/customerService");
			// The plain SELECT is prepared with prepareCall, and the resulting CallableStatement
			// is used through its PreparedStatement methods.
			stmt = conn.prepareCall(BDW_EXT_USER_PROFILE_PHONE_DETAILS);
			stmt.setLong(1, profileId);
			ResultSet rs = stmt.executeQuery();
			if (null != rs) {
				if (rs.next()) {
					phoneNumber = rs.getString("PHONE_NO");
				}
			}
		} catch (SQLException e) {
			throw new SystemException(
					e,
					"Problem occurred during prepared statement "
							+ "BDW_EXT_USER_PROFILE_PHONE_DETAILS. " + "Input parameters are: "
							+ profileId);
		} finally {
			close(stmt, conn);
		}
		return phoneNumber;
	}
	
	/**
	 * This method is used to get user role code based on the user id
	 * 
	 * @param profileId
	 *            the unique profileId of the user
	 * @return the user role code based on user id
	 * @throws SystemException
	 *             if any SQLException occurs while executing sql query
	 */
	public static String getUserRoleCode(
			long profileId) throws SystemException {
		// Returns the role code of the first matching row, or null when the profile has no role
		// row.
		Connection conn = null;
		PreparedStatement stmt = null;
		String userRoleCode = null;
		try {
			conn = getReadUncommittedConnection(CLASS_NAME,"jdbc/customerService");
			stmt = conn.prepareCall(GET_USER_ROLE_CODE);
			stmt.setLong(1, profileId);
			ResultSet rs = stmt.executeQuery();
			if (null != rs) {
				if (rs.next()) {
					userRoleCode = rs.getString("USER_ROLE_CODE");
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e, "Problem occurred during prepared statement "
					+ "GET_USER_ROLE_CODE. Input parameters are: " + profileId);
		} finally {
			close(stmt, conn);
		}
		return userRoleCode;
	}
	
	/**
	 * This method is used to insert user authentication log details in the
	 * user authentication log table
	 * 
	 * @param profileId
	 *            unique profile id of the user
	 * @param ipAddress
	 *            the IP address provided from the browser
	 * @param badForgotPasswordCount
	 *            the number of failed attempts; a positive count is logged as
	 *            a failure, otherwise as a success
	 */
	public static void insertUserAuthenticationLog(long profileId,
			String ipAddress, int badForgotPasswordCount)
			throws SystemException {
		if (log.isDebugEnabled()) {
			log.debug("entry -> insertUserAuthenticationLog");
		}
		Connection connection = null;
		PreparedStatement statement = null;
		try {
			connection = getReadUncommittedConnection(CLASS_NAME,"jdbc/customerService");
			statement = connection
					.prepareStatement(SQL_INSERT_USER_AUTHENTICATION_LOG);
			// Example: a count of 3 selects CHFL and stores 3 in USED_ATTEMPT_COUNT, while 0 or -1
			// select CHSU and store that count unchanged.
			String lookupCode = "";
			if(badForgotPasswordCount>0){
				lookupCode = ActionCode.LOOKUP_CODE_CHFL.getActionCode();
			} else {
				lookupCode = ActionCode.LOOKUP_CODE_CHSU.getActionCode();
			}
			if (log.isDebugEnabled()) {
				log.debug("Executing prepared statement: "
						+ SQL_INSERT_USER_AUTHENTICATION_LOG);
			}
			// Positions 1 to 23 fill USER_IDENTITY through SEND_DESTINATION, skipping CREATED_TS:
			// the profile id goes into USER_IDENTITY and again into ADMIN_PROFILE_ID (position
			// 10), "F1" into IDENTITY_TYPE, the IP address into IP_ADDRESS, and the counts into
			// positions 7, 8 and 12.
			statement.setLong(1, profileId);
			statement.setString(2, "F1");
			// The session id, user agent, email, generated auth id and every column from
			// RSA_RULE_ID onward are stored as empty strings, and the numeric columns at positions
			// 8 and 12 are stored as 0.
			statement.setString(3, "");
			statement.setString(4, ipAddress);
			statement.setString(5, lookupCode);
			statement.setString(6, "");
			statement.setInt(7, badForgotPasswordCount);
			statement.setInt(8, 0);
			statement.setString(9, "");
			statement.setLong(10, profileId);
			statement.setString(11, "");
			statement.setInt(12,0);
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
			throw new SystemException(
					e,
					"Problem occurred during prepared statement "
							+ "SQL_INSERT_USER_AUTHENTICATION_LOG. " + "Input parameters are: ");
		} finally {
			close(statement, connection);
		}
	}
}
