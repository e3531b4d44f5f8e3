/*
 * Serves online loan processing with plain SQL against EZK100 and STP100 tables on
 * jdbc/customerService and one stored procedure, LP_LOAN_INQ, on jdbc/apollo. The submission
 * helpers map a contract, loan and profile to a submission id, read who started a loan and when it
 * takes effect, find the profile id behind a submission, and update the submission case status.
 * getLoanFundDetails calls LP_LOAN_INQ directly over JDBC and passes its status block to
 * validateStoreProcInvocationStatus. It builds a LoanGeneralInfoVO with a sorted list of per-fund
 * rows only when that status check returns true. No field holds per-call data, so the methods can
 * be called in any order.
 */
package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.pelrofen.dao.jdbc.SelectMultiFieldQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleValueQueryHandler;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.FundItemTransformer;
import com.teldelor.pension.service.account.valueobject.LoanFundInfoVO;
import com.teldelor.pension.service.account.valueobject.LoanGeneralInfoVO;
import com.teldelor.pension.service.account.valueobject.LoanInformation;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class OnlineLoansDAO extends BaseDatabaseDAO {



	private static final String SELECT_SUBMISSION_ID = 
			"SELECT SUBMISSION_ID FROM EZK100.PARTICIPANT_LOAN PL " +
			" WHERE PL.CONTRACT_ID = ? AND PL.LOAN_ID = ? " +
			" AND PL.PARTICIPANT_ID = (SELECT PC.PARTICIPANT_ID " +
			"\t  FROM EZK100.PARTICIPANT_CONTRACT PC WHERE PC.PROFILE_ID= ?)";

    /**
     * Only the most recently created submission loan row is read, because rows are sorted by
     * CREATED_TS descending and just one row is fetched.
     */
    private static final String SELECT_OTHER_DETAILS = 
        "SELECT SL.CREATED_BY_ROLE_CODE, SL.LOAN_EFFECTIVE_DATE FROM STP100.SUBMISSION_LOAN SL " +
        "WHERE SL.SUBMISSION_ID = ? order by SL.CREATED_TS desc fetch first 1 row only";
	
    private static final String SELECT_PARTICIPANT_ID = 
        "SELECT PROFILE_ID FROM STP100.SUBMISSION_LOAN WHERE SUBMISSION_ID=?";
	


	private static final String GET_LOAN_FUND_INFO = "{call "+APOLLO_STORED_PROC_SCHEMA_NAME+".LP_LOAN_INQ(?,?,?,?,?,?,?,?,?,?,?)}";
	private static final String PROC_RETURN_CODE_OK = "OK"; //included for 'OK' retcode for LP_LOAN_INQ(get loan fund details)

	/**
	 * AP is the only non-OK code that can end in a false result instead of an exception; D2 and
	 * any unknown code always throw.
	 */
	private static final String PROC_RETURN_CODE_AP = "AP";
	private static final String PROC_RETURN_CODE_D2 = "D2"; //Db2 error 
	
	private static final String EMPTY_STRING = "";
	/**
	 * Removed from the front of the return code before Integer.parseInt; for example, "+1005"
	 * becomes "1005".
	 */
	private static final String POSITIVE_SIGN = "+";
	private static final String COMMA = ",";
	/**
	 * Used as the class label inside the SystemException messages built by
	 * validateStoreProcInvocationStatus.
	 */
	private static final String className = OnlineLoansDAO.class.getName();
	
	/**
	 * Sets status, processed time and user, and stamps LAST_UPDATED_TS with the database's current
	 * timestamp. The row changes only if its last update is not later than the supplied time, so a
	 * row changed after that time is left alone.
	 */
	private static final String SQL_UPDATE_LOAN_STATUS = 
		 new StringBuffer(60)
		.append("UPDATE ")
		.append("STP100.")
		.append("SUBMISSION_CASE ")
		.append(" SET (PROCESS_STATUS_CODE, PROCESSED_TS, LAST_UPDATED_USER_ID, LAST_UPDATED_TS) =")
		.append(" (?, ?, ?, CURRENT TIMESTAMP) where submission_id = ? and last_updated_ts <= ? ")
		.toString();
	public static final int[] SQL_UDPATE_SUBMISSION_PARAMETER_TYPES = {
       	Types.TIMESTAMP,
    	Types.INTEGER,
    	Types.TIMESTAMP, // where clause
    	Types.INTEGER
   	};

	
   	private static final String SQL_UPDATE_LOAN_REQUEST_ON_LRK01_OFF = "CALL STP100.UPDATE_LOAN_REQUEST_ON_LRK01_OFF(?)";

	
	/**
	 * Runs the procedure with only the contract id and no outputs; a DAOException from the handler
	 * reaches the caller untouched.
	 */
	public void updateRequestOnLrk01Off(Integer contractId) throws DAOException {
		StoredProcedureHandler handler = 
    		new StoredProcedureHandler(
    			"jdbc/customerService",
    			SQL_UPDATE_LOAN_REQUEST_ON_LRK01_OFF,
    		new StoredProcedureHandler.OutputDefinition[0]);

    	handler.execute(new Object[] { contractId	});
	}
	
	/**
	 * The participantId argument is bound to the subquery's PC.PROFILE_ID, so callers pass a
	 * profile id, and the subquery resolves it to the participant id used in the outer filter.
	 */
	public Integer getSubmissionId(Integer contractId, Integer loanId, Integer participantId) throws DAOException {
		SelectSingleOrNoValueQueryHandler handler = 
		    new SelectSingleOrNoValueQueryHandler(
		        "jdbc/customerService", 
		        SELECT_SUBMISSION_ID,
		        Integer.class);
		
		return (Integer) handler.select(new Object[] {contractId, loanId, participantId});
	}

	
    /**
     * Always returns a LoanInformation object; it stays empty unless the query returns two columns
     * and neither of them is null.
     */
    public LoanInformation getLoanSubmissionInformation(Integer submissionId) throws DAOException {
        LoanInformation loanInformation = new LoanInformation();
        SelectMultiFieldQueryHandler multiFieldHandler = new SelectMultiFieldQueryHandler("jdbc/customerService",
                SELECT_OTHER_DETAILS, new Class[] { String.class, Date.class });

        Object[] fields = (Object[]) multiFieldHandler.select(new Object[] { submissionId });
        
        if(fields != null && fields.length == 2) { 
	        if(fields[0] != null && fields[1] != null) {
	            loanInformation.setInitiatedBy((String) fields[0]);
	            loanInformation.setEffectiveDate((java.util.Date) fields[1]);
	        } 
        }
        
        return loanInformation;
    }



	public boolean updateLoanStatus(
		int submissionId, 
		String loanStatus, 
		Timestamp processedTimeStamp, 
		int profileId
		) throws DAOException
	{
		boolean success = false;
			
		// Values are added in placeholder order: status, processed time, profileId (written as
		// LAST_UPDATED_USER_ID), submission id, and then the same processed time again for the
		// last_updated_ts check.
		List params = new ArrayList();
		params.add(loanStatus);
		params.add(processedTimeStamp);
		params.add(new Integer(profileId));
		params.add(new Integer(submissionId));
		params.add(processedTimeStamp);
		   		
		SQLUpdateHandler handler = 
            new SQLUpdateHandler(
                "jdbc/customerService",
                SQL_UPDATE_LOAN_STATUS,
                new int[] { Types.CHAR, Types.TIMESTAMP, Types.INTEGER, Types.INTEGER, Types.TIMESTAMP }
                );
                
        // A count of zero yields false; this happens when no row has that submission id or when
        // the row was updated after processedTimeStamp. Any positive count yields true.
        int updateCount = handler.update( params.toArray() );
        if( updateCount > 0 )
        	success = true;
        	
        return success;		 
	}


	/**
	 * Reads PROFILE_ID directly from SUBMISSION_LOAN for the given submission and returns it as an
	 * Integer.
	 */
	public Integer getParticipantProfileId(Integer submissionId) throws DAOException {
		SelectSingleValueQueryHandler handler = 
		    new SelectSingleValueQueryHandler(
		        "jdbc/customerService", 
		        SELECT_PARTICIPANT_ID,
		        Integer.class);
		
		return (Integer) handler.select(new Object[] {submissionId});
	}




	/**
	 * Returns null in two cases: when the inputs are rejected before any database work, and when
	 * the status block is AP with a zero or negative return code. SQL and date-parse failures are
	 * wrapped in SystemException, with the contract number in the message.
	 */
	public LoanGeneralInfoVO getLoanFundDetails(int contractNumber, String ssn, int loanNo) throws SystemException{
		
		java.sql.ResultSet OUT_CURSOR;
		java.sql.CallableStatement statement = null;
		

		LoanFundInfoVO fundInfoVO;
		List<LoanFundInfoVO> loanFundInfoList = new ArrayList<LoanFundInfoVO>();
		LoanGeneralInfoVO generalVO=null;
		Connection conn=null;
		
		// A zero contract number or a blank SSN returns null before any connection is opened, so
		// the finally block has nothing to release.
		if(0 == contractNumber || StringUtils.isBlank(ssn))
		{
			return generalVO;
		}
			
		try {
			
			 // The connection comes from jdbc/apollo through the base class helper, unlike the
			 // other methods here, which use jdbc/customerService.
			 conn = getReadUncommittedConnection(className, "jdbc/apollo");
			 statement = conn.prepareCall(GET_LOAN_FUND_INFO);
			 SimpleDateFormat df=new SimpleDateFormat("yyyy-MM-dd");
	
				
				if (generalLog.isDebugEnabled()) {
					generalLog.debug("Calling Stored Procedure: " + GET_LOAN_FUND_INFO);
				}
				
				// The inputs fill parameters 2 to 4, and the int loan number is passed as a
				// BigDecimal with the same value.
				statement.setInt(2, contractNumber);
				statement.setString(3, ssn);
				statement.setBigDecimal(4, BigDecimal.valueOf(loanNo));
				
				// Parameter 1 carries the fixed-layout status block. Parameters 5 to 11 are the
				// seven loan-level outputs read back by name after a successful check; their CHAR
				// and DECIMAL types match the getString and getBigDecimal calls below.
				statement.registerOutParameter(1, java.sql.Types.CHAR);
				statement.registerOutParameter(5, java.sql.Types.CHAR);
				statement.registerOutParameter(6, java.sql.Types.CHAR);
				statement.registerOutParameter(7, java.sql.Types.DECIMAL);
				statement.registerOutParameter(8, java.sql.Types.CHAR);
				statement.registerOutParameter(9, java.sql.Types.CHAR);
				statement.registerOutParameter(10, java.sql.Types.DECIMAL);
				statement.registerOutParameter(11, java.sql.Types.CHAR);

				statement.execute();
				// The fund rows arrive as a result set, captured before the status check; it may
				// be null, which the loop guards against.
				OUT_CURSOR = statement.getResultSet();
				String oublock = statement.getString(1);
				boolean response = validateStoreProcInvocationStatus(oublock,contractNumber);
				
				// On a false status generalVO stays null, so the result set is never read and the
				// method returns null.
				if(response)
				{
					generalVO = new LoanGeneralInfoVO();
					generalVO.setTypeOfLoan(statement.getString("TRTYP"));
					generalVO.setLoanReason(statement.getString("TRRSNCD"));
					
					generalVO.setLoanInterestRate(statement.getBigDecimal("LOINTRT"));

					// Both dates arrive as yyyy-MM-dd text; any other format raises
					// ParseException, which is rethrown below as SystemException.
					generalVO.setLoanBeginDate( df.parse(statement.getString("LOANEFDT")));


					generalVO.setLoanMaturityDate(df.parse(statement.getString("LOMATDT")));
					
					generalVO.setLoanOriginalAmt(statement.getBigDecimal("ORIGAMT"));
					generalVO.setLoanStatus(statement.getString("LOANSTAT"));
	
				if(OUT_CURSOR != null){
					while (OUT_CURSOR.next()) {
						fundInfoVO = new LoanFundInfoVO();
						fundInfoVO.setMoneyType(OUT_CURSOR.getString("MLIMT"));
						fundInfoVO.setUnitValue(OUT_CURSOR.getBigDecimal("UNIINTRT"));
						fundInfoVO.setLoanfundAmt(OUT_CURSOR.getBigDecimal("FIAMT"));					
						fundInfoVO.setClientLongName(OUT_CURSOR.getString("CNMMLONG"));
						
						// Only loans of type LI, compared without case, read the per-fund
						// investment columns. Every other type gets "-" as the fund code, empty
						// strings for the names and zero for the orders and units.
						if(generalVO.getTypeOfLoan().equalsIgnoreCase("LI")){
							fundInfoVO.setFundCode(OUT_CURSOR.getString("IVACFAID"));
							fundInfoVO.setFundName(OUT_CURSOR.getString("IVACFADC"));
							fundInfoVO.setSortOrderNo(OUT_CURSOR.getInt("IVSRTNO"));
							fundInfoVO.setProtocolSortOrderNo(OUT_CURSOR.getInt("IVPROTNO"));
							fundInfoVO.setWebSortOrderNo(OUT_CURSOR.getInt("WEBSRTNO"));
							fundInfoVO.setAssetClassGroupOrderNo(OUT_CURSOR.getInt("GRPORDNO"));
							fundInfoVO.setAssetClass(OUT_CURSOR.getString("GRPORDDS"));
							fundInfoVO.setNoOfUnits(OUT_CURSOR.getBigDecimal("NOUNIT"));
							
						}else{
							fundInfoVO.setFundCode("-");
							fundInfoVO.setFundName(EMPTY_STRING);
							fundInfoVO.setSortOrderNo(0);
							fundInfoVO.setProtocolSortOrderNo(0);
							fundInfoVO.setWebSortOrderNo(0);
							fundInfoVO.setAssetClassGroupOrderNo(0);
							fundInfoVO.setAssetClass(EMPTY_STRING);
							fundInfoVO.setNoOfUnits(BigDecimal.ZERO);
							
							
						}
						
						loanFundInfoList.add(fundInfoVO);

						}
					}
				
				

				
				Comparator cmpAssetCat = FundItemTransformer.getReportComparator("ASSET_CAT_SORT_ORDER");
				Comparator cmpMoneyType = FundItemTransformer.getReportComparator("MONEY_TYPE_ALPHA_ORDER");
				Comparator cmpfundList = FundItemTransformer.getReportComparator("FUND_LIST_ORDER");
				
					
				// Collections.sort is stable, so three sorts run from lowest to highest priority.
				// The final list is ordered by asset category, ties by money type, and remaining
				// ties by fund list order.
				Collections.sort(loanFundInfoList, cmpfundList);
				Collections.sort(loanFundInfoList, cmpMoneyType);
				Collections.sort(loanFundInfoList, cmpAssetCat);
					
					// The list is set even when it is empty, for example when the result set was
					// null or held no rows.
					generalVO.setLoanFundInfoList(loanFundInfoList);
					
					
					
				}
			
		
			} 
			catch (ParseException e) {
				throw new SystemException(e,OnlineLoansDAO.class.getName(),"getLoanFundDetails","Exception while parsing date" + contractNumber);


			}
			catch (SQLException e) {
				throw new SystemException(e,OnlineLoansDAO.class.getName(),"getLoanFundDetails","Failed during LP_LOAN_INQ stored proc call. " +
				"Input parameter is contractNumber:" + contractNumber);

				}
			catch (ApplicationException e)
			{
				throw new SystemException(e,OnlineLoansDAO.class.getName(),"getLoanFundDetails","Failed during LP_LOAN_INQ stored proc call. " +
						"Input parameter is contractNumber:" + contractNumber);
			}
			
			finally
			{
				// Runs after success and after every exception alike, so the statement and
				// connection are handed to close on each path that opened them.
				close(statement, conn);
			}
		
		if (generalLog.isDebugEnabled()) {
			generalLog.debug("exit <- getLoanFundDetails");
		}
		return generalVO;

	}

		
	/**
	 * All four fields are cut from the block before the code is examined. Even an OK block shorter
	 * than 95 characters therefore fails with IndexOutOfBoundsException and is rethrown as
	 * SystemException.
	 */
	private static boolean validateStoreProcInvocationStatus(String storedProcInvocationStatus,Integer contractId) 
		throws SystemException, ApplicationException {
		
		String methodName = "validateStoreProcInvocationStatus";
		String errorMessageText;
		String errorModule;
		String returnCode;
		try
		{
			// 0-1 = code, 2-6 = Return Code, 7-14 = Module(where error is thrown), 15-94 = Error Message
			// returns true for an OK code, false for an AP code without a positive return code,
			// and throws a system exception otherwise
				
			String code = storedProcInvocationStatus.substring(0, 2).trim();
			returnCode = storedProcInvocationStatus.substring(2, 7).trim();
			errorModule = storedProcInvocationStatus.substring(7, 15).trim();
			errorMessageText = storedProcInvocationStatus.substring(15, 95).trim();
			
	
			if (PROC_RETURN_CODE_OK.equalsIgnoreCase(code))
			{
					return true;
			} 
			else 
			{
				// returnCode has already been trimmed; an empty one makes substring(0, 1) throw,
				// and that failure is reported as a block-parsing error.
				if (POSITIVE_SIGN.equalsIgnoreCase(returnCode.substring(0, 1))) 
				{
					returnCode = returnCode.substring(1);
				}
				
				// Parsed for every non-OK code, so a non-numeric value fails here even for D2 or
				// unknown codes. For example, "+1005" is stripped to "1005" and gives 1005.
				int procReturnCode = Integer.parseInt(returnCode);
				// Message suffix shared by every branch, shaped like ":[MOD1, text] - Contract
				// [42] ]".
				String errDescription = (new StringBuffer(30)).append(":[").append(errorModule).append(", ").append(errorMessageText).append("] - Contract [").append(contractId).append("] ]").toString();
				
				if (PROC_RETURN_CODE_AP.equalsIgnoreCase(code)) 
				{
					// Every positive AP code throws. 1000, 9999 and 1005 log their own message,
					// and any other positive value logs the generic one. Zero or a negative value,
					// for example "00000", falls through to return false.
					if (procReturnCode > 0) 
					{
						if (procReturnCode == 1000) 
						{
							generalLog.error("Contract number is zero" + errDescription);
							throw new SystemException(new StringBuffer().append("Class Name: ").append(className).append(
							"Method Name: ").append(methodName).append(
							"Invalid storedProcInvocationStatus Code has been thrown...Code: [").append(code)
							.append("] ")
							.append(errDescription).toString());
					
						}
						else if (procReturnCode == 9999) 
						{
							generalLog.error("Error reported during the stored proc call:" + errDescription);
							throw new SystemException(new StringBuffer().append("Class Name: ").append(className).append(
							"Method Name: ").append(methodName).append(
							"Invalid storedProcInvocationStatus Code has been thrown...Code: [").append(code)
							.append("] ")
							.append(errDescription).toString());

						}
						else if(procReturnCode==1005){
									generalLog.error("Loan Number doesn't exist:" + errDescription);
									throw new SystemException(new StringBuffer().append("Class Name: ").append(className).append(
									"Method Name: ").append(methodName).append(
									"Invalid storedProcInvocationStatus Code has been thrown...Code: [").append(code)
									.append("] ")
									.append(errDescription).toString());

						}
						else
						{
									generalLog.error("Error reported during the stored proc call:" + errDescription);
									throw new SystemException(new StringBuffer().append("Class Name: ").append(className).append(
									"Method Name: ").append(methodName).append(
									"Invalid storedProcInvocationStatus Code has been thrown...Code: [").append(code)
									.append("] ")
									.append(errDescription).toString());


						}
							
					}

				}
				else if (PROC_RETURN_CODE_D2.equalsIgnoreCase(code)) 
				{
					// The message shows returnCode after the leading plus sign, if there was one,
					// has been removed.
					throw new SystemException(new StringBuffer().append("Class Name: ").append(className).append(
						"Method Name: ").append(methodName)
						.append("DB2 Error")
						.append("... Return Code: [").append(returnCode).append("] ")
						.append(errDescription).toString());
				}
				else 
				{
					throw new SystemException(new StringBuffer().append("Class Name: ").append(className).append(
					"Method Name: ").append(methodName).append(
					"Invalid storedProcInvocationStatus Code has been thrown...Code: [").append(code)
					.append("] ")
					.append(errDescription).toString());
				}
				return false;
			}
		} 
		catch (IndexOutOfBoundsException indexOutOfBoundsException) 
		{
			// Reached when the block is shorter than 95 characters or when the trimmed return code
			// is empty.
			throw new SystemException(indexOutOfBoundsException,
					new StringBuffer().append("Class Name: ").append(className).append(
							"Method Name: ").append(methodName).append(
							"exception while parsing the OUT_CONTROL_BLOCK ").toString());
		} 
		catch (NumberFormatException numberFormatException) 
		{
			// Reached when the return code is not an integer after sign stripping, for example
			// "ab12".
			throw new SystemException(numberFormatException,
					new StringBuffer().append("Class Name: ").append(className).append(
							"Method Name: ").append(methodName).append(
							"exception while converting error code to integer.... ").toString());
		} 
		
	 }

	
}
