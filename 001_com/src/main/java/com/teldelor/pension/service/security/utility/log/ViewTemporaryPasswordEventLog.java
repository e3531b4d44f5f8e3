/*
 * Records that a temporary password was viewed, logging only the shared common log data under the
 * name ViewTemporaryPassword.
 */
package com.teldelor.pension.service.security.utility.log;

import com.teldelor.pension.util.log.LogEventException;

public class ViewTemporaryPasswordEventLog extends PsEventLog {

    public ViewTemporaryPasswordEventLog() {
        super(ViewTemporaryPasswordEventLog.class);
    }

    protected String prepareLogData() throws LogEventException {
        StringBuffer data = new StringBuffer();
        data.append(getCommonLogData());
        return data.toString();
    }

    /**
     * validate never throws, so this class requires no parameter and no principal.
     */
    protected void validate() throws LogEventException {
    }

    protected String getEventName() {
        return "ViewTemporaryPassword";
    }

}
