package com.teldelor.pension.service.order.valueobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Represents the Order batch details
 * 
 * @see com.teldelor.pension.service.order.valueobject.QDIABatchContractData
 * 
 */
public class OrderBatchData implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * batchId is an Integer and stays null until set, unlike the int batch ids in the other batch
     * value objects.
     */
    private Integer batchId;
    private Date batchRunDate;
    private String batchTypeCode;
    private String batchStatusCode;
    private String createdUserId;
    private String createdUserIdType;
    private Date createdTs;
    /**
     * The list starts empty and neither constructor replaces it, so addQdiaBatchContractData works
     * on an object from either constructor.
     */
    private List<QDIABatchContractData> qdiaBatchContractData = new ArrayList<QDIABatchContractData>();
    
    /**
     * OrderBatchData constructor comment.
     */
    public OrderBatchData() {
        super();
    }
    /**
     * OrderBatchData constructor comment.
     */
    public OrderBatchData(Integer batchId, Date batchRunDate,
            String batchStatusCode, String batchTypeCode, Date createdTs,
            String createdUserId, String createdUserIdType) {
        super();
        // The constructor takes batchStatusCode before batchTypeCode, the reverse of the field
        // order. Both are Strings, so swapped arguments still compile.
        this.batchId = batchId;
        this.batchRunDate = batchRunDate;
        this.batchStatusCode = batchStatusCode;
        this.batchTypeCode = batchTypeCode;
        this.createdTs = createdTs;
        this.createdUserId = createdUserId;
        this.createdUserIdType = createdUserIdType;
    }
    /**
     * @return Returns the batchId.
     */
    public Integer getBatchId() {
        return batchId;
    }
    /**
     * @param batchId The batchId to set.
     */
    public void setBatchId(Integer batchId) {
        this.batchId = batchId;
    }
    /**
     * @return Returns the batchRunDate.
     */
    public Date getBatchRunDate() {
        return batchRunDate;
    }
    /**
     * @param batchRunDate The batchRunDate to set.
     */
    public void setBatchRunDate(Date batchRunDate) {
        this.batchRunDate = batchRunDate;
    }
    /**
     * @return Returns the batchTypeCode.
     */
    public String getBatchTypeCode() {
        return batchTypeCode;
    }
    /**
     * @param batchTypeCode The batchTypeCode to set.
     */
    public void setBatchTypeCode(String batchTypeCode) {
        this.batchTypeCode = batchTypeCode;
    }
    
    /**
     * @return Returns the batchStatusCode.
     */
    public String getBatchStatusCode() {
        return batchStatusCode;
    }
    /**
     * @param batchStatusCode The batchStatusCode to set.
     */
    public void setBatchStatusCode(String batchStatusCode) {
        this.batchStatusCode = batchStatusCode;
    }
   
    /**
     * @return Returns the createdUserId.
     */
    public String getCreatedUserId() {
        return createdUserId;
    }
    /**
     * @param createdUserId The createdUserId to set.
     */
    public void setCreatedUserId(String createdUserId) {
        this.createdUserId = createdUserId;
    }
    /**
     * @return Returns the createdUserIdType.
     */
    public String getCreatedUserIdType() {
        return createdUserIdType;
    }
    /**
     * @param createdUserIdType The createdUserIdType to set.
     */
    public void setCreatedUserIdType(String createdUserIdType) {
        this.createdUserIdType = createdUserIdType;
    }
    /**
     * @return Returns the createdTs.
     */
    public Date getCreatedTs() {
        return createdTs;
    }
    /**
     * @param createdTs The createdTs to set.
     */
    public void setCreatedTs(Date createdTs) {
        this.createdTs = createdTs;
    }
    
    /**
     * @return Returns the qdiaBatchContractData.
     */
    public List<QDIABatchContractData> getQdiaBatchContractData() {
        // The list held by this object is returned, not a copy, so changes a caller makes to it
        // change this batch.
        return qdiaBatchContractData;
    }
    
    /**
     * @param qdiaBatchContractData
     *            The qdiaBatchContractData to set.
     */
    public void setQdiaBatchContractData( List<QDIABatchContractData> qdiaBatchContractData) {
        // The given list is stored as is. Passing null makes a later addQdiaBatchContractData
        // throw NullPointerException.
        this.qdiaBatchContractData = qdiaBatchContractData;
    }
    
    /**
     * @param qdiaBatchContractData
     *            The qdiaBatchContractData to add.
     */
    public void addQdiaBatchContractData( QDIABatchContractData qdiaBatchContractData) {
        // Appends to whichever list is currently held, including one passed to the setter.
        // Duplicates and nulls are kept.
        this.qdiaBatchContractData.add(qdiaBatchContractData);
    }

}
