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
}
