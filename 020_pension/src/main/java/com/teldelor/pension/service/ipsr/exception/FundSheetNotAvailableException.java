/*
 * Exception type that adds nothing to ApplicationException except four constructors, each passing
 * its arguments straight to the matching superclass constructor, and an error code that is always
 * null.
 */
package com.teldelor.pension.service.ipsr.exception;

import com.teldelor.pension.exception.ApplicationException;

public class FundSheetNotAvailableException extends ApplicationException {

    private static final long serialVersionUID = 1L;

    public FundSheetNotAvailableException(String message) {
        super(message);
    }

    public FundSheetNotAvailableException(String message, Throwable th) {
        super(message, th);
    }

    public FundSheetNotAvailableException(String className, String methodName, String message) {
        super(className, methodName, message);
    }

    public FundSheetNotAvailableException(Throwable th, String className, String methodName,
            String message) {
        super(th, className, methodName, message);
    }

    /**
     * Returns null, so callers that read an error code get none from this exception.
     */
    public String getErrorCode() {
        return null;
    }

}
