package com.teldelor.pension.service.request.trigger;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;

import java.util.List;
import java.util.Map;

/**
 * NoticeTrigger interface provides a contract to invoke the notice trigger methods 
 * during batch process.
 * 
 */
public interface NoticeTrigger {

	/**
	 * This interface method is to check whether there is any previously trigged 
	 * notice for a contract in NOTICE_REQUEST_TBL table or not.
	 * If there is no previously trigged notice for a contract a new one is created.
	 * If there is previously trigged notice for that contract it will not create a new notice.
	 * 
	 */
	public void triggerNewNoticeForCurrentCycle(NoticeRequest noticeRequest) throws SystemException;
	
	/**
	 * This interface method is to check the notice status for HELD/PREVIEW notices 
	 * and if there are any notices of such type it will update the field DO_NOT_PROCESS_IND=Y,
	 * and inserts into the notice table and trigger advance notice
	 * 
	 */
	public void triggerForPreviewStatus(NoticeRequest noticeRequest) throws SystemException;
	
	/**
	 * This interface method is to check whether there is any previously trigged 
	 * notice for a contract for next cycle, in NOTICE_REQUEST_TBL table or not.
	 * If there is no previously trigged notice for a contract a new one is created.
	 * If there is previously trigged notice for that contract it will not create a new notice.
	 * 
	 */
	public void triggerNewNoticeForNextCycle(NoticeRequest noticeRequest) throws SystemException;
	
	/**
	 * This interface method is to trigger an advance notification JMS 
	 * 
	 */
	public void triggerAdvanceNotification(NoticeRequest noticeRequest) throws SystemException;
	
	/**
	 * This interface method does the required pre-validations before send document generation JMS 
	 * 
	 */
	public void preValidationForNoticeDocumentGeneration(NoticeRequest noticeRequest) throws SystemException;
	
	/**
     * This interface method is to check whether the blob already exists for a given contract or not.
     * If there is a blob id for that contract then get the document from blob store and persist them.
     * If there is no blob Id for the contract then send document generation event.
     * @param noticeRequest the notice request to check.
     * @throws SystemException if there are errors.
     */
	public void checkAndUpdateNoticeStatus(NoticeRequest noticeRequest) throws SystemException;

	/**
	 * This methods retrieves the Notice trigger details based on the Notice Type
	 * 
	 * @return notice requests keyed by trigger step
	 * @throws SystemException
	 */
	public Map<String,List<NoticeRequest>> getNoticeTriggerDetails() throws SystemException;
}
