package com.teldelor.pension.service.ipsr.periodicprocess;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.delegate.IPSRServiceDelegate;
import com.teldelor.pension.event.IPSRInitiatedEvent;
import com.teldelor.pension.event.client.EventClientUtility;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.util.Constants;
import com.teldelor.pension.service.contract.valueobject.DayOfYear;
import com.teldelor.pension.service.ipsr.util.IPSRServiceUtil;
import com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest;
import com.teldelor.pension.service.notification.handlers.EcommPrimaryPagerNotificationHandler;
import com.teldelor.pension.service.notification.handlers.vo.EmailInfoVO;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Sends an initiated event for each contract that passes the notification-window, contract-age and
 * void-request checks.
 */
public class IPSRInitiatePeriodicProcess implements PeriodicProcess {

	private Logger logger = Logger.getLogger(IPSRInitiatePeriodicProcess.class);
	
	public void execute() {
		
		if(logger.isDebugEnabled()) {
			logger.debug("entry -> execute");
		}
		
		try {
			int notificationPeriod = 0;
			Map<String, String> businessParam= EnvironmentServiceDelegate.getInstance().getBusinessParamMap();
			
			String notificationPeriodKey = businessParam.get("IPS_PRENOTIFICATION_DAYS");
			// Integer.parseInt throws NumberFormatException on a missing or non-numeric value.
			// That is not a SystemException, so no support alert is sent for it.
			int minimumContractEffectiveDays = Integer.parseInt(businessParam.get("IPS_CONTRACT_EFFECTIVE_DAYS_PERIOD"));
			
			// Only the notification period is null-checked, and it is checked after the
			// effective-days value has already been parsed.
			if(notificationPeriodKey == null) {
				throw new SystemException("Notification Period should not be null");
			}

			notificationPeriod = Integer.parseInt(notificationPeriodKey);
			
			int contractEffectiveDaysLessTheNotificationPeriod = 0;
			
			// check if the days to go back can be lesser than 0.
			if(minimumContractEffectiveDays > notificationPeriod) {
				contractEffectiveDaysLessTheNotificationPeriod =  minimumContractEffectiveDays - notificationPeriod;
			} else {
				contractEffectiveDaysLessTheNotificationPeriod = minimumContractEffectiveDays;
			}
			
			List<IPSRReviewRequest> ipsrReviewRequestList = IPSRServiceDelegate.getInstance().getContractsForIPSReview(contractEffectiveDaysLessTheNotificationPeriod);
			Date serviceReviewDate = null;

			for (IPSRReviewRequest ipsrReviewRequest : ipsrReviewRequestList) {
				
				int contractId = ipsrReviewRequest.getContractId();
				DayOfYear annualReviewDate = ipsrReviewRequest.getAnnualReviewDate();
				// Reset per contract so that a null annual review date cannot reuse the previous
				// contract's date.
				serviceReviewDate = null;
				if( annualReviewDate != null ) {
						serviceReviewDate = IPSRServiceUtil.getServiceReviewDate(annualReviewDate);
				}
				// validate returns false for a null review or effective date, so serviceReviewDate
				// is non-null at getTime below.
				if(validate (contractId, serviceReviewDate, ipsrReviewRequest.getContractEffectiveDate(), notificationPeriod, minimumContractEffectiveDays)){
					IPSRInitiatedEvent ipsrInitiatedEvent = new IPSRInitiatedEvent();
					ipsrInitiatedEvent.setContractId(contractId);
					ipsrInitiatedEvent.setReviewRequestStatus(Constants.IPSR_INITIAL_STATUS);
					ipsrInitiatedEvent.setReviewRequestSubStatus(Constants.IPSR_INITIAL_SUB_STATUS);
					ipsrInitiatedEvent.setProjectedReviewDate(serviceReviewDate.getTime());
					ipsrInitiatedEvent.setInitiator(8L);
					EventClientUtility.getInstance("PS").prepareAndSendJMSMessage(ipsrInitiatedEvent);
				}
			}
		}
		catch (SystemException systemException) {
			sendAlertEmailToSupport(systemException);
			throw ExceptionHandlerUtility.wrap(systemException);
		}
		
		if(logger.isDebugEnabled()) {
			logger.debug("exit <- execute");
		}
	}

