/*
 * Holds plan, money type and employee vesting parameters in hash maps inside this object, for use
 * within one VM. Plan and money type history goes into VestingParameterList objects, where an
 * entry with an existing effective date overwrites that entry's properties. Employee history goes
 * into maps built by a shared VestingInputMapBuilder, where an entry with an existing date is
 * removed and a new one appended. Lookups create empty containers on first access, and the
 * collection and percentage operations either throw or return null.
 */
package com.teldelor.pension.service.vesting.dao;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.vesting.EmployeeVestingParameter;
import com.teldelor.pension.service.vesting.MoneyTypeVestingParameter;
import com.teldelor.pension.service.vesting.MoneyTypeVestingPercentage;
import com.teldelor.pension.service.vesting.PlanVestingParameter;
import com.teldelor.pension.service.vesting.PlanVestingParameterBundleList;
import com.teldelor.pension.service.vesting.VestingInputDescription;
import com.teldelor.pension.service.vesting.VestingParameter;
import com.teldelor.pension.service.vesting.VestingParameterList;
import com.teldelor.pension.service.vesting.transfer.VestingInputMapBuilder;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * in-memory implementation of {@link VestingDAO}. Will only work in the same
 * VM.
 * 
 */
public class InMemoryVestingDAO implements VestingDAO {

	/**
	 * Keyed by the Integer contract id; each value is a VestingParameterList created on the first
	 * store for that contract.
	 */
	private Map planVestingParameterMap = new HashMap();

	/**
	 * Keyed by the string "contractId:profileId"; each value is a builder-made map from Integer
	 * parameter name to a List of VestingInputDescription history.
	 */
	private Map employeeVestingParameterMap = new HashMap();

	/**
	 * Keyed by the string "contractId:moneyTypeId", holding one VestingParameterList per key.
	 */
	private Map moneyTypeVestingParameterMap = new HashMap();

	private VestingInputMapBuilder inputBuilder = new VestingInputMapBuilder();

	/**
	 * Clears only employee data; plan and money type parameters are kept.
	 */
	public void reset() {
		employeeVestingParameterMap.clear();
	}

	/**
	 * Gives an empty status for every employee.
	 */
	public String getParticipantStatus(Integer contractId, Long profileId) {
		return "";
	}

	public PlanVestingParameterBundleList getPlanVestingParameterBundleList(
			Integer contractId) {

		PlanVestingParameterBundleList result = new PlanVestingParameterBundleList();
		// Is null when no plan parameter was ever stored for the contract.
		result.setPlanVestingParameterList(getPlanVestingParameterList(contractId));
		for (Iterator it = moneyTypeVestingParameterMap.keySet().iterator(); it
				.hasNext();) {
			String key = (String) it.next();
			// Splits each key at its first colon, so key "12:ABC" matches contract 12 and yields
			// money type "ABC".
			String contractIdString = key.substring(0, key.indexOf(':'));

			if (contractId.toString().equals(contractIdString)) {
				String moneyTypeId = key.substring(key.indexOf(':') + 1);
				VestingParameterList list = (VestingParameterList) moneyTypeVestingParameterMap
						.get(key);
				result.getMoneyTypeVestingParameterListMap().put(moneyTypeId,
						list);
			}
		}
		return result;
	}

	public void updateEmployeeMoneyTypeVestingPercentage(Integer contractId,
			Long profileId, MoneyTypeVestingPercentage moneyTypeVestingPercentage) {
		// Collection operations are not available here and always throw.
		throw new UnsupportedOperationException(
				"InMemoryVestingDAO doesn't support vesting collection.");
	}

	public void updateEmployeeLTPTCreditingIndicator(Integer contractId,
			Long profileId, EmployeeVestingParameter evp,
			Timestamp updatedTimestamp) throws DAOException {
		throw new UnsupportedOperationException(
				"InMemoryVestingDAO doesn't support vesting collection.");
	}

	public Map getEmployeeMoneyTypeVestingPercentages(Integer contractId,
			Long profileId, Date asOfDate) throws DAOException {
		throw new UnsupportedOperationException(
				"InMemoryVestingDAO doesn't support vesting collection.");
	}

