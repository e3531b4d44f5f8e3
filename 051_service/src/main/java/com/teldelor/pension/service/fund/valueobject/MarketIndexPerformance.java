package com.teldelor.pension.service.fund.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * This is the service data object that contains the market index performance details.
 */

public class MarketIndexPerformance implements Serializable {
	
	/**
	 * Serial UID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Holds the id passed to the constructor as fundId. The accessor names keep the lower-case
	 * spellings of these fields (getFundInvestmentid, getEffectivedate), so bean-style lookups
	 * must use those names.
	 */
	private String fundInvestmentid;
	/**
	 * Stored as any string; nothing here restricts or checks its value.
	 */
	private String ratetype;
    /**
     * Shared by reference through the getter and setter, so mutating the Date outside changes this
     * object.
     */
    private Date effectivedate;
    /**
     * Every return is a BigDecimal that stays null until set.
     */
    private BigDecimal ror1mth;
    private BigDecimal ror3mth;
    private BigDecimal rorytd;
    private BigDecimal ror1yr;
    private BigDecimal ror3yr;
    private BigDecimal ror5yr;
    private BigDecimal ror10yr;
    /**
     * The QuarterEnd returns cover only the 1, 3, 5 and 10 year periods, not 1 month, 3 months or
     * YTD. They are kept apart from the plain returns of the same period.
     */
    private BigDecimal ror1yrQuarterEnd;
    private BigDecimal ror3yrQuarterEnd;
    private BigDecimal ror5yrQuarterEnd;
    private BigDecimal ror10yrQuarterEnd;
    
    /**
     * This is the only constructor, so every instance is built with an id, though a null id is
     * accepted and all other fields start null. Tools that create beans through a no-argument
     * constructor cannot instantiate this class.
     */
    public MarketIndexPerformance(String fundId){
    	this.fundInvestmentid = fundId;
    }
    
	/**
	 * @return the fundInvestmentid
	 */
	public String getFundInvestmentid() {
		return fundInvestmentid;
	}
	/**
	 * @param fundInvestmentid the fundInvestmentid to set
	 */
	public void setFundInvestmentid(String fundInvestmentid) {
		this.fundInvestmentid = fundInvestmentid;
	}
	/**
	 * @return the ratetype
	 */
	public String getRatetype() {
		return ratetype;
	}
	/**
	 * @param ratetype the ratetype to set
	 */
	public void setRatetype(String ratetype) {
		this.ratetype = ratetype;
	}
	/**
	 * @return the effectivedate
	 */
	public Date getEffectivedate() {
		return effectivedate;
	}
	/**
	 * @param effectivedate the effectivedate to set
	 */
	public void setEffectivedate(Date effectivedate) {
		this.effectivedate = effectivedate;
	}
	/**
	 * @return the ror1mth
	 */
	public BigDecimal getRor1mth() {
		return ror1mth;
	}
	/**
	 * @param ror1mth the ror1mth to set
	 */
	public void setRor1mth(BigDecimal ror1mth) {
		this.ror1mth = ror1mth;
	}
	/**
	 * @return the ror3mth
	 */
	public BigDecimal getRor3mth() {
		return ror3mth;
	}
	/**
	 * @param ror3mth the ror3mth to set
	 */
	public void setRor3mth(BigDecimal ror3mth) {
		this.ror3mth = ror3mth;
	}
	/**
	 * @return the rorytd
	 */
	public BigDecimal getRorytd() {
		return rorytd;
	}
	/**
	 * @param rorytd the rorytd to set
	 */
	public void setRorytd(BigDecimal rorytd) {
		this.rorytd = rorytd;
	}
	/**
	 * @return the ror1yr
	 */
	public BigDecimal getRor1yr() {
		return ror1yr;
	}
	/**
	 * @param ror1yr the ror1yr to set
	 */
	public void setRor1yr(BigDecimal ror1yr) {
		this.ror1yr = ror1yr;
	}
	/**
	 * @return the ror3yr
	 */
	public BigDecimal getRor3yr() {
		return ror3yr;
	}
	/**
	 * @param ror3yr the ror3yr to set
	 */
	public void setRor3yr(BigDecimal ror3yr) {
		this.ror3yr = ror3yr;
	}
	/**
	 * @return the ror5yr
	 */
	public BigDecimal getRor5yr() {
		return ror5yr;
	}
	/**
	 * @param ror5yr the ror5yr to set
	 */
	public void setRor5yr(BigDecimal ror5yr) {
		this.ror5yr = ror5yr;
	}
	/**
	 * @return the ror10yr
	 */
	public BigDecimal getRor10yr() {
		return ror10yr;
	}
	/**
	 * @param ror10yr the ror10yr to set
	 */
	public void setRor10yr(BigDecimal ror10yr) {
		this.ror10yr = ror10yr;
	}
	/**
	 * @return the ror1yrQuarterEnd
	 */
	public BigDecimal getRor1yrQuarterEnd() {
		return ror1yrQuarterEnd;
	}
	/**
	 * @param ror1yrQuarterEnd the ror1yrQuarterEnd to set
	 */
	public void setRor1yrQuarterEnd(BigDecimal ror1yrQuarterEnd) {
		this.ror1yrQuarterEnd = ror1yrQuarterEnd;
	}
	/**
	 * @return the ror3yrQuarterEnd
	 */
	public BigDecimal getRor3yrQuarterEnd() {
		return ror3yrQuarterEnd;
	}
	/**
	 * @param ror3yrQuarterEnd the ror3yrQuarterEnd to set
	 */
	public void setRor3yrQuarterEnd(BigDecimal ror3yrQuarterEnd) {
		this.ror3yrQuarterEnd = ror3yrQuarterEnd;
	}
	/**
	 * @return the ror5yrQuarterEnd
	 */
	public BigDecimal getRor5yrQuarterEnd() {
		return ror5yrQuarterEnd;
	}
	/**
	 * @param ror5yrQuarterEnd the ror5yrQuarterEnd to set
	 */
	public void setRor5yrQuarterEnd(BigDecimal ror5yrQuarterEnd) {
		this.ror5yrQuarterEnd = ror5yrQuarterEnd;
	}
	/**
	 * @return the ror10yrQuarterEnd
	 */
	public BigDecimal getRor10yrQuarterEnd() {
		return ror10yrQuarterEnd;
	}
	/**
	 * @param ror10yrQuarterEnd the ror10yrQuarterEnd to set
	 */
	public void setRor10yrQuarterEnd(BigDecimal ror10yrQuarterEnd) {
		this.ror10yrQuarterEnd = ror10yrQuarterEnd;
	}
	
}
