/*
 * Maps a notification name, compared without regard to case, to a new handler instance on each
 * call. Three names are recognized. Any other name, including null, returns null, so callers must
 * check the result before use.
 */
package com.teldelor.pension.service.notification.handlers;

import com.teldelor.pension.exception.SystemException;

public class NotificationHandlerFactory {

	public static NotificationHandler getNotificationHandler(String notificationName)
	throws SystemException
	{
		if ("SynchronizationFailureNotification".equalsIgnoreCase(notificationName))
		{
			return new SynchronizationFailureEmailNotificationHandler();
		}else if ("EcommPrimaryPagerEmailNotification".equalsIgnoreCase(notificationName))
		{
			return new EcommPrimaryPagerNotificationHandler();
		}else if ("DBAPrimaryPagerEmailNotification".equalsIgnoreCase(notificationName))
		{
			return new DBAPrimaryPagerNotificationHandler();
		}
		return null;
	}
}
