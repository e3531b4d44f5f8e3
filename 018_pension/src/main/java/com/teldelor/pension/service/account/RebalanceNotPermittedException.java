/*
 * Forwards its message to AccountException and adds nothing else.
 */
package com.teldelor.pension.service.account;

public class RebalanceNotPermittedException extends AccountException {
	public RebalanceNotPermittedException(String errMsg) {
		super(errMsg);
	}    
}
