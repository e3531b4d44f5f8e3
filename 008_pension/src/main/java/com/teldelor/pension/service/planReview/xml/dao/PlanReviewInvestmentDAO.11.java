package com.teldelor.pension.service.planReview.xml.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLConstants;
import com.teldelor.pension.service.planReview.xml.vo.AgeSummaryVO;
import com.teldelor.pension.service.planReview.xml.vo.InvestmentOptionsByAssetsDataVO;
import com.teldelor.pension.service.planReview.xml.vo.PieChartDataTypeDataVO;
import com.teldelor.pension.service.planReview.xml.vo.TargetDateBreakDownDataVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import org.apache.log4j.Logger;

/**
 * Database reads for the plan review investment data: the contribution summary pie chart,
 * the target date breakdown, and the investment option asset data.
 */
public class PlanReviewInvestmentDAO extends ReportServiceBaseDAO{

	private static Logger logger = Logger.getLogger(PlanReviewInvestmentDAO.class);
	public static final String className = PlanReviewInvestmentDAO.class.getName();
	
	/**
	 * This method is used to get the Contribution Summary Pie Chart Data.
	 * 
	 * @param contractId
	 * @param monthEndDate
	 * @throws SystemException
	 * @return PieChartDataTypeDataVO
	 */
	public static PieChartDataTypeDataVO getContributionSummaryPieChartData(int contractId, Date monthEndDate) throws SystemException {

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		PieChartDataTypeDataVO pieChartVo = new PieChartDataTypeDataVO();
	
		// This date starts the range, and BETWEEN includes both ends, so the sums cover every
		// month end from it through monthEndDate.
		Date prior1ReportingPeriodDate = getReportingPeriodDate(monthEndDate);

		StringBuilder sql = new StringBuilder();
		
			try {
			
				// A read-uncommitted connection does not wait on other transactions' locks, but it
				// can see rows they have not yet committed.
				connection = getReadUncommittedConnection(className, "jdbc/acrdm");
				
				sql.append("SELECT SUM(EE_TOTAL_PRE_TAX_DEFERRAL_AMT) AS PRE_TAX_AMT, ");       
				sql.append("       SUM(EE_TOTAL_POST_TAX_DEFERRAL_AMT) AS POST_TAX_AMT, ");      
				sql.append("       SUM(EE_TOTAL_ROLL_IN_CONTRIBUTION_AMT) AS ROLL_IN_AMT, ");      
				sql.append("       SUM(EE_TOTAL_PRE_TAX_DEFERRAL_AMT + ");        
				sql.append("           EE_TOTAL_POST_TAX_DEFERRAL_AMT + ");        
				sql.append("           EE_TOTAL_ROLL_IN_CONTRIBUTION_AMT) AS EMPLOYEE_CONTRIBUTION_AMT, ");      
				sql.append("       SUM(ER_TOTAL_MATCH_CONTRIBUTION_AMT) AS MATCH_CONTRIBUTION_AMT, ");       
				sql.append("       SUM(ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT) AS PROFIT_SHARING_CONTRIBUTION_AMT, ");  
				sql.append("       SUM(ER_TOTAL_OTHER_CONTRIBUTION_AMT) AS OTHER_CONTRIBUTION_AMT, ");    
				sql.append("       SUM(ER_TOTAL_MATCH_CONTRIBUTION_AMT + ");        
				sql.append("           ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT + ");        
				sql.append("           ER_TOTAL_OTHER_CONTRIBUTION_AMT) AS EMPLOYER_CONTRIBUTION_AMT, ");      
				sql.append("       SUM(EE_TOTAL_PRE_TAX_DEFERRAL_AMT + ");        
				sql.append("           EE_TOTAL_POST_TAX_DEFERRAL_AMT + ");        
				sql.append("           EE_TOTAL_ROLL_IN_CONTRIBUTION_AMT + ");        
				sql.append("           ER_TOTAL_MATCH_CONTRIBUTION_AMT + ");        
				sql.append("           ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT + ");        
				sql.append("           ER_TOTAL_OTHER_CONTRIBUTION_AMT) AS TOTAL_CONTRIBUTION_AMT, ");        
				sql.append("       SUM(EE_TOTAL_PRE_TAX_DEFERRAL_AMT + ");        
				sql.append("           EE_TOTAL_POST_TAX_DEFERRAL_AMT + ");        
				sql.append("           ER_TOTAL_MATCH_CONTRIBUTION_AMT + ");        
				sql.append("           ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT + ");        
				// PIE_CHART_AMT is TOTAL_CONTRIBUTION_AMT without the roll-in column, so
				// PIE_CHART_AMT plus ROLL_IN_AMT equals the total. With pre-tax 100, post-tax 50,
				// roll-in 20, match 30 and the rest 0, the pie amount is 180 and the total is 200.
				// In each combined sum, a row with any NULL operand adds nothing, while the
				// single-column sums still count that row's other values.
				sql.append("           ER_TOTAL_OTHER_CONTRIBUTION_AMT) AS PIE_CHART_AMT  ");
				sql.append("FROM  ");      
				sql.append("ACR.");   
				sql.append("CONTRACT_SUMMARY_MONTH_END  ");                             
		        sql.append("WHERE CONTRACT_ID = ? AND ");      
		        sql.append("      MONTH_END_DATE BETWEEN ? AND ?"); 
				
				statement = connection.prepareStatement(sql.toString());
				statement.setInt(1, contractId);
				statement.setDate(2, SqlSupport.convertToSqlDate(prior1ReportingPeriodDate));
				statement.setDate(3, SqlSupport.convertToSqlDate(monthEndDate));
		
				resultSet = statement.executeQuery();
				
				if (resultSet != null) {
					// An aggregate with no GROUP BY returns exactly one row. If no month ends
					// match, every SUM is NULL, and the VO gets null amounts rather than zeros.
					while (resultSet.next()) {
						pieChartVo.setPayrollAndPlanAmount(resultSet.getBigDecimal("PIE_CHART_AMT"));
						pieChartVo.setRollInAmount(resultSet.getBigDecimal("ROLL_IN_AMT"));				
						pieChartVo.setTotalContributionAmount(resultSet.getBigDecimal("TOTAL_CONTRIBUTION_AMT"));				
					}
				}
			}catch (Exception e) {
				logger.error("PlanReviewInvestmentDAO.getContributionSummaryPieChartData method Failed with sql: ." + sql.toString(), e);
				throw new SystemException(e,"Failed in PlanReviewInvestmentDAO.getContributionSummaryPieChartData with sql: "+sql.toString());
			} finally {
				close(statement, connection);
			}
			return pieChartVo;

	}
	
