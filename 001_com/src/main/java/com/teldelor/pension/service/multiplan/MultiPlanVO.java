/*
 * Serializable holder for one plan built from the plan service reply, with plain getters and
 * setters and no checks.
 */
package com.teldelor.pension.service.multiplan;

import java.io.Serializable;

public class MultiPlanVO implements Serializable {
	
	private static final long serialVersionUID = -61808345708596952L;
	
	/**
	 * Set to the plan's index in the reply array, not to a running count of kept plans.
	 */
	private int userPlanIdentifier;
	/**
	 * A primitive, so a plan that never gets an id reports 0.
	 */
	private long uniqueId;
	private String planRK;
	private String planName;
	/**
	 * Defaults to false unless a setter runs, as for plans whose source system is neither TRS nor
	 * SIG.
	 */
	private boolean isRegistered;
	private String originatorID;
	/**
	 * The processor always sets this to "SIG", whatever the plan's own source system.
	 */
	private String originatorRK;
	private String planCode;
	public String getPlanCode() {
		return planCode;
	}

	public void setPlanCode(String planCode) {
		this.planCode = planCode;
	}

	public long getUniqueId() {
		return uniqueId;
	}

	public void setUniqueId(long uniqueId) {
		this.uniqueId = uniqueId;
	}


	public String getPlanRK() {
		return planRK;
	}

	public void setPlanRK(String planRK) {
		this.planRK = planRK;
	}

	public int getUserPlanIdentifier() {
		return userPlanIdentifier;
	}

	public void setUserPlanIdentifier(int userPlanIdentifier) {
		this.userPlanIdentifier = userPlanIdentifier;
	}


	public String getOriginatorRK() {
		return originatorRK;
	}

	public void setOriginatorRK(String originatorRK) {
		this.originatorRK = originatorRK;
	}

	public String getPlanName() {
		return planName;
	}

	public void setPlanName(String planName) {
		this.planName = planName;
	}
	public boolean isRegistered() {
		return isRegistered;
	}

	public void setRegistered(boolean isRegistered) {
		this.isRegistered = isRegistered;
	}
	public String getOriginatorID() {
		return originatorID;
	}

	public void setOriginatorID(String originatorID) {
		this.originatorID = originatorID;
	}	

	
}
