package com.teldelor.pension.service.security.dao;

import com.teldelor.pension.common.FaxNumber;
import com.teldelor.pension.common.PhoneNumber;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.service.security.role.ExternalClientUser;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.role.UserRoleFactory;
import com.teldelor.pension.service.security.role.permission.PermissionType;
import com.teldelor.pension.service.security.role.type.RoleType;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.security.valueobject.UserSearchCriteria;
import com.teldelor.util.ldap.LDAPUser;
import com.teldelor.util.ldap.LdapDao;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * User search and contract-permission lookup against the stored procedures,
 * with sorting of the search results.
 */
public class SearchDAO extends BaseDatabaseDAO  {
	/**
	 * constant className
	 */
	private final static String className = SearchDAO.class.getName();

	/**
	 * constant logger
	 */
	private static final Logger logger = Logger.getLogger(SearchDAO.class);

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
	
		
		long loginUserProfileId = principal.getProfileId();
		ArrayList result = new ArrayList();
		HashMap profileIds = new HashMap();
		String searchItem = userSearchCriteria.getSearchObject();
		int searchCriteria = userSearchCriteria.getSearchCriteria();
		
		// If doing by SearchUserByName
		if (searchCriteria == 6) {
			UserInfo userInfo = searchUserByName(principal, searchItem);
			if (userInfo != null) {
				result.add(userInfo);
			}
			return result;
		}
		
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

			if (loginUserProfileId == 0){
				statement.setNull(1, Types.DECIMAL);
			}else
				statement.setLong(1, loginUserProfileId);
			
			String storedProcRoleCode = null;
			
			if (! userRole.isInternalUser() &&
					(userRole.hasPermission(PermissionType.MANAGE_EXTERNAL_USERS) ||
					userRole.hasPermission(PermissionType.MANAGE_TPA_USERS))) {
				if (userRole.isTPA()){
					storedProcRoleCode = "TUM";
				}
				else{
					storedProcRoleCode = "PUM";
				}
			}
			else {
				storedProcRoleCode = ProfileDAO.convertToStoredProcRole(userRole);
			}

			statement.setString(2, storedProcRoleCode);
			
			statement.setInt(3, userSearchCriteria.getContractId());

