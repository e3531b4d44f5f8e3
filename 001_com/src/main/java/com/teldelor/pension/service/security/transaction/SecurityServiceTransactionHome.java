package com.teldelor.pension.service.security.transaction;

/**
 * Home interface: clients call create() to get a SecurityServiceTransaction.
 */
public interface SecurityServiceTransactionHome extends javax.ejb.EJBHome {

	/**
	 * Create a transaction object.
	 * 
	 * @return component a transaction interface
	 */
	SecurityServiceTransaction create() throws javax.ejb.CreateException, java.rmi.RemoteException;

}
