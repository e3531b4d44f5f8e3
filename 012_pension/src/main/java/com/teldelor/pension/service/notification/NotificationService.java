package com.teldelor.pension.service.notification;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for the NotificationService.
 */
public interface NotificationService extends EJBObject {

    //
    // Notification identifiers
    //

	public static final String ADDRESS_CHANGE_NOTIFICATION = "AddressChangeNotification";

	/**
	 * These string values are what callers pass as notificationIdentifier. The handler lookup uses
	 * the value, so changing a value changes which handler is found.
	 */
	public static final String SYNCHRONIZATION_FAILURE_NOTIFICATION = "SynchronizationFailureNotification";

	public static final String ECOMM_PRIMARY_PAGER_EMAIL_NOTIFICATION = "EcommPrimaryPagerEmailNotification";

	public static final String DBA_PRIMARY_PAGER_EMAIL_NOTIFICATION = "DBAPrimaryPagerEmailNotification";

    /**
     * Passes the notification to the handler registered for the identifier.
     * 
     * @param notificationIdentifier
     * @param applicationName
     * @param args
     * @exception RemoteException
     */
    void handleNotifications(String notificationIdentifier, String applicationName, Object args) throws RemoteException;
}
