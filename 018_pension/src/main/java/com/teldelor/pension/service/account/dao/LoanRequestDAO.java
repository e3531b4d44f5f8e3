/*
 * Reads and writes pension loan requests and their money-type rows through stored procedures on
 * the jdbc/customerService data source, creating a new handler for each call. Each method turns
 * its string keys into BigDecimal or Integer values and each java.util.Date into java.sql.Date
 * before the call. Loading a full request takes two calls: the request row is mapped onto a
 * LoanRequest bean by property name, then its money types are loaded and attached. Saving approval
 * fields updates the row, deletes the money types and inserts the new set. Every method catches
 * DAOException only to log it and rethrow it.
 */
package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectMultiFieldMultiRowQueryHandler;
import com.pelrofen.dao.jdbc.SelectMultiValueQueryHandler;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.teldelor.pension.service.account.entity.LoanRequest;
import com.teldelor.pension.service.account.entity.LoanRequestMoneyType;
import com.teldelor.pension.service.account.valueobject.LoanRequestEmailValueObject;
import com.teldelor.pension.service.account.valueobject.LoanRequestsForTpaVO;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.math.BigDecimal;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Category;

/**
 * Provides all database access required for entity Loan Request(s).
 * 
 */
public class LoanRequestDAO  extends BaseDatabaseDAO {
	/**
	 * Name of the sequence used for generating new loan request ids.
     */
    public static final String LOAN_REQUEST_ID_SEQUENCE_NAME = "EZK100.LOAN_REQUEST_ID";     
    
	/**
	 * Category used for logging.
	 */
	private Category generalLog = Category.getInstance(getClass());
	
	/*
	 * Data Access SQL
	 */
    // Loan Request    
	private static final String SELECT_LOAN_REQUEST_DATA_SQL = "call EZK100.SELECT_LOAN_REQUEST_DATA(?,?,?)";
	/**
	 * Its three placeholders take the firm id, contract id and loan request id, the same keys as
	 * the main request query, so both calls in getLoanRequest pass identical arguments.
	 */
	private static final String SELECT_LOAN_REQUEST_MONEY_TYPE_DATA_SQL = "call EZK100.SELECT_LOAN_REQUEST_MONEY_TYPE(?,?,?)";
	/**
	 * Takes two inputs, profile id and contract id; the result is read as a single column of
	 * strings by a multi-value select handler.
	 */
	private static final String SELECT_LOAN_REQUEST_IDS_SQL = "call EZK100.SELECT_LOAN_REQUEST_IDS(?,?)";
	/**
	 * Takes only the contract id; each result row holds two columns, the firm id and the loan
	 * request id.
	 */
	private static final String SELECT_UNEXPIRED_LOAN_REQUEST_IDS_FOR_CONTRACT_ID_SQL = "call EZK100.SELECT_UNEXPIRED_LOAN_REQUEST_IDS_FOR_CONTRACT_ID(?)";
	/**
	 * Takes a TPA id; each result row holds three columns: firm id, loan request id and contract
	 * id.
	 */
	private static final String SELECT_UNEXPIRED_LOAN_REQUEST_IDS_FOR_TPA_ID_SQL = "call EZK100.SELECT_UNEXPIRED_LOAN_REQUEST_IDS_FOR_TPA_ID(?)";
	private static final String SELECT_UNEXPIRED_LOAN_REQUEST_IDS_FOR_PROFILE_AND_CONTRACT_SQL = "call EZK100.SELECT_UNEXPIRED_LOAN_REQUEST_IDS_FOR_PROFILE_AND_CONTRACT(?,?)";    
	/**
	 * Takes one date; each row returns firm id, loan request id and contract id, the same
	 * three-column shape as the TPA query.
	 */
	private static final String SELECT_OVERDUE_LOAN_REQUEST_IDS_SQL = "call EZK100.SELECT_OVERDUE_LOAN_REQUEST_IDS(?)";
	/**
	 * The first two placeholders take the start and end dates; the third is an output parameter
	 * declared as BigDecimal in getOverdueLoanRequestForTpa.
	 */
	private static final String SELECT_OVERDUE_LOAN_REQUEST_TPA_SQL = "call EZK100.GET_OVERDUE_LOAN_REQUEST_TPA(?, ?,?)";
	/**
	 * Nineteen placeholders, matched one-for-one and in order by the argument array built in
	 * insertLoanRequest.
	 */
	private static final String INSERT_LOAN_REQUEST_SQL = "call EZK100.INSERT_LOAN_REQUEST(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	/**
	 * Thirty-one placeholders; updateLoanRequestApprovalFields passes thirty-one values with one
	 * java.sql.Types code for each position.
	 */
	private static final String UPDATE_LOAN_REQUEST_SQL = "call EZK100.UPDATE_LOAN_REQUEST(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	/**
	 * Seven placeholders: the three request keys followed by the four RYL amounts and the year
	 * count.
	 */
	private static final String UPDATE_LOAN_REQUEST_RYL_CALCULATE_SQL = "call EZK100.UPDATE_LOAN_REQUEST_RYL_CALCULATE(?,?,?,?,?,?,?)";
	/**
	 * Five placeholders: the three request keys followed by the RYL effective date and the first
	 * payroll date.
	 */
	private static final String UPDATE_LOAN_REQUEST_RYL_DATES_SQL = "call EZK100.UPDATE_LOAN_REQUEST_RYL_DATES(?,?,?,?,?)";
	/**
	 * Called once per money type, with the three request keys, the money type id, balance, vesting
	 * percentage and excluded flag.
	 */
	private static final String INSERT_LOAN_REQUEST_MONEY_TYPE_DATA_SQL = "call EZK100.INSERT_LOAN_REQUEST_MONEY_TYPE(?,?,?,?,?,?,?)";
	/**
	 * Used by updateLoanRequestApprovalFields with the three request keys to remove the request's
	 * existing money-type rows before the new set is inserted.
	 */
	private static final String DELETE_LOAN_REQUEST_MONEY_TYPE_DATA_SQL = "call EZK100.DELETE_PART_LOAN_REQUEST_VESTING(?,?,?)";
	/**
	 * Two inputs (firm id and contract id) and an output in the third position that
	 * getMaxLoanRequestId reads as an Integer.
	 */
	private static final String SELECT_MAX_LOAN_REQUEST_ID_SQL = "call EZK100.SELECT_MAX_LOAN_REQUEST_ID(?,?,?)";
	/**
	 * Its only placeholder is the output, so getMaxConfirmationNumber passes an empty input array
	 * and declares the output at position 1.
	 */
	private static final String SELECT_MAX_CONFIRMATION_NUMBER_SQL = "call EZK100.SELECT_MAX_CONFIRMATION_NUMBER(?)";
	/**
	 * The contract id goes in first; position 2 is an output parameter, and the email rows come
	 * back as a result set.
	 */
	private static final String GET_TPA_EMAIL_LIST_SQL = "call EZK100.GET_TPA_ILOAN_EMAIL_LIST(?,?)";
	
