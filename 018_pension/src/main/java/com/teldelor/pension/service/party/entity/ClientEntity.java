/*
 * Remote interface exposing the entity's loaded Client to callers.
 */
package com.teldelor.pension.service.party.entity;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface ClientEntity extends EJBObject {

  public Client getClient() throws RemoteException;

}
