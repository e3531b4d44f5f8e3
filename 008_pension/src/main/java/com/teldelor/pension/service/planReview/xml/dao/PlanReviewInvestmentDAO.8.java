package com.teldelor.pension.service.planReview.xml.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.planReview.xml.vo.InvestmentOverviewDatacollectionVO;
import com.teldelor.pension.service.planReview.xml.vo.TotalContractAssetsVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

/**
 * Static data access for plan review investment figures, read from the ACR month-end summary
 * tables through the jdbc/acrdm data source.
 */
public class PlanReviewInvestmentDAO extends ReportServiceBaseDAO {

	private static Logger logger = Logger.getLogger(PlanReviewInvestmentDAO.class);
	
	public static final String className = PlanReviewInvestmentDAO.class.getName();

	/**
	 * FastDateFormat is thread-safe, so one shared static instance can serve concurrent calls.
	 */
	private static FastDateFormat fastDateFormat = FastDateFormat.getInstance("yyyy-MM-dd");

	private static String monthEndLabel = "";

	/**
	 * Reads the option counts and default option for one contract at one month end. With no
	 * matching row the value object comes back without these fields set. If several rows match,
	 * the last one read wins.
	 */
	public static InvestmentOverviewDatacollectionVO getInvestmentOverViewGridData(int contractId, Date monthEndDate)
			throws SystemException {
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		InvestmentOverviewDatacollectionVO investmentOverViewMonthEndVO = new InvestmentOverviewDatacollectionVO();
		String query = "SELECT TOTAL_CONTRACT_INVESTMENT_OPTION_CNT,"
				+ "     CONTRACT_ASSETS_INVESTMENT_OPTION_CNT," + "     AVERAGE_PARTICIPANT_INVESTED_OPTION_CNT,"
				+ "      OFFERED_ASSETS_ALLOCATION_OPTION_CODE," + "      DEFAULT_INVESTMENT_OPTION_NAME "
				+ " FROM  ACR.CONTRACT_SUMMARY_MONTH_END WHERE " + "     CONTRACT_ID =? AND "
				+ "     MONTH_END_DATE =? ";

		try {
			connection = getReadUncommittedConnection(className, "jdbc/acrdm");
			preparedStatement = connection.prepareStatement(query);
			preparedStatement.setInt(1, contractId);
			preparedStatement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			resultSet = preparedStatement.executeQuery();

			if (null != resultSet) {
				while (resultSet.next()) {
					investmentOverViewMonthEndVO
							.setNumberOfInvestmentOptionsOffered(BigInteger.valueOf(resultSet.getInt("TOTAL_CONTRACT_INVESTMENT_OPTION_CNT")));
					investmentOverViewMonthEndVO
							.setNumberOfInvestmentOptionsWithAsseets(BigInteger.valueOf(resultSet.getInt("CONTRACT_ASSETS_INVESTMENT_OPTION_CNT")));
					investmentOverViewMonthEndVO
							.setAverageNumberOfInvestmentOptionsUsedByParticipants(BigInteger.valueOf(resultSet.getInt("AVERAGE_PARTICIPANT_INVESTED_OPTION_CNT")));
					// Blank codes and names are not stored, so the field keeps its default. Values
					// that are stored are trimmed.
					if (StringUtils.isNotBlank(resultSet.getString("OFFERED_ASSETS_ALLOCATION_OPTION_CODE"))) {
						investmentOverViewMonthEndVO
								.setAssetAllocationOptionsOffered(resultSet.getString("OFFERED_ASSETS_ALLOCATION_OPTION_CODE").trim());
					}
					if (StringUtils.isNotBlank(resultSet.getString("DEFAULT_INVESTMENT_OPTION_NAME"))) {
						investmentOverViewMonthEndVO
								.setDefaultInvestmentOption(resultSet.getString("DEFAULT_INVESTMENT_OPTION_NAME").trim());
					}
				}
			}
		} catch (Exception exception) {
			// Any failure, including a bad query or a null column where a value is required, is
			// logged together with the SQL text and rethrown as SystemException.
			logger.error(
					"PlanReviewInvestmentDAO.getInvestmentOverViewGridData method Failed with sql: ." + query,
					exception);
			throw new SystemException(exception,
					"Failed in PlanReviewInvestmentDAO.getInvestmentOverViewGridData with sql: " + query);
		} finally {
			// Statement and connection are released on both the success and the failure path.
			close(preparedStatement, connection);
		}
		return investmentOverViewMonthEndVO;
	}

