/*
 * EJB home for the account service; clients call create to obtain a remote AccountService before
 * invoking any of its operations.
 */
package com.teldelor.pension.service.account;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home factory for Account Service.
 * 
 * 
 */
public interface AccountServiceHome extends EJBHome {
  AccountService create() throws CreateException,
                                 RemoteException;  
}