	/**
	 * This method is used to get all the data contained in target data break down data section. 
	 * 
	 * @param contractId
	 * @param monthEndDate
	 * @throws SystemException
	 * @return TargetDateBreakDownDataVO
	 */
	public static TargetDateBreakDownDataVO getTargetDateBreakDownData(int contractId, java.sql.Date monthEndDate) throws SystemException {


		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		AgeSummaryVO ageSummaryVO = null;
		String categrorySubTypeCode = null;	
		TargetDateBreakDownDataVO targetDateBreakDownVO = new TargetDateBreakDownDataVO();
		// A LinkedHashMap keeps the descending subtype order from the ORDER BY. If a subtype code
		// repeats after trimming, the later row replaces the value but keeps the first row's
		// position.
		HashMap<String,AgeSummaryVO> targetBreakDownMap = new LinkedHashMap<String,AgeSummaryVO>();
		// This runs first, on its own connection, and writes into the same VO. If it fails, its
		// SystemException is thrown before the breakdown query runs.
		getShowRetirmentIndicator(contractId, monthEndDate,targetDateBreakDownVO);
	
		
	
			try {
			
				connection = getReadUncommittedConnection(className, "jdbc/acrdm");
				
				StringBuilder sql = new StringBuilder();
				
				sql.append("SELECT CATEGORY_TYPE_CODE, CATEGORY_SUBTYPE_CODE, AGE_UNDER_30_VALUE,  ");       
				sql.append("AGE_OF_30S_VALUE ,AGE_OF_40S_VALUE, AGE_OF_50S_VALUE, AGE_OF_60PLUS_VALUE, ALL_AGES_VALUE FROM ");      
				sql.append("ACR.");   
				sql.append("CONTRACT_SUMMARY_BY_AGE_MONTH_END  ");                             
		        sql.append("WHERE  CONTRACT_ID =? and MONTH_END_DATE=? and  CATEGORY_TYPE_CODE =? ");      
		        sql.append(" order by CATEGORY_SUBTYPE_CODE desc"); 
				
				statement = connection.prepareStatement(sql.toString());
				statement.setInt(1, contractId);
				statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
				// Only rows of this category type are read, so every entry in the map is a target
				// date breakdown row.
				statement.setString(3, "BREAKDOWN_TARGET_DT");

				
				resultSet = statement.executeQuery();
				
				if (resultSet != null) {
					while (resultSet.next()) {
						 ageSummaryVO = new AgeSummaryVO();
						 // A NULL type or subtype code makes trim() throw a NullPointerException,
						 // which the catch below wraps in a SystemException.
						 ageSummaryVO.setCategoryTypeCode(resultSet.getString("CATEGORY_TYPE_CODE").trim());
						 categrorySubTypeCode = resultSet.getString("CATEGORY_SUBTYPE_CODE").trim();
						 ageSummaryVO.setCategorySubTypeCode(categrorySubTypeCode);
						 ageSummaryVO.setAgeUnder30(resultSet.getBigDecimal("AGE_UNDER_30_VALUE"));	
						 ageSummaryVO.setAgeOf30Value(resultSet.getBigDecimal("AGE_OF_30S_VALUE"));
						 ageSummaryVO.setAgeOf40Value(resultSet.getBigDecimal("AGE_OF_40S_VALUE"));
						 ageSummaryVO.setAgeOf50Value(resultSet.getBigDecimal("AGE_OF_50S_VALUE"));
						 ageSummaryVO.setAgeOf60Value(resultSet.getBigDecimal("AGE_OF_60PLUS_VALUE"));
						 ageSummaryVO.setAgeOfAllValue(resultSet.getBigDecimal("ALL_AGES_VALUE"));
						 targetBreakDownMap.put(categrorySubTypeCode,ageSummaryVO);
					}
				}
				
				// The map is set even when no rows match, so callers get an empty map rather than
				// none.
				targetDateBreakDownVO.setTargetDateBreakDownMap(targetBreakDownMap);
				
			}catch (Exception e) {
				logger.error("PlanReviewInvestmentDAO.getPrior4TotalContractAssetsAmount method Failed with sql: . SELECT COALESCE(( TOTAL_ASSETS_AMT ), 0.0) AS TOTAL_ASSETS_AMT FROM ACR.CONTRACT_SUMMARY_MONTH_END  WHERE CONTRACT_ID = ? AND  MONTH_END_DATE = ? ", e);
				throw new SystemException(e,"Failed in PlanReviewInvestmentDAO.getPrior4TotalContractAssetsAmount with sql:  SELECT COALESCE(( TOTAL_ASSETS_AMT ), 0.0) AS TOTAL_ASSETS_AMT FROM ACR.CONTRACT_SUMMARY_MONTH_END  WHERE CONTRACT_ID = ? AND  MONTH_END_DATE = ? ");
			} finally {
				close(statement, connection);
			}
			  
		   return targetDateBreakDownVO;	
 	}
	

