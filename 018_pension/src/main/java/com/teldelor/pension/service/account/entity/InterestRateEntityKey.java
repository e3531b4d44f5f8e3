/*
 * Serializable primary key that holds one Calendar, which defaults to the moment of construction.
 * BeanComparator decides equality, and the Calendar's string form drives hashing.
 */
package com.teldelor.pension.service.account.entity;

import com.pelrofen.util.bean.BeanComparator;

import java.io.Serializable;
import java.util.Calendar;

/**
 * This class just records the inquiry date, which serves as the primary key
 * of the InterestRate entity bean.
 * 
 */
public class InterestRateEntityKey implements Serializable {
	
	static final long serialVersionUID = 3206093459760846163L;

	private Calendar inquiryDate = null;
	
	public InterestRateEntityKey() {
		inquiryDate = Calendar.getInstance();
	}
	
	public InterestRateEntityKey(Calendar inquiryDate) {
		this.inquiryDate = inquiryDate;
	}
	
    public boolean equals(Object otherKey) {
		return BeanComparator.compare(this, otherKey);
    }
    
    public int hashCode() {
		// String concatenation turns a null date into "null", so hashing never throws. Two keys
		// hash alike only when their Calendars print the same text.
		return (inquiryDate + "").hashCode(); 
    }
    
    public Calendar getInquiryDate() {
		return inquiryDate;
	}
	public void setInquiryDate(Calendar inquiryDate) {
		this.inquiryDate = inquiryDate;
	}
	
    public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("[").append(inquiryDate + "").append("]");
		return buf.toString();
	}
}
