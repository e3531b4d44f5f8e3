/*
 * Carries one summary of values split into five age bands plus an all-ages figure, tagged by a
 * contract id, a month-end date and three string codes. Fields are written one at a time through
 * setters, and the getters hand back exactly what was stored. Nothing here adds up the bands or
 * checks that the all-ages value matches them.
 */
package com.teldelor.pension.planreview.valueobject;

import java.math.BigDecimal;
import java.sql.Date;

public class AgesSummaryVO {

	private int CONTRACT_ID;
	private Date MONTH_END_DATE;
	private String CATEGORY_TYPE_CODE;
	private String CATEGORY_SUBTYPE_CODE;
	private String DATA_TYPE_CODE;
	/**
	 * Each band and the all-ages value start at BigDecimal.ZERO, so a band that was never set
	 * reads as zero instead of null; a setter called with null still overrides this.
	 */
	private BigDecimal AGE_UNDER_30_VALUE = BigDecimal.ZERO;
	private BigDecimal AGE_OF_30S_VALUE = BigDecimal.ZERO;
	private BigDecimal AGE_OF_40S_VALUE = BigDecimal.ZERO;
	private BigDecimal AGE_OF_50S_VALUE = BigDecimal.ZERO;
	private BigDecimal AGE_OF_60PLUS_VALUE = BigDecimal.ZERO;
	
	private BigDecimal ALL_AGES_VALUE = BigDecimal.ZERO;

	public int getCONTRACT_ID() {
		return CONTRACT_ID;
	}

	public void setCONTRACT_ID(int cONTRACTID) {
		CONTRACT_ID = cONTRACTID;
	}

	public Date getMONTH_END_DATE() {
		return MONTH_END_DATE;
	}

	public void setMONTH_END_DATE(Date mONTHENDDATE) {
		MONTH_END_DATE = mONTHENDDATE;
	}

	public String getCATEGORY_TYPE_CODE() {
		return CATEGORY_TYPE_CODE;
	}

	public void setCATEGORY_TYPE_CODE(String cATEGORYTYPECODE) {
		CATEGORY_TYPE_CODE = cATEGORYTYPECODE;
	}

	public String getCATEGORY_SUBTYPE_CODE() {
		return CATEGORY_SUBTYPE_CODE;
	}

	public void setCATEGORY_SUBTYPE_CODE(String cATEGORYSUBTYPECODE) {
		CATEGORY_SUBTYPE_CODE = cATEGORYSUBTYPECODE;
	}

	public String getDATA_TYPE_CODE() {
		return DATA_TYPE_CODE;
	}

	public void setDATA_TYPE_CODE(String dATATYPECODE) {
		DATA_TYPE_CODE = dATATYPECODE;
	}

	public BigDecimal getAGE_UNDER_30_VALUE() {
		return AGE_UNDER_30_VALUE;
	}

	public void setAGE_UNDER_30_VALUE(BigDecimal aGEUNDER_30VALUE) {
		AGE_UNDER_30_VALUE = aGEUNDER_30VALUE;
	}

	public BigDecimal getAGE_OF_30S_VALUE() {
		return AGE_OF_30S_VALUE;
	}

	public void setAGE_OF_30S_VALUE(BigDecimal aGEOF_30SVALUE) {
		AGE_OF_30S_VALUE = aGEOF_30SVALUE;
	}

	public BigDecimal getAGE_OF_40S_VALUE() {
		return AGE_OF_40S_VALUE;
	}

	public void setAGE_OF_40S_VALUE(BigDecimal aGEOF_40SVALUE) {
		AGE_OF_40S_VALUE = aGEOF_40SVALUE;
	}

	public BigDecimal getAGE_OF_50S_VALUE() {
		return AGE_OF_50S_VALUE;
	}

	public void setAGE_OF_50S_VALUE(BigDecimal aGEOF_50SVALUE) {
		AGE_OF_50S_VALUE = aGEOF_50SVALUE;
	}

	public BigDecimal getAGE_OF_60PLUS_VALUE() {
		return AGE_OF_60PLUS_VALUE;
	}

	public void setAGE_OF_60PLUS_VALUE(BigDecimal aGEOF_60PLUSVALUE) {
		AGE_OF_60PLUS_VALUE = aGEOF_60PLUSVALUE;
	}
	
	/**
	 * Reads the ALL_AGES_VALUE field written by setALL_AGES_VALUE; the AVG in this name does not
	 * change what is returned, which is whatever was last stored.
	 */
	public BigDecimal getALL_AGES_AVG_VALUE() {
		return ALL_AGES_VALUE;
	}

	public void setALL_AGES_VALUE(BigDecimal aLLAGESVALUE) {
		ALL_AGES_VALUE = aLLAGESVALUE;
	}
}
