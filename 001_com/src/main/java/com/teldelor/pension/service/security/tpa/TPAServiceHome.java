/*
 * Remote home interface whose create call yields a TPAService reference.
 */
package com.teldelor.pension.service.security.tpa;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface TPAServiceHome extends EJBHome {

    TPAService create() throws CreateException, RemoteException;

}
