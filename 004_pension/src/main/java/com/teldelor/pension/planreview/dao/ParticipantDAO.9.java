package com.teldelor.pension.planreview.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.datacollector.CommonDataCollector;
import com.teldelor.pension.planreview.datacollector.ProcessContext;
import com.teldelor.pension.planreview.util.AggregatorTableConstants;
import com.teldelor.pension.planreview.valueobject.AgesSummaryVO;
import com.teldelor.pension.planreview.valueobject.ParticipationRateVO;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.util.SqlSupport;
import com.teldelor.pension.util.dao.BaseDAO;
import com.teldelor.util.properties.ConfigurationException;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.dbcp.PoolingDataSource;
import org.apache.log4j.Logger;

public class ParticipantDAO extends BaseDatabaseDAO {

	private static Logger logger = Logger.getLogger(ParticipantDAO.class);

	Long startTime = null;
	Long endTime = null;	
	
	/**
	 * Returns the percentage of eligible employees who are active participants for one contract,
	 * with two decimals. Returns ZERO when the contract has no eligible employees and so no row.
	 */
	public BigDecimal getContratParticipantRate(int contractNo, Date procMonthEndDate) throws SQLException,
			SystemException, ConfigurationException {
		
		if (logger.isDebugEnabled()) {
			startTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator: ParticipantDAO.getContratPartIcipantRate: start:" 	+ new Timestamp(new java.util.Date().getTime()));
		}
		
		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet results = null;
		BigDecimal participantRate = BigDecimal.ZERO;

		PoolingDataSource dataSource = BaseDAO.getAcrDataSource();
		
		try {
			conn = dataSource.getConnection();
			// The CASE in EMPLOYEES is evaluated top-down, so status 'AC' counts as participating
			// whatever the balance. Rows with indicator -1 are excluded from both counts. Counts
			// are cast to DECIMAL so the division is not integer division. ELIGIBLE_EMPLOYEES has
			// a row only when its count is at least one, so the divisor is never zero. For
			// example, 45 active of 60 eligible gives 75.00. WITH UR reads uncommitted data.
			String sql = "WITH CONTRACTS      AS (SELECT DISTINCT C.CNNO          FROM   ACR. CONTRACT C,"
					+ "                 ACR. CONTRACTHISTORY CH"
					+ "          WHERE  C.CNNO = ? "
					+ "\t\t\t\t   AND C.CNNO = CH.CNNO"
					+ "                 AND C.PRODID NOT IN ( 'DB06', 'DBNY06' )"
					+ "                 AND ? BETWEEN CH.STARTDTE AND CH.ENDDTE"
					+ "                 AND CH.STATCD IN ( 'AC', 'IA')),"
					+ "      PRT_STATUS      AS (SELECT PC.CONTRACT_ID,"
					+ "                 PC.PROFILE_ID,"
					+ "                 PC.PARTICIPANT_ID,"
					+ "                 CPH.PRTSTAT PARTICIPANT_STATUS_CODE"
					+ "          FROM   CONTRACTS C,"
					+ "                 ACR. PARTICIPANT_CONTRACT_MONTH_END PC,"
					+ "                 ACR. CONTPARTHISTORY CPH"
					+ "          WHERE  PC.CONTRACT_ID = ? AND C.CNNO = PC.CONTRACT_ID"
					+ "                 AND PC.CONTRACT_ID = CPH.CNNO"
					+ "                 AND PC.PARTICIPANT_ID = CPH.PRTID"
					+ "                 AND PC.MONTH_END_DATE = ?"
					+ "                 AND ? BETWEEN CPH.PRTSEFDT AND CPH.ENDDTE),"
					+ "      PRT_ASSETS      AS (SELECT CNNO,"
					+ "                 PROCMEDT,"
					+ "                 PRTID,"
					+ "                 Sum(BALAMT)  SUM_BALAMT,"
					+ "                 Sum(UNDEBAS) SUM_UNDEBAS"
					+ "          FROM   ACR. CONTPARTASSETS"
					+ "          WHERE  CNNO = ? AND PROCMEDT = ?"
					+ "          GROUP  BY CNNO,"
					+ "                    PROCMEDT,"
					+ "                    PRTID),"
					+ "      EMPLOYEES      AS (SELECT DISTINCT a.CONTRACT_ID,"
					+ "                          a.PROFILE_ID,"
					+ "                          b.PARTICIPANT_STATUS_CODE,"
					+ "                          a.EMPLOYMENT_STATUS_CODE,"
					+ "                          c.SUM_BALAMT,"
					+ "                          CASE"
					+ "                            WHEN b.PARTICIPANT_STATUS_CODE = 'AC' THEN 1"
					+ "                            WHEN b.PARTICIPANT_STATUS_CODE IS NOT NULL"
					+ "                                 AND b.PARTICIPANT_STATUS_CODE != 'CN'"
					+ "                                 AND c.SUM_BALAMT > 0 THEN 1"
					+ "                            WHEN b.PARTICIPANT_STATUS_CODE = 'CN' THEN -1"
					+ "                            WHEN b.PARTICIPANT_STATUS_CODE = 'NT' THEN 0"
					+ "                            WHEN b.PARTICIPANT_STATUS_CODE IS NOT NULL"
					+ "                                 AND VALUE(a.EMPLOYMENT_STATUS_CODE, '') != 'A'"
					+ "                          THEN"
					+ "                            -1"
					+ "                            ELSE 0"
					+ "                          END AS PARTICIPANT_IND,"
					+ "                          a.PLAN_ELIGIBLE_IND,"
					+ "                          a.CONFIRMED_IND"
					+ "          FROM   CONTRACTS con,"
					+ "                 ACR. EMPLOYEE_CONTRACT_MONTH_END a"
					+ "                 LEFT JOIN PRT_STATUS b"
					+ "                        ON a.CONTRACT_ID = b.CONTRACT_ID"
					+ "                           AND a.PROFILE_ID = b.PROFILE_ID"
					+ "                 LEFT JOIN PRT_ASSETS c"
					+ "                        ON b.CONTRACT_ID = c.CNNO"
					+ "                           AND b.PARTICIPANT_ID = c.PRTID"
					+ "                           AND a.MONTH_END_DATE = ?"
					+ "          WHERE CON.CNNO = ? AND  con.CNNO = a.CONTRACT_ID"
					+ "                 AND a.MONTH_END_DATE = ?),"
					+ "      ELIGIBLE_EMPLOYEES"
					+ "      AS (SELECT CONTRACT_ID,"
					+ "                 Decimal(COUNT(DISTINCT PROFILE_ID), 9) ELIGIBLE_EMPLOYEE_COUNT"
					+ "          FROM   EMPLOYEES"
					+ "          WHERE  CONTRACT_ID = ? AND PARTICIPANT_IND <> -1"
					+ "                 AND CONFIRMED_IND = 'Y'"
					+ "                 AND ( EMPLOYMENT_STATUS_CODE IS NULL"
					+ "                        OR EMPLOYMENT_STATUS_CODE IN ( 'A', ' ' ) )"
					+ "                 AND ( PLAN_ELIGIBLE_IND IS NULL"
					+ "                        OR PLAN_ELIGIBLE_IND <> 'N' )"
					+ "          GROUP  BY CONTRACT_ID),"
					+ "      ACTIVE_EMPLOYEES"
					+ "      AS (SELECT CONTRACT_ID,"
					+ "                 Decimal(COUNT(DISTINCT PROFILE_ID), 9) ACTIVE_EMPLOYEE_COUNT"
					+ "          FROM   EMPLOYEES"
					+ "          WHERE  CONTRACT_ID = ? AND PARTICIPANT_IND <> -1"
					+ "                 AND CONFIRMED_IND = 'Y'"
					+ "                 AND ( EMPLOYMENT_STATUS_CODE IS NULL"
					+ "                        OR EMPLOYMENT_STATUS_CODE IN ( 'A', ' ' ) )"
					+ "                 AND ( PLAN_ELIGIBLE_IND IS NULL"
					+ "                        OR PLAN_ELIGIBLE_IND <> 'N' )"
					+ "                 AND PARTICIPANT_STATUS_CODE IS NOT NULL"
					+ "                 AND PARTICIPANT_STATUS_CODE <> 'CN'"
					+ "                 AND SUM_BALAMT > 0"
					+ "          GROUP  BY CONTRACT_ID)"
					+ " SELECT EE.CONTRACT_ID,"
					+ "        EE.ELIGIBLE_EMPLOYEE_COUNT,"
					+ "        Coalesce(AE.ACTIVE_EMPLOYEE_COUNT, 0) ACTIVE_EMPLOYEE_COUNT,"
					+ "        Decimal(( ( Coalesce(AE.ACTIVE_EMPLOYEE_COUNT, 0) /"
					+ "                    EE.ELIGIBLE_EMPLOYEE_COUNT )"
					+ "                  * 100 ), 9, 2)"
					+ "              PARTICIPATION_RATE"
					+ " FROM   ELIGIBLE_EMPLOYEES EE"
					+ "        LEFT JOIN ACTIVE_EMPLOYEES AE"
					+ "               ON AE.CONTRACT_ID = EE.CONTRACT_ID"
					+ " WHERE  EE.CONTRACT_ID = ?"
					+ " ORDER  BY EE.CONTRACT_ID WITH UR";
	
			// Thirteen placeholders; each index must track the ? order in sql. Slots 4, 8 and 10
			// take the process month end from ProcessContext, the other date slots take
			// procMonthEndDate.
			prepStmt = conn.prepareStatement(sql);
			prepStmt.setInt(1, contractNo);
			prepStmt.setDate(2, procMonthEndDate);
			prepStmt.setInt(3, contractNo);
			prepStmt.setDate(4, SqlSupport.convertToSqlDate(ProcessContext.getProcessMonthEndDate()));
			prepStmt.setDate(5, procMonthEndDate);
			prepStmt.setInt(6, contractNo);
			prepStmt.setDate(7, procMonthEndDate);
			prepStmt.setDate(8, SqlSupport.convertToSqlDate(ProcessContext.getProcessMonthEndDate()));
			prepStmt.setInt(9, contractNo);
			prepStmt.setDate(10, SqlSupport.convertToSqlDate(ProcessContext.getProcessMonthEndDate()));
			prepStmt.setInt(11, contractNo);
			prepStmt.setInt(12, contractNo);
			prepStmt.setInt(13, contractNo);
			results = prepStmt.executeQuery();
			// The query is restricted and grouped to one contract, so it returns at most one row;
			// the last row read wins.
			while (results.next()) {
				participantRate = results.getBigDecimal("PARTICIPATION_RATE");
			}
		} catch (SQLException e) {
			String msg = "ParticipantDAO.getContratPartIcipantRate Problem occurred during SQL_PARTIIPATION_RATE sql query."
						+ CommonDataCollector.getLoggerInfo(null, contractNo, procMonthEndDate);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		} finally {
			BaseDAO.close(results, conn, prepStmt);
		}
		if (logger.isDebugEnabled()) {
			endTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getContratPartIcipantRate: End:"+ new Timestamp(new java.util.Date().getTime()));
			// Elapsed time is truncated to whole seconds.
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getContratPartIcipantRate: Total Time in seconds:"+ totalTime);
			logger.debug(CommonDataCollector.getLoggerInfo(null,contractNo, procMonthEndDate));
		}
		
		return participantRate;
	}