	/**
	 * Constructor.
	 */
	public LoanRequestDAO() {
		// No-op
	}
	
	
	//	______________________________________________________________
	//																|
	//							Data Access						    |
	//	______________________________________________________________|
	
    /**
     * Returns a loan request.
     * 
     * @param profileId - the system id for the firm.
     * @param contractId - the client contract id.
     * @param loanRequestId - the loan request id; must be unique per contract.
     * 
     * @return the loan request.
     * 
     * @throws DAOException
     */
    public LoanRequest getLoanRequest(final String profileId, final String contractId,
    		final String loanRequestId) throws DAOException {
        // A DAOException raised by either procedure call is logged in the catch block below and
        // rethrown unchanged. Number parsing errors are not DAOExceptions and pass through without
        // being logged.
        try {
        	// Load Loan Request
            StoredProcedureHandler handler = new StoredProcedureHandler("jdbc/customerService",
                    SELECT_LOAN_REQUEST_DATA_SQL,            
                    new StoredProcedureHandler.OutputDefinition[] { 
                        new StoredProcedureHandler.BeanOutputDefinition(LoanRequest.class,                                                                                     
                            new String[] { "profileId", 
                                           "contractId", 
                                           "loanRequestId", 
                                           "requestStatusCode", 
                                           "reqInterestRatePct", 
                                           "reqPaymentAmt",
                                           "reqLoanAmt", 
                                           "reqPaymentAdjustmentAmt",                                               
                                           "reqAmortizationYears", 
                                           "reqPaymentsPerYear", 
                                           "reqLoanReasonCode", 
                                           "reqVestingPct", 
                                           "reqMaxLoanAmt", 
                                           "reqDate",
                                           "reqExpiryDate",                                                       
                                           "appInterestRatePct", 
                                           "appPaymentAmt", 
                                           "appLoanAmt", 
                                           "appPaymentAdjustmentAmt",
                                           "appAmortizationYears", 
                                           "appPaymentsPerYear", 
                                           "appVestedAccountAmt", 
                                           "appMaxLoanAmt", 
                                           "appDate", 
                                           "appExpiryDate", 
                                           "appRemarks", 
                                           "appOtherBalanceAmt", 
                                           "appOtherVestingPct", 
                                           "appOtherExcluded", 
                                           "createTS", 
                                           "lastUpdatedTS",
                                           //LQ_LOAN_SETUP_FEE_AMT
                                           "appLoanSetupFeeAmt",
                                           "appDefaultProvision",
                                           "currentOutstandingLoanBalanceAmt",
                                           "maxAmortizationYears",
                                           "maxOutstandingLoanBalanceLast12MonthsAmt",
                                           "outstandingLoansCount",
                                           "participantBalanceTotalAmt",
                                           "rylLoanAmt",
                                           "rylPaymentAmt",
                                           "rylAmortizationYears",
                                           "rylPaymentAdjustmentAmt",                                        
                                           "rylLoanEffectiveDate", 
                                           "rylFirstPayrollDate",
                                           "confirmationNumber",
                                           "tpaInitiatedInd",
                                           "spousalConsentInd",  // Spousal Consent Indicator 'N','Y','E'
                                           "legallyMarriedInd",
                                           "reasonForLoan",
                                           "contractName", 
                                           //Added for iloan
                                           "contractLoanSetupFeeAutodeduct",
                                           "contractLoanSetupFeeAmt",
                                           "appMaxLoanCalculatedInd"
                                                                                      
                        }, StoredProcedureHandler.ZERO_OR_ONE),
                });
                            
            // The string keys are converted before the call: profileId to BigDecimal, contractId
            // and loanRequestId to Integer. A non-numeric value, for example contractId "A12",
            // throws NumberFormatException before any procedure runs.
            Object results[] = handler.execute(
                new Object[] { 
                    new BigDecimal(profileId),      // lq_fin_inst_id
                    new Integer(contractId),        // lq_ctrct_id
                    new Integer(loanRequestId) });  // lq_id

              
            // With ZERO_OR_ONE, the first result slot holds the single mapped bean, or null when
            // no row matched. Money types are loaded only when a request exists, so a missing
            // request costs one call and returns null.
            if(results != null && results.length > 0 && results[0] != null){                          
                // The bean's properties were filled from the returned columns in the order of the
                // name array above, so a change in the procedure's column order needs the same
                // change in that array.
                LoanRequest request = (LoanRequest) results[0]; 

                // Load money types
                handler = new StoredProcedureHandler("jdbc/customerService",
                        SELECT_LOAN_REQUEST_MONEY_TYPE_DATA_SQL,            
                        new StoredProcedureHandler.OutputDefinition[] { 
                            new StoredProcedureHandler.BeanOutputDefinition(LoanRequestMoneyType.class,                                                                                     
                                new String[] { "loanRequestId", 
                                               "moneyTypeId", 
                                               "moneyTypeName", 
                                               "moneyTypeCategoryCode", 
                                               "balanceAmt", 
                                               "vestingPct", 
                                               "moneyTypeExcluded", 
                                               "createTS",
                                               "lastUpdatedTS"
                            }, StoredProcedureHandler.MANY),
                    });
                
                // The same three keys select the money types that belong to the request just
                // loaded. The results variable is reused for this call, and its slot 0 now holds
                // the MANY output as a LoanRequestMoneyType array.
                results = handler.execute(
                    new Object[] { 
                        new BigDecimal(profileId),      // lqm_fin_inst_id
                        new Integer(contractId),        // lqm_ctrct_id
                        new Integer(loanRequestId) });  // lqm_lq_id
                // When the handler returns no result slots, the request gets an empty array
                // instead of being left unset. Callers can then loop over getMoneyTypes without a
                // null check for this case.
                if(results != null && results.length > 0){
	                request.setMoneyTypes((LoanRequestMoneyType[])results[0]);
                }
                else{
                	request.setMoneyTypes(new LoanRequestMoneyType[0]);
                }
                
                // The request leaves this method with its money types attached.
                // updateLoanRequestApprovalFields writes that same array back when the request is
                // saved.
                return request;  
                
            }
      
            // Reached only when no request matched the three keys; callers must handle a null
            // result rather than an exception.
            return null;

        } catch (DAOException e) {
            // Logged both to standard error and to the class category, then rethrown so the caller
            // still sees the original exception.
            e.printStackTrace();
            generalLog.error(e);
            throw e;
        }		
	}    
    
