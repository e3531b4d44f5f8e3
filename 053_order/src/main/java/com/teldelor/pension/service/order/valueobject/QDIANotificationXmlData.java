package com.teldelor.pension.service.order.valueobject;

import java.io.Serializable;

/**
 * Represents the root of the QDIA Notification XML document
 * 
 * @see com.teldelor.pension.service.order.valueobject.QDIAContractData
 * 
 */
public class QDIANotificationXmlData implements Serializable {
    private static final long serialVersionUID = 1L;
    private QDIAContractData qdiaContractData;
    /**
     * The arrays are stored and returned by reference, so changes to their elements are shared
     * with callers. They stay null until set.
     */
    private QDIAEmployeeData[] qdiaEmployeeData;
    private QDIAContractDIOFundData[] qdiaContractDIOFundData;
    /**
     * Only the four-argument constructor or the setter sets this. The three-argument constructor
     * leaves it null.
     */
    private String missingContractDataColumns;
    
    /**
     * QDIANotificationXmlData constructor comment.
     */
    public QDIANotificationXmlData() {
        super();
    }
    /**
     * QDIANotificationXmlData constructor comment.
     */
    public QDIANotificationXmlData(QDIAContractDIOFundData[] qdiaContractDIOFundData,
            QDIAContractData qdiaContractData,
            QDIAEmployeeData[] qdiaEmployeeData) {
        super();
        // The fund array comes first among the parameters, unlike the field order. The three
        // parameter types differ, so the compiler rejects swapped arguments.
        this.qdiaContractDIOFundData = qdiaContractDIOFundData;
        this.qdiaContractData = qdiaContractData;
        this.qdiaEmployeeData = qdiaEmployeeData;
    }
    
    /**
     * QDIANotificationXmlData constructor comment.
     */
    public QDIANotificationXmlData(QDIAContractDIOFundData[] qdiaContractDIOFundData,
            QDIAContractData qdiaContractData,
            QDIAEmployeeData[] qdiaEmployeeData, String missingContractDataColumns) {
        super();
        this.qdiaContractDIOFundData = qdiaContractDIOFundData;
        this.qdiaContractData = qdiaContractData;
        this.qdiaEmployeeData = qdiaEmployeeData;
        this.missingContractDataColumns = missingContractDataColumns;
    }
    /**
     * @return Returns the qdiaContractData.
     */
    public QDIAContractData getQdiaContractData() {
        return qdiaContractData;
    }
    /**
     * @param qdiaContractData
     *            The qdiaContractData to set.
     */
    public void setQdiaContractData(QDIAContractData qdiaContractData) {
        this.qdiaContractData = qdiaContractData;
    }
    /**
     * @return Returns the qdiaEmployeeData.
     */
    public QDIAEmployeeData[] getQdiaEmployeeData() {
        // Returns the array itself, which may be null.
        return qdiaEmployeeData;
    }
    /**
     * @param qdiaEmployeeData
     *            The qdiaEmployeeData to set.
     */
    public void setQdiaEmployeeData(QDIAEmployeeData[] qdiaEmployeeData) {
        this.qdiaEmployeeData = qdiaEmployeeData;
    }
    /**
     * @return Returns the qdiaContractDIOFundData.
     */
    public QDIAContractDIOFundData[] getQdiaContractDIOFundData() {
        return qdiaContractDIOFundData;
    }
    /**
     * @param qdiaContractDIOFundData The qdiaContractDIOFundData to set.
     */
    public void setQdiaContractDIOFundData(
            QDIAContractDIOFundData[] qdiaContractDIOFundData) {
        this.qdiaContractDIOFundData = qdiaContractDIOFundData;
    }
    /**
     * @return Returns the missingContractDataColumns.
     */
    public String getMissingContractDataColumns() {
        return missingContractDataColumns;
    }
    /**
     * @param missingContractDataColumns The missingContractDataColumns to set.
     */
    public void setMissingContractDataColumns(String missingContractDataColumns) {
        this.missingContractDataColumns = missingContractDataColumns;
    }
}
