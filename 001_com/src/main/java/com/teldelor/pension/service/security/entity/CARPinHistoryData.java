package com.teldelor.pension.service.security.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * This ValueObject acts as the buffer for per PIN activity information.
 * 
 *
 */
public class CARPinHistoryData implements Serializable {
	/**
	 * One entry of a PIN history. The String fields are never null: the constructor starts them as
	 * "" and every String setter stores null as "".
	 */
	private String profileId;
	private String contractId;
	private Date lastUpdatedDate;
	private String pinStatus;
	private String byPass;
	private String updatedBy;
	private Date mailedOnDate;
	private String mailingDestination;
	
	/**
	 * Constructor. 
	 */
	public CARPinHistoryData() {
		// The two Date fields are the exception. They start as null and their setters keep null,
		// so callers must check them before use.
		profileId = "";
		contractId = "";
		lastUpdatedDate = null;
		pinStatus = "";
		byPass = "";
		updatedBy = "";
		mailedOnDate = null;
		mailingDestination = "";
	}

	/**
	 * @return Returns the profileId.
	 */
	public String getProfileId() {
		return profileId;
	}
	/**
	 * @param profileId The profileId to set.
	 */
	public void setProfileId(String profileId) {
		// Storing "" instead of null lets the getters be displayed or compared without null
		// checks.
		if (profileId == null) {
			this.profileId = "";
		}
		else {
			this.profileId = profileId;
		}
	}
	/**
	 * @return Returns the contractId.
	 */
	public String getContractId() {
		return contractId;
	}
	/**
	 * @param contractId The contractId to set.
	 */
	public void setContractId(String contractId) {
		if (contractId == null) {
			this.contractId = "";
		}
		else {
			this.contractId = contractId;
		}
	}
	/**
	 * @return Returns the lastUpdatedDate.
	 */
	public Date getLastUpdatedDate() {
		return lastUpdatedDate;
	}
	/**
	 * @param lastUpdatedDate The lastUpdatedDate to set.
	 */
	public void setLastUpdatedDate(Date lastUpdatedDate) {
		// No substitution happens for dates; a null date is kept as null.
		this.lastUpdatedDate = lastUpdatedDate;
	}
	/**
	 * @return Returns the pinStatus.
	 */
	public String getPinStatus() {
		return pinStatus;
	}
	/**
	 * @param pinStatus The pinStatus to set.
	 */
	public void setPinStatus(String pinStatus) {
		if (pinStatus == null) {
			this.pinStatus = "";
		}
		else {
			this.pinStatus = pinStatus;
		}
	}
	/**
	 * @return Returns the byPass.
	 */
	public String getByPass() {
		return byPass;
	}
	/**
	 * @param byPass The byPass to set.
	 */
	public void setByPass(String byPass) {
		if (byPass == null) {
			this.byPass = "";
		}
		else {
			this.byPass = byPass;
		}
	}
	/**
	 * @return Returns the updatedBy.
	 */
	public String getUpdatedBy() {
		return updatedBy;
	}
	/**
	 * @param updatedBy The updatedBy to set.
	 */
	public void setUpdatedBy(String updatedBy) {
		if (updatedBy == null) {
			this.updatedBy = "";
		}
		else {
			this.updatedBy = updatedBy;
		}
	}
	/**
	 * @return Returns the mailedOnDate.
	 */
	public Date getMailedOnDate() {
		return mailedOnDate;
	}
	/**
	 * @param mailedOnDate The mailedOnDate to set.
	 */
	public void setMailedOnDate(Date mailedOnDate) {
		this.mailedOnDate = mailedOnDate;
	}
	/**
	 * @return Returns the mailingDestination.
	 */
	public String getMailingDestination() {
		return mailingDestination;
	}
	/**
	 * @param mailingDestination The mailingDestination to set.
	 */
	public void setMailingDestination(String mailingDestination) {
		if (mailingDestination == null) {
			this.mailingDestination = "";
		}
		else {
			this.mailingDestination = mailingDestination;
		}
	}
}
