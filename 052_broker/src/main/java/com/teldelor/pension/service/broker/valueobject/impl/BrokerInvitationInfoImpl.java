package com.teldelor.pension.service.broker.valueobject.impl;

import com.teldelor.pension.service.broker.valueobject.BrokerInvitationInfo;

import java.sql.Timestamp;

/**
 * This is the implementation of the {@link BrokerInvitationInfo} interface.
 * 
 */
public class BrokerInvitationInfoImpl extends BrokerEntityProfileImpl implements BrokerInvitationInfo {

    private static final long serialVersionUID = 1L;

    /**
     * Null until set. The getter and setter pass the same mutable Timestamp instance, with no copy
     * made.
     */
    private Timestamp invitationSentTs;

    /**
     * Returns the invitationSentTs.
     * 
     * @return Timestamp
     */
    public Timestamp getInvitationSentTs() {
        return invitationSentTs;
    }

    /**
     * Sets the invitationSentTs.
     * 
     * @param invitationSentTs The invitationSentTs to set
     */
    public void setInvitationSentTs(Timestamp invitationSentTs) {
        this.invitationSentTs = invitationSentTs;
    }

}
