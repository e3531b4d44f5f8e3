package com.teldelor.pension.service.security.dao;

import com.teldelor.pension.common.FaxNumber;
import com.teldelor.pension.common.PhoneNumber;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContactCommentVO;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.service.security.role.type.RoleType;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.utility.ConversionUtility;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.security.valueobject.UserSearchCriteria;
import com.teldelor.util.ldap.LDAPUser;
import com.teldelor.util.ldap.LdapDao;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeSet;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * DAO class which provides all the DB related function about searching
 * contract/TPA firm.
 * 
 *         LDAP USED? YES
 */

public class SearchDAO extends BaseDatabaseDAO {
    

    /**
     * Passed as the source name to the connection lookup and to every SystemException raised here.
     */
    private static final String className = SearchDAO.class.getName(); // Used all
                                                                       // along
    
	private static final Logger logger = Logger.getLogger(SearchDAO.class);

	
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

        // Sort codes used below: 100 sorts by last name and 103 by role. Any other value leaves
        // the list unsorted.
        int sortBy = userSearchCriteria.getSortBy();
        boolean isAscending = userSearchCriteria.isSortAscending();
        String searchItem = userSearchCriteria.getSearchObject();

        Connection conn = null;
        CallableStatement statement = null;
        ResultSet resultSet = null;
        ResultSet resultSetSpciallAttributes = null;
        ResultSet resultSetContractPermissions = null;

        ArrayList<UserInfo> result = new ArrayList<UserInfo>();
        HashMap<Long, UserInfo> profileIds = new HashMap<Long, UserInfo>();

        try {
            conn = getReadUncommittedConnection(className,
                    "jdbc/customerService");
            statement = conn
                    .prepareCall("call EZK100.PSW_SEARCH_ALL_CONTACTS(?,?,?,?,?)");
            if (logger.isDebugEnabled()) {
                logger.debug("Calling Stored Procedure: call EZK100.PSW_SEARCH_ALL_CONTACTS(?,?,?,?,?)");
            }

            // A non-numeric or null search object throws NumberFormatException here. The
            // SQLException handler below does not catch it, so it reaches the caller unwrapped.
            int contractId = Integer.parseInt(searchItem);
            statement.setInt(1, contractId);

            if (userSearchCriteria.isSearchTPAContacts()) {
                statement.setString(2, "TP");
            } else if (userSearchCriteria.isSearchPSContacts()) {
                statement.setString(2, "PS");
            }

            String temp = null;

            // 100: sort by last name
            if (sortBy == 100) {
                temp = "LAST_NAME";

                if (!isAscending) {
                    temp += " DESC";
                }
            }
            // 103: sort by role
            if (sortBy == 103) {
                temp = "PSW_DIRECTORY_ROLE_CODE";

                if (!isAscending) {
                    temp += " DESC";
                }
            }

            // The third parameter is an ORDER BY fragment built from the sort code. For example,
            // sortBy 103 with descending order sends "PSW_DIRECTORY_ROLE_CODE DESC". Any code
            // other than 100 or 103 sends null.
            statement.setString(3, temp);
            statement.registerOutParameter(4, java.sql.Types.DECIMAL);
            statement.registerOutParameter(5, java.sql.Types.DECIMAL);

            statement.execute();

            // A non-zero reason code is raised as an SQLException so that the catch block wraps it
            // in a SystemException. Only code "1" gets a message text; other codes carry an empty
            // message.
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

                throw new SQLException("Reason Code=" + reasonCode + ",Message="
                        + reasonText);
            }

            //
            // The first ResultSet contains the user_profile data
            // The contact options are retrieved from the 2nd result set
            //

            resultSet = statement.getResultSet();

