/*
 * Holds the data exchanged with the risk-based authentication service for one sign-in.
 * RsaStepupUtility fills the user, device and browser fields, sends the object on analyze, notify
 * or update, and gets a new object back that carries the service's result. Only the toString
 * method does more than store and return a value.
 */
package com.teldelor.pension.service.security.rsa;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * What is sent to and received from the adaptive (risk based) authentication service for one
 * sign-in: the user, the device and browser data of the request, and the analysis result.
 */
public class AdaptiveAuthenticationVO implements Serializable {

	/**
	 * The id is fixed at 1, so adding or removing fields does not change it, and serialized copies
	 * stay readable across such changes.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The profile id of the user, as text.
	 */
	private String userProfileId;
	/**
	 * RsaStepupUtility sets this field, the login name and the profile id to the same text; for
	 * example, profile 1234 gives "1234" in all three.
	 */
	private String userName;
	private String userLoginName;
	/**
	 * RsaStepupUtility copies this address and every header field down to the user agent from the
	 * RequestDetails of the current request.
	 */
	private String ipAddress;
	/**
	 * Device tokens: sent with a request and replaced by those of the response.
	 */
	private String deviceTokenCookie;
	/**
	 * RsaStepupUtility never sets this token, so it stays null on the requests that class builds;
	 * only the cookie token is sent.
	 */
	private String deviceTokenFSO;
	private String devicePrint;
	private String httpAccept;
	private String httpAcceptChars;
	private String httpAcceptEncoding;
	private String httpAcceptLanguage;
	private String httpReferrer;
	private String userAgent;
	/**
	 * Outcome of the extra authentication reported by notify.
	 */
	private int authenticationLevelTryCount;
	/**
	 * notifyRSA sets this from the challenge outcome, along with the try count; outside notify
	 * both keep their defaults of false and 0.
	 */
	private boolean authenticationLevelStatus;
	/**
	 * Filled from the responses.
	 */
	private String transactionId;
	/**
	 * notifyRSA and updateRSA copy the session and transaction ids from the RsaSession of the
	 * analyzed sign-in, so the service can match the later call to that analysis.
	 */
	private String sessionId;
	/**
	 * When notify or update fails, RsaStepupUtility returns a fresh object with an empty status
	 * and the caller's device token.
	 */
	private String userStatus;
	/**
	 * The int fields here and the risk score default to 0, so on a result built after a failure
	 * they read 0, the same as any real 0.
	 */
	private int statusCode;
	private int reasonCode;
	private String reasonDescription;
	private String apiType;
	private String version;
	private String requestType;
	private int riskScore;
	/**
	 * The triggered-rule fields stay null unless a response fills them, as on the result built
	 * after a failed call.
	 */
	private String triggeredRuleActionCode;
	private String triggeredRuleActionName;
	private String triggeredRuleActionType;
	private String triggeredRuleid;
	private String triggeredRuleName;
	/**
	 * True when the triggered rule asks for more than ALLOW.
	 */
	private boolean stepUpRequired;
	/**
	 * True when the triggered rule is DENY.
	 */
	private boolean denyStatus;

	public String getUserProfileId() {
		return userProfileId;
	}

	public void setUserProfileId(String userProfileId) {
		this.userProfileId = userProfileId;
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

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getDeviceTokenCookie() {
		return deviceTokenCookie;
	}

	public void setDeviceTokenCookie(String deviceTokenCookie) {
		this.deviceTokenCookie = deviceTokenCookie;
	}

	public String getDeviceTokenFSO() {
		return deviceTokenFSO;
	}

	public void setDeviceTokenFSO(String deviceTokenFSO) {
		this.deviceTokenFSO = deviceTokenFSO;
	}

	public String getDevicePrint() {
		return devicePrint;
	}

	public void setDevicePrint(String devicePrint) {
		this.devicePrint = devicePrint;
	}

	public String getHttpAccept() {
		return httpAccept;
	}

	public void setHttpAccept(String httpAccept) {
		this.httpAccept = httpAccept;
	}

	public String getHttpAcceptChars() {
		return httpAcceptChars;
	}

	public void setHttpAcceptChars(String httpAcceptChars) {
		this.httpAcceptChars = httpAcceptChars;
	}

	public String getHttpAcceptEncoding() {
		return httpAcceptEncoding;
	}

	public void setHttpAcceptEncoding(String httpAcceptEncoding) {
		this.httpAcceptEncoding = httpAcceptEncoding;
	}

	public String getHttpAcceptLanguage() {
		return httpAcceptLanguage;
	}

	public void setHttpAcceptLanguage(String httpAcceptLanguage) {
		this.httpAcceptLanguage = httpAcceptLanguage;
	}

	public String getHttpReferrer() {
		return httpReferrer;
	}

	public void setHttpReferrer(String httpReferrer) {
		this.httpReferrer = httpReferrer;
	}

	public String getUserAgent() {
		return userAgent;
	}

	public void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}

