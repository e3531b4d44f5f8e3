/*
 * Builds systematic withdrawal report rows for a contract, optionally narrowed to one participant,
 * and updates a contract's installment indicator through a stored procedure. getReportData calls a
 * stored procedure over a 24-month window ending at the run date, checks its status block, then
 * maps each returned row into an item. getSystematicWithdrawalData queries the withdrawal
 * transaction table directly and passes its rows through SystematicWithdrawalReportUtility. Both
 * call getParticipantData for every row, which requests its own connection to add name, SSN,
 * profile id and total assets. Stored procedure results come back as fixed-width status strings
 * that the two validate methods parse.
 */
package com.teldelor.pension.service.contract.report.dao;

import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.dao.ContractDAO;
import com.teldelor.pension.service.contract.report.valueobject.SystematicWithdrawDataItem;
import com.teldelor.pension.service.contract.util.SystematicWithdrawalReportUtility;
import com.teldelor.pension.service.contract.valueobject.ParticipantVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

/**
 * All members are static and the constructor is private, so the class is used only through its
 * static methods; connection lookup, close, handleSqlException and generalLog come from
 * ReportServiceBaseDAO.
 */
public class SystematicWithdrawalDAO extends ReportServiceBaseDAO {
	private static final String className = SystematicWithdrawalDAO.class.getName();

	/**
	 * Parameter 1 is the status out-parameter; 2 to 5 are contract, participant, start date and
	 * end date, as bound in getReportData.
	 */
	private static final String GET_SD_WITHDRAWAL_SUMMARY =
		"{call " + APOLLO_STORED_PROC_SCHEMA_NAME + ".LP_SYS_WD_INQ(?,?,?,?,?)}";	
	
	/**
	 * Bound with contract id, then participant id; getParticipantData reads only the first
	 * returned row.
	 */
	private static final String GET_NAME_SSN_INFO = "SELECT EC.FIRST_NAME,EC.LAST_NAME, "
			+ "EC.SOCIAL_SECURITY_NO AS SOCIAL_SECURITY_NO ,PC.PROFILE_ID "
			+ "FROM PSW100.EMPLOYEE_CONTRACT EC  left outer join PSW100.PARTICIPANT_CONTRACT PC  "
			+ " on (PC.PROFILE_ID = EC.PROFILE_ID AND PC.CONTRACT_ID = EC.CONTRACT_ID )  "
			+ "WHERE    EC.CONTRACT_ID = ? AND pc.participant_id = ?";
	/**
	 * Sums balances for money types whose category code begins with E; an aggregate with no GROUP
	 * BY returns one row even when nothing matches, with a null total in that case.
	 */
	private static final String GET_TOTAL_ASSET_INFO = " SELECT SUM(PCB.TOTAL_BALANCE_AMT) as TOTAL_ASSET "
			+ "FROM PSW100.PARTICIPANT_CURRENT_BAL_LSA PCB,PSW100.CONTRACT_MONEY_TYPE MT "
			+ "WHERE PCB.PARTICIPANT_ID = ?  AND PCB.CONTRACT_ID=?  "
			+ "AND PCB.CONTRACT_ID = MT.CONTRACT_ID AND PCB.MONEY_TYPE_ID = MT.MONEY_TYPE_ID "
			+ "AND PCB.CONTRACT_ID = MT.CONTRACT_ID AND MT.MONEY_TYPE_CATEGORY_CODE LIKE 'E%'";
	
	
	
