/*
 * Local EJB view of the notice document service; it extends EJBLocalObject and is the type
 * returned by the home's create_Local. It offers the same four operations as the remote wrapper,
 * each failing with SystemException.
 */
package com.teldelor.pension.service.document;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;

import java.util.Date;
import java.util.List;

import javax.ejb.EJBLocalObject;

public interface NoticeDocumentService extends EJBLocalObject{
	
	public int generateAndSaveNotice(NoticeRequest noticeRequest) throws SystemException;

	/**
	 * Declared as a raw List; the bean's implementation returns List<NoticeRequest>.
	 */
	public List getNoticeGenerationList() throws SystemException;
	
	public String validateNoticeDocumentGeneration(NoticeRequest noticeRequest) throws SystemException;
	
	public void updateNoticeEffectiveDate(Date noticeEffectiveDate, int orderNo) throws SystemException;
	
	
}
