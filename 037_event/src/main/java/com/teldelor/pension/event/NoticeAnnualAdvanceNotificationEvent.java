/*
 * Carries the data for launching the annual advance notification process for one contract. The
 * data is an order number, a participant count, and a set of status codes and dates held as
 * strings. subValidation checks only the contract id, and retrieveContext exposes only the
 * contract id. Every other field is plain payload, read through its getter by whoever consumes the
 * event. String fields default to "" rather than null, so an unset field reads as empty unless a
 * setter was given null.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Event to launch the annual advance notification process.
 * 
 */
public class NoticeAnnualAdvanceNotificationEvent extends EventImpl {

    /**
     * Pins the serialized form's version; changing it makes instances serialized under the old
     * value fail to deserialize.
     */
    static final long serialVersionUID = 39976543011L;

    private int orderNo = 0;
    private int contractId = 0;
    /**
     * Kept apart from noticeSourceStatus; nothing in this class links the two values, and each is
     * set and read on its own.
     */
    private String noticeSourceStatus = "";
    private String advNoticeSourceStatus = "";
    private String noticeStatusCode = "";
    private int participantCount = 0;
    /**
     * Dates here are free-form strings that this class never parses or checks. Their format is
     * whatever producer and consumer agree on.
     */
    private String noticeEffectiveDate = "";
    private String generationDate = "";
    private String previewStartDate = "";
    private String serviceSelection = "";
    private String contractStatusCode = "";

    public NoticeAnnualAdvanceNotificationEvent() {

    }

    public NoticeAnnualAdvanceNotificationEvent(String originatorClass, String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    public NoticeAnnualAdvanceNotificationEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {
        super(originatorClass, originatorMethod, originalEventJmsMessageId);
    }

    @Override
    public int provideEventId() {
        return EventList.NOTICE_ANNUAL_ADVANCE_NOTIFICATION_EVENT.getId();
    }

    /**
     * The event is valid exactly when EventValidationHelper accepts the contract id. None of the
     * status, date, count or order fields affects the result.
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
     * Returns a fresh map on every call, holding CONTRACT_ID only when the id passes the same
     * helper check that subValidation uses. A rejected id gives an empty map, never an entry with
     * an invalid value.
     */
    @Override
    public Map<Context, Object> retrieveContext() {

        Map<Context, Object> tempContext = new HashMap<Context, Object>();

        if (EventValidationHelper.validateContractId(getContractId()))
            tempContext.put(Context.CONTRACT_ID, getContractId());

        return tempContext;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public String getNoticeSourceStatus() {
        return noticeSourceStatus;
    }

    public void setNoticeSourceStatus(String noticeSourceStatus) {
        this.noticeSourceStatus = noticeSourceStatus;
    }

    public String getNoticeEffectiveDate() {
        return noticeEffectiveDate;
    }

    public void setNoticeEffectiveDate(String noticeEffectiveDate) {
        this.noticeEffectiveDate = noticeEffectiveDate;
    }

    public String getGenerationDate() {
        return generationDate;
    }

    public void setGenerationDate(String generationDate) {
        this.generationDate = generationDate;
    }

    public String getPreviewStartDate() {
        return previewStartDate;
    }

    public void setPreviewStartDate(String previewStartDate) {
        this.previewStartDate = previewStartDate;
    }

    public int getParticipantCount() {
        return participantCount;
    }

    public void setParticipantCount(int participantCount) {
        this.participantCount = participantCount;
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

    public String getNoticeStatusCode() {
        return noticeStatusCode;
    }

    public void setNoticeStatusCode(String noticeStatusCode) {
        this.noticeStatusCode = noticeStatusCode;
    }

    public String getAdvNoticeSourceStatus() {
        return advNoticeSourceStatus;
    }

    public void setAdvNoticeSourceStatus(String advNoticeSourceStatus) {
        this.advNoticeSourceStatus = advNoticeSourceStatus;
    }
}
