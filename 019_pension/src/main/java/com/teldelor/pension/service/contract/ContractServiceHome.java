/*
 * EJB home interface whose create() returns a ContractService remote reference.
 */
package com.teldelor.pension.service.contract;

import java.rmi.RemoteException;

public interface ContractServiceHome
	extends javax.ejb.EJBHome
{ 
	/**
	 * A client looks this home up under this JNDI name before calling create().
	 */
	public String JNDI_NAME = "com.teldelor.pension.service.contract.ContractServiceHome";

  public ContractService create()
		throws javax.ejb.CreateException, RemoteException;

}
