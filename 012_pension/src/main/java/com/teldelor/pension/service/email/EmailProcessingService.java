package com.teldelor.pension.service.email;

import com.teldelor.pension.util.email.EmailMessageVO;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * This is a remote view. Every method must declare RemoteException, and callers go through the
 * delegate.
 */
public interface EmailProcessingService extends EJBObject {
    /**
     * Sends the given message and returns the confirmation of its processing.
     */
    public EmailProcessingConfirmation sendAndReceiveConfirmation(EmailMessageVO email)
            throws RemoteException, EmailProcessingException;

    /**
     * Method to send all outstanding email messages that have not been sent to the email server
     * yet.
     */
    public void sendOutstandingMessages() throws RemoteException, EmailProcessingException;
}
