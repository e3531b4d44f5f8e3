package com.teldelor.pension.service.planReview.xml.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.planReview.util.PlanReviewRequestUtil;
import com.teldelor.pension.service.planReview.xml.vo.AverageBalanceLineVO;
import com.teldelor.pension.service.planReview.xml.vo.AverageBalancesTableVO;
import com.teldelor.pension.service.planReview.xml.vo.ParticipationRateDataVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

public class PlanReviewInvestmentDAO extends ReportServiceBaseDAO {

	private static Logger logger = Logger
			.getLogger(PlanReviewInvestmentDAO.class);

	public static final String className = PlanReviewInvestmentDAO.class
			.getName();

	/**
	 * FastDateFormat is thread-safe, so one shared instance serves every call.
	 */
	private static FastDateFormat fastDateFormat = FastDateFormat.getInstance("yyyy-MM-dd");

	/**
	 * This static field holds the last label formatted in getAverageBalanceLineData and is shared
	 * by all calls.
	 */
	private static String monthEndLabel = "";

	
	/****
	 * Average participant balance for a contract summarized by median participant balance report logic queries------ START
	 * **/

	/** this method will compute the average balance</b> data
	 * @throws ParseException **/
	public static AverageBalancesTableVO getAverageBalancesTableData(
			int contractId, Date monthEndDate) throws ParseException, SystemException {
		AverageBalancesTableVO averageBalancesTableVO = new AverageBalancesTableVO();
		List<AverageBalanceLineVO> averageBalanceLineVOList = new ArrayList<AverageBalanceLineVO>();

		AverageBalanceLineVO averageBalanceLineVO1 = null;
		AverageBalanceLineVO averageBalanceLineVO2 = null;
		AverageBalanceLineVO averageBalanceLineVO3 = null;
		AverageBalanceLineVO averageBalanceLineVO4 = null;
		AverageBalanceLineVO averageBalanceLineVO5 = null;

		// Only the first four prior month-end dates are used; with the current month end they give
		// the five end dates of the five table lines.
		List<Date> priorMonthEndDateList = getPriorMonthEndDate(monthEndDate);
		Date prior1MonthEndDate = priorMonthEndDateList.get(0);
		Date prior2MonthEndDate = priorMonthEndDateList.get(1);
		Date prior3MonthEndDate = priorMonthEndDateList.get(2);
		Date prior4MonthEndDate = priorMonthEndDateList.get(3);

		// Each reporting-period date is built from the end date of the next newer line, so line k
		// runs from a date derived from line k-1's end to line k's own end.
		Date prior1ReportingPeriodDate = getReportingPeriodDate(monthEndDate);
		Date prior2ReportingPeriodDate = getReportingPeriodDate(prior1MonthEndDate);
		Date prior3ReportingPeriodDate = getReportingPeriodDate(prior2MonthEndDate);
		Date prior4ReportingPeriodDate = getReportingPeriodDate(prior3MonthEndDate);
		Date prior5ReportingPeriodDate = getReportingPeriodDate(prior4MonthEndDate);

		// these values are used when the contract is less than a year old
		Date preceeding1ThreeMonthsDate = getPreceedingThreeMonthsDate(monthEndDate);
		Date preceeding2ThreeMonthsDate = getPreceedingThreeMonthsDate(preceeding1ThreeMonthsDate);
		Date preceeding3ThreeMonthsDate = getPreceedingThreeMonthsDate(preceeding2ThreeMonthsDate);
		Date preceeding4ThreeMonthsDate = getPreceedingThreeMonthsDate(preceeding3ThreeMonthsDate);

		Date preceeding1ReportingPeriodDate = getPreceedingReportingPeriodDate(monthEndDate);
		Date preceeding2ReportingPeriodDate = getPreceedingReportingPeriodDate(preceeding1ThreeMonthsDate);
		Date preceeding3ReportingPeriodDate = getPreceedingReportingPeriodDate(preceeding2ThreeMonthsDate);
		Date preceeding4ReportingPeriodDate = getPreceedingReportingPeriodDate(preceeding3ThreeMonthsDate);
		Date preceeding5ReportingPeriodDate = getPreceedingReportingPeriodDate(preceeding4ThreeMonthsDate);

		// choose the date range by the age of the contract
		Date contractEffectiveDate = getContractEffectiveDate(contractId);
		Calendar calEffectiveDate = Calendar.getInstance();
		Calendar calMonthEndDate = Calendar.getInstance();
		calEffectiveDate.setTime(contractEffectiveDate);
		calMonthEndDate.setTime(monthEndDate);

		// Contracts with at least 365 days between effective date and month end use the prior
		// month-end windows and the as-of label; younger ones use the three-month windows and the
		// yyyy-MM-dd label.
		if(daysBetween(calEffectiveDate.getTime(),calMonthEndDate.getTime())>=365){
		averageBalanceLineVO1 = getAverageBalanceLineData(contractId,prior1ReportingPeriodDate, monthEndDate, false); 
		averageBalanceLineVO2 = getAverageBalanceLineData(contractId,prior2ReportingPeriodDate, prior1MonthEndDate, false);
		averageBalanceLineVO3 = getAverageBalanceLineData(contractId,prior3ReportingPeriodDate, prior2MonthEndDate, false);
		averageBalanceLineVO4 = getAverageBalanceLineData(contractId,prior4ReportingPeriodDate, prior3MonthEndDate, false);
		averageBalanceLineVO5 = getAverageBalanceLineData(contractId,prior5ReportingPeriodDate, prior4MonthEndDate, false);

		} else if(daysBetween(calEffectiveDate.getTime(),calMonthEndDate.getTime())<365){
			averageBalanceLineVO1 = getAverageBalanceLineData(contractId,preceeding1ReportingPeriodDate, monthEndDate, true);
			averageBalanceLineVO2 = getAverageBalanceLineData(contractId,preceeding2ReportingPeriodDate, preceeding1ThreeMonthsDate, true);
			averageBalanceLineVO3 = getAverageBalanceLineData(contractId,preceeding3ReportingPeriodDate, preceeding2ThreeMonthsDate,true);
			averageBalanceLineVO4 = getAverageBalanceLineData(contractId,preceeding4ReportingPeriodDate, preceeding3ThreeMonthsDate,true);
			averageBalanceLineVO5 = getAverageBalanceLineData(contractId,preceeding5ReportingPeriodDate, preceeding4ThreeMonthsDate,true);

		}

		// Lines are added oldest first (5 down to 1). A line with a blank reporting period had no
		// non-null value and is left out, so the list can hold fewer than five entries.
		if(StringUtils.isNotBlank(averageBalanceLineVO5.getReportingPeriod())) 
		averageBalanceLineVOList.add(averageBalanceLineVO5);
		if(StringUtils.isNotBlank(averageBalanceLineVO4.getReportingPeriod())) 
		averageBalanceLineVOList.add(averageBalanceLineVO4);
		if(StringUtils.isNotBlank(averageBalanceLineVO3.getReportingPeriod())) 
		averageBalanceLineVOList.add(averageBalanceLineVO3);
		if(StringUtils.isNotBlank(averageBalanceLineVO2.getReportingPeriod())) 
		averageBalanceLineVOList.add(averageBalanceLineVO2);
		if(StringUtils.isNotBlank(averageBalanceLineVO1.getReportingPeriod())) 
		averageBalanceLineVOList.add(averageBalanceLineVO1);

		averageBalancesTableVO.setAverageBalanceLine(averageBalanceLineVOList);

		return averageBalancesTableVO;
	}
	/**
	 * Average Balance <b>table data for each line</b>
	 * 
	 * @throws SystemException
	 **/
	public static AverageBalanceLineVO getAverageBalanceLineData(int contractId,
			Date priorReportingPeriod, Date monthEndDate, boolean currentIndicator)
			throws SystemException {

		// Builds one table line from the mean and median rows. The reporting period is set only
		// when a non-null value is read, so a blank period marks a line with no data.
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		AverageBalanceLineVO averageBalanceLineVO = null;

		String sql = "SELECT " 
				+ " CATEGORY_TYPE_CODE, "
				+ "        ALL_AGES_VALUE "
				+ " FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END " + " WHERE "
				+ "    CONTRACT_ID=? AND "
				+ "    MONTH_END_DATE in (?,?) AND "
				+ "    CATEGORY_TYPE_CODE IN (?,?)";

		try {
			connection = getReadUncommittedConnection(className,
					"jdbc/acrdm");

			statement = connection.prepareStatement(sql);

			statement.setInt(1, contractId);
			statement.setDate(2, SqlSupport.convertToSqlDate(priorReportingPeriod));
			statement.setDate(3, SqlSupport.convertToSqlDate(monthEndDate));
			// Parameters 4 and 5 must stay in step with the two codes tested in the loop below.
			statement.setString(4, "AVG_PRT_BALANCE");
			statement.setString(5, "MEDIAN_PRT_BALANCE");

			resultSet = statement.executeQuery();
			if (resultSet != null) {
				averageBalanceLineVO = new AverageBalanceLineVO();
				
				while (resultSet.next()) {
					// The code is trimmed so trailing blanks cannot break the match.
					if ("AVG_PRT_BALANCE".equals(resultSet.getString(
							"CATEGORY_TYPE_CODE").trim())) {
							if(resultSet.getBigDecimal("ALL_AGES_VALUE") != null){
							averageBalanceLineVO.setMeanParticipantBalance(resultSet
									.getBigDecimal("ALL_AGES_VALUE"));
							if(currentIndicator){
								// The label always comes from monthEndDate, whichever of the two
								// matched dates the row holds.
								monthEndLabel = fastDateFormat.format(monthEndDate);
								averageBalanceLineVO.setReportingPeriod(monthEndLabel);
							} else {
								averageBalanceLineVO.setReportingPeriod(getAsOfDate(monthEndDate));
							}
							}
					} else {
						if(resultSet.getBigDecimal("ALL_AGES_VALUE") != null){
						averageBalanceLineVO.setMedianParticipantBalance(resultSet
								.getBigDecimal("ALL_AGES_VALUE"));
						if(currentIndicator){
						monthEndLabel = fastDateFormat.format(monthEndDate);
						averageBalanceLineVO.setReportingPeriod(monthEndLabel);
						} else {
							averageBalanceLineVO.setReportingPeriod(getAsOfDate(monthEndDate));
						}
						}
					}

				}
			}

		} catch (Exception e) {
			logger.error("PlanReviewInvestmentDAO.getAverageBalanceLineVO method Failed with sql: " + "."+sql, e);
			throw new SystemException(e,
					"Failed in PlanReviewInvestmentDAO.getAverageBalanceLineVO"
							+ " with sql: " + sql);
		} finally {
			close(statement, connection);
		}

		return averageBalanceLineVO;

	}
	

