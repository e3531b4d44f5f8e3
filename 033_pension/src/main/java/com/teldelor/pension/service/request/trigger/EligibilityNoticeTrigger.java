/*
 * Implements NoticeTrigger with no behavior for eligibility notices. Each step method returns
 * without acting, and getNoticeTriggerDetails returns null rather than a map.
 */
package com.teldelor.pension.service.request.trigger;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.dao.DaoFactory;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;

import java.util.List;
import java.util.Map;

public class EligibilityNoticeTrigger  implements NoticeTrigger{
	
	DaoFactory daoFactory = DaoFactory.INSTANCE;
	
	/**
	 * Not part of the NoticeTrigger interface, so callers holding the interface type cannot reach
	 * it; it does nothing.
	 */
	public void findNewNoticeForCurrentCycle() throws SystemException {
	
	}

	@Override
	public void triggerNewNoticeForCurrentCycle(NoticeRequest noticeRequest)
			throws SystemException {
	
	}

	@Override
	public void triggerForPreviewStatus(NoticeRequest noticeRequest)
			throws SystemException {

	}

	@Override
	public Map<String,List<NoticeRequest>> getNoticeTriggerDetails() throws SystemException {
		// Callers must handle null here, since no empty map is returned for this trigger.
		return null;
	}

	@Override
	public void triggerNewNoticeForNextCycle(NoticeRequest noticeRequest)
			throws SystemException {
	
	}

	@Override
	public void triggerAdvanceNotification(NoticeRequest noticeRequest)
			throws SystemException {
		
	}

	@Override
	public void checkAndUpdateNoticeStatus(NoticeRequest noticeRequest)
			throws SystemException {

	}

	@Override
	public void preValidationForNoticeDocumentGeneration(
			NoticeRequest noticeRequest) throws SystemException {
	}

}
