/*
 * Holds a version string and a BigDecimal fee as two unchecked bean properties; both start null
 * until set.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;

public class GiflInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String giflVersion;
	/**
	 * Starts null, so callers doing arithmetic with it must check for null first.
	 */
	private BigDecimal giflFee;
	public String getGiflVersion() {
		return giflVersion;
	}
	public void setGiflVersion(String giflVersion) {
		this.giflVersion = giflVersion;
	}
	public BigDecimal getGiflFee() {
		return giflFee;
	}
	public void setGiflFee(BigDecimal giflFee) {
		this.giflFee = giflFee;
	}
	
	
}
