package com.teldelor.pension.service.document;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for Enterprise Bean: DocumentService
 *
 */
public interface DocumentServiceHome extends EJBHome {
    /**
     * @return com.teldelor.pension.service.document.DocumentService
     */
    public DocumentService create()
        throws CreateException, RemoteException;
}
