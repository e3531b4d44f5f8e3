package com.teldelor.pension.service.vesting.strategy;

import com.teldelor.pension.service.vesting.InternalEmployeeVestingInformation;
import com.teldelor.pension.service.vesting.MoneyTypeVestingParameter;
import com.teldelor.pension.service.vesting.PlanVestingParameter;
import com.teldelor.pension.service.vesting.PlanVestingParameterBundle;
import com.teldelor.pension.service.vesting.dao.VestingDAO;
import com.teldelor.pension.service.vesting.transfer.VestingRetrievalDetailsBuilder;
import com.teldelor.pension.service.vesting.util.VestingMessageType;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * VestingRetrievalStrategy that signals an unspecified crediting method
 * and performs no calculation.
 */
public class UnspecifiedCalculationRetrievalStrategy
	extends AbstractVestingRetrievalStrategy {

	/**
	 * Constructor
	 */
	public UnspecifiedCalculationRetrievalStrategy(VestingDAO vestingDAO) {
		super(vestingDAO);
	}

	/**
	 * Builds the vesting information for an employee of the plan.
	 *
	 * @param plan
	 *            the parameters for the plan.
	 * @param effectiveDate
	 *            the effective date of the request.
	 * @return the employee vesting information.
	 */
	private InternalEmployeeVestingInformation getEmployeeVestingInformation(PlanVestingParameterBundle plan, Date effectiveDate) {

		// Every result carries the "JHC" feature and the unspecified crediting method error,
		// whatever the money types hold.
		InternalEmployeeVestingInformation evi = new InternalEmployeeVestingInformation();
		evi.setContractId(plan.getPlanVestingParameter().getContractId());
		evi.setVestingServiceFeature("JHC");
		evi.addError(VestingMessageType.CREDITING_METHOD_IS_UNSPECIFIED);

		/*
		 * Check that money types that are not fully vested have a complete
		 * vesting schedule with a first period set.
		 */
		Iterator mtIt = plan.getMoneyTypeVestingParameterMap().values().iterator();
		while (mtIt.hasNext()) {

			MoneyTypeVestingParameter mtvp = (MoneyTypeVestingParameter) mtIt.next();

			if (mtvp.isFullyVested()) {
				continue;
			}

			BigDecimal[] schedule = mtvp.getPercentageSchedules();

			// A usable schedule has exactly 8 entries with the first one set; a null, a shorter or
			// longer array, or an empty first entry fails this check.
			if ((schedule == null) || (schedule.length != 8) || (schedule[0] == null)) {

				/*
				 * No error if the money type group is UM (Unmapped) or EE (Employee Contributions).
				 */
				String mtGroup = mtvp.getMoneyTypeGroup();
				// UM and EE money types are exempt, so they never add the schedule error.
				if ("UM".equals(mtGroup) || "EE".equals(mtGroup))
					continue;
				
				evi.addError(VestingMessageType.VESTING_SCHEDULE_HAS_NOT_BEEN_SET_UP);
				// The schedule error is added at most once, even when several money types fail the
				// check.
				break;
			}
		}

		PlanVestingParameter planParms = plan.getPlanVestingParameter();
		VestingRetrievalDetailsBuilder detailsBuilder = new VestingRetrievalDetailsBuilder();
		detailsBuilder.instantiateObject();
		// Only the plan details are recorded; unlike the calculation results, there is no as-of
		// date and there are no inputs.
		detailsBuilder.setPlanDetails(planParms.getCreditingMethod(), planParms.getPlanYearEnd());
		detailsBuilder.setParent(evi);
		evi.setRetrievalDetails(detailsBuilder.releaseObject());

		return evi;
	}

	/**
	 * Retrieves the vesting information for the specified employee.
	 *
	 * @param planVestingParameterBundle
	 *            the parameters for the plan (and employee).
	 * @param profileId
	 *            the employee identifier, or <code>null</code> if the employee's identity is not known.
	 * @param withdrawalReasonCode
	 *            the code for the employee's withdrawal reason, or <code>null</code> if no reason is known.
	 * @param asOfDate
	 *            the effective date of the request.
	 * @param maximumUsage
	 *            not used by this strategy.
	 * @return the employee vesting information.
	 */
	@Override
	protected InternalEmployeeVestingInformation getEmployeeVestingPercentages(
			PlanVestingParameterBundle planVestingParameterBundle, Long profileId, String withdrawalReasonCode, Date asOfDate, int maximumUsage)
	{
		// The profile id, withdrawal reason and maximum usage do not affect the result.
		return getEmployeeVestingInformation(planVestingParameterBundle, asOfDate);
	}

	/**
	 * Retrieves vesting information for the plan's participants.
	 *
	 * @param planVestingParameterBundle
	 *            the parameters for the plan.
	 * @param profileIds
	 *            the employee identifiers.
	 * @param asOfDate
	 *            the effective date of the request.
	 * @param maximumUsage
	 *            not used by this strategy.
	 * @return the vesting information keyed by employee identifier.
	 */
	@Override
	protected Map getEmployeeVestingPercentages(
			PlanVestingParameterBundle planVestingParameterBundle, List profileIds,
			Date asOfDate, int maximumUsage) {
		Map result = new HashMap();
		Iterator it = profileIds.iterator();
		while (it.hasNext()) {
			// Each id gets its own new instance, so errors are never shared; a duplicate id keeps
			// only its last entry.
			result.put(it.next(), getEmployeeVestingInformation(
					planVestingParameterBundle, asOfDate));
		}
		return result;
	}	
}