            if (resultSet != null) {

                while ( resultSet.next() ) {

                    UserInfo userInfo = null;

                    long profileId = resultSet.getLong("USER_PROFILE_ID");

                    // One profile can appear on several rows, for example once per TPA firm. The
                    // first row creates the UserInfo, and later rows add a firm to the same
                    // instance. Their name, email and role columns overwrite the values from
                    // earlier rows.
                    if (profileIds.containsKey(profileId)) {

                        // This profileId has already been retrieved
                        // so we want to add contract/role info into the same
                        // instance of UserInfo
                        userInfo = profileIds.get(profileId);

                    } else {

                        userInfo = new UserInfo();

                        // LDAP is queried only the first time a profile id is seen.
                        LDAPUser ldapUser = LdapDao.getUserByProfileId(Long
                                .valueOf(profileId).toString());
                        // skip users whose profile is not found in LDAP
                        if (ldapUser == null) {
                            logger
                                    .error(
                                            "Profile ID [" + profileId + "] not found in LDAP.", 
                                            new Exception ("Profile ID [" + profileId + "] not found in LDAP."));
                            // A profile missing from LDAP is never put in the map. Each later row
                            // for that id queries LDAP again and is skipped again. Its contact
                            // options and contract permissions in the later result sets are also
                            // ignored, because those loops only update ids already in the map.
                            continue;
                        }

                        userInfo.setUserName(ldapUser.getUserName());
                        String passwordState = ldapUser.getPasswordStatus();
                        userInfo.setPasswordState(passwordState);
                        userInfo.setProfileStatus(ldapUser.getProfileStatus());

                        profileIds.put(profileId, userInfo);

                    }

                    userInfo.setFirstName(resultSet.getString("FIRST_NAME"));
                    userInfo.setLastName(resultSet.getString("LAST_NAME"));
                    String permissions = null;
                    String securityRoleCode = resultSet
                            .getString("SECURITY_ROLE_CODE");
                    // If both search flags are true, the plan sponsor lookup below replaces these
                    // permissions, using firm id 0.
                    if (userSearchCriteria.isSearchTPAContacts()) {
                        int tpaFirmID = resultSet.getInt("TPA_FIRM_ID");
                        permissions = searchUserContractPermissions(String
                                .valueOf(profileId), contractId, tpaFirmID);
                    }

                    if (userSearchCriteria.isSearchPSContacts()) {
                        permissions = searchUserContractPermissions(String
                                .valueOf(profileId), contractId, 0);
                    }

                    userInfo.setCustomizedPermissions(hasCustomizedPermissions(
                            securityRoleCode, permissions));

                    // This designation is looked up for every row, whichever contact type is being
                    // searched.
                    userInfo.setRiaDesignation338Ind(hasRia338DesignationForPlansponsorContacts(contractId, profileId));

                    // Direct debit is set only when a permission string came back. Otherwise the
                    // flag keeps its earlier value.
                    if (permissions != null) {
                        userInfo.setDirectDebit(permissions.contains("DRDB"));

                    }

                    userInfo.setEmail(resultSet.getString("EMAIL_ADDRESS_TEXT"));
                    userInfo.setSecondaryEmail(resultSet
                            .getString("SECONDARY_EMAIL_ADDRESS_TEXT"));
                    userInfo.setRole(ProfileDAO.convertToUserRole(resultSet
                            .getString("PSW_DIRECTORY_ROLE_CODE")));
                    userInfo.setWebAccessInd("Y".equals(resultSet
                            .getString("WEB_ACCESS_IND")));

                    // users without web access have no password or profile status
                    if (!userInfo.isWebAccessInd()) {
                        // This overrides the password and profile status just read from LDAP.
                        userInfo.setPasswordState("n/a");
                        userInfo.setProfileStatus("n/a");
                    }

                    userInfo.setProfileId(profileId);

                    if (userSearchCriteria.isSearchTPAContacts()) {
                        // assemble firm/permissions info
                        TPAFirmInfo tpaFirm = new TPAFirmInfo();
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
                        // For plan sponsor contacts, the security role replaces the directory role
                        // set above.
                        userInfo.setRole(ProfileDAO.convertToUserRole(resultSet
                                .getString("SECURITY_ROLE_CODE")));

                        String roleType = resultSet
                                .getString("INTERMEDIARY_CONTACT_TYPE_CODE");
                        if (roleType != null) {
                            userInfo.setRoleType(RoleType.getRoleTypeById(roleType
                                    .trim()));
                        }
                    }

                    if (userSearchCriteria.isSearchTPAContacts()
                            || userSearchCriteria.isSearchPSContacts()) {

                        userInfo.setTpaUserManagerInd("Y".equals(resultSet
                                .getString("EX_USR_MGR_IND")));
                    }

                    String personalIdTypeCode = resultSet
                            .getString("PERSONAL_ID_TYPE_CODE");

                    if ("SN".equals(personalIdTypeCode)) {

                        // The sort variable is reused here as a scratch holder for the trimmed
                        // personal id.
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
                        contactCommentVO.setContactId(Integer.valueOf(userInfo
                                .getContactId()));
                    }

                    contactCommentVO.setContractId(contractId);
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

                    // The phone is set only when all three parts are non-blank. A partial number
                    // leaves any phone set from an earlier row of the same profile unchanged.
                    if (StringUtils.isNotBlank(phoneAreadCode)
                            && StringUtils.isNotBlank(phoneNumberPrefix)
                            && StringUtils.isNotBlank(phoneNumberSuffix)) {
                        userInfo.setPhoneNumber(new PhoneNumber(phoneAreadCode,
                                phoneNumberPrefix, phoneNumberSuffix));
                    }

                    userInfo.setPhoneExtension(resultSet
                            .getString("EXTENSION_NO"));

                    String faxAreadCode = resultSet.getString("FAX_AREA_CODE");

                    String faxNumberPrefix = resultSet.getString("FAX_NO_PREFIX");

                    String faxNumberSuffix = resultSet.getString("FAX_NO_SUFFIX");

                    // The same rule applies to the fax: all three parts must be non-blank.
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

            // Result sets must be read in order. The first set has to be consumed before the
            // second one is reached.
            resultSetSpciallAttributes = statement.getResultSet();

            if (resultSetSpciallAttributes != null) {

                while ( resultSetSpciallAttributes.next() ) {

                    long profileId = resultSetSpciallAttributes
                            .getLong("USER_PROFILE_ID");

                    if (profileIds.containsKey(profileId)) {

                        UserInfo userInfo = profileIds.get(profileId);

                        // Codes not listed below are ignored. Matching ignores case after
                        // trimming.
                        String contactOptionCode = resultSetSpciallAttributes
                                .getString("CONTACT_OPTION_CODE").trim();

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
            // The third result set is read only for plan sponsor searches.
            if (statement.getMoreResults()) {
                resultSetContractPermissions = statement.getResultSet();

                if (resultSetContractPermissions != null) {

                    while ( resultSetContractPermissions.next() ) {

                        long profileId = resultSetContractPermissions
                                .getLong("USER_PROFILE_ID");

                        // Permission rows for profiles not already collected from the first result
                        // set are dropped.
                        if (profileIds.containsKey(profileId)) {

                            UserInfo userInfo = profileIds.get(profileId);
                            ContractPermission contractPermission = new ContractPermission(
                                    ConversionUtility
                                            .convertToUserRoleWithoutPerm(resultSetContractPermissions
                                                    .getString("SECURITY_ROLE_CODE")));

                            contractPermission
                                    .setContractNumber(resultSetContractPermissions
                                            .getInt("CONTRACT_ID"));

                            userInfo.addContractPermission(contractPermission);
                        }
                    }
                }
            }
            }

            // HashMap iteration order is unspecified, so the order the stored procedure returned
            // is lost here. Results are ordered again only for sort codes 100 and 103.
            result = new ArrayList<UserInfo>(profileIds.values());

            // USE TREESET
            if (sortBy == 103) {
                TreeSet<UserInfo> set = null;
                // A TreeSet keeps only one of any users its comparator ranks as equal, so the
                // re-sorted list can be shorter than the map.
                set = new TreeSet<UserInfo>(new RoleComparator(isAscending));
                set.addAll(result);
                result = new ArrayList<UserInfo>(set);
            } else if (sortBy == 100) {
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

        return result;

    }

}
