/*
 * Records one access grant or denial against a direct debit account: the account's instruction
 * number as an occurrence number, the account's effective date, and the permission task code of
 * the grant that applied. It can be filled through its setters or in one step from a
 * PermissionGrant and a DirectDebitAccount.
 */
package com.teldelor.pension.service.security.valueobject;

import com.teldelor.pension.lp.model.gft.DirectDebitAccount;

import java.io.Serializable;
import java.util.Date;

/**
 * DirectDebitAccountAccess holds persistent entries for accounts to which
 * access grants and denies have been made 
 *
 */
public class DirectDebitAccountAccess implements Serializable {

	private int occurrenceNumber;
	private Date effectiveDate;
	private String securityTaskPermissionCode;
	
	/**
	 * Leaves occurrenceNumber at 0 and the other two fields null until the setters run.
	 */
	public DirectDebitAccountAccess() {
		
	}
	
	/**
	 * Copies the instruction number (through Integer.valueOf, then unboxed into the int field),
	 * the effective date and the grant's task code. Both arguments are dereferenced, so neither
	 * may be null.
	 */
	public DirectDebitAccountAccess(PermissionGrant permission, DirectDebitAccount account) {
		Integer occurrenceNumber = Integer.valueOf(account.getInstructionNumber());
		setOccurrenceNumber(occurrenceNumber);
		setEffectiveDate(account.getEffectiveDate());
		setSecurityTaskPermissionCode(permission.getSecurityPermissionTaskCode());
	}
	
	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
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

	
}
