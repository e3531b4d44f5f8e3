package com.teldelor.pension.service.planReview.xml.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.planReview.util.PlanReviewRequestUtil;
import com.teldelor.pension.service.planReview.xml.vo.InvestmentsVO;
import com.teldelor.pension.service.planReview.xml.vo.ParticipantEngagementVO;
import com.teldelor.pension.service.planReview.xml.vo.TotalAssetsVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.util.Date;
import org.apache.log4j.Logger;

/**
 * Static DAO. Each method opens its own connection to the named data source, fills the caller's VO
 * and returns that same instance. Failures are logged with the SQL and rethrown as
 * SystemException.
 */
public class PlanReviewInvestmentDAO extends ReportServiceBaseDAO {
      
    private static Logger logger = Logger.getLogger( PlanReviewInvestmentDAO.class);
    
    public static final String className = PlanReviewInvestmentDAO.class.getName();
    
    /**
     * Formats to exactly one decimal place using DecimalFormat's default HALF_EVEN rounding. A
     * BigDecimal is formatted exactly, so 45.25 gives "45.2" and 45.35 gives "45.4". Wrapping the
     * result in new BigDecimal yields a value of scale 1.
     */
    private static DecimalFormat formatter = new DecimalFormat("0.0");
    /**
     * This method will return the TotalAssetsVO for given contract.
     * 
     * @param contractId
     * @param monthEndDate
     * @param totalAssetsVO
     * @return TotalAssetsVO
     * @throws SystemException
     */
    public static TotalAssetsVO getMedianAverageAccountBalance(
        int contractId, Date monthEndDate, TotalAssetsVO totalAssetsVO) throws SystemException {
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        String sql = "SELECT ALL_AGES_VALUE FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END"
               + " WHERE CONTRACT_ID=?"
               + " AND MONTH_END_DATE = ?"
               + " AND  CATEGORY_TYPE_CODE = 'MEDIAN_PRT_BALANCE' ";
        try {      

          conn = getReadUncommittedConnection(className, "jdbc/acrdm");  
          
          ps = conn.prepareStatement(sql);
          ps.setInt(1, contractId);
          ps.setDate(2, SqlSupport.convertToSqlDate(monthEndDate)); 
          rs=ps.executeQuery();
          
          if(rs!=null){
              // If several rows match, the last one wins. If none match, the VO is returned
              // unchanged.
              while (rs.next()) { 
                // A NULL column stores null in the VO.
                totalAssetsVO.setMedianAverageAccountBalanceOfActiveParticipants(rs.getBigDecimal(1));                 
             }
          }
        }catch (Exception ex) {
          logger.error("PlanReviewInvestmentDAO.getMedianAverageAccountBalance method Failed with sql: ."+sql,ex);	                                
          throw new SystemException(
              ex, "Failed in PlanReviewInvestmentDAO.getMedianAverageAccountBalance with sql: "+sql);                   
        } finally {                     
          close(ps, conn);             
        }
        return totalAssetsVO;
    }
    
    /**
     * This method will return the TotalAssetsVO for given contract.
     * 
     * @param contractId
     * @param monthEndDate
     * @param totalAssetsVO
     * @return TotalAssetsVO
     * @throws SystemException
     */
    public static TotalAssetsVO getMeanAverageAccountBalance(
        int contractId, Date monthEndDate, TotalAssetsVO totalAssetsVO) throws SystemException {
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        String sql = "SELECT ALL_AGES_VALUE FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END"
               + " WHERE CONTRACT_ID=?"
               + " AND MONTH_END_DATE = ?"
               + " AND  CATEGORY_TYPE_CODE = 'AVG_PRT_BALANCE' ";
        try {      

          conn = getReadUncommittedConnection(className, "jdbc/acrdm");  
          
          ps = conn.prepareStatement(sql);
          ps.setInt(1, contractId);
          ps.setDate(2, SqlSupport.convertToSqlDate(monthEndDate)); 
          rs=ps.executeQuery();
          
          if(rs!=null){
              while (rs.next()) { 
                totalAssetsVO.setMeanAverageAccountBalanceOfActiveParticipants(rs.getBigDecimal(1));                 
             }
          }
        }catch (Exception ex) {
          logger.error("PlanReviewInvestmentDAO.getMeanAverageAccountBalance method Failed with sql: ."+sql,ex);	                                
          throw new SystemException(
              ex, "Failed in PlanReviewInvestmentDAO.getMeanAverageAccountBalance with sql: "+sql);                   
        } finally {                     
          close(ps, conn);             
        }
        return totalAssetsVO;
    }
    
