package com.teldelor.pension.service.security;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Defines the interface to the EJB Home for the SecurityService.
 */

public interface SecurityServiceHome extends EJBHome {

	   /**
	    * Returns the remote SecurityService interface. It throws CreateException if the container
	    * cannot create the bean.
	    */
	   SecurityService create() 
       throws CreateException, RemoteException;
	
}
