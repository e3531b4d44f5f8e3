package com.teldelor.pension.service.planReview.xml.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLConstants;
import com.teldelor.pension.service.planReview.xml.vo.ContentControlVO;
import com.teldelor.pension.service.planReview.xml.vo.GenerationVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class PlanReviewInvestmentDAO extends ReportServiceBaseDAO {

	private static Logger logger = Logger.getLogger(PlanReviewInvestmentDAO.class);
	

	public static final String className = PlanReviewInvestmentDAO.class.getName();

	/**
	 * Returns five dates, one to five years before monthEndDate, in that order, so index 0 is one
	 * year back. All use the default time zone and calendar.
	 */
	private static List<Date> getPriorMonthEndDate(Date monthEndDate) throws ParseException{
		Calendar calMonthEndDate;
		Date priorMonthEndDate = null;
		List<Date> priorMonthEndDateList = new ArrayList<Date>();
		calMonthEndDate= Calendar.getInstance();
		calMonthEndDate.setTime(monthEndDate);

		for (int year = 1; year <= 5; year++) {
			Calendar cal = Calendar.getInstance();
			cal.setTime(monthEndDate);

			cal.add(Calendar.YEAR, - year);
			//If The monthend date is the last date of the month
			if (calMonthEndDate.get(Calendar.DATE) == calMonthEndDate.getActualMaximum(Calendar.DATE)) {
				// This applies only when the input is itself a month end. The last day of February
				// in a non-leap year then maps to the 29th in a prior leap year, which adding
				// years alone would not give. A mid-month input keeps its day, clamped by Calendar
				// if the target month is shorter.
				cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
			}
			priorMonthEndDate = cal.getTime();
			priorMonthEndDateList.add(priorMonthEndDate);
		}
		return priorMonthEndDateList;
	}
	

	/**
	 * Returns the day after the month end one year earlier, the first day of the twelve-month
	 * period ending at monthEndDate. A 30 June input gives 1 July of the prior year.
	 */
	private static Date getReportingPeriodDate(Date monthEndDate) {
	    Date reportingPeriodDate = null;
	    Calendar calMonthEndDate;
	    calMonthEndDate= Calendar.getInstance();
	    calMonthEndDate.setTime(monthEndDate);
	    Calendar cal = Calendar.getInstance();
		cal.setTime(monthEndDate);
		cal.add(Calendar.YEAR, - 1);
		//If The monthend date is the last date of the month
		if (calMonthEndDate.get(Calendar.DATE) == calMonthEndDate.getActualMaximum(Calendar.DATE)) {
			cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
		}
		// The month-end snap must come first. Without it, a February leap-year boundary would
		// start the period on 29 February instead of 1 March.
		cal.add(Calendar.DAY_OF_MONTH, 1);
		reportingPeriodDate = cal.getTime();
		return reportingPeriodDate;
	}
	
	/**
	 * Always returns the last day of the month three months back, whatever the input day. 30 June
	 * gives 31 March, and 31 May gives the last day of February.
	 */
	private static Date getPreceedingThreeMonthsDate(Date monthEndDate){
		Date threeMonthsPeriodDate = null;
	   	Calendar cal = Calendar.getInstance();
    	cal.setTime(monthEndDate);
    	cal.add(Calendar.MONTH, -3);
    	int maxDate =cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    	cal.set(Calendar.DAY_OF_MONTH,maxDate);
    	threeMonthsPeriodDate = cal.getTime();
    	return threeMonthsPeriodDate;

	}
	
	/**
	 * Takes the month end three months back and adds one day, giving the first day of the
	 * three-month period ending at monthEndDate. 30 June gives 1 April.
	 */
	private static Date getPreceedingReportingPeriodDate(Date monthEndDate){
		Date preceedingReportingPeriodDate = null;
	   	Calendar cal = Calendar.getInstance();
    	cal.setTime(monthEndDate);
    	cal.add(Calendar.MONTH, -3);
    	int maxDate =cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    	cal.set(Calendar.DAY_OF_MONTH,maxDate);
    	cal.add(Calendar.DAY_OF_MONTH, 1);
    	preceedingReportingPeriodDate = cal.getTime();
    	return preceedingReportingPeriodDate;

	}
	
	/**
	 * Keeps only the calendar year, as a decimal string.
	 */
	private static String getAsOfDate(Date date) {
	    Calendar cal = new GregorianCalendar();
	    cal.setTime(date);
	    Integer year = cal.get(Calendar.YEAR);
	    return year.toString();
	}
 
	/**
	 * @param monthEndDate
	 * @param contractId
	 * @return Date
	 * @throws SystemException
	 * @throws ParseException 
	 */
	public static Date getPrior1ReportingDate(Date monthEndDate, int contractId) throws SystemException, ParseException {
		// A contract effective at least 365 days before monthEndDate gets the same month end one
		// year back. A younger one gets the month end three months back. The test goes through
		// daysBetween, so its truncation and the time of day both apply.
		Date contractEffectiveDate = getContractEffectiveDate(contractId);
		Date prior1ReportingDate = new Date();
		Calendar calEffectiveDate = Calendar.getInstance();
		Calendar calMonthEndDate = Calendar.getInstance();
		calEffectiveDate.setTime(contractEffectiveDate);
		calMonthEndDate.setTime(monthEndDate);
		if (daysBetween(calEffectiveDate.getTime(), calMonthEndDate.getTime()) >= 365) {
			// Only the first of the five computed dates is used here.
			List<Date> priorMonthEndDateList = getPriorMonthEndDate(monthEndDate);
			prior1ReportingDate = priorMonthEndDateList.get(0);
		} else if (daysBetween(calEffectiveDate.getTime(), calMonthEndDate.getTime()) < 365) {
			prior1ReportingDate = getPreceedingThreeMonthsDate(monthEndDate);
		}
		return prior1ReportingDate;
	}
	
	/**
	 * @param contractId
	 * @param monthEndDate
	 * @param contentControlVO
	 * @param activityID
	 * @throws SystemException
	 */
	public static void getContentControlData(int contractId, Date monthEndDate, ContentControlVO contentControlVO, Integer activityID) throws SystemException {
		// The industry lookup and the systematic-withdrawal check fill contentControlVO on their
		// own. They still take effect when the contract has no row for monthEndDate.
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		/** Method to get industryCode and industryName for Plan Review**/
		getIndustryCodeAndName(contentControlVO, activityID);

		final String sqlQuery = ""
		+" SELECT CLNTNAM,ACTIVE_PARTICIPANT_CNT,CONTRACT_ID,MONTH_END_DATE,LOCATION_CODE," 
		+"                DEFINED_BENEFIT_CONTRACT_IND,LOAN_RECORDKEEPING_IND,FSW_GUARANTEED_ACCOUNT_MANDATORY_IND," 
		+"    FSW_IND,COFID_SERVICE_CODE,IPSM_IND,HARDSHIP_WITHDRAWAL_IND,TOTAL_ASSETS_AMT,GIFL_SELECTED_IND"
		+"                   FROM ACR. " + "CONTRACT_SUMMARY_MONTH_END" + "                                                              inner join ACR. CONTRACT " 
		+" on CNNO = CONTRACT_ID                                                     where CONTRACT_ID = ? " 
		+" and MONTH_END_DATE = ?\t\t\t\t\t\t\t\t\t\t";
		try {
			connection = getReadUncommittedConnection(className, "jdbc/acrdm");
			statement = connection.prepareStatement(sqlQuery);
			statement.setInt(1, contractId);
			statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			
			boolean hasSystematicWithdrawal =false;
			hasSystematicWithdrawal = isSystematicWithdrawalSectionIsEligible(contractId, SqlSupport.convertToSqlDate(monthEndDate));
			// Only ever sets YES. When not eligible, the flag keeps whatever value
			// contentControlVO already had.
			if (hasSystematicWithdrawal) {
				contentControlVO.setHasSystematicWithdrawalsSummaryData(PlanReviewXMLConstants.YesNo.fromValue("Y"));
			}
			
			resultSet = statement.executeQuery();
			if (resultSet != null) {
				// At most one row is expected. With several, each later row overwrites the earlier
				// fields. With none, the VO keeps its prior values.
				while (resultSet.next()) {
					contentControlVO.setContractLongName(StringUtils.trimToEmpty(resultSet.getString("CLNTNAM")));
					// A null indicator column leaves the existing flag untouched rather than
					// setting NO.
					if(resultSet.getString("HARDSHIP_WITHDRAWAL_IND")!=null){
						contentControlVO.setHardshipWithdrawalsIndicator(PlanReviewXMLConstants.YesNo.fromValue(StringUtils.trimToEmpty(resultSet.getString("HARDSHIP_WITHDRAWAL_IND"))));
					}
					if(resultSet.getString("DEFINED_BENEFIT_CONTRACT_IND")!=null){
					contentControlVO.setHasDefinedBenefitContract(PlanReviewXMLConstants.YesNo.fromValue(StringUtils.trimToEmpty(resultSet.getString("DEFINED_BENEFIT_CONTRACT_IND"))));
					}
					if(resultSet.getString("FSW_IND")!=null){
					contentControlVO.setHasFSWIndicator(PlanReviewXMLConstants.YesNo.fromValue(StringUtils.trimToEmpty(resultSet.getString("FSW_IND"))));
					}
					if(resultSet.getString("GIFL_SELECTED_IND")!=null){
					contentControlVO.setHasGuaranteedIncomeForLife(PlanReviewXMLConstants.YesNo.fromValue(StringUtils.trimToEmpty(resultSet.getString("GIFL_SELECTED_IND"))));
					}
					if(resultSet.getString("IPSM_IND")!=null){
					contentControlVO.setHasIPSMIndicator(PlanReviewXMLConstants.YesNo.fromValue(StringUtils.trimToEmpty(resultSet.getString("IPSM_IND"))));
					}
					if(resultSet.getString("LOAN_RECORDKEEPING_IND")!=null){
					contentControlVO.setHasLoanRecordKeepingIndicator(PlanReviewXMLConstants.YesNo.fromValue(StringUtils.trimToEmpty(resultSet.getString("LOAN_RECORDKEEPING_IND"))));
					}
					 
					// Unlike the other flags, this one is written for every row. Any non-blank
					// service code means YES; null or blank means NO.
					contentControlVO.setHasCofiduciaryIndicator(StringUtils.isNotBlank(resultSet.getString("COFID_SERVICE_CODE")) ? PlanReviewXMLConstants.YesNo.YES : PlanReviewXMLConstants.YesNo.NO);
					if(resultSet.getString("LOCATION_CODE")!=null){
					contentControlVO.setLocation(PlanReviewXMLConstants.NYUSA.fromValue(StringUtils.trimToEmpty(resultSet.getString("LOCATION_CODE"))));
					}
					if(resultSet.getBigDecimal("ACTIVE_PARTICIPANT_CNT")!=null){
					// toBigInteger drops any fractional part of the count.
					contentControlVO.setTotalNumberOfParticipants((resultSet.getBigDecimal("ACTIVE_PARTICIPANT_CNT")).toBigInteger());
					}

				}
			}

		} catch (Exception exception) {
			// Failures of the systematic-withdrawal check are caught here too, so they are
			// reported with this query's SQL.
			logger.error("PlanReviewInvestmentDAO.getContentControlData method Failed with sql: ."+sqlQuery, exception);
			throw new SystemException(exception,"Failed in PlanReviewInvestmentDAO.getContentControlData with sql: "+sqlQuery);
		} finally {
			close(statement, connection);
		}
	}
	
	
	/**
	 * Method to fetch industry code and industry name for a contract using basic contract info.
	 * @param contentControlVO
	 * @param activityID
	 * @throws SystemException
	 */
	private static void getIndustryCodeAndName(ContentControlVO contentControlVO, Integer activityID) throws SystemException{
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Looks up by activity id on a different data source than the month-end query. A null
			// activityID fails on unboxing and surfaces as SystemException.
			connection = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = connection.prepareStatement(SQL_GET_BASIC_CONTRCT_INFO);
			statement.setInt(1, activityID);
			resultSet = statement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					if(resultSet.getBigDecimal("INDUSTRY_CODE")!=null){
					contentControlVO.setIndustryCode((resultSet.getBigDecimal("INDUSTRY_CODE")).toBigInteger());
					}
					// A blank industry name is skipped, so an earlier value is kept rather than
					// cleared.
					if(StringUtils.isNotBlank(resultSet.getString("INDUSTRY_NAME"))){
					contentControlVO.setIndustryName(StringUtils.trimToEmpty(resultSet.getString("INDUSTRY_NAME")));
					}
				}
			}

		} catch (Exception exception) {
			logger.error("PlanReviewInvestmentDAO.getContentControlData method Failed with sql: . SELECT CLNTNAM,ACTIVE_PARTICIPANT_CNT,CONTRACT_ID,MONTH_END_DATE,LOCATION_CODE,                DEFINED_BENEFIT_CONTRACT_IND,LOAN_RECORDKEEPING_IND,FSW_GUARANTEED_ACCOUNT_MANDATORY_IND,    FSW_IND,COFID_SERVICE_CODE,IPSM_IND,HARDSHIP_WITHDRAWAL_IND,TOTAL_ASSETS_AMT,GIFL_SELECTED_IND                   FROM ACR. CONTRACT_SUMMARY_MONTH_END                                                              inner join ACR. CONTRACT  on CNNO = CONTRACT_ID                                                     where CONTRACT_ID = ?  and MONTH_END_DATE = ?\t\t\t\t\t\t\t\t\t\t", exception);
			throw new SystemException(exception,"Failed in PlanReviewInvestmentDAO.getContentControlData with sql:  SELECT CLNTNAM,ACTIVE_PARTICIPANT_CNT,CONTRACT_ID,MONTH_END_DATE,LOCATION_CODE,                DEFINED_BENEFIT_CONTRACT_IND,LOAN_RECORDKEEPING_IND,FSW_GUARANTEED_ACCOUNT_MANDATORY_IND,    FSW_IND,COFID_SERVICE_CODE,IPSM_IND,HARDSHIP_WITHDRAWAL_IND,TOTAL_ASSETS_AMT,GIFL_SELECTED_IND                   FROM ACR. CONTRACT_SUMMARY_MONTH_END                                                              inner join ACR. CONTRACT  on CNNO = CONTRACT_ID                                                     where CONTRACT_ID = ?  and MONTH_END_DATE = ?\t\t\t\t\t\t\t\t\t\t");
		} finally {
			close(statement, connection);
		}
	}
	
	/**
	 * Method to get the broker id and iReport selected indicator for an activity id.
	 * 
	 * @param activityId
	 */
	public static GenerationVO getContractIdAndMonthEndDateInfo(Integer activityId) throws SystemException {

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet results = null;
		// Runs the same query as getIndustryCodeAndName. With no row, the returned GenerationVO
		// keeps its defaults; with several, the last row wins.
		GenerationVO generationVO = new GenerationVO();
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SQL_GET_BASIC_CONTRCT_INFO);
			// A null activityId throws NullPointerException on unboxing. It is not wrapped,
			// because only SQLException is caught.
			statement.setInt(1, activityId);
			results = statement.executeQuery();
			
			if (results != null) {
				while (results.next()) {
					// getInt yields 0 for a SQL NULL, so a missing broker becomes "0", not null.
					generationVO.setBrokerId(String.valueOf(results.getInt("BROKER_SELLER_ID")));
					generationVO.setiReportSelectedInd(results.getString("SELECTED_IREPORT_IND"));
				}
			}
		} catch (SQLException e) {
			String msg = "PlanReviewInvestmentDAO.getContractYearEndDate Problem occurred during SQL_GET_CONTRACTS_YEAR_END_DATES sql query. " + "for Contract Id's list : "
					+ activityId;
			throw new SystemException(e, msg);
		} finally {
			close(statement, conn);
		}
		return generationVO;

	}
	
	
	/**
	 * Method to get the Plan Review Trend Date from Business parameter.
	 * 
	 * @return acrEffectiveDate
	 * @throws SystemException 
	 */
	public static String getPlanReviewTrendDate() throws SystemException{
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		// Returns null when the parameter row is absent. The value is returned as stored, without
		// parsing, and the last row wins if the name is duplicated.
		String acrEffectiveDate = null;
		try{
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn
					.prepareStatement(" SELECT BUSINESS_PARAMETER_VALUE "
							+ " FROM PSW100. BUSINESS_PARM "
							+ " WHERE BUSINESS_PARAMETER_NAME = 'PLAN_REVIEW_TREND_DATE' FOR READ ONLY ");
			
			result = statement.executeQuery();
			if (result != null) {
				while (result.next()) {
					acrEffectiveDate = result
							.getString("BUSINESS_PARAMETER_VALUE");
				}
			}
		}  catch (SQLException e) {
			String msg = "PlanReviewInvestmentDAO.getPlanReviewTrendDate Problem occurred during SELECT_PLAN_REVIEW_TREND_DATE sql query.";
			throw new SystemException(e, msg);
		}finally {
			close(statement, conn);
		}
		return acrEffectiveDate;
	}
	/**
	 * Returns the number of whole days from d1 to d2.
	 * @param d1
	 * @param d2
	 * @return days between the two dates
	 */
	public static int daysBetween(Date d1, Date d2) {

		// Integer division truncates toward zero, so 47 hours counts as 1 day, and a span
		// shortened by a daylight-saving hour can lose a day. The result is negative when d2
		// precedes d1.
		return (int) ((d2.getTime() - d1.getTime()) / (1000 * 60 * 60 * 24));

	}
	
	/**
	 * @param contractId
	 * @param monthEndDate
	 * @return
	 * @throws SystemException
	 */
	public static String getLifeStyleNotSelectedInd(int contractId, Date monthEndDate) throws SystemException {
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		// Returns an empty string when no row matches or the column is blank. Otherwise it returns
		// the untrimmed stored value of the last non-blank row.
		String lifeStyleNotSelectedInd= StringUtils.EMPTY;
		try {
			connection = getReadUncommittedConnection(className, "jdbc/acrdm");
			statement = connection.prepareStatement(" select LIFESTYLE_NOT_SELECTED_IND from ACR.CONTRACT_SUMMARY_MONTH_END WHERE CONTRACT_ID = ? AND MONTH_END_DATE = ?");
			statement.setInt(1, contractId);
			statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			resultSet = statement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					if(StringUtils.isNotBlank(resultSet.getString("LIFESTYLE_NOT_SELECTED_IND"))){
						lifeStyleNotSelectedInd = resultSet.getString("LIFESTYLE_NOT_SELECTED_IND");
					}
				}
			}

		} catch (Exception exception) {
			logger.error("PlanReviewInvestmentDAO.getLifeStyleNotSelectedInd method Failed with sql: . select LIFESTYLE_NOT_SELECTED_IND from ACR.CONTRACT_SUMMARY_MONTH_END WHERE CONTRACT_ID = ? AND MONTH_END_DATE = ?", 
					exception);
			throw new SystemException(exception,"Failed in PlanReviewInvestmentDAO.getLifeStyleNotSelectedInd with sql:  select LIFESTYLE_NOT_SELECTED_IND from ACR.CONTRACT_SUMMARY_MONTH_END WHERE CONTRACT_ID = ? AND MONTH_END_DATE = ?");
		} finally {
			close(statement, connection);
		}
		return lifeStyleNotSelectedInd;
	}
	/**
	 * @param contractId
	 * @param monthEndDate
	 * @return
	 * @throws SystemException
	 */
	public static String getTargetDateNotSelectedInd(int contractId, Date monthEndDate) throws SystemException {
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		// Follows the same rules as getLifeStyleNotSelectedInd, for TARGET_DATE_NOT_SELECTED_IND.
		String targetDateNotSelectedInd = StringUtils.EMPTY;
		try {
			connection = getReadUncommittedConnection(className, "jdbc/acrdm");
			statement = connection.prepareStatement(" select TARGET_DATE_NOT_SELECTED_IND from ACR.CONTRACT_SUMMARY_MONTH_END WHERE CONTRACT_ID = ? AND MONTH_END_DATE = ?");
			statement.setInt(1, contractId);
			statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			resultSet = statement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					if(StringUtils.isNotBlank(resultSet.getString("TARGET_DATE_NOT_SELECTED_IND"))){
					targetDateNotSelectedInd = resultSet.getString("TARGET_DATE_NOT_SELECTED_IND");
					}
				}
			}

		} catch (Exception exception) {
			logger.error("PlanReviewInvestmentDAO.getLifeStyleNotSelectedInd method Failed with sql: . select LIFESTYLE_NOT_SELECTED_IND from ACR.CONTRACT_SUMMARY_MONTH_END WHERE CONTRACT_ID = ? AND MONTH_END_DATE = ?", 
					exception);
			throw new SystemException(exception,"Failed in PlanReviewInvestmentDAO.getLifeStyleNotSelectedInd with sql:  select LIFESTYLE_NOT_SELECTED_IND from ACR.CONTRACT_SUMMARY_MONTH_END WHERE CONTRACT_ID = ? AND MONTH_END_DATE = ?");
		} finally {
			close(statement, connection);
		}
		return targetDateNotSelectedInd;
	}
}
