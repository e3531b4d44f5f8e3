/*
 * Records who last changed a fee schedule and when, for one firm and contract, with all
 * identifiers kept as strings. The constructor fills every field except component, which stays
 * null until setComponent names the Constants.FeeScheduleType the change applies to.
 */
package com.teldelor.pension.service.fee.valueobject;

import com.teldelor.pension.service.fee.util.Constants;

import java.io.Serializable;
import java.sql.Timestamp;

/*   Object to hold updated details of the fee schedule
*/

public class FeeScheduleUpdateDetails implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Firm and contract ids are held as text here, unlike the int ids in
     * FeeScheduleHistoryDetails.
     */
    private String tpaFirmId;
    private String contractId;
    private String lastUpdatedUserId;
    private String lastUpdatedUserName;
    private Timestamp lastUpdatedTs;
    private Constants.FeeScheduleType component;

    /**
     * Stores the arguments as given, with no null or format checks, so any of them may be null.
     */
    public FeeScheduleUpdateDetails(String tpaFirmId, String contractId,
            String lastUpdatedUserId, String lastUpdatedUserName, Timestamp lastUpdatedTs) {
        this.tpaFirmId = tpaFirmId;
        this.contractId = contractId;
        this.lastUpdatedUserId = lastUpdatedUserId;
        this.lastUpdatedUserName = lastUpdatedUserName;
        this.lastUpdatedTs = lastUpdatedTs;
    }

    public String getTpaFirmId() {
        return tpaFirmId;
    }

    public void setTpaFirmId(String tpaFirmId) {
        this.tpaFirmId = tpaFirmId;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getLastUpdatedUserId() {
        return lastUpdatedUserId;
    }

    public void setLastUpdatedUserId(String lastUpdatedUserId) {
        this.lastUpdatedUserId = lastUpdatedUserId;
    }

    public Timestamp getLastUpdatedTs() {
        return lastUpdatedTs;
    }

    public void setLastUpdatedTs(Timestamp lastUpdatedTs) {
        this.lastUpdatedTs = lastUpdatedTs;
    }

    public Constants.FeeScheduleType getComponent() {
        return component;
    }

    public void setComponent(Constants.FeeScheduleType component) {
        this.component = component;
    }

	public String getLastUpdatedUserName() {
		return lastUpdatedUserName;
	}

	public void setLastUpdatedUserName(String lastUpdatedUserName) {
		this.lastUpdatedUserName = lastUpdatedUserName;
	}
    
}
