/*
 * AccountException that can also carry a numeric error code and a type string alongside its
 * message.
 */
package com.teldelor.pension.service.account;

public class AdhocRORException extends AccountException {
	private int errorCode;
	private String errorType;
	
	/**
	 * Message-only form leaves errorCode at 0 and errorType null, so callers cannot tell "no code"
	 * from code 0.
	 */
	public AdhocRORException(String err) { super(err); }
	public AdhocRORException(int errcode, String err) { 
		super(err);
		errorCode = errcode;
		}
	public AdhocRORException(int errcode, String errType, String err) { 
		super (err);
		errorCode = errcode;
		errorType = errType;
	}
	
	public int getCode() {	return errorCode; }
	public String getType() {	return errorType; }
}
