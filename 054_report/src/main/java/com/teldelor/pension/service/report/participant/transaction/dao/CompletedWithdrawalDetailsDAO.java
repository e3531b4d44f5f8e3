/*
 * Fetches the details of one completed withdrawal for a report by calling one stored procedure and
 * turning its output parameters into report value objects. getReportData sets per-request values
 * from the criteria in static fields, opens a read-uncommitted connection and hands the prepared
 * call to populateCompletedWithdrawalTransactionDetails. That method binds the contract,
 * participant, transaction and site-indicator inputs, registers the outputs, executes, and checks
 * the control block before any other output is read. The outputs are copied into a List whose
 * positions equal the parameter indexes from indexValueMap. assignDataIntoVOs and its format
 * helpers read that list by key, together with the static applicationId and isDBContract, to fill
 * general, calculated, money type and payee data.
 */
package com.teldelor.pension.service.report.participant.transaction.dao;

import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.ContractDoesNotExistException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.service.report.exception.InvalidParticipantIdException;
import com.teldelor.pension.service.report.exception.InvalidParticipantWebsiteIndicatorException;
import com.teldelor.pension.service.report.exception.InvalidTransactionNumberException;
import com.teldelor.pension.service.report.exception.InvalidTransactionStatusException;
import com.teldelor.pension.service.report.exception.NotWithdrawalTransactionException;
import com.teldelor.pension.service.report.exception.ParticipantStatusDoesNotExistException;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.exception.TransactionDoesNotBelongToContractException;
import com.teldelor.pension.service.report.exception.TransactionDoesNotBelongToParticipantException;
import com.teldelor.pension.service.report.exception.TransactionNumberDoesNotExistException;
import com.teldelor.pension.service.report.participant.transaction.valueobject.CompletedWithdrawalDetailsReportData;
import com.teldelor.pension.service.report.participant.transaction.valueobject.WithdrawalCalculatedInfoVO;
import com.teldelor.pension.service.report.participant.transaction.valueobject.WithdrawalDetailsReportItem;
import com.teldelor.pension.service.report.participant.transaction.valueobject.WithdrawalGeneralInfoVO;
import com.teldelor.pension.service.report.participant.transaction.valueobject.WithdrawalMoneyTypeVO;
import com.teldelor.pension.service.report.participant.transaction.valueobject.WithdrawalPayeePaymentVO;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.security.exception.InvalidContractIDException;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Has no instance state: every member is static, and the mutable static fields below carry one
 * request's settings from getReportData to the helpers it calls.
 */
public class CompletedWithdrawalDetailsDAO extends ReportServiceBaseDAO {

	/**
	 * Passed as the source name for the connection lookup and SQL error handling, and included in
	 * most exception messages built here.
	 */
	private static final String className = CompletedWithdrawalDetailsDAO.class.getName();
	private static Logger logger = Logger.getLogger(CompletedWithdrawalDetailsDAO.class);
	/**
	 * JDBC escape call for the procedure; the schema name comes from the base class, and each
	 * placeholder is addressed through the 1-based positions held in indexValueMap.
	 */
	private static final String GET_COMPLETED_WITHDRAWAL_PROC_DETAILS = "{CALL "+APOLLO_STORED_PROC_SCHEMA_NAME+".LP_WD_INQ(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}";
	
	/**
	 * Status codes found in the first 2 characters of the stored procedure's control block:
	 * 'OK' for success, 'AP' for an application error and 'D2' for a DB2 error.
	 * The next 5 characters hold the return code.
	 */ 
	private static final String PROC_RETURN_CODE_OK = "OK";
	private static final String PROC_RETURN_CODE_AP = "AP";
	private static final String PROC_RETURN_CODE_D2 ="D2"; 
	/**
	 * Reason key used for an SR reason code on the ezk site, and as the fallback when a lookup
	 * yields no description.
	 */
	private static final String WITHDRAWAL_TYPE_OTHER = "OTHER";   
	private static final String WITHDRAWAL_TYPE_SR = "SR"; 
	/**
	 * Labels for the numeric web display versions 1 and 2; evaluateVersionDetails rejects any
	 * other value.
	 */
	private static final String WEBDISPLAYVERSION_V1 = "V1";
	private static final String WEBDISPLAYVERSION_V2 = "V2";
	private static final String WITHDRAWAL_DESCRIPTION="Withdrawal";
	/**
	 * Transaction type code whose display text is replaced with WITHDRAWAL_DESCRIPTION; any other
	 * type code is shown as returned.
	 */
	private static final String WITHDRAWAL_TYPE = "WD";
	private static final String EMPTY_STRING="";
	private static final String POSITIVE_SIGN="+";
	private static final String COMMA=",";
	/**
	 * Compared case-insensitively with the single-character indicator outputs, so "Y" and "y" both
	 * count as set, while null or any other text counts as not set.
	 */
	private static final String YESINDICATOR="Y";
	/**
	 * Pattern for the effective date text read from OUT_RTEFDT.
	 */
	private static final String PROCDATEFORMAT="yyyy-MM-dd";
	/**
	 * Compared case-insensitively with the criteria's applicationId filter to pick the ezk site
	 * behaviour.
	 */
	private static final String EZKAPPLICATIONID = "ezk";
	/**
	 * Per-request state written at the start of getReportData and read later in the same call by
	 * the format helpers; the class-level lock on getReportData keeps a concurrent call from
	 * replacing these values in the middle of a request.
	 */
	private static String applicationId = EMPTY_STRING;
	/**
	 * Sent to the procedure as IN_PW_IND: "Y" for the ezk application id and "N" for any other.
	 */
	private static String ezkSiteIndicator = "N";
	/**
	 * Used only for non-ezk requests, where IL and IO reason codes are looked up with a
	 * DB-prefixed key.
	 */
	private static boolean isDBContract = false;
	private static String isDBContractKEY = "isDBContract";
	/**
	 * Reason codes that take the DB prefix on a DB contract, so IL is looked up as DBIL and IO as
	 * DBIO.
	 */
	private static final String WITHDRAWAL_TYPE_IO = "IO";
	private static final String WITHDRAWAL_TYPE_IL = "IL";
    private static final String WITHDRAWAL_TYPE_PREFIX_DB = "DB";
	/*
	 * variable used for storing the index value of each of the stored proc input/output
	 * parameters
	 */ 
	private static Map<String, Integer> indexValueMap = null;
	/**
	 * Maps each procedure parameter name to its 1-based JDBC index, which is also its position in
	 * the list built by assignStoreProcOutputParametersToList. The entries from OUT_CONTROL_BLOCK
	 * to PRE87_DED are bound or registered on the statement, while TRANSACTION_NUMBER serves only
	 * as a list slot.
	 */
	static 
	{ 
		// Filled once in the static initializer; after that it is only read, through
		// getIndexValue.
		indexValueMap = new HashMap<>();
		indexValueMap.put("OUT_CONTROL_BLOCK", 1);
		// Indexes 2 to 5 are the inputs; in the output list they hold empty strings, so the output
		// values that follow keep their index as their position.
		indexValueMap.put("IN_CNNO", 2);
		indexValueMap.put("IN_PRTID", 3);
		indexValueMap.put("IN_TRANNO", 4);
		indexValueMap.put("IN_PW_IND", 5);
		indexValueMap.put("OUT_TOT_PYEE_AMT", 6);
		indexValueMap.put("OUT_TRTYP", 7);
		indexValueMap.put("OUT_TRRSNCD", 8);
		indexValueMap.put("OUT_PRTFSTNM", 9);
		indexValueMap.put("OUT_PRTLSTNM", 10);
		indexValueMap.put("OUT_PRTSSN", 11);
		indexValueMap.put("OUT_RTEFDT", 12);
		indexValueMap.put("OUT_TXN_CORR_IND", 13);
		indexValueMap.put("OUT_LOAN_DEF_IND", 14);
		indexValueMap.put("OUT_ROTH_MONEY_IND", 15);
		indexValueMap.put("OUT_MVA_APPLIES_IND", 16);
		indexValueMap.put("OUT_WD_OF_UM_ONLY_IND", 17);
		indexValueMap.put("OUT_ER_MONEY_OPTION", 18);
		indexValueMap.put("OUT_ER_CHECK_IND", 19);
		indexValueMap.put("OUT_PBA_DISBURS_IND", 20);
		indexValueMap.put("OUT_ER_MT_CAT", 21);
		indexValueMap.put("OUT_PYEE_COUNT", 22);
		indexValueMap.put("OUT_CNMT_COUNT", 23);
		indexValueMap.put("OUT_WEB_DISP_VERSION", 24);
		indexValueMap.put("OUT_TOT_WD_AMT", 25);
		indexValueMap.put("OUT_MKTVAL_ADJUST", 26);
		indexValueMap.put("OUT_FOD_INTEREST", 27);
		indexValueMap.put("OUT_TAXABLE_WD_AMT", 28);
		indexValueMap.put("OUT_STATE_TAX", 29);
		indexValueMap.put("OUT_FED_TAX", 30);
		indexValueMap.put("OUT_TAXABLE_WD_AMT_ROTH", 31);  
		indexValueMap.put("OUT_STATE_TAX_ROTH", 32);
		indexValueMap.put("OUT_FED_TAX_ROTH", 33);
		indexValueMap.put("OUT_TOT_PYMT_AMT", 34);
		indexValueMap.put("OUT_FORFIT_UNVEST_ER_AMT", 35);
		indexValueMap.put("OUT_PYEE_PYMT_INSTR", 36); 
		indexValueMap.put("OUT_PRT_MT_WD_AMT", 37); 
		indexValueMap.put("OUT_LIAWD_IND", 38);
		indexValueMap.put("ROTH_ST_YR", 39);
		indexValueMap.put("PRE87_ETX", 40);
		indexValueMap.put("PRE87_DED", 41);
		// Not a statement parameter: it comes after PRE87_DED so the list can also carry the
		// transaction number from the criteria.
		indexValueMap.put("TRANSACTION_NUMBER", 42);
			
	}
	
