package com.teldelor.pension.service.fee.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.fee.valueobject.PartStmtFees;
import com.teldelor.pension.service.fee.valueobject.PartStmtFeesDetailData;
import com.teldelor.pension.service.fee.valueobject.PartStmtFeesSummaryData;
import com.teldelor.pension.service.fee.valueobject.Participant;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * DAO to fetch participant statement fees 
 * 
 */
public class PartFeesDao extends BaseDatabaseDAO {
    /**
     * Passed to every connection lookup in this class.
     */
    private static final String CLASS_NAME = PartFeesDao.class.getName();
    
    private static Logger logger = Logger.getLogger(PartFeesDao.class);

    
    /**
     * Used in both directions with the proc: to format the statement end date passed as a string
     * in parameter 5, and to parse the processed date it returns. The pattern is a four-digit
     * year, two-digit month and two-digit day joined by hyphens.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat ("yyyy-MM-dd");

    //apollo stored proc 'OK' flag
    private static final String OK = "OK";
    
    //Apollo stored proc return codes
    private static final String RETURN_CODE_IN_PROGRESS = "+0004";
    /**
     * Together with +0004, these are the only two return codes getPartStmtFees accepts. Any other
     * code ends in a SystemException.
     */
    private static final String RETURN_CODE_ZERO = "+0000";
        
    /**
     * Finds the tool start date. The two period-end-date queries embed the same lookup as a
     * subquery, so dates before it are filtered out in SQL.
     */
    private static final String SQL_GET_TOOL_START_DATE = "select "+
        "BUSINESS_PARAMETER_VALUE "+
        "from PSW100.BUSINESS_PARM " +
        "where BUSINESS_PARAMETER_NAME = 'PART_STMT_FEES_TOOL_START_DATE' ";
    
    // get statement period end dates for a participant on contract (using input contractId, partId)
    // Filters: 
    // 1. statement date should be on or after tool start date 
    // 2. statement date should be within two years of latest statement date for specified contract/participant 
    // 3. results should be in reverse date order
    private static final String SQL_GET_STATEMENT_PERIOD_END_DATES_FOR_PARTICIPANT ="select "+
        "distinct STATEMENT_PERIOD_END_DATE " +
        "from PSW100.PARTICIPANT_STATEMENT_HISTORY " +
        "where CONTRACT_ID = ? " +
        "and PARTICIPANT_ID = ? " +
        "and STATEMENT_PERIOD_END_DATE >= ( select "+
        "BUSINESS_PARAMETER_VALUE "+
        "from PSW100.BUSINESS_PARM " +
        "where BUSINESS_PARAMETER_NAME = 'PART_STMT_FEES_TOOL_START_DATE' ) " +
        "and STATEMENT_PERIOD_END_DATE >= ( select max(STATEMENT_PERIOD_END_DATE) - 24 months as oldest from PSW100.PARTICIPANT_STATEMENT_HISTORY where CONTRACT_ID = ? and PARTICIPANT_ID = ?) " +
        "order by STATEMENT_PERIOD_END_DATE desc for read only ";
        
    // get statement period end dates for a contract (using input contractId only)
    // Filters: 
    // 1. statement date should be on or after tool start date 
    // 2. statement date should be within two years of latest statement date for specified contract 
    // 3. results should be in reverse date order
    private static final String SQL_GET_STATEMENT_PERIOD_END_DATES_FOR_CONTRACT ="select "+
    "distinct STATEMENT_PERIOD_END_DATE " +
    "from PSW100.PARTICIPANT_STATEMENT_HISTORY " +
    "where CONTRACT_ID = ? " +
    "and STATEMENT_PERIOD_END_DATE >= ( select "+
    "BUSINESS_PARAMETER_VALUE "+
    "from PSW100.BUSINESS_PARM " +
    "where BUSINESS_PARAMETER_NAME = 'PART_STMT_FEES_TOOL_START_DATE' ) " +
    "and STATEMENT_PERIOD_END_DATE >= ( select max(STATEMENT_PERIOD_END_DATE) - 24 months as oldest from PSW100.PARTICIPANT_STATEMENT_HISTORY where CONTRACT_ID = ?) " +
    "order by STATEMENT_PERIOD_END_DATE desc for read only ";    

