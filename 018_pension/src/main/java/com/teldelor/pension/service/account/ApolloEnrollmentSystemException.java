/*
 * AccountException carrying a message plus a raw parameter string returned by the back end; the
 * string stays mutable after construction through its public setter.
 */
package com.teldelor.pension.service.account;

public class ApolloEnrollmentSystemException extends
        AccountException {
	
	private String apolloReturnParameters;
	
	/**
	 * Stores the parameter string through the overridable setter, so a subclass override of
	 * setApolloReturnParameters also runs during construction.
	 */
	public ApolloEnrollmentSystemException(String err, String apolloReturnParameters) { 
		super(err);
		setApolloReturnParameters(apolloReturnParameters);
	}

	/**
	 * @return the apolloReturnParameters
	 */
	public String getApolloReturnParameters() {
		return apolloReturnParameters;
	}

	/**
	 * @param apolloReturnParameters the apolloReturnParameters to set
	 */
	public void setApolloReturnParameters(String apolloReturnParameters) {
		this.apolloReturnParameters = apolloReturnParameters;
	}

}
