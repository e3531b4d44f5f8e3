package com.teldelor.pension.service.planReview.xml.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLConstants;
import com.teldelor.pension.service.planReview.xml.vo.ContributionsByYearTableVO;
import com.teldelor.pension.service.planReview.xml.vo.ContributionsRowTypeVO;
import com.teldelor.pension.service.planReview.xml.vo.TotalAssetsVO;
import com.teldelor.pension.service.planReview.xml.vo.TotalContractAssetsVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Static read helpers over ACR.CONTRACT_SUMMARY_MONTH_END for the plan review XML. Each query runs
 * on a read-uncommitted connection to jdbc/acrdm, so it can see rows that are not yet committed.
 */
public class PlanReviewInvestmentDAO extends ReportServiceBaseDAO {

    private static Logger logger = Logger.getLogger(PlanReviewInvestmentDAO.class);
    public static final String className = PlanReviewInvestmentDAO.class.getName();

    /**
     * Returns TOTAL_ASSETS_AMT plus the cash account balance for one contract and month end. Only
     * the first matching row is read. When no row matches, it returns zero and sets the no-data
     * flag named by period on the given VO. Period should be "current" or "prior1" to "prior5";
     * any other value sets no flag and the zero goes back unmarked.
     */
    private static BigDecimal getTotalContractAssetsAmount(int contractId, Date monthEndDate,
                                                           TotalContractAssetsVO totalContractAssetsEntryVO, String period)
        throws ParseException, SystemException {
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        // Starts at zero so that a missing row yields zero, not null.
        BigDecimal netTotalAsstAmt = BigDecimal.ZERO;
        TotalAssetsVO totalAssetsVO = new TotalAssetsVO();
        // This call sits outside the try, so its failures reach the caller unchanged instead of
        // being wrapped in the SystemException below.
        getCashAccountBalance(contractId, monthEndDate, totalAssetsVO);
        try {
            // COALESCE turns a null TOTAL_ASSETS_AMT into 0.0. A matching row therefore returns
            // the cash balance added to zero.
            String sql =
                " SELECT COALESCE(( TOTAL_ASSETS_AMT ), 0.0) AS TOTAL_ASSETS_AMT FROM ACR.CONTRACT_SUMMARY_MONTH_END  WHERE CONTRACT_ID = ? AND  MONTH_END_DATE = ? ";

            connection = getReadUncommittedConnection(className, "jdbc/acrdm");
            statement = connection.prepareStatement(sql);
            statement.setInt(1, contractId);
            statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
            resultSet = statement.executeQuery();
            if (resultSet != null) {
                if (resultSet.next()) {
                    if (resultSet.getBigDecimal("TOTAL_ASSETS_AMT") != null) {
                        netTotalAsstAmt =
                            resultSet.getBigDecimal("TOTAL_ASSETS_AMT").add(totalAssetsVO.getCashAccountBalance());
                    } else {
                        // This is the same period-to-flag mapping as the no-row branch below.
                        // Change both together if a period is added.
                        if ("current".equals(period)) {
                            totalContractAssetsEntryVO.setNoData(true);
                        }
                        if ("prior1".equals(period)) {
                            totalContractAssetsEntryVO.setNoDataPrior1(true);
                        }
                        if ("prior2".equals(period)) {
                            totalContractAssetsEntryVO.setNoDataPrior2(true);
                        }
                        if ("prior3".equals(period)) {
                            totalContractAssetsEntryVO.setNoDataPrior3(true);
                        }
                        if ("prior4".equals(period)) {
                            totalContractAssetsEntryVO.setNoDataPrior4(true);
                        }
                        if ("prior5".equals(period)) {
                            totalContractAssetsEntryVO.setNoDataPrior5(true);
                        }
                    }
                } else {
                    // No row for this contract and month end: the amount stays zero and only this
                    // period's flag is set.
                    if ("current".equals(period)) {
                        totalContractAssetsEntryVO.setNoData(true);
                    }
                    if ("prior1".equals(period)) {
                        totalContractAssetsEntryVO.setNoDataPrior1(true);
                    }
                    if ("prior2".equals(period)) {
                        totalContractAssetsEntryVO.setNoDataPrior2(true);
                    }
                    if ("prior3".equals(period)) {
                        totalContractAssetsEntryVO.setNoDataPrior3(true);
                    }
                    if ("prior4".equals(period)) {
                        totalContractAssetsEntryVO.setNoDataPrior4(true);
                    }
                    if ("prior5".equals(period)) {
                        totalContractAssetsEntryVO.setNoDataPrior5(true);
                    }
                }
            }

        } catch (Exception exception) {
            logger.error("PlanReviewInvestmentDAO.getTotalContractAssetsAmount method Failed with sql: ." +
                                 " SELECT COALESCE(( TOTAL_ASSETS_AMT ), 0.0) AS TOTAL_ASSETS_AMT " +
                                 "FROM ACR.CONTRACT_SUMMARY_MONTH_END  " +
                                 "WHERE CONTRACT_ID = ? AND  MONTH_END_DATE = ? ", exception);
            // Any exception inside the try, including one from the add above, is logged and
            // rethrown as a SystemException that carries the SQL text.
            throw new SystemException(exception,
                                      "Failed in PlanReviewInvestmentDAO.getTotalContractAssetsAmount with sql: " +
                                          " SELECT COALESCE(( TOTAL_ASSETS_AMT ), 0.0) AS TOTAL_ASSETS_AMT " +
                                          "FROM ACR.CONTRACT_SUMMARY_MONTH_END  " +
                                          "WHERE CONTRACT_ID = ? AND  MONTH_END_DATE = ? ");
        } finally {
            // Runs on every path, success or failure.
            close(statement, connection);
        }
        return netTotalAsstAmt;
    }

