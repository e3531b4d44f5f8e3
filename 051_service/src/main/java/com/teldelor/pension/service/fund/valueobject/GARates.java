package com.teldelor.pension.service.fund.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Holds data for Guaranteed interest rates value object.
 */
public class GARates implements Serializable{

	/**
	 * Default Serial Id
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * FundId.
	 */
	private String fundid;
	/**
	 * ClassKey.
	 */
	private String classKey;
	/**
	 * Current Effective Date.
	 */
	private Date currenteffectivedate;
	/**
	 * Current Guaranteed Interest Rate.
	 */
	private BigDecimal currentinterestrate;
	/**
	 * Previous Effective Date.
	 */
	private Date previouseffectivedate;
	/**
	 * Previous Guaranteed Interest Rate.
	 */
	private BigDecimal previousinterestrate;

	/**
	 * @return the classKey
	 */
	public String getClassKey() {
		return classKey;
	}

	/**
	 * @param classKey
	 *            the classKey to set
	 */
	public void setClassKey(String classKey) {
		this.classKey = classKey;
	}

	/**
	 * @return the currenteffectivedate
	 */
	public Date getCurrenteffectivedate() {
		// Returns the stored Date object, so changing it through this reference changes this
		// record too.
		return currenteffectivedate;
	}

	/**
	 * @param currenteffectivedate
	 *            the currenteffectivedate to set
	 */
	public void setCurrenteffectivedate(Date currenteffectivedate) {
		// Keeps the caller's Date object rather than a copy; null is accepted.
		this.currenteffectivedate = currenteffectivedate;
	}

	/**
	 * @return the currentinterestrate
	 */
	public BigDecimal getCurrentinterestrate() {
		// BigDecimal is immutable, so sharing the rate instance cannot alter it; the value is null
		// when never set.
		return currentinterestrate;
	}

	/**
	 * @param currentinterestrate
	 *            the currentinterestrate to set
	 */
	public void setCurrentinterestrate(BigDecimal currentinterestrate) {
		this.currentinterestrate = currentinterestrate;
	}

	/**
	 * @return the fundid
	 */
	public String getFundid() {
		return fundid;
	}

	/**
	 * @param fundid
	 *            the fundid to set
	 */
	public void setFundid(String fundid) {
		this.fundid = fundid;
	}

	/**
	 * @return the previouseffectivedate
	 */
	public Date getPreviouseffectivedate() {
		// Pairs with previousinterestrate as the earlier rate and its effective date, alongside
		// the current pair.
		return previouseffectivedate;
	}

	/**
	 * @param previouseffectivedate
	 *            the previouseffectivedate to set
	 */
	public void setPreviouseffectivedate(Date previouseffectivedate) {
		this.previouseffectivedate = previouseffectivedate;
	}

	/**
	 * @return the previousinterestrate
	 */
	public BigDecimal getPreviousinterestrate() {
		return previousinterestrate;
	}

	/**
	 * @param previousinterestrate
	 *            the previousinterestrate to set
	 */
	public void setPreviousinterestrate(BigDecimal previousinterestrate) {
		this.previousinterestrate = previousinterestrate;
	}
	
	
}
