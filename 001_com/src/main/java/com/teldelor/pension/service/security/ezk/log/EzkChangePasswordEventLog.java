package com.teldelor.pension.service.security.ezk.log;

import com.teldelor.pension.util.log.LogEventException;

public class EzkChangePasswordEventLog extends EzkEventLog {
    /**
     * Constructor.
     */
    public EzkChangePasswordEventLog() {
        super(EzkChangePasswordEventLog.class);
    }

    /**
     * hook method
     * 
     * @exception LogEventException
     */
    protected String prepareLogData() throws LogEventException {
        StringBuffer data = new StringBuffer();
        data.append(getCommonLogData());
        data.append(",").append("PASSWORD").append(":").append(getParameter("PASSWORD") != null ? "********" : null);
        return data.toString();
    }

    /**
     * hook method
     * 
     * @return the name of this event which will used to retrive log information from
     *         the logging service
     */
    protected String getEventName() {
        return "Ezk Change Password";
    }
}
