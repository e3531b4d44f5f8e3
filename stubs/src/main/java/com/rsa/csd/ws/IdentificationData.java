/*
 * Stand-in for com.rsa.csd.ws.IdentificationData of the sign-in risk service's web-service client
 * (no registry serves it). Who a request is about and, in a response, the session and transaction
 * the service gave it.
 */
package com.rsa.csd.ws;

public class IdentificationData {

	private String orgName;

	private String userName;

	private String userLoginName;

	private WSUserType userType;

	private UserStatus userStatus;

	private String sessionId;

	private String transactionId;

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserLoginName() {
		return userLoginName;
	}

	public void setUserLoginName(String userLoginName) {
		this.userLoginName = userLoginName;
	}

	public WSUserType getUserType() {
		return userType;
	}

	public void setUserType(WSUserType userType) {
		this.userType = userType;
	}

	public UserStatus getUserStatus() {
		return userStatus;
	}

	public void setUserStatus(UserStatus userStatus) {
		this.userStatus = userStatus;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}
}
