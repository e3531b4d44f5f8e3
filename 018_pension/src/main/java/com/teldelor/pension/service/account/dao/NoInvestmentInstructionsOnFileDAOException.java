/*
 * Exception type with a no-argument, message and cause constructor, each passing straight to
 * DAOException.
 */
package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;

public class NoInvestmentInstructionsOnFileDAOException extends DAOException {
	public NoInvestmentInstructionsOnFileDAOException() {
		super();
	}

	public NoInvestmentInstructionsOnFileDAOException(String msg) {
		super(msg);
	}

	public NoInvestmentInstructionsOnFileDAOException(Throwable cause) {
		super(cause);
	}
}
