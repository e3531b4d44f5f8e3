package com.teldelor.pension.service.planReview.xml.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.planReview.xml.vo.WithdrawlSummaryQuickStatsVO;
import com.teldelor.pension.service.planReview.xml.vo.WithdrawlsAmountsVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

/**
 * Static helpers that read one contract's month-end withdrawal figures from
 * ACR.CONTRACT_SUMMARY_MONTH_END. The formatters and the label field are static, so every caller
 * shares them.
 */
public class PlanReviewInvestmentDAO extends ReportServiceBaseDAO {
	private static Logger logger = Logger
			.getLogger(PlanReviewInvestmentDAO.class);
	public static final String className = PlanReviewInvestmentDAO.class
			.getName();
	// fastDateFormat to hold the FastDateFormat pattern
	private static FastDateFormat fastDateFormat = FastDateFormat
			.getInstance("yyyy-MM-dd");
	// String to hold the MonthEndLabel
	private static String monthEndLabel = "";
	// Variable to hold the formatter
	private static DecimalFormat formatter = new DecimalFormat("0.0");

	// Function to get the Totalwithdrawls amount for the current as of date and
	// five prior periods
	public static WithdrawlsAmountsVO getTotalWithDrawlsAmount(int contractId,
			Date monthEndDate) throws SystemException, ParseException {
		BigDecimal currentWithdrawlsAmount = BigDecimal.ZERO;
		BigDecimal prior1WithdrawlsAmount = BigDecimal.ZERO;
		BigDecimal prior2WithdrawlsAmount = BigDecimal.ZERO;
		BigDecimal prior3WithdrawlsAmount = BigDecimal.ZERO;
		BigDecimal prior4WithdrawlsAmount = BigDecimal.ZERO;
		BigDecimal prior5WithdrawlsAmount = BigDecimal.ZERO;
		String currentWithdrawls = "current";
		String prior1Withdrawls = "prior1";
		String prior2Withdrawls = "prior2";
		String prior3Withdrawls = "prior3";
		String prior4Withdrawls = "prior4";
		String prior5Withdrawls = "prior5";
		WithdrawlsAmountsVO withdrawlsAmountsVO = new WithdrawlsAmountsVO();
		// The list must hold at least five dates. get(0) to get(4) throw IndexOutOfBoundsException
		// on a shorter list.
		List<Date> priorMonthEndDateList = getPriorMonthEndDate(monthEndDate);
		Date prior1MonthEndDate = priorMonthEndDateList.get(0);
		Date prior2MonthEndDate = priorMonthEndDateList.get(1);
		Date prior3MonthEndDate = priorMonthEndDateList.get(2);
		Date prior4MonthEndDate = priorMonthEndDateList.get(3);
		Date prior5MonthEndDate = priorMonthEndDateList.get(4);
		// Each call steps back from the previous result, so the five dates form a chain that
		// starts at monthEndDate. All ten dates are worked out before either branch runs, even
		// though only one set is used.
		Date preceeding1ThreeMonthsDate = getPreceedingThreeMonthsDate(monthEndDate);
		Date preceeding2ThreeMonthsDate = getPreceedingThreeMonthsDate(preceeding1ThreeMonthsDate);
		Date preceeding3ThreeMonthsDate = getPreceedingThreeMonthsDate(preceeding2ThreeMonthsDate);
		Date preceeding4ThreeMonthsDate = getPreceedingThreeMonthsDate(preceeding3ThreeMonthsDate);
		Date preceeding5ThreeMonthsDate = getPreceedingThreeMonthsDate(preceeding4ThreeMonthsDate);
		Date contractEffectiveDate = getContractEffectiveDate(contractId);
		Calendar calEffectiveDate = Calendar.getInstance();
		Calendar calMonthEndDate = Calendar.getInstance();
		calEffectiveDate.setTime(contractEffectiveDate);
		calMonthEndDate.setTime(monthEndDate);

		// Contract effective for at least 365 days before the month end date:
		// use the prior month end dates
		if (daysBetween(calEffectiveDate.getTime(),
				calMonthEndDate.getTime()) >= 365) {
			// Each call both returns the amount and may set that period's no-data flag on
			// withdrawlsAmountsVO, so the same VO is passed to every call.
			currentWithdrawlsAmount = getTotalWithDrawlsAmount(contractId,
					monthEndDate, withdrawlsAmountsVO, currentWithdrawls);
			// Setting the current As Of Date
			withdrawlsAmountsVO.setCurrentAsOfDate(getAsOfDate(monthEndDate));
			prior1WithdrawlsAmount = getTotalWithDrawlsAmount(contractId,
					prior1MonthEndDate, withdrawlsAmountsVO, prior1Withdrawls);
			// Setting the Prior1 As Of Date
			withdrawlsAmountsVO
					.setPrior1AsOfDate(getAsOfDate(prior1MonthEndDate));
			prior2WithdrawlsAmount = getTotalWithDrawlsAmount(contractId,
					prior2MonthEndDate, withdrawlsAmountsVO, prior2Withdrawls);
			// Setting the Prior2 As Of Date
			withdrawlsAmountsVO
					.setPrior2AsOfDate(getAsOfDate(prior2MonthEndDate));
			prior3WithdrawlsAmount = getTotalWithDrawlsAmount(contractId,
					prior3MonthEndDate, withdrawlsAmountsVO, prior3Withdrawls);
			// Setting the Prior3 As Of Date
			withdrawlsAmountsVO
					.setPrior3AsOfDate(getAsOfDate(prior3MonthEndDate));
			prior4WithdrawlsAmount = getTotalWithDrawlsAmount(contractId,
					prior4MonthEndDate, withdrawlsAmountsVO, prior4Withdrawls);
			// Setting the Prior4 As Of Date
			withdrawlsAmountsVO
					.setPrior4AsOfDate(getAsOfDate(prior4MonthEndDate));
			prior5WithdrawlsAmount = getTotalWithDrawlsAmount(contractId,
					prior5MonthEndDate, withdrawlsAmountsVO, prior5Withdrawls);
			// Contract effective for less than 365 days: use the preceding
			// three-month dates
		} else if (daysBetween(calEffectiveDate.getTime(),
				calMonthEndDate.getTime()) < 365) {
			currentWithdrawlsAmount = getTotalWithDrawlsAmount(contractId,
					monthEndDate, withdrawlsAmountsVO, currentWithdrawls);
			// In this branch the label is the date formatted as yyyy-MM-dd, not the text from
			// getAsOfDate. The same report can therefore show as-of dates in two styles depending
			// on contract age.
			monthEndLabel = fastDateFormat.format(monthEndDate);
			withdrawlsAmountsVO.setCurrentAsOfDate(monthEndLabel);
			prior1WithdrawlsAmount = getTotalWithDrawlsAmount(contractId,
					preceeding1ThreeMonthsDate, withdrawlsAmountsVO,
					prior1Withdrawls);
			monthEndLabel = fastDateFormat.format(preceeding1ThreeMonthsDate);
			withdrawlsAmountsVO.setPrior1AsOfDate(monthEndLabel);
			prior2WithdrawlsAmount = getTotalWithDrawlsAmount(contractId,
					preceeding2ThreeMonthsDate, withdrawlsAmountsVO,
					prior2Withdrawls);
			monthEndLabel = fastDateFormat.format(preceeding2ThreeMonthsDate);
			withdrawlsAmountsVO.setPrior2AsOfDate(monthEndLabel);
			prior3WithdrawlsAmount = getTotalWithDrawlsAmount(contractId,
					preceeding3ThreeMonthsDate, withdrawlsAmountsVO,
					prior3Withdrawls);
			monthEndLabel = fastDateFormat.format(preceeding3ThreeMonthsDate);
			withdrawlsAmountsVO.setPrior3AsOfDate(monthEndLabel);
			prior4WithdrawlsAmount = getTotalWithDrawlsAmount(contractId,
					preceeding4ThreeMonthsDate, withdrawlsAmountsVO,
					prior4Withdrawls);
			monthEndLabel = fastDateFormat.format(preceeding4ThreeMonthsDate);
			withdrawlsAmountsVO.setPrior4AsOfDate(monthEndLabel);
			prior5WithdrawlsAmount = getTotalWithDrawlsAmount(contractId,
					preceeding5ThreeMonthsDate, withdrawlsAmountsVO,
					prior5Withdrawls);
		}
		// Amounts are set after the branch. A period with no row or a null column keeps
		// BigDecimal.ZERO.
		withdrawlsAmountsVO
				.setCurrentTotalWithDrawlsAmt(currentWithdrawlsAmount);
		withdrawlsAmountsVO
				.setPrior1TotalWithDrawlsAmt(prior1WithdrawlsAmount);
		withdrawlsAmountsVO
				.setPrior2TotalWithDrawlsAmt(prior2WithdrawlsAmount);
		withdrawlsAmountsVO
				.setPrior3TotalWithDrawlsAmt(prior3WithdrawlsAmount);
		withdrawlsAmountsVO
				.setPrior4TotalWithDrawlsAmt(prior4WithdrawlsAmount);
		withdrawlsAmountsVO
				.setPrior5TotalWithDrawlsAmt(prior5WithdrawlsAmount);

		return withdrawlsAmountsVO;
	}

