/*
 * Remote business view of the notice document bean, obtained from
 * NoticeDocumentServiceHome.create(); each of its four operations can fail with the application
 * SystemException or with RemoteException.
 */
package com.teldelor.pension.service.document;

import com.teldelor.pension.service.request.valueobject.NoticeRequest;

import javax.ejb.EJBObject;

/**
 * Remote interface for NoticeDocumentService
 * 
 * 
 */
public interface NoticeDocumentServiceRemote extends EJBObject {

	int generateAndSaveNotice(NoticeRequest noticeRequest)
			throws com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException;

	java.util.List getNoticeGenerationList()
			throws com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException;

	java.lang.String validateNoticeDocumentGeneration(NoticeRequest noticeRequest)
			throws com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException;

	/**
	 * contractNumber is a primitive int, so a null contract number cannot be passed.
	 */
	void updateNoticeEffectiveDate(java.util.Date effectiveDate, int contractNumber)
			throws com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException;

}
