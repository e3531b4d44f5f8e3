/*
 * Reads a contract's direct-debit bank instructions by calling a stored procedure on a
 * read-uncommitted connection. getDirectDebitAccounts opens the connection, prepares the call and
 * registers parameter 2 as a DECIMAL output. getData binds the contract number, executes the call
 * and turns each result-set row into a DirectDebitAccount. An SQLException becomes a
 * SystemException that carries the contract number. The statement and connection are closed in the
 * finally block either way.
 */
package com.teldelor.pension.service.contract.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.lp.model.gft.DirectDebitAccount;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * This class implements the DAO for retrieving the contract bank instruction data. 
 */
public final class ContractBankInstructionsDAO extends BaseDatabaseDAO {
	/**
	 * Passed as the caller context both when obtaining the connection and when building a
	 * SystemException.
	 */
	private static final String className = ContractBankInstructionsDAO.class.getName();    
	private static final String GET_CONTRACT_BANK_INSTR = "call EZK100.GET_CONTRACT_BANK_INSTR(?, ?)";
	/**
	 * Column labels read from the procedure's result set; they are package-visible.
	 */
	static final String INSTRUCTION_NUMBER = "INSTRUCTION_NUMBER";
	static final String BANK_NAME = "BANK_NAME";

	static final String BANK_TRANSIT_NO = "BANK_TRANSIT_NO";
	static final String BANK_ACCOUNT_NUMBER = "BANK_ACCOUNT_NUMBER";
	static final String BANK_ACCOUNT_DESCRIPTION = "BANK_ACCOUNT_DESCRIPTION";
	static final String EFFECTIVE_DATE = "EFFECTIVE_DATE";
	static final String STATUS_CODE = "STATUS_CODE";
	
    /**
     * Get all Direct Debit Accounts for this contract.    
     * 
     * @param contractNumber
     * @return List of Direct Debit Accounts
     * @throws SystemException
     */
    public static List getDirectDebitAccounts(Integer contractNumber) throws SystemException {
       	CallableStatement stmt = null;
		Connection conn = null;
		List info = null;
		
		try {
		 	conn = getReadUncommittedConnection(className, "jdbc/customerService");

			stmt = conn.prepareCall(GET_CONTRACT_BANK_INSTR);
			// Must be registered before getData executes the call.
			stmt.registerOutParameter(2, Types.DECIMAL);
			info = getData(stmt, contractNumber);

		} catch (SQLException e) {
			throw new SystemException(e, className, "getDirectDebitAccounts",
					"Problem occurred during GET_CONTRACT_BANK_INSTR stored proc call. Input parameter is contractNumber:" + contractNumber);
		} finally {
			// Runs after success and after failure alike, so the connection is released even when
			// getData throws.
			close(stmt, conn);
		}
		
        return info;
    }
    
    private static List getData(CallableStatement stmt, Integer contractNumber) throws SQLException, SystemException {
    	// The Integer is unboxed here, so a null contract number throws NullPointerException
    	// before the call executes.
    	stmt.setBigDecimal(1, new BigDecimal(contractNumber.doubleValue()));
		
    	List items = null;
    	ResultSet rsAccounts = null;
		stmt.execute();
		
		rsAccounts = stmt.getResultSet();

		items = new ArrayList();
		// With no result set the method returns an empty list, not null.
		if (rsAccounts != null) {
			while (rsAccounts.next()) {
				DirectDebitAccount info = new DirectDebitAccount();
				info.setInstructionNumber(rsAccounts.getBigDecimal(INSTRUCTION_NUMBER).toString());
				String transitStr = null;
				// A NULL transit number stays null instead of becoming the text "null".
				BigDecimal transit = rsAccounts.getBigDecimal(BANK_TRANSIT_NO);
				if (transit != null) {
					transitStr = transit.toString();
				}
				info.setBankTransitNumber(transitStr);
				info.setBankAccountNumber(getString(rsAccounts,BANK_ACCOUNT_NUMBER));
				info.setBankAccountDescription(getString(rsAccounts,BANK_ACCOUNT_DESCRIPTION));
				info.setBankName(getString(rsAccounts,BANK_NAME));
				info.setEffectiveDate(rsAccounts.getDate(EFFECTIVE_DATE));
				info.setStatusCode(getString(rsAccounts,STATUS_CODE));
				
				items.add(info);
			}
		}
		return items;
	}
}
