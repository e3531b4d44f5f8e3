package com.teldelor.pension.service.fee.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;

public class DBFee implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private String feeCode;
	private BigDecimal amountValue;
	/**
	 * Min and max are set independently. Nothing here checks that min does not exceed max, and
	 * either may be null.
	 */
	private BigDecimal costLivingBandMin;
	private BigDecimal costLivingBandMax;

	
	/**
	 * @return Returns the feeCode.
	 */
	public String getFeeCode() {
		return feeCode;
	}

	/**
	 * @param feeCode The feeCode to set.
	 */
	public void setFeeCode(String feeCode) {
		this.feeCode = feeCode;
	}
	
	/**
	 * @return Returns the costLivingBandMin.
	 */
	public BigDecimal getCostLivingBandMin() {
		return costLivingBandMin;
	}
	/**
	 * @return Returns the costLivingBandMax.
	 */
	public BigDecimal getCostLivingBandMax() {
		return costLivingBandMax;
	}
	/**
	 * @param costLivingBandMax The costLivingBandMax to set.
	 */
	public void setCostLivingBandMax(BigDecimal costLivingBandMax) {
		this.costLivingBandMax = costLivingBandMax;
	}
	/**
	 * @param costLivingBandMin The costLivingBandMin to set.
	 */
	public void setCostLivingBandMin(BigDecimal costLivingBandMin) {
		this.costLivingBandMin = costLivingBandMin;
	}
	

	

	/**
	 * @return Returns the amountValue.
	 */
	public BigDecimal getAmountValue() {
		return amountValue;
	}
	/**
	 * @param amountValue The amountValue to set.
	 */
	public void setAmountValue(BigDecimal amountValue) {
		this.amountValue = amountValue;
	}
	
	

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
	    final String TAB = "    ";
	    
	    // The label reads "FeeDetail" although this is DBFee, so log lines can be mistaken for the
	    // FeeDetail class.
	    return "FeeDetail ( "
	        + TAB + "feeCode = " + this.feeCode
	        + TAB + "costLivingBandMin = " + this.costLivingBandMin
	        + TAB + "costLivingBandMax = " + this.costLivingBandMax
	        + TAB + "amountValue = " + this.amountValue + TAB
	        + " )";
	}


}
