/*
 * Carries out the annual-notice steps of NoticeTrigger. getNoticeTriggerDetails queries the
 * trigger DAO once per step and returns the found requests, keyed by the name of the step method
 * meant to handle them. The status steps stamp a status code and the update-status action on the
 * request, then hand it to NoticeRequestUtil, which raises a distribution-process event. The cycle
 * steps count participants first and raise that event only when at least one exists. Advance
 * notification and document pre-validation build their own event objects and send them as JMS
 * messages through the event client utility.
 */
package com.teldelor.pension.service.request.trigger;

import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.NoticeAnnualAdvanceNotificationEvent;
import com.teldelor.pension.event.NoticeAnnualDocumentGenerationEvent;
import com.teldelor.pension.event.NoticeOrderRequestDetailEvent;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.dao.DaoFactory;
import com.teldelor.pension.service.common.enumeration.NoticeEnums;
import com.teldelor.pension.service.common.factory.ServiceFactory;
import com.teldelor.pension.service.request.dao.NoticeTriggerDao;
import com.teldelor.pension.service.request.util.NoticeRequestUtil;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;
import com.teldelor.util.render.DateRender;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

public class AnnualNoticeTrigger implements NoticeTrigger {

	private static Logger logger = Logger
			.getLogger(AnnualNoticeTrigger.class);

	DaoFactory daoFactory = DaoFactory.INSTANCE;

	/**
	 * The pattern gives an abbreviated month name, a two-digit day, a comma and a four-digit year.
	 * FastDateFormat instances can be shared between threads, so this one static formatter serves
	 * every call.
	 */
	private static final FastDateFormat formatDate_MMDDYYYY = FastDateFormat
			.getInstance("MMM dd, yyyy");

	/**
	 * This method will get notice details for annual notice trigger
	 * @throws SystemException 
	 */
	@Override
	public Map<String, List<NoticeRequest>> getNoticeTriggerDetails() throws SystemException {
		logger.debug("entry point - > AnnualNoticeTrigger:getNoticeTriggerDetails()");
		NoticeTriggerDao noticeTriggerDao = DaoFactory.INSTANCE.getNoticeTriggerDao();
		// A LinkedHashMap keeps insertion order, so a caller that walks the entries meets the
		// steps in the order they are put below.
		Map<String, List<NoticeRequest>> annualNoticeDetails = new LinkedHashMap<String, List<NoticeRequest>>();
		// Each key is spelled exactly as the NoticeTrigger method that should receive every
		// request in its list. Renaming a key without changing the code that reads the map would
		// leave that list unhandled.
		annualNoticeDetails.put("checkAndUpdateNoticeStatus", 
				noticeTriggerDao.getNoticeDetailsToUpdateToNr());
		annualNoticeDetails.put("triggerNewNoticeForCurrentCycle", 
				noticeTriggerDao.getAnnualNoticeEligibleContractsForCurrentCycle());
		annualNoticeDetails.put("triggerNewNoticeForNextCycle", 
				noticeTriggerDao.getAnnualNoticeEligibleContractsForNextCycle());
		annualNoticeDetails.put("triggerAdvanceNotification", 
				noticeTriggerDao.getAnnualNoticeDetailsForAdvanceNotification());
		// The preview and pre-validation queries take the notice type code as an argument, and
		// here both are given the annual code.
		annualNoticeDetails.put("triggerForPreviewStatus", 
				noticeTriggerDao.getNoticeDetailsForPreview(NoticeEnums.NoticeType.ANNUAL.getType()));
		annualNoticeDetails.put("preValidationForNoticeDocumentGeneration", 
				noticeTriggerDao
				.getNoticeDetailsForValidatingDocumentGenerationForAnnual(NoticeEnums.NoticeType.ANNUAL.getType()));
		logger.debug("exit point - > AnnualNoticeTrigger:getNoticeTriggerDetails()");
		return annualNoticeDetails;
	}