	/**
	 * Bound in updateSYWInstallmentIndicator as out status, proposal number, as-of date, Y/N
	 * installment flag and the SYW feature value.
	 */
	private static final String UPDATE_SYW_INDICATOR =
		"{call " + APOLLO_STORED_PROC_SCHEMA_NAME + ".LP_UPD_CONT_TRAN_FEE(?,?,?,?,?)}";	
	
	
	/**
	 * Contract-wide variant; selects PARTICIPANT_ID so each row can be matched to its participant,
	 * and the single date parameter keeps transactions effective on or after the window start.
	 */
	private static final String SQL_SELECT_SYSTEMATIC_WITHDRAWAL_DATA_CONTRACT	= " SELECT PARTICIPANT_ID, TRANSACTION_NO, CANCELLATION_REASON_CODE, TRANSACTION_STATUS_CODE, "
																			+ "APPROVAL_STATUS_CODE, INTEREST_RATE_EFFECTIVE_DATE, TRANSACTION_REASON_CODE, ADJUSTED_NEXT_PAYMENT_DATE "
																			+ "FROM PSW100. SYSTEMATIC_WITHDRAWAL_TRANSACTION  "
																			+ "WHERE CONTRACT_ID = ? AND INTEREST_RATE_EFFECTIVE_DATE >= ? FOR READ ONLY";
	/**
	 * Participant variant; PARTICIPANT_ID is omitted because the caller already holds it.
	 */
	private static final String SQL_SELECT_SYSTEMATIC_WITHDRAWAL_DATA_PARTICIPANT	= " SELECT TRANSACTION_NO, CANCELLATION_REASON_CODE, TRANSACTION_STATUS_CODE, "
																				+ "APPROVAL_STATUS_CODE, INTEREST_RATE_EFFECTIVE_DATE, TRANSACTION_REASON_CODE, ADJUSTED_NEXT_PAYMENT_DATE "
																				+ "FROM PSW100. SYSTEMATIC_WITHDRAWAL_TRANSACTION  "
																				+ "WHERE CONTRACT_ID = ? AND PARTICIPANT_ID = ? AND INTEREST_RATE_EFFECTIVE_DATE >= ? FOR READ ONLY";
	/**
	 * Existence check for one participant, read at uncommitted-read isolation; any returned row
	 * counts as a yes.
	 */
	private static final String SQL_SELECT_SYSTEMATIC_WITHDRAWAL_PARTICIPANT	= "select participant_id from ezk100.systematic_withdrawal_participant where participant_id = ? with ur";
	
	static final String CYCLE_DATE = "CYCLE_DATE";	

	private SystematicWithdrawalDAO() {
	}

	// Error handling MACROs
	
	private static final String PROC_RETURN_CODE_OK = "OK";
	/**
	 * Compared case-insensitively with the first two characters of the status block; AP and D2
	 * each have their own branch, and any other code other than OK is rejected as well.
	 */
	private static final String PROC_RETURN_CODE_AP = "AP";
	private static final String PROC_RETURN_CODE_D2 = "D2";	
	// The stored procedure return code has a plus sign at the begging
	// We need to strip the plus sign in order to transform the string into an int
	private static final String POSITIVE_SIGN = "+";	
	
	
	private static final Logger logger = Logger.getLogger(SystematicWithdrawalDAO.class);
	
