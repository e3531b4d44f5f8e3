/*
 * Holds one state's code, name and last-update audit data as a serializable bean. FormVersion
 * keeps a list of these as its approvals and collects each one's code into its state code list.
 */
package com.teldelor.pension.service.template.valueobject;

import java.io.Serializable;
import java.util.Date;

/**
 * A container for the metadata of an State.
 * 
 */
public class State implements Serializable{

	private String stateCode;

	private String stateName;

	private Date lastUpdatedTs;

	private String lastUpdatedUser;

	/**
	 * FormVersion.getStateCode adds this value as it stands, so a null code becomes a null entry
	 * in that list.
	 */
	public String getStateCode() {
		return stateCode;
	}

	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}

	public Date getLastUpdatedTs() {
		return lastUpdatedTs;
	}

	public void setLastUpdatedTs(Date lastUpdatedTs) {
		this.lastUpdatedTs = lastUpdatedTs;
	}

	public String getLastUpdatedUser() {
		return lastUpdatedUser;
	}

	public void setLastUpdatedUser(String lastUpdatedUser) {
		this.lastUpdatedUser = lastUpdatedUser;
	}

	public String getStateName() {
		return stateName;
	}

	public void setStateName(String stateName) {
		this.stateName = stateName;
	}
	

}