	public void storeMoneyTypeVestingParameter(Integer contractId,
			String moneyTypeId, MoneyTypeVestingParameter parameter) {
		// Creates and registers the list if absent, so the store always lands in the shared map.
		VestingParameterList moneyTypeVestingDataList = getMoneyTypeVestingParameterList(
				contractId, moneyTypeId);
		addOrUpdateVestingParameter(moneyTypeVestingDataList, parameter);
	}

	public VestingParameterList getPlanVestingParameterList(Integer contractId) {
		return (VestingParameterList) planVestingParameterMap.get(contractId);
	}

	public void storePlanVestingParameter(Integer contractId,
			PlanVestingParameter planVestingData) {
		VestingParameterList planVestingParameterList = (VestingParameterList) planVestingParameterMap
				.get(contractId);
		if (planVestingParameterList == null) {
			// if the list does not exist, create one for it.
			planVestingParameterList = new VestingParameterList();
			planVestingParameterMap.put(contractId,
					planVestingParameterList);
		}
		addOrUpdateVestingParameter(
				planVestingParameterList, planVestingData);
	}

	public void storeEmployeeVestingParameter(Integer contractId,
			Long profileId, EmployeeVestingParameter newEmployeeVestingData) {
		Map employeeVestingDataList = getEmployeeVestingParameterList(
				contractId, profileId);

		addOrUpdateEmployeeVestingParameter(employeeVestingDataList,
				newEmployeeVestingData);
	}

	/**
	 * Drops every history entry whose effective date equals the new one, then appends the new
	 * value. The value is formatted for the parameter's type and gets a null update timestamp.
	 */
	private void addOrUpdateEmployeeVestingParameter(Map employeeInputMap,
			EmployeeVestingParameter evp) {
		int parameterName = VestingInputMapBuilder
				.mapParameterNameToEnumeration(evp.getName());
		List history = (List) employeeInputMap.get(new Integer(parameterName));
		if (history != null) {
			for (Iterator it = history.iterator(); it.hasNext();) {
				VestingInputDescription vid = (VestingInputDescription) it
						.next();
				if (vid.getEffectiveDate().equals(evp.getEffectiveDate())) {
					// we want to update this entry rather than add a new one.
					it.remove();
				}
			}
		}
		// Attaching the stored map makes addRawInput write straight into it; releaseObject must
		// follow to detach the builder.
		inputBuilder.attachObject(employeeInputMap);
		inputBuilder
				.addRawInput(
						parameterName,
						VestingInputMapBuilder
								.formatValue(
										evp.getValueAsString(),
										VestingInputMapBuilder
												.mapParameterNameToVestingParameterType(parameterName)),
						evp.getEffectiveDate(), null, evp
								.getLastUpdatedUserId(), evp
								.getLastUpdatedUserIdType(), evp
								.getSourceChannelCode());
		inputBuilder.releaseObject();
	}