    /**
     * Returns the loan request ids for a contract.
     * 
     * @param String profileId.
     * @param String contractNumber.
     * 
     * @return a array of loan request ids.
     * 
     * @throws DAOException
     */
    public String[] getLoanRequestByProfileIdContractId(final String profileId,
            final String contractNumber) throws DAOException {
        // Unlike the other lookups, this one parses profileId as an Integer, so a firm id must fit
        // in an int here.
        try {
        	// LQ_ID
            SelectMultiValueQueryHandler handler = new SelectMultiValueQueryHandler(
				"jdbc/customerService",
				SELECT_LOAN_REQUEST_IDS_SQL,
				String.class);

            // The handler was created with String.class, so each element of the returned array is
            // cast to String in the loop below.
            Object loanRequestIds[] = (Object[])handler.select(
				new Object[] { 
					new Integer(profileId), // profileId (lq_fin_inst_id)
					new Integer(contractNumber), });     // contractNumber (lq_ctrct_id)
			
			// Copy into array
			String retArray[] = new String[0];
            // Only the first element is tested for null. If the select returns {"4","9"}, the loop
            // copies both ids into a new two-element array; if it returns null, an empty array, or
            // null in slot 0, the method returns an empty array.
            if (loanRequestIds != null && loanRequestIds.length > 0 && loanRequestIds[0] != null)
            {
                retArray = new String[loanRequestIds.length];
                for (int i = 0; i < loanRequestIds.length; i++)
                {
                    retArray[i] = (String) loanRequestIds[i];
                }
            }
			
            // An empty array rather than null tells the caller that no requests exist for the
            // contract.
            return retArray;

        } catch (DAOException e) {
            e.printStackTrace();
            generalLog.error(e);
            throw e;
        }
    }    
    
    /**
     * Returns the unexpired loan request ids for a contract.
     * 
     * @param String contractNumber.
     * 
     * @return a array of loan request ids.
     * 
     * @throws DAOException
     */
    public String[][] getUnexpiredLoanRequestByContractId(final String contractNumber) throws DAOException {
        // Only the contract id is used. Rows are returned for every firm that has an unexpired
        // request on that contract, which is why the firm id is part of each row.
        try {
        	// LQ_FIN_INST_ID and LQ_ID
            SelectMultiFieldMultiRowQueryHandler handler = new SelectMultiFieldMultiRowQueryHandler(
                    "jdbc/customerService",
                    SELECT_UNEXPIRED_LOAN_REQUEST_IDS_FOR_CONTRACT_ID_SQL,
                    new Class[] {String.class, String.class});
            
            // Execute
            Object results[][] = (Object [][])handler.select(new Object[] {
                    new Integer(contractNumber), // contractNumber (lq_ctrct_id)
                    });
            
            // Copy into two-dimensional array
            String retArray[][] = new String[0][0];
            // As with the single-column lookups, only row 0 is tested for null; a missing or empty
            // result yields a zero-length outer array.
            if(results != null && results.length > 0 && results[0] != null){                          
            	
                // The outer array has one entry per row. Each row gets a fresh two-element array
                // holding firm id then loan request id, so row i of the query becomes retArray[i].
                retArray = new String[results.length][];
                for(int i = 0; i < results.length; i++) {
                	retArray[i] = new String[2];
                	retArray[i][0] = (String) results[i][0]; // LQ_FIN_INST_ID
                	retArray[i][1] = (String) results[i][1]; // LQ_ID
                }
            }
                        
            // For example, two unexpired requests on contract 300 come back as
            // {{"1","5"},{"1","6"}}, firm id first in each pair.
            return retArray;

        } catch (DAOException e) {
            e.printStackTrace();
            generalLog.error(e);
            throw e;
        }
    } 
    
