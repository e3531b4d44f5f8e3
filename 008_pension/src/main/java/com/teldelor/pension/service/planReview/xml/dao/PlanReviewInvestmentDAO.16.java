package com.teldelor.pension.service.planReview.xml.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.planReview.xml.databuilder.ContributionSummaryDetailDataBuilder;
import com.teldelor.pension.service.planReview.xml.vo.AverageDeferralRatesByAgeRangeLineVO;
import com.teldelor.pension.service.planReview.xml.vo.AverageDeferralRatesByAgeRangeListVO;
import com.teldelor.pension.service.planReview.xml.vo.ContributionSummaryDetailDataVO;
import com.teldelor.pension.service.planReview.xml.vo.PlanActivityDataVO;
import com.teldelor.pension.service.planReview.xml.vo.PlanReviewDocument;
import com.teldelor.pension.service.planReview.xml.vo.RetirementReadinessTrendsDataVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Static read-only lookups against ACR.CONTRACT_SUMMARY_MONTH_END through the "jdbc/acrdm" data
 * source. Each method opens its own connection and wraps every failure in SystemException.
 */
public class PlanReviewInvestmentDAO extends ReportServiceBaseDAO {
	
	private static Logger logger = Logger.getLogger(PlanReviewInvestmentDAO.class);
	
	/**
	 * Passed to getReadUncommittedConnection to identify the caller.
	 */
	public static final String className = PlanReviewInvestmentDAO.class.getName();
	
	/**
	 * This method Fetches PreviousRetirementReadinessTrendsData data of the Plan Review Report
	 */
	private static void getPreviousRetirementReadinessTrendsData(int contractId, Date prior1MonthEndDate, RetirementReadinessTrendsDataVO retirementReadinessTrendsDataVO)
			throws SystemException {

		// Declared before the try so that the finally block can close whatever was opened.
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;		

		try {
			// Read-uncommitted isolation lets these reads see rows that other transactions have
			// not yet committed.
			connection = getReadUncommittedConnection(className, "jdbc/acrdm");
			
			statement = connection
					.prepareStatement(" SELECT PARTICIPATION_RATE AS PPTN_RATE," +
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
							" FROM " +
							" ACR.CONTRACT_SUMMARY_MONTH_END " +
							" WHERE " +
							" CONTRACT_ID = ? AND "+
					        "  MONTH_END_DATE = ? ");

			statement.setInt(1, contractId);
			// The month end is matched by equality, so the caller must pass the exact date stored
			// for that month.
			statement.setDate(2, SqlSupport.convertToSqlDate(prior1MonthEndDate));
			resultSet = statement.executeQuery();
			
			if (resultSet != null) {
				// If several rows match, the last one's values win. If none match, every previous
				// field set here keeps its earlier value.
				while (resultSet.next()) {
					retirementReadinessTrendsDataVO.setPreviousParticipationRate(resultSet.getBigDecimal("PPTN_RATE"));
					retirementReadinessTrendsDataVO.setPreviousPercentageOfParticipantsRegisteredOnline(resultSet.getBigDecimal("ONLINE_REG_PPT_PCT"));
					retirementReadinessTrendsDataVO.setPreviousPercentageParticipantRegisteredForEStatments(resultSet.getBigDecimal("ELECT_STMT_PPT_PCT"));
					retirementReadinessTrendsDataVO.setPreviousParticipantsEnrolled(resultSet.getInt("ELECT_ENROLL_PPT_PCT"));
					retirementReadinessTrendsDataVO.setPreviousPercentageOfGoalSettersOnTrackToAchieveGoal(resultSet.getBigDecimal("ON_TRACK_PPT_PCT"));
					retirementReadinessTrendsDataVO.setPreviousPercentageOfEnrollmentsProcessedElectronically(resultSet.getInt("REPORTED_PERIOD_ENROLL_PPT_CNT"));
					retirementReadinessTrendsDataVO.setPreviousPercentageOfParticipantsWithGoals(resultSet.getBigDecimal("TOTAL_PROFILE_GOAL_PARTICIPANT_CNT"));
				}
			}
			AverageDeferralRatesByAgeRangeListVO averageDeferralRatesByAgeRangeListVO = null;
			
			List<ContributionSummaryDetailDataVO> averageDeferralRatesList = getAverageDeferralRatesByAgeRangeList(contractId,prior1MonthEndDate);
			
			// A fresh, empty document is built only so the builder's age-range grouping can be
			// reused. Nothing written to it is kept.
			PlanReviewDocument planReviewDocument = new PlanReviewDocument();
			ContributionSummaryDetailDataBuilder contributionSummaryDetailDataBuilder = new ContributionSummaryDetailDataBuilder(planReviewDocument);
			
			averageDeferralRatesByAgeRangeListVO = contributionSummaryDetailDataBuilder.getAverageDeferralRatesByAge(averageDeferralRatesList);
			
			
			// Only the "All" age range feeds the previous average deferral. If no line carries it,
			// that field keeps whatever the VO already held. If several do, the last one wins.
			for (AverageDeferralRatesByAgeRangeLineVO values : averageDeferralRatesByAgeRangeListVO.getAverageDeferralRatesByAgeRangeList()) {
				if("All".equals(values.getAgeRange())){
					retirementReadinessTrendsDataVO.setPreviousAverageDeferralPercentage(values.getAverageTotalDeferralPercentage());
				}
			}
		} catch (Exception e) {
			logger.error("PlanReviewInvestmentDAO.getPreviousRetirementReadinessTrendsData method Failed with sql: ."+ " SELECT PARTICIPATION_RATE AS PPTN_RATE," +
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
					" FROM " +
					" ACR.CONTRACT_SUMMARY_MONTH_END " +
					" WHERE " +
					" CONTRACT_ID = ? AND "+
			        "  MONTH_END_DATE = ? ",e);
			throw new SystemException(
					e,
					"Failed in PlanReviewInvestmentDAO.getPreviousRetirementReadinessTrendsData with sql:  SELECT PARTICIPATION_RATE AS PPTN_RATE," +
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
							" FROM " +
							" ACR.CONTRACT_SUMMARY_MONTH_END " +
							" WHERE " +
							" CONTRACT_ID = ? AND "+
					        "  MONTH_END_DATE = ? ");
		} finally {
			// Runs on success and on failure, so the connection is released even after the
			// exception is rethrown.
			close(statement, connection);
		}
	}
	
