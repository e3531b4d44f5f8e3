/*
 * Carries out the change-notice steps of NoticeTrigger, of which only document pre-validation does
 * any work. getNoticeTriggerDetails returns a single list, keyed by that step's method name. For
 * each request in it, the participant count is worked out and stored, and a change
 * document-generation event is built and sent as a JMS message. The other step methods return
 * without acting.
 */
package com.teldelor.pension.service.request.trigger;

import com.teldelor.pension.event.NoticeChangeDocumentGenerationEvent;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.dao.DaoFactory;
import com.teldelor.pension.service.common.enumeration.NoticeEnums;
import com.teldelor.pension.service.common.factory.ServiceFactory;
import com.teldelor.pension.service.request.dao.NoticeTriggerDao;
import com.teldelor.pension.service.request.util.NoticeRequestUtil;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;
import com.teldelor.util.render.DateRender;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This is Change Notice trigger class.
 * 
 *
 */
public class ChangeNoticeTrigger implements NoticeTrigger {

	private static Logger logger = Logger
			.getLogger(ChangeNoticeTrigger.class);

	DaoFactory daoFactory = DaoFactory.INSTANCE;

	/**
	 * This method will get notice details for change notice trigger
	 * @throws SystemException
	 */
	@Override
	public Map<String, List<NoticeRequest>> getNoticeTriggerDetails() throws SystemException {
		logger.debug("entry point - > ChangeNoticeTrigger:getNoticeTriggerDetails()");
		NoticeTriggerDao noticeTriggerDao = DaoFactory.INSTANCE.getNoticeTriggerDao();
		// The map holds a single entry. A caller that drives the steps from its keys therefore
		// only ever reaches preValidationForNoticeDocumentGeneration for change notices.
		Map<String, List<NoticeRequest>> changeNoticeDetails = new LinkedHashMap<String, List<NoticeRequest>>();
		changeNoticeDetails.put("preValidationForNoticeDocumentGeneration", 
				noticeTriggerDao.getNoticeDetailsForValidatingDocumentGenerationForChange());
		logger.debug("exit point - > ChangeNoticeTrigger:getNoticeTriggerDetails()");
		return changeNoticeDetails;
	}

	/**
	 * getNoticeTriggerDetails puts no list under this step's key, and a call made directly leaves
	 * the request unchanged and raises no event.
	 */
	@Override
	public void checkAndUpdateNoticeStatus(NoticeRequest noticeRequest) throws SystemException {
		//Empty implementation for Change Notice

	}

	/**
	 * A change notice has no current-cycle list in the details map, so this step receives nothing
	 * from it.
	 */
	@Override
	public void triggerNewNoticeForCurrentCycle(NoticeRequest noticeRequest)
			throws SystemException {
		//Empty implementation for Change Notice

	}

	/**
	 * No advance notification event exists for change notices, and the request passes through
	 * untouched.
	 */
	@Override
	public void triggerAdvanceNotification(NoticeRequest noticeRequest)
			throws SystemException {
		//Empty implementation for Change Notice

	}

	/**
	 * The preview status is never set for change notices, because no preview list is returned and
	 * this method does nothing.
	 */
	@Override
	public void triggerForPreviewStatus(NoticeRequest noticeRequest) throws SystemException {
		//Empty implementation for Change Notice

	}

	@Override
	public void preValidationForNoticeDocumentGeneration(
			NoticeRequest noticeRequest) throws SystemException {
		logger.info("Entered -> ChangeNoticeTrigger:preValidationForNoticeDocumentGeneration()");
		NoticeTriggerDao noticeTriggerDao = DaoFactory.INSTANCE.getNoticeTriggerDao();
        // The plan entry date is worked out with the change type code, so the participants counted
        // can differ from an annual count for the same contract and effective date.
        int participantCount = noticeTriggerDao.getNoOfParticipants(noticeRequest.getContractId(), 
                NoticeRequestUtil.getPlanEntryDate(noticeRequest.getContractId(), 
                		noticeRequest.getNoticeEffectiveDate(), NoticeEnums.NoticeType.CHANGE.getType()));
        // No check is made for zero participants here. The count is stored as it is and the event
        // is still sent.
        noticeRequest.setParticipantCount(participantCount);
		createNoticePreValidateDocumentGenerationEvent(noticeRequest);
		logger.info("Exit -> ChangeNoticeTrigger:preValidationForNoticeDocumentGeneration()");
	}

	@Override
	public void triggerNewNoticeForNextCycle(NoticeRequest noticeRequest)
			throws SystemException {
		//Empty implementation for Change Notice

	}

	/**
	 * Creates an instance of NoticeChangeDocumentGenerationEvent with
	 * request data from notice management and sends it for pre validation
	 */

	public void createNoticePreValidateDocumentGenerationEvent(
			NoticeRequest requestData) throws SystemException {
		logger.info("entered -> ChangeNoticeTrigger-createNoticePreValidateDocumentGenerationEvent");
		NoticeChangeDocumentGenerationEvent changePreValidateDocumentGenerationEvent = new NoticeChangeDocumentGenerationEvent();

		// The effective date is rendered as a numeric month/day/year string before it is placed on
		// the event.
		String noticeEffectiveDateStr = DateRender.format(requestData.getNoticeEffectiveDate(), "MM/dd/yyyy");

		// The consumer name tells the messaging layer which consumer should receive this event.
		changePreValidateDocumentGenerationEvent.setConsumerName("NoticeChangePreValidateDocumentGenerationEventMDB");

		changePreValidateDocumentGenerationEvent.setInitiator(8L);
		changePreValidateDocumentGenerationEvent.setOrderNo(requestData.getOrderNo());
		changePreValidateDocumentGenerationEvent.setContractId(requestData.getContractId());
		changePreValidateDocumentGenerationEvent.setNoticeStatus(requestData.getNoticeStatus());
		changePreValidateDocumentGenerationEvent.setNoticeSourceStatus(requestData.getNoticeSourceStatus());
		changePreValidateDocumentGenerationEvent.setNoticeEffectiveDate(noticeEffectiveDateStr);
		// The type code is fixed to change rather than read from the request.
		changePreValidateDocumentGenerationEvent.setNoticeTypeCode(NoticeEnums.NoticeType.CHANGE.getType());
		// Unlike the annual event, no service selection or contract status is set, so a request
		// without contract info still gets through here.
		changePreValidateDocumentGenerationEvent.setParticipantCount(requestData.getParticipantCount());

		// The message is sent after every field is set. A field set after this line would not
		// reach the consumer.
		ServiceFactory.getEventClientUtility().prepareAndSendJMSMessage(changePreValidateDocumentGenerationEvent);

		logger.info("exit -> ChangeNoticeTrigger-createNoticePreValidateDocumentGenerationEvent");
	}
	
}
