/*
 * Reads a participant's completed loan repayment transactions within a date range and returns them
 * as a LoanRepaymentTransactionsHistory. getData takes the contract number, participant id, date
 * bounds and a row limit from a ReportCriteria. It asks getLoanRepaymentSql for the query text
 * with that limit and the schema filled in, then binds the remaining values. Each returned row is
 * mapped to a LoanRepaymentTransactionReport, and the results, newest first, are returned as an
 * array.
 */
package com.teldelor.pension.service.report.participant.transaction.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.participant.transaction.valueobject.LoanRepaymentTransactionReport;
import com.teldelor.pension.service.report.participant.transaction.valueobject.LoanRepaymentTransactionsHistory;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.util.tools.MessageFormatHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This DAO reads the completed loan repayment transactions of a participant.
 * 
 */
public class LoanRepaymentTransactionDAO extends ReportServiceBaseDAO {

	/**
	 * Shared logger; getData logs the filter values only when debug is enabled.
	 */
	private static final Logger logger = Logger
			.getLogger(LoanRepaymentTransactionDAO.class);

	private static final String className = LoanRepaymentTransactionDAO.class
			.getName();

	private static final String COMPLETED_STATUS = "CM";

	/**
	 * Substitution values for the query template; the first one, the schema name, replaces each
	 * {0} in getLoanRepaymentSql.
	 */
	protected static final Object[] QUERY_SUBSTITUTIONS = {
			APOLLO_SCHEMA_NAME, COMPLETED_STATUS };
	
	/**
	 * To get the Loan Repayment corresponding to the search criteria
	 * provided.
	 * 
	 * @param criteria
	 * @return
	 * @throws SystemException
	 * @throws ReportServiceException
	 */
	public static LoanRepaymentTransactionsHistory getData(
			ReportCriteria criteria) throws SystemException,
			ReportServiceException {

        

		if(logger.isDebugEnabled())
		{
			logger.debug("LoanRepaymentTransactionReport -> getData");
			logger.debug("schema has been set to -> " + APOLLO_SCHEMA_NAME);
			logger.debug("FILTER_CONTRACT_NUMBER" + (String) criteria.getFilterValue("contractNumber"));
			logger.debug("FILTER_PARTICIPANT_ID" + (String) criteria.getFilterValue("participantId"));
			logger.debug("FILTER_FROM_DATE" + (Date) criteria.getFilterValue("fromDate"));
			logger.debug("FILTER_TO_DATE" + (Date) criteria.getFilterValue("toDate"));
			logger.debug("FILTER_ROW_COUNT" + criteria.getFilterValue("resultCount").toString());
		}

		// Both ids arrive as strings and are parsed here, so a missing or non-numeric value throws
		// NumberFormatException before any connection is opened.
		Integer contractNo = Integer.parseInt((String) criteria.getFilterValue("contractNumber"));
		Integer participantId = Integer.parseInt((String) criteria.getFilterValue("participantId"));
		Date fromDate = (Date) criteria.getFilterValue("fromDate");
		Date toDate = (Date) criteria.getFilterValue("toDate");
		// Unboxed when passed to getLoanRepaymentSql, so the criteria must contain resultCount.
		Integer rowCount = (Integer) criteria.getFilterValue("resultCount");

		List<LoanRepaymentTransactionReport> loanRepaymtList = new ArrayList<LoanRepaymentTransactionReport>();

		Connection connection = null;
		ResultSet rs = null;
		PreparedStatement stmt = null;

		try {
			connection = getReadUncommittedConnection(className, "jdbc/apollo");
			// Bind order follows the placeholders: participant id, contract number, then the two
			// inclusive BETWEEN bounds on the effective date.
			stmt = connection.prepareStatement(getLoanRepaymentSql(rowCount));
			stmt.setInt(1, participantId);
			stmt.setInt(2, contractNo);
			// The java.util.Date bounds are converted to java.sql.Date through their millisecond
			// value.
			stmt.setDate(3, new java.sql.Date(fromDate.getTime()));
			stmt.setDate(4, new java.sql.Date(toDate.getTime()));
		
			rs = stmt.executeQuery();

			// Only the AMOUNT, LOANID and LOANREPAYMTDATE aliases are read; the other selected
			// columns are ignored here.
			while (rs.next()) {

				LoanRepaymentTransactionReport reportData = new LoanRepaymentTransactionReport();
				reportData.setAmount(rs.getBigDecimal("AMOUNT"));				
				reportData.setLoanId(rs.getInt("LOANID"));
				reportData.setRepaymentDate(rs.getDate("LOANREPAYMTDATE"));
				loanRepaymtList.add(reportData);
			}

			close(stmt, null);

		} catch (SQLException e) {
			// SQL failures go to the inherited handler, with the contract number in the message.
			handleSqlException(e, className, "LoanRepaymentTransactionReport",
					"SQLExceptioncontractNo: " + contractNo);

		} finally {
			// Releases the statement and connection on every path.
			close(stmt, connection);
		}

		LoanRepaymentTransactionsHistory loanRepaymentTransactions = new LoanRepaymentTransactionsHistory();

		// An empty result becomes a zero-length array, not null.
		loanRepaymentTransactions
				.setLoanRepaymentTransactions(loanRepaymtList
						.toArray(new LoanRepaymentTransactionReport[loanRepaymtList
								.size()]));

		return loanRepaymentTransactions;
	}


