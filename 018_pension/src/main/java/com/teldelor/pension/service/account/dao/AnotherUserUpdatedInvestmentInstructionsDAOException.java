/*
 * DAOException subtype signalling that another user updated investment instructions; it carries
 * only the given message.
 */
package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;

public class AnotherUserUpdatedInvestmentInstructionsDAOException 
	extends DAOException {
	
	
	public AnotherUserUpdatedInvestmentInstructionsDAOException(String message) {
		super(message);
	}

}