	/**
	 * A matching effective date updates the existing object in place by copying all bean
	 * properties, so the list keeps its identity and order. Every entry with that date is updated.
	 * Otherwise the parameter is appended and the list re-sorted, and reflection errors become
	 * RuntimeException.
	 */
	private void addOrUpdateVestingParameter(
			VestingParameterList vestingParameterList,
			VestingParameter newVestingParameter) {
		boolean updated = false;
		for (Iterator it = vestingParameterList.iterator(); it.hasNext();) {
			VestingParameter vestingParameter = (VestingParameter) it.next();
			if (vestingParameter.getEffectiveDate().equals(
					newVestingParameter.getEffectiveDate())) {
				try {
					updated = true;
					PropertyUtils.copyProperties(vestingParameter,
							newVestingParameter);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}
		if (!updated) {
			vestingParameterList.add(newVestingParameter);
		}
	}

	/**
	 * With a null end date this returns the stored map itself, so changes to it change the store.
	 * Otherwise it builds a fresh map of entries effective on or before the end date, keeping
	 * their update details. For history days 1, 5 and 9 with end day 6, it keeps days 1 and 5.
	 */
	public Map getEmployeeVestingParameterList(
			Integer contractId, Long profileId, Date endEffectiveDate) {

		// first retrieve the complete list.
		Map employeeVestingParameterList = getEmployeeVestingParameterList(contractId,
				profileId);

		// if the end effective date is null, then there is no point to iterate
		// through all of this stuff again.
		if (endEffectiveDate == null) {
			return employeeVestingParameterList;
		}

		// build a new list filtering out the ones which are later than given
		// date.
		this.inputBuilder.instantiateObject();
		for (Iterator pit = employeeVestingParameterList.values().iterator(); pit
				.hasNext();) {

			List parmHistory = (List) pit.next();

			for (Iterator hit = parmHistory.iterator(); hit.hasNext();) {
				VestingInputDescription employeeVestingParameter = (VestingInputDescription) hit
						.next();

				if (employeeVestingParameter.getEffectiveDate().compareTo(
						endEffectiveDate) <= 0) {

					inputBuilder.addRawInput(employeeVestingParameter
							.getParameterName(), employeeVestingParameter
							.getObjectValue(), employeeVestingParameter
							.getEffectiveDate(), employeeVestingParameter
							.getLastUpdatedDetail().getTimestamp(),
							employeeVestingParameter.getLastUpdatedDetail()
									.getUserId(), employeeVestingParameter
									.getLastUpdatedDetail().getUserType(),
							employeeVestingParameter.getLastUpdatedDetail()
									.getChannel());
				}
			}

		}

		return this.inputBuilder.releaseObject();
	}

	/**
	 * The first lookup creates and stores an empty builder map, so even a read leaves an entry
	 * behind for that employee.
	 */
	public Map getEmployeeVestingParameterList(
			Integer contractId, Long profileId) {
		String key = contractId + ":" + profileId;
		Map employeeVestingParameterList = (Map) employeeVestingParameterMap
				.get(key);
		if (employeeVestingParameterList == null) {
			// if the list does not exist, create one for it.
			this.inputBuilder.instantiateObject();
			employeeVestingParameterList = this.inputBuilder.releaseObject();
			employeeVestingParameterMap.put(key, employeeVestingParameterList);
		}
		return employeeVestingParameterList;
	}

	/**
	 * Creates and registers an empty list on first lookup, like the employee variant.
	 */
	public VestingParameterList getMoneyTypeVestingParameterList(
			Integer contractId, String moneyTypeId) {
		String key = contractId + ":" + moneyTypeId;
		VestingParameterList moneyTypeVestingParameterList = (VestingParameterList) moneyTypeVestingParameterMap
				.get(key);
		if (moneyTypeVestingParameterList == null) {
			// if the list does not exist, create one for it.
			moneyTypeVestingParameterList = new VestingParameterList();
			moneyTypeVestingParameterMap.put(key,
					moneyTypeVestingParameterList);
		}
		return moneyTypeVestingParameterList;
	}

	/**
	 * Bulk lookups are not backed by data here and return null.
	 */
	public Map getEmployeesVestingPct(Integer contractId, List profileIds,
			Date asOfDate) throws DAOException {
		return null;
	}

	public Map getEmployeesVestingParameter(Integer contractId,
			List profileIds, Date asOfDate) throws DAOException {
		return null;
	}

	/**
	 * Applies the parameters in list order, so a later one with the same name and date replaces an
	 * earlier one. updatedTimestamp is ignored.
	 */
	public void updateEmployeeVestingParameters(Integer contractId,
			Long profileId, List parameters, Timestamp updatedTimestamp)
			throws DAOException {

		// create a list if it does not exist
		Map employeeVestingDataList = getEmployeeVestingParameterList(contractId,
				profileId);

		for (Iterator iter = parameters.iterator(); iter.hasNext();) {
			EmployeeVestingParameter evp = (EmployeeVestingParameter) iter
					.next();
			addOrUpdateEmployeeVestingParameter(employeeVestingDataList, evp);
		}
	}
}
