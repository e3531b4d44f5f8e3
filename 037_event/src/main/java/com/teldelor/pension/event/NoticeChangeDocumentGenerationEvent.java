/*
 * Holds the state of a notice change preview and document generation step for one contract, with
 * the same fields as the annual document generation event. provideEventId returns the id of
 * NOTICE_CONVERSION_PRE_VALIDATE_DOCUMENT_GENERATION_EVENT, the same id
 * NoticeConversionDocumentGenerationEvent returns, so the event id alone does not tell these two
 * classes apart. The contract id is the only validated field and the only one placed in the
 * context.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Conversion preview and generation state
 * 
 */
public class NoticeChangeDocumentGenerationEvent extends EventImpl {

    /**
     * Fixes the serialized version. Altering it makes instances written under the old number fail
     * to deserialize into this class.
     */
    static final long serialVersionUID = 39976543011L;

    private int orderNo = 0;
    private int contractId = 0;
    private String noticeTypeCode = "";
    private String noticeEffectiveDate = "";
    private String noticeStatus = "";
    private String noticeSourceStatus = "";
    /**
     * String date with no parsing here. Comparisons or ordering on it must be done by the
     * consumer, in whatever format was agreed.
     */
    private String noticeStatusDate = "";
    private String serviceSelection = "";
    private String contractStatusCode = "";
    /**
     * Defaults to 0 and is never checked, so any int value, including a negative one, passes
     * through unchanged.
     */
    private int participantCount = 0;
    
    public NoticeChangeDocumentGenerationEvent() {

    }

    public NoticeChangeDocumentGenerationEvent(String originatorClass, String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    public NoticeChangeDocumentGenerationEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {
        super(originatorClass, originatorMethod, originalEventJmsMessageId);
    }

    @Override
    public int provideEventId() {
        return EventList.NOTICE_CONVERSION_PRE_VALIDATE_DOCUMENT_GENERATION_EVENT.getId();
    }

    /**
     * Only the contract id decides the result. Filling in the notice type, status or dates cannot
     * turn a false result into true.
     */
    @Override
    public boolean subValidation() {
        boolean isValid = true;

        if (!EventValidationHelper.validateContractId(getContractId())) {
            isValid = false;
        }

        return isValid;
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    /**
     * Each call returns a new map. It contains CONTRACT_ID when the helper accepts the id and is
     * empty otherwise, so callers should not expect any other key.
     */
    @Override
    public Map<Context, Object> retrieveContext() {

        Map<Context, Object> tempContext = new HashMap<Context, Object>();

        if (EventValidationHelper.validateContractId(getContractId()))
            tempContext.put(Context.CONTRACT_ID, getContractId());

        return tempContext;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public String getNoticeTypeCode() {
        return noticeTypeCode;
    }

    public void setNoticeTypeCode(String noticeTypeCode) {
        this.noticeTypeCode = noticeTypeCode;
    }

    public String getNoticeEffectiveDate() {
        return noticeEffectiveDate;
    }

    public void setNoticeEffectiveDate(String noticeEffectiveDate) {
        this.noticeEffectiveDate = noticeEffectiveDate;
    }

    public String getNoticeStatus() {
        return noticeStatus;
    }

    public void setNoticeStatus(String noticeStatus) {
        this.noticeStatus = noticeStatus;
    }

    public String getNoticeStatusDate() {
        return noticeStatusDate;
    }

    public void setNoticeStatusDate(String noticeStatusDate) {
        this.noticeStatusDate = noticeStatusDate;
    }

    public String getServiceSelection() {
        return serviceSelection;
    }

    public void setServiceSelection(String serviceSelection) {
        this.serviceSelection = serviceSelection;
    }

    public String getContractStatusCode() {
        return contractStatusCode;
    }

    public void setContractStatusCode(String contractStatusCode) {
        this.contractStatusCode = contractStatusCode;
    }

    public String getNoticeSourceStatus() {
        return noticeSourceStatus;
    }

    public void setNoticeSourceStatus(String noticeSourceStatus) {
        this.noticeSourceStatus = noticeSourceStatus;
    }

    public int getParticipantCount() {
        return participantCount;
    }

    public void setParticipantCount(int participantCount) {
        this.participantCount = participantCount;
    }
}
