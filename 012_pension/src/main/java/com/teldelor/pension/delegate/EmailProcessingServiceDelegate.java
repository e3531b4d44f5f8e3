/*
 * Client-side access to the remote email service. A shared instance gets the service through the
 * base class using the home class name and create hook given here, then forwards either one
 * message or the request to send all pending messages. getApplicationId returns the id fixed at
 * construction. Service failures become SystemException, are only logged, or go to
 * handleRemoteException.
 */
package com.teldelor.pension.delegate;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.delegate.AbstractServiceDelegate;
import com.teldelor.pension.service.email.EmailProcessingConfirmation;
import com.teldelor.pension.service.email.EmailProcessingException;
import com.teldelor.pension.service.email.EmailProcessingService;
import com.teldelor.pension.service.email.EmailProcessingServiceHome;
import com.teldelor.pension.util.email.EmailMessageVO;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;

import org.apache.log4j.Logger;

public class EmailProcessingServiceDelegate extends AbstractServiceDelegate {

    /**
     * Shared by every caller of getInstance; only the applicationId from the call that creates it
     * is stored.
     */
    private static EmailProcessingServiceDelegate instance = null;
    private String applicationId;

    private static final Logger logger = Logger.getLogger(EmailProcessingServiceDelegate.class);

    protected EmailProcessingServiceDelegate(String applicationId) {
        this.applicationId = applicationId;
    }

    /**
     * Lazy creation with no locking: after getInstance("A"), a later getInstance("B") still
     * returns the delegate built with "A".
     */
    public static EmailProcessingServiceDelegate getInstance(String applicationId) {
        if (instance == null) {
            instance = new EmailProcessingServiceDelegate(applicationId);
        }
        return instance;
    }

    protected String getHomeClassName() {
        return EmailProcessingServiceHome.class.getName();
    }

    protected EJBObject create() throws SystemException, RemoteException, CreateException {
        return ((EmailProcessingServiceHome)getHome()).create();
    }

    @Override
    protected String getApplicationId() {
        return applicationId;
    }

    /**
     * Sends the given message and returns the confirmation of its processing.
     */
    public EmailProcessingConfirmation sendAndReceiveConfirmation(EmailMessageVO email)
            throws SystemException {

        // Call the remote class.
        EmailProcessingConfirmation confirmation = null;
        EmailProcessingService service = (EmailProcessingService) this.getService();

        try {
            confirmation = service.sendAndReceiveConfirmation(email);
        }
        catch (EmailProcessingException e) {
            logger.error("EmailProcessingException in sendAndReceiveConfirmation", e);
            // The checked service error is logged with its stack trace and rethrown as a
            // SystemException that wraps it as cause.
            throw new SystemException(e, "EmailProcessingException in sendAndReceiveConfirmation()");
        }
        catch (RemoteException ex) {
            // If handleRemoteException returns instead of throwing, confirmation stays null and
            // null is returned.
            this.handleRemoteException(ex, "Error sending email");
        }

        return confirmation;
    }

    /**
     * Method to send all outstanding email messages that have not been sent to the email server yet.
     */
    public void sendOutstandingMessages() throws SystemException {

        // Call the remote class.
        EmailProcessingService service = (EmailProcessingService) this.getService();

        try {
            service.sendOutstandingMessages();
        }
        catch (EmailProcessingException e) {
            // The service error is logged as a warning without its stack trace and not rethrown,
            // so the caller sees a normal return.
            logger.warn("EmailProcessingException in sendOutstandingMessages");
        }
        catch (java.rmi.RemoteException ex) {
            this.handleRemoteException(ex, "Error sending email");
        }

    }
}