	/**
	 * Reads the month-end asset totals per allocation group (lifestyle, target date,
	 * non-asset-allocation, PBA, LSG and overall) for one contract.
	 */
	public static InvestmentOverviewDatacollectionVO getOveralBreakDownChartData(int contractId, Date monthEndDate)
			throws SystemException {
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		InvestmentOverviewDatacollectionVO investmentOverViewMonthEndVO = new InvestmentOverviewDatacollectionVO();
		String query = "SELECT INVESTMENT_ID, ASSETS_AMT "
				+ " FROM ACR.CONTRACT_FUND_SUMMARY_MONTH_END " + " WHERE CONTRACT_ID =? AND  MONTH_END_DATE =? AND "
				+ " INVESTMENT_ID IN ('TOTAL_LCF','TOTAL_LSF','TOTAL_PBA','TOTAL_LSG','TOTAL_NON_AA','TOTAL_OVERALL' )";

		try {
			connection = getReadUncommittedConnection(className, "jdbc/acrdm");
			preparedStatement = connection.prepareStatement(query);
			preparedStatement.setInt(1, contractId);
			preparedStatement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			resultSet = preparedStatement.executeQuery();
			String invesmentId = null;
			BigDecimal invstAmt = null;

			if (null != resultSet) {
				// Each of the six requested IDs fills its own field. An ID with no row leaves its
				// field unset, and a SQL NULL amount is stored as null.
				while (resultSet.next()) {
					// INVESTMENT_ID is trimmed before matching, so trailing padding in the column
					// does not stop the equals checks below from matching.
					invesmentId = resultSet.getString("INVESTMENT_ID").trim();
					invstAmt = resultSet.getBigDecimal("ASSETS_AMT");
					if ("TOTAL_LSF".equals(invesmentId)) {
						investmentOverViewMonthEndVO.setLifeStyleinvstAmnt(invstAmt);
					} else if ("TOTAL_LCF".equals(invesmentId)) {
						investmentOverViewMonthEndVO.setTargetDateinvstAmnt(invstAmt);
					} else if ("TOTAL_NON_AA".equals(invesmentId)) {
						investmentOverViewMonthEndVO.setNonAssetinvstAmnt(invstAmt);
					} else if ("TOTAL_LSG".equals(invesmentId)) {
						investmentOverViewMonthEndVO.setGiflinvstAmnt(invstAmt);
					} else if ("TOTAL_PBA".equals(invesmentId)) {
						investmentOverViewMonthEndVO.setPbainvstAmnt(invstAmt);
					} else if ("TOTAL_OVERALL".equals(invesmentId)) {
						investmentOverViewMonthEndVO.setTotalinvstAmnt(invstAmt);
					}
				}
			}
		} catch (Exception exception) {
			logger.error(
					"PlanReviewInvestmentDAO.getOveralBreakDownChartData method Failed with sql: ." + query,
					exception);
			throw new SystemException(exception,
					"Failed in PlanReviewInvestmentDAO.getOveralBreakDownChartData with sql: " + query);
		} finally {
			close(preparedStatement, connection);
		}
		return investmentOverViewMonthEndVO;
	}

	/**
	 * Investment Overview : Data Extraction For Asset Allocation Chart
	 * 
	 * @param contractId
	 * @param monthEndDate
	 * @return InvestmentOverviewDatacollectionVO
	 * @throws SystemException
	 */

