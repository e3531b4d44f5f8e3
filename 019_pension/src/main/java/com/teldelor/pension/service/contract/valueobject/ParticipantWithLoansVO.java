/*
 * Extends ParticipantVO with a status code and a raw list of loan ids, and adds the status code to
 * equality. Its equals compares through getters, so wholeName is compared as getWholeName returns
 * it, including the built "lastName, firstName" fallback. loanIds plays no part in equality, and
 * hashCode is inherited.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.util.List;

import org.apache.commons.lang.ObjectUtils;

public class ParticipantWithLoansVO extends ParticipantVO {

	private String statusCode;
	private List loanIds;
	
	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public List getLoanIds() {
		return loanIds;
	}

	public void setLoanIds(List loanIds) {
		this.loanIds = loanIds;
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		if( obj == null) return false;
		if( this == obj) return true;
		// Only another ParticipantWithLoansVO can be equal; a plain ParticipantVO fails this
		// check.
		if( obj instanceof ParticipantWithLoansVO){
			ParticipantWithLoansVO p = (ParticipantWithLoansVO)obj;
			return
				ObjectUtils.equals(p.getId(), getId()) &&
				ObjectUtils.equals(p.getFirstName(), getFirstName()) &&
				ObjectUtils.equals(p.getLastName(), getLastName()) &&
				ObjectUtils.equals(p.getSsn(),getSsn()) &&
				ObjectUtils.equals(p.getProfileId(), getProfileId()) &&
				ObjectUtils.equals(p.getWholeName(), getWholeName()) &&
				ObjectUtils.equals(p.getStatusCode(), getStatusCode());
		}
		return false;
	}
}
