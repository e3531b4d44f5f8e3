package com.teldelor.pension.service.loan.util;

/**
 * Hands out the helper objects of the loan service, so that callers outside the service do not
 * build them themselves.
 */
public class LoanObjectFactory {

	private static final LoanObjectFactory instance = new LoanObjectFactory();

	protected LoanObjectFactory() {
	}

	public static LoanObjectFactory getInstance() {
		return instance;
	}

	/**
	 * @return the helper that reads loan data
	 */
	public LoanDataHelper getLoanDataHelper() {
		return new LoanDataHelper();
	}
}
