/*
 * Adds no fields or behaviour beyond forwarding a message to AccountException.
 */
package com.teldelor.pension.service.account;

public class MQProblemException extends AccountException{

	public MQProblemException(String errorMessage){
		super(errorMessage);
	}
}
