package com.teldelor.pension.service.planReview.xml.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.planReview.xml.vo.ActiveParticipantsVO;
import com.teldelor.pension.service.planReview.xml.vo.InactiveParticipantsVO;
import com.teldelor.pension.service.planReview.xml.vo.ParticipantCountsVO;
import com.teldelor.pension.service.planReview.xml.vo.PercentAssetsByParticipantStatusVO;
import com.teldelor.pension.service.planReview.xml.vo.PieChartDataTypeVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

/**
 * Static data access for the plan review: month-end participant counts and asset splits from
 * ACR.CONTRACT_SUMMARY_MONTH_END, read through an uncommitted-read connection on jdbc/acrdm.
 */
public class PlanReviewInvestmentDAO extends ReportServiceBaseDAO {

	/**
	 * Logger should be in usual form: private static Logger logger = Logger.getLogger(xxxx.class);
	 * and this logger will be used by all class members.
	 */
	private static Logger logger = Logger.getLogger(PlanReviewInvestmentDAO.class);
	
    /**
     * Used with error log messages.
     */
    public static final String className = PlanReviewInvestmentDAO.class.getName();

   
    /**
     * FastDateFormat is thread-safe, so one shared static instance can serve all callers.
     */
    private static FastDateFormat fastDateFormat_YYYY = FastDateFormat
			.getInstance("yyyy");
    
    private static FastDateFormat fastDateFormat = FastDateFormat
			.getInstance("yyyy-MM-dd");

    /**
     * The "0.0" pattern keeps one decimal place, so a percentage of 12.34 becomes "12.3" and then
     * the BigDecimal 12.3.
     */
    private static DecimalFormat formatter = new DecimalFormat("0.0");

