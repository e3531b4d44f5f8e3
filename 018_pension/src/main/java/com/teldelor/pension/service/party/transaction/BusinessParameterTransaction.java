/*
 * Remote business interface through which clients read the business parameters, either as a typed
 * value object or as a string map.
 */
package com.teldelor.pension.service.party.transaction;

import com.teldelor.pension.service.party.valueobject.BusinessParameterValueObject;

import java.rmi.RemoteException;
import java.util.Map;

import javax.ejb.EJBObject;

public interface BusinessParameterTransaction extends EJBObject {
	public BusinessParameterValueObject getBusinessParameterValueObject() throws RemoteException;
	public Map<String, String> getBusinessParmMap() throws RemoteException;
}
