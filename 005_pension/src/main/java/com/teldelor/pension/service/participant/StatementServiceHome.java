package com.teldelor.pension.service.participant;

/**
 * Home class for stateless session bean StatementServiceBean.
 * 
 */
public interface StatementServiceHome extends javax.ejb.EJBHome {

	/**
	 * Creates an instance of StatementServiceBean
	 */
	StatementService create() throws javax.ejb.CreateException,
			java.rmi.RemoteException;

}
