/*
 * Fetches one loan's details for a contract, participant SSN and loan number through the
 * LP_SYS_WD_INQ stored procedure and packs them into a LoanGeneralInfoVO. getLoanDetails binds
 * three inputs, registers the remaining outputs and executes the call. It then passes the status
 * output to validateStoreProcInvocationStatus before reading anything else, so a failing status
 * throws instead of returning partial data. Loan-level fields come from named output parameters,
 * while each row of the procedure's result set becomes one LoanFundInfoVO in a list attached to
 * the general object. The status check slices a fixed-width control block and turns failing codes
 * into SystemException.
 */
package com.teldelor.pension.service.report.participant.transaction.dao;

import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.ContractDoesNotExistException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.dao.LoanHoldingsDAO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.service.report.exception.InvalidTransactionNumberException;
import com.teldelor.pension.service.report.exception.InvalidTransactionStatusException;
import com.teldelor.pension.service.report.exception.NotWithdrawalTransactionException;
import com.teldelor.pension.service.report.exception.ParticipantStatusDoesNotExistException;
import com.teldelor.pension.service.report.exception.TransactionDoesNotBelongToContractException;
import com.teldelor.pension.service.report.exception.TransactionDoesNotBelongToParticipantException;
import com.teldelor.pension.service.report.exception.TransactionNumberDoesNotExistException;
import com.teldelor.pension.service.report.participant.transaction.valueobject.LoanFundInfoVO;
import com.teldelor.pension.service.report.participant.transaction.valueobject.LoanGeneralInfoVO;
import com.teldelor.pension.service.security.exception.InvalidContractIDException;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Category;

/**
 * This is the DAO class for the functional group "Loan Details".
 */
public class LoanFundInfoDAO extends ReportServiceBaseDAO {

    /**
     * Class name string used as the source in the exception messages built by both methods.
     */
    private static final String className = LoanFundInfoDAO.class.getName();
    
    /**
     * stored procedure SQL string
     */
    private static final String GET_AS_OF_DATE_SQL = "{call GET_AS_OF_DATE(?,?)}";
    
    /**
     * Per-instance log4j category keyed on the runtime class; only debug messages go through it,
     * and only when debug is enabled.
     */
    private Category generalLog = Category.getInstance(this.getClass());

    /**
     * Procedure call with the inherited schema prefix and fourteen placeholders: positions 1 to 3
     * are bound as inputs and 4 to 14 are registered as outputs in getLoanDetails.
     */
    private static final String GET_LOAN_FUND_INFO = "{call "
            + APOLLO_STORED_PROC_SCHEMA_NAME
            + "LP_SYS_WD_INQ(?,?,?,?,?,?,?,?,?,?,?,?,?,?)" + "}";

    /**
     * Keys are value-object field names and values are the column names they correspond to;
     * unitValue and amount share UNIINTRT.
     */
    private static final Map fieldToColumnMap = new HashMap();
    static {
    	fieldToColumnMap.put("TypeOfLoan", "TRTYP");
    	fieldToColumnMap.put("loanReason", "TRRSNCD");
    	fieldToColumnMap.put("loanInterestRate", "LOINTRT");
    	fieldToColumnMap.put("loanIssueDate", "LOANEFDT");
    	fieldToColumnMap.put("loanMaturityDate", "LOMATDT");
    	fieldToColumnMap.put("loanOrigAmt", "ORIGAMT");
    	fieldToColumnMap.put("loanStatus", "LOANSTAT");
    	fieldToColumnMap.put("moneyType", "MLIMT");
    	fieldToColumnMap.put("unitValue", "UNIINTRT");
    	fieldToColumnMap.put("amount", "UNIINTRT");    	
    	fieldToColumnMap.put("clientName", "CNMMLONG");
    	fieldToColumnMap.put("fundCode", "IVACFAID");
    	fieldToColumnMap.put("fundName", "IVACFADC");
    	fieldToColumnMap.put("sortOrderNo", "IVSRTNO");
    	fieldToColumnMap.put("protocolSortOrderNo", "IVPROTNO");
    	fieldToColumnMap.put("webSortOrderNo", "WEBSRTNO");
    	fieldToColumnMap.put("assetClassOrdNo", "GRPORDNO");
    	fieldToColumnMap.put("assetClass", "GRPORDDS");
    	fieldToColumnMap.put("noOfUnit", "NOUNIT");
    }

    
    /**
     * Two-character codes at the start of the status block: OK means success, AP selects a
     * specific application error by return code, D2 reports a database error, and any other code
     * is treated as unknown.
     */
    private static final String PROC_RETURN_CODE_OK = "OK";
    private static final String PROC_RETURN_CODE_AP = "AP";
    private static final String PROC_RETURN_CODE_D2 = "D2";
    