	/**
	 * Builds the average and median participant balance summaries by age group.
	 *
	 * @param ageSummaries the five age group summaries, youngest group first
	 * @param contractNo
	 * @param currSysDate
	 */
	public List<AgesSummaryVO> getParticipantByAgeBalances(ParticipationRateVO[] ageSummaries, int contractNo, java.util.Date currSysDate) throws SQLException, ConfigurationException 
	{
		// ageSummaries needs at least five entries whose balance, participant-count and
		// under-10000 getters return non-null starting values, since they are added to in place.
		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet results = null;
		java.sql.Date DOB;
		BigDecimal balAmt;
		BigDecimal undebAssetChg;
		BigDecimal netBalAmt;
		int i = 0;
		BigDecimal totalActiveEmployeeCount = BigDecimal.ZERO;
		BigDecimal totalSumEmployeeAcctBalannce = BigDecimal.ZERO;
		List<BigDecimal> medianBalanceListBelow30s = new ArrayList<>();
		List<BigDecimal> medianBalanceList30s = new ArrayList<>();
		List<BigDecimal> medianBalanceList40s = new ArrayList<>();
		List<BigDecimal> medianBalanceList50s = new ArrayList<>();
		List<BigDecimal> medianBalanceListAbove60s = new ArrayList<>();
		List<BigDecimal> medianBalanceAllList = new ArrayList<>();
		Map<Integer, List<BigDecimal>> medianBalanceMap = new LinkedHashMap<>();
		BigDecimal[] medianBalance = new  BigDecimal[5];
		BigDecimal allMedian = BigDecimal.ZERO;
		HashMap<String, BigDecimal> participantMedianBalanceByAge = new LinkedHashMap<String, BigDecimal>();
		List<AgesSummaryVO> agesSummaryList = new ArrayList<AgesSummaryVO>();
		try
		{
			conn = BaseDAO.getAcrDataSource().getConnection();
			// The run date fills slots 1, 2, 4 and 5 and the contract number slots 3 and 6. Result
			// columns are read by position: 2 is the birth date, and 4 is subtracted from 3.
			prepStmt = conn.prepareStatement(getDMActiveParticpantPartBalancesPrepStatement());
			prepStmt.setDate(1, SqlSupport.convertToSqlDate(currSysDate));
			prepStmt.setDate(2, SqlSupport.convertToSqlDate(currSysDate));
			prepStmt.setInt(3, contractNo);
			prepStmt.setDate(4, SqlSupport.convertToSqlDate(currSysDate));
			prepStmt.setDate(5, SqlSupport.convertToSqlDate(currSysDate));
			prepStmt.setInt(6, contractNo);
			results = prepStmt.executeQuery();
			while (results.next()) 
			{

				DOB = results.getDate(2);
				balAmt = results.getBigDecimal(3);
				undebAssetChg = results.getBigDecimal(4);
				if (balAmt == null) {
					balAmt = BigDecimal.ZERO;
				}
				if (undebAssetChg == null) {
					undebAssetChg = BigDecimal.ZERO;
				}
				// Missing amounts count as zero, so a row with only column 3 set nets to that
				// amount.
				netBalAmt = balAmt.subtract(undebAssetChg);
				// Every returned row counts toward the all-ages average, including rows whose net
				// balance is zero, while the group figures below skip zero balances.
				totalActiveEmployeeCount  = totalActiveEmployeeCount.add(BigDecimal.ONE);
				totalSumEmployeeAcctBalannce = totalSumEmployeeAcctBalannce.add(netBalAmt);
				// Zero net balances are left out of the group averages, the group counts and all
				// medians.
				if (BigDecimal.ZERO.compareTo(netBalAmt) != 0) 
				{
					for (i = 0; i < 5; i++) 
					{
						// Takes the first group whose cutoff date is strictly before the birth
						// date, so the summaries must be ordered latest cutoff first. A birth date
						// equal to a cutoff falls into the next group. One on or before every
						// cutoff counts only toward the all-ages average.
						if (ageSummaries[i].getAgeGroupGreaterThanDate().before(DOB)) 
						{
							// get the average account balance
							ageSummaries[i].setAverageActiveAcctBalannce(ageSummaries[i].getAverageActiveAcctBalannce().add(netBalAmt));
							// get the number of Active Participants
							ageSummaries[i].setActiveParticipants(ageSummaries[i].getActiveParticipants().add(BigDecimal.ONE));
							// median account balance for age group Below 30
							if (i == 0) 
							{
								medianBalanceListBelow30s.add(netBalAmt);
								// Re-putting the same list is harmless. The map gains a key only
								// for groups with at least one non-zero balance, which the median
								// loop relies on.
								medianBalanceMap.put(i, medianBalanceListBelow30s);
							} 
							// median account balance for age group 30s
							else if (i == 1) 
							{
								medianBalanceList30s.add(netBalAmt);
								medianBalanceMap.put(i, medianBalanceList30s);
							}
							// median account balance for age group 40s
							else if (i == 2) 
							{
								medianBalanceList40s.add(netBalAmt);
								medianBalanceMap.put(i, medianBalanceList40s);
							} 
							// median account balance for age group 50s
							else if (i == 3) 
							{
								medianBalanceList50s.add(netBalAmt);
								medianBalanceMap.put(i, medianBalanceList50s);
							} 
							// median account balance for age group above 60s
							else if (i == 4) 
							{
								medianBalanceListAbove60s.add(netBalAmt);
								medianBalanceMap.put(i, medianBalanceListAbove60s);
							}
							medianBalanceAllList.add(netBalAmt);

							// Counts net balances under 10000, negative balances included.
							if (netBalAmt.compareTo(new BigDecimal(10000))<0) 
							{
								ageSummaries[i].setwAcctBalanceLessThan10000(ageSummaries[i].getwAcctBalanceLessThan10000().add(BigDecimal.ONE));
							}

							// Ends the for loop after the first matching group, so each
							// participant lands in one group only.
							i = 5;
						} // end of if

					} // end of for loop
				}

			} // end while(results.next())

			for (i = 0; i < 5; i++) 
			{
				if(ageSummaries[i].getActiveParticipants().compareTo(BigDecimal.ZERO)==0)
				{
					ageSummaries[i].setAverageActiveAcctBalannce(BigDecimal.ZERO);
				}
				else
				{
					// The average field has held a running sum until here and is replaced by the
					// average, two places HALF_UP; 1000 over 3 participants gives 333.33. Groups
					// with no participants get zero instead of a division by zero.
					ageSummaries[i].setAverageActiveAcctBalannce(ageSummaries[i].getAverageActiveAcctBalannce().divide(ageSummaries[i].getActiveParticipants(),2, RoundingMode.HALF_UP));
				}
			}
			
			for (i = 0; i < 5; i++) 
			{
				// Groups absent from the map get no median entry and are reported as 0.0 further
				// down.
				if (!medianBalanceMap.isEmpty() && medianBalanceMap.get(i) != null) {
					BigDecimal[] medianListToArray = medianBalanceMap.get(i).toArray(new BigDecimal[medianBalanceMap.get(i).size()]);
					medianBalance[i] = getMedianValue(medianListToArray);
					participantMedianBalanceByAge.put(ageSummaries[i].getAgeGroupLabel(), medianBalance[i]);
				}
			}
		
			// An empty list gives ZERO here.
			allMedian = getMedianValue(medianBalanceAllList.toArray(new BigDecimal[medianBalanceAllList.size()]));
			
			// With no rows the all-ages average stays zero.
			if (totalActiveEmployeeCount.compareTo(BigDecimal.ZERO) != 0) {
				totalSumEmployeeAcctBalannce = totalSumEmployeeAcctBalannce.divide(totalActiveEmployeeCount, 2, RoundingMode.HALF_UP);
			}
		} 
		finally 
		{
			BaseDAO.close(results, conn, prepStmt);
		}
		
		AgesSummaryVO participantByAgeBalances = new AgesSummaryVO();
		participantByAgeBalances.setCONTRACT_ID(contractNo);
		participantByAgeBalances.setMONTH_END_DATE(SqlSupport.convertToSqlDate(currSysDate));
		participantByAgeBalances.setCATEGORY_TYPE_CODE(AggregatorTableConstants.AVG_PRT_BALANCE);
		// The subtype code is the two-character string of two double quotes, not an empty string.
		participantByAgeBalances.setCATEGORY_SUBTYPE_CODE("\"\"");
		participantByAgeBalances.setDATA_TYPE_CODE(AggregatorTableConstants.AMT);
		participantByAgeBalances.setAGE_UNDER_30_VALUE(ageSummaries[0].getAverageActiveAcctBalannce());
		participantByAgeBalances.setAGE_OF_30S_VALUE(ageSummaries[1].getAverageActiveAcctBalannce());
		participantByAgeBalances.setAGE_OF_40S_VALUE(ageSummaries[2].getAverageActiveAcctBalannce());
		participantByAgeBalances.setAGE_OF_50S_VALUE(ageSummaries[3].getAverageActiveAcctBalannce());
		participantByAgeBalances.setAGE_OF_60PLUS_VALUE(ageSummaries[4].getAverageActiveAcctBalannce());
		participantByAgeBalances.setALL_AGES_VALUE(totalSumEmployeeAcctBalannce);
		agesSummaryList.add(participantByAgeBalances);
		
		
		
		AgesSummaryVO medianBalanceAges = new AgesSummaryVO();
		medianBalanceAges.setCONTRACT_ID(contractNo);
		medianBalanceAges.setMONTH_END_DATE(SqlSupport.convertToSqlDate(currSysDate));
		medianBalanceAges.setCATEGORY_TYPE_CODE(AggregatorTableConstants.MEDIAN_PRT_BALANCE);
		medianBalanceAges.setCATEGORY_SUBTYPE_CODE("\"\"");
		medianBalanceAges.setDATA_TYPE_CODE(AggregatorTableConstants.AMT);
		if(participantMedianBalanceByAge.get(ageSummaries[0].getAgeGroupLabel())==null){
			medianBalanceAges.setAGE_UNDER_30_VALUE(new BigDecimal("0.0"));
		}else {
			medianBalanceAges.setAGE_UNDER_30_VALUE(participantMedianBalanceByAge.get(ageSummaries[0].getAgeGroupLabel()));
		}
		if(participantMedianBalanceByAge.get(ageSummaries[1].getAgeGroupLabel())==null){
			medianBalanceAges.setAGE_OF_30S_VALUE(new BigDecimal("0.0"));
		}else {
			medianBalanceAges.setAGE_OF_30S_VALUE(participantMedianBalanceByAge.get(ageSummaries[1].getAgeGroupLabel()));
		}
		if(participantMedianBalanceByAge.get(ageSummaries[2].getAgeGroupLabel())==null){
			medianBalanceAges.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
		}else {
			medianBalanceAges.setAGE_OF_40S_VALUE(participantMedianBalanceByAge.get(ageSummaries[2].getAgeGroupLabel()));
		}
		if(participantMedianBalanceByAge.get(ageSummaries[3].getAgeGroupLabel())==null){
			medianBalanceAges.setAGE_OF_50S_VALUE(new BigDecimal("0.0"));
		}else {
			medianBalanceAges.setAGE_OF_50S_VALUE(participantMedianBalanceByAge.get(ageSummaries[3].getAgeGroupLabel()));
		}
		if(participantMedianBalanceByAge.get(ageSummaries[4].getAgeGroupLabel())==null){
			medianBalanceAges.setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
		}else {
			medianBalanceAges.setAGE_OF_60PLUS_VALUE(participantMedianBalanceByAge.get(ageSummaries[4].getAgeGroupLabel()));
		}
		// compareTo ignores scale, so any zero median, such as the even-count median of two
		// opposite balances, is written as 0.0.
		if(allMedian.compareTo(BigDecimal.ZERO) == 0){
			medianBalanceAges.setALL_AGES_VALUE(new BigDecimal("0.0"));
		}else {
			medianBalanceAges.setALL_AGES_VALUE(allMedian);
		}
		agesSummaryList.add(medianBalanceAges);
		return agesSummaryList;
	}// End of getParticipantByAgeBalances() method
	
	/**
	 * Sorts the given array in place, so the caller's array order changes. An empty array yields
	 * ZERO. The middle value is first rounded to four places HALF_UP, then formatted to two places
	 * by DecimalFormat, which rounds HALF_EVEN. For example, a median of 2.125 comes back as 2.12,
	 * and {1, 3, 4, 10} gives 3.50.
	 */
	public static BigDecimal getMedianValue(BigDecimal[] values) 
	{
		BigDecimal median =  BigDecimal.ZERO;
		Arrays.sort(values);
		int middle = values.length / 2;
		DecimalFormat formatter = new DecimalFormat("0.00");
		String medianString = "";
		if(values.length!=0 && values.length % 2 == 1) 
		{
			medianString = values[middle].setScale(4,RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();	
			median = new BigDecimal(formatter.format(new BigDecimal(medianString)));
		} 
		else if(values.length!=0)
		{
			medianString = values[middle-1].add(values[middle]).divide(new BigDecimal(2),4, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
			median = new BigDecimal(formatter.format(new BigDecimal(medianString)));
		}
		return median;
	}
}
