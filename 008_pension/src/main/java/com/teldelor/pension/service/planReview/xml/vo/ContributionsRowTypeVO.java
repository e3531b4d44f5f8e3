package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One row of contribution amounts with its as-of date. The subtotals and grand total are separate
 * fields set by the caller. Nothing here adds up the parts, so setting preTax leaves employeeTotal
 * and grandTotal unchanged.
 */
public class ContributionsRowTypeVO implements Serializable {
	
	/**
	 * With a fixed UID, a stream written before a field existed still reads. That field then comes
	 * back null, because field initializers do not run on deserialization.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every field starts non-null, as an empty string or zero, so a fresh row needs no null
	 * checks. The setters accept null and store it.
	 */
	private String asOfDate = "";
	private BigDecimal preTax = BigDecimal.ZERO;
	private BigDecimal postTax = BigDecimal.ZERO;
	private BigDecimal rollin = BigDecimal.ZERO;
	private BigDecimal employeeTotal = BigDecimal.ZERO;
	private BigDecimal definedBenefit = BigDecimal.ZERO;
	private BigDecimal match = BigDecimal.ZERO;
	private BigDecimal profitSharing = BigDecimal.ZERO;
	private BigDecimal other = BigDecimal.ZERO;
	private BigDecimal employerTotal = BigDecimal.ZERO;
	/**
	 * Held, not computed. After setEmployeeTotal(100) and setEmployerTotal(50) this still reads 0
	 * until setGrandTotal is called.
	 */
	private BigDecimal grandTotal = BigDecimal.ZERO;
	/**
	 * @return Returns the asOfDate.
	 */
	public String getAsOfDate() {
		return asOfDate;
	}
	/**
	 * @param asOfDate The asOfDate to set.
	 */
	public void setAsOfDate(String asOfDate) {
		// Stored as the text given. No date parsing or format check happens here.
		this.asOfDate = asOfDate;
	}
	/**
	 * @return Returns the definedBenefit.
	 */
	public BigDecimal getDefinedBenefit() {
		return definedBenefit;
	}
	/**
	 * @param definedBenefit The definedBenefit to set.
	 */
	public void setDefinedBenefit(BigDecimal definedBenefit) {
		this.definedBenefit = definedBenefit;
	}
	/**
	 * @return Returns the employeeTotal.
	 */
	public BigDecimal getEmployeeTotal() {
		return employeeTotal;
	}
	/**
	 * @param employeeTotal The employeeTotal to set.
	 */
	public void setEmployeeTotal(BigDecimal employeeTotal) {
		this.employeeTotal = employeeTotal;
	}
	/**
	 * @return Returns the employerTotal.
	 */
	public BigDecimal getEmployerTotal() {
		return employerTotal;
	}
	/**
	 * @param employerTotal The employerTotal to set.
	 */
	public void setEmployerTotal(BigDecimal employerTotal) {
		this.employerTotal = employerTotal;
	}
	/**
	 * @return Returns the grandTotal.
	 */
	public BigDecimal getGrandTotal() {
		return grandTotal;
	}
	/**
	 * @param grandTotal The grandTotal to set.
	 */
	public void setGrandTotal(BigDecimal grandTotal) {
		this.grandTotal = grandTotal;
	}
	/**
	 * @return Returns the match.
	 */
	public BigDecimal getMatch() {
		return match;
	}
	/**
	 * @param match The match to set.
	 */
	public void setMatch(BigDecimal match) {
		this.match = match;
	}
	/**
	 * @return Returns the other.
	 */
	public BigDecimal getOther() {
		return other;
	}
	/**
	 * @param other The other to set.
	 */
	public void setOther(BigDecimal other) {
		this.other = other;
	}
	/**
	 * @return Returns the postTax.
	 */
	public BigDecimal getPostTax() {
		return postTax;
	}
	/**
	 * @param postTax The postTax to set.
	 */
	public void setPostTax(BigDecimal postTax) {
		this.postTax = postTax;
	}
	/**
	 * @return Returns the preTax.
	 */
	public BigDecimal getPreTax() {
		return preTax;
	}
	/**
	 * @param preTax The preTax to set.
	 */
	public void setPreTax(BigDecimal preTax) {
		this.preTax = preTax;
	}
	/**
	 * @return Returns the profitSharing.
	 */
	public BigDecimal getProfitSharing() {
		return profitSharing;
	}
	/**
	 * @param profitSharing The profitSharing to set.
	 */
	public void setProfitSharing(BigDecimal profitSharing) {
		this.profitSharing = profitSharing;
	}
	/**
	 * @return Returns the rollin.
	 */
	public BigDecimal getRollin() {
		return rollin;
	}
	/**
	 * @param rollin The rollin to set.
	 */
	public void setRollin(BigDecimal rollin) {
		this.rollin = rollin;
	}
	
	@Override
	public String toString() {
		return StaticHelperClass.toString(this);
	}

}
