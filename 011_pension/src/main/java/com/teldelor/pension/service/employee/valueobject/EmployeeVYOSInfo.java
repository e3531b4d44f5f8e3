package com.teldelor.pension.service.employee.valueobject;

import java.sql.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Represents Years of Service values
 * 
 * 
 */
public class EmployeeVYOSInfo extends BaseEmployeeInfo {

    private static final long serialVersionUID = 1L;

    // by default, when creating a new record, it is not deleted from the DB
    private boolean deleteFromDB;
    
    /**
     * Constructor
     * 
     * 
     * @param vyos       
     * @param effectiveDate 
     * @param userId
     * @param source
     * @param isCurrent
     * @param lastUpdatedTime
     * @param lastUpdatedUserIdType
     */       	
    public EmployeeVYOSInfo(Integer vyos, Date effectiveDate, 
        String userId, String source, boolean isCurrent, 
        java.util.Date lastUpdatedTime, String lastUpdatedUserIdType) {
        // The years-of-service count becomes the base raw value, which getVyos reads back.
        super(vyos, effectiveDate, userId, source, isCurrent, lastUpdatedTime,lastUpdatedUserIdType); 
    }
	
	/**
	 * Get the VYOS value
	 * 
	 */
	public Integer getVyos() {
	    // The cast assumes the raw value is an Integer, as setVYOS and the constructor store. Any
	    // other type throws ClassCastException.
	    return getRawValue() != null ? (Integer)getRawValue() : null;
	}
	
	/**
	 * Set the VYOS value 
	 *
	 */
	public void setVYOS(Integer vyos) {
	    setRawValue(vyos);
	}

    /**
     * Method that indicates whether this VYOS should be deleted from DB
     * 
     */
    public boolean shouldDeleteFromDB() {
        return deleteFromDB;
    }

    /**
     * Specifies whether this VYOS should be removed from DB
     * 
     */
    public void setDeleteFromDB(boolean deleteFromDB) {
        this.deleteFromDB = deleteFromDB;
    }
    
    /**
     * ToString method
     * 
     */
    public String toString() {
        return new ToStringBuilder(this)
            .appendSuper(super.toString())
            .append("deleteFromDB", deleteFromDB)
            .toString();
    }
}
