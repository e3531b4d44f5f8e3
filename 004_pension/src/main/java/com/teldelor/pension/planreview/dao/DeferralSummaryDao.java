/*
 * Loads one contract's month-end deferral data per participant and derives a status for each.
 * getContractAvgDeferralRate runs a single query that joins employee and participant month-end
 * rows, participant details, net balances and money-type counts. It copies each row into a
 * ContractDeferrals, replacing null amounts with zero. Each result is collected in a map keyed by
 * participant id, and that map is handed to the caller's ContractVO. SQL errors are logged and
 * rethrown as SystemException.
 */
package com.teldelor.pension.planreview.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.datacollector.CommonDataCollector;
import com.teldelor.pension.planreview.datacollector.ProcessContext;
import com.teldelor.pension.planreview.valueobject.ContractDeferrals;
import com.teldelor.pension.planreview.valueobject.ContractVO;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.util.SqlSupport;
import com.teldelor.pension.util.dao.BaseDAO;
import com.teldelor.util.properties.ConfigurationException;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.apache.commons.dbcp.PoolingDataSource;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Instances keep state between calls: the deferral map and the timing fields are fields of the
 * object, not locals of the method.
 */
public class DeferralSummaryDao extends BaseDatabaseDAO {
	
	/**
	 * For each row, the four CASE columns pick the employee value when it is above zero, and
	 * otherwise the enrollment value when that is above zero. Failing both, they return whichever
	 * side holds a zero. For example, A=0 and B=4 gives 4, A=null and B=0 gives 0, and both null
	 * gives null. Parameter 1 dates the D join, 2 to 4 date the three asset subqueries, 5 is the
	 * contract and 6 is the month end. Because the WHERE requires C.PRTDOB, rows with no matching
	 * participant record are excluded even though C is outer-joined.
	 */
	private final String SQL_CONTRACT_AVG_DEFERRAL =
			" SELECT  A.CONTRACT_ID, " +
			"  A.PROFILE_ID, " +
			"  A.CONFIRMED_IND, " +
			"  A.EMPLOYMENT_STATUS_CODE ," +
			" A.AUTO_ENROLL_OPT_OUT_IND  ," +
			"B.PARTICIPANT_ID, " +
			"  A.BEFORE_TAX_DEFER_PCT, " +
			"  A.BEFORE_TAX_DEFER_AMT, " +
			"  A.DESIG_ROTH_DEF_PCT, " +
			"  A.DESIG_ROTH_DEF_AMT, " +
			"  B.ENROLL_BEFORE_TAX_DEFER_PCT  ," +
			"B.ENROLL_BEFORE_TAX_DEFER_AMT, " +
			"  B.ENROLL_DESIG_ROTH_DEF_PCT, " +
			"  B.ENROLL_DESIG_ROTH_DEF_AMT  ," +
			"CASE " +
			"  WHEN VALUE(A.BEFORE_TAX_DEFER_PCT , 0) > 0 THEN A.BEFORE_TAX_DEFER_PCT " +
			"   WHEN A.BEFORE_TAX_DEFER_PCT IS NOT NULL AND VALUE(A.BEFORE_TAX_DEFER_PCT , 0) = 0 AND VALUE(B.ENROLL_BEFORE_TAX_DEFER_PCT, 0) > 0 THEN B.ENROLL_BEFORE_TAX_DEFER_PCT " +
			"  WHEN A.BEFORE_TAX_DEFER_PCT IS NULL AND VALUE(B.ENROLL_BEFORE_TAX_DEFER_PCT, 0) > 0 THEN B.ENROLL_BEFORE_TAX_DEFER_PCT " +
			"   WHEN A.BEFORE_TAX_DEFER_PCT IS NOT NULL AND VALUE(A.BEFORE_TAX_DEFER_PCT , 0) = 0 AND B.ENROLL_BEFORE_TAX_DEFER_PCT IS NULL THEN A.BEFORE_TAX_DEFER_PCT " +
			"   WHEN A.BEFORE_TAX_DEFER_PCT IS NULL AND B.ENROLL_BEFORE_TAX_DEFER_PCT IS NOT NULL AND VALUE(B.ENROLL_BEFORE_TAX_DEFER_PCT, 0) = 0 THEN B.ENROLL_BEFORE_TAX_DEFER_PCT " +
			"  ELSE A.BEFORE_TAX_DEFER_PCT " +
			"  END BEFORE_TAX_DEFER_PCT_CMB " +
			" ,CASE " +
			"  WHEN VALUE(A.DESIG_ROTH_DEF_PCT , 0) > 0 THEN A.DESIG_ROTH_DEF_PCT " +
			"   WHEN A.DESIG_ROTH_DEF_PCT IS NOT NULL AND VALUE(A.DESIG_ROTH_DEF_PCT , 0) = 0 AND VALUE(B.ENROLL_DESIG_ROTH_DEF_PCT, 0) > 0 THEN B.ENROLL_DESIG_ROTH_DEF_PCT " +
			"  WHEN A.DESIG_ROTH_DEF_PCT IS NULL AND VALUE(B.ENROLL_DESIG_ROTH_DEF_PCT, 0) > 0 THEN B.ENROLL_DESIG_ROTH_DEF_PCT " +
			"   WHEN A.DESIG_ROTH_DEF_PCT IS NOT NULL AND VALUE(A.DESIG_ROTH_DEF_PCT , 0) = 0 AND B.ENROLL_DESIG_ROTH_DEF_PCT IS NULL THEN A.DESIG_ROTH_DEF_PCT " +
			"   WHEN A.DESIG_ROTH_DEF_PCT IS NULL AND B.ENROLL_DESIG_ROTH_DEF_PCT IS NOT NULL AND VALUE(B.ENROLL_DESIG_ROTH_DEF_PCT, 0) = 0 THEN B.ENROLL_DESIG_ROTH_DEF_PCT " +
			"  ELSE A.DESIG_ROTH_DEF_PCT " +
			"  END ROTH_TAX_DEFER_PCT_CMB " +
			" ,CASE " +
			"  WHEN VALUE(A.BEFORE_TAX_DEFER_AMT , 0) > 0  THEN A.BEFORE_TAX_DEFER_AMT " +
			"   WHEN A.BEFORE_TAX_DEFER_AMT IS NOT NULL AND VALUE(A.BEFORE_TAX_DEFER_AMT , 0) = 0 AND VALUE(B.ENROLL_BEFORE_TAX_DEFER_AMT, 0) > 0 THEN B.ENROLL_BEFORE_TAX_DEFER_AMT " +
			"  WHEN A.BEFORE_TAX_DEFER_AMT IS NULL AND VALUE(B.ENROLL_BEFORE_TAX_DEFER_AMT, 0) > 0 THEN B.ENROLL_BEFORE_TAX_DEFER_AMT " +
			"   WHEN A.BEFORE_TAX_DEFER_AMT IS NOT NULL AND VALUE(A.BEFORE_TAX_DEFER_AMT , 0) = 0 AND B.ENROLL_BEFORE_TAX_DEFER_AMT IS NULL THEN A.BEFORE_TAX_DEFER_AMT " +
			"  WHEN A.BEFORE_TAX_DEFER_AMT IS NULL AND B.ENROLL_BEFORE_TAX_DEFER_AMT IS NOT NULL AND VALUE(B.ENROLL_BEFORE_TAX_DEFER_AMT, 0) = 0 THEN B.ENROLL_BEFORE_TAX_DEFER_AMT " +
			"  ELSE A.BEFORE_TAX_DEFER_AMT " +
			"  END BEFORE_TAX_DEFER_AMT_CMB " +
			" ,CASE " +
			"   WHEN VALUE(A.DESIG_ROTH_DEF_AMT , 0) > 0 THEN A.DESIG_ROTH_DEF_AMT " +
			"   WHEN A.DESIG_ROTH_DEF_AMT IS NOT NULL AND VALUE(A.DESIG_ROTH_DEF_AMT , 0) = 0 AND VALUE(B.ENROLL_DESIG_ROTH_DEF_AMT, 0) > 0 THEN B.ENROLL_DESIG_ROTH_DEF_AMT " +
			"   WHEN A.DESIG_ROTH_DEF_AMT IS NULL AND VALUE(B.ENROLL_DESIG_ROTH_DEF_AMT, 0) > 0 THEN B.ENROLL_DESIG_ROTH_DEF_AMT " +
			"   WHEN A.DESIG_ROTH_DEF_AMT IS NOT NULL AND VALUE(A.DESIG_ROTH_DEF_AMT , 0) = 0 AND B.ENROLL_DESIG_ROTH_DEF_AMT IS NULL THEN A.DESIG_ROTH_DEF_AMT " +
			"   WHEN A.DESIG_ROTH_DEF_AMT IS NULL AND B.ENROLL_DESIG_ROTH_DEF_AMT IS NOT NULL AND VALUE(B.ENROLL_DESIG_ROTH_DEF_AMT, 0) = 0 THEN B.ENROLL_DESIG_ROTH_DEF_AMT " +
			"   ELSE A.DESIG_ROTH_DEF_AMT " +
			"   END ROTH_TAX_DEFER_AMT_CMB " +
			"  ,C.PRTDOB " +
			" ,D.LSTINVDT " +
			" ,D.PRTSTAT " +
			" ,B.ENROLLMENT_METHOD_CODE " +
			" ,NETBALANCE.NETBAL" +
			" ,NON_UM_MONEY_TYPE_CNT.NON_UM_MONEY_CNT" +
			" ,UM_MONEY_TYPE_CNT.UM_MONEY_CNT " +
			" FROM  ACR.EMPLOYEE_CONTRACT_MONTH_END A " +
			"   LEFT OUTER JOIN  ACR. PARTICIPANT_CONTRACT_MONTH_END B " +
	    	"   ON (   A.PROFILE_ID = B.PROFILE_ID " +
	    	"   AND A.CONTRACT_ID = B.CONTRACT_ID " +
	    	"   AND A.MONTH_END_DATE = B.MONTH_END_DATE) " +
			"  LEFT OUTER JOIN  ACR. CONTPARTICIPANT C " +
	    	"   ON " +
	    	"   (A.CONTRACT_ID = C.CNNO AND B.PARTICIPANT_ID = C.PRTID)" +
			"   LEFT OUTER JOIN  ACR. CONTRACT_PARTICIPANT_MONTH_END D " +
	    	"   ON " +
	    	"   (A.CONTRACT_ID = D.CNNO " +
	    	"   AND B.PARTICIPANT_ID = D.PRTID " +
	    	"   AND D.PROCMEDT = ? ) " +
	    	"  LEFT OUTER JOIN " +
	    	"TABLE (SELECT CPA.PRTID, (SUM(CPA.BALAMT) - SUM(CPA.UNDEBAS))  AS NETBAL " +
	    	" FROM  ACR.CONTPARTASSETS CPA " +
	    	"  WHERE " +
	    	"           CPA.PROCMEDT = ? " +
	    	"          AND CPA.CNNO = A.CONTRACT_ID " +
	    	"             GROUP BY CPA.PRTID ) AS NETBALANCE " +
	    	"           ON " +
	    	"   (NETBALANCE.PRTID = D.PRTID  )" +
	    	"LEFT OUTER JOIN " +
	    	"TABLE (SELECT CPA.PRTID, COUNT(CPA.MONEY_TYPE_ID) AS NON_UM_MONEY_CNT\t\t" +
			"  FROM    ACR. CONTPARTASSETS CPA \t\t" +
			"  WHERE  CPA.MONEY_TYPE_ID NOT LIKE 'UM%' \t\t" +
			"        AND CPA.PROCMEDT = ? " +
			"                 AND CPA.CNNO = A.CONTRACT_ID " +
			"                 GROUP BY CPA.PRTID\t\t" +
			"  HAVING ( SUM(CPA.BALAMT) - SUM(CPA.UNDEBAS) ) > 0 \t\t" +
			") AS NON_UM_MONEY_TYPE_CNT\t\t" +
		"ON (NETBALANCE.PRTID= NON_UM_MONEY_TYPE_CNT.PRTID)\t\t" +
		"LEFT OUTER JOIN TABLE (SELECT CPA.PRTID, COUNT(CPA.MONEY_TYPE_ID) AS UM_MONEY_CNT\t\t" +
			"  FROM    ACR. CONTPARTASSETS CPA \t\t" +
			"  WHERE  CPA.MONEY_TYPE_ID LIKE 'UM%' \t\t" +
			"        AND CPA.PROCMEDT = ? " +
			"                 AND CPA.CNNO = A.CONTRACT_ID " +
			"                   GROUP BY CPA.PRTID\t\t" +
			"  HAVING ( SUM(CPA.BALAMT) - SUM(CPA.UNDEBAS) ) > 0 \t\t" +
			") AS UM_MONEY_TYPE_CNT\t\t" +
		"ON (NETBALANCE.PRTID= UM_MONEY_TYPE_CNT.PRTID)" +
	    	"  WHERE " +
	    	"   A.CONTRACT_ID = ? " +
	    	"  AND A.CONFIRMED_IND = 'Y' " +
	    	"  AND   A.MONTH_END_DATE = ? " +
	    	"  AND C.PRTDOB IS NOT NULL " +
	    	" FOR READ ONLY"; 
	