	/**
	 * Get the report data for completed withdrawal details
	 * @param criteria
	 * @return The requested report data
	 */
	
	public static synchronized CompletedWithdrawalDetailsReportData getReportData(ReportCriteria criteria) throws SystemException, ReportServiceException, ApplicationException{
		
		if(logger.isDebugEnabled()){
			logger.debug("entry -> getReportData");
		}	
		
		Connection  connection          = null;
		CallableStatement callableStatement = null;
		CompletedWithdrawalDetailsReportData reportData = null;
		
		// The applicationId filter sets the per-request flags. A non-ezk caller must supply a
		// Boolean under isDBContract, which is unboxed here, and a missing value fails with
		// NullPointerException. The ezk site is treated as not a DB contract.
		applicationId = getApplicationId(criteria);
		if(!EZKAPPLICATIONID.equalsIgnoreCase(applicationId)){
			isDBContract = (Boolean)criteria.getFilterValue(isDBContractKEY);  
		} else {
			isDBContract = false;
		}

		// StringUtils.equalsIgnoreCase accepts null, so a missing applicationId yields "N" here,
		// matching the non-ezk branch taken above.
		if(StringUtils.equalsIgnoreCase(EZKAPPLICATIONID,applicationId)){
			ezkSiteIndicator = "Y";  
		} else {
			ezkSiteIndicator = "N";
		}
		
		if(logger.isDebugEnabled()) {
			logger.debug("ezkSiteIndicator >>> ["+ezkSiteIndicator+"]");
		}		
		
		try {
			// The call string is prepared on this connection, and both the connection and the
			// statement are released in the finally block whether population succeeds or throws.
			connection = getReadUncommittedConnection(className, "jdbc/apollo");
			callableStatement = connection.prepareCall(GET_COMPLETED_WITHDRAWAL_PROC_DETAILS);
			// The cast holds because the callee returns either its own initial
			// CompletedWithdrawalDetailsReportData or the one built by assignDataIntoVOs.
			reportData =  (CompletedWithdrawalDetailsReportData) populateCompletedWithdrawalTransactionDetails(connection, callableStatement, criteria);

		}catch(SQLException sqlException) {
			// The identifiers are parsed again only to add them to the SQL error message; a
			// non-numeric contract number raises EJBException here before handleSqlException is
			// reached.
			Integer contractNumber = getContractNumber(criteria);
			BigDecimal transactionNumber = getTransactionNumber(criteria);
			BigDecimal participantId = getParticipantId(criteria);
			handleSqlException(sqlException, className, "getReportData",
					"Something goes wrong with the statement - Contract ["+contractNumber+"] Transaction Number ["+transactionNumber+
					 "] Participant Id ["+participantId+"] Site Indicator ["+ezkSiteIndicator+"]");
		} finally {
			// Runs on every exit path, so the statement and connection are closed even when
			// validation throws an application or system exception.
			close(callableStatement, connection);  
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getReportData");  
		}

		// If the SQL error path ran and handleSqlException returned without throwing, this is
		// still null.
		return reportData;
	}
	
	/**
	 * Parses the contractNumber filter, which must be a String. A missing or non-numeric value
	 * makes Integer.valueOf throw NumberFormatException, which is logged and rethrown as an
	 * unchecked EJBException.
	 */
	private static Integer getContractNumber(ReportCriteria criteria) {
		Integer contractNumber = null ;
		try {
			contractNumber = Integer.valueOf((String) criteria.getFilterValue("contractNumber"));
		} catch (NumberFormatException e) {
			logger.error("Received NumberFormatException. Can't format contract number to Integer. ", e);
			throw new EJBException(e);
		}
		return contractNumber;
	}
	
	/**
	 * Same pattern for the participantId filter, except that a missing value reaches new
	 * BigDecimal(null). That throws NullPointerException rather than NumberFormatException, so it
	 * is not wrapped.
	 */
	private static BigDecimal getParticipantId(ReportCriteria criteria) {
		BigDecimal participantId = null ;
		try {
			participantId = new BigDecimal((String)criteria.getFilterValue("participantId"));
		} catch (NumberFormatException e) {
			logger.error("Received NumberFormatException. Can't format participant id to BigDecimal. ", e);
			throw new EJBException(e);
		}
		return participantId;
	}	
	
	/**
	 * Parses the transactionNumber filter into a BigDecimal, with the same handling as
	 * getParticipantId.
	 */
	private static BigDecimal getTransactionNumber(ReportCriteria criteria) {
		BigDecimal transactionNumber = null ;
		try {
			transactionNumber = new BigDecimal((String)criteria.getFilterValue("transactionNumber"));
		} catch (NumberFormatException e) {
			logger.error("Received NumberFormatException. Can't format Transaction Number to BigDecimal. ", e);
			throw new EJBException(e);
		}
		return transactionNumber;
	}	
	
	/**
	 * Returns the applicationId filter unchanged, which may be null.
	 */
	private static String getApplicationId(ReportCriteria criteria){
		return (String)criteria.getFilterValue("applicationId");

	}
	