			// search by contract number
			if (searchCriteria == 0 || 
					searchCriteria == 10) 
			{
					statement.setInt(3, Integer.parseInt(searchItem));
					statement.setString(4, "PS");
					statement.setString(5, null);
			} 
			// search users by roles
			else if (searchCriteria == 8) 
			{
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

				ExternalClientUser geu = new ExternalClientUser();
				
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
				statement.setString(4, "IP");					
				statement.setString
					(5,	"UPPER(LAST_NAME) " +
						"LIKE '" + sqlizeTheString(searchItem.toUpperCase()) + "%'");
			} 
			// search by employee id
			else if (searchCriteria == 2) 
			{
				statement.setString(4, "IP");					
				statement.setString
					(5, 
					"PERSONAL_ID='" + StringUtils.replace(searchItem, "'", "''") + "' AND PERSONAL_ID_TYPE_CODE='EM'");
			} 
			// search by TPA firm id
			else if (searchCriteria == 3) 
			{
				statement.setString(4, "TP");					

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
				statement.setString(4, "PS");					
				statement.setString
					(5, 
					"PERSONAL_ID='" + StringUtils.replace(searchItem, "'", "''") + "' AND PERSONAL_ID_TYPE_CODE='SN'");
			}
			// search by TPA firm name
			else if (searchCriteria == 9) 
			{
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
			
			String temp = null;
			
			if (sortBy == 100)  // by last/first name
			{	
				temp = "LAST_NAME";
				if (! isAscending) {
					temp += " DESC";
				}
			}
			else if (sortBy == 104)  // by employee number
			{
				temp = "PERSONAL_ID";
				if (! isAscending) {
					temp += " DESC";
				}
			}
			
			statement.setString(6, temp);
			
			if (searchCriteria == 10 ||
					userSearchCriteria.isExcludeUserManagers())
			{
				statement.setString(7, "N");
			}
			else
			{
				statement.setString(7, "Y");
			}
			
			statement.registerOutParameter(8, Types.DECIMAL);
			statement.registerOutParameter(9, Types.DECIMAL);

			statement.execute();
	
			String reasonCode = statement.getBigDecimal(8).toString();
			statement.getBigDecimal(9);
			if (!reasonCode.equals("0")) {
				String reasonText="";
				if (reasonCode.equals("1")) {
					reasonText = "login user doesn't have enough authority to view, not ExternalUserManager, CAR, TeamLead, SuperCar or InternalUserManager";
				}
				throw new SQLException("Reason Code=" + reasonCode + ",Message=" + reasonText );
			}
			
			resultSet = statement.getResultSet();
			if (resultSet != null) 
			{
				while (resultSet.next()) 
				{
					UserInfo userInfo = null;
					long profileId = resultSet.getLong("USER_PROFILE_ID");
						
					if (profileIds.containsKey(profileId)) {
						userInfo = (UserInfo) profileIds.get(profileId); 
					}
					else 
					{
						userInfo = new UserInfo();
	
						if (searchCriteria != 1 &&
								searchCriteria != 4 &&
								searchCriteria != 3 &&
								searchCriteria != 9) {
	
							LDAPUser ldapUser = LdapDao.getUserByProfileId(Long.valueOf(profileId).toString()); 
							if (ldapUser == null) 
							{
								// Log the error. Allow web server to continue executing
								logger.error("Profile ID [" + profileId + "] not found in LDAP.", 
									new Exception("Profile ID [" + profileId + "] not found in LDAP."));
								continue;
							}
							else 
							{
								userInfo.setUserName(ldapUser.getUserName());
								if (searchCriteria != 2) {
									userInfo.setExternalUserManagerInd("Y".equals(resultSet.getString("EX_USR_MGR_IND")));
								}	
								userInfo.setPasswordState(ldapUser.getPasswordStatus());
								userInfo.setProfileStatus(ldapUser.getProfileStatus());
							}
						}
						profileIds.put(profileId, userInfo);
					}

					userInfo.setFirstName(resultSet.getString("FIRST_NAME"));
					userInfo.setLastName(resultSet.getString("LAST_NAME"));
					userInfo.setEmail(resultSet.getString("EMAIL_ADDRESS_TEXT"));
					if (searchCriteria != 2 && searchCriteria != 1) {
						userInfo.setWebAccessInd("Y".equals(resultSet.getString("WEB_ACCESS_IND")));
						if (!userInfo.isWebAccessInd()) 
						{
							userInfo.setPasswordState("n/a");
							userInfo.setProfileStatus("n/a");
						}
					}
					userInfo.setProfileId(profileId);
					if (searchCriteria == 2 || searchCriteria == 1 || searchCriteria == 3  || searchCriteria == 4 || searchCriteria == 9) {
						userInfo.setRole(ProfileDAO.convertToUserRole(resultSet.getString("PSW_DIRECTORY_ROLE_CODE")));
					} else {
						userInfo.setRole(ProfileDAO.convertToUserRole(resultSet.getString("SECURITY_ROLE_CODE")));
						String roleType = resultSet.getString("INTERMEDIARY_CONTACT_TYPE_CODE");
						if(roleType != null)
							userInfo.setRoleType(RoleType.getRoleTypeById(roleType.trim()));
					}
					
					
					if (searchCriteria == 3   || searchCriteria == 4 || searchCriteria == 9) {
						TPAFirmInfo tpaFirm = new TPAFirmInfo();
						tpaFirm.setId(resultSet.getInt("TPA_FIRM_ID"));
						tpaFirm.setName(resultSet.getString("THIRD_PARTY_ADMIN_NAME"));
						ContractPermission contractPermission = new ContractPermission(ProfileDAO.convertToUserRole(resultSet.getString("SECURITY_ROLE_CODE")));
						tpaFirm.setContractPermission(contractPermission);
						userInfo.addTpaFirm(tpaFirm);
						userInfo.setTpaUserManagerInd("Y".equals(resultSet.getString("EX_USR_MGR_IND")));
					}
					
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
						userInfo.setContactId(resultSet.getString("CONTACT_ID"));
						userInfo.setContactCommentText(resultSet.getString("COMMENT_TEXT"));
						userInfo.getContactComment().setCommentText(resultSet.getString("COMMENT_TEXT"));
	
						String phoneAreadCode = resultSet.getString("PHONE_AREA_CODE");
						String phoneNumberPrefix = resultSet.getString("PHONE_NO_PREFIX");
						String phoneNumberSuffix = resultSet.getString("PHONE_NO_SUFFIX");
		
						if (	StringUtils.isNotBlank(phoneAreadCode) && 
								StringUtils.isNotBlank(phoneNumberPrefix) && 
								StringUtils.isNotBlank(phoneNumberSuffix))
						{
							userInfo.setPhoneNumber
								(new PhoneNumber(phoneAreadCode, phoneNumberPrefix, phoneNumberSuffix));
						}
						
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
				ArrayList values = new ArrayList(profileIds.values());
				String[] stringProfileIDs = new String[values.size()];
				UserInfo tmp = null;
				for (int i=0; i < values.size(); i++) {
					tmp = (UserInfo)values.get(i);
					stringProfileIDs[i] = Long.toString(tmp.getProfileId());	
				} 

				LDAPUser ldapUsers[] = null;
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
				for (int i=0; i < ldapUsers.length; i++) {                                      
					if ((ldapUsers[i].getProfileId() == null) ||                                
						(ldapUsers[i].getProfileId().trim().length() <= 0)) {  					
						continue;                                                               
					}                                                                           
					tempLdapUsers.put(Long.valueOf(ldapUsers[i].getProfileId()), ldapUsers[i]); 
				}                                                                               

				Iterator keys = profileIds.keySet().iterator();
				Long tmpProfileId;
				UserInfo tmpUserInfo;
				LDAPUser tmpLdapUser;
				while (keys.hasNext()) {
					tmpProfileId = (Long)keys.next();
					tmpUserInfo = (UserInfo)profileIds.get(tmpProfileId);

					// Get user information from LDAP from above hashmap                          
					tmpLdapUser = (LDAPUser)tempLdapUsers.get(tmpProfileId);					  
					if ( tmpLdapUser != null ) {                                                    
						// This is an important step since we are only concerned with users who   
						// are defined in LDAP 
						tmpUserInfo.setUserName(tmpLdapUser.getUserName());                                  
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
						tmpLdapUser = LdapDao.getUserByProfileId(Long.valueOf(tmpProfileId.longValue()).toString());                                                                           

						if (tmpLdapUser == null) {                                                                    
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
					
			result = new ArrayList(profileIds.values());
						
		} catch (SQLException e) {
			throw new SystemException(e, className, "search",
				"Problem occurred during PSW_SEARCH_ALL_USER_PROFILES stored proc call. Input parameters are:  " +
				"principal=" + principal + ", userSearchCriteria=" + userSearchCriteria);
		} finally {
			close(statement, conn);
		}
		
		if (sortBy == 101)
		{
			TreeSet set = null;
			set = new TreeSet (new UserNameComparator(isAscending));
			set.addAll(result);
			result = new ArrayList(set);
		}
		else if (sortBy == 102)
		{
			TreeSet set = null;
			set = new TreeSet (new PasswordStatusComparator(isAscending));
			set.addAll(result);
			result = new ArrayList(set);
		}
		else if (sortBy == 103)
		{
			TreeSet set = null;
			set = new TreeSet (new RoleComparator(isAscending));
			set.addAll(result);
			result = new ArrayList(set);
		}
		else if (sortBy == 100)
		{
			TreeSet set = null;
			set = new TreeSet (new NameComparator(isAscending));
			set.addAll(result);
			result = new ArrayList(set);
		}
		else if (sortBy == 104)
		{
			TreeSet set = null;
			set = new TreeSet (new EmployeeNumberComparator(isAscending));
			set.addAll(result);
			result = new ArrayList(set);
		}
		else if (sortBy == 105)
		{
			TreeSet set = null;
			set = new TreeSet (new ExternalUserManagerComparator(isAscending));
			set.addAll(result);
			result = new ArrayList(set);
		}
		else if (sortBy == 106)
		{
			TreeSet set = null;
			set = new TreeSet (new WebAccessComparator(isAscending));
			set.addAll(result);
			result = new ArrayList(set);
		}
		else if (sortBy == 107)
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

			statement.setBigDecimal(1, convertStringToBigDecimal(profileId, "profileId", className));
			statement.setBigDecimal(2, intToBigDecimal(contractNumber));
			statement.setInt(3, tpaFirmId);
			
			statement.registerOutParameter(4, Types.DECIMAL);
			statement.registerOutParameter(5, Types.DECIMAL);

			statement.execute();
	
			String reasonCode = statement.getBigDecimal(4).toString();
			statement.getBigDecimal(5);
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
				throw new SQLException("Reason Code=" + reasonCode + ",Message=" + reasonText );
			}
			
			resultSet = statement.getResultSet();
			if (resultSet != null) 
			{
				while (resultSet.next()) 
				{
					if (result.length() != 0) {
						result.append(",");
					}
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
		return result.toString();
	}
}
