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
}
