package com.teldelor.pension.service.planReview.xml.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.planReview.xml.vo.AgeSummaryVO;
import com.teldelor.pension.service.planReview.xml.vo.GenerationVO;
import com.teldelor.pension.service.planReview.xml.vo.LifeStyleBreakDownVO;
import com.teldelor.pension.service.planReview.xml.vo.NonAssetAllocationBreakDownVO;
import com.teldelor.pension.service.planReview.xml.vo.OverallPlanBreakdownVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import org.apache.log4j.Logger;

/**
 * Static read methods that load a contract's fund and age-band figures for the plan review. Each
 * call opens its own connection and closes the statement and connection in finally.
 */
public class PlanReviewInvestmentDAO extends ReportServiceBaseDAO{

	private static Logger logger = Logger.getLogger(PlanReviewInvestmentDAO.class);
	
	public final static String className = PlanReviewInvestmentDAO.class.getName();

	/**
	 * Rounds to one decimal place with DecimalFormat's default HALF_EVEN mode, so 12.35 becomes
	 * 12.4 and 12.25 becomes 12.2. The text is parsed back into BigDecimal, which needs the
	 * default locale to print a dot as the decimal separator.
	 */
	private static DecimalFormat formatter = new DecimalFormat("0.0");

	// Counts the selected funds of the contract per asset class code.
	public static Hashtable<String, Integer> getInvestmentOptionsAssetClassData(int contractId, Date monthEndDate) throws SystemException {

		Connection connection = null;
		String assetClassCode = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		Hashtable<String, Integer> contractFunds = new Hashtable<String, Integer>();

		try {
			// Fund data is read from jdbc/customerService, while the age summaries below use
			// jdbc/acrdm.
			connection = getReadUncommittedConnection(className, "jdbc/customerService");
			// A fund counts only while START_DATE <= date < END_DATE. A fund whose END_DATE equals
			// the date is already excluded.
			statement = connection.prepareStatement("SELECT A.CONTRACTNUMBER,   A.FUND_INVESTMENTID,           B.INVESTMENTID,                B.FUNDNAME,                    B.ASSETCLS FROM              PSW100.   CONTRACT_FUND_HISTORY A      INNER JOIN                    PSW100.   FUND_MONTH_END B               ON ( A.FUND_INVESTMENTID = B.INVESTMENTID AND A.START_DATE <= ?             AND A.END_DATE > ? )                            WHERE A.CONTRACTNUMBER = ?                  AND B.MONTH_END_DATE = ?               AND SELECTEDFLAG = 'Y'             ORDER BY B.ASSETCLS");
			// The argument is cast, not converted, so callers must pass a java.sql.Date. A plain
			// java.util.Date fails with ClassCastException, which is rethrown below as
			// SystemException.
			statement.setDate(1, (java.sql.Date) monthEndDate);
			statement.setDate(2, (java.sql.Date) monthEndDate);
			statement.setInt(3, contractId);
			// The fund month-end date comes from GenerationVO's process month end, not from the
			// monthEndDate argument. The history window and the fund snapshot can therefore point
			// at different dates.
			statement.setDate(4,SqlSupport.convertToSqlDate(GenerationVO.getProcessMonthEndDate()));
			resultSet = statement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					// Trimming makes codes that differ only in padding share one count. A null
					// ASSETCLS throws here and aborts the whole result.
					assetClassCode = resultSet.getString("ASSETCLS").trim();
					// Tallies rows per trimmed code. Rows with codes "A", "A", "B " give {A=2,
					// B=1}.
					Integer chosenNo = contractFunds.get(assetClassCode);
					if (chosenNo == null) {
						chosenNo = new Integer(1);
					} else {
						int i = chosenNo.intValue();
						i++;
						chosenNo = new Integer(i);
					}
					contractFunds.put(assetClassCode, chosenNo);
				}
			}
		} catch (Exception exception) { 
			logger.error("PlanReviewInvestmentDAO.getInvestmentOptionsAssetClassData method Failed with sql: ."
					+ "SELECT A.CONTRACTNUMBER,   A.FUND_INVESTMENTID,           B.INVESTMENTID,                B.FUNDNAME,                    B.ASSETCLS FROM              PSW100.   CONTRACT_FUND_HISTORY A      INNER JOIN                    PSW100.   FUND_MONTH_END B               ON ( A.FUND_INVESTMENTID = B.INVESTMENTID AND A.START_DATE <= ?             AND A.END_DATE > ? )                            WHERE A.CONTRACTNUMBER = ?                  AND B.MONTH_END_DATE = ?               AND SELECTEDFLAG = 'Y'             ORDER BY B.ASSETCLS", exception);
			throw new SystemException(exception, "Failed in PlanReviewInvestmentDAO.getInvestmentOptionsAssetClassData with sql: "
					+ "SELECT A.CONTRACTNUMBER,   A.FUND_INVESTMENTID,           B.INVESTMENTID,                B.FUNDNAME,                    B.ASSETCLS FROM              PSW100.   CONTRACT_FUND_HISTORY A      INNER JOIN                    PSW100.   FUND_MONTH_END B               ON ( A.FUND_INVESTMENTID = B.INVESTMENTID AND A.START_DATE <= ?             AND A.END_DATE > ? )                            WHERE A.CONTRACTNUMBER = ?                  AND B.MONTH_END_DATE = ?               AND SELECTEDFLAG = 'Y'             ORDER BY B.ASSETCLS");
		} finally {
			close(statement, connection);
		}
		// Empty when the contract has no selected funds for the date. Hashtable keeps no order, so
		// the ORDER BY in the query does not carry through to callers.
		return contractFunds;
	}
	
	/**
	 * Returns one entry per DIVERSIFICATION_PCNT row of the contract's age summary for the month
	 * end, or an empty list when none exist.
	 */
	public static List<AgeSummaryVO> getDiversificationData(
			int contractId, Date monthEndDate) throws SystemException {

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		String contractSummaryByAgeMontEndSql = "";
		List<AgeSummaryVO> diversificationVOList = new ArrayList<AgeSummaryVO>(); 

		
		try {
			conn = getReadUncommittedConnection(className, "jdbc/acrdm");
			statement = conn.prepareStatement("SELECT CATEGORY_TYPE_CODE,CATEGORY_SUBTYPE_CODE,AGE_UNDER_30_VALUE,  \tAGE_OF_30S_VALUE,  \tAGE_OF_40S_VALUE,  \tAGE_OF_50S_VALUE,  \tAGE_OF_60PLUS_VALUE,  \tALL_AGES_VALUE  FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END WHERE \t\tCONTRACT_ID =? AND  \tMONTH_END_DATE =? AND  \tCATEGORY_TYPE_CODE =? ");
			statement.setInt(1, contractId);
			// The date is converted here, so any java.util.Date works, unlike the cast in the fund
			// query.
			statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			// The four age-summary methods run the same query and differ only in this category
			// code.
			statement.setString(3, "DIVERSIFICATION_PCNT");
			resultSet = statement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					AgeSummaryVO ageSummary = new AgeSummaryVO();
					ageSummary.setCategorySubTypeCode(resultSet.getString("CATEGORY_SUBTYPE_CODE").trim());
					// Only the diversification figures are rounded to one decimal; the three
					// breakdown methods keep the database values as read. A null column makes
					// format throw, and that ends the whole call with SystemException.
					ageSummary.setAgeUnder30(new BigDecimal(formatter.format(resultSet.getBigDecimal("AGE_UNDER_30_VALUE"))));
					ageSummary.setAgeOf30Value(new BigDecimal(formatter.format(resultSet.getBigDecimal("AGE_OF_30S_VALUE"))));
					ageSummary.setAgeOf40Value(new BigDecimal(formatter.format(resultSet.getBigDecimal("AGE_OF_40S_VALUE"))));
					ageSummary.setAgeOf50Value(new BigDecimal(formatter.format(resultSet.getBigDecimal("AGE_OF_50S_VALUE"))));
					ageSummary.setAgeOf60Value(new BigDecimal(formatter.format(resultSet.getBigDecimal("AGE_OF_60PLUS_VALUE"))));
					ageSummary.setAgeOfAllValue(new BigDecimal(formatter.format(resultSet.getBigDecimal("ALL_AGES_VALUE"))));
					diversificationVOList.add(ageSummary);
				}
			}
		} catch (Exception exception) {
			// The logged and thrown message carries contractSummaryByAgeMontEndSql, which is still
			// the empty string here.
			logger.error("PlanReviewInvestmentDAO.getDiversificationData method Failed with sql: ." + contractSummaryByAgeMontEndSql, exception);
			throw new SystemException(exception, "Failed in PlanReviewInvestmentDAO.getDiversificationData with sql: "
							+ contractSummaryByAgeMontEndSql);
		} finally {
			close(statement, conn);
		}
		return diversificationVOList;
	}
	
	/**
	 * Returns the BREAKDOWN_LIFESTYLE rows for the contract and month end, with values unrounded.
	 * The list is empty when no rows match.
	 */
	public static List<LifeStyleBreakDownVO> getLifeStyleBreakDownData(
			int contractId, Date monthEndDate) throws SystemException {

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		List<LifeStyleBreakDownVO> lifeStyleBreakDownVOList = new ArrayList<LifeStyleBreakDownVO>(); 

		
		try {
			connection = getReadUncommittedConnection(className, "jdbc/acrdm");
			statement = connection.prepareStatement("SELECT CATEGORY_TYPE_CODE,CATEGORY_SUBTYPE_CODE,AGE_UNDER_30_VALUE,  \tAGE_OF_30S_VALUE,  \tAGE_OF_40S_VALUE,  \tAGE_OF_50S_VALUE,  \tAGE_OF_60PLUS_VALUE,  \tALL_AGES_VALUE  FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END WHERE \t\tCONTRACT_ID =? AND  \tMONTH_END_DATE =? AND  \tCATEGORY_TYPE_CODE =? ");
			statement.setInt(1, contractId);
			statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			statement.setString(3, "BREAKDOWN_LIFESTYLE");
			resultSet = statement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					LifeStyleBreakDownVO lifeStyleBreakDownVO = new LifeStyleBreakDownVO();
					// A null type or subtype code throws on trim and turns the whole call into
					// SystemException.
					lifeStyleBreakDownVO.setCategoryTypeCode(resultSet.getString("CATEGORY_TYPE_CODE").trim());
					lifeStyleBreakDownVO.setCategorySubTypeCode(resultSet.getString("CATEGORY_SUBTYPE_CODE").trim());
					lifeStyleBreakDownVO.setAgeUnder30(resultSet.getBigDecimal("AGE_UNDER_30_VALUE"));
					lifeStyleBreakDownVO.setAgeOf30Value(resultSet.getBigDecimal("AGE_OF_30S_VALUE"));
					lifeStyleBreakDownVO.setAgeOf40Value(resultSet.getBigDecimal("AGE_OF_40S_VALUE"));
					lifeStyleBreakDownVO.setAgeOf50Value(resultSet.getBigDecimal("AGE_OF_50S_VALUE"));
					lifeStyleBreakDownVO.setAgeOf60Value(resultSet.getBigDecimal("AGE_OF_60PLUS_VALUE"));
					lifeStyleBreakDownVO.setAgeOfAllValue(resultSet.getBigDecimal("ALL_AGES_VALUE"));
					lifeStyleBreakDownVOList.add(lifeStyleBreakDownVO);
				}
			}
		} catch (Exception exception) {
			logger.error("PlanReviewInvestmentDAO.getLifeStyleBreakDownData method Failed with sql: ."
					+ "SELECT CATEGORY_TYPE_CODE,CATEGORY_SUBTYPE_CODE,AGE_UNDER_30_VALUE,  \tAGE_OF_30S_VALUE,  \tAGE_OF_40S_VALUE,  \tAGE_OF_50S_VALUE,  \tAGE_OF_60PLUS_VALUE,  \tALL_AGES_VALUE  FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END WHERE \t\tCONTRACT_ID =? AND  \tMONTH_END_DATE =? AND  \tCATEGORY_TYPE_CODE =? ", exception);
			throw new SystemException(exception, "Failed in PlanReviewInvestmentDAO.getLifeStyleBreakDownData with sql: "
							+ "SELECT CATEGORY_TYPE_CODE,CATEGORY_SUBTYPE_CODE,AGE_UNDER_30_VALUE,  \tAGE_OF_30S_VALUE,  \tAGE_OF_40S_VALUE,  \tAGE_OF_50S_VALUE,  \tAGE_OF_60PLUS_VALUE,  \tALL_AGES_VALUE  FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END WHERE \t\tCONTRACT_ID =? AND  \tMONTH_END_DATE =? AND  \tCATEGORY_TYPE_CODE =? ");
		} finally {
			close(statement, connection);
		}
		return lifeStyleBreakDownVOList;
	}
	
