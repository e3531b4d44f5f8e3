package com.teldelor.pension.service.employee.valueobject;

import java.sql.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Represents Employment Status values
 * 
 * 
 */
public class EmployeeStatusInfo extends BaseEmployeeInfo {

    private static final long serialVersionUID = 1L;

    // all EmployeeStatusInfo records are part of the history by default
    private boolean isPartOfHistory = true;
    
    /** If this flag is true then this is the previous status record */
    private boolean isPrevious = false;
    /**
     * Constructor
     * 
     */       	
    public EmployeeStatusInfo(String status, Date effectiveDate, String userId, String source, 
        boolean isCurrent, boolean isPrevious, java.util.Date lastUpdatedTime, String lastUpdatedUserIdType) {
        super(status, effectiveDate, userId, source, isCurrent, lastUpdatedTime, lastUpdatedUserIdType);
        
        // The base class only takes isCurrent, so the previous flag is kept here. A record may
        // carry both flags.
        this.isPrevious = isPrevious;
    }
	
	/**
	 * Get the status
	 * 
	 */
	public String getStatus() {
	    // A non-null raw value that is not a String makes this cast throw ClassCastException;
	    // setStatus keeps it a String.
	    return getRawValue() != null ? (String)getRawValue() : null;
	}
	
	/**
	 * Set the status 
	 *
	 */
	public void setStatus(String status) {
	    setRawValue(status);
	}
	
	public void setPartOfHistory(boolean partOfHistory) {
	    this.isPartOfHistory = partOfHistory;
	}

	public boolean isPartOfHistory() {
	    return this.isPartOfHistory;
	}
	
    /**
     * ToString method
     * 
     */
    public String toString() {
        return new ToStringBuilder(this)
            .appendSuper(super.toString())
            .append("isPartOfHistory", isPartOfHistory)
            .toString();
    }
    
    /**
     * 
     * Implementation of the equals method
     */
    public boolean equals(Object other){

        if (this == other) return true;

        if (!(other instanceof EmployeeStatusInfo)) return false;

        EmployeeStatusInfo castOther = (EmployeeStatusInfo)other;

        // isPrevious is left out, so two records that differ only in that flag are equal.
        return new EqualsBuilder()
        .appendSuper(super.equals(other))
        .append(isPartOfHistory, castOther.isPartOfHistory)
        .isEquals();
    
    }

    /**
     * 
     * Implementation of the hashcode method
     */
    public int hashCode() {
        // Covers the same fields as equals, so equal records always hash alike.
        return new HashCodeBuilder()
        .appendSuper(super.hashCode())
        .append(isPartOfHistory).toHashCode();
    }

   /**
   * @return the isPrevious
   */
  public boolean isPrevious() {
    return isPrevious;
  }

  /**
   * @param isPrevious the isPrevious to set
   */
  public void setPrevious(boolean isPrevious) {
    this.isPrevious = isPrevious;
  }
}