    /**
     * Returns the unexpired loan request ids for a TPA.
     * 
     * @param String tpaId.
     * 
     * @return a array of loan request ids.
     * 
     * @throws DAOException
     */
    public String[][] getUnexpiredLoanRequestByTPAId(final String tpaId) throws DAOException {
        // The TPA id must parse as an Integer. The handler reads three string columns per row, in
        // the order given by the Class array.
        try {
        	// LQ_FIN_INST_ID, LQ_ID and LQ_CTRCT_ID
            SelectMultiFieldMultiRowQueryHandler handler = new SelectMultiFieldMultiRowQueryHandler(
                    "jdbc/customerService",
                    SELECT_UNEXPIRED_LOAN_REQUEST_IDS_FOR_TPA_ID_SQL,
                    new Class[] {String.class, String.class, String.class});
            
            // Execute
            Object results[][] = (Object [][])handler.select(new Object[] {
                    new Integer(tpaId), // tpaId (cf_tpa_id)
                    });
            
            // Copy into two-dimensional array
            String retArray[][] = new String[0][0];
            if(results != null && results.length > 0 && results[0] != null){                          
            	
                // Each result row is copied into a three-element array whose positions match the
                // column order: firm id, loan request id, contract id.
                retArray = new String[results.length][];
                for(int i = 0; i < results.length; i++) {
                	retArray[i] = new String[3];
                	retArray[i][0] = (String) results[i][0]; // LQ_FIN_INST_ID
                	retArray[i][1] = (String) results[i][1]; // LQ_ID
                	retArray[i][2] = (String) results[i][2]; // LQ_CTRCT_ID
                }
            }
                        
            // Returns a zero-length array when the TPA has no unexpired requests.
            return retArray;

        } catch (DAOException e) {
            e.printStackTrace();
            generalLog.error(e);
            throw e;
        }
    } 
    
    /**
     * Returns the loan request ids for those are overdue.
     * 
     * @param overdueDate.
     * 
     * @return a array of loan request ids.
     * 
     * @throws DAOException
     */
    public String[][] getOverdueLoanRequest(Date overdueDate) throws DAOException {
        // Results start as an empty two-dimensional array and are replaced only when the select
        // finds rows, so the method never returns null.
        try {
            // Loan Request List
        	String[][] results = new String[0][0];

        	// LQ_FIN_INST_ID, LQ_ID AND LQ_CTRCT_ID
            SelectMultiFieldMultiRowQueryHandler handler = new SelectMultiFieldMultiRowQueryHandler(
                    "jdbc/customerService",
                    SELECT_OVERDUE_LOAN_REQUEST_IDS_SQL,
                    new Class[] {String.class, String.class, String.class});

            // The java.util.Date is turned into a java.sql.Date with the same millisecond value. A
            // null overdueDate is passed through as a null parameter, and the procedure decides
            // what that means.
            java.sql.Date sqlOverdueDate = null;
            if (overdueDate != null) {
            	sqlOverdueDate = new java.sql.Date(overdueDate.getTime());
            }
            
            // LQ_FIN_INST_ID, LQ_ID AND LQ_CTRCT_ID
            Object[][] overdueDateArray = (Object[][]) handler.select(new Object[] {
            		sqlOverdueDate });
         
            // For example, two overdue requests give a 2x3 array; row 0 holds firm id, request id
            // and contract id of the first row, in that order.
            if(overdueDateArray != null && overdueDateArray.length > 0 && overdueDateArray[0] != null){                          
                results = new String[overdueDateArray.length][];
                for (int i = 0; i < overdueDateArray.length; i ++) {
                    results[i] = new String[3];
                    results[i][0] = (String) overdueDateArray[i][0]; // LQ_INSTITUTION_ID
                    results[i][1] = (String) overdueDateArray[i][1]; // LQ_ID
                    results[i][2] = (String) overdueDateArray[i][2]; // LQ_CONTRACT_ID
                }
            }

            // Returns the filled array, or an empty one when nothing is overdue.
            return results;
        }  catch (DAOException e) {
            e.printStackTrace();
            generalLog.error(e);
            throw e;
        }        
    }
    
    /*
     * Return Loan Request information (name, email, etc) for tpa staff for overdue loan request 
     * profileId, contractId, loanRequestId
     */
    public LoanRequestsForTpaVO[] getOverdueLoanRequestForTpa(Date overdueDateStart, Date overdueDateEnd)
    throws DAOException {
        // Unlike the other methods, this catch block only logs to the category; it does not print
        // the stack trace.
        try {
            // The output definitions come back in declaration order: slot 0 is the BigDecimal
            // output parameter at position 3, and slot 1 is the list of LoanRequestsForTpaVO beans
            // built from the result rows.
            StoredProcedureHandler handler = new StoredProcedureHandler("jdbc/customerService",
            		SELECT_OVERDUE_LOAN_REQUEST_TPA_SQL,            
                    new StoredProcedureHandler.OutputDefinition[] { 
                        
                        new StoredProcedureHandler.FieldOutputDefinition(3, java.math.BigDecimal.class),
                        new StoredProcedureHandler.BeanOutputDefinition(LoanRequestsForTpaVO.class,
                                                                                                      new String[] {
        										"profileId",
        										"contractId",
        										"loanRequestId",
        										"reqDate",
        										"carId",
        										"contractName",
        										"thirdPartyAdminId",
        										"tpaStaffPlan",
        										"tpaEmail"
        	                }, StoredProcedureHandler.MANY),
                    });
            
            // Both range bounds are converted separately, so either one may be null on its own and
            // is passed to the procedure as null.
            java.sql.Date sqlOverdueDateStart = null;
            if (overdueDateStart != null) {
            	sqlOverdueDateStart = new java.sql.Date(overdueDateStart.getTime());
            }
            java.sql.Date sqlOverdueDateEnd = null;
            if (overdueDateEnd != null) {
            	sqlOverdueDateEnd = new java.sql.Date(overdueDateEnd.getTime());
            }
            
            // The trailing comma in the argument array adds no element; exactly two dates are
            // passed, matching the two input placeholders.
            Object results[] = handler.execute(
                    new Object[] { 
                        sqlOverdueDateStart,
                        sqlOverdueDateEnd, }); 
                
            // A null handler result gives a null return here, so callers must treat null as
            // possible, unlike the id lookups, which return empty arrays.
            if(results == null){
                return null;
            }
            // Only the bean array in slot 1 is returned; the numeric output parameter in slot 0 is
            // read but not used.
            return (LoanRequestsForTpaVO[]) results[1];
            
        } catch (DAOException e) {
            generalLog.error(e);
            throw e;
        }        
    }
        
