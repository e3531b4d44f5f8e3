package com.teldelor.pension.service.vesting.strategy;

import com.teldelor.pension.service.vesting.dao.VestingDAO;
import com.teldelor.pension.service.vesting.strategy.cyos.AbstractCompletedYearsOfServiceCalculator;

/**
 * Vesting crediting strategy that calculates vesting using the hours of service
 * interval to compute seniority.
 *
 */
public class HosCalculationVestingRetrievalStrategy
	extends AbstractVestingCalculationRetrievalStrategy {

	/**
	 * Constructor
	 */
	public HosCalculationVestingRetrievalStrategy(VestingDAO vestingDAO) {
		super(vestingDAO);
	}

	/**
	 * Retrieves the calculator for completed years of service.
	 *
	 * @return the calculator for completed years of service.
	 */
	protected AbstractCompletedYearsOfServiceCalculator getCompletedYearsOfServiceCalculator() {

		// The hours of service calculator is the only thing this strategy changes from its
		// calculation base.
		return AbstractCompletedYearsOfServiceCalculator.getHoursOfServiceInstance();
	}

	/**
	 * This is the crediting method code paired with the hours of service calculator.
	 */
	protected String getServiceCreditingMethod() {
		return "H";
	}
}
