package com.teldelor.pension.service.account.entity;

import java.io.Serializable;
import java.math.BigDecimal;

public class StateTaxRateData implements Serializable{
	
	private String stateCode = null;
	private String typeCode = null;
	private BigDecimal taxRatePercent = null;
	
	/**
	 * Leaves all three fields null.
	 */
	public StateTaxRateData(){		
	}
	
	/**
	 * Goes through the setters rather than assigning fields directly, so a subclass overriding a
	 * setter also changes what this constructor stores. The percent is kept by reference.
	 */
	public StateTaxRateData( String state, String type, BigDecimal percent ){
		this.setStateCode( state);
		this.setTypeCode( type );
		this.setTaxRatePercent( percent );
	}
	/**
	 * Returns the stateCode.
	 * @return String
	 */
	public String getStateCode() {
		return stateCode;
	}

	/**
	 * Returns the taxRatePercent.
	 * @return BigDecimal
	 */
	public BigDecimal getTaxRatePercent() {
		return taxRatePercent;
	}

	/**
	 * Sets the stateCode.
	 * @param stateCode The stateCode to set
	 */
	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}

	/**
	 * Sets the taxRatePercent.
	 * @param taxRatePercent The taxRatePercent to set
	 */
	public void setTaxRatePercent(BigDecimal taxRatePercent) {
		this.taxRatePercent = taxRatePercent;
	}

	/**
	 * Gets the typeCode.
	 * @return Returns a String
	 */
	public String getTypeCode() {
		return typeCode;
	}

	/**
	 * Sets the typeCode.
	 * @param typeCode The typeCode to set
	 */
	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}


}
