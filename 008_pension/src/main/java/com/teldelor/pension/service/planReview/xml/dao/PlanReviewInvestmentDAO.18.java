package com.teldelor.pension.service.planReview.xml.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.planReview.xml.vo.LoanSummaryDataVO;
import com.teldelor.pension.service.planReview.xml.vo.LoanSummaryQuickStatsVO;
import com.teldelor.pension.service.planReview.xml.vo.ParticipantEngagementVO;
import com.teldelor.pension.service.planReview.xml.vo.WithdrawalTableDataVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Reads plan review withdrawal and loan figures for one contract and one month end from the ACR
 * month-end summary tables. Every method matches MONTH_END_DATE by equality, so the date passed in
 * must equal the stored month-end date or no row is found.
 */
public class PlanReviewInvestmentDAO extends ReportServiceBaseDAO {

	private static Logger logger = Logger
			.getLogger(PlanReviewInvestmentDAO.class);
	public static final String className = PlanReviewInvestmentDAO.class
			.getName();
	/**
	 * Shared one-decimal pattern for percentages. DecimalFormat rounds HALF_EVEN by default:
	 * 45.678 becomes "45.7", 2.25 becomes "2.2" and 7 becomes "7.0". The string is then parsed
	 * back into a BigDecimal with scale 1.
	 */
	private static java.text.DecimalFormat formatter = new DecimalFormat("0.0");

