package com.teldelor.pension.planreview.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.datacollector.CommonDataCollector;
import com.teldelor.pension.planreview.datacollector.ProcessContext;
import com.teldelor.pension.planreview.valueobject.ContractVO;
import com.teldelor.pension.planreview.valueobject.LoansVO;
import com.teldelor.pension.planreview.valueobject.Participant;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.util.SqlSupport;
import com.teldelor.pension.util.dao.BaseDAO;
import com.teldelor.util.properties.ConfigurationException;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;
import org.apache.log4j.Logger;

/**
 * Loads participant loan balances and outstanding-loan totals from the ACR data source, and
 * loan-request counts and on-track indicators from the CSDB data source. Each query uses its own
 * connection, which is closed in a finally block.
 */
public class ParticipantDAO extends BaseDatabaseDAO {
			
	private static Logger logger = Logger.getLogger(ParticipantDAO.class);
	/**
	 * These timing fields are set only when debug logging is on, and each method overwrites them
	 * with its own start and end times.
	 */
	Long startTime = null;
	Long endTime = null;
	
	/**
	 *  SELECT PARTICIPANT LOAN DETAILS FROM ACR
	 * @param participantDetails
	 * @throws SystemException
	 * @throws ConfigurationException 
	 * @throws ParseException 
	 * 
	 */
	
	private void fillLoanSummaryByAgeChartDetails(int contract,java.sql.Date asOfDate,HashMap<Integer,Participant> participantDetails)
			throws SQLException, ParseException, SystemException, ConfigurationException
	{
		if (logger.isDebugEnabled()) {
			startTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator: ParticipantDAO.getLoanSummaryByAgeChartDetails: start:"
					+ new Timestamp(new java.util.Date().getTime()));
		}
		
		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet resultSet = null;
		Participant p=null;
		
