package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Value object for withdrawal counts and totals
 * 
 */
public class WithdrawalDataTypeVO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	 /**
	  * Both fields start as null. The count is a whole-number BigInteger and the total a
	  * BigDecimal; nothing here checks that either is non-negative or that the total matches the
	  * count.
	  */
	 private BigInteger processedCount;
	 private BigDecimal withdrawalTotal;
	/**
	 * @return the processedCount
	 */
	public BigInteger getProcessedCount() {
		return processedCount;
	}
	/**
	 * @param processedCount the processedCount to set
	 */
	public void setProcessedCount(BigInteger processedCount) {
		this.processedCount = processedCount;
	}
	/**
	 * @return the withdrawalTotal
	 */
	public BigDecimal getWithdrawalTotal() {
		return withdrawalTotal;
	}
	/**
	 * @param withdrawalTotal the withdrawalTotal to set
	 */
	public void setWithdrawalTotal(BigDecimal withdrawalTotal) {
		this.withdrawalTotal = withdrawalTotal;
	}
	public String toString() {
		return StaticHelperClass.toString(this);
	}	

}
