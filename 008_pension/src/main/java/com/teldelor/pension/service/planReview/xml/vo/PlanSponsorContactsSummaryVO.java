/*
 * Holds one PlanSponsorContactListVO, created eagerly so that the contact list can be reached
 * without null checks until the setter replaces it.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import java.io.Serializable;

public class PlanSponsorContactsSummaryVO implements Serializable{
	
	
	private static final long serialVersionUID = 1L;

	/**
	 * Getter and setter share this reference. Callers fill contacts through
	 * getPlanSponsorContactList().getPlanSponsorContactListList().
	 */
	private PlanSponsorContactListVO planSponsorContactList= new PlanSponsorContactListVO();
	


	public PlanSponsorContactListVO getPlanSponsorContactList() {
		return planSponsorContactList;
	}

	public void setPlanSponsorContactList(
			PlanSponsorContactListVO planSponsorContactList) {
		this.planSponsorContactList = planSponsorContactList;
	}
}
