/*
 * Stand-in for the DB2 server's stored procedures of schema BDW100, which are the database's own code and not this
 * program's: Derby Java procedures (created by the schema file database/CUSTSVC/BDW100.sql), each doing over the
 * tables what its name, its parameters and its callers' reads imply.
 */
package db2.procedures;

import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class Bdw100 {

	private Bdw100() {
	}

	/**
	 * BLOCK_OF_BUSINESS: the block of business of the user (the mimicked user when given): the contracts that the
	 * profile holds permissions for, as a plan user or a TPA user (PSW100.PERMISSION_HOLDER), or as a broker
	 * (BDW100.USER_BROKER_CONTRACT_HIST), of the contract status category (AC active, PN pending: status PS or PN,
	 * DI discontinued, within the last given months when more than 0; all when none), with the caller's filter
	 * (over CONTRACT_NAME, CONTRACT_ID) and sort phrase (CONTRACT_NAME when none). Three results: the TPA firms of
	 * those contracts (EZK100.THIRD_PARTY_ADMINISTRATOR), the contracts, and the contracts with their product,
	 * company, status, effective date and class (PSW100.CONTRACT_CS). The session id given, else a new one
	 * (sequence BDW100.BOB_SESSION_ID).
	 */
	public static void blockOfBusiness(java.math.BigDecimal sessionId, java.math.BigDecimal profileId, String role,
			java.math.BigDecimal mimicProfileId, String mimicRole, String in6, String statusCategory,
			java.sql.Date asOfDate, int in9, int months, String sortPhrase, String filter, String in13,
			java.math.BigDecimal[] sessionOut, String[] out15, ResultSet[] tpaFirms, ResultSet[] contracts,
			ResultSet[] contractDetails) throws SQLException {
		java.math.BigDecimal profile = mimicProfileId != null ? mimicProfileId : profileId;
		String category = statusCategory == null ? "" : statusCategory.trim();
		java.util.Calendar since = java.util.Calendar.getInstance();
		since.add(java.util.Calendar.MONTH, -months);
		String status = "COALESCE(C.CONTRACT_STATUS_CODE, '')";
		String condition = "AC".equals(category) ? status + " NOT IN ('DI', 'PS', 'PN')" : "PN".equals(category)
				? status + " IN ('PS', 'PN')" : "DI".equals(category) ? status + " = 'DI' AND (" + months
						+ " <= 0 OR C.CONTRACT_STATUS_EFFECTIVE_DATE >= '" + new java.sql.Date(since.getTimeInMillis())
						+ "')" : "1 = 1";
		String block = "SELECT C.CONTRACT_NAME, C.CONTRACT_ID, C.PRODUCT_CATEGORY_CODE AS PRODUCT_TYPE, "
				+ "CAST(NULL AS VARCHAR(60)) AS TELDELOR_COMPANY, C.TELDELOR_COMPANY_ID, C.CONTRACT_STATUS_CODE, "
				+ "C.EFFECTIVE_DATE, C.DEFAULT_CLASS_CD AS CLASS_ID, C.PRODUCT_ID, C.THIRD_PARTY_ADMIN_ID "
				+ "FROM PSW100.CONTRACT_CS C WHERE (C.CONTRACT_ID IN (SELECT H.USER_CONTRACT_CONTRACT_ID FROM "
				+ "PSW100.PERMISSION_HOLDER H WHERE H.USER_CONTRACT_USER_PROFILE_ID = ?) OR C.CONTRACT_ID IN (SELECT "
				+ "H.TPA_U_CONTRACT_CONTRACT_ID FROM PSW100.PERMISSION_HOLDER H WHERE H.TPA_U_CONTRACT_USER_PROFILE_ID = ?) "
				+ "OR C.CONTRACT_ID IN (SELECT B.CONTRACT_ID FROM BDW100.USER_BROKER_CONTRACT_HIST B WHERE "
				+ "B.USER_PROFILE_ID = ?)) AND " + condition;
		String where = filter == null || filter.trim().length() == 0 ? "" : " WHERE " + plain(filter);
		String order = " ORDER BY " + (sortPhrase == null || sortPhrase.trim().length() == 0 ? "CONTRACT_NAME"
				: plain(sortPhrase));
		tpaFirms[0] = query("SELECT T.THIRD_PARTY_ADMIN_ID, T.THIRD_PARTY_ADMIN_NAME FROM EZK100.THIRD_PARTY_ADMINISTRATOR "
				+ "T WHERE T.THIRD_PARTY_ADMIN_ID IN (SELECT THIRD_PARTY_ADMIN_ID FROM (" + block + ") B" + where
				+ ") ORDER BY T.THIRD_PARTY_ADMIN_ID", profile);
		contracts[0] = query("SELECT * FROM (" + block + ") B" + where + order, profile);
		contractDetails[0] = query("SELECT * FROM (" + block + ") B" + where + order, profile);
		if (sessionId != null) {
			sessionOut[0] = sessionId;
		} else {
			ResultSet rs = DriverManager.getConnection("jdbc:default:connection").createStatement().executeQuery(
					"VALUES NEXT VALUE FOR BDW100.BOB_SESSION_ID");
			rs.next();
			sessionOut[0] = rs.getBigDecimal(1);
			rs.close();
		}
	}

	/**
	 * INITIALIZE_USER_MESSAGE_PREFERENCES: a new BD user's message preferences (PSW100.MESSAGE_PREFERENCE), one per
	 * message template of PSW100.MESSAGE_TEMPLATE_DEFAULT the user has none for yet: received (DISPLAY_IND 'Y'), the
	 * BD default priority 5 and the given email notification flag, which the user's existing preferences take too.
	 */
	public static void initializeUserMessagePreferences(java.math.BigDecimal profileId, String emailNotification)
			throws SQLException {
		java.sql.Connection connection = DriverManager.getConnection("jdbc:default:connection");
		PreparedStatement update = connection.prepareStatement("UPDATE PSW100.MESSAGE_PREFERENCE SET "
				+ "EMAIL_NOTIFICATION_IND = ?, LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE USER_PROFILE_ID = ?");
		update.setString(1, emailNotification);
		update.setLong(2, profileId.longValue());
		update.executeUpdate();
		update.close();
		PreparedStatement insert = connection.prepareStatement("INSERT INTO PSW100.MESSAGE_PREFERENCE "
				+ "(MESSAGE_TEMPLATE_ID, USER_PROFILE_ID, DISPLAY_IND, PRIORITY, CREATED_TS, LAST_UPDATED_TS, "
				+ "EMAIL_NOTIFICATION_IND) SELECT DISTINCT D.MESSAGE_TEMPLATE_ID, ?, 'Y', 5, CURRENT TIMESTAMP, "
				+ "CURRENT TIMESTAMP, ? FROM PSW100.MESSAGE_TEMPLATE_DEFAULT D WHERE NOT EXISTS (SELECT 1 FROM "
				+ "PSW100.MESSAGE_PREFERENCE P WHERE P.MESSAGE_TEMPLATE_ID = D.MESSAGE_TEMPLATE_ID AND "
				+ "P.USER_PROFILE_ID = ?)");
		insert.setLong(1, profileId.longValue());
		insert.setString(2, emailNotification);
		insert.setLong(3, profileId.longValue());
		insert.executeUpdate();
		insert.close();
	}

	/**
	 * UPDATE_USER_MESSAGE_PREFERENCE: the user's preference for one message template (PSW100.MESSAGE_PREFERENCE):
	 * whether to receive it (DISPLAY_IND) and whether to be told of it by email (EMAIL_NOTIFICATION_IND); a new row
	 * takes the BD default priority 5.
	 */
	public static void updateUserMessagePreference(java.math.BigDecimal profileId, int templateId, String receive,
			String emailNotification) throws SQLException {
		java.sql.Connection connection = DriverManager.getConnection("jdbc:default:connection");
		PreparedStatement update = connection.prepareStatement("UPDATE PSW100.MESSAGE_PREFERENCE SET DISPLAY_IND = ?, "
				+ "EMAIL_NOTIFICATION_IND = ?, LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE MESSAGE_TEMPLATE_ID = ? AND "
				+ "USER_PROFILE_ID = ?");
		update.setString(1, receive);
		update.setString(2, emailNotification);
		update.setInt(3, templateId);
		update.setLong(4, profileId.longValue());
		if (update.executeUpdate() == 0) {
			PreparedStatement insert = connection.prepareStatement("INSERT INTO PSW100.MESSAGE_PREFERENCE "
					+ "(MESSAGE_TEMPLATE_ID, USER_PROFILE_ID, DISPLAY_IND, PRIORITY, CREATED_TS, LAST_UPDATED_TS, "
					+ "EMAIL_NOTIFICATION_IND) VALUES (?, ?, ?, 5, CURRENT TIMESTAMP, CURRENT TIMESTAMP, ?)");
			insert.setInt(1, templateId);
			insert.setLong(2, profileId.longValue());
			insert.setString(3, receive);
			insert.setString(4, emailNotification);
			insert.executeUpdate();
			insert.close();
		}
		update.close();
	}

	/**
	 * ADD_EXTERNAL_USER_PROFILE: a new external user profile (BDW100.USER_PROFILE, status New, current until
	 * 9999-12-31) with the next profile id, created by the given user (the new profile itself when none); reason
	 * code 1 and no profile when a name or the email address is missing, else 0.
	 */
	public static void addExternalUserProfile(java.math.BigDecimal createdProfileId, String firstName, String lastName,
			String email, java.math.BigDecimal[] profileId, java.math.BigDecimal[] reasonCode) throws SQLException {
		if (firstName == null || lastName == null || email == null) {
			profileId[0] = java.math.BigDecimal.ZERO;
			reasonCode[0] = java.math.BigDecimal.ONE;
			return;
		}
		java.sql.Connection connection = DriverManager.getConnection("jdbc:default:connection");
		ResultSet rs = connection.createStatement().executeQuery(
				"SELECT COALESCE(MAX(USER_PROFILE_ID), 0) + 1 FROM BDW100.USER_PROFILE");
		rs.next();
		profileId[0] = rs.getBigDecimal(1);
		rs.close();
		PreparedStatement insert = connection.prepareStatement("INSERT INTO BDW100.USER_PROFILE (USER_PROFILE_ID, "
				+ "FIRST_NAME, LAST_NAME, EMAIL_ADDRESS_TEXT, USER_PROFILE_STATUS_CODE, CREATED_TS, END_TS, "
				+ "LAST_UPDATED_TS, LAST_UPDATED_USER_PROFILE_ID) VALUES (?, ?, ?, ?, 'NE', CURRENT TIMESTAMP, "
				+ "'9999-12-31 00:00:00', CURRENT TIMESTAMP, ?)");
		insert.setBigDecimal(1, profileId[0]);
		insert.setString(2, firstName);
		insert.setString(3, lastName);
		insert.setString(4, email);
		insert.setBigDecimal(5, createdProfileId != null ? createdProfileId : profileId[0]);
		insert.executeUpdate();
		insert.close();
		reasonCode[0] = java.math.BigDecimal.ZERO;
	}

	/**
	 * SEARCH_EXTERNAL_USERS: the current external users (BDW100.USER_PROFILE with a BDW100.USER_ROLE) whose first
	 * name, last name and email address start with the given ones (any case), broker of the given contract and of the
	 * given producer code when given (BDW100.USER_BROKER_CONTRACT_HIST), in the caller's sort (last name when none),
	 * the page from the given first row (1 on) of the given size (all when below 1), each with the names of the
	 * broker dealer firms of its parties (BDW100.USER_PARTY, BDW100.BROKER_DEALER_FIRM) joined by '~^'. Out: the
	 * session (the given context, else a new one) and the count of all the users found.
	 */
	public static void searchExternalUsers(int context, String firstName, String lastName, int contractId,
			java.math.BigDecimal producerCode, String email, String sortPhrase, int startIndex, int pageSize,
			int[] sessionOut, int[] totalOut, ResultSet[] users) throws SQLException {
		java.sql.Connection connection = DriverManager.getConnection("jdbc:default:connection");
		PreparedStatement search = connection.prepareStatement("SELECT P.USER_PROFILE_ID, P.FIRST_NAME, P.LAST_NAME, "
				+ "R.USER_ROLE_CODE, P.EMAIL_ADDRESS_TEXT FROM BDW100.USER_PROFILE P JOIN BDW100.USER_ROLE R ON "
				+ "R.USER_PROFILE_ID = P.USER_PROFILE_ID WHERE P.END_TS = '9999-12-31 00:00:00' AND "
				+ "UPPER(COALESCE(P.FIRST_NAME, '')) LIKE ? AND UPPER(COALESCE(P.LAST_NAME, '')) LIKE ? AND "
				+ "UPPER(COALESCE(P.EMAIL_ADDRESS_TEXT, '')) LIKE ? AND (? = 0 OR P.USER_PROFILE_ID IN (SELECT "
				+ "USER_PROFILE_ID FROM BDW100.USER_BROKER_CONTRACT_HIST WHERE CONTRACT_ID = ?)) AND (CAST(? AS "
				+ "VARCHAR(20)) IS NULL OR P.USER_PROFILE_ID IN (SELECT USER_PROFILE_ID FROM "
				+ "BDW100.USER_BROKER_CONTRACT_HIST WHERE PRODUCER_CODE = CAST(? AS VARCHAR(20)))) ORDER BY "
				+ (sortPhrase == null || sortPhrase.trim().length() == 0 ? "UPPER(P.LAST_NAME)" : plain(sortPhrase))
				+ ", P.USER_PROFILE_ID");
		search.setString(1, prefix(firstName));
		search.setString(2, prefix(lastName));
		search.setString(3, prefix(email));
		search.setInt(4, contractId);
		search.setInt(5, contractId);
		String producer = producerCode == null ? null : producerCode.toBigInteger().toString();
		search.setString(6, producer);
		search.setString(7, producer);
		ResultSet found = search.executeQuery();
		java.util.List<Object> rows = new java.util.ArrayList<Object>();
		int total = 0;
		PreparedStatement firms = connection.prepareStatement("SELECT F.BROKER_DEALER_FIRM_NAME FROM BDW100.USER_PARTY U "
				+ "JOIN BDW100.BROKER_DEALER_FIRM F ON F.PARTY_ID = U.PARTY_ID WHERE U.USER_PROFILE_ID = ? ORDER BY 1");
		while (found.next()) {
			total++;
			if (total < startIndex || (pageSize > 0 && total >= Math.max(startIndex, 1) + pageSize)) {
				continue;
			}
			StringBuilder names = new StringBuilder();
			firms.setBigDecimal(1, found.getBigDecimal(1));
			ResultSet firm = firms.executeQuery();
			while (firm.next()) {
				names.append(names.length() == 0 ? "" : "~^").append(firm.getString(1));
			}
			firm.close();
			java.util.Collections.addAll(rows, found.getBigDecimal(1), found.getString(2), found.getString(3),
					found.getString(4), names.toString(), found.getString(5));
		}
		found.close();
		StringBuilder values = new StringBuilder();
		for (int i = 0; i < rows.size(); i += 6) {
			values.append(i == 0 ? "VALUES " : ", ").append("(CAST(? AS DECIMAL(15,0)), CAST(? AS VARCHAR(50)), CAST(? AS "
					+ "VARCHAR(50)), CAST(? AS VARCHAR(10)), CAST(? AS VARCHAR(2000)), CAST(? AS VARCHAR(100)))");
		}
		PreparedStatement page = connection.prepareStatement("SELECT * FROM (" + (rows.isEmpty()
				? "SELECT CAST(NULL AS DECIMAL(15,0)), CAST(NULL AS VARCHAR(50)), CAST(NULL AS VARCHAR(50)), CAST(NULL AS "
						+ "VARCHAR(10)), CAST(NULL AS VARCHAR(2000)), CAST(NULL AS VARCHAR(100)) FROM SYSIBM.SYSDUMMY1 "
						+ "WHERE 1 = 0"
				: values.toString()) + ") AS U (USER_PROFILE_ID, FIRST_NAME, LAST_NAME, USER_ROLE_CODE, FIRM_NAME_LIST, "
				+ "EMAIL_ADDRESS_TEXT)");
		for (int i = 0; i < rows.size(); i++) {
			page.setObject(i + 1, rows.get(i));
		}
		users[0] = page.executeQuery();
		if (context > 0) {
			sessionOut[0] = context;
		} else {
			ResultSet rs = connection.createStatement().executeQuery("VALUES NEXT VALUE FOR BDW100.BOB_SESSION_ID");
			rs.next();
			sessionOut[0] = rs.getInt(1);
			rs.close();
		}
		totalOut[0] = total;
	}

	/**
	 * SEARCH_LEVEL1_USERS: the prospects, the current registered level 1 brokers (role BRKLV1), by first and last
	 * name prefix (any case), registration date range and state (BDW100.USER_PROFILE_BDW) when given; the page and
	 * the count of all as in searchUsers.
	 */
	public static void searchLevel1Users(String firstName, String lastName, java.sql.Date from, java.sql.Date to,
			String state, String sortPhrase, int startIndex, int pageSize, int[] totalOut, ResultSet[] users)
			throws SQLException {
		users[0] = searchUsers("R.USER_ROLE_CODE = 'BRKLV1' AND (CAST(? AS VARCHAR(2)) IS NULL OR B.STATE_CODE = CAST(? "
				+ "AS VARCHAR(2)))", new Object[] { state, state }, firstName, lastName, from, to, sortPhrase,
				startIndex, pageSize, totalOut);
	}

	/**
	 * SEARCH_INFORCE_USERS: the current registered users other than level 1 brokers, by first and last name prefix
	 * (any case), firm (a party of the user, BDW100.USER_PARTY), role, registration date range and contract (broker
	 * of it, BDW100.USER_BROKER_CONTRACT_HIST; 0 for any) when given; the page and the count of all as in
	 * searchUsers.
	 */
	public static void searchInforceUsers(String firstName, String lastName, java.math.BigDecimal partyId, String role,
			java.sql.Date from, java.sql.Date to, int contractId, String sortPhrase, int startIndex, int pageSize,
			int[] totalOut, ResultSet[] users) throws SQLException {
		users[0] = searchUsers("R.USER_ROLE_CODE <> 'BRKLV1' AND (CAST(? AS DECIMAL(15,0)) IS NULL OR P.USER_PROFILE_ID IN "
				+ "(SELECT USER_PROFILE_ID FROM BDW100.USER_PARTY WHERE PARTY_ID = CAST(? AS DECIMAL(15,0)))) AND (CAST(? "
				+ "AS VARCHAR(10)) IS NULL OR R.USER_ROLE_CODE = CAST(? AS VARCHAR(10))) AND (? = 0 OR "
				+ "P.USER_PROFILE_ID IN (SELECT USER_PROFILE_ID FROM BDW100.USER_BROKER_CONTRACT_HIST WHERE CONTRACT_ID "
				+ "= ?))", new Object[] { partyId, partyId, role, role, contractId, contractId }, firstName, lastName,
				from, to, sortPhrase, startIndex, pageSize, totalOut);
	}

	/**
	 * The current registered BD users (with their role, registration, first firm name, phone and email) of the
	 * given condition and name prefixes, registered within the dates when given, in the caller's sort (last name
	 * when none): the page from the given first row (1 on) of the given size (all when below 1), and the count of
	 * all.
	 */
	private static ResultSet searchUsers(String condition, Object[] values, String firstName, String lastName,
			java.sql.Date from, java.sql.Date to, String sortPhrase, int startIndex, int pageSize, int[] totalOut)
			throws SQLException {
		java.sql.Connection connection = DriverManager.getConnection("jdbc:default:connection");
		String users = "SELECT P.USER_PROFILE_ID, P.FIRST_NAME, P.LAST_NAME, R.USER_ROLE_CODE, "
				+ "P.USER_PROFILE_REGISTERED_TS, (SELECT MIN(F.BROKER_DEALER_FIRM_NAME) FROM BDW100.USER_PARTY U JOIN "
				+ "BDW100.BROKER_DEALER_FIRM F ON F.PARTY_ID = U.PARTY_ID WHERE U.USER_PROFILE_ID = P.USER_PROFILE_ID) AS "
				+ "BROKER_DEALER_FIRM_NAME, B.PHONE_NO, B.PHONE_EXT_NO, P.EMAIL_ADDRESS_TEXT FROM BDW100.USER_PROFILE P "
				+ "JOIN BDW100.USER_ROLE R ON R.USER_PROFILE_ID = P.USER_PROFILE_ID LEFT JOIN BDW100.USER_PROFILE_BDW B "
				+ "ON B.USER_PROFILE_ID = P.USER_PROFILE_ID WHERE P.END_TS = '9999-12-31 00:00:00' AND "
				+ "P.USER_PROFILE_STATUS_CODE = 'RE' AND UPPER(COALESCE(P.FIRST_NAME, '')) LIKE ? AND "
				+ "UPPER(COALESCE(P.LAST_NAME, '')) LIKE ? AND (CAST(? AS DATE) IS NULL OR "
				+ "DATE(P.USER_PROFILE_REGISTERED_TS) >= CAST(? AS DATE)) AND (CAST(? AS DATE) IS NULL OR "
				+ "DATE(P.USER_PROFILE_REGISTERED_TS) <= CAST(? AS DATE)) AND " + condition;
		Object[] parameters = new Object[6 + values.length];
		parameters[0] = prefix(firstName);
		parameters[1] = prefix(lastName);
		parameters[2] = from;
		parameters[3] = from;
		parameters[4] = to;
		parameters[5] = to;
		System.arraycopy(values, 0, parameters, 6, values.length);
		PreparedStatement count = connection.prepareStatement("SELECT COUNT(*) FROM (" + users + ") U");
		PreparedStatement page = connection.prepareStatement("SELECT * FROM (" + users + ") U ORDER BY "
				+ (sortPhrase == null || sortPhrase.trim().length() == 0 ? "UPPER(LAST_NAME)" : plain(sortPhrase))
				+ ", USER_PROFILE_ID OFFSET " + Math.max(startIndex - 1, 0) + " ROWS"
				+ (pageSize > 0 ? " FETCH NEXT " + pageSize + " ROWS ONLY" : ""));
		for (int i = 0; i < parameters.length; i++) {
			count.setObject(i + 1, parameters[i]);
			page.setObject(i + 1, parameters[i]);
		}
		ResultSet rs = count.executeQuery();
		rs.next();
		totalOut[0] = rs.getInt(1);
		rs.close();
		return page.executeQuery();
	}

	/** The caller's value as a LIKE prefix of any case. */
	private static String prefix(String value) {
		return (value == null ? "" : value.trim().toUpperCase()) + "%";
	}

	/** The caller's filter or sort phrase, refused when it could end the statement. */
	private static String plain(String phrase) throws SQLException {
		if (phrase.indexOf(';') >= 0 || phrase.indexOf("--") >= 0) {
			throw new SQLException("invalid phrase: " + phrase, "22023");
		}
		return phrase;
	}

	/** The block's query with the profile for its three lookups. */
	private static ResultSet query(String sql, java.math.BigDecimal profile) throws SQLException {
		PreparedStatement statement = DriverManager.getConnection("jdbc:default:connection").prepareStatement(sql);
		for (int i = 1; i <= 3; i++) {
			statement.setBigDecimal(i, profile);
		}
		return statement.executeQuery();
	}
}
