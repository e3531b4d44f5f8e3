/*
 * Wraps a single BigDecimal participation rate for the plan, null until set, with toString
 * delegating to StaticHelperClass.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * ParticipationRateHistogramVO.
 */
public class ParticipationRateHistogramVO implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * BigDecimal keeps the scale it was created with, so 12.5 and 12.50 are stored as given and
	 * equals treats them as different values.
	 */
	private BigDecimal yourPlanParticipationRate;

	public BigDecimal getYourPlanParticipationRate() {
		return yourPlanParticipationRate;
	}

	public void setYourPlanParticipationRate(
			BigDecimal yourPlanParticipationRate) {
		this.yourPlanParticipationRate = yourPlanParticipationRate;
	}

	/**
	 * toString.
	 *
	 * @return String
	 */	
	public String toString() {
		return StaticHelperClass.toString(this);
	}

}