    /**
     * Returns the number of participants with a loan balance at the given month end.
     * 
     * @param contractId
     * @param monthEndDate
     * @return number of participants with loans
     * @throws SystemException
     */
    public static int getNoOfParticipantsWithLoans(int contractId, Date monthEndDate) throws SystemException {
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        String sql = "select count (PARTICIPANT_ID) AS COUNT from PSW100.PARTICIPANT_MTH_END_LOAN_BALANCE"
               + " WHERE CONTRACT_ID = ?"
               + " AND CONTRACT_MONTH_END_DATE = ?";
        // COUNT always returns one row, so this stays 0 only when no loan rows exist for that
        // month end.
        int count = 0;
        try {      

          conn = getReadUncommittedConnection(className, "jdbc/customerService");  
         
          ps = conn.prepareStatement(sql);
          ps.setInt(1, contractId);
          ps.setDate(2, SqlSupport.convertToSqlDate(monthEndDate)); 
          rs=ps.executeQuery();
          
          if(rs!=null){
               while (rs.next()) { 
                 
                 count =  rs.getInt("COUNT");                   
              }
          }
        }catch (Exception ex) {
          logger.error("PlanReviewInvestmentDAO.getNoOfParticipantsWithLoans method Failed with sql: ."+sql,ex);      
          throw new SystemException(
              ex, "Failed in PlanReviewInvestmentDAO.getNoOfParticipantsWithLoans with sql: "+sql);                   
        } finally {                     
          close(ps, conn);             
        }
        return count;
    }
    /**
     * This method will return the ParticipantEngagementVO for given contract.
     * 
     * @param contractId
     * @param monthEndDate
     * @param participantEngagementVO
     * @return ParticipantEngagementVO
     * @throws SystemException
     * 
     * Participation Rate
     * Participants Enrolled via Paper
     * Participants Enrolled Electronically
     * Participants Enrolled in Automatic Enrollment
     * 
     */
    public static ParticipantEngagementVO getParticipantEngagementData(int contractId, Date monthEndDate, 
        ParticipantEngagementVO participantEngagementVO) throws SystemException {
        Connection conn = null;
        PreparedStatement ps = null;        
        ResultSet rs = null;
        // Zero defaults stand in for NULL counts when the percentages are computed.
        BigDecimal paperEnrolledPrts = BigDecimal.ZERO;
        BigDecimal reportingPeriodEnrolledPrts = BigDecimal.ZERO;
        BigDecimal elsectronictPrtCnt = BigDecimal.ZERO;
        String sql = "SELECT AVERAGE_DEFERRAL_PCT,PARTICIPATION_RATE,ELECTRONIC_ENROLLMENT_PARTICPANT_CNT,"
               + "REPORTED_PERIOD_ENROLLMENT_PARTICIPANT_CNT,AUTOMATIC_ENROLLMENT_PARTICIPANT_PCT,"
               + "PAPER_ENROLLMENT_PARTICIPANT_CNT,TOTAL_LOAN_REQUEST_PARTICIPANT_CNT,PARTICIPANT_INVESTED_CNT, "
               + "GOAL_SET_PARTICIPANT_PCT, ON_TRACK_PARTICIPANT_PCT  "
               + "FROM ACR.CONTRACT_SUMMARY_MONTH_END "
               + "WHERE CONTRACT_ID=? "
               + "AND MONTH_END_DATE = ?";
        
        try {      

           conn = getReadUncommittedConnection(className, "jdbc/acrdm"); 
           // Runs on this same connection before the main query, so the finally block closes it
           // too.
           getPercentageOfParticipantsWithLoans(contractId, monthEndDate, participantEngagementVO, conn);
           
           ps = conn.prepareStatement(sql);
           ps.setInt(1, contractId);           
           ps.setDate(2, SqlSupport.convertToSqlDate(monthEndDate)); 

           rs=ps.executeQuery();
          
           if(rs!=null){
               while (rs.next()) {
                 // When a column is NULL, the matching VO field keeps whatever value it already
                 // had.
                 if(rs.getBigDecimal("PARTICIPATION_RATE")!=null){
                   participantEngagementVO.setParticipationRateSnapshot(new BigDecimal(formatter.format(rs.getBigDecimal("PARTICIPATION_RATE"))));
                 }
                 // Read before the electronic and paper columns because both percentages use it as
                 // the base. If it is NULL, the base stays zero.
                 if(rs.getBigDecimal("REPORTED_PERIOD_ENROLLMENT_PARTICIPANT_CNT")!=null){
                   reportingPeriodEnrolledPrts = rs.getBigDecimal("REPORTED_PERIOD_ENROLLMENT_PARTICIPANT_CNT");
                 }
                 if(rs.getBigDecimal("ELECTRONIC_ENROLLMENT_PARTICPANT_CNT")!=null){
                   elsectronictPrtCnt = rs.getBigDecimal("ELECTRONIC_ENROLLMENT_PARTICPANT_CNT");
                   participantEngagementVO.setParticipantsEnrolledViaElectronic(PlanReviewRequestUtil.getPercentageValue(elsectronictPrtCnt, reportingPeriodEnrolledPrts));
                 }
                 if(rs.getBigDecimal("AUTOMATIC_ENROLLMENT_PARTICIPANT_PCT")!=null){
                   // Stored as read, without the one-decimal formatting applied to the other
                   // percentages.
                   participantEngagementVO.setParticipantsEnrolledViaAutoEnroll(rs.getBigDecimal("AUTOMATIC_ENROLLMENT_PARTICIPANT_PCT"));
                 }
                 if(rs.getBigDecimal("GOAL_SET_PARTICIPANT_PCT")!=null){
                   participantEngagementVO.setPercentageActiveParticipantsWhoHaveSetGoal(new BigDecimal(formatter.format(rs.getBigDecimal("GOAL_SET_PARTICIPANT_PCT"))));
                 }     
                 if(rs.getBigDecimal("ON_TRACK_PARTICIPANT_PCT")!=null){
                   participantEngagementVO.setPercentageOfGoalSettersOnTrackToAchieveGoal(new BigDecimal(formatter.format(rs.getBigDecimal("ON_TRACK_PARTICIPANT_PCT"))));
                 } else {
                   // The flag is only ever set to true here and is never cleared, so a caller that
                   // reuses the VO keeps it.
                   participantEngagementVO.setNoOnTrackData(true);                   
                 }
                 
                 if(rs.getBigDecimal("PAPER_ENROLLMENT_PARTICIPANT_CNT")!=null){
                   paperEnrolledPrts = rs.getBigDecimal("PAPER_ENROLLMENT_PARTICIPANT_CNT");
                   participantEngagementVO.setParticipantsEnrolledViaPaper(PlanReviewRequestUtil.getPercentageValue(paperEnrolledPrts, reportingPeriodEnrolledPrts));
                 }              
              }
          }
        }catch (Exception ex) {
          logger.error("PlanReviewInvestmentDAO.getParticipantEngagementData method Failed with sql: ."+sql,ex);	                                
          throw new SystemException(
              ex, "Failed in PlanReviewInvestmentDAO.getParticipantEngagementData with sql: "+sql);                   
        } finally {      
               
            close(ps, conn);
            
        }
        return participantEngagementVO;
    }
    
