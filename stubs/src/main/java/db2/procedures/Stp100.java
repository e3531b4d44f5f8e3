/*
 * Stand-in for the DB2 server's stored procedures of schema STP100, which are the database's own code and not this
 * program's: Derby Java procedures (created by the schema file database/CUSTSVC/STP100.sql), each doing over the
 * tables what its name, its parameters and its callers' reads imply.
 */
package db2.procedures;

import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class Stp100 {

	private Stp100() {
	}

	/**
	 * UPDATE_LOAN_REQUEST_ON_LRK01_OFF: once the contract's loan record keeping feature (LRK01) is removed, its loan
	 * requests (STP100.SUBMISSION_LOAN) not yet expired expire today.
	 */
	public static void updateLoanRequestOnLrk01Off(int contractId) throws SQLException {
		PreparedStatement update = DriverManager.getConnection("jdbc:default:connection").prepareStatement(
				"UPDATE STP100.SUBMISSION_LOAN SET EXPIRATION_DATE = CURRENT DATE, LAST_UPDATED_TS = CURRENT TIMESTAMP "
						+ "WHERE CONTRACT_ID = ? AND (EXPIRATION_DATE IS NULL OR EXPIRATION_DATE > CURRENT DATE)");
		update.setInt(1, contractId);
		update.executeUpdate();
		update.close();
	}
}
