/*
 * Singleton that gets a messaging service bean through the base helper's home lookup and uses it
 * for request-and-reply exchanges. getMessagingService looks up the home and creates a new bean on
 * each call. sendAndReceiveMessage takes such a bean for each message, waits for the reply, and
 * then removes the bean. Creation, remote, removal and messaging failures are turned into
 * SystemException, tagged with this class name and the method name.
 */
package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.BaseServiceHelper;
import com.teldelor.pension.service.messaging.MessagingException;
import com.teldelor.pension.service.messaging.MessagingService;
import com.teldelor.pension.service.messaging.MessagingServiceHome;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;

public class MessagingServiceHelper extends BaseServiceHelper {
    /**
     * Created eagerly when the class loads, so getInstance needs no null check or locking.
     */
    private static MessagingServiceHelper instance = new MessagingServiceHelper();

    /**
     * The constructor is private, so the object created above is the only instance.
     */
    private MessagingServiceHelper() {
    };

    /**
     * This method returns the singleton instance of
     * MessagingServiceHelper.
     * 
     * @return a <code>MessagingServiceHelper</code> object
     */
    public static MessagingServiceHelper getInstance() {
        return instance;
    }

    public MessagingService getMessagingService() throws SystemException {
        MessagingServiceHome home = null;
        MessagingService service = null;
        try {
            // The lookup itself is in BaseServiceHelper; it is given the home interface class to
            // find.
            home = (MessagingServiceHome) this
                    .getHome(MessagingServiceHome.class);
            service = home.create();
        } catch (CreateException e) {
            throw new SystemException(e, this.getClass().getName(),
                    "getMessagingService",
                    "MessagingService could not be created.");
        } catch (java.rmi.RemoteException e) {
            throw new SystemException(e, this.getClass().getName(),
                    "getMessagingService",
                    "MessagingService throw RemoteException.");
        } catch (MessagingException e) {
            // A MessagingException thrown by create is wrapped too, and its toString is appended
            // to the message.
            SystemException se = new SystemException(e, this.getClass()
                    .getName(), "getMessagingService",
                    "exception occurred while creating the messaging service "
                            + e.toString());
            throw se;

        }
        return service;
    }

    public String sendAndReceiveMessage(String message) throws SystemException {
        String receivedMessage = null;
        // Each message gets its own newly created bean, and a failure there propagates as the
        // SystemException from getMessagingService.
        MessagingService service = instance.getMessagingService();
        try {
            receivedMessage = service.sendRequestAndWaitForReply(message);
            // This is reached only after a reply is returned; if the send throws, control goes
            // straight to the matching catch.
            service.remove();
        } catch (java.rmi.RemoteException e) {
            SystemException se = new SystemException(e, this.getClass()
                    .getName(), "sendAndReceiveMessage",
                    "exception occurred while sending and receiving message "
                            + e.toString());
            throw se;
        } catch (RemoveException e) {
            SystemException se = new SystemException(e, this.getClass()
                    .getName(), "sendAndReceiveMessage",
                    "exception occurred while removing message service "
                            + e.toString());
            throw se;
        } catch (MessagingException e) {
            SystemException se = new SystemException(e, this.getClass()
                    .getName(), "sendAndReceiveMessage",
                    "exception occurred while sending and receiving message "
                            + e.toString());
            throw se;
        }
        // This holds whatever sendRequestAndWaitForReply returned.
        return receivedMessage;
    }
}
