package com.teldelor.pension.planreview.dao;

import com.teldelor.pension.exception.LoggableException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.datacollector.CommonDataCollector;
import com.teldelor.pension.planreview.datacollector.ProcessContext;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.util.SqlSupport;
import com.teldelor.pension.util.dao.BaseDAO;
import com.teldelor.util.properties.ConfigurationException;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import org.apache.log4j.Logger;

public class ParticipantDAO extends BaseDatabaseDAO {

	
	private static Logger logger = Logger.getLogger(ParticipantDAO.class);
	
	
	/**
	 * Shared by every method of this instance and overwritten at each debug-enabled call, so
	 * overlapping calls on one instance mix their timings.
	 */
	Long startTime = null;
	Long endTime = null;

	
	   
	/**
	 * Get the total withdrawal amount over the twelve months up to the month end date (used for a bar chart)
	 */
	public BigDecimal getTotalWithdrawalBarChart(int contract, java.sql.Date monthEndDate) throws java.sql.SQLException, LoggableException, ConfigurationException {

		if (logger.isDebugEnabled()) {
			startTime = (new java.util.Date()).getTime();
			logger.debug("PlanReviewAggregator: ParticipantDAO.getTotalWithdrawalBarChart: start:" + new Timestamp(new java.util.Date().getTime()));
		}
		
		Connection conn = null;
		PreparedStatement prepStmt = null;

		BigDecimal withdrawals = BigDecimal.ZERO;

		ResultSet results;
		// calculate start date, twelve month ends before month end date. add one day to exclude prior balance
		GregorianCalendar calendar = new GregorianCalendar();
		// This sets the start of a half-open window ending at monthEndDate. The query keeps
		// PROCMEDT after this date and up to monthEndDate.
		calendar.setTime(CommonDataCollector.previousMonthEndDate(monthEndDate, 12));
		calendar.add(Calendar.DATE, 1);

		try {
			conn = BaseDAO.getAcrDataSource().getConnection();

			// Placeholders are bound in query order: start date, end date, contract.
			prepStmt = conn.prepareStatement(getDMContractHistoryWithdrawalsPrepStatement());
			prepStmt.setDate(1, SqlSupport.convertToSqlDate(calendar.getTime()));
			prepStmt.setDate(2, monthEndDate);
			prepStmt.setInt(3, contract);
			

			results = prepStmt.executeQuery();
			// GROUP BY on the single contract yields at most one row. With no matching withdrawals
			// no row comes back and ZERO is returned.
			while (results.next()) {
				// A SUM over amounts that are all null gives null here.
				withdrawals = results.getBigDecimal(1);
			}

			results.close();
			conn.close();
		} catch (SQLException e) {
			String msg = "ParticipantDAO.onTrackIndicator Problem occurred during getDMContractHistoryWithdrawalsPrepStatement() sql query."
					+ e.getMessage() + com.teldelor.pension.planreview.datacollector.CommonDataCollector.getLoggerInfo(null, Integer.valueOf(contract), monthEndDate);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		}
		if (logger.isDebugEnabled()) {
			endTime = (new java.util.Date()).getTime();
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getTotalWithdrawalBarChart: End:" + new Timestamp(new java.util.Date().getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getTotalWithdrawalBarChart: Total Time in seconds:" + totalTime);
			logger.debug(com.teldelor.pension.planreview.datacollector.CommonDataCollector.getLoggerInfo(null, contract, monthEndDate));
		}

