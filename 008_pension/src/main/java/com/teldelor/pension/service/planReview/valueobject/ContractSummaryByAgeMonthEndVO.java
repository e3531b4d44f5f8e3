package com.teldelor.pension.service.planReview.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Holds one contract's month-end summary for one category and data type. The value is split into
 * five age bands plus an all-ages average. The two maps let one instance also carry string-keyed
 * breakdowns.
 */
public class ContractSummaryByAgeMonthEndVO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private int contractId;
	private java.util.Date monthEndDate;
	private String categoryTypeCode;
	private String categoryTypeSubCode;
	private String dataTypeCode;
	
	/**
	 * The age-band values start at zero, not null, so a band that is never set reads as zero. The
	 * setters still accept null.
	 */
	private BigDecimal ageUnder30Value = BigDecimal.ZERO;
	private BigDecimal ageOf30sValue = BigDecimal.ZERO;
	private BigDecimal ageOf40sValue = BigDecimal.ZERO;
	private BigDecimal ageOf50sValue = BigDecimal.ZERO;
	private BigDecimal ageOf60PlusValue = BigDecimal.ZERO;
	private BigDecimal allAgesAvgValue = BigDecimal.ZERO;
	
	/**
	 * Built as a LinkedHashMap so entries come back in insertion order. The declared type is
	 * HashMap, so a map passed to the setter may not keep that order.
	 */
	HashMap<String, HashMap<String, BigDecimal>> overallPlanBreakDownMap = new LinkedHashMap<String, HashMap<String, BigDecimal>>();
	/**
	 * Each value is itself a ContractSummaryByAgeMonthEndVO, so breakdowns can nest to any depth.
	 */
	HashMap<String, ContractSummaryByAgeMonthEndVO> breakDownMap = new LinkedHashMap<String, ContractSummaryByAgeMonthEndVO>();
	
	/**
	 * This method gets ContractId
	 * @return
	 */
	public int getContractId() {
		return contractId;
	}
	/**
	 * This method sets ContractId
	 * @param contractId
	 */
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}
	/**
	 * This method gets monthEndDate
	 * @return
	 */
	public java.util.Date getMonthEndDate() {
		return monthEndDate;
	}
	/**
	 * This method sets monthEndDate
	 * @param monthEndDate
	 */
	public void setMonthEndDate(java.util.Date monthEndDate) {
		this.monthEndDate = monthEndDate;
	}
	/**
	 * This method gets CategoryTypeCode
	 * @return
	 */
	public String getCategoryTypeCode() {
		return categoryTypeCode;
	}
	/**
	 * This method sets CategoryTypeCode 
	 * @param categoryTypeCode
	 */
	public void setCategoryTypeCode(String categoryTypeCode) {
		this.categoryTypeCode = categoryTypeCode;
	}
	/**
	 * This method gets CategoryTypeSubCode
	 * @return
	 */
	public String getCategoryTypeSubCode() {
		return categoryTypeSubCode;
	}
	/**
	 * This method sets CategoryTypeSubCode
	 * @param categoryTypeSubCode
	 */
	public void setCategoryTypeSubCode(String categoryTypeSubCode) {
		this.categoryTypeSubCode = categoryTypeSubCode;
	}
	/**
	 * This method gets DataTypeCode
	 * @return
	 */
	public String getDataTypeCode() {
		return dataTypeCode;
	}
	/**
	 * This method sets DataTypeCode
	 * @param dataTypeCode
	 */
	public void setDataTypeCode(String dataTypeCode) {
		this.dataTypeCode = dataTypeCode;
	}
	/**
	 * This method gets AgeUnder30Value
	 * @return
	 */
	public BigDecimal getAgeUnder30Value() {
		return ageUnder30Value;
	}
	/**
	 * This method sets AgeUnder30Value
	 * @param ageUnder30Value
	 */
	public void setAgeUnder30Value(BigDecimal ageUnder30Value) {
		this.ageUnder30Value = ageUnder30Value;
	}
	/**
	 * This method gets AgeOf30sValue
	 * @return
	 */
	public BigDecimal getAgeOf30sValue() {
		return ageOf30sValue;
	}
	/**
	 * This method sets AgeOf30sValue
	 * @param ageOf30sValue
	 */
	public void setAgeOf30sValue(BigDecimal ageOf30sValue) {
		this.ageOf30sValue = ageOf30sValue;
	}
	/**
	 * This method gets AgeOf40sValue
	 * @return
	 */
	public BigDecimal getAgeOf40sValue() {
		return ageOf40sValue;
	}
	/**
	 * This method sets AgeOf40sValue
	 * @param ageOf40sValue
	 */
	public void setAgeOf40sValue(BigDecimal ageOf40sValue) {
		this.ageOf40sValue = ageOf40sValue;
	}
	/**
	 * This method gets AgeOf50sValue
	 * @return
	 */
	public BigDecimal getAgeOf50sValue() {
		return ageOf50sValue;
	}
	/**
	 * This method sets AgeOf50sValue
	 * @param ageOf50sValue
	 */
	public void setAgeOf50sValue(BigDecimal ageOf50sValue) {
		this.ageOf50sValue = ageOf50sValue;
	}
	/**
	 * This method gets AgeOf60PlusValue
	 * @return
	 */
	public BigDecimal getAgeOf60PlusValue() {
		return ageOf60PlusValue;
	}
	/**
	 * This method sets AgeOf60PlusValue
	 * @param ageOf60PlusValue
	 */
	public void setAgeOf60PlusValue(BigDecimal ageOf60PlusValue) {
		this.ageOf60PlusValue = ageOf60PlusValue;
	}
	/**
	 * This method gets AllAgesAvgValue
	 * @return
	 */
	public BigDecimal getAllAgesAvgValue() {
		return allAgesAvgValue;
	}
	/**
	 * This method sets AllAgesAvgValue
	 * @param allAgesAvgValue
	 */
	public void setAllAgesAvgValue(BigDecimal allAgesAvgValue) {
		this.allAgesAvgValue = allAgesAvgValue;
	}
	/**
	 * This method gets BreakDownMap
	 * @return
	 */
	public HashMap<String, ContractSummaryByAgeMonthEndVO> getBreakDownMap() {
		// This returns the live map, not a copy, so a caller's changes alter this object.
		return breakDownMap;
	}
	/**
	 * This method sets BreakDownMap
	 * @param breakDownMap
	 */
	public void setBreakDownMap(
			HashMap<String, ContractSummaryByAgeMonthEndVO> breakDownMap) {
		this.breakDownMap = breakDownMap;
	}
	/**
	 * This method gets overallPlanBreakDownMap
	 * @return
	 */
	public HashMap<String, HashMap<String, BigDecimal>> getOverallPlanBreakDownMap() {
		// This also returns the live map; changes made to the inner maps show up here.
		return overallPlanBreakDownMap;
	}
	/**
	 * This method sets overallPlanBreakDownMap
	 * @param overallPlanBreakDownMap
	 */
	public void setOverallPlanBreakDownMap(
			HashMap<String, HashMap<String, BigDecimal>> overallPlanBreakDownMap) {
		this.overallPlanBreakDownMap = overallPlanBreakDownMap;
	}
	/**
	 * This method converts to String
	 */
	public String toString() {
		// The labels use column-style names. Neither breakdown map is included in the output.
		return "ContractSummaryByAgeMonthEndVO [CONTRACT_ID="
				+ contractId + ", MONTH_END_DATE="
				+ monthEndDate + ", CATEGORY_TYPE_CODE="
				+ categoryTypeCode + ", CATEGORY_SUBTYPE_CODE="
				+ categoryTypeSubCode + ", DATA_TYPE_CODE="
				+ dataTypeCode + ",AGE_UNDER_30_VALUE="
				+ ageUnder30Value + " ,AGE_OF_30S_VALUE="
				+ ageOf30sValue + " ,AGE_OF_40S_VALUE="
				+ ageOf40sValue + " ,AGE_OF_50S_VALUE="
				+ ageOf50sValue + " ,AGE_OF_60PLUS_VALUE="
				+ ageOf60PlusValue + " ,ALL_AGES_AVG_VALUE="
				+ allAgesAvgValue + "]";
	}
}
