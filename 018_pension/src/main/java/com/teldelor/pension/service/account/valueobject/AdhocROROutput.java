/*
 * Holds the result of an ad hoc rate of return calculation: the rate plus an optional error code,
 * type and message.
 */
package com.teldelor.pension.service.account.valueobject;

import java.math.BigDecimal;

/**
 * Rate of return calculated on adhoc basis
 */
public class AdhocROROutput implements ValueObject {

	private BigDecimal rateOfReturn;
	/**
	 * Stays 0 when built through the no-argument or rate-only constructor, and the error type and
	 * message stay null in that case.
	 */
	private int errorCode;
	private String errorType;
	private String errorMessage;

	public AdhocROROutput(){
	}
	
	public AdhocROROutput(BigDecimal rateOfReturn){
		this.rateOfReturn = rateOfReturn;
	}
	
	/**
	 * Sets all four fields at once, for results that carry an error alongside whatever rate was
	 * computed.
	 */
	public AdhocROROutput(BigDecimal rateOfReturn, int errorCode, String errorType, String errorMessage){
		this.rateOfReturn = rateOfReturn;
		this.errorCode = errorCode;
		this.errorType = errorType;
		this.errorMessage = errorMessage;
	}
	
	public void setRateOfReturn(BigDecimal rateOfReturn){
		this.rateOfReturn = rateOfReturn;	
	}
	
	public BigDecimal getRateOfReturn(){
		return this.rateOfReturn;
	}
	
	public void setErrorCode(int errorCode){
		this.errorCode = errorCode;	
	}
	
	public int getErrorCode(){
		return this.errorCode;
	}

	public void setErrorType(String errorType){
		this.errorType = errorType;	
	}
	
	public String getErrorType(){
		return this.errorType;
	}

	public void setErrorMessage(String errorMessage){
		this.errorMessage = errorMessage;	
	}
	
	public String getErrorMessage(){
		return this.errorMessage;
	}
}