	/**
	 * Method to validate the Existing IPSR request for a contract
	 * 
	 * @param contractId
	 * @param currentReviewDate
	 * @param contractEffectiveDate
	 * @param notificationPeriod
	 * @param minimumContractEffectiveDays
	 * @return
	 * @throws SystemException
	 */
	private boolean validate(int contractId ,Date currentReviewDate, Date contractEffectiveDate, int notificationPeriod, int minimumContractEffectiveDays)
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> validate");
		}
		// All checks must pass. Short-circuit order means the void-request lookup, a service call,
		// only runs for contracts that pass both date checks.
		boolean isValid = false;
		if (currentReviewDate != null && contractEffectiveDate != null ) {
			isValid = validateWithNotificationPeriod(currentReviewDate, notificationPeriod) 
					&& validateWithContractEffectiveDate(currentReviewDate, contractEffectiveDate, minimumContractEffectiveDays) 
					&& validateWithExistingRequests(contractId, currentReviewDate);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- validate");
		}		
		return isValid;
	}
	
	/**
	 * gets the service date and minus the notification date from it to find
	 * out if the current date is on or after the notification date
	 * 
	 * @param currentReviewDate
	 * @return
	 */
	private boolean validateWithNotificationPeriod(Date currentReviewDate,
			int notificationPeriod) {

		boolean isValid = false;

		// Calendar for today's date.
		GregorianCalendar currentDateCal = new GregorianCalendar();
		currentDateCal = IPSRServiceUtil.resetTheTime(currentDateCal);

		// Calendar for the notification day.
		GregorianCalendar noticeDateCal = new GregorianCalendar();
		noticeDateCal.setTime(currentReviewDate);
		// Notice date is the review date minus the notification period. For example, a review on
		// the 30th with 10 days gives a notice on the 20th.
		noticeDateCal.add(Calendar.DATE, -notificationPeriod);
		noticeDateCal = IPSRServiceUtil.resetTheTime(noticeDateCal);

		// Passes when today is on or after the notice day. Both sides went through resetTheTime
		// before comparing.
		if (currentDateCal.after(noticeDateCal)
				|| currentDateCal.equals(noticeDateCal)) {
			isValid = true;
		}
		
		return isValid;
	}

	/**
	 * Method to check if we are past the point where contract year was greater
	 * than minimum number of days between notice review 
	 * 
	 * @param currentReviewDate
	 * @param contractEffectiveDate
	 * @param contractEffectiveDays
	 * @return
	 */
	private boolean validateWithContractEffectiveDate(Date currentReviewDate,
			Date contractEffectiveDate, int contractEffectiveDays) {

		boolean isValid = false;

		// Calendar for the contract effective day check.
		GregorianCalendar reviewDateCalendar = new GregorianCalendar();
		reviewDateCalendar.setTime(currentReviewDate);
		// Cutoff is the review date minus the minimum effective days. The contract passes if it
		// became effective on or before the cutoff. contractEffectiveDate itself is not
		// time-reset, so a time of day later than the cutoff's fails the equality.
		reviewDateCalendar.add(Calendar.DATE, -contractEffectiveDays);
		reviewDateCalendar = IPSRServiceUtil.resetTheTime(reviewDateCalendar);

		if (contractEffectiveDate.before(reviewDateCalendar.getTime())
				|| contractEffectiveDate.equals(reviewDateCalendar.getTime())) {
			isValid = true;
		}
		
		return isValid;
	}

	/**
	 * Method to check for existence of any Void IPS request whose projected
	 * review date is after the current review date.
	 * 
	 * @param contractId
	 * @param currentReviewDate
	 * @return
	 * @throws SystemException
	 */
	private boolean validateWithExistingRequests(int contractId,
			Date currentReviewDate) throws SystemException {

		// Fetched by void status and sub-status, then the status is checked again in the loop.
		List<IPSRReviewRequest> ipsrVoidRequests = IPSRServiceDelegate
				.getInstance().getIPSRReviewRequest(contractId,
						Constants.IPSR_VOID_STATUS,
						Constants.IPSR_VOID_SUB_STATUS);
		boolean isValid = true;

		for (IPSRReviewRequest ipsRequest : ipsrVoidRequests) {
			Date projectedReviewDate = ipsRequest.getProjectedReviewDate();
			if (Constants.IPSR_VOID_STATUS.equals(ipsRequest
					.getReviewRequestStatus())) {

				// Any void request projected after this review date blocks a new initiation. An
				// empty list passes.
				if (currentReviewDate.before(projectedReviewDate)) {
					isValid = false;
					break;
				}
			}
		}
		return isValid;
	}

	/**
	 * Sends out alert email to the support when an exception occurs
	 * 
	 * @param e
	 */
	private void sendAlertEmailToSupport(Exception e){
		EcommPrimaryPagerNotificationHandler pageEcomm = new EcommPrimaryPagerNotificationHandler();
        EmailInfoVO message = new EmailInfoVO();
        message.setSubject("IPSR INITIATION PERIODIC PROCESS PROBLEM");
        message.setBody("IPSR INITIATION PERIODIC PROCESS encountered a problem : " + e);
        
        try {
			pageEcomm.handleNotification("PS", message);
		} catch (SystemException se) {
			logger.error("Could not send out alert to ECOMM primary" + se);
		}
	}
}
