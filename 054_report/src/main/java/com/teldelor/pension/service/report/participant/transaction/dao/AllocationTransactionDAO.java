/*
 * Loads one participant's completed allocation transactions for a contract and date range and
 * returns them as an AllocationsTransactionsHistory. getData reads the filters from the
 * ReportCriteria, builds the query text through getContributionSql with the requested row limit,
 * binds the participant, contract and date range, and maps each result row to an
 * AllocationTransactionReport. The SQL text holds a {0} schema placeholder that is filled from
 * QUERY_SUBSTITUTIONS before the statement is prepared.
 */
package com.teldelor.pension.service.report.participant.transaction.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.participant.transaction.valueobject.AllocationTransactionReport;
import com.teldelor.pension.service.report.participant.transaction.valueobject.AllocationsTransactionsHistory;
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

/****************************************************************************
 * DAO for the Allocation Transaction history.
 *****************************************************************************
 */
public class AllocationTransactionDAO extends ReportServiceBaseDAO {
	private static final Logger logger = Logger
			.getLogger(AllocationTransactionDAO.class);
	/**
	 * Passed to the connection and SQL-exception helpers to identify where a call came from.
	 */
	private static final String className = AllocationTransactionDAO.class.getName();
	
	private static final String COMPLETED_STATUS =  "CM";
	/**
	 * Format arguments for MessageFormatHelper: index 0 replaces every {0} table prefix in the
	 * SQL, and index 1 is the completed status code.
	 */
	protected static final Object[] QUERY_SUBSTITUTIONS = {APOLLO_SCHEMA_NAME,COMPLETED_STATUS};
	

	/**
	 * Static method to perform the data access for this transaction history report
	 * 
	 * @param reportCriteria
	 * @return AllocationsTransactionsHistory containing the transaction data
	 * @throws SystemException
	 *             - rethrow exception while executing query or closing
	 *             connection
	 * @throws ReportServiceException
	 */

	public static AllocationsTransactionsHistory getData(
			ReportCriteria reportCriteria) throws SystemException,
			ReportServiceException {
		// Guarded so the filter values are only fetched and concatenated when debug logging is on.
		if (logger.isDebugEnabled()) {
			logger.debug("AllocationTransactionReport -> getData");
			logger.debug("schema has been set to -> " + APOLLO_SCHEMA_NAME);
			logger.debug("FILTER_CONTRACT_NUMBER"+ (String) reportCriteria.getFilterValue("contractNumber"));
			logger.debug("FILTER_PARTICIPANT_ID"+(String) reportCriteria.getFilterValue("participantId"));
			logger.debug("FILTER_FROM_DATE"+(Date) reportCriteria.getFilterValue("fromDate"));
			logger.debug("FILTER_TO_DATE"+(Date) reportCriteria.getFilterValue("toDate"));
		}


		// first pull in the parameters from the filters
		Integer contractNo = Integer
				.parseInt((String) reportCriteria
						.getFilterValue("contractNumber"));
		// Both contractNumber and participantId must be numeric strings; Integer.parseInt throws
		// NumberFormatException for a null or non-numeric value.
		Integer participantId = Integer
				.parseInt((String) reportCriteria
						.getFilterValue("participantId"));
		// The from and to dates must be non-null, because getTime is called on them when the
		// parameters are bound.
		Date fromDate = (Date) reportCriteria
				.getFilterValue("fromDate");
		Date toDate = (Date) reportCriteria
				.getFilterValue("toDate");
		// resultCount must be present: getContributionSql takes an int, so this Integer is unboxed
		// there and becomes the FETCH FIRST limit.
		Integer rowCount = (Integer) reportCriteria
				.getFilterValue("resultCount");

		List<AllocationTransactionReport> loanRepaymtList = new ArrayList<AllocationTransactionReport>();
		Connection connection = null;
		ResultSet rs = null;
		PreparedStatement stmt = null;

		try {
			// Read-uncommitted isolation lets the query read rows that other transactions have not
			// yet committed.
			connection = getReadUncommittedConnection(className,
					"jdbc/apollo");
			stmt = connection.prepareStatement(getContributionSql(rowCount));
			// Parameter order follows the placeholders in the SQL: participant id, contract
			// number, then the inclusive BETWEEN bounds on the transaction effective date.
			stmt.setInt(1, participantId);
			stmt.setInt(2, contractNo);
			// java.sql.Date is built from the epoch milliseconds of the java.util.Date filter
			// value.
			stmt.setDate(3, new java.sql.Date(fromDate.getTime()));
			stmt.setDate(4, new java.sql.Date(toDate.getTime()));
			rs = stmt.executeQuery();

			// Rows arrive newest allocation date first, and the list keeps that order; only the
			// amount and the two dates are copied from each row.
			while (rs.next()) {
				AllocationTransactionReport reportData = new AllocationTransactionReport();
				reportData.setAmount(rs.getBigDecimal("AMOUNT"));
				reportData.setAllocationDate(rs.getDate("ALLOCDATE"));
				reportData.setPayrollDate(rs.getDate("PAYROLLDATE"));
				loanRepaymtList.add(reportData);
			}
			close(stmt, null);
			

		} catch (SQLException e) {
			handleSqlException(e, className, "AllocationTransactionReport",
					"SQLExceptioncontractNo: " + contractNo);

		} finally {
			// The finally block closes the statement and the connection whether the query
			// succeeded or threw.
			close(stmt, connection);
		}

		AllocationsTransactionsHistory allocationTransactions = new AllocationsTransactionsHistory();

		// The result is always a history object; when the query finds no rows, its array is empty.
		allocationTransactions
				.setAllocationTransactions(loanRepaymtList
						.toArray(new AllocationTransactionReport[loanRepaymtList
								.size()]));

		return allocationTransactions;
	}

