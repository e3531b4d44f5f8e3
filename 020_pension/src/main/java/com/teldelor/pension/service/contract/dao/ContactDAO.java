/*
 * Reads and writes contact rows for a pension contract through static JDBC methods.
 * getContractContacts expands a set of contact option types into an SQL IN list and runs one
 * read-only query over the contract's users, permission holders and contacts, with their work
 * phone and fax. It returns one ClientContact per option type. The first-client-contact methods
 * work on the single contract-level row (level code 'CO') in PSW100.CONTACT: getFirstClientContact
 * reads it, and createOrUpdateFirstClientContact updates it when present or inserts it under a new
 * sequence id. Each query method opens its own connection, releases statement and connection in
 * finally, and wraps any SQLException in SystemException.
 */
package com.teldelor.pension.service.contract.dao;

import com.teldelor.pension.common.FaxNumber;
import com.teldelor.pension.common.PhoneNumber;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ClientContact;
import com.teldelor.pension.service.contract.valueobject.ContactOptionType;
import com.teldelor.pension.service.contract.valueobject.FirstClientContactData;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Every member is static and the class is final, so callers use it without an instance.
 */
public final class ContactDAO extends BaseDatabaseDAO {
	/**
	 * logger used by this class;
	 */
	public static final Logger logger=Logger.getLogger(ContractDAO.class);

	/**
	 * The class name used for connections and messages.
	 */
	public static final String className = ContractDAO.class.getName();

	/**
	 * Contact level code bound on insert; it equals the 'CO' literal hard-coded in the select and
	 * update, so the row written here is the row those statements later find.
	 */
	private static final String CONTRACT_TYPE_CODE = "CO";
	
	/**
	 * User profile id 1, the system administrator, compared with the contact data's id when
	 * filling the insert's audit columns.
	 */
	private static final BigDecimal SYSADMIN_USERPROFILE_ID = BigDecimal.valueOf(1);

	/**
	 * Fetches the contract-level contact rows for one contract id; CONTACT_ID must stay the first
	 * column because createOrUpdateFirstClientContact reads it by position 1.
	 */
	private static final String SQL_GET_FIRST_CONTACT = 
		"\tSELECT \t\t\t\t\t\t\t\t" +
		"\t\t\tCONTACT_ID, \t\t\t\t\t" +
		"\t\t\tCONTACT_LEVEL_TYPE_CODE, \t\t" +
		"\t\t\tCONTRACT_ID, \t\t\t\t\t" +
		"\t\t\tUSER_PROFILE_ID, \t\t\t\t" +
		"\t\t\tCREATED_TS, \t\t\t\t\t" +
		"\t\t\tCREATED_USER_PROFILE_ID, \t\t" +
		"\t\t\tLAST_UPDATED_TS, \t\t\t\t" +
		"\t\t\tLAST_UPDATED_USER_PROFILE_ID, \t" +
		"\t\t\tFIRST_CONTACT_PARTY, \t\t\t" +
		"\t\t\tFIRST_CONTACT_OTHER_PARTY, \t\t" +
		"\t\t\tFIRST_CONTACT_OTHER_PARTY_ISSUE " +
		"\t\tFROM \t\t\t\t\t\t\t\t" +
		"\t\t\tPSW100.CONTACT \t\t\t\t\t" +
		"\t\tWHERE \t\t\t\t\t\t\t\t" +
		"\t\t\tCONTRACT_ID = ?\tAND\t\t\t\t" +
		"\t\t\tCONTACT_LEVEL_TYPE_CODE = 'CO'";

	/**
	 * Eight parameters in order: contact id, level code, contract id, created user, last updated
	 * user, then the three first-contact values; both timestamps come from the database clock.
	 */
	private static final String SQL_INSERT_CONTACT = 
		" INSERT INTO PSW100.CONTACT( " +
		"\t\tCONTACT_ID, " +
		"\t\tCONTACT_LEVEL_TYPE_CODE, " +
		"\t\tCONTRACT_ID, " +
		"\t\tCREATED_TS, " +
		"\t\tCREATED_USER_PROFILE_ID, " +
		"\t\tLAST_UPDATED_TS, " +
		"\t\tLAST_UPDATED_USER_PROFILE_ID,  " +
		"\tFIRST_CONTACT_PARTY,  " +
		"\tFIRST_CONTACT_OTHER_PARTY,  " +
		"\tFIRST_CONTACT_OTHER_PARTY_ISSUE)  " +
		"VALUES(?,?,?,CURRENT TIMESTAMP,?,CURRENT TIMESTAMP,?, ?, ?, ?)";
	
