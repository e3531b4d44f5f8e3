/*
 * Serializable bean that holds one amendment generation record: the amendment id, contract id,
 * hash key, creating user and creation timestamp. It has no logic; it is set and read only through
 * its accessors.
 */
package com.teldelor.pension.lp.bos.ereports.util;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * This class represents an amendment generation.
 */
public class AmendmentGeneration implements Serializable {
    /**
     * A fixed value lets serialized instances still load after recompiling, as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = -3708259567647140188L;
    /**
     * Int fields stay 0 until they are set.
     */
    private int amendmentId;
    private int contractId;
    private String hashKey;
    private String createdUserId;
    private Timestamp createdTs;

    public int getAmendmentId() {
        return amendmentId;
    }

    public void setAmendmentId(int amendmentId) {
        this.amendmentId = amendmentId;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public String getHashKey() {
        return hashKey;
    }

    public void setHashKey(String hashKey) {
        this.hashKey = hashKey;
    }

    public String getCreatedUserId() {
        return createdUserId;
    }

    public void setCreatedUserId(String createdUserId) {
        this.createdUserId = createdUserId;
    }

    public Timestamp getCreatedTs() {
        return createdTs;
    }

    public void setCreatedTs(Timestamp createdTs) {
        this.createdTs = createdTs;
    }
}