	// Contribution Transaction details retrieve method
	private static String getContributionSql(int rowCount) {

		// Inner query: completed 'AL' transactions in full mode with non-zero amounts and 'OK'
		// allocations, joined to the category whose start and end dates bracket the effective
		// date. Two NOT EXISTS clauses drop a transaction when it is the second member of an
		// 'RFULL' link whose first transaction is completed, or of an 'RPART' link whose first
		// transaction has allocation rows for the same participant. The outer query sums ALOCAMT
		// per transaction, effective date, contribution date and category, and maps category 'EE'
		// to sort order '030' and 'ER' to '040'.
		BaseDatabaseDAO.SqlStringBuffer sql = new BaseDatabaseDAO.SqlStringBuffer()
				.append("SELECT  ALS.RTEFDT   AS ALLOCDATE, ")
				.append("        ALS.TRTYP, ")
				.append("        SUM(ALS.ALOCAMT)   AS AMOUNT,  ")
				.append("        ALS.TRANNO\t\t\tAS TRANSNO, ")
				.append("        DECIMAL(000,3,0) \tAS LOANNO, ")
				.append("        ALS.CTRIBADT \t\tAS PAYROLLDATE, ")
				.append("        SUBSTR('  ',1,2)   AS TRRSNCD, ")
				.append("        SUBSTR('  ',1,2)   AS RPTRTYP, ")
				.append("        ALS.MLIMTCAT, \t")
				.append("        DECIMAL(0.00,3,2)   AS CHQAMT, ")
				.append("        CASE WHEN ALS.MLIMTCAT    = 'EE' ")
				.append("             THEN SUBSTR('030',1,3) ")
				.append("             WHEN ALS.MLIMTCAT    = 'ER' ")
				.append("             THEN SUBSTR('040',1,3) ")
				.append("        END  AS SORTORD, ")
				.append("        SUBSTR(' ',1,1)     AS IATTYPE, ")
				.append("        SUBSTR('  ',1,2)    AS LOANSTAT ")
				.append("  FROM  (            ")
				.append(" \t\t\tSELECT  ")
				.append("        \t\tB.RTEFDT, ")
				.append("        \t\tB.TRTYP,  ")
				.append("       \t\tC.MLIMTCAT, ")
				.append("        \t\tB.CTRIBADT, ")
				.append("        \t\tD.ALOCAMT,  ")
				.append("        \t\tB.TRANNO    ")
				.append(" ")
				.append("   \t\tFROM  {0}.VLP1015 B   ")
				.append("        \t\t ,{0}.VLP1031 C ")
				.append("        \t\t ,{0}.VLP1077 D ")
				.append("  \t\t\tWHERE  D.PRTID    =  ?  ")
				.append("    \t\t  AND  B.CNNO     =  ? ")
				.append("    \t\t  AND  B.RTEFDT BETWEEN ? ")
				.append("                  \t\t\tAND     ?  ")
				.append("    \t\t  AND  C.STARTDTE <= B.RTEFDT ")
				.append("    \t\t  AND  C.ENDDTE   >  B.RTEFDT ")
				.append("    \t\t  AND  B.TXAMT    <> 0.00  ")
				.append("    \t\t  AND  B.TRTYP    =  'AL'  ")
				.append("    \t\t  AND  B.TRSTATCD =  'CM'  ")
				.append("    \t\t  AND  B.TRANMODE =  'F'   ")
				.append("    \t\t  AND  D.ALOCAMT  <> 0.00  ")
				.append("    \t\t  AND  D.ALOCSTAT =  'OK'  ")
				.append("    \t\t  AND  B.PROPNO   =  C.PROPNO ")
				.append("    \t\t  AND  C.MLIMT    =  D.MLIMT ")
				.append("    \t\t  AND  B.TRANNO   =  D.TRANNO ")
				.append("    \t\t  AND NOT EXISTS  ")
				.append("       \t\t(SELECT 'X' ")
				.append("           \t   FROM {0}.VLP1143 T1143 ")
				.append("        \t\t  WHERE  T1143.ASSORSN =  'RFULL' ")
				.append("          \t\t\tAND  T1143.TRTYP1  =  'AL' ")
				.append("          \t\t\tAND  T1143.TRTYP2  =  'AL' ")
				.append("          \t\t\tAND  B.TRANNO  =  T1143.TRANNO2  ")
				.append("  AND EXISTS                                         ")
				.append("  (SELECT 1                                          ")
				.append("   FROM {0}.VLP1015 R                                ")
				.append("   WHERE T1143.TRANNO1 = R.TRANNO                    ")
				.append("   AND R.TRSTATCD = 'CM'))                           ")
				.append("    \t\t  AND NOT EXISTS   ")
				.append("       \t    (SELECT 'X'     ")
				.append("           \t   FROM {0}.VLP1143 T1143  ")
				.append("        \t\t  WHERE  T1143.ASSORSN =  'RPART' ")
				.append("          \t\t\tAND  T1143.TRTYP1  =  'AL' ")
				.append("          \t\t\tAND  T1143.TRTYP2  =  'AL' ")
				.append("          \t\t\tAND  B.TRANNO  =  T1143.TRANNO2 ")
				.append("          \t\t\tAND  EXISTS ( ")
				.append("                   \t\tSELECT *  ")
				.append("                     \t\t  FROM {0}.VLP1077 X  ")
				.append("                             WHERE X.TRANNO = T1143.TRANNO1 ")
				.append("                      \t\t    AND X.PRTID  = D.PRTID ) ")
				.append("        \t\t                ) ")
				.append(" \t\t)  ALS     ")
				.append(" GROUP BY ALS.TRANNO , ")
				.append("          ALS.TRTYP  , ")
				.append("          ALS.RTEFDT , ")
				.append("          ALS.CTRIBADT, ")
				.append("          ALS.MLIMTCAT  ")
				.append(" ORDER BY ALLOCDATE DESC ")
				.append(" FETCH FIRST " + rowCount + " ROWS ONLY ");

		// Example: with rowCount 50, the text ends in FETCH FIRST 50 ROWS ONLY, and each {0}
		// becomes the schema name before the statement is prepared.
		return MessageFormatHelper.format(sql.toString(), QUERY_SUBSTITUTIONS);
	}

}
