package com.teldelor.pension.service.authtoken;

/**
 * 
 * VO for holding AuthToken related data.
 * 
 */

public class AuthTokenVO {
	
	/**
	 * Unset primitives keep the Java defaults. A VO that is never populated reads as invalid, with
	 * profile id 0 and OTP not validated, and its string fields are null.
	 */
	private long userProfileId;
	private boolean valid;
	private String validationResultCode;
	/**
	 * tokenRequest shares its name with the Request payload field in AuthTokenUtility.
	 */
	private String tokenRequest;
	
	/**
	 * These fields share their names with the payload constants in AuthTokenUtility: OriginatorRK,
	 * OriginatorID, RedirectURL, OtpValidated, OriginReturnUrl, Source and AppSource. The URL
	 * fields keep URL in capitals, while the OriginReturnUrl constant does not.
	 */
	private String originatorRK;
	private String originatorID;
	private String redirectURL;
	private boolean sessionOTPValidated;
	private String originReturnURL;
	private String source;
	private String appSource;

	/**
	 * @return the userProfileId
	 */
	public long getUserProfileId() {
		return userProfileId;
	}
	/**
	 * @return the tokenRequest
	 */
	public String getTokenRequest() {
		return tokenRequest;
	}
	
	/**
	 * @param tokenRequest the tokenRequest to set
	 */
	public void setTokenRequest(String tokenRequest) {
		this.tokenRequest = tokenRequest;
	}
	
	/**
	 * @param userProfileId the userProfileId to set
	 */
	public void setUserProfileId(long userProfileId) {
		this.userProfileId = userProfileId;
	}
	/**
	 * @return the valid
	 */
	public boolean isValid() {
		return valid;
	}
	/**
	 * @param valid the valid to set
	 */
	public void setValid(boolean valid) {
		this.valid = valid;
	}
	/**
	 * @return the validationResultCode
	 */
	public String getValidationResultCode() {
		return validationResultCode;
	}
	/**
	 * @param validationResultCode the validationResultCode to set
	 */
	public void setValidationResultCode(String validationResultCode) {
		this.validationResultCode = validationResultCode;
	}
	/**
	 * @return the originatorRK
	 */
	public String getOriginatorRK() {
		return originatorRK;
	}
	/**
	 * @param originatorRK the originatorRK to set
	 */
	public void setOriginatorRK(String originatorRK) {
		this.originatorRK = originatorRK;
	}
	/**
	 * @return the originatorID
	 */
	public String getOriginatorID() {
		return originatorID;
	}
	/**
	 * @param originatorID the originatorID to set
	 */
	public void setOriginatorID(String originatorID) {
		this.originatorID = originatorID;
	}
	/**
	 * @return the redirectURL
	 */
	public String getRedirectURL() {
		return redirectURL;
	}
	/**
	 * @param redirectURL the redirectURL to set
	 */
	public void setRedirectURL(String redirectURL) {
		this.redirectURL = redirectURL;
	}
	/**
	 * @return the sessionOTPValidated
	 */
	public boolean isSessionOTPValidated() {
		return sessionOTPValidated;
	}
	/**
	 * @param sessionOTPValidated the sessionOTPValidated to set
	 */
	public void setSessionOTPValidated(boolean sessionOTPValidated) {
		this.sessionOTPValidated = sessionOTPValidated;
	}
	/**
	 * @return the originReturnURL
	 */
	public String getOriginReturnURL() {
		return originReturnURL;
	}
	/**
	 * @param originReturnURL the originReturnURL to set
	 */
	public void setOriginReturnURL(String originReturnURL) {
		this.originReturnURL = originReturnURL;
	}
	/**
	 * @return the source
	 */
	public String getSource() {
		return source;
	}
	/**
	 * @param source the source to set
	 */
	public void setSource(String source) {
		this.source = source;
	}
	/**
	 * @return the appSource
	 */
	public String getAppSource() {
		return appSource;
	}
	/**
	 * @param appSource the appSource to set
	 */
	public void setAppSource(String appSource) {
		this.appSource = appSource;
	}
	
}
