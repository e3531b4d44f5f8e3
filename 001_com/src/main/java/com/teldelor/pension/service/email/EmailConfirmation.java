package com.teldelor.pension.service.email;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 *<code>EmailConfirmation</code> ValueObject used for handling emailConfirmation.
 */
public class EmailConfirmation implements Serializable {

	/**
	 * The fields are public as well as reachable through setters, so either path can change them
	 * after construction.
	 */
	public String emailSubject;
	public Timestamp sentTimestamp;
	
	/**
	 * Constructor .
	 * 
	 * @param emailSubject        The <code>emailSubject</code> for this object
	 * @param sentTimestamp        The <code>sentTimestamp</code> for this object
	 */
	public EmailConfirmation(String emailSubject, Timestamp sentTimestamp) {
		super();
		
		this.emailSubject = emailSubject;
		// The Timestamp reference is stored as given; a caller that later mutates it also changes
		// this object.
		this.sentTimestamp = sentTimestamp;
	}
	/**
	 * @return emailSubject 
	 */
	public String getEmailSubject() {
		return emailSubject;
	}
	/**
	 * 
	 * @param emailSubject
	 */
	public void setEmailSubject(String emailSubject) {
		this.emailSubject = emailSubject;
	}
	/**
	 * 
	 * @return sentTimestamp
	 */
	public Timestamp getSentTimestamp() {
		return sentTimestamp;
	}
	/**
	 * 
	 * @param sentTimestamp
	 */
	public void setSentTimestamp(Timestamp sentTimestamp) {
		this.sentTimestamp = sentTimestamp;
	}

}
