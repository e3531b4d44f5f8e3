package com.teldelor.pension.service.vesting.strategy;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.vesting.InternalEmployeeVestingInformation;
import com.teldelor.pension.service.vesting.MoneyTypeVestingPercentage;
import com.teldelor.pension.service.vesting.PlanVestingParameterBundle;
import com.teldelor.pension.service.vesting.VestingException;
import com.teldelor.pension.service.vesting.dao.VestingDAO;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * VestingRetrievalStrategy that retrieves stored employee vesting percentages through the VestingDAO.
 */
public class CollectionVestingRetrievalStrategy
	extends AbstractVestingRetrievalStrategy {

	/**
	 * Constructor
	 */
	public CollectionVestingRetrievalStrategy(VestingDAO vestingDao) {
		super(vestingDao);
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
	 * @throws VestingException
	 *             thrown if an expected error occurs.
	 */
	protected InternalEmployeeVestingInformation getEmployeeVestingPercentages(PlanVestingParameterBundle planVestingParameterBundle,
																		Long profileId, String withdrawalReasonCode, Date asOfDate, int maximumUsage) throws VestingException {
		InternalEmployeeVestingInformation info = new InternalEmployeeVestingInformation();
		Integer contractId = planVestingParameterBundle.getPlanVestingParameter().getContractId();
		info.setContractId(contractId);
		// Every result from this strategy is tagged "TPAP", including employees with no stored
		// percentages.
		info.setVestingServiceFeature("TPAP");
		try {
			Map moneyTypeVestingPercentages = getVestingDAO().getEmployeeMoneyTypeVestingPercentages(contractId, profileId, asOfDate);
			info.setMoneyTypeVestingPercentages(moneyTypeVestingPercentages);
			// The effective date is derived from the stored percentages rather than taken from the
			// request.
			setVestingEffectiveDate(info);
			return info;
		} catch (DAOException e) {
			// DAO failures surface to callers as VestingException.
			throw new VestingException("Can not get the vesting percentages", e);
		}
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
	protected Map getEmployeeVestingPercentages(PlanVestingParameterBundle planVestingParameterBundle,
												List profileIds, Date asOfDate, int maximumUsage) {
		try {
			Integer contractId =planVestingParameterBundle.getPlanVestingParameter().getContractId();
			Map result = vestingDAO.getEmployeesVestingPct(contractId,
					profileIds, asOfDate);
			Iterator it = result.values().iterator();
			while (it.hasNext()) {
				InternalEmployeeVestingInformation evi = (InternalEmployeeVestingInformation) it
						.next();
				evi.setVestingServiceFeature("TPAP");
				setVestingEffectiveDate(evi);
			}
			// Ids the DAO returned nothing for still get an entry with the contract and "TPAP" but
			// no percentages, so every requested id is a key in the result.
			Iterator it1 = profileIds.iterator();
			while (it1.hasNext()) {
				Long profileId = (Long) it1.next();
				if (!result.containsKey(profileId)) {
					InternalEmployeeVestingInformation evi = new InternalEmployeeVestingInformation();
					evi.setContractId(planVestingParameterBundle.getPlanVestingParameter().getContractId());
					evi.setVestingServiceFeature("TPAP");
					result.put(profileId, evi);
				}
			}
			return result;
		} catch (DAOException e) {
			// This overload declares no checked exception, so a DAO failure escapes as an
			// unchecked RuntimeException.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Picks the latest non-null percentage date: for dates D1 before D2 with a null between them,
	 * the result is D2. An empty map, or one with only null dates, gives null.
	 */
	private void setVestingEffectiveDate(InternalEmployeeVestingInformation evi) {
		Map percentages = evi.getMoneyTypeVestingPercentages();
		Date effectiveDate = null;
		Iterator it = percentages.values().iterator();
		while (it.hasNext()) {
			MoneyTypeVestingPercentage mvp = (MoneyTypeVestingPercentage) it.next();
			Date d = mvp.getEffectiveDate();
			if (effectiveDate == null || d != null && d.after(effectiveDate)) {
				effectiveDate = d;
			}
		}
		evi.setVestingEffectiveDate(effectiveDate);		
	}

}
