package com.teldelor.pension.service.planReview.xml.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.dao.ContractDAO;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLUtil;
import com.teldelor.pension.service.planReview.xml.vo.PlanActivityDataVO;
import com.teldelor.pension.service.planReview.xml.vo.PlanCostReductionsVo;
import com.teldelor.pension.service.planReview.xml.vo.TotalAssetsVO;
import com.teldelor.pension.service.planReview.xml.vo.WithdrawalTableDataVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Static read-only queries that fill plan review XML value objects. The private methods run on the
 * caller's connection, while the public ones open and close their own through
 * ReportServiceBaseDAO.
 */
public class PlanReviewInvestmentDAO extends ReportServiceBaseDAO {


    	private static Logger logger = Logger.getLogger(PlanReviewInvestmentDAO.class);
    	//Name of PlanReviewInvestmentDAO Class
        public static final String className = PlanReviewInvestmentDAO.class.getName();

        /**
    	 * To get the current plan activity data for Part II section in plain review xml.
    	 * @param contractId 
    	 * @param monthEndDate
    	 * @param planActivityDataVO
    	 * @param connection
    	 * 
    	 * @throws SystemException
    	 * @throws SQLException  
    	 */
    	private static void getCurrentPlanActivityDataForPartII(int contractId,Date monthEndDate,PlanActivityDataVO planActivityDataVO, Connection connection) throws SystemException, SQLException {

    		// The connection belongs to the caller and stays open here; only the statement is
    		// closed.
    		PreparedStatement stmt = null;
    		//Result set
    		ResultSet rs = null;
    		//TotalAssetsVO
    		TotalAssetsVO totalAssetsVO = new TotalAssetsVO();
    		//Fetching cash account balance
    		getCashAccountBalance(contractId,monthEndDate,totalAssetsVO);
    		// The cash balance is fetched outside the try, so its failures are not wrapped with
    		// this query's text.
    		try {
    			//Query to get Current contract Assets,Withdrawls and defaults count
    	 		stmt = connection
    					.prepareStatement(
    							" " +
    							"SELECT" +
    							" (TOTAL_ASSETS_AMT) AS TOT_ASST_AMT," +
    							"        (TOTAL_WITHDRAWAL_AMT) AS TOT_WITHDRAWL_AMT," +
    							"        (HARDSHIP_WITHDRAWAL_CNT) AS TOT_HARDSHIP_CNT," +
    							"        (TOTAL_LOAN_REQUEST_PARTICIPANT_CNT) AS TOT_LOAN_REQ_PPT_CNT," +
    							"        (LOAN_DEFAULT_CNT) AS TOT_LOAN_DEF_CNT " +
    							" FROM   ACR.CONTRACT_SUMMARY_MONTH_END " +
    							" WHERE  CONTRACT_ID = ? AND" +
    							"        MONTH_END_DATE = ? ");
    			stmt.setInt(1, contractId);
    			stmt.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));

