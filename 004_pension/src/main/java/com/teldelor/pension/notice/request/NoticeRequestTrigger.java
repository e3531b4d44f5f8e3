/*
 * Runs as a batch entry point that, for each notice type the enum defines, asks the notice request
 * service for pending requests grouped by step name. It then passes each request back to the
 * service method for that step. The fetch is timed with a StopWatch, and the duration is logged.
 * Within a type, the steps run in a fixed order: status check, current-cycle trigger, preview
 * status, advance notification, pre-validation, then next-cycle trigger. A service-locator, remote
 * or system exception ends the whole run with exit status 1, so later notice types are not
 * processed.
 */
package com.teldelor.pension.notice.request;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.enumeration.NoticeEnums;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;
import com.teldelor.pension.util.ServiceLocator;
import com.teldelor.pension.util.ServiceLocatorException;
import com.teldelor.pension.util.log.LogUtility;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.time.StopWatch;
import org.apache.log4j.Logger;

/**
 * This class is used to retrieve all the documents using the  
 * Notice Request service. This main is used for the current/next cycle 
 * and validates the rules before requesting newly generated documents.
 * 
 */

public class NoticeRequestTrigger {

	private static Logger logger = Logger.getLogger(NoticeRequestTrigger.class);
	
	public static void main(String args[]) throws IOException, SystemException {
		
		logger.info("Entered NoticeRequestTrigger Main");
		
		try {
			// Notice types are handled one after another in enum declaration order, and nothing
			// from one iteration is read in the next.
			for (NoticeEnums.NoticeType noticeType : NoticeEnums.NoticeType.values()) {
				Map<String, List<NoticeRequest>> noticeDetails = null;

				// A new StopWatch for each type keeps start and stop paired. Both
				// IllegalStateException handlers below only log, so a timing problem does not halt
				// the batch.
				StopWatch startStopWatch = new StopWatch();
				try {
					logger.error("SENDSERVICE:Entered" + noticeType.getType()
							+ " NoticeRequestTrigger:getNoticeTriggerDetails()-> Starting timer");
					startStopWatch.start();
				} catch (IllegalStateException e) {
					String message = "@@@@@ IllegalStateException from startStopWatch.start() in thread "
						+ Thread.currentThread().toString();
					logger.error(message);
				}
				// The returned map holds request lists under step-name keys. The string literals
				// read below must match the keys the service fills, or that step is skipped
				// without any log line.
				noticeDetails = ServiceLocator.getNoticeRequestService()
						.getNoticeTriggerDetails(noticeType);
				try {
					startStopWatch.stop();
					logger.error(new StringBuffer("SENDSERVICE:Exiting "
							+ noticeType.getType()
							+ " NoticeRequestTrigger:getNoticeTriggerDetails()"
					+ "- time duration [")
					.append(startStopWatch.toString()).append("]")
					.toString());
					
				} catch (IllegalStateException e) {
					String message = "@@@@@ IllegalStateException from docGenBatchStartStopWatch.stop() in thread "
						+ Thread.currentThread().toString();
					logger.error(message);
				}
				// A null or empty map means there is nothing to do for this type, and the loop
				// moves on to the next type.
				if (noticeDetails != null && !noticeDetails.isEmpty()) {
					List<NoticeRequest> noticeRequestDetails = noticeDetails
							.get("checkAndUpdateNoticeStatus");
					if (noticeRequestDetails != null
							&& !noticeDetails.isEmpty()) {
						logger.error("SENDSERVICE:Total Number of"
								+ noticeType.getType()
								+ " Contract(s) to be updated to NR: "
								+ noticeRequestDetails.size());
						// Requests are sent one at a time, each through its own ServiceLocator
						// lookup. A caught exception from any call leaves the rest of this list,
						// the later steps and the later types unprocessed.
						for (NoticeRequest noticeRequest : noticeRequestDetails) {
							ServiceLocator.getNoticeRequestService()
									.checkAndUpdateNoticeStatus(noticeType,
											noticeRequest);
						}
					}
					// The variable is reassigned from the map before each null check, so a list
					// from an earlier step is not processed a second time.
					noticeRequestDetails = noticeDetails
							.get("triggerNewNoticeForCurrentCycle");
					if (noticeRequestDetails != null
							&& !noticeDetails.isEmpty()) {
						logger.error("SENDSERVICE:Total Number of"
								+ noticeType.getType()
								+ " Contract(s) to be processed for the current cycle is: "
								+ noticeRequestDetails.size());
						for (NoticeRequest noticeRequest : noticeRequestDetails) {
							ServiceLocator.getNoticeRequestService()
									.triggerNewNoticeForCurrentCycle(
											noticeType, noticeRequest);
						}
					}
					noticeRequestDetails = noticeDetails
							.get("triggerForPreviewStatus");
					if (noticeRequestDetails != null
							&& !noticeDetails.isEmpty()) {
						logger.error("SENDSERVICE:Total Number of"
								+ noticeType.getType()
								+ " Contract(s) to be updated to PR: "
								+ noticeRequestDetails.size());
						for (NoticeRequest noticeRequest : noticeRequestDetails) {
							ServiceLocator.getNoticeRequestService()
									.triggerForPreviewStatus(noticeType,
											noticeRequest);
						}
					}
					noticeRequestDetails = noticeDetails
							.get("triggerAdvanceNotification");
					if (noticeRequestDetails != null
							&& !noticeDetails.isEmpty()) {
						logger.error("SENDSERVICE:Total Number of"
								+ noticeType.getType()
								+ " Contract(s) to be Processed for Advance notification: "
								+ noticeRequestDetails.size());
						for (NoticeRequest noticeRequest : noticeRequestDetails) {
							ServiceLocator.getNoticeRequestService()
									.triggerAdvanceNotification(noticeType,
											noticeRequest);
						}
					}
					noticeRequestDetails = noticeDetails
							.get("preValidationForNoticeDocumentGeneration");
					if (noticeRequestDetails != null
							&& !noticeDetails.isEmpty()) {
						logger.error("SENDSERVICE:Total Number of"
								+ noticeType.getType()
								+ " Contract(s) to be Processed for pre-validation: "
								+ noticeRequestDetails.size());
						for (NoticeRequest noticeRequest : noticeRequestDetails) {
							ServiceLocator.getNoticeRequestService()
									.preValidationForNoticeDocumentGeneration(
											noticeType, noticeRequest);
						}
					}
					// The next-cycle step runs last for each type, after pre-validation of the
					// same type.
					noticeRequestDetails = noticeDetails
							.get("triggerNewNoticeForNextCycle");
					if (noticeRequestDetails != null
							&& !noticeDetails.isEmpty()) {
						logger.error("SENDSERVICE:Total Number of"
								+ noticeType.getType()
								+ " Contract(s) to be processed for the Next cycle is: "
								+ noticeRequestDetails.size());
						for (NoticeRequest noticeRequest : noticeRequestDetails) {
							ServiceLocator.getNoticeRequestService()
									.triggerNewNoticeForNextCycle(noticeType,
											noticeRequest);
						}
					}
				}
			}
		} catch (ServiceLocatorException e) {
			// The stack trace goes to standard error rather than the log, and exit status 1
			// reports failure to whatever started the batch.
			e.printStackTrace();
			System.exit(1);
		} catch (RemoteException e) {
			e.printStackTrace();
			System.exit(1);
		} catch (SystemException e) {
			// Only this path also writes the original stack trace to the log, at info level,
			// before exiting.
			logger.info("Exception \t"+ LogUtility.getOriginalStackTrace(e));
			e.printStackTrace();
			System.exit(1);
		}
	}
}
