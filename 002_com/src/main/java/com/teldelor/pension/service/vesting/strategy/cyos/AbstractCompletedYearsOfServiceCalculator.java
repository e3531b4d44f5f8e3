package com.teldelor.pension.service.vesting.strategy.cyos;

import com.teldelor.pension.service.vesting.MoneyTypeVestingParameter;
import com.teldelor.pension.service.vesting.PlanVestingParameter;
import com.teldelor.pension.service.vesting.PlanVestingParameterBundle;
import com.teldelor.pension.service.vesting.VestingConstants;
import com.teldelor.pension.service.vesting.transfer.VestingPercentageMapBuilder;
import com.teldelor.pension.service.vesting.util.PlanYear;
import com.teldelor.pension.service.vesting.util.VestingMessageType;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * An abstract base class for calculating the number of years participant has
 * participated in the plan. Calculation strategies extend this class and
 * create a Hours of Service or Elapsed Time strategy. In return a
 * VestingPercentageMap is generated populating a CalculationState object that
 * contains the calculation informational parameters, context parameters and any
 * errors or warnings.
 */

public abstract class AbstractCompletedYearsOfServiceCalculator {

	static public AbstractCompletedYearsOfServiceCalculator getHoursOfServiceInstance() {
		return HoursOfServiceCyosCalculator.getInstance();
	}

	static public AbstractCompletedYearsOfServiceCalculator getElapsedTimeInstance() {
		return ElapsedTimeCyosCalculator.getInstance();
	}

	/**
	 * Constructs the CalculationState object and populates it with employee
	 * specific information for a particular VestingPercentageMap. In addition it
	 * calculates informational parameter values and populates the
	 * VestingPercentageMapBuilder.
	 *
	 * @param mapBuilder
	 *            the blank object used to build or bundle a
	 *            VestingPercentageMap
	 * @param planVestingParameterBundle
	 *            a class with the Plan (level) vesting parameter information
	 * @param vestingInputMap
	 *            a Map of user defined employee calculation history
	 * @param asOfDate
	 *            the date of the VestingPercentageMap
	 * @param withdrawalReasonCode
	 *            specifies the call is a withdrawal
	 * @return the CalculationState calculated from the core parameters
	 *         provided.
	 */
	public CalculationState calculateCompletedYearsOfService(
			VestingPercentageMapBuilder mapBuilder,
			PlanVestingParameterBundle planVestingParameterBundle,
			Map vestingInputMap, Date asOfDate, String withdrawalReasonCode) {

		CalculationStateBuilder calcBuilder = new CalculationStateBuilder();
		calcBuilder.instantiateObject();
		// This must follow instantiateObject, which resets the tracker to off. populateStateObject
		// only attaches the map, so these usages mark nothing yet.
		calcBuilder.setUsageTrackerOn(0, 0);

		// Load the input maps exactly as provided
		populateStateObject(calcBuilder, vestingInputMap);

		// Perform the Math
		calcBuilder.setUsageTrackerOn(2, 3);
		// Inputs read here are raised to usage 2 and calculated values are stamped 3. The
		// informational steps that follow use 0 and 1, and a getter usage of 0 only raises an
		// input whose usage is below 0.
		calculateIntermediateParameters(calcBuilder, planVestingParameterBundle
				.getPlanVestingParameter(), withdrawalReasonCode, asOfDate);
		calcBuilder.setUsageTrackerOn(0, 1);
		// setPlanYearEnds below still runs under usages 0 and 1. The intermediate step records
		// parameter 7 at asOfDate unless a core parameter was missing, so setPlanYearEnds only
		// fills it in after that early return.
		calculateInformationalParameters(calcBuilder, planVestingParameterBundle
				.getPlanVestingParameter(), withdrawalReasonCode, asOfDate);

		// Set the informational variables
		setPlanYearEnds(calcBuilder, planVestingParameterBundle
				.getPlanVestingParameter().getPlanYearEnd(), asOfDate);
		// The fully vested override reads under getter usage 2. It runs last because it can
		// replace the effective date resolved above.
		calcBuilder.setUsageTrackerOn(2, 3);

		// Apply any specific override for fully vested employees and finalize
		// the mapBuilder allowing the results of the calculations to be
		// retrieved.
		mapBuilder.instantiateObject();
		applyFullyVestedEmployeeOverride(mapBuilder,
				planVestingParameterBundle.getMoneyTypeVestingParameterMap(),
				calcBuilder, asOfDate, withdrawalReasonCode);
		calcBuilder.setUsageTrackerOff();

		// return the completed object
		return calcBuilder.releaseObject();
	}

	private final void populateStateObject(CalculationStateBuilder builder,
			Map vestingInputMap) {
		builder.setRawInputs(vestingInputMap);
	}

