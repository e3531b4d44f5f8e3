package com.teldelor.pension.service.vesting.strategy;

import com.teldelor.pension.service.vesting.InternalEmployeeVestingInformation;
import com.teldelor.pension.service.vesting.MoneyTypeVestingParameter;
import com.teldelor.pension.service.vesting.PlanVestingParameterBundle;
import com.teldelor.pension.service.vesting.VestingException;
import com.teldelor.pension.service.vesting.VestingExplanation;
import com.teldelor.pension.service.vesting.VestingInputDescription;
import com.teldelor.pension.service.vesting.VestingRetrievalDetails;
import com.teldelor.pension.service.vesting.dao.VestingDAO;
import com.teldelor.pension.service.vesting.filter.Filter;
import com.teldelor.pension.service.vesting.filter.FilterState;
import com.teldelor.pension.service.vesting.filter.MoneyTypeFullyVestedFilter;
import com.teldelor.pension.service.vesting.filter.ParticipantStatusFullyVestedFilter;
import com.teldelor.pension.service.vesting.filter.UMMoneyTypeFilter;
import com.teldelor.pension.service.vesting.filter.WithdrawalReasonFullyVestedFilter;
import com.teldelor.pension.service.vesting.transfer.VestingPercentageMapBuilder;
import com.teldelor.pension.service.vesting.transfer.VestingRetrievalDetailsBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Abstract base class for retrieval strategies.
 *
 */
public abstract class AbstractVestingRetrievalStrategy implements VestingRetrievalStrategy {

	/**
	 * Subclasses read this field directly, and getPlanVestingPercentages passes it to the
	 * participant status filter.
	 */
	protected VestingDAO vestingDAO;

	/**
	 * Constructor
	 */
	public AbstractVestingRetrievalStrategy(VestingDAO vestingDAO) {
		this.vestingDAO = vestingDAO;
	}

