package com.teldelor.pension.service.common;

import java.io.Serializable;

/**
 * The non-business data that goes with every data object sent through the
 * gateways: the calling application, its user and environment. The SOAP header
 * handler puts them into the JH header of the request.
 */
public class AppInfo implements Serializable, Cloneable {

	private static final long serialVersionUID = 1L;

	private String appName;
	private String userId;
	private String racfId;
	private String envId;

	/**
	 * @return the calling application, e.g. "EZk"; sent as ApplicationName.
	 */
	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	/**
	 * @return the application user (usually the profile id); sent as
	 *         ApplicationUserID.
	 */
	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * @return the RACF id of the user, sent as UserID; null unless set.
	 */
	public String getRacfId() {
		return racfId;
	}

	public void setRacfId(String racfId) {
		this.racfId = racfId;
	}

	/**
	 * @param envId
	 *            the environment the caller runs in, e.g. "local".
	 */
	public void setEnvId(String envId) {
		this.envId = envId;
	}

	public String getEnvId() {
		return envId;
	}
}
