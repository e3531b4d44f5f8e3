package com.teldelor.pension.service.order.valueobject;

import java.io.Serializable;
import java.sql.Date;

/**
 * Represents the QDIA status data of a contract.
 * 
 * @see com.teldelor.pension.service.order.valueobject.QDIAShipmentContractData
 * @see com.teldelor.pension.service.order.valueobject.QDIAContractData
 * 
 */
public class PeopleSoftQDIAStatusData implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * contractId is an int, so it reads 0 when the no-arg constructor is used and it is never set.
     */
    private int contractId;
    /**
     * These dates are java.sql.Date, while the batch and contract classes use java.util.Date. A
     * java.sql.Date can be assigned to those fields directly, but the reverse needs a conversion.
     */
    private Date transferDate;
    private Date blackoutStartDate;
    private Date blackoutEndDate;
    private Date expectedRecurringDate;
    
    /**
     * PeopleSoftQDIAStatusData constructor comment.
     */
    public PeopleSoftQDIAStatusData() {
        super();
    }
    /**
     * PeopleSoftQDIAStatusData constructor comment.
     */
    public PeopleSoftQDIAStatusData(Date blackoutEndDate,
            Date blackoutStartDate, int contractId, Date expectedRecurringDate,
            Date transferDate) {
        super();
        // The constructor takes its parameters in alphabetical order, not field order. Four are
        // Dates, so misordered date arguments compile silently.
        this.blackoutEndDate = blackoutEndDate;
        this.blackoutStartDate = blackoutStartDate;
        this.contractId = contractId;
        this.expectedRecurringDate = expectedRecurringDate;
        this.transferDate = transferDate;
    }
    /**
     * @return Returns the contractId.
     */
    public int getContractId() {
        return contractId;
    }
    /**
     * @param contractId
     *            The contractId to set.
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
}
