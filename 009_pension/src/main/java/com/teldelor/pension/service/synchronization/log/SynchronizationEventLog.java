/*
 * Event log for synchronization requests. Before writing, it requires a class name, a method name
 * and the four keys SYNCHRONIZATION_EVENT, PROCESS_NAME, SYNCHRONIZATION_ID and SYNCHRONIZED_DATA.
 * It then formats them, with the update timestamp, into one key:value string under the event name
 * SynchronizeRequest.
 */
package com.teldelor.pension.service.synchronization.log;

import com.teldelor.pension.util.log.EventLog;
import com.teldelor.pension.util.log.LogEventException;

public class SynchronizationEventLog extends EventLog {

    /**
     * Set only by the one-argument constructor; the no-argument constructor leaves it null.
     */
    private String applicationId;
    
    
    /**
	 * @return the applicationId
	 */
	public String getApplicationId() {
		return applicationId;
	}

	/**
     * Constructor
     */
    public SynchronizationEventLog() {
        super(SynchronizationEventLog.class);
    }
    
    
    public SynchronizationEventLog(String applicationId) {
        super(SynchronizationEventLog.class);
        
    	this.applicationId = applicationId;
    }
    

    /**
     * Validate non-empty fields
     */
    protected void validateAll() throws LogEventException {
        // Class and method names are checked before the parameter keys, so a missing class name is
        // reported first even when keys are also missing.
        if (this.getClassName().length() == 0) {
            throw new LogEventException("className should not be empty");
        }
        if (this.getMethodName().length() == 0) {
            throw new LogEventException("methodName should not be empty");
        }
        validate();
    }

    /**
     * Prepare data for log record
     */
    protected String prepareLogData() throws LogEventException {
        // Values are read through getParameter under the same keys that validate requires,
        // followed by the timestamp from getUpdatedTS.
        StringBuffer data = new StringBuffer();

        data.append("SYNCHRONIZATION_EVENT");
        data.append(":");
        data.append(this.getParameter("SYNCHRONIZATION_EVENT"));
        data.append(",").append("PROCESS_NAME");
        data.append(":");
        data.append(this.getParameter("PROCESS_NAME"));
        data.append("SYNCHRONIZATION_ID");
        data.append(":");
        data.append(this.getParameter("SYNCHRONIZATION_ID"));
        data.append(",").append("SYNCHRONIZED_DATA");
        data.append(":");
        data.append(this.getParameter("SYNCHRONIZED_DATA"));
        data.append(",UPDATED_TS:");
        data.append(this.getUpdatedTS());

        return data.toString();
    }

    /**
     * Validate the values
     * 
     * @throws LogEventException
     */
    protected void validate() throws LogEventException {
        // The keys are checked in a fixed order and the first missing one throws, so only one
        // problem is reported per attempt.
        if (!logInfoExists("SYNCHRONIZATION_EVENT")) {
            throw new LogEventException(
                    "Synchronization Event has not been set.");
        }

        if (!logInfoExists("PROCESS_NAME")) {
            throw new LogEventException("Process name has not been set.");
        }

        if (!logInfoExists("SYNCHRONIZATION_ID")) {
            throw new LogEventException("Synchronization Id has not been set.");
        }

        if (!logInfoExists("SYNCHRONIZED_DATA")) {
            throw new LogEventException("Synchronized Data has not been set.");
        }
    }

    /**
     * @see com.teldelor.pension.util.log.EventLog#getEventName()
     */
    public String getEventName() {
        // A constant name, so every instance reports the same event whatever applicationId it
        // carries.
        return "SynchronizeRequest";
    }

}
