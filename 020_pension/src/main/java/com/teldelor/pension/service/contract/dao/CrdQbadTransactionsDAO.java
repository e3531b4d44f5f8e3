/*
 * Builds one report query that gathers withdrawal and repayment transactions for a list of
 * contract numbers and returns them grouped by contract. The transactions must have effective
 * dates in a 24-month window ending at a cycle date. getCrdQbdTransactions puts the contract
 * numbers into SQL_SELECT_CRD_QBD_TRANSACTION_REPORT and binds the window that subtractMonths
 * computes. It then maps each row to a CrdQbadTransactions and groups the list by contract number.
 * The connection comes from the inherited getDefaultConnection and is released by the inherited
 * close.
 */
package com.teldelor.pension.service.contract.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.CrdQbadTransactions;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Reads the QBAD withdrawal and repayment transactions of contracts.
 */
public class CrdQbadTransactionsDAO extends BaseDatabaseDAO {
	/**
	 * Passed as the caller name when a connection is requested from the base DAO.
	 */
	private static final String className = CrdQbadTransactionsDAO.class
			.getName();

	public final static Logger logger = Logger
			.getLogger(CrdQbadTransactionsDAO.class);
	
	/**
	 * A WITH clause unions two grouped selects that return the same twelve columns. The first
	 * labels rows WITHDRAWAL and negates the summed amount; the second labels rows REPAYMENT and
	 * keeps the sum positive. Each half drops a transaction that VLP1143 links, with reason
	 * 'RFULL', to another transaction whose status is 'CM'. The {0} token appears once in each
	 * half. The four ? markers are, in order, the window start and end for the first half and then
	 * for the second. UNION removes duplicate rows, and WITH UR reads at DB2's uncommitted-read
	 * isolation.
	 */
	private static String SQL_SELECT_CRD_QBD_TRANSACTION_REPORT =
	        "WITH BASE as ("
			+ "SELECT          E.CNNO 	,B.WDIDCD 	,'WITHDRAWAL' AS TRTYP" 		
			+ " 	,C.PRTFSTNM 	,C.PRTLSTNM 	,C.PRTSSN 	,(SUM(D.FIAMT) * -1) AS Amount 	"
			+ ",A.TRANNO 	,A.RTEFDT 	,H.CNMT 	,F.CHDFSTNM 	,F.CHDDOB"
			+ " FROM " + CrdQbadTransactionsDAO.APOLLO_SCHEMA_NAME + ".VLP1047 B, "
			+ CrdQbadTransactionsDAO.APOLLO_SCHEMA_NAME + ".VLP1074 C, "
			+ CrdQbadTransactionsDAO.APOLLO_SCHEMA_NAME + ".VLP1070 D, "
			+ CrdQbadTransactionsDAO.APOLLO_SCHEMA_NAME + ".VLP1014 E, " + CrdQbadTransactionsDAO.APOLLO_SCHEMA_NAME
			+ ".VLP1046 G, " + CrdQbadTransactionsDAO.APOLLO_SCHEMA_NAME + ".VLP1031 H, "
			+ CrdQbadTransactionsDAO.APOLLO_SCHEMA_NAME
			+ ".VLP1015 A 	LEFT JOIN "
			+ CrdQbadTransactionsDAO.APOLLO_SCHEMA_NAME
			+ ".VLP1555 F" 
			+ " 	ON " 
			+ " 	 A.TRANNO	= F.TRANNO " 
			+ "  AND A.PROPNO	= F.PROPNO " 
			+ "  AND A.PRTID 	= F.PRTID "
			+ " WHERE " 
			+ " 	E.CNNO 		IN ({0})"
			+ " AND	A.PROPNO	= E.PROPNO " 
			+ " AND	A.PROPNO	= H.PROPNO " 
			+ " AND	A.TRANNO	= B.TRANNO " 
			+ " AND	A.PRTID 	= C.PRTID " 
			+ " AND	A.TRANNO	= D.TRANNO " 
			+ " AND	A.PRTID 	= D.PRTID " 
			+ " AND	D.MLIMT		= H.MLIMT "
			+ " AND	D.TRSUBTYP	NOT IN ('TA','FA','FM','MV','MV+','MV-','MVA') "
			+ " AND 	D.MLIMT 	NOT LIKE 'UM%' " 
			+ " AND 	A.TRSTATCD   	= 'CM' " 
			+ " AND 	A.TRANMODE   	= 'F' " 
			+ " AND 	A.TRTYP      	= 'WD' " 
			+ " AND	G.CODETBL	= 'WDIDRPT' " 
			+ " AND	B.WDIDCD	= G.CODECD" 
			+ " AND	A.RTEFDT	BETWEEN ? " 
			+ "			AND	? " 
			+ " AND     H.STARTDTE	<= A.RTEFDT " 
			+ " AND     H.ENDDTE	> A.RTEFDT " 
			+ " AND NOT EXISTS (SELECT 1"
			+ "                     FROM " + CrdQbadTransactionsDAO.APOLLO_SCHEMA_NAME + ".VLP1143 Y, "
			+ "                         " + CrdQbadTransactionsDAO.APOLLO_SCHEMA_NAME
			+ ".VLP1015 Z"
			+ "                    WHERE Y.TRANNO2  = A.TRANNO"
			+ "                      AND Y.ASSORSN  = 'RFULL'"
			+ "                      AND Y.TRANNO1  = Z.TRANNO"
			+ "                      AND Z.TRSTATCD = 'CM')"  
			+ " GROUP BY E.CNNO         "
			+ ",B.WDIDCD 	,TRTYP 	,C.PRTFSTNM 	,C.PRTLSTNM 	,C.PRTSSN"
			+ " 	,A.TRANNO 	,A.RTEFDT 	,H.CNMT 	,F.CHDFSTNM 	,F.CHDDOB" 

