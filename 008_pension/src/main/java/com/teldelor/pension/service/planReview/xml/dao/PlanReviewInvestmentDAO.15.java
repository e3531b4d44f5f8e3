package com.teldelor.pension.service.planReview.xml.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.planReview.util.PlanReviewRequestUtil;
import com.teldelor.pension.service.planReview.xml.vo.RetirementReadinessTrendsDataVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Date;
import java.util.List;
import org.apache.log4j.Logger;

public class PlanReviewInvestmentDAO extends ReportServiceBaseDAO {

    private static Logger logger = Logger.getLogger(PlanReviewInvestmentDAO.class);
	public static final String className = PlanReviewInvestmentDAO.class.getName();
	
	/**
	 * Sums the contract's net assets (balance less undeducted asset charges) for the
	 * month-end date obtained by going 12 months back from the period end.
	 * 
	 * @param contractNo
	 * @param periodEnd
	 * @return total net assets
	 */
	public static BigDecimal getPriorContractTotalAsset(int contractNo, java.sql.Date periodEnd) throws SystemException {

		// Stays zero when no CONTRACTASSETS row matches, and every matching row is added in.
		BigDecimal totalNetBalance = BigDecimal.ZERO;
		Connection connection = null;
		PreparedStatement prepStmt = null;
		ResultSet results = null;

		try {
			connection = getReadUncommittedConnection(className, "jdbc/acrdm");

			prepStmt = connection.prepareStatement(
						"SELECT A.BALAMT, A.UNDEBAS " +
						" FROM ACR." +
						"         CONTRACTASSETS A " +
						" WHERE " +
						"         (A.PROCMEDT= ?) " +
						"          AND (A.CNNO= ?)  " +
						"          FOR READ ONLY ");

			// The date bound is derived from periodEnd through previousMonthEndDate(periodEnd,
			// 12), not periodEnd itself, so callers pass the current period end.
			prepStmt.setDate(1, SqlSupport.convertToSqlDate(PlanReviewRequestUtil.previousMonthEndDate(periodEnd, 12) ));
			prepStmt.setInt(2, contractNo);
			results = prepStmt.executeQuery();
			while (results.next()) {
				BigDecimal totalAssets = results.getBigDecimal(1);
				BigDecimal totalUndebAssetChg = results.getBigDecimal(2);
				// A NULL in either column makes subtract throw NullPointerException, which is not
				// caught by the SQLException handler below.
				BigDecimal netBalance = totalAssets.subtract(totalUndebAssetChg);
				totalNetBalance = totalNetBalance.add(netBalance);
			}

		} catch (SQLException e) {
			String msg = "PlanReviewInvestmentDAO.getCurrentContractTotalAsset "
					+ "Problem occurred during SQL_CURRENT_CONTRACT_TOTAL_ASSETS sql query.";
			logger.error(msg, e);
			throw new SystemException(e, msg);
		} finally {
			close(prepStmt, connection);
		}
		return totalNetBalance;
	}