    /**
     * This method will return the InvestmentsVO for given contract.
     * 
     * @param contractId
     * @param monthEndDate
     * @param investmentsVO
     * @return InvestmentsVO
     * @throws SystemException
     * 
     * Number of Investment Options Offered
     * Number of Investment Options with Participants Assets
     */
    public static InvestmentsVO getInvestmentContractSummaryData(int contractId, Date monthEndDate, 
        InvestmentsVO investmentsVO) throws SystemException {
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        String sql =  "SELECT CONTRACT_ASSETS_INVESTMENT_OPTION_CNT,TOTAL_CONTRACT_INVESTMENT_OPTION_CNT,AVERAGE_PARTICIPANT_INVESTED_OPTION_CNT "                                
                +" FROM ACR.CONTRACT_SUMMARY_MONTH_END"
                +" WHERE CONTRACT_ID=?"
                +" AND MONTH_END_DATE = ?";
        
        try {      

          conn = getReadUncommittedConnection(className, "jdbc/acrdm");  
           
          ps = conn.prepareStatement(sql);
          ps.setInt(1, contractId); 
          ps.setDate(2, SqlSupport.convertToSqlDate(monthEndDate)); 
          rs=ps.executeQuery();
          
          if(rs!=null){
            while (rs.next()) { 
              // getInt returns 0 for SQL NULL, so a missing count is stored as zero rather than
              // null.
              investmentsVO.setNumberOfInvestmentOptionsWithAssets((BigInteger.valueOf(rs.getInt("CONTRACT_ASSETS_INVESTMENT_OPTION_CNT"))));
              investmentsVO.setNumberOfInvestmentOptionsOffered(BigInteger.valueOf(rs.getInt("TOTAL_CONTRACT_INVESTMENT_OPTION_CNT")));
              investmentsVO.setAverageNumberOfInvestmentOptionsUsedByParticipants(new BigDecimal(rs.getInt("AVERAGE_PARTICIPANT_INVESTED_OPTION_CNT")));                
            }
          }
        } catch (Exception ex) {
          logger.error("PlanReviewInvestmentDAO.getInvestmentContractSummaryData method Failed with sql: ."+sql,ex);                        
          throw new SystemException(
              ex, "Failed in PlanReviewInvestmentDAO.getInvestmentContractSummaryData with sql: "+sql);                   
        } finally {            
            close(ps, conn);
        }
        return investmentsVO;
    }
    
