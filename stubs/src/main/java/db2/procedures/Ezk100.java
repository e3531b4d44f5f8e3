/*
 * Stand-in for the DB2 server's stored procedures of schema EZK100, which are the database's own code
 * and not this program's: Derby Java procedures (created by the schema file database/<DATABASE>/EZK100.sql),
 * each doing over the schema's tables what its name, its parameters and its callers' reads imply.
 */
package db2.procedures;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

public final class Ezk100 {

	private Ezk100() {
	}

	/**
	 * CONVERT_TO_DECIMAL (a function of the schema): the text as a number, blanks around it dropped; null
	 * for a text that is not a number (a user id that is not a profile id, such as a representative's).
	 */
	public static java.math.BigDecimal convertToDecimal(String text) {
		try {
			return text == null ? null : new java.math.BigDecimal(text.trim());
		} catch (NumberFormatException notANumber) {
			return null;
		}
	}

	/**
	 * PARTICIPANT_IND (a function of the schema): 1 for a participant (status AC, or another status but CN
	 * with a balance), -1 for one who no longer counts (CN, or a status without a balance while not
	 * actively employed), 0 for an employee who is not one (no status, or NT): the rule that 004's
	 * participation rate query writes out as its CASE.
	 */
	public static int participantInd(String participantStatus, java.math.BigDecimal balance, String employmentStatus) {
		String status = participantStatus == null ? null : participantStatus.trim();
		if ("AC".equals(status) || status != null && !"CN".equals(status) && balance != null && balance.signum() > 0) {
			return 1;
		}
		if ("CN".equals(status)) {
			return -1;
		}
		if ("NT".equals(status)) {
			return 0;
		}
		return status != null && !"A".equals(employmentStatus == null ? "" : employmentStatus.trim()) ? -1 : 0;
	}

	/**
	 * GET_AS_OF_DATE: the date that the record-keeping data is as of, the latest run date of
	 * EZK100.RF_RUNDATE_CS (yyyy-mm-dd), and the days from it to today; nulls where no run date is held.
	 */
	public static void getAsOfDate(String[] asOfDate, java.math.BigDecimal[] daysSince) throws SQLException {
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		PreparedStatement statement = connection.prepareStatement("SELECT MAX(CYCLE_DATE), "
				+ "DAYS(CURRENT DATE) - DAYS(MAX(CYCLE_DATE)) FROM EZK100.RF_RUNDATE_CS WHERE CYCLE_ID = ?");
		try {
			statement.setString(1, "RUNDATE");
			ResultSet rs = statement.executeQuery();
			rs.next();
			asOfDate[0] = rs.getDate(1) == null ? null : rs.getDate(1).toString();
			daysSince[0] = rs.getBigDecimal(2);
		} finally {
			statement.close();
		}
	}

	/**
	 * GET_CONTRACT_MONTH_END_DATES: the month-end dates of the contract (PSW100.CONTRACT_MONTH_END_DATE),
	 * latest first, as a result set with the column CONTRACT_MONTH_END_DATE; and how many there are.
	 */
	public static void getContractMonthEndDates(java.math.BigDecimal contractId, java.math.BigDecimal[] dateCount,
			ResultSet[] dates) throws SQLException {
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		PreparedStatement count = connection.prepareStatement(
				"SELECT COUNT(*) FROM PSW100.CONTRACT_MONTH_END_DATE WHERE CONTRACT_ID = ?");
		try {
			count.setBigDecimal(1, contractId);
			ResultSet rs = count.executeQuery();
			rs.next();
			dateCount[0] = new java.math.BigDecimal(rs.getInt(1));
		} finally {
			count.close();
		}
		PreparedStatement statement = connection.prepareStatement("SELECT CONTRACT_MONTH_END_DATE "
				+ "FROM PSW100.CONTRACT_MONTH_END_DATE WHERE CONTRACT_ID = ? ORDER BY CONTRACT_MONTH_END_DATE DESC");
		statement.setBigDecimal(1, contractId);
		dates[0] = statement.executeQuery();
	}

	/**
	 * SELECT_INTEREST_RATES: the Wall Street Journal rate in effect on the inquiry date (EZK100.INTEREST_RATE,
	 * the latest effective on or before it) first, then the earlier ones, as a result set with the columns
	 * EFFECTIVE_DATE and WALL_ST_JNL_INTEREST_RATE.
	 */
	public static void selectInterestRates(java.sql.Date inquiryDate, ResultSet[] rates) throws SQLException {
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		PreparedStatement statement = connection.prepareStatement("SELECT EFFECTIVE_DATE, WALL_ST_JNL_INTEREST_RATE "
				+ "FROM EZK100.INTEREST_RATE WHERE EFFECTIVE_DATE <= ? ORDER BY EFFECTIVE_DATE DESC");
		statement.setDate(1, inquiryDate);
		rates[0] = statement.executeQuery();
	}

	/**
	 * SELECT_SLA: the times of day (hh:mm) by which the EZK and the PSW batches are due
	 * (EZK100.BATCH_SLA), with the day of the batch that is expected next: the first APOLLO business
	 * day (PSW100.APOLLO_CALENDAR_DAY) after the current processing date (PSW100.RF_RUNDATE_CS, CS
	 * CURPRCDT), as text (yyyy-mm-dd) and as a date; a result set with the columns EZK, PSW,
	 * EXPECTED_DATE and EXPECTED_DATE_DAY, empty where no such day is held.
	 */
	public static void selectSla(ResultSet[] sla) throws SQLException {
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		sla[0] = connection.prepareStatement("SELECT S.EZK, S.PSW, CHAR(D.DAY) AS EXPECTED_DATE, D.DAY AS "
				+ "EXPECTED_DATE_DAY FROM EZK100.BATCH_SLA S, (SELECT MIN(C.CALENDAR_DAY) AS DAY FROM "
				+ "PSW100.APOLLO_CALENDAR_DAY C, PSW100.RF_RUNDATE_CS R WHERE C.US_DATE_CODE = 'B' AND "
				+ "C.CALENDAR_DAY > R.CYCLE_DATE AND R.BUSINESS_UNIT = 'CS' AND R.CYCLE_ID = 'CURPRCDT') D "
				+ "WHERE D.DAY IS NOT NULL").executeQuery();
	}

	/**
	 * SELECT_MQ_CACHE: the APOLLO reply cached under the message type and key (EZK100.MQ_CACHE) that has
	 * not yet expired; null where none is.
	 */
	public static void selectMqCache(String messageType, String messageKey, String[] reply) throws SQLException {
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		PreparedStatement statement = connection.prepareStatement("SELECT REPLY FROM EZK100.MQ_CACHE "
				+ "WHERE MESSAGE_TYPE = ? AND MESSAGE_KEY = ? AND EXPIRY_TS > CURRENT TIMESTAMP");
		try {
			statement.setString(1, messageType);
			statement.setString(2, messageKey);
			ResultSet rs = statement.executeQuery();
			reply[0] = rs.next() ? rs.getString(1) : null;
		} finally {
			statement.close();
		}
	}

	/**
	 * INSERT_MQ_CACHE: caches the reply under the message type and key for the timeout in seconds, in
	 * place of one cached there before.
	 */
	public static void insertMqCache(String messageType, String messageKey, String reply, int timeoutSeconds)
			throws SQLException {
		deleteMqCache(messageType, messageKey);
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		PreparedStatement statement = connection.prepareStatement("INSERT INTO EZK100.MQ_CACHE "
				+ "(MESSAGE_TYPE, MESSAGE_KEY, REPLY, EXPIRY_TS) VALUES (?, ?, ?, ?)");
		try {
			statement.setString(1, messageType);
			statement.setString(2, messageKey);
			statement.setString(3, reply);
			statement.setTimestamp(4, new java.sql.Timestamp(System.currentTimeMillis() + timeoutSeconds * 1000L));
			statement.executeUpdate();
		} finally {
			statement.close();
		}
	}

	/**
	 * DELETE_MQ_CACHE: drops the reply cached under the message type and key.
	 */
	public static void deleteMqCache(String messageType, String messageKey) throws SQLException {
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		PreparedStatement statement = connection.prepareStatement(
				"DELETE FROM EZK100.MQ_CACHE WHERE MESSAGE_TYPE = ? AND MESSAGE_KEY = ?");
		try {
			statement.setString(1, messageType);
			statement.setString(2, messageKey);
			statement.executeUpdate();
		} finally {
			statement.close();
		}
	}

	/**
	 * INSERT_SHIPMENT: a new shipment of an order (EZK100.SHIPMENT) for the vendor, with its status.
	 */
	public static void insertShipment(int batchId, int shipmentId, int vendorId, String shipmentStatusCode)
			throws SQLException {
		update("INSERT INTO EZK100.SHIPMENT (BATCH_ID, SHIPMENT_ID, VENDOR_ID, SHIPMENT_STATUS_CODE, CREATED_TS, "
				+ "LAST_UPDATED_TS) VALUES (?, ?, ?, ?, CURRENT TIMESTAMP, CURRENT TIMESTAMP)",
				batchId, shipmentId, vendorId, shipmentStatusCode);
	}

	/**
	 * UPDATE_ORDER_SHIPMENT_STATUS: the new status of the order (EZK100.ORDER_BATCH, with a row of its
	 * history in EZK100.BATCH_STATUS_HISTORY) and/or of its shipment (EZK100.SHIPMENT); a null status
	 * leaves that one as it is.
	 */
	public static void updateOrderShipmentStatus(int batchId, int shipmentId, String batchStatusCode,
			String shipmentStatusCode) throws SQLException {
		if (batchStatusCode != null) {
			update("UPDATE EZK100.ORDER_BATCH SET BATCH_STATUS_CODE = ? WHERE BATCH_ID = ?", batchStatusCode, batchId);
			update("INSERT INTO EZK100.BATCH_STATUS_HISTORY (BATCH_ID, BATCH_STATUS_CODE, BATCH_STATUS_EFFECTIVE_TS) "
					+ "VALUES (?, ?, CURRENT TIMESTAMP)", batchId, batchStatusCode);
		}
		if (shipmentStatusCode != null) {
			update("UPDATE EZK100.SHIPMENT SET SHIPMENT_STATUS_CODE = ?, LAST_UPDATED_TS = CURRENT TIMESTAMP "
					+ "WHERE BATCH_ID = ? AND SHIPMENT_ID = ?", shipmentStatusCode, batchId, shipmentId);
		}
	}

	/**
	 * INSERT_DM_SHIPMENT_EMPLOYEE: puts every employee ordered in the batch (EZK100.DM_EKIT_EMPLOYEE_ORDER)
	 * into the shipment (EZK100.DM_EKIT_SHIPMENT_EMPLOYEE) with the item status given.
	 */
	public static void insertDmShipmentEmployee(int batchId, int shipmentId, String shipmentItemStatusCode)
			throws SQLException {
		update("INSERT INTO EZK100.DM_EKIT_SHIPMENT_EMPLOYEE (BATCH_ID, SHIPMENT_ID, CONTRACT_ID, PROFILE_ID, "
				+ "SHIPMENT_ITEM_STATUS_CODE) SELECT BATCH_ID, CAST(? AS INTEGER), CONTRACT_ID, PROFILE_ID, "
				+ "CAST(? AS VARCHAR(3)) FROM EZK100.DM_EKIT_EMPLOYEE_ORDER WHERE BATCH_ID = ?",
				shipmentId, shipmentItemStatusCode, batchId);
	}

	/**
	 * UPDATE_DM_SHIPMENT_EMPLOYEE: the item status of one employee's kit in a shipment
	 * (EZK100.DM_EKIT_SHIPMENT_EMPLOYEE).
	 */
	public static void updateDmShipmentEmployee(int batchId, int shipmentId, String shipmentItemStatusCode,
			int contractId, java.math.BigDecimal profileId) throws SQLException {
		update("UPDATE EZK100.DM_EKIT_SHIPMENT_EMPLOYEE SET SHIPMENT_ITEM_STATUS_CODE = ? WHERE BATCH_ID = ? "
				+ "AND SHIPMENT_ID = ? AND CONTRACT_ID = ? AND PROFILE_ID = ?",
				shipmentItemStatusCode, batchId, shipmentId, contractId, profileId);
	}

	/**
	 * UPDATE_EMPLOYEE_CONTRACT_DMEKIT: records on the employee's contract row (EZK100.EMPLOYEE_CONTRACT)
	 * the date the direct-mail kit was requested and/or mailed; a null date leaves that one as it is.
	 * The four codes of the change (user, user type, source, channel) are not held by this stand-in's table.
	 */
	public static void updateEmployeeContractDmekit(java.math.BigDecimal profileId, int contractId,
			String userId, String userIdType, String sourceCode, String channelCode, java.sql.Date requestDate,
			java.sql.Date mailedDate) throws SQLException {
		update("UPDATE EZK100.EMPLOYEE_CONTRACT SET DM_EKIT_REQUEST_DATE = COALESCE(?, DM_EKIT_REQUEST_DATE), "
				+ "DM_EKIT_MAILED_DATE = COALESCE(?, DM_EKIT_MAILED_DATE) WHERE PROFILE_ID = ? AND CONTRACT_ID = ?",
				requestDate, mailedDate, profileId, contractId);
	}

	/**
	 * GET_TPA_DTL: the TPA firm of that id (EZK100.THIRD_PARTY_ADMINISTRATOR) as a result set with the columns
	 * THIRD_PARTY_ADMIN_ID and THIRD_PARTY_ADMIN_NAME; and the return code, 0 when the firm is held, 100
	 * (DB2's "not found") when it is not.
	 */
	public static void getTpaDtl(java.math.BigDecimal firmId, java.math.BigDecimal[] returnCode, ResultSet[] firm)
			throws SQLException {
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		PreparedStatement count = connection.prepareStatement(
				"SELECT COUNT(*) FROM EZK100.THIRD_PARTY_ADMINISTRATOR WHERE THIRD_PARTY_ADMIN_ID = ?");
		try {
			count.setBigDecimal(1, firmId);
			ResultSet rs = count.executeQuery();
			rs.next();
			returnCode[0] = new java.math.BigDecimal(rs.getInt(1) == 0 ? 100 : 0);
		} finally {
			count.close();
		}
		PreparedStatement statement = connection.prepareStatement("SELECT THIRD_PARTY_ADMIN_ID, THIRD_PARTY_ADMIN_NAME "
				+ "FROM EZK100.THIRD_PARTY_ADMINISTRATOR WHERE THIRD_PARTY_ADMIN_ID = ?");
		statement.setBigDecimal(1, firmId);
		firm[0] = statement.executeQuery();
	}

	/**
	 * The roles that may search users (the reason text of 001_com SearchDAO.search: user managers of plan
	 * sponsors and TPAs, CARs, team leads, super CARs and internal user managers), by their codes.
	 */
	private static final java.util.List<String> USER_SEARCHING_ROLE_CODES = java.util.Arrays.asList("PUM", "TUM",
			"PCR", "PTL", "PSC", "PIM");

	/** The internal roles' codes (001_com ProfileDAO.convertToStoredProcRole): the users of type IP. */
	private static final String INTERNAL_ROLE_CODES = "'PIM', 'PCR', 'PSC', 'PRM', 'PFS', 'BIU', 'BGC', 'BGA', "
			+ "'PTL', 'SAD', 'ICC', 'PLC', 'PTC'";

	/**
	 * PSW_SEARCH_ALL_USER_PROFILES: the user profiles (PSW100.USER_PROFILE) of the user type that a user of
	 * the role searches, that meet the caller's condition (a search condition over the profile's columns),
	 * in the caller's order; reason code 1 when the role may not search users. Held: type IP, the internal
	 * users (their role codes), without the internal user managers when user managers are not included;
	 * type TP, the TPA users with each of their firms (PSW100.EXTERNAL_USER_TPA_FIRM) and their role at it,
	 * without the firms' user managers (role TUM) when user managers are not included.
	 */
	public static void pswSearchAllUserProfiles(java.math.BigDecimal loginProfileId, String roleCode, int contractId,
			String userType, String condition, String orderBy, String includeUserManagers,
			java.math.BigDecimal[] reasonCode, java.math.BigDecimal[] sqlCode, ResultSet[] usersFound) throws SQLException {
		sqlCode[0] = java.math.BigDecimal.ZERO;
		if (!USER_SEARCHING_ROLE_CODES.contains(roleCode)) {
			reasonCode[0] = java.math.BigDecimal.ONE;
			return;
		}
		String users;
		if ("IP".equals(userType)) {
			users = "SELECT USER_PROFILE_ID, FIRST_NAME, LAST_NAME, EMAIL_ADDRESS_TEXT, PSW_DIRECTORY_ROLE_CODE, "
					+ "WEB_ACCESS_IND, PERSONAL_ID, PERSONAL_ID_TYPE_CODE FROM PSW100.USER_PROFILE "
					+ "WHERE PSW_DIRECTORY_ROLE_CODE IN (" + INTERNAL_ROLE_CODES + ")"
					+ ("N".equals(includeUserManagers) ? " AND PSW_DIRECTORY_ROLE_CODE <> 'PIM'" : "");
		} else if ("TP".equals(userType)) {
			users = "SELECT P.USER_PROFILE_ID, P.FIRST_NAME, P.LAST_NAME, P.EMAIL_ADDRESS_TEXT, P.PSW_DIRECTORY_ROLE_CODE, "
					+ "P.WEB_ACCESS_IND, P.PERSONAL_ID, P.PERSONAL_ID_TYPE_CODE, F.TPA_FIRM_ID, T.THIRD_PARTY_ADMIN_NAME, "
					+ "F.SECURITY_ROLE_CODE, CASE WHEN F.SECURITY_ROLE_CODE = 'TUM' THEN 'Y' ELSE 'N' END AS EX_USR_MGR_IND "
					+ "FROM PSW100.USER_PROFILE P JOIN PSW100.EXTERNAL_USER_TPA_FIRM F ON F.USER_PROFILE_ID = P.USER_PROFILE_ID "
					+ "LEFT JOIN PSW100.THIRD_PARTY_ADMINISTRATOR T ON T.THIRD_PARTY_ADMIN_ID = F.TPA_FIRM_ID"
					+ ("N".equals(includeUserManagers) ? " WHERE F.SECURITY_ROLE_CODE <> 'TUM'" : "");
		} else {
			throw new SQLException("PSW_SEARCH_ALL_USER_PROFILES: the stand-in holds no search of user type " + userType);
		}
		reasonCode[0] = java.math.BigDecimal.ZERO;
		usersFound[0] = query("SELECT * FROM (" + users + ") AS U" + (condition == null ? "" : " WHERE " + condition)
				+ " ORDER BY " + (orderBy == null ? "USER_PROFILE_ID" : orderBy));
	}

	/**
	 * PSW_SEARCH_USER_PROFILE: the user profile (PSW100.USER_PROFILE, with the names and role of who last
	 * updated it and the count of its TPA firms that the viewer does not share) and, for a TPA, its firms
	 * (PSW100.EXTERNAL_USER_TPA_FIRM) with its role, for another user its contracts (PSW100.USER_CONTRACT with
	 * PSW100.CONTRACT_CS); for an external client user (ECU) then its contacts on them (PSW100.CONTACT of its
	 * user-contract holders, with their mobile, phone and fax), and last the contact options (CONTACT_OPTION) of
	 * those contacts by contract. Reason code 2 when no profile has the id, 1 when it has
	 * no role, 5 when a viewer is given (another TPA) that shares none of its firms.
	 */
	public static void pswSearchUserProfile(java.math.BigDecimal loginProfileId, java.math.BigDecimal profileId,
			java.math.BigDecimal[] reasonCode, java.math.BigDecimal[] sqlCode, ResultSet[] profile, ResultSet[] firms,
			ResultSet[] contacts, ResultSet[] options) throws SQLException {
		sqlCode[0] = java.math.BigDecimal.ZERO;
		ResultSet rs = query("SELECT PSW_DIRECTORY_ROLE_CODE FROM PSW100.USER_PROFILE WHERE USER_PROFILE_ID = ?",
				profileId);
		String role = rs.next() ? rs.getString(1) : "";
		rs.close();
		if ("".equals(role) || role == null) {
			reasonCode[0] = new java.math.BigDecimal(role == null ? 1 : 2);
			return;
		}
		if (loginProfileId != null && loginProfileId.compareTo(profileId) != 0) {
			rs = query("SELECT 1 FROM PSW100.EXTERNAL_USER_TPA_FIRM V, PSW100.EXTERNAL_USER_TPA_FIRM F "
					+ "WHERE V.USER_PROFILE_ID = ? AND F.USER_PROFILE_ID = ? AND V.TPA_FIRM_ID = F.TPA_FIRM_ID",
					loginProfileId, profileId);
			boolean shared = rs.next();
			rs.close();
			if (!shared) {
				reasonCode[0] = new java.math.BigDecimal(5);
				return;
			}
		}
		reasonCode[0] = java.math.BigDecimal.ZERO;
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		PreparedStatement statement = connection.prepareStatement("SELECT P.USER_PROFILE_ID, P.FIRST_NAME, "
				+ "P.LAST_NAME, P.PSW_DIRECTORY_ROLE_CODE, P.WEB_ACCESS_IND, P.PERSONAL_ID_TYPE_CODE, P.PERSONAL_ID, "
				+ "P.EMAIL_ADDRESS_TEXT, P.SECONDARY_EMAIL_ADDRESS_TEXT, P.LAST_UPDATED_TS, "
				+ "L.FIRST_NAME AS LAST_UPDATED_FIRST_NAME, L.LAST_NAME AS LAST_UPDATED_LAST_NAME, "
				+ "L.PSW_DIRECTORY_ROLE_CODE AS LAST_UPDATED_SECURITY_ROLE_CD, (SELECT COUNT(*) FROM "
				+ "PSW100.EXTERNAL_USER_TPA_FIRM H WHERE H.USER_PROFILE_ID = P.USER_PROFILE_ID AND H.TPA_FIRM_ID NOT IN "
				+ "(SELECT V.TPA_FIRM_ID FROM PSW100.EXTERNAL_USER_TPA_FIRM V WHERE V.USER_PROFILE_ID = ?)) "
				+ "AS HIDDEN_FIRM_COUNT, " + tpaPhone("MO", "AREA_CODE", "MOBILE_AREA_CODE") + ", "
				+ tpaPhone("MO", "PHONE_NO_PREFIX", "MOBILE_PHONE_NO_PREFIX") + ", "
				+ tpaPhone("MO", "PHONE_NO_SUFFIX", "MOBILE_PHONE_NO_SUFFIX") + ", " + tpaPhone("PH", "AREA_CODE", "PH_AREA_CODE")
				+ ", " + tpaPhone("PH", "PHONE_NO_PREFIX", "PH_PHONE_NO_PREFIX") + ", "
				+ tpaPhone("PH", "PHONE_NO_SUFFIX", "PH_PHONE_NO_SUFFIX") + ", " + tpaPhone("PH", "EXTENSION_NO", "PH_EXTENSION_NO")
				+ ", " + tpaPhone("FA", "AREA_CODE", "FA_AREA_CODE") + ", " + tpaPhone("FA", "PHONE_NO_PREFIX", "FA_PHONE_NO_PREFIX")
				+ ", " + tpaPhone("FA", "PHONE_NO_SUFFIX", "FA_PHONE_NO_SUFFIX")
				+ " FROM PSW100.USER_PROFILE P LEFT JOIN PSW100.USER_PROFILE L "
				+ "ON L.USER_PROFILE_ID = P.LAST_UPDATED_USER_PROFILE_ID WHERE P.USER_PROFILE_ID = ?");
		statement.setBigDecimal(1, loginProfileId);
		statement.setBigDecimal(2, profileId);
		profile[0] = statement.executeQuery();
		firms[0] = query("SELECT F.TPA_FIRM_ID, T.THIRD_PARTY_ADMIN_NAME, P.PSW_DIRECTORY_ROLE_CODE AS "
				+ "SECURITY_ROLE_CODE FROM PSW100.EXTERNAL_USER_TPA_FIRM F JOIN PSW100.USER_PROFILE P ON "
				+ "P.USER_PROFILE_ID = F.USER_PROFILE_ID LEFT JOIN PSW100.THIRD_PARTY_ADMINISTRATOR T ON "
				+ "T.THIRD_PARTY_ADMIN_ID = F.TPA_FIRM_ID WHERE F.USER_PROFILE_ID = ? AND P.PSW_DIRECTORY_ROLE_CODE = 'TPA' "
				+ "ORDER BY F.TPA_FIRM_ID", profileId);
		if ("TPA".equals(role.trim())) {
			return;
		}
		firms[0].close();
		firms[0] = query("SELECT U.CONTRACT_ID, U.SECURITY_ROLE_CODE, C.CONTRACT_NAME, C.SECURITY_CONVERSION_CODE, "
				+ "U.INTERMEDIARY_CONTACT_TYPE_CODE, C.PRODUCT_CATEGORY_CODE AS PRODUCT_TYPE_CD FROM PSW100.USER_CONTRACT U "
				+ "LEFT JOIN PSW100.CONTRACT_CS C ON C.CONTRACT_ID = U.CONTRACT_ID WHERE U.USER_PROFILE_ID = ? "
				+ "ORDER BY U.CONTRACT_ID", profileId);
		String holders = " FROM PSW100.PERMISSION_HOLDER H JOIN PSW100.CONTACT K ON K.PERMISSION_HOLDER_ID = "
				+ "H.PERMISSION_HOLDER_ID";
		if ("ECU".equals(role.trim())) {
			contacts[0] = query("SELECT H.USER_CONTRACT_CONTRACT_ID AS CONTRACT_ID, K.CONTACT_ID, K.COMMENT_TEXT, "
					+ "K.COMMENT_LAST_UPD_USER_PROF_ID, K.COMMENT_LAST_UPD_TS, MO.AREA_CODE AS MOBILE_AREA_CODE, "
					+ "MO.PHONE_NO_PREFIX AS MOBILE_PHONE_NO_PREFIX, MO.PHONE_NO_SUFFIX AS MOBILE_PHONE_NO_SUFFIX, "
					+ "PH.AREA_CODE AS PHONE_AREA_CODE, PH.PHONE_NO_PREFIX, PH.PHONE_NO_SUFFIX, PH.EXTENSION_NO, "
					+ "FA.AREA_CODE AS FAX_AREA_CODE, FA.PHONE_NO_PREFIX AS FAX_NO_PREFIX, FA.PHONE_NO_SUFFIX AS FAX_NO_SUFFIX"
					+ holders + " LEFT JOIN PSW100.CONTACT_PHONE MO ON MO.CONTACT_ID = K.CONTACT_ID AND "
					+ "MO.DEVICE_TYPE_CODE = 'MO' LEFT JOIN PSW100.CONTACT_PHONE PH ON PH.CONTACT_ID = K.CONTACT_ID AND "
					+ "PH.DEVICE_TYPE_CODE = 'PH' LEFT JOIN PSW100.CONTACT_PHONE FA ON FA.CONTACT_ID = K.CONTACT_ID AND "
					+ "FA.DEVICE_TYPE_CODE = 'FA' WHERE H.USER_CONTRACT_USER_PROFILE_ID = ? ORDER BY K.CONTACT_ID", profileId);
		}
		options[0] = query("SELECT H.USER_CONTRACT_CONTRACT_ID AS CONTRACT_ID, O.CONTACT_OPTION_CODE" + holders
				+ " JOIN PSW100.CONTACT_OPTION O ON O.CONTACT_ID = K.CONTACT_ID WHERE H.USER_CONTRACT_USER_PROFILE_ID = ?",
				profileId);
	}

	/**
	 * GET_DEFAULT_SECURITY: the default permissions and preferences of the security role
	 * (EZK100C.SECURITY_ROLE_DEFAULT: PERM_PREF_CODE, SECURITY_ROLE_DEFAULT_VALUE), as one result set.
	 */
	public static void getDefaultSecurity(String roleCode, java.math.BigDecimal[] sqlCode, ResultSet[] defaults)
			throws SQLException {
		sqlCode[0] = java.math.BigDecimal.ZERO;
		defaults[0] = query("SELECT PERM_PREF_CODE, SECURITY_ROLE_DEFAULT_VALUE FROM EZK100C.SECURITY_ROLE_DEFAULT "
				+ "WHERE SECURITY_ROLE_CODE = ? ORDER BY PERM_PREF_CODE", roleCode);
	}

	/**
	 * PSW_SEARCH_USERS_BY_CONTRACT_ID: the users of the contract (PSW100.USER_CONTRACT, their profiles in
	 * PSW100.USER_PROFILE), one row for each permission granted to them on it (PSW100.PERMISSION_HOLDER of
	 * the user and contract, PSW100.PERMISSION_GRANT) or one row with no permission: profile id, first and
	 * last name, e-mail, contract, role on the contract, permission code.
	 */
	public static void pswSearchUsersByContractId(int contractId, ResultSet[] users) throws SQLException {
		users[0] = query("SELECT U.USER_PROFILE_ID, U.FIRST_NAME, U.LAST_NAME, U.EMAIL_ADDRESS_TEXT, C.CONTRACT_ID, "
				+ "C.SECURITY_ROLE_CODE, G.SECURITY_TASK_PERMISSION_CODE FROM PSW100.USER_CONTRACT C "
				+ "JOIN PSW100.USER_PROFILE U ON U.USER_PROFILE_ID = C.USER_PROFILE_ID "
				+ "LEFT JOIN PSW100.PERMISSION_HOLDER H ON H.USER_CONTRACT_CONTRACT_ID = C.CONTRACT_ID "
				+ "AND H.USER_CONTRACT_USER_PROFILE_ID = C.USER_PROFILE_ID "
				+ "LEFT JOIN PSW100.PERMISSION_GRANT G ON G.PERMISSION_HOLDER_ID = H.PERMISSION_HOLDER_ID "
				+ "WHERE C.CONTRACT_ID = ? ORDER BY U.USER_PROFILE_ID", contractId);
	}

	/**
	 * PSW_SEARCH_USER_ALL_CONTRACT_PERMISSIONS: the same rows as PSW_SEARCH_USERS_BY_CONTRACT_ID, as
	 * profile id, contract, role on it, permission code, first and last name.
	 */
	public static void pswSearchUserAllContractPermissions(int contractId, ResultSet[] users) throws SQLException {
		users[0] = query("SELECT U.USER_PROFILE_ID, C.CONTRACT_ID, C.SECURITY_ROLE_CODE, G.SECURITY_TASK_PERMISSION_CODE, "
				+ "U.FIRST_NAME, U.LAST_NAME FROM PSW100.USER_CONTRACT C "
				+ "JOIN PSW100.USER_PROFILE U ON U.USER_PROFILE_ID = C.USER_PROFILE_ID "
				+ "LEFT JOIN PSW100.PERMISSION_HOLDER H ON H.USER_CONTRACT_CONTRACT_ID = C.CONTRACT_ID "
				+ "AND H.USER_CONTRACT_USER_PROFILE_ID = C.USER_PROFILE_ID "
				+ "LEFT JOIN PSW100.PERMISSION_GRANT G ON G.PERMISSION_HOLDER_ID = H.PERMISSION_HOLDER_ID "
				+ "WHERE C.CONTRACT_ID = ? ORDER BY U.USER_PROFILE_ID", contractId);
	}

	/** The columns that PSW_SEARCH_ALL_CONTACTS gives of a contact: its profile, contact, comment, phone and fax. */
	private static final String CONTACT_COLUMNS = "P.USER_PROFILE_ID, P.FIRST_NAME, P.LAST_NAME, P.EMAIL_ADDRESS_TEXT, "
			+ "P.SECONDARY_EMAIL_ADDRESS_TEXT, P.PSW_DIRECTORY_ROLE_CODE, P.WEB_ACCESS_IND, P.PERSONAL_ID, "
			+ "P.PERSONAL_ID_TYPE_CODE, K.CONTACT_ID, K.COMMENT_TEXT, K.CREATED_USER_PROFILE_ID, K.CREATED_TS, "
			+ "K.COMMENT_LAST_UPD_USER_PROF_ID, K.COMMENT_LAST_UPD_TS, M.FIRST_NAME AS CMT_FIRST_NAME, "
			+ "M.LAST_NAME AS CMT_LAST_NAME, PH.AREA_CODE AS PHONE_AREA_CODE, PH.PHONE_NO_PREFIX, PH.PHONE_NO_SUFFIX, "
			+ "PH.EXTENSION_NO, FA.AREA_CODE AS FAX_AREA_CODE, FA.PHONE_NO_PREFIX AS FAX_NO_PREFIX, "
			+ "FA.PHONE_NO_SUFFIX AS FAX_NO_SUFFIX";

	/** The contact of a permission holder H (PSW100.CONTACT), its commenter, phone (PH) and fax (FA). */
	private static final String CONTACT_JOINS = " LEFT JOIN PSW100.CONTACT K ON K.PERMISSION_HOLDER_ID = H.PERMISSION_HOLDER_ID "
			+ "LEFT JOIN PSW100.USER_PROFILE M ON M.USER_PROFILE_ID = K.COMMENT_LAST_UPD_USER_PROF_ID "
			+ "LEFT JOIN PSW100.CONTACT_PHONE PH ON PH.CONTACT_ID = K.CONTACT_ID AND PH.DEVICE_TYPE_CODE = 'PH' "
			+ "LEFT JOIN PSW100.CONTACT_PHONE FA ON FA.CONTACT_ID = K.CONTACT_ID AND FA.DEVICE_TYPE_CODE = 'FA'";

	/**
	 * PSW_SEARCH_ALL_CONTACTS: the contacts of the contract in the caller's order, with their contact
	 * (PSW100.CONTACT of their permission holder), its comment, phone and fax; reason code 1 when the
	 * contract id or the contact type is not valid. Type PS: the users of the contract (PSW100.USER_CONTRACT,
	 * their holder USER_CONTRACT_*), role and intermediary contact type on it, user manager when of role
	 * PUM; then their contact options, then every contract they hold with their role on it. Type TP: the
	 * TPA users who hold the contract (holder TPA_U_CONTRACT_*) with each of their firms and role at it
	 * (user manager: TUM); then their contact options.
	 */
	public static void pswSearchAllContacts(int contractId, String contactType, String orderBy,
			java.math.BigDecimal[] reasonCode, java.math.BigDecimal[] sqlCode, ResultSet[] contacts,
			ResultSet[] options, ResultSet[] contracts) throws SQLException {
		sqlCode[0] = java.math.BigDecimal.ZERO;
		String holders;
		if (contractId > 0 && "PS".equals(contactType)) {
			holders = "SELECT " + CONTACT_COLUMNS + ", C.SECURITY_ROLE_CODE, C.INTERMEDIARY_CONTACT_TYPE_CODE, "
					+ "CASE WHEN C.SECURITY_ROLE_CODE = 'PUM' THEN 'Y' ELSE 'N' END AS EX_USR_MGR_IND "
					+ "FROM PSW100.USER_CONTRACT C JOIN PSW100.USER_PROFILE P ON P.USER_PROFILE_ID = C.USER_PROFILE_ID "
					+ "LEFT JOIN PSW100.PERMISSION_HOLDER H ON H.USER_CONTRACT_CONTRACT_ID = C.CONTRACT_ID "
					+ "AND H.USER_CONTRACT_USER_PROFILE_ID = C.USER_PROFILE_ID" + CONTACT_JOINS + " WHERE C.CONTRACT_ID = ?";
		} else if (contractId > 0 && "TP".equals(contactType)) {
			holders = "SELECT " + CONTACT_COLUMNS + ", F.SECURITY_ROLE_CODE, F.TPA_FIRM_ID, T.THIRD_PARTY_ADMIN_NAME, "
					+ "CASE WHEN F.SECURITY_ROLE_CODE = 'TUM' THEN 'Y' ELSE 'N' END AS EX_USR_MGR_IND "
					+ "FROM PSW100.PERMISSION_HOLDER H JOIN PSW100.USER_PROFILE P "
					+ "ON P.USER_PROFILE_ID = H.TPA_U_CONTRACT_USER_PROFILE_ID JOIN PSW100.EXTERNAL_USER_TPA_FIRM F "
					+ "ON F.USER_PROFILE_ID = P.USER_PROFILE_ID LEFT JOIN PSW100.THIRD_PARTY_ADMINISTRATOR T "
					+ "ON T.THIRD_PARTY_ADMIN_ID = F.TPA_FIRM_ID" + CONTACT_JOINS + " WHERE H.TPA_U_CONTRACT_CONTRACT_ID = ?";
		} else {
			reasonCode[0] = java.math.BigDecimal.ONE;
			return;
		}
		reasonCode[0] = java.math.BigDecimal.ZERO;
		contacts[0] = query("SELECT * FROM (" + holders + ") AS U ORDER BY "
				+ (orderBy == null ? "USER_PROFILE_ID" : orderBy), contractId);
		String holder = "PS".equals(contactType) ? "USER_CONTRACT" : "TPA_U_CONTRACT";
		options[0] = query("SELECT H." + holder + "_USER_PROFILE_ID AS USER_PROFILE_ID, O.CONTACT_OPTION_CODE "
				+ "FROM PSW100.PERMISSION_HOLDER H JOIN PSW100.CONTACT K ON K.PERMISSION_HOLDER_ID = H.PERMISSION_HOLDER_ID "
				+ "JOIN PSW100.CONTACT_OPTION O ON O.CONTACT_ID = K.CONTACT_ID WHERE H." + holder + "_CONTRACT_ID = ?",
				contractId);
		if ("PS".equals(contactType)) {
			contracts[0] = query("SELECT USER_PROFILE_ID, CONTRACT_ID, SECURITY_ROLE_CODE FROM PSW100.USER_CONTRACT "
					+ "WHERE USER_PROFILE_ID IN (SELECT USER_PROFILE_ID FROM PSW100.USER_CONTRACT WHERE CONTRACT_ID = ?) "
					+ "ORDER BY USER_PROFILE_ID, CONTRACT_ID", contractId);
		}
	}

	/**
	 * PSW_SEARCH_USER_CONTRACT_PERMISSIONS: the permissions (PSW100.PERMISSION_GRANT) that the user holds on
	 * the contract: as its user (holder USER_CONTRACT_*) when no TPA firm is given (0), else as a user of
	 * the firm on it (holder TPA_U_CONTRACT_*).
	 */
	public static void pswSearchUserContractPermissions(java.math.BigDecimal profileId, java.math.BigDecimal contractId,
			int tpaFirmId, java.math.BigDecimal[] reasonCode, java.math.BigDecimal[] sqlCode, ResultSet[] permissions)
			throws SQLException {
		reasonCode[0] = java.math.BigDecimal.ZERO;
		sqlCode[0] = java.math.BigDecimal.ZERO;
		String holder = tpaFirmId == 0 ? "USER_CONTRACT" : "TPA_U_CONTRACT";
		permissions[0] = query("SELECT G.SECURITY_TASK_PERMISSION_CODE FROM PSW100.PERMISSION_HOLDER H "
				+ "JOIN PSW100.PERMISSION_GRANT G ON G.PERMISSION_HOLDER_ID = H.PERMISSION_HOLDER_ID WHERE H." + holder
				+ "_USER_PROFILE_ID = ? AND H." + holder + "_CONTRACT_ID = ? ORDER BY G.SECURITY_TASK_PERMISSION_CODE",
				profileId, contractId);
	}

	/**
	 * PSW_SEARCH_SPECIAL_USER_PROFILE: the profiles (PSW100.USER_PROFILE) whose SSN (personal id of type SN)
	 * is the one given, among the users of the contract (PSW100.USER_CONTRACT) or, when a TPA firm is given
	 * instead, of the firm (PSW100.EXTERNAL_USER_TPA_FIRM). Reason code 2 without an SSN, 1 with both a firm
	 * and a contract, 3 with neither.
	 */
	public static void pswSearchSpecialUserProfile(String ssn, int contractId, Integer tpaFirmId,
			java.math.BigDecimal[] reasonCode, java.math.BigDecimal[] sqlCode, ResultSet[] profiles) throws SQLException {
		sqlCode[0] = java.math.BigDecimal.ZERO;
		reasonCode[0] = new java.math.BigDecimal(ssn == null ? 2 : tpaFirmId != null && contractId != 0 ? 1
				: tpaFirmId == null && contractId == 0 ? 3 : 0);
		if (reasonCode[0].signum() != 0) {
			return;
		}
		profiles[0] = query("SELECT P.USER_PROFILE_ID FROM PSW100.USER_PROFILE P WHERE P.PERSONAL_ID_TYPE_CODE = 'SN' "
				+ "AND P.PERSONAL_ID = ? AND P.USER_PROFILE_ID IN " + (tpaFirmId == null
						? "(SELECT USER_PROFILE_ID FROM PSW100.USER_CONTRACT WHERE CONTRACT_ID = ?)"
						: "(SELECT USER_PROFILE_ID FROM PSW100.EXTERNAL_USER_TPA_FIRM WHERE TPA_FIRM_ID = ?)"),
				ssn, tpaFirmId == null ? Integer.valueOf(contractId) : tpaFirmId);
	}

	/**
	 * PSW_SEARCH_TPA_USERS_ALL_PERMISSIONS: the users of the TPA firms (a comma separated list of firm ids;
	 * PSW100.EXTERNAL_USER_TPA_FIRM), one row for each permission they hold at the firm (holder
	 * USER_TPA_FIRM_*, PSW100.PERMISSION_GRANT) or one row with none: permission, firm, profile id, first
	 * and last name, e-mail, web access.
	 */
	public static void pswSearchTpaUsersAllPermissions(String firmIds, ResultSet[] users) throws SQLException {
		StringBuilder ids = new StringBuilder();
		for (String id : firmIds.split(",")) {
			ids.append(ids.length() == 0 ? "" : ",").append(Integer.parseInt(id.trim()));
		}
		users[0] = query("SELECT G.SECURITY_TASK_PERMISSION_CODE, F.TPA_FIRM_ID, P.USER_PROFILE_ID, P.FIRST_NAME, "
				+ "P.LAST_NAME, P.EMAIL_ADDRESS_TEXT, P.WEB_ACCESS_IND FROM PSW100.EXTERNAL_USER_TPA_FIRM F "
				+ "JOIN PSW100.USER_PROFILE P ON P.USER_PROFILE_ID = F.USER_PROFILE_ID "
				+ "LEFT JOIN PSW100.PERMISSION_HOLDER H ON H.USER_TPA_FIRM_USER_PROFILE_ID = F.USER_PROFILE_ID "
				+ "AND H.USER_TPA_FIRM_TPA_FIRM_ID = F.TPA_FIRM_ID "
				+ "LEFT JOIN PSW100.PERMISSION_GRANT G ON G.PERMISSION_HOLDER_ID = H.PERMISSION_HOLDER_ID "
				+ "WHERE F.TPA_FIRM_ID IN (" + ids + ") ORDER BY P.USER_PROFILE_ID, F.TPA_FIRM_ID");
	}

	/**
	 * PSW_SEARCH_TUM_WITH_NOTIF: the user managers of the TPA firm (role TUM at it, PSW100.EXTERNAL_USER_TPA_FIRM)
	 * who receive its notifications (permission RTUN held at the firm: holder USER_TPA_FIRM_*).
	 */
	public static void pswSearchTumWithNotif(int firmId, java.math.BigDecimal[] reasonCode, java.math.BigDecimal[] sqlCode,
			ResultSet[] managers) throws SQLException {
		reasonCode[0] = java.math.BigDecimal.ZERO;
		sqlCode[0] = java.math.BigDecimal.ZERO;
		managers[0] = query("SELECT P.USER_PROFILE_ID, P.FIRST_NAME, P.LAST_NAME, F.SECURITY_ROLE_CODE, "
				+ "P.PERSONAL_ID_TYPE_CODE, P.PERSONAL_ID, P.EMAIL_ADDRESS_TEXT, F.TPA_FIRM_ID "
				+ "FROM PSW100.EXTERNAL_USER_TPA_FIRM F JOIN PSW100.USER_PROFILE P ON P.USER_PROFILE_ID = F.USER_PROFILE_ID "
				+ "WHERE F.TPA_FIRM_ID = ? AND F.SECURITY_ROLE_CODE = 'TUM' AND EXISTS (SELECT 1 FROM PSW100.PERMISSION_HOLDER H "
				+ "JOIN PSW100.PERMISSION_GRANT G ON G.PERMISSION_HOLDER_ID = H.PERMISSION_HOLDER_ID "
				+ "WHERE H.USER_TPA_FIRM_USER_PROFILE_ID = F.USER_PROFILE_ID AND H.USER_TPA_FIRM_TPA_FIRM_ID = F.TPA_FIRM_ID "
				+ "AND G.SECURITY_TASK_PERMISSION_CODE = 'RTUN') ORDER BY P.USER_PROFILE_ID", firmId);
	}

	/**
	 * GET_TPA_USERS_LIST: the TPA users (PSW100.USER_PROFILE) with each of their firms
	 * (PSW100.EXTERNAL_USER_TPA_FIRM, PSW100.THIRD_PARTY_ADMINISTRATOR) that meet the caller's condition,
	 * in the caller's order; a login user of TPA firms sees only the users of its own firms.
	 */
	public static void getTpaUsersList(java.math.BigDecimal loginProfileId, String condition, String orderBy,
			ResultSet[] users) throws SQLException {
		users[0] = query("SELECT * FROM (SELECT P.USER_PROFILE_ID, P.FIRST_NAME, P.LAST_NAME, P.EMAIL_ADDRESS_TEXT, "
				+ "P.SECONDARY_EMAIL_ADDRESS_TEXT AS EMAIL_ADDRESS2_TEXT, F.TPA_FIRM_ID, T.THIRD_PARTY_ADMIN_NAME "
				+ "FROM PSW100.USER_PROFILE P JOIN PSW100.EXTERNAL_USER_TPA_FIRM F ON F.USER_PROFILE_ID = P.USER_PROFILE_ID "
				+ "LEFT JOIN PSW100.THIRD_PARTY_ADMINISTRATOR T ON T.THIRD_PARTY_ADMIN_ID = F.TPA_FIRM_ID "
				+ "WHERE P.PSW_DIRECTORY_ROLE_CODE = 'TPA' AND (NOT EXISTS (SELECT 1 FROM PSW100.EXTERNAL_USER_TPA_FIRM L "
				+ "WHERE L.USER_PROFILE_ID = ?) OR F.TPA_FIRM_ID IN "
				+ "(SELECT V.TPA_FIRM_ID FROM PSW100.EXTERNAL_USER_TPA_FIRM V WHERE V.USER_PROFILE_ID = ?))) AS U"
				+ (condition == null ? "" : " WHERE " + condition) + " ORDER BY "
				+ (orderBy == null ? "USER_PROFILE_ID" : orderBy), loginProfileId, loginProfileId);
	}

	/**
	 * GET_USER_ROLE_PERM: the users who hold the permissions (a list of quoted codes) or roles (likewise)
	 * on the contract, or with directory role TPA on the TPA firm. Result sets, when permissions are
	 * given: permission, user and directory role of the holders of the contract (holder USER_CONTRACT_*)
	 * or the firm (holder USER_TPA_FIRM_*); permission and user of the TPA users who hold the contract
	 * (holder TPA_U_CONTRACT_*); then, when roles are given, role and user (PSW100.USER_CONTRACT, or
	 * PSW100.EXTERNAL_USER_TPA_FIRM). Directory role ECU keeps the users not of directory role TPA.
	 * Reason code 1 for another directory role, 2 with neither permissions nor roles.
	 */
	public static void getUserRolePerm(java.math.BigDecimal id, String permissionCodes, String roleCodes,
			String directoryRoleCode, java.math.BigDecimal[] reasonCode, java.math.BigDecimal[] sqlCode,
			ResultSet[] first, ResultSet[] second, ResultSet[] third) throws SQLException {
		sqlCode[0] = java.math.BigDecimal.ZERO;
		String directory = directoryRoleCode == null ? null : directoryRoleCode.trim();
		reasonCode[0] = new java.math.BigDecimal(directory != null && !"ECU".equals(directory)
				&& !"TPA".equals(directory) ? 1 : permissionCodes == null && roleCodes == null ? 2 : 0);
		if (reasonCode[0].signum() != 0) {
			return;
		}
		boolean firm = "TPA".equals(directory);
		String users = firm ? "PSW100.EXTERNAL_USER_TPA_FIRM C WHERE C.TPA_FIRM_ID = ?"
				: "PSW100.USER_CONTRACT C WHERE C.CONTRACT_ID = ?";
		String kept = "ECU".equals(directory) ? " AND P.PSW_DIRECTORY_ROLE_CODE <> 'TPA'" : "";
		String roles = "SELECT C.SECURITY_ROLE_CODE, C.USER_PROFILE_ID FROM PSW100.USER_PROFILE P, " + users
				+ " AND P.USER_PROFILE_ID = C.USER_PROFILE_ID AND C.SECURITY_ROLE_CODE IN (" + roleCodes + ")" + kept;
		if (permissionCodes == null) {
			first[0] = query(roles, id);
			return;
		}
		String holder = firm ? "USER_TPA_FIRM_TPA_FIRM" : "USER_CONTRACT_CONTRACT";
		first[0] = query("SELECT G.SECURITY_TASK_PERMISSION_CODE, P.USER_PROFILE_ID, P.PSW_DIRECTORY_ROLE_CODE "
				+ "FROM PSW100.PERMISSION_HOLDER H JOIN PSW100.PERMISSION_GRANT G ON G.PERMISSION_HOLDER_ID = "
				+ "H.PERMISSION_HOLDER_ID JOIN PSW100.USER_PROFILE P ON P.USER_PROFILE_ID = COALESCE("
				+ "H.USER_CONTRACT_USER_PROFILE_ID, H.USER_TPA_FIRM_USER_PROFILE_ID) WHERE H." + holder + "_ID = ? "
				+ "AND G.SECURITY_TASK_PERMISSION_CODE IN (" + permissionCodes + ")" + kept, id);
		second[0] = query("SELECT G.SECURITY_TASK_PERMISSION_CODE, H.TPA_U_CONTRACT_USER_PROFILE_ID AS USER_PROFILE_ID "
				+ "FROM PSW100.PERMISSION_HOLDER H JOIN PSW100.PERMISSION_GRANT G ON G.PERMISSION_HOLDER_ID = "
				+ "H.PERMISSION_HOLDER_ID WHERE H.TPA_U_CONTRACT_CONTRACT_ID = ? AND G.SECURITY_TASK_PERMISSION_CODE "
				+ "IN (" + permissionCodes + ")", firm ? -1 : id.intValue());
		if (roleCodes != null) {
			third[0] = query(roles, id);
		}
	}

	private static void update(String sql, Object... values) throws SQLException {
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		PreparedStatement statement = connection.prepareStatement(sql);
		try {
			for (int i = 0; i < values.length; i++) {
				if (values[i] instanceof java.sql.Date || values[i] == null) {
					statement.setDate(i + 1, (java.sql.Date) values[i]);
				} else {
					statement.setObject(i + 1, values[i]);
				}
			}
			statement.executeUpdate();
		} finally {
			statement.close();
		}
	}

	/**
	 * ACI_PERIODIC_PROCESS: the automatic contribution increase of the participants (PSW100.EMPLOYEE_CONTRACT
	 * with ACI_SETTING_IND 'Y'), at most maxValue of them a call. Without notification ('N'): those whose
	 * ACI anniversary falls on the processing date (on a rerun, on or before it) get their before-tax
	 * deferral raised by their increase percentage, up to their maximum, and their next anniversary a year
	 * later; the count is returned as processed. With notification ('Y'): those whose anniversary falls
	 * notificationDays after the processing date and who have no notice of it yet get one (a row of
	 * PSW100.PROCESS_PROGRESS_STATUS, process ACINotify, keyed by the anniversary, contract and profile);
	 * the count is returned as notified.
	 */
	public static void aciPeriodicProcess(java.sql.Date processDate, int maxValue, String rerunIndicator,
			String notifyIndicator, int notificationDays, int[] processed, int[] notified) throws SQLException {
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		processed[0] = 0;
		notified[0] = 0;
		if ("Y".equals(notifyIndicator)) {
			java.util.Calendar anniversary = java.util.Calendar.getInstance();
			anniversary.setTime(processDate);
			anniversary.add(java.util.Calendar.DATE, notificationDays);
			java.sql.Date anniversaryDate = new java.sql.Date(anniversary.getTimeInMillis());
			PreparedStatement select = connection.prepareStatement("SELECT CONTRACT_ID, PROFILE_ID "
					+ "FROM PSW100.EMPLOYEE_CONTRACT WHERE ACI_SETTING_IND = 'Y' AND ACI_ANNIVERSARY_DATE = ?");
			PreparedStatement noticed = connection.prepareStatement("SELECT 1 FROM PSW100.PROCESS_PROGRESS_STATUS "
					+ "WHERE PROCESS_ID = 'ACINotify' AND KEY_VALUE_1 = ? AND KEY_VALUE_2 = ? AND KEY_VALUE_3 = ?");
			PreparedStatement insert = connection.prepareStatement("INSERT INTO PSW100.PROCESS_PROGRESS_STATUS "
					+ "(PROCESS_ID, KEY_VALUE_1, KEY_VALUE_2, KEY_VALUE_3, ENTITY_NAME, STATUS_CODE, PROGRESS_DETAIL, "
					+ "CREATED_TS, LAST_UPDATED_TS) VALUES ('ACINotify', ?, ?, ?, 'EMPLOYEE_CONTRACT', 'CP', '', "
					+ "CURRENT TIMESTAMP, CURRENT TIMESTAMP)");
			try {
				select.setDate(1, anniversaryDate);
				ResultSet rs = select.executeQuery();
				while (rs.next() && notified[0] < maxValue) {
					noticed.setString(1, anniversaryDate.toString());
					noticed.setString(2, String.valueOf(rs.getInt(1)));
					noticed.setString(3, rs.getBigDecimal(2).toPlainString());
					ResultSet notice = noticed.executeQuery();
					boolean noticedAlready = notice.next();
					notice.close();
					if (!noticedAlready) {
						insert.setString(1, anniversaryDate.toString());
						insert.setString(2, String.valueOf(rs.getInt(1)));
						insert.setString(3, rs.getBigDecimal(2).toPlainString());
						insert.executeUpdate();
						notified[0]++;
					}
				}
			} finally {
				select.close();
				noticed.close();
				insert.close();
			}
			return;
		}
		PreparedStatement select = connection.prepareStatement("SELECT CONTRACT_ID, PROFILE_ID FROM "
				+ "PSW100.EMPLOYEE_CONTRACT WHERE ACI_SETTING_IND = 'Y' AND ACI_ANNIVERSARY_DATE "
				+ ("Y".equals(rerunIndicator) ? "<=" : "=") + " ?");
		PreparedStatement update = connection.prepareStatement("UPDATE PSW100.EMPLOYEE_CONTRACT SET "
				+ "BEFORE_TAX_DEFER_PCT = CASE WHEN DEFER_MAX_LIMIT_PCT IS NOT NULL AND COALESCE(BEFORE_TAX_DEFER_PCT, 0) "
				+ "+ COALESCE(DEFER_INC_PCT, 0) > DEFER_MAX_LIMIT_PCT THEN DEFER_MAX_LIMIT_PCT "
				+ "ELSE COALESCE(BEFORE_TAX_DEFER_PCT, 0) + COALESCE(DEFER_INC_PCT, 0) END, "
				+ "ACI_ANNIVERSARY_DATE = ? WHERE CONTRACT_ID = ? AND PROFILE_ID = ?");
		PreparedStatement anniversaryOf = connection.prepareStatement("SELECT ACI_ANNIVERSARY_DATE FROM "
				+ "PSW100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = ? AND PROFILE_ID = ?");
		try {
			select.setDate(1, processDate);
			select.setMaxRows(maxValue);
			ResultSet rs = select.executeQuery();
			while (rs.next()) {
				anniversaryOf.setInt(1, rs.getInt(1));
				anniversaryOf.setBigDecimal(2, rs.getBigDecimal(2));
				ResultSet current = anniversaryOf.executeQuery();
				current.next();
				java.util.Calendar next = java.util.Calendar.getInstance();
				next.setTime(current.getDate(1));
				current.close();
				next.add(java.util.Calendar.YEAR, 1);
				update.setDate(1, new java.sql.Date(next.getTimeInMillis()));
				update.setInt(2, rs.getInt(1));
				update.setBigDecimal(3, rs.getBigDecimal(2));
				update.executeUpdate();
				processed[0]++;
			}
		} finally {
			select.close();
			update.close();
			anniversaryOf.close();
		}
	}

	/** The columns of EZK100.SERVICE_INQUIRY_LOG that its insert and update procedures take, in their order. */
	private static final String SIL_COLUMNS = "SIL_NO, SIL_TYPE_NO, SIL_INQUIRY_TYPE_CODE, CONTRACT_ID, "
			+ "CREATOR_TYPE_CODE, ASSIGNEE_TYPE_CODE, SIL_PRIORITY_CODE, SIL_TRAN_TYPE_CODE, SIL_SOURCE_CODE, "
			+ "SIL_STATUS_CODE, TIME_SENT_COUNT, SIL_ERROR_TYPE_CODE, SIL_ERROR_TEXT, SIL_ERROR_TS, "
			+ "SIL_ERROR_PARAM_1, SIL_ERROR_PARAM_2, SIL_ERROR_PARAM_3";

	/**
	 * INSERT_SERVICE_INQUIRY_LOG: a new service inquiry log (EZK100.SERVICE_INQUIRY_LOG) with the given
	 * values, created and last updated now; its new request number (the table's generated key) comes back.
	 */
	public static void insertServiceInquiryLog(java.math.BigDecimal silNo, short silTypeNo, String inquiryTypeCode,
			Integer contractId, String creatorTypeCode, String assigneeTypeCode, String priorityCode,
			String tranTypeCode, String sourceCode, String statusCode, short timeSentCount, String errorTypeCode,
			String errorText, java.sql.Timestamp errorTs, String errorParam1, String errorParam2, String errorParam3,
			int[] silRequestNo) throws SQLException {
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		PreparedStatement statement = connection.prepareStatement("INSERT INTO EZK100.SERVICE_INQUIRY_LOG ("
				+ SIL_COLUMNS + ", CREATED_TS, LAST_UPDATED_TS) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
				+ "?, ?, CURRENT TIMESTAMP, CURRENT TIMESTAMP)", java.sql.Statement.RETURN_GENERATED_KEYS);
		try {
			Object[] values = {silNo, silTypeNo, inquiryTypeCode, contractId, creatorTypeCode, assigneeTypeCode,
					priorityCode, tranTypeCode, sourceCode, statusCode, timeSentCount, errorTypeCode, errorText,
					errorTs, errorParam1, errorParam2, errorParam3};
			for (int i = 0; i < values.length; i++) {
				statement.setObject(i + 1, values[i]);
			}
			statement.executeUpdate();
			ResultSet keys = statement.getGeneratedKeys();
			keys.next();
			silRequestNo[0] = keys.getInt(1);
		} finally {
			statement.close();
		}
	}

	/** INSERT_SERVICE_INQUIRY_LOG_COMMENT: a comment item of a log (EZK100.SERVICE_INQUIRY_LOG_COMMENT), made now. */
	public static void insertServiceInquiryLogComment(int silRequestNo, short itemNo, String userId, String text)
			throws SQLException {
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		PreparedStatement statement = connection.prepareStatement("INSERT INTO EZK100.SERVICE_INQUIRY_LOG_COMMENT "
				+ "(SIL_REQUEST_NO, ITEM_NO, USER_ID, SIL_COMMENT_TS, COMMENT_TEXT) VALUES (?, ?, ?, CURRENT TIMESTAMP, ?)");
		try {
			statement.setInt(1, silRequestNo);
			statement.setShort(2, itemNo);
			statement.setString(3, userId);
			statement.setString(4, text);
			statement.executeUpdate();
		} finally {
			statement.close();
		}
	}

	/**
	 * SELECT_SERVICE_INQUIRY_LOG_BY_STATUS_CODE: the logs of the status, oldest request first, as a result set
	 * of the columns that the caller maps by position (request number ... error parameters, proposal, client).
	 */
	public static void selectServiceInquiryLogByStatusCode(String statusCode, ResultSet[] logs) throws SQLException {
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		PreparedStatement statement = connection.prepareStatement("SELECT SIL_REQUEST_NO, SIL_NO, SIL_TYPE_NO, "
				+ "SIL_INQUIRY_TYPE_CODE, CONTRACT_ID, CREATOR_TYPE_CODE, ASSIGNEE_TYPE_CODE, SIL_PRIORITY_CODE, "
				+ "SIL_TRAN_TYPE_CODE, SIL_SOURCE_CODE, SIL_STATUS_CODE, TIME_SENT_COUNT, CREATED_TS, LAST_UPDATED_TS, "
				+ "SIL_ERROR_TYPE_CODE, SIL_ERROR_TEXT, SIL_ERROR_TS, SIL_ERROR_PARAM_1, SIL_ERROR_PARAM_2, "
				+ "SIL_ERROR_PARAM_3, PROPOSAL_NO, CLIENT_ID FROM EZK100.SERVICE_INQUIRY_LOG WHERE SIL_STATUS_CODE = ? "
				+ "ORDER BY SIL_REQUEST_NO");
		statement.setString(1, statusCode);
		logs[0] = statement.executeQuery();
	}

	/** SELECT_SERVICE_INQUIRY_LOG_COMMENT: the comments of a log in item order (request number, item, user, time, text). */
	public static void selectServiceInquiryLogComment(int silRequestNo, ResultSet[] comments) throws SQLException {
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		PreparedStatement statement = connection.prepareStatement("SELECT SIL_REQUEST_NO, ITEM_NO, USER_ID, "
				+ "SIL_COMMENT_TS, COMMENT_TEXT FROM EZK100.SERVICE_INQUIRY_LOG_COMMENT WHERE SIL_REQUEST_NO = ? "
				+ "ORDER BY ITEM_NO");
		statement.setInt(1, silRequestNo);
		comments[0] = statement.executeQuery();
	}

	/**
	 * UPDATE_SERVICE_INQUIRY_LOG: the log of the request number takes the given values and is last updated now;
	 * how many rows were updated comes back.
	 */
	public static void updateServiceInquiryLog(int silRequestNo, java.math.BigDecimal silNo, short silTypeNo,
			String inquiryTypeCode, Integer contractId, String creatorTypeCode, String assigneeTypeCode,
			String priorityCode, String tranTypeCode, String sourceCode, String statusCode, short timeSentCount,
			String errorTypeCode, String errorText, java.sql.Timestamp errorTs, String errorParam1,
			String errorParam2, String errorParam3, int[] updated) throws SQLException {
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		PreparedStatement statement = connection.prepareStatement("UPDATE EZK100.SERVICE_INQUIRY_LOG SET "
				+ SIL_COLUMNS.replace(",", " = ?,") + " = ?, LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE SIL_REQUEST_NO = ?");
		try {
			Object[] values = {silNo, silTypeNo, inquiryTypeCode, contractId, creatorTypeCode, assigneeTypeCode,
					priorityCode, tranTypeCode, sourceCode, statusCode, timeSentCount, errorTypeCode, errorText,
					errorTs, errorParam1, errorParam2, errorParam3, silRequestNo};
			for (int i = 0; i < values.length; i++) {
				statement.setObject(i + 1, values[i]);
			}
			updated[0] = statement.executeUpdate();
		} finally {
			statement.close();
		}
	}

	/**
	 * GET_SYNCHRONIZATION_REQUESTS: claims for the process the synchronization requests of the type that
	 * are due (EZK100.SYNCHRONIZATION_REQUEST): new ones, failed ones retried fewer than maxRetry times (a
	 * retry counts one more), and those in progress under a process that has not touched them for
	 * maxStaleMinutes; its share of them (what is due divided among the clones, at least minRecords, at
	 * most maxRecords), oldest first, marked in progress (01) under its name. The claimed requests are the
	 * result set (id, time, the two keys, retry count); result code 0 and SQL code 0.
	 */
	public static void getSynchronizationRequests(String type, int clones, int minRecords, int maxRecords,
			int maxStaleMinutes, int maxRetry, String processName, int[] resultCode,
			java.math.BigDecimal[] sqlCode, ResultSet[] requests) throws SQLException {
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		java.sql.Timestamp now = new java.sql.Timestamp(System.currentTimeMillis());
		java.sql.Timestamp stale = new java.sql.Timestamp(now.getTime() - maxStaleMinutes * 60000L);
		PreparedStatement due = connection.prepareStatement("SELECT SYNCHRONIZATION_ID, STATUS_CODE FROM "
				+ "EZK100.SYNCHRONIZATION_REQUEST WHERE SYNCHRONIZATION_TYPE_CODE = ? AND (STATUS_CODE = '00' "
				+ "OR STATUS_CODE = '02' AND RETRY_COUNT < ? OR STATUS_CODE = '01' AND LAST_UPDATED_TS < ?) "
				+ "ORDER BY SYNCHRONIZATION_TS, SYNCHRONIZATION_ID");
		PreparedStatement claim = connection.prepareStatement("UPDATE EZK100.SYNCHRONIZATION_REQUEST SET "
				+ "STATUS_CODE = '01', PROCESS_NAME = ?, LAST_UPDATED_TS = ?, RETRY_COUNT = RETRY_COUNT + ? "
				+ "WHERE SYNCHRONIZATION_ID = ?");
		try {
			due.setString(1, type);
			due.setInt(2, maxRetry);
			due.setTimestamp(3, stale);
			ResultSet rs = due.executeQuery();
			java.util.List<Integer> ids = new java.util.ArrayList<Integer>();
			java.util.List<Integer> retries = new java.util.ArrayList<Integer>();
			while (rs.next()) {
				ids.add(rs.getInt(1));
				retries.add("02".equals(rs.getString(2)) ? 1 : 0);
			}
			int share = (ids.size() + Math.max(clones, 1) - 1) / Math.max(clones, 1);
			share = Math.min(Math.max(share, minRecords), maxRecords);
			for (int i = 0; i < ids.size() && i < share; i++) {
				claim.setString(1, processName);
				claim.setTimestamp(2, now);
				claim.setInt(3, retries.get(i));
				claim.setInt(4, ids.get(i));
				claim.executeUpdate();
			}
		} finally {
			due.close();
			claim.close();
		}
		PreparedStatement claimed = connection.prepareStatement("SELECT SYNCHRONIZATION_ID, SYNCHRONIZATION_TS, "
				+ "KEY_VALUE1, KEY_VALUE2, RETRY_COUNT FROM EZK100.SYNCHRONIZATION_REQUEST WHERE "
				+ "SYNCHRONIZATION_TYPE_CODE = ? AND STATUS_CODE = '01' AND PROCESS_NAME = ? AND LAST_UPDATED_TS = ? "
				+ "ORDER BY SYNCHRONIZATION_TS, SYNCHRONIZATION_ID");
		claimed.setString(1, type);
		claimed.setString(2, processName);
		claimed.setTimestamp(3, now);
		requests[0] = claimed.executeQuery();
		resultCode[0] = 0;
		sqlCode[0] = java.math.BigDecimal.ZERO;
	}

	/**
	 * UPDATE_SYNCHRONIZATION_REQUEST: sets the status of a request that the process holds; the rows
	 * updated and SQL code 0.
	 */
	public static void updateSynchronizationRequest(int synchronizationId, String status, String processName,
			int[] rowsUpdated, java.math.BigDecimal[] sqlCode) throws SQLException {
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		PreparedStatement statement = connection.prepareStatement("UPDATE EZK100.SYNCHRONIZATION_REQUEST SET "
				+ "STATUS_CODE = ?, LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE SYNCHRONIZATION_ID = ? AND PROCESS_NAME = ?");
		try {
			statement.setString(1, status);
			statement.setInt(2, synchronizationId);
			statement.setString(3, processName);
			rowsUpdated[0] = statement.executeUpdate();
			sqlCode[0] = java.math.BigDecimal.ZERO;
		} finally {
			statement.close();
		}
	}

	/** INSERT_SYNCHRONIZATION_TRAIL: a new synchronization request (00) of the type for the two keys. */
	public static void insertSynchronizationTrail(String keyValue1, String keyValue2, String type)
			throws SQLException {
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		PreparedStatement statement = connection.prepareStatement("INSERT INTO EZK100.SYNCHRONIZATION_REQUEST "
				+ "(SYNCHRONIZATION_TYPE_CODE, SYNCHRONIZATION_TS, KEY_VALUE1, KEY_VALUE2, STATUS_CODE, RETRY_COUNT) "
				+ "VALUES (?, CURRENT TIMESTAMP, ?, ?, '00', 0)");
		try {
			statement.setString(1, type);
			statement.setString(2, keyValue1);
			statement.setString(3, keyValue2);
			statement.executeUpdate();
		} finally {
			statement.close();
		}
	}

	/** The columns of EZK100.ANNUAL_REVIEW in the order that its insert procedure takes and its select gives them. */
	private static final String ANNUAL_REVIEW_COLUMNS = "CONTRACT_ID, PARTICIPANT_ID, AS_OF_DATE, LIFESTYLE_CODE, RETIREMENT_GOAL_AMT, RETIREMENT_AGE, GENDER_CODE, CURRENT_MONTHLY_CONTRIB_AMT, CURRENT_BALANCE_AMT, SUGGESTED_MONTHLY_CONTRIB_AMT, CONTRIB_DIFFERENCE_AMT, INCREASE_OR_DECREASE_CODE, PROJ_ANNUAL_INC_AMT, PROJ_SOC_SEC_INC_AMT, PROJ_HOUSE_SOC_SEC_INC_AMT, PROJ_CONTRIB_SAVINGS_AMT, RISK_TOLERANCE_CODE, ANNUAL_INCOME_AMT, INCLUDE_PARTNER_IND, PARTNER_BIRTH_DATE, PARTNER_GENDER_CODE, PARTNER_ANNUAL_INCOME_AMT, PARTNER_SOC_SEC_INC_AMT, PARTNER_RETIREMENT_AGE, LOAN_OUTSTANDING_IND, ANNUAL_REVIEW_STATUS_CODE, RETIREMENT_ENGINE_ROR_PCT, GAP_SIZE_CODE, GROUP_FIELD_OFFICE_NO, TAX_DEF_ANNUAL_CONTRIB_AMT, TAX_DEF_CURRENT_BALANCE_AMT, TAXABLE_ANNUAL_CONTRIB_AMT, TAXABLE_CURRENT_BALANCE_AMT, OTHER_RET_INC_AMT, OTHER_RET_INC_START_AGE, PARTNER_TAX_DEF_ANN_CNTRB_AMT, PARTNER_TAX_DEF_CUR_BAL_AMT, PARTNER_TAXABLE_ANN_CNTRB_AMT, PARTNER_TAXABLE_CUR_BAL_AMT, PARTNER_OTH_RET_INC_AMT, PARTNER_OTH_RET_INC_START_AGE, HOUSE_TAX_DEF_CUR_BAL_AMT, HOUSE_TAX_DEF_ANN_CNTRB_AMT, HOUSE_TAXABLE_CUR_BAL_AMT, HOUSE_TAXABLE_ANN_CNTRB_AMT, BIRTH_DATE";

	/**
	 * INSERT_ANNUAL_REVIEW: the annual review of a participant of a contract (EZK100.ANNUAL_REVIEW) with the
	 * given values, created now; how many rows were inserted comes back.
	 */
	public static void insertAnnualReview(int contractId,
			java.math.BigDecimal participantId,
			java.sql.Date asOfDate,
			String lifestyleCode,
			java.math.BigDecimal retirementGoalAmt,
			short retirementAge,
			String genderCode,
			java.math.BigDecimal currentMonthlyContribAmt,
			java.math.BigDecimal currentBalanceAmt,
			java.math.BigDecimal suggestedMonthlyContribAmt,
			java.math.BigDecimal contribDifferenceAmt,
			String increaseOrDecreaseCode,
			java.math.BigDecimal projAnnualIncAmt,
			java.math.BigDecimal projSocSecIncAmt,
			java.math.BigDecimal projHouseSocSecIncAmt,
			java.math.BigDecimal projContribSavingsAmt,
			String riskToleranceCode,
			java.math.BigDecimal annualIncomeAmt,
			String includePartnerInd,
			java.sql.Date partnerBirthDate,
			String partnerGenderCode,
			java.math.BigDecimal partnerAnnualIncomeAmt,
			java.math.BigDecimal partnerSocSecIncAmt,
			short partnerRetirementAge,
			String loanOutstandingInd,
			String annualReviewStatusCode,
			java.math.BigDecimal retirementEngineRorPct,
			String gapSizeCode,
			String groupFieldOfficeNo,
			java.math.BigDecimal taxDefAnnualContribAmt,
			java.math.BigDecimal taxDefCurrentBalanceAmt,
			java.math.BigDecimal taxableAnnualContribAmt,
			java.math.BigDecimal taxableCurrentBalanceAmt,
			java.math.BigDecimal otherRetIncAmt,
			short otherRetIncStartAge,
			java.math.BigDecimal partnerTaxDefAnnCntrbAmt,
			java.math.BigDecimal partnerTaxDefCurBalAmt,
			java.math.BigDecimal partnerTaxableAnnCntrbAmt,
			java.math.BigDecimal partnerTaxableCurBalAmt,
			java.math.BigDecimal partnerOthRetIncAmt,
			short partnerOthRetIncStartAge,
			java.math.BigDecimal houseTaxDefCurBalAmt,
			java.math.BigDecimal houseTaxDefAnnCntrbAmt,
			java.math.BigDecimal houseTaxableCurBalAmt,
			java.math.BigDecimal houseTaxableAnnCntrbAmt,
			java.sql.Date birthDate,
			int[] rowsInserted) throws SQLException {
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		PreparedStatement statement = connection.prepareStatement("INSERT INTO EZK100.ANNUAL_REVIEW ("
				+ ANNUAL_REVIEW_COLUMNS + ", CREATED_TS) VALUES (" + new String(new char[46]).replace("\0", "?, ")
				+ "CURRENT TIMESTAMP)");
		try {
			Object[] values = {contractId, participantId, asOfDate, lifestyleCode, retirementGoalAmt, retirementAge, genderCode, currentMonthlyContribAmt, currentBalanceAmt, suggestedMonthlyContribAmt, contribDifferenceAmt, increaseOrDecreaseCode, projAnnualIncAmt, projSocSecIncAmt, projHouseSocSecIncAmt, projContribSavingsAmt, riskToleranceCode, annualIncomeAmt, includePartnerInd, partnerBirthDate, partnerGenderCode, partnerAnnualIncomeAmt, partnerSocSecIncAmt, partnerRetirementAge, loanOutstandingInd, annualReviewStatusCode, retirementEngineRorPct, gapSizeCode, groupFieldOfficeNo, taxDefAnnualContribAmt, taxDefCurrentBalanceAmt, taxableAnnualContribAmt, taxableCurrentBalanceAmt, otherRetIncAmt, otherRetIncStartAge, partnerTaxDefAnnCntrbAmt, partnerTaxDefCurBalAmt, partnerTaxableAnnCntrbAmt, partnerTaxableCurBalAmt, partnerOthRetIncAmt, partnerOthRetIncStartAge, houseTaxDefCurBalAmt, houseTaxDefAnnCntrbAmt, houseTaxableCurBalAmt, houseTaxableAnnCntrbAmt, birthDate};
			for (int i = 0; i < values.length; i++) {
				statement.setObject(i + 1, values[i]);
			}
			rowsInserted[0] = statement.executeUpdate();
		} finally {
			statement.close();
		}
	}

	/** DELETE_ALL_ANNUAL_REVIEW: every annual review goes (before a new run); how many comes back. */
	public static void deleteAllAnnualReview(int[] rowsDeleted) throws SQLException {
		rowsDeleted[0] = deleteAll("EZK100.ANNUAL_REVIEW");
	}

	/** DELETE_ALL_ANNUAL_REVIEW_REJECTS: every rejected review goes; how many comes back. */
	public static void deleteAllAnnualReviewRejects(int[] rowsDeleted) throws SQLException {
		rowsDeleted[0] = deleteAll("EZK100.ANNUAL_REVIEW_REJECT");
	}

	private static int deleteAll(String table) throws SQLException {
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		PreparedStatement statement = connection.prepareStatement("DELETE FROM " + table);
		try {
			return statement.executeUpdate();
		} finally {
			statement.close();
		}
	}

	/** SELECT_ANNUAL_REVIEW: the annual review of the participant of the contract, its columns as the insert takes them. */
	public static void selectAnnualReview(int contractId, java.math.BigDecimal participantId, ResultSet[] review)
			throws SQLException {
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		PreparedStatement statement = connection.prepareStatement("SELECT " + ANNUAL_REVIEW_COLUMNS
				+ " FROM EZK100.ANNUAL_REVIEW WHERE CONTRACT_ID = ? AND PARTICIPANT_ID = ?");
		statement.setInt(1, contractId);
		statement.setBigDecimal(2, participantId);
		review[0] = statement.executeQuery();
	}

	/** INSERT_ANNUAL_REVIEW_REJECT: why the review of a participant of a contract was rejected, now; the rows inserted. */
	public static void insertAnnualReviewReject(int contractId, java.math.BigDecimal profileId, String message,
			int[] rowsInserted) throws SQLException {
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		PreparedStatement statement = connection.prepareStatement("INSERT INTO EZK100.ANNUAL_REVIEW_REJECT "
				+ "(CONTRACT_ID, PROFILE_ID, REJECT_MESSAGE, CREATED_TS) VALUES (?, ?, ?, CURRENT TIMESTAMP)");
		try {
			statement.setInt(1, contractId);
			statement.setBigDecimal(2, profileId);
			statement.setString(3, message);
			rowsInserted[0] = statement.executeUpdate();
		} finally {
			statement.close();
		}
	}

	/**
	 * SELECT_PARTICIPANT_ACTION_PLAN: the action plan requests of a status (EZK100.PARTICIPANT_ACTION_PLAN),
	 * oldest first, as a result set: uid, input record, input data, calculator data, status, created,
	 * retirement engine processed and completed times, comment.
	 */
	public static void selectParticipantActionPlan(String status, ResultSet[] plans) throws SQLException {
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		PreparedStatement statement = connection.prepareStatement("SELECT ACTION_PLAN_UID, INPUT_DATA_CSV, "
				+ "INPUT_DATA, CALCULATOR_IN_OUT_DATA, STATUS_CODE, CREATED_TS, RETIREMENT_ENGINE_PROCESS_TS, "
				+ "COMPLETED_TS, COMMENT_TEXT FROM EZK100.PARTICIPANT_ACTION_PLAN WHERE STATUS_CODE = ? "
				+ "ORDER BY CREATED_TS, ACTION_PLAN_UID");
		statement.setString(1, status);
		plans[0] = statement.executeQuery();
	}

	/** INSERT_PARTICIPANT_ACTION_PLAN: a new action plan request, created now; the rows inserted. */
	public static void insertParticipantActionPlan(String uid, String inputDataCsv, java.sql.Blob inputData,
			java.sql.Blob calculatorData, String status, java.sql.Timestamp processedTs,
			java.sql.Timestamp completedTs, String comment, int[] rowsInserted) throws SQLException {
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		PreparedStatement statement = connection.prepareStatement("INSERT INTO EZK100.PARTICIPANT_ACTION_PLAN "
				+ "(ACTION_PLAN_UID, INPUT_DATA_CSV, INPUT_DATA, CALCULATOR_IN_OUT_DATA, STATUS_CODE, CREATED_TS, "
				+ "RETIREMENT_ENGINE_PROCESS_TS, COMPLETED_TS, COMMENT_TEXT) VALUES (?, ?, ?, ?, ?, CURRENT TIMESTAMP, "
				+ "?, ?, ?)");
		try {
			statement.setString(1, uid);
			statement.setString(2, inputDataCsv);
			statement.setBlob(3, inputData);
			statement.setBlob(4, calculatorData);
			statement.setString(5, status);
			statement.setTimestamp(6, processedTs);
			statement.setTimestamp(7, completedTs);
			statement.setString(8, comment);
			rowsInserted[0] = statement.executeUpdate();
		} finally {
			statement.close();
		}
	}

	/**
	 * UPDATE_PARTICIPANT_ACTION_PLAN: rewrites the action plan request of the uid that is still in the
	 * current status given; the rows updated.
	 */
	public static void updateParticipantActionPlan(String uid, String currentStatus, String inputDataCsv,
			java.sql.Blob inputData, java.sql.Blob calculatorData, String status, java.sql.Timestamp processedTs,
			java.sql.Timestamp completedTs, String comment, int[] rowsUpdated) throws SQLException {
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		PreparedStatement statement = connection.prepareStatement("UPDATE EZK100.PARTICIPANT_ACTION_PLAN SET "
				+ "INPUT_DATA_CSV = ?, INPUT_DATA = ?, CALCULATOR_IN_OUT_DATA = ?, STATUS_CODE = ?, "
				+ "RETIREMENT_ENGINE_PROCESS_TS = ?, COMPLETED_TS = ?, COMMENT_TEXT = ? "
				+ "WHERE ACTION_PLAN_UID = ? AND STATUS_CODE = ?");
		try {
			statement.setString(1, inputDataCsv);
			statement.setBlob(2, inputData);
			statement.setBlob(3, calculatorData);
			statement.setString(4, status);
			statement.setTimestamp(5, processedTs);
			statement.setTimestamp(6, completedTs);
			statement.setString(7, comment);
			statement.setString(8, uid);
			statement.setString(9, currentStatus);
			rowsUpdated[0] = statement.executeUpdate();
		} finally {
			statement.close();
		}
	}

	/**
	 * DELETE_PARTICIPANT_ACTION_PLAN: deletes the action plan requests of the status (any status when
	 * null) completed before the date (any date when null); the rows deleted.
	 */
	public static void deleteParticipantActionPlan(String status, java.sql.Date completedBefore,
			int[] rowsDeleted) throws SQLException {
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		PreparedStatement statement = connection.prepareStatement("DELETE FROM EZK100.PARTICIPANT_ACTION_PLAN "
				+ "WHERE (CAST(? AS VARCHAR(2)) IS NULL OR STATUS_CODE = ?) AND (CAST(? AS DATE) IS NULL "
				+ "OR COMPLETED_TS < ?)");
		try {
			statement.setString(1, status);
			statement.setString(2, status);
			statement.setDate(3, completedBefore);
			statement.setDate(4, completedBefore);
			rowsDeleted[0] = statement.executeUpdate();
		} finally {
			statement.close();
		}
	}

	/**
	 * A part of a TPA user's phone (PSW_SEARCH_USER_PROFILE): the user's firm contacts hold it
	 * (ContactManagementDAO.updateTpaUserPhoneNumbers writes the same number to each).
	 */
	private static String tpaPhone(String deviceTypeCode, String column, String alias) {
		return "(SELECT MIN(CP." + column + ") FROM PSW100.CONTACT_PHONE CP JOIN PSW100.CONTACT C ON C.CONTACT_ID = "
				+ "CP.CONTACT_ID JOIN PSW100.PERMISSION_HOLDER PH ON PH.PERMISSION_HOLDER_ID = C.PERMISSION_HOLDER_ID "
				+ "WHERE PH.USER_TPA_FIRM_USER_PROFILE_ID = P.USER_PROFILE_ID AND CP.DEVICE_TYPE_CODE = '"
				+ deviceTypeCode + "') AS " + alias;
	}

	/** Runs a query of the schema with the parameters, as the procedure's result set. */
	private static ResultSet query(String sql, Object... parameters) throws SQLException {
		PreparedStatement statement = DriverManager.getConnection("jdbc:default:connection").prepareStatement(sql);
		for (int i = 0; i < parameters.length; i++) {
			statement.setObject(i + 1, parameters[i]);
		}
		return statement.executeQuery();
	}

	/**
	 * SELECT_RETIREMENT_GOAL_DATA: the profile's goal, as three result sets: its EZK100.EMPLOYEE_GOAL row, its
	 * EZK100.RETIREMENT_GOAL row and its EZK100.EMPLOYEE_GOAL_SAVINGS rows (by savings type code), each in the
	 * column order that the caller maps by position.
	 */
	public static void selectRetirementGoalData(java.math.BigDecimal profileId, short goalNo, ResultSet[] goal,
			ResultSet[] retirementGoal, ResultSet[] savings) throws SQLException {
		goal[0] = query("SELECT PROFILE_ID, GOAL_NO, CONTRACT_ID, GOAL_TYPE_CODE, GOAL_AMT, GOAL_TARGET_DATE, "
				+ "GOAL_STATUS_CODE, SUGG_MONTHLY_CONTRIB_PCT, SUGG_MONTHLY_CONTRIB_AMT, CREATED_TS, LAST_ACCESSED_TS, "
				+ "LAST_UPDATED_TS FROM EZK100.EMPLOYEE_GOAL WHERE PROFILE_ID = ? AND GOAL_NO = ?", profileId, goalNo);
		retirementGoal[0] = query("SELECT PROFILE_ID, GOAL_NO, RETIREE_GENDER_CODE, RETIREE_BIRTH_DATE, "
				+ "GROSS_ANNUAL_INCOME_AMT, DEFINED_BENEFIT_START_AGE, INCLUDE_PARTNER_IND, PARTNER_GENDER_CODE, "
				+ "PARTNER_BIRTH_DATE, PARTNER_GROSS_ANNUAL_INCM_AMT, PARTNER_RETIREMENT_AGE, "
				+ "PARTNER_DEFINED_BEN_START_AGE, PARTNER_ANNUAL_SOC_SEC_INC_AMT FROM EZK100.RETIREMENT_GOAL "
				+ "WHERE PROFILE_ID = ? AND GOAL_NO = ?", profileId, goalNo);
		savings[0] = query("SELECT PROFILE_ID, GOAL_NO, EMPLOYEE_SAVINGS_TYPE_CODE, EMPLOYEE_SAVINGS_AMT, "
				+ "LAST_UPDATED_TS FROM EZK100.EMPLOYEE_GOAL_SAVINGS WHERE PROFILE_ID = ? AND GOAL_NO = ? "
				+ "ORDER BY EMPLOYEE_SAVINGS_TYPE_CODE", profileId, goalNo);
	}

	/** The savings type codes of the amounts that INSERT_RETIREMENT_GOAL_DATA takes, in their order. */
	private static final String[] GOAL_SAVINGS_TYPE_CODES = {"01", "02", "03", "04", "05", "11", "12", "13", "14", "15"};

	/**
	 * INSERT_RETIREMENT_GOAL_DATA: a new goal: its EZK100.EMPLOYEE_GOAL row (created now), its
	 * EZK100.RETIREMENT_GOAL row and an EZK100.EMPLOYEE_GOAL_SAVINGS row for each savings type whose amount is
	 * above zero; the rows inserted into each.
	 */
	public static void insertRetirementGoalData(java.math.BigDecimal profileId, short goalNo, int contractId,
			String goalTypeCode, java.math.BigDecimal goalAmt, java.sql.Date goalTargetDate, String goalStatusCode,
			java.math.BigDecimal suggMonthlyContribPct, java.math.BigDecimal suggMonthlyContribAmt, String genderCode,
			java.sql.Date birthDate, java.math.BigDecimal grossAnnualIncomeAmt, short definedBenefitStartAge,
			String includePartnerInd, String partnerGenderCode, java.sql.Date partnerBirthDate,
			java.math.BigDecimal partnerGrossAnnualIncmAmt, short partnerRetirementAge, short partnerDefinedBenStartAge,
			java.math.BigDecimal partnerAnnualSocSecIncAmt, java.math.BigDecimal savings01, java.math.BigDecimal savings02,
			java.math.BigDecimal savings03, java.math.BigDecimal savings04, java.math.BigDecimal savings05,
			java.math.BigDecimal savings11, java.math.BigDecimal savings12, java.math.BigDecimal savings13,
			java.math.BigDecimal savings14, java.math.BigDecimal savings15, int[] goalRows, int[] retirementGoalRows,
			int[] savingsRows) throws SQLException {
		goalRows[0] = rows("INSERT INTO EZK100.EMPLOYEE_GOAL (PROFILE_ID, GOAL_NO, CONTRACT_ID, GOAL_TYPE_CODE, GOAL_AMT, "
				+ "GOAL_TARGET_DATE, GOAL_STATUS_CODE, SUGG_MONTHLY_CONTRIB_PCT, SUGG_MONTHLY_CONTRIB_AMT, CREATED_TS, "
				+ "LAST_UPDATED_TS) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, CURRENT TIMESTAMP, CURRENT TIMESTAMP)", profileId,
				goalNo, contractId, goalTypeCode, goalAmt, goalTargetDate, goalStatusCode, suggMonthlyContribPct,
				suggMonthlyContribAmt);
		retirementGoalRows[0] = rows("INSERT INTO EZK100.RETIREMENT_GOAL (PROFILE_ID, GOAL_NO, RETIREE_GENDER_CODE, "
				+ "RETIREE_BIRTH_DATE, GROSS_ANNUAL_INCOME_AMT, DEFINED_BENEFIT_START_AGE, INCLUDE_PARTNER_IND, "
				+ "PARTNER_GENDER_CODE, PARTNER_BIRTH_DATE, PARTNER_GROSS_ANNUAL_INCM_AMT, PARTNER_RETIREMENT_AGE, "
				+ "PARTNER_DEFINED_BEN_START_AGE, PARTNER_ANNUAL_SOC_SEC_INC_AMT) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
				profileId, goalNo, genderCode, birthDate, grossAnnualIncomeAmt, definedBenefitStartAge, includePartnerInd,
				partnerGenderCode, partnerBirthDate, partnerGrossAnnualIncmAmt, partnerRetirementAge,
				partnerDefinedBenStartAge, partnerAnnualSocSecIncAmt);
		java.math.BigDecimal[] amounts = {savings01, savings02, savings03, savings04, savings05, savings11, savings12,
				savings13, savings14, savings15};
		savingsRows[0] = 0;
		for (int i = 0; i < amounts.length; i++) {
			if (amounts[i] != null && amounts[i].signum() > 0) {
				int[] inserted = new int[1];
				insertAdditionalSavings(profileId, goalNo, GOAL_SAVINGS_TYPE_CODES[i], amounts[i], inserted);
				savingsRows[0] += inserted[0];
			}
		}
	}

	/** DELETE_RETIREMENT_GOAL_DATA: the goal's rows in the three goal tables, and how many went from each. */
	public static void deleteRetirementGoalData(java.math.BigDecimal profileId, short goalNo, int[] goalRows,
			int[] retirementGoalRows, int[] savingsRows) throws SQLException {
		deleteAdditionalSavings(profileId, goalNo, savingsRows);
		retirementGoalRows[0] = rows("DELETE FROM EZK100.RETIREMENT_GOAL WHERE PROFILE_ID = ? AND GOAL_NO = ?", profileId,
				goalNo);
		goalRows[0] = rows("DELETE FROM EZK100.EMPLOYEE_GOAL WHERE PROFILE_ID = ? AND GOAL_NO = ?", profileId, goalNo);
	}

	/** UPDATE_EMPLOYEE_GOAL: the goal's amount, target date, status and suggested contribution; the rows updated. */
	public static void updateEmployeeGoal(java.math.BigDecimal profileId, short goalNo, java.math.BigDecimal goalAmt,
			java.sql.Date goalTargetDate, String goalStatusCode, java.math.BigDecimal suggMonthlyContribPct,
			java.math.BigDecimal suggMonthlyContribAmt, int[] rowsUpdated) throws SQLException {
		rowsUpdated[0] = rows("UPDATE EZK100.EMPLOYEE_GOAL SET GOAL_AMT = ?, GOAL_TARGET_DATE = ?, GOAL_STATUS_CODE = ?, "
				+ "SUGG_MONTHLY_CONTRIB_PCT = ?, SUGG_MONTHLY_CONTRIB_AMT = ?, LAST_UPDATED_TS = CURRENT TIMESTAMP "
				+ "WHERE PROFILE_ID = ? AND GOAL_NO = ?", goalAmt, goalTargetDate, goalStatusCode, suggMonthlyContribPct,
				suggMonthlyContribAmt, profileId, goalNo);
	}

	/** UPDATE_RETIREMENT_GOAL: the retiree's income, benefit age and gender and the partner's data; the rows updated. */
	public static void updateRetirementGoal(java.math.BigDecimal profileId, short goalNo,
			java.math.BigDecimal grossAnnualIncomeAmt, short definedBenefitStartAge, String includePartnerInd,
			String partnerGenderCode, java.sql.Date partnerBirthDate, java.math.BigDecimal partnerGrossAnnualIncmAmt,
			short partnerRetirementAge, short partnerDefinedBenStartAge, java.math.BigDecimal partnerAnnualSocSecIncAmt,
			String genderCode, int[] rowsUpdated) throws SQLException {
		rowsUpdated[0] = rows("UPDATE EZK100.RETIREMENT_GOAL SET GROSS_ANNUAL_INCOME_AMT = ?, DEFINED_BENEFIT_START_AGE = ?, "
				+ "INCLUDE_PARTNER_IND = ?, PARTNER_GENDER_CODE = ?, PARTNER_BIRTH_DATE = ?, PARTNER_GROSS_ANNUAL_INCM_AMT = ?, "
				+ "PARTNER_RETIREMENT_AGE = ?, PARTNER_DEFINED_BEN_START_AGE = ?, PARTNER_ANNUAL_SOC_SEC_INC_AMT = ?, "
				+ "RETIREE_GENDER_CODE = ? WHERE PROFILE_ID = ? AND GOAL_NO = ?", grossAnnualIncomeAmt, definedBenefitStartAge,
				includePartnerInd, partnerGenderCode, partnerBirthDate, partnerGrossAnnualIncmAmt, partnerRetirementAge,
				partnerDefinedBenStartAge, partnerAnnualSocSecIncAmt, genderCode, profileId, goalNo);
	}

	/** UPDATE_ADDITIONAL_SAVINGS: the amount of one savings type of the goal; the rows updated. */
	public static void updateAdditionalSavings(java.math.BigDecimal profileId, short goalNo, String typeCode,
			java.math.BigDecimal amount, int[] rowsUpdated) throws SQLException {
		rowsUpdated[0] = rows("UPDATE EZK100.EMPLOYEE_GOAL_SAVINGS SET EMPLOYEE_SAVINGS_AMT = ?, LAST_UPDATED_TS = CURRENT "
				+ "TIMESTAMP WHERE PROFILE_ID = ? AND GOAL_NO = ? AND EMPLOYEE_SAVINGS_TYPE_CODE = ?", amount, profileId,
				goalNo, typeCode);
	}

	/** DELETE_ADDITIONAL_SAVINGS: the goal's savings; the rows deleted. */
	public static void deleteAdditionalSavings(java.math.BigDecimal profileId, short goalNo, int[] rowsDeleted)
			throws SQLException {
		rowsDeleted[0] = rows("DELETE FROM EZK100.EMPLOYEE_GOAL_SAVINGS WHERE PROFILE_ID = ? AND GOAL_NO = ?", profileId,
				goalNo);
	}

	/** INSERT_ADDITIONAL_SAVINGS: one savings type of the goal with its amount; the rows inserted. */
	public static void insertAdditionalSavings(java.math.BigDecimal profileId, short goalNo, String typeCode,
			java.math.BigDecimal amount, int[] rowsInserted) throws SQLException {
		rowsInserted[0] = rows("INSERT INTO EZK100.EMPLOYEE_GOAL_SAVINGS (PROFILE_ID, GOAL_NO, EMPLOYEE_SAVINGS_TYPE_CODE, "
				+ "EMPLOYEE_SAVINGS_AMT, LAST_UPDATED_TS) VALUES (?, ?, ?, ?, CURRENT TIMESTAMP)", profileId, goalNo,
				typeCode, amount);
	}

	/** Runs an update of the schema with the parameters (a null of the marker's type): the rows it changed. */
	private static int rows(String sql, Object... values) throws SQLException {
		PreparedStatement statement = DriverManager.getConnection("jdbc:default:connection").prepareStatement(sql);
		try {
			for (int i = 0; i < values.length; i++) {
				if (values[i] == null) {
					statement.setNull(i + 1, statement.getParameterMetaData().getParameterType(i + 1));
				} else {
					statement.setObject(i + 1, values[i]);
				}
			}
			return statement.executeUpdate();
		} finally {
			statement.close();
		}
	}

	/**
	 * GET_PARTICIPANT_GIFL_DATA: the participant's latest guaranteed income selection of the contract
	 * (EZK100.PARTICIPANT_GIFL), none when it never selected it.
	 */
	public static void getParticipantGiflData(int contractId, java.math.BigDecimal participantId, ResultSet[] gifl)
			throws SQLException {
		gifl[0] = query("SELECT CONTRACT_ID, PARTICIPANT_ID, GIFL_SELECTION_DATE, GIFL_DESELECTION_DATE, "
				+ "GIFL_BENEFIT_BASE_AMT, GIFL_ACTIVATION_DATE, GIFL_NEXT_STEP_UP_DATE, GIFL_HOLDING_PERIOD_EXP_DATE, "
				+ "GIFL_LAST_STEP_UP_DATE, GIFL_LAST_STEP_UP_CHANGE_AMT FROM EZK100.PARTICIPANT_GIFL WHERE CONTRACT_ID = ? "
				+ "AND PARTICIPANT_ID = ? ORDER BY GIFL_SELECTION_DATE DESC FETCH FIRST 1 ROW ONLY", contractId,
				participantId);
	}

	/**
	 * GET_BENEFIT_BASE_BATCH_STATUS: the business unit's run date (EZK100.RF_RUNDATE_CS, cycle RUNDATE) and
	 * whether the benefit base batch (cycle CS-GIFL) has run for it: Y when its cycle date is that run date,
	 * else N; no row without a run date.
	 */
	public static void getBenefitBaseBatchStatus(String businessUnit, ResultSet[] status) throws SQLException {
		status[0] = query("SELECT R.CYCLE_DATE, CASE WHEN G.CYCLE_DATE = R.CYCLE_DATE THEN 'Y' ELSE 'N' END "
				+ "FROM EZK100.RF_RUNDATE_CS R LEFT JOIN EZK100.RF_RUNDATE_CS G ON G.BUSINESS_UNIT = R.BUSINESS_UNIT "
				+ "AND G.CYCLE_ID = 'CS-GIFL' WHERE R.BUSINESS_UNIT = ? AND R.CYCLE_ID = 'RUNDATE'", businessUnit);
	}

	/** SELECT_BY_PARTICIPANT_ID_AND_CONTRACT_NUMBER: profile and contract of the participant of the contract. */
	public static void selectByParticipantIdAndContractNumber(java.math.BigDecimal participantId, int contractId,
			ResultSet[] rows) throws SQLException {
		rows[0] = query("SELECT PROFILE_ID, CONTRACT_ID FROM EZK100.PARTICIPANT_CONTRACT WHERE PARTICIPANT_ID = ? "
				+ "AND CONTRACT_ID = ?", participantId, contractId);
	}

	/**
	 * PARTICIPANT_CONTRACT_UPDATE_DEFAULT_INVESTMENT_IND: the date from which the participant's money is
	 * invested by default (EZK100.PARTICIPANT_CONTRACT), and how many rows took it.
	 */
	public static void participantContractUpdateDefaultInvestmentInd(java.sql.Date effectiveDate, int contractId,
			java.math.BigDecimal profileId, int[] rowsUpdated) throws SQLException {
		PreparedStatement statement = DriverManager.getConnection("jdbc:default:connection").prepareStatement(
				"UPDATE EZK100.PARTICIPANT_CONTRACT SET DEFAULT_INVEST_INSTRUCT_DT = ? WHERE CONTRACT_ID = ? "
				+ "AND PROFILE_ID = ?");
		try {
			statement.setDate(1, effectiveDate);
			statement.setInt(2, contractId);
			statement.setBigDecimal(3, profileId);
			rowsUpdated[0] = statement.executeUpdate();
		} finally {
			statement.close();
		}
	}

	/** The scratch status code of an exchange status: C (closed: future dated), else B (open or early close). */
	private static String pseudoNyseStatus(String nyseStatusCode) {
		return "C".equals(nyseStatusCode) ? "C" : "B";
	}

	/**
	 * SELECT_INVESTMENT_DATA: a dummy contract participant's scratch investment instructions
	 * (EZK100.DUMMY_PARTICIPANT_INVEST_INSTR), as three result sets: the current ones (status B: status, start
	 * date, last change), their funds (fund, employee and employer regular and rollover percents), the
	 * future dated ones (status C).
	 */
	public static void selectInvestmentData(int contractId, java.math.BigDecimal profileId, ResultSet[] current,
			ResultSet[] funds, ResultSet[] future) throws SQLException {
		String instructions = "SELECT PSEUDO_NYSE_STATUS_CODE, MAX(EFFECTIVE_DATE), MAX(LAST_ACCESSED_TS) FROM "
				+ "EZK100.DUMMY_PARTICIPANT_INVEST_INSTR WHERE CONTRACT_ID = ? AND PROFILE_ID = ? AND "
				+ "PSEUDO_NYSE_STATUS_CODE = ? GROUP BY PSEUDO_NYSE_STATUS_CODE";
		current[0] = query(instructions, contractId, profileId, "B");
		funds[0] = query("SELECT FUND_ID, EMPLOYEE_REGULAR_PCT, EMPLOYER_REGULAR_PCT, EMPLOYEE_ROLLOVER_PCT, "
				+ "EMPLOYER_ROLLOVER_PCT FROM EZK100.DUMMY_PARTICIPANT_INVEST_INSTR WHERE CONTRACT_ID = ? AND "
				+ "PROFILE_ID = ? AND PSEUDO_NYSE_STATUS_CODE = 'B' ORDER BY FUND_ID", contractId, profileId);
		future[0] = query(instructions, contractId, profileId, "C");
	}

	/** DELETE_INVEST_INSTR: drops the participant's scratch instructions of the status; Y when there were some. */
	public static void deleteInvestInstr(int contractId, java.math.BigDecimal profileId, String nyseStatusCode,
			String[] deleted) throws SQLException {
		PreparedStatement statement = DriverManager.getConnection("jdbc:default:connection").prepareStatement(
				"DELETE FROM EZK100.DUMMY_PARTICIPANT_INVEST_INSTR WHERE CONTRACT_ID = ? AND PROFILE_ID = ? "
				+ "AND PSEUDO_NYSE_STATUS_CODE = ?");
		try {
			statement.setInt(1, contractId);
			statement.setBigDecimal(2, profileId);
			statement.setString(3, pseudoNyseStatus(nyseStatusCode));
			deleted[0] = statement.executeUpdate() > 0 ? "Y" : "N";
		} finally {
			statement.close();
		}
	}

	/**
	 * INSERT_INVEST_INSTR_DATA: the participant's scratch instructions of the status from the effective
	 * date, one row per fund of the distributions (fund/employee %/employer %/employee rollover %/employer
	 * rollover %, separated by blanks); how many rows were written.
	 */
	public static void insertInvestInstrData(int contractId, java.math.BigDecimal profileId, String nyseStatusCode,
			java.sql.Date effectiveDate, String distributions, int[] rowsInserted) throws SQLException {
		rowsInserted[0] = 0;
		if (distributions == null || distributions.trim().length() == 0) {
			return;
		}
		PreparedStatement statement = DriverManager.getConnection("jdbc:default:connection").prepareStatement(
				"INSERT INTO EZK100.DUMMY_PARTICIPANT_INVEST_INSTR (CONTRACT_ID, PROFILE_ID, PSEUDO_NYSE_STATUS_CODE, "
				+ "EFFECTIVE_DATE, FUND_ID, EMPLOYEE_REGULAR_PCT, EMPLOYER_REGULAR_PCT, EMPLOYEE_ROLLOVER_PCT, "
				+ "EMPLOYER_ROLLOVER_PCT) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)");
		try {
			for (String fund : distributions.trim().split("\\s+")) {
				String[] parts = fund.split("/");
				statement.setInt(1, contractId);
				statement.setBigDecimal(2, profileId);
				statement.setString(3, pseudoNyseStatus(nyseStatusCode));
				statement.setDate(4, effectiveDate);
				statement.setString(5, parts[0]);
				for (int i = 1; i < 5; i++) {
					statement.setBigDecimal(i + 5, i < parts.length && !"null".equals(parts[i])
							? new java.math.BigDecimal(parts[i]) : java.math.BigDecimal.ZERO);
				}
				rowsInserted[0] += statement.executeUpdate();
			}
		} finally {
			statement.close();
		}
	}

	/**
	 * DELETE_AUTO_REBAL_INSTR: drops the participant's scratch automated rebalance of the status
	 * (EZK100.DUMMY_PARTICIPANT_AUTO_REBAL_INSTR); Y when there was one.
	 */
	public static void deleteAutoRebalInstr(java.math.BigDecimal profileId, int contractId, String nyseStatusCode,
			String[] deleted) throws SQLException {
		PreparedStatement statement = DriverManager.getConnection("jdbc:default:connection").prepareStatement(
				"DELETE FROM EZK100.DUMMY_PARTICIPANT_AUTO_REBAL_INSTR WHERE PROFILE_ID = ? AND CONTRACT_ID = ? "
				+ "AND PSEUDO_NYSE_STATUS_CODE = ?");
		try {
			statement.setBigDecimal(1, profileId);
			statement.setInt(2, contractId);
			statement.setString(3, pseudoNyseStatus(nyseStatusCode));
			deleted[0] = statement.executeUpdate() > 0 ? "Y" : "N";
		} finally {
			statement.close();
		}
	}

	/** CHECK_PARTICIPATION: Y when the profile is a participant of the contract (EZK100.PARTICIPANT_CONTRACT). */
	public static void checkParticipation(int contractId, java.math.BigDecimal profileId, String[] flag)
			throws SQLException {
		ResultSet rs = query("SELECT 1 FROM EZK100.PARTICIPANT_CONTRACT WHERE CONTRACT_ID = ? AND PROFILE_ID = ?",
				contractId, profileId);
		flag[0] = rs.next() ? "Y" : "N";
		rs.close();
	}

	/** CHECK_CONTRACT_EXISTS: Y when the contract has its row in EZK100.CONTRACT_CS. */
	public static void checkContractExists(int contractId, String[] flag) throws SQLException {
		ResultSet rs = query("SELECT 1 FROM EZK100.CONTRACT_CS WHERE CONTRACT_ID = ?", contractId);
		flag[0] = rs.next() ? "Y" : "N";
		rs.close();
	}

	/**
	 * CHECK_CONTRACT_MONEY_TYPE: Y when the contract has the money type (EZK100.CONTRACT_MONEY_TYPE); with the
	 * expiry check ("Y") only while its EXPIRY_DATE, if any, is not past.
	 */
	public static void checkContractMoneyType(int contractId, String moneyTypeId, String withExpiryCheck,
			String[] flag) throws SQLException {
		ResultSet rs = query("SELECT 1 FROM EZK100.CONTRACT_MONEY_TYPE WHERE CONTRACT_ID = ? AND MONEY_TYPE_ID = ? "
				+ "AND (? <> 'Y' OR EXPIRY_DATE IS NULL OR EXPIRY_DATE >= CURRENT DATE)", contractId, moneyTypeId,
				withExpiryCheck == null ? "N" : withExpiryCheck.trim().toUpperCase());
		flag[0] = rs.next() ? "Y" : "N";
		rs.close();
	}

	/** SELECT_CONTRACTS_BY_USAGE_CODE: contract id and usage code of the contracts that have the code (EZK100.CONTRACT_USAGE). */
	public static void selectContractsByUsageCode(String usageCode, ResultSet[] rows) throws SQLException {
		rows[0] = query("SELECT CONTRACT_ID, CONTRACT_USAGE_CODE FROM EZK100.CONTRACT_USAGE WHERE CONTRACT_USAGE_CODE = ? "
				+ "ORDER BY CONTRACT_ID", usageCode == null ? null : usageCode.trim());
	}

	/** UPDATE_CONTRACT_EDT_SORT_OPTION: the contract's participant sort option (EZK100.CONTRACT_CS); the rows updated. */
	public static void updateContractEdtSortOption(int contractId, String sortOption, int[] rows) throws SQLException {
		PreparedStatement statement = DriverManager.getConnection("jdbc:default:connection").prepareStatement(
				"UPDATE EZK100.CONTRACT_CS SET PARTICIPANT_SORT_OPTION_CODE = ? WHERE CONTRACT_ID = ?");
		try {
			statement.setString(1, sortOption == null ? null : sortOption.trim());
			statement.setInt(2, contractId);
			rows[0] = statement.executeUpdate();
		} finally {
			statement.close();
		}
	}

	/**
	 * GET_PARTICIPANT_GIFL_MARKET_VALUE: the participant's current balance (PSW100.PARTICIPANT_CURRENT_BALANCE) in
	 * the contract over the listed funds (quoted ids joined by commas), 0 without any.
	 */
	public static void getParticipantGiflMarketValue(java.math.BigDecimal participantId, int contractId,
			String investmentIds, java.math.BigDecimal[] marketValue) throws SQLException {
		java.util.List<Object> values = new java.util.ArrayList<Object>();
		values.add(participantId);
		values.add(contractId);
		StringBuilder in = new StringBuilder();
		for (String id : (investmentIds == null ? "" : investmentIds).split(",")) {
			if (id.replace("'", "").trim().length() > 0) {
				in.append(in.length() == 0 ? "?" : ", ?");
				values.add(id.replace("'", "").trim());
			}
		}
		ResultSet rs = query("SELECT COALESCE(SUM(TOTAL_BALANCE_AMT), 0) FROM PSW100.PARTICIPANT_CURRENT_BALANCE "
				+ "WHERE PARTICIPANT_ID = ? AND CONTRACT_ID = ? AND " + (in.length() == 0 ? "1 = 0"
						: "INVESTMENT_OPTION_ID IN (" + in + ")"), values.toArray());
		rs.next();
		marketValue[0] = rs.getBigDecimal(1);
		rs.close();
	}

	/**
	 * SELECT_CONTRACT: three result sets: the contract's row (EZK100.CONTRACT_CS, with its client account rep
	 * and team of CLIENT_ACCOUNT_REP and its TPA of THIRD_PARTY_ADMINISTRATOR), its money types
	 * (CONTRACT_MONEY_TYPE with MONEY_TYPE) and its statement freeze periods (CONTRACT_FREEZE_PERIOD).
	 */
	public static void selectContract(int contractId, ResultSet[] contract, ResultSet[] moneyTypes,
			ResultSet[] freezePeriods) throws SQLException {
		contract[0] = query("SELECT C.CONTRACT_STATUS_CODE, C.INTERNET_STATUS_CODE, C.CONTRACT_NAME, "
				+ "C.DISTRIBUTION_CHANNEL, C.PBA_IND, C.WEB_ER_MONEY_CHANGE_IND, C.STATEMENTS_FROZEN_IND, "
				+ "C.CONTRACT_ACCESS_CODE, C.TELDELOR_COMPANY_ID, TRIM(CAST(C.CLIENT_ID AS CHAR(11))), C.IAT_1_DATE, "
				+ "C.IAT_2_DATE, C.IAT_3_DATE, C.IAT_4_DATE, C.SPECIAL_SORT_CATEGORY_IND, C.LAST_STMT_PERIOD_END_DATE, "
				+ "TRIM(CAST(C.THIRD_PARTY_ADMIN_ID AS CHAR(11))), C.CLIENT_ACCOUNT_REP_ID, R.CLIENT_ACCOUNT_REP_NAME, "
				+ "R.TEAM_CODE, C.LOAN_SETUP_FEE_AUTODEDUCT_IND, C.LOAN_SETUP_FEE_AMT, T.THIRD_PARTY_ADMIN_NAME, "
				+ "C.CONTRACT_LONG_NAME_1, C.CONTRACT_LONG_NAME_2, TRIM(CAST(C.PROPOSAL_NO AS CHAR(16))), "
				+ "C.TPA_STAFF_PLAN_IND FROM EZK100.CONTRACT_CS C "
				+ "LEFT JOIN EZK100.CLIENT_ACCOUNT_REP R ON R.CLIENT_ACCOUNT_REP_ID = C.CLIENT_ACCOUNT_REP_ID "
				+ "LEFT JOIN EZK100.THIRD_PARTY_ADMINISTRATOR T ON T.THIRD_PARTY_ADMIN_ID = C.THIRD_PARTY_ADMIN_ID "
				+ "WHERE C.CONTRACT_ID = ?", contractId);
		moneyTypes[0] = query("SELECT CMT.MONEY_TYPE_ID, MT.MONEY_TYPE_CATEGORY_CODE, MT.MONEY_TYPE_SHORT_NAME, "
				+ "CMT.CONTRACT_LEVEL_CONTROL_IND FROM EZK100.CONTRACT_MONEY_TYPE CMT LEFT JOIN EZK100.MONEY_TYPE MT "
				+ "ON MT.MONEY_TYPE_CODE = CMT.MONEY_TYPE_ID WHERE CMT.CONTRACT_ID = ? ORDER BY CMT.MONEY_TYPE_ID",
				contractId);
		freezePeriods[0] = query("SELECT FREEZE_PERIOD FROM EZK100.CONTRACT_FREEZE_PERIOD WHERE CONTRACT_ID = ? "
				+ "ORDER BY FREEZE_PERIOD", contractId);
	}

	/**
	 * SELECT_PARTICIPANT_CONTRACT: the participant's row of the contract, as a result set: status, whether a
	 * brokerage account is held, the investment instruction change indicator, social security number (of its
	 * EMPLOYEE_CONTRACT row), participant id, enrollment date, brokerage status, end of a trading suspension,
	 * first Roth year, balance indicator, whether a default investment instruction is in force today, gateway
	 * option status.
	 */
	public static void selectParticipantContract(int contractId, java.math.BigDecimal profileId, ResultSet[] rows)
			throws SQLException {
		rows[0] = query("SELECT PC.PARTICIPANT_STATUS_CODE, CASE WHEN PC.PBA_ACCOUNT_NO IS NULL THEN 'N' ELSE 'Y' "
				+ "END, PC.INVESTMENT_INSTRUCTION_CHG_IND, EC.SOCIAL_SECURITY_NO, PC.PARTICIPANT_ID, "
				+ "PC.MFC_CONTRACT_ENROLLMENT_DATE, PC.PBA_STATUS_CODE, PC.TRADING_SUSPENDED_END_DATE, "
				+ "PC.ROTH_FIRST_DEPOSIT_YEAR, PC.PARTICIPANT_BALANCE_IND, CASE WHEN PC.DEFAULT_INVEST_INSTRUCT_DT "
				+ "<= CURRENT DATE AND (PC.DEFAULT_INVEST_INSTRUCT_END_DT IS NULL OR PC.DEFAULT_INVEST_INSTRUCT_END_DT "
				+ "> CURRENT DATE) THEN 'Y' ELSE 'N' END, PC.GATEWAY_OPTION_STATUS_CODE "
				+ "FROM EZK100.PARTICIPANT_CONTRACT PC LEFT JOIN EZK100.EMPLOYEE_CONTRACT EC "
				+ "ON EC.PROFILE_ID = PC.PROFILE_ID AND EC.CONTRACT_ID = PC.CONTRACT_ID "
				+ "WHERE PC.CONTRACT_ID = ? AND PC.PROFILE_ID = ?", contractId, profileId);
	}

	/**
	 * SELECT_CONTRACT_FIELDS: the participant's personal brokerage account number (0 when none) and the
	 * date that its last payroll contribution applies to, as a result set.
	 */
	public static void selectContractFields(int contractId, java.math.BigDecimal profileId, ResultSet[] rows)
			throws SQLException {
		rows[0] = query("SELECT COALESCE(CAST(TRIM(PBA_ACCOUNT_NO) AS DECIMAL(15,0)), 0), LAST_CONTRIB_APPLIC_DATE "
				+ "FROM EZK100.PARTICIPANT_CONTRACT WHERE CONTRACT_ID = ? AND PROFILE_ID = ?", contractId, profileId);
	}

	/** SELECT_AS_OF_DATE: the cycle date of the business unit's cycle (EZK100.RF_RUNDATE_CS), keys blank-padded. */
	public static void selectAsOfDate(String businessUnit, String cycleId, java.sql.Timestamp[] asOfDate)
			throws SQLException {
		ResultSet rs = query("SELECT CYCLE_DATE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = ? AND CYCLE_ID = ?",
				businessUnit.trim(), cycleId.trim());
		asOfDate[0] = rs.next() && rs.getDate(1) != null ? new java.sql.Timestamp(rs.getDate(1).getTime()) : null;
		rs.close();
	}

	/** The holdings of the participant: its balances (PSW100.PARTICIPANT_CURRENT_BALANCE) by fund and money type. */
	private static final String HOLDINGS = "SELECT B.INVESTMENT_OPTION_ID AS FUNDID, B.MONEY_TYPE_ID AS MONEYTYPEID, "
			+ "MT.MONEY_TYPE_LONG_NAME AS MONEYTYPELONGNAME, MT.MONEY_TYPE_CATEGORY_CODE AS MONEYTYPECATEGORYCODE, "
			+ "B.TOTAL_BALANCE_AMT AS BALANCE, COALESCE(B.COMPOSITE_RATE, 0) AS COMPOSITERATE, "
			+ "COALESCE(B.NUMBER_OF_UNITS, 0) AS NUMBEROFUNITS FROM PSW100.PARTICIPANT_CURRENT_BALANCE B "
			+ "JOIN EZK100.MONEY_TYPE MT ON MT.MONEY_TYPE_CODE = B.MONEY_TYPE_ID "
			+ "LEFT JOIN PSW100.FUND F ON F.INVESTMENTID = B.INVESTMENT_OPTION_ID "
			+ "WHERE B.CONTRACT_ID = ? AND B.PROFILE_ID = ? ";

	/** SELECT_HOLDINGS: the holdings without the loan fund (PSW100.FUND type LN), grouped by fund. */
	public static void selectHoldings(int contractId, int profileId, ResultSet[] rows) throws SQLException {
		// not COALESCE(F.FUNDTYPE, '') <> 'LN': Derby drops the rows that the outer join extends with nulls
		rows[0] = query(HOLDINGS + "AND (F.FUNDTYPE IS NULL OR F.FUNDTYPE <> 'LN') ORDER BY B.INVESTMENT_OPTION_ID, "
				+ "B.MONEY_TYPE_ID", contractId, profileId);
	}

	/** SELECT_HOLDINGS_WITH_LOANS: all the holdings, the loan fund's too, grouped by fund. */
	public static void selectHoldingsWithLoans(int contractId, int profileId, ResultSet[] rows) throws SQLException {
		rows[0] = query(HOLDINGS + "ORDER BY B.INVESTMENT_OPTION_ID, B.MONEY_TYPE_ID", contractId, profileId);
	}

	/** GET_PARTICIPANT_CURRENT_BALANCE: the participant's balance in the money type, over all funds (0 when none). */
	public static void getParticipantCurrentBalance(int contractId, java.math.BigDecimal profileId, String moneyType,
			java.math.BigDecimal[] balance) throws SQLException {
		ResultSet rs = query("SELECT COALESCE(SUM(TOTAL_BALANCE_AMT), 0) FROM PSW100.PARTICIPANT_CURRENT_BALANCE "
				+ "WHERE CONTRACT_ID = ? AND PROFILE_ID = ? AND MONEY_TYPE_ID = ?", contractId, profileId, moneyType);
		rs.next();
		balance[0] = rs.getBigDecimal(1);
		rs.close();
	}

	/** SELECT_CONTRACT_USAGE_CODE: the usage codes of the contract (EZK100.CONTRACT_USAGE), as a result set. */
	public static void selectContractUsageCode(int contractId, ResultSet[] rows) throws SQLException {
		rows[0] = query("SELECT CONTRACT_USAGE_CODE FROM EZK100.CONTRACT_USAGE WHERE CONTRACT_ID = ?", contractId);
	}

	/**
	 * SELECT_PARTICIPANT_LOAN_DATA: the loans of the participant (EZK100.PARTICIPANT_LOAN), oldest first, as a
	 * result set: number, status, amount and date and rate of the transfer, remaining principal, maturity
	 * and last repayment dates.
	 */
	public static void selectParticipantLoanData(int contractId, java.math.BigDecimal profileId, ResultSet[] rows)
			throws SQLException {
		rows[0] = query("SELECT L.LOAN_ID, L.LOAN_STATUS_CODE, L.TRANSFER_AMT, L.TRANSFER_DATE, L.INTEREST_RATE_PCT, "
				+ "L.OUTSTANDING_PRINCIPAL_AMT, L.MATURITY_DATE, L.LAST_REPAYMENT_DATE FROM EZK100.PARTICIPANT_LOAN L "
				+ "JOIN EZK100.PARTICIPANT_CONTRACT PC ON PC.CONTRACT_ID = L.CONTRACT_ID "
				+ "AND PC.PARTICIPANT_ID = L.PARTICIPANT_ID WHERE L.CONTRACT_ID = ? AND PC.PROFILE_ID = ? "
				+ "ORDER BY L.LOAN_ID", contractId, profileId);
	}

	/**
	 * GET_CONTRACT_SERVICE_DTL: the contract's service details. Out: discontinued (Y when its status is DI
	 * since no more than the given number of days), the cash account balance (none held here: null), the
	 * MTA and NML indicators (its distribution channel), the loan indicator, the count of its money types
	 * that are not employee money (EZK100.CONTRACT_MONEY_TYPE, MONEY_TYPE), the count of its users other
	 * than the primary contact (PSW100.PERMISSION_HOLDER, CONTACT, CONTACT_OPTION), Roth (a Roth money
	 * type), the Roth no-expiry check, null, the gateway indicator and selection date, the loan record
	 * keeping and bundled GA indicators (PSW100.CONTRACT_CS). Results: the contract's product category,
	 * name and staff plan indicator; its contract row; its contacts with their option codes and names.
	 */
	public static void getContractServiceDtl(java.math.BigDecimal contractId, java.math.BigDecimal diDuration,
			String[] discontinued, java.math.BigDecimal[] cashBalance, String[] mta, String[] nml, String[] loan,
			int[] otherMoneyTypes, int[] secondaryUsers, String[] roth, String[] rothNoExpiryCheck,
			java.math.BigDecimal[] unused, String[] gateway, java.sql.Date[] giflSelectionDate,
			String[] loanRecordKeeping, String[] bundledGa, ResultSet[] contract, ResultSet[] status,
			ResultSet[] contacts) throws SQLException {
		int id = contractId.intValue();
		ResultSet rs = query("SELECT CONTRACT_STATUS_CODE, CONTRACT_STATUS_EFFECTIVE_DATE, DISTRIBUTION_CHANNEL, "
				+ "LOAN_IND, ROTH_NO_EXPIRY_CHECK_IND, CONTRACT_GATEWAY_IND, GIFL_SELECTION_DATE, "
				+ "LOAN_RECORD_KEEPING_IND, BUNDLED_GA_IND FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = ?", id);
		if (rs.next()) {
			java.sql.Date statusDate = rs.getDate(2);
			java.util.Calendar since = java.util.Calendar.getInstance();
			since.add(java.util.Calendar.DATE, -(diDuration == null ? 0 : diDuration.intValue()));
			discontinued[0] = "DI".equals(rs.getString(1)) && statusDate != null
					&& !statusDate.before(new java.sql.Date(since.getTimeInMillis() - 86400000L)) ? "Y" : "N";
			String channel = rs.getString(3) == null ? "" : rs.getString(3).trim();
			mta[0] = "MTA".equals(channel) ? "Y" : "N";
			nml[0] = "NML".equals(channel) ? "Y" : "N";
			loan[0] = rs.getString(4);
			rothNoExpiryCheck[0] = rs.getString(5);
			gateway[0] = rs.getString(6);
			giflSelectionDate[0] = rs.getDate(7);
			loanRecordKeeping[0] = rs.getString(8);
			bundledGa[0] = rs.getString(9);
		}
		rs.close();
		rs = query("SELECT COUNT(*) FROM EZK100.CONTRACT_MONEY_TYPE C JOIN EZK100.MONEY_TYPE M "
				+ "ON M.MONEY_TYPE_CODE = C.MONEY_TYPE_ID WHERE C.CONTRACT_ID = ? AND M.MONEY_TYPE_CATEGORY_CODE <> 'EE'", id);
		rs.next();
		otherMoneyTypes[0] = rs.getInt(1);
		rs.close();
		rs = query("SELECT COUNT(*) FROM EZK100.CONTRACT_MONEY_TYPE C JOIN EZK100.MONEY_TYPE M "
				+ "ON M.MONEY_TYPE_CODE = C.MONEY_TYPE_ID WHERE C.CONTRACT_ID = ? AND M.ROTH_MONEY_TYPE_IND = 'Y'", id);
		rs.next();
		roth[0] = rs.getInt(1) > 0 ? "Y" : "N";
		rs.close();
		rs = query("SELECT COUNT(*) FROM PSW100.PERMISSION_HOLDER PH WHERE PH.USER_CONTRACT_CONTRACT_ID = ? "
				+ "AND NOT EXISTS (SELECT 1 FROM PSW100.CONTACT C JOIN PSW100.CONTACT_OPTION O ON O.CONTACT_ID = C.CONTACT_ID "
				+ "WHERE C.PERMISSION_HOLDER_ID = PH.PERMISSION_HOLDER_ID AND O.CONTACT_OPTION_CODE = 'PRIM')", id);
		rs.next();
		secondaryUsers[0] = rs.getInt(1);
		rs.close();
		contract[0] = query("SELECT PRODUCT_CATEGORY_CODE, CONTRACT_NAME, TELDELOR_STAFF_PLAN_IND FROM PSW100.CONTRACT_CS "
				+ "WHERE CONTRACT_ID = ?", id);
		status[0] = query("SELECT CS.CONTRACT_STATUS_CODE, CS.CONTRACT_STATUS_EFFECTIVE_DATE, CS.PROPOSAL_NO, "
				+ "CS.EFFECTIVE_DATE, CS.INTERNET_STATUS_CODE, CS.PERSONAL_BROKERAGE_ACCOUNT_IND, CS.PRODUCT_ID, "
				+ "C.FUND_PACKAGE_SERIES, CS.CLIENT_ID, CS.DEFAULT_CLASS_CD, CS.SPECIAL_SORT_CATEGORY_IND, "
				+ "CS.CHECK_MAILED_TO_CODE, CS.CHECK_PAYABLE_TO_CODE, CS.TRUSTEE_NAME, CS.PARTICIPANT_SORT_OPTION_CODE, "
				+ "CS.SECURITY_CONVERSION_CODE, CS.BUSINESS_CONVERTED_TS, CS.TPA_STAFF_PLAN_IND, CS.TELDELOR_COMPANY_ID, "
				+ "(SELECT MIN(T.CONTACT_ID) FROM PSW100.CONTACT T JOIN PSW100.PERMISSION_HOLDER PH "
				+ "ON PH.PERMISSION_HOLDER_ID = T.PERMISSION_HOLDER_ID JOIN PSW100.CONTACT_OPTION O ON O.CONTACT_ID = T.CONTACT_ID "
				+ "WHERE PH.USER_CONTRACT_CONTRACT_ID = CS.CONTRACT_ID AND O.CONTACT_OPTION_CODE = 'PRIM') AS CONTACT_ID, "
				+ "CS.CONVERSION_OPTION_CODE FROM PSW100.CONTRACT_CS CS LEFT JOIN PSW100.CONTRACT C "
				+ "ON C.CONTRACTNUMBER = CS.CONTRACT_ID WHERE CS.CONTRACT_ID = ?", id);
		contacts[0] = query("SELECT PH.USER_CONTRACT_USER_PROFILE_ID AS USER_PROFILE_ID, U.FIRST_NAME, U.LAST_NAME, "
				+ "O.CONTACT_OPTION_CODE FROM PSW100.PERMISSION_HOLDER PH JOIN PSW100.CONTACT T "
				+ "ON T.PERMISSION_HOLDER_ID = PH.PERMISSION_HOLDER_ID JOIN PSW100.CONTACT_OPTION O ON O.CONTACT_ID = T.CONTACT_ID "
				+ "LEFT JOIN PSW100.USER_PROFILE U ON U.USER_PROFILE_ID = PH.USER_CONTRACT_USER_PROFILE_ID "
				+ "WHERE PH.USER_CONTRACT_CONTRACT_ID = ? ORDER BY T.CONTACT_ID", id);
	}

	/**
	 * GET_CONTRACT_SERVICE_FEATURE: the contract's service features (PSW100.CONTRACT_SERVICE_FEATURE with
	 * PSW100.SERVICE_FEATURE), all or those of the list ('AB ','CD ' as the caller writes it): code, name,
	 * handler class, value. Return code 1 without a contract, 2 for a contract not held (PSW100.CONTRACT_CS).
	 */
	public static void getContractServiceFeature(Integer contractId, String featureList,
			java.math.BigDecimal[] returnCode, java.math.BigDecimal[] sqlCode, ResultSet[] features) throws SQLException {
		sqlCode[0] = java.math.BigDecimal.ZERO;
		if (contractId == null) {
			returnCode[0] = java.math.BigDecimal.ONE;
			return;
		}
		ResultSet rs = query("SELECT 1 FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = ?", contractId);
		boolean held = rs.next();
		rs.close();
		returnCode[0] = held ? java.math.BigDecimal.ZERO : new java.math.BigDecimal(2);
		if (!held) {
			return;
		}
		StringBuilder codes = new StringBuilder();
		java.util.List<Object> parameters = new java.util.ArrayList<Object>();
		parameters.add(contractId);
		if (featureList != null) {
			for (String code : featureList.split(",")) {
				codes.append(codes.length() == 0 ? " AND RTRIM(F.SERVICE_FEATURE_CODE) IN (?" : ", ?");
				parameters.add(code.trim().replace("'", "").trim());
			}
			codes.append(')');
		}
		features[0] = query("SELECT F.SERVICE_FEATURE_CODE, S.SERVICE_FEATURE_NAME, S.HANDLER_CLASS, "
				+ "F.SERVICE_FEATURE_VALUE FROM PSW100.CONTRACT_SERVICE_FEATURE F JOIN PSW100.SERVICE_FEATURE S "
				+ "ON S.SERVICE_FEATURE_CODE = F.SERVICE_FEATURE_CODE WHERE F.CONTRACT_ID = ?" + codes
				+ " ORDER BY F.SERVICE_FEATURE_CODE", parameters.toArray());
	}

	/**
	 * GET_CONTACTS_DTL: the contract's client account representative (PSW100.CONTRACT_CS,
	 * CLIENT_ACCOUNT_REP): id, name, phone extension, team, e-mail. Return code 2 for a contract not held.
	 */
	public static void getContactsDtl(java.math.BigDecimal contractId, java.math.BigDecimal[] returnCode,
			ResultSet[] representative) throws SQLException {
		ResultSet rs = query("SELECT 1 FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = ?", contractId);
		returnCode[0] = rs.next() ? java.math.BigDecimal.ZERO : new java.math.BigDecimal(2);
		rs.close();
		representative[0] = query("SELECT R.CLIENT_ACCOUNT_REP_ID, R.CLIENT_ACCOUNT_REP_NAME, R.PHONE_EXTENSION_NO, "
				+ "R.TEAM_CODE, R.EMAIL_ADDRESS FROM PSW100.CONTRACT_CS C JOIN PSW100.CLIENT_ACCOUNT_REP R "
				+ "ON R.CLIENT_ACCOUNT_REP_ID = C.CLIENT_ACCOUNT_REP_ID WHERE C.CONTRACT_ID = ?", contractId);
	}

	/**
	 * GET_CONTRACT_SERVICE_FEATURE_ATTRIBUTE: the attributes of the contract's service feature
	 * (PSW100.CONTRACT_SERVICE_FEATURE_ATTR with PSW100.SERVICE_FEATURE_ATTRIBUTE): code, description, value.
	 * Return code 1 without a contract or feature.
	 */
	public static void getContractServiceFeatureAttribute(Integer contractId, String featureCode,
			java.math.BigDecimal[] returnCode, java.math.BigDecimal[] sqlCode, ResultSet[] attributes)
			throws SQLException {
		sqlCode[0] = java.math.BigDecimal.ZERO;
		returnCode[0] = contractId == null || featureCode == null ? java.math.BigDecimal.ONE : java.math.BigDecimal.ZERO;
		if (contractId == null || featureCode == null) {
			return;
		}
		attributes[0] = query("SELECT A.SERVICE_FEATURE_ATTR_CODE, D.SERVICE_FEATURE_ATTR_DESC, "
				+ "A.SERVICE_FEATURE_ATTR_VALUE FROM PSW100.CONTRACT_SERVICE_FEATURE_ATTR A "
				+ "LEFT JOIN PSW100.SERVICE_FEATURE_ATTRIBUTE D ON D.SERVICE_FEATURE_CODE = A.SERVICE_FEATURE_CODE "
				+ "AND D.SERVICE_FEATURE_ATTR_CODE = A.SERVICE_FEATURE_ATTR_CODE WHERE A.CONTRACT_ID = ? "
				+ "AND RTRIM(A.SERVICE_FEATURE_CODE) = ? ORDER BY A.SERVICE_FEATURE_ATTR_CODE", contractId,
				featureCode.trim());
	}

	/**
	 * INSERT_ELIGIBILITY_CALC_REQUEST: a new eligibility calculation request (PSW100.ELIGIBILITY_CALC_REQUEST)
	 * with its new id and indicator N; when the contract holds a request not yet picked up (status IN) of the
	 * same type, profile and money type already, none is added: that request's id and indicator Y.
	 */
	public static void insertEligibilityCalcRequest(String requestType, String requestStatus, String causeType,
			int contractId, java.math.BigDecimal profileId, String moneyTypeId, String sourceChannel,
			String sourceFunction, String createdUserIdType, String createdUserId, String updatedUserIdType,
			String updatedUserId, int[] requestId, String[] existingRequestInd) throws SQLException {
		ResultSet rs = query("SELECT REQUEST_ID FROM PSW100.ELIGIBILITY_CALC_REQUEST WHERE CONTRACT_ID = ? "
				+ "AND REQUEST_TYPE_CODE = ? AND REQUEST_STATUS_CODE = 'IN' AND COALESCE(PROFILE_ID, -1) = ? "
				+ "AND COALESCE(MONEY_TYPE_ID, '') = ?", contractId, requestType,
				profileId == null ? java.math.BigDecimal.ONE.negate() : profileId, moneyTypeId == null ? "" : moneyTypeId);
		boolean existing = rs.next();
		requestId[0] = existing ? rs.getInt(1) : 0;
		rs.close();
		existingRequestInd[0] = existing ? "Y" : "N";
		if (existing) {
			return;
		}
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		PreparedStatement statement = connection.prepareStatement("INSERT INTO PSW100.ELIGIBILITY_CALC_REQUEST "
				+ "(REQUEST_TYPE_CODE, REQUEST_STATUS_CODE, REQUEST_CAUSE_TYPE_CODE, CONTRACT_ID, PROFILE_ID, "
				+ "MONEY_TYPE_ID, SOURCE_CHANNEL_CODE, SOURCE_FUNCTION_CODE, CREATED_USER_ID_TYPE, CREATED_USER_ID, "
				+ "CREATED_TS, LAST_UPDATED_USER_ID_TYPE, LAST_UPDATED_USER_ID, LAST_UPDATED_TS) VALUES "
				+ "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, CURRENT TIMESTAMP, ?, ?, CURRENT TIMESTAMP)",
				java.sql.Statement.RETURN_GENERATED_KEYS);
		try {
			Object[] values = {requestType, requestStatus, causeType, contractId, profileId, moneyTypeId,
					sourceChannel, sourceFunction, createdUserIdType, createdUserId, updatedUserIdType, updatedUserId};
			for (int i = 0; i < values.length; i++) {
				statement.setObject(i + 1, values[i], i == 4 ? java.sql.Types.DECIMAL : i == 3
						? java.sql.Types.INTEGER : java.sql.Types.VARCHAR);
			}
			statement.executeUpdate();
			ResultSet keys = statement.getGeneratedKeys();
			keys.next();
			requestId[0] = keys.getInt(1);
			keys.close();
		} finally {
			statement.close();
		}
	}

	/**
	 * UPDATE_ELIGIBILITY_REQUEST_STATUS: the request's new status, with the channel, function and user that
	 * changed it and the time (PSW100.ELIGIBILITY_CALC_REQUEST).
	 */
	public static void updateEligibilityRequestStatus(String requestStatus, String sourceChannel,
			String sourceFunction, String userIdType, String userId, int requestId) throws SQLException {
		update("UPDATE PSW100.ELIGIBILITY_CALC_REQUEST SET REQUEST_STATUS_CODE = ?, SOURCE_CHANNEL_CODE = ?, "
				+ "SOURCE_FUNCTION_CODE = ?, LAST_UPDATED_USER_ID_TYPE = ?, LAST_UPDATED_USER_ID = ?, "
				+ "LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE REQUEST_ID = ?", requestStatus, sourceChannel,
				sourceFunction, userIdType, userId, requestId);
	}

	/**
	 * PED_SNAPSHOT_PROCESS: the snapshot of the contract's money types whose plan entry date (or, auto
	 * enrolled, initial enrollment date) is the date (EZK100.EC_CONTRACT_VIEW) into
	 * PSW100.ELIGIBILITY_SNAPSHOT_CONTRACT, under that date; money types taken for it already stay as they are.
	 */
	public static void pedSnapshotProcess(int contractId, java.sql.Date snapshotDate) throws SQLException {
		update("INSERT INTO PSW100.ELIGIBILITY_SNAPSHOT_CONTRACT (CONTRACT_ID, MONEY_TYPE_ID, SNAPSHOT_DATE) "
				+ "SELECT DISTINCT V.CONTRACT_ID, V.MONEY_TYPE, CAST(? AS DATE) FROM EZK100.EC_CONTRACT_VIEW V "
				+ "WHERE V.CONTRACT_ID = ? AND (V.NEXT_PLAN_ENTRY_DATE_1 = ? OR (V.AUTO_ENROLL_IND = 'Y' "
				+ "AND V.INITIAL_ENROLLMENT_DATE = ?)) AND NOT EXISTS (SELECT 1 FROM PSW100.ELIGIBILITY_SNAPSHOT_CONTRACT S "
				+ "WHERE S.CONTRACT_ID = V.CONTRACT_ID AND S.MONEY_TYPE_ID = V.MONEY_TYPE AND S.SNAPSHOT_DATE = ?)",
				snapshotDate, contractId, snapshotDate, snapshotDate, snapshotDate);
	}

	/**
	 * UPDATE_CONTRACT_SERVICE_FEATURE: sets the value of the contract's service feature
	 * (PSW100.CONTRACT_SERVICE_FEATURE, added when missing). Return code 1 without contract or feature, 2 for a
	 * contract not held (PSW100.CONTRACT_CS), else 0.
	 */
	public static void updateContractServiceFeature(Integer contractId, String featureCode, String value,
			java.math.BigDecimal profileId, String firstName, String lastName, String sourceChannelCode,
			String userIdType, java.math.BigDecimal[] returnCode, java.math.BigDecimal[] sqlCode) throws SQLException {
		sqlCode[0] = java.math.BigDecimal.ZERO;
		returnCode[0] = contractCodeCheck(contractId, featureCode);
		if (returnCode[0].signum() != 0) {
			return;
		}
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		PreparedStatement update = connection.prepareStatement("UPDATE PSW100.CONTRACT_SERVICE_FEATURE SET "
				+ "SERVICE_FEATURE_VALUE = ? WHERE CONTRACT_ID = ? AND SERVICE_FEATURE_CODE = ?");
		update.setString(1, value);
		update.setInt(2, contractId);
		update.setString(3, featureCode);
		if (update.executeUpdate() == 0) {
			PreparedStatement insert = connection.prepareStatement("INSERT INTO PSW100.CONTRACT_SERVICE_FEATURE "
					+ "(CONTRACT_ID, SERVICE_FEATURE_CODE, SERVICE_FEATURE_VALUE) VALUES (?, ?, ?)");
			insert.setInt(1, contractId);
			insert.setString(2, featureCode);
			insert.setString(3, value);
			insert.executeUpdate();
			insert.close();
		}
		update.close();
	}

	/**
	 * UPDATE_CONTRACT_SERVICE_FEATURE_ATTRIBUTE: sets the value of an attribute of the contract's service feature
	 * (PSW100.CONTRACT_SERVICE_FEATURE_ATTR, added when missing). Return codes as UPDATE_CONTRACT_SERVICE_FEATURE.
	 */
	public static void updateContractServiceFeatureAttribute(Integer contractId, String featureCode,
			String attributeCode, String value, java.math.BigDecimal profileId, String firstName, String lastName,
			String sourceChannelCode, String userIdType, java.math.BigDecimal[] returnCode,
			java.math.BigDecimal[] sqlCode) throws SQLException {
		sqlCode[0] = java.math.BigDecimal.ZERO;
		returnCode[0] = attributeCode == null ? java.math.BigDecimal.ONE : contractCodeCheck(contractId, featureCode);
		if (returnCode[0].signum() != 0) {
			return;
		}
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		PreparedStatement update = connection.prepareStatement("UPDATE PSW100.CONTRACT_SERVICE_FEATURE_ATTR SET "
				+ "SERVICE_FEATURE_ATTR_VALUE = ? WHERE CONTRACT_ID = ? AND SERVICE_FEATURE_CODE = ? AND "
				+ "SERVICE_FEATURE_ATTR_CODE = ?");
		update.setString(1, value);
		update.setInt(2, contractId);
		update.setString(3, featureCode);
		update.setString(4, attributeCode);
		if (update.executeUpdate() == 0) {
			PreparedStatement insert = connection.prepareStatement("INSERT INTO PSW100.CONTRACT_SERVICE_FEATURE_ATTR "
					+ "(CONTRACT_ID, SERVICE_FEATURE_CODE, SERVICE_FEATURE_ATTR_CODE, SERVICE_FEATURE_ATTR_VALUE) "
					+ "VALUES (?, ?, ?, ?)");
			insert.setInt(1, contractId);
			insert.setString(2, featureCode);
			insert.setString(3, attributeCode);
			insert.setString(4, value);
			insert.executeUpdate();
			insert.close();
		}
		update.close();
	}

	/** 1 without contract or feature code, 2 for a contract not held (PSW100.CONTRACT_CS), else 0. */
	private static java.math.BigDecimal contractCodeCheck(Integer contractId, String featureCode) throws SQLException {
		if (contractId == null || featureCode == null) {
			return java.math.BigDecimal.ONE;
		}
		ResultSet rs = query("SELECT 1 FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = ?", contractId);
		boolean held = rs.next();
		rs.close();
		return held ? java.math.BigDecimal.ZERO : new java.math.BigDecimal(2);
	}

	/**
	 * SELECT_SECURITY_HISTORY: the security change events (PSW100.SECURITY_CHANGE_EVENT SCE) with the contract
	 * (PSW100.CONTRACT_CS), its client account rep's team (PSW100.CLIENT_ACCOUNT_REP) and its TPA firm
	 * (PSW100.THIRD_PARTY_ADMINISTRATOR TPA), filtered by action, team, contract (0 for all), creation dates, changed
	 * by last name and the user roles ('A','B' list); changed by user type and team have no column here and are not
	 * applied. Two result sets: the count, then rows start..end (1-based, end -1 for all) in the sort phrase's order.
	 * CLIENT_CONTACT_COUNT is the number of users converted on the contract (action BCL).
	 */
	public static void selectSecurityHistory(String actionCode, String teamCode, int contractId, java.sql.Date fromDate,
			java.sql.Date toDate, String changedByLastName, String changedByUserType, String changedByTeamCode,
			String userRoles, String sortPhrase, java.math.BigDecimal startRow, java.math.BigDecimal endRow,
			ResultSet[] count, ResultSet[] rows) throws SQLException {
		StringBuilder where = new StringBuilder(" FROM PSW100.SECURITY_CHANGE_EVENT SCE LEFT JOIN PSW100.CONTRACT_CS CS"
				+ " ON CS.CONTRACT_ID = SCE.CONTRACT_ID LEFT JOIN PSW100.CLIENT_ACCOUNT_REP CAR ON CAR.CLIENT_ACCOUNT_REP_ID"
				+ " = CS.CLIENT_ACCOUNT_REP_ID LEFT JOIN PSW100.THIRD_PARTY_ADMINISTRATOR TPA ON"
				+ " TPA.THIRD_PARTY_ADMIN_ID = CS.THIRD_PARTY_ADMIN_ID WHERE 1 = 1");
		java.util.List<Object> parameters = new java.util.ArrayList<Object>();
		if (actionCode != null) {
			where.append(" AND SCE.ACTION_CODE = ?");
			parameters.add(actionCode.trim());
		}
		if (teamCode != null) {
			where.append(" AND CAR.TEAM_CODE = ?");
			parameters.add(teamCode.trim());
		}
		if (contractId != 0) {
			where.append(" AND SCE.CONTRACT_ID = ?");
			parameters.add(contractId);
		}
		if (fromDate != null) {
			where.append(" AND DATE(SCE.CREATED_TS) >= ?");
			parameters.add(fromDate);
		}
		if (toDate != null) {
			where.append(" AND DATE(SCE.CREATED_TS) <= ?");
			parameters.add(toDate);
		}
		if (changedByLastName != null) {
			where.append(" AND UPPER(SCE.CHANGED_BY_LAST_NAME) LIKE ?");
			parameters.add(changedByLastName.trim().toUpperCase() + "%");
		}
		if (userRoles != null) {
			StringBuilder roles = new StringBuilder();
			for (String role : userRoles.split(",")) {
				roles.append(roles.length() == 0 ? "?" : ", ?");
				parameters.add(role.replace("'", "").trim());
			}
			where.append(" AND SCE.USER_ROLE_CODE IN (").append(roles).append(')');
		}
		count[0] = query("SELECT COUNT(*)" + where, parameters.toArray());
		int start = startRow == null ? 1 : Math.max(startRow.intValue(), 1);
		int end = endRow == null ? -1 : endRow.intValue();
		rows[0] = query("SELECT SCE.CREATED_TS, SCE.ACTION_CODE AS SECURITY_CHANGE_ACTION_CODE, SCE.CONTRACT_ID,"
				+ " SCE.CHANGED_BY_PROFILE_ID AS CHANGED_BY_USER_PROFILE_ID, SCE.CHANGED_BY_ROLE_CODE AS"
				+ " CHANGED_BY_USER_ROLE_CODE, SCE.CHANGED_BY_ROLE_TYPE_CODE AS CHANGED_BY_USER_TYPE, SCE.CHANGED_BY_FIRST_NAME,"
				+ " SCE.CHANGED_BY_LAST_NAME, CAST(NULL AS VARCHAR(10)) AS CHANGED_BY_TEAM_CODE, CAR.TEAM_CODE,"
				+ " CAR.CLIENT_ACCOUNT_REP_NAME AS JH_REP_NAME, SCE.USER_PROFILE_ID, SCE.USER_ROLE_CODE, SCE.ROLE_TYPE_ID AS"
				+ " INTERMEDIARY_CONTACT_TYPE_CODE, SCE.FIRST_NAME AS USER_FIRST_NAME, SCE.LAST_NAME AS USER_LAST_NAME,"
				+ " SCE.CONVERSION_IND_CODE, TPA.THIRD_PARTY_ADMIN_ID, SCE.CHANGED_ITEMS AS SECURITY_CHANGE_ITEM_CODE,"
				+ " SCE.OLD_VALUES AS BEFORE_VALUE, SCE.NEW_VALUES AS AFTER_VALUE, CS.CONTRACT_NAME,"
				+ " TPA.THIRD_PARTY_ADMIN_NAME, SCE.CONTACT_OPTIONS AS CONTACT_OPTION_LIST, (SELECT COUNT(*) FROM"
				+ " PSW100.SECURITY_CHANGE_EVENT U WHERE U.CONTRACT_ID = SCE.CONTRACT_ID AND U.ACTION_CODE = 'BCL') AS"
				+ " CLIENT_CONTACT_COUNT" + where + (end >= 0 && end < start ? " AND 1 = 0" : "") + " ORDER BY "
				+ (sortPhrase == null || sortPhrase.trim().isEmpty() ? "SCE.CREATED_TS DESC" : sortPhrase)
				+ " OFFSET " + (start - 1) + " ROWS" + (end < start ? "" : " FETCH NEXT " + (end - start + 1)
				+ " ROWS ONLY"), parameters.toArray());
	}

	/**
	 * CONVERTING_BUSINESS_CONTRACT: marks the contract business converted (EZK100.CONTRACT_CS
	 * SECURITY_CONVERSION_CODE 'BC').
	 */
	public static void convertingBusinessContract(int contractId) throws SQLException {
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		PreparedStatement update = connection.prepareStatement("UPDATE EZK100.CONTRACT_CS SET SECURITY_CONVERSION_CODE = 'BC' "
				+ "WHERE CONTRACT_ID = ?");
		update.setInt(1, contractId);
		update.executeUpdate();
		update.close();
	}

	/**
	 * INSERT_SECURITY_HISTORY_CONTRACT_CONVERT: records a contract's security role conversion as a security change
	 * event (PSW100.SECURITY_CHANGE_EVENT) of the user, with the action, changed items, conversion indicator and who
	 * changed it; the return code is 0 once written.
	 */
	public static void insertSecurityHistoryContractConvert(java.math.BigDecimal profileId, int contractId,
			String actionCode, String changedItems, String conversionIndCode, java.math.BigDecimal changedByProfileId,
			java.math.BigDecimal[] returnCode) throws SQLException {
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		PreparedStatement insert = connection.prepareStatement("INSERT INTO PSW100.SECURITY_CHANGE_EVENT (USER_PROFILE_ID, "
				+ "CONTRACT_ID, ACTION_CODE, CHANGED_ITEMS, CONVERSION_IND_CODE, CHANGED_BY_PROFILE_ID, CREATED_TS) "
				+ "VALUES (?, ?, ?, ?, ?, ?, CURRENT TIMESTAMP)");
		insert.setBigDecimal(1, profileId);
		insert.setInt(2, contractId);
		insert.setString(3, actionCode);
		insert.setString(4, changedItems);
		insert.setString(5, conversionIndCode);
		insert.setBigDecimal(6, changedByProfileId);
		insert.executeUpdate();
		insert.close();
		returnCode[0] = java.math.BigDecimal.ZERO;
	}

	/**
	 * INSERT_SECURITY_HISTORY_USER_MANAGEMENT: records a user management change of the user (reporter)
	 * profile as a security change event (PSW100.SECURITY_CHANGE_EVENT): contract, action, the user's
	 * role, who changed it (profile, role, names, role type, user name), the changed items with their
	 * old and new values, the user's names, the role type, the contact options and the source; the
	 * return code is 0 once written.
	 */
	public static void insertSecurityHistoryUserManagement(java.math.BigDecimal profileId, int contractId,
			String actionCode, String userRoleCode, java.math.BigDecimal changedByProfileId, String changedByRoleCode,
			String changedByFirstName, String changedByLastName, String changedByRoleTypeCode,
			String changedByUserName, String changedItems, String firstName, String lastName, String oldValues,
			String newValues, String roleTypeId, String contactOptions, String sourceCode, int[] returnCode)
			throws SQLException {
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		PreparedStatement insert = connection.prepareStatement("INSERT INTO PSW100.SECURITY_CHANGE_EVENT "
				+ "(USER_PROFILE_ID, CONTRACT_ID, ACTION_CODE, USER_ROLE_CODE, CHANGED_BY_PROFILE_ID, "
				+ "CHANGED_BY_ROLE_CODE, CHANGED_BY_FIRST_NAME, CHANGED_BY_LAST_NAME, CHANGED_BY_ROLE_TYPE_CODE, "
				+ "CHANGED_BY_USER_NAME, CHANGED_ITEMS, FIRST_NAME, LAST_NAME, OLD_VALUES, NEW_VALUES, ROLE_TYPE_ID, "
				+ "CONTACT_OPTIONS, SOURCE_CODE, CREATED_TS) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,CURRENT TIMESTAMP)");
		try {
			Object[] values = { profileId, contractId, actionCode, userRoleCode, changedByProfileId, changedByRoleCode,
					changedByFirstName, changedByLastName, changedByRoleTypeCode, changedByUserName, changedItems,
					firstName, lastName, oldValues, newValues, roleTypeId, contactOptions, sourceCode };
			for (int i = 0; i < values.length; i++) {
				insert.setObject(i + 1, values[i]);
			}
			insert.executeUpdate();
			returnCode[0] = 0;
		} finally {
			insert.close();
		}
	}

	/**
	 * UPDATE_EMPLOYER_PROVIDED_EMAIL_ADDRESS: sets the employer's e-mail address of the employee (a null
	 * clears it) with the source channel and the confirmed indicator, and who updated it and when
	 * (EZK100.EMPLOYEE_CONTRACT).
	 */
	public static void updateEmployerProvidedEmailAddress(java.math.BigDecimal profileId, int contractId,
			String emailAddress, String sourceChannelCode, String confirmedIndicator, String userId,
			String userIdType) throws SQLException {
		updateEmployeeContract("EMPLOYER_PROVIDED_EMAIL_ADDR = ?, SOURCE_CHANNEL_CODE = ?, CONFIRMED_IND = ?",
				new Object[] { emailAddress, sourceChannelCode, confirmedIndicator }, userId, userIdType, profileId,
				contractId);
	}

	/**
	 * UPDATE_EMPLOYEE_CONTRACT_EMPLOYEE_ID: sets the employee id of the employee (a null clears it) with
	 * the source channel, and who updated it and when (EZK100.EMPLOYEE_CONTRACT).
	 */
	public static void updateEmployeeContractEmployeeId(java.math.BigDecimal profileId, int contractId,
			String userId, String userIdType, String sourceChannelCode, String employeeId) throws SQLException {
		updateEmployeeContract("EMPLOYEE_ID = ?, SOURCE_CHANNEL_CODE = ?", new Object[] { employeeId,
				sourceChannelCode }, userId, userIdType, profileId, contractId);
	}

	/** SELECT_BY_PARTICIPANT_ID: the profile and contract of the participant id (EZK100.PARTICIPANT_CONTRACT). */
	public static void selectByParticipantId(java.math.BigDecimal participantId, ResultSet[] rows)
			throws SQLException {
		rows[0] = query("SELECT PROFILE_ID, CONTRACT_ID FROM EZK100.PARTICIPANT_CONTRACT WHERE PARTICIPANT_ID = ?",
				participantId);
	}

	/** Updates the columns of one employee contract row and stamps the last update; null values as NULL. */
	private static void updateEmployeeContract(String assignments, Object[] values, String userId,
			String userIdType, java.math.BigDecimal profileId, int contractId) throws SQLException {
		PreparedStatement statement = DriverManager.getConnection("jdbc:default:connection").prepareStatement(
				"UPDATE EZK100.EMPLOYEE_CONTRACT SET " + assignments + ", LAST_UPDATED_USER_ID = ?, "
						+ "LAST_UPDATED_USER_ID_TYPE = ?, LAST_UPDATED_TS = CURRENT TIMESTAMP "
						+ "WHERE PROFILE_ID = ? AND CONTRACT_ID = ?");
		try {
			int index = 1;
			for (Object value : values) {
				statement.setString(index++, (String) value);
			}
			statement.setString(index++, userId);
			statement.setString(index++, userIdType);
			statement.setBigDecimal(index++, profileId);
			statement.setInt(index, contractId);
			statement.executeUpdate();
		} finally {
			statement.close();
		}
	}

	/** Runs the insert, update or delete with the values, a null bound as null of its parameter's type. */
	private static void change(String sql, Object... values) throws SQLException {
		PreparedStatement statement = DriverManager.getConnection("jdbc:default:connection").prepareStatement(sql);
		try {
			for (int i = 0; i < values.length; i++) {
				if (values[i] == null) {
					statement.setNull(i + 1, statement.getParameterMetaData().getParameterType(i + 1));
				} else {
					statement.setObject(i + 1, values[i]);
				}
			}
			statement.executeUpdate();
		} finally {
			statement.close();
		}
	}

	/** The loan request columns in the order its readers take them (LoanRequestDAO.getLoanRequest). */
	private static final String LOAN_REQUEST = "SELECT LQ.LQ_FIN_INST_ID, LQ.LQ_CTRCT_ID, LQ.LQ_ID, "
			+ "LQ.LQ_REQUEST_STATUS_CODE, LQ.LQ_REQ_INTEREST_RATE_PCT, LQ.LQ_REQ_PAYMENT_AMT, LQ.LQ_REQ_LOAN_AMT, "
			+ "LQ.LQ_REQ_PAYMENT_ADJUSTMENT_AMT, LQ.LQ_REQ_AMORTIZATION_YEARS, LQ.LQ_REQ_PAYMENTS_PER_YEAR, "
			+ "LQ.LQ_REQ_LOAN_REASON_CODE, LQ.LQ_REQ_VESTING_PCT, LQ.LQ_REQ_MAX_LOAN_AMT, LQ.LQ_REQ_STATUS_DATE, "
			+ "LQ.LQ_REQ_STATUS_EXPIRY_DATE, LQ.LQ_APP_INTEREST_RATE_PCT, LQ.LQ_APP_PAYMENT_AMT, LQ.LQ_APP_LOAN_AMT, "
			+ "LQ.LQ_APP_PAYMENT_ADJUSTMENT_AMT, LQ.LQ_APP_AMORTIZATION_YEARS, LQ.LQ_APP_PAYMENTS_PER_YEAR, "
			+ "LQ.LQ_APP_VESTED_ACCOUNT_AMT, LQ.LQ_MAX_LOAN_AMT, LQ.LQ_DATE, LQ.LQ_EXPIRY_DATE, LQ.LQ_APPROVAL_REMARKS, "
			+ "LQ.LQ_APP_OTHER_BALANCE_AMT, LQ.LQ_APP_OTHER_VESTING_PCT, LQ.LQ_APP_OTHER_EXCLUDED, LQ.LQ_CREATED_TS, "
			+ "LQ.LQ_LAST_UPDATED_TS, LQ.LQ_LOAN_SETUP_FEE_AMT, LQ.LQ_APP_DEFAULT_PROVISION, "
			+ "LQ.LQ_CURRENT_OUTSTANDING_LOAN_BALANCE_AMT, LQ.LQ_MAX_AMORTIZATION_YEARS, "
			+ "LQ.LQ_MAX_OUTSTANDING_LOAN_BALANCE_AMT, LQ.LQ_OUTSTANDING_LOANS_COUNT, "
			+ "LQ.LQ_PARTICIPANT_BALANCE_TOTAL_AMT, LQ.LQ_RYL_LOAN_AMT, LQ.LQ_RYL_PAYMENT_AMT, "
			+ "LQ.LQ_RYL_AMORTIZATION_YEARS, LQ.LQ_RYL_PAYMENT_ADJUSTMENT_AMT, LQ.LQ_RYL_LOAN_EFFECTIVE_DATE, "
			+ "LQ.LQ_RYL_PAYROLL_FIRST_DATE, LQ.LQ_CNFMTN_NUMBER, LQ.LQ_TPA_INITIATED_IND, LQ.LQ_SPOUSAL_CONSENT_IND, "
			+ "LQ.LQ_LEGALLY_MARRIED_IND, LQ.LQ_REASON_FOR_LOAN_DESC, C.CONTRACT_NAME, C.LOAN_SETUP_FEE_AUTODEDUCT_IND, "
			+ "C.LOAN_SETUP_FEE_AMT, LQ.LQ_MAX_LOAN_CALCULATED_IND FROM EZK100.LOAN_REQUEST LQ "
			+ "LEFT JOIN EZK100.CONTRACT_CS C ON C.CONTRACT_ID = LQ.LQ_CTRCT_ID ";

	/** A loan request is unexpired while its expiry date (the approval's, else the request's) is not past. */
	private static final String UNEXPIRED = "(COALESCE(LQ_EXPIRY_DATE, LQ_REQ_STATUS_EXPIRY_DATE) IS NULL "
			+ "OR COALESCE(LQ_EXPIRY_DATE, LQ_REQ_STATUS_EXPIRY_DATE) >= CURRENT_DATE)";

	/** SELECT_LOAN_REQUEST_DATA: the loan request (EZK100.LOAN_REQUEST) with its contract's name and setup fee. */
	public static void selectLoanRequestData(java.math.BigDecimal profileId, int contractId, int loanRequestId,
			ResultSet[] rows) throws SQLException {
		rows[0] = query(LOAN_REQUEST + "WHERE LQ.LQ_FIN_INST_ID = ? AND LQ.LQ_CTRCT_ID = ? AND LQ.LQ_ID = ?",
				profileId, contractId, loanRequestId);
	}

	/** SELECT_LOAN_REQUEST_MONEY_TYPE: the money types of the loan request, named (EZK100.MONEY_TYPE). */
	public static void selectLoanRequestMoneyType(java.math.BigDecimal profileId, int contractId, int loanRequestId,
			ResultSet[] rows) throws SQLException {
		rows[0] = query("SELECT V.LQM_LQ_ID, V.LQM_MONEY_TYPE_ID, MT.MONEY_TYPE_LONG_NAME, "
				+ "MT.MONEY_TYPE_CATEGORY_CODE, V.LQM_BALANCE_AMT, V.LQM_VESTING_PCT, V.LQM_EXCLUDED, V.LQM_CREATED_TS, "
				+ "V.LQM_LAST_UPDATED_TS FROM EZK100.PART_LOAN_REQUEST_VESTING V LEFT JOIN EZK100.MONEY_TYPE MT "
				+ "ON MT.MONEY_TYPE_CODE = V.LQM_MONEY_TYPE_ID WHERE V.LQM_FIN_INST_ID = ? AND V.LQM_CTRCT_ID = ? "
				+ "AND V.LQM_LQ_ID = ? ORDER BY V.LQM_MONEY_TYPE_ID", profileId, contractId, loanRequestId);
	}

	/** SELECT_LOAN_REQUEST_IDS: the ids of the participant's loan requests of the contract. */
	public static void selectLoanRequestIds(int profileId, int contractId, ResultSet[] rows) throws SQLException {
		rows[0] = query("SELECT LQ_ID FROM EZK100.LOAN_REQUEST WHERE LQ_FIN_INST_ID = ? AND LQ_CTRCT_ID = ? "
				+ "ORDER BY LQ_ID", profileId, contractId);
	}

	/** SELECT_UNEXPIRED_LOAN_REQUEST_IDS_FOR_PROFILE_AND_CONTRACT: the ids of the participant's unexpired requests. */
	public static void selectUnexpiredLoanRequestIdsForProfileAndContract(java.math.BigDecimal profileId,
			int contractId, ResultSet[] rows) throws SQLException {
		rows[0] = query("SELECT LQ_ID FROM EZK100.LOAN_REQUEST WHERE LQ_FIN_INST_ID = ? AND LQ_CTRCT_ID = ? AND "
				+ UNEXPIRED + " ORDER BY LQ_ID", profileId, contractId);
	}

	/** SELECT_UNEXPIRED_LOAN_REQUEST_IDS_FOR_CONTRACT_ID: profile and id of the contract's unexpired requests. */
	public static void selectUnexpiredLoanRequestIdsForContractId(int contractId, ResultSet[] rows)
			throws SQLException {
		rows[0] = query("SELECT LQ_FIN_INST_ID, LQ_ID FROM EZK100.LOAN_REQUEST WHERE LQ_CTRCT_ID = ? AND "
				+ UNEXPIRED + " ORDER BY LQ_FIN_INST_ID, LQ_ID", contractId);
	}

	/**
	 * SELECT_UNEXPIRED_LOAN_REQUEST_IDS_FOR_TPA_ID: profile, contract and id (the order in which the loan request
	 * entity makes its keys of them) of the unexpired requests of the contracts that the third party
	 * administrator serves (PSW100.CONTRACT_CS).
	 */
	public static void selectUnexpiredLoanRequestIdsForTpaId(int tpaId, ResultSet[] rows) throws SQLException {
		rows[0] = query("SELECT LQ_FIN_INST_ID, LQ_CTRCT_ID, LQ_ID FROM EZK100.LOAN_REQUEST JOIN PSW100.CONTRACT_CS C "
				+ "ON C.CONTRACT_ID = LQ_CTRCT_ID WHERE C.THIRD_PARTY_ADMIN_ID = ? AND " + UNEXPIRED
				+ " ORDER BY LQ_CTRCT_ID, LQ_FIN_INST_ID, LQ_ID", tpaId);
	}

	/** CHECK_TPA_ELIGIBILITY: Y when the third party administrator serves the contract (PSW100.CONTRACT_CS). */
	public static void checkTpaEligibility(int contractId, int tpaId, String[] flag) throws SQLException {
		ResultSet rs = query("SELECT 1 FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = ? AND THIRD_PARTY_ADMIN_ID = ?",
				contractId, tpaId);
		flag[0] = rs.next() ? "Y" : "N";
		rs.close();
	}

	/**
	 * SELECT_OVERDUE_LOAN_REQUEST_IDS: profile, contract and id (the order in which the loan request entity makes
	 * its keys of them) of the unexpired requests still waiting for approval (status RE) that were requested on
	 * or before the date.
	 */
	public static void selectOverdueLoanRequestIds(java.sql.Date overdueDate, ResultSet[] rows) throws SQLException {
		rows[0] = query("SELECT LQ_FIN_INST_ID, LQ_CTRCT_ID, LQ_ID FROM EZK100.LOAN_REQUEST WHERE "
				+ "LQ_REQUEST_STATUS_CODE = 'RE' AND LQ_REQ_STATUS_DATE <= ? AND " + UNEXPIRED
				+ " ORDER BY LQ_CTRCT_ID, LQ_FIN_INST_ID, LQ_ID", overdueDate);
	}

	/**
	 * GET_OVERDUE_LOAN_REQUEST_TPA: the requests waiting for approval (status RE) requested between the two
	 * dates, once for each user of the contract's TPA firm (PSW100.CONTRACT_CS, EXTERNAL_USER_TPA_FIRM,
	 * BDW100.USER_PROFILE), by TPA user: profile, contract, id, request date, the client account rep, the
	 * contract's name, its TPA, its TPA staff plan indicator and the user's e-mail; return code 0.
	 */
	public static void getOverdueLoanRequestTpa(java.sql.Date start, java.sql.Date end,
			java.math.BigDecimal[] returnCode, ResultSet[] rows) throws SQLException {
		rows[0] = query("SELECT LQ_FIN_INST_ID, LQ_CTRCT_ID, LQ_ID, LQ_REQ_STATUS_DATE, C.CLIENT_ACCOUNT_REP_ID, "
				+ "C.CONTRACT_NAME, C.THIRD_PARTY_ADMIN_ID, COALESCE(C.TPA_STAFF_PLAN_IND, 'N'), U.EMAIL_ADDRESS_TEXT "
				+ "FROM EZK100.LOAN_REQUEST JOIN PSW100.CONTRACT_CS C ON C.CONTRACT_ID = LQ_CTRCT_ID "
				+ "JOIN PSW100.EXTERNAL_USER_TPA_FIRM T ON T.TPA_FIRM_ID = C.THIRD_PARTY_ADMIN_ID "
				+ "JOIN BDW100.USER_PROFILE U ON U.USER_PROFILE_ID = T.USER_PROFILE_ID "
				+ "WHERE LQ_REQUEST_STATUS_CODE = 'RE' AND LQ_REQ_STATUS_DATE BETWEEN ? AND ? "
				+ "AND U.EMAIL_ADDRESS_TEXT IS NOT NULL ORDER BY U.EMAIL_ADDRESS_TEXT, "
				+ "COALESCE(C.TPA_STAFF_PLAN_IND, 'N'), LQ_CTRCT_ID, LQ_ID", start, end);
		returnCode[0] = java.math.BigDecimal.ZERO;
	}

	/** GET_TPA_ILOAN_EMAIL_LIST: the e-mail addresses of the users of the contract's TPA firm; return code 0. */
	public static void getTpaIloanEmailList(int contractId, java.math.BigDecimal[] returnCode, ResultSet[] rows)
			throws SQLException {
		rows[0] = query("SELECT U.EMAIL_ADDRESS_TEXT FROM PSW100.CONTRACT_CS C JOIN PSW100.EXTERNAL_USER_TPA_FIRM T "
				+ "ON T.TPA_FIRM_ID = C.THIRD_PARTY_ADMIN_ID JOIN BDW100.USER_PROFILE U "
				+ "ON U.USER_PROFILE_ID = T.USER_PROFILE_ID WHERE C.CONTRACT_ID = ? AND U.EMAIL_ADDRESS_TEXT IS NOT NULL "
				+ "ORDER BY U.EMAIL_ADDRESS_TEXT", contractId);
		returnCode[0] = java.math.BigDecimal.ZERO;
	}

	/** SELECT_MAX_LOAN_REQUEST_ID: the highest request id of the participant in the contract (0 when none). */
	public static void selectMaxLoanRequestId(java.math.BigDecimal profileId, int contractId, int[] maxId)
			throws SQLException {
		ResultSet rs = query("SELECT COALESCE(MAX(LQ_ID), 0) FROM EZK100.LOAN_REQUEST WHERE LQ_FIN_INST_ID = ? "
				+ "AND LQ_CTRCT_ID = ?", profileId, contractId);
		rs.next();
		maxId[0] = rs.getInt(1);
		rs.close();
	}

	/** SELECT_MAX_CONFIRMATION_NUMBER: the highest confirmation number given to a loan request (0 when none). */
	public static void selectMaxConfirmationNumber(int[] maxNumber) throws SQLException {
		ResultSet rs = query("SELECT COALESCE(MAX(LQ_CNFMTN_NUMBER), 0) FROM EZK100.LOAN_REQUEST");
		rs.next();
		maxNumber[0] = rs.getInt(1);
		rs.close();
	}

	/** INSERT_LOAN_REQUEST: a new loan request with the values requested, created now. */
	public static void insertLoanRequest(java.math.BigDecimal profileId, int contractId, int loanRequestId,
			String statusCode, java.math.BigDecimal interestRatePct, java.math.BigDecimal paymentAmt,
			java.math.BigDecimal loanAmt, java.math.BigDecimal paymentAdjustmentAmt, int amortizationYears,
			int paymentsPerYear, String loanReasonCode, java.math.BigDecimal vestingPct,
			java.math.BigDecimal maxLoanAmt, java.sql.Date statusDate, java.sql.Date statusExpiryDate,
			int confirmationNumber, String reasonForLoan, String tpaInitiatedInd, String legallyMarriedInd)
			throws SQLException {
		change("INSERT INTO EZK100.LOAN_REQUEST (LQ_FIN_INST_ID, LQ_CTRCT_ID, LQ_ID, LQ_REQUEST_STATUS_CODE, "
				+ "LQ_REQ_INTEREST_RATE_PCT, LQ_REQ_PAYMENT_AMT, LQ_REQ_LOAN_AMT, LQ_REQ_PAYMENT_ADJUSTMENT_AMT, "
				+ "LQ_REQ_AMORTIZATION_YEARS, LQ_REQ_PAYMENTS_PER_YEAR, LQ_REQ_LOAN_REASON_CODE, LQ_REQ_VESTING_PCT, "
				+ "LQ_REQ_MAX_LOAN_AMT, LQ_REQ_STATUS_DATE, LQ_REQ_STATUS_EXPIRY_DATE, LQ_CNFMTN_NUMBER, "
				+ "LQ_REASON_FOR_LOAN_DESC, LQ_TPA_INITIATED_IND, LQ_LEGALLY_MARRIED_IND, LQ_CREATED_TS, "
				+ "LQ_LAST_UPDATED_TS) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,CURRENT TIMESTAMP,CURRENT TIMESTAMP)",
				profileId, contractId, loanRequestId, statusCode, interestRatePct, paymentAmt, loanAmt,
				paymentAdjustmentAmt, amortizationYears, paymentsPerYear, loanReasonCode, vestingPct, maxLoanAmt,
				statusDate, statusExpiryDate, confirmationNumber, reasonForLoan, tpaInitiatedInd, legallyMarriedInd);
	}

	/** UPDATE_LOAN_REQUEST: the approval and calculated values of the loan request, in the caller's order. */
	public static void updateLoanRequest(java.math.BigDecimal profileId, int contractId, int loanRequestId,
			int appAmortizationYears, java.sql.Date appDate, java.sql.Date appExpiryDate,
			java.math.BigDecimal appInterestRatePct, java.math.BigDecimal appLoanAmt,
			java.math.BigDecimal loanSetupFeeAmt, java.math.BigDecimal maxLoanAmt,
			java.math.BigDecimal appOtherBalanceAmt, java.math.BigDecimal appOtherVestingPct,
			String appOtherExcluded, java.math.BigDecimal appPaymentAdjustmentAmt,
			java.math.BigDecimal appPaymentAmt, int appPaymentsPerYear, String approvalRemarks,
			java.math.BigDecimal appVestedAccountAmt, String appDefaultProvision,
			java.math.BigDecimal currentOutstandingLoanBalanceAmt, int maxAmortizationYears,
			java.math.BigDecimal maxOutstandingLoanBalanceAmt, int outstandingLoansCount,
			java.math.BigDecimal participantBalanceTotalAmt, String statusCode, java.math.BigDecimal rylLoanAmt,
			java.math.BigDecimal rylPaymentAmt, int rylAmortizationYears, java.math.BigDecimal rylPaymentAdjustmentAmt,
			String spousalConsentInd, String maxLoanCalculatedInd) throws SQLException {
		change("UPDATE EZK100.LOAN_REQUEST SET LQ_APP_AMORTIZATION_YEARS = ?, LQ_DATE = ?, LQ_EXPIRY_DATE = ?, "
				+ "LQ_APP_INTEREST_RATE_PCT = ?, LQ_APP_LOAN_AMT = ?, LQ_LOAN_SETUP_FEE_AMT = ?, LQ_MAX_LOAN_AMT = ?, "
				+ "LQ_APP_OTHER_BALANCE_AMT = ?, LQ_APP_OTHER_VESTING_PCT = ?, LQ_APP_OTHER_EXCLUDED = ?, "
				+ "LQ_APP_PAYMENT_ADJUSTMENT_AMT = ?, LQ_APP_PAYMENT_AMT = ?, LQ_APP_PAYMENTS_PER_YEAR = ?, "
				+ "LQ_APPROVAL_REMARKS = ?, LQ_APP_VESTED_ACCOUNT_AMT = ?, LQ_APP_DEFAULT_PROVISION = ?, "
				+ "LQ_CURRENT_OUTSTANDING_LOAN_BALANCE_AMT = ?, LQ_MAX_AMORTIZATION_YEARS = ?, "
				+ "LQ_MAX_OUTSTANDING_LOAN_BALANCE_AMT = ?, LQ_OUTSTANDING_LOANS_COUNT = ?, "
				+ "LQ_PARTICIPANT_BALANCE_TOTAL_AMT = ?, LQ_REQUEST_STATUS_CODE = ?, LQ_RYL_LOAN_AMT = ?, "
				+ "LQ_RYL_PAYMENT_AMT = ?, LQ_RYL_AMORTIZATION_YEARS = ?, LQ_RYL_PAYMENT_ADJUSTMENT_AMT = ?, "
				+ "LQ_SPOUSAL_CONSENT_IND = ?, LQ_MAX_LOAN_CALCULATED_IND = ?, LQ_LAST_UPDATED_TS = CURRENT TIMESTAMP "
				+ "WHERE LQ_FIN_INST_ID = ? AND LQ_CTRCT_ID = ? AND LQ_ID = ?", appAmortizationYears, appDate,
				appExpiryDate, appInterestRatePct, appLoanAmt, loanSetupFeeAmt, maxLoanAmt, appOtherBalanceAmt,
				appOtherVestingPct, appOtherExcluded, appPaymentAdjustmentAmt, appPaymentAmt, appPaymentsPerYear,
				approvalRemarks, appVestedAccountAmt, appDefaultProvision, currentOutstandingLoanBalanceAmt,
				maxAmortizationYears, maxOutstandingLoanBalanceAmt, outstandingLoansCount, participantBalanceTotalAmt,
				statusCode, rylLoanAmt, rylPaymentAmt, rylAmortizationYears, rylPaymentAdjustmentAmt, spousalConsentInd,
				maxLoanCalculatedInd, profileId, contractId, loanRequestId);
	}

	/** UPDATE_LOAN_REQUEST_RYL_CALCULATE: the loan request's calculated RYL loan, payment, years and adjustment. */
	public static void updateLoanRequestRylCalculate(java.math.BigDecimal profileId, int contractId,
			int loanRequestId, java.math.BigDecimal loanAmt, java.math.BigDecimal paymentAmt, int amortizationYears,
			java.math.BigDecimal paymentAdjustmentAmt) throws SQLException {
		change("UPDATE EZK100.LOAN_REQUEST SET LQ_RYL_LOAN_AMT = ?, LQ_RYL_PAYMENT_AMT = ?, "
				+ "LQ_RYL_AMORTIZATION_YEARS = ?, LQ_RYL_PAYMENT_ADJUSTMENT_AMT = ?, LQ_LAST_UPDATED_TS = "
				+ "CURRENT TIMESTAMP WHERE LQ_FIN_INST_ID = ? AND LQ_CTRCT_ID = ? AND LQ_ID = ?", loanAmt, paymentAmt,
				amortizationYears, paymentAdjustmentAmt, profileId, contractId, loanRequestId);
	}

	/** UPDATE_LOAN_REQUEST_RYL_DATES: the loan request's RYL loan effective and first payroll dates. */
	public static void updateLoanRequestRylDates(java.math.BigDecimal profileId, int contractId, int loanRequestId,
			java.sql.Date loanEffectiveDate, java.sql.Date firstPayrollDate) throws SQLException {
		change("UPDATE EZK100.LOAN_REQUEST SET LQ_RYL_LOAN_EFFECTIVE_DATE = ?, LQ_RYL_PAYROLL_FIRST_DATE = ?, "
				+ "LQ_LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE LQ_FIN_INST_ID = ? AND LQ_CTRCT_ID = ? AND LQ_ID = ?",
				loanEffectiveDate, firstPayrollDate, profileId, contractId, loanRequestId);
	}

	/** INSERT_LOAN_REQUEST_MONEY_TYPE: a money type of the loan request with its balance and vesting. */
	public static void insertLoanRequestMoneyType(java.math.BigDecimal profileId, int contractId, int loanRequestId,
			String moneyTypeId, java.math.BigDecimal balanceAmt, java.math.BigDecimal vestingPct, String excluded)
			throws SQLException {
		change("INSERT INTO EZK100.PART_LOAN_REQUEST_VESTING (LQM_FIN_INST_ID, LQM_CTRCT_ID, LQM_LQ_ID, "
				+ "LQM_MONEY_TYPE_ID, LQM_BALANCE_AMT, LQM_VESTING_PCT, LQM_EXCLUDED, LQM_CREATED_TS, "
				+ "LQM_LAST_UPDATED_TS) VALUES (?,?,?,?,?,?,?,CURRENT TIMESTAMP,CURRENT TIMESTAMP)", profileId,
				contractId, loanRequestId, moneyTypeId, balanceAmt, vestingPct, excluded);
	}

	/** DELETE_PART_LOAN_REQUEST_VESTING: all the money types of the loan request. */
	public static void deletePartLoanRequestVesting(java.math.BigDecimal profileId, int contractId,
			int loanRequestId) throws SQLException {
		change("DELETE FROM EZK100.PART_LOAN_REQUEST_VESTING WHERE LQM_FIN_INST_ID = ? AND LQM_CTRCT_ID = ? "
				+ "AND LQM_LQ_ID = ?", profileId, contractId, loanRequestId);
	}

	/** The loan scenario columns in the order LoanScenarioDAO.getLoanScenario takes them. */
	private static final String LOAN_SCENARIO = "SELECT LS_ID, LS_FIN_INST_ID, LS_CTRCT_ID, LS_CREATED_BY_ROLE_CODE, "
			+ "LS_INTEREST_RATE_PCT, LS_PAYMENT_AMT, LS_LOAN_AMT, LS_PAYMENT_ADJUSTMENT_AMT, "
			+ "LS_RETIREMENT_INCOME_EFFECT_AMT, LS_AMORTIZATION_YEARS, LS_PAYMENTS_PER_YEAR, LS_LOAN_REASON_CODE, "
			+ "LS_CREATED_TS, LS_LAST_UPDATED_TS FROM EZK100.LOAN_SCENARIO ";

	/** SELECT_LOAN_SCENARIO: the loan scenario (EZK100.LOAN_SCENARIO). */
	public static void selectLoanScenario(java.math.BigDecimal profileId, int contractId, int scenarioId,
			ResultSet[] rows) throws SQLException {
		rows[0] = query(LOAN_SCENARIO + "WHERE LS_FIN_INST_ID = ? AND LS_CTRCT_ID = ? AND LS_ID = ?", profileId,
				contractId, scenarioId);
	}

	/** SELECT_PARTICIPANT_LOAN_SCENARIO: the ids of the participant's scenarios of the contract made in the role. */
	public static void selectParticipantLoanScenario(java.math.BigDecimal profileId, int contractId, String createdByRoleCode,
			ResultSet[] rows) throws SQLException {
		rows[0] = query("SELECT LS_ID FROM EZK100.LOAN_SCENARIO WHERE LS_FIN_INST_ID = ? AND LS_CTRCT_ID = ? "
				+ "AND LS_CREATED_BY_ROLE_CODE = ? ORDER BY LS_ID", profileId, contractId, createdByRoleCode);
	}

	/** INSERT_LOAN_SCENARIO: a new loan scenario, created now. */
	public static void insertLoanScenario(java.math.BigDecimal profileId, int contractId, int scenarioId,
			String createdByRoleCode, java.math.BigDecimal interestRatePct, java.math.BigDecimal paymentAmt,
			java.math.BigDecimal loanAmt, java.math.BigDecimal paymentAdjustmentAmt,
			java.math.BigDecimal retirementIncomeEffect, int amortizationYears, int paymentsPerYear,
			String loanReasonCode) throws SQLException {
		change("INSERT INTO EZK100.LOAN_SCENARIO (LS_FIN_INST_ID, LS_CTRCT_ID, LS_ID, LS_CREATED_BY_ROLE_CODE, "
				+ "LS_INTEREST_RATE_PCT, LS_PAYMENT_AMT, LS_LOAN_AMT, LS_PAYMENT_ADJUSTMENT_AMT, "
				+ "LS_RETIREMENT_INCOME_EFFECT_AMT, LS_AMORTIZATION_YEARS, LS_PAYMENTS_PER_YEAR, LS_LOAN_REASON_CODE, "
				+ "LS_CREATED_TS, LS_LAST_UPDATED_TS) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,CURRENT TIMESTAMP,CURRENT TIMESTAMP)",
				profileId, contractId, scenarioId, createdByRoleCode, interestRatePct, paymentAmt, loanAmt,
				paymentAdjustmentAmt, retirementIncomeEffect, amortizationYears, paymentsPerYear, loanReasonCode);
	}

	/** DELETE_LOAN_SCENARIO: the loan scenario. */
	public static void deleteLoanScenario(java.math.BigDecimal profileId, int contractId, int scenarioId)
			throws SQLException {
		change("DELETE FROM EZK100.LOAN_SCENARIO WHERE LS_FIN_INST_ID = ? AND LS_CTRCT_ID = ? AND LS_ID = ?",
				profileId, contractId, scenarioId);
	}

	/** SELECT_MAX_LOAN_SCENARIO_ID: the highest scenario id of the participant in the contract (0 when none). */
	public static void selectMaxLoanScenarioId(java.math.BigDecimal profileId, int contractId, int[] maxId)
			throws SQLException {
		ResultSet rs = query("SELECT COALESCE(MAX(LS_ID), 0) FROM EZK100.LOAN_SCENARIO WHERE LS_FIN_INST_ID = ? "
				+ "AND LS_CTRCT_ID = ?", profileId, contractId);
		rs.next();
		maxId[0] = rs.getInt(1);
		rs.close();
	}
	/**
	 * GET_EMPLOYEE_CHANGE_HISTORY_DATA: the changes made on the target date (yyyy-mm-dd) to the
	 * participant's annual increase settings (screen ACI) or deferral values (screen DEF), from
	 * PSW100.EMPLOYEE_CHANGE_HISTORY_EVENT and _DETAIL, oldest first, each with who made it (the user
	 * profile, the participant or the client account rep named by the event's CREATED_USER_ID).
	 */
	public static void getEmployeeChangeHistoryData(int contractId, String profileId, String targetDate,
			String screen, ResultSet[] changes) throws SQLException {
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		PreparedStatement statement = connection.prepareStatement("SELECT E.CREATED_TS, D.COLUMN_NAME,"
				+ " D.BEFORE_VALUE, D.AFTER_VALUE, E.SOURCE_CHANNEL_CODE, E.CREATED_USER_ID_TYPE, UP.FIRST_NAME,"
				+ " UP.LAST_NAME, EC.FIRST_NAME AS PPT_FIRST_NAME, EC.LAST_NAME AS PPT_LAST_NAME,"
				+ " CAR.CLIENT_ACCOUNT_REP_NAME AS REP_NAME"
				+ " FROM PSW100.EMPLOYEE_CHANGE_HISTORY_EVENT E JOIN PSW100.EMPLOYEE_CHANGE_HISTORY_DETAIL D"
				+ " ON D.PROFILE_ID = E.PROFILE_ID AND D.CONTRACT_ID = E.CONTRACT_ID AND D.CREATED_TS = E.CREATED_TS"
				+ " LEFT OUTER JOIN PSW100.USER_PROFILE UP ON E.CREATED_USER_ID_TYPE IN ('UPI', 'UPE')"
				+ " AND UP.USER_PROFILE_ID = EZK100.CONVERT_TO_DECIMAL(E.CREATED_USER_ID)"
				+ " LEFT OUTER JOIN PSW100.EMPLOYEE_CONTRACT EC ON E.CREATED_USER_ID_TYPE = 'PAR'"
				+ " AND EC.PROFILE_ID = E.PROFILE_ID AND EC.CONTRACT_ID = E.CONTRACT_ID"
				+ " LEFT OUTER JOIN EZK100.CLIENT_ACCOUNT_REP CAR ON E.CREATED_USER_ID_TYPE = 'CAR'"
				+ " AND CAR.CLIENT_ACCOUNT_REP_ID = E.CREATED_USER_ID"
				+ " WHERE E.CONTRACT_ID = ? AND E.PROFILE_ID = EZK100.CONVERT_TO_DECIMAL(?) AND DATE(E.CREATED_TS) = ?"
				+ " AND D.COLUMN_NAME IN (?, ?, ?, ?, ?, ?) ORDER BY E.CREATED_TS, D.COLUMN_NAME");
		String[] columns = "ACI".equals(screen)
				? new String[] {"ACI_ANNIVERSARY_DATE", "ACI_SETTING_IND", "DEFER_INC_AMT", "DEFER_INC_PCT",
						"DEFER_MAX_LIMIT_AMT", "DEFER_MAX_LIMIT_PCT"}
				: new String[] {"BEFORE_TAX_DEFER_PCT", "BEFORE_TAX_DEFER_AMT", "DESIG_ROTH_DEF_PCT",
						"DESIG_ROTH_DEF_AMT", "BEFORE_TAX_DEFER_PCT", "BEFORE_TAX_DEFER_AMT"};
		statement.setInt(1, contractId);
		statement.setString(2, profileId);
		statement.setDate(3, java.sql.Date.valueOf(targetDate));
		for (int i = 0; i < columns.length; i++) {
			statement.setString(4 + i, columns[i]);
		}
		changes[0] = statement.executeQuery();
	}

	/** The employee contract columns that UPDATE_EMPLOYEE_ALL takes, in the order of its parameters 3 to 58. */
	private static final String[] EMPLOYEE_ALL_COLUMNS = ("SOCIAL_SECURITY_NO EMPLOYEE_ID NAME_PREFIX FIRST_NAME MIDDLE_INITIAL LAST_NAME RESIDENCE_STATE_CODE PHONE_NO EMPLOYER_DIVISION GENDER_CODE LEGALLY_MARRIED_IND BIRTH_DATE HIRE_DATE PLAN_ENTRY_DATE NORMAL_RETIREMENT_DATE EMPLOYMENT_STATUS_CODE EMPLOYMENT_STATUS_EFF_DATE UNION_MEMBER_IND NON_RESIDENT_ALIEN_IND EMPLOYEE_TYPE_CODE EMPLOYMENT_SCHEDULE_TYPE_CODE ANNUAL_BASE_SALARY BEFORE_TAX_DEFER_PCT DESIG_ROTH_DEF_PCT PAYROLL_VENDOR_CLIENT_ID BEFORE_TAX_DEFER_AMT DESIG_ROTH_DEF_AMT AUTO_ENROLL_OPT_OUT_IND MASK_SENSITIVE_INFO_IND MASK_SENSITIVE_INFO_COMMENTS EMPLOYER_PROVIDED_EMAIL_ADDR DEFER_INC_PCT DEFER_INC_AMT DEFER_MAX_LIMIT_PCT DEFER_MAX_LIMIT_AMT ACI_ANNIVERSARY_DATE ACI_SETTING_IND PS_ACI_SETTING_OVERRIDE_IND ACI_SETTING_LAST_UPDATED_TS DEFER_VALUES_LAST_UPDATED_TS AE_90DAYS_OPT_OUT_IND PLAN_ELIGIBLE_IND ELIGIBILITY_CLASS ELIGIBILITY_DATE COMPANY_MATCH_ELIGIBILITY_DATE PREVIOUS_YR_HRS_WORKED PREVIOUS_YRS_OF_SERVICE PREVIOUS_YRS_OF_SERVICE_EFF_DT PLAN_YTD_HRS_WORKED SERVICE_CREDITED_THIS_YEAR_IND FULLY_VESTED_IND FULLY_VESTED_IND_EFF_DT VESTING_CLASS PLAN_YTD_HRS_WORK_COMP_EFF_DT PLAN_YTD_COMP CONFIRMED_IND").split(" ");

	/**
	 * GET_EMPLOYEE_ALL: the employee in the contract as three result sets, in the order EmployeeDAO
	 * .getEmployeeAllByProfile reads them: the detail and vesting fields of EZK100.EMPLOYEE_CONTRACT (the
	 * language indicator and the special sort category, which no table here holds, as nulls); the addresses
	 * (EZK100.EMPLOYEE_ADDRESS_HISTORY), latest first; the participant contract (EZK100.PARTICIPANT_CONTRACT).
	 */
	public static void getEmployeeAll(java.math.BigDecimal profileId, int contractId, ResultSet[] employee,
			ResultSet[] address, ResultSet[] participantContract) throws SQLException {
		employee[0] = query("SELECT PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO, EMPLOYEE_ID, NAME_PREFIX, FIRST_NAME, "
				+ "MIDDLE_INITIAL, LAST_NAME, RESIDENCE_STATE_CODE, PHONE_NO, EMPLOYER_DIVISION, GENDER_CODE, "
				+ "LEGALLY_MARRIED_IND, BIRTH_DATE, HIRE_DATE, PLAN_ENTRY_DATE, NORMAL_RETIREMENT_DATE, "
				+ "EMPLOYMENT_STATUS_CODE, EMPLOYMENT_STATUS_EFF_DATE, UNION_MEMBER_IND, NON_RESIDENT_ALIEN_IND, "
				+ "EMPLOYEE_TYPE_CODE, EMPLOYMENT_SCHEDULE_TYPE_CODE, ANNUAL_BASE_SALARY, BEFORE_TAX_DEFER_PCT, "
				+ "DESIG_ROTH_DEF_PCT, PAYROLL_VENDOR_CLIENT_ID, SOURCE_CHANNEL_CODE, BEFORE_TAX_DEFER_AMT, "
				+ "DESIG_ROTH_DEF_AMT, AUTO_ENROLL_OPT_OUT_IND, MASK_SENSITIVE_INFO_IND, MASK_SENSITIVE_INFO_COMMENTS, "
				+ "EMPLOYER_PROVIDED_EMAIL_ADDR, ACI_SETTING_IND, DEFER_INC_PCT, DEFER_INC_AMT, DEFER_MAX_LIMIT_PCT, "
				+ "DEFER_MAX_LIMIT_AMT, PS_ACI_SETTING_OVERRIDE_IND, ACI_SETTING_LAST_UPDATED_TS, "
				+ "CAST(NULL AS VARCHAR(1)) AS LANGUAGE_IND, PLAN_ELIGIBLE_IND, ELIGIBILITY_CLASS, ELIGIBILITY_DATE, "
				+ "COMPANY_MATCH_ELIGIBILITY_DATE, PREVIOUS_YR_HRS_WORKED, PLAN_YTD_HRS_WORKED, PREVIOUS_YRS_OF_SERVICE, "
				+ "PREVIOUS_YRS_OF_SERVICE_EFF_DT, SERVICE_CREDITED_THIS_YEAR_IND, FULLY_VESTED_IND, "
				+ "FULLY_VESTED_IND_EFF_DT, VESTING_CLASS, PLAN_YTD_HRS_WORK_COMP_EFF_DT, PLAN_YTD_COMP, CONFIRMED_IND, "
				+ "CAST(NULL AS BIGINT) AS SPECIAL_SORT_CATEGORY_ID, LAST_UPDATED_USER_ID, LAST_UPDATED_USER_ID_TYPE, "
				+ "ACI_ANNIVERSARY_DATE, AE_90DAYS_OPT_OUT_IND FROM EZK100.EMPLOYEE_CONTRACT "
				+ "WHERE PROFILE_ID = ? AND CONTRACT_ID = ?", profileId, contractId);
		address[0] = query("SELECT PROFILE_ID, CONTRACT_ID, EMPLOYEE_ADDR_EFF_TS, EMPLOYEE_ADDR_END_TS, ADDR_LINE1, "
				+ "ADDR_LINE2, CITY_NAME, STATE_CODE, ZIP_CODE, COUNTRY_NAME, CREATED_USER_ID, CREATED_FIRST_NAME, "
				+ "CREATED_LAST_NAME, SOURCE_SYSTEM_CODE, SDB_SUBMISSION_ID, CREATED_USER_ID_TYPE, CREATED_TS "
				+ "FROM EZK100.EMPLOYEE_ADDRESS_HISTORY WHERE PROFILE_ID = ? AND CONTRACT_ID = ? "
				+ "ORDER BY EMPLOYEE_ADDR_EFF_TS DESC", profileId, contractId);
		participantContract[0] = query("SELECT PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID, LAST_CONTRIB_APPLIC_DATE, "
				+ "INVESTMENT_INSTRUCTION_CHG_IND, PARTICIPANT_STATUS_CODE, PARTICIPANT_STATUS_EFF_DATE, "
				+ "MFC_CONTRACT_ENROLLMENT_DATE, PBA_ACCOUNT_NO, PBA_STATUS_CODE, FINANCIAL_ADVISOR_IND, "
				+ "FINANCIAL_ADVISOR_CONTACT_NAME, FINANCIAL_ADVISOR_CONTACT_DESC, PREFERRED_STMT_FORMAT_CODE, "
				+ "TRADING_SUSPENDED_END_DATE, PARTICIPANT_BALANCE_IND, DEFAULT_INVEST_INSTRUCT_DT, "
				+ "DEFAULT_INVEST_INSTRUCT_END_DT, AUTO_REBALANCE_START_DT, AUTO_REBALANCE_END_DT, LAST_INVESTMENT_DT, "
				+ "ENROLLMENT_PROCESSED_DATE, ROTH_FIRST_DEPOSIT_YEAR, APOLLO_LAST_UPDATED_TS, ENROLLMENT_METHOD_CODE, "
				+ "GATEWAY_OPTION_STATUS_CODE FROM EZK100.PARTICIPANT_CONTRACT WHERE PROFILE_ID = ? AND CONTRACT_ID = ?",
				profileId, contractId);
	}

	/**
	 * UPDATE_EMPLOYEE_ALL: writes the employee's detail and vesting fields into its EZK100.EMPLOYEE_CONTRACT row
	 * (inserted when the contract has none yet) with the source channel and who updated it and when; when an
	 * address comes with it that differs from the current one, ends the current address and adds it as the
	 * current one (EZK100.EMPLOYEE_ADDRESS_HISTORY); answers the profile id. A new employee (no profile id) gets
	 * the next profile id above the largest held, as CREATE_OR_UPDATE_EMPLOYEE numbers one. The event type, source function,
	 * language and automatic plan eligibility indicators are taken and not kept (no table here holds them).
	 */
	public static void updateEmployeeAll(java.math.BigDecimal profileId, int contractId, String socialSecurityNo,
			String employeeId,
			String namePrefix,
			String firstName,
			String middleInitial,
			String lastName,
			String residenceStateCode,
			String phoneNo,
			String employerDivision,
			String genderCode,
			String legallyMarriedInd,
			java.sql.Date birthDate,
			java.sql.Date hireDate,
			java.sql.Date planEntryDate,
			java.sql.Date normalRetirementDate,
			String employmentStatusCode,
			java.sql.Date employmentStatusEffDate,
			String unionMemberInd,
			String nonResidentAlienInd,
			String employeeTypeCode,
			String employmentScheduleTypeCode,
			java.math.BigDecimal annualBaseSalary,
			java.math.BigDecimal beforeTaxDeferPct,
			java.math.BigDecimal desigRothDefPct,
			String payrollVendorClientId,
			java.math.BigDecimal beforeTaxDeferAmt,
			java.math.BigDecimal desigRothDefAmt,
			String autoEnrollOptOutInd,
			String maskSensitiveInfoInd,
			String maskSensitiveInfoComments,
			String employerProvidedEmailAddr,
			java.math.BigDecimal deferIncPct,
			java.math.BigDecimal deferIncAmt,
			java.math.BigDecimal deferMaxLimitPct,
			java.math.BigDecimal deferMaxLimitAmt,
			java.sql.Date aciAnniversaryDate,
			String aciSettingInd,
			String psAciSettingOverrideInd,
			java.sql.Timestamp aciSettingLastUpdatedTs,
			java.sql.Timestamp deferValuesLastUpdatedTs,
			String ae90daysOptOutInd,
			String planEligibleInd,
			String eligibilityClass,
			java.sql.Date eligibilityDate,
			java.sql.Date companyMatchEligibilityDate,
			String previousYrHrsWorked,
			String previousYrsOfService,
			java.sql.Date previousYrsOfServiceEffDt,
			String planYtdHrsWorked,
			String serviceCreditedThisYearInd,
			String fullyVestedInd,
			java.sql.Date fullyVestedIndEffDt,
			String vestingClass,
			java.sql.Date planYtdHrsWorkCompEffDt,
			java.math.BigDecimal planYtdComp,
			String confirmedInd,
			String addressLine1, String addressLine2, String cityName, String stateCode, String zipCode,
			String countryName, String addressFirstName, String addressLastName, int submissionId,
			String addressUserIdType, String sourceChannelCode, String userId, String userIdType, String eventTypeCode,
			String sourceFunctionCode, String languageInd, String autoPlanEligibleInd,
			java.math.BigDecimal[] profileIdOut) throws SQLException {
		if (profileId == null) {
			ResultSet next = query("SELECT COALESCE(MAX(PROFILE_ID), 0) + 1 FROM EZK100.EMPLOYEE_CONTRACT");
			next.next();
			profileId = next.getBigDecimal(1);
			next.close();
		}
		Object[] values = { socialSecurityNo, employeeId, namePrefix, firstName, middleInitial, lastName, residenceStateCode, phoneNo, employerDivision, genderCode, legallyMarriedInd, birthDate, hireDate, planEntryDate, normalRetirementDate, employmentStatusCode, employmentStatusEffDate, unionMemberInd, nonResidentAlienInd, employeeTypeCode, employmentScheduleTypeCode, annualBaseSalary, beforeTaxDeferPct, desigRothDefPct, payrollVendorClientId, beforeTaxDeferAmt, desigRothDefAmt, autoEnrollOptOutInd, maskSensitiveInfoInd, maskSensitiveInfoComments, employerProvidedEmailAddr, deferIncPct, deferIncAmt, deferMaxLimitPct, deferMaxLimitAmt, aciAnniversaryDate, aciSettingInd, psAciSettingOverrideInd, aciSettingLastUpdatedTs, deferValuesLastUpdatedTs, ae90daysOptOutInd, planEligibleInd, eligibilityClass, eligibilityDate, companyMatchEligibilityDate, hours(previousYrHrsWorked), hours(previousYrsOfService), previousYrsOfServiceEffDt, hours(planYtdHrsWorked), serviceCreditedThisYearInd, fullyVestedInd, fullyVestedIndEffDt, vestingClass, planYtdHrsWorkCompEffDt, planYtdComp, confirmedInd };
		ResultSet existing = query("SELECT COUNT(*) FROM EZK100.EMPLOYEE_CONTRACT WHERE PROFILE_ID = ? "
				+ "AND CONTRACT_ID = ?", profileId, contractId);
		existing.next();
		boolean found = existing.getInt(1) > 0;
		existing.close();
		String columns = String.join(", ", EMPLOYEE_ALL_COLUMNS);
		Object[] all = new Object[values.length + 5];
		System.arraycopy(values, 0, all, 0, values.length);
		all[values.length] = sourceChannelCode;
		all[values.length + 1] = userId;
		all[values.length + 2] = userIdType;
		if (found) {
			all[values.length + 3] = profileId;
			all[values.length + 4] = contractId;
			change("UPDATE EZK100.EMPLOYEE_CONTRACT SET " + columns.replace(",", " = ?,") + " = ?, SOURCE_CHANNEL_CODE = ?, "
					+ "LAST_UPDATED_USER_ID = ?, LAST_UPDATED_USER_ID_TYPE = ?, LAST_UPDATED_TS = CURRENT TIMESTAMP "
					+ "WHERE PROFILE_ID = ? AND CONTRACT_ID = ?", all);
		} else {
			all[values.length + 3] = profileId;
			all[values.length + 4] = contractId;
			change("INSERT INTO EZK100.EMPLOYEE_CONTRACT (" + columns + ", SOURCE_CHANNEL_CODE, LAST_UPDATED_USER_ID, "
					+ "LAST_UPDATED_USER_ID_TYPE, PROFILE_ID, CONTRACT_ID, LAST_UPDATED_TS) VALUES ("
					+ columns.replaceAll("[A-Z0-9_]+", "?") + ", ?, ?, ?, ?, ?, CURRENT TIMESTAMP)", all);
		}
		Object[] address = { addressLine1, addressLine2, cityName, stateCode, zipCode, countryName };
		boolean given = false;
		for (Object line : address) {
			given |= line != null;
		}
		ResultSet current = query("SELECT COUNT(*) FROM EZK100.EMPLOYEE_ADDRESS_HISTORY WHERE PROFILE_ID = ? "
				+ "AND CONTRACT_ID = ? AND EMPLOYEE_ADDR_END_TS IS NULL AND COALESCE(ADDR_LINE1, '') = ? "
				+ "AND COALESCE(ADDR_LINE2, '') = ? AND COALESCE(CITY_NAME, '') = ? AND COALESCE(STATE_CODE, '') = ? "
				+ "AND COALESCE(ZIP_CODE, '') = ? AND COALESCE(COUNTRY_NAME, '') = ?", profileId, contractId,
				blank(addressLine1), blank(addressLine2), blank(cityName), blank(stateCode), blank(zipCode),
				blank(countryName));
		current.next();
		boolean same = current.getInt(1) > 0;
		current.close();
		if (given && !same) {
			java.sql.Timestamp now = new java.sql.Timestamp(System.currentTimeMillis());
			change("UPDATE EZK100.EMPLOYEE_ADDRESS_HISTORY SET EMPLOYEE_ADDR_END_TS = ? WHERE PROFILE_ID = ? "
					+ "AND CONTRACT_ID = ? AND EMPLOYEE_ADDR_END_TS IS NULL", now, profileId, contractId);
			change("INSERT INTO EZK100.EMPLOYEE_ADDRESS_HISTORY (PROFILE_ID, CONTRACT_ID, EMPLOYEE_ADDR_EFF_TS, "
					+ "ADDR_LINE1, ADDR_LINE2, CITY_NAME, STATE_CODE, ZIP_CODE, COUNTRY_NAME, CREATED_USER_ID, "
					+ "CREATED_FIRST_NAME, CREATED_LAST_NAME, SOURCE_SYSTEM_CODE, SDB_SUBMISSION_ID, "
					+ "CREATED_USER_ID_TYPE, CREATED_TS) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
					profileId, contractId, now, addressLine1, addressLine2, cityName, stateCode, zipCode, countryName,
					userId, addressFirstName, addressLastName, sourceChannelCode, submissionId, addressUserIdType, now);
		}
		profileIdOut[0] = profileId;
	}

	/** A whole number that the caller sends as text (hours, years of service), null for none. */
	private static Integer hours(String text) {
		return text == null || text.trim().length() == 0 ? null : Integer.valueOf(text.trim());
	}

	private static String blank(String text) {
		return text == null ? "" : text;
	}

	/**
	 * GET_ADDRESS_BY_PROFILE_ID: the employee's address in force at the given time (the current one when
	 * none is given) from EZK100.EMPLOYEE_ADDRESS_HISTORY, with the employee (EZK100.EMPLOYEE_CONTRACT),
	 * participant id, contract sort option and employment status; result code 0, -1 when the employee
	 * has no such address, -2 when the contract holds no such employee.
	 */
	public static void getAddressByProfileId(java.math.BigDecimal profileId, int contractId,
			java.sql.Timestamp effective, java.math.BigDecimal[] profileOut, int[] contractOut,
			java.sql.Timestamp[] effectiveOut, java.sql.Timestamp[] endOut, String[] line1, String[] line2,
			String[] city, String[] state, String[] zip, String[] country, java.sql.Date[] birthDate,
			String[] userId, String[] userFirstName, String[] userLastName, String[] source, int[] submissionId,
			String[] userIdType, java.sql.Timestamp[] created, String[] firstName, String[] middleName,
			String[] lastName, String[] employeeId, String[] ssn, java.math.BigDecimal[] participantId,
			String[] sortOption, int[] resultCode, java.math.BigDecimal[] addressTypeId, String[] employmentStatus)
			throws SQLException {
		addressOf(profileId, contractId, effective, profileOut, contractOut, effectiveOut, endOut, line1, line2,
				city, state, zip, country, birthDate, userId, userFirstName, userLastName, source, submissionId,
				userIdType, created, firstName, middleName, lastName, employeeId, ssn, participantId, sortOption,
				resultCode, employmentStatus);
	}

	/**
	 * GET_ADDRESS_BY_PARTICIPANT_IDENTIFIER: as GET_ADDRESS_BY_PROFILE_ID for the current address of the
	 * employee whom the identifier names, the employee id on a contract sorted by employee id (EE), else the
	 * social security number; result code -2 when none has it, -3 when more than one does.
	 */
	public static void getAddressByParticipantIdentifier(int contractId, String identifier,
			java.math.BigDecimal[] profileOut, int[] contractOut, java.sql.Timestamp[] effectiveOut,
			java.sql.Timestamp[] endOut, String[] line1, String[] line2, String[] city, String[] state, String[] zip,
			String[] country, java.sql.Date[] birthDate, String[] userId, String[] userFirstName,
			String[] userLastName, String[] source, int[] submissionId, String[] userIdType,
			java.sql.Timestamp[] created, String[] sortOption, String[] firstName, String[] middleName,
			String[] lastName, String[] employeeId, String[] ssn, int[] resultCode,
			java.math.BigDecimal[] addressTypeId, String[] employmentStatus) throws SQLException {
		java.util.List<java.math.BigDecimal> profiles = profilesOf(contractId, identifier);
		if (profiles.size() != 1) {
			resultCode[0] = profiles.isEmpty() ? -2 : -3;
			return;
		}
		addressOf(profiles.get(0), contractId, null, profileOut, contractOut, effectiveOut, endOut, line1, line2,
				city, state, zip, country, birthDate, userId, userFirstName, userLastName, source, submissionId,
				userIdType, created, firstName, middleName, lastName, employeeId, ssn, new java.math.BigDecimal[1],
				sortOption, resultCode, employmentStatus);
	}

	/**
	 * UPDATE_ADDRESS_BY_PROFILE_ID: ends the employee's current address and records the given one as of now
	 * (EZK100.EMPLOYEE_ADDRESS_HISTORY); return code 0, -1 when the contract holds no such employee.
	 */
	public static void updateAddressByProfileId(java.math.BigDecimal profileId, int contractId, String line1,
			String line2, String city, String state, String zip, String country, String userId, String userFirstName,
			String userLastName, String source, int submissionId, String userIdType, int[] returnCode,
			java.math.BigDecimal[] addressTypeId) throws SQLException {
		ResultSet rs = query("SELECT 1 FROM EZK100.EMPLOYEE_CONTRACT WHERE PROFILE_ID = ? AND CONTRACT_ID = ?",
				profileId, contractId);
		boolean found = rs.next();
		rs.close();
		if (found) {
			newAddress(profileId, contractId, line1, line2, city, state, zip, country, userId, userFirstName,
					userLastName, source, submissionId, userIdType);
		}
		returnCode[0] = found ? 0 : -1;
	}

	/**
	 * UPDATE_ADDRESS_BY_PARTICIPANT_IDENTIFIER: as UPDATE_ADDRESS_BY_PROFILE_ID for the employee whom the
	 * identifier names (see GET_ADDRESS_BY_PARTICIPANT_IDENTIFIER); where it names more than one, the one of
	 * the given first and last name, return code -2; -1 when none is found.
	 */
	public static void updateAddressByParticipantIdentifier(java.math.BigDecimal contractId, String identifier,
			String line1, String line2, String city, String state, String zip, String country, String userId,
			String userFirstName, String userLastName, String source, int submissionId, String userIdType,
			String firstName, String lastName, java.math.BigDecimal[] profileOut, int[] returnCode,
			java.math.BigDecimal[] addressTypeId) throws SQLException {
		int contract = contractId.intValue();
		java.util.List<java.math.BigDecimal> profiles = profilesOf(contract, identifier);
		int code = 0;
		if (profiles.size() > 1) {
			code = -2;
			java.util.List<java.math.BigDecimal> named = new java.util.ArrayList<java.math.BigDecimal>();
			for (java.math.BigDecimal profile : profiles) {
				ResultSet rs = query("SELECT 1 FROM EZK100.EMPLOYEE_CONTRACT WHERE PROFILE_ID = ? AND CONTRACT_ID = ? "
						+ "AND UPPER(FIRST_NAME) = UPPER(?) AND UPPER(LAST_NAME) = UPPER(?)", profile, contract,
						blank(firstName).trim(), blank(lastName).trim());
				if (rs.next()) {
					named.add(profile);
				}
				rs.close();
			}
			profiles = named;
		}
		if (profiles.size() != 1) {
			returnCode[0] = -1;
			return;
		}
		newAddress(profiles.get(0), contract, line1, line2, city, state, zip, country, userId, userFirstName,
				userLastName, source, submissionId, userIdType);
		profileOut[0] = profiles.get(0);
		returnCode[0] = code;
	}

	/** The profiles of the contract's employees whom the participant identifier names (its sort option). */
	private static java.util.List<java.math.BigDecimal> profilesOf(int contractId, String identifier)
			throws SQLException {
		ResultSet rs = query("SELECT E.PROFILE_ID FROM EZK100.EMPLOYEE_CONTRACT E LEFT JOIN EZK100.CONTRACT_CS C "
				+ "ON C.CONTRACT_ID = E.CONTRACT_ID WHERE E.CONTRACT_ID = ? AND CASE WHEN C.PARTICIPANT_SORT_OPTION_CODE "
				+ "= 'EE' THEN E.EMPLOYEE_ID ELSE E.SOCIAL_SECURITY_NO END = ?", contractId, blank(identifier).trim());
		java.util.List<java.math.BigDecimal> profiles = new java.util.ArrayList<java.math.BigDecimal>();
		while (rs.next()) {
			profiles.add(rs.getBigDecimal(1));
		}
		rs.close();
		return profiles;
	}

	/** Ends the employee's current address and records the given one as of now. */
	private static void newAddress(java.math.BigDecimal profileId, int contractId, String line1, String line2,
			String city, String state, String zip, String country, String userId, String userFirstName,
			String userLastName, String source, int submissionId, String userIdType) throws SQLException {
		java.sql.Timestamp now = new java.sql.Timestamp(System.currentTimeMillis());
		change("UPDATE EZK100.EMPLOYEE_ADDRESS_HISTORY SET EMPLOYEE_ADDR_END_TS = ? WHERE PROFILE_ID = ? "
				+ "AND CONTRACT_ID = ? AND EMPLOYEE_ADDR_END_TS IS NULL", now, profileId, contractId);
		change("INSERT INTO EZK100.EMPLOYEE_ADDRESS_HISTORY (PROFILE_ID, CONTRACT_ID, EMPLOYEE_ADDR_EFF_TS, "
				+ "ADDR_LINE1, ADDR_LINE2, CITY_NAME, STATE_CODE, ZIP_CODE, COUNTRY_NAME, CREATED_USER_ID, "
				+ "CREATED_FIRST_NAME, CREATED_LAST_NAME, SOURCE_SYSTEM_CODE, SDB_SUBMISSION_ID, "
				+ "CREATED_USER_ID_TYPE, CREATED_TS) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
				profileId, contractId, now, line1, line2, city, state, zip, country, userId, userFirstName,
				userLastName, source, submissionId, userIdType, now);
	}

	/** The employee, and the address in force at the time given (the current one for none), as out values. */
	private static void addressOf(java.math.BigDecimal profileId, int contractId, java.sql.Timestamp at,
			java.math.BigDecimal[] profileOut, int[] contractOut, java.sql.Timestamp[] effectiveOut,
			java.sql.Timestamp[] endOut, String[] line1, String[] line2, String[] city, String[] state, String[] zip,
			String[] country, java.sql.Date[] birthDate, String[] userId, String[] userFirstName,
			String[] userLastName, String[] source, int[] submissionId, String[] userIdType,
			java.sql.Timestamp[] created, String[] firstName, String[] middleName, String[] lastName,
			String[] employeeId, String[] ssn, java.math.BigDecimal[] participantId, String[] sortOption,
			int[] resultCode, String[] employmentStatus) throws SQLException {
		ResultSet rs = query("SELECT E.BIRTH_DATE, E.FIRST_NAME, E.MIDDLE_INITIAL, E.LAST_NAME, E.EMPLOYEE_ID, "
				+ "E.SOCIAL_SECURITY_NO, P.PARTICIPANT_ID, C.PARTICIPANT_SORT_OPTION_CODE, "
				+ "COALESCE(S.EMPLOYMENT_STATUS_DESCRIPTION, E.EMPLOYMENT_STATUS_CODE) FROM EZK100.EMPLOYEE_CONTRACT E "
				+ "LEFT JOIN EZK100.PARTICIPANT_CONTRACT P ON P.PROFILE_ID = E.PROFILE_ID AND P.CONTRACT_ID = E.CONTRACT_ID "
				+ "LEFT JOIN EZK100.CONTRACT_CS C ON C.CONTRACT_ID = E.CONTRACT_ID LEFT JOIN PSW100.EMPLOYMENT_STATUS S "
				+ "ON S.EMPLOYMENT_STATUS_CODE = E.EMPLOYMENT_STATUS_CODE WHERE E.PROFILE_ID = ? AND E.CONTRACT_ID = ?",
				profileId, contractId);
		if (!rs.next()) {
			rs.close();
			resultCode[0] = -2;
			return;
		}
		profileOut[0] = profileId;
		contractOut[0] = contractId;
		birthDate[0] = rs.getDate(1);
		firstName[0] = rs.getString(2);
		middleName[0] = rs.getString(3);
		lastName[0] = rs.getString(4);
		employeeId[0] = rs.getString(5);
		ssn[0] = rs.getString(6);
		participantId[0] = rs.getBigDecimal(7);
		sortOption[0] = rs.getString(8);
		employmentStatus[0] = rs.getString(9);
		rs.close();
		rs = at == null ? query("SELECT " + ADDRESS + " FROM EZK100.EMPLOYEE_ADDRESS_HISTORY WHERE PROFILE_ID = ? "
				+ "AND CONTRACT_ID = ? AND EMPLOYEE_ADDR_END_TS IS NULL ORDER BY EMPLOYEE_ADDR_EFF_TS DESC",
				profileId, contractId) : query("SELECT " + ADDRESS + " FROM EZK100.EMPLOYEE_ADDRESS_HISTORY WHERE "
				+ "PROFILE_ID = ? AND CONTRACT_ID = ? AND EMPLOYEE_ADDR_EFF_TS <= ? AND (EMPLOYEE_ADDR_END_TS IS NULL "
				+ "OR EMPLOYEE_ADDR_END_TS > ?) ORDER BY EMPLOYEE_ADDR_EFF_TS DESC", profileId, contractId, at, at);
		resultCode[0] = rs.next() ? 0 : -1;
		if (resultCode[0] == 0) {
			effectiveOut[0] = rs.getTimestamp(1);
			endOut[0] = rs.getTimestamp(2);
			line1[0] = rs.getString(3);
			line2[0] = rs.getString(4);
			city[0] = rs.getString(5);
			state[0] = rs.getString(6);
			zip[0] = rs.getString(7);
			country[0] = rs.getString(8);
			userId[0] = rs.getString(9);
			userFirstName[0] = rs.getString(10);
			userLastName[0] = rs.getString(11);
			source[0] = rs.getString(12);
			submissionId[0] = rs.getInt(13);
			userIdType[0] = rs.getString(14);
			created[0] = rs.getTimestamp(15);
		}
		rs.close();
	}

	private static final String ADDRESS = "EMPLOYEE_ADDR_EFF_TS, EMPLOYEE_ADDR_END_TS, ADDR_LINE1, ADDR_LINE2, "
			+ "CITY_NAME, STATE_CODE, ZIP_CODE, COUNTRY_NAME, CREATED_USER_ID, CREATED_FIRST_NAME, CREATED_LAST_NAME, "
			+ "SOURCE_SYSTEM_CODE, SDB_SUBMISSION_ID, CREATED_USER_ID_TYPE, CREATED_TS";

	/**
	 * CHECK_SIMILAR_SSN: the contract's other employees (not the given profile) of the given first and last
	 * name whose social security number is like the given one but not it: one digit differs, or two
	 * neighbouring digits are swapped. Return code OK, -1 for no number given.
	 */
	public static void checkSimilarSsn(String[] returnCode, String[] sqlState, String[] message, int contractId,
			String lastName, String firstName, String ssn, java.math.BigDecimal profileId, ResultSet[] similar)
			throws SQLException {
		String given = blank(ssn).trim();
		if (given.length() == 0) {
			returnCode[0] = "-1";
			return;
		}
		java.util.List<Object> values = new java.util.ArrayList<Object>(java.util.Arrays.asList((Object) contractId,
				profileId == null ? java.math.BigDecimal.ZERO : profileId, blank(lastName).trim(),
				blank(firstName).trim(), given));
		StringBuilder like = new StringBuilder();
		for (int i = 0; i < given.length(); i++) {
			values.add(given.substring(0, i) + '_' + given.substring(i + 1));
			if (i + 1 < given.length()) {
				values.add(given.substring(0, i) + given.charAt(i + 1) + given.charAt(i) + given.substring(i + 2));
			}
		}
		for (int i = 5; i < values.size(); i++) {
			like.append(i == 5 ? "" : " OR ").append("SOCIAL_SECURITY_NO LIKE ?");
		}
		similar[0] = query("SELECT PROFILE_ID, CONTRACT_ID, EMPLOYMENT_STATUS_CODE, SOCIAL_SECURITY_NO, EMPLOYEE_ID, "
				+ "LAST_NAME, FIRST_NAME, MIDDLE_INITIAL FROM EZK100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = ? "
				+ "AND PROFILE_ID <> ? AND UPPER(LAST_NAME) = UPPER(?) AND UPPER(FIRST_NAME) = UPPER(?) "
				+ "AND SOCIAL_SECURITY_NO <> ? AND (" + like + ") ORDER BY PROFILE_ID", values.toArray());
		returnCode[0] = "OK";
	}

	/** GET_EMP_STATUS (a function): the employee's employment status of the latest effective date. */
	public static String getEmpStatus(int contractId, java.math.BigDecimal profileId) throws SQLException {
		ResultSet rs = query("SELECT EMPLOYMENT_STATUS_CODE FROM EZK100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = ? "
				+ "AND PROFILE_ID = ? ORDER BY EMPLOYMENT_STATUS_EFF_DATE DESC", contractId, profileId);
		String status = rs.next() ? rs.getString(1) : null;
		rs.close();
		return status;
	}

	/**
	 * GET_CONTRACT_PROFILE_DTL: the contract's profile for the location (ny: a contract of company 019, us:
	 * the others): its plan year end as the next date of the plan's MMDD from today (yyyy-mm-dd), and six
	 * results: the contract (client name and mailing address, EZK100.CONTRACT_CS, CLIENT, CLIENT_ADDRESS type
	 * M), its money types, its product features in force apart from the statement settings, its APOLLO service
	 * features in force, its service features switched on (the access channels), and its statement settings
	 * (the product features described as Reporting Basis, Delivery method, Statement type, Fee disclosure).
	 * Return code 0, 100 when the location holds no such contract.
	 */
	public static void getContractProfileDtl(java.math.BigDecimal contractId, String location,
			java.math.BigDecimal[] returnCode, String[] yearEnd, ResultSet[] contract, ResultSet[] moneyTypes,
			ResultSet[] features, ResultSet[] apolloFeatures, ResultSet[] services, ResultSet[] statement)
			throws SQLException {
		int id = contractId.intValue();
		String company = "ny".equalsIgnoreCase(blank(location).trim()) ? "=" : "<>";
		ResultSet rs = query("SELECT P.PLAN_YEAR_END FROM EZK100.CONTRACT_CS CS LEFT JOIN EZK100.PLAN P "
				+ "ON P.PLAN_ID = CS.PLAN_ID WHERE CS.CONTRACT_ID = ? AND COALESCE(CS.TELDELOR_COMPANY_ID, '') "
				+ company + " '019'", id);
		boolean found = rs.next();
		String mmdd = found ? rs.getString(1) : null;
		rs.close();
		returnCode[0] = java.math.BigDecimal.valueOf(found ? 0 : 100);
		if (mmdd != null && mmdd.trim().length() == 4) {
			java.util.Calendar today = java.util.Calendar.getInstance();
			int month = Integer.parseInt(mmdd.trim().substring(0, 2));
			int day = Integer.parseInt(mmdd.trim().substring(2));
			int year = today.get(java.util.Calendar.YEAR);
			int todayMmdd = (today.get(java.util.Calendar.MONTH) + 1) * 100 + today.get(java.util.Calendar.DATE);
			yearEnd[0] = String.format("%04d-%02d-%02d", month * 100 + day < todayMmdd ? year + 1 : year, month, day);
		}
		contract[0] = query("SELECT COALESCE(C.CLIENT_NAME, CS.CONTRACT_NAME) AS CLIENT_NAME, CS.CONTRACT_ACCESS_CODE, "
				+ "CS.EFFECTIVE_DATE, SUBSTR(CHAR(CS.IAT_1_DATE), 6, 5) AS INTER_ACCT_TRANSFER_1_MMDD, "
				+ "SUBSTR(CHAR(CS.IAT_2_DATE), 6, 5) AS INTER_ACCT_TRANSFER_2_MMDD, "
				+ "SUBSTR(CHAR(CS.IAT_3_DATE), 6, 5) AS INTER_ACCT_TRANSFER_3_MMDD, "
				+ "SUBSTR(CHAR(CS.IAT_4_DATE), 6, 5) AS INTER_ACCT_TRANSFER_4_MMDD, A.ADDR_LINE1 AS MAILING_ADDRESS_LINE_1, "
				+ "A.ADDR_LINE2 AS MAILING_ADDRESS_LINE_2, A.CITY_NAME AS MAILING_ADDRESS_LINE_3, "
				+ "A.STATE_CODE AS MAILING_ADDRESS_STATE_CODE, A.ZIP_CODE AS MAILING_ADDRESS_ZIP_CODE, "
				+ "CS.LAST_STMT_PRODUCTION_DATE, CS.DIRECT_DEBIT_BANKING_IND FROM EZK100.CONTRACT_CS CS "
				+ "LEFT JOIN EZK100.CLIENT C ON C.CLIENT_ID = CS.CLIENT_ID LEFT JOIN EZK100.CLIENT_ADDRESS A "
				+ "ON A.CLIENT_ID = CS.CLIENT_ID AND A.ADDRESS_TYPE_CODE = 'M' WHERE CS.CONTRACT_ID = ? "
				+ "AND COALESCE(CS.TELDELOR_COMPANY_ID, '') " + company + " '019'", id);
		moneyTypes[0] = query("SELECT M.MONEY_TYPE_LONG_NAME AS CONTRACT_MONEY_TYPE_LONG_NAME, C.MONEY_TYPE_ID "
				+ "FROM EZK100.CONTRACT_MONEY_TYPE C JOIN EZK100.MONEY_TYPE M ON M.MONEY_TYPE_CODE = C.MONEY_TYPE_ID "
				+ "WHERE C.CONTRACT_ID = ? ORDER BY C.MONEY_TYPE_ID", id);
		String inForce = "FROM EZK100.CONTRACT_PRODUCT_FEATURE F JOIN PSW100.PRODUCT_FEATURE_TYPE T "
				+ "ON T.PRODUCT_FEATURE_TYPE_CODE = F.PRODUCT_FEATURE_TYPE_CODE WHERE F.CONTRACT_ID = ? "
				+ "AND (F.EFFECTIVE_DATE IS NULL OR F.EFFECTIVE_DATE <= CURRENT DATE) "
				+ "AND (F.END_DATE IS NULL OR F.END_DATE >= CURRENT DATE) AND ";
		String statementSetting = "(T.PRODUCT_FEATURE_TYPE_DESC LIKE 'Reporting Basis%' OR T.PRODUCT_FEATURE_TYPE_DESC "
				+ "LIKE 'Delivery method%' OR T.PRODUCT_FEATURE_TYPE_DESC LIKE 'Statement type%' OR "
				+ "T.PRODUCT_FEATURE_TYPE_DESC LIKE 'Fee disclosure%')";
		features[0] = query("SELECT T.PRODUCT_FEATURE_TYPE_DESC " + inForce + "NOT " + statementSetting
				+ " ORDER BY F.PRODUCT_FEATURE_TYPE_CODE", id);
		apolloFeatures[0] = query("SELECT CONTRACT_SERVICE_FEATURE_CODE FROM EZK100.CONTRACT_APOLLO_SERVICE_FEATURE "
				+ "WHERE CONTRACT_ID = ? AND (EFFECTIVE_DATE IS NULL OR EFFECTIVE_DATE <= CURRENT DATE) "
				+ "AND (END_DATE IS NULL OR END_DATE >= CURRENT DATE)", id);
		services[0] = query("SELECT S.SERVICE_FEATURE_NAME AS CONTRACT_SERVICE_FEATURE_DESC FROM "
				+ "EZK100.CONTRACT_SERVICE_FEATURE F JOIN PSW100.SERVICE_FEATURE S ON S.SERVICE_FEATURE_CODE = "
				+ "F.SERVICE_FEATURE_CODE WHERE F.CONTRACT_ID = ? AND F.SERVICE_FEATURE_VALUE = 'Y' "
				+ "ORDER BY F.SERVICE_FEATURE_CODE", id);
		statement[0] = query("SELECT T.PRODUCT_FEATURE_TYPE_DESC " + inForce + statementSetting
				+ " ORDER BY F.PRODUCT_FEATURE_TYPE_CODE", id);
	}

	/** GET_PILOT_LIST: the names of the pilots (EZK100.PILOT), by name; return code 0, SQL code 0. */
	public static void getPilotList(java.math.BigDecimal[] returnCode, java.math.BigDecimal[] sqlCode,
			ResultSet[] pilots) throws SQLException {
		returnCode[0] = java.math.BigDecimal.ZERO;
		sqlCode[0] = java.math.BigDecimal.ZERO;
		pilots[0] = query("SELECT PILOT_NAME FROM EZK100.PILOT ORDER BY PILOT_NAME");
	}

	/**
	 * GET_CONTRACT_PILOT_LIST: the contract's name (PSW100.CONTRACT_CS) and its pilot settings (EZK100.CONTRACT_PILOT:
	 * name, enabled indicator) of the pilots (EZK100.PILOT) and the one named. Return code 1 without a contract id,
	 * 2 for a contract that does not exist, else 0.
	 */
	public static void getContractPilotList(Integer contractId, String pilotName, String[] contractName,
			java.math.BigDecimal[] returnCode, java.math.BigDecimal[] sqlCode, ResultSet[] pilots) throws SQLException {
		sqlCode[0] = java.math.BigDecimal.ZERO;
		returnCode[0] = java.math.BigDecimal.valueOf(pilotContract(contractId, contractName));
		pilots[0] = query("SELECT PILOT_NAME, PILOT_ENABLED_IND FROM EZK100.CONTRACT_PILOT WHERE CONTRACT_ID = ? "
				+ "AND (PILOT_NAME IN (SELECT PILOT_NAME FROM EZK100.PILOT) OR PILOT_NAME = ?) ORDER BY PILOT_NAME",
				contractId, pilotName == null ? null : pilotName.trim());
	}

	/** 1 without a contract id, 2 for a contract not in PSW100.CONTRACT_CS, else 0 (and its name). */
	private static int pilotContract(Integer contractId, String[] contractName) throws SQLException {
		if (contractId == null) {
			return 1;
		}
		ResultSet rs = query("SELECT CONTRACT_NAME FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = ?", contractId);
		try {
			if (!rs.next()) {
				return 2;
			}
			if (contractName != null) {
				contractName[0] = rs.getString(1);
			}
			return 0;
		} finally {
			rs.close();
		}
	}

	/**
	 * UPDATE_CONTRACT_PILOT_LIST: sets the contract's pilot on (Y) or off (N) (EZK100.CONTRACT_PILOT) with the
	 * updater's profile id and name. Return code 1 when an input is missing, 2 for a contract that does not exist.
	 */
	public static void updateContractPilotList(Integer contractId, String pilotName, String enabled,
			java.math.BigDecimal profileId, String firstName, String lastName, java.math.BigDecimal[] returnCode,
			java.math.BigDecimal[] sqlCode) throws SQLException {
		sqlCode[0] = java.math.BigDecimal.ZERO;
		int code = pilotName == null || enabled == null ? 1 : pilotContract(contractId, null);
		returnCode[0] = java.math.BigDecimal.valueOf(code);
		if (code != 0) {
			return;
		}
		Object[] values = {enabled, profileId, firstName, lastName, contractId, pilotName.trim()};
		if (write("UPDATE EZK100.CONTRACT_PILOT SET PILOT_ENABLED_IND = ?, LAST_UPDATED_PROFILE_ID = ?, "
				+ "LAST_UPDATED_FIRST_NAME = ?, LAST_UPDATED_LAST_NAME = ?, LAST_UPDATED_TS = CURRENT TIMESTAMP "
				+ "WHERE CONTRACT_ID = ? AND PILOT_NAME = ?", values) == 0) {
			write("INSERT INTO EZK100.CONTRACT_PILOT (PILOT_ENABLED_IND, LAST_UPDATED_PROFILE_ID, LAST_UPDATED_FIRST_NAME, "
					+ "LAST_UPDATED_LAST_NAME, CONTRACT_ID, PILOT_NAME, LAST_UPDATED_TS) VALUES (?, ?, ?, ?, ?, ?, "
					+ "CURRENT TIMESTAMP)", values);
		}
	}

	/** Runs an insert, update or delete of the schema with the parameters (nulls typed by the statement). */
	private static int write(String sql, Object... parameters) throws SQLException {
		PreparedStatement statement = DriverManager.getConnection("jdbc:default:connection").prepareStatement(sql);
		try {
			for (int i = 0; i < parameters.length; i++) {
				if (parameters[i] == null) {
					statement.setNull(i + 1, statement.getParameterMetaData().getParameterType(i + 1));
				} else {
					statement.setObject(i + 1, parameters[i]);
				}
			}
			return statement.executeUpdate();
		} finally {
			statement.close();
		}
	}

	/**
	 * GET_PILOT_CONTRACT_REPORT_PAGE: the contracts with pilot settings (EZK100.CONTRACT_PILOT) of the team (its
	 * client account rep's TEAM_CODE; all teams when null) or the contract (all when 0): first their count, then
	 * the rows startIndex to endIndex (1-based; all when endIndex is -1) in the caller's sort phrase (the report's
	 * columns: TEAM_CODE, CN.CONTRACT_ID, TPA.THIRD_PARTY_ADMIN_ID, NUM_CLIENT_CONTACTS, WD_PILOT, PV_PILOT) with
	 * the rep's name, the TPA firm (EZK100.THIRD_PARTY_ADMINISTRATOR), the WD and PV pilot indicators and the
	 * number of the contract's client contacts (PSW100.CONTACT of its permission holders).
	 */
	public static void getPilotContractReportPage(String teamCode, Integer contractId, String sortPhrase,
			java.math.BigDecimal startIndex, java.math.BigDecimal endIndex, ResultSet[] count, ResultSet[] rows)
			throws SQLException {
		String from = " FROM PSW100.CONTRACT_CS CN LEFT JOIN PSW100.CLIENT_ACCOUNT_REP CAR ON CAR.CLIENT_ACCOUNT_REP_ID = "
				+ "CN.CLIENT_ACCOUNT_REP_ID LEFT JOIN EZK100.THIRD_PARTY_ADMINISTRATOR TPA ON TPA.THIRD_PARTY_ADMIN_ID = "
				+ "CN.THIRD_PARTY_ADMIN_ID WHERE CN.CONTRACT_ID IN (SELECT CONTRACT_ID FROM EZK100.CONTRACT_PILOT) "
				+ "AND (CAST(? AS VARCHAR(10)) IS NULL OR CAR.TEAM_CODE = ?) AND (? = 0 OR CN.CONTRACT_ID = ?)";
		int contract = contractId == null ? 0 : contractId.intValue();
		count[0] = query("SELECT COUNT(*)" + from, teamCode, teamCode, contract, contract);
		String pilot = "(SELECT P.PILOT_ENABLED_IND FROM EZK100.CONTRACT_PILOT P WHERE P.CONTRACT_ID = CN.CONTRACT_ID "
				+ "AND P.PILOT_NAME = '";
		String order = sortPhrase == null || sortPhrase.trim().length() == 0 ? "CN.CONTRACT_ID" : sortPhrase;
		if (!order.matches("[A-Za-z_., ]+")) {
			throw new SQLException("invalid sort phrase: " + sortPhrase, "22023");
		}
		int start = startIndex == null ? 1 : Math.max(startIndex.intValue(), 1);
		int end = endIndex == null ? -1 : endIndex.intValue();
		rows[0] = query("SELECT CAR.TEAM_CODE, CAR.CLIENT_ACCOUNT_REP_NAME, CN.CONTRACT_ID, CN.CONTRACT_NAME, "
				+ "TPA.THIRD_PARTY_ADMIN_ID, TPA.THIRD_PARTY_ADMIN_NAME, " + pilot + "WD') AS WD_PILOT, " + pilot
				+ "PV') AS PV_PILOT, (SELECT COUNT(*) FROM PSW100.CONTACT C JOIN PSW100.PERMISSION_HOLDER H ON "
				+ "H.PERMISSION_HOLDER_ID = C.PERMISSION_HOLDER_ID WHERE H.USER_CONTRACT_CONTRACT_ID = CN.CONTRACT_ID) "
				+ "AS NUM_CLIENT_CONTACTS" + from + " ORDER BY " + order + " OFFSET " + (start - 1) + " ROWS"
				+ (end < 0 ? "" : " FETCH NEXT " + Math.max(end - start + 1, 0) + " ROWS ONLY"), teamCode, teamCode,
				contract, contract);
	}

	/**
	 * UPDATE_CONTACT: notes that the contract's contact data of the table (CLIENT_ADDRESS with the address type
	 * codes changed, CLIENT_CONTACTS) changed, as a synchronization request of that type (EZK100.SYNCHRONIZATION_REQUEST,
	 * keys: the contract, the type codes); return code 0 and no message.
	 */
	public static void updateContact(Integer contractId, String typeCodes, String tableName, int[] returnCode,
			String[] message) throws SQLException {
		insertSynchronizationTrail(contractId == null ? null : contractId.toString(), typeCodes, tableName);
		returnCode[0] = 0;
		message[0] = null;
	}

	/**
	 * GET_CONTACT_COMMENT: the comment of the contract's (level CO) or TPA firm's (TP) contact (PSW100.CONTACT): its
	 * id, text, creation time and creator, time and profile id of its last change, and that profile's first and
	 * last name (PSW100.USER_PROFILE); all null without one.
	 */
	public static void getContactComment(Integer contractId, java.math.BigDecimal tpaId, String level, int[] contactId,
			String[] text, java.sql.Timestamp[] createdTs, java.math.BigDecimal[] createdBy,
			java.sql.Timestamp[] updatedTs, java.math.BigDecimal[] updatedBy, String[] firstName, String[] lastName)
			throws SQLException {
		ResultSet rs = query("SELECT C.CONTACT_ID, C.COMMENT_TEXT, C.CREATED_TS, C.CREATED_USER_PROFILE_ID, "
				+ "C.COMMENT_LAST_UPD_TS, C.COMMENT_LAST_UPD_USER_PROF_ID, U.FIRST_NAME, U.LAST_NAME FROM PSW100.CONTACT C "
				+ "LEFT JOIN PSW100.USER_PROFILE U ON U.USER_PROFILE_ID = C.COMMENT_LAST_UPD_USER_PROF_ID "
				+ "WHERE C.CONTACT_LEVEL_TYPE_CODE = ? AND (C.CONTACT_LEVEL_TYPE_CODE = 'CO' AND C.CONTRACT_ID = ? "
				+ "OR C.CONTACT_LEVEL_TYPE_CODE = 'TP' AND C.THIRD_PARTY_ADMIN_ID = ?) ORDER BY C.CONTACT_ID", level,
				contractId, tpaId);
		try {
			if (rs.next()) {
				contactId[0] = rs.getInt(1);
				text[0] = rs.getString(2);
				createdTs[0] = rs.getTimestamp(3);
				createdBy[0] = rs.getBigDecimal(4);
				updatedTs[0] = rs.getTimestamp(5);
				updatedBy[0] = rs.getBigDecimal(6);
				firstName[0] = rs.getString(7);
				lastName[0] = rs.getString(8);
			}
		} finally {
			rs.close();
		}
	}

	/** UPDATE_CONTACT_COMMENTS: the contact's comment (PSW100.CONTACT) becomes the text, changed now by the profile. */
	public static void updateContactComments(int contactId, java.math.BigDecimal profileId, String text)
			throws SQLException {
		write("UPDATE PSW100.CONTACT SET COMMENT_TEXT = ?, COMMENT_LAST_UPD_TS = CURRENT TIMESTAMP, "
				+ "COMMENT_LAST_UPD_USER_PROF_ID = ? WHERE CONTACT_ID = ?", text, profileId, contactId);
	}

	/**
	 * GET_CONTRACT_BANK_INSTR: the contract's direct debit bank instructions (EZK100.CONTRACT_BANK_INSTRUCTION), by
	 * instruction number; return code 0.
	 */
	public static void getContractBankInstr(java.math.BigDecimal contractId, java.math.BigDecimal[] returnCode,
			ResultSet[] accounts) throws SQLException {
		returnCode[0] = java.math.BigDecimal.ZERO;
		accounts[0] = query("SELECT INSTRUCTION_NUMBER, BANK_TRANSIT_NO, BANK_ACCOUNT_NUMBER, BANK_ACCOUNT_DESCRIPTION, "
				+ "BANK_NAME, EFFECTIVE_DATE, STATUS_CODE FROM EZK100.CONTRACT_BANK_INSTRUCTION WHERE CONTRACT_ID = ? "
				+ "ORDER BY INSTRUCTION_NUMBER", contractId.intValue());
	}

	/** CHECK_CONTRACT_HAS_DOCUMENTS: Y when the contract has a document (PSW100.CONTRACT_DOCUMENTS), else N. */
	public static void checkContractHasDocuments(int contractId, String[] available) throws SQLException {
		isContractDocAvailable(contractId, null, null, null, available);
	}

	/**
	 * IS_CONTRACT_DOC_AVAILABLE: Y when the contract has a document (PSW100.CONTRACT_DOCUMENTS) of the type, sub
	 * type and date (each when given), else N.
	 */
	public static void isContractDocAvailable(int contractId, String type, String subType, java.sql.Date date,
			String[] available) throws SQLException {
		ResultSet rs = query("SELECT 1 FROM PSW100.CONTRACT_DOCUMENTS WHERE CONTRACT_ID = ? AND (CAST(? AS VARCHAR(10)) "
				+ "IS NULL OR DOCUMENT_TYPE = ?) AND (CAST(? AS VARCHAR(10)) IS NULL OR DOCUMENT_SUB_TYPE = ?) AND "
				+ "(CAST(? AS DATE) IS NULL OR DOCUMENT_DATE = ?)", contractId, type, type, subType, subType, date, date);
		available[0] = rs.next() ? "Y" : "N";
		rs.close();
	}

	/**
	 * UPDATE_ACI_ANNIVERSARY_PARTICIPANT: the contract's employees (PSW100.EMPLOYEE_CONTRACT) whose automatic
	 * contribution increase anniversary has passed get it moved on by whole years to the first one from today,
	 * updated by the user.
	 */
	public static void updateAciAnniversaryParticipant(int contractId, String userIdType, String userId)
			throws SQLException {
		ResultSet rs = query("SELECT PROFILE_ID, ACI_ANNIVERSARY_DATE FROM PSW100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = ? "
				+ "AND ACI_ANNIVERSARY_DATE < CURRENT DATE", contractId);
		java.util.Calendar today = java.util.Calendar.getInstance();
		today.set(java.util.Calendar.HOUR_OF_DAY, 0);
		today.set(java.util.Calendar.MINUTE, 0);
		today.set(java.util.Calendar.SECOND, 0);
		today.set(java.util.Calendar.MILLISECOND, 0);
		try {
			while (rs.next()) {
				java.util.Calendar anniversary = java.util.Calendar.getInstance();
				anniversary.setTime(rs.getDate(2));
				while (anniversary.before(today)) {
					anniversary.add(java.util.Calendar.YEAR, 1);
				}
				write("UPDATE PSW100.EMPLOYEE_CONTRACT SET ACI_ANNIVERSARY_DATE = ?, LAST_UPDATED_USER_ID = ?, "
						+ "LAST_UPDATED_USER_ID_TYPE = ?, LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE CONTRACT_ID = ? "
						+ "AND PROFILE_ID = ?", new java.sql.Date(anniversary.getTimeInMillis()), userId, userIdType,
						contractId, rs.getBigDecimal(1));
			}
		} finally {
			rs.close();
		}
	}

	/**
	 * UPDATE_CSDB_APOLLO_AE_NE_WITHDRAWAL_COMPLETED: APOLLO completed the withdrawal of the automatically enrolled
	 * contract participant of the SSN (PSW100.EMPLOYEE_CONTRACT): its withdrawal date (PSW100.PARTICIPANT_CONTRACT
	 * AUTO_ENROLL_NE_WTD_DATE, read by 011's EmployeeDAO.hasNewDeferralMoney) becomes the date given.
	 */
	public static void updateCsdbApolloAeNeWithdrawalCompleted(int contractId, String ssn, java.sql.Date date)
			throws SQLException {
		PreparedStatement update = DriverManager.getConnection("jdbc:default:connection").prepareStatement(
				"UPDATE PSW100.PARTICIPANT_CONTRACT SET AUTO_ENROLL_NE_WTD_DATE = ? WHERE CONTRACT_ID = ? AND PROFILE_ID "
						+ "IN (SELECT PROFILE_ID FROM PSW100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = ? AND SOCIAL_SECURITY_NO = ?)");
		update.setDate(1, date);
		update.setInt(2, contractId);
		update.setInt(3, contractId);
		update.setString(4, ssn);
		update.executeUpdate();
		update.close();
	}

	/**
	 * UPDATE_CSDB_APOLLO_DEFERRAL_ALLOCATION_COMPLETED: APOLLO completed the allocation of the contract participant's
	 * new deferral money: its deferral allocation date (PSW100.PARTICIPANT_CONTRACT AUTO_ENROLL_DEFER_ALLOC_DATE, read
	 * by 011's EmployeeDAO.hasNewDeferralMoney) becomes the processing date given.
	 */
	public static void updateCsdbApolloDeferralAllocationCompleted(int contractId, java.math.BigDecimal participantId,
			java.sql.Date date) throws SQLException {
		PreparedStatement update = DriverManager.getConnection("jdbc:default:connection").prepareStatement(
				"UPDATE PSW100.PARTICIPANT_CONTRACT SET AUTO_ENROLL_DEFER_ALLOC_DATE = ? WHERE CONTRACT_ID = ? "
						+ "AND PARTICIPANT_ID = ?");
		update.setDate(1, date);
		update.setInt(2, contractId);
		update.setBigDecimal(3, participantId);
		update.executeUpdate();
		update.close();
	}

	/**
	 * update_csf_aci_participant: the contract's automatic contribution increase service feature as changed, put
	 * on its employees (PSW100.EMPLOYEE_CONTRACT) whose setting the plan sponsor has not overridden
	 * (PS_ACI_SETTING_OVERRIDE_IND not Y): the ACI indicator, the anniversary date and the given increase and limit
	 * (percent for a deferral type P, amount otherwise), updated by the user.
	 */
	public static void updateCsfAciParticipant(int contractId, String deferralType, String aciIndicator,
			java.sql.Date anniversary, String appliesTo, java.math.BigDecimal limitAmt, java.math.BigDecimal limitPct,
			java.math.BigDecimal increaseAmt, java.math.BigDecimal increasePct, String userIdType, String userId,
			String allowAnniversaryChange, String eventTrigger) throws SQLException {
		boolean percent = "P".equalsIgnoreCase(deferralType == null ? "" : deferralType.trim());
		write("UPDATE PSW100.EMPLOYEE_CONTRACT SET ACI_SETTING_IND = ?, ACI_ANNIVERSARY_DATE = COALESCE(?, "
				+ "ACI_ANNIVERSARY_DATE), " + (percent ? "DEFER_INC_PCT = ?, DEFER_MAX_LIMIT_PCT = ?, "
						: "DEFER_INC_AMT = ?, DEFER_MAX_LIMIT_AMT = ?, ")
				+ "ACI_SETTING_LAST_UPDATED_TS = CURRENT TIMESTAMP, LAST_UPDATED_USER_ID = ?, LAST_UPDATED_USER_ID_TYPE = ?, "
				+ "LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE CONTRACT_ID = ? AND COALESCE(PS_ACI_SETTING_OVERRIDE_IND, 'N') "
				+ "<> 'Y'", aciIndicator, anniversary, percent ? increasePct : increaseAmt, percent ? limitPct : limitAmt,
				userId, userIdType, contractId);
	}

	/**
	 * GET_ENROLLMENT_STATUS_CHANGES: the contract's participants (EZK100.PARTICIPANT_CONTRACT) enrolled from the
	 * first to the second date (ENROLLMENT_PROCESSED_DATE): automatically (method A), on paper through Apollo (P), on
	 * the web (I), by census file or plan sponsor (any other method), and those whose status changed then
	 * (PARTICIPANT_STATUS_EFF_DATE) without an enrolment in that time; the plan entry dates are not needed.
	 */
	public static void getEnrollmentStatusChanges(java.math.BigDecimal contractId, java.sql.Date from, java.sql.Date to,
			java.sql.Date planEntryDate, java.sql.Date previousPlanEntryDate, int[] autoEnrolled, int[] statusChanges,
			int[] apolloEnrolled, int[] webEnrolled, int[] censusAdded) throws SQLException {
		ResultSet rs = query("SELECT "
				+ "SUM(CASE WHEN ENROLLED = 1 AND ENROLLMENT_METHOD_CODE = 'A' THEN 1 ELSE 0 END), "
				+ "SUM(CASE WHEN ENROLLED = 0 AND PARTICIPANT_STATUS_EFF_DATE BETWEEN ? AND ? THEN 1 ELSE 0 END), "
				+ "SUM(CASE WHEN ENROLLED = 1 AND ENROLLMENT_METHOD_CODE = 'P' THEN 1 ELSE 0 END), "
				+ "SUM(CASE WHEN ENROLLED = 1 AND ENROLLMENT_METHOD_CODE = 'I' THEN 1 ELSE 0 END), "
				+ "SUM(CASE WHEN ENROLLED = 1 AND COALESCE(ENROLLMENT_METHOD_CODE, '') NOT IN ('A', 'P', 'I') THEN 1 ELSE 0 END) "
				+ "FROM (SELECT ENROLLMENT_METHOD_CODE, PARTICIPANT_STATUS_EFF_DATE, CASE WHEN ENROLLMENT_PROCESSED_DATE "
				+ "BETWEEN ? AND ? THEN 1 ELSE 0 END AS ENROLLED FROM EZK100.PARTICIPANT_CONTRACT WHERE CONTRACT_ID = ?) P",
				from, to, from, to, contractId.intValue());
		try {
			rs.next();
			autoEnrolled[0] = rs.getInt(1);
			statusChanges[0] = rs.getInt(2);
			apolloEnrolled[0] = rs.getInt(3);
			webEnrolled[0] = rs.getInt(4);
			censusAdded[0] = rs.getInt(5);
		} finally {
			rs.close();
		}
	}

	/** GET_STATUS_CHANGES_FOR_PASSED_PED: as GET_ENROLLMENT_STATUS_CHANGES, for a plan entry date that has passed. */
	public static void getStatusChangesForPassedPed(java.math.BigDecimal contractId, java.sql.Date from,
			java.sql.Date to, java.sql.Date previousPlanEntryDate, java.sql.Date planEntryDate, int[] autoEnrolled,
			int[] statusChanges, int[] apolloEnrolled, int[] webEnrolled, int[] added) throws SQLException {
		getEnrollmentStatusChanges(contractId, from, to, planEntryDate, previousPlanEntryDate, autoEnrolled,
				statusChanges, apolloEnrolled, webEnrolled, added);
	}

	/**
	 * GET_CONTRACT_PLAN_ASSETS: the contract's assets (PSW100.CONTRACT_CURR_BALANCE; for an as-of date the month-end
	 * balance of that date, PSW100.CONTRACT_MONTH_END_BALANCE, when there is one): allocated (guaranteed, pooled and
	 * LSA funds), the client's cash account (PSW100.CLIENT_CASH_ACCT_CURR_BALANCE), the personal brokerage account,
	 * the uninvested assets, and the total with the outstanding loans; then three results: the number and amount of
	 * the outstanding loans (EZK100.PARTICIPANT_LOAN with a principal outstanding), the loan assets, and the blended
	 * asset charge (the contract's pricing charges in force added up, PSW100.CONTRACT_PRICING_CHARGE_HIST).
	 */
	public static void getContractPlanAssets(java.math.BigDecimal contractId, java.sql.Date asOfDate,
			java.math.BigDecimal[] total, java.math.BigDecimal[] allocated, java.math.BigDecimal[] cash,
			java.math.BigDecimal[] brokerage, java.math.BigDecimal[] uninvested, java.math.BigDecimal[] version,
			ResultSet[] loans, ResultSet[] loanAssets, ResultSet[] assetCharge) throws SQLException {
		int id = contractId.intValue();
		ResultSet rs = asOfDate == null ? null : query("SELECT COALESCE(GTD_FUND_BALANCE_AMT, 0) + "
				+ "COALESCE(POOLED_FUND_BALANCE_AMT, 0) + COALESCE(LSA_BALANCE_AMT, 0), 0, 0 FROM "
				+ "PSW100.CONTRACT_MONTH_END_BALANCE WHERE CONTRACT_ID = ? AND CONTRACT_MONTH_END_DATE = ?", id, asOfDate);
		if (rs == null || !rs.next()) {
			rs = query("SELECT COALESCE(GTD_FUND_BALANCE_AMT, 0) + COALESCE(POOLED_FUND_BALANCE_AMT, 0) + "
					+ "COALESCE(LSA_BALANCE_AMT, 0), COALESCE(PBA_BALANCE_AMT, 0), COALESCE(UNINVESTED_AMT, 0) "
					+ "FROM PSW100.CONTRACT_CURR_BALANCE WHERE CONTRACT_ID = ?", id);
			if (!rs.next()) {
				rs = query("VALUES (CAST(0 AS DECIMAL(17,2)), CAST(0 AS DECIMAL(17,2)), CAST(0 AS DECIMAL(17,2)))");
				rs.next();
			}
		}
		allocated[0] = rs.getBigDecimal(1);
		brokerage[0] = rs.getBigDecimal(2);
		uninvested[0] = rs.getBigDecimal(3);
		rs.close();
		rs = query("SELECT COALESCE(SUM(B.BALANCE_AMT), 0) FROM PSW100.CLIENT_CASH_ACCT_CURR_BALANCE B JOIN "
				+ "PSW100.CONTRACT_CS C ON C.CLIENT_ID = B.CLIENT_ID WHERE C.CONTRACT_ID = ?", id);
		rs.next();
		cash[0] = rs.getBigDecimal(1);
		rs.close();
		String outstanding = "FROM EZK100.PARTICIPANT_LOAN WHERE CONTRACT_ID = ? AND OUTSTANDING_PRINCIPAL_AMT > 0";
		rs = query("SELECT COALESCE(SUM(OUTSTANDING_PRINCIPAL_AMT), 0) " + outstanding, id);
		rs.next();
		total[0] = allocated[0].add(brokerage[0]).add(uninvested[0]).add(cash[0]).add(rs.getBigDecimal(1));
		rs.close();
		loans[0] = query("SELECT COUNT(*) AS NUM_OF_LOANS, COALESCE(SUM(OUTSTANDING_PRINCIPAL_AMT), 0) AS "
				+ "OUTSTANDING_LOANS " + outstanding, id);
		loanAssets[0] = query("SELECT COALESCE(SUM(OUTSTANDING_PRINCIPAL_AMT), 0) AS LOAN_ASSET " + outstanding, id);
		assetCharge[0] = query("SELECT SUM(PRICING_CHARGE_PCT) AS ASSET_CHARGE_RATE, MAX(START_DATE) AS "
				+ "ASSET_CHARGE_AS_OF_DATE FROM PSW100.CONTRACT_PRICING_CHARGE_HIST WHERE CONTRACT_ID = ? AND START_DATE "
				+ "<= CURRENT DATE AND END_DATE >= CURRENT DATE", id);
	}

	/**
	 * GET_CONTRIBUTION_DTL: the contract's last payroll allocation (EZK100.CONTRACT_ALLOCATION, the latest received,
	 * then the highest transaction number): its amount, payroll ending date, received date and transaction number;
	 * return code 0, 100 without one.
	 */
	public static void getContributionDtl(java.math.BigDecimal contractId, java.math.BigDecimal[] returnCode,
			ResultSet[] allocation) throws SQLException {
		ResultSet rs = query("SELECT 1 FROM EZK100.CONTRACT_ALLOCATION WHERE CONTRACT_ID = ?", contractId.intValue());
		returnCode[0] = java.math.BigDecimal.valueOf(rs.next() ? 0 : 100);
		rs.close();
		allocation[0] = query("SELECT ALLOCATION_AMT AS LAST_PAYROLL_ALLOCATION_AMOUNT, PAYROLL_ENDING_DATE AS "
				+ "FOR_PAYROLL_ENDING_DATE, RECEIVED_DATE, TRANSACTION_NO AS LAST_ALLOCATION_TRANSACTION_NO FROM "
				+ "EZK100.CONTRACT_ALLOCATION WHERE CONTRACT_ID = ? ORDER BY RECEIVED_DATE DESC, TRANSACTION_NO DESC",
				contractId.intValue());
	}

	/** The caller's filter (a condition over the employees, alias E) or sort phrase, when plain. */
	private static String phrase(String text, String otherwise) throws SQLException {
		if (text == null || text.trim().length() == 0) {
			return otherwise;
		}
		if (text.indexOf(';') >= 0 || text.indexOf("--") >= 0) {
			throw new SQLException("invalid phrase: " + text, "22023");
		}
		return text;
	}

	/** Rows start (1-based, from 1 when null) to start + count - 1 (all when count is null). */
	private static String page(java.math.BigDecimal count, java.math.BigDecimal start) {
		int first = start == null ? 1 : Math.max(start.intValue(), 1);
		return " OFFSET " + (first - 1) + " ROWS" + (count == null ? "" : " FETCH NEXT " + count.intValue()
				+ " ROWS ONLY");
	}

	/**
	 * GET_PARTICIPANTS_LIST: the contract's participants (EZK100.PARTICIPANT_CONTRACT; the one profile when given)
	 * as employees (PSW100.EMPLOYEE_CONTRACT, alias E, the caller's filter over them) with their current address
	 * (EZK100.EMPLOYEE_ADDRESS_HISTORY) and latest contribution instruction (EZK100.PARTICIPANT_CONTRB_INSTRUCTION),
	 * in the caller's sort order, the page of the number of records from the start position; their count, the
	 * latest change of the employees (yyyy-mm-dd), return code 0.
	 */
	public static void getParticipantsList(java.math.BigDecimal contractId, java.math.BigDecimal profileId,
			String filter, String sortOrder, java.math.BigDecimal count, java.math.BigDecimal start, int[] total,
			String[] lastUpdated, java.math.BigDecimal[] returnCode, ResultSet[] participants) throws SQLException {
		String from = " FROM EZK100.PARTICIPANT_CONTRACT P JOIN PSW100.EMPLOYEE_CONTRACT E ON E.CONTRACT_ID = "
				+ "P.CONTRACT_ID AND E.PROFILE_ID = P.PROFILE_ID WHERE P.CONTRACT_ID = ? AND (CAST(? AS DECIMAL(15,0)) "
				+ "IS NULL OR P.PROFILE_ID = ?) AND (" + phrase(filter, "1 = 1") + ")";
		int id = contractId.intValue();
		ResultSet rs = query("SELECT COUNT(*), MAX(E.LAST_UPDATED_TS)" + from, id, profileId, profileId);
		rs.next();
		total[0] = rs.getInt(1);
		lastUpdated[0] = rs.getTimestamp(2) == null ? null : rs.getTimestamp(2).toString().substring(0, 10);
		rs.close();
		returnCode[0] = java.math.BigDecimal.ZERO;
		String instruction = "EZK100.PARTICIPANT_CONTRB_INSTRUCTION I ON I.CONTRACT_ID = P.CONTRACT_ID AND I.PROFILE_ID "
				+ "= P.PROFILE_ID AND I.CREATED_TS = (SELECT MAX(J.CREATED_TS) FROM EZK100.PARTICIPANT_CONTRB_INSTRUCTION J "
				+ "WHERE J.CONTRACT_ID = P.CONTRACT_ID AND J.PROFILE_ID = P.PROFILE_ID)";
		String address = "EZK100.EMPLOYEE_ADDRESS_HISTORY A ON A.CONTRACT_ID = P.CONTRACT_ID AND A.PROFILE_ID = "
				+ "P.PROFILE_ID AND A.EMPLOYEE_ADDR_EFF_TS <= CURRENT TIMESTAMP AND (A.EMPLOYEE_ADDR_END_TS IS NULL OR "
				+ "A.EMPLOYEE_ADDR_END_TS > CURRENT TIMESTAMP)";
		participants[0] = query("SELECT P.PROFILE_ID, E.FIRST_NAME, E.LAST_NAME, E.MIDDLE_INITIAL, A.ADDR_LINE1, "
				+ "A.ADDR_LINE2, A.CITY_NAME, A.STATE_CODE, A.ZIP_CODE, A.COUNTRY_NAME, E.ACI_SETTING_IND, "
				+ "E.ACI_ANNIVERSARY_DATE, E.DEFER_INC_AMT, E.DEFER_INC_PCT, E.AUTO_ENROLL_OPT_OUT_IND, I.CREATED_TS, "
				+ "I.CONTRIBUTION_INSTRUCT_SRC_CODE, I.CONTRIBUTION_AMT, I.CONTRIBUTION_PCT, I.MONEY_TYPE_CODE, "
				+ "I.PROCESSED_STATUS_CODE, I.PROCESSED_TS, E.BEFORE_TAX_DEFER_PCT, E.DESIG_ROTH_DEF_PCT, "
				+ "E.BEFORE_TAX_DEFER_AMT, E.DESIG_ROTH_DEF_AMT, E.DEFER_MAX_LIMIT_PCT, E.DEFER_MAX_LIMIT_AMT "
				+ from.replace(" WHERE ", " LEFT JOIN " + address + " LEFT JOIN " + instruction + " WHERE ")
				+ " ORDER BY " + phrase(sortOrder, "E.LAST_NAME, E.FIRST_NAME") + page(count, start), id, profileId,
				profileId);
	}

	/**
	 * GET_EMPLOYEES_LIST: the contract's employees (PSW100.EMPLOYEE_CONTRACT, alias E, the caller's filter over them)
	 * with whether each is a participant (EZK100.PARTICIPANT_CONTRACT; 1 or 0), in the caller's sort order, the page
	 * of the number of records from the start position; the number of participants and of employees among them,
	 * return code 0.
	 */
	public static void getEmployeesList(java.math.BigDecimal contractId, String filter, String sortOrder,
			java.math.BigDecimal count, java.math.BigDecimal start, int[] participants, int[] employees,
			java.math.BigDecimal[] returnCode, ResultSet[] list) throws SQLException {
		String select = "SELECT E.PROFILE_ID, E.FIRST_NAME, E.LAST_NAME, CASE WHEN EXISTS (SELECT 1 FROM "
				+ "EZK100.PARTICIPANT_CONTRACT P WHERE P.CONTRACT_ID = E.CONTRACT_ID AND P.PROFILE_ID = E.PROFILE_ID) "
				+ "THEN 1 ELSE 0 END AS PARTICIPANT_IND FROM PSW100.EMPLOYEE_CONTRACT E WHERE E.CONTRACT_ID = ? AND ("
				+ phrase(filter, "1 = 1") + ")";
		int id = contractId.intValue();
		ResultSet rs = query("SELECT COALESCE(SUM(PARTICIPANT_IND), 0), COUNT(*) FROM (" + select + ") L", id);
		rs.next();
		participants[0] = rs.getInt(1);
		employees[0] = rs.getInt(2);
		rs.close();
		returnCode[0] = java.math.BigDecimal.ZERO;
		list[0] = query(select + " ORDER BY " + phrase(sortOrder, "E.LAST_NAME, E.FIRST_NAME") + page(count, start), id);
	}

	/**
	 * GET_DEFERRAL_ALERT_COUNTS: the contract's pending deferral changes (EZK100.PARTICIPANT_CONTRB_INSTRUCTION with
	 * processed status PA) of participants not terminated or cancelled (EZK100.PARTICIPANT_CONTRACT status not TT or
	 * CN): those asked for ad hoc (source AC or JH) and those of the automatic contribution increase (CI); for an
	 * external user (Y) without the employees whose employment is cancelled (PSW100.EMPLOYEE_CONTRACT status C).
	 */
	public static void getDeferralAlertCounts(int contractId, String externalUser, int[] adhocCount, int[] aciCount)
			throws SQLException {
		ResultSet rs = query("SELECT COALESCE(SUM(CASE WHEN I.CONTRIBUTION_INSTRUCT_SRC_CODE IN ('AC', 'JH') THEN 1 ELSE 0 "
				+ "END), 0), COALESCE(SUM(CASE WHEN I.CONTRIBUTION_INSTRUCT_SRC_CODE = 'CI' THEN 1 ELSE 0 END), 0) FROM "
				+ "EZK100.PARTICIPANT_CONTRB_INSTRUCTION I JOIN EZK100.PARTICIPANT_CONTRACT P ON P.CONTRACT_ID = "
				+ "I.CONTRACT_ID AND P.PROFILE_ID = I.PROFILE_ID WHERE I.CONTRACT_ID = ? AND I.PROCESSED_STATUS_CODE = 'PA' "
				+ "AND COALESCE(P.PARTICIPANT_STATUS_CODE, '') NOT IN ('TT', 'CN') AND (? <> 'Y' OR NOT EXISTS (SELECT 1 "
				+ "FROM PSW100.EMPLOYEE_CONTRACT E WHERE E.CONTRACT_ID = I.CONTRACT_ID AND E.PROFILE_ID = I.PROFILE_ID "
				+ "AND E.EMPLOYMENT_STATUS_CODE = 'C'))", contractId, externalUser == null ? "N" : externalUser);
		try {
			rs.next();
			adhocCount[0] = rs.getInt(1);
			aciCount[0] = rs.getInt(2);
		} finally {
			rs.close();
		}
	}

	/**
	 * GET_CONTRACT_LIST: the contracts that the profile holds permissions for (PSW100.PERMISSION_HOLDER) at the site
	 * (NY: company 019, else the others; PSW100.CONTRACT_CS), active or discontinued within the last diDuration months,
	 * whose name or number holds the search string when one is given, with their last payroll allocation
	 * (EZK100.CONTRACT_ALLOCATION): the page of the page size (all when -1) from the start index in the caller's sort
	 * phrase (by contract name without one); their number, return code 0. The role is not needed.
	 */
	public static void getContractList(java.math.BigDecimal profileId, String siteLocation, String sortPhrase,
			int pageSize, int startIndex, String diDuration, String role, String search, int[] total,
			java.math.BigDecimal[] returnCode, ResultSet[] contracts) throws SQLException {
		String company = "NY".equalsIgnoreCase(siteLocation == null ? "" : siteLocation.trim()) ? "=" : "<>";
		java.util.Calendar since = java.util.Calendar.getInstance();
		since.add(java.util.Calendar.MONTH, -Integer.parseInt(diDuration == null ? "0" : diDuration.trim()));
		String text = search == null || search.trim().length() == 0 ? null : "%" + search.trim().toUpperCase() + "%";
		String from = " FROM PSW100.CONTRACT_CS C WHERE C.CONTRACT_ID IN (SELECT H.USER_CONTRACT_CONTRACT_ID FROM "
				+ "PSW100.PERMISSION_HOLDER H WHERE H.USER_CONTRACT_USER_PROFILE_ID = ?) AND COALESCE(C.TELDELOR_COMPANY_ID, "
				+ "'') " + company + " '019' AND (COALESCE(C.CONTRACT_STATUS_CODE, '') <> 'DI' OR "
				+ "C.CONTRACT_STATUS_EFFECTIVE_DATE >= ?) AND (CAST(? AS VARCHAR(102)) IS NULL OR UPPER(C.CONTRACT_NAME) "
				+ "LIKE ? OR TRIM(CAST(C.CONTRACT_ID AS CHAR(11))) LIKE ?)";
		Object[] values = {profileId, new java.sql.Date(since.getTimeInMillis()), text, text, text};
		ResultSet rs = query("SELECT COUNT(*)" + from, values);
		rs.next();
		total[0] = rs.getInt(1);
		rs.close();
		returnCode[0] = java.math.BigDecimal.ZERO;
		String last = "(SELECT %s FROM EZK100.CONTRACT_ALLOCATION A WHERE A.CONTRACT_ID = C.CONTRACT_ID ORDER BY "
				+ "A.RECEIVED_DATE DESC, A.TRANSACTION_NO DESC FETCH FIRST 1 ROWS ONLY)";
		contracts[0] = query("SELECT C.CONTRACT_NAME, C.CONTRACT_ID, " + String.format(last, "A.ALLOCATION_AMT")
				+ " AS LAST_ALLOCATION_AMOUNT, " + String.format(last, "A.PAYROLL_ENDING_DATE")
				+ " AS LAST_ALLOCATION_APPLIC_DT, " + String.format(last, "A.INVESTED_DATE") + " AS LAST_ALLOCATION_INVEST_DT"
				+ from + " ORDER BY " + phrase(sortPhrase, "C.CONTRACT_NAME") + page(pageSize < 0 ? null
						: java.math.BigDecimal.valueOf(pageSize), java.math.BigDecimal.valueOf(startIndex)), values);
	}

	/**
	 * GET_CONTRACT_SNAPSHOT: the contract's asset growth, the employee and employer balances of its participants at
	 * each quarter's month end (PSW100.PARTICIPANT_MONTH_END_BALANCE, months 3, 6, 9, 12), and its contributions and
	 * withdrawals of each month (EZK100.CONTRACT_MONTHLY_ACTIVITY), by date; return code 0.
	 */
	public static void getContractSnapshot(java.math.BigDecimal contractId, java.math.BigDecimal[] returnCode,
			ResultSet[] growth, ResultSet[] activity) throws SQLException {
		returnCode[0] = java.math.BigDecimal.ZERO;
		growth[0] = query("SELECT (MONTH(CONTRACT_MONTH_END_DATE) + 2) / 3 AS STMT_QTR, YEAR(CONTRACT_MONTH_END_DATE) AS "
				+ "STMT_YEAR, SUM(COALESCE(EMPLOYEE_BALANCE_AMT, 0)) AS EMPLOYEE_BALANCE_MTH_SUM, "
				+ "SUM(COALESCE(EMPLOYER_BALANCE_AMT, 0)) AS EMPLOYER_BALANCE_MTH_SUM, CONTRACT_MONTH_END_DATE FROM "
				+ "PSW100.PARTICIPANT_MONTH_END_BALANCE WHERE CONTRACT_ID = ? AND MONTH(CONTRACT_MONTH_END_DATE) IN "
				+ "(3, 6, 9, 12) GROUP BY CONTRACT_MONTH_END_DATE ORDER BY CONTRACT_MONTH_END_DATE", contractId.intValue());
		activity[0] = query("SELECT CONTRACT_MONTH_END_DATE AS CONTRACT_DATE, MONTH(CONTRACT_MONTH_END_DATE) AS "
				+ "CONTRACT_MONTH, YEAR(CONTRACT_MONTH_END_DATE) AS CONTRACT_YEAR, EMPLOYEE_CONTRIBUTION_AMT, "
				+ "EMPLOYER_CONTRIBUTION_AMT, WITHDRAWAL_AMT FROM EZK100.CONTRACT_MONTHLY_ACTIVITY WHERE CONTRACT_ID = ? "
				+ "ORDER BY CONTRACT_MONTH_END_DATE", contractId.intValue());
	}

	/**
	 * GET_CONTRACT_SNAPSHOT_AST_ALOC: 0 when the contract has a money type of category EE (EZK100.CONTRACT_MONEY_TYPE),
	 * else 1; its participants (EZK100.PARTICIPANT_CONTRACT) counted by status: active (AC) not opted out
	 * (PSW100.EMPLOYEE_CONTRACT AUTO_ENROLL_OPT_OUT_IND Y), of them those without a balance
	 * (PSW100.PARTICIPANT_CURRENT_BALANCE), with a balance and a contribution applied in the year to the as-of date
	 * (today when none), with a balance and without; the inactive ones (any other status) with a balance, with a
	 * balance only in money types UM, all of them; the active ones opted out, the opted-out ones with a balance
	 * (not vested) and without. Three results: the balance of each fund, of each age group (at the as-of date; the
	 * default birth date 1980-01-01 as its own count) and fund, and the participants of each age group.
	 */
	public static void getContractSnapshotAstAloc(java.math.BigDecimal contractId, java.sql.Date asOfDate,
			java.math.BigDecimal[] returnCode, int[] employeeMoneyTypes, int[] active, int[] activeNoBalance,
			int[] activeContributing, int[] activeNotContributing, int[] inactiveWithBalance, int[] inactiveUmOnly,
			int[] inactive, int[] activeOptedOut, int[] optedOutNotVested, int[] optedOutNoBalance, ResultSet[] funds,
			ResultSet[] ageGroupFunds, ResultSet[] ageGroups) throws SQLException {
		int id = contractId.intValue();
		java.sql.Date asOf = asOfDate != null ? asOfDate : new java.sql.Date(System.currentTimeMillis());
		java.util.Calendar yearBefore = java.util.Calendar.getInstance();
		yearBefore.setTime(asOf);
		yearBefore.add(java.util.Calendar.YEAR, -1);
		returnCode[0] = java.math.BigDecimal.ZERO;
		ResultSet rs = query("SELECT 1 FROM EZK100.CONTRACT_MONEY_TYPE C JOIN EZK100.MONEY_TYPE M ON M.MONEY_TYPE_CODE = "
				+ "C.MONEY_TYPE_ID WHERE C.CONTRACT_ID = ? AND M.MONEY_TYPE_CATEGORY_CODE = 'EE'", id);
		employeeMoneyTypes[0] = rs.next() ? 0 : 1;
		rs.close();
		String balance = "COALESCE((SELECT SUM(B.TOTAL_BALANCE_AMT) FROM PSW100.PARTICIPANT_CURRENT_BALANCE B WHERE "
				+ "B.CONTRACT_ID = P.CONTRACT_ID AND B.PROFILE_ID = P.PROFILE_ID%s), 0)";
		rs = query("SELECT CASE WHEN COALESCE(P.PARTICIPANT_STATUS_CODE, '') = 'AC' THEN 1 ELSE 0 END, CASE WHEN EXISTS "
				+ "(SELECT 1 FROM PSW100.EMPLOYEE_CONTRACT E WHERE E.CONTRACT_ID = P.CONTRACT_ID AND E.PROFILE_ID = "
				+ "P.PROFILE_ID AND E.AUTO_ENROLL_OPT_OUT_IND = 'Y') THEN 1 ELSE 0 END, " + String.format(balance, "") + ", "
				+ String.format(balance, " AND B.MONEY_TYPE_ID NOT LIKE 'UM%'") + ", CASE WHEN P.LAST_CONTRIB_APPLIC_DATE "
				+ "> ? AND P.LAST_CONTRIB_APPLIC_DATE <= ? THEN 1 ELSE 0 END FROM EZK100.PARTICIPANT_CONTRACT P WHERE "
				+ "P.CONTRACT_ID = ?", new java.sql.Date(yearBefore.getTimeInMillis()), asOf, id);
		int[][] counts = {active, activeNoBalance, activeContributing, activeNotContributing, inactiveWithBalance,
				inactiveUmOnly, inactive, activeOptedOut, optedOutNotVested, optedOutNoBalance};
		for (int[] count : counts) {
			count[0] = 0;
		}
		while (rs.next()) {
			boolean isActive = rs.getInt(1) == 1;
			boolean optedOut = rs.getInt(2) == 1;
			boolean hasBalance = rs.getBigDecimal(3).signum() > 0;
			if (optedOut) {
				activeOptedOut[0] += isActive ? 1 : 0;
				(hasBalance ? optedOutNotVested : optedOutNoBalance)[0]++;
			} else if (isActive) {
				active[0]++;
				(!hasBalance ? activeNoBalance : rs.getInt(5) == 1 ? activeContributing : activeNotContributing)[0]++;
			} else {
				inactive[0]++;
				if (hasBalance) {
					(rs.getBigDecimal(4).signum() > 0 ? inactiveWithBalance : inactiveUmOnly)[0]++;
				}
			}
		}
		rs.close();
		funds[0] = query("SELECT INVESTMENT_OPTION_ID, SUM(TOTAL_BALANCE_AMT) AS TOTAL_BALANCE_AMT_SUM FROM "
				+ "PSW100.PARTICIPANT_CURRENT_BALANCE WHERE CONTRACT_ID = ? GROUP BY INVESTMENT_OPTION_ID "
				+ "ORDER BY INVESTMENT_OPTION_ID", id);
		String years = "({fn TIMESTAMPDIFF(SQL_TSI_YEAR, CAST(E.BIRTH_DATE AS TIMESTAMP), CAST(? AS TIMESTAMP))})";
		String group = "CASE WHEN E.BIRTH_DATE IS NULL THEN NULL WHEN " + years + " < 30 THEN '<30' WHEN " + years
				+ " < 40 THEN '30-39' WHEN " + years + " < 50 THEN '40-49' WHEN " + years + " < 60 THEN '50-59' "
				+ "ELSE '60+' END";
		String participants = " FROM EZK100.PARTICIPANT_CONTRACT P LEFT JOIN PSW100.EMPLOYEE_CONTRACT E ON E.CONTRACT_ID = "
				+ "P.CONTRACT_ID AND E.PROFILE_ID = P.PROFILE_ID WHERE P.CONTRACT_ID = ?";
		Object[] values = {asOf, asOf, asOf, asOf, id};
		ageGroupFunds[0] = query("SELECT AGE_GROUP, ASSET_ALLOCATION, SUM(TOTAL_BALANCE_AMT) AS TOTAL_BALANCE_AMT_SUM FROM "
				+ "(SELECT " + group + " AS AGE_GROUP, B.INVESTMENT_OPTION_ID AS ASSET_ALLOCATION, B.TOTAL_BALANCE_AMT"
				+ participants.replace(" WHERE ", " JOIN PSW100.PARTICIPANT_CURRENT_BALANCE B ON B.CONTRACT_ID = "
						+ "P.CONTRACT_ID AND B.PROFILE_ID = P.PROFILE_ID WHERE ") + ") A GROUP BY AGE_GROUP, ASSET_ALLOCATION "
				+ "ORDER BY AGE_GROUP, ASSET_ALLOCATION", values);
		ageGroups[0] = query("SELECT AGE_GROUP, COUNT(*) AS NUMBER_OF_PARTICIPANTS, SUM(DEFAULT_BIRTH_DATE) AS "
				+ "DEFAULT_NUMBER_OF_PARTICIPANTS FROM (SELECT " + group + " AS AGE_GROUP, CASE WHEN E.BIRTH_DATE = "
				+ "'1980-01-01' THEN 1 ELSE 0 END AS DEFAULT_BIRTH_DATE" + participants + ") A GROUP BY AGE_GROUP "
				+ "ORDER BY AGE_GROUP", values);
	}

	/** SELECT_RISK_TOLERANCE: the risk tolerance of the code (EZK100.RISK_TOLERANCE), its columns in the caller's order. */
	public static void selectRiskTolerance(String code, ResultSet[] rows) throws SQLException {
		rows[0] = query("SELECT RISK_TOLERANCE_CODE, RISK_TOLERANCE_DESC, AGGRESSIVE_ALLOCATION_PCT, GROWTH_ALLOCATION_PCT, "
				+ "GROWTH_INCOME_ALLOCATION_PCT, INCOME_ALLOCATION_PCT, CONSERVATIVE_ALLOCATION_PCT, "
				+ "ESTIMATED_RATE_OF_RETURN_PCT, STANDARD_DEVIATION_PCT, PORTFOLIO_EQUITY_RATIO_PCT, CONTENT_ID "
				+ "FROM EZK100.RISK_TOLERANCE WHERE RISK_TOLERANCE_CODE = ?", code);
	}

	/**
	 * GET_CHECK_MAILED_TO_CODE: to whom the contract's withdrawal checks are mailed (PSW100.CONTRACT_CS), one
	 * row; return code 0, 1 without a contract.
	 */
	public static void getCheckMailedToCode(Integer contractId, java.math.BigDecimal[] returnCode,
			java.math.BigDecimal[] sqlCode, ResultSet[] code) throws SQLException {
		sqlCode[0] = java.math.BigDecimal.ZERO;
		returnCode[0] = contractId == null ? java.math.BigDecimal.ONE : java.math.BigDecimal.ZERO;
		code[0] = query("SELECT CHECK_MAILED_TO_CODE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = ?", contractId);
	}

	/** GET_LOANS_CHECK_MAILED_TO_CODE: as GET_CHECK_MAILED_TO_CODE for the contract's loan checks. */
	public static void getLoansCheckMailedToCode(Integer contractId, java.math.BigDecimal[] returnCode,
			java.math.BigDecimal[] sqlCode, ResultSet[] code) throws SQLException {
		sqlCode[0] = java.math.BigDecimal.ZERO;
		returnCode[0] = contractId == null ? java.math.BigDecimal.ONE : java.math.BigDecimal.ZERO;
		code[0] = query("SELECT LOAN_CHECK_MAILED_TO_CODE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = ?", contractId);
	}

	/**
	 * UPDATE_EMPLOYEE_CONTRACT_VESTED_YEARS_OF_SERVICE: records the employee's vested years of service as of
	 * the date (EZK100.EMPLOYEE_VESTING_PARAMETER PREVIOUS_YRS_OF_SERVICE) and puts the latest on the
	 * employee (EZK100.EMPLOYEE_CONTRACT), with the confirmed indicator and the updater; the rows written.
	 */
	public static void updateEmployeeContractVestedYearsOfService(java.math.BigDecimal profileId, int contractId,
			Integer years, java.sql.Date effective, String userId, String userIdType, String source, String confirmed,
			int[] rows) throws SQLException {
		rows[0] = vestingParameter(profileId, contractId, "PREVIOUS_YRS_OF_SERVICE", years == null ? null
				: years.toString(), effective, userId, userIdType, source, confirmed);
	}

	/**
	 * DELETE_EMP_PARAM_N_UPDATE_EMP_CONTRACT_VYOS: removes the vested years of service of the date and puts the
	 * latest one left (none: null) on the employee; the rows deleted.
	 */
	public static void deleteEmpParamNUpdateEmpContractVyos(java.math.BigDecimal profileId, int contractId,
			Integer years, java.sql.Date effective, String userId, String userIdType, String source, String confirmed,
			int[] rows) throws SQLException {
		rows[0] = vestingParameter(profileId, contractId, "PREVIOUS_YRS_OF_SERVICE", null, effective, userId,
				userIdType, source, confirmed);
	}

	/** UPDATE_EMP_CONTRACT_FULLY_VESTED_IND: as the vested years of service, for the fully vested indicator. */
	public static void updateEmpContractFullyVestedInd(java.math.BigDecimal profileId, int contractId, String indicator,
			java.sql.Date effective, String userId, String userIdType, String source, String confirmed)
			throws SQLException {
		vestingParameter(profileId, contractId, "FULLY_VESTED_IND", indicator, effective, userId, userIdType, source,
				confirmed);
	}

	/**
	 * Writes (a value) or deletes (none) the employee's vesting parameter of the date, then puts the parameter
	 * of the latest date on the employee's column of that name and its _EFF_DT; the rows written or deleted.
	 */
	private static int vestingParameter(java.math.BigDecimal profileId, int contractId, String name, String value,
			java.sql.Date effective, String userId, String userIdType, String source, String confirmed)
			throws SQLException {
		java.sql.Timestamp now = new java.sql.Timestamp(System.currentTimeMillis());
		PreparedStatement statement = DriverManager.getConnection("jdbc:default:connection").prepareStatement(
				value == null ? "DELETE FROM EZK100.EMPLOYEE_VESTING_PARAMETER WHERE PROFILE_ID = ? AND CONTRACT_ID = ? "
						+ "AND PARAMETER_NAME = ? AND EFFECTIVE_DATE = ?" : "UPDATE EZK100.EMPLOYEE_VESTING_PARAMETER "
						+ "SET PARAMETER_VALUE = ?, SOURCE_CHANNEL_CODE = ?, LAST_UPDATED_USER_ID = ?, "
						+ "LAST_UPDATED_USER_ID_TYPE = ?, LAST_UPDATED_TS = ? WHERE PROFILE_ID = ? AND CONTRACT_ID = ? "
						+ "AND PARAMETER_NAME = ? AND EFFECTIVE_DATE = ?");
		int rows;
		try {
			Object[] values = value == null ? new Object[] {profileId, contractId, name, effective}
					: new Object[] {value, source, userId, userIdType, now, profileId, contractId, name, effective};
			for (int i = 0; i < values.length; i++) {
				if (values[i] == null) {
					statement.setNull(i + 1, statement.getParameterMetaData().getParameterType(i + 1));
				} else {
					statement.setObject(i + 1, values[i]);
				}
			}
			rows = statement.executeUpdate();
		} finally {
			statement.close();
		}
		if (value != null && rows == 0) {
			change("INSERT INTO EZK100.EMPLOYEE_VESTING_PARAMETER (PROFILE_ID, CONTRACT_ID, PARAMETER_NAME, "
					+ "EFFECTIVE_DATE, PARAMETER_VALUE, SOURCE_CHANNEL_CODE, LAST_UPDATED_USER_ID, "
					+ "LAST_UPDATED_USER_ID_TYPE, CREATED_TS, LAST_UPDATED_TS) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
					profileId, contractId, name, effective, value, source, userId, userIdType, now, now);
			rows = 1;
		}
		ResultSet latest = query("SELECT PARAMETER_VALUE, EFFECTIVE_DATE FROM EZK100.EMPLOYEE_VESTING_PARAMETER "
				+ "WHERE PROFILE_ID = ? AND CONTRACT_ID = ? AND PARAMETER_NAME = ? ORDER BY EFFECTIVE_DATE DESC",
				profileId, contractId, name);
		boolean held = latest.next();
		String current = held ? latest.getString(1) : null;
		java.sql.Date since = held ? latest.getDate(2) : null;
		latest.close();
		String column = "FULLY_VESTED_IND".equals(name) ? "FULLY_VESTED_IND" : "PREVIOUS_YRS_OF_SERVICE";
		change("UPDATE EZK100.EMPLOYEE_CONTRACT SET " + column + " = ?, " + column + "_EFF_DT = ?, "
				+ "CONFIRMED_IND = COALESCE(?, CONFIRMED_IND), LAST_UPDATED_TS = ?, LAST_UPDATED_USER_ID = ?, "
				+ "LAST_UPDATED_USER_ID_TYPE = ? WHERE PROFILE_ID = ? AND CONTRACT_ID = ?",
				current == null ? null : "FULLY_VESTED_IND".equals(name) ? (Object) current : Integer.valueOf(current),
				since, confirmed, now, userId, userIdType, profileId, contractId);
		return rows;
	}

	private static final String PLAN_ENTRY_COLUMNS = "ELIGIBLE_PLAN_ENTRY_DATE, ELIGIBILITY_DATE, "
			+ "PROVIDED_ELIGIBILITY_DATE_IND, PERIOD_OF_WORKED_HRS_EFF_DATE, PERIOD_OF_WORKED_HRS, ONE_YR_RULE_APPLIED_IND, "
			+ "ELIGIBILITY_REQ_MET_IND, COMPUTATION_PERIOD, COMPUTATION_PERIOD_START_DATE, COMPUTATION_PERIOD_END_DATE, "
			+ "SUBSEQUENT_COMP_PERIOD_COUNT, PART_TIME_QUALIFICATION_YEAR, IS_PART_TIME_ELIGIBLE, "
			+ "PREVIOUS_PART_TIME_QUALIFICATION_YEAR, PREVIOUS_PT_COMPUTATION_PERIOD_END_DATE, IS_LOOK_BACK_GAP_REMOVED, "
			+ "LOOK_BACK_GAP_REMOVED_COMP_END_DATE, LAST_UPDATED_USER_ID, LAST_UPDATED_USER_ID_TYPE, LAST_UPDATED_TS";

	/**
	 * CREATE_EMPLOYEE_PLAN_ENTRY_DETAILS: the employee's plan entry eligibility for the money type
	 * (PSW100.EMPLOYEE_PLAN_ENTRY_ELIGIBILITY), created by the user and channel given; the rows inserted.
	 */
	public static void createEmployeePlanEntryDetails(int contractId, java.math.BigDecimal profileId, String moneyType,
			java.sql.Date planEntryDate, java.sql.Date eligibilityDate, String provided, java.sql.Date hoursDate,
			Integer hours, String oneYearRule, String requirementsMet, String period, String userId,
			String userIdType, String sourceChannel, String sourceFunction, java.sql.Date periodStart,
			java.sql.Date periodEnd, Integer subsequentPeriods, Integer partTimeYear, String partTimeEligible,
			java.math.BigDecimal previousPartTimeYear, java.sql.Date previousPartTimeEnd, String lookBackGapRemoved,
			java.sql.Date lookBackGapEnd, int[] rows) throws SQLException {
		change("INSERT INTO PSW100.EMPLOYEE_PLAN_ENTRY_ELIGIBILITY (CONTRACT_ID, PROFILE_ID, MONEY_TYPE_ID, "
				+ PLAN_ENTRY_COLUMNS + ", CREATED_SOURCE_CHANNEL_CODE, CREATED_USER_ID, CREATED_USER_ID_TYPE) VALUES "
				+ "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", contractId, profileId,
				moneyType, planEntryDate, eligibilityDate, provided, hoursDate, hours, oneYearRule, requirementsMet,
				period, periodStart, periodEnd, subsequentPeriods, partTimeYear, partTimeEligible, previousPartTimeYear,
				previousPartTimeEnd, lookBackGapRemoved, lookBackGapEnd, userId, userIdType,
				new java.sql.Timestamp(System.currentTimeMillis()), sourceChannel, userId, userIdType);
		rows[0] = 1;
	}

	/**
	 * UPDATE_ELIGIBILITY_EMPLOYEE_PLAN_ENTRY_DETAILS: replaces the values of the employee's plan entry eligibility
	 * for the money type (for every money type of the employee when the all-money-types indicator is Y).
	 */
	public static void updateEligibilityEmployeePlanEntryDetails(int contractId, java.math.BigDecimal profileId,
			String moneyType, String userId, String userIdType, java.sql.Date planEntryDate,
			java.sql.Date eligibilityDate, Integer hours, java.sql.Date hoursDate, String requirementsMet,
			String provided, String oneYearRule, String period, String sourceChannel, String sourceFunction,
			java.sql.Date periodStart, java.sql.Date periodEnd, String allMoneyTypes, Integer subsequentPeriods,
			Integer partTimeYear, String partTimeEligible, java.math.BigDecimal previousPartTimeYear,
			java.sql.Date previousPartTimeEnd, String lookBackGapRemoved, java.sql.Date lookBackGapEnd)
			throws SQLException {
		change("UPDATE PSW100.EMPLOYEE_PLAN_ENTRY_ELIGIBILITY SET " + PLAN_ENTRY_COLUMNS.replace(", ", " = ?, ")
				+ " = ? WHERE CONTRACT_ID = ? AND PROFILE_ID = ? AND (MONEY_TYPE_ID = ? OR ? = 'Y')",
				planEntryDate, eligibilityDate, provided, hoursDate, hours, oneYearRule, requirementsMet, period,
				periodStart, periodEnd, subsequentPeriods, partTimeYear, partTimeEligible, previousPartTimeYear,
				previousPartTimeEnd, lookBackGapRemoved, lookBackGapEnd, userId, userIdType,
				new java.sql.Timestamp(System.currentTimeMillis()), contractId, profileId, moneyType,
				blank(allMoneyTypes).trim());
	}

	/**
	 * UPDATE_ELIGIBILITY_INFORMATION_RESET: the employee's plan entry and eligibility dates of the money type (of
	 * every money type with the all-money-types indicator Y) back to their defaults: none, not provided, not met.
	 */
	public static void updateEligibilityInformationReset(int contractId, java.math.BigDecimal profileId,
			String moneyType, String userId, String userIdType, String sourceChannel, String sourceFunction,
			String allMoneyTypes) throws SQLException {
		resetEligibility("ELIGIBILITY_DATE = NULL, PROVIDED_ELIGIBILITY_DATE_IND = 'N', ", "", contractId, profileId,
				moneyType, userId, userIdType, allMoneyTypes);
	}

	/**
	 * RESET_ELIGIBILITY_DATA: as UPDATE_ELIGIBILITY_INFORMATION_RESET for the plan entry date only, where it
	 * lies in the future.
	 */
	public static void resetEligibilityData(int contractId, java.math.BigDecimal profileId, String moneyType,
			String userId, String userIdType, String sourceChannel, String sourceFunction, String allMoneyTypes)
			throws SQLException {
		resetEligibility("", " AND ELIGIBLE_PLAN_ENTRY_DATE > CURRENT DATE", contractId, profileId, moneyType, userId,
				userIdType, allMoneyTypes);
	}

	/** RESET_ELIGIBILITY_DATA_EMPLOYMENT_STATUS: RESET_ELIGIBILITY_DATA on an employment status change. */
	public static void resetEligibilityDataEmploymentStatus(int contractId, java.math.BigDecimal profileId,
			String moneyType, String userId, String userIdType, String sourceChannel, String sourceFunction,
			String allMoneyTypes) throws SQLException {
		resetEligibilityData(contractId, profileId, moneyType, userId, userIdType, sourceChannel, sourceFunction,
				allMoneyTypes);
	}

	private static void resetEligibility(String dates, String where, int contractId, java.math.BigDecimal profileId,
			String moneyType, String userId, String userIdType, String allMoneyTypes) throws SQLException {
		change("UPDATE PSW100.EMPLOYEE_PLAN_ENTRY_ELIGIBILITY SET " + dates + "ELIGIBLE_PLAN_ENTRY_DATE = NULL, "
				+ "ELIGIBILITY_REQ_MET_IND = 'N', LAST_UPDATED_USER_ID = ?, LAST_UPDATED_USER_ID_TYPE = ?, "
				+ "LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE CONTRACT_ID = ? AND PROFILE_ID = ? AND (MONEY_TYPE_ID = ? "
				+ "OR ? = 'Y')" + where, userId, userIdType, contractId, profileId, moneyType, blank(allMoneyTypes).trim());
	}

	/** UPDATE_ELIGIBILITY_PLAN_ENTRY_DATE: the employee's plan entry date of the money type (or of all). */
	public static void updateEligibilityPlanEntryDate(int contractId, java.math.BigDecimal profileId, String moneyType,
			String userId, String userIdType, java.sql.Date planEntryDate, String sourceChannel,
			String sourceFunction, String allMoneyTypes) throws SQLException {
		change("UPDATE PSW100.EMPLOYEE_PLAN_ENTRY_ELIGIBILITY SET ELIGIBLE_PLAN_ENTRY_DATE = ?, LAST_UPDATED_USER_ID = ?, "
				+ "LAST_UPDATED_USER_ID_TYPE = ?, LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE CONTRACT_ID = ? "
				+ "AND PROFILE_ID = ? AND (MONEY_TYPE_ID = ? OR ? = 'Y')", planEntryDate, userId, userIdType, contractId,
				profileId, moneyType, blank(allMoneyTypes).trim());
	}

	/**
	 * UPDATE_ELIGIBILITY_REQ_MET_CRITERIA: the employee's eligibility requirements met indicator of the money type,
	 * unless the row changed since the caller read it (its last update time); the employee's confirmed indicator.
	 */
	public static void updateEligibilityReqMetCriteria(int contractId, int profileId, String moneyType, String metInd,
			String userId, String userIdType, String sourceChannel, String sourceFunction, String previousMetInd,
			java.sql.Timestamp lastUpdated, String previousUserId, String previousUserIdType,
			String createdSourceChannel, String eventType, String confirmed) throws SQLException {
		change("UPDATE PSW100.EMPLOYEE_PLAN_ENTRY_ELIGIBILITY SET ELIGIBILITY_REQ_MET_IND = ?, LAST_UPDATED_USER_ID = ?, "
				+ "LAST_UPDATED_USER_ID_TYPE = ?, LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE CONTRACT_ID = ? "
				+ "AND PROFILE_ID = ? AND MONEY_TYPE_ID = ? AND (LAST_UPDATED_TS IS NULL OR LAST_UPDATED_TS = ?)", metInd,
				userId, userIdType, contractId, profileId, moneyType, lastUpdated);
		if (confirmed != null) {
			change("UPDATE EZK100.EMPLOYEE_CONTRACT SET CONFIRMED_IND = ? WHERE CONTRACT_ID = ? AND PROFILE_ID = ?",
					confirmed, contractId, profileId);
		}
	}

	/**
	 * SELECT_PLAN_ENTRY_REQUIREMENT: the entry requirements of the money type in the contract's plan
	 * (PSW100.PLAN_ENTRY_REQUIREMENT; the plan id is the contract id).
	 */
	public static void selectPlanEntryRequirement(int contractId, String moneyType, ResultSet[] requirement)
			throws SQLException {
		requirement[0] = query("SELECT PLAN_ID, RTRIM(MONEY_TYPE_ID), PLAN_ENTRY_FREQUENCY_IND, SERVICE_CREDIT_METHOD_IND, "
				+ "IMMEDIATE_ELIGIBILITY_IND, MINIMUM_AGE, ELIGIBILITY_SERVICE_HOUR, ELIGIBILITY_SERVICE_PERIOD, "
				+ "PERIOD_OF_SERVICE_UNIT_CODE, PART_TIME_ELIGIBILITY_IND FROM PSW100.PLAN_ENTRY_REQUIREMENT WHERE PLAN_ID = ? "
				+ "AND RTRIM(MONEY_TYPE_ID) = ?", contractId, blank(moneyType).trim());
	}

	private static final String CONTRIBUTION = "PROFILE_ID, CONTRACT_ID, INSTRUCTION_NO, CREATED_TS, "
			+ "MONEY_SOURCE_CATEGORY_CODE, MONEY_TYPE_CATEGORY_CODE, CONTRIBUTION_INSTRUCT_SRC_CODE, CONTRIBUTION_AMT, "
			+ "CONTRIBUTION_PCT, INCREASE_AMT, INCREASE_PCT, MONEY_TYPE_CODE, PROCESSED_TS, PROCESSED_STATUS_CODE, "
			+ "PROCESSED_SOURCE_CODE, PROCESSED_REMARKS, CONTRIBUTION_OLD_AMT, CONTRIBUTION_OLD_PCT";

	/** SELECT_DEFERRAL_DATA: the employee's contribution instruction (EZK100.PARTICIPANT_CONTRB_INSTRUCTION). */
	public static void selectDeferralData(int contractId, java.math.BigDecimal profileId, java.sql.Timestamp created,
			int instructionNo, ResultSet[] instruction) throws SQLException {
		instruction[0] = query("SELECT " + CONTRIBUTION + " FROM EZK100.PARTICIPANT_CONTRB_INSTRUCTION WHERE "
				+ "CONTRACT_ID = ? AND PROFILE_ID = ? AND CREATED_TS = ? AND INSTRUCTION_NO = ?", contractId, profileId,
				created, instructionNo);
	}

	/**
	 * SELECT_ACI_DEFERRAL_DATA: the employee's latest pending (PA) deferral request of the money type (none:
	 * before-tax) that asks for the amount or the percentage given.
	 */
	public static void selectAciDeferralData(int contractId, int profileId, String moneyType,
			java.math.BigDecimal amount, java.math.BigDecimal percent, ResultSet[] request) throws SQLException {
		request[0] = query("SELECT CREATED_TS, INSTRUCTION_NO, MONEY_SOURCE_CATEGORY_CODE FROM "
				+ "EZK100.PARTICIPANT_CONTRB_INSTRUCTION WHERE CONTRACT_ID = ? AND PROFILE_ID = ? "
				+ "AND PROCESSED_STATUS_CODE = 'PA' AND COALESCE(MONEY_TYPE_CODE, '') = ? AND (CONTRIBUTION_AMT = ? "
				+ "OR CONTRIBUTION_PCT = ?) ORDER BY CREATED_TS DESC", contractId, profileId, blank(moneyType).trim(),
				amount, percent);
	}

	/**
	 * UPDATE_DEFERRAL_DATA: the outcome of the employee's contribution instruction: status, source, remarks,
	 * who and when (now when no time is given).
	 */
	public static void updateDeferralData(int contractId, java.math.BigDecimal profileId, java.sql.Timestamp created,
			int instructionNo, String status, String source, String remarks, java.math.BigDecimal userProfileId,
			String userIdType, java.sql.Timestamp processed) throws SQLException {
		change("UPDATE EZK100.PARTICIPANT_CONTRB_INSTRUCTION SET PROCESSED_STATUS_CODE = ?, PROCESSED_SOURCE_CODE = ?, "
				+ "PROCESSED_REMARKS = ?, PROCESSED_USER_PROFILE_ID = ?, PROCESSED_USER_ID_TYPE = ?, PROCESSED_TS = ? "
				+ "WHERE CONTRACT_ID = ? AND PROFILE_ID = ? AND CREATED_TS = ? AND INSTRUCTION_NO = ?", status, source,
				remarks, userProfileId, userIdType, processed == null ? new java.sql.Timestamp(System.currentTimeMillis())
						: processed, contractId, profileId, created, instructionNo);
	}

	private static final String[] CREATE_OR_UPDATE_COLUMNS = ("SOCIAL_SECURITY_NO EMPLOYEE_ID NAME_PREFIX FIRST_NAME "
			+ "MIDDLE_INITIAL LAST_NAME RESIDENCE_STATE_CODE EMPLOYER_DIVISION BIRTH_DATE HIRE_DATE EMPLOYMENT_STATUS_CODE "
			+ "EMPLOYMENT_STATUS_EFF_DATE ANNUAL_BASE_SALARY BEFORE_TAX_DEFER_PCT DESIG_ROTH_DEF_PCT BEFORE_TAX_DEFER_AMT "
			+ "DESIG_ROTH_DEF_AMT DEFER_VALUES_LAST_UPDATED_TS AUTO_ENROLL_OPT_OUT_IND EMPLOYER_PROVIDED_EMAIL_ADDR "
			+ "PLAN_ELIGIBLE_IND ELIGIBILITY_DATE PREVIOUS_YRS_OF_SERVICE PREVIOUS_YRS_OF_SERVICE_EFF_DT PLAN_YTD_HRS_WORKED "
			+ "PLAN_YTD_HRS_WORK_COMP_EFF_DT PLAN_YTD_COMP").split(" ");

	/**
	 * CREATE_OR_UPDATE_EMPLOYEE: the employee of the contract (EZK100.EMPLOYEE_CONTRACT) with the values given;
	 * without a profile id a new employee under the next profile id, else the given values replace those held
	 * (a value not given keeps the held one). An address given becomes the employee's current address. Out:
	 * the employee's profile id.
	 */
	public static void createOrUpdateEmployee(java.math.BigDecimal profileId, Integer contractId, String ssn,
			String employeeId, String namePrefix, String firstName, String middleInitial, String lastName,
			String residenceState, String division, java.sql.Date birthDate, java.sql.Date hireDate, String status,
			java.sql.Date statusDate, java.math.BigDecimal salary, java.math.BigDecimal beforeTaxPct,
			java.math.BigDecimal rothPct, java.math.BigDecimal beforeTaxAmt, java.math.BigDecimal rothAmt,
			java.sql.Timestamp deferralsUpdated, String optOut, String email, String planEligible,
			java.sql.Date eligibilityDate, Integer yearsOfService, java.sql.Date yearsOfServiceDate, Integer ytdHours,
			java.sql.Date ytdDate, java.math.BigDecimal ytdCompensation, String line1, String line2, String city,
			String state, String zip, String country, Integer submissionId, String source, String userId,
			String userIdType, String confirmed, String createdFirstName, String createdLastName, String fullyVested,
			java.sql.Date fullyVestedDate, String ae90DaysOptOut, String autoPlanEligible,
			java.math.BigDecimal[] newProfileId) throws SQLException {
		Object[] values = {ssn, employeeId, namePrefix, firstName, middleInitial, lastName, residenceState, division,
				birthDate, hireDate, status, statusDate, salary, beforeTaxPct, rothPct, beforeTaxAmt, rothAmt,
				deferralsUpdated, optOut, email, planEligible, eligibilityDate, yearsOfService, yearsOfServiceDate,
				ytdHours, ytdDate, ytdCompensation};
		java.util.List<Object> parameters = new java.util.ArrayList<Object>(java.util.Arrays.asList(values));
		parameters.addAll(java.util.Arrays.asList(fullyVested, fullyVestedDate, ae90DaysOptOut, source, confirmed,
				userId, userIdType, new java.sql.Timestamp(System.currentTimeMillis())));
		StringBuilder columns = new StringBuilder();
		for (String column : CREATE_OR_UPDATE_COLUMNS) {
			columns.append(column).append(", ");
		}
		columns.append("FULLY_VESTED_IND, FULLY_VESTED_IND_EFF_DT, AE_90DAYS_OPT_OUT_IND, SOURCE_CHANNEL_CODE, "
				+ "CONFIRMED_IND, LAST_UPDATED_USER_ID, LAST_UPDATED_USER_ID_TYPE, LAST_UPDATED_TS");
		if (profileId == null) {
			ResultSet rs = query("SELECT COALESCE(MAX(PROFILE_ID), 0) + 1 FROM EZK100.EMPLOYEE_CONTRACT");
			rs.next();
			profileId = rs.getBigDecimal(1);
			rs.close();
			parameters.add(0, contractId);
			parameters.add(0, profileId);
			StringBuilder marks = new StringBuilder("?");
			for (int i = 1; i < parameters.size(); i++) {
				marks.append(", ?");
			}
			change("INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, " + columns + ") VALUES (" + marks
					+ ")", parameters.toArray());
		} else {
			parameters.add(profileId);
			parameters.add(contractId);
			change("UPDATE EZK100.EMPLOYEE_CONTRACT SET " + columns.toString().replaceAll("([A-Z_0-9]+)", "$1 = COALESCE(?, $1)")
					+ " WHERE PROFILE_ID = ? AND CONTRACT_ID = ?", parameters.toArray());
		}
		if (line1 != null || line2 != null || city != null || state != null || zip != null || country != null) {
			newAddress(profileId, contractId, line1, line2, city, state, zip, country, userId, createdFirstName,
					createdLastName, source, submissionId == null ? 0 : submissionId, userIdType);
		}
		newProfileId[0] = profileId;
	}

	/** INSERT_CONTRACT_USAGE: the usage code for the contract (EZK100.CONTRACT_USAGE); the rows inserted. */
	public static void insertContractUsage(int contractId, String usageCode, int[] rows) throws SQLException {
		change("INSERT INTO EZK100.CONTRACT_USAGE (CONTRACT_ID, CONTRACT_USAGE_CODE) VALUES (?, ?)", contractId, usageCode);
		rows[0] = 1;
	}

	/** DELETE_CONTRACT_USAGE: the contract's usage code removed (EZK100.CONTRACT_USAGE); the rows deleted. */
	public static void deleteContractUsage(int contractId, String usageCode, int[] rows) throws SQLException {
		PreparedStatement statement = DriverManager.getConnection("jdbc:default:connection").prepareStatement(
				"DELETE FROM EZK100.CONTRACT_USAGE WHERE CONTRACT_ID = ? AND CONTRACT_USAGE_CODE = ?");
		try {
			statement.setInt(1, contractId);
			statement.setString(2, usageCode);
			rows[0] = statement.executeUpdate();
		} finally {
			statement.close();
		}
	}

	/** EXISTS_PARTICIPANT_FOR_CONTRACT: the participant row of the profile in the contract, if any. */
	public static void existsParticipantForContract(int contractId, int profileId, ResultSet[] participant)
			throws SQLException {
		participant[0] = query("SELECT PARTICIPANT_ID FROM EZK100.PARTICIPANT_CONTRACT WHERE CONTRACT_ID = ? "
				+ "AND PROFILE_ID = ?", contractId, profileId);
	}

	/** CHECK_CONTRACT_PRODUCT_FEATURE: the contract's product feature of the code, while in force. */
	public static void checkContractProductFeature(int contractId, String featureCode, ResultSet[] feature)
			throws SQLException {
		feature[0] = query("SELECT PRODUCT_FEATURE_TYPE_CODE FROM EZK100.CONTRACT_PRODUCT_FEATURE WHERE CONTRACT_ID = ? "
				+ "AND RTRIM(PRODUCT_FEATURE_TYPE_CODE) = ? AND (EFFECTIVE_DATE IS NULL OR EFFECTIVE_DATE <= CURRENT DATE) "
				+ "AND (END_DATE IS NULL OR END_DATE >= CURRENT DATE)", contractId, blank(featureCode).trim());
	}

	/**
	 * SELECT_BUSINESS_PARAMETER: the eligibility calculation's limits, one row, each column the business parameter
	 * of its name (EZK100.BUSINESS_PARM) as a whole number.
	 */
	public static void selectBusinessParameter(ResultSet[] parameters) throws SQLException {
		StringBuilder columns = new StringBuilder();
		for (String name : new String[] {"EC_EEMT_HOS_LIMIT", "EC_ERMT_HOS_LIMIT", "EC_EEMT_POS_LIMIT_DAY",
				"EC_EEMT_POS_LIMIT_MTH", "EC_ERMT_POS_LIMIT_DAY", "EC_ERMT_POS_LIMIT_MTH", "EC_EEMT_MIN_AGE_LIMIT",
				"EC_ERMT_MIN_AGE_LIMIT", "EC_EEMT_MAX_AGE_LIMIT", "EC_ERMT_MAX_AGE_LIMIT"}) {
			columns.append(columns.length() == 0 ? "" : ", ").append("CAST((SELECT TRIM(BUSINESS_PARAMETER_VALUE) FROM "
					+ "EZK100.BUSINESS_PARM WHERE BUSINESS_PARAMETER_NAME = '").append(name).append("') AS INTEGER) AS ")
					.append(name);
		}
		parameters[0] = query("SELECT " + columns + " FROM SYSIBM.SYSDUMMY1");
	}

	/**
	 * PSW_ADD_USER_PROFILE: a new row of PSW100.USER_PROFILE (id one above the highest held) with the caller's
	 * names, e-mail, role, personal id, web access and status, last updated by the login profile. Reason 1
	 * when a name or the role is missing, 2 when CHECK_SSN_IND is Y and a profile not deleted holds the same
	 * personal id of the same type.
	 */
	public static void pswAddUserProfile(java.math.BigDecimal loginProfileId, String loginRole, String firstName,
			String lastName, String email, String role, String personalIdType, String personalId, String tpaFirmIds,
			String contracts, String webAccess, String status, String checkSsn, java.math.BigDecimal[] profileId,
			java.math.BigDecimal[] reasonCode, java.math.BigDecimal[] sqlCode) throws SQLException {
		sqlCode[0] = java.math.BigDecimal.ZERO;
		profileId[0] = java.math.BigDecimal.ZERO;
		if (firstName == null || lastName == null || role == null) {
			reasonCode[0] = new java.math.BigDecimal("1.00");
			return;
		}
		if ("Y".equals(checkSsn) && personalId != null) {
			ResultSet rs = query("SELECT 1 FROM PSW100.USER_PROFILE WHERE PERSONAL_ID = ? AND PERSONAL_ID_TYPE_CODE = ? "
					+ "AND COALESCE(USER_PROFILE_STATUS_CODE, '') <> 'DE'", personalId, personalIdType);
			boolean taken = rs.next();
			rs.close();
			if (taken) {
				reasonCode[0] = new java.math.BigDecimal("2.00");
				return;
			}
		}
		ResultSet rs = query("SELECT COALESCE(MAX(USER_PROFILE_ID), 100) + 1 FROM PSW100.USER_PROFILE");
		rs.next();
		long id = rs.getLong(1);
		rs.close();
		PreparedStatement statement = DriverManager.getConnection("jdbc:default:connection").prepareStatement(
				"INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME, PSW_DIRECTORY_ROLE_CODE, "
				+ "EMAIL_ADDRESS_TEXT, WEB_ACCESS_IND, PERSONAL_ID, PERSONAL_ID_TYPE_CODE, LAST_UPDATED_USER_PROFILE_ID, "
				+ "USER_PROFILE_STATUS_CODE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
		try {
			Object[] values = {id, firstName, lastName, role, email, webAccess, personalId, personalIdType,
					loginProfileId, status};
			for (int i = 0; i < values.length; i++) {
				statement.setObject(i + 1, values[i], i == 8 ? java.sql.Types.DECIMAL : i == 0 ? java.sql.Types.BIGINT
						: java.sql.Types.VARCHAR);
			}
			statement.executeUpdate();
		} finally {
			statement.close();
		}
		profileId[0] = java.math.BigDecimal.valueOf(id);
		reasonCode[0] = new java.math.BigDecimal("0.00");
	}

	/**
	 * PSW_UPDATE_USER_PROFILE: the values given (not null) written over the profile's row of PSW100.USER_PROFILE,
	 * last updated by the login profile. Reason 1 when the profile is missing, 2 when CHECK_SSN_IND is Y and
	 * another profile not deleted holds the same personal id of the same type.
	 */
	public static void pswUpdateUserProfile(java.math.BigDecimal loginProfileId, String loginRole,
			java.math.BigDecimal profileId, String role, String firstName, String lastName, String email,
			String personalIdType, String personalId, String tpaFirmIds, String contracts, String webAccess,
			java.sql.Timestamp disclaimerAccepted, String status, String checkSsn, String secondaryEmail,
			java.math.BigDecimal[] reasonCode, java.math.BigDecimal[] sqlCode) throws SQLException {
		sqlCode[0] = java.math.BigDecimal.ZERO;
		if ("Y".equals(checkSsn) && personalId != null) {
			ResultSet rs = query("SELECT 1 FROM PSW100.USER_PROFILE WHERE PERSONAL_ID = ? AND PERSONAL_ID_TYPE_CODE = ? "
					+ "AND USER_PROFILE_ID <> ? AND COALESCE(USER_PROFILE_STATUS_CODE, '') <> 'DE'", personalId,
					personalIdType, profileId);
			boolean taken = rs.next();
			rs.close();
			if (taken) {
				reasonCode[0] = new java.math.BigDecimal(2);
				return;
			}
		}
		PreparedStatement statement = DriverManager.getConnection("jdbc:default:connection").prepareStatement(
				"UPDATE PSW100.USER_PROFILE SET PSW_DIRECTORY_ROLE_CODE = COALESCE(?, PSW_DIRECTORY_ROLE_CODE), "
				+ "FIRST_NAME = COALESCE(?, FIRST_NAME), LAST_NAME = COALESCE(?, LAST_NAME), "
				+ "EMAIL_ADDRESS_TEXT = COALESCE(?, EMAIL_ADDRESS_TEXT), PERSONAL_ID_TYPE_CODE = COALESCE(?, "
				+ "PERSONAL_ID_TYPE_CODE), PERSONAL_ID = COALESCE(?, PERSONAL_ID), WEB_ACCESS_IND = COALESCE(?, "
				+ "WEB_ACCESS_IND), DISCLAIMER_ACCEPTED_TS = COALESCE(?, DISCLAIMER_ACCEPTED_TS), "
				+ "USER_PROFILE_STATUS_CODE = COALESCE(?, USER_PROFILE_STATUS_CODE), SECONDARY_EMAIL_ADDRESS_TEXT = "
				+ "COALESCE(?, SECONDARY_EMAIL_ADDRESS_TEXT), LAST_UPDATED_USER_PROFILE_ID = ?, LAST_UPDATED_TS = "
				+ "CURRENT TIMESTAMP WHERE USER_PROFILE_ID = ?");
		try {
			Object[] values = {role, firstName, lastName, email, personalIdType, personalId, webAccess,
					disclaimerAccepted, status, secondaryEmail, loginProfileId, profileId};
			for (int i = 0; i < values.length; i++) {
				statement.setObject(i + 1, values[i], i == 7 ? java.sql.Types.TIMESTAMP : i >= 10
						? java.sql.Types.DECIMAL : java.sql.Types.VARCHAR);
			}
			reasonCode[0] = new java.math.BigDecimal(statement.executeUpdate() == 0 ? 1 : 0);
		} finally {
			statement.close();
		}
	}

	/**
	 * PSW_DELETE_USER_PROFILE: the profile's row of PSW100.USER_PROFILE marked deleted (status DE), last updated
	 * by the login profile. Reason 1 when an input is null or the profile is missing.
	 */
	public static void pswDeleteUserProfile(java.math.BigDecimal loginProfileId, String loginRole,
			java.math.BigDecimal profileId, java.math.BigDecimal[] reasonCode, java.math.BigDecimal[] sqlCode)
			throws SQLException {
		sqlCode[0] = java.math.BigDecimal.ZERO;
		PreparedStatement statement = DriverManager.getConnection("jdbc:default:connection").prepareStatement(
				"UPDATE PSW100.USER_PROFILE SET USER_PROFILE_STATUS_CODE = 'DE', LAST_UPDATED_USER_PROFILE_ID = ?, "
				+ "LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE USER_PROFILE_ID = ?");
		try {
			statement.setBigDecimal(1, loginProfileId);
			statement.setBigDecimal(2, profileId);
			reasonCode[0] = new java.math.BigDecimal(loginProfileId == null || statement.executeUpdate() == 0 ? 1 : 0);
		} finally {
			statement.close();
		}
	}

	/** GET_CONTRACT_STAGING_CONTACT_LIST: the contract's rows of PSW100.CONTACT_STAGING, by last and first name. */
	public static void getContractStagingContactList(int contractId, ResultSet[] contacts) throws SQLException {
		contacts[0] = query("SELECT CONTACT_STAGING_ID, CONTRACT_ID, FIRST_NAME, LAST_NAME, FAX_NO_AREA_CODE, FAX_NO_PREFIX, "
				+ "FAX_NO_SUFFIX, PHONE_NO_AREA_CODE, PHONE_NO_PREFIX, PHONE_NO_SUFFIX, PHONE_EXTENSION_NO, TITLE FROM "
				+ "PSW100.CONTACT_STAGING WHERE CONTRACT_ID = ? ORDER BY LAST_NAME, FIRST_NAME", contractId);
	}

	/**
	 * PSW_UPDATE_TPA_FIRM_CONTRACT_PERMISSIONS: the grants (PSW100.PERMISSION_GRANT) of the firm's permission holder on
	 * the contract replaced by the comma-separated permission codes. Reason 1 when the contract is not of that firm
	 * (PSW100.CONTRACT_CS) or holds no firm permission holder; RESULT is the count of grants written.
	 */
	public static void pswUpdateTpaFirmContractPermissions(java.math.BigDecimal loginProfileId, int firmId,
			int contractId, String permissionList, java.math.BigDecimal[] reasonCode, java.math.BigDecimal[] result)
			throws SQLException {
		result[0] = java.math.BigDecimal.ZERO;
		ResultSet rs = query("SELECT H.PERMISSION_HOLDER_ID FROM PSW100.PERMISSION_HOLDER H, PSW100.CONTRACT_CS C "
				+ "WHERE H.TPA_FIRM_CONTRACT_ID = C.CONTRACT_ID AND C.CONTRACT_ID = ? AND C.THIRD_PARTY_ADMIN_ID = ?",
				contractId, firmId);
		if (!rs.next()) {
			rs.close();
			reasonCode[0] = java.math.BigDecimal.ONE;
			return;
		}
		long holder = rs.getLong(1);
		rs.close();
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		PreparedStatement delete = connection.prepareStatement(
				"DELETE FROM PSW100.PERMISSION_GRANT WHERE PERMISSION_HOLDER_ID = ?");
		delete.setLong(1, holder);
		delete.executeUpdate();
		delete.close();
		int count = 0;
		if (permissionList != null) {
			PreparedStatement insert = connection.prepareStatement("INSERT INTO PSW100.PERMISSION_GRANT "
					+ "(PERMISSION_HOLDER_ID, SECURITY_TASK_PERMISSION_CODE) VALUES (?, ?)");
			for (String code : permissionList.split(",")) {
				if (code.trim().length() > 0) {
					insert.setLong(1, holder);
					insert.setString(2, code.trim());
					count += insert.executeUpdate();
				}
			}
			insert.close();
		}
		result[0] = java.math.BigDecimal.valueOf(count);
		reasonCode[0] = java.math.BigDecimal.ZERO;
	}

	/**
	 * PSW_ADD_USER_CONTRACT_PERMISSIONS: the user made a user of the contract (PSW100.USER_CONTRACT, with the role and
	 * role type given) or, when a TPA firm is given (not 0), of the firm (PSW100.EXTERNAL_USER_TPA_FIRM), with a new
	 * permission holder (PSW100.PERMISSION_HOLDER, id one above the highest held) granted the comma-separated
	 * permission codes (PSW100.PERMISSION_GRANT). Reason 1 when the permission list is null.
	 */
	public static void pswAddUserContractPermissions(java.math.BigDecimal loginProfileId, java.math.BigDecimal profileId,
			String role, String webAccess, String roleType, java.math.BigDecimal contractId, int tpaFirmId,
			String permissionList, int userType, java.math.BigDecimal[] reasonCode, java.math.BigDecimal[] sqlCode)
			throws SQLException {
		sqlCode[0] = java.math.BigDecimal.ZERO;
		if (permissionList == null) {
			reasonCode[0] = java.math.BigDecimal.ONE;
			return;
		}
		if (tpaFirmId == 0) {
			apolloChange("INSERT INTO PSW100.USER_CONTRACT (USER_PROFILE_ID, CONTRACT_ID, SECURITY_ROLE_CODE, "
					+ "INTERMEDIARY_CONTACT_TYPE_CODE) VALUES (?, ?, ?, ?)", profileId.longValue(), contractId.intValue(),
					role, roleType == null || roleType.trim().length() == 0 ? null : roleType.trim());
		} else {
			apolloChange("INSERT INTO PSW100.EXTERNAL_USER_TPA_FIRM (USER_PROFILE_ID, TPA_FIRM_ID, SECURITY_ROLE_CODE) "
					+ "VALUES (?, ?, ?)", profileId.longValue(), tpaFirmId, role);
		}
		ResultSet rs = query("SELECT COALESCE(MAX(PERMISSION_HOLDER_ID), 0) + 1 FROM PSW100.PERMISSION_HOLDER");
		rs.next();
		long holder = rs.getLong(1);
		rs.close();
		if (tpaFirmId == 0) {
			apolloChange("INSERT INTO PSW100.PERMISSION_HOLDER (PERMISSION_HOLDER_ID, USER_CONTRACT_CONTRACT_ID, "
					+ "USER_CONTRACT_USER_PROFILE_ID) VALUES (?, ?, ?)", holder, contractId.intValue(), profileId.longValue());
		} else {
			apolloChange("INSERT INTO PSW100.PERMISSION_HOLDER (PERMISSION_HOLDER_ID, USER_TPA_FIRM_TPA_FIRM_ID, "
					+ "USER_TPA_FIRM_USER_PROFILE_ID) VALUES (?, ?, ?)", holder, tpaFirmId, profileId.longValue());
		}
		grantPermissions(holder, permissionList);
		reasonCode[0] = java.math.BigDecimal.ZERO;
	}

	/**
	 * PSW_UPDATE_USER_CONTRACT_PERMISSIONS: the user's role on the contract (PSW100.USER_CONTRACT) or, when a TPA firm
	 * is given (not 0), at the firm (PSW100.EXTERNAL_USER_TPA_FIRM) set to the one given, and the grants of its
	 * permission holder there replaced by the comma-separated permission codes. Reason 1 when the permission list is
	 * null or the user is not of that contract or firm.
	 */
	public static void pswUpdateUserContractPermissions(java.math.BigDecimal loginProfileId,
			java.math.BigDecimal profileId, String role, String webAccess, String roleType,
			java.math.BigDecimal contractId, int tpaFirmId, String permissionList, int userType,
			java.math.BigDecimal[] reasonCode, java.math.BigDecimal[] sqlCode) throws SQLException {
		sqlCode[0] = java.math.BigDecimal.ZERO;
		int users = permissionList == null ? 0 : tpaFirmId == 0 ? apolloChange("UPDATE PSW100.USER_CONTRACT SET "
				+ "SECURITY_ROLE_CODE = ?, INTERMEDIARY_CONTACT_TYPE_CODE = ? WHERE USER_PROFILE_ID = ? AND CONTRACT_ID = ?",
				role, roleType == null || roleType.trim().length() == 0 ? null : roleType.trim(), profileId.longValue(),
				contractId.intValue()) : apolloChange("UPDATE PSW100.EXTERNAL_USER_TPA_FIRM SET SECURITY_ROLE_CODE = ? "
				+ "WHERE USER_PROFILE_ID = ? AND TPA_FIRM_ID = ?", role, profileId.longValue(), tpaFirmId);
		ResultSet rs = query(tpaFirmId == 0 ? "SELECT PERMISSION_HOLDER_ID FROM PSW100.PERMISSION_HOLDER WHERE "
				+ "USER_CONTRACT_USER_PROFILE_ID = ? AND USER_CONTRACT_CONTRACT_ID = ?" : "SELECT PERMISSION_HOLDER_ID FROM "
				+ "PSW100.PERMISSION_HOLDER WHERE USER_TPA_FIRM_USER_PROFILE_ID = ? AND USER_TPA_FIRM_TPA_FIRM_ID = ?",
				profileId, tpaFirmId == 0 ? contractId.intValue() : tpaFirmId);
		boolean held = users > 0 && rs.next();
		long holder = held ? rs.getLong(1) : 0;
		rs.close();
		if (!held) {
			reasonCode[0] = java.math.BigDecimal.ONE;
			return;
		}
		apolloChange("DELETE FROM PSW100.PERMISSION_GRANT WHERE PERMISSION_HOLDER_ID = ?", holder);
		grantPermissions(holder, permissionList);
		reasonCode[0] = java.math.BigDecimal.ZERO;
	}

	/**
	 * PSW_DELETE_USER_CONTRACT_PERMISSIONS: the user taken off the contract: its row of PSW100.USER_CONTRACT, its
	 * permission holder there (PSW100.PERMISSION_HOLDER) and the holder's grants (PSW100.PERMISSION_GRANT) deleted.
	 */
	public static void pswDeleteUserContractPermissions(java.math.BigDecimal profileId, java.math.BigDecimal contractId,
			String permissionList, java.math.BigDecimal[] reasonCode, java.math.BigDecimal[] sqlCode) throws SQLException {
		sqlCode[0] = java.math.BigDecimal.ZERO;
		apolloChange("DELETE FROM PSW100.PERMISSION_GRANT WHERE PERMISSION_HOLDER_ID IN (SELECT PERMISSION_HOLDER_ID "
				+ "FROM PSW100.PERMISSION_HOLDER WHERE USER_CONTRACT_USER_PROFILE_ID = ? AND USER_CONTRACT_CONTRACT_ID = ?)",
				profileId.longValue(), contractId.intValue());
		apolloChange("DELETE FROM PSW100.PERMISSION_HOLDER WHERE USER_CONTRACT_USER_PROFILE_ID = ? AND "
				+ "USER_CONTRACT_CONTRACT_ID = ?", profileId.longValue(), contractId.intValue());
		apolloChange("DELETE FROM PSW100.USER_CONTRACT WHERE USER_PROFILE_ID = ? AND CONTRACT_ID = ?",
				profileId.longValue(), contractId.intValue());
		reasonCode[0] = java.math.BigDecimal.ZERO;
	}

	/** The comma-separated permission codes granted to the permission holder (PSW100.PERMISSION_GRANT). */
	private static void grantPermissions(long holder, String permissionList) throws SQLException {
		for (String code : permissionList.split(",")) {
			if (code.trim().length() > 0) {
				apolloChange("INSERT INTO PSW100.PERMISSION_GRANT (PERMISSION_HOLDER_ID, SECURITY_TASK_PERMISSION_CODE) "
						+ "VALUES (?, ?)", holder, code.trim());
			}
		}
	}

	/** The rows that the insert, update or delete changed; a null bound as null of its parameter's type. */
	private static int apolloChange(String sql, Object... values) throws SQLException {
		PreparedStatement statement = DriverManager.getConnection("jdbc:default:connection").prepareStatement(sql);
		try {
			for (int i = 0; i < values.length; i++) {
				if (values[i] == null) {
					statement.setNull(i + 1, statement.getParameterMetaData().getParameterType(i + 1));
				} else {
					statement.setObject(i + 1, values[i] instanceof String ? ((String) values[i]).trim() : values[i]);
				}
			}
			return statement.executeUpdate();
		} finally {
			statement.close();
		}
	}

	/**
	 * UPDATE_CONTRACT (018 ContractDAO.updateContractData, APOLLO contract notifications): the contract's status,
	 * internet status, ER money change and statements frozen indicators (EZK100.CONTRACT_CS); the rows updated.
	 */
	public static void updateContract(int contractId, String statusCode, String internetStatusCode,
			String erMoneyChangeInd, String statementsFrozenInd, int[] rows) throws SQLException {
		rows[0] = apolloChange("UPDATE EZK100.CONTRACT_CS SET CONTRACT_STATUS_CODE = ?, INTERNET_STATUS_CODE = ?, "
				+ "WEB_ER_MONEY_CHANGE_IND = ?, STATEMENTS_FROZEN_IND = ? WHERE CONTRACT_ID = ?", statusCode,
				internetStatusCode, erMoneyChangeInd, statementsFrozenInd, contractId);
	}

	/**
	 * UPDATE_CONTRACT_APOLLO_SERVICE_FEATURE: the APOLLO service feature (EZK100.CONTRACT_APOLLO_SERVICE_FEATURE)
	 * in force from the date with no end (9999-12-31) when the value is Y, removed otherwise; the rows changed.
	 */
	public static void updateContractApolloServiceFeature(int contractId, String featureCode, String value,
			java.sql.Date effectiveDate, int[] rows) throws SQLException {
		rows[0] = apolloChange("DELETE FROM EZK100.CONTRACT_APOLLO_SERVICE_FEATURE WHERE CONTRACT_ID = ? "
				+ "AND CONTRACT_SERVICE_FEATURE_CODE = ?", contractId, featureCode);
		if (value != null && "Y".equals(value.trim())) {
			rows[0] = apolloChange("INSERT INTO EZK100.CONTRACT_APOLLO_SERVICE_FEATURE (CONTRACT_ID, "
					+ "CONTRACT_SERVICE_FEATURE_CODE, EFFECTIVE_DATE, END_DATE) VALUES (?, ?, ?, DATE('9999-12-31'))",
					contractId, featureCode, effectiveDate);
		}
	}

	/** DELETE_STATEMENT_INFO: the contract's statement freeze periods (EZK100.CONTRACT_FREEZE_PERIOD) removed. */
	public static void deleteStatementInfo(int contractId, int[] rows) throws SQLException {
		rows[0] = apolloChange("DELETE FROM EZK100.CONTRACT_FREEZE_PERIOD WHERE CONTRACT_ID = ?", contractId);
	}

	/** INSERT_STATEMENT_INFO: a statement freeze period of the contract (EZK100.CONTRACT_FREEZE_PERIOD). */
	public static void insertStatementInfo(int contractId, String period, int[] rows) throws SQLException {
		rows[0] = apolloChange("INSERT INTO EZK100.CONTRACT_FREEZE_PERIOD (CONTRACT_ID, FREEZE_PERIOD) VALUES (?, ?)",
				contractId, period);
	}

	/** INSERT_CONTRACT_PRODUCT_FEATURE_CODE: the feature (EZK100.CONTRACT_PRODUCT_FEATURE) in force from the date on. */
	public static void insertContractProductFeatureCode(int contractId, String featureCode,
			java.sql.Date effectiveDate, int[] rows) throws SQLException {
		rows[0] = apolloChange("UPDATE EZK100.CONTRACT_PRODUCT_FEATURE SET EFFECTIVE_DATE = ?, END_DATE = DATE('9999-12-31') "
				+ "WHERE CONTRACT_ID = ? AND PRODUCT_FEATURE_TYPE_CODE = ?", effectiveDate, contractId, featureCode);
		if (rows[0] == 0) {
			rows[0] = apolloChange("INSERT INTO EZK100.CONTRACT_PRODUCT_FEATURE (CONTRACT_ID, PRODUCT_FEATURE_TYPE_CODE, "
					+ "EFFECTIVE_DATE, END_DATE) VALUES (?, ?, ?, DATE('9999-12-31'))", contractId, featureCode, effectiveDate);
		}
	}

	/** DELETE_CONTRACT_PRODUCT_FEATURE_CODE: the feature of the contract (EZK100.CONTRACT_PRODUCT_FEATURE) removed. */
	public static void deleteContractProductFeatureCode(int contractId, String featureCode, int[] rows)
			throws SQLException {
		rows[0] = apolloChange("DELETE FROM EZK100.CONTRACT_PRODUCT_FEATURE WHERE CONTRACT_ID = ? "
				+ "AND PRODUCT_FEATURE_TYPE_CODE = ?", contractId, featureCode);
	}

	/** UPDATE_CONTRACT_MONEY_SOURCE: the contract's money source (EZK100.CONTRACT_MONEY_SOURCE) updated or added. */
	public static void updateContractMoneySource(int contractId, String id, String name, String shortName,
			String longName, String categoryCode, int[] rows) throws SQLException {
		rows[0] = apolloChange("UPDATE EZK100.CONTRACT_MONEY_SOURCE SET CONTRACT_MONEY_SRC_MED_NAME = ?, "
				+ "CONTRACT_MONEY_SRC_SHORT_NAME = ?, CONTRACT_MONEY_SRC_LONG_NAME = ?, MONEY_SOURCE_CATEGORY_CODE = ? "
				+ "WHERE CONTRACT_ID = ? AND MONEY_SOURCE_ID = ?", name, shortName, longName, categoryCode, contractId,
				id);
		if (rows[0] == 0) {
			rows[0] = apolloChange("INSERT INTO EZK100.CONTRACT_MONEY_SOURCE (CONTRACT_MONEY_SRC_MED_NAME, "
					+ "CONTRACT_MONEY_SRC_SHORT_NAME, CONTRACT_MONEY_SRC_LONG_NAME, MONEY_SOURCE_CATEGORY_CODE, "
					+ "CONTRACT_ID, MONEY_SOURCE_ID) VALUES (?, ?, ?, ?, ?, ?)", name, shortName, longName, categoryCode,
					contractId, id);
		}
	}

	/** DELETE_CONTRACT_MONEY_SOURCE: the contract's money source (EZK100.CONTRACT_MONEY_SOURCE) removed. */
	public static void deleteContractMoneySource(int contractId, String id, int[] rows) throws SQLException {
		rows[0] = apolloChange("DELETE FROM EZK100.CONTRACT_MONEY_SOURCE WHERE CONTRACT_ID = ? AND MONEY_SOURCE_ID = ?",
				contractId, id);
	}

	/** UPDATE_CONTRACT_MONEY_TYPE: the contract's money type (EZK100.CONTRACT_MONEY_TYPE) updated or added. */
	public static void updateContractMoneyType(int contractId, String id, String name, String shortName,
			String longName, String aliasId, String contractLevelInd, String categoryCode, int[] rows)
			throws SQLException {
		rows[0] = apolloChange("UPDATE EZK100.CONTRACT_MONEY_TYPE SET MONEY_TYPE_NAME = ?, MONEY_TYPE_SHORT_NAME = ?, "
				+ "MONEY_TYPE_LONG_NAME = ?, MONEY_TYPE_ALIAS_ID = ?, CONTRACT_LEVEL_CONTROL_IND = ?, "
				+ "MONEY_TYPE_CATEGORY_CODE = ? WHERE CONTRACT_ID = ? AND MONEY_TYPE_ID = ?", name, shortName, longName,
				aliasId, contractLevelInd, categoryCode, contractId, id);
		if (rows[0] == 0) {
			rows[0] = apolloChange("INSERT INTO EZK100.CONTRACT_MONEY_TYPE (MONEY_TYPE_NAME, MONEY_TYPE_SHORT_NAME, "
					+ "MONEY_TYPE_LONG_NAME, MONEY_TYPE_ALIAS_ID, CONTRACT_LEVEL_CONTROL_IND, MONEY_TYPE_CATEGORY_CODE, "
					+ "CONTRACT_ID, MONEY_TYPE_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", name, shortName, longName, aliasId,
					contractLevelInd, categoryCode, contractId, id);
		}
	}

	/** DELETE_CONTRACT_MONEY_TYPE: the contract's money type (EZK100.CONTRACT_MONEY_TYPE) removed. */
	public static void deleteContractMoneyType(int contractId, String id, int[] rows) throws SQLException {
		rows[0] = apolloChange("DELETE FROM EZK100.CONTRACT_MONEY_TYPE WHERE CONTRACT_ID = ? AND MONEY_TYPE_ID = ?",
				contractId, id);
	}

	/**
	 * UPDATE_CONTRACT_MONEY_TYPE_HISTORY: the contract's money type history row of the start date
	 * (EZK100.CONTRACT_MONEY_TYPE_HISTORY) updated or added.
	 */
	public static void updateContractMoneyTypeHistory(int contractId, String id, java.sql.Date startDate,
			java.sql.Date endDate, String fullyVestedInd, java.sql.Timestamp apolloTs, java.sql.Timestamp eventTs,
			int[] rows) throws SQLException {
		rows[0] = apolloChange("UPDATE EZK100.CONTRACT_MONEY_TYPE_HISTORY SET END_EFFECTIVE_DATE = ?, "
				+ "FULLY_VESTED_IND = ?, APOLLO_TS = ?, EVENT_TS = ? WHERE CONTRACT_ID = ? AND MONEY_TYPE_ID = ? "
				+ "AND START_EFFECTIVE_DATE = ?", endDate, fullyVestedInd, apolloTs, eventTs, contractId, id, startDate);
		if (rows[0] == 0) {
			rows[0] = apolloChange("INSERT INTO EZK100.CONTRACT_MONEY_TYPE_HISTORY (END_EFFECTIVE_DATE, FULLY_VESTED_IND, "
					+ "APOLLO_TS, EVENT_TS, CONTRACT_ID, MONEY_TYPE_ID, START_EFFECTIVE_DATE) VALUES (?, ?, ?, ?, ?, ?, ?)",
					endDate, fullyVestedInd, apolloTs, eventTs, contractId, id, startDate);
		}
	}

	/** DELETE_CONTRACT_MONEY_TYPE_HISTORY: the contract's money type history row of the start date removed. */
	public static void deleteContractMoneyTypeHistory(int contractId, String id, java.sql.Date startDate, int[] rows)
			throws SQLException {
		rows[0] = apolloChange("DELETE FROM EZK100.CONTRACT_MONEY_TYPE_HISTORY WHERE CONTRACT_ID = ? "
				+ "AND MONEY_TYPE_ID = ? AND START_EFFECTIVE_DATE = ?", contractId, id, startDate);
	}

	/** UPDATE_CONTRACT_MINIMUM_ONE_ENROLLMENT: whether APOLLO has at least one participant enrolled (EZK100.CONTRACT_CS). */
	public static void updateContractMinimumOneEnrollment(int contractId, String indicator, int[] rows)
			throws SQLException {
		rows[0] = apolloChange("UPDATE EZK100.CONTRACT_CS SET MINIMUM_ONE_ENROLLMENT_IND = ? WHERE CONTRACT_ID = ?",
				indicator, contractId);
	}

	/**
	 * AP_UPDATE_PRT_ST (018 UpdateParticipantInformationMessageHandler, the participant status notification from
	 * APOLLO): the participant's status, its effective date and the APOLLO update time (EZK100.PARTICIPANT_CONTRACT);
	 * return code OK, NF when the participant is not in the contract. The client account rep id is not kept.
	 */
	public static void apUpdatePrtSt(String[] returnCode, String[] message, String[] sqlCode,
			java.math.BigDecimal participantId, int contractId, String carId, String statusCode,
			java.sql.Date statusEffectiveDate, java.sql.Timestamp recordedTs) throws SQLException {
		int rows = apolloChange("UPDATE EZK100.PARTICIPANT_CONTRACT SET PARTICIPANT_STATUS_CODE = ?, "
				+ "PARTICIPANT_STATUS_EFF_DATE = ?, APOLLO_LAST_UPDATED_TS = ? WHERE PARTICIPANT_ID = ? AND CONTRACT_ID = ?",
				statusCode, statusEffectiveDate, recordedTs, participantId, contractId);
		returnCode[0] = rows == 0 ? "NF" : "OK";
		message[0] = rows == 0 ? "participant " + participantId + " not found in contract " + contractId : null;
		sqlCode[0] = rows == 0 ? "100" : "0";
	}

	/**
	 * AP_UPDATE_PRT (018 UpdateParticipantInformationMessageHandler, the participant update notification from
	 * APOLLO): the participant's employee data of the contract (EZK100.EMPLOYEE_CONTRACT of its profile) and its
	 * status, enrollment method and APOLLO update time (EZK100.PARTICIPANT_CONTRACT) as APOLLO gives them; return
	 * code OK, NF when the participant is not in the contract. The client account rep id, organization unit,
	 * participant type and correction indicator have no column here and are not kept.
	 */
	public static void apUpdatePrt(String[] returnCode, String[] message, String[] sqlCode,
			java.math.BigDecimal participantId, int contractId, String carId, String ssn, String namePrefix,
			String lastName, String firstName, String statusCode, java.sql.Date statusEffectiveDate,
			String residenceStateCode, java.sql.Date birthDate, java.sql.Date hireDate, String employeeTypeCode,
			String employeeId, String organizationUnitId, String enrollmentMethodCode, java.sql.Timestamp apolloTs,
			String participantTypeCode, String aciInd, java.math.BigDecimal beforeTaxPct,
			java.math.BigDecimal rothPct, java.math.BigDecimal beforeTaxAmt, java.math.BigDecimal rothAmt,
			String correctionInd) throws SQLException {
		int rows = apolloChange("UPDATE EZK100.PARTICIPANT_CONTRACT SET PARTICIPANT_STATUS_CODE = ?, "
				+ "PARTICIPANT_STATUS_EFF_DATE = ?, ENROLLMENT_METHOD_CODE = ?, APOLLO_LAST_UPDATED_TS = ? "
				+ "WHERE PARTICIPANT_ID = ? AND CONTRACT_ID = ?", statusCode, statusEffectiveDate, enrollmentMethodCode,
				apolloTs, participantId, contractId);
		if (rows > 0) {
			apolloChange("UPDATE EZK100.EMPLOYEE_CONTRACT SET SOCIAL_SECURITY_NO = ?, NAME_PREFIX = ?, LAST_NAME = ?, "
					+ "FIRST_NAME = ?, RESIDENCE_STATE_CODE = ?, BIRTH_DATE = ?, HIRE_DATE = ?, EMPLOYEE_TYPE_CODE = ?, "
					+ "EMPLOYEE_ID = ?, ACI_SETTING_IND = ?, BEFORE_TAX_DEFER_PCT = ?, DESIG_ROTH_DEF_PCT = ?, "
					+ "BEFORE_TAX_DEFER_AMT = ?, DESIG_ROTH_DEF_AMT = ? WHERE CONTRACT_ID = ? AND PROFILE_ID IN "
					+ "(SELECT PROFILE_ID FROM EZK100.PARTICIPANT_CONTRACT WHERE PARTICIPANT_ID = ? AND CONTRACT_ID = ?)",
					ssn, namePrefix, lastName, firstName, residenceStateCode, birthDate, hireDate, employeeTypeCode,
					employeeId, aciInd, beforeTaxPct, rothPct, beforeTaxAmt, rothAmt, contractId, participantId,
					contractId);
		}
		returnCode[0] = rows == 0 ? "NF" : "OK";
		message[0] = rows == 0 ? "participant " + participantId + " not found in contract " + contractId : null;
		sqlCode[0] = rows == 0 ? "100" : "0";
	}

	/**
	 * AP_ENROLL_PRT (018 UpdateParticipantInformationMessageHandler, the enrolment notification from APOLLO): the
	 * participant enrolled in the contract as APOLLO gives it, its employee row (EZK100.EMPLOYEE_CONTRACT) and its
	 * participant row (EZK100.PARTICIPANT_CONTRACT) added or replaced. The profile is that of the employee with the
	 * social security number (in the contract first), else the next free one. Return code OK. The client account
	 * rep id, unique sort order, organization unit and participant type have no column here and are not kept.
	 */
	public static void apEnrollPrt(String[] returnCode, String[] message, String[] sqlCode,
			java.math.BigDecimal participantId, int contractId, String carId, String ssn, String prefix,
			String lastName, String firstName, String statusCode, java.sql.Date statusEffectiveDate,
			String residenceStateCode, java.sql.Date birthDate, java.sql.Date retirementDate, java.sql.Date hireDate,
			java.sql.Date planParticipationDate, String employeeTypeCode, String preferredStmtFormatCode,
			java.sql.Date mfcEnrollmentDate, java.math.BigDecimal pbaAccountNo, String pbaStatusCode,
			String investmentInstructionChgInd, java.sql.Date lastContribApplicDate, String employeeId,
			java.math.BigDecimal uniqueSortOrder, String organizationUnitId, java.sql.Date tradingSuspendedEndDate,
			String participantBalanceInd, java.sql.Date defaultInvestInstructDate,
			java.sql.Date defaultInvestInstructEndDate, java.sql.Date autoRebalanceStartDate,
			java.sql.Date autoRebalanceEndDate, java.sql.Date lastInvestmentDate, String enrollmentMethodCode,
			java.sql.Date enrollmentProcessedDate, int rothFirstDepositYear, java.sql.Timestamp apolloTs,
			String participantTypeCode, String aciInd, java.math.BigDecimal beforeTaxPct, java.math.BigDecimal rothPct,
			java.math.BigDecimal beforeTaxAmt, java.math.BigDecimal rothAmt) throws SQLException {
		ResultSet rs = query("SELECT PROFILE_ID FROM EZK100.EMPLOYEE_CONTRACT WHERE SOCIAL_SECURITY_NO = ? "
				+ "ORDER BY CASE WHEN CONTRACT_ID = ? THEN 0 ELSE 1 END", ssn == null ? "" : ssn.trim(), contractId);
		java.math.BigDecimal profileId = rs.next() ? rs.getBigDecimal(1) : null;
		rs.close();
		if (profileId == null) {
			rs = query("SELECT COALESCE(MAX(PROFILE_ID), 0) + 1 FROM EZK100.EMPLOYEE_CONTRACT");
			rs.next();
			profileId = rs.getBigDecimal(1);
			rs.close();
		}
		apolloChange("DELETE FROM EZK100.EMPLOYEE_CONTRACT WHERE PROFILE_ID = ? AND CONTRACT_ID = ?", profileId, contractId);
		apolloChange("INSERT INTO EZK100.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO, NAME_PREFIX, "
				+ "LAST_NAME, FIRST_NAME, RESIDENCE_STATE_CODE, BIRTH_DATE, NORMAL_RETIREMENT_DATE, HIRE_DATE, PLAN_ENTRY_DATE, "
				+ "EMPLOYEE_TYPE_CODE, EMPLOYEE_ID, ACI_SETTING_IND, BEFORE_TAX_DEFER_PCT, DESIG_ROTH_DEF_PCT, "
				+ "BEFORE_TAX_DEFER_AMT, DESIG_ROTH_DEF_AMT) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
				profileId, contractId, ssn, prefix, lastName, firstName, residenceStateCode, birthDate, retirementDate,
				hireDate, planParticipationDate, employeeTypeCode, employeeId, aciInd, beforeTaxPct, rothPct, beforeTaxAmt,
				rothAmt);
		apolloChange("DELETE FROM EZK100.PARTICIPANT_CONTRACT WHERE PROFILE_ID = ? AND CONTRACT_ID = ?", profileId,
				contractId);
		apolloChange("INSERT INTO EZK100.PARTICIPANT_CONTRACT (PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID, "
				+ "PARTICIPANT_STATUS_CODE, PARTICIPANT_STATUS_EFF_DATE, PREFERRED_STMT_FORMAT_CODE, "
				+ "MFC_CONTRACT_ENROLLMENT_DATE, PBA_ACCOUNT_NO, PBA_STATUS_CODE, INVESTMENT_INSTRUCTION_CHG_IND, "
				+ "LAST_CONTRIB_APPLIC_DATE, TRADING_SUSPENDED_END_DATE, PARTICIPANT_BALANCE_IND, DEFAULT_INVEST_INSTRUCT_DT, "
				+ "DEFAULT_INVEST_INSTRUCT_END_DT, AUTO_REBALANCE_START_DT, AUTO_REBALANCE_END_DT, LAST_INVESTMENT_DT, "
				+ "ENROLLMENT_METHOD_CODE, ENROLLMENT_PROCESSED_DATE, ROTH_FIRST_DEPOSIT_YEAR, APOLLO_LAST_UPDATED_TS) "
				+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", profileId, contractId,
				participantId, statusCode, statusEffectiveDate, preferredStmtFormatCode, mfcEnrollmentDate,
				pbaAccountNo == null ? null : pbaAccountNo.toPlainString(), pbaStatusCode, investmentInstructionChgInd,
				lastContribApplicDate, tradingSuspendedEndDate, participantBalanceInd, defaultInvestInstructDate,
				defaultInvestInstructEndDate, autoRebalanceStartDate, autoRebalanceEndDate, lastInvestmentDate,
				enrollmentMethodCode, enrollmentProcessedDate, rothFirstDepositYear, apolloTs);
		returnCode[0] = "OK";
		message[0] = null;
		sqlCode[0] = "0";
	}

	/**
	 * AP_REENROLL_PRT (018 UpdateParticipantInformationMessageHandler, a re-enrolment from APOLLO): AP_ENROLL_PRT
	 * with the contract that the participant comes from; the rows of the old contract are left as they are.
	 */
	public static void apReenrollPrt(String[] returnCode, String[] message, String[] sqlCode,
			java.math.BigDecimal participantId, int contractId, int oldContractId, String carId, String ssn,
			String prefix, String lastName, String firstName, String statusCode, java.sql.Date statusEffectiveDate,
			String residenceStateCode, java.sql.Date birthDate, java.sql.Date retirementDate, java.sql.Date hireDate,
			java.sql.Date planParticipationDate, String employeeTypeCode, String preferredStmtFormatCode,
			java.sql.Date mfcEnrollmentDate, java.math.BigDecimal pbaAccountNo, String pbaStatusCode,
			String investmentInstructionChgInd, java.sql.Date lastContribApplicDate, String employeeId,
			java.math.BigDecimal uniqueSortOrder, String organizationUnitId, java.sql.Date tradingSuspendedEndDate,
			String participantBalanceInd, java.sql.Date defaultInvestInstructDate,
			java.sql.Date defaultInvestInstructEndDate, java.sql.Date autoRebalanceStartDate,
			java.sql.Date autoRebalanceEndDate, java.sql.Date lastInvestmentDate, String enrollmentMethodCode,
			java.sql.Date enrollmentProcessedDate, int rothFirstDepositYear, java.sql.Timestamp apolloTs,
			String participantTypeCode, String aciInd, java.math.BigDecimal beforeTaxPct, java.math.BigDecimal rothPct,
			java.math.BigDecimal beforeTaxAmt, java.math.BigDecimal rothAmt) throws SQLException {
		apEnrollPrt(returnCode, message, sqlCode, participantId, contractId, carId, ssn, prefix, lastName, firstName,
				statusCode, statusEffectiveDate, residenceStateCode, birthDate, retirementDate, hireDate,
				planParticipationDate, employeeTypeCode, preferredStmtFormatCode, mfcEnrollmentDate, pbaAccountNo,
				pbaStatusCode, investmentInstructionChgInd, lastContribApplicDate, employeeId, uniqueSortOrder,
				organizationUnitId, tradingSuspendedEndDate, participantBalanceInd, defaultInvestInstructDate,
				defaultInvestInstructEndDate, autoRebalanceStartDate, autoRebalanceEndDate, lastInvestmentDate,
				enrollmentMethodCode, enrollmentProcessedDate, rothFirstDepositYear, apolloTs, participantTypeCode, aciInd,
				beforeTaxPct, rothPct, beforeTaxAmt, rothAmt);
	}

	/**
	 * UPDATE_PARTICIPANT_CONTRACT (018 ParticipationDAO.updateParticipantData, the SSN change notification from
	 * APOLLO): the participant's social security number (EZK100.EMPLOYEE_CONTRACT) and status
	 * (EZK100.PARTICIPANT_CONTRACT) of the contract, each kept when null; the participant rows updated.
	 */
	public static void updateParticipantContract(int contractId, java.math.BigDecimal profileId, String ssn,
			String statusCode, int[] rows) throws SQLException {
		rows[0] = apolloChange("UPDATE EZK100.PARTICIPANT_CONTRACT SET PARTICIPANT_STATUS_CODE = "
				+ "COALESCE(CAST(? AS VARCHAR(2)), PARTICIPANT_STATUS_CODE) WHERE CONTRACT_ID = ? AND PROFILE_ID = ?",
				statusCode, contractId, profileId);
		apolloChange("UPDATE EZK100.EMPLOYEE_CONTRACT SET SOCIAL_SECURITY_NO = COALESCE(CAST(? AS VARCHAR(9)), "
				+ "SOCIAL_SECURITY_NO) WHERE CONTRACT_ID = ? AND PROFILE_ID = ?", ssn, contractId, profileId);
	}

	// The procedures of the jobs that stopped at them (018's employee-contract writes, the dummy
	// contract's rebalance, the EEDEF plan entry, 001's delete of a registration).

	/** DELETE_EMPLOYEE_CONTRACT: the employee's contract row (018 EmployeeContractEntityBean.ejbRemove); the rows deleted. */
	public static void deleteEmployeeContract(java.math.BigDecimal profileId, int contractId, int[] rowsDeleted)
			throws SQLException {
		PreparedStatement statement = DriverManager.getConnection("jdbc:default:connection").prepareStatement(
				"DELETE FROM EZK100.EMPLOYEE_CONTRACT WHERE PROFILE_ID = ? AND CONTRACT_ID = ?");
		try {
			statement.setBigDecimal(1, profileId);
			statement.setInt(2, contractId);
			rowsDeleted[0] = statement.executeUpdate();
		} finally {
			statement.close();
		}
	}

	/**
	 * The columns of EZK100.EMPLOYEE_CONTRACT that UPDATE_EMPLOYEE_CONTRACT writes, in the order of its parameters 5
	 * to 33 (the entity's fields as its selects read them: salutation NAME_PREFIX, gross annual income
	 * ANNUAL_BASE_SALARY, special sort category UNIQUE_SORT_ORDER); "-" the date the gross annual income was last
	 * updated, which no table here holds.
	 */
	private static final String[] EMPLOYEE_CONTRACT_ENTITY_COLUMNS = ("MAC_VALIDATED_TS MAC_STATUS_CODE "
			+ "TRUSTED_DATA_LAST_UPD_TS WEB_ENROLLED_IND ENROLLED_HM_LAST_VISITED_TS NONENROLLED_HM_LAST_VISITED_TS "
			+ "FIRST_NAME MIDDLE_INITIAL LAST_NAME NAME_PREFIX SOCIAL_SECURITY_NO BIRTH_DATE NORMAL_RETIREMENT_DATE "
			+ "ANNUAL_BASE_SALARY - EMPLOYEE_ID EMPLOYER_DIVISION UNIQUE_SORT_ORDER PREF_OUTGOING_CONTACT_CODE "
			+ "PREF_INBOUND_SERVICE_CODE DEFER_VALUES_LAST_UPDATED_TS ACI_SETTING_IND ACI_ANNIVERSARY_DATE DEFER_INC_PCT "
			+ "DEFER_INC_AMT DEFER_MAX_LIMIT_PCT DEFER_MAX_LIMIT_AMT PS_ACI_SETTING_OVERRIDE_IND "
			+ "ACI_SETTING_LAST_UPDATED_TS").split(" ");

	/**
	 * UPDATE_EMPLOYEE_CONTRACT: the employee contract entity's fields (018 EmployeeContractEntityBean.ejbStore) into
	 * its EZK100.EMPLOYEE_CONTRACT row, with who updated it and when: the caller's id, of type CAR for a CAR (Y),
	 * UPE for an external user (E), else PAR (the participant, N); the rows updated.
	 */
	public static void updateEmployeeContract(String userId, String carInd, java.math.BigDecimal profileId,
			int contractId, java.sql.Timestamp macValidatedTs, String macStatusCode, java.sql.Timestamp trustedDataTs,
			String webEnrolledInd, java.sql.Timestamp enrolledVisitedTs, java.sql.Timestamp nonEnrolledVisitedTs,
			String firstName, String middleInitial, String lastName, String salutation, String ssn,
			java.sql.Date birthDate, java.sql.Date retirementDate, java.math.BigDecimal grossAnnualIncome,
			java.sql.Date grossAnnualIncomeUpdated, String employeeId, String employerDivision,
			java.math.BigDecimal specialSortCategory, String prefOutgoingContactCode, String prefInboundServiceCode,
			java.sql.Timestamp deferValuesUpdatedTs, String aciSettingInd, java.sql.Date aciAnniversaryDate,
			java.math.BigDecimal deferIncPct, java.math.BigDecimal deferIncAmt, java.math.BigDecimal deferMaxLimitPct,
			java.math.BigDecimal deferMaxLimitAmt, String psAciSettingOverrideInd, java.sql.Timestamp aciSettingUpdatedTs,
			int[] rowsUpdated) throws SQLException {
		Object[] values = {macValidatedTs, macStatusCode, trustedDataTs, webEnrolledInd, enrolledVisitedTs,
				nonEnrolledVisitedTs, firstName, middleInitial, lastName, salutation, ssn, birthDate, retirementDate,
				grossAnnualIncome, grossAnnualIncomeUpdated, employeeId, employerDivision, specialSortCategory,
				prefOutgoingContactCode, prefInboundServiceCode, deferValuesUpdatedTs, aciSettingInd, aciAnniversaryDate,
				deferIncPct, deferIncAmt, deferMaxLimitPct, deferMaxLimitAmt, psAciSettingOverrideInd, aciSettingUpdatedTs};
		StringBuilder set = new StringBuilder();
		java.util.List<Object> parameters = new java.util.ArrayList<Object>();
		for (int i = 0; i < values.length; i++) {
			if (!"-".equals(EMPLOYEE_CONTRACT_ENTITY_COLUMNS[i])) {
				set.append(EMPLOYEE_CONTRACT_ENTITY_COLUMNS[i]).append(" = ?, ");
				parameters.add(values[i]);
			}
		}
		String type = "Y".equals(carInd == null ? null : carInd.trim()) ? "CAR" : "E".equals(carInd == null ? null
				: carInd.trim()) ? "UPE" : "PAR";
		parameters.addAll(java.util.Arrays.asList(userId == null ? null : userId.trim(), type, profileId, contractId));
		ResultSet held = query("SELECT COUNT(*) FROM EZK100.EMPLOYEE_CONTRACT WHERE PROFILE_ID = ? AND CONTRACT_ID = ?",
				profileId, contractId);
		held.next();
		rowsUpdated[0] = held.getInt(1);
		held.close();
		change("UPDATE EZK100.EMPLOYEE_CONTRACT SET " + set + "LAST_UPDATED_USER_ID = ?, LAST_UPDATED_USER_ID_TYPE = ?, "
				+ "LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE PROFILE_ID = ? AND CONTRACT_ID = ?", parameters.toArray());
	}

	/**
	 * Writes the values into the columns of the employee's EZK100.EMPLOYEE_CONTRACT row (a null keeps the value held
	 * where keepHeld), with who updated it, and the change history of the columns whose value changed: an event
	 * (EZK100.EMPLOYEE_CHANGE_HISTORY_EVENT) with its details (the before and after values), as the employee
	 * contract entity's select reads the opt-out indicator's last change back, and the channel given; the rows
	 * updated.
	 */
	private static int changeEmployeeContract(java.math.BigDecimal profileId, int contractId, String[] columns,
			Object[] values, boolean keepHeld, String extraSet, String userId, String userIdType, String channel,
			String eventType, String sourceFunction) throws SQLException {
		String list = String.join(", ", columns);
		ResultSet held = query("SELECT " + list + " FROM EZK100.EMPLOYEE_CONTRACT WHERE PROFILE_ID = ? AND CONTRACT_ID = ?",
				profileId, contractId);
		Object[] before = new Object[columns.length];
		int rows = held.next() ? 1 : 0;
		for (int i = 0; rows == 1 && i < columns.length; i++) {
			before[i] = held.getObject(i + 1);
		}
		held.close();
		Object[] parameters = new Object[values.length + 5];
		System.arraycopy(values, 0, parameters, 0, values.length);
		parameters[values.length] = channel;
		parameters[values.length + 1] = userId;
		parameters[values.length + 2] = userIdType;
		parameters[values.length + 3] = profileId;
		parameters[values.length + 4] = contractId;
		change("UPDATE EZK100.EMPLOYEE_CONTRACT SET " + (list + ",").replaceAll("([A-Z_0-9]+),",
				keepHeld ? "$1 = COALESCE(?, $1)," : "$1 = ?,") + extraSet + " SOURCE_CHANNEL_CODE = COALESCE(?, "
				+ "SOURCE_CHANNEL_CODE), LAST_UPDATED_USER_ID = ?, LAST_UPDATED_USER_ID_TYPE = ?, LAST_UPDATED_TS = "
				+ "CURRENT TIMESTAMP WHERE PROFILE_ID = ? AND CONTRACT_ID = ?", parameters);
		// an event's time is its key: one after the employee's last event when that is not earlier than now
		ResultSet last = query("SELECT MAX(CREATED_TS) FROM EZK100.EMPLOYEE_CHANGE_HISTORY_EVENT WHERE PROFILE_ID = ? "
				+ "AND CONTRACT_ID = ?", profileId, contractId);
		last.next();
		long at = last.getTimestamp(1) == null ? 0 : last.getTimestamp(1).getTime() + 1;
		last.close();
		java.sql.Timestamp now = new java.sql.Timestamp(Math.max(System.currentTimeMillis(), at));
		int sequence = 0;
		for (int i = 0; rows == 1 && i < columns.length; i++) {
			Object after = keepHeld && values[i] == null ? before[i] : values[i];
			String beforeText = text(before[i]);
			String afterText = text(after);
			if (beforeText == null ? afterText != null : !beforeText.equals(afterText)) {
				if (sequence == 0) {
					change("INSERT INTO EZK100.EMPLOYEE_CHANGE_HISTORY_EVENT (PROFILE_ID, CONTRACT_ID, CREATED_TS, "
							+ "CREATED_USER_ID, CREATED_USER_ID_TYPE, SOURCE_CHANNEL_CODE, EVENT_TYPE_CODE, "
							+ "SOURCE_FUNCTION_CODE) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", profileId, contractId, now, userId,
							userIdType, channel, eventType, sourceFunction);
				}
				change("INSERT INTO EZK100.EMPLOYEE_CHANGE_HISTORY_DETAIL (PROFILE_ID, CONTRACT_ID, CREATED_TS, SEQUENCE_NO, "
						+ "TABLE_NAME, COLUMN_NAME, AFTER_VALUE, BEFORE_VALUE) VALUES (?, ?, ?, ?, 'EMPLOYEE_CONTRACT', ?, ?, ?)",
						profileId, contractId, now, ++sequence, columns[i], afterText, beforeText);
			}
		}
		return rows;
	}

	/** A held or given value as the change history writes it: a number without its trailing zeros. */
	private static String text(Object value) {
		if (value instanceof java.math.BigDecimal) {
			java.math.BigDecimal number = ((java.math.BigDecimal) value).stripTrailingZeros();
			return (number.scale() < 0 ? number.setScale(0) : number).toPlainString();
		}
		return value == null ? null : value.toString().trim();
	}

	/**
	 * UPDATE_EMPLOYEE_CONTRACT_ENROLLMENT_DATA_FOR_EXISTING_EMPLOYEE: an existing employee's enrollment (018
	 * IKitServiceBean, the IKit enrollment): its web enrolment, deferrals, opt-out, confirmation and MAC status, a
	 * value not given keeping the one held, the deferral values stamped as updated now; the change history written
	 * with the channel, event type and source function given; the rows updated.
	 */
	public static void updateEmployeeContractEnrollmentDataForExistingEmployee(int contractId,
			java.math.BigDecimal profileId, String webEnrolledInd, java.math.BigDecimal beforeTaxPct,
			java.math.BigDecimal beforeTaxAmt, java.math.BigDecimal rothPct, java.math.BigDecimal rothAmt, String userId,
			String userIdType, String optOutInd, String confirmedInd, String channel, String eventType,
			String sourceFunction, String macStatusCode, int[] rowsUpdated) throws SQLException {
		rowsUpdated[0] = changeEmployeeContract(profileId, contractId, new String[] {"WEB_ENROLLED_IND",
				"BEFORE_TAX_DEFER_PCT", "BEFORE_TAX_DEFER_AMT", "DESIG_ROTH_DEF_PCT", "DESIG_ROTH_DEF_AMT",
				"AUTO_ENROLL_OPT_OUT_IND", "CONFIRMED_IND", "MAC_STATUS_CODE"}, new Object[] {webEnrolledInd,
				beforeTaxPct, beforeTaxAmt, rothPct, rothAmt, optOutInd, confirmedInd, macStatusCode}, true,
				" DEFER_VALUES_LAST_UPDATED_TS = CURRENT TIMESTAMP,", userId, userIdType, channel, eventType,
				sourceFunction);
	}

	/**
	 * UPDATE_EMPLOYEE_CONTRACT_OPT_OUT_COLUMNS: the employee's automatic enrolment opt-out and 90 days opt-out
	 * indicators as given (018 IKitServiceBean, an unconfirmed employee who opts out), with its change history
	 * under the channel given (no event type or source function).
	 */
	public static void updateEmployeeContractOptOutColumns(java.math.BigDecimal profileId, int contractId,
			String userId, String userIdType, String channel, String optOutInd, String optOut90DaysInd)
			throws SQLException {
		changeEmployeeContract(profileId, contractId, new String[] {"AUTO_ENROLL_OPT_OUT_IND", "AE_90DAYS_OPTOUT_IND"},
				new Object[] {optOutInd, optOut90DaysInd}, false, "", userId, userIdType, channel, null, null);
	}

	/**
	 * INSERT_REBALANCE_TRANSACTION: the dummy contract's rebalance of the participant (018 PortfolioEntityBean), a
	 * row of EZK100.DUMMY_PARTICIPANT_REBALANCE under the pseudo status of the NYSE status (C, else B), which
	 * DummyContractScratchDataDAO.checkRebalanceExists reads back as the transfer pending; how many rows were written.
	 */
	public static void insertRebalanceTransaction(int contractId, java.math.BigDecimal profileId, String nyseStatusCode,
			int[] rowsInserted) throws SQLException {
		PreparedStatement statement = DriverManager.getConnection("jdbc:default:connection").prepareStatement(
				"INSERT INTO EZK100.DUMMY_PARTICIPANT_REBALANCE (CONTRACT_ID, PROFILE_ID, PSEUDO_NYSE_STATUS_CODE) "
				+ "VALUES (?, ?, ?)");
		try {
			statement.setInt(1, contractId);
			statement.setBigDecimal(2, profileId);
			statement.setString(3, pseudoNyseStatus(nyseStatusCode));
			rowsInserted[0] = statement.executeUpdate();
		} finally {
			statement.close();
		}
	}

	/** The eligibility columns of an employee's plan entry row that the EEDEF addition copies. */
	private static final String EEDEF_PLAN_ENTRY_COLUMNS = "ELIGIBILITY_DATE, ELIGIBLE_PLAN_ENTRY_DATE, "
			+ "PROVIDED_ELIGIBILITY_DATE_IND, ELIGIBILITY_REQ_MET_IND, COMPUTATION_PERIOD, PERIOD_OF_WORKED_HRS, "
			+ "PERIOD_OF_WORKED_HRS_EFF_DATE, ONE_YR_RULE_APPLIED_IND, COMPUTATION_PERIOD_START_DATE, "
			+ "COMPUTATION_PERIOD_END_DATE, SUBSEQUENT_COMP_PERIOD_COUNT, PART_TIME_QUALIFICATION_YEAR, "
			+ "IS_PART_TIME_ELIGIBLE, PREVIOUS_PART_TIME_QUALIFICATION_YEAR, PREVIOUS_PT_COMPUTATION_PERIOD_END_DATE, "
			+ "IS_LOOK_BACK_GAP_REMOVED, LOOK_BACK_GAP_REMOVED_COMP_END_DATE, CREATED_SOURCE_CHANNEL_CODE, "
			+ "CREATED_USER_ID, CREATED_USER_ID_TYPE, LAST_UPDATED_USER_ID, LAST_UPDATED_USER_ID_TYPE";

	/**
	 * UPDATE_EMPLOYEE_PLAN_ENTRY_FOR_EEDEF_MONEY_TYPE_ADDITION: APOLLO added the money type EEDEF to the contract
	 * (018 ApolloNotificationTransactionBean, the money type notification); each employee of the contract gets
	 * an EEDEF plan entry row (PSW100.EMPLOYEE_PLAN_ENTRY_ELIGIBILITY) with the eligibility of its EEROT row, the
	 * deferral type that the same notification pairs with EEDEF when it copies the plan entry requirement. An
	 * employee that holds an EEDEF row already, or no EEROT row, is left as it is: the caller gives the contract
	 * alone, and no other source of an employee's eligibility is at hand.
	 */
	public static void updateEmployeePlanEntryForEedefMoneyTypeAddition(int contractId) throws SQLException {
		change("INSERT INTO PSW100.EMPLOYEE_PLAN_ENTRY_ELIGIBILITY (PROFILE_ID, CONTRACT_ID, MONEY_TYPE_ID, "
				+ EEDEF_PLAN_ENTRY_COLUMNS + ", LAST_UPDATED_TS) SELECT R.PROFILE_ID, R.CONTRACT_ID, 'EEDEF', "
				+ EEDEF_PLAN_ENTRY_COLUMNS.replaceAll("([A-Z_0-9]+)", "R.$1") + ", CURRENT TIMESTAMP FROM "
				+ "PSW100.EMPLOYEE_PLAN_ENTRY_ELIGIBILITY R WHERE R.CONTRACT_ID = ? AND R.MONEY_TYPE_ID = 'EEROT' AND "
				+ "NOT EXISTS (SELECT 1 FROM PSW100.EMPLOYEE_PLAN_ENTRY_ELIGIBILITY E WHERE E.PROFILE_ID = R.PROFILE_ID "
				+ "AND E.CONTRACT_ID = R.CONTRACT_ID AND E.MONEY_TYPE_ID = 'EEDEF')", contractId);
	}

	/**
	 * INS_EMP_CHANGE_HISTORY_EVENT_DSSN_DELETE: the change history event of a CAR's delete of the employee's
	 * registration (001_com CARSecurityServiceTransactionBean.CARDeleteRegistrationRecord), made now by the CAR
	 * (EZK100.EMPLOYEE_CHANGE_HISTORY_EVENT, user id type CAR); the caller gives no channel, event type or source
	 * function, which stay empty.
	 */
	public static void insEmpChangeHistoryEventDssnDelete(java.math.BigDecimal profileId, int contractId, String userId)
			throws SQLException {
		change("INSERT INTO EZK100.EMPLOYEE_CHANGE_HISTORY_EVENT (PROFILE_ID, CONTRACT_ID, CREATED_TS, CREATED_USER_ID, "
				+ "CREATED_USER_ID_TYPE) VALUES (?, ?, CURRENT TIMESTAMP, ?, 'CAR')", profileId, contractId, userId);
	}

	/** The tables of a profile's registration that the caller of DELETE_ALL_DUPLICATE_SSN_RECORDS logs before it. */
	private static final String[] REGISTRATION_TABLES = ("BENEFICIARY_HISTORY BENEFICIARY_HISTORY_SET "
			+ "BENEFICIARY_DESIGNATION BENEFICIARY_SET PARTICIPANT_CONTRB_INSTRUCTION PARTICIPANT_INVEST_INSTRUCTION "
			+ "ENROLLMENT SECURITY_ACTIVITY EMPLOYEE_CONTRACT EMPLOYEE_CATEGORIZATION EMPLOYEE_PARAMETER RETIREMENT_GOAL "
			+ "EMPLOYEE_GOAL_SAVINGS EMPLOYEE_GOAL EMPLOYEE_EMAIL_ADDRESS EMPLOYEE_EMAIL_MESSAGE EMPLOYEE").split(" ");

	/**
	 * DELETE_ALL_DUPLICATE_SSN_RECORDS: deletes the profile's rows (a registration under a duplicate SSN) from the
	 * EZK100 tables that its caller, CARDeleteRegistrationRecord, logs as the records it deletes; the user id, the
	 * CAR's, is written by the change history event beforehand.
	 */
	public static void deleteAllDuplicateSsnRecords(java.math.BigDecimal profileId, String userId) throws SQLException {
		for (String table : REGISTRATION_TABLES) {
			change("DELETE FROM EZK100." + table + " WHERE PROFILE_ID = ?", profileId);
		}
	}

	/**
	 * INSERT_PARTICIPANT_PIN (001 ParticipantPinDAO.insertParticipantPin, a participant's first PIN row): the
	 * participant's PIN row of the contract (EZK100.PARTICIPANT_PIN), created now; the rows inserted.
	 */
	public static void insertParticipantPin(java.math.BigDecimal profileId, int contractId, Integer ivrFailedLoginCount,
			java.sql.Date latestIvrPinCustomizedDate, java.sql.Date pinSuspendedDate, String pinSuspendedByUserName,
			Integer pinTotalSuspendedCount, int[] rows) throws SQLException {
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		PreparedStatement statement = connection.prepareStatement("INSERT INTO EZK100.PARTICIPANT_PIN (PROFILE_ID,"
				+ " CONTRACT_ID, IVR_FAILED_LOGIN_COUNT, LATEST_IVR_PIN_CUSTOMIZED_DATE, PIN_SUSPENDED_DATE,"
				+ " PIN_SUSPENDED_BY_USER_NAME, PIN_TOTAL_SUSPENDED_COUNT, PIN_CREATED_TS)"
				+ " VALUES (?, ?, ?, ?, ?, ?, ?, CURRENT TIMESTAMP)");
		try {
			Object[] values = { profileId, contractId, ivrFailedLoginCount, latestIvrPinCustomizedDate, pinSuspendedDate,
					pinSuspendedByUserName, pinTotalSuspendedCount };
			int[] types = { Types.DECIMAL, Types.INTEGER, Types.INTEGER, Types.DATE, Types.DATE, Types.VARCHAR,
					Types.INTEGER };
			for (int i = 0; i < values.length; i++) {
				statement.setObject(i + 1, values[i], types[i]);
			}
			rows[0] = statement.executeUpdate();
		} finally {
			statement.close();
		}
	}
}
