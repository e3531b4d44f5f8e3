package com.teldelor.pension.service.vesting;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Interface for the objects that can be used from the Vesting Service.
 * 
 * 
 */
public interface VestingRetriever {
	
	/**
	 * Usage code, passed to the vesting retriever methods, indicating that no
	 * particular parameter usage is requested.
	 */
	public static final int PARAMETER_USAGE_CODE_NONE = -1;

	/**
     * Usage code, passed to the vesting retriever methods, to indicate that the
     * data retrieved as part of the raw parameter data is NOT going to be used
     * in the determination of eligible plan levels for the employee.
	 */
	public static final int PARAMETER_USAGE_CODE_UNUSED = 0;

	/**
	 * Usage code, passed to the vesting retriever methods, to indicate that the
	 * data retrieved as part of the raw parameter data is NOT going to be used
	 * in the determination of eligible plan levels for the employee, but that 
	 * calculated data is requested as well.
	 */
	public static final int PARAMETER_USAGE_CODE_CALCULATED_UNUSED = 1;

	/**
	 * Usage code, passed to the vesting retriever methods, to indicate that the
	 * data retrieved as part of the raw parameter data is going to be used in
	 * the determination of eligible plan levels for the employee.
	 */
	public static final int PARAMETER_USAGE_CODE_USED = 2;

	/**
     * Usage code, passed to the vesting retriever methods, to indicate that the
     * data retrieved as part of the calculated parameter data is going to be used in
     * the determination of eligible plan levels for the employee. 
     */
    public static final int PARAMETER_USAGE_CODE_CALCULATED = 3;
    
    /**
	 * Gets the vesting information for a single employee, sub account, and
	 * particular effective date.
	 * 
	 * @param contractId
	 *            Identifies the contract for which the information is to be
	 *            retrieved.
	 * @param profileId
	 *            Identifies the employee for which the information is to be
	 *            retrieved.
	 * @param moneyTypeId
	 *            Identifies the sub account for which the information is to be
	 *            retrieved.
	 * @param asOfDate
	 *            Identifies the effective date for which the requested vesting
	 *            information should be retrieved.
	 * @param parameterUsage
	 *            Identifies the way in which the parameter retrieval will be
	 *            used in the calculation of the vesting percentage.
	 * @return An {@link EmployeeVestingInformation} object encapsulating the
	 *         appropriate retrieved information.
	 * @throws VestingException
	 *             if the vesting information cannot be retrieved.
	 */
	public abstract EmployeeVestingInformation getEmployeeVestingInformation(
			Integer contractId, Long profileId, String moneyTypeId,
			Date asOfDate, int parameterUsage) throws VestingException;

	/**
	 * Gets the vesting information for a single employee, for a particular
	 * effective date.
	 * 
	 * @param contractId
	 *            Identifies the contract for which the information is to be
	 *            retrieved.
	 * @param profileId
	 *            Identifies the employee for which the information is to be
	 *            retrieved.
	 * @param asOfDate
	 *            Identifies the effective date for which the requested vesting
	 *            information should be retrieved.
	 * @param parameterUsage
	 *            Identifies the way in which the parameters retrieved will be
	 *            used in the calculation of the vesting percentage.
	 * @return An {@link EmployeeVestingInformation} object encapsulating the
	 *         appropriate retrieved information.
	 * @throws VestingException
	 *             if the vesting information cannot be retrieved.
	 */
	public abstract EmployeeVestingInformation getEmployeeVestingInformation(
			Integer contractId, Long profileId, Date asOfDate, int parameterUsage)
			throws VestingException;

	/**
	 * Gets a map of - keyed by employee identifier - to an
	 * {@link EmployeeVestingInformation} object representing the vesting
	 * information for the given employee.
	 * 
	 * @param contractId
	 *            Identifies the contract for which the information is to be
	 *            retrieved.
	 * @param employeeProfileIds
	 *            List of Long objects, each of which identifies an employee
	 *            whose information is to be retrieved.
	 * @param asOfDate
	 *            Identifies the effective date for which the requested vesting
	 *            information should be retrieved.
	 * 
	 * @param parameterUsage
	 *            Identifies the way in which the parameters retrieved will be
	 *            used in the calculation of the vesting percentage.
	 * @return A {@link java.util.Map} mapping employee id to
	 *         an EmployeeVestingInformation object.
	 * @throws VestingException
	 *             if the vesting information cannot be retrieved.
	 */
	public abstract Map getEmployeesVestingInformation(Integer contractId, List employeeProfileIds,
			Date asOfDate, int parameterUsage) throws VestingException;

}
