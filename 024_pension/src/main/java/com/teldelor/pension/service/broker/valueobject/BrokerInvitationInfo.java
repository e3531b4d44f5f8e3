package com.teldelor.pension.service.broker.valueobject;

import java.sql.Timestamp;

/**
 * Adds only the invitation send time to the profile fields.
 */
public interface BrokerInvitationInfo extends BrokerEntityProfile {
    
    /**
     * Get the timestamp of this broker's invitation.
     * 
     * @return Timestamp  The broker invitation timestamp.
     */
    public Timestamp getInvitationSentTs();
    
}
