package com.teldelor.pension.service.security.dao;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.service.security.bd.dao.BDUserPartyDao;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.utility.ConversionUtility;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.security.valueobject.UserSearchCriteria;
import com.teldelor.util.ldap.LDAPUser;
import com.teldelor.util.ldap.LdapDao;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class SearchDAO extends BaseDatabaseDAO {

    private static final String className = SearchDAO.class.getName();

    private static final Logger logger = Logger.getLogger(SearchDAO.class);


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
        StringBuffer firmIds = new StringBuffer();
        List<String> userProfileIds = new ArrayList<String>();

        // Craft the comma delimited list of id's
        Iterator it = firmInfos.iterator();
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

            statement.setString(1, firmIds.toString());

            statement.execute();
            rs = statement.getResultSet();

            if (rs != null) {
                while (rs.next()) {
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
                        userInfo.setRole(new ThirdPartyAdministrator());
                        userInfo.setProfileId(userProfileId.intValue());
                        userInfo.setFirstName(firstName);
                        userInfo.setLastName(lastName);
                        userInfo.setEmail(email);
                        userInfo.setWebAccessInd(webAccess.equals("Y"));
                        userInfoMap.put(userProfileId, userInfo);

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

                        contractPermission = new ContractPermission(
                                new ThirdPartyAdministrator());

                        firmInfo.setContractPermission(contractPermission);

                    }

                    userRole = contractPermission.getRole();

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
        Collections.addAll(ldapUsers, LdapDao.getUsersWithinOrgWithProfileIds(
                "OP", userProfileIds.toArray(new String[]{})));

        Collections.addAll(ldapUsers, LdapDao.getUsersWithinOrgWithProfileIds(
                "ExUsers", userProfileIds.toArray(new String[]{})));

        for (LDAPUser ldapUser : ldapUsers) {
            UserInfo user = (UserInfo) userInfoMap.get(new Integer(ldapUser
                    .getProfileId()));
            user.setProfileStatus(ldapUser.getProfileStatus());
            user.setUserName(ldapUser.getUserName());
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- searchTpaUserFirmPermission");
        }
        
        returnList.addAll(userInfoMap.values());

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

                    userInfo = (UserInfo) userInfoMap.get(userProfileId);

                    // If there is no contract permission yet, create one
                    if (userInfo.getContractPermission(rsContractId) == null) {

                        contractPermission = new ContractPermission(
                                ConversionUtility.convertToUserRole(contractRole));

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
        Collections.addAll(ldapUsers, LdapDao
                .getActiveUsersWithinOrgWithProfileIds("OP", profileIds
                        .toArray(new String[] {})));

        Collections.addAll(ldapUsers, LdapDao
                .getActiveUsersWithinOrgWithProfileIds("ExUsers", profileIds
                        .toArray(new String[] {})));

        for (LDAPUser ldapUser : ldapUsers) {
            UserInfo userInfo = (UserInfo) userInfoMap.get(new Integer(ldapUser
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

			if (loginUserProfileId == 0) {
				statement.setNull(1, Types.DECIMAL);
			} else {
				statement.setLong(1, loginUserProfileId);
			}

			// The second parameter is a filter condition built from the search item
			if (searchCriteria == 3) {
				if (searchItem.length() > 0) {
					String firmId = searchItem.trim();
					if (!StringUtils.isNumeric(firmId) || firmId.length() == 0) {
						throw new SystemException(new Exception(), className, "search",
								"Firm id is not numeric. Input parameters are: "
										+ " searchItem=" + searchItem);
					}
					statement.setString(2, "TPA_FIRM_ID=" + firmId);
				} else {
					statement.setNull(2, Types.VARCHAR);
				}
			} else if (searchCriteria == 4) {
				if (searchItem.length() > 0) {
					statement.setString(2, "UPPER(LAST_NAME) LIKE '" + sqlizeTheString(searchItem.toUpperCase()) + "%'");
				} else {
					statement.setNull(2, Types.VARCHAR);
				}
			}else if (searchCriteria == 9) {
					if (searchItem.length() > 0) {
						statement.setString(2, "UPPER(THIRD_PARTY_ADMIN_NAME) LIKE\t'" + sqlizeTheString(searchItem.toUpperCase()) + "%'");
					} else {
						statement.setNull(2, Types.VARCHAR);
					}
			}
						
			String temp = null;
			if (sortBy == 100) {
				temp = "LAST_NAME";
				if (!isAscending)
					temp += " DESC";
			}
			statement.setString(3, temp);

			statement.execute();

			resultSet = statement.getResultSet();
			if (resultSet != null) {
				while (resultSet.next()) {
					UserInfo userInfo = null;
					long profileId = resultSet.getLong("USER_PROFILE_ID");

					if (profileIds.containsKey(profileId)) {
						userInfo = (UserInfo) profileIds.get(profileId);
					} else {
						userInfo = new UserInfo();
						profileIds.put(profileId, userInfo);

						LDAPUser ldapUser = LdapDao.getUserByProfileId(Long
								.valueOf(profileId).toString());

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
					userInfo.setSecondaryEmail(resultSet
							.getString("EMAIL_ADDRESS2_TEXT"));
					userInfo.setProfileId(profileId);

					TPAFirmInfo tpaFirm = new TPAFirmInfo();
					tpaFirm.setId(resultSet.getInt("TPA_FIRM_ID"));
					tpaFirm.setName(resultSet.getString("THIRD_PARTY_ADMIN_NAME"));
					
					userInfo.addTpaFirm(tpaFirm);
				}
			}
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

		if (sortBy == 100) {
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
        boolean customizedPermissions = false;
        

        try {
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

            statement.setString(1, securityRoleCode);

            ResultSet rs = statement.executeQuery();

            while (rs != null && rs.next()) {
                String permissionCode = rs
                        .getString("PERM_PREF_CODE");

                String secRoleDefVal = rs
                        .getString(
                                "SECURITY_ROLE_DEFAULT_VALUE")
                        .trim();
                String customizedFlag = rs
                        .getString(
                                "FLAG_IF_CUSTOMIZED_CD")
                        .trim();
                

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
                        customizedPermissions = true;
                        // no need to continue with any more checks as the user
                        // is customized
                        break;

                    }
                    else if("TRUE".equals(secRoleDefVal) && currentPermissions.contains(permissionCode)){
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
                        customizedPermissions = true;
                        // no need to continue with any more checks as the user
                        // is customized
                        break;

                    }
                    else if ("NA".equals(secRoleDefVal) && currentPermissions
                            .contains(permissionCode)) {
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
        Date runDate = BDUserPartyDao.getRunDate();
        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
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

            statement.setDate(1, runDate);
            statement.setDate(2, runDate);
            statement.setDate(3, runDate);
            statement.setDate(4, runDate);
            statement.setInt(5, contractId);
            ResultSet rs = statement.executeQuery();

            while (rs != null && rs.next()) {
                String permissionCode = rs.getString("PRODUCER_ROLE_CODE");
                if (permissionCode != null){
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

        return riaDes338Ind;
    }
}
