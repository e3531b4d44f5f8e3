/*
 * Home interface for locating client entities either by primary key or by contract number; each
 * finder hands back the remote ClientEntity.
 */
package com.teldelor.pension.service.party.entity;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface ClientEntityHome extends EJBHome {

  /**
   * Find a client by its primary key
   */
  public ClientEntity findByPrimaryKey(ClientEntityKey primaryKey) throws FinderException,
      RemoteException;
  
  public ClientEntity findByContractNumber(String  contractNumber) throws FinderException,
  RemoteException;

}