	/**
	 * Get Withdrawal Table Data VO object
	 * 
	 * @param contractId
	 * @param monthEndDate
	 * @return WithdrawalTableDataVO
	 * @throws com.teldelor.pension.exception.SystemException
	 * @throws ParseException
	 */
	public static WithdrawalTableDataVO getWithdrawalTableData(int contractId,
			Date monthEndDate) throws SystemException, ParseException {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		WithdrawalTableDataVO withdrawalTableDataVO = new WithdrawalTableDataVO();

		try {
			// The connection and statement are handed to close(ps, conn) in the finally block, so
			// they are released on both the success and the failure path.
			conn = getReadUncommittedConnection(className, "jdbc/acrdm");
			ps = conn
					.prepareStatement("SELECT WEB_WITHDRAWAL_PCT,"
							+ "        PAPER_WITHDRAWAL_PCT,"
							+ "        TOTAL_WITHDRAWAL_CNT,"
							+ "        TOTAL_WITHDRAWAL_AMT,"
							+ "        TERMINATION_WITHDRAWAL_CNT,"
							+ "        TERMINATION_WITHDRAWAL_AMT,"
							+ "        HARDSHIP_WITHDRAWAL_CNT,"
							+ "        HARDSHIP_WITHDRAWAL_AMT,"
							+ "        RETIREMENT_WITHDRAWAL_CNT,"
							+ "        RETIREMENT_WITHDRAWAL_AMT,"
							+ "        EXCESS_CONTRIBUTION_WITHDRAWAL_CNT,"
							+ "        EXCESS_CONTRIBUTION_WITHDRAWAL_AMT,"
							+ "        OTHER_WITHDRAWAL_CNT,"
							+ "        OTHER_WITHDRAWAL_AMT,"
							+ "        SYW_TERMINATION_WITHDRAWAL_CNT,"
							+ "        SYW_TERMINATION_WITHDRAWAL_AMT,"
							+ "        SYW_RETIREMENT_WITHDRAWAL_CNT,"
							+ "        SYW_RETIREMENT_WITHDRAWAL_AMT,"
							+ "        SYW_PRE_RETIREMENT_WITHDRAWAL_CNT,"
							+ "        SYW_PRE_RETIREMENT_WITHDRAWAL_AMT,"
							+ "        SYW_RMD_WITHDRAWAL_CNT,"
							+ "        SYW_RMD_WITHDRAWAL_AMT"
							+ "                              FROM ACR.CONTRACT_SUMMARY_MONTH_END"
							+ "                              WHERE CONTRACT_ID = ? AND"
							+ "                     MONTH_END_DATE = ?");

			// Parameter order follows the placeholders: contract id first, then month-end date.
			ps.setInt(1, contractId);
			java.sql.Date sqlMonthEndDate = SqlSupport
					.convertToSqlDate(monthEndDate);
			ps.setDate(2, sqlMonthEndDate);

			rs = ps.executeQuery();
			if (rs != null) {
				// If more than one row matches, the last row's values are kept. With no rows, the
				// VO is returned as constructed.
				while (rs.next()) {
					// getInt returns 0 for a NULL column, so a missing count becomes
					// BigInteger.ZERO. The amount columns are read with getBigDecimal and stay
					// null. Counts pass through int before widening to BigInteger.
					withdrawalTableDataVO
							.setDefinedBenefitDistributionProcessedCount(BigInteger
									.valueOf(rs.getInt("TOTAL_WITHDRAWAL_CNT")));
					withdrawalTableDataVO
							.setDefinedBenefitDistributionWithdrawalTotal(rs
									.getBigDecimal("TOTAL_WITHDRAWAL_AMT"));
					withdrawalTableDataVO
							.setTerminationProcessedCount(BigInteger
									.valueOf(rs.getInt("TERMINATION_WITHDRAWAL_CNT")));
					withdrawalTableDataVO
							.setTerminationWithdrawalTotal(rs
									.getBigDecimal("TERMINATION_WITHDRAWAL_AMT"));
					withdrawalTableDataVO.setHardshipProcessedCount(BigInteger
							.valueOf(rs.getInt("HARDSHIP_WITHDRAWAL_CNT")));
					withdrawalTableDataVO
							.setHardshipWithdrawalTotal(rs
									.getBigDecimal("HARDSHIP_WITHDRAWAL_AMT"));
					withdrawalTableDataVO
							.setRetirementProcessedCount(BigInteger
									.valueOf(rs.getInt("RETIREMENT_WITHDRAWAL_CNT")));
					withdrawalTableDataVO
							.setRetirementWithdrawalTotal(rs
									.getBigDecimal("RETIREMENT_WITHDRAWAL_AMT"));
					withdrawalTableDataVO
							.setExcessWithdrawalsProcessedCount(BigInteger
									.valueOf(rs.getInt("EXCESS_CONTRIBUTION_WITHDRAWAL_CNT")));
					withdrawalTableDataVO
							.setExcessWithdrawalsWithdrawalTotal(rs
									.getBigDecimal("EXCESS_CONTRIBUTION_WITHDRAWAL_AMT"));
					withdrawalTableDataVO.setOtherProcessedCount(BigInteger
							.valueOf(rs.getInt("OTHER_WITHDRAWAL_CNT")));
					withdrawalTableDataVO.setOtherWithdrawalTotal(rs
							.getBigDecimal("OTHER_WITHDRAWAL_AMT"));
					withdrawalTableDataVO
							.setTeSystematicProcessedCount(BigInteger
									.valueOf(rs.getInt("SYW_TERMINATION_WITHDRAWAL_CNT")));
					withdrawalTableDataVO
							.setTeSystematicWithdrawalTotal(rs
									.getBigDecimal("SYW_TERMINATION_WITHDRAWAL_AMT"));
					withdrawalTableDataVO
							.setReSystematicProcessedCount(BigInteger
									.valueOf(rs.getInt("SYW_RETIREMENT_WITHDRAWAL_CNT")));
					withdrawalTableDataVO
							.setReSystematicWithdrawalTotal(rs
									.getBigDecimal("SYW_RETIREMENT_WITHDRAWAL_AMT"));
					withdrawalTableDataVO
							.setPdSystematicProcessedCount(BigInteger
									.valueOf(rs.getInt("SYW_PRE_RETIREMENT_WITHDRAWAL_CNT")));
					withdrawalTableDataVO
							.setPdSystematicWithdrawalTotal(rs
									.getBigDecimal("SYW_PRE_RETIREMENT_WITHDRAWAL_AMT"));
					withdrawalTableDataVO
							.setMdSystematicProcessedCount(BigInteger
									.valueOf(rs.getInt("SYW_RMD_WITHDRAWAL_CNT")));
					withdrawalTableDataVO
							.setMdSystematicWithdrawalTotal(rs
									.getBigDecimal("SYW_RMD_WITHDRAWAL_AMT"));
				}
			}

		} catch (Exception ex) {
			// This text repeats the prepared SQL. Keep it in step with the statement above and
			// with the SystemException message below. Parameter values are not included.
			String errorMessage = "PlanReviewInvestmentDAO.getWithdrawalTableData method Failed with sql: ."
					+ "SELECT WEB_WITHDRAWAL_PCT,"
					+ "        PAPER_WITHDRAWAL_PCT,"
					+ "        TOTAL_WITHDRAWAL_CNT,"
					+ "        TOTAL_WITHDRAWAL_AMT,"
					+ "        TERMINATION_WITHDRAWAL_CNT,"
					+ "        TERMINATION_WITHDRAWAL_AMT,"
					+ "        HARDSHIP_WITHDRAWAL_CNT,"
					+ "        HARDSHIP_WITHDRAWAL_AMT,"
					+ "        RETIREMENT_WITHDRAWAL_CNT,"
					+ "        RETIREMENT_WITHDRAWAL_AMT,"
					+ "        EXCESS_CONTRIBUTION_WITHDRAWAL_CNT,"
					+ "        EXCESS_CONTRIBUTION_WITHDRAWAL_AMT,"
					+ "        OTHER_WITHDRAWAL_CNT,"
					+ "        OTHER_WITHDRAWAL_AMT,"
					+ "        SYW_TERMINATION_WITHDRAWAL_CNT,"
					+ "        SYW_TERMINATION_WITHDRAWAL_AMT,"
					+ "        SYW_RETIREMENT_WITHDRAWAL_CNT,"
					+ "        SYW_RETIREMENT_WITHDRAWAL_AMT,"
					+ "        SYW_PRE_RETIREMENT_WITHDRAWAL_CNT,"
					+ "        SYW_PRE_RETIREMENT_WITHDRAWAL_AMT,"
					+ "        SYW_RMD_WITHDRAWAL_CNT,"
					+ "        SYW_RMD_WITHDRAWAL_AMT"
					+ "                              FROM ACR.CONTRACT_SUMMARY_MONTH_END"
					+ "                              WHERE CONTRACT_ID = ? AND"
					+ "                     MONTH_END_DATE = ?";
			logger.error(errorMessage, ex);
			// Any exception from the try block, runtime ones included, reaches callers only as a
			// SystemException.
			throw new SystemException(
					ex,
					"Failed in PlanReviewInvestmentDAO.getWithdrawalTableData with sql: "
							+ "SELECT WEB_WITHDRAWAL_PCT,"
							+ "        PAPER_WITHDRAWAL_PCT,"
							+ "        TOTAL_WITHDRAWAL_CNT,"
							+ "        TOTAL_WITHDRAWAL_AMT,"
							+ "        TERMINATION_WITHDRAWAL_CNT,"
							+ "        TERMINATION_WITHDRAWAL_AMT,"
							+ "        HARDSHIP_WITHDRAWAL_CNT,"
							+ "        HARDSHIP_WITHDRAWAL_AMT,"
							+ "        RETIREMENT_WITHDRAWAL_CNT,"
							+ "        RETIREMENT_WITHDRAWAL_AMT,"
							+ "        EXCESS_CONTRIBUTION_WITHDRAWAL_CNT,"
							+ "        EXCESS_CONTRIBUTION_WITHDRAWAL_AMT,"
							+ "        OTHER_WITHDRAWAL_CNT,"
							+ "        OTHER_WITHDRAWAL_AMT,"
							+ "        SYW_TERMINATION_WITHDRAWAL_CNT,"
							+ "        SYW_TERMINATION_WITHDRAWAL_AMT,"
							+ "        SYW_RETIREMENT_WITHDRAWAL_CNT,"
							+ "        SYW_RETIREMENT_WITHDRAWAL_AMT,"
							+ "        SYW_PRE_RETIREMENT_WITHDRAWAL_CNT,"
							+ "        SYW_PRE_RETIREMENT_WITHDRAWAL_AMT,"
							+ "        SYW_RMD_WITHDRAWAL_CNT,"
							+ "        SYW_RMD_WITHDRAWAL_AMT"
							+ "                              FROM ACR.CONTRACT_SUMMARY_MONTH_END"
							+ "                              WHERE CONTRACT_ID = ? AND"
							+ "                     MONTH_END_DATE = ?");

		} finally {
			close(ps, conn);
		}
		return withdrawalTableDataVO;

	}

