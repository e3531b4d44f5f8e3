/*
 * Computes a contract's total participant count as of its period end date and stores it on the
 * ContractVO. The first query counts participation rows by status, excluding CN. If an AC status
 * is present, a second query counts rows that are neither CN nor AC and whose asset balance less
 * UNDEBAS is positive on that date. The sum of that count and the AC count is then set on the
 * contract. A connection is taken from the ACR data source, and the finally block closes it
 * together with the first statement.
 */
package com.teldelor.pension.planreview.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.datacollector.CommonDataCollector;
import com.teldelor.pension.planreview.valueobject.ContractVO;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.util.SqlSupport;
import com.teldelor.pension.util.dao.BaseDAO;
import com.teldelor.util.properties.ConfigurationException;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class ParticipantStatusDao extends BaseDatabaseDAO {	
    /**
     * A row counts when the period end date lies between its PRTSEFDT and ENDDTE, and GROUP BY
     * returns one count per status.
     */
    private final String SQL_SELECT_ACTIVE_PRTSTAT_COUNT = "SELECT PRTSTAT, COUNT(PRTSTAT) PRTSTAT_COUNT "
		 + " FROM                     ACR.         CONTPARTHISTORY "
		 + " WHERE                             ENDDTE >= ? "
		 + "          AND PRTSEFDT <=? "
		 + "          AND CNNO = ? " // : CONTRACT_NUMBER
		 + "          AND PRTSTAT != 'CN' " // Exclude PRTSTAT CN
		 + " GROUP BY PRTSTAT "
		 + "                   FOR READ ONLY ";

	
	/**
	 * Joins participant history to asset rows on both PRTID and CNNO and counts rows that pass the
	 * status, date and positive net balance filters.
	 */
	private final String SQL_INACTIVEPART_COUNT = "SELECT COUNT(*) as INACTIVEPART_COUNT "
	+"  FROM                   ACR.         CONTPARTHISTORY A "
	+"  LEFT OUTER JOIN  ACR.         CONTPARTASSETS B "
	+"        ON(A.PRTID=B.PRTID) AND (A.CNNO=B.CNNO) "
	+"  WHERE "
	+"        (A.PRTSTAT != 'CN' AND A.PRTSTAT != 'AC') "
	+"        AND A.ENDDTE >= ? "
	+"        AND A.PRTSEFDT <=? "
	+"        AND A.CNNO =? "
	+"        AND B.PROCMEDT =? "
	+"        AND (B.BALAMT - B.UNDEBAS) > 0 "
	+"        FOR READ ONLY ";
	private static Logger logger = Logger.getLogger(ParticipantStatusDao.class);
	/**
	 * Sets the total participants count on the contract: active participants
	 * plus inactive participants with a positive balance. Nothing is set when
	 * the contract has no active participants.
	 * 
	 * @param contractVo
	 * @param contractNo
	 * @throws SQLException
	 * @throws SystemException 
	 * @throws ConfigurationException 
	 */
	public void fillContractHistoryParticipation(
			ContractVO contractVo, int contractNo)
			throws SQLException, SystemException, ConfigurationException {
		// Connection.
		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet subResults = null;

		// Result set.
		ResultSet results = null;

		try {

			conn = BaseDAO.getAcrDataSource().getConnection();
			// Prepared statement.

			prepStmt = conn
					.prepareStatement(SQL_SELECT_ACTIVE_PRTSTAT_COUNT);

			// Setting parameters.
			prepStmt.setDate(1, SqlSupport.convertToSqlDate(contractVo
					.getPeriodEndDate()));
			// Both date bounds receive the same period end date, so the query is a point-in-time
			// snapshot rather than a range.
			prepStmt.setDate(2, SqlSupport.convertToSqlDate(contractVo
					.getPeriodEndDate()));
			prepStmt.setInt(3, contractNo);

			// Calling the prepared statement.
			results = prepStmt.executeQuery();
			HashMap<String, BigDecimal> contPartCount = new HashMap<String, BigDecimal>();
			String key = null;
			BigDecimal value;
			// Builds a map from status code to count, with one entry per status because of the
			// GROUP BY.
			while (results.next()) {
				key = results.getString(1);
				value = results.getBigDecimal(2);
				contPartCount.put(key, value);
			}
			results.close();
			Iterator<String> contPartCountIterator = contPartCount.keySet().iterator();
			boolean activeFound = false;
			while (contPartCountIterator.hasNext()) {
				key = contPartCountIterator.next();
				if (StringUtils.trimToEmpty(key).equals("AC")) {
					activeFound = true;
					// The break leaves key holding the AC status exactly as stored, padding
					// included, and the total computed further down uses it to look up the active
					// count, so the loop must stop here.
					break;
				}
			}
			// No active participants: leave the total count unset.
			if (!activeFound) {
				// Returning here still runs the finally block, so the first statement and the
				// connection are closed.
				return;
			}
			BigDecimal inactiveParticipantsCount = BigDecimal.ZERO ;
			PreparedStatement prepSubStmt = conn
			.prepareStatement(SQL_INACTIVEPART_COUNT);

		// Setting parameters.
		prepSubStmt.setDate(1, SqlSupport.convertToSqlDate(contractVo
							.getPeriodEndDate()));
		prepSubStmt.setDate(2, SqlSupport.convertToSqlDate(contractVo
					.getPeriodEndDate()));
		prepSubStmt.setInt(3, contractNo);
		// The fourth parameter selects asset rows whose PROCMEDT equals the period end date.
		prepSubStmt.setDate(4, SqlSupport.convertToSqlDate(contractVo
				.getPeriodEndDate()));
		subResults = prepSubStmt.executeQuery();
		if (subResults.next()) {
			inactiveParticipantsCount =	subResults.getBigDecimal(1);
			}
			// For example, counts of AC=12 and TE=3 with an inactive query result of 2 give 14,
			// because TE rows are added only when they pass the balance test.
			contractVo.setTotalParticipantsCount(inactiveParticipantsCount.add(contPartCount.get(key)));
			subResults.close();
			prepSubStmt.close();
		} catch (SQLException ex) {
			String s	= "ParticipantStatusDao.fillContractHistoryParticipation Problem occurred during SQL_SELECT_ACTIVE_PRTSTAT_COUNT sql query."
				+ ex.getMessage() + CommonDataCollector.getLoggerInfo(null, contractNo, contractVo.getPeriodEndDate());
			logger.error(s + "\r\n Exception: ", ex);
			// An SQLException from either query is logged and rethrown as a SystemException whose
			// message carries the contract number and period end date.
			throw new SystemException(ex, s);
		} finally {			
			close(prepStmt, conn);
		}
	}
}
