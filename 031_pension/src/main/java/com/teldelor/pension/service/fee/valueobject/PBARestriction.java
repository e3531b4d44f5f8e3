/*
 * Carries one restriction text with its sequence number, deletion flag and creation and update
 * audit stamps. Equality and hashing use only the creation timestamp and the sequence number, so
 * two instances with different restriction text still count as equal when those two values match.
 */
package com.teldelor.pension.service.fee.valueobject;

import java.io.Serializable;
import java.sql.Timestamp;

public class PBARestriction implements Serializable {

	private static final long serialVersionUID = 1L;

	private int seqNo;

	private String restriction;

	private boolean deletedInd;

	private String createdUserId;

	private Timestamp createdTimeStamp;

	private String updatedUserId;

	private Timestamp updatedTimeStamp;

	public int getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(int seqNo) {
		this.seqNo = seqNo;
	}

	public String getRestriction() {
		return restriction;
	}

	public void setRestriction(String restriction) {
		this.restriction = restriction;
	}

	public boolean isDeletedInd() {
		return deletedInd;
	}

	public void setDeletedInd(boolean deletedInd) {
		this.deletedInd = deletedInd;
	}

	public String getCreatedUserId() {
		return createdUserId;
	}

	public void setCreatedUserId(String createdUserId) {
		this.createdUserId = createdUserId;
	}

	public Timestamp getCreatedTimeStamp() {
		return createdTimeStamp;
	}

	public void setCreatedTimeStamp(Timestamp createdTimeStamp) {
		this.createdTimeStamp = createdTimeStamp;
	}

	public String getUpdatedUserId() {
		return updatedUserId;
	}

	public void setUpdatedUserId(String updatedUserId) {
		this.updatedUserId = updatedUserId;
	}

	public Timestamp getUpdatedTimeStamp() {
		return updatedTimeStamp;
	}

	public void setUpdatedTimeStamp(Timestamp updatedTimeStamp) {
		this.updatedTimeStamp = updatedTimeStamp;
	}
	
	
	 public boolean equals(Object o) {
	        
	        if(o == null) return false;
	        // The exact class is compared rather than using instanceof, so an instance of a
	        // subclass is never equal to a plain PBARestriction.
	        if(getClass() != o.getClass()) return false;

	        com.teldelor.pension.service.fee.valueobject.PBARestriction vo = (com.teldelor.pension.service.fee.valueobject.PBARestriction)o;

	        // Timestamp.equals with a Timestamp argument also compares nanoseconds, so two stamps
	        // that differ only below the millisecond are not equal.
	        if(vo.getCreatedTimeStamp().equals(this.createdTimeStamp) && vo.getSeqNo()==this.seqNo)   return true;

	        return false;
	        
	    } 
	    
	    /**
	     * Uses the same two fields as equals; with a timestamp whose hash is h and seqNo 5, the
	     * result is 37 * (37 + h) + 5, and a null timestamp contributes 0.
	     */
	    public int hashCode() {
	        int hashcode = 37;
	        int result = 1;

	        result = 37 * result + (this.createdTimeStamp == null ? 0 : this.createdTimeStamp.hashCode());
	        result = 37 * result + (this.seqNo); 

	        return result;
	    } 
}