	/**
	 * @param contractId
	 * @param monthEndDate
	 * @return ParticipantCountsVO
	 * @throws SystemException
	 * @throws ParseException
	 */	
	public static ParticipantCountsVO getPartticipantCounts(int contractId, Date monthEndDate) throws SystemException, ParseException {
		// COALESCE turns missing counts into 0, so getBigDecimal below never returns null for
		// these columns.
		String sql = "SELECT COALESCE(BALANCE_ACTIVE_PARTICIPANT_CNT,0) AS ACTIVE_BAL,"
				+ "              \t\t\t        COALESCE(NON_CONTRIBUTING_ACTIVE_PARTICIPANT_CNT,0) AS ACTIVE_NON_CONTRIBUTING,"
				+ "              \t\t\t        COALESCE(NO_BALANCE_ACTIVE_PARTICIPANT_CNT,0) AS ACTIVE_NO_BALANCE,"
				+ "              \t\t\t        COALESCE(ACTIVE_PARTICIPANT_CNT,0) AS TOTAL_ACTIVE_PRT,"
				+ "              \t\t\t        COALESCE(BALANCE_INACTIVE_PARTICIPANT_CNT,0) AS INACTIVE_WITH_BALANCE,"
				+ "              \t\t\t        COALESCE(NON_VESTED_INACTIVE_PARTICIPANT_CNT,0) AS INACTIVE_NON_VESTED,"
				+ "              \t\t\t        COALESCE(INACTIVE_PARTICIPANT_CNT,0) AS TOTAL_INACTIVE_PRT"
				+ "              \t FROM ACR."
				+ "             CONTRACT_SUMMARY_MONTH_END"
				+ "              \t\t\t  WHERE      CONTRACT_ID = ? AND"
				+ "              \t\t\t            MONTH_END_DATE = ? " ;

		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		ParticipantCountsVO participantCountsVO = new ParticipantCountsVO();
		ActiveParticipantsVO activeParticipantsVO = new ActiveParticipantsVO();
		InactiveParticipantsVO inactiveParticipantsVO = new InactiveParticipantsVO();
		
		try{
      
       conn = getReadUncommittedConnection(className, "jdbc/acrdm");
		
       ps = conn.prepareStatement(sql);
       ps.setInt(1, contractId);
       ps.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
       rs = ps.executeQuery();
       // If no row matches, the loop body never runs and the totals come from the VOs' own
       // defaults. If several rows match, the last one wins.
       if(rs != null){
    	   while(rs.next()){
    		   // toBigInteger drops any fractional part of the stored count.
    		   activeParticipantsVO.setWithBalanceAndContributing(rs.getBigDecimal("ACTIVE_BAL").toBigInteger());
    		   activeParticipantsVO.setWithBalanceAndNotContributing(rs.getBigDecimal("ACTIVE_NON_CONTRIBUTING").toBigInteger());
    		   activeParticipantsVO.setWithNoBalance(rs.getBigDecimal("ACTIVE_NO_BALANCE").toBigInteger());
    		   activeParticipantsVO.setTotal(rs.getBigDecimal("TOTAL_ACTIVE_PRT").toBigInteger());
    		   
    		   inactiveParticipantsVO.setWithBalance(rs.getBigDecimal("INACTIVE_WITH_BALANCE").toBigInteger());
    		   inactiveParticipantsVO.setWithNonVestedBalance(rs.getBigDecimal("INACTIVE_NON_VESTED").toBigInteger());
    		   inactiveParticipantsVO.setTotal(rs.getBigDecimal("TOTAL_INACTIVE_PRT").toBigInteger());
    	   }
    	   
    	   participantCountsVO.setActiveParticipants(activeParticipantsVO);
    	   participantCountsVO.setInactiveParticipants(inactiveParticipantsVO);
    	   // The grand total is active plus inactive, for example 40 + 12 = 52. The caller uses it
    	   // to decide whether this snapshot is shown.
    	   participantCountsVO.setGrandTotal(activeParticipantsVO.getTotal().add(inactiveParticipantsVO.getTotal()));
    	   // The period here is the four-digit year only. getParticipantCountsList replaces it
    	   // with the full date for young contracts.
    	   participantCountsVO.setParticipationPeriod(fastDateFormat_YYYY.format(monthEndDate));
       }
       
		} catch(Exception  se){
			logger.error("PlanReviewInvestmentDAO.getPartticipantCounts method Failed with sql: "+sql,se);
			throw new SystemException(se, "Failed in PlanReviewInvestmentDAO.getPartticipantCounts with sql: "+sql);
		}finally {	
			close(ps, conn);
		}

		return participantCountsVO;
	}

	

