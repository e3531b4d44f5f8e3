package com.teldelor.pension.service.contract.log;

import com.teldelor.pension.util.log.EventLog;
import com.teldelor.pension.util.log.LogEventException;

/**
 *
 * This is used for logging Update Plan Data
 * This class extends EventLog
 *
 */
public class UpdatePlanDataEventLog extends EventLog {



    private String applicationId;

    /**
     * Returns the applicationId if has been set using the Constructor
     */
    public String getApplicationId() {
        return applicationId;
    }

    /**
     * Default constructor with no application Id.
     */
    public UpdatePlanDataEventLog() {
        // Without an application id, getApplicationId returns null.
        super(UpdatePlanDataEventLog.class);
    }

    /**
     * Constructor with an application Id parameter.
     */
    public UpdatePlanDataEventLog(String applicationId) {
        super(UpdatePlanDataEventLog.class);
        this.applicationId = applicationId;
    }

    /**
     * Prepare the logData. (Profile Id and Contract Number).
     */
    @SuppressWarnings("deprecation") 
	protected String prepareLogData() throws LogEventException {
        // Writes only two pairs, e.g. "PROFILE_ID:12, CONTRACT_NUMBER:700". The profile key here
        // is PROFILE_ID.
        StringBuffer data = new StringBuffer();
        data.append("PROFILE_ID").append(":").append(getPrincipalProfileId());

        data.append(", ").append("CONTRACT_NUMBER").append(":").append(getParameter("CONTRACT_NUMBER"));

        return data.toString();
    }

    /**
     * Validate if the data is correctly set to the event log.
     */
    protected void validate() throws LogEventException {
        // Does contract number exist in logInfo
        if (!logInfoExists("CONTRACT_NUMBER")) {
            // CONTRACT_NUMBER is the only parameter this event requires.
            throw new LogEventException("Contract Number of the participant has not been set.");
        }
    }

    /**
     * Returns the EVENT_NAME of this event.
     */
    public String getEventName() {
        return "UpdatePlanData";
    }
}