	/**
	 * Method to get total withdrawl amt from Database
	 * 
	 * @param contractId
	 * @param monthEndDate
	 * @param withdrawlsAmountsVO
	 *            marked as having no data for the period when no row is found
	 * @param Period
	 *            "current" or "prior1" to "prior5"
	 * @return the total withdrawal amount, zero when none is found
	 * @throws SystemException
	 * @throws ParseException
	 * 
	 */
	public static BigDecimal getTotalWithDrawlsAmount(int contractId,
			Date monthEndDate, WithdrawlsAmountsVO withdrawlsAmountsVO,
			String Period) throws SystemException, ParseException {
		// Returns zero when no row matches or the column is null. Only the no-row case sets a
		// no-data flag, so a zero amount alone does not tell the two cases apart.
		Connection connection = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		BigDecimal netWithdrawlsAmount = BigDecimal.ZERO;

		try {

			connection = getReadUncommittedConnection(className, "jdbc/acrdm");
			ps = connection
					.prepareStatement("SELECT TOTAL_WITHDRAWAL_AMT "
							+ " FROM ACR.CONTRACT_SUMMARY_MONTH_END "
							+ " WHERE CONTRACT_ID = ? AND "
							+ " MONTH_END_DATE = ?");
			ps.setInt(1, contractId);
			ps.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			rs = ps.executeQuery();

			if (rs != null) {
				// Only the first matching row is read. Any further rows for the same contract and
				// date are ignored.
				if (rs.next()) {
					// A null column leaves the amount at zero and sets no no-data flag.
					if (rs.getBigDecimal("TOTAL_WITHDRAWAL_AMT") != null) {
						netWithdrawlsAmount = rs
								.getBigDecimal("TOTAL_WITHDRAWAL_AMT");
					}
				} else {
					// Period is matched case-sensitively against these six exact strings. Any
					// other value sets no flag.
					if ("current".equals(Period)) {
						withdrawlsAmountsVO.setNoData(true);
					}
					if ("prior1".equals(Period)) {
						withdrawlsAmountsVO.setNoDataPrior1(true);
					}
					if ("prior2".equals(Period)) {
						withdrawlsAmountsVO.setNoDataPrior2(true);
					}
					if ("prior3".equals(Period)) {
						withdrawlsAmountsVO.setNoDataPrior3(true);
					}
					if ("prior4".equals(Period)) {
						withdrawlsAmountsVO.setNoDataPrior4(true);
					}
					if ("prior5".equals(Period)) {
						withdrawlsAmountsVO.setNoDataPrior5(true);
					}
				}
			}
		} catch (Exception ex) {
			logger.error(
					"PlanReviewInvestmentDAO.getTotalWithDrawlsAmount method Failed with sql: ."
							+ "SELECT TOTAL_WITHDRAWAL_AMT "
							+ " FROM ACR.CONTRACT_SUMMARY_MONTH_END "
							+ " WHERE CONTRACT_ID = ? AND "
							+ " MONTH_END_DATE = ?", ex);
			// Every failure is wrapped in SystemException, including errors from the date
			// conversion. The declared ParseException is therefore never thrown from here.
			throw new SystemException(
					ex,
					"Failed in PlanReviewInvestmentDAO.getTotalWithDrawlsAmount with sql: "
							+ "SELECT TOTAL_WITHDRAWAL_AMT "
							+ " FROM ACR.CONTRACT_SUMMARY_MONTH_END "
							+ " WHERE CONTRACT_ID = ? AND "
							+ " MONTH_END_DATE = ?");
		} finally {
			// This runs whether the query succeeds or throws.
			close(ps, connection);
		}

		return netWithdrawlsAmount;

	}

