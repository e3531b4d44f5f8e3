package com.teldelor.pension.service.planReview.xml.vo;

import java.io.Serializable;

/**
 * Unlike most sibling VOs, this class does not override toString, so it prints Object's default
 * identity form.
 */
public class PercentageChangeVO implements Serializable
{

	/**
	 * default serial version id
	 */
	private static final long	serialVersionUID	= 1L;

	private TotalAssetsVO totalAssets;
	
    private ParticipantEngagementVO participantEngagement;

    private InvestmentsVO investments;

    /**
     * Creates empty children so the getters return non-null on a new instance. The setters still
     * accept null and can undo that.
     */
    public PercentageChangeVO()
    {
    	totalAssets = new TotalAssetsVO();
    	participantEngagement = new ParticipantEngagementVO();
    	investments = new InvestmentsVO();
	}
    
	/**
	 * @return the totalAssets
	 */
	public TotalAssetsVO getTotalAssets() {
		return totalAssets;
	}

	/**
	 * @param totalAssets the totalAssets to set
	 */
	public void setTotalAssets(TotalAssetsVO totalAssets) {
		this.totalAssets = totalAssets;
	}

	/**
	 * @return the participantEngagement
	 */
	public ParticipantEngagementVO getParticipantEngagement() {
		return participantEngagement;
	}

	/**
	 * @param participantEngagement the participantEngagement to set
	 */
	public void setParticipantEngagement(
			ParticipantEngagementVO participantEngagement) {
		this.participantEngagement = participantEngagement;
	}

	/**
	 * @return the investments
	 */
	public InvestmentsVO getInvestments() {
		return investments;
	}

	/**
	 * @param investments the investments to set
	 */
	public void setInvestments(InvestmentsVO investments) {
		this.investments = investments;
	}
}