			+ " UNION "

			+ " SELECT          A.CNNO 	,B.WDIDCD 	,'REPAYMENT' AS TRTYP 	,C.PRTFSTNM 	,C.PRTLSTNM 	,C.PRTSSN 	,SUM(H.FIAMT) AS Amount "
			+ " 	,A.TRANNO 	,A.RTEFDT 	,D.CNMT 	,F.CHDFSTNM 	,F.CHDDOB" 
			+ " FROM " + CrdQbadTransactionsDAO.APOLLO_SCHEMA_NAME + ".VLP1129 B, "
			+ CrdQbadTransactionsDAO.APOLLO_SCHEMA_NAME + ".VLP1074 C, "
			+ CrdQbadTransactionsDAO.APOLLO_SCHEMA_NAME + ".VLP1031 D, "
			+ CrdQbadTransactionsDAO.APOLLO_SCHEMA_NAME + ".VLP1014 E, " + CrdQbadTransactionsDAO.APOLLO_SCHEMA_NAME
			+ ".VLP1046 G, " + CrdQbadTransactionsDAO.APOLLO_SCHEMA_NAME + ".VLP1070 H, "
			+ CrdQbadTransactionsDAO.APOLLO_SCHEMA_NAME
			+ ".VLP7222 A " 
			+ "  LEFT JOIN "
			+ CrdQbadTransactionsDAO.APOLLO_SCHEMA_NAME
			+ ".VLP1555 F " 
			+ " ON " 
			+ " A.TRANNO	= F.TRANNO " 
			+ "WHERE " 
			+ " A.CNNO 		IN ({0}) " 
			+ "AND A.CNNO 		= E.CNNO " 
			+ "AND A.TRANNO	= B.TRANNO " 
			+ "AND A.TRANNO	= H.TRANNO " 
			+ "AND E.PROPNO	= D.PROPNO " 
			+ "AND H.PRTID 	= C.PRTID " 
			+ "AND H.MLIMT		= D.MLIMT " 
			+ "AND H.TRSUBTYP	IN ('GC','NE') " 
			+ "AND H.MLIMT 	NOT LIKE 'UM%' " 
			+ "AND A.TRSTATCD   	= 'CM' " 
			+ "AND A.TRANMODE   	= 'F' " 
			+ "AND A.TRTYP      	= 'AL' " 
			+ "AND     A.TRRSNCD       = 'OK' " 
			+ "AND G.CODETBL	= 'WDIDRPT' " 
			+ "AND B.WDIDCD	= G.CODECD " 
			+ "AND A.RTEFDT	BETWEEN ? " 
			+ "			AND	? " 
			+ "AND     D.STARTDTE	<= A.RTEFDT " 
			+ "AND     D.ENDDTE	> A.RTEFDT" 
			+ " AND NOT EXISTS (SELECT 1"
			+ "                     FROM " + CrdQbadTransactionsDAO.APOLLO_SCHEMA_NAME + ".VLP1143 Y, "
			+ "                         " + CrdQbadTransactionsDAO.APOLLO_SCHEMA_NAME
			+ ".VLP7222 Z"
			+ "                    WHERE Y.TRANNO2  = A.TRANNO"
			+ "                      AND Y.ASSORSN  = 'RFULL'"
			+ "                      AND Y.TRANNO1  = Z.TRANNO"
			+ "                      AND Z.TRSTATCD = 'CM')" 
			+ " GROUP BY A.CNNO         "
			+ " ,B.WDIDCD 	,TRTYP 	,C.PRTFSTNM 	,C.PRTLSTNM 	,C.PRTSSN"
			+ " 	,A.TRANNO 	,A.RTEFDT 	,D.CNMT 	,F.CHDFSTNM 	,F.CHDDOB "
			+ ") SELECT * FROM BASE ORDER BY 1,4,5,6,8,9,10,11,7,3,2 "
	        + "WITH UR;";

