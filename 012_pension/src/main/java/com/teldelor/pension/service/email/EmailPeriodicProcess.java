/*
 * Scheduled job that asks the shared email delegate to send all pending messages each time execute
 * runs.
 */
package com.teldelor.pension.service.email;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.delegate.EmailProcessingServiceDelegate;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;

public class EmailPeriodicProcess implements PeriodicProcess{
    private String applicationId;
    
    public void execute() {
        try {
            // applicationId comes from setApplicationId and only matters if this call is the one
            // that creates the delegate.
            EmailProcessingServiceDelegate emailProcessingServiceDelegate = EmailProcessingServiceDelegate.getInstance(applicationId);
            emailProcessingServiceDelegate.sendOutstandingMessages();
        } catch (SystemException e) {
            // execute declares no checked exceptions, so wrap has to return an unchecked throwable
            // to be thrown here.
            throw ExceptionHandlerUtility.wrap(e);
        }
    }
    
    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

}
