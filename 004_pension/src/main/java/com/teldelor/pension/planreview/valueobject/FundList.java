/*
 * Groups Fund objects under String keys for one month-end date.
 */
package com.teldelor.pension.planreview.valueobject;

import java.sql.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class FundList {
	private Date monthEndDate;
	private HashMap<String, Fund> fundMap;
	
	/**
	 * A LinkedHashMap keeps insertion order; setFundMap can replace it with any HashMap, and
	 * getFundMap returns the live map for direct edits.
	 */
	public FundList() {
		fundMap = new LinkedHashMap<String, Fund>();
	}
	
	public Date getMonthEndDate() {
		return monthEndDate;
	}
	
	public void setMonthEndDate(Date monthEndDate) {
		this.monthEndDate = monthEndDate;
	}
	
	public HashMap<String, Fund> getFundMap() {
		return fundMap;
	}
	
	public void setFundMap(HashMap<String, Fund> fundMap) {
		this.fundMap = fundMap;
	}
	
}
