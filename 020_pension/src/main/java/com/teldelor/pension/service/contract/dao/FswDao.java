/*
 * Returns one contract's FSW indicator from the customerService data source. The contract view's
 * code 'C' is returned when the proposal's indicator is not 'I'; in every other case the
 * proposal's indicator is returned.
 */
package com.teldelor.pension.service.contract.dao;

import java.sql.Types;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectRequiredSingleValueQueryHandler;
import com.teldelor.pension.exception.SystemException;

/**
 * Looks up the FSW indicator of a contract.
 */
public enum FswDao {
	/**
	 * The single enum constant is the only instance callers use.
	 */
	INSTANCE;
	
	
	public String getIndicator(int contractNumber) throws SystemException {
		// A new handler is built on each call. The single placeholder is typed INTEGER, and the
		// selected value is returned as a String.
		SelectRequiredSingleValueQueryHandler handler = new SelectRequiredSingleValueQueryHandler("jdbc/customerService",
		        "select   case " +
					  		"    when a.FSW_COFID_CODE = 'C' and b.fsw_ind <> 'I' then a.FSW_COFID_CODE "+
					  		"    else b.fsw_ind "+
				            " end FSW_COFID_CODE " +
				            "from   PSW100.CONTRACT_ALL_VW   a " +
					        "      ,PSW100.proposal_contract b " +
					        "where  a.CONTRACT_ID = b.CONTRACT_ID " +
					        "and    a.CONTRACT_ID = ? " +
					        "for fetch only ",
					        new int[] { Types.INTEGER }, String.class);
		try {
			return (String) handler.select(new Object[] { contractNumber });
		} catch (DAOException daoe) {
			// DAOException is rewrapped in SystemException, keeping its original message.
			throw new SystemException(daoe, daoe.getMessage());
		}
	}
	
	
}