	/**
	 * This method will update notice details to check and update status to NR(Not Required) 
	 * for annual notice type.
	 */
	@Override
	public void checkAndUpdateNoticeStatus(NoticeRequest noticeRequest) throws SystemException {
		logger.info("Entered-checkAndUpdateNoticeStatus()");
		// Both the status and the action must be set before the util call, because the event is
		// built from the request's current fields.
		noticeRequest.setNoticeStatus(NoticeEnums.NoticeStatus.NOT_REQUIRED.getStatusCode());
		noticeRequest.setNoticeAction(NoticeOrderRequestDetailEvent.NoticeAction.UPDATE_NOTICE_STATUS.getAction());
		NoticeRequestUtil.createNoticeDistributionProcessDetailsEvent(noticeRequest);
		logger.info("Exit-checkAndUpdateNoticeStatus()");
	}

	/**
	 * This method will trigger an event to notice distribution process details manager
	 * for updating the notice details in the database for the annual notice type.
	 * Nothing is triggered when the contract has no participants.
	 * 
	 * @param noticeRequest
	 * @throws SystemException
	 */
	public void triggerNoticeDistributionProcessDetailsEvent(NoticeRequest noticeRequest) throws SystemException{
		logger.info("Entered -> AnnualNoticeTrigger-triggerNoticeDistributionProcessDetailsEvent");
		NoticeTriggerDao noticeTriggerDao = DaoFactory.INSTANCE.getNoticeTriggerDao();
        // Participants are counted as of a plan entry date, which is worked out from the contract,
        // the notice effective date and the annual type code.
        int participantCount = noticeTriggerDao.getNoOfParticipants(noticeRequest.getContractId(), 
                NoticeRequestUtil.getPlanEntryDate(noticeRequest.getContractId(), 
                		noticeRequest.getNoticeEffectiveDate(), NoticeEnums.NoticeType.ANNUAL.getType()));
        // A count of zero or less ends the method here. No event is raised, and neither the type
        // code nor the count is written to the request.
        if(participantCount < 1){
            return;
        }
	    // These two fields are set only on the path that goes on to raise the event, so the event
	    // always carries a positive participant count.
	    noticeRequest.setNoticeTypeCode(NoticeEnums.NoticeType.ANNUAL.getType());
	    noticeRequest.setParticipantCount(participantCount);
	    NoticeRequestUtil.createNoticeDistributionProcessDetailsEvent(noticeRequest);
		logger.info("Exit -> AnnualNoticeTrigger-triggerNoticeDistributionProcessDetailsEvent");
	}

	/**
	 * This method will trigger a new notice for the current cycle
	 * for annual notice type.
	 */
	@Override
	public void triggerNewNoticeForCurrentCycle(NoticeRequest noticeRequest)
			throws SystemException {
		logger.info("Entered -> AnnualNoticeTrigger-triggerNewNoticeForCurrentCycle");
		// The current-cycle and next-cycle steps run the same code. They differ only in which DAO
		// list supplied the request.
		triggerNoticeDistributionProcessDetailsEvent(noticeRequest);
		logger.info("Exit -> AnnualNoticeTrigger-triggerNewNoticeForCurrentCycle");
	}

	/**
	 * This method will trigger an advance notice for annual notice type.
	 * @param noticeRequest
	 */
	@Override
	public void triggerAdvanceNotification(NoticeRequest noticeRequest)
			throws SystemException {
	
		logger.info("Entered -> AnnualNoticeTrigger-triggerAdvanceNotification");
		// The preview date shown is the later of now and the preview start date. For example, if
		// the preview start has already passed, today's date is used in its place.
		Date currentDate = new Date();
		Date noticePreviewDate = noticeRequest.getPreviewStartDate();
		if(currentDate.after(noticePreviewDate)){
			noticePreviewDate = currentDate;					
		}
		
		String noticePreviewDateStr = formatDate_MMDDYYYY.format(noticePreviewDate);
		// The notice effective date is passed on under the plan-year-end name and becomes the
		// event's effective date.
		String planYearEndDateStr = formatDate_MMDDYYYY.format(noticeRequest.getNoticeEffectiveDate());
		String noticeGenerationDateStr = formatDate_MMDDYYYY.format(noticeRequest.getNoticeGenerationDate());
		
		// Nothing on the request is changed here. The participant count the event carries is
		// whatever the request already held.
		ServiceFactory.getEventClientUtility().prepareAndSendJMSMessage(
				createNoticeAnnualAdvanceNotificationEvent(noticeRequest, noticePreviewDateStr,
					planYearEndDateStr,noticeGenerationDateStr));
		logger.info("Exit -> AnnualNoticeTrigger-triggerAdvanceNotification");
	}


