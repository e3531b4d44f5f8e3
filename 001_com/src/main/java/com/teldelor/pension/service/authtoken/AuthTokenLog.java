/*
 * Builds a ServiceLogRecord for one service interaction and writes it through the class logger. It
 * fills the record with the class name, logging point, data, current date and profile id. If the
 * record cannot be cloned, the inputs are dumped to the logger and reported through LogUtility
 * instead.
 */
package com.teldelor.pension.service.authtoken;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.log.LogUtility;
import com.teldelor.pension.util.log.ServiceLogRecord;

import java.util.Date;

import org.apache.log4j.Logger;

public final class AuthTokenLog {
    
    private static final Logger LOGGER = Logger.getLogger(AuthTokenLog.class);
    
    private AuthTokenLog() {
    }
    
    /**
     * Log information for the service logger.
     */
    public static void logInteraction(String className, String methodName, String loggingPoint, String data, String profileId) {
        String loggingPointToBeUsed;
        // A null, empty or whitespace-only logging point falls back to the method name, so "  " is
        // recorded as methodName.
        if ((loggingPoint == null) || ("".equals(loggingPoint.trim()))) {
            loggingPointToBeUsed = methodName;
        } else loggingPointToBeUsed = loggingPoint;
        ServiceLogRecord clonedLogRecord = new ServiceLogRecord(className);
        try {            
            // The fields are set on the clone, not on the freshly built record.
            clonedLogRecord = (ServiceLogRecord)clonedLogRecord.clone();
            clonedLogRecord.setServiceName(className);
            clonedLogRecord.setMethodName(loggingPointToBeUsed);
            clonedLogRecord.setData(data);
            clonedLogRecord.setDate(new Date());
            clonedLogRecord.setUserIdentity(profileId);
        } catch (CloneNotSupportedException e) {
            // The dump repeats every input so the interaction can still be traced. The
            // SystemException message starts with the profile id.
            String partialDump = "[ClassName=" + className + ", loggingPoint=" + loggingPointToBeUsed 
                                + ",data=[[" + data + "]], profileId=" + profileId + "]";
            LOGGER.error("Log Interaction failed to parse the data. Dump = " + partialDump, e);
            
            //Log the exception
            LogUtility.logSystemException("Log Interaction failed to parse the data. This should not happen. Dump = " + partialDump,new SystemException(e, "Profile ID : " + profileId + e.getMessage()));
            
        } finally {
        	// This runs on every path. When cloning failed, the record written is the uncloned
        	// one, built with only the class name. It is always written at error level.
        	LOGGER.error(clonedLogRecord);
        }
    }
}