	public int getAuthenticationLevelTryCount() {
		return authenticationLevelTryCount;
	}

	public void setAuthenticationLevelTryCount(int authenticationLevelTryCount) {
		this.authenticationLevelTryCount = authenticationLevelTryCount;
	}

	/**
	 * The boolean is read through a get-prefixed method rather than an is-prefixed one; callers
	 * must use this name.
	 */
	public boolean getAuthenticationLevelStatus() {
		return authenticationLevelStatus;
	}

	public void setAuthenticationLevelStatus(boolean authenticationLevelStatus) {
		this.authenticationLevelStatus = authenticationLevelStatus;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getUserStatus() {
		return userStatus;
	}

	public void setUserStatus(String userStatus) {
		this.userStatus = userStatus;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	public int getReasonCode() {
		return reasonCode;
	}

	public void setReasonCode(int reasonCode) {
		this.reasonCode = reasonCode;
	}

	public String getReasonDescription() {
		return reasonDescription;
	}

	public void setReasonDescription(String reasonDescription) {
		this.reasonDescription = reasonDescription;
	}

	public String getApiType() {
		return apiType;
	}

	public void setApiType(String apiType) {
		this.apiType = apiType;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	public int getRiskScore() {
		return riskScore;
	}

	public void setRiskScore(int riskScore) {
		this.riskScore = riskScore;
	}

	public String getTriggeredRuleActionCode() {
		return triggeredRuleActionCode;
	}

	public void setTriggeredRuleActionCode(String triggeredRuleActionCode) {
		this.triggeredRuleActionCode = triggeredRuleActionCode;
	}

	public String getTriggeredRuleActionName() {
		return triggeredRuleActionName;
	}

	public void setTriggeredRuleActionName(String triggeredRuleActionName) {
		this.triggeredRuleActionName = triggeredRuleActionName;
	}

	public String getTriggeredRuleActionType() {
		return triggeredRuleActionType;
	}

	public void setTriggeredRuleActionType(String triggeredRuleActionType) {
		this.triggeredRuleActionType = triggeredRuleActionType;
	}

	public String getTriggeredRuleid() {
		return triggeredRuleid;
	}

	public void setTriggeredRuleid(String triggeredRuleid) {
		this.triggeredRuleid = triggeredRuleid;
	}

	public String getTriggeredRuleName() {
		return triggeredRuleName;
	}

	public void setTriggeredRuleName(String triggeredRuleName) {
		this.triggeredRuleName = triggeredRuleName;
	}

	/**
	 * Defaults to false, so a result built after a failed notify or update does not ask for a
	 * step-up.
	 */
	public boolean isStepUpRequired() {
		return stepUpRequired;
	}

	public void setStepUpRequired(boolean stepUpRequired) {
		this.stepUpRequired = stepUpRequired;
	}

	/**
	 * Defaults to false in the same way, so that result does not report a deny.
	 */
	public boolean isDenyStatus() {
		return denyStatus;
	}

	public void setDenyStatus(boolean denyStatus) {
		this.denyStatus = denyStatus;
	}

	/**
	 * Lists every field; used when the interaction is logged.
	 */
	@Override
	public String toString() {
		// Reads the fields by reflection each time it is called, so the output includes every
		// field, also the address, device print and tokens, and picks up new fields without any
		// change here.
		return ToStringBuilder.reflectionToString(this);
	}
}
