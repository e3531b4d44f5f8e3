package com.teldelor.pension.service.notification.handlers;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.notification.handlers.vo.EmailInfoVO;
import com.teldelor.pension.util.BaseEnvironment;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Pages the Ecomm primary: sends the subject and body of an EmailInfoVO by
 * email to the pager addresses in the naming variable ecommPrimaryEmailPagers
 * (comma separated), from the address in notificationFromEmail. The subject
 * carries the name of the server that sent the page.
 */
public class EcommPrimaryPagerNotificationHandler extends
		BaseEmailNotificationHandler implements NotificationHandler {
	private static Logger logger = Logger
			.getLogger(EcommPrimaryPagerNotificationHandler.class);

	private static final String FROM_ADDRESS_NAME = "notificationFromEmail";
	private static final String ECOMM_PRIMARY_PAGERS_NAME = "ecommPrimaryEmailPagers";
	private static final String CONTENT_TYPE = "text/html";

	/**
	 * @param notificationName
	 *            the application id of the caller, e.g. "PS".
	 * @param data
	 *            an EmailInfoVO (or a sub-class); any other type throws
	 *            ClassCastException.
	 */
	public void handleNotification(String notificationName, Object data)
			throws SystemException {
		EmailInfoVO info = (EmailInfoVO) data;
		BaseEnvironment environment = new BaseEnvironment();
		String sender = environment.getNamingVariable(FROM_ADDRESS_NAME, null);
		String[] recipients = StringUtils.split(environment.getNamingVariable(
				getRecipientsVariableName(), null), ", ;");
		if (logger.isDebugEnabled()) {
			logger.debug("Paging " + StringUtils.join(recipients, ',') + " for "
					+ notificationName + ": " + info.getSubject());
		}
		String subject = info.getSubject() + " [" + getServerName() + "]";
		sendEmail(sender, recipients, sender, subject, getBody(data), CONTENT_TYPE);
	}

	/**
	 * Builds the email body from the notification data. This handler sends the
	 * EmailInfoVO body as it is; sub-classes render their own data.
	 */
	public String getBody(Object dataObject) {
		return ((EmailInfoVO) dataObject).getBody();
	}

	/**
	 * @return the naming variable that holds the pager addresses.
	 */
	protected String getRecipientsVariableName() {
		return ECOMM_PRIMARY_PAGERS_NAME;
	}
}