    /**
     * Reads the contribution indicators for one contract and month end. The query also selects the
     * FSW columns, but only the EE_ and ER_ indicator columns are used here. With no matching row,
     * the VO comes back with none of these indicators set.
     */
    public static ContributionsByYearTableVO getContributionSummaryIndicators(int contractId, Date monthEndDate)
        throws SystemException, ParseException {
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        // "Y" means the other-employer indicator is forced to NO below, whatever the table holds.
        String defineBenefit = getDefinedBenefitContractStatus(contractId, monthEndDate);
        ContributionsByYearTableVO contributionsByYearTableVO = new ContributionsByYearTableVO();
        try {
            String sql =
                "SELECT       FSW_IND," +
                    "      FSW_LARGE_CAP_VALUE_MANDATORY_IND," +
                    "      FSW_LARGE_CAP_BLEND_MANDATORY_IND," +
                    "      FSW_LARGE_CAP_GROWTH_MANDATORY_IND," +
                    "      FSW_MID_CAP_VALUE_MANDATORY_IND," +
                    "      FSW_MID_CAP_BLEND_MANDATORY_IND," +
                    "      FSW_MID_CAP_GROWTH_MANDATORY_IND," +
                    "      FSW_SMALL_CAP_VALUE_MANDATORY_IND," +
                    "      FSW_SMALL_CAP_BLEND_MANDATORY_IND," +
                    "      FSW_SMALL_CAP_GROWTH_MANDATORY_IND," +
                    "      FSW_MULTI_CAP_BLEND_MANDATORY_IND," +
                    "      FSW_INTER_GLOBAL_VALUE_MANDATORY_IND," +
                    "      FSW_INTER_GLOBAL_BLEND_MANDATORY_IND," +
                    "      FSW_INTER_GLOBAL_GROWTH_MANDATORY_IND," +
                    "      FSW_BALANCED_MANDATORY_IND," +
                    "      FSW_INDEXED_MANDATORY_IND," +
                    "      FSW_SECTOR_FUNDS_MANDATORY_IND," +
                    "      FSW_ASSETS_ALLOCATION_MANDATORY_IND," +
                    "      FSW_HIGH_QUALITY_SHORT_TERM_MANDATORY_IND," +
                    "      FSW_HIGH_QUALITY_MID_TERM_MANDATORY_IND," +
                    "      FSW_HIGH_QUALITY_LONG_TERM_MANDATORY_IND," +
                    "      FSW_MID_QUALITY_MID_TERM_MANDATORY_IND," +
                    "      FSW_HIGH_YIELD_BOND_MANDATORY_IND," +
                    "      FSW_GLOBAL_BONDS_MANDATORY_IND," +
                    "      FSW_GUARANTEED_ACCOUNT_MANDATORY_IND," +
                    "      EE_POST_TAX_SELECTED_IND," +
                    "      ER_MONEY_TYPE_SELECTED_IND," +
                    "      ER_MATCH_SELECTED_IND," +
                    "      ER_PROFIT_SHARING_SELECTED_IND," +
                    "      ER_OTHER_MONEY_TYPE_SELECTED_IND" +
                    "              FROM ACR.CONTRACT_SUMMARY_MONTH_END" +
                    "              WHERE CONTRACT_ID = ? AND       MONTH_END_DATE = ?";

            connection = getReadUncommittedConnection(className, "jdbc/acrdm");

            statement = connection.prepareStatement(sql);

            statement.setInt(1, contractId);
            statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
            resultSet = statement.executeQuery();

            if (resultSet != null) {
                // Every matching row is applied in turn. If more than one row matched, the later
                // row's non-null values overwrite the earlier ones.
                while (resultSet.next()) {

                    // A null column leaves the indicator unset. Values are trimmed before
                    // YesNo.fromValue so that space-padded codes still match.
                    if (resultSet.getString("EE_POST_TAX_SELECTED_IND") != null) {
                        contributionsByYearTableVO.setEmployeePostTaxIndicator(PlanReviewXMLConstants.YesNo.fromValue(resultSet.getString("EE_POST_TAX_SELECTED_IND")
                                                                                                   .trim()));
                    }

                    if (resultSet.getString("ER_MONEY_TYPE_SELECTED_IND") != null) {
                        contributionsByYearTableVO.setEmployerContributionIndicator(PlanReviewXMLConstants.YesNo.fromValue(resultSet.getString("ER_MONEY_TYPE_SELECTED_IND")
                                                                                                        .trim()));
                    }

                    if (resultSet.getString("ER_MATCH_SELECTED_IND") != null) {
                        contributionsByYearTableVO.setEmployerContributionMatchIndicator(PlanReviewXMLConstants.YesNo.fromValue(resultSet.getString("ER_MATCH_SELECTED_IND")
                                                                                                             .trim()));
                    }

                    if (resultSet.getString("ER_PROFIT_SHARING_SELECTED_IND") != null) {
                        contributionsByYearTableVO.setEmployerContributionProfitSharingIndicator(PlanReviewXMLConstants.YesNo.fromValue(resultSet.getString("ER_PROFIT_SHARING_SELECTED_IND")
                                                                                                                        .trim()));
                    }

                    // When defineBenefit is "Y", ER_OTHER_MONEY_TYPE_SELECTED_IND is never read.
                    if ("Y".equals(defineBenefit)) {
                        contributionsByYearTableVO.setEmployerContributionOtherIndicator(PlanReviewXMLConstants.YesNo.NO);
                    } else {
                        if (resultSet.getString("ER_OTHER_MONEY_TYPE_SELECTED_IND") != null) {
                            contributionsByYearTableVO.setEmployerContributionOtherIndicator(PlanReviewXMLConstants.YesNo.fromValue(resultSet.getString("ER_OTHER_MONEY_TYPE_SELECTED_IND")
                                                                                                                   .trim()));
                        }
                    }
                }

            }

        } catch (Exception exception) {
            logger.error("PlanReviewInvestmentDAO.getContributionSummaryIndicators method Failed with sql: ." +
                                 "SELECT       FSW_IND," +
                                 "      FSW_LARGE_CAP_VALUE_MANDATORY_IND," +
                                 "      FSW_LARGE_CAP_BLEND_MANDATORY_IND," +
                                 "      FSW_LARGE_CAP_GROWTH_MANDATORY_IND," +
                                 "      FSW_MID_CAP_VALUE_MANDATORY_IND," +
                                 "      FSW_MID_CAP_BLEND_MANDATORY_IND," +
                                 "      FSW_MID_CAP_GROWTH_MANDATORY_IND," +
                                 "      FSW_SMALL_CAP_VALUE_MANDATORY_IND," +
                                 "      FSW_SMALL_CAP_BLEND_MANDATORY_IND," +
                                 "      FSW_SMALL_CAP_GROWTH_MANDATORY_IND," +
                                 "      FSW_MULTI_CAP_BLEND_MANDATORY_IND," +
                                 "      FSW_INTER_GLOBAL_VALUE_MANDATORY_IND," +
                                 "      FSW_INTER_GLOBAL_BLEND_MANDATORY_IND," +
                                 "      FSW_INTER_GLOBAL_GROWTH_MANDATORY_IND," +
                                 "      FSW_BALANCED_MANDATORY_IND," +
                                 "      FSW_INDEXED_MANDATORY_IND," +
                                 "      FSW_SECTOR_FUNDS_MANDATORY_IND," +
                                 "      FSW_ASSETS_ALLOCATION_MANDATORY_IND," +
                                 "      FSW_HIGH_QUALITY_SHORT_TERM_MANDATORY_IND," +
                                 "      FSW_HIGH_QUALITY_MID_TERM_MANDATORY_IND," +
                                 "      FSW_HIGH_QUALITY_LONG_TERM_MANDATORY_IND," +
                                 "      FSW_MID_QUALITY_MID_TERM_MANDATORY_IND," +
                                 "      FSW_HIGH_YIELD_BOND_MANDATORY_IND," +
                                 "      FSW_GLOBAL_BONDS_MANDATORY_IND," +
                                 "      FSW_GUARANTEED_ACCOUNT_MANDATORY_IND," +
                                 "      EE_POST_TAX_SELECTED_IND," +
                                 "      ER_MONEY_TYPE_SELECTED_IND," +
                                 "      ER_MATCH_SELECTED_IND," +
                                 "      ER_PROFIT_SHARING_SELECTED_IND," +
                                 "      ER_OTHER_MONEY_TYPE_SELECTED_IND" +
                                 "              FROM ACR.CONTRACT_SUMMARY_MONTH_END" +
                                 "              WHERE CONTRACT_ID = ? AND       MONTH_END_DATE = ?",
                             exception);
            throw new SystemException(exception,
                                      "Failed in PlanReviewInvestmentDAO.getContributionSummaryIndicators with sql: " +
                                          "SELECT       FSW_IND," +
                                          "      FSW_LARGE_CAP_VALUE_MANDATORY_IND," +
                                          "      FSW_LARGE_CAP_BLEND_MANDATORY_IND," +
                                          "      FSW_LARGE_CAP_GROWTH_MANDATORY_IND," +
                                          "      FSW_MID_CAP_VALUE_MANDATORY_IND," +
                                          "      FSW_MID_CAP_BLEND_MANDATORY_IND," +
                                          "      FSW_MID_CAP_GROWTH_MANDATORY_IND," +
                                          "      FSW_SMALL_CAP_VALUE_MANDATORY_IND," +
                                          "      FSW_SMALL_CAP_BLEND_MANDATORY_IND," +
                                          "      FSW_SMALL_CAP_GROWTH_MANDATORY_IND," +
                                          "      FSW_MULTI_CAP_BLEND_MANDATORY_IND," +
                                          "      FSW_INTER_GLOBAL_VALUE_MANDATORY_IND," +
                                          "      FSW_INTER_GLOBAL_BLEND_MANDATORY_IND," +
                                          "      FSW_INTER_GLOBAL_GROWTH_MANDATORY_IND," +
                                          "      FSW_BALANCED_MANDATORY_IND," +
                                          "      FSW_INDEXED_MANDATORY_IND," +
                                          "      FSW_SECTOR_FUNDS_MANDATORY_IND," +
                                          "      FSW_ASSETS_ALLOCATION_MANDATORY_IND," +
                                          "      FSW_HIGH_QUALITY_SHORT_TERM_MANDATORY_IND," +
                                          "      FSW_HIGH_QUALITY_MID_TERM_MANDATORY_IND," +
                                          "      FSW_HIGH_QUALITY_LONG_TERM_MANDATORY_IND," +
                                          "      FSW_MID_QUALITY_MID_TERM_MANDATORY_IND," +
                                          "      FSW_HIGH_YIELD_BOND_MANDATORY_IND," +
                                          "      FSW_GLOBAL_BONDS_MANDATORY_IND," +
                                          "      FSW_GUARANTEED_ACCOUNT_MANDATORY_IND," +
                                          "      EE_POST_TAX_SELECTED_IND," +
                                          "      ER_MONEY_TYPE_SELECTED_IND," +
                                          "      ER_MATCH_SELECTED_IND," +
                                          "      ER_PROFIT_SHARING_SELECTED_IND," +
                                          "      ER_OTHER_MONEY_TYPE_SELECTED_IND" +
                                          "              FROM ACR.CONTRACT_SUMMARY_MONTH_END" +
                                          "              WHERE CONTRACT_ID = ? AND       MONTH_END_DATE = ?");
        } finally {
            close(statement, connection);
        }

        return contributionsByYearTableVO;

    }

