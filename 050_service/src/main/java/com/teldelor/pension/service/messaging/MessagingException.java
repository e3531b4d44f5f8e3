/*
 * Checked messaging error built on DAOException, thrown when JMS setup or sending fails or no
 * reply arrives in time; it carries only a message.
 */
package com.teldelor.pension.service.messaging;

import com.pelrofen.dao.DAOException;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

public class MessagingException extends DAOException
{
	public MessagingException(String message) {
		super(message);
	}

	public MessagingException() {
		super();
	}

/**
 * Each of these EJBObject-style methods returns null or false, or does nothing.
 */
public Handle getHandle() throws RemoteException {
	return null;
}
public Object getPrimaryKey() throws RemoteException {
	return null;
}
public boolean isIdentical(EJBObject arg1) throws RemoteException {
	return false;
}
public void remove() throws RemoteException, RemoveException {
}
public EJBHome getEJBHome() throws RemoteException {
	return null;
}
}