    // finds participant using contract id and ssn 
    private static final String SQL_FIND_PARTICIPANT_BY_CONTRACT_ID_AND_SSN = "select "+
        "a.PARTICIPANT_ID, b.FIRST_NAME, b.LAST_NAME "+
        "from PSW100.PARTICIPANT_CONTRACT a, PSW100.EMPLOYEE_CONTRACT b "+
        "where a.CONTRACT_ID = ? "+ 
        "and a.CONTRACT_ID = b.CONTRACT_ID "+
        "and a.PROFILE_ID = b.PROFILE_ID "+
        "and b.SOCIAL_SECURITY_NO = ? for read only";

    /**
     * This is a six-parameter call. Positions 1 (control block) and 6 (processed date) are
     * registered as out parameters and the rest are inputs, so the positions must match the
     * registrations in executeApolloStoredProc.
     */
    private static final String SQL_INITIATE_REQUEST_FROM_STORED_PROC = new StringBuilder("{CALL ")
        .append(APOLLO_STORED_PROC_SCHEMA_NAME).append(".LP_PART_STMT_FEES_INQ(?, ?, ?, ?, ?, ?)}").toString();
    
    /**
     * Several output columns are sums of two source columns. For example, BRCRGAMT 10.00 plus
     * UCSUM 2.50 gives broker_gac 12.50, and if either operand is null the SQL sum is null.
     * Parameters in order: contract number, statement end date, requesting participant id. Rows
     * are sorted by name, then ssn.
     */
    private static final String SQL_GET_PART_STMT_FEES = "select "+
    "ppt.PRTLSTNM 	as last_name "+
    ",ppt.PRTFSTNM 	as first_name "+
    ",ppt.PRTSSN      as ssn "+
    ",ppt.PRTID	 	as participant_id "+
    ",det.PRSTATCD 	as status_code "+
    ",det.JHICGAMT 	as jh_gac_asset_charges "+
    ",det.PFSUM    	as jh_gac_participant_fees "+
    ",det.RK1SUM   	as jh_gac_record_keeping_fees "+ 
    ",det.AWSUM		as jh_gac_auto_ded_unpaid_charges "+ 
    ",det.DCSUM		as jh_gac_discontinuance_charges "+ 
    ",det.TRCRGAMT	as trustee_gac "+
    ",det.BRCRGAMT + det.UCSUM	as broker_gac "+ 
    ",det.TPFSUM		as tpa_gac_planadmin_service_fees "+
    ",det.TP8GCSUM + det.TP7GCSUM	as tpa_gac_admin_fees "+
    ",det.TP2SUM		as tpa_gac_participant_fees "+
    ",det.RI1GCSUM	as ria_gac "+
    ",det.TP8IFSUM + det.TP7IFSUM as tpa_service_fee "+ 
    ",det.SFSUM		as tpa_detailed_stmt_fee "+ 
    ",det.GF1SUM		as gifl_feature_fee "+
    ",det.GFRSUM		as gifl_feature_fee_adj "+
    ",det.MVSUM		as gia_mva "+
    ",det.LCSUM		as loan_fee "+ 
    ",det.WDJH1SUM	as withdrawl_fee "+ 
    ",det.TP6SUM + det.TP4SUM	as tpa_loan_fee "+
    ",det.TP5SUM		as tpa_withdrawal_fee "+
    ",det.RFSUM		as redemption_fee  "+ 
    ",det.RI1IFSUM	as ria_fee "+ 
    ",det.RIHGCSUM	as ria_flat_fee_per_head "+
    ",det.SVFSUM		as stable_value_fund_mva "+
    ",det.WCSUM		as withdrawal_charge "+
    ",det.RDDSUM		as credit "+ 
    ",det.PERSUM		as plan_credit "+
    ",det.JHNRKAMT    as mve "+
    "from "+APOLLO_SCHEMA_NAME+".vlp1014 cn  "+
    ","+APOLLO_SCHEMA_NAME+".vlp1413 det "+
    ","+APOLLO_SCHEMA_NAME+".vlp1074 ppt where " + 
    "cn.cnno = ? " + 
    "and det.propno = cn.propno " + 
    "and det.prtid = ppt.prtid " + 
    "and det.stmtpndt = ? " +
    "and det.rqprtid = ? " +     
    "order by last_name, first_name, ssn for fetch only ";
    
