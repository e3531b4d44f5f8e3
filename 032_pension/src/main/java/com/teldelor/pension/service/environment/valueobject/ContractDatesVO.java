/*
 * Pairs an as-of date with a collection of month-end dates, both set once in the constructor and
 * exposed only through getters. The date and the collection are kept as the references passed in,
 * so changes the caller makes through them show up here.
 */
package com.teldelor.pension.service.environment.valueobject;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;

public class ContractDatesVO implements Serializable {

	private Date asOfDate;

	private Collection monthEndDates;

	public ContractDatesVO(final Date asOfDate,final Collection monthEndDates){
		this.asOfDate = asOfDate;
		this.monthEndDates = monthEndDates;
	}

	public Date getAsOfDate() {
		return asOfDate;
	}

	public Collection getMonthEndDates() {
		return monthEndDates;
	}

	public String toString(){
		StringBuffer txt=new StringBuffer("ContractDatesVO ==>");
        txt.append("asOfDate:").append(asOfDate).append(", ");
        txt.append("monthEndDates:").append(monthEndDates).append(".");
        return txt.toString();
	}

}