	private final void calculateIntermediateParameters(
			CalculationStateBuilder builder, PlanVestingParameter planParms,
			String withdrawalReasonCode, Date asOfDate) {

		// Stop early when a core parameter is missing; the subclass records
		// the corresponding errors.
		if (determineMissingParameter(builder, planParms, withdrawalReasonCode,
				asOfDate)) {
			// Nothing is recorded and the effective date stays unset, but setPlanYearEnds still
			// adds both plan year ends.
			return;
		}

		int ppyeCyos = 0;
		int cyos = 0;

		// With crediting method "H" and a withdrawal, the last entry at any date is used,
		// including ones after asOfDate. Otherwise only entries up to asOfDate count.
		EmployeeCalculationParameter vyos = builder
				.getLastInput(
						3,
						("H".equals(planParms.getCreditingMethod()) && withdrawalReasonCode != null ? VestingConstants.HIGH_DATE
								: asOfDate));

		PlanYear planYear = new PlanYear(planParms.getPlanYearEnd(),
				VestingConstants.LOW_DATE);
		if (vyos != null) {
			cyos = vyos.getValueAsInteger().intValue();
			builder.setEffectiveDate(vyos.getEffectiveDate());
			planYear.setYear(vyos.getEffectiveDate());
			// The stored value also counts toward ppyeCyos only when the plan year set from its
			// effective date ends before asOfDate.
			if (planYear.getEndDate().before(asOfDate)) {
				ppyeCyos = cyos;
			}
		}

		// These are seeds for the subclass, which must leave Integers under 5 and 3 and add a
		// Boolean under 6. A missing one makes the reads below throw.
		builder.addUnresolvedParameter(
				5,
				new Integer(cyos));
		builder.addUnresolvedParameter(
				3,
				new Integer(ppyeCyos));

		calculateIntermediateParametersFromLastOverride(builder, planYear,
				planParms, withdrawalReasonCode, asOfDate);
		ppyeCyos = builder
				.getIntUnresolvedParameter(3);
		boolean scty = builder
				.getBooleanUnresolvedParameter(6);
		cyos = builder
				.getIntUnresolvedParameter(5);

		// The subclass sets this end date. The last plan year end before it is where the ppyeCyos
		// value gets dated.
		Date endDate = builder.getCalculationEndDate();
		planYear.setYear(endDate);
		Date ppye = planYear.getLastPlanYearEndDate();
		EmployeeCalculationParameter lastVyos = builder
				.getLastInput(
						3,
						ppye);
		// ppyeCyos is recorded at that plan year end only when no input is dated exactly there. An
		// input on that date is kept as given.
		if ((lastVyos == null) || (!lastVyos.getEffectiveDate().equals(ppye))) {
			builder.addCalculatedParameter(
					3,
					new Integer(ppyeCyos), ppye);
		}

		builder.addCalculatedParameter(
				5,
				new Integer(cyos), calculateCyosDate(asOfDate, vyos, builder
						.getCalculationEndDate()));
		builder.addCalculatedParameter(
				7,
				ppye, asOfDate);
		resolveEffectiveDate(builder, planYear, planParms, withdrawalReasonCode,
				asOfDate);

		// Added last because resolveEffectiveDate may change the effective date
		scty = builder
				.getBooleanUnresolvedParameter(6);
		builder.addCalculatedParameter(
				6,
				scty, builder.getEffectiveDate());
	}

	/**
	 * This method is used by subclasses to determine if there is additional
	 * work to do and can also be used for setting any additional parameters to
	 * be used in the request
	 */
	protected abstract void calculateIntermediateParametersFromLastOverride(
			CalculationStateBuilder builder, PlanYear lastParmPlanYear,
			PlanVestingParameter planParms, String withdrawalReasonCode,
			Date asOfDate);

	/**
	 * This method is used by subclasses to determine if there is additional
	 * work to do and can also be used for setting any additional parameters to
	 * be used in the request
	 */
	protected abstract void resolveEffectiveDate(CalculationStateBuilder builder,
			PlanYear lastParmPlanYear, PlanVestingParameter planParms,
			String withdrawalReasonCode, Date asOfDate);

	/**
	 * This method is used by subclasses to determine if there is a missing core
	 * parameter
	 */
	protected abstract boolean determineMissingParameter(
			CalculationStateBuilder builder, PlanVestingParameter planParms,
			String withdrawalReasonCode, Date asOfDate);

	/**
	 * This method is used by subclasses to set any additional informational
	 * parameters.
	 */
	protected abstract void calculateInformationalParameters(
			CalculationStateBuilder builder, PlanVestingParameter planParms,
			String withdrawalReasonCode, Date asOfDate);

	/** Sets the last plan year end and the current plan year end when not provided. */
	private void setPlanYearEnds(CalculationStateBuilder builder, Date planYearEnd,
			Date asOfDate) {

		PlanYear planYear = new PlanYear(planYearEnd, asOfDate);
		// Each value is added only when nothing is recorded up to asOfDate, so inputs and values
		// from the intermediate step win.
		if (builder
				.getLastInput(
						7,
						asOfDate) == null) {
			builder.addCalculatedParameter(
					7,
					planYear.getLastPlanYearEndDate(), asOfDate);
		}

		if (builder
				.getLastInput(
						8,
						asOfDate) == null) {
			builder.addCalculatedParameter(
					8,
					planYear.getEndDate().getTime(), asOfDate);
		}
	}

