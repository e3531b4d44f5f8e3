package com.teldelor.pension.util.periodicprocess;

/**
 * Classes may implement this interfaces to inform the creators of periodic
 * process when notifications are due.
 */
public interface SupportNotifier {
	/**
	 * Process the notification in some ways.
	 */
	public void sendNotification(String message, String detail) throws Exception;
}
