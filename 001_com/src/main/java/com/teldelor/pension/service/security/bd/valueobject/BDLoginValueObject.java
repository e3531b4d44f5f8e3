/*
 * Carries the state of one login attempt: the inherited security profile (principal, password and
 * profile status, challenge data) plus the parent principal, fund default site, session timeout,
 * device print and passcode details. The copy constructor seeds only the principal, password
 * status and profile status from an existing profile, so challenge questions and the over-limit
 * flag keep their defaults. The RSA session, device token and step-up action are not stored as
 * fields but read through the passcode decision, so setPasscodeDecision must run before any of
 * those three getters is called.
 */
package com.teldelor.pension.service.security.bd.valueobject;

import com.teldelor.pension.service.security.BDPrincipal;
import com.teldelor.pension.service.security.bd.valueobject.UserSiteInfoValueObject.SiteLocation;
import com.teldelor.pension.service.security.passcode.PasscodeSecurity.PasscodeDecisionResult;
import com.teldelor.pension.service.security.passcode.PasscodeSecurity.RsaSession;
import com.teldelor.pension.service.security.passcode.PasscodeSecurity.StepUpAction;
import com.teldelor.pension.service.security.passcode.UserPasscodeDetailedInfo;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class BDLoginValueObject extends BDUserSecurityProfile {
	private static final long serialVersionUID = 7219290980812102390L;

	protected BDPrincipal parentPrincipal;
	
	private SiteLocation fundDefaultSite;
	
	private int timeoutInSecs;
	
	private StepUpAction stepUpActionOverride;
	
	private PasscodeDecisionResult<RsaSession, String> passcodeDecision;
	
	private UserPasscodeDetailedInfo userPasscodeDetailedInfo;
	
	private String devicePrint;

	public BDLoginValueObject() {
	}

	/**
	 * Copies the three values by reference; securityProfile must be non-null or this throws
	 * NullPointerException.
	 */
	public BDLoginValueObject( BDUserSecurityProfile securityProfile ) {
		this.principal = securityProfile.getPrincipal();
		this.passwordStatus = securityProfile.getPasswordStatus();
		this.profileStatus = securityProfile.getProfileStatus();
	}
	
	public BDPrincipal getParentPrincipal() {
		return parentPrincipal;
	}

	public void setParentPrincipal(BDPrincipal parentPrincipal) {
		this.parentPrincipal = parentPrincipal;
	}

	public SiteLocation getFundDefaultSite() {
		return fundDefaultSite;
	}

	public void setFundDefaultSite(SiteLocation fundDefaultSite) {
		this.fundDefaultSite = fundDefaultSite;
	}
	
	/**
	 * Reflection also walks the superclass, so the principal and both statuses appear alongside
	 * this class's own fields.
	 */
	public String toString() {
		
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	public int getTimeoutInSecs() {
		return timeoutInSecs;
	}

	public void setTimeoutInSecs(int timeoutInSecs) {
		this.timeoutInSecs = timeoutInSecs;
	}

	public void setStepUpActionOverride(StepUpAction stepUpActionOverride) {
		this.stepUpActionOverride = stepUpActionOverride;
	}

	public void setPasscodeDecision(
			PasscodeDecisionResult<RsaSession, String> passcodeDecision) {
		this.passcodeDecision = passcodeDecision;
	}

	/**
	 * Throws NullPointerException if no passcode decision has been set; getRsaDeviceToken has the
	 * same precondition.
	 */
	public RsaSession getRsaSession() {
		
		return this.passcodeDecision.getPasscodeSession();
	}

	public String getRsaDeviceToken() {
		
		return this.passcodeDecision.getPasscodeToken();
	}

	/**
	 * A non-null override wins; otherwise the decision's action is used. Both arguments are
	 * evaluated before defaultIfNull runs, so passcodeDecision must be set even when an override
	 * exists.
	 */
	public StepUpAction getStepUpAction() {
		
		return (StepUpAction)ObjectUtils.defaultIfNull(this.stepUpActionOverride, this.passcodeDecision.getAction());
	}

	public UserPasscodeDetailedInfo getUserPasscodeDetailedInfo() {
		return userPasscodeDetailedInfo;
	}

	public void setUserPasscodeDetailedInfo(
			UserPasscodeDetailedInfo userPasscodeDetailedInfo) {
		this.userPasscodeDetailedInfo = userPasscodeDetailedInfo;
	}

	public String getDevicePrint() {
		return devicePrint;
	}

	public void setDevicePrint(String devicePrint) {
		this.devicePrint = devicePrint;
	}

}
