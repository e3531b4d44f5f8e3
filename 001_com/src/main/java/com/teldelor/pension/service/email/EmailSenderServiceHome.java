package com.teldelor.pension.service.email;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for Enterprise Bean: EmailSenderService
 * 
 */
public interface EmailSenderServiceHome extends EJBHome {
	/**
	 * Creates a default instance of Session Bean: EmailSenderService
	 */
	public EmailSenderService create() throws CreateException, RemoteException;
}
