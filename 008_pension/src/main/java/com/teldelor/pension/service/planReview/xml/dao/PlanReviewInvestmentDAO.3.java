package com.teldelor.pension.service.planReview.xml.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLUtil;
import com.teldelor.pension.service.planReview.xml.vo.AverageDeferralForActiveParticipantsHistogramVO;
import com.teldelor.pension.service.planReview.xml.vo.ContributionSummaryDetailDataVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class PlanReviewInvestmentDAO extends ReportServiceBaseDAO {

	private static Logger logger = Logger.getLogger(PlanReviewInvestmentDAO.class);
	
	public static final String className = PlanReviewInvestmentDAO.class.getName();
	
	/**
	 * PIE_CHART_AMT leaves out roll-ins, while TOTAL_CONTRIBUTION_AMT includes them. For example,
	 * pre-tax 100, post-tax 20, roll-in 50, match 30, profit sharing 0 and other 0 give a total of
	 * 200 and a pie chart amount of 150. In SQL, adding a NULL column makes the row's sum NULL, so
	 * that row drops out of every combined sum but still counts in the single-column sums. BETWEEN
	 * includes both end dates.
	 */
	private static final String SELECT_CONTRIBUTIONS_SUMMARY_TABLE = "SELECT SUM(EE_TOTAL_PRE_TAX_DEFERRAL_AMT) AS PRE_TAX_AMT, " +
	      "       SUM(EE_TOTAL_POST_TAX_DEFERRAL_AMT) AS POST_TAX_AMT, " +
	      "       SUM(EE_TOTAL_ROLL_IN_CONTRIBUTION_AMT) AS ROLL_IN_AMT, " +
	      "       SUM(EE_TOTAL_PRE_TAX_DEFERRAL_AMT + " +
	      "           EE_TOTAL_POST_TAX_DEFERRAL_AMT + " +
	      "           EE_TOTAL_ROLL_IN_CONTRIBUTION_AMT) AS EMPLOYEE_CONTRIBUTION_AMT, " +
	      "       SUM(ER_TOTAL_MATCH_CONTRIBUTION_AMT) AS MATCH_CONTRIBUTION_AMT, " +
	      "       SUM(ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT) AS PROFIT_SHARING_CONTRIBUTION_AMT, " +
	      "       SUM(ER_TOTAL_OTHER_CONTRIBUTION_AMT) AS OTHER_CONTRIBUTION_AMT, " +
	      "       SUM(ER_TOTAL_MATCH_CONTRIBUTION_AMT + " +
	      "           ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT + " +
	      "           ER_TOTAL_OTHER_CONTRIBUTION_AMT) AS EMPLOYER_CONTRIBUTION_AMT, " +
	      "       SUM(EE_TOTAL_PRE_TAX_DEFERRAL_AMT + " +
	      "           EE_TOTAL_POST_TAX_DEFERRAL_AMT + " +
	      "           EE_TOTAL_ROLL_IN_CONTRIBUTION_AMT + " +
	      "           ER_TOTAL_MATCH_CONTRIBUTION_AMT + " +
	      "           ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT + " +
	      "           ER_TOTAL_OTHER_CONTRIBUTION_AMT) AS TOTAL_CONTRIBUTION_AMT, " +
	      "       SUM(EE_TOTAL_PRE_TAX_DEFERRAL_AMT + " +
	      "           EE_TOTAL_POST_TAX_DEFERRAL_AMT + " +
	      "           ER_TOTAL_MATCH_CONTRIBUTION_AMT + " +
	      "           ER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT + " +
	      "           ER_TOTAL_OTHER_CONTRIBUTION_AMT) AS PIE_CHART_AMT " +
	      " FROM  ACR.CONTRACT_SUMMARY_MONTH_END " +
	      " WHERE CONTRACT_ID = ? AND " +
	      "       MONTH_END_DATE BETWEEN ? AND ?";
	
	/**
	 * Only the three average-amount categories (employee, employer, total) are returned, one row
	 * per category and subtype.
	 */
	private static final String SELECT_CONTRIBUTIONS_SUMMARY_CHART_DATA = "SELECT CATEGORY_TYPE_CODE, "+
       "       CATEGORY_SUBTYPE_CODE, "+
       "       AGE_UNDER_30_VALUE, "+
       "       AGE_OF_30S_VALUE , "+
       "       AGE_OF_40S_VALUE, "+
       "       AGE_OF_50S_VALUE, "+
       "       AGE_OF_60PLUS_VALUE, "+
       "       ALL_AGES_VALUE "+
       " FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END "+
       " WHERE CONTRACT_ID = ? AND "+
       "       MONTH_END_DATE= ? AND "+
       "       CATEGORY_TYPE_CODE IN ('AVG_EE_AMT','AVG_ER_AMT','AVG_TOTAL_AMT')";

    private static String
       SQL_GET_CONTRACTS_YEAR_END_DATES =
       " SELECT CONTRACT_ID, "+
       "        PLAN_REPORTING_YEAR_END_DATE"+
       " FROM   PSW100.CONTRACT_CS" +
       " WHERE  CONTRACT_ID = ? ";
    
    private static final String CHECK_DB_CONTRACT =  "SELECT DEFINED_BENEFIT_CONTRACT_IND FROM ACR.CONTRACT_SUMMARY_MONTH_END WHERE CONTRACT_ID = ? AND MONTH_END_DATE = ?";

    /**
     * The inner join returns no row when ACR.CONTRACT has no entry whose CNNO equals the contract
     * id.
     */
    private static final String SELECT_CURRENT_INDICATORS = " SELECT CLNTNAM,ACTIVE_PARTICIPANT_CNT,CONTRACT_ID,MONTH_END_DATE,LOCATION_CODE,                DEFINED_BENEFIT_CONTRACT_IND,LOAN_RECORDKEEPING_IND,FSW_GUARANTEED_ACCOUNT_MANDATORY_IND,    FSW_IND,COFID_SERVICE_CODE,IPSM_IND,HARDSHIP_WITHDRAWAL_IND,TOTAL_ASSETS_AMT,GIFL_SELECTED_IND                   FROM ACR. CONTRACT_SUMMARY_MONTH_END                                                              inner join ACR. CONTRACT  on CNNO = CONTRACT_ID                                                     where CONTRACT_ID = ?  and MONTH_END_DATE = ?\t\t\t\t\t\t\t\t\t\t";
    
    /**
     * Both joins are inner joins, so an activity with no matching document activity or request row
     * yields no result.
     */
    private static String SQL_GET_BASIC_CONTRCT_INFO =
                                    " SELECT PRPDP.PERIOD_ENDING_DATE,PRDA.CONTRACT_ID ,PRR.BROKER_SELLER_ID,SELECTED_IREPORT_IND,\t  PRPDP.INDUSTRY_CODE,PRPDP.INDUSTRY_NAME                                    FROM PLR100.PLAN_REVIEW_PUBLISH_DOCUMENT_PACKAGE PRPDP                     INNER JOIN PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY PRDA                       ON PRDA.ACTIVITY_ID = PRPDP.ACTIVITY_ID                                    INNER JOIN PLR100.PLAN_REVIEW_REQUEST PRR                                  ON PRR.REQUEST_ID = PRDA.REQUEST_ID                                        WHERE PRPDP.ACTIVITY_ID = ?                                          ";
    
    private static String SELECT_FUND_NAMES =	"SELECT FUND_INVESTMENTID, FUNDNAME "+
                                                "FROM  PSW100.CONTRACTFUNDS WHERE CONTRACTNUMBER = ?";
    
    /*
	 * This query retrieves the Plan Review Trend date business parameter.
	 */
	private static final String SELECT_PLAN_REVIEW_TREND_DATE = " SELECT BUSINESS_PARAMETER_VALUE "
																+ " FROM PSW100. BUSINESS_PARM "
																+ " WHERE BUSINESS_PARAMETER_NAME = 'PLAN_REVIEW_TREND_DATE' "
																+ "FOR READ ONLY ";
	
    
    private static final String SELECT_LIFESTYLE_SELECTED_IND = " select LIFESTYLE_NOT_SELECTED_IND from ACR.CONTRACT_SUMMARY_MONTH_END WHERE CONTRACT_ID = ? AND MONTH_END_DATE = ?";
    
    private static final String SELECT_TARGETDATE_SELECTED_IND = " select TARGET_DATE_NOT_SELECTED_IND from ACR.CONTRACT_SUMMARY_MONTH_END WHERE CONTRACT_ID = ? AND MONTH_END_DATE = ?";
    
    /**
     * The #CHARGE# token must be replaced with the program code list before this text is prepared;
     * as written it is not valid SQL. The processed-date window excludes the first date and
     * includes the second.
     */
    private static final String SELECT_PLAN_COST_REDUCTIONS =
                                         "SELECT A.ASST_BASED_REDUCTION_PCT, "+
                                         "			        A.PRT_FEE_REDUCTION_AMT, "+
                                         "			        A.PRT_FEE_WAVER_IND, "+
                                         "			        A.RECD_KEEP_FEE_WAVER_IND "+
                                         "			 FROM   PLR100.CONTRACT_PRICE_REVIEW_SUMMARY A , PSW100.CONTRACT_CS B "+
                                         "			 WHERE  A.PRICE_REVIEW_PROG_CD IN(#CHARGE#) "+
                                         "			        AND B.CONTRACT_ID = ? "+
                                         "			        AND A.PROPOSAL_NO = B.PROPOSAL_NO "+
                                         "			        AND A.PRICE_REVIEW_PROCESSED_DT > ? "+
                                         "			        AND A.PRICE_REVIEW_PROCESSED_DT <= ?";

	
                                         private static final String SELECT_FUND_FAMILY_DESC = "Select FUND_FAMILY_DESC from PSW100.FUND_FAMILY Where FUND_FAMILY_CODE = ?";


	/**
	 * Maps each trimmed fund investment id of the contract to its trimmed fund name. The map is
	 * empty when the contract has no fund rows.
	 */
	public static HashMap<String, String> getAllFundNames(int contractId) throws SystemException {
		Connection idmsConnection = null;
		PreparedStatement idmsStatement = null;
		ResultSet max_rs = null;
		HashMap<String, String> fundNames = new HashMap<String, String>();

		try {
			
			idmsConnection = getReadUncommittedConnection(className, "jdbc/customerService");
			
			idmsStatement = idmsConnection
					.prepareStatement(SELECT_FUND_NAMES);
			
			idmsStatement.setInt(1, contractId);
			
			max_rs = idmsStatement.executeQuery();
			
			if (max_rs != null) {
				while (max_rs.next()) {
					// Both columns are trimmed so that padded values match as keys. A NULL in
					// either column throws and fails the whole call. If two rows share an id after
					// trimming, the later row replaces the earlier one.
					fundNames.put(max_rs.getString("FUND_INVESTMENTID").trim(), max_rs.getString("FUNDNAME").trim());
				}
			}
		} catch (Exception se) {
			logger.error(
					"PlanReviewInvestmentDAO.getAllFundNames method Failed with sql: ."
							+ SELECT_FUND_NAMES, se);
			throw new SystemException(se,
					"Failed in PlanReviewInvestmentDAO.getAllFundNames with sql: "
							+ SELECT_FUND_NAMES);
		} finally {
			close(idmsStatement, idmsConnection);
		}
		return fundNames;
	}

	/**
	 * Fills two counts for one contract and month end from a single connection. The total
	 * participant count comes from ACTIVE_PARTICIPANT_CNT, and the census count comes from the
	 * all-ages PRT_CNT_PCNT value.
	 */
	public static AverageDeferralForActiveParticipantsHistogramVO getAverageDeferralForActiveParticipantsHistogram(
			int contractId, Date monthEndDate) throws SystemException {
		
		AverageDeferralForActiveParticipantsHistogramVO averageDeferralActiveParticipantsVO = new AverageDeferralForActiveParticipantsHistogramVO();

		Connection acrConnection = null;
		PreparedStatement acrStatement = null;
		ResultSet min_rs = null;
		String sqlGetMaxValues = " SELECT " +
						"COALESCE(AVERAGE_DEFERRAL_PCT,0.00) AS AVERAGE_DEFERRAL_PCT, " +
						"DEFERRAL_INFO_PARTICIPANT_CNT, " +
						"ACTIVE_PARTICIPANT_CNT " +
						" FROM ACR.CONTRACT_SUMMARY_MONTH_END " +
						" WHERE CONTRACT_ID = ? " +
						"       AND " +
						"       MONTH_END_DATE = ? ";

		try { 
			
			acrConnection = getReadUncommittedConnection(className, "jdbc/acrdm");
			
			 // The census count is read first, on the same connection, because the helper closes
			 // only its own statement and leaves the connection open for the query below.
			 // intValueExact throws ArithmeticException when ALL_AGES_VALUE has a fractional part
			 // or does not fit in an int; a SQL NULL there gives a null BigDecimal and a
			 // NullPointerException. Both are wrapped in SystemException by the catch below. When
			 // no row matches, the helper returns zero, so the census count becomes 0.
			 int allAgeDeferralCount = getAllAgeDeferralCount(contractId, monthEndDate,acrConnection).intValueExact();
			 
			acrStatement = acrConnection
					.prepareStatement(sqlGetMaxValues);
			acrStatement.setInt(1, contractId);
			acrStatement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			min_rs = acrStatement.executeQuery();
			
			 if (min_rs != null) {
					// The last row read sets the total participant count. When no row exists for
					// the contract and date, the count is left at whatever the value object starts
					// with.
					while (min_rs.next()) {
					 		averageDeferralActiveParticipantsVO.setTotalParticipantCount(min_rs.getBigDecimal("ACTIVE_PARTICIPANT_CNT"));
					}
				}
			 
			 averageDeferralActiveParticipantsVO.setCensusParticipantCount(BigInteger.valueOf(allAgeDeferralCount));
			 
			
		} catch (Exception se) {
			logger.error("PlanReviewInvestmentDAO.getAverageDeferralForActiveParticipantsHistogram method Failed with sql: ."+ sqlGetMaxValues, se);
			throw new SystemException(
					se,
					"Failed in PlanReviewInvestmentDAO.getAverageDeferralForActiveParticipantsHistogram with sql: "
							+ sqlGetMaxValues);
		} finally {
			close(acrStatement, acrConnection);
		}
		return averageDeferralActiveParticipantsVO;
	}
	
	/**
	 * Reads the all-ages value of the PRT_CNT_PCNT category for a contract at a month end date.
	 * The caller's connection is left open.
	 */
	private static BigDecimal getAllAgeDeferralCount(int contractId, Date monthEndDate,
			Connection acrdm_conn) throws SystemException,SQLException {
		
		BigDecimal allAgeAverageDeferralRate = BigDecimal.ZERO;
		PreparedStatement acrdm_stmt = null;
		ResultSet summaryByAgeResultSet = null;
		String sql = null;

		try {
			
			sql = " SELECT "+
	                   "      ALL_AGES_VALUE "+
                       " FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END "+
                       " WHERE "+
                       "     CONTRACT_ID = ? AND "+
                       "     MONTH_END_DATE = ? AND "+
                       "     CATEGORY_TYPE_CODE IN ('PRT_CNT_PCNT')";
			 
			acrdm_stmt = acrdm_conn.prepareStatement(sql);

			acrdm_stmt.setInt(1, contractId);
			acrdm_stmt.setDate(2,SqlSupport.convertToSqlDate(monthEndDate));

	
			summaryByAgeResultSet = acrdm_stmt.executeQuery();
			if (summaryByAgeResultSet != null) {
				while (summaryByAgeResultSet.next()) {
					// Each row overwrites the previous one, so with several matching rows the last
					// one read wins. With none, the value stays BigDecimal.ZERO.
					allAgeAverageDeferralRate = summaryByAgeResultSet.getBigDecimal("ALL_AGES_VALUE");
				}
			}
		 } catch (Exception se) {
			logger.error(
					"PlanReviewInvestmentDAO.getAllAgeDeferralCount method Failed with sql: ."
							+ sql, se);
			throw new SystemException(
					se,
					"Failed in PlanReviewInvestmentDAO.getAllAgeDeferralCount with sql: "
							+ sql);
		} finally {
			// Only the statement is closed, because the connection belongs to the caller. A
			// failure while closing propagates as SQLException, which the method declares.
			if (acrdm_stmt != null) {
				acrdm_stmt.close();
			}
		}

		return allAgeAverageDeferralRate;
	}
	
	
	/**
	 * This method queries the Contract Summary By Age table ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END for the
	 * participant count and average deferral categories, per age range, of a contract at a Month End date.
	 * Percentage values are rounded.
	 * @param contractId
	 * @param monthEndDate
	 * @return the by-age rows that have a data type code
	 * @throws SystemException
	 */
	public static List<ContributionSummaryDetailDataVO> getAverageDeferralRatesByAgeRangeList(
			int contractId, Date monthEndDate)
			throws SystemException {
		ContributionSummaryDetailDataVO contributionSummaryDetailsDataVO = null;
		List<ContributionSummaryDetailDataVO> averageDeferralRatesList = new ArrayList<ContributionSummaryDetailDataVO>();
		Connection acrdm_conn = null;
		PreparedStatement acrdm_stmt = null;
		ResultSet summaryByAgeResultSet = null;
		// The four categories cover participant counts and average deferrals, each stored as
		// either a percentage or an amount, and DATA_TYPE_CODE below decides which one a row
		// holds.
		String sql = " SELECT CATEGORY_TYPE_CODE, "+
                  "     CATEGORY_SUBTYPE_CODE, "+
                  "     DATA_TYPE_CODE, "+
                  "     AGE_UNDER_30_VALUE, "+
                  "     AGE_OF_30S_VALUE, "+
                  "     AGE_OF_40S_VALUE, "+
                  "     AGE_OF_50S_VALUE, "+
                  "     AGE_OF_60PLUS_VALUE, "+
                  "     ALL_AGES_VALUE "+
                  " FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END "+
                  " WHERE "+
                  "     CONTRACT_ID = ? AND "+
                  "     MONTH_END_DATE = ? AND "+
                  "     CATEGORY_TYPE_CODE IN ('PRT_CNT_PCNT','PRT_CNT_AMT','AVG_DEF_PCNT','AVG_DEF_AMT')";
		try {
			
			acrdm_conn = getReadUncommittedConnection(className, "jdbc/acrdm");
			 
			acrdm_stmt = acrdm_conn.prepareStatement(sql);

			acrdm_stmt.setInt(1, contractId);
			acrdm_stmt.setDate(2,SqlSupport.convertToSqlDate(monthEndDate));

			summaryByAgeResultSet = acrdm_stmt.executeQuery();
			
			if (summaryByAgeResultSet != null) {

				while (summaryByAgeResultSet.next()) {
					// A new value object is created for each row, so rows added to the list never
					// share state.
					contributionSummaryDetailsDataVO = new ContributionSummaryDetailDataVO();
					contributionSummaryDetailsDataVO.setCategoryTypeCode(summaryByAgeResultSet
							.getString("CATEGORY_TYPE_CODE").trim());
					contributionSummaryDetailsDataVO.setCategorySubTypeCode(summaryByAgeResultSet
							.getString("CATEGORY_SUBTYPE_CODE").trim());
                    // A NULL DATA_TYPE_CODE fails here on trim, before the blank check below, and
                    // the whole call ends in SystemException.
                    contributionSummaryDetailsDataVO.setDataTypeCode(summaryByAgeResultSet
                            .getString("DATA_TYPE_CODE").trim());
                    
                    // Rows whose data type code is blank after trimming are dropped from the
                    // result. Only non-blank rows reach the list.
                    if (StringUtils.isNotBlank(summaryByAgeResultSet
    							.getString("DATA_TYPE_CODE").trim())) {
                        // Only rows of type PCT go through getpercentageRounded. Every other type
                        // keeps the raw column values.
                        if("PCT".equals(summaryByAgeResultSet
                                .getString("DATA_TYPE_CODE").trim())) {  
                            contributionSummaryDetailsDataVO.setAgeUnder30(PlanReviewXMLUtil.getpercentageRounded(summaryByAgeResultSet.getBigDecimal("AGE_UNDER_30_VALUE")));
                            contributionSummaryDetailsDataVO.setAgeOf30sValue(PlanReviewXMLUtil.getpercentageRounded(summaryByAgeResultSet.getBigDecimal("AGE_OF_30S_VALUE")));
                            contributionSummaryDetailsDataVO.setAgeOf40sValue(PlanReviewXMLUtil.getpercentageRounded(summaryByAgeResultSet.getBigDecimal("AGE_OF_40S_VALUE")));
                            contributionSummaryDetailsDataVO.setAgeOf50sValue(PlanReviewXMLUtil.getpercentageRounded(summaryByAgeResultSet.getBigDecimal("AGE_OF_50S_VALUE")));
                            contributionSummaryDetailsDataVO.setAgeOf60sValue(PlanReviewXMLUtil.getpercentageRounded(summaryByAgeResultSet.getBigDecimal("AGE_OF_60PLUS_VALUE")));
                            contributionSummaryDetailsDataVO.setAllAgesValue(PlanReviewXMLUtil.getpercentageRounded(summaryByAgeResultSet.getBigDecimal("ALL_AGES_VALUE")));
                        } else {
                            contributionSummaryDetailsDataVO.setAgeUnder30(summaryByAgeResultSet.getBigDecimal("AGE_UNDER_30_VALUE"));
                            contributionSummaryDetailsDataVO.setAgeOf30sValue(summaryByAgeResultSet.getBigDecimal("AGE_OF_30S_VALUE"));
                            contributionSummaryDetailsDataVO.setAgeOf40sValue(summaryByAgeResultSet.getBigDecimal("AGE_OF_40S_VALUE"));
                            contributionSummaryDetailsDataVO.setAgeOf50sValue(summaryByAgeResultSet.getBigDecimal("AGE_OF_50S_VALUE"));
                            contributionSummaryDetailsDataVO.setAgeOf60sValue(summaryByAgeResultSet.getBigDecimal("AGE_OF_60PLUS_VALUE"));
                            contributionSummaryDetailsDataVO.setAllAgesValue(summaryByAgeResultSet.getBigDecimal("ALL_AGES_VALUE"));                              
                        }
                        averageDeferralRatesList.add(contributionSummaryDetailsDataVO);
                    }
				}
			}
			
		} catch (Exception se) {
			logger.error(
					"PlanReviewInvestmentDAO.getAverageDeferralRatesByAgeRangeList method Failed with sql: ."
							+ sql, se);
			throw new SystemException(
					se,
					"Failed in PlanReviewInvestmentDAO.getAverageDeferralRatesByAgeRangeList with sql: "
							+ sql);
		} finally {
			close(acrdm_stmt, acrdm_conn);
		}

		return averageDeferralRatesList;
	}

}
