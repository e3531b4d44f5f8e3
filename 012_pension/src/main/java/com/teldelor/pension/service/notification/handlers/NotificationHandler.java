/*
 * Contract for handlers that act on a named notification with an untyped data object.
 */
package com.teldelor.pension.service.notification.handlers;

import com.teldelor.pension.exception.SystemException;

public interface NotificationHandler {
	public abstract void handleNotification(String notificationName, Object data)
	throws SystemException;
	
}
