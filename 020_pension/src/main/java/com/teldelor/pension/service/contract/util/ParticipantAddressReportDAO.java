/*
 * Finds, for a date window, every participant whose address changed more than once within that
 * window, and returns each of those address changes as a Participant.
 * getParticipantsWithMultipleAddressChange binds the window into the SQL constant, copies result
 * columns 2 to 18 onto Participant fields, and closes the statement and connection. customTrim
 * tidies most text columns as they are copied.
 */
package com.teldelor.pension.service.contract.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

/**
 * This DAO supports the ParticipantsWithMultipleAddressChangesReportProcess job.
 */
class ParticipantAddressReportDAO extends BaseDatabaseDAO {

	/**
	 * The CTE keeps profile/contract pairs with two or more address history rows whose effective
	 * date falls in [start, end). The outer query then returns each of those rows in the same
	 * window, joined to employee, participant and contract data. A pair with three changes gives
	 * three rows, a pair with one gives none, and a pair without a participant contract row is
	 * dropped by the inner join. Source and employment status codes become labels, with 'Unknown'
	 * or an empty string for any other code. "with ur" is DB2 uncommitted-read isolation.
	 */
	private static String SQL_SELECT_PARTICIPANTS_WITH_MULTIPLE_ADDRESS_CHANGE = 
			"WITH ParticipantsWithMultipleAddressUpdates (PROFILE_ID, CONTRACT_ID) AS ( " +
				"    SELECT " +
				"\t    PROFILE_ID, " +
				"\t    CONTRACT_ID " +
				"    FROM  " +
				"\t\tEZK100.EMPLOYEE_ADDRESS_HISTORY " +
				"    WHERE " +
				"\t\tDATE(EMPLOYEE_ADDR_EFF_TS) >= ? AND " +
				"\t\tDATE(EMPLOYEE_ADDR_EFF_TS) <  ? "  +
				"     GROUP BY " +
				"\t\tPROFILE_ID, " +
				"\t\tCONTRACT_ID " +
				"    HAVING " + 
				"\t   COUNT(*) > 1 " +
				" ) " +
			"SELECT " +
			"\tEAH.PROFILE_ID, " +
			"\tEAH.CONTRACT_ID, " +
			"\tCS.CONTRACT_NAME, " +
			"\tCS.PLAN_REPORTING_YEAR_END_DATE, " +
			"\tED.SOCIAL_SECURITY_NO, " +
			"\tED.LAST_NAME, " +
			"\tED.FIRST_NAME, " +
			"\tEMPLOYEE_ADDR_EFF_TS, " +
			"\tADDR_LINE1, " +
			"\tADDR_LINE2, " +
			"\tCITY_NAME, " +
			"\tSTATE_CODE, " +
			"\tZIP_CODE, " +
			"\tCOUNTRY_NAME, " +
			"  CASE WHEN " +
			"\t\tEAH.SOURCE_SYSTEM_CODE = 'PS' " +
			"\t\tTHEN 'Plan Sponsor website' " +
			"    \t     WHEN " +
			"\t\tEAH.SOURCE_SYSTEM_CODE = 'IF' " +
			"\t\tTHEN 'Census File' " +
			"    \t     WHEN " +
			"\t\tEAH.SOURCE_SYSTEM_CODE = 'FL' " +
			"\t\tTHEN 'Census File' " +
			"    \t     WHEN " +
			"\t\tEAH.SOURCE_SYSTEM_CODE = 'PA' " +
			"\t\tTHEN 'Participant website' " +
			"    \t     WHEN " +
			"\t\tEAH.SOURCE_SYSTEM_CODE = 'AL' " +
			"\t\tTHEN 'Payroll Company' " +
			"\t    ELSE 'Unknown' " +
			"\tEND AS SOURCE, " +
			"\tCREATED_FIRST_NAME, " +
			"\tCREATED_LAST_NAME, " +
			"  CASE WHEN " +
			"\t\t       ED.EMPLOYMENT_STATUS_CODE = 'A' " +
			"\t     THEN 'Active' " +
			"       WHEN " +
			"\t\t       ED.EMPLOYMENT_STATUS_CODE = 'C' " +
			"\t\t THEN 'Canceled' " +
			"       WHEN " +
			"\t\t       ED.EMPLOYMENT_STATUS_CODE = 'D' " +
			"\t\t THEN 'Deceased' " +
			"       WHEN " +
			"\t\t       ED.EMPLOYMENT_STATUS_CODE = 'P' " +
			"\t\t THEN 'Disabled' " +
			"       WHEN " +
			"\t\t       ED.EMPLOYMENT_STATUS_CODE = 'R' " +
			"\t\t THEN 'Retired' " +
			"       WHEN " +
			"\t\t       ED.EMPLOYMENT_STATUS_CODE = 'T' " +
			"\t\t THEN 'Terminated' " +
			"\t     ELSE '' " +
			"\tEND AS STATUS " +
		   "FROM  " +
			"\tEZK100.EMPLOYEE_ADDRESS_HISTORY EAH, " +
			"\tEZK100.EMPLOYEE_CONTRACT ED, " +
			"\tEZK100.PARTICIPANT_CONTRACT PC, " +
			"\tEZK100.CONTRACT_CS CS, " +
			"\tParticipantsWithMultipleAddressUpdates PMAU " +
		   "WHERE " +
			"\tEAH.PROFILE_ID = PMAU.PROFILE_ID AND " + 
			"\tEAH.CONTRACT_ID = PMAU.CONTRACT_ID AND " + 
			"\tED.PROFILE_ID = PMAU.PROFILE_ID AND " + 
			"\tED.CONTRACT_ID = PMAU.CONTRACT_ID AND " + 
			"\tPC.PROFILE_ID = PMAU.PROFILE_ID AND " +
			"\tPC.CONTRACT_ID = PMAU.CONTRACT_ID AND " +
			"\tCS.CONTRACT_ID = PMAU.CONTRACT_ID AND " +
			"\tDATE(EMPLOYEE_ADDR_EFF_TS) >= ? AND " +
			"\tDATE(EMPLOYEE_ADDR_EFF_TS) <  ? " +
		   "ORDER BY  " +
			"\tEAH.CONTRACT_ID ASC, " +
			"\tED.LAST_NAME ASC, " +
			"\tEMPLOYEE_ADDR_EFF_TS DESC " +
			" with ur";