    private static final String EMPTY_STRING = "";
    private static final String POSITIVE_SIGN = "+";
    private static final String COMMA = ",";    
    


	/**
	 * Returns the general loan info with its fund list, which is empty when the procedure yields
	 * no result set or no rows. SQL failures become SystemException; status failures come from
	 * validateStoreProcInvocationStatus.
	 */
	public LoanGeneralInfoVO getLoanDetails(int contractNumber, long ssn, int loanNo)
            throws SystemException, ApplicationException {
    	
    	ArrayList<LoanFundInfoVO> loanFundInfoList = new ArrayList<LoanFundInfoVO>(); 
    	
    	LoanGeneralInfoVO generalVO = new LoanGeneralInfoVO();
    	
    	
        Connection conn = null;
        CallableStatement statement = null;
        ResultSet resultSet = null;

        try {
            // Connection from the inherited helper for the jdbc/apollo source; it and the
            // statement are released in the finally block on every path.
            conn = getReadUncommittedConnection(className, "jdbc/apollo");

            statement = conn.prepareCall(GET_LOAN_FUND_INFO);
            if (generalLog.isDebugEnabled()) {
                generalLog.debug("Calling Stored Procedure: " + GET_AS_OF_DATE_SQL);
            }

            // Input Parameter
            statement.setInt(1, contractNumber);
            // SSN is bound as a long and the loan number as an int, following the contract number
            // in the procedure's input order.
            statement.setLong(2,ssn);
            statement.setInt(3,loanNo);
            
            // Output parameter
            statement.registerOutParameter(4, java.sql.Types.CHAR);

            // Declared output types must fit the getters used on them later: DECIMAL outputs are
            // read with getBigDecimal and DATE outputs with getDate.
            statement.registerOutParameter(5, java.sql.Types.VARCHAR);
            statement.registerOutParameter(6, java.sql.Types.DECIMAL);
            statement.registerOutParameter(7, java.sql.Types.DATE);
            statement.registerOutParameter(8, java.sql.Types.DATE);
            statement.registerOutParameter(9, java.sql.Types.DECIMAL);
            statement.registerOutParameter(10, java.sql.Types.VARCHAR);
            
            // Every placeholder in the call string has to be bound or registered before execute,
            // so these outputs are registered as well.
            statement.registerOutParameter(11, java.sql.Types.VARCHAR);
            statement.registerOutParameter(12, java.sql.Types.DECIMAL);
            statement.registerOutParameter(13, java.sql.Types.DECIMAL);
            statement.registerOutParameter(14, java.sql.Types.VARCHAR);

        
            // Execute statement
            statement.execute();

            // Parse the output parameters
            String storedProcInvocationStatus = statement.getString(4);
            //call validateStoreProcInvocationStatus
            validateStoreProcInvocationStatus(storedProcInvocationStatus);
            
    
            //Getting the Resultset
            resultSet = statement.getResultSet();
            
            // Loan-level values are read from the callable statement's output parameters by name,
            // not from the result set, so their names rather than registration order decide which
            // value lands in each field; they are read only after the status check did not throw.
            generalVO.setTypeOfLoan(statement.getString("TRTYP"));
            generalVO.setLoanReason(statement.getString("TRRSNCD"));
            generalVO.setLoanInterestRate(statement.getBigDecimal("LOINTRT"));
        	generalVO.setLoanBeginDate(statement.getDate("LOANEFDT"));
        	generalVO.setLoanMaturityDate(statement.getDate("LOMATDT"));
        	generalVO.setLoanOriginalAmt(statement.getBigDecimal("ORIGAMT"));
        	generalVO.setLoanStatus(statement.getString("LOANSTAT"));
        	
        	
        	// getResultSet returns null when the procedure produced no result set, in which case
        	// the fund list stays empty.
        	if(resultSet != null){
        	
	           while (resultSet.next())
	            {
	        	
	        		LoanFundInfoVO fundInfoVO = new LoanFundInfoVO();
	                fundInfoVO.setMoneyType(resultSet.getString("MLIMT"));
	                fundInfoVO.setUnitValue(resultSet.getBigDecimal("UNIINTRT"));
	                fundInfoVO.setLoanAmt(resultSet.getBigDecimal("FIAMT"));
	                fundInfoVO.setClientLongName(resultSet.getString("CNMMLONG"));
	                
	                // Fund columns are read only for loan type LI, compared case-insensitively;
	                // for any other type the fund fields get empty strings and zeros instead of
	                // nulls.
	                if(generalVO.getTypeOfLoan().equalsIgnoreCase("LI"))
	                	{
	            			fundInfoVO.setFundCode(resultSet.getString("IVACFAID"));
	            			fundInfoVO.setFundName(resultSet.getString("IVACFADC"));
	            			fundInfoVO.setSortOrderNo(resultSet.getInt("IVSRTNO"));
	            			fundInfoVO.setProtocolSortOrderNo(resultSet.getInt("IVPROTNO"));
	            			fundInfoVO.setWebSortOrderNo(resultSet.getInt("WEBSRTNO"));
	            			fundInfoVO.setAssetClassGroupOrderNo(resultSet.getInt("GRPORDNO"));
	            			fundInfoVO.setAssetClass(resultSet.getString("GRPORDDS"));
	            			fundInfoVO.setNoOfUnits(resultSet.getInt("NOUNIT"));
	                	
	            			}
	                else{
			                // For example, a loan whose type is not LI still yields one VO per row
			                // with money type, unit value, amount and client name, but with blank
			                // fund code, name and asset class and zero sort orders and units.
			                fundInfoVO.setFundCode("");
	            			fundInfoVO.setFundName("");
	            			fundInfoVO.setSortOrderNo(0);
	            			fundInfoVO.setProtocolSortOrderNo(0);
	            			fundInfoVO.setWebSortOrderNo(0);
	            			fundInfoVO.setAssetClassGroupOrderNo(0);
	            			fundInfoVO.setAssetClass("");
	            			fundInfoVO.setNoOfUnits(0);	                	
	                	
	                	}
	                
	            // Rows are appended in the order the result set returns them; no sorting happens
	            // here.
	            loanFundInfoList.add(fundInfoVO);
	            }
        	}
	            

        	// Attached even when empty, so callers receive a list rather than null.
        	generalVO.setLoanFundInfo(loanFundInfoList);

        } catch (SQLException e) {
            // Any SQLException, from connecting through reading rows, is wrapped in a
            // SystemException whose message carries the contract number.
            throw new SystemException(e, LoanHoldingsDAO.class.getName(),
                    "getMonthEndDates",
                    "Failed during CONTRACT_MONTH_END_DATE stored proc call. "
                            + "Input parameter is contractNumber:"
                            + contractNumber);
        } finally {
            // Runs on success and on every exception, including those thrown by the status check.
            close(statement, conn);
        }

        if (generalLog.isDebugEnabled()) {
            generalLog.debug("exit <- getMonthEndDates");
        }
        
        // Reached only when no exception was thrown.
        return generalVO;
    }