	/**
	 * Fills item in place and returns the same object. Participant and profile id are set only if
	 * the name query finds a row, but the asset query runs regardless, so total assets can be set
	 * without a participant. On SQLException the item is returned as filled so far if
	 * handleSqlException returns.
	 */
	public static SystematicWithdrawDataItem getParticipantData(SystematicWithdrawDataItem item, int contractNo, int participantID)
	throws SystemException, ReportServiceException
	{
		Connection conn = null;
		PreparedStatement stmt = null;
		PreparedStatement stmtAsset = null;
		ParticipantVO pvo = new ParticipantVO();
		try{
			// Each call takes its own connection, so a report with N rows opens N of these on top
			// of the caller's connection.
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			stmt = conn.prepareStatement(GET_NAME_SSN_INFO);
			stmt.setInt(1, contractNo);
			stmt.setInt(2, participantID);

			ResultSet rs = stmt.executeQuery();
			if(rs.next())
			{
				pvo.setProfileId(rs.getBigDecimal("PROFILE_ID").toString());
				pvo.setFirstName(rs.getString("FIRST_NAME"));
				pvo.setLastName(rs.getString("LAST_NAME"));
				pvo.setSsn(rs.getString("SOCIAL_SECURITY_NO"));
				// The id comes from the argument, not from the result set.
				pvo.setId(participantID);
				item.setParticipant(pvo);
				item.setProfileId(rs.getString("PROFILE_ID"));
			}
			rs.close();
			stmt.close();
			// The same connection is reused after closing the first statement; parameters go
			// participant first, then contract, matching the placeholder order of
			// GET_TOTAL_ASSET_INFO.
			stmtAsset = conn.prepareStatement(GET_TOTAL_ASSET_INFO);
			stmtAsset.setInt(1, participantID);
			stmtAsset.setInt(2, contractNo);
			ResultSet rs2 = stmtAsset.executeQuery();

			if(rs2.next())
			{
				// A null sum, when no balances match, is stored unchanged.
				item.setTotalAssets(rs2.getBigDecimal("TOTAL_ASSET"));
			}
			rs2.close();
		}catch(SQLException e){
			handleSqlException(e, className, "getReportData",
					"Something went wrong while executing the statement " );		
		}finally{
			close(stmt, conn);
		}
		
	return item;
	
	}

