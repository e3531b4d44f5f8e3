/*
 * Carries one user-to-party link as a serializable bean: the party id, its UserPartyStatus,
 * whether it is the user's primary party, and an activation timestamp. The getters and setters do
 * no checks, and toString lists every field on its own line by reflection.
 */
package com.teldelor.pension.service.security.bd.dao;

import com.teldelor.pension.service.security.bd.UserPartyStatus;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class UserPartyProfile implements Serializable {
    private static final long serialVersionUID = 1L;
    
    private long partyId;
    private UserPartyStatus status;
    private boolean primaryInd;
    
    /**
     * Null until set; the setter keeps the given Timestamp reference itself.
     */
    private Timestamp activationTs;    
    
    public long getPartyId() {
        return partyId;
    }
    public void setPartyId(long partyId) {
        this.partyId = partyId;
    }
    public UserPartyStatus getStatus() {
        return status;
    }
    public void setStatus(UserPartyStatus status) {
        this.status = status;
    }
    public boolean getPrimaryInd() {
        return primaryInd;
    }
    public void setPrimaryInd(boolean primaryInd) {
        this.primaryInd = primaryInd;
    }
    public Timestamp getActivationTs() {
        return activationTs;
    }
    public void setActivationTs(Timestamp activationTs) {
        this.activationTs = activationTs;
    }   
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
