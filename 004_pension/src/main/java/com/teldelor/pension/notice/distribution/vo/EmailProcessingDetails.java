/*
 * Holds two string sets, one of recipients and one of subjects; both stay null until a caller sets
 * them, and each getter returns the stored set itself.
 */
package com.teldelor.pension.notice.distribution.vo;

import java.util.Set;

public class EmailProcessingDetails {
	
	private Set<String> recipientDetails = null;
	private Set<String> subjectDetails = null;
	
	public Set<String> getRecipientDetails() {
		return recipientDetails;
	}
	public void setRecipientDetails(Set<String> recipientDetails) {
		this.recipientDetails = recipientDetails;
	}
	public Set<String> getSubjectDetails() {
		return subjectDetails;
	}
	public void setSubjectDetails(Set<String> subjectDetails) {
		this.subjectDetails = subjectDetails;
	}
	
}