	/**
	 * Fills current and previous trend figures for one contract, then overlays retirement planner
	 * figures when planner data exists before monthEndDate.
	 */
	public static RetirementReadinessTrendsDataVO getRetirementReadinessTrendsData(int contractId, Date monthEndDate)
			throws ParseException, SystemException {
		
		RetirementReadinessTrendsDataVO retirementReadinessTrendsDataVO = new RetirementReadinessTrendsDataVO();
		
		List<Date> monthEndList = getPriorMonthEndDate(monthEndDate);
		
		// getPriorMonthEndDate must return at least one date, or get(0) throws
		// IndexOutOfBoundsException.
		Date prior1MonthEndDate = monthEndList.get(0);
		Date preceeding1ThreeMonthsDate = getPreceedingThreeMonthsDate(monthEndDate);
		Date contractEffectiveDate = getContractEffectiveDate(contractId);
		
		if(monthEndDate.compareTo(contractEffectiveDate) >= 0) {
			getCurrentRetirementReadinessTrendsData(contractId, monthEndDate, retirementReadinessTrendsDataVO);
		}else if (monthEndDate.compareTo(contractEffectiveDate) < 0) {
			getCurrentRetirementReadinessTrendsData(contractId, monthEndDate, retirementReadinessTrendsDataVO);
		}

		// When the prior month end falls before the contract effective date, the previous figures
		// come from the preceding-three-months date instead.
		if(prior1MonthEndDate.compareTo(contractEffectiveDate) >= 0) {
			getPreviousRetirementReadinessTrendsData(contractId, prior1MonthEndDate, retirementReadinessTrendsDataVO);
		}else if (prior1MonthEndDate.compareTo(contractEffectiveDate) < 0) {
			getPreviousRetirementReadinessTrendsData(contractId, preceeding1ThreeMonthsDate, retirementReadinessTrendsDataVO);
		}

		Date retirementPlannerDate = getEarliestRetirementPlannerDataAvailableDate();
		
		retirementReadinessTrendsDataVO.setRetirementPlannerDate(retirementPlannerDate);
		
		// With no earliest planner date, only the date is set and the planner figures keep
		// whatever the earlier queries put there.
		if (retirementPlannerDate != null) {
			int monthsSinceEarliestRPDate = getMonthsDiff(monthEndDate, retirementPlannerDate);
			retirementReadinessTrendsDataVO.setMonthsSinceEarliestRPDate(monthsSinceEarliestRPDate);

			if (monthsSinceEarliestRPDate > 0) {

				// Runs after getCurrentRetirementReadinessTrendsData, so its goal count and
				// on-track percentage replace the ones set there; swapping the order would change
				// the result.
				updateRetirementPlannerTrendData(contractId, monthEndDate, retirementReadinessTrendsDataVO,
						(rs, vo) -> {
							vo.setCurrentPercentageOfParticipantsWithGoals(rs.getBigDecimal("TOTAL_GOAL_COUNT"));
							vo.setCurrentPercentageOfGoalSettersOnTrackToAchieveGoal(
									rs.getBigDecimal("OVERALL_ON_TRACK_PCT"));
						});

				Date priorMonthEndDateRP = null;

				// Under 12 months of planner data the comparison uses
				// getPreviousMonthEndDate(monthEndDate, -1); otherwise it uses the same prior date
				// the previous-period figures used.
				if (monthsSinceEarliestRPDate < 12) {
					priorMonthEndDateRP = getPreviousMonthEndDate(monthEndDate, -1);
				} else if (prior1MonthEndDate.compareTo(contractEffectiveDate) >= 0) {
					priorMonthEndDateRP = prior1MonthEndDate;
				} else {
					priorMonthEndDateRP = preceeding1ThreeMonthsDate;
				}

				updateRetirementPlannerTrendData(contractId, priorMonthEndDateRP, retirementReadinessTrendsDataVO,
						(rs, vo) -> {
							vo.setPreviousPercentageOfParticipantsWithGoals(rs.getBigDecimal("TOTAL_GOAL_COUNT"));
							vo.setPreviousPercentageOfGoalSettersOnTrackToAchieveGoal(
									rs.getBigDecimal("OVERALL_ON_TRACK_PCT"));
						});
			}
		}
		
		return retirementReadinessTrendsDataVO;
	}

	private static void updateRetirementPlannerTrendData(int contractId, Date monthEndDate, RetirementReadinessTrendsDataVO retirementReadinessTrendsDataVO, ResultSetHandler handler) throws SystemException {
		
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		// MAX without GROUP BY gives the CTE exactly one row, NULL when nothing matches, so a
		// result row exists only when CONTRACT_SUMMARY_MONTH_END has a row for the contract and
		// date.
		String certifiedDemographicSql = "WITH CONTRACT_GOAL_COUNT as " +
						" ( " +
						"SELECT  "+
						"Max(case when CATEGORY_SUBTYPE_CODE = 'GOAL_COUNT' then ALL_AGES_VALUE else 0 end) as TOTAL_GOAL_COUNT" +
						" FROM  ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END a" +
						" WHERE a.CONTRACT_ID = ? " +
						" AND  a.MONTH_END_DATE = ? " +
						" AND a.CATEGORY_TYPE_CODE = 'RETIREMENT_PLANNER' " +
						" AND a.CATEGORY_SUBTYPE_CODE in ('GOAL_COUNT')" +
						" ) " +
						"SELECT  "+
						"a.TOTAL_GOAL_COUNT, ON_TRACK_PARTICIPANT_PCT as OVERALL_ON_TRACK_PCT" + 
						" FROM  CONTRACT_GOAL_COUNT a, ACR.CONTRACT_SUMMARY_MONTH_END b"+
						" WHERE b.CONTRACT_ID = ? AND b.MONTH_END_DATE = ? for read only";

		try {
			connection = getReadUncommittedConnection(className, "jdbc/acrdm");
			
			statement = connection.prepareStatement(certifiedDemographicSql);
			// Parameters 1 and 2 bind the CTE, 3 and 4 the outer query; both pairs take the same
			// contract and date.
			statement.setInt(1, contractId);
			statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			statement.setInt(3, contractId);
			statement.setDate(4, SqlSupport.convertToSqlDate(monthEndDate));
			
			resultSet = statement.executeQuery();
			
			// Only the first row is passed to the handler; with no row the VO is left unchanged.
			if (resultSet != null && resultSet.next()) {
				handler.updateValue(resultSet, retirementReadinessTrendsDataVO);
			}
		}catch (Exception e) {
			logger.error("PlanReviewInvestmentDAO.getRetirementPlannerTrendData method Failed with sql: ." + certifiedDemographicSql, e);
			throw new SystemException(e, "Failed in PlanReviewInvestmentDAO.getRetirementPlannerTrendData with sql: "
					+ certifiedDemographicSql);
		} finally {
			close(statement, connection);
		}
	}
	
