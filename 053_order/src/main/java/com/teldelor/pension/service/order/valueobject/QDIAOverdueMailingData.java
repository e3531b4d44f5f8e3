package com.teldelor.pension.service.order.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Represents a QDIA Overdue Contract
 * 
 * @see com.teldelor.pension.service.order.valueobject.QDIAContractData
 * 
 */
public class QDIAOverdueMailingData implements Serializable{
    private static final long serialVersionUID = 1L;
    /**
     * batchId and contractId are ints and read 0 after the no-arg constructor.
     */
    private int batchId;
    private int contractId;
    /**
     * The Date reference is stored, not copied.
     */
    private Date lastUpdatedTs;
    /**
     * proposalNo stays null until set, since it is a BigDecimal reference.
     */
    private BigDecimal proposalNo;

    public QDIAOverdueMailingData() {
        super();
    }

    /**
     * @param batchId
     * @param contractId
     * @param lastUpdatedTs
     * @param proposalNo
     */
    public QDIAOverdueMailingData(int batchId, int contractId,
            Date lastUpdatedTs, BigDecimal proposalNo) {
        super();
        // Unlike the other classes here, these parameters follow the field order.
        this.batchId = batchId;
        this.contractId = contractId;
        this.lastUpdatedTs = lastUpdatedTs;
        this.proposalNo = proposalNo;
    }
    /**
     * @return Returns the batchId.
     */
    public int getBatchId() {
        return batchId;
    }
    /**
     * @param batchId The batchId to set.
     */
    public void setBatchId(int batchId) {
        this.batchId = batchId;
    }
    /**
     * @return Returns the contractId.
     */
    public int getContractId() {
        return contractId;
    }
    /**
     * @param contractId The contractId to set.
     */
    public void setContractId(int contractId) {
        this.contractId = contractId;
    }
    /**
     * @return Returns the lastUpdatedTs.
     */
    public Date getLastUpdatedTs() {
        return lastUpdatedTs;
    }
    /**
     * @param lastUpdatedTs The lastUpdatedTs to set.
     */
    public void setLastUpdatedTs(Date lastUpdatedTs) {
        this.lastUpdatedTs = lastUpdatedTs;
    }
    /**
     * @return Returns the proposalNo.
     */
    public BigDecimal getProposalNo() {
        return proposalNo;
    }
    /**
     * @param proposalNo The proposalNo to set.
     */
    public void setProposalNo(BigDecimal proposalNo) {
        this.proposalNo = proposalNo;
    }

}