	/**
	 * Populate the completed withdrawal transaction details 
	 * @param connection
	 * @param callableStatement
	 * @param criteria
	 * @return CompletedWithdrawalDetailsReportData
	 * @throws SystemException, ReportServiceException, SQLException, ApplicationException
	 */
	private static ReportData populateCompletedWithdrawalTransactionDetails(Connection  connection, CallableStatement callableStatement, ReportCriteria criteria) throws SystemException,	ReportServiceException, SQLException, ApplicationException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> populateCompletedWDTransactionDetails");
		}

		List 								        dataList                       =	null;
		// Zero-row fallback result; assignDataIntoVOs replaces it whenever an output list is
		// produced.
		CompletedWithdrawalDetailsReportData		reportData                      =	new CompletedWithdrawalDetailsReportData(criteria, 0);		
		
		// Parsed before any statement call, so a bad identifier fails with EJBException before the
		// procedure runs.
		Integer contractNumber = getContractNumber(criteria);		
		BigDecimal transactionNumber = getTransactionNumber(criteria);
		BigDecimal  participantId = getParticipantId(criteria);	
		
		// The logged time covers binding the inputs, registering the outputs and executing.
		long beforePrepareCall = System.currentTimeMillis();
		// Inputs are bound by name through the index map. contractNumber always holds a value
		// here, because getContractNumber either returns a parsed Integer or throws.
		callableStatement.setInt(getIndexValue("IN_CNNO") , contractNumber.intValue());
		callableStatement.setBigDecimal(getIndexValue("IN_PRTID"), participantId);
		callableStatement.setBigDecimal(getIndexValue("IN_TRANNO"), transactionNumber);
		// Carries the site indicator set in getReportData for this request.
		callableStatement.setString(getIndexValue("IN_PW_IND"), ezkSiteIndicator);

		// Output parameters have to be registered before execute for their values to be readable
		// afterwards.
		registerOutParams(callableStatement);
		callableStatement.execute();

		long afterPrepareCall = System.currentTimeMillis();
		if(logger.isDebugEnabled()) {
			logger.debug(APOLLO_SCHEMA_NAME+".LP_WD_INQ StoredProc exec time: "+ (afterPrepareCall - beforePrepareCall) + "ms");
		}

		//Validate the return code from stored procedure and evaluate for the return status
		String storedProcInvocationStatus = callableStatement.getString(1);
		// Index 1 is OUT_CONTROL_BLOCK. It is checked before any other output is read, so a failed
		// call throws before the list is built.
		validateStoreProcInvocationStatus(storedProcInvocationStatus, criteria);

		//Reading  the OUT parameter from Store Procedure and feeding all values in the List
		dataList = assignStoreProcOutputParametersToList(callableStatement, criteria);
		logger.debug("Completed -> assignStoreProcOutputParametersToList");
		// The list holds raw values by parameter position. Most fields have already had defaults
		// applied by the helper, and assignDataIntoVOs turns them into the report objects.
		if(dataList != null) {
			//Assigning the values into respective VO class from the List object
			reportData = assignDataIntoVOs(dataList);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> populateCompletedWDTransactionDetails");
		}

		return reportData;
	}



	/**
	 * Used for registering the OUT parameters
	 * @param callableStatement
	 * @throws SQLException
	 */
	
	private static void registerOutParams(	CallableStatement callableStatement) throws SQLException{
		
		// Every output in the map is registered with the JDBC type its getter later uses. CHAR
		// covers codes, names, indicators and the two packed strings that are later split into
		// lists. DECIMAL covers amounts, counts, the web display version, ROTH_ST_YR and
		// PRE87_DED.
		callableStatement.registerOutParameter(getIndexValue("OUT_CONTROL_BLOCK"), Types.CHAR);  
		callableStatement.registerOutParameter(getIndexValue("OUT_TOT_PYEE_AMT"), Types.DECIMAL);
		callableStatement.registerOutParameter(getIndexValue("OUT_TRTYP"), Types.CHAR);  
		callableStatement.registerOutParameter(getIndexValue("OUT_TRRSNCD"),Types.CHAR);   
		callableStatement.registerOutParameter(getIndexValue("OUT_PRTFSTNM"), Types.CHAR);
		callableStatement.registerOutParameter(getIndexValue("OUT_PRTLSTNM"), Types.CHAR);
		callableStatement.registerOutParameter(getIndexValue("OUT_PRTSSN"), Types.CHAR);  
		callableStatement.registerOutParameter(getIndexValue("OUT_RTEFDT"),Types.CHAR);  		
		callableStatement.registerOutParameter(getIndexValue("OUT_TXN_CORR_IND"),Types.CHAR);  
		callableStatement.registerOutParameter(getIndexValue("OUT_LOAN_DEF_IND"),Types.CHAR);    
		callableStatement.registerOutParameter(getIndexValue("OUT_ROTH_MONEY_IND"),Types.CHAR);      
		callableStatement.registerOutParameter(getIndexValue("OUT_MVA_APPLIES_IND"),Types.CHAR);  
		callableStatement.registerOutParameter(getIndexValue("OUT_WD_OF_UM_ONLY_IND"),Types.CHAR);
		callableStatement.registerOutParameter(getIndexValue("OUT_ER_MONEY_OPTION"),Types.CHAR);
		callableStatement.registerOutParameter(getIndexValue("OUT_ER_CHECK_IND"),Types.CHAR);
		callableStatement.registerOutParameter(getIndexValue("OUT_PBA_DISBURS_IND"),Types.CHAR);
		callableStatement.registerOutParameter(getIndexValue("OUT_ER_MT_CAT"),Types.CHAR);
		callableStatement.registerOutParameter(getIndexValue("OUT_PYEE_COUNT"), Types.DECIMAL);   
		callableStatement.registerOutParameter(getIndexValue("OUT_CNMT_COUNT"), Types.DECIMAL);
		callableStatement.registerOutParameter(getIndexValue("OUT_WEB_DISP_VERSION"), Types.DECIMAL);  
		callableStatement.registerOutParameter(getIndexValue("OUT_TOT_WD_AMT"), Types.DECIMAL);   
		callableStatement.registerOutParameter(getIndexValue("OUT_MKTVAL_ADJUST"), Types.DECIMAL);
		callableStatement.registerOutParameter(getIndexValue("OUT_FOD_INTEREST"), Types.DECIMAL);
		callableStatement.registerOutParameter(getIndexValue("OUT_TAXABLE_WD_AMT"), Types.DECIMAL);
		callableStatement.registerOutParameter(getIndexValue("OUT_STATE_TAX"), Types.DECIMAL);  
		callableStatement.registerOutParameter(getIndexValue("OUT_FED_TAX"),Types.DECIMAL);
		callableStatement.registerOutParameter(getIndexValue("OUT_TAXABLE_WD_AMT_ROTH"), Types.DECIMAL);  
		callableStatement.registerOutParameter(getIndexValue("OUT_STATE_TAX_ROTH"), Types.DECIMAL);   
		callableStatement.registerOutParameter(getIndexValue("OUT_FED_TAX_ROTH"), Types.DECIMAL);     
		callableStatement.registerOutParameter(getIndexValue("OUT_TOT_PYMT_AMT"), Types.DECIMAL); 
		callableStatement.registerOutParameter(getIndexValue("OUT_FORFIT_UNVEST_ER_AMT"), Types.DECIMAL);
		// Payee payment instructions arrive as one CHAR string, which formatPayeePaymentList later
		// splits using OUT_PYEE_COUNT.
		callableStatement.registerOutParameter(getIndexValue("OUT_PYEE_PYMT_INSTR"), Types.CHAR);
		// Registered as CHAR: it holds the packed money type string that formatMoneyTypesList
		// splits using OUT_CNMT_COUNT.
		callableStatement.registerOutParameter(getIndexValue("OUT_PRT_MT_WD_AMT"), Types.CHAR);      
		callableStatement.registerOutParameter(getIndexValue("OUT_LIAWD_IND"), Types.CHAR);  
		callableStatement.registerOutParameter(getIndexValue("ROTH_ST_YR"), Types.DECIMAL);   
		callableStatement.registerOutParameter(getIndexValue("PRE87_ETX"), Types.CHAR);      
		callableStatement.registerOutParameter(getIndexValue("PRE87_DED"), Types.DECIMAL);    
		
	}
	
	
	
	/***
	 * Validate the store proc invocation status. The control block is parsed into
	 * status code, return code, error module and error message text; any status other
	 * than OK is turned into a SystemException.
	 * @param storedProcInvocationStatus
	 * @param criteria
	 * @throws SystemException
	 */
	private static void validateStoreProcInvocationStatus(String storedProcInvocationStatus, ReportCriteria criteria) throws SystemException, ApplicationException
	{
		String methodName =  "validateStoreProcInvocationStatus";
	
		try {
			// The control block is fixed-width: status in characters 0 to 1, return code in 2 to
			// 6, error module in 7 to 14 and message text in 15 to 94. A block shorter than 95
			// characters throws StringIndexOutOfBoundsException, which is caught below. The
			// parsing runs before the OK check, so even a successful status needs the full width.
			String code =  storedProcInvocationStatus.substring(0,2).trim();
			String returnCode = storedProcInvocationStatus.substring(2,7).trim();
			String errorModule = storedProcInvocationStatus.substring(7,15).trim();
			String errorMessageText = storedProcInvocationStatus.substring(15,95).trim();
			// The identifiers are used only in the error text. A parse failure here surfaces as
			// EJBException, which the catch blocks below do not handle.
			Integer contractNumber = getContractNumber(criteria);		
			BigDecimal transactionNumber = getTransactionNumber(criteria);
			BigDecimal participantId = getParticipantId(criteria);	
			
			//if the status code is OK then return back to method where it was called
			if (PROC_RETURN_CODE_OK.equalsIgnoreCase(code))
			{
				return;
			}
			
			// A return code such as "+1005" loses its sign, leaving "1005". A return code that is
			// all blanks trims to an empty string, so substring(0,1) throws and the out-of-bounds
			// handler takes over.
			if (POSITIVE_SIGN.equalsIgnoreCase(returnCode.substring(0,1))) {
				returnCode = returnCode.substring(1);				
			}
		
			// A non-numeric return code throws NumberFormatException, which is turned into a
			// SystemException below.
			int procReturnCode = Integer.parseInt(returnCode);
			
			// Common suffix of the error messages, for example ":[module, message text] - Contract
			// [123] Transaction Number [456] Participant Id [789] Site Indicator [N]".
			String errDescription = ":"+
			"["+errorModule+
			", "+errorMessageText+"]"+
			" - Contract ["+contractNumber+
			"] Transaction Number ["+transactionNumber+
			"] Participant Id ["+participantId+
			"] Site Indicator ["+ezkSiteIndicator+"]";				

			// For an AP status only positive codes are mapped. A zero or negative code, or a
			// positive code outside 1000 to 1010, throws nothing here and the method returns
			// normally.
			if (PROC_RETURN_CODE_AP.equalsIgnoreCase(code)) {
			
				if (procReturnCode > 0) {
					try { 
						// Codes 1000 to 1010 each select one specific exception; for example,
						// "+1005" becomes TransactionNumberDoesNotExistException.
						if (procReturnCode == 1000) {
						throw new InvalidContractIDException(className,methodName,"Contract number is zero"+errDescription);
						} else if(procReturnCode == 1001) {
							throw new InvalidParticipantIdException(className,methodName,"Participant id is zero"+errDescription);
						} else if(procReturnCode == 1002) {
							throw new InvalidTransactionNumberException(className,methodName,"Transaction number is zero"+errDescription);
						} else if(procReturnCode == 1003) {
							throw new InvalidParticipantWebsiteIndicatorException(className,methodName,"Invalid Participant website indicator"+errDescription);	
						} else if(procReturnCode == 1004) {
							throw new ContractDoesNotExistException(className,methodName,"Not a valid contract"+errDescription);	
						} else if(procReturnCode == 1005) {
							throw new TransactionNumberDoesNotExistException(className,methodName,"Not a valid withdrawal transaction"+errDescription);	
						} else if(procReturnCode == 1006) {
							throw new NotWithdrawalTransactionException(className,methodName,"Transaction is not a withdrawal type"+errDescription);	
						} else if(procReturnCode == 1007) {
							throw new InvalidTransactionStatusException(className,methodName,"Transaction not in the expected status"+errDescription);	
						} else if(procReturnCode == 1008) {
							throw new TransactionDoesNotBelongToContractException(className,methodName,"Transaction does not belong to the contract"+errDescription);	
						} else if(procReturnCode == 1009) {
							throw new TransactionDoesNotBelongToParticipantException(className,methodName,"Transaction does not belong to the participant"+errDescription);	
						} else if(procReturnCode == 1010) {
							throw new ParticipantStatusDoesNotExistException(className,methodName,"Not a valid Participant Status"+errDescription);	
						}
					} catch (ApplicationException ae) {
						// Any of the exceptions above that is an ApplicationException is rethrown
						// here as a SystemException carrying it as the cause, with the shared
						// error suffix added.
						throw new SystemException(ae, "Class Name: " + className
												+ "Method Name: " + methodName + "Application Error - "
												  + "Invalid Error Code has been thrown..." 
												  + errDescription);
					}
				} 
			} else if (PROC_RETURN_CODE_D2.equalsIgnoreCase(code)) {
				// The sign-stripped return code text goes into the message; the parsed integer is
				// not used on this path.
				throw new SystemException("Class Name: " + className + "Method Name: " + methodName 
										+ "DB2 Error... Return Code: ["+returnCode+"] "
										+ errDescription);				
			} else {
				// Any status other than OK, AP or D2, including a blank one, is rejected with its
				// code in the message.
				throw new SystemException("Class Name: " + className + "Method Name: " + methodName 
										+ "Invalid storedProcInvocationStatus Code has been thrown..."
										+ "Code: ["+code+"] "
										+ errDescription);				
			}

		} catch (IndexOutOfBoundsException e) {
			// Reached by StringIndexOutOfBoundsException from the fixed-width parsing, including a
			// block that is too short.
			throw new SystemException(e, "Class Name: " + className + "Method Name: " + methodName 
					+ "exception while parsing the OUT_CONTROL_BLOCK ");
		} catch (NumberFormatException e) {
			throw new SystemException(e, "Class Name: " + className + "Method Name: " + methodName 
					+ "exception while converting error code to integer.... ");
		}
	}
	
	/**
	 * This method retrieves the Out paramerters from stored procedure
	 * 
	 * @param callableStatement
	 * @param reportCriteria
	 * @return List
	 * @throws ReportServiceException, SystemException
	 */
	private static List assignStoreProcOutputParametersToList(CallableStatement callableStatement, ReportCriteria reportCriteria) throws ReportServiceException,
			SystemException {
		// Filled with add(index, value) in strictly ascending index order starting from 0, so each
		// value's list position equals its JDBC parameter index. Adding out of order would shift
		// earlier entries or throw IndexOutOfBoundsException.
		List returnListStoreProc = new ArrayList();
		
		try {
			int indexValue = 0;			
			
			// Position 0 has no parameter; the empty string keeps the later positions aligned with
			// the 1-based indexes.
			returnListStoreProc.add(0, EMPTY_STRING);
			indexValue = getIndexValue("OUT_CONTROL_BLOCK");
			returnListStoreProc.add(indexValue, WithdrawalDetailsDAOHelper.validateStringForDefaultValue(callableStatement
							.getString(indexValue)));
			
			// The input slots get empty strings, because values are read from the statement only
			// for output indexes.
			returnListStoreProc.add(getIndexValue("IN_CNNO"), EMPTY_STRING);    
			returnListStoreProc.add(getIndexValue("IN_PRTID"), EMPTY_STRING);  
			returnListStoreProc.add(getIndexValue("IN_TRANNO"), EMPTY_STRING);  
			returnListStoreProc.add(getIndexValue("IN_PW_IND"), EMPTY_STRING);  
			
			indexValue = getIndexValue("OUT_TOT_PYEE_AMT");						
			// Before being stored, amount and count outputs pass through
			// validateBigDecimalForDefaultValue and text outputs through
			// validateStringForDefaultValue. The later casts to BigDecimal and String depend on
			// what those helpers return.
			returnListStoreProc.add(indexValue, WithdrawalDetailsDAOHelper.validateBigDecimalForDefaultValue(callableStatement
							.getBigDecimal(indexValue)));
			
			indexValue = getIndexValue("OUT_TRTYP");
			returnListStoreProc.add(indexValue,
					WithdrawalDetailsDAOHelper
							.validateStringForDefaultValue(callableStatement
									.getString(indexValue)));
			
			indexValue = getIndexValue("OUT_TRRSNCD");
			returnListStoreProc.add(indexValue,
					WithdrawalDetailsDAOHelper
							.validateStringForDefaultValue(callableStatement
									.getString(indexValue)));
			
			indexValue = getIndexValue("OUT_PRTFSTNM");
			returnListStoreProc.add(indexValue,
					WithdrawalDetailsDAOHelper
							.validateStringForDefaultValue(callableStatement
									.getString(indexValue)));
			
			indexValue = getIndexValue("OUT_PRTLSTNM");
			returnListStoreProc.add(indexValue,
					WithdrawalDetailsDAOHelper
							.validateStringForDefaultValue(callableStatement
									.getString(indexValue)));
			
			indexValue = getIndexValue("OUT_PRTSSN");		
			returnListStoreProc.add(indexValue, WithdrawalDetailsDAOHelper.validateStringForDefaultValue(callableStatement
							.getString(indexValue)));
			
			indexValue = getIndexValue("OUT_RTEFDT");		
			returnListStoreProc.add(indexValue, WithdrawalDetailsDAOHelper.validateStringForDefaultValue(callableStatement
							.getString(indexValue)));
			
			indexValue = getIndexValue("OUT_TXN_CORR_IND");
			returnListStoreProc.add(indexValue,
					WithdrawalDetailsDAOHelper
							.validateStringForDefaultValue(callableStatement
									.getString(indexValue)));

			indexValue = getIndexValue("OUT_LOAN_DEF_IND");
			returnListStoreProc.add(indexValue,
					WithdrawalDetailsDAOHelper
							.validateStringForDefaultValue(callableStatement
									.getString(indexValue)));

			indexValue = getIndexValue("OUT_ROTH_MONEY_IND");
			returnListStoreProc.add(indexValue,
					WithdrawalDetailsDAOHelper
							.validateStringForDefaultValue(callableStatement
									.getString(indexValue)));

			indexValue = getIndexValue("OUT_MVA_APPLIES_IND");
			returnListStoreProc.add(indexValue,
					WithdrawalDetailsDAOHelper
							.validateStringForDefaultValue(callableStatement
									.getString(indexValue)));

			indexValue = getIndexValue("OUT_WD_OF_UM_ONLY_IND");
			returnListStoreProc.add(indexValue,
					WithdrawalDetailsDAOHelper
							.validateStringForDefaultValue(callableStatement
									.getString(indexValue)));

			indexValue = getIndexValue("OUT_ER_MONEY_OPTION");
			returnListStoreProc.add(indexValue,
					WithdrawalDetailsDAOHelper
							.validateStringForDefaultValue(callableStatement
									.getString(indexValue)));

			indexValue = getIndexValue("OUT_ER_CHECK_IND");
			returnListStoreProc.add(indexValue,
					WithdrawalDetailsDAOHelper
							.validateStringForDefaultValue(callableStatement
									.getString(indexValue)));

			indexValue = getIndexValue("OUT_PBA_DISBURS_IND");
			returnListStoreProc.add(indexValue,
					WithdrawalDetailsDAOHelper
							.validateStringForDefaultValue(callableStatement
									.getString(indexValue)));

			indexValue = getIndexValue("OUT_ER_MT_CAT");
			returnListStoreProc.add(indexValue,
					WithdrawalDetailsDAOHelper
							.validateStringForDefaultValue(callableStatement
									.getString(indexValue)));

			indexValue = getIndexValue("OUT_PYEE_COUNT");		
			returnListStoreProc.add(indexValue, WithdrawalDetailsDAOHelper.validateBigDecimalForDefaultValue(callableStatement
							.getBigDecimal(indexValue)));
			
			indexValue = getIndexValue("OUT_CNMT_COUNT");			
			returnListStoreProc.add(indexValue, WithdrawalDetailsDAOHelper.validateBigDecimalForDefaultValue(callableStatement
							.getBigDecimal(indexValue)));
			
			indexValue = getIndexValue("OUT_WEB_DISP_VERSION");			
			returnListStoreProc.add(indexValue, WithdrawalDetailsDAOHelper.validateBigDecimalForDefaultValue(callableStatement
							.getBigDecimal(indexValue)));
			
			indexValue = getIndexValue("OUT_TOT_WD_AMT");
			returnListStoreProc.add(indexValue, WithdrawalDetailsDAOHelper.validateBigDecimalForDefaultValue(callableStatement
							.getBigDecimal(indexValue)));
			
			indexValue = getIndexValue("OUT_MKTVAL_ADJUST");
			returnListStoreProc.add(indexValue, WithdrawalDetailsDAOHelper.validateBigDecimalForDefaultValue(callableStatement
							.getBigDecimal(indexValue)));
			
			indexValue = getIndexValue("OUT_FOD_INTEREST");
			// Stored as read, with no default, so this entry is null when the procedure returns
			// SQL NULL, and the calculated info VO receives that null.
			returnListStoreProc.add(indexValue,callableStatement.getBigDecimal(indexValue));
			
			indexValue = getIndexValue("OUT_TAXABLE_WD_AMT");
			returnListStoreProc.add(indexValue, WithdrawalDetailsDAOHelper.validateBigDecimalForDefaultValue(callableStatement
							.getBigDecimal(indexValue)));
			
			indexValue = getIndexValue("OUT_STATE_TAX");
			returnListStoreProc.add(indexValue, WithdrawalDetailsDAOHelper.validateBigDecimalForDefaultValue(callableStatement
							.getBigDecimal(indexValue)));
			
			indexValue = getIndexValue("OUT_FED_TAX");
			returnListStoreProc.add(indexValue, WithdrawalDetailsDAOHelper.validateBigDecimalForDefaultValue(callableStatement
							.getBigDecimal(indexValue)));
			
			indexValue = getIndexValue("OUT_TAXABLE_WD_AMT_ROTH");
			returnListStoreProc.add(indexValue, WithdrawalDetailsDAOHelper.validateBigDecimalForDefaultValue(callableStatement
							.getBigDecimal(indexValue)));
			
			indexValue = getIndexValue("OUT_STATE_TAX_ROTH");
			returnListStoreProc.add(indexValue, WithdrawalDetailsDAOHelper.validateBigDecimalForDefaultValue(callableStatement
							.getBigDecimal(indexValue)));
			
			indexValue = getIndexValue("OUT_FED_TAX_ROTH");
			returnListStoreProc.add(indexValue, WithdrawalDetailsDAOHelper.validateBigDecimalForDefaultValue(callableStatement
							.getBigDecimal(indexValue)));
			
			indexValue = getIndexValue("OUT_TOT_PYMT_AMT");
			returnListStoreProc.add(indexValue, WithdrawalDetailsDAOHelper.validateBigDecimalForDefaultValue(callableStatement
							.getBigDecimal(indexValue)));
			
			indexValue = getIndexValue("OUT_FORFIT_UNVEST_ER_AMT");
			returnListStoreProc.add(indexValue, WithdrawalDetailsDAOHelper.validateBigDecimalForDefaultValue(callableStatement
							.getBigDecimal(indexValue)));
			

			indexValue = getIndexValue("OUT_PYEE_PYMT_INSTR");
			// The two packed strings are stored raw. Their formatters test them with
			// StringUtils.isNotBlank, which treats null as blank.
			returnListStoreProc.add(indexValue, callableStatement.getString(indexValue));
			System.out.println("OUT_PYEE_PYMT_INSTR-->"+callableStatement.getString(indexValue));
			indexValue = getIndexValue("OUT_PRT_MT_WD_AMT");
			returnListStoreProc.add(indexValue, callableStatement.getString(indexValue));
			
			
			// Stored raw as well; a null value compares unequal to "Y" later, which gives false.
			indexValue = getIndexValue("OUT_LIAWD_IND");
			returnListStoreProc.add(indexValue,callableStatement.getString(indexValue)); 	
			
			// Defaulted like the other DECIMAL outputs, because formatWithdrawalGeneralInfoVO
			// unboxes it with intValueExact.
			indexValue = getIndexValue("ROTH_ST_YR");		
			returnListStoreProc.add(indexValue, WithdrawalDetailsDAOHelper
					.validateBigDecimalForDefaultValue(callableStatement.getBigDecimal(indexValue)) );  	
			
			// Raw text, later turned into a boolean that is true only for "Y" in either case.
			indexValue = getIndexValue("PRE87_ETX");		 
			returnListStoreProc.add(indexValue, callableStatement
					.getString(indexValue));
			
			indexValue = getIndexValue("PRE87_DED");
			returnListStoreProc.add(indexValue, WithdrawalDetailsDAOHelper.validateBigDecimalForDefaultValue(callableStatement.getBigDecimal(indexValue)));

			// Appended last at index 42. The transaction number comes from the caller's criteria
			// string, not from a procedure output.
			returnListStoreProc.add(getIndexValue("TRANSACTION_NUMBER"),(String)reportCriteria.getFilterValue("transactionNumber"));
			
		    
		} catch (SQLException sqlException) {
			// Every SQLException thrown while reading the outputs goes to the base handler. If
			// that handler returns, the partly filled list is returned.
			handleSqlException(sqlException, className,
					"assignStoredProcOutputParametersToList",
					"Something goes wrong with the statement -"
							+ " while reading the Outparameters from "+APOLLO_SCHEMA_NAME+".LP_WD_INQ  Store Proc");
		 
		}

		return returnListStoreProc;
	}

	/**
	 * Used for assigning the values into CompletedWithdrawalDetailsReportData VO class from the List object
	 * 
	 * @param dataList
	 * @return CompletedWithdrawalDetailsReportData
	 * @throws SystemException
	 */
	private static CompletedWithdrawalDetailsReportData assignDataIntoVOs(
			List dataList) throws SystemException {

		// Builds a new result object, so the criteria-based placeholder created in the calling
		// method is discarded whenever this runs.
		CompletedWithdrawalDetailsReportData completedWithdrawalDetailsReportData = new CompletedWithdrawalDetailsReportData();
		WithdrawalDetailsReportItem withdrawalDetailsReportItem = new WithdrawalDetailsReportItem();

		// Both indicators are set on the result before any branching, so they are present in every
		// outcome, including the early return.
		String strUnvestedMoneyOnlyIndicator =  WithdrawalDetailsDAOHelper.validateStringForDefaultValue((String) dataList.get(getIndexValue("OUT_WD_OF_UM_ONLY_IND"))); 
		String strCorrectionIndicator = WithdrawalDetailsDAOHelper.validateStringForDefaultValue((String) dataList.get(getIndexValue("OUT_TXN_CORR_IND")));
		
		completedWithdrawalDetailsReportData.setTxnCorrectionIndicator(strCorrectionIndicator);
		completedWithdrawalDetailsReportData.setUnvestedMoneyOnlyIndicator(strUnvestedMoneyOnlyIndicator);

		//	if current site is EZK, withdrawal of unvested money only or correction transaction is returned without details.
		if(StringUtils.equalsIgnoreCase(EZKAPPLICATIONID,applicationId) 
			&& (YESINDICATOR.equalsIgnoreCase(strCorrectionIndicator) || YESINDICATOR.equalsIgnoreCase(strUnvestedMoneyOnlyIndicator)) 
			){
				return completedWithdrawalDetailsReportData;
		}
	
		// A correction transaction gets no details on any site: only the two indicators set above
		// are returned. A non-ezk withdrawal of unvested money only still has its details filled
		// below.
		if(!YESINDICATOR.equalsIgnoreCase(strCorrectionIndicator)){
		
			// The loan default and employer-related indicators are copied as stored, after the
			// string defaulting applied when the list was built.
			completedWithdrawalDetailsReportData.setLoanDefaultIndicator((String) dataList.get(getIndexValue("OUT_LOAN_DEF_IND")));
		
			//assign WebDisplayVersion details assignment
			BigDecimal versionDetails = (BigDecimal)dataList.get(getIndexValue("OUT_WEB_DISP_VERSION"));
			// The version must be 1 or 2; any other value makes evaluateVersionDetails throw
			// SystemException.
			completedWithdrawalDetailsReportData.setWebDisplayVersion(evaluateVersionDetails(versionDetails));
		
			//assigning employer money category, PBA disbursement, employer money option and employer check indicators
			completedWithdrawalDetailsReportData.setEmployerMoneyIndicator((String) dataList.get(getIndexValue("OUT_ER_MT_CAT")));
			completedWithdrawalDetailsReportData.setPbaDisbursementIndicator((String) dataList.get(getIndexValue("OUT_PBA_DISBURS_IND")));
			completedWithdrawalDetailsReportData.setEmployerMoneyOptionIndicator((String) dataList.get(getIndexValue("OUT_ER_MONEY_OPTION")));
			completedWithdrawalDetailsReportData.setEmployerCheckIndicator((String) dataList.get(getIndexValue("OUT_ER_CHECK_IND")));

			// Each builder reads values by key from the same list. The money type list stays null
			// when OUT_PRT_MT_WD_AMT is blank and is stored that way, while a null payee list is
			// replaced below.
			WithdrawalGeneralInfoVO withdrawalGeneralInfoVO =  formatWithdrawalGeneralInfoVO(dataList);
			List<WithdrawalMoneyTypeVO> withdrawalMoneyTypeVOList =  formatMoneyTypesList(dataList);
			WithdrawalCalculatedInfoVO withdrawalCalculatedInfoVO =  formatWithdrawalCalculatedInfoVO(dataList);
			List<WithdrawalPayeePaymentVO> withdrawalPayeePaymentVOList =  formatPayeePaymentList(dataList);
			if(withdrawalCalculatedInfoVO==null){
				withdrawalCalculatedInfoVO = new WithdrawalCalculatedInfoVO();
			}
			//without payee data, a single empty payee is supplied
			if(withdrawalPayeePaymentVOList==null){
				withdrawalPayeePaymentVOList = new ArrayList<WithdrawalPayeePaymentVO>();
				WithdrawalPayeePaymentVO objectWithdrawalPayeePaymentVO = new WithdrawalPayeePaymentVO();
				withdrawalPayeePaymentVOList.add(objectWithdrawalPayeePaymentVO);			
			}
			withdrawalDetailsReportItem.setWithdrawalGeneralInfoVO(withdrawalGeneralInfoVO);
			withdrawalDetailsReportItem.setWithdrawalPayeePaymentVO(withdrawalPayeePaymentVOList);
			withdrawalDetailsReportItem.setWithdrawalMoneyTypeVO(withdrawalMoneyTypeVOList);
			// The counts come from the procedure's DECIMAL outputs and are truncated by intValue,
			// so 2.0 gives 2. They are reported as returned, not taken from the sizes of the
			// parsed lists.
			withdrawalDetailsReportItem.setTotalNumberOfPayees(((BigDecimal) dataList.get(getIndexValue("OUT_PYEE_COUNT"))).intValue());
			withdrawalDetailsReportItem.setTotalNumberOfMoneyTypes(((BigDecimal) dataList.get(getIndexValue("OUT_CNMT_COUNT"))).intValue());
			
			// The report details hold exactly one item, for the single requested transaction.
			List consolidatedOutputList = new ArrayList();
			consolidatedOutputList.add(withdrawalDetailsReportItem);  
			completedWithdrawalDetailsReportData.setDetails(consolidatedOutputList);
			 
			// The calculated totals are stored on the report data itself, not on the detail item.
			completedWithdrawalDetailsReportData.setWithdrawalCalculatedInfoVO(withdrawalCalculatedInfoVO);
			
		}

		return completedWithdrawalDetailsReportData;
	}

	private static WithdrawalGeneralInfoVO formatWithdrawalGeneralInfoVO(List dataList) throws SystemException{
		
		WithdrawalGeneralInfoVO withdrawalGeneralInfoVO = new WithdrawalGeneralInfoVO();
		StringBuffer fullName = null;
		String firstName = null;
		String lastName = null;
		String strTxnType = null;			
		String strTxnReasonCode = null;
		String strRate = null;
		String strUnits = null;
		String strNewTxnTypeDesc = null;
		StringBuffer newTxnTypeDesc = null;
		
		//Assignment of the transaction details in the VO
		withdrawalGeneralInfoVO.setPaymentAmount((BigDecimal)dataList.get(getIndexValue("OUT_TOT_PYEE_AMT")));	
		// strRate receives the display type: "WD" in any case becomes "Withdrawal", and any other
		// code is shown as returned.
		strTxnType = (String) dataList.get(getIndexValue("OUT_TRTYP"));
		strRate = strTxnType;
		if (WITHDRAWAL_TYPE.equalsIgnoreCase(strTxnType)) {
			strRate = WITHDRAWAL_DESCRIPTION;     
		}

		withdrawalGeneralInfoVO.setTransactionType(strRate);
		strTxnReasonCode=(String) dataList.get(getIndexValue("OUT_TRRSNCD"));
		strUnits = EMPTY_STRING;
		
		// Choosing the lookup key: on ezk, SR is looked up as OTHER; on a DB contract, IL and IO
		// take the DB prefix; any other non-blank code is looked up unchanged. The ezk branch is
		// tried first, so isDBContract only matters off the ezk site.
		withdrawalGeneralInfoVO.setTransactionReasonCode(strTxnReasonCode);
		
		//On EZK an SR reason code is described as OTHER; on DB contracts IL and IO reason codes
		//use the DB-prefixed description. A blank or unknown description falls back to OTHER.
		 
		if (EZKAPPLICATIONID.equalsIgnoreCase(applicationId) && StringUtils.isNotBlank(strTxnReasonCode) && WITHDRAWAL_TYPE_SR.equalsIgnoreCase(strTxnReasonCode)){    
			strUnits = WithdrawalDetailsDAOHelper.getWithdrawalTypeDesc(WITHDRAWAL_TYPE_OTHER, applicationId);
		} else {
	        if(isDBContract 
	                && StringUtils.isNotBlank(strTxnReasonCode)
	                 && (WITHDRAWAL_TYPE_IL.equalsIgnoreCase(strTxnReasonCode)
	                		 || WITHDRAWAL_TYPE_IO.equalsIgnoreCase(strTxnReasonCode))){
	        	
	        	  newTxnTypeDesc = new  StringBuffer();
	        	  newTxnTypeDesc.append(WITHDRAWAL_TYPE_PREFIX_DB).append(strTxnReasonCode);
	        	  strNewTxnTypeDesc = newTxnTypeDesc.toString();
	        	  strUnits = WithdrawalDetailsDAOHelper.getWithdrawalTypeDesc(strNewTxnTypeDesc, applicationId); 
				} else if(StringUtils.isNotBlank(strTxnReasonCode)) { 
					strUnits= WithdrawalDetailsDAOHelper.getWithdrawalTypeDesc(strTxnReasonCode, applicationId);
				} 
		}
		
		// Covers both a blank reason code, which skips every lookup above, and a lookup that
		// returned a blank description.
		if (StringUtils.isBlank(strUnits)) 
		{
			strUnits = WithdrawalDetailsDAOHelper.getWithdrawalTypeDesc(WITHDRAWAL_TYPE_OTHER,applicationId);
		}
			
		withdrawalGeneralInfoVO.setTransactionTypeDescription(strUnits);  
		
		// The name is built as "LAST, FIRST" when both parts are non-blank. When only one part is
		// present it is used alone, and when both are blank the name is the empty string.
		fullName = new StringBuffer();  
		firstName = (String) dataList.get(getIndexValue("OUT_PRTFSTNM"));
		lastName = (String) dataList.get(getIndexValue("OUT_PRTLSTNM"));
		
		if (StringUtils.isNotBlank(firstName)
				&& StringUtils.isNotBlank(lastName)) {
			fullName.append(lastName).append(COMMA).append(" ").append(
					firstName);
		} else if (StringUtils.isBlank(lastName)
				&& StringUtils.isNotBlank(firstName)) {
			fullName.append(firstName);
		} else if (StringUtils.isBlank(firstName)
				&& StringUtils.isNotBlank(lastName)) {
			fullName.append(lastName);
		}
	
		withdrawalGeneralInfoVO.setName(fullName.toString());
		withdrawalGeneralInfoVO.setSsn((String) dataList.get(getIndexValue("OUT_PRTSSN")));
		// The date text is parsed as yyyy-MM-dd; text that cannot be parsed gives a null date
		// rather than an error.
		withdrawalGeneralInfoVO.setWithdrawalDate(stringToDate((String) dataList.get(getIndexValue("OUT_RTEFDT"))));
		// Read from the slot filled from the criteria, so this is the caller's transaction number
		// string.
		withdrawalGeneralInfoVO.setTransactionNumber((String) dataList.get(getIndexValue("TRANSACTION_NUMBER")));
		
		// These indicator flags are true only for "Y" in any case; null or any other text gives
		// false.
		withdrawalGeneralInfoVO.setLiaWithdrawalInd(YESINDICATOR.equalsIgnoreCase((String)dataList.get(getIndexValue("OUT_LIAWD_IND")))); 
		withdrawalGeneralInfoVO.setPre87Present(YESINDICATOR.equalsIgnoreCase((String)dataList.get(getIndexValue("PRE87_ETX"))));
		// intValueExact throws ArithmeticException when ROTH_ST_YR has a nonzero fraction or
		// exceeds the int range; for example 3.5 fails, while 3.00 gives 3.
		withdrawalGeneralInfoVO.setRothStartedYears(((BigDecimal)dataList.get(getIndexValue("ROTH_ST_YR"))).intValueExact());  
		withdrawalGeneralInfoVO.setPre87Amount((BigDecimal)dataList.get(getIndexValue("PRE87_DED")));
		return withdrawalGeneralInfoVO;
		
	}  
		
	private static WithdrawalCalculatedInfoVO formatWithdrawalCalculatedInfoVO(List dataList) {
		WithdrawalCalculatedInfoVO withdrawalCalculatedInfoVO;
		// Copies eight amounts and two indicators straight from the list by key, with no further
		// defaulting or arithmetic, so any null entry reaches the VO as null.
		withdrawalCalculatedInfoVO = new WithdrawalCalculatedInfoVO();

		withdrawalCalculatedInfoVO.setTotalAmount((BigDecimal)dataList.get(getIndexValue("OUT_TOT_WD_AMT"))); 
		withdrawalCalculatedInfoVO.setMvaAmount((BigDecimal)dataList.get(getIndexValue("OUT_MKTVAL_ADJUST"))); 
		withdrawalCalculatedInfoVO.setFundsOnDepositInterest((BigDecimal)dataList.get(getIndexValue("OUT_FOD_INTEREST")));
			
		withdrawalCalculatedInfoVO.setTaxableAmount((BigDecimal)dataList.get(getIndexValue("OUT_TAXABLE_WD_AMT")));  
		withdrawalCalculatedInfoVO.setStateTaxAmount((BigDecimal)dataList.get(getIndexValue("OUT_STATE_TAX"))); 
		withdrawalCalculatedInfoVO.setFederalTaxAmount((BigDecimal)dataList.get(getIndexValue("OUT_FED_TAX")));
		withdrawalCalculatedInfoVO.setRothTaxableAmount((BigDecimal)dataList.get(getIndexValue("OUT_TAXABLE_WD_AMT_ROTH")));
		withdrawalCalculatedInfoVO.setRothStateTaxAmount((BigDecimal)dataList.get(getIndexValue("OUT_STATE_TAX_ROTH")));
		withdrawalCalculatedInfoVO.setRothFederalTaxAmount((BigDecimal)dataList.get(getIndexValue("OUT_FED_TAX_ROTH")));
			
		withdrawalCalculatedInfoVO.setTotalPaymentAmount((BigDecimal)dataList.get(getIndexValue("OUT_TOT_PYMT_AMT")));
		withdrawalCalculatedInfoVO.setForfeitedOrUnvestedERAmount((BigDecimal)dataList.get(getIndexValue("OUT_FORFIT_UNVEST_ER_AMT")));

		withdrawalCalculatedInfoVO.setRothMoneyIndicator((String) dataList.get(getIndexValue("OUT_ROTH_MONEY_IND")));
		withdrawalCalculatedInfoVO.setMvaAppliesIndicator((String) dataList.get(getIndexValue("OUT_MVA_APPLIES_IND")));
			
		return withdrawalCalculatedInfoVO;
	}

	/**
	 * Parse and construct list of payees
	 * @param dataList
	 * @throws SystemException
	 */
	private static List<WithdrawalPayeePaymentVO> formatPayeePaymentList(List dataList) throws SystemException {
		String payeePaymentParsableString;
		List<WithdrawalPayeePaymentVO> payeePaymentList = null;
		// Returns null when the instruction string is blank or null. Otherwise the helper splits
		// it into records using the payee count and the current applicationId. assignDataIntoVOs
		// replaces a null result with one empty payee.
		payeePaymentParsableString = (String) dataList.get(getIndexValue("OUT_PYEE_PYMT_INSTR"));
		// intValue truncates the DECIMAL count. The count is read and unboxed even when the string
		// is blank, so it must hold a value.
		int totalNumberOfRecords = ((BigDecimal) dataList.get(getIndexValue("OUT_PYEE_COUNT"))).intValue();
		if(StringUtils.isNotBlank(payeePaymentParsableString)){
			payeePaymentList = WithdrawalDetailsDAOHelper.parseAndCreatePayeeList(payeePaymentParsableString, totalNumberOfRecords, applicationId );
		}
		
		return payeePaymentList;
	}
	/**
	 * Parse and construct list of money types
	 * @param dataList
	 * @throws SystemException
	 */
	private static List<WithdrawalMoneyTypeVO> formatMoneyTypesList(List dataList) throws SystemException {
		
		List<WithdrawalMoneyTypeVO> moneyTypeList = null;
		String moneyTypeParsableString;	
		// Same shape as formatPayeePaymentList, using OUT_PRT_MT_WD_AMT with OUT_CNMT_COUNT. A
		// blank string leaves the result null, and the caller keeps that null.
		moneyTypeParsableString = (String) dataList.get(getIndexValue("OUT_PRT_MT_WD_AMT"));
		int totalNumberOfRecords = ((BigDecimal) dataList.get(getIndexValue("OUT_CNMT_COUNT"))).intValue();
		if(StringUtils.isNotBlank(moneyTypeParsableString)){
			moneyTypeList = WithdrawalDetailsDAOHelper.parseAndCreateMoneyTypeList(moneyTypeParsableString, totalNumberOfRecords, applicationId);
		}
		
		return moneyTypeList;
	}
	 
	/**
	 * Convert String to date
	 * @param strValueAsDate
	 * @return Date()
	 */
	private static Date stringToDate(String strValueAsDate) {
		DateFormat formatter = null;
		Date date = null;
		try {
			// A new SimpleDateFormat is made on each call, because that class is not thread-safe.
			// It is lenient by default, so an out-of-range month or day rolls over instead of
			// failing. parse reads from the start of the text and ignores trailing characters.
			// Null input throws NullPointerException, which is not caught.
			formatter = new SimpleDateFormat(PROCDATEFORMAT);
			date = formatter.parse(strValueAsDate);
	            
		} catch (ParseException e) {
			// Only ParseException is handled: it is logged and null is returned as the date.
			logger.error(e);
		}
		return date;
	}
	private static String evaluateVersionDetails(BigDecimal versionDetails) throws SystemException
	{
		String strWebDisplayVersion = EMPTY_STRING;
		// intValue drops any fraction, so 1.7 maps to V1 and 2.4 to V2. A value of 0, 3 or any
		// other number leaves the string empty and throws SystemException naming the value
		// received.
		if(versionDetails.intValue()==1)
		{
			strWebDisplayVersion = WEBDISPLAYVERSION_V1;
		}
		else if(versionDetails.intValue()==2)
		{
			strWebDisplayVersion = WEBDISPLAYVERSION_V2;
		}			
		if(StringUtils.isEmpty(strWebDisplayVersion))
		{
			throw new SystemException("Invalid data received for WebDisplayVersion attribute...["+versionDetails.toString()+"]");
		}
		return strWebDisplayVersion;
	} 
	
	public static int getIndexValue(String mapKeyName)
	{
		// Unboxing the map value throws NullPointerException for a name that is not in
		// indexValueMap, so every key string used in this class must match an entry exactly,
		// including case.
		return indexValueMap.get(mapKeyName);
	}
}
