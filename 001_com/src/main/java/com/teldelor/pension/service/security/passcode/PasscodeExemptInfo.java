package com.teldelor.pension.service.security.passcode;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Serializable value holder for a user's passcode exemption record. Unset long ids read as 0 and
 * unset strings and timestamps as null.
 */
public class PasscodeExemptInfo implements Serializable {
	
	/**
	 * Fixed serial version. Streams written with this value stay readable after field changes only
	 * as long as it is left unchanged.
	 */
	private static final long serialVersionUID = 1L;
	
	private long profileId;
	private String ipCheckInd;
	private String typeCode;	
	private String exemptionStatusCode;		
	private String requestedByName;
	private String requestedRemovalName;
	private String exemptionReason;	
	private String ppmNumber;
	private long createdByProfileId;
	private String createdByFirstName;
	private String createdByLastName;
	private long removedByProfileId;
	private Timestamp exemptionCreatedTs;
	private Timestamp exemptionEndTs;
	private String userRole;
	
	
	public PasscodeExemptInfo(){
		
	}
	
	/**
	 * @return the profileId
	 */
	public long getProfileId() {
		return profileId;
	}

	/**
	 * @param profileId the profileId to set
	 */
	public void setProfileId(long profileId) {
		this.profileId = profileId;
	}

	/**
	 * @return the ipCheckInd
	 */
	public String getIpCheckInd() {
		return ipCheckInd;
	}

	/**
	 * @param ipCheckInd the ipCheckInd to set
	 */
	public void setIpCheckInd(String ipCheckInd) {
		this.ipCheckInd = ipCheckInd;
	}

	/**
	 * @return the exemptionCreatedTs
	 */
	public Timestamp getExemptionCreatedTs() {
		return exemptionCreatedTs;
	}

	/**
	 * @param exemptionCreatedTs the exemptionCreatedTs to set
	 */
	public void setExemptionCreatedTs(Timestamp exemptionCreatedTs) {
		// The Timestamp is stored by reference. Later changes to the caller's object are visible
		// here.
		this.exemptionCreatedTs = exemptionCreatedTs;
	}

	/**
	 * @return the exemptionEndTs
	 */
	public Timestamp getExemptionEndTs() {
		return exemptionEndTs;
	}

	/**
	 * @param exemptionEndTs the exemptionEndTs to set
	 */
	public void setExemptionEndTs(Timestamp exemptionEndTs) {
		// Stored by reference, as with exemptionCreatedTs.
		this.exemptionEndTs = exemptionEndTs;
	}

	/**
	 * @return the typeCode
	 */
	public String getTypeCode() {
		return typeCode;
	}

	/**
	 * @param typeCode the typeCode to set
	 */
	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	/**
	 * @return the requestedByName
	 */
	public String getRequestedByName() {
		return requestedByName;
	}

	/**
	 * @param requestedByName the requestedByName to set
	 */
	public void setRequestedByName(String requestedByName) {
		this.requestedByName = requestedByName;
	}

	/**
	 * @return the requestedRemovalName
	 */
	public String getRequestedRemovalName() {
		return requestedRemovalName;
	}

	/**
	 * @param requestedRemovalName the requestedRemovalName to set
	 */
	public void setRequestedRemovalName(String requestedRemovalName) {
		this.requestedRemovalName = requestedRemovalName;
	}

	/**
	 * @return the exemptionReason
	 */
	public String getExemptionReason() {
		return exemptionReason;
	}

	/**
	 * @param exemptionReason the exemptionReason to set
	 */
	public void setExemptionReason(String exemptionReason) {
		this.exemptionReason = exemptionReason;
	}

	/**
	 * @return the ppmNumber
	 */
	public String getPpmNumber() {
		return ppmNumber;
	}


	/**
	 * @param ppmNumber the ppmNumber to set
	 */
	public void setPpmNumber(String ppmNumber) {
		this.ppmNumber = ppmNumber;
	}

	/**
	 * @return the createdByProfileId
	 */
	public long getCreatedByProfileId() {
		return this.createdByProfileId;
	}


	/**
	 * @param createdByProfileId the createdByProfileId to set
	 */
	public void setCreatedByProfileId(long createdByProfileId) {
		this.createdByProfileId = createdByProfileId;
	}


	/**
	 * @return the createdByFirstName
	 */
	public String getCreatedByFirstName() {
		return createdByFirstName;
	}


	/**
	 * @param createdByFirstName the createdByFirstName to set
	 */
	public void setCreatedByFirstName(String createdByFirstName) {
		this.createdByFirstName = createdByFirstName;
	}


	/**
	 * @return the createdByLastName
	 */
	public String getCreatedByLastName() {
		return createdByLastName;
	}


	/**
	 * @param createdByLastName the createdByLastName to set
	 */
	public void setCreatedByLastName(String createdByLastName) {
		this.createdByLastName = createdByLastName;
	}


	/**
	 * @return the removedByProfileId
	 */
	public long getRemovedByProfileId() {
		return removedByProfileId;
	}


	/**
	 * @param removedByProfileId the removedByProfileId to set
	 */
	public void setRemovedByProfileId(long removedByProfileId) {
		this.removedByProfileId = removedByProfileId;
	}

	/**
	 * @return the exemptionStatusCode
	 */
	public String getExemptionStatusCode() {
		return exemptionStatusCode;
	}

	/**
	 * @param exemptionStatusCode the exemptionStatusCode to set
	 */
	public Object setExemptionStatusCode(String exemptionStatusCode) {
		// Unlike the other setters, this one returns the value it was given, typed as Object.
		this.exemptionStatusCode = exemptionStatusCode;
		return exemptionStatusCode;
	}


	/**
	 * @return the userRole
	 */
	public String getUserRole() {
		return userRole;
	}

	/**
	 * @param userRole the userRole to set
	 */
	public void setUserRole(String userRole) {
		this.userRole = userRole;
	}

}