	/**
	 * This method will update notice details to check and update status to PV(Preview) 
	 * for annual notice type.
	 * 
	 */
	@Override
	public void triggerForPreviewStatus(NoticeRequest noticeRequest)
			throws SystemException {
		logger.info("Entered -> AnnualNoticeTrigger:triggerForPreviewStatus()");
		// This follows the same path as checkAndUpdateNoticeStatus and differs only in the preview
		// status code.
		noticeRequest.setNoticeStatus(NoticeEnums.NoticeStatus.PREVIEW.getStatusCode());
		noticeRequest.setNoticeAction(NoticeOrderRequestDetailEvent.NoticeAction.UPDATE_NOTICE_STATUS.getAction());
		NoticeRequestUtil.createNoticeDistributionProcessDetailsEvent(noticeRequest);
		logger.info("Exit -> AnnualNoticeTrigger:triggerForPreviewStatus()");
	}


	/**
	 * This method will set the participant count and send the pre validation
	 * event for document generation.
	 */
	@Override
	public void preValidationForNoticeDocumentGeneration(
			NoticeRequest noticeRequest) throws SystemException {
		logger.info("Entered -> AnnualNoticeTrigger:preValidationForNoticeDocumentGeneration()");
		NoticeTriggerDao noticeTriggerDao = DaoFactory.INSTANCE.getNoticeTriggerDao();
        // Unlike triggerNoticeDistributionProcessDetailsEvent, this step does not check the count.
        // A count of zero is stored and the pre-validation event is still sent.
        int participantCount = noticeTriggerDao.getNoOfParticipants(noticeRequest.getContractId(), 
                NoticeRequestUtil.getPlanEntryDate(noticeRequest.getContractId(), 
                		noticeRequest.getNoticeEffectiveDate(), NoticeEnums.NoticeType.ANNUAL.getType()));
        noticeRequest.setParticipantCount(participantCount);
		createNoticePreValidateDocumentGenerationEvent(noticeRequest);
		logger.info("Exit -> AnnualNoticeTrigger:preValidationForNoticeDocumentGeneration()");
		
	}


	/**
	 * This method will trigger a new notice for the next cycle.
	 */
	@Override
	public void triggerNewNoticeForNextCycle(NoticeRequest noticeRequest)
			throws SystemException {
		logger.info("Entered -> AnnualNoticeTrigger-triggerNewNoticeForNextCycle");
		triggerNoticeDistributionProcessDetailsEvent(noticeRequest);
		logger.info("Exit -> AnnualNoticeTrigger-triggerNewNoticeForNextCycle");
		
	}


	 /**
     * Creates an instance of NoticeAnnualAdvanceNotificationEvent with
     * appropriate attributes from the notice request
     *
     * @param noticeRequest Notice request
     * @param noticePreviewDateStr Notice preview date
     * @param planYearEndDateStr Plan year end date
     * @param noticeGenerationDateStr Notice generation date
     *
     * @return NoticeAnnualAdvanceNotificationEvent Return an object of
     *         NoticeAnnualAdvanceNotificationEvent
     */

