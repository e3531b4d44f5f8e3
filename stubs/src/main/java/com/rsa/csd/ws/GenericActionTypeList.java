/*
 * Stand-in for com.rsa.csd.ws.GenericActionTypeList of the sign-in risk service's web-service
 * client (no registry serves it). The actions a request allows the service to take.
 */
package com.rsa.csd.ws;

import java.util.ArrayList;
import java.util.List;

public class GenericActionTypeList {

	private final List<GenericActionType> genericActionTypes = new ArrayList<GenericActionType>();

	public List<GenericActionType> getGenericActionTypes() {
		return genericActionTypes;
	}
}
