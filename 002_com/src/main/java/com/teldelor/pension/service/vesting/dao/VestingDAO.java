package com.teldelor.pension.service.vesting.dao;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.vesting.EmployeeVestingParameter;
import com.teldelor.pension.service.vesting.MoneyTypeVestingPercentage;
import com.teldelor.pension.service.vesting.PlanVestingParameterBundleList;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Object to store and retrieve complex data for vesting calculation.
 * 
 */
public interface VestingDAO {
	/**
	 * Gets the plan and money type vesting parameters of a contract.
	 * @param contractId The contract for which the data should be retrieved.
	 * @return A plan vesting parameter bundle list.
	 */
	PlanVestingParameterBundleList getPlanVestingParameterBundleList(Integer contractId)
	        throws DAOException;
	
	/**
	 * Gets the employee's vesting parameter history, keyed by parameter name,
	 * limited to the entries effective on or before the given date.
	 */
	Map getEmployeeVestingParameterList(
			Integer contractId, Long profileId, Date asOfDate) throws DAOException;

	/**
	 * Returns the participant status code of the employee in the contract. The in-memory
	 * implementation always returns an empty string, so callers must accept an empty value. Any
	 * implementation may signal a storage failure only through DAOException.
	 */
	String getParticipantStatus(Integer contractId, Long profileId) throws DAOException;
	/**
	 * Stores employee vesting parameters.
	 * 
	 * @param contractId contract number for the employee.
	 * @param profileId profile Id for the employee.
	 * @param parameters list of parameters
	 * @param updatedTimestamp
	 * @throws DAOException if the parameters cannot be stored.
	 */
	void updateEmployeeVestingParameters(
			Integer contractId, Long profileId, List parameters, Timestamp updatedTimestamp) throws DAOException;
	/**
	 * Updates the employee's vesting percentage for a money type.
	 * @param contractId contract Id for the employee. 
	 * @param profileId profile Id for the employee.
	 * @param moneyTypeVestingPercentage the vesting percentage to store.
	 */
	void updateEmployeeMoneyTypeVestingPercentage(Integer contractId,
			   Long profileId, MoneyTypeVestingPercentage moneyTypeVestingPercentage) throws DAOException;
	
	/**
	 * Get employee vesting percentage map.
	 * @param contractId
	 * @param profileId
	 * @param specifiedEffectiveDate
	 * @return Employee vesting percentage.
	 * @throws DAOException
	 */
	Map getEmployeeMoneyTypeVestingPercentages(Integer contractId, Long profileId, 
			Date specifiedEffectiveDate) throws DAOException;
	
	/**
	 * Updates the employee's LTPT crediting indicator.
	 * @param contractId
	 * @param profileId
	 * @param employeeVestingParameter
	 * @param updatedTimestamp
	 * @throws DAOException
	 */
	void updateEmployeeLTPTCreditingIndicator(Integer contractId, Long profileId,
   		 EmployeeVestingParameter employeeVestingParameter, Timestamp updatedTimestamp) throws DAOException;
	
	/**
	 * Gets the vesting percentages of the given employees of a contract.
	 * 
	 * @param contractId
	 * @param profileIds
	 * @param asOfDate Status date.
	 * @return A map of the employees' vesting percentages.
	 * @throws DAOException
	 */
	Map getEmployeesVestingPct(Integer contractId, List profileIds, Date asOfDate) throws DAOException;
	
	/**
	 * Gets the vesting parameters of the given employees of a contract.
	 * 
	 * @param contractId
	 * @param profileIds
	 * @param asOfDate Status date.
	 * @return A map of the employees' vesting parameters.
	 * @throws DAOException
	 */
	Map getEmployeesVestingParameter(Integer contractId, List profileIds, Date asOfDate) throws DAOException;
}
