package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;

/**
 * InvalidIndicatorForAutomatedRebalanceUpdateDAOException is thrown when the indicator for an Automated Rebalance update is invalid.
 */
public class InvalidIndicatorForAutomatedRebalanceUpdateDAOException extends DAOException {
    
	/**
	 * Carries only a message; no cause is kept.
	 */
	public InvalidIndicatorForAutomatedRebalanceUpdateDAOException(String message) {
        super(message);
    }

}
