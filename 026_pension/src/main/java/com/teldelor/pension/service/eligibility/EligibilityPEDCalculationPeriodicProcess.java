/*
 * Calculates plan entry dates for the employees returned by
 * getEmployeePlanEntryDetailsWithEmptyPEDAndEEDEFMoneyType, one employee at a time, and tracks the
 * run in the periodic process progress table. process reads the last recorded status and, after a
 * failed run, resumes from the profile id stored as progress detail. It marks the run in progress,
 * calls the delegate for each employee and counts successes per contract. A failure stores the
 * current profile id with FAILED status and is rethrown wrapped; a full pass stores COMPLETED.
 */
package com.teldelor.pension.service.eligibility;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.delegate.EligibilityServiceDelegate;
import com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO;
import com.teldelor.pension.event.periodicprocess.dao.ProcessProgressStatus;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.eligibility.valueobject.EmployeePlanEntryVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This Class is used to calculate the PED for employees who has PED date as null for the employees with eedefmt = 'MONEY'
 *
 */
public class EligibilityPEDCalculationPeriodicProcess implements PeriodicProcess {

	private static final Logger logger = Logger.getLogger(EligibilityPEDCalculationPeriodicProcess.class);
	private static final String USER_ID="7";//User Id of the batch process
	private static final String USER_ID_TYPE="SYS";//User Id Type of the batch process

	@Override
	public void execute() {
		// Entry point for the batch framework; all work and status handling is in process.
		if( logger.isDebugEnabled())
		{
			logger.debug("entry -> execute");

		}

		process(); // To Calculate PED for Employees who has eedefmt = 'MONEY'

		if( logger.isDebugEnabled())
		{
			logger.debug("exit <- execute");
		}

	}

	/**
	 * This process will fetch all employees whose PED is null and Eed has Money.
	 * After a failed run it skips the employees processed before the profile id where the process failed.
	 * */

	private void process() {
		if( logger.isDebugEnabled())
		{
			logger.debug("entry -> process");
		}

		Collection<EmployeePlanEntryVO> employeePlanEntryVOList = new ArrayList<EmployeePlanEntryVO>();
		Map<Integer, Integer> countByContractId = new HashMap<Integer, Integer>();
		BigDecimal profileId = null;
		Long profileIdWhereProcessFailed = null;

		EligibilityServiceDelegate delegate= EligibilityServiceDelegate.getInstance();

		ProcessProgressStatus processProgressStatus = getProcessProgressStatus();

		// A FAILED status with a numeric detail holds the profile id being processed when the last
		// run stopped; a non-numeric detail means the run starts from the beginning.
		if(processProgressStatus!= null &&
				processProgressStatus.getProcessStatus().equals(EventPeriodicProcessDAO.ProcessStatus.FAILED)
				&& StringUtils.isNumeric(processProgressStatus.getProgressDetail()))
		{


			profileIdWhereProcessFailed = Long.valueOf(processProgressStatus.getProgressDetail());


		}
		// If the process is in completed status then it should not go to database to fetch the employee records
		if(processProgressStatus==null || !processProgressStatus.getProcessStatus().equals(EventPeriodicProcessDAO.ProcessStatus.COMPLETED))
		{
			try {
				employeePlanEntryVOList = delegate.getEmployeePlanEntryDetailsWithEmptyPEDAndEEDEFMoneyType();
			} catch (SystemException se) {
				logger.error("The process failed while getting the empolyees "
						+ " | Exception is " + se);

				throw ExceptionHandlerUtility.wrap(se);
			}
		}

		// With a COMPLETED status the list stays empty, so the status moves to IN_PROGRESS and
		// straight back to COMPLETED without any delegate call.
		updateProcessProgressStatus("", EventPeriodicProcessDAO.ProcessStatus.IN_PROGRESS);

		try {

			for(EmployeePlanEntryVO employeePlanEntryVO : employeePlanEntryVOList)

			{
				profileId = employeePlanEntryVO.getProfileId();

				// Employees below the failed profile id are skipped; the first one at or above it,
				// the failed one included, clears the marker so every later entry is processed.
				// Example: a failure at 1050 with ids 1000, 1020, 1050, 1070 processes only 1050
				// and 1070.
				if(profileIdWhereProcessFailed!=null)
				{
					if(!(profileIdWhereProcessFailed > profileId.longValue()))
					{
						profileIdWhereProcessFailed=null;
					}
					else
					{
						continue;
					}

				}

				delegate.calculatePEDForEmployee(employeePlanEntryVO.getContractId(),
						profileId.intValue(), EligibilityRequestConstants.RequestCauseTypeCode.ELIGIBILITY_DATE_OVERRIDE,
						EligibilityRequestConstants.SourceChannelCode.PS_BATCH_PROCESS,
						EligibilityRequestConstants.SourceFunctionCode.UNSPECIFIED,USER_ID,USER_ID_TYPE);

				// Counted only after the delegate call returns, so the log reports completed
				// calculations.
				updateCount(employeePlanEntryVO.getContractId(), countByContractId);
			}
		}
		catch (Exception ex ){
			logger.error("The process failed for profile id "+ profileId
					+" | Exception is " + ex);
			// The profile id being processed is saved as the resume point for the next run.
			updateProcessProgressStatus(profileId.toString(), EventPeriodicProcessDAO.ProcessStatus.FAILED);
			throw ExceptionHandlerUtility.wrap(ex);
		}
		finally{
			if(logger.isInfoEnabled())
			{
				// Inside finally, so per-contract counts are logged after both successful and
				// failed runs.
				logData(countByContractId);
			}
		}

		updateProcessProgressStatus("", EventPeriodicProcessDAO.ProcessStatus.COMPLETED);

		if( logger.isDebugEnabled())
		{
			logger.debug("exit <- process");
		}
	}