	/**
	 * Builds the loan repayment query, limited to the given number of rows.
	 * 
	 * @return the query with the schema name substituted
	 */
	private static String getLoanRepaymentSql(int rowCount) {
		// Joins transaction view A to B on transaction number, and B to C on participant and loan.
		// It keeps completed type LR repayments with mode F, a nonzero amount and an effective
		// date between the bounds. The first NOT EXISTS drops a repayment that is TRANNO2 of an
		// LR-to-LR link with reason RFULL whose first transaction is completed. The second drops
		// one linked with reason RPART whose first transaction has a B row for the same
		// participant. Constant columns only pad the row layout, and a blank loan status is
		// reported as AC.
		BaseDatabaseDAO.SqlStringBuffer sql = new BaseDatabaseDAO.SqlStringBuffer()
		.append("SELECT  A.RTEFDT  AS LOANREPAYMTDATE,                              ")
		.append("        A.TRTYP,                               ") 
        .append("        B.LOREPAMT\t\t\t AS AMOUNT,         ")
        .append("        A.TRANNO\t\t\t AS TRANSNO,        ")
        .append("        B.LOANNO AS LOANID,                              ")
        .append("        SUBSTR('0001-01-01',1,10) AS PAYDATE,  ")
        .append("        SUBSTR('  ',1,2)    AS TRRSNCD,        ")
        .append("        SUBSTR('  ',1,2)    AS RPTRTYP,        ")
        .append("        SUBSTR('     ',1,5) AS MLIMTCAT,       ")
        .append("        DECIMAL(0.00,3,2)   AS CHQAMT,         ")
        .append("        SUBSTR('080',1,3)   AS SORTORD,        ")
        .append("        SUBSTR(' ',1,1)     AS IATTYPE,        ")
        .append("        CASE WHEN C.LOANSTAT  = '  '           ")
        .append("                  THEN SUBSTR('AC',1,2)        ")
        .append("             ELSE C.LOANSTAT                   ")
        .append("        END  AS LOANSTAT                       ")
        .append("  FROM  {0}.VLP1015 A                          ")
        .append("       ,{0}.VLP1158 B                          ")
        .append("       ,{0}.VLP1159 C                          ")
		.append("  WHERE  B.PRTID    = ?                        ")
		.append("  AND    A.CNNO     = ?                        ")
		.append("  AND    A.TRANNO   = B.TRANNO                 ")
		.append("  AND    B.PRTID    = C.PRTID                  ")
		.append("  AND    B.LOANNO   = C.LOANNO                 ")
		.append("  AND    A.TRTYP    =  'LR'                    ")
		.append("  AND    A.TRSTATCD = 'CM'                     ")
		.append("  AND    A.TRANMODE = 'F'                      ")
		.append("  AND    B.LOREPAMT <> 0.00                    ")
		.append("  AND    A.RTEFDT BETWEEN ?                    ")
		.append("                  AND     ?                    ")
		.append("  AND NOT EXISTS                               ")
		.append("     (SELECT *                                 ")
		.append("        FROM {0}.VLP1143 V1143                 ")
		.append("       WHERE V1143.ASSORSN =  'RFULL'          ")
		.append("         AND V1143.TRTYP1  =  'LR'             ")
		.append("         AND V1143.TRTYP2  =  'LR'             ")
		.append("         AND     B.TRANNO  = V1143.TRANNO2     ")
		.append("         AND EXISTS                            ")
		.append("         (SELECT 1                             ")
		.append("          FROM {0}.VLP1015 R                   ")
		.append("          WHERE V1143.TRANNO1 = R.TRANNO       ")
		.append("          AND R.TRSTATCD = 'CM'))              ")
		.append("  AND NOT EXISTS                               ")
		.append("     (SELECT *                                 ")
		.append("        FROM {0}.VLP1143 V1143                 ")
		.append("       WHERE V1143.ASSORSN =  'RPART'          ")
		.append("         AND V1143.TRTYP1  =  'LR'             ")
		.append("         AND V1143.TRTYP2  =  'LR'             ")
		.append("         AND     B.TRANNO  = V1143.TRANNO2     ")
		.append("         AND EXISTS (                          ")
		.append("              SELECT *                         ")
		.append("                FROM {0}.VLP1158 X             ")
		.append("               WHERE X.TRANNO = V1143.TRANNO1  ")
		.append("                 AND X.PRTID  = B.PRTID)       ")
		.append("     )                                         ")
		.append(" ORDER BY LOANREPAYMTDATE DESC ")
		.append(" FETCH FIRST " + rowCount + " ROWS ONLY ");

		// The row limit is already part of the text, so rowCount 10 yields FETCH FIRST 10 ROWS
		// ONLY after the newest-first ordering; this call only fills in the schema placeholders.
		return MessageFormatHelper.format(sql.toString(),
				QUERY_SUBSTITUTIONS);
	}
}