	/**
	 * Returns the latest of asOfDate, the stored value's effective date and the calculation end
	 * date. A null counts as 0 ms and drops out. Example: asOf 1000, stored 1500, end null gives
	 * 1500.
	 */
	private Date calculateCyosDate(Date asOfDate, EmployeeCalculationParameter vyos,
			Date calculationEndDate) {
		long asOfTime = asOfDate.getTime();
		long vyosTime = ((vyos == null) ? 0 : vyos.getEffectiveDate().getTime());
		long calculationEndTime = (calculationEndDate == null) ? 0L : calculationEndDate
				.getTime();
		long cyosTime = Math.max(asOfTime, Math.max(vyosTime, calculationEndTime));
		return new Date(cyosTime);
	}

	/**
	 * When the last override of parameter 0 up to the ceiling is true, each money type that is not
	 * fully vested and not in group "UM" gets a fully vested percentage. The effective date then
	 * moves to that override's date.
	 */
	private static void applyFullyVestedEmployeeOverride(
			VestingPercentageMapBuilder mapBuilder, Map planMoneyTypeMap,
			CalculationStateBuilder builder, Date asOfDate, String withdrawalReasonCode) {
		Date fullyVestedCeiling = asOfDate;

		// Without a withdrawal, an employment status other than "A" caps the ceiling at that
		// status's effective date. With a withdrawal the ceiling stays asOfDate.
		if (withdrawalReasonCode == null) {
			EmployeeCalculationParameter employmentStatus = builder
					.getLastInput(
							1,
							asOfDate);
			if ((employmentStatus != null)
					&& (!"A".equals(employmentStatus.getValueAsString()))) {
				fullyVestedCeiling = employmentStatus.getEffectiveDate();
			}
		}

		// Any true override dated after the ceiling adds one percentage error, and the loop stops
		// at the first.
		Iterator fvoIt = builder.iterator(
				0,
				fullyVestedCeiling);
		while (fvoIt.hasNext()) {
			EmployeeCalculationParameter latestFullyVestedOverride = (EmployeeCalculationParameter) fvoIt
					.next();
			if (latestFullyVestedOverride.getValueAsBoolean().booleanValue()) {
				builder
						.addPercentageError(VestingMessageType.FULLY_VESTED_AFTER_AS_OF_DATE);
				break;
			}
		}

		TreeMap percentageMap = null;
		EmployeeCalculationParameter effectiveFullyVestedOverride = builder
				.getLastInput(
						0,
						fullyVestedCeiling);
		if ((effectiveFullyVestedOverride != null)
				&& effectiveFullyVestedOverride.getValueAsBoolean().booleanValue()) {
			percentageMap = new TreeMap();
			// These are read after the loop above, so an error it just added is copied to each
			// percentage.
			boolean containsFullyVestedAfterAsOfError = builder
					.containsError(VestingMessageType.FULLY_VESTED_AFTER_AS_OF_DATE);
			boolean containsUnspecifiedServiceError = builder
					.containsError(VestingMessageType.CREDITING_METHOD_IS_UNSPECIFIED);

			for (Iterator it = planMoneyTypeMap.values().iterator(); it.hasNext();) {
				MoneyTypeVestingParameter mtvp = (MoneyTypeVestingParameter) it
						.next();

				// Add to percentage result map if not fully vested and not
				// UM
				if (!mtvp.isFullyVested()
						&& !"UM"
								.equals(mtvp.getMoneyTypeGroup())) {
					mapBuilder.createPercentage(mtvp.getMoneyTypeId(),
							mtvp.getMoneyTypeGroup(), mtvp.isFullyVested(),
							VestingConstants.FULLY_VESTED_PERCENTAGE,
							effectiveFullyVestedOverride.getEffectiveDate(), false);
					if (containsFullyVestedAfterAsOfError) {
						mapBuilder
								.addPercentageError(VestingMessageType.FULLY_VESTED_AFTER_AS_OF_DATE);
					}
					if (containsUnspecifiedServiceError) {
						mapBuilder
								.addPercentageError(VestingMessageType.CREDITING_METHOD_IS_UNSPECIFIED);
					}

					BigDecimal[] schedule = mtvp.getPercentageSchedules();
					// A schedule needs exactly 8 entries with the first one set. The fully vested
					// percentage is still created, only flagged.
					if ((schedule == null) || (schedule.length != 8)
							|| (schedule[0] == null)) {
						mapBuilder
								.addPercentageError(VestingMessageType.VESTING_SCHEDULE_HAS_NOT_BEEN_SET_UP);
					}
				}
			}
			builder
					.setEffectiveDate(effectiveFullyVestedOverride.getEffectiveDate());
		}
	}
}
