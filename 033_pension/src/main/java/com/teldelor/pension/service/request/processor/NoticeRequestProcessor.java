package com.teldelor.pension.service.request.processor;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.enumeration.NoticeEnums;
import com.teldelor.pension.service.common.factory.NoticeFactory;
import com.teldelor.pension.service.common.util.NoticeRequestBusinessParm;
import com.teldelor.pension.service.request.trigger.NoticeTrigger;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This class is used to handle the notice trigger based on the notice type
 * 
 */

public class NoticeRequestProcessor {
	private static Logger logger = Logger
			.getLogger(NoticeRequestProcessor.class);
	
	int returnCode = 0;


	/**
	 * Used to get the NoticeTrigger instance based on the notice type
	 * 
	 * @param noticeType
	 * @return NoticeTrigger object.
	 */
	public NoticeTrigger getNoticeTrigger(String noticeType) {
		logger.info("Entered- getNoticeDocument()");
		// The factory is asked for a trigger on every call, so each public method below resolves
		// its own instance from the type code. Nothing is cached in this class.
		NoticeFactory noticeFactory = NoticeFactory.getInstance();
		NoticeTrigger noticeTrigger = noticeFactory
				.getNoticeTriggerInstance(noticeType);
		logger.info("Exit- getNoticeDocument()");
		return noticeTrigger;
	}

	/**
	 * This will load the notice business parameters and get the notice details
	 * for the given notice type which need to trigger the notice tracking logic
	 * or notice generation
	 * 
	 * @param noticeType
	 * @return Map<String,List<NoticeRequest>> Notice Details
	 * @throws SystemException
	 */
	public Map<String, List<NoticeRequest>> getNoticeTriggerDetails(
			NoticeEnums.NoticeType noticeType) throws SystemException {
		logger.debug("entry point - > NoticeRequestProcessor:getNoticeTriggerDetails()");
		// Parameters are loaded before the trigger is resolved and its lists are read. Only this
		// method loads them; the per-request methods below do not.
		NoticeRequestBusinessParm.loadNoticeBusinessParmValue();
		// The map keys are the names of the per-request methods of this class, so each list can be
		// routed to the method of the same name. A null noticeType throws NullPointerException
		// here, as it does in every method below.
		return getNoticeTrigger(noticeType.getType()).getNoticeTriggerDetails();
	}

	/**
	 * This will check and update the notice status based on the notice type
	 * 
	 * @param noticeType
	 * @param noticeRequest
	 * @throws SystemException
	 */
	public void checkAndUpdateNoticeStatus(NoticeEnums.NoticeType noticeType,NoticeRequest noticeRequest)
			throws SystemException {
		logger.debug("entry point - > NoticeRequestProcessor:checkAndUpdateNoticeStatus()");
		// For a type whose trigger leaves this step empty, such as the change notice, the call
		// does nothing and the request is left unchanged.
		getNoticeTrigger(noticeType.getType()).checkAndUpdateNoticeStatus(noticeRequest);
	}

	/**
	 * This will trigger a new notice for the current cycle based on the notice type
	 * 
	 * @param noticeType
	 * @param noticeRequest
	 * @throws SystemException
	 */
	public void triggerNewNoticeForCurrentCycle(NoticeEnums.NoticeType noticeType,NoticeRequest noticeRequest)
			throws SystemException {
		logger.debug("entry point - > NoticeRequestProcessor:triggerNewNoticeForCurrentCycle()");
		getNoticeTrigger(noticeType.getType())
				.triggerNewNoticeForCurrentCycle(noticeRequest);
	}

	/**
	 * This will trigger the preview status of the notice based on the notice type
	 * 
	 * @param noticeType
	 * @param noticeRequest
	 * @throws SystemException
	 */
	public void triggerForPreviewStatus(NoticeEnums.NoticeType noticeType,NoticeRequest noticeRequest)
			throws SystemException {
		logger.debug("entry point - > NoticeRequestProcessor:triggerForPreviewStatus()");
		getNoticeTrigger(noticeType.getType()).triggerForPreviewStatus(noticeRequest);
	}

	/**
	 * This will trigger the advance notification based on the notice type
	 * 
	 * @param noticeType
	 * @param noticeRequest
	 * @throws SystemException
	 */
	public void triggerAdvanceNotification(NoticeEnums.NoticeType noticeType,NoticeRequest noticeRequest)
			throws SystemException {
		logger.debug("entry point - > NoticeRequestProcessor:triggerAdvanceNotification()");
		getNoticeTrigger(noticeType.getType())
				.triggerAdvanceNotification(noticeRequest);
	}

	/**
	 * This will trigger the pre validation of the notice document generation based
	 * on the notice type
	 * 
	 * @param noticeType
	 * @param noticeRequest
	 * @throws SystemException
	 */
	public void preValidationForNoticeDocumentGeneration(
			NoticeEnums.NoticeType noticeType,NoticeRequest noticeRequest) throws SystemException {
		logger.debug("entry point - > NoticeRequestProcessor:preValidationForNoticeDocumentGeneration()");
		getNoticeTrigger(noticeType.getType())
				.preValidationForNoticeDocumentGeneration(noticeRequest);
	}

	/**
	 * This will trigger a new notice for the next cycle based on the notice type
	 * 
	 * @param noticeType
	 * @param noticeRequest
	 * @throws SystemException
	 */
	public void triggerNewNoticeForNextCycle(NoticeEnums.NoticeType noticeType,NoticeRequest noticeRequest)
			throws SystemException {
		logger.debug("entry point - >  NoticeRequestProcessor:triggerNewNoticeForNextCycle()");
		getNoticeTrigger(noticeType.getType()).triggerNewNoticeForNextCycle(noticeRequest);
	}

}
