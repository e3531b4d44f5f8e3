/*
 * Holds the context of a failed notice-data step: the merge field, a reason stored as a ReasonCode
 * name, a notice-type string, a peopleSoftReasonCode and an error code. Each constructor fills a
 * different subset of these. Fields it does not set keep their defaults: empty strings, zero, or
 * the UN_UPDATE_NOTICE_ERROR code.
 */
package com.teldelor.pension.service.document.exception;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.exception.ErrorMessages;

public class NoticeDataException extends SystemException {

    private static final long serialVersionUID = 1L;

    /**
     * Only each constant's name() string is kept in messageReason, so renaming a constant changes
     * what getMessageReason returns to callers.
     */
    public enum ReasonCode {
        PARSER_EXCEPTION, 
        MISSING_FIELD, 
        INVALID_INPUT, 
        INVALID_FORMAT, 
        INVALID_FILE_NAME,
        INVALID_OUTPUT_FORMAT 
    }

    private String mergeField = "";

    private String messageReason = "";

    private String noticeTypeCsf = "";

    /** Error code, defaulting to the update notice error code. */
    private int errCode = ErrorMessages.Error.UN_UPDATE_NOTICE_ERROR.getCode();

    /** Code for PeopleSoft updates. */
    private int peopleSoftReasonCode = 0;

    public NoticeDataException(String mergeField, String message, String noticeTypeCsf, ReasonCode messageReason) {
        super(message);
        this.mergeField = mergeField;
        // name() throws NullPointerException if messageReason is null, so every reason-taking
        // constructor needs a non-null ReasonCode.
        this.messageReason = messageReason.name();
        this.noticeTypeCsf = noticeTypeCsf;
    }

    /**
     * noticeTypeCsf is not set here and stays the empty string.
     */
    public NoticeDataException(String mergeField, String message, int peopleSoftReasonCode, ReasonCode messageReason) {
        super(message);
        this.mergeField = mergeField;
        this.messageReason = messageReason.name();
        this.peopleSoftReasonCode = peopleSoftReasonCode;
    }

    public NoticeDataException(String mergeField, String message, String noticeTypeCsf,  int peopleSoftReasonCode, ReasonCode messageReason) {
        super(message);
        this.mergeField = mergeField;
        this.noticeTypeCsf = noticeTypeCsf;
        this.messageReason = messageReason.name();
        this.peopleSoftReasonCode = peopleSoftReasonCode;
    }

    /**
     * This is the only constructor that changes errCode. The merge field, reason and notice type
     * stay empty strings, and peopleSoftReasonCode stays 0.
     */
    public NoticeDataException(String message,int errCode) {
        super(message);
        this.errCode = errCode;
    }

    /**
     * This returns the UN_UPDATE_NOTICE_ERROR code unless the (message, errCode) constructor or
     * setErrorCde replaced it.
     */
    public int getErrorCde() {
         return this.errCode;
     }

     public void setErrorCde(int code) {
         this.errCode = code;
     }

    public String getMergeField() {
        return mergeField;
    }

    public String getMessageReason() {
        return messageReason;
    }

    public String getnoticeTypeCsf() {
        return noticeTypeCsf;
    }


    /**
     * @return the peopleSoftReasonCode
     */
    public int getPeopleSoftReasonCode() {
        return peopleSoftReasonCode;
    }

    /**
     * @param peopleSoftReasonCode the peopleSoftReasonCode to set
     */
    public void setPeopleSoftReasonCode(int peopleSoftReasonCode) {
        this.peopleSoftReasonCode = peopleSoftReasonCode;
    }

}
