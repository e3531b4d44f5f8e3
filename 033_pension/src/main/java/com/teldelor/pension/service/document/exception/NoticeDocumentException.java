package com.teldelor.pension.service.document.exception;

import com.teldelor.pension.exception.SystemException;

/**
 * Pairs a numeric notice error code with its description. The description is also the exception
 * message.
 */
public class NoticeDocumentException extends SystemException {
    
    private static final long serialVersionUID = 1L;
    private int noticeErrorCode;
    private String errorDescription;
    /**
     * @param errorCode the notice error code
     * @param errorDescription the error description, also used as the message
     */
    public NoticeDocumentException(int errorCode, String errorDescription) {
        super(errorDescription);
        this.noticeErrorCode = errorCode;
        this.errorDescription = errorDescription;
    }
    /**
     * @return the noticeErrorCode
     */
    public int getNoticeErrorCode() {
        return noticeErrorCode;
    }
    /**
     * @param noticeErrorCode the noticeErrorCode to set
     */
    public void setNoticeErrorCode(int noticeErrorCode) {
        this.noticeErrorCode = noticeErrorCode;
    }
    /**
     * @return the errorDescription
     */
    public String getErrorDescription() {
        return errorDescription;
    }
    /**
     * @param errorDescription the errorDescription to set
     */
    public void setErrorDescription(String errorDescription) {
        // Only the stored description changes. getMessage() keeps the text passed to the
        // constructor.
        this.errorDescription = errorDescription;
    }
}