	/**
     * Inserts a loan request with new contract status code into the database
     * record doesn't exist at this time.
     * reqDate and reqExpiryDate are optional for completed statuses.  Convert 
     * java.util.Date -> java.sql.date.
     * 
     * @param loanRequest - The loan request to be inserted.
     * 
	 * 
     * @throws DAOException 
     */
    public void insertLoanRequest(final LoanRequest loanRequest) throws DAOException {
        // The handler is created with no output definitions because the insert procedure returns
        // nothing this method needs.
        try {
            StoredProcedureHandler handler = new StoredProcedureHandler("jdbc/customerService",
            		INSERT_LOAN_REQUEST_SQL,            
		           	new StoredProcedureHandler.OutputDefinition[] { });
						 
			// Request and expiry dates stay null unless the bean has them, so a request without
			// dates is inserted with null date columns.
			java.sql.Date sqlReqDate = null;
			java.sql.Date sqlReqExpiryDate = null;
			
			// Convert dates to java.sql.Date
			if (loanRequest != null && loanRequest.getReqDate() != null) {
				sqlReqDate = new java.sql.Date(loanRequest.getReqDate().getTime());
			}
			if (loanRequest != null && loanRequest.getReqExpiryDate() != null) 	{
				sqlReqExpiryDate = new java.sql.Date(loanRequest.getReqExpiryDate().getTime());
			}
			
            // profileId is passed as the bean holds it, without the BigDecimal conversion the
            // other methods use. contractId, loanRequestId, amortization years, payments per year
            // and confirmation number are boxed as Integer. The tpa-initiated flag is sent as a
            // Boolean.
            handler.execute(
                new Object[] { 
					loanRequest.getProfileId(), 			// lq_fin_inst_id 
					new Integer(loanRequest.getContractId()), 	// lq_ctrct_id
					new Integer(loanRequest.getLoanRequestId()), // lq_id
					loanRequest.getRequestStatusCode(), 	// lq_request_status_code
					loanRequest.getReqInterestRatePct(), 	// lq_req_interest_rate_pct
					loanRequest.getReqPaymentAmt(), 		// lq_req_payment_amt
					loanRequest.getReqLoanAmt(), 			// lq_req_loan_amt
					loanRequest.getReqPaymentAdjustmentAmt(), 	// lq_req_payment_adjustment_amt
					new Integer(loanRequest.getReqAmortizationYears()),        // lq_req_amortization_years
					new Integer(loanRequest.getReqPaymentsPerYear()),        // lq_req_payments_per_year
					loanRequest.getReqLoanReasonCode(), 	// lq_req_loan_reason_code
					loanRequest.getReqVestingPct(),       	// lq_req_vesting_pct
					loanRequest.getReqMaxLoanAmt(), 		// lq_req_max_loan_amt
					sqlReqDate, 		// lq_req_status_date
					sqlReqExpiryDate, 	// lq_req_status_expiry_date
					new Integer(loanRequest.getConfirmationNumber()), 			//LQ_CNFMTN_NUMBER
					loanRequest.getReasonForLoan(),			 					// LQ_REASON_FOR_LOAN_DESC
					new Boolean(loanRequest.isTpaIntiated()), 					// LQ_TPA_INITIATED_IND
					loanRequest.getLegallyMarried()								// LQ_LEGALLY_MARRIED_IND
                });
              
        } catch (DAOException e) {
            // The insert writes only the request row; money types are written separately by
            // updateLoanRequestApprovalFields.
            e.printStackTrace();
            generalLog.error(e);
            throw e;
        }
    }

	/**
     * Returns an array of unexpired loan request ids for the contract type.
     * 
     * @param String profileId
     * @param String contractNumber
     * 
     * @return String array of loan request ids that are not expired
     * for the specified contract.
     * 
     * @throws DAOException
     */
    public String[] getUnexpiredLoanRequestsByProfileIdContractId(final String profileId,
            final String contractNumber) throws DAOException {
        // Same shape as getLoanRequestByProfileIdContractId, but profileId is parsed as a
        // BigDecimal and only unexpired request ids are selected.
        try {
            SelectMultiValueQueryHandler handler = new SelectMultiValueQueryHandler(
				"jdbc/customerService",
				SELECT_UNEXPIRED_LOAN_REQUEST_IDS_FOR_PROFILE_AND_CONTRACT_SQL,
				String.class);

            // Arguments are ordered firm id then contract id, matching the two placeholders of the
            // procedure.
            Object loanRequestIds[] = (Object[])handler.select(
				new Object[] { 
					new BigDecimal(profileId), // lq_fin_inst_id (profileId)
					new Integer(contractNumber), // lq_ctrct_id (contractId)
				});
			
			// Copy into array
			String retArray[] = new String[0];
            // Only the first element is tested for null; an empty or null result leaves retArray
            // as the zero-length array created above.
            if (loanRequestIds != null && loanRequestIds.length > 0 && loanRequestIds[0] != null)
            {
                retArray = new String[loanRequestIds.length];
                for (int i = 0; i < loanRequestIds.length; i++)
                {
                    retArray[i] = (String) loanRequestIds[i];
                }
            }
			
            // For example, a contract whose only unexpired request is id 12 returns {"12"}.
            return retArray;

        } catch (DAOException e) {
            e.printStackTrace();
            generalLog.error(e);
            throw e;
        }
    }
    
