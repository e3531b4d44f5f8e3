/*
 * Stand-in for the DB2 server's stored procedures of schema REPLICA, which are the database's own code
 * and not this program's: Derby Java procedures (created by the schema file database/<DATABASE>/REPLICA.sql),
 * each doing over the tables what its name, its parameters and its callers' reads imply.
 */
package db2.procedures;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

public final class Replica {

	/** The return codes that the caller maps (PropagationToTargetStatus). */
	private static final int SUCCESS = 0, SUCCESS_WITHOUT_ACTION = 100, FAIL = 4;

	private Replica() {
	}

	/**
	 * PROPAGATE_TARGET_MAIN: propagates one event to its target table. The rows of the propagation
	 * view (viewSchema.viewName) whose key columns (keyList, or partialKeyList when partialKeyInd is Y)
	 * hold the event's target key values (keyValue, comma separated) replace those of the target table;
	 * a delete (action D) removes them, an update whose key changed first removes the rows of the old
	 * key. Return code 0 when rows changed, 100 when nothing was there to change, 4 with the database's
	 * message when the target could not be written. Target procedures have no stand-in: an event whose
	 * mapping names one fails with that message.
	 */
	public static void propagateTargetMain(BigDecimal eventId, String inProgressInd, String actionCode,
			String keyValue, String keyOldValue, String partialKeyInd, String viewSchema, String viewName,
			String targetSchema, String targetTable, String keyList, String compareKeyFormula,
			String partialKeyList, int commitSize, String refreshInd, String targetProc, String postProc,
			String debugContext, int[] returnCode, String[] message) throws SQLException {
		if (!blank(targetProc) || !blank(postProc)) {
			returnCode[0] = FAIL;
			message[0] = "no stand-in for the target procedure " + (blank(targetProc) ? postProc : targetProc);
			return;
		}
		String[] columns = ("Y".equals(partialKeyInd) ? partialKeyList : keyList).split(",");
		Connection connection = DriverManager.getConnection("jdbc:default:connection");
		try {
			String target = targetSchema.trim() + "." + targetTable.trim();
			int changed = 0;
			if ("U".equals(actionCode) && keyOldValue != null && !keyOldValue.equals(keyValue)) {
				changed += delete(connection, target, columns, keyOldValue);
			}
			changed += delete(connection, target, columns, keyValue);
			if (!"D".equals(actionCode)) {
				changed += copy(connection, viewSchema.trim() + "." + viewName.trim(), target, columns, keyValue);
			}
			returnCode[0] = changed == 0 ? SUCCESS_WITHOUT_ACTION : SUCCESS;
		} catch (SQLException e) {
			returnCode[0] = FAIL;
			message[0] = e.getMessage();
		}
	}

	private static boolean blank(String value) {
		return value == null || value.trim().length() == 0;
	}

	/** "A = ? AND B = ?" over the key columns, and the key values bound to it. */
	private static String where(String[] columns) {
		StringBuilder where = new StringBuilder();
		for (String column : columns) {
			where.append(where.length() == 0 ? " WHERE " : " AND ").append(column.trim()).append(" = ?");
		}
		return where.toString();
	}

	private static void bind(PreparedStatement statement, String[] columns, String keyValue) throws SQLException {
		String[] values = keyValue == null ? new String[0] : keyValue.split(",");
		if (values.length != columns.length) {
			throw new SQLException("key value [" + keyValue + "] does not match the key columns");
		}
		for (int i = 0; i < values.length; i++) {
			statement.setString(i + 1, values[i].trim().replaceAll("^'|'$", ""));
		}
	}

	private static int delete(Connection connection, String target, String[] columns, String keyValue)
			throws SQLException {
		PreparedStatement statement = connection.prepareStatement("DELETE FROM " + target + where(columns));
		try {
			bind(statement, columns, keyValue);
			return statement.executeUpdate();
		} finally {
			statement.close();
		}
	}

	/** Inserts the view's rows of the key into the target, column by column of the view. */
	private static int copy(Connection connection, String view, String target, String[] columns, String keyValue)
			throws SQLException {
		PreparedStatement select = connection.prepareStatement("SELECT * FROM " + view + where(columns));
		try {
			bind(select, columns, keyValue);
			ResultSet rows = select.executeQuery();
			ResultSetMetaData meta = rows.getMetaData();
			StringBuilder names = new StringBuilder();
			StringBuilder markers = new StringBuilder();
			for (int i = 1; i <= meta.getColumnCount(); i++) {
				names.append(i == 1 ? "" : ", ").append(meta.getColumnName(i));
				markers.append(i == 1 ? "?" : ", ?");
			}
			PreparedStatement insert = connection.prepareStatement("INSERT INTO " + target + " (" + names
					+ ") VALUES (" + markers + ")");
			int inserted = 0;
			try {
				while (rows.next()) {
					for (int i = 1; i <= meta.getColumnCount(); i++) {
						insert.setObject(i, rows.getObject(i));
					}
					inserted += insert.executeUpdate();
				}
			} finally {
				insert.close();
			}
			return inserted;
		} finally {
			select.close();
		}
	}
}
