package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;

/**
 * Thrown to denote when a participant has been making updates to their investment mix
 * and one of the funds they are making changes to is not available to their contract.
 */
public class AccountUpdateAttemptedOnFundNotAvailableToContractDAOException 
	extends DAOException {

	/**
	 * Carries only the message text; no cause exception is chained to it.
	 */
	public AccountUpdateAttemptedOnFundNotAvailableToContractDAOException( 
		final String message ) {
		super(message);
	}

}