	/**
	 * @param contractId
	 * @param monthEndDate
	 * @return ParticipantCountsVO list
	 * @throws ParseException
	 * @throws SystemException
	 */
	public static List<ParticipantCountsVO> getParticipantCountsList(
			int contractId, Date monthEndDate) throws ParseException, SystemException {
		ParticipantCountsVO currentParticipantCountsVO = null;
		ParticipantCountsVO priorMonthParticipantCountsVO = null;
		ParticipantCountsVO priorPriorMonthParticipantCountsVO = null;
		List<ParticipantCountsVO> participantCountsVOList = new ArrayList<ParticipantCountsVO>();

		// Index 0 is used as the prior month end and index 1 as the month end before that.
		List<Date> dates = getPriorMonthEndDate(monthEndDate);

		Date priorMonthEndDate = dates.get(0);
		Date priorPriorMonthEndDate = dates.get(1);
		Date precedingMonthThirdDate = getPreceedingThreeMonthsDate(monthEndDate);
		Date priorPreceedingMonthThirdDate = getPreceedingThreeMonthsDate(precedingMonthThirdDate);

		Date effectiveDate = getContractEffectiveDate(contractId);
		Calendar cal1 = Calendar.getInstance();
		Calendar cal2 = Calendar.getInstance();
		cal1.setTime(effectiveDate);
		cal2.setTime(monthEndDate);
		/** if above criteria satisfied take month wise data **/		
			if (daysBetween(cal1.getTime(), cal2.getTime()) >= 365) {
				currentParticipantCountsVO = getPartticipantCounts(contractId,
						monthEndDate);
				priorMonthParticipantCountsVO = getPartticipantCounts(
						contractId, priorMonthEndDate);
				priorPriorMonthParticipantCountsVO = getPartticipantCounts(
						contractId, priorPriorMonthEndDate);
			}/** if above criteria satisfied take three months wise data **/	
			else if (daysBetween(cal1.getTime(), cal2.getTime()) < 365) {
				currentParticipantCountsVO = getPartticipantCounts(contractId,
						monthEndDate);
				// The full yyyy-MM-dd date is used because points only months apart can fall in
				// the same year and would otherwise carry the same label.
				currentParticipantCountsVO.setParticipationPeriod(fastDateFormat.format(monthEndDate));

				priorMonthParticipantCountsVO = getPartticipantCounts(
						contractId, precedingMonthThirdDate);
				priorMonthParticipantCountsVO.setParticipationPeriod(fastDateFormat.format(precedingMonthThirdDate));

				priorPriorMonthParticipantCountsVO = getPartticipantCounts(
						contractId, priorPreceedingMonthThirdDate);
				
				priorPriorMonthParticipantCountsVO.setParticipationPeriod(fastDateFormat.format(priorPreceedingMonthThirdDate));
			}
			
			// Snapshots with a zero grand total are left out. The list runs oldest first and may
			// be empty.
			if(priorPriorMonthParticipantCountsVO.getGrandTotal().compareTo(BigInteger.ZERO) > 0) {
				participantCountsVOList.add(priorPriorMonthParticipantCountsVO);
			}
			
			if(priorMonthParticipantCountsVO.getGrandTotal().compareTo(BigInteger.ZERO) > 0) {
				participantCountsVOList.add(priorMonthParticipantCountsVO);
			}
			
			if(currentParticipantCountsVO.getGrandTotal().compareTo(BigInteger.ZERO) > 0) {
				participantCountsVOList.add(currentParticipantCountsVO);
			}

		return participantCountsVOList;
	}

