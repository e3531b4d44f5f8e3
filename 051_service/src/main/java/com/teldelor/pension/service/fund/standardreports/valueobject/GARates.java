package com.teldelor.pension.service.fund.standardreports.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Serializable without a declared serialVersionUID, so the runtime derives one from the class
 * shape. Adding, removing or retyping fields changes it, and instances serialized earlier can no
 * longer be read.
 */
public class GARates implements Serializable{
    
    private String classKey;
    
    /**
     * The current and previous rates each pair with their own effective date. The Date setters and
     * getters pass the mutable object by reference, so changing a returned Date changes this
     * object.
     */
    private Date currenteffectivedate;
    
    private BigDecimal currentinterestrate;
    
    private String fundid;
    
    private Date previouseffectivedate;
    
    private BigDecimal previousinterestrate;

	/**
	 * @return the classKey
	 */
	public String getClassKey() {
		return classKey;
	}

	/**
	 * @param classKey the classKey to set
	 */
	public void setClassKey(String classKey) {
		this.classKey = classKey;
	}

	/**
	 * @return the currenteffectivedate
	 */
	public Date getCurrenteffectivedate() {
		return currenteffectivedate;
	}

	/**
	 * @param currenteffectivedate the currenteffectivedate to set
	 */
	public void setCurrenteffectivedate(Date currenteffectivedate) {
		this.currenteffectivedate = currenteffectivedate;
	}

	/**
	 * @return the currentinterestrate
	 */
	public BigDecimal getCurrentinterestrate() {
		return currentinterestrate;
	}

	/**
	 * @param currentinterestrate the currentinterestrate to set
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
	 * @param fundid the fundid to set
	 */
	public void setFundid(String fundid) {
		this.fundid = fundid;
	}

	/**
	 * @return the previouseffectivedate
	 */
	public Date getPreviouseffectivedate() {
		return previouseffectivedate;
	}

	/**
	 * @param previouseffectivedate the previouseffectivedate to set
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
	 * @param previousinterestrate the previousinterestrate to set
	 */
	public void setPreviousinterestrate(BigDecimal previousinterestrate) {
		this.previousinterestrate = previousinterestrate;
	}


}