    /**
     * This method will return the InvestmentsVO for given contract.
     * 
     * @param contractId
     * @param monthEndDate
     * @param investmentsVO
     * @return InvestmentsVO
     * @throws SystemException
     * 
     * Average Participant Weighted One Year Rate of Return
     */
    public static InvestmentsVO getAverageROR(int contractId, Date monthEndDate, 
        InvestmentsVO investmentsVO) throws SystemException {
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        String sql =  "SELECT COUNT(DISTINCT participant_id) AS NO_OF_PARTICIPANTS,"
                +"        Sum(ror_rolling_12_months_pct) AS SELECTED_PRTS_ROR"
                +" FROM   PSW100.participant_ror_history"
                +" WHERE  contract_id = ?"
                +"        AND ror_rolling_12_months_pct <> '-999.99'"
                +"        AND report_period_end_date = (SELECT Max(report_period_end_date)"
                +"                                      FROM PSW100.participant_ror_history"
                +"                                      WHERE  contract_id = ?"
                +"                                             AND report_period_end_date <=? )"
                +" FOR READ only";
        // The query aggregates without GROUP BY, so it always returns one row. When no rows match,
        // the count is 0 and the sum is NULL. Both are passed to getAverageValue unchanged.
        int participantCount = 0;
        BigDecimal averageRORpct = BigDecimal.ZERO;
        
        try {      

          conn = getReadUncommittedConnection(className, "jdbc/customerService");  
           
          ps = conn.prepareStatement(sql);
          ps.setInt(1, contractId); 
          // The second placeholder is the contract id used by the subquery. Both ids must match,
          // or the chosen period may belong to another contract.
          ps.setInt(2, contractId); 
          ps.setDate(3, SqlSupport.convertToSqlDate(monthEndDate)); 
          
          rs=ps.executeQuery();
          
          if(rs!=null){
            while (rs.next()) { 
              participantCount = rs.getInt("NO_OF_PARTICIPANTS");
              averageRORpct = rs.getBigDecimal("SELECTED_PRTS_ROR");              
              // setScale rounds HALF_UP to one decimal before the formatter runs, so the
              // formatter's own rounding never changes the value. For example, an average of 8.45
              // becomes 8.5.
              investmentsVO.setAverageParticipantWeightedOneYearRateOfReturn(new BigDecimal(formatter.format(PlanReviewRequestUtil.getAverageValue(averageRORpct, new BigDecimal(participantCount)).setScale(1, RoundingMode.HALF_UP))));                
            }
          }
        } catch (Exception ex) {
          logger.error("PlanReviewInvestmentDAO.getAverageROR method Failed with sql: ."+sql,ex);                        
          throw new SystemException(
              ex, "Failed in PlanReviewInvestmentDAO.getAverageROR with sql: "+sql);                   
        } finally {            
            close(ps, conn);
        }
        return investmentsVO;
    }
   
