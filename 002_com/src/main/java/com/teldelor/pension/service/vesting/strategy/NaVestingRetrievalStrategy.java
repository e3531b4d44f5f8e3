/*
 * Answers every request, for one employee or for a list, with new vesting information that carries
 * only the plan's contract id and the service feature "NA". The base class then merges the
 * plan-level percentages into it and fills in the effective date.
 */
package com.teldelor.pension.service.vesting.strategy;

import com.teldelor.pension.service.vesting.InternalEmployeeVestingInformation;
import com.teldelor.pension.service.vesting.PlanVestingParameterBundle;
import com.teldelor.pension.service.vesting.dao.VestingDAO;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Vesting crediting strategy that just returns vesting service feature "NA"
 */
public class NaVestingRetrievalStrategy extends
		AbstractVestingRetrievalStrategy {

	/**
	 * Constructor
	 * 
	 * @param vestingDAO
	 *            the vesting DAO.
	 */
	public NaVestingRetrievalStrategy(VestingDAO vestingDAO) {
		super(vestingDAO);
	}

	/**
	 * @see com.teldelor.pension.service.vesting.strategy.AbstractVestingRetrievalStrategy#getEmployeeVestingPercentages(com.teldelor.pension.service.vesting.PlanVestingParameterBundle,
	 *      java.lang.Long, java.lang.String, java.util.Date, int)
	 */
	protected InternalEmployeeVestingInformation getEmployeeVestingPercentages(
			PlanVestingParameterBundle planVestingParameterBundle,
			Long profileId, String withdrawalReasonCode, Date asOfDate, int maximumUsage) { 

		// The profile id, withdrawal reason and maximum usage are ignored, so every employee of a
		// plan gets the same content.
		return getEmployeeVestingInformation(planVestingParameterBundle,
				asOfDate);
	}

	/**
	 * @see com.teldelor.pension.service.vesting.strategy.AbstractVestingRetrievalStrategy#getEmployeeVestingPercentages(com.teldelor.pension.service.vesting.PlanVestingParameterBundle,
	 *      java.util.List, java.util.Date, int)
	 */
	protected Map getEmployeeVestingPercentages(
			PlanVestingParameterBundle planVestingParameterBundle,
			List profileIds, Date asOfDate, int maximumUsage) {
		// An empty id list gives an empty map, and a duplicate id keeps a single entry.
		Map result = new HashMap();
		Iterator it = profileIds.iterator();
		while (it.hasNext()) {
			// Each id gets its own new object, so the base class can merge plan percentages into
			// each entry without the entries sharing state.
			result.put(it.next(), getEmployeeVestingInformation(
					planVestingParameterBundle, asOfDate));
		}
		return result;
	}

	private InternalEmployeeVestingInformation getEmployeeVestingInformation(
			PlanVestingParameterBundle plan, Date effectiveDate) {
		// The vesting effective date stays null here, so the base class sets it to asOfDate.
		InternalEmployeeVestingInformation evi = new InternalEmployeeVestingInformation();
		evi.setContractId(plan.getPlanVestingParameter().getContractId());
		evi.setVestingServiceFeature("NA");
		
		
		return evi;
	}

}
