/*
 * AccountException subtype holding only a message, raised for back-end failures.
 */
package com.teldelor.pension.service.account;

public class ApolloBackEndProblemException extends
		AccountException {
	public ApolloBackEndProblemException(String err) { super(err); }
}
