package com.teldelor.pension.service.planReview.xml.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLConstants;
import com.teldelor.pension.service.planReview.xml.vo.ChannelUsageAgesDataVO;
import com.teldelor.pension.service.planReview.xml.vo.InvestmentOptionsAssetClassAndStyleDataVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.apache.log4j.Logger;

public class PlanReviewInvestmentDAO extends ReportServiceBaseDAO {
	private static Logger logger = Logger
			.getLogger(PlanReviewInvestmentDAO.class);
	/**
     * The name of the class
     */
	public static final String className = PlanReviewInvestmentDAO.class.getName();

	/**
	 * Returns one entry per row of the by-age month-end summary for the contract, covering every
	 * month from the reporting period start through monthEndDate. The list is empty, never null,
	 * when no rows match. Rows come back in whatever order the database returns, since the query
	 * has no ORDER BY.
	 */
	public static List<ChannelUsageAgesDataVO> getChannelUsageAgesData(int contractId, Date monthEndDate)
			throws SystemException {

		Connection connection = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		String sql = "SELECT  CATEGORY_TYPE_CODE,         CATEGORY_SUBTYPE_CODE,         AGE_UNDER_30_VALUE,         AGE_OF_30S_VALUE,"
				+ "         AGE_OF_40S_VALUE,         AGE_OF_50S_VALUE,         AGE_OF_60PLUS_VALUE FROM    ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END WHERE   CONTRACT_ID = ? AND         MONTH_END_DATE BETWEEN ? AND ? AND         CATEGORY_TYPE_CODE = ? ";
		List<ChannelUsageAgesDataVO> channelUsageAgesDataVOList = new ArrayList<ChannelUsageAgesDataVO>();
		// The lower bound of the BETWEEN range comes from this call. BETWEEN includes both ends,
		// so rows dated on this date and on monthEndDate itself are both returned.
		Date reportingPeriodDate = getReportingPeriodDate(monthEndDate);
		try {
			connection = getReadUncommittedConnection(className,"jdbc/acrdm");
			preparedStatement = connection.prepareStatement(sql);
			preparedStatement.setInt(1, contractId);
			preparedStatement.setDate(2, SqlSupport.convertToSqlDate(reportingPeriodDate));
			preparedStatement.setDate(3, SqlSupport.convertToSqlDate(monthEndDate));
			// Only rows of this one category type are read, so every entry's category type code
			// holds this value once trimmed.
			preparedStatement.setString(4, "PRT_USAGE_CNT");
			resultSet = preparedStatement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					ChannelUsageAgesDataVO channelUsageAgesDataVO = new ChannelUsageAgesDataVO();
					// trim() throws on a null column value. That exception is caught below and
					// rethrown as a SystemException, so a single null code fails the whole call
					// rather than skipping the row.
					channelUsageAgesDataVO
							.setCategoryTypeCode(resultSet
									.getString("CATEGORY_TYPE_CODE").trim());
					channelUsageAgesDataVO
							.setCategorySubTypeCode(resultSet
									.getString("CATEGORY_SUBTYPE_CODE").trim());
					// getInt returns 0 for SQL NULL, so a missing age bucket becomes BigInteger
					// zero and cannot be told apart from a real count of zero.
					channelUsageAgesDataVO
							.setAgeUnder30(BigInteger.valueOf(resultSet.getInt("AGE_UNDER_30_VALUE")));
					channelUsageAgesDataVO
							.setAgeOf30Value(BigInteger.valueOf(resultSet.getInt("AGE_OF_30S_VALUE")));
					channelUsageAgesDataVO
							.setAgeOf40Value(BigInteger.valueOf(resultSet.getInt("AGE_OF_40S_VALUE")));
					channelUsageAgesDataVO
							.setAgeOf50Value(BigInteger.valueOf(resultSet.getInt("AGE_OF_50S_VALUE")));
					channelUsageAgesDataVO
							.setAgeOf60Value(BigInteger.valueOf(resultSet.getInt("AGE_OF_60PLUS_VALUE")));
					channelUsageAgesDataVOList.add(channelUsageAgesDataVO);
				}
			}
		} catch (Exception e) {
			// The SQL text is both logged and carried in the rethrown exception, so failures can
			// be traced without the bound parameter values.
			logger.error("PlanReviewInvestmentDAO.getChannelUsageAgesData method Failed with sql: ."
					+ sql, e);
			throw new SystemException(e,		"Failed in PlanReviewInvestmentDAO.getChannelUsageAgesData with sql: "
					+ sql);
		} finally {
			close(preparedStatement, connection);
		}
		return channelUsageAgesDataVOList;

	}

	/**
	 * Always returns a non-null value object. If no summary row matches, every indicator keeps the
	 * object's default value.
	 */
	public static InvestmentOptionsAssetClassAndStyleDataVO getInvestmentOptionsByAssetsClassAndStyle(
			int contractId, Date monthEndDate) throws SystemException {

		Connection connection = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		String sql = "SELECT       FSW_IND,      FSW_LARGE_CAP_VALUE_MANDATORY_IND,      FSW_LARGE_CAP_BLEND_MANDATORY_IND,      FSW_LARGE_CAP_GROWTH_MANDATORY_IND,      FSW_MID_CAP_VALUE_MANDATORY_IND,      FSW_MID_CAP_BLEND_MANDATORY_IND,      FSW_MID_CAP_GROWTH_MANDATORY_IND,      FSW_SMALL_CAP_VALUE_MANDATORY_IND,      FSW_SMALL_CAP_BLEND_MANDATORY_IND,      FSW_SMALL_CAP_GROWTH_MANDATORY_IND,      FSW_MULTI_CAP_BLEND_MANDATORY_IND,      FSW_INTER_GLOBAL_VALUE_MANDATORY_IND,      FSW_INTER_GLOBAL_BLEND_MANDATORY_IND,      FSW_INTER_GLOBAL_GROWTH_MANDATORY_IND,      FSW_BALANCED_MANDATORY_IND,      FSW_INDEXED_MANDATORY_IND,      FSW_SECTOR_FUNDS_MANDATORY_IND,      FSW_ASSETS_ALLOCATION_MANDATORY_IND,      FSW_HIGH_QUALITY_SHORT_TERM_MANDATORY_IND,      FSW_HIGH_QUALITY_MID_TERM_MANDATORY_IND,      FSW_HIGH_QUALITY_LONG_TERM_MANDATORY_IND,      FSW_MID_QUALITY_MID_TERM_MANDATORY_IND,      FSW_HIGH_YIELD_BOND_MANDATORY_IND,      FSW_GLOBAL_BONDS_MANDATORY_IND,      FSW_GUARANTEED_ACCOUNT_MANDATORY_IND,      EE_POST_TAX_SELECTED_IND,      ER_MONEY_TYPE_SELECTED_IND,      ER_MATCH_SELECTED_IND,      ER_PROFIT_SHARING_SELECTED_IND,      ER_OTHER_MONEY_TYPE_SELECTED_IND              FROM ACR.CONTRACT_SUMMARY_MONTH_END              WHERE CONTRACT_ID = ? AND       MONTH_END_DATE = ?";

		// The defined benefit status is looked up before the connection is opened. The asset class
		// and style indicators below are copied only when this status is exactly "N".
		String definedBenefitContractStatusValue = getDefinedBenefitContractStatus(contractId, monthEndDate);
		InvestmentOptionsAssetClassAndStyleDataVO investmentOptionsAssetClassAndStyleDataVO = new InvestmentOptionsAssetClassAndStyleDataVO();
		try {
			connection = getReadUncommittedConnection(className,
					"jdbc/acrdm");
			preparedStatement = connection.prepareStatement(sql);
			preparedStatement.setInt(1, contractId);
			preparedStatement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			resultSet = preparedStatement.executeQuery();
			if (resultSet != null) {
				// The query matches one contract and one exact month-end date. If it still returns
				// several rows, each row overwrites the indicators set by the one before it, so
				// the last row wins.
				while (resultSet.next()) {
					// A null column leaves the matching field unset instead of failing on trim().
					// The same guard repeats for every indicator below.
					if (resultSet.getString("FSW_IND") != null)
						investmentOptionsAssetClassAndStyleDataVO
								.setFswInd(PlanReviewXMLConstants.YesNo.fromValue(resultSet.getString(
										"FSW_IND").trim()));
					// The comparison is case-sensitive, and a null status fails it. In either case
					// only the FSW indicator is populated, and all the mandatory-category
					// indicators stay at their defaults.
					if ("N".equals(definedBenefitContractStatusValue)) {

						// Each value is trimmed before fromValue, so padding stored with a
						// fixed-width value does not stop the match. Whatever fromValue does with
						// a value it does not recognise applies to every indicator here.
						if (resultSet.getString("FSW_LARGE_CAP_VALUE_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setLargeCapValInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString(
													"FSW_LARGE_CAP_VALUE_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_LARGE_CAP_BLEND_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setLargeCapBlendedInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString(
													"FSW_LARGE_CAP_BLEND_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_LARGE_CAP_GROWTH_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setLargeCapGrowthInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString(
													"FSW_LARGE_CAP_GROWTH_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_MID_CAP_VALUE_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setMidCapValInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString(
													"FSW_MID_CAP_VALUE_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_MID_CAP_BLEND_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setMidCapBlendedInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString(
													"FSW_MID_CAP_BLEND_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_MID_CAP_GROWTH_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setMidCapGrowthInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString("FSW_MID_CAP_GROWTH_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_SMALL_CAP_VALUE_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setSmallCapValInd(PlanReviewXMLConstants.YesNo.fromValue(resultSet
											.getString("FSW_SMALL_CAP_VALUE_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_SMALL_CAP_BLEND_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setSmallCapBlendedInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString("FSW_SMALL_CAP_BLEND_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_SMALL_CAP_GROWTH_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setSmallCapGrowthInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString("FSW_SMALL_CAP_GROWTH_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_MULTI_CAP_BLEND_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setMultiCapBlendedInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString("FSW_MULTI_CAP_BLEND_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_INTER_GLOBAL_VALUE_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setInterGlobalValInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString("FSW_INTER_GLOBAL_VALUE_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_INTER_GLOBAL_BLEND_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setInterGlobalBlendedInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString("FSW_INTER_GLOBAL_BLEND_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_INTER_GLOBAL_GROWTH_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setInterGlobalGrowthInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString("FSW_INTER_GLOBAL_GROWTH_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_BALANCED_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setBalancedInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString("FSW_BALANCED_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_INDEXED_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setIndexedInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString("FSW_INDEXED_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_SECTOR_FUNDS_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setSectorFundsInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString("FSW_SECTOR_FUNDS_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_ASSETS_ALLOCATION_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setAssetsAllocInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString("FSW_ASSETS_ALLOCATION_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_HIGH_QUALITY_SHORT_TERM_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setHighQualityShortTermInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString("FSW_HIGH_QUALITY_SHORT_TERM_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_HIGH_QUALITY_MID_TERM_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setHighQualityMidTermInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString("FSW_HIGH_QUALITY_MID_TERM_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_HIGH_QUALITY_LONG_TERM_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setHighQualityLongTermInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString("FSW_HIGH_QUALITY_LONG_TERM_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_MID_QUALITY_MID_TERM_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setMidQualityMidTermInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString("FSW_MID_QUALITY_MID_TERM_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_HIGH_YIELD_BOND_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setHighYieldBondInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString("FSW_HIGH_YIELD_BOND_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_GLOBAL_BONDS_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setGlobalBondsInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString("FSW_GLOBAL_BONDS_MANDATORY_IND").trim()));
						if (resultSet.getString("FSW_GUARANTEED_ACCOUNT_MANDATORY_IND") != null)
							investmentOptionsAssetClassAndStyleDataVO
									.setGuaranteedAccountInd(PlanReviewXMLConstants.YesNo
											.fromValue(resultSet.getString("FSW_GUARANTEED_ACCOUNT_MANDATORY_IND").trim()));
					}
				}
			}
		} catch (Exception e) {
			// Any failure, including one raised by fromValue, is logged and wrapped the same way.
			// The caller never gets a partly filled object.
			logger.error("PlanReviewInvestmentDAO.getInvestmentOptionsByAssetsClassAndStyle method Failed with sql: ."
					+ sql, e);
			throw new SystemException(		e,		"Failed in PlanReviewInvestmentDAO.getInvestmentOptionsByAssetsClassAndStyle with sql: "
					+ sql);
		} finally {
			close(preparedStatement, connection);
		}

		return investmentOptionsAssetClassAndStyleDataVO;
	}

}
