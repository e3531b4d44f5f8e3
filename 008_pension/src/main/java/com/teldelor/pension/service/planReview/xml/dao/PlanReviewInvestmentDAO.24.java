package com.teldelor.pension.service.planReview.xml.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.planReview.xml.vo.RetirementReadinessTrendsDataVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Calendar;
import java.util.Date;
import org.apache.log4j.Logger;

public class PlanReviewInvestmentDAO extends ReportServiceBaseDAO {

	private static Logger logger = Logger.getLogger(PlanReviewInvestmentDAO.class);
	public static final String className = PlanReviewInvestmentDAO.class.getName();
	
	
	/**
	 * Copies the on-track percentage and the goal-setter total from the contract's month-end
	 * summary row into the VO. If no row matches, the VO is left unchanged; if several match, the
	 * last one wins. Any failure is logged and rethrown as SystemException.
	 */
	private static void getPreviousRetirementReadinessTrendsDataRPLaunch(
			int contractId, Date priorMonthEndDate,
			RetirementReadinessTrendsDataVO retirementReadinessTrendsDataVO) throws SystemException
					{
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;

		String sqlQuery = 
				" SELECT PARTICIPATION_RATE AS PPTN_RATE," +
				"        AVERAGE_DEFERRAL_PCT AS AVG_DEF_PCT," +
				"        ONLINE_REGISTRATION_PARTICIPANT_PCT AS ONLINE_REG_PPT_PCT ," +
				"        ELECTRONIC_STATEMENT_PARTICIPANT_PCT AS ELECT_STMT_PPT_PCT," +
				"        PROFILE_17500_GOAL_PARTICIPANT_CNT +  " +
				 "\t  PROFILE_17500_GOAL_PARTICIPANT_CNT +" +
				"        PROFILE_32000_GOAL_PARTICIPANT_CNT +" +
				"        PROFILE_45000_GOAL_PARTICIPANT_CNT +" +
				"        PROFILE_62000_GOAL_PARTICIPANT_CNT +" +
				"        PROFILE_90000_GOAL_PARTICIPANT_CNT +" +
				"        PROFILE_120000_GOAL_PARTICIPANT_CNT AS TOTAL_PROFILE_GOAL_PARTICIPANT_CNT ," +
				"       ON_TRACK_PARTICIPANT_PCT AS ON_TRACK_PPT_PCT," +
				"        REPORTED_PERIOD_ENROLLMENT_PARTICIPANT_CNT AS REPORTED_PERIOD_ENROLL_PPT_CNT," +
				"        ELECTRONIC_ENROLLMENT_PARTICIPANT_PCT AS ELECT_ENROLL_PPT_PCT " +
		" FROM  ACR.CONTRACT_SUMMARY_MONTH_END " +
		" WHERE  CONTRACT_ID = ? AND   MONTH_END_DATE = ? ";

		try {
			// Uses a read-uncommitted connection on the jdbc/acrdm data source.
			connection = getReadUncommittedConnection(className,"jdbc/acrdm");
			statement = connection.prepareStatement(sqlQuery);

			statement.setInt(1, contractId);
			statement.setDate(2, SqlSupport.convertToSqlDate(priorMonthEndDate));

			resultSet = statement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					
					retirementReadinessTrendsDataVO
								.setPreviousPercentageOfGoalSettersOnTrackToAchieveGoal(resultSet
										.getBigDecimal("ON_TRACK_PPT_PCT"));
					retirementReadinessTrendsDataVO
								.setPreviousPercentageOfParticipantsWithGoals(resultSet
										.getBigDecimal("TOTAL_PROFILE_GOAL_PARTICIPANT_CNT"));
				}
			}
		} catch (Exception e) {
			logger.error("PlanReviewInvestmentDAO.getPreviousRetirementReadinessTrendsDataRPLaunch method Failed with sql: . "+sqlQuery	, e);
			throw new SystemException(e,
					"Failed in PlanReviewInvestmentDAO.getPreviousRetirementReadinessTrendsDataRPLaunch with sql:  "+sqlQuery);
		} finally {
			close(statement, connection);
		}
	}
	
	

	private static Date getPreviousMonthEndDate(Date monthEndDate, int monthCount) {
		Date previousMonthEndDate = null;

		// On receiving the month end date, return the month end date specified
		// in the offset. For instance, if the month end date is 03/31/2011 and
		// an offset of -2 is specified, the method would return 01/31/2011.
		Calendar cal = Calendar.getInstance();
		cal.setTime(monthEndDate);
		cal.add(Calendar.MONTH, monthCount);
		// Resets the day to the last day of the target month so the result is always a month end.
		// For 02/28/2011 with +1, add() gives 03/28, and this moves it to 03/31/2011.
		int maxDate = cal.getActualMaximum(Calendar.DATE);
		cal.set(Calendar.DATE, maxDate);

		previousMonthEndDate = cal.getTime();
		return previousMonthEndDate;
	}
	
	

	/**
	 * Counts calendar months from date2 to date1 and ignores the day of month. For 01/31/2012 and
	 * 12/01/2011, the result is 1*12 + (0 - 11) = 1. The result is negative when date1 is the
	 * earlier date.
	 */
	private static int getMonthsDiff(Date date1, Date date2) {
		Calendar cal1 = Calendar.getInstance();
		cal1.setTime(date1);
		Calendar cal2 = Calendar.getInstance();
		cal2.setTime(date2);
		int yearsInBetween = cal1.get(Calendar.YEAR)
				- cal2.get(Calendar.YEAR);
		int monthsDiff = cal1.get(Calendar.MONTH)
				- cal2.get(Calendar.MONTH);
		return yearsInBetween * 12 + monthsDiff;
	}
}