    /**
     * This method will return the InvestmentsVO for given contract.
     * 
     * @param contractId
     * @param monthEndDate
     * @param investmentsVO
     * @return InvestmentsVO
     * @throws SystemException
     * 
     *Percentage in One Asset Allocation Only
     * 
     */
    public static InvestmentsVO getInvestmentContractSummaryByAgeData(int contractId, Date monthEndDate, 
        InvestmentsVO investmentsVO) throws SystemException {
        Connection conn = null;
        PreparedStatement ps = null;
        
        ResultSet rs = null;
        String sql =  "SELECT CATEGORY_SUBTYPE_CODE,"    
                +"        ALL_AGES_VALUE FROM ACR.CONTRACT_SUMMARY_BY_AGE_MONTH_END WHERE  CONTRACT_ID = ?"
                +"        AND MONTH_END_DATE = ?" 
                +"        AND CATEGORY_SUBTYPE_CODE IN( '1_AA_FUND', '1_NON_AA_FUND',"
                +"                                      '2_NON_AA_FUNDS' ) ORDER  BY CATEGORY_SUBTYPE_CODE";
        
        // Zero defaults let a contract with only one of the two subtypes still produce a sum.
        BigDecimal ONE_NON_AA = BigDecimal.ZERO;
        BigDecimal TWO_NON_AA = BigDecimal.ZERO;
        
        try {      

          conn = getReadUncommittedConnection(className, "jdbc/acrdm");  
          
          ps = conn.prepareStatement(sql);
          ps.setInt(1, contractId); 
          ps.setDate(2, SqlSupport.convertToSqlDate(monthEndDate)); 
          
          rs=ps.executeQuery();
          
          if(rs!=null){
            while (rs.next()) {               
              
              if("1_AA_FUND".equals(rs.getString("CATEGORY_SUBTYPE_CODE"))){
                // A NULL value here makes formatter.format throw IllegalArgumentException, and the
                // call then fails as a SystemException.
                investmentsVO.setPercentageInOneAssetAllocationOnly(new BigDecimal(formatter.format(rs.getBigDecimal("ALL_AGES_VALUE"))));                
              } else if("1_NON_AA_FUND".equals(rs.getString("CATEGORY_SUBTYPE_CODE"))){ 
                // A NULL value makes the add below throw, which also fails the call as a
                // SystemException.
                ONE_NON_AA = rs.getBigDecimal("ALL_AGES_VALUE");              
              } else if("2_NON_AA_FUNDS".equals(rs.getString("CATEGORY_SUBTYPE_CODE"))){
                TWO_NON_AA = rs.getBigDecimal("ALL_AGES_VALUE");
              }  
            }
            
            // Set after the loop, so subtypes with no row count as zero. With no rows at all this
            // is 0.0. For example, 12.34 + 5.00 formats to 17.3.
            investmentsVO.setPercentageInTwoOrFewerNonAssetAllocationsOnly(new BigDecimal(formatter.format(ONE_NON_AA.add(TWO_NON_AA))));
      
          }
        } catch (Exception ex) {
          logger.error("PlanReviewInvestmentDAO.getInvestmentContractSummaryByAgeData method Failed with sql: ."+sql,ex);                        
          throw new SystemException(
              ex, "Failed in PlanReviewInvestmentDAO.getInvestmentContractSummaryByAgeData with sql: "+sql);                   
        } finally {            
            close(ps, conn);
        }
        return investmentsVO;
    }

}
