/*
 * Holds an account's auto-rebalance settings: an indicator string, the next auto, quarterly and
 * annual rebalance dates, a start date and a request time stamp. It supports a deep clone so that
 * copies do not share mutable Date objects.
 */
package com.teldelor.pension.service.account.valueobject;

import com.pelrofen.util.bean.BeanComparator;

import java.util.Date;

/**
 * AutoRebalanceValueObject
 */
public class AutoRebalanceValueObject implements ValueObject, Cloneable { 

	private String autoRebalanceIndicator;	

	private Date nextAutoRebalanceDate;
	private Date nextQuarterRebalanceDate;
	private Date nextAnnualRebalanceDate;

	private Date autoRebalanceStartDate; 
	private String requestTimeStamp;

	/**
	 * Constructor for AutoRebalanceValueObject.
	 */
	public AutoRebalanceValueObject() {
		super();
	}
	
	public void setAutoRebalanceIndicator(String str) {
		autoRebalanceIndicator = str;
	}

	public String getAutoRebalanceIndicator() {
		return autoRebalanceIndicator;
	}

	public void setNextAutoRebalanceDate(Date date) {
		nextAutoRebalanceDate = date;
	}

	public void setNextQuarterRebalanceDate(Date date) {
		nextQuarterRebalanceDate = date;
	}

	public void setNextAnnualRebalanceDate(Date date) {
		nextAnnualRebalanceDate = date;
	}

	public Date getNextAutoRebalanceDate() {
		return nextAutoRebalanceDate;
	}
	
	public Date getNextQuarterRebalanceDate() {
		return nextQuarterRebalanceDate;
	}

	public Date getNextAnnualRebalanceDate() {
		return nextAnnualRebalanceDate;
	}

	public void setAutoRebalanceStartDate( Date date ){
		this.autoRebalanceStartDate = date ;
	}
	
	public Date getAutoRebalanceStartDate() {
		return autoRebalanceStartDate;
	}
	public void setRequestTimeStamp( String timeStamp ) {
		this.requestTimeStamp = timeStamp;
	}
	
	public String getRequestTimeStamp() {
		return requestTimeStamp;
	}
	
	@Override
	public Object clone() throws CloneNotSupportedException {
		// super.clone copies field references only. Each non-null Date is then replaced with its
		// own clone, so changing a date obtained from the copy leaves the original unchanged.
		AutoRebalanceValueObject obj = (AutoRebalanceValueObject) super.clone();

		if ( autoRebalanceStartDate != null ) {
			obj.autoRebalanceStartDate = (Date) autoRebalanceStartDate.clone();
		}
		if ( nextAutoRebalanceDate != null) { 
			obj.nextAutoRebalanceDate = (Date) nextAutoRebalanceDate.clone();
		}
		if ( nextQuarterRebalanceDate != null ) {
			obj.nextQuarterRebalanceDate = (Date) nextQuarterRebalanceDate.clone();
		}
		if ( nextAnnualRebalanceDate != null ) {
			obj.nextAnnualRebalanceDate  = (Date) nextAnnualRebalanceDate.clone();
		}
		if ( requestTimeStamp != null ) {
			// Makes new String objects for the two text fields. Null fields stay null in the copy.
			obj.requestTimeStamp =  new String( requestTimeStamp );
		}
		if ( autoRebalanceIndicator != null ) {
			obj.autoRebalanceIndicator = new String( autoRebalanceIndicator );
		}
		
		return obj;
	}
	
	public boolean equals( AutoRebalanceValueObject other ) {	
		// Delegates the comparison of the two beans to BeanComparator.compare and returns its
		// result.
		return BeanComparator.compare( this, other );
	}	
	
}
