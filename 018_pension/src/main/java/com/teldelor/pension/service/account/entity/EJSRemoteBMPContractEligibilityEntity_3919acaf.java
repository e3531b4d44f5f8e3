/*
 * Remote wrapper for a contract eligibility entity that declares only a no-argument constructor,
 * so every call it serves is handled by the inherited EJSWrapper.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

public class EJSRemoteBMPContractEligibilityEntity_3919acaf extends EJSWrapper implements ContractEligibilityEntity {
	
	/** constructor */
	public EJSRemoteBMPContractEligibilityEntity_3919acaf() throws RemoteException {
		super();
	}
	
} // class
