/*
 * Stand-in for com.rsa.csd.ws.UpdateUserRequest of the sign-in risk service's web-service client
 * (no registry serves it). Asks the service to update the user's status.
 */
package com.rsa.csd.ws;

public class UpdateUserRequest extends GenericRequest {

	private GenericActionTypeList actionTypeList;

	public GenericActionTypeList getActionTypeList() {
		return actionTypeList;
	}

	public void setActionTypeList(GenericActionTypeList actionTypeList) {
		this.actionTypeList = actionTypeList;
	}
}
