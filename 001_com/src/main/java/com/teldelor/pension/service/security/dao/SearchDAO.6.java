package com.teldelor.pension.service.security.dao;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.service.security.role.ExternalClientUser;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.role.permission.PermissionType;
import com.teldelor.pension.service.security.tpa.dao.TPADAO;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.util.ldap.LDAPUser;
import com.teldelor.util.ldap.LdapDao;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Database search methods for users, permissions and roles.
 */
public class SearchDAO extends BaseDatabaseDAO {

	private static final String className = SearchDAO.class.getName();

	private static final Logger logger = Logger.getLogger(SearchDAO.class);

	// load the user level permissions granted to the given user profile
	public static void getUserPermissions(Connection con, UserInfo user)
			throws SQLException {
		PreparedStatement stmt = null;

		try {
			// Only grants held through a USER relationship holder for this profile are read. The
			// caller owns the connection, and it is not closed here.
			stmt = con.prepareStatement("select security_task_permission_code from PSW100.permission_grant where permission_holder_id in (select permission_holder_id from PSW100.permission_holder where perm_relationship_type_code = 'USER' and user_user_profile_id = ?)");
			stmt.setLong(1, user.getProfileId());

			ResultSet rs = stmt.executeQuery();

			while (rs.next()) {
				// Every row is passed on, so any duplicate codes reach addUserPermission as they
				// are.
				user.addUserPermission(PermissionType.getPermission(rs.getString(1)));
			}

			rs.close();
		} finally {
			if (stmt != null) {
				stmt.close();
			}
		}
	}

	public static boolean isICCDesignateEligible(int contractId)
			throws SystemException {
		boolean isICCDesignateEligible = false;

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> isICCDesignateEligible");
		}

		Connection conn = null;
		PreparedStatement statement = null;

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");

			// With the outer join, a contract without a client row passes the office test only
			// when its channel is not 'MTA', because the NOT IN on a null value is not true. The
			// inner join on plan requires a plan row.
			statement = conn.prepareStatement("select cs.contract_id contract_id from PSW100.contract_cs cs left outer join EZK100. client cl on cs.client_id = cl.client_id  inner join EZK100.plan p  on cs.plan_id = p.plan_id  where (cs.distribution_channel <> 'MTA' or cl.group_field_office_no not in ('25270','25280')) and cs.product_id not in ('DB06','DBNY06','RA457')  and plan_type_code <> '457'  and organization_type_code <> 'GT'  and industry_type_code <> 'GO'  and cs.contract_id = ? for read only ");
			statement.setInt(1, contractId);

			ResultSet rs = statement.executeQuery();

