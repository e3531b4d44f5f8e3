/*
 * Batch job that asks the IPSR service for review requests in the pending-approval status and
 * sub-status and publishes one expired event per request over the "PS" event client. A
 * SystemException from the lookup or from sending pages support and is then rethrown wrapped, so
 * the batch run still sees the failure. Alert failures are only logged, which keeps the original
 * exception as the one that propagates.
 */
package com.teldelor.pension.service.ipsr.periodicprocess;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.delegate.IPSRServiceDelegate;
import com.teldelor.pension.event.IPSRExpiredEvent;
import com.teldelor.pension.event.client.EventClientUtility;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.util.Constants;
import com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest;
import com.teldelor.pension.service.notification.handlers.EcommPrimaryPagerNotificationHandler;
import com.teldelor.pension.service.notification.handlers.vo.EmailInfoVO;
import com.teldelor.pension.util.log.LogUtility;

import java.util.List;

import org.apache.log4j.Logger;

public class IPSRExpirationPeriodicProcess implements PeriodicProcess{
	
	private Logger logger = Logger.getLogger(IPSRExpirationPeriodicProcess.class);
	
	/**
	 * Sends an expired event for each IPS review request pending approval
	 * that has expired.
	 */
	public void execute() {
		final String methodName = "execute";
		LogUtility.logEntry(logger, methodName);
		
		try {
			// Which requests count as expiring is decided by the delegate; this job passes only
			// the pending-approval status pair and trusts the returned list.
			List<IPSRReviewRequest> ipsrReviewRequestList = IPSRServiceDelegate.getInstance().getExpiringIPSRequest(Constants.IPSR_PENDING_APPROVAL_STATUS, Constants.IPSR_PENDING_APPROVAL_SUB_STATUS);
			
			for (IPSRReviewRequest ipsrReviewRequest : ipsrReviewRequestList) {
				
				IPSRExpiredEvent ipsrExpiredEvent = new IPSRExpiredEvent();
				ipsrExpiredEvent.setInitiator(8L);
				ipsrExpiredEvent.setContractId(ipsrReviewRequest.getContractId());
				ipsrExpiredEvent.setReviewRequestNumber(ipsrReviewRequest.getReviewRequestId());
				// Each request produces its own message, so a send that fails partway leaves the
				// earlier events already published.
				EventClientUtility.getInstance("PS").prepareAndSendJMSMessage(ipsrExpiredEvent);
			}
		}
		catch (SystemException systemException) {
			// The alert is sent before rethrowing because the wrapped exception leaves this
			// method, and the exit log below is then skipped.
			sendAlertEmailToSupport(systemException);
			
			throw ExceptionHandlerUtility.wrap(systemException);
		}
		
		LogUtility.logExit(logger, methodName);
	}

	/**
	 * Builds a fixed subject and a body that carries the exception's string form. A
	 * SystemException from the pager is caught and logged so it cannot replace the caller's
	 * exception.
	 */
	private void sendAlertEmailToSupport(Exception e){
		EcommPrimaryPagerNotificationHandler pageEcomm = new EcommPrimaryPagerNotificationHandler();
        EmailInfoVO message = new EmailInfoVO();
        message.setSubject("IPSR EXPIRATION PERIODIC PROCESS PROBLEM");
        message.setBody("IPSR EXPIRATION PERIODIC PROCESS encountered a problem : " + e);
        
        try {
			pageEcomm.handleNotification("PS", message);
		} catch (SystemException se) {
			logger.error("Could not send out alert to ECOMM primary" + se);
		}
	}
}
