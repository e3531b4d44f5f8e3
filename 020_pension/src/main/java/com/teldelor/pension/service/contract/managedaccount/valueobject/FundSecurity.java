/*
 * Serializable holder that pairs a transaction ID with a Morningstar ID for one fund security,
 * with no checks on either value.
 */
package com.teldelor.pension.service.contract.managedaccount.valueobject;

import java.io.Serializable;

public class FundSecurity implements Serializable {

	private static final long serialVersionUID = 1L;
	private String transactionID;
	private String morningstarID;
	
	/**
	 * 
	 * Default constructor
	 */
	public FundSecurity(){
		
	}
	
	/**
	 * Stores both IDs as given, nulls included; the no-argument constructor leaves both null until
	 * the setters run.
	 */
	public FundSecurity(String transactionID, String morningstarID){
		super();
		this.transactionID = transactionID;
		this.morningstarID = morningstarID;
	}
	
	
	public String getTransactionID() {
		return transactionID;
	}
	
	public void setTransactionID(String transactionID) {
		this.transactionID = transactionID;
	}
	
	public String getMorningstarID() {
		return morningstarID;
	}
	
	
	public void setMorningstarID(String morningstarID) {
		this.morningstarID = morningstarID;
	}
	
	
}
