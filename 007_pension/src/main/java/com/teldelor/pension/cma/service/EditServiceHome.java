/*
 * Home interface whose create() gives clients a remote EditService reference to the edit bean.
 */
package com.teldelor.pension.cma.service;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface EditServiceHome extends EJBHome {
    public EditService create() throws CreateException, RemoteException;
}
