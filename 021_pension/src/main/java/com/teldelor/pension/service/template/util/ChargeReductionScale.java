package com.teldelor.pension.service.template.util;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * This is represents an entry of the Charge Reduction Schedule.
 */
public class ChargeReductionScale implements Serializable {

	/**
	 * Reduction Scale Ranges MIN
	 */
	private BigDecimal featureFeeRangeMin = BigDecimal.ZERO;
	
    /**
     * Reduction Scale Ranges MAX
     */
    private BigDecimal featureFeeRangeMax = BigDecimal.ZERO;

    /**
     * Applicable Reduction percentage
     */
    private BigDecimal featureFeePct = BigDecimal.ZERO;

	/**
	 * Range min, max and pct start at BigDecimal.ZERO. A new entry is therefore a single-point
	 * range 0 to 0, which getTCRS shows as one year rather than a span.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Feature code of the reduction scale
	 */
	private String featureCode;

	/**
	 * Effective Date
	 */
	private Date effectiveDate;

	/**
	 * @return the featureFeeRangeMin
	 */
	public BigDecimal getFeatureFeeRangeMin() {
		return featureFeeRangeMin;
	}

	/**
	 * @param featureFeeRangeMin the featureFeeRangeMin to set
	 */
	public void setFeatureFeeRangeMin(BigDecimal featureFeeRangeMin) {
		// getTCRS calls compareTo and subtract on min and max, so an entry that reaches it must
		// not hold null here or in setFeatureFeeRangeMax.
		this.featureFeeRangeMin = featureFeeRangeMin;
	}

	/**
	 * @return the featureFeeRangeMax
	 */
	public BigDecimal getFeatureFeeRangeMax() {
		return featureFeeRangeMax;
	}

	/**
	 * @param featureFeeRangeMax the featureFeeRangeMax to set
	 */
	public void setFeatureFeeRangeMax(BigDecimal featureFeeRangeMax) {
		this.featureFeeRangeMax = featureFeeRangeMax;
	}

	/**
	 * @return the featureFeePct
	 */
	public BigDecimal getFeatureFeePct() {
		return featureFeePct;
	}

	/**
	 * @param featureFeePct the featureFeePct to set
	 */
	public void setFeatureFeePct(BigDecimal featureFeePct) {
		this.featureFeePct = featureFeePct;
	}

	/**
	 * @return the featureCode
	 */
	public String getFeatureCode() {
		return featureCode;
	}

	/**
	 * @param featureCode the featureCode to set
	 */
	public void setFeatureCode(String featureCode) {
		this.featureCode = featureCode;
	}

	/**
     * @return the effectiveDate
     */
    public Date getEffectiveDate() {
        return effectiveDate;
    }

    /**
     * @param effectiveDate the effectiveDate to set
     */
    public void setEffectiveDate(Date effectiveDate) {
        // The Date is stored as given, not copied, so later changes to that Date object show
        // through this entry.
        this.effectiveDate = effectiveDate;
    }

    /**
	 * Used for printing
	 */
	@Override
	public String toString() {
		// Fields are printed in an order different from their declaration. A null featureCode or
		// effectiveDate prints as "null".
		StringBuffer reductionScale = new StringBuffer();
		reductionScale.append("this.featureFeePct:").append(featureFeePct).
			append("this.featureFeeRangeMax:").append(featureFeeRangeMax).
			append("this.featureFeeRangeMin:").append(featureFeeRangeMin).
			append("this.featureCode:").append(featureCode).
            append("this.effectiveDate:").append(effectiveDate);
		return reductionScale.toString();
	}

}
