package com.teldelor.pension.service.security.utility.email;

import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.Miscellaneous;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.notification.util.BrowseServiceHelper;
import com.teldelor.pension.util.StringUtility;

/**
 * This class sends out notification email when a TPA Firm grants a
 * permission to a TPA User.
 * 
 */
public final class TPAFirmGrantedPermissionMailMessage extends MailMessage {

	/**
	 * Key under which callers store the permission name to mention in the email.
	 */
	public static final String PERMISSION_NAME = "PERMISSION_NAME";

	/**
	 * Constructor for TPAFirmGrantedPermissionMailMessage.
	 */
	TPAFirmGrantedPermissionMailMessage() {
		super();
	}

	/**
	 * @return the messageId
	 */
	protected int getMessageId() {
		return 56961;
	}

	/**
	 * Check whether the required email parameters were set and throw a {@link MailMessageUtilityException}
	 * if they are not set.
	 * 
	 * @throws MailMessageUtilityException
	 */
	protected void validate() throws MailMessageUtilityException {
		if (!this.mailInfoExists("CONTRACT")) {
			throw new MailMessageUtilityException("CONTRACT is not set.");
		}
		if (!this.mailInfoExists(PERMISSION_NAME)) {
			throw new MailMessageUtilityException(PERMISSION_NAME + " is not set.");
		}
	}

	protected void prepareMessageAndSubject()
			throws MailMessageUtilityException, SystemException {

		// The message id doubles as the content id, looked up for the site location's
		// abbreviation.
		Content cntBean = BrowseServiceHelper.getInstance().getContentById(getMessageId(),
				ContentTypeManager.instance().MISCELLANEOUS,
				Location.valueOfForAbbreviation(getSiteLocation()));

		// Missing content stops the email with a MailMessageUtilityException.
		if (cntBean == null) {
			throw new MailMessageUtilityException(
					"Content does not exisit. Content id:" + getMessageId());
		}

		Miscellaneous mscBean = (Miscellaneous) cntBean;
		// CONTRACT is the first parameter in the subject. In the body it moves to second place,
		// after the permission name.
		setSubject(StringUtility.substituteParams(mscBean.getTitle(),
				new Object[] { getParameter("CONTRACT") }));
		setMessageBody(StringUtility.substituteParams(mscBean.getText(),
				new Object[] { getParameter(PERMISSION_NAME), getParameter("CONTRACT") }));

	}
}
