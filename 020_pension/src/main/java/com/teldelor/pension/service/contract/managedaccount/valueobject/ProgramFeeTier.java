/*
 * Immutable fee band for a managed-account program, copied once from a fee-details record at
 * construction: the minimum and maximum asset amounts, plus the annual fee converted to a whole
 * number of basis points.
 */
package com.teldelor.pension.service.contract.managedaccount.valueobject;

import com.teldelor.pension.service.fee.valueobject.ManagedAccountFeeDetails;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * This object represent a fee tier for a Managed Account program.
 */
public class ProgramFeeTier implements Serializable {

	private static final long serialVersionUID = 1L;
	private static final BigDecimal HUNDRED = new BigDecimal(100);
	
	private BigDecimal assetMin;
    private BigDecimal assetMax;
    private Integer basisPoints;
    
    public ProgramFeeTier(ManagedAccountFeeDetails fee) {
    	this.assetMin = fee.getMinAmt();
    	this.assetMax = fee.getMaxAmt();
    	// Multiplies by 100 and then truncates toward zero, so 0.25 becomes 25 and 0.125 becomes
    	// 12; the fraction is dropped, not rounded. A null fee or null annual fee throws
    	// NullPointerException.
    	this.basisPoints = fee.getAnnualFee().multiply(HUNDRED).toBigInteger().intValue();
    }
    
	public BigDecimal getAssetMin() {
		return assetMin;
	}
	
	public BigDecimal getAssetMax() {
		return assetMax;
	}
	
	public Integer getBasisPoints() {
		return basisPoints;
	}    
}
