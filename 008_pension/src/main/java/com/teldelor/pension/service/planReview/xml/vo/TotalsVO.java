package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Value object for the expense ratio totals
 * 
 */

public class TotalsVO implements Serializable {
	
	/**
	 * All three totals start as null, not zero, so a caller doing arithmetic or formatting must
	 * check for null first.
	 */
	private static final long serialVersionUID = 1L;
	
	private BigDecimal totalAverageExpenseRatio;
	
    private BigDecimal totalAverageContractLevel;
	
    /**
     * Stored as supplied; it is not computed from the two average fields, and nothing here keeps
     * it in step with them.
     */
    private BigDecimal grandTotal;
    
	/**
	 * @return the totalAverageExpenseRatio
	 */
	public BigDecimal getTotalAverageExpenseRatio() {
		return totalAverageExpenseRatio;
	}

	/**
	 * @param totalAverageExpenseRatio the totalAverageExpenseRatio to set
	 */
	public void setTotalAverageExpenseRatio(BigDecimal totalAverageExpenseRatio) {
		this.totalAverageExpenseRatio = totalAverageExpenseRatio;
	}

	/**
	 * @return the totalAverageContractLevel
	 */
	public BigDecimal getTotalAverageContractLevel() {
		return totalAverageContractLevel;
	}

	/**
	 * @param totalAverageContractLevel the totalAverageContractLevel to set
	 */
	public void setTotalAverageContractLevel(BigDecimal totalAverageContractLevel) {
		this.totalAverageContractLevel = totalAverageContractLevel;
	}

	/**
	 * @return the grandTotal
	 */
	public BigDecimal getGrandTotal() {
		return grandTotal;
	}

	/**
	 * @param grandTotal the grandTotal to set
	 */
	public void setGrandTotal(BigDecimal grandTotal) {
		this.grandTotal = grandTotal;
	}

	public String toString() {
		return StaticHelperClass.toString(this);
	}

	

}
