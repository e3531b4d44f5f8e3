package com.teldelor.pension.service.security.dao;

import com.teldelor.pension.common.FaxNumber;
import com.teldelor.pension.common.PhoneNumber;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContactCommentVO;
import com.teldelor.pension.service.contract.valueobject.ContactOptionType;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.service.security.role.ExternalClientUser;
import com.teldelor.pension.service.security.role.ExternalUser;
import com.teldelor.pension.service.security.role.InternalUser;
import com.teldelor.pension.service.security.role.TPAUserManager;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.role.permission.PermissionType;
import com.teldelor.pension.service.security.role.type.RoleType;
import com.teldelor.pension.service.security.tpa.dao.TPADAO;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.pension.service.security.valueobject.MobileNumber;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.util.ldap.LDAPUser;
import com.teldelor.util.ldap.LdapDao;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.StringTokenizer;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Static user lookups that combine LDAP entries with profile data from the customer service
 * database.
 */
public class SearchDAO extends BaseDatabaseDAO {
	private static final String className = SearchDAO.class.getName();
	private static final Logger logger = Logger.getLogger(SearchDAO.class);
	
	private static Logger perfLogger = Logger.getLogger("debug.NavSmart.metrics");
	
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
		// The OP location is searched first and ExUsers only if OP has no match, so a name present
		// in both resolves to OP.
		String location = "OP";
		// search in the OP LDAP location
		LDAPUser ldapUser = LdapDao.getUser(userName, location);
		if (ldapUser == null) {
			// search in ExUser LDAP
			location = "ExUsers";
			ldapUser = LdapDao.getUser(userName, location);
		}

		// As in searchUserByProfileId, null is returned only when access is Denied and profile is
		// Deleted together.
		if (ldapUser == null
				|| ("Denied".equals(ldapUser.getAccessStatus()) && "Deleted"
						.equals(ldapUser.getProfileStatus()))) {
			return null;
		}

		UserInfo userInfo = searchUserInDatabase(principal, ldapUser.getProfileId());
		// A user found in LDAP but absent from the database is an error, not a null result.
		if (userInfo == null) {
			throw new SystemException(new Exception(),
					className, "searchUserByName",
					"Can't find profileId in the database. Input parameters are: " + " userName="
							+ userName + ", profileId="
							+ ldapUser.getProfileId());
		}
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
    // Numeric profile IDs from 1 to 7 skip LDAP. The UserInfo is then returned with only the
    // database fields filled.
    if (StringUtils.isNumeric(profileId)) {
    	
    	Integer integerProfileId = Integer.parseInt(profileId);
    	if (integerProfileId >= 1 && integerProfileId <= 7) {
    		
    		lookupUserInLdap = false;
    		
    	}
    	
    }
		
    if (lookupUserInLdap) {

    	LDAPUser ldapUser = LdapDao.getUserByProfileId(profileId);
		
			// A profile found in the database but missing from LDAP is an error. A profile missing
			// from the database returns null instead.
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

			populateUserInfoFromLDAP(userInfo, ldapUser);
    	}

    	if (logger.isDebugEnabled()) {
    		logger.debug("exit <- searchUserByProfileId");
    	}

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
			conn = getDefaultConnection(className, "jdbc/customerService");

			statement = conn
					.prepareStatement("SELECT        FIRST_NAME AS FIRST_NAME,        LAST_NAME AS LAST_NAME,        EMAIL_ADDRESS_TEXT AS EMAIL_ADDRESS,        PSW_DIRECTORY_ROLE_CODE AS PSW_DIRECTORY_ROLE_CODE  FROM PSW100.USER_PROFILE  \t  WHERE USER_PROFILE_ID = ?  ");

			statement.setBigDecimal(1, convertStringToBigDecimal(profileId,
					"profileId", className));

			resultSet = statement.executeQuery();

			// Returns null when no row matches. Only the first row is read, and only name, email
			// and role are filled in.
			if (resultSet != null) {
				if (resultSet.next()) {
					userInfo = new UserInfo();

					userInfo.setFirstName(resultSet.getString("FIRST_NAME"));
					userInfo.setLastName(resultSet.getString("LAST_NAME"));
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
			// Runs on every path, including when the query throws.
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getUserDetailsFromDatabase");
		}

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
			long t1 = System.currentTimeMillis();
			conn = getReadUncommittedConnection(className,
					"jdbc/customerService");
			long t2 = System.currentTimeMillis();
			// Timings go to a separate logger category, so they can be switched on without the
			// class's debug output.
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

			// The first proc argument is the viewer's profile ID. A TPA with MANAGE_TPA_USERS
			// passes its own ID whenever it looks at someone else. Null is passed for no
			// principal, an internal user, a TPA without that permission, or a principal whose
			// profile ID is 0. Any other viewer, including a managing TPA looking at itself, also
			// passes its own ID.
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
				statement.setNull(1, java.sql.Types.INTEGER);
			} else {
				statement.setBigDecimal(1, new BigDecimal(String
						.valueOf(principal.getProfileId())));
			}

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
			// The second out parameter is fetched but its value is not used.
			statement.getBigDecimal(4);