	/**
	 * Draws the next value of the CONTACT_ID sequence in the EZK100 schema through the one-row
	 * SYSIBM.SYSDUMMY1 table, the DB2 idiom for a select without a real table.
	 */
	private static final String GET_CONTACT_SEQUENCE = "SELECT NEXTVAL FOR EZK100.CONTACT_ID FROM SYSIBM.SYSDUMMY1";

	/**
	 * Parameters: the three first-contact values, the updating user profile id, then contact id
	 * and contract id; the WHERE also pins the 'CO' level so only the contract-level row changes.
	 */
	private static final String SQL_UPDATE_CONTACT = 
		" UPDATE \t\t\t\t\t\t\t\t\t" +
		" \tPSW100.CONTACT \t\t\t\t\t\t" +
		" SET \t\t\t\t\t\t\t\t\t\t" +
		"\tFIRST_CONTACT_PARTY = ?, \t\t\t" +
		" \tFIRST_CONTACT_OTHER_PARTY = ?, \t\t\t" +
		"\tFIRST_CONTACT_OTHER_PARTY_ISSUE = ?, " +
		"\t\tLAST_UPDATED_TS = CURRENT TIMESTAMP, " +
		"\t\tLAST_UPDATED_USER_PROFILE_ID = ? " +
		"\t\tWHERE \t\t\t\t\t\t\t\t\t" +
		" \tCONTACT_ID = ? \tAND\t\t\t\t\t" +
		" \tCONTRACT_ID = ? \tAND\t\t\t\t\t" +
		"\tCONTACT_LEVEL_TYPE_CODE = 'CO'";
	
	/**
	 * CONTACT_INFO lists each permission holder of a user on the contract, joined to its contact
	 * and option codes and kept only for codes in the {0} list. CMPHONEFAX gathers work ('WO')
	 * phone-method ('PH') numbers per holder. The final select splits those by device type into a
	 * phone set ('PH') and a fax set ('FA') through left joins, so a holder lacking either still
	 * appears with nulls there. The {0} token is replaced as text before preparing; only the
	 * contract id is a bind parameter.
	 */
	private static final String GET_CONTACT_DETAILS = " WITH CONTACT_INFO(PERMISSION_HOLDER_ID,USER_PROFILE_ID,CONTRACT_ID,SECURITY_ROLE_CODE, " + 
			" FIRST_NAME,LAST_NAME,CONTACT_ID,CONTACT_OPTION_CODE) AS (SELECT PH.PERMISSION_HOLDER_ID,UC2.USER_PROFILE_ID,UC2.CONTRACT_ID, " +
			"UC2.SECURITY_ROLE_CODE, "+
			" UP.FIRST_NAME, UP.LAST_NAME , CT.CONTACT_ID, CO.CONTACT_OPTION_CODE FROM PSW100.USER_CONTRACT UC1 INNER JOIN " +
			"PSW100.USER_PROFILE UP ON UC1.USER_PROFILE_ID = UP.USER_PROFILE_ID  INNER JOIN PSW100.USER_CONTRACT UC2 ON UC1.USER_PROFILE_ID = UC2.USER_PROFILE_ID " +
			" INNER JOIN PSW100.PERMISSION_HOLDER PH ON UC2.CONTRACT_ID = PH.USER_CONTRACT_CONTRACT_ID AND UC2.USER_PROFILE_ID = PH.USER_CONTRACT_USER_PROFILE_ID " +
			" LEFT OUTER JOIN PSW100.CONTACT CT ON CT.PERMISSION_HOLDER_ID = PH.PERMISSION_HOLDER_ID " +
			" LEFT OUTER JOIN PSW100.CONTACT_OPTION CO ON CT.CONTACT_ID = CO.CONTACT_ID WHERE UC1.CONTRACT_ID = UC2.CONTRACT_ID " +
			" AND UC1.CONTRACT_ID = ? AND CONTACT_OPTION_CODE IN({0})), " +
			
