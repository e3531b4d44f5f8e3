package com.teldelor.pension.service.planReview.xml.vo;

import java.sql.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class FundList
{
	/**
	 * Uses java.sql.Date, not java.util.Date, unlike GenerationVO.
	 */
	private Date monthEndDate;
	
	/**
	 * Declared as HashMap but built as LinkedHashMap, so iteration follows insertion order.
	 * Passing a plain HashMap to setFundMap loses that order.
	 */
	private HashMap<String,Fund> fundMap = new LinkedHashMap<String,Fund>();
	/**
	 * @return the monthEndDate
	 */
	public Date getMonthEndDate() {
		return monthEndDate;
	}
	/**
	 * @param monthEndDate the monthEndDate to set
	 */
	public void setMonthEndDate(Date monthEndDate) {
		this.monthEndDate = monthEndDate;
	}
	/**
	 * @return the fundMap
	 */
	public HashMap<String,Fund> getFundMap() {
		return fundMap;
	}
	/**
	 * @param fundMap the fundMap to set
	 */
	public void setFundMap(HashMap<String,Fund> fundMap) {
		this.fundMap = fundMap;
	}
	
}
