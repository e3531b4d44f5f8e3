package com.teldelor.pension.service.employee.util.rules;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.log4j.Logger;

/**
 * JDBC clean-up for the employee validation rules and their auxiliary data.
 */
public class DBAccessHelper {

	private static final Logger logger = Logger.getLogger(DBAccessHelper.class);

	private DBAccessHelper() {
	}

	/**
	 * Closes the result set, then the statement, then the connection. Any of them may be null.
	 * A failure to close one is logged and does not stop the others from being closed, so this
	 * can be called from a finally block.
	 * 
	 * @param con the connection, returned to its pool
	 * @param stmt the statement
	 * @param rs the result set
	 */
	public static void close(Connection con, Statement stmt, ResultSet rs) {
		if (rs != null) {
			try {
				rs.close();
			} catch (SQLException e) {
				logger.warn("Cannot close result set.", e);
			}
		}
		if (stmt != null) {
			try {
				stmt.close();
			} catch (SQLException e) {
				logger.warn("Cannot close statement.", e);
			}
		}
		if (con != null) {
			try {
				con.close();
			} catch (SQLException e) {
				logger.warn("Cannot close connection.", e);
			}
		}
	}
}