	public Event createNoticeAnnualAdvanceNotificationEvent(
			NoticeRequest noticeRequest, String noticePreviewDateStr,
			String planYearEndDateStr, String noticeGenerationDateStr) {
		logger.info("entered -> AnnualNoticeTrigger-createNoticeAnnualAdvanceNotificationEvent");
		NoticeAnnualAdvanceNotificationEvent noticeAnnualAdvanceNotificationEvent = new NoticeAnnualAdvanceNotificationEvent();
		// The consumer name tells the messaging layer which consumer should receive this event.
		noticeAnnualAdvanceNotificationEvent
				.setConsumerName("NoticeAnnualAdvanceNotificationEventMDB");
		noticeAnnualAdvanceNotificationEvent
				.setInitiator(8L);
		noticeAnnualAdvanceNotificationEvent.setContractId(noticeRequest.getContractId());
		noticeAnnualAdvanceNotificationEvent.setParticipantCount(noticeRequest.getParticipantCount());
		noticeAnnualAdvanceNotificationEvent.setOrderNo(noticeRequest.getOrderNo());
		noticeAnnualAdvanceNotificationEvent.setNoticeStatusCode(noticeRequest.getNoticeStatus());
		noticeAnnualAdvanceNotificationEvent.setNoticeSourceStatus(noticeRequest.getNoticeSourceStatus());
		noticeAnnualAdvanceNotificationEvent
				.setAdvNoticeSourceStatus(noticeRequest.getAdvNoticeSourceStatus());
		// The three date fields arrive already formatted as strings, so the event carries text
		// rather than Date values.
		noticeAnnualAdvanceNotificationEvent
				.setNoticeEffectiveDate(planYearEndDateStr);
		noticeAnnualAdvanceNotificationEvent
				.setGenerationDate(noticeGenerationDateStr);
		noticeAnnualAdvanceNotificationEvent
		.setPreviewStartDate(noticePreviewDateStr);
		// The request must carry contract info, because both the service selection and the
		// contract status code are read from it.
		noticeAnnualAdvanceNotificationEvent.setServiceSelection(noticeRequest.getNoticeContractInfo().getServiceSelection());
		noticeAnnualAdvanceNotificationEvent.setContractStatusCode(noticeRequest.getNoticeContractInfo().getContractStatusCode());
		
		logger.info("exit -> AnnualNoticeTrigger-createNoticeAnnualAdvanceNotificationEvent");
		return noticeAnnualAdvanceNotificationEvent;

	}

	/**
	 * Creates an instance of NoticeAnnualDocumentGenerationEvent with
	 * request data from notice management and sends it for pre validation
	 */

	public void createNoticePreValidateDocumentGenerationEvent(
			NoticeRequest requestData) throws SystemException {
		logger.info("entered -> AnnualNoticeTrigger-createNoticePreValidateDocumentGenerationEvent");
		NoticeAnnualDocumentGenerationEvent annualPreValidateDocumentGenerationEvent = new NoticeAnnualDocumentGenerationEvent();

		// This uses a numeric month/day/year pattern, unlike the month-name pattern used in the
		// advance notification event.
		String noticeEffectiveDateStr = DateRender.format(requestData
				.getNoticeEffectiveDate(), "MM/dd/yyyy");

		annualPreValidateDocumentGenerationEvent
				.setConsumerName("NoticeAnnualPreValidateDocumentGenerationEventMDB");

		annualPreValidateDocumentGenerationEvent
				.setInitiator(8L);
		annualPreValidateDocumentGenerationEvent.setOrderNo(requestData
				.getOrderNo());
		annualPreValidateDocumentGenerationEvent.setContractId(requestData
				.getContractId());
		annualPreValidateDocumentGenerationEvent.setNoticeStatus(requestData
				.getNoticeStatus());
		annualPreValidateDocumentGenerationEvent
				.setNoticeSourceStatus(requestData.getNoticeSourceStatus());
		annualPreValidateDocumentGenerationEvent
				.setNoticeEffectiveDate(noticeEffectiveDateStr);
		// The type code is fixed to annual here rather than read from the request.
		annualPreValidateDocumentGenerationEvent
				.setNoticeTypeCode(NoticeEnums.NoticeType.ANNUAL.getType());
		annualPreValidateDocumentGenerationEvent
				.setParticipantCount(requestData.getParticipantCount());
		// As in the advance notification event, these two fields come from the request's contract
		// info, which must therefore be present.
		annualPreValidateDocumentGenerationEvent.setServiceSelection(requestData.getNoticeContractInfo().getServiceSelection());
		annualPreValidateDocumentGenerationEvent.setContractStatusCode(requestData.getNoticeContractInfo().getContractStatusCode()); 

		// The event is sent straight away, so preValidationForNoticeDocumentGeneration must set
		// the participant count before calling this method.
		ServiceFactory.getEventClientUtility().prepareAndSendJMSMessage(
				annualPreValidateDocumentGenerationEvent);

		logger.info("exit -> AnnualNoticeTrigger-createNoticePreValidateDocumentGenerationEvent");
	}
	
}