	/**
	 * Copies values from the current result row into the trends VO.
	 */
	@FunctionalInterface
	private interface ResultSetHandler {
		/**
		 * Declares SQLException so handler lambdas can read columns without their own try block.
		 */
		void updateValue(ResultSet resultSet, RetirementReadinessTrendsDataVO retirementReadinessTrendsDataVO) throws SQLException;
	}
	
	private static void getCurrentRetirementReadinessTrendsData(int contractId, Date monthEndDate, RetirementReadinessTrendsDataVO retirementReadinessTrendsDataVO)
			throws SystemException {

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		String sql = " SELECT PARTICIPATION_RATE AS PPTN_RATE, "
				   + "       AVERAGE_DEFERRAL_PCT AS AVG_DEF_PCT, "
				   + "       ONLINE_REGISTRATION_PARTICIPANT_PCT AS ONLINE_REG_PPT_PCT , "
				   + "       ELECTRONIC_STATEMENT_PARTICIPANT_PCT AS ELECT_STMT_PPT_PCT, "
				   + "       PROFILE_17500_GOAL_PARTICIPANT_CNT + "
				   + " \t  PROFILE_17500_GOAL_PARTICIPANT_CNT + "
				   + "       PROFILE_32000_GOAL_PARTICIPANT_CNT + "
				   + "       PROFILE_45000_GOAL_PARTICIPANT_CNT + "
				   + "       PROFILE_62000_GOAL_PARTICIPANT_CNT + "
				   + "       PROFILE_90000_GOAL_PARTICIPANT_CNT + "
				   + "       PROFILE_120000_GOAL_PARTICIPANT_CNT AS TOTAL_PROFILE_GOAL_PARTICIPANT_CNT , "
				   + "      ON_TRACK_PARTICIPANT_PCT AS ON_TRACK_PPT_PCT, "
				   + "       REPORTED_PERIOD_ENROLLMENT_PARTICIPANT_CNT AS REPORTED_PERIOD_ENROLL_PPT_CNT, "
				   + "       ELECTRONIC_ENROLLMENT_PARTICIPANT_PCT AS ELECT_ENROLL_PPT_PCT "
				   + " FROM  ACR.CONTRACT_SUMMARY_MONTH_END " + " WHERE  CONTRACT_ID = ? AND   MONTH_END_DATE = ? ";

		try {
			connection = getReadUncommittedConnection(className, "jdbc/acrdm");
			statement = connection.prepareStatement(sql);
			statement.setInt(1, contractId);
			statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));

			resultSet = statement.executeQuery();
			
				if (resultSet != null) {
					// If several rows match, the last one's values are the ones kept; with none
					// the current fields stay unset.
					while (resultSet.next()) {
						retirementReadinessTrendsDataVO.setCurrentParticipationRate(resultSet.getBigDecimal("PPTN_RATE"));
						retirementReadinessTrendsDataVO.setCurrentPercentageOfParticipantsRegisteredOnline(resultSet.getBigDecimal("ONLINE_REG_PPT_PCT"));
						retirementReadinessTrendsDataVO.setCurrentPercentageParticipantRegisteredForEStatments(resultSet.getBigDecimal("ELECT_STMT_PPT_PCT"));
						retirementReadinessTrendsDataVO.setCurrentParticipantsEnrolled(resultSet.getInt("ELECT_ENROLL_PPT_PCT"));
						retirementReadinessTrendsDataVO.setCurrentPercentageOfGoalSettersOnTrackToAchieveGoal(resultSet.getBigDecimal("ON_TRACK_PPT_PCT"));
						retirementReadinessTrendsDataVO.setCurrentPercentageOfEnrollmentsProcessedElectronically(resultSet.getInt("REPORTED_PERIOD_ENROLL_PPT_CNT"));
						retirementReadinessTrendsDataVO.setCurrentPercentageOfParticipantsWithGoals(resultSet.getBigDecimal("TOTAL_PROFILE_GOAL_PARTICIPANT_CNT"));
					}
				}
			
		} catch (Exception e) {
			logger.error("PlanReviewInvestmentDAO.getCurrentRetirementReadinessTrendsData method Failed with sql: ." + sql, e);
			throw new SystemException(e, "Failed in PlanReviewInvestmentDAO.getCurrentRetirementReadinessTrendsData with sql: " + sql);
		} finally {
			close(statement, connection);
		}
	}
}
