/*
 * Remote client view of the locking session bean. It offers lock, unlock and lock transfer, each
 * either on a Content object or on an int key.
 */
package com.teldelor.pension.cma.service;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.view.User;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface LockService extends EJBObject {

    public boolean lock(Content content, User owner) throws RemoteException, RecoverableException;

    /**
     * The Content-based lock reports the outcome as a boolean. The key-based form instead returns
     * the Content that the delegate produces.
     */
    public Content lock(int key, User owner) throws RemoteException, RecoverableException;

    public void unlock(Content content, User user) throws RemoteException, RecoverableException;

    public void unlock(int key, User user) throws RemoteException, RecoverableException;

    public boolean isLocked(Content content) throws RemoteException;

    public void transferLock(Content content, User transferToOwner) throws RemoteException, RecoverableException;

    public Content transferLock(int key, User transferToOwner) throws RemoteException, RecoverableException;
}