    /**
     * DAO method to get the tool start date from database table 
     * @return
     * @throws SystemException
     */
    public static Date getPartStmtFeesToolStartDate() throws SystemException {
        if(logger.isDebugEnabled()) {
            logger.debug("entry -> getPartStmtFeesToolStartDate");
        }
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        Date toolStartDate = null;
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            // The read-only clause is appended here because, unlike the other queries, the
            // constant does not include it.
            stmt = conn.prepareStatement(SQL_GET_TOOL_START_DATE+" for read only");
            rs = stmt.executeQuery();
            // Only the first row is used. If the parameter row is missing, the method returns null
            // instead of throwing.
            if (rs.next()) {
                // Copies the value into a plain java.util.Date so callers do not get the driver's
                // java.sql.Date.
                toolStartDate = new Date(rs.getDate("BUSINESS_PARAMETER_VALUE").getTime());
            }
            rs.close();
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during "
                + "getPartStmtFeesToolStartDate()" + 
                " - Failed to get Participant Statement Fees Tool Start Date. ");
        } finally {
            // Runs even when the query throws, so the statement and connection are released on
            // every path.
            close(stmt,conn);
        }      
        if(logger.isDebugEnabled()) {
            logger.debug("exit <- getPartStmtFeesToolStartDate");
        }
        return toolStartDate;
    }  
    
    /**
     * DAO method to get the list of statement period end dates for input criteria
     * 
     * @param contractId
     * @param partId
     * @return
     * @throws SystemException
     */
    @SuppressWarnings("unchecked")
    public static List<Date> getStmtPeriodEndDatesForParticipant(int contractId, BigDecimal partId) throws SystemException {
        if(logger.isDebugEnabled()) {
            logger.debug("entry -> getStmtPeriodEndDatesForParticipant");
        }
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        // Always returned non-null. It is empty when the participant has no statements inside the
        // window, and otherwise holds distinct dates, newest first.
        List<Date> periodEndDates = new ArrayList();
        try
        {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(SQL_GET_STATEMENT_PERIOD_END_DATES_FOR_PARTICIPANT);
            // Contract and participant are bound twice. Positions 1-2 feed the outer filter and
            // positions 3-4 feed the max() subquery that sets the 24-month window.
            stmt.setInt(1, contractId);
            stmt.setBigDecimal(2,  partId);  
            stmt.setInt(3, contractId);  
            stmt.setBigDecimal(4, partId);  
            rs = stmt.executeQuery();
            if (rs != null) {
                while (rs.next()) {
                    periodEndDates.add(rs.getDate("STATEMENT_PERIOD_END_DATE"));
                }
                rs.close();
            }        
        }
        catch (SQLException se){
            throw new SystemException(se, "Problem occurred during "
                    + "getStmtPeriodEndDatesForParticipant()" + 
                    " - Failed to get Participant Statement Period end dates. "+
                    " contractId: " + contractId +
                    " partId: " + partId);
        } finally {
            close(stmt,conn);
        }              
        if(logger.isDebugEnabled()) {
            logger.debug("exit <- getStmtPeriodEndDatesForParticipant");
        }
        return periodEndDates;
    }

     /**
     * DAO method to get the list of statement period end dates for input contractId
     * 
     * @param contractId 
     * @return
     * @throws SystemException
     */
    @SuppressWarnings("unchecked")
    public static List<Date> getStmtPeriodEndDatesForContract(int contractId) throws SystemException {
        if(logger.isDebugEnabled()) {
            logger.debug("entry -> getStmtPeriodEndDatesForContract");
        }
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        // Always returned non-null. It is empty when the contract has no statements inside the
        // window, and otherwise holds distinct dates, newest first.
        List<Date> periodEndDates = new ArrayList();
        try
        {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(SQL_GET_STATEMENT_PERIOD_END_DATES_FOR_CONTRACT);
            // Position 1 filters the rows and position 2 feeds the max() subquery that sets the
            // 24-month window.
            stmt.setInt(1, contractId);
            stmt.setInt(2, contractId);  
            rs = stmt.executeQuery();
            if (rs != null) {
                while (rs.next()) {
                    periodEndDates.add(rs.getDate("STATEMENT_PERIOD_END_DATE"));
                }
                rs.close();
            }        
        }
        catch (SQLException se){
            throw new SystemException(se, "Problem occurred during "
                    + "getStmtPeriodEndDatesForContract()" + 
                    " - Failed to get Participant Statement Period end dates for contract. "+
                    " contractId: " + contractId);
        } finally {
            close(stmt,conn);
        }              
        if(logger.isDebugEnabled()) {
            logger.debug("exit <- getStmtPeriodEndDatesForContract");
        }
        return periodEndDates;
    }
    
    /**
     * DAO method to check whether a participant exists
     * @param contractId
     * @param ssn
     * @return
     * @throws SystemException
     */
    
    public static Participant validateParticipant(int contractId, String ssn) throws SystemException 
    {
        if(logger.isDebugEnabled()) {
            logger.debug("entry -> validateParticipant");
        }
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        Participant participant = null;
        try
        {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(SQL_FIND_PARTICIPANT_BY_CONTRACT_ID_AND_SSN);
            stmt.setInt(1, contractId);
            stmt.setString(2,  ssn);  
            rs = stmt.executeQuery();
            // Only the first matching row is used. When no participant has this ssn on the
            // contract, null is returned, which is how the caller knows the participant does not
            // exist.
            if (rs != null && rs.next()) {
                BigDecimal participantId = rs.getBigDecimal("PARTICIPANT_ID");
                String firstName = rs.getString("FIRST_NAME");
                String lastName = rs.getString("LAST_NAME");
                // The Participant keeps the ssn that was passed in. The query does not read it
                // back.
                participant = new Participant(participantId, firstName, lastName, ssn);
                rs.close();
            }                    
        }
        catch (SQLException se){
            throw new SystemException(se, "Problem occurred during "
                    + "validateParticipant()" + 
                    " - Failed to validate for "+
                    " contractId: " + contractId +
                    " ssn:" + ssn);
        } finally {
            close(stmt,conn);
        }              
        if(logger.isDebugEnabled()) {
            logger.debug("exit <- validateParticipant");
        }
        return participant;
    }

    
    
    /**
     * DAO method to get participant statement fees. While the request is still being processed,
     * the Stored Proc Return Code is +0004 and the request status is IN_PROGRESS; once it
     * returns +0000, the fee details are fetched and the request status is SUCCESS.
     * 
     * @param contractId
     * @param participantId
     * @param statementEndDate
     * @return PartStmtFeesSummaryData 'value object' (VO)
     * @throws SystemException
     */
    public static PartStmtFeesSummaryData getPartStmtFees(int contractId, BigDecimal participantId, Date statementEndDate)
        throws SystemException {
        if(logger.isDebugEnabled()) {
            logger.debug("entry -> getPartStmtFees");
        }
        
        // The stored proc runs and its connection is closed before the fee query opens a second
        // apollo connection, so the two steps never share a connection.
        PartStmtFeesSummaryData data = executeApolloStoredProc(contractId, participantId, statementEndDate);
        
        // Fee rows are queried only after the proc reports +0000. With +0004 the summary comes
        // back IN_PROGRESS and has no fee list, so the caller has to call again later to get the
        // details.
        if (RETURN_CODE_ZERO.equals(data.getApolloStoredProcReturnCode())) {
            data.setStmtFees(getPartStmtFeesFromApollo(contractId, participantId, statementEndDate));
            data.setRequestStatus(PartStmtFees.RequestStatus.SUCCESS);
        }
        else if (RETURN_CODE_IN_PROGRESS.equals(data.getApolloStoredProcReturnCode())) {
            data.setRequestStatus(PartStmtFees.RequestStatus.IN_PROGRESS);   
        }
        else {//unexpected return code, throw system exception
            // This point is reached when the status is OK but the return code is neither +0000 nor
            // +0004.
            String message = "unhandled return code "+
                data.getApolloStoredProcReturnCode();
            throw new SystemException(message);
        }
        
        if(logger.isDebugEnabled()) {
            logger.debug("exit <- getPartStmtFees");
        }
        return data;
    }
    
    /** 
     * Aggregate call which kicks off the request in Apollo (via stored proc). 
     * The stored proc returns a status and response message. Presence of an error status
     * is returned as a SQLException. A status of 'OK' requires parsing of response message,
     * which determines whether or not the request is still processing or complete and
     * returns the request processed date if complete. Caller of this
     * method must perform additional calls against the database to obtain the fee data.
     * 
     * @param contractId
     * @param partId
     * @param statementEndDate
     * @return PartStmtFeesSummaryData value object containing ApolloStoredProcReturnCode
     *   and Apollo Request Processed Date.
     * @throws SystemException
     */
    private static PartStmtFeesSummaryData executeApolloStoredProc(
            int contractId, 
            BigDecimal partId,
            Date statementEndDate) throws SystemException {
        if(logger.isDebugEnabled()) {
            logger.debug("entry -> executeApolloStoredProc");
        }
        Connection connection = null;
        CallableStatement callableStatement = null;
        String statusCode = null;
        String returnCode = null;
        PartStmtFeesSummaryData data = null;
        try {
            // The timing covers preparing and executing the call, and is logged only at debug
            // level.
            long beforePrepareCall = System.currentTimeMillis();

            // Create DB connection using the 'jdbc/apollo' JNDI name.
            connection = getReadUncommittedConnection(CLASS_NAME, "jdbc/apollo");

            // Create the Stored Procedure being called in the DB for this use-case.
            // Stored Proc Used: LP_PART_STMT_FEES_INQ
            
                        
            callableStatement = connection.prepareCall(SQL_INITIATE_REQUEST_FROM_STORED_PROC);
                        
            // Set Stored Proc Parameters, including those set for return
            // parameters.
            String date = ((SimpleDateFormat) dateFormat.clone()).format(statementEndDate);            
            callableStatement.registerOutParameter(1, Types.CHAR); // CONTROL_BLOCK_OUT
            callableStatement.setString( 2, "N");     // PROCESS_FLAG_IN
            callableStatement.setInt( 3, contractId);     // CONTRACT_NUMBER_IN
            callableStatement.setBigDecimal( 4, partId);  // PARTICIPANT_ID_IN
            callableStatement.setString( 5, date); // PART_STMT_PER_DATE_IN
            // This out parameter is read only when the return code is +0000.
            callableStatement.registerOutParameter(6, Types.CHAR); // REQUEST_PROCESSED_DTE_OUT
            
            // Execute the Stored Procedure in the DB for this use-case.
            callableStatement.execute();
            
            long afterPrepareCall = System.currentTimeMillis();
            
            if (logger.isDebugEnabled()) {
                logger.debug(APOLLO_SCHEMA_NAME+".CONTRACT_FEE_DETAILS StoredProc exec time: " + (afterPrepareCall - beforePrepareCall) + "ms");
            }
            
            /* 
             * Process the return parameter elements in the Stored Proc to determine
             * if the participant's fees are ready and available for pick-up.
             * 
             * The first two characters of the control block are the status; anything
             * other than "OK" is treated as an error. The next five characters are the
             * return code: '+0000' means the data is available and the request processed
             * date is returned, '+0004' means the request is still being processed.
             */
            String controlBlock = callableStatement.getString( 1);
            // The control block starts with a two-character status and then a five-character
            // return code, so "OK+0004..." gives status "OK" and return code "+0004". A block
            // shorter than seven characters makes substring throw StringIndexOutOfBoundsException,
            // which neither catch block here handles.
            statusCode = controlBlock.substring(0, 2);    // STATUS
            returnCode =  controlBlock.substring(2, 7); // RETURN-CODE
            // The status is compared ignoring case, so "ok" also passes. Any other status is
            // rethrown as SQLException so that the catch below wraps it, together with the input
            // parameters, in a SystemException.
            if (!OK.equalsIgnoreCase(statusCode)) {
                String controlBlockMessage = "Exception details are "
                    +getControlBlockMessage(controlBlock);
                throw new SQLException(controlBlockMessage);
            }            
            data = new PartStmtFeesSummaryData();
            // The processed date (out parameter 6) is read and parsed only for +0000. For +0004
            // the summary leaves the date unset. A value that does not match yyyy-MM-dd raises
            // ParseException, which is also wrapped as a SystemException.
            if (RETURN_CODE_ZERO.equals(returnCode)) {
            	String processedDte = callableStatement.getString( 6);
            	data.setApolloRequestProcessedDate(((SimpleDateFormat) dateFormat.clone()).parse(processedDte));
            }
            // The return code is stored for every OK status, not only +0000 and +0004.
            // getPartStmtFees decides what it means and throws for any other code.
            data.setApolloStoredProcReturnCode(returnCode);
        } catch(SQLException sqlException) {
            // Unable to perform stored proc, so return system exception.
            String errorMsg = "SQL exception occurred during executeApolloStoredProc method call. Input parameters  are: "+
                " contractId: " + contractId +
                " partId: " + partId +
                " statementEndDate: " + statementEndDate ;
            throw new SystemException(sqlException,
                    errorMsg);
        } catch (ParseException parseException) {
			String errorMsg = "Problem occurred during getPartStmtFeesForParticipant method call. Input parameters  are: "+
	            " contractId: " + contractId +
	            " partId: " + partId +
	            " statementEndDate: " + statementEndDate ;
	        throw new SystemException(parseException,
                errorMsg);
		} finally {
            close(callableStatement, connection);
        }        
     
        if(logger.isDebugEnabled()) {
            logger.debug("exit -> executeApolloStoredProc");
        }
        return data;
    }
    
    /**
     * DAO method to get fee details by retrieving data from the apollo database.
     * 
     * An additional call to this method may be required in the event that the request
     * created by the stored proc during the initial request is still being processed.
     * 
     * @param contractId
     * @param partId
     * @param statementEndDate
     * @return Collection (list) of participant fee details
     * @throws SystemException
     */
    @SuppressWarnings("unchecked")
    private static List<PartStmtFeesDetailData> getPartStmtFeesFromApollo(int contractId, BigDecimal partId, Date statementEndDate)
        throws SystemException {
        if(logger.isDebugEnabled()) {
            logger.debug("entry -> getPartStmtFees");
        }
        
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        // Always returned non-null, and empty when no fee rows match the contract, date and
        // requesting participant.
        List<PartStmtFeesDetailData> data = new ArrayList(); 
        try
        {
            conn = getReadUncommittedConnection(CLASS_NAME, "jdbc/apollo");
            stmt = conn.prepareStatement(SQL_GET_PART_STMT_FEES);
            stmt.setInt(1, contractId);
            // The fee query binds the end date as an SQL date, while the stored proc received the
            // same date as a formatted string.
            stmt.setDate(2, getSqlDate(statementEndDate));
            stmt.setBigDecimal(3,  partId);           
            rs = stmt.executeQuery();
            if (rs != null) {
                while (rs.next()) {
		    		PartStmtFeesDetailData feeData = new PartStmtFeesDetailData();
		
		            // Each detail row has its own status code, mapped separately from the
		            // summary's overall request status.
		            feeData.setRequestStatus(PartStmtFees.RequestStatus.get(rs.getString("status_code")));
		            
		            String firstName = rs.getString("first_name");
                    String lastName = rs.getString("last_name");
                    BigDecimal participantId = rs.getBigDecimal("participant_id");
                    String ssn = rs.getString("ssn");
                    Participant ppt = new Participant(participantId, firstName, lastName, ssn);
                    feeData.setParticipant(ppt);
		            
		            feeData.setJhGacAssetCharges(rs.getBigDecimal("jh_gac_asset_charges"));
		            feeData.setJhGacParticipantFees(rs.getBigDecimal("jh_gac_participant_fees"));
		            feeData.setJhGacRecordKeepingFees(rs.getBigDecimal("jh_gac_record_keeping_fees"));
		            feeData.setMarketValueEqualizer(rs.getBigDecimal("mve"));
		            feeData.setJhGacAutoDedUnpaidCharges(rs.getBigDecimal("jh_gac_auto_ded_unpaid_charges"));
		            feeData.setJhGacDiscontinuanceCharges(rs.getBigDecimal("jh_gac_discontinuance_charges"));
		            feeData.setTrusteeGac(rs.getBigDecimal("trustee_gac"));
		            feeData.setBrokerGac(rs.getBigDecimal("broker_gac"));
		            feeData.setTpaGacPlanAdminServiceFees(rs.getBigDecimal("tpa_gac_planadmin_service_fees"));
		            feeData.setTpaGacAdminFees(rs.getBigDecimal("tpa_gac_admin_fees"));
		            feeData.setTpaGacParticipantFees(rs.getBigDecimal("tpa_gac_participant_fees"));
		            feeData.setRiaGac(rs.getBigDecimal("ria_gac"));
		            feeData.setTpaServiceFee(rs.getBigDecimal("tpa_service_fee"));
		            feeData.setDetailedStmtFee(rs.getBigDecimal("tpa_detailed_stmt_fee"));
		            feeData.setGiflFeatureFee(rs.getBigDecimal("gifl_feature_fee"));
		            feeData.setGiflFeatureFeeAdj(rs.getBigDecimal("gifl_feature_fee_adj"));
		            feeData.setGiaMva(rs.getBigDecimal("gia_mva"));
		            feeData.setLoanFee(rs.getBigDecimal("loan_fee"));
		            feeData.setWithdrawlFee(rs.getBigDecimal("withdrawl_fee"));
		            feeData.setTpaLoanFee(rs.getBigDecimal("tpa_loan_fee"));
		            feeData.setTpaWithdrawalFee(rs.getBigDecimal("tpa_withdrawal_fee"));
		            feeData.setRedemptionFee(rs.getBigDecimal("redemption_fee"));
		            feeData.setRiaFee(rs.getBigDecimal("ria_fee"));
		            feeData.setRiaFlatFeePerHead(rs.getBigDecimal("ria_flat_fee_per_head"));
		            feeData.setStableValueFundMva(rs.getBigDecimal("stable_value_fund_mva"));
		            feeData.setWithdrawalCharge(rs.getBigDecimal("withdrawal_charge"));
		            feeData.setCredit(rs.getBigDecimal("credit"));
		            feeData.setPlanCredit(rs.getBigDecimal("plan_credit"));
		            data.add(feeData);
		        }
            }
            rs.close();
        }
        catch (SQLException se){
            throw new SystemException(se, "Problem occurred during "
                    + "getPartStmtFees()"
                    + ".  contractId: " + contractId 
                    + " partId: " + partId
                    + " statementEndDate: " + statementEndDate);
        } finally {
            close(stmt,conn);
        }              
        
        logger.debug("exit <- getPartStmtFees");
        return data;
    }
    
    /**
     * Builds the error text for a control block with a non-OK status. The raw block always comes
     * first, followed by the parsed fields when the block is long enough.
     */
    private static String getControlBlockMessage(String controlBlock) {
        StringBuilder controlBlockMessage = new StringBuilder(controlBlock);
        // The details are added only when the block is at least 95 characters, because the message
        // text is characters 15 to 94. The layout is: return code 2-6 (5 chars), module 7-14 (8
        // chars), text 15-94 (80 chars). Shorter blocks are reported only as the raw block.
        if (controlBlock.length() > 94) {
            controlBlockMessage.append(" Error return code : ")
            .append(controlBlock.substring(2, 7))
            .append(" Error module : ")
            .append(controlBlock.substring(7, 15))
            .append(" Error message text : ")
            .append(controlBlock.substring(15, 95));
        }
        return controlBlockMessage.toString();
    }

}
