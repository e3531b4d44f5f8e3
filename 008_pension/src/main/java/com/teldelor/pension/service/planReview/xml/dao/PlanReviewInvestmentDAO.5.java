package com.teldelor.pension.service.planReview.xml.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.planReview.xml.vo.ChannelUsageStatsDataVO;
import com.teldelor.pension.service.planReview.xml.vo.PersonalGoalSetByAgeVO;
import com.teldelor.pension.service.planReview.xml.vo.PptInteractionsQuickStatsVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.Date;
import org.apache.log4j.Logger;

/**
 * Static read-only lookups of month-end plan review data. Each call opens its own connection and
 * releases it in a finally block, so no state is kept between calls.
 */
public class PlanReviewInvestmentDAO extends ReportServiceBaseDAO {

	private static Logger logger = Logger
			.getLogger(PlanReviewInvestmentDAO.class);
	public static final String className = PlanReviewInvestmentDAO.class.getName();
	// Rounds percentages to one decimal place
	private static DecimalFormat formatter = new DecimalFormat("0.0");


    /**
     * Returns the first month-end date in the retirement planner table, or null when the table has
     * no rows.
     */
    public static Date getEarliestRetirementPlannerDataAvailableDate() throws SystemException {
		if (logger.isDebugEnabled())
			logger.debug("entry -> getEarliestRetirementPlannerDataAvailableDate");
		Connection con = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		Date rtrdPlnnrLaunchMonthEndDate = null;
		try {
			con = getReadUncommittedConnection(className,
					"jdbc/customerService");
			// Ascending order with FETCH FIRST 1 ROWS ONLY yields just the earliest date, so a
			// single rs.next() is enough.
			statement = con
					.prepareStatement(" SELECT RP.MONTH_END_DATE FROM PSW100. RETIREMENT_PLANNER_MONTH_END RP "
							+ "ORDER BY RP.MONTH_END_DATE ASC FETCH FIRST 1 ROWS ONLY");
			rs = statement.executeQuery();
			if (rs.next()) {
				rtrdPlnnrLaunchMonthEndDate = rs.getDate("MONTH_END_DATE");
			}

		} catch (SQLException e) {
			logger
					.error("Problem in accessing or executing the query in getEarliestRetirementPlannerDataAvailableDate method."
							+ e);
			throw new SystemException(e,
					"Problem occurred in getEarliestRetirementPlannerDataAvailableDate");
		} finally {
			// Runs on success and on failure, so the statement and connection are released either
			// way.
			close(statement, con);
		}

		if (logger.isDebugEnabled())
			logger.debug("exit -> getEarliestRetirementPlannerDataAvailableDate");
		return rtrdPlnnrLaunchMonthEndDate;
	}

    /**
     * Loads the goal-set percentages per age band for one contract and month end. Each value is
     * rounded to one decimal place.
     */
    public static PersonalGoalSetByAgeVO getPersonalGoalSetByAgeData(int contractId, java.sql.Date receivedDate) throws SystemException {
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		StringBuffer query= new StringBuffer();
		query.append("SELECT AGE_UNDER_30_VALUE, ");
		query.append("    AGE_OF_30S_VALUE, ");
		query.append("    AGE_OF_40S_VALUE, "); 
		query.append("    AGE_OF_50S_VALUE, ");
		query.append("    AGE_OF_60PLUS_VALUE  FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END "); 
		query.append("    WHERE CONTRACT_ID = ? AND ");
		query.append("            MONTH_END_DATE = ? AND ");
		query.append("            CATEGORY_TYPE_CODE = 'GOAL_SET_PCNT'");
		
		PersonalGoalSetByAgeVO pgsVOLst = new PersonalGoalSetByAgeVO();
		try {
			conn = getReadUncommittedConnection(className, "jdbc/acrdm");
			stmt = conn.prepareStatement(query.toString());
			stmt.setInt(1, contractId);
			stmt.setDate(2, SqlSupport.convertToSqlDate(receivedDate));

			rs = stmt.executeQuery();

			if (rs != null)
		
				while (rs.next()) {
					// This query has no COALESCE, so a NULL column reaches formatter.format, which
					// rejects null. That failure is caught below and the whole call fails with
					// SystemException.
					pgsVOLst.setUnder30Percent(new BigDecimal(formatter.format(rs.getBigDecimal("AGE_UNDER_30_VALUE"))));
					pgsVOLst.setPercent30S(new BigDecimal(formatter.format(rs.getBigDecimal("AGE_OF_30S_VALUE"))));
					pgsVOLst.setPercent40S(new BigDecimal(formatter.format(rs.getBigDecimal("AGE_OF_40S_VALUE"))));
					pgsVOLst.setPercent50S(new BigDecimal(formatter.format(rs.getBigDecimal("AGE_OF_50S_VALUE"))));
					pgsVOLst.setPercent60S(new BigDecimal(formatter.format(rs.getBigDecimal("AGE_OF_60PLUS_VALUE"))));
				}
		} catch (Exception exe) {
			// Catching Exception also wraps runtime failures from formatting or BigDecimal
			// parsing, not only SQLException.
			logger.error("PlanReviewInvestmentDAO.getRetirementIncomeGoalData method Failed with sql: ."
									+ query.toString(), exe);
			throw new SystemException(
					exe,
					"Failed in PlanReviewInvestmentDAO.getRetirementIncomeGoalData with sql: "
							+ query.toString());
		} finally {
			close(stmt, conn);
		}
		return pgsVOLst;
	}