	/**
	 * Method to get WithDrawls QuickStats data: the percentage of withdrawals
	 * processed online (WEB_WITHDRAWAL_PCT) and by form (PAPER_WITHDRAWAL_PCT)
	 * from Data base
	 * 
	 * @param contractId
	 * @param monthEndDate
	 * @return the quick stats with both percentages rounded to one decimal
	 * @throws SystemException
	 * @throws ParseException
	 */
	public static WithdrawlSummaryQuickStatsVO getWithDrawlsQuickStatsData(
			int contractId, Date monthEndDate) throws SystemException,
			ParseException {
		Connection connection = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		// If no row matches, this VO is returned with both percentages never set.
		WithdrawlSummaryQuickStatsVO withdrawlSummaryQuickStatsVO = new WithdrawlSummaryQuickStatsVO();
		try {

			connection = getReadUncommittedConnection(className, "jdbc/acrdm");
			ps = connection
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
							+ "        SYW_RMD_WITHDRAWAL_AMT "
							+ "                             FROM ACR.CONTRACT_SUMMARY_MONTH_END "
							+ "                             WHERE CONTRACT_ID = ? AND "
							+ "                    MONTH_END_DATE = ?");
			ps.setInt(1, contractId);
			ps.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			rs = ps.executeQuery();

			if (rs != null) {

				// If several rows match, each one overwrites the last, so the final row's values
				// are the ones returned.
				while (rs.next()) {
					// The "0.0" pattern keeps one decimal place using DecimalFormat's default
					// HALF_EVEN rounding. For example, 12.35 becomes 12.4 and 12.25 becomes 12.2.
					// The text is parsed back with new BigDecimal, which needs a '.' separator, so
					// this depends on the default locale formatting decimals with a period. A null
					// column makes format throw IllegalArgumentException, which surfaces as
					// SystemException.
					withdrawlSummaryQuickStatsVO
							.setPercentageWithdrawalsProcessedOnline(new BigDecimal(
									formatter.format(rs
											.getBigDecimal("WEB_WITHDRAWAL_PCT"))));
					withdrawlSummaryQuickStatsVO
							.setPercentageWithdrawalsProcessedByForm(new BigDecimal(
									formatter.format(rs
											.getBigDecimal("PAPER_WITHDRAWAL_PCT"))));

				}

			}
		} catch (Exception ex) {
			// Only the two percentage columns are read. The other selected columns do not reach
			// the VO.
			logger.error(
					"PlanReviewInvestmentDAO.getWithDrawlsQuickStatsData method Failed with sql: ."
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
							+ "        SYW_RMD_WITHDRAWAL_AMT "
							+ "                             FROM ACR.CONTRACT_SUMMARY_MONTH_END "
							+ "                             WHERE CONTRACT_ID = ? AND "
							+ "                    MONTH_END_DATE = ?", ex);
			throw new SystemException(
					ex,
					"Failed in PlanReviewInvestmentDAO.getWithDrawlsQuickStatsData with sql: "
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
							+ "        SYW_RMD_WITHDRAWAL_AMT "
							+ "                             FROM ACR.CONTRACT_SUMMARY_MONTH_END "
							+ "                             WHERE CONTRACT_ID = ? AND "
							+ "                    MONTH_END_DATE = ?");
		} finally {
			close(ps, connection);
		}

		return withdrawlSummaryQuickStatsVO;

	}

}
