package com.teldelor.pension.service.vesting.strategy;

import com.teldelor.pension.service.vesting.InternalEmployeeVestingInformation;
import com.teldelor.pension.service.vesting.PlanVestingParameter;
import com.teldelor.pension.service.vesting.strategy.cyos.CalculationState;
import com.teldelor.pension.service.vesting.strategy.cyos.CalculationStateBuilder;
import com.teldelor.pension.service.vesting.transfer.VestingRetrievalDetailsBuilder;

import java.util.Date;
import java.util.Map;

/**
 * Helper that provides methods to translate calculation states into employee vesting information.
 *
 */
class CalculationStateEviFactory {

	/**
	 * This is created lazily without synchronization; the class has no other fields, so callers
	 * cannot tell instances apart.
	 */
	private static CalculationStateEviFactory instance;

	/**
	 * Private constructor.
	 */
	private CalculationStateEviFactory() {

		super();
	}

	/**
	 * Retrieves the singleton instance.
	 *
	 * @return the singleton instance.
	 */
	static CalculationStateEviFactory getInstance() {

		if (instance == null) {

			instance = new CalculationStateEviFactory();
		}

		return instance;
	}

	/**
	 * Creates an <code>InternalEmployeeVestingInformation</code> from the calculation results.
	 *
	 * @param plan
	 * 			the plan vesting parameters.
	 * @param asOfDate
	 * 			the as-of date.
	 * @param percentageMap
	 * 			the money type percentage map.
	 * @param state
	 * 			the calculation state.
	 * @param maximumUsage
	 * 			the maximum usage passed to the retrieval details inputs.
	 * @return the internal vesting information.
	 */
	InternalEmployeeVestingInformation createCalculationResults(PlanVestingParameter plan, Date asOfDate, Map percentageMap, CalculationState state, int maximumUsage) {

		InternalEmployeeVestingInformation ievi =
			new InternalEmployeeVestingInformation();

		ievi.setMoneyTypeVestingPercentages(percentageMap);

		// This may be null; the base strategy then falls back to the as-of date.
		ievi.setVestingEffectiveDate(state.getEffectiveDate());
		ievi.addErrors(state.getCalculationErrors());

		VestingRetrievalDetailsBuilder detailsBuilder = new VestingRetrievalDetailsBuilder();
		detailsBuilder.instantiateObject();
		detailsBuilder.setPlanDetails(plan.getCreditingMethod(), plan.getPlanYearEnd());
		detailsBuilder.setAsOfDate(asOfDate);
		// maximumUsage is handed to the details inputs unchanged; this factory does not interpret
		// it.
		detailsBuilder.setInputs(CalculationStateBuilder.createRetrievalDetailsInputMap(state), maximumUsage);
		// The parent is set before release so the details refer back to this information object.
		detailsBuilder.setParent(ievi);
		ievi.setRetrievalDetails(detailsBuilder.releaseObject());

		return ievi;
	}
}