	/**
	 * @param contractId
	 * @param monthEndDate
	 * @return PercentAssetsByParticipantStatusVO
	 * @throws SystemException
	 */	
	public static PercentAssetsByParticipantStatusVO getPercentAssetsByParticipantStatus(int contractId, Date monthEndDate) throws SystemException {

		PercentAssetsByParticipantStatusVO percentAssetsByParticipantStatusVO = null; 
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		PieChartDataTypeVO activeWithBalanceContributing = new PieChartDataTypeVO();
		PieChartDataTypeVO activeWithBalanceNonContributing = new PieChartDataTypeVO();
		PieChartDataTypeVO  inactiveWithBalance= new PieChartDataTypeVO();
		PieChartDataTypeVO inactiveNonVestedBalance = new PieChartDataTypeVO(); 
		
		// Unlike the count query, these columns are not coalesced, so each one is checked for null
		// below.
		String selectSql = " SELECT BALANCE_ACTIVE_PARTICIPANT_ASSETS_PCT ACTIVE_WITH_BAL_PCT,"
				+ "        BALANCE_ACTIVE_PARTICIPANT_ASSETS_AMT AS ACTIVE_WITH_BAL_AMT,"
				+ "        NON_CONTRIBUTING_ACTIVE_PARTICIPANT_ASSETS_PCT AS ACTIVE_NONCONT_PCT,"
				+ "        NON_CONTRIBUTING_ACTIVE_PARTICIPANT_ASSETS_AMT AS ACTIVE_NONCONT_AMT,"
				+ "        BALANCE_INACTIVE_PARTICIPANT_ASSETS_PCT AS INACTIVE_WITH_BAL_PCT,"
				+ "        BALANCE_INACTIVE_PARTICIPANT_ASSETS_AMT INACTIVE_WITH_BAL_AMT,"
				+ "        NON_VESTED_INACTIVE_PARTICIPANT_ASSETS_PCT AS INACTIVE_NONVESTED_PCT,"
				+ "        NON_VESTED_INACTIVE_PARTICIPANT_ASSETS_AMT AS INACTIVE_NONVESTED_AMT "
				+ " FROM  ACR.CONTRACT_SUMMARY_MONTH_END "
				+ " WHERE CONTRACT_ID=? AND \t  \t  MONTH_END_DATE =?";
	
	try{
		// The VO is created before the query. The method either returns it or throws, so callers
		// never get null.
		percentAssetsByParticipantStatusVO = new PercentAssetsByParticipantStatusVO();
		conn = getReadUncommittedConnection(className, "jdbc/acrdm");
		ps = conn.prepareStatement(selectSql);
		ps.setInt(1,contractId);	
		ps.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
		rs = ps.executeQuery();
		if (rs != null) {
			while (rs.next()) {
				// A null column skips its setter, and that pie slice keeps its default value.
				if (rs.getBigDecimal("ACTIVE_WITH_BAL_PCT") != null) {
					// Percentages are rounded to one decimal place through the formatter. The
					// amounts below are stored as read.
					activeWithBalanceContributing.setPieChartPercentage(new BigDecimal(formatter.format(rs.getBigDecimal("ACTIVE_WITH_BAL_PCT"))));
				}
				if (rs.getBigDecimal("ACTIVE_WITH_BAL_AMT") != null) {
					activeWithBalanceContributing.setPieChartAmount(rs.getBigDecimal("ACTIVE_WITH_BAL_AMT"));
				}
				if (rs.getBigDecimal("ACTIVE_NONCONT_PCT") != null) {
					activeWithBalanceNonContributing.setPieChartPercentage(new BigDecimal(formatter.format(rs.getBigDecimal("ACTIVE_NONCONT_PCT"))));
				}
				if (rs.getBigDecimal("ACTIVE_NONCONT_AMT") != null) {
					activeWithBalanceNonContributing.setPieChartAmount(rs.getBigDecimal("ACTIVE_NONCONT_AMT"));
				}
				if (rs.getBigDecimal("INACTIVE_WITH_BAL_PCT") != null) {
					inactiveWithBalance.setPieChartPercentage(new BigDecimal(formatter.format(rs.getBigDecimal("INACTIVE_WITH_BAL_PCT"))));
				}
				if (rs.getBigDecimal("INACTIVE_WITH_BAL_AMT") != null) {
					inactiveWithBalance.setPieChartAmount(rs.getBigDecimal("INACTIVE_WITH_BAL_AMT"));
				}
				if (rs.getBigDecimal("INACTIVE_NONVESTED_PCT") != null) {
					inactiveNonVestedBalance.setPieChartPercentage(new BigDecimal(formatter.format(rs.getBigDecimal("INACTIVE_NONVESTED_PCT"))));
				}
				if (rs.getBigDecimal("INACTIVE_NONVESTED_AMT") != null) {
					inactiveNonVestedBalance.setPieChartAmount(rs.getBigDecimal("INACTIVE_NONVESTED_AMT"));
				}
			}
			percentAssetsByParticipantStatusVO.setActiveWithBalanceContributing(activeWithBalanceContributing);
			percentAssetsByParticipantStatusVO.setActiveWithBalanceNonContributing(activeWithBalanceNonContributing);
			percentAssetsByParticipantStatusVO.setInactiveNonVestedBalance(inactiveNonVestedBalance);
			percentAssetsByParticipantStatusVO.setInactiveWithBalance(inactiveWithBalance);
		}
	}catch(Exception e){
		logger.error("PlanReviewInvestmentDAO.getPercentAssetsByParticipantStatus method Failed with sql: ."+selectSql,e);
		throw new SystemException(e, "Failed in PlanReviewInvestmentDAO.getPercentAssetsByParticipantStatus with sql: "+selectSql);
	} finally{
		close(ps, conn);
	}	
	return percentAssetsByParticipantStatusVO;
	}

}