	static Collection<Participant> getParticipantsWithMultipleAddressChange(Date startDate, Date endDate) throws Exception {

		// Dates are sent as yyyy-MM-dd text and compared with DATE(EMPLOYEE_ADDR_EFF_TS). The time
		// of day in startDate and endDate is therefore dropped, and endDate's own day is excluded.
		SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
		final String SQL_IDENTIFIER = "com.teldelor.pension.service.contract.misc.ParticipantsWithMultipleAddressChangesReportProcess.ParticipnatAddressReportDAO";
		PreparedStatement statement = null;
		Connection connection = null;
		ArrayList<Participant> participants = new ArrayList<>();
		try {
			connection = getDefaultConnection(SQL_IDENTIFIER, "jdbc/customerService");
			statement = connection.prepareStatement(SQL_SELECT_PARTICIPANTS_WITH_MULTIPLE_ADDRESS_CHANGE);
			// Parameters 1 and 2 bound the CTE, and 3 and 4 bound the outer query. Both pairs get
			// the same window, so the rows listed are exactly the ones that were counted.
			statement.setString(1, dateFormatter.format(startDate));
			statement.setString(2, dateFormatter.format(endDate));
			statement.setString(3, dateFormatter.format(startDate));
			statement.setString(4, dateFormatter.format(endDate));
			statement.execute();
			ResultSet rs = statement.getResultSet();
			if (rs != null) {
				while (rs.next()) {
    				Participant participant = new Participant();
					// Column 1, PROFILE_ID, is not copied. Columns are read by position, so the
					// select list must keep its order.
					participant.contractNumber= customTrim(rs.getString(2));
					participant.contractName = customTrim(rs.getString(3));
					participant.planYearEnd = rs.getDate(4);
					// Unlike the other text columns, SSN, source, the updated-by names and status
					// are not trimmed and stay null when the column is null.
					participant.ssn = rs.getString(5);
					participant.lastName = customTrim(rs.getString(6));
					participant.firstName = customTrim(rs.getString(7));
					participant.dateOfChange = rs.getTimestamp(8);
					participant.addressLine1 = customTrim(rs.getString(9));
					participant.addressLine2 = customTrim(rs.getString(10));
					participant.city = customTrim(rs.getString(11));
					participant.state = customTrim(rs.getString(12));
					participant.zip = customTrim(rs.getString(13));
					participant.country = customTrim(rs.getString(14));
					participant.source = rs.getString(15);
					participant.updatedByFirstName = rs.getString(16);					
					participant.updatedByLastName = rs.getString(17);					
					participant.status = rs.getString(18);
					participants.add(participant);
				}
			}
			close(statement, connection);

		} catch (SQLException e) {
			// Only SQLException is wrapped, with the input dates added for context; other
			// exceptions pass through unchanged.
			throw new SystemException(e, SQL_IDENTIFIER,
					"getParticipantsWithMultipleAddressChange",
					"Problem occurred during getParticipantsWithMultipleAddressChange method. Input parameters are startDate:"
							+ startDate + ", endDate:" + endDate);
		} finally {
			close(statement, connection);
		}
		return participants;
	}
	
	/**
	 * Turns null into an empty string and strips surrounding whitespace, so "ABC  " becomes "ABC".
	 */
	static String customTrim(String value) {
        
        return (value == null) ? "" : value.trim();
    
    }
}