    /**
     * Of the columns selected, only the three statement and registration percentages are copied
     * into the VO.
     */
    public static PptInteractionsQuickStatsVO getPptInteractionsQuickStatsData(int contractId, Date receivedDate) throws SystemException {
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		StringBuffer query= new StringBuffer();
		// COALESCE turns NULL percentages into 0.00, so formatter.format always gets a value. For
		// example, a NULL becomes 0.0 in the VO.
		query.append("SELECT  COALESCE(ONLINE_REGISTRATION_PARTICIPANT_PCT,0.00) AS ONLINE_REGISTRATION_PARTICIPANT_PCT, ");
		query.append("\tCOALESCE(ELECTRONIC_STATEMENT_PARTICIPANT_PCT,0.00) AS ELECTRONIC_STATEMENT_PARTICIPANT_PCT, ");
		query.append("\tCOALESCE(PAPER_STATEMENT_PARTICIPANT_PCT,0.00) AS PAPER_STATEMENT_PARTICIPANT_PCT, ");
		query.append("\tWEB_USAGE_PARTICIPANT_CNT, ");
		query.append("\tCOALESCE(WEB_USAGE_PARTICIPANT_PCT,0.00) AS WEB_USAGE_PARTICIPANT_PCT, ");
		query.append("\tWEB_TRANSACTION_CNT, ");
		query.append("\tIVR_USAGE_PARTICIPANT_CNT, ");
		query.append("\tCOALESCE(IVR_USAGE_PARTICIPANT_PCT,0.00) AS IVR_USAGE_PARTICIPANT_PCT, ");
		query.append("\tIVR_TRANSACTION_CNT, ");
		query.append("\tCALL_CENTER_USAGE_PARTICIPANT_CNT, ");
		query.append("\tCOALESCE(CALL_CENTER_USAGE_PARTICIPANT_PCT,0.00) AS CALL_CENTER_USAGE_PARTICIPANT_PCT, ");
		query.append("\tCALL_CENTER_TRANSACTION_CNT ");
		query.append("\t\t\t              FROM  ACR.CONTRACT_SUMMARY_MONTH_END "); 
		query.append(" \t\t\t              WHERE   CONTRACT_ID = ? AND "); 
		query.append(" MONTH_END_DATE = ?");

		PptInteractionsQuickStatsVO pptVO = new PptInteractionsQuickStatsVO();

		try {
			conn = getReadUncommittedConnection(className, "jdbc/acrdm");
			stmt = conn.prepareStatement(query.toString());
			stmt.setInt(1, contractId);
			stmt.setDate(2, SqlSupport.convertToSqlDate(receivedDate));

			rs = stmt.executeQuery();
			
			if (rs != null)
				while (rs.next()) {
					
                                            pptVO.setPercentageOfParticipantsRegisteredOnline(new BigDecimal(formatter.format(rs.getBigDecimal("ONLINE_REGISTRATION_PARTICIPANT_PCT"))));
                                            pptVO.setPercentageOfParticipantsOptingForEStatements(new BigDecimal(formatter.format(rs.getBigDecimal("ELECTRONIC_STATEMENT_PARTICIPANT_PCT"))));
                                            pptVO.setPercentageOfParticipantsOptingForPaperStatements(new BigDecimal(formatter.format(rs.getBigDecimal("PAPER_STATEMENT_PARTICIPANT_PCT"))));

					
				}
		} catch (Exception exe) {
			logger.error("PlanReviewInvestmentDAO.getPptInteractionsQuickStatsData method Failed with sql: ."
									+ query.toString(), exe);
			throw new SystemException(
					exe,
					"Failed in PlanReviewInvestmentDAO.getPptInteractionsQuickStatsData with sql: "
							+ query.toString());
		} finally {
			close(stmt, conn);
		}
		return pptVO;
	}