	/**
     * Updates loan request approval and calculated fields into the database, including money types.
     * RYL loan amounts, payment amounts, etc.
     * 
     * @param profileId
     * @param contractId
     * @param loanRequestId
     * @param loanRequest - the loan request to be updated.
     * 
     * @throws DAOException 
     */
    public void updateLoanRequestApprovalFields(final String profileId, 
                                                final String contractId,
                                                final String loanRequestId,
                                                final LoanRequest loanRequest) throws DAOException {
        // The three steps run in order: update the request row, delete its money types, then
        // insert the bean's money types. Each step uses its own handler, and a DAOException in any
        // step stops the later ones and is rethrown.
        try {
            // The int array holds one java.sql.Types code for each of the thirty-one arguments, in
            // the same order. For example, positions 5 and 6 are DATE for the approval and expiry
            // dates, which may be null.
            StoredProcedureHandler handler = new StoredProcedureHandler("jdbc/customerService",
                    UPDATE_LOAN_REQUEST_SQL,            
                    new StoredProcedureHandler.OutputDefinition[] { },                                
                    new int[] { Types.DECIMAL,
                                Types.INTEGER,
                                Types.INTEGER,
                                Types.INTEGER,                              
                                Types.DATE,
                                Types.DATE,
                                Types.DECIMAL,
                                Types.DECIMAL,
                                Types.DECIMAL,
                                Types.DECIMAL,
                                Types.DECIMAL,
                                Types.DECIMAL,
                                Types.CHAR,
                                Types.DECIMAL,
                                Types.DECIMAL,
                                Types.INTEGER,
                                Types.CHAR,
                                Types.DECIMAL,
                                Types.CHAR,
                                Types.DECIMAL,
                                Types.INTEGER,
                                Types.DECIMAL,
                                Types.INTEGER,
                                Types.DECIMAL,                                
                                Types.CHAR,
                                Types.DECIMAL,
                                Types.DECIMAL,
                                Types.INTEGER,
                                Types.DECIMAL,
                                Types.CHAR, // spousal consent IND
                                Types.CHAR // max loan calculated indicator
                              });
                    
            // Approval and expiry dates are converted only when present; otherwise null is sent in
            // the DATE positions.
            java.sql.Date appDate = null;
            if (loanRequest.getAppDate() != null) {
                appDate = new java.sql.Date(loanRequest.getAppDate().getTime());
            }
            java.sql.Date appExpiryDate = null;
            if (loanRequest.getAppExpiryDate() != null) {
                appExpiryDate = new java.sql.Date(loanRequest.getAppExpiryDate().getTime());
            }
                
            // The keys come from the method arguments, not from the bean, so the row that gets
            // updated is the one named by profileId, contractId and loanRequestId. The bean's own
            // key fields are ignored here.
            handler.execute(
                new Object[] { 
                    new BigDecimal(profileId), // LQ_FIN_INST_ID
                    Integer.valueOf(contractId), // LQ_CTRCT_ID
                    Integer.valueOf(loanRequestId), // LQ_ID
                    new Integer(loanRequest.getAppAmortizationYears()), // approved amortization years
                    appDate, // LQ_DATE
                    appExpiryDate, // LQ_EXPIRY_DATE
                    loanRequest.getAppInterestRatePct(), // LQ_APP_INTEREST_RATE_PCT
                    loanRequest.getAppLoanAmt(), // LQ_APP_LOAN_AMt
                    loanRequest.getAppLoanSetupFeeAmt(), // LQ_LOAN_SETUP_FEE_AMT
                    loanRequest.getAppMaxLoanAmt(), // LQ_MAX_LOAN_AMT
                    loanRequest.getAppOtherBalanceAmt(), // LQ_APP_OTHER_BALANCE_AMT
                    loanRequest.getAppOtherVestingPct(), // LQ_APP_OTHER_VESTING_PCT
                    new Boolean(loanRequest.isAppOtherExcluded()), // LQ_APP_OTHER_EXCLUDED
                    loanRequest.getAppPaymentAdjustmentAmt(), // LQ_APP_PAYMENT_ADJUSTMENT_AMT
                    loanRequest.getAppPaymentAmt(), // LQ_APP_PAYMENT_AMT
                    new Integer(loanRequest.getAppPaymentsPerYear()), // LQ_APP_PAYMENTS_PER_YEAR
                    loanRequest.getAppRemarks(), // LQ_APPROVAL_REMARKS
                    loanRequest.getAppVestedAccountAmt(), // LQ_APP_VESTED_ACCOUNT_AMT
                    loanRequest.getAppDefaultProvision(), // LQ_APP_DEFAULT_PROVISION
                    loanRequest.getCurrentOutstandingLoanBalanceAmt(), // LQ_CURRENT_OUTSTANDING_LOAN_BALANCE_AMT
                    new Integer(loanRequest.getMaxAmortizationYears()), // LQ_MAX_AMORTIZATION_YEARS
                    loanRequest.getMaxOutstandingLoanBalanceLast12MonthsAmt(), // LQ_MAX_OUTSTANDING_LOAN_BALANCE_AMT
                    new Integer(loanRequest.getOutstandingLoansCount()), // LQ_OUTSTANDING_LOANS_COUNT
                    loanRequest.getParticipantBalanceTotalAmt(), // LQ_PARTICIPANT_BALANCE_TOTAL_AMT
                    loanRequest.getRequestStatusCode(), // LQ_REQUEST_STATUS_CODE
                    loanRequest.getRylLoanAmt(), // LQ_RYL_LOAN_AMT
                    loanRequest.getRylPaymentAmt(), // LQ_RYL_PAYMENT_AMT
                    new Integer(loanRequest.getRylAmortizationYears()), // LQ_RYL_AMORTIZATION_YEARS
                    loanRequest.getRylPaymentAdjustmentAmt(), // LQ_RYL_PAYMENT_ADJUSTMENT_AMT
                    loanRequest.getSpousalConsent(), // LQ_SPOUSAL_CONSENT_IND indicator 'Y' or 'N','E'
                    loanRequest.getAppMaxLoanCalculatedInd()});
  
            // Clear money types for this loan request
            StoredProcedureHandler deleteMoneyTypeSQLhandler = new StoredProcedureHandler(
                "jdbc/customerService",
                DELETE_LOAN_REQUEST_MONEY_TYPE_DATA_SQL,            
                new StoredProcedureHandler.OutputDefinition[] { });
            
            // Deleting before inserting makes the stored money types match the bean's array
            // exactly. Rows that are no longer in the array are removed, and rows that are in it
            // are not duplicated.
            deleteMoneyTypeSQLhandler.execute(
                new Object[] { 
                    new BigDecimal(profileId), // LQM_FIN_INST_ID
                    Integer.valueOf(contractId), // LQM_CTRCT_ID
                    Integer.valueOf(loanRequestId) }); // LQM_LQ_ID
            
			// add set of new money types (possibly empty)
			LoanRequestMoneyType[] loanRequestMoneyType = loanRequest.getMoneyTypes();
			// One handler is reused for every insert in the loop. getMoneyTypes must return a
			// non-null array; an empty array leaves the request with no money types after the
			// delete.
			StoredProcedureHandler moneyTypeSQLhandler = new StoredProcedureHandler(
			    "jdbc/customerService",
			    INSERT_LOAN_REQUEST_MONEY_TYPE_DATA_SQL,            
			    new StoredProcedureHandler.OutputDefinition[] { });

            // add the new money types
			for (int i = 0; i < loanRequestMoneyType.length; i++)
			{
				// add this money type
				moneyTypeSQLhandler.execute(
				    new Object[] { 
                        new BigDecimal(profileId), // LQM_FIN_INST_ID
                        Integer.valueOf(contractId), // LQM_CTRCT_ID
                        Integer.valueOf(loanRequestId), // LQM_LQ_ID
                        loanRequestMoneyType[i].getMoneyTypeId(), // LQM_MONEY_TYPE_ID
                        loanRequestMoneyType[i].getBalanceAmt(), // LQM_BALANCE_AMT
                        loanRequestMoneyType[i].getVestingPct(), // LQM_VESTING_PCT
                        new Boolean(loanRequestMoneyType[i].isMoneyTypeExcluded()) // LQM_EXCLUDED 
                    });
			
			}   // end-for  

        } catch (DAOException e) {
            // Reached after a failure in any of the three steps. Steps that already ran before the
            // failure are not undone by this method.
            e.printStackTrace();
            generalLog.error(e);
            throw e;
        }
    }

