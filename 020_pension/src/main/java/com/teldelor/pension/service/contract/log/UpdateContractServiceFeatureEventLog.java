package com.teldelor.pension.service.contract.log;

import com.teldelor.pension.util.log.EventLog;
import com.teldelor.pension.util.log.LogEventException;

/**
 * This is used for logging Contract Service Feature update
 * This class extends EventLog
 */
public class UpdateContractServiceFeatureEventLog extends EventLog {



    private String applicationId;

    /**
     * Key under which the feature value is stored as a parameter. validate requires it, and
     * prepareLogData writes it last.
     */
    public static final String CONTRACT_SERVICE_FEATURE = "CONTRACT_SERVICE_FEATURE";

    /**
     * Returns the applicationId if has been set using the Constructor
     */
    public String getApplicationId() {
        return applicationId;
    }

    /**
     * Default constructor with no application Id.
     */
    public UpdateContractServiceFeatureEventLog() {
        // No application id is kept, so getApplicationId returns null for events built this way.
        super(UpdateContractServiceFeatureEventLog.class);
    }

    /**
     * Constructor with an application Id parameter.
     */
    public UpdateContractServiceFeatureEventLog(String applicationId) {
        super(UpdateContractServiceFeatureEventLog.class);
        this.applicationId = applicationId;
    }

    /**
     * Prepare the logData. (Contract Number and Contract Service Feature).
     */
    @SuppressWarnings("deprecation") 
	protected String prepareLogData() throws LogEventException {
        // Output reads "FIRST_NAME:..., LAST_NAME:..., CONTRACT_NUMBER:...,
        // CONTRACT_SERVICE_FEATURE:...". The names come from the principal and the rest from
        // parameters.
        StringBuffer data = new StringBuffer();

        data.append("FIRST_NAME").append(":").append( getPrincipalFirstName());
        data.append(", ").append("LAST_NAME").append(":").append( getPrincipalLastName());

        data.append(", ").append("CONTRACT_NUMBER").append(":").append(getParameter("CONTRACT_NUMBER"));
        data.append(", ").append(CONTRACT_SERVICE_FEATURE).append(":").append(getParameter(CONTRACT_SERVICE_FEATURE));
        return data.toString();
    }

    /**
     * Validate if the data is correctly set to the event log.
     */
    protected void validate() throws LogEventException {
        // Does contract number exist in logInfo
        if (!logInfoExists("CONTRACT_NUMBER")) {
            // Contract number is checked first, so it is the error reported when both are missing.
            throw new LogEventException("Contract Number of the participant has not been set.");
        }
        if (!logInfoExists(CONTRACT_SERVICE_FEATURE)) {
            throw new LogEventException("Contract Service Feature has not been set.");
        }
    }

    /**
     * Returns the EVENT_NAME of this event.
     */
    public String getEventName() {
        return "UpdateContractServiceFeature";
    }
}
