/*
 * Carries a notice that a password-reset email bounced, tied to the
 * PASSWORD_RESET_EMAIL_BOUNCE_BACK_EVENT entry of Event.EventList. Its four string fields start as
 * null and are set through setters; nothing inside this class reads them. subValidation accepts
 * every instance, and retrieveContext always returns an empty map. As a result, none of the fields
 * reaches the context map.
 */
package com.teldelor.pension.event;

import java.util.HashMap;
import java.util.Map;

public class EmployeePasswordResetEmailBounceBackEvent extends EventImpl {

	static final long serialVersionUID = 443326555532311L;
	
	/**
	 * All four fields default to null and no constructor sets them, so each must be filled by its
	 * setter before its value is meaningful.
	 */
	private String passwordResetRequestId = null;

	private String securityToken = null;
	
	private String emailAddress = null;
	
	private String failureReason = null;
	
	/**
	 * Constructor
	 */
	public EmployeePasswordResetEmailBounceBackEvent() {
		
		super();
	}

	/**
	 * Constructor
	 */
	public EmployeePasswordResetEmailBounceBackEvent(String originatorClass, String originatorMethod) {

		super(originatorClass, originatorMethod);

	}

	/**
	 * Constructor
	 */
	public EmployeePasswordResetEmailBounceBackEvent(String originatorClass, String originatorMethod, 
			String originalEventJmsMessageId) {

		super(originatorClass, originatorMethod, originalEventJmsMessageId);

	}

	@Override
	public int provideEventId() {

		return Event.EventList.PASSWORD_RESET_EMAIL_BOUNCE_BACK_EVENT.getId();
	}


	public boolean subValidation() {
		// Returns true without looking at any field, so even an instance whose four fields are all
		// still null passes.
		return true;
	}

	
	
	@Override
	public String getVersion() {

		return "1.0";
	}

	
	
	public Map<Context, Object> retrieveContext() {

		// A new empty map on each call; no contract, profile or date entry is added, since the
		// event holds none of those values.
		return new HashMap<Context, Object>();

	}

	/**
	 * @return the passwordResetRequestId
	 */
	public String getPasswordResetRequestId() {
		return passwordResetRequestId;
	}

	/**
	 * @param passwordResetRequestId the passwordResetRequestId to set
	 */
	public void setPasswordResetRequestId(String passwordResetRequestId) {
		this.passwordResetRequestId = passwordResetRequestId;
	}

	/**
	 * @return the securityToken
	 */
	public String getSecurityToken() {
		return securityToken;
	}

	/**
	 * @param securityToken the securityToken to set
	 */
	public void setSecurityToken(String securityToken) {
		this.securityToken = securityToken;
	}

	/**
	 * @return the emailAddress
	 */
	public String getEmailAddress() {
		return emailAddress;
	}

	/**
	 * @param emailAddress the emailAddress to set
	 */
	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	/**
	 * @return the failureReason
	 */
	public String getFailureReason() {
		return failureReason;
	}

	/**
	 * @param failureReason the failureReason to set
	 */
	public void setFailureReason(String failureReason) {
		this.failureReason = failureReason;
	}

}
