/*
 * Holds no state beyond what SecurityServiceException keeps. The constructor relays the
 * originating class, method and message text to the parent for reporting.
 */
package com.teldelor.pension.service.security.bd.exception;

import com.teldelor.pension.service.security.exception.SecurityServiceException;

public class BDChallengeQuestionNotSetupException extends SecurityServiceException {

    private static final long serialVersionUID = 1L;

    public BDChallengeQuestionNotSetupException(String className, String methodName, String msg) {
        super(className, methodName, msg);
    }

}
