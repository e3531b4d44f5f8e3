package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractDetailsVO;
import com.teldelor.pension.service.contract.valueobject.EmployeeVO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.time.DateUtils;

/**
 * Utility class for Auto Enrollment
 *
 */
public class AutoEnrollmentUtility {
    /**
     * Static instance.
     */
	private static AutoEnrollmentUtility instance = null;
	
	/**
	 * Get the singleton instance.
	 */
	public static AutoEnrollmentUtility getInstance() throws SystemException {
		// The instance is created on the first call and returned on every later call.
		if (instance == null) {
			instance = new AutoEnrollmentUtility();
		}
		return instance;
	}
	/**
     * Check if today lies between the next opt out date and the next plan entry date of the contract.
     * @return True if the next opt out date is before today and the next plan entry date is after today.
     */
	public boolean isContractWithinRange(ContractDetailsVO contract)
	{
		boolean isNewHire = false;
		
		Date nextPlanEntryDate = getNextPlanEntryDate(contract);
		Date nextOptOutDate = getNextOptoutDate(contract);

		// The time is truncated to midnight so the range check works by calendar day. A date
		// falling exactly at today's midnight is neither before nor after today. So a plan entry
		// date of today is out of range, and so is an opt-out date of today.
		Date today = DateUtils.truncate(new Date(), Calendar.DATE);
		
		// Within range if both dates are set, the next opt out date has passed
		// and the next plan entry date is still in the future.
		if (nextPlanEntryDate != null && nextOptOutDate != null)
		{
			if(nextOptOutDate.before(today) && nextPlanEntryDate.after(today))
				isNewHire = true;
		}
		return isNewHire;
	}
	/**
	 * Get the appropriate next plan entry date based on the contract's
	 * initial enrollment date.
	 * @param contract is the contract VO containing the auto enrollment details.
	 * @return nextPlanEntryDate
	 */
	public Date getNextPlanEntryDate(ContractDetailsVO contract)
	{
		Date nextPlanEntryDate = contract.getNextPlanEntryDate();
		Date initialEnrollmentDate = contract.getInitialEnrollmentDate();

		// use the initial enrollment date if it is after the next plan entry date,
		// or before it but still in the future
		Date today = new Date(System.currentTimeMillis());
		// Take the next plan entry on day 20. An initial enrollment on day 30 is used because it
		// is after day 20. An initial enrollment on day 10 is used only while now is before day
		// 10. Equal dates keep the next plan entry date, as does a null on either side.
		if (nextPlanEntryDate != null && initialEnrollmentDate != null && (
				initialEnrollmentDate.after(nextPlanEntryDate) ||
				(initialEnrollmentDate.before(nextPlanEntryDate) && (today.before(initialEnrollmentDate)))
		))
			nextPlanEntryDate = initialEnrollmentDate;
		
		return nextPlanEntryDate;
	}
	
	/**
	 * Get the appropriate next opt out date based on the contract's
	 * initial enrollment date.
	 * @param contract is the contract VO containing the auto enrollment details.
	 * @return nextOptOutDate
	 */
	public Date getNextOptoutDate(ContractDetailsVO contract)
	{
		Date nextPlanEntryDate = contract.getNextPlanEntryDate();
		Date initialEnrollmentDate = contract.getInitialEnrollmentDate();
		Date nextOptOutDate = contract.getOptOutDate();
	
		// use the initial opt out date under the same conditions in which the
		// initial enrollment date replaces the next plan entry date
		Date today = new Date(System.currentTimeMillis());
		// This condition must match the one in getNextPlanEntryDate. That way the opt-out date and
		// the plan entry date are both taken from the initial set or both from the next set.
		if (nextPlanEntryDate != null && initialEnrollmentDate != null && (
				initialEnrollmentDate.after(nextPlanEntryDate) ||
				(initialEnrollmentDate.before(nextPlanEntryDate) && (today.before(initialEnrollmentDate)))
		))
			nextOptOutDate = contract.getOptOutDateInitial();
		
		return nextOptOutDate;
	}
	
	/**
	 * Map employees from a given list to eligible employees list.
	 * @param employees the employees to map
	 * @return the profile ids of the given employees
	 */
	public List<Long> buildEligibleEmployeesList(List<EmployeeVO> employees)
	{
		List<Long> eligibleEmployees = new ArrayList<Long>();
		for (EmployeeVO employeeVO: employees)
		{
			// The input order is kept and duplicates are kept. An empty list gives an empty list.
			// A null or non-numeric profile id makes Long.parseLong throw NumberFormatException.
			eligibleEmployees.add(Long.parseLong(employeeVO.getProfileId()));
		}	
		return eligibleEmployees;
	}
}
