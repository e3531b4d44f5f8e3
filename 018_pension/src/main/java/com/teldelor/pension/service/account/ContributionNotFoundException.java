/*
 * AccountException subtype holding only a message, raised when a contribution lookup finds
 * nothing.
 */
package com.teldelor.pension.service.account;

public class ContributionNotFoundException extends
		AccountException {
	public ContributionNotFoundException(String err) { super(err); }
}