	/**
	 * Get LoanSummaryData VO list
	 * 
	 * @param contractId
	 * @param monthEndDate
	 * @return List<LoanSummaryDataVO>
	 * @throws SystemException
	 */
	public static List<LoanSummaryDataVO> getLoanSummaryTableData(
			int contractId, Date monthEndDate) throws SystemException {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		// Holds one VO per LOANS row, in whatever order the database returns them, since the query
		// has no ORDER BY. An empty list means no rows matched.
		List<LoanSummaryDataVO> loanSummaryVOList = new ArrayList<LoanSummaryDataVO>();
		LoanSummaryDataVO tempLoanSummaryVO = null;
		try {
			conn = getReadUncommittedConnection(className, "jdbc/acrdm");
			ps = conn
					.prepareStatement("SELECT CATEGORY_TYPE_CODE,"
							+ "AGE_UNDER_30_VALUE,"
							+ "      AGE_OF_30S_VALUE,"
							+ "      AGE_OF_40S_VALUE,"
							+ "      AGE_OF_50S_VALUE,"
							+ "      AGE_OF_60PLUS_VALUE,"
							+ "      ALL_AGES_VALUE"
							+ "  FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END"
							+ "  WHERE"
							+ "      CONTRACT_ID =? AND"
							+ "      MONTH_END_DATE =? AND"
							+ "     CATEGORY_SUBTYPE_CODE='LOANS'");

			ps.setInt(1, contractId);
			java.sql.Date sqlMonthEndDate = SqlSupport
					.convertToSqlDate(monthEndDate);
			ps.setDate(2, sqlMonthEndDate);

			rs = ps.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					tempLoanSummaryVO = new LoanSummaryDataVO();
					// Blank category codes are not copied onto the VO.
					if (StringUtils.isNotBlank(rs
							.getString("CATEGORY_TYPE_CODE"))) {
						tempLoanSummaryVO.setCategoryTypeCode(rs.getString(
								"CATEGORY_TYPE_CODE"));
					}

					// PRT_PCNT and AVG_BAL_PCNT are percentages, rounded to one decimal
					if ("PRT_PCNT".equals(tempLoanSummaryVO
							.getCategoryTypeCode())
							|| "AVG_BAL_PCNT".equals(tempLoanSummaryVO
									.getCategoryTypeCode())) {

						// Only the two percentage categories are rounded to one decimal. Every
						// other category keeps the database scale unchanged.
						tempLoanSummaryVO.setAgeUnder30(new BigDecimal(
								formatter.format(rs
										.getBigDecimal("AGE_UNDER_30_VALUE"))));
						tempLoanSummaryVO.setAgeOf30Value(new BigDecimal(
								formatter.format(rs
										.getBigDecimal("AGE_OF_30S_VALUE"))));
						tempLoanSummaryVO.setAgeOf40Value(new BigDecimal(
								formatter.format(rs
										.getBigDecimal("AGE_OF_40S_VALUE"))));
						tempLoanSummaryVO.setAgeOf50Value(new BigDecimal(
								formatter.format(rs
										.getBigDecimal("AGE_OF_50S_VALUE"))));
						tempLoanSummaryVO.setAgeOf60Value(new BigDecimal(
								formatter.format(rs
										.getBigDecimal("AGE_OF_60PLUS_VALUE"))));
						tempLoanSummaryVO.setAgeOfAllValue(new BigDecimal(
								formatter.format(rs
										.getBigDecimal("ALL_AGES_VALUE"))));

					} else {

						tempLoanSummaryVO.setAgeUnder30(rs
								.getBigDecimal("AGE_UNDER_30_VALUE"));
						tempLoanSummaryVO.setAgeOf30Value(rs
								.getBigDecimal("AGE_OF_30S_VALUE"));
						tempLoanSummaryVO.setAgeOf40Value(rs
								.getBigDecimal("AGE_OF_40S_VALUE"));
						tempLoanSummaryVO.setAgeOf50Value(rs
								.getBigDecimal("AGE_OF_50S_VALUE"));
						tempLoanSummaryVO.setAgeOf60Value(rs
								.getBigDecimal("AGE_OF_60PLUS_VALUE"));
						tempLoanSummaryVO.setAgeOfAllValue(rs
								.getBigDecimal("ALL_AGES_VALUE"));

					}

					// The VO is added whether or not a category code was set.
					loanSummaryVOList.add(tempLoanSummaryVO);
				}
			}

		} catch (Exception ex) {
			// Keep this copy of the SQL in step with the prepared statement above.
			String errorMessage = "PlanReviewInvestmentDAO.getLoanSummaryTableData method Failed with sql: ."
					+ "SELECT CATEGORY_TYPE_CODE,"
					+ "AGE_UNDER_30_VALUE,"
					+ "      AGE_OF_30S_VALUE,"
					+ "      AGE_OF_40S_VALUE,"
					+ "      AGE_OF_50S_VALUE,"
					+ "      AGE_OF_60PLUS_VALUE,"
					+ "      ALL_AGES_VALUE"
					+ "  FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END"
					+ "  WHERE"
					+ "      CONTRACT_ID =? AND"
					+ "      MONTH_END_DATE =? AND"
					+ "     CATEGORY_SUBTYPE_CODE='LOANS'";
			logger.error(errorMessage, ex);
			throw new SystemException(
					ex,
					"Failed in PlanReviewInvestmentDAO.getLoanSummaryTableData with sql: "
							+ "SELECT CATEGORY_TYPE_CODE,"
							+ "AGE_UNDER_30_VALUE,"
							+ "      AGE_OF_30S_VALUE,"
							+ "      AGE_OF_40S_VALUE,"
							+ "      AGE_OF_50S_VALUE,"
							+ "      AGE_OF_60PLUS_VALUE,"
							+ "      ALL_AGES_VALUE"
							+ "  FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END"
							+ "  WHERE"
							+ "      CONTRACT_ID =? AND"
							+ "      MONTH_END_DATE =? AND"
							+ "     CATEGORY_SUBTYPE_CODE='LOANS'");

		} finally {
			close(ps, conn);
		}
		return loanSummaryVOList;

	}

	/**
	 * Get LoanSummaryQuickStats VO Object
	 * 
	 * @param contractId
	 * @param monthEndDate
	 * @return LoanSummaryQuickStatsVO
	 * @throws com.teldelor.pension.exception.SystemException
	 */
	public static LoanSummaryQuickStatsVO getLoanRequestPercentage(
			int contractId, Date monthEndDate) throws SystemException {
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		LoanSummaryQuickStatsVO tempLoanSummaryQuickStatsVO = new LoanSummaryQuickStatsVO();
		try {
			conn = getReadUncommittedConnection(className, "jdbc/acrdm");
			// The aliases are what the getBigDecimal calls below read. Renaming an alias means
			// changing the matching column name in the loop.
			ps = conn
					.prepareStatement("SELECT WEB_LOAN_REQUEST_PARTICIPANT_PCT AS WEB_LOAN_PCT,"
							+ "  WEB_SPONSOR_TPA_LOAN_REQUEST_PARTICIPANT_PCT AS WEB_AND_TPA_PCT,"
							+ "  PAPER_LOAN_REQUEST_PARTICIPANT_PCT AS PAPER_LOAN_PCT"
							+ "  FROM ACR.CONTRACT_SUMMARY_MONTH_END   WHERE"
							+ "      CONTRACT_ID =? AND"
							+ "      MONTH_END_DATE =?");

			ps.setInt(1, contractId);
			java.sql.Date sqlMonthEndDate = SqlSupport
					.convertToSqlDate(monthEndDate);
			ps.setDate(2, sqlMonthEndDate);

			rs = ps.executeQuery();
			if (rs != null) {
				// Each of the three percentages goes through the one-decimal formatter. For
				// example, 33.333 is stored as 33.3.
				while (rs.next()) {
					tempLoanSummaryQuickStatsVO
							.setPercentageParticipantInitiatedOnlineLoanRequests(new BigDecimal(
									formatter.format(rs
											.getBigDecimal("WEB_LOAN_PCT"))));
					tempLoanSummaryQuickStatsVO
							.setPercentageSponsorOrTPAInitiatedOnlineLoanRequests(new BigDecimal(
									formatter.format(rs
											.getBigDecimal("WEB_AND_TPA_PCT"))));
					tempLoanSummaryQuickStatsVO
							.setPercentageFormInitiatedOnlineLoanRequests(new BigDecimal(
									formatter.format(rs
											.getBigDecimal("PAPER_LOAN_PCT"))));
				}
			}

		} catch (Exception ex) {
			// Keep this copy of the SQL in step with the prepared statement above.
			String errorMessage = "PlanReviewInvestmentDAO.getLoanRequestPercentage method Failed with sql: ."
					+ "SELECT WEB_LOAN_REQUEST_PARTICIPANT_PCT AS WEB_LOAN_PCT,"
					+ "  WEB_SPONSOR_TPA_LOAN_REQUEST_PARTICIPANT_PCT AS WEB_AND_TPA_PCT,"
					+ "  PAPER_LOAN_REQUEST_PARTICIPANT_PCT AS PAPER_LOAN_PCT"
					+ "  FROM ACR.CONTRACT_SUMMARY_MONTH_END   WHERE"
					+ "      CONTRACT_ID =? AND"
					+ "      MONTH_END_DATE =?";

			logger.error(errorMessage, ex);
			throw new SystemException(
					ex,
					"Failed in PlanReviewInvestmentDAO.getLoanRequestPercentage with sql: "
							+ "SELECT WEB_LOAN_REQUEST_PARTICIPANT_PCT AS WEB_LOAN_PCT,"
							+ "  WEB_SPONSOR_TPA_LOAN_REQUEST_PARTICIPANT_PCT AS WEB_AND_TPA_PCT,"
							+ "  PAPER_LOAN_REQUEST_PARTICIPANT_PCT AS PAPER_LOAN_PCT"
							+ "  FROM ACR.CONTRACT_SUMMARY_MONTH_END   WHERE"
							+ "      CONTRACT_ID =? AND"
							+ "      MONTH_END_DATE =?");
		} finally {
			close(ps, conn);
		}
		return tempLoanSummaryQuickStatsVO;

	}

	/**
	 * Get PercentageOfParticipantsWithLoans
	 * 
	 * @param contractId
	 * @param monthEndDate
	 * @param participantEngagementVO
	 * @param connection
	 * @throws SystemException
	 * @throws SQLException
	 */
	public static void getPercentageOfParticipantsWithLoans(int contractId,
			Date monthEndDate, ParticipantEngagementVO participantEngagementVO,
			Connection connection) throws SystemException, SQLException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			// Reads the ALL_AGES_VALUE of the LOANS/PRT_PCNT row. That is the same row
			// getLoanSummaryTableData returns for PRT_PCNT, and it gets the same one-decimal
			// rounding, so both figures agree.
			ps = connection
					.prepareStatement("SELECT ALL_AGES_VALUE AS PCNT_OF_PRTS_WITH_LOANS"
							+ " FROM "
							+ " ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END"
							+ " WHERE "
							+ " CONTRACT_ID = ?        AND MONTH_END_DATE = ?   AND   CATEGORY_SUBTYPE_CODE='LOANS'       AND CATEGORY_TYPE_CODE ='PRT_PCNT'");

			ps.setInt(1, contractId);
			java.sql.Date sqlMonthEndDate = SqlSupport
					.convertToSqlDate(monthEndDate);
			ps.setDate(2, sqlMonthEndDate);

			rs = ps.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					// A NULL value, or no matching row, leaves the VO field as the caller had it.
					if (rs.getBigDecimal("PCNT_OF_PRTS_WITH_LOANS") != null) {
						participantEngagementVO
								.setPercentageParticipantsWithLoans(new BigDecimal(
										formatter.format(rs
												.getBigDecimal("PCNT_OF_PRTS_WITH_LOANS"))));
					}
				}
			}

		} catch (Exception ex) {
			// Keep this copy of the SQL in step with the prepared statement above.
			String errorMessage = "PlanReviewInvestmentDAO.getPercentageOfParticipantsWithLoans method Failed with sql: ."
					+ "SELECT ALL_AGES_VALUE AS PCNT_OF_PRTS_WITH_LOANS"
					+ " FROM "
					+ " ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END"
					+ " WHERE "
					+ " CONTRACT_ID = ?        AND MONTH_END_DATE = ?   AND   CATEGORY_SUBTYPE_CODE='LOANS'       AND CATEGORY_TYPE_CODE ='PRT_PCNT'";
			logger.error(errorMessage, ex);
			throw new SystemException(
					ex,
					"Failed in PlanReviewInvestmentDAO.getPercentageOfParticipantsWithLoans with sql: "
							+ "SELECT ALL_AGES_VALUE AS PCNT_OF_PRTS_WITH_LOANS"
							+ " FROM "
							+ " ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END"
							+ " WHERE "
							+ " CONTRACT_ID = ?        AND MONTH_END_DATE = ?   AND   CATEGORY_SUBTYPE_CODE='LOANS'       AND CATEGORY_TYPE_CODE ='PRT_PCNT'");

		} finally {
			// Only the statement is closed, because the connection is reused by the caller.
			if (ps != null) {
				ps.close();
			}
		}
	}

}
