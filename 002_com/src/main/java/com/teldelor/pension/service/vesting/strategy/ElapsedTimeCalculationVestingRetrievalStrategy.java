package com.teldelor.pension.service.vesting.strategy;

import com.teldelor.pension.service.vesting.dao.VestingDAO;
import com.teldelor.pension.service.vesting.strategy.cyos.AbstractCompletedYearsOfServiceCalculator;

/**
 * Crediting strategy that calculates vesting using the elapsed time interval
 * to compute seniority.
 *
 */
public class ElapsedTimeCalculationVestingRetrievalStrategy
	extends AbstractVestingCalculationRetrievalStrategy {

	/**
	 * Constructor
	 */
	public ElapsedTimeCalculationVestingRetrievalStrategy(VestingDAO vestingDAO) {
		super(vestingDAO);
	}

	/**
	 * Retrieves the calculator for completed years of service.
	 *
	 * @return the calculator for completed years of service.
	 */
	protected AbstractCompletedYearsOfServiceCalculator getCompletedYearsOfServiceCalculator() {

		// The elapsed-time calculator is the only thing this strategy changes from its calculation
		// base.
		return AbstractCompletedYearsOfServiceCalculator.getElapsedTimeInstance();
	}

	/**
	 * This is the crediting method code paired with the elapsed-time calculator.
	 */
	protected String getServiceCreditingMethod() {
		return "E";
	}
}