		try {
			GregorianCalendar calendar = new GregorianCalendar();
			calendar.setTime(CommonDataCollector.previousMonthEndDate(asOfDate, 1));
			
			conn = BaseDAO.getAcrDataSource().getConnection();
			BigDecimal loanBalance=BigDecimal.ZERO;

			prepStmt = conn
					    .prepareStatement("SELECT ACTPARTLIST.PRTID,        MAX(ACTPARTLIST.PRTDOB),                                            SUM(A.LOANPRIN),                                                    SUM(A.LOANINT)                                               FROM   ACR. LOANS A,                                      (SELECT S1.CNNO,                                                            S1.PRTID,                                                           S2.PRTDOB,                                                          S1.PRTSTAT,                                                         S3.LSTINVDT                                                  FROM   ACR. CONTPARTHISTORY S1,                           ACR.  CONTPARTICIPANT S2,                          ACR. CONTRACT_PARTICIPANT_MONTH_END S3        WHERE  S1.CNNO = S2.CNNO                                                   AND S1.CNNO = S3.CNNO                                               AND S1.PRTID = S2.PRTID                                             AND S1.PRTID = S3.PRTID                                             AND S3.PROCMEDT = ?                                      AND ( S1.ENDDTE > S3.PROCMEDT )                                     AND ( S1.PRTSEFDT <= S3.PROCMEDT )                                  AND ( S1.CNNO = ? ))AS ACTPARTLIST               WHERE  A.CNNO = ACTPARTLIST.CNNO                                           AND A.PRTID = ACTPARTLIST.PRTID                                     AND A.PROCMEDT = ?                                 GROUP  BY ACTPARTLIST.PRTID,                                                  A.PROCMEDT,                                                         ACTPARTLIST.PRTSTAT,                                                ACTPARTLIST.LSTINVDT                                      FOR FETCH ONLY                                                     ");
			// Both date parameters get the same asOfDate, so the participant list and the summed
			// loan rows come from the same month end.
			prepStmt.setDate(1, asOfDate);
			prepStmt.setInt(2, contract);
            prepStmt.setDate(3,asOfDate);
						
			resultSet = prepStmt.executeQuery();
			while (resultSet.next()) {
				// Rows are applied only to participants already in the map; loan rows for anyone
				// else are ignored and never added.
				if(participantDetails.containsKey(resultSet.getInt(1))){
					p = participantDetails.get(resultSet.getInt(1));
					BigDecimal loanPrinciple = resultSet.getBigDecimal(3);
					BigDecimal loanInt=resultSet.getBigDecimal(4);
					// The principal and interest sums are added together, for example 1200.00 +
					// 35.50 gives a balance of 1235.50.
					loanBalance = loanPrinciple.add(loanInt);
					p.setLoanBalance(loanBalance);		
					// This put stores the same object back under its existing key, so the map size
					// does not change.
					participantDetails.put(resultSet.getInt(1), p);
				}
			}
		} catch(SQLException e){
				final String msg = "ParticipantDAO.getLoanSummaryByAgeChartDetails "
						+ "Problem occurred during SELECT_PARTICIPANTS_WITH_LOANS sql query."
						+ CommonDataCollector.getLoggerInfo(null, contract, asOfDate);
				logger.error(msg + "\r\n Exception: ", e);
				throw new SystemException(e ,msg);
		}finally {
			BaseDAO.close(resultSet, conn, prepStmt);
		}
		if (logger.isDebugEnabled()) {
			endTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getLoanSummaryByAgeChartDetails: End:"
					+ new Timestamp(new java.util.Date().getTime()));
			// Integer division truncates to whole seconds, so 2500 ms logs as 2.
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getLoanSummaryByAgeChartDetails: Total Time in seconds:"
					+ totalTime);
			logger.debug(CommonDataCollector.getLoggerInfo(null, contract, asOfDate));
		}	
	}
	
	/**
	 *  EXECUTE A SQL STATEMENT TO GET OUTSTANDING LOAN BALANCES DATA FROM ACR
	 * @param contract
	 * @return loansVO
	 * @throws SystemException
	 * @throws ParseException 
	 * @throws ConfigurationException 
	 */
	
	public LoansVO getOutStandingLoanBlances(ContractVO c, int contract, LoansVO loans, BigDecimal totalAssets) throws SQLException, ParseException, SystemException,ConfigurationException{
		if (logger.isDebugEnabled()) {
			startTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator: ParticipantDAO.getOutStandingLoanBlances: start:"
					+ new Timestamp(new java.util.Date().getTime()));
		}
		
		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet results = null;
		ContractVO contractVO=new ContractVO();
		BigDecimal outStandingLoanBlances=BigDecimal.ZERO;
		BigDecimal totalBalance=BigDecimal.ZERO;
		BigDecimal outStandingLoanBlancesPct=BigDecimal.ZERO;
		BigDecimal totalNonLoanAssets=BigDecimal.ZERO;
		BigDecimal totalNonLoanAssetsPct=BigDecimal.ZERO;
	try {
			
             conn = BaseDAO.getAcrDataSource().getConnection();
             
             prepStmt = conn
 					.prepareStatement("SELECT PRTID, LOANPRIN,LOANINT  FROM ACR.     LOANS  WHERE      CNNO=? AND      PROCMEDT=?  FOR READ ONLY");
             
             prepStmt.setInt(1, contract);
             // getOnlineLoanRequests sets this month end to its asOfDate before calling here.
             prepStmt.setDate(2,SqlSupport.convertToSqlDate(loans.getMONTH_END_DATE()));
             
             results = prepStmt.executeQuery();
             
         	while (results.next()) {
				BigDecimal loanPrincipl = results.getBigDecimal(2);
				BigDecimal LoanInterest= results.getBigDecimal(3);
					// Each row's principal and interest are added to the running total. With no
					// rows, the outstanding amount stays zero.
					totalBalance = loanPrincipl.add(LoanInterest);
					outStandingLoanBlances = outStandingLoanBlances.add(totalBalance);
			}
         	loans.setOUTSTANDING_LOAN_BALANCE_AMT(outStandingLoanBlances);
         	if(outStandingLoanBlances.compareTo(BigDecimal.ZERO) != 0
         			&& totalAssets.compareTo(BigDecimal.ZERO) != 0){
         	outStandingLoanBlancesPct=CommonDataCollector.getPercentageValue(
         			outStandingLoanBlances, totalAssets);
         	totalNonLoanAssets=totalAssets.subtract(outStandingLoanBlances);
         	totalNonLoanAssetsPct=new BigDecimal(100).subtract(outStandingLoanBlancesPct);
         	contractVO.setOutStandingLoanBlances(outStandingLoanBlances);
         	contractVO.setOutStandingLoanBlancesPct(outStandingLoanBlancesPct);
         	contractVO.setTotalNonLoanAssetsPct(totalNonLoanAssetsPct);
         	contractVO.setTotalNonLoanAssets(totalNonLoanAssets);
         	}
		} catch (SQLException e) {
				final String msg = "ParticipantDAO.getOutStandingLoanBlances "
						+ "Problem occurred during SELECT_OUTSTANDING_LOAN_BALANCE sql query."
						+ CommonDataCollector.getLoggerInfo(null, contract, c.getPeriodEndDate());
				logger.error(msg + "\r\n Exception: ", e);
				throw new SystemException(e ,msg);
		}finally {
			BaseDAO.close(results, conn, prepStmt);
		}
		if (logger.isDebugEnabled()) {
			endTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getOutStandingLoanBlances: End:"
					+ new Timestamp(new java.util.Date().getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getOutStandingLoanBlances: Total Time in seconds:"
					+ totalTime);
			logger.debug(CommonDataCollector.getLoggerInfo(null, contract, null));
		}
		
		return loans;
		
	}
	/**
	 *  EXECUTE A SQL STATEMENT TO GET ONLINE LOAN REQUESTS FROM CSDB
	 * @param contractNO
	 * @param asOfDate
	 * @return LoansVO
	 * @throws SystemException
	 * @throws ParseException 
	 * @throws ConfigurationException 
	 */
	
	public LoansVO getOnlineLoanRequests(int contractNO,Date asOfDate,BigDecimal totalAssets) throws SQLException, ParseException, SystemException,ConfigurationException{
		
		if (logger.isDebugEnabled()) {
			startTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator: ParticipantDAO.getOnlineLoanRequests: start:"
					+ new Timestamp(new java.util.Date().getTime()));
		}
		
		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet results = null;
		ContractVO c=new ContractVO() ;
		GregorianCalendar calendar = new GregorianCalendar();
		// The lower bound is one day after the date returned by previousMonthEndDate(asOfDate,
		// 12). The query takes RTEFDT strictly greater than it and up to asOfDate inclusive.
		calendar.setTime(CommonDataCollector.previousMonthEndDate(asOfDate, 12));
		calendar.add(Calendar.DATE , 1);
		LoansVO loans = new LoansVO();
		loans.setCONTRACT_ID(contractNO);
		loans.setMONTH_END_DATE(asOfDate);
		
		// The outstanding balance is read first on its own ACR connection. If it fails, its
		// SystemException propagates before any CSDB query runs.
		loans=getOutStandingLoanBlances(c,contractNO,loans,totalAssets);
		BigDecimal participantOnlineRequestsCount=BigDecimal.ZERO;
		BigDecimal sponsorCount = BigDecimal.ZERO;
		BigDecimal defaultLoanRequestsCount=BigDecimal.ZERO;
		BigDecimal paperLoanRequestsCount=BigDecimal.ZERO;
		BigDecimal totalLoanRequestsCount=BigDecimal.ZERO;
		BigDecimal participantOnlineRequestsCountPct=BigDecimal.ZERO;
		BigDecimal sponsorCountpct= BigDecimal.ZERO;
		BigDecimal paperLoanRequestsCountPct=BigDecimal.ZERO;
	try {
			 
    		 conn = BaseDAO.getCsdbDataSource().getConnection();
    		 
    		 prepStmt = conn
  					.prepareStatement(" WITH LOANS_LIST AS  (  SELECT W1066.TRANNO  AS TRAN_NO  ,W1066.ALLOCMED AS ALLOC_MED, W1066.TRTYP  FROM PSW100.TRANSACTION W1066  , PSW100.CONTRACT_CS CONT   WHERE CONT.CONTRACT_ID IN (?)    AND CONT.PROPOSAL_NO = W1066.PROPNO  AND W1066.RTEFDT     > ?  AND W1066.RTEFDT     <=  ?      AND W1066.TRTYP     IN ('LI'  ,'LD')       AND W1066.TRSTATCD = 'CM'       AND W1066.TRANMODE = 'F'        AND W1066.ALLOCMED IN ('PA','IN')   AND NOT EXISTS  (SELECT 1                          FROM PSW100.TRANSACTION_RELATIONSHIP T1143  WHERE T1143.ASSOCIATION_REASON_CODE = 'RFULL'       AND T1143.TRANSACTION_TYPE_CODE_2 = 'LI'    AND W1066.TRANNO  = T1143.TRANSACTION_ID_2    AND EXISTS    (SELECT 1      FROM PSW100. TRANSACTION T1066     WHERE T1143.TRANSACTION_ID_1 = T1066.TRANNO        AND T1066.TRSTATCD = 'CM')     )  )  (SELECT 'ONLINE_PRT_LOANS' AS LOAN_CAT, COUNT(*) PRT_LOANS  FROM    LOANS_LIST LL, STP100.SUBMISSION_LOAN SL,      PSW100. TRANSACTION_SUBMISSION_RELATIONSHIP T1376  WHERE   LL.TRAN_NO = T1376.TRANSACTION_ID   AND   LL.ALLOC_MED = 'IN'  AND   LL.TRTYP <> 'LD'  AND   T1376.SUBMISSION_ID = SL.SUBMISSION_ID  AND   SL.CREATED_BY_ROLE_CODE IN ('PA', 'JH')  )  union  (SELECT  'ONLINE_NON_PRT_LOANS', COUNT(*) ONLINE_PRT_LOANS  FROM    LOANS_LIST LL, STP100.SUBMISSION_LOAN SL,      PSW100. TRANSACTION_SUBMISSION_RELATIONSHIP T1376  WHERE   LL.TRAN_NO = T1376.TRANSACTION_ID   AND   LL.ALLOC_MED = 'IN'  AND   LL.TRTYP <> 'LD'  AND   T1376.SUBMISSION_ID = SL.SUBMISSION_ID  AND   SL.CREATED_BY_ROLE_CODE IN ('PS','TP')  )  union  (SELECT  'PAPER_LOANS', COUNT(*) ONLINE_PRT_LOANS  FROM    LOANS_LIST LL  WHERE   LL.ALLOC_MED = 'PA'  AND   LL.TRTYP <> 'LD'  ) union  (SELECT  'DEFAULT_LOANS', COUNT(*) DEFAULT_LOANS  FROM    LOANS_LIST LL  WHERE   LL.TRTYP = 'LD'  ) FOR READ ONLY ");
  			 
             // IN (?) binds a single contract number.
             prepStmt.setInt(1,contractNO);
             prepStmt.setDate(2,SqlSupport.convertToSqlDate(calendar.getTime()));
             prepStmt.setDate(3,asOfDate);
             results = prepStmt.executeQuery();
             // Each UNION branch tags its count with a fixed label, so rows never collapse and the
             // order they arrive in does not matter. A category whose row is missing keeps its
             // zero default.
             while(results.next()){
            	if("ONLINE_NON_PRT_LOANS".equals( results.getString(1))){
            		sponsorCount = results.getBigDecimal(2);
            	}
            	if("ONLINE_PRT_LOANS".equals( results.getString(1))){
            		participantOnlineRequestsCount = results.getBigDecimal(2);
            	}
            	if("DEFAULT_LOANS".equals( results.getString(1))){
            		defaultLoanRequestsCount = results.getBigDecimal(2);
            	}
            	if("PAPER_LOANS".equals( results.getString(1))){
            		paperLoanRequestsCount = results.getBigDecimal(2);
            	}
             }
             // Default loans are left out of the total and reported only as their own count. For
             // example, 6 participant, 3 sponsor/TPA and 1 paper request give a total of 10, so
             // the participant share is 6 of 10.
             totalLoanRequestsCount=
            		 totalLoanRequestsCount
            		 .add(participantOnlineRequestsCount)
            		 .add(sponsorCount)
            		 .add(paperLoanRequestsCount);
             // Each share is taken against the same total, so the three shares are on a common
             // base.
             participantOnlineRequestsCountPct=CommonDataCollector.getPercentageValue(
            		 participantOnlineRequestsCount, totalLoanRequestsCount);
             sponsorCountpct=CommonDataCollector.getPercentageValue(
            		 sponsorCount, totalLoanRequestsCount);
             paperLoanRequestsCountPct=CommonDataCollector.getPercentageValue(
            		 paperLoanRequestsCount, totalLoanRequestsCount);
             loans.setWEB_LOAN_REQUEST_PARTICIPANT_PCT(participantOnlineRequestsCountPct);
             loans.setWEB_SPONSOR_TPA_LOAN_REQUEST_PARTICIPANT_PCT(sponsorCountpct);
             loans.setPAPER_LOAN_REQUEST_PARTICIPANT_PCT(paperLoanRequestsCountPct);
             loans.setTOTAL_LOAN_REQUEST_PARTICIPANT_CNT(totalLoanRequestsCount);
             loans.setLOAN_DEFAULT_CNT(defaultLoanRequestsCount);
             	     
		}catch (SQLException e) {
			
				final String msg = "ParticipantDAO.getOnlineLoanRequests "
						+ "Problem occurred during SQL_LOAN_REQUESTS sql query."
						+ CommonDataCollector.getLoggerInfo(null, contractNO, asOfDate);
				logger.error(msg + "\r\n Exception: ", e);
				throw new SystemException(e ,msg);
        }finally{
        	BaseDAO.close(results, conn, prepStmt);
        }
		if (logger.isDebugEnabled()) {
			endTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getOnlineLoanRequests: End:"
					+ new Timestamp(new java.util.Date().getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getOnlineLoanRequests: Total Time in seconds:"
					+ totalTime);
			logger.debug(CommonDataCollector.getLoggerInfo(null, contractNO, asOfDate));
		}
	return loans;	
	}
	
	/**
	 *  SELECT PARTICIPANTS ON TRACK INDICATOR FROM CSDB
	 * @param partDetails
	 * @throws SystemException
	 * @throws ConfigurationException 
	 * 
	 */
	
	private void fillOnTrackIndicator(int contractId, HashMap<Integer, Participant> partDetails)   
              throws SystemException, ConfigurationException{
		if (logger.isDebugEnabled()) {
			startTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator: ParticipantDAO.fillOnTrackIndicator: start:"
					+ new Timestamp(new java.util.Date().getTime()));
		}
		
		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet results = null;
		Participant p = null;
		try{
			conn = BaseDAO.getCsdbDataSource().getConnection();
			// The statement is prepared once and reused for every participant; all three
			// parameters are rebound on each pass.
			prepStmt = conn.prepareStatement(" SELECT  \t\tPAR.GAP_SIZE_CODE  FROM PSW100. \t\tPARTICIPANT_ANNUAL_REVIEW_MONTH_END PAR  WHERE  \t\tPAR.PARTICIPANT_ID= ?\t\t\t\t\t\t\t\t\t      AND  PAR.CONTRACT_ID = ? \t      AND PAR.MONTH_END_DATE = ?\tFOR READ ONLY"); 
			
			
			for (Map.Entry<Integer, Participant> e : partDetails.entrySet()) {
				// Only participants whose goal indicator is "Y" are queried. All others keep
				// whatever on-track value they already had.
				if ("Y".equals(e.getValue().getGoalInd())) {
					String onTrackIndicator = "N";
				    p = e.getValue();
					prepStmt.setInt(1, e.getKey());
					prepStmt.setInt(2, contractId);
					// The month end comes from ProcessContext, not from a method argument.
					prepStmt.setDate(3, SqlSupport.convertToSqlDate(ProcessContext
							.getProcessMonthEndDate()));

					// Re-executing the statement closes the previous ResultSet, and the finally
					// block closes only the last one.
					results = prepStmt.executeQuery();
					while (results.next()) {
						// getInt returns 0 for a SQL NULL, so a null gap size counts as a value
						// other than 3.
						int gapSize = results.getInt("GAP_SIZE_CODE");
						// The indicator becomes "Y" if any returned row has a gap size other than
						// 3. It stays "N" when every row is 3 or no row is found.
						if (gapSize != 3 ) {
							onTrackIndicator = "Y";
						}
					}
					p.setOnTrackIndicator(onTrackIndicator);
					partDetails.put(e.getKey(), p);
				}
			}
		}catch(SQLException e){
			final String msg = "ParticipantDAO.onTrackIndicator "
					+ "Problem occurred during SELECT_PARTICIPANT_ON_TRACK sql query."
					+ e.getMessage()
					+ CommonDataCollector.getLoggerInfo(null, contractId, null);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		}finally {
			BaseDAO.close(results, conn, prepStmt);
		}
		if (logger.isDebugEnabled()) {
			endTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator:  ParticipantDAO.fillOnTrackIndicator: End:"
					+ new Timestamp(new java.util.Date().getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  ParticipantDAO.fillOnTrackIndicator: Total Time in seconds:"
					+ totalTime);
			logger.debug(CommonDataCollector.getLoggerInfo(null, contractId, null));
		}
	}
}