    			rs = stmt.executeQuery();
    			//Setting the TotalAssetsAmount, CurrentWithdrawn Count and Amount, Currentdefault counts
        		if( rs != null ) {
        			// When no row matches, planActivityDataVO is left untouched. When several rows
        			// match, the last one wins.
        			while(rs.next()) {
        				// Contract assets are set only when the month-end row has a total. The
        				// cash account balance is then added, so getCashAccountBalance must leave
        				// a non-null balance, since BigDecimal.add throws on null. The withdrawal
        				// amount below is copied even when it is null.
        				if(rs.getBigDecimal("TOT_ASST_AMT")!=null)
        					planActivityDataVO.setCurrentContractAssetsAmount(rs.getBigDecimal("TOT_ASST_AMT").add(totalAssetsVO.getCashAccountBalance()));
        				planActivityDataVO.setCurrentOverallWithDrawalsAmount(rs.getBigDecimal("TOT_WITHDRAWL_AMT"));
        				// getInt returns 0 for a SQL NULL, so missing counts show as zero rather
        				// than staying unset.
        				planActivityDataVO.setCurrentHardshipWithDrawalsCount(rs.getInt("TOT_HARDSHIP_CNT"));
        				planActivityDataVO.setCurrentLoanRequestsCount(rs.getInt("TOT_LOAN_REQ_PPT_CNT"));
        				planActivityDataVO.setCurrentLoanDefaultsCount(rs.getInt("TOT_LOAN_DEF_CNT"));
        			}
    			}
    		}catch (Exception e) {
    			logger.error("PlanReviewInvestmentDAO.getCurrentPlanActivityDataForMonthEnd method Failed with sql: ."+ " SELECT (TOTAL_ASSETS_AMT) AS TOT_ASST_AMT,        (TOTAL_WITHDRAWAL_AMT) AS TOT_WITHDRAWL_AMT,        (HARDSHIP_WITHDRAWAL_CNT) AS TOT_HARDSHIP_CNT,        (TOTAL_LOAN_REQUEST_PARTICIPANT_CNT) AS TOT_LOAN_REQ_PPT_CNT,        (LOAN_DEFAULT_CNT) AS TOT_LOAN_DEF_CNT  FROM   ACR.CONTRACT_SUMMARY_MONTH_END  WHERE  CONTRACT_ID = ? AND        MONTH_END_DATE = ? ", e);
    			throw new SystemException(e,
    					"Failed in PlanReviewInvestmentDAO.getCurrentPlanActivityDataForMonthEnd with sql: "
    							+ " SELECT (TOTAL_ASSETS_AMT) AS TOT_ASST_AMT,        (TOTAL_WITHDRAWAL_AMT) AS TOT_WITHDRAWL_AMT,        (HARDSHIP_WITHDRAWAL_CNT) AS TOT_HARDSHIP_CNT,        (TOTAL_LOAN_REQUEST_PARTICIPANT_CNT) AS TOT_LOAN_REQ_PPT_CNT,        (LOAN_DEFAULT_CNT) AS TOT_LOAN_DEF_CNT  FROM   ACR.CONTRACT_SUMMARY_MONTH_END  WHERE  CONTRACT_ID = ? AND        MONTH_END_DATE = ? "
    							);
    		}finally {
    			stmt.close();
    		}
     	}

    	/**
    	 * To get the previous plan activity data for Part II section in plain review xml.
    	 * @param contractId
    	 * @param monthEndDate
    	 * @param planActivityDataVO
    	 * @param connection
    	 * 
    	 * @throws SystemException
    	 * @throws SQLException  
    	 */
    	private static void getPreviousPlanActivityDataForPartII(int contractId,Date monthEndDate,PlanActivityDataVO planActivityDataVO, Connection connection) throws SystemException, SQLException {

    		// Same query and mapping as the current-period method. Only the date passed in decides
    		// which month is read, and the results go to the previous-period fields. The
    		// connection belongs to the caller and is not closed here.
    		PreparedStatement stmt = null;
    		//Result set
    		ResultSet rs = null;
    		//TotalAssetsVO
    		TotalAssetsVO totalAssetsVO = new TotalAssetsVO();
    		//Fetching cash account balance
    		getCashAccountBalance(contractId,monthEndDate,totalAssetsVO);
    		try {
    			//Query to get previous contract Assets,Withdrawls and defaults count,
    	 		stmt = connection
    					.prepareStatement(
    							" " +
    							"SELECT" +
    							" (TOTAL_ASSETS_AMT) AS TOT_ASST_AMT," +
    							"        (TOTAL_WITHDRAWAL_AMT) AS TOT_WITHDRAWL_AMT," +
    							"        (HARDSHIP_WITHDRAWAL_CNT) AS TOT_HARDSHIP_CNT," +
    							"        (TOTAL_LOAN_REQUEST_PARTICIPANT_CNT) AS TOT_LOAN_REQ_PPT_CNT," +
    							"        (LOAN_DEFAULT_CNT) AS TOT_LOAN_DEF_CNT " +
    							" FROM   ACR.CONTRACT_SUMMARY_MONTH_END " +
    							" WHERE  CONTRACT_ID = ? AND" +
    							"        MONTH_END_DATE = ? ");
    			stmt.setInt(1, contractId);
    			stmt.setDate(2, SqlSupport.convertToSqlDate(monthEndDate));
    			rs = stmt.executeQuery();
    			//Setting the PriorTotalAssetsAmount, priorWithdrawn Count and Amount, priordefault counts
          		if( rs != null ) {
        			// Same rules as the current period: no row leaves the previous fields unset,
        			// the last row wins, null counts read as 0, and assets need a non-null cash
        			// balance.
        			while(rs.next()) {
        				if(rs.getBigDecimal("TOT_ASST_AMT")!=null)
        					planActivityDataVO.setPreviousContractAssetsAmount(rs.getBigDecimal("TOT_ASST_AMT").add(totalAssetsVO.getCashAccountBalance()));
        				planActivityDataVO.setPreviousOverallWithDrawalsAmount((rs.getBigDecimal("TOT_WITHDRAWL_AMT")));
        				planActivityDataVO.setPreviousHardshipWithDrawalsCount(rs.getInt("TOT_HARDSHIP_CNT"));
        				planActivityDataVO.setPreviousLoanRequestsCount(rs.getInt("TOT_LOAN_REQ_PPT_CNT"));
        				planActivityDataVO.setPreviousLoanDefaultsCount(rs.getInt("TOT_LOAN_DEF_CNT"));
        			}
        		}
    		}catch (Exception e) {
    			logger.error("PlanReviewInvestmentDAO.getPreviousPlanActivityDataForMonthEnd method Failed with sql: ."+ " SELECT (TOTAL_ASSETS_AMT) AS TOT_ASST_AMT,        (TOTAL_WITHDRAWAL_AMT) AS TOT_WITHDRAWL_AMT,        (HARDSHIP_WITHDRAWAL_CNT) AS TOT_HARDSHIP_CNT,        (TOTAL_LOAN_REQUEST_PARTICIPANT_CNT) AS TOT_LOAN_REQ_PPT_CNT,        (LOAN_DEFAULT_CNT) AS TOT_LOAN_DEF_CNT  FROM   ACR.CONTRACT_SUMMARY_MONTH_END  WHERE  CONTRACT_ID = ? AND        MONTH_END_DATE = ? ", e);
    			throw new SystemException(e,
    					"Failed in PlanReviewInvestmentDAO.getPreviousPlanActivityDataForMonthEnd with sql: "
    							+ " SELECT (TOTAL_ASSETS_AMT) AS TOT_ASST_AMT,        (TOTAL_WITHDRAWAL_AMT) AS TOT_WITHDRAWL_AMT,        (HARDSHIP_WITHDRAWAL_CNT) AS TOT_HARDSHIP_CNT,        (TOTAL_LOAN_REQUEST_PARTICIPANT_CNT) AS TOT_LOAN_REQ_PPT_CNT,        (LOAN_DEFAULT_CNT) AS TOT_LOAN_DEF_CNT  FROM   ACR.CONTRACT_SUMMARY_MONTH_END  WHERE  CONTRACT_ID = ? AND        MONTH_END_DATE = ? "
    							);
    		}finally {
    			stmt.close();
    		}
    	}

    	/**
    	 * To get the Plan Cost Reductions data for Optional section in plain review xml,
    	 * based on the given fee codes.
    	 * @param contractId
    	 * @param monthEndDate
    	 * @param feeCodeList
    	 * @return
    	 * @throws SystemException
    	 * @throws ParseException 
    	 */
    	public static List<PlanCostReductionsVo> getPlanCostReductions(int contractId,Date monthEndDate,List<String> feeCodeList) throws SystemException, ParseException  {

    		// The fee code string and the prior date are built before the try, so a null
    		// feeCodeList, or an empty date list (Collections.max throws NoSuchElementException),
    		// escapes without the SystemException wrapping. feeCodeList needs at least one code,
    		// because an empty list leaves nothing inside IN(), which the database rejects and
    		// which comes back as a SystemException.
    		Connection conn  = null;
    	 	PreparedStatement stmt = null;
    	 	ResultSet rs = null;
    	 	//fetching Fee codes for plan cost reductions fetching
    	 	String feeCodes =  getFeeCodesForPalnReductionSQL(feeCodeList);
    	 	//Creating Plan cost reduction list
    	 	List<PlanCostReductionsVo> planCostReductionsVoList = new ArrayList<PlanCostReductionsVo>();
    	 	//list of prior month end dates
			List<Date> dateList = getPriorMonthEndDate(monthEndDate);
			//getting the prior from the month end date list
			Date newDate = Collections.max(dateList);
    	 	try {
    			//getting the connection
    	 		conn  = getReadUncommittedConnection(className, "jdbc/customerService");
    	 		//query for fetching the ,cost reductions list
        		stmt = conn.prepareStatement(
        						("SELECT A.ASST_BASED_REDUCTION_PCT, " +
        						"\t\t\t        A.PRT_FEE_REDUCTION_AMT, " +
        						"\t\t\t        A.PRT_FEE_WAVER_IND, " +
        						"\t\t\t        A.RECD_KEEP_FEE_WAVER_IND " +
        						"\t\t\t FROM   PLR100.CONTRACT_PRICE_REVIEW_SUMMARY A , PSW100.CONTRACT_CS B " +
        						"\t\t\t WHERE  A.PRICE_REVIEW_PROG_CD IN(#CHARGE#) " +
        						"\t\t\t        AND B.CONTRACT_ID = ? " +
        						"\t\t\t        AND A.PROPOSAL_NO = B.PROPOSAL_NO " +
        						"\t\t\t        AND A.PRICE_REVIEW_PROCESSED_DT > ? " +
        						"\t\t\t        AND A.PRICE_REVIEW_PROCESSED_DT <= ?").replace("#CHARGE#", feeCodes)
        				);

        		// Rows come from a half-open window: processed strictly after the latest date in
        		// the prior month-end list, up to and including monthEndDate. A review processed
        		// exactly on that prior date therefore falls in the earlier period.
        		stmt.setInt(1, contractId);
        		stmt.setDate(2, SqlSupport.convertToSqlDate(newDate));
        		stmt.setDate(3, SqlSupport.convertToSqlDate(monthEndDate));
        		rs = stmt.executeQuery();

        		//Setting the cost reduction values for plan cost reduction object(Asset based charge reduction percent, participant fee waived indicator, participant fee reduction amount, conditional recordkeeping waived indicator)
        		if( rs != null ) {
        			while(rs.next()) {
        				PlanCostReductionsVo planReductionVo = new PlanCostReductionsVo();
        				// Each nullable column is copied only when present, so absent values keep
        				// the VO defaults. Amounts and percents go through
        				// PlanReviewXMLUtil.getamountRounded.
        				if(rs.getBigDecimal("ASST_BASED_REDUCTION_PCT") != null)
        					planReductionVo.setAssetBasedChargeReductionPercent(PlanReviewXMLUtil.getamountRounded(rs.getBigDecimal("ASST_BASED_REDUCTION_PCT")));
        				// Null or blank indicators are skipped rather than copied as empty
        				// strings.
        				if (StringUtils.isNotBlank(  rs.getString("PRT_FEE_WAVER_IND") ))
        					planReductionVo.setParticipantFeeWaivedIndicator(rs.getString("PRT_FEE_WAVER_IND"));
        				if ( rs.getBigDecimal("PRT_FEE_REDUCTION_AMT") !=null )
        					planReductionVo.setParticipantFeeReductionAmount(PlanReviewXMLUtil.getamountRounded(rs.getBigDecimal("PRT_FEE_REDUCTION_AMT")));

        				if (StringUtils.isNotBlank(  rs.getString("RECD_KEEP_FEE_WAVER_IND") ))
        					planReductionVo.setConditionalRecordkeepingWaivedIndicator(rs.getString("RECD_KEEP_FEE_WAVER_IND"));
        				// One VO per matching row. No match returns an empty list, never null.
        				planCostReductionsVoList.add(planReductionVo);
        			}
        		}
    	 	}catch (Exception e) {
    			logger.error("PlanReviewInvestmentDAO.getPlanCostReductions method Failed with sql: ."+ 
    					"SELECT A.ASST_BASED_REDUCTION_PCT, " +
    					"\t\t\t        A.PRT_FEE_REDUCTION_AMT, " +
    					"\t\t\t        A.PRT_FEE_WAVER_IND, " +
    					"\t\t\t        A.RECD_KEEP_FEE_WAVER_IND " +
    					"\t\t\t FROM   PLR100.CONTRACT_PRICE_REVIEW_SUMMARY A , PSW100.CONTRACT_CS B " +
    					"\t\t\t WHERE  A.PRICE_REVIEW_PROG_CD IN(#CHARGE#) " +
    					"\t\t\t        AND B.CONTRACT_ID = ? " +
    					"\t\t\t        AND A.PROPOSAL_NO = B.PROPOSAL_NO " +
    					"\t\t\t        AND A.PRICE_REVIEW_PROCESSED_DT > ? " +
    					"\t\t\t        AND A.PRICE_REVIEW_PROCESSED_DT <= ?", e);
    			throw new SystemException(e,
    					"Failed in PlanReviewInvestmentDAO.getPlanCostReductions with sql: "
    							+"SELECT A.ASST_BASED_REDUCTION_PCT, " +
					    		"\t\t\t        A.PRT_FEE_REDUCTION_AMT, " +
					    		"\t\t\t        A.PRT_FEE_WAVER_IND, " +
					    		"\t\t\t        A.RECD_KEEP_FEE_WAVER_IND " +
					    		"\t\t\t FROM   PLR100.CONTRACT_PRICE_REVIEW_SUMMARY A , PSW100.CONTRACT_CS B " +
					    		"\t\t\t WHERE  A.PRICE_REVIEW_PROG_CD IN(#CHARGE#) " +
					    		"\t\t\t        AND B.CONTRACT_ID = ? " +
					    		"\t\t\t        AND A.PROPOSAL_NO = B.PROPOSAL_NO " +
					    		"\t\t\t        AND A.PRICE_REVIEW_PROCESSED_DT > ? " +
					    		"\t\t\t        AND A.PRICE_REVIEW_PROCESSED_DT <= ?"
    							);

    		}finally {
        		// This method opened its own connection, so both the statement and the connection
        		// are closed here, on success or failure.
        		close(stmt, conn);
        	}
    		return planCostReductionsVoList;
     	}

    /**
     * Builds the quoted, comma separated fee code list for the SQL IN clause.
     */
    private static String getFeeCodesForPalnReductionSQL(
			List<String> feeCodeList) {
    	StringBuffer sb = new StringBuffer();
    	// StringUtils.replace passes a null element through, and StringBuffer appends it as the
    	// text null, giving 'null' in the IN list.
    	for(String feeCode : feeCodeList){
    		sb.append("'");
    		// quotes in a fee code are doubled so it stays one SQL literal
    		sb.append(StringUtils.replace(feeCode, "'", "''"));
    		sb.append("', ");
    	}
    	// Drops the trailing ", " after the last code. Each code adds at least four characters, so
    	// the length only passes 2 when a code was appended, and an empty list returns "".
    	// Example: ["AB", "C'D"] gives 'AB', 'C''D'.
    	if(sb.length() > 2){
    		sb.delete((sb.length() - 2),sb.length());
    	}
		return sb.toString();
	}

	/**
    	 * To get the Fund Family Description data for Optional section in plain review xml.
    	 * @param fundFamilycode
    	 * @return
    	 * @throws SystemException
    	 */
    	public static String getFundFamilyDiscription(String fundFamilycode ) throws SystemException  {

    		PreparedStatement stmt = null;
	 		ResultSet rs = null;
	 		Connection conn  = null;
	 		//Fund family discription
	 		String fundFamilyDisc = StringUtils.EMPTY;
	 		try {
	 			//connection
	 			conn  = getReadUncommittedConnection(className,
						"jdbc/customerService");
	 			//query to fetching the Fund family discription
	    		stmt = conn.prepareStatement(
	    						"Select FUND_FAMILY_DESC from PSW100.FUND_FAMILY Where FUND_FAMILY_CODE = ?");
	    		stmt.setString(1,fundFamilycode);
	    		rs = stmt.executeQuery();
	    		//Setting the fund family discription in fundFamilyDisc if rs is not null
	    		if( rs != null ) {
	    			while(rs.next()) {
	    				// An empty string is returned when no family matches. With several rows
	    				// the last one wins, and a NULL description column returns null.
	    				fundFamilyDisc = rs.getString("FUND_FAMILY_DESC");
	    			}
	    		}
	    	}catch (Exception e) {
	    		logger.error("PlanReviewInvestmentDAO.getFundFamilyDiscription method Failed with sql: ."+ "Select FUND_FAMILY_DESC from PSW100.FUND_FAMILY Where FUND_FAMILY_CODE = ?", e);
	    		throw new SystemException(e,
						"Failed in PlanReviewInvestmentDAO.getFundFamilyDiscription with sql: " +
									"Select FUND_FAMILY_DESC from PSW100.FUND_FAMILY Where FUND_FAMILY_CODE = ?"
							);
	       	}finally {
	       		close(stmt, conn);
	       	}
	 		return fundFamilyDisc;

    	}

    	/**
    	 * Tells whether the systematic withdrawal section is eligible: the systematic withdrawal
    	 * feature is on, or any systematic withdrawal processed count is greater than zero.
    	 * @param contractId
    	 * @param monthEndDate
    	 * @return This method returns the boolean 
    	 * @throws SystemException
    	 */
    	public static boolean isSystematicWithdrawalSectionIsEligible(int contractId ,java.sql.Date monthEndDate) throws SystemException {
    		 // This method takes java.sql.Date, unlike the other methods here, which take
    		 // java.util.Date.
    		 boolean isSYWSectionIsEligible = false;
    		 try{
    		 boolean SystematicWithdrawalsCode = false;
    		// Whether the systematic withdrawal feature is on for the contract
 			SystematicWithdrawalsCode =ContractDAO.isSystematicWithdrawalFeatureON(contractId);
 			WithdrawalTableDataVO withdrawalTableDataVO = new WithdrawalTableDataVO();
 			withdrawalTableDataVO = getWithdrawalTableData(contractId,monthEndDate);
 		 
    		// A null processed count counts as no activity. Either the feature flag alone or any
    		// positive count among the four systematic types makes the section eligible.
    		if(SystematicWithdrawalsCode ||
    				( null !=withdrawalTableDataVO.getReSystematicProcessedCount() && withdrawalTableDataVO.getReSystematicProcessedCount().intValue() > 0 )||
    				( null !=withdrawalTableDataVO.getTeSystematicProcessedCount() && withdrawalTableDataVO.getTeSystematicProcessedCount().intValue() > 0 )||
    				( null !=withdrawalTableDataVO.getPdSystematicProcessedCount() && withdrawalTableDataVO.getPdSystematicProcessedCount().intValue() > 0 )||
    				( null !=withdrawalTableDataVO.getMdSystematicProcessedCount() && withdrawalTableDataVO.getMdSystematicProcessedCount().intValue() > 0 )){
    			isSYWSectionIsEligible = true;
    		}
    		return isSYWSectionIsEligible;
    		 }catch (Exception e) {
    				logger.error("PlanReviewInvestmentDAO.isSystematicWithdrawalSectionIsEligible method Failed with sql:"+ 
    						"SELECT WEB_WITHDRAWAL_PCT,        PAPER_WITHDRAWAL_PCT,        TOTAL_WITHDRAWAL_CNT,        TOTAL_WITHDRAWAL_AMT,        TERMINATION_WITHDRAWAL_CNT,        TERMINATION_WITHDRAWAL_AMT,        HARDSHIP_WITHDRAWAL_CNT,        HARDSHIP_WITHDRAWAL_AMT,        RETIREMENT_WITHDRAWAL_CNT,        RETIREMENT_WITHDRAWAL_AMT,        EXCESS_CONTRIBUTION_WITHDRAWAL_CNT,        EXCESS_CONTRIBUTION_WITHDRAWAL_AMT,        OTHER_WITHDRAWAL_CNT,        OTHER_WITHDRAWAL_AMT,        SYW_TERMINATION_WITHDRAWAL_CNT,        SYW_TERMINATION_WITHDRAWAL_AMT,        SYW_RETIREMENT_WITHDRAWAL_CNT,        SYW_RETIREMENT_WITHDRAWAL_AMT,        SYW_PRE_RETIREMENT_WITHDRAWAL_CNT,        SYW_PRE_RETIREMENT_WITHDRAWAL_AMT,        SYW_RMD_WITHDRAWAL_CNT,        SYW_RMD_WITHDRAWAL_AMT                              FROM ACR.CONTRACT_SUMMARY_MONTH_END                              WHERE CONTRACT_ID = ? AND                     MONTH_END_DATE = ?", e);
    				throw new SystemException(
    						e,
    						"Failed in PlanReviewInvestmentDAO.isSystematicWithdrawalSectionIsEligible with sql: "
    						+ "SELECT WEB_WITHDRAWAL_PCT,        PAPER_WITHDRAWAL_PCT,        TOTAL_WITHDRAWAL_CNT,        TOTAL_WITHDRAWAL_AMT,        TERMINATION_WITHDRAWAL_CNT,        TERMINATION_WITHDRAWAL_AMT,        HARDSHIP_WITHDRAWAL_CNT,        HARDSHIP_WITHDRAWAL_AMT,        RETIREMENT_WITHDRAWAL_CNT,        RETIREMENT_WITHDRAWAL_AMT,        EXCESS_CONTRIBUTION_WITHDRAWAL_CNT,        EXCESS_CONTRIBUTION_WITHDRAWAL_AMT,        OTHER_WITHDRAWAL_CNT,        OTHER_WITHDRAWAL_AMT,        SYW_TERMINATION_WITHDRAWAL_CNT,        SYW_TERMINATION_WITHDRAWAL_AMT,        SYW_RETIREMENT_WITHDRAWAL_CNT,        SYW_RETIREMENT_WITHDRAWAL_AMT,        SYW_PRE_RETIREMENT_WITHDRAWAL_CNT,        SYW_PRE_RETIREMENT_WITHDRAWAL_AMT,        SYW_RMD_WITHDRAWAL_CNT,        SYW_RMD_WITHDRAWAL_AMT                              FROM ACR.CONTRACT_SUMMARY_MONTH_END                              WHERE CONTRACT_ID = ? AND                     MONTH_END_DATE = ?");
    				}

    		}

}
