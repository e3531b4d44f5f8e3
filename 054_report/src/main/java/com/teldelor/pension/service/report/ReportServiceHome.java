package com.teldelor.pension.service.report;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The report service home interface. Clients will use this home interface to
 * create beans of type report service and gain access to the report service
 * methods.
 * 
 * 
 */
public interface ReportServiceHome extends EJBHome {

	/**
	 * Home interface JNDI string definition.
	 */
	public static final String JNDI_NAME = "com.teldelor.pension.service.report.ReportServiceHome";

	/**
	 * creates a report service
	 * 
	 * @return an instance of report service
	 * @throws CreateException
	 *             in case of create problems
	 * @throws RemoteException
	 *             in case of remote exceptions.
	 */
	public ReportService create() throws CreateException, RemoteException;

}