	/**
     * Updates loan request RYL calculated fields into the database.
     * RYL loan amounts, payment amounts, etc.
     * 
     * @param profileId
     * @param contractId
     * @param loanRequestId
     * @param rylLoanAmt - rylLoanAmt to be updated.
     * @param rylPaymentAmt - rylPaymentAmt to be updated.
     * @param rylAmortizationYears - rylAmortizationYears to be updated.
     * @param rylPaymentAdjustmentAmt - rylPaymentAdjustmentAmt to be updated.
     * 
     * @throws DAOException 
     */
    public void updateLoanRequestRylCalculateFields(final String profileId,
                                                    final String contractId,
                                                    final String loanRequestId,
                                                    final BigDecimal rylLoanAmt,
                                                    final BigDecimal rylPaymentAmt,
                                                    final int rylAmortizationYears,
                                                    final BigDecimal rylPaymentAdjustmentAmt) throws DAOException {
        // Only the four RYL calculation columns of one request are set. The three keys are
        // converted as in the other update methods.
        try {
            // Set RYL fields
            StoredProcedureHandler handler = new StoredProcedureHandler(
                "jdbc/customerService",
                UPDATE_LOAN_REQUEST_RYL_CALCULATE_SQL,            
                new StoredProcedureHandler.OutputDefinition[] { });                    
            
            // rylAmortizationYears is boxed to Integer. The BigDecimal amounts are passed as
            // given, including null.
            handler.execute(
                new Object[] {
                    new BigDecimal(profileId), // lq_fin_inst_id
                    Integer.valueOf(contractId), // lq_ctrct_id
                    Integer.valueOf(loanRequestId), // lq_id
                    rylLoanAmt, // lq_ryl_loan_amt
                    rylPaymentAmt, // lq_ryl_payment_amt
                    new Integer(rylAmortizationYears), // lq_ryl_amortization_years
                    rylPaymentAdjustmentAmt // lq_ryl_payment_adjustment_amt
                });

        } catch (DAOException e) {
            e.printStackTrace();
            generalLog.error(e);
            throw e;
        }
    }
    
