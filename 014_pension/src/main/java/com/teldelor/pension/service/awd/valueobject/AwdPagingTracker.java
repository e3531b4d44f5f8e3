/*
 * Remembers when the last Ecomm page and the last Dba page were sent, one timestamp each, with
 * null meaning none since creation or the last reset.
 */
package com.teldelor.pension.service.awd.valueobject;

import java.sql.Timestamp;

public class AwdPagingTracker  {
	
    private Timestamp lastEcommPageTimestamp = null;
    private Timestamp lastDbaPageTimestamp = null;
    
    /**
     * Clears both together, so each kind counts as never paged afterwards.
     */
    public void resetLastPageTimestamp() {
        this.lastEcommPageTimestamp = null;
        this.lastDbaPageTimestamp = null;
    }
    
    public Timestamp getLastDbaPageTimestamp(){
        return this.lastDbaPageTimestamp;
    }
    
    public Timestamp getLastEcommPageTimestamp(){
        return this.lastEcommPageTimestamp;
    }
    
    public void setLastDbaPageTimestamp(Timestamp now) {
        this.lastDbaPageTimestamp = now;
        
    }
    
    public void setLastEcommPageTimestamp(Timestamp now) {
        this.lastEcommPageTimestamp = now;
        
    }
    
}
