package com.teldelor.pension.service.notification.handlers;

/**
 * Pages the DBA primary: sends the subject and body of an EmailInfoVO by
 * email to the pager addresses in the naming variable dbaPrimaryEmailPagers
 * (comma separated), the same way the Ecomm primary is paged.
 */
public class DBAPrimaryPagerNotificationHandler extends
		EcommPrimaryPagerNotificationHandler implements NotificationHandler {

	private static final String DBA_PRIMARY_PAGERS_NAME = "dbaPrimaryEmailPagers";

	/**
	 * @return the naming variable that holds the DBA pager addresses.
	 */
	protected String getRecipientsVariableName() {
		return DBA_PRIMARY_PAGERS_NAME;
	}
}
