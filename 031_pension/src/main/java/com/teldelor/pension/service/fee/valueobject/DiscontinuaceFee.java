package com.teldelor.pension.service.fee.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The year bounds are held as Strings exactly as set. Nothing here parses, orders or checks them,
 * and toString prints the raw fields.
 */
public class DiscontinuaceFee implements Serializable {

	private static final long serialVersionUID = 1L; 

	private String minimumYear;

	private String maximumYear;

	private BigDecimal amountValue;

	/**
	 * @return the minimumYear
	 */
	public String getMinimumYear() {
		return minimumYear;
	}

	/**
	 * @param minimumYear
	 *            the minimumYear to set
	 */
	public void setMinimumYear(final String minimumYear) {
		this.minimumYear = minimumYear;
	}

	/**
	 * @return the maximumYear
	 */
	public String getMaximumYear() {
		return maximumYear;
	}

	/**
	 * @param maximumYear
	 *            the maximumYear to set
	 */
	public void setMaximumYear(final String maximumYear) {
		this.maximumYear = maximumYear;
	}

	/**
	 * @return the amountValue
	 */
	public BigDecimal getAmountValue() {
		return amountValue;
	}

	/**
	 * @param amountValue
	 *            the amountValue to set
	 */
	public void setAmountValue(final BigDecimal amountValue) {
		this.amountValue = amountValue;
	}

	public String toString() {
		final String TAB = "    ";

		return "DiscontinuaceFee ( " + TAB + "minimumYear = " + minimumYear
				+ TAB + "maximumYear = " + maximumYear + TAB + "amountValue = "
				+ amountValue + TAB + " )";

	}

}
