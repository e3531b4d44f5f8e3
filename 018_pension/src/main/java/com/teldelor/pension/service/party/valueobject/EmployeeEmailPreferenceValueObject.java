package com.teldelor.pension.service.party.valueobject;

import com.teldelor.pension.service.account.valueobject.ValueObject;

import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * One email preference for a profile, stamped with effectiveTs and createdTs. Unlike the address
 * and message objects, profileId has only a BigDecimal setter, so setProfileId(null) compiles and
 * clears it.
 */
public class EmployeeEmailPreferenceValueObject implements ValueObject {

	static final long serialVersionUID = -8602555942530595917L;
	
	private BigDecimal profileId;
	
	private Timestamp effectiveTs;
	
	private String emailAddrSourceCode;
	
	private String emailPreferenceTypeCode;
	
	private Timestamp createdTs;

	/**
	 * @return Returns the profileId.
	 */
	public BigDecimal getProfileId() {
		return profileId;
	}

	/**
	 * @param profileId The profileId to set.
	 */
	public void setProfileId(BigDecimal profileId) {
		this.profileId = profileId;
	}

	/**
	 * @return Returns the emailAddrSourceCode.
	 */
	public String getEmailAddrSourceCode() {
		return emailAddrSourceCode;
	}

	/**
	 * @param emailAddrSourceCode The emailAddrSourceCode to set.
	 */
	public void setEmailAddrSourceCode(String emailAddrSourceCode) {
		this.emailAddrSourceCode = emailAddrSourceCode;
	}

	/**
	 * @return Returns the emailPreferenceTypeCode.
	 */
	public String getEmailPreferenceTypeCode() {
		return emailPreferenceTypeCode;
	}

	/**
	 * @param emailPreferenceTypeCode The emailPreferenceTypeCode to set.
	 */
	public void setEmailPreferenceTypeCode(String emailPreferenceTypeCode) {
		this.emailPreferenceTypeCode = emailPreferenceTypeCode;
	}

	/**
	 * @return Returns the effectiveTs.
	 */
	public Timestamp getEffectiveTs() {
		return effectiveTs;
	}

	/**
	 * @param effectiveTs The effectiveTs to set.
	 */
	public void setEffectiveTs(Timestamp effectiveTs) {
		this.effectiveTs = effectiveTs;
	}

	/**
	 * @return Returns the createdTs.
	 */
	public Timestamp getCreatedTs() {
		return createdTs;
	}

	/**
	 * @param createdTs The createdTs to set.
	 */
	public void setCreatedTs(Timestamp createdTs) {
		this.createdTs = createdTs;
	}
}