	/**
	 * The suppression covers new Integer(String). contractNumber must be present and numeric;
	 * participantId is optional.
	 */
	@SuppressWarnings("deprecation")
	public static List<SystematicWithdrawDataItem> getReportData(ReportCriteria criteria) throws SystemException,
	ApplicationException {
//		 the basic connection object
		Connection conn = null;
//		 statement used to execute queries against the database
		CallableStatement statement = null;
//		 the result set containing the data
		ResultSet resultSet = null;
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getReportData SysWDDAO");
		}
		
		
		List<SystematicWithdrawDataItem> items = new ArrayList<SystematicWithdrawDataItem>();
        try {
			// The procedure runs on a different data source from getParticipantData, so every
			// per-row lookup opens a second connection while this one is held.
			conn = getReadUncommittedConnection(className, "jdbc/apollo");
			// get the filter values from the search criteria passed to the DAO
			int contractNumber = new Integer((String)criteria.getFilterValue("contractNumber")).intValue();

			// Sent to the procedure as 0 when the criteria carries no participantId.
			int participantId = 0;
			
			if(criteria.getFilterValue("participantId") != null) {
				participantId = new Integer((String)criteria.getFilterValue("participantId")).intValue();
			}
			
			FastDateFormat fdf = FastDateFormat.getInstance("yyyy-MM-dd");
			Date endDate = ContractDAO.getRunDate("PS", "RUNDATE");
			// Window is the 24 months up to the run date, both ends sent as yyyy-MM-dd strings;
			// Calendar clamps the day, so a run date on the 29th of a leap-year February gives a
			// start on the 28th of February two years earlier.
			Calendar cal = Calendar.getInstance();
			cal.setTime(endDate);
			cal.add(Calendar.MONTH, -(24));
			Date stDate = cal.getTime();
							
		    statement = conn.prepareCall(GET_SD_WITHDRAWAL_SUMMARY);
		    statement.registerOutParameter(1, Types.VARCHAR);
			statement.setInt(2, contractNumber);
			statement.setInt(3, participantId);
			statement.setString(4, fdf.format(stDate));						
			statement.setString(5, fdf.format(endDate));						
			statement.registerOutParameter(1, Types.CHAR);			

			statement.execute();
			// validateStoreProcInvocationStatus throws for every status except OK and an AP code
			// whose return code is zero or less; its boolean result is ignored, so both of those
			// cases go on to read rows.
			String oublock = statement.getString(1);
			validateStoreProcInvocationStatus(oublock,contractNumber);
		    // No result set from the procedure leaves the list empty.
		    resultSet = statement.getResultSet();
			if(resultSet!=null){
				while (resultSet.next()) {
					SystematicWithdrawDataItem spitem= new SystematicWithdrawDataItem();
					//get the name,SSN info for that participant
					int participantID =0;
					participantID =resultSet.getInt("PRTID");
					// Name, SSN, profile id and assets are added before the procedure's own
					// columns.
					spitem = getParticipantData(spitem, contractNumber, participantID);
					// Stored as an absolute value, so -250.00 becomes 250.00; a null amount leaves
					// the field unset.
					BigDecimal lastPayAmt = resultSet.getBigDecimal("TXAMT");
					if (lastPayAmt != null)
					spitem.setLastPaymentAmount(lastPayAmt.abs());
					spitem.setLastPayDate(resultSet.getDate("RTEFDT"));
					spitem.setWdfrequency(resultSet.getString("PMFRQCD"));
					spitem.setCalculationMethod(resultSet.getString("CALCMTD"));
					spitem.setWdSetupDate(resultSet.getDate("PROCDT"));
					// StringUtils.trim strips the padding of fixed-width code columns and returns
					// null for a null column.
					spitem.setWdType(StringUtils.trim(resultSet.getString("TRRSNCD")));
					spitem.setTransactionStatusCode(StringUtils.trim(resultSet.getString("TRSTATCD")));
					spitem.setCancelReasonCode(StringUtils.trim(resultSet.getString("CNRSNCD")));
					spitem.setApprovalStatus(StringUtils.trim(resultSet.getString("APPRSTAT")));
					spitem.setRequestDate(resultSet.getDate("TREFDT"));
					spitem.setFixedAmount(resultSet.getBigDecimal("FIXAMT"));
					spitem.setFixedPeriod(resultSet.getString("FIXPD"));
					spitem.setNextPaymentDate(resultSet.getDate("ONPYMTDTE"));
					spitem.setAdjustedNextPaymentDate(resultSet.getDate("ADJPYMTDTE"));
					items.add(spitem);
				}
				resultSet.close();
			}
			return items;
        } catch (SQLException e) {
    		handleSqlException(e, className, "getReportData",
			"Something went wrong while calling the stored proc - LP_SYS_WD_INQ " );
        } finally {
 		   close(statement, conn);
        }	
        // The try block returns on success, so this point is reached only when handleSqlException
        // returns without throwing; the rows collected so far are then returned.
        logger.debug("exit <- getReportData sysWDDAO");
		return items;
	}

	
	/**
	 * Maps installmentInd to Y or N and the contract's feature flag to SYW or an empty string,
	 * then calls the procedure keyed by proposalNo with the run date. It returns OK on success and
	 * otherwise the procedure's message text; null is returned only if handleSqlException returns
	 * without throwing.
	 */
	public static String updateSYWInstallmentIndicator(int contractId,int proposalNo, boolean installmentInd)
	throws SystemException, ApplicationException {
//		 the basic connection object
		Connection conn = null;
//		 statement used to execute queries against the database
		CallableStatement statement = null;
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updateSYWInstallmentIndicator SysWDDAO");
		}
		String updateStatus=null; 
		String installmentIndicatorUpdatestatus=null;
		try {
			conn = getReadUncommittedConnection(className, "jdbc/apollo");		
		
			FastDateFormat fdf = FastDateFormat.getInstance("yyyy-MM-dd");
			Date asOfDate = null;
			String installIndValue=null;
			
				if(asOfDate == null) {
					asOfDate = ContractDAO.getRunDate("PS", "RUNDATE");
				}
			
			// contractId is used only for this feature lookup and for message context; the
			// procedure itself is keyed by proposalNo.
			boolean sywIndicator = ContractDAO.isSystematicWithdrawalFeatureONForJTScreen(contractId);
			
			String sywValue;
			if (!sywIndicator){
				sywValue="";
			}else{
				sywValue="SYW";				
			}
			
			if (installmentInd) {
				installIndValue="Y";
			}else{
				installIndValue="N";
			}	
			
			statement = conn.prepareCall(UPDATE_SYW_INDICATOR);
			statement.registerOutParameter(1, Types.VARCHAR);
			// The proposal number is bound as a BigDecimal for the procedure's numeric parameter.
			statement.setBigDecimal(2, new BigDecimal(proposalNo));
			statement.setString(3, fdf.format(asOfDate));
		    statement.setString(4, installIndValue);
		    statement.setString(5, sywValue);
			statement.execute();
			String oublock = statement.getString(1);	    

			updateStatus =validateSywIndUpdateStoreProcInvocationStatus(oublock,contractId);
			
				if(null != updateStatus){ 
					installmentIndicatorUpdatestatus=updateStatus;
				}
		} catch (SQLException e) {
    		handleSqlException(e, className, "updateSYWInstallmentIndicator",
			"Something went wrong while calling the stored proc - LP_UPD_CONT_TRAN_FEE " );
        } finally {
 		   close(statement, conn);
        }	
        logger.debug("exit <- updateSYWInstallmentIndicator sysWDDAO");
		return installmentIndicatorUpdatestatus;
	}

	/**
	 * The status block layout is code in characters 0–1, return code 2–6, module 7–14 and message
	 * 15–94. A block shorter than 95 characters fails with IndexOutOfBoundsException, which is
	 * wrapped in a SystemException, even when the code is OK. Example: AP with "+1000" parses to
	 * 1000 and throws after logging contract-not-found.
	 */
	private static boolean validateStoreProcInvocationStatus(String storedProcInvocationStatus, Integer contractId) throws SystemException, ApplicationException{
		String methodName = "validateStoreProcInvocationStatus";
		try{
			String code = storedProcInvocationStatus.substring(0, 2).trim();
			String returnCode = storedProcInvocationStatus.substring(2, 7).trim();
			String errorModule = storedProcInvocationStatus.substring(7, 15).trim();
			String errorMessageText = storedProcInvocationStatus.substring(15, 95).trim();

			if(PROC_RETURN_CODE_OK.equalsIgnoreCase(code)){
				return true;
			}
			
			// A leading plus is dropped, so "+0100" becomes "0100" and parses to 100; a minus
			// stays and parseInt accepts it. An empty return-code field makes substring throw, and
			// that is reported as a parse failure.
			if(POSITIVE_SIGN.equalsIgnoreCase(returnCode.substring(0, 1))){
				returnCode = returnCode.substring(1);
			}
			int procReturnCode = Integer.parseInt(returnCode);
			
			String errDescription = ":[" + errorModule + ", "
					+ errorMessageText + "] - Contract [" + contractId
					+ "] ]";

			// Every positive AP code throws; the three branches differ only in the logged text,
			// with 1000 logged as contract not found.
			if(PROC_RETURN_CODE_AP.equalsIgnoreCase(code)){
					if(procReturnCode > 0){
						if(procReturnCode==1000){
							generalLog.error("CONTRACT NOT FOUND ON APOLLO :" + contractId + errDescription);
							throw new SystemException("Class Name: " + className + "Method Name: " + methodName
									+ "Invalid storedProcInvocationStatus Code has been thrown...Code: [" + code + "] "
									+ errDescription);
						}
						else if(procReturnCode==9999){
							generalLog.error("Error reported during the stored proc call:"	+ errDescription);
							throw new SystemException("Class Name: " + className + "Method Name: " + methodName
									+ "Invalid storedProcInvocationStatus Code has been thrown...Code: [" + code + "] "
									+ errDescription);
						}
						else {
							generalLog.error("Error reported during the stored proc call:"	+ errDescription);
							throw new SystemException("Class Name: " + className + "Method Name: " + methodName
									+ "Invalid storedProcInvocationStatus Code has been thrown...Code: [" + code + "] "
									+ errDescription);
						}
					}
			}
			else if(PROC_RETURN_CODE_D2.equalsIgnoreCase(code)){
				// The message carries the return-code text, with any plus sign already removed.
				throw new SystemException("Class Name: " + className + "Method Name: " + methodName
						+ "DB2 Error... Return Code: [" + returnCode + "] " + errDescription);
			}
			else {
				throw new SystemException("Class Name: " + className + "Method Name: " + methodName
						+ "Invalid storedProcInvocationStatus Code has been thrown...Code: [" + code + "] "
						+ errDescription);
			}
			// Reached only for AP with a return code of zero or less.
			return false;
		} catch(IndexOutOfBoundsException indexOutOfBoundsException){
			throw new SystemException(indexOutOfBoundsException, "Class Name: " + className + "Method Name: " + methodName
					+ "exception while parsing the OUT_CONTROL_BLOCK "); 
		} catch(NumberFormatException numberFormatException){
			throw new SystemException(numberFormatException, "Class Name: " + className + "Method Name: " + methodName
					+ "exception while converting error code to integer.... "); 
		}
	}
	

	/**
	 * Reads only the code (characters 0–1) and the message (37–94), so it needs a 95-character
	 * block even on success. It returns the code when it is OK and otherwise the trimmed message,
	 * which can be empty but is not null.
	 */
	private static String validateSywIndUpdateStoreProcInvocationStatus(String storedProcInvocationStatus, Integer contractId) throws SystemException, ApplicationException{
		String methodName = "validateSywIndUpdateStoreProcInvocationStatus";
		String status = null;
		try{
			String code = storedProcInvocationStatus.substring(0, 2).trim();
			
//			check Update status for installment Indicator
			String errorMessageText = storedProcInvocationStatus.substring(37, 95).trim();

			String errDescription = errorMessageText;
			
			if(PROC_RETURN_CODE_OK.equalsIgnoreCase(code)){
				status = code;
			}else{
				status = errDescription;
			}
			
		}catch(IndexOutOfBoundsException indexOutOfBoundsException){
			throw new SystemException(indexOutOfBoundsException, "Class Name: " + className + "Method Name: " + methodName
					+ "exception while parsing the OUT_CONTROL_BLOCK "); 
		} catch(NumberFormatException numberFormatException){
			throw new SystemException(numberFormatException, "Class Name: " + className + "Method Name: " + methodName
					+ "exception while converting error code to integer.... "); 
		}
		return status;
	}
		
	
	
	
    /**
     * Uses the default connection on its own and closes it before returning, so the caller's later
     * connection is separate.
     */
    private static boolean participantHasSystematicWithdrawals(int partId) throws SystemException, ReportServiceException
    {
			boolean participantHasWithdrawals = false;
			// the basic connection object
			Connection conn = null;
			// statement used to execute queries against the database
			PreparedStatement stmt = null;

			try {
				conn = getDefaultConnection(className, "jdbc/customerService");
				stmt = conn.prepareStatement(SQL_SELECT_SYSTEMATIC_WITHDRAWAL_PARTICIPANT);
				stmt.setInt(1, partId);
				ResultSet resultSet = stmt.executeQuery();
								
				if(resultSet != null) {
					if(resultSet.next()) {
						participantHasWithdrawals = true;
						//important to close this resultSet, so the client DAO
						//may use the connection if it needs to
						resultSet.close();
					}
				}

			} catch (SQLException e) {
			handleSqlException(e, className, "participantHasSystematicWithdrawals",
			"Something went wrong while executing the statement " +
			       SQL_SELECT_SYSTEMATIC_WITHDRAWAL_PARTICIPANT + e.getMessage());
			} finally {
				close(stmt, conn);
			}
			
			return participantHasWithdrawals;
   	}

	/**
	 * A null contractNumber becomes 0, and a null participantId selects every participant of the
	 * contract. Only the start of the 24-month window is bound, so no upper date limit applies.
	 * Rows carry fewer fields than in getReportData; amounts, frequency and setup dates are not
	 * set here.
	 */
	public static List<SystematicWithdrawDataItem> getSystematicWithdrawalData(Integer contractNumber, Integer participantId)
	throws SystemException, ReportServiceException {
		// the basic connection object
		Connection conn = null;
		// statement used to execute queries against the database
		PreparedStatement statement = null;
		// the result set containing the data
		ResultSet resultSet = null;
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getSystematicWithdrawalData SysWDDAO");
		}
		
		List<SystematicWithdrawDataItem> items = new ArrayList<SystematicWithdrawDataItem>();
		try {
			int contractId = 0;
			if (null != contractNumber)
				contractId = contractNumber;
			int partId = 0;
			if (null != participantId) {
				partId = participantId;
				// check if the participant has any systematic withdrawal transactions.  If not, no further processing is
				// needed.
				if(!participantHasSystematicWithdrawals(partId)) {
					return items;
				}
			}
			FastDateFormat fdf = FastDateFormat.getInstance("yyyy-MM-dd");
			Date endDate = ContractDAO.getRunDate("PS", "RUNDATE");
			Calendar cal = Calendar.getInstance();
			cal.setTime(endDate);
			cal.add(Calendar.MONTH, -(24));
			Date stDate = cal.getTime();

			conn = getDefaultConnection(className, "jdbc/customerService");
			// A partId of 0 selects the contract-wide query.
			if(partId == 0) {
				statement = conn.prepareStatement(SQL_SELECT_SYSTEMATIC_WITHDRAWAL_DATA_CONTRACT);
				statement.setInt(1, contractId);
				statement.setString(2, fdf.format(stDate));						
			} else {
				statement = conn.prepareStatement(SQL_SELECT_SYSTEMATIC_WITHDRAWAL_DATA_PARTICIPANT);
				statement.setInt(1, contractId);
				statement.setInt(2, partId);
				statement.setString(3, fdf.format(stDate));						
			}
			resultSet = statement.executeQuery();
			if(resultSet!=null){
				while (resultSet.next()) {
					SystematicWithdrawDataItem spitem = new SystematicWithdrawDataItem();
					// In the contract-wide case each row's own participant is looked up; otherwise
					// the given participant is used for every row.
					spitem = getParticipantData(spitem, contractId, partId == 0 ? resultSet.getInt("PARTICIPANT_ID") : partId);
					spitem.setLastPayDate(resultSet.getDate("INTEREST_RATE_EFFECTIVE_DATE"));
					spitem.setTransactionStatusCode(StringUtils.trim(resultSet.getString("TRANSACTION_STATUS_CODE")));
					spitem.setCancelReasonCode(StringUtils.trim(resultSet.getString("CANCELLATION_REASON_CODE")));
					spitem.setApprovalStatus(StringUtils.trim(resultSet.getString("APPROVAL_STATUS_CODE")));
					spitem.setWdType(StringUtils.trim(resultSet.getString("TRANSACTION_REASON_CODE")));
					spitem.setAdjustedNextPaymentDate(resultSet.getDate("ADJUSTED_NEXT_PAYMENT_DATE"));
					items.add(spitem);
				}
			resultSet.close();
			}
			
			SystematicWithdrawalReportUtility systematicWithdrawalReportUtility = new SystematicWithdrawalReportUtility();
			// The utility's result replaces the collected list.
			items = systematicWithdrawalReportUtility.getWebSystematicWithdrawalReportData(items);
			return items;
		} catch (SQLException e) {
			handleSqlException(e, className, "getSystematicWithdrawalData",
			"Something went wrong while executing the getSystematicWithdrawalData " +
				SQL_SELECT_SYSTEMATIC_WITHDRAWAL_DATA_CONTRACT + e.getMessage());
		} finally {
			close(statement, conn);
		}
		// Reached only when handleSqlException returns after an SQLException, in which case the
		// rows gathered so far are returned unprocessed by the utility.
		logger.debug("exit <- getSystematicWithdrawalData sysWDDAO");
		
		return items;
	}
	
}