			" CMPHONEFAX (PERMISSION_HOLDER_ID,PHONE_AREA_CODE,PHONE_NO_PREFIX,PHONE_NO_SUFFIX,EXTENSION_NO,DEVICE_TYPE_CODE) " +
			" AS (SELECT CT.PERMISSION_HOLDER_ID,CP.AREA_CODE AS PHONE_AREA_CODE, CP.PHONE_NO_PREFIX, CP.PHONE_NO_SUFFIX, " +
			" CP.EXTENSION_NO, CP.DEVICE_TYPE_CODE " +
			" FROM " +
			" PSW100.CONTACT_METHOD CM, " +
			" PSW100.CONTACT_PHONE CP, " +
			" PSW100.CONTACT CT,CONTACT_INFO " +
			" WHERE " +
			" CM.CONTACT_METHOD_TYPE_CODE = 'PH' AND " +
			" CM.CONTACT_METHOD_PURPOSE_CODE = 'WO' AND " +
			" CT.CONTACT_ID = CM.CONTACT_ID " +
			" AND " +
			" CM.CONTACT_ID = CP.CONTACT_ID AND " +
			" CM.SEQUENCE_NO = CP.SEQUENCE_NO AND CT.PERMISSION_HOLDER_ID=CONTACT_INFO.PERMISSION_HOLDER_ID) " +
			" SELECT CT.PERMISSION_HOLDER_ID,CT.USER_PROFILE_ID,CT.CONTRACT_ID,CT.SECURITY_ROLE_CODE,CT.FIRST_NAME, " +
			" CT.LAST_NAME, CT.CONTACT_ID,CT.CONTACT_OPTION_CODE, CMPHONE.PHONE_AREA_CODE,CMPHONE.PHONE_NO_PREFIX, " +
			" CMPHONE.PHONE_NO_SUFFIX,CMPHONE.EXTENSION_NO,CMFAX.FAX_AREA_CODE,CMFAX.FAX_NO_PREFIX,CMFAX.FAX_NO_SUFFIX " +
			" FROM " +
			" CONTACT_INFO CT LEFT OUTER JOIN " +
			" (SELECT PERMISSION_HOLDER_ID,PHONE_AREA_CODE,PHONE_NO_PREFIX, PHONE_NO_SUFFIX,EXTENSION_NO " +
			"FROM CMPHONEFAX WHERE DEVICE_TYPE_CODE='PH') AS CMPHONE " +
			" ON CMPHONE.PERMISSION_HOLDER_ID=CT.PERMISSION_HOLDER_ID LEFT OUTER JOIN " +
			" (SELECT PERMISSION_HOLDER_ID,PHONE_AREA_CODE  AS FAX_AREA_CODE,PHONE_NO_PREFIX AS FAX_NO_PREFIX,PHONE_NO_SUFFIX AS FAX_NO_SUFFIX " +
			" FROM CMPHONEFAX " +
			" WHERE DEVICE_TYPE_CODE='FA') AS CMFAX ON CMFAX.PERMISSION_HOLDER_ID=CT.PERMISSION_HOLDER_ID " +
			"FOR FETCH ONLY ";
	
	
	/**
	 * Returns a map from option type to the contact carrying that option on the given contract,
	 * empty when no row matches. When several rows share an option code, each put replaces the
	 * previous one, so the last row read wins.
	 */
	public static Map<ContactOptionType, ClientContact> getContractContacts(int contractId,
			Set<ContactOptionType> contactOptions) throws SystemException {
		if (logger.isDebugEnabled())
			logger.debug("entry -> getFirstClientContact()");

		Connection connection = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;	
		Map<ContactOptionType,ClientContact> contactMap = new HashMap<>();	
		
		ClientContact clientContact = null;
		String sql =GET_CONTACT_DETAILS;

		try {
			connection = getReadUncommittedConnection(className, "jdbc/customerService");
			// Joins the options by their toString, then splits and quotes each, e.g. {A, B} gives
			// 'A','B' in the set's iteration order; an empty set yields one empty element and so
			// the list ''.
			String contactOption = StringUtils.join(contactOptions, ',');
			String[] contactOptionArray = contactOption.split(",");
			StringBuffer contactOptionType = new StringBuffer();

			for (int i = 0; i < contactOptionArray.length; i++) {

				contactOptionType.append("'");
				contactOptionType.append(contactOptionArray[i]);
				contactOptionType.append("'");
				if (i != contactOptionArray.length - 1) {
					contactOptionType.append(",");
				}
			}
			// Splices the quoted list into the {0} slot of the SQL text; the option values are
			// concatenated into the statement rather than bound.
			sql=StringUtils.replace(sql, "{0}",String.valueOf(contactOptionType));
			preparedStatement = connection.prepareStatement(sql);
			preparedStatement.setInt(1, contractId);

				resultSet = preparedStatement.executeQuery();
				if (resultSet != null) {
					while (resultSet.next()) {

						clientContact = new ClientContact();

						clientContact.setUserProfileId(resultSet.getBigDecimal("USER_PROFILE_ID"));
						clientContact.setContractId(resultSet.getInt("CONTRACT_ID"));
						clientContact.setSecurityRoleCode(resultSet.getString("SECURITY_ROLE_CODE"));
						clientContact.setFirstName(resultSet.getString("FIRST_NAME"));
						clientContact.setLastName(resultSet.getString("LAST_NAME"));

						// JDBC getInt yields 0 when CONTACT_ID is SQL NULL.
						clientContact.setContactId(resultSet.getInt("CONTACT_ID"));
						
						
						String areaCode = resultSet.getString("PHONE_AREA_CODE");
						String prefix = resultSet.getString("PHONE_NO_PREFIX");
						String suffix = resultSet.getString("PHONE_NO_SUFFIX");
						String faxAreaCode = resultSet.getString("FAX_AREA_CODE");
						String faxPrefix = resultSet.getString("FAX_NO_PREFIX");
						String faxSuffix = resultSet.getString("FAX_NO_SUFFIX");
						// A phone object is attached only if at least one of its three parts is
						// non-null; the extension below is set whether or not a phone exists, and
						// may be null.
						if(areaCode!=null || prefix!=null || suffix!=null ){
							PhoneNumber phoneNumber=new PhoneNumber();
							phoneNumber.setPhoneSuffix(suffix);
							phoneNumber.setPhonePrefix(prefix);
							phoneNumber.setAreaCode(areaCode);
							clientContact.setPhone(phoneNumber);
						}
						// Same rule for fax: no fax object when all three parts are null, as the
						// left join to CMFAX gives for a holder with no 'FA' device.
						if(faxAreaCode!=null || faxPrefix!=null || faxSuffix!=null ){
							FaxNumber faxNumber=new FaxNumber();
							faxNumber.setAreaCode(faxAreaCode);
							faxNumber.setFaxPrefix(faxPrefix);
							faxNumber.setFaxSuffix(faxSuffix);
							clientContact.setFax(faxNumber);
						}
						clientContact.setExtension(resultSet.getString("EXTENSION_NO"));						
						
							// Rows with a null or empty option code are skipped; the code is
							// trimmed before lookup so padded values still resolve to their type.
							if(!StringUtils.isEmpty(resultSet.getString("CONTACT_OPTION_CODE"))){
							contactMap.put(ContactOptionType.getContactOptionType(resultSet.getString("CONTACT_OPTION_CODE").trim()), clientContact);
							}
						
						}
					}
		} catch (SQLException e) {
			// sql holds the substituted text once the replacement has run, otherwise still the
			// template with {0}, so the message shows whichever was in use.
			throw new SystemException(e, "Problem occurred in prepared call: " + sql + " with "
					+ "contactOptions: " + contactOptions);
		} finally {
			//releases the allocated resources
			close(preparedStatement,connection);
		}
		if (logger.isDebugEnabled())
			logger.debug("exit -> getFirstClientContact()");
		
		return contactMap;
	}
	