	/**
	 * This method Fetches PlanActivityData for all data 
	 */
	public static PlanActivityDataVO getPlanActivityData(int contractId, Date monthEndDate)
			throws ParseException,SystemException {
		
		PlanActivityDataVO planActivityDataVO = new PlanActivityDataVO();
		
		// The list must be non-empty, because only its first element is used as the prior month
		// end.
		List<Date> monthEndList = getPriorMonthEndDate(monthEndDate);		
		Date prior1MonthEndDate = monthEndList.get(0);				
		Date prior1ReportingPeriodDate = getReportingPeriodDate(monthEndDate);
		Date prior2ReportingPeriodDate = getReportingPeriodDate(prior1MonthEndDate);
		Date preceeding1ThreeMonthsDate = getPreceedingThreeMonthsDate(monthEndDate);
		Date preceeding1ReportingPeriodDate =getPreceedingReportingPeriodDate(monthEndDate);
		Date preceeding2ReportingPeriodDate =getPreceedingReportingPeriodDate(preceeding1ThreeMonthsDate);
		
		// A null effective date makes Calendar.setTime throw a NullPointerException before any
		// query runs.
		Date contractEffectiveDate = getContractEffectiveDate(contractId);
		// The calendars only wrap the two dates, and getTime() hands the same instants to
		// daysBetween.
		Calendar calEffectiveDate = Calendar.getInstance();
		Calendar calMonthEndDate = Calendar.getInstance();
		calEffectiveDate.setTime(contractEffectiveDate);
		calMonthEndDate.setTime(monthEndDate);
		// Contracts at least 365 days old compare reporting-period windows, and younger ones
		// compare preceding three-month windows. For example, 400 days between effective date and
		// month end takes the first branch and 200 days takes the second. Exactly 365 takes the
		// first.
		if(daysBetween(calEffectiveDate.getTime(),calMonthEndDate.getTime())>=365){		
			// The current window ends at the report month end, and the previous window ends one
			// month end earlier.
			getCurrentPlanActivityDataPartI(contractId,prior1ReportingPeriodDate,monthEndDate,planActivityDataVO);
			getPreviousPlanActivityDataPartI(contractId,prior2ReportingPeriodDate,prior1MonthEndDate,planActivityDataVO);
		}else if(daysBetween(calEffectiveDate.getTime(),calMonthEndDate.getTime())<365){				
		   	// Both windows are derived from three-month offsets of the report month end instead of
		   	// reporting-period starts.
		   	getCurrentPlanActivityDataPartI(contractId,preceeding1ReportingPeriodDate,monthEndDate,planActivityDataVO);
		    getPreviousPlanActivityDataPartI(contractId,preceeding2ReportingPeriodDate,preceeding1ThreeMonthsDate,planActivityDataVO);
		  }
		return planActivityDataVO;
}
	
	
	/**
	 * This method Fetches CurrentPlanActivityData of the Plan Review Report
	 */
	private static void getCurrentPlanActivityDataPartI(int contractId, Date prior1ReportingPeriodDate, Date monthEndDate, PlanActivityDataVO planActivityDataVO)
			throws  SystemException {

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;		

		try {
			connection = getReadUncommittedConnection(className, "jdbc/acrdm");
			
			// The Part II fetch runs first and shares this connection, which is closed only in the
			// finally block after both queries.
			getCurrentPlanActivityDataForPartII(contractId, monthEndDate, planActivityDataVO, connection);
			
			statement = connection
					.prepareStatement(" SELECT" +
							"        SUM(EE_TOTAL_PRE_TAX_DEFERRAL_AMT +" +
							"            EE_TOTAL_POST_TAX_DEFERRAL_AMT) AS TOT_EMPLOYEE_CONT," +
							"        SUM(ER_TOTAL_MATCH_CONTRIBUTION_AMT +" +
							"            ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT +" +
							"            ER_TOTAL_OTHER_CONTRIBUTION_AMT) AS TOT_EMPLOYER_CONT," +
							"        SUM(EE_TOTAL_ROLL_IN_CONTRIBUTION_AMT) AS TOT_ROLL_IN_CONT_AMT " +
							" FROM  " +
							" ACR.CONTRACT_SUMMARY_MONTH_END " +
							" WHERE " +
							" CONTRACT_ID = ? AND" +
							"        MONTH_END_DATE BETWEEN ? AND ? ");
	
			

			statement.setInt(1, contractId);
			// BETWEEN includes both ends, so rows dated on either boundary month end are summed.
			statement.setDate(2, SqlSupport.convertToSqlDate(prior1ReportingPeriodDate));			
			statement.setDate(3, SqlSupport.convertToSqlDate(monthEndDate));
			resultSet = statement.executeQuery();
			

			if (resultSet != null) {
				while (resultSet.next()) {										
					planActivityDataVO.setCurrentEmployeeContributions(resultSet.getBigDecimal("TOT_EMPLOYEE_CONT"));
					planActivityDataVO.setCurrentEmployerContributions(resultSet.getBigDecimal("TOT_EMPLOYER_CONT"));
					planActivityDataVO.setCurrentRollinContributions(resultSet.getBigDecimal("TOT_ROLL_IN_CONT_AMT"));
				}
			}
			
		} catch (Exception e) {
			logger.error("PlanReviewInvestmentDAO.getCurrentPlanActivityData method Failed with sql: ."+ " SELECT" +
					"        SUM(EE_TOTAL_PRE_TAX_DEFERRAL_AMT +" +
					"            EE_TOTAL_POST_TAX_DEFERRAL_AMT) AS TOT_EMPLOYEE_CONT," +
					"        SUM(ER_TOTAL_MATCH_CONTRIBUTION_AMT +" +
					"            ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT +" +
					"            ER_TOTAL_OTHER_CONTRIBUTION_AMT) AS TOT_EMPLOYER_CONT," +
					"        SUM(EE_TOTAL_ROLL_IN_CONTRIBUTION_AMT) AS TOT_ROLL_IN_CONT_AMT " +
					" FROM  " +
					" ACR.CONTRACT_SUMMARY_MONTH_END " +
					" WHERE " +
					" CONTRACT_ID = ? AND" +
					"        MONTH_END_DATE BETWEEN ? AND ? ",e);
			
			throw new SystemException(e,"Failed in PlanReviewInvestmentDAO.getCurrentPlanActivityData with sql:  SELECT" +
					"        SUM(EE_TOTAL_PRE_TAX_DEFERRAL_AMT +" +
					"            EE_TOTAL_POST_TAX_DEFERRAL_AMT) AS TOT_EMPLOYEE_CONT," +
					"        SUM(ER_TOTAL_MATCH_CONTRIBUTION_AMT +" +
					"            ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT +" +
					"            ER_TOTAL_OTHER_CONTRIBUTION_AMT) AS TOT_EMPLOYER_CONT," +
					"        SUM(EE_TOTAL_ROLL_IN_CONTRIBUTION_AMT) AS TOT_ROLL_IN_CONT_AMT " +
					" FROM  " +
					" ACR.CONTRACT_SUMMARY_MONTH_END " +
					" WHERE " +
					" CONTRACT_ID = ? AND" +
					"        MONTH_END_DATE BETWEEN ? AND ? ");
		}
		finally {
			close(statement, connection);
		}
		
	}
	