	boolean activeOptedInd = false;

	boolean optedOutNotVestedInd = false;

	HashMap<Integer, BigDecimal> participantBalance = new LinkedHashMap<Integer, BigDecimal>();
	
	/**
	 * Keyed by participant id and kept in insertion order. A repeated id replaces the earlier
	 * entry. Entries from earlier calls on the same instance stay in the map.
	 */
	HashMap<Integer, ContractDeferrals> contractDeferralDetails = new LinkedHashMap<Integer, ContractDeferrals>();

	HashMap<String, BigDecimal> participantByAge = new LinkedHashMap<String, BigDecimal>();

	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	
	private static Logger logger = Logger.getLogger(DeferralSummaryDao.class);

	/**
	 * Set only when debug logging is on, and used to report the elapsed time at the end of the
	 * method.
	 */
	Long startTime = null;
	Long endTime = null;

	/**
	 * Returns the ContractDeferrals built from the last row read, or an empty one when the query
	 * finds nothing. The full per-participant map is stored on c instead.
	 */
	public ContractDeferrals getContractAvgDeferralRate(ContractVO c, int contractNumber, Date asOfDate) throws SQLException, ParseException, SystemException, ConfigurationException {

		if (logger.isDebugEnabled()) {
			startTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator: DeferralSummaryDao.getContractAvgDeferralRate: start:" + new Timestamp((new java.util.Date()).getTime()));
		}

		ContractDeferrals contractDeferrals = new ContractDeferrals();
		PreparedStatement prepStmt = null;
		Connection conn = null;
		ResultSet results = null;
		// The employee count comes from the contract and is passed unchanged into each
		// participant's status calculation.
		int eeCount = c.getEeCount();
		PoolingDataSource dataSource = BaseDAO.getAcrDataSource();

		try {

			conn = dataSource.getConnection();
			prepStmt = conn.prepareStatement(SQL_CONTRACT_AVG_DEFERRAL);
			// The same as-of date fills the D join and all three CONTPARTASSETS subqueries, so
			// balances and counts come from one processing date.
			prepStmt.setDate(1, asOfDate);
			prepStmt.setDate(2, asOfDate);
			prepStmt.setDate(3, asOfDate);
			prepStmt.setDate(4, asOfDate);
			prepStmt.setInt(5, contractNumber);
			// The month-end filter on the employee rows uses the process month-end date from
			// ProcessContext rather than asOfDate. The two dates can therefore differ.
			prepStmt.setDate(6, SqlSupport.convertToSqlDate(ProcessContext.getProcessMonthEndDate()));
		
			prepStmt.execute();

			results = prepStmt.executeQuery();
			while (results.next()) {

				// Reset for every row so that a participant with no net balance row gets zero
				// rather than the previous participant's balance.
				BigDecimal netBalanceAmt = BigDecimal.ZERO;

				// A fresh object is needed for each row because every one is stored in the map.
				// Reusing one object would leave every map entry pointing at the same participant.
				contractDeferrals = new ContractDeferrals();
				contractDeferrals.setContractId(results.getInt(1));
				contractDeferrals.setProfileId(results.getInt(2));
				contractDeferrals.setConfirmId(results.getString(3));
				contractDeferrals.setEmpStatusCode(StringUtils.trimToEmpty(results.getString(4)));
				contractDeferrals.setAutoEnrolOptedInd(results.getString(5));
				// JDBC getInt returns 0 for SQL NULL, so a row without a participant match yields
				// participant id 0.
				contractDeferrals.setParticipantId(results.getInt(6));

				// Each amount from column 7 to 18 follows this pattern: a SQL NULL becomes
				// BigDecimal.ZERO, so later arithmetic never sees null.
				if (results.getBigDecimal(7) != null) {
					contractDeferrals.setPreTaxPct(results.getBigDecimal(7));
				} else {
					contractDeferrals.setPreTaxPct(BigDecimal.ZERO);
				}

				if (results.getBigDecimal(8) != null) {
					contractDeferrals.setPreTaxAmt(results.getBigDecimal(8));
				} else {
					contractDeferrals.setPreTaxAmt(BigDecimal.ZERO);
				}

				// Columns 9 and 10 hold the designated Roth values and are stored through the
				// post-tax setters.
				if (results.getBigDecimal(9) != null) {
					contractDeferrals.setPostTaxPct(results.getBigDecimal(9));
				} else {
					contractDeferrals.setPostTaxPct(BigDecimal.ZERO);
				}

				if (results.getBigDecimal(10) != null) {
					contractDeferrals.setPostTaxAmt(results.getBigDecimal(10));
				} else {
					contractDeferrals.setPostTaxAmt(BigDecimal.ZERO);
				}

				if (results.getBigDecimal(11) != null) {
					contractDeferrals.setEnrollBeforeTaxPct(results.getBigDecimal(11));
				} else {
					contractDeferrals.setEnrollBeforeTaxPct(BigDecimal.ZERO);
				}

				if (results.getBigDecimal(12) != null) {
					contractDeferrals.setEnrollBeforeTaxAmt(results.getBigDecimal(12));
				} else {
					contractDeferrals.setEnrollBeforeTaxAmt(BigDecimal.ZERO);
				}

				if (results.getBigDecimal(13) != null) {
					contractDeferrals.setEnrollDesigTaxPct(results.getBigDecimal(13));
				} else {
					contractDeferrals.setEnrollDesigTaxPct(BigDecimal.ZERO);
				}

				if (results.getBigDecimal(14) != null) {
					contractDeferrals.setEnrollDesigTaxAmt(results.getBigDecimal(14));
				} else {
					contractDeferrals.setEnrollDesigTaxAmt(BigDecimal.ZERO);
				}

				// Columns 15 to 18 are the combined CASE results. When both sources are null the
				// CASE gives null, which is stored here as zero.
				if (results.getBigDecimal(15) != null) {
					contractDeferrals.setBeforeTaxDefferPct(results.getBigDecimal(15));
				} else {
					contractDeferrals.setBeforeTaxDefferPct(BigDecimal.ZERO);
				}

				if (results.getBigDecimal(16) != null) {
					contractDeferrals.setDesigTaxDefferPct(results.getBigDecimal(16));
				} else {
					contractDeferrals.setDesigTaxDefferPct(BigDecimal.ZERO);
				}

				if (results.getBigDecimal(17) != null) {
					contractDeferrals.setBeforeTaxDefferAmt(results.getBigDecimal(17));
				} else {
					contractDeferrals.setBeforeTaxDefferAmt(BigDecimal.ZERO);
				}

				if (results.getBigDecimal(18) != null) {
					contractDeferrals.setDesigTaxDefferAmt(results.getBigDecimal(18));
				} else {
					contractDeferrals.setDesigTaxDefferAmt(BigDecimal.ZERO);
				}		
				
				contractDeferrals.setPrtBirthDate(results.getDate(19));				
				contractDeferrals.setLastContributedDate(results.getDate(20));
				contractDeferrals.setParticipantStatus(results.getString(21));
				contractDeferrals.setEmpMethodCode(results.getString(22));
				// Net balance is summed BALAMT minus summed UNDEBAS for the participant. It stays
				// zero when there is no match.
				if (results.getBigDecimal(23) != null) netBalanceAmt = results.getBigDecimal(23);
				// The counts cover only money types with a positive net balance. Non-UM types go
				// in one count and UM-prefixed types in the other, and a missing subquery row
				// reads as 0.
				contractDeferrals.setNonUmMoneyTypeCount(results.getInt(24));
				contractDeferrals.setUmMoneyTypeCount(results.getInt(25));
				if (contractDeferrals.getEmpStatusCode() != null) {					
					// The status is derived from the employee count, the opt-out flag, both
					// money-type counts, the employment and participant statuses, the net balance,
					// the last contribution date and the as-of date.
					String acrStatus = CommonDataCollector.getAcrStatus(eeCount, contractDeferrals.getAutoEnrolOptedInd(), contractDeferrals.getUmMoneyTypeCount(), contractDeferrals.getNonUmMoneyTypeCount(),contractDeferrals.getEmpStatusCode(),contractDeferrals.getParticipantStatus(),netBalanceAmt,contractDeferrals.getLastContributedDate(),asOfDate);
					contractDeferrals.setAcrStatus(acrStatus);

				}
				contractDeferralDetails.put(contractDeferrals.getParticipantId(), contractDeferrals);
			}
			// Set only after all rows are read, so on an SQL error the contract keeps whatever map
			// it had before.
			c.setContractDeferralsMap(contractDeferralDetails); 
			
		} catch (SQLException e) {
			
			// Adds the contract number and date to the log and wraps the cause, so callers only
			// need to handle SystemException.
			String msg = "DeferralSummaryDao.getContractAvgDeferralRate Problem occurred during SQL_CONTRACT_AVG_DEFERRAL sql query." + CommonDataCollector.getLoggerInfo(null, contractNumber, asOfDate);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
			
		} finally {
			
			// Runs on success and on failure alike, returning the pooled connection.
			BaseDAO.close(results, conn, prepStmt);

		}

		if (logger.isDebugEnabled()) {
			endTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator:  DeferralSummaryDao.getContractAvgDeferralRate: End:" + new Timestamp(new java.util.Date().getTime()));
			// Integer division truncates, so 2,500 ms is reported as 2 seconds.
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  DeferralSummaryDao.getContractAvgDeferralRate: Total Time in seconds:" + totalTime);

			logger.debug(CommonDataCollector.getLoggerInfo(null, contractNumber, asOfDate));

		}

		return contractDeferrals;
	}


}
