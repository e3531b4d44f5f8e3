/*
 * Extends the security interaction request with the user's role type and profile status, so one
 * object carries both the request data and these attributes of the user it belongs to. toString
 * reflects over this class and its parent, so it lists every inherited request field as well as
 * the two added ones.
 */
package com.teldelor.pension.service.security.bd.valueobject;

import com.teldelor.pension.service.security.BDUserRoleType;
import com.teldelor.pension.service.security.bd.BDUserProfileStatus;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class BDSecurityInteractionRequestEx extends BDSecurityInteractionRequest {
	private static final long serialVersionUID = 1L;
	
	private BDUserRoleType userRoleType;
	private BDUserProfileStatus profileStatus;

	public BDSecurityInteractionRequestEx(){
		
	}
	
	public BDUserRoleType getUserRoleType() {
		return userRoleType;
	}
	public void setUserRoleType(BDUserRoleType userRoleType) {
		this.userRoleType = userRoleType;
	}

	public String toString() {
		
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	public BDUserProfileStatus getProfileStatus() {
		return profileStatus;
	}

	public void setProfileStatus(BDUserProfileStatus profileStatus) {
		this.profileStatus = profileStatus;
	}
}