			// the contract is eligible when the query returns a row
			if (rs != null && rs.next()) {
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

			statement.setString(1, SSN);
			statement.setInt(2, contractNumber);
			// A zero firm id is sent as NULL. The procedure rejects both a firm id and a nonzero
			// contract (code 1), and neither (code 3), so exactly one must be given.
			if (TPAFirmId == 0) {
				statement.setNull(3, Types.INTEGER);
			} else {
				statement.setInt(3, TPAFirmId);
			}

			statement.registerOutParameter(4, Types.DECIMAL);
			statement.registerOutParameter(5, Types.DECIMAL);

			statement.execute();

			String reasonCode = statement.getBigDecimal(4).toString();
			statement.getBigDecimal(5);

			// a non zero reason code means the input parameters were rejected
			if (!reasonCode.equals("0")) {
				String reasonText = "";
				if (reasonCode.equals("1")) {
					reasonText = "tpa is not null and contractid is not 0";
				} else if (reasonCode.equals("2")) {
					reasonText = "ssn is null";
				} else if (reasonCode.equals("3")) {
					reasonText = "both tpa is null and contract is 0";
				}

				// This exception is raised inside the try, so the catch below wraps it in a
				// SystemException.
				throw new SQLException("Reason Code=" + reasonCode
						+ ",Message=" + reasonText);
			}

			resultSet = statement.getResultSet();

			// No row leaves profileId null. A second row is treated as an error, not as a choice
			// between matches.
			if (resultSet != null && resultSet.next()) {
				profileId = resultSet.getString("USER_PROFILE_ID");

				// only a single matching profile is expected
				if (resultSet.next()) {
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

		return profileId;
	}

	// get collection of PSEUMs with NOTIFICATION permission
	public static Collection searchPSEUMsWithNotification(int contractId)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> searchPSEUMsWithNotification");
		}

		Connection conn = null;
		CallableStatement statement = null;
		ResultSet resultSet = null;
		Collection pseums = new ArrayList();
		UserInfo userInfo = null;

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");

			statement = conn.prepareCall("call EZK100.PSW_SEARCH_PUM_WITH_NOTIF(?,?,?)");

			if (logger.isDebugEnabled()) {
				logger.debug("Calling Stored Procedure: call EZK100.PSW_SEARCH_PUM_WITH_NOTIF(?,?,?)");
			}

			statement.setInt(1, contractId);

			statement.registerOutParameter(2, Types.DECIMAL);
			statement.registerOutParameter(3, Types.DECIMAL);

			statement.execute();

			statement.getBigDecimal(2).toString();
			statement.getBigDecimal(3);

			resultSet = statement.getResultSet();

			if (resultSet != null) {
				while (resultSet.next()) {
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
					// The personal id is stored as SSN or employee number by its type code. Any
					// other code leaves both unset.
					if ("SN".equals(personalIdTypeCode)) {
						userInfo.setSsn(resultSet.getString("PERSONAL_ID"));
					} else if ("EM".equals(personalIdTypeCode)) {
						userInfo.setEmployeeNumber(resultSet.getString("PERSONAL_ID"));
					}
					userInfo.setEmail(resultSet
							.getString("EMAIL_ADDRESS_TEXT"));
					userInfo.setContractNumber(resultSet.getInt("CONTRACT_ID"));

					// Only include users whose access has not been denied
					// and whose profile status is registered.
					String location = "ExUsers";
					// One directory lookup is made per row. A user with no directory entry is left
					// out, the same as a denied or unregistered one.
					LDAPUser ldapUser = LdapDao
							.getUserByProfileId(String.valueOf(userInfo
									.getProfileId()), location);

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

		StringBuffer temp = new StringBuffer();
		int i = 0;
		int initialIndex = 0;

		// Each quote is copied and followed by one more. For example, O'Brien becomes O''Brien. A
		// null argument throws NullPointerException from indexOf.
		for (; (i = str.indexOf("'", initialIndex)) != -1; initialIndex = i + 1)
			temp.append(str.substring(initialIndex, i + 1)).append("'");

		temp.append(str.substring(initialIndex));

		return temp.toString();
	}

	public static void retrieveDirectDebitAccounts(Principal principal,
			UserInfo userInfo) throws SystemException {
		// One account lookup is made per contract permission the user holds.
		Iterator it = userInfo.getContractPermissionsAsCollection().iterator();

		ContractPermission permission;

		while (it.hasNext()) {

			permission = (ContractPermission) it.next();

			List accounts = PlanSponsorSecurityServiceDAO
					.getDirectDebitAccounts(userInfo.getProfileId(), permission
							.getContractNumber());

			// This replaces any accounts the role already held.
			permission.getRole().setDirectDebitAccounts(accounts);
		}
	}

	// get collection of TPAUMs with NOTIFICATION permission
	public static Collection<UserInfo> searchTPAUMsWithNotification(int firmId)
			throws SystemException {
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

			statement.setInt(1, firmId);

			statement.registerOutParameter(2, Types.DECIMAL);
			statement.registerOutParameter(3, Types.DECIMAL);

			statement.execute();

			statement.getBigDecimal(2).toString();

			statement.getBigDecimal(3);

			resultSet = statement.getResultSet();

			if (resultSet != null) {
				while(resultSet.next()) {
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
					userInfo.setTpaFirmId(resultSet.getInt("TPA_FIRM_ID"));
					
					// Make sure that the user's access has not been denied
					// and the profile status is registered.
					String location = "ExUsers";
					// Same directory filter as for plan sponsor users; a user missing from the
					// directory is excluded.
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
		
		// A code with no matching rows gets no key at all. Only a permission key can hold an empty
		// list, after TPA filtering.
		Map<String, List<Long>> userListMap = new HashMap<String, List<Long>>();
		
		// TPA users found in the permission result set, and the permissions they hold through their contract association
		List<Long> tpaUsers = new ArrayList<Long>();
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
				
				for (String permission : permissionList) {
					// Each code is quoted, padded and comma separated into one string. For
					// example, ["AB", "WXYZ"] becomes 'AB  ','WXYZ'.
					permissionBuffer.append("'" + StringUtils.rightPad(permission, 4) + "',"); //permission codes are padded to 4 characters
				}
				
				if(permissionBuffer.length() > 0 ) {
					// Drops the trailing comma. An empty list leaves the buffer empty, and it is
					// then sent as NULL.
					permissionBuffer.deleteCharAt(permissionBuffer.length() -1); //Remove the last ,
				}
				
			}
			
			if(roleList != null) {
				for (String role : roleList) {
					roleBuffer.append("'" + StringUtils.rightPad(role, 3) + "',"); //role codes are padded to 3 characters
				}
				
				if(roleBuffer.length() > 0 ) {
					roleBuffer.deleteCharAt(roleBuffer.length() -1); //Remove the last ,
				}				
			}

			conn = getReadUncommittedConnection(className, "jdbc/customerService");

			statement = conn.prepareCall("call EZK100.GET_USER_ROLE_PERM(?,?,?,?,?,?)");

			if (logger.isDebugEnabled()) {
				logger.debug("Calling Stored Procedure: call EZK100.GET_USER_ROLE_PERM(?,?,?,?,?,?)");
			}
			
			statement.setBigDecimal(1, new BigDecimal(contractId));
			// Empty lists go to the procedure as NULL, not as an empty string. Reason code 2 comes
			// back when both permission and role codes are NULL.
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
			// Reason code 1 comes back when the directory role code is not one of the two stored
			// procedure role codes built below.
			if (directoryRoleCode != null) {
				statement.setString(4, directoryRoleCode);
			} else {
				statement.setNull(4, Types.CHAR);
			}

			statement.registerOutParameter(5, Types.DECIMAL);
			// Output parameter reasonCode: 0 no error
			statement.registerOutParameter(6, Types.DECIMAL);
			
			statement.execute();

			int reasonCode = statement.getBigDecimal(5).intValue();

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
			
			if(permissionBuffer.length() > 0) {
				//TPA firm info is looked up once, for the first TPA user found.
				TPAFirmInfo tpaFirmInfo = null;
				
				if (resultSet != null) {
					while (resultSet.next()) {
						String permissionCode = resultSet.getString("SECURITY_TASK_PERMISSION_CODE").trim();
						Long profileId = resultSet.getLong("USER_PROFILE_ID");
						
						//If directoryRoleCode is null, the rows can belong to either CLI or TPA users.
						if(directoryRoleCode == null) {
							// This column is read only when no directory role was requested. With
							// a directory role given, the rows are not checked for TPA here.
							String roleCode = resultSet.getString("PSW_DIRECTORY_ROLE_CODE").trim();
							
							//Check to see if the user is a TPA user
							if("TPA".equals(roleCode)) {
								// The user is recorded as TPA before the firm check below, so the
								// filter later still treats the user as TPA even when this row is
								// skipped.
								tpaUsers.add(profileId);
								
								if(tpaFirmInfo == null) {
									// The contract is fixed for the whole call, so the firm info
									// is fetched once and reused for every TPA row.
									tpaFirmInfo = TPADAO.getFirmInfoByContractId(contractId);
								}
								
								//Skip the permission if the firm's role on the contract doesn't have it
								if(!tpaFirmInfo.getContractPermission().getRole().hasPermissionCode(permissionCode)) {
									continue;
								}							
							}
						}			
		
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
				resultSet = statement.getResultSet();	
				
				if (resultSet != null) {
					while (resultSet.next()) {		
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
					for(String permissionCode : userListMap.keySet()) {
						
						//Only permissions that depend on the TPA user contract association are filtered.
						if(UserRole.isPermissionTpaUserContractDependent(PermissionType.getPermission(permissionCode))) { 
							
							List<Long> usersWithPermissionList = userListMap.get(permissionCode);
							List<Long> newUsersWithPermissionList = new ArrayList<Long>();
							
							for(Long user : usersWithPermissionList) {
								
								//The current user has the given permission, check to see if the user is a TPA.
								if(tpaUsers.contains(user)) {									
									
									List<Long> tpaUserContractPermission = tpaUserContractPermissionMap.get(permissionCode);
									
									//The TPA user is kept only if the permission comes with the user's contract association.
									if(tpaUserContractPermission != null && tpaUserContractPermission.contains(user)) {
										newUsersWithPermissionList.add(user);
									} 												
								} else {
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
					statement.getMoreResults();
					resultSet = statement.getResultSet();
				}
			}
			
			//Parse the role result set.
			if (roleBuffer.length() > 0 && resultSet != null) {
				while (resultSet.next()) {		
					// Codes are trimmed, so keys are the unpadded codes whatever padding the
					// column carries.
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
		
		return userListMap;
	}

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
					// getInt returns 0 for a SQL NULL, so a null id groups under 0.
					Integer userProfileId = rs.getInt(1);
					Integer contractId2 = rs.getInt(2);
					String role = rs.getString(3);
					String permission = rs.getString(4);
					String firstName = rs.getString(5);
					String lastName = rs.getString(6);

					UserInfo userInfo = null;
					UserRole userRole = null;
					ContractPermission contractPermission = null;

					// Rows are grouped by profile, so each user gets one UserInfo however many
					// rows it has.
					if (userInfoMap.containsKey(userProfileId) == false) {
						userInfo = new UserInfo();
						userInfo.setProfileId(userProfileId.intValue());
						userInfo.setFirstName(firstName);
						userInfo.setLastName(lastName);
						userInfoMap.put(userProfileId, userInfo);
					}

					userInfo = (UserInfo) userInfoMap.get(userProfileId);
					// The first row seen for a contract fixes the role. A later row for the same
					// contract with another role code only adds permissions.
					if (userInfo.getContractPermission(contractId2) == null) {
						contractPermission = new ContractPermission(
								ProfileDAO.convertToUserRole(role));
						contractPermission.setContractNumber(contractId2);
						userInfo.addContractPermission(contractPermission);
					}

					contractPermission = userInfo
							.getContractPermission(contractId2);
					userRole = contractPermission.getRole();

					// A row with an empty permission adds the contract and role but no permission.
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

		// The list follows HashMap order, which is not the order of the rows.
		returnList.addAll(userInfoMap.values());
		return returnList;
	}
}
