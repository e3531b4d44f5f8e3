package com.teldelor.pension.util.log;

import java.io.Serializable;
import java.util.Date;

/**
 * Business logic layer transaction log record, written to the BL_ACTIVITY
 * table by the {@link SmartJdbcAppender}.
 */
public class TransactionLogRecord implements Cloneable, Serializable {
	public static final String PREFIX_ID = "TransactionLogRecord:";

    /**
	 * The application identifier for log events from the EZK application.
	 */
    private static final int EZK_APPLICATION_ID = 100; 
    
    private int tranTypeId = 0;

    /**
     * date and milliSeconds name the same instant. The constructors and both setters keep them in
     * step.
     */
    private Date date = new Date();
    private long milliSeconds=0;

    public TransactionLogRecord() {
        super();
        milliSeconds = date.getTime();
    }

    /**
     * create transaction log record with tranType
     */
    public TransactionLogRecord(int tranType) {
        super();
        // The timestamp is the construction time, the same as the no-argument form.
        this.setTranTypeId(tranType);
        milliSeconds = date.getTime();
    }

    /**
	 * Get the fixed application identifier for this application.
	 */
        
    public int getApplicationId() {
    	return EZK_APPLICATION_ID;
    }

    /**
     * 
     * @return  transaction type Id
     */
    public int getTranTypeId() {
        return tranTypeId;
    }

    /**
     * 
     * @param tranTypeId transaction type id
     */
    public void setTranTypeId(int tranTypeId) {
        this.tranTypeId = tranTypeId;
    }

    /**
     * returns the date when the transaction record was created.
     * @return date when the transaction record was created
     */
    public Date getDate() {
        return date;
    }

    /**
     * 
     * @param date sets the value of date
     */
    public void setDate(Date date) {
        this.date = date;
        // A null date throws NullPointerException here, after the date field is already replaced.
        this.milliSeconds = date.getTime();
    }
    
    /**
     * 
     * @return Returns the milliSeconds since epoch.
     */
    public long getMilliSeconds() {
        return milliSeconds;
    }
    
    /**
     * 
     * @param milliSeconds sets the milliSeconds since epoch.
     */
    public void setMilliSeconds(long milliSeconds) {
        this.milliSeconds = milliSeconds;
        this.date = new Date( milliSeconds );
    }
    /**
     * Satisfies the Cloneable interface.
     *
     * @return a clone of this instance.
     *
     * @exception CloneNotSupportedException
     *            thrown if there is a problem with cloning the object
     */
    public Object clone() throws CloneNotSupportedException {
        // The copy is shallow, so the clone shares the Date instance.
        return super.clone();
    }    
    
    /**
     * @return a string representing the serialized form of this object.
     */
    public String toString() {
        return LogRecordUtility.convertToString(PREFIX_ID, this);
    }
    
}
