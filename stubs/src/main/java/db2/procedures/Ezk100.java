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
}
