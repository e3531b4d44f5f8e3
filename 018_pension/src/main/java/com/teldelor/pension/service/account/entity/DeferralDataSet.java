/*
 * Groups a participant's profile id, contract number and array of DeferralData instructions into
 * one serializable holder. The constructor and setters store references as given, so the caller's
 * array is shared and later edits to it show through getDeferralData.
 */
package com.teldelor.pension.service.account.entity;

import java.io.Serializable;

/**
 * Encapsulates the deferral/contribution data for one participant.
 * 
 */
public class DeferralDataSet implements Serializable {
	private String profileId;
	private String contractNumber;

	/**
	 * May be null or empty; nothing here checks either case.
	 */
	private DeferralData[] deferralData;

	public DeferralDataSet(String profileId, String contractNumber,
			DeferralData[] deferralData) {
		super();

		this.profileId = profileId;
		this.contractNumber = contractNumber;
		this.deferralData = deferralData;
	}

	public void setProfileId(String profileId) {
		this.profileId = profileId;
	}

	public String getProfileId() {
		return profileId;
	}

	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}

	public String getContractNumber() {
		return contractNumber;
	}

	public void setDeferralData(DeferralData[] deferralData) {
		this.deferralData = deferralData;
	}

	public DeferralData[] getDeferralData() {
		return deferralData;
	}
}
