package com.teldelor.pension.service.fee.valueobject;

import java.io.Serializable;

/**
 * 
 *  VO class to store Fund Change data
 */
public class FundChangeData implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Fields are set only by the constructor and there are no setters, so an instance does not
	 * change after creation. The false initializers are always overwritten.
	 */
	private String fundCd;
	private boolean isFundFeeChanged =  false;
	private boolean isRedemptionFeeChanged =  false;
	
	/**
	 * Constructor with all arguments
	 * 
	 * @param fundCd
	 * @param isFundFeeChanged
	 * @param isRedemptionFeeChanged
	 */
	public FundChangeData(String fundCd, boolean isFundFeeChanged, boolean isRedemptionFeeChanged) {
		this.fundCd = fundCd;
		this.isFundFeeChanged = isFundFeeChanged;
		this.isRedemptionFeeChanged = isRedemptionFeeChanged;
	}
	/**
	 * @return the fundCd
	 */
	public String getFundCd() {
		return fundCd;
	}
	/**
	 * @return the isFundFeeChanged
	 */
	public boolean isFundFeeChanged() {
		return isFundFeeChanged;
	}
	/**
	 * @return the isRedemptionFeeChanged
	 */
	public boolean isRedemptionFeeChanged() {
		return isRedemptionFeeChanged;
	}
	
}