	/**
	 * For Each Contract give its QBD transactions
	 * 
	 * @param cycleDate
	 * @param contractNumbers
	 * @return Map<Integer, List<CrdQbadTransactions>>
	 * @throws SystemException
	 */
	public static Map<Integer, List<CrdQbadTransactions>> getCrdQbdTransactions(
			Date cycleDate, List<Integer> contractNumbers)
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getCrdQbdTransactions");
		}

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		Map<Integer, List<CrdQbadTransactions>> crdQbadTransactionsMap = new HashMap<>();

		try {
			conn = getDefaultConnection(className, "jdbc/apollo");
			java.sql.Date endDate = new java.sql.Date(cycleDate.getTime());
			// BETWEEN includes both ends. Example: a cycle date on the 15th gives a start on the
			// 16th of the same month two years earlier, so the window spans exactly 24 months.
			java.sql.Date startDate = subtractMonths(endDate, 24);

			StringBuilder selectColumns = new StringBuilder();

			// Contract numbers are Integers, so they are written into the SQL text as a
			// comma-separated list instead of being bound. The list must not be empty: the trim
			// below would then call substring with an end of -1 and throw.
			for (Integer contractIds : contractNumbers) {
				selectColumns.append(contractIds);
				selectColumns.append(",");
			}

			// Drops the trailing comma, so contracts 101 and 205 become "101,205".
			String selectColumnsStr = selectColumns.toString().substring(0,
					selectColumns.toString().length() - 1);
			// StringUtils.replace substitutes every occurrence, so both halves of the union filter
			// on the same contracts.
			String query = StringUtils
					.replace(
							SQL_SELECT_CRD_QBD_TRANSACTION_REPORT, "{0}",
							selectColumnsStr);

			statement = conn.prepareStatement(query);
			// The window is bound twice because each half of the union has its own BETWEEN pair.
			statement.setDate(1, startDate);
			statement.setDate(2, endDate);
			statement.setDate(3, startDate);
			statement.setDate(4, endDate);

			result = statement.executeQuery();

			List<CrdQbadTransactions> transactions = new ArrayList<>();

			if (result != null) {
				while (result.next()) {
					CrdQbadTransactions qbadTransactions = new CrdQbadTransactions();

					qbadTransactions.setContractNumbers(result.getInt("CNNO"));
					qbadTransactions.setReason(result.getString("WDIDCD"));
					// TRTYP here is the WITHDRAWAL or REPAYMENT label made by the query, not the
					// source type code, and Amount is negative for withdrawals.
					qbadTransactions.setType(result.getString("TRTYP"));
					qbadTransactions.setFirstName(result.getString("PRTFSTNM"));
					qbadTransactions.setLastName(result.getString("PRTLSTNM"));
					qbadTransactions.setMaskedSSN((result.getString("PRTSSN")));
					qbadTransactions.setAmount(result.getDouble("Amount"));
					qbadTransactions
							.setTransactionNumber(result.getLong("TRANNO"));
					qbadTransactions.setTransactionDate(result
							.getDate("RTEFDT"));
					qbadTransactions.setMoneyType(result.getString("CNMT"));

					// The child columns come from a LEFT JOIN, so they are null when no matching
					// VLP1555 row exists.
					qbadTransactions.setChildFirstName(result
							.getString("CHDFSTNM"));
					qbadTransactions.setChildBirthOrAdoptionDate(result
							.getDate("CHDDOB"));

					transactions.add(qbadTransactions);
				}
			}

			// groupingBy keeps encounter order, so each contract's list stays in the query's ORDER
			// BY sequence. A contract with no rows has no key in the map.
			crdQbadTransactionsMap = transactions.stream().collect(
					Collectors.groupingBy(CrdQbadTransactions::getContractNumbers));
		} catch (SQLException exception) {
			// SQLException is wrapped in SystemException, and the finally block still closes the
			// statement and connection.
			throw new SystemException(exception,
					"CrdQbadTransactionsDAO.getCrdQbdTransactions Failed for Contract Number "
			);
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getCrdQbdTransactions");
		}

		return crdQbadTransactionsMap;
	}

	/**
	 * Calendar moves back the given number of months and then forward one day. It clamps to month
	 * end: with 24 months, a cycle date of 29 February becomes 28 February two years earlier, then
	 * 1 March.
	 */
	private static java.sql.Date subtractMonths(java.sql.Date date, int months) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.add(Calendar.MONTH, -months); // Subtract n months
		c.add(Calendar.DATE, 1); // add 1 day
		return new java.sql.Date(c.getTimeInMillis());
	}

}
