/*
 * Holds one user's access to a direct debit account: the account's instruction number and
 * effective date beside a contract permission's task code and timestamps. The convenience
 * constructor fills it by copying from a UserContractPermission, a DirectDebitAccount and a role
 * end timestamp, while the no-argument constructor and setters let callers fill it field by field.
 */
package com.teldelor.pension.service.security.valueobject;

import com.teldelor.pension.lp.model.gft.DirectDebitAccount;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

public class UserDirectDebitAccess implements Serializable {

	/**
	 * Holds the account's instruction number, copied in by the convenience constructor.
	 */
	private int occurrenceNumber;
	private Date effectiveDate;
	/**
	 * The start timestamp of the user contract from which the permission is defined, as read from
	 * UserContractPermission.
	 */
	private Timestamp userContractStartTs;
	private String securityTaskPermissionCode;
	private Timestamp startTs;
	private Timestamp endTs;
	
	public UserDirectDebitAccess() {
	}
	
	/**
	 * Convenience constructor to quickly create a new object from existing objects.
	 * 
	 * @param userContractPermission The read user contract permission.
	 * @param activeDirectDebitAccount the active account to add an access list.
	 * @param roleEffectiveEndTs The end timestamp for the given role.
	 */
	public UserDirectDebitAccess(UserContractPermission userContractPermission, 
	        DirectDebitAccount activeDirectDebitAccount, 
	        Timestamp roleEffectiveEndTs) {

	    // Both objects are dereferenced here and below, so a null argument throws
	    // NullPointerException; the Integer from Integer.valueOf is unboxed when handed to the int
	    // setter.
	    Integer occurrenceNumber = Integer.valueOf( activeDirectDebitAccount.getInstructionNumber() );
	    this.setOccurrenceNumber( occurrenceNumber );
	    this.setEffectiveDate( activeDirectDebitAccount.getEffectiveDate() );

	    this.setUserContractStartTs( userContractPermission.getUserContractStartTs() );
	    this.setSecurityTaskPermissionCode( userContractPermission.getSecurityPermissionTaskCode() );
	    this.setStartTs( userContractPermission.getStartTs() );
	    // The end comes from the role's effective end passed in, not from the permission's own
	    // endTs, so this access ends with the role.
	    this.setEndTs( roleEffectiveEndTs );
	}
	
	public java.util.Date getEffectiveDate() {
		return effectiveDate;
	}
	
	public void setEffectiveDate(java.util.Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}
	
	public int getOccurrenceNumber() {
		return occurrenceNumber;
	}
	
	public void setOccurrenceNumber(int occurrenceNumber) {
		this.occurrenceNumber = occurrenceNumber;
	}
	
	public String getSecurityTaskPermissionCode() {
		return securityTaskPermissionCode;
	}
	
	public void setSecurityTaskPermissionCode(String securityTaskPermissionCode) {
		this.securityTaskPermissionCode = securityTaskPermissionCode;
	}
	
	public Timestamp getStartTs() {
		return startTs;
	}
	
	public void setStartTs(java.sql.Timestamp timestamp) {
		this.startTs = timestamp;
	}
	

    public Timestamp getUserContractStartTs() {
        return userContractStartTs;
    }

    
    public void setUserContractStartTs(Timestamp userContractStartTs) {
        this.userContractStartTs = userContractStartTs;
    }

    public Timestamp getEndTs() {
        return endTs;
    }

    public void setEndTs(Timestamp endTs) {
        this.endTs = endTs;
    }
}