	/**
	 * This method Fetches PreviousPlanActivityData of the Plan Review Report
	 */
	private static void getPreviousPlanActivityDataPartI(int contractId, Date prior2ReportingPeriodDate, Date prior1MonthEndDate, PlanActivityDataVO planActivityDataVO)
			throws  SystemException {
		
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;		

		try {
			connection = getReadUncommittedConnection(className, "jdbc/acrdm");
			
			// The Part II fetch runs first and shares this connection, which is closed only in the
			// finally block after both queries.
			getPreviousPlanActivityDataForPartII(contractId, prior1MonthEndDate, planActivityDataVO, connection);			
			statement = connection
					.prepareStatement(" SELECT" +
							"        SUM(EE_TOTAL_PRE_TAX_DEFERRAL_AMT +" +
							"            EE_TOTAL_POST_TAX_DEFERRAL_AMT) AS TOT_EMPLOYEE_CONT," +
							"        SUM(ER_TOTAL_MATCH_CONTRIBUTION_AMT +" +
							"            ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT +" +
							"            ER_TOTAL_OTHER_CONTRIBUTION_AMT) AS TOT_EMPLOYER_CONT," +
							"        SUM(EE_TOTAL_ROLL_IN_CONTRIBUTION_AMT) AS TOT_ROLL_IN_CONT_AMT " +
							" FROM  " +
							" ACR.CONTRACT_SUMMARY_MONTH_END " +
							" WHERE " +
							" CONTRACT_ID = ? AND" +
							"        MONTH_END_DATE BETWEEN ? AND ? ");

			statement.setInt(1, contractId);
			// BETWEEN includes both ends, so rows dated on either boundary month end are summed.
			statement.setDate(2, SqlSupport.convertToSqlDate(prior2ReportingPeriodDate));			
			statement.setDate(3, SqlSupport.convertToSqlDate(prior1MonthEndDate));
			resultSet = statement.executeQuery();
			

			if (resultSet != null) {
				while (resultSet.next()) {																	
					planActivityDataVO.setPreviousEmployeeContributions(resultSet.getBigDecimal("TOT_EMPLOYEE_CONT"));
					planActivityDataVO.setPreviousEmployerContributions(resultSet.getBigDecimal("TOT_EMPLOYER_CONT"));
					planActivityDataVO.setPreviousRollinContributions(resultSet.getBigDecimal("TOT_ROLL_IN_CONT_AMT"));
				}
			}
			
		} catch (Exception e) {
			logger.error("PlanReviewInvestmentDAO.getPreviousPlanActivityData method Failed with sql: ."+ " SELECT" +
					"        SUM(EE_TOTAL_PRE_TAX_DEFERRAL_AMT +" +
					"            EE_TOTAL_POST_TAX_DEFERRAL_AMT) AS TOT_EMPLOYEE_CONT," +
					"        SUM(ER_TOTAL_MATCH_CONTRIBUTION_AMT +" +
					"            ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT +" +
					"            ER_TOTAL_OTHER_CONTRIBUTION_AMT) AS TOT_EMPLOYER_CONT," +
					"        SUM(EE_TOTAL_ROLL_IN_CONTRIBUTION_AMT) AS TOT_ROLL_IN_CONT_AMT " +
					" FROM  " +
					" ACR.CONTRACT_SUMMARY_MONTH_END " +
					" WHERE " +
					" CONTRACT_ID = ? AND" +
					"        MONTH_END_DATE BETWEEN ? AND ? ",e);
			throw new SystemException(e,"Failed in PlanReviewInvestmentDAO.getPreviousPlanActivityData with sql:  SELECT" +
					"        SUM(EE_TOTAL_PRE_TAX_DEFERRAL_AMT +" +
					"            EE_TOTAL_POST_TAX_DEFERRAL_AMT) AS TOT_EMPLOYEE_CONT," +
					"        SUM(ER_TOTAL_MATCH_CONTRIBUTION_AMT +" +
					"            ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT +" +
					"            ER_TOTAL_OTHER_CONTRIBUTION_AMT) AS TOT_EMPLOYER_CONT," +
					"        SUM(EE_TOTAL_ROLL_IN_CONTRIBUTION_AMT) AS TOT_ROLL_IN_CONT_AMT " +
					" FROM  " +
					" ACR.CONTRACT_SUMMARY_MONTH_END " +
					" WHERE " +
					" CONTRACT_ID = ? AND" +
					"        MONTH_END_DATE BETWEEN ? AND ? ");
		}
		finally {
			close(statement, connection);
		}
	}

