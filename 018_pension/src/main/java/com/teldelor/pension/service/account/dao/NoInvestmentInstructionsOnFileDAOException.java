package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;

/**
 * A DAOException subtype that callers can catch apart from other data access failures.
 */
public class NoInvestmentInstructionsOnFileDAOException extends DAOException {
	public NoInvestmentInstructionsOnFileDAOException() {
		super();
	}

	public NoInvestmentInstructionsOnFileDAOException(String arg0) {
		super(arg0);
	}

	public NoInvestmentInstructionsOnFileDAOException(Throwable arg0) {
		super(arg0);
	}
}
