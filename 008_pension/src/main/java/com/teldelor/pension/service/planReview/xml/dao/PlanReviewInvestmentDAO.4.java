package com.teldelor.pension.service.planReview.xml.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.planReview.xml.vo.RetirementIncomeGoalDataVO;
import com.teldelor.pension.service.planReview.xml.vo.RetirementProfileBreakdownVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.apache.log4j.Logger;

public class PlanReviewInvestmentDAO extends ReportServiceBaseDAO {
	
	private static Logger logger = Logger.getLogger(PlanReviewInvestmentDAO.class);	
	public static final String className = PlanReviewInvestmentDAO.class.getName();
	/**
	 * Shared one-decimal pattern for every percentage in this class; it rounds half-even, so 12.35
	 * becomes "12.4" and 12.25 becomes "12.2" before the text is parsed back into a BigDecimal.
	 */
	private static DecimalFormat formatter = new DecimalFormat("0.0");
	
	/**
	 * This method gets the retirement number related to goals count 
	 * for the given plan
	 * @param contractId
	 * @param monthEndDate
	 * @return RetirementIncomeGoalDataVO 
	 * @throws SystemException
	 */
	public static RetirementIncomeGoalDataVO getRetirementIncomeGoalData(int contractId, java.sql.Date monthEndDate) throws SystemException {
	    Connection conn = null; 		
		PreparedStatement statement = null;
		ResultSet results = null;	
		RetirementIncomeGoalDataVO retirementIncomeData = new RetirementIncomeGoalDataVO();
		// Percentages are wrapped in COALESCE so the formatter never receives a null; the count
		// columns are not, and getInt turns a NULL count into 0.
		String sql = "SELECT COALESCE(GOAL_SET_PARTICIPANT_PCT,0.00) AS GOAL_SET_PCT," +
		             "                      COALESCE(ON_TRACK_PARTICIPANT_PCT,0.00) AS ON_TRACK_PCT ," +
		             "                      PROFILE_17500_GOAL_PARTICIPANT_CNT AS LEVEL_1_CNT," +
		             "                      PROFILE_32000_GOAL_PARTICIPANT_CNT AS LEVEL_2_CNT," +
		             "                      PROFILE_45000_GOAL_PARTICIPANT_CNT AS LEVEL_3_CNT," +
		             "                      PROFILE_62000_GOAL_PARTICIPANT_CNT AS LEVEL_4_CNT," +
		             "                      PROFILE_90000_GOAL_PARTICIPANT_CNT AS LEVEL_5_CNT," +
		             "                      PROFILE_120000_GOAL_PARTICIPANT_CNT AS LEVEL_6_CNT," +
		             "                      CUSTOM_PROFILE_GOAL_PARTICIPANT_CNT AS CUSTOM_PROFILE_CNT," +
		             "                      COALESCE(PROFILE_17500_GOAL_PARTICIPANT_PCT,0.00) AS LEVEL_1_PCT," +
		             "                      COALESCE(PROFILE_32000_GOAL_PARTICIPANT_PCT,0.00) AS LEVEL_2_PCT," +
		             "                      COALESCE(PROFILE_45000_GOAL_PARTICIPANT_PCT,0.00) AS LEVEL_3_PCT," +
		             "                      COALESCE(PROFILE_62000_GOAL_PARTICIPANT_PCT,0.00) AS LEVEL_4_PCT," +
		             "                      COALESCE(PROFILE_90000_GOAL_PARTICIPANT_PCT,0.00) AS LEVEL_5_PCT," +
		             "                      COALESCE(PROFILE_120000_GOAL_PARTICIPANT_PCT,0.00) AS LEVEL_6_PCT," +
		             "                      COALESCE(CUSTOM_PROFILE_GOAL_PARTICIPANT_PCT,0.00) AS CUSTOM_PROFILE_PCT" +
		             "    FROM  ACR.CONTRACT_SUMMARY_MONTH_END " +
		             " WHERE CONTRACT_ID = ? AND MONTH_END_DATE = ?";
		
			try{
			  conn = getReadUncommittedConnection(className,"jdbc/acrdm" );
			  statement = conn.prepareStatement(sql);
			  statement.setInt(1, contractId); 
			  statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));	
			  results = statement.executeQuery();
			  if (results != null) {
					// A contract has at most one summary per month end in the intended data; if
					// several rows came back, the last one's values would win. With no row the
					// value object is returned with nothing set.
					while (results.next()) {					
						// Formatting then re-parsing trims each percentage to one decimal place,
						// for example 33.333 becomes 33.3.
						retirementIncomeData.setPercentageParticipantsWhoHaveSetGoal(new BigDecimal(formatter.format(results.getBigDecimal("GOAL_SET_PCT"))));
						retirementIncomeData.setPercentageParticipantsWhoAreOnTrackToMeetGoals(new BigDecimal(formatter.format(results.getBigDecimal("ON_TRACK_PCT"))));
						// getInt returns 0 for a NULL column, so a missing count is reported as
						// zero rather than absent.
						retirementIncomeData.setGoalLevelOneCNT(BigInteger.valueOf(results.getInt("LEVEL_1_CNT")));
						retirementIncomeData.setGoalLevelTwoCNT(BigInteger.valueOf(results.getInt("LEVEL_2_CNT")));
						retirementIncomeData.setGoalLevelThreeCNT(BigInteger.valueOf(results.getInt("LEVEL_3_CNT")));
						retirementIncomeData.setGoalLevelFourCNT(BigInteger.valueOf(results.getInt("LEVEL_4_CNT")));
						retirementIncomeData.setGoalLevelFiveCNT(BigInteger.valueOf(results.getInt("LEVEL_5_CNT")));
						retirementIncomeData.setGoalLevelSixCNT(BigInteger.valueOf(results.getInt("LEVEL_6_CNT")));
						retirementIncomeData.setCustomParticipantsCNT(BigInteger.valueOf(results.getInt("CUSTOM_PROFILE_CNT")));
						retirementIncomeData.setGoalLevelOnePCT(new BigDecimal(formatter.format(results.getBigDecimal("LEVEL_1_PCT"))));
						retirementIncomeData.setGoalLevelTwoPCT(new BigDecimal(formatter.format(results.getBigDecimal("LEVEL_2_PCT"))));
						retirementIncomeData.setGoalLevelThreePCT(new BigDecimal(formatter.format(results.getBigDecimal("LEVEL_3_PCT"))));
						retirementIncomeData.setGoalLevelFourPCT(new BigDecimal(formatter.format(results.getBigDecimal("LEVEL_4_PCT"))));
						retirementIncomeData.setGoalLevelFivePCT(new BigDecimal(formatter.format(results.getBigDecimal("LEVEL_5_PCT"))));
						retirementIncomeData.setGoalLevelSixPCT(new BigDecimal(formatter.format(results.getBigDecimal("LEVEL_6_PCT"))));
						retirementIncomeData.setCustomParticipantsPCT(new BigDecimal(formatter.format(results.getBigDecimal("CUSTOM_PROFILE_PCT"))));						
					}					
				}			  
			}catch(Exception e){
				// The SQL text is both logged and carried in the SystemException so the failing
				// query can be identified; the original exception is kept as the cause.
				logger.error("PlanReviewInvestmentDAO.getRetirementIncomeGoalData method Failed with sql: ." + sql , e);
				throw new SystemException(e,"Failed in PlanReviewInvestmentDAO.getRetirementIncomeGoalData with sql: " + sql);						
			} finally 
			{
				close(statement,conn);
			}
		
		return retirementIncomeData;
	}
	
	/**
	 * This method gets the percentage of participants has set a retirement
	 *income goal and of participants are on track for a specific contract       
	 * @param contractId
	 * @param monthEndDate
	 * @return RetirementIncomeGoalDataVO holding the goal-set and on-track percentages
	 * @throws SystemException
	 */
	public static RetirementIncomeGoalDataVO getRetirementIncomeData(int contractId, java.sql.Date monthEndDate) throws SystemException {				
		Connection conn = null; 
		PreparedStatement statement = null;
		ResultSet results = null;	
		RetirementIncomeGoalDataVO retirementIncomeData = new RetirementIncomeGoalDataVO();
		// This returns the same two percentages as getRetirementIncomeGoalData without the
		// per-level counts and percentages.
		String sql = "SELECT COALESCE(CSM.GOAL_SET_PARTICIPANT_PCT,0.00) AS GOAL_SET_PCT, " +
		             " COALESCE(CSM.ON_TRACK_PARTICIPANT_PCT,0.00) AS ON_TRACK_PCT" +
		             " FROM ACR.CONTRACT_SUMMARY_MONTH_END CSM" +
		             " WHERE CSM.CONTRACT_ID = ? AND CSM.MONTH_END_DATE = ?";
		try{
		  conn = getReadUncommittedConnection(className,"jdbc/acrdm" );
		  statement = conn.prepareStatement(sql);
	      statement.setInt(1, contractId);
		  statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));	
		  results = statement.executeQuery();
		  if (results != null) {
				// Same at-most-one-row expectation as above; no row leaves both percentages unset.
				while (results.next()) {					
					retirementIncomeData.setPercentageParticipantsWhoHaveSetGoal(new BigDecimal(formatter.format(results.getBigDecimal("GOAL_SET_PCT"))));
					retirementIncomeData.setPercentageParticipantsWhoAreOnTrackToMeetGoals(new BigDecimal(formatter.format(results.getBigDecimal("ON_TRACK_PCT"))));
				}					
		  }		  
		}catch(Exception e){
			logger.error("PlanReviewInvestmentDAO.getRetirementIncomeData method Failed with sql: ." + sql , e);
			throw new SystemException(e,"Failed in PlanReviewInvestmentDAO.getRetirementIncomeData with sql: " + sql);						
		} finally 
		{
			close(statement,conn);
		}
		return retirementIncomeData;			
	}
	
	/**
	 * This method gets the  number related to retirement goals count 
	 * for the given plan
	 * @param contractId
	 * @param monthEndDate
	 * @return list of RetirementProfileBreakdownVO, one per age category plus the total
	 * @throws SystemException
	 */
	public static List<RetirementProfileBreakdownVO> getRetirementIncomeGoalByAgeDataList(int contractId, Date monthEndDate) throws SystemException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet results = null;
		List<RetirementProfileBreakdownVO> retirementIncomeByAgeList = new ArrayList<RetirementProfileBreakdownVO>();
		String sql = " SELECT CSA.CATEGORY_TYPE_CODE," +
					 "  CSA.CATEGORY_SUBTYPE_CODE," +
					 "   CSA.AGE_UNDER_30_VALUE,"+
					 "   CSA.AGE_OF_30S_VALUE," +
					 "   CSA.AGE_OF_40S_VALUE," +
					 "   CSA.AGE_OF_50S_VALUE," +
					 "   CSA.AGE_OF_60PLUS_VALUE," +
					 "   CSA.ALL_AGES_VALUE" +
					 "  FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END CSA" +
					 "  WHERE CSA.CONTRACT_ID = ? AND CSA.MONTH_END_DATE = ? AND " +
					 " CSA.CATEGORY_TYPE_CODE =? ";
		String categoryTypeCode = "";
		String categorySubTypeCode = "";
		// These defaults are overwritten by every fetched row; only the value objects below carry
		// results out of the loop.
		BigDecimal ageUnder30Value = BigDecimal.ZERO;
		BigDecimal ageOf30sValue = BigDecimal.ZERO;
		BigDecimal ageOf40sValue = BigDecimal.ZERO;
		BigDecimal ageOf50sValue = BigDecimal.ZERO;
		BigDecimal ageOf60sValue = BigDecimal.ZERO;
		BigDecimal allAgesValue = BigDecimal.ZERO;

		RetirementProfileBreakdownVO ageUnder30 = new RetirementProfileBreakdownVO();
		RetirementProfileBreakdownVO ageOf30s = new RetirementProfileBreakdownVO();
		RetirementProfileBreakdownVO ageOf40s = new RetirementProfileBreakdownVO();
		RetirementProfileBreakdownVO ageOf50s = new RetirementProfileBreakdownVO();
		RetirementProfileBreakdownVO ageOf60sPlus = new RetirementProfileBreakdownVO();
		RetirementProfileBreakdownVO allAgesTotal = new RetirementProfileBreakdownVO();
		try {
			conn = getReadUncommittedConnection(className, "jdbc/acrdm");
			statement = conn.prepareStatement(sql);
			statement.setInt(1, contractId);
			statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			// The type code is bound here and checked again in the loop, so both places must
			// change together.
			statement.setString(3, "RETIREMENT_PLANNER");

			results = statement.executeQuery();
			if (results != null) {
				while (results.next()) {
					// Codes are trimmed before comparison so trailing padding from the column does
					// not make the equals checks fail.
					categoryTypeCode = results.getString("CATEGORY_TYPE_CODE").trim();
					categorySubTypeCode = results.getString("CATEGORY_SUBTYPE_CODE").trim();
					ageUnder30Value = results.getBigDecimal("AGE_UNDER_30_VALUE");
					ageOf30sValue = results.getBigDecimal("AGE_OF_30S_VALUE");
					ageOf40sValue = results.getBigDecimal("AGE_OF_40S_VALUE");
					ageOf50sValue = results.getBigDecimal("AGE_OF_50S_VALUE");
					ageOf60sValue = results.getBigDecimal("AGE_OF_60PLUS_VALUE");
					allAgesValue = results.getBigDecimal("ALL_AGES_VALUE");
					// Each row carries one measure for all age bands; the subtype code decides
					// which setter the row feeds. A subtype matching none of the three branches is
					// ignored.
					if("RETIREMENT_PLANNER".equals(categoryTypeCode) && "GOAL_COUNT".equals(categorySubTypeCode)) {		
						// Counts go through formatGoalCount, so a null band shows "N/A" instead of
						// a number.
						ageUnder30.setNumberOfParticipantsWithGoal(formatGoalCount(ageUnder30Value));
						ageOf30s.setNumberOfParticipantsWithGoal(formatGoalCount(ageOf30sValue));
						ageOf40s.setNumberOfParticipantsWithGoal(formatGoalCount(ageOf40sValue));
						ageOf50s.setNumberOfParticipantsWithGoal(formatGoalCount(ageOf50sValue));
						ageOf60sPlus.setNumberOfParticipantsWithGoal(formatGoalCount(ageOf60sValue));
						allAgesTotal.setNumberOfParticipantsWithGoal(formatGoalCount(allAgesValue));
					}
					else if("RETIREMENT_PLANNER".equals(categoryTypeCode) && "GOAL_PCT".equals(categorySubTypeCode)) {					
						// A null percentage stays null here, unlike counts, which become "N/A".
						ageUnder30.setPercentageOfParticipantsWithGoal(formatGoalPercentage(ageUnder30Value));
						ageOf30s.setPercentageOfParticipantsWithGoal(formatGoalPercentage(ageOf30sValue));
						ageOf40s.setPercentageOfParticipantsWithGoal(formatGoalPercentage(ageOf40sValue));
						ageOf50s.setPercentageOfParticipantsWithGoal(formatGoalPercentage(ageOf50sValue));
						ageOf60sPlus.setPercentageOfParticipantsWithGoal(formatGoalPercentage(ageOf60sValue));
						allAgesTotal.setPercentageOfParticipantsWithGoal(formatGoalPercentage(allAgesValue));
					}
					else if ("RETIREMENT_PLANNER".equals(categoryTypeCode) && "TRACK_PCT".equals(categorySubTypeCode)) {
						ageUnder30.setPercentageOfParticipantsOnTrack(formatGoalPercentage(ageUnder30Value));
						ageOf30s.setPercentageOfParticipantsOnTrack(formatGoalPercentage(ageOf30sValue));
						ageOf40s.setPercentageOfParticipantsOnTrack(formatGoalPercentage(ageOf40sValue));
						ageOf50s.setPercentageOfParticipantsOnTrack(formatGoalPercentage(ageOf50sValue));
						ageOf60sPlus.setPercentageOfParticipantsOnTrack(formatGoalPercentage(ageOf60sValue));
						allAgesTotal.setPercentageOfParticipantsOnTrack(formatGoalPercentage(allAgesValue));
					}					
				}
				// Labels are set whether or not any row matched, so the bands always appear even
				// when their values are unset.
				ageUnder30.setAgeCategory("<30");
				ageOf30s.setAgeCategory("30s");
				ageOf40s.setAgeCategory("40s");
				ageOf50s.setAgeCategory("50s");
				ageOf60sPlus.setAgeCategory("60+");
				allAgesTotal.setAgeCategory("Total");

				// The order is fixed: four age bands from youngest to oldest, then 60+, then the
				// all-ages total last. Callers may rely on these positions.
				retirementIncomeByAgeList.add(ageUnder30);
				retirementIncomeByAgeList.add(ageOf30s);				
				retirementIncomeByAgeList.add(ageOf40s);
				retirementIncomeByAgeList.add(ageOf50s);
				retirementIncomeByAgeList.add(ageOf60sPlus);
				retirementIncomeByAgeList.add(allAgesTotal);
			}
		} catch (Exception e) {
			logger.error("PlanReviewInvestmentDAO.getRetirementAgeGoalData method Failed with sql: ." + sql, e);
			throw new SystemException(e, "Failed in PlanReviewInvestmentDAO.getRetirementAgeGoalData with sql: " + sql);
		} finally {
			close(statement, conn);
		}
		return retirementIncomeByAgeList;
	}
	
	/**
	 * Drops the fraction without rounding, for example 12.9 becomes "12"; null becomes the text
	 * "N/A".
	 */
	private static String formatGoalCount(BigDecimal value) {
		return value != null ? value.toBigInteger().toString() : "N/A";
	}
	
	/**
	 * Rounds to one decimal with the shared formatter, for example 45.67 becomes 45.7; null is
	 * passed through unchanged.
	 */
	private static BigDecimal formatGoalPercentage(BigDecimal value) {
		return value != null ? new BigDecimal(formatter.format(value)) : null;
	}
}