    /**
     * Builds up to five contribution rows for one contract: current, then prior1 to prior4.
     * Contracts at least 365 days past their effective date get rows ending at the
     * getPriorMonthEndDate results and pass false as the fifth argument. Younger contracts get
     * rows ending at the chained getPreceedingThreeMonthsDate results and pass true. Rows with a
     * blank as-of date are left out. For a defined benefit contract, the kept rows have all
     * amounts cleared.
     */
    public static List<ContributionsRowTypeVO> getContributionSummaryTablesData(int contractId, Date monthEndDate)
        throws SystemException, ParseException {
        ContributionsRowTypeVO currentContributionsRowTypeVO = null;
        ContributionsRowTypeVO prior1ContributionsRowTypeVO = null;
        ContributionsRowTypeVO prior2ContributionsRowTypeVO = null;
        ContributionsRowTypeVO prior3ContributionsRowTypeVO = null;
        ContributionsRowTypeVO prior4ContributionsRowTypeVO = null;

        List<ContributionsRowTypeVO> contributionsRowTypeVOList = new ArrayList<ContributionsRowTypeVO>();
        String defineBenefit = getDefinedBenefitContractStatus(contractId, monthEndDate);
        // The list must hold at least four dates, since indexes 0 to 3 are read.
        List<Date> priorMonthEndDateList = getPriorMonthEndDate(monthEndDate);

        Date prior1MonthEndDate = priorMonthEndDateList.get(0);
        Date prior2MonthEndDate = priorMonthEndDateList.get(1);
        Date prior3MonthEndDate = priorMonthEndDateList.get(2);
        Date prior4MonthEndDate = priorMonthEndDateList.get(3);

        // Each row's reporting period date is derived from the end date of the next newer row, so
        // the name's index runs one ahead of its row. prior1ReportingPeriodDate goes with the
        // current row, and prior5ReportingPeriodDate goes with the prior4 row.
        Date prior1ReportingPeriodDate = getReportingPeriodDate(monthEndDate);
        Date prior2ReportingPeriodDate = getReportingPeriodDate(prior1MonthEndDate);
        Date prior3ReportingPeriodDate = getReportingPeriodDate(prior2MonthEndDate);
        Date prior4ReportingPeriodDate = getReportingPeriodDate(prior3MonthEndDate);
        Date prior5ReportingPeriodDate = getReportingPeriodDate(prior4MonthEndDate);

        // Each date is derived from the one before it, so the four form a chain back from
        // monthEndDate. Reordering these lines would feed a null or wrong date into the next call.
        Date preceeding1ThreeMonthsDate = getPreceedingThreeMonthsDate(monthEndDate);
        Date preceeding2ThreeMonthsDate = getPreceedingThreeMonthsDate(preceeding1ThreeMonthsDate);
        Date preceeding3ThreeMonthsDate = getPreceedingThreeMonthsDate(preceeding2ThreeMonthsDate);
        Date preceeding4ThreeMonthsDate = getPreceedingThreeMonthsDate(preceeding3ThreeMonthsDate);
        // The index runs one ahead here too. preceeding1ReportingPeriodDate comes from
        // monthEndDate and belongs to the current row. preceeding5ReportingPeriodDate comes from
        // preceeding4ThreeMonthsDate and belongs to the prior4 row.
        Date preceeding1ReportingPeriodDate = getPreceedingReportingPeriodDate(monthEndDate);
        Date preceeding2ReportingPeriodDate = getPreceedingReportingPeriodDate(preceeding1ThreeMonthsDate);
        Date preceeding3ReportingPeriodDate = getPreceedingReportingPeriodDate(preceeding2ThreeMonthsDate);
        Date preceeding4ReportingPeriodDate = getPreceedingReportingPeriodDate(preceeding3ThreeMonthsDate);
        Date preceeding5ReportingPeriodDate = getPreceedingReportingPeriodDate(preceeding4ThreeMonthsDate);
        // Used only for the age test below, which picks between the two row schemes.
        Date contractEffectiveDate = getContractEffectiveDate(contractId);

        Calendar calEffectiveDate = Calendar.getInstance();
        Calendar calMonthEndDate = Calendar.getInstance();
        calEffectiveDate.setTime(contractEffectiveDate);
        calMonthEndDate.setTime(monthEndDate);

        // A contract effective 365 days before monthEndDate takes this branch; one effective 364
        // days before takes the branch below. The second test is the exact complement of this one,
        // so one of the two branches always assigns all five rows.
        if (daysBetween(calEffectiveDate.getTime(), calMonthEndDate.getTime()) >= 365) {
            currentContributionsRowTypeVO =
                    getContributionSummaryTableData(contractId, prior1ReportingPeriodDate, monthEndDate, monthEndDate,
                            false, defineBenefit);
            prior1ContributionsRowTypeVO =
                    getContributionSummaryTableData(contractId, prior2ReportingPeriodDate, prior1MonthEndDate,
                            monthEndDate, false, defineBenefit);
            prior2ContributionsRowTypeVO =
                    getContributionSummaryTableData(contractId, prior3ReportingPeriodDate, prior2MonthEndDate,
                            monthEndDate, false, defineBenefit);
            prior3ContributionsRowTypeVO =
                    getContributionSummaryTableData(contractId, prior4ReportingPeriodDate, prior3MonthEndDate,
                            monthEndDate, false, defineBenefit);
            prior4ContributionsRowTypeVO =
                    getContributionSummaryTableData(contractId, prior5ReportingPeriodDate, prior4MonthEndDate,
                            monthEndDate, false, defineBenefit);
        } else if (daysBetween(calEffectiveDate.getTime(), calMonthEndDate.getTime()) < 365) {
            // Every row passes monthEndDate as its fourth argument, whichever period it covers.
            // The same is true in the branch above.
            currentContributionsRowTypeVO =
                    getContributionSummaryTableData(contractId, preceeding1ReportingPeriodDate, monthEndDate,
                            monthEndDate, true, defineBenefit);
            prior1ContributionsRowTypeVO =
                    getContributionSummaryTableData(contractId, preceeding2ReportingPeriodDate,
                            preceeding1ThreeMonthsDate, monthEndDate, true, defineBenefit);
            prior2ContributionsRowTypeVO =
                    getContributionSummaryTableData(contractId, preceeding3ReportingPeriodDate,
                            preceeding2ThreeMonthsDate, monthEndDate, true, defineBenefit);
            prior3ContributionsRowTypeVO =
                    getContributionSummaryTableData(contractId, preceeding4ReportingPeriodDate,
                            preceeding3ThreeMonthsDate, monthEndDate, true, defineBenefit);
            prior4ContributionsRowTypeVO =
                    getContributionSummaryTableData(contractId, preceeding5ReportingPeriodDate,
                            preceeding4ThreeMonthsDate, monthEndDate, true, defineBenefit);
        }

        // Rows are added from prior4 through current, so the list order is prior4, prior3, prior2,
        // prior1, current, with blank-dated rows skipped. Changing the order of these checks
        // changes the order of the output rows.
        if (StringUtils.isNotBlank(prior4ContributionsRowTypeVO.getAsOfDate())) {
            contributionsRowTypeVOList.add(prior4ContributionsRowTypeVO);
        }
        if (StringUtils.isNotBlank(prior3ContributionsRowTypeVO.getAsOfDate())) {
            contributionsRowTypeVOList.add(prior3ContributionsRowTypeVO);
        }
        if (StringUtils.isNotBlank(prior2ContributionsRowTypeVO.getAsOfDate())) {
            contributionsRowTypeVOList.add(prior2ContributionsRowTypeVO);
        }
        if (StringUtils.isNotBlank(prior1ContributionsRowTypeVO.getAsOfDate())) {
            contributionsRowTypeVOList.add(prior1ContributionsRowTypeVO);
        }
        if (StringUtils.isNotBlank(currentContributionsRowTypeVO.getAsOfDate())) {
            contributionsRowTypeVOList.add(currentContributionsRowTypeVO);
        }

        // Defined benefit rows keep their dates but lose every amount, so they still appear, only
        // without figures. This runs after the blank-date filter, so it never decides whether a
        // row is kept.
        for (ContributionsRowTypeVO contriVO : contributionsRowTypeVOList) {
            if ("Y".equals(defineBenefit)) {
                contriVO.setEmployeeTotal(null);
                contriVO.setMatch(null);
                contriVO.setPostTax(null);
                contriVO.setPreTax(null);
                contriVO.setRollin(null);
                contriVO.setProfitSharing(null);
                contriVO.setEmployerTotal(null);
                contriVO.setGrandTotal(null);
                contriVO.setOther(null);
            }
        }
        return contributionsRowTypeVOList;

    }

}