	/**
	 * 
	 * @return Connection
	 * @throws SystemException, SQLException
	 */
	public static Connection getConnectionCSDB() throws SystemException, SQLException {
		// The caller owns the returned connection and must close it; both first-client-contact
		// methods obtain theirs here.
		return getDefaultConnection(className, "jdbc/customerService");
	}

	/**
	 * Get the specified First Client Contact
	 * @param contractNumber
	 * @return First Client Contact
	 * @throws SystemException
	 */
	public static FirstClientContactData getFirstClientContact(int contractNumber)
			throws SystemException {
		if (logger.isDebugEnabled())
			logger.debug("entry -> getFirstClientContact()");

		Connection connection = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet;
		FirstClientContactData firstClientContactData = null;

		try {
			connection = getConnectionCSDB();
			preparedStatement = connection
					.prepareStatement(SQL_GET_FIRST_CONTACT);
			preparedStatement.setInt(1, new Integer(contractNumber).intValue());
			resultSet = preparedStatement.executeQuery();
			if (resultSet != null) {
				// Each row replaces the previous object, so with several 'CO' rows the last one is
				// returned; with none the method returns null.
				while (resultSet.next()) {
					firstClientContactData = new FirstClientContactData();
					firstClientContactData.setContactId(resultSet
							.getInt("CONTACT_ID"));
					firstClientContactData.setContactLevelTypeCode(resultSet
							.getString("CONTACT_LEVEL_TYPE_CODE"));
					firstClientContactData.setContractId(resultSet
							.getInt("CONTRACT_ID"));
					firstClientContactData.setFirstClientContact(resultSet
							.getString("FIRST_CONTACT_PARTY"));
					firstClientContactData
							.setFirstClientContactOther(resultSet
									.getString("FIRST_CONTACT_OTHER_PARTY"));
					firstClientContactData
							.setFirstClientContactOtherType(resultSet
									.getString("FIRST_CONTACT_OTHER_PARTY_ISSUE"));
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e, className
					+ "Problem occurred in prepared call: "
					+ SQL_GET_FIRST_CONTACT
					+ " with contractNumber: " + contractNumber);
		} finally {
			//releases the allocated resources
			close(preparedStatement,connection);
		}
		if (logger.isDebugEnabled())
			logger.debug("exit -> getFirstClientContact()");

		return firstClientContactData;
	}

	/**
	 * @param firstClientContactData
	 * @throws SystemException
	 */
	public static void createOrUpdateFirstClientContact(
			FirstClientContactData firstClientContactData)
			throws SystemException {
		if (logger.isDebugEnabled())
			logger.debug("entry -> firstClientContactData()");
		int contactID = 0;
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;

		try {
			connection = getConnectionCSDB();
			// Looks up the existing contract-level contact first; whether a row comes back decides
			// between update and insert.
			statement = connection.prepareStatement(SQL_GET_FIRST_CONTACT);
			statement.setInt(1, firstClientContactData.getContractId());
			rs = statement.executeQuery();
			if (rs != null && rs.next()) {
				// The update keys on this id together with the contract id, so only the row just
				// found is changed.
				contactID = rs.getInt(1);
				statement = connection.prepareStatement(SQL_UPDATE_CONTACT);
				statement.setString(1, firstClientContactData.getFirstClientContact());
				statement.setString(2, firstClientContactData.getFirstClientContactOther());
				statement.setString(3, firstClientContactData.getFirstClientContactOtherType());
				// The update records the caller's profile id as last updater directly, with no
				// system administrator check as on insert.
				statement.setBigDecimal(4, BigDecimal.valueOf(firstClientContactData.getUserProfileId()));
				statement.setInt(5, contactID);
				statement.setInt(6, firstClientContactData.getContractId());
				statement.executeUpdate();
			} else {
				//call get newly generated contact id.
				statement = connection.prepareStatement(GET_CONTACT_SEQUENCE);
				rs = statement.executeQuery();
				// If the sequence query yields no row, contactID stays 0 and the insert uses 0.
				if (rs != null && rs.next()) {
					contactID = rs.getInt(1);
				}
				statement = connection.prepareStatement(SQL_INSERT_CONTACT);
				statement.setInt(1, contactID);
				statement.setString(2, CONTRACT_TYPE_CODE);
				statement.setInt(3, firstClientContactData.getContractId());
				/*
				 * The created and last updated user profile ids are taken from
				 * the contact data; for the system administrator (user profile
				 * id 1) the system administrator id constant is used.
				 */
				if(firstClientContactData.getUserProfileId() != SYSADMIN_USERPROFILE_ID.longValue()){
				// For example an id of 42 binds 42 to both the created and last-updated columns;
				// an id of 1 takes the else branch and binds the constant 1.
				statement.setBigDecimal(4, BigDecimal.valueOf(firstClientContactData.getUserProfileId()));
				statement.setBigDecimal(5, BigDecimal.valueOf(firstClientContactData.getUserProfileId()));
				} else {
					statement.setBigDecimal(4, SYSADMIN_USERPROFILE_ID);
					statement.setBigDecimal(5, SYSADMIN_USERPROFILE_ID);
				}
				statement.setString(6, firstClientContactData.getFirstClientContact());
				statement.setString(7, firstClientContactData.getFirstClientContactOther());
				statement.setString(8, firstClientContactData.getFirstClientContactOtherType());
				statement.executeUpdate();
			}
		}
		catch (SQLException e) {
			// One message covers failures from the lookup, sequence fetch, insert or update alike.
			throw new SystemException(e, className + "Problem occurred while"
					+ " inserting or updating the contact table");
		} 
		finally {
			//releases the allocated resources
			close(statement,connection);
		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- firstClientContactData()");
	}

}