	/**
	 * This method is used to set the retirement legend indicators on the target date break down data. 
	 * 
	 * @param contractId
	 * @param monthEndDate
	 * @param targetDateBreakDownDataVO
	 * @throws SystemException
	 * 
	 */
	private static void getShowRetirmentIndicator(int contractId, java.sql.Date monthEndDate,
			TargetDateBreakDownDataVO targetDateBreakDownDataVO) throws SystemException {

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		StringBuilder sql = new StringBuilder();
		
		try {
			
			connection = getReadUncommittedConnection(className, "jdbc/acrdm");
			
			sql.append("SELECT SHOW_IN_RETIREMENT_LEGEND, SHOW_AND_IN_RETIREMENT_LEGEND "); 
			sql.append(" FROM "); 
			sql.append("ACR.");
			sql.append("CONTRACT_SUMMARY_MONTH_END " );
			sql.append("WHERE CONTRACT_ID =? AND MONTH_END_DATE=?");
				
			statement = connection.prepareStatement(sql.toString());
			statement.setInt(1, contractId);
			statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));

			
			resultSet = statement.executeQuery();
			
			if (resultSet != null) {
				// If several rows match, the last non-null value of each indicator wins. A NULL
				// column leaves that indicator as it was, and no rows at all leaves both unset.
				while (resultSet.next()) {
					
					// The value is trimmed before lookup, so padding on the stored flag does not
					// affect the YesNo match.
					if( resultSet.getString("SHOW_IN_RETIREMENT_LEGEND") != null){
						targetDateBreakDownDataVO.setShowInRetirmentLegend(
								PlanReviewXMLConstants.YesNo.fromValue(resultSet.getString("SHOW_IN_RETIREMENT_LEGEND").trim()));
					}
					
					if( resultSet.getString("SHOW_AND_IN_RETIREMENT_LEGEND") != null){
						targetDateBreakDownDataVO.setShowAndInRetirementLegend(
								PlanReviewXMLConstants.YesNo.fromValue(resultSet.getString("SHOW_AND_IN_RETIREMENT_LEGEND").trim()));
					}
				
					
				}
			}
			
		
		}catch (Exception e) {
			logger.error("PlanReviewInvestmentDAO.getShowRetirmentIndicator method Failed with sql: ." + sql.toString(), e);
			throw new SystemException(e,"Failed in PlanReviewInvestmentDAO.getShowRetirmentIndicator with sql: "+sql.toString());
		} finally {
			close(statement, connection);
		}

		
	}
	
		
	/**
	 * This method is used to get the investment option data by assets, keyed by investment id. 
	 * 
	 * @param contractId
	 * @param monthEndDate
	 * @throws SystemException
	 * @return map of InvestmentOptionsByAssetsDataVO keyed by investment id
	 */
	public static HashMap<String, InvestmentOptionsByAssetsDataVO> getInvestmentOptionByAssetsData(int contractId, java.sql.Date monthEndDate) throws SystemException {
		
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;			
		// Insertion order follows the order in which the database returns rows, and the query has
		// no ORDER BY to fix that order. Keys are trimmed, so IDs that differ only by padding
		// collapse into one entry, and the later row wins.
		HashMap<String, InvestmentOptionsByAssetsDataVO> finalinvestmentDataMap =  new LinkedHashMap<String, InvestmentOptionsByAssetsDataVO>();
		InvestmentOptionsByAssetsDataVO investmentOptionsByAssetsDataVO = null;
		StringBuilder sql = new StringBuilder();
		try {
		
			connection = getReadUncommittedConnection(className, "jdbc/acrdm");
			
			sql.append("SELECT INVESTMENT_ID, INVESTED_PARTICIPANT_CNT, ASSETS_AMT  ");
			sql.append("FROM ");
			sql.append("ACR.");
			sql.append("CONTRACT_FUND_SUMMARY_MONTH_END  ");
			sql.append("WHERE CONTRACT_ID = ? AND MONTH_END_DATE = ?");
		
			statement = connection.prepareStatement(sql.toString());
			statement.setInt(1, contractId);
			statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));

			
			resultSet = statement.executeQuery();
			
			if (resultSet != null) {
				while (resultSet.next()) {
					investmentOptionsByAssetsDataVO = new InvestmentOptionsByAssetsDataVO();	
					investmentOptionsByAssetsDataVO.setInvestmentID(resultSet.getString("INVESTMENT_ID").trim());
					// getInt returns 0 for SQL NULL, so a missing count becomes zero rather than
					// null.
					investmentOptionsByAssetsDataVO.setNumberOfParticipantsData(BigInteger.valueOf(resultSet.getInt("INVESTED_PARTICIPANT_CNT")));
					investmentOptionsByAssetsDataVO.setTotalAssetsData(resultSet.getBigDecimal("ASSETS_AMT"));
					// The map key and the VO's investment ID are the same trimmed value.
					finalinvestmentDataMap.put(resultSet.getString("INVESTMENT_ID").trim(), investmentOptionsByAssetsDataVO);
				}
			}
			
		}catch (Exception e) {
			logger.error("PlanReviewInvestmentDAO.getInvestmentOptionByAssetsData method Failed with sql: ." + sql.toString(), e);
			throw new SystemException(e,"Failed in PlanReviewInvestmentDAO.getInvestmentOptionByAssetsData with sql: "+sql.toString());
		} finally {
			close(statement, connection);
		}		
		return finalinvestmentDataMap;
		
	}

}
