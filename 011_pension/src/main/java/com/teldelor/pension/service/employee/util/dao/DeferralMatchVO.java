/*
 * Holds the key of one deferral instruction: contract, profile, creation timestamp and instruction
 * number. DeferralProcessingDAO builds these from query rows and reads them back through the
 * getters to address status updates, so there are no setters.
 */
package com.teldelor.pension.service.employee.util.dao;

import java.sql.Timestamp;

/*
 * This Value Object is use to carry data between deferral query,  Roth Overflow.
 * 
 */

public class DeferralMatchVO {
    
    private Integer contractid;
    private Long profileId;
    private Timestamp createdTS;
    /**
     * Together with the other three fields, this identifies one instruction row for the update
     * procedure.
     */
    private int instructionNo;

    public DeferralMatchVO(Integer contractid, Long profileId,
            Timestamp createdTS, int instructionNo) {
        super();
        this.contractid = contractid;
        this.profileId = profileId;
        this.createdTS = createdTS;
        this.instructionNo = instructionNo;
    }

    public Integer getContractid() {
        return contractid;
    }

    public Timestamp getCreatedTS() {
        return createdTS;
    }

    public int getInstructionNo() {
        return instructionNo;
    }

    public Long getProfileId() {
        return profileId;
    }

}
