/*
 * Provides a shared email check for bounced-back email validators built on the data-driven
 * validator; subclasses pass an address and a user profile id to validateEmailAddress.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.util.log.LogUtility;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Bounced email address base class. 
 * 
 */
public abstract class BaseBouncedBackEmailContextValidator extends DataDrivenContextValidator {
    private Logger logger = 
    	Logger.getLogger(BaseBouncedBackEmailContextValidator.class);
    
    /**
     * Loads the user's profile through SecurityServiceDelegate and returns false only when its
     * email differs from the given address.
     */
    protected boolean validateEmailAddress(String emailAddress, long userProfileId) throws SystemException {
        LogUtility.logEntry(logger, "validateEmailAddress");
        boolean valid = true;
        // check the email address
        UserInfo userInfo = SecurityServiceDelegate.getInstance().getUserProfileByProfileId(userProfileId);
        if (!StringUtils.equalsIgnoreCase(userInfo.getEmail(), emailAddress)) {
        	valid = false;
        }
        LogUtility.logExit(logger, "validateEmailAddress");
        return valid;
    }
}
