package com.teldelor.pension.service.contract.log;

import com.teldelor.pension.util.log.EventLog;
import com.teldelor.pension.util.log.LogEventException;

/**
 * This is used for logging Pilot Contract update
 * This class extends EventLog
 */
public class UpdatePilotContractEventLog extends EventLog {



    private String applicationId;

    /**
     * Key under which the pilot contract value is stored as a parameter. validate requires it, and
     * prepareLogData writes it last.
     */
    public static final String PILOT_CONTRACT = "PILOT_CONTRACT";

    /**
     * Returns the applicationId if has been set using the Constructor
     */
    public String getApplicationId() {
        return applicationId;
    }

    /**
     * Default constructor with no application Id.
     */
    public UpdatePilotContractEventLog() {
        // Without an application id, getApplicationId returns null.
        super(UpdatePilotContractEventLog.class);
    }

    /**
     * Constructor with an application Id parameter.
     */
    public UpdatePilotContractEventLog(String applicationId) {
        super(UpdatePilotContractEventLog.class);
        this.applicationId = applicationId;
    }

    /**
     * Prepare the logData. (Contract Number and Pilot Contract).
     */
    @SuppressWarnings("deprecation") 
	protected String prepareLogData() throws LogEventException {
        // Output reads "FIRST_NAME:..., LAST_NAME:..., CONTRACT_NUMBER:..., PILOT_CONTRACT:...":
        // the principal's name first, then the two parameters.
        StringBuffer data = new StringBuffer();

        data.append("FIRST_NAME").append(":").append( getPrincipalFirstName());
        data.append(", ").append("LAST_NAME").append(":").append( getPrincipalLastName());

        data.append(", ").append("CONTRACT_NUMBER").append(":").append(getParameter("CONTRACT_NUMBER"));
        data.append(", ").append(PILOT_CONTRACT).append(":").append(getParameter(PILOT_CONTRACT));
        return data.toString();
    }

    /**
     * Validate if the data is correctly set to the event log.
     */
    protected void validate() throws LogEventException {
        // Does contract number exist in logInfo
        if (!logInfoExists("CONTRACT_NUMBER")) {
            // Contract number is checked first, so it is the one reported when both are missing.
            throw new LogEventException("Contract Number of the participant has not been set.");
        }
        if (!logInfoExists(PILOT_CONTRACT)) {
            throw new LogEventException("Pilot Contract has not been set.");
        }
    }

    /**
     * Returns the EVENT_NAME of this event.
     */
    public String getEventName() {
        return "UpdatePilotContract";
    }
}
