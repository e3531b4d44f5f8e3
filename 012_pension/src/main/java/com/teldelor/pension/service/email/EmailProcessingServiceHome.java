package com.teldelor.pension.service.email;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home clients use to get an EmailProcessingService. The no-argument create matches the
 * bean's ejbCreate.
 */
public interface EmailProcessingServiceHome extends EJBHome {

    /**
     * Creates the email processing service.
     * 
     * @return EmailProcessingService
     * @throws CreateException
     * @throws RemoteException
     */
    public EmailProcessingService create() // NOSONAR
            throws CreateException, RemoteException;
}