/**
 * Returns the BREAKDOWN_OTHER rows for the contract and month end, with values unrounded. The list
 * is empty when no rows match.
 */
public static List<NonAssetAllocationBreakDownVO> getNonAssetAllocationBreakDownData(int contractId, Date monthEndDate) throws SystemException {

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		List<NonAssetAllocationBreakDownVO> nonAssetAllocationBreakDownVOList = new ArrayList<NonAssetAllocationBreakDownVO>(); 

		try {
			connection = getReadUncommittedConnection(className, "jdbc/acrdm");
			statement = connection.prepareStatement("SELECT CATEGORY_TYPE_CODE,CATEGORY_SUBTYPE_CODE,AGE_UNDER_30_VALUE,  \tAGE_OF_30S_VALUE,  \tAGE_OF_40S_VALUE,  \tAGE_OF_50S_VALUE,  \tAGE_OF_60PLUS_VALUE,  \tALL_AGES_VALUE  FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END WHERE \t\tCONTRACT_ID =? AND  \tMONTH_END_DATE =? AND  \tCATEGORY_TYPE_CODE =? ");
			statement.setInt(1, contractId);
			statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			statement.setString(3, "BREAKDOWN_OTHER");
			resultSet = statement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					NonAssetAllocationBreakDownVO nonAssetAllocationBreakDownVO = new NonAssetAllocationBreakDownVO();
					nonAssetAllocationBreakDownVO.setCategoryTypeCode(resultSet.getString("CATEGORY_TYPE_CODE").trim());
					nonAssetAllocationBreakDownVO.setCategorySubTypeCode(resultSet.getString("CATEGORY_SUBTYPE_CODE").trim());
					nonAssetAllocationBreakDownVO.setAgeUnder30(resultSet.getBigDecimal("AGE_UNDER_30_VALUE"));
					nonAssetAllocationBreakDownVO.setAgeOf30Value(resultSet.getBigDecimal("AGE_OF_30S_VALUE"));
					nonAssetAllocationBreakDownVO.setAgeOf40Value(resultSet.getBigDecimal("AGE_OF_40S_VALUE"));
					nonAssetAllocationBreakDownVO.setAgeOf50Value(resultSet.getBigDecimal("AGE_OF_50S_VALUE"));
					nonAssetAllocationBreakDownVO.setAgeOf60Value(resultSet.getBigDecimal("AGE_OF_60PLUS_VALUE"));
					nonAssetAllocationBreakDownVO.setAgeOfAllValue(resultSet.getBigDecimal("ALL_AGES_VALUE"));
					nonAssetAllocationBreakDownVOList.add(nonAssetAllocationBreakDownVO);
				}
			}
		} catch (Exception exception) {
			// The log and exception text name getBreakDownOtherData, so failures of this method
			// appear in logs under that name.
			logger.error("PlanReviewInvestmentDAO.getBreakDownOtherData method Failed with sql: ."
					+ "SELECT CATEGORY_TYPE_CODE,CATEGORY_SUBTYPE_CODE,AGE_UNDER_30_VALUE,  \tAGE_OF_30S_VALUE,  \tAGE_OF_40S_VALUE,  \tAGE_OF_50S_VALUE,  \tAGE_OF_60PLUS_VALUE,  \tALL_AGES_VALUE  FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END WHERE \t\tCONTRACT_ID =? AND  \tMONTH_END_DATE =? AND  \tCATEGORY_TYPE_CODE =? ", exception);
			throw new SystemException(exception, "Failed in PlanReviewInvestmentDAO.getBreakDownOtherData with sql: "
							+ "SELECT CATEGORY_TYPE_CODE,CATEGORY_SUBTYPE_CODE,AGE_UNDER_30_VALUE,  \tAGE_OF_30S_VALUE,  \tAGE_OF_40S_VALUE,  \tAGE_OF_50S_VALUE,  \tAGE_OF_60PLUS_VALUE,  \tALL_AGES_VALUE  FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END WHERE \t\tCONTRACT_ID =? AND  \tMONTH_END_DATE =? AND  \tCATEGORY_TYPE_CODE =? ");
		} finally {
			close(statement, connection);
		}
		return nonAssetAllocationBreakDownVOList;
	}

	/**
	 * Returns the BREAKDOWN_OVERALL rows for the contract and month end, with values unrounded.
	 * The list is empty when no rows match.
	 */
	public static List<OverallPlanBreakdownVO> getBreakDownOverallData(
			int contractId, Date monthEndDate) throws SystemException {

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		List<OverallPlanBreakdownVO> breakDownOverallVOList = new ArrayList<OverallPlanBreakdownVO>(); 

		
		try {
			connection = getReadUncommittedConnection(className, "jdbc/acrdm");
			statement = connection.prepareStatement("SELECT CATEGORY_TYPE_CODE,CATEGORY_SUBTYPE_CODE,AGE_UNDER_30_VALUE,  \tAGE_OF_30S_VALUE,  \tAGE_OF_40S_VALUE,  \tAGE_OF_50S_VALUE,  \tAGE_OF_60PLUS_VALUE,  \tALL_AGES_VALUE  FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END WHERE \t\tCONTRACT_ID =? AND  \tMONTH_END_DATE =? AND  \tCATEGORY_TYPE_CODE =? ");
			statement.setInt(1, contractId);
			statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			statement.setString(3, "BREAKDOWN_OVERALL");
			resultSet = statement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					OverallPlanBreakdownVO breakDownOverallVO = new OverallPlanBreakdownVO();
					breakDownOverallVO.setCategoryTypeCode(resultSet.getString("CATEGORY_TYPE_CODE").trim());
					breakDownOverallVO.setCategorySubTypeCode(resultSet.getString("CATEGORY_SUBTYPE_CODE").trim());
					breakDownOverallVO.setAgeUnder30(resultSet.getBigDecimal("AGE_UNDER_30_VALUE"));
					breakDownOverallVO.setAgeOf30Value(resultSet.getBigDecimal("AGE_OF_30S_VALUE"));
					breakDownOverallVO.setAgeOf40Value(resultSet.getBigDecimal("AGE_OF_40S_VALUE"));
					breakDownOverallVO.setAgeOf50Value(resultSet.getBigDecimal("AGE_OF_50S_VALUE"));
					breakDownOverallVO.setAgeOf60Value(resultSet.getBigDecimal("AGE_OF_60PLUS_VALUE"));
					breakDownOverallVO.setAgeOfAllValue(resultSet.getBigDecimal("ALL_AGES_VALUE"));
					breakDownOverallVOList.add(breakDownOverallVO);
				}
			}
		} catch (Exception exception) {
			logger.error("PlanReviewInvestmentDAO.getBreakDownOverallData method Failed with sql: ."
					+ "SELECT CATEGORY_TYPE_CODE,CATEGORY_SUBTYPE_CODE,AGE_UNDER_30_VALUE,  \tAGE_OF_30S_VALUE,  \tAGE_OF_40S_VALUE,  \tAGE_OF_50S_VALUE,  \tAGE_OF_60PLUS_VALUE,  \tALL_AGES_VALUE  FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END WHERE \t\tCONTRACT_ID =? AND  \tMONTH_END_DATE =? AND  \tCATEGORY_TYPE_CODE =? ", exception);
			throw new SystemException(exception, "Failed in PlanReviewInvestmentDAO.getBreakDownOverallData with sql: "
							+ "SELECT CATEGORY_TYPE_CODE,CATEGORY_SUBTYPE_CODE,AGE_UNDER_30_VALUE,  \tAGE_OF_30S_VALUE,  \tAGE_OF_40S_VALUE,  \tAGE_OF_50S_VALUE,  \tAGE_OF_60PLUS_VALUE,  \tALL_AGES_VALUE  FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END WHERE \t\tCONTRACT_ID =? AND  \tMONTH_END_DATE =? AND  \tCATEGORY_TYPE_CODE =? ");
		} finally {
			close(statement, connection);
		}
		return breakDownOverallVOList;
	}

}
