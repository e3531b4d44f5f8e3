package com.teldelor.pension.service.vesting.strategy;

import com.teldelor.pension.service.vesting.InternalEmployeeVestingInformation;
import com.teldelor.pension.service.vesting.PlanVestingParameterBundle;
import com.teldelor.pension.service.vesting.VestingException;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Interface for classes that implement vesting information retrieval.
 *
 */
public interface VestingRetrievalStrategy {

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
	InternalEmployeeVestingInformation
	retrieveEmployeeVestingInformation(PlanVestingParameterBundle planVestingParameterBundle,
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
	Map
	retrieveVestingPercentages(PlanVestingParameterBundle planVestingParameterBundle,
							   List profileIds,
							   Date asOfDate, int maximumUsage) throws VestingException;
}