		return withdrawals;
	}

	/**
	 * String for getting total withdrawal amount
	 */
	private String getDMContractHistoryWithdrawalsPrepStatement() {

		StringBuffer insertPrepStatement = new StringBuffer();
		insertPrepStatement.append("SELECT Sum(a.WDRLAMT) ");
		insertPrepStatement.append("FROM ");
		insertPrepStatement.append("ACR.WITHDRAWALS a");

		insertPrepStatement.append(" WHERE (a.PROCMEDT> ?) ");
		insertPrepStatement.append("And (a.PROCMEDT<= ?) ");

		insertPrepStatement.append("AND (a.CNNO= ?) ");
		 // 'Withdrawal only' -- find non-empty TRRSNCD
		insertPrepStatement.append(" AND TRRSNCD <> '' ");
		// With CNNO fixed by the filter, grouping leaves one row or none, never a zero-sum row.
		insertPrepStatement.append(" GROUP BY a.CNNO ");
		return insertPrepStatement.toString();
	}
	
	/**
	 * Method for getting contribution summary
	 */
	public HashMap<String, BigDecimal> getContributionSummary(int contract, java.sql.Date asOfDate) throws SQLException, SystemException, ConfigurationException {
		if (logger.isDebugEnabled()) {
			startTime = (new java.util.Date()).getTime();
			logger.debug("PlanReviewAggregator: ParticipantDAO.getContributionSummary: start:" + new Timestamp(new java.util.Date().getTime()));
		}

		HashMap<String, BigDecimal> contributionMap = new LinkedHashMap<String, BigDecimal>();
		Connection conn = null;

		BigDecimal employeePreTaxAmt = BigDecimal.ZERO;
		BigDecimal employeePostTaxAmt = BigDecimal.ZERO;
		BigDecimal employeeRollContribution = BigDecimal.ZERO;

		BigDecimal employerdefinedBenifit = BigDecimal.ZERO;
		BigDecimal employerContributionMatch = BigDecimal.ZERO;
		BigDecimal employerProfitSharing = BigDecimal.ZERO;
		BigDecimal employerOtherContribution = BigDecimal.ZERO;

		// Predefined Deferral amounts
		BigDecimal preTaxDefferAmtCmb = BigDecimal.ZERO;
		BigDecimal postTaxDefferAmtCmb = BigDecimal.ZERO;

		// Participant and Employer total Contribution
		BigDecimal totalEmployerContribution = BigDecimal.ZERO;
		BigDecimal totalEmployeeContribution = BigDecimal.ZERO;
		BigDecimal totalContributions = BigDecimal.ZERO;

		PreparedStatement prepStmt = null;
		ResultSet results = null;

		List<String> employeePreTaxMoneyTypeList = getEmployeePreTaxMoneyTypeList();
		List<String> employeePostTaxMoneyTypeList = getEmployeePostTaxMoneyTypeList();
		List<String> employeeTaxMoneySourceList = getEmployeePreTaxMoneySourceList();
		List<String> employerContributionMoneySourceList = getEmployerContributionMoneySourceList();

		try {

			conn = BaseDAO.getAcrDataSource().getConnection();
			// The IN filter on C.MONEY_SOURCE_ID drops rows where no allocation joined, since a
			// null never matches IN. Only employees with an allocation in the window reach the
			// loop.
			prepStmt = conn.prepareStatement("SELECT  A.CONTRACT_ID \t, A.CONFIRMED_IND \t, B.PARTICIPANT_ID \t, A.BEFORE_TAX_DEFER_AMT \t, A.DESIG_ROTH_DEF_AMT \t, B.ENROLL_BEFORE_TAX_DEFER_AMT \t, B.ENROLL_DESIG_ROTH_DEF_AMT  \t, C.MONEY_TYPE_ID \t, C.MONEY_SOURCE_ID \t, C.MTCAT \t, C.ALOCAMT  FROM ACR. \t\tEMPLOYEE_CONTRACT_MONTH_END A   LEFT OUTER JOIN ACR.  \tPARTICIPANT_CONTRACT_MONTH_END B  ON (  \t\tA.PROFILE_ID = B.PROFILE_ID  \t\tAND A.CONTRACT_ID = B.CONTRACT_ID  \t\tAND A.MONTH_END_DATE = B.MONTH_END_DATE)  LEFT OUTER JOIN  ACR. \t\tALLOCATIONS C   ON    \t\t(A.CONTRACT_ID = C.CNNO AND B.PARTICIPANT_ID = C.PRTID \t\tAND C.PROCMEDT > ? AND C.PROCMEDT  <= ? )  WHERE   A.CONTRACT_ID = ?  AND A.CONFIRMED_IND = 'Y'  AND A.MONTH_END_DATE = ?  AND C.MONEY_SOURCE_ID IN ('REG' , 'XTFR2','SR','IFORF') FOR READ ONLY ");
			// The allocation window is (previous month end of asOfDate, asOfDate]: PROCMEDT must
			// be after the first date and at most the second.
			prepStmt.setDate(1, SqlSupport.convertToSqlDate(CommonDataCollector.previousMonthEndDate(asOfDate, 1)));
			prepStmt.setDate(2, SqlSupport.convertToSqlDate(asOfDate));
			prepStmt.setInt(3, contract);
			// The snapshot date for A and B comes from the process context, not from asOfDate, so
			// the two dates can differ.
			prepStmt.setDate(4, SqlSupport.convertToSqlDate(ProcessContext.getProcessMonthEndDate()));

			results = prepStmt.executeQuery();
			// One row per allocation, so one employee can produce many rows; each bucket sums
			// across them.
			while (results.next()) {
				if (results.getBigDecimal("BEFORE_TAX_DEFER_AMT") != null) {
					preTaxDefferAmtCmb = results.getBigDecimal("BEFORE_TAX_DEFER_AMT");
				} else {
					preTaxDefferAmtCmb = new BigDecimal(0);
				}
				if (results.getBigDecimal("DESIG_ROTH_DEF_AMT") != null) {
					postTaxDefferAmtCmb = results.getBigDecimal("DESIG_ROTH_DEF_AMT");
				} else {
					postTaxDefferAmtCmb = new BigDecimal(0);
				}

				String mlimt = com.teldelor.pension.planreview.datacollector.CommonDataCollector.getString(results.getString("MONEY_TYPE_ID"));
				String mlims = com.teldelor.pension.planreview.datacollector.CommonDataCollector.getString(results.getString("MONEY_SOURCE_ID"));
				String mlimc = com.teldelor.pension.planreview.datacollector.CommonDataCollector.getString(results.getString("MTCAT"));

				BigDecimal allocationAmt = results.getBigDecimal("ALOCAMT");

				// Employee PreTAX Amount calculation
				if ("EE".equals(mlimc) && employeeTaxMoneySourceList.contains(mlims) && employeePreTaxMoneyTypeList.contains(mlimt)) {
					employeePreTaxAmt = employeePreTaxAmt.add(allocationAmt);
				}
				// Employee PostTAX Amount calculation
				if ("EE".equals(mlimc) && employeeTaxMoneySourceList.contains(mlims) && employeePostTaxMoneyTypeList.contains(mlimt)) {
					employeePostTaxAmt = employeePostTaxAmt.add(allocationAmt);
				}
				// Employee Roll Over Contribution
				if ("EE".equals(mlimc) && "XTFR2".equals(mlims)) {
					employeeRollContribution = employeeRollContribution.add(allocationAmt);
				}
				// Employer defined Benefited Amount calculation
				if ("ER".equals(mlimc) && ("REG".equals(mlims)) && ("ERDB".equals(mlimt))) {
					employerdefinedBenifit = employerdefinedBenifit.add(allocationAmt);
				}
				// Employer Match Amount calculation
				if ("ER".equals(mlimc) && employerContributionMoneySourceList.contains(mlims) && ("ERMC2".equals(mlimt))) {
					employerContributionMatch = employerContributionMatch.add(allocationAmt);
				}
				// Employer Profit Sharing Amount calculation
				if ("ER".equals(mlimc) && employerContributionMoneySourceList.contains(mlims) && ("ERPS".equals(mlimt))) {
					employerProfitSharing = employerProfitSharing.add(allocationAmt);
				}
				// Employer Other Contribution Amount calculation
				if ("ER".equals(mlimc) && employerContributionMoneySourceList.contains(mlims) && (!("ERMC2".equals(mlimt))) && (!("ERPS".equals(mlimt)))) {
					employerOtherContribution = employerOtherContribution.add(allocationAmt);
				}
			}

			// Total Employer and Employee Contribution calculation
			totalEmployeeContribution = totalEmployeeContribution.add(employeePreTaxAmt).add(employeePostTaxAmt).add(employeeRollContribution);
			totalEmployerContribution = totalEmployerContribution.add(employerContributionMatch).add(employerProfitSharing).add(employerOtherContribution);
			totalContributions = totalContributions.add(totalEmployeeContribution).add(totalEmployerContribution);

			// Every key is put even when no row matched, so callers always find all ten,
			// zero-valued when empty. LinkedHashMap keeps this put order for iteration.
			contributionMap.put("employeePreTaxAmt", employeePreTaxAmt);
			contributionMap.put("employeePostTaxAmt", employeePostTaxAmt);
			contributionMap.put("employeeRollContribution", employeeRollContribution);
			contributionMap.put("employerdefinedBenifit", employerdefinedBenifit);
			contributionMap.put("employerContributionMatch", employerContributionMatch);
			contributionMap.put("employerProfitSharing", employerProfitSharing);
			contributionMap.put("employerOtherContribution", employerOtherContribution);
			contributionMap.put("totalEmployeeContribution", totalEmployeeContribution);
			contributionMap.put("totalEmployerContribution", totalEmployerContribution);
			contributionMap.put("totalContributions", totalContributions);

		} catch (SQLException e) {
			String msg = "ParticipantDAO.getContributionSummary Problem occurred during SQL_CONTRIBUTION_SUMMARY sql query." + e.getMessage()
					+ com.teldelor.pension.planreview.datacollector.CommonDataCollector.getLoggerInfo(null, Integer.valueOf(contract), asOfDate);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		} finally {
			// This releases the result set, connection and statement whether the query succeeded
			// or failed.
			BaseDAO.close(results, conn, prepStmt);
		}
		if (logger.isDebugEnabled()) {
			endTime = (new java.util.Date()).getTime();
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getContributionSummary: End:" + new Timestamp(new java.util.Date().getTime()));
			// Whole seconds, truncated: 2500 ms reports 2.
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getContributionSummary: Total Time in seconds:" + totalTime);
			logger.debug(com.teldelor.pension.planreview.datacollector.CommonDataCollector.getLoggerInfo(null, contract, asOfDate));
		}

		return contributionMap;
	}

	/**
	 * List of employer contribution money source
	 * 
	 * @return List
	 */
	private List<String> getEmployerContributionMoneySourceList() {
		List<String> employerContributionMoneySourceList = new LinkedList<String>();
		// The employer sources add IFORF to the employee sources REG and SR.
		employerContributionMoneySourceList.add("REG");
		employerContributionMoneySourceList.add("SR");
		employerContributionMoneySourceList.add("IFORF");
		return employerContributionMoneySourceList;
	}

	/**
	 * List of Employee Pre-Tax money source
	 * 
	 * @return List
	 */
	private List<String> getEmployeePreTaxMoneySourceList() {
		List<String> employeePreTaxMoneySourceList = new LinkedList<String>();
		// Shared by the pre-tax and post-tax tests; only these sources count toward either
		// employee bucket.
		employeePreTaxMoneySourceList.add("REG");
		employeePreTaxMoneySourceList.add("SR");
		return employeePreTaxMoneySourceList;
	}

	/**
	 * List of Employee Post-Tax money type
	 * 
	 * @return List
	 */

	private List<String> getEmployeePostTaxMoneyTypeList() {
		List<String> employeePostTaxMoneyTypeList = new LinkedList<String>();
		employeePostTaxMoneyTypeList.add("EEVND");
		employeePostTaxMoneyTypeList.add("EEROT");
		employeePostTaxMoneyTypeList.add("EEAT1");
		employeePostTaxMoneyTypeList.add("EEAT2");
		employeePostTaxMoneyTypeList.add("EEMAN");
		return employeePostTaxMoneyTypeList;
	}

	/**
	 * List of Employee Pre-Tax Money type
	 * 
	 * @return employeePreTaxMoneyTypeList
	 */

	private List<String> getEmployeePreTaxMoneyTypeList() {
		List<String> employeePreTaxMoneyTypeList = new LinkedList<String>();
		employeePreTaxMoneyTypeList.add("EEDEF");
		employeePreTaxMoneyTypeList.add("EEVD");
		employeePreTaxMoneyTypeList.add("EEMT1");
		employeePreTaxMoneyTypeList.add("EEMT2");
		employeePreTaxMoneyTypeList.add("EE457");
		return employeePreTaxMoneyTypeList;
	}
	

	/**
	 * Method for getting contribution summary from the allocations processed on the given month end date
	 */
	public HashMap<String, BigDecimal> getContributionSummaryPre2015(int contract, java.sql.Date asOfDate) throws SQLException, SystemException, ConfigurationException {
		if (logger.isDebugEnabled()) {
			startTime = (new java.util.Date()).getTime();
			logger.debug("PlanReviewAggregator: ParticipantDAO.getContributionSummary: start:" + new Timestamp(new java.util.Date().getTime()));
		}

		HashMap<String, BigDecimal> contributionMap = new LinkedHashMap<String, BigDecimal>();
		Connection conn = null;

		BigDecimal employeePreTaxAmt = BigDecimal.ZERO;
		BigDecimal employeePostTaxAmt = BigDecimal.ZERO;
		BigDecimal employeeRollContribution = BigDecimal.ZERO;

		BigDecimal employerdefinedBenifit = BigDecimal.ZERO;
		BigDecimal employerContributionMatch = BigDecimal.ZERO;
		BigDecimal employerProfitSharing = BigDecimal.ZERO;
		BigDecimal employerOtherContribution = BigDecimal.ZERO;

		// Participant and Employer total Contribution
		BigDecimal totalEmployerContribution = BigDecimal.ZERO;
		BigDecimal totalEmployeeContribution = BigDecimal.ZERO;
		BigDecimal totalContributions = BigDecimal.ZERO;

		PreparedStatement prepStmt = null;
		ResultSet results = null;

		List<String> employeePreTaxMoneyTypeList = getEmployeePreTaxMoneyTypeList();
		List<String> employeePostTaxMoneyTypeList = getEmployeePostTaxMoneyTypeList();
		List<String> employeeTaxMoneySourceList = getEmployeePreTaxMoneySourceList();
		List<String> employerContributionMoneySourceList = getEmployerContributionMoneySourceList();

		try {

			conn = BaseDAO.getAcrDataSource().getConnection();
			// Returns one row per type, source and category combination. Each row is summed over
			// allocations processed exactly on asOfDate, and column 3 is that sum.
			prepStmt = conn.prepareStatement("select MONEY_TYPE_ID , MONEY_SOURCE_ID,  Sum( ALOCAMT), MTCAT  FROM ACR.\tALLOCATIONS WHERE \tCNNO = ? AND PROCMEDT = ? GROUP BY MONEY_TYPE_ID , \t\t  MONEY_SOURCE_ID, MTCAT FOR READ ONLY ");
			prepStmt.setInt(1, contract);
			prepStmt.setDate(2, SqlSupport.convertToSqlDate(asOfDate));
	
			

			results = prepStmt.executeQuery();
			while (results.next()) {
			

				String mlimt = com.teldelor.pension.planreview.datacollector.CommonDataCollector.getString(results.getString("MONEY_TYPE_ID"));
				String mlims = com.teldelor.pension.planreview.datacollector.CommonDataCollector.getString(results.getString("MONEY_SOURCE_ID"));
				String mlimc = com.teldelor.pension.planreview.datacollector.CommonDataCollector.getString(results.getString("MTCAT"));

				BigDecimal allocationAmt = results.getBigDecimal(3);
				// A group whose amounts are all null sums to null and is skipped.
				if(allocationAmt != null ){
				// Employee PreTAX Amount calculation
				if ("EE".equals(mlimc) && employeeTaxMoneySourceList.contains(mlims) && employeePreTaxMoneyTypeList.contains(mlimt)) {
					employeePreTaxAmt = employeePreTaxAmt.add(allocationAmt);
				}
				// Employee PostTAX Amount calculation
				if ("EE".equals(mlimc) && employeeTaxMoneySourceList.contains(mlims) && employeePostTaxMoneyTypeList.contains(mlimt)) {
					employeePostTaxAmt = employeePostTaxAmt.add(allocationAmt);
				}
				// Employee Roll Over Contribution
				if ("EE".equals(mlimc) && "XTFR2".equals(mlims)) {
					employeeRollContribution = employeeRollContribution.add(allocationAmt);
				}
				// Employer defined Benefited Amount calculation
				if ("ER".equals(mlimc) && ("REG".equals(mlims)) && ("ERDB".equals(mlimt))) {
					employerdefinedBenifit = employerdefinedBenifit.add(allocationAmt);
				}
				// Employer Match Amount calculation
				if ("ER".equals(mlimc) && employerContributionMoneySourceList.contains(mlims) && ("ERMC2".equals(mlimt))) {
					employerContributionMatch = employerContributionMatch.add(allocationAmt);
				}
				// Employer Profit Sharing Amount calculation
				if ("ER".equals(mlimc) && employerContributionMoneySourceList.contains(mlims) && ("ERPS".equals(mlimt))) {
					employerProfitSharing = employerProfitSharing.add(allocationAmt);
				}
				// Employer Other Contribution Amount calculation
				if ("ER".equals(mlimc) && employerContributionMoneySourceList.contains(mlims) && (!("ERMC2".equals(mlimt))) && (!("ERPS".equals(mlimt)))) {
					employerOtherContribution = employerOtherContribution.add(allocationAmt);
				}}
			

			// Total Employer and Employee Contribution calculation, recomputed from the running sums on each row
			totalEmployeeContribution = employeePreTaxAmt.add(employeePostTaxAmt).add(employeeRollContribution);
			// As in getContributionSummary, employerdefinedBenifit is not added to the employer
			// total.
			totalEmployerContribution = employerContributionMatch.add(employerProfitSharing)
					.add(employerOtherContribution);
			totalContributions = totalEmployeeContribution.add(totalEmployerContribution);

			// These puts run inside the row loop, so with no rows the map comes back empty rather
			// than zero-filled, unlike getContributionSummary.
			contributionMap.put("employeePreTaxAmt", employeePreTaxAmt);
			contributionMap.put("employeePostTaxAmt", employeePostTaxAmt);
			contributionMap.put("employeeRollContribution", employeeRollContribution);
			contributionMap.put("employerdefinedBenifit", employerdefinedBenifit);
			contributionMap.put("employerContributionMatch", employerContributionMatch);
			contributionMap.put("employerProfitSharing", employerProfitSharing);
			contributionMap.put("employerOtherContribution", employerOtherContribution);
			contributionMap.put("totalEmployeeContribution", totalEmployeeContribution);
			contributionMap.put("totalEmployerContribution", totalEmployerContribution);
			contributionMap.put("totalContributions", totalContributions);

			}
		} catch (SQLException e) {
			String msg = "ParticipantDAO.getContributionSummary Problem occurred during SQL_CONTRIBUTION_SUMMARY sql query." + e.getMessage()
					+ com.teldelor.pension.planreview.datacollector.CommonDataCollector.getLoggerInfo(null, Integer.valueOf(contract), asOfDate);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		} finally {
			BaseDAO.close(results, conn, prepStmt);
		}
		if (logger.isDebugEnabled()) {
			endTime = (new java.util.Date()).getTime();
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getContributionSummary: End:" + new Timestamp(new java.util.Date().getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getContributionSummary: Total Time in seconds:" + totalTime);
			logger.debug(com.teldelor.pension.planreview.datacollector.CommonDataCollector.getLoggerInfo(null, contract, asOfDate));
		}

		return contributionMap;
	}

	
	
	
   
}