	/**
	 * Retrieves the VestingDAO.
	 * @return the VestingDAO.
	 */
	protected VestingDAO getVestingDAO() {
		return vestingDAO;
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
	 *            the maximum usage passed on to the employee retrieval.
	 * @return the employee vesting information.
	 * @throws VestingException
	 *             thrown if an expected error occurs.
	 */
	public InternalEmployeeVestingInformation
	retrieveEmployeeVestingInformation(PlanVestingParameterBundle planVestingParameterBundle,
										Long profileId,
			                           String withdrawalReasonCode,
			                           Date asOfDate,
			                           int maximumUsage) throws VestingException {

		// Plan-level percentages are computed first so they can be folded into the strategy's
		// employee result below.
		InternalEmployeeVestingInformation planEvi =
			getPlanVestingPercentages(planVestingParameterBundle, profileId, withdrawalReasonCode, asOfDate);

		InternalEmployeeVestingInformation employeeEvi =
			getEmployeeVestingPercentages(planVestingParameterBundle,
					profileId,
					withdrawalReasonCode,
					asOfDate, maximumUsage);

		employeeEvi.mergePlanMoneyTypeVestingPercentages(planEvi);

		// This runs after the merge, so only money types supplied by neither the plan nor the
		// employee result get an unknown placeholder.
		setUnavailabeMoneyTypePercentage(planVestingParameterBundle.getMoneyTypeVestingParameterMap(),
				employeeEvi.getMoneyTypeVestingPercentages());

		// Strategies may leave the effective date unset; the request's as-of date is then the
		// default, which also makes the date non-null for the comparison further down.
		if (employeeEvi.getVestingEffectiveDate() == null) {

			employeeEvi.setVestingEffectiveDate(asOfDate);
		}

		VestingRetrievalDetails details = employeeEvi.getRetrievalDetails();

		if (details != null) {

			// Index 0 is the slot getPlanVestingPercentages uses for the fully vested withdrawal
			// explanation; without it the date set above stands.
			VestingExplanation fullyVestedExplanation = details.getExplanation(0);

			if (fullyVestedExplanation != null) {

				final VestingInputDescription employeeFullyVested = details.getEffectiveInput(0);

				// An employee input that is itself fully vested takes precedence and supplies its
				// own effective date.
				if (employeeFullyVested != null && employeeFullyVested.getBooleanValue()) {

					employeeEvi.setVestingEffectiveDate(employeeFullyVested.getEffectiveDate());

				} else if ("PS".equals(fullyVestedExplanation.getValue())) {

					// For "PS" the as-of date replaces whatever date the strategy produced.
					employeeEvi.setVestingEffectiveDate(asOfDate);

				} else if ("W".equals(fullyVestedExplanation.getValue())) {

					// For "W" the date only moves forward: it is replaced by the as-of date when
					// that is later, and never moved back.
					if (asOfDate.after(employeeEvi.getVestingEffectiveDate())) {

						employeeEvi.setVestingEffectiveDate(asOfDate);
					}
				}
			}
		}

		return employeeEvi;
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
	 *            the maximum usage passed on to the employee retrieval.
	 * @return the vesting information keyed by employee identifier.
	 * @throws VestingException
	 *             thrown if an expected error occurs.
	 */
	public Map
	retrieveVestingPercentages(PlanVestingParameterBundle planVestingParameterBundle,
							   List profileIds,
							   Date asOfDate, int maximumUsage) throws VestingException {

		// No profile and no withdrawal reason are passed, so only the money type filters run, and
		// this one result is shared by every employee.
		InternalEmployeeVestingInformation planEvi =
			getPlanVestingPercentages(planVestingParameterBundle, null, null, asOfDate);

		Map eviMap =
			getEmployeeVestingPercentages(planVestingParameterBundle, profileIds, asOfDate, maximumUsage);

		// Unlike the single-employee path, no explanation-based date adjustment is done here.
		Iterator it = eviMap.values().iterator();
		while (it.hasNext()) {

			InternalEmployeeVestingInformation employeeEvi =
				(InternalEmployeeVestingInformation) it.next();

			employeeEvi.mergePlanMoneyTypeVestingPercentages(planEvi);
			setUnavailabeMoneyTypePercentage(planVestingParameterBundle.getMoneyTypeVestingParameterMap(),
					employeeEvi.getMoneyTypeVestingPercentages());

			if (employeeEvi.getVestingEffectiveDate() == null) {

				employeeEvi.setVestingEffectiveDate(asOfDate);
			}
		}

		return eviMap;
	}

	/**
	 * Retrieves vesting information for the plan.
	 *
	 * @param planVestingParameterBundle
	 *            the parameters for the plan.
	 * @param profileId
	 *            the employee identifier, or <code>null</code> if the employee's identity is not known.
	 * @param withdrawalReasonCode
	 *            the code for the employee's withdrawal reason, or <code>null</code> if no reason is known.
	 * @param asOfDate
	 *            the effective date of the request.
	 * @return the plan vesting information.
	 * @throws VestingException
	 *             thrown if an expected error occurs.
	 */
	protected InternalEmployeeVestingInformation getPlanVestingPercentages(
			PlanVestingParameterBundle planVestingParameterBundle,
			Long profileId,
            String withdrawalReasonCode,
            Date asOfDate) throws VestingException {

		// Filters run in list order, and each filter visits every money type before the next
		// filter starts.
		ArrayList filterChain = new ArrayList();

		filterChain.add(new MoneyTypeFullyVestedFilter());
		filterChain.add(new UMMoneyTypeFilter());

		if (withdrawalReasonCode != null) {

			// A withdrawal reason requires a profile id, because the participant status filter
			// looks up that participant; otherwise this throws IllegalArgumentException.
			if (profileId == null) {

				throw new IllegalArgumentException("Withdrawal with null profileId");
			}

			filterChain.add(new WithdrawalReasonFullyVestedFilter(withdrawalReasonCode,
					planVestingParameterBundle.getPlanVestingParameter()));

			filterChain.add(new ParticipantStatusFullyVestedFilter(vestingDAO,
					                                          planVestingParameterBundle.getPlanVestingParameter().getContractId(),
					                                          profileId));
		}

		Map moneyTypeVestingParameters = planVestingParameterBundle.getMoneyTypeVestingParameterMap();

		// One percentage is created per money type, each starting with change permitted.
		PlanVestingPercentageMapBuilder builder = new PlanVestingPercentageMapBuilder();
		builder.instantiateObject();

		final Iterator it = moneyTypeVestingParameters.entrySet().iterator();
		while (it.hasNext()) {

			final Map.Entry moneyTypeEntry = (Map.Entry) it.next();

			final String moneyTypeId = (String) moneyTypeEntry.getKey();
			final MoneyTypeVestingParameter mtvp = (MoneyTypeVestingParameter) moneyTypeEntry.getValue();

			builder.createPercentage(moneyTypeId, mtvp.getMoneyTypeGroup(), mtvp.isFullyVested());
			builder.setChangePermitted(true);
		}

		// A single state is shared by all filters and money types so that any filter can record
		// the fully vested withdrawal code read below.
		final FilterState state = new FilterState();

		final Iterator fit = filterChain.iterator();
		while (fit.hasNext()) {

			final Filter currentFilter = (Filter) fit.next();

			final Iterator it1 = moneyTypeVestingParameters.entrySet().iterator();
			while (it1.hasNext()) {

				final Map.Entry moneyTypeEntry = (Map.Entry) it1.next();

				final String moneyTypeId = (String) moneyTypeEntry.getKey();
				final MoneyTypeVestingParameter mtvp = (MoneyTypeVestingParameter) moneyTypeEntry.getValue();

				// selects the money type's percentage as the builder's current one
				builder.getPercentage(moneyTypeId);

				// Once a filter clears the change permitted flag for a money type, later filters
				// leave that percentage untouched.
				if (builder.isChangePermitted()) {

					currentFilter.doFilter(builder.percentageSetter(), state, mtvp);
				}
			}
		}

		final InternalEmployeeVestingInformation ievi =
			new InternalEmployeeVestingInformation();

		ievi.setMoneyTypeVestingPercentages(builder.releaseObject());

		VestingRetrievalDetailsBuilder detailsBuilder = new VestingRetrievalDetailsBuilder();
		detailsBuilder.instantiateObject();

		// The explanation at index 0 is added only when a filter recorded a withdrawal code;
		// otherwise the details carry no explanation.
		if (state.getFullyVestedWithdrawalCode() != null) {
			detailsBuilder.addExplanation(0,
			                              state.getFullyVestedWithdrawalCode(),
				                          state.getFullyVestedWithdrawalDetail());
		}

		detailsBuilder.setParent(ievi);

		ievi.setRetrievalDetails(detailsBuilder.releaseObject());

		return ievi;
	}

	/**
	 * Sets the money type percentage to be empty (indicating unknown)
	 * if the corresponding money type is not fully vested, is not in the
	 * unmapped (UM) group, and the percentage does not exist in the
	 * specified percentage map.
	 *
	 * @param moneyTypeMap
	 *            a <code>Map</code> containing money type information
	 * 			  (keyed by the money type identifier).
	 * @param percentageMap
	 *            a <code>Map</code> containing percentage information
	 * 			  (keyed by the money type identifier).
	 * @return a <code>Map</code> that basically corresponds to the updated
	 *         <code>percentageMap</code>.
	 */
	protected Map
	setUnavailabeMoneyTypePercentage(Map moneyTypeMap, Map percentageMap) {

		VestingPercentageMapBuilder builder = new VestingPercentageMapBuilder();

		builder.attachObject(percentageMap);

		final Iterator it = moneyTypeMap.values().iterator();
		while (it.hasNext()) {

			final MoneyTypeVestingParameter mtvp = (MoneyTypeVestingParameter) it.next();

			// Fully vested money types and the UM group never receive a placeholder.
			if (!mtvp.isFullyVested() &&
			    !"UM".equals(mtvp.getMoneyTypeGroup())) {

				// Percentages that already exist are kept as they are; only money types with no
				// entry are added.
				if (!builder.getMoneyTypePercentage(mtvp.getMoneyTypeId())) {

					// The null percentage and null date make the empty entry that marks the value
					// as unknown.
					builder.createPercentage(mtvp.getMoneyTypeId(),
					                         mtvp.getMoneyTypeGroup(),
					                         mtvp.isFullyVested(),
							                 null,
							                 null,
							                 true);
				}
			}
		}

		return builder.releaseObject();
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
	 *            the maximum usage.
	 * @return the employee vesting information.
	 * @throws VestingException
	 *             thrown if an expected error occurs.
	 */
	protected abstract InternalEmployeeVestingInformation
	getEmployeeVestingPercentages(PlanVestingParameterBundle planVestingParameterBundle,
								  Long profileId,
			                      String withdrawalReasonCode,
			                      Date asOfDate,
			                      int maximumUsage) throws VestingException;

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
	 *            the maximum usage.
	 * @return the vesting information keyed by employee identifier.
	 * @throws VestingException
	 *             thrown if an expected error occurs.
	 */
	protected abstract Map
	getEmployeeVestingPercentages(PlanVestingParameterBundle planVestingParameterBundle,
								  List profileIds,
			                      Date asOfDate, int maximumUsage) throws VestingException;
}
