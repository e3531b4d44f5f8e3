/*
 * Holds one market index's performance figures as a mutable, Serializable bean: an id, a name and
 * an effective date, plus returns and standard deviations over several periods, each paired with a
 * Qe counterpart. Every accessor simply reads or writes its own field, with no validation,
 * conversion or copying. No call order is required, and any field never set stays null.
 */
package com.teldelor.pension.service.fund.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class MarketIndexIbPerformance implements Serializable {

	/**
	 * This ID is fixed, so serialized forms stay readable after compatible field changes. Changing
	 * the value makes previously serialized instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	private String marketIndexId;
	/**
	 * Date is mutable and is stored and returned by reference. A caller that mutates the Date it
	 * passed in, or the one it got back, changes this bean's value too.
	 */
	private Date effectiveDate;
	private String marketIndexName;
	/**
	 * No scale or rounding is applied to any BigDecimal here, so values keep whatever precision
	 * the caller supplied, and null means the figure was never set.
	 */
	private BigDecimal ror_1Month;
	private BigDecimal ror_3Month;
	private BigDecimal rorYtd;
	private BigDecimal ror_1Year;
	private BigDecimal ror_3Year;
	private BigDecimal ror_5Year;
	private BigDecimal ror_10Year;
	private BigDecimal standardDeviation_3Year;
	private BigDecimal standardDeviation_5Year;	
	private BigDecimal standardDeviation_10Year;
	/**
	 * Unlike the other figures, this one carries no period in its name, but it still has a Qe twin
	 * further down.
	 */
	private BigDecimal sinceInceptionValue;
	/**
	 * Each Qe field is independent of its plain counterpart: setting one never fills or checks the
	 * other, so callers must populate both sets themselves.
	 */
	private BigDecimal ror_1YearQe;
	private BigDecimal ror_3YearQe;
	private BigDecimal ror_5YearQe;
	private BigDecimal ror_10YearQe;
	private BigDecimal standardDeviation_3YearQe;
	private BigDecimal standardDeviation_5YearQe;	
	private BigDecimal standardDeviation_10YearQe;
	private BigDecimal sinceInceptionValueQe;
	
	/**
	 * Leaves every field null, the id included, so code using this constructor must call
	 * setMarketIndexId before the id can be relied on.
	 */
	public MarketIndexIbPerformance() {
		super();
	}

	/**
	 * Sets only the id. Every figure, the name and the effective date remain null until their
	 * setters run.
	 */
	public MarketIndexIbPerformance(String marketIndexId) {
		this.marketIndexId = marketIndexId;
	}

	public String getMarketIndexId() {
		return marketIndexId;
	}

	public void setMarketIndexId(String marketIndexId) {
		this.marketIndexId = marketIndexId;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public String getMarketIndexName() {
		return marketIndexName;
	}

	public void setMarketIndexName(String marketIndexName) {
		this.marketIndexName = marketIndexName;
	}

	public BigDecimal getRor_1Month() {
		return ror_1Month;
	}

	public void setRor_1Month(BigDecimal ror_1Month) {
		this.ror_1Month = ror_1Month;
	}

	public BigDecimal getRor_3Month() {
		return ror_3Month;
	}

	public void setRor_3Month(BigDecimal ror_3Month) {
		this.ror_3Month = ror_3Month;
	}

	public BigDecimal getRorYtd() {
		return rorYtd;
	}

	public void setRorYtd(BigDecimal rorYtd) {
		this.rorYtd = rorYtd;
	}

	public BigDecimal getRor_1Year() {
		return ror_1Year;
	}

	public void setRor_1Year(BigDecimal ror_1Year) {
		this.ror_1Year = ror_1Year;
	}

	public BigDecimal getRor_3Year() {
		return ror_3Year;
	}

	public void setRor_3Year(BigDecimal ror_3Year) {
		this.ror_3Year = ror_3Year;
	}

	public BigDecimal getRor_5Year() {
		return ror_5Year;
	}

	public void setRor_5Year(BigDecimal ror_5Year) {
		this.ror_5Year = ror_5Year;
	}

	public BigDecimal getRor_10Year() {
		return ror_10Year;
	}

	public void setRor_10Year(BigDecimal ror_10Year) {
		this.ror_10Year = ror_10Year;
	}

	public BigDecimal getStandardDeviation_3Year() {
		return standardDeviation_3Year;
	}

	public void setStandardDeviation_3Year(BigDecimal standardDeviation_3Year) {
		this.standardDeviation_3Year = standardDeviation_3Year;
	}

	public BigDecimal getStandardDeviation_5Year() {
		return standardDeviation_5Year;
	}

	public void setStandardDeviation_5Year(BigDecimal standardDeviation_5Year) {
		this.standardDeviation_5Year = standardDeviation_5Year;
	}

	public BigDecimal getStandardDeviation_10Year() {
		return standardDeviation_10Year;
	}

	public void setStandardDeviation_10Year(BigDecimal standardDeviation_10Year) {
		this.standardDeviation_10Year = standardDeviation_10Year;
	}

	/**
	 * The Qe accessors mirror the plain period accessors one for one, so a new period needs a
	 * field, getter and setter in both families.
	 */
	public BigDecimal getRor_1YearQe() {
		return ror_1YearQe;
	}

	public void setRor_1YearQe(BigDecimal ror_1YearQe) {
		this.ror_1YearQe = ror_1YearQe;
	}

	public BigDecimal getRor_3YearQe() {
		return ror_3YearQe;
	}

	public void setRor_3YearQe(BigDecimal ror_3YearQe) {
		this.ror_3YearQe = ror_3YearQe;
	}

	public BigDecimal getRor_5YearQe() {
		return ror_5YearQe;
	}

	public void setRor_5YearQe(BigDecimal ror_5YearQe) {
		this.ror_5YearQe = ror_5YearQe;
	}

	public BigDecimal getRor_10YearQe() {
		return ror_10YearQe;
	}

	public void setRor_10YearQe(BigDecimal ror_10YearQe) {
		this.ror_10YearQe = ror_10YearQe;
	}

	public BigDecimal getStandardDeviation_3YearQe() {
		return standardDeviation_3YearQe;
	}

	public void setStandardDeviation_3YearQe(BigDecimal standardDeviation_3YearQe) {
		this.standardDeviation_3YearQe = standardDeviation_3YearQe;
	}

	public BigDecimal getStandardDeviation_5YearQe() {
		return standardDeviation_5YearQe;
	}

	public void setStandardDeviation_5YearQe(BigDecimal standardDeviation_5YearQe) {
		this.standardDeviation_5YearQe = standardDeviation_5YearQe;
	}

	public BigDecimal getStandardDeviation_10YearQe() {
		return standardDeviation_10YearQe;
	}

	public void setStandardDeviation_10YearQe(BigDecimal standardDeviation_10YearQe) {
		this.standardDeviation_10YearQe = standardDeviation_10YearQe;
	}

	/**
	 * These accessors sit after the Qe block but follow the same pattern, a direct field read and
	 * write with null passed through unchanged.
	 */
	public BigDecimal getSinceInceptionValue() {
		return sinceInceptionValue;
	}

	public void setSinceInceptionValue(BigDecimal sinceInceptionValue) {
		this.sinceInceptionValue = sinceInceptionValue;
	}

	public BigDecimal getSinceInceptionValueQe() {
		return sinceInceptionValueQe;
	}

	public void setSinceInceptionValueQe(BigDecimal sinceInceptionValueQe) {
		this.sinceInceptionValueQe = sinceInceptionValueQe;
	}

}
