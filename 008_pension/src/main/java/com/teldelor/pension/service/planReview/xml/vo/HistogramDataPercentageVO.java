package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Holds one row of a histogram: the percentage for one asset-allocation fund, one
 * non-asset-allocation fund, two, three or more, and other. No scale, range or total is enforced
 * here. Values stay null until set.
 */
public class HistogramDataPercentageVO implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Field names start with a capital while the accessors use the usual form. Code that reads
	 * fields directly sees OneAssetAllocation, whereas bean-based access sees oneAssetAllocation.
	 * Renaming either one changes what that kind of code finds.
	 */
	private BigDecimal OneAssetAllocation;
	private BigDecimal OneNonAssetAllocation;
	private BigDecimal TwoNonAssetAllocation;
	private BigDecimal ThreeOrMoreNonAssetAllocation;
	private BigDecimal Other;
	/**
	 * @return the oneAssetAllocation
	 */
	public BigDecimal getOneAssetAllocation() {
		return OneAssetAllocation;
	}
	/**
	 * @param oneAssetAllocation the oneAssetAllocation to set
	 */
	public void setOneAssetAllocation(BigDecimal oneAssetAllocation) {
		OneAssetAllocation = oneAssetAllocation;
	}
	/**
	 * @return the oneNonAssetAllocation
	 */
	public BigDecimal getOneNonAssetAllocation() {
		return OneNonAssetAllocation;
	}
	/**
	 * @param oneNonAssetAllocation the oneNonAssetAllocation to set
	 */
	public void setOneNonAssetAllocation(BigDecimal oneNonAssetAllocation) {
		OneNonAssetAllocation = oneNonAssetAllocation;
	}
	/**
	 * @return the twoNonAssetAllocation
	 */
	public BigDecimal getTwoNonAssetAllocation() {
		return TwoNonAssetAllocation;
	}
	/**
	 * @param twoNonAssetAllocation the twoNonAssetAllocation to set
	 */
	public void setTwoNonAssetAllocation(BigDecimal twoNonAssetAllocation) {
		TwoNonAssetAllocation = twoNonAssetAllocation;
	}
	/**
	 * @return the threeOrMoreNonAssetAllocation
	 */
	public BigDecimal getThreeOrMoreNonAssetAllocation() {
		return ThreeOrMoreNonAssetAllocation;
	}
	/**
	 * @param threeOrMoreNonAssetAllocation the threeOrMoreNonAssetAllocation to set
	 */
	public void setThreeOrMoreNonAssetAllocation(
			BigDecimal threeOrMoreNonAssetAllocation) {
		ThreeOrMoreNonAssetAllocation = threeOrMoreNonAssetAllocation;
	}
	/**
	 * @return the other
	 */
	public BigDecimal getOther() {
		return Other;
	}
	/**
	 * @param other the other to set
	 */
	public void setOther(BigDecimal other) {
		Other = other;
	}
	public String toString(){
		return StaticHelperClass.toString(this);
	}
}
