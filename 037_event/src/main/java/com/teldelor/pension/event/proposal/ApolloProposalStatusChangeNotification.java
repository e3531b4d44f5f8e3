/*
 * Carries a proposal status change on top of BaseApolloProposalNotification: a request sequence
 * number, proposal id, status, non-standard pricing indicator, creation timestamp as text, GFO
 * code and client short name. Besides its plain getters and setters, it answers provideEventId
 * with a fixed id taken from Event.EventList.
 */
package com.teldelor.pension.event.proposal;

import com.teldelor.pension.event.BaseApolloProposalNotification;
import com.teldelor.pension.event.Event;

public class ApolloProposalStatusChangeNotification extends BaseApolloProposalNotification{

	/**
	 * Primitive, so it reads 0 until set, like proposalId.
	 */
	private long proposalReqSeqNo;
	private long proposalId;
	private String proposalStatus;
	private String nonStandardPricingInd;
	/**
	 * A timestamp kept as a string, so no format is parsed or checked here.
	 */
	private String createdDateTS;
	private String gfoCode;
	private String clientShortName;
	
	public long getProposalReqSeqNo() {
		return proposalReqSeqNo;
	}
	public void setProposalReqSeqNo(long proposalReqSeqNo) {
		this.proposalReqSeqNo = proposalReqSeqNo;
	}
	public long getProposalId() {
		return proposalId;
	}
	public void setProposalId(long proposalId) {
		this.proposalId = proposalId;
	}
	public String getProposalStatus() {
		return proposalStatus;
	}
	public void setProposalStatus(String proposalStatus) {
		this.proposalStatus = proposalStatus;
	}
	public String getNonStandardPricingInd() {
		return nonStandardPricingInd;
	}
	public void setNonStandardPricingInd(String nonStandardPricingInd) {
		this.nonStandardPricingInd = nonStandardPricingInd;
	}
	public String getCreatedDateTS() {
		return createdDateTS;
	}
	public void setCreatedDateTS(String createdDateTS) {
		this.createdDateTS = createdDateTS;
	}
	public String getGfoCode() {
		return gfoCode;
	}
	public void setGfoCode(String gfoCode) {
		this.gfoCode = gfoCode;
	}
	public String getClientShortName() {
		return clientShortName;
	}
	public void setClientShortName(String clientShortName) {
		this.clientShortName = clientShortName;
	}
	
	/**
	 * Returns the id of the CHANGE_IN_CAR entry in Event.EventList whatever the field values are,
	 * so every instance reports the same event id.
	 */
	public int provideEventId() {
		return Event.EventList.CHANGE_IN_CAR.getId();
	}
	
}
