/*
 * Stand-in for the PERA system's DB2 stored procedures of schema PERAEXTERNAL (data source jdbc/pera), which are
 * that database's own code and not this program's: Derby Java procedures (created by the schema file
 * database/PERA/PERAEXTERNAL.sql), each doing over the schema's tables what its name, its parameters and its
 * callers' reads imply.
 */
package db2.procedures;

import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class Peraexternal {

	private Peraexternal() {
	}

	/**
	 * GetContractInfo: whether the contract is a PERA contract (true/false) and its available PERA balances of the
	 * prior and the current year (PERAEXTERNAL.CONTRACT_INFO); no row for a contract that PERA does not hold.
	 */
	public static void getContractInfo(int contractId, ResultSet[] info) throws SQLException {
		PreparedStatement statement = DriverManager.getConnection("jdbc:default:connection").prepareStatement(
				"SELECT CONTRACT_ID, CONTRACT_IS_PERA AS CONTRACTISPERA, AVAILABLE_BALANCE_PY AS AVAILABLEBALANCEPY, "
				+ "AVAILABLE_BALANCE_CY AS AVAILABLEBALANCECY FROM PERAEXTERNAL.CONTRACT_INFO WHERE CONTRACT_ID = ?");
		statement.setInt(1, contractId);
		info[0] = statement.executeQuery();
	}
}
