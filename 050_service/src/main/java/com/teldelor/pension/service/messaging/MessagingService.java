package com.teldelor.pension.service.messaging;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote view of the messaging bean; callers obtain it from MessagingServiceHome.create.
 */
public interface MessagingService extends EJBObject
{
	/**
	 * Sends a request synchronous message encoded as a String, and returns the
	 * reply 
	 */
	public String sendRequestAndWaitForReply( String requestMessageAsString )
		throws MessagingException, RemoteException;
}