	/**
     * Updates loan request RYL effective date fields into the database.
     * RYL effective dates.
     * 
     * @param profileId
     * @param contractId
     * @param loanRequestId
     * @param rylLoanEffectiveDate - rylLoanEffectiveDate.
     * @param rylFirstPayrollDate - rylFirstPayrollDate.
     * 
     * @throws DAOException 
     */
    public void updateLoanRequestRylDateFields(final String profileId,
                                               final String contractId,
                                               final String loanRequestId,
                                               final Date rylLoanEffectiveDate,
                                               final Date rylFirstPayrollDate) throws DAOException {
        // Sets only the two RYL date columns, leaving the RYL amounts written by
        // updateLoanRequestRylCalculateFields unchanged.
        try {
            // Set RYL Dates
            StoredProcedureHandler handler = new StoredProcedureHandler(
                "jdbc/customerService",
                UPDATE_LOAN_REQUEST_RYL_DATES_SQL,            
                new StoredProcedureHandler.OutputDefinition[] { });                    
            
            // Convert
            java.sql.Date loanEffectiveDate = null;
            // Each date is converted independently, so either may be null and is sent to the
            // procedure as null.
            if (rylLoanEffectiveDate != null) {
                loanEffectiveDate = new java.sql.Date(rylLoanEffectiveDate.getTime());
            }

            java.sql.Date firstPayrollDate = null;
            if (rylFirstPayrollDate != null) {
                firstPayrollDate = new java.sql.Date(rylFirstPayrollDate.getTime());
            }
            
            // The trailing comma adds no element; five values are passed, matching the five
            // placeholders.
            handler.execute(
                new Object[] { 
                    new BigDecimal(profileId), // lq_fin_inst_id
                    Integer.valueOf(contractId), // lq_ctrct_id
                    Integer.valueOf(loanRequestId), // lq_id
                    loanEffectiveDate, // lq_ryl_loan_effective_date
                    firstPayrollDate, // lq_ryl_payroll_first_date
                });

        } catch (DAOException e) {
            e.printStackTrace();
            generalLog.error(e);
            throw e;
        }
    }
   
	/**
     * Returns the maximum loan request id for a contract.
     * 
     * @param profileId - the system id for the firm.
     * @param contractId - the client contract id.
     * 
     * @return the maximum loan request id.
     * 
     * @throws DAOException
     */
    public int getMaxLoanRequestId(final String profileId, final String contractId) throws DAOException {
        // The output is declared at position 3, after the two inputs, and the int array gives the
        // SQL types for those two inputs only.
        try {
            StoredProcedureHandler handler = new StoredProcedureHandler("jdbc/customerService",
            	SELECT_MAX_LOAN_REQUEST_ID_SQL,            
		           	new StoredProcedureHandler.OutputDefinition[] { 
                        new StoredProcedureHandler.FieldOutputDefinition(3, Integer.class),
                    },                                
                    new int[] { java.sql.Types.DECIMAL,
                                java.sql.Types.INTEGER,
                              });
						 
            // The single declared output comes back in slot 0 of the result array.
            Object[] objects =  handler.execute(
            	new Object[] { 
            		new BigDecimal(profileId), // lq_fin_inst_id
                    new Integer(contractId) });  // lq_ctrct_id

         	// The procedure must set the output; a null value would fail when intValue is called.
         	// For example, a contract whose highest request id is 7 returns 7.
         	Integer result = (Integer) objects[0];
         	return result.intValue();  
			
        } catch (DAOException e) {
            e.printStackTrace();
            generalLog.error(e);
            throw e;
        }
    }   
 
    
    /**
     * Returns the maximum confirmation number.
     * 
     * @return the maximum confirmation number.
     * 
     * @throws DAOException
     */
    public int getMaxConfirmationNumber() throws DAOException {
        // The procedure has no inputs, so both the input array and the type array are empty, and
        // the output sits at position 1.
        try {
            StoredProcedureHandler handler = new StoredProcedureHandler("jdbc/customerService",
            		SELECT_MAX_CONFIRMATION_NUMBER_SQL,            
		           	new StoredProcedureHandler.OutputDefinition[] { 
                        new StoredProcedureHandler.FieldOutputDefinition(1, Integer.class),
                    },                                
                    new int[] { });
						 
            // The single declared output comes back in slot 0 of the result array.
            Object[] objects =  handler.execute(new Object[] { });

         	// Casts the output to Integer and unboxes it; the procedure is expected to always
         	// return a value.
         	Integer result = (Integer) objects[0];
         	return result.intValue();  
			
        } catch (DAOException e) {
            e.printStackTrace();
            generalLog.error(e);
            throw e;
        }
    }

    /*
     * Returns List of email address of TPA staffs 
     * param contractNumber
     */  
    public String[] getTPAEmailListByContractNumber(final String contractNumber) throws DAOException {

    	// Addresses are gathered in a list first and turned into a String array at the end, so an
    	// empty result yields a zero-length array.
    	List tpaEmailList = new ArrayList();
    	
        try {
            // Slot 0 of the result holds the BigDecimal output at position 2, and slot 1 holds the
            // email beans, of which only emailAddress is filled.
            StoredProcedureHandler handler = new StoredProcedureHandler("jdbc/customerService",
                    GET_TPA_EMAIL_LIST_SQL,            
                    new StoredProcedureHandler.OutputDefinition[] { 
                        new StoredProcedureHandler.FieldOutputDefinition(2, java.math.BigDecimal.class),
                        new StoredProcedureHandler.BeanOutputDefinition(LoanRequestEmailValueObject.class,                                                                                      
                                                                                      new String[] {
        										"emailAddress"}
        	                , StoredProcedureHandler.MANY),
                    });
                            
            // The contract number must parse as an Integer; otherwise NumberFormatException is
            // thrown before the call.
            Object results[] = handler.execute(
                new Object[] { 
                    new Integer(contractNumber) // contractNumber (lq_ctrct_id)
                    });          
                
            // The loop copies each address in row order, so a result of two beans yields a
            // two-element list in the same order.
            LoanRequestEmailValueObject vo[] = (LoanRequestEmailValueObject[]) results[1];
            for(int i =0; i<vo.length; i++){
            	// add to list (String array)
            	tpaEmailList.add(vo[i].getEmailAddress());
				System.out.println(vo[i].getEmailAddress());
			} 
                    
        } catch (DAOException e) {
            e.printStackTrace();
            generalLog.error(e);
            throw e;
        }
        // toArray with a zero-length String array returns a new String array sized to the list,
        // for example three addresses give a three-element array.
        return (String[]) tpaEmailList.toArray(new String[0]);
    }    
}
