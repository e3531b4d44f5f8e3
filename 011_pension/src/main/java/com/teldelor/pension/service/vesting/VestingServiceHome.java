/*
 * Home interface whose create method returns the VestingService remote object.
 */
package com.teldelor.pension.service.vesting;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface VestingServiceHome extends EJBHome {

    public VestingService create() throws CreateException, RemoteException;
}
