/*
 * Computes employee vesting information for one profile or for a batch of profiles. It fetches
 * vesting inputs from the DAO and runs a completed-years-of-service calculator, supplied by a
 * subclass, that writes into a percentage map builder. When that calculator yields no percentages,
 * it falls back to schedule lookups. Both entry points meet in calculateVestingInformation, which
 * hands the map and the calculation state to CalculationStateEviFactory.
 */
package com.teldelor.pension.service.vesting.strategy;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.vesting.InternalEmployeeVestingInformation;
import com.teldelor.pension.service.vesting.MoneyTypeVestingParameter;
import com.teldelor.pension.service.vesting.PlanVestingParameter;
import com.teldelor.pension.service.vesting.PlanVestingParameterBundle;
import com.teldelor.pension.service.vesting.VestingConstants;
import com.teldelor.pension.service.vesting.VestingException;
import com.teldelor.pension.service.vesting.dao.VestingDAO;
import com.teldelor.pension.service.vesting.strategy.cyos.AbstractCompletedYearsOfServiceCalculator;
import com.teldelor.pension.service.vesting.strategy.cyos.CalculationState;
import com.teldelor.pension.service.vesting.strategy.cyos.EmployeeCalculationParameter;
import com.teldelor.pension.service.vesting.transfer.VestingPercentageMapBuilder;
import com.teldelor.pension.service.vesting.util.VestingMessageType;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AbstractVestingCalculationRetrievalStrategy extends
		AbstractVestingRetrievalStrategy {

	protected AbstractVestingCalculationRetrievalStrategy(VestingDAO vestingDAO) {
		super(vestingDAO);
	}

	@Override
	protected final InternalEmployeeVestingInformation getEmployeeVestingPercentages(
			PlanVestingParameterBundle planVestingParameterBundle,
			Long profileId, String withdrawalReasonCode, Date asOfDate,
			int maximumUsage) throws VestingException {
		InternalEmployeeVestingInformation employeeVestingInformation = null;
		// Without a plan year end, nothing is fetched or calculated: an empty information object
		// is returned, but it still gets the contract id and feature label below.
		if (planVestingParameterBundle.getPlanVestingParameter()
				.getPlanYearEnd() == null) {
			// No planYearEnd date has been set. No vesting schedule can be
			// determined for this user
			employeeVestingInformation = new InternalEmployeeVestingInformation();
		} else {
			Map vestingInputMap = getVestingParameter(planVestingParameterBundle, profileId,
					withdrawalReasonCode, asOfDate);
			employeeVestingInformation = calculateVestingInformation(
					planVestingParameterBundle,  vestingInputMap, withdrawalReasonCode,
					asOfDate, maximumUsage);
		}
		employeeVestingInformation.setContractId(planVestingParameterBundle.getPlanVestingParameter().getContractId());
		employeeVestingInformation.setVestingServiceFeature("JHC");
		return employeeVestingInformation;

	}

	@Override
	protected final Map getEmployeeVestingPercentages(
			PlanVestingParameterBundle planVestingParameterBundle, List profileIds,
			Date asOfDate, int maximumUsage) throws VestingException {
		// One DAO call fetches the inputs for all profiles, keyed by profile id; each profile is
		// then calculated separately with no withdrawal code.
		Map vimMap = getVestingParameter(planVestingParameterBundle, profileIds, asOfDate);
		
		Map result = new HashMap();
		for (Iterator iter = profileIds.iterator(); iter.hasNext();) {
			Long profileId = (Long) iter.next();
			Map vestingInputMap = (Map) vimMap.get(profileId);
			InternalEmployeeVestingInformation evi = calculateVestingInformation(
					planVestingParameterBundle,
					vestingInputMap, 
					null,
					asOfDate, maximumUsage);
			// Unlike the single-profile path, no contract id is set on these results.
			evi.setVestingServiceFeature("JHC");
			result.put(profileId, evi);
		}
		return result;
	}



	private Map getVestingParameter(PlanVestingParameterBundle planVestingParameterBundle,
			Long profileId, String withdrawalCode, Date asOfDate) throws VestingException {
		// DAO failures are rethrown as VestingException, keeping the cause, so callers handle only
		// one exception type.
		try {
			PlanVestingParameter plan = planVestingParameterBundle
					.getPlanVestingParameter();
			// When a withdrawal code is given, the lookup uses VestingConstants.HIGH_DATE instead
			// of asOfDate; with a null code, asOfDate passes through unchanged.
			return getVestingDAO().getEmployeeVestingParameterList(
					plan.getContractId(), profileId,
					withdrawalCode != null ? VestingConstants.HIGH_DATE : asOfDate);
		} catch (DAOException e) {
			throw new VestingException("Fail to get vesting paramaeter", e);
		}
	}


	protected Map getVestingParameter(
			PlanVestingParameterBundle planVestingParameterBundle, List profileIds, Date asOfDate) throws VestingException {
		try {
			return getVestingDAO().getEmployeesVestingParameter(
					planVestingParameterBundle.getPlanVestingParameter().getContractId(),
					profileIds, asOfDate);
		} catch (DAOException e) {
			throw new VestingException("Fail to get vesting paramaeter", e);
		}
	}

	public final InternalEmployeeVestingInformation calculateVestingInformation(
			PlanVestingParameterBundle planVestingParameterBundle,
			Map vestingInputMap,
			String withdrawalReasonCode, Date asOfDate, int maximumUsage) {
		// The builder is started here and filled by the calculator; releaseObject then returns the
		// map it collected.
		VestingPercentageMapBuilder mapBuilder = new VestingPercentageMapBuilder();
		mapBuilder.instantiateObject();
		CalculationState state = calculateCompletedYearsOfService(mapBuilder, planVestingParameterBundle,
				vestingInputMap, asOfDate, withdrawalReasonCode);
		Map percentageMap = mapBuilder.releaseObject();
		// A null or empty map means the calculator set no percentage, so the percentages are
		// looked up in the plan's vesting schedule instead.
		if (percentageMap == null || percentageMap.isEmpty()) {
			//the calculation produced no percentages:
			//in this case look up the result from the vesting schedule
			EmployeeCalculationParameter cyosParm = state.getLastInput(5);
			// A missing input leaves cyos null, which makes each looked-up percentage null.
			Integer cyos = cyosParm != null ?
					cyosParm.getValueAsInteger() : null;
			// The builder must be started again before the second fill, because the first map has
			// already been released.
			mapBuilder.instantiateObject();
			lookUpPercentages(mapBuilder, 
				planVestingParameterBundle.getMoneyTypeVestingParameterMap(),  
				cyos, state.getEffectiveDate(),
				state.getPercentageErrors(), state.getCalculationErrors());
			percentageMap = mapBuilder.releaseObject();
		}
		// The map from either path, together with the calculation state, is turned into the
		// returned information by the factory.
		return CalculationStateEviFactory.getInstance().createCalculationResults(
			planVestingParameterBundle.getPlanVestingParameter(), asOfDate, percentageMap, state, maximumUsage			
		);
	}

	private CalculationState
			calculateCompletedYearsOfService(VestingPercentageMapBuilder mapBuilder,
					PlanVestingParameterBundle planVestingParameterBundle,
					Map vestingInputMap,
					Date asOfDate,
					String withdrawalReasonCode) {
		// Delegates to the subclass's calculator, which returns the state whose inputs, effective
		// date and error sets the fallback uses.
		return getCompletedYearsOfServiceCalculator()
			.calculateCompletedYearsOfService(mapBuilder,
					planVestingParameterBundle, vestingInputMap, asOfDate,
					withdrawalReasonCode);
	}

	protected abstract AbstractCompletedYearsOfServiceCalculator
		getCompletedYearsOfServiceCalculator();

	protected abstract String getServiceCreditingMethod();

	/**
	 * Fills the builder from each money type's schedule for the given cyos value and attaches both
	 * error sets to each percentage it creates.
	 */
	private static void lookUpPercentages(VestingPercentageMapBuilder mapBuilder, 
			Map vestingSchedule,
			Integer cyos, 
			Date effectiveDate, 			
			Set percentageErrors,
			Set calculationErrors) 
	{
		for (Iterator it = vestingSchedule.values().iterator(); it.hasNext();) {
			MoneyTypeVestingParameter mtvp = (MoneyTypeVestingParameter)it.next();
			// Fully vested and "UM" money types get no entry here, so the isFullyVested value
			// passed below is always false.
			if (mtvp.isFullyVested() || "UM".equals(mtvp.getMoneyTypeGroup())) {
				//don't need a percentage for fully vested or UM money types
			} else {
				BigDecimal schedulePercentage = null;
				if (cyos != null) {
					schedulePercentage = mtvp.getVestingPercentage(cyos.intValue());
				}
				mapBuilder.createPercentage(mtvp.getMoneyTypeId(), mtvp.getMoneyTypeGroup(), 
						mtvp.isFullyVested(), schedulePercentage, effectiveDate, true);
				mapBuilder.addPercentageErrors(percentageErrors);
				mapBuilder.addPercentageErrors(calculationErrors);
				// Flags a schedule that is not set up when its first entry is absent, or when cyos
				// is known but yields no percentage; for example, cyos 3 with no value for 3 adds
				// the error, while a null cyos with a first schedule present adds none.
				if (mtvp.getPercentageSchedules()[0] == null                                                                                     
						|| (cyos != null && schedulePercentage == null )) {
					mapBuilder.addPercentageError(VestingMessageType.VESTING_SCHEDULE_HAS_NOT_BEEN_SET_UP);
				}
			}
		}

	}

}
