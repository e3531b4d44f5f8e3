package com.teldelor.pension.service.loan.valueobject;

import java.io.Serializable;

/**
 * What the message center needs to know about a loan request to address its event messages:
 * who initiated it, who reviewed it and what kind of user initiated it.
 */
public class LoanEventData implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Profile id of the user who initiated the request.
	 */
	private Integer initiatorUserProfileId;
	/**
	 * Profile id of the reviewer; null when the request was not reviewed.
	 */
	private Integer reviewerUserProfileId;
	private boolean participantInitiatedIndicator;
	/**
	 * True when a user outside the company (plan sponsor, TPA) initiated the request.
	 */
	private boolean externalUserInitiatedIndicator;

	public Integer getInitiatorUserProfileId() {
		return initiatorUserProfileId;
	}

	public void setInitiatorUserProfileId(Integer initiatorUserProfileId) {
		this.initiatorUserProfileId = initiatorUserProfileId;
	}

	public Integer getReviewerUserProfileId() {
		return reviewerUserProfileId;
	}

	public void setReviewerUserProfileId(Integer reviewerUserProfileId) {
		this.reviewerUserProfileId = reviewerUserProfileId;
	}

	public boolean isParticipantInitiatedIndicator() {
		return participantInitiatedIndicator;
	}

	public void setParticipantInitiatedIndicator(boolean participantInitiatedIndicator) {
		this.participantInitiatedIndicator = participantInitiatedIndicator;
	}

	public boolean isNotParticipantInitiatedIndicator() {
		return !participantInitiatedIndicator;
	}

	public boolean isExternalUserInitiatedIndicator() {
		return externalUserInitiatedIndicator;
	}

	public void setExternalUserInitiatedIndicator(boolean externalUserInitiatedIndicator) {
		this.externalUserInitiatedIndicator = externalUserInitiatedIndicator;
	}
}
