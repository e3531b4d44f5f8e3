package com.teldelor.pension.service.notices.dao;

import com.teldelor.pension.common.FaxNumber;
import com.teldelor.pension.common.PhoneNumber;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContactCommentVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.service.security.dao.ProfileDAO;
import com.teldelor.pension.service.security.dao.SearchDAO;
import com.teldelor.pension.service.security.role.type.RoleType;
import com.teldelor.pension.service.security.utility.ConversionUtility;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.util.ldap.LDAPUser;
import com.teldelor.util.ldap.LdapDao;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class NoticePlanDataDAO extends ReportServiceBaseDAO {
	
	private static final String className = NoticePlanDataDAO.class.getName();

	private static final Logger logger = Logger.getLogger(NoticePlanDataDAO.class);

	/**
	 * get all contacts for a contract Id.
	 * 
	 * @param contractId
	 * @return list of UserInfo object that represents the contacts of the
	 *         contract
	 * @exception SystemException
	 */

	static public ArrayList<UserInfo> searchContacts(int contractId)
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("NoticePlanDAO.searchContacts > Entry")
					.toString());
		}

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
				logger
						.debug("Calling Stored Procedure: call EZK100.PSW_SEARCH_ALL_CONTACTS(?,?,?,?,?)");
			}
			statement.setInt(1, contractId);
			statement.setString(2, "PS");
			String temp = null;
			temp = "LAST_NAME";
			statement.setString(3, temp);

			statement.registerOutParameter(4, Types.DECIMAL);
			statement.registerOutParameter(5, Types.DECIMAL);

			statement.execute();

			// Output parameter 4 is the reason code, and only "0" means success. Code 1 gets a
			// message naming the contract; any other non-zero code gives an empty message. The
			// SQLException thrown here is caught below and rethrown as SystemException.
			String reasonCode = statement.getBigDecimal(4).toString();

			// The fifth output parameter must be registered for the call but is read and ignored.
			statement.getBigDecimal(5);
			if (!reasonCode.equals("0")) {
				String reasonText = "";
				if (reasonCode.equals("1")) {
					reasonText = "Invalid input parameter: contractId: "
							+ contractId;
				}
				throw new SQLException("Reason Code=" + reasonCode + ",Message="
						+ reasonText);
			}

			// We got a successful result.
			resultSet = statement.getResultSet();

			if (resultSet != null) {
				while (resultSet.next()) {
					UserInfo userInfo = null;
					// Check to see if we've already saved info about this
					// useer. If so, use the same object so that we accumulate
					// 'special attributes' and
					// 'special permissions' in the same user object.
					long profileId = resultSet.getLong("USER_PROFILE_ID");
					// The procedure can return several rows for one profile, so rows are merged
					// into one UserInfo per profile ID. Scalar fields set below (names, email,
					// role, contact and phone data) are overwritten by each row, so the last row
					// for a profile wins.
					if (profileIds.containsKey(profileId)) {
						userInfo = profileIds.get(profileId);
					} else {
						userInfo = new UserInfo();
						LDAPUser ldapUser = LdapDao
								.getUserByProfileId(Long.valueOf(profileId)
										.toString());

						if (ldapUser == null) {
							logger
									.error(
											"Profile ID [" + profileId
													+ "] not found in LDAP.",
											new Exception("Profile ID ["
													+ profileId
													+ "] not found in LDAP."));

							// A profile missing from LDAP is not added to the map. Each later row
							// for it queries LDAP again, and its special attributes and contract
							// permissions are dropped because those loops only update profiles in
							// the map.
							continue;

						} else {
							userInfo.setUserName(ldapUser.getUserName());

							userInfo.setPasswordState(ldapUser
									.getPasswordStatus());

							userInfo.setProfileStatus(ldapUser
									.getProfileStatus());
						}
						profileIds.put(profileId, userInfo);
					}

					userInfo.setFirstName(resultSet.getString("FIRST_NAME"));
					userInfo.setLastName(resultSet.getString("LAST_NAME"));

					String permissions = null;
					String securityRoleCode = resultSet
							.getString("SECURITY_ROLE_CODE");
					// This lookup runs once per row, including repeated rows for the same profile.
					permissions = SearchDAO.searchUserContractPermissions(
							String.valueOf(profileId), contractId, 0);
					userInfo.setCustomizedPermissions(SearchDAO
							.hasCustomizedPermissions(securityRoleCode,
									permissions));

					// Direct debit is granted by the DRDB permission.
					if (permissions != null) {
						userInfo.setDirectDebit(permissions.contains("DRDB"));
					}

					userInfo.setEmail(resultSet.getString("EMAIL_ADDRESS_TEXT"));

					userInfo.setRole(ProfileDAO
							.convertToUserRole(resultSet
									.getString("PSW_DIRECTORY_ROLE_CODE")));

					userInfo.setWebAccessInd("Y".equals(resultSet
							.getString("WEB_ACCESS_IND")));

                    // This runs after the LDAP values are copied, so contacts without web access
                    // always show "n/a" for password and profile status.
                    if (!userInfo.isWebAccessInd()) {						
						userInfo.setPasswordState("n/a");
						userInfo.setProfileStatus("n/a");

					}

					userInfo.setProfileId(profileId);

					// This replaces the role set from PSW_DIRECTORY_ROLE_CODE above, so the
					// security role code determines the final role.
					userInfo.setRole(ProfileDAO.convertToUserRole(resultSet
							.getString("SECURITY_ROLE_CODE")));

					String roleType = resultSet
							.getString("INTERMEDIARY_CONTACT_TYPE_CODE");
					if (roleType != null) {
						userInfo.setRoleType(RoleType
								.getRoleTypeById(roleType.trim()));
					}

					userInfo.setTpaUserManagerInd("Y".equals(resultSet
							.getString("EX_USR_MGR_IND")));
					String personalIdTypeCode = resultSet
							.getString("PERSONAL_ID_TYPE_CODE");

					// The personal ID is trimmed and stored as SSN for "SN" or as employee number
					// for "EM". Any other type code leaves both unset.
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

					// Save info specific to this contact and this contract.
					userInfo.setContactId(resultSet.getString("CONTACT_ID"));
					userInfo.setContactCommentText(resultSet
							.getString("COMMENT_TEXT"));

					ContactCommentVO contactCommentVO = new ContactCommentVO();
					contactCommentVO.setCommentText(userInfo
							.getContactCommentText());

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
					contactCommentVO
							.setLastUpdatedByProfileId(resultSet
									.getBigDecimal("COMMENT_LAST_UPD_USER_PROF_ID"));
					contactCommentVO.setLastUpdatedTS(resultSet
							.getTimestamp("COMMENT_LAST_UPD_TS"));
					contactCommentVO.setLastUpdatedUserFirstName(resultSet
							.getString("CMT_FIRST_NAME"));
					contactCommentVO.setLastUpdatedUserLastName(resultSet
							.getString("CMT_LAST_NAME"));

					userInfo.setContactComment(contactCommentVO);

					String phoneAreadCode = resultSet
							.getString("PHONE_AREA_CODE");
					String phoneNumberPrefix = resultSet
							.getString("PHONE_NO_PREFIX");
					String phoneNumberSuffix = resultSet
							.getString("PHONE_NO_SUFFIX");

					// A phone number is set only when all three parts are non-blank. The extension
					// below is set regardless.
					if (StringUtils.isNotBlank(phoneAreadCode)
							&& StringUtils.isNotBlank(phoneNumberPrefix)
							&& StringUtils.isNotBlank(phoneNumberSuffix)) {
						userInfo.setPhoneNumber(new PhoneNumber(phoneAreadCode,
								phoneNumberPrefix, phoneNumberSuffix));
					}

					userInfo.setPhoneExtension(resultSet
							.getString("EXTENSION_NO"));

					String faxAreadCode = resultSet.getString("FAX_AREA_CODE");
					String faxNumberPrefix = resultSet
							.getString("FAX_NO_PREFIX");
					String faxNumberSuffix = resultSet
							.getString("FAX_NO_SUFFIX");

					if (StringUtils.isNotBlank(faxAreadCode)
							&& StringUtils.isNotBlank(faxNumberPrefix)
							&& StringUtils.isNotBlank(faxNumberSuffix)) {
						userInfo.setFax(new FaxNumber(faxAreadCode,
								faxNumberPrefix, faxNumberSuffix));
					}
				}
			}

			// The second result set holds contact option codes, one flag per row. The return value
			// of getMoreResults is not checked; getResultSet gives null when there is no further
			// result set. Codes are trimmed and compared case-insensitively, and unknown codes are
			// ignored.
			statement.getMoreResults();
			resultSetSpciallAttributes = statement.getResultSet();
			if (resultSetSpciallAttributes != null) {
				while (resultSetSpciallAttributes.next()) {
					long profileId = resultSetSpciallAttributes
							.getLong("USER_PROFILE_ID");
					if (profileIds.containsKey(profileId)) {
						UserInfo userInfo = profileIds.get(profileId);
						String contactOptionCode = "";
						if (!StringUtils.isEmpty(resultSetSpciallAttributes
								.getString("CONTACT_OPTION_CODE"))) {
							contactOptionCode = resultSetSpciallAttributes
									.getString("CONTACT_OPTION_CODE").trim();
						}
						if (contactOptionCode.equalsIgnoreCase("PRIM")) {
							userInfo.setPrimaryContact(Boolean.TRUE);
						}
						else if (contactOptionCode.equalsIgnoreCase("CLMR")) {
							userInfo.setClientMailRecipient(Boolean.TRUE);
						}
						else if (contactOptionCode.equalsIgnoreCase("TRMR")) {
							userInfo.setTrusteeMailRecipient(Boolean.TRUE);
						}
						else if (contactOptionCode.equalsIgnoreCase("STMR")) {
							userInfo.setStatementRecipient(Boolean.TRUE);

						}
						else if (contactOptionCode.equalsIgnoreCase("SRTR")) {
							userInfo.setSignReceivedTrustee(Boolean.TRUE);
						}
						else if (contactOptionCode.equalsIgnoreCase("SRAS")) {
							userInfo.setSignReceivedAuthSigner(Boolean.TRUE);
						} 
						else if (contactOptionCode.equalsIgnoreCase("ICCD")) {
							userInfo.setIccDesignate(Boolean.TRUE);
						}
						else if (contactOptionCode.equalsIgnoreCase("SSD")) {
							userInfo.setSendServiceDesignate(Boolean.TRUE);
						}
					}
				}
			}

			// The third result set, holding contract permissions, is read only when the driver
			// reports another result set. Each row adds one permission, so repeated rows add
			// duplicates.
			if (statement.getMoreResults()) {
				resultSetContractPermissions = statement.getResultSet();
				if (resultSetContractPermissions != null) {
					while (resultSetContractPermissions.next()) {
						long profileId = resultSetContractPermissions
								.getLong("USER_PROFILE_ID");
						if (profileIds.containsKey(profileId)) {
							UserInfo userInfo = profileIds.get(profileId);
							ContractPermission contractPermission = new ContractPermission(
									ConversionUtility
											.convertToUserRoleWithoutPerm(resultSetContractPermissions
													.getString("SECURITY_ROLE_CODE")));
							contractPermission.setContractNumber(resultSetContractPermissions
									.getInt("CONTRACT_ID"));
							userInfo.addContractPermission(contractPermission);
						}
					}
				}
			}

			// HashMap iteration order is unspecified, so the returned list does not keep the row
			// order of the first result set.
			result = new ArrayList<UserInfo>(profileIds.values());
		} catch (SQLException ex) {
			throw new SystemException(
					ex,
					"ClassName:"
							+ className
							+ " MethodName:searchContacts"
							+ "Problem occurred during PSW_SEARCH_ALL_CONTACTS stored proc call. Input parameters are:"
							+ "  contractId=" + contractId);
		} finally {
			// Under JDBC, closing the statement also closes the result sets it produced.
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("NoticePlanDAO.searchContacts > Exit")
					.toString());
		}
		return (result);
	}

	/**
	 * Returns two strings: the street lines, then city, state and zip. Only the first
	 * mailing-address row ('M') is used. With no row, both strings are empty.
	 */
	private static List<String> getMailingAddressForContract(Integer contractId)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger
					.debug(new StringBuffer(
							"NoticePlanDAO.getMailingAddressForContract > Entry")
							.toString());
		}
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		List<String> mailingAddress = new ArrayList<String>();
		try {
			connection = getReadUncommittedConnection(className,
					"jdbc/customerService");
			statement = connection
					.prepareStatement("SELECT ca.addr_line1, ca.addr_line2, ca.city_name, ca.state_code, s.state_name AS state_name, ca.zip_code, ca.address_type_code FROM PSW100.client_address ca INNER JOIN PSW100.contract_cs cc ON (ca.client_id = cc.client_id AND cc.contract_id = ?)  LEFT OUTER JOIN PSW100.state s ON ca.state_code = s.state_code where ADDRESS_TYPE_CODE='M' FOR FETCH ONLY");
			statement.setInt(1, contractId);
			statement.execute();
			resultSet = statement.getResultSet();
			String addrLine1 = null;
			String addrLine2 = null;
			String city = null;
			String stateCode = null;
			String state = null;
			String zipCode = null;
			if (resultSet != null && resultSet.next()) {
				addrLine1 = resultSet.getString("ADDR_LINE1") != null ? StringUtils
						.trimToEmpty(resultSet.getString("ADDR_LINE1"))
						: "";
				addrLine2 = resultSet.getString("ADDR_LINE2") != null ? StringUtils
						.trimToEmpty(resultSet.getString("ADDR_LINE2"))
						: "";
				city = resultSet.getString("CITY_NAME") != null ? StringUtils
						.trimToEmpty(resultSet.getString("CITY_NAME")) : "";
				stateCode = resultSet.getString("STATE_CODE") != null ? StringUtils
						.trimToEmpty(resultSet.getString("STATE_CODE"))
						: "";
				state = resultSet.getString("STATE_NAME") != null ? StringUtils
						.trimToEmpty(resultSet.getString("STATE_NAME")) : "";
				zipCode = resultSet.getString("ZIP_CODE") != null ? StringUtils
						.trimToEmpty(resultSet.getString("ZIP_CODE")) : "";
			}
			String address = "";
			if (!isStringNullOrEmpty(addrLine1)) {
				address = address + addrLine1 + ", ";
			}
			if (!isStringNullOrEmpty(addrLine2)) {
				address = address + addrLine2 + ", ";
			}
			// This strips the trailing ", " separator, so "A, B, " becomes "A, B". An empty string
			// stays empty.
			address = (address.length() - 2) >= 0 ? address.substring(0, address
					.length() - 2) : address;
			mailingAddress.add(address);
			String cityStateZip = "";
			if (!isStringNullOrEmpty(city)) {
				cityStateZip = cityStateZip + city;
			}
			// The state name is appended only when both the code and the joined name are
			// non-blank. With city C, state S and zip Z the result is "C, S, Z". A blank city
			// gives ", S, Z".
			if (StringUtils.isNotBlank(stateCode)
					&& StringUtils.isNotBlank(state)) {
				cityStateZip = cityStateZip + ", " + state;
			}
			if (StringUtils.isNotBlank(zipCode)) {
				cityStateZip = cityStateZip + ", " + zipCode;
			}
			mailingAddress.add(cityStateZip);
		} catch (SQLException ex) {
			throw new SystemException(ex, new StringBuffer(
					"loadPlanData failed for contract [").append(contractId)
					.append("]").toString());
		} finally {
			close(statement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger
					.debug(new StringBuffer(
							"NoticePlanDAO.getMailingAddressForContract > Exit")
							.toString());
		}
		return mailingAddress;
	}
}