			// Reason code 2 means no row, so the method returns null. Code 0 goes on to read the
			// result sets. Any other code becomes an SQLException, which is wrapped in a
			// SystemException below. Only codes 1 and 5 get a message text; other codes carry an
			// empty one.
			if (reasonCode.equals("2")) { // only a 'no data found' case
				return null;
			} else if (!reasonCode.equals("0")) {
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

				if (resultSet.next()) {
					userInfo = new UserInfo();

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

					// PERSONAL_ID goes to SSN for type SN and to employee number for EM, trimmed
					// either way. Any other type code leaves both unset.
					if ("SN".equals(ssnOrEmpIdTypeCode)) {
						temp = resultSet.getString("PERSONAL_ID");
						if (temp != null) {
							temp = temp.trim();
						}
						userInfo.setSsn(temp);
					} else if ("EM".equals(ssnOrEmpIdTypeCode)) {
						temp = resultSet.getString("PERSONAL_ID");
						if (temp != null) {
							temp = temp.trim();
						}
						userInfo.setEmployeeNumber(temp);
					}
					userInfo.setEmail(resultSet.getString("EMAIL_ADDRESS_TEXT"));
					userInfo.setSecondaryEmail(resultSet
							.getString("SECONDARY_EMAIL_ADDRESS_TEXT"));

					// For a TPA the mobile, phone and fax come from the profile row. For an
					// ExternalClientUser they come from the contact result set further down.
					if (userInfo.getRole() instanceof ThirdPartyAdministrator) {
						String areaCd = resultSet.getString("MOBILE_AREA_CODE");
						String phoneNoPrefix = resultSet
								.getString("MOBILE_PHONE_NO_PREFIX");
						String phoneNoSuffix = resultSet
								.getString("MOBILE_PHONE_NO_SUFFIX");
						// A number is set only when all three parts are non-blank. The extension
						// is copied even when the phone number itself is not set.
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

					userInfo.setProfileLastUpdatedBy(resultSet
							.getString("LAST_UPDATED_FIRST_NAME")
							+ " "
							+ resultSet.getString("LAST_UPDATED_LAST_NAME"));

					UserRole lastUpdatedby = ProfileDAO
							.convertToUserRole(resultSet
									.getString("LAST_UPDATED_SECURITY_ROLE_CD"));

					// When the last updater's role code does not convert to a role, the update
					// counts as internal.
					userInfo
							.setProfileLastUpdatedByInternal(lastUpdatedby != null ? lastUpdatedby
									.isInternalUser()
									: true);

					userInfo.setProfileLastUpdatedTS(resultSet
							.getTimestamp("LAST_UPDATED_TS"));

					// HIDDEN_FIRM_COUNT is read only when a managing TPA views another TPA. In all
					// other cases the hidden-firm flag keeps its default.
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
			resultSet = statement.getResultSet();

			// Extract results back
			// For TPA
			if (userInfo.getRole() instanceof ThirdPartyAdministrator) {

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
						userInfo.setRole(new TPAUserManager());
					}

					// Firm-level permissions are looked up with contract 0 and the firm ID. The
					// external-user branch does the reverse, passing the contract number and firm
					// 0.
					String permissionCode = searchUserContractPermissions(
							String.valueOf(userInfo.getProfileId()), 0, tpaFirm
									.getId());
					StringTokenizer st = new StringTokenizer(permissionCode,
							",");
					while (st.hasMoreTokens())
					{
						convertToContractPermissions(contractPermission
								.getRole(), st.nextToken());
					}

					tpaFirm
							.setContractToContractPermission(TPADAO.getTpaUserContractPermissionByFirmId(
											tpaFirm.getId(), (int) userInfo.getProfileId()));

					tpaFirm.setContractPermission(contractPermission);
					userInfo.addTpaFirm(tpaFirm);

				}

				// For external users
			} else if (userInfo.getRole() instanceof ExternalUser) {

				while (resultSet != null && resultSet.next()) {
					if (userInfo.getRole() instanceof ExternalUser) {

						ContractPermission contractPermission = new ContractPermission(
								ProfileDAO.convertToUserRole(resultSet
										.getString("SECURITY_ROLE_CODE")));

						contractPermission.setContractNumber(resultSet
								.getInt("CONTRACT_ID"));
						contractPermission.setCompanyName(resultSet
								.getString("CONTRACT_NAME"));
						// This is overwritten on every contract row, so the last row's value is
						// the one kept.
						userInfo.setSecurityConversionCode(resultSet
								.getString("SECURITY_CONVERSION_CODE"));
						String intermediaryCoContTypeCd = resultSet
								.getString("INTERMEDIARY_CONTACT_TYPE_CODE");
						if (intermediaryCoContTypeCd != null) {
							// The role type is set only when a contact type code is present, and
							// the code is trimmed before lookup.
							contractPermission.setRoleType(RoleType.getRoleTypeById(intermediaryCoContTypeCd.trim()));
						}
						// Allocated is true only for product type "A", compared
						// case-insensitively. A null code gives false.
						contractPermission.setAllocated("A".equalsIgnoreCase(resultSet.getString("PRODUCT_TYPE_CD")));

						String permissionCode = searchUserContractPermissions(
								String.valueOf(userInfo.getProfileId()),
								contractPermission.getContractNumber(), 0);
						StringTokenizer st = new StringTokenizer(permissionCode,
								",");
						while (st.hasMoreTokens()) {
							convertToContractPermissions(contractPermission
									.getRole(), st.nextToken());
						}

						userInfo.addContractPermission(contractPermission);
					}

				}
				retrieveDirectDebitAccounts(principal, userInfo);
			}

			if (userInfo.getRole() instanceof ExternalClientUser) {
				// Only ExternalClientUser advances past the contact-details result set. The
				// contact-option read below depends on this order of getMoreResults calls, so
				// moving or dropping this call makes the later read pick up a different result
				// set.
				statement.getMoreResults();
				resultSet = statement.getResultSet();

				while (resultSet != null && resultSet.next()) {
					int contractId = resultSet.getInt("CONTRACT_ID");
					ContractPermission contractPermission = userInfo
							.getContractPermission(contractId);

					if (contractPermission == null) {
						continue;
					}

					userInfo.setContactId(String.valueOf(resultSet.getInt("CONTACT_ID")));
					ContactCommentVO contactCommentVO = new ContactCommentVO();
					contactCommentVO.setCommentText(resultSet.getString("COMMENT_TEXT"));
					contactCommentVO.setLastUpdatedByProfileId(resultSet.getBigDecimal("COMMENT_LAST_UPD_USER_PROF_ID"));					
					contactCommentVO.setLastUpdatedTS(resultSet.getTimestamp("COMMENT_LAST_UPD_TS"));
					userInfo.setContactComment(contactCommentVO);

					// these are the contact's phone numbers
					String areaCd = resultSet.getString("MOBILE_AREA_CODE");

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
					userInfo.setPhoneExtension(resultSet
							.getString("EXTENSION_NO"));

					areaCd = resultSet.getString("FAX_AREA_CODE");
					phoneNoPrefix = resultSet.getString("FAX_NO_PREFIX");
					phoneNoSuffix = resultSet.getString("FAX_NO_SUFFIX");
					if (StringUtils.isNotBlank(areaCd) && StringUtils.isNotBlank(phoneNoPrefix) && StringUtils.isNotBlank(phoneNoSuffix)) {
						userInfo.setFax(new FaxNumber(areaCd, phoneNoPrefix,
								phoneNoSuffix));
					}
					// Only the first row whose contract the user already holds is applied. Rows
					// for other contracts are skipped, and the contact ID, comment and numbers
					// come from that single row.
					break;
				}
				retrieveDirectDebitAccounts(principal, userInfo);
			}

			// next resultSet
			// retrieve the contact options of the user's contracts
			statement.getMoreResults();
			resultSet = statement.getResultSet();

			while (resultSet != null && resultSet.next()) {
				int contractId = resultSet.getInt("CONTRACT_ID");
				ContractPermission contractPermission = null;

				if (userInfo.getRole() instanceof ThirdPartyAdministrator) {
					contractPermission = userInfo
							.getContractPermission(contractId);

					// For a TPA, a contact-option row for a contract not yet in the user's
					// permissions adds a new permission with a plain ThirdPartyAdministrator role.
					// For an external user, such rows are ignored.
					if (contractPermission == null) {
						contractPermission = new ContractPermission(
								new ThirdPartyAdministrator());
						contractPermission.setContractNumber(contractId);
						userInfo.addContractPermission(contractPermission);
					}
				} else if (userInfo.getRole() instanceof ExternalUser) {
					contractPermission = userInfo
							.getContractPermission(contractId);
				}

				if (contractPermission != null) {
					String contactOptionCode = "";
					// A null or empty code becomes "". The code is trimmed and compared
					// case-insensitively, and a code matching no option leaves the permission
					// unchanged.
					if (!StringUtils.isEmpty(resultSet.getString("CONTACT_OPTION_CODE"))) {
						contactOptionCode = resultSet
								.getString("CONTACT_OPTION_CODE").trim();
					}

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

    
      // User permissions are loaded on the same connection after the proc statement is closed, and
      // still inside the try, so SQL errors here are wrapped the same way.
      getUserPermissions(conn, userInfo);


    } catch (SQLException e) {
      throw new SystemException(e,
          className, "searchUserProfile",
          "Problem occurred during PSW_SEARCH_USER_PROFILE stored"
          + " proc call. Input parameters are login user principal("
          + principal + ") " + "searching for  profileId=" + profileId);
    } finally {
      // Runs on every path, including the early null return for reason code 2.
      close(statement, conn);
    }

    if (logger.isDebugEnabled()) {
      logger.debug("exit <- searchUserInDatabase");
    }

    return userInfo;
  }
}