	/**
	 * This method Fetches the DefinedBenefitContractInd of the Plan Review Report
	 */
	public static String getDefinedBenefitContractStatus(int contractId, Date monthEndDate)
    throws SystemException {
	
	Connection connection = null;
	PreparedStatement statement = null;
	ResultSet resultSet = null;
	// Returned unchanged when no row matches or every matching indicator is blank.
	String definedBenefitContractInd = "";

	try {
			connection = getReadUncommittedConnection(className, "jdbc/acrdm");
			
			statement = connection.prepareStatement("SELECT DEFINED_BENEFIT_CONTRACT_IND FROM ACR.CONTRACT_SUMMARY_MONTH_END WHERE CONTRACT_ID = ?" +
                    " AND MONTH_END_DATE = ?");
		
			statement.setInt(1, contractId);
			statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			resultSet = statement.executeQuery();
			
			if (resultSet != null) {
			while (resultSet.next()) {						
				// Only a non-blank indicator overwrites the default, and it is stored trimmed.
				// When several rows match, the last non-blank one is returned.
				if(org.apache.commons.lang.StringUtils.isNotBlank(StringUtils.trimToEmpty(resultSet.getString("DEFINED_BENEFIT_CONTRACT_IND"))))
					definedBenefitContractInd = StringUtils.trimToEmpty(resultSet.getString("DEFINED_BENEFIT_CONTRACT_IND"));				
			  }
			}
        }
		
        catch (Exception e) {
		logger.error("PlanReviewInvestmentDAO.getDefinedBenefitContractStatus method Failed with sql: ."+ "SELECT DEFINED_BENEFIT_CONTRACT_IND FROM ACR.CONTRACT_SUMMARY_MONTH_END WHERE CONTRACT_ID = ?" +
                " AND MONTH_END_DATE = ?",e);
			throw new SystemException(e,"Failed in PlanReviewInvestmentDAO.getDefinedBenefitContractStatus with sql: SELECT DEFINED_BENEFIT_CONTRACT_IND FROM ACR.CONTRACT_SUMMARY_MONTH_END WHERE CONTRACT_ID = ?" +
                    " AND MONTH_END_DATE = ?");
		}
        finally {
		close(statement, connection);
			}
        return definedBenefitContractInd;
    }
}
