/*
 * Gathers three plan sections, total assets, participant engagement and investments, into one
 * object.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import java.io.Serializable;

public class YourPlanVO implements Serializable {
	private static final long	serialVersionUID	= 1L;
	
	private TotalAssetsVO totalAssets;
	private ParticipantEngagementVO participantEngagement;
	private InvestmentsVO investments;
	
	/**
	 * The constructor creates all three sections up front. The getters therefore return a usable
	 * object unless a setter later replaces one with null. toString is not overridden, so printing
	 * shows Object's default form.
	 */
	public YourPlanVO(){
		totalAssets = new TotalAssetsVO();
		participantEngagement = new ParticipantEngagementVO();
		investments = new InvestmentsVO();
	}
	public TotalAssetsVO getTotalAssets() {
		return totalAssets;
	}
	public void setTotalAssets(TotalAssetsVO totalAssets) {
		this.totalAssets = totalAssets;
	}
	public ParticipantEngagementVO getParticipantEngagement() {
		return participantEngagement;
	}
	public void setParticipantEngagement(
			ParticipantEngagementVO participantEngagement) {
		this.participantEngagement = participantEngagement;
	}
	public InvestmentsVO getInvestments() {
		return investments;
	}
	public void setInvestments(InvestmentsVO investments) {
		this.investments = investments;
	}
	
}
