/*
 * Sets the steps for one notice type: noticeDataCollection builds a NoticeDataItem for a contract
 * and effective date, prepareNoticeTemplate turns that item into a NoticeDocumentVO, and
 * mergeDocuments turns the VO into bytes, each output feeding the next. validateNoticeData checks
 * an item, and the other methods give per-contract 404 documents, 404a5 access and participant
 * counts.
 */
package com.teldelor.pension.service.document;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.document.valueobject.NoticeDataItem;
import com.teldelor.pension.service.document.valueobject.NoticeDocumentVO;

import java.util.Date;
import java.util.Map;

public interface NoticeDocument {
	public NoticeDataItem noticeDataCollection(int contractId , Date NoticeEffectiveDate) throws SystemException;
	public NoticeDocumentVO prepareNoticeTemplate(final NoticeDataItem noticeData) throws SystemException;
	public byte[] mergeDocuments(final NoticeDocumentVO noticeDocumentVO) throws SystemException;
	public byte[] get404Document(int contractId) throws SystemException;
	public boolean get404a5Access(int contractId);
	public Integer getParticipantCount(int contractId, Date NoticeEffectiveDate, String noticeTypeId) throws SystemException;
	Map<String, Object> validateNoticeData(NoticeDataItem noticeData) throws SystemException;
}
