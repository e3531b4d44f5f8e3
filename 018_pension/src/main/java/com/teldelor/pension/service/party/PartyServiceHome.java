/*
 * Home interface whose no-argument create gives clients a PartyService remote reference.
 */
package com.teldelor.pension.service.party;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface PartyServiceHome extends EJBHome {
    public PartyService create() throws CreateException, RemoteException;
}