    /**
     * Loads web, IVR and call center usage for one contract and month end. Percentages are rounded
     * to one decimal place and counts are copied as they are.
     */
    public static ChannelUsageStatsDataVO getChannelUsageWebIvrAndCallData(int contractId, Date receivedDate) throws SystemException {
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		StringBuffer query= new StringBuffer();
    	query.append("SELECT  COALESCE(ONLINE_REGISTRATION_PARTICIPANT_PCT,0.00) AS ONLINE_REGISTRATION_PARTICIPANT_PCT, ");
		query.append("\tCOALESCE(ELECTRONIC_STATEMENT_PARTICIPANT_PCT,0.00) AS ELECTRONIC_STATEMENT_PARTICIPANT_PCT, ");
		query.append("\tCOALESCE(PAPER_STATEMENT_PARTICIPANT_PCT,0.00) AS PAPER_STATEMENT_PARTICIPANT_PCT, ");
		query.append("\tWEB_USAGE_PARTICIPANT_CNT, ");                                                      
		query.append("\tCOALESCE(WEB_USAGE_PARTICIPANT_PCT,0.00) AS WEB_USAGE_PARTICIPANT_PCT, ");
		query.append("\tWEB_TRANSACTION_CNT, ");                                                            
		query.append("\tIVR_USAGE_PARTICIPANT_CNT, ");                                                      
		query.append("\tCOALESCE(IVR_USAGE_PARTICIPANT_PCT,0.00) AS IVR_USAGE_PARTICIPANT_PCT, ");
		query.append("\tIVR_TRANSACTION_CNT, ");                                                            
		query.append("\tCALL_CENTER_USAGE_PARTICIPANT_CNT, ");                                              
		query.append("\tCOALESCE(CALL_CENTER_USAGE_PARTICIPANT_PCT,0.00) AS CALL_CENTER_USAGE_PARTICIPANT_PCT, ");
		query.append("\tCALL_CENTER_TRANSACTION_CNT ");
		query.append("\t\t\t              FROM  ACR.CONTRACT_SUMMARY_MONTH_END "); 
		query.append(" \t\t\t              WHERE   CONTRACT_ID = ? AND "); 
		query.append(" MONTH_END_DATE = ?");
			
    		ChannelUsageStatsDataVO channelUsageVO= new ChannelUsageStatsDataVO();
		try {
			conn = getReadUncommittedConnection(className, "jdbc/acrdm");
			stmt = conn.prepareStatement(query.toString());
			stmt.setInt(1, contractId);
			stmt.setDate(2, SqlSupport.convertToSqlDate(receivedDate));
			rs = stmt.executeQuery();
			
			if (rs != null)
				while (rs.next()) {
			    // The count columns are not wrapped in COALESCE. getInt returns 0 for SQL NULL, so
			    // a missing count and a real zero look the same.
			    channelUsageVO.setWebNumberOfParticipants(rs.getInt("WEB_USAGE_PARTICIPANT_CNT"));
			    channelUsageVO.setWebPercentageOfParticipants(new BigDecimal(formatter.format(rs.getBigDecimal("WEB_USAGE_PARTICIPANT_PCT"))));
			    channelUsageVO.setWebNumberOfTransactions(rs.getInt("WEB_TRANSACTION_CNT"));
			    
			    channelUsageVO.setIvrNumberOfParticipants(rs.getInt("IVR_USAGE_PARTICIPANT_CNT"));
			    channelUsageVO.setIvrPercentageOfParticipants(new BigDecimal(formatter.format(rs.getBigDecimal("IVR_USAGE_PARTICIPANT_PCT"))));
			    channelUsageVO.setIvrNumberOfTransactions(rs.getInt("IVR_TRANSACTION_CNT"));
			    
			    channelUsageVO.setCallNumberOfParticipants(rs.getInt("CALL_CENTER_USAGE_PARTICIPANT_CNT"));
			    channelUsageVO.setCallPercentageOfParticipants(new BigDecimal(formatter.format(rs.getBigDecimal("CALL_CENTER_USAGE_PARTICIPANT_PCT"))));
			    channelUsageVO.setCallNumberOfTransactions(rs.getInt("CALL_CENTER_TRANSACTION_CNT"));
					
				}
		} catch (Exception exe) {
			logger.error("PlanReviewInvestmentDAO.getChannelUsageWebIvrAndCallData method Failed with sql: ."
							+ query.toString(), exe);
			throw new SystemException(
					exe,
					"Failed in PlanReviewInvestmentDAO.getChannelUsageWebIvrAndCallData with sql: "
							+ query.toString());
		} finally {
			close(stmt, conn);
		}
		return channelUsageVO;
	}

}
