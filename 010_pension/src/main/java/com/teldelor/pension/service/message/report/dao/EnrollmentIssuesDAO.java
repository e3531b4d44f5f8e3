/*
 * Loads the enrollment issue lookup table from the customerService data source into a list of
 * EnrollmentIssue objects in display order. Each call runs one query. Each row's category code is
 * turned into an enum through EnrollmentIssueCategory.get. SQL failures are rethrown as
 * SystemException, and the statement and connection are closed in the finally block.
 */
package com.teldelor.pension.service.message.report.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.message.valueobject.EnrollmentIssue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * DAO containing operations to retrieve the enrollment issue lookup data
 * 
 * 
 */
public class EnrollmentIssuesDAO extends BaseDatabaseDAO {
	private static final String CLASS_NAME = EnrollmentIssuesDAO.class
			.getName();
	
	
	/**
	 * Rows are sorted by DISPLAY_ORDER in SQL, so the list keeps that order. "for read only"
	 * declares the cursor as not updatable.
	 */
	private static final String SQL_SELECT_ENROLLMENT_ISSUES = "   select "
		+ "           ENROLLMENT_ISSUE_CODE, "
		+ "\t\t\tENROLLMENT_ISSUE_DESC, "
		+ "\t\t\tENROLLMENT_ISSUE_CATEGORY_CODE,"
		+ "\t\t\tDISPLAY_ORDER "
		+ "\t   from PSW100.ENROLLMENT_ISSUE_LOOKUP "
		+ "   order by DISPLAY_ORDER asc "
		+ "       for read only";
	
	private static final Logger logger = Logger.getLogger(EnrollmentIssuesDAO.class);

	
	public static List<EnrollmentIssue> getEnrollmentIssues() throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getEnrollmentIssues");		
		}
		
		// The list is returned empty, not null, when the table has no rows.
		List<EnrollmentIssue> enrollmentIssues = new LinkedList<EnrollmentIssue>();
		Connection connection = null;
		PreparedStatement stmt = null;
		try {
			
			connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
			stmt = connection.prepareStatement(SQL_SELECT_ENROLLMENT_ISSUES);
			ResultSet rs = stmt.executeQuery();
			while (rs.next()){
				EnrollmentIssue enrollmentIssue = new EnrollmentIssue(
						rs.getString("ENROLLMENT_ISSUE_CODE"),
						rs.getString("ENROLLMENT_ISSUE_DESC"),
						EnrollmentIssue.EnrollmentIssueCategory.get(rs.getString("ENROLLMENT_ISSUE_CATEGORY_CODE")),
						rs.getInt("DISPLAY_ORDER")
				);
				enrollmentIssues.add(enrollmentIssue);
			}
		} catch (SQLException se){
			// The message names the query constant, so a failure can be traced to this statement.
			throw new SystemException(se, "Problem occurred during " + 
					"SQL_SELECT_ENROLLMENT_ISSUES " + "sql call.");
		} finally {
			BaseDatabaseDAO.close(stmt, connection);
		}
		
		return enrollmentIssues;
	}
}
