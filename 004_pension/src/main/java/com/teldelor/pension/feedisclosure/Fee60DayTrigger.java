/*
 * Starts the 60-day fee disclosure notification run for the current fee effective date and makes
 * that run restartable. generateRequests formats the date as MM/dd/yyyy to key the run and reads
 * the run's saved status. It then either stops because the run is already COMPLETED or calls
 * doSixtyDayTriggerProcess with a resume point. That method marks the run IN_PROGRESS and triggers
 * one notification event per contract. It records COMPLETED at the end, or FAILED with the failing
 * contract id so that the next call resumes at that contract.
 */
package com.teldelor.pension.feedisclosure;

import com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO;
import com.teldelor.pension.event.periodicprocess.dao.ProcessProgressStatus;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.AccountService;
import com.teldelor.pension.service.fee.FeeServiceRemote;
import com.teldelor.pension.service.order.OrderServiceRemote;
import com.teldelor.pension.util.ServiceLocator;
import com.teldelor.util.render.DateRender;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class is responsible for initiating the process to send the 60 day
 * notification for fee disclosure.
 * 
 */
public class Fee60DayTrigger {
    
    private static Logger logger = Logger.getLogger(Fee60DayTrigger.class);
    private static Fee60DayTrigger instance;
	
    private Fee60DayTrigger(){
		
	}
	
	public static Fee60DayTrigger getInstance() {
		if (instance == null){
			instance = new Fee60DayTrigger();
		}
		return instance;
	}
	
    public void generateRequests() throws SystemException {
        try {
            FeeServiceRemote feeService = ServiceLocator.getFeeService();
            Date latestFeeDataEffectiveDate = feeService.selectCurrentFeeEffectiveDate();
            // The formatted date is the key under which the run's status is stored and looked up,
            // so each fee effective date has its own run.
            String runDate = DateRender.format(latestFeeDataEffectiveDate, "MM/dd/yyyy");

            OrderServiceRemote orderService = ServiceLocator.getOrderService();
            ProcessProgressStatus processProgressStatus = orderService.getProcessStatusFor60DayTriggerProcess(runDate);
            boolean didProcessAlreadyComplete = false;
            // Resume from the last failed contract, or skip if the run already completed.
            int lastFailedContractId = 0;
            // A null status means no run exists for this date, so processing starts with resume id
            // 0.
            if (processProgressStatus != null) {
                switch (processProgressStatus.getProcessStatus()) {
                case FAILED:
                case IN_PROGRESS:
                    if (StringUtils.isNotEmpty(processProgressStatus.getProgressDetail())) {
                        // The saved detail holds the id of the failed contract. A non-numeric
                        // value throws NumberFormatException, which the catch below wraps. An
                        // IN_PROGRESS status with an empty detail leaves the id at 0, so every
                        // contract is processed again.
                        lastFailedContractId = Integer.valueOf(processProgressStatus.getProgressDetail());
                    }
                    didProcessAlreadyComplete = false;
                    break;
                case COMPLETED:
                    didProcessAlreadyComplete = true;
                default:
                    break;
                }
            }
            if (didProcessAlreadyComplete) {
                logger.error("60 day trigger process alreay  ran to completion for the date " + runDate);
            } else {
                // call method to process
                doSixtyDayTriggerProcess(feeService, orderService, runDate, latestFeeDataEffectiveDate,
                        lastFailedContractId);
            }
        } catch (Exception e) {
            // Any failure is logged and wrapped in a SystemException for the caller, including one
            // rethrown after FAILED has been saved.
            logger.error("Error thrown in Fee60DayTrigger#Fee60DayTrigger. Details are : " + e.getMessage(),
                    e);
            throw new SystemException(e, "Problem occured in Fee60DayTrigger#Fee60DayTrigger");
        }
    }
    
    /**
	 * Get the effective date for app RKA change.
	 * 
	 * @param businessParams
	 * @return the parsed effective date
	 * @throws SystemException if the date is missing or not valid
	 */
	private Date getBusinessParamValueAppRkaChangeEffectiveDate(
			Map<String, String> businessParams) throws SystemException {
		String value = null;
		Date appRkaEffectiveDate = null;
		value = businessParams
				.get("FEE_DISCLOSURE_APP_RPA_EFF_DATE");
		if (StringUtils.isNotEmpty(value)) {
			try {
				DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
				appRkaEffectiveDate = formatter.parse(value);
			} catch (ParseException e) {
				logger
						.error("Exception the business param FEE_DISCLOSURE_APP_RPA_EFF_DATE is not valid for date "
								+ value
								+ ". Exception details "
								+ e.getMessage());
			}
		}
		// A missing, empty or unparsable value all end here. The parse error above is only logged,
		// so this throw is what stops the run.
		if (appRkaEffectiveDate == null) {
			throw new SystemException(
					"Exception the business param FEE_DISCLOSURE_APP_RPA_EFF_DATE is null and not valid");
		}
		return appRkaEffectiveDate;
	}

    private void doSixtyDayTriggerProcess(FeeServiceRemote feeService, OrderServiceRemote orderService, String runDate,
            Date latestFeeDataEffectiveDate, int lastFailedContractId) throws Exception {
    	
        AccountService accountService = ServiceLocator.getAccountService();
		Map<String, String> businessParams = accountService.getBusinessParmMap();
		// Resolved before the status is set to IN_PROGRESS, so a bad parameter fails the run
		// without changing its saved status.
		Date appRpaChangesEffectiveDate = getBusinessParamValueAppRkaChangeEffectiveDate(businessParams);
		
        logger.error(" 60 day trigger started for date  " + runDate);
        // Clears any saved progress detail. If the run dies outside the per-contract catch, the
        // status stays IN_PROGRESS with an empty detail.
        orderService.updateProcessStatusFor60DayTriggerProcess(runDate,
                EventPeriodicProcessDAO.ProcessStatus.IN_PROGRESS, "");
        List<Integer> contractIds = orderService.getContractsForFee60DayNotificationTrigger(
        		appRpaChangesEffectiveDate, latestFeeDataEffectiveDate);
        logger.info("Number of contracts retrived for 60 day trigger : " + contractIds.size());
		for (Integer contractId : contractIds) {
			try {
				// Ids below the saved one are skipped and the failed contract itself is retried.
				// For example, with a saved id of 500, contract 499 is skipped and 500 onward is
				// processed. Resuming this way is only correct when the contracts come back in
				// ascending id order.
				if (contractId.intValue() < lastFailedContractId) {
					continue;
				}
				orderService.triggerSixtyDayNotificationEvent(runDate, 
						contractId, latestFeeDataEffectiveDate);
				logger.error("Triggered notification for contract # " + contractId);
			} catch (Exception exception) {
                logger.error("Batch for 60 day trigger failed at contract Id " + contractId, exception);
                // Saves FAILED with this contract's id before rethrowing, so the first failure
                // ends the loop and marks the resume point.
                orderService.updateProcessStatusFor60DayTriggerProcess(runDate,
                        EventPeriodicProcessDAO.ProcessStatus.FAILED, String.valueOf(contractId));
                throw new Exception("Batch for 60 day trigger failed at contract Id " + contractId);

			}
		}
        // Reached only when every contract was either triggered or skipped.
        orderService.updateProcessStatusFor60DayTriggerProcess(runDate,
                EventPeriodicProcessDAO.ProcessStatus.COMPLETED, "");
        logger.error("Batch for 60 day trigger completed at " + Calendar.getInstance().getTime());
    }
}
