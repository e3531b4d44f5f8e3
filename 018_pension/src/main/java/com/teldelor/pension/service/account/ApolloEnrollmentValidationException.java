/*
 * AccountException carrying a message plus a raw back-end parameter string, which callers may read
 * or replace later.
 */
package com.teldelor.pension.service.account;

public class ApolloEnrollmentValidationException extends
		AccountException {
	private String apolloReturnParameters;

	public ApolloEnrollmentValidationException(String err,
			String apolloReturnParameters) {
		super(err);
		// Assigns the field directly, so a subclass override of the setter is not invoked during
		// construction.
		this.apolloReturnParameters = apolloReturnParameters;
	}

	public String getApolloReturnParameters() {
		return apolloReturnParameters;
	}

	public void setApolloReturnParameters(String apolloReturnParameters) {
		this.apolloReturnParameters = apolloReturnParameters;
	}

}
