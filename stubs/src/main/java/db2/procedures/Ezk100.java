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

	/** Runs a query of the schema with the parameters, as the procedure's result set. */
	private static ResultSet query(String sql, Object... parameters) throws SQLException {
		PreparedStatement statement = DriverManager.getConnection("jdbc:default:connection").prepareStatement(sql);
		for (int i = 0; i < parameters.length; i++) {
			statement.setObject(i + 1, parameters[i]);
		}
		return statement.executeQuery();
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
		rows[0] = query(HOLDINGS + "AND COALESCE(F.FUNDTYPE, '') <> 'LN' ORDER BY B.INVESTMENT_OPTION_ID, "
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
	 * SELECT_UNEXPIRED_LOAN_REQUEST_IDS_FOR_TPA_ID: profile, id and contract of the unexpired requests of the
	 * contracts that the third party administrator serves (PSW100.CONTRACT_CS).
	 */
	public static void selectUnexpiredLoanRequestIdsForTpaId(int tpaId, ResultSet[] rows) throws SQLException {
		rows[0] = query("SELECT LQ_FIN_INST_ID, LQ_ID, LQ_CTRCT_ID FROM EZK100.LOAN_REQUEST JOIN PSW100.CONTRACT_CS C "
				+ "ON C.CONTRACT_ID = LQ_CTRCT_ID WHERE C.THIRD_PARTY_ADMIN_ID = ? AND " + UNEXPIRED
				+ " ORDER BY LQ_CTRCT_ID, LQ_FIN_INST_ID, LQ_ID", tpaId);
	}

	/**
	 * SELECT_OVERDUE_LOAN_REQUEST_IDS: profile, id and contract of the unexpired requests still waiting for
	 * approval (status RE) that were requested on or before the date.
	 */
	public static void selectOverdueLoanRequestIds(java.sql.Date overdueDate, ResultSet[] rows) throws SQLException {
		rows[0] = query("SELECT LQ_FIN_INST_ID, LQ_ID, LQ_CTRCT_ID FROM EZK100.LOAN_REQUEST WHERE "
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
	public static void selectParticipantLoanScenario(int profileId, int contractId, String createdByRoleCode,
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
	 * current one (EZK100.EMPLOYEE_ADDRESS_HISTORY); answers the profile id. A new employee (no profile id) is
	 * refused: how its profile id is made cannot be told from the callers. The event type, source function,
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
			throw new SQLException("UPDATE_EMPLOYEE_ALL: no profile id for the new employee", "38001");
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
}