	public static InvestmentOverviewDatacollectionVO getAssetClassBreakDownChartData(int contractId, Date monthEndDate)
			throws SystemException {
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		InvestmentOverviewDatacollectionVO investmentOverViewMonthEndVO = new InvestmentOverviewDatacollectionVO();
		// Loads the overall breakdown first, so the asset class amounts below go onto the same
		// object and its lifestyle and target-date totals can be read afterwards.
		investmentOverViewMonthEndVO = getOveralBreakDownChartData(contractId, monthEndDate);
		BigDecimal totalLCFAMT = null;
		BigDecimal totalLSFAMt = null;
		String query = "select LARGE_CAP_PLAN_ASSETS_AMT , MID_CAP_PLAN_ASSETS_AMT "
				+ " , SMALL_CAP_PLAN_ASSETS_AMT , MULTI_CAP_PLAN_ASSETS_AMT , INTERNATIONAL_PLAN_ASSETS_AMT "
				+ ", BALANCED_PLAN_ASSETS_AMT , FIXED_INCOME_PLAN_ASSETS_AMT "
				+ " , OTHER_PLAN_ASSETS_AMT " + " , GUARANTEED_PLAN_ASSETS_AMT "
				+ " FROM ACR.CONTRACT_SUMMARY_MONTH_END where CONTRACT_ID =? " + "and MONTH_END_DATE =?";
		try {
			connection = getReadUncommittedConnection(className, "jdbc/acrdm");
			preparedStatement = connection.prepareStatement(query);
			preparedStatement.setInt(1, contractId);
			preparedStatement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			resultSet = preparedStatement.executeQuery();
			if (null != resultSet) {
				while (resultSet.next()) {
					// Each plan asset amount is copied as read, so a SQL NULL column leaves that
					// amount null on the value object.
					investmentOverViewMonthEndVO.setLargCapAMT(resultSet.getBigDecimal("LARGE_CAP_PLAN_ASSETS_AMT"));
					investmentOverViewMonthEndVO.setMidCapAMT(resultSet.getBigDecimal("MID_CAP_PLAN_ASSETS_AMT"));
					investmentOverViewMonthEndVO.setSmallCapAMT(resultSet.getBigDecimal("SMALL_CAP_PLAN_ASSETS_AMT"));
					investmentOverViewMonthEndVO.setMultiCapAMT(resultSet.getBigDecimal("MULTI_CAP_PLAN_ASSETS_AMT"));
					investmentOverViewMonthEndVO
							.setInterNationPlanAMT(resultSet.getBigDecimal("INTERNATIONAL_PLAN_ASSETS_AMT"));
					investmentOverViewMonthEndVO.setBalancedPlanAMT(resultSet.getBigDecimal("BALANCED_PLAN_ASSETS_AMT"));
					investmentOverViewMonthEndVO.setFixedIncomeAMT(resultSet.getBigDecimal("FIXED_INCOME_PLAN_ASSETS_AMT"));

					investmentOverViewMonthEndVO.setOtherPlanAMT(resultSet.getBigDecimal("OTHER_PLAN_ASSETS_AMT"));

					investmentOverViewMonthEndVO.setGuarantedAMT(resultSet.getBigDecimal("GUARANTEED_PLAN_ASSETS_AMT"));

				}
			}
			totalLCFAMT = investmentOverViewMonthEndVO.getTargetDateinvstAmnt();
			totalLSFAMt = investmentOverViewMonthEndVO.getLifeStyleinvstAmnt();
			// Asset allocation total is lifestyle plus target-date assets, e.g. 1200.00 + 800.50 =
			// 2000.50. Both TOTAL_LSF and TOTAL_LCF rows must exist; if either is absent its
			// amount is null, the add throws, and the catch rethrows it as SystemException.
			investmentOverViewMonthEndVO.setAssetAllocationAMT((totalLSFAMt.add(totalLCFAMT)));

		} catch (Exception exception) {
			logger.error(
					"PlanReviewInvestmentDAO.getAssetClassBreakDownChartData method Failed with sql: ." + query,
					exception);
			throw new SystemException(exception,
					"Failed in PlanReviewInvestmentDAO.getAssetClassBreakDownChartData with sql: " + query);
		} finally {
			close(preparedStatement, connection);
		}
		return investmentOverViewMonthEndVO;
	}
	