    /**
     * Parses the stored-procedure return message and determines if it contains
     * any error code. Throws a SystemException (wrapping the matching
     * application exception for "AP" codes) if the invocation status code
     * is not "OK".
     * 
     * @throws SystemException
     * 
     *             The status message contains: 2-byte Error code, 5-byte
     *             Return code, 8-byte Error module, 80-byte Text message
     */
    private static void validateStoreProcInvocationStatus(
            String storedProcInvocationStatus) throws SystemException,
            ApplicationException {
        // Method name placed in the messages of the exceptions built here.
        String methodName = "validateStoreProcInvocationStatus";

        try {
            // Fixed-width layout: characters 0-1 are the code, 2-6 the return code, 7-14 the
            // module and 15-94 the text. The status must therefore be at least 95 characters long,
            // or substring throws and the failure is reported as a SystemException below.
            String code = storedProcInvocationStatus.substring(0, 2).trim();
            String returnCode = storedProcInvocationStatus.substring(2, 7)
                    .trim();
            String errorModule = storedProcInvocationStatus.substring(7, 15)
                    .trim();
            String errorMessageText = storedProcInvocationStatus.substring(15,
                    95).trim();

            // Module and text are appended to every failure message in the form ":[module, text]".
            String errDescription = ":[" + errorModule + ", "
                    + errorMessageText + "]";

            // On success, return to caller
            if (PROC_RETURN_CODE_OK.equalsIgnoreCase(code)) {
                // An OK code returns before the return code is parsed, so the contents of that
                // field are never checked.
                return;
            }

            // Strip a leading plus sign before parsing the return code
            if (POSITIVE_SIGN.equalsIgnoreCase(returnCode.substring(0, 1))) {
                // Example: a return code field of "+1004" becomes "1004". An all-blank field trims
                // to "", so substring(0, 1) throws, and the IndexOutOfBoundsException handler
                // reports it.
                returnCode = returnCode.substring(1);
            }

            // Non-numeric text such as "12AB" throws NumberFormatException, which is caught at the
            // end of the method.
            int procReturnCode = Integer.parseInt(returnCode);

            if (PROC_RETURN_CODE_AP.equalsIgnoreCase(code)) {
                // An AP code with a zero or negative return code, or with a positive one not
                // listed below, leaves the method without throwing.
                if (procReturnCode > 0) {
                    try {
                        // Each known return code picks one exception type; for example, a status
                        // starting "AP+1004" yields ContractDoesNotExistException with the module
                        // and text appended.
                        if (procReturnCode == 1000) {
                            throw new InvalidContractIDException(className,
                                    methodName, "Contract number is zero"
                                            + errDescription);
                        } else if (procReturnCode == 1002) {
                            throw new InvalidTransactionNumberException(
                                    className, methodName,
                                    "Transaction number is zero"
                                            + errDescription);
                        } else if (procReturnCode == 1004) {
                            throw new ContractDoesNotExistException(className,
                                    methodName,
                                    "Not a valid contract" + errDescription);
                        } else if (procReturnCode == 1005) {
                            throw new TransactionNumberDoesNotExistException(
                                    className, methodName,
                                    "Not a valid withdrawal transaction"
                                            + errDescription);
                        } else if (procReturnCode == 1006) {
                            throw new NotWithdrawalTransactionException(
                                    className,
                                    methodName,
                                    "Transaction is not a withdrawal type"
                                            + errDescription);
                        } else if (procReturnCode == 1007) {
                            throw new InvalidTransactionStatusException(
                                    className,
                                    methodName,
                                    "Transaction not in the expected status"
                                            + errDescription);
                        } else if (procReturnCode == 1008) {
                            throw new TransactionDoesNotBelongToContractException(
                                    className,
                                    methodName,
                                    "Transaction does not belong to the contract"
                                            + errDescription);
                        } else if (procReturnCode == 1009) {
                            throw new TransactionDoesNotBelongToParticipantException(
                                    className,
                                    methodName,
                                    "Transaction does not belong to the participant"
                                            + errDescription);
                        } else if (procReturnCode == 1010) {
                            throw new ParticipantStatusDoesNotExistException(
                                    className,
                                    methodName,
                                    "Not a valid Participant Status"
                                            + errDescription);
                        }
                    } catch (ApplicationException applicationException) {
                        // The specific exception thrown above is caught here and becomes the cause
                        // of a SystemException, so callers receive SystemException with the
                        // original attached.
                        throw new SystemException(
                                applicationException,
                                "Class Name: "
                                        + className
                                        + "Method Name: "
                                        + methodName
                                        + "Application Error - Invalid Error Code has been thrown..."
                                        + errDescription);
                    }
                }
            } else if (PROC_RETURN_CODE_D2.equalsIgnoreCase(code)) {
                // The message keeps the return code text as parsed, with any leading plus already
                // removed.
                throw new SystemException("Class Name: " + className
                        + "Method Name: " + methodName
                        + "DB2 Error... Return Code: [" + returnCode + "] "
                        + errDescription);
            } else {
                // Any code other than OK, AP or D2 ends here, with the code echoed in the message.
                throw new SystemException(
                        "Class Name: "
                                + className
                                + "Method Name: "
                                + methodName
                                + "Invalid storedProcInvocationStatus Code has been thrown...Code: ["
                                + code + "] " + errDescription);
            }
        } catch (IndexOutOfBoundsException indexOutOfBoundsException) {
            // Reached when the status is shorter than 95 characters or the return code field is
            // blank.
            throw new SystemException(indexOutOfBoundsException,
                    "Class Name: " + className + "Method Name: " + methodName
                            + "exception while parsing the OUT_CONTROL_BLOCK ");
        } catch (NumberFormatException numberFormatException) {
            // Reached when the return code is not a valid integer after trimming and sign
            // stripping.
            throw new SystemException(numberFormatException,
                    "Class Name: " + className + "Method Name: " + methodName
                            + "exception while converting error code to integer.... ");
        }

    }

}