	private void updateCount(int contractId, Map<Integer, Integer> countByContractId)
	{
		Integer count = countByContractId.get(contractId);
		// The first hit stores 1, and each later hit stores the old count plus one, giving 2, then
		// 3.
		countByContractId.put(contractId, count == null?1:++count);
	}

	private void logData(Map<Integer, Integer> countByContractId)
	{
		logger.info("\nStart -> logData");

		for (Map.Entry<Integer, Integer> entrySet : countByContractId.entrySet()) {
			int contractId = entrySet.getKey();
			int count = entrySet.getValue();
			logger.info("Contract Id :"+contractId+", Number Of Employee's PED Calculated : "+count);
		}

		logger.info("Finish <- logData\n");
	}

	private void updateProcessProgressStatus(String profileId, EventPeriodicProcessDAO.ProcessStatus processStatus)
	{
		try {
			// Uses the same process type and key arguments as getProcessProgressStatus; a failure
			// to record status is wrapped and rethrown, ending the run.
			EventPeriodicProcessDAO.updateProcessProgressStatus(EventPeriodicProcessDAO.ProcessType.ELIGIBILITY_PED_UPDATE_TO_EMPLOYEE_PLAN_ENTRY_PERIODIC_PROCESS,
					"", "", processStatus, profileId);

		} catch (SystemException se) {
			logger.error("Problem occured while updating to Process Progess Status Table to  " +processStatus.getValue()+ " | For profile id "+profileId.toString()
					+ " | Exception is " + se);
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	private ProcessProgressStatus getProcessProgressStatus()
	{
		ProcessProgressStatus processProgressStatus = null;

		try {

			// A null result is handled in process as a first run: nothing is skipped and the
			// employees are fetched.
			processProgressStatus = EventPeriodicProcessDAO.getProcessProgressStatus
					(EventPeriodicProcessDAO.ProcessType.ELIGIBILITY_PED_UPDATE_TO_EMPLOYEE_PLAN_ENTRY_PERIODIC_PROCESS,
							"", "");

		} catch (SystemException se) {
			logger.error("Problem occured while getting the Process Progess Status "+ " | Exception is " + se);
			throw ExceptionHandlerUtility.wrap(se);
		}

		return processProgressStatus;
	}
}
