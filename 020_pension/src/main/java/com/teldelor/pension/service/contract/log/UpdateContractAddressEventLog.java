package com.teldelor.pension.service.contract.log;

import com.teldelor.pension.util.log.EventLog;
import com.teldelor.pension.util.log.LogEventException;

/**
 * This is used for updating the Contract Address.
 * This class extends EventLog
 */
public class UpdateContractAddressEventLog  extends EventLog {


    private String applicationId;

    /**
     * Key under which the changed address is stored as a parameter. validate requires it, and
     * prepareLogData writes it last.
     */
    public static final String CHANGED_ADDRESS_VALUE = "CHANGED_ADDRESS_VALUE";

    private String action;

    /**
     * Values a caller can use for the ACTION parameter. Nothing in this class reads them.
     */
    public enum ACTION_TYPE {
        UPDATE,
        ADD,
        DELETE
    }

    /**
     * Returns the applicationId if has been set using the Constructor
     */
    public String getApplicationId() {
        return applicationId;
    }

    /**
     * Default constructor with no application Id.
     */
    public UpdateContractAddressEventLog() {
        this(UpdateContractAddressEventLog.class);
    }

    /**
     * Constructor with an application Id parameter.
     */
    public UpdateContractAddressEventLog(String applicationId) {
        // Goes through the protected constructor so EventLog always receives this class before the
        // application id is stored.
        this(UpdateContractAddressEventLog.class);
        this.applicationId = applicationId;
    }

    /**
     * Constructor with a class type parameter.
     */
    protected UpdateContractAddressEventLog(Class clazz) {
        // Lets a subclass pass its own class to EventLog in place of this one.
        super(clazz);
    }

    /**
     * Prepare the logData (profile id, contract number, updated timestamp, action and changed address).
     */
    @SuppressWarnings("deprecation") 
	protected String prepareLogData() throws LogEventException {
        // Output is "KEY:value" pairs joined by ", " in this fixed order, e.g.
        // "PRINCIPAL_PROFILE_ID:12, CONTRACT_NUMBER:700, UPDATED_TS:..., ACTION:ADD,
        // CHANGED_ADDRESS_VALUE:...".
        StringBuffer data = new StringBuffer();
        data.append("PRINCIPAL_PROFILE_ID").append(":").append(getPrincipalProfileId());
        data.append(", ").append("CONTRACT_NUMBER").append(":").append(getParameter("CONTRACT_NUMBER"));
        data.append(", ").append("UPDATED_TS").append(":").append(getUpdatedTS());
        data.append(", ").append("ACTION").append(":").append(getParameter("ACTION"));
        data.append(", ").append(CHANGED_ADDRESS_VALUE).append(":").append(getParameter(CHANGED_ADDRESS_VALUE));

        return data.toString();
    }

    /**
     * Validate if the data is correctly set to the event log.
     */
    protected void validate() throws LogEventException {
        // Does contract number exist in logInfo
        if (!logInfoExists("CONTRACT_NUMBER")) {
            // Checks run in this order, so only the first missing parameter is reported.
            throw new LogEventException("Contract Number of the participant has not been set.");
        }

        // Does Action exist in logInfo
        if (!logInfoExists("ACTION")) {
            throw new LogEventException("Client Contract Address action has not been set.");
        }

        // Does CHANGED_ADDRESS_VALUE exist in logInfo
        if (!logInfoExists(CHANGED_ADDRESS_VALUE)) {
            throw new LogEventException("Client Contract Address has not been set.");
        }
    }

    /**
     * Returns the EVENT_NAME of this event.
     */
    public String getEventName() {
        return "UpdateContractAddress";
    }

	/**
	 * This field is separate from the ACTION parameter. prepareLogData and validate read only the
	 * parameter.
	 */
	public void setAction(String action) {
		this.action = action;
	}

	public String getAction() {
		return action;
	}

}
