package com.teldelor.pension.service.account.entity;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBObject;

/**
 * Dummy contract scratch EJB entity component interface. 
 */
public interface DummyContractScratchEntity extends EJBObject {
	
	/**
	 * Delete Dummy Contract Scratch Data
	 * 
	 */
	public void deleteDummyContractScratchData(Date expiryDate)
			throws RemoteException;
}
