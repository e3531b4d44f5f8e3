/*
 * Serializable pair of an email address and the source it came from, both plain strings.
 */
package com.teldelor.pension.service.managedaccount.valueobject;

import java.io.Serializable;

/**
 * EmailAddress details object.
 * Holds information related to customers/participants email addresses
 * 
 *
 */
public class EmailAddressDetails implements Serializable {
	private static final long serialVersionUID = 1L;
	private String emailAddress;
	private String emailSource;
	
	/**
	 * Leaves both fields null until the setters run.
	 */
	public EmailAddressDetails() {
	}
	
	/**
	 * Stores the values exactly as given, with no format or null check.
	 */
	public EmailAddressDetails(String addr, String source) {
		emailAddress = addr;
		emailSource = source;
	}
	
	public String getEmailAddress() {
		return emailAddress;
	}
	
	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public String getEmailSource() {
		return emailSource;
	}

	public void setEmailSource(String emailSource) {
		this.emailSource = emailSource;
	}
}