	/*********** Average participant balance for a contract summarized by median participant balance report logic queries------ END
	*****************/
	
	
	/************Average participant balances graph queries----------START *********************/

	/**
	 * Average Participant Balances Series
	 * 
	 * @return
	 * @throws SystemException
	 **/
	public static List<ParticipationRateDataVO> getAverageParticipantBalanceDistributions(
			int contractId, Date monthEndDate) throws SystemException {
		// Returns one entry per matching row, holding the per-age values and the all-ages value.
		// The list is empty when no row matches the contract and month end.
		List<ParticipationRateDataVO> participantBalancesList = new ArrayList<ParticipationRateDataVO>();
		ParticipationRateDataVO participationRateDataVO = null;

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;

		String sql = "SELECT" 
				+ "\tCATEGORY_TYPE_CODE, " 
				+ "\tAGE_UNDER_30_VALUE, " 
				+ "\tAGE_OF_30S_VALUE, "
				+ "\tAGE_OF_40S_VALUE, " 
				+ "\tAGE_OF_50S_VALUE, "
				+ "\tAGE_OF_60PLUS_VALUE, "
				+ "        ALL_AGES_VALUE "
				+ "FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END "
				+ "WHERE " + "    CONTRACT_ID = ? AND "
				+ "    MONTH_END_DATE = ? AND "
				+ "    CATEGORY_TYPE_CODE IN (?,?) ";
		try {
			connection = getReadUncommittedConnection(className,
					"jdbc/acrdm");

			statement = connection.prepareStatement(sql);

			statement.setInt(1, contractId);
			statement.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
			statement.setString(3, "AVG_PRT_BALANCE");
			statement.setString(4, "MEDIAN_PRT_BALANCE");

			resultSet = statement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					participationRateDataVO = new ParticipationRateDataVO();
					participationRateDataVO.setCategoryTypeCode(resultSet.getString(
							"CATEGORY_TYPE_CODE").trim());
					participationRateDataVO.setAgeUnder30(resultSet
							.getBigDecimal("AGE_UNDER_30_VALUE"));
					participationRateDataVO.setAgeOf30Value(resultSet
							.getBigDecimal("AGE_OF_30S_VALUE"));
					participationRateDataVO.setAgeOf40Value(resultSet
							.getBigDecimal("AGE_OF_40S_VALUE"));
					participationRateDataVO.setAgeOf50Value(resultSet
							.getBigDecimal("AGE_OF_50S_VALUE"));
					participationRateDataVO.setAgeOf60Value(resultSet
							.getBigDecimal("AGE_OF_60PLUS_VALUE"));
					participationRateDataVO
							.setAgeOfAllValue(resultSet.getBigDecimal("ALL_AGES_VALUE"));
					participantBalancesList.add(participationRateDataVO);
				}
			}

		} catch (Exception e) {
			logger.error("PlanReviewInvestmentDAO.getAverageParticipantBalanceDistributions method Failed with sql: " + "."+sql, e);
			throw new SystemException(
					e,
					"Failed in PlanReviewInvestmentDAO.getAverageParticipantBalanceDistributions"
							+ " with sql: " + sql);
		} finally {
			close(statement, connection);
		}

		return participantBalancesList;
	}
	
	/**
	 * The SQL to get the Plan Reporting year end Date for the Contract.
	 */
	private static String SQL_GET_CONTRACTS_YEAR_END_DATES = " SELECT CONTRACT_ID,"
			+ "        PLAN_REPORTING_YEAR_END_DATE"
			+ " FROM   PSW100.CONTRACT_CS"
			+ " WHERE  CONTRACT_ID = ? ";

	/**
	 * This method will return the contract's Plan Reporting year end Date.
	 * 
	 * @param contractsId
	 * @return Date
	 * @throws SystemException
	 */
	public static Date getContractsYearEndDate(int contractsId)
			throws SystemException {

		// Stays null when the contract has no row. If several rows match, the last one read wins.
		Date contractsYearEndDate = null;

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet results = null;

		try {
			conn = getReadUncommittedConnection(className,
					"jdbc/customerService");
			statement = conn.prepareStatement(SQL_GET_CONTRACTS_YEAR_END_DATES);
			statement.setInt(1, contractsId);
			results = statement.executeQuery();

			while (results.next()) {
				contractsYearEndDate = results.getDate("PLAN_REPORTING_YEAR_END_DATE");
			}
		} catch (SQLException e) {
			String msg = "ContractFeeDao.getContractYearEndDate "
					+ "Problem occurred during SQL_GET_CONTRACTS_YEAR_END_DATES"
					+ " sql query." + " for Contract Id's list : "
					+ contractsId;
			
			throw new SystemException(e, msg);
		} finally {
			close(statement, conn);
		}

		return contractsYearEndDate;
		

	}
	
	/**
	 * Contract effective date
	 * 
	 * @throws SystemException 
	 * @return contractEffectiveDate
	 **/
	private static Date getContractEffectiveDate(int contractId) throws SystemException {
		
		// Stays null when the contract number has no row. If several rows match, the last one read
		// wins.
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		Date contractEffectiveDate = null;
		String sql = "SELECT CNEFDT "
				+ " FROM ACR.CONTRACT WHERE CNNO =?";

		try {
			connection = getReadUncommittedConnection(className,
					"jdbc/acrdm");
			statement = connection.prepareStatement(sql);
			statement.setInt(1, contractId);
			resultSet = statement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					contractEffectiveDate = resultSet
							.getDate("CNEFDT");
				}
			}

		} catch (Exception e) {
			logger.error("PlanReviewInvestmentDAO.getContractEffectiveDate method Failed with sql: " + "."+sql, e);
			throw new SystemException(e,
					"Failed in PlanReviewInvestmentDAO.getContractEffectiveDate"
							+ " with sql: " + sql);
		} finally {
			close(statement, connection);
		}
		return contractEffectiveDate;
	}
	
	/****
	 * Contribution History Report logic queries------ START
	 * **/
	/**
	 * This method will return the contract's EmployerDefinedBenefitContribution Data.
	 * 
	 * @param contractId, dbmonthedDate, monthedDate, prior1ReportingPeriodDate
	 * @return BigDecimal
	 * @throws SystemException
	 */
	private static BigDecimal getEmployerDefinedBenefitContribution(
			int contractId,
			Date dbmonthedDate,
			Date monthedDate,
			Date prior1ReportingPeriodDate)
			throws SystemException {

		// Sums the allocation amounts for confirmed employees of the contract at dbmonthedDate.
		// Only amounts with category ER, source REG and type ERDB are counted, and only those
		// processed after prior1ReportingPeriodDate up to and including monthedDate.
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		BigDecimal employerdefinedBenifit = BigDecimal.ZERO;
		DecimalFormat formatter = new DecimalFormat("0.00");

		String sql = "SELECT "
				+ " A.CONTRACT_ID "
				+ "\t, B.PARTICIPANT_ID "
				+ "\t, C.MONEY_TYPE_ID "
				+ "\t, C.MONEY_SOURCE_ID "
				+ "\t, C.MTCAT "
				+ "\t, C.ALOCAMT "
				+ " FROM ACR. "
				+ "\t\tEMPLOYEE_CONTRACT_MONTH_END A  "
				+ " LEFT OUTER JOIN ACR. "
				+ " \tPARTICIPANT_CONTRACT_MONTH_END B "
				+ " ON ( "
				+ " \t\tA.PROFILE_ID = B.PROFILE_ID "
				+ " \t\tAND A.CONTRACT_ID = B.CONTRACT_ID "
				+ " \t\tAND A.MONTH_END_DATE = B.MONTH_END_DATE) "
				+ " LEFT OUTER JOIN "
				+ " ACR. "
				+ "\t\tALLOCATIONS C  "
				+ " ON   "
				+ " \t\t(A.CONTRACT_ID = C.CNNO AND B.PARTICIPANT_ID = C.PRTID "
				+ "\t\tAND C.PROCMEDT > ? AND C.PROCMEDT  <= ? ) "
				+ " WHERE   A.CONTRACT_ID = ? "
				+ " AND A.CONFIRMED_IND = 'Y' "
				+ " AND A.MONTH_END_DATE = ? "
				+ " AND C.MONEY_SOURCE_ID IN ('REG' , 'XTFR2') FOR READ ONLY ";

		try {
			connection = getReadUncommittedConnection(className,
					"jdbc/acrdm");

			statement = connection.prepareStatement(sql);

			// Parameters follow the placeholder order in the SQL: first the allocation window,
			// then the contract, then the employee month-end date.
			statement.setDate(1, SqlSupport.convertToSqlDate(prior1ReportingPeriodDate));
			statement.setDate(2, SqlSupport.convertToSqlDate(monthedDate));
			statement.setInt(3, contractId);
			statement.setDate(4, SqlSupport.convertToSqlDate(dbmonthedDate));

			resultSet = statement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					String mlimt = PlanReviewRequestUtil.getString(resultSet.getString("MONEY_TYPE_ID"));
					String mlims = PlanReviewRequestUtil.getString(resultSet.getString("MONEY_SOURCE_ID"));
					String mlimc = PlanReviewRequestUtil.getString(resultSet.getString("MTCAT"));
					BigDecimal allocationAmt = resultSet
							.getBigDecimal("ALOCAMT");

					// XTFR2 rows are returned by the query but are never added to the sum.
					if ("ER".equals(mlimc) && "REG".equals(mlims)
							&& "ERDB".equals(mlimt)) {

						employerdefinedBenifit=employerdefinedBenifit.add(allocationAmt);

					}
				}
			}
		} catch (Exception e) {
			logger.error("PlanReviewInvestmentDAO.getEmployerDefinedBenefitContribution method Failed with sql: " + "."+sql, e);
			throw new SystemException(
					e,
					"Failed in PlanReviewInvestmentDAO.getEmployerDefinedBenefitContribution"
							+ " with sql: " + sql);

		} finally {
			close(statement, connection);
		}

		// DecimalFormat rounds half-even to two places. For example, a sum of 12.345 becomes 12.34
		// and 12.355 becomes 12.36. With no matching rows the result is 0.00.
		return new BigDecimal(formatter.format(employerdefinedBenifit));
	}
	/*** Contribution History Report logic queries------ END
	 * **/
}