	/**
	 * Get the total contract amout details for Investment overview section
	 * 
	 * @param contractId
	 * @param monthEndDate
	 * @return TotalContractAssetsVO Retrieves the value associated with TotalContractAssets
	 * @throws SystemException
	 * @throws ParseException
	 */

	public static TotalContractAssetsVO getTotalContractAssetsData(int contractId, Date monthEndDate)
			throws SystemException, ParseException {
		String currentAsstes = "current";
		String prior1Assets = "prior1";
		String prior2Assets = "prior2";
		String prior3Assets = "prior3";
		String prior4Assets = "prior4";
		String prior5Assets = "prior5";

		// Amounts start at zero, so a branch that is skipped leaves zero amounts rather than
		// nulls.
		BigDecimal currentAssetsAmount = BigDecimal.ZERO;
		BigDecimal prior1AssetsAmount = BigDecimal.ZERO;
		BigDecimal prior2AssetsAmount = BigDecimal.ZERO;
		BigDecimal prior3AssetsAmount = BigDecimal.ZERO;
		BigDecimal prior4AssetsAmount = BigDecimal.ZERO;
		BigDecimal prior5AssetsAmount = BigDecimal.ZERO;

		Date monthEndDateMinus1;
		Date monthEndDateMinus2;
		Date monthEndDateMinus3;
		Date monthEndDateMinus4;
		Date monthEndDateMinus5;

		TotalContractAssetsVO totalContractAssetsEntryVO = new TotalContractAssetsVO();

		// The list must hold at least five dates: index 0 is one month end back, index 4 is five
		// back.
		List<Date> totalContractAssetsPriorEndDate = PlanReviewInvestmentDAO.getPriorMonthEndDate(monthEndDate);
		monthEndDateMinus1 = totalContractAssetsPriorEndDate.get(0);
		monthEndDateMinus2 = totalContractAssetsPriorEndDate.get(1);
		monthEndDateMinus3 = totalContractAssetsPriorEndDate.get(2);
		monthEndDateMinus4 = totalContractAssetsPriorEndDate.get(3);
		monthEndDateMinus5 = totalContractAssetsPriorEndDate.get(4);

		/* Preceeding 3 Months */
		Date preceeding3MonthsDate = PlanReviewInvestmentDAO.getPreceedingThreeMonthsDate(monthEndDate);
		Date preceeding6MonthsDate = PlanReviewInvestmentDAO.getPreceedingThreeMonthsDate(preceeding3MonthsDate);
		Date preceeding9MonthsDate = PlanReviewInvestmentDAO.getPreceedingThreeMonthsDate(preceeding6MonthsDate);
		Date preceeding12MonthsDate = PlanReviewInvestmentDAO.getPreceedingThreeMonthsDate(preceeding9MonthsDate);
		Date preceeding15MonthsDate = PlanReviewInvestmentDAO.getPreceedingThreeMonthsDate(preceeding12MonthsDate);

		// Get the Contract Effective date

		Date start_date = PlanReviewInvestmentDAO.getContractEffectiveDate(contractId);
		// Get calendar instance
		Calendar calEffectiveDate = Calendar.getInstance();
		Calendar calMonthEndDate = Calendar.getInstance();

		// The contract effective date anchors the age check below. It is compared with
		// monthEndDate, not with today.
		calEffectiveDate.setTime(start_date);
		calMonthEndDate.setTime(monthEndDate);

		// Contracts in force for a year or more use prior month ends; younger ones step back by three months
		if (PlanReviewInvestmentDAO.daysBetween(calEffectiveDate.getTime(), calMonthEndDate.getTime()) >= 365) {
			// Each amount is read for its own month end and labelled by the matching as-of date.
			// The label key passed in tells the helper which slot the value belongs to.
			currentAssetsAmount = getTotalContractAssetsAmount(contractId, monthEndDate, totalContractAssetsEntryVO,
					currentAsstes);
			totalContractAssetsEntryVO
					.setCurrentAsOfDate(PlanReviewInvestmentDAO.getAsOfDate(monthEndDate));
			prior1AssetsAmount = getTotalContractAssetsAmount(contractId, monthEndDateMinus1, totalContractAssetsEntryVO,
					prior1Assets);
			totalContractAssetsEntryVO
					.setPrior1AsOfDate(PlanReviewInvestmentDAO.getAsOfDate(monthEndDateMinus1));
			prior2AssetsAmount = getTotalContractAssetsAmount(contractId, monthEndDateMinus2, totalContractAssetsEntryVO,
					prior2Assets);
			totalContractAssetsEntryVO
					.setPrior2AsOfDate(PlanReviewInvestmentDAO.getAsOfDate(monthEndDateMinus2));
			prior3AssetsAmount = getTotalContractAssetsAmount(contractId, monthEndDateMinus3, totalContractAssetsEntryVO,
					prior3Assets);
			totalContractAssetsEntryVO
					.setPrior3AsOfDate(PlanReviewInvestmentDAO.getAsOfDate(monthEndDateMinus3));
			prior4AssetsAmount = getTotalContractAssetsAmount(contractId, monthEndDateMinus4, totalContractAssetsEntryVO,
					prior4Assets);
			totalContractAssetsEntryVO
					.setPrior4AsOfDate(PlanReviewInvestmentDAO.getAsOfDate(monthEndDateMinus4));
			prior5AssetsAmount =  getTotalContractAssetsAmount(contractId, monthEndDateMinus5, totalContractAssetsEntryVO,
					prior5Assets);
		} else if (PlanReviewInvestmentDAO.daysBetween(calEffectiveDate.getTime(), calMonthEndDate.getTime()) < 365) {
			currentAssetsAmount = getTotalContractAssetsAmount(contractId, monthEndDate, totalContractAssetsEntryVO,
					currentAsstes);
			// Younger contracts get yyyy-MM-dd labels taken directly from the stepped dates. The
			// older branch builds its labels with getAsOfDate instead.
			monthEndLabel = fastDateFormat.format(monthEndDate);
			totalContractAssetsEntryVO.setCurrentAsOfDate(monthEndLabel);
			prior1AssetsAmount = getTotalContractAssetsAmount(contractId, preceeding3MonthsDate, totalContractAssetsEntryVO,
					prior1Assets);
			monthEndLabel = fastDateFormat.format(preceeding3MonthsDate);
			totalContractAssetsEntryVO.setPrior1AsOfDate(monthEndLabel);
			prior2AssetsAmount = getTotalContractAssetsAmount(contractId, preceeding6MonthsDate, totalContractAssetsEntryVO,
					prior2Assets);
			monthEndLabel = fastDateFormat.format(preceeding6MonthsDate);
			totalContractAssetsEntryVO.setPrior2AsOfDate(monthEndLabel);
			prior3AssetsAmount = getTotalContractAssetsAmount(contractId, preceeding9MonthsDate, totalContractAssetsEntryVO,
					prior3Assets);
			monthEndLabel = fastDateFormat.format(preceeding9MonthsDate);
			totalContractAssetsEntryVO.setPrior3AsOfDate(monthEndLabel);
			prior4AssetsAmount = getTotalContractAssetsAmount(contractId, preceeding12MonthsDate, totalContractAssetsEntryVO,
					prior4Assets);
			monthEndLabel = fastDateFormat.format(preceeding12MonthsDate);
			totalContractAssetsEntryVO.setPrior4AsOfDate(monthEndLabel);
			prior5AssetsAmount = getTotalContractAssetsAmount(contractId, preceeding15MonthsDate, totalContractAssetsEntryVO,
					prior5Assets);
		}

		totalContractAssetsEntryVO.setCurrentTotalContractAssets(currentAssetsAmount);
		totalContractAssetsEntryVO.setPrior1AssetsAmt(prior1AssetsAmount);
		totalContractAssetsEntryVO.setPrior2AssetsAmt(prior2AssetsAmount);
		totalContractAssetsEntryVO.setPrior3AssetsAmt(prior3AssetsAmount);
		totalContractAssetsEntryVO.setPrior4AssetsAmt(prior4AssetsAmount);
		totalContractAssetsEntryVO.setPrior5AssetsAmt(prior5AssetsAmount);
		return totalContractAssetsEntryVO;
	}
}
