/*
 * Remote EJB home for the sales-print service; create() returns its component interface.
 */
package com.teldelor.pension.service.salesPrint;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SalesPrintServiceHome extends EJBHome {		  	
	SalesPrintService create() throws CreateException, RemoteException;
}
