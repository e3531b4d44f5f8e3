/*
 * Logs exactly what UpdateExternalUserEventLog logs, with the same checks, but under the event
 * name Update Own Profile.
 */
package com.teldelor.pension.service.security.utility.log;

public class UpdateOwnProfileEventLog extends UpdateExternalUserEventLog{

    public UpdateOwnProfileEventLog() {
    	super(UpdateOwnProfileEventLog.class);
    }
    
    @Override
    protected String getEventName() {
    	return "Update Own Profile";
    }
    
}
