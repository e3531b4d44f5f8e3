/*
 * Carries proposal data for an IPSR notification on top of BaseApolloProposalNotification: a
 * proposal id, an enrollments-received indicator, an option code, a fund count and a fund list.
 * Each fund in the list is a map from field name to value. Every field has a plain getter and
 * setter with no checks.
 */
package com.teldelor.pension.event.proposal;

import com.teldelor.pension.event.BaseApolloProposalNotification;

import java.util.ArrayList;
import java.util.HashMap;

public class ApolloIPSRNotification extends BaseApolloProposalNotification {
	private long proposalId;
	private String enrollmentsReceivedInd;
	private String ipsOptionCode;
	/**
	 * Set on its own, so nothing here keeps it equal to the size of fundList.
	 */
	private long fundcount;
	/**
	 * Starts as an empty list, so getFundList returns a non-null list until setFundList replaces
	 * it.
	 */
	private ArrayList<HashMap<String, Object>> fundList = new ArrayList<HashMap<String, Object>>();
	
	public ArrayList<HashMap<String, Object>> getFundList() {
		return fundList;
	}
	public void setFundList(ArrayList<HashMap<String, Object>> fundList) {
		this.fundList = fundList;
	}
	public long getFundcount() {
		return fundcount;
	}
	public void setFundcount(long fundcount) {
		this.fundcount = fundcount;
	}
	public long getProposalId() {
		return proposalId;
	}
	public void setProposalId(long proposalId) {
		this.proposalId = proposalId;
	}
	public String getEnrollmentsReceivedInd() {
		return enrollmentsReceivedInd;
	}
	public void setEnrollmentsReceivedInd(String enrollmentsReceivedInd) {
		this.enrollmentsReceivedInd = enrollmentsReceivedInd;
	}
	public String getIpsOptionCode() {
		return ipsOptionCode;
	}
	public void setIpsOptionCode(String ipsOptionCode) {
		this.ipsOptionCode = ipsOptionCode;
	}
}
