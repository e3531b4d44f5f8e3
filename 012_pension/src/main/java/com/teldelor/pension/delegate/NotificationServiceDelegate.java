/*
 * Client-side access to the remote notification service. It is built like the email delegate: one
 * shared instance, plus the home class name and create hook that the base class uses to reach the
 * service. handlerNofications passes the identifier, this delegate's application id and the data
 * object to the service, and hands any RemoteException to handleRemoteException.
 */
package com.teldelor.pension.delegate;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.delegate.AbstractServiceDelegate;
import com.teldelor.pension.service.notification.NotificationService;
import com.teldelor.pension.service.notification.NotificationServiceHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;

public class NotificationServiceDelegate extends AbstractServiceDelegate {
	
	private String applicationId;
	private static NotificationServiceDelegate instance = null;
	
	protected NotificationServiceDelegate(String applicationId) {
		this.applicationId = applicationId;
	}
    
	protected String getHomeClassName() {
		return NotificationServiceHome.class.getName();
	}
	

	protected EJBObject create() throws SystemException,
			 RemoteException, CreateException {
        return ((NotificationServiceHome) getHome()).create();
    }
	
	protected String getApplicationId() {
		return applicationId;
	}
	
    public void handlerNofications(String notificationIdentifier, Object dataObject) throws SystemException {
        NotificationService service = (NotificationService) this.getService();

        try {
        	// The application id comes from the delegate, not the caller, so every call carries
        	// the id given to the first getInstance.
        	service.handleNotifications(notificationIdentifier,getApplicationId(),dataObject);
        } catch (RemoteException e) {
			this.handleRemoteException(e, "handlerNofications");
		}
    }

	/**
	 * Lazy and unlocked: applicationId arguments after the first call are ignored.
	 */
	public static NotificationServiceDelegate getInstance(String applicationId) {
		if(instance == null) {
			instance = new NotificationServiceDelegate(applicationId);
		}
		return instance;
	}
    
}
