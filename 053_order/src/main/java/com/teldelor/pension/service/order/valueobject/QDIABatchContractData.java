package com.teldelor.pension.service.order.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

/**
 * Represents a QDIA batch Contract
 * 
 * @see com.teldelor.pension.service.order.valueobject.QDIAContractData
 * 
 */
public class QDIABatchContractData implements Serializable {
    private static final long serialVersionUID = 1L;
    private int batchId;
    private int contractId;
    /**
     * These are java.util.Date fields, so java.sql.Date values from PeopleSoftQDIAStatusData can
     * be assigned to them directly.
     */
    private Date transferDate;
    private Date blackoutStartDate;
    private Date blackoutEndDate;
    private Date expectedRecurringDate;
    private String processStatusCode;
    private Date lastUpdatedTs;
    /**
     * Neither constructor assigns this, so it stays null until setQdiaNotificationXmlData is
     * called.
     */
    private QDIANotificationXmlData qdiaNotificationXmlData = null;
    private BigDecimal proposalNo;
    /**
     * This is a raw ArrayList, so element types are not checked at compile time. It stays null
     * unless the ten-argument constructor or the setter supplies it.
     */
    private ArrayList reasonCodeList;
    
    /**
     * QDIABatchContractData constructor comment.
     */
    public QDIABatchContractData() {
        super();
    }
    /**
     * QDIABatchContractData constructor comment.
     */
    public QDIABatchContractData(int batchId, Date blackoutEndDate,
            Date blackoutStartDate, int contractId, Date expectedRecurringDate,
            Date lastUpdatedTs, String processStatusCode, Date transferDate) {
        super();
        // This constructor leaves proposalNo and reasonCodeList null. Its first eight parameters
        // are in alphabetical order, and four of them are Dates, so swapped date arguments still
        // compile.
        this.batchId = batchId;
        this.blackoutEndDate = blackoutEndDate;
        this.blackoutStartDate = blackoutStartDate;
        this.contractId = contractId;
        this.expectedRecurringDate = expectedRecurringDate;
        this.lastUpdatedTs = lastUpdatedTs;
        this.processStatusCode = processStatusCode;
        this.transferDate = transferDate;
    }
    /**
     * QDIABatchContractData constructor comment.
     */
    public QDIABatchContractData(int batchId, Date blackoutEndDate,
            Date blackoutStartDate, int contractId, Date expectedRecurringDate,
            Date lastUpdatedTs, String processStatusCode, Date transferDate,
            BigDecimal proposalNo, ArrayList reasonCodeList) {
        super();
        // Same parameter order as the eight-argument constructor, with proposalNo and
        // reasonCodeList added at the end.
        this.batchId = batchId;
        this.blackoutEndDate = blackoutEndDate;
        this.blackoutStartDate = blackoutStartDate;
        this.contractId = contractId;
        this.expectedRecurringDate = expectedRecurringDate;
        this.lastUpdatedTs = lastUpdatedTs;
        this.processStatusCode = processStatusCode;
        this.transferDate = transferDate;
        this.proposalNo = proposalNo;
        this.reasonCodeList = reasonCodeList;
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
     * @return Returns the transferDate.
     */
    public Date getTransferDate() {
        return transferDate;
    }
    /**
     * @param transferDate The transferDate to set.
     */
    public void setTransferDate(Date transferDate) {
        this.transferDate = transferDate;
    }
    /**
     * @return Returns the blackoutStartDate.
     */
    public Date getBlackoutStartDate() {
        return blackoutStartDate;
    }
    /**
     * @param blackoutStartDate The blackoutStartDate to set.
     */
    public void setBlackoutStartDate(Date blackoutStartDate) {
        this.blackoutStartDate = blackoutStartDate;
    }
    /**
     * @return Returns the blackoutEndDate.
     */
    public Date getBlackoutEndDate() {
        return blackoutEndDate;
    }
    /**
     * @param blackoutEndDate The blackoutEndDate to set.
     */
    public void setBlackoutEndDate(Date blackoutEndDate) {
        this.blackoutEndDate = blackoutEndDate;
    }
    /**
     * @return Returns the expectedRecurringDate.
     */
    public Date getExpectedRecurringDate() {
        return expectedRecurringDate;
    }
    /**
     * @param expectedRecurringDate The expectedRecurringDate to set.
     */
    public void setExpectedRecurringDate(Date expectedRecurringDate) {
        this.expectedRecurringDate = expectedRecurringDate;
    }
    /**
     * @return Returns the processStatusCode.
     */
    public String getProcessStatusCode() {
        return processStatusCode;
    }
    /**
     * @param processStatusCode The processStatusCode to set.
     */
    public void setProcessStatusCode(String processStatusCode) {
        this.processStatusCode = processStatusCode;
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
     * @return Returns the qdiaNotificationXmlData.
     */
    public QDIANotificationXmlData getQdiaNotificationXmlData() {
        return qdiaNotificationXmlData;
    }
    
    /**
     * @param qdiaNotificationXMLData The qdiaNotificationXMLData to set.
     */
    public void setQdiaNotificationXmlData(
            QDIANotificationXmlData qdiaNotificationXMLData) {
        this.qdiaNotificationXmlData = qdiaNotificationXMLData;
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
    /**
     * @return Returns the reasonCodeList.
     */
    public ArrayList getReasonCodeList() {
        // Can return null when the eight-argument or no-arg constructor was used. The list is
        // returned by reference.
        return reasonCodeList;
    }
    /**
     * @param reasonCodeList The reasonCodeList to set.
     */
    public void setReasonCodeList(ArrayList reasonCodeList) {
        // Stored without copying, so later changes by the caller show through this object.
        this.reasonCodeList = reasonCodeList;
    }
}
