package com.teldelor.pension.service.order.valueobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Represents a shipment and a batch of contracts.
 * 
 * @see com.teldelor.pension.service.order.valueobject.QDIAContractData
 * 
 */
public class QDIABatchAndShipmentData implements Serializable {
    private static final long serialVersionUID = 1L;
    private int batchId;
    private int shipmentId;
    private String shipmentStatusCode;
    private String batchStatusCode;
    /**
     * Both lists start empty so the add methods work after the no-arg constructor.
     */
    private List<QDIAShipmentContractData> qdiaShipmentContractData = new ArrayList<QDIAShipmentContractData>();
    private List<QDIABatchContractData> qdiaBatchContractData = new ArrayList<QDIABatchContractData>();
    
    /**
     * QDIABatchAndShipmentData constructor comment.
     */
    public QDIABatchAndShipmentData() {
        super();
    }
    /**
     * QDIABatchAndShipmentData constructor comment.
     */
    public QDIABatchAndShipmentData(int batchId, String batchStatusCode, 
            List<QDIAShipmentContractData> qdiaShipmentContractData, int shipmentId, String shipmentStatusCode){
        super();
        // Parameters run in alphabetical order. The shipment list argument replaces the empty
        // default, but the batch contract list keeps its empty default.
        this.batchId = batchId;
        this.batchStatusCode = batchStatusCode;
        // The list argument is stored as given. If it is null, addQDIAShipmentContractData throws
        // NullPointerException.
        this.qdiaShipmentContractData = qdiaShipmentContractData;
        this.shipmentId = shipmentId;
        this.shipmentStatusCode = shipmentStatusCode;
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
     * @return Returns the shipmentId.
     */
    public int getShipmentId() {
        return shipmentId;
    }
    /**
     * @param shipmentId The shipmentId to set.
     */
    public void setShipmentId(int shipmentId) {
        this.shipmentId = shipmentId;
    }
    /**
     * @return Returns the shipmentStatusCode.
     */
    public String getShipmentStatusCode() {
        return shipmentStatusCode;
    }
    /**
     * @param shipmentStatusCode The shipmentStatusCode to set.
     */
    public void setShipmentStatusCode(String shipmentStatusCode) {
        this.shipmentStatusCode = shipmentStatusCode;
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
     * @return Returns the shipmentContractData.
     */
    public List<QDIAShipmentContractData> getQdiaShipmentContractData() {
        // The held list is returned, not a copy, so caller changes affect this object.
        return qdiaShipmentContractData;
    }
    /**
     * @param shipmentContractData The shipmentContractData to set.
     */
    public void setQdiaShipmentContractData(
            List<QDIAShipmentContractData> shipmentContractData) {
        // Stored without copying. Both the caller and this object now share the list.
        this.qdiaShipmentContractData = shipmentContractData;
    }
    /**
     * @param qdiaShipmentContractData The qdiaShipmentContractData to add.
     */
    public void addQDIAShipmentContractData(
            QDIAShipmentContractData qdiaShipmentContractData) {
        // Appends to the currently held list, including one supplied by the setter or the
        // constructor.
        this.qdiaShipmentContractData.add(qdiaShipmentContractData);
    }
    /**
     * @return Returns the qdiaBatchContractData.
     */
    public List<QDIABatchContractData> getQdiaBatchContractData() {
        // The held list is returned, not a copy.
        return qdiaBatchContractData;
    }
    
    /**
     * @param qdiaBatchContractData
     *            The qdiaBatchContractData to set.
     */
    public void setQdiaBatchContractData( List<QDIABatchContractData> qdiaBatchContractData) {
        this.qdiaBatchContractData = qdiaBatchContractData;
    }
    
    /**
     * @param qdiaBatchContractData
     *            The qdiaBatchContractData to add.
     */
    public void addQDIABatchContractData( QDIABatchContractData qdiaBatchContractData) {
        // Appends to the currently held list. Duplicates and nulls are kept.
        this.qdiaBatchContractData.add(qdiaBatchContractData);
    }
    
    
    
}
