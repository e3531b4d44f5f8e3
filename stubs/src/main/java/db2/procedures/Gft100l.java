/*
 * Stand-in for the DB2 server's stored procedures of schema GFT100L, which are the database's own code and not this
 * program's: Derby Java procedures (created by the schema file database/CUSTSVC/GFT100L.sql), each doing over the
 * tables what its name, its parameters and its callers' reads imply.
 */
package db2.procedures;

import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class Gft100l {

	private Gft100l() {
	}

	/**
	 * GET_NEXT_SUBMISSION_ID: one row, one column, the number of a new submission (sequence GFT100L.SUBMISSION_ID_SEQ).
	 */
	public static void getNextSubmissionId(ResultSet[] id) throws SQLException {
		id[0] = DriverManager.getConnection("jdbc:default:connection")
				.prepareStatement("VALUES NEXT VALUE FOR GFT100L.SUBMISSION_ID_SEQ").executeQuery();
	}
}
