package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;

/**
 * This class serves the DAOException for all
 * GIFL Selected Automated Rebalance dao classes.
 */
public class GiflSelectedAutomatedRebalanceDAOException extends DAOException {

	/**
	 * Constructor of GiflSelectedAutomatedRebalanceDAOException.
	 * @param message
	 */
	public GiflSelectedAutomatedRebalanceDAOException (String message) {
		// Passes the message to DAOException unchanged; no cause exception is kept.
		super(message);
	}

}
