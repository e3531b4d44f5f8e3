/*
 * Remote home interface whose create hands back a MessagingService or fails with one of the
 * declared exceptions.
 */
package com.teldelor.pension.service.messaging;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface MessagingServiceHome extends EJBHome {

MessagingService create() throws CreateException, MessagingException, RemoteException;

}
